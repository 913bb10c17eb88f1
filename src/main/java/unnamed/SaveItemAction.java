package unnamed;

import calrarel.CalraRel;

final class SaveItemAction implements Action {

	static {
		CalraRel.classLoaded("xc");
	}

	SaveItemAction(Menu menu, long id, String name, short kind) {
		this.id = id;
		this.name = name;
		this.kind = kind;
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
