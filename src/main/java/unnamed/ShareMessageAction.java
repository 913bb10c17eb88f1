package unnamed;

import calrarel.CalraRel;

final class ShareMessageAction implements Action
{
    static
    {
        CalraRel.classLoaded("qx");
    }

    public final void run()
    {
        // Appends " !<code + 71>!" to the input, so a code of 5 adds " !76!".
        int i = Licence.current.code + 71;
        String s = (new StringBuffer()).append(App.inputDialog.getText()).append(" !").append(String.valueOf(i)).append("!").toString();
        // The text is read and sent before the input dialog closes.
        AppContext.getInstance().sendMessage(s, null);
        App.closeInputDialog();
    }

    ShareMessageAction(ShareDialogAction sharedialogaction)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
