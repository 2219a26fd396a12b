/*
 * Inflates the account screen layout and collects its required child views into an
 * ActivityAccountBinding. Views are looked up one at a time by id, and the nesting means the
 * binding is only built once every lookup has succeeded. The first missing view ends the chain and
 * leads to the exception at the end. Two of the children are included layouts, and each is wrapped
 * in its own binding (PersonalDetailsBinding, AbstractStatusBinding) before being passed on. The
 * object is itself a (LayoutInflater) -> ActivityAccountBinding function, so it can be passed
 * anywhere such a factory is expected.
 */
package com.evnoto.openpay.presentation.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.AbstractStatusBinding
import com.evnoto.openpay.databinding.ActivityAccountBinding
import app.databinding.PersonalDetailsBinding

internal object AccountBindingInflater : (LayoutInflater) -> ActivityAccountBinding {

    override fun invoke(inflater: LayoutInflater): ActivityAccountBinding {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, so the caller has to attach it, for example with setContentView.
        val rootView = inflater.inflate(R.layout.activity_account, null, false)
        // id of the view being looked up, reported when it is missing
        var i = R.id.buttonContactOpenpay
        val buttonContactOpenpay_ = ViewBindings.findChildViewById<MaterialButton>(rootView, i)
        if (buttonContactOpenpay_ != null) {
            i = R.id.layoutCloseAccount
            val layoutCloseAccount_ = ViewBindings.findChildViewById<CardView>(rootView, i)
            if (layoutCloseAccount_ != null) {
                i = R.id.layoutRequestInfo
                val layoutRequestInfo_ = ViewBindings.findChildViewById<CardView>(rootView, i)
                if (layoutRequestInfo_ != null) {
                    i = R.id.layoutUserPersonalDetails
                    val layoutUserPersonalDetails_ = ViewBindings.findChildViewById<View>(rootView, i)
                    if (layoutUserPersonalDetails_ != null) {
                        // The included view is bound straight away, so the binding's children are
                        // reached through this nested binding rather than looked up from rootView.
                        val layoutUserPersonalDetails = PersonalDetailsBinding.bind(layoutUserPersonalDetails_)
                        i = R.id.layoutVerificationDocument
                        val layoutVerificationDocument_ = ViewBindings.findChildViewById<View>(rootView, i)
                        if (layoutVerificationDocument_ != null) {
                            val layoutVerificationDocument = AbstractStatusBinding.bind(layoutVerificationDocument_)
                            i = R.id.textViewSubtitle
                            val textViewSubtitle_ = ViewBindings.findChildViewById<TextView>(rootView, i)
                            if (textViewSubtitle_ != null) {
                                i = R.id.textViewTitle
                                val textViewTitle_ = ViewBindings.findChildViewById<TextView>(rootView, i)
                                if (textViewTitle_ != null) {
                                    i = R.id.toolbar
                                    val toolbar_ = ViewBindings.findChildViewById<Toolbar>(rootView, i)
                                    if (toolbar_ != null) {
                                        // The cast requires the layout's root element to be a
                                        // ScrollView; any other root type throws
                                        // ClassCastException here even though every child was
                                        // found.
                                        return ActivityAccountBinding(
                                            rootView as ScrollView,
                                            buttonContactOpenpay_,
                                            layoutCloseAccount_,
                                            layoutRequestInfo_,
                                            layoutUserPersonalDetails,
                                            layoutVerificationDocument,
                                            textViewSubtitle_,
                                            textViewTitle_,
                                            toolbar_
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and i still holds that lookup's id.
        // For example, if toolbar is missing, i is R.id.toolbar and the message gives its full
        // resource name in "package:type/entry" form.
        val idName_ = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $idName_")
    }
}
