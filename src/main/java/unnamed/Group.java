/*
 * Menu node for a named group of buddies. When built from a name, its name, subtitle and title2
 * all start as that name, and setFlags writes the same type field as setType. Each time a child is
 * added, sortChildren reorders the whole child array in place so that children with status 2 come
 * first, and both parts keep their earlier order. Sorting casts every child to BuddyInfo, so a
 * group that sorts may only hold BuddyInfo children. getKind returns 2.
 */
package unnamed;

import calrarel.CalraRel;

public class Group extends MenuNode {
	static {
		CalraRel.classLoaded("bwu");
	}

	private String name;
	private String title2;
	private short type;

	private boolean closed = false;

	public boolean sortOnlineFirst = true;

	public int selectedIndex = 0;
	public int maxCount = 0;
	/** The group's label in a directory. */
	public String label;

	public Group() {
	}

	public Group(String name) {
		this.name = name;
		this.subtitle = name;
		this.title2 = name;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final boolean isClosed() {
		return this.closed;
	}

	public final void setClosed(boolean closed) {
		this.closed = closed;
	}

	// Moves children with status 2 to the front, keeping their relative order.
	public final void sortChildren() {
		if (!this.sortOnlineFirst || this.children == null || this.children.length == 0) {
			return;
		}
		// The two passes below write back into the same children array, so they read from this
		// snapshot to avoid losing entries.
		MenuNode[] copy = new MenuNode[this.children.length];

		for (int i = 0; i < copy.length; ++i) {
			copy[i] = this.children[i];
		}

		int last = -1;

		int j;
		for (j = 0; j < copy.length; ++j) {
			if (((BuddyInfo) copy[j]).getStatus() == 2) {
				++last;
				this.children[last] = copy[j];
			}
		}

		// Example: statuses [0,2,1,2] become [2,2,0,1], and the two status-2 buddies keep their
		// original relative order.
		for (j = 0; j < copy.length; ++j) {
			if (((BuddyInfo) copy[j]).getStatus() != 2) {
				++last;
				this.children[last] = copy[j];
			}
		}
	}

	public final void addChild(MenuNode child) {
		super.addChild(child);
		this.sortChildren();
	}

	/** The group's type, under the name RecordBuddyStore sets it by. */
	public final void setFlags(byte flags) {
		setType(flags);
	}

	/** The group's members, as the chat list reads them. */
	public final MenuNode[] getItems() {
		return this.children;
	}

	public final String getTitle2() {
		return this.title2;
	}

	public final void setTitle2(String title2) {
		this.title2 = title2;
	}

	public final short getType() {
		return this.type;
	}

	public final void setType(short type) {
		this.type = type;
	}

	public String toString() {
		return (new StringBuffer("[Group Name]: ")).append(this.name).append(" [Type]: ").append(this.type)
				.append(" [Closed]: ").append(
						this.closed).append(" [Sort Online First]: ").append(this.sortOnlineFirst).toString();
	}

	public int getKind() {
		return 2;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
