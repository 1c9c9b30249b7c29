package app.actions4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.channels.sync.ChannelSyncTask;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.dialogs.InputDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.App2;

/**
 * The app's UI helper (also called DialogUtils, UiMessages, UiHelper, UiUtils): message dialogs and
 * toasts, pixel sizes, theme attributes, screen size and layout direction.
 */
public final class BitmapCache {
    // Static touches: reading any of these runs the class set-up first.
    public static boolean enabled = true;
    public static boolean ready = true;
    public static boolean initialized = true;
    public static boolean active = true;
    // Set once the user has touched the screen (touch instead of remote).
    public static boolean touchMode;

    // Decoded images by key; cleared when the settings are restored from a backup.
    public static final LruCache<String, Bitmap> cache = createCache(200);

    private BitmapCache() {
    }

    private static Context appContext() {
        return App2.AppContextHolder.getInstance();
    }

    /** A message dialog with an OK button; without an activity the text is shown as a toast. */
    public static void showMessage(Activity activity, CharSequence text, Object unused) {
        // Workers (backup export and restore) call this too: the message then shows on the main thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showMessage(activity, text, unused));
            return;
        }
        if (activity == null) {
            showToast(null, text, null);
            return;
        }
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void show(Activity activity, CharSequence text, Object unused) {
        showMessage(activity, text, null);
    }

    public static void report(Activity activity, CharSequence text, Object unused) {
        showMessage(activity, text, null);
    }

    public static void showError(Activity activity, CharSequence text, Object unused) {
        showMessage(activity, text, null);
    }

    public static void log(Activity activity, CharSequence text, Object unused) {
        showMessage(activity, text, null);
    }

    public static void showToast(Context context, CharSequence text, Object unused) {
        // Workers toast too; a toast is made on the main thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(context, text, unused));
            return;
        }
        Toast.makeText(context != null ? context : appContext(), text, Toast.LENGTH_LONG).show();
    }

    /** A toast with a string resource. */
    public static void showToast(int resId, Context context, Object unused) {
        // Workers (backup restore) call this too: the toast then shows on the main thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(resId, context, unused));
            return;
        }
        Context target = context != null ? context : appContext();
        Toast.makeText(target, target.getString(resId), Toast.LENGTH_LONG).show();
    }

    /** Density-independent pixels to pixels. */
    public static int dp(int value) {
        DisplayMetrics metrics = appContext().getResources().getDisplayMetrics();
        return Math.round(value * metrics.density);
    }

    public static int toPixels(int value) {
        return dp(value);
    }

    public static int scale(int value) {
        return dp(value);
    }

    public static int resolveColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }

    public static float resolveDimension(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        float size = values.getDimension(0, 0f);
        values.recycle();
        return size;
    }

    /** Screen (width, height) in pixels. */
    public static Pair<Integer, Integer> getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    /** Portrait screens use the vertical layouts. */
    public static boolean isVertical(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean useVerticalLayout(Context context) {
        return isVertical(context);
    }

    public static boolean isTouchMode(Object unused) {
        return touchMode;
    }

    /** An image cache holding up to maxEntries images. */
    public static LruCache<String, Bitmap> createCache(int maxEntries) {
        return new LruCache<>(maxEntries);
    }

    /** The main screen's channel list fragment of the activity, or null. */
    public static ChannelListFragment findChannelList(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChannelListFragment) {
                return (ChannelListFragment) fragment;
            }
        }
        return null;
    }

    public static ChannelListFragment findChannelListFragment(Activity activity) {
        return findChannelList(activity);
    }

    public static ChannelListFragment findFragment(Activity activity) {
        return findChannelList(activity);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void scrollTo(AbsListView listView, int position) {
        listView.setSelection(position);
    }

    /** The condensed face of the TV guide's time headers. */
    public static final Lazy<Typeface> headerTypeface = LazyKt.lazy(() -> Typeface.create("sans-serif-condensed", Typeface.NORMAL));

    /** Empties the image cache (the activity is the one asking). */
    public static void clear(Activity activity) {
        cache.evictAll();
    }

    /** The image of an app icon by code, a plain solid placeholder kept in the image cache. */
    public static Bitmap getBitmap(int code) {
        String key = "icon:" + code;
        Bitmap bitmap = cache.get(key);
        if (bitmap == null) {
            int size = dp(48);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            cache.put(key, bitmap);
        }
        return bitmap;
    }

    /** The icon of an on/off switch row (R8 names; the icon behind each is not known). */
    public static MaterialDrawableBuilder.IconValue activeIcon(boolean active) {
        return active ? MaterialDrawableBuilder.IconValue.c2 : MaterialDrawableBuilder.IconValue.c0;
    }

    /** Shows a material icon, tinted with color when one is given. */
    public static void setIcon(MaterialIconView view, MaterialDrawableBuilder.IconValue icon, Integer color) {
        view.setIcon(icon);
        if (color != null) {
            view.setColorFilter(color.intValue());
        } else {
            view.clearColorFilter();
        }
    }

    /** Makes a row or tile reachable with the remote's direction keys. */
    public static void applyStyle(View view) {
        view.setFocusable(true);
    }

    public static void styleHolder(View holder) {
        applyStyle(holder);
    }

    /** The app's screens run full screen: the system bars stay hidden until swiped in. */
    public static void applyWindowSettings(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** The player's display size outside picture-in-picture: the screen size. */
    public static Pair<Integer, Integer> computeSizes(Activity activity) {
        return getScreenSize(activity);
    }

    /** A one-line text prompt; onOk gets the text, onCancel runs when it is dismissed. */
    public static void showInput(Activity activity, Function0 onCancel, Function1 onOk) {
        new InputDialog("", false).show(activity, onCancel, onOk);
    }

    /**
     * "Reload data": loads every active playlist again in the background behind a progress
     * dialog, then runs onDone (when given) on the main thread.
     */
    public static void reloadData(Activity activity, Function0 onDone) {
        CompletionCallback progress = new CompletionCallback(activity);
        WorkerPool.execute(() -> {
            try {
                new ChannelSyncTask(null, true, true, null, 0).run();
            } catch (Exception e) {
                AppConfig.logError(null, e);
            }
            WorkerPool.runOnMain(() -> {
                progress.complete();
                if (onDone != null) {
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
