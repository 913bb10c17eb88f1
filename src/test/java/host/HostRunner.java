package host;

import org.microemu.app.Headless;

/**
 * Starts a MIDlet under MicroEmulator's headless host, as the program is started, and waits for
 * conditions on what it shows. The host keeps one MIDlet per VM, so each test class starts one.
 */
public final class HostRunner {
    private HostRunner() {
    }

    public static void start(Class<?> midletClass) {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midletClass.getName(),
                "--propertiesjad", "src/main/resources/ola-me.jad"});
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Polls the condition until it holds or the time runs out; answers whether it held. */
    public static boolean waitFor(Condition condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.holds();
    }
}
