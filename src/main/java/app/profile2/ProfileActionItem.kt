/*
 * Profile row holding title and subtitle resource ids and a click callback.
 */
package app.profile2

data class ProfileActionItem(
  val titleRes: Int,
  val subtitleRes: Int,
  val action: () -> Unit
)
