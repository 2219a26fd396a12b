/*
 * Extends the ViewModel interface with the region as a string.
 */
package region

interface RegionalPhoneValidator : ViewModel {
    val region: String
}
