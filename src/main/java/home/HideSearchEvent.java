/*
 * Stateless search event with a shared INSTANCE to use instead of new objects.
 */
package home;

import mapper.ClassNameMapper;

public final class HideSearchEvent extends ClassNameMapper {
    public static final HideSearchEvent INSTANCE = new HideSearchEvent();
}
