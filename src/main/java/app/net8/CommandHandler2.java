/*
 * Keeps a user-edited list of text entries for a MIDP application and runs the loop that polls a
 * server for message and entry tables. At class load the constant table is filled, the shared
 * entries vector is created and the single instance is built, and building it reads the stored
 * entries back from a record store. showScreen presents them as a List, or as a message Form when
 * the vector is empty, and commandAction adds, deletes and, on exit, writes the joined entries
 * back to the same store. connectLoop runs on its own while ready is true: it sleeps, connects,
 * greets, checks the reply status and, on a match, fills UpdateMidlet's entry arrays,
 * MainScreen2.messages and handler before clearing ready. Every label, title, store name, charset,
 * separator, prompt and host is held as a byte-pair array plus a second array and passed through
 * StringDecoder before use, and most numbers are read by index from the constants table.
 */
package app.net8;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

/**
 * This object is the CommandListener of every screen it builds (the entry List, helpForm and
 * editForm), so commandAction is the one place where their commands arrive. The static fields are
 * public or shared state: the poll flags and handler are read and written by connectLoop, and
 * entries is shared by the screens, the record store code and isListed.
 */
public final class CommandHandler2 implements CommandListener {
    /**
     * Attached to both the list and the help form. In commandAction it starts the path that
     * rewrites the record store, switches to GameCanvas2 and logs a message.
     */
    private Command exitCommand;
    /**
     * Despite the name, pressing this command builds editForm with a text field so a new entry can
     * be typed. It is attached to the list and to the help form.
     */
    private Command backCommand;
    /**
     * Added only to the list, because its branch in commandAction reads the list's selected index
     * and removes that row.
     */
    private Command deleteCommand;
    /**
     * Lives only on editForm. Its branch reads inputField, appends non-empty text to entries and
     * redraws through showScreen.
     */
    private Command fourthCommand;
    /**
     * Lives only on editForm and returns to showScreen without reading the text field.
     */
    private Command backCommand2;
    /**
     * Rebuilt from scratch on every showScreen call that finds entries, so it always mirrors the
     * vector at that moment; the delete branch works on whichever list was built last.
     */
    private List list;
    /**
     * Replaced by a new Form each time backCommand fires, together with a new inputField, so no
     * text survives from an earlier visit.
     */
    private Form editForm;
    /**
     * Built anew on each showScreen call that finds the vector empty; it carries only the exit and
     * back commands because there is nothing to select or delete.
     */
    private Form helpForm;
    /**
     * Belongs to the most recent editForm; the fourthCommand branch reads its text, so that branch
     * relies on backCommand having run first.
     */
    private TextField inputField;
    /**
     * Assigned only when the icon resource loads, so a failed load keeps whatever image an earlier
     * call loaded, or null, which List.append accepts as "no image".
     */
    private Image iconImage;
    /**
     * Vector of String shared by all code here: loadEntries appends stored items, commandAction
     * adds and removes, the exit branch joins it into one text, and isListed searches it. Its
     * element order is the order rows appear in the list.
     */
    private static Vector entries;
    /**
     * The single listener object created during class setup; getInstance rebuilds it only when it
     * is null.
     */
    public static CommandHandler2 instance;
    /**
     * Loop condition of connectLoop: the loop runs only while this is true, and the success path
     * writes false into it, which ends the loop.
     */
    public static boolean ready;
    /**
     * Reset to false at the start of each connection and then set from the status line comparison;
     * only a true value lets the rest of the reply be parsed.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed name from a successful server reply through addElement.
     */
    public static ServerLink5 handler;
    /**
     * Stays false until the first greeting is written; while it is false each pass of connectLoop
     * shows the waiting screen before sleeping.
     */
    public static boolean active;
    /**
     * Table of 220 ints filled by initConstants; every method here that builds a string, sizes an
     * array or picks a record reads it, so it must be filled before any of them runs.
     */
    private static int[] constants;

    static {
        // Runs once when the class is loaded: the call on Static comes first, then cinitclone sets
        // up every static field, so the instance, its commands and the loaded entries exist before
        // any other static member is used.
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Public so it can rebuild state after clears() has emptied it. The order of its four steps
     * matters, because each later step reads what the earlier ones set.
     */
    public static void cinitclone() {
        // Must come first: the constructor and loadEntries, both reached from the next steps,
        // index constants to size arrays and pick values.
        initConstants();
        // Created before the instance, because the constructor's loadEntries call appends stored
        // items to this vector and would fail on null.
        entries = new Vector();
        // Building the instance both reads the stored entries and creates the five commands used
        // by showScreen and commandAction.
        instance = new CommandHandler2();
        handler = new ServerLink5();
    }

    /**
     * Returns the shared instance, building a new one only when the field is null; building one
     * also reloads stored entries into the shared vector.
     */
    public static CommandHandler2 getInstance() {
        if (isNull(instance)) {
            instance = new CommandHandler2();
        }
        return instance;
    }

    /**
     * Loading entries comes first, so the vector is filled before any screen can show it; each
     * construction appends the stored items to the shared vector again rather than replacing its
     * contents. The rest of the body builds five commands from label and key arrays.
     */
    public CommandHandler2() {
        loadEntries();
        // Each command label is built from encoded byte pairs and decrypted with a key built the same way.
        byte[] exitLabelBytes = new byte[constants[0]];
        // constants[1] is (0xA3 ^ 0x9E) & ~(0xB2 ^ 0x8F), and both XORs give 0x3D, so the result
        // is 0x3D & ~0x3D = 0; this slot is index 0 and also gets the value 0.
        exitLabelBytes[constants[1]] = (byte) constants[1];
        exitLabelBytes[constants[2]] = (byte) constants[3];
        exitLabelBytes[constants[4]] = (byte) constants[1];
        exitLabelBytes[constants[5]] = (byte) constants[6];
        exitLabelBytes[constants[7]] = (byte) constants[1];
        exitLabelBytes[constants[8]] = (byte) constants[9];
        exitLabelBytes[constants[10]] = (byte) constants[1];
        exitLabelBytes[constants[11]] = (byte) constants[12];
        exitLabelBytes[constants[13]] = (byte) constants[1];
        exitLabelBytes[constants[14]] = (byte) constants[15];
        exitLabelBytes[constants[16]] = (byte) constants[1];
        exitLabelBytes[constants[17]] = (byte) constants[12];
        exitLabelBytes[constants[18]] = (byte) constants[1];
        exitLabelBytes[constants[19]] = (byte) constants[20];
        exitLabelBytes[constants[21]] = (byte) constants[1];
        exitLabelBytes[constants[22]] = (byte) constants[3];
        String exitLabel = StringDecoder.pairsToString(exitLabelBytes);
        // Key arrays for the labels are 24 bytes: constants[23] is 3 << 3 = 24. The upper twelve
        // slots are addressed through constants[0] (16) up to constants[39], which is 0xA3 ^ 0xB4
        // = 0x17 = 23, so all slots 0 to 23 are written in the same zero-then-data pattern.
        byte[] exitKeyBytes = new byte[constants[23]];
        exitKeyBytes[constants[1]] = (byte) constants[1];
        exitKeyBytes[constants[2]] = (byte) constants[24];
        exitKeyBytes[constants[4]] = (byte) constants[1];
        exitKeyBytes[constants[5]] = (byte) constants[24];
        exitKeyBytes[constants[7]] = (byte) constants[1];
        exitKeyBytes[constants[8]] = (byte) constants[3];
        exitKeyBytes[constants[10]] = (byte) constants[1];
        exitKeyBytes[constants[11]] = (byte) constants[25];
        exitKeyBytes[constants[13]] = (byte) constants[1];
        exitKeyBytes[constants[14]] = (byte) constants[26];
        exitKeyBytes[constants[16]] = (byte) constants[1];
        exitKeyBytes[constants[17]] = (byte) constants[27];
        exitKeyBytes[constants[18]] = (byte) constants[1];
        exitKeyBytes[constants[19]] = (byte) constants[28];
        exitKeyBytes[constants[21]] = (byte) constants[1];
        exitKeyBytes[constants[22]] = (byte) constants[29];
        exitKeyBytes[constants[0]] = (byte) constants[1];
        exitKeyBytes[constants[30]] = (byte) constants[31];
        exitKeyBytes[constants[32]] = (byte) constants[1];
        exitKeyBytes[constants[33]] = (byte) constants[34];
        exitKeyBytes[constants[35]] = (byte) constants[1];
        exitKeyBytes[constants[36]] = (byte) constants[37];
        exitKeyBytes[constants[38]] = (byte) constants[1];
        exitKeyBytes[constants[39]] = (byte) constants[40];
        // The 16-byte array goes first and the 24-byte array second, the same order every decrypt
        // call in this file uses. The type is constants[11] = (3 << 1) ^ 1 = 7, which is
        // Command.EXIT, and the priority is constants[2] = 1.
        exitCommand = new Command(StringDecoder.decryptBlowfish(exitLabel, StringDecoder.pairsToString(exitKeyBytes)), constants[11], constants[2]);
        // Same 16-byte and 24-byte layout as the exit label, with different data, decoded into the
        // label of backCommand.
        byte[] backLabelBytes = new byte[constants[0]];
        backLabelBytes[constants[1]] = (byte) constants[1];
        backLabelBytes[constants[2]] = (byte) constants[41];
        backLabelBytes[constants[4]] = (byte) constants[1];
        backLabelBytes[constants[5]] = (byte) constants[41];
        backLabelBytes[constants[7]] = (byte) constants[1];
        backLabelBytes[constants[8]] = (byte) constants[42];
        backLabelBytes[constants[10]] = (byte) constants[1];
        backLabelBytes[constants[11]] = (byte) constants[43];
        backLabelBytes[constants[13]] = (byte) constants[1];
        backLabelBytes[constants[14]] = (byte) constants[6];
        backLabelBytes[constants[16]] = (byte) constants[1];
        backLabelBytes[constants[17]] = (byte) constants[43];
        backLabelBytes[constants[18]] = (byte) constants[1];
        backLabelBytes[constants[19]] = (byte) constants[6];
        backLabelBytes[constants[21]] = (byte) constants[1];
        backLabelBytes[constants[22]] = (byte) constants[9];
        String backLabel = StringDecoder.pairsToString(backLabelBytes);
        byte[] backKeyBytes = new byte[constants[23]];
        backKeyBytes[constants[1]] = (byte) constants[1];
        backKeyBytes[constants[2]] = (byte) constants[44];
        backKeyBytes[constants[4]] = (byte) constants[1];
        backKeyBytes[constants[5]] = (byte) constants[45];
        backKeyBytes[constants[7]] = (byte) constants[1];
        backKeyBytes[constants[8]] = (byte) constants[46];
        backKeyBytes[constants[10]] = (byte) constants[1];
        backKeyBytes[constants[11]] = (byte) constants[47];
        backKeyBytes[constants[13]] = (byte) constants[1];
        backKeyBytes[constants[14]] = (byte) constants[48];
        backKeyBytes[constants[16]] = (byte) constants[1];
        backKeyBytes[constants[17]] = (byte) constants[49];
        backKeyBytes[constants[18]] = (byte) constants[1];
        backKeyBytes[constants[19]] = (byte) constants[50];
        backKeyBytes[constants[21]] = (byte) constants[1];
        backKeyBytes[constants[22]] = (byte) constants[51];
        backKeyBytes[constants[0]] = (byte) constants[1];
        backKeyBytes[constants[30]] = (byte) constants[37];
        backKeyBytes[constants[32]] = (byte) constants[1];
        backKeyBytes[constants[33]] = (byte) constants[47];
        backKeyBytes[constants[35]] = (byte) constants[1];
        backKeyBytes[constants[36]] = (byte) constants[50];
        backKeyBytes[constants[38]] = (byte) constants[1];
        backKeyBytes[constants[39]] = (byte) constants[40];
        // Type constants[2] = 1 is Command.SCREEN with priority 1; deleteCommand has the same type
        // but priority 2, and in MIDP a lower number means higher priority, so devices that order
        // by priority list this one first.
        backCommand = new Command(StringDecoder.decryptBlowfish(backLabel, StringDecoder.pairsToString(backKeyBytes)), constants[2], constants[2]);
        // Third label, built the same way and decoded with its own 24-byte array.
        byte[] deleteLabelBytes = new byte[constants[0]];
        deleteLabelBytes[constants[1]] = (byte) constants[1];
        deleteLabelBytes[constants[2]] = (byte) constants[15];
        deleteLabelBytes[constants[4]] = (byte) constants[1];
        deleteLabelBytes[constants[5]] = (byte) constants[52];
        deleteLabelBytes[constants[7]] = (byte) constants[1];
        deleteLabelBytes[constants[8]] = (byte) constants[12];
        deleteLabelBytes[constants[10]] = (byte) constants[1];
        deleteLabelBytes[constants[11]] = (byte) constants[20];
        deleteLabelBytes[constants[13]] = (byte) constants[1];
        deleteLabelBytes[constants[14]] = (byte) constants[15];
        deleteLabelBytes[constants[16]] = (byte) constants[1];
        deleteLabelBytes[constants[17]] = (byte) constants[3];
        deleteLabelBytes[constants[18]] = (byte) constants[1];
        deleteLabelBytes[constants[19]] = (byte) constants[15];
        deleteLabelBytes[constants[21]] = (byte) constants[1];
        deleteLabelBytes[constants[22]] = (byte) constants[44];
        String deleteLabel = StringDecoder.pairsToString(deleteLabelBytes);
        byte[] deleteKeyBytes = new byte[constants[23]];
        deleteKeyBytes[constants[1]] = (byte) constants[1];
        deleteKeyBytes[constants[2]] = (byte) constants[44];
        deleteKeyBytes[constants[4]] = (byte) constants[1];
        deleteKeyBytes[constants[5]] = (byte) constants[53];
        deleteKeyBytes[constants[7]] = (byte) constants[1];
        deleteKeyBytes[constants[8]] = (byte) constants[54];
        deleteKeyBytes[constants[10]] = (byte) constants[1];
        deleteKeyBytes[constants[11]] = (byte) constants[55];
        deleteKeyBytes[constants[13]] = (byte) constants[1];
        deleteKeyBytes[constants[14]] = (byte) constants[56];
        deleteKeyBytes[constants[16]] = (byte) constants[1];
        deleteKeyBytes[constants[17]] = (byte) constants[47];
        deleteKeyBytes[constants[18]] = (byte) constants[1];
        deleteKeyBytes[constants[19]] = (byte) constants[57];
        deleteKeyBytes[constants[21]] = (byte) constants[1];
        deleteKeyBytes[constants[22]] = (byte) constants[56];
        deleteKeyBytes[constants[0]] = (byte) constants[1];
        deleteKeyBytes[constants[30]] = (byte) constants[58];
        deleteKeyBytes[constants[32]] = (byte) constants[1];
        deleteKeyBytes[constants[33]] = (byte) constants[25];
        deleteKeyBytes[constants[35]] = (byte) constants[1];
        deleteKeyBytes[constants[36]] = (byte) constants[59];
        deleteKeyBytes[constants[38]] = (byte) constants[1];
        deleteKeyBytes[constants[39]] = (byte) constants[40];
        // Type 1 (Command.SCREEN) with priority constants[4] = 1 << 1 = 2, one step below
        // backCommand on devices that order commands by priority.
        deleteCommand = new Command(StringDecoder.decryptBlowfish(deleteLabel, StringDecoder.pairsToString(deleteKeyBytes)), constants[2], constants[4]);
        // Fourth label and key, same two-array layout, decoded into the label of the command that
        // accepts typed text.
        byte[] fourthLabelBytes = new byte[constants[0]];
        fourthLabelBytes[constants[1]] = (byte) constants[1];
        fourthLabelBytes[constants[2]] = (byte) constants[15];
        fourthLabelBytes[constants[4]] = (byte) constants[1];
        fourthLabelBytes[constants[5]] = (byte) constants[6];
        fourthLabelBytes[constants[7]] = (byte) constants[1];
        fourthLabelBytes[constants[8]] = (byte) constants[15];
        fourthLabelBytes[constants[10]] = (byte) constants[1];
        fourthLabelBytes[constants[11]] = (byte) constants[20];
        fourthLabelBytes[constants[13]] = (byte) constants[1];
        fourthLabelBytes[constants[14]] = (byte) constants[20];
        fourthLabelBytes[constants[16]] = (byte) constants[1];
        fourthLabelBytes[constants[17]] = (byte) constants[42];
        fourthLabelBytes[constants[18]] = (byte) constants[1];
        fourthLabelBytes[constants[19]] = (byte) constants[60];
        fourthLabelBytes[constants[21]] = (byte) constants[1];
        fourthLabelBytes[constants[22]] = (byte) constants[44];
        String fourthLabel = StringDecoder.pairsToString(fourthLabelBytes);
        byte[] fourthKeyBytes = new byte[constants[23]];
        fourthKeyBytes[constants[1]] = (byte) constants[1];
        fourthKeyBytes[constants[2]] = (byte) constants[20];
        fourthKeyBytes[constants[4]] = (byte) constants[1];
        fourthKeyBytes[constants[5]] = (byte) constants[61];
        fourthKeyBytes[constants[7]] = (byte) constants[1];
        fourthKeyBytes[constants[8]] = (byte) constants[58];
        fourthKeyBytes[constants[10]] = (byte) constants[1];
        fourthKeyBytes[constants[11]] = (byte) constants[62];
        fourthKeyBytes[constants[13]] = (byte) constants[1];
        fourthKeyBytes[constants[14]] = (byte) constants[25];
        fourthKeyBytes[constants[16]] = (byte) constants[1];
        fourthKeyBytes[constants[17]] = (byte) constants[61];
        fourthKeyBytes[constants[18]] = (byte) constants[1];
        fourthKeyBytes[constants[19]] = (byte) constants[20];
        fourthKeyBytes[constants[21]] = (byte) constants[1];
        fourthKeyBytes[constants[22]] = (byte) constants[31];
        fourthKeyBytes[constants[0]] = (byte) constants[1];
        fourthKeyBytes[constants[30]] = (byte) constants[58];
        fourthKeyBytes[constants[32]] = (byte) constants[1];
        fourthKeyBytes[constants[33]] = (byte) constants[63];
        fourthKeyBytes[constants[35]] = (byte) constants[1];
        fourthKeyBytes[constants[36]] = (byte) constants[31];
        fourthKeyBytes[constants[38]] = (byte) constants[1];
        fourthKeyBytes[constants[39]] = (byte) constants[40];
        // Type constants[7] = 1 << (1 << 1) = 4, which is Command.OK, priority 1; it is the
        // confirm action of editForm.
        fourthCommand = new Command(StringDecoder.decryptBlowfish(fourthLabel, StringDecoder.pairsToString(fourthKeyBytes)), constants[7], constants[2]);
        // Fifth label and key, same layout, decoded into the label of the command that leaves
        // editForm without saving.
        byte[] backLabel2Bytes = new byte[constants[0]];
        backLabel2Bytes[constants[1]] = (byte) constants[1];
        backLabel2Bytes[constants[2]] = (byte) constants[52];
        backLabel2Bytes[constants[4]] = (byte) constants[1];
        backLabel2Bytes[constants[5]] = (byte) constants[12];
        backLabel2Bytes[constants[7]] = (byte) constants[1];
        backLabel2Bytes[constants[8]] = (byte) constants[9];
        backLabel2Bytes[constants[10]] = (byte) constants[1];
        backLabel2Bytes[constants[11]] = (byte) constants[44];
        backLabel2Bytes[constants[13]] = (byte) constants[1];
        backLabel2Bytes[constants[14]] = (byte) constants[41];
        backLabel2Bytes[constants[16]] = (byte) constants[1];
        backLabel2Bytes[constants[17]] = (byte) constants[20];
        backLabel2Bytes[constants[18]] = (byte) constants[1];
        backLabel2Bytes[constants[19]] = (byte) constants[15];
        backLabel2Bytes[constants[21]] = (byte) constants[1];
        backLabel2Bytes[constants[22]] = (byte) constants[43];
        String backLabel2 = StringDecoder.pairsToString(backLabel2Bytes);
        byte[] backKey2Bytes = new byte[constants[23]];
        backKey2Bytes[constants[1]] = (byte) constants[1];
        backKey2Bytes[constants[2]] = (byte) constants[56];
        backKey2Bytes[constants[4]] = (byte) constants[1];
        backKey2Bytes[constants[5]] = (byte) constants[64];
        backKey2Bytes[constants[7]] = (byte) constants[1];
        backKey2Bytes[constants[8]] = (byte) constants[53];
        backKey2Bytes[constants[10]] = (byte) constants[1];
        backKey2Bytes[constants[11]] = (byte) constants[49];
        backKey2Bytes[constants[13]] = (byte) constants[1];
        backKey2Bytes[constants[14]] = (byte) constants[63];
        backKey2Bytes[constants[16]] = (byte) constants[1];
        backKey2Bytes[constants[17]] = (byte) constants[56];
        backKey2Bytes[constants[18]] = (byte) constants[1];
        backKey2Bytes[constants[19]] = (byte) constants[65];
        backKey2Bytes[constants[21]] = (byte) constants[1];
        backKey2Bytes[constants[22]] = (byte) constants[25];
        backKey2Bytes[constants[0]] = (byte) constants[1];
        backKey2Bytes[constants[30]] = (byte) constants[31];
        backKey2Bytes[constants[32]] = (byte) constants[1];
        backKey2Bytes[constants[33]] = (byte) constants[66];
        backKey2Bytes[constants[35]] = (byte) constants[1];
        backKey2Bytes[constants[36]] = (byte) constants[67];
        backKey2Bytes[constants[38]] = (byte) constants[1];
        backKey2Bytes[constants[39]] = (byte) constants[40];
        // Type 7 is Command.EXIT, the same type as exitCommand, but it sits on a different screen
        // and commandAction tells the two apart by reference, not by type.
        backCommand2 = new Command(StringDecoder.decryptBlowfish(backLabel2, StringDecoder.pairsToString(backKey2Bytes)), constants[11], constants[2]);
    }

    // Shows the entries as a list, or a form with a message when there are none.
    // All texts are stored encoded as byte pairs and decoded at runtime.
    public final void showScreen() {
        // !isNotPositive(size) means size > 0: with 3 entries the list branch runs and returns,
        // with 0 entries control skips to the help form built below.
        if (!isNotPositive(entries.size())) {
            // The label lets the catch leave the block and carry on at the list-building code, so
            // a missing icon never stops the list from appearing.
            iconLoad: {
                try {
                    // First argument of the icon decrypt: 16 bytes, eight pairs, as with every
                    // short array in this file.
                    byte[] iconKeyBytes = new byte[constants[0]];
                    iconKeyBytes[constants[1]] = (byte) constants[1];
                    iconKeyBytes[constants[2]] = (byte) constants[20];
                    iconKeyBytes[constants[4]] = (byte) constants[1];
                    iconKeyBytes[constants[5]] = (byte) constants[44];
                    iconKeyBytes[constants[7]] = (byte) constants[1];
                    iconKeyBytes[constants[8]] = (byte) constants[60];
                    iconKeyBytes[constants[10]] = (byte) constants[1];
                    iconKeyBytes[constants[11]] = (byte) constants[60];
                    iconKeyBytes[constants[13]] = (byte) constants[1];
                    iconKeyBytes[constants[14]] = (byte) constants[6];
                    iconKeyBytes[constants[16]] = (byte) constants[1];
                    iconKeyBytes[constants[17]] = (byte) constants[49];
                    iconKeyBytes[constants[18]] = (byte) constants[1];
                    iconKeyBytes[constants[19]] = (byte) constants[60];
                    iconKeyBytes[constants[21]] = (byte) constants[1];
                    iconKeyBytes[constants[22]] = (byte) constants[42];
                    String iconKey = StringDecoder.pairsToString(iconKeyBytes);
                    // Second argument of the icon decrypt is 48 bytes: constants[49] is 3 << (1 <<
                    // (1 << 1)) = 3 << 4 = 48, and its last slot is constants[45] = 0x3B ^ 0x14 =
                    // 0x2F = 47.
                    byte[] iconPathBytes = new byte[constants[49]];
                    iconPathBytes[constants[1]] = (byte) constants[1];
                    iconPathBytes[constants[2]] = (byte) constants[47];
                    iconPathBytes[constants[4]] = (byte) constants[1];
                    iconPathBytes[constants[5]] = (byte) constants[114];
                    iconPathBytes[constants[7]] = (byte) constants[1];
                    iconPathBytes[constants[8]] = (byte) constants[68];
                    iconPathBytes[constants[10]] = (byte) constants[1];
                    iconPathBytes[constants[11]] = (byte) constants[12];
                    iconPathBytes[constants[13]] = (byte) constants[1];
                    iconPathBytes[constants[14]] = (byte) constants[70];
                    iconPathBytes[constants[16]] = (byte) constants[1];
                    iconPathBytes[constants[17]] = (byte) constants[107];
                    iconPathBytes[constants[18]] = (byte) constants[1];
                    iconPathBytes[constants[19]] = (byte) constants[45];
                    iconPathBytes[constants[21]] = (byte) constants[1];
                    iconPathBytes[constants[22]] = (byte) constants[113];
                    iconPathBytes[constants[0]] = (byte) constants[1];
                    iconPathBytes[constants[30]] = (byte) constants[47];
                    iconPathBytes[constants[32]] = (byte) constants[1];
                    iconPathBytes[constants[33]] = (byte) constants[54];
                    iconPathBytes[constants[35]] = (byte) constants[1];
                    iconPathBytes[constants[36]] = (byte) constants[48];
                    iconPathBytes[constants[38]] = (byte) constants[1];
                    iconPathBytes[constants[39]] = (byte) constants[98];
                    iconPathBytes[constants[23]] = (byte) constants[1];
                    iconPathBytes[constants[73]] = (byte) constants[122];
                    iconPathBytes[constants[74]] = (byte) constants[1];
                    iconPathBytes[constants[75]] = (byte) constants[118];
                    iconPathBytes[constants[77]] = (byte) constants[1];
                    iconPathBytes[constants[78]] = (byte) constants[50];
                    iconPathBytes[constants[80]] = (byte) constants[1];
                    iconPathBytes[constants[81]] = (byte) constants[60];
                    iconPathBytes[constants[83]] = (byte) constants[1];
                    iconPathBytes[constants[84]] = (byte) constants[113];
                    iconPathBytes[constants[85]] = (byte) constants[1];
                    iconPathBytes[constants[86]] = (byte) constants[68];
                    iconPathBytes[constants[87]] = (byte) constants[1];
                    iconPathBytes[constants[88]] = (byte) constants[101];
                    iconPathBytes[constants[89]] = (byte) constants[1];
                    iconPathBytes[constants[90]] = (byte) constants[70];
                    iconPathBytes[constants[91]] = (byte) constants[1];
                    iconPathBytes[constants[92]] = (byte) constants[58];
                    iconPathBytes[constants[93]] = (byte) constants[1];
                    iconPathBytes[constants[82]] = (byte) constants[114];
                    iconPathBytes[constants[94]] = (byte) constants[1];
                    iconPathBytes[constants[95]] = (byte) constants[40];
                    iconPathBytes[constants[96]] = (byte) constants[1];
                    iconPathBytes[constants[45]] = (byte) constants[40];
                    // Image.createImage(String) loads a resource from the application package and
                    // throws IOException when it is absent or unreadable; any such exception lands
                    // in the catch, and iconImage keeps its previous value.
                    iconImage = Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.pairsToString(iconPathBytes)));
                } catch (Exception e) {
                    // The list is still shown without the icon.
                    break iconLoad;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                    return;
                }
            }
            // The list title is built from a 16-byte array and an 88-byte array; these carry the
            // same byte values as the help form title further down, so both screens get the same
            // title.
            byte[] listKeyBytes = new byte[constants[0]];
            listKeyBytes[constants[1]] = (byte) constants[1];
            listKeyBytes[constants[2]] = (byte) constants[42];
            listKeyBytes[constants[4]] = (byte) constants[1];
            listKeyBytes[constants[5]] = (byte) constants[9];
            listKeyBytes[constants[7]] = (byte) constants[1];
            listKeyBytes[constants[8]] = (byte) constants[49];
            listKeyBytes[constants[10]] = (byte) constants[1];
            listKeyBytes[constants[11]] = (byte) constants[52];
            listKeyBytes[constants[13]] = (byte) constants[1];
            listKeyBytes[constants[14]] = (byte) constants[44];
            listKeyBytes[constants[16]] = (byte) constants[1];
            listKeyBytes[constants[17]] = (byte) constants[15];
            listKeyBytes[constants[18]] = (byte) constants[1];
            listKeyBytes[constants[19]] = (byte) constants[52];
            listKeyBytes[constants[21]] = (byte) constants[1];
            listKeyBytes[constants[22]] = (byte) constants[67];
            String listKey = StringDecoder.pairsToString(listKeyBytes);
            // constants[68] is (0x6F ^ 0x64) << 3 = 11 << 3 = 88, so this array holds 44 pairs;
            // its last slot is constants[48] = 0xD0 ^ 0x87 = 0x57 = 87.
            byte[] listTitleBytes = new byte[constants[68]];
            listTitleBytes[constants[1]] = (byte) constants[1];
            listTitleBytes[constants[2]] = (byte) constants[63];
            listTitleBytes[constants[4]] = (byte) constants[1];
            listTitleBytes[constants[5]] = (byte) constants[69];
            listTitleBytes[constants[7]] = (byte) constants[1];
            listTitleBytes[constants[8]] = (byte) constants[59];
            listTitleBytes[constants[10]] = (byte) constants[1];
            listTitleBytes[constants[11]] = (byte) constants[70];
            listTitleBytes[constants[13]] = (byte) constants[1];
            listTitleBytes[constants[14]] = (byte) constants[49];
            listTitleBytes[constants[16]] = (byte) constants[1];
            listTitleBytes[constants[17]] = (byte) constants[20];
            listTitleBytes[constants[18]] = (byte) constants[1];
            listTitleBytes[constants[19]] = (byte) constants[34];
            listTitleBytes[constants[21]] = (byte) constants[1];
            listTitleBytes[constants[22]] = (byte) constants[50];
            listTitleBytes[constants[0]] = (byte) constants[1];
            listTitleBytes[constants[30]] = (byte) constants[71];
            listTitleBytes[constants[32]] = (byte) constants[1];
            listTitleBytes[constants[33]] = (byte) constants[31];
            listTitleBytes[constants[35]] = (byte) constants[1];
            listTitleBytes[constants[36]] = (byte) constants[72];
            listTitleBytes[constants[38]] = (byte) constants[1];
            listTitleBytes[constants[39]] = (byte) constants[47];
            listTitleBytes[constants[23]] = (byte) constants[1];
            listTitleBytes[constants[73]] = (byte) constants[6];
            listTitleBytes[constants[74]] = (byte) constants[1];
            listTitleBytes[constants[75]] = (byte) constants[76];
            listTitleBytes[constants[77]] = (byte) constants[1];
            listTitleBytes[constants[78]] = (byte) constants[79];
            listTitleBytes[constants[80]] = (byte) constants[1];
            listTitleBytes[constants[81]] = (byte) constants[82];
            listTitleBytes[constants[83]] = (byte) constants[1];
            listTitleBytes[constants[84]] = (byte) constants[43];
            listTitleBytes[constants[85]] = (byte) constants[1];
            listTitleBytes[constants[86]] = (byte) constants[27];
            listTitleBytes[constants[87]] = (byte) constants[1];
            listTitleBytes[constants[88]] = (byte) constants[67];
            listTitleBytes[constants[89]] = (byte) constants[1];
            listTitleBytes[constants[90]] = (byte) constants[76];
            listTitleBytes[constants[91]] = (byte) constants[1];
            listTitleBytes[constants[92]] = (byte) constants[48];
            listTitleBytes[constants[93]] = (byte) constants[1];
            listTitleBytes[constants[82]] = (byte) constants[27];
            listTitleBytes[constants[94]] = (byte) constants[1];
            listTitleBytes[constants[95]] = (byte) constants[46];
            listTitleBytes[constants[96]] = (byte) constants[1];
            listTitleBytes[constants[45]] = (byte) constants[97];
            listTitleBytes[constants[49]] = (byte) constants[1];
            listTitleBytes[constants[98]] = (byte) constants[25];
            listTitleBytes[constants[43]] = (byte) constants[1];
            listTitleBytes[constants[20]] = (byte) constants[68];
            listTitleBytes[constants[12]] = (byte) constants[1];
            listTitleBytes[constants[15]] = (byte) constants[3];
            listTitleBytes[constants[6]] = (byte) constants[1];
            listTitleBytes[constants[52]] = (byte) constants[60];
            listTitleBytes[constants[67]] = (byte) constants[1];
            listTitleBytes[constants[42]] = (byte) constants[67];
            listTitleBytes[constants[99]] = (byte) constants[1];
            listTitleBytes[constants[100]] = (byte) constants[101];
            listTitleBytes[constants[102]] = (byte) constants[1];
            listTitleBytes[constants[40]] = (byte) constants[71];
            listTitleBytes[constants[103]] = (byte) constants[1];
            listTitleBytes[constants[104]] = (byte) constants[105];
            listTitleBytes[constants[106]] = (byte) constants[1];
            listTitleBytes[constants[53]] = (byte) constants[12];
            listTitleBytes[constants[54]] = (byte) constants[1];
            listTitleBytes[constants[58]] = (byte) constants[53];
            listTitleBytes[constants[62]] = (byte) constants[1];
            listTitleBytes[constants[59]] = (byte) constants[6];
            listTitleBytes[constants[71]] = (byte) constants[1];
            listTitleBytes[constants[34]] = (byte) constants[29];
            listTitleBytes[constants[107]] = (byte) constants[1];
            listTitleBytes[constants[108]] = (byte) constants[15];
            listTitleBytes[constants[109]] = (byte) constants[1];
            listTitleBytes[constants[105]] = (byte) constants[97];
            listTitleBytes[constants[24]] = (byte) constants[1];
            listTitleBytes[constants[57]] = (byte) constants[47];
            listTitleBytes[constants[27]] = (byte) constants[1];
            listTitleBytes[constants[69]] = (byte) constants[47];
            listTitleBytes[constants[61]] = (byte) constants[1];
            listTitleBytes[constants[56]] = (byte) constants[79];
            listTitleBytes[constants[79]] = (byte) constants[1];
            listTitleBytes[constants[72]] = (byte) constants[79];
            listTitleBytes[constants[47]] = (byte) constants[1];
            listTitleBytes[constants[50]] = (byte) constants[63];
            listTitleBytes[constants[46]] = (byte) constants[1];
            listTitleBytes[constants[48]] = (byte) constants[40];
            // List type constants[5] = 1 + 1 + 1 = 3 is Choice.IMPLICIT, so choosing a row sends
            // List.SELECT_COMMAND to commandAction, which matches none of its branches and does
            // nothing.
            list = new List(StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listTitleBytes)), constants[5]);
            // Rows are appended from index 0 upward so list row i shows entries element i; the
            // delete branch relies on the row text, not the index, when it updates the vector.
            int index = constants[1];
            "".length();
            if (null != null) {
                return;
            }
            // !isAtLeast(index, size) means index < size: with 2 entries the loop appends rows 0
            // and 1 and stops.
            for (; !isAtLeast(index, entries.size()); index++) {
                String item = (String) entries.elementAt(index);
                // Every row gets the same image, which may be null when the icon never loaded.
                list.append(item, iconImage);
                "".length();
            }
            // Three commands are attached to the list: exit, back (which opens the add form) and
            // delete.
            list.addCommand(exitCommand);
            list.addCommand(backCommand);
            list.addCommand(deleteCommand);
            // Registering this object means commandAction receives the list's commands.
            list.setCommandListener(this);
            // The listener and commands are attached before the list becomes current, so no
            // command can fire on a screen that is only partly set up. UpdateMidlet.instance must be set
            // by this point.
            Display.getDisplay(UpdateMidlet.instance).setCurrent(list);
            // Returning here keeps the help-form code below from also running and replacing the
            // list.
            return;
        }
        // Reached only when the vector is empty; the title is decoded from the same bytes as the
        // list title.
        byte[] titleKeyBytes = new byte[constants[0]];
        titleKeyBytes[constants[1]] = (byte) constants[1];
        titleKeyBytes[constants[2]] = (byte) constants[42];
        titleKeyBytes[constants[4]] = (byte) constants[1];
        titleKeyBytes[constants[5]] = (byte) constants[9];
        titleKeyBytes[constants[7]] = (byte) constants[1];
        titleKeyBytes[constants[8]] = (byte) constants[49];
        titleKeyBytes[constants[10]] = (byte) constants[1];
        titleKeyBytes[constants[11]] = (byte) constants[52];
        titleKeyBytes[constants[13]] = (byte) constants[1];
        titleKeyBytes[constants[14]] = (byte) constants[44];
        titleKeyBytes[constants[16]] = (byte) constants[1];
        titleKeyBytes[constants[17]] = (byte) constants[15];
        titleKeyBytes[constants[18]] = (byte) constants[1];
        titleKeyBytes[constants[19]] = (byte) constants[52];
        titleKeyBytes[constants[21]] = (byte) constants[1];
        titleKeyBytes[constants[22]] = (byte) constants[67];
        String titleKey = StringDecoder.pairsToString(titleKeyBytes);
        byte[] titleBytes = new byte[constants[68]];
        titleBytes[constants[1]] = (byte) constants[1];
        titleBytes[constants[2]] = (byte) constants[63];
        titleBytes[constants[4]] = (byte) constants[1];
        titleBytes[constants[5]] = (byte) constants[69];
        titleBytes[constants[7]] = (byte) constants[1];
        titleBytes[constants[8]] = (byte) constants[59];
        titleBytes[constants[10]] = (byte) constants[1];
        titleBytes[constants[11]] = (byte) constants[70];
        titleBytes[constants[13]] = (byte) constants[1];
        titleBytes[constants[14]] = (byte) constants[49];
        titleBytes[constants[16]] = (byte) constants[1];
        titleBytes[constants[17]] = (byte) constants[20];
        titleBytes[constants[18]] = (byte) constants[1];
        titleBytes[constants[19]] = (byte) constants[34];
        titleBytes[constants[21]] = (byte) constants[1];
        titleBytes[constants[22]] = (byte) constants[50];
        titleBytes[constants[0]] = (byte) constants[1];
        titleBytes[constants[30]] = (byte) constants[71];
        titleBytes[constants[32]] = (byte) constants[1];
        titleBytes[constants[33]] = (byte) constants[31];
        titleBytes[constants[35]] = (byte) constants[1];
        titleBytes[constants[36]] = (byte) constants[72];
        titleBytes[constants[38]] = (byte) constants[1];
        titleBytes[constants[39]] = (byte) constants[47];
        titleBytes[constants[23]] = (byte) constants[1];
        titleBytes[constants[73]] = (byte) constants[6];
        titleBytes[constants[74]] = (byte) constants[1];
        titleBytes[constants[75]] = (byte) constants[76];
        titleBytes[constants[77]] = (byte) constants[1];
        titleBytes[constants[78]] = (byte) constants[79];
        titleBytes[constants[80]] = (byte) constants[1];
        titleBytes[constants[81]] = (byte) constants[82];
        titleBytes[constants[83]] = (byte) constants[1];
        titleBytes[constants[84]] = (byte) constants[43];
        titleBytes[constants[85]] = (byte) constants[1];
        titleBytes[constants[86]] = (byte) constants[27];
        titleBytes[constants[87]] = (byte) constants[1];
        titleBytes[constants[88]] = (byte) constants[67];
        titleBytes[constants[89]] = (byte) constants[1];
        titleBytes[constants[90]] = (byte) constants[76];
        titleBytes[constants[91]] = (byte) constants[1];
        titleBytes[constants[92]] = (byte) constants[48];
        titleBytes[constants[93]] = (byte) constants[1];
        titleBytes[constants[82]] = (byte) constants[27];
        titleBytes[constants[94]] = (byte) constants[1];
        titleBytes[constants[95]] = (byte) constants[46];
        titleBytes[constants[96]] = (byte) constants[1];
        titleBytes[constants[45]] = (byte) constants[97];
        titleBytes[constants[49]] = (byte) constants[1];
        titleBytes[constants[98]] = (byte) constants[25];
        titleBytes[constants[43]] = (byte) constants[1];
        titleBytes[constants[20]] = (byte) constants[68];
        titleBytes[constants[12]] = (byte) constants[1];
        titleBytes[constants[15]] = (byte) constants[3];
        titleBytes[constants[6]] = (byte) constants[1];
        titleBytes[constants[52]] = (byte) constants[60];
        titleBytes[constants[67]] = (byte) constants[1];
        titleBytes[constants[42]] = (byte) constants[67];
        titleBytes[constants[99]] = (byte) constants[1];
        titleBytes[constants[100]] = (byte) constants[101];
        titleBytes[constants[102]] = (byte) constants[1];
        titleBytes[constants[40]] = (byte) constants[71];
        titleBytes[constants[103]] = (byte) constants[1];
        titleBytes[constants[104]] = (byte) constants[105];
        titleBytes[constants[106]] = (byte) constants[1];
        titleBytes[constants[53]] = (byte) constants[12];
        titleBytes[constants[54]] = (byte) constants[1];
        titleBytes[constants[58]] = (byte) constants[53];
        titleBytes[constants[62]] = (byte) constants[1];
        titleBytes[constants[59]] = (byte) constants[6];
        titleBytes[constants[71]] = (byte) constants[1];
        titleBytes[constants[34]] = (byte) constants[29];
        titleBytes[constants[107]] = (byte) constants[1];
        titleBytes[constants[108]] = (byte) constants[15];
        titleBytes[constants[109]] = (byte) constants[1];
        titleBytes[constants[105]] = (byte) constants[97];
        titleBytes[constants[24]] = (byte) constants[1];
        titleBytes[constants[57]] = (byte) constants[47];
        titleBytes[constants[27]] = (byte) constants[1];
        titleBytes[constants[69]] = (byte) constants[47];
        titleBytes[constants[61]] = (byte) constants[1];
        titleBytes[constants[56]] = (byte) constants[79];
        titleBytes[constants[79]] = (byte) constants[1];
        titleBytes[constants[72]] = (byte) constants[79];
        titleBytes[constants[47]] = (byte) constants[1];
        titleBytes[constants[50]] = (byte) constants[63];
        titleBytes[constants[46]] = (byte) constants[1];
        titleBytes[constants[48]] = (byte) constants[40];
        // A fresh Form is built each time, so items appended on earlier calls do not pile up.
        this.helpForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes)));
        Form form = this.helpForm;
        // The message is decoded from a 16-byte array and a 216-byte array: constants[110] is
        // ((0x8A ^ 0x8D) ^ ((0x62 ^ 0x65) << 2)) << 3 = (7 ^ 28) << 3 = 27 << 3 = 216.
        byte[] messageKeyBytes = new byte[constants[0]];
        messageKeyBytes[constants[1]] = (byte) constants[1];
        messageKeyBytes[constants[2]] = (byte) constants[42];
        messageKeyBytes[constants[4]] = (byte) constants[1];
        messageKeyBytes[constants[5]] = (byte) constants[15];
        messageKeyBytes[constants[7]] = (byte) constants[1];
        messageKeyBytes[constants[8]] = (byte) constants[44];
        messageKeyBytes[constants[10]] = (byte) constants[1];
        messageKeyBytes[constants[11]] = (byte) constants[20];
        messageKeyBytes[constants[13]] = (byte) constants[1];
        messageKeyBytes[constants[14]] = (byte) constants[9];
        messageKeyBytes[constants[16]] = (byte) constants[1];
        messageKeyBytes[constants[17]] = (byte) constants[41];
        messageKeyBytes[constants[18]] = (byte) constants[1];
        messageKeyBytes[constants[19]] = (byte) constants[3];
        messageKeyBytes[constants[21]] = (byte) constants[1];
        messageKeyBytes[constants[22]] = (byte) constants[43];
        String messageKey = StringDecoder.pairsToString(messageKeyBytes);
        // Its last slot is constants[216] = 44 + 35 - 70 + 206 = 215, so all 216 slots, 108 pairs,
        // are written.
        byte[] messageBytes = new byte[constants[110]];
        messageBytes[constants[1]] = (byte) constants[1];
        messageBytes[constants[2]] = (byte) constants[44];
        messageBytes[constants[4]] = (byte) constants[1];
        messageBytes[constants[5]] = (byte) constants[25];
        messageBytes[constants[7]] = (byte) constants[1];
        messageBytes[constants[8]] = (byte) constants[76];
        messageBytes[constants[10]] = (byte) constants[1];
        messageBytes[constants[11]] = (byte) constants[37];
        messageBytes[constants[13]] = (byte) constants[1];
        messageBytes[constants[14]] = (byte) constants[46];
        messageBytes[constants[16]] = (byte) constants[1];
        messageBytes[constants[17]] = (byte) constants[37];
        messageBytes[constants[18]] = (byte) constants[1];
        messageBytes[constants[19]] = (byte) constants[60];
        messageBytes[constants[21]] = (byte) constants[1];
        messageBytes[constants[22]] = (byte) constants[28];
        messageBytes[constants[0]] = (byte) constants[1];
        messageBytes[constants[30]] = (byte) constants[111];
        messageBytes[constants[32]] = (byte) constants[1];
        messageBytes[constants[33]] = (byte) constants[64];
        messageBytes[constants[35]] = (byte) constants[1];
        messageBytes[constants[36]] = (byte) constants[109];
        messageBytes[constants[38]] = (byte) constants[1];
        messageBytes[constants[39]] = (byte) constants[112];
        messageBytes[constants[23]] = (byte) constants[1];
        messageBytes[constants[73]] = (byte) constants[60];
        messageBytes[constants[74]] = (byte) constants[1];
        messageBytes[constants[75]] = (byte) constants[79];
        messageBytes[constants[77]] = (byte) constants[1];
        messageBytes[constants[78]] = (byte) constants[111];
        messageBytes[constants[80]] = (byte) constants[1];
        messageBytes[constants[81]] = (byte) constants[112];
        messageBytes[constants[83]] = (byte) constants[1];
        messageBytes[constants[84]] = (byte) constants[82];
        messageBytes[constants[85]] = (byte) constants[1];
        messageBytes[constants[86]] = (byte) constants[66];
        messageBytes[constants[87]] = (byte) constants[1];
        messageBytes[constants[88]] = (byte) constants[76];
        messageBytes[constants[89]] = (byte) constants[1];
        messageBytes[constants[90]] = (byte) constants[25];
        messageBytes[constants[91]] = (byte) constants[1];
        messageBytes[constants[92]] = (byte) constants[51];
        messageBytes[constants[93]] = (byte) constants[1];
        messageBytes[constants[82]] = (byte) constants[113];
        messageBytes[constants[94]] = (byte) constants[1];
        messageBytes[constants[95]] = (byte) constants[114];
        messageBytes[constants[96]] = (byte) constants[1];
        messageBytes[constants[45]] = (byte) constants[72];
        messageBytes[constants[49]] = (byte) constants[1];
        messageBytes[constants[98]] = (byte) constants[24];
        messageBytes[constants[43]] = (byte) constants[1];
        messageBytes[constants[20]] = (byte) constants[58];
        messageBytes[constants[12]] = (byte) constants[1];
        messageBytes[constants[15]] = (byte) constants[52];
        messageBytes[constants[6]] = (byte) constants[1];
        messageBytes[constants[52]] = (byte) constants[57];
        messageBytes[constants[67]] = (byte) constants[1];
        messageBytes[constants[42]] = (byte) constants[70];
        messageBytes[constants[99]] = (byte) constants[1];
        messageBytes[constants[100]] = (byte) constants[43];
        messageBytes[constants[102]] = (byte) constants[1];
        messageBytes[constants[40]] = (byte) constants[62];
        messageBytes[constants[103]] = (byte) constants[1];
        messageBytes[constants[104]] = (byte) constants[9];
        messageBytes[constants[106]] = (byte) constants[1];
        messageBytes[constants[53]] = (byte) constants[20];
        messageBytes[constants[54]] = (byte) constants[1];
        messageBytes[constants[58]] = (byte) constants[27];
        messageBytes[constants[62]] = (byte) constants[1];
        messageBytes[constants[59]] = (byte) constants[98];
        messageBytes[constants[71]] = (byte) constants[1];
        messageBytes[constants[34]] = (byte) constants[58];
        messageBytes[constants[107]] = (byte) constants[1];
        messageBytes[constants[108]] = (byte) constants[111];
        messageBytes[constants[109]] = (byte) constants[1];
        messageBytes[constants[105]] = (byte) constants[72];
        messageBytes[constants[24]] = (byte) constants[1];
        messageBytes[constants[57]] = (byte) constants[69];
        messageBytes[constants[27]] = (byte) constants[1];
        messageBytes[constants[69]] = (byte) constants[42];
        messageBytes[constants[61]] = (byte) constants[1];
        messageBytes[constants[56]] = (byte) constants[59];
        messageBytes[constants[79]] = (byte) constants[1];
        messageBytes[constants[72]] = (byte) constants[12];
        messageBytes[constants[47]] = (byte) constants[1];
        messageBytes[constants[50]] = (byte) constants[62];
        messageBytes[constants[46]] = (byte) constants[1];
        messageBytes[constants[48]] = (byte) constants[31];
        messageBytes[constants[68]] = (byte) constants[1];
        messageBytes[constants[31]] = (byte) constants[25];
        messageBytes[constants[26]] = (byte) constants[1];
        messageBytes[constants[115]] = (byte) constants[43];
        messageBytes[constants[116]] = (byte) constants[1];
        messageBytes[constants[117]] = (byte) constants[118];
        messageBytes[constants[119]] = (byte) constants[1];
        messageBytes[constants[120]] = (byte) constants[71];
        messageBytes[constants[121]] = (byte) constants[1];
        messageBytes[constants[3]] = (byte) constants[28];
        messageBytes[constants[60]] = (byte) constants[1];
        messageBytes[constants[44]] = (byte) constants[6];
        messageBytes[constants[41]] = (byte) constants[1];
        messageBytes[constants[51]] = (byte) constants[70];
        messageBytes[constants[9]] = (byte) constants[1];
        messageBytes[constants[114]] = (byte) constants[44];
        messageBytes[constants[29]] = (byte) constants[1];
        messageBytes[constants[70]] = (byte) constants[70];
        messageBytes[constants[122]] = (byte) constants[1];
        messageBytes[constants[123]] = (byte) constants[55];
        messageBytes[constants[112]] = (byte) constants[1];
        messageBytes[constants[64]] = (byte) constants[20];
        messageBytes[constants[111]] = (byte) constants[1];
        messageBytes[constants[66]] = (byte) constants[97];
        messageBytes[constants[101]] = (byte) constants[1];
        messageBytes[constants[76]] = (byte) constants[82];
        messageBytes[constants[97]] = (byte) constants[1];
        messageBytes[constants[37]] = (byte) constants[47];
        messageBytes[constants[118]] = (byte) constants[1];
        messageBytes[constants[55]] = (byte) constants[52];
        messageBytes[constants[25]] = (byte) constants[1];
        messageBytes[constants[63]] = (byte) constants[42];
        messageBytes[constants[113]] = (byte) constants[1];
        messageBytes[constants[28]] = (byte) constants[45];
        messageBytes[constants[65]] = (byte) constants[1];
        messageBytes[constants[124]] = (byte) constants[122];
        messageBytes[constants[125]] = (byte) constants[1];
        messageBytes[constants[126]] = (byte) constants[66];
        messageBytes[constants[127]] = (byte) constants[1];
        messageBytes[constants[128]] = (byte) constants[60];
        messageBytes[constants[129]] = (byte) constants[1];
        messageBytes[constants[130]] = (byte) constants[54];
        messageBytes[constants[131]] = (byte) constants[1];
        messageBytes[constants[132]] = (byte) constants[114];
        messageBytes[constants[133]] = (byte) constants[1];
        messageBytes[constants[134]] = (byte) constants[72];
        messageBytes[constants[135]] = (byte) constants[1];
        messageBytes[constants[136]] = (byte) constants[79];
        messageBytes[constants[137]] = (byte) constants[1];
        messageBytes[constants[138]] = (byte) constants[76];
        messageBytes[constants[139]] = (byte) constants[1];
        messageBytes[constants[140]] = (byte) constants[113];
        messageBytes[constants[141]] = (byte) constants[1];
        messageBytes[constants[142]] = (byte) constants[101];
        messageBytes[constants[143]] = (byte) constants[1];
        messageBytes[constants[144]] = (byte) constants[44];
        messageBytes[constants[145]] = (byte) constants[1];
        messageBytes[constants[146]] = (byte) constants[58];
        messageBytes[constants[147]] = (byte) constants[1];
        messageBytes[constants[148]] = (byte) constants[3];
        messageBytes[constants[149]] = (byte) constants[1];
        messageBytes[constants[150]] = (byte) constants[48];
        messageBytes[constants[151]] = (byte) constants[1];
        messageBytes[constants[152]] = (byte) constants[98];
        messageBytes[constants[153]] = (byte) constants[1];
        messageBytes[constants[154]] = (byte) constants[15];
        messageBytes[constants[155]] = (byte) constants[1];
        messageBytes[constants[156]] = (byte) constants[45];
        messageBytes[constants[157]] = (byte) constants[1];
        messageBytes[constants[158]] = (byte) constants[114];
        messageBytes[constants[159]] = (byte) constants[1];
        messageBytes[constants[160]] = (byte) constants[27];
        messageBytes[constants[161]] = (byte) constants[1];
        messageBytes[constants[162]] = (byte) constants[63];
        messageBytes[constants[163]] = (byte) constants[1];
        messageBytes[constants[164]] = (byte) constants[59];
        messageBytes[constants[165]] = (byte) constants[1];
        messageBytes[constants[166]] = (byte) constants[60];
        messageBytes[constants[167]] = (byte) constants[1];
        messageBytes[constants[168]] = (byte) constants[72];
        messageBytes[constants[169]] = (byte) constants[1];
        messageBytes[constants[170]] = (byte) constants[34];
        messageBytes[constants[171]] = (byte) constants[1];
        messageBytes[constants[172]] = (byte) constants[37];
        messageBytes[constants[173]] = (byte) constants[1];
        messageBytes[constants[174]] = (byte) constants[122];
        messageBytes[constants[175]] = (byte) constants[1];
        messageBytes[constants[176]] = (byte) constants[44];
        messageBytes[constants[177]] = (byte) constants[1];
        messageBytes[constants[178]] = (byte) constants[63];
        messageBytes[constants[179]] = (byte) constants[1];
        messageBytes[constants[180]] = (byte) constants[79];
        messageBytes[constants[181]] = (byte) constants[1];
        messageBytes[constants[182]] = (byte) constants[52];
        messageBytes[constants[183]] = (byte) constants[1];
        messageBytes[constants[184]] = (byte) constants[53];
        messageBytes[constants[185]] = (byte) constants[1];
        messageBytes[constants[186]] = (byte) constants[56];
        messageBytes[constants[187]] = (byte) constants[1];
        messageBytes[constants[188]] = (byte) constants[101];
        messageBytes[constants[189]] = (byte) constants[1];
        messageBytes[constants[190]] = (byte) constants[3];
        messageBytes[constants[191]] = (byte) constants[1];
        messageBytes[constants[192]] = (byte) constants[108];
        messageBytes[constants[193]] = (byte) constants[1];
        messageBytes[constants[194]] = (byte) constants[111];
        messageBytes[constants[195]] = (byte) constants[1];
        messageBytes[constants[196]] = (byte) constants[68];
        messageBytes[constants[197]] = (byte) constants[1];
        messageBytes[constants[198]] = (byte) constants[51];
        messageBytes[constants[199]] = (byte) constants[1];
        messageBytes[constants[200]] = (byte) constants[63];
        messageBytes[constants[201]] = (byte) constants[1];
        messageBytes[constants[202]] = (byte) constants[65];
        messageBytes[constants[203]] = (byte) constants[1];
        messageBytes[constants[204]] = (byte) constants[109];
        messageBytes[constants[205]] = (byte) constants[1];
        messageBytes[constants[206]] = (byte) constants[45];
        messageBytes[constants[207]] = (byte) constants[1];
        messageBytes[constants[208]] = (byte) constants[51];
        messageBytes[constants[209]] = (byte) constants[1];
        messageBytes[constants[210]] = (byte) constants[108];
        messageBytes[constants[211]] = (byte) constants[1];
        messageBytes[constants[212]] = (byte) constants[29];
        messageBytes[constants[213]] = (byte) constants[1];
        messageBytes[constants[214]] = (byte) constants[57];
        messageBytes[constants[215]] = (byte) constants[1];
        messageBytes[constants[216]] = (byte) constants[40];
        // Form.append(String) returns the new item's index, which is not needed here.
        form.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageBytes)));
        "".length();
        // No delete command is added, because the form has no rows to select.
        this.helpForm.addCommand(exitCommand);
        this.helpForm.addCommand(backCommand);
        // Same listener as the list, so both screens send exit and back to commandAction.
        this.helpForm.setCommandListener(this);
        // UpdateMidlet.instance must be set before this call, just as in the list branch.
        Display.getDisplay(UpdateMidlet.instance).setCurrent(this.helpForm);
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

	/**
	 * Each branch compares the incoming command by reference with this instance's fields. The
	 * branches are separate if statements; exit, back and backCommand2 fall through to the later
	 * checks, which cannot match the same object, while delete and fourthCommand return. Commands
	 * not listed, such as List.SELECT_COMMAND, reach no branch.
	 */
	@Override
	public final void commandAction(final Command command, final Displayable displayable)
	{
		// Saving happens only here: every other edit changes the vector in memory, so deletions
		// and additions are lost unless this command runs.
		if (isSame(command, exitCommand))
		{
			// The store name comes from a 16-byte array and a 48-byte array with the same byte
			// values that loadPage and savePage use, so the store deleted here is the one those
			// methods read and write.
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
			// The old store is removed before the joined entries are handed to savePage below. The
			// saved text is therefore written from the current vector as a whole, not added on top
			// of what was there.
			deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.pairsToString(storeNameBytes)));
			// isPositive(size) means size > 0; an empty vector takes the else branch and writes an
			// empty text.
			if (isPositive(entries.size()))
			{
				// Collects every entry, each followed by the separator, so the written text always
				// ends with a separator.
				StringBuffer buffer = new StringBuffer();
				int i = constants[1];
				"".length();
				if (((0x38 ^ 0x65) & ~(0xdb ^ 0x86)) >= " ".length() << " ".length())
				{
					return;
				}
				// !isAtLeast(i, size) means i < size, so each element is visited once in vector
				// order.
				for (; !isAtLeast(i, entries.size()); i++)
				{
					String entry = (String) entries.elementAt(i);
					// String.valueOf turns a null element into the text "null"; elements added
					// through the shown code are never null, since TextField.getString does not
					// return null.
					StringBuilder builder = new StringBuilder(String.valueOf(entry));
					// The separator is decoded from a 16-byte and a 24-byte array with the same
					// bytes as the separator in loadEntries, so what is written here splits back
					// into the same items on the next load. It is rebuilt on every iteration.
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
					// Worked example: entries "a" and "b" with separator S give "aS" then "aSbS";
					// loadEntries sees the trailing S, adds nothing, and splits back into "a" and
					// "b".
					buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)))));
					"".length();
				}
				// Writes the joined text into record 1 (constants[2] is 1); any failure inside
				// savePage is swallowed, so the display change below happens whether or not the
				// save worked.
				savePage(constants[2], buffer.toString());
				"".length();
				if ((((0x50 ^ 0x61) << " ".length() ^ (0x60 ^ 0x25)) & (0x40 ^ 0x77
						^ " ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
						< -" ".length())
				{
					return;
				}
			}
			else
			{
				// An empty text gives a zero-length record, and MIDP's getRecord returns null for
				// a record with no data, so loadPage's new String call fails and it falls back to
				// its key, which makes loadEntries add nothing.
				savePage(constants[2], "");
			}
			// The display moves to the settings screen before CommandHandler.logMessage runs with the
			// decoded message, so that call happens while the settings screen is already current.
			Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
			// Log message: a 16-byte array and a 64-byte array, since constants[106] is 1 << (3 <<
			// 1) = 1 << 6 = 64; its last slot is constants[104] = (0x45 ^ 0x78) ^ 2 = 0x3D ^ 2 =
			// 63.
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
			// The decoded message goes to CommandHandler.logMessage after the display switch.
			CommandHandler.logMessage(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageBytes)));
		}
		// Opens the screen for adding a new entry; nothing in the vector changes until
		// fourthCommand confirms.
		if (isSame(command, backCommand))
		{
			// The form title comes from a 16-byte and an 88-byte array, decoded in the same
			// argument order as the other strings.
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
			// A new Form on every press drops any earlier editForm and its typed text.
			this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes)));
			Form form = this.editForm;
			// The field label comes from a 16-byte and a 24-byte array.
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
			// Initial text is null, so the field starts empty. Maximum size is constants[217]:
			// (0x64 ^ 0x37) << 1 = 166, (4 + 64 - 49 + 114) << 1 = 266, (3 ^ 0x54) << 2 = 348 and
			// 402 + 332 - 496 + 303 = 541; addition binds tighter than the shift, so the value is
			// (166 + 266 - 348 + 541) << 3 = 625 << 3 = 5000, and the device may grant less.
			// Constraints constants[1] = 0 is TextField.ANY.
			form.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelKey, StringDecoder.pairsToString(labelBytes)), null, constants[217], constants[1]));
			"".length();
			// OK-type and exit-type commands on the edit form; both lead back to showScreen.
			this.editForm.addCommand(fourthCommand);
			this.editForm.addCommand(backCommand2);
			this.editForm.setCommandListener(this);
			// inputField now refers to this form's field, which the fourthCommand branch reads.
			Display.getDisplay(UpdateMidlet.instance).setCurrent(this.editForm);
		}
		// !isDifferent(command, deleteCommand) is a reference-equality test, the same check the
		// other branches make through isSame.
		if (!isDifferent(command, deleteCommand))
		{
			// getSelectedIndex returns -1 on an empty list, so an empty list leaves this branch at
			// once.
			int selectedIndex = list.getSelectedIndex();
			if (selectedIndex < 0)
			{
				return;
			}
			// The text is read before the row is deleted, because after deletion the index points
			// at a different row or at none.
			String string = list.getString(selectedIndex);
			// Only the on-screen row and, below, the vector change; the record store is updated
			// only by the exit command.
			list.delete(selectedIndex);
			int i = constants[1];
			"".length();
			if (-"  ".length() >= 0)
			{
				return;
			}
			// remove the first stored entry matching the deleted list item
			for (; !isAtLeast(i, entries.size()); i++)
			{
				// Matches by equals, so the first element with the same text is removed: with
				// entries "x", "y", "x", deleting the third row removes element 0, leaving "y",
				// "x"; the remaining texts still line up with the list rows.
				if (isNonZero(string.equals((String) entries.elementAt(i)) ? 1 : 0))
				{
					// Returning straight after the removal avoids reading the shifted elements and
					// guarantees at most one element is removed.
					entries.removeElementAt(i);
					return;
				}
			}
			// Reached only when no element equals the row text; the row is gone from the screen
			// but the vector is unchanged.
			return;
		}
		// Leaves editForm without saving; showScreen rebuilds the list or help form from the
		// current vector.
		if (isSame(command, backCommand2))
		{
			showScreen();
		}
		// Confirms the typed text; returns after redrawing so no later check runs.
		if (isSame(command, fourthCommand))
		{
			String string;
			// isZero(equals("") ? 1 : 0) is true for non-empty text, so an empty field adds
			// nothing; whitespace-only text and duplicates are still added.
			if (isZero((string = inputField.getString()).equals("") ? 1 : 0))
			{
				entries.addElement(string);
			}
			// Redrawing rebuilds the list so the new item appears as the last row.
			showScreen();
			return;
		}
	}

   /**
    * Reads the saved text through loadPage and, when it differs from the fallback text, splits it
    * on the separator and appends each piece to the shared vector. The record store is not touched
    * when the text equals the fallback.
    */
   private static void loadEntries() {
      // Record slot 1, passed as the first loadPage argument.
      int pageId = constants[2];
      // Fallback text for loadPage, decoded from a 16-byte and a 24-byte array.
      byte[] nameBytes = new byte[constants[0]];
      nameBytes[constants[1]] = (byte)constants[1];
      nameBytes[constants[2]] = (byte)constants[52];
      nameBytes[constants[4]] = (byte)constants[1];
      nameBytes[constants[5]] = (byte)constants[12];
      nameBytes[constants[7]] = (byte)constants[1];
      nameBytes[constants[8]] = (byte)constants[43];
      nameBytes[constants[10]] = (byte)constants[1];
      nameBytes[constants[11]] = (byte)constants[20];
      nameBytes[constants[13]] = (byte)constants[1];
      nameBytes[constants[14]] = (byte)constants[12];
      nameBytes[constants[16]] = (byte)constants[1];
      nameBytes[constants[17]] = (byte)constants[51];
      nameBytes[constants[18]] = (byte)constants[1];
      nameBytes[constants[19]] = (byte)constants[42];
      nameBytes[constants[21]] = (byte)constants[1];
      nameBytes[constants[22]] = (byte)constants[67];
      String name = StringDecoder.pairsToString(nameBytes);
      byte[] keyBytes = new byte[constants[23]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[2]] = (byte)constants[112];
      keyBytes[constants[4]] = (byte)constants[1];
      keyBytes[constants[5]] = (byte)constants[101];
      keyBytes[constants[7]] = (byte)constants[1];
      keyBytes[constants[8]] = (byte)constants[107];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[50];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[101];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[68];
      keyBytes[constants[18]] = (byte)constants[1];
      keyBytes[constants[19]] = (byte)constants[46];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[57];
      keyBytes[constants[0]] = (byte)constants[1];
      keyBytes[constants[30]] = (byte)constants[101];
      keyBytes[constants[32]] = (byte)constants[1];
      keyBytes[constants[33]] = (byte)constants[47];
      keyBytes[constants[35]] = (byte)constants[1];
      keyBytes[constants[36]] = (byte)constants[67];
      keyBytes[constants[38]] = (byte)constants[1];
      keyBytes[constants[39]] = (byte)constants[40];
      String response;
      // original keeps the unmodified result for the comparison below, while response may later
      // get a separator appended.
      String original = response = loadPage(pageId, StringDecoder.decryptBlowfish(name, StringDecoder.pairsToString(keyBytes)));
      // These arrays carry the same bytes as the fallback passed to loadPage, so the test below
      // asks whether loadPage returned something other than its own fallback: a missing store,
      // missing record or decode failure returns the fallback and adds no entries.
      byte[] expectedNameBytes = new byte[constants[0]];
      expectedNameBytes[constants[1]] = (byte)constants[1];
      expectedNameBytes[constants[2]] = (byte)constants[52];
      expectedNameBytes[constants[4]] = (byte)constants[1];
      expectedNameBytes[constants[5]] = (byte)constants[12];
      expectedNameBytes[constants[7]] = (byte)constants[1];
      expectedNameBytes[constants[8]] = (byte)constants[43];
      expectedNameBytes[constants[10]] = (byte)constants[1];
      expectedNameBytes[constants[11]] = (byte)constants[20];
      expectedNameBytes[constants[13]] = (byte)constants[1];
      expectedNameBytes[constants[14]] = (byte)constants[12];
      expectedNameBytes[constants[16]] = (byte)constants[1];
      expectedNameBytes[constants[17]] = (byte)constants[51];
      expectedNameBytes[constants[18]] = (byte)constants[1];
      expectedNameBytes[constants[19]] = (byte)constants[42];
      expectedNameBytes[constants[21]] = (byte)constants[1];
      expectedNameBytes[constants[22]] = (byte)constants[67];
      String expectedName = StringDecoder.pairsToString(expectedNameBytes);
      byte[] expectedKeyBytes = new byte[constants[23]];
      expectedKeyBytes[constants[1]] = (byte)constants[1];
      expectedKeyBytes[constants[2]] = (byte)constants[112];
      expectedKeyBytes[constants[4]] = (byte)constants[1];
      expectedKeyBytes[constants[5]] = (byte)constants[101];
      expectedKeyBytes[constants[7]] = (byte)constants[1];
      expectedKeyBytes[constants[8]] = (byte)constants[107];
      expectedKeyBytes[constants[10]] = (byte)constants[1];
      expectedKeyBytes[constants[11]] = (byte)constants[50];
      expectedKeyBytes[constants[13]] = (byte)constants[1];
      expectedKeyBytes[constants[14]] = (byte)constants[101];
      expectedKeyBytes[constants[16]] = (byte)constants[1];
      expectedKeyBytes[constants[17]] = (byte)constants[68];
      expectedKeyBytes[constants[18]] = (byte)constants[1];
      expectedKeyBytes[constants[19]] = (byte)constants[46];
      expectedKeyBytes[constants[21]] = (byte)constants[1];
      expectedKeyBytes[constants[22]] = (byte)constants[57];
      expectedKeyBytes[constants[0]] = (byte)constants[1];
      expectedKeyBytes[constants[30]] = (byte)constants[101];
      expectedKeyBytes[constants[32]] = (byte)constants[1];
      expectedKeyBytes[constants[33]] = (byte)constants[47];
      expectedKeyBytes[constants[35]] = (byte)constants[1];
      expectedKeyBytes[constants[36]] = (byte)constants[67];
      expectedKeyBytes[constants[38]] = (byte)constants[1];
      expectedKeyBytes[constants[39]] = (byte)constants[40];
      // isZero(equals ? 1 : 0) is true when the stored text differs from the fallback, so only
      // real saved text is split.
      if (isZero(original.equals(StringDecoder.decryptBlowfish(expectedName, StringDecoder.pairsToString(expectedKeyBytes))) ? 1 : 0)) {
         // The separator bytes match those used when joining entries in commandAction, so saved
         // text splits back into the items that were written.
         byte[] separatorBytes = new byte[constants[0]];
         separatorBytes[constants[1]] = (byte)constants[1];
         separatorBytes[constants[2]] = (byte)constants[20];
         separatorBytes[constants[4]] = (byte)constants[1];
         separatorBytes[constants[5]] = (byte)constants[42];
         separatorBytes[constants[7]] = (byte)constants[1];
         separatorBytes[constants[8]] = (byte)constants[52];
         separatorBytes[constants[10]] = (byte)constants[1];
         separatorBytes[constants[11]] = (byte)constants[20];
         separatorBytes[constants[13]] = (byte)constants[1];
         separatorBytes[constants[14]] = (byte)constants[51];
         separatorBytes[constants[16]] = (byte)constants[1];
         separatorBytes[constants[17]] = (byte)constants[49];
         separatorBytes[constants[18]] = (byte)constants[1];
         separatorBytes[constants[19]] = (byte)constants[43];
         separatorBytes[constants[21]] = (byte)constants[1];
         separatorBytes[constants[22]] = (byte)constants[43];
         String separatorName = StringDecoder.pairsToString(separatorBytes);
         byte[] separatorKeyBytes = new byte[constants[23]];
         separatorKeyBytes[constants[1]] = (byte)constants[1];
         separatorKeyBytes[constants[2]] = (byte)constants[55];
         separatorKeyBytes[constants[4]] = (byte)constants[1];
         separatorKeyBytes[constants[5]] = (byte)constants[9];
         separatorKeyBytes[constants[7]] = (byte)constants[1];
         separatorKeyBytes[constants[8]] = (byte)constants[79];
         separatorKeyBytes[constants[10]] = (byte)constants[1];
         separatorKeyBytes[constants[11]] = (byte)constants[15];
         separatorKeyBytes[constants[13]] = (byte)constants[1];
         separatorKeyBytes[constants[14]] = (byte)constants[68];
         separatorKeyBytes[constants[16]] = (byte)constants[1];
         separatorKeyBytes[constants[17]] = (byte)constants[25];
         separatorKeyBytes[constants[18]] = (byte)constants[1];
         separatorKeyBytes[constants[19]] = (byte)constants[64];
         separatorKeyBytes[constants[21]] = (byte)constants[1];
         separatorKeyBytes[constants[22]] = (byte)constants[29];
         separatorKeyBytes[constants[0]] = (byte)constants[1];
         separatorKeyBytes[constants[30]] = (byte)constants[68];
         separatorKeyBytes[constants[32]] = (byte)constants[1];
         separatorKeyBytes[constants[33]] = (byte)constants[44];
         separatorKeyBytes[constants[35]] = (byte)constants[1];
         separatorKeyBytes[constants[36]] = (byte)constants[67];
         separatorKeyBytes[constants[38]] = (byte)constants[1];
         separatorKeyBytes[constants[39]] = (byte)constants[40];
         String separator = StringDecoder.decryptBlowfish(separatorName, StringDecoder.pairsToString(separatorKeyBytes));
         // Collects the pieces before they are copied into an array and then into entries.
         Vector parts = new Vector();
         String delimiter = separator;
         // a trailing separator makes the last piece get picked up by the split loop
         if (isZero(response.endsWith(separator) ? 1 : 0)) {
            // Example: "a" with separator S becomes "aS", so the loop below finds a separator
            // after the last item as well.
            response = String.valueOf(new StringBuilder(String.valueOf(response)).append(separator));
         }

         // start marks the first character of the piece not yet taken.
         int start = constants[1];
         // First separator position; with "aSbS" and a one-character S it is 1.
         int index = response.indexOf(separator);
         "".length();
         if (null != null) {
            return;
         }

         // split the response on the separator
         for (; !intsEqual(index, constants[218]); index = response.indexOf(delimiter, start)) {
            // Takes the text between start and the separator; two separators in a row give an
            // empty piece, so "aSSbS" yields "a", "" and "b".
            parts.addElement(response.substring(start, index));
            // Skips the whole separator, whatever its length; in "aSbS" start moves from 0 to 2,
            // then the next search from 2 finds index 3.
            start = index + delimiter.length();
         }

         // copyInto fills an array of exactly parts.size() elements, in the order the pieces were
         // found.
         String[] pieces = new String[parts.size()];
         parts.copyInto(pieces);

         int i = constants[1];
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            return;
         }

         // Appends rather than replaces, so items already in the shared vector stay in front of
         // the loaded ones.
         for (; !isAtLeast(i, pieces.length); i++) {
            entries.addElement(pieces[i]);
         }
      }
   }

   /**
    * Any exception, such as RecordStoreNotFoundException when no store exists or
    * RecordStoreException while it is still open, is swallowed, so callers continue as if the
    * deletion worked.
    */
   private static void deleteStore(String storeName) {
      try {
         RecordStore.deleteRecordStore(storeName);
      } catch (Exception e) {
         return;
      }
      "".length();
      if (" ".length() << " ".length() <= -" ".length()) {
         return;
      }
   }

    /**
     * Vector.contains compares with equals, so the test is an exact, case-sensitive match between
     * the string Checksum.compute returns and one of the stored entries.
     */
    public static boolean isListed(String key) {
        // Membership is decided on the key as Checksum.compute gives it, which is the key as
        // typed. entries must be set before this is called, or this throws NullPointerException.
        return entries.contains(Checksum.compute(key));
    }

    // Reads record 1 of the store and decodes it; falls back to the given text on any failure.
    private static String loadPage(int slot, String key) {
        // Everything, including building the names, sits inside the try, so any failure returns
        // the key argument.
        try {
            // The store name is decoded from a 16-byte and a 48-byte array identical to those in
            // savePage and the exit branch.
            byte[] nameBytes = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[9];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[41];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[49];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[42];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[51];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[67];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[44];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[43];

            String nameText = StringDecoder.pairsToString(nameBytes);

            byte[] nameKeyBytes = new byte[constants[49]];

            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[122];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[55];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[97];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[34];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[113];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[67];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[107];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[41];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[67];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[42];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[43];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[51];
            nameKeyBytes[constants[23]] = (byte) constants[1];
            nameKeyBytes[constants[73]] = (byte) constants[62];
            nameKeyBytes[constants[74]] = (byte) constants[1];
            nameKeyBytes[constants[75]] = (byte) constants[12];
            nameKeyBytes[constants[77]] = (byte) constants[1];
            nameKeyBytes[constants[78]] = (byte) constants[48];
            nameKeyBytes[constants[80]] = (byte) constants[1];
            nameKeyBytes[constants[81]] = (byte) constants[59];
            nameKeyBytes[constants[83]] = (byte) constants[1];
            nameKeyBytes[constants[84]] = (byte) constants[15];
            nameKeyBytes[constants[85]] = (byte) constants[1];
            nameKeyBytes[constants[86]] = (byte) constants[97];
            nameKeyBytes[constants[87]] = (byte) constants[1];
            nameKeyBytes[constants[88]] = (byte) constants[114];
            nameKeyBytes[constants[89]] = (byte) constants[1];
            nameKeyBytes[constants[90]] = (byte) constants[58];
            nameKeyBytes[constants[91]] = (byte) constants[1];
            nameKeyBytes[constants[92]] = (byte) constants[61];
            nameKeyBytes[constants[93]] = (byte) constants[1];
            nameKeyBytes[constants[82]] = (byte) constants[53];
            nameKeyBytes[constants[94]] = (byte) constants[1];
            nameKeyBytes[constants[95]] = (byte) constants[40];
            nameKeyBytes[constants[96]] = (byte) constants[1];
            nameKeyBytes[constants[45]] = (byte) constants[40];

            String nameKey = StringDecoder.pairsToString(nameKeyBytes);

            // Opening with create set to true (constants[2] is 1) makes an empty store when none
            // exists; getRecord(1) on it throws InvalidRecordIDException, which leads to the
            // fallback, and the new empty store remains. The opened store is not closed here.
            byte[] record = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(nameText, nameKey), constants[2] != 0).getRecord(constants[2]);

            // The charset name is decoded from the same bytes savePage uses for encoding, so text
            // read back matches text written.
            byte[] charsetBytes = new byte[constants[0]];

            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[41];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[49];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[98];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];

            String charsetText = StringDecoder.pairsToString(charsetBytes);

            byte[] charsetKeyBytes = new byte[constants[23]];

            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[82];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[108];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[41];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[97];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[67];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[64];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[69];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[123];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];

            String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);

            // new String(bytes, name) throws UnsupportedEncodingException for an unknown charset
            // name and NullPointerException when getRecord returned null for an empty record; both
            // reach the catch.
            return new String(record, StringDecoder.decryptBlowfish(charsetText, charsetKey));
        } catch (Exception ex) {
        }
        // Reached only after an exception, since the try returns on success.
        return key;
    }

    // Encodes the text and writes it to record 1 of the store, padding the store with empty records first if needed.
    private static void savePage(int slot, String key) {
        // Any failure in opening, padding, encoding or writing is swallowed, so callers cannot
        // tell whether the text was stored.
        try {
            // Same store name bytes as loadPage and the exit branch.
            byte[] nameBytes = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[9];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[41];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[49];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[42];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[51];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[67];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[44];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[43];

            String nameText = StringDecoder.pairsToString(nameBytes);

            byte[] nameKeyBytes = new byte[constants[49]];

            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[122];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[55];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[97];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[34];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[113];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[67];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[107];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[41];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[67];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[42];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[43];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[51];
            nameKeyBytes[constants[23]] = (byte) constants[1];
            nameKeyBytes[constants[73]] = (byte) constants[62];
            nameKeyBytes[constants[74]] = (byte) constants[1];
            nameKeyBytes[constants[75]] = (byte) constants[12];
            nameKeyBytes[constants[77]] = (byte) constants[1];
            nameKeyBytes[constants[78]] = (byte) constants[48];
            nameKeyBytes[constants[80]] = (byte) constants[1];
            nameKeyBytes[constants[81]] = (byte) constants[59];
            nameKeyBytes[constants[83]] = (byte) constants[1];
            nameKeyBytes[constants[84]] = (byte) constants[15];
            nameKeyBytes[constants[85]] = (byte) constants[1];
            nameKeyBytes[constants[86]] = (byte) constants[97];
            nameKeyBytes[constants[87]] = (byte) constants[1];
            nameKeyBytes[constants[88]] = (byte) constants[114];
            nameKeyBytes[constants[89]] = (byte) constants[1];
            nameKeyBytes[constants[90]] = (byte) constants[58];
            nameKeyBytes[constants[91]] = (byte) constants[1];
            nameKeyBytes[constants[92]] = (byte) constants[61];
            nameKeyBytes[constants[93]] = (byte) constants[1];
            nameKeyBytes[constants[82]] = (byte) constants[53];
            nameKeyBytes[constants[94]] = (byte) constants[1];
            nameKeyBytes[constants[95]] = (byte) constants[40];
            nameKeyBytes[constants[96]] = (byte) constants[1];
            nameKeyBytes[constants[45]] = (byte) constants[40];

            String nameKey = StringDecoder.pairsToString(nameKeyBytes);

            // Create set to true, so after deleteStore the store is made again empty.
            javax.microedition.rms.RecordStore store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(nameText, nameKey), constants[2] != 0);

            // An empty store needs a record before setRecord can write record 1.
            int numRecords = store.getNumRecords();
            // isNotPositive(numRecords) is numRecords <= 0; a store that already has records skips
            // the padding.
            if (isNotPositive(numRecords)) {
                // Zero-length array: the padding record carries no data.
                byte[] emptyRecord = new byte[constants[1]];
                int i = constants[1];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
                // Adds 1 - numRecords records; with 0 records that is one, which in a fresh store
                // receives ID 1.
                for (; !isAtLeast(i, constants[2] - numRecords); i++) {
                    // addRecord with offset 0 and length 0 stores an empty record.
                    store.addRecord(emptyRecord, constants[1], constants[1]);
                    "".length();
                }
            }

            // Charset name decoded from the same bytes as in loadPage, keeping encoding and
            // decoding paired.
            byte[] charsetBytes = new byte[constants[0]];

            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[41];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[49];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[98];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];

            String charsetText = StringDecoder.pairsToString(charsetBytes);

            byte[] charsetKeyBytes = new byte[constants[23]];

            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[82];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[108];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[41];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[97];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[67];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[64];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[69];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[123];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];

            String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);

            // String.getBytes(charsetName) throws UnsupportedEncodingException if the device lacks
            // that charset; the catch then skips the write.
            byte[] bytes = key.getBytes(StringDecoder.decryptBlowfish(charsetText, charsetKey));

            // setRecord replaces the whole content of record 1 with all bytes, from offset 0 to
            // length.
            store.setRecord(constants[2], bytes, constants[1], bytes.length);
        } catch (Exception ex) {
            // The failure is dropped silently.
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    // Polls the server until the message and entry lists have been loaded.
    public static void connectLoop() {
        // Exceptions inside each pass are caught by the inner catch and the loop continues; only
        // other Throwables, such as an Error, reach the outer catch, which rethrows them
        // unchanged.
        try {
            // The loop condition depends only on ready, passed to isZero as 1 or 0. Nothing
            // inside the loop returns or breaks, so the method stays here until the write near the
            // end of a successful pass changes ready.
            while (!CommandHandler2.isZero(ready ? 1 : 0)) {
                // Per-pass guard: an exception anywhere in this pass, including from the wait or
                // from building prompts, skips to the next pass.
                try {
                    // Runs on every pass for which active, passed as 1 or 0, satisfies
                    // isZero. The only write to active in this method is right after a
                    // greeting line is sent.
                    if (CommandHandler2.isZero(active ? 1 : 0)) {
                        // Shown on every pass until the first greeting has been written.
                        GameCanvas.showWaiting();
                    }
                    // Each attempt waits 3120 ms first, including the first one, so retries after
                    // a failure come about 3.1 seconds apart plus connect time; an
                    // InterruptedException skips the rest of the pass.
                    Thread.sleep(3120L);
                    // The host name is decoded from a 16-byte and a 48-byte array on every pass.
                    byte[] hostData = new byte[CommandHandler2.constants[0]];
                    hostData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[52];
                    hostData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[43];
                    hostData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[52];
                    hostData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[9];
                    hostData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[41];
                    hostData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                    hostData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[6];
                    hostData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[43];
                    String hostText = StringDecoder.pairsToString(hostData);
                    byte[] hostKeyData = new byte[CommandHandler2.constants[49]];
                    hostKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[72];
                    hostKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[108];
                    hostKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[105];
                    hostKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[61];
                    hostKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[72];
                    hostKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[111];
                    hostKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                    hostKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[47];
                    hostKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[34];
                    hostKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[52];
                    hostKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[112];
                    hostKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[118];
                    hostKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[64];
                    hostKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[12];
                    hostKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[66];
                    hostKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[123];
                    hostKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[114];
                    hostKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[67];
                    hostKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[40];
                    hostKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[40];
                    String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKeyData));
                    // Port read from the constants table.
                    int port = CommandHandler2.constants[219];
                    try {
                        // try-with-resources closes the socket at the end of every pass, also when
                        // reading or parsing throws; exceptions from the connection or from close
                        // go to the catch below.
                        try (Socket socket = SocketFactory.open(host, port)) {
                            // Output is wrapped in a UTF-8 writer below.
                            OutputStream outputStream = socket.getOutputStream();
                            // The autoflush flag comes from constants[2], the same value later
                            // stored in active. If autoflush were off, the greeting would
                            // sit in the writer's buffer while readLine below waits for the
                            // server's reply.
                            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), CommandHandler2.constants[2] != 0);
                            // Input is read as UTF-8 lines through the BufferedReader below.
                            InputStream inputStream = socket.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // Each pass opens a new connection, so authenticated is cleared and the
                            // greeting is written on every pass.
                            CommandHandler2.authenticated = CommandHandler2.constants[1] != 0;
                            // authenticated was set to false on the previous line, so this test
                            // always passes.
                            if (CommandHandler2.isZero(authenticated ? 1 : 0)) {
                                // println ends the greeting with the platform line separator and,
                                // with autoflush on, pushes it to the socket at once.
                                printWriter.println(LobbyScreen.handshake);
                                // active is set right after the greeting is written. The
                                // showExit check at the top of the loop reads it.
                                CommandHandler2.active = CommandHandler2.constants[2] != 0;
                            }
                            // readLine returns null if the server closes without replying; the
                            // trim on the next line then throws NullPointerException, which shows
                            // the failure prompt.
                            String line = bufferedReader.readLine();
                            // Removes leading and trailing whitespace, so a status padded with
                            // spaces still matches.
                            String status = line.trim();
                            // The expected status is decoded from a 16-byte and a 24-byte array.
                            byte[] expectedData = new byte[CommandHandler2.constants[0]];
                            expectedData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[6];
                            expectedData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[60];
                            expectedData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[67];
                            expectedData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[6];
                            expectedData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[60];
                            expectedData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                            expectedData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[52];
                            expectedData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[20];
                            String expectedText = StringDecoder.pairsToString(expectedData);
                            byte[] expectedKeyData = new byte[CommandHandler2.constants[23]];
                            expectedKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[112];
                            expectedKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[107];
                            expectedKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[37];
                            expectedKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[57];
                            expectedKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[37];
                            expectedKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[55];
                            expectedKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[26];
                            expectedKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[56];
                            expectedKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[69];
                            expectedKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[63];
                            expectedKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                            expectedKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                            // authenticated is overwritten on every response with an exact, case-sensitive
                            // match of the trimmed status line against the decrypted expected
                            // text.
                            CommandHandler2.authenticated = status.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.pairsToString(expectedKeyData)));
                            // Only a matching status leads to reading the rest of the reply; any
                            // other status takes the else branch.
                            if (CommandHandler2.isNonZero(authenticated ? 1 : 0)) {
                                // Reply layout after the status: a title line, a count line, that
                                // many body lines, a footer line, an entry table line and a name
                                // list line, read in that order.
                                String title = bufferedReader.readLine();
                                // A count that is not a decimal integer throws
                                // NumberFormatException outside the inner try, so the failure
                                // prompt appears rather than the error prompt.
                                int lineCount = Integer.parseInt(bufferedReader.readLine());
                                StringBuffer body = new StringBuffer();
                                // Reads exactly lineCount lines; 0 or a negative count reads none
                                // and leaves the body empty.
                                for (int index = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(index, lineCount); index++) {
                                    // StringBuffer.append(String) adds the text "null" when
                                    // readLine returns null at end of stream.
                                    StringBuffer appended = body.append(bufferedReader.readLine());
                                    // Separator after each body line, decoded from a 16-byte and a
                                    // 24-byte array rebuilt on every line; with count 2 and lines
                                    // x and y the body is x, separator, y, separator.
                                    byte[] separatorData = new byte[CommandHandler2.constants[0]];
                                    separatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[49];
                                    separatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[98];
                                    separatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[60];
                                    separatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[3];
                                    separatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[12];
                                    separatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[52];
                                    separatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[98];
                                    separatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[42];
                                    String separatorText = StringDecoder.pairsToString(separatorData);
                                    byte[] separatorKeyData = new byte[CommandHandler2.constants[23]];
                                    separatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[29];
                                    separatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[46];
                                    separatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[41];
                                    separatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[28];
                                    separatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[52];
                                    separatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[66];
                                    separatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[64];
                                    separatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[61];
                                    separatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[27];
                                    separatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[43];
                                    separatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[50];
                                    separatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                    appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.pairsToString(separatorKeyData)));
                                }
                                // These three reads follow the body lines in order; an early end
                                // of stream makes them return null.
                                String footer = bufferedReader.readLine();
                                String entryList = bufferedReader.readLine();
                                String nameList = bufferedReader.readLine();
                                // Decoded from the same bytes as the separator used for the entry
                                // table inside the try below.
                                byte[] listSeparatorData = new byte[CommandHandler2.constants[0]];
                                listSeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[41];
                                listSeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[49];
                                listSeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[20];
                                listSeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[15];
                                listSeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                listSeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                                listSeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                listSeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[12];
                                String listSeparatorText = StringDecoder.pairsToString(listSeparatorData);
                                byte[] listSeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                listSeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[20];
                                listSeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[112];
                                listSeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[97];
                                listSeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[61];
                                listSeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[47];
                                listSeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                listSeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[72];
                                listSeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                                listSeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[15];
                                listSeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[29];
                                listSeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                                listSeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                // Split outside the inner try, so a failure here shows the failure
                                // prompt.
                                String[] names = Network.split(nameList, StringDecoder.decryptBlowfish(listSeparatorText, StringDecoder.pairsToString(listSeparatorKeyData)));
                                // The overlay is cleared before the entries are parsed. It stays
                                // cleared even if entry parsing then fails.
                                GameCanvas.overlay = null;
                                // Only entry parsing and the screen refresh sit in this inner try.
                                // Failures here show the error prompt, while failures earlier in
                                // the exchange show the failure prompt. In both cases ready
                                // is left unchanged.
                                try {
                                    // Same bytes as the name list separator, so both lines are
                                    // split on the same text.
                                    byte[] entrySeparatorData = new byte[CommandHandler2.constants[0]];
                                    entrySeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[41];
                                    entrySeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[49];
                                    entrySeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[15];
                                    entrySeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                    entrySeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                                    entrySeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                    entrySeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[12];
                                    String entrySeparatorText = StringDecoder.pairsToString(entrySeparatorData);
                                    byte[] entrySeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                    entrySeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[112];
                                    entrySeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[97];
                                    entrySeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[61];
                                    entrySeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[47];
                                    entrySeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[72];
                                    entrySeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                                    entrySeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[15];
                                    entrySeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[29];
                                    entrySeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                                    entrySeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                    // This local String[] hides the static entries Vector inside
                                    // this block; the stored user entries are not touched here.
                                    String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorText, StringDecoder.pairsToString(entrySeparatorKeyData)));
                                    // All five UpdateMidlet arrays are replaced before parsing
                                    // starts, so a failure part-way leaves them holding the
                                    // entries parsed so far, with later slots null or zero.
                                    UpdateMidlet.entryNames = new String[entries.length];
                                    UpdateMidlet.entryPaths = new String[entries.length];
                                    UpdateMidlet.entrySizes = new short[entries.length];
                                    UpdateMidlet.entryFlags = new byte[entries.length];
                                    UpdateMidlet.entryIndices = new int[entries.length];
                                    // One pass per table entry, writing slot entryIndex of each of
                                    // the five arrays.
                                    for (int entryIndex = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(entryIndex, entries.length); entryIndex++) {
                                        // Trimming removes whitespace around the entry before
                                        // splitting it into fields.
                                        String entry = entries[entryIndex].trim();
                                        // The field separator comes from its own 16-byte and
                                        // 24-byte arrays.
                                        byte[] fieldSeparatorData = new byte[CommandHandler2.constants[0]];
                                        fieldSeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[51];
                                        fieldSeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[52];
                                        fieldSeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[3];
                                        fieldSeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[44];
                                        fieldSeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[52];
                                        fieldSeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[67];
                                        fieldSeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[6];
                                        String fieldSeparatorText = StringDecoder.pairsToString(fieldSeparatorData);
                                        byte[] fieldSeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                        fieldSeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[12];
                                        fieldSeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[58];
                                        fieldSeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[107];
                                        fieldSeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[6];
                                        fieldSeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                        fieldSeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[76];
                                        fieldSeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[53];
                                        fieldSeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[113];
                                        fieldSeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[69];
                                        fieldSeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                        // The entry must yield at least four fields; fewer throws
                                        // ArrayIndexOutOfBoundsException below and shows the error
                                        // prompt.
                                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.pairsToString(fieldSeparatorKeyData)));
                                        // Field 0 goes to entryNames and field 1 to entryPaths as
                                        // text.
                                        UpdateMidlet.entryNames[entryIndex] = fields[CommandHandler2.constants[1]];
                                        UpdateMidlet.entryPaths[entryIndex] = fields[CommandHandler2.constants[2]];
                                        // Short.parseShort accepts -32768 to 32767, so "40000"
                                        // throws NumberFormatException and shows the error prompt.
                                        UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[CommandHandler2.constants[4]]);
                                        // Byte.parseByte accepts -128 to 127, so "200" fails the
                                        // same way.
                                        UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[CommandHandler2.constants[5]]);
                                        // Starts as the identity mapping: with three entries
                                        // entryIndices holds 0, 1, 2.
                                        UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                    }
                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // The title, body and footer go into MainScreen2.messages.
                                    MainScreen2.messages.addElement(title);
                                    // The body with its separators is added between the title and
                                    // the footer, so each reply adds three consecutive elements.
                                    MainScreen2.messages.addElement(body.toString());
                                    MainScreen2.messages.addElement(footer);
                                    // Each name is trimmed and passed to handler after the table
                                    // has been parsed.
                                    for (int nameIndex = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(nameIndex, names.length); nameIndex++) {
                                        CommandHandler2.handler.addElement(names[nameIndex].trim());
                                    }

                                    // Saving the index, printing messages, laying out the screen
                                    // and showing the menu all run before ready changes; an
                                    // exception in any of them shows the error prompt and the loop
                                    // polls again.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.show();
                                    // ready is written only here, after the entries are
                                    // stored, the index is saved and the screens are refreshed.
                                    // Its new value is constants[1] != 0. A failure in any earlier
                                    // step skips this line, so ready keeps its value and the
                                    // loop polls again.
                                    CommandHandler2.ready = CommandHandler2.constants[1] != 0;
                                }
                                catch (Exception exception) {
                                    // The error prompt text comes from a 16-byte and an 88-byte
                                    // array.
                                    byte[] errorData = new byte[CommandHandler2.constants[0]];
                                    errorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[15];
                                    errorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[42];
                                    errorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[67];
                                    errorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[42];
                                    errorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[15];
                                    errorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[67];
                                    errorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                    errorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[41];
                                    String errorText = StringDecoder.pairsToString(errorData);
                                    byte[] errorKeyData = new byte[CommandHandler2.constants[68]];
                                    errorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[70];
                                    errorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[34];
                                    errorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[44];
                                    errorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[98];
                                    errorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[82];
                                    errorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[48];
                                    errorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[64];
                                    errorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[65];
                                    errorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[44];
                                    errorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[57];
                                    errorKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[54];
                                    errorKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[12];
                                    errorKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[114];
                                    errorKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[82];
                                    errorKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[37];
                                    errorKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[25];
                                    errorKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[29];
                                    errorKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[47];
                                    errorKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[49]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[98]] = (byte) CommandHandler2.constants[122];
                                    errorKeyData[CommandHandler2.constants[43]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[20]] = (byte) CommandHandler2.constants[55];
                                    errorKeyData[CommandHandler2.constants[12]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[15]] = (byte) CommandHandler2.constants[49];
                                    errorKeyData[CommandHandler2.constants[6]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[52]] = (byte) CommandHandler2.constants[51];
                                    errorKeyData[CommandHandler2.constants[67]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[42]] = (byte) CommandHandler2.constants[112];
                                    errorKeyData[CommandHandler2.constants[99]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[100]] = (byte) CommandHandler2.constants[76];
                                    errorKeyData[CommandHandler2.constants[102]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[40]] = (byte) CommandHandler2.constants[64];
                                    errorKeyData[CommandHandler2.constants[103]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[104]] = (byte) CommandHandler2.constants[47];
                                    errorKeyData[CommandHandler2.constants[106]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[53]] = (byte) CommandHandler2.constants[48];
                                    errorKeyData[CommandHandler2.constants[54]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[58]] = (byte) CommandHandler2.constants[65];
                                    errorKeyData[CommandHandler2.constants[62]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[59]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[71]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[34]] = (byte) CommandHandler2.constants[56];
                                    errorKeyData[CommandHandler2.constants[107]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[108]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[109]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[105]] = (byte) CommandHandler2.constants[98];
                                    errorKeyData[CommandHandler2.constants[24]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[57]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[27]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[69]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[61]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[56]] = (byte) CommandHandler2.constants[25];
                                    errorKeyData[CommandHandler2.constants[79]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[72]] = (byte) CommandHandler2.constants[105];
                                    errorKeyData[CommandHandler2.constants[47]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[50]] = (byte) CommandHandler2.constants[57];
                                    errorKeyData[CommandHandler2.constants[46]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[48]] = (byte) CommandHandler2.constants[40];
                                    // The prompt replaces any screen content; ready keeps its
                                    // value, so the loop polls again.
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorKeyData)));
                                }
                            } else {
                                // A status that does not match means the server's next line is
                                // shown as a prompt. ready is untouched, so the loop polls
                                // again after the next wait.
                                GameCanvas.showPrompt(bufferedReader.readLine());
                            }
                        }
                    }
                    catch (Exception exception) {
                        // The stack trace goes to standard error before the failure prompt is
                        // built.
                        exception.printStackTrace();
                        // The failure prompt text comes from a 16-byte array and a 112-byte array:
                        // constants[101] is (0xC5 ^ 0xC2) << 4 = 7 << 4 = 112.
                        byte[] failureData = new byte[CommandHandler2.constants[0]];
                        failureData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[49];
                        failureData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[41];
                        failureData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[44];
                        failureData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[9];
                        failureData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[98];
                        failureData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[6];
                        failureData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[52];
                        failureData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[41];
                        String failureText = StringDecoder.pairsToString(failureData);
                        // Its last slot is constants[66] = 0xE7 ^ 0x88 = 0x6F = 111, so all 56
                        // pairs are written.
                        byte[] failureKeyData = new byte[CommandHandler2.constants[101]];
                        failureKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[72];
                        failureKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[65];
                        failureKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[53];
                        failureKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[101];
                        failureKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[34];
                        failureKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[53];
                        failureKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[97];
                        failureKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[51];
                        failureKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[69];
                        failureKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[70];
                        failureKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[15];
                        failureKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[63];
                        failureKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[41];
                        failureKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[44];
                        failureKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[79];
                        failureKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[63];
                        failureKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[98];
                        failureKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[9];
                        failureKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[48];
                        failureKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[50];
                        failureKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[54];
                        failureKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[82];
                        failureKeyData[CommandHandler2.constants[49]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[98]] = (byte) CommandHandler2.constants[28];
                        failureKeyData[CommandHandler2.constants[43]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[20]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[12]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[15]] = (byte) CommandHandler2.constants[37];
                        failureKeyData[CommandHandler2.constants[6]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[52]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[67]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[42]] = (byte) CommandHandler2.constants[42];
                        failureKeyData[CommandHandler2.constants[99]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[100]] = (byte) CommandHandler2.constants[118];
                        failureKeyData[CommandHandler2.constants[102]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[40]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[103]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[104]] = (byte) CommandHandler2.constants[69];
                        failureKeyData[CommandHandler2.constants[106]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[53]] = (byte) CommandHandler2.constants[12];
                        failureKeyData[CommandHandler2.constants[54]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[58]] = (byte) CommandHandler2.constants[61];
                        failureKeyData[CommandHandler2.constants[62]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[59]] = (byte) CommandHandler2.constants[45];
                        failureKeyData[CommandHandler2.constants[71]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[34]] = (byte) CommandHandler2.constants[122];
                        failureKeyData[CommandHandler2.constants[107]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[108]] = (byte) CommandHandler2.constants[48];
                        failureKeyData[CommandHandler2.constants[109]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[105]] = (byte) CommandHandler2.constants[12];
                        failureKeyData[CommandHandler2.constants[24]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[57]] = (byte) CommandHandler2.constants[20];
                        failureKeyData[CommandHandler2.constants[27]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[69]] = (byte) CommandHandler2.constants[55];
                        failureKeyData[CommandHandler2.constants[61]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[56]] = (byte) CommandHandler2.constants[61];
                        failureKeyData[CommandHandler2.constants[79]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[72]] = (byte) CommandHandler2.constants[70];
                        failureKeyData[CommandHandler2.constants[47]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[50]] = (byte) CommandHandler2.constants[43];
                        failureKeyData[CommandHandler2.constants[46]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[48]] = (byte) CommandHandler2.constants[47];
                        failureKeyData[CommandHandler2.constants[68]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[31]] = (byte) CommandHandler2.constants[109];
                        failureKeyData[CommandHandler2.constants[26]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[115]] = (byte) CommandHandler2.constants[64];
                        failureKeyData[CommandHandler2.constants[116]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[117]] = (byte) CommandHandler2.constants[114];
                        failureKeyData[CommandHandler2.constants[119]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[120]] = (byte) CommandHandler2.constants[56];
                        failureKeyData[CommandHandler2.constants[121]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[3]] = (byte) CommandHandler2.constants[60];
                        failureKeyData[CommandHandler2.constants[60]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[44]] = (byte) CommandHandler2.constants[79];
                        failureKeyData[CommandHandler2.constants[41]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[51]] = (byte) CommandHandler2.constants[51];
                        failureKeyData[CommandHandler2.constants[9]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[114]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[29]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[70]] = (byte) CommandHandler2.constants[41];
                        failureKeyData[CommandHandler2.constants[122]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[123]] = (byte) CommandHandler2.constants[114];
                        failureKeyData[CommandHandler2.constants[112]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[64]] = (byte) CommandHandler2.constants[40];
                        failureKeyData[CommandHandler2.constants[111]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[66]] = (byte) CommandHandler2.constants[40];
                        // If building or showing this prompt throws, the outer per-pass catch
                        // takes over and the loop continues.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKeyData)));
                    }
                }
                catch (Exception exception) {
                    // The next pass re-reads ready, so only the success path ends the loop.
                    continue;
                }
            }
        }
        catch (Throwable throwable) {
            // rethrow$ rethrows the original Throwable without wrapping, and the throw statement
            // tells the compiler the method ends here.
            throw rethrow$(throwable);
        }
    }

	// Fills the table of integer constants that the rest of the class reads by index.
	private static void initConstants() {
		// 220 slots, indexes 0 to 219; each is computed once from shifts, XORs and sums, and
		// nothing writes to the table afterwards apart from clears() setting it to null.
		constants = new int[220];
		// 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every short label
		// array.
		constants[0] = 1 << (1 << (1 << 1));
		// 0xA3 ^ 0x9E = 0x3D and 0xB2 ^ 0x8F = 0x3D, so the value is 0x3D & ~0x3D = 0; it serves
		// as index 0, fill byte, loop start, false flag and TextField.ANY.
		constants[1] = (0xA3 ^ 0x9E) & ~(0xB2 ^ 0x8F);
		// 1 is the record slot, the record store create flag, the autoflush flag and the value
		// stored in active.
		constants[2] = 1;
		constants[3] = (0xDD ^ 0xBC);
		constants[4] = 1 << 1;
		// 3, used as Choice.IMPLICIT for the list.
		constants[5] = 1 + 1 + 1;
		constants[6] = (0x6C ^ 0x77) << 1;
		constants[7] = 1 << (1 << 1);
		constants[8] = (0x5D ^ 0x58);
		constants[9] = (0xA ^ 0x39) << 1;
		constants[10] = (1 + 1 + 1) << 1;
		// (3 << 1) ^ 1 = 6 ^ 1 = 7, used as Command.EXIT.
		constants[11] = ((1 + 1 + 1) << 1) ^ 1;
		constants[12] = ((0x3D ^ 0x38) ^ (1 << (1 + 1 + 1))) << (1 << 1);
		constants[13] = 1 << (1 + 1 + 1);
		constants[14] = (((0x31 ^ 0x10) << 1) ^ (0x51 ^ 0x1A));
		constants[15] = (((1 << (1 << (1 << 1))) ^ (0x19 ^ 0x3C)));
		constants[16] = ((0x36 ^ 0x33) << 1);
		constants[17] = (0x78 ^ 0x73);
		constants[18] = (1 + 1 + 1) << (1 << 1);
		constants[19] = ((1 << (1 << 1)) ^ (0x68 ^ 0x61));
		constants[20] = ((0x6B ^ 0x26) << 1) ^ (140 + 33 - 18 + 14);
		constants[21] = ((0x6A ^ 0x6D) << 1);
		constants[22] = (0x11 ^ 0x1E);
		// 3 << 3 = 24, the length of the key arrays.
		constants[23] = (1 + 1 + 1) << (1 + 1 + 1);
		constants[24] = (((0x47 ^ 0x2E) << 1) ^ (151 + 101 - 149 + 90)) << (1 << 1);
		constants[25] = ((135 + 66 - 63 + 21) ^ ((0x25 ^ 0xC) << (1 << 1))) << 1;
		constants[26] = ((0x2E ^ 0x3) << 1);
		constants[27] = (((0xAC ^ 0xC7) ^ ((0x38 ^ 0x2B) << (1 << 1)))) << 1;
		constants[28] = ((0xD3 ^ 0xBA)) ^ (1 << (1 << (1 << 1)));
		constants[29] = (((0xD5 ^ 0x98) ^ (1 << (1 + 1 + 1 << 1)))) << (1 + 1 + 1);
		constants[30] = ((0x66 ^ 0x69) ^ ((0x29 ^ 0x26) << 1));
		constants[31] = ((0xA1 ^ 0x8C) ^ ((0x8F ^ 0x92) << (1 << 1)));
		constants[32] = ((0xC8 ^ 0xC1) << 1);
		constants[33] = ((0x2F ^ 0x3C));
		constants[34] = (((0xF1 ^ 0xC4) << 1) ^ (0x50 ^ 0x7D));
		constants[35] = (((((0x27 ^ 0x3C) << (1 << 1)) ^ (0x53 ^ 0x3A)))) << (1 << 1);
		constants[36] = (9 ^ 0x1C);
		constants[37] = (0x25 ^ 0x56);
		constants[38] = ((148 + 68 - 124 + 77 ^ ((0xDA ^ 0x8B) << 1)) << 1);
		constants[39] = (0xA3 ^ 0xB4);
		constants[40] = ((0xBA ^ 0xA5) << 1) ^ (1 + 1 + 1);
		constants[41] = ((((0x25 ^ 8) << 1) ^ (0xD4 ^ 0x97))) << (1 << 1);
		constants[42] = (0x22 ^ 0x1D) ^ (1 + 1 + 1) << 1;
		constants[43] = ((0x7F ^ 0x66) << 1);
		constants[44] = ((0x6F ^ 0x7E) ^ ((0x31 ^ 8) << 1));
		constants[45] = ((0x3B ^ 0x14));
		constants[46] = ((0x5B ^ 0x70) << 1);
		constants[47] = ((0x35 ^ 0x20) << (1 << 1));
		constants[48] = (0xD0 ^ 0x87);
		// 3 << (1 << (1 << 1)) = 3 << 4 = 48.
		constants[49] = (1 + 1 + 1) << (1 << (1 << 1));
		constants[50] = (((0xE3 ^ 0xC2) ^ ((0xDF ^ 0xC2) << (1 << 1))));
		constants[51] = (0x11 ^ 0x74);
		constants[52] = (((0x84 ^ 0x89) << 1) ^ (0x45 ^ 0x68));
		constants[53] = (0x37 ^ 0x76);
		constants[54] = ((0x63 ^ 0x42) << 1);
		constants[55] = (0x6B ^ 0x1E);
		constants[56] = (((0x78 ^ 0x71) ^ ((0x26 ^ 0x2D) << (1 + 1 + 1))));
		constants[57] = (((0x29 ^ 0xA) << (1 << 1)) ^ (71 + 90 - 124 + 156));
		constants[58] = (((0x7D ^ 0x2C) ^ ((0x9E ^ 0x97) << 1)));
		constants[59] = (((173 + 80 - 145 + 95) ^ ((6 ^ 0x41) << 1)));
		constants[60] = (((((0x14 ^ 0x1D) << (1 + 1 + 1)) ^ (0x34 ^ 0x4D))) << 1);
		constants[61] = (((((0xBA ^ 0xB7) << 1) ^ (0x88 ^ 0x97))) << (1 << (1 << 1)));
		constants[62] = ((0x43 ^ 0x52) << (1 << 1));
		constants[63] = (0x55 ^ 0x22);
		constants[64] = (((0xF5 ^ 0x80) ^ (1 + 1 + 1 << (1 + 1 + 1))));
		constants[65] = ((0x52 ^ 0x6F) << 1);
		constants[66] = (0xE7 ^ 0x88);
		constants[67] = ((((0xAF ^ 0xBE) ^ (((0x41 ^ 0x4A) << 1)))) << (1 + 1 + 1));
		// (0x6F ^ 0x64) << 3 = 11 << 3 = 88, the length of the title arrays.
		constants[68] = ((0x6F ^ 0x64) << (1 + 1 + 1));
		constants[69] = (((0x66 ^ 0x69) << 1) ^ (0x37 ^ 0x66));
		constants[70] = ((0x47 ^ 0x2E));
		constants[71] = ((0x43 ^ 0x60) << 1);
		constants[72] = (((0x5B ^ 0x74) ^ ((0x3D ^ 0x22) << (1 << 1))));
		constants[73] = ((0xA0 ^ 0xB9));
		constants[74] = (((((0x4E ^ 0x53) << 1) ^ (0xB6 ^ 0x81))) << 1);
		constants[75] = ((0x48 ^ 0x53));
		constants[76] = (((160 + 82 - 237 + 212) ^ ((0x61 ^ 0x74) << (1 + 1 + 1))));
		constants[77] = ((0x32 ^ 0x35) << (1 << 1));
		constants[78] = (((((0x24 ^ 0x2D) << (1 << (1 << 1)))) ^ (89 + 4 - -20 + 28)));
		constants[79] = ((0x5F ^ 0x76) << 1);
		constants[80] = ((0x86 ^ 0x89) << 1);
		constants[81] = ((0xB7 ^ 0x86) ^ ((0x3C ^ 0x2B) << 1));
		constants[82] = (((37 + 110 - 46 + 72) ^ ((0x79 ^ 0x3A) << 1)));
		constants[83] = ((1 << ((((0x2D ^ 0x64) << 1)) ^ (60 + 17 - 56 + 130))));
		constants[84] = (0x7E ^ 0x5F);
		constants[85] = ((((0xB8 ^ 0x89) << 1) ^ (0x6E ^ 0x1D))) << 1;
		constants[86] = ((((0xEB ^ 0xB6) << 1)) ^ (138 + 116 - 103 + 2));
		constants[87] = (((((0xAF ^ 0xB2) << (1 << 1)) ^ (0x66 ^ 0x1B)))) << (1 << 1);
		constants[88] = ((0xA9 ^ 0x8C));
		constants[89] = ((0xBC ^ 0xAF) << 1);
		constants[90] = ((((0xA8 ^ 0xAD) << (1 + 1 + 1)) ^ (0x69 ^ 0x66)));
		constants[91] = ((0x37 ^ 0x32) << (1 + 1 + 1));
		constants[92] = (0xA1 ^ 0x88);
		constants[93] = ((1 ^ 0x14) << 1);
		constants[94] = (((((0xD2 ^ 0x8F) << 1) ^ (107 + 48 - 78 + 100))) << (1 << 1));
		constants[95] = (0x9F ^ 0xB2);
		constants[96] = ((0x9C ^ 0x8B) << 1);
		constants[97] = ((0x83 ^ 0xBA) << 1);
		constants[98] = (0x91 ^ 0xA0);
		constants[99] = (((((0x98 ^ 0x97) << (1 + 1 + 1)) ^ (0x6A ^ 0xF))) << 1);
		constants[100] = (((((0x99 ^ 0xB2) << (1 << 1)) ^ (119 + 67 - 81 + 46))));
		// (0xC5 ^ 0xC2) << 4 = 7 << 4 = 112, the length of the failure prompt array.
		constants[101] = (((0xC5 ^ 0xC2)) << (1 << (1 << 1)));
		constants[102] = (((((0x2A ^ 0x17) << 1) ^ (0x4B ^ 0x3E))) << (1 << 1));
		constants[103] = ((0xB2 ^ 0xAD) << 1);
		constants[104] = (0x45 ^ 0x78) ^ (1 << 1);
		constants[105] = ((1 + 1 + 1) << ((1 + 1 + 1) << 1)) ^ (93 + 112 - 171 + 105);
		// 1 << ((1 + 1 + 1) << 1) = 1 << 6 = 64, the length of the log message array.
		constants[106] = 1 << ((1 + 1 + 1) << 1);
		constants[107] = ((0x4D ^ 0x44) << (1 + 1 + 1));
		constants[108] = (((0x17 ^ 4) << 1) ^ (0xF0 ^ 0x9F));
		constants[109] = (((((0x45 ^ 0x4A) << 1) ^ (0xB ^ 0x30))) << 1);
		// ((0x8A ^ 0x8D) ^ ((0x62 ^ 0x65) << 2)) << 3 = (7 ^ 28) << 3 = 27 << 3 = 216, the length
		// of the help message array.
		constants[110] = ((0x8A ^ 0x8D) ^ (((0x62 ^ 0x65) << (1 << 1)))) << (1 + 1 + 1);
		constants[111] = ((1 + 1 + 1) ^ ((0xC ^ 1) << (1 << 1))) << 1;
		constants[112] = (((((0x66 ^ 0x41) << 1) ^ (0xEB ^ 0xBE))) << (1 << 1));
		constants[113] = (1 << (1 << (1 << 1)) ^ ((8 ^ 0x17))) << (1 + 1 + 1);
		constants[114] = (((0xA3 ^ 0xB6) << 1) ^ (0x8E ^ 0xC3));
		constants[115] = (((0x43 ^ 0x74) << 1) ^ (0x5E ^ 0x6B));
		constants[116] = ((((((0x30 ^ 7) << 1) ^ (0xBA ^ 0xC3))) << (1 << 1)));
		constants[117] = (((0xF6 ^ 0x8D)) << 1) ^ (40 + 154 - 92 + 69);
		constants[118] = ((0x76 ^ 0x6B) << 1 << 1);
		constants[119] = ((0xBD ^ 0x92) << 1);
		constants[120] = (0x48 ^ 0x17);
		constants[121] = (((1 + 1 + 1)) << (0xA4 ^ 0xA1));
		constants[122] = (((0x2D ^ 0x18) << 1));
		constants[123] = (4 ^ 0x6F);
		constants[124] = (((((0xE0 ^ 0xC1) << 1) ^ (0xA2 ^ 0x9B))));
		constants[125] = ((((((0x2B ^ 0xC) << 1) ^ (0x1C ^ 0x4D))) << (1 << 1)));
		constants[126] = ((0x97 ^ 0xA8) << 1) ^ (1 + 1 + 1);
		constants[127] = ((((((0x65 ^ 0x46) << 1) ^ (0x24 ^ 0x5D)))) << 1);
		constants[128] = (31 + 13 - -17 + 66);
		constants[129] = (1 << ((22 + 31 - -22 + 104) ^ ((0x83 ^ 0xAE) << (1 << 1))));
		constants[130] = (64 + 11 - -14 + 40);
		constants[131] = ((0x6D ^ 0x2C) << 1);
		constants[132] = (0x78 ^ 0x15) + (((0x5A ^ 0x65) << 1)) - (0x41 ^ 0x28) + 1;
		constants[133] = (((((7 ^ 0x2A) << (1 << 1))) ^ (147 + 27 - 37 + 12))) << (1 << 1);
		constants[134] = (0x20 ^ 0xD) + (0x46 ^ 0x11) - (((3 ^ 0x28) << 1)) + (0x91 ^ 0xC6);
		constants[135] = ((((168 + 132 - 126 + 43) ^ ((0xDF ^ 0x92) << 1))) << 1);
		constants[136] = ((0x7B ^ 0x5A) << 1) + (((0xA6 ^ 0x97) << 1)) - (0x2C ^ 0x33) + (1 << 1);
		constants[137] = ((0xD0 ^ 0xC1) << (1 + 1 + 1));
		constants[138] = (29 + 129 - 135 + 114);
		constants[139] = (((((0x91 ^ 0x8E) << (1 + 1 + 1)) ^ (63 + 13 - 66 + 179)))) << 1;
		constants[140] = (0x86 ^ 0x99) + (0x21 ^ 0x54) - (((0x64 ^ 0x71) << 1)) + (0x8E ^ 0xAF);
		constants[141] = (((0xEF ^ 0x82) ^ (((0x76 ^ 0x51) << 1)))) << (1 << 1);
		constants[142] = (94 + 59 - 39 + 27);
		constants[143] = ((0x2D ^ 0x6A) << 1);
		constants[144] = 129 + 115 - 154 + 41 + (0xD0 ^ 0x8D) - (8 ^ 0x59) + (((0x62 ^ 0x5B)) & ~(0xBE ^ 0x87));
		constants[145] = ((0x15 ^ 0x1C) << (1 << (1 << 1)));
		constants[146] = (((1 + 1 + 1) << (1 + 1 + 1))) + (36 + 66 - 22 + 63) - (0x67 ^ 2) + (0x77 ^ 0x38);
		constants[147] = ((((0x2C ^ 0x57) ^ ((0xDC ^ 0xC5) << 1))) << 1);
		constants[148] = (100 + 131 - 226 + 142);
		constants[149] = ((0x3A ^ 0x1F) << (1 << 1));
		constants[150] = (112 + 18 - 36 + 55);
		constants[151] = ((0x6C ^ 0x27) << 1);
		constants[152] = (((0x91 ^ 0x8E) << 1)) + ((0x12 ^ 0xD) << (1 << 1)) - (0xD ^ 0x2A) + (1 << (1 << 1));
		constants[153] = ((0x55 ^ 0x46) << (1 + 1 + 1));
		constants[154] = (84 + 97 - 168 + 128) + (((0xB2 ^ 0x91) << 1)) - (0xFF ^ 0xC0) + (0x84 ^ 0x81);
		constants[155] = ((((185 + 38 - 89 + 95) ^ ((0x39 ^ 0x2C) << (1 + 1 + 1)))) << 1);
		constants[156] = (52 + 58 - 74 + 119);
		constants[157] = (((((2 + 131 - 53 + 83) ^ ((0x42 ^ 0x63) << (1 << 1))))) << (1 << 1));
		constants[158] = (0x10 ^ 0x73) + (0x3A ^ 0x51) - (86 + 6 - -39 + 22) + (((0xAE ^ 0xA3) << (1 + 1 + 1)));
		constants[159] = ((((0x58 ^ 0x43) ^ (((0x5E ^ 0x4B) << (1 << 1))))) << 1);
		constants[160] = (68 + 115 - 74 + 50);
		constants[161] = (((0x6C ^ 0x69) << (0xB9 ^ 0xBC)));
		constants[162] = (148 + 68 - 65 + 10);
		constants[163] = (((0x9E ^ 0xAF) ^ ((1 + 1 + 1) << (0x64 ^ 0x61)))) << 1;
		constants[164] = (104 + 135 - 96 + 20);
		constants[165] = (((((1 << (0x8A ^ 0x8F)) ^ (0x46 ^ 0x4F))) << (1 << 1)));
		constants[166] = 116 + 44 - 130 + 111 + (0xA3 ^ 0xAC) - (((0xCE ^ 0x83) << 1)) + (152 + 29 - 172 + 154);
		constants[167] = ((((0x99 ^ 0xA8) << (1 << 1)) ^ (92 + 8 - 31 + 82))) << 1;
		constants[168] = (146 + 56 - 55 + 20);
		constants[169] = ((((45 + 117 - 142 + 137) ^ ((0xB4 ^ 0xA5) << (1 + 1 + 1)))) << (1 + 1 + 1));
		constants[170] = (33 + 75 - 91 + 152);
		constants[171] = (((((0xA8 ^ 0xAF) << (1 << 1)) ^ (0x37 ^ 0x7E))) << 1);
		constants[172] = (((0x4B ^ 0x56) << 1)) + (((0x90 ^ 0xB7) << 1)) - -(0x86 ^ 0x8C) + (0x68 ^ 0x71);
		constants[173] = ((((0xB6 ^ 0xC3) ^ (((0x96 ^ 0xB9) << 1)))) << (1 << 1));
		constants[174] = (((0x7B ^ 0x72) << (1 << 1))) + (((0x6F ^ 0x28) << 1)) - (((0xAB ^ 0x96) << 1)) + (0x2F ^ 0x5A);
		constants[175] = ((((0xEE ^ 0x9F) ^ (((0x50 ^ 0x43) << 1)))) << 1);
		constants[176] = (53 + 159 - 200 + 163);
		constants[177] = (((0x5A ^ 0x51) << (1 << (1 << 1))));
		constants[178] = (69 + 157 - 208 + 159);
		constants[179] = ((0xC4 ^ 0x9D) << 1);
		constants[180] = (174 + 131 - 273 + 147);
		constants[181] = (((((0x45 ^ 0xC) << 1) ^ (175 + 153 - 152 + 15))) << (1 << 1));
		constants[182] = (156 + 67 - 61 + 19);
		constants[183] = ((0x6C ^ 0x37) << 1);
		constants[184] = (72 + 81 - 143 + 147) + (((0x14 ^ 0xD) << (1 << 1))) - (6 + 96 - -23 + 38) + (0xF3 ^ 0xAA);
		constants[185] = ((((0xD ^ 0x26) << (1 << 1)) ^ (168 + 104 - 201 + 116))) << (1 + 1 + 1);
		constants[186] = (96 + 180 - 232 + 141);
		constants[187] = ((0x46 ^ 0x1B) << 1);
		constants[188] = ((1 << (0xA8 ^ 0xAF)) + (((0x1C ^ 0x21) << 1)) - (18 + 96 - 23 + 62) + (((8 ^ 0x25) << 1)));
		constants[189] = (((0x2B ^ 0x48) ^ (((0x6E ^ 0x7D) << (1 << 1))))) << (1 << 1);
		constants[190] = (((2 ^ 0x59) << 1)) + (68 + 136 - 99 + 34) - (((0xDC ^ 0x97) << 1)) + (((0xCD ^ 0xC4) << 1));
		constants[191] = ((((0xB0 ^ 0xA7) << (1 << 1)) ^ (1 + 1 + 1))) << 1;
		constants[192] = ((1 << (1 << 1))) + (57 + 35 - 88 + 141) - (0x31 ^ 0x58) + (63 + 128 - 185 + 141);
		constants[193] = ((1 + 1 + 1) << ((1 + 1 + 1) << 1));
		constants[194] = (167 + 53 - 118 + 91);
		constants[195] = ((((0x5A ^ 0x57) << 1) ^ (0x64 ^ 0x1F))) << 1;
		constants[196] = (125 + 88 - 98 + 80);
		constants[197] = ((((0x2A ^ 0x23) << 1) ^ (0x63 ^ 0x40))) << (1 << 1);
		constants[198] = ((((0x42 ^ 0x69) << 1)) + (149 + 83 - 143 + 94) - (((0xE5 ^ 0xA0) << 1)) + (((0x34 ^ 0x15) << 1)));
		constants[199] = ((0x3A ^ 0x59) << 1);
		constants[200] = (((0x59 ^ 0xC) << 1)) + (((0x93 ^ 0xAC) << 1)) - (((0x4D ^ 0xC) << 1)) + (0xBC ^ 0x9D);
		constants[201] = ((0x94 ^ 0x8D) << (1 + 1 + 1));
		constants[202] = (25 + 158 - 102 + 120);
		constants[203] = ((0x18 ^ 0x7D) << 1);
		constants[204] = (0x88 ^ 0xBD) + (48 + 15 - -73 + 21) - (0x4C ^ 0x61) + (((0xB9 ^ 0xAA) << 1));
		constants[205] = (((((0xCC ^ 0xA5) ^ (((0x4A ^ 0x67) << 1)))) << (1 << 1)));
		constants[206] = (0x67 ^ 0x76) + (((0xCC ^ 0xC3) << (1 + 1 + 1))) - (1 << 1) + (((0xB9 ^ 0x9A) << 1));
		constants[207] = (((((0xC1 ^ 0x9E) ^ ((0x84 ^ 0x83) << (1 + 1 + 1)))) << 1));
		constants[208] = (((0x93 ^ 0xB8) << (1 << 1))) + (0xEC ^ 0x9D) - (225 + 247 - 453 + 252) + (38 + 20 - -102 + 33);
		constants[209] = ((0xA0 ^ 0xAD) << (1 << (1 << 1)));
		constants[210] = (((0xA ^ 0x2F) << 1)) + (48 + 84 - -1 + 34) - (((0x99 ^ 0x82) << (1 + 1 + 1))) + (((0x45 ^ 0x52) << (1 + 1 + 1)));
		constants[211] = (((((0x28 ^ 0x37) << 1) ^ (0xD4 ^ 0x83))) << 1);
		constants[212] = ((1 << (1 + 1 + 1))) + (10 + 69 - 75 + 125) - (((0x72 ^ 0x75) << (1 << 1))) + (((0x77 ^ 0x44) << 1));
		constants[213] = ((0xB9 ^ 0x8C) << (1 << 1));
		constants[214] = (168 + 207 - 328 + 166);
		constants[215] = ((((0x9D ^ 0x94) << 1) ^ (0x54 ^ 0x2D))) << 1;
		constants[216] = (44 + 35 - 70 + 206);
		// Addition binds tighter than the shift, so this is (166 + 266 - 348 + 541) << 3 = 625 <<
		// 3 = 5000, the TextField size limit.
		constants[217] = (((0x64 ^ 0x37) << 1)) + ((4 + 64 - 49 + 114) << 1) - (((3 ^ 0x54) << (1 << 1))) + ((402 + 332 - 496 + 303)) << (1 + 1 + 1);
		// -1 matches what String.indexOf returns when the separator is not found, which ends the
		// split loop in loadEntries.
		constants[218] = -(1);
		// Read as the port by connectLoop; as in the slot above, the final << 1 applies to the
		// whole sum.
		constants[219] = (((0x38 ^ 0x4B) << 1)) + (353 + 256 - 530 + 682) - -(203 + 899 - -1111 + 71) + (((0x25 ^ 0x38) << 1)) << 1;
	}

    /**
     * Plain int equality, used to stop the split loop when indexOf reports -1.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Used negated in every loop here: !isAtLeast(i, n) means i < n.
     */
    private static boolean isAtLeast(int actual, int minimum) {
        return actual >= minimum;
    }

    /**
     * Reference inequality; negated, it tests that a command is exactly deleteCommand.
     */
    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    /**
     * Reference equality, used to match incoming commands against the fields of this instance.
     */
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Returns true for any non-null reference.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Used by getInstance to decide whether a new instance is needed.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Callers turn booleans into 1 or 0 before calling, so this returns true when the flag was
     * true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * With the same 1-or-0 convention this returns true when the flag was false, for example when
     * equals returned false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True for 0 and negatives, so an empty vector or store counts as not positive.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * True only for values above 0, used to test for a non-empty vector.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns every static field to its default; afterwards any method that reads constants or
     * entries, including the constructor reached through getInstance, throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        entries = null;
        instance = null;
        ready = false;
        authenticated = false;
        handler = null;
        active = false;
        constants = null;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is unchecked, so it has no effect at
        // runtime: the original Throwable, checked or not, leaves the method unchanged and without
        // a throws clause at the caller.
        throw (T) thrown;
    }
}
