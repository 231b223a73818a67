/*
 * Builds, once at class load, a table from each c7.d_2 ordinal to a case number and publishes it
 * as caseNumbers.
 */
package app.metadata.flags;

public abstract class SingleEnumOrdinalMap {

    // Switch case number for each ordinal of the enum
    public static final int[] caseNumbers;

    static {
        // The numbering is not in ordinal order. Ordinal 0 maps to 1; 2, 3 and 4 map to 2, 3 and
        // 4; ordinal 1 maps to 5; and 5 through 12 map to 6 through 13. For example,
        // caseNumbers[1] is 5. The enum needs at least thirteen constants, and any ordinal past 12
        // stays zero.
        int[] cases = new int[c7.d_2.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[12] = 13;
        } catch (NoSuchFieldError e) {}
        caseNumbers = cases;
    }
}
