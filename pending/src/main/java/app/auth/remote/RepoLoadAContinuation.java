/*
 * Carries a paused AuthenticationApiImpl.authenticate call, with slots for a resume marker, the
 * latest result, the owner, a String key, an AuthenticateRequest and an int. On resume it stores
 * the result and re-enters authenticate with itself.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthenticationApiImpl.authenticate.
 */
public final class RepoLoadAContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthenticationApiImpl owner;
    public String key;
    public AuthenticateRequest state;
    public int savedInt;

    public RepoLoadAContinuation(AuthenticationApiImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the low bits, so a marker of 1 becomes -2147483647.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, this);
    }
}
