package app.player.ui;

/**
 * The screen a provider's programme selection is reported to (ProviderBase.onProgramSelected);
 * no provider in the app acts on it, so it declares nothing.
 */
public interface VodRepository {
}
