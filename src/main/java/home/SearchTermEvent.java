/*
 * Stateless search event with a shared INSTANCE to use instead of new objects.
 */
package home;

import mapper.ClassNameMapper;

public final class SearchTermEvent extends ClassNameMapper {
    public static final SearchTermEvent INSTANCE = new SearchTermEvent();
}
