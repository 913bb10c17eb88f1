package unnamed;

import calrarel.CalraRel;

final class SaveItemAction implements Action {

	static {
		CalraRel.classLoaded("xc");
	}

	/**
	 * The status argument is kept as kind.
	 */
	SaveItemAction(Context env, long itemId, String filename, short status) {
		this.id = itemId;
		this.name = filename;
		this.kind = status;
	}

	/**
	 * Content is saved before the item is listed; both calls get the same id, name and kind.
	 */
	public final void run() {
		App.closeDialog();
		AppContext.getInstance().saveItemContent(id, name, kind);
		App.itemList.addItem(name, id, kind);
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
