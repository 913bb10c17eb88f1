/*
 * Stand-in for the chat server's part of the picture viewer's own commands (requests 6-7), which
 * does not exist here: the status the user gives a viewed item and the text he writes on his own
 * page, kept per account in memory. Each is told back as a notice.
 */
package stub.server;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Start {
    static final int ITEM_STATUS = 6, PAGE_TEXT = 7;

    final ChatServer server;
    /** Each account's items, by id, with the status it gave them. */
    final Map<String, Map<String, Long>> statuses = new HashMap<String, Map<String, Long>>();
    final Map<String, String> pageTexts = new HashMap<String, String>();

    Start(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        if (command == ITEM_STATUS) {
            String item = ChatServer.text(fields, ChatServer.NAME);
            long status = ChatServer.number(fields, ChatServer.NUMBER, 0);
            Map<String, Long> own = statuses.get(client.user);
            if (own == null) {
                own = new HashMap<String, Long>();
                statuses.put(client.user, own);
            }
            own.put(item, status);
            server.notice(client, item + ": " + status);
        } else if (command == PAGE_TEXT) {
            pageTexts.put(client.user, ChatServer.text(fields, ChatServer.TEXT));
            server.notice(client, pageTexts.get(client.user));
        }
    }
}
