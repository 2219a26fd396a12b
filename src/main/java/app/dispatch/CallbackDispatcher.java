/*
 * Turns one integer selector into many small callbacks: error-logging consumers, cursor readers,
 * serializers, API-response mappers, JSON readers and two-argument combiners. Each instance stores
 * the selector once, and the selector-driven methods switch on it to pick a branch, so what runs
 * depends on both the method called and the number given at construction. The one-argument apply
 * and readJson catch every Throwable and rethrow it through sneakyThrow, so checked exceptions
 * such as IOException leave unchanged and undeclared. getDeviceType, onSuccess, onError and
 * reportError ignore the selector.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import bo.app.l1_2;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.protobuf.CodedOutputStream;
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressDetailsResponse;
import com.evnoto.openpay.data.clientapi.v2.common.BankResponse;
import com.evnoto.openpay.data.clientapi.v2.customers.model.CreditChecksResponse;
import com.evnoto.openpay.data.clientapi.v2.plan.model.MakePaymentResponse;
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanResponse;
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckResponse;
import com.evnoto.openpay.data.entities.response.GeneralResponse;

import store.ApiCallbacks;

import app.account3.AddressHistory;
import app.account3.AddressLocationDetails;
import app.account3.AdverseActionNotice;
import customer.BankResult;
import app.account3.CheckedAddressLocationDetails;
import app.account3.CreditCheckApplicationResult;
import app.account3.CustomerCardDetails;
import customer.PlanOptionsWithCards;
import customer.StateOptions;

import account.state.UserAccountState;
import app.identity.ConfirmYourIdentitySummary;
import app.payment.PlanOptionsDetails;
import app.payment2.OperationResult;
import app.payment2.ResponseCode;
import mapping.PaymentMapper;
import responses.StatusResponse;
import app.lodging.UserLoginAttemptResponse;
import search.SearchableAvailabilityState;
import errors.AddressDetailsState;
import errors.ApiException2;
import ui.SnackbarHelper;
import binding.BindingAdapters;
import results.PaymentResult2;
import checkout.PaymentSuccess;
import reactive.ApiResponse;
import logging.Logger2;
import checks.Intrinsics;
import kotlin.ResultKt;
import collections.CollectionUtils;
import report.FileEntry;
import report.FileMetadata;
import datasource.PastPaymentsDataSource;
import datasource.Record;
import types.ItemType;
import holder.Holder;
import codec.JsonCodec;
import json.ObjectWriter;
import fetch.Fetcher;
import fetch.DispatchResult;
import parsing.ParserFactory;
import device.DeviceTypeProvider;
import transport.ResultMapper;
import transport.ErrorHandler;
import transport.LogTag;
import functions.Callback;
import functions.Consumer2;
import functions.Function;
import proto.MessageLite;
import credit.CreditCheckOutcome;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.logging.Logger;

/**
 * One instance serves every listed callback interface; a caller only reaches the branch that
 * matches both the method it invokes and the selector it passed in.
 */
public final class CallbackDispatcher implements DeviceTypeProvider, ResultMapper, ApiCallbacks.Listener, ParserFactory.ParseListener, Fetcher.FetchListener, JsonCodec.Listener, ErrorHandler, Function, Callback, Consumer2 {
    /**
     * Read by accept, both apply overloads and readJson; being final, an instance keeps the same
     * behaviour for its lifetime. A value with no matching case falls into that method's default
     * branch, so passing 7 to accept logs "Failed to get profile".
     */
    public final int classId;

    public CallbackDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        // Case 22 logs the message at debug level, substituting "app error" when the Throwable has
        // no message, before passing it to Logger2.logError; case 24 runs a not-null check on the
        // Throwable first.
        switch (this.classId) {
            case 22: {
                Throwable error = (Throwable) obj;
                String message = error.getMessage();
                InstrumentInjector.log_d("APP-ERROR", message == null ? "app error" : message);
                Logger2.logError(error);
                return;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Logger2.error(error);
                return;
            }
            default:
                Logger2.logFailure("Failed to get profile", (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.classId) {
                // Cases 2 and 3 never return: each wraps the incoming Throwable as the cause of a
                // SynchronizationException, so the original failure stays reachable through
                // getCause.
                case 2: {
                    Throwable th = (Throwable) obj;
                    LogTag logTag = ApiCallbacks.tag;
                    throw new SynchronizationException("Timed out while trying to open db.", th);
                }
                case 3: {
                    Throwable th = (Throwable) obj;
                    LogTag logTag = ApiCallbacks.tag;
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
                }
                case 4: {
                    Cursor cursor = (Cursor) obj;
                    LogTag logTag = ApiCallbacks.tag;
                    ArrayList arrayList = new ArrayList();
                    // Reads every remaining row: column 1 is the name, column 2 an integer turned
                    // into an ItemType, and column 3 Base64 text decoded with flag 0 (DEFAULT). A
                    // null column 3 leaves data null rather than being decoded, and an empty
                    // cursor yields an empty list.
                    while (cursor.moveToNext()) {
                        Record.Builder newBuilder = PastPaymentsDataSource.newBuilder();
                        newBuilder.setName(cursor.getString(1));
                        newBuilder.setType(ItemType.forNumber(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        newBuilder.data = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(newBuilder.build());
                    }
                    return arrayList;
                }
                case 5: {
                    Cursor cursor = (Cursor) obj;
                    LogTag logTag = ApiCallbacks.tag;
                    // True when the cursor holds at least one row; the cursor position is not
                    // moved.
                    return Boolean.valueOf(cursor.getCount() > 0);
                }
                case 6: {
                    Cursor cursor = (Cursor) obj;
                    LogTag logTag = ApiCallbacks.tag;
                    // Concatenates the column-0 blobs of all rows in row order using two passes.
                    // The first collects the blobs and sums their lengths so the output is
                    // allocated once; the second copies each blob at a running offset. For blobs
                    // of 3 and 5 bytes the result is 8 bytes, with the second blob starting at
                    // offset 3; no rows give a zero-length array.
                    ArrayList arrayList2 = new ArrayList();
                    int i2 = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        arrayList2.add(blob);
                        i2 += blob.length;
                    }
                    byte[] bArr = new byte[i2];
                    int i3 = 0;
                    for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                        byte[] bArr2 = (byte[]) arrayList2.get(i4);
                        System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                        i3 += bArr2.length;
                    }
                    return bArr;
                }
                case 11: {
                    FileEntry fileEntry = (FileEntry) obj;
                    Holder.INSTANCE.getClass();
                    ObjectWriter objectWriter = JsonCodec.writer;
                    StringWriter stringWriter = new StringWriter();
                    // An IOException from the writer is swallowed, so whatever text was written
                    // before the failure is still encoded as UTF-8 and returned.
                    try {
                        objectWriter.write(fileEntry, stringWriter);
                    } catch (IOException unused) {
                    }
                    return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
                }
                case 12: {
                    MessageLite message = (MessageLite) obj;
                    try {
                        // The array is sized exactly to the reported serialized size, and the
                        // check after writeTo throws IllegalStateException when output.U4() is
                        // nonzero.
                        int size = message.getSerializedSize();
                        byte[] bytes = new byte[size];
                        Logger logger = CodedOutputStream.f;
                        CodedOutputStream.a_2 output = new CodedOutputStream.a_2(bytes, size);
                        message.writeTo(output);
                        if (output.U4() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return bytes;
                    } catch (IOException e) {
                        String errorMessage = message.getSerializingExceptionMessage("byte array");
                        throw new RuntimeException(errorMessage, e);
                    }
                }
                case 13: {
                    AddressDetailsResponse response = (AddressDetailsResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // A missing addressId is allowed, and hasAddressId records whether it was
                    // present.
                    String addressId = response.addressId;
                    boolean hasAddressId = addressId != null;
                    String addressLine1 = response.addressLine1;
                    // addressLine1, locality and postalCode are required, and a null in any of
                    // them ends the mapping with IllegalArgumentException. addressLine2 and region
                    // are optional, and an empty string is normalised to null, so "" and null give
                    // the same details.
                    if (addressLine1 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String addressLine2 = response.addressLine2;
                    if (addressLine2 == null || addressLine2.length() == 0) {
                        addressLine2 = null;
                    }
                    String locality = response.locality;
                    if (locality == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String region = response.region;
                    if (region == null || region.length() == 0) {
                        region = null;
                    }
                    String postalCode = response.postalCode;
                    if (postalCode == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    AddressLocationDetails details = new AddressLocationDetails(addressLine1, addressLine2, locality, region, postalCode);
                    return new CheckedAddressLocationDetails(addressId, hasAddressId, details);
                }
                case 14: {
                    CreditChecksResponse response = (CreditChecksResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Returned exactly as the response holds it, with no default applied.
                    return response.isCreditCheckRequired;
                }
                case 15: {
                    MakePaymentResponse response = (MakePaymentResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ResponseCode.Companion companion = ResponseCode.Companion;
                    int statusId = response.getStatusID();
                    // fromId turns the status ID into a ResponseCode. An unknown ID gives null and
                    // mapped becomes -1; otherwise the ordinal is translated through the switch
                    // map into a case index.
                    ResponseCode responseCode = companion.fromId(statusId);
                    int mapped;
                    if (responseCode == null) {
                        mapped = -1;
                    } else {
                        mapped = PaymentMapper.WhenMappings.$SwitchMap$payment$ResponseCode[responseCode.ordinal()];
                    }
                    PaymentSuccess paymentSuccess;
                    // Index 1 builds a PaymentSuccess from the bank fields, and index 2 throws
                    // ApiException2 with Failed. Any other index, including -1, still succeeds
                    // when bankResponseCode is non-empty; otherwise it throws with the status
                    // message, or with Unspecified when there is none.
                    if (mapped != 1) {
                        if (mapped == 2) {
                            throw new ApiException2(AddressDetailsState.Failed.INSTANCE, null);
                        }
                        String bankResponseCode = response.bankResponseCode;
                        if (bankResponseCode == null || bankResponseCode.length() == 0) {
                            String statusMessage = response.getStatusMessage();
                            AddressDetailsState state = statusMessage != null ? new AddressDetailsState.WithMessage(statusMessage, null) : AddressDetailsState.Unspecified.INSTANCE;
                            throw new ApiException2(state, null);
                        }
                        BankResult bankResult = BindingAdapters.mapBankResponse(new BankResponse(response.bankResponseCode, response.bankClientSecret, response.paymentIntentId));
                        paymentSuccess = new PaymentSuccess(bankResult);
                    } else {
                        BankResult bankResult = BindingAdapters.mapBankResponse(new BankResponse(response.bankResponseCode, response.bankClientSecret, response.paymentIntentId));
                        paymentSuccess = new PaymentSuccess(bankResult);
                    }
                    return paymentSuccess;
                }
                case 16: {
                    SubmitPlanResponse response = (SubmitPlanResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    return SnackbarHelper.mapSubmitPlanResponse(response);
                }
                case 17: {
                    ApplyForCreditCheckResponse response = (ApplyForCreditCheckResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Approval type codes map to a result status; unknown or missing codes map to 1.
                    int status = 3;
                    // The starting value 3 is what code 36001 keeps, because that case only
                    // breaks. 36000 gives 2, and 36002 through 36006 give 4 through 8, so 36004
                    // yields 6.
                    if (response.creditCheckApprovalTypeID != null) {
                        switch (response.creditCheckApprovalTypeID) {
                            case 36000:
                                status = 2;
                                break;
                            case 36001:
                                break;
                            case 36002:
                                status = 4;
                                break;
                            case 36003:
                                status = 5;
                                break;
                            case 36004:
                                status = 6;
                                break;
                            case 36005:
                                status = 7;
                                break;
                            case 36006:
                                status = 8;
                                break;
                            default:
                                status = 1;
                                break;
                        }
                        if (status == 0) {
                            status = 1;
                        }
                    } else {
                        status = 1;
                    }
                    CreditCheckOutcome creditCheckOutcome = response.outcome;
                    // A missing outcome defaults to UNKNOWN, so the result never carries a null
                    // outcome.
                    CreditCheckOutcome outcome = creditCheckOutcome == null ? CreditCheckOutcome.UNKNOWN : creditCheckOutcome;
                    String approvedCredit = response.approvedCredit;
                    // approvedCredit is parsed as decimal text, so "150.00" becomes 150.00 with
                    // scale 2. Text that BigDecimal rejects throws NumberFormatException, which
                    // leaves through the outer catch unchanged.
                    BigDecimal approvedAmount = approvedCredit != null ? new BigDecimal(approvedCredit) : null;
                    ApplyForCreditCheckResponse.AdverseActionNoticeResponse adverseActionNoticeResponse = response.adverseActionNoticeResponse;
                    // Without an adverse action notice, denialReasons, agencyScore and the date
                    // are all null, but an AdverseActionNotice object is still built.
                    List denialReasons = adverseActionNoticeResponse != null ? adverseActionNoticeResponse.denialReasons : null;
                    Integer agencyScore = adverseActionNoticeResponse != null ? adverseActionNoticeResponse.agencyScore : null;
                    String dated;
                    OffsetDateTime offsetDateTime;
                    if (adverseActionNoticeResponse != null && (dated = adverseActionNoticeResponse.dated) != null) {
                        Object parsed;
                        try {
                            // The date text is parsed as an ISO local date-time with no offset and
                            // then treated as UTC. A parse failure is caught, wrapped with
                            // createFailure and mapped to null, so a bad date never fails the
                            // whole mapping.
                            parsed = LocalDateTime.parse(dated).atOffset(ZoneOffset.UTC);
                        } catch (Throwable parseError) {
                            parsed = ResultKt.createFailure(parseError);
                        }
                        offsetDateTime = (OffsetDateTime) (parsed instanceof PaymentResult2.Failure ? null : parsed);
                    } else {
                        offsetDateTime = null;
                    }
                    AdverseActionNotice adverseActionNotice = new AdverseActionNotice(denialReasons, agencyScore, offsetDateTime);
                    int statusId = response.getStatusID();
                    String statusMessage = response.getStatusMessage();
                    OperationResult operationResult = null;
                    if (statusMessage != null) {
                        // A linear search returns the first OperationResult constant whose code
                        // equals the status message; a null message or no match leaves
                        // operationResult null.
                        for (OperationResult candidate : OperationResult.values()) {
                            if (Intrinsics.areEqual(candidate.getCode(), statusMessage)) {
                                operationResult = candidate;
                                break;
                            }
                        }
                    }
                    Integer statusID = statusId;
                    return new CreditCheckApplicationResult(status, approvedAmount, adverseActionNotice, outcome, statusID, operationResult);
                }
                case 18: {
                    List unavailableStates = (List) obj;
                    Intrinsics.checkNotNullParameter(unavailableStates, "unavailableStates");
                    // Builds one entry per state, in ALL_STATES order. A state whose code appears
                    // in unavailableStates is replaced by a copy carrying false as its last
                    // constructor argument; every other state is added as the same object. An
                    // empty input returns every state as it was.
                    Iterable<SearchableAvailabilityState> iterable = StateOptions.ALL_STATES;
                    ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (SearchableAvailabilityState searchableAvailabilityState : iterable) {
                        if (unavailableStates.contains(searchableAvailabilityState.code)) {
                            String searchString = searchableAvailabilityState.searchString;
                            String name = searchableAvailabilityState.name;
                            String code = searchableAvailabilityState.code;
                            Intrinsics.checkNotNullParameter(searchString, "searchString");
                            Intrinsics.checkNotNullParameter(name, "name");
                            Intrinsics.checkNotNullParameter(code, "code");
                            searchableAvailabilityState = new SearchableAvailabilityState(searchString, name, code, false);
                        }
                        list.add(searchableAvailabilityState);
                    }
                    return list;
                }
                case 20: {
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    // Returns the first card flagged primary, in list order. When none is,
                    // including for an empty list, NoSuchElementException is thrown and passes
                    // through the outer catch as itself.
                    for (CustomerCardDetails customerCardDetails : (Iterable<CustomerCardDetails>) iterable) {
                        if (customerCardDetails.card.isPrimary) {
                            return customerCardDetails;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                case 21: {
                    UserLoginAttemptResponse response = (UserLoginAttemptResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    Integer attemptStatus = response.getAttemptStatus();
                    // Only an attemptStatus of exactly 1 gives true; null or any other value gives
                    // false.
                    return attemptStatus != null && attemptStatus.intValue() == 1;
                }
                default: {
                    GeneralResponse response = (StatusResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ResponseCode.Companion companion = ResponseCode.Companion;
                    int statusId = response.getStatusID();
                    ApiResponse apiResponse;
                    // A SUCCESS status, or error code 12065 whatever the status, emits the
                    // response itself. Anything else emits an ApiException2 error carrying the
                    // status message, or Unspecified when it is null. The failure is emitted
                    // rather than thrown, so subscribers receive it through the ApiResponse.
                    if (companion.fromId(statusId) == ResponseCode.SUCCESS) {
                        apiResponse = ApiResponse.just(response);
                    } else if (response.getErrorCode() == 12065) {
                        apiResponse = ApiResponse.just(response);
                    } else {
                        String statusMessage = response.getStatusMessage();
                        AddressDetailsState state = statusMessage != null ? new AddressDetailsState.WithMessage(statusMessage, null) : AddressDetailsState.Unspecified.INSTANCE;
                        apiResponse = ApiResponse.error(new ApiException2(state, null));
                    }
                    return apiResponse;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable, so callers see its original type instead of
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getDeviceType(Context context) {
        // Checks the features in a fixed order and returns the first match, so a device reporting
        // both television and watch gets "tv". A device with none of the four gets an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override // codec.JsonCodec.Listener
    public final Object readJson(JsonReader jsonReader) {
        try {
            switch (this.classId) {
                case 9:
                    // Case 9 hands the whole read to JsonCodec.read.
                    return JsonCodec.read(jsonReader);
                default:
                    ObjectWriter objectWriter = JsonCodec.writer;
                    // Reads a single JSON object field by field, so key order does not matter.
                    // Unknown keys are consumed with skipValue, and a repeated key overwrites the
                    // earlier value.
                    FileMetadata.Builder builder2 = new FileMetadata.Builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        switch (nextName) {
                            case "name":
                                String nextString = jsonReader.nextString();
                                if (nextString == null) {
                                    throw new NullPointerException("Null name");
                                }
                                builder2.name = nextString;
                                break;
                            case "baseAddress":
                                builder2.baseAddress = Long.valueOf(jsonReader.nextLong());
                                break;
                            case "size":
                                builder2.size = Long.valueOf(jsonReader.nextLong());
                                break;
                            case "uuid":
                                // The uuid text is Base64-decoded with flag 2 (NO_WRAP), and the
                                // bytes are then turned into a String using FileEntry.charset.
                                byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                                builder2.uuid = new String(decode, FileEntry.charset);
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return builder2.build();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.classId) {
            // Case 19 keeps only each saved entry's card field, in input order. The plan options,
            // instalment date bounds and vouchers are passed through unchanged into
            // PlanOptionsWithCards.
            case 19: {
                PlanOptionsDetails planOptionsDetails = (PlanOptionsDetails) obj;
                Iterable savedCards = (List) obj2;
                Intrinsics.checkNotNullParameter(planOptionsDetails, "planOptionDetails");
                Intrinsics.checkNotNullParameter(savedCards, "savedCardDetailsList");
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(savedCards, 10));
                for (CustomerCardDetails customerCardDetails : (Iterable<CustomerCardDetails>) savedCards) {
                    arrayList.add(customerCardDetails.card);
                }
                return new PlanOptionsWithCards(planOptionsDetails.planOptions, planOptionsDetails.firstInstalmentMinDate, planOptionsDetails.firstInstalmentMaxDate, arrayList, planOptionsDetails.eligiblePlanVouchers);
            }
            default: {
                // Any other selector pairs the account state with the address history, both
                // checked as non-null, into a ConfirmYourIdentitySummary.
                UserAccountState userAccountState = (UserAccountState) obj;
                AddressHistory addressHistory = (AddressHistory) obj2;
                Intrinsics.checkNotNullParameter(userAccountState, "userAccountState");
                Intrinsics.checkNotNullParameter(addressHistory, "addressHistory");
                return new ConfirmYourIdentitySummary(userAccountState, addressHistory);
            }
        }
    }

    /**
     * Both fetch callbacks ignore their argument and return immediately.
     */
    @Override
    public final void onSuccess(DispatchResult dispatchResult) {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void reportError(Exception exc) {
        // Forwards the exception as it is, whatever the selector.
        l1_2.b(exc);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler treats the statement as terminal.
        // The method never returns, and because the cast to T is erased at runtime, any Throwable
        // escapes as itself.
        throw (T) thrown;
    }
}
