/*
 * Pairs an optional label with an applink flag; toString gives, for example, Applink(home), or
 * Unclassified when there is no label.
 */
package applink

class AppLinkStatus(
    val label: String?,
    val applink: Boolean,
) {
    override fun toString(): String {
        val s = if (applink) "Applink" else "Unclassified"
        return if (label != null) "$s($label)" else s
    }
}
