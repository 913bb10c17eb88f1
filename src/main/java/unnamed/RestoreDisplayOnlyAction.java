/*
 * Works like RestoreDisplayAltAction but is built without a thread argument. run clears the Ui
 * status, then switches to returnDisplay only when restore is true.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class RestoreDisplayOnlyAction implements Action
{
    private final boolean restore;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("bac");
    }

    /**
     * Both values are stored unchecked and are read only in run.
     */
    RestoreDisplayOnlyAction(boolean restore, Displayable returnDisplay)
    {
        this.restore = restore;
        this.returnDisplay = returnDisplay;
    }

    public final void run()
    {
        Ui.clearStatus();

        if (this.restore)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bac");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
