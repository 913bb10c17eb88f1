/*
 * Masks short text by XOR-ing its UTF-8 bytes with a random key, placing the text at an offset the
 * key chooses, and reverses that. createKey makes the key, and encode and decode must be given the
 * same key. The shared Random is made when the class loads. staticSuperCleaningRoutine drops it,
 * so createKey needs staticClinitSuperClone to run first after that.
 */
package unnamed;

import java.util.Random;

import calrarel.CalraRel;

public final class RecordCodec2 {
    private static Random random;

    static {
        CalraRel.classLoaded("yq");
        random = new Random();
    }

    public static byte[] createKey() {
        byte[] key;
        int n = random.nextInt();
        if (n < 0)
            n = -n;

        // For a non-negative n the offset is 0 to 14, giving keys of 20 to 34 bytes; e.g. n = 47
        // gives offset 2 and a 22-byte key.
        byte offset = (byte) (n % 15);
        key = new byte[offset + 20];

        int filled = 0;

        int assignCount = key.length;
        while (filled < assignCount) {
            int value = random.nextInt();
            int loopCount = Math.min(assignCount - filled, 4);
            while (loopCount-- > 0) {
                key[filled++] = (byte) value;
                value >>= 8;
            }
        }

        // The first byte holds the offset at which the text is placed
        key[0] = offset;

        return key;
    }

    public static byte[] encode(byte[] key, String val) {
        try {
            if (key == null || key.length == 0 || Fonts.toSafeString(val).length() == 0)
                return null;

            byte keyStart = key[0];
            byte[] encoded;
            byte[] str = val.getBytes("UTF-8");
            // The output spans either the key or the shifted text, whichever is longer; e.g. a
            // 22-byte key, offset 2 and 3 text bytes give max(21, 5) = 21 bytes after the length
            // byte.
            int encodedLen = Math.max(key.length - 1, str.length + keyStart);
            encoded = new byte[encodedLen + 1];

            // The first byte holds the text length
            encoded[0] = (byte) str.length;
            for (int i = 0; i < encoded.length - 1; ++i) {
                byte a = 17;
                byte b = 0;

                // Beyond the key's end a constant 17 masks the byte; outside the text window the
                // key byte is stored unchanged.
                if (i + 1 < key.length)
                    a = key[i + 1];

                if (i < keyStart || i - keyStart >= str.length)
                    b = 0;
                else
                    b = str[i - keyStart];

                encoded[i + 1] = (byte) (a ^ b);
            }

            return encoded;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String decode(byte[] key, byte[] encoded) {
        if (encoded == null || encoded.length == 0 || key == null || key.length == 0) {
            return null;
        } else {
            int encodedLength = encoded[0];
            byte keyStart = key[0];

            byte[] decoded = new byte[encodedLength];

            try {
                for (int i = keyStart; i < decoded.length + keyStart; ++i) {
                    byte a = 17;

                    if (i + 1 < key.length)
                        a = key[i + 1];

                    byte b = encoded[i + 1];

                    // Uses the same positions and masks as encode, so XOR-ing a second time
                    // restores the text byte.
                    decoded[i - keyStart] = (byte) (a ^ b);
                }

                return new String(decoded, 0, decoded.length, "UTF-8");
            } catch (Exception ex) {
            }

            // Reached when the loop or UTF-8 decoding throws; the bytes gathered so far are
            // decoded with the platform charset.
            return new String(decoded, 0, decoded.length);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yq");
        random = new Random();
    }

    public static void staticSuperCleaningRoutine() {
        random = null;
    }
}
