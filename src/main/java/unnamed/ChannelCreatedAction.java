/*
 * Completion step of the channel-creation choice: resets the form and shows the channel-created
 * text; the validator passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ChannelCreatedAction implements Action
{
    static
    {
        CalraRel.classLoaded("qs");
    }

    public final void run()
    {
        Ui.resetForm();
        Ui.showMessage(Strings.get().channelCreatedText);
    }

    ChannelCreatedAction(ValidateChannelNameAction validator)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
