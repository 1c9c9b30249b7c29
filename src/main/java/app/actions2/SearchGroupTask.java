/*
 * Runs a search inside a VOD group. It clears the group's children, records the query, loads
 * results from the base URL with a search parameter added and marks the group as a search group.
 * It then posts SearchResultTask to the main thread to show the results. The group is changed in
 * place, before and during the load.
 */
package app.actions2;

import android.net.Uri;

import app.actions.VodBrowser;
import app.catalog.GroupType;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.AppConfig;

public final class SearchGroupTask extends Lambda implements Function0 {
  public final VodItem group;
  public final String query;
  public final String baseUrl;
  public final VodDetailsFragment owner;
  public final VodItem resultGroup;

  @Override
  public final Object invoke() {
    // Children are cleared before loading so the results do not mix with the previous listing.
    group.children.clear();
    group.searchQuery = query;
    Uri.Builder queryBuilder = Uri.parse(baseUrl).buildUpon();
    // appendQueryParameter encodes the query, so "a b" is sent as search=a%20b.
    String url = queryBuilder.appendQueryParameter("search", query).toString();
    VodBrowser.loadChildren(url, group);
    group.type = GroupType.SearchGroup;
    long delay = -1L;
    SearchResultTask resultTask = new SearchResultTask(owner, group, resultGroup);
    if (delay <= 0L) {
      AppConfig.mainHandler.getValue().post(resultTask);
    } else {
      AppConfig.mainHandler.getValue().postDelayed(resultTask, delay);
    }
    return Unit.INSTANCE;
  }

  public SearchGroupTask(VodItem group, String query, String baseUrl, VodDetailsFragment owner, VodItem resultGroup) {
    super(0);
    this.group = group;
    this.query = query;
    this.baseUrl = baseUrl;
    this.owner = owner;
    this.resultGroup = resultGroup;
  }
}
