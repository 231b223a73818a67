/*
 * Builds fixed tables that turn an enum constant's ordinal into a small case number, one table per
 * enum type, all filled once in the static initializer. Each slot is set inside its own try block
 * catching NoSuchFieldError, so one failing entry leaves its slot at zero while later blocks still
 * run. Slots that are never assigned also stay zero.
 */
package app.metadata.flags;

import c7.P_2;
import c7.X_2;
import c7.e0_2;
import c7.r_2;
import c7.s_2;
import c7.x_2;

public abstract class MultiEnumOrdinalMaps {

    // Switch case numbers by ordinal; only two of the built tables are kept
    public static final int[] caseNumbers;
    /**
     * Built the same way as caseNumbers, from the Y5.d_2 constants: ordinals 0, 1 and 2 map to 1,
     * 2 and 3.
     */
    public static final int[] levelCaseNumbers;

    static {
        // Slots are indexed by literal positions, so each enum needs at least that many constants.
        // A shorter one raises ArrayIndexOutOfBoundsException, which these catch clauses do not
        // stop, and class initialization then fails.
        int[] firstUnusedCases = new int[X_2.values().length];
        try {
            firstUnusedCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstUnusedCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstUnusedCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] secondUnusedCases = new int[P_2.values().length];
        try {
            secondUnusedCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondUnusedCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondUnusedCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondUnusedCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 maps to 1, 1 to 2 and 2 to 3, and any further ordinal keeps zero.
        int[] cases = new int[e0_2.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        caseNumbers = cases;
        int[] levelCases = new int[Y5.d_2.values().length];
        try {
            levelCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading Y5.d_2.WARNING is the step here that can raise NoSuchFieldError. Both this
            // block and the next read it, so if it is absent, slots 1 and 2 both stay zero.
            Y5.d_2 level = Y5.d_2.WARNING;
            levelCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Y5.d_2 level = Y5.d_2.WARNING;
            levelCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        levelCaseNumbers = levelCases;
        int[] thirdUnusedCases = new int[r_2.values().length];
        try {
            thirdUnusedCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thirdUnusedCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            thirdUnusedCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fourthUnusedCases = new int[s_2.values().length];
        try {
            fourthUnusedCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourthUnusedCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourthUnusedCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fifthUnusedCases = new int[x_2.values().length];
        try {
            fifthUnusedCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fifthUnusedCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fifthUnusedCases[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
