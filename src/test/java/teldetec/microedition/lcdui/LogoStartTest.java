/*
 * Starts a MIDlet whose constructor records what the display shows and when it ran, then checks
 * that a Logo was showing and that at least three seconds passed since the start call.
 */
package teldetec.microedition.lcdui;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import host.HostRunner;

/** J1: the host starts the MIDlet, which shows the logo for three seconds before its own body. */
public class LogoStartTest {
    /**
     * bodyStarted stays 0 until the constructor runs, and that is what the wait polls for;
     * volatile makes the constructor's writes visible to the polling thread.
     */
    static volatile Displayable shownBeforeBody;
    static volatile long bodyStarted;

    public static class LogoMIDlet extends MIDhack {
        public LogoMIDlet() {
            shownBeforeBody = display.getCurrent();
            bodyStarted = System.currentTimeMillis();
        }

        protected void startApp() {
        }

        protected void pauseApp() {
        }

        protected void destroyApp(boolean unconditional) {
        }
    }

    @Test
    public void logoShowsForThreeSecondsBeforeTheMIDletBody() throws Exception {
        long started = System.currentTimeMillis();
        HostRunner.start(LogoMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> bodyStarted != 0, 10000));
        assertTrue(shownBeforeBody instanceof Logo);
        assertTrue(bodyStarted - started >= 3000);
    }
}
