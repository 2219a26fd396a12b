/*
 * Reacts to a tapped card in one of two ways, chosen by the cards screen's isSelectable flag. When
 * picking, it returns the card to the caller and closes the screen; otherwise it opens that card's
 * details screen for a result.
 */
package app.presentation.profile

import android.app.Activity
import android.content.Intent
import app.lodging.CustomerCard
import com.evnoto.openpay.presentation.profile.CardDetailsActivity
import com.evnoto.openpay.presentation.profile.CardsActivity
import extensions.formatDate
import utils.ActivityUtils
import app.payment2.CardType
import app.payment2.PaymentCard

class CardSelectedListener(
    private val activity: CardsActivity
) : (CustomerCard) -> Unit {

    override fun invoke(card: CustomerCard) {
        if (activity.isSelectable) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("card", card))
            activity.finish()
        } else {
            // Builds a display copy of the card. With lastFour 1234 the number reads "**** 1234",
            // the expiry is formatted as MM/yy or left as "" when there is none, a null default
            // flag counts as false, state is always empty, and a missing card id becomes 0.
            activity.startActivityForResult(
                CardDetailsActivity.obtainIntent(
                    activity, card.customerCardId ?: 0L, PaymentCard(
                        card.nameOnCard.orEmpty(), "**** ${card.lastFour}",
                        ActivityUtils.getExpiryDate(card)
                            ?.let { formatDate("MM/yy", it) } ?: "", "***",
                        CardType.fromApiValue(card.cardType), card.isDefault ?: false,
                        card.address1, card.address2,
                        card.suburb,
                        state = "", addressPCode = card.postcode
                    )
                ), 1
            )
        }
    }

}
