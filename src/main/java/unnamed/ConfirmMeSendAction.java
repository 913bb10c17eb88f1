/*
 * Confirm step of the MeSetupAction dialog: ignores blank input, otherwise resets the form, clears
 * status, builds an "ME" request from the typed text and the user name, and offers it through
 * Ui.showChoice with MeResultAction as the follow-up.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmMeSendAction implements Action
{
    static
    {
        CalraRel.classLoaded("qe");
    }

    ConfirmMeSendAction(MeSetupAction setupAction)
    {
    }

    public final void run()
    {
        // Text that is null or only whitespace after Fonts.trim ends the run without touching the
        // form or status.
        if(Ui.inputField.getText() == null || Fonts.trim(Ui.inputField.getText()).length() <= 0)
        {
            return;
        } else
        {
            Ui.resetForm();
            Ui.clearStatus();
            // The untrimmed text is read after resetForm; text "hello" is sent as "ME hello @"
            // followed by the nick.
            String s = (new StringBuffer()).append("ME ").append(Ui.inputField.getText()).append(" @").append(Ui.userName).toString();
            Ui.showChoice(s, String.valueOf(8031), new MeResultAction(this));
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qe");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
