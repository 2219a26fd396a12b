/*
 * Exposes five test flags of different types, each built once at class load from a shared
 * FlagFactory with a fixed default. The getters read the current value, casting the generic flags
 * to their stored type.
 */
package analytics3;

public final class TestFlags implements TestFlagProvider
{
    public static final DoubleFlag doubleFlag;
    public static final BooleanFlag booleanFlag;
    public static final Flag longFlag;
    public static final Flag intFlag;
    public static final Flag stringFlag;
    
    @Override
    public final String getStringValue() {
        return (String) TestFlags.stringFlag.get();
    }
    
    @Override
    public final boolean getBooleanValue() {
        return TestFlags.booleanFlag.get();
    }
    
    @Override
    public final double getDoubleValue() {
        return TestFlags.doubleFlag.get();
    }
    
    @Override
    public final long getIntValue() {
        // intFlag is created with createLong, so its value is read as a Long even though the
        // method name says int.
        return (Long) TestFlags.intFlag.get();
    }
    
    @Override
    public final long getLongValue() {
        return (Long) TestFlags.longFlag.get();
    }
    
    static {
        final FlagFactory flagFactory = new FlagFactory(FlagProviderContext.getDefault(), false);
        booleanFlag = flagFactory.createBoolean("measurement.test.boolean_flag", false);
        // Unlike the other flags, this one is built from the factory with only a default of -3.0
        // and no name string.
        doubleFlag = new DoubleFlag(flagFactory, -3.0);
        intFlag = flagFactory.createLong(-2L, "measurement.test.int_flag");
        longFlag = flagFactory.createLong(-1L, "measurement.test.long_flag");
        stringFlag = flagFactory.createString("measurement.test.string_flag", "---");
    }
}
