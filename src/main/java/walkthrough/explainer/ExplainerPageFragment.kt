/*
 * Shows one walkthrough page as an image, a title and a subtitle chosen from the fragment's
 * arguments. The companion factory builds instances either from a WalkthroughPage, stored by its
 * name, or from a numeric position. onViewCreated reads those arguments back and fills the
 * binding. When both keys are present, the name form wins and the position is ignored.
 */
package walkthrough.explainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentExplainerPageBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.di3.CachingFragment
import walkthrough.carousel.WalkthroughPage

/** A screen that is showing walkthrough. */
internal class ExplainerPageFragment : CachingFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentExplainerPageBinding::inflate)
    private val binding: FragmentExplainerPageBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if no arguments were set; both factory
        // methods set them.
        val pageTypeName = requireArguments().getString(ARG_PAGE_TYPE)
        if (pageTypeName != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no
            // WalkthroughPage constant.
            val pageType = WalkthroughPage.valueOf(pageTypeName)
            binding.imageView.setImageResource(pageType.content.first)
            binding.textViewTitle.setText(pageType.content.second)
            binding.textViewSubtitle.setText(pageType.content.third)
        } else {
            // This path runs only when page_type is absent. Bundle.getInt returns 0 for a missing
            // key, so a bundle with neither key shows the first page.
            val page = requireArguments().getInt(ARG_PAGE)

            // Positions follow the enum's declaration order. For example, newInstance(1) stores
            // page=1 and shows the spread art with the spread-it texts, while any value outside
            // 0..2 throws.
            val content =
                when (page) {
                    0 ->
                        Triple(
                            R.drawable.art_cart,
                            R.string.walk_through_title_shop,
                            R.string.walk_through_description_shop,
                        )
                    1 ->
                        Triple(
                            R.drawable.art_spread,
                            R.string.walk_through_title_spread_it,
                            R.string.walk_through_description_spread_it,
                        )
                    2 ->
                        Triple(
                            R.drawable.art_smile,
                            R.string.walk_through_title_pay_smarter,
                            R.string.walk_through_description_sit_back,
                        )
                    else -> throw IllegalArgumentException("Unexpected position $page")
                }

            binding.imageView.setImageResource(content.first)
            binding.textViewTitle.setText(content.second)
            binding.textViewSubtitle.setText(content.third)
        }
    }

    companion object ExplainerPageFactory {
        private const val ARG_PAGE: String = "page"
        private const val ARG_PAGE_TYPE: String = "page_type"

        fun newInstance(page: Int) =
            ExplainerPageFragment().apply {
                arguments = bundleOf(ARG_PAGE to page)
            }

        fun newInstanceForType(pageType: WalkthroughPage) =
            ExplainerPageFragment().apply {
                // Stores the enum's name as a plain String rather than the enum itself.
                arguments = bundleOf(ARG_PAGE_TYPE to pageType.name)
            }
    }
}
