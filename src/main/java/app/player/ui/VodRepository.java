package app.player.ui;

/**
 * The screen a provider's programme selection is reported to (ProviderBase.onProgramSelected):
 * the Xtream provider loads the item's details and then asks the screen to show them again.
 */
public interface VodRepository {
    void refreshDetails();
}
