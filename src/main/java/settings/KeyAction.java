package settings;

/**
 * Actions a key press stands for in the player menus.
 */
public enum KeyAction {
    // No action: the key keeps its default handling.
    NONE,
    CLOSE
}
