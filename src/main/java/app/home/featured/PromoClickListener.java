/*
 * Handles a tap on the home promo. It records a promo-click analytics event, then opens either the
 * stored destination URL or the in-app content cards screen.
 */
package app.home.featured;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.EventHandler;
import com.evnoto.openpay.presentation.home.HomeFragment;
import com.evnoto.openpay.presentation.promo.PromoBrazeContentCardsActivity;
import events.AnalyticsEvent;
import utils.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import at.StringUtils;

public final class PromoClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * When false, the URL is ignored and the content cards screen opens.
     */
    public final boolean openInBrowser;
    public final String destinationUrl;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        boolean openInBrowser = this.openInBrowser;
        String destinationUrl = this.destinationUrl;
        int version = HomeFragment.VERSION;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(destinationUrl, "$destinationUrl");
        ((EventHandler) homeFragment.eventHandler.getValue()).track(AnalyticsEvent.PROMO_CLICKED);
        // A blank URL falls back to the content cards screen even when openInBrowser is true; for
        // example, true with "  " still opens the content cards screen.
        if (!openInBrowser || StringUtils.isBlank(destinationUrl)) {
            Context requireContext = homeFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            homeFragment.startActivity(new Intent(requireContext, PromoBrazeContentCardsActivity.class));
            return;
        }
        // getActivity returns null once the fragment is detached, and then the URL is dropped even
        // though the click was already tracked.
        FragmentActivity activity = homeFragment.getActivity();
        if (activity != null) {
            ActivityUtils.openUrl(activity, destinationUrl);
        }
    }

    public PromoClickListener(HomeFragment homeFragment, boolean openInBrowser, String destinationUrl) {
        this.fragment = homeFragment;
        this.openInBrowser = openInBrowser;
        this.destinationUrl = destinationUrl;
    }
}
