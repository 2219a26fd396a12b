/*
 * Serves as one LiveData observer type for many screens: each instance pairs an integer kind with
 * a target object, and onChanged switches on kind, casts the target and the emitted value to the
 * types that branch expects, and then updates views, view-model fields, adapters, dialogs or
 * navigation on that target. The kind and the target must be chosen together when the instance is
 * built, because a mismatch surfaces only as a ClassCastException when the first value arrives.
 * The branches cover identity onboarding forms, plan selection, payment and plan lists, biometric
 * prompts, an in-app browser and deep links. The highest kinds pass the target and value to static
 * methods of Stripe classes. An instance holds only its two final fields, so it can keep observing
 * for as long as its owner lives.
 */
package app.di3;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.DvsCheckActivity;
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity;
import com.evnoto.openpay.presentation.explore.BrandDetailsActivity;
import com.evnoto.openpay.presentation.explore.ExploreFragment;
import com.evnoto.openpay.presentation.home.HomeActivity;
import com.evnoto.openpay.presentation.instore.SelectPlanTypeActivity;
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment;
import com.evnoto.openpay.presentation.newprofile.SecurityActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserDriversLicenceFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment;
import com.evnoto.openpay.presentation.onboarding.mobilephone.EnterSmsCodeFragment;
import com.evnoto.openpay.presentation.onboarding.web.InternalBrowserActivity;
import com.evnoto.openpay.presentation.payments.PaymentsFragment;
import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity;
import com.evnoto.openpay.presentation.splash.SplashActivity;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.model.Address;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import plans.ActivePlansFragment;
import auth.BiometricPromptFactory;
import auth.PromptTexts;
import biometric.confirm.BiometricEnrollmentConfirmDialogFragment;
import biometric.confirm.BiometricNavigation;
import collections.CollectionUtils;
import core.Pair;
import core.Result;
import core.Unit;
import databinding.RefreshListBinding;
import app.databinding.WebViewToolbarBinding;
import deeplink.DeepLinkHandler;
import app.brandlist.ChannelFilter;
import explore.ExploreObserver;
import kotlin.ResultKt;
import forms.UserDetails;
import app.functions.ZeroArgFunction;
import app.driverlicence.DriverLicenceCardNumberFragment;
import app.driverlicence.DriverLicenceState;
import app.driverlicence.PagerCardNumberFragment;
import app.ui.clicks.ActionClickListener;
import listing.UiAction;
import listing.UiState;
import app.payment2.AccountStatus;
import app.payment2.AustralianState;
import app.payment2.Gender;
import app.payment2.UserProfile;
import app.identity.ScreenNavAction;
import navhost.NavigationUtils;
import navigation.LiveNavigator;
import onboarding.ConfirmUserSharedViewModel;
import payments.PastPaymentsFragment;
import payments.UpcomingPaymentsFragment;
import app.payment.schedule.SelectPlanTypeFragment;
import app.plan.PlanPeriodAdapter;
import app.plan.PlanTypeAdapter;
import app.plan.PlanTypeFragment;
import app.lodging.RetailerPlanPeriod;
import runtime.NullChecks;
import app.profile.BiometricErrorHandler;
import app.profile.BiometricSuccessHandler;
import startplan.HardshipClickListener;
import startplan.LockedAccountClickListener;
import onboarding.email.BaseOnboardingFragment;

import java.util.Calendar;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch of onChanged; values 0 to 28 each have their own case, and any other
     * value falls into the default branch, which expects a ChallengeFragment target.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what the case
     * for kind casts it to.
     */
    public final Object target;

    /**
     * Both arguments are stored as given with no checks, so a wrong pairing is only detected
     * inside onChanged.
     */
    public ObserverDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Routes image changes through the FullStory instrumentation when possible.
    public static void setImageResourceTracked(AppCompatImageView appCompatImageView, int i) {
        // The instanceof test passes for any non-null argument, since AppCompatImageView extends
        // ImageView, so such calls go through the FullStory instrumentation wrapper.
        if (appCompatImageView instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) appCompatImageView, i);
        } else {
            appCompatImageView.setImageResource(i);
        }
    }

    /**
     * The emitted value may be null for some LiveData sources; each branch decides for itself
     * whether null is mapped, ignored or dereferenced.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Copies a fetched user profile into the confirm-user form, so every editable field
            // starts from the server values.
            case 0: {
                DvsCheckActivity activity = (DvsCheckActivity) this.target;
                UserProfile userProfile = (UserProfile) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                BaseConfirmUserViewModel viewModel = (ConfirmUserViewModel) activity.viewModel.getValue();
                NullChecks.checkNotNullExpressionValue(userProfile, "it");
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // works as a null check on the view model before its fields are written.
                viewModel.getClass();
                viewModel.email.data.setValue(userProfile.getEmailId());
                viewModel.firstName.data.setValue(userProfile.getFirstName());
                viewModel.middleName.data.setValue(userProfile.getMiddleName());
                viewModel.lastName.data.setValue(userProfile.getLastName());
                MutableLiveData<Gender> genderLiveData = viewModel.gender;
                Integer genderId = userProfile.getGenderId();
                Gender gender;
                // A missing gender id leaves the gender LiveData null instead of calling fromId,
                // so the form shows no gender selected.
                if (genderId != null) {
                    int intValue = genderId.intValue();
                    Gender.Companion.getClass();
                    gender = Gender.Companion.fromId(intValue);
                } else {
                    gender = null;
                }
                genderLiveData.setValue(gender);
                viewModel.dateOfBirth.input.data.setValue(userProfile.getDateOfBirth());
                viewModel.address1.data.setValue(userProfile.getAddress1());
                viewModel.address2.data.setValue(userProfile.getAddress2());
                viewModel.suburb.data.setValue(userProfile.getAddressSuburb());
                // The raw state string goes into stateName, while the lines below convert the same
                // string into an AustralianState for the state LiveData; both are written so
                // either form is available.
                viewModel.stateName.data.setValue(userProfile.getAddressState());
                viewModel.postcode.data.setValue(userProfile.getAddressPCode());
                MutableLiveData stateLiveData = viewModel.state;
                String addressState = userProfile.getAddressState();
                Object state = null;
                // A null address state skips fromApiName and stores null, matching the gender
                // handling above.
                if (addressState != null) {
                    AustralianState.Companion.getClass();
                    state = AustralianState.Companion.fromApiName(addressState);
                }
                stateLiveData.setValue(state);
                // Runs last, after every field has been written, then stores the result on the
                // view model and pushes the same instance to the relay so subscribers receive the
                // fresh details.
                UserDetails userDetails = viewModel.userDetails = viewModel.buildUserDetails();
                viewModel.userDetailsRelay.accept(userDetails);
                return;
            }
            case 1: {
                // Passes a biometric navigation event straight to the activity's navigator with no
                // changes.
                BottomNavigationActivity activity = (BottomNavigationActivity) this.target;
                BiometricNavigation biometricNavigation = (BiometricNavigation) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                LiveNavigator navigator = activity.getViewModel().navigator;
                NullChecks.checkNotNullExpressionValue(biometricNavigation, "it");
                navigator.navigate(biometricNavigation);
                return;
            }
            case 2: {
                // The emitted value is itself a LiveData, which is then observed with the activity
                // as lifecycle owner, so its updates stop with the activity.
                BrandDetailsActivity activity = (BrandDetailsActivity) this.target;
                LiveData liveData = (LiveData) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Each emission registers a new ExploreObserver on the emitted LiveData; observers
                // added earlier are not removed here.
                liveData.observe(activity, new ExploreObserver(0, activity));
                return;
            }
            case 3: {
                // Keeps the availability toggle group in step with the current channel filter.
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                ChannelFilter channelFilter = (ChannelFilter) obj;
                NullChecks.checkNotNullParameter(exploreFragment, "this$0");
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) exploreFragment._$_findCachedViewById(R.id.availability);
                int index;
                // A null filter maps to -1 without reading the mapping array, so it selects the
                // same button as index 1.
                if (channelFilter != null) {
                    index = ExploreFragment.WhenMappings.$EnumSwitchMapping$0[channelFilter.ordinal()];
                } else {
                    index = -1;
                }
                int buttonId = R.id.allStores;
                // Mapping: -1 or 1 picks allStores, 2 picks online, 3 picks inStore. For example,
                // a null filter gives -1 and leaves buttonId as allStores.
                if (index != -1 && index != 1) {
                    if (index == 2) {
                        buttonId = R.id.online;
                    } else if (index == 3) {
                        buttonId = R.id.inStore;
                    } else {
                        // Any other mapped index is treated as an unhandled enum case and throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // When buttonId already equals the group's j value, nothing is checked again; a
                // missing button view is ignored.
                if (buttonId != materialButtonToggleGroup.j) {
                    MaterialButton materialButton = (MaterialButton) materialButtonToggleGroup.findViewById(buttonId);
                    if (materialButton != null) {
                        materialButton.setChecked(true);
                        return;
                    }
                    return;
                }
                return;
            }
            // Ignores the emitted value and only runs the stored zero-argument function, so this
            // kind fits any LiveData type.
            case 4:
                ((ZeroArgFunction) this.target).invoke();
                return;
            case 5: {
                // The Unit payload is unused; every emission makes the same call on the dialog
                // fragment.
                BiometricEnrollmentConfirmDialogFragment dialogFragment = (BiometricEnrollmentConfirmDialogFragment) this.target;
                Unit unit = (Unit) obj;
                NullChecks.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.d(false, false);
                return;
            }
            case 6: {
                // Every emission creates a fresh dialog fragment and passes it the support
                // fragment manager along with its class name as tag; the BiometricNavigation value
                // itself is not read.
                HomeActivity activity = (HomeActivity) this.target;
                BiometricNavigation biometricNavigation = (BiometricNavigation) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                new BiometricEnrollmentConfirmDialogFragment().i(activity.getSupportFragmentManager(), "BiometricEnrollmentConfirmDialogFragment");
                return;
            }
            case 7: {
                PlanTypeFragment fragment = (PlanTypeFragment) this.target;
                RetailerPlanPeriod retailerPlanPeriod = (RetailerPlanPeriod) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                PlanTypeAdapter planTypeAdapter = (PlanTypeAdapter) fragment.adapter.getValue();
                // The emitted plan period is not read; the branch only refreshes the adapter with
                // the view model's start date.
                Calendar calendar = (Calendar) fragment.getViewModel().startDate.getValue();
                // When no start date has been chosen yet, the current time is used so the adapter
                // always receives a non-null Calendar.
                if (calendar == null) {
                    calendar = Calendar.getInstance();
                    NullChecks.checkNotNullExpressionValue(calendar, "getInstance()");
                }
                planTypeAdapter.getClass();
                // The new start date is set before notifyDataSetChanged, so rebinding rows see the
                // updated value.
                planTypeAdapter.startDate = calendar;
                planTypeAdapter.notifyDataSetChanged();
                ((PlanTypeAdapter) fragment.adapter.getValue()).notifyDataSetChanged();
                return;
            }
            case 8: {
                SelectPlanTypeActivity activity = (SelectPlanTypeActivity) this.target;
                // Replaces the plan adapter's items with the emitted list and then notifies it, so
                // the list redraws with the new periods.
                List list = (List) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ((PlanPeriodAdapter) activity.planAdapter.getValue()).setItems(list);
                ((PlanPeriodAdapter) activity.planAdapter.getValue()).notifyDataSetChanged();
                return;
            }
            case 9: {
                InstoreStartPlanFragment fragment = (InstoreStartPlanFragment) this.target;
                // The pair carries the account status first and a Boolean flag second; the flag
                // decides between the confirm-identity view and the plan views.
                Pair pair = (Pair) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                AccountStatus accountStatus = (AccountStatus) pair.first;
                // Unboxing the second value throws NullPointerException if it is null.
                boolean booleanValue = ((Boolean) pair.second).booleanValue();
                View hardshipRoot = fragment.getBinding().vHardship.getRoot();
                NullChecks.checkNotNullExpressionValue(hardshipRoot, "binding.vHardship.root");
                boolean showHardship;
                // The hardship notice shows only when the flag is true and the status reports
                // hardship or locked. For example, flag true with isLocked() true gives VISIBLE
                // (0); flag false gives GONE (8) whatever the status.
                if (!booleanValue || (!accountStatus.isHardship() && !accountStatus.isLocked())) {
                    showHardship = false;
                } else {
                    showHardship = true;
                }
                int hardshipVisibility;
                if (!showHardship) {
                    hardshipVisibility = 8;
                } else {
                    hardshipVisibility = 0;
                }
                hardshipRoot.setVisibility(hardshipVisibility);
                View confirmIdentity = fragment.getBinding().layoutConfirmIdentity;
                NullChecks.checkNotNullExpressionValue(confirmIdentity, "binding.layoutConfirmIdentity");
                int confirmIdentityVisibility;
                // Confirm identity is the inverse of the flag: flag false shows it (0), flag true
                // hides it (8).
                if (!booleanValue) {
                    confirmIdentityVisibility = 0;
                } else {
                    confirmIdentityVisibility = 8;
                }
                confirmIdentity.setVisibility(confirmIdentityVisibility);
                View startPlan = fragment.getBinding().layoutStartPlan;
                NullChecks.checkNotNullExpressionValue(startPlan, "binding.layoutStartPlan");
                boolean hideStartPlan = false;
                // Start plan shows only when the flag is true and the status is neither hardship
                // nor locked, the opposite case to the hardship notice whenever the flag is true.
                if (!booleanValue || accountStatus.isHardship() || accountStatus.isLocked()) {
                    hideStartPlan = true;
                }
                int startPlanVisibility;
                if (hideStartPlan) {
                    startPlanVisibility = 8;
                } else {
                    startPlanVisibility = 0;
                }
                startPlan.setVisibility(startPlanVisibility);
                View primaryAction = fragment.getBinding().buttonPrimaryAction;
                NullChecks.checkNotNullExpressionValue(primaryAction, "binding.buttonPrimaryAction");
                boolean hidePrimaryAction = false;
                if (!booleanValue || accountStatus.isHardship() || accountStatus.isLocked()) {
                    hidePrimaryAction = true;
                }
                // Uses the same condition as start plan, so the primary action button and the
                // start plan layout are always shown or hidden together.
                int primaryActionVisibility = 8;
                if (!hidePrimaryAction) {
                    primaryActionVisibility = 0;
                }
                primaryAction.setVisibility(primaryActionVisibility);
                // Sets the notice texts and click handler only for the two hardship stages and
                // LOCKED; any other status leaves whatever the notice held before.
                switch (accountStatus) {
                    case HARDSHIP_STAGE_1:
                    case HARDSHIP_STAGE_2:
                        fragment.getBinding().vHardship.noticeTitle.setText(fragment.getString(R.string.hardship_notice_title));
                        fragment.getBinding().vHardship.noticeDescription.setText(fragment.getString(R.string.hardship_notice_description));
                        fragment.getBinding().vHardship.noticeCta.setText(fragment.getString(R.string.hardship_notice_cta));
                        fragment.getBinding().vHardship.noticeCta.setOnClickListener(new HardshipClickListener(fragment, 1));
                        return;
                    // LOCKED uses the separate bad-customer strings and a
                    // LockedAccountClickListener instead of the hardship listener.
                    case LOCKED:
                        fragment.getBinding().vHardship.noticeTitle.setText(fragment.getString(R.string.bad_customer_notice_title));
                        fragment.getBinding().vHardship.noticeDescription.setText(fragment.getString(R.string.bad_customer_notice_description));
                        fragment.getBinding().vHardship.noticeCta.setText(fragment.getString(R.string.bad_customer_notice_cta));
                        fragment.getBinding().vHardship.noticeCta.setOnClickListener(new LockedAccountClickListener(fragment, 1));
                        return;
                    default:
                        return;
                }
            }
            case 10: {
                SelectPlanTypeFragment fragment = (SelectPlanTypeFragment) this.target;
                List list = (List) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Hands the emitted list of plan types to the fragment's adapter with no further
                // processing.
                fragment.planTypeAdapter.setItems(list);
                return;
            }
            case 11: {
                SecurityActivity activity = (SecurityActivity) this.target;
                Unit unit = (Unit) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Builds a prompt bound to the activity with the success and error handlers,
                // passing null as the third factory argument; the factory is read again below to
                // build the prompt info.
                BiometricPrompt prompt = ((BiometricPromptFactory) activity.secondaryService.getValue()).createPrompt(activity, new BiometricSuccessHandler(activity), null, new BiometricErrorHandler(activity));
                BiometricPromptFactory promptFactory = (BiometricPromptFactory) activity.secondaryService.getValue();
                PromptTexts promptTexts;
                try {
                    // The title is formatted with the app name as its argument, so the prompt
                    // names the app.
                    String title = activity.getString(R.string.biometric_auth_prompt_title,
                            activity.getString(R.string.app_name));
                    NullChecks.checkNotNullExpressionValue(title, "this.getString(R.string.\u2026tring(R.string.app_name))");
                    String subtitle = activity.getString(R.string.biometric_auth_prompt_sub_title);
                    NullChecks.checkNotNullExpressionValue(subtitle, "this.getString(R.string.\u2026ic_auth_prompt_sub_title)");
                    String negativeButtonText = activity.getString(R.string.biometric_auth_enrollment_prompt_negative_button_text);
                    NullChecks.checkNotNullExpressionValue(negativeButtonText, "this.getString(R.string.\u2026mpt_negative_button_text)");
                    promptTexts = new PromptTexts(title, subtitle, negativeButtonText, 4);
                } catch (Throwable th) {
                    if (Result.exceptionOrNull(ResultKt.createFailure(th)) == null) {
                        throw new KotlinNothingValueException();
                    }
                    promptTexts = new PromptTexts(null, null, null, 15);
                }
                // Authentication starts straight away each time the event fires; the emitted Unit
                // carries no data.
                prompt.authenticate(promptFactory.buildPromptInfo(promptTexts));
                return;
            }
            case 12: {
                ConfirmUserDriversLicenceFragment fragment = (ConfirmUserDriversLicenceFragment) this.target;
                DriverLicenceState driverLicenceState = (DriverLicenceState) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                LiveNavigator liveNavigator = ((ConfirmUserSharedViewModel) fragment.sharedViewModel.getValue()).navigator;
                // Only the state code of the selected licence state is read and passed into the
                // navigation action, together with the constant 2.
                String stateCode = driverLicenceState.getStateCode();
                liveNavigator.navigate(new ScreenNavAction(stateCode, 2));
                return;
            }
            case 13: {
                MedicareFragment fragment = (MedicareFragment) this.target;
                ConfirmUserViewModel.MedicareCardColour medicareCardColour = (ConfirmUserViewModel.MedicareCardColour) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int index;
                // A null colour maps to -1 without reading the mapping array.
                if (medicareCardColour == null) {
                    index = -1;
                } else {
                    index = MedicareFragment.WhenMappings.$EnumSwitchMapping$0[medicareCardColour.ordinal()];
                }
                // Mapping: index 1 selects the yellow toggle and image, 3 selects blue, and 2, -1
                // or any other index selects green. In every case the toggle is checked and the
                // card image is changed as a pair.
                if (index == 1) {
                    AppCompatToggleButton yellowButton = (AppCompatToggleButton) fragment._$_findCachedViewById(R.id.yellowMedicare);
                    yellowButton.setChecked(true);
                    AppCompatImageView medicareCardImage = (AppCompatImageView) fragment._$_findCachedViewById(R.id.medicareCardImage);
                    // Goes through the tracked helper, so the image change is routed via the
                    // FullStory instrumentation.
                    setImageResourceTracked(medicareCardImage, R.drawable.medicare_yellow_card);
                } else if (index != 2) {
                    if (index != 3) {
                        AppCompatToggleButton greenButton = (AppCompatToggleButton) fragment._$_findCachedViewById(R.id.greenMedicare);
                        greenButton.setChecked(true);
                        AppCompatImageView medicareCardImage = (AppCompatImageView) fragment._$_findCachedViewById(R.id.medicareCardImage);
                        setImageResourceTracked(medicareCardImage, R.drawable.medicare_green_card);
                        return;
                    }
                    AppCompatToggleButton blueButton = (AppCompatToggleButton) fragment._$_findCachedViewById(R.id.blueMedicare);
                    blueButton.setChecked(true);
                    AppCompatImageView medicareCardImage = (AppCompatImageView) fragment._$_findCachedViewById(R.id.medicareCardImage);
                    setImageResourceTracked(medicareCardImage, R.drawable.medicare_blue_card);
                    return;
                } else {
                    AppCompatToggleButton greenButton = (AppCompatToggleButton) fragment._$_findCachedViewById(R.id.greenMedicare);
                    greenButton.setChecked(true);
                    AppCompatImageView medicareCardImage = (AppCompatImageView) fragment._$_findCachedViewById(R.id.medicareCardImage);
                    setImageResourceTracked(medicareCardImage, R.drawable.medicare_green_card);
                    return;
                }
                return;
            }
            case 14: {
                View view = (View) this.target;
                Boolean bool = (Boolean) obj;
                // Only true navigates; false is ignored, so a repeated false never moves the user.
                NullChecks.checkNotNullParameter(view, "$view");
                NullChecks.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // Navigates with the host view's nav controller to the gender step, passing
                    // null arguments and options.
                    NavigationUtils.findNavController(view).navigate(R.id.openConfirmUserGenderFragment, null, null);
                    return;
                }
                return;
            }
            case 15: {
                DriverLicenceCardNumberFragment fragment = (DriverLicenceCardNumberFragment) this.target;
                DriverLicenceState driverLicenceState = (DriverLicenceState) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // The state's full name resource fills the placeholder in the card number
                // explanation text.
                int stateFullNameRes = driverLicenceState.getStateFullNameRes();
                fragment.getBinding().cardNumberExplanation.setText(fragment.getString(R.string.card_number_explanation, fragment.getString(stateFullNameRes)));
                // Builds exactly two pager pages, one for each card number location, and shows
                // them with tabs.
                PagerCardNumberFragment[] pages = new PagerCardNumberFragment[2];
                PagerCardNumberFragment.Companion companion = PagerCardNumberFragment.Companion;
                Integer firstTitleRes = driverLicenceState.getFirstTitleRes();
                String firstTitle;
                if (firstTitleRes != null) {
                    firstTitle = fragment.getString(firstTitleRes.intValue());
                } else {
                    firstTitle = null;
                }
                // A state with no first title resource gets an empty string instead of null.
                String firstTitleText = firstTitle == null ? "" : firstTitle;
                int firstCardNumberRes = driverLicenceState.getFirstCardNumberRes();
                int firstCardNumberDesRes = driverLicenceState.getFirstCardNumberDesRes();
                companion.getClass();
                pages[0] = companion.newInstance(firstTitleText, firstCardNumberRes, firstCardNumberDesRes);
                Integer secondTitleRes = driverLicenceState.getSecondTitleRes();
                String secondTitle = null;
                if (secondTitleRes != null) {
                    secondTitle = fragment.getString(secondTitleRes.intValue());
                }
                String secondTitleText = secondTitle != null ? secondTitle : "";
                Integer secondCardNumberRes = driverLicenceState.getSecondCardNumberRes();
                // When the state has no second card number image or description, the second page
                // falls back to ic_vector_licence_card_number and front_of_licence, so both pages
                // always have content.
                int secondCardNumber = secondCardNumberRes != null ? secondCardNumberRes.intValue() : R.drawable.ic_vector_licence_card_number;
                Integer secondCardNumberDesRes = driverLicenceState.getSecondCardNumberDesRes();
                pages[1] = companion.newInstance(secondTitleText, secondCardNumber, secondCardNumberDesRes != null ? secondCardNumberDesRes.intValue() : R.string.front_of_licence);
                List list = CollectionUtils.listOf(pages);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                NullChecks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The child fragment manager is used, so the page fragments belong to this
                // fragment and not to its activity.
                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(childFragmentManager, list);
                ViewPager viewPager = fragment.getBinding().viewPager;
                viewPager.setAdapter(fragmentTabAdapter);
                // A limit of 2 keeps both pages alive while swiping, so neither is recreated when
                // it scrolls off screen.
                viewPager.setOffscreenPageLimit(2);
                // Links the tabs to the pager after the adapter is set, so the tabs are built from
                // the two pages.
                fragment.getBinding().tabLayout.setupWithViewPager(fragment.getBinding().viewPager);
                View divider = fragment.getBinding().divider;
                NullChecks.checkNotNullExpressionValue(divider, "binding.divider");
                // The divider, the issued title and the tabs are made visible only once pages
                // exist.
                divider.setVisibility(0);
                View licenceIssuedTitle = fragment.getBinding().licenceIssuedTitle;
                NullChecks.checkNotNullExpressionValue(licenceIssuedTitle, "binding.licenceIssuedTitle");
                licenceIssuedTitle.setVisibility(0);
                View tabLayout = fragment.getBinding().tabLayout;
                NullChecks.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
                tabLayout.setVisibility(0);
                return;
            }
            case 16: {
                BaseOnboardingFragment fragment = (BaseOnboardingFragment) this.target;
                Boolean bool = (Boolean) obj;
                // Replaces the continue button's click listener on each emission, so the listener
                // always holds the latest Boolean, which may be null.
                NullChecks.checkNotNullParameter(fragment, "this$0");
                ((MaterialButton) fragment._$_findCachedViewById(R.id.continueButton)).setOnClickListener(new ActionClickListener(8, fragment, bool));
                return;
            }
            case 17: {
                EnterSmsCodeFragment fragment = (EnterSmsCodeFragment) this.target;
                String phoneNumber = (String) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // A null number leaves the subtitle unchanged.
                if (phoneNumber != null) {
                    StringBuilder sb = new StringBuilder();
                    // Splits the number as 4, 3 and the rest, separated by spaces. For example,
                    // "0400111222" becomes "0400 111 222". A string shorter than 7 characters
                    // makes substring throw StringIndexOutOfBoundsException.
                    String substring = phoneNumber.substring(0, 4);
                    NullChecks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    StringBuilder append = sb.append(substring).append(' ');
                    String substring2 = phoneNumber.substring(4, 7);
                    NullChecks.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    StringBuilder append2 = append.append(substring2).append(' ');
                    String substring3 = phoneNumber.substring(7, phoneNumber.length());
                    NullChecks.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    StringBuilder append3 = append2.append(substring3);
                    TextView textView = (TextView) fragment._$_findCachedViewById(R.id.subtitleTextView);
                    String string = fragment.getString(R.string.enter_6_digit_code);
                    // The instruction text comes first, then a newline, then the grouped number in
                    // bold (StyleSpan 1) with SPAN_EXCLUSIVE_EXCLUSIVE (33), so text appended
                    // later does not take on the bold style.
                    textView.setText(new SpannableStringBuilder(string).append("\n")
                            .append(append3, new StyleSpan(1), 33));
                    return;
                }
                return;
            }
            case 18: {
                InternalBrowserActivity activity = (InternalBrowserActivity) this.target;
                String url = (String) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                WebViewToolbarBinding binding = activity.binding;
                // The binding must already be set, meaning the activity's layout has been inflated
                // before the first URL is emitted.
                NullChecks.checkNotNull(binding);
                WebView webView = binding.webView;
                // Registers the WebView with FullStory before loading, so the first page load is
                // tracked too.
                InstrumentInjector.trackWebView(webView);
                webView.loadUrl(url);
                return;
            }
            case 19: {
                PastPaymentsFragment fragment = (PastPaymentsFragment) this.target;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Only false stops the refresh spinner; true is ignored because the swipe gesture
                // has already started it. A null value throws on unboxing.
                if (!bool.booleanValue()) {
                    ((SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeToRefresh)).setRefreshing(false);
                    return;
                }
                return;
            }
            case 20: {
                PaymentsFragment fragment = (PaymentsFragment) this.target;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                NullChecks.checkNotNullExpressionValue(bool, "it");
                // True selects the tab at index 1, the second tab; a missing tab is skipped.
                if (bool.booleanValue()) {
                    TabLayout.Tab tab = ((TabLayout) fragment._$_findCachedViewById(R.id.tabs)).getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                }
                // Runs any pending action on both the past and upcoming states every time, whether
                // the flag is true or false; states or actions that are null are skipped.
                UiState uiState = (UiState) fragment.getViewModel().pastPayments.getValue();
                if (uiState != null) {
                    UiAction action = uiState.getAction();
                    if (action != null) {
                        action.run();
                    }
                }
                UiState uiState2 = (UiState) fragment.getViewModel().upcomingPayments.getValue();
                if (uiState2 != null) {
                    UiAction action2 = uiState2.getAction();
                    if (action2 != null) {
                        action2.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                UpcomingPaymentsFragment fragment = (UpcomingPaymentsFragment) this.target;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Matches the past payments branch: false ends the swipe refresh, true does
                // nothing.
                if (!bool.booleanValue()) {
                    ((SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeToRefresh)).setRefreshing(false);
                    return;
                }
                return;
            }
            case 22: {
                ActivePlansFragment fragment = (ActivePlansFragment) this.target;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Same refresh rule, but the binding is a late-initialised field, and a false
                // arriving before it is set throws the uninitialised-property exception.
                if (!bool.booleanValue()) {
                    RefreshListBinding refreshListBinding = fragment.binding;
                    if (refreshListBinding != null) {
                        refreshListBinding.refreshLayout.setRefreshing(false);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 23: {
                RequestUserDeletionActivity activity = (RequestUserDeletionActivity) this.target;
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullExpressionValue(bool, "it");
                // True shows the password dialog taken from the lazily created value, so repeated
                // emissions reuse the same dialog; false does nothing.
                if (bool.booleanValue()) {
                    ((AlertDialog) activity.passwordDialog.getValue()).show();
                    return;
                }
                return;
            }
            case 24: {
                SplashActivity activity = (SplashActivity) this.target;
                Pair pair = (Pair) obj;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The pair holds the deep link data first and its handler second; the handler is
                // called with the data, the activity and null.
                NullChecks.checkNotNullExpressionValue(pair, "it");
                ((DeepLinkHandler) pair.second).handle(pair.first, activity, null);
                return;
            }
            case 25:
                // Passes the target and the fetched customer result on to the static
                // PaymentSession.b.
                PaymentSession.b((PaymentSession) this.target, (PaymentSessionViewModel.FetchCustomerResult) obj);
                return;
            case 26:
                // Passes the launcher result on to the activity's static k method.
                GooglePayPaymentMethodLauncherActivity.k((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 27:
                // Passes the emitted address on to the fragment's static e method.
                CardDataCollectionFragment.e((CardDataCollectionFragment) this.target, (Address) obj);
                return;
            case 28:
                // Passes the challenge result on to the activity's static n method.
                ChallengeActivity.n((ChallengeActivity) this.target, (ChallengeResult) obj);
                return;
            // Every kind not matched above lands here, so the target must be a ChallengeFragment,
            // or the cast throws ClassCastException.
            default:
                ChallengeFragment.f((ChallengeFragment) this.target, (Unit) obj);
                return;
        }
    }
}
