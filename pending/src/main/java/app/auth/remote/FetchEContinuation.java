package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthRepository.refreshTokens.
 */
public final class FetchEContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthRepository owner;

    public FetchEContinuation(AuthRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed call; refreshTokens then reads its state from this
        // object, not the null argument.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.refreshTokens(null, this);
    }
}
