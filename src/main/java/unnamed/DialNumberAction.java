/*
 * Dials the stored number by passing "tel:" plus the number to the MIDlet's platform request, and
 * ends the MIDlet when the platform asks for that. Whatever the outcome, it can switch back to a
 * screen chosen by the caller.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class DialNumberAction implements Action
{
    private final String number;
    private final boolean restore;
    private final Displayable returnDisplay;

    static
    {
        CalraRel.classLoaded("bab");
    }

    DialNumberAction(String number, boolean restore, Displayable returnDisplay)
    {
        super();
        this.number = number;
        this.restore = restore;
        this.returnDisplay = returnDisplay;
    }

    public final void run()
    {
        try
        {
            Ui.clearStatus();

            // platformRequest returns true when the MIDlet must exit before the request can be
            // served, so notifyDestroyed is called only in that case.
            if (OlaMEMIDlet.instance.platformRequest("tel:" + this.number))
            {
                OlaMEMIDlet.instance.notifyDestroyed();
            }
        }
        catch (Throwable e)
        {
            // On any failure the status is cleared a second time and the platform error text is
            // shown instead.
            Ui.clearStatus();
            Ui.showMessage(Strings.get().platformErrorMessage);
        }

        // Runs after success or failure alike; with restore false the current screen is left as it
        // is.
        if (this.restore)
        {
            OlaMEMIDlet.gameDisplay.setCurrent(this.returnDisplay);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bab");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
