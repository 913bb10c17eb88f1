package unnamed;

import calrarel.CalraRel;

/**
 * The chat window's timed-message command: asks for the text in the phone's text box
 * (Ui.inputBox), whose OK asks whether to send it (ConfirmSendAction).
 */
final class TimedPromptAction implements Action {
    private final ChatScreen owner;

    static {
        CalraRel.classLoaded("TimedPromptAction");
    }

    TimedPromptAction(ChatScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        Ui.showInputPrompt(Strings.get().timedLabel, Strings.get().sendChoiceTitle,
                new ConfirmSendAction(owner), 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TimedPromptAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
