/*
 * Orders Map entries by their String keys using Kotlin's compareValues, which sorts null keys
 * before all others.
 */
package app.actions2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator<T> implements Comparator {
  @Override
  public final int compare(Object t1, Object t2) {
    return ComparisonsKt.compareValues((String) ((Map.Entry) t1).getKey(), (String) ((Map.Entry) t2).getKey());
  }
}
