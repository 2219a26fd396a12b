/*
 * Handles clicks for news cards, brand, location, merchant, transaction and card lists, and the
 * personal-info form, selecting the behaviour by integer kind. List cases forward their item to a
 * function held by the view holder or adapter. Kind 4 validates the name fields and sends a
 * navigation destination built from the form. Target and payload are cast per kind, so they must
 * match the types that case expects.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import com.appboy.models.cards.ShortNewsCard;
import com.appboy.ui.widget.ShortNewsCardView;
import com.stripe.android.view.ShippingMethodAdapter;

import brandlist.BrandListAdapter;
import app.brandlist.LocationListAdapter;

import app.obdaren.ObdaRenDestination;
import app.obdaren.CapturePersonalInfoFragment;
import app.obdaren.CapturePersonalInfoViewModel;

import app.lodging.Brand;
import app.lodging.CustomerCard;
import app.lodging.Payment;
import app.lodging.RetailerLocation;

import app.home.featured.FeaturedMerchantAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.account3.FeaturedMerchant;
import app.account3.Gender;

import navigation.NavigationEvents;

import plans.PlanTransactionAdapter;

import app.presentation.profile.CardsAdapter;

import ui.ActivityUtils;

/**
 * Click listener that dispatches to one of several targets selected by {@code kind}.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 have explicit cases; any other value uses the shipping-method default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Types are not checked here; a wrong pairing fails with ClassCastException on click.
     */
    public ItemClickListener(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ShortNewsCardView cardView = (ShortNewsCardView) this.target;
                ShortNewsCard card = (ShortNewsCard) this.payload;
                // The library card view handles its own click, given the card and the clicked
                // view.
                ShortNewsCardView.handleCardClick(cardView, card, v);
                break;
            }

            case 1: {
                BrandListAdapter.BrandViewHolder holder = (BrandListAdapter.BrandViewHolder) this.target;
                Brand it = (Brand) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // Each list case null-checks the captured holder and item, then passes the item
                // unchanged to onItemClick.
                holder.onItemClick.invoke(it);
                return;
            }

            case 2: {
                LocationListAdapter.LocationViewHolder holder = (LocationListAdapter.LocationViewHolder) this.target;
                RetailerLocation it = (RetailerLocation) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                holder.onItemClick.invoke(it);
                return;
            }

            case 3: {
                FeaturedMerchantAdapter.FeaturedMerchantViewHolder holder = (FeaturedMerchantAdapter.FeaturedMerchantViewHolder) this.target;
                FeaturedMerchant item = (FeaturedMerchant) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder.onItemClick.invoke(item);
                return;
            }

            case 4: {
                CapturePersonalInfoFragment fragment = (CapturePersonalInfoFragment) this.target;
                View view = (View) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The keyboard is hidden before validation, so it closes even when the form is
                // invalid.
                ActivityUtils.hideKeyboard(context, view);
                CapturePersonalInfoViewModel viewModel = fragment.getViewModel();
                // Only first and last names are validated; the middle name is optional and never
                // blocks navigation.
                if (viewModel.firstNameValidation.isValid() && viewModel.lastNameValidation.isValid()) {
                    NavigationEvents navigation = viewModel.navigation;
                    String firstName = viewModel.firstNameValidation.input.getValue();
                    if (firstName == null) {
                        firstName = "";
                    }

                    String middleName = viewModel.middleNameValidation.input.getValue();
                    if (middleName == null) {
                        middleName = "";
                    }

                    String lastName = viewModel.lastNameValidation.input.getValue();
                    if (lastName == null) {
                        lastName = "";
                    }

                    // Missing values are normalised: names become empty strings and gender becomes
                    // UNSPECIFIED. E.g. first Ann, no middle name, last Lee and no gender give
                    // (Ann, "", Lee, UNSPECIFIED).
                    Gender gender = viewModel.selectedGender.getValue();
                    if (gender == null) {
                        gender = Gender.UNSPECIFIED;
                    }

                    Intrinsics.checkNotNullExpressionValue(gender, "selectedGender.value ?: Gender.UNSPECIFIED");
                    navigation.send(new ObdaRenDestination(firstName, middleName, lastName, gender));
                }

                return;
            }

            case 5: {
                PlanTransactionAdapter.TransactionViewHolder holder = (PlanTransactionAdapter.TransactionViewHolder) this.target;
                Payment item = (Payment) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder.onItemClick.invoke(item);
                return;
            }

            case 6: {
                CardsAdapter adapter = (CardsAdapter) this.target;
                CustomerCard card = (CustomerCard) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                // The card is forwarded to the adapter's onCardClick function.
                adapter.onCardClick.invoke(card);
                return;
            }

            default: {
                // All unmatched kinds go to the shipping-method adapter's handler with the holder
                // and the clicked view.
                ShippingMethodAdapter.handleItemClick((ShippingMethodAdapter) this.target, (ShippingMethodAdapter.ShippingMethodViewHolder) this.payload, v);
            }
        }

    }
}
