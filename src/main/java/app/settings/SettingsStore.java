package app.settings;

/**
 * The settings a SessionStore (app.context) keeps beside its entries; no member is called on it.
 */
public final class SettingsStore {
}
