package app.net8;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Command listener for a screen that keeps a list of text entries. The entries live in the static
 * entries vector, so every instance reads and changes the same contents. The handler switches
 * between the list, an entry form and the settings screen.
 */
public final class CommandHandler2 implements CommandListener
{
	private Command exitCommand;
	private Command backCommand;
	private Command deleteCommand;
	private Command fourthCommand;
	private Command backCommand2;
	private List list;
	private Form editForm;
	private TextField inputField;
	private static Vector entries;
	public static CommandHandler2 instance;
	public static boolean enabled;
	private static int[] constants;
	
	/**
	 * Each branch tests one command. Only the delete and add branches return early, so after the
	 * exit or back branch the remaining tests still run. They do nothing unless the same Command
	 * object was registered under more than one field.
	 */
	@Override
	public final void commandAction(final Command command, final Displayable displayable)
	{
		if (isSame(command, exitCommand))
		{
			// Every encoded text here is built the same way: a key array, then a data array filled
			// in pairs. The even slots of each pair get constants[1]. The result goes through
			// pairsToString, and the pair (key, data) goes to decryptBlowfish. The array lengths
			// come from the constants table and must match the highest index written, or the store
			// throws ArrayIndexOutOfBoundsException.
			byte[] storeKeyBytes = new byte[constants[0]];
			storeKeyBytes[constants[1]] = (byte) constants[1];
			storeKeyBytes[constants[2]] = (byte) constants[9];
			storeKeyBytes[constants[4]] = (byte) constants[1];
			storeKeyBytes[constants[5]] = (byte) constants[41];
			storeKeyBytes[constants[7]] = (byte) constants[1];
			storeKeyBytes[constants[8]] = (byte) constants[49];
			storeKeyBytes[constants[10]] = (byte) constants[1];
			storeKeyBytes[constants[11]] = (byte) constants[42];
			storeKeyBytes[constants[13]] = (byte) constants[1];
			storeKeyBytes[constants[14]] = (byte) constants[51];
			storeKeyBytes[constants[16]] = (byte) constants[1];
			storeKeyBytes[constants[17]] = (byte) constants[67];
			storeKeyBytes[constants[18]] = (byte) constants[1];
			storeKeyBytes[constants[19]] = (byte) constants[44];
			storeKeyBytes[constants[21]] = (byte) constants[1];
			storeKeyBytes[constants[22]] = (byte) constants[43];
			String storeKey = StringDecoder.pairsToString(storeKeyBytes);
			byte[] storeNameBytes = new byte[constants[49]];
			storeNameBytes[constants[1]] = (byte) constants[1];
			storeNameBytes[constants[2]] = (byte) constants[122];
			storeNameBytes[constants[4]] = (byte) constants[1];
			storeNameBytes[constants[5]] = (byte) constants[55];
			storeNameBytes[constants[7]] = (byte) constants[1];
			storeNameBytes[constants[8]] = (byte) constants[97];
			storeNameBytes[constants[10]] = (byte) constants[1];
			storeNameBytes[constants[11]] = (byte) constants[34];
			storeNameBytes[constants[13]] = (byte) constants[1];
			storeNameBytes[constants[14]] = (byte) constants[113];
			storeNameBytes[constants[16]] = (byte) constants[1];
			storeNameBytes[constants[17]] = (byte) constants[67];
			storeNameBytes[constants[18]] = (byte) constants[1];
			storeNameBytes[constants[19]] = (byte) constants[107];
			storeNameBytes[constants[21]] = (byte) constants[1];
			storeNameBytes[constants[22]] = (byte) constants[41];
			storeNameBytes[constants[0]] = (byte) constants[1];
			storeNameBytes[constants[30]] = (byte) constants[67];
			storeNameBytes[constants[32]] = (byte) constants[1];
			storeNameBytes[constants[33]] = (byte) constants[42];
			storeNameBytes[constants[35]] = (byte) constants[1];
			storeNameBytes[constants[36]] = (byte) constants[43];
			storeNameBytes[constants[38]] = (byte) constants[1];
			storeNameBytes[constants[39]] = (byte) constants[51];
			storeNameBytes[constants[23]] = (byte) constants[1];
			storeNameBytes[constants[73]] = (byte) constants[62];
			storeNameBytes[constants[74]] = (byte) constants[1];
			storeNameBytes[constants[75]] = (byte) constants[12];
			storeNameBytes[constants[77]] = (byte) constants[1];
			storeNameBytes[constants[78]] = (byte) constants[48];
			storeNameBytes[constants[80]] = (byte) constants[1];
			storeNameBytes[constants[81]] = (byte) constants[59];
			storeNameBytes[constants[83]] = (byte) constants[1];
			storeNameBytes[constants[84]] = (byte) constants[15];
			storeNameBytes[constants[85]] = (byte) constants[1];
			storeNameBytes[constants[86]] = (byte) constants[97];
			storeNameBytes[constants[87]] = (byte) constants[1];
			storeNameBytes[constants[88]] = (byte) constants[114];
			storeNameBytes[constants[89]] = (byte) constants[1];
			storeNameBytes[constants[90]] = (byte) constants[58];
			storeNameBytes[constants[91]] = (byte) constants[1];
			storeNameBytes[constants[92]] = (byte) constants[61];
			storeNameBytes[constants[93]] = (byte) constants[1];
			storeNameBytes[constants[82]] = (byte) constants[53];
			storeNameBytes[constants[94]] = (byte) constants[1];
			storeNameBytes[constants[95]] = (byte) constants[40];
			storeNameBytes[constants[96]] = (byte) constants[1];
			storeNameBytes[constants[45]] = (byte) constants[40];
			// The old store is removed before the joined entries are handed to addItem below. The
			// saved text is therefore written from the current vector as a whole, not added on top
			// of what was there.
			deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.pairsToString(storeNameBytes)));
			if (isPositive(entries.size()))
			{
				StringBuffer buffer = new StringBuffer();
				int i = constants[1];
				"".length();
				// This evaluates to 0x5D & ~0x5D = 0, and 0 >= 2 is false, so this return is never
				// taken and the loop always runs.
				if (((0x38 ^ 0x65) & ~(0xdb ^ 0x86)) >= " ".length() << " ".length())
				{
					return;
				}
				// Walks entries from index constants[1] up to the current size. Each entry is
				// appended together with the decoded separator, so the joined text ends with a
				// separator after the last entry too.
				for (; !isAtLeast(i, entries.size()); i++)
				{
					String entry = (String) entries.elementAt(i);
					// String.valueOf turns a null element into the text "null" instead of
					// throwing, so a null in the vector is saved as that word.
					StringBuilder builder = new StringBuilder(String.valueOf(entry));
					byte[] separatorKeyBytes = new byte[constants[0]];
					separatorKeyBytes[constants[1]] = (byte) constants[1];
					separatorKeyBytes[constants[2]] = (byte) constants[20];
					separatorKeyBytes[constants[4]] = (byte) constants[1];
					separatorKeyBytes[constants[5]] = (byte) constants[42];
					separatorKeyBytes[constants[7]] = (byte) constants[1];
					separatorKeyBytes[constants[8]] = (byte) constants[52];
					separatorKeyBytes[constants[10]] = (byte) constants[1];
					separatorKeyBytes[constants[11]] = (byte) constants[20];
					separatorKeyBytes[constants[13]] = (byte) constants[1];
					separatorKeyBytes[constants[14]] = (byte) constants[51];
					separatorKeyBytes[constants[16]] = (byte) constants[1];
					separatorKeyBytes[constants[17]] = (byte) constants[49];
					separatorKeyBytes[constants[18]] = (byte) constants[1];
					separatorKeyBytes[constants[19]] = (byte) constants[43];
					separatorKeyBytes[constants[21]] = (byte) constants[1];
					separatorKeyBytes[constants[22]] = (byte) constants[43];
					String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
					byte[] separatorBytes = new byte[constants[23]];
					separatorBytes[constants[1]] = (byte) constants[1];
					separatorBytes[constants[2]] = (byte) constants[55];
					separatorBytes[constants[4]] = (byte) constants[1];
					separatorBytes[constants[5]] = (byte) constants[9];
					separatorBytes[constants[7]] = (byte) constants[1];
					separatorBytes[constants[8]] = (byte) constants[79];
					separatorBytes[constants[10]] = (byte) constants[1];
					separatorBytes[constants[11]] = (byte) constants[15];
					separatorBytes[constants[13]] = (byte) constants[1];
					separatorBytes[constants[14]] = (byte) constants[68];
					separatorBytes[constants[16]] = (byte) constants[1];
					separatorBytes[constants[17]] = (byte) constants[25];
					separatorBytes[constants[18]] = (byte) constants[1];
					separatorBytes[constants[19]] = (byte) constants[64];
					separatorBytes[constants[21]] = (byte) constants[1];
					separatorBytes[constants[22]] = (byte) constants[29];
					separatorBytes[constants[0]] = (byte) constants[1];
					separatorBytes[constants[30]] = (byte) constants[68];
					separatorBytes[constants[32]] = (byte) constants[1];
					separatorBytes[constants[33]] = (byte) constants[44];
					separatorBytes[constants[35]] = (byte) constants[1];
					separatorBytes[constants[36]] = (byte) constants[67];
					separatorBytes[constants[38]] = (byte) constants[1];
					separatorBytes[constants[39]] = (byte) constants[40];
					// The separator is decoded again on every pass. Its key and data arrays are
					// rebuilt from the same constants each time.
					buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)))));
					"".length();
				}
				// The whole joined list is stored under key constants[2]. The empty-list branch
				// below uses the same key, so an empty vector overwrites the old value with "" and
				// does not leave it in place.
				addItem(constants[2], buffer.toString());
				"".length();
				// The left side is 0x27 and the right side is ~0x27, so their AND is 0. 0 < -1 is
				// false, so this return is never taken.
				if ((((0x50 ^ 0x61) << " ".length() ^ (0x60 ^ 0x25)) & (0x40 ^ 0x77
						^ " ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
						< -" ".length())
				{
					return;
				}
			}
			else
			{
				addItem(constants[2], "");
			}
			// The display moves to the settings screen before Splitter.instance runs with the
			// decoded message, so that call happens while the settings screen is already current.
			Display.getDisplay(ItemTable.midlet).setCurrent(Screens.settingsScreen);
			byte[] messageKeyBytes = new byte[constants[0]];
			messageKeyBytes[constants[1]] = (byte) constants[1];
			messageKeyBytes[constants[2]] = (byte) constants[42];
			messageKeyBytes[constants[4]] = (byte) constants[1];
			messageKeyBytes[constants[5]] = (byte) constants[15];
			messageKeyBytes[constants[7]] = (byte) constants[1];
			messageKeyBytes[constants[8]] = (byte) constants[12];
			messageKeyBytes[constants[10]] = (byte) constants[1];
			messageKeyBytes[constants[11]] = (byte) constants[20];
			messageKeyBytes[constants[13]] = (byte) constants[1];
			messageKeyBytes[constants[14]] = (byte) constants[3];
			messageKeyBytes[constants[16]] = (byte) constants[1];
			messageKeyBytes[constants[17]] = (byte) constants[67];
			messageKeyBytes[constants[18]] = (byte) constants[1];
			messageKeyBytes[constants[19]] = (byte) constants[41];
			messageKeyBytes[constants[21]] = (byte) constants[1];
			messageKeyBytes[constants[22]] = (byte) constants[67];
			String messageKey = StringDecoder.pairsToString(messageKeyBytes);
			byte[] messageBytes = new byte[constants[106]];
			messageBytes[constants[1]] = (byte) constants[1];
			messageBytes[constants[2]] = (byte) constants[26];
			messageBytes[constants[4]] = (byte) constants[1];
			messageBytes[constants[5]] = (byte) constants[105];
			messageBytes[constants[7]] = (byte) constants[1];
			messageBytes[constants[8]] = (byte) constants[48];
			messageBytes[constants[10]] = (byte) constants[1];
			messageBytes[constants[11]] = (byte) constants[24];
			messageBytes[constants[13]] = (byte) constants[1];
			messageBytes[constants[14]] = (byte) constants[65];
			messageBytes[constants[16]] = (byte) constants[1];
			messageBytes[constants[17]] = (byte) constants[113];
			messageBytes[constants[18]] = (byte) constants[1];
			messageBytes[constants[19]] = (byte) constants[41];
			messageBytes[constants[21]] = (byte) constants[1];
			messageBytes[constants[22]] = (byte) constants[82];
			messageBytes[constants[0]] = (byte) constants[1];
			messageBytes[constants[30]] = (byte) constants[12];
			messageBytes[constants[32]] = (byte) constants[1];
			messageBytes[constants[33]] = (byte) constants[101];
			messageBytes[constants[35]] = (byte) constants[1];
			messageBytes[constants[36]] = (byte) constants[6];
			messageBytes[constants[38]] = (byte) constants[1];
			messageBytes[constants[39]] = (byte) constants[69];
			messageBytes[constants[23]] = (byte) constants[1];
			messageBytes[constants[73]] = (byte) constants[3];
			messageBytes[constants[74]] = (byte) constants[1];
			messageBytes[constants[75]] = (byte) constants[34];
			messageBytes[constants[77]] = (byte) constants[1];
			messageBytes[constants[78]] = (byte) constants[52];
			messageBytes[constants[80]] = (byte) constants[1];
			messageBytes[constants[81]] = (byte) constants[56];
			messageBytes[constants[83]] = (byte) constants[1];
			messageBytes[constants[84]] = (byte) constants[12];
			messageBytes[constants[85]] = (byte) constants[1];
			messageBytes[constants[86]] = (byte) constants[112];
			messageBytes[constants[87]] = (byte) constants[1];
			messageBytes[constants[88]] = (byte) constants[42];
			messageBytes[constants[89]] = (byte) constants[1];
			messageBytes[constants[90]] = (byte) constants[52];
			messageBytes[constants[91]] = (byte) constants[1];
			messageBytes[constants[92]] = (byte) constants[34];
			messageBytes[constants[93]] = (byte) constants[1];
			messageBytes[constants[82]] = (byte) constants[31];
			messageBytes[constants[94]] = (byte) constants[1];
			messageBytes[constants[95]] = (byte) constants[109];
			messageBytes[constants[96]] = (byte) constants[1];
			messageBytes[constants[45]] = (byte) constants[46];
			messageBytes[constants[49]] = (byte) constants[1];
			messageBytes[constants[98]] = (byte) constants[34];
			messageBytes[constants[43]] = (byte) constants[1];
			messageBytes[constants[20]] = (byte) constants[98];
			messageBytes[constants[12]] = (byte) constants[1];
			messageBytes[constants[15]] = (byte) constants[29];
			messageBytes[constants[6]] = (byte) constants[1];
			messageBytes[constants[52]] = (byte) constants[112];
			messageBytes[constants[67]] = (byte) constants[1];
			messageBytes[constants[42]] = (byte) constants[114];
			messageBytes[constants[99]] = (byte) constants[1];
			messageBytes[constants[100]] = (byte) constants[46];
			messageBytes[constants[102]] = (byte) constants[1];
			messageBytes[constants[40]] = (byte) constants[122];
			messageBytes[constants[103]] = (byte) constants[1];
			messageBytes[constants[104]] = (byte) constants[72];
			Splitter.instance(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageBytes)));
		}
		// A new form and text field are built on every press. This keeps inputField pointing at
		// the field on the form now shown, which the add branch reads.
		if (isSame(command, backCommand))
		{
			byte[] titleKeyBytes = new byte[constants[0]];
			titleKeyBytes[constants[1]] = (byte) constants[1];
			titleKeyBytes[constants[2]] = (byte) constants[44];
			titleKeyBytes[constants[4]] = (byte) constants[1];
			titleKeyBytes[constants[5]] = (byte) constants[52];
			titleKeyBytes[constants[7]] = (byte) constants[1];
			titleKeyBytes[constants[8]] = (byte) constants[67];
			titleKeyBytes[constants[10]] = (byte) constants[1];
			titleKeyBytes[constants[11]] = (byte) constants[41];
			titleKeyBytes[constants[13]] = (byte) constants[1];
			titleKeyBytes[constants[14]] = (byte) constants[9];
			titleKeyBytes[constants[16]] = (byte) constants[1];
			titleKeyBytes[constants[17]] = (byte) constants[60];
			titleKeyBytes[constants[18]] = (byte) constants[1];
			titleKeyBytes[constants[19]] = (byte) constants[51];
			titleKeyBytes[constants[21]] = (byte) constants[1];
			titleKeyBytes[constants[22]] = (byte) constants[20];
			String titleKey = StringDecoder.pairsToString(titleKeyBytes);
			byte[] titleBytes = new byte[constants[68]];
			titleBytes[constants[1]] = (byte) constants[1];
			titleBytes[constants[2]] = (byte) constants[52];
			titleBytes[constants[4]] = (byte) constants[1];
			titleBytes[constants[5]] = (byte) constants[12];
			titleBytes[constants[7]] = (byte) constants[1];
			titleBytes[constants[8]] = (byte) constants[47];
			titleBytes[constants[10]] = (byte) constants[1];
			titleBytes[constants[11]] = (byte) constants[60];
			titleBytes[constants[13]] = (byte) constants[1];
			titleBytes[constants[14]] = (byte) constants[43];
			titleBytes[constants[16]] = (byte) constants[1];
			titleBytes[constants[17]] = (byte) constants[52];
			titleBytes[constants[18]] = (byte) constants[1];
			titleBytes[constants[19]] = (byte) constants[67];
			titleBytes[constants[21]] = (byte) constants[1];
			titleBytes[constants[22]] = (byte) constants[71];
			titleBytes[constants[0]] = (byte) constants[1];
			titleBytes[constants[30]] = (byte) constants[45];
			titleBytes[constants[32]] = (byte) constants[1];
			titleBytes[constants[33]] = (byte) constants[108];
			titleBytes[constants[35]] = (byte) constants[1];
			titleBytes[constants[36]] = (byte) constants[12];
			titleBytes[constants[38]] = (byte) constants[1];
			titleBytes[constants[39]] = (byte) constants[97];
			titleBytes[constants[23]] = (byte) constants[1];
			titleBytes[constants[73]] = (byte) constants[28];
			titleBytes[constants[74]] = (byte) constants[1];
			titleBytes[constants[75]] = (byte) constants[105];
			titleBytes[constants[77]] = (byte) constants[1];
			titleBytes[constants[78]] = (byte) constants[82];
			titleBytes[constants[80]] = (byte) constants[1];
			titleBytes[constants[81]] = (byte) constants[65];
			titleBytes[constants[83]] = (byte) constants[1];
			titleBytes[constants[84]] = (byte) constants[12];
			titleBytes[constants[85]] = (byte) constants[1];
			titleBytes[constants[86]] = (byte) constants[98];
			titleBytes[constants[87]] = (byte) constants[1];
			titleBytes[constants[88]] = (byte) constants[114];
			titleBytes[constants[89]] = (byte) constants[1];
			titleBytes[constants[90]] = (byte) constants[52];
			titleBytes[constants[91]] = (byte) constants[1];
			titleBytes[constants[92]] = (byte) constants[29];
			titleBytes[constants[93]] = (byte) constants[1];
			titleBytes[constants[82]] = (byte) constants[25];
			titleBytes[constants[94]] = (byte) constants[1];
			titleBytes[constants[95]] = (byte) constants[62];
			titleBytes[constants[96]] = (byte) constants[1];
			titleBytes[constants[45]] = (byte) constants[64];
			titleBytes[constants[49]] = (byte) constants[1];
			titleBytes[constants[98]] = (byte) constants[63];
			titleBytes[constants[43]] = (byte) constants[1];
			titleBytes[constants[20]] = (byte) constants[25];
			titleBytes[constants[12]] = (byte) constants[1];
			titleBytes[constants[15]] = (byte) constants[67];
			titleBytes[constants[6]] = (byte) constants[1];
			titleBytes[constants[52]] = (byte) constants[107];
			titleBytes[constants[67]] = (byte) constants[1];
			titleBytes[constants[42]] = (byte) constants[98];
			titleBytes[constants[99]] = (byte) constants[1];
			titleBytes[constants[100]] = (byte) constants[28];
			titleBytes[constants[102]] = (byte) constants[1];
			titleBytes[constants[40]] = (byte) constants[67];
			titleBytes[constants[103]] = (byte) constants[1];
			titleBytes[constants[104]] = (byte) constants[72];
			titleBytes[constants[106]] = (byte) constants[1];
			titleBytes[constants[53]] = (byte) constants[71];
			titleBytes[constants[54]] = (byte) constants[1];
			titleBytes[constants[58]] = (byte) constants[118];
			titleBytes[constants[62]] = (byte) constants[1];
			titleBytes[constants[59]] = (byte) constants[60];
			titleBytes[constants[71]] = (byte) constants[1];
			titleBytes[constants[34]] = (byte) constants[31];
			titleBytes[constants[107]] = (byte) constants[1];
			titleBytes[constants[108]] = (byte) constants[118];
			titleBytes[constants[109]] = (byte) constants[1];
			titleBytes[constants[105]] = (byte) constants[37];
			titleBytes[constants[24]] = (byte) constants[1];
			titleBytes[constants[57]] = (byte) constants[97];
			titleBytes[constants[27]] = (byte) constants[1];
			titleBytes[constants[69]] = (byte) constants[46];
			titleBytes[constants[61]] = (byte) constants[1];
			titleBytes[constants[56]] = (byte) constants[15];
			titleBytes[constants[79]] = (byte) constants[1];
			titleBytes[constants[72]] = (byte) constants[118];
			titleBytes[constants[47]] = (byte) constants[1];
			titleBytes[constants[50]] = (byte) constants[37];
			titleBytes[constants[46]] = (byte) constants[1];
			titleBytes[constants[48]] = (byte) constants[40];
			// editForm is replaced here. Any form built on an earlier press is dropped and no
			// longer receives commands from this handler.
			this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes)));
			Form form = this.editForm;
			byte[] labelKeyBytes = new byte[constants[0]];
			labelKeyBytes[constants[1]] = (byte) constants[1];
			labelKeyBytes[constants[2]] = (byte) constants[20];
			labelKeyBytes[constants[4]] = (byte) constants[1];
			labelKeyBytes[constants[5]] = (byte) constants[67];
			labelKeyBytes[constants[7]] = (byte) constants[1];
			labelKeyBytes[constants[8]] = (byte) constants[67];
			labelKeyBytes[constants[10]] = (byte) constants[1];
			labelKeyBytes[constants[11]] = (byte) constants[15];
			labelKeyBytes[constants[13]] = (byte) constants[1];
			labelKeyBytes[constants[14]] = (byte) constants[51];
			labelKeyBytes[constants[16]] = (byte) constants[1];
			labelKeyBytes[constants[17]] = (byte) constants[43];
			labelKeyBytes[constants[18]] = (byte) constants[1];
			labelKeyBytes[constants[19]] = (byte) constants[43];
			labelKeyBytes[constants[21]] = (byte) constants[1];
			labelKeyBytes[constants[22]] = (byte) constants[41];
			String labelKey = StringDecoder.pairsToString(labelKeyBytes);
			byte[] labelBytes = new byte[constants[23]];
			labelBytes[constants[1]] = (byte) constants[1];
			labelBytes[constants[2]] = (byte) constants[62];
			labelBytes[constants[4]] = (byte) constants[1];
			labelBytes[constants[5]] = (byte) constants[66];
			labelBytes[constants[7]] = (byte) constants[1];
			labelBytes[constants[8]] = (byte) constants[58];
			labelBytes[constants[10]] = (byte) constants[1];
			labelBytes[constants[11]] = (byte) constants[44];
			labelBytes[constants[13]] = (byte) constants[1];
			labelBytes[constants[14]] = (byte) constants[122];
			labelBytes[constants[16]] = (byte) constants[1];
			labelBytes[constants[17]] = (byte) constants[97];
			labelBytes[constants[18]] = (byte) constants[1];
			labelBytes[constants[19]] = (byte) constants[62];
			labelBytes[constants[21]] = (byte) constants[1];
			labelBytes[constants[22]] = (byte) constants[72];
			labelBytes[constants[0]] = (byte) constants[1];
			labelBytes[constants[30]] = (byte) constants[76];
			labelBytes[constants[32]] = (byte) constants[1];
			labelBytes[constants[33]] = (byte) constants[37];
			labelBytes[constants[35]] = (byte) constants[1];
			labelBytes[constants[36]] = (byte) constants[49];
			labelBytes[constants[38]] = (byte) constants[1];
			labelBytes[constants[39]] = (byte) constants[40];
			// The text field starts empty (null initial text). Its maximum size is constants[217]
			// and its constraints are constants[1].
			form.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelKey, StringDecoder.pairsToString(labelBytes)), null, constants[217], constants[1]));
			"".length();
			// The form offers only the add and cancel commands, and this handler receives both, so
			// the form is left only through those two branches.
			this.editForm.addCommand(fourthCommand);
			this.editForm.addCommand(backCommand2);
			this.editForm.setCommandListener(this);
			Display.getDisplay(ItemTable.midlet).setCurrent(this.editForm);
		}
		// The list row is deleted first and its text is then used to find the stored entry. The
		// text has to be read before delete, because the row is gone afterwards.
		if (!isNotSame(command, deleteCommand))
		{
			int selectedIndex = list.getSelectedIndex();
			String string = list.getString(selectedIndex);
			list.delete(selectedIndex);
			int i = constants[1];
			"".length();
			// -2 >= 0 is false, so this return is never taken.
			if (-"  ".length() >= 0)
			{
				return;
			}
			// remove the first stored entry matching the deleted list item
			for (; !isAtLeast(i, entries.size()); i++)
			{
				// Matching is by exact String.equals on the row text. With duplicate entries only
				// the first match is removed and the others stay in the vector. Returning right
				// away also keeps the loop from reading past an index that has just shifted.
				if (isNonZero(string.equals((String) entries.elementAt(i)) ? 1 : 0))
				{
					entries.removeElementAt(i);
					return;
				}
			}
			// Reached when no stored entry equals the removed row. The list row is then gone while
			// entries is unchanged.
			return;
		}
		// Cancel from the entry form returns to the list without touching entries.
		if (isSame(command, backCommand2))
		{
			showScreen();
		}
		if (isSame(command, fourthCommand))
		{
			String string;
			// An empty input is not stored, but showScreen still runs so the form closes either
			// way. Duplicates are not checked, so the same text can be added more than once.
			if (isZero((string = inputField.getString()).equals("") ? 1 : 0))
			{
				// The new entry only goes into the in-memory vector. It reaches storage when the
				// exit branch joins and writes the whole list.
				entries.addElement(string);
			}
			showScreen();
			return;
		}
	}
}
