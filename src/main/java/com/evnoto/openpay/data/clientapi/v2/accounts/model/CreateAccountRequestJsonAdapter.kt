/*
 * Converts CreateAccountRequest to and from JSON. email, password and isSpamAllowed are required,
 * while state may be absent and then takes the class's default. fromJson records in a bit mask
 * whether state was present. If it was, the plain constructor gets all four values. If not, the
 * Kotlin default-argument constructor that takes the mask is looked up once, cached, and lets the
 * class apply its own default. The init block sets the options table and three adapters before
 * either method can run.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * JSON adapter that converts [CreateAccountRequest] to and from JSON
 *
 * This class is based on JsonAdapter.
 */
class CreateAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountRequest>() {
    /**
     * These have no initializers of their own and are assigned in the init block at the end of the
     * class.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val nullableStringAdapter: JsonAdapter<String?>
    @Volatile private var constructor: Constructor<CreateAccountRequest>? = null

    override fun fromJson(reader: JsonReader): CreateAccountRequest {
        // A cleared bit marks a parameter whose value was supplied; -1 has every bit set, so every
        // default applies. Only bit 3 (value 8), for state as the fourth parameter, is ever
        // cleared.
        var mask0 = -1
        var email: String? = null
        var password: String? = null
        var isSpamAllowed: Boolean? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key throws at once; absence is detected only when
                    // the constructor arguments are evaluated after the object ends.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("password", "password", reader)
                }
                2 -> {
                    isSpamAllowed = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSpamAllowed", "isSpamAllowed",
                                reader
                            )
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    // 8.inv() is all ones except bit 3, so -1 and 8.inv() gives -9. A JSON null
                    // for state still counts as supplied.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means state was present, so every argument is known and the plain constructor
        // suffices; the only other possible value, -1, means state was absent.
        return if (mask0 == -9) {
            CreateAccountRequest(
                    email ?: throw Util.missingProperty("email", "email", reader),
                    password ?: throw Util.missingProperty("password", "password", reader),
                    isSpamAllowed
                            ?: throw Util.missingProperty(
                                "isSpamAllowed",
                                "isSpamAllowed", reader
                            ),
                    state
            )
        } else {
            // The parameter list mirrors Kotlin's default-argument constructor: the four
            // properties, then the Int mask, then the marker type.
            val localConstructor =
                    this.constructor ?: CreateAccountRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructor = it }
            // Because bit 3 is set in the mask, the constructor substitutes the declared default
            // for state and ignores the null passed in its place; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                    email ?: throw Util.missingProperty("email", "email", reader),
                    password ?: throw Util.missingProperty("password", "password", reader),
                    isSpamAllowed ?: throw Util.missingProperty(
                        "isSpamAllowed",
                        "isSpamAllowed", reader
                    ),
                    state,
                    mask0,
                    null
            )
        }
    }

    /**
     * state goes through the nullable adapter and the other three through non-null ones; a null
     * value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreateAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("isSpamAllowed")
        booleanAdapter.toJson(writer, value_.isSpamAllowed)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateAccountRequest)"
    }

    /**
     * Runs when the adapter is constructed, so options and all three adapters are set before
     * fromJson or toJson can be called.
     */
    init {
        val options = JsonReader.Options.of("email", "password", "isSpamAllowed", "state")
        this.options = options
        stringAdapter = moshi.adapter(
                String::class.java,
                emptySet(), "email"
        )
        booleanAdapter = moshi.adapter(
                Boolean::class.javaPrimitiveType,
                emptySet(), "isSpamAllowed"
        )
        nullableStringAdapter = moshi.adapter(
                String::class.java,
                emptySet(), "state"
        )
    }
}
