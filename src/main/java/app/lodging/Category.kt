/*
 * Gson model of one category; only categoryID is non-nullable, and subcategories is an untyped
 * list needing casts before use.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("categoryID")
    val categoryID: Int,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("sortSeq")
    val sortSeq: Int?,
    @SerializedName("subcategories")
    val subcategories: List<Any?>?,
    @SerializedName("categoryImageUrl")
    val categoryImageUrl: String?
)
