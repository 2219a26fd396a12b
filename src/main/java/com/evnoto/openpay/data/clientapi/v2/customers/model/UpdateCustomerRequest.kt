/*
 * Holds a customer's name, gender and birth date for an update call, with only middleName allowed
 * null.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateCustomerRequest(
  public val firstName: String,
  public val middleName: String?,
  public val lastName: String,
  public val gender: String,
  public val dateOfBirth: String,
)
