/*
 * Message builder whose two constructors both start from DefaultInstanceHolder's default instance.
 */
package analytics3;

public final class GeneratedBuilder extends AbstractMessageBuilder<DefaultInstanceHolder, GeneratedBuilder>
{
    public GeneratedBuilder(final int i) {
        super(DefaultInstanceHolder.getDefaultInstance());
    }
   
    public GeneratedBuilder() {
        super(DefaultInstanceHolder.getDefaultInstance());
    }
}
