/*
 * Holds three fixed four-byte arrays exposed as shared public static constants.
 */
package app.tasks2;

public final class ProfileVersions {
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
}
