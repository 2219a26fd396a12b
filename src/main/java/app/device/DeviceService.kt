package app.device

/**
 * The device, as app.di.ReAuthenticationDelegationFactory hands it to the re-authentication. No file of the first
 * commit says what it asks of it, so it has no members.
 */
class DeviceService
