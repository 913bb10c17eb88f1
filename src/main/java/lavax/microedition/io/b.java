package lavax.microedition.io;

import java.io.IOException;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

/**
 * The second build's name for the connection factory; it hands on to Connector.
 */
public class b {
    static {
        CalraRel.classLoaded("lavax.microedition.io.b");
    }

    public static Connection open(String name) throws IOException {
        return Connector.open(name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lavax.microedition.io.b");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
