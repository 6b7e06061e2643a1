package app.stream;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V>
{
  /** Cached hash code, always goes back to 0 if the map changes. */
  public int cachedHash;

  @Override
  public V setValueAt(int index, V value) {
    // The base class keeps no hash, so this reset is the only cache invalidation for index
    // writes.
    cachedHash = 0;
    return super.setValueAt(index, value);
  }

  @Override
  public void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // 0 also means "not computed", so a map whose real hash is 0 recomputes its hash on every
    // call.
    if (cachedHash != 0) {
      return cachedHash;
    }

    cachedHash = super.hashCode();
    return cachedHash;
  }

  @Override
  public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
    cachedHash = 0;
    super.putAll(map);
  }

  @Override
  public V removeAt(int index) {
    cachedHash = 0;
    return super.removeAt(index);
  }

  @Override
  public V put(K key, V value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}
