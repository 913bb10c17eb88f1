/*
 * An Action that closes the open popup and asks Ui to dial one fixed number. The SupportScreen
 * given to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class CallHotlineOneAction implements Action
{
    static
    {
        CalraRel.classLoaded("au");
    }

    CallHotlineOneAction(SupportScreen menu)
    {
        super();
    }

    /**
     * Closes the popup, then dials a fixed number.
     */
    public final void run()
    {
        Ui.closePopup();
        Ui.callNumber("5550100100");
    }

    /**
     * Makes the same CalraRel call as the static initializer.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("au");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
