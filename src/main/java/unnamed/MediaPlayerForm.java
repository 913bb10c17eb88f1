/*
 * A form that plays one received media message from an in-memory byte array through the MMAPI
 * Player, and offers actions on the message itself. The constructor builds the commands, realizes
 * and prefetches the player, and shows either a video item or a status line; any failure there
 * leaves only an error text. commandAction dispatches by comparing command labels with Strings
 * entries, swapping play against pause and stop as playback starts and stops. PlayerEndListener,
 * SendFormListener and TextBoxListener reach the form's private state through the static accessors
 * at the end, and releasePlayer closes the player.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

public final class MediaPlayerForm
extends Form
implements CommandListener {
    private Player player;
    private StringItem statusItem;
    private VolumeControl volumeControl;
    private Command backCommand;
    private Command playCommand;
    private Command pauseCommand;
    private Command stopCommand;
    private Command doneCommand;
    private Command replyCommand;
    private Command typeCommand;
    /**
     * The message shown; its userId goes to delete, forward, backward and both send paths, and its
     * targetId to the done action.
     */
    private AnsiCode message;

    static {
        CalraRel.classLoaded("boe");
    }

    public MediaPlayerForm(String title, AnsiCode message, byte[] data, short kind, short mediaType) {
        super(title);
        this.message = message;
        // In MIDP, Command type 2 is BACK and 8 is ITEM; the third argument is the priority.
        this.backCommand = new Command(Strings.get().back, 2, 1);
        this.addCommand(this.backCommand);
        this.playCommand = new Command(Strings.get().play, 8, 0);
        this.addCommand(this.playCommand);
        this.doneCommand = new Command(Strings.get().done, 8, 2);
        this.typeCommand = new Command(Strings.get().typeTitle, 8, 3);
        this.replyCommand = new Command(Strings.get().replyTitle, 8, 4);
        this.pauseCommand = new Command(Strings.get().pause, 8, 1);
        this.stopCommand = new Command(Strings.get().stop, 8, 0);
        this.addCommand(this.doneCommand);
        // The typing command is offered only when both flags are false.
        if (!GameConfig.confirmExit && !GameConfig.connected) {
            this.addCommand(this.typeCommand);
        }
        this.addCommand(this.replyCommand);
        // Prompt text: the prefix, a space, the play label in quotes, a space and the suffix.
        this.statusItem = new StringItem("", new StringBuffer(String.valueOf(Strings.get().playPrefix)).append(" \"").append(Strings.get().play).append("\" ").append(Strings.get().playSuffix).toString());
        // Layout value 3 is Item.LAYOUT_CENTER.
        this.statusItem.setLayout(3);
        this.setCommandListener(this);
        try {
            // A null array throws here and ends in the catch below, like any other failure.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data, 0, data.length);
            String mimeType = NameParser.mimeType(mediaType);
            // Type 9 is refused even when NameParser maps it to a mime type.
            if (mimeType == null || mediaType == 9) {
                throw new Exception(new StringBuffer("Unsupported Media Type: ").append(mediaType).toString());
            }
            this.player = Manager.createPlayer(byteArrayInputStream, mimeType);
            // Controls are fetched only after realize, because MMAPI makes them available from the
            // REALIZED state on.
            this.player.realize();
            if (kind == 2) {
                VideoControl videoControl = (VideoControl)this.player.getControl("VideoControl");
                // Mode 0 is VideoControl.USE_GUI_PRIMITIVE, which on LCDUI returns an Item that
                // can be appended to this form.
                Object object = videoControl.initDisplayMode(0, null);
                ((Item)object).setLayout(3);
                this.append((Item)object);
            } else {
                // Every kind other than 2 shows the play prompt instead of video.
                this.append(this.statusItem);
            }
            this.player.addPlayerListener(new PlayerEndListener(this));
            this.volumeControl = (VolumeControl)this.player.getControl("VolumeControl");
            if (this.volumeControl != null) {
                // A player without a VolumeControl keeps its default level.
                this.volumeControl.setLevel(100);
            }
            this.player.prefetch();
            // Forward, backward and delete are added only after every earlier step succeeded.
            this.addCommand(new Command(Strings.get().forwardLabel, 8, 6));
            this.addCommand(new Command(Strings.get().backwardLabel, 8, 7));
            this.addCommand(new Command(Strings.get().deleteLabel, 8, 8));
        }
        catch (Throwable throwable) {
            // The text stands alone in the form, wherever building the player stopped.
            this.deleteAll();
            this.statusItem.setText(Strings.get().errorText);
            this.append(this.statusItem);
            // Only play needs removing, since pause and stop are not added before playback starts.
            this.removeCommand(this.playCommand);
        }
    }

    /**
     * Can be called more than once: the player is set to null, so a second call returns at once.
     */
    public final void releasePlayer() {
        if (this.player == null) {
            return;
        }
        // State 400 is Player.STARTED; a running player is stopped before close, and errors from
        // either call are ignored.
        if (this.player.getState() == 400) {
            try {
                this.player.stop();
            }
            catch (Throwable throwable) {
            }
        }
        try {
            this.player.close();
        }
        catch (Throwable throwable) {
        }
        this.player = null;
        System.gc();
    }

    private void removePlaybackCommands() {
        this.removeCommand(this.playCommand);
        this.removeCommand(this.pauseCommand);
        this.removeCommand(this.stopCommand);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        TextField textField;
        Displayable displayable2;
        TextBox textBox2;
        // If CalraRel reports the command as handled, nothing else here runs.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        // Each branch is chosen by label text alone, so any command whose label equals one of
        // these strings takes that branch.
        if (command.getLabel().equals(Strings.get().back)) {
            Ui.back();
            return;
        }
        if (command.getLabel().equals(Strings.get().play)) {
            try {
                this.player.start();
            }
            catch (Throwable throwable) {
                // If start fails, the error text replaces the prompt, all playback commands are
                // removed, and back is added again.
                this.statusItem.setText(Strings.get().errorText);
                this.removePlaybackCommands();
                this.addCommand(this.backCommand);
                return;
            }
            // Once playing, play is swapped for pause and stop.
            this.removePlaybackCommands();
            this.addCommand(this.pauseCommand);
            this.addCommand(this.stopCommand);
            return;
        }
        if (command.getLabel().equals(Strings.get().stop)) {
            // Stop rewinds to the start, unlike pause.
            this.stopPlayback();
            return;
        }
        if (command.getLabel().equals(Strings.get().deleteLabel)) {
            // Delete, forward and backward hand the message's userId to Network and leave this
            // form shown.
            Network.getInstance().deleteMessage(this.message.userId);
            return;
        }
        if (command.getLabel().equals(Strings.get().forwardLabel)) {
            Network.getInstance().forward(this.message.userId);
            return;
        }
        if (command.getLabel().equals(Strings.get().backwardLabel)) {
            Network.getInstance().backward(this.message.userId);
            return;
        }
        if (command.getLabel().equals(Strings.get().pause)) {
            try {
                // Pause stops without rewinding, so a later start continues from the same media
                // time; a failing stop is ignored.
                this.player.stop();
            }
            catch (Throwable throwable) {
            }
            this.removePlaybackCommands();
            this.addCommand(this.playCommand);
            return;
        }
        if (command.getLabel().equals(Strings.get().done)) {
            this.stopPlayback();
            // With both flags set the app exits; otherwise the reply screen for the message's
            // targetId opens.
            if (GameConfig.hidden && GameConfig.dirty) {
                Ui.exit();
            } else {
                Ui.openReply(this.message.targetId);
            }
            return;
        }
        if (command.getLabel().equals(Strings.get().replyTitle)) {
            this.stopPlayback();
            displayable2 = new Form(Strings.get().replyTitle);
            // Input is limited to 30 characters with constraint 3, which MIDP defines as
            // PHONENUMBER.
            textField = new TextField(Strings.get().messageLabel, "", 30, 3);
            ((Form)displayable2).append(textField);
            displayable2.addCommand(new Command(Strings.get().ok, 4, 0));
            displayable2.addCommand(new Command(Strings.get().cancel, 2, 0));
            // SendFormListener handles OK and cancel for this form and returns to the player form.
            displayable2.setCommandListener(new SendFormListener(this, textField, (Form)displayable2));
            OlaMEMIDlet.gameDisplay.setCurrent(displayable2);
            return;
        }
        if (command.getLabel().equals(Strings.get().typeTitle)) {
            // Up to 140 characters with constraint 0 (ANY); TextBoxListener handles its four
            // commands.
            displayable2 = textBox2 = new TextBox(Strings.get().typeTitle, "", 140, 0);
            displayable2.addCommand(new Command(Strings.get().back, 2, 0));
            displayable2.addCommand(new Command(Strings.get().ok, 8, 0));
            displayable2.addCommand(new Command(Strings.get().copyLabel, 8, 1));
            displayable2.addCommand(new Command(Strings.get().pasteLabel, 8, 2));
            displayable2.setCommandListener(new TextBoxListener(this, textBox2));
            OlaMEMIDlet.gameDisplay.setCurrent(textBox2);
        }
    }

    /**
     * Stops and rewinds to time 0 while ignoring errors, then shows play in place of pause and
     * stop even if stopping failed.
     */
    private void stopPlayback() {
        try {
            try {
                this.player.stop();
                this.player.setMediaTime(0L);
            }
            catch (Throwable throwable) {
            }
            this.removePlaybackCommands();
            this.addCommand(this.playCommand);
        }
        catch (Throwable throwable) {
        }
    }

    /**
     * Static accessors let the helper listener classes reach this form's private members.
     */
    static void resetCommands(MediaPlayerForm form) {
        form.removePlaybackCommands();
    }

    static Command playCommandOf(MediaPlayerForm form) {
        return form.playCommand;
    }

    static VolumeControl volumeControlOf(MediaPlayerForm form) {
        return form.volumeControl;
    }

    static AnsiCode messageOf(MediaPlayerForm form) {
        return form.message;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boe");
    }

    public static void staticSuperCleaningRoutine() {}
}
