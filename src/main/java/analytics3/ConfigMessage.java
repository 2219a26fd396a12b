/*
 * Message record with two strings and a nested payload; its single default instance is created and
 * registered at class load. dynamicMethod answers the base class's requests for a layout, a new
 * instance, a MessageSpec builder or the default.
 */
package analytics3;

public final class ConfigMessage extends AbstractMessage<ConfigMessage, MessageSpec> implements MessageView {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private String firstString = "";
  private ConfigPayload config;
  private String secondString = "";

  static {
    ConfigMessage instance = new ConfigMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ConfigMessage.class, instance);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int kind) {
    // As in AppInfoMessage, the argument is shifted by one. 1 gives byte 1, 3 the layout, 4 a new
    // message, 5 a builder and 6 the default; others give null.
    switch (kind-1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new MessageSpec(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
