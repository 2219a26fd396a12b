/*
 * Accepts exactly the int values 0 through 4, so 3 is valid while 5 and -1 are not; AppInfoMessage
 * decodes its int field with the same mapping.
 */
package analytics3;

public final class IntEnumVerifier implements ValueVerifier {
  public static final IntEnumVerifier INSTANCE = new IntEnumVerifier();

  @Override
  public final boolean isValid(int i) {
    int w = 1;
    if (i != 0) {
      if (i == 1) {
        w = 2;
      } else if (i == 2) {
        w = 3;
      } else if (i == 3) {
        w = 4;
      } else if (i != 4) {
        w = 0;
      } else {
        w = 5;
      }
    }
    return w != 0;
  }
}
