package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthRepository.login.
 */
public final class FetchCContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthRepository owner;

    public FetchCContinuation(AuthRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed call, so login reads its state from this
        // object, not the null arguments.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.login(null, null, this);
    }
}
