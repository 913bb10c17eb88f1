/*
 * Keeps one user's buddy list in a MIDP record store so it can be read back on a later start.
 * getInstance builds a single instance whose constructor opens the store, after which loadState
 * reads the saved user and rank. saveBuddies writes groups and buddies as typed entries into
 * record 4, with user id, rank and entry count in records 1 to 3. loadBuddies turns record 4 back
 * into RecordEntry2 objects for parseBuddies, which appends the groups to the given array and
 * sorts them by name. Each access passes the store to NameParser.closeStore in a finally block and
 * swallows failures.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class RecordBuddyStore
{
	private RecordStore store;
	private static RecordBuddyStore instance;
	/**
	 * Hold the last read or saved values. userId is "nil" when the store held fewer than four
	 * records, and stays null if the store was never opened.
	 */
	private String userId;
	private int rank;
	
	private RecordBuddyStore()
	{
		try
		{
			// There are three cases. With no record stores at all, the store is created; if this
			// store exists, it is opened without creating; if other stores exist but not this one,
			// store stays null and loadState sets nothing.
			String[] storeNames = CalraRel.listRecordStores("bwe");
			boolean bReset = storeNames == null || storeNames.length == 0;
			boolean bHasCurrentStore = false;
			if (!bReset)
			{
				int nCount = storeNames.length;
				for (int i=0; i<nCount; i++)
				{
					String strName = storeNames[i];
					if (strName.equals("olabuddylist314"))
					{
						bHasCurrentStore = true;
						break;
					}
				}
			}
			if (bReset)
				this.store = CalraRel.openRecordStore("olabuddylist314", true, "bwe");
			else if (bHasCurrentStore)
				this.store = CalraRel.openRecordStore("olabuddylist314", false, "bwe");

			this.loadState();
		}
		catch (Throwable t) { }
		finally
		{
			NameParser.closeStore(this.store);
		}
	}

	private void loadState() throws RecordStoreException
	{
		if (this.store == null)
			return;
		
		// Fewer than four records counts as nothing saved: rank 0 and user "nil", which
		// loadBuddies treats as empty.
		int n = this.store.getNumRecords();
		if (n >= 4)
		{
			this.userId = NameParser.decodeString(this.store.getRecord(1));
			this.rank = Button.bytesToInt(this.store.getRecord(2));
			return;
		}
		
		this.rank = 0;
		this.userId = "nil";
	}

	public static RecordBuddyStore getInstance()
	{
		if (instance == null)
			instance = new RecordBuddyStore();
		return instance;
	}

	public final int getRank()
	{
		// The rank belongs to the user who saved it; any other current user, or a null userId,
		// gets 0.
		if (Network.getInstance().currentUser.equals(userId))
			return rank;
		return 0;
	}

	public final void saveBuddies(Group[] groups, int rank)
	{
		if (groups == null || groups.length == 0)
			return;

		this.rank = rank;
		this.userId = Network.getInstance().currentUser;

		RecordWriter2 writer = new RecordWriter2();
		int eMax = 0;

		for (int i=0; i<groups.length; i++)
		{
			Group group = groups[i];
			// Only type-0 groups are saved. Each one adds a type-21 name entry, and each non-null
			// buddy adds a type-7 id and a type-22 display name, so eMax counts entries: two
			// groups holding three buddies in all give 2 + 3 × 2 = 8.
			if (group.getType() != 0)
				continue;
			writer.writeString((short) 21, group.getName());
			eMax++;

			MenuNode[] buddies = group.getChildren();
			if (buddies != null)
			{
				for (int k=0; k<buddies.length; k++)
				{
					if (buddies[k] != null)
					{
						BuddyInfo buddy = (BuddyInfo)buddies[k];
						writer.writeString((short) 7, buddy.id2);
						writer.writeString((short) 22, buddy.getDisplayName());
						eMax += 2;
					}
				}
			}
		}

		// With no entries the store is left alone and any earlier save stays, although rank and
		// userId in memory already hold this call's values.
		if (eMax == 0)
			return;
		
		try
		{
			// Records: 1 user id, 2 rank, 3 entry count, 4 serialized entries
			this.store = CalraRel.openRecordStore("olabuddylist314", true, "bwe");
			// An existing store is overwritten in place at records 1 to 4, entries first; one that an
			// earlier save left short gets its missing records first.
			if (this.store.getNumRecords() > 0)
			{
				while (this.store.getNumRecords() < 4)
					this.store.addRecord(new byte[1], 0, 1);
				byte[] content = writer.toBytes();
				if (content == null)
					content = new byte[1];

				this.store.setRecord(4, content, 0, content.length);

				content = this.userId.getBytes("UTF-8");
				if (content == null || content.length == 0)
					content = this.userId.getBytes();
				this.store.setRecord(1, content, 0, content.length);

				content = Button.intToBytes(this.rank);
				this.store.setRecord(2, content, 0, content.length);
    
				content = Button.intToBytes(eMax);
				this.store.setRecord(3, content, 0, content.length);
			}
			else
			{
				// A store with no records gets four adds, which must stay in this order so the
				// records line up with the ids 1 to 4 that the reads use.
				byte[] content = this.userId.getBytes("UTF-8");
				if (content == null || content.length == 0)
					content = this.userId.getBytes();
				this.store.addRecord(content, 0, content.length);

				content = Button.intToBytes(this.rank);
				this.store.addRecord(content, 0, content.length);
   
				content = Button.intToBytes(eMax);
				this.store.addRecord(content, 0, content.length);

				content = writer.toBytes();
				if (content == null)
					content = new byte[1];
				this.store.addRecord(content, 0, content.length);
			}
		}
		catch (Throwable t) { }
		finally
		{
			NameParser.closeStore(this.store);
		}
	}

	public final Group[] loadBuddies(Group[] groups)
	{
		if (this.userId == null || this.userId.equals("nil"))
			return groups;

		if (!Network.getInstance().currentUser.equals(this.userId))
			return groups;

		try
		{
			this.store = CalraRel.openRecordStore("olabuddylist314", false, "bwe");
			if (this.store.getNumRecords() <= 0)
				return groups;

			byte[] content = this.store.getRecord(3);
			// From here on, a missing or shorter-than-2-byte count record, a zero count or a
			// truncated stream returns null instead of the given groups, while an exception still
			// returns them unchanged.
			if (content == null || content.length < 2)
				return null;

			int eMax = Button.bytesToInt(content);
			if (eMax == 0)
				return null;
			
			content = this.store.getRecord(4);
			ByteArrayInputStream in = new ByteArrayInputStream(content);
			RecordParser reader = new RecordParser();
			RecordEntry2[] entries = new RecordEntry2[eMax];
			for (int i=0; i<entries.length; i++)
			{
				// Each entry has a 5-byte header: a type byte read unsigned (0xF5 gives 245, not
				// -11) and a length that Button.combineBytes builds from the other four bytes.
				// That many data bytes follow.
				byte[] header = new byte[5];
				if (readFully(in, header) < 0) 
					return null;
				int id = header[0] & 255;
				int length = Button.combineBytes(header[1], header[2], header[3], header[4]);
				byte[] data = new byte[length];
				if (readFully(in, data) < 0) 
					return null;
				entries[i] = new RecordEntry2();
				entries[i].type = (short)id;
				entries[i].data = data;
			}
			reader.entries = entries;
        
			// bCheckAll is false, so status, VIP, device type, permission and status message stay
			// at 0 or null.
			return parseBuddies(reader, groups, false);
		}
		catch (Throwable t) { }
		finally
		{
			NameParser.closeStore(this.store);
		}
		return groups;
	}

	private static int readFully(InputStream in, byte[] buf) throws IOException
	{
		// Loops because one read may return fewer bytes than asked for. It returns buf.length once
		// the buffer is full and 0 at once for an empty buffer. It returns -1 if the stream ends
		// first: with 3 bytes left, a 5-byte header reads 3, then gets -1.
		int red = 0;
		do
		{
			if (red >= buf.length)
				break;
			int n = in.read(buf, red, buf.length - red);
			if (n < 0)
				return -1;
			red += n;
		} while (true);
		return red;
	}
	
	public static Group[] parseBuddies(RecordParser reader, Group[] groups, boolean bCheckAll)
	{
		// The given groups keep their order at the front and the parsed groups fill the slots
		// after them; when both counts are zero the result is null.
		int nTotal = reader.count((short) 21) + (groups != null ? groups.length : 0);
		Group[] result = null;
		if (nTotal > 0)
		{
			Group groupTmp = null;
			result = new Group[nTotal];
			int i, k;
			short flags;
			String name, idTmp;
			BuddyInfo[] buddies;
			BuddyInfo buddy;
			int nGroups = groups != null ? groups.length : 0;
			int index = 0, indexData = 0, indexBuddy = 0, indexLoop = 0;
			int idx = 0, idx2 = 0, nHandle = 0;
			long lastSeen = 0L;
			short nStatus = 0, nDeviceType = 0, nVIP = 0, nPermission = 0;
			String statusMsg = null;

			if (nGroups > 0)
			{
				for (i=0; i<nGroups; i++)
				{
					result[i] = groups[i];
				}
			}

			index = reader.findFirst((short) 21, 0);
			for (i=nGroups; i<nTotal; i++)
			{
				indexData = index;
				// A group's entries run from its type-21 entry to the next one, and that span
				// bounds the flag and buddy lookups below.
				index = reader.findNext((short) 21, indexData);
				name = reader.getString(indexData);
				result[i] = new Group(name);
				flags = reader.getByte((short) 20, indexData, index, (short)0);
				result[i].setFlags((byte)flags);
				if ((nHandle = reader.count((short) 7, indexData, index)) > 0)
				{
					buddies = new BuddyInfo[nHandle];
					// Each buddy likewise spans from its type-7 entry to the next, and its fields
					// are searched only inside that span; a missing alias falls back to the
					// lowercased id.
					idx = reader.findNext((short) 7, indexData);
					for (k=0; k<nHandle; k++)
					{
						indexLoop = idx;
						idx = reader.findNext((short) 7, indexLoop);
						idTmp = reader.getString(indexLoop).toLowerCase();
						buddies[k] = new BuddyInfo();
						buddies[k].id2 = idTmp;
						String buddyAlias = reader.getString((short) 22, indexLoop, idx);
						buddies[k].alias = buddyAlias != null ? buddyAlias : idTmp;
						nStatus = 0;
						nDeviceType = 0;
						nVIP = 0;
						nPermission = 0;
						statusMsg = null;
						lastSeen = reader.getLong((short) 58, indexLoop, idx, 0L);
						if (bCheckAll)
						{
							nPermission = reader.getByte((short) 62, indexLoop, idx, (short)0);
							if ((idx2 = reader.indexOf((short) 12, indexLoop, idx)) >= 0)
							{
								nStatus = reader.getByte(idx2, (short)0);
								nVIP = reader.getByte((short) 45, indexLoop, idx, (short)0);
								nDeviceType = reader.getByte((short) 38, indexLoop, idx, (short)0);
							}
							statusMsg = reader.getString((short) 13, indexLoop, idx);
						}
						buddies[k].setVipIcon((byte)nVIP);
						buddies[k].setDeviceType((byte)nDeviceType);
						buddies[k].setStatus((byte)nStatus);
						buddies[k].setPermission((byte)nPermission);
						buddies[k].statusMsg = statusMsg;
						buddies[k].lastSeen = lastSeen;
						buddies[k].setProvider((short)0);
					}
					result[i].setChildren(buddies);
				}
			}
  
			// Insertion sort by String.compareTo, so uppercase names come before lowercase. k
			// counts type-1 groups met at i-1, and no group moves below index k. For example, [A
			// (type 1), Zed, Bob] sets k to 1 at i=1; at i=2 Bob swaps below Zed and stops at
			// index 1, giving [A, Bob, Zed].
			for (i=1, k=0; i<result.length; i++)
			{
				if (result[i-1].getType() == 1)
					k++;
				else
				{
					indexBuddy = i;
					while (indexBuddy > k)
					{
						if (!(result[indexBuddy].getName().compareTo(result[indexBuddy-1].getName()) < 0))
							break;
						groupTmp = result[indexBuddy-1];
						result[indexBuddy-1] = result[indexBuddy];
						result[indexBuddy] = groupTmp;
						indexBuddy--;
					}
				}
			}
		}
		return result;
	}

	static
	{
		CalraRel.classLoaded("bwe");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwe");
	}

	public static void staticSuperCleaningRoutine()
	{
		// Clearing the instance makes the next getInstance reopen the store and read the saved
		// user and rank again.
		instance = null;
	}
}
