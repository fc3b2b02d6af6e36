/*
 * One static Settings instance, created when the class loads and shared by all callers.
 */
package loader;

public final class SettingsStore {

    public static Settings current = new Settings();
}
