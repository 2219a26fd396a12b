package app.payment.entry

import androidx.activity.result.ActivityResultLauncher
import app.navigation.ActivityLauncher
import app.payment.card.AnalyticsEvent

class PaymentTypeAddLauncher(
    val launcher: ActivityResultLauncher<AnalyticsEvent>
) : ActivityLauncher
