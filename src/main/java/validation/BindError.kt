package validation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.google.android.material.textfield.TextInputLayout

/** Two-way binds the layout's text to [field]'s input and shows the field's error (a string resource, 0: none). */
fun TextInputLayout.bindError(owner: LifecycleOwner, field: FieldValidator) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            field.input.value = s?.toString()
            if (field.touched.value == true && field.isValid) field.touched.value = false
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    field.error.observe(owner) { res -> error = if (res == null || res == 0) null else context.getString(res) }
}
