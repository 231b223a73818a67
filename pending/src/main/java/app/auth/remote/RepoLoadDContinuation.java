/*
 * Carries a paused AuthenticationApiImpl.refreshSession call, with slots for a resume marker, the
 * latest result, the owner, a String key, a RefreshSessionRequest and an int. On resume it stores
 * the result and re-enters refreshSession with itself.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthenticationApiImpl.refreshSession.
 */
public final class RepoLoadDContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthenticationApiImpl owner;
    public String key;
    public RefreshSessionRequest state;
    public int savedInt;

    public RepoLoadDContinuation(AuthenticationApiImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits alone, so a marker of 3 becomes -2147483645.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.refreshSession(null, null, this);
    }
}
