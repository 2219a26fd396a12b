package preapproval

import app.navigation.LiveNavigator
import app.di3.DisposingViewModel

class ChooseMerchantViewModel : DisposingViewModel() {
    val uiState = LiveNavigator<ChooseMerchantUiState>(null)
}
