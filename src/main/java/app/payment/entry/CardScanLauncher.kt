/*
 * Pairs a no-input activity-result launcher with the ActivityLauncher type.
 */
package app.payment.entry

import androidx.activity.result.ActivityResultLauncher
import app.navigation.ActivityLauncher

class CardScanLauncher(
    val launcher: ActivityResultLauncher<Unit>
) : ActivityLauncher
