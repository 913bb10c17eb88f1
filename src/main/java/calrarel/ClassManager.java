package calrarel;

import com.mg.ola.me.main.OlaMEMIDlet;

import teldetec.microedition.lcdui.Logo;
import teldetec.microedition.lcdui.MIDhack;

import lavax.microedition.io.Connector;

import unnamed.AccountInfo;
import unnamed.AccountScreen;
import unnamed.AppSettings;
import unnamed.BoardCanvas;
import unnamed.BuddyInfo;
import unnamed.BuddyListStore;
import unnamed.ChatListScreen;
import unnamed.CheckBox;
import unnamed.ChessBoardView;
import unnamed.ContactGroup;
import unnamed.ConversationScreen;
import unnamed.ErrorCodeException;
import unnamed.FileEntry;
import unnamed.FormField;
import unnamed.GameConfig;
import unnamed.Group;
import unnamed.HorizontalList;
import unnamed.MainMenuScreen;
import unnamed.MainScreen;
import unnamed.MediaPlayerForm;
import unnamed.MenuNode;
import unnamed.MessageItem;
import unnamed.RecordCodec2;
import unnamed.RecordCodec;
import unnamed.Rect2;
import unnamed.Rect;
import unnamed.ScrollPanel;
import unnamed.Settings;
import unnamed.SettingsScreen;
import unnamed.SettingsStore;
import unnamed.SplashCanvas;
import unnamed.StatusEntry;
import unnamed.TermsForm;
import unnamed.VipIconCache;
import unnamed.VipIconStore;
import unnamed.Widget;
import unnamed.bwe;
import unnamed.zo;
import unnamed.zp;
import unnamed.zy;

/**
 * Dispatches static re-initialisation and cleanup to classes looked up by their runtime class name.
 */
public abstract class ClassManager {

	/**
	 * Runs staticClinitSuperClone on the one class whose key equals className exactly, using
	 * case-sensitive String.equals. The keys are all distinct, so at most one branch runs, and the
	 * order of branches affects only cost. A hit on "aq" takes 4 comparisons. A hit on "byq", or
	 * any miss, takes all 48. An unknown or empty name does nothing and reports nothing, so a
	 * misspelt name fails silently. Nothing here records which classes were already handled, so
	 * calling twice with the same name runs the target twice. Any exception thrown by the target
	 * reaches the caller unchanged. This method holds no lock, so it does not serialize concurrent
	 * calls for the same class.
	 */
	public static void reinitClass(String className) {
		// className is dereferenced in this first comparison. A null argument therefore throws
		// NullPointerException here, before any class method has run.
		if (className.equals("teldetec.microedition.lcdui.Logo")) {
			// Classes outside package unnamed are keyed by their full dotted name. That is why
			// these keys and the bare keys below can share simple names without colliding.
			Logo.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.MIDhack")) {
			MIDhack.staticClinitSuperClone();
		} else if (className.equals("lavax.microedition.io.Connector")) {
			Connector.staticClinitSuperClone();
		} else if (className.equals("aq")) {
			// Classes from package unnamed are keyed by their bare name, "aq" rather than
			// "unnamed.aq". Passing the package-qualified form falls through every branch and no
			// method runs.
			FileEntry.staticClinitSuperClone();
		} else if (className.equals("ar")) {
			ErrorCodeException.staticClinitSuperClone();
		} else if (className.equals("b")) {
			Widget.staticClinitSuperClone();
		} else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
			// The call can use the simple name because the class is imported, but the key is still
			// the full name. A caller passing just "OlaMEMIDlet" falls through every branch and
			// gets no call.
			OlaMEMIDlet.staticClinitSuperClone();
		} else if (className.equals("q")) {
			StatusEntry.staticClinitSuperClone();
		} else if (className.equals("wk")) {
			BuddyListStore.staticClinitSuperClone();
		} else if (className.equals("wl")) {
			AppSettings.staticClinitSuperClone();
		} else if (className.equals("x")) {
			ContactGroup.staticClinitSuperClone();
		} else if (className.equals("ym")) {
			Settings.staticClinitSuperClone();
		} else if (className.equals("yq")) {
			RecordCodec2.staticClinitSuperClone();
		} else if (className.equals("yr")) {
			Rect2.staticClinitSuperClone();
		} else if (className.equals("yu")) {
			VipIconStore.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.b")) {
			// Qualified because three classes in other packages are also named b, so none of them
			// is imported. The key carries the full package, so it cannot
			// collide with the bare key "b" handled earlier in the chain.
			teldetec.microedition.lcdui.b.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.c")) {
			// Qualified like the branch above, so that the call names the same class as the key.
			teldetec.microedition.lcdui.c.staticClinitSuperClone();
		} else if (className.equals("lavax.microedition.io.b")) {
			// A third class whose simple name is b. Only the package in the key tells it apart
			// from the other classes named b, so the caller has to pass the full
			// name.
			lavax.microedition.io.b.staticClinitSuperClone();
		} else if (className.equals("zo")) {
			zo.staticClinitSuperClone();
		} else if (className.equals("zp")) {
			zp.staticClinitSuperClone();
		} else if (className.equals("zy")) {
			zy.staticClinitSuperClone();
		} else if (className.equals("baz")) {
			// The keys here are three-letter bare names from package unnamed. They follow the same
			// bare-name rule as the shorter keys above.
			ChessBoardView.staticClinitSuperClone();
		} else if (className.equals("com.mg.ola.me.main.b")) {
			// A fourth class named b. Both the key and the call are fully qualified, because the
			// simple name b is shared by the other classes named b.
			com.mg.ola.me.main.b.staticClinitSuperClone();
		} else if (className.equals("bbu")) {
			HorizontalList.staticClinitSuperClone();
		} else if (className.equals("bbv")) {
			MessageItem.staticClinitSuperClone();
		} else if (className.equals("bbx")) {
			ScrollPanel.staticClinitSuperClone();
		} else if (className.equals("bby")) {
			CheckBox.staticClinitSuperClone();
		} else if (className.equals("bge")) {
			BoardCanvas.staticClinitSuperClone();
		} else if (className.equals("bjh")) {
			MenuNode.staticClinitSuperClone();
		} else if (className.equals("bki")) {
			FormField.staticClinitSuperClone();
		} else if (className.equals("bks")) {
			ChatListScreen.staticClinitSuperClone();
		} else if (className.equals("bnf")) {
			AccountScreen.staticClinitSuperClone();
		} else if (className.equals("bnl")) {
			AccountInfo.staticClinitSuperClone();
		} else if (className.equals("boa")) {
			ConversationScreen.staticClinitSuperClone();
		} else if (className.equals("boe")) {
			MediaPlayerForm.staticClinitSuperClone();
		} else if (className.equals("bpn")) {
			BuddyInfo.staticClinitSuperClone();
		} else if (className.equals("bsu")) {
			SettingsScreen.staticClinitSuperClone();
		} else if (className.equals("btn")) {
			SplashCanvas.staticClinitSuperClone();
		} else if (className.equals("bto")) {
			TermsForm.staticClinitSuperClone();
		} else if (className.equals("btt")) {
			MainMenuScreen.staticClinitSuperClone();
		} else if (className.equals("bux")) {
			MainScreen.staticClinitSuperClone();
		} else if (className.equals("bwe")) {
			bwe.staticClinitSuperClone();
		} else if (className.equals("bwf")) {
			GameConfig.staticClinitSuperClone();
		} else if (className.equals("bwu")) {
			Group.staticClinitSuperClone();
		} else if (className.equals("byi")) {
			SettingsStore.staticClinitSuperClone();
		} else if (className.equals("bym")) {
			RecordCodec.staticClinitSuperClone();
		} else if (className.equals("byn")) {
			Rect.staticClinitSuperClone();
		} else if (className.equals("byq")) {
			// Last of the 48 branches, so a name that reaches here has been compared against
			// every key. When adding a class, add it to both methods. If its simple name is
			// already taken by an import, qualify both the key and the call, as the b and c
			// branches do.
			VipIconCache.staticClinitSuperClone();
		}
	}

	/**
	 * Mirror of reinitClass that calls staticSuperCleaningRoutine instead. The two chains must
	 * list the same keys mapped to the same classes. A class present in only one chain gets
	 * re-initialisation without cleanup, or the reverse, and no error is raised. The costs and
	 * edge cases match reinitClass. There are 48 branches: a hit on "aq" costs 4 comparisons, and
	 * a hit on "byq" or any miss costs all 48. An unknown or empty name is a silent no-op. A null
	 * name throws NullPointerException at the first comparison. An exception from the target
	 * routine propagates to the caller.
	 */
	public static void cleanClass(String className) {
		// As in reinitClass, this first equals call is where a null className fails.
		if (className.equals("teldetec.microedition.lcdui.Logo")) {
			Logo.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.MIDhack")) {
			MIDhack.staticSuperCleaningRoutine();
		} else if (className.equals("lavax.microedition.io.Connector")) {
			Connector.staticSuperCleaningRoutine();
		} else if (className.equals("aq")) {
			// Bare-name keys for package unnamed, as in reinitClass. "unnamed.aq" would match
			// nothing.
			FileEntry.staticSuperCleaningRoutine();
		} else if (className.equals("ar")) {
			ErrorCodeException.staticSuperCleaningRoutine();
		} else if (className.equals("b")) {
			Widget.staticSuperCleaningRoutine();
		} else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
			// The key is the full name here as well; the bare simple name would match nothing.
			OlaMEMIDlet.staticSuperCleaningRoutine();
		} else if (className.equals("q")) {
			StatusEntry.staticSuperCleaningRoutine();
		} else if (className.equals("wk")) {
			BuddyListStore.staticSuperCleaningRoutine();
		} else if (className.equals("wl")) {
			AppSettings.staticSuperCleaningRoutine();
		} else if (className.equals("x")) {
			ContactGroup.staticSuperCleaningRoutine();
		} else if (className.equals("ym")) {
			Settings.staticSuperCleaningRoutine();
		} else if (className.equals("yq")) {
			RecordCodec2.staticSuperCleaningRoutine();
		} else if (className.equals("yr")) {
			Rect2.staticSuperCleaningRoutine();
		} else if (className.equals("yu")) {
			VipIconStore.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.b")) {
			// Qualified for the same reason as in reinitClass: several classes are named b. The
			// key and the call must name the same class as the matching reinitClass
			// branch.
			teldetec.microedition.lcdui.b.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.c")) {
			teldetec.microedition.lcdui.c.staticSuperCleaningRoutine();
		} else if (className.equals("lavax.microedition.io.b")) {
			// The third class named b. It is told apart from the others only by the package in the
			// key.
			lavax.microedition.io.b.staticSuperCleaningRoutine();
		} else if (className.equals("zo")) {
			zo.staticSuperCleaningRoutine();
		} else if (className.equals("zp")) {
			zp.staticSuperCleaningRoutine();
		} else if (className.equals("zy")) {
			zy.staticSuperCleaningRoutine();
		} else if (className.equals("baz")) {
			// Three-letter bare names, matched exactly as in reinitClass. A key of a different
			// length or letter case does not match.
			ChessBoardView.staticSuperCleaningRoutine();
		} else if (className.equals("com.mg.ola.me.main.b")) {
			// The fourth class named b, qualified in both key and call as in reinitClass.
			com.mg.ola.me.main.b.staticSuperCleaningRoutine();
		} else if (className.equals("bbu")) {
			HorizontalList.staticSuperCleaningRoutine();
		} else if (className.equals("bbv")) {
			MessageItem.staticSuperCleaningRoutine();
		} else if (className.equals("bbx")) {
			ScrollPanel.staticSuperCleaningRoutine();
		} else if (className.equals("bby")) {
			CheckBox.staticSuperCleaningRoutine();
		} else if (className.equals("bge")) {
			BoardCanvas.staticSuperCleaningRoutine();
		} else if (className.equals("bjh")) {
			MenuNode.staticSuperCleaningRoutine();
		} else if (className.equals("bki")) {
			FormField.staticSuperCleaningRoutine();
		} else if (className.equals("bks")) {
			ChatListScreen.staticSuperCleaningRoutine();
		} else if (className.equals("bnf")) {
			AccountScreen.staticSuperCleaningRoutine();
		} else if (className.equals("bnl")) {
			AccountInfo.staticSuperCleaningRoutine();
		} else if (className.equals("boa")) {
			ConversationScreen.staticSuperCleaningRoutine();
		} else if (className.equals("boe")) {
			MediaPlayerForm.staticSuperCleaningRoutine();
		} else if (className.equals("bpn")) {
			BuddyInfo.staticSuperCleaningRoutine();
		} else if (className.equals("bsu")) {
			SettingsScreen.staticSuperCleaningRoutine();
		} else if (className.equals("btn")) {
			SplashCanvas.staticSuperCleaningRoutine();
		} else if (className.equals("bto")) {
			TermsForm.staticSuperCleaningRoutine();
		} else if (className.equals("btt")) {
			MainMenuScreen.staticSuperCleaningRoutine();
		} else if (className.equals("bux")) {
			MainScreen.staticSuperCleaningRoutine();
		} else if (className.equals("bwe")) {
			bwe.staticSuperCleaningRoutine();
		} else if (className.equals("bwf")) {
			GameConfig.staticSuperCleaningRoutine();
		} else if (className.equals("bwu")) {
			Group.staticSuperCleaningRoutine();
		} else if (className.equals("byi")) {
			SettingsStore.staticSuperCleaningRoutine();
		} else if (className.equals("bym")) {
			RecordCodec.staticSuperCleaningRoutine();
		} else if (className.equals("byn")) {
			Rect.staticSuperCleaningRoutine();
		} else if (className.equals("byq")) {
			// Last cleanup branch. It must stay paired with the final reinitClass branch so that
			// both chains cover the same 48 names.
			VipIconCache.staticSuperCleaningRoutine();
		}
	}

}
