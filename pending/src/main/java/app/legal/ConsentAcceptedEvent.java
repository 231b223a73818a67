package app.legal;

import tls.android.LoginEvent;

/**
 * Stateless event shared through instance. DismissAction sends it on every submit.
 */
public final class ConsentAcceptedEvent extends LoginEvent {
    public static final ConsentAcceptedEvent instance = new ConsentAcceptedEvent();
}
