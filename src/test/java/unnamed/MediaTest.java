/*
 * These tests send pictures, files, texts and sounds between the program, signed in as amy, and a
 * second user, ben, who is driven by a Peer on the server's port. start() builds a temporary
 * folder registered as the emulator's file system root, with folder c holding a 4x3 PNG and a text
 * file; it then starts the server, installs the speaker mixer and signs both users in. Tests run
 * in name order and build on each other: later ones reuse the last message on the media screen,
 * the kept photos, or the player left open by g. Helpers press keys, choose popup rows, fire
 * commands found by reflection, and wait on HostRunner.waitFor for screen changes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTest.button;
import static unnamed.AccountTest.choose;
import static unnamed.AccountTest.choosePopupRow;
import static unnamed.AccountTest.key;
import static unnamed.AccountTest.message;
import static unnamed.AccountTest.signIn;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.cldc.file.FileSystem;

import com.mg.ola.me.main.OlaMEMIDlet;

import host.HostRunner;
import stub.server.ChatServer;
import unnamed.Peer.Frame;

/**
 * J53 to J58: the program (amy) and a second user (ben, driven over the stand-in's socket) send
 * each other pictures and files; the file connections serve a folder made by the test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MediaTest {
    private static ChatServer server;
    /**
     * The folder c under the file system root, where the file browser's entries and saved copies
     * live.
     */
    private static File card;
    /**
     * The 4x3 PNG's bytes, compared with what ben receives and with the saved copy.
     */
    private static byte[] picture;
    private static Peer ben;

    @BeforeClass
    public static void start() throws Exception {
        // This directory becomes fsRoot below, so the program's file browser lists its folder c.
        File root = Files.createTempDirectory("media-fs").toFile();
        card = new File(root, "c");
        card.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 4 by 3 image; width() later reads 4 to recognise this picture on screen.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        picture = png.toByteArray();
        Files.write(new File(card, "photo.png").toPath(), picture);
        Files.write(new File(card, "notes.txt").toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        new FileSystem().registerImplementation(Collections.singletonMap("fsRoot",
                root.getAbsolutePath()));

        // Registers two accounts as user and password pairs.
        server = StartTest.startWithServer("amy", "amypass1", "ben", "benpass1");
        // The network's reader thread, which opens the player, starts from this thread.
        Speaker.install();
        // Signing in after install lets the threads started here find the speaker.
        signIn("amy", "amypass1");
        // Ben signs in over his own socket to the same server.
        ben = Peer.signedIn(server.port(), "ben", "benpass1");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** Row row of the popup of a message item: FIRE opens it, down moves, FIRE chooses. */
    static void chooseInMessageMenu(MessageItem item, int row) {
        StartTest.focus(item);
        key(-5);
        // Row 0 chooses the first entry without moving down.
        for (int i = 0; i < row; i++) {
            key(-2);
        }
        key(-5);
    }

    static MessageItem lastMessage() {
        BaseComponent[] items = Ui.mediaScreen().items;
        // Scans from the end, so the newest message item is returned; null if the media screen
        // holds none.
        for (int i = items.length - 1; i >= 0; i--) {
            if (items[i] instanceof MessageItem) {
                return (MessageItem) items[i];
            }
        }
        return null;
    }

    static FileListForm browser() throws Exception {
        // Waits up to 5 s for the file browser to become the phone's current screen.
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof FileListForm, 5000));
        return (FileListForm) OlaMEMIDlet.gameDisplay.getCurrent();
    }

    /** Chooses a file of the card's folder c in the file browser, which asks for its caption. */
    static void chooseFile(String name) throws Exception {
        FileListForm form = browser();
        select(form, "c");
        select(form, name);
        canvasShown();
    }

    /** Chooses the entry of the list whose text starts with name. */
    static void select(FileListForm form, String name) {
        for (int i = 0; i < form.size(); i++) {
            // Matching by prefix lets entry text that goes on past the name still match.
            if (form.getString(i).startsWith(name)) {
                form.setSelectedIndex(i, true);
                // Selecting alone does not act, so the SELECT command is sent to the form as a
                // press would.
                form.commandAction(List.SELECT_COMMAND, form);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    static void command(Displayable screen, String label) throws Exception {
        // getCommandListener is not public on the emulator's Displayable, so it is reached by
        // reflection; the command passed is a new OK command that only shares the label.
        Method getter = Displayable.class.getDeclaredMethod("getCommandListener");
        getter.setAccessible(true);
        ((CommandListener) getter.invoke(screen)).commandAction(new Command(label, Command.OK, 0),
                screen);
    }

    private static int mediaCount() {
        int count = 0;
        // Reading the field with a null check counts zero before any media screen exists, unlike
        // lastMessage, which calls Ui.mediaScreen().
        BaseComponent[] items = Ui.mediaScreen == null ? new BaseComponent[0] : Ui.mediaScreen.items;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof MessageItem) {
                count++;
            }
        }
        return count;
    }

    /** Ben sends amy a photo with a caption; it arrives as a message of the media screen. */
    static MessageItem benSendsPhoto(String caption) throws Exception {
        // Counted before sending, so the wait below sees exactly the newly arrived message.
        int before = mediaCount();
        // The frame carries amy's name, the caption, a file URL on ben's side, a number field and
        // the PNG bytes.
        ben.send(80, Peer.text(61, "amy"), Peer.text(2, caption),
                Peer.text(64, "file:///e/pic.png"), Peer.number(67, 1), Peer.field(60, picture));
        assertTrue(HostRunner.waitFor(() -> mediaCount() > before, 5000));
        return lastMessage();
    }

    @Test
    public void a_aReceivedPhotoOpensFromItsMessage() throws Exception {
        MessageItem item = benSendsPhoto("hello amy");
        assertTrue(Ui.currentScreen == Ui.mediaScreen);
        // The photo's media kind is 1; the sound received in benSendsSound gives 3.
        assertEquals(1, item.getMessageData().mediaKind);
        // Cleared so that the wait below only succeeds once the chosen photo has loaded.
        Images.background = null;
        chooseInMessageMenu(item, 0);
        assertTrue(HostRunner.waitFor(() -> Images.background != null, 5000));
        assertEquals(4, Images.background.getWidth());
        assertEquals("ben", Images.target);
        assertTrue("a photo opened sets the photo flag", GameConfig.debugMode);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen, 2000));
        // Going back from the viewer returns to the media screen it was opened from.
        Ui.goBack();
        assertTrue(Ui.currentScreen == Ui.mediaScreen);
    }

    @Test
    public void b_aPhotoIsSentWithACaptionAndABlankOneIsRefused() throws Exception {
        // Row 3 of the message menu opens the file browser for a photo to send.
        chooseInMessageMenu(lastMessage(), 3);
        chooseFile("photo.png");
        assertNotNull(Ui.dialog);
        // A caption of spaces only counts as blank.
        Ui.inputField.setText("   ");
        choosePopupRow(1, 0);
        assertNotNull("a blank caption is refused", Ui.dialog);
        Ui.inputField.setText("my picture");
        choosePopupRow(1, 0);
        // Ben answers the first frame by echoing its field 62, and only then do the picture bytes
        // follow in a second frame.
        Frame message = ben.next(190);
        assertEquals("amy", message.text(1));
        assertEquals("my picture", message.text(2));
        assertTrue(TransferState.started);
        ben.send(82, Peer.text(62, message.text(62)));
        assertArrayEquals(picture, ben.next(191).data(60));
        assertEquals("photo sent to ben", message());
    }

    @Test
    public void c_aFileIsSentWithACaptionAndOneGoneSinceListedCannotBeOpened()
            throws Exception {
        File gone = new File(card, "gone.txt");
        Files.write(gone.toPath(), "soon gone".getBytes(StandardCharsets.UTF_8));
        chooseInMessageMenu(lastMessage(), 4);
        FileListForm form = browser();
        select(form, "c");
        // Deleted after the folder was listed, so the browser still offers a file that can no
        // longer be opened.
        gone.delete();
        select(form, "gone.txt");
        canvasShown();
        Ui.inputField.setText("lost");
        choosePopupRow(1, 0);
        assertEquals(Strings.get().fileOpenFailed, message());
        // The failed open starts no upload.
        assertFalse(UploadState.started);

        // The second row of the caption popup closes it before the next attempt.
        choosePopupRow(1, 1);
        chooseInMessageMenu(lastMessage(), 4);
        chooseFile("notes.txt");
        Ui.inputField.setText("my notes");
        choosePopupRow(1, 0);
        // Ben receives the file's name, not its path, in field 64.
        assertEquals("notes.txt", ben.next(192).text(64));
        assertTrue(UploadState.started);
        assertEquals("my notes", UploadState.caption);
    }

    @Test
    public void d_aTextGoesToTheTransferRecipientAndABlankOneIsIgnored() throws Exception {
        // The photo just received from ben makes him the recipient of what amy sends next.
        chooseInMessageMenu(benSendsPhoto("another"), 3);
        FileListForm form = browser();
        // The browser's text command sends a text instead of a file.
        form.commandAction(findCommand(form, Strings.get().textCommand), form);
        canvasShown();
        Ui.inputField.setText(" ");
        choosePopupRow(1, 0);
        assertNotNull("a blank text is ignored", Ui.dialog);
        Ui.inputField.setText("hi ben");
        choosePopupRow(1, 0);
        assertEquals(Strings.get().messageSent, message());
        assertTrue(ben.next(140).text(35).contains("hi ben"));
        // After the text is sent, the last message item holds no media data.
        assertTrue(HostRunner.waitFor(() -> lastMessage().getMessageData() == null, 2000));
    }

    @Test
    public void e_aFileIsSavedUnderAValidNameAfterAnOverwriteConfirm() throws Exception {
        // Row 1 of the message menu saves the received photo.
        chooseInMessageMenu(benSendsPhoto("keep this"), 1);
        FileListForm form = browser();
        select(form, "c");
        form.commandAction(findCommand(form, Strings.get().saveLabel), form);
        Displayable nameForm = FileListForm.getForm(form);
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == nameForm, 2000));
        // Each name is checked in turn: an empty name and a name containing "/" each raise their
        // own alert.
        FileListForm.getNameField(form).setString("");
        command(nameForm, Strings.get().saveLabel);
        assertAlert(Strings.get().emptyNameMessage);
        FileListForm.getNameField(form).setString("bad/name");
        command(nameForm, Strings.get().saveLabel);
        assertAlert(Strings.get().invalidCharsMessage);
        // "Photo" collides with the existing photo.png, so the prompt names that file.
        FileListForm.getNameField(form).setString("Photo");
        command(nameForm, Strings.get().saveLabel);
        assertAlert(Strings.get().overwritePrompt + " \"photo.png\"?");
        // OK on the overwrite alert confirms the save.
        command(OlaMEMIDlet.gameDisplay.getCurrent(), Strings.get().okLabel);
        assertSaved(form);
        FileListForm.getNameField(form).setString("my copy");
        command(nameForm, Strings.get().saveLabel);
        assertSaved(form);
        // The name "my copy" is saved as "my copy.png" with the received bytes.
        assertArrayEquals(picture, Files.readAllBytes(new File(card, "my copy.png").toPath()));
    }

    @Test
    public void f_anOfferedFileIsAcceptedOrRefusedAndAPhotoIsKept() throws Exception {
        int before = mediaCount();
        // This frame makes the program ask before accepting, unlike the photo frames above.
        ben.send(81, Peer.text(61, "amy"), Peer.text(2, "a file"),
                Peer.text(64, "file:///e/list.txt"), Peer.number(67, 1), Peer.text(60, "one two"));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> mediaCount() > before, 5000));
        // The accepted file is the last entry of the menu model.
        Record[] accepted = Ui.menuModel.getEntries();
        assertEquals("list.txt", accepted[accepted.length - 1].name);
        benNotice("amy accepted list.txt");

        ben.send(81, Peer.text(61, "amy"), Peer.text(2, "another"),
                Peer.text(64, "file:///e/spam.txt"), Peer.number(67, 1), Peer.text(60, "spam"));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        // The second row of the question refuses the offer.
        choosePopupRow(0, 1);
        benNotice("amy refused spam.txt");
        assertEquals("spam.txt refused", message());

        // Row 2 keeps the photo; tests j and k rely on it being kept.
        chooseInMessageMenu(benSendsPhoto("favourite"), 2);
        assertEquals("pic.png kept", message());
    }

    @Test
    public void g_aReceivedSoundPlaysInThePlayer() throws Exception {
        MediaPlayerForm player = benSendsSound();
        assertEquals("tune.wav", player.getTitle());
        // Play starts the speaker's clip, which sets Speaker.playing.
        player.commandAction(findCommand(player, Strings.get().play), player);
        assertTrue(Speaker.playing);
        // The player is released, but it stays the current screen for test h.
        player.releasePlayer();
    }

    /** Ben offers amy a sound; she accepts it and opens it from its message, in the player. */
    static MediaPlayerForm benSendsSound() throws Exception {
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        // 8000 Hz, 8-bit, mono, signed, little-endian; 8000 zero bytes make one second of silence.
        AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]), format,
                8000), AudioFileFormat.Type.WAVE, wav);
        int before = mediaCount();
        ben.send(81, Peer.text(61, "amy"), Peer.text(2, "listen"),
                Peer.text(64, "file:///e/tune.wav"), Peer.number(67, 1),
                Peer.field(60, wav.toByteArray()));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> mediaCount() > before, 5000));
        // The sound's media kind is 3, and row 0 opens it in the player.
        assertEquals(3, lastMessage().getMessageData().mediaKind);
        chooseInMessageMenu(lastMessage(), 0);
        assertTrue(HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof MediaPlayerForm, 5000));
        return (MediaPlayerForm) OlaMEMIDlet.gameDisplay.getCurrent();
    }

    @Test
    public void h_anAcceptedFileIsKeptForgottenConfirmedAndDeleted() throws Exception {
        // The player opened by benSendsSound in test g is still on screen.
        Displayable player = OlaMEMIDlet.gameDisplay.getCurrent();
        ((MediaPlayerForm) player).commandAction(findCommand(player, Strings.get().back), player);
        canvasShown();
        Ui.show(Ui.mediaScreen(), false);
        MessageItem tune = lastMessage();
        // Row 2 keeps, row 5 forgets, row 6 confirms and row 7 deletes; forgetting or deleting
        // twice reports that nothing is left.
        chooseInMessageMenu(tune, 2);
        assertEquals("tune.wav kept", message());
        chooseInMessageMenu(tune, 5);
        assertEquals("tune.wav is no longer kept", message());
        chooseInMessageMenu(tune, 5);
        assertEquals("tune.wav was not kept", message());
        chooseInMessageMenu(tune, 6);
        assertEquals("1 records confirmed", message());
        chooseInMessageMenu(tune, 7);
        assertEquals("tune.wav deleted; records left: 1", message());
        chooseInMessageMenu(tune, 7);
        assertEquals("no record tune.wav", message());
    }

    @Test
    public void i_theViewerPansAndPagesThroughThePhotosOnScreen() throws Exception {
        // The small photo is sent before the large one, so it is the one before the last in the
        // viewer's list.
        MessageItem small = benSendsPhoto("small");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "png", png);
        int before = mediaCount();
        ben.send(80, Peer.text(61, "amy"), Peer.text(2, "large"),
                Peer.text(64, "file:///e/large.png"), Peer.number(67, 1),
                Peer.field(60, png.toByteArray()));
        assertTrue(HostRunner.waitFor(() -> mediaCount() > before, 5000));
        chooseInMessageMenu(small, 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen
                && width() == 4, 5000));
        int last = Ui.photoUrls.length - 1;
        assertEquals("the photo opened is the one before the last", last - 1, Ui.photoIndex);

        // A tap at the right edge of the picture, as '#', shows the next photo.
        tap(Ui.screenWidth - 2);
        assertTrue(HostRunner.waitFor(() -> width() == 300, 5000));
        assertTrue(Ui.currentScreen instanceof MainMenuScreen);
        assertEquals(last, Ui.photoIndex);
        tap(Ui.screenWidth - 2);
        assertEquals("there is no photo after the last", last, Ui.photoIndex);
        // 6 pans the large photo left.
        int x = viewerField("imageX");
        key('6');
        assertEquals(x - 20, viewerField("imageX"));

        // '*' shows the photo before.
        key('*');
        assertTrue(HostRunner.waitFor(() -> width() == 4, 5000));
        assertEquals(Ui.photoUrls[last - 1], Ui.currentPhotoUrl);
    }

    @Test
    public void j_theKeptPhotoIsTheChatListsShortcutAfterTheNextSignIn() throws Exception {
        signIn("amy", "amypass1");
        // Signing in again loads the one photo kept in f as a menu item.
        assertTrue(HostRunner.waitFor(() -> GameConfig.menuItems.length == 1, 5000));
        Ui.showMain();
        choose(BaseCanvas2.buddiesItem);
        BuddyListTest.command(Strings.get().chatListTitle);
        Images.background = null;
        choose(button("pic.png"));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen
                && width() == 4, 5000));
    }

    @Test
    public void k_twoKeptPhotosAreListedByTheRoomsServerMenu() throws Exception {
        chooseInMessageMenu(benSendsPhoto("another"), 2);
        assertEquals("pic.png kept", message());
        signIn("amy", "amypass1");
        // Kept photos in f and in this test make two menu items.
        assertTrue(HostRunner.waitFor(() -> GameConfig.menuItems.length == 2, 5000));
        Ui.showMain();
        choose(BaseCanvas2.channelsItem);
        choose(button(Strings.get().ownChannelLabel));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof Session
                && "amy".equals(((Session) Ui.currentScreen).channelName), 5000));
        // The command labelled with the server URL lists the kept photos in the room.
        BuddyListTest.command(GameConfig.serverUrl);
        Images.background = null;
        choose(button("pic.png"));
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen
                && width() == 4, 5000));
    }

    @Test
    public void l_theViewersContactsButtonOpensTheChatWithTheChosenBuddy() throws Exception {
        // Ben's frame raises a question for amy; accepting it adds ben to her contacts.
        ben.send(20, Peer.text(1, "amy"));
        assertTrue(HostRunner.waitFor(() -> Ui.dialog != null, 5000));
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> Ui.contacts.findNode("ben") != null, 5000));
        chooseInMessageMenu(benSendsPhoto("who is this"), 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen
                && width() == 4, 5000));
        // The viewer's menu lays out its contacts row; the popup offers ben.
        key(Ui.LEFT_SOFT_KEY);
        key(-5);
        Button contacts = MainMenuScreen.firstButton;
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(contacts.left + contacts.width / 2,
                contacts.top + contacts.height / 2);
        assertNotNull(Ui.dialog);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.chatScreen, 5000));
        assertEquals("ben", Ui.chatScreen.peer.getId());
    }

    @Test
    public void m_aPhotoAndAFileAreSentFromTheChatsMenu() throws Exception {
        // The chat with ben opened by test l is still on screen.
        BuddyListTest.command(Strings.get().sendPhotoLabel);
        chooseFile("photo.png");
        // Without a caption, the send is refused.
        choosePopupRow(1, 0);
        assertNotNull("a blank caption is refused", Ui.dialog);
        Ui.inputField.setText("from the chat");
        choosePopupRow(1, 0);
        assertEquals("from the chat", ben.next(190).text(2));

        Ui.show(Ui.chatScreen, false);
        BuddyListTest.command(Strings.get().sendFileLabel);
        chooseFile("notes.txt");
        Ui.inputField.setText("chat notes");
        choosePopupRow(1, 0);
        assertEquals("notes.txt", ben.next(192).text(64));
    }

    @Test
    public void n_withoutASoundDeviceThePlayerShowsItsError() throws Exception {
        // With no mixer info, the player cannot find a device and shows only its error text; the
        // flag is reset afterwards.
        Speaker.unplugged = true;
        MediaPlayerForm player = benSendsSound();
        assertEquals(1, player.size());
        assertEquals(Strings.get().errorText, ((StringItem) player.get(0)).getText());
        Speaker.unplugged = false;
    }

    @Test
    public void o_theViewersTitleBarNamesThePicture() throws Exception {
        chooseInMessageMenu(benSendsPhoto("named"), 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen, 5000));
        assertEquals("pic.png", Ui.currentScreen.title);
    }

    @Test
    public void p_theViewersRowsAreChosenWithKeysAndTheArrowsPanWithoutThem() throws Exception {
        chooseInMessageMenu(benSendsPhoto("keys"), 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen instanceof MainMenuScreen
                && width() == 4, 5000));
        BaseMenu viewer = Ui.currentScreen;
        // "Menu", Down to its second row: that row's popup; once it is closed, Up pans.
        key(Ui.LEFT_SOFT_KEY);
        choosePopupRow(0, 1);
        // The second row's popup starts with the info button.
        assertTrue(viewer.popupShown && viewer.popupMenu[0] == MainMenuScreen.infoButton);
        key(Ui.RIGHT_SOFT_KEY);
        Field y = MainMenuScreen.class.getDeclaredField("imageY");
        y.setAccessible(true);
        // imageY is set to 0 so that the pan reads as a plain step: Up moves it to 5.
        y.setInt(viewer, 0);
        key(-1);
        assertEquals(5, y.getInt(viewer));
        // The third row lays out its rows, the fourth shows its popup over them.
        key(Ui.LEFT_SOFT_KEY);
        choosePopupRow(0, 2);
        button(Strings.get().sendLabel);
        key(Ui.LEFT_SOFT_KEY);
        choosePopupRow(0, 3);
        assertTrue(viewer.popupShown && viewer.popupMenu[0] == GameConfig.getFaqCommand());
        key(Ui.RIGHT_SOFT_KEY);
        // The first row lays out the contacts row, Down reaches it, and ben is chosen.
        key(Ui.LEFT_SOFT_KEY);
        choosePopupRow(0, 0);
        // Down reaches the contacts row, FIRE opens its popup, and the first row is ben.
        key(-2);
        key(-5);
        choosePopupRow(0, 0);
        assertTrue(HostRunner.waitFor(() -> Ui.currentScreen == Ui.chatScreen, 5000));
        assertEquals("ben", Ui.chatScreen.peer.getId());
    }

    /** The width of the picture on show; 0 while there is none, as while one replaces another. */
    static int width() {
        Image picture = Images.background;
        return picture == null ? 0 : picture.getWidth();
    }

    static void tap(int x) {
        ((ScreenCanvas) Ui.getCanvas()).pointerPressed(x, Ui.screenHeight / 2);
    }

    static int viewerField(String name) throws Exception {
        // The field is private on the viewer, so it is read by reflection from the current screen.
        Field field = MainMenuScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(Ui.currentScreen);
    }

    /**
     * The phone's speaker for MicroEmulator's player: this machine has no sound device, so a
     * mixer of one clip that only tells whether it was started serves as one.
     */
    public static final class Speaker extends MixerProvider {
        /**
         * An anonymous subclass, since Mixer.Info's constructor is protected.
         */
        static final Mixer.Info INFO = new Mixer.Info("speaker", "test", "speaker", "1") {
        };
        /**
         * Set through the clip proxy by the thread that drives the player and read by the test, so
         * the field is volatile.
         */
        static volatile boolean playing;
        /** Set: the machine has no sound device. */
        static volatile boolean unplugged;

        public Mixer.Info[] getMixerInfo() {
            // With an empty array, the sound system finds no mixer from this provider.
            return unplugged ? new Mixer.Info[0] : new Mixer.Info[] { INFO };
        }

        public Mixer getMixer(Mixer.Info info) {
            // The info argument is ignored; each call returns a new mixer proxy.
            return (Mixer) line(Mixer.class);
        }

        static Object line(Class<?> type) {
            // A dynamic proxy implements the one interface given, and the handler answers by
            // method name.
            return Proxy.newProxyInstance(MediaTest.class.getClassLoader(), new Class<?>[] { type },
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getMixerInfo": return INFO;
                            // The mixer offers only Clip source lines, and getLine returns a new
                            // clip proxy.
                            case "getSourceLineInfo": return new Line.Info[] { new Line.Info(Clip.class) };
                            case "getTargetLineInfo": return new Line.Info[0];
                            case "isLineSupported":
                                return ((Line.Info) args[0]).getLineClass() == Clip.class;
                            case "getLine": return line(Clip.class);
                            case "getSourceLines": case "getTargetLines": return new Line[0];
                            case "getControls": return new Control[0];
                            case "getMaxLines": return AudioSystem.NOT_SPECIFIED;
                            // The mixer and clip proxies share one flag, which start and stop set.
                            case "start": playing = true; return null;
                            case "stop": playing = false; return null;
                            case "isRunning": case "isActive": return playing;
                            // Identity-based hashCode and equals let the proxies sit in sets and
                            // maps.
                            case "hashCode": return System.identityHashCode(proxy);
                            case "equals": return proxy == args[0];
                            // Every other method answers zero, false or null according to its
                            // return type; void methods get null.
                            default: return zero(method.getReturnType());
                        }
                    });
        }

        /**
         * Only boolean, int, long and float are covered; any other type, object types included,
         * gets null.
         */
        static Object zero(Class<?> type) {
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            if (type == int.class) {
                return 0;
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            return null;
        }

        /** Makes the speaker known to the sound system, for threads started from this one. */
        static void install() throws Exception {
            Path dir = Files.createTempDirectory("speaker");
            // A service file naming Speaker as a MixerProvider, which ServiceLoader finds through
            // the context class loader.
            Path service = dir.resolve("META-INF/services/" + MixerProvider.class.getName());
            Files.createDirectories(service.getParent());
            Files.write(service, Speaker.class.getName().getBytes(StandardCharsets.UTF_8));
            // The new loader's parent is the test's class loader, so Speaker itself loads from
            // there; threads started afterwards inherit this loader.
            Thread.currentThread().setContextClassLoader(new URLClassLoader(
                    new URL[] { dir.toUri().toURL() }, MediaTest.class.getClassLoader()));
        }
    }

    /** Skips ben's notices until one tells this. */
    static void benNotice(String text) throws Exception {
        // Each call waits for ben's next frame 106; the empty body just discards a notice that
        // does not match.
        while (!ben.next(106).text(2).contains(text)) {
            // An earlier notice, such as the one of the offer itself.
        }
    }

    /** The popup shows on the program's canvas, once the phone has put it back. */
    static void canvasShown() throws Exception {
        // Waits up to 2 s for the phone to show the program's canvas again.
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == Ui.getCanvas(),
                2000));
    }

    /** The list is shown again, titled with the save's result. */
    static void assertSaved(FileListForm form) throws Exception {
        assertTrue(HostRunner.waitFor(() -> OlaMEMIDlet.gameDisplay.getCurrent() == form
                && Strings.get().fileSaved.equals(form.getTitle()), 2000));
    }

    /** Waits for the phone to show an alert with this text. */
    static void assertAlert(String text) throws Exception {
        // The wait needs both an alert and the exact text; on failure, the message shows the
        // expected text next to what is on screen.
        boolean shown = HostRunner.waitFor(
                () -> OlaMEMIDlet.gameDisplay.getCurrent() instanceof Alert
                        && text.equals(((Alert) OlaMEMIDlet.gameDisplay.getCurrent()).getString()),
                2000);
        Displayable current = OlaMEMIDlet.gameDisplay.getCurrent();
        assertTrue(text + " <> " + (current instanceof Alert ? ((Alert) current).getString()
                : String.valueOf(current)), shown);
    }

    static Command findCommand(Displayable screen, String label) throws Exception {
        Method getter = Displayable.class.getDeclaredMethod("getCommands");
        getter.setAccessible(true);
        // The emulator keeps a screen's commands in a Vector; the first command whose label
        // matches is returned, and no match fails the test.
        for (Object command : (java.util.Vector<?>) getter.invoke(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                return (Command) command;
            }
        }
        throw new AssertionError("no command " + label);
    }
}
