/*
 * Checks the create-channel input and, when it passes, resets the form and offers an "ME" request
 * for the channel through Ui.showChoice, with ChannelCreatedAction as the follow-up; failures show
 * an alert with style 5 and leave the form as is.
 */
package unnamed;

import calrarel.CalraRel;

final class ValidateChannelNameAction implements Action
{
    static
    {
        CalraRel.classLoaded("qr");
    }

    public final void run()
    {
        String s = Ui.inputField.getText();
        // Null or empty input gets the short-name alert.
        if(s == null || s.length() == 0)
        {
            Ui.showAlert(Strings.get().shortChannelText, 5);
            return;
        }
        // A missing '#' is prepended before the length check, so "abcd" becomes "#abcd" (5 chars)
        // and is rejected as short, while "abcde" becomes "#abcde" and passes.
        if(s.charAt(0) != '#')
            s = (new StringBuffer()).append('#').append(s).toString();
        if(s.length() > 5)
        {
            int i = s.length();
            // Only letters, digits, '.' and '_' are allowed after the leading '#'
            for(int j = 1; j < i; j++)
                if((s.charAt(j) < 'a' || s.charAt(j) > 'z') && (s.charAt(j) < 'A' || s.charAt(j) > 'Z') && (s.charAt(j) < '0' || s.charAt(j) > '9') && s.charAt(j) != '.' && s.charAt(j) != '_')
                {
                    Ui.showAlert(Strings.get().invalidChannelText, 5);
                    return;
                }

            Ui.resetForm();
            Ui.clearStatus();
            // The checked name, with its '#', follows "ME " in the request.
            String s1 = (new StringBuffer()).append("ME ").append(s).toString();
            Ui.showChoice(s1, String.valueOf(8731), new ChannelCreatedAction(this));
            return;
        } else
        {
            Ui.showAlert(Strings.get().shortChannelText, 5);
            return;
        }
    }

    ValidateChannelNameAction(CreateChannelPromptAction prompt)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
