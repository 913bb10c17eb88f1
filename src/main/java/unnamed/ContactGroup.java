/*
 * Models a group node in a menu tree whose children are BuddyInfo entries, and keeps those with
 * status 2 ahead of the rest. addChild defers to MenuNode and then reorders the children array in
 * place through sortChildren, unless sortOnlineFirst is cleared. Name, sort name, type and closed
 * flag are plain fields behind getters and setters, and getKind reports 2.
 */
package unnamed;

import calrarel.CalraRel;

public class ContactGroup extends MenuNode {

	private String groupName;
	private short type;
	private String sortName;
	private boolean closed = false;
	public boolean sortOnlineFirst = true;

	public int order = 0;
	public int size = 0;

	static {
		CalraRel.classLoaded("x");
	}

	public ContactGroup() {
	}

	/**
	 * One name seeds the group name, the subtitle and the sort name; the setters change each one
	 * separately.
	 */
	public ContactGroup(String groupName) {
		super();
		this.groupName = groupName;
		subtitle = groupName;
		sortName = groupName;
	}

	public final String getGroupName() {
		return groupName;
	}

	public final void setGroupName(String s) {
		groupName = s;
	}

	public final boolean getClosed() {
		return closed;
	}

	public final void setClosed(boolean isClosed) {
		closed = isClosed;
	}

	/**
	 * Stable partition: statuses [0,2,1,2] become [2,2,0,1], each half in its original order.
	 * Every child must be a BuddyInfo or the cast throws.
	 */
	public final void sortChildren() {
		// When this flag is cleared, children stay in the order the superclass left them.
		if (!sortOnlineFirst)
			return;
		

		if(children==null || children.length==0)
			return;

		
		// Both passes write back into children, so they read from this snapshot; reading children
		// directly would see entries already moved.
		MenuNode[] list = new MenuNode[children.length];
		for(int i=0;i<list.length;i++){
			list[i] = children[i];
		}

		// onlines first
		int index=-1;
		for(int i=0;i<list.length;i++){
			if(((BuddyInfo)list[i]).getStatus() == 2){
				index++;
				children[index] = list[i];
			}
		}
		
		// offlines					
		for(int i=0;i<list.length;i++){
			if(((BuddyInfo)list[i]).getStatus() != 2){
				index++;
				children[index] = list[i];
			}
		}
	}

	public final void addChild(MenuNode child) {
		super.addChild(child);
		// Every addition re-sorts the whole array, so the status-2 block stays in front after each
		// add.
		sortChildren();
	}

	public final String getSortName() {
		return sortName;
	}

	public final void setSortName(String s) {
		sortName = s;
	}

	public final short getType() {
		return type;
	}

	public final void setType(short s) {
		type = s;
	}

	public String toString() {
		return (new StringBuffer()).append("[Group Name]: ")
				.append(groupName).append(" [Type]: ").append(type)
				.append(" [Closed]: ").append(closed)
				.append(" [Sort Online First]: ").append(sortOnlineFirst)
				.toString();
	}

	public int getKind() {
		return 2;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("x");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
