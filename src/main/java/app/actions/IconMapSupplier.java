/*
 * Builds the map from profile icon keys to material icons that ProfileManager.iconMap computes
 * lazily on first use. The fifteen pairs are sorted with PlayerNavigator before being turned into
 * a map, so the map's iteration order follows that comparator rather than the order written here.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconMapSupplier extends Lambda implements Function0 {
	public static final IconMapSupplier INSTANCE = new IconMapSupplier();

	public IconMapSupplier() {
		super(0);
	}

	@Override
	public final Object invoke() {
		// All keys are distinct, so toMap keeps every pair; a key missing from this table makes
		// ProfileManager.iconFor return its fallback icon.
		return MapsKt.toMap((Iterable)
				CollectionsKt.sortedWith(
						CollectionsKt.listOf(new Pair[] {
								new Pair<>("ball", IconValue.G1),
								new Pair<>("baby", IconValue.y2),
								new Pair<>("music", IconValue.N2),
								new Pair<>("game", IconValue.v0),
								new Pair<>("bike", IconValue.t),
								new Pair<>("chess", IconValue.e3),
								new Pair<>("bus", IconValue.z),
								new Pair<>("beach", IconValue.s),
								new Pair<>("travel", IconValue.k3),
								new Pair<>("cat", IconValue.H),
								new Pair<>("elephant", IconValue.R2),
								new Pair<>("worker", IconValue.j2),
								new Pair<>("sofa", IconValue.H1),
								new Pair<>("golf", IconValue.Y2),
								new Pair<>("cash", IconValue.G)
						}),
						new PlayerNavigator<>()
				)
		);
	}
}
