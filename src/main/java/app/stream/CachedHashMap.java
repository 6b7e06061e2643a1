package app.stream;

public final class CachedHashMap<K, V> extends s.a_2<K, V>
{
  /** Cached hash code, always goes back to 0 if the map changes. */
  public int cachedHash;

  @Override
  public V k(int index, V value) {
    // The value slot is written directly, so this reset is the only cache invalidation for index
    // writes.
    cachedHash = 0;
    // Values sit right after their keys in the backing array.
    int valueIndex = (index << 1) + 1;
    Object[] array = this.r;
    Object old = array[valueIndex];
    array[valueIndex] = value;
    return (V) old;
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
  public void i(s.h_2<? extends K, ? extends V> map) {
    cachedHash = 0;
    super.i(map);
  }

  @Override
  public V j(int index) {
    cachedHash = 0;
    return super.j(index);
  }

  @Override
  public V put(K key, V value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}
