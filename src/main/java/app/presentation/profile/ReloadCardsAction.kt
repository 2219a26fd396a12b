/*
 * A zero-argument callback that reloads the card list through the activity's view model when
 * invoked.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.CardsActivity

class ReloadCardsAction(private val activity: CardsActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.loadCards()
    }

}
