/*
 * Keeps one token in cipher storage under a fixed alias; reads, writes and removals are
 * synchronized on the instance.
 */
package analytics2

import logging.Logger2
import security.CipherStorage

class TokenStorage(private val cipherStorage: CipherStorage) {
    private val storageKey = "authorizationAlias"

    /**
     * Any failure while reading gives null, the same as when no token is stored.
     */
    @Synchronized
    fun getToken(): String? = runCatching { cipherStorage.read(storageKey) }.getOrNull()

    fun current(): String? = getToken()

    @Synchronized
    fun saveToken(token: String) {
        // A failed write is only logged, so the caller gets no error.
        runCatching {
            cipherStorage.write(storageKey, token)
        }.onFailure {
            Logger2.forTag("keyStore").error(message = "Failed to encrypt token")
        }
    }

    @Synchronized
    fun clear() {
        // Unlike read and write, failures here are not caught and reach the caller.
        cipherStorage.remove(storageKey)
    }
}
