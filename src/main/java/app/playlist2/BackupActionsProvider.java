package app.playlist2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.backup.BackupHelper;
import items.PlaceholderItem;
import settings.ActionContext;
import settings.PreferenceItem;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The settings rows of the backup section: make a backup (BackupHelper's menu), restore from the
 * cloud by code, and restore from a URL.
 */
public final class BackupActionsProvider extends Lambda implements Function0 {
    public static final BackupActionsProvider INSTANCE = new BackupActionsProvider();

    public BackupActionsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new PreferenceItem[]{
                new PreferenceItem(false, new Title(R.string.btn_backup_data), null, null, new Icon(53), null, null, null, null, null, null, null, null, null, null, new Action(0), false, null, false, false, false, 4161517),
                new PreferenceItem(false, new Title(R.string.cfg_section_backup), null, null, new Icon(52), null, null, null, null, null, null, null, null, null, null, new Action(1), false, null, false, false, false, 4161517),
                new PreferenceItem(false, new Title(R.string.provider_field_url), null, null, new Icon(75), null, null, null, null, null, null, null, null, null, null, new Action(2), false, null, false, false, false, 4161517)});
    }

    public static final class Title extends Lambda implements Function1 {
        public final int resId;

        public Title(int resId) {
            super(1);
            this.resId = resId;
        }

        @Override
        public final Object invoke(Object obj) {
            return App2.instance.getString(resId);
        }
    }

    public static final class Icon extends Lambda implements Function1 {
        public final int icon;

        public Icon(int icon) {
            super(1);
            this.icon = icon;
        }

        @Override
        public final Object invoke(Object obj) {
            return new PlaceholderItem(icon);
        }
    }

    /**
     * 0: the backup menu; 1: restore a cloud backup by its code; 2: restore from a URL.
     */
    public static final class Action extends Lambda implements Function1 {
        public final int kind;

        public Action(int kind) {
            super(1);
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object obj) {
            ActionContext context = (ActionContext) obj;
            if (kind == 0) {
                new BackupHelper(context.activity, false, false, null, null, 0x1E).showMenu();
            } else {
                new BackupHelper(context.activity, kind == 1, kind == 2, null, null, 0x18).showInputDialog();
            }
            return Unit.INSTANCE;
        }
    }
}
