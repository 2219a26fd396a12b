package app.events;

import java.util.UUID;

/** The tracking SDK's device identity: the id a device has until one is generated for it. */
public final class DeviceInfo {
    public static final UUID defaultId = new UUID(0L, 0L);

    private DeviceInfo() {}
}
