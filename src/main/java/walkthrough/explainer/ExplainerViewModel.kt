package walkthrough.explainer

import viewmodel.StateViewModel
import walkthrough.carousel.GetCarouselFragment
import walkthrough.carousel.WalkthroughPage
import walkthrough.explainer.ExplainerPageFragment.ExplainerPageFactory

/** View Model for the [ExplainerPageFragment]. */
internal class ExplainerViewModel : StateViewModel<GetCarouselFragment>() {
    val pages by lazy {
        listOf(
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.SHOP),
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.SPREAD_IT),
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.PAY_SMARTER),
        )
    }
}
