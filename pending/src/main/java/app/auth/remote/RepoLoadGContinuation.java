/*
 * Carries a paused AuthenticationApiImpl.signUp call, with slots for a resume marker, the latest
 * result, the owner, a String key, a SignUpRequest and an int. On resume it stores the result and
 * re-enters signUp.
 */
package app.auth.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of AuthenticationApiImpl.signUp.
 */
public final class RepoLoadGContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final AuthenticationApiImpl owner;
    public String key;
    public SignUpRequest state;
    public int savedInt;

    public RepoLoadGContinuation(AuthenticationApiImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit and keeps the low bits, so a marker of 1 becomes -2147483647.
        resumeState |= Integer.MIN_VALUE;
        return this.owner.signUp(null, null, this);
    }
}
