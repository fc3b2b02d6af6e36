/*
 * Each player owns one Core, which owns one EventCollector created with it.
 */
package playback;

import analytics.EventCollector;

public class PlayerImpl {

    public final Core core = new Core();

    public static class Core {

        public final EventCollector analytics = new EventCollector();
    }
}
