/*
 * Groups unrelated callbacks in one class that implements nine interfaces, so one constructor call
 * can supply a mapper, JSON reader, error sink, installer resolver or config listener. The
 * immutable kind picks the behaviour: apply, readJson, accept and resolveInstaller switch on it,
 * while registerListeners, activateConfig and reportError ignore it. The same number means
 * different things in different methods, and any kind a method does not list goes to that method's
 * default branch. The work covers mapping API responses to domain objects, turning failures into
 * result values, reading values from SQLite, and logging errors.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.account3.CustomerCardDetails;
import app.account3.DateRange;
import app.account3.FeaturedMerchant;
import app.account3.IdentityVerificationResult;
import app.account3.PendingPlan;

import bo.app.l1_2;

import callbacks.SuccessCallback;

import checks.Intrinsics;

import collections.CollectionUtils;

import com.google.firebase.FirebaseCommonRegistrar;
import com.evnoto.openpay.data.clientapi.v2.definitions.model.DefinitionsResponse;
import com.evnoto.openpay.data.clientapi.v2.onboard.model.VerifyIdentityResponse;
import com.evnoto.openpay.data.clientapi.v2.plan.model.GetLodgedAppPlansResponse;
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanResponse;
import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer;
import com.evnoto.openpay.foundation.remotelogging.FetchUserStateStoreCachedAccountDetailsErrorEvent;

import components.ComponentRegistry;

import app.crash.ExceptionHandlerRegistry;

import errors.AddressDetailsState;
import errors.ApiException2;


import handlers.FailureCallback;

import installations.RemoteConfigComponent;
import installations.RemoteConfigComponentType;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import json.JsonCodec;

import listeners.ListenerRegistrar;

import logging.Logger2;

import platform.InstallerSource;

import reactive.Consumer2;
import reactive.Function;

import results.ReportingSink;
import results.ResultFactory;

import retrofit2.HttpException;

import storage.ApiAdapter;

import subscriptions.SubscriptionEvents;

import tasks.ConfigActivator;
import tasks.ConfigClient;
import tasks.Initializer;
import tasks.Kind;
import tasks.Task;
import tasks.Tasks;

import transport.CursorTag;

import ui.SnackbarHelper;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each method performs.
 */
public final class SwitchAdapter implements Initializer, ApiAdapter.JsonParser, InstallerSource.Resolver, JsonCodec.Reader, ListenerRegistrar.Group.Listener, ConfigActivator, Function, ReportingSink, Consumer2 {
    /**
     * Fixed at construction, and the caller must match it to the interface the instance is handed
     * to. For example, 4 selects targetSdkVersion in resolveInstaller but falls through to the
     * card-value mapping in apply.
     */
    public final int kind;

    public SwitchAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * Casts o to the input type of the selected kind, so a kind paired with the wrong argument
     * fails with ClassCastException. Every kind other than 2, 3, 11 to 16 and 18 uses the default
     * card mapping.
     */
    @Override
    public final Object apply(Object o) {
        // A scratch flag reused across branches: in kind 18 it holds the -1 test, and in kind 16
        // it is set again for each field of each retailer.
        boolean notEmpty = false;
        switch (this.kind) {
            case 18: {
                final Integer result = (Integer)o;
                Intrinsics.checkNotNullParameter((Object)result, "flag");
                // Only -1 maps to true; any other value, for example 0 or 1, returns false.
                if (result == -1) {
                    notEmpty = true;
                }
                return Boolean.valueOf(notEmpty);
            }
            case 16: {
                final Iterable list2 = (List)o;
                Intrinsics.checkNotNullParameter(list2, "list");
                final Iterable iterable = list2;
                // The second argument is only an initial capacity and does not change the
                // resulting list.
                final Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Each optional text field that is null or empty becomes null in the merchant.
                    // For example, a title "" gives a null title, while "Shoes" passes through
                    // unchanged.
                    final FeaturedRetailer retailer = (FeaturedRetailer)iterator.next();
                    Intrinsics.checkNotNullParameter((Object)retailer, "<this>");
                    final String title = retailer.getTitle();
                    String title2;
                    if (title != null && title.length() > 0) {
                        notEmpty = true;
                    }
                    else {
                        notEmpty = false;
                    }
                    if (notEmpty) {
                        title2 = title;
                    }
                    else {
                        title2 = null;
                    }
                    final String description = retailer.getDescription();
                    if (description != null && description.length() > 0) {
                        notEmpty = true;
                    }
                    else {
                        notEmpty = false;
                    }
                    String s3;
                    if (notEmpty) {
                        s3 = description;
                    }
                    else {
                        s3 = null;
                    }
                    final String backgroundImageUrl = retailer.getBackgroundImageUrl();
                    if (backgroundImageUrl == null || backgroundImageUrl.length() <= 0) {
                        notEmpty = false;
                    }
                    else {
                        notEmpty = true;
                    }
                    String s4;
                    if (notEmpty) {
                        s4 = backgroundImageUrl;
                    }
                    else {
                        s4 = null;
                    }
                    // The background image is the one required field. A retailer without one
                    // throws and aborts the mapping of the whole list, not just that entry.
                    if (s4 == null) {
                        throw new IllegalArgumentException("No background image URL".toString());
                    }
                    final String brandImageUrl = retailer.getBrandImageUrl();
                    if (brandImageUrl != null && brandImageUrl.length() > 0) {
                        notEmpty = true;
                    }
                    else {
                        notEmpty = false;
                    }
                    String s5;
                    if (notEmpty) {
                        s5 = brandImageUrl;
                    }
                    else {
                        s5 = null;
                    }
                    final String pageUrl = retailer.getPageUrl();
                    if (pageUrl != null && pageUrl.length() > 0) {
                        notEmpty = true;
                    }
                    else {
                        notEmpty = false;
                    }
                    String s6;
                    if (notEmpty) {
                        s6 = pageUrl;
                    }
                    else {
                        s6 = null;
                    }
                    // Arguments go in the order title, description, background image, brand image,
                    // page URL, and the output keeps the input's order.
                    collection.add(new FeaturedMerchant(title2, s3, s4, s5, s6));
                }
                return (List)collection;
            }
            case 15: {
                final SubmitPlanResponse submitPlanResponse = (SubmitPlanResponse)o;
                Intrinsics.checkNotNullParameter(submitPlanResponse, "it");
                return SnackbarHelper.mapSubmitPlan(submitPlanResponse);
            }
            case 14: {
                final GetLodgedAppPlansResponse getLodgedAppPlansResponse = (GetLodgedAppPlansResponse)o;
                Intrinsics.checkNotNullParameter(getLodgedAppPlansResponse, "it");
                if (getLodgedAppPlansResponse.lodgedPlan == null) {
                    throw new IllegalArgumentException("Lodged plan should not be null, unless the GeneralResponse error scenario has been triggered. In that case, this mapping should never occur".toString());
                }
                final long retailerAppPlanID = getLodgedAppPlansResponse.lodgedPlan.retailerAppPlanID;
                final String retailerName = getLodgedAppPlansResponse.lodgedPlan.retailerName;
                // A missing retailer name becomes an empty string rather than null, unlike the
                // text fields of the featured-merchant mapping.
                final String name = retailerName != null ? retailerName : "";
                // DateRange is built from the retailer location ID and the retailer ID, in that
                // order, and the purchase price is converted into a BigDecimal.
                return new PendingPlan(retailerAppPlanID, name, new DateRange(getLodgedAppPlansResponse.lodgedPlan.retailerLocationID, getLodgedAppPlansResponse.lodgedPlan.retailerID), getLodgedAppPlansResponse.lodgedPlan.retailerLocationOriginID, new BigDecimal(getLodgedAppPlansResponse.lodgedPlan.purchasePrice), getLodgedAppPlansResponse.lodgedPlan.creditCheckRequired);
            }
            case 13: {
                final VerifyIdentityResponse verifyIdentityResponse = (VerifyIdentityResponse)o;
                Intrinsics.checkNotNullParameter(verifyIdentityResponse, "it");
                return new IdentityVerificationResult(verifyIdentityResponse.attemptsRemainingCount, verifyIdentityResponse.exceptionID, verifyIdentityResponse.message, verifyIdentityResponse.isCustomerVerified);
            }
            case 12: {
                final DefinitionsResponse definitionsResponse = (DefinitionsResponse)o;
                Intrinsics.checkNotNullParameter(definitionsResponse, "response");
                // The fee is returned as an Integer through a narrowing cast, so a fractional
                // amount would be truncated toward zero rather than rounded.
                return (int) definitionsResponse.systemFeeAmount;
            }
            case 11: {
                // After logging the failure, this branch returns it as a failure result value
                // instead of rethrowing it, so downstream code always receives an ApiException2
                // tagged with an AddressDetailsState.
                final Throwable t = (Throwable)o;
                Intrinsics.checkNotNullParameter(t, "it");
                Logger2.DEFAULT.error(t);
                ApiException2 apiException2;
                // An ApiException2 is passed through as it is, keeping the state it already
                // carries.
                if (t instanceof ApiException2) {
                    apiException2 = (ApiException2)t;
                }
                else if (t instanceof UnknownHostException) {
                    apiException2 = new ApiException2(AddressDetailsState.ApiResultNetworkFailure.INSTANCE, t);
                }
                else if (t instanceof SocketTimeoutException) {
                    apiException2 = new ApiException2(AddressDetailsState.ApiResultNoInternet.INSTANCE, t);
                }
                else if (t instanceof IOException) {
                    apiException2 = new ApiException2(AddressDetailsState.ApiResultRequestFailed.INSTANCE, t);
                }
                else if (t instanceof HttpException) {
                    apiException2 = new ApiException2(AddressDetailsState.ApiResultUnknownFailure.INSTANCE, t);
                }
                else if (t instanceof CompositeException) {
                    final Iterable exceptions = ((CompositeException)t).a;
                    Intrinsics.checkNotNullExpressionValue((Object)exceptions, "throwable.exceptions");
                    // first wrapped ApiException2, if any
                    Object found = null;
                    for (final Object next : exceptions) {
                        if (((Throwable)next) instanceof ApiException2) {
                            found = next;
                            break;
                        }
                    }
                    // If no element matches, found stays null, and the composite itself is wrapped
                    // as an unknown failure.
                    apiException2 = (ApiException2)found;
                    if (apiException2 == null) {
                        apiException2 = new ApiException2(AddressDetailsState.ApiResultUnknownFailure.INSTANCE, t);
                    }
                }
                else {
                    // Any other throwable, including runtime exceptions, becomes an unknown
                    // failure.
                    apiException2 = new ApiException2(AddressDetailsState.ApiResultUnknownFailure.INSTANCE, t);
                }
                return ResultFactory.failure(apiException2);
            }
            case 3: {
                final Cursor cursor = (Cursor)o;
                final CursorTag tag = ApiAdapter.DEFAULT_TAG;
                Long value;
                // Reads column 0 of the first row only. When the query returns no rows the result
                // is 0, so an empty result and a stored 0 look the same.
                if (cursor.moveToNext()) {
                    value = cursor.getLong(0);
                }
                else {
                    value = 0L;
                }
                return value;
            }
            case 2: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
                final CursorTag tag = ApiAdapter.DEFAULT_TAG;
                // The join returns each transport context that has at least one event, and
                // distinct lists it only once however many events point to it. Contexts with no
                // events are left out.
                final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // Each row is turned into an element by a SwitchMapper created with kind 4.
                return (List)ApiAdapter.readCursor(rawQuery, new SwitchMapper(4));
            }
            default: {
                // Maps each CustomerCardDetails to its value field, keeping order and size; an
                // empty list gives an empty list.
                final List list3 = (List)o;
                Intrinsics.checkNotNullParameter(list3, "list");
                final Iterable iterable2 = list3;
                final Collection collection2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                final Iterator iterator3 = iterable2.iterator();
                while (iterator3.hasNext()) {
                    collection2.add(((CustomerCardDetails)iterator3.next()).value);
                }
                return (List)collection2;
            }
        }
    }

    @Override
    public final void registerListeners(final SubscriptionEvents.Subscriber subscriber) {
        final Object lock = RemoteConfigComponent.LOCK;
        final ConfigClient id = ((RemoteConfigComponent)ComponentRegistry.getInstance().get(RemoteConfigComponentType.class)).getId();
        final SuccessCallback successCallback = new SuccessCallback(13, subscriber);
        final Kind.Default defaultKind = Kind.DEFAULT_KIND;
        id.addOnSuccessListener(defaultKind, successCallback);
        id.addOnFailureListener(defaultKind, new FailureCallback(16, subscriber));
        id.addOnCompleteListener(defaultKind, new CompletionCallback(6, subscriber));
    }

    @Override
    public final Object readJson(final JsonReader jsonReader) {
        // The kind chooses the JsonCodec reader: 7 uses the lenient one, 6 the full one, and every
        // other kind the plain read.
        switch (this.kind) {
            default: {
                return JsonCodec.read(jsonReader);
            }
            case 7: {
                return JsonCodec.readLenient(jsonReader);
            }
            case 6: {
                return JsonCodec.readFull(jsonReader);
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // Every branch treats o as a Throwable, and each only logs, reports or drops it. None
        // rethrows, so the error ends here.
        switch (this.kind) {
            default: {
                // Used for every kind outside 20 to 25, so any unlisted kind logs this fixed
                // warning whatever the error was.
                Logger2.warn("Failed to refresh UserIdentityDetails", (Throwable)o);
                return;
            }
            case 25: {
                final Throwable obj = (Throwable)o;
                Intrinsics.checkNotNullExpressionValue((Object)obj, "it");
                Logger2.error(obj);
                return;
            }
            case 24: {
                final Throwable obj2 = (Throwable)o;
                Intrinsics.checkNotNullExpressionValue((Object)obj2, "it");
                Logger2.error(obj2);
                return;
            }
            case 23: {
                final Throwable t = (Throwable)o;
                // Kind 23 drops the error without logging it.
                return;
            }
            case 22: {
                Logger2.log((Throwable)o);
                return;
            }
            case 21: {
                Logger2.warn("Fetching categories failed", (Throwable)o);
                return;
            }
            case 20: {
                final Throwable obj3 = (Throwable)o;
                final ArrayList handlers = ExceptionHandlerRegistry.handlers;
                Intrinsics.checkNotNullExpressionValue((Object)obj3, "it");
                // Kind 20 does not log directly. It wraps the error in a
                // FetchUserStateStoreCachedAccountDetailsErrorEvent and hands it to
                // ExceptionHandlerRegistry.dispatch.
                ExceptionHandlerRegistry.dispatch(new FetchUserStateStoreCachedAccountDetailsErrorEvent(obj3));
                return;
            }
        }
    }

    @Override
    public final Task activateConfig(final Object o) {
        return Tasks.forResult(null);
    }

    @Override
    public final String resolveInstaller(final Context context) {
        final int kind = this.kind;
        // Starts as an empty string, so a missing installer or missing ApplicationInfo returns ""
        // rather than null.
        String result = "";
        switch (kind) {
            default: {
                // Asks the PackageManager which package installed this app. A null answer leaves
                // the result empty; otherwise the name is passed through
                // FirebaseCommonRegistrar.a.
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    result = FirebaseCommonRegistrar.a(installerPackageName);
                }
                break;
            }
            case 4: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // Kind 4 returns the target SDK level as decimal text; for example, 34 gives
                    // "34".
                    result = String.valueOf(applicationInfo.targetSdkVersion);
                    break;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final void reportError(final Exception ex) {
        l1_2.a(ex);
    }
}
