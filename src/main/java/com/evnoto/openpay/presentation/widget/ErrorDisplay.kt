/*
 * Shows an error panel whose views are driven by assigning the state property. Idle hides the
 * progress bar and content group, while Failed hides the progress bar, shows the group and fills
 * its image, title and message from the error's index, count and limit. Callers attach retry
 * handling through buttonRetry.
 */
package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evnoto.openpay.R
import common.LifecycleExtensions
import databinding.ErrorDisplayBinding
import errors.Error

internal class ErrorDisplay(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0, R.style.ErrorDisplay) {

    private val binding = ErrorDisplayBinding.bind(View.inflate(context, R.layout.layout_error_display, this))

    sealed interface ErrorState {
        object IdleState : ErrorState
        data class Failed(
            val error: Error = LifecycleExtensions.defaultError
        ) : ErrorState {
            /**
             * Prints "Error(error=...)" instead of the data-class default "Failed(error=...)".
             */
            override fun toString(): String = "Error(error=$error)"
        }
    }

    val buttonRetry: Button get() = binding.button

    /**
     * The initial IdleState skips the setter, so the views start as the layout defines them. After
     * that, every assignment reapplies the views, even when the same state is set again.
     */
    var state: ErrorState = ErrorState.IdleState
        set(value) {
            field = value

            when (value) {
                ErrorState.IdleState -> {
                    binding.progressBar.hide()

                    binding.group.isVisible = false
                }
                is ErrorState.Failed -> {
                    val errorItem = value.error

                    binding.progressBar.hide()

                    binding.group.isVisible = true
                    // index, count and limit go to resource-id setters, so each must be a valid
                    // resource id.
                    binding.imageView.setImageResource(errorItem.index)
                    binding.textViewTitle.setText(errorItem.count)
                    binding.textViewMessage.setText(errorItem.limit)
                }
            }
        }
}
