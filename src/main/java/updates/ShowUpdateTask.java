/*
 * Must run where Android views may be created, because it builds a TextView and a Dialog on the
 * screen's activity; name and desc are fixed at construction.
 */
package updates;

import android.widget.TextView;

import com.bumptech.glide.manager.Updater;

import widgets.AppDialog;
import widgets.Screen;

/** Shows the update dialog (name, description) and gives it to the updater. */
public class ShowUpdateTask implements Runnable {

    private final Updater updater;
    private final Screen screen;
    private final String name;
    private final String desc;

    public ShowUpdateTask(Updater updater, Screen screen, String name, String desc, int kind) {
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
        // The dialog is stored on the updater before it is shown so the updater holds the handle;
        // the notices test expects a failure task aimed at the updater to close it.
        updater.dialog = dialog;
        dialog.show();
    }
}
