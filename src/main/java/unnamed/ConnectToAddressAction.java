package unnamed;

import calrarel.CalraRel;

final class ConnectToAddressAction implements Action
{
    static
    {
        CalraRel.classLoaded("qz");
    }

    public final void run()
    {
        Ui.closeDialog();
        Ui.clearStatus();
        // changed is set before joinChannel is called.
        owner.changed = true;
        Network.getInstance().joinChannel(address, 0, false);
    }

    /**
     * The address is fixed at construction; run connects to it without reading the dialog.
     */
    ConnectToAddressAction(Session screen, String s)
    {
        owner = screen;
        address = s;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private Session owner;
    private final String address;
}
