package adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import java.util.WeakHashMap

/** The binding adapters the project's data-binding classes call for text fields and their input layouts. */
object BindingAdapters {

    @JvmStatic
    fun getText(view: TextView): String = view.text.toString()

    /** Sets [text] unless the field shows it already (so typing does not move the cursor). */
    @JvmStatic
    fun setText(view: TextView, text: String?) = TextViewBindingAdapter.setText(view, text)

    /** Writes each edit back through [listener] (two-way binding). */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: InverseBindingListener?) {
        if (listener == null) return
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = listener.onChange()
        })
    }

    /** Shows the error string [error] holds (a string resource; 0 or none: no error). */
    @JvmStatic
    fun setError(layout: TextInputLayout, error: LiveData<Int>?) {
        val res = error?.value ?: 0
        layout.error = if (res != 0) layout.context.getString(res) else null
    }

    /** Once the field was [touched], clears the error when its text passes [validator], then as the text is typed too. */
    @JvmStatic
    fun setValidation(layout: TextInputLayout, touched: LiveData<Boolean>?, validator: ((String?) -> Boolean)?) {
        val check = { if (touched?.value == true && validator != null && validator(layout.editText?.text?.toString())) layout.error = null }
        layout.editText?.let { field -> if (checks.put(field, check) == null) field.doAfterTextChanged { checks[field]?.invoke() } }
        check()
    }

    /** The latest check of each field's binding, which its one text listener runs. */
    private val checks = WeakHashMap<TextView, () -> Unit>()
}
