package unnamed;

import calrarel.CalraRel;

final class DisconnectAction4 implements Action
{
    static
    {
        CalraRel.classLoaded("qm");
    }

    public final void run()
    {
        Ui.clearStatus();
        // changed is set after progress is shown and before disconnectAll is requested.
        owner.changed = true;
        Network.getInstance().disconnectAll();
    }

    DisconnectAction4(Session screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private Session owner;
}
