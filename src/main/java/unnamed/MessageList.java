package unnamed;

import calrarel.CalraRel;

/**
 * The screen of media messages: each one a MessageItem stacked under the one before, newest
 * last; choosing one twice opens its menu.
 */
public final class MessageList extends BaseMenu {
    private int nextY = 2;

    static {
        CalraRel.classLoaded("MessageList");
    }

    public MessageList() {
        // The back button has no place of its own: it stays below the messages, on both soft keys.
        super.addItem(new Button(Strings.get().backLabel, Ui.backAction));
    }

    public void addItem(Object item) {
        BaseComponent message = (BaseComponent) item;
        message.posY = nextY;
        nextY += message.height + 2;
        super.addItem(message);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
