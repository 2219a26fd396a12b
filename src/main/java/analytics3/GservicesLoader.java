/*
 * Lazily created, process-wide reader of settings from a content provider, chosen on first use by
 * whether the caller holds the read permission. With the permission, the loader keeps the context
 * and registers an observer on the provider URI. Without it, the no-argument constructor leaves
 * both null, so readString returns null. Reads go through an IndexedCallable and fall back to null
 * on the caught errors.
 */
package analytics3;

import android.content.Context;
import android.os.Binder;

import com.fullstory.instrumentation.InstrumentInjector;

import javax.annotation.Nullable;

import lambdas.IndexedCallable;
import permissions.PermissionUtils;

public final class GservicesLoader {
  public static GservicesLoader instance;
  @Nullable
  public final Context context;
  @Nullable
  public final GservicesObserver observer;

  public GservicesLoader(Context context) {
    this.context = context;
    this.observer = new GservicesObserver();
    // The observer is registered with notifyForDescendants set to true, so changes under any child
    // URI are reported too.
    context.getContentResolver().registerContentObserver(GservicesUris.CONTENT_URI, true, observer);
  }

  public static GservicesLoader getInstance(Context context) {
    // Locking on the class makes check-and-create atomic, so concurrent first calls still produce
    // one instance.
    synchronized (GservicesLoader.class) {
      if (instance == null) {
        // A result of 0 means the permission is granted; the first caller's context fixes the
        // choice for later calls.
        instance = PermissionUtils.checkPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesLoader(context) : new GservicesLoader();
      }
      return instance;
    }
  }

  public final String readString(String str) {
    if (context == null) {
      return null;
    }
    try {
      IndexedCallable callable = new IndexedCallable(7, this, str);
      Object result;
      try {
        result = callable.invoke();
      } catch (SecurityException e) {
        // Retry with the calling identity cleared.
        long identity = Binder.clearCallingIdentity();
        try {
          result = callable.invoke();
        } finally {
          Binder.restoreCallingIdentity(identity);
        }
      }
      return (String) result;
    } catch (IllegalStateException | SecurityException | NullPointerException e) {
      String valueOf = String.valueOf(str);
      InstrumentInjector.log_e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
      return null;
    }
  }

  public GservicesLoader() {
    context = null;
    observer = null;
  }
}
