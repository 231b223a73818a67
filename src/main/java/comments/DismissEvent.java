/*
 * A single shared CommentsEvent instance, with no payload, that signals dismissal.
 */
package comments;

public final class DismissEvent extends CommentsEvent {
    public static final DismissEvent instance = new DismissEvent();
}
