package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * Opens a URL, either at once or after a yes/no prompt, depending on SettingsStore.values[21].
 */
final class LinkOpenThread extends Thread
{
    private final String url;

    static
    {
        CalraRel.classLoaded("ax");
    }

    LinkOpenThread(String url)
    {
        super();
        this.url = url;
    }

    public final void run()
    {
        boolean restoreDisplay = false;
        Displayable previous = null;

        // When another screen is showing, it is remembered and the main screen is shown, so the
        // prompt's actions can switch back.
        if (!OlaMEMIDlet.gameDisplay.getCurrent().equals(Ui.getCanvas()))
        {
            restoreDisplay = true;
            previous = OlaMEMIDlet.gameDisplay.getCurrent();
            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
        }

        // "1" opens at once, then switches back to the remembered screen, as the prompt's actions do.
        if (SettingsStore.values[21].equals("1"))
        {
            try
            {
                Ui.closePopup();
                OlaMEMIDlet.instance.platformRequest(this.url);
            }
            catch (Throwable e)
            {
                Ui.closePopup();
                Ui.showMessage(Strings.get().cannotOpenLink);
            }
            if (restoreDisplay)
            {
                OlaMEMIDlet.gameDisplay.setCurrent(previous);
            }
        }
        else if (SettingsStore.values[21].equals("0"))
        {
            Ui.showChoice(Strings.get().openLinkPrompt, new String[]{Strings.get().yes, Strings.get().no}, new Action[]{new PlatformLinkAction(this, this.url, restoreDisplay, previous), new RestoreDisplayAction(this, restoreDisplay, previous)}, 1);
        }
        else
        {
            Ui.showChoice(Strings.get().openLinkConfirm, new String[]{Strings.get().yes, Strings.get().no}, new Action[]{new PlatformLinkToggleAction(this, this.url, restoreDisplay, previous), new ShowScreenAction(this, restoreDisplay, previous)}, 1);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ax");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
