package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Item;

import calrarel.CalraRel;

/**
 * The main screen's VIP menu. Opening it asks the server for its offers; their answer offers
 * VIP by text message or with Ken, the VIP icon, Ken top-ups and their history, the catalogue
 * and the server's order forms. The server's VIP answers land here.
 */
public final class VipMenu implements Action {
    /**
     * What a row does: open the menu, list the options to buy by text message, buy one of them
     * by text message or with Ken, list the catalogue, ask for an order form.
     */
    static final int OPEN = 0;
    static final int BUY_BY_SMS = 1;
    static final int SMS_OPTION = 2;
    static final int KEN_OPTION = 3;
    static final int CATALOGUE = 4;
    static final int FORM = 5;
    /** The titles of the server's order forms, and the prices of the VIP options. */
    static String[] forms = new String[0];
    static String[] prices = new String[0];
    private final int kind;
    private final int index;

    static {
        CalraRel.classLoaded("VipMenu");
    }

    VipMenu(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    public void run() {
        if (kind == OPEN) {
            Ui.showProgress();
            Network.getInstance().requestVip();
        } else if (kind == BUY_BY_SMS) {
            showOptions(SMS_OPTION);
        } else if (kind == SMS_OPTION || kind == KEN_OPTION) {
            Ui.vipOptions.selectedIndex = index;
            if (kind == SMS_OPTION) {
                new ConfirmVipPurchaseAction().run();
            } else {
                new SendVipOrderAction().run();
            }
        } else if (kind == CATALOGUE) {
            String[] items = GameConfig.itemTexts;
            Action[] actions = new Action[items.length];
            for (int i = 0; i < items.length; i++) {
                actions[i] = new SendItemAction(i);
            }
            Ui.showChoice(Strings.get().catalogueLabel, withCancel(items), withCancel(actions), 1);
        } else {
            Ui.closeDialog();
            Ui.showProgress();
            Network.getInstance().requestOrderForm(forms[index]);
        }
    }

    /** The VIP options (with their prices in Ken); the one chosen is bought as kind tells. */
    static void showOptions(int kind) {
        String[] options = Ui.vipOptions.options;
        String[] labels = new String[options.length];
        Action[] actions = new Action[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = "VIP " + options[i]
                    + (kind == KEN_OPTION && i < prices.length ? ": " + prices[i] + " Ken" : "");
            actions[i] = new VipMenu(kind, i);
        }
        Ui.showChoice(Strings.get().vipOptionLabel, withCancel(labels), withCancel(actions), 1);
    }

    /** Popups close with their last row, as the right soft key chooses it. */
    private static String[] withCancel(String[] labels) {
        String[] rows = new String[labels.length + 1];
        System.arraycopy(labels, 0, rows, 0, labels.length);
        rows[labels.length] = Strings.get().cancelLabel;
        return rows;
    }

    private static Action[] withCancel(Action[] actions) {
        Action[] rows = new Action[actions.length + 1];
        System.arraycopy(actions, 0, rows, 0, actions.length);
        rows[actions.length] = Ui.cancelAction;
        return rows;
    }

    /** The texts of the fields with this tag in [from, to), in order. */
    private static String[] texts(RecordParser fields, short tag, int from, int to) {
        Vector found = new Vector();
        for (int i = from; i < to; i++) {
            if (fields.entries[i].type == tag) {
                found.addElement(fields.getString(i));
            }
        }
        String[] result = new String[found.size()];
        found.copyInto(result);
        return result;
    }

    /** Takes a VIP answer of the server: the offers, a top-up history or an order form. */
    static void answer(short command, RecordParser fields) {
        int end = fields.entries.length;
        if (command == Network.VIP_OFFERS) {
            Ui.vipOptions.options = texts(fields, Network.TAG_OPTION, 0, end);
            Ui.vipOptions.selectedIndex = 0;
            prices = texts(fields, Network.TAG_PRICE, 0, end);
            GameConfig.itemTexts = texts(fields, Network.TAG_ITEM, 0, end);
            forms = texts(fields, Network.TAG_NAME, 0, end);
            // The top-up numbers: the first while the price choice is on, else the second.
            String[] numbers = texts(fields, Network.TAG_SHORT_CODE, 0, end);
            if (numbers.length > 1) {
                GameConfig.napNumber = numbers[0];
                GameConfig.altNapNumber = numbers[1];
            }
            Ui.napTarget = Network.getInstance().currentUser;
            showMenu(fields.getLong(Network.TAG_BALANCE, 0, end, 0));
        } else if (command == Network.NAP_HISTORY) {
            String[] lines = texts(fields, Network.TAG_HISTORY, 0, end);
            StringBuffer text = new StringBuffer(Strings.get().napHistoryLabel + ": "
                    + fields.getString(Network.TAG_NAME, 0, end));
            for (int i = 0; i < lines.length; i++) {
                text.append('\n').append(lines[i]);
            }
            Ui.showDialog(text.toString(), new String[] { Strings.get().closeLabel },
                    new Action[] { Ui.cancelAction }, 1);
        } else {
            showForm(fields, end);
        }
    }

    private static void showMenu(long balance) {
        Strings labels = Strings.get();
        String[] rows = new String[6 + forms.length];
        Action[] actions = new Action[rows.length];
        rows[0] = labels.buyVipSmsLabel;
        actions[0] = new VipMenu(BUY_BY_SMS, 0);
        rows[1] = labels.buyVipKenLabel;
        actions[1] = new ShowOptionsMenuAction();
        rows[2] = labels.activateVipLabel;
        actions[2] = new ActivateVipAction();
        rows[3] = labels.napLabel;
        actions[3] = new ConfirmNapAction();
        rows[4] = labels.napHistoryLabel;
        actions[4] = new ShowNapHistoryAction();
        rows[5] = labels.catalogueLabel;
        actions[5] = new VipMenu(CATALOGUE, 0);
        for (int i = 0; i < forms.length; i++) {
            rows[6 + i] = forms[i];
            actions[6 + i] = new VipMenu(FORM, i);
        }
        Ui.show(new VipScreen(labels.vipMenuTitle + ": " + balance + " Ken", rows, actions), true);
    }

    /**
     * An order form: its title, price, message base, number and whether the message goes by
     * text message (TAG_NUMBER 1) or through the server, then its fields.
     */
    private static void showForm(RecordParser fields, int end) {
        int first = fields.findFirst(Network.TAG_FIELD, 0);
        Vector list = new Vector();
        for (int at = first; at < end; at = fields.findNext(Network.TAG_FIELD, at)) {
            int next = fields.findNext(Network.TAG_FIELD, at);
            Item item = FileEntry.createItem((int) fields.getLong(Network.TAG_FIELD, at, next, 0));
            if (item != null) {
                item.setLabel(fields.getString(Network.TAG_NAME, at, next));
                FormField field = new FormField();
                field.setItem(item);
                String[] choices = texts(fields, Network.TAG_CHOICE, at, next);
                field.setLabels(choices);
                field.setValues(choices);
                list.addElement(field);
            }
        }
        FormField[] formFields = new FormField[list.size()];
        list.copyInto(formFields);
        String title = fields.getString(Network.TAG_NAME, 0, first);
        ConfirmPaymentForm form = new ConfirmPaymentForm(title,
                fields.getString(Network.TAG_PRICE, 0, first),
                new MenuItem(title, "order", null, fields.getString(Network.TAG_BASE, 0, first),
                        fields.getString(Network.TAG_SHORT_CODE, 0, first), formFields),
                Ui.getCanvas());
        form.setDirectMode(fields.getLong(Network.TAG_NUMBER, 0, first, 1) != 0);
        Ui.activeForm = form;
        Ui.hideProgress();
        Ui.setCurrent(form);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipMenu");
    }

    public static void staticSuperCleaningRoutine() {
        forms = new String[0];
        prices = new String[0];
    }
}
