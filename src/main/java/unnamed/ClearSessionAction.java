/*
 * Passes a fixed empty string and 0L to the static Session.record; the constructor's Session
 * argument is discarded, so each instance does the same.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearSessionAction implements Action
{
    static
    {
        CalraRel.classLoaded("pv");
    }

    ClearSessionAction(Session screen)
    {
    }

    public final void run()
    {
        Session.record("", 0L);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
