package unnamed;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import calrarel.CalraRel;

/**
 * Sends one paid text message that the user agreed to, then runs what follows a sent message.
 * A send the operator refuses only tells the user.
 */
final class SmsSender implements Action {
    private final String text;
    private final String number;
    private final Action callback;
    /** Runs instead of the message when the send fails, if set. */
    private Action failure;

    static {
        CalraRel.classLoaded("SmsSender");
    }

    SmsSender(String text, String number, Action callback) {
        this.text = text;
        this.number = number;
        this.callback = callback;
    }

    SmsSender(String text, String number, Action callback, Action failure) {
        this(text, number, callback);
        this.failure = failure;
    }

    public final void run() {
        Ui.closeDialog();
        MessageConnection connection = null;
        try {
            connection = (MessageConnection) Connector.open("sms://" + number);
            TextMessage message =
                    (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setPayloadText(text);
            connection.send(message);
        } catch (Exception e) {
            if (failure != null) {
                failure.run();
            } else {
                Ui.showMessage(Strings.get().sendFailedText);
            }
            return;
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
            }
        }
        if (callback != null) {
            callback.run();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmsSender");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
