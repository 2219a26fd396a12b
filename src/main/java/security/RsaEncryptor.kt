/*
 * Encrypts a string with an RSA public key stored in the code as Base64, and returns the
 * ciphertext as one line of Base64 text.
 */
package security

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor : Encryptor {

    private val secPublicKey = Base64.decode(
        "MIIBITANBgkqhkiG9w0BAQEFAAOCAQ4AMIIBCQKCAQBm3toC6o2sWmCnaKLOn7z9qWKPHpjJSXwjoghdVmSFKSX1LCt3uDxu1miE4FemZXboCQRd/twDf0PpQSeAQQFQO1r1bkm9vQdT2MgY2PZcFiJ6qs0rqjM1XqBx7wwIz1u2T7ok0tHZwnRJ69i/pbDFuM+aul3Mwp14wvocn0LGkDGLGHGoCfNGZkp6/Jvx2ALcffxeIhhuly8waAEWJXPI5eCm3HKxzFJjOO3BEU4gofWcR5ryDCDO75Kumg+ne/vJR+vszD+GxrMdRefNZWVJlls9mAk2yTgno6nYxJ21nXvK+G5otC0FNpi6jjSNrU1JTa4t6Znu0nwZD4Ch5gWTAgMBAAE=",
        Base64.DEFAULT
    )

    /**
     * A new key and cipher are built on every call, so callers share no cipher state.
     */
    override fun encrypt(value: String): String {
        val keySpec = X509EncodedKeySpec(secPublicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // The input is encoded as UTF-8. With PKCS#1 padding it can be at most the key's byte
        // length minus 11 bytes, or doFinal throws.
        val bytes = cipher.doFinal(value.toByteArray())

        // Base64.DEFAULT breaks its output into lines, so the newlines are removed to give a
        // single line.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
            .replace("\n", "")
    }
}
