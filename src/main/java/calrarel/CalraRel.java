package calrarel;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.misc.PublicKeys;

/**
 * The runtime every class of the program reports to: it records the key of each loaded class so
 * that a second start in the same VM can clear and restore their statics through ClassManager,
 * and it serves images, record stores, the log stream and key dispatch.
 */
public final class CalraRel {
    /** The program's log stream. */
    public static PrintStream out = System.out;

    private static final Vector loadedKeys = new Vector();

    private static boolean midletStarted;

    private CalraRel() {
    }

    public static void classLoaded(String key) {
        synchronized (loadedKeys) {
            if (!loadedKeys.contains(key)) {
                loadedKeys.addElement(key);
            }
        }
    }

    /**
     * The first start only marks that a MIDlet runs. A later start in the same VM follows an ended
     * run, so every recorded class is cleaned, then initialized again.
     */
    static void midletStarting() {
        if (midletStarted) {
            String[] keys = recordedKeys();
            for (int i = 0; i < keys.length; i++) {
                callClassManager("cleanClass", keys[i]);
            }
            for (int i = 0; i < keys.length; i++) {
                callClassManager("reinitClass", keys[i]);
            }
        }
        midletStarted = true;
    }

    static String[] recordedKeys() {
        synchronized (loadedKeys) {
            String[] keys = new String[loadedKeys.size()];
            loadedKeys.copyInto(keys);
            return keys;
        }
    }

    /**
     * ClassManager names every class with static state; it joins the build once all those classes
     * compile, so it is reached by name until then.
     */
    private static void callClassManager(String routine, String key) {
        try {
            Method method = Class.forName("calrarel.ClassManager").getMethod(routine,
                    new Class[] { String.class });
            method.invoke(null, new Object[] { key });
        } catch (ClassNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace(out);
        }
    }

    public static Image createImage(String path, String key) throws java.io.IOException {
        return Image.createImage(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String key)
            throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    public static void deleteRecordStore(String name, String key) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static String[] listRecordStores(String key) {
        return RecordStore.listRecordStores();
    }

    public static void globalKeyPressed(PublicKeys canvas, int keyCode) {
        canvas.__keyPressed(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys canvas, int keyCode) {
        canvas.__keyRepeated(keyCode);
    }

    public static void globalKeyReleased(PublicKeys canvas, int keyCode) {
        canvas.__keyReleased(keyCode);
    }

    /**
     * The runtime has no command of its own, so every command is left to the listener.
     */
    public static boolean previewCommandAction(CommandListener listener, Command command,
            Displayable displayable) {
        return false;
    }
}
