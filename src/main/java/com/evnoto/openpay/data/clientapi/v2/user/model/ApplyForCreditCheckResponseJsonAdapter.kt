/*
 * Reads and writes ApplyForCreditCheckResponse, whose five constructor fields are all optional.
 * Its three status fields (resultStatusID, statusID, statusMessage) belong to GeneralResponse, so
 * they are set after construction. fromJson gathers all eight keys into locals in one pass and
 * skips unknown keys. It then builds the object and overlays only the status values that were
 * actually read. The nested notice and the outcome are delegated to adapters the Moshi instance
 * supplies. toJson writes all eight keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import creditcheck.Outcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ApplyForCreditCheckResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyForCreditCheckResponse>() {
  /**
   * Indices 0 to 4 map to constructor properties and 5 to 7 to the inherited status properties;
   * the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creditCheckApprovalTypeID",
      "approvedCredit", "plusLimit", "adverseActionNoticeResponse", "outcome", "resultStatusID",
      "statusID", "statusMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creditCheckApprovalTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "approvedCredit")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "plusLimit")

  private val adverseActionNoticeResponseAdapter:
      JsonAdapter<ApplyForCreditCheckResponse.AdverseActionNoticeResponse?> =
      moshi.adapter(ApplyForCreditCheckResponse.AdverseActionNoticeResponse::class.java,
      emptySet(), "adverseActionNoticeResponse")

  /**
   * Outcome goes through whatever adapter Moshi resolves for that type, so its JSON shape is
   * decided outside this class.
   */
  private val nullableAnyAdapter: JsonAdapter<Outcome?> = moshi.adapter(Outcome::class.java,
      emptySet(), "outcome")

  /**
   * Used for both resultStatusID and statusID; a JSON null for either one is rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultStatusID")

  override fun fromJson(reader: JsonReader): ApplyForCreditCheckResponse {
    var creditCheckApprovalTypeID: Int? = null
    var approvedCredit: String? = null
    var plusLimit: Double? = null
    var adverseActionNoticeResponse:
        ApplyForCreditCheckResponse.AdverseActionNoticeResponse? = null
    var outcome: Outcome? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    // statusMessage is nullable, so this separate flag tells an explicit null apart from an absent
    // key.
    var statusMessageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditCheckApprovalTypeID = nullableIntAdapter.fromJson(reader)
        1 -> approvedCredit = nullableStringAdapter.fromJson(reader)
        2 -> plusLimit = nullableDoubleAdapter.fromJson(reader)
        3 -> adverseActionNoticeResponse = adverseActionNoticeResponseAdapter.fromJson(reader)
        4 -> outcome = nullableAnyAdapter.fromJson(reader)
        5 -> resultStatusID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
        6 -> statusID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusID", "statusID", reader)
        7 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          statusMessageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplyForCreditCheckResponse(
        creditCheckApprovalTypeID = creditCheckApprovalTypeID,
        approvedCredit = approvedCredit,
        plusLimit = plusLimit,
        adverseActionNoticeResponse = adverseActionNoticeResponse,
        outcome = outcome
    ).apply {
        // An absent status ID keeps the value the object already holds after construction instead
        // of overwriting it with null.
        this.resultStatusID = resultStatusID ?: this.resultStatusID
        this.statusID = statusID ?: this.statusID
        // Example: {"statusMessage":null} sets the flag and clears the message to null, while {}
        // leaves the message at its post-construction value.
        if (statusMessageSet) {
            this.statusMessage = statusMessage
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApplyForCreditCheckResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creditCheckApprovalTypeID")
    nullableIntAdapter.toJson(writer, value_.creditCheckApprovalTypeID)
    writer.name("approvedCredit")
    nullableStringAdapter.toJson(writer, value_.approvedCredit)
    writer.name("plusLimit")
    nullableDoubleAdapter.toJson(writer, value_.plusLimit)
    writer.name("adverseActionNoticeResponse")
    adverseActionNoticeResponseAdapter.toJson(writer, value_.adverseActionNoticeResponse)
    writer.name("outcome")
    nullableAnyAdapter.toJson(writer, value_.outcome)
    writer.name("resultStatusID")
    intAdapter.toJson(writer, value_.resultStatusID)
    writer.name("statusID")
    intAdapter.toJson(writer, value_.statusID)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApplyForCreditCheckResponse)"
}
