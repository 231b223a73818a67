package app.legal;

import tls.android.LoginEvent;

/**
 * Stateless event shared through instance (the view model answers it without signing in).
 */
public final class ConsentAcceptedEvent extends LoginEvent {
    public static final ConsentAcceptedEvent instance = new ConsentAcceptedEvent();
}
