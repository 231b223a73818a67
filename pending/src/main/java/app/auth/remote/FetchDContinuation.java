package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthRepository.logout.
 */
public final class FetchDContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthRepository owner;

    public FetchDContinuation(AuthRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed call, so logout reads its state from
        // this object, not the null argument.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.logout(null, this);
    }
}
