/*
 * Resolves this module's data binding layouts in two directions: from a layout resource id plus an
 * inflated root view to a new ViewDataBinding subclass, and from a root tag string back to the
 * layout resource id. getDataBinder first turns the resource id into a small key from 1 to 75
 * through INTERNAL_LAYOUT_ID_LOOKUP. Two switch statements then check the root view's tag against
 * an exact string and construct the binding. getLayoutId answers the reverse question from the
 * InnerLayoutIdLookup.sKeys map. collectDependencies lists two further mappers, so layouts this
 * table does not register can be resolved by them. Both lookup tables are filled once in static
 * initializers and are only read by the methods shown.
 */
package com.evnoto.openpay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddCardBinding;
import app.databinding.AddCardBinding2;
import app.databinding.AddressFormBinding;
import app.databinding.AttemptsBindingImpl;
import app.databinding.BalanceInfoBindingImpl;
import app.databinding.BarCodeBinding;
import app.databinding.BrandAvatarBinding;
import app.databinding.CardFormBinding;
import app.databinding.CardFormBinding2;
import app.databinding.CardItemBinding;
import app.databinding.ConfirmEmailBinding;
import app.databinding.ConfirmDetailsBindingImpl;
import app.databinding.ConfirmDetailsBindingImpl2;
import app.databinding.ConfirmUserAllBinding;
import app.databinding.ConfirmUserBinding11;
import app.databinding.ConfirmUserBinding2;
import app.databinding.ConfirmUserBinding6;
import app.databinding.ConfirmUserBinding8;
import app.databinding.ConfirmUserBindingImpl;
import app.databinding.ConfirmUserBindingImpl2;
import app.databinding.ConfirmUserPasswordBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.CustomerCardBinding;
import app.databinding.DashboardBinding;
import app.databinding.DetailsPreferencesBinding;
import app.databinding.EditFormBinding;
import app.databinding.FragmentPlansBinding;
import app.databinding.ItemPastPaymentBinding;
import app.databinding.LabelBinding;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import app.databinding.ListRefreshBinding;
import app.databinding.LocationsBinding;
import app.databinding.LoginFormBindingImpl;
import app.databinding.NoPlansBinding;
import app.databinding.PaymentCardBindingImpl;
import app.databinding.PaymentFormBinding2;
import app.databinding.PaymentSuccessBindingImpl;
import app.databinding.PersonalDetailsBindingImpl;
import app.databinding.PhoneNumberBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.PlanDetailsFragmentBinding;
import app.databinding.PlanPriceBinding;
import app.databinding.PlanProgressBinding;
import app.databinding.PlanSummaryBinding;
import app.databinding.PlanSummaryBinding2;
import app.databinding.PlanSummaryBindingImpl;
import app.databinding.PlanSummaryBindingImpl2;
import app.databinding.PlanTypesListBinding;
import app.databinding.PreApprovalBannerBindingImpl;
import app.databinding.PriceSummaryBinding;
import app.databinding.PriceTextBinding;
import app.databinding.ProgressPlanBinding;
import app.databinding.ProgressButtonBinding3;
import app.databinding.ProgressToolbarBindingImpl;
import app.databinding.QrCodeBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshableListBindingImpl;
import app.databinding.RegistrationFormBinding;
import app.databinding.ReasonFormBindingImpl;
import app.databinding.RetailerBindingImpl;
import app.databinding.RetryBinding;
import app.databinding.ScreenBinding;
import app.databinding.SingleTextBinding;
import app.databinding.StartingBalanceContentBinding;
import app.databinding.StateListBinding;
import app.databinding.StatusBinding;
import app.databinding.StoreSearchBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.UpdateButtonBinding;
import app.databinding.VoucherBinding;
import app.databinding.VoucherDetailsBindingImpl;
import app.databinding.ActivityInternalBrowserBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout here takes four matching edits. Add a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in a getDataBinder switch that tests the exact tag string, and
 * a put into InnerLayoutIdLookup.sKeys with that same string. Without the lookup put,
 * getDataBinder returns null for the layout. Without the sKeys put, getLayoutId returns 0 for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local keys numbered from 1 to 75 with no gaps. 0 is never used as a
   * key because SparseIntArray.get reports a missing key as 0, and getDataBinder treats any value
   * not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYAPPLYFORBALANCE = 1;

  private static final int LAYOUT_ACTIVITYBRANDDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCANCELEDPAYMENTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCARDS = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMUSERIDENTITYSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYFAILEDUSERCREATION = 7;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 8;

  private static final int LAYOUT_ACTIVITYINTERNALBROWSER = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 10;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYPLANNOTREADY = 12;

  private static final int LAYOUT_ACTIVITYPLANSUMMARY = 13;

  private static final int LAYOUT_ACTIVITYREFUNDEDPAYMENTDETAILS = 14;

  private static final int LAYOUT_ACTIVITYREQUESTUSERDATA = 15;

  private static final int LAYOUT_ACTIVITYREQUESTUSERDELETION = 16;

  private static final int LAYOUT_ACTIVITYSCANBARCODE = 17;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 18;

  private static final int LAYOUT_ACTIVITYSECURITY = 19;

  private static final int LAYOUT_ACTIVITYSOFTCREDITCHECK = 20;

  private static final int LAYOUT_ACTIVITYSUCCESSPLANCREATION = 21;

  private static final int LAYOUT_ACTIVITYSUCCESSFULBALANCEINCREASED = 22;

  private static final int LAYOUT_ACTIVITYSUCCESSFULPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTIYSUCCESS = 25;

  /**
   * Values 26 to 54 cover the fragment layouts and continue straight on from the 25 activity
   * constants, so the numbering stays gap-free.
   */
  private static final int LAYOUT_FRAGMENTACTIVEPLANSLIST = 26;

  private static final int LAYOUT_FRAGMENTADDCARD = 27;

  private static final int LAYOUT_FRAGMENTADDVOUCHER = 28;

  private static final int LAYOUT_FRAGMENTBILLINGADDRESS = 29;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 30;

  private static final int LAYOUT_FRAGMENTCOMPLETEDPLANSLIST = 31;

  private static final int LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENCESTATE = 32;

  private static final int LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENSE = 33;

  private static final int LAYOUT_FRAGMENTCONFIRMUSERGENDER = 34;

  private static final int LAYOUT_FRAGMENTCONFIRMUSERID = 35;

  private static final int LAYOUT_FRAGMENTCONGRATS = 36;

  private static final int LAYOUT_FRAGMENTENTEREMAILCODE = 37;

  private static final int LAYOUT_FRAGMENTENTERPHONE = 38;

  private static final int LAYOUT_FRAGMENTENTERSMS = 39;

  private static final int LAYOUT_FRAGMENTEXPLORE = 40;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTLOGIN = 43;

  private static final int LAYOUT_FRAGMENTMEDICARE = 44;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 45;

  private static final int LAYOUT_FRAGMENTPASSPORT = 46;

  private static final int LAYOUT_FRAGMENTPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTPASTPAYMENTSLIST = 48;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 49;

  private static final int LAYOUT_FRAGMENTPLANCREATIONSUCCESS = 50;

  /**
   * From 51 onward, keys are dispatched by the second switch of getDataBinder, which is entered
   * only for values above 50. A case for a value of 50 or less placed only in that second switch
   * would never be reached. A case for any value placed in the first switch is reached, because
   * the first switch runs for every positive key.
   */
  private static final int LAYOUT_FRAGMENTPLANTYPE = 51;

  private static final int LAYOUT_FRAGMENTPLANS = 52;

  private static final int LAYOUT_FRAGMENTUPCOMINGPAYMENTSLIST = 53;

  private static final int LAYOUT_FRAGMENTVOUCHERREDEEMED = 54;

  /**
   * Values 55 to 66 are list item layouts. Like every key from 51 up, they are handled by the
   * second switch.
   */
  private static final int LAYOUT_ITEMADDCARD = 55;

  private static final int LAYOUT_ITEMCUSTOMERCARD = 56;

  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 57;

  private static final int LAYOUT_ITEMPASTPAYMENT = 58;

  private static final int LAYOUT_ITEMPAYMENTFEE = 59;

  private static final int LAYOUT_ITEMPAYMENTSMONTH = 60;

  private static final int LAYOUT_ITEMPLANACTIVE = 61;

  private static final int LAYOUT_ITEMPLANCOMPLETED = 62;

  private static final int LAYOUT_ITEMPLANPAYMENTPERIOD = 63;

  private static final int LAYOUT_ITEMPLANTYPE = 64;

  private static final int LAYOUT_ITEMRESHAPECATEGORY = 65;

  private static final int LAYOUT_ITEMUPCOMINGPAYMENT = 66;

  /**
   * Values 67 to 75 are the reusable layout_ files, the last block of keys. A new constant would
   * continue at 76.
   */
  private static final int LAYOUT_LAYOUTADDRESSEDIT = 67;

  private static final int LAYOUT_LAYOUTBILLINGADDRESS = 68;

  private static final int LAYOUT_LAYOUTCUSTOMERCARD = 69;

  private static final int LAYOUT_LAYOUTEMPTYHOME = 70;

  private static final int LAYOUT_LAYOUTONBOARDING = 71;

  private static final int LAYOUT_LAYOUTPREAPPROVALHOME = 72;

  private static final int LAYOUT_LAYOUTUPCOMINGPAYMENTS = 73;

  private static final int LAYOUT_LAYOUTUSERPERSONALDETAILS = 74;

  /**
   * 75 is the highest key and equals the initial capacity given to both lookup tables. A 76th
   * entry would only make a table grow, with no change to lookups.
   */
  private static final int LAYOUT_LAYOUTVERIFICATIONDOCUMENT = 75;

  /**
   * Maps an R.layout resource id to its LAYOUT_ constant. Being static, it is filled once when the
   * class initializes and shared by every instance of this mapper. An id from another module or an
   * unrelated layout is absent, so get returns 0 and both switches in getDataBinder are skipped.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Each of the 75 puts pairs one resource id with one key. The order of puts does not affect
    // lookups, since SparseIntArray keeps its keys sorted and searches them by binary search. A
    // repeated resource id would overwrite the earlier key, so every id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_balance, LAYOUT_ACTIVITYAPPLYFORBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_details, LAYOUT_ACTIVITYBRANDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canceled_payment_details, LAYOUT_ACTIVITYCANCELEDPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_details, LAYOUT_ACTIVITYCARDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards, LAYOUT_ACTIVITYCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_user_identity_success, LAYOUT_ACTIVITYCONFIRMUSERIDENTITYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_failed_user_creation, LAYOUT_ACTIVITYFAILEDUSERCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_browser, LAYOUT_ACTIVITYINTERNALBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_not_ready, LAYOUT_ACTIVITYPLANNOTREADY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_summary, LAYOUT_ACTIVITYPLANSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refunded_payment_details, LAYOUT_ACTIVITYREFUNDEDPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_user_data, LAYOUT_ACTIVITYREQUESTUSERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_user_deletion, LAYOUT_ACTIVITYREQUESTUSERDELETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_barcode, LAYOUT_ACTIVITYSCANBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soft_credit_check, LAYOUT_ACTIVITYSOFTCREDITCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_plan_creation, LAYOUT_ACTIVITYSUCCESSPLANCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successful_balance_increased, LAYOUT_ACTIVITYSUCCESSFULBALANCEINCREASED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successful_payment, LAYOUT_ACTIVITYSUCCESSFULPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_identiy_success, LAYOUT_ACTIVITYVERIFYIDENTIYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_plans_list, LAYOUT_FRAGMENTACTIVEPLANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_voucher, LAYOUT_FRAGMENTADDVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_address, LAYOUT_FRAGMENTBILLINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_plans_list, LAYOUT_FRAGMENTCOMPLETEDPLANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_user_drivers_licence_state, LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENCESTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_user_drivers_license, LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_user_gender, LAYOUT_FRAGMENTCONFIRMUSERGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_user_id, LAYOUT_FRAGMENTCONFIRMUSERID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congrats, LAYOUT_FRAGMENTCONGRATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email_code, LAYOUT_FRAGMENTENTEREMAILCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_sms, LAYOUT_FRAGMENTENTERSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicare, LAYOUT_FRAGMENTMEDICARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport, LAYOUT_FRAGMENTPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_payments_list, LAYOUT_FRAGMENTPASTPAYMENTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_creation_success, LAYOUT_FRAGMENTPLANCREATIONSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_type, LAYOUT_FRAGMENTPLANTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_payments_list, LAYOUT_FRAGMENTUPCOMINGPAYMENTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_redeemed, LAYOUT_FRAGMENTVOUCHERREDEEMED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_card, LAYOUT_ITEMADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_card, LAYOUT_ITEMCUSTOMERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_payment, LAYOUT_ITEMPASTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_fee, LAYOUT_ITEMPAYMENTFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payments_month, LAYOUT_ITEMPAYMENTSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_active, LAYOUT_ITEMPLANACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_completed, LAYOUT_ITEMPLANCOMPLETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_payment_period, LAYOUT_ITEMPLANPAYMENTPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_type, LAYOUT_ITEMPLANTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reshape_category, LAYOUT_ITEMRESHAPECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_payment, LAYOUT_ITEMUPCOMINGPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_edit, LAYOUT_LAYOUTADDRESSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_address, LAYOUT_LAYOUTBILLINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_card, LAYOUT_LAYOUTCUSTOMERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_home, LAYOUT_LAYOUTEMPTYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preapproval_home, LAYOUT_LAYOUTPREAPPROVALHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcoming_payments, LAYOUT_LAYOUTUPCOMINGPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_personal_details, LAYOUT_LAYOUTUSERPERSONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verification_document, LAYOUT_LAYOUTVERIFICATIONDOCUMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. Keys 1 to 50 either return a binding
   * or throw inside the first switch. Keys 51 to 75 pass through the first switch with no matching
   * case and are handled by the second. Example: R.layout.fragment_plan_type gives 51. The first
   * block reads and null-checks the tag, finds no case 51 and exits. The second block sees 51 > 50
   * and, for the tag "layout/fragment_plan_type_0", returns a new PlanTypesListBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as 0 here, so they reach the final return null without touching
    // the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard admits all 75 registered keys, so the null-tag check below runs for every
    // registered layout, including 51 to 75. It is therefore where a missing tag is reported for
    // any of them.
    if(localizedLayoutId > 0) {
      // The root view's tag must be present and must equal the exact string tested by the matching
      // case. Any other tag means the view is not accepted as the root of that layout.
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null. A caller can then tell a view without a
      // tag apart from a layout this mapper does not register, which yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover keys 1 to 50 only, and there is no default. Keys 51 to 75 therefore leave
      // this switch quietly and fall to the second block.
      switch(localizedLayoutId) {
        // Every case has the same shape. equals is called on the string literal, so the comparison
        // never dereferences the tag. A tag that is present but different, for instance one ending
        // in "_1" instead of "_0", reaches the IllegalArgumentException, whose message includes
        // the tag received.
        case  LAYOUT_ACTIVITYAPPLYFORBALANCE: {
          if ("layout/activity_apply_for_balance_0".equals(tag)) {
            // The view and component are passed to the binding constructor unchanged. A new
            // binding object is created on every successful call, and this method keeps no
            // reference to it.
            return new PlanPriceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDDETAILS: {
          if ("layout/activity_brand_details_0".equals(tag)) {
            return new LocationsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_brand_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELEDPAYMENTDETAILS: {
          if ("layout/activity_canceled_payment_details_0".equals(tag)) {
            return new PlanDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_canceled_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAILS: {
          if ("layout/activity_card_details_0".equals(tag)) {
            return new CardFormBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDS: {
          if ("layout/activity_cards_0".equals(tag)) {
            return new ScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_cards is invalid. Received: " + tag);
        }
        // Key 6 shows a case where the layout name and the binding class name differ. The class
        // each case constructs is fixed by this switch, not by matching names, so a layout's
        // binding type is found by reading its case.
        case  LAYOUT_ACTIVITYCONFIRMUSERIDENTITYSUCCESS: {
          if ("layout/activity_confirm_user_identity_success_0".equals(tag)) {
            return new ConfirmDetailsBindingImpl2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_user_identity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAILEDUSERCREATION: {
          if ("layout/activity_failed_user_creation_0".equals(tag)) {
            return new AttemptsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_failed_user_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new UpdateButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALBROWSER: {
          if ("layout/activity_internal_browser_0".equals(tag)) {
            return new ActivityInternalBrowserBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_internal_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ContactInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new PlanDetailsFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANNOTREADY: {
          if ("layout/activity_plan_not_ready_0".equals(tag)) {
            return new RetryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_not_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSUMMARY: {
          if ("layout/activity_plan_summary_0".equals(tag)) {
            return new PlanSummaryBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDEDPAYMENTDETAILS: {
          if ("layout/activity_refunded_payment_details_0".equals(tag)) {
            return new RetailerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_refunded_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTUSERDATA: {
          if ("layout/activity_request_user_data_0".equals(tag)) {
            return new ProgressToolbarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_request_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTUSERDELETION: {
          if ("layout/activity_request_user_deletion_0".equals(tag)) {
            return new ReasonFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_request_user_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBARCODE: {
          if ("layout/activity_scan_barcode_0".equals(tag)) {
            return new BarCodeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_scan_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new QrCodeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new DetailsPreferencesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOFTCREDITCHECK: {
          if ("layout/activity_soft_credit_check_0".equals(tag)) {
            return new ProgressButtonBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_soft_credit_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSPLANCREATION: {
          if ("layout/activity_success_plan_creation_0".equals(tag)) {
            return new PlanSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_success_plan_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULBALANCEINCREASED: {
          if ("layout/activity_successful_balance_increased_0".equals(tag)) {
            return new BalanceInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successful_balance_increased is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULPAYMENT: {
          if ("layout/activity_successful_payment_0".equals(tag)) {
            return new PaymentSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successful_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new PaymentFormBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYIDENTIYSUCCESS: {
          if ("layout/activity_verify_identiy_success_0".equals(tag)) {
            return new ConfirmDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_verify_identiy_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEPLANSLIST: {
          if ("layout/fragment_active_plans_list_0".equals(tag)) {
            return new RefreshableListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_active_plans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new AddCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVOUCHER: {
          if ("layout/fragment_add_voucher_0".equals(tag)) {
            return new VoucherDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGADDRESS: {
          if ("layout/fragment_billing_address_0".equals(tag)) {
            return new AddCardBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDLIST: {
          if ("layout/fragment_brand_list_0".equals(tag)) {
            return new ListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDPLANSLIST: {
          if ("layout/fragment_completed_plans_list_0".equals(tag)) {
            return new ListRefreshBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_plans_list is invalid. Received: " + tag);
        }
        // Keys 32 and 33 are separate layouts whose names differ only in "licence_state" against
        // "license". Each has its own tag string, so the two cases must not be merged.
        case  LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENCESTATE: {
          if ("layout/fragment_confirm_user_drivers_licence_state_0".equals(tag)) {
            return new StateListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_user_drivers_licence_state is invalid. Received: " + tag);
        }
        // Key 33 accepts only "layout/fragment_confirm_user_drivers_license_0". A root tagged with
        // the licence_state string under this resource id throws, even though the two names look
        // alike.
        case  LAYOUT_FRAGMENTCONFIRMUSERDRIVERSLICENSE: {
          if ("layout/fragment_confirm_user_drivers_license_0".equals(tag)) {
            return new ConfirmUserBinding6(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_user_drivers_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMUSERGENDER: {
          if ("layout/fragment_confirm_user_gender_0".equals(tag)) {
            return new ConfirmUserBinding8(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_user_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMUSERID: {
          if ("layout/fragment_confirm_user_id_0".equals(tag)) {
            return new ConfirmUserBindingImpl2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATS: {
          if ("layout/fragment_congrats_0".equals(tag)) {
            return new StartingBalanceContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAILCODE: {
          if ("layout/fragment_enter_email_code_0".equals(tag)) {
            return new ConfirmEmailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPHONE: {
          if ("layout/fragment_enter_phone_0".equals(tag)) {
            return new PhoneNumberBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
        }
        // Key 39 shows a binding class whose name shares no words with its layout. When looking
        // for which layout a binding belongs to, search these cases for the class, not for a
        // similar name.
        case  LAYOUT_FRAGMENTENTERSMS: {
          if ("layout/fragment_enter_sms_0".equals(tag)) {
            return new ConfirmUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new StoreSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new EditFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new DashboardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICARE: {
          if ("layout/fragment_medicare_0".equals(tag)) {
            return new ConfirmUserBinding11(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_medicare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new CardFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSPORT: {
          if ("layout/fragment_passport_0".equals(tag)) {
            return new ConfirmUserBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new ConfirmUserPasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTPAYMENTSLIST: {
          if ("layout/fragment_past_payments_list_0".equals(tag)) {
            return new RefreshListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_past_payments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new TabbedPagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        // Key 50 is the last value this first switch handles. The next block begins at 51,
        // matching its guard of more than 50.
        case  LAYOUT_FRAGMENTPLANCREATIONSUCCESS: {
          if ("layout/fragment_plan_creation_success_0".equals(tag)) {
            return new PlanSummaryBindingImpl2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_creation_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch found no case. For registered layouts that means keys 51
    // to 75, since keys 1 to 50 always return or throw above. Key 0, meaning unregistered, fails
    // this guard as well.
    if(localizedLayoutId > 50) {
      // For keys 51 to 75 the first block has already null-checked this same view's tag. This
      // check repeats it before the second switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover keys 51 to 75, again with no default. A future key above 75 that passes
      // the guard without a case here would end at the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPLANTYPE: {
          if ("layout/fragment_plan_type_0".equals(tag)) {
            return new PlanTypesListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANS: {
          if ("layout/fragment_plans_0".equals(tag)) {
            return new FragmentPlansBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGPAYMENTSLIST: {
          if ("layout/fragment_upcoming_payments_list_0".equals(tag)) {
            return new ListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_payments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERREDEEMED: {
          if ("layout/fragment_voucher_redeemed_0".equals(tag)) {
            return new VoucherBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_redeemed is invalid. Received: " + tag);
        }
        // Item layouts are bound the same way as screens. The root of each list row must carry its
        // own tag, for example "layout/item_add_card_0" for key 55.
        case  LAYOUT_ITEMADDCARD: {
          if ("layout/item_add_card_0".equals(tag)) {
            return new SingleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERCARD: {
          if ("layout/item_customer_card_0".equals(tag)) {
            return new CustomerCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_customer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCATEGORY: {
          if ("layout/item_featured_category_0".equals(tag)) {
            return new BrandAvatarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTPAYMENT: {
          if ("layout/item_past_payment_0".equals(tag)) {
            return new ItemPastPaymentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_past_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTFEE: {
          if ("layout/item_payment_fee_0".equals(tag)) {
            return new PriceTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_payment_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSMONTH: {
          if ("layout/item_payments_month_0".equals(tag)) {
            return new TitleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_payments_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANACTIVE: {
          if ("layout/item_plan_active_0".equals(tag)) {
            return new ProgressPlanBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_plan_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANCOMPLETED: {
          if ("layout/item_plan_completed_0".equals(tag)) {
            return new PlanProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_plan_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANPAYMENTPERIOD: {
          if ("layout/item_plan_payment_period_0".equals(tag)) {
            return new PriceSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_plan_payment_period is invalid. Received: " + tag);
        }
        // Example: R.layout.item_plan_type maps to 64. With the tag "layout/item_plan_type_0" this
        // case returns a new PlanSummaryBindingImpl. With any other tag it throws, and the message
        // names item_plan_type.
        case  LAYOUT_ITEMPLANTYPE: {
          if ("layout/item_plan_type_0".equals(tag)) {
            return new PlanSummaryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_plan_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESHAPECATEGORY: {
          if ("layout/item_reshape_category_0".equals(tag)) {
            return new LabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_reshape_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGPAYMENT: {
          if ("layout/item_upcoming_payment_0".equals(tag)) {
            return new PaymentCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSEDIT: {
          if ("layout/layout_address_edit_0".equals(tag)) {
            return new RegistrationFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLINGADDRESS: {
          if ("layout/layout_billing_address_0".equals(tag)) {
            return new AddressFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMERCARD: {
          if ("layout/layout_customer_card_0".equals(tag)) {
            return new CardItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_customer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYHOME: {
          if ("layout/layout_empty_home_0".equals(tag)) {
            return new NoPlansBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_empty_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONBOARDING: {
          if ("layout/layout_onboarding_0".equals(tag)) {
            return new ConfirmUserAllBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREAPPROVALHOME: {
          if ("layout/layout_preapproval_home_0".equals(tag)) {
            return new PreApprovalBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_preapproval_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPCOMINGPAYMENTS: {
          if ("layout/layout_upcoming_payments_0".equals(tag)) {
            return new RecyclerListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_upcoming_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERPERSONALDETAILS: {
          if ("layout/layout_user_personal_details_0".equals(tag)) {
            return new PersonalDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_user_personal_details is invalid. Received: " + tag);
        }
        // Key 75 is the last case, matching the highest constant. No registered key goes beyond
        // it, so every entry in INTERNAL_LAYOUT_ID_LOOKUP has a case in one of the two switches.
        case  LAYOUT_LAYOUTVERIFICATIONDOCUMENT: {
          if ("layout/layout_verification_document_0".equals(tag)) {
            return new StatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_verification_document is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. For the data
    // binding library, a null from a mapper means this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. An empty array returns null at once, so
   * views[0] is read only when it exists. For a registered layout, the first root's tag must be
   * non-null or a RuntimeException is thrown. After that check the method returns null for every
   * layout id, because no binding is constructed from multiple roots here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same resource-to-key translation as in the single-view overload. 0 means the layout is
    // not registered, and the tag is then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected, and the other array entries are not read. Unlike
      // the single-view overload, no switch follows this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the map
   * is touched. An unknown tag also returns 0. Example: "layout/fragment_home_0" returns
   * R.layout.fragment_home, while "layout/fragment_home_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization. Its
    // 75 puts therefore run on the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test matters because HashMap.get returns null for a missing key. Unboxing
    // that null straight to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the other mappers the data binding library consults alongside this one: the androidx
   * base-adapters mapper and the mapper in the com.evnoto.openpay.presentation package. Each call
   * builds a new list holding two new mapper instances. The capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evnoto.openpay.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource map in its own nested class, so the 75 entries are built only when
   * getLayoutId first reads sKeys. Each key is the exact literal its getDataBinder case compares
   * against. Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's key.
   * A tag therefore round-trips: the id getLayoutId returns for it, passed to getDataBinder,
   * reaches the case that tests the same tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 75, HashMap rounds its table up to 128 buckets. At the default
     * load factor of 0.75 it resizes only after 96 entries, so the 75 puts below never cause a
     * resize. The field is public and mutable, and in the code shown it is written only by the
     * static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Keys must stay character for character identical to the literals in getDataBinder. A key
      // that differs, even only in its "_0" suffix, makes getLayoutId return 0 for the real tag,
      // while getDataBinder, given the resource id, still accepts that tag.
      sKeys.put("layout/activity_apply_for_balance_0", R.layout.activity_apply_for_balance);
      sKeys.put("layout/activity_brand_details_0", R.layout.activity_brand_details);
      sKeys.put("layout/activity_canceled_payment_details_0", R.layout.activity_canceled_payment_details);
      sKeys.put("layout/activity_card_details_0", R.layout.activity_card_details);
      sKeys.put("layout/activity_cards_0", R.layout.activity_cards);
      sKeys.put("layout/activity_confirm_user_identity_success_0", R.layout.activity_confirm_user_identity_success);
      sKeys.put("layout/activity_failed_user_creation_0", R.layout.activity_failed_user_creation);
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/activity_internal_browser_0", R.layout.activity_internal_browser);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_plan_not_ready_0", R.layout.activity_plan_not_ready);
      sKeys.put("layout/activity_plan_summary_0", R.layout.activity_plan_summary);
      sKeys.put("layout/activity_refunded_payment_details_0", R.layout.activity_refunded_payment_details);
      sKeys.put("layout/activity_request_user_data_0", R.layout.activity_request_user_data);
      sKeys.put("layout/activity_request_user_deletion_0", R.layout.activity_request_user_deletion);
      sKeys.put("layout/activity_scan_barcode_0", R.layout.activity_scan_barcode);
      sKeys.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_security_0", R.layout.activity_security);
      sKeys.put("layout/activity_soft_credit_check_0", R.layout.activity_soft_credit_check);
      sKeys.put("layout/activity_success_plan_creation_0", R.layout.activity_success_plan_creation);
      sKeys.put("layout/activity_successful_balance_increased_0", R.layout.activity_successful_balance_increased);
      sKeys.put("layout/activity_successful_payment_0", R.layout.activity_successful_payment);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_verify_identiy_success_0", R.layout.activity_verify_identiy_success);
      sKeys.put("layout/fragment_active_plans_list_0", R.layout.fragment_active_plans_list);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_voucher_0", R.layout.fragment_add_voucher);
      sKeys.put("layout/fragment_billing_address_0", R.layout.fragment_billing_address);
      sKeys.put("layout/fragment_brand_list_0", R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_completed_plans_list_0", R.layout.fragment_completed_plans_list);
      sKeys.put("layout/fragment_confirm_user_drivers_licence_state_0", R.layout.fragment_confirm_user_drivers_licence_state);
      sKeys.put("layout/fragment_confirm_user_drivers_license_0", R.layout.fragment_confirm_user_drivers_license);
      sKeys.put("layout/fragment_confirm_user_gender_0", R.layout.fragment_confirm_user_gender);
      sKeys.put("layout/fragment_confirm_user_id_0", R.layout.fragment_confirm_user_id);
      sKeys.put("layout/fragment_congrats_0", R.layout.fragment_congrats);
      sKeys.put("layout/fragment_enter_email_code_0", R.layout.fragment_enter_email_code);
      sKeys.put("layout/fragment_enter_phone_0", R.layout.fragment_enter_phone);
      sKeys.put("layout/fragment_enter_sms_0", R.layout.fragment_enter_sms);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_medicare_0", R.layout.fragment_medicare);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_passport_0", R.layout.fragment_passport);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_past_payments_list_0", R.layout.fragment_past_payments_list);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_plan_creation_success_0", R.layout.fragment_plan_creation_success);
      // Tags for keys 51 to 75 are listed here in the same order as the others. The split into two
      // switches in getDataBinder affects only that method and has no effect on this map.
      sKeys.put("layout/fragment_plan_type_0", R.layout.fragment_plan_type);
      sKeys.put("layout/fragment_plans_0", R.layout.fragment_plans);
      sKeys.put("layout/fragment_upcoming_payments_list_0", R.layout.fragment_upcoming_payments_list);
      sKeys.put("layout/fragment_voucher_redeemed_0", R.layout.fragment_voucher_redeemed);
      sKeys.put("layout/item_add_card_0", R.layout.item_add_card);
      sKeys.put("layout/item_customer_card_0", R.layout.item_customer_card);
      sKeys.put("layout/item_featured_category_0", R.layout.item_featured_category);
      sKeys.put("layout/item_past_payment_0", R.layout.item_past_payment);
      sKeys.put("layout/item_payment_fee_0", R.layout.item_payment_fee);
      sKeys.put("layout/item_payments_month_0", R.layout.item_payments_month);
      sKeys.put("layout/item_plan_active_0", R.layout.item_plan_active);
      sKeys.put("layout/item_plan_completed_0", R.layout.item_plan_completed);
      sKeys.put("layout/item_plan_payment_period_0", R.layout.item_plan_payment_period);
      sKeys.put("layout/item_plan_type_0", R.layout.item_plan_type);
      sKeys.put("layout/item_reshape_category_0", R.layout.item_reshape_category);
      sKeys.put("layout/item_upcoming_payment_0", R.layout.item_upcoming_payment);
      sKeys.put("layout/layout_address_edit_0", R.layout.layout_address_edit);
      sKeys.put("layout/layout_billing_address_0", R.layout.layout_billing_address);
      sKeys.put("layout/layout_customer_card_0", R.layout.layout_customer_card);
      sKeys.put("layout/layout_empty_home_0", R.layout.layout_empty_home);
      sKeys.put("layout/layout_onboarding_0", R.layout.layout_onboarding);
      sKeys.put("layout/layout_preapproval_home_0", R.layout.layout_preapproval_home);
      sKeys.put("layout/layout_upcoming_payments_0", R.layout.layout_upcoming_payments);
      sKeys.put("layout/layout_user_personal_details_0", R.layout.layout_user_personal_details);
      // This is the 75th and last put, matching the 75 entries of INTERNAL_LAYOUT_ID_LOOKUP one
      // for one. A layout added to one table must be added to the other, or the two lookup
      // directions will disagree.
      sKeys.put("layout/layout_verification_document_0", R.layout.layout_verification_document);
    }
  }
}
