/*
 * A callback that a link span invokes, with no arguments, when its link is clicked.
 */
package app.textlinks

interface LinkClickListener {
    fun onLinkClicked()
}
