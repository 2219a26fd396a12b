package forms

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.address.AddressFormContract
import app.databinding.AddressFormBinding2
import app.forms.FormField
import com.google.android.material.textfield.TextInputLayout

/** Binds the address form's inputs to [state]'s fields both ways: typing sets a field, a field set shows in its input. */
fun AddressFormBinding2.bindAddressForm(owner: LifecycleOwner, state: AddressFormContract, context: Context) {
    fun FormField.bindTo(layout: TextInputLayout) {
        bind(owner, layout)
        value.observe(owner) { text -> layout.editText?.let { if (it.text.toString() != text.orEmpty()) it.setText(text) } }
    }
    state.address1Field.bindTo(textInputLayoutAddress1)
    state.addressLine2Field.bindTo(textInputLayoutAddress2)
    state.suburbField.bindTo(textInputLayoutCity)
    state.postcodeField.bindTo(textInputLayoutPostcode)
    state.stateField.bindTo(textInputLayoutState)
    state.usStateField.bindTo(textInputLayoutUSState)
}
