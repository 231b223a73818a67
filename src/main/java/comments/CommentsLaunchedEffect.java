/*
 * A suspend lambda that logs a fixed info line under the tag CommentsScreen, then sends
 * DisplayCommentsScreen and GetBookData for postId to the view model, in that order. invoke makes
 * a copy through create with the new continuation and runs its body at once. Nothing in the body
 * suspends.
 */
package comments;

import app.log.AppLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CommentsLaunchedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLog logger;
    public final CommentsViewModel sink;
    public final String postId;

    public CommentsLaunchedEffect(AppLog logger, CommentsViewModel sink, String postId, Continuation continuation) {
        super(2, continuation);
        this.logger = logger;
        this.sink = sink;
        this.postId = postId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return ((CommentsLaunchedEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CommentsLaunchedEffect(this.logger, this.sink, this.postId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // getClass on a null logger throws NullPointerException, which stops the body before
        // logging; the message itself goes through the static AppLog.logInfo.
        this.logger.getClass();
        AppLog.logInfo("CommentsScreen", "---Running Launched Effect");
        String selectedPostId = this.postId;
        // The display event is sent before the data request, so the view model receives the screen
        // event first.
        this.sink.onEvent(new DisplayCommentsScreen(selectedPostId));
        this.sink.onEvent(new GetBookData(selectedPostId));
        return Unit.INSTANCE;
    }
}
