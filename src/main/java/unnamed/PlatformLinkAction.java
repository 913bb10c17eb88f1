/*
 * Opens the stored URL through the platform and ends the MIDlet, or reports a failure through Ui.
 * The LinkOpenThread argument is not stored.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The "yes" action when SettingsStore.values[21] is "0": it opens the URL and always exits
 * afterwards.
 */
final class PlatformLinkAction implements Action
{
    private final String url;
    private final boolean restoreDisplay;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("ay");
    }

    PlatformLinkAction(LinkOpenThread thread, String url, boolean restoreDisplay, Displayable returnDisplay)
    {
        super();
        this.url = url;
        this.restoreDisplay = restoreDisplay;
        this.returnDisplay = returnDisplay;
    }

    public final void run()
    {
        try
        {
            // If platformRequest throws, notifyDestroyed is skipped and the error message is shown
            // instead. Otherwise the exit is requested whatever the call returned.
            OlaMEMIDlet.instance.platformRequest(this.url);
            OlaMEMIDlet.instance.notifyDestroyed();
        }
        catch (Throwable e)
        {
            Ui.closePopup();
            Ui.showMessage(Strings.get().cannotOpenLink);
        }

        // Runs after either branch. The flag and the screen are those LinkOpenThread recorded
        // before it switched to the canvas.
        if (this.restoreDisplay)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ay");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
