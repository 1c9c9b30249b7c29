package app.actions;

import app.catalog.GroupType;

/**
 * Maps GroupType ordinals to switch cases: ordinals 6, 1, 2, 8 and 4 (Favorite, SymlinkGroup,
 * Group, SearchGroup, Suggest) become cases 1 to 5. Every
 * other kind stays 0, which selects the default branch.
 */
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$ItemKind;

    static {
        int[] map = new int[GroupType.values().length];
        try {
            map[6] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[8] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$model$ItemKind = map;
    }
}
