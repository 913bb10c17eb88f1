package unnamed;

import calrarel.CalraRel;

final class SaveItemAction implements Action {

	static {
		CalraRel.classLoaded("xc");
	}

	/**
	 * The status argument is kept as kind.
	 */
	SaveItemAction(Menu env, long itemId, String filename, short status) {
		this.id = itemId;
		this.name = filename;
		this.kind = status;
	}

	/**
	 * The record is sent before it is added to the menu model; both calls get the same id, name and kind.
	 */
	public final void run() {
		Ui.dismissPopup();
		Network.getInstance().sendRecord(id, name, kind);
		Ui.menuModel.addEntry(name, id, kind);
	}
	
	private final long id;
	private final String name;
	private final short kind;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("xc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
