package settings;

/**
 * Actions a key press stands for in the player menus.
 */
public enum KeyAction {
    CLOSE
}
