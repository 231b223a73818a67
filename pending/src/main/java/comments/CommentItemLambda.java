/*
 * Holds the arguments of CommentsEvent.StatusLabel so that invoking it with a Composer renders
 * that label from the stored modifier, public flag, text, timestamp and ComposableLambda.
 */
package comments;

import E0.Composer;
import M0.ComposableLambda;
import Q0.Modifier;
import Y5.Unit;
import o6.Function2;

public final class CommentItemLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isPublic;
    public final String text;
    public final long timestamp;
    public final ComposableLambda textStyle;

    public CommentItemLambda(Modifier modifier, boolean z, String str, long j,
                             ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.isPublic = z;
        this.text = str;
        this.timestamp = j;
        this.textStyle = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CommentsEvent.StatusLabel(modifier, isPublic, text, timestamp, textStyle, (Composer) obj, E0.b_2.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

}
