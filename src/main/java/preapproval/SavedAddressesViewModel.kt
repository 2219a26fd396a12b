package preapproval

import app.account.CustomerDetailsSource
import app.config2.RemoteConfig
import app.di3.DisposingViewModel
import app.navigation.LiveNavigator

class SavedAddressesViewModel(
    private val getUserSavedAddressesInteractor: CustomerDetailsSource,
    private val remoteConfig: RemoteConfig,
) : DisposingViewModel() {
    val uiState = LiveNavigator<SavedAddressesUiState>(null)
}
