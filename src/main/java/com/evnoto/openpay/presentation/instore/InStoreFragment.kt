package com.evnoto.openpay.presentation.instore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account2.GetUserDetails
import app.presentation.profile.ProfileDetailsViewModel
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The older home's in-store tab (HomeActivity, main_navigation): the customer shows their code to the merchant as a QR code
 * or a barcode; the code screens then start the plan the merchant lodged.
 */
class InStoreFragment : Fragment() {

    private val getUserDetails: GetUserDetails by inject()
    private val userViewModel by sharedViewModel<ProfileDetailsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_in_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.button_show_qr_code).setOnClickListener { showCode(ScanQrCodeActivity::class.java) }
        view.findViewById<View>(R.id.button_show_barcode).setOnClickListener { showCode(ScanBarcodeActivity::class.java) }
    }

    private fun showCode(screen: Class<*>) {
        startActivity(
            Intent(requireContext(), screen)
                .putExtra("firstName", userViewModel.profileData.value?.firstName.orEmpty())
                .putExtra("appCustomerId", getUserDetails.execute().appCustomerID.toString()),
        )
    }
}
