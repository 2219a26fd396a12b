/*
 * Response listing a customer's stored cards alongside GeneralResponse's fields, where the list
 * itself may be null. Each CustomerCard carries last4Digits rather than a full card number, plus a
 * non-null id, holder name, default flag, expiry and type.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerCardsResponse(
    val customerCards: List<CustomerCard>?
) : GeneralResponse() {

  @JsonClass(generateAdapter = true)
  data class CustomerCard(
      val customerCardID: Long,
      val cardHolderName: String,
      val isDefault: Boolean,
      val last4Digits: String?,
      val epochExpiryDate: Long,
      val cardTypeID: Int,
      val address1: String?,
      val address2: String?,
      val addressSuburb: String?,
      val addressState: String?,
      val addressPCode: String?
  )
}
