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

import compat.ColorResources;

import lq.Intrinsics;

public final class CardScanTouchListener implements View.OnTouchListener {
    public final AddCardFragment fragment;

    public CardScanTouchListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddCardFragment addCardFragment = this.fragment;
        int i = AddCardFragment.ZERO;
        Intrinsics.f(addCardFragment, "this$0");
        if (motionEvent.getAction() != 1) {
            return false;
        }
        Drawable drawable = ((TextInputEditText) addCardFragment.findCachedViewById(R.id.cardNumberText)).getCompoundDrawablesRelative()[2];
        // Only a tap on the trailing scan icon opens the card scanner
        if (drawable == null || motionEvent.getRawX() < ((float) (((TextInputEditText) addCardFragment.findCachedViewById(R.id.cardNumberText)).getRight() - drawable.getBounds().width()))) {
            return false;
        }
        Intent putExtra = new Intent(addCardFragment.requireContext(), CardIOActivity.class).putExtra("io.card.payment.hideLogo", true).putExtra("io.card.payment.intentSenderIsPayPal", false).putExtra("io.card.payment.suppressManual", true);
        Context requireContext = addCardFragment.requireContext();
        Object obj = ColorResources.lock;
        addCardFragment.startActivityForResult(putExtra.putExtra("io.card.payment.guideColor", ColorResources.ColorLookup.getColor(requireContext, R.color.openpayGreen)).putExtra("io.card.payment.suppressConfirmation", true).putExtra("io.card.payment.keepApplicationTheme", true), 1);
        return true;
    }
}
