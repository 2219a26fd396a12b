package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName as FieldName

/**
 * The body of the legacy Core call that adds a card to the customer's account (app.cardentry.CreditCardFormViewModel):
 * the number, expiry (MMYY) and CVV encrypted with the app's RSA key, the rest in clear.
 */
class CreditCardRequest(
    @FieldName("creditCardNumber") val creditCardNumber: String,
    @FieldName("expiryDate") val expiryDate: String,
    @FieldName("isDefault") val isDefault: Boolean?,
    @FieldName("cardTypeID") val cardTypeId: Int,
    @FieldName("cvv") val cvv: String,
    @FieldName("nameOnCard") val nameOnCard: String,
    @FieldName("address1") val address1: String,
    @FieldName("address2") val address2: String?,
    @FieldName("addressSuburb") val addressSuburb: String,
    @FieldName("addressState") val addressState: String,
    @FieldName("addressPCode") val addressPCode: String
) : BaseRequest()
