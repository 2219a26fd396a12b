package presentation.biometricsetting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnoto.openpay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks the user to confirm turning biometric login on, before the security screen shows the biometric prompt. */
class BiometricSettingConfirmSheet : BottomSheetDialogFragment() {
    val viewModel: BiometricSettingConfirmViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_biometric_setting_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.buttonAgree).setOnClickListener { viewModel.onAgreed() }
        view.findViewById<View>(R.id.buttonCancel).setOnClickListener { dismiss() }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) viewModel.onDismissed()
    }
}
