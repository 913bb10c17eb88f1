package calrarel;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet base class that the host starts. A second start in the same VM first has the
 * runtime clear and restore the statics that the ended run left behind.
 */
public abstract class FakeMIDlet extends MIDlet {
    protected FakeMIDlet() {
        CalraRel.midletStarting();
    }
}
