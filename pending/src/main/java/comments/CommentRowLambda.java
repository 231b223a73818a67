/*
 * Captures the arguments of CommentsEvent.CommentRow and replays them when invoked with a
 * Composer; the second invoke argument is never read.
 */
package comments;

import E0.Composer;
import Q0.Modifier;
import Y5.Unit;
import o6.Function2;

public final class CommentRowLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final int count;
    public final Integer position;
    public final Double threshold;
    /**
     * Passed to CommentRow in the slot right after threshold, separate from the flags computed
     * when invoke runs.
     */
    public final int changedBits;

    public CommentRowLambda(Modifier modifier, String str, String str2, int i,
                            Integer num, Double d, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.description = str2;
        this.count = i;
        this.position = num;
        this.threshold = d;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The call's flags always come from updateChangedFlags(1), whatever changedBits holds.
        int changedBits2 = E0.b_2.updateChangedFlags(1);
        CommentsEvent.CommentRow(modifier, title, description, count, position, threshold, changedBits, (Composer) obj, changedBits2);
        return Unit.INSTANCE;
    }
}
