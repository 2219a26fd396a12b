// Stand-in for androidx.databinding's runtime, which no registry serves: ViewDataBinding, the base of the
// project's generated binding classes. Maps views by id and by their "layout/<name>_0" / "binding_N" tags,
// runs pending bindings on the main thread, and observes LiveData for the lifecycle owner and observable maps,
// re-binding on change.
// The project's classes call it with the root first (View, int, Object) and onFieldChange(int, int, Object).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final LiveData<?>[] liveDataFields;
    private final LiveDataListener[] listeners;
    private final ObservableMap<?, ?>[] mapFields;
    private final MapListener[] mapListeners;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind, executing;
    private final Runnable rebind = () -> {
        synchronized (this) { pendingRebind = false; }
        executePendingBindings();
    };
    private final LifecycleEventObserver onStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        liveDataFields = new LiveData<?>[localFieldCount];
        listeners = new LiveDataListener[localFieldCount];
        mapFields = new ObservableMap<?, ?>[localFieldCount];
        mapListeners = new MapListener[localFieldCount];
    }

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(onStart);
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(onStart);
        for (int i = 0; i < liveDataFields.length; i++) {
            if (liveDataFields[i] != null) {
                liveDataFields[i].removeObserver(listeners[i]);
                if (owner != null) liveDataFields[i].observe(owner, listeners[i]);
            }
        }
    }

    /** Observes {@code liveData} as local field {@code localFieldId}; true if the registration changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = liveDataFields[localFieldId];
        if (old == liveData) return false;
        if (old != null) old.removeObserver(listeners[localFieldId]);
        liveDataFields[localFieldId] = liveData;
        if (liveData != null) {
            if (listeners[localFieldId] == null) listeners[localFieldId] = new LiveDataListener(localFieldId);
            if (lifecycleOwner != null) liveData.observe(lifecycleOwner, listeners[localFieldId]);
        }
        return true;
    }

    private final class LiveDataListener implements androidx.lifecycle.Observer<Object> {
        private final int localFieldId;

        LiveDataListener(int localFieldId) { this.localFieldId = localFieldId; }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(localFieldId, 0, liveDataFields[localFieldId])) requestRebind();
        }
    }

    /** Listens to the changes of {@code map} as local field {@code localFieldId}; true if the registration changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateRegistration(int localFieldId, ObservableMap<?, ?> map) {
        ObservableMap old = mapFields[localFieldId];
        if (old == map) return false;
        if (mapListeners[localFieldId] == null) mapListeners[localFieldId] = new MapListener(localFieldId);
        if (old != null) old.removeOnMapChangedCallback(mapListeners[localFieldId]);
        mapFields[localFieldId] = map;
        if (map != null) ((ObservableMap) map).addOnMapChangedCallback(mapListeners[localFieldId]);
        return true;
    }

    @SuppressWarnings("rawtypes")
    private final class MapListener extends ObservableMap.OnMapChangedCallback {
        private final int localFieldId;

        MapListener(int localFieldId) { this.localFieldId = localFieldId; }

        @Override
        public void onMapChanged(ObservableMap sender, Object key) {
            if (onFieldChange(localFieldId, 0, sender)) requestRebind();
        }
    }

    protected void requestRebind() {
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        MAIN.post(rebind);
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        executeBindings();
        executing = false;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(OnPropertyChangedCallback cb, Observable sender, int fieldId, Void arg) {
                        cb.onPropertyChanged(sender, fieldId);
                    }
                });
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        if (callbacks != null) callbacks.notifyCallbacks(this, fieldId, null);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.evnoto.openpay.R.id.dataBinding);
    }

    /** The views of {@code root}, indexed as the generated class numbers them. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            int byId = viewsWithIds.get(view.getId(), -1);
            if (byId >= 0 && bindings[byId] == null) bindings[byId] = view;
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includes == null || index < 0 ? -1 : includes.indexOf(index, child.getTag());
            if (included >= 0) {
                int slot = includes.indexes[index][included];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][included]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included (with their own bindings) under the view of each binding index. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int indexOf(int index, Object childTag) {
            String[] names = layouts[index];
            for (int i = 0; names != null && i < names.length; i++) {
                if (("layout/" + names[i] + "_0").equals(childTag)) return i;
            }
            return -1;
        }
    }
}
