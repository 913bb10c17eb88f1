/*
 * Clears the Ui status and makes returnDisplay current again when restore is set. Unlike
 * RestoreDisplayAction, it clears the status instead of closing the popup. The OpenUrlThread it
 * receives is not stored.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class RestoreDisplayAltAction implements Action
{
    private final boolean restore;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("baa");
    }

    RestoreDisplayAltAction(OpenUrlThread thread, boolean restore, Displayable returnDisplay)
    {
        super();
        this.restore = restore;
        this.returnDisplay = returnDisplay;
    }

    public final void run()
    {
        Ui.clearStatus();

        // With restore false, the screen on show stays as it is.
        if (this.restore)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("baa");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
