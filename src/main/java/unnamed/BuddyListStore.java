/*
 * Keeps the buddy list across runs in the record store "olabuddylist314", tied to the user who
 * saved it. The singleton reads the owner id and sort order once, when it is built. saveBuddies
 * writes four records (owner id, sort order, field count and a tagged field stream), and
 * loadBuddies reads them back through a RecordParser into decodeBuddies. Stored data is used only
 * when the stored owner matches Network's current user. Each method opens the store itself, hands
 * it to NameParser.closeStore in a finally block and swallows every error.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class BuddyListStore {
	private static BuddyListStore instance;

	/**
	 * Reassigned by each method that opens the store and passed to NameParser.closeStore in that
	 * method's finally block.
	 */
	private RecordStore recordStore;

	/**
	 * Owner of the stored list. It is "nil" when the store has fewer than four records, and null
	 * when the store was never read.
	 */
	private String ownerId;
	private int sortOrder;

	static {
		CalraRel.classLoaded("wk");
	}

	/**
	 * Opens the store only if it exists or if the device has no record stores at all, then reads
	 * the owner id and sort order. If other stores exist but not this one, nothing is opened and
	 * ownerId stays null, so loads return their input until saveBuddies runs.
	 */
	private BuddyListStore() {
		try {
			String[] stores = CalraRel.listRecordStores("wk");
			boolean noStores;
			if(stores == null) {
				noStores = true;
			} else if(stores.length == 0) {
				noStores = true;
			} else {
				noStores = false;
			}
			
			if(noStores) {
				this.recordStore = CalraRel.openRecordStore("olabuddylist314", true, "wk");
				this.loadState();
			} else {
				for(int i = 0; i < stores.length; ++i) {
					if(stores[i].equals("olabuddylist314")) {
						this.recordStore = CalraRel.openRecordStore("olabuddylist314", false, "wk");
						this.loadState();
						break;
					}
				}
			}
		} catch (Throwable e) {
			;
		} finally {
			NameParser.closeStore(this.recordStore);
		}

	}

	// Record layout: 1 = owner id, 2 = sort order, 3 = field count, 4 = serialized buddy list.
	private void loadState() throws RecordStoreException {
		if(this.recordStore == null) {
			return;
		}
		int records;
		if((records = this.recordStore.getNumRecords()) >= 4) {
			this.ownerId = NameParser.decodeString(this.recordStore.getRecord(1));
			this.sortOrder = Button.bytesToInt(this.recordStore.getRecord(2));
		} else {
			this.sortOrder = 0;
			this.ownerId = "nil";
		}

	}

	public static BuddyListStore getInstance() {
		if(instance == null) {
			instance = new BuddyListStore();
		}

		return instance;
	}

	/**
	 * Example: a list saved by "ann" with order 2 gives 2 while "ann" is the current user. It
	 * gives 0 for any other user, or when ownerId is null.
	 */
	public final int getSortOrder() {
		return Network.getInstance().currentUser.equals(this.ownerId)?this.sortOrder:0;
	}

	public final void saveBuddies(Group[] groups, int order) {
		if(groups == null) {
			return;
		}
		if(groups.length == 0) {
			return;
		}
		// The in-memory owner and order change even when nothing is written afterwards, for
		// example when no group has type 0.
		this.sortOrder = order;
		this.ownerId = Network.getInstance().currentUser;
		RecordWriter2 writer = new RecordWriter2();
		byte[] data = null;
		int fieldCount = 0;

		for(int i = 0; i < groups.length; ++i) {
			Group group;
			// Only type 0 groups are saved. Each adds one name field (tag 21), and each non-null
			// entry adds two more (tags 7 and 22). Example: one such group with three buddies
			// gives fieldCount 1 + 3 * 2 = 7.
			if((group = groups[i]).getType() == 0) {
				writer.writeString((short) 21, group.getName());
				++fieldCount;
				MenuNode[] entries;
				if((entries = group.getChildren()) != null) {
					for(int j = 0; j < entries.length; ++j) {
						if(entries[j] != null) {
							// Non-null entries must be BuddyInfo, or the cast throws before the
							// store is touched.
							BuddyInfo entry = (BuddyInfo)entries[j];
							writer.writeString((short) 7, entry.id2);
							writer.writeString((short) 22, entry.getDisplayName());
							fieldCount += 2;
						}
					}
				}
			}
		}

		if(fieldCount == 0) {
			return;
		}
		try {
			this.recordStore = CalraRel.openRecordStore("olabuddylist314", true, "wk");
			// An existing store is overwritten in place by record id 1 to 4; one that an earlier save
			// left short gets its missing records first.
			if(this.recordStore.getNumRecords() > 0) {
				while(this.recordStore.getNumRecords() < 4) {
					this.recordStore.addRecord(new byte[1], 0, 1);
				}
				byte[] record;
				if((record = writer.toBytes()) == null) {
					record = new byte[1];
				}

				this.recordStore.setRecord(4, record, 0, record.length);
				// The owner id is stored as UTF-8, falling back to the platform encoding when that
				// yields no bytes.
				if((record = this.ownerId.getBytes("UTF-8")) == null || record.length == 0) {
					record = this.ownerId.getBytes();
				}

				this.recordStore.setRecord(1, record, 0, record.length);
				record = Button.intToBytes(this.sortOrder);
				this.recordStore.setRecord(2, record, 0, record.length);
				byte[] countRecord = Button.intToBytes(fieldCount);
				this.recordStore.setRecord(3, countRecord, 0, countRecord.length);
			} else {
				// The store is fresh, so records are added in layout order; the record ids follow
				// the order of adding, so they line up with the layout in a store that has never
				// held records.
				if((data = this.ownerId.getBytes("UTF-8")) == null || data.length == 0) {
					data = this.ownerId.getBytes();
				}

				this.recordStore.addRecord(data, 0, data.length);
				data = Button.intToBytes(this.sortOrder);
				this.recordStore.addRecord(data, 0, data.length);
				data = Button.intToBytes(fieldCount);
				this.recordStore.addRecord(data, 0, data.length);
				if((data = writer.toBytes()) == null) {
					data = new byte[1];
				}

				this.recordStore.addRecord(data, 0, data.length);
			}
		} catch (Throwable e) {
			;
		} finally {
			NameParser.closeStore(this.recordStore);
		}

	}

	/**
	 * Appends the stored groups after the given ones. Returns the input unchanged when the owner
	 * doesn't match or the store is empty. Returns null when the count record is missing, shorter
	 * than two bytes or 0, or when record 4 ends before count entries are read. On an exception it
	 * returns whatever groups holds at that point.
	 */
	public final Group[] loadBuddies(Group[] groups) {
		if(this.ownerId != null) {
			if(this.ownerId.equals("nil")) {
				return groups;
			}
		} else {
			return groups;
		}

		if(!Network.getInstance().currentUser.equals(this.ownerId)) {
			return groups;
		}
		try {
			this.recordStore = CalraRel.openRecordStore("olabuddylist314", false, "wk");
			if(this.recordStore.getNumRecords() <= 0) {
				return groups;
			}

			byte[] countRecord;
			if((countRecord = this.recordStore.getRecord(3)) != null && countRecord.length >= 2) {
				int count;
				if((count = Button.bytesToInt(countRecord)) == 0) {
					return null;
				}

				byte[] record = this.recordStore.getRecord(4);
				ByteArrayInputStream stream = new ByteArrayInputStream(record);
				RecordParser rp = new RecordParser();
				RecordEntry2[] entries = new RecordEntry2[count];

				for(int i = 0;  i < entries.length; ++i) {
					// Each entry: 1 byte tag followed by a 4 byte length, then the data.
					byte[] entryHeader =new byte[5];
					if (readFully(stream, entryHeader) < 0) {
						return null;
					}
					// Masking keeps tags above 127 from turning negative.
					short type = (short)(entryHeader[0] & 255);
					byte[] entryData = new byte[Button.combineBytes(entryHeader[1], entryHeader[2], entryHeader[3], entryHeader[4])];
					if(readFully(stream, entryData) < 0) {
						return null;
					}
					entries[i] = new RecordEntry2();
					entries[i].type = type;
					entries[i].data = entryData;
				}

				rp.entries = entries;
				// withStatus is false because saved lists hold no presence, so the status fields
				// come back as zero or null.
				groups = decodeBuddies(rp, groups, false);
			} else {
				return null;
			}
		} catch (Throwable e) {
			;
		} finally {
			NameParser.closeStore(this.recordStore);
		}

		return groups;
	}

	/**
	 * Loops over short reads until the buffer is full. Returns -1 if the stream ends first, even
	 * after partial data, and returns 0 at once for an empty buffer.
	 */
	private static int readFully(InputStream stream, byte[] buffer) throws IOException {
		int offset = 0;

		while(offset < buffer.length) {
			int read;
			if((read = stream.read(buffer, offset, buffer.length - offset)) < 0) {
				return -1;
			}

			offset += read;
		}

		return offset;
	}

	/**
	 * Builds a new array with the existing groups first, then one Group per tag 21 field. A
	 * group's span runs from its tag 21 position to the next one findNext returns, and a buddy's
	 * span works the same way with tag 7. Buddy ids are the lowercased names, and the alias falls
	 * back to the id.
	 */
	public static Group[] decodeBuddies(RecordParser parser, Group[] existing, boolean withStatus) {
		int total = parser.count((short) 21);
		int existingCount = existing != null?existing.length:0;
		total += existingCount;
		Group[] result = null;
		if(total > 0) {
			result = new Group[total];
			if(existingCount > 0) {
				for(int i = 0; i < existingCount; ++i) {
					result[i] = existing[i];
				}
			}

			int groupEnd = parser.findFirst((short) 21, 0);
			int index = existingCount;

			while(true) {
				if(index >= total) {
					break;
				}

				int groupStart = groupEnd;
				groupEnd = parser.findNext((short) 21, groupStart);
				String name = parser.getString(groupStart);
				result[index] = new Group(name);
				byte type = parser.getByte((short) 20, groupStart, groupEnd, (short)0);
				result[index].setType(type);

				int entryCount;
				if((entryCount = parser.count((short) 7, groupStart, groupEnd)) > 0) {
					BuddyInfo[] entries = new BuddyInfo[entryCount];
					int entryEnd = parser.findNext((short) 7, groupStart);

					for(int j = 0; j < entryCount; ++j) {
						int entryStart = entryEnd;
						entryEnd = parser.findNext((short) 7, entryStart);
						name = parser.getString(entryStart);
						String id = name.toLowerCase();
						entries[j] = new BuddyInfo();
						entries[j].id2 = id;
						String alias;
						if((alias = parser.getString((short) 22, entryStart, entryEnd)) == null) {
							alias = id;
						}

						entries[j].alias = alias;
						byte vipIcon = 0;
						byte deviceType = 0;
						byte status = 0;
						byte permission = 0;
						String statusMsg = null;
						long timestamp = parser.getLong((short) 58, entryStart, entryEnd, 0L);
						// Presence is read only when withStatus is set. vipIcon and deviceType
						// also need a tag 12 field in the buddy's span; without one they stay 0.
						if(withStatus) {
							permission = parser.getByte((short) 62, entryStart, entryEnd, (short)0);
							int statusIndex = parser.indexOf((short) 12, entryStart, entryEnd);
							if(statusIndex >= 0) {
								status = parser.getByte(statusIndex, (short)0);
								vipIcon = parser.getByte((short) 45, entryStart, entryEnd, (short)0);
								deviceType = parser.getByte((short) 38, entryStart, entryEnd, (short)0);
							}

							statusMsg = parser.getString((short) 13, entryStart, entryEnd);
						}

						entries[j].setVipIcon(vipIcon);
						entries[j].setDeviceType(deviceType);
						entries[j].setStatus(status);
						entries[j].setPermission(permission);
						entries[j].statusMsg = statusMsg;
						entries[j].lastSeen = timestamp;
						entries[j].setProvider((short)0);
					}

					result[index].setChildren(entries);
				}

				++index;
			}

			// Insertion sort by group name; groups of type 1 stay at the front.
			int pinned = 0;

			for (int i = 1; i < result.length; ++i) {
				if (result[i - 1].getType() != 1) {

					for (int j = i; j > pinned && result[j].getName().compareTo(result[j - 1].getName()) < 0; --j) {
						Group swap = result[j - 1];
						result[j - 1] = result[j];

						result[j] = swap;
					}
				} else {
					++pinned;
				}
			}
		}

		return result;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wk");
	}

	/**
	 * Drops the singleton, so the next getInstance builds a new one and reads the store again.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
