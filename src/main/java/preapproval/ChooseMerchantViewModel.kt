/*
 * Holds the LiveNavigator that ChooseMerchantFragment observes and navigates through.
 */
package preapproval

import navigation.LiveNavigator
import app.di3.DisposingViewModel

class ChooseMerchantViewModel : DisposingViewModel() {
    val uiState = LiveNavigator(null)
}
