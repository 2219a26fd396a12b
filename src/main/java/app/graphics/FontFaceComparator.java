/*
 * Singleton that treats two font faces as having the same fields when their x() arrays have equal
 * length and each pair passes ie.b_2.K1.
 */
package app.graphics;

import fv.c_2;

public final class FontFaceComparator extends FontComparator {
    public static final FontFaceComparator INSTANCE;

    static {
        INSTANCE = new FontFaceComparator();
    }

    @Override
    public final boolean sameFields(final c_2 fontFace1, final c_2 fontFace2) {
        final fv.b_2[] fields1 = fontFace1.x();
        final fv.b_2[] fields2 = fontFace2.x();
        // A length mismatch returns at once, so the loop never indexes past the shorter array.
        if (fields1.length != fields2.length) {
            return false;
        }
        for (int i = 0; i != fields1.length; i++) {
            if(!ie.b_2.K1(fields1[i], fields2[i])) return false;
        }
        return true;
    }
}
