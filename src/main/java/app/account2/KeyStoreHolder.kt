/*
 * Exposes the TokenStorage it is built with again through the read-only tokens property.
 */
package app.account2

import analytics2.TokenStorage

class KeyStoreHolder(val keyStoreRepository: TokenStorage) {
    val tokens: TokenStorage get() = keyStoreRepository
}
