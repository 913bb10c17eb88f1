package unnamed;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;

/** J1 and J2 on the terms: the focused button reads; declining ends the program. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeclineTermsTest {
    @BeforeClass
    public static void startProgram() throws Exception {
        HostRunner.start(OlaMEMIDlet.class);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof TermsForm, 30000));
        StartTest.pressKey('0');
    }

    @Test
    public void a_theFocusedButtonsTextIsDarkOnItsPaleFill() throws Exception {
        // The screen painted as the canvas paints it; inside the focus ring only fill and text.
        BaseMenu screen = Ui.currentScreen;
        BaseComponent focused = screen.items[screen.focusedIndex()];
        Image image = Image.createImage(Ui.screenWidth, Ui.screenHeight);
        screen.drawScreen(image.getGraphics());
        int w = focused.width - 8;
        int h = focused.height - 8;
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, focused.left + 4, focused.top + 4, w, h);
        int dark = 0;
        for (int i = 0; i < rgb.length; i++) {
            int c = rgb[i];
            dark += (c >> 16 & 255) + (c >> 8 & 255) + (c & 255) < 192 ? 1 : 0;
        }
        assertTrue("dark text on " + Integer.toHexString(rgb[0]), dark > 0);
    }

    @Test
    public void b_theOkButtonOfTheTermsEndsTheProgram() throws Exception {
        // The right soft key runs the form's last button, the OK button, which declines.
        StartTest.pressKey(Ui.RIGHT_SOFT_KEY);

        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
        assertTrue(!"1".equals(SettingsStore.values[20]));
    }
}
