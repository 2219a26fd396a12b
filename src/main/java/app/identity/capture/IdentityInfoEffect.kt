package app.identity.capture

import app.licence.DriversLicenceFragment
import app.payment2.IdentityDocumentType
import com.evnoto.openpay.R
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Shows the form of the document type chosen under the choice (a driver's licence; the other types have no form here). */
object IdentityInfoEffect : ViewBinder<SelectDocumentType> {
    override fun SelectDocumentType.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is CaptureIdentityInfoFragment) {
            val form = when (documentType) {
                IdentityDocumentType.DRIVERS_LICENSE -> DriversLicenceFragment()
                else -> null
            }
            context.viewModel.host = form
            val fragments = context.childFragmentManager
            if (form != null) {
                fragments.beginTransaction().replace(R.id.frameLayoutDocumentForm, form).commit()
            } else {
                fragments.findFragmentById(R.id.frameLayoutDocumentForm)?.let { fragments.beginTransaction().remove(it).commit() }
            }
        }
    }
}
