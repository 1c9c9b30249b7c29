package app.actions;

import lists.ListFactory;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Builds the icon map behind ProfileManager.iconMap, computed when iconMap is first read. Keys
 * match ChannelItem.iconKey; any key not listed here shows the fallback icon.
 */
public final class IconMapSupplier extends qa.h_2 implements pa.a_2 {
	public static final IconMapSupplier INSTANCE = new IconMapSupplier();

	public IconMapSupplier() {
		super(0);
	}

	@Override
	public final Object k() {
		return ga.u_2.F(
				ga.l_2.L(
						ListFactory.listOf(new fa.c_2[] {
								new fa.c_2<>("ball", b_2.G1),
								new fa.c_2<>("baby", b_2.y2),
								new fa.c_2<>("music", b_2.N2),
								new fa.c_2<>("game", b_2.v0),
								new fa.c_2<>("bike", b_2.t),
								new fa.c_2<>("chess", b_2.e3),
								new fa.c_2<>("bus", b_2.z),
								new fa.c_2<>("beach", b_2.s),
								new fa.c_2<>("travel", b_2.k3),
								new fa.c_2<>("cat", b_2.H),
								new fa.c_2<>("elephant", b_2.R2),
								new fa.c_2<>("worker", b_2.j2),
								new fa.c_2<>("sofa", b_2.H1),
								new fa.c_2<>("golf", b_2.Y2),
								new fa.c_2<>("cash", b_2.G)
						}),
						new PlayerNavigator<>()
				)
		);
	}
}
