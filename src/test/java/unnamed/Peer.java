package unnamed;

import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A second user on the server stand-in's socket, for the tests: frames written and read in
 * Network's format, since one VM holds one MIDlet.
 */
final class Peer implements Runnable {
    final DataOutputStream out;
    final DataInputStream in;
    final BlockingQueue<Frame> frames = new LinkedBlockingQueue<Frame>();

    /** One frame the user received: its command and its fields, in order. */
    static final class Frame {
        final int command;
        final List<Integer> tags = new ArrayList<Integer>();
        final List<byte[]> values = new ArrayList<byte[]>();

        Frame(int command) {
            this.command = command;
        }

        /** The first field of this tag as text; null when there is none. */
        String text(int tag) {
            int at = tags.indexOf(tag);
            return at < 0 ? null : new String(values.get(at), StandardCharsets.UTF_8);
        }

        /** The first field of this tag as it came; null when there is none. */
        byte[] data(int tag) {
            int at = tags.indexOf(tag);
            return at < 0 ? null : values.get(at);
        }

        /** The first field of this tag as a signed big-endian number. */
        long number(int tag) {
            byte[] data = values.get(tags.indexOf(tag));
            long value = data[0];
            for (int i = 1; i < data.length; i++) {
                value = (value << 8) | (data[i] & 0xFF);
            }
            return value;
        }
    }

    Peer(int port) throws Exception {
        Socket socket = new Socket("127.0.0.1", port);
        out = new DataOutputStream(socket.getOutputStream());
        in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(this);
        reader.setDaemon(true);
        reader.start();
    }

    /** A user connected and signed in: the server's answer came. */
    static Peer signedIn(int port, String name, String password) throws Exception {
        Peer peer = new Peer(port);
        peer.logIn(name, password);
        peer.next(Network.LOGIN_OK);
        return peer;
    }

    static byte[] field(int tag, byte[] data) {
        ByteArrayOutputStream field = new ByteArrayOutputStream();
        field.write(tag);
        field.write(data.length >>> 24);
        field.write(data.length >>> 16);
        field.write(data.length >>> 8);
        field.write(data.length);
        field.write(data, 0, data.length);
        return field.toByteArray();
    }

    static byte[] text(int tag, String value) {
        return field(tag, value.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] number(int tag, long value) {
        byte[] data = new byte[8];
        for (int i = 0; i < 8; i++) {
            data[i] = (byte) (value >>> (56 - 8 * i));
        }
        return field(tag, data);
    }

    synchronized void send(int command, byte[]... fields) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] field : fields) {
            data.write(field);
        }
        out.writeShort(command);
        out.writeInt(data.size());
        out.write(data.toByteArray());
        out.flush();
    }

    /** Sends the sign-in request, without waiting for its answer. */
    void logIn(String name, String password) throws Exception {
        send(Network.LOGIN, text(Network.TAG_NAME, name), text(Network.TAG_PASSWORD, password));
    }

    public void run() {
        try {
            while (true) {
                Frame frame = new Frame(in.readUnsignedShort());
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                for (int at = 0; at + 5 <= data.length;) {
                    int size = ((data[at + 1] & 0xFF) << 24) | ((data[at + 2] & 0xFF) << 16)
                            | ((data[at + 3] & 0xFF) << 8) | (data[at + 4] & 0xFF);
                    byte[] value = new byte[size];
                    System.arraycopy(data, at + 5, value, 0, size);
                    frame.tags.add(data[at] & 0xFF);
                    frame.values.add(value);
                    at += 5 + size;
                }
                frames.add(frame);
            }
        } catch (Exception e) {
            // The connection closed.
        }
    }

    /** The next frame of this command, skipping others; null when none comes in time. */
    Frame next(int command, long millis) throws Exception {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            Frame frame = frames.poll(until - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (frame != null && frame.command == command) {
                return frame;
            }
        }
        return null;
    }

    /** The next frame of this command, which must come within 5 seconds. */
    Frame next(int command) throws Exception {
        Frame frame = next(command, 5000);
        assertNotNull("no frame " + command, frame);
        return frame;
    }
}
