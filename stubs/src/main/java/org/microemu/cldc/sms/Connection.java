/*
 * Stand-in for the operator's premium text-message service behind "sms://" connections, which
 * MicroEmulator looks up as org.microemu.cldc.<protocol>.Connection. Premium messages are
 * billing: this stand-in answers unpaid, so every send fails, unless a test itself calls
 * acceptPaidMessages(true). An UNLOCK message (the licence unlock) is always refused. Sent
 * messages are kept for tests to read. See README, "Stand-ins".
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements MessageConnection, ConnectionImplementation {
    private static boolean paid;
    private static final List<String> sent = new ArrayList<>();

    private String number;

    /** Only a test's own call may make paid messages go through. */
    public static synchronized void acceptPaidMessages(boolean accept) {
        paid = accept;
    }

    /** The messages sent so far, as "number text". */
    public static synchronized List<String> sentMessages() {
        return new ArrayList<>(sent);
    }

    @Override
    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        number = name.substring(name.indexOf("://") + 3);
        return this;
    }

    @Override
    public Message newMessage(String type) {
        TextMessage message = new TextMessage() {
            private String address = "sms://" + number;
            private String text;

            public String getAddress() {
                return address;
            }

            public void setAddress(String value) {
                address = value;
            }

            public String getPayloadText() {
                return text;
            }

            public void setPayloadText(String value) {
                text = value;
            }
        };
        return message;
    }

    @Override
    public void send(Message message) throws IOException {
        String text = ((TextMessage) message).getPayloadText();
        synchronized (Connection.class) {
            if (!paid || text == null || text.startsWith("UNLOCK")) {
                throw new IOException("The message was not paid for.");
            }
            sent.add(number + " " + text);
        }
    }

    @Override
    public void close() {
    }
}
