/*
 * Schema factory that accepts only AbstractMessage subclasses and obtains their MessageInfo from
 * the registered default instance.
 */
package analytics3;

public final class MessageInfoFactory implements SchemaFactory
{
    public static final MessageInfoFactory INSTANCE;
    
    static {
        INSTANCE = new MessageInfoFactory();
    }
    
    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return AbstractMessage.class.isAssignableFrom(clazz);
    }
    
    @Override
    public final MessageInfo getMessageInfo(final Class<?> clazz) {
        if (!AbstractMessage.class.isAssignableFrom(clazz)) {
            final String name = clazz.getName();
            // The length check keeps the message as the bare prefix when the class name is empty.
            throw new IllegalArgumentException((name.length() != 0) ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // dispatch(3) hits switch case 2; for ConfigMessage2 that returns its RawMessageInfo.
            // Any exception is rethrown as a RuntimeException that names the class.
            return (MessageInfo)AbstractMessage.defaultInstanceOf(clazz.asSubclass(AbstractMessage.class)).dispatch(3);
        }
        catch (Exception ex) {
            final String name2 = clazz.getName();
            throw new RuntimeException((name2.length() != 0) ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), ex);
        }
    }
}
