package unnamed;

import calrarel.CalraRel;

final class CallHotlineOneAction implements Action
{
    static
    {
        CalraRel.classLoaded("au");
    }

    /**
     * The menu argument is not kept.
     */
    CallHotlineOneAction(Menu menu)
    {
        super();
    }

    /**
     * Clears the status, then dials a fixed number.
     */
    public final void run()
    {
        App.clearStatus();
        App.dialNumber("5550100100");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("au");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
