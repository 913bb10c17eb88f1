package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction implements Action {

	static {
		CalraRel.classLoaded("xd");
	}

	RemoveItemAction(Context env, long itemId, String filename, short status) {
		this.id = itemId;
		this.name = filename;
		this.kind = status;
	}

	/**
	 * Unlike saving, content is removed first and the dialog closed afterwards; the item list is
	 * not touched here.
	 */
	public final void run() {
		AppContext.getInstance().removeItemContent(id, name, kind);		
		App.closeDialog();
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
