/*
 * Mutable holder for a url string, which is null until assigned.
 */
package loader;

public class Settings {

    public String url;
}
