/*
 * A thread that passes "tel:" plus the stored number to the MIDlet's platform request. Any
 * Throwable is dropped silently, with no message shown.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class PhoneDialThread extends Thread
{
    private final String number;

    static
    {
        CalraRel.classLoaded("aw");
    }

    PhoneDialThread(String number)
    {
        super();
        this.number = number;
    }

    public final void run()
    {
        try
        {
            // Unlike DialNumberAction, a true result does not end the MIDlet here.
            OlaMEMIDlet.instance.platformRequest("tel:" + this.number);
        }
        catch (Throwable e)
        {
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("aw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
