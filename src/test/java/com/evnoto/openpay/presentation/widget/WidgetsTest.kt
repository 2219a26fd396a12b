package com.evnoto.openpay.presentation.widget

import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.evnoto.openpay.R
import app.forms.FormField
import app.forms.ValidatedField
import app.validation.SsnFormatValidator
import errors.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun widgetsInflateAndShowTheirState() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progressButtonLabel, "Pay now")
            .addAttribute(R.attr.progressButtonState, "loading")
            .build()
        val button = ProgressButton(context, attrs)
        val label = button.findViewById<android.widget.Button>(R.id.button)
        val progress = button.findViewById<View>(R.id.progress)
        assertEquals("" to View.VISIBLE, label.text.toString() to progress.visibility)
        button.setState(ProgressButton.ButtonState.DISABLED)
        assertEquals(Triple("Pay now", View.GONE, false), Triple(label.text.toString(), progress.visibility, label.isEnabled))

        val indicator = FlowIndicator(context, Robolectric.buildAttributeSet().addAttribute(R.attr.flowIndicatorTotal, "3").build())
        indicator.setPosition(1)
        assertEquals(3, indicator.childCount)
        assertThrows(IllegalArgumentException::class.java) { indicator.setPosition(3) }

        val errorDisplay = ErrorDisplay(context, null)
        val title = errorDisplay.findViewById<android.widget.TextView>(R.id.text_view_title)
        errorDisplay.state = ErrorDisplay.ErrorState.Failed(Error(R.drawable.art_alert, R.string.error_default_title, R.string.error_default_message))
        assertEquals(View.VISIBLE, errorDisplay.buttonRetry.visibility)
        assertEquals(context.getString(R.string.error_default_title), title.text.toString())
        errorDisplay.state = ErrorDisplay.ErrorState.IdleState
        assertEquals(View.GONE, errorDisplay.buttonRetry.visibility)
    }

    @Test
    fun formFieldReportsTheFirstFailingRule() {
        val field = FormField(listOf(ValidatedField({ !it.isNullOrBlank() }, 1), ValidatedField(SsnFormatValidator, 2)))
        assertEquals(listOf(false, false, true), listOf(null, "000123456", "123456789").map { field.value.value = it; field.isValid() })
        field.value.value = "12"
        assertEquals(Triple(false, true, 2), Triple(field.isValid(), field.error.value, field.errorRes.value))
    }
}
