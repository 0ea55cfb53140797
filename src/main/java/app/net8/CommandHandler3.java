package app.net8;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

public final class CommandHandler3 implements CommandListener {

	// Commands
	private Command backCommand, addCommand, helpCommand, command, cancelCommand;

	// UI components
	private List itemList;
	private Form editForm;
	private Form detailForm;
	private TextField inputField;
	private Image icon;
	
	// Static data
	private static Vector entries;
	public static CommandHandler3 instance;
	public static boolean active;
	public static boolean authenticated;
	public static ServerLink5 config;
	public static boolean active2;
	private static int[] constants;

	static {
		Static.regClass(22);
		// This runs once, when the class is first loaded, and only after regClass has returned.
		initStatics();
	}

	/**
	 * Each call replaces entries, instance and config with new objects, so any reference taken
	 * from an earlier call keeps pointing at the old ones.
	 */
	public static void initStatics() {
		// initTable runs before the constructor below because the constructor indexes constants on
		// every line. If constants is still null at that point, the first access throws
		// NullPointerException.
		initTable();
		entries = new Vector();
		// The constructor runs here, so every static that the constructor reads has to be set
		// above this line.
		instance = new CommandHandler3();
		config = new ServerLink5();
	}

	/**
	 * A new instance is built only when isNull reports that instance is absent. Otherwise every
	 * caller gets the same object.
	 */
	public static CommandHandler3 getInstance() {
		if (isNull(instance))
			instance = new CommandHandler3();
		return instance;
	}
	
	// Main constructor
	public CommandHandler3() {
		// Entries are loaded before any Command is created. If loadEntries throws, no command
		// field is set.
		loadEntries();

		// Every label is built the same way: a byte array of length constants[0] is filled and
		// turned into a String by decodeChars. A second array of length constants[23] is filled
		// the same way. decryptBlowfish then takes both Strings, and its result becomes the
		// Command label. Changing any table entry changes every label that shares it.
		byte[] d1 = new byte[constants[0]];
		// The (byte) cast keeps only the low 8 bits, so a table value of 200 is stored as -56.
		d1[constants[1]] = (byte) constants[1];
		d1[constants[2]] = (byte) constants[3];
		d1[constants[4]] = (byte) constants[1];
		d1[constants[5]] = (byte) constants[6];
		d1[constants[7]] = (byte) constants[1];
		d1[constants[8]] = (byte) constants[9];
		d1[constants[10]] = (byte) constants[1];
		d1[constants[11]] = (byte) constants[12];
		d1[constants[13]] = (byte) constants[1];
		d1[constants[14]] = (byte) constants[15];
		d1[constants[16]] = (byte) constants[1];
		d1[constants[17]] = (byte) constants[12];
		d1[constants[18]] = (byte) constants[1];
		d1[constants[19]] = (byte) constants[20];
		d1[constants[21]] = (byte) constants[1];
		d1[constants[22]] = (byte) constants[3];
		String s1 = StringDecoder.pairsToString(d1);

		// This array is written at indices up to constants[39] and at constants[0], so
		// constants[23] must exceed both. Otherwise ArrayIndexOutOfBoundsException stops the
		// constructor and the instance is never built.
		byte[] d2 = new byte[constants[23]];
		d2[constants[1]] = (byte) constants[1];
		d2[constants[2]] = (byte) constants[24];
		d2[constants[4]] = (byte) constants[1];
		d2[constants[5]] = (byte) constants[24];
		d2[constants[7]] = (byte) constants[1];
		d2[constants[8]] = (byte) constants[3];
		d2[constants[10]] = (byte) constants[1];
		d2[constants[11]] = (byte) constants[25];
		d2[constants[13]] = (byte) constants[1];
		d2[constants[14]] = (byte) constants[26];
		d2[constants[16]] = (byte) constants[1];
		d2[constants[17]] = (byte) constants[27];
		d2[constants[18]] = (byte) constants[1];
		d2[constants[19]] = (byte) constants[28];
		d2[constants[21]] = (byte) constants[1];
		d2[constants[22]] = (byte) constants[29];
		d2[constants[0]] = (byte) constants[1];
		d2[constants[30]] = (byte) constants[31];
		d2[constants[32]] = (byte) constants[1];
		d2[constants[33]] = (byte) constants[34];
		d2[constants[35]] = (byte) constants[1];
		d2[constants[36]] = (byte) constants[37];
		d2[constants[38]] = (byte) constants[1];
		d2[constants[39]] = (byte) constants[40];
		// Under the MIDP Command constructor, the second argument is the command type and the
		// third is the priority. Here backCommand and cancelCommand share type constants[11] and
		// priority constants[2].
		backCommand = new Command(StringDecoder.decryptBlowfish(s1, StringDecoder.pairsToString(d2)), constants[11], constants[2]);

		// The short arrays are written at indices up to constants[22], so constants[0] must exceed
		// constants[22]. Any slot that no write touches stays 0.
		byte[] d3 = new byte[constants[0]];
		d3[constants[1]] = (byte) constants[1];
		d3[constants[2]] = (byte) constants[41];
		d3[constants[4]] = (byte) constants[1];
		d3[constants[5]] = (byte) constants[41];
		d3[constants[7]] = (byte) constants[1];
		d3[constants[8]] = (byte) constants[42];
		d3[constants[10]] = (byte) constants[1];
		d3[constants[11]] = (byte) constants[43];
		d3[constants[13]] = (byte) constants[1];
		d3[constants[14]] = (byte) constants[6];
		d3[constants[16]] = (byte) constants[1];
		d3[constants[17]] = (byte) constants[43];
		d3[constants[18]] = (byte) constants[1];
		d3[constants[19]] = (byte) constants[6];
		d3[constants[21]] = (byte) constants[1];
		d3[constants[22]] = (byte) constants[9];
		String s2 = StringDecoder.pairsToString(d3);

		byte[] d4 = new byte[constants[23]];
		d4[constants[1]] = (byte) constants[1];
		d4[constants[2]] = (byte) constants[44];
		d4[constants[4]] = (byte) constants[1];
		d4[constants[5]] = (byte) constants[45];
		d4[constants[7]] = (byte) constants[1];
		d4[constants[8]] = (byte) constants[46];
		d4[constants[10]] = (byte) constants[1];
		d4[constants[11]] = (byte) constants[47];
		d4[constants[13]] = (byte) constants[1];
		d4[constants[14]] = (byte) constants[48];
		d4[constants[16]] = (byte) constants[1];
		d4[constants[17]] = (byte) constants[49];
		d4[constants[18]] = (byte) constants[1];
		d4[constants[19]] = (byte) constants[50];
		d4[constants[21]] = (byte) constants[1];
		d4[constants[22]] = (byte) constants[51];
		d4[constants[0]] = (byte) constants[1];
		d4[constants[30]] = (byte) constants[37];
		d4[constants[32]] = (byte) constants[1];
		d4[constants[33]] = (byte) constants[47];
		d4[constants[35]] = (byte) constants[1];
		d4[constants[36]] = (byte) constants[50];
		d4[constants[38]] = (byte) constants[1];
		d4[constants[39]] = (byte) constants[40];
		// addCommand takes its type from constants[2], the same entry the other commands use for
		// priority.
		addCommand = new Command(StringDecoder.decryptBlowfish(s2, StringDecoder.pairsToString(d4)), constants[2], constants[2]);

		byte[] d5 = new byte[constants[0]];
		d5[constants[1]] = (byte) constants[1];
		d5[constants[2]] = (byte) constants[15];
		d5[constants[4]] = (byte) constants[1];
		d5[constants[5]] = (byte) constants[52];
		d5[constants[7]] = (byte) constants[1];
		d5[constants[8]] = (byte) constants[12];
		d5[constants[10]] = (byte) constants[1];
		d5[constants[11]] = (byte) constants[20];
		d5[constants[13]] = (byte) constants[1];
		d5[constants[14]] = (byte) constants[15];
		d5[constants[16]] = (byte) constants[1];
		d5[constants[17]] = (byte) constants[3];
		d5[constants[18]] = (byte) constants[1];
		d5[constants[19]] = (byte) constants[15];
		d5[constants[21]] = (byte) constants[1];
		d5[constants[22]] = (byte) constants[44];
		String s3 = StringDecoder.pairsToString(d5);

		byte[] d6 = new byte[constants[23]];
		d6[constants[1]] = (byte) constants[1];
		d6[constants[2]] = (byte) constants[44];
		d6[constants[4]] = (byte) constants[1];
		d6[constants[5]] = (byte) constants[53];
		d6[constants[7]] = (byte) constants[1];
		d6[constants[8]] = (byte) constants[54];
		d6[constants[10]] = (byte) constants[1];
		d6[constants[11]] = (byte) constants[55];
		d6[constants[13]] = (byte) constants[1];
		d6[constants[14]] = (byte) constants[56];
		d6[constants[16]] = (byte) constants[1];
		d6[constants[17]] = (byte) constants[47];
		d6[constants[18]] = (byte) constants[1];
		d6[constants[19]] = (byte) constants[57];
		d6[constants[21]] = (byte) constants[1];
		d6[constants[22]] = (byte) constants[56];
		d6[constants[0]] = (byte) constants[1];
		d6[constants[30]] = (byte) constants[58];
		d6[constants[32]] = (byte) constants[1];
		d6[constants[33]] = (byte) constants[25];
		d6[constants[35]] = (byte) constants[1];
		d6[constants[36]] = (byte) constants[59];
		d6[constants[38]] = (byte) constants[1];
		d6[constants[39]] = (byte) constants[40];
		// helpCommand is the only command whose priority comes from constants[4].
		helpCommand = new Command(StringDecoder.decryptBlowfish(s3, StringDecoder.pairsToString(d6)), constants[2], constants[4]);

		byte[] d7 = new byte[constants[0]];
		d7[constants[1]] = (byte) constants[1];
		d7[constants[2]] = (byte) constants[15];
		d7[constants[4]] = (byte) constants[1];
		d7[constants[5]] = (byte) constants[6];
		d7[constants[7]] = (byte) constants[1];
		d7[constants[8]] = (byte) constants[15];
		d7[constants[10]] = (byte) constants[1];
		d7[constants[11]] = (byte) constants[20];
		d7[constants[13]] = (byte) constants[1];
		d7[constants[14]] = (byte) constants[20];
		d7[constants[16]] = (byte) constants[1];
		d7[constants[17]] = (byte) constants[42];
		d7[constants[18]] = (byte) constants[1];
		d7[constants[19]] = (byte) constants[60];
		d7[constants[21]] = (byte) constants[1];
		d7[constants[22]] = (byte) constants[44];
		String s4 = StringDecoder.pairsToString(d7);

		byte[] d8 = new byte[constants[23]];
		d8[constants[1]] = (byte) constants[1];
		d8[constants[2]] = (byte) constants[20];
		d8[constants[4]] = (byte) constants[1];
		d8[constants[5]] = (byte) constants[61];
		d8[constants[7]] = (byte) constants[1];
		d8[constants[8]] = (byte) constants[58];
		d8[constants[10]] = (byte) constants[1];
		d8[constants[11]] = (byte) constants[62];
		d8[constants[13]] = (byte) constants[1];
		d8[constants[14]] = (byte) constants[25];
		d8[constants[16]] = (byte) constants[1];
		d8[constants[17]] = (byte) constants[61];
		d8[constants[18]] = (byte) constants[1];
		d8[constants[19]] = (byte) constants[20];
		d8[constants[21]] = (byte) constants[1];
		d8[constants[22]] = (byte) constants[31];
		d8[constants[0]] = (byte) constants[1];
		d8[constants[30]] = (byte) constants[58];
		d8[constants[32]] = (byte) constants[1];
		d8[constants[33]] = (byte) constants[63];
		d8[constants[35]] = (byte) constants[1];
		d8[constants[36]] = (byte) constants[31];
		d8[constants[38]] = (byte) constants[1];
		d8[constants[39]] = (byte) constants[40];
		// command is the only command whose type comes from constants[7].
		command = new Command(StringDecoder.decryptBlowfish(s4, StringDecoder.pairsToString(d8)), constants[7], constants[2]);

		byte[] d9 = new byte[constants[0]];
		d9[constants[1]] = (byte) constants[1];
		d9[constants[2]] = (byte) constants[52];
		d9[constants[4]] = (byte) constants[1];
		d9[constants[5]] = (byte) constants[12];
		d9[constants[7]] = (byte) constants[1];
		d9[constants[8]] = (byte) constants[9];
		d9[constants[10]] = (byte) constants[1];
		d9[constants[11]] = (byte) constants[44];
		d9[constants[13]] = (byte) constants[1];
		d9[constants[14]] = (byte) constants[41];
		d9[constants[16]] = (byte) constants[1];
		d9[constants[17]] = (byte) constants[20];
		d9[constants[18]] = (byte) constants[1];
		d9[constants[19]] = (byte) constants[15];
		d9[constants[21]] = (byte) constants[1];
		d9[constants[22]] = (byte) constants[43];
		String s5 = StringDecoder.pairsToString(d9);

		byte[] d10 = new byte[constants[23]];
		d10[constants[1]] = (byte) constants[1];
		d10[constants[2]] = (byte) constants[56];
		d10[constants[4]] = (byte) constants[1];
		d10[constants[5]] = (byte) constants[64];
		d10[constants[7]] = (byte) constants[1];
		d10[constants[8]] = (byte) constants[53];
		d10[constants[10]] = (byte) constants[1];
		d10[constants[11]] = (byte) constants[49];
		d10[constants[13]] = (byte) constants[1];
		d10[constants[14]] = (byte) constants[63];
		d10[constants[16]] = (byte) constants[1];
		d10[constants[17]] = (byte) constants[56];
		d10[constants[18]] = (byte) constants[1];
		d10[constants[19]] = (byte) constants[65];
		d10[constants[21]] = (byte) constants[1];
		d10[constants[22]] = (byte) constants[25];
		d10[constants[0]] = (byte) constants[1];
		d10[constants[30]] = (byte) constants[31];
		d10[constants[32]] = (byte) constants[1];
		d10[constants[33]] = (byte) constants[66];
		d10[constants[35]] = (byte) constants[1];
		d10[constants[36]] = (byte) constants[67];
		d10[constants[38]] = (byte) constants[1];
		d10[constants[39]] = (byte) constants[40];
		cancelCommand = new Command(StringDecoder.decryptBlowfish(s5, StringDecoder.pairsToString(d10)), constants[11], constants[2]);
	}

    // Shows the entries as a list, or a notice form when there are none.
    // All texts are stored encoded and decoded at runtime.
    public final void show() {
        // The list branch runs only when isZero reports a non-zero size. An empty vector falls
        // through to the notice form.
        if (!isZero(entries.size())) {
            // Only the icon is guarded. An exception anywhere later in this branch leaves show
            // without changing the current screen.
            try {
                // Each decoded text is built from two arrays: a key and a payload. Both are turned
                // into strings with fromBytes, and the payload is decrypted with that key. Slots
                // that are never written keep Java's default of zero.
                byte[] iconKey = new byte[constants[0]];
                // Every second write in these tables stores constants[1]. If an entry of constants is
                // moved, every table in this method changes with it.
                iconKey[constants[1]] = (byte) constants[1];
                iconKey[constants[2]] = (byte) constants[20];
                iconKey[constants[4]] = (byte) constants[1];
                iconKey[constants[5]] = (byte) constants[44];
                iconKey[constants[7]] = (byte) constants[1];
                iconKey[constants[8]] = (byte) constants[60];
                iconKey[constants[10]] = (byte) constants[1];
                iconKey[constants[11]] = (byte) constants[60];
                iconKey[constants[13]] = (byte) constants[1];
                iconKey[constants[14]] = (byte) constants[6];
                iconKey[constants[16]] = (byte) constants[1];
                iconKey[constants[17]] = (byte) constants[49];
                iconKey[constants[18]] = (byte) constants[1];
                iconKey[constants[19]] = (byte) constants[60];
                iconKey[constants[21]] = (byte) constants[1];
                iconKey[constants[22]] = (byte) constants[42];
                String key = StringDecoder.pairsToString(iconKey);
                // The payload array is sized by constants[49]. The largest index written must stay
                // below that length, or the icon is silently skipped through the catch.
                byte[] iconPath = new byte[constants[49]];
                iconPath[constants[1]] = (byte) constants[1];
                iconPath[constants[2]] = (byte) constants[47];
                iconPath[constants[4]] = (byte) constants[1];
                iconPath[constants[5]] = (byte) constants[119];
                iconPath[constants[7]] = (byte) constants[1];
                iconPath[constants[8]] = (byte) constants[108];
                iconPath[constants[10]] = (byte) constants[1];
                iconPath[constants[11]] = (byte) constants[12];
                iconPath[constants[13]] = (byte) constants[1];
                iconPath[constants[14]] = (byte) constants[104];
                iconPath[constants[16]] = (byte) constants[1];
                iconPath[constants[17]] = (byte) constants[109];
                iconPath[constants[18]] = (byte) constants[1];
                iconPath[constants[19]] = (byte) constants[45];
                iconPath[constants[21]] = (byte) constants[1];
                iconPath[constants[22]] = (byte) constants[123];
                iconPath[constants[0]] = (byte) constants[1];
                iconPath[constants[30]] = (byte) constants[47];
                iconPath[constants[32]] = (byte) constants[1];
                iconPath[constants[33]] = (byte) constants[54];
                iconPath[constants[35]] = (byte) constants[1];
                iconPath[constants[36]] = (byte) constants[48];
                iconPath[constants[38]] = (byte) constants[1];
                iconPath[constants[39]] = (byte) constants[68];
                iconPath[constants[23]] = (byte) constants[1];
                iconPath[constants[72]] = (byte) constants[120];
                iconPath[constants[74]] = (byte) constants[1];
                iconPath[constants[75]] = (byte) constants[96];
                iconPath[constants[76]] = (byte) constants[1];
                iconPath[constants[77]] = (byte) constants[50];
                iconPath[constants[78]] = (byte) constants[1];
                iconPath[constants[79]] = (byte) constants[60];
                iconPath[constants[80]] = (byte) constants[1];
                iconPath[constants[81]] = (byte) constants[123];
                iconPath[constants[82]] = (byte) constants[1];
                iconPath[constants[83]] = (byte) constants[108];
                iconPath[constants[84]] = (byte) constants[1];
                iconPath[constants[85]] = (byte) constants[107];
                iconPath[constants[86]] = (byte) constants[1];
                iconPath[constants[87]] = (byte) constants[104];
                iconPath[constants[88]] = (byte) constants[1];
                iconPath[constants[89]] = (byte) constants[58];
                iconPath[constants[90]] = (byte) constants[1];
                iconPath[constants[91]] = (byte) constants[119];
                iconPath[constants[92]] = (byte) constants[1];
                iconPath[constants[93]] = (byte) constants[40];
                iconPath[constants[95]] = (byte) constants[1];
                iconPath[constants[45]] = (byte) constants[40];
                // this.icon is assigned only after createImage returns. On failure it keeps
                // whatever an earlier call left there, which may be null.
                this.icon = Image.createImage(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(iconPath)));
            } catch (Exception e) {
                // the list is shown without an icon
            }
            // The title key and payload are written the same way in the empty branch below. The
            // list and the notice form therefore show the same title, and a change here must be
            // made in both places.
            byte[] titleKey = new byte[constants[0]];
            titleKey[constants[1]] = (byte) constants[1];
            titleKey[constants[2]] = (byte) constants[68];
            titleKey[constants[4]] = (byte) constants[1];
            titleKey[constants[5]] = (byte) constants[6];
            titleKey[constants[7]] = (byte) constants[1];
            titleKey[constants[8]] = (byte) constants[41];
            titleKey[constants[10]] = (byte) constants[1];
            titleKey[constants[11]] = (byte) constants[41];
            titleKey[constants[13]] = (byte) constants[1];
            titleKey[constants[14]] = (byte) constants[67];
            titleKey[constants[16]] = (byte) constants[1];
            titleKey[constants[17]] = (byte) constants[3];
            titleKey[constants[18]] = (byte) constants[1];
            titleKey[constants[19]] = (byte) constants[43];
            titleKey[constants[21]] = (byte) constants[1];
            titleKey[constants[22]] = (byte) constants[49];
            String key = StringDecoder.pairsToString(titleKey);
            // The title payload length is constants[69]. This length also bounds the message array's
            // writes that reuse these indices.
            byte[] titleBytes = new byte[constants[69]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[46];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[29];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[61];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[53];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[61];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[55];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[28];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[70];
            titleBytes[constants[0]] = (byte) constants[1];
            titleBytes[constants[30]] = (byte) constants[25];
            titleBytes[constants[32]] = (byte) constants[1];
            titleBytes[constants[33]] = (byte) constants[71];
            titleBytes[constants[35]] = (byte) constants[1];
            titleBytes[constants[36]] = (byte) constants[54];
            titleBytes[constants[38]] = (byte) constants[1];
            titleBytes[constants[39]] = (byte) constants[51];
            titleBytes[constants[23]] = (byte) constants[1];
            titleBytes[constants[72]] = (byte) constants[73];
            titleBytes[constants[74]] = (byte) constants[1];
            titleBytes[constants[75]] = (byte) constants[54];
            titleBytes[constants[76]] = (byte) constants[1];
            titleBytes[constants[77]] = (byte) constants[15];
            titleBytes[constants[78]] = (byte) constants[1];
            titleBytes[constants[79]] = (byte) constants[20];
            titleBytes[constants[80]] = (byte) constants[1];
            titleBytes[constants[81]] = (byte) constants[25];
            titleBytes[constants[82]] = (byte) constants[1];
            titleBytes[constants[83]] = (byte) constants[43];
            titleBytes[constants[84]] = (byte) constants[1];
            titleBytes[constants[85]] = (byte) constants[54];
            titleBytes[constants[86]] = (byte) constants[1];
            titleBytes[constants[87]] = (byte) constants[68];
            titleBytes[constants[88]] = (byte) constants[1];
            titleBytes[constants[89]] = (byte) constants[20];
            titleBytes[constants[90]] = (byte) constants[1];
            titleBytes[constants[91]] = (byte) constants[25];
            titleBytes[constants[92]] = (byte) constants[1];
            titleBytes[constants[93]] = (byte) constants[94];
            titleBytes[constants[95]] = (byte) constants[1];
            titleBytes[constants[45]] = (byte) constants[47];
            titleBytes[constants[49]] = (byte) constants[1];
            titleBytes[constants[68]] = (byte) constants[67];
            titleBytes[constants[43]] = (byte) constants[1];
            titleBytes[constants[20]] = (byte) constants[96];
            titleBytes[constants[12]] = (byte) constants[1];
            titleBytes[constants[15]] = (byte) constants[26];
            titleBytes[constants[6]] = (byte) constants[1];
            titleBytes[constants[52]] = (byte) constants[6];
            titleBytes[constants[67]] = (byte) constants[1];
            titleBytes[constants[42]] = (byte) constants[66];
            titleBytes[constants[97]] = (byte) constants[1];
            titleBytes[constants[98]] = (byte) constants[99];
            titleBytes[constants[100]] = (byte) constants[1];
            titleBytes[constants[40]] = (byte) constants[99];
            titleBytes[constants[101]] = (byte) constants[1];
            titleBytes[constants[102]] = (byte) constants[99];
            // The second argument is passed through to List as constants[5]. Nothing in this file
            // checks its value.
            this.itemList = new List(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(titleBytes)), constants[5]);

            // The loop bound is read again on every pass, so entries added to the vector during
            // the loop are listed as well.
            for (int index = constants[1]; !isAtLeast(index, entries.size()); index++) {
                // A non-String element throws ClassCastException here. Nothing catches it, so the
                // list is never shown.
                String name = (String) entries.elementAt(index);
                // Every row gets the same icon. It is null if the image never loaded.
                this.itemList.append(name, this.icon);
            }

            // The list carries all three commands. The notice form below gets only back and add.
            this.itemList.addCommand(this.backCommand);
            this.itemList.addCommand(this.addCommand);
            this.itemList.addCommand(this.helpCommand);
            // Commands from this list are delivered to this object.
            this.itemList.setCommandListener(this);

            // UpdateMidlet.instance must already be set. A new List replaces the screen on each call,
            // and the old one is dropped.
            Display.getDisplay(UpdateMidlet.instance).setCurrent(this.itemList);
            // Without this return the notice form would be built and shown over the list.
            return;
        }
        // This is a copy of the title tables from the list branch and yields the same title text.
        byte[] titleKey = new byte[constants[0]];
        titleKey[constants[1]] = (byte) constants[1];
        titleKey[constants[2]] = (byte) constants[68];
        titleKey[constants[4]] = (byte) constants[1];
        titleKey[constants[5]] = (byte) constants[6];
        titleKey[constants[7]] = (byte) constants[1];
        titleKey[constants[8]] = (byte) constants[41];
        titleKey[constants[10]] = (byte) constants[1];
        titleKey[constants[11]] = (byte) constants[41];
        titleKey[constants[13]] = (byte) constants[1];
        titleKey[constants[14]] = (byte) constants[67];
        titleKey[constants[16]] = (byte) constants[1];
        titleKey[constants[17]] = (byte) constants[3];
        titleKey[constants[18]] = (byte) constants[1];
        titleKey[constants[19]] = (byte) constants[43];
        titleKey[constants[21]] = (byte) constants[1];
        titleKey[constants[22]] = (byte) constants[49];
        String key = StringDecoder.pairsToString(titleKey);
        byte[] titleBytes = new byte[constants[69]];
        titleBytes[constants[1]] = (byte) constants[1];
        titleBytes[constants[2]] = (byte) constants[46];
        titleBytes[constants[4]] = (byte) constants[1];
        titleBytes[constants[5]] = (byte) constants[29];
        titleBytes[constants[7]] = (byte) constants[1];
        titleBytes[constants[8]] = (byte) constants[61];
        titleBytes[constants[10]] = (byte) constants[1];
        titleBytes[constants[11]] = (byte) constants[53];
        titleBytes[constants[13]] = (byte) constants[1];
        titleBytes[constants[14]] = (byte) constants[61];
        titleBytes[constants[16]] = (byte) constants[1];
        titleBytes[constants[17]] = (byte) constants[55];
        titleBytes[constants[18]] = (byte) constants[1];
        titleBytes[constants[19]] = (byte) constants[28];
        titleBytes[constants[21]] = (byte) constants[1];
        titleBytes[constants[22]] = (byte) constants[70];
        titleBytes[constants[0]] = (byte) constants[1];
        titleBytes[constants[30]] = (byte) constants[25];
        titleBytes[constants[32]] = (byte) constants[1];
        titleBytes[constants[33]] = (byte) constants[71];
        titleBytes[constants[35]] = (byte) constants[1];
        titleBytes[constants[36]] = (byte) constants[54];
        titleBytes[constants[38]] = (byte) constants[1];
        titleBytes[constants[39]] = (byte) constants[51];
        titleBytes[constants[23]] = (byte) constants[1];
        titleBytes[constants[72]] = (byte) constants[73];
        titleBytes[constants[74]] = (byte) constants[1];
        titleBytes[constants[75]] = (byte) constants[54];
        titleBytes[constants[76]] = (byte) constants[1];
        titleBytes[constants[77]] = (byte) constants[15];
        titleBytes[constants[78]] = (byte) constants[1];
        titleBytes[constants[79]] = (byte) constants[20];
        titleBytes[constants[80]] = (byte) constants[1];
        titleBytes[constants[81]] = (byte) constants[25];
        titleBytes[constants[82]] = (byte) constants[1];
        titleBytes[constants[83]] = (byte) constants[43];
        titleBytes[constants[84]] = (byte) constants[1];
        titleBytes[constants[85]] = (byte) constants[54];
        titleBytes[constants[86]] = (byte) constants[1];
        titleBytes[constants[87]] = (byte) constants[68];
        titleBytes[constants[88]] = (byte) constants[1];
        titleBytes[constants[89]] = (byte) constants[20];
        titleBytes[constants[90]] = (byte) constants[1];
        titleBytes[constants[91]] = (byte) constants[25];
        titleBytes[constants[92]] = (byte) constants[1];
        titleBytes[constants[93]] = (byte) constants[94];
        titleBytes[constants[95]] = (byte) constants[1];
        titleBytes[constants[45]] = (byte) constants[47];
        titleBytes[constants[49]] = (byte) constants[1];
        titleBytes[constants[68]] = (byte) constants[67];
        titleBytes[constants[43]] = (byte) constants[1];
        titleBytes[constants[20]] = (byte) constants[96];
        titleBytes[constants[12]] = (byte) constants[1];
        titleBytes[constants[15]] = (byte) constants[26];
        titleBytes[constants[6]] = (byte) constants[1];
        titleBytes[constants[52]] = (byte) constants[6];
        titleBytes[constants[67]] = (byte) constants[1];
        titleBytes[constants[42]] = (byte) constants[66];
        titleBytes[constants[97]] = (byte) constants[1];
        titleBytes[constants[98]] = (byte) constants[99];
        titleBytes[constants[100]] = (byte) constants[1];
        titleBytes[constants[40]] = (byte) constants[99];
        titleBytes[constants[101]] = (byte) constants[1];
        titleBytes[constants[102]] = (byte) constants[99];
        // The form is stored in the field so it outlives this call. It is rebuilt on each
        // empty-state call.
        this.detailForm = new Form(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(titleBytes)));
        Form form = this.detailForm;
        // The notice message uses its own key, separate from the title key.
        byte[] messageKey = new byte[constants[0]];
        messageKey[constants[1]] = (byte) constants[1];
        messageKey[constants[2]] = (byte) constants[6];
        messageKey[constants[4]] = (byte) constants[1];
        messageKey[constants[5]] = (byte) constants[9];
        messageKey[constants[7]] = (byte) constants[1];
        messageKey[constants[8]] = (byte) constants[41];
        messageKey[constants[10]] = (byte) constants[1];
        messageKey[constants[11]] = (byte) constants[9];
        messageKey[constants[13]] = (byte) constants[1];
        messageKey[constants[14]] = (byte) constants[44];
        messageKey[constants[16]] = (byte) constants[1];
        messageKey[constants[17]] = (byte) constants[20];
        messageKey[constants[18]] = (byte) constants[1];
        messageKey[constants[19]] = (byte) constants[6];
        messageKey[constants[21]] = (byte) constants[1];
        messageKey[constants[22]] = (byte) constants[3];
        String key2 = StringDecoder.pairsToString(messageKey);
        // The message payload is the longest table, with length constants[103]. Its writes reach
        // constants[192] as an index, so the table must have at least 193 entries.
        byte[] messageBytes = new byte[constants[103]];
        messageBytes[constants[1]] = (byte) constants[1];
        messageBytes[constants[2]] = (byte) constants[71];
        messageBytes[constants[4]] = (byte) constants[1];
        messageBytes[constants[5]] = (byte) constants[37];
        messageBytes[constants[7]] = (byte) constants[1];
        messageBytes[constants[8]] = (byte) constants[12];
        messageBytes[constants[10]] = (byte) constants[1];
        messageBytes[constants[11]] = (byte) constants[28];
        messageBytes[constants[13]] = (byte) constants[1];
        messageBytes[constants[14]] = (byte) constants[104];
        messageBytes[constants[16]] = (byte) constants[1];
        messageBytes[constants[17]] = (byte) constants[62];
        messageBytes[constants[18]] = (byte) constants[1];
        messageBytes[constants[19]] = (byte) constants[55];
        messageBytes[constants[21]] = (byte) constants[1];
        messageBytes[constants[22]] = (byte) constants[105];
        messageBytes[constants[0]] = (byte) constants[1];
        messageBytes[constants[30]] = (byte) constants[55];
        messageBytes[constants[32]] = (byte) constants[1];
        messageBytes[constants[33]] = (byte) constants[104];
        messageBytes[constants[35]] = (byte) constants[1];
        messageBytes[constants[36]] = (byte) constants[99];
        messageBytes[constants[38]] = (byte) constants[1];
        messageBytes[constants[39]] = (byte) constants[15];
        messageBytes[constants[23]] = (byte) constants[1];
        messageBytes[constants[72]] = (byte) constants[24];
        messageBytes[constants[74]] = (byte) constants[1];
        messageBytes[constants[75]] = (byte) constants[61];
        messageBytes[constants[76]] = (byte) constants[1];
        messageBytes[constants[77]] = (byte) constants[51];
        messageBytes[constants[78]] = (byte) constants[1];
        messageBytes[constants[79]] = (byte) constants[68];
        messageBytes[constants[80]] = (byte) constants[1];
        messageBytes[constants[81]] = (byte) constants[37];
        messageBytes[constants[82]] = (byte) constants[1];
        messageBytes[constants[83]] = (byte) constants[55];
        messageBytes[constants[84]] = (byte) constants[1];
        messageBytes[constants[85]] = (byte) constants[61];
        messageBytes[constants[86]] = (byte) constants[1];
        messageBytes[constants[87]] = (byte) constants[106];
        messageBytes[constants[88]] = (byte) constants[1];
        messageBytes[constants[89]] = (byte) constants[60];
        messageBytes[constants[90]] = (byte) constants[1];
        messageBytes[constants[91]] = (byte) constants[71];
        messageBytes[constants[92]] = (byte) constants[1];
        messageBytes[constants[93]] = (byte) constants[57];
        messageBytes[constants[95]] = (byte) constants[1];
        messageBytes[constants[45]] = (byte) constants[52];
        messageBytes[constants[49]] = (byte) constants[1];
        messageBytes[constants[68]] = (byte) constants[63];
        messageBytes[constants[43]] = (byte) constants[1];
        messageBytes[constants[20]] = (byte) constants[46];
        messageBytes[constants[12]] = (byte) constants[1];
        messageBytes[constants[15]] = (byte) constants[107];
        messageBytes[constants[6]] = (byte) constants[1];
        messageBytes[constants[52]] = (byte) constants[108];
        messageBytes[constants[67]] = (byte) constants[1];
        messageBytes[constants[42]] = (byte) constants[15];
        messageBytes[constants[97]] = (byte) constants[1];
        messageBytes[constants[98]] = (byte) constants[26];
        messageBytes[constants[100]] = (byte) constants[1];
        messageBytes[constants[40]] = (byte) constants[62];
        messageBytes[constants[101]] = (byte) constants[1];
        messageBytes[constants[102]] = (byte) constants[57];
        messageBytes[constants[69]] = (byte) constants[1];
        messageBytes[constants[53]] = (byte) constants[105];
        messageBytes[constants[54]] = (byte) constants[1];
        messageBytes[constants[58]] = (byte) constants[52];
        messageBytes[constants[62]] = (byte) constants[1];
        messageBytes[constants[59]] = (byte) constants[41];
        messageBytes[constants[106]] = (byte) constants[1];
        messageBytes[constants[34]] = (byte) constants[27];
        messageBytes[constants[109]] = (byte) constants[1];
        messageBytes[constants[110]] = (byte) constants[31];
        messageBytes[constants[111]] = (byte) constants[1];
        messageBytes[constants[70]] = (byte) constants[68];
        messageBytes[constants[24]] = (byte) constants[1];
        messageBytes[constants[57]] = (byte) constants[44];
        messageBytes[constants[27]] = (byte) constants[1];
        messageBytes[constants[71]] = (byte) constants[37];
        messageBytes[constants[61]] = (byte) constants[1];
        messageBytes[constants[56]] = (byte) constants[53];
        messageBytes[constants[73]] = (byte) constants[1];
        messageBytes[constants[112]] = (byte) constants[61];
        messageBytes[constants[47]] = (byte) constants[1];
        messageBytes[constants[50]] = (byte) constants[110];
        messageBytes[constants[46]] = (byte) constants[1];
        messageBytes[constants[48]] = (byte) constants[53];
        messageBytes[constants[108]] = (byte) constants[1];
        messageBytes[constants[31]] = (byte) constants[63];
        messageBytes[constants[26]] = (byte) constants[1];
        messageBytes[constants[113]] = (byte) constants[15];
        messageBytes[constants[114]] = (byte) constants[1];
        messageBytes[constants[115]] = (byte) constants[66];
        messageBytes[constants[116]] = (byte) constants[1];
        messageBytes[constants[117]] = (byte) constants[55];
        messageBytes[constants[118]] = (byte) constants[1];
        messageBytes[constants[3]] = (byte) constants[47];
        messageBytes[constants[60]] = (byte) constants[1];
        messageBytes[constants[44]] = (byte) constants[29];
        messageBytes[constants[41]] = (byte) constants[1];
        messageBytes[constants[51]] = (byte) constants[105];
        messageBytes[constants[9]] = (byte) constants[1];
        messageBytes[constants[119]] = (byte) constants[64];
        messageBytes[constants[29]] = (byte) constants[1];
        messageBytes[constants[104]] = (byte) constants[24];
        messageBytes[constants[120]] = (byte) constants[1];
        messageBytes[constants[121]] = (byte) constants[20];
        messageBytes[constants[122]] = (byte) constants[1];
        messageBytes[constants[64]] = (byte) constants[41];
        messageBytes[constants[94]] = (byte) constants[1];
        messageBytes[constants[66]] = (byte) constants[25];
        messageBytes[constants[107]] = (byte) constants[1];
        messageBytes[constants[99]] = (byte) constants[54];
        messageBytes[constants[105]] = (byte) constants[1];
        messageBytes[constants[37]] = (byte) constants[99];
        messageBytes[constants[96]] = (byte) constants[1];
        messageBytes[constants[55]] = (byte) constants[54];
        messageBytes[constants[25]] = (byte) constants[1];
        messageBytes[constants[63]] = (byte) constants[91];
        messageBytes[constants[123]] = (byte) constants[1];
        messageBytes[constants[28]] = (byte) constants[94];
        messageBytes[constants[65]] = (byte) constants[1];
        messageBytes[constants[124]] = (byte) constants[47];
        messageBytes[constants[125]] = (byte) constants[1];
        messageBytes[constants[126]] = (byte) constants[42];
        messageBytes[constants[127]] = (byte) constants[1];
        messageBytes[constants[128]] = (byte) constants[61];
        messageBytes[constants[129]] = (byte) constants[1];
        messageBytes[constants[130]] = (byte) constants[12];
        messageBytes[constants[131]] = (byte) constants[1];
        messageBytes[constants[132]] = (byte) constants[6];
        messageBytes[constants[133]] = (byte) constants[1];
        messageBytes[constants[134]] = (byte) constants[44];
        messageBytes[constants[135]] = (byte) constants[1];
        messageBytes[constants[136]] = (byte) constants[28];
        messageBytes[constants[137]] = (byte) constants[1];
        messageBytes[constants[138]] = (byte) constants[112];
        messageBytes[constants[139]] = (byte) constants[1];
        messageBytes[constants[140]] = (byte) constants[9];
        messageBytes[constants[141]] = (byte) constants[1];
        messageBytes[constants[142]] = (byte) constants[42];
        messageBytes[constants[143]] = (byte) constants[1];
        messageBytes[constants[144]] = (byte) constants[48];
        messageBytes[constants[145]] = (byte) constants[1];
        messageBytes[constants[146]] = (byte) constants[99];
        messageBytes[constants[147]] = (byte) constants[1];
        messageBytes[constants[148]] = (byte) constants[64];
        messageBytes[constants[149]] = (byte) constants[1];
        messageBytes[constants[150]] = (byte) constants[91];
        messageBytes[constants[151]] = (byte) constants[1];
        messageBytes[constants[152]] = (byte) constants[24];
        messageBytes[constants[153]] = (byte) constants[1];
        messageBytes[constants[154]] = (byte) constants[96];
        messageBytes[constants[155]] = (byte) constants[1];
        messageBytes[constants[156]] = (byte) constants[45];
        messageBytes[constants[157]] = (byte) constants[1];
        messageBytes[constants[158]] = (byte) constants[3];
        messageBytes[constants[159]] = (byte) constants[1];
        messageBytes[constants[160]] = (byte) constants[53];
        messageBytes[constants[161]] = (byte) constants[1];
        messageBytes[constants[162]] = (byte) constants[52];
        messageBytes[constants[163]] = (byte) constants[1];
        messageBytes[constants[164]] = (byte) constants[53];
        messageBytes[constants[165]] = (byte) constants[1];
        messageBytes[constants[166]] = (byte) constants[34];
        messageBytes[constants[167]] = (byte) constants[1];
        messageBytes[constants[168]] = (byte) constants[49];
        messageBytes[constants[169]] = (byte) constants[1];
        messageBytes[constants[170]] = (byte) constants[47];
        messageBytes[constants[171]] = (byte) constants[1];
        messageBytes[constants[172]] = (byte) constants[121];
        messageBytes[constants[173]] = (byte) constants[1];
        messageBytes[constants[174]] = (byte) constants[15];
        messageBytes[constants[175]] = (byte) constants[1];
        messageBytes[constants[176]] = (byte) constants[73];
        messageBytes[constants[177]] = (byte) constants[1];
        messageBytes[constants[178]] = (byte) constants[59];
        messageBytes[constants[179]] = (byte) constants[1];
        messageBytes[constants[180]] = (byte) constants[105];
        messageBytes[constants[181]] = (byte) constants[1];
        messageBytes[constants[182]] = (byte) constants[25];
        messageBytes[constants[183]] = (byte) constants[1];
        messageBytes[constants[184]] = (byte) constants[121];
        messageBytes[constants[185]] = (byte) constants[1];
        messageBytes[constants[186]] = (byte) constants[20];
        messageBytes[constants[187]] = (byte) constants[1];
        messageBytes[constants[188]] = (byte) constants[42];
        messageBytes[constants[189]] = (byte) constants[1];
        messageBytes[constants[190]] = (byte) constants[37];
        messageBytes[constants[191]] = (byte) constants[1];
        messageBytes[constants[192]] = (byte) constants[63];
        form.append(StringDecoder.decryptBlowfish(key2, StringDecoder.pairsToString(messageBytes)));

        // The help command is left off this form. Only back and add are offered when there are no
        // entries.
        this.detailForm.addCommand(this.backCommand);
        this.detailForm.addCommand(this.addCommand);
        this.detailForm.setCommandListener(this);

        // This is reached only when isZero reports the vector as empty.
        Display.getDisplay(UpdateMidlet.instance).setCurrent(this.detailForm);
    }

   // Every text is decoded from two byte arrays whose positions and values come from the constant table.
   @Override
   public final void commandAction(Command command, Displayable displayable) {
      // The back and add checks are separate ifs, and the remove test below has its own else, so
      // one command can pass through more than one check. Each branch acts only when the command
      // matches its own field.
      String entry;
      if (isSame(command, this.backCommand)) {
         // The key and data arrays are rebuilt on every call, so nothing decoded is kept in fields
         // between commands.
         byte[] storeKeyBytes = new byte[constants[0]];
         storeKeyBytes[constants[1]] = (byte) constants[1];
         storeKeyBytes[constants[2]] = (byte) constants[52];
         storeKeyBytes[constants[4]] = (byte) constants[1];
         storeKeyBytes[constants[5]] = (byte) constants[43];
         storeKeyBytes[constants[7]] = (byte) constants[1];
         storeKeyBytes[constants[8]] = (byte) constants[67];
         storeKeyBytes[constants[10]] = (byte) constants[1];
         storeKeyBytes[constants[11]] = (byte) constants[3];
         storeKeyBytes[constants[13]] = (byte) constants[1];
         storeKeyBytes[constants[14]] = (byte) constants[52];
         storeKeyBytes[constants[16]] = (byte) constants[1];
         storeKeyBytes[constants[17]] = (byte) constants[12];
         storeKeyBytes[constants[18]] = (byte) constants[1];
         storeKeyBytes[constants[19]] = (byte) constants[6];
         storeKeyBytes[constants[21]] = (byte) constants[1];
         storeKeyBytes[constants[22]] = (byte) constants[12];
         String storeKey = StringDecoder.pairsToString(storeKeyBytes);
         byte[] storeDataBytes = new byte[constants[23]];
         storeDataBytes[constants[1]] = (byte) constants[1];
         storeDataBytes[constants[2]] = (byte) constants[29];
         storeDataBytes[constants[4]] = (byte) constants[1];
         storeDataBytes[constants[5]] = (byte) constants[105];
         storeDataBytes[constants[7]] = (byte) constants[1];
         storeDataBytes[constants[8]] = (byte) constants[106];
         storeDataBytes[constants[10]] = (byte) constants[1];
         storeDataBytes[constants[11]] = (byte) constants[94];
         storeDataBytes[constants[13]] = (byte) constants[1];
         storeDataBytes[constants[14]] = (byte) constants[34];
         storeDataBytes[constants[16]] = (byte) constants[1];
         storeDataBytes[constants[17]] = (byte) constants[73];
         storeDataBytes[constants[18]] = (byte) constants[1];
         storeDataBytes[constants[19]] = (byte) constants[122];
         storeDataBytes[constants[21]] = (byte) constants[1];
         storeDataBytes[constants[22]] = (byte) constants[99];
         storeDataBytes[constants[0]] = (byte) constants[1];
         storeDataBytes[constants[30]] = (byte) constants[99];
         storeDataBytes[constants[32]] = (byte) constants[1];
         storeDataBytes[constants[33]] = (byte) constants[104];
         storeDataBytes[constants[35]] = (byte) constants[1];
         storeDataBytes[constants[36]] = (byte) constants[66];
         storeDataBytes[constants[38]] = (byte) constants[1];
         storeDataBytes[constants[39]] = (byte) constants[40];
         // This removal runs before the save below, so the save is the last storage step of the
         // back command.
         deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.pairsToString(storeDataBytes)));
         // An empty vector still leads to a save, with an empty string, so a record is written on
         // every back command whatever the list holds.
         if (isPositive(entries.size())) {
            StringBuffer buffer = new StringBuffer();
            int index = constants[1];

            // Each entry is followed by the decoded separator, the last one included. With entries
            // "a" and "b" and separator S, the saved text is "aSbS".
            while(!isAtLeast(index, entries.size())) {
               entry = (String)entries.elementAt(index);
               // The separator is decoded again on every pass. The arrays are the same each time,
               // so every entry gets the same separator.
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
               byte[] separatorDataBytes = new byte[constants[23]];
               separatorDataBytes[constants[1]] = (byte) constants[1];
               separatorDataBytes[constants[2]] = (byte) constants[55];
               separatorDataBytes[constants[4]] = (byte) constants[1];
               separatorDataBytes[constants[5]] = (byte) constants[9];
               separatorDataBytes[constants[7]] = (byte) constants[1];
               separatorDataBytes[constants[8]] = (byte) constants[73];
               separatorDataBytes[constants[10]] = (byte) constants[1];
               separatorDataBytes[constants[11]] = (byte) constants[15];
               separatorDataBytes[constants[13]] = (byte) constants[1];
               separatorDataBytes[constants[14]] = (byte) constants[108];
               separatorDataBytes[constants[16]] = (byte) constants[1];
               separatorDataBytes[constants[17]] = (byte) constants[25];
               separatorDataBytes[constants[18]] = (byte) constants[1];
               separatorDataBytes[constants[19]] = (byte) constants[64];
               separatorDataBytes[constants[21]] = (byte) constants[1];
               separatorDataBytes[constants[22]] = (byte) constants[29];
               separatorDataBytes[constants[0]] = (byte) constants[1];
               separatorDataBytes[constants[30]] = (byte) constants[108];
               separatorDataBytes[constants[32]] = (byte) constants[1];
               separatorDataBytes[constants[33]] = (byte) constants[44];
               separatorDataBytes[constants[35]] = (byte) constants[1];
               separatorDataBytes[constants[36]] = (byte) constants[67];
               separatorDataBytes[constants[38]] = (byte) constants[1];
               separatorDataBytes[constants[39]] = (byte) constants[40];
               // The entry goes through String.valueOf, so a null element would be written as
               // "null" rather than failing. The execute branch only ever adds non-empty text.
               buffer.append(String.valueOf(new StringBuilder(String.valueOf(entry)).append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorDataBytes)))));
               ++index;
            }

            // Both branches save under the same record number, constants[2].
            saveRecord(constants[2], buffer.toString());
         } else {
            saveRecord(constants[2], "");
         }

         // The game canvas is shown before the message is logged, so the list screen is already
         // replaced when the log call runs.
         Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
         byte[] logKeyBytes = new byte[constants[0]];
         logKeyBytes[constants[1]] = (byte) constants[1];
         logKeyBytes[constants[2]] = (byte) constants[42];
         logKeyBytes[constants[4]] = (byte) constants[1];
         logKeyBytes[constants[5]] = (byte) constants[15];
         logKeyBytes[constants[7]] = (byte) constants[1];
         logKeyBytes[constants[8]] = (byte) constants[12];
         logKeyBytes[constants[10]] = (byte) constants[1];
         logKeyBytes[constants[11]] = (byte) constants[20];
         logKeyBytes[constants[13]] = (byte) constants[1];
         logKeyBytes[constants[14]] = (byte) constants[3];
         logKeyBytes[constants[16]] = (byte) constants[1];
         logKeyBytes[constants[17]] = (byte) constants[67];
         logKeyBytes[constants[18]] = (byte) constants[1];
         logKeyBytes[constants[19]] = (byte) constants[41];
         logKeyBytes[constants[21]] = (byte) constants[1];
         logKeyBytes[constants[22]] = (byte) constants[67];
         String logKey = StringDecoder.pairsToString(logKeyBytes);
         byte[] logDataBytes = new byte[constants[69]];
         logDataBytes[constants[1]] = (byte) constants[1];
         logDataBytes[constants[2]] = (byte) constants[26];
         logDataBytes[constants[4]] = (byte) constants[1];
         logDataBytes[constants[5]] = (byte) constants[70];
         logDataBytes[constants[7]] = (byte) constants[1];
         logDataBytes[constants[8]] = (byte) constants[48];
         logDataBytes[constants[10]] = (byte) constants[1];
         logDataBytes[constants[11]] = (byte) constants[24];
         logDataBytes[constants[13]] = (byte) constants[1];
         logDataBytes[constants[14]] = (byte) constants[65];
         logDataBytes[constants[16]] = (byte) constants[1];
         logDataBytes[constants[17]] = (byte) constants[123];
         logDataBytes[constants[18]] = (byte) constants[1];
         logDataBytes[constants[19]] = (byte) constants[41];
         logDataBytes[constants[21]] = (byte) constants[1];
         logDataBytes[constants[22]] = (byte) constants[91];
         logDataBytes[constants[0]] = (byte) constants[1];
         logDataBytes[constants[30]] = (byte) constants[12];
         logDataBytes[constants[32]] = (byte) constants[1];
         logDataBytes[constants[33]] = (byte) constants[107];
         logDataBytes[constants[35]] = (byte) constants[1];
         logDataBytes[constants[36]] = (byte) constants[6];
         logDataBytes[constants[38]] = (byte) constants[1];
         logDataBytes[constants[39]] = (byte) constants[71];
         logDataBytes[constants[23]] = (byte) constants[1];
         logDataBytes[constants[72]] = (byte) constants[3];
         logDataBytes[constants[74]] = (byte) constants[1];
         logDataBytes[constants[75]] = (byte) constants[34];
         logDataBytes[constants[76]] = (byte) constants[1];
         logDataBytes[constants[77]] = (byte) constants[52];
         logDataBytes[constants[78]] = (byte) constants[1];
         logDataBytes[constants[79]] = (byte) constants[56];
         logDataBytes[constants[80]] = (byte) constants[1];
         logDataBytes[constants[81]] = (byte) constants[12];
         logDataBytes[constants[82]] = (byte) constants[1];
         logDataBytes[constants[83]] = (byte) constants[122];
         logDataBytes[constants[84]] = (byte) constants[1];
         logDataBytes[constants[85]] = (byte) constants[42];
         logDataBytes[constants[86]] = (byte) constants[1];
         logDataBytes[constants[87]] = (byte) constants[52];
         logDataBytes[constants[88]] = (byte) constants[1];
         logDataBytes[constants[89]] = (byte) constants[34];
         logDataBytes[constants[90]] = (byte) constants[1];
         logDataBytes[constants[91]] = (byte) constants[31];
         logDataBytes[constants[92]] = (byte) constants[1];
         logDataBytes[constants[93]] = (byte) constants[111];
         logDataBytes[constants[95]] = (byte) constants[1];
         logDataBytes[constants[45]] = (byte) constants[46];
         logDataBytes[constants[49]] = (byte) constants[1];
         logDataBytes[constants[68]] = (byte) constants[34];
         logDataBytes[constants[43]] = (byte) constants[1];
         logDataBytes[constants[20]] = (byte) constants[68];
         logDataBytes[constants[12]] = (byte) constants[1];
         logDataBytes[constants[15]] = (byte) constants[29];
         logDataBytes[constants[6]] = (byte) constants[1];
         logDataBytes[constants[52]] = (byte) constants[122];
         logDataBytes[constants[67]] = (byte) constants[1];
         logDataBytes[constants[42]] = (byte) constants[119];
         logDataBytes[constants[97]] = (byte) constants[1];
         logDataBytes[constants[98]] = (byte) constants[46];
         logDataBytes[constants[100]] = (byte) constants[1];
         logDataBytes[constants[40]] = (byte) constants[120];
         logDataBytes[constants[101]] = (byte) constants[1];
         logDataBytes[constants[102]] = (byte) constants[112];
         CommandHandler.logMessage(StringDecoder.decryptBlowfish(logKey, StringDecoder.pairsToString(logDataBytes)));
      }

      // A new form and text field are made on every add. inputField therefore always points at the
      // field on the form now shown, and no earlier typing carries over.
      if (isSame(command, this.addCommand)) {
         byte[] titleKeyBytes = new byte[constants[0]];
         titleKeyBytes[constants[1]] = (byte) constants[1];
         titleKeyBytes[constants[2]] = (byte) constants[49];
         titleKeyBytes[constants[4]] = (byte) constants[1];
         titleKeyBytes[constants[5]] = (byte) constants[6];
         titleKeyBytes[constants[7]] = (byte) constants[1];
         titleKeyBytes[constants[8]] = (byte) constants[43];
         titleKeyBytes[constants[10]] = (byte) constants[1];
         titleKeyBytes[constants[11]] = (byte) constants[51];
         titleKeyBytes[constants[13]] = (byte) constants[1];
         titleKeyBytes[constants[14]] = (byte) constants[42];
         titleKeyBytes[constants[16]] = (byte) constants[1];
         titleKeyBytes[constants[17]] = (byte) constants[49];
         titleKeyBytes[constants[18]] = (byte) constants[1];
         titleKeyBytes[constants[19]] = (byte) constants[3];
         titleKeyBytes[constants[21]] = (byte) constants[1];
         titleKeyBytes[constants[22]] = (byte) constants[15];
         String titleKey = StringDecoder.pairsToString(titleKeyBytes);
         byte[] titleDataBytes = new byte[constants[69]];
         titleDataBytes[constants[1]] = (byte) constants[1];
         titleDataBytes[constants[2]] = (byte) constants[42];
         titleDataBytes[constants[4]] = (byte) constants[1];
         titleDataBytes[constants[5]] = (byte) constants[20];
         titleDataBytes[constants[7]] = (byte) constants[1];
         titleDataBytes[constants[8]] = (byte) constants[67];
         titleDataBytes[constants[10]] = (byte) constants[1];
         titleDataBytes[constants[11]] = (byte) constants[109];
         titleDataBytes[constants[13]] = (byte) constants[1];
         titleDataBytes[constants[14]] = (byte) constants[41];
         titleDataBytes[constants[16]] = (byte) constants[1];
         titleDataBytes[constants[17]] = (byte) constants[108];
         titleDataBytes[constants[18]] = (byte) constants[1];
         titleDataBytes[constants[19]] = (byte) constants[58];
         titleDataBytes[constants[21]] = (byte) constants[1];
         titleDataBytes[constants[22]] = (byte) constants[37];
         titleDataBytes[constants[0]] = (byte) constants[1];
         titleDataBytes[constants[30]] = (byte) constants[121];
         titleDataBytes[constants[32]] = (byte) constants[1];
         titleDataBytes[constants[33]] = (byte) constants[57];
         titleDataBytes[constants[35]] = (byte) constants[1];
         titleDataBytes[constants[36]] = (byte) constants[12];
         titleDataBytes[constants[38]] = (byte) constants[1];
         titleDataBytes[constants[39]] = (byte) constants[58];
         titleDataBytes[constants[23]] = (byte) constants[1];
         titleDataBytes[constants[72]] = (byte) constants[121];
         titleDataBytes[constants[74]] = (byte) constants[1];
         titleDataBytes[constants[75]] = (byte) constants[34];
         titleDataBytes[constants[76]] = (byte) constants[1];
         titleDataBytes[constants[77]] = (byte) constants[60];
         titleDataBytes[constants[78]] = (byte) constants[1];
         titleDataBytes[constants[79]] = (byte) constants[24];
         titleDataBytes[constants[80]] = (byte) constants[1];
         titleDataBytes[constants[81]] = (byte) constants[106];
         titleDataBytes[constants[82]] = (byte) constants[1];
         titleDataBytes[constants[83]] = (byte) constants[31];
         titleDataBytes[constants[84]] = (byte) constants[1];
         titleDataBytes[constants[85]] = (byte) constants[60];
         titleDataBytes[constants[86]] = (byte) constants[1];
         titleDataBytes[constants[87]] = (byte) constants[70];
         titleDataBytes[constants[88]] = (byte) constants[1];
         titleDataBytes[constants[89]] = (byte) constants[46];
         titleDataBytes[constants[90]] = (byte) constants[1];
         titleDataBytes[constants[91]] = (byte) constants[57];
         titleDataBytes[constants[92]] = (byte) constants[1];
         titleDataBytes[constants[93]] = (byte) constants[34];
         titleDataBytes[constants[95]] = (byte) constants[1];
         titleDataBytes[constants[45]] = (byte) constants[109];
         titleDataBytes[constants[49]] = (byte) constants[1];
         titleDataBytes[constants[68]] = (byte) constants[121];
         titleDataBytes[constants[43]] = (byte) constants[1];
         titleDataBytes[constants[20]] = (byte) constants[20];
         titleDataBytes[constants[12]] = (byte) constants[1];
         titleDataBytes[constants[15]] = (byte) constants[63];
         titleDataBytes[constants[6]] = (byte) constants[1];
         titleDataBytes[constants[52]] = (byte) constants[60];
         titleDataBytes[constants[67]] = (byte) constants[1];
         titleDataBytes[constants[42]] = (byte) constants[121];
         titleDataBytes[constants[97]] = (byte) constants[1];
         titleDataBytes[constants[98]] = (byte) constants[120];
         titleDataBytes[constants[100]] = (byte) constants[1];
         titleDataBytes[constants[40]] = (byte) constants[27];
         titleDataBytes[constants[101]] = (byte) constants[1];
         titleDataBytes[constants[102]] = (byte) constants[68];
         this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleDataBytes)));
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
         byte[] labelDataBytes = new byte[constants[23]];
         labelDataBytes[constants[1]] = (byte) constants[1];
         labelDataBytes[constants[2]] = (byte) constants[62];
         labelDataBytes[constants[4]] = (byte) constants[1];
         labelDataBytes[constants[5]] = (byte) constants[66];
         labelDataBytes[constants[7]] = (byte) constants[1];
         labelDataBytes[constants[8]] = (byte) constants[58];
         labelDataBytes[constants[10]] = (byte) constants[1];
         labelDataBytes[constants[11]] = (byte) constants[44];
         labelDataBytes[constants[13]] = (byte) constants[1];
         labelDataBytes[constants[14]] = (byte) constants[120];
         labelDataBytes[constants[16]] = (byte) constants[1];
         labelDataBytes[constants[17]] = (byte) constants[105];
         labelDataBytes[constants[18]] = (byte) constants[1];
         labelDataBytes[constants[19]] = (byte) constants[62];
         labelDataBytes[constants[21]] = (byte) constants[1];
         labelDataBytes[constants[22]] = (byte) constants[112];
         labelDataBytes[constants[0]] = (byte) constants[1];
         labelDataBytes[constants[30]] = (byte) constants[99];
         labelDataBytes[constants[32]] = (byte) constants[1];
         labelDataBytes[constants[33]] = (byte) constants[37];
         labelDataBytes[constants[35]] = (byte) constants[1];
         labelDataBytes[constants[36]] = (byte) constants[49];
         labelDataBytes[constants[38]] = (byte) constants[1];
         labelDataBytes[constants[39]] = (byte) constants[40];
         // The field starts with no text. Its maximum size and input constraints come from
         // constants[193] and constants[1].
         this.editForm.append(this.inputField = new TextField(StringDecoder.decryptBlowfish(labelKey, StringDecoder.pairsToString(labelDataBytes)), (String)null, constants[193], constants[1]));
         this.editForm.addCommand(this.command);
         this.editForm.addCommand(this.cancelCommand);
         // Registering this handler on the form routes its execute and cancel commands back into
         // this method.
         this.editForm.setCommandListener(this);
         Display.getDisplay(UpdateMidlet.instance).setCurrent(this.editForm);
      }

      // The double negative means this branch runs exactly when the command is the remove command.
      if (!isNotSame(command, this.helpCommand)) {
         // The row is deleted from the displayed list before the vector is searched. The vector is
         // matched by text, not by position.
         int selectedIndex = this.itemList.getSelectedIndex();
         if (selectedIndex < 0) {
            return;
         }
         entry = this.itemList.getString(selectedIndex);
         this.itemList.delete(selectedIndex);

         // The search stops at the first equal string, so with duplicate entries only one copy
         // leaves the vector, matching the single row removed from the list.
         for(int index = constants[1]; !isAtLeast(index, entries.size()); ++index) {
            if (isNonZero(entry.equals((String)entries.elementAt(index)) ? 1 : 0)) {
               entries.removeElementAt(index);
               break;
            }
         }

      } else {
         // Back and add also reach this else. They match neither cancel nor execute, so nothing
         // more happens for them here.
         if (isSame(command, this.cancelCommand)) {
            // Cancel discards what was typed, since the next add builds a fresh form and field.
            this.show();
         }

         if (isSame(command, this.command)) {
            String text;
            // TextField.getString gives an empty string, not null, for an empty field, so empty
            // input is skipped. Text equal to an existing entry is not checked and is added as a
            // duplicate.
            if (isZero((text = this.inputField.getString()).equals("") ? 1 : 0)) {
               entries.addElement(text);
            }

            // This call runs whether or not text was added, so execute ends with the same call as
            // cancel.
            this.show();
         }

      }
   }

    // Splits the saved record into entries unless it still holds the default value.
    private static void loadEntries() {
        final byte[] raw1 = new byte[constants[0]];
        raw1[constants[1]] = (byte) constants[1];
        raw1[constants[2]] = (byte) constants[52];
        raw1[constants[4]] = (byte) constants[1];
        raw1[constants[5]] = (byte) constants[12];
        raw1[constants[7]] = (byte) constants[1];
        raw1[constants[8]] = (byte) constants[43];
        raw1[constants[10]] = (byte) constants[1];
        raw1[constants[11]] = (byte) constants[20];
        raw1[constants[13]] = (byte) constants[1];
        raw1[constants[14]] = (byte) constants[12];
        raw1[constants[16]] = (byte) constants[1];
        raw1[constants[17]] = (byte) constants[51];
        raw1[constants[18]] = (byte) constants[1];
        raw1[constants[19]] = (byte) constants[42];
        raw1[constants[21]] = (byte) constants[1];
        raw1[constants[22]] = (byte) constants[67];
        final String part1 = StringDecoder.pairsToString(raw1);
        final byte[] raw2 = new byte[constants[23]];
        raw2[constants[1]] = (byte) constants[1];
        raw2[constants[2]] = (byte) constants[122];
        raw2[constants[4]] = (byte) constants[1];
        raw2[constants[5]] = (byte) constants[107];
        raw2[constants[7]] = (byte) constants[1];
        raw2[constants[8]] = (byte) constants[109];
        raw2[constants[10]] = (byte) constants[1];
        raw2[constants[11]] = (byte) constants[50];
        raw2[constants[13]] = (byte) constants[1];
        raw2[constants[14]] = (byte) constants[107];
        raw2[constants[16]] = (byte) constants[1];
        raw2[constants[17]] = (byte) constants[108];
        raw2[constants[18]] = (byte) constants[1];
        raw2[constants[19]] = (byte) constants[46];
        raw2[constants[21]] = (byte) constants[1];
        raw2[constants[22]] = (byte) constants[57];
        raw2[constants[0]] = (byte) constants[1];
        raw2[constants[30]] = (byte) constants[107];
        raw2[constants[32]] = (byte) constants[1];
        raw2[constants[33]] = (byte) constants[47];
        raw2[constants[35]] = (byte) constants[1];
        raw2[constants[36]] = (byte) constants[67];
        raw2[constants[38]] = (byte) constants[1];
        raw2[constants[39]] = (byte) constants[40];
        // readRecord returns its second argument whenever the read fails, so part2 holds either
        // the stored text or this fallback value.
        String part2 = readRecord(constants[2], StringDecoder.decryptBlowfish(part1, StringDecoder.pairsToString(raw2)));
        final byte[] raw3 = new byte[constants[0]];
        raw3[constants[1]] = (byte) constants[1];
        raw3[constants[2]] = (byte) constants[52];
        raw3[constants[4]] = (byte) constants[1];
        raw3[constants[5]] = (byte) constants[12];
        raw3[constants[7]] = (byte) constants[1];
        raw3[constants[8]] = (byte) constants[43];
        raw3[constants[10]] = (byte) constants[1];
        raw3[constants[11]] = (byte) constants[20];
        raw3[constants[13]] = (byte) constants[1];
        raw3[constants[14]] = (byte) constants[12];
        raw3[constants[16]] = (byte) constants[1];
        raw3[constants[17]] = (byte) constants[51];
        raw3[constants[18]] = (byte) constants[1];
        raw3[constants[19]] = (byte) constants[42];
        raw3[constants[21]] = (byte) constants[1];
        raw3[constants[22]] = (byte) constants[67];
        final String part3 = StringDecoder.pairsToString(raw3);
        final byte[] raw4 = new byte[constants[23]];
        raw4[constants[1]] = (byte) constants[1];
        raw4[constants[2]] = (byte) constants[122];
        raw4[constants[4]] = (byte) constants[1];
        raw4[constants[5]] = (byte) constants[107];
        raw4[constants[7]] = (byte) constants[1];
        raw4[constants[8]] = (byte) constants[109];
        raw4[constants[10]] = (byte) constants[1];
        raw4[constants[11]] = (byte) constants[50];
        raw4[constants[13]] = (byte) constants[1];
        raw4[constants[14]] = (byte) constants[107];
        raw4[constants[16]] = (byte) constants[1];
        raw4[constants[17]] = (byte) constants[108];
        raw4[constants[18]] = (byte) constants[1];
        raw4[constants[19]] = (byte) constants[46];
        raw4[constants[21]] = (byte) constants[1];
        raw4[constants[22]] = (byte) constants[57];
        raw4[constants[0]] = (byte) constants[1];
        raw4[constants[30]] = (byte) constants[107];
        raw4[constants[32]] = (byte) constants[1];
        raw4[constants[33]] = (byte) constants[47];
        raw4[constants[35]] = (byte) constants[1];
        raw4[constants[36]] = (byte) constants[67];
        raw4[constants[38]] = (byte) constants[1];
        raw4[constants[39]] = (byte) constants[40];
        // The fallback given to readRecord is rebuilt here from the same table entries, so this
        // compares the read text against that fallback. A missing store, a missing record or an
        // empty record all land on the fallback.
        if (isZero(part2.equals(StringDecoder.decryptBlowfish(part3, StringDecoder.pairsToString(raw4))) ? 1 : 0)) {
            final byte[] raw5 = new byte[constants[0]];
            raw5[constants[1]] = (byte) constants[1];
            raw5[constants[2]] = (byte) constants[20];
            raw5[constants[4]] = (byte) constants[1];
            raw5[constants[5]] = (byte) constants[42];
            raw5[constants[7]] = (byte) constants[1];
            raw5[constants[8]] = (byte) constants[52];
            raw5[constants[10]] = (byte) constants[1];
            raw5[constants[11]] = (byte) constants[20];
            raw5[constants[13]] = (byte) constants[1];
            raw5[constants[14]] = (byte) constants[51];
            raw5[constants[16]] = (byte) constants[1];
            raw5[constants[17]] = (byte) constants[49];
            raw5[constants[18]] = (byte) constants[1];
            raw5[constants[19]] = (byte) constants[43];
            raw5[constants[21]] = (byte) constants[1];
            raw5[constants[22]] = (byte) constants[43];
            // The next two byte arrays produce the separator that splits the stored text into
            // entries. part6 and data2 refer to the same string.
            final String part4 = StringDecoder.pairsToString(raw5);
            final byte[] raw6 = new byte[constants[23]];
            raw6[constants[1]] = (byte) constants[1];
            raw6[constants[2]] = (byte) constants[55];
            raw6[constants[4]] = (byte) constants[1];
            raw6[constants[5]] = (byte) constants[9];
            raw6[constants[7]] = (byte) constants[1];
            raw6[constants[8]] = (byte) constants[73];
            raw6[constants[10]] = (byte) constants[1];
            raw6[constants[11]] = (byte) constants[15];
            raw6[constants[13]] = (byte) constants[1];
            raw6[constants[14]] = (byte) constants[108];
            raw6[constants[16]] = (byte) constants[1];
            raw6[constants[17]] = (byte) constants[25];
            raw6[constants[18]] = (byte) constants[1];
            raw6[constants[19]] = (byte) constants[64];
            raw6[constants[21]] = (byte) constants[1];
            raw6[constants[22]] = (byte) constants[29];
            raw6[constants[0]] = (byte) constants[1];
            raw6[constants[30]] = (byte) constants[108];
            raw6[constants[32]] = (byte) constants[1];
            raw6[constants[33]] = (byte) constants[44];
            raw6[constants[35]] = (byte) constants[1];
            raw6[constants[36]] = (byte) constants[67];
            raw6[constants[38]] = (byte) constants[1];
            raw6[constants[39]] = (byte) constants[40];
            final String part5 = StringDecoder.pairsToString(raw6);
            final String part6 = StringDecoder.decryptBlowfish(part4, part5);
            final Vector tokens = new Vector();
            final String data2 = part6;
            // The split loop below only emits text that is followed by a separator. Appending one
            // here keeps the last entry: with separator S, "aSb" becomes "aSbS" and yields "a" and
            // "b".
            if (isZero(part2.endsWith(part6) ? 1 : 0)) {
                // If the text already ends with the separator, nothing is added, so no empty entry
                // appears at the end.
                part2 = String.valueOf(new StringBuilder(String.valueOf(part2)).append(part6));
            }
            int start = constants[1];
            // If the separator is not found at all, the loop below adds nothing. After the append
            // above it is always found at least once.
            int end = part2.indexOf(part6);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
            // The loop stops when end equals constants[194]. That value must equal -1, which
            // String.indexOf returns when no match is left. Any other value would reach substring
            // with -1 and throw. Two separators in a row yield an empty entry, for example "aSSbS"
            // gives "a", "" and "b".
            for (; !isEqual(end, constants[194]); end = part2.indexOf(data2, start)) {
                tokens.addElement(part2.substring(start, end));
                // The next search starts past the whole separator, so separators longer than one
                // character are skipped in full.
                start = end + data2.length();
            }
            final String[] array = new String[tokens.size()];
            tokens.copyInto(array);
            int min = constants[1];
            "".length();
            if (" ".length() == 0) {
                return;
            }
            // Entries are appended to the shared list in stored order. Nothing here clears the
            // list, so running this twice adds every entry again.
            while (!isAtLeast(min, array.length)) {
                CommandHandler3.entries.addElement(array[min]);
                ++min;
            }
        }
    }

    /**
     * Any failure, including a store that does not exist, is silently ignored. Callers cannot tell
     * whether a store was deleted.
     */
    private static void deleteStore(final String str) {
        try {
            RecordStore.deleteRecordStore(str);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() > "   ".length()) {
            return;
        }
    }

    /**
     * Writes s into record constants[2] of the store whose name is built below. Every exception
     * is swallowed, so a failed write leaves the old value and gives no signal. n is not read.
     */
    private static void saveRecord(final int n, final String s) {
        try {
            final byte[] raw1 = new byte[constants[0]];
            raw1[constants[1]] = (byte) constants[1];
            raw1[constants[2]] = (byte) constants[52];
            raw1[constants[4]] = (byte) constants[1];
            raw1[constants[5]] = (byte) constants[43];
            raw1[constants[7]] = (byte) constants[1];
            raw1[constants[8]] = (byte) constants[67];
            raw1[constants[10]] = (byte) constants[1];
            raw1[constants[11]] = (byte) constants[3];
            raw1[constants[13]] = (byte) constants[1];
            raw1[constants[14]] = (byte) constants[52];
            raw1[constants[16]] = (byte) constants[1];
            raw1[constants[17]] = (byte) constants[12];
            raw1[constants[18]] = (byte) constants[1];
            raw1[constants[19]] = (byte) constants[6];
            raw1[constants[21]] = (byte) constants[1];
            raw1[constants[22]] = (byte) constants[12];
            final String part1 = StringDecoder.pairsToString(raw1);
            final byte[] raw2 = new byte[constants[23]];
            raw2[constants[1]] = (byte) constants[1];
            raw2[constants[2]] = (byte) constants[29];
            raw2[constants[4]] = (byte) constants[1];
            raw2[constants[5]] = (byte) constants[105];
            raw2[constants[7]] = (byte) constants[1];
            raw2[constants[8]] = (byte) constants[106];
            raw2[constants[10]] = (byte) constants[1];
            raw2[constants[11]] = (byte) constants[94];
            raw2[constants[13]] = (byte) constants[1];
            raw2[constants[14]] = (byte) constants[34];
            raw2[constants[16]] = (byte) constants[1];
            raw2[constants[17]] = (byte) constants[73];
            raw2[constants[18]] = (byte) constants[1];
            raw2[constants[19]] = (byte) constants[122];
            raw2[constants[21]] = (byte) constants[1];
            raw2[constants[22]] = (byte) constants[99];
            raw2[constants[0]] = (byte) constants[1];
            raw2[constants[30]] = (byte) constants[99];
            raw2[constants[32]] = (byte) constants[1];
            raw2[constants[33]] = (byte) constants[104];
            raw2[constants[35]] = (byte) constants[1];
            raw2[constants[36]] = (byte) constants[66];
            raw2[constants[38]] = (byte) constants[1];
            raw2[constants[39]] = (byte) constants[40];
            final String part2 = StringDecoder.pairsToString(raw2);
            // The store name and charset bytes below must stay identical to those in readRecord,
            // or writes and reads would use different stores or encodings.
            final javax.microedition.rms.RecordStore open = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(part1, part2), constants[2] != 0);
            final int numRecords = open.getNumRecords();
            // RMS record ids start at 1, and setRecord throws for an id that does not exist yet. A
            // new, empty store is therefore padded with zero-length records so that record
            // constants[2] exists before it is written. The padding runs only when the store has
            // no records.
            if (isNotPositive(numRecords)) {
                final byte[] array = new byte[constants[1]];
                int i = constants[1];
                "".length();
                if (((0x77 ^ 0x5e) & ~(0x7f ^ 0x56)) != 0) {
                    return;
                }
                // The loop adds constants[2] minus numRecords records. With numRecords at 0, that
                // is exactly constants[2] records, which covers ids 1 through constants[2].
                for (; !isAtLeast(i, constants[2] - numRecords); ++i) {
                    open.addRecord(array, constants[1], constants[1]);
                    "".length();
                }
            }
            final byte[] raw3 = new byte[constants[0]];
            raw3[constants[1]] = (byte) constants[1];
            raw3[constants[2]] = (byte) constants[20];
            raw3[constants[4]] = (byte) constants[1];
            raw3[constants[5]] = (byte) constants[3];
            raw3[constants[7]] = (byte) constants[1];
            raw3[constants[8]] = (byte) constants[41];
            raw3[constants[10]] = (byte) constants[1];
            raw3[constants[11]] = (byte) constants[20];
            raw3[constants[13]] = (byte) constants[1];
            raw3[constants[14]] = (byte) constants[49];
            raw3[constants[16]] = (byte) constants[1];
            raw3[constants[17]] = (byte) constants[20];
            raw3[constants[18]] = (byte) constants[1];
            raw3[constants[19]] = (byte) constants[68];
            raw3[constants[21]] = (byte) constants[1];
            raw3[constants[22]] = (byte) constants[9];
            final String part3 = StringDecoder.pairsToString(raw3);
            final byte[] raw4 = new byte[constants[23]];
            raw4[constants[1]] = (byte) constants[1];
            raw4[constants[2]] = (byte) constants[91];
            raw4[constants[4]] = (byte) constants[1];
            raw4[constants[5]] = (byte) constants[26];
            raw4[constants[7]] = (byte) constants[1];
            raw4[constants[8]] = (byte) constants[110];
            raw4[constants[10]] = (byte) constants[1];
            raw4[constants[11]] = (byte) constants[41];
            raw4[constants[13]] = (byte) constants[1];
            raw4[constants[14]] = (byte) constants[27];
            raw4[constants[16]] = (byte) constants[1];
            raw4[constants[17]] = (byte) constants[105];
            raw4[constants[18]] = (byte) constants[1];
            raw4[constants[19]] = (byte) constants[67];
            raw4[constants[21]] = (byte) constants[1];
            raw4[constants[22]] = (byte) constants[64];
            raw4[constants[0]] = (byte) constants[1];
            raw4[constants[30]] = (byte) constants[71];
            raw4[constants[32]] = (byte) constants[1];
            raw4[constants[33]] = (byte) constants[15];
            raw4[constants[35]] = (byte) constants[1];
            raw4[constants[36]] = (byte) constants[121];
            raw4[constants[38]] = (byte) constants[1];
            raw4[constants[39]] = (byte) constants[40];
            // If the charset name is not supported on the device, getBytes throws. The catch below
            // then drops the write.
            final byte[] bytes = s.getBytes(StringDecoder.decryptBlowfish(part3, StringDecoder.pairsToString(raw4)));
            open.setRecord(constants[2], bytes, constants[1], bytes.length);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if ("   ".length() == ((0x10 ^ 0x17) << (" ".length() << " ".length())
                & ~((0xb5 ^ 0xb2) << (" ".length() << " ".length())))) {
            return;
        }
    }

    /**
     * Returns the text of record constants[2], or s when anything fails. n is not read. s is the
     * only way a caller can detect a missing value.
     */
    private static String readRecord(final int n, final String s) {
        try {
            final byte[] raw1 = new byte[constants[0]];
            raw1[constants[1]] = (byte) constants[1];
            raw1[constants[2]] = (byte) constants[52];
            raw1[constants[4]] = (byte) constants[1];
            raw1[constants[5]] = (byte) constants[43];
            raw1[constants[7]] = (byte) constants[1];
            raw1[constants[8]] = (byte) constants[67];
            raw1[constants[10]] = (byte) constants[1];
            raw1[constants[11]] = (byte) constants[3];
            raw1[constants[13]] = (byte) constants[1];
            raw1[constants[14]] = (byte) constants[52];
            raw1[constants[16]] = (byte) constants[1];
            raw1[constants[17]] = (byte) constants[12];
            raw1[constants[18]] = (byte) constants[1];
            raw1[constants[19]] = (byte) constants[6];
            raw1[constants[21]] = (byte) constants[1];
            raw1[constants[22]] = (byte) constants[12];
            final String part1 = StringDecoder.pairsToString(raw1);
            final byte[] raw2 = new byte[constants[23]];
            raw2[constants[1]] = (byte) constants[1];
            raw2[constants[2]] = (byte) constants[29];
            raw2[constants[4]] = (byte) constants[1];
            raw2[constants[5]] = (byte) constants[105];
            raw2[constants[7]] = (byte) constants[1];
            raw2[constants[8]] = (byte) constants[106];
            raw2[constants[10]] = (byte) constants[1];
            raw2[constants[11]] = (byte) constants[94];
            raw2[constants[13]] = (byte) constants[1];
            raw2[constants[14]] = (byte) constants[34];
            raw2[constants[16]] = (byte) constants[1];
            raw2[constants[17]] = (byte) constants[73];
            raw2[constants[18]] = (byte) constants[1];
            raw2[constants[19]] = (byte) constants[122];
            raw2[constants[21]] = (byte) constants[1];
            raw2[constants[22]] = (byte) constants[99];
            raw2[constants[0]] = (byte) constants[1];
            raw2[constants[30]] = (byte) constants[99];
            raw2[constants[32]] = (byte) constants[1];
            raw2[constants[33]] = (byte) constants[104];
            raw2[constants[35]] = (byte) constants[1];
            raw2[constants[36]] = (byte) constants[66];
            raw2[constants[38]] = (byte) constants[1];
            raw2[constants[39]] = (byte) constants[40];
            final String part2 = StringDecoder.pairsToString(raw2);
            // In MIDP, getRecord returns null for a record with no data. The zero-length padding
            // records written by saveRecord therefore make new String throw below, and s is
            // returned instead. A missing store or record id throws as well and ends in the same
            // fallback.
            final byte[] record = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(part1, part2), constants[2] != 0).getRecord(constants[2]);
            final byte[] raw3 = new byte[constants[0]];
            raw3[constants[1]] = (byte) constants[1];
            raw3[constants[2]] = (byte) constants[20];
            raw3[constants[4]] = (byte) constants[1];
            raw3[constants[5]] = (byte) constants[3];
            raw3[constants[7]] = (byte) constants[1];
            raw3[constants[8]] = (byte) constants[41];
            raw3[constants[10]] = (byte) constants[1];
            raw3[constants[11]] = (byte) constants[20];
            raw3[constants[13]] = (byte) constants[1];
            raw3[constants[14]] = (byte) constants[49];
            raw3[constants[16]] = (byte) constants[1];
            raw3[constants[17]] = (byte) constants[20];
            raw3[constants[18]] = (byte) constants[1];
            raw3[constants[19]] = (byte) constants[68];
            raw3[constants[21]] = (byte) constants[1];
            raw3[constants[22]] = (byte) constants[9];
            final String part3 = StringDecoder.pairsToString(raw3);
            final byte[] raw4 = new byte[constants[23]];
            raw4[constants[1]] = (byte) constants[1];
            raw4[constants[2]] = (byte) constants[91];
            raw4[constants[4]] = (byte) constants[1];
            raw4[constants[5]] = (byte) constants[26];
            raw4[constants[7]] = (byte) constants[1];
            raw4[constants[8]] = (byte) constants[110];
            raw4[constants[10]] = (byte) constants[1];
            raw4[constants[11]] = (byte) constants[41];
            raw4[constants[13]] = (byte) constants[1];
            raw4[constants[14]] = (byte) constants[27];
            raw4[constants[16]] = (byte) constants[1];
            raw4[constants[17]] = (byte) constants[105];
            raw4[constants[18]] = (byte) constants[1];
            raw4[constants[19]] = (byte) constants[67];
            raw4[constants[21]] = (byte) constants[1];
            raw4[constants[22]] = (byte) constants[64];
            raw4[constants[0]] = (byte) constants[1];
            raw4[constants[30]] = (byte) constants[71];
            raw4[constants[32]] = (byte) constants[1];
            raw4[constants[33]] = (byte) constants[15];
            raw4[constants[35]] = (byte) constants[1];
            raw4[constants[36]] = (byte) constants[121];
            raw4[constants[38]] = (byte) constants[1];
            raw4[constants[39]] = (byte) constants[40];
            // The charset is built from the same bytes saveRecord uses to encode, so text written
            // there decodes unchanged here.
            return new String(record, StringDecoder.decryptBlowfish(part3, StringDecoder.pairsToString(raw4)));
        }
        catch (Exception ex) {
            return s;
        }
    }

    /**
     * Only the argument is normalized. Entries are stored exactly as split from the record, so a
     * saved entry matches only if it was saved already in the form Checksum.compute
     * produces. The match uses Vector.contains, which compares with equals.
     */
    public static boolean containsEntry(final String s) {
        return CommandHandler3.entries.contains(Checksum.compute(s));
    }


	// Fills the table of integer constants used by the rest of the class.
	private static void initTable() {
		// The length must stay one above the highest index written, here 195. Every index from 0
		// to 195 is assigned once, in order. Adding an entry past the end without growing the
		// array throws ArrayIndexOutOfBoundsException when this method runs.
		constants = new int[196];
		// The one-space literal has length 1, so the count nests right to left: 1 << 1 = 2, then 1
		// << 2 = 4, and the entry is 1 << 4 = 16.
		CommandHandler3.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// x & (x ^ -1) is zero for any x, because x ^ -1 is ~x. Here that is 24 & ~24 = 0, so this
		// entry is 0.
		CommandHandler3.constants[1] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
		// The one-character and three-character literals supply the values 1 and 3 everywhere in
		// this table.
		CommandHandler3.constants[2] = " ".length();
		// XOR with 0 leaves the other operand unchanged, so this entry equals 0x61.
		CommandHandler3.constants[3] = 0x61 ^ 0;
		CommandHandler3.constants[4] = " ".length() << " ".length();
		CommandHandler3.constants[5] = "   ".length();
		// Java applies + and - before <<, and << before ^. This gives ((23 << 3) ^ 163) << 1 =
		// (184 ^ 163) << 1 = 27 << 1 = 54.
		CommandHandler3.constants[6] = ((0x7c ^ 0x6b) << "   ".length() ^ 152 + 48 - 170 + 133) << " ".length();
		CommandHandler3.constants[7] = " ".length() << (" ".length() << " ".length());
		CommandHandler3.constants[8] = (0xf1 ^ 0xc4) << " ".length() ^ (0x2b ^ 0x44);
		CommandHandler3.constants[9] = (0xa4 ^ 0x97) << " ".length();
		CommandHandler3.constants[10] = "   ".length() << " ".length();
		// The sum 29 + 30 + 48 + 24 = 131 is formed first. The shifted operand is 35 << 2 = 140.
		// The ^ comes last: 131 ^ 140 = 15.
		CommandHandler3.constants[11] = (0xcf ^ 0xc4) << (" ".length() << (" ".length() << " ".length())) ^ 163 + 94 - 92 + 18;
		CommandHandler3.constants[12] = (" ".length() << (0x18 ^ 0x1f) ^ 139 + 57 - 123 + 68) << (" ".length() << " ".length());
		CommandHandler3.constants[13] = " ".length() << "   ".length();
		CommandHandler3.constants[14] = 0x9d ^ 0x94;
		CommandHandler3.constants[15] = (0x7a ^ 0x47) << " ".length() ^ (0xe1 ^ 0xae);
		CommandHandler3.constants[16] = (0x1b ^ 0x1e) << " ".length();
		CommandHandler3.constants[17] = 0x38 ^ 0x53 ^ "   ".length() << (0x18 ^ 0x1d);
		CommandHandler3.constants[18] = "   ".length() << (" ".length() << " ".length());
		CommandHandler3.constants[19] = 0x8f ^ 0x82;
		CommandHandler3.constants[20] = 0x4c ^ 0x7f;
		CommandHandler3.constants[21] = (0xe ^ 9) << " ".length();
		CommandHandler3.constants[22] = 29 + 30 - -48 + 24 ^ (0x4e ^ 0x6d) << (" ".length() << " ".length());
		CommandHandler3.constants[23] = "   ".length() << "   ".length();
		CommandHandler3.constants[24] = (0x84 ^ 0x9d ^ (0x4f ^ 0x4a) << " ".length()) << (" ".length() << " ".length());
		CommandHandler3.constants[25] = (0x36 ^ 0xd) << " ".length();
		CommandHandler3.constants[26] = ((0xcc ^ 0x95) << " ".length() ^ 153 + 116 - 111 + 1) << " ".length();
		CommandHandler3.constants[27] = (0x2a ^ 0xd) << " ".length();
		CommandHandler3.constants[28] = 0xc4 ^ 0xbd;
		CommandHandler3.constants[29] = (0xcc ^ 0xc1) << "   ".length();
		CommandHandler3.constants[30] = 0x4e ^ 0x5f;
		CommandHandler3.constants[31] = 0x51 ^ 8;
		CommandHandler3.constants[32] = ((0x91 ^ 0x88) << "   ".length() ^ 143 + 127 - 123 + 46) << " ".length();
		CommandHandler3.constants[33] = 0x67 ^ 0x28 ^ (0x34 ^ 0x23) << (" ".length() << " ".length());
		CommandHandler3.constants[34] = "   ".length() ^ (0x98 ^ 0x89) << (" ".length() << " ".length());
		CommandHandler3.constants[35] = (0xbb ^ 0xbe) << (" ".length() << " ".length());
		CommandHandler3.constants[36] = 0x80 ^ 0x85 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[37] = 0x37 ^ 0x44;
		CommandHandler3.constants[38] = (0xcd ^ 0xc6) << " ".length();
		CommandHandler3.constants[39] = 0x58 ^ 0x4f;
		CommandHandler3.constants[40] = (0x14 ^ 0x33) << " ".length() ^ (0xcd ^ 0xbe);
		CommandHandler3.constants[41] = (0x37 ^ 0x2e) << (" ".length() << " ".length());
		CommandHandler3.constants[42] = 95 + 174 - 106 + 86 ^ "   ".length() << ("   ".length() << " ".length());
		CommandHandler3.constants[43] = (0x34 ^ 0x69 ^ (0xa6 ^ 0xb7) << (" ".length() << " ".length())) << " ".length();
		CommandHandler3.constants[44] = 0x51 ^ 0x32;
		CommandHandler3.constants[45] = 0x82 ^ 0xad;
		// & binds tighter than ^, so the masked pair is grouped first: 46 & ~46 = 0, then 43 ^ 0 =
		// 43, then 43 << 1 = 86.
		CommandHandler3.constants[46] = (0x96 ^ 0xbd ^ (5 ^ 0x12) << " ".length() & ~((0xba ^ 0xad) << " ".length())) << " ".length();
		CommandHandler3.constants[47] = (0xe ^ 0x1b) << (" ".length() << " ".length());
		CommandHandler3.constants[48] = 5 ^ 0x40 ^ (0x71 ^ 0x78) << " ".length();
		CommandHandler3.constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[50] = 138 + 6 - 140 + 215 ^ (0x33 ^ 0x74) << " ".length();
		CommandHandler3.constants[51] = 0x46 ^ 0x23;
		CommandHandler3.constants[52] = 0x53 ^ 0x64;
		CommandHandler3.constants[53] = (0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0x71 ^ 0x44);
		CommandHandler3.constants[54] = (0x53 ^ 0x72) << " ".length();
		CommandHandler3.constants[55] = 0x53 ^ 0x26;
		CommandHandler3.constants[56] = 0x37 ^ 0x66;
		CommandHandler3.constants[57] = (0xcd ^ 0x8a) << " ".length() ^ 192 + 74 - 249 + 178;
		CommandHandler3.constants[58] = 0x48 ^ 0xb;
		CommandHandler3.constants[59] = 0xfc ^ 0xb9;
		CommandHandler3.constants[60] = (0x50 ^ 0x45 ^ (0x4b ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		CommandHandler3.constants[61] = ((0x49 ^ 0x4e) << "   ".length() ^ (0x62 ^ 0x5f))
				<< (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[62] = ((0x28 ^ 0x1b) << " ".length() ^ (0x73 ^ 4)) << (" ".length() << " ".length());
		CommandHandler3.constants[63] = 0x15 ^ 0x76 ^ (0x32 ^ 0x37) << (" ".length() << " ".length());
		CommandHandler3.constants[64] = (0x8a ^ 0xab) << " ".length() ^ (0x20 ^ 0xf);
		CommandHandler3.constants[65] = (0x73 ^ 0x4e) << " ".length();
		CommandHandler3.constants[66] = (0xa2 ^ 0xbb) << "   ".length() ^ 69 + 143 - 67 + 22;
		CommandHandler3.constants[67] = ((0xa4 ^ 0xbf) << " ".length() ^ (0x2d ^ 0x1c)) << "   ".length();
		CommandHandler3.constants[68] = 0x67 ^ 0x56;
		CommandHandler3.constants[69] = " ".length() << ("   ".length() << " ".length());
		CommandHandler3.constants[70] = (0x3b ^ 0x2e) << " ".length() ^ (0x1b ^ 0x7a);
		CommandHandler3.constants[71] = 0xd9 ^ 0x96;
		CommandHandler3.constants[72] = 74 + 26 - -75 + 46 ^ (0xb2 ^ 0x83) << (" ".length() << " ".length());
		CommandHandler3.constants[73] = (0x6a ^ 0x43) << " ".length();
		CommandHandler3.constants[74] = ((3 ^ 0x26) << (" ".length() << " ".length()) ^ 101 + 30 - 95 + 117) << " ".length();
		CommandHandler3.constants[75] = 0x73 ^ 0x68;
		CommandHandler3.constants[76] = (0x5e ^ 0x59) << (" ".length() << " ".length());
		CommandHandler3.constants[77] = (0x53 ^ 0x60) << " ".length() ^ (0x25 ^ 0x5e);
		CommandHandler3.constants[78] = (0x2b ^ 0x24) << " ".length();
		CommandHandler3.constants[79] = 74 + 14 - 77 + 126 ^ (0x14 ^ 0x5f) << " ".length();
		CommandHandler3.constants[80] = " ".length() << (0x38 ^ 0x1b ^ (0x83 ^ 0x90) << " ".length());
		CommandHandler3.constants[81] = 0x2e ^ 0x41 ^ (0xaf ^ 0x88) << " ".length();
		CommandHandler3.constants[82] = ((0x7c ^ 0x17) << " ".length() ^ 71 + 126 - 51 + 53) << " ".length();
		CommandHandler3.constants[83] = 0x84 ^ 0xa7;
		CommandHandler3.constants[84] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
		CommandHandler3.constants[85] = "   ".length() << (" ".length() << " ".length()) ^ (0xb ^ 0x22);
		CommandHandler3.constants[86] = (0x45 ^ 0x56) << " ".length();
		CommandHandler3.constants[87] = 0x39 ^ 0x68 ^ (0x66 ^ 0x5d) << " ".length();
		CommandHandler3.constants[88] = (0xa7 ^ 0xa2) << "   ".length();
		CommandHandler3.constants[89] = " ".length() << " ".length() ^ (0x67 ^ 0x4c);
		CommandHandler3.constants[90] = ((0xb7 ^ 0x9c) << (" ".length() << " ".length()) ^ 137 + 114 - 189 + 123) << " ".length();
		CommandHandler3.constants[91] = 62 + 146 - 205 + 162 ^ (0xd5 ^ 0x92) << " ".length();
		CommandHandler3.constants[92] = (0x88 ^ 0x83) << (" ".length() << " ".length());
		CommandHandler3.constants[93] = 9 ^ 0x18 ^ (0x39 ^ 0x36) << (" ".length() << " ".length());
		CommandHandler3.constants[94] = ((0x76 ^ 0x4f) << " ".length() ^ (0x2b ^ 0x6e)) << " ".length();
		CommandHandler3.constants[95] = (0x41 ^ 0x56) << " ".length();
		CommandHandler3.constants[96] = (146 + 76 - 81 + 24 ^ (0x1c ^ 0xb) << "   ".length()) << (" ".length() << " ".length());
		CommandHandler3.constants[97] = ((0xa2 ^ 0xad) << "   ".length() ^ (0xf9 ^ 0x9c)) << " ".length();
		CommandHandler3.constants[98] = 0x6f ^ 0x54;
		CommandHandler3.constants[99] = 0x1b ^ 0x6a;
		CommandHandler3.constants[100] = (0x9b ^ 0x94) << (" ".length() << " ".length());
		CommandHandler3.constants[101] = (0x3c ^ 0x23) << " ".length();
		CommandHandler3.constants[102] = (0x7b ^ 0x7c) << "   ".length() ^ (0x4e ^ 0x49);
		CommandHandler3.constants[103] = "   ".length() << ("   ".length() << " ".length());
		CommandHandler3.constants[104] = (0x4c ^ 0x75) << " ".length() ^ (0xb8 ^ 0xa3);
		CommandHandler3.constants[105] = (0x74 ^ 0x4d) << " ".length();
		// The shift count is (69 << 1) ^ 143 = 138 ^ 143 = 5, so the entry is 3 << 5 = 96. An int
		// shift uses only the low five bits of its count.
		CommandHandler3.constants[106] = (0x8e ^ 0xad) << " ".length();
		CommandHandler3.constants[107] = (18 + 84 - -19 + 26 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[108] = (0x38 ^ 0x33) << "   ".length();
		CommandHandler3.constants[109] = ((3 ^ 0x58) << " ".length() ^ 114 + 55 - 36 + 58) << "   ".length();
		CommandHandler3.constants[110] = 42 + 170 - 92 + 101 ^ (0x4b ^ 0x6e) << (" ".length() << " ".length());
		CommandHandler3.constants[111] = (0x67 ^ 0x42) << " ".length();
		CommandHandler3.constants[112] = 127 + 15 - 14 + 17 ^ (0x7b ^ 0x1a) << " ".length();
		CommandHandler3.constants[113] = 0x62 ^ 0x39;
		CommandHandler3.constants[114] = ((0xb5 ^ 0xb0) << (0x2e ^ 0x2b) ^ 32 + 65 - -63 + 23) << (" ".length() << " ".length());
		CommandHandler3.constants[115] = 8 ^ 0x55;
		// The shift count is ((5 << 4) ^ 87) = 80 ^ 87 = 7, so the entry is 1 << 7 = 128.
		CommandHandler3.constants[116] = (0x6c ^ 1 ^ (0xe6 ^ 0xc7) << " ".length()) << " ".length();
		CommandHandler3.constants[117] = (0x6d ^ 0x6a) << (" ".length() << " ".length()) ^ (0xc3 ^ 0x80);
		CommandHandler3.constants[118] = "   ".length() << ((0xe7 ^ 0xa2) << " ".length() ^ 2 + 119 - 105 + 127);
		// Here every term is parenthesized, so plain arithmetic order holds: 70 + 2 - 25 + 84 =
		// 131.
		CommandHandler3.constants[119] = 0xfc ^ 0x9b;
		CommandHandler3.constants[120] = (0x7d ^ 0x18 ^ (0x56 ^ 0x53) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		CommandHandler3.constants[121] = 0xdd ^ 0x88 ^ (0x64 ^ 0x7b) << " ".length();
		CommandHandler3.constants[122] = (0x8e ^ 0x95) << (" ".length() << " ".length());
		CommandHandler3.constants[123] = (0x93 ^ 0x9c) << "   ".length();
		CommandHandler3.constants[124] = 0xb1 ^ 0xae ^ (0x83 ^ 0x9a) << (" ".length() << " ".length());
		CommandHandler3.constants[125] = (0x78 ^ 0x65 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
		CommandHandler3.constants[126] = 8 ^ 0x71 ^ " ".length() << (" ".length() << " ".length());
		CommandHandler3.constants[127] = (0x74 ^ 0x61 ^ (0x2e ^ 0x3b) << " ".length()) << " ".length();
		CommandHandler3.constants[128] = 91 + 63 - 85 + 58;
		// The terms are 64, 12, 74 and 139, so the total is 64 + 12 - 74 + 139 = 141.
		CommandHandler3.constants[129] = " ".length() << ((0x91 ^ 0x94) << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x47));
		CommandHandler3.constants[130] = 0 + 79 - -42 + 8;
		CommandHandler3.constants[131] = (0xc8 ^ 0x89) << " ".length();
		CommandHandler3.constants[132] = ((0x94 ^ 0xb7) << " ".length()) + (" ".length() << " ".length()) - (0x9c ^ 0x85)
				+ ((0x33 ^ 0x26) << (" ".length() << " ".length()));
		CommandHandler3.constants[133] = (0x99 ^ 0xb8) << (" ".length() << " ".length());
		CommandHandler3.constants[134] = ((0x34 ^ 9) << " ".length()) + (0x26 ^ 0x33) - (0xf5 ^ 0x8c) + (0x3a ^ 0x55);
		CommandHandler3.constants[135] = (0x61 ^ 0x22) << " ".length();
		CommandHandler3.constants[136] = ((0x44 ^ 0x4d) << (" ".length() << " ".length())) + (0xba ^ 0xa3) - -(0x23 ^ 0x1d)
				+ ("   ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[137] = ((0x1a ^ 9) << (" ".length() << " ".length()) ^ (0xcd ^ 0x90)) << "   ".length();
		CommandHandler3.constants[138] = (0x64 ^ 0x17) + ((0x6c ^ 0x4d) << (" ".length() << " ".length()))
				- ((0x65 ^ 0x5c) << (" ".length() << " ".length())) + ((0xa7 ^ 0x9c) << " ".length());
		CommandHandler3.constants[139] = ((0x9c ^ 0x97) << "   ".length() ^ (0x22 ^ 0x3f)) << " ".length();
		CommandHandler3.constants[140] = (0x7f ^ 0x50) + ((0 ^ 0x39) << " ".length()) - ((9 ^ 0x32) << " ".length())
				+ ("   ".length() << (0x74 ^ 0x71));
		CommandHandler3.constants[141] = (0x43 ^ 0x60) << (" ".length() << " ".length());
		CommandHandler3.constants[142] = (" ".length() << ("   ".length() << " ".length()))
				+ ("   ".length() << (" ".length() << " ".length())) - ((0x8a ^ 0xaf) << " ".length())
				+ (43 + 135 - 95 + 56);
		CommandHandler3.constants[143] = (0xc ^ 0x4b) << " ".length();
		CommandHandler3.constants[144] = 41 + 37 - 63 + 128;
		CommandHandler3.constants[145] = (0x71 ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[146] = (0x70 ^ 0x65) + ((0x90 ^ 0x9d) << (" ".length() << " ".length())) - -(0xf ^ 0x3c) + (0x22 ^ 0x37);
		CommandHandler3.constants[147] = (" ".length() << (0x9b ^ 0x9e) ^ (0x4c ^ 0x25)) << " ".length();
		CommandHandler3.constants[148] = 67 + 72 - 27 + 31 + (0xd7 ^ 0x90) - ((0xea ^ 0xb5) << " ".length()) + (0xa ^ 0x71);
		CommandHandler3.constants[149] = (0x66 ^ 0x43) << (" ".length() << " ".length());
		CommandHandler3.constants[150] = 90 + 129 - 86 + 16;
		CommandHandler3.constants[151] = (0xed ^ 0x84 ^ (0x37 ^ 0x26) << " ".length()) << " ".length();
		CommandHandler3.constants[152] = (0xa3 ^ 0x80) + (0x1b ^ 0x1c) - -(0x94 ^ 0x81) + ((0x16 ^ 0x1d) << "   ".length());
		CommandHandler3.constants[153] = (0xab ^ 0xb8) << "   ".length();
		CommandHandler3.constants[154] = 39 + 82 - 74 + 106;
		CommandHandler3.constants[155] = (0xd9 ^ 0x94) << " ".length();
		CommandHandler3.constants[156] = ((0x70 ^ 0x69) << (" ".length() << " ".length())) + (80 + 37 - 92 + 108)
				- ((0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) + ((0x6b ^ 0x7a) << " ".length());
		CommandHandler3.constants[157] = ((0xa6 ^ 0xbb) << " ".length() ^ (0x62 ^ 0x7f)) << (" ".length() << " ".length());
		CommandHandler3.constants[158] = ((0x3e ^ 0x31) << " ".length()) + (0x22 ^ 0x69) - ((0x55 ^ 0x52) << (" ".length() << " ".length()))
				+ ((0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length())));
		// The leading term masks 68 with ~68, which gives 0. The sum is 0 + 90 - 29 + 118 = 179.
		CommandHandler3.constants[159] = (0x2c ^ 0x11 ^ (8 ^ 0x31) << " ".length()) << " ".length();
		CommandHandler3.constants[160] = (" ".length() << "   ".length()) + (0xa4 ^ 0x87) - -(0x2c ^ 0x1c)
				+ ((0x43 ^ 0x52) << (" ".length() << " ".length()));
		CommandHandler3.constants[161] = ((6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 86 - 35 + 49)
				<< ("   ".length() ^ "   ".length() << " ".length());
		CommandHandler3.constants[162] = ((0x28 ^ 0x21) << " ".length())
				+ ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - ((0 ^ 5) << "   ".length())
				+ (37 + 69 - 105 + 134);
		CommandHandler3.constants[163] = ((0xb9 ^ 0x92) << " ".length() ^ (0x7e ^ 0x79)) << " ".length();
		CommandHandler3.constants[164] = 141 + 118 - 146 + 50;
		CommandHandler3.constants[165] = (0x7c ^ 0x39 ^ (0x55 ^ 0x4e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		CommandHandler3.constants[166] = 54 + 50 - -59 + 2;
		// The trailing term masks 50 with ~50 and adds 0. The sum is 55 + 6 + 130 + 0 = 191.
		// Subtracting a negated value adds it.
		CommandHandler3.constants[167] = (7 ^ 0x7a ^ (0x74 ^ 0x63) << " ".length()) << " ".length();
		CommandHandler3.constants[168] = 16 + 109 - 72 + 114;
		// Unary minus applies to the length, so this entry is -1, with all 32 bits set.
		CommandHandler3.constants[169] = ((0x58 ^ 0x5d) << "   ".length() ^ (0x44 ^ 0x79)) << "   ".length();
		CommandHandler3.constants[170] = 87 + 111 - 166 + 137;
		CommandHandler3.constants[171] = (0xf4 ^ 0xa1) << " ".length();
		CommandHandler3.constants[172] = (0x21 ^ 0x38) + (8 ^ 0x55) - -(0x3a ^ 0x33) + ((0x7e ^ 0x75) << (" ".length() << " ".length()));
		CommandHandler3.constants[173] = (169 + 74 - 144 + 76 ^ (0x7e ^ 0x5f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		CommandHandler3.constants[174] = ((0xb7 ^ 0xae) << " ".length()) + ((0x8b ^ 0x9e) << " ".length()) - (4 ^ 0x3d)
				+ ((0xee ^ 0xab) << " ".length());
		CommandHandler3.constants[175] = (0xc5 ^ 0x92) << " ".length();
		CommandHandler3.constants[176] = 126 + 15 - 140 + 174;
		CommandHandler3.constants[177] = ((0x52 ^ 0x4b) << " ".length() ^ (0x63 ^ 0x5a)) << (" ".length() << (" ".length() << " ".length()));
		CommandHandler3.constants[178] = (0x19 ^ 0x52) + (0x80 ^ 0xad) - ((0x3f ^ 0x24) << " ".length()) + (0x15 ^ 0x7a);
		CommandHandler3.constants[179] = (0xf3 ^ 0xaa) << " ".length();
		CommandHandler3.constants[180] = ((0x2f ^ 0x3e) << (" ".length() << " ".length())
				& ~((0xbe ^ 0xaf) << (" ".length() << " ".length()))) + ((0x51 ^ 0x7c) << " ".length()) - (0x46 ^ 0x5b)
				+ ((0xb7 ^ 0x8c) << " ".length());
		CommandHandler3.constants[181] = (0x82 ^ 0xaf) << (" ".length() << " ".length());
		CommandHandler3.constants[182] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ ("   ".length() << (0x69 ^ 0x6c)) - (0x66 ^ 0x71) + ((0x52 ^ 0x5d) << (" ".length() << " ".length()));
		CommandHandler3.constants[183] = (0x1d ^ 0x46) << " ".length();
		CommandHandler3.constants[184] = (0xa1 ^ 0x92) + (88 + 59 - 25 + 55) - (64 + 43 - -5 + 41)
				+ ((0x8b ^ 0x90) << (" ".length() << " ".length()));
		CommandHandler3.constants[185] = ((0x7c ^ 0x41) << " ".length() ^ (0xff ^ 0x92)) << "   ".length();
		CommandHandler3.constants[186] = 53 + 183 - 58 + 7;
		CommandHandler3.constants[187] = (0x52 ^ 0xf) << " ".length();
		CommandHandler3.constants[188] = 2 + 30 - -48 + 79 + ((0x29 ^ 0xa) << (" ".length() << " ".length())) - (228 + 98 - 128 + 39)
				+ (0x5a ^ 0x27);
		CommandHandler3.constants[189] = (97 + 130 - 209 + 113 ^ (0xb4 ^ 0x9f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		CommandHandler3.constants[190] = 75 + 88 - 91 + 81 + ((0x8c ^ 0x9f) << (" ".length() << " ".length()))
				- ((0xf1 ^ 0xbc) << " ".length()) + ((0xbf ^ 0x86) << " ".length());
		CommandHandler3.constants[191] = (0x98 ^ 0xc7) << " ".length();
		CommandHandler3.constants[192] = (0x20 ^ 0x17) + ("   ".length() << " ".length()) - -(28 + 66 - 81 + 117)
				+ ((0x27 ^ 0x3e) << " ".length() & ~((0xc ^ 0x15) << " ".length()));
		// The sum is formed before the shift: 620 + 338 - 579 + 246 = 625, and 625 << 3 = 5000.
		CommandHandler3.constants[193] = 620 + 338 - 579 + 246 << "   ".length();
		// The field refers to the new array before its entries are written. Until this method
		// returns, slots not yet reached read as 0.
		CommandHandler3.constants[194] = -" ".length();
		// The sum is formed before the shift: 1139 + 585 - 1127 + 2736 = 3333, and 3333 << 1 =
		// 6666.
		CommandHandler3.constants[195] = 1139 + 585 - 1127 + 2736 << " ".length();
	}

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Resets all static state of the class.
    public static void clears() {
        // Every static field is reset here, so any new static field must also be reset here or it
        // survives clears().
        CommandHandler3.entries = null;
        CommandHandler3.instance = null;
        CommandHandler3.active = false;
        CommandHandler3.authenticated = false;
        CommandHandler3.config = null;
        CommandHandler3.active2 = false;
        CommandHandler3.constants = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
