// Stand-in for androidx.databinding's runtime, which no registry serves: ObservableArrayMap, an ArrayMap that
// tells its OnMapChangedCallbacks (ObservableMap, from databinding-common) of each key put or removed.
package androidx.databinding;

import androidx.collection.ArrayMap;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private CallbackRegistry<OnMapChangedCallback, ObservableMap<K, V>, Object> callbacks;

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (callbacks == null) {
            callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap<K, V>, Object>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(OnMapChangedCallback cb, ObservableMap<K, V> sender, int arg, Object key) {
                    cb.onMapChanged(sender, key);
                }
            });
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (callbacks != null) callbacks.remove(callback);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V value = super.removeAt(index);
        notifyChange(key);
        return value;
    }

    @Override
    public void clear() {
        if (isEmpty()) return;
        super.clear();
        notifyChange(null);
    }

    private void notifyChange(Object key) {
        if (callbacks != null) callbacks.notifyCallbacks(this, 0, key);
    }
}
