/*
 * Sends the text typed in a chat screen's input and echoes it into that chat's content panel. The
 * network call is chosen by the peer: a conference message when confId is non-zero, a mobile
 * message for provider 11, and a plain message otherwise. Afterwards the input is cleared and
 * focus returns to it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Chat action that sends the message to the server.
 */
final class SendChatAction implements Action {

    /**
     * The chat screen where this action is invoked.
     */
    private ChatScreen screen;

    static {
        CalraRel.classLoaded("bkm");
    }

    /**
     * Constructor.
     *
     * @param	s	ChatScreen
     */
    SendChatAction(final ChatScreen s) {
        screen = s;
    }

    /**
     * Performs the action.
     */
    public final void run() {
        // Composing is switched off even when nothing is sent, because the text check comes after
        // it.
        screen.input.composing = false;
        if (screen.input.getText() != null
                && screen.input.getText().length() > 0) {
            // The plain message call takes an array of recipients, and here it holds only the open
            // chat's peer ID.
            String[] names = new String[1];
            names[0] = ChatScreen.getContentPanel(screen).peer.getId();

            if (screen.peer.confId == 0L) {
                // No conference session - send depending on the provider
                if (ChatScreen.getContentPanel(screen).peer.getProvider()
                        == 11) {
                    // The peer number must parse as a long; a non-numeric number throws
                    // NumberFormatException before anything is sent or shown.
                    Network.getInstance().sendMobileMessage(
                            Long.parseLong(
                                    ChatScreen.getContentPanel(screen).peer.number),
                            screen.input.getText(),
                            (short) 0);
                    ChatScreen.getContentPanel(screen).addTextMessage(
                            screen.input.getText(),
                            2,
                            Ui.selfName,
                            -1);
                } else {
                    Network.getInstance().sendMessage(
                            names,
                            screen.input.getText(),
                            ChatScreen.getContentPanel(screen).peer.getProvider());
                    ChatScreen.getContentPanel(screen).addTextMessage(
                            screen.input.getText(),
                            0,
                            Ui.selfName,
                            -1);
                }
            } else {
                // Conference chat session
                ChatScreen.getContentPanel(screen).addTextMessage(
                        screen.input.getText(),
                        2,
                        Ui.selfName,
                        -1);
                Network.getInstance().sendConferenceMessage(screen.peer.confId,
                        screen.input.getText(),
                        (short) 0);
            }
            screen.input.clear();
            screen.input.setFocused(true);
            ChatScreen.getContentPanel(screen).refresh();
        }
        // When a send item exists, focus moves from it back to the input, and this happens even
        // when nothing was sent.
        if (screen.sendItem != null) {
            screen.sendItem.setFocused(false);
            screen.input.setFocused(true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
