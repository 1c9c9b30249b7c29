/*
 * Common base for the app's activities: it applies the locale, then the theme, text-size, colour
 * and font-weight styles, keeps the system bars hidden, and registers itself with ActivityRegistry
 * on create and resume. Lifecycle changes go to resultListeners as ActivityState codes. Activity
 * results pass through the built-in backup export and restore handlers, then to a one-shot
 * callback in intentCallbacks keyed by request code, or else to every entry of requestCallbacks.
 * Subclasses supply getActivityName, which tags the pause and resume events logged through
 * EventLogger.
 */
package app.lifecycle;

import kotlin.text.Charsets;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import strings.LookupStrings;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.actions.EventBus;
import app.actions.HistoryTask;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.DeviceCapabilities;
import app.actions4.LocaleHelper;
import app.backup.BackupManager;
import app.core.AppConfig;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.EventLogger;
import a5.StringUtils;

import playback.ActivityRegistry;

import settings.AppSettings;
import settings.ThemeOption;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import wl.dair.iptv.R;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseActivity extends FragmentActivity {
	public static final int NO_FLAGS;
	public final ConcurrentSkipListSet<Integer> pendingIds = new ConcurrentSkipListSet<>();
	/**
	 * The String half of each pair is not read here; CopyOnWriteArrayList lets a listener be added
	 * or removed while the lifecycle methods iterate the list.
	 */
	public final CopyOnWriteArrayList<Pair<String, Function1<ActivityState, Unit>>> resultListeners = new CopyOnWriteArrayList<>();
	/**
	 * One-shot handlers keyed by request code; onActivityResult removes an entry before calling
	 * it, so each fires at most once.
	 */
	public final SparseArray<Function1<Intent, Unit>> intentCallbacks = new SparseArray<>();
	/**
	 * Offered every result that no intentCallbacks entry claimed; the Integer half of each pair is
	 * not checked, so each handler must filter by request code itself.
	 */
	public final ArrayList<Pair<Integer, Function3<Integer, Integer, Intent, Unit>>> requestCallbacks = new ArrayList<>();

	static {
		NO_FLAGS = 0;
	}

	public static void hideSystemUi(Window window) {
		// A null window is ignored.
		if (window == null) {
			return;
		}

		// Both conditions must hold, the KEEP_NAVIGATION_BAR setting and telephony support, to
		// pick 1284; otherwise the base is 1798.
		int flags = AppSettings.KEEP_NAVIGATION_BAR.getBoolean(true) && DeviceCapabilities.hasTelephony() ? 1284 : 1798;
		// 2048 and 4096 are OR'd onto whichever base value was chosen.
		int systemUiFlags = flags | 2048 | 4096;
		window.getDecorView().setSystemUiVisibility(systemUiFlags);
	}

	public void attachBaseContext(Context base) {
		// The context is wrapped before the activity's resources are set up, so strings and
		// layouts load in the language LocaleHelper resolves.
		super.attachBaseContext(LocaleHelper.applyLocale(base, LocaleHelper.resolveLanguage(base), false));
	}

	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Requests 51 and 1015 skip the backup switch but still reach the callback steps
			// below.
			if (requestCode != 51 && requestCode != 1015) {
				switch (requestCode) {
					case 1012: // Backup export
						// -1 is Activity.RESULT_OK; a cancelled picker leaves nothing to write.
						if (resultCode != -1) {
							break;
						}

						String backupData = BackupManager.createBackup(null, true, false);
						// A null backup shows the message and returns at once, so neither the
						// callbacks nor super.onActivityResult run.
						if (backupData == null) {
							String message =
							App2.AppContextHolder.getContext().getString(
							R.string.nothing_to_backup);

							BitmapCache.showMessage(this, message, null);
							return;
						}

						Uri exportUri = data != null ? data.getData() : null;
						OutputStream outputStream = this.getContentResolver().openOutputStream(exportUri);
						if (outputStream == null) {
							break;
						}

						Closeable outputResource = outputStream;
						Throwable outputThrowable = null;

						// closeFinally closes the stream and, if the write threw, attaches any
						// close failure to that exception instead of hiding it.
						try {
							OutputStream stream = (OutputStream) outputResource;
							// Written as UTF-8, matching the decoding in the restore branch.
							stream.write(backupData.getBytes(Charsets.UTF_8));
						} catch (Throwable writeThrowable) {
							outputThrowable = writeThrowable;
							throw writeThrowable;
						} finally {
							CloseableKt.closeFinally(outputResource, outputThrowable);
						}
						break;

					case 1013: // Backup restore
						if (resultCode != -1) {
							break;
						}

						Uri resolvedUri = data != null ? data.getData() : null;
						InputStream inputStream = this.getContentResolver().openInputStream(resolvedUri);
						if (inputStream == null) {
							break;
						}

						Closeable inputResource = inputStream;
						Throwable inputThrowable = null;

						try {
							InputStream stream = (InputStream) inputResource;
							// The whole file is read into memory before restoring.
							String backupText = new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
							// A return value of 0 counts as success; any other value shows
							// error_occurred.
							boolean success = BackupManager.restoreBackup(
							backupText, true, true, true, false,
							null) == 0;

							App2 app = App2.instance;

							if (success) {
								String message =
								App2.AppContextHolder.getContext().getString(
								R.string.feature_requires_restart);

								BitmapCache.showMessage(this, message, null);
							} else {
								String message =
								App2.AppContextHolder.getContext().getString(
								R.string.error_occurred);

								BitmapCache.showMessage(this, message, null);
							}

						} catch (Throwable readThrowable) {
							inputThrowable = readThrowable;
							throw readThrowable;
						} finally {
							CloseableKt.closeFinally(inputResource, inputThrowable);
						}
						break;
				}
			}

			SparseArray<Function1<Intent, Unit>> sparseArray = this.intentCallbacks;
			// A registered callback takes the result on its own: it is removed first, invoked only
			// for RESULT_OK with non-null data, and the method then returns without reaching
			// requestCallbacks or super.
			Function1<Intent, Unit> callback = sparseArray.get(requestCode);
			if (callback != null) {
				sparseArray.remove(requestCode);

				if (resultCode == -1 && data != null) {
					callback.invoke(data);
				}

				return;
			}

			Iterator<Pair<Integer, Function3<Integer, Integer, Intent, Unit>>> iterator = this.requestCallbacks.iterator();
			while (iterator.hasNext()) {
				Pair<Integer, Function3<Integer, Integer, Intent, Unit>> pair = iterator.next();
				// Every handler is called with the raw codes; data may be null.
				pair.getSecond().invoke(requestCode, resultCode, data);
			}
		} catch (Exception ex) {
			// Failures from backup I/O or callbacks are logged with the request code, for example
			// "rc=1013", and swallowed; super.onActivityResult is then skipped.
			AppConfig.logError("rc=" + requestCode, ex);
			return;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Each applyStyle uses force=true, so later calls override attributes set earlier: base
		// theme first, then text size and colours, then font weight.
		this.getTheme().applyStyle(AppSettings.THEME_STYLE.getStyleRes(), true);

		ThemeApplier.applyTheme(this.getTheme());
		this.applyFontTheme();

		Window window = this.getWindow();
		hideSystemUi(window);
		// The default is an instanceof PlayerActivity check; subclasses may override it.
		if (this.isPlayerActivity()) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		ActivityRegistry.register(this);
	}

	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}


	public void onPause() {
		super.onPause();

		Iterator<Pair<String, Function1<ActivityState, Unit>>> pauseListeners = resultListeners.iterator();
		while (pauseListeners.hasNext()) {
			Pair<String, Function1<ActivityState, Unit>> listener = pauseListeners.next();
			// Listeners hear about the pause only after the framework pause has completed.
			listener.getSecond().invoke(new ActivityState(2));
		}

		EventLogger.logCode("pause_act", this.getActivityName());
	}

	public void onResume() {
		super.onResume();

		Iterator<Pair<String, Function1<ActivityState, Unit>>> resumeListeners = resultListeners.iterator();
		while (resumeListeners.hasNext()) {
			Pair<String, Function1<ActivityState, Unit>> listener = resumeListeners.next();
			listener.getSecond().invoke(new ActivityState(1));
		}

		// Window settings are applied again on every resume.
		BitmapCache.applyWindowSettings(this.getWindow());

		EventLogger.logCode("resume_act", this.getActivityName());

		// Touch mode is latched: BitmapCache.touchMode is set to true here but never reset to
		// false.
		boolean isTouchMode = false;

		View decorView = this.getWindow().getDecorView();
		if (decorView != null && decorView.isInTouchMode()) {
			isTouchMode = true;
		}

		if (isTouchMode) {
			BitmapCache.touchMode = true;
		}

		// Each entry in EventBus.entries is handed to WorkerPool.runSoon as a HistoryTask bound to
		// this activity.
		for (EventBus.HistoryEntry entry : EventBus.entries) {
			WorkerPool.runSoon(new HistoryTask(entry, this));
		}

		// Registers again after onCreate's call, on every resume.
		ActivityRegistry.register(this);
	}

	public void onStop() {
		super.onStop();

		Iterator<Pair<String, Function1<ActivityState, Unit>>> stopListeners = resultListeners.iterator();
		while (stopListeners.hasNext()) {
			Pair<String, Function1<ActivityState, Unit>> listener = stopListeners.next();
			listener.getSecond().invoke(new ActivityState(3));
		}
	}


	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The bars can reappear while focus is lost, so once focus returns hiding is re-run after
		// the delay computed from 2 by StringUtils.secondsToMillis.
		if (hasFocus) {
			long delayMs = StringUtils.secondsToMillis(2);
			Runnable hideUiRunnable = new Runnable() {
				public final void run() {
					BaseActivity activity = BaseActivity.this;

					try {
						// The runnable may fire after the activity began finishing; it then does
						// nothing, and any exception is logged rather than thrown on the main
						// thread.
						if (activity.isFinishing()) {
						} else {
							hideSystemUi(activity.getWindow());
						}
					} catch (Exception ex) {
						AppConfig.logError((String) null, ex);
					}
				}
			};

			// A delay of zero or less posts immediately instead of using postDelayed.
			if (delayMs <= 0L) {
				AppConfig.mainHandler.getValue().post(hideUiRunnable);
			} else {
				AppConfig.mainHandler.getValue().postDelayed(hideUiRunnable, delayMs);
			}
		}
	}

	public final void applyFontTheme() {
		// Weight styles are applied only on API 28 (Android P) and newer; older versions keep the
		// theme's weight.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Resources.Theme theme = getTheme();
			// The stored long is narrowed to int; -1, 0, 1 and 2 pick narrow, normal, bold and
			// heavy, and any other value, for example 5, falls back to normal.
			int fontWeight = (int) AppSettings.FONT_WEIGHT.getLong(true);
			int fontStyle;
			switch (fontWeight) {
				case -1:
					fontStyle = R.style.FontWeight_Narrow;
					break;
				case 0:
					fontStyle = R.style.FontWeight_Normal;
					break;
				case 1:
					fontStyle = R.style.FontWeight_Bold;
					break;
				case 2:
					fontStyle = R.style.FontWeight_Heavy;
					break;
				default:
					fontStyle = R.style.FontWeight_Normal;
					break;
			}
			theme.applyStyle(fontStyle, true);
		}
	}

	/**
	 * Used as the payload of the pause_act and resume_act log events.
	 */
	public abstract String getActivityName();

	public boolean isPlayerActivity() {
		return this instanceof PlayerActivity;
	}

	public void onReady() {
	}

	/**
	 * Applies the text-size style, then optional light and dark colour overlays, all chosen from
	 * AppSettings values.
	 */
	public static final class ThemeApplier {
		public static void applyTheme(Resources.Theme theme) {
			AppSettings appPrefs = AppSettings.TEXT_SIZE;
			String themeKey = appPrefs.getString(true);

			Integer textSizeStyle = null;
			// Set when one of the fixed keys below resolved the style
			boolean resolved = false;

			// A null key skips the switch and goes straight to the option search.
			if (themeKey != null) {
				int preferenceHash = themeKey.hashCode();
				// The hashCode switch only narrows to a candidate; the equals check against the
				// LookupStrings value rules out another string with the same hash. Matched keys
				// map to PrefsGroup.styleFor arguments Integer.MIN_VALUE, 0, -1 and 1.
				switch (preferenceHash) {
					case 113064:
						if (themeKey.equals(LookupStrings.get(-39466787376383L))) {
							textSizeStyle = AppSettings.PrefsGroup.styleFor(Integer.MIN_VALUE, true).styleRes;
							resolved = true;
						}
						break;
					case 3505087:
						if (themeKey.equals(LookupStrings.get(-39505442082047L))) {
							textSizeStyle = AppSettings.PrefsGroup.styleFor(0, true).styleRes;
							resolved = true;
						}
						break;
					case 3505099:
						if (themeKey.equals(LookupStrings.get(-39526916918527L))) {
							textSizeStyle = AppSettings.PrefsGroup.styleFor(-1, true).styleRes;
							resolved = true;
						}
						break;
					case 3505100:
						if (themeKey.equals(LookupStrings.get(-39483967245567L))) {
							textSizeStyle = AppSettings.PrefsGroup.styleFor(1, true).styleRes;
							resolved = true;
						}
						break;
					default:
						break;
				}
			}

			// Unmatched or null keys are compared for exact equality with each ThemeOption key,
			// and the first match wins.
			if (!resolved) {
				ThemeOption matchedOption = null;
				Iterator iterator = ((Iterable) ThemeOption.options.getValue()).iterator();
				while (iterator.hasNext()) {
					ThemeOption themeStyle = (ThemeOption) iterator.next();
					if (Intrinsics.areEqual(themeStyle.key, themeKey)) {
						matchedOption = themeStyle;
						break;
					}
				}
				textSizeStyle = matchedOption != null ? matchedOption.styleRes : null;
			}

			// With no match anywhere, the second value of the defaultStyle pair is used, so a
			// text-size style is applied on every call.
			int textSizeResId = textSizeStyle != null ? textSizeStyle : ((Number) ((Pair) ThemeOption.defaultStyle.getValue()).getSecond()).intValue();
			theme.applyStyle(textSizeResId, true);

			String lightColor = AppSettings.LIGHT_COLOR.getString(true);
			// An unset colour name, or one absent from colorStyles, gives null and no overlay;
			// light and dark read the same map but different style fields.
			ThemeOption.Palette.Entry lightTextColor = lightColor != null ? (ThemeOption.Palette.Entry) ((Map) ThemeOption.colorStyles.getValue()).get(lightColor) : null;

			if (lightTextColor != null) {
				theme.applyStyle(lightTextColor.lightStyle, true);
			}

			String darkColor = AppSettings.DARK_COLOR.getString(true);
			ThemeOption.Palette.Entry darkTextColor = darkColor != null ? (ThemeOption.Palette.Entry) ((Map) ThemeOption.colorStyles.getValue()).get(darkColor) : null;

			if (darkTextColor != null) {
				theme.applyStyle(darkTextColor.darkStyle, true);
			}

		}
	}
}
