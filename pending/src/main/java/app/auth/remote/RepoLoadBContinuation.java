/*
 * Carries a paused AuthenticationApiImpl.getSessionToken call, with slots for a resume marker, the
 * latest result, the owner, a String key, a LoginRequest and an int. On resume it stores the
 * result and re-enters getSessionToken with itself.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthenticationApiImpl.getSessionToken.
 */
public final class RepoLoadBContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthenticationApiImpl owner;
    public String key;
    public LoginRequest state;
    public int savedInt;

    public RepoLoadBContinuation(AuthenticationApiImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a marker of 2 becomes -2147483646.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.getSessionToken(null, null, this);
    }
}
