/*
 * Exposes the boolean flag "measurement.service.click_identifier_control", created once at class
 * load with default false.
 */
package analytics3;

public final class ClickIdentifierFlags implements BooleanFlagProvider
{
    public static final BooleanFlag clickIdentifierFlag;
    
    @Override
    public final boolean isClickIdentifierEnabled() {
        return ClickIdentifierFlags.clickIdentifierFlag.get();
    }
    
    static {
        clickIdentifierFlag = new FlagFactory(FlagProviderContext.getDefault(), false).createBoolean("measurement.service.click_identifier_control", false);
    }
}
