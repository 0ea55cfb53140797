package app.net4;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import lib.Form;
import lib.List;

public final class CommandHandler implements CommandListener {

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
	public static CommandHandler instance;
	public static boolean active;
	public static boolean authenticated;
	public static ChatClient config;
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
		instance = new CommandHandler();
		config = new ChatClient();
	}

	/**
	 * A new instance is built only when isNull reports that instance is absent. Otherwise every
	 * caller gets the same object.
	 */
	public static CommandHandler getInstance() {
		if (isNull(instance))
			instance = new CommandHandler();
		return instance;
	}
	
	// Main constructor
	public CommandHandler() {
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
		String s1 = StringDecoder.decodeChars(d1);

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
		backCommand = new Command(StringDecoder.decryptBlowfish(s1, StringDecoder.decodeChars(d2)), constants[11], constants[2]);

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
		String s2 = StringDecoder.decodeChars(d3);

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
		addCommand = new Command(StringDecoder.decryptBlowfish(s2, StringDecoder.decodeChars(d4)), constants[2], constants[2]);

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
		String s3 = StringDecoder.decodeChars(d5);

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
		helpCommand = new Command(StringDecoder.decryptBlowfish(s3, StringDecoder.decodeChars(d6)), constants[2], constants[4]);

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
		String s4 = StringDecoder.decodeChars(d7);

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
		command = new Command(StringDecoder.decryptBlowfish(s4, StringDecoder.decodeChars(d8)), constants[7], constants[2]);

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
		String s5 = StringDecoder.decodeChars(d9);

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
		cancelCommand = new Command(StringDecoder.decryptBlowfish(s5, StringDecoder.decodeChars(d10)), constants[11], constants[2]);
	}


}
