/*
 * Makes a ViewPager size its height to the child at the current item index. Each page selection
 * requests a new layout, and onMeasure measures that child unconstrained and hands its height to
 * the base class as an exact size.
 */
package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import logging.Logger2 as Logger

internal class CustomViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            // Re-runs onMeasure so the pager's height follows the newly selected page.
            override fun onPageSelected(position: Int) { requestLayout() }
        })
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var heightMeasureSpecFinal = heightMeasureSpec
        try {
            getChildAt(currentItem)?.let {
                // UNSPECIFIED lets the child report its natural height with no limit from the
                // parent.
                it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                heightMeasureSpecFinal = it.measuredHeight
            }
        } catch (error: Exception) {
            Logger.error("Unexpected exception", error)
        }

        val mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpecFinal, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }
}
