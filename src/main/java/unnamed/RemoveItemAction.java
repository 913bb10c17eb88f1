package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction implements Action {

	static {
		CalraRel.classLoaded("xd");
	}

	RemoveItemAction(Menu menu, long id, String name, short kind) {
		this.id = id;
		this.name = name;
		this.kind = kind;
	}

	/**
	 * Unlike saving, content is removed first and the dialog closed afterwards; the menu model is
	 * not touched here.
	 */
	public final void run() {
		Network.getInstance().cancelRecord(id, name, kind);		
		Ui.dismissPopup();
	}
	
	private final long id;
	private final String name;
	private final short kind;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
