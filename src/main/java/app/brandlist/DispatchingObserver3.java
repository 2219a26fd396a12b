/*
 * Routes LiveData changes to one of many screen-specific handlers, chosen by the integer passed at
 * construction along with the object that handler acts on. Each instance serves one branch.
 * onChanged casts target and value to the types that branch expects, so a switchId paired with the
 * wrong target type fails with ClassCastException on the first change. Branches 0 to 14 update
 * explore, plan, onboarding, payment and driver-licence screens or their view models directly.
 * Branches 15 to 24 and the default pass the pair on to static methods of Stripe classes. The
 * instance keeps no state beyond its two final fields.
 */
package app.brandlist;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.explore.ExploreFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment;
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;
import com.evnoto.openpay.presentation.onboarding.creditcard.CardLinkedFragment;
import com.evnoto.openpay.presentation.payments.PaymentsFragment;
import com.evnoto.openpay.presentation.plans.PlansFragment;
import com.evnoto.openpay.presentation.utils.EventLiveData;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.stripe.android.view.PaymentMethodsActivity;

import app.di3.FragmentTabAdapter;
import app.databinding.PersonalDetailsBinding;
import app.functions.OneArgFunction;
import app.functions.ZeroArgFunction;
import app.lodging.Category;
import app.onboarding.BasePhoneConfirmSuccessFragment;
import app.onboarding.email.ConfirmEmailSuccessFragment;
import app.paging.PageDataSource;
import app.paging.PageList;
import app.paging.PageListAdapter;
import app.payment.PlanOption;
import app.driverlicence.DriverLicenceCardNumberFragment;
import app.driverlicence.DriverLicenceState;
import app.driverlicence.PagerCardNumberFragment;
import app.payment.schedule.PaymentScheduleViewModel;
import app.payment.schedule.PlanTypeFragment;
import app.payment.schedule.PlanTypeItem;
import app.payment.schedule.SelectPlanTypeFragment;
import app.text.TextViews;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.CardClickListener;
import app.util.Lists;
import plans.PlanListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Shared observer that routes each change to the handler selected by {@link #switchId}.
 */
public final class DispatchingObserver3 implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 24 each have their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int switchId;
    /**
     * The object the selected branch acts on; its runtime type must match that branch's cast, for
     * example an ExploreFragment for 0 or a ZeroArgFunction for 2.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance stays bound to one branch and one target for its whole
     * life.
     */
    public DispatchingObserver3(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Fallback text for branches 9 and 10 when a note resource or an email is missing.
        String empty = "";
        switch (switchId) {
            case 0:
                {
                    // Rebuilds the category dropdown from the new category list and marks the
                    // currently selected entry.
                    ExploreFragment fragment = (ExploreFragment) target;
                    Iterable categories = (List) value;
                    Number selectedId = (Integer) fragment.getViewModel().selectedCategoryId.getValue();
                    // A missing selectedCategoryId is read as -1, so in that case only an item
                    // whose id is -1 gets marked.
                    int intValue = (selectedId == null ? Integer.valueOf(-1) : selectedId).intValue();
                    // Rebuild the category list, always starting with the "all categories" entry
                    fragment.categoryItems.clear();
                    fragment.categoryItems.add((ExploreFragment.CategoryFilterAdapter.CategoryItem) fragment.allCategoriesItem.getValue());
                    ArrayList items = fragment.categoryItems;
                    // collectionSizeOrDefault returns the size for a Collection and 10 otherwise,
                    // so the mapped list is presized to the incoming categories.
                    int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
                    ArrayList mapped = new ArrayList<>(capacity);
                    for (Category category : (Iterable<Category>) categories) {
                        int id = category.getId();
                        String name = category.getName();
                        // A category without a name gets an empty label, so no item is built with
                        // a null name.
                        if (name == null) {
                            name = "";
                        }
                        mapped.add(new ExploreFragment.CategoryFilterAdapter.CategoryItem(name, id));
                    }
                    items.addAll(mapped);
                    // The header entry is checked too. With selected id 5, only items with id 5
                    // are marked, and each match writes its name into the field, so with duplicate
                    // ids the last match's name remains.
                    for (ExploreFragment.CategoryFilterAdapter.CategoryItem item : (ArrayList<ExploreFragment.CategoryFilterAdapter.CategoryItem>) fragment.categoryItems) {
                        boolean selected;
                        if (item.id == intValue) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        item.selected = selected;
                        // Passing false to setText fills the field without running the dropdown's
                        // filtering.
                        if (selected) {
                            ((AppCompatAutoCompleteTextView) fragment.findCachedViewById(R.id.categoriesTextView)).setText(item.name, false);
                        }
                    }
                    AutoCompleteTextView view = (AppCompatAutoCompleteTextView) fragment.findCachedViewById(R.id.categoriesTextView);
                    Context context = fragment.requireContext();
                    ArrayList adapterItems = fragment.categoryItems;
                    // A new adapter is set on every change, built over the categoryItems list that
                    // was just refilled.
                    view.setAdapter(new ExploreFragment.CategoryFilterAdapter(context, adapterItems));
                    return;
                }
            case 1:
                {
                    ExploreViewModel viewModel = (ExploreViewModel) target;
                    String query = (String) value;
                    // Each new search text goes unchanged to the view model's searchQuery.
                    viewModel.searchQuery.submit(query);
                    return;
                }
            case 2:
                {
                    ZeroArgFunction combinerFunction = (ZeroArgFunction) target;
                    // The new value is ignored; every change just reruns the stored function.
                    combinerFunction.invoke();
                    return;
                }
            case 3:
                {
                    PlanTypeFragment fragment = (PlanTypeFragment) target;
                    PlanOption selectedOption = (PlanOption) value;
                    // planTypeItems must already hold a list, because it is iterated directly and
                    // its items are updated in place.
                    Iterable items = (ArrayList) fragment.planTypeItems.getValue();
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList results = new ArrayList<>(capacity);
                    for (PlanTypeItem item : (Iterable<PlanTypeItem>) items) {
                        // Selection compares option types. Every item whose type equals the chosen
                        // one is selected and all others are cleared, so two items sharing a type
                        // are both selected.
                        item.selected = item.option.type == selectedOption.type;
                        results.add(Unit.INSTANCE);
                    }
                    // Because items changed in place, the whole list is redrawn. If no adapter is
                    // attached yet, nothing is notified.
                    RecyclerView.Adapter adapter = fragment.getBinding().planTypesRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 4:
                {
                    SelectPlanTypeFragment fragment = (SelectPlanTypeFragment) target;
                    PlanOption option = (PlanOption) value;
                    PaymentScheduleViewModel viewModel = fragment.getViewModel();
                    // The picked option goes straight to the schedule view model.
                    viewModel.selectPlanOption(option);
                    return;
                }
            case 5:
                {
                    BaseConfirmUserViewModel viewModel = (BaseConfirmUserViewModel) target;
                    Boolean enabled = (Boolean) value;
                    EventLiveData buttonState = viewModel.buttonState;
                    // The value must be non-null, since it is unboxed; true maps to Enabled and
                    // false to Disabled.
                    buttonState.setValue(enabled.booleanValue() ? BaseConfirmUserViewModel.ButtonState.Enabled.INSTANCE
                            : BaseConfirmUserViewModel.ButtonState.Disabled.INSTANCE);
                    return;
                }
            case 6:
                {
                    ConfirmUserIdentityCheckFragment fragment = (ConfirmUserIdentityCheckFragment) target;
                    BaseConfirmUserViewModel.Address address = (BaseConfirmUserViewModel.Address) value;
                    PersonalDetailsBinding personalDetails = fragment.getBinding().personalDetails;
                    String string;
                    // Both address variants are formatted with the same four-argument resource, in
                    // the order street, suburb, state, postcode.
                    if (address instanceof BaseConfirmUserViewModel.Address.Manual) {
                        Object[] args = new Object[4];
                        BaseConfirmUserViewModel.Address.Manual manual = (BaseConfirmUserViewModel.Address.Manual) address;
                        args[0] = manual.street;
                        args[1] = manual.suburb;
                        args[2] = manual.state;
                        args[3] = manual.postcode;
                        string = fragment.getString(R.string.full_address, args);
                    } else {
                        // Any Address subtype other than Manual or Verified throws
                        // NoWhenBranchMatchedException instead of showing an address.
                        if (!(address instanceof BaseConfirmUserViewModel.Address.Verified)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Object[] args = new Object[4];
                        BaseConfirmUserViewModel.Address.Verified verified = (BaseConfirmUserViewModel.Address.Verified) address;
                        args[0] = verified.street;
                        args[1] = verified.suburb;
                        args[2] = verified.state;
                        args[3] = verified.postcode;
                        string = fragment.getString(R.string.full_address, args);
                    }
                    personalDetails.setAddress(string);
                    return;
                }
            case 7:
                {
                    BaseAddCardViewModel viewModel = (BaseAddCardViewModel) target;
                    Boolean enabled = (Boolean) value;
                    MutableLiveData buttonState = viewModel.buttonState;
                    // Same true/false mapping as branch 5, here written to the add-card view
                    // model's MutableLiveData.
                    buttonState.setValue(enabled.booleanValue() ? BaseAddCardViewModel.ButtonState.Enabled.INSTANCE : BaseAddCardViewModel.ButtonState.Disabled.INSTANCE);
                    return;
                }
            case 8:
                {
                    CardLinkedFragment fragment = (CardLinkedFragment) target;
                    // The continue button's listener is replaced on each change, so the new
                    // listener carries the latest flag; it is built with code 7, the flag and the
                    // fragment.
                    Boolean enabled = (Boolean) value;
                    ((Button) fragment.findCachedViewById(R.id.continueButton)).setOnClickListener(new CardClickListener(7, enabled, fragment));
                    return;
                }
            case 9:
                {
                    DriverLicenceCardNumberFragment fragment = (DriverLicenceCardNumberFragment) target;
                    DriverLicenceState state = (DriverLicenceState) value;
                    int locationRes = state.getCardNumberLocationRes();
                    // The location resource is resolved to text first and then inserted into the
                    // card-number explanation string.
                    fragment.getBinding().cardNumberExplanation.setText(fragment.getString(R.string.card_number_explanation, fragment.getString(locationRes)));
                    Number noteRes = state.getNoteRes();
                    String string;
                    // Only a non-null note resource is looked up; otherwise the note falls back to
                    // the empty string.
                    if (noteRes != null) {
                        string = fragment.getString(noteRes.intValue());
                    } else {
                        string = null;
                    }
                    String note = string != null ? string : empty;
                    int cardImageRes = state.getCardImageRes();
                    int highlightRes = state.getCardNumberHighlightRes();
                    // The pager always gets exactly one page, built from the note, card image and
                    // highlight resources.
                    List pages = Lists.of(PagerCardNumberFragment.Companion.newInstance(note, cardImageRes, highlightRes));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(childFragmentManager, pages);
                    ViewPager viewPager = fragment.getBinding().viewPager;
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setOffscreenPageLimit(1);
                    // Only one page is shown, so the tab controls are hidden
                    View divider = fragment.getBinding().divider;
                    // 8 is View.GONE, so these views also take no layout space.
                    divider.setVisibility(8);
                    View licenceIssuedTitle = fragment.getBinding().licenceIssuedTitle;
                    licenceIssuedTitle.setVisibility(8);
                    View tabLayout = fragment.getBinding().tabLayout;
                    tabLayout.setVisibility(8);
                    return;
                }
            case 10:
                {
                    ConfirmEmailSuccessFragment fragment = (ConfirmEmailSuccessFragment) target;
                    String email = (String) value;
                    TextView view = (TextView) fragment.findCachedViewById(R.id.confirmEmailDescriptionTextView);
                    // A null email is shown as an empty string inside the formatted subtitle.
                    TextViews.setFormattedText(view, R.string.confirm_email_success_subtitle, email != null ? email : empty);
                    return;
                }
            case 11:
                {
                    BasePhoneConfirmSuccessFragment fragment = (BasePhoneConfirmSuccessFragment) target;
                    Boolean enabled = (Boolean) value;
                    ((MaterialButton) fragment.findCachedViewById(R.id.continueButton)).setOnClickListener(new ActionClickListener(9, fragment, enabled));
                    return;
                }
            case 12:
                {
                    PaymentsFragment fragment = (PaymentsFragment) target;
                    Boolean shouldRefresh = (Boolean) value;
                    // The flag is unboxed, so it must be non-null; when it is false nothing
                    // happens.
                    if (shouldRefresh) {
                        PageList upcoming = (PageList) fragment.getViewModel().upcomingPayments.getValue();
                        // A data source is invalidated only when both the list and its data source
                        // exist.
                        if (upcoming != null) {
                            PageDataSource dataSource = upcoming.getDataSource();
                            if (dataSource != null) {
                                dataSource.invalidate();
                            }
                        }
                        // Past payments get the same null-checked invalidation as upcoming ones.
                        PageList past = (PageList) fragment.getViewModel().pastPayments.getValue();
                        if (past != null) {
                            PageDataSource dataSource = past.getDataSource();
                            if (dataSource != null) {
                                dataSource.invalidate();
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    PageListAdapter viewAdapter = (PlanListAdapter) target;
                    PageList list = (PageList) value;
                    // The adapter receives the whole new page list at once.
                    viewAdapter.submitList(list);
                    return;
                }
            case 14:
                {
                    PlansFragment fragment = (PlansFragment) target;
                    Boolean refresh = (Boolean) value;
                    // Active and completed plans each have their data source invalidated when both
                    // list and source are present.
                    PageList active = (PageList) fragment.getViewModel().activePlans.getValue();
                    if (active != null) {
                        PageDataSource dataSource = active.getDataSource();
                        if (dataSource != null) {
                            dataSource.invalidate();
                        }
                    }
                    PageList completed = (PageList) fragment.getViewModel().completedPlans.getValue();
                    if (completed != null) {
                        PageDataSource dataSource = completed.getDataSource();
                        if (dataSource != null) {
                            dataSource.invalidate();
                        }
                    }
                    return;
                }
            case 15:
                // From here on, each branch only casts target and value and passes both to a
                // static method of the named Stripe class.
                PaymentSession.a((PaymentSession) target, (PaymentSessionData) value);
                return;
            case 16:
                PaymentOptionsActivity.t((PaymentOptionsActivity) target, (PaymentOptionResult) value);
                return;
            case 17:
                PaymentSheetActivity.x((PaymentSheetActivity) target, (PaymentSheetResult) value);
                return;
            case 18:
                PaymentSheetActivity.w((OneArgFunction) target, (PaymentSheetViewState) value);
                return;
            case 19:
                PaymentSheetAddPaymentMethodFragment.j((GooglePayButton) target, (Boolean) value);
                return;
            case 20:
                BaseSheetActivity.m((BaseSheetActivity) target, (Boolean) value);
                return;
            case 21:
                ChallengeActivity.k((ChallengeActivity) target, (ChallengeAction) value);
                return;
            case 22:
                ChallengeFragment.e((ChallengeFragment) target, (String) value);
                return;
            case 23:
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) target, (BankStatuses) value);
                return;
            case 24:
                PaymentMethodsActivity.l((PaymentMethodsActivity) target, (String) value);
                return;
            default:
                // Reached for 25 and every other unlisted switchId, so any such target must have
                // this cast's type.
                PaymentMethodsActivity.k((androidx.activity.result.d_2) target, (AddPaymentMethodActivityStarter.Args) value);
                return;
        }
    }
}
