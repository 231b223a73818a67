/*
 * Arithmetic on the integers modulo 929, where multiplication and inversion go through a table of
 * powers of the generator 3 and a matching table of logarithms. The constructor fills both tables
 * before it creates the constant polynomials zero and one, so Polynomial receives a field whose
 * tables are already filled; the static instance is built the same way.
 */
package app.galois;

import algebra.Polynomial;

public final class GaloisField {
    public static final GaloisField instance = new GaloisField();
    public final Polynomial one;
    public final Polynomial zero;
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];

    public GaloisField() {
        // Powers of the generator 3 modulo 929 and their logarithms
        int x = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = x;
            x = (x * 3) % 929;
        }
        // The loop stops before index 928 so that logTable[1] keeps the 0 that comes from
        // expTable[0]=1; expTable[928] is also 1, since 3^928 is 1 modulo the prime 929.
        // logTable[0] is never set and stays 0.
        for (int i2 = 0; i2 < 928; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zero = new Polynomial(this, new int[]{0});
        this.one = new Polynomial(this, new int[]{1});
    }

    public final int add(int x, int y) {
        return (x + y) % 929;
    }

    public final int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        int[] iArr = this.expTable;
        int[] iArr2 = this.logTable;
        // The logarithms are added modulo 928, the count of nonzero residues. For example, 3*9
        // gives logs 1+2=3 and expTable[3]=27. Zero is handled above because it has no logarithm.
        return iArr[(iArr2[x] + iArr2[y]) % 928];
    }

    public final int inverse(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }
        int[] iArr = this.expTable;
        // x times 3^(928-log x) is 3^928, which is 1. For x=1 the log is 0, so the extra entry
        // expTable[928] is read; that is why the table has one slot more than the log range.
        return iArr[928 - this.logTable[x]];
    }
}
