package app.playlist2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;
import app.backup.BackupHelper;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import items.PlaceholderItem;
import settings.ActionContext;
import settings.PreferenceItem;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The settings rows of the backup section: make a backup and restore one, each to or from the
 * cloud, a URL or a file.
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
                new PreferenceItem(false, new Title(R.string.restore_state), null, null, new Icon(52), null, null, null, null, null, null, null, null, null, null, new Action(1), false, null, false, false, false, 4161517)});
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
     * 0: make a backup, 1: restore one. Each asks where: the cloud (the vendor backend, by code), a
     * URL, or a file through the system picker (BaseActivity handles request codes 1012/1013).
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
            ActionMenu menu = new ActionMenu(App2.instance.getString(kind == 0 ? R.string.btn_backup_data : R.string.restore_state), null, false, 6);
            ActionMenu.addItem(menu, App2.instance.getString(R.string.prefer_cloud_storage), null, null, false, false, new PlaceholderItem(52), null, null, null, null, false, null, null, null,
                    new Route(context.activity, kind, 0), 32734);
            ActionMenu.addItem(menu, App2.instance.getString(R.string.provider_field_url), null, null, false, false, new PlaceholderItem(75), null, null, null, null, false, null, null, null,
                    new Route(context.activity, kind, 1), 32734);
            ActionMenu.addItem(menu, App2.instance.getString(R.string.use_system_picker), null, null, false, false, new PlaceholderItem(53), null, null, null, null, false, null, null, null,
                    new Route(context.activity, kind, 2), 32734);
            menu.show(context.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * One destination of a backup (kind 0) or a restore (kind 1): 0 the cloud, 1 a URL, 2 a file.
     */
    public static final class Route extends Lambda implements Function0 {
        public final Activity activity;
        public final int kind;
        public final int where;

        public Route(Activity activity, int kind, int where) {
            super(0);
            this.activity = activity;
            this.kind = kind;
            this.where = where;
        }

        @Override
        public final Object invoke() {
            if (where == 2) {
                Intent intent = new Intent(kind == 0 ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("text/plain");
                activity.startActivityForResult(intent, kind == 0 ? 1012 : 1013);
            } else if (kind == 1) {
                new BackupHelper(activity, where == 0, where == 1, null, null, 0x18).showInputDialog();
            } else if (where == 0) {
                new BackupHelper(activity, true, false, null, null, 0x18).showMenu();
            } else {
                new InputDialog(App2.instance.getString(R.string.provider_field_url), false, 2).show(activity, null, new UploadTo(activity));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The URL entered for an upload: the backup menu then sends the backup there.
     */
    public static final class UploadTo extends Lambda implements Function1 {
        public final Activity activity;

        public UploadTo(Activity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object url) {
            new BackupHelper(activity, false, true, ((String) url).trim(), null, 0x10).showMenu();
            return Unit.INSTANCE;
        }
    }
}
