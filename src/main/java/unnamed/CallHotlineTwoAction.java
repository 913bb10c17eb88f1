package unnamed;

import calrarel.CalraRel;

final class CallHotlineTwoAction implements Action
{
    static
    {
        CalraRel.classLoaded("av");
    }

    /**
     * The menu argument is not kept.
     */
    CallHotlineTwoAction(Menu menu)
    {
        super();
    }

    /**
     * Clears the status, then dials a fixed number.
     */
    public final void run()
    {
        App.clearStatus();
        App.dialNumber("5550100200");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("av");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
