/*
 * Builds, once when the class initializes, an int array sized to the BookFormat constants that
 * maps slot 0 to 1, slot 1 to 2, slot 2 to 3 and slot 3 to 4, then publishes it as
 * $SwitchMap$format$BookFormat.
 */
package app.book.remote;

import calendar.WeekDay;

import app.book.model.BookFormat;

// Ordinal lookup tables for when-expressions over the enums.
public abstract class WhenMappings {

    public static final int[] $SwitchMap$format$BookFormat;

    static {
        int[] formats = new int[BookFormat.values().length];
        // Each store has its own try, so a NoSuchFieldError while touching an enum constant skips
        // only that slot and leaves it at the array's default of 0.
        try {
            formats[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BookFormat paperback = BookFormat.PAPERBACK;
            formats[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BookFormat paperback = BookFormat.PAPERBACK;
            formats[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BookFormat paperback = BookFormat.PAPERBACK;
            formats[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Any slot left unwritten stays 0, which matches none of the numbers 1 to 4 stored above.
        $SwitchMap$format$BookFormat = formats;
        int[] weekDays = new int[WeekDay.values().length];
        try {
            weekDays[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WeekDay sunday = WeekDay.Sunday;
            weekDays[1] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
