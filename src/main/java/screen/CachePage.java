package screen;

import java.io.File;

public class CachePage {
    public Source source;

    public interface Source {
        File getDir();
    }
}
