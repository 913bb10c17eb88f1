/*
 * An Action that closes the open popup and asks Ui to dial a second fixed number. The
 * SupportScreen given to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class CallHotlineTwoAction implements Action
{
    static
    {
        CalraRel.classLoaded("av");
    }

    CallHotlineTwoAction(SupportScreen menu)
    {
        super();
    }

    /**
     * Closes the popup, then dials a fixed number.
     */
    public final void run()
    {
        Ui.closePopup();
        Ui.callNumber("5550100200");
    }

    /**
     * Makes the same CalraRel call as the static initializer.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("av");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
