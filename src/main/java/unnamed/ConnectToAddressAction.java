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
        Network.getInstance().joinChannel(channelName, 0, false);
    }

    /**
     * The channel name is fixed at construction; run joins it without reading the dialog.
     */
    ConnectToAddressAction(Session screen, String name)
    {
        owner = screen;
        channelName = name;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private Session owner;
    private final String channelName;
}
