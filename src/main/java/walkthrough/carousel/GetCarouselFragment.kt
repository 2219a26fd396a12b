/*
 * Wraps the list of explainer page fragments that the carousel shows.
 */
package walkthrough.carousel

import walkthrough.explainer.ExplainerPageFragment

internal data class GetCarouselFragment(
    val carouselFragments: List<ExplainerPageFragment>,
)
