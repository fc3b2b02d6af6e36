package updates;

import android.widget.TextView;

import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;

import widgets.AppDialog;
import widgets.Screen;

/** Shows the update dialog (name, description) and gives it to the updater. */
public class ShowUpdateTask implements Runnable {

    private final OoOoOo0o0OoO0oOo_2 updater;
    private final Screen screen;
    private final String name;
    private final String desc;

    public ShowUpdateTask(OoOoOo0o0OoO0oOo_2 updater, Screen screen, String name, String desc, int kind) {
        this.updater = updater;
        this.screen = screen;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void run() {
        AppDialog dialog = new AppDialog(screen.activity);
        TextView text = new TextView(screen.activity);
        text.setText(desc);
        dialog.setTitle(name);
        dialog.setContentView(text);
        updater.oOoOoOo0O0O0oO0o = dialog;
        dialog.show();
    }
}
