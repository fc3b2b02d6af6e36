package playback;

import analytics.EventCollector;
import app.net.task.PlayerHost;

public class PlayerImpl implements PlayerHost {

    public final Core core = new Core();

    public static class Core {

        public final EventCollector analytics = new EventCollector();
    }
}
