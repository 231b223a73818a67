/*
 * Carries a paused AuthRepository.register call, holding a resume marker, the latest result and
 * its repository. On resume it stores the result and calls register again, passing six nulls and
 * itself.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthRepository.register.
 */
public final class FetchFContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthRepository owner;

    public FetchFContinuation(AuthRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only adds the sign bit, so 3 becomes -2147483645 and the low bits are unchanged.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.register(null, null, null, null, null, null, this);
    }
}
