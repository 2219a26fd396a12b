/*
 * Converts network responses, database cursors and JSON streams into the app's own models, and
 * routes stray stream errors to logging or crash handling, with one class standing in for many
 * small callbacks. The constructor's lambdaId fixes which branch each switching method runs, so an
 * instance built with id 13 maps plan-option responses in apply but falls to the default branches
 * of readValue and accept. The two-argument apply and getMinSdkVersion ignore lambdaId entirely.
 * Instances carry no state besides that id, so one instance can be called repeatedly. Several
 * mapping branches report missing required data by throwing an exception instead of returning a
 * partial model.
 */
package app.api.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse;
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountExistsResponse;
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountResponse;
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressSearchResponse;
import com.evnoto.openpay.data.clientapi.v2.customers.model.GetCustomerAddressResponse;
import com.evnoto.openpay.data.clientapi.v2.definitions.model.DefinitionsResponse;
import com.evnoto.openpay.data.clientapi.v2.orders.model.GetPlanOptionsResponse;
import com.evnoto.openpay.data.clientapi.v2.orders.model.PaymentData;
import com.evnoto.openpay.data.clientapi.v2.orders.model.PercentVoucherDetailData;
import com.evnoto.openpay.data.clientapi.v2.orders.model.PlanOptionData;
import com.evnoto.openpay.data.clientapi.v2.orders.model.VoucherData;
import com.evnoto.openpay.data.clientapi.v2.plan.model.ConfirmPaymentCaptureResponse;
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanResponse;
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginResponse;
import com.evnoto.openpay.data.entities.response.GeneralResponse;
import com.evnoto.openpay.foundation.remotelogging.UnhandledRxErrorEvent;
import com.evnoto.openpay.presentation.App;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.account3.AccountDetails;
import app.account3.AddressHistory;
import app.account3.AddressSearchSuggestion;
import app.account3.PendingPlan;
import app.payment.Payment;
import app.payment.PercentVoucherDetail;
import app.payment.PlanOption;
import app.payment.PlanOptionsDetails;
import app.payment.PlanVoucher;
import app.recurrence.Interval;
import app.payment2.Gender;
import app.payment2.OperationResult;
import app.lodging.UserDashboard;
import app.crash.ExceptionHandlerRegistry;
import app.dispatch.SwitchAdapter;
import security.AccountStatus;
import security.CheckResult;
import response.ResponseTransforms;

import apiresult.AddressDetailsState;
import apiresult.ApiException2;
import crashreport.Attachment;
import crashreport.ThreadSample;
import crashjson.JsonAdapters;
import encoding.StreamAdapter;
import orders.PlanOptionsMappingKt;
import tuples.Pair;
import intrinsics.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import text.StringUtils;
import text.Strings;
import snackbar.SnackbarHelper;
import util.ActivityUtils;
import binding.ActivityBinder;
import functions.Function;
import functions.Consumer;
import functions.Combiner;
import fetch.Fetcher;
import logging.Logger2;

/**
 * Implements six callback interfaces, but only apply, readValue and accept switch on lambdaId; an
 * id not listed in a given switch silently takes that switch's default branch.
 */
public final class ApiResponseAdapter implements PlanViewModel.Listener, Fetcher.Callback, JsonAdapters.Codec, Function, Consumer, Combiner {

    // Selects which of the merged lambda bodies this instance runs.
    public final int lambdaId;

    /**
     * No range check is made on the id, so a value matching no case still works but picks each
     * method's default, e.g. id 99 makes apply treat its argument as a LoginResponse.
     */
    public ApiResponseAdapter(int i) {
        this.lambdaId = i;
    }

    /**
     * Each branch casts obj straight to the type it expects, so the id and the input type must be
     * paired correctly by whoever builds the instance, or a ClassCastException follows.
     */
    @Override // functions.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Reads the first column of the next row as a long, moving the cursor forward one
                // row; an empty or exhausted cursor yields null instead of throwing.
                Cursor it = (Cursor) obj;
                if (it.moveToNext()) {
                    return Long.valueOf(it.getLong(0));
                }
                return null;
            case 1:
                // This also advances the cursor, so two calls on a one-row cursor give true and
                // then false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 6:
                GeneralResponse generalResponse = (GeneralResponse) obj;
                Intrinsics.checkNotNullParameter(generalResponse, "response");
                OperationResult operationResult = OperationResult.Companion.fromCode(generalResponse.getStatusID());
                // A status code that fromCode cannot resolve becomes -1, which matches none of the
                // three cases and lands in the generic failure branch below.
                int i = operationResult == null ? -1 : ResponseTransforms.Mapping.operationResultSwitchMap[operationResult.ordinal()];
                // Only a code mapped to 1 counts as success, and the response passes through
                // unchanged.
                if (i == 1) {
                    return generalResponse;
                }
                if (i == 2) {
                    String statusMessage = generalResponse.getStatusMessage();
                    // A code mapped to 2 always becomes an error result, with an empty message
                    // substituted when the server sent none.
                    if (statusMessage == null) {
                        statusMessage = "";
                    }
                    throw new ApiException2(new AddressDetailsState.ApiResultError(statusMessage, null), null);
                }
                // Every mapped value other than 1, 2 and 3, including -1, becomes an error
                // carrying the server message when present, otherwise the unknown-failure marker.
                if (i != 3) {
                    String failureMessage = generalResponse.getStatusMessage();
                    throw new ApiException2(failureMessage != null ? new AddressDetailsState.ApiResultError(failureMessage, null) : AddressDetailsState.ApiResultUnknownFailure.INSTANCE, null);
                }
                // A code mapped to 3 is reported as an empty result rather than as an error with a
                // message.
                throw new ApiException2(AddressDetailsState.ApiResultEmpty.INSTANCE, null);
            case 7:
                AccountDetailsResponse accountResponse = (AccountDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(accountResponse, "it");
                AccountDetailsResponse.PersonalDetails personalDetails = accountResponse.personalDetails;
                String email = personalDetails.emailAddress;
                // Email is mandatory: without it no AccountDetails is built and the whole mapping
                // fails with IllegalArgumentException.
                if (email == null) {
                    String emailError = "Account is missing an email".toString();
                    throw new IllegalArgumentException(emailError);
                }
                AccountDetails.Name name = null;
                // Name fields are only examined when the account says a name was captured;
                // otherwise name stays null and missing name fields are not an error.
                if (accountResponse.customerStatuses.isNameCaptured) {
                    String firstName = personalDetails.firstName;
                    // Blank text such as a string of spaces is treated exactly like null, so a
                    // whitespace-only first name fails the check that follows.
                    if (firstName == null || StringUtils.isBlank(firstName)) {
                        firstName = null;
                    }
                    if (firstName == null) {
                        String firstNameError = "Account is missing a firstname".toString();
                        throw new IllegalArgumentException(firstNameError);
                    }
                    String middleName = personalDetails.middleName;
                    // The middle name is optional, so a blank one just becomes null without
                    // failing.
                    if (middleName == null || StringUtils.isBlank(middleName)) {
                        middleName = null;
                    }
                    String lastName = personalDetails.lastName;
                    if (lastName == null || StringUtils.isBlank(lastName)) {
                        lastName = null;
                    }
                    if (lastName == null) {
                        String lastNameError = "Account is missing a lastname".toString();
                        throw new IllegalArgumentException(lastNameError);
                    }
                    name = new AccountDetails.Name(firstName, middleName, lastName);
                }
                String dateOfBirth = accountResponse.personalDetails.dateOfBirth;
                long customerId = accountResponse.customerStatuses.customerId;
                String externalId = accountResponse.customerStatuses.externalId;
                long appId = accountResponse.customerStatuses.appId;
                AccountStatus.Companion statusCompanion = AccountStatus.Companion;
                Integer statusId = accountResponse.customerStatuses.statusId;
                statusCompanion.getClass();
                Object matchedStatus = null;
                // Linear search for the first status whose code equals statusId; a null statusId
                // can match nothing and therefore resolves to UNKNOWN below.
                for (Object statusCandidate : AccountStatus.values()) {
                    AccountStatus accountStatus = (AccountStatus) statusCandidate;
                    int status = accountStatus.getStatus();
                    if (statusId != null && status == statusId.intValue()) {
                        matchedStatus = statusCandidate;
                        break;
                    }
                }
                AccountStatus resolvedStatus = (AccountStatus) matchedStatus;
                if (resolvedStatus == null) {
                    resolvedStatus = AccountStatus.UNKNOWN;
                }
                Intrinsics.checkNotNullParameter(resolvedStatus, "<this>");
                int statusLevel;
                // Collapses the status into a level: LOCKED gives 2, either hardship stage gives 3
                // and each other listed status gives 1. A constant added to the enum but not
                // listed here reaches the default branch and throws.
                switch (resolvedStatus) {
                    case LOCKED:
                        statusLevel = 2;
                        break;
                    case HARDSHIP_STAGE_1:
                    case HARDSHIP_STAGE_2:
                        statusLevel = 3;
                        break;
                    case UNKNOWN:
                    case ACTIVE:
                    case HISTORICAL:
                    case FAILED_ID_CHECK:
                    case PURGATORY:
                    case DELETION_REQUESTED:
                    case DELETED:
                    case EARLY_TERMINATION_BAD:
                        statusLevel = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                boolean emailVerified = accountResponse.customerStatuses.isEmailVerified;
                boolean mobileVerified = accountResponse.customerStatuses.isMobileVerified;
                boolean dateOfBirthCaptured = accountResponse.customerStatuses.isDateOfBirthCaptured;
                boolean addressCaptured = accountResponse.customerStatuses.isAddressCaptured;
                boolean linkedCreditCard = accountResponse.customerStatuses.hasLinkedCreditCard;
                // Passed and failed are derived separately, so a check status equal to neither
                // CheckResult value leaves both flags false.
                boolean identityPassed = accountResponse.customerStatuses.identityCheckStatusId == CheckResult.PASSED.getStatus();
                boolean identityFailed = accountResponse.customerStatuses.identityCheckStatusId == CheckResult.FAILED.getStatus();
                boolean remainingIdAttempts = accountResponse.customerStatuses.hasRemainingIdVerificationAttempts;
                app.account3.Gender.Companion accountGenderCompanion = app.account3.Gender.Companion;
                Gender.Companion genderCompanion = Gender.Companion;
                Integer genderIdValue = accountResponse.personalDetails.genderId;
                // A missing genderId becomes 0 and is then looked up like any other id.
                int genderId = genderIdValue != null ? genderIdValue.intValue() : 0;
                genderCompanion.getClass();
                Object matchedGender = null;
                String genderName = null;
                // Gender crosses between two enums by name: the id picks a constant of the first
                // enum, and that constant's name picks the same-named constant of the account
                // enum. If no constant has the id, or the account enum lacks that name, the gender
                // passed to AccountDetails is null.
                for (Object genderCandidate : Gender.values()) {
                    if (((Gender) genderCandidate).getId() == genderId) {
                        matchedGender = genderCandidate;
                        break;
                    }
                }
                Gender gender = (Gender) matchedGender;
                if (gender != null) {
                    genderName = gender.name();
                }
                accountGenderCompanion.getClass();
                Object matchedAccountGender = null;
                // When genderName is null the name comparison never succeeds, because enum names
                // are never null, so the loop ends with no match.
                for (Object accountGenderCandidate : app.account3.Gender.values()) {
                    if (Intrinsics.areEqual(((app.account3.Gender) accountGenderCandidate).name(), genderName)) {
                        matchedAccountGender = accountGenderCandidate;
                        break;
                    }
                }
                return new AccountDetails(email, name, dateOfBirth, customerId, appId, externalId, statusLevel, emailVerified, mobileVerified, dateOfBirthCaptured, addressCaptured, linkedCreditCard, identityPassed, identityFailed, remainingIdAttempts, (app.account3.Gender) matchedAccountGender);
            case 8:
                CreateAccountResponse createResponse = (CreateAccountResponse) obj;
                Intrinsics.checkNotNullParameter(createResponse, "it");
                return Long.valueOf(createResponse.customerId);
            case 9:
                AccountExistsResponse existsResponse = (AccountExistsResponse) obj;
                Intrinsics.checkNotNullParameter(existsResponse, "it");
                return Boolean.valueOf(existsResponse.accountExists);
            case 10:
                AddressSearchResponse searchResponse = (AddressSearchResponse) obj;
                Intrinsics.checkNotNullParameter(searchResponse, "response");
                Iterable<AddressSearchResponse.Suggestion> suggestions = searchResponse.suggestions;
                ArrayList suggestionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(suggestions, 10));
                for (AddressSearchResponse.Suggestion suggestion : suggestions) {
                    Intrinsics.checkNotNullParameter(suggestion, "<this>");
                    String text = suggestion.text;
                    // Missing text or key become empty strings, so every suggestion survives and
                    // the result keeps the server's order and length.
                    if (text == null) {
                        text = "";
                    }
                    String addressKey = suggestion.addressKey;
                    if (addressKey == null) {
                        addressKey = "";
                    }
                    suggestionList.add(new AddressSearchSuggestion(text, addressKey));
                }
                return suggestionList;
            case 11:
                GetCustomerAddressResponse addressResponse = (GetCustomerAddressResponse) obj;
                Intrinsics.checkNotNullParameter(addressResponse, "it");
                // Picks the first address whose addressType is 350001 as the first history entry
                // and, in a separate pass, the first with 350002 as the second; a null list or no
                // match leaves that entry null.
                GetCustomerAddressResponse.Address address = null;
                Iterable<GetCustomerAddressResponse.Address> addresses = addressResponse.addresses;
                if (addresses != null) {
                    Iterator<GetCustomerAddressResponse.Address> addressIterator = addresses.iterator();
                    while (true) {
                        if (!addressIterator.hasNext()) {
                            // obj is reused as scratch space here: it holds the current candidate
                            // and is reset to null when the list runs out without a match.
                            obj = null;
                            break;
                        }
                        obj = addressIterator.next();
                        if (((GetCustomerAddressResponse.Address) obj).addressType == 350001) {
                            break;
                        }
                    }
                    address = (GetCustomerAddressResponse.Address) obj;
                }
                // The second scan restarts from the beginning, so the two picks are independent
                // and any later addresses of the same type are ignored.
                GetCustomerAddressResponse.Address secondaryAddress = null;
                Iterable<GetCustomerAddressResponse.Address> secondaryAddresses = addressResponse.addresses;
                if (secondaryAddresses != null) {
                    Iterator<GetCustomerAddressResponse.Address> secondaryIterator = secondaryAddresses.iterator();
                    while (true) {
                        if (!secondaryIterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = secondaryIterator.next();
                        if (((GetCustomerAddressResponse.Address) obj).addressType == 350002) {
                            break;
                        }
                    }
                    secondaryAddress = (GetCustomerAddressResponse.Address) obj;
                }
                return new AddressHistory(address != null ? ActivityUtils.toCheckedAddress(address) : null, secondaryAddress != null ? ActivityUtils.toCheckedAddress(secondaryAddress) : null);
            case 12:
                DefinitionsResponse definitionsResponse = (DefinitionsResponse) obj;
                Intrinsics.checkNotNullParameter(definitionsResponse, "response");
                String strValue = definitionsResponse.strValue;
                // A missing value gives the shared empty list rather than a list holding one empty
                // string.
                if (strValue == null) {
                    return EmptyList.INSTANCE;
                }
                // Splits on commas and trims each piece, so a value of "a, b ,c" yields the three
                // entries a, b and c in that order.
                Iterable parts = Strings.split$default(strValue, new String[]{","}, 0, 6);
                ArrayList trimmedParts = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
                Iterator partIterator = parts.iterator();
                while (partIterator.hasNext()) {
                    trimmedParts.add(Strings.trim((String) partIterator.next()).toString());
                }
                return trimmedParts;
            case 13:
                GetPlanOptionsResponse planOptionsResponse = (GetPlanOptionsResponse) obj;
                Intrinsics.checkNotNullParameter(planOptionsResponse, "it");
                String retailerName = planOptionsResponse.retailerName;
                Iterable<PlanOptionData> planOptionDataList = planOptionsResponse.planOptions;
                List planOptions;
                if (planOptionDataList != null) {
                    ArrayList planOptionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(planOptionDataList, 10));
                    for (PlanOptionData planOptionData : planOptionDataList) {
                        Intrinsics.checkNotNullParameter(planOptionData, "<this>");
                        String intervalType = planOptionData.intervalType;
                        Interval interval;
                        // Interval text is matched case-sensitively: the hashCode comparison only
                        // narrows the candidates and equals confirms the exact word, so "weekly"
                        // or any unknown word leaves interval null.
                        if (intervalType == null) {
                            interval = null;
                        } else {
                            int intervalHash = intervalType.hashCode();
                            if (intervalHash != -1707840351) {
                                if (intervalHash != -1393678355) {
                                    if (intervalHash == 786005082 && intervalType.equals("Fortnightly")) {
                                        interval = new Interval.FortnightlyInterval(14);
                                    } else {
                                        interval = null;
                                    }
                                } else if (intervalType.equals("Monthly")) {
                                    interval = new Interval.MonthlyInterval(1);
                                } else {
                                    interval = null;
                                }
                            } else if (intervalType.equals("Weekly")) {
                                interval = new Interval.WeeklyInterval(7);
                            } else {
                                interval = null;
                            }
                        }
                        // A single unsupported interval aborts the mapping of the entire response,
                        // not just the one plan option.
                        if (interval == null) {
                            String intervalError = "Interval type is null or not supported".toString();
                            throw new IllegalArgumentException(intervalError);
                        }
                        boolean mostPopular = planOptionData.isMostPopular;
                        // The deposit goes through the same toPayment conversion as each
                        // instalment; a null payments list gives an empty list rather than
                        // failing.
                        Payment payment = PlanOptionsMappingKt.toPayment(planOptionData.deposit);
                        Iterable<PaymentData> paymentDataList = planOptionData.payments;
                        List paymentList;
                        if (paymentDataList != null) {
                            ArrayList payments = new ArrayList(CollectionUtils.collectionSizeOrDefault(paymentDataList, 10));
                            for (PaymentData paymentData : paymentDataList) {
                                payments.add(PlanOptionsMappingKt.toPayment(paymentData));
                            }
                            paymentList = payments;
                        } else {
                            paymentList = EmptyList.INSTANCE;
                        }
                        long planOptionId = planOptionData.planOptionId;
                        // Amounts reach BigDecimal through their printed string, so a value that
                        // prints as 12.5 becomes exactly 12.5 rather than the long expansion of
                        // its nearest binary fraction.
                        String totalAmount = String.valueOf(planOptionData.totalAmount);
                        BigDecimal bigDecimal = new BigDecimal(totalAmount);
                        String totalFees = String.valueOf(planOptionData.totalFees);
                        planOptionList.add(new PlanOption(interval, mostPopular, payment, paymentList, planOptionId, bigDecimal, new BigDecimal(totalFees), planOptionData.apr));
                    }
                    planOptions = planOptionList;
                } else {
                    planOptions = EmptyList.INSTANCE;
                }
                // Instant.parse needs ISO-8601 instant text with a zone suffix such as Z; null or
                // differently formatted text throws. Taking the date at UTC keeps the server's
                // calendar day regardless of the device time zone.
                LocalDate localDate = Instant.parse(planOptionsResponse.firstInstalmentMinDate).atOffset(ZoneOffset.UTC).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "parse(firstInstalmentMin…Offset.UTC).toLocalDate()");
                LocalDate maxLocalDate = Instant.parse(planOptionsResponse.firstInstalmentMaxDate).atOffset(ZoneOffset.UTC).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(maxLocalDate, "parse(firstInstalmentMax…Offset.UTC).toLocalDate()");
                Iterable<VoucherData> voucherDataList = planOptionsResponse.eligiblePlanVouchers;
                List planVouchers;
                if (voucherDataList != null) {
                    ArrayList voucherList = new ArrayList(CollectionUtils.collectionSizeOrDefault(voucherDataList, 10));
                    for (VoucherData voucherData : voucherDataList) {
                        Intrinsics.checkNotNullParameter(voucherData, "<this>");
                        long customerVoucherId = voucherData.customerVoucherId;
                        long voucherCodeId = voucherData.voucherCodeId;
                        long voucherId = voucherData.voucherId;
                        String voucherClaimCode = voucherData.voucherClaimCode;
                        double totalDiscount = voucherData.totalDiscount;
                        int discountTypeId = voucherData.discountTypeId;
                        boolean bestValue = voucherData.bestValue;
                        PercentVoucherDetailData percentVoucherDetailData = voucherData.percentVoucherDetail;
                        // The percent detail is optional and stays null when the server omits it,
                        // while the other voucher fields are copied as they are.
                        PercentVoucherDetail percentVoucherDetail = percentVoucherDetailData != null ? new PercentVoucherDetail(percentVoucherDetailData.discountPercent, percentVoucherDetailData.maximumDollarAmount) : null;
                        voucherList.add(new PlanVoucher(customerVoucherId, voucherCodeId, voucherId, voucherClaimCode, totalDiscount, discountTypeId, bestValue, percentVoucherDetail));
                    }
                    planVouchers = voucherList;
                } else {
                    planVouchers = EmptyList.INSTANCE;
                }
                return new PlanOptionsDetails(retailerName, planOptions, localDate, maxLocalDate, planVouchers);
            case 14:
                ConfirmPaymentCaptureResponse captureResponse = (ConfirmPaymentCaptureResponse) obj;
                Intrinsics.checkNotNullParameter(captureResponse, "it");
                return captureResponse.bankResponseCode;
            case 15:
                SubmitPlanResponse submitResponse = (SubmitPlanResponse) obj;
                Intrinsics.checkNotNullParameter(submitResponse, "it");
                return SnackbarHelper.fromSubmitPlanResponse(submitResponse);
            // Any id not handled above ends up here and is treated as a login response.
            default:
                LoginResponse loginResponse = (LoginResponse) obj;
                Intrinsics.checkNotNullParameter(loginResponse, "it");
                String authorizationKey = loginResponse.authorizationKey;
                // Returns the key itself; a null key becomes an IllegalArgumentException, so
                // callers never receive a null token from this branch.
                if (authorizationKey != null) {
                    return authorizationKey;
                }
                String authorisationError = "Authorisation key was expected but not received".toString();
                throw new IllegalArgumentException(authorisationError);
        }
    }

    /**
     * Reports the manifest's minSdkVersion as text, or an empty string when no ApplicationInfo is
     * available; lambdaId plays no part.
     */
    @Override // fetch.Fetcher.Callback
    public final String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override // crashjson.JsonAdapters.Codec
    public final Object readValue(JsonReader jsonReader) throws IOException {
        switch (this.lambdaId) {
            case 3:
                StreamAdapter streamAdapter = JsonAdapters.defaultAdapter;
                // Parses an attachment object whose fields may come in any order; unknown fields
                // are skipped and a repeated field overwrites the earlier value.
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    if (fieldName.equals("filename")) {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (fieldName.equals("contents")) {
                        // Contents arrive as Base64 text and are decoded to raw bytes; malformed
                        // Base64 makes decode throw IllegalArgumentException.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Absent fields are gathered into one message, so a payload missing both filename
                // and contents names both at once instead of stopping at the first.
                String missing = filename == null ? " filename" : "";
                if (contents == null) {
                    missing = ActivityBinder.join(missing, " contents");
                }
                if (missing.isEmpty()) {
                    return new Attachment(filename, contents);
                }
                throw new IllegalStateException(ActivityBinder.join("Missing required properties:", missing));
            case 4:
                StreamAdapter threadStreamAdapter = JsonAdapters.defaultAdapter;
                // Thread fields are collected into a builder as they appear, in any order; any
                // check that fields are present is left to build().
                ThreadSample.Builder builder = new ThreadSample.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String threadFieldName = jsonReader.nextName();
                    switch (threadFieldName) {
                        case "name":
                            String threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = threadName;
                            break;
                        case "importance":
                            builder.importance = jsonReader.nextInt();
                            break;
                        case "frames":
                            builder.frames = JsonAdapters.readList(jsonReader, new SwitchAdapter(8));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            default:
                // Other ids fall back to the generic reader for arbitrary JSON values.
                return JsonAdapters.readValue(jsonReader);
        }
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.lambdaId) {
            case 17:
                Throwable error = (Throwable) obj;
                int i = App.defaultValue;
                Intrinsics.checkNotNullParameter(error, "error");
                // Unwraps RxJava's UndeliverableException so the type checks below see the
                // underlying cause rather than the wrapper.
                if (error instanceof UndeliverableException) {
                    error = error.getCause();
                }
                // I/O, socket and interrupt errors are treated as expected and dropped with
                // nothing logged or reported.
                if ((error instanceof IOException) || (error instanceof SocketException) || (error instanceof InterruptedException)) {
                    break;
                }
                // Errors of these types are handed to the current thread's uncaught-exception
                // handler, which on Android normally ends the process, so they surface instead of
                // being lost; when no handler is set nothing happens.
                if (error instanceof IllegalStateException) {
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(currentThread, error);
                    }
                } else if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
                    Thread failingThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler threadHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (threadHandler != null) {
                        threadHandler.uncaughtException(failingThread, error);
                    }
                } else {
                    // Any other error is logged as a warning followed by the error itself, then
                    // wrapped in an UnhandledRxErrorEvent and passed to
                    // ExceptionHandlerRegistry.dispatch.
                    Object[] formatArgs = new Object[0];
                    Logger2.Root logger = Logger2.logger;
                    logger.warn("Undeliverable exception received, not sure what to do", formatArgs);
                    logger.error(error);
                    ArrayList handlers = ExceptionHandlerRegistry.handlers;
                    ExceptionHandlerRegistry.dispatch(new UnhandledRxErrorEvent(error));
                }
                break;
            case 19:
                // Id 19 discards its argument without logging anything.
                break;
            case 20:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(failure, "it");
                Logger2.error(failure);
                break;
            default:
                // Id 20 and every id not listed above behave the same way: the throwable is only
                // logged.
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                Logger2.error(throwable);
                break;
        }
    }

    /**
     * Pairs a pending plan with the dashboard in that order, whatever lambdaId holds; the first
     * argument must be the PendingPlan and the second the UserDashboard, or the casts fail.
     */
    @Override // functions.Combiner
    public final Object apply(Object obj, Object obj2) {
        PendingPlan pendingPlan = (PendingPlan) obj;
        UserDashboard dashboard = (UserDashboard) obj2;
        Intrinsics.checkNotNullParameter(pendingPlan, "pendingPlan");
        Intrinsics.checkNotNullParameter(dashboard, "dashboard");
        return new Pair(pendingPlan, dashboard);
    }
}
