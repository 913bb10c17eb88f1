package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * Opens a URL, either at once or after a yes/no prompt, depending on Settings.options[21].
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
        if (!OlaMEMIDlet.gameDisplay.getCurrent().equals(App.getMainScreen()))
        {
            restoreDisplay = true;
            previous = OlaMEMIDlet.gameDisplay.getCurrent();
            OlaMEMIDlet.gameDisplay.setCurrent(App.getMainScreen());
        }

        // "1" opens at once. In this branch the remembered screen is not switched back to.
        if (Settings.options[21].equals("1"))
        {
            try
            {
                App.clearStatus();
                OlaMEMIDlet.instance.platformRequest(this.url);
            }
            catch (Throwable e)
            {
                App.clearStatus();
                App.showMessage(AppConfig.get().platformErrorMessage);
            }
        }
        else if (Settings.options[21].equals("0"))
        {
            App.showChoice(AppConfig.get().linkPromptMessage, new String[]{AppConfig.get().yesLabel, AppConfig.get().noLabel}, new Action[]{new PlatformLinkAction(this, this.url, restoreDisplay, previous), new RestoreDisplayAction(this, restoreDisplay, previous)}, 1);
        }
        else
        {
            App.showChoice(AppConfig.get().linkPromptAltMessage, new String[]{AppConfig.get().yesLabel, AppConfig.get().noLabel}, new Action[]{new PlatformLinkToggleAction(this, this.url, restoreDisplay, previous), new ShowScreenAction(this, restoreDisplay, previous)}, 1);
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
