package app.di3

import android.widget.TextView
import com.evnoto.openpay.R
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** The company's support contacts that the contact screen shows. */
data class CompanyContactInfo(val email: String, val phone: String)

/** Shows a [CompanyContactInfo] on the [ContactSupportFragment]. */
object CompanyContactInfoRenderer : ViewBinder<CompanyContactInfo> {
    override fun CompanyContactInfo.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ContactSupportFragment) {
            context.findViewCached<TextView>(R.id.email)?.text = email
            context.findViewCached<TextView>(R.id.phone)?.text = phone
        }
    }
}
