/*
 * Enables or disables the fragment's continue button from each observed Boolean.
 */
package preapproval

internal class ContinueButtonObserver(private val fragment: EnterAmountFragment) : androidx.lifecycle.Observer<Boolean> {
	override fun onChanged(value: Boolean) {
		fragment.binding.continueButton.isEnabled = value
	}
}
