/*
 * Filters the fragment's items down to those with a tag equal to the query, ignoring case, and
 * stores the matches in the loader's cache. Items are checked in list order, so the stored list
 * keeps that order.
 */
package app.actions2;

import app.lists.Cache;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterByQueryAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    Cache wrapped = this.holder.getCache();
    Iterable<VodItem> result = this.group.items;
    ArrayList list = new ArrayList();

    Iterator tracker = result.iterator();
    while (tracker.hasNext()) {
      VodItem token = (VodItem) tracker.next();

      List<String> tagList = token.info.tags;
      // Items with no tag list are skipped. A match needs the whole tag to be equal, so the query
      // "news" matches the tag "NEWS" but not "world news".
      boolean match = tagList != null && tagList.stream().anyMatch(tag -> StringsKt.equals(tag, query, true));
      if (match) {
        list.add(token);
      }
    }
    // The list is stored even when no item matched and it is empty.
    wrapped.store(list);
    return Unit.INSTANCE;
  }

  public FilterByQueryAction(ChannelFragment.ChannelLoader holder, ChannelFragment group, String query) {
  super(0);
    this.holder = holder;
    this.group = group;
    this.query = query;
  }

  public final ChannelFragment.ChannelLoader holder;
  public final ChannelFragment group;
  public final String query;
}
