/*
 * Stand-in for the chat server's VIP and Ken part (requests 70-79), which does not exist here.
 * It keeps each account's Ken balance (0 until topped up), its top-ups, the VIP options with
 * their prices in Ken, the VIP each account bought, the catalogue and the items sent, and the
 * order forms with the orders sent through the server. A VIP order, or an order sent through
 * the server, is paid in Ken and refused as unpaid ("not enough Ken") while the balance is short.
 * Ken comes only through ChatServer.creditKen, the operator's top-up, which only a test calls.
 * It runs under ChatServer's lock, as every request does.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Vip {
    // Requests (program -> server).
    static final int VIP_ORDER = 70, SEND_ITEM = 71, ASK_VIP = 72, ASK_HISTORY = 73;
    static final int ASK_ORDER_FORM = 74;
    // Answers (server -> program).
    static final int VIP_OFFERS = 180, NAP_HISTORY = 181, ORDER_FORM = 182;
    // Field tags.
    static final int SLOT = 50, OPTION = 51, PRICE = 52, ITEM = 53, BALANCE = 54;
    static final int SHORT_CODE = 55, CHOICE = 56, BASE = 57, FIELD = 58, HISTORY = 59;

    /**
     * An order form: its message base, the number the message goes to, its price in Ken,
     * whether the message goes by text message (else through the server), and its fields:
     * each a type (as the program's form items number them), a label and any choices.
     */
    static final class Form {
        final String title, base, number;
        final long ken;
        final boolean bySms;
        final List<Object[]> fields = new ArrayList<Object[]>();

        Form(String title, String base, String number, long ken, boolean bySms) {
            this.title = title;
            this.base = base;
            this.number = number;
            this.ken = ken;
            this.bySms = bySms;
        }

        Form field(int type, String label, String... choices) {
            fields.add(new Object[] { type, label, choices });
            return this;
        }
    }

    final ChatServer server;
    final Map<String, Long> ken = new HashMap<String, Long>();
    final Map<String, List<String>> topUps = new HashMap<String, List<String>>();
    /** Option number to price in Ken; option 0 is the standard VIP. */
    final Map<Integer, Long> options = new LinkedHashMap<Integer, Long>();
    /** What each account bought: "VIP option in slot". */
    final Map<String, String> vip = new HashMap<String, String>();
    final List<String> catalogue = new ArrayList<String>();
    final List<String> itemsSent = new ArrayList<String>();
    final List<Form> forms = new ArrayList<Form>();
    final List<String> orders = new ArrayList<String>();
    /** The text-message numbers of a Ken top-up (NAP). */
    final String[] napNumbers = { "8631", "8731" };

    Vip(ChatServer server) {
        this.server = server;
        options.put(0, 100L);
        options.put(1, 150L);
        options.put(2, 300L);
        options.put(3, 500L);
        catalogue.add("Rose");
        catalogue.add("Teddy bear");
        catalogue.add("Birthday cake");
        forms.add(new Form("Gift card", "GIFT", "gift", 50, false)
                .field(1, "To").field(2, "Amount").field(5, "Colour", "Red", "Blue"));
        forms.add(new Form("Ringtone", "OLA NHAC", "8731", 20, true)
                .field(1, "Song").field(3, "Phone"));
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        switch (command) {
            case ASK_VIP: offers(client); break;
            case VIP_ORDER: order(client, ChatServer.number(fields, OPTION, -1),
                    ChatServer.number(fields, SLOT, 0)); break;
            case SEND_ITEM: item(client, ChatServer.text(fields, ITEM)); break;
            case ASK_HISTORY: history(client, ChatServer.text(fields, ChatServer.NAME)); break;
            default: form(client, ChatServer.text(fields, ChatServer.NAME));
        }
    }

    long balance(String user) {
        Long left = ken.get(user);
        return left == null ? 0 : left;
    }

    /** The operator's top-up: Ken added to an account, and kept in its history. */
    void credit(String user, long amount) {
        ken.put(user, balance(user) + amount);
        List<String> lines = topUps.get(user);
        if (lines == null) {
            lines = new ArrayList<String>();
            topUps.put(user, lines);
        }
        lines.add("+" + amount + " Ken, balance " + balance(user) + " Ken");
    }

    /** Takes the price from the balance, or says why not; true when paid. */
    boolean pay(ChatServer.Client client, long price, String what) throws IOException {
        long left = balance(client.user);
        if (left < price) {
            server.notice(client, "not enough Ken: " + what + " costs " + price + " Ken, you have "
                    + left + " Ken");
            return false;
        }
        ken.put(client.user, left - price);
        return true;
    }

    void offers(ChatServer.Client client) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Long> option : options.entrySet()) {
            if (option.getKey() != 0) {
                ChatServer.write(out, ChatServer.textField(OPTION, String.valueOf(option.getKey())));
                ChatServer.write(out, ChatServer.textField(PRICE, String.valueOf(option.getValue())));
            }
        }
        for (String item : catalogue) {
            ChatServer.write(out, ChatServer.textField(ITEM, item));
        }
        for (Form form : forms) {
            ChatServer.write(out, ChatServer.textField(ChatServer.NAME, form.title));
        }
        for (String number : napNumbers) {
            ChatServer.write(out, ChatServer.textField(SHORT_CODE, number));
        }
        ChatServer.write(out, ChatServer.numberField(BALANCE, balance(client.user), 8));
        server.send(client, VIP_OFFERS, out.toByteArray());
    }

    void order(ChatServer.Client client, long option, long slot) throws IOException {
        Long price = options.get((int) option);
        if (price == null) {
            server.notice(client, "no VIP option " + option);
        } else if (pay(client, price, "VIP " + option)) {
            vip.put(client.user, option + " in slot " + slot);
            server.notice(client, "VIP " + option + " bought for " + price + " Ken; "
                    + balance(client.user) + " Ken left");
        }
    }

    void item(ChatServer.Client client, String item) throws IOException {
        if (!catalogue.contains(item)) {
            server.notice(client, "no item " + item + " in the catalogue");
            return;
        }
        itemsSent.add(client.user + ": " + item);
        server.notice(client, item + " sent");
    }

    void history(ChatServer.Client client, String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChatServer.write(out, ChatServer.textField(ChatServer.NAME, name));
        List<String> lines = topUps.get(name.toLowerCase());
        if (lines == null) {
            ChatServer.write(out, ChatServer.textField(HISTORY, "no top-ups"));
        } else {
            for (String line : lines) {
                ChatServer.write(out, ChatServer.textField(HISTORY, line));
            }
        }
        server.send(client, NAP_HISTORY, out.toByteArray());
    }

    void form(ChatServer.Client client, String title) throws IOException {
        Form form = null;
        for (Form each : forms) {
            if (each.title.equals(title)) {
                form = each;
            }
        }
        if (form == null) {
            server.notice(client, "no order form " + title);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChatServer.write(out, ChatServer.textField(ChatServer.NAME, form.title));
        ChatServer.write(out, ChatServer.textField(PRICE, form.ken + " Ken"));
        ChatServer.write(out, ChatServer.textField(BASE, form.base));
        ChatServer.write(out, ChatServer.textField(SHORT_CODE, form.number));
        ChatServer.write(out, ChatServer.numberField(ChatServer.NUMBER, form.bySms ? 1 : 0, 1));
        for (Object[] field : form.fields) {
            ChatServer.write(out, ChatServer.numberField(FIELD, (Integer) field[0], 1));
            ChatServer.write(out, ChatServer.textField(ChatServer.NAME, (String) field[1]));
            for (String choice : (String[]) field[2]) {
                ChatServer.write(out, ChatServer.textField(CHOICE, choice));
            }
        }
        server.send(client, ORDER_FORM, out.toByteArray());
    }

    /**
     * A chat message to the number of an order form that goes through the server is that
     * order: paid in Ken, then kept. False when the message is no such order.
     */
    boolean orderMessage(ChatServer.Client client, List<ChatServer.Field> fields)
            throws IOException {
        for (ChatServer.Field to : fields) {
            if (to.tag != Chats.TO || client.user == null) {
                continue;
            }
            String number = new String(to.data, StandardCharsets.UTF_8);
            for (Form form : forms) {
                if (!form.bySms && form.number.equals(number)) {
                    String text = ChatServer.text(fields, Chats.MESSAGE_TEXT);
                    if (pay(client, form.ken, form.title)) {
                        orders.add(client.user + ": " + text);
                        server.notice(client, form.title + " ordered for " + form.ken + " Ken; "
                                + balance(client.user) + " Ken left");
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
