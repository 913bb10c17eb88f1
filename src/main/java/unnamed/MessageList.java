package unnamed;

import calrarel.CalraRel;

/**
 * The screen of media messages: each one a MessageItem stacked under the one before, newest
 * last; choosing one twice opens its menu.
 */
public final class MessageList extends BaseMenu {
    private int nextY = 2;
    private final Button back;

    static {
        CalraRel.classLoaded("MessageList");
    }

    public MessageList() {
        // The back button has no place of its own: it stays below the messages, on both soft keys.
        back = new Button(Strings.get().backLabel, Ui.backAction);
        super.addItem(back);
    }

    public void addItem(Object item) {
        BaseComponent message = (BaseComponent) item;
        message.posY = nextY;
        nextY += message.height + 2;
        super.addItem(message);
        // The back button stays last, so that the focus goes through the messages first.
        items[items.length - 2] = message;
        items[items.length - 1] = back;
        back.posY = 0;
    }

    public void clearItems() {
        super.clearItems();
        nextY = 2;
        super.addItem(back);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
