package unnamed;

import java.util.Random;

import calrarel.CalraRel;

/**
 * Simple XOR stream cipher for record store values.
 *
 * generateKey() -- random 20-34 byte key where first byte is the data offset
 * encode(key, plain) -- XOR plain text with the key bytes
 * decode(key, encoded) -- reverse the XOR
 *
 * The key+data are stored across 3 RMS records:
 *   record 1: key bytes
 *   record 2: encoded value1
 *   record 3: encoded value2
 */
public final class RecordCodec {

    private static Random random;

    static {
        CalraRel.classLoaded("bym");
        random = new Random();
    }

    /**
     * Generate a random key for XOR encoding.
     * First byte = random offset (0-14), rest = key material.
     */
    public static byte[] generateKey() {
        int val = random.nextInt();
        if (val < 0) {
            val = -val;
        }
        byte filler = (byte) (val % 15);
        byte[] key = new byte[filler + 20];
        int pos = 0;
        int len = key.length;

        while (pos < len) {
            int chunk = random.nextInt();
            int i = Math.min(len - pos, 4);
            while (i-- > 0) {
                key[pos++] = (byte) chunk;
                chunk >>= 8;
            }
        }

        key[0] = filler;
        return key;
    }

    /**
     * Encode a plain-text string using XOR with the key.
     * Output format: [length byte] followed by the key bytes XORed with the
     * text, which starts at the offset given by key[0].
     */
    public static byte[] encode(byte[] key, String plain) {
        try {
            if (key == null || key.length == 0) {
                return null;
            }

            if (Fonts.toSafeString(plain).length() == 0) {
                return null;
            }

            byte filler = key[0];
            byte[] content = plain.getBytes("UTF-8");

            byte[] result = new byte[Math.max(key.length - 1,
                                                    content.length + filler) + 1];
            result[0] = (byte) content.length;

            for (int i = 0; i < result.length - 1; i++) {
                byte keyByte = 17;
                if (i + 1 < key.length) {
                    keyByte = key[i + 1];
                }

                byte contentByte = 0;
                if (i >= filler && i - filler < content.length) {
                    contentByte = content[i - filler];
                }

                result[i + 1] = (byte) (keyByte ^ contentByte);
            }

            return result;
        } catch (Exception t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Decode XOR-encoded data back to a string.
     */
    public static String decode(byte[] key, byte[] encoded) {
        if (encoded == null || encoded.length == 0 ||
                key == null    || key.length == 0) {
            return null;
        }

        byte length = encoded[0];
        byte filler = key[0];
        byte[] output = new byte[length];

        try {
            for (int i = filler; i < output.length + filler; i++) {
                byte keyByte = 17;
                if (i + 1 < key.length) {
                    keyByte = key[i + 1];
                }
                output[i - filler] = (byte) (keyByte ^ encoded[i + 1]);
            }

            return new String(output, 0, output.length, "UTF-8");
        } catch (Exception e) {
            return new String(output, 0, output.length);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bym");
        random = new Random();
    }

    public static void staticSuperCleaningRoutine() {
        random = null;
    }
}
