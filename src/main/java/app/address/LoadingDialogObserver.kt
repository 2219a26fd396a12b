/*
 * Shows or hides the select fragment's progress dialog; because isLoading starts false, the first
 * callback hides the lazy dialog and so creates it.
 */
package app.address

import androidx.lifecycle.Observer

class LoadingDialogObserver(private val fragment: AddressSelectFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        when (isLoading) {
            true -> fragment.progressDialog.show()
            false -> fragment.progressDialog.hide()
        }
    }
}
