/*
 * Decides whether possibly null text is a valid phone number.
 */
package phone

interface PhoneValidator {

    fun number(text: String?): Boolean
}
