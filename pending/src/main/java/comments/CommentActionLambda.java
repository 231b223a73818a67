/*
 * Turns a stored comment text and CommentsViewModel into a two-argument callback that renders
 * either CommentsEvent.CommentActions or CommentsEvent.CommentCard, chosen by switchingField.
 */
package comments;

import E0.Composer;
import Y5.Unit;
import o6.Function2;

public final class CommentActionLambda implements Function2 {
    public final int switchingField;
    public final String text;
    public final CommentsViewModel sink;

    public CommentActionLambda(String str, CommentsViewModel commentsViewModel, int i, int i2) {
        this.switchingField = i2;
        this.text = str;
        this.sink = commentsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 renders CommentActions; every other value falls to CommentCard.
        switch (switchingField) {
            case 0:
                ((Number) obj2).intValue();
                CommentsEvent.CommentActions(text, sink, (Composer) obj, E0.b_2.updateChangedFlags(1));
                break;
            default:
                ((Number) obj2).intValue();
                CommentsEvent.CommentCard(text, sink, (Composer) obj, E0.b_2.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
