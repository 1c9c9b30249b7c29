package app.playlist2;

import kotlin.LazyKt;

import kotlin.Lazy;
import net.steamcrafted.materialiconlib.a_2.b_2;

public enum ChannelCategory {
    Generic(3, b_2.g1, 1),
    Movies(1, b_2.h0, 3),
    Children(5, b_2.y2, 4),
    Music(0, b_2.N2, 8),
    Adult(0, b_2.W, 2147483645),
    Information(3, b_2.M0, 2),
    Sports(4, b_2.G1, 5),
    Foreign(0, b_2.m, 6),
    News(0, b_2.N0, 7),
    Games(0, b_2.v0, 9),
    All(0, b_2.Q2, 2147483646),
    Radio(0, b_2.r1, 12),
    Favorite(0, b_2.M1, Integer.MIN_VALUE),
    Recent(0, b_2.A, -2147483647),
    New(0, b_2.A2, -2147483646),
    QuickSwitch(0, b_2.P1, Integer.MAX_VALUE),
    Fold(0, b_2.k0, 2147483644),
    Animal1(0, b_2.e1),
    Animal2(0, b_2.H),
    Animal3(0, b_2.r3),
    Sport1(4, b_2.V2),
    Sport2(4, b_2.r0),
    Sport3(4, b_2.s0),
    Sport4(4, b_2.d3),
    Sport5(4, b_2.a3),
    Sport6(4, b_2.t),
    Game1(4, b_2.k2),
    Fav1(0, b_2.N1),
    New2(0, b_2.j),
    Info1(3, b_2.u),
    Info2(3, b_2.z),
    Film1(1, b_2.T1),
    Food1(0, b_2.p0),
    Food2(0, b_2.q0),
    Travel1(0, b_2.s),
    Travel2(0, b_2.f2),
    Travel3(0, b_2.k3),
    Num1(0, b_2.R0),
    Num2(0, b_2.S0),
    Num3(0, b_2.T0),
    Num4(0, b_2.U0),
    Num5(0, b_2.V0),
    Num6(0, b_2.W0),
    Num7(0, b_2.X0),
    Num8(0, b_2.Y0),
    Num9(0, b_2.Z0),
    Car1(0, b_2.E),
    Car2(0, b_2.O1),
    Car3(0, b_2.F);

    public static final Lazy cachedValues;
    public final int group;
    public final b_2 icon;
    public final int priority;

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

    ChannelCategory(int i, b_2 icon2, int i2) {
        this.group = i;
        this.icon = icon2;
        this.priority = i2;
    }

    ChannelCategory(int i, b_2 icon2) {
        this(i, icon2, 100);
    }

    static {
        cachedValues = LazyKt.lazy(ChannelCategoryValues.INSTANCE);
    }
}
