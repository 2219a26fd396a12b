/*
 * Runs one of several deferred actions chosen by kind, each casting the bound target to the type
 * its branch expects. Kind 0 recreates an activity, choosing between a plain recreate and a
 * reflective relaunch based on API level and on which reflected members were found. Kind 1
 * finishes a progress bar's delayed hide. Kind 4 forces the page-finished callback of an in-app
 * web client once its wait expires. Any unlisted kind focuses the address field of the
 * confirm-address fragment.
 */
package app.callbacks3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.core.widget.ContentLoadingProgressBar;

import com.braze.support.BrazeLogger;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment;
import com.evnoto.openpay.presentation.widget.AutoCompleteTextViewWithoutReplace;

import app.tasks3.EmptyListSource;
import app.tasks3.NullResultSource;
import kotlin.reflect.KProperty;
import viewutils.ActivityUtils;
import webcallbacks.PageFinishedListener;
import webclient.InAppWebClient;

import java.util.Collections;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Recreates the activity, relaunching it reflectively on API 26 and 27.
                Activity activity = (Activity) target;
                // A finishing activity is left alone, so a late post cannot relaunch it.
                if ((activity.isFinishing())) return;
                final int sdk = Build.VERSION.SDK_INT;
                Class<?> hostClass = ActivityRecreateHelper.hostClass;
                // API 28 and above use the framework recreate directly.
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                // On 26 or 27 the reflective path needs relaunchMethod; without it, or without
                // either fallback field, control drops to the plain recreate at the end.
                if (!(sdk == 26 || sdk == 27) || ActivityRecreateHelper.relaunchMethod != null) {
                    if (ActivityRecreateHelper.fallbackFieldB != null || ActivityRecreateHelper.fallbackFieldA != null) {
                        try {
                            final Object token = ActivityRecreateHelper.activityTokenField.get(activity);
                            // A null token or a null activity record also ends in the plain
                            // recreate below.
                            if (token != null) {
                                final Object record = ActivityRecreateHelper.activityRecordField.get(activity);
                                if (record != null) {
                                    final Application app = activity.getApplication();
                                    final ActivityRecreateHelper.LifecycleCallbacks callbacks =
                                            new ActivityRecreateHelper.LifecycleCallbacks(activity);
                                    // The callbacks are registered before the relaunch call and
                                    // removed only by the task posted in finally, which is posted
                                    // after RecreateTask.
                                    app.registerActivityLifecycleCallbacks(callbacks);
                                    ActivityRecreateHelper.mainHandler.post(
                                            new RecreateTask(callbacks, token));
                                    final boolean isOreo = sdk == 26 || sdk == 27;

                                    // The finally block posts the unregister task even when the
                                    // relaunch throws; that exception then reaches the outer
                                    // catch, which still recreates.
                                    try {
                                        if (isOreo) {
                                            ActivityRecreateHelper.relaunchMethod.invoke(record, token, null,
                                                    null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Unregister the lifecycle callbacks on the main handler.
                                        ActivityRecreateHelper.mainHandler.post(
                                                new UnregisterCallbacksTask(app, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable e) {
                            // on any exception, directly invoke recreate.
                            activity.recreate();
                            return;
                        }
                    }
                }

                // Fall back to a plain recreate when the reflective path is unavailable.
                activity.recreate();
                return;
            case 1:
                // Delayed hide: clears the pending state and hides the progress bar.
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.mPostedHide = false;
                progressBar.mStartTime = -1;
                // Visibility 8 is View.GONE, so the bar also stops taking layout space.
                progressBar.setVisibility(8);
                return;
            case 2:
                ((EmptyListSource) target).getClass();
                Collections.emptyList();
                throw null;
            case 3:
                ((NullResultSource) target).getClass();
                throw null;
            case 4:
                InAppWebClient webClient = (InAppWebClient) target;
                // compareAndSet lets only the first caller that flips the flag notify; if the flag
                // is already set or no listener is attached, the timeout does nothing.
                if (webClient.pageFinishedListener != null && webClient.pageFinishedFlag.compareAndSet(false, true)) {
                    BrazeLogger.v(InAppWebClient.TAG, "Page may not have finished loading, but max wait time has expired. Calling onPageFinished on listener.");
                    ((PageFinishedListener) webClient.pageFinishedListener).onPageFinished();
                }
                return;
            default:
                ConfirmUserAddressFragment confirmUserAddressFragment = (ConfirmUserAddressFragment) target;
                KProperty<Object>[] properties = ConfirmUserAddressFragment.delegatedProperties;
                confirmUserAddressFragment.getBinding11().editTextAddress.requestFocus();
                // Focus is requested even when the fragment is detached; the keyboard is shown
                // only while getContext returns non-null.
                Context context = confirmUserAddressFragment.getContext();
                if (context != null) {
                    AutoCompleteTextViewWithoutReplace autoCompleteTextViewWithoutReplace = confirmUserAddressFragment.getBinding11().editTextAddress;
                    ActivityUtils.showKeyboard(context, autoCompleteTextViewWithoutReplace);
                    return;
                }
        }
    }
}
