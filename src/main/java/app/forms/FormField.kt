package app.forms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout

/**
 * A form input with its rules: [value] holds the text, [error] says whether the last check failed and
 * [errorRes] the message of the first failing rule (0 when valid).
 */
class FormField(val validators: List<ValidatedField> = emptyList()) {

    constructor(validator: ValidatedField) : this(listOf(validator))

    val value = MutableLiveData<String>()
    val input: MutableLiveData<String> get() = value
    val liveValue: MutableLiveData<String> get() = value
    val error = MutableLiveData<Boolean>()
    val errorRes = MutableLiveData<Int>()

    /** Checks every rule against the current text and publishes the result. */
    fun isValid(): Boolean {
        val failed = validators.firstOrNull { !it.isValid(value.value) }
        errorRes.value = failed?.readableNameRes ?: 0
        error.value = failed != null
        return failed == null
    }

    fun valid(): Boolean = isValid()

    /** Two-way binds the layout's text to [value] and shows the failing rule's message under it. */
    fun bind(owner: LifecycleOwner, layout: TextInputLayout) {
        val editText = layout.editText ?: return
        value.value?.let { if (it != editText.text.toString()) editText.setText(it) }
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                if (value.value != s?.toString()) value.value = s?.toString()
                if (error.value == true) isValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        errorRes.observe(owner) { res ->
            layout.error = if (res == null || res == 0) null else layout.context.getString(res)
        }
    }
}
