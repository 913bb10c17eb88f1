/*
 * Holds the restore flag and the screen that LinkOpenThread recorded. The LinkOpenThread argument
 * itself is not stored.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The "no" action for the link prompt: it closes the popup and shows the remembered screen.
 */
final class RestoreDisplayAction implements Action
{
    private final boolean restoreDisplay;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("az");
    }

    RestoreDisplayAction(LinkOpenThread thread, boolean restoreDisplay, Displayable returnDisplay)
    {
        super();
        this.restoreDisplay = restoreDisplay;
        this.returnDisplay = returnDisplay;
    }

    public final void run()
    {
        Ui.closePopup();

        // In LinkOpenThread the flag is false when the canvas was already current, so there is
        // nothing to switch back to.
        if (this.restoreDisplay)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("az");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
