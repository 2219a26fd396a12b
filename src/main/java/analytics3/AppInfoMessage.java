/*
 * Holds one record with an int, a boolean and three strings, plus a bit mask whose bits the hasBit
 * methods test. A single default instance is built and registered when the class loads. Both
 * static getters and the last dynamicMethod case hand out that same object. dynamicMethod is the
 * one entry through which the base class asks for a layout, a fresh instance, a builder or the
 * default.
 */
package analytics3;

public final class AppInfoMessage extends AbstractMessage<AppInfoMessage, AppInfoBuilder> implements MessageView {
  private static final AppInfoMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private int intField;
  private boolean booleanField;
  private String firstString = "";
  private String secondString = "";
  private String thirdString = "";

  static {
    AppInfoMessage instance = new AppInfoMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(AppInfoMessage.class, instance);
  }

  public static AppInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static AppInfoMessage getDefault() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // The argument is shifted by one. 1 gives byte 1, 3 the layout, 4 a new message, 5 a new
    // builder and 6 the default; 2 and every other value give null.
    switch (i-1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", IntEnumVerifier.INSTANCE, "", "", "", ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AppInfoMessage();
      case 4:
        return new AppInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public final boolean hasBit16() {
    return (bitField0_ & 0x10) != 0;
  }

  public final boolean hasBit8() {
    return (bitField0_ & 8) != 0;
  }

  /**
   * Stored values 0 to 4 map to 1 to 5. Anything else, say 9, falls to 0 and is reported as 1, so
   * callers always get a value from 1 to 5.
   */
  public final int getIntFieldKind() {
    int i = this.intField;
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
    return w != 0 ? w : 1;
  }

  public final String getFirstString() {
    return this.firstString;
  }

  public final String getThirdString() {
    return this.thirdString;
  }

  public final String getSecondString() {
    return this.secondString;
  }

  public final boolean getBooleanField() {
    return this.booleanField;
  }

  public final boolean hasBit1() {
    return (bitField0_ & 1) != 0;
  }

  public final boolean hasBit4() {
    return (bitField0_ & 4) != 0;
  }

  public final boolean hasBit2() {
    return (bitField0_ & 2) != 0;
  }
}
