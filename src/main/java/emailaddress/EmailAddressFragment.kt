package emailaddress

import android.os.Bundle
import android.view.View
import app.onboarding.email.SetEmailFragment

/** The email step opened again with the address typed before ("EMAIL_ADDRESS_ARG"), ready to change. */
class EmailAddressFragment : SetEmailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            binding.textInputEditTextEmail.setText(requireArguments().getString("EMAIL_ADDRESS_ARG").orEmpty())
        }
    }
}
