/*
 * Holds one profile entry, its header, and a list of page and index pairs. It offers copying, a
 * repositioning step that rescales the page indexes, yes-or-no tests on header.type, header.level
 * and state, and two text renderings of timestamp. Every test, array size and array index reads
 * the shared static constants table. The static initializer fills that table before any instance
 * exists, and clears() empties it again. The static side runs a polling loop, runSync. It ticks
 * the game, waits, connects, sends GameScreen.handshake, and on an accepted reply loads messages,
 * a cache list and a catalog table into shared static state.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

/**
 * Instances are plain mutable records with public fields. Other code reads and writes them
 * directly, so nothing here guards against a field being changed between calls. The copy methods
 * return new instances and leave the receiver untouched, except for objects the copy shares by
 * reference.
 */
public final class ProfileRecord {
	/**
	 * Not carried over by copy(), so a copy always has the int default of zero here.
	 */
	public int kind;
	/**
	 * Shared by reference between an instance and its copies, so a change made through one is seen
	 * by all. isPremium, isVip, isTrial, tier and the isValid/isActive tests dereference it with
	 * no null check, so it must be set before they are called.
	 */
	public RemoteClient header;
	/**
	 * May be null, and every method that walks it checks for that first. Each element is cast to
	 * SocketClient6 when read, so an element of any other type makes copy, shiftPositions,
	 * findSlot and hasSlot throw ClassCastException.
	 */
	public SessionClient3 items;
	public int count;
	/**
	 * Private, but copy() still carries it over because the copy is built inside this class.
	 */
	private  int revision;
	public int priority;
	public int status; 
	/**
	 * Read as an absolute millisecond instant by formatDate and as a millisecond duration by
	 * formatElapsed. Zero or a negative value makes both return at once. resetTimestamp sets it to
	 * zero for entries that are not VIP.
	 */
	public long timestamp; 
	public boolean active; 
	public int score; 
	/**
	 * shiftPositions measures its delta from this value. matchesTier compares it with tier().
	 */
	public int position; 
	public int offset; 
	public int limit; 
	public int size; 
	private  int serial; 
	public int depth; 
	/**
	 * Drives isLocked, isWithinRange, isFlagged and the four hasFlag tests. None of them read the
	 * separate locked field below.
	 */
	public int state; 
	public boolean locked; 
	/**
	 * owner, hits and icon are not copied either. A copy starts with null references and a zero
	 * hit count.
	 */
	public RemoteLoader2 owner; 
	public int hits;
	public Image icon;
	/**
	 * Field initializers run on every construction and read the static constants table. If
	 * clears() has set that table to null, creating a ProfileRecord throws NullPointerException
	 * until cinitclone() fills it again. constants[0] evaluates to zero (12 & ~12), so marked
	 * starts false.
	 */
	public boolean marked = constants[0] != 0;
	/**
	 * Starts at constants[0], which is zero. Like marked and stamp, copy() does not carry it over,
	 * so a copy always has the initial value.
	 */
	public int tag = constants[0];
	public long stamp = 0L;

	/**
	 * Builds a new record that shares header but gets its own items list and its own SocketClient6
	 * entries. Changing a copy's pageIndex therefore never touches the original. Each entry's page
	 * object is still shared by reference. Fifteen scalar fields are copied. kind, owner, hits,
	 * icon, marked, tag and stamp are left at their initial values.
	 */
	public ProfileRecord copy() {
		ProfileRecord copy;
		(copy = new ProfileRecord()).header = this.header;
		// A null items list stays null in the copy, so callers can tell "no list" from "empty
		// list".
		if (nonNull(this.items)) {
			// A fresh list is needed because shiftPositions edits pageIndex on the copy's entries.
			// Sharing the original list or its entries would shift the original as well.
			copy.items = new SessionClient3();
			int index = constants[0];
			"".length();
			if (" ".length() << " ".length() == 0) {
				return null;
			}
			// Walks every index from 0 up to items.size() - 1 in order, so the copy keeps the
			// original order. An empty list gives an empty copy.
			while (!greaterEqual(index, this.items.size())) {
				SocketClient6 cloned;
				(cloned = new SocketClient6()).page = ((SocketClient6) this.items.elementAt(index)).page;
				cloned.pageIndex = ((SocketClient6) this.items.elementAt(index)).pageIndex;
				copy.items.addElement(cloned);
				index++;
			}
		}
		// The field-by-field copy must be kept in step with the field list. A new field that is
		// not added here silently takes its default value in every copy.
		copy.count = this.count;
		copy.revision = this.revision;
		copy.priority = this.priority;
		copy.status = this.status;
		copy.timestamp = this.timestamp;
		copy.active = this.active;
		copy.score = this.score;
		copy.position = this.position;
		copy.offset = this.offset;
		copy.limit = this.limit;
		copy.size = this.size;
		copy.serial = this.serial;
		copy.depth = this.depth;
		copy.state = this.state;
		copy.locked = this.locked;
		return copy;
	}

	/**
	 * Returns a copy moved to newPosition and never alters the receiver. Every entry's pageIndex
	 * is shifted by delta times a multiplier that depends on the entry's page.type. delta is
	 * newPosition minus the old position. For example, a move from position 2 to 5 gives delta 3,
	 * so an entry in the group scaled by constants[7] gains 3 * constants[7]. A move back from 5
	 * to 2 gives delta -3 and takes the same amount away.
	 */
	public ProfileRecord shiftPositions(int newPosition) {
		ProfileRecord copy;
		(copy = this.copy()).active = constants[1] != 0;
		int delta;
		// No movement means no entry needs adjusting. The copy is returned with its indexes as
		// they were.
		if (isZero(delta = newPosition - copy.position)) {
			return copy;
		}
		// The position is set on the copy only after the zero check, and before the entries are
		// adjusted. Entry scaling depends only on delta, not on the new value itself.
		copy.position = newPosition;
		// With no items list there is nothing to rescale, and the copy is returned with just its
		// position changed.
		if (nonNull(copy.items)) {
			int index = constants[0];
			"".length();
			if (" ".length() << " ".length() == 0) {
				return null;
			}
			while (!greaterEqual(index, copy.items.size())) {
				SocketClient6 entry;
				// The type tests run as nested groups. The first group whose set contains
				// page.type decides the multiplier. Types constants[2] and constants[3] use
				// constants[12], handled by the outermost else branch below.
				if (notEqualInts((entry = (SocketClient6) copy.items.elementAt(index)).page.type, constants[2])
						&& notEqualInts(entry.page.type, constants[3])) {
					// Types constants[4], constants[5] and constants[6] fall into this group's
					// else branch and are scaled by constants[7].
					if (notEqualInts(entry.page.type, constants[4]) && notEqualInts(entry.page.type, constants[5])
							&& notEqualInts(entry.page.type, constants[6])) {
						// Types constants[7] through constants[15] form the third group, scaled by
						// constants[25] in its else branch.
						if (notEqualInts(entry.page.type, constants[7]) && notEqualInts(entry.page.type, constants[8])
								&& notEqualInts(entry.page.type, constants[9]) && notEqualInts(entry.page.type, constants[10])
								&& notEqualInts(entry.page.type, constants[11]) && notEqualInts(entry.page.type, constants[12])
								&& notEqualInts(entry.page.type, constants[13]) && notEqualInts(entry.page.type, constants[14])
								&& notEqualInts(entry.page.type, constants[15])) {
							// Types constants[16] through constants[21] form the fourth group,
							// scaled by constants[24] in its else branch.
							if (notEqualInts(entry.page.type, constants[16]) && notEqualInts(entry.page.type, constants[17])
									&& notEqualInts(entry.page.type, constants[18]) && notEqualInts(entry.page.type, constants[19])
									&& notEqualInts(entry.page.type, constants[20])
									&& notEqualInts(entry.page.type, constants[21])) {
								// Only type constants[22] is shifted here, by constants[23] per
								// step of delta. Any type not named in one of the sets keeps its
								// pageIndex unchanged.
								if (equalInts(entry.page.type, constants[22])) {
									// pageIndex is an int and is not clamped. A large delta times
									// the multiplier can wrap around or go negative, and nothing
									// here prevents that.
									entry.pageIndex += delta * constants[23];
									"".length();
									if (-" ".length() >= " ".length() << " ".length()) {
										return null;
									}
								}
							} else {
								// Fourth group: the index moves by delta * constants[24].
								entry.pageIndex += delta * constants[24];
								"".length();
								if ("   ".length() <= " ".length()) {
									return null;
								}
							}
						} else {
							// Third group: the index moves by delta * constants[25].
							entry.pageIndex += delta * constants[25];
							"".length();
							if (-" ".length() > " ".length() << " ".length()) {
								return null;
							}
						}
					} else {
						// Second group: the index moves by delta * constants[7].
						entry.pageIndex += delta * constants[7];
						"".length();
						if ("   ".length() < 0) {
							return null;
						}
					}
				} else {
					// First group: the index moves by delta * constants[12].
					entry.pageIndex += delta * constants[12];
				}
				index++;
			}
			return copy;
		}
		return copy;
	}

	/**
	 * True when header.type lies in the closed range 0 to constants[12], both ends included.
	 * constants[1] is one and constants[0] is zero, so the two returns are plain true and false. A
	 * null header throws NullPointerException.
	 */
	public boolean isPremium() {
		if (nonNegative(this.header.type) && lessEqual(this.header.type, constants[12])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * True when header.type lies in the closed range constants[26] to constants[27].
	 * resetTimestamp keeps the timestamp only when this test holds.
	 */
	public boolean isVip() {
		if (lessEqual(constants[26], this.header.type) && lessEqual(this.header.type, constants[27])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * True only for one exact header.type value, constants[28].
	 */
	public boolean isTrial() {
		if (equalInts(this.header.type, constants[28])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Renders timestamp as day, month, year, hour and minute in the time zone whose name is
	 * decrypted below. Five separators sit between the numbers and a suffix follows the minute.
	 * The numbers are appended as plain ints with no zero padding, so minute 5 shows as "5". All
	 * key and data arrays are rebuilt and decrypted again on every call, so the cost is paid each
	 * time the date is shown.
	 */
	public String formatDate() {
		// Zero or negative timestamps produce Assets.emptyText. This is also what a record gets
		// after resetTimestamp has cleared it.
		if (nonPositive(compareLongs(this.timestamp, 0L))) {
			return Assets.emptyText;
		}
		Calendar calendar;
		// cal and calendar name the same Calendar object, so the time zone set through cal affects
		// every field read through calendar.
		Calendar cal = calendar = Calendar.getInstance();
		// Each text used here is built the same way. A key array and a data array are filled in
		// pairs, a constants[0] byte followed by a value byte. Both are passed through
		// StringCodec.pairsToString, and the two results go to StringCodec.decryptBlowfish. Only
		// that call's return value is used.
		byte[] zoneKeyBytes = new byte[constants[22]];
		zoneKeyBytes[constants[0]] = (byte) constants[0];
		zoneKeyBytes[constants[1]] = (byte) constants[29];
		zoneKeyBytes[constants[30]] = (byte) constants[0];
		zoneKeyBytes[constants[23]] = (byte) constants[29];
		zoneKeyBytes[constants[31]] = (byte) constants[0];
		zoneKeyBytes[constants[25]] = (byte) constants[32];
		zoneKeyBytes[constants[2]] = (byte) constants[0];
		zoneKeyBytes[constants[3]] = (byte) constants[33];
		zoneKeyBytes[constants[4]] = (byte) constants[0];
		zoneKeyBytes[constants[5]] = (byte) constants[34];
		zoneKeyBytes[constants[7]] = (byte) constants[0];
		zoneKeyBytes[constants[8]] = (byte) constants[35];
		zoneKeyBytes[constants[9]] = (byte) constants[0];
		zoneKeyBytes[constants[10]] = (byte) constants[36];
		zoneKeyBytes[constants[11]] = (byte) constants[0];
		zoneKeyBytes[constants[12]] = (byte) constants[37];
		String zoneKey = StringCodec.pairsToString(zoneKeyBytes);
		byte[] zoneDataBytes = new byte[constants[19]];
		zoneDataBytes[constants[0]] = (byte) constants[0];
		zoneDataBytes[constants[1]] = (byte) constants[38];
		zoneDataBytes[constants[30]] = (byte) constants[0];
		zoneDataBytes[constants[23]] = (byte) constants[39];
		zoneDataBytes[constants[31]] = (byte) constants[0];
		zoneDataBytes[constants[25]] = (byte) constants[40];
		zoneDataBytes[constants[2]] = (byte) constants[0];
		zoneDataBytes[constants[3]] = (byte) constants[41];
		zoneDataBytes[constants[4]] = (byte) constants[0];
		zoneDataBytes[constants[5]] = (byte) constants[42];
		zoneDataBytes[constants[7]] = (byte) constants[0];
		zoneDataBytes[constants[8]] = (byte) constants[43];
		zoneDataBytes[constants[9]] = (byte) constants[0];
		zoneDataBytes[constants[10]] = (byte) constants[44];
		zoneDataBytes[constants[11]] = (byte) constants[0];
		zoneDataBytes[constants[12]] = (byte) constants[45];
		zoneDataBytes[constants[22]] = (byte) constants[0];
		zoneDataBytes[constants[13]] = (byte) constants[46];
		zoneDataBytes[constants[14]] = (byte) constants[0];
		zoneDataBytes[constants[6]] = (byte) constants[47];
		zoneDataBytes[constants[15]] = (byte) constants[0];
		zoneDataBytes[constants[16]] = (byte) constants[48];
		zoneDataBytes[constants[17]] = (byte) constants[0];
		zoneDataBytes[constants[18]] = (byte) constants[49];
		// The time zone must be in place before setTime and the field reads. Fields read earlier
		// would reflect the Calendar's default zone instead.
		cal.setTimeZone(TimeZone.getTimeZone(StringCodec.decryptBlowfish(zoneKey, StringCodec.pairsToString(zoneDataBytes))));
		calendar.setTime(new Date(this.timestamp));
		// The Calendar field numbers come from the constants table. The local names show which
		// field each read is taken for.
		int hour = calendar.get(constants[8]);
		int min = calendar.get(constants[9]);
		int day = calendar.get(constants[25]);
		// The month value is raised by constants[1], which is one, before it is shown. The other
		// fields are shown as read.
		int month = calendar.get(constants[30]) + constants[1];
		int year = calendar.get(constants[1]);
		// The day goes first, then separators and the remaining numbers are appended in turn. Each
		// append call returns the same builder, so withMonth, withYear, withHour and withMinute
		// all refer to this one object.
		StringBuilder builder = new StringBuilder(String.valueOf(day));
		byte[] daySepKeyBytes = new byte[constants[22]];
		daySepKeyBytes[constants[0]] = (byte) constants[0];
		daySepKeyBytes[constants[1]] = (byte) constants[50];
		daySepKeyBytes[constants[30]] = (byte) constants[0];
		daySepKeyBytes[constants[23]] = (byte) constants[51];
		daySepKeyBytes[constants[31]] = (byte) constants[0];
		daySepKeyBytes[constants[25]] = (byte) constants[29];
		daySepKeyBytes[constants[2]] = (byte) constants[0];
		daySepKeyBytes[constants[3]] = (byte) constants[43];
		daySepKeyBytes[constants[4]] = (byte) constants[0];
		daySepKeyBytes[constants[5]] = (byte) constants[52];
		daySepKeyBytes[constants[7]] = (byte) constants[0];
		daySepKeyBytes[constants[8]] = (byte) constants[51];
		daySepKeyBytes[constants[9]] = (byte) constants[0];
		daySepKeyBytes[constants[10]] = (byte) constants[33];
		daySepKeyBytes[constants[11]] = (byte) constants[0];
		daySepKeyBytes[constants[12]] = (byte) constants[35];
		String daySepKey = StringCodec.pairsToString(daySepKeyBytes);
		byte[] daySepDataBytes = new byte[constants[19]];
		daySepDataBytes[constants[0]] = (byte) constants[0];
		daySepDataBytes[constants[1]] = (byte) constants[53];
		daySepDataBytes[constants[30]] = (byte) constants[0];
		daySepDataBytes[constants[23]] = (byte) constants[54];
		daySepDataBytes[constants[31]] = (byte) constants[0];
		daySepDataBytes[constants[25]] = (byte) constants[55];
		daySepDataBytes[constants[2]] = (byte) constants[0];
		daySepDataBytes[constants[3]] = (byte) constants[45];
		daySepDataBytes[constants[4]] = (byte) constants[0];
		daySepDataBytes[constants[5]] = (byte) constants[56];
		daySepDataBytes[constants[7]] = (byte) constants[0];
		daySepDataBytes[constants[8]] = (byte) constants[35];
		daySepDataBytes[constants[9]] = (byte) constants[0];
		daySepDataBytes[constants[10]] = (byte) constants[57];
		daySepDataBytes[constants[11]] = (byte) constants[0];
		daySepDataBytes[constants[12]] = (byte) constants[58];
		daySepDataBytes[constants[22]] = (byte) constants[0];
		daySepDataBytes[constants[13]] = (byte) constants[44];
		daySepDataBytes[constants[14]] = (byte) constants[0];
		daySepDataBytes[constants[6]] = (byte) constants[40];
		daySepDataBytes[constants[15]] = (byte) constants[0];
		daySepDataBytes[constants[16]] = (byte) constants[59];
		daySepDataBytes[constants[17]] = (byte) constants[0];
		daySepDataBytes[constants[18]] = (byte) constants[49];
		// The key and data arrays for this separator match the month separator's arrays exactly,
		// so the same text sits between day and month as between month and year.
		StringBuilder withMonth = builder.append(StringCodec.decryptBlowfish(daySepKey, StringCodec.pairsToString(daySepDataBytes)))
				.append(month);
		byte[] monthSepKeyBytes = new byte[constants[22]];
		monthSepKeyBytes[constants[0]] = (byte) constants[0];
		monthSepKeyBytes[constants[1]] = (byte) constants[50];
		monthSepKeyBytes[constants[30]] = (byte) constants[0];
		monthSepKeyBytes[constants[23]] = (byte) constants[51];
		monthSepKeyBytes[constants[31]] = (byte) constants[0];
		monthSepKeyBytes[constants[25]] = (byte) constants[29];
		monthSepKeyBytes[constants[2]] = (byte) constants[0];
		monthSepKeyBytes[constants[3]] = (byte) constants[43];
		monthSepKeyBytes[constants[4]] = (byte) constants[0];
		monthSepKeyBytes[constants[5]] = (byte) constants[52];
		monthSepKeyBytes[constants[7]] = (byte) constants[0];
		monthSepKeyBytes[constants[8]] = (byte) constants[51];
		monthSepKeyBytes[constants[9]] = (byte) constants[0];
		monthSepKeyBytes[constants[10]] = (byte) constants[33];
		monthSepKeyBytes[constants[11]] = (byte) constants[0];
		monthSepKeyBytes[constants[12]] = (byte) constants[35];
		String monthSepKey = StringCodec.pairsToString(monthSepKeyBytes);
		byte[] monthSepDataBytes = new byte[constants[19]];
		monthSepDataBytes[constants[0]] = (byte) constants[0];
		monthSepDataBytes[constants[1]] = (byte) constants[53];
		monthSepDataBytes[constants[30]] = (byte) constants[0];
		monthSepDataBytes[constants[23]] = (byte) constants[54];
		monthSepDataBytes[constants[31]] = (byte) constants[0];
		monthSepDataBytes[constants[25]] = (byte) constants[55];
		monthSepDataBytes[constants[2]] = (byte) constants[0];
		monthSepDataBytes[constants[3]] = (byte) constants[45];
		monthSepDataBytes[constants[4]] = (byte) constants[0];
		monthSepDataBytes[constants[5]] = (byte) constants[56];
		monthSepDataBytes[constants[7]] = (byte) constants[0];
		monthSepDataBytes[constants[8]] = (byte) constants[35];
		monthSepDataBytes[constants[9]] = (byte) constants[0];
		monthSepDataBytes[constants[10]] = (byte) constants[57];
		monthSepDataBytes[constants[11]] = (byte) constants[0];
		monthSepDataBytes[constants[12]] = (byte) constants[58];
		monthSepDataBytes[constants[22]] = (byte) constants[0];
		monthSepDataBytes[constants[13]] = (byte) constants[44];
		monthSepDataBytes[constants[14]] = (byte) constants[0];
		monthSepDataBytes[constants[6]] = (byte) constants[40];
		monthSepDataBytes[constants[15]] = (byte) constants[0];
		monthSepDataBytes[constants[16]] = (byte) constants[59];
		monthSepDataBytes[constants[17]] = (byte) constants[0];
		monthSepDataBytes[constants[18]] = (byte) constants[49];
		// This separator uses the same key and data arrays as the one formatElapsed puts between
		// the count and the unit word.
		StringBuilder withYear = withMonth
				.append(StringCodec.decryptBlowfish(monthSepKey, StringCodec.pairsToString(monthSepDataBytes))).append(year);
		byte[] yearSepKeyBytes = new byte[constants[22]];
		yearSepKeyBytes[constants[0]] = (byte) constants[0];
		yearSepKeyBytes[constants[1]] = (byte) constants[41];
		yearSepKeyBytes[constants[30]] = (byte) constants[0];
		yearSepKeyBytes[constants[23]] = (byte) constants[34];
		yearSepKeyBytes[constants[31]] = (byte) constants[0];
		yearSepKeyBytes[constants[25]] = (byte) constants[51];
		yearSepKeyBytes[constants[2]] = (byte) constants[0];
		yearSepKeyBytes[constants[3]] = (byte) constants[37];
		yearSepKeyBytes[constants[4]] = (byte) constants[0];
		yearSepKeyBytes[constants[5]] = (byte) constants[43];
		yearSepKeyBytes[constants[7]] = (byte) constants[0];
		yearSepKeyBytes[constants[8]] = (byte) constants[60];
		yearSepKeyBytes[constants[9]] = (byte) constants[0];
		yearSepKeyBytes[constants[10]] = (byte) constants[61];
		yearSepKeyBytes[constants[11]] = (byte) constants[0];
		yearSepKeyBytes[constants[12]] = (byte) constants[36];
		String yearSepKey = StringCodec.pairsToString(yearSepKeyBytes);
		byte[] yearSepDataBytes = new byte[constants[19]];
		yearSepDataBytes[constants[0]] = (byte) constants[0];
		yearSepDataBytes[constants[1]] = (byte) constants[46];
		yearSepDataBytes[constants[30]] = (byte) constants[0];
		yearSepDataBytes[constants[23]] = (byte) constants[38];
		yearSepDataBytes[constants[31]] = (byte) constants[0];
		yearSepDataBytes[constants[25]] = (byte) constants[62];
		yearSepDataBytes[constants[2]] = (byte) constants[0];
		yearSepDataBytes[constants[3]] = (byte) constants[63];
		yearSepDataBytes[constants[4]] = (byte) constants[0];
		yearSepDataBytes[constants[5]] = (byte) constants[34];
		yearSepDataBytes[constants[7]] = (byte) constants[0];
		yearSepDataBytes[constants[8]] = (byte) constants[64];
		yearSepDataBytes[constants[9]] = (byte) constants[0];
		yearSepDataBytes[constants[10]] = (byte) constants[65];
		yearSepDataBytes[constants[11]] = (byte) constants[0];
		yearSepDataBytes[constants[12]] = (byte) constants[66];
		yearSepDataBytes[constants[22]] = (byte) constants[0];
		yearSepDataBytes[constants[13]] = (byte) constants[67];
		yearSepDataBytes[constants[14]] = (byte) constants[0];
		yearSepDataBytes[constants[6]] = (byte) constants[44];
		yearSepDataBytes[constants[15]] = (byte) constants[0];
		yearSepDataBytes[constants[16]] = (byte) constants[68];
		yearSepDataBytes[constants[17]] = (byte) constants[0];
		yearSepDataBytes[constants[18]] = (byte) constants[49];
		// The separator between hour and minute comes from its own key and data pair, distinct
		// from the date separators.
		StringBuilder withHour = withYear
				.append(StringCodec.decryptBlowfish(yearSepKey, StringCodec.pairsToString(yearSepDataBytes))).append(hour);
		byte[] hourSepKeyBytes = new byte[constants[22]];
		hourSepKeyBytes[constants[0]] = (byte) constants[0];
		hourSepKeyBytes[constants[1]] = (byte) constants[51];
		hourSepKeyBytes[constants[30]] = (byte) constants[0];
		hourSepKeyBytes[constants[23]] = (byte) constants[51];
		hourSepKeyBytes[constants[31]] = (byte) constants[0];
		hourSepKeyBytes[constants[25]] = (byte) constants[51];
		hourSepKeyBytes[constants[2]] = (byte) constants[0];
		hourSepKeyBytes[constants[3]] = (byte) constants[37];
		hourSepKeyBytes[constants[4]] = (byte) constants[0];
		hourSepKeyBytes[constants[5]] = (byte) constants[69];
		hourSepKeyBytes[constants[7]] = (byte) constants[0];
		hourSepKeyBytes[constants[8]] = (byte) constants[32];
		hourSepKeyBytes[constants[9]] = (byte) constants[0];
		hourSepKeyBytes[constants[10]] = (byte) constants[35];
		hourSepKeyBytes[constants[11]] = (byte) constants[0];
		hourSepKeyBytes[constants[12]] = (byte) constants[34];
		String hourSepKey = StringCodec.pairsToString(hourSepKeyBytes);
		byte[] hourSepDataBytes = new byte[constants[19]];
		hourSepDataBytes[constants[0]] = (byte) constants[0];
		hourSepDataBytes[constants[1]] = (byte) constants[70];
		hourSepDataBytes[constants[30]] = (byte) constants[0];
		hourSepDataBytes[constants[23]] = (byte) constants[44];
		hourSepDataBytes[constants[31]] = (byte) constants[0];
		hourSepDataBytes[constants[25]] = (byte) constants[62];
		hourSepDataBytes[constants[2]] = (byte) constants[0];
		hourSepDataBytes[constants[3]] = (byte) constants[71];
		hourSepDataBytes[constants[4]] = (byte) constants[0];
		hourSepDataBytes[constants[5]] = (byte) constants[60];
		hourSepDataBytes[constants[7]] = (byte) constants[0];
		hourSepDataBytes[constants[8]] = (byte) constants[33];
		hourSepDataBytes[constants[9]] = (byte) constants[0];
		hourSepDataBytes[constants[10]] = (byte) constants[35];
		hourSepDataBytes[constants[11]] = (byte) constants[0];
		hourSepDataBytes[constants[12]] = (byte) constants[41];
		hourSepDataBytes[constants[22]] = (byte) constants[0];
		hourSepDataBytes[constants[13]] = (byte) constants[72];
		hourSepDataBytes[constants[14]] = (byte) constants[0];
		hourSepDataBytes[constants[6]] = (byte) constants[68];
		hourSepDataBytes[constants[15]] = (byte) constants[0];
		hourSepDataBytes[constants[16]] = (byte) constants[73];
		hourSepDataBytes[constants[17]] = (byte) constants[0];
		hourSepDataBytes[constants[18]] = (byte) constants[49];
		StringBuilder withMinute = withHour
				.append(StringCodec.decryptBlowfish(hourSepKey, StringCodec.pairsToString(hourSepDataBytes))).append(min);
		byte[] suffixKeyBytes = new byte[constants[22]];
		suffixKeyBytes[constants[0]] = (byte) constants[0];
		suffixKeyBytes[constants[1]] = (byte) constants[35];
		suffixKeyBytes[constants[30]] = (byte) constants[0];
		suffixKeyBytes[constants[23]] = (byte) constants[34];
		suffixKeyBytes[constants[31]] = (byte) constants[0];
		suffixKeyBytes[constants[25]] = (byte) constants[29];
		suffixKeyBytes[constants[2]] = (byte) constants[0];
		suffixKeyBytes[constants[3]] = (byte) constants[61];
		suffixKeyBytes[constants[4]] = (byte) constants[0];
		suffixKeyBytes[constants[5]] = (byte) constants[52];
		suffixKeyBytes[constants[7]] = (byte) constants[0];
		suffixKeyBytes[constants[8]] = (byte) constants[51];
		suffixKeyBytes[constants[9]] = (byte) constants[0];
		suffixKeyBytes[constants[10]] = (byte) constants[36];
		suffixKeyBytes[constants[11]] = (byte) constants[0];
		suffixKeyBytes[constants[12]] = (byte) constants[60];
		String suffixKey = StringCodec.pairsToString(suffixKeyBytes);
		byte[] suffixDataBytes = new byte[constants[19]];
		suffixDataBytes[constants[0]] = (byte) constants[0];
		suffixDataBytes[constants[1]] = (byte) constants[68];
		suffixDataBytes[constants[30]] = (byte) constants[0];
		suffixDataBytes[constants[23]] = (byte) constants[74];
		suffixDataBytes[constants[31]] = (byte) constants[0];
		suffixDataBytes[constants[25]] = (byte) constants[75];
		suffixDataBytes[constants[2]] = (byte) constants[0];
		suffixDataBytes[constants[3]] = (byte) constants[42];
		suffixDataBytes[constants[4]] = (byte) constants[0];
		suffixDataBytes[constants[5]] = (byte) constants[45];
		suffixDataBytes[constants[7]] = (byte) constants[0];
		suffixDataBytes[constants[8]] = (byte) constants[76];
		suffixDataBytes[constants[9]] = (byte) constants[0];
		suffixDataBytes[constants[10]] = (byte) constants[58];
		suffixDataBytes[constants[11]] = (byte) constants[0];
		suffixDataBytes[constants[12]] = (byte) constants[68];
		suffixDataBytes[constants[22]] = (byte) constants[0];
		suffixDataBytes[constants[13]] = (byte) constants[54];
		suffixDataBytes[constants[14]] = (byte) constants[0];
		suffixDataBytes[constants[6]] = (byte) constants[43];
		suffixDataBytes[constants[15]] = (byte) constants[0];
		suffixDataBytes[constants[16]] = (byte) constants[32];
		suffixDataBytes[constants[17]] = (byte) constants[0];
		suffixDataBytes[constants[18]] = (byte) constants[49];
		// A final decrypted suffix follows the minute. The result is the builder's full contents
		// turned into a String.
		return String.valueOf(withMinute
				.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.pairsToString(suffixDataBytes))));
	}

	/**
	 * Renders timestamp, read as milliseconds, as a whole count of the largest fitting unit. The
	 * units are 30-day months, 7-day weeks, days, hours or minutes, each followed by a separator
	 * and the unit word from Assets. The counts come from integer division, so they round down.
	 * For example, 700,000,000 ms is 700,000 s. That is below 2,592,000 but at least 604,800, so
	 * the result is "1" plus the separator plus Assets.weekUnit.
	 */
	public String formatElapsed() {
		// Zero or negative durations give Assets.emptyText, as in formatDate.
		if (nonPositive(compareLongValues(this.timestamp, 0L))) {
			return Assets.emptyText;
		}
		// The checks run from the largest unit down and the first one met returns. This order
		// keeps a smaller unit from winning. 2,592,000 seconds is thirty days.
		if (nonNegative(compareLongValues(this.timestamp / 1000L, 2592000L))) {
			// The same seconds value is divided again by the unit length. For example, 5,184,000 s
			// over 2,592,000 gives 2.
			StringBuilder builder = new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L));
			byte[] unitKeyBytes = new byte[constants[22]];
			unitKeyBytes[constants[0]] = (byte) constants[0];
			unitKeyBytes[constants[1]] = (byte) constants[41];
			unitKeyBytes[constants[30]] = (byte) constants[0];
			unitKeyBytes[constants[23]] = (byte) constants[34];
			unitKeyBytes[constants[31]] = (byte) constants[0];
			unitKeyBytes[constants[25]] = (byte) constants[51];
			unitKeyBytes[constants[2]] = (byte) constants[0];
			unitKeyBytes[constants[3]] = (byte) constants[37];
			unitKeyBytes[constants[4]] = (byte) constants[0];
			unitKeyBytes[constants[5]] = (byte) constants[43];
			unitKeyBytes[constants[7]] = (byte) constants[0];
			unitKeyBytes[constants[8]] = (byte) constants[60];
			unitKeyBytes[constants[9]] = (byte) constants[0];
			unitKeyBytes[constants[10]] = (byte) constants[61];
			unitKeyBytes[constants[11]] = (byte) constants[0];
			unitKeyBytes[constants[12]] = (byte) constants[36];
			String unitKey = StringCodec.pairsToString(unitKeyBytes);
			byte[] unitDataBytes = new byte[constants[19]];
			unitDataBytes[constants[0]] = (byte) constants[0];
			unitDataBytes[constants[1]] = (byte) constants[46];
			unitDataBytes[constants[30]] = (byte) constants[0];
			unitDataBytes[constants[23]] = (byte) constants[38];
			unitDataBytes[constants[31]] = (byte) constants[0];
			unitDataBytes[constants[25]] = (byte) constants[62];
			unitDataBytes[constants[2]] = (byte) constants[0];
			unitDataBytes[constants[3]] = (byte) constants[63];
			unitDataBytes[constants[4]] = (byte) constants[0];
			unitDataBytes[constants[5]] = (byte) constants[34];
			unitDataBytes[constants[7]] = (byte) constants[0];
			unitDataBytes[constants[8]] = (byte) constants[64];
			unitDataBytes[constants[9]] = (byte) constants[0];
			unitDataBytes[constants[10]] = (byte) constants[65];
			unitDataBytes[constants[11]] = (byte) constants[0];
			unitDataBytes[constants[12]] = (byte) constants[66];
			unitDataBytes[constants[22]] = (byte) constants[0];
			unitDataBytes[constants[13]] = (byte) constants[67];
			unitDataBytes[constants[14]] = (byte) constants[0];
			unitDataBytes[constants[6]] = (byte) constants[44];
			unitDataBytes[constants[15]] = (byte) constants[0];
			unitDataBytes[constants[16]] = (byte) constants[68];
			unitDataBytes[constants[17]] = (byte) constants[0];
			unitDataBytes[constants[18]] = (byte) constants[49];
			return String.valueOf(builder.append(StringCodec.decryptBlowfish(unitKey, StringCodec.pairsToString(unitDataBytes)))
					.append(Assets.monthUnit));
		}
		// 604,800 seconds is seven days, reached only when the duration is under thirty days.
		if (nonNegative(compareLongValues(this.timestamp / 1000L, 604800L))) {
			StringBuilder builder = new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L));
			byte[] unitKeyBytes = new byte[constants[22]];
			unitKeyBytes[constants[0]] = (byte) constants[0];
			unitKeyBytes[constants[1]] = (byte) constants[41];
			unitKeyBytes[constants[30]] = (byte) constants[0];
			unitKeyBytes[constants[23]] = (byte) constants[34];
			unitKeyBytes[constants[31]] = (byte) constants[0];
			unitKeyBytes[constants[25]] = (byte) constants[51];
			unitKeyBytes[constants[2]] = (byte) constants[0];
			unitKeyBytes[constants[3]] = (byte) constants[37];
			unitKeyBytes[constants[4]] = (byte) constants[0];
			unitKeyBytes[constants[5]] = (byte) constants[43];
			unitKeyBytes[constants[7]] = (byte) constants[0];
			unitKeyBytes[constants[8]] = (byte) constants[60];
			unitKeyBytes[constants[9]] = (byte) constants[0];
			unitKeyBytes[constants[10]] = (byte) constants[61];
			unitKeyBytes[constants[11]] = (byte) constants[0];
			unitKeyBytes[constants[12]] = (byte) constants[36];
			String unitKey = StringCodec.pairsToString(unitKeyBytes);
			byte[] unitDataBytes = new byte[constants[19]];
			unitDataBytes[constants[0]] = (byte) constants[0];
			unitDataBytes[constants[1]] = (byte) constants[46];
			unitDataBytes[constants[30]] = (byte) constants[0];
			unitDataBytes[constants[23]] = (byte) constants[38];
			unitDataBytes[constants[31]] = (byte) constants[0];
			unitDataBytes[constants[25]] = (byte) constants[62];
			unitDataBytes[constants[2]] = (byte) constants[0];
			unitDataBytes[constants[3]] = (byte) constants[63];
			unitDataBytes[constants[4]] = (byte) constants[0];
			unitDataBytes[constants[5]] = (byte) constants[34];
			unitDataBytes[constants[7]] = (byte) constants[0];
			unitDataBytes[constants[8]] = (byte) constants[64];
			unitDataBytes[constants[9]] = (byte) constants[0];
			unitDataBytes[constants[10]] = (byte) constants[65];
			unitDataBytes[constants[11]] = (byte) constants[0];
			unitDataBytes[constants[12]] = (byte) constants[66];
			unitDataBytes[constants[22]] = (byte) constants[0];
			unitDataBytes[constants[13]] = (byte) constants[67];
			unitDataBytes[constants[14]] = (byte) constants[0];
			unitDataBytes[constants[6]] = (byte) constants[44];
			unitDataBytes[constants[15]] = (byte) constants[0];
			unitDataBytes[constants[16]] = (byte) constants[68];
			unitDataBytes[constants[17]] = (byte) constants[0];
			unitDataBytes[constants[18]] = (byte) constants[49];
			return String.valueOf(builder.append(StringCodec.decryptBlowfish(unitKey, StringCodec.pairsToString(unitDataBytes)))
					.append(Assets.weekUnit));
		}
		// 86,400 seconds is one day. For example, 90,000,000 ms is 90,000 s, which gives "1"
		// followed by Assets.dayUnit.
		if (nonNegative(compareLongValues(this.timestamp / 1000L, 86400L))) {
			StringBuilder builder = new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L));
			byte[] unitKeyBytes = new byte[constants[22]];
			unitKeyBytes[constants[0]] = (byte) constants[0];
			unitKeyBytes[constants[1]] = (byte) constants[41];
			unitKeyBytes[constants[30]] = (byte) constants[0];
			unitKeyBytes[constants[23]] = (byte) constants[34];
			unitKeyBytes[constants[31]] = (byte) constants[0];
			unitKeyBytes[constants[25]] = (byte) constants[51];
			unitKeyBytes[constants[2]] = (byte) constants[0];
			unitKeyBytes[constants[3]] = (byte) constants[37];
			unitKeyBytes[constants[4]] = (byte) constants[0];
			unitKeyBytes[constants[5]] = (byte) constants[43];
			unitKeyBytes[constants[7]] = (byte) constants[0];
			unitKeyBytes[constants[8]] = (byte) constants[60];
			unitKeyBytes[constants[9]] = (byte) constants[0];
			unitKeyBytes[constants[10]] = (byte) constants[61];
			unitKeyBytes[constants[11]] = (byte) constants[0];
			unitKeyBytes[constants[12]] = (byte) constants[36];
			String unitKey = StringCodec.pairsToString(unitKeyBytes);
			byte[] unitDataBytes = new byte[constants[19]];
			unitDataBytes[constants[0]] = (byte) constants[0];
			unitDataBytes[constants[1]] = (byte) constants[46];
			unitDataBytes[constants[30]] = (byte) constants[0];
			unitDataBytes[constants[23]] = (byte) constants[38];
			unitDataBytes[constants[31]] = (byte) constants[0];
			unitDataBytes[constants[25]] = (byte) constants[62];
			unitDataBytes[constants[2]] = (byte) constants[0];
			unitDataBytes[constants[3]] = (byte) constants[63];
			unitDataBytes[constants[4]] = (byte) constants[0];
			unitDataBytes[constants[5]] = (byte) constants[34];
			unitDataBytes[constants[7]] = (byte) constants[0];
			unitDataBytes[constants[8]] = (byte) constants[64];
			unitDataBytes[constants[9]] = (byte) constants[0];
			unitDataBytes[constants[10]] = (byte) constants[65];
			unitDataBytes[constants[11]] = (byte) constants[0];
			unitDataBytes[constants[12]] = (byte) constants[66];
			unitDataBytes[constants[22]] = (byte) constants[0];
			unitDataBytes[constants[13]] = (byte) constants[67];
			unitDataBytes[constants[14]] = (byte) constants[0];
			unitDataBytes[constants[6]] = (byte) constants[44];
			unitDataBytes[constants[15]] = (byte) constants[0];
			unitDataBytes[constants[16]] = (byte) constants[68];
			unitDataBytes[constants[17]] = (byte) constants[0];
			unitDataBytes[constants[18]] = (byte) constants[49];
			return String.valueOf(builder.append(StringCodec.decryptBlowfish(unitKey, StringCodec.pairsToString(unitDataBytes)))
					.append(Assets.dayUnit));
		}
		// 3,600 seconds is one hour. For example, 7,300,000 ms is 7,300 s, and 7300 / 3600 gives 2
		// hours.
		if (nonNegative(compareLongValues(this.timestamp / 1000L, 3600L))) {
			StringBuilder builder = new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L));
			byte[] unitKeyBytes = new byte[constants[22]];
			unitKeyBytes[constants[0]] = (byte) constants[0];
			unitKeyBytes[constants[1]] = (byte) constants[41];
			unitKeyBytes[constants[30]] = (byte) constants[0];
			unitKeyBytes[constants[23]] = (byte) constants[34];
			unitKeyBytes[constants[31]] = (byte) constants[0];
			unitKeyBytes[constants[25]] = (byte) constants[51];
			unitKeyBytes[constants[2]] = (byte) constants[0];
			unitKeyBytes[constants[3]] = (byte) constants[37];
			unitKeyBytes[constants[4]] = (byte) constants[0];
			unitKeyBytes[constants[5]] = (byte) constants[43];
			unitKeyBytes[constants[7]] = (byte) constants[0];
			unitKeyBytes[constants[8]] = (byte) constants[60];
			unitKeyBytes[constants[9]] = (byte) constants[0];
			unitKeyBytes[constants[10]] = (byte) constants[61];
			unitKeyBytes[constants[11]] = (byte) constants[0];
			unitKeyBytes[constants[12]] = (byte) constants[36];
			String unitKey = StringCodec.pairsToString(unitKeyBytes);
			byte[] unitDataBytes = new byte[constants[19]];
			unitDataBytes[constants[0]] = (byte) constants[0];
			unitDataBytes[constants[1]] = (byte) constants[46];
			unitDataBytes[constants[30]] = (byte) constants[0];
			unitDataBytes[constants[23]] = (byte) constants[38];
			unitDataBytes[constants[31]] = (byte) constants[0];
			unitDataBytes[constants[25]] = (byte) constants[62];
			unitDataBytes[constants[2]] = (byte) constants[0];
			unitDataBytes[constants[3]] = (byte) constants[63];
			unitDataBytes[constants[4]] = (byte) constants[0];
			unitDataBytes[constants[5]] = (byte) constants[34];
			unitDataBytes[constants[7]] = (byte) constants[0];
			unitDataBytes[constants[8]] = (byte) constants[64];
			unitDataBytes[constants[9]] = (byte) constants[0];
			unitDataBytes[constants[10]] = (byte) constants[65];
			unitDataBytes[constants[11]] = (byte) constants[0];
			unitDataBytes[constants[12]] = (byte) constants[66];
			unitDataBytes[constants[22]] = (byte) constants[0];
			unitDataBytes[constants[13]] = (byte) constants[67];
			unitDataBytes[constants[14]] = (byte) constants[0];
			unitDataBytes[constants[6]] = (byte) constants[44];
			unitDataBytes[constants[15]] = (byte) constants[0];
			unitDataBytes[constants[16]] = (byte) constants[68];
			unitDataBytes[constants[17]] = (byte) constants[0];
			unitDataBytes[constants[18]] = (byte) constants[49];
			return String.valueOf(builder.append(StringCodec.decryptBlowfish(unitKey, StringCodec.pairsToString(unitDataBytes)))
					.append(Assets.hourUnit));
		}
		String result;
		// Durations from one minute up to one hour end here. Anything shorter skips the block and
		// gets an empty string.
		if (nonNegative(compareLongValues(this.timestamp / 1000L, 60L))) {
			StringBuilder builder = new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L));
			byte[] unitKeyBytes = new byte[constants[22]];
			unitKeyBytes[constants[0]] = (byte) constants[0];
			unitKeyBytes[constants[1]] = (byte) constants[41];
			unitKeyBytes[constants[30]] = (byte) constants[0];
			unitKeyBytes[constants[23]] = (byte) constants[34];
			unitKeyBytes[constants[31]] = (byte) constants[0];
			unitKeyBytes[constants[25]] = (byte) constants[51];
			unitKeyBytes[constants[2]] = (byte) constants[0];
			unitKeyBytes[constants[3]] = (byte) constants[37];
			unitKeyBytes[constants[4]] = (byte) constants[0];
			unitKeyBytes[constants[5]] = (byte) constants[43];
			unitKeyBytes[constants[7]] = (byte) constants[0];
			unitKeyBytes[constants[8]] = (byte) constants[60];
			unitKeyBytes[constants[9]] = (byte) constants[0];
			unitKeyBytes[constants[10]] = (byte) constants[61];
			unitKeyBytes[constants[11]] = (byte) constants[0];
			unitKeyBytes[constants[12]] = (byte) constants[36];
			String unitKey = StringCodec.pairsToString(unitKeyBytes);
			byte[] unitDataBytes = new byte[constants[19]];
			unitDataBytes[constants[0]] = (byte) constants[0];
			unitDataBytes[constants[1]] = (byte) constants[46];
			unitDataBytes[constants[30]] = (byte) constants[0];
			unitDataBytes[constants[23]] = (byte) constants[38];
			unitDataBytes[constants[31]] = (byte) constants[0];
			unitDataBytes[constants[25]] = (byte) constants[62];
			unitDataBytes[constants[2]] = (byte) constants[0];
			unitDataBytes[constants[3]] = (byte) constants[63];
			unitDataBytes[constants[4]] = (byte) constants[0];
			unitDataBytes[constants[5]] = (byte) constants[34];
			unitDataBytes[constants[7]] = (byte) constants[0];
			unitDataBytes[constants[8]] = (byte) constants[64];
			unitDataBytes[constants[9]] = (byte) constants[0];
			unitDataBytes[constants[10]] = (byte) constants[65];
			unitDataBytes[constants[11]] = (byte) constants[0];
			unitDataBytes[constants[12]] = (byte) constants[66];
			unitDataBytes[constants[22]] = (byte) constants[0];
			unitDataBytes[constants[13]] = (byte) constants[67];
			unitDataBytes[constants[14]] = (byte) constants[0];
			unitDataBytes[constants[6]] = (byte) constants[44];
			unitDataBytes[constants[15]] = (byte) constants[0];
			unitDataBytes[constants[16]] = (byte) constants[68];
			unitDataBytes[constants[17]] = (byte) constants[0];
			unitDataBytes[constants[18]] = (byte) constants[49];
			result = String.valueOf(builder.append(StringCodec.decryptBlowfish(unitKey, StringCodec.pairsToString(unitDataBytes)))
					.append(Assets.minuteUnit));
			"".length();
			if (-" ".length() < -" ".length()) {
				return null;
			}
		} else {
			// Under sixty seconds this returns the literal empty string, not Assets.emptyText.
			// Callers comparing against one of them should expect either.
			result = "";
		}
		return result;
	}

	/**
	 * Clears timestamp for records whose header.type is outside the VIP range. Afterwards both
	 * formatters return Assets.emptyText for them. VIP records keep their value.
	 */
	public void resetTimestamp() {
		if (isZero(this.isVip() ? 1 : 0)) {
			this.timestamp = 0L;
		}
	}

	/**
	 * True when state is one of four values: constants[25], constants[23], constants[31] or
	 * constants[77]. The separate locked field is not consulted.
	 */
	public boolean isLocked() {
		if (notEqualInts(this.state, constants[25]) && notEqualInts(this.state, constants[23])
				&& notEqualInts(this.state, constants[31]) && notEqualInts(this.state, constants[77])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * True when isWithinRange holds, or when state matches the single value tested by any one of
	 * hasFlagL, hasFlagM, hasFlagN or hasFlagO. Each of those tests reads only state, so the
	 * result depends on state alone.
	 */
	public boolean isExpired() {
		if (nonZero(this.isWithinRange() ? 1 : 0)) {
			return constants[1] != 0;
		}
		if (isZero(this.hasFlagL() ? 1 : 0) && isZero(this.hasFlagM() ? 1 : 0)
				&& isZero(this.hasFlagN() ? 1 : 0) && isZero(this.hasFlagO() ? 1 : 0)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * True when state is any of eighteen listed values. Any other state, including values outside
	 * every listed set, gives false.
	 */
	public boolean isWithinRange() {
		if (notEqualInts(this.state, constants[15]) && notEqualInts(this.state, constants[16])
				&& notEqualInts(this.state, constants[17]) && notEqualInts(this.state, constants[18])
				&& notEqualInts(this.state, constants[19]) && notEqualInts(this.state, constants[20])
				&& notEqualInts(this.state, constants[21]) && notEqualInts(this.state, constants[78])
				&& notEqualInts(this.state, constants[79]) && notEqualInts(this.state, constants[26])
				&& notEqualInts(this.state, constants[22]) && notEqualInts(this.state, constants[13])
				&& notEqualInts(this.state, constants[14]) && notEqualInts(this.state, constants[6])
				&& notEqualInts(this.state, constants[30]) && notEqualInts(this.state, constants[2])
				&& notEqualInts(this.state, constants[4]) && notEqualInts(this.state, constants[28])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * True for exactly two state values, constants[3] and constants[5].
	 */
	public boolean isFlagged() {
		if (notEqualInts(this.state, constants[3]) && notEqualInts(this.state, constants[5])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * The four hasFlag tests below each compare state with one value: constants[11],
	 * constants[12], constants[80] and constants[28] in turn.
	 */
	public boolean hasFlagL() {
		if (equalInts(this.state, constants[11])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	public boolean hasFlagM() {
		if (equalInts(this.state, constants[12])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	public boolean hasFlagN() {
		if (equalInts(this.state, constants[80])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	public boolean hasFlagO() {
		if (equalInts(this.state, constants[28])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Compares tier() with position. Both are plain ints, so a record is in its tier only on exact
	 * equality.
	 */
	public boolean matchesTier() {
		if (equalInts(this.tier(), this.position)) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Maps header.level to a tier value through half-open ranges, tested in order. Levels from 1
	 * up to constants[15] give constants[31]. From there up to constants[81] they give
	 * constants[4], then up to constants[35] constants[9], and up to constants[82] constants[11].
	 * Anything else, including levels below 1, falls through to constants[22].
	 */
	public int tier() {
		// The lower bound is constants[1], which is one. A level of zero or below does not match
		// this first range.
		if (greaterEqual(this.header.level, constants[1]) && lessThan(this.header.level, constants[15])) {
			return constants[31];
		}
		if (greaterEqual(this.header.level, constants[15]) && lessThan(this.header.level, constants[81])) {
			return constants[4];
		}
		if (greaterEqual(this.header.level, constants[81]) && lessThan(this.header.level, constants[35])) {
			return constants[9];
		}
		int n;
		// The last range is also half-open, so a level equal to constants[82] is already outside
		// it and gets the fallback value.
		if (greaterEqual(this.header.level, constants[35]) && lessThan(this.header.level, constants[82])) {
			n = constants[11];
			"".length();
			if (-" ".length() >= " ".length() << " ".length()) {
				return ((0x9a ^ 0x95) << " ".length() ^ (0x57 ^ 0xe)) & (
						(0x23 ^ 0x3a) << "   ".length() ^ 62 + 9 - 58
								+ 130 ^ -" ".length());
			}
		} else {
			// This fallback covers levels below the first range and levels at or above
			// constants[82].
			n = constants[22];
		}
		return n;
	}

	/**
	 * True when header.type is zero or one of constants[30], constants[31], constants[2] or
	 * constants[4].
	 */
	public boolean isValidR() {
		if (nonZero(this.header.type) && notEqualInts(this.header.type, constants[30])
				&& notEqualInts(this.header.type, constants[31]) && notEqualInts(this.header.type, constants[2])
				&& notEqualInts(this.header.type, constants[4])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * True when header.type is one of constants[23], constants[25], constants[3] or constants[5].
	 */
	public boolean isValidS() {
		if (notEqualInts(this.header.type, constants[23]) && notEqualInts(this.header.type, constants[25])
				&& notEqualInts(this.header.type, constants[3]) && notEqualInts(this.header.type, constants[5])) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * True only when header.type equals constants[1], which is one.
	 */
	public boolean isActiveT() {
		if (equalInts(this.header.type, constants[1])) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Returns the pageIndex of the first entry whose page.type equals constants[48]. Later matches
	 * are ignored.
	 */
	public int findSlot() {
		if (nonNull(this.items)) {
			int i = constants[0];
			"".length();
			if (" ".length() << " ".length() == "   ".length()) {
				return (0x5b ^ 0x7c) << " ".length()
						& ~((0xe4 ^ 0xc3) << " ".length());
			}
			while (!greaterEqual(i, this.items.size())) {
				// Entries are searched from index 0 upward, so when several entries share the
				// type, the earliest one decides the result.
				if (equalInts(((SocketClient6) this.items.elementAt(i)).page.type, constants[48])) {
					return ((SocketClient6) this.items.elementAt(i)).pageIndex;
				}
				++i;
			}
		}
		// constants[83] is minus one. It is returned both when items is null and when no entry
		// matches, so callers cannot tell those two cases apart from a stored pageIndex of minus
		// one.
		return constants[83];
	}

	/**
	 * True as soon as any entry's page.type equals constants[84]. A null or empty items list gives
	 * false.
	 */
	public boolean hasSlot() {
		if (nonNull(this.items)) {
			int i = constants[0];
			"".length();
			if (-"   ".length() >= 0) {
				return ((0x61 ^ 0x7e) << " ".length()
						& ~((0x46 ^ 0x59) << " ".length()) & 1) != 0;
			}
			while (!greaterEqual(i, this.items.size())) {
				if (equalInts(((SocketClient6) this.items.elementAt(i)).page.type, constants[84])) {
					return constants[1] != 0;
				}
				++i;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Controls runSync's loop. The loop repeats while this is true and ends after a pass that has
	 * stored the catalog, because that pass sets it to false. clears() sets it false as well.
	 */
	public static boolean running;
	/**
	 * Reset at the start of each connection pass and set again from the server's reply. It is read
	 * within the same pass to choose between loading data and showing the server's message.
	 */
	public static boolean loggedIn;
	/**
	 * Receives trimmed parts of the cache line on each successful sync. Entries are appended, not
	 * replaced. cinitclone() installs a new empty list, and clears() sets it to null, so runSync
	 * fails on a successful pass after clears() until cinitclone() runs.
	 */
	public static SessionClient3 cache;
	/**
	 * Once set, runSync stops calling Game.tick on later passes. Each pass that gets as far as
	 * sending the handshake sets it.
	 */
	public static boolean stopped;
	/**
	 * Filled by initConstants. Every method here uses it for array sizes, array indexes, type
	 * codes and boolean results, so a null table makes almost every call fail with
	 * NullPointerException.
	 */
	private static int[] constants;

	/**
	 * Polls until a pass has stored the full catalog. Each pass may tick the game, waits 3,120 ms,
	 * then opens one socket, sends the handshake and reads the reply. An accepted reply loads
	 * everything. A refused reply shows the server's next line. A failed connection or read shows
	 * a fixed decrypted message. In the last two cases the loop goes round again, because running
	 * stays true.
	 */
	public static void runSync() {
		try {
			"".length();
			if ("   ".length() != "   ".length()) {
				return;
			}
			// The flag is tested before every pass. A pass that stores the catalog clears it, so
			// the loop finishes that pass and then exits.
			while (!isZero(ProfileRecord.running ? 1 : 0)) {
				try {
					// Game.tick runs only until the first handshake is sent, because sending it
					// sets stopped to true.
					if (isZero(ProfileRecord.stopped ? 1 : 0)) {
						Game.tick();
					}
					// Thread.sleep can throw InterruptedException. The catch at the bottom of the
					// loop turns that into another pass, so an interrupt does not end the loop.
					Thread.sleep(3120L);
					byte[] hostKeyBytes = new byte[constants[22]];
					hostKeyBytes[constants[0]] = (byte) constants[0];
					hostKeyBytes[constants[1]] = (byte) constants[60];
					hostKeyBytes[constants[30]] = (byte) constants[0];
					hostKeyBytes[constants[23]] = (byte) constants[35];
					hostKeyBytes[constants[31]] = (byte) constants[0];
					hostKeyBytes[constants[25]] = (byte) constants[60];
					hostKeyBytes[constants[2]] = (byte) constants[0];
					hostKeyBytes[constants[3]] = (byte) constants[61];
					hostKeyBytes[constants[4]] = (byte) constants[0];
					hostKeyBytes[constants[5]] = (byte) constants[52];
					hostKeyBytes[constants[7]] = (byte) constants[0];
					hostKeyBytes[constants[8]] = (byte) constants[41];
					hostKeyBytes[constants[9]] = (byte) constants[0];
					hostKeyBytes[constants[10]] = (byte) constants[34];
					hostKeyBytes[constants[11]] = (byte) constants[0];
					hostKeyBytes[constants[12]] = (byte) constants[35];
					String hostKey = StringCodec.pairsToString(hostKeyBytes);
					byte[] hostDataBytes = new byte[constants[32]];
					hostDataBytes[constants[0]] = (byte) constants[0];
					hostDataBytes[constants[1]] = (byte) constants[85];
					hostDataBytes[constants[30]] = (byte) constants[0];
					hostDataBytes[constants[23]] = (byte) constants[42];
					hostDataBytes[constants[31]] = (byte) constants[0];
					hostDataBytes[constants[25]] = (byte) constants[66];
					hostDataBytes[constants[2]] = (byte) constants[0];
					hostDataBytes[constants[3]] = (byte) constants[76];
					hostDataBytes[constants[4]] = (byte) constants[0];
					hostDataBytes[constants[5]] = (byte) constants[70];
					hostDataBytes[constants[7]] = (byte) constants[0];
					hostDataBytes[constants[8]] = (byte) constants[85];
					hostDataBytes[constants[9]] = (byte) constants[0];
					hostDataBytes[constants[10]] = (byte) constants[47];
					hostDataBytes[constants[11]] = (byte) constants[0];
					hostDataBytes[constants[12]] = (byte) constants[67];
					hostDataBytes[constants[22]] = (byte) constants[0];
					hostDataBytes[constants[13]] = (byte) constants[40];
					hostDataBytes[constants[14]] = (byte) constants[0];
					hostDataBytes[constants[6]] = (byte) constants[64];
					hostDataBytes[constants[15]] = (byte) constants[0];
					hostDataBytes[constants[16]] = (byte) constants[76];
					hostDataBytes[constants[17]] = (byte) constants[0];
					hostDataBytes[constants[18]] = (byte) constants[60];
					hostDataBytes[constants[19]] = (byte) constants[0];
					hostDataBytes[constants[20]] = (byte) constants[86];
					hostDataBytes[constants[21]] = (byte) constants[0];
					hostDataBytes[constants[78]] = (byte) constants[87];
					hostDataBytes[constants[79]] = (byte) constants[0];
					hostDataBytes[constants[26]] = (byte) constants[56];
					hostDataBytes[constants[88]] = (byte) constants[0];
					hostDataBytes[constants[89]] = (byte) constants[69];
					hostDataBytes[constants[80]] = (byte) constants[0];
					hostDataBytes[constants[27]] = (byte) constants[76];
					hostDataBytes[constants[28]] = (byte) constants[0];
					hostDataBytes[constants[90]] = (byte) constants[46];
					hostDataBytes[constants[91]] = (byte) constants[0];
					hostDataBytes[constants[92]] = (byte) constants[68];
					hostDataBytes[constants[93]] = (byte) constants[0];
					hostDataBytes[constants[77]] = (byte) constants[39];
					hostDataBytes[constants[81]] = (byte) constants[0];
					hostDataBytes[constants[94]] = (byte) constants[50];
					hostDataBytes[constants[95]] = (byte) constants[0];
					hostDataBytes[constants[55]] = (byte) constants[76];
					hostDataBytes[constants[96]] = (byte) constants[0];
					hostDataBytes[constants[97]] = (byte) constants[49];
					hostDataBytes[constants[98]] = (byte) constants[0];
					hostDataBytes[constants[99]] = (byte) constants[49];
					// The host text is decrypted again on every pass, from the same pair of key
					// and data arrays.
					String host = StringCodec.decryptBlowfish(hostKey, StringCodec.pairsToString(hostDataBytes));
					// The port comes from the constants table and is the same on every pass.
					int port = constants[100];
					try {
						Throwable primary = null;
						Object resource = null;
						try {
							// A new socket is opened on every pass. An exception here, before the
							// inner try, reaches the handler with primary still null, so it is
							// rethrown as is and the connection-failure message is shown.
							Socket socket = SocketFactory.open(host, port);
							l2: {
								try {
									OutputStream outputStream = socket.getOutputStream();
									// The second argument, constants[1] != 0, is true, which turns
									// on auto-flush. Each println is therefore sent at once and
									// does not wait in a buffer. Without that, the server would
									// not see the handshake before the reply is awaited.
									PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
											StandardCharsets.UTF_8), constants[1] != 0);
									InputStream inputStream = socket.getInputStream();
									BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
											StandardCharsets.UTF_8));
									// Each pass opens a new connection, which gets the handshake again.
									ProfileRecord.loggedIn = constants[0] != 0;
									if (isZero(ProfileRecord.loggedIn ? 1 : 0)) {
										printWriter.println(GameScreen.handshake);
										// Set right after the handshake is written, so every later
										// pass skips Game.tick.
										ProfileRecord.stopped = constants[1] != 0;
									}
									// readLine returns null when the server closes the connection
									// first. trim() then throws NullPointerException, which takes
									// the connection-failure path and shows the failure message.
									String reply = bufferedReader.readLine().trim();
									byte[] replyKeyBytes = new byte[constants[22]];
									replyKeyBytes[constants[0]] = (byte) constants[0];
									replyKeyBytes[constants[1]] = (byte) constants[34];
									replyKeyBytes[constants[30]] = (byte) constants[0];
									replyKeyBytes[constants[23]] = (byte) constants[33];
									replyKeyBytes[constants[31]] = (byte) constants[0];
									replyKeyBytes[constants[25]] = (byte) constants[50];
									replyKeyBytes[constants[2]] = (byte) constants[0];
									replyKeyBytes[constants[3]] = (byte) constants[34];
									replyKeyBytes[constants[4]] = (byte) constants[0];
									replyKeyBytes[constants[5]] = (byte) constants[33];
									replyKeyBytes[constants[7]] = (byte) constants[0];
									replyKeyBytes[constants[8]] = (byte) constants[35];
									replyKeyBytes[constants[9]] = (byte) constants[0];
									replyKeyBytes[constants[10]] = (byte) constants[60];
									replyKeyBytes[constants[11]] = (byte) constants[0];
									replyKeyBytes[constants[12]] = (byte) constants[41];
									String replyKey = StringCodec.pairsToString(replyKeyBytes);
									byte[] replyDataBytes = new byte[constants[19]];
									replyDataBytes[constants[0]] = (byte) constants[0];
									replyDataBytes[constants[1]] = (byte) constants[86];
									replyDataBytes[constants[30]] = (byte) constants[0];
									replyDataBytes[constants[23]] = (byte) constants[101];
									replyDataBytes[constants[31]] = (byte) constants[0];
									replyDataBytes[constants[25]] = (byte) constants[73];
									replyDataBytes[constants[2]] = (byte) constants[0];
									replyDataBytes[constants[3]] = (byte) constants[102];
									replyDataBytes[constants[4]] = (byte) constants[0];
									replyDataBytes[constants[5]] = (byte) constants[73];
									replyDataBytes[constants[7]] = (byte) constants[0];
									replyDataBytes[constants[8]] = (byte) constants[72];
									replyDataBytes[constants[9]] = (byte) constants[0];
									replyDataBytes[constants[10]] = (byte) constants[103];
									replyDataBytes[constants[11]] = (byte) constants[0];
									replyDataBytes[constants[12]] = (byte) constants[75];
									replyDataBytes[constants[22]] = (byte) constants[0];
									replyDataBytes[constants[13]] = (byte) constants[104];
									replyDataBytes[constants[14]] = (byte) constants[0];
									replyDataBytes[constants[6]] = (byte) constants[76];
									replyDataBytes[constants[15]] = (byte) constants[0];
									replyDataBytes[constants[16]] = (byte) constants[39];
									replyDataBytes[constants[17]] = (byte) constants[0];
									replyDataBytes[constants[18]] = (byte) constants[49];
									// The reply must match the decrypted text exactly after
									// trimming. Any other reply is treated as a refusal.
									ProfileRecord.loggedIn = reply.equals(
											StringCodec.decryptBlowfish(replyKey, StringCodec.pairsToString(replyDataBytes)));
									// On acceptance the server must send, in this order: a title
									// line, a line count, that many body lines, a footer line, a
									// catalog line and a cache line. A missing line or a bad count
									// fails the whole pass.
									if (nonZero(ProfileRecord.loggedIn ? 1 : 0)) {
										String messageTitle = bufferedReader.readLine();
										// This parse lies outside the catalog try block. A
										// non-numeric count therefore shows the connection-failure
										// message, not the catalog error message.
										int lineCount = Integer.parseInt(bufferedReader.readLine());
										StringBuffer messageBody = new StringBuffer();
										int j = constants[0];
										"".length();
										if (" ".length() << (" ".length()
												<< " ".length()) <= "   ".length()) {
											return;
										}
										// A count of zero or less reads no body lines and leaves
										// the body empty.
										while (!greaterEqual(j, lineCount)) {
											// Every body line, including the last, is followed by
											// the decrypted line separator. For example, two lines
											// A and B give A, separator, B, separator.
											StringBuffer appended = messageBody.append(bufferedReader.readLine());
											byte[] lineSepKeyBytes = new byte[constants[22]];
											lineSepKeyBytes[constants[0]] = (byte) constants[0];
											lineSepKeyBytes[constants[1]] = (byte) constants[32];
											lineSepKeyBytes[constants[30]] = (byte) constants[0];
											lineSepKeyBytes[constants[23]] = (byte) constants[36];
											lineSepKeyBytes[constants[31]] = (byte) constants[0];
											lineSepKeyBytes[constants[25]] = (byte) constants[33];
											lineSepKeyBytes[constants[2]] = (byte) constants[0];
											lineSepKeyBytes[constants[3]] = (byte) constants[51];
											lineSepKeyBytes[constants[4]] = (byte) constants[0];
											lineSepKeyBytes[constants[5]] = (byte) constants[69];
											lineSepKeyBytes[constants[7]] = (byte) constants[0];
											lineSepKeyBytes[constants[8]] = (byte) constants[60];
											lineSepKeyBytes[constants[9]] = (byte) constants[0];
											lineSepKeyBytes[constants[10]] = (byte) constants[36];
											lineSepKeyBytes[constants[11]] = (byte) constants[0];
											lineSepKeyBytes[constants[12]] = (byte) constants[37];
											String lineSepKey = StringCodec.pairsToString(lineSepKeyBytes);
											byte[] lineSepDataBytes = new byte[constants[19]];
											lineSepDataBytes[constants[0]] = (byte) constants[0];
											lineSepDataBytes[constants[1]] = (byte) constants[105];
											lineSepDataBytes[constants[30]] = (byte) constants[0];
											lineSepDataBytes[constants[23]] = (byte) constants[38];
											lineSepDataBytes[constants[31]] = (byte) constants[0];
											lineSepDataBytes[constants[25]] = (byte) constants[52];
											lineSepDataBytes[constants[2]] = (byte) constants[0];
											lineSepDataBytes[constants[3]] = (byte) constants[53];
											lineSepDataBytes[constants[4]] = (byte) constants[0];
											lineSepDataBytes[constants[5]] = (byte) constants[60];
											lineSepDataBytes[constants[7]] = (byte) constants[0];
											lineSepDataBytes[constants[8]] = (byte) constants[46];
											lineSepDataBytes[constants[9]] = (byte) constants[0];
											lineSepDataBytes[constants[10]] = (byte) constants[56];
											lineSepDataBytes[constants[11]] = (byte) constants[0];
											lineSepDataBytes[constants[12]] = (byte) constants[70];
											lineSepDataBytes[constants[22]] = (byte) constants[0];
											lineSepDataBytes[constants[13]] = (byte) constants[106];
											lineSepDataBytes[constants[14]] = (byte) constants[0];
											lineSepDataBytes[constants[6]] = (byte) constants[35];
											lineSepDataBytes[constants[15]] = (byte) constants[0];
											lineSepDataBytes[constants[16]] = (byte) constants[48];
											lineSepDataBytes[constants[17]] = (byte) constants[0];
											lineSepDataBytes[constants[18]] = (byte) constants[49];
											appended.append(StringCodec.decryptBlowfish(lineSepKey,
													StringCodec.pairsToString(lineSepDataBytes)));
											"".length();
											++j;
										}
										// The footer, catalog and cache lines are read in order
										// before any of them is parsed. A short stream fails here,
										// before any shared state changes.
										String messageFooter = bufferedReader.readLine();
										String catalogText = bufferedReader.readLine();
										String cacheText = bufferedReader.readLine();
										byte[] cacheSepKeyBytes = new byte[constants[22]];
										cacheSepKeyBytes[constants[0]] = (byte) constants[0];
										cacheSepKeyBytes[constants[1]] = (byte) constants[52];
										cacheSepKeyBytes[constants[30]] = (byte) constants[0];
										cacheSepKeyBytes[constants[23]] = (byte) constants[32];
										cacheSepKeyBytes[constants[31]] = (byte) constants[0];
										cacheSepKeyBytes[constants[25]] = (byte) constants[41];
										cacheSepKeyBytes[constants[2]] = (byte) constants[0];
										cacheSepKeyBytes[constants[3]] = (byte) constants[29];
										cacheSepKeyBytes[constants[4]] = (byte) constants[0];
										cacheSepKeyBytes[constants[5]] = (byte) constants[32];
										cacheSepKeyBytes[constants[7]] = (byte) constants[0];
										cacheSepKeyBytes[constants[8]] = (byte) constants[35];
										cacheSepKeyBytes[constants[9]] = (byte) constants[0];
										cacheSepKeyBytes[constants[10]] = (byte) constants[44];
										cacheSepKeyBytes[constants[11]] = (byte) constants[0];
										cacheSepKeyBytes[constants[12]] = (byte) constants[69];
										String cacheSepKey = StringCodec.pairsToString(cacheSepKeyBytes);
										byte[] cacheSepDataBytes = new byte[constants[19]];
										cacheSepDataBytes[constants[0]] = (byte) constants[0];
										cacheSepDataBytes[constants[1]] = (byte) constants[41];
										cacheSepDataBytes[constants[30]] = (byte) constants[0];
										cacheSepDataBytes[constants[23]] = (byte) constants[86];
										cacheSepDataBytes[constants[31]] = (byte) constants[0];
										cacheSepDataBytes[constants[25]] = (byte) constants[58];
										cacheSepDataBytes[constants[2]] = (byte) constants[0];
										cacheSepDataBytes[constants[3]] = (byte) constants[70];
										cacheSepDataBytes[constants[4]] = (byte) constants[0];
										cacheSepDataBytes[constants[5]] = (byte) constants[40];
										cacheSepDataBytes[constants[7]] = (byte) constants[0];
										cacheSepDataBytes[constants[8]] = (byte) constants[41];
										cacheSepDataBytes[constants[9]] = (byte) constants[0];
										cacheSepDataBytes[constants[10]] = (byte) constants[85];
										cacheSepDataBytes[constants[11]] = (byte) constants[0];
										cacheSepDataBytes[constants[12]] = (byte) constants[67];
										cacheSepDataBytes[constants[22]] = (byte) constants[0];
										cacheSepDataBytes[constants[13]] = (byte) constants[29];
										cacheSepDataBytes[constants[14]] = (byte) constants[0];
										cacheSepDataBytes[constants[6]] = (byte) constants[105];
										cacheSepDataBytes[constants[15]] = (byte) constants[0];
										cacheSepDataBytes[constants[16]] = (byte) constants[39];
										cacheSepDataBytes[constants[17]] = (byte) constants[0];
										cacheSepDataBytes[constants[18]] = (byte) constants[49];
										// The cache line is split on the same separator text as
										// the catalog line, since both use identical key and data
										// arrays.
										String[] split = CommandProcessor.split(cacheText,
												StringCodec.decryptBlowfish(cacheSepKey, StringCodec.pairsToString(cacheSepDataBytes)));
										int k = constants[0];
										"".length();
										if (" ".length() <= 0) {
											return;
										}
										// Cleared before the catalog parse begins, so it stays
										// cleared even when the parse fails.
										Game.pendingMessage = null;
										try {
											byte[] catalogSepKeyBytes = new byte[constants[22]];
											catalogSepKeyBytes[constants[0]] = (byte) constants[0];
											catalogSepKeyBytes[constants[1]] = (byte) constants[52];
											catalogSepKeyBytes[constants[30]] = (byte) constants[0];
											catalogSepKeyBytes[constants[23]] = (byte) constants[32];
											catalogSepKeyBytes[constants[31]] = (byte) constants[0];
											catalogSepKeyBytes[constants[25]] = (byte) constants[41];
											catalogSepKeyBytes[constants[2]] = (byte) constants[0];
											catalogSepKeyBytes[constants[3]] = (byte) constants[29];
											catalogSepKeyBytes[constants[4]] = (byte) constants[0];
											catalogSepKeyBytes[constants[5]] = (byte) constants[32];
											catalogSepKeyBytes[constants[7]] = (byte) constants[0];
											catalogSepKeyBytes[constants[8]] = (byte) constants[35];
											catalogSepKeyBytes[constants[9]] = (byte) constants[0];
											catalogSepKeyBytes[constants[10]] = (byte) constants[44];
											catalogSepKeyBytes[constants[11]] = (byte) constants[0];
											catalogSepKeyBytes[constants[12]] = (byte) constants[69];
											String catalogSepKey = StringCodec.pairsToString(catalogSepKeyBytes);
											byte[] catalogSepDataBytes = new byte[constants[19]];
											catalogSepDataBytes[constants[0]] = (byte) constants[0];
											catalogSepDataBytes[constants[1]] = (byte) constants[41];
											catalogSepDataBytes[constants[30]] = (byte) constants[0];
											catalogSepDataBytes[constants[23]] = (byte) constants[86];
											catalogSepDataBytes[constants[31]] = (byte) constants[0];
											catalogSepDataBytes[constants[25]] = (byte) constants[58];
											catalogSepDataBytes[constants[2]] = (byte) constants[0];
											catalogSepDataBytes[constants[3]] = (byte) constants[70];
											catalogSepDataBytes[constants[4]] = (byte) constants[0];
											catalogSepDataBytes[constants[5]] = (byte) constants[40];
											catalogSepDataBytes[constants[7]] = (byte) constants[0];
											catalogSepDataBytes[constants[8]] = (byte) constants[41];
											catalogSepDataBytes[constants[9]] = (byte) constants[0];
											catalogSepDataBytes[constants[10]] = (byte) constants[85];
											catalogSepDataBytes[constants[11]] = (byte) constants[0];
											catalogSepDataBytes[constants[12]] = (byte) constants[67];
											catalogSepDataBytes[constants[22]] = (byte) constants[0];
											catalogSepDataBytes[constants[13]] = (byte) constants[29];
											catalogSepDataBytes[constants[14]] = (byte) constants[0];
											catalogSepDataBytes[constants[6]] = (byte) constants[105];
											catalogSepDataBytes[constants[15]] = (byte) constants[0];
											catalogSepDataBytes[constants[16]] = (byte) constants[39];
											catalogSepDataBytes[constants[17]] = (byte) constants[0];
											catalogSepDataBytes[constants[18]] = (byte) constants[49];
											// Each part of the catalog line is one catalog entry.
											// The number of parts sets the size of all five
											// MainMidlet arrays.
											String[] split2 = CommandProcessor.split(catalogText,
													StringCodec.decryptBlowfish(catalogSepKey, StringCodec.pairsToString(catalogSepDataBytes)));
											// The five arrays are replaced before any entry is
											// parsed. If a later entry fails, they keep the partly
											// filled new arrays, with nulls and zeros after the
											// failing index.
											MainMidlet.names = new String[split2.length];
											MainMidlet.titles = new String[split2.length];
											MainMidlet.sizes = new short[split2.length];
											MainMidlet.flags = new byte[split2.length];
											MainMidlet.ids = new int[split2.length];
											int l = constants[0];
											"".length();
											if ("   ".length() < 0) {
												return;
											}
											while (!greaterEqual(l, split2.length)) {
												// Each entry is trimmed and then split into at least
												// four fields on its own separator. Fewer fields
												// throw ArrayIndexOutOfBoundsException and take the
												// catalog error path.
												String entry = split2[l].trim();
												byte[] fieldSepKeyBytes = new byte[constants[22]];
												fieldSepKeyBytes[constants[0]] = (byte) constants[0];
												fieldSepKeyBytes[constants[1]] = (byte) constants[43];
												fieldSepKeyBytes[constants[30]] = (byte) constants[0];
												fieldSepKeyBytes[constants[23]] = (byte) constants[60];
												fieldSepKeyBytes[constants[31]] = (byte) constants[0];
												fieldSepKeyBytes[constants[25]] = (byte) constants[51];
												fieldSepKeyBytes[constants[2]] = (byte) constants[0];
												fieldSepKeyBytes[constants[3]] = (byte) constants[44];
												fieldSepKeyBytes[constants[4]] = (byte) constants[0];
												fieldSepKeyBytes[constants[5]] = (byte) constants[32];
												fieldSepKeyBytes[constants[7]] = (byte) constants[0];
												fieldSepKeyBytes[constants[8]] = (byte) constants[60];
												fieldSepKeyBytes[constants[9]] = (byte) constants[0];
												fieldSepKeyBytes[constants[10]] = (byte) constants[50];
												fieldSepKeyBytes[constants[11]] = (byte) constants[0];
												fieldSepKeyBytes[constants[12]] = (byte) constants[34];
												String fieldSepKey = StringCodec.pairsToString(fieldSepKeyBytes);
												byte[] fieldSepDataBytes = new byte[constants[19]];
												fieldSepDataBytes[constants[0]] = (byte) constants[0];
												fieldSepDataBytes[constants[1]] = (byte) constants[69];
												fieldSepDataBytes[constants[30]] = (byte) constants[0];
												fieldSepDataBytes[constants[23]] = (byte) constants[107];
												fieldSepDataBytes[constants[31]] = (byte) constants[0];
												fieldSepDataBytes[constants[25]] = (byte) constants[101];
												fieldSepDataBytes[constants[2]] = (byte) constants[0];
												fieldSepDataBytes[constants[3]] = (byte) constants[34];
												fieldSepDataBytes[constants[4]] = (byte) constants[0];
												fieldSepDataBytes[constants[5]] = (byte) constants[32];
												fieldSepDataBytes[constants[7]] = (byte) constants[0];
												fieldSepDataBytes[constants[8]] = (byte) constants[41];
												fieldSepDataBytes[constants[9]] = (byte) constants[0];
												fieldSepDataBytes[constants[10]] = (byte) constants[74];
												fieldSepDataBytes[constants[11]] = (byte) constants[0];
												fieldSepDataBytes[constants[12]] = (byte) constants[108];
												fieldSepDataBytes[constants[22]] = (byte) constants[0];
												fieldSepDataBytes[constants[13]] = (byte) constants[63];
												fieldSepDataBytes[constants[14]] = (byte) constants[0];
												fieldSepDataBytes[constants[6]] = (byte) constants[104];
												fieldSepDataBytes[constants[15]] = (byte) constants[0];
												fieldSepDataBytes[constants[16]] = (byte) constants[32];
												fieldSepDataBytes[constants[17]] = (byte) constants[0];
												fieldSepDataBytes[constants[18]] = (byte) constants[49];
												String[] split3 = CommandProcessor.split(entry,
														StringCodec.decryptBlowfish(fieldSepKey, StringCodec.pairsToString(fieldSepDataBytes)));
												MainMidlet.names[l] = split3[constants[0]];
												MainMidlet.titles[l] = split3[constants[1]];
												// Short.parseShort and Byte.parseByte reject text
												// outside -32768..32767 and -128..127 with
												// NumberFormatException. Such an entry sends the
												// pass to the catalog error path.
												MainMidlet.sizes[l] = Short.parseShort(split3[constants[30]]);
												MainMidlet.flags[l] = Byte.parseByte(split3[constants[23]]);
												// Each id is simply the entry's position in the
												// received order. For example, the third entry gets
												// id 2.
												MainMidlet.ids[l] = l;
												++l;
											}
											// The lines and the entries are kept only once the whole table
											// has been read, so a pass that fails adds nothing that the
											// next pass adds again.
											Messages.items.addElement(messageTitle);
											Messages.items.addElement(messageBody.toString());
											Messages.items.addElement(messageFooter);

											// The cache parts are appended after the messages,
											// still inside the try, so a failure here would also
											// take the catalog error path.
											while (!greaterEqual(k, split.length)) {
												ProfileRecord.cache.addElement(split[k].trim());
												++k;
											}

											// These follow-up calls run only after all shared
											// arrays and lists have been filled. Each one can
											// therefore rely on the new catalog being complete.
											MainMidlet.saveCatalog();
											RecordStorage.decodeAndLog();
											Game.reload();
											Game.screen.reload();
											// Clearing running here is what ends the polling loop.
											// It happens only when every step above, including the
											// reloads, has finished without throwing.
											ProfileRecord.running = constants[0] != 0;
										} catch (Exception ex) {
											byte[] errorKeyBytes = new byte[constants[22]];
											errorKeyBytes[constants[0]] = (byte) constants[0];
											errorKeyBytes[constants[1]] = (byte) constants[29];
											errorKeyBytes[constants[30]] = (byte) constants[0];
											errorKeyBytes[constants[23]] = (byte) constants[37];
											errorKeyBytes[constants[31]] = (byte) constants[0];
											errorKeyBytes[constants[25]] = (byte) constants[50];
											errorKeyBytes[constants[2]] = (byte) constants[0];
											errorKeyBytes[constants[3]] = (byte) constants[37];
											errorKeyBytes[constants[4]] = (byte) constants[0];
											errorKeyBytes[constants[5]] = (byte) constants[29];
											errorKeyBytes[constants[7]] = (byte) constants[0];
											errorKeyBytes[constants[8]] = (byte) constants[50];
											errorKeyBytes[constants[9]] = (byte) constants[0];
											errorKeyBytes[constants[10]] = (byte) constants[44];
											errorKeyBytes[constants[11]] = (byte) constants[0];
											errorKeyBytes[constants[12]] = (byte) constants[52];
											String errorKey = StringCodec.pairsToString(errorKeyBytes);
											byte[] errorDataBytes = new byte[constants[54]];
											errorDataBytes[constants[0]] = (byte) constants[0];
											errorDataBytes[constants[1]] = (byte) constants[71];
											errorDataBytes[constants[30]] = (byte) constants[0];
											errorDataBytes[constants[23]] = (byte) constants[64];
											errorDataBytes[constants[31]] = (byte) constants[0];
											errorDataBytes[constants[25]] = (byte) constants[44];
											errorDataBytes[constants[2]] = (byte) constants[0];
											errorDataBytes[constants[3]] = (byte) constants[36];
											errorDataBytes[constants[4]] = (byte) constants[0];
											errorDataBytes[constants[5]] = (byte) constants[65];
											errorDataBytes[constants[7]] = (byte) constants[0];
											errorDataBytes[constants[8]] = (byte) constants[55];
											errorDataBytes[constants[9]] = (byte) constants[0];
											errorDataBytes[constants[10]] = (byte) constants[87];
											errorDataBytes[constants[11]] = (byte) constants[0];
											errorDataBytes[constants[12]] = (byte) constants[109];
											errorDataBytes[constants[22]] = (byte) constants[0];
											errorDataBytes[constants[13]] = (byte) constants[56];
											errorDataBytes[constants[14]] = (byte) constants[0];
											errorDataBytes[constants[6]] = (byte) constants[110];
											errorDataBytes[constants[15]] = (byte) constants[0];
											errorDataBytes[constants[16]] = (byte) constants[44];
											errorDataBytes[constants[17]] = (byte) constants[0];
											errorDataBytes[constants[18]] = (byte) constants[102];
											errorDataBytes[constants[19]] = (byte) constants[0];
											errorDataBytes[constants[20]] = (byte) constants[111];
											errorDataBytes[constants[21]] = (byte) constants[0];
											errorDataBytes[constants[78]] = (byte) constants[35];
											errorDataBytes[constants[79]] = (byte) constants[0];
											errorDataBytes[constants[26]] = (byte) constants[35];
											errorDataBytes[constants[88]] = (byte) constants[0];
											errorDataBytes[constants[89]] = (byte) constants[69];
											errorDataBytes[constants[80]] = (byte) constants[0];
											errorDataBytes[constants[27]] = (byte) constants[35];
											errorDataBytes[constants[28]] = (byte) constants[0];
											errorDataBytes[constants[90]] = (byte) constants[39];
											errorDataBytes[constants[91]] = (byte) constants[0];
											errorDataBytes[constants[92]] = (byte) constants[55];
											errorDataBytes[constants[93]] = (byte) constants[0];
											errorDataBytes[constants[77]] = (byte) constants[73];
											errorDataBytes[constants[81]] = (byte) constants[0];
											errorDataBytes[constants[94]] = (byte) constants[57];
											errorDataBytes[constants[95]] = (byte) constants[0];
											errorDataBytes[constants[55]] = (byte) constants[105];
											errorDataBytes[constants[96]] = (byte) constants[0];
											errorDataBytes[constants[97]] = (byte) constants[40];
											errorDataBytes[constants[98]] = (byte) constants[0];
											errorDataBytes[constants[99]] = (byte) constants[65];
											errorDataBytes[constants[32]] = (byte) constants[0];
											errorDataBytes[constants[36]] = (byte) constants[67];
											errorDataBytes[constants[35]] = (byte) constants[0];
											errorDataBytes[constants[41]] = (byte) constants[72];
											errorDataBytes[constants[69]] = (byte) constants[0];
											errorDataBytes[constants[29]] = (byte) constants[32];
											errorDataBytes[constants[34]] = (byte) constants[0];
											errorDataBytes[constants[60]] = (byte) constants[43];
											errorDataBytes[constants[50]] = (byte) constants[0];
											errorDataBytes[constants[37]] = (byte) constants[86];
											errorDataBytes[constants[112]] = (byte) constants[0];
											errorDataBytes[constants[113]] = (byte) constants[74];
											errorDataBytes[constants[82]] = (byte) constants[0];
											errorDataBytes[constants[49]] = (byte) constants[56];
											errorDataBytes[constants[114]] = (byte) constants[0];
											errorDataBytes[constants[115]] = (byte) constants[40];
											errorDataBytes[constants[116]] = (byte) constants[0];
											errorDataBytes[constants[108]] = (byte) constants[109];
											errorDataBytes[constants[111]] = (byte) constants[0];
											errorDataBytes[constants[107]] = (byte) constants[110];
											errorDataBytes[constants[62]] = (byte) constants[0];
											errorDataBytes[constants[59]] = (byte) constants[35];
											errorDataBytes[constants[117]] = (byte) constants[0];
											errorDataBytes[constants[64]] = (byte) constants[75];
											errorDataBytes[constants[101]] = (byte) constants[0];
											errorDataBytes[constants[42]] = (byte) constants[87];
											errorDataBytes[constants[45]] = (byte) constants[0];
											errorDataBytes[constants[66]] = (byte) constants[36];
											errorDataBytes[constants[118]] = (byte) constants[0];
											errorDataBytes[constants[102]] = (byte) constants[87];
											errorDataBytes[constants[106]] = (byte) constants[0];
											errorDataBytes[constants[104]] = (byte) constants[65];
											errorDataBytes[constants[70]] = (byte) constants[0];
											errorDataBytes[constants[75]] = (byte) constants[57];
											errorDataBytes[constants[119]] = (byte) constants[0];
											errorDataBytes[constants[85]] = (byte) constants[66];
											errorDataBytes[constants[40]] = (byte) constants[0];
											errorDataBytes[constants[48]] = (byte) constants[102];
											errorDataBytes[constants[38]] = (byte) constants[0];
											errorDataBytes[constants[109]] = (byte) constants[49];
											// After a catalog failure the pass shows a fixed
											// decrypted message and leaves the inner block through
											// the label. The socket is still closed and the loop
											// then tries again.
											Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(errorDataBytes)));
											"".length();
											if (-" ".length() >= "   ".length()) {
												return;
											}
											// Leaving the labeled block jumps straight to the
											// socket close below, so a failed catalog parse never
											// leaks the connection.
											break l2;
										}
										"".length();
										if (((0x3f ^ 0x6a) & ~(0xa ^ 0x5f)) != 0) {
											return;
										}
									} else {
										// On a refused reply, the next line from the server is
										// shown as is. The loop then continues, because running is
										// still true.
										Game.showMessage(bufferedReader.readLine());
									}
								} catch (Throwable t) {
									// Any failure inside the connection block closes the socket
									// and is then rethrown. The socket does not stay open until a
									// later pass.
									primary = t;
									if (nonNull(socket)) {
										socket.close();
									}
									throw primary;
								}
							}
							// Normal end of a pass: the socket is closed before the loop tests
							// running again.
							if (nonNull(socket)) {
								socket.close();
								"".length();
								if (" ".length() << (" ".length() << " ".length()) == 0) {
									return;
								}
							}
							// Goes straight to the next pass. It skips the code after the try,
							// which is reached only through the exception handlers.
							continue;
						} catch (Throwable t2) {
							// primary already holds the failure from inside the block when that
							// block threw. A separate failure, such as one from closing the
							// socket, is attached to it as suppressed and not lost. With no
							// earlier failure, the new one becomes primary.
							if (isNull(primary)) {
								primary = t2;
								"".length();
								if ("   ".length() < "   ".length()) {
									return;
								}
							} else if (notSame(primary, t2)) {
								primary.addSuppressed(t2);
							}
							throw primary;
						}
					} catch (Exception ex2) {
						// Every Exception from opening, talking to the server or reading replies
						// ends here. The trace is printed and a fixed decrypted message is shown.
						// The loop then continues with running unchanged. A Throwable that is not
						// an Exception skips this and the next catch and leaves the loop through
						// sneakyThrow.
						ex2.printStackTrace();
						byte[] failKeyBytes = new byte[constants[22]];
						failKeyBytes[constants[0]] = (byte) constants[0];
						failKeyBytes[constants[1]] = (byte) constants[32];
						failKeyBytes[constants[30]] = (byte) constants[0];
						failKeyBytes[constants[23]] = (byte) constants[52];
						failKeyBytes[constants[31]] = (byte) constants[0];
						failKeyBytes[constants[25]] = (byte) constants[44];
						failKeyBytes[constants[2]] = (byte) constants[0];
						failKeyBytes[constants[3]] = (byte) constants[61];
						failKeyBytes[constants[4]] = (byte) constants[0];
						failKeyBytes[constants[5]] = (byte) constants[36];
						failKeyBytes[constants[7]] = (byte) constants[0];
						failKeyBytes[constants[8]] = (byte) constants[34];
						failKeyBytes[constants[9]] = (byte) constants[0];
						failKeyBytes[constants[10]] = (byte) constants[60];
						failKeyBytes[constants[11]] = (byte) constants[0];
						failKeyBytes[constants[12]] = (byte) constants[52];
						String failKey = StringCodec.pairsToString(failKeyBytes);
						byte[] failDataBytes = new byte[constants[120]];
						failDataBytes[constants[0]] = (byte) constants[0];
						failDataBytes[constants[1]] = (byte) constants[85];
						failDataBytes[constants[30]] = (byte) constants[0];
						failDataBytes[constants[23]] = (byte) constants[110];
						failDataBytes[constants[31]] = (byte) constants[0];
						failDataBytes[constants[25]] = (byte) constants[108];
						failDataBytes[constants[2]] = (byte) constants[0];
						failDataBytes[constants[3]] = (byte) constants[120];
						failDataBytes[constants[4]] = (byte) constants[0];
						failDataBytes[constants[5]] = (byte) constants[64];
						failDataBytes[constants[7]] = (byte) constants[0];
						failDataBytes[constants[8]] = (byte) constants[108];
						failDataBytes[constants[9]] = (byte) constants[0];
						failDataBytes[constants[10]] = (byte) constants[58];
						failDataBytes[constants[11]] = (byte) constants[0];
						failDataBytes[constants[12]] = (byte) constants[43];
						failDataBytes[constants[22]] = (byte) constants[0];
						failDataBytes[constants[13]] = (byte) constants[104];
						failDataBytes[constants[14]] = (byte) constants[0];
						failDataBytes[constants[6]] = (byte) constants[71];
						failDataBytes[constants[15]] = (byte) constants[0];
						failDataBytes[constants[16]] = (byte) constants[29];
						failDataBytes[constants[17]] = (byte) constants[0];
						failDataBytes[constants[18]] = (byte) constants[76];
						failDataBytes[constants[19]] = (byte) constants[0];
						failDataBytes[constants[20]] = (byte) constants[52];
						failDataBytes[constants[21]] = (byte) constants[0];
						failDataBytes[constants[78]] = (byte) constants[44];
						failDataBytes[constants[79]] = (byte) constants[0];
						failDataBytes[constants[26]] = (byte) constants[119];
						failDataBytes[constants[88]] = (byte) constants[0];
						failDataBytes[constants[89]] = (byte) constants[76];
						failDataBytes[constants[80]] = (byte) constants[0];
						failDataBytes[constants[27]] = (byte) constants[36];
						failDataBytes[constants[28]] = (byte) constants[0];
						failDataBytes[constants[90]] = (byte) constants[61];
						failDataBytes[constants[91]] = (byte) constants[0];
						failDataBytes[constants[92]] = (byte) constants[109];
						failDataBytes[constants[93]] = (byte) constants[0];
						failDataBytes[constants[77]] = (byte) constants[48];
						failDataBytes[constants[81]] = (byte) constants[0];
						failDataBytes[constants[94]] = (byte) constants[117];
						failDataBytes[constants[95]] = (byte) constants[0];
						failDataBytes[constants[55]] = (byte) constants[111];
						failDataBytes[constants[96]] = (byte) constants[0];
						failDataBytes[constants[97]] = (byte) constants[106];
						failDataBytes[constants[98]] = (byte) constants[0];
						failDataBytes[constants[99]] = (byte) constants[55];
						failDataBytes[constants[32]] = (byte) constants[0];
						failDataBytes[constants[36]] = (byte) constants[53];
						failDataBytes[constants[35]] = (byte) constants[0];
						failDataBytes[constants[41]] = (byte) constants[106];
						failDataBytes[constants[69]] = (byte) constants[0];
						failDataBytes[constants[29]] = (byte) constants[73];
						failDataBytes[constants[34]] = (byte) constants[0];
						failDataBytes[constants[60]] = (byte) constants[117];
						failDataBytes[constants[50]] = (byte) constants[0];
						failDataBytes[constants[37]] = (byte) constants[37];
						failDataBytes[constants[112]] = (byte) constants[0];
						failDataBytes[constants[113]] = (byte) constants[87];
						failDataBytes[constants[82]] = (byte) constants[0];
						failDataBytes[constants[49]] = (byte) constants[117];
						failDataBytes[constants[114]] = (byte) constants[0];
						failDataBytes[constants[115]] = (byte) constants[104];
						failDataBytes[constants[116]] = (byte) constants[0];
						failDataBytes[constants[108]] = (byte) constants[69];
						failDataBytes[constants[111]] = (byte) constants[0];
						failDataBytes[constants[107]] = (byte) constants[70];
						failDataBytes[constants[62]] = (byte) constants[0];
						failDataBytes[constants[59]] = (byte) constants[99];
						failDataBytes[constants[117]] = (byte) constants[0];
						failDataBytes[constants[64]] = (byte) constants[67];
						failDataBytes[constants[101]] = (byte) constants[0];
						failDataBytes[constants[42]] = (byte) constants[109];
						failDataBytes[constants[45]] = (byte) constants[0];
						failDataBytes[constants[66]] = (byte) constants[69];
						failDataBytes[constants[118]] = (byte) constants[0];
						failDataBytes[constants[102]] = (byte) constants[41];
						failDataBytes[constants[106]] = (byte) constants[0];
						failDataBytes[constants[104]] = (byte) constants[72];
						failDataBytes[constants[70]] = (byte) constants[0];
						failDataBytes[constants[75]] = (byte) constants[70];
						failDataBytes[constants[119]] = (byte) constants[0];
						failDataBytes[constants[85]] = (byte) constants[71];
						failDataBytes[constants[40]] = (byte) constants[0];
						failDataBytes[constants[48]] = (byte) constants[35];
						failDataBytes[constants[38]] = (byte) constants[0];
						failDataBytes[constants[109]] = (byte) constants[40];
						failDataBytes[constants[54]] = (byte) constants[0];
						failDataBytes[constants[65]] = (byte) constants[45];
						failDataBytes[constants[103]] = (byte) constants[0];
						failDataBytes[constants[121]] = (byte) constants[56];
						failDataBytes[constants[122]] = (byte) constants[0];
						failDataBytes[constants[123]] = (byte) constants[39];
						failDataBytes[constants[124]] = (byte) constants[0];
						failDataBytes[constants[125]] = (byte) constants[75];
						failDataBytes[constants[126]] = (byte) constants[0];
						failDataBytes[constants[51]] = (byte) constants[33];
						failDataBytes[constants[33]] = (byte) constants[0];
						failDataBytes[constants[44]] = (byte) constants[119];
						failDataBytes[constants[52]] = (byte) constants[0];
						failDataBytes[constants[43]] = (byte) constants[43];
						failDataBytes[constants[61]] = (byte) constants[0];
						failDataBytes[constants[39]] = (byte) constants[106];
						failDataBytes[constants[105]] = (byte) constants[0];
						failDataBytes[constants[71]] = (byte) constants[52];
						failDataBytes[constants[67]] = (byte) constants[0];
						failDataBytes[constants[68]] = (byte) constants[39];
						failDataBytes[constants[86]] = (byte) constants[0];
						failDataBytes[constants[56]] = (byte) constants[49];
						failDataBytes[constants[47]] = (byte) constants[0];
						failDataBytes[constants[46]] = (byte) constants[49];
						Game.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.pairsToString(failDataBytes)));
					}
				} catch (Exception ex) {
					// This catches failures from Game.tick, from Thread.sleep and from the failure
					// handler itself. The loop keeps running rather than ending runSync.
					continue;
				}
				"".length();
				if (" ".length() << " ".length() == 0) {
					return;
				}
			}
		} catch (Throwable t3) {
			// The Throwable is rethrown unchanged, even when checked, without being declared.
			throw sneakyThrow(t3);
		}
	}

	/**
	 * Fills the 127-entry table in index order, each value worked out from string lengths, shifts
	 * and XORs. It runs from cinitclone, which the static initializer calls before any field
	 * initializer reads the table. For example, constants[1] is " ".length(), which is one, and
	 * constants[30] is 1 << 1, which is two.
	 */
	private static void initConstants() {
		constants = new int[127];
		// 3 << 2 is 12, and 12 & ~12 is 0. This zero is the value every "false" return and every
		// first array index in the class relies on.
		constants[0] = "   ".length() << (" ".length() << " ".length())
				& ~("   ".length() << (" ".length() << " ".length()));
		constants[1] = " ".length();
		constants[2] = "   ".length() << " ".length();
		constants[3] = 0x28 ^ 0x2f;
		constants[4] = " ".length() << "   ".length();
		constants[5] = 5 ^ 0xc;
		constants[6] = 0xad ^ 0xbe;
		constants[7] = (0x9a ^ 0x9f) << " ".length();
		constants[8] = (0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 56 - -1 + 63;
		constants[9] = "   ".length() << (" ".length() << " ".length());
		constants[10] = 136 + 119 - 180 + 64 ^ (0x59 ^ 0x1a) << " ".length();
		constants[11] = (0xf ^ 0x20 ^ (0xa3 ^ 0xa6) << "   ".length()) << " ".length();
		constants[12] = 0x19 ^ 0x16;
		constants[13] = 0x21 ^ 0x30;
		constants[14] = (0x6f ^ 0x66) << " ".length();
		constants[15] = (0x19 ^ 0x1c) << (" ".length() << " ".length());
		constants[16] = (0x7a ^ 0x6b) << " ".length() ^ (0x1f ^ 0x28);
		constants[17] = ((0xa2 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xfb ^ 0xc4)) << " ".length();
		constants[18] = 0xd ^ 0x1a;
		constants[19] = "   ".length() << "   ".length();
		constants[20] = (0xb4 ^ 0xbf) << "   ".length() ^ (0x5e ^ 0x1f);
		constants[21] = ((0x8c ^ 0x9d) << "   ".length() ^ 10 + 55 - 60 + 128) << " ".length();
		constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[23] = "   ".length();
		constants[24] = (0x29 ^ 0x62) << " ".length();
		constants[25] = (0xf8 ^ 0xb9) << " ".length() ^ 117 + 9 - 103 + 112;
		constants[26] = (0x67 ^ 0x4e) << " ".length() ^ (0x6f ^ 0x20);
		constants[27] = 0x47 ^ 0x66;
		constants[28] = (0x95 ^ 0xaa ^ (0xa4 ^ 0xb3) << " ".length()) << " ".length();
		constants[29] = 84 + 34 - 4 + 19 ^ (0xa9 ^ 0xa2) << (" ".length() << (" ".length() << " ".length()));
		constants[30] = " ".length() << " ".length();
		constants[31] = " ".length() << (" ".length() << " ".length());
		constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[33] = (0x3c ^ 0x6d ^ "   ".length() << (0x39 ^ 0x3c)) << " ".length();
		constants[34] = (0xf ^ 0x14) << " ".length();
		constants[35] = (" ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 0x7e)) << " ".length();
		constants[36] = 0x6c ^ 0x5d;
		constants[37] = 0x6a ^ 0x73 ^ " ".length() << (0x10 ^ 0x15);
		constants[38] = (" ".length() << (0x9d ^ 0x9a) ^ 93 + 60 - 6 + 24) << " ".length();
		constants[39] = 0x18 ^ 0x7f;
		constants[40] = ("   ".length() << (" ".length() << " ".length()) ^ (0x60 ^ 0x79))
				<< (" ".length() << " ".length());
		constants[41] = (0x92 ^ 0x81) << (" ".length() << " ".length()) ^ 29 + 45 - 68 + 121;
		constants[42] = 0x36 ^ 0xd ^ (0x3a ^ 3) << " ".length();
		constants[43] = 0x4e ^ 0x77 ^ (0x89 ^ 0x9e) << (" ".length() << " ".length());
		constants[44] = 83 + 42 - 70 + 150 ^ (0xc5 ^ 0x92) << " ".length();
		constants[45] = ((0x49 ^ 0x4c) << " ".length() ^ (0xc ^ 0x23)) << " ".length();
		constants[46] = 161 + 170 - 149 + 29 ^ (0x1d ^ 0x32) << (" ".length() << " ".length());
		constants[47] = (0x71 ^ 0x46) << " ".length();
		constants[48] = 0xc1 ^ 0x94;
		constants[49] = 0x70 ^ 0x4d;
		constants[50] = (0x32 ^ 0x35) << "   ".length();
		constants[51] = (0x31 ^ 0x62) << " ".length() ^ 169 + 3 - 156 + 183;
		constants[52] = (0x30 ^ 0x45 ^ (0x81 ^ 0x9a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[53] = (0x4c ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 78 - 130 + 103;
		constants[54] = (0xa9 ^ 0xa2) << "   ".length();
		constants[55] = 0x56 ^ 0x7d;
		constants[56] = 0xd8 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
		constants[57] = (" ".length() << (0x9b ^ 0x9e) ^ (0x79 ^ 0x62)) << " ".length();
		constants[58] = (0x72 ^ 0x4b) << " ".length();
		constants[59] = 0xd0 ^ 0x95;
		constants[60] = 0x2f ^ 0x56 ^ (0x3e ^ 0x19) << " ".length();
		constants[61] = (0x20 ^ 0x13) << " ".length();
		constants[62] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
		constants[63] = (0x26 ^ 0x7d ^ (0x14 ^ 1) << (" ".length() << " ".length())) << "   ".length();
		constants[64] = 0x40 ^ 7;
		constants[65] = " ".length() << " ".length() ^ (0x31 ^ 0x6a);
		constants[66] = 0x8c ^ 0xb1 ^ (0xbf ^ 0x84) << " ".length();
		constants[67] = (0x3b ^ 0xe) << " ".length();
		constants[68] = 190 + 170 - 293 + 154 ^ (0x65 ^ 0x3e) << " ".length();
		constants[69] = (0xac ^ 0xa1) << (" ".length() << " ".length());
		constants[70] = (78 + 63 - 35 + 29 ^ (0x36 ^ 0x77) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[71] = 74 + 86 - 130 + 191 ^ (0x39 ^ 0x14) << (" ".length() << " ".length());
		constants[72] = 0xe4 ^ 0x91;
		constants[73] = 0x39 ^ 0x4a;
		constants[74] = " ".length() << " ".length() ^ (0xa ^ 0x79);
		constants[75] = 0x54 ^ 5;
		constants[76] = 0xec ^ 0x9b;
		constants[77] = 0xbd ^ 0x9a;
		constants[78] = 0x69 ^ 0x6c ^ (0x9e ^ 0x91) << " ".length();
		constants[79] = (0x57 ^ 0x50) << (" ".length() << " ".length());
		constants[80] = " ".length() << (0 + 87 - 26 + 110 ^ (0x7a ^ 0x2d) << " ".length());
		constants[81] = (0x4c ^ 0x2f ^ (0xa9 ^ 0x9a) << " ".length()) << "   ".length();
		constants[82] = (0xd ^ 2) << (" ".length() << " ".length());
		// The only negative entry, minus one. findSlot returns it when nothing is found.
		constants[83] = -" ".length();
		constants[84] = 73 + 25 - 21 + 78;
		constants[85] = 76 + 168 - 144 + 97 ^ (0x1d ^ 0x56) << " ".length();
		constants[86] = (0xae ^ 0xa1 ^ (0x97 ^ 0x92) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[87] = (0x5c ^ 0x41) << (" ".length() << " ".length());
		constants[88] = ((0x85 ^ 0x90) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x8f)) << " ".length();
		constants[89] = 0x62 ^ 0x7d;
		constants[90] = 0x84 ^ 0xbb ^ (0x29 ^ 0x2e) << (" ".length() << " ".length());
		constants[91] = (0x63 ^ 0x6a) << (" ".length() << " ".length());
		constants[92] = 0x36 ^ 0x13;
		constants[93] = (0xad ^ 0xbe) << " ".length();
		constants[94] = 0xf ^ 0x26;
		constants[95] = (0x14 ^ 1) << " ".length();
		constants[96] = (7 ^ 0xc) << (" ".length() << " ".length());
		constants[97] = (0xf9 ^ 0xae) << " ".length() ^ 20 + 22 - -44 + 45;
		constants[98] = (0x67 ^ 0x70) << " ".length();
		constants[99] = 0x9c ^ 0xb3;
		constants[100] = 1253 + 2105 - 1910 + 1179 + (555 + 559 - 675 + 262 << " ".length()) - (1465 + 478 - 249 + 921)
				+ (1909 + 1059 - 2265 + 1216) << " ".length();
		constants[101] = ((0x86 ^ 0xb7) << " ".length() ^ (0x60 ^ 0xb)) << "   ".length();
		constants[102] = 0xe7 ^ 0xaa;
		constants[103] = (0xed ^ 0xc0) << " ".length();
		constants[104] = (0x75 ^ 0x7a) << (" ".length() << " ".length()) ^ (0xf1 ^ 0x82);
		constants[105] = ((0x20 ^ 0x7d) << " ".length() ^ 74 + 29 - -2 + 78) << "   ".length();
		constants[106] = ((0x47 ^ 2) << " ".length() ^ 22 + 24 - 23 + 150) << " ".length();
		constants[107] = 0xe6 ^ 0xa5;
		constants[108] = 0xe1 ^ 0xa0;
		constants[109] = (0x7d ^ 0x70) << " ".length() ^ (0xe0 ^ 0xad);
		constants[110] = (0x1b ^ 0x26) << " ".length();
		constants[111] = (" ".length() ^ " ".length() << (0x81 ^ 0x84)) << " ".length();
		constants[112] = (0x14 ^ 9) << " ".length();
		constants[113] = (0x72 ^ 0x79) << " ".length() ^ (0x35 ^ 0x18);
		constants[114] = (0xc2 ^ 0xa7 ^ (0x57 ^ 0x6a) << " ".length()) << " ".length();
		constants[115] = 0xff ^ 0xc0;
		constants[116] = " ".length() << ("   ".length() << " ".length());
		constants[117] = (0x44 ^ 0x67) << " ".length();
		constants[118] = (0xa5 ^ 0xb6) << (" ".length() << " ".length());
		constants[119] = (0xb ^ 0x22) << " ".length();
		constants[120] = (50 + 56 - -48 + 1 ^ (0x4f ^ 0x68) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[121] = 0x6b ^ 0x18 ^ (0x46 ^ 0x43) << "   ".length();
		constants[122] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
		constants[123] = 0xeb ^ 0xb6;
		constants[124] = (0x50 ^ 0x7f) << " ".length();
		constants[125] = 0xb ^ 0x54;
		constants[126] = "   ".length() << (112 + 36 - 115 + 96 ^ (0x66 ^ 0x47) << (" ".length() << " ".length()));
	}

	/**
	 * The helpers below wrap single comparisons and null checks. Callers get the same results as
	 * the bare operators.
	 */
	private static boolean equalInts(final int n, final int n2) {
		return n == n2;
	}

	private static boolean greaterEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean lessEqual(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean nonNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean nonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean nonNegative(final int n) {
		return n >= 0;
	}

	private static boolean nonPositive(final int n) {
		return n <= 0;
	}

	private static boolean notEqualInts(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Gives -1, 0 or 1 for less, equal or greater, like Long.compare. compareLongValues below does
	 * the same, and formatDate and formatElapsed each use one of them.
	 */
	private static int compareLongs(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static int compareLongValues(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Returns all static state to its defaults and drops the constants table. Any later instance
	 * creation or method call that reads constants throws NullPointerException until cinitclone()
	 * runs again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		cache = null;
		stopped = false;
		constants = null;
	}

	/**
	 * The unchecked cast lets a checked Throwable be thrown without a throws clause. The
	 * RuntimeException return type exists only so callers can write "throw sneakyThrow(t)". The
	 * method itself never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Runs once, when the class is initialized, and calls Static.regClass with 151 before the
		// table and cache are built.
		Static.regClass(151);
		cinitclone();
	}

	/**
	 * Rebuilds the constants table and installs a new empty cache. Any entries stored by an
	 * earlier sync are discarded, and the static flags are left as they are.
	 */
	public static void cinitclone() {
		initConstants();
		// A new list is made on every call, so code that kept a reference to the old cache will
		// not see later sync results.
		ProfileRecord.cache = new SessionClient3();
	}
}
