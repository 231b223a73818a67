/*
 * Stateless search event with a shared INSTANCE to use instead of new objects.
 */
package home;

import mapper.ClassNameMapper;

public final class ExitSearchEvent extends ClassNameMapper {
    public static final ExitSearchEvent INSTANCE = new ExitSearchEvent();
}
