/*
 * Chooses between the sign-in screen and a command sent through the Network singleton's protocol
 * with null arguments; the constructor's Session is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectOrFallbackAction implements Action
{
    static
    {
        CalraRel.classLoaded("pz");
    }

    ConnectOrFallbackAction(Session screen)
    {
    }

    public final void run()
    {
        // When GameConfig.hidden is set, the connect screen opens instead of dispatching event 38.
        if(GameConfig.hidden)
        {
            Ui.showSignIn();
        } else
        {
            // Any Throwable from getting the protocol or sending is swallowed, so a failed send
            // leaves no trace and run still returns normally.
            try
            {
                Network.getInstance().getProtocol().sendCommand(null, 38, null);
            }
            catch(Throwable ignored) { }
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
