package comments;

import d6.Continuation;
import e6.CoroutineSingletons;
import f6.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import o6.Function2;
import Y5.Unit;

/**
 * Sends one GetBookData event for commentId and finishes without suspending.
 */
public final class CommentIdEventCoroutine extends SuspendLambda implements Function2 {
    public final CommentsViewModel eventSink;
    public final String commentId;

    public CommentIdEventCoroutine(CommentsViewModel eventSink, String commentId, Continuation completion) {
        super(2, completion);
        this.eventSink = eventSink;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so the captured sink and id are
        // reused without sharing coroutine state.
        return ((CommentIdEventCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentIdEventCoroutine(eventSink, commentId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r9.i.C(result);
        eventSink.onEvent(new GetBookData(commentId));
        return Unit.INSTANCE;
    }
}
