/*
 * Fixed, read-only table of player menu layouts in display order. Each entry pairs a string key
 * with a view id and an item layout resource. It also carries a label supplier that builds
 * localized text when it is invoked. The edget, grid and edgeb entries share one view id and
 * layout and differ only in label, while the edget2 and edgeb2 entries share another. The edgeb3
 * entry has a view and layout of its own.
 */
package app.dialogs;

import java.util.List;

import wl.dair.iptv.R;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class PlayerMenuItems {

    public static final List<Triple<String, Pair<Integer, Integer>, Function0<String>>> items = CollectionsKt.listOf(new Triple[]{new Triple("list", new Pair(Integer.valueOf((int) R.id.player_menu_list), Integer.valueOf((int) R.layout.player_menu_item_row)), ListTypeLabel.INSTANCE), new Triple("edget2", new Pair(Integer.valueOf((int) R.id.player_menu_grid_edge2), Integer.valueOf((int) R.layout.player_menu_item_cell_edge2)), CompactCardTopLabel.INSTANCE), new Triple("edget", new Pair(Integer.valueOf((int) R.id.player_menu_grid), Integer.valueOf((int) R.layout.player_menu_item_cell)), GridTopLabel.INSTANCE), new Triple("grid", new Pair(Integer.valueOf((int) R.id.player_menu_grid), Integer.valueOf((int) R.layout.player_menu_item_cell)), GridCenterLabel.INSTANCE), new Triple("edgeb", new Pair(Integer.valueOf((int) R.id.player_menu_grid), Integer.valueOf((int) R.layout.player_menu_item_cell)), GridBottomLabel.INSTANCE), new Triple("edgeb2", new Pair(Integer.valueOf((int) R.id.player_menu_grid_edge2), Integer.valueOf((int) R.layout.player_menu_item_cell_edge2)), CompactCardBottomLabel.INSTANCE), new Triple("edgeb3", new Pair(Integer.valueOf((int) R.id.player_menu_grid_edge3), Integer.valueOf((int) R.layout.player_menu_item_cell_edge3)), CompactCard2BottomLabel.INSTANCE)});

}
