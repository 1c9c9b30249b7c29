package app.dialogs;

/**
 * Runs a menu item's long-press action (posted after the menu was dismissed).
 */
public final class MenuLongClickTask implements Runnable {
    public final ActionMenu.Item item;

    public MenuLongClickTask(ActionMenu.Item item) {
        this.item = item;
    }

    @Override
    public final void run() {
        this.item.longClickAction.invoke();
    }
}
