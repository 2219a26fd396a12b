/*
 * Only the title and subtitle take part in equals, hashCode and copy, because the checked state
 * and the callbacks sit in the class body.
 */
package app.profile2

data class SecurityActionItem(
  val titleRes: Int,
  val subtitleRes: Int) {

  var checked: Boolean = false

  var action: (() -> Unit)? = null

  var onCheckedChange: ((Boolean) -> Unit)? = null
}
