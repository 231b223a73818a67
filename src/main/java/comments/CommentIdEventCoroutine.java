/*
 * A suspend lambda that sends a GetBookData event carrying commentId to its CommentsViewModel.
 * invoke builds a fresh copy through create with the given continuation and runs invokeSuspend on
 * it. The body never suspends and returns Unit after its single onEvent call.
 */
package comments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CommentIdEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel eventSink;
    public final String commentId;

    public CommentIdEventCoroutine(CommentsViewModel eventSink, String commentId, Continuation completion) {
        super(2, completion);
        this.eventSink = eventSink;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw before anything
        // runs.
        return ((CommentIdEventCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentIdEventCoroutine(eventSink, commentId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the event is sent.
        kotlin.ResultKt.throwOnFailure(result);
        eventSink.onEvent(new GetBookData(commentId));
        return Unit.INSTANCE;
    }
}
