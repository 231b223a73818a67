/*
 * Carries a paused AuthenticationApiImpl.removeAccount call, with slots for a resume marker, the
 * latest result, the owner, a String key, an AccountRemovalRequest and an int. On resume it stores
 * the result and re-enters removeAccount with itself.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthenticationApiImpl.removeAccount.
 */
public final class RepoLoadEContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthenticationApiImpl owner;
    public String key;
    public AccountRemovalRequest state;
    public int savedInt;

    public RepoLoadEContinuation(AuthenticationApiImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit only, so 1 becomes -2147483647.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.removeAccount(null, null, this);
    }
}
