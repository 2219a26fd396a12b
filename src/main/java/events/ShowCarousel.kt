package events

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evnoto.openpay.R
import viewbinder.ViewBinder
import viewmodel.StateViewModel
import walkthrough.carousel.GetCarouselFragment

/** Shows the walkthrough pages in the screen's carousel. */
internal object ShowCarousel : ViewBinder<GetCarouselFragment> {
    override fun GetCarouselFragment.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is Fragment) {
            val pages = carouselFragments
            context.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
                object : FragmentStateAdapter(context) {
                    override fun getItemCount(): Int = pages.size

                    override fun createFragment(position: Int): Fragment = pages[position]
                }
        }
    }
}
