/*
 * Message type holding a double value, a repeated list of ConfigMessage2 items, a name, a
 * description and an active flag, with presence tracked in bitField. One default instance is
 * registered at class load. Generic message code reaches the schema, a fresh instance or the
 * default instance through dispatch.
 */
package analytics3;

import java.util.List;

public final class ConfigMessage2 extends AbstractMessage<ConfigMessage2, MessageSpec> implements MessageOrBuilder
{
    private int bitField;
    private int valueCase;
    private double value;
    private ProtoList<ConfigMessage2> items;
    private String name;
    private String description;
    private boolean active;
    private final static ConfigMessage2 defaultInstance;
    
    static {
        AbstractMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance = new ConfigMessage2());
    }
    
    /**
     * Starts with an empty item list and empty strings so the getters never return null for a new
     * message.
     */
    public ConfigMessage2() {
        this.items = (ProtoList)EmptyLists.EMPTY;
        this.name = "";
        this.description = "";
    }
    
    /**
     * Switches on n - 1: 1 gives Byte 1, 2 gives null, 3 gives the RawMessageInfo, 4 a new
     * instance, 5 a MessageSpec(4, 0), 6 the default instance, and anything else null.
     */
    @Override
    public final Object dispatch(final int n) {
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = { "", "", ConfigFieldInfo.INSTANCE, "", ConfigMessage2.class, "", "", "", "" };
                return new RawMessageInfo(ConfigMessage2.defaultInstance, "", array);
            }
            case 3: {
                return new ConfigMessage2();
            }
            default: {
                break;
            }
            case 4: {
                return new MessageSpec(4, 0);
            }
            case 5: {
                return ConfigMessage2.defaultInstance;
            }
        }
        return null;
    }
    
    public static ConfigMessage2 getDefaultInstance() {
        return ConfigMessage2.defaultInstance;
    }
    
    /**
     * Maps the stored case 0–4 to 1–5; for example, stored 2 returns 3, while an out-of-range
     * value such as 7 becomes 0 and then 1, the same as stored 0.
     */
    public final int getValueCase() {
        int n = 1;
        switch (this.valueCase) {
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 3: {
                n = 4;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
            default: {
                n = 0;
                break;
            }
            case 0: {
                break;
            }
        }
        if (n == 0) {
            n = 1;
        }
        return n;
    }
    
    public final double getDoubleValue() {
        return this.value;
    }
    
    public final String getName() {
        return this.name;
    }
    
    /**
     * Presence bits: 0x4 marks the double value, 0x8 the name, 0x10 the description.
     */
    public final boolean hasName() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final boolean hasDescription() {
        return (this.bitField & 0x10) != 0x0;
    }
    
    public final boolean hasDoubleValue() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    public final List<ConfigMessage2> getItemsList() {
        return this.items;
    }
    
    public final boolean getActive() {
        return this.active;
    }
}
