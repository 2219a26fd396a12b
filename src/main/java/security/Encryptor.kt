/*
 * Declares one operation that turns a plain string into an encrypted string.
 */
package security

interface Encryptor {
    fun encrypt(value: String): String
}
