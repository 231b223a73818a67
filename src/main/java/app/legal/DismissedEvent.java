package app.legal;

import tls.android.LoginEvent;

/**
 * Stateless event with one shared instance. Send instance rather than new objects. DismissAction sends it on every submit: the view model signs in.
 */
public final class DismissedEvent extends LoginEvent {
    public static final DismissedEvent instance = new DismissedEvent();
}
