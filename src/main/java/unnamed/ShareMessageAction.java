/*
 * Sends the typed text with a numeric tag to Network.sendMessage, then closes the dialog.
 */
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
        // With VipInfo.current.code 5 the tag is 76, so "hi" becomes "hi !76!".
        int i = VipInfo.current.code + 71;
        String s = (new StringBuffer()).append(Ui.inputField.getText()).append(" !").append(String.valueOf(i)).append("!").toString();
        Network.getInstance().sendMessage(s, null);
        Ui.closeDialog();
    }

    ShareMessageAction(ShareDialogAction dialog)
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
