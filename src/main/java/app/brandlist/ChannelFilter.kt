/*
 * Lists the three store-channel filters, each pairing a title string resource with an integer code
 * and a string code.
 */
package app.brandlist

import com.evnoto.openpay.R

/**
 * Values are given in declaration order, so apiIntValue equals each constant's ordinal here (0, 1,
 * 2). Reordering the constants keeps each pairing but breaks that equality.
 */
enum class ChannelFilter(private val title: Int, private val apiIntValue: Int, private val apiStringValue: String) {
    ONLINE(R.string.online, 0, "Online"),
    IN_STORE(R.string.instore_menu, 1, "InStore"),
    ALL(R.string.all_stores, 2, "All"),
    ;

    fun getTitle(): Int {
        return title
    }

    fun getApiIntValue(): Int {
        return apiIntValue
    }

    fun getApiStringValue(): String {
        return apiStringValue
    }

    companion object
}
