/*
 * Defines the touch-control settings screen as one PreferenceItem whose children come from a
 * static list builder. The constructor passes its title, its summary (GestureHintLabel), an
 * icon-slot function, the PipEnabledCheck predicate and the child list up to PreferenceItem.
 * createItems lays out 25 entries in order: seven single-tap rows built by zoneItem, then a
 * double-tap header with nine rows, a horizontal-swipe header with three rows and a vertical-swipe
 * header with three rows. Each explicit row pairs a label function, an IntValue item, an
 * AppSettings field and a DefaultBinding.
 */
package settings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import wl.dair.iptv.R;

public final class PlayerSettingsScreen extends PreferenceItem {
    public PlayerSettingsScreen() {
        // createItems is static, so it can run inside the super(...) argument list before the
        // instance exists; an instance method could not be called here. The list is built again
        // for each new screen.
        super(false, CfgTouchControlLabel.INSTANCE, GestureHintLabel.INSTANCE, null, TouchControlIcon.INSTANCE, null, null, null, null, null, null, null, PipEnabledCheck.INSTANCE, createItems(), null, null, false, null, false, false, false, 4181993);
    }

    private static List createItems() {
        // The list order is the order handed to PreferenceItem. Each SettingsHeader precedes its
        // group: after DoubleTapLabel come rows with IntValue49*, after SwipeHorizontalLabel rows
        // with IntValue50*, and after SwipeVerticalLabel rows with IntValue51*.
        // CollectionsKt.listOf returns a read-only list, so it cannot be changed later. To add a
        // row, insert it in this call at the intended position.
        return CollectionsKt.listOf(zoneItem(R.string.settings_player_pip_position_tl, AppSettings.pipPosTlPref), zoneItem(R.string.pos_center_top, AppSettings.posCenterTopPref), zoneItem(R.string.settings_player_pip_position_tr, AppSettings.pipPosTrPref), zoneItem(R.string.pos_center_center, AppSettings.posCenterCenterPref), zoneItem(R.string.settings_player_pip_position_bl, AppSettings.pipPosBlPref), zoneItem(R.string.pos_center_bottom, AppSettings.posCenterBottomPref), zoneItem(R.string.settings_player_pip_position_br, AppSettings.pipPosBrPref), new SettingsHeader(DoubleTapLabel.INSTANCE), new PreferenceItem(false, PipPosTlLabel.INSTANCE, null, null, IntValue49C.INSTANCE, null, null, AppSettings.pipPosTlSetting, null, DefaultBindingL.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterTopLabel.INSTANCE, null, null, IntValue49H.INSTANCE, null, null, AppSettings.posCenterTopSetting, null, DefaultBindingN.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PipPosTrLabel.INSTANCE, null, null, IntValue49I.INSTANCE, null, null, AppSettings.pipPosTrSetting, null, DefaultBindingA.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterLeftLabel.INSTANCE, null, null, IntValue49A.INSTANCE, null, null, AppSettings.posCenterLeftSetting, null, DefaultBindingC.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterCenterLabel.INSTANCE, null, null, IntValue49B.INSTANCE, null, null, AppSettings.posCenterCenterSetting, null, DefaultBindingE.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterRightLabel.INSTANCE, null, null, IntValue49D.INSTANCE, null, null, AppSettings.posCenterRightSetting, null, DefaultBindingF.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PipPosBlLabel.INSTANCE, null, null, IntValue49E.INSTANCE, null, null, AppSettings.pipPosBlSetting, null, DefaultBindingI.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterBottomLabelB.INSTANCE, null, null, IntValue49F.INSTANCE, null, null, AppSettings.posCenterBottomSetting, null, DefaultBindingK.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PipPosBrLabel.INSTANCE, null, null, IntValue49G.INSTANCE, null, null, AppSettings.pipPosBrSetting, null, DefaultBindingM.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new SettingsHeader(SwipeHorizontalLabel.INSTANCE), new PreferenceItem(false, PosCenterTopLabelB.INSTANCE, null, null, IntValue50C.INSTANCE, null, null, AppSettings.posCenterTopSettingB, null, DefaultBindingO.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterCenterLabelC.INSTANCE, null, null, IntValue50A.INSTANCE, null, null, AppSettings.posCenterCenterSettingC, null, DefaultBindingB.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterBottomLabel.INSTANCE, null, null, IntValue50B.INSTANCE, null, null, AppSettings.posCenterBottomSettingB, null, DefaultBindingD.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new SettingsHeader(SwipeVerticalLabel.INSTANCE), new PreferenceItem(false, PosCenterLeftLabelB.INSTANCE, null, null, IntValue51A.INSTANCE, null, null, AppSettings.posCenterLeftSettingB, null, DefaultBindingG.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterCenterLabelB.INSTANCE, null, null, IntValue51B.INSTANCE, null, null, AppSettings.posCenterCenterSettingB, null, DefaultBindingH.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645), new PreferenceItem(false, PosCenterRightLabelB.INSTANCE, null, null, IntValue51C.INSTANCE, null, null, AppSettings.posCenterRightSettingB, null, DefaultBindingJ.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645));
    }

    /**
     * One single-tap zone row: a choice of player action for setting, titled titleRes (the
     * bindings all offer ActionMenus.getPlayerActions).
     */
    private static PreferenceItem zoneItem(int titleRes, AppSettings setting) {
        // Unlike the explicit rows, it gives a ResourceLabel built from titleRes rather than a
        // dedicated label class, leaves the IntValue slot null and passes 0 as the final integer.
        return new PreferenceItem(false, new ResourceLabel(titleRes), null, null, null, null, null, setting, null, DefaultBindingA.INSTANCE,
                null, null, null, null, null, null, false, null, false, false, false, 0);
    }
}
