/*
 * Gathers many unrelated one-shot callbacks in one class: each interface method treats first and
 * second as the two objects its callback captured and casts them to the types it needs. Only
 * accept reads kind, choosing among payment paging, brand details, brand location paging, address
 * search and keyword tracking branches. Every other method ignores kind, so the constructor's
 * objects must match whichever interface the instance is handed to. A wrong pairing surfaces as
 * ClassCastException at the first cast.
 */
package app.dispatch;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.account2.KeywordSearchUseCase;
import app.account2.RepositoryHolder;
import app.address.AddressSearchViewModel;
import app.analytics.EventType;
import app.brandlist.BrandDetailsViewModel;
import app.event.TrackEvent;
import app.functions.OneArgFunction;
import app.lodging.BrandDetails;
import app.lodging.LodgedAppPlansResponse;
import app.lodging.LodgedPlan;
import app.lodging.PaymentsResponse;
import payments.PaymentPagingSource;
import payments.PaymentsViewModel;
import app.plan.PlanListViewModel;

import bo.app.l1_2;

import errors.AddressDetailsState;
import errors.ApiException2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.gson.JsonIOException;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;

import common.ErrorResult;
import common.Subscriptions;

import collections.EmptyList;

import deferred.Deferred;
import deferred.Provider;

import handlers.ResultHandler;

import rxfunctions.Consumer2;
import rxfunctions.Function;

import rxops.CompletableEmpty;

import analytics2.TrackingManager;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.JsonSerializer;

import logging.Logger2;

import metrics.LogEventDropped;

import runtime.Intrinsics;
import runtime.ObjectRef;

import org.json.JSONObject;

import paging.ActivityRecreateHelper;
import paging.PagedList;
import paging.PagedListBuilder;

import sync.SynchronizationGuard;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;

import tracking.Tracker;

import tuples.Pair;

import upload.Uploader;

public final class MultiTaskHandler
implements OnSuccessListener,
SynchronizationGuard.CriticalSection,
Deferred.DeferredHandler,
ResultHandler,
Continuation,
Consumer2,
Function,
OnCompleteListener {

    public final Object first;
    public final Object second;
    /**
     * Read only by accept to pick a branch.
     */
    public final int kind;

    public MultiTaskHandler(int n, Object token, Object list) {
        this.kind = n;
        this.first = token;
        this.second = list;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)this.first;
        Map map = (Map)this.second;
        // getClass() on the uploader throws NullPointerException at once if first is null, before
        // the loop starts.
        uploader.getClass();
        // Each map entry becomes one recordLogEventDropped call with the entry's Integer value and
        // String key, all under the INVALID_PAYLOD reason; an empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            uploader.clientHealthMetricsStore.recordLogEventDropped((Integer)entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String)entry.getKey());
        }
        // The guarded section has no result to hand back, so it returns null.
        return null;
    }

    @Override
    public final void accept(Object item) {
        ActivityRecreateHelper.LoadInitialCallback initialCallback;
        int n = this.kind;
        // Used as an int boolean for the empty check below.
        int flag = 1;
        // Kind 5 is handled at the end, 6 is address search, 7 is brand location paging, 8 is
        // brand details, and any other kind is the initial payments load.
        if (n != 5) {
            if (n != 6) {
                if (n != 7) {
                    if (n != 8) {
                        PaymentPagingSource paymentPagingSource = (PaymentPagingSource)this.first;
                        initialCallback = (ActivityRecreateHelper.LoadInitialCallback)this.second;
                        PaymentsResponse paymentsResponse = (PaymentsResponse)item;
                        Intrinsics.checkNotNullParameter(paymentPagingSource, "this$0");
                        Intrinsics.checkNotNullParameter(initialCallback, "$callback");
                        MutableLiveData loadingState = paymentPagingSource.loadingState;
                        Collection collection = paymentsResponse.getPayments();
                        // 1 when the response has no payments list or an empty one, else 0.
                        int n2 = collection == null || collection.isEmpty() ? flag : 0;
                        PaymentsViewModel.PaymentState paymentState = n2 != 0 ? (PaymentsViewModel.PaymentState)PaymentsViewModel.PaymentState.EmptyState.INSTANCE : PaymentsViewModel.PaymentState.ContentState.INSTANCE;
                        // postValue may be called off the main thread; the loading state is posted
                        // before the page data is delivered.
                        loadingState.postValue(paymentState);
                        // Hands the grouped payment items to the paging callback to complete the
                        // initial load.
                        initialCallback.onResult(paymentPagingSource.mapToGroupedItems(paymentsResponse), 2);
                        return;
                    }
                    BrandDetailsViewModel brandDetailsViewModel = (BrandDetailsViewModel)this.first;
                    String string2 = (String)this.second;
                    BrandDetails brand_Details = (BrandDetails)item;
                    Intrinsics.checkNotNullParameter(brandDetailsViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(string2, "$id");
                    MutableLiveData<BrandDetailsViewModel.UiState> stateData = brandDetailsViewModel.state;
                    Intrinsics.checkNotNullExpressionValue(brand_Details, "it");
                    // The Success state is set before the paged list is built, and both updates
                    // use setValue, so this branch must run on the main thread.
                    stateData.setValue(new BrandDetailsViewModel.UiState.Success(brand_Details));
                    MutableLiveData brandDetailsData = brandDetailsViewModel.brandDetails;
                    RepositoryHolder repositoryHolder = brandDetailsViewModel.brandDetailsUseCase;
                    List list = brand_Details.getRetailerLocations();
                    // A null locations list becomes the empty list, so the data source factory
                    // always receives a list.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    Subscriptions subscriptions = brandDetailsViewModel.subscriptions;
                    BrandDetailsViewModel.BrandDetailsDataSourceFactory factory = new BrandDetailsViewModel.BrandDetailsDataSourceFactory(repositoryHolder, string2, list, subscriptions);
                    PagedList.PagedListConfig pagedListConfig = new PagedList.PagedListConfig(20, 20, 20, true);
                    // Publishes the LiveData of a new paged list built from the factory, replacing
                    // the view model's previous value.
                    brandDetailsData.setValue(new PagedListBuilder(factory, pagedListConfig).liveData);
                    return;
                }
                ActivityRecreateHelper.LoadCallback callback = (ActivityRecreateHelper.LoadCallback)this.first;
                ActivityRecreateHelper.LoadParams params = (ActivityRecreateHelper.LoadParams)this.second;
                BrandDetails brand_Details = (BrandDetails)item;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(params, "$params");
                List list = brand_Details.getRetailerLocations();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // The next key is the current key plus 20: a key of 40 yields 60, and null
                // locations arrive here as the empty list.
                callback.onResult(((Number)params.key).intValue() + 20, list);
                return;
            }
            OneArgFunction predicate = (OneArgFunction)this.first;
            AddressSearchViewModel addressSearchViewModel = (AddressSearchViewModel)this.second;
            String string3 = (String)item;
            Intrinsics.checkNotNullParameter(predicate, "$sufficientQueryLengthPredicate");
            Intrinsics.checkNotNullParameter(addressSearchViewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(string3, "it");
            // Queries the predicate rejects reset the search state to Ready; accepted queries
            // leave the state unchanged here.
            if (!((Boolean)predicate.invoke(string3)).booleanValue()) {
                addressSearchViewModel.searchState.postValue(AddressSearchViewModel.SearchState.Ready.INSTANCE);
            }
            return;
        }
        KeywordSearchUseCase keywordSearchUseCase = (KeywordSearchUseCase)this.first;
        String string4 = (String)this.second;
        ErrorResult errorResult = (ErrorResult)item;
        Intrinsics.checkNotNullParameter(keywordSearchUseCase, "this$0");
        Intrinsics.checkNotNullParameter(string4, "$keyword");
        TrackingManager trackingManager = keywordSearchUseCase.forterRepository;
        trackingManager.getClass();
        // Logs the keyword, refreshes the tracking configuration, then serializes a SearchAction
        // for it to JSON and sends that text as a SEARCH_QUERY event.
        Logger2.log("track search with " + string4);
        trackingManager.updateConfiguration();
        Tracker tracker = trackingManager.sdk;
        EventType eventType = EventType.SEARCH_QUERY;
        JsonSerializer serializer = (JsonSerializer)trackingManager.lazyServiceFactory.getValue();
        TrackingManager.SearchAction searchAction = new TrackingManager.SearchAction(string4);
        serializer.getClass();
        StringWriter stringWriter = new StringWriter();
        // The serializer writes into a StringWriter through its own writer; any IOException is
        // rethrown wrapped in the unchecked JsonIOException, since this accept declares no checked
        // exceptions.
        try {
            serializer.toJson(searchAction, TrackingManager.SearchAction.class, serializer.newWriter(stringWriter));
        }
        catch (IOException iOException) {
            throw new JsonIOException(iOException);
        }
        String string5 = stringWriter.toString();
        tracker.getClass();
        Tracker.client.send(new TrackEvent(eventType, string5));
    }

    @Override
    public final Object apply(Object input) {
        // The whole body sits in a catch-all that rethrows through sneakyThrow, so any exception
        // reaches the caller unchanged.
        try {
            ObjectRef plansRef = (ObjectRef)this.first;
            PlanListViewModel planListViewModel = (PlanListViewModel)this.second;
            Pair pair = (Pair)input;
            Intrinsics.checkNotNullParameter(plansRef, "$plans");
            Intrinsics.checkNotNullParameter(planListViewModel, "this$0");
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            // The pair holds the plans response and a flag; the flag decides whether plan tiers
            // are loaded.
            LodgedAppPlansResponse lodgedAppPlansResponse = (LodgedAppPlansResponse)pair.first;
            boolean bl = (Boolean)pair.second;
            LodgedPlan lodgedPlan = lodgedAppPlansResponse.getLodgedPlan();
            // The purchase price falls back to 0.0 when there is no lodged plan or the plan has no
            // price.
            Double d = 0.0;
            if (lodgedPlan != null) {
                Double d2 = lodgedPlan.getPurchasePrice();
                if (d2 != null) {
                    d = d2;
                }
            }
            // The bundle is stored in the shared reference before any check, so the caller sees
            // the response even when this step returns early or throws.
            plansRef.element = new PlanListViewModel.PlansBundle(lodgedAppPlansResponse, null, null);
            if (bl) {
                // A true flag ends here and loads nothing.
                return CompletableEmpty.INSTANCE;
            }
            String string3 = lodgedPlan != null ? lodgedPlan.getRetailerId() : null;
            // A missing retailer id or a price of zero fails with ApiException2; a plan with a
            // retailer id but no price gets the 0.0 default and still throws.
            if (string3 == null || d == 0.0) {
                throw new ApiException2(AddressDetailsState.ApiResultRequestFailed.INSTANCE, null);
            }
            // Loads the tiers for the retailer, passing the price unboxed to double.
            return planListViewModel.retailerPlanTiers.loadPlanTiers(lodgedPlan.getRetailerId(), (double)d);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes the same provider to the first handler and then to the second, in that order.
     */
    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler)this.first).handle(provider);
        ((Deferred.DeferredHandler)this.second).handle(provider);
    }

    @Override
    public final Object then(Task task) {
        // This method ignores kind; first must be the fetch handler and second the fetch time.
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2)this.first;
        Date date = (Date)this.second;
        int[] nArray = com.google.firebase.remoteconfig.internal.a_2.j;
        fetchHandler.getClass();
        // Each outcome writes last_fetch_status while holding the lock on metadata.b: -1 plus the
        // fetch time on success, 2 when throttled, 1 on any other failure; the task is returned
        // unchanged in every case.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        // A failed task without an exception records nothing.
        if (exception == null) {
            return task;
        }
        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                return task;
            }
        }
        com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
        synchronized (metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", 1).apply();
            return task;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Ignores kind and forwards the completed task, with the captured activity and JSON
        // object, to StripeGooglePayActivity.k.
        StripeGooglePayActivity.k((StripeGooglePayActivity)this.first, (JSONObject)this.second, task);
    }

    public final void onSuccess(Object object) {
        // Forwards the captured context and list, plus the Void result, to l1_2.b.
        l1_2.b((Context)this.first, (List)this.second, (Void)object);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
