/*
 * Orders Categories by title, ignoring case by lower-casing both titles in the default locale
 * before comparing them.
 */
package app.actions;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import app.catalog.Category;

 public final class NameComparator<T> implements Comparator {
   @Override
   public final int compare(final Object obj, final Object obj2) {
     final String title = ((Category) obj).title;
     String first;
     if (title.length() != 0) {
       first = title.toLowerCase(Locale.getDefault());
     } else {
       first = title;
     }

     final String title2 = ((Category) obj2).title;
     String second;
     if (title2.length() != 0) {
       second = title2.toLowerCase(Locale.getDefault());
     } else {
       second = title2;
     }

     // compareValues uses String.compareTo, so "Movies" against "news" compares "movies" with
     // "news" and returns a negative value.
     return ComparisonsKt.compareValues(first, second);
   }
}
