package lavax.microedition.io;

import java.io.IOException;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

/**
 * The program's connection factory: every connection the program opens goes through here to the
 * host's Connector.
 */
public class Connector {
    static {
        CalraRel.classLoaded("lavax.microedition.io.Connector");
    }

    public static Connection open(String name) throws IOException {
        return javax.microedition.io.Connector.open(name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lavax.microedition.io.Connector");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
