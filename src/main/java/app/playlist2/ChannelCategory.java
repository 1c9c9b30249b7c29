/*
 * Lists the channel categories, each with a group number, a material icon and a sort priority.
 * Entries declared without a priority get 100 through the two-argument constructor. Several
 * entries, including the six that isSpecial flags, use priorities close to the int limits. The
 * values array is cached lazily through ChannelCategoryValues.
 */
package app.playlist2;

import kotlin.LazyKt;

import kotlin.Lazy;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public enum ChannelCategory {
    Generic(3, IconValue.g1, 1),
    Movies(1, IconValue.h0, 3),
    Children(5, IconValue.y2, 4),
    Music(0, IconValue.N2, 8),
    Adult(0, IconValue.W, 2147483645),
    Information(3, IconValue.M0, 2),
    Sports(4, IconValue.G1, 5),
    Foreign(0, IconValue.m, 6),
    News(0, IconValue.N0, 7),
    Games(0, IconValue.v0, 9),
    All(0, IconValue.Q2, 2147483646),
    Radio(0, IconValue.r1, 12),
    Favorite(0, IconValue.M1, Integer.MIN_VALUE),
    Recent(0, IconValue.A, -2147483647),
    New(0, IconValue.A2, -2147483646),
    QuickSwitch(0, IconValue.P1, Integer.MAX_VALUE),
    Fold(0, IconValue.k0, 2147483644),
    Animal1(0, IconValue.e1),
    Animal2(0, IconValue.H),
    Animal3(0, IconValue.r3),
    Sport1(4, IconValue.V2),
    Sport2(4, IconValue.r0),
    Sport3(4, IconValue.s0),
    Sport4(4, IconValue.d3),
    Sport5(4, IconValue.a3),
    Sport6(4, IconValue.t),
    Game1(4, IconValue.k2),
    Fav1(0, IconValue.N1),
    New2(0, IconValue.j),
    Info1(3, IconValue.u),
    Info2(3, IconValue.z),
    Film1(1, IconValue.T1),
    Food1(0, IconValue.p0),
    Food2(0, IconValue.q0),
    Travel1(0, IconValue.s),
    Travel2(0, IconValue.f2),
    Travel3(0, IconValue.k3),
    Num1(0, IconValue.R0),
    Num2(0, IconValue.S0),
    Num3(0, IconValue.T0),
    Num4(0, IconValue.U0),
    Num5(0, IconValue.V0),
    Num6(0, IconValue.W0),
    Num7(0, IconValue.X0),
    Num8(0, IconValue.Y0),
    Num9(0, IconValue.Z0),
    Car1(0, IconValue.E),
    Car2(0, IconValue.O1),
    Car3(0, IconValue.F);

    /**
     * Holds the result of values() once it is first read, so callers share one array instead of
     * getting a fresh clone on each values() call.
     */
    public static final Lazy cachedValues;
    /**
     * Group number passed as the first constructor argument; for example, Sports and Sport1 to
     * Sport6 all use 4.
     */
    public final int group;
    public final IconValue icon;
    /**
     * Sort priority taken from the constructor. It defaults to 100 when omitted, so Car1 gets 100
     * while Generic has 1.
     */
    public final int priority;

    /**
     * Returns true for exactly six entries: Favorite, Recent, QuickSwitch, New, All and Fold.
     * Adult has an extreme priority but is not special.
     */
    public final boolean isSpecial() {
        switch (this) {
            case Favorite:
            case Recent:
            case QuickSwitch:
            case New:
            case All:
            case Fold:
                return true;
            default:
                return false;
        }
    }

    ChannelCategory(int i, IconValue icon2, int i2) {
        this.group = i;
        this.icon = icon2;
        this.priority = i2;
    }

    /**
     * Used by the entries declared with two arguments; for example, Num1 becomes (0, R0, 100).
     */
    ChannelCategory(int i, IconValue icon2) {
        this(i, icon2, 100);
    }

    static {
        // ChannelCategoryValues supplies the array, and it runs only on the first access to
        // cachedValues.
        cachedValues = LazyKt.lazy(ChannelCategoryValues.INSTANCE);
    }
}
