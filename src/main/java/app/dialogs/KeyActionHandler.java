/*
 * One key listener class serves two screens, chosen by kind: 0 handles the player settings dialog
 * list, and any other value handles a premium action list. In each case holder and owner are cast
 * to the matching types. Only ACTION_DOWN events are acted on. A held key acts when its repeat
 * count modulo 3 equals 1, so a long press fires once and then on every third auto-repeat.
 * Returning true consumes the key, and false leaves it to the view's default handling.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions4.KeyCodeSets;
import app.epg.CacheEntry;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lists.Cache;
import app.solravio.VodItem;
import browser.PremiumAction;
import settings.AppSettings;

public final class KeyActionHandler implements View.OnKeyListener {
    /**
     * 0 selects the settings-dialog branch; every other value takes the premium branch.
     */
    public final int kind;
    /**
     * holder and owner are untyped and cast according to kind, so a mismatched pair throws
     * ClassCastException on the first key event.
     */
    public final Object holder;
    public final Object owner;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                {
                    PlayerSettingsDialog.ViewHolder viewHolder = (PlayerSettingsDialog.ViewHolder) holder;
                    PlayerSettingsDialog state = (PlayerSettingsDialog) owner;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Repeat count 0 is the initial press, and only MENU is handled for it. In
                        // the repeat branch, counts 1, 4 and 7 pass the check below, while 2, 3, 5
                        // and 6 fall through to return false.
                        if (event.getRepeatCount() > 0) {
                            // held keys act on every third repeat
                            if (event.getRepeatCount() % 3 == 1) {
                                if (KeyCodeSets.selectKeys.contains(keyCode)) {
                                    Cache<Object> list = viewHolder.list;
                                    if (list != null) {
                                        Object selected = list.getSelected();
                                        if (selected != null) {
                                            PlayerSettingsDialog.openMenu(state, selected);
                                            return true;
                                        }
                                    }
                                    // A long select press is consumed even when nothing is
                                    // selected, so the view does not also act on it.
                                    return true;
                                }
                                // Holding right opens an info dialog for the selected item, once
                                // that item has been turned into a CacheEntry.
                                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                    Cache<Object> list = viewHolder.list;
                                    CacheEntry info = null;
                                    Object selected;
                                    if (list != null) {
                                        selected = list.getSelected();
                                    } else {
                                        selected = null;
                                    }
                                    if (selected instanceof Programme) {
                                        info = ((Programme) selected).toCalendarEvent();
                                    } else if (selected instanceof CacheEntry) {
                                        info = (CacheEntry) selected;
                                    } else if (selected instanceof Channel) {
                                        // For a channel, its current programme is looked up, and
                                        // an empty programme counts as none.
                                        Programme current = ChannelRepository.currentProgramme(WorkerPool.channelIndex, (Channel) selected, false, 0L, 6);
                                        if (current.isEmpty()) {
                                            current = null;
                                        }
                                        if (current != null) {
                                            info = current.toCalendarEvent();
                                        }
                                    } else if (selected instanceof VodItem) {
                                        // A VOD item's info is wrapped with CacheEntry.of.
                                        info = CacheEntry.of(((VodItem) selected).info);
                                    }
                                    // Unsupported types and channels with no current programme
                                    // leave info null, and the event then returns false.
                                    if (info != null) {
                                        new EntryInfoDialog(info, false).show(state.activity);
                                        return true;
                                    }
                                }
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                            // A single MENU press opens the same item menu as a long select press
                            // and is likewise always consumed.
                            Cache<Object> list = viewHolder.list;
                            if (list != null) {
                                Object selected = list.getSelected();
                                if (selected != null) {
                                    PlayerSettingsDialog.openMenu(state, selected);
                                    return true;
                                }
                            }
                            return true;
                        }
                    }
                    // Key-up events, unhandled keys and repeats that miss the every-third step
                    // reach this point unconsumed.
                    return false;
                }
            default:
                {
                    // Premium list: on the first press, left goes back and right advances, but
                    // only while side keys are enabled. MENU opens the item menu, and a long
                    // select press does the same on repeats 1, 4 and 7.
                    PremiumAction.Holder premiumHolder = (PremiumAction.Holder) holder;
                    PremiumAction action = (PremiumAction) owner;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getRepeatCount() > 0) {
                            if (event.getRepeatCount() % 3 == 1 && KeyCodeSets.selectKeys.contains(keyCode)) {
                                Object selected = premiumHolder.list().getSelected();
                                if (selected != null) {
                                    action.callbacks.onItemMenu(selected);
                                }
                                // The long select press is consumed even with no selection; other
                                // held keys fall through to false.
                                return true;
                            }
                        } else if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                                if (keyCode == KeyEvent.KEYCODE_MENU) {
                                    Object selected = premiumHolder.list().getSelected();
                                    if (selected != null) {
                                        action.callbacks.onItemMenu(selected);
                                    }
                                    return true;
                                }
                            } else if (!AppSettings.SIDE_KEYS_DISABLED.get(true)) {
                                // With side keys disabled, right is not consumed here and returns
                                // false.
                                action.next();
                                return true;
                            }
                        } else if (!AppSettings.SIDE_KEYS_DISABLED.get(true)) {
                            // Left calls the back callback under the same side-key setting.
                            action.callbacks.onBack();
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * The argument order differs from the field order: holder comes first, then kind, then owner.
     */
    public KeyActionHandler(Object holder, int kind, Object owner) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }
}
