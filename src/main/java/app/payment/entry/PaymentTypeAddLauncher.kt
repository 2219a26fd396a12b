package app.payment.entry

import androidx.activity.result.ActivityResultLauncher
import app.navigation.ActivityLauncher
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent

class PaymentTypeAddLauncher(
    val launcher: ActivityResultLauncher<AnalyticsEvent>
) : ActivityLauncher
