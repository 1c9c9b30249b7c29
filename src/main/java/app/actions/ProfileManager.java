/*
 * Keeps the in-memory list of user profiles, saves it through Analytics and builds the profile
 * menus. loadProfiles fills the static list and picks the active profile; switchProfile and
 * deleteProfile rewrite it and save a copy. Both loading and switching store the chosen profile in
 * defaultProfile, derive AppContext.profileKey from it and clear AppContext.cache and
 * AppContext.store so profile-scoped data is reread. The three show methods sort profiles by
 * lower-cased name and wire each entry to PIN prompts, switchProfile, showProfileMenu or the edit
 * actions.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.random.RandomKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;

import app.actions4.DeviceCapabilities;
import app.actions4.ProviderCatalog;
import app.dialogs.ActionMenu;
import app.dialogs.PinPromptDialog;
import app.playlist2.PlaylistManager;
import items.PlaceholderItem;
import profiles.ChannelItem;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import settings.AppRuntime;
import settings.ActionMenus;
import storage.Analytics;
import storage.AppContext;
import storage.DataPayload;
import storage.EpgMappingData;
import studio.daldefen.ottnavigator.App2;
import app.actions.EventBus;
import app.util.StringUtils;
import app.core.AppConfig;
import app.actions3.FlagNotifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProfileManager {
	/**
	 * Always replaced as a whole rather than edited in place, so code iterating an earlier
	 * reference keeps a stable snapshot.
	 */
	public static CopyOnWriteArrayList<ChannelItem> profiles = new CopyOnWriteArrayList<>();
	/**
	 * Despite the name, loadProfiles and switchProfile set this to the active profile, and
	 * matchesProfile compares against its id.
	 */
	public static ChannelItem defaultProfile = new ChannelItem(0, "default", true, 24);

	/**
	 * When false, loadProfiles keeps only defaultProfile and switchProfile and deleteProfile do
	 * nothing.
	 */
	public static final boolean profilesEnabled = ActionMenus.Defaults.profilesEnabled;

	public static final IconValue defaultIcon  = IconValue.f;
	public static final IconValue fallbackIcon = IconValue.Z2;
	public static final Lazy iconMap = LazyKt.lazy(IconMapSupplier.INSTANCE);

	/**
	 * Default profiles always get defaultIcon; others are looked up by iconKey, so "cat" gives
	 * IconValue.H while an unknown key such as "dog" gives fallbackIcon.
	 */
	public static IconValue iconFor(ChannelItem item) {
		if (item.isDefault) return defaultIcon;
		Map<String, IconValue> icons = (Map<String, IconValue>) iconMap.getValue();
		IconValue icon = icons.get(item.iconKey);
		return icon == null ? fallbackIcon : icon;
	}

	/**
	 * Must run before the menus or matchesProfile are used, since it fills profiles and picks the
	 * active entry.
	 */
	public static void loadProfiles() {
		if (!profilesEnabled) {
			profiles = new CopyOnWriteArrayList<>(Collections.singletonList(defaultProfile));
			return;
		}
		EpgMappingData stored = Analytics.instance.get();
		DataPayload data;
		// Nothing stored, or a stored record without a payload, falls back to a single fresh
		// default profile.
		if (stored == null || (data = (DataPayload) stored.payload) == null) {
			data = new DataPayload(Collections.singletonList(new ChannelItem(0, "default", true, 24)));
		}
		profiles = new CopyOnWriteArrayList<>(data.items);
		Iterator<ChannelItem> it = profiles.iterator();
		ChannelItem active = null;
		// The first profile flagged active wins; later active flags are ignored here.
		while (it.hasNext()) {
			ChannelItem item = it.next();
			if (item.active) { active = item; break; }
		}
		// With no active flag the first profile is used, and a new default one only when the list
		// is empty.
		if (active == null) {
			active = CollectionsKt.firstOrNull(profiles);
			if (active == null) active = new ChannelItem(0, "default", true, 24);
		}
		// A default profile gives a null key, any other its id as text, e.g. id 42 gives "42"; the
		// cache and store are cleared after the key changes so nothing from the previous profile
		// is served.
		AppContext.profileKey = active.isDefault ? null : String.valueOf(active.id);
		AppContext.cache.evictAll();
		AppContext.store.clear();
		defaultProfile = active;
	}

	/**
	 * Returns true for items with no "prf" attribute or an empty one.
	 */
	public static boolean matchesProfile(PlaylistManager.PlaylistItem item) {
		String prf = StringUtils.emptyToNull(item.attrs.get("prf"));
		if (prf == null) return true;
		boolean matched = false;
		Iterator<ChannelItem> it = profiles.iterator();
		while (it.hasNext()) {
			// Ids are compared as strings, so prf "7" matches a profile whose id is 7.
			if (Intrinsics.areEqual(String.valueOf(it.next().id), prf)) { matched = true; break; }
		}
		// Items tagged with a profile that does not exist here are shown everywhere
		return !matched || Intrinsics.areEqual(prf, String.valueOf(defaultProfile.id));
	}

	/**
	 * Removes every entry whose id equals item.id and then appends item, so the given profile ends
	 * up last in the list; AddProfileTask relies on this to store a new profile, and a matching id
	 * is replaced rather than duplicated. The result is saved at once.
	 */
	public static void deleteProfile(ChannelItem item) {
		if (!profilesEnabled || item.isDefault) return;
		CopyOnWriteArrayList<ChannelItem> arrayList = profiles;
		ArrayList arrayList2 = new ArrayList();
		int length = arrayList.size();
		for (int i = 0; i < length; i++) {
			Object obj = arrayList.get(i);
			if (((ChannelItem) obj).id != item.id) {
				arrayList2.add(obj);
			}
		}
		List listRemoveItem = CollectionsKt.plus(arrayList2, item);
		profiles = new CopyOnWriteArrayList<>(listRemoveItem);
		// A copy of the list is saved, so later replacements of profiles do not alter the saved
		// payload.
		Analytics.instance.save(new EpgMappingData(null, null, new DataPayload(CollectionsKt.toList(profiles)), 7));
	}

	public static void showProfileMenu(final Activity activity, final Function0 function0, final ChannelItem item) {
		ActionMenu menu = new ActionMenu(item.name, null, false, 6);
		menu.closeOnSelect = true;
		menu.onDismiss = new ActivityRefresher(activity, function0);
		// Activation is offered only for a profile that is not already active.
		if (!item.active) {
			ActionMenu.addEntry(menu, App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.btn_provider_activate), null, null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, new ListItemRemover(item), 31742);
		}
		// Rename, image and PIN editing are offered only for non-default profiles.
		if (!item.isDefault) {
			ActionMenu.addEntry(menu, App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.ch_manage_rename), null, null, false, true, null, IconValue.w1, null, null, null, false, null, null, null, new RenameAction(activity, function0, item), 32686);
			String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.change_image);
			IconValue icon = iconFor(item);
			ActionMenu.addEntry(menu, string, null, null, false, true, null, icon, null, null, null, false, null, null, null, new ChangeImageAction(activity, function0, item), 32686);
			String pinLabel = "PIN";
			// The PIN row's second text is the "no" string when no PIN is set and the "yes" string
			// otherwise.
			String pinState = item.pin == null ? App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.no) : App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.yes);
			PinDialogAction p = new PinDialogAction(activity, function0, item);
			ActionMenu.addEntry(menu, pinLabel, pinState, null, false, true, new PlaceholderItem(40), null, null, null, null, false, null, null, null, p, 32716);
		}
		// Delete and copy-settings are offered only for profiles that are neither default nor
		// active, so the profile in use cannot be removed from here.
		if (!item.isDefault && !item.active) {
			String str4 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.btn_provider_delete);
			ProviderDeleteDialogTask p = new ProviderDeleteDialogTask(activity, function0, item);
			ActionMenu.addEntry(menu, str4, null, null, false, true, null, IconValue.w2, null, null, null, false, null, null, null, p, 32686);
		}
		if (!item.isDefault && !item.active) {
			String str5 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.copy_settings_to_this_profile);
			ProviderCacheClearTask p = new ProviderCacheClearTask(item);
			ActionMenu.addEntry(menu, str5, null, null, false, false, new PlaceholderItem(38), null, null, null, null, false, null, null, null, p, 32734);
		}
		menu.onClose = new ProviderRefreshTask(activity, function0);
		menu.show(activity);
	}

	/**
	 * The menu's second constructor argument is a task that calls this method again, building a
	 * new menu from the current list.
	 */
	public static void showProfileList(final Activity activity) {
		final class RefreshTask extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				showProfileList(activity);
				return Unit.INSTANCE;
			}

			public RefreshTask() {
				super(0);
			}
		}
		ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.user_profiles), new RefreshTask(), true);

		CopyOnWriteArrayList<ChannelItem> arrayList = profiles;
		List sorted = CollectionsKt.toList(arrayList);
		// Names are lower-cased with the default locale before comparison, so "alice" and "Bob"
		// sort as alice, bob; empty names are left as they are and sort first.
		Comparator profileComparator = new Comparator() {
			@Override
			public final int compare(Object first, Object second) {
				String firstName = ((ChannelItem) first).name;
				String firstKey = firstName.length() == 0 ? firstName : firstName.toLowerCase(Locale.getDefault());
				String secondName = ((ChannelItem) second).name;
				return ComparisonsKt.compareValues(firstKey, secondName.length() == 0 ? secondName : secondName.toLowerCase(Locale.getDefault()));
			}
		};
		List list = CollectionsKt.sortedWith(sorted, profileComparator);
		ActionMenu aMenu = menu;
		Iterator it = list.iterator();
		while (it.hasNext()) {
			final ChannelItem item = (ChannelItem) it.next();
			String str = item.name;
			IconValue profileIcon = iconFor(item);
			final class OpenProfileTask extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					// A profile with a PIN opens a prompt first; otherwise switchProfile runs at
					// once with a refresh task for this activity.
					if (item.pin != null) {
						new PinPromptDialog(item.name, new ActivityPoster(item, activity)).show(activity);
					} else {
						switchProfile(item, new ProfileSwitchRefreshTask(activity));
					}
					return Unit.INSTANCE;
				}

				public OpenProfileTask() {
					super(0);
				}
			}
			// Each entry is given the profile's current active flag.
			ActionMenu.addEntry(aMenu, str, null, null, item.active, false, null, profileIcon, null, null, null, false, null, null, null, new OpenProfileTask(), 32694);
		}

		aMenu.show(activity);
	}

	/**
	 * Same sorting as showProfileList, but choosing a profile opens its edit menu, behind the PIN
	 * prompt when a PIN is set.
	 */
	public static void showProfileChooser(final Activity activity, final Function0 callback) {
		ActionMenu selectMenu = new ActionMenu(App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.user_profiles), callback, false, 4);

		CopyOnWriteArrayList<ChannelItem> arrayList = profiles;
		List list = CollectionsKt.toList(arrayList);
		Comparator profileComparator = new Comparator() {
			@Override
			public final int compare(Object first, Object second) {
				String firstName = ((ChannelItem) first).name;
				String firstKey = firstName.length() == 0 ? firstName : firstName.toLowerCase(Locale.getDefault());
				String secondName = ((ChannelItem) second).name;
				return ComparisonsKt.compareValues(firstKey, secondName.length() == 0 ? secondName : secondName.toLowerCase(Locale.getDefault()));
			}
		};
		List sorted = CollectionsKt.sortedWith(list, profileComparator);

		Iterator i = sorted.iterator();
		while (i.hasNext()) {
			final ChannelItem item = (ChannelItem) i.next();
			String str = item.name;
			IconValue profileIcon = iconFor(item);
			final class EditProfileTask extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					if (item.pin != null) {
						new PinPromptDialog(item.name, new ProfileUnlockEdit(activity, callback, item)).show(activity);
					} else {
						showProfileMenu(activity, callback, item);
					}
					return Unit.INSTANCE;
				}

				public EditProfileTask() {
					super(0);
				}
			}
			ActionMenu.addEntry(selectMenu, str, null, null, item.active, true, null, profileIcon, null, null, null, false, null, null, null, new EditProfileTask(), 32678);
		}

		final class AddProfileTask extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				Random.Default random = Random.Default;
				// The id is drawn from 1 to Integer.MAX_VALUE, which keeps it off 0, the id used
				// for the built-in default profile; the name is a random pick from
				// ProviderCatalog.profileNames.
				ChannelItem created = new ChannelItem(RandomKt.nextInt(random, new IntRange(1, Integer.MAX_VALUE)),
						(String) CollectionsKt.random((Collection) ProviderCatalog.profileNames.getValue(), random), false, 28);
				// Appends the new profile and saves it before its edit menu opens.
				deleteProfile(created);
				showProfileMenu(activity, callback, created);
				return Unit.INSTANCE;
			}

			public AddProfileTask() {
				super(0);
			}
		}
		ActionMenu.addEntry(selectMenu, App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.add_new_item), null, null, false, true, null, IconValue.J2, null, null, null, false, null, null, null, new AddProfileTask(), 32686);
		selectMenu.setSubtitle(App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.menu_settings));
		// The external-player entry appears only on devices without telephony and only when more
		// than one profile exists.
		if (!DeviceCapabilities.hasTelephony() && profiles.size() > 1) {
			String str2 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cfg_ext_player_chooser);
			boolean playerEnabled = AppRuntime.syncRegistry.isEnabled();
			ActionMenu.addEntry(selectMenu, str2, null, ExternalPlayerSetter.INSTANCE, false, false, null, null, null, null, playerEnabled, false, null, null, null, ExternalPlayerToggle.INSTANCE, 31738);
		}
		selectMenu.show(activity);
	}

	/**
	 * The step order matters: flags and the saved list change first, then profileKey and the
	 * caches, and only then the asynchronous refresh that reads them.
	 */
	public static void switchProfile(ChannelItem item, final Function0 callback) {
		if (!profilesEnabled) return;
		Iterator it = profiles.iterator();
		while (it.hasNext()) {
			ChannelItem pi = (ChannelItem) it.next();
			// Every profile's flag is rewritten, so after this only entries whose id equals
			// item.id are active.
			pi.active = pi.id == item.id;
		}
		Analytics.instance.save(new EpgMappingData(null, null, new DataPayload(CollectionsKt.toList(profiles)), 7));
		defaultProfile = item;
		AppContext.profileKey = item.isDefault ? null : String.valueOf(item.id);
		AppContext.cache.evictAll();
		AppContext.store.clear();
		// The history log is cleared so entries from the previous profile do not carry over.
		EventBus.HistoryLog.entries.clear();
		final class SwitchTask extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				RefreshTask.INSTANCE.invoke();
				AppConfig.runAsync(CacheResetTask.INSTANCE);
				EventBus.dispatch(FlagNotifier.INSTANCE);
				// With this delay of -1 the first branch is taken, so the callback is posted to
				// the main handler without delay after the refresh and cache reset have been
				// started.
				long longValue = -1L;
				ProfileSwitchCallback switchCallback = new ProfileSwitchCallback(callback);
				if (longValue <= 0L) {
					AppConfig.mainHandler.getValue().post(switchCallback);
				} else {
					AppConfig.mainHandler.getValue().postDelayed(switchCallback, longValue);
				}
				return Unit.INSTANCE;
			}

			public SwitchTask() {
				super(0);
			}
		}
		AppConfig.runAsync(new SwitchTask());
	}
}
