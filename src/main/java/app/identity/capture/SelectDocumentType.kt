/*
 * A state naming the document type that the user has chosen.
 */
package app.identity.capture

import app.events.ConfigStore
import app.payment2.IdentityDocumentType

data class SelectDocumentType(val documentType: IdentityDocumentType) : ConfigStore()
