/*
 * Turns a tap on the trailing icon of the card number field into a launch of the card.io scanner.
 * On each finger lift, it checks whether the touch landed within the icon's width of the field's
 * right edge; if so, it starts the scanner for a result and consumes the event.
 */
package app.cardentry;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.creditcard.AddCardFragment;

import io.card.payment.CardIOActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CardScanTouchListener implements View.OnTouchListener {
    public final AddCardFragment fragment;

    public CardScanTouchListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddCardFragment addCardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addCardFragment, "this$0");
        // Action 1 is ACTION_UP, so presses and moves pass through untouched and only the release
        // is tested.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        // Index 2 of the relative compound drawables is the end drawable; without one, the field
        // has no scan icon to hit.
        Drawable drawable = ((TextInputEditText) addCardFragment.requireView().findViewById(R.id.cardNumberText)).getCompoundDrawablesRelative()[2];
        // Only a tap on the trailing scan icon opens the card scanner
        if (drawable == null || motionEvent.getRawX() < ((float) (((TextInputEditText) addCardFragment.requireView().findViewById(R.id.cardNumberText)).getRight() - drawable.getBounds().width()))) {
            // Returning false leaves the touch to the text field; e.g. with the right edge at 1000
            // and a 64-pixel icon, any raw x below 936 lands here.
            return false;
        }
        // Configures the scanner to hide its logo, skip manual entry and its confirmation screen,
        // and keep the app theme, with its guide tinted by the app's green color resource.
        Intent putExtra = new Intent(addCardFragment.requireContext(), CardIOActivity.class).putExtra("io.card.payment.hideLogo", true).putExtra("io.card.payment.intentSenderIsPayPal", false).putExtra("io.card.payment.suppressManual", true);
        Context requireContext = addCardFragment.requireContext();
        // Request code 1 routes the scan result back to this fragment's onActivityResult.
        addCardFragment.startActivityForResult(putExtra.putExtra("io.card.payment.guideColor", ContextCompat.getColor(requireContext, R.color.openpayGreen)).putExtra("io.card.payment.suppressConfirmation", true).putExtra("io.card.payment.keepApplicationTheme", true), 1);
        return true;
    }
}
