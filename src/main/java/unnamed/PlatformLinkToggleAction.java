package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The "yes" action when SettingsStore.values[21] is neither "0" nor "1": it opens the URL and
 * stores whether the platform needs an exit.
 */
final class PlatformLinkToggleAction implements Action
{
    private final String url;
    private final boolean restoreDisplay;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("ba");
    }

    PlatformLinkToggleAction(LinkOpenThread thread, String url, boolean restoreDisplay, Displayable returnDisplay)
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
            Ui.closePopup();

            // remember in the settings whether the platform needs the MIDlet to exit
            if (OlaMEMIDlet.instance.platformRequest(this.url))
            {
                // SettingsStore is saved only when the value changes.
                if (!SettingsStore.values[21].equals("0"))
                {
                    SettingsStore.values[21] = "0";
                    SettingsStore.getInstance().save();
                }

                OlaMEMIDlet.instance.notifyDestroyed();
            }
            else if (!SettingsStore.values[21].equals("1"))
            {
                SettingsStore.values[21] = "1";
                SettingsStore.getInstance().save();
            }
        }
        catch (Throwable e)
        {
            Ui.closePopup();
            Ui.showMessage(Strings.get().cannotOpenLink);
        }

        // Runs on both the success path and the error path.
        if (this.restoreDisplay)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ba");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
