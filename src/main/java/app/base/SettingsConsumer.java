package app.base;

/** Marks a fragment that follows the app settings (theme, ad blocking) from the DataStore. */
public interface SettingsConsumer {
}
