/*
 * Stateless search event with a shared INSTANCE to use instead of new objects.
 */
package home;

import mapper.ClassNameMapper;

public final class ShowSearchEvent extends ClassNameMapper {
    public static final ShowSearchEvent INSTANCE = new ShowSearchEvent();
}
