package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Builds the icon map behind ProfileManager.iconMap, computed when iconMap is first read. Keys
 * match ChannelItem.iconKey; any key not listed here shows the fallback icon.
 */
public final class IconMapSupplier extends Lambda implements Function0 {
	public static final IconMapSupplier INSTANCE = new IconMapSupplier();

	public IconMapSupplier() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return MapsKt.toMap(
				CollectionsKt.sortedWith(
						CollectionsKt.listOf(new Pair[] {
								new Pair<>("ball", b_2.G1),
								new Pair<>("baby", b_2.y2),
								new Pair<>("music", b_2.N2),
								new Pair<>("game", b_2.v0),
								new Pair<>("bike", b_2.t),
								new Pair<>("chess", b_2.e3),
								new Pair<>("bus", b_2.z),
								new Pair<>("beach", b_2.s),
								new Pair<>("travel", b_2.k3),
								new Pair<>("cat", b_2.H),
								new Pair<>("elephant", b_2.R2),
								new Pair<>("worker", b_2.j2),
								new Pair<>("sofa", b_2.H1),
								new Pair<>("golf", b_2.Y2),
								new Pair<>("cash", b_2.G)
						}),
						new PlayerNavigator<>()
				)
		);
	}
}
