package ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.R

/** The spinner shown at the end of a field while it loads. */
fun Context.getContextValue(): Drawable = CircularProgressDrawable(this).apply { setStyle(CircularProgressDrawable.DEFAULT) }

/** The theme's primary colour. */
fun Context.getColorStateValue(): Int {
    val attributes = obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
    return attributes.getColor(0, 0).also { attributes.recycle() }
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)
