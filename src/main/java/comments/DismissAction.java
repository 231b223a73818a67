/*
 * A no-argument callback that sends the shared DismissEvent to its CommentsViewModel and returns
 * Unit.
 */
package comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    /**
     * Stored from the constructor, but the 0 branch and the default send the same event, so every
     * value behaves alike.
     */
    public final int variant;
    public final CommentsViewModel sink;

    public DismissAction(CommentsViewModel commentsViewModel, int i) {
        this.variant = i;
        this.sink = commentsViewModel;
    }

    @Override public final Object invoke() {
        switch (variant) {
            case 0:
                sink.onEvent(DismissEvent.instance);
                break;
            default:
                sink.onEvent(DismissEvent.instance);
                break;
        }
        return Unit.INSTANCE;
    }
}
