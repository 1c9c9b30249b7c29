package app.actions4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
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
        Toast.makeText(context != null ? context : appContext(), text, Toast.LENGTH_LONG).show();
    }

    /** A toast with a string resource. */
    public static void showToast(int resId, Context context, Object unused) {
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
}
