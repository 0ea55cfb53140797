/*
 * Edits, stores and reloads six numeric settings and a two-way mode through a form, and runs a
 * blocking polling exchange with a server that fills shared entry tables and message lists. Every
 * piece of text the class uses, from labels and record names to the host and the reply separators,
 * is assembled at run time from 16-entry key arrays and longer data arrays. The positions and
 * values of those arrays all come from the numbers table, so initNumbers must run before any other
 * member is used, and the static initializer arranges that through cinitclone. For stored values
 * to appear in the form, loadSettings must run before the constructor, and commandAction then
 * parses the fields and writes them back on OK. syncWithServer never touches a form instance and
 * shares only static state with the rest of the program.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Settings screen with a two-way mode choice and six numeric fields. The entered values are kept
 * in static fields, so other classes can read them without holding a form instance. syncWithServer
 * runs the server exchange that fills the lobby entries, the item list and the entry tables.
 */
public class SettingsForm3
extends Form
implements CommandListener {
    /**
     * These six values are static and shared by every form instance. A new form shows whatever
     * they hold at that moment, and OK overwrites all of them. cinitclone sets the defaults: first
     * 9, second 10, third 60, fourth 445, fifth 120, sixth 50.
     */
    public static int thirdValue;
    public static int secondValue;
    /**
     * Record layout used by both commandAction and loadSettings: firstValue at bytes 0 to 3,
     * secondValue 4 to 7, thirdValue 8 to 11, fourthValue 12 to 15, fifthValue 16 to 19 and
     * sixthValue 20 to 27. The declaration order here differs from that layout, so go by the read
     * and write calls, not by this list.
     */
    public static int firstValue;
    /**
     * Its default is the only one that initNumbers writes as a plain sum: 119 + 113 = 232, minus
     * 101 is 131, plus 314 is 445.
     */
    public static int fourthValue;
    /**
     * The last of the five ints in the record, so a record of exactly 20 bytes fills it and then
     * fails only on the long.
     */
    public static int fifthValue;
    /**
     * This is the only long of the six, so it takes eight bytes in the stored record where the
     * others take four.
     */
    public static long sixthValue;
    /**
     * The mode that modeChoice picks: true for option 0, false for option 1. commandAction also
     * saves it on a record of its own, as 1 or -1.
     */
    public static boolean inTransition;
    /**
     * Each text field is seeded from its matching static value when the form is built. Editing a
     * field changes nothing until OK is pressed.
     */
    private TextField firstField;
    /**
     * These fields are read only in commandAction, through getString, so their text at the moment
     * OK is pressed is what gets parsed. loadSettings writes only the statics, so a form built
     * before loadSettings keeps showing the older values.
     */
    private TextField secondField;
    private TextField thirdField;
    private TextField fourthField;
    private TextField fifthField;
    private TextField sixthField;
    private Command okCommand;
    /**
     * Index 0 stands for SettingsForm3.inTransition being true and index 1 for false. The constructor
     * and commandAction both depend on this mapping and must change together.
     */
    private ChoiceGroup modeChoice;
    /**
     * syncWithServer loops only while this is true. This class only ever sets it to false, after a
     * fully applied download or in clears.
     */
    public static boolean polling;
    /**
     * Set from every server reply. While it is false, each new connection first sends the
     * handshake token again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed item names from each accepted reply. syncWithServer only appends to it
     * and never empties it.
     */
    public static ServerLink5 items;
    /**
     * Once true, syncWithServer no longer calls GameCanvas.showExit before each attempt. Only clears
     * sets it back to false.
     */
    public static boolean handshakeSent;
    /**
     * Constant table of 126 entries that every method here reads by index. It is null before
     * initNumbers runs and after clears. Reading it then, from the constructor or any method,
     * throws NullPointerException.
     */
    private static int[] numbers;

    static {
        // Runs once when the class is loaded, before any static field of this class is read.
        Static.regClass(17);
        // Because this runs in the static initializer, the table and the defaults exist before any
        // constructor, loadSettings or syncWithServer call can read them.
        cinitclone();
    }

    /**
     * Rebuilds the constant table, resets the five int values and the long to their defaults, and
     * replaces items with an empty list. After clears, this is what makes the class usable again,
     * because clears sets both the table and items to null.
     */
    public static void cinitclone() {
        // This must come first, because every assignment below reads the table.
        initNumbers();
        // With the table as built, third gets 60, second 10, first 9, fourth 445 and fifth 120.
        thirdValue = numbers[0];
        // numbers[1] and numbers[2] also serve as positions 10 and 9 in every key and data array,
        // and numbers[2] is the text-field size, so editing those table entries to change a
        // default would also move array writes and resize the fields.
        secondValue = numbers[1];
        firstValue = numbers[2];
        fourthValue = numbers[3];
        fifthValue = numbers[4];
        // Unlike the five ints, this default is a literal, so it does not depend on the table.
        sixthValue = 50L;
        // A fresh list, so items gathered before a reset are dropped.
        items = new ServerLink5();
    }

    // Builds the form title; it has to be ready before the super constructor runs.
    private static String buildTitle() {
        // Every displayed or stored string in this class is built this way. A key array of
        // numbers[5] = 1 << (1 << (1 << 1)) = 16 entries and a data array are each turned into a
        // string by StringDecoder.pairsToString, then combined by StringDecoder.decryptBlowfish. Every
        // index written must stay below the array length, or the caller throws
        // ArrayIndexOutOfBoundsException.
        byte[] titleKeyBytes = new byte[numbers[5]];
        // The sixteen writes hit positions 0 through 15 once each and in order: numbers[6] = 0,
        // [7] = 1, [9] = 2, [10] = 3, [12] = 4, [13] = 5, [14] = 6, [15] = 7, [17] = 8, [2] = 9,
        // [1] = 10, [18] = 11, [19] = 12, [20] = 13, [22] = 14, [23] = 15. Every even position
        // receives numbers[6], which is 0. Every key array in the class uses this same index
        // sequence.
        titleKeyBytes[numbers[6]] = (byte) numbers[6];
        titleKeyBytes[numbers[7]] = (byte) numbers[8];
        titleKeyBytes[numbers[9]] = (byte) numbers[6];
        titleKeyBytes[numbers[10]] = (byte) numbers[11];
        titleKeyBytes[numbers[12]] = (byte) numbers[6];
        titleKeyBytes[numbers[13]] = (byte) numbers[8];
        titleKeyBytes[numbers[14]] = (byte) numbers[6];
        titleKeyBytes[numbers[15]] = (byte) numbers[16];
        titleKeyBytes[numbers[17]] = (byte) numbers[6];
        titleKeyBytes[numbers[2]] = (byte) numbers[11];
        titleKeyBytes[numbers[1]] = (byte) numbers[6];
        titleKeyBytes[numbers[18]] = (byte) numbers[16];
        titleKeyBytes[numbers[19]] = (byte) numbers[6];
        titleKeyBytes[numbers[20]] = (byte) numbers[21];
        titleKeyBytes[numbers[22]] = (byte) numbers[6];
        titleKeyBytes[numbers[23]] = (byte) numbers[24];
        String titleKey = StringDecoder.pairsToString(titleKeyBytes);
        // This data array has numbers[11] = 3 << 4 = 48 entries.
        byte[] titleDataBytes = new byte[numbers[11]];
        // The writes repeat the key sequence for positions 0 to 15 and go on with numbers[5] = 16,
        // [33] = 17, [35] = 18, [36] = 19, [38] = 20, [39] = 21, [41] = 22, [42] = 23, [44] = 24,
        // and so on through [70] = 46 and [34] = 47. All 48 positions are set exactly once, and
        // every even position again gets numbers[6] = 0.
        titleDataBytes[numbers[6]] = (byte) numbers[6];
        titleDataBytes[numbers[7]] = (byte) numbers[25];
        titleDataBytes[numbers[9]] = (byte) numbers[6];
        titleDataBytes[numbers[10]] = (byte) numbers[26];
        titleDataBytes[numbers[12]] = (byte) numbers[6];
        titleDataBytes[numbers[13]] = (byte) numbers[27];
        titleDataBytes[numbers[14]] = (byte) numbers[6];
        titleDataBytes[numbers[15]] = (byte) numbers[28];
        titleDataBytes[numbers[17]] = (byte) numbers[6];
        titleDataBytes[numbers[2]] = (byte) numbers[29];
        titleDataBytes[numbers[1]] = (byte) numbers[6];
        titleDataBytes[numbers[18]] = (byte) numbers[30];
        titleDataBytes[numbers[19]] = (byte) numbers[6];
        titleDataBytes[numbers[20]] = (byte) numbers[31];
        titleDataBytes[numbers[22]] = (byte) numbers[6];
        titleDataBytes[numbers[23]] = (byte) numbers[32];
        titleDataBytes[numbers[5]] = (byte) numbers[6];
        titleDataBytes[numbers[33]] = (byte) numbers[34];
        titleDataBytes[numbers[35]] = (byte) numbers[6];
        titleDataBytes[numbers[36]] = (byte) numbers[37];
        titleDataBytes[numbers[38]] = (byte) numbers[6];
        titleDataBytes[numbers[39]] = (byte) numbers[40];
        titleDataBytes[numbers[41]] = (byte) numbers[6];
        titleDataBytes[numbers[42]] = (byte) numbers[43];
        titleDataBytes[numbers[44]] = (byte) numbers[6];
        titleDataBytes[numbers[45]] = (byte) numbers[46];
        titleDataBytes[numbers[47]] = (byte) numbers[6];
        titleDataBytes[numbers[48]] = (byte) numbers[49];
        titleDataBytes[numbers[50]] = (byte) numbers[6];
        titleDataBytes[numbers[51]] = (byte) numbers[25];
        titleDataBytes[numbers[52]] = (byte) numbers[6];
        titleDataBytes[numbers[53]] = (byte) numbers[28];
        titleDataBytes[numbers[54]] = (byte) numbers[6];
        titleDataBytes[numbers[55]] = (byte) numbers[56];
        titleDataBytes[numbers[57]] = (byte) numbers[6];
        titleDataBytes[numbers[58]] = (byte) numbers[49];
        titleDataBytes[numbers[59]] = (byte) numbers[6];
        titleDataBytes[numbers[60]] = (byte) numbers[46];
        titleDataBytes[numbers[61]] = (byte) numbers[6];
        titleDataBytes[numbers[62]] = (byte) numbers[30];
        titleDataBytes[numbers[63]] = (byte) numbers[6];
        titleDataBytes[numbers[64]] = (byte) numbers[31];
        titleDataBytes[numbers[65]] = (byte) numbers[6];
        titleDataBytes[numbers[26]] = (byte) numbers[66];
        titleDataBytes[numbers[67]] = (byte) numbers[6];
        titleDataBytes[numbers[68]] = (byte) numbers[69];
        titleDataBytes[numbers[70]] = (byte) numbers[6];
        titleDataBytes[numbers[34]] = (byte) numbers[69];
        // The result becomes the form title. An exception here ends the constructor before any
        // item or command exists.
        return StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleDataBytes));
    }

    /**
     * Builds the mode choice, the six numeric fields and the OK and exit commands, then selects
     * the choice entry that matches SettingsForm3.inTransition. Call loadSettings before constructing
     * if the stored values should appear in the fields.
     */
    public SettingsForm3() {
        // buildTitle is static and reads only the static table. Only such a call can appear inside
        // the super argument, because the form object does not exist yet.
        super(SettingsForm3.buildTitle());
        // From here on, each label follows the same steps as the title: a 16-position key array, a
        // data array, one decryptBlowfish call, then the item is created and appended.
        byte[] choiceKeyBytes = new byte[numbers[5]];
        choiceKeyBytes[numbers[6]] = (byte) numbers[6];
        choiceKeyBytes[numbers[7]] = (byte) numbers[21];
        choiceKeyBytes[numbers[9]] = (byte) numbers[6];
        choiceKeyBytes[numbers[10]] = (byte) numbers[71];
        choiceKeyBytes[numbers[12]] = (byte) numbers[6];
        choiceKeyBytes[numbers[13]] = (byte) numbers[49];
        choiceKeyBytes[numbers[14]] = (byte) numbers[6];
        choiceKeyBytes[numbers[15]] = (byte) numbers[21];
        choiceKeyBytes[numbers[17]] = (byte) numbers[6];
        choiceKeyBytes[numbers[2]] = (byte) numbers[72];
        choiceKeyBytes[numbers[1]] = (byte) numbers[6];
        choiceKeyBytes[numbers[18]] = (byte) numbers[24];
        choiceKeyBytes[numbers[19]] = (byte) numbers[6];
        choiceKeyBytes[numbers[20]] = (byte) numbers[11];
        choiceKeyBytes[numbers[22]] = (byte) numbers[6];
        choiceKeyBytes[numbers[23]] = (byte) numbers[71];
        String choiceKey = StringDecoder.pairsToString(choiceKeyBytes);
        // 48 positions, filled in the same index order as the title data.
        byte[] choiceDataBytes = new byte[numbers[11]];
        choiceDataBytes[numbers[6]] = (byte) numbers[6];
        choiceDataBytes[numbers[7]] = (byte) numbers[73];
        choiceDataBytes[numbers[9]] = (byte) numbers[6];
        choiceDataBytes[numbers[10]] = (byte) numbers[74];
        choiceDataBytes[numbers[12]] = (byte) numbers[6];
        choiceDataBytes[numbers[13]] = (byte) numbers[75];
        choiceDataBytes[numbers[14]] = (byte) numbers[6];
        choiceDataBytes[numbers[15]] = (byte) numbers[4];
        choiceDataBytes[numbers[17]] = (byte) numbers[6];
        choiceDataBytes[numbers[2]] = (byte) numbers[76];
        choiceDataBytes[numbers[1]] = (byte) numbers[6];
        choiceDataBytes[numbers[18]] = (byte) numbers[4];
        choiceDataBytes[numbers[19]] = (byte) numbers[6];
        choiceDataBytes[numbers[20]] = (byte) numbers[77];
        choiceDataBytes[numbers[22]] = (byte) numbers[6];
        choiceDataBytes[numbers[23]] = (byte) numbers[78];
        choiceDataBytes[numbers[5]] = (byte) numbers[6];
        choiceDataBytes[numbers[33]] = (byte) numbers[79];
        choiceDataBytes[numbers[35]] = (byte) numbers[6];
        choiceDataBytes[numbers[36]] = (byte) numbers[80];
        choiceDataBytes[numbers[38]] = (byte) numbers[6];
        choiceDataBytes[numbers[39]] = (byte) numbers[77];
        choiceDataBytes[numbers[41]] = (byte) numbers[6];
        choiceDataBytes[numbers[42]] = (byte) numbers[74];
        choiceDataBytes[numbers[44]] = (byte) numbers[6];
        choiceDataBytes[numbers[45]] = (byte) numbers[30];
        choiceDataBytes[numbers[47]] = (byte) numbers[6];
        choiceDataBytes[numbers[48]] = (byte) numbers[81];
        choiceDataBytes[numbers[50]] = (byte) numbers[6];
        choiceDataBytes[numbers[51]] = (byte) numbers[43];
        choiceDataBytes[numbers[52]] = (byte) numbers[6];
        choiceDataBytes[numbers[53]] = (byte) numbers[74];
        choiceDataBytes[numbers[54]] = (byte) numbers[6];
        choiceDataBytes[numbers[55]] = (byte) numbers[79];
        choiceDataBytes[numbers[57]] = (byte) numbers[6];
        choiceDataBytes[numbers[58]] = (byte) numbers[82];
        choiceDataBytes[numbers[59]] = (byte) numbers[6];
        choiceDataBytes[numbers[60]] = (byte) numbers[30];
        choiceDataBytes[numbers[61]] = (byte) numbers[6];
        choiceDataBytes[numbers[62]] = (byte) numbers[56];
        choiceDataBytes[numbers[63]] = (byte) numbers[6];
        choiceDataBytes[numbers[64]] = (byte) numbers[75];
        choiceDataBytes[numbers[65]] = (byte) numbers[6];
        choiceDataBytes[numbers[26]] = (byte) numbers[66];
        choiceDataBytes[numbers[67]] = (byte) numbers[6];
        choiceDataBytes[numbers[68]] = (byte) numbers[69];
        choiceDataBytes[numbers[70]] = (byte) numbers[6];
        choiceDataBytes[numbers[34]] = (byte) numbers[69];
        // Passed straight to the ChoiceGroup as its label and not kept anywhere else.
        String choiceLabel = StringDecoder.decryptBlowfish(choiceKey, StringDecoder.pairsToString(choiceDataBytes));
        // numbers[7] is 1, the value of Choice.EXCLUSIVE, so exactly one of the two options is
        // selected at any time.
        int choiceType = numbers[7];
        // Holds two options, at index numbers[6] (0) and index numbers[7] (1).
        String[] options = new String[numbers[9]];
        // Position 0 of options. The string stored here is the option that both the constructor
        // and commandAction tie to inTransition being true.
        int firstOption = numbers[6];
        byte[] firstOptionKeyBytes = new byte[numbers[5]];
        firstOptionKeyBytes[numbers[6]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[7]] = (byte) numbers[37];
        firstOptionKeyBytes[numbers[9]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[10]] = (byte) numbers[8];
        firstOptionKeyBytes[numbers[12]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[13]] = (byte) numbers[49];
        firstOptionKeyBytes[numbers[14]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[15]] = (byte) numbers[71];
        firstOptionKeyBytes[numbers[17]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[2]] = (byte) numbers[24];
        firstOptionKeyBytes[numbers[1]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[18]] = (byte) numbers[71];
        firstOptionKeyBytes[numbers[19]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[20]] = (byte) numbers[43];
        firstOptionKeyBytes[numbers[22]] = (byte) numbers[6];
        firstOptionKeyBytes[numbers[23]] = (byte) numbers[83];
        String firstOptionKey = StringDecoder.pairsToString(firstOptionKeyBytes);
        // The option data arrays have numbers[44] = 3 << 3 = 24 entries, half the length of the
        // title data.
        byte[] firstOptionDataBytes = new byte[numbers[44]];
        // Only positions 0 through 23 are written, using the first 24 indices of the shared
        // sequence (numbers[6] through numbers[42] = 23), so this shorter array is filled
        // completely.
        firstOptionDataBytes[numbers[6]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[7]] = (byte) numbers[4];
        firstOptionDataBytes[numbers[9]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[10]] = (byte) numbers[84];
        firstOptionDataBytes[numbers[12]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[13]] = (byte) numbers[85];
        firstOptionDataBytes[numbers[14]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[15]] = (byte) numbers[86];
        firstOptionDataBytes[numbers[17]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[2]] = (byte) numbers[87];
        firstOptionDataBytes[numbers[1]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[18]] = (byte) numbers[88];
        firstOptionDataBytes[numbers[19]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[20]] = (byte) numbers[89];
        firstOptionDataBytes[numbers[22]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[23]] = (byte) numbers[90];
        firstOptionDataBytes[numbers[5]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[33]] = (byte) numbers[83];
        firstOptionDataBytes[numbers[35]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[36]] = (byte) numbers[89];
        firstOptionDataBytes[numbers[38]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[39]] = (byte) numbers[75];
        firstOptionDataBytes[numbers[41]] = (byte) numbers[6];
        firstOptionDataBytes[numbers[42]] = (byte) numbers[69];
        // Both entries of options must be set before the ChoiceGroup is built, because the whole
        // array is passed in and ChoiceGroup rejects a null element with NullPointerException.
        options[firstOption] = StringDecoder.decryptBlowfish(firstOptionKey, StringDecoder.pairsToString(firstOptionDataBytes));
        // Position 1. When it is selected at OK, commandAction turns the transition flag off.
        int secondOption = numbers[7];
        byte[] secondOptionKeyBytes = new byte[numbers[5]];
        secondOptionKeyBytes[numbers[6]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[7]] = (byte) numbers[31];
        secondOptionKeyBytes[numbers[9]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[10]] = (byte) numbers[8];
        secondOptionKeyBytes[numbers[12]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[13]] = (byte) numbers[72];
        secondOptionKeyBytes[numbers[14]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[15]] = (byte) numbers[49];
        secondOptionKeyBytes[numbers[17]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[2]] = (byte) numbers[11];
        secondOptionKeyBytes[numbers[1]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[18]] = (byte) numbers[49];
        secondOptionKeyBytes[numbers[19]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[20]] = (byte) numbers[43];
        secondOptionKeyBytes[numbers[22]] = (byte) numbers[6];
        secondOptionKeyBytes[numbers[23]] = (byte) numbers[16];
        String secondOptionKey = StringDecoder.pairsToString(secondOptionKeyBytes);
        byte[] secondOptionDataBytes = new byte[numbers[44]];
        secondOptionDataBytes[numbers[6]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[7]] = (byte) numbers[40];
        secondOptionDataBytes[numbers[9]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[10]] = (byte) numbers[91];
        secondOptionDataBytes[numbers[12]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[13]] = (byte) numbers[29];
        secondOptionDataBytes[numbers[14]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[15]] = (byte) numbers[80];
        secondOptionDataBytes[numbers[17]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[2]] = (byte) numbers[71];
        secondOptionDataBytes[numbers[1]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[18]] = (byte) numbers[29];
        secondOptionDataBytes[numbers[19]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[20]] = (byte) numbers[34];
        secondOptionDataBytes[numbers[22]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[23]] = (byte) numbers[89];
        secondOptionDataBytes[numbers[5]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[33]] = (byte) numbers[92];
        secondOptionDataBytes[numbers[35]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[36]] = (byte) numbers[83];
        secondOptionDataBytes[numbers[38]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[39]] = (byte) numbers[93];
        secondOptionDataBytes[numbers[41]] = (byte) numbers[6];
        secondOptionDataBytes[numbers[42]] = (byte) numbers[69];
        options[secondOption] = StringDecoder.decryptBlowfish(secondOptionKey, StringDecoder.pairsToString(secondOptionDataBytes));
        // The null image array shows both options as text only.
        this.modeChoice = new ChoiceGroup(choiceLabel, choiceType, options, null);
        // Appended first, so the choice is item 0 of the form, and the six text fields follow as
        // items 1 to 6 in order, first to sixth.
        this.append(this.modeChoice);
        "".length();
        // Label data sizes differ by field. The first, second and sixth labels use 48-position
        // data arrays, while the third, fourth and fifth labels and the OK and exit commands use
        // 24-position arrays. Every label uses a 16-position key.
        byte[] firstLabelKeyBytes = new byte[numbers[5]];
        firstLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[7]] = (byte) numbers[84];
        firstLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[10]] = (byte) numbers[71];
        firstLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[13]] = (byte) numbers[72];
        firstLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[15]] = (byte) numbers[16];
        firstLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[2]] = (byte) numbers[72];
        firstLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[18]] = (byte) numbers[31];
        firstLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[20]] = (byte) numbers[71];
        firstLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        firstLabelKeyBytes[numbers[23]] = (byte) numbers[21];
        String firstLabelKey = StringDecoder.pairsToString(firstLabelKeyBytes);
        byte[] firstLabelDataBytes = new byte[numbers[11]];
        firstLabelDataBytes[numbers[6]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[7]] = (byte) numbers[24];
        firstLabelDataBytes[numbers[9]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[10]] = (byte) numbers[56];
        firstLabelDataBytes[numbers[12]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[13]] = (byte) numbers[94];
        firstLabelDataBytes[numbers[14]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[15]] = (byte) numbers[95];
        firstLabelDataBytes[numbers[17]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[2]] = (byte) numbers[96];
        firstLabelDataBytes[numbers[1]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[18]] = (byte) numbers[92];
        firstLabelDataBytes[numbers[19]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[20]] = (byte) numbers[97];
        firstLabelDataBytes[numbers[22]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[23]] = (byte) numbers[66];
        firstLabelDataBytes[numbers[5]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[33]] = (byte) numbers[98];
        firstLabelDataBytes[numbers[35]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[36]] = (byte) numbers[92];
        firstLabelDataBytes[numbers[38]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[39]] = (byte) numbers[80];
        firstLabelDataBytes[numbers[41]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[42]] = (byte) numbers[21];
        firstLabelDataBytes[numbers[44]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[45]] = (byte) numbers[79];
        firstLabelDataBytes[numbers[47]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[48]] = (byte) numbers[99];
        firstLabelDataBytes[numbers[50]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[51]] = (byte) numbers[91];
        firstLabelDataBytes[numbers[52]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[53]] = (byte) numbers[100];
        firstLabelDataBytes[numbers[54]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[55]] = (byte) numbers[56];
        firstLabelDataBytes[numbers[57]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[58]] = (byte) numbers[101];
        firstLabelDataBytes[numbers[59]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[60]] = (byte) numbers[102];
        firstLabelDataBytes[numbers[61]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[62]] = (byte) numbers[90];
        firstLabelDataBytes[numbers[63]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[64]] = (byte) numbers[24];
        firstLabelDataBytes[numbers[65]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[26]] = (byte) numbers[103];
        firstLabelDataBytes[numbers[67]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[68]] = (byte) numbers[69];
        firstLabelDataBytes[numbers[70]] = (byte) numbers[6];
        firstLabelDataBytes[numbers[34]] = (byte) numbers[69];
        // maxSize is numbers[2] = 9 characters and the constraint is numbers[9] = 2, which is
        // TextField.NUMERIC. TextField rejects an initial value that is longer than 9 characters
        // or not numeric by throwing IllegalArgumentException. A stored value such as 1234567890
        // therefore makes this constructor fail. Nine characters always fit in an int, so parseInt
        // in commandAction cannot overflow.
        this.firstField = new TextField(StringDecoder.decryptBlowfish(firstLabelKey, StringDecoder.pairsToString(firstLabelDataBytes)), String.valueOf(firstValue), numbers[2], numbers[9]);
        this.append(this.firstField);
        "".length();
        byte[] secondLabelKeyBytes = new byte[numbers[5]];
        secondLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[7]] = (byte) numbers[84];
        secondLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[10]] = (byte) numbers[21];
        secondLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[13]] = (byte) numbers[11];
        secondLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[15]] = (byte) numbers[83];
        secondLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[2]] = (byte) numbers[31];
        secondLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[18]] = (byte) numbers[90];
        secondLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[20]] = (byte) numbers[71];
        secondLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        secondLabelKeyBytes[numbers[23]] = (byte) numbers[84];
        String secondLabelKey = StringDecoder.pairsToString(secondLabelKeyBytes);
        byte[] secondLabelDataBytes = new byte[numbers[11]];
        secondLabelDataBytes[numbers[6]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[7]] = (byte) numbers[96];
        secondLabelDataBytes[numbers[9]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[10]] = (byte) numbers[102];
        secondLabelDataBytes[numbers[12]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[13]] = (byte) numbers[91];
        secondLabelDataBytes[numbers[14]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[15]] = (byte) numbers[101];
        secondLabelDataBytes[numbers[17]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[2]] = (byte) numbers[91];
        secondLabelDataBytes[numbers[1]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[18]] = (byte) numbers[93];
        secondLabelDataBytes[numbers[19]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[20]] = (byte) numbers[97];
        secondLabelDataBytes[numbers[22]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[23]] = (byte) numbers[82];
        secondLabelDataBytes[numbers[5]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[33]] = (byte) numbers[76];
        secondLabelDataBytes[numbers[35]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[36]] = (byte) numbers[104];
        secondLabelDataBytes[numbers[38]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[39]] = (byte) numbers[98];
        secondLabelDataBytes[numbers[41]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[42]] = (byte) numbers[77];
        secondLabelDataBytes[numbers[44]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[45]] = (byte) numbers[28];
        secondLabelDataBytes[numbers[47]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[48]] = (byte) numbers[11];
        secondLabelDataBytes[numbers[50]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[51]] = (byte) numbers[40];
        secondLabelDataBytes[numbers[52]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[53]] = (byte) numbers[26];
        secondLabelDataBytes[numbers[54]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[55]] = (byte) numbers[66];
        secondLabelDataBytes[numbers[57]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[58]] = (byte) numbers[102];
        secondLabelDataBytes[numbers[59]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[60]] = (byte) numbers[98];
        secondLabelDataBytes[numbers[61]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[62]] = (byte) numbers[105];
        secondLabelDataBytes[numbers[63]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[64]] = (byte) numbers[82];
        secondLabelDataBytes[numbers[65]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[26]] = (byte) numbers[100];
        secondLabelDataBytes[numbers[67]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[68]] = (byte) numbers[69];
        secondLabelDataBytes[numbers[70]] = (byte) numbers[6];
        secondLabelDataBytes[numbers[34]] = (byte) numbers[69];
        // Same 9-character NUMERIC limit as the first field, so secondValue must also stay within
        // nine characters, sign included.
        this.secondField = new TextField(StringDecoder.decryptBlowfish(secondLabelKey, StringDecoder.pairsToString(secondLabelDataBytes)), String.valueOf(secondValue), numbers[2], numbers[9]);
        this.append(this.secondField);
        "".length();
        byte[] thirdLabelKeyBytes = new byte[numbers[5]];
        thirdLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[7]] = (byte) numbers[24];
        thirdLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[10]] = (byte) numbers[16];
        thirdLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[13]] = (byte) numbers[84];
        thirdLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[15]] = (byte) numbers[90];
        thirdLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[2]] = (byte) numbers[49];
        thirdLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[18]] = (byte) numbers[24];
        thirdLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[20]] = (byte) numbers[11];
        thirdLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        thirdLabelKeyBytes[numbers[23]] = (byte) numbers[11];
        String thirdLabelKey = StringDecoder.pairsToString(thirdLabelKeyBytes);
        byte[] thirdLabelDataBytes = new byte[numbers[44]];
        thirdLabelDataBytes[numbers[6]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[7]] = (byte) numbers[106];
        thirdLabelDataBytes[numbers[9]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[10]] = (byte) numbers[76];
        thirdLabelDataBytes[numbers[12]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[13]] = (byte) numbers[21];
        thirdLabelDataBytes[numbers[14]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[15]] = (byte) numbers[106];
        thirdLabelDataBytes[numbers[17]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[2]] = (byte) numbers[80];
        thirdLabelDataBytes[numbers[1]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[18]] = (byte) numbers[99];
        thirdLabelDataBytes[numbers[19]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[20]] = (byte) numbers[82];
        thirdLabelDataBytes[numbers[22]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[23]] = (byte) numbers[74];
        thirdLabelDataBytes[numbers[5]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[33]] = (byte) numbers[28];
        thirdLabelDataBytes[numbers[35]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[36]] = (byte) numbers[28];
        thirdLabelDataBytes[numbers[38]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[39]] = (byte) numbers[66];
        thirdLabelDataBytes[numbers[41]] = (byte) numbers[6];
        thirdLabelDataBytes[numbers[42]] = (byte) numbers[69];
        // Same limit; the default 60 fits.
        this.thirdField = new TextField(StringDecoder.decryptBlowfish(thirdLabelKey, StringDecoder.pairsToString(thirdLabelDataBytes)), String.valueOf(thirdValue), numbers[2], numbers[9]);
        this.append(this.thirdField);
        "".length();
        byte[] fourthLabelKeyBytes = new byte[numbers[5]];
        fourthLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[7]] = (byte) numbers[43];
        fourthLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[10]] = (byte) numbers[24];
        fourthLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[13]] = (byte) numbers[49];
        fourthLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[15]] = (byte) numbers[72];
        fourthLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[2]] = (byte) numbers[83];
        fourthLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[18]] = (byte) numbers[24];
        fourthLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[20]] = (byte) numbers[31];
        fourthLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        fourthLabelKeyBytes[numbers[23]] = (byte) numbers[72];
        String fourthLabelKey = StringDecoder.pairsToString(fourthLabelKeyBytes);
        byte[] fourthLabelDataBytes = new byte[numbers[44]];
        fourthLabelDataBytes[numbers[6]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[7]] = (byte) numbers[104];
        fourthLabelDataBytes[numbers[9]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[10]] = (byte) numbers[56];
        fourthLabelDataBytes[numbers[12]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[13]] = (byte) numbers[78];
        fourthLabelDataBytes[numbers[14]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[15]] = (byte) numbers[83];
        fourthLabelDataBytes[numbers[17]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[2]] = (byte) numbers[24];
        fourthLabelDataBytes[numbers[1]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[18]] = (byte) numbers[99];
        fourthLabelDataBytes[numbers[19]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[20]] = (byte) numbers[102];
        fourthLabelDataBytes[numbers[22]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[23]] = (byte) numbers[98];
        fourthLabelDataBytes[numbers[5]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[33]] = (byte) numbers[106];
        fourthLabelDataBytes[numbers[35]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[36]] = (byte) numbers[73];
        fourthLabelDataBytes[numbers[38]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[39]] = (byte) numbers[11];
        fourthLabelDataBytes[numbers[41]] = (byte) numbers[6];
        fourthLabelDataBytes[numbers[42]] = (byte) numbers[69];
        // Same limit; the default 445 fits.
        this.fourthField = new TextField(StringDecoder.decryptBlowfish(fourthLabelKey, StringDecoder.pairsToString(fourthLabelDataBytes)), String.valueOf(fourthValue), numbers[2], numbers[9]);
        this.append(this.fourthField);
        "".length();
        byte[] fifthLabelKeyBytes = new byte[numbers[5]];
        fifthLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[7]] = (byte) numbers[84];
        fifthLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[10]] = (byte) numbers[72];
        fifthLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[13]] = (byte) numbers[37];
        fifthLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[15]] = (byte) numbers[30];
        fifthLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[2]] = (byte) numbers[31];
        fifthLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[18]] = (byte) numbers[72];
        fifthLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[20]] = (byte) numbers[43];
        fifthLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        fifthLabelKeyBytes[numbers[23]] = (byte) numbers[76];
        String fifthLabelKey = StringDecoder.pairsToString(fifthLabelKeyBytes);
        byte[] fifthLabelDataBytes = new byte[numbers[44]];
        fifthLabelDataBytes[numbers[6]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[7]] = (byte) numbers[80];
        fifthLabelDataBytes[numbers[9]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[10]] = (byte) numbers[104];
        fifthLabelDataBytes[numbers[12]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[13]] = (byte) numbers[97];
        fifthLabelDataBytes[numbers[14]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[15]] = (byte) numbers[76];
        fifthLabelDataBytes[numbers[17]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[2]] = (byte) numbers[106];
        fifthLabelDataBytes[numbers[1]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[18]] = (byte) numbers[76];
        fifthLabelDataBytes[numbers[19]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[20]] = (byte) numbers[49];
        fifthLabelDataBytes[numbers[22]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[23]] = (byte) numbers[27];
        fifthLabelDataBytes[numbers[5]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[33]] = (byte) numbers[27];
        fifthLabelDataBytes[numbers[35]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[36]] = (byte) numbers[16];
        fifthLabelDataBytes[numbers[38]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[39]] = (byte) numbers[103];
        fifthLabelDataBytes[numbers[41]] = (byte) numbers[6];
        fifthLabelDataBytes[numbers[42]] = (byte) numbers[69];
        // Same limit; the default 120 fits.
        this.fifthField = new TextField(StringDecoder.decryptBlowfish(fifthLabelKey, StringDecoder.pairsToString(fifthLabelDataBytes)), String.valueOf(fifthValue), numbers[2], numbers[9]);
        this.append(this.fifthField);
        "".length();
        byte[] sixthLabelKeyBytes = new byte[numbers[5]];
        sixthLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[7]] = (byte) numbers[8];
        sixthLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[10]] = (byte) numbers[11];
        sixthLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[13]] = (byte) numbers[76];
        sixthLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[15]] = (byte) numbers[16];
        sixthLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[2]] = (byte) numbers[84];
        sixthLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[18]] = (byte) numbers[37];
        sixthLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[20]] = (byte) numbers[49];
        sixthLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        sixthLabelKeyBytes[numbers[23]] = (byte) numbers[37];
        String sixthLabelKey = StringDecoder.pairsToString(sixthLabelKeyBytes);
        byte[] sixthLabelDataBytes = new byte[numbers[11]];
        sixthLabelDataBytes[numbers[6]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[7]] = (byte) numbers[43];
        sixthLabelDataBytes[numbers[9]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[10]] = (byte) numbers[75];
        sixthLabelDataBytes[numbers[12]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[13]] = (byte) numbers[106];
        sixthLabelDataBytes[numbers[14]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[15]] = (byte) numbers[21];
        sixthLabelDataBytes[numbers[17]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[2]] = (byte) numbers[71];
        sixthLabelDataBytes[numbers[1]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[18]] = (byte) numbers[71];
        sixthLabelDataBytes[numbers[19]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[20]] = (byte) numbers[4];
        sixthLabelDataBytes[numbers[22]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[23]] = (byte) numbers[101];
        sixthLabelDataBytes[numbers[5]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[33]] = (byte) numbers[81];
        sixthLabelDataBytes[numbers[35]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[36]] = (byte) numbers[21];
        sixthLabelDataBytes[numbers[38]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[39]] = (byte) numbers[29];
        sixthLabelDataBytes[numbers[41]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[42]] = (byte) numbers[101];
        sixthLabelDataBytes[numbers[44]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[45]] = (byte) numbers[82];
        sixthLabelDataBytes[numbers[47]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[48]] = (byte) numbers[107];
        sixthLabelDataBytes[numbers[50]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[51]] = (byte) numbers[37];
        sixthLabelDataBytes[numbers[52]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[53]] = (byte) numbers[102];
        sixthLabelDataBytes[numbers[54]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[55]] = (byte) numbers[27];
        sixthLabelDataBytes[numbers[57]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[58]] = (byte) numbers[49];
        sixthLabelDataBytes[numbers[59]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[60]] = (byte) numbers[37];
        sixthLabelDataBytes[numbers[61]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[62]] = (byte) numbers[56];
        sixthLabelDataBytes[numbers[63]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[64]] = (byte) numbers[25];
        sixthLabelDataBytes[numbers[65]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[26]] = (byte) numbers[103];
        sixthLabelDataBytes[numbers[67]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[68]] = (byte) numbers[69];
        sixthLabelDataBytes[numbers[70]] = (byte) numbers[6];
        sixthLabelDataBytes[numbers[34]] = (byte) numbers[69];
        // The long is shown in the same 9-character field, so it never carries more than nine
        // characters, sign included. A loaded long longer than that makes the constructor throw,
        // as with the int fields.
        this.sixthField = new TextField(StringDecoder.decryptBlowfish(sixthLabelKey, StringDecoder.pairsToString(sixthLabelDataBytes)), String.valueOf(sixthValue), numbers[2], numbers[9]);
        this.append(this.sixthField);
        "".length();
        byte[] okLabelKeyBytes = new byte[numbers[5]];
        okLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[7]] = (byte) numbers[16];
        okLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[10]] = (byte) numbers[21];
        okLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[13]] = (byte) numbers[84];
        okLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[15]] = (byte) numbers[37];
        okLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[2]] = (byte) numbers[8];
        okLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[18]] = (byte) numbers[49];
        okLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[20]] = (byte) numbers[71];
        okLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        okLabelKeyBytes[numbers[23]] = (byte) numbers[11];
        String okLabelKey = StringDecoder.pairsToString(okLabelKeyBytes);
        byte[] okLabelDataBytes = new byte[numbers[44]];
        okLabelDataBytes[numbers[6]] = (byte) numbers[6];
        okLabelDataBytes[numbers[7]] = (byte) numbers[84];
        okLabelDataBytes[numbers[9]] = (byte) numbers[6];
        okLabelDataBytes[numbers[10]] = (byte) numbers[76];
        okLabelDataBytes[numbers[12]] = (byte) numbers[6];
        okLabelDataBytes[numbers[13]] = (byte) numbers[79];
        okLabelDataBytes[numbers[14]] = (byte) numbers[6];
        okLabelDataBytes[numbers[15]] = (byte) numbers[8];
        okLabelDataBytes[numbers[17]] = (byte) numbers[6];
        okLabelDataBytes[numbers[2]] = (byte) numbers[72];
        okLabelDataBytes[numbers[1]] = (byte) numbers[6];
        okLabelDataBytes[numbers[18]] = (byte) numbers[107];
        okLabelDataBytes[numbers[19]] = (byte) numbers[6];
        okLabelDataBytes[numbers[20]] = (byte) numbers[84];
        okLabelDataBytes[numbers[22]] = (byte) numbers[6];
        okLabelDataBytes[numbers[23]] = (byte) numbers[108];
        okLabelDataBytes[numbers[5]] = (byte) numbers[6];
        okLabelDataBytes[numbers[33]] = (byte) numbers[87];
        okLabelDataBytes[numbers[35]] = (byte) numbers[6];
        okLabelDataBytes[numbers[36]] = (byte) numbers[91];
        okLabelDataBytes[numbers[38]] = (byte) numbers[6];
        okLabelDataBytes[numbers[39]] = (byte) numbers[66];
        okLabelDataBytes[numbers[41]] = (byte) numbers[6];
        okLabelDataBytes[numbers[42]] = (byte) numbers[69];
        // The command type is numbers[12] = 4, which is Command.OK, with priority numbers[6] = 0.
        this.okCommand = new Command(StringDecoder.decryptBlowfish(okLabelKey, StringDecoder.pairsToString(okLabelDataBytes)), numbers[12], numbers[6]);
        // commandAction tests for this exact instance, so okCommand must keep referring to the
        // command that was actually added.
        this.addCommand(this.okCommand);
        byte[] exitLabelKeyBytes = new byte[numbers[5]];
        exitLabelKeyBytes[numbers[6]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[7]] = (byte) numbers[72];
        exitLabelKeyBytes[numbers[9]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[10]] = (byte) numbers[76];
        exitLabelKeyBytes[numbers[12]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[13]] = (byte) numbers[72];
        exitLabelKeyBytes[numbers[14]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[15]] = (byte) numbers[8];
        exitLabelKeyBytes[numbers[17]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[2]] = (byte) numbers[83];
        exitLabelKeyBytes[numbers[1]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[18]] = (byte) numbers[83];
        exitLabelKeyBytes[numbers[19]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[20]] = (byte) numbers[8];
        exitLabelKeyBytes[numbers[22]] = (byte) numbers[6];
        exitLabelKeyBytes[numbers[23]] = (byte) numbers[16];
        String exitLabelKey = StringDecoder.pairsToString(exitLabelKeyBytes);
        byte[] exitLabelDataBytes = new byte[numbers[44]];
        exitLabelDataBytes[numbers[6]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[7]] = (byte) numbers[103];
        exitLabelDataBytes[numbers[9]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[10]] = (byte) numbers[92];
        exitLabelDataBytes[numbers[12]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[13]] = (byte) numbers[84];
        exitLabelDataBytes[numbers[14]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[15]] = (byte) numbers[105];
        exitLabelDataBytes[numbers[17]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[2]] = (byte) numbers[95];
        exitLabelDataBytes[numbers[1]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[18]] = (byte) numbers[56];
        exitLabelDataBytes[numbers[19]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[20]] = (byte) numbers[101];
        exitLabelDataBytes[numbers[22]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[23]] = (byte) numbers[107];
        exitLabelDataBytes[numbers[5]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[33]] = (byte) numbers[25];
        exitLabelDataBytes[numbers[35]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[36]] = (byte) numbers[49];
        exitLabelDataBytes[numbers[38]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[39]] = (byte) numbers[71];
        exitLabelDataBytes[numbers[41]] = (byte) numbers[6];
        exitLabelDataBytes[numbers[42]] = (byte) numbers[69];
        // numbers[15] works out to (0x61 << 1) ^ 197 = 194 ^ 197 = 7, which is Command.EXIT. No
        // field keeps this command, and commandAction treats every command other than okCommand as
        // leaving the form.
        this.addCommand(new Command(StringDecoder.decryptBlowfish(exitLabelKey, StringDecoder.pairsToString(exitLabelDataBytes)), numbers[15], numbers[6]));
        // Without this call, neither command reaches commandAction.
        this.setCommandListener(this);
        ChoiceGroup choiceGroup = this.modeChoice;
        int selected;
        // This is the reverse of the mapping in commandAction: transition on selects option 0, and
        // off selects option 1.
        if (isNonZero(SettingsForm3.inTransition ? 1 : 0)) {
            selected = numbers[6];
            "".length();
            if (-"   ".length() > 0) {
                throw null;
            }
        } else {
            selected = numbers[7];
        }
        // numbers[7] != 0 is true. In an exclusive choice, selecting one entry clears the other.
        choiceGroup.setSelectedIndex(selected, numbers[7] != 0);
    }

    /**
     * Reads the stored record into the six static values. If no record exists, the current values
     * stay as they are. Fields are assigned one at a time, so a record that ends early keeps the
     * values read before the end and leaves the rest unchanged.
     */
    static void loadSettings() {
        byte[] nameKeyBytes = new byte[numbers[5]];
        nameKeyBytes[numbers[6]] = (byte) numbers[6];
        nameKeyBytes[numbers[7]] = (byte) numbers[37];
        nameKeyBytes[numbers[9]] = (byte) numbers[6];
        nameKeyBytes[numbers[10]] = (byte) numbers[83];
        nameKeyBytes[numbers[12]] = (byte) numbers[6];
        nameKeyBytes[numbers[13]] = (byte) numbers[37];
        nameKeyBytes[numbers[14]] = (byte) numbers[6];
        nameKeyBytes[numbers[15]] = (byte) numbers[49];
        nameKeyBytes[numbers[17]] = (byte) numbers[6];
        nameKeyBytes[numbers[2]] = (byte) numbers[84];
        nameKeyBytes[numbers[1]] = (byte) numbers[6];
        nameKeyBytes[numbers[18]] = (byte) numbers[30];
        nameKeyBytes[numbers[19]] = (byte) numbers[6];
        nameKeyBytes[numbers[20]] = (byte) numbers[24];
        nameKeyBytes[numbers[22]] = (byte) numbers[6];
        nameKeyBytes[numbers[23]] = (byte) numbers[76];
        String nameKey = StringDecoder.pairsToString(nameKeyBytes);
        byte[] nameDataBytes = new byte[numbers[11]];
        nameDataBytes[numbers[6]] = (byte) numbers[6];
        nameDataBytes[numbers[7]] = (byte) numbers[109];
        nameDataBytes[numbers[9]] = (byte) numbers[6];
        nameDataBytes[numbers[10]] = (byte) numbers[78];
        nameDataBytes[numbers[12]] = (byte) numbers[6];
        nameDataBytes[numbers[13]] = (byte) numbers[30];
        nameDataBytes[numbers[14]] = (byte) numbers[6];
        nameDataBytes[numbers[15]] = (byte) numbers[105];
        nameDataBytes[numbers[17]] = (byte) numbers[6];
        nameDataBytes[numbers[2]] = (byte) numbers[73];
        nameDataBytes[numbers[1]] = (byte) numbers[6];
        nameDataBytes[numbers[18]] = (byte) numbers[91];
        nameDataBytes[numbers[19]] = (byte) numbers[6];
        nameDataBytes[numbers[20]] = (byte) numbers[109];
        nameDataBytes[numbers[22]] = (byte) numbers[6];
        nameDataBytes[numbers[23]] = (byte) numbers[86];
        nameDataBytes[numbers[5]] = (byte) numbers[6];
        nameDataBytes[numbers[33]] = (byte) numbers[37];
        nameDataBytes[numbers[35]] = (byte) numbers[6];
        nameDataBytes[numbers[36]] = (byte) numbers[43];
        nameDataBytes[numbers[38]] = (byte) numbers[6];
        nameDataBytes[numbers[39]] = (byte) numbers[87];
        nameDataBytes[numbers[41]] = (byte) numbers[6];
        nameDataBytes[numbers[42]] = (byte) numbers[80];
        nameDataBytes[numbers[44]] = (byte) numbers[6];
        nameDataBytes[numbers[45]] = (byte) numbers[101];
        nameDataBytes[numbers[47]] = (byte) numbers[6];
        nameDataBytes[numbers[48]] = (byte) numbers[76];
        nameDataBytes[numbers[50]] = (byte) numbers[6];
        nameDataBytes[numbers[51]] = (byte) numbers[103];
        nameDataBytes[numbers[52]] = (byte) numbers[6];
        nameDataBytes[numbers[53]] = (byte) numbers[91];
        nameDataBytes[numbers[54]] = (byte) numbers[6];
        nameDataBytes[numbers[55]] = (byte) numbers[77];
        nameDataBytes[numbers[57]] = (byte) numbers[6];
        nameDataBytes[numbers[58]] = (byte) numbers[71];
        nameDataBytes[numbers[59]] = (byte) numbers[6];
        nameDataBytes[numbers[60]] = (byte) numbers[102];
        nameDataBytes[numbers[61]] = (byte) numbers[6];
        nameDataBytes[numbers[62]] = (byte) numbers[92];
        nameDataBytes[numbers[63]] = (byte) numbers[6];
        nameDataBytes[numbers[64]] = (byte) numbers[91];
        nameDataBytes[numbers[65]] = (byte) numbers[6];
        nameDataBytes[numbers[26]] = (byte) numbers[103];
        nameDataBytes[numbers[67]] = (byte) numbers[6];
        nameDataBytes[numbers[68]] = (byte) numbers[69];
        nameDataBytes[numbers[70]] = (byte) numbers[6];
        nameDataBytes[numbers[34]] = (byte) numbers[69];
        byte[] data;
        // The record name is built from the same arrays as in commandAction. Both must stay
        // identical, or saved settings are never read back.
        if (isNotNull(data = AppState.loadRecord(StringDecoder.decryptBlowfish(nameKey, StringDecoder.pairsToString(nameDataBytes))))) {
            // DataInputStream reads big-endian, and readInt throws EOFException when fewer than
            // four bytes remain, so a short record fails at the first field that does not fit.
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            DataInputStream dataStream = new DataInputStream(byteStream);
            try {
                // Order and widths must match the writes in commandAction: five 4-byte ints, then
                // one 8-byte long, 28 bytes in all. For example, a 24-byte record fills the five
                // ints and then fails on readLong, leaving sixthValue as it was.
                firstValue = dataStream.readInt();
                secondValue = dataStream.readInt();
                thirdValue = dataStream.readInt();
                fourthValue = dataStream.readInt();
                fifthValue = dataStream.readInt();
                // A record longer than 28 bytes is accepted, and the bytes after position 27 are
                // never looked at.
                sixthValue = dataStream.readLong();
                // Closing a byte-array stream has no effect. These calls run only when all six
                // reads succeed.
                dataStream.close();
                byteStream.close();
            } catch (Exception ex) {
                // A read failure ends the method without any message. The caller cannot tell a
                // short or damaged record from a complete one, except by the values that changed.
                return;
            }
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
                return;
            }
        }
    }

    /**
     * On OK, this stores the mode, parses and saves all six values, shows a message and starts the
     * task the values are for (GameState). Any failure in that sequence, and every other command,
     * ends on GameCanvas2.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {
        // When this test fails, no record is written and no static changes, so the exit command
        // discards whatever was typed into the fields.
        if (isSame(command, this.okCommand)) {
            // Holds the 28-byte settings record. It is written only after all six fields parse, so
            // a failed parse never reaches saveRecord.
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);
            try {
                int modeBit;
                // Option 0 gives modeBit 1, so SettingsForm3.inTransition becomes true. Option 1 gives
                // 0, so it becomes false.
                if (isZero(this.modeChoice.getSelectedIndex())) {
                    modeBit = numbers[7];
                    "".length();
                    if (-(0xc ^ 0x71 ^ (5 ^ 0xa) << "   ".length()) >= 0) {
                        return;
                    }
                } else {
                    modeBit = numbers[6];
                }
                // This is set before any number is parsed, so a bad number below still leaves the
                // new mode in effect for the rest of the run.
                SettingsForm3.inTransition = (modeBit & 1) != 0;
                byte[] modeKeyBytes = new byte[numbers[5]];
                modeKeyBytes[numbers[6]] = (byte) numbers[6];
                modeKeyBytes[numbers[7]] = (byte) numbers[83];
                modeKeyBytes[numbers[9]] = (byte) numbers[6];
                modeKeyBytes[numbers[10]] = (byte) numbers[76];
                modeKeyBytes[numbers[12]] = (byte) numbers[6];
                modeKeyBytes[numbers[13]] = (byte) numbers[43];
                modeKeyBytes[numbers[14]] = (byte) numbers[6];
                modeKeyBytes[numbers[15]] = (byte) numbers[76];
                modeKeyBytes[numbers[17]] = (byte) numbers[6];
                modeKeyBytes[numbers[2]] = (byte) numbers[43];
                modeKeyBytes[numbers[1]] = (byte) numbers[6];
                modeKeyBytes[numbers[18]] = (byte) numbers[90];
                modeKeyBytes[numbers[19]] = (byte) numbers[6];
                modeKeyBytes[numbers[20]] = (byte) numbers[76];
                modeKeyBytes[numbers[22]] = (byte) numbers[6];
                modeKeyBytes[numbers[23]] = (byte) numbers[43];
                // The mode goes under a record name of its own, separate from the settings record.
                // loadSettings reads only the settings record, and no method in this class reads
                // the mode back.
                String modeKey = StringDecoder.pairsToString(modeKeyBytes);
                byte[] modeDataBytes = new byte[numbers[11]];
                modeDataBytes[numbers[6]] = (byte) numbers[6];
                modeDataBytes[numbers[7]] = (byte) numbers[110];
                modeDataBytes[numbers[9]] = (byte) numbers[6];
                modeDataBytes[numbers[10]] = (byte) numbers[102];
                modeDataBytes[numbers[12]] = (byte) numbers[6];
                modeDataBytes[numbers[13]] = (byte) numbers[111];
                modeDataBytes[numbers[14]] = (byte) numbers[6];
                modeDataBytes[numbers[15]] = (byte) numbers[94];
                modeDataBytes[numbers[17]] = (byte) numbers[6];
                modeDataBytes[numbers[2]] = (byte) numbers[87];
                modeDataBytes[numbers[1]] = (byte) numbers[6];
                modeDataBytes[numbers[18]] = (byte) numbers[105];
                modeDataBytes[numbers[19]] = (byte) numbers[6];
                modeDataBytes[numbers[20]] = (byte) numbers[78];
                modeDataBytes[numbers[22]] = (byte) numbers[6];
                modeDataBytes[numbers[23]] = (byte) numbers[82];
                modeDataBytes[numbers[5]] = (byte) numbers[6];
                modeDataBytes[numbers[33]] = (byte) numbers[82];
                modeDataBytes[numbers[35]] = (byte) numbers[6];
                modeDataBytes[numbers[36]] = (byte) numbers[87];
                modeDataBytes[numbers[38]] = (byte) numbers[6];
                modeDataBytes[numbers[39]] = (byte) numbers[8];
                modeDataBytes[numbers[41]] = (byte) numbers[6];
                modeDataBytes[numbers[42]] = (byte) numbers[80];
                modeDataBytes[numbers[44]] = (byte) numbers[6];
                modeDataBytes[numbers[45]] = (byte) numbers[4];
                modeDataBytes[numbers[47]] = (byte) numbers[6];
                modeDataBytes[numbers[48]] = (byte) numbers[66];
                modeDataBytes[numbers[50]] = (byte) numbers[6];
                modeDataBytes[numbers[51]] = (byte) numbers[46];
                modeDataBytes[numbers[52]] = (byte) numbers[6];
                modeDataBytes[numbers[53]] = (byte) numbers[16];
                modeDataBytes[numbers[54]] = (byte) numbers[6];
                modeDataBytes[numbers[55]] = (byte) numbers[66];
                modeDataBytes[numbers[57]] = (byte) numbers[6];
                modeDataBytes[numbers[58]] = (byte) numbers[86];
                modeDataBytes[numbers[59]] = (byte) numbers[6];
                modeDataBytes[numbers[60]] = (byte) numbers[87];
                modeDataBytes[numbers[61]] = (byte) numbers[6];
                modeDataBytes[numbers[62]] = (byte) numbers[85];
                modeDataBytes[numbers[63]] = (byte) numbers[6];
                modeDataBytes[numbers[64]] = (byte) numbers[110];
                modeDataBytes[numbers[65]] = (byte) numbers[6];
                modeDataBytes[numbers[26]] = (byte) numbers[100];
                modeDataBytes[numbers[67]] = (byte) numbers[6];
                modeDataBytes[numbers[68]] = (byte) numbers[69];
                modeDataBytes[numbers[70]] = (byte) numbers[6];
                modeDataBytes[numbers[34]] = (byte) numbers[69];
                String modeName = StringDecoder.decryptBlowfish(modeKey, StringDecoder.pairsToString(modeDataBytes));
                int modeValue;
                if (isNonZero(SettingsForm3.inTransition ? 1 : 0)) {
                    modeValue = numbers[7];
                    "".length();
                    if (((0x14 ^ 0x4d) & ~(0x77 ^ 0x2e)) != 0) {
                        return;
                    }
                } else {
                    // numbers[112] is -1. The stored mode is therefore 1 when transition is on and
                    // -1 when it is off.
                    modeValue = numbers[112];
                }
                // The mode is saved before the fields are parsed, so a parse failure still keeps
                // the newly stored mode.
                AppState.saveInt(modeName, modeValue);
                // Each parse throws NumberFormatException on an empty field or a lone minus sign.
                // Statics assigned before the failing field already hold their new values, while
                // the stored record keeps its old contents.
                firstValue = Integer.parseInt(this.firstField.getString());
                secondValue = Integer.parseInt(this.secondField.getString());
                thirdValue = Integer.parseInt(this.thirdField.getString());
                fourthValue = Integer.parseInt(this.fourthField.getString());
                fifthValue = Integer.parseInt(this.fifthField.getString());
                // The 9-character field limit keeps this far inside the long range.
                sixthValue = Long.parseLong(this.sixthField.getString());
                // Write order must match loadSettings: first through fifth as ints, then sixth as
                // a long, 28 bytes in total.
                dataStream.writeInt(firstValue);
                dataStream.writeInt(secondValue);
                dataStream.writeInt(thirdValue);
                dataStream.writeInt(fourthValue);
                dataStream.writeInt(fifthValue);
                // writeLong puts the eight bytes of sixthValue at offsets 20 to 27, high byte
                // first, which is the order readLong expects.
                dataStream.writeLong(sixthValue);
                byte[] nameKeyBytes = new byte[numbers[5]];
                nameKeyBytes[numbers[6]] = (byte) numbers[6];
                nameKeyBytes[numbers[7]] = (byte) numbers[37];
                nameKeyBytes[numbers[9]] = (byte) numbers[6];
                nameKeyBytes[numbers[10]] = (byte) numbers[83];
                nameKeyBytes[numbers[12]] = (byte) numbers[6];
                nameKeyBytes[numbers[13]] = (byte) numbers[37];
                nameKeyBytes[numbers[14]] = (byte) numbers[6];
                nameKeyBytes[numbers[15]] = (byte) numbers[49];
                nameKeyBytes[numbers[17]] = (byte) numbers[6];
                nameKeyBytes[numbers[2]] = (byte) numbers[84];
                nameKeyBytes[numbers[1]] = (byte) numbers[6];
                nameKeyBytes[numbers[18]] = (byte) numbers[30];
                nameKeyBytes[numbers[19]] = (byte) numbers[6];
                nameKeyBytes[numbers[20]] = (byte) numbers[24];
                nameKeyBytes[numbers[22]] = (byte) numbers[6];
                nameKeyBytes[numbers[23]] = (byte) numbers[76];
                String nameKey = StringDecoder.pairsToString(nameKeyBytes);
                byte[] nameDataBytes = new byte[numbers[11]];
                nameDataBytes[numbers[6]] = (byte) numbers[6];
                nameDataBytes[numbers[7]] = (byte) numbers[109];
                nameDataBytes[numbers[9]] = (byte) numbers[6];
                nameDataBytes[numbers[10]] = (byte) numbers[78];
                nameDataBytes[numbers[12]] = (byte) numbers[6];
                nameDataBytes[numbers[13]] = (byte) numbers[30];
                nameDataBytes[numbers[14]] = (byte) numbers[6];
                nameDataBytes[numbers[15]] = (byte) numbers[105];
                nameDataBytes[numbers[17]] = (byte) numbers[6];
                nameDataBytes[numbers[2]] = (byte) numbers[73];
                nameDataBytes[numbers[1]] = (byte) numbers[6];
                nameDataBytes[numbers[18]] = (byte) numbers[91];
                nameDataBytes[numbers[19]] = (byte) numbers[6];
                nameDataBytes[numbers[20]] = (byte) numbers[109];
                nameDataBytes[numbers[22]] = (byte) numbers[6];
                nameDataBytes[numbers[23]] = (byte) numbers[86];
                nameDataBytes[numbers[5]] = (byte) numbers[6];
                nameDataBytes[numbers[33]] = (byte) numbers[37];
                nameDataBytes[numbers[35]] = (byte) numbers[6];
                nameDataBytes[numbers[36]] = (byte) numbers[43];
                nameDataBytes[numbers[38]] = (byte) numbers[6];
                nameDataBytes[numbers[39]] = (byte) numbers[87];
                nameDataBytes[numbers[41]] = (byte) numbers[6];
                nameDataBytes[numbers[42]] = (byte) numbers[80];
                nameDataBytes[numbers[44]] = (byte) numbers[6];
                nameDataBytes[numbers[45]] = (byte) numbers[101];
                nameDataBytes[numbers[47]] = (byte) numbers[6];
                nameDataBytes[numbers[48]] = (byte) numbers[76];
                nameDataBytes[numbers[50]] = (byte) numbers[6];
                nameDataBytes[numbers[51]] = (byte) numbers[103];
                nameDataBytes[numbers[52]] = (byte) numbers[6];
                nameDataBytes[numbers[53]] = (byte) numbers[91];
                nameDataBytes[numbers[54]] = (byte) numbers[6];
                nameDataBytes[numbers[55]] = (byte) numbers[77];
                nameDataBytes[numbers[57]] = (byte) numbers[6];
                nameDataBytes[numbers[58]] = (byte) numbers[71];
                nameDataBytes[numbers[59]] = (byte) numbers[6];
                nameDataBytes[numbers[60]] = (byte) numbers[102];
                nameDataBytes[numbers[61]] = (byte) numbers[6];
                nameDataBytes[numbers[62]] = (byte) numbers[92];
                nameDataBytes[numbers[63]] = (byte) numbers[6];
                nameDataBytes[numbers[64]] = (byte) numbers[91];
                nameDataBytes[numbers[65]] = (byte) numbers[6];
                nameDataBytes[numbers[26]] = (byte) numbers[103];
                nameDataBytes[numbers[67]] = (byte) numbers[6];
                nameDataBytes[numbers[68]] = (byte) numbers[69];
                nameDataBytes[numbers[70]] = (byte) numbers[6];
                nameDataBytes[numbers[34]] = (byte) numbers[69];
                // Uses the same record name as loadSettings. DataOutputStream passes each write
                // straight to the ByteArrayOutputStream, so toByteArray already returns all 28
                // bytes here. The two flushes that follow do not change what was saved.
                AppState.saveRecord(StringDecoder.decryptBlowfish(nameKey, StringDecoder.pairsToString(nameDataBytes)), byteStream.toByteArray());
                dataStream.flush();
                byteStream.flush();
                byte[] messageKeyBytes = new byte[numbers[5]];
                messageKeyBytes[numbers[6]] = (byte) numbers[6];
                messageKeyBytes[numbers[7]] = (byte) numbers[24];
                messageKeyBytes[numbers[9]] = (byte) numbers[6];
                messageKeyBytes[numbers[10]] = (byte) numbers[37];
                messageKeyBytes[numbers[12]] = (byte) numbers[6];
                messageKeyBytes[numbers[13]] = (byte) numbers[72];
                messageKeyBytes[numbers[14]] = (byte) numbers[6];
                messageKeyBytes[numbers[15]] = (byte) numbers[37];
                messageKeyBytes[numbers[17]] = (byte) numbers[6];
                messageKeyBytes[numbers[2]] = (byte) numbers[8];
                messageKeyBytes[numbers[1]] = (byte) numbers[6];
                messageKeyBytes[numbers[18]] = (byte) numbers[16];
                messageKeyBytes[numbers[19]] = (byte) numbers[6];
                messageKeyBytes[numbers[20]] = (byte) numbers[31];
                messageKeyBytes[numbers[22]] = (byte) numbers[6];
                messageKeyBytes[numbers[23]] = (byte) numbers[21];
                String messageKey = StringDecoder.pairsToString(messageKeyBytes);
                // This data array has numbers[77] = 11 << 3 = 88 entries.
                byte[] messageDataBytes = new byte[numbers[77]];
                // All 88 positions are written once, in ascending order. Positions 0 to 47 use the
                // shared sequence, and 48 to 87 come from numbers[11] = 48, numbers[84] = 49,
                // numbers[8] = 50 and so on up to numbers[109] = 87. Even positions get numbers[6]
                // = 0.
                messageDataBytes[numbers[6]] = (byte) numbers[6];
                messageDataBytes[numbers[7]] = (byte) numbers[31];
                messageDataBytes[numbers[9]] = (byte) numbers[6];
                messageDataBytes[numbers[10]] = (byte) numbers[66];
                messageDataBytes[numbers[12]] = (byte) numbers[6];
                messageDataBytes[numbers[13]] = (byte) numbers[97];
                messageDataBytes[numbers[14]] = (byte) numbers[6];
                messageDataBytes[numbers[15]] = (byte) numbers[96];
                messageDataBytes[numbers[17]] = (byte) numbers[6];
                messageDataBytes[numbers[2]] = (byte) numbers[92];
                messageDataBytes[numbers[1]] = (byte) numbers[6];
                messageDataBytes[numbers[18]] = (byte) numbers[28];
                messageDataBytes[numbers[19]] = (byte) numbers[6];
                messageDataBytes[numbers[20]] = (byte) numbers[83];
                messageDataBytes[numbers[22]] = (byte) numbers[6];
                messageDataBytes[numbers[23]] = (byte) numbers[11];
                messageDataBytes[numbers[5]] = (byte) numbers[6];
                messageDataBytes[numbers[33]] = (byte) numbers[71];
                messageDataBytes[numbers[35]] = (byte) numbers[6];
                messageDataBytes[numbers[36]] = (byte) numbers[94];
                messageDataBytes[numbers[38]] = (byte) numbers[6];
                messageDataBytes[numbers[39]] = (byte) numbers[56];
                messageDataBytes[numbers[41]] = (byte) numbers[6];
                messageDataBytes[numbers[42]] = (byte) numbers[96];
                messageDataBytes[numbers[44]] = (byte) numbers[6];
                messageDataBytes[numbers[45]] = (byte) numbers[76];
                messageDataBytes[numbers[47]] = (byte) numbers[6];
                messageDataBytes[numbers[48]] = (byte) numbers[102];
                messageDataBytes[numbers[50]] = (byte) numbers[6];
                messageDataBytes[numbers[51]] = (byte) numbers[111];
                messageDataBytes[numbers[52]] = (byte) numbers[6];
                messageDataBytes[numbers[53]] = (byte) numbers[29];
                messageDataBytes[numbers[54]] = (byte) numbers[6];
                messageDataBytes[numbers[55]] = (byte) numbers[32];
                messageDataBytes[numbers[57]] = (byte) numbers[6];
                messageDataBytes[numbers[58]] = (byte) numbers[11];
                messageDataBytes[numbers[59]] = (byte) numbers[6];
                messageDataBytes[numbers[60]] = (byte) numbers[46];
                messageDataBytes[numbers[61]] = (byte) numbers[6];
                messageDataBytes[numbers[62]] = (byte) numbers[43];
                messageDataBytes[numbers[63]] = (byte) numbers[6];
                messageDataBytes[numbers[64]] = (byte) numbers[40];
                messageDataBytes[numbers[65]] = (byte) numbers[6];
                messageDataBytes[numbers[26]] = (byte) numbers[87];
                messageDataBytes[numbers[67]] = (byte) numbers[6];
                messageDataBytes[numbers[68]] = (byte) numbers[89];
                messageDataBytes[numbers[70]] = (byte) numbers[6];
                messageDataBytes[numbers[34]] = (byte) numbers[89];
                messageDataBytes[numbers[11]] = (byte) numbers[6];
                // numbers[84] is 49. 0x31 ^ 0x14 = 37, and (0x40 ^ 0x45) << 2 = 5 << 2 = 20. The
                // shift is applied before the XOR, so 37 ^ 20 = 49.
                messageDataBytes[numbers[84]] = (byte) numbers[40];
                messageDataBytes[numbers[8]] = (byte) numbers[6];
                messageDataBytes[numbers[31]] = (byte) numbers[8];
                messageDataBytes[numbers[43]] = (byte) numbers[6];
                messageDataBytes[numbers[30]] = (byte) numbers[91];
                messageDataBytes[numbers[49]] = (byte) numbers[6];
                messageDataBytes[numbers[90]] = (byte) numbers[32];
                messageDataBytes[numbers[72]] = (byte) numbers[6];
                messageDataBytes[numbers[21]] = (byte) numbers[85];
                messageDataBytes[numbers[113]] = (byte) numbers[6];
                messageDataBytes[numbers[114]] = (byte) numbers[101];
                // numbers[0] is both the thirdValue default and position 60 here. Changing that
                // default in initNumbers would therefore also move this write.
                messageDataBytes[numbers[0]] = (byte) numbers[6];
                messageDataBytes[numbers[69]] = (byte) numbers[97];
                messageDataBytes[numbers[115]] = (byte) numbers[6];
                messageDataBytes[numbers[116]] = (byte) numbers[25];
                messageDataBytes[numbers[117]] = (byte) numbers[6];
                messageDataBytes[numbers[100]] = (byte) numbers[91];
                messageDataBytes[numbers[91]] = (byte) numbers[6];
                messageDataBytes[numbers[79]] = (byte) numbers[75];
                messageDataBytes[numbers[111]] = (byte) numbers[6];
                messageDataBytes[numbers[29]] = (byte) numbers[99];
                messageDataBytes[numbers[98]] = (byte) numbers[6];
                messageDataBytes[numbers[96]] = (byte) numbers[99];
                messageDataBytes[numbers[86]] = (byte) numbers[6];
                messageDataBytes[numbers[75]] = (byte) numbers[28];
                messageDataBytes[numbers[25]] = (byte) numbers[6];
                messageDataBytes[numbers[28]] = (byte) numbers[26];
                messageDataBytes[numbers[118]] = (byte) numbers[6];
                messageDataBytes[numbers[110]] = (byte) numbers[72];
                messageDataBytes[numbers[40]] = (byte) numbers[6];
                messageDataBytes[numbers[92]] = (byte) numbers[90];
                messageDataBytes[numbers[32]] = (byte) numbers[6];
                messageDataBytes[numbers[103]] = (byte) numbers[37];
                messageDataBytes[numbers[80]] = (byte) numbers[6];
                messageDataBytes[numbers[102]] = (byte) numbers[84];
                messageDataBytes[numbers[89]] = (byte) numbers[6];
                messageDataBytes[numbers[105]] = (byte) numbers[103];
                messageDataBytes[numbers[108]] = (byte) numbers[6];
                messageDataBytes[numbers[109]] = (byte) numbers[69];
                // After this message, control falls through to the GameCanvas2 switch at the end,
                // like every other path.
                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageDataBytes)));
                // GameState is built and initialised only after the record is saved and the prompt
                // is shown. If init or start throws, the new settings stay stored, and control
                // lands in the catch that switches to GameCanvas2 and returns.
                GameState task = new GameState();
                task.init();
                // The task is handed to CommandHandler.start, and this method keeps no reference
                // to it.
                CommandHandler.start(task);
            } catch (Exception ex) {
                // A failed parse or save returns to the menu without showing the confirmation
                // message.
                Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
                // Returning here means the final setCurrent does not run a second time for the
                // same failure.
                return;
            }
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        // Reached by the exit command and by every other command that is not okCommand.
        Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
    }

    // Polls the server until it accepts the handshake and the downloaded data has been applied.
    public static void syncWithServer() {
        "".length();
        if (null != null) {
            return;
        }
        // Runs on the calling thread until polling is false, blocking through every sleep and
        // socket read. Every failed attempt starts the loop again, so it only ends after a
        // download has been fully applied.
        while (!isZero(polling ? 1 : 0)) {
            // This outer try catches failures from the sleep, the waiting screen and the host
            // decoding, which all sit outside the socket block. It also catches anything thrown by
            // the inner catch itself. All of them lead straight to the next round.
            try {
                // Only happens before the first handshake token has been written.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // A fixed pause of 3120 ms comes before every attempt, including the first one and
                // each retry after a failure.
                Thread.sleep(3120L);
                // The host, the expected reply and the separators are decoded again on every
                // round, and nothing is kept between rounds.
                byte[] hostKeyBytes = new byte[numbers[5]];
                hostKeyBytes[numbers[6]] = (byte) numbers[6];
                hostKeyBytes[numbers[7]] = (byte) numbers[90];
                hostKeyBytes[numbers[9]] = (byte) numbers[6];
                hostKeyBytes[numbers[10]] = (byte) numbers[8];
                hostKeyBytes[numbers[12]] = (byte) numbers[6];
                hostKeyBytes[numbers[13]] = (byte) numbers[90];
                hostKeyBytes[numbers[14]] = (byte) numbers[6];
                hostKeyBytes[numbers[15]] = (byte) numbers[37];
                hostKeyBytes[numbers[17]] = (byte) numbers[6];
                hostKeyBytes[numbers[2]] = (byte) numbers[76];
                hostKeyBytes[numbers[1]] = (byte) numbers[6];
                hostKeyBytes[numbers[18]] = (byte) numbers[31];
                hostKeyBytes[numbers[19]] = (byte) numbers[6];
                hostKeyBytes[numbers[20]] = (byte) numbers[49];
                hostKeyBytes[numbers[22]] = (byte) numbers[6];
                hostKeyBytes[numbers[23]] = (byte) numbers[8];
                String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                byte[] hostDataBytes = new byte[numbers[11]];
                hostDataBytes[numbers[6]] = (byte) numbers[6];
                hostDataBytes[numbers[7]] = (byte) numbers[102];
                hostDataBytes[numbers[9]] = (byte) numbers[6];
                hostDataBytes[numbers[10]] = (byte) numbers[75];
                hostDataBytes[numbers[12]] = (byte) numbers[6];
                hostDataBytes[numbers[13]] = (byte) numbers[28];
                hostDataBytes[numbers[14]] = (byte) numbers[6];
                hostDataBytes[numbers[15]] = (byte) numbers[85];
                hostDataBytes[numbers[17]] = (byte) numbers[6];
                hostDataBytes[numbers[2]] = (byte) numbers[32];
                hostDataBytes[numbers[1]] = (byte) numbers[6];
                hostDataBytes[numbers[18]] = (byte) numbers[102];
                hostDataBytes[numbers[19]] = (byte) numbers[6];
                hostDataBytes[numbers[20]] = (byte) numbers[106];
                hostDataBytes[numbers[22]] = (byte) numbers[6];
                hostDataBytes[numbers[23]] = (byte) numbers[87];
                hostDataBytes[numbers[5]] = (byte) numbers[6];
                hostDataBytes[numbers[33]] = (byte) numbers[89];
                hostDataBytes[numbers[35]] = (byte) numbers[6];
                hostDataBytes[numbers[36]] = (byte) numbers[96];
                hostDataBytes[numbers[38]] = (byte) numbers[6];
                hostDataBytes[numbers[39]] = (byte) numbers[85];
                hostDataBytes[numbers[41]] = (byte) numbers[6];
                hostDataBytes[numbers[42]] = (byte) numbers[90];
                hostDataBytes[numbers[44]] = (byte) numbers[6];
                hostDataBytes[numbers[45]] = (byte) numbers[82];
                hostDataBytes[numbers[47]] = (byte) numbers[6];
                hostDataBytes[numbers[48]] = (byte) numbers[78];
                hostDataBytes[numbers[50]] = (byte) numbers[6];
                hostDataBytes[numbers[51]] = (byte) numbers[46];
                hostDataBytes[numbers[52]] = (byte) numbers[6];
                hostDataBytes[numbers[53]] = (byte) numbers[43];
                hostDataBytes[numbers[54]] = (byte) numbers[6];
                hostDataBytes[numbers[55]] = (byte) numbers[85];
                hostDataBytes[numbers[57]] = (byte) numbers[6];
                hostDataBytes[numbers[58]] = (byte) numbers[81];
                hostDataBytes[numbers[59]] = (byte) numbers[6];
                hostDataBytes[numbers[60]] = (byte) numbers[56];
                hostDataBytes[numbers[61]] = (byte) numbers[6];
                hostDataBytes[numbers[62]] = (byte) numbers[66];
                hostDataBytes[numbers[63]] = (byte) numbers[6];
                hostDataBytes[numbers[64]] = (byte) numbers[72];
                hostDataBytes[numbers[65]] = (byte) numbers[6];
                hostDataBytes[numbers[26]] = (byte) numbers[85];
                hostDataBytes[numbers[67]] = (byte) numbers[6];
                hostDataBytes[numbers[68]] = (byte) numbers[69];
                hostDataBytes[numbers[70]] = (byte) numbers[6];
                hostDataBytes[numbers[34]] = (byte) numbers[69];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostDataBytes));
                // numbers[119] works out to 6666. The terms are 489 << 1 = 978, 451 << 2 = 1804,
                // 639 << 1 = 1278 and 1829. Addition binds tighter than shift, so the whole sum
                // 978 + 1804 - 1278 + 1829 = 3333 is shifted, giving 3333 << 1 = 6666.
                int port = numbers[119];
                // Each attempt opens a new socket. try-with-resources closes it on every exit from
                // the block, including exceptions.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // The writer and the reader wrap this socket's two streams. Closing the socket
                    // at the end of the block closes both, so neither is closed separately.
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument, numbers[7] != 0, is true, which turns on autoflush.
                    // println then sends the token at once instead of leaving it in the writer's
                    // buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), numbers[7] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each connection is new, so the token is sent on every connection.
                    accepted = numbers[6] != 0;
                    if (isZero(accepted ? 1 : 0)) {
                        // The token goes out as one UTF-8 line, and println ends it with the
                        // platform line separator.
                        writer.println(LobbyScreen.handshake);
                        // Set only after println returns. A round whose connection fails before
                        // this point leaves it false, so the waiting screen is shown again before
                        // the next attempt.
                        handshakeSent = numbers[7] != 0;
                    }
                    // readLine returns null if the server closes without sending a line. trim then
                    // throws NullPointerException, which the catch below treats as a failed
                    // attempt.
                    String response = reader.readLine().trim();
                    byte[] okKeyBytes = new byte[numbers[5]];
                    okKeyBytes[numbers[6]] = (byte) numbers[6];
                    okKeyBytes[numbers[7]] = (byte) numbers[49];
                    okKeyBytes[numbers[9]] = (byte) numbers[6];
                    okKeyBytes[numbers[10]] = (byte) numbers[24];
                    okKeyBytes[numbers[12]] = (byte) numbers[6];
                    okKeyBytes[numbers[13]] = (byte) numbers[72];
                    okKeyBytes[numbers[14]] = (byte) numbers[6];
                    okKeyBytes[numbers[15]] = (byte) numbers[49];
                    okKeyBytes[numbers[17]] = (byte) numbers[6];
                    okKeyBytes[numbers[2]] = (byte) numbers[24];
                    okKeyBytes[numbers[1]] = (byte) numbers[6];
                    okKeyBytes[numbers[18]] = (byte) numbers[8];
                    okKeyBytes[numbers[19]] = (byte) numbers[6];
                    okKeyBytes[numbers[20]] = (byte) numbers[90];
                    okKeyBytes[numbers[22]] = (byte) numbers[6];
                    okKeyBytes[numbers[23]] = (byte) numbers[31];
                    String okKey = StringDecoder.pairsToString(okKeyBytes);
                    byte[] okDataBytes = new byte[numbers[44]];
                    okDataBytes[numbers[6]] = (byte) numbers[6];
                    okDataBytes[numbers[7]] = (byte) numbers[82];
                    okDataBytes[numbers[9]] = (byte) numbers[6];
                    okDataBytes[numbers[10]] = (byte) numbers[86];
                    okDataBytes[numbers[12]] = (byte) numbers[6];
                    okDataBytes[numbers[13]] = (byte) numbers[101];
                    okDataBytes[numbers[14]] = (byte) numbers[6];
                    okDataBytes[numbers[15]] = (byte) numbers[110];
                    okDataBytes[numbers[17]] = (byte) numbers[6];
                    okDataBytes[numbers[2]] = (byte) numbers[101];
                    okDataBytes[numbers[1]] = (byte) numbers[6];
                    okDataBytes[numbers[18]] = (byte) numbers[97];
                    okDataBytes[numbers[19]] = (byte) numbers[6];
                    okDataBytes[numbers[20]] = (byte) numbers[107];
                    okDataBytes[numbers[22]] = (byte) numbers[6];
                    okDataBytes[numbers[23]] = (byte) numbers[103];
                    okDataBytes[numbers[5]] = (byte) numbers[6];
                    okDataBytes[numbers[33]] = (byte) numbers[92];
                    okDataBytes[numbers[35]] = (byte) numbers[6];
                    okDataBytes[numbers[36]] = (byte) numbers[85];
                    okDataBytes[numbers[38]] = (byte) numbers[6];
                    okDataBytes[numbers[39]] = (byte) numbers[66];
                    okDataBytes[numbers[41]] = (byte) numbers[6];
                    okDataBytes[numbers[42]] = (byte) numbers[69];
                    // This value carries over to later attempts. A reply that does not match sets
                    // it to false, so the next connection sends the token again.
                    accepted = response.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.pairsToString(okDataBytes)));
                    if (isNonZero(accepted ? 1 : 0)) {
                        // An accepted reply is read as separate lines in this order: header, line
                        // count, that many body lines, footer, entry list, item list.
                        String header = reader.readLine();
                        // A count that is not a number throws NumberFormatException and is
                        // reported by the outer catch. A count of zero or less reads no body
                        // lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines. Only its final text is kept, as one entry in
                        // MainScreen2.messages.
                        StringBuffer buffer = new StringBuffer();
                        int lineIndex = numbers[6];
                        "".length();
                        if (-(0x1c ^ 0x19) >= 0) {
                            return;
                        }
                        // The separator is appended after every body line, the last one included.
                        // For example, three lines give line1 sep line2 sep line3 sep. A null line
                        // is appended as the text "null".
                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                            // append returns the same buffer, so appended and buffer are one
                            // object, and the separator goes straight after the line just read.
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] separatorKeyBytes = new byte[numbers[5]];
                            separatorKeyBytes[numbers[6]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[7]] = (byte) numbers[11];
                            separatorKeyBytes[numbers[9]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[10]] = (byte) numbers[84];
                            separatorKeyBytes[numbers[12]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[13]] = (byte) numbers[24];
                            separatorKeyBytes[numbers[14]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[15]] = (byte) numbers[83];
                            separatorKeyBytes[numbers[17]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[2]] = (byte) numbers[43];
                            separatorKeyBytes[numbers[1]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[18]] = (byte) numbers[90];
                            separatorKeyBytes[numbers[19]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[20]] = (byte) numbers[84];
                            separatorKeyBytes[numbers[22]] = (byte) numbers[6];
                            separatorKeyBytes[numbers[23]] = (byte) numbers[21];
                            String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                            byte[] separatorDataBytes = new byte[numbers[44]];
                            separatorDataBytes[numbers[6]] = (byte) numbers[6];
                            separatorDataBytes[numbers[7]] = (byte) numbers[27];
                            separatorDataBytes[numbers[9]] = (byte) numbers[6];
                            separatorDataBytes[numbers[10]] = (byte) numbers[108];
                            separatorDataBytes[numbers[12]] = (byte) numbers[6];
                            separatorDataBytes[numbers[13]] = (byte) numbers[76];
                            separatorDataBytes[numbers[14]] = (byte) numbers[6];
                            separatorDataBytes[numbers[15]] = (byte) numbers[94];
                            separatorDataBytes[numbers[17]] = (byte) numbers[6];
                            separatorDataBytes[numbers[2]] = (byte) numbers[90];
                            separatorDataBytes[numbers[1]] = (byte) numbers[6];
                            separatorDataBytes[numbers[18]] = (byte) numbers[81];
                            separatorDataBytes[numbers[19]] = (byte) numbers[6];
                            separatorDataBytes[numbers[20]] = (byte) numbers[46];
                            separatorDataBytes[numbers[22]] = (byte) numbers[6];
                            separatorDataBytes[numbers[23]] = (byte) numbers[32];
                            separatorDataBytes[numbers[5]] = (byte) numbers[6];
                            separatorDataBytes[numbers[33]] = (byte) numbers[40];
                            separatorDataBytes[numbers[35]] = (byte) numbers[6];
                            separatorDataBytes[numbers[36]] = (byte) numbers[8];
                            separatorDataBytes[numbers[38]] = (byte) numbers[6];
                            separatorDataBytes[numbers[39]] = (byte) numbers[105];
                            separatorDataBytes[numbers[41]] = (byte) numbers[6];
                            separatorDataBytes[numbers[42]] = (byte) numbers[69];
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorDataBytes)));
                            "".length();
                        }
                        // These three reads follow the body directly, so they rely on lineCount
                        // matching the number of body lines sent. With a count of 2 but three body
                        // lines, the third body line becomes footer, the real footer becomes
                        // entryList, and so on, without any error at this point.
                        String footer = reader.readLine();
                        // entryList is split into entries by the same separator as itemList. Each
                        // entry is then cut into fields by a separator built from different
                        // arrays.
                        String entryList = reader.readLine();
                        String itemList = reader.readLine();
                        byte[] itemSepKeyBytes = new byte[numbers[5]];
                        itemSepKeyBytes[numbers[6]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[7]] = (byte) numbers[76];
                        itemSepKeyBytes[numbers[9]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[10]] = (byte) numbers[11];
                        itemSepKeyBytes[numbers[12]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[13]] = (byte) numbers[31];
                        itemSepKeyBytes[numbers[14]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[15]] = (byte) numbers[30];
                        itemSepKeyBytes[numbers[17]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[2]] = (byte) numbers[11];
                        itemSepKeyBytes[numbers[1]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[18]] = (byte) numbers[8];
                        itemSepKeyBytes[numbers[19]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[20]] = (byte) numbers[71];
                        itemSepKeyBytes[numbers[22]] = (byte) numbers[6];
                        itemSepKeyBytes[numbers[23]] = (byte) numbers[43];
                        String itemSepKey = StringDecoder.pairsToString(itemSepKeyBytes);
                        byte[] itemSepDataBytes = new byte[numbers[44]];
                        itemSepDataBytes[numbers[6]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[7]] = (byte) numbers[31];
                        itemSepDataBytes[numbers[9]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[10]] = (byte) numbers[82];
                        itemSepDataBytes[numbers[12]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[13]] = (byte) numbers[104];
                        itemSepDataBytes[numbers[14]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[15]] = (byte) numbers[32];
                        itemSepDataBytes[numbers[17]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[2]] = (byte) numbers[89];
                        itemSepDataBytes[numbers[1]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[18]] = (byte) numbers[31];
                        itemSepDataBytes[numbers[19]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[20]] = (byte) numbers[102];
                        itemSepDataBytes[numbers[22]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[23]] = (byte) numbers[87];
                        itemSepDataBytes[numbers[5]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[33]] = (byte) numbers[30];
                        itemSepDataBytes[numbers[35]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[36]] = (byte) numbers[27];
                        itemSepDataBytes[numbers[38]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[39]] = (byte) numbers[66];
                        itemSepDataBytes[numbers[41]] = (byte) numbers[6];
                        itemSepDataBytes[numbers[42]] = (byte) numbers[69];
                        // The item list and the entry list are split with separators built from
                        // identical arrays, so both lists use the same delimiter.
                        String[] itemParts = Network.split(itemList, StringDecoder.decryptBlowfish(itemSepKey, StringDecoder.pairsToString(itemSepDataBytes)));
                        // Cleared before the entries are parsed, so it stays null even when that
                        // parse fails.
                        GameCanvas.overlay = null;
                        // Only failures in parsing and applying the entry tables land in this
                        // catch. They show the error message, leave polling true and let the loop
                        // retry after the next sleep.
                        try {
                            byte[] entrySepKeyBytes = new byte[numbers[5]];
                            entrySepKeyBytes[numbers[6]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[7]] = (byte) numbers[76];
                            entrySepKeyBytes[numbers[9]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[10]] = (byte) numbers[11];
                            entrySepKeyBytes[numbers[12]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[13]] = (byte) numbers[31];
                            entrySepKeyBytes[numbers[14]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[15]] = (byte) numbers[30];
                            entrySepKeyBytes[numbers[17]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[2]] = (byte) numbers[11];
                            entrySepKeyBytes[numbers[1]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[18]] = (byte) numbers[8];
                            entrySepKeyBytes[numbers[19]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[20]] = (byte) numbers[71];
                            entrySepKeyBytes[numbers[22]] = (byte) numbers[6];
                            entrySepKeyBytes[numbers[23]] = (byte) numbers[43];
                            String entrySepKey = StringDecoder.pairsToString(entrySepKeyBytes);
                            byte[] entrySepDataBytes = new byte[numbers[44]];
                            entrySepDataBytes[numbers[6]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[7]] = (byte) numbers[31];
                            entrySepDataBytes[numbers[9]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[10]] = (byte) numbers[82];
                            entrySepDataBytes[numbers[12]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[13]] = (byte) numbers[104];
                            entrySepDataBytes[numbers[14]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[15]] = (byte) numbers[32];
                            entrySepDataBytes[numbers[17]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[2]] = (byte) numbers[89];
                            entrySepDataBytes[numbers[1]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[18]] = (byte) numbers[31];
                            entrySepDataBytes[numbers[19]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[20]] = (byte) numbers[102];
                            entrySepDataBytes[numbers[22]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[23]] = (byte) numbers[87];
                            entrySepDataBytes[numbers[5]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[33]] = (byte) numbers[30];
                            entrySepDataBytes[numbers[35]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[36]] = (byte) numbers[27];
                            entrySepDataBytes[numbers[38]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[39]] = (byte) numbers[66];
                            entrySepDataBytes[numbers[41]] = (byte) numbers[6];
                            entrySepDataBytes[numbers[42]] = (byte) numbers[69];
                            // The separator is decoded inside this try, so a decoding failure here
                            // is handled as a parse failure, with the error prompt.
                            String[] entryParts = Network.split(entryList, StringDecoder.decryptBlowfish(entrySepKey, StringDecoder.pairsToString(entrySepDataBytes)));
                            // All five arrays are replaced together and sized to the number of
                            // parts. Index i in each array describes the same entry.
                            UpdateMidlet.entryNames = new String[entryParts.length];
                            UpdateMidlet.entryPaths = new String[entryParts.length];
                            UpdateMidlet.entrySizes = new short[entryParts.length];
                            UpdateMidlet.entryFlags = new byte[entryParts.length];
                            UpdateMidlet.entryIndices = new int[entryParts.length];
                            int entryIndex = numbers[6];
                            "".length();
                            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // entryIndex runs from 0 to entryParts.length - 1. With zero parts the
                            // five arrays are empty and the body never runs.
                            for (; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                // trim removes spaces only around the whole entry. The fields are
                                // not trimmed, so a space next to a field separator stays in the
                                // name or path, and Short.parseShort or Byte.parseByte rejects a
                                // number that carries a surrounding space.
                                String entry = entryParts[entryIndex].trim();
                                byte[] fieldSepKeyBytes = new byte[numbers[5]];
                                fieldSepKeyBytes[numbers[6]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[7]] = (byte) numbers[16];
                                fieldSepKeyBytes[numbers[9]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[10]] = (byte) numbers[90];
                                fieldSepKeyBytes[numbers[12]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[13]] = (byte) numbers[83];
                                fieldSepKeyBytes[numbers[14]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[15]] = (byte) numbers[71];
                                fieldSepKeyBytes[numbers[17]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[2]] = (byte) numbers[11];
                                fieldSepKeyBytes[numbers[1]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[18]] = (byte) numbers[90];
                                fieldSepKeyBytes[numbers[19]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[20]] = (byte) numbers[72];
                                fieldSepKeyBytes[numbers[22]] = (byte) numbers[6];
                                fieldSepKeyBytes[numbers[23]] = (byte) numbers[49];
                                String fieldSepKey = StringDecoder.pairsToString(fieldSepKeyBytes);
                                byte[] fieldSepDataBytes = new byte[numbers[44]];
                                fieldSepDataBytes[numbers[6]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[7]] = (byte) numbers[43];
                                fieldSepDataBytes[numbers[9]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[10]] = (byte) numbers[79];
                                fieldSepDataBytes[numbers[12]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[13]] = (byte) numbers[86];
                                fieldSepDataBytes[numbers[14]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[15]] = (byte) numbers[49];
                                fieldSepDataBytes[numbers[17]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[2]] = (byte) numbers[11];
                                fieldSepDataBytes[numbers[1]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[18]] = (byte) numbers[31];
                                fieldSepDataBytes[numbers[19]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[20]] = (byte) numbers[88];
                                fieldSepDataBytes[numbers[22]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[23]] = (byte) numbers[100];
                                fieldSepDataBytes[numbers[5]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[33]] = (byte) numbers[4];
                                fieldSepDataBytes[numbers[35]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[36]] = (byte) numbers[92];
                                fieldSepDataBytes[numbers[38]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[39]] = (byte) numbers[11];
                                fieldSepDataBytes[numbers[41]] = (byte) numbers[6];
                                fieldSepDataBytes[numbers[42]] = (byte) numbers[69];
                                // Each entry needs at least four fields: name, text, a short value
                                // and a byte value. With fewer fields,
                                // ArrayIndexOutOfBoundsException is thrown. Extra fields are
                                // ignored.
                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.pairsToString(fieldSepDataBytes)));
                                // Fields 0 and 1 are stored as they came, without any check. Only
                                // fields 2 and 3 are parsed.
                                UpdateMidlet.entryNames[entryIndex] = fields[numbers[6]];
                                UpdateMidlet.entryPaths[entryIndex] = fields[numbers[7]];
                                // The value must fit a short, from -32768 to 32767, and the next
                                // field must fit a byte, from -128 to 127. Text that is out of
                                // range or not a number throws NumberFormatException, which is
                                // caught below.
                                UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[numbers[9]]);
                                UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[numbers[10]]);
                                // Starts in source order, so entry i is at position i.
                                UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added per accepted reply. Nothing here empties
                            // LobbyScreen.entries.
                            MainScreen2.messages.addElement(header);
                            // All body lines, each followed by the separator, become a single
                            // message entry between header and footer.
                            MainScreen2.messages.addElement(buffer.toString());
                            MainScreen2.messages.addElement(footer);
                            int itemIndex = numbers[6];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            // Each part is trimmed before it is added.
                            for (; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
                                SettingsForm3.items.addElement(itemParts[itemIndex].trim());
                            }

                            // These four calls run only after every entry has parsed. Any failure
                            // above skips all of them, leaving the new arrays filled but not
                            // applied.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.show();
                            // numbers[6] is 0, so this sets polling to false. It is the only place
                            // where a pass through the loop leads to the loop ending.
                            polling = numbers[6] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[numbers[5]];
                            errorKeyBytes[numbers[6]] = (byte) numbers[6];
                            errorKeyBytes[numbers[7]] = (byte) numbers[30];
                            errorKeyBytes[numbers[9]] = (byte) numbers[6];
                            errorKeyBytes[numbers[10]] = (byte) numbers[21];
                            errorKeyBytes[numbers[12]] = (byte) numbers[6];
                            errorKeyBytes[numbers[13]] = (byte) numbers[72];
                            errorKeyBytes[numbers[14]] = (byte) numbers[6];
                            errorKeyBytes[numbers[15]] = (byte) numbers[21];
                            errorKeyBytes[numbers[17]] = (byte) numbers[6];
                            errorKeyBytes[numbers[2]] = (byte) numbers[30];
                            errorKeyBytes[numbers[1]] = (byte) numbers[6];
                            errorKeyBytes[numbers[18]] = (byte) numbers[72];
                            errorKeyBytes[numbers[19]] = (byte) numbers[6];
                            errorKeyBytes[numbers[20]] = (byte) numbers[71];
                            errorKeyBytes[numbers[22]] = (byte) numbers[6];
                            errorKeyBytes[numbers[23]] = (byte) numbers[76];
                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                            // This data array has 88 entries, the same length as the confirmation
                            // message in commandAction.
                            byte[] errorDataBytes = new byte[numbers[77]];
                            // All 88 positions are filled in the same order as the confirmation
                            // message array in commandAction.
                            errorDataBytes[numbers[6]] = (byte) numbers[6];
                            errorDataBytes[numbers[7]] = (byte) numbers[74];
                            errorDataBytes[numbers[9]] = (byte) numbers[6];
                            errorDataBytes[numbers[10]] = (byte) numbers[96];
                            errorDataBytes[numbers[12]] = (byte) numbers[6];
                            errorDataBytes[numbers[13]] = (byte) numbers[71];
                            errorDataBytes[numbers[14]] = (byte) numbers[6];
                            errorDataBytes[numbers[15]] = (byte) numbers[84];
                            errorDataBytes[numbers[17]] = (byte) numbers[6];
                            errorDataBytes[numbers[2]] = (byte) numbers[93];
                            errorDataBytes[numbers[1]] = (byte) numbers[6];
                            errorDataBytes[numbers[18]] = (byte) numbers[26];
                            errorDataBytes[numbers[19]] = (byte) numbers[6];
                            errorDataBytes[numbers[20]] = (byte) numbers[78];
                            errorDataBytes[numbers[22]] = (byte) numbers[6];
                            errorDataBytes[numbers[23]] = (byte) numbers[109];
                            errorDataBytes[numbers[5]] = (byte) numbers[6];
                            errorDataBytes[numbers[33]] = (byte) numbers[46];
                            errorDataBytes[numbers[35]] = (byte) numbers[6];
                            errorDataBytes[numbers[36]] = (byte) numbers[99];
                            errorDataBytes[numbers[38]] = (byte) numbers[6];
                            errorDataBytes[numbers[39]] = (byte) numbers[71];
                            errorDataBytes[numbers[41]] = (byte) numbers[6];
                            errorDataBytes[numbers[42]] = (byte) numbers[110];
                            errorDataBytes[numbers[44]] = (byte) numbers[6];
                            errorDataBytes[numbers[45]] = (byte) numbers[91];
                            errorDataBytes[numbers[47]] = (byte) numbers[6];
                            errorDataBytes[numbers[48]] = (byte) numbers[8];
                            errorDataBytes[numbers[50]] = (byte) numbers[6];
                            errorDataBytes[numbers[51]] = (byte) numbers[8];
                            errorDataBytes[numbers[52]] = (byte) numbers[6];
                            errorDataBytes[numbers[53]] = (byte) numbers[43];
                            errorDataBytes[numbers[54]] = (byte) numbers[6];
                            errorDataBytes[numbers[55]] = (byte) numbers[8];
                            errorDataBytes[numbers[57]] = (byte) numbers[6];
                            errorDataBytes[numbers[58]] = (byte) numbers[66];
                            errorDataBytes[numbers[59]] = (byte) numbers[6];
                            errorDataBytes[numbers[60]] = (byte) numbers[26];
                            errorDataBytes[numbers[61]] = (byte) numbers[6];
                            errorDataBytes[numbers[62]] = (byte) numbers[101];
                            errorDataBytes[numbers[63]] = (byte) numbers[6];
                            errorDataBytes[numbers[64]] = (byte) numbers[73];
                            errorDataBytes[numbers[65]] = (byte) numbers[6];
                            errorDataBytes[numbers[26]] = (byte) numbers[27];
                            errorDataBytes[numbers[67]] = (byte) numbers[6];
                            errorDataBytes[numbers[68]] = (byte) numbers[89];
                            errorDataBytes[numbers[70]] = (byte) numbers[6];
                            errorDataBytes[numbers[34]] = (byte) numbers[93];
                            errorDataBytes[numbers[11]] = (byte) numbers[6];
                            errorDataBytes[numbers[84]] = (byte) numbers[87];
                            errorDataBytes[numbers[8]] = (byte) numbers[6];
                            errorDataBytes[numbers[31]] = (byte) numbers[97];
                            errorDataBytes[numbers[43]] = (byte) numbers[6];
                            errorDataBytes[numbers[30]] = (byte) numbers[11];
                            errorDataBytes[numbers[49]] = (byte) numbers[6];
                            errorDataBytes[numbers[90]] = (byte) numbers[16];
                            errorDataBytes[numbers[72]] = (byte) numbers[6];
                            errorDataBytes[numbers[21]] = (byte) numbers[82];
                            errorDataBytes[numbers[113]] = (byte) numbers[6];
                            errorDataBytes[numbers[114]] = (byte) numbers[88];
                            errorDataBytes[numbers[0]] = (byte) numbers[6];
                            errorDataBytes[numbers[69]] = (byte) numbers[46];
                            errorDataBytes[numbers[115]] = (byte) numbers[6];
                            errorDataBytes[numbers[116]] = (byte) numbers[89];
                            errorDataBytes[numbers[117]] = (byte) numbers[6];
                            errorDataBytes[numbers[100]] = (byte) numbers[109];
                            errorDataBytes[numbers[91]] = (byte) numbers[6];
                            errorDataBytes[numbers[79]] = (byte) numbers[99];
                            errorDataBytes[numbers[111]] = (byte) numbers[6];
                            errorDataBytes[numbers[29]] = (byte) numbers[8];
                            errorDataBytes[numbers[98]] = (byte) numbers[6];
                            errorDataBytes[numbers[96]] = (byte) numbers[103];
                            errorDataBytes[numbers[86]] = (byte) numbers[6];
                            errorDataBytes[numbers[75]] = (byte) numbers[78];
                            errorDataBytes[numbers[25]] = (byte) numbers[6];
                            errorDataBytes[numbers[28]] = (byte) numbers[84];
                            errorDataBytes[numbers[118]] = (byte) numbers[6];
                            errorDataBytes[numbers[110]] = (byte) numbers[78];
                            errorDataBytes[numbers[40]] = (byte) numbers[6];
                            errorDataBytes[numbers[92]] = (byte) numbers[93];
                            errorDataBytes[numbers[32]] = (byte) numbers[6];
                            errorDataBytes[numbers[103]] = (byte) numbers[73];
                            errorDataBytes[numbers[80]] = (byte) numbers[6];
                            errorDataBytes[numbers[102]] = (byte) numbers[28];
                            errorDataBytes[numbers[89]] = (byte) numbers[6];
                            errorDataBytes[numbers[105]] = (byte) numbers[110];
                            errorDataBytes[numbers[108]] = (byte) numbers[6];
                            errorDataBytes[numbers[109]] = (byte) numbers[69];
                            // After the prompt the loop goes on to the next round, sleeping first,
                            // so the server is asked again with the same token.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorDataBytes)));
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        }
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    } else {
                        // On a non-matching reply, the next line from the server becomes the
                        // warning text. A null line is passed on unchanged.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                } catch (Exception ex) {
                    // The stack trace goes to the standard error stream before the failure message
                    // is shown.
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[numbers[5]];
                    failKeyBytes[numbers[6]] = (byte) numbers[6];
                    failKeyBytes[numbers[7]] = (byte) numbers[11];
                    failKeyBytes[numbers[9]] = (byte) numbers[6];
                    failKeyBytes[numbers[10]] = (byte) numbers[76];
                    failKeyBytes[numbers[12]] = (byte) numbers[6];
                    failKeyBytes[numbers[13]] = (byte) numbers[71];
                    failKeyBytes[numbers[14]] = (byte) numbers[6];
                    failKeyBytes[numbers[15]] = (byte) numbers[37];
                    failKeyBytes[numbers[17]] = (byte) numbers[6];
                    failKeyBytes[numbers[2]] = (byte) numbers[84];
                    failKeyBytes[numbers[1]] = (byte) numbers[6];
                    failKeyBytes[numbers[18]] = (byte) numbers[49];
                    failKeyBytes[numbers[19]] = (byte) numbers[6];
                    failKeyBytes[numbers[20]] = (byte) numbers[90];
                    failKeyBytes[numbers[22]] = (byte) numbers[6];
                    failKeyBytes[numbers[23]] = (byte) numbers[76];
                    String failKey = StringDecoder.pairsToString(failKeyBytes);
                    // This data array has numbers[95] = 7 << 4 = 112 entries, the longest in the
                    // class.
                    byte[] failDataBytes = new byte[numbers[95]];
                    // All 112 positions are written once. The last 24 come from numbers[77] = 88,
                    // [93] = 89, [107] = 90, [120] = 91 and so on through [106] = 110 and [81] =
                    // 111, with numbers[6] = 0 at every even position.
                    failDataBytes[numbers[6]] = (byte) numbers[6];
                    failDataBytes[numbers[7]] = (byte) numbers[102];
                    failDataBytes[numbers[9]] = (byte) numbers[6];
                    failDataBytes[numbers[10]] = (byte) numbers[99];
                    failDataBytes[numbers[12]] = (byte) numbers[6];
                    failDataBytes[numbers[13]] = (byte) numbers[100];
                    failDataBytes[numbers[14]] = (byte) numbers[6];
                    failDataBytes[numbers[15]] = (byte) numbers[95];
                    failDataBytes[numbers[17]] = (byte) numbers[6];
                    failDataBytes[numbers[2]] = (byte) numbers[96];
                    failDataBytes[numbers[1]] = (byte) numbers[6];
                    failDataBytes[numbers[18]] = (byte) numbers[100];
                    failDataBytes[numbers[19]] = (byte) numbers[6];
                    failDataBytes[numbers[20]] = (byte) numbers[104];
                    failDataBytes[numbers[22]] = (byte) numbers[6];
                    failDataBytes[numbers[23]] = (byte) numbers[16];
                    failDataBytes[numbers[5]] = (byte) numbers[6];
                    failDataBytes[numbers[33]] = (byte) numbers[92];
                    failDataBytes[numbers[35]] = (byte) numbers[6];
                    failDataBytes[numbers[36]] = (byte) numbers[74];
                    failDataBytes[numbers[38]] = (byte) numbers[6];
                    failDataBytes[numbers[39]] = (byte) numbers[30];
                    failDataBytes[numbers[41]] = (byte) numbers[6];
                    failDataBytes[numbers[42]] = (byte) numbers[85];
                    failDataBytes[numbers[44]] = (byte) numbers[6];
                    failDataBytes[numbers[45]] = (byte) numbers[76];
                    failDataBytes[numbers[47]] = (byte) numbers[6];
                    failDataBytes[numbers[48]] = (byte) numbers[71];
                    failDataBytes[numbers[50]] = (byte) numbers[6];
                    failDataBytes[numbers[51]] = (byte) numbers[80];
                    failDataBytes[numbers[52]] = (byte) numbers[6];
                    failDataBytes[numbers[53]] = (byte) numbers[85];
                    failDataBytes[numbers[54]] = (byte) numbers[6];
                    failDataBytes[numbers[55]] = (byte) numbers[84];
                    failDataBytes[numbers[57]] = (byte) numbers[6];
                    failDataBytes[numbers[58]] = (byte) numbers[37];
                    failDataBytes[numbers[59]] = (byte) numbers[6];
                    failDataBytes[numbers[60]] = (byte) numbers[109];
                    failDataBytes[numbers[61]] = (byte) numbers[6];
                    failDataBytes[numbers[62]] = (byte) numbers[105];
                    failDataBytes[numbers[63]] = (byte) numbers[6];
                    failDataBytes[numbers[64]] = (byte) numbers[98];
                    failDataBytes[numbers[65]] = (byte) numbers[6];
                    failDataBytes[numbers[26]] = (byte) numbers[91];
                    failDataBytes[numbers[67]] = (byte) numbers[6];
                    failDataBytes[numbers[68]] = (byte) numbers[40];
                    failDataBytes[numbers[70]] = (byte) numbers[6];
                    failDataBytes[numbers[34]] = (byte) numbers[26];
                    failDataBytes[numbers[11]] = (byte) numbers[6];
                    failDataBytes[numbers[84]] = (byte) numbers[94];
                    failDataBytes[numbers[8]] = (byte) numbers[6];
                    failDataBytes[numbers[31]] = (byte) numbers[40];
                    failDataBytes[numbers[43]] = (byte) numbers[6];
                    failDataBytes[numbers[30]] = (byte) numbers[101];
                    failDataBytes[numbers[49]] = (byte) numbers[6];
                    failDataBytes[numbers[90]] = (byte) numbers[98];
                    failDataBytes[numbers[72]] = (byte) numbers[6];
                    failDataBytes[numbers[21]] = (byte) numbers[21];
                    failDataBytes[numbers[113]] = (byte) numbers[6];
                    failDataBytes[numbers[114]] = (byte) numbers[78];
                    failDataBytes[numbers[0]] = (byte) numbers[6];
                    failDataBytes[numbers[69]] = (byte) numbers[98];
                    failDataBytes[numbers[115]] = (byte) numbers[6];
                    failDataBytes[numbers[116]] = (byte) numbers[92];
                    failDataBytes[numbers[117]] = (byte) numbers[6];
                    failDataBytes[numbers[100]] = (byte) numbers[43];
                    failDataBytes[numbers[91]] = (byte) numbers[6];
                    failDataBytes[numbers[79]] = (byte) numbers[32];
                    failDataBytes[numbers[111]] = (byte) numbers[6];
                    failDataBytes[numbers[29]] = (byte) numbers[34];
                    failDataBytes[numbers[98]] = (byte) numbers[6];
                    failDataBytes[numbers[96]] = (byte) numbers[87];
                    failDataBytes[numbers[86]] = (byte) numbers[6];
                    failDataBytes[numbers[75]] = (byte) numbers[109];
                    failDataBytes[numbers[25]] = (byte) numbers[6];
                    failDataBytes[numbers[28]] = (byte) numbers[43];
                    failDataBytes[numbers[118]] = (byte) numbers[6];
                    failDataBytes[numbers[110]] = (byte) numbers[31];
                    failDataBytes[numbers[40]] = (byte) numbers[6];
                    failDataBytes[numbers[92]] = (byte) numbers[97];
                    failDataBytes[numbers[32]] = (byte) numbers[6];
                    failDataBytes[numbers[103]] = (byte) numbers[32];
                    failDataBytes[numbers[80]] = (byte) numbers[6];
                    failDataBytes[numbers[102]] = (byte) numbers[74];
                    failDataBytes[numbers[89]] = (byte) numbers[6];
                    failDataBytes[numbers[105]] = (byte) numbers[8];
                    failDataBytes[numbers[108]] = (byte) numbers[6];
                    failDataBytes[numbers[109]] = (byte) numbers[89];
                    failDataBytes[numbers[77]] = (byte) numbers[6];
                    failDataBytes[numbers[93]] = (byte) numbers[25];
                    failDataBytes[numbers[107]] = (byte) numbers[6];
                    failDataBytes[numbers[120]] = (byte) numbers[46];
                    failDataBytes[numbers[121]] = (byte) numbers[6];
                    failDataBytes[numbers[122]] = (byte) numbers[66];
                    failDataBytes[numbers[123]] = (byte) numbers[6];
                    failDataBytes[numbers[124]] = (byte) numbers[103];
                    failDataBytes[numbers[125]] = (byte) numbers[6];
                    // numbers[83] is 97: (0x64 ^ 0x69) << 3 = 13 << 3 = 104, 0x9a ^ 0x93 = 9, and
                    // 104 ^ 9 = 97.
                    failDataBytes[numbers[83]] = (byte) numbers[24];
                    failDataBytes[numbers[24]] = (byte) numbers[6];
                    failDataBytes[numbers[71]] = (byte) numbers[80];
                    failDataBytes[numbers[76]] = (byte) numbers[6];
                    failDataBytes[numbers[16]] = (byte) numbers[16];
                    failDataBytes[numbers[37]] = (byte) numbers[6];
                    failDataBytes[numbers[66]] = (byte) numbers[40];
                    failDataBytes[numbers[27]] = (byte) numbers[6];
                    failDataBytes[numbers[74]] = (byte) numbers[76];
                    failDataBytes[numbers[87]] = (byte) numbers[6];
                    failDataBytes[numbers[56]] = (byte) numbers[66];
                    failDataBytes[numbers[82]] = (byte) numbers[6];
                    failDataBytes[numbers[46]] = (byte) numbers[69];
                    failDataBytes[numbers[106]] = (byte) numbers[6];
                    failDataBytes[numbers[81]] = (byte) numbers[69];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failDataBytes)));
                }
            } catch (Exception ignored) {
                // Any exception in a round, even one from the failure handling above, is dropped
                // here without a message, and the loop goes back to its polling check.
                continue;
            }
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
    }

    // Fills the constant table that the rest of this class indexes into.
    private static void initNumbers() {
        // 126 entries; the indices read elsewhere in this class run from 0 to 125. Every entry is
        // computed rather than written out. Changing one changes every array length, index, flag
        // and API constant that reads it.
        numbers = new int[126];
        // (163 ^ 172) << 2 = 15 << 2 = 60, the default for thirdValue.
        numbers[0] = (157 + 87 - 158 + 77 ^ (0xa2 ^ 0x89) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // (161 ^ 164) << 1 = 5 << 1 = 10, the default for secondValue.
        numbers[1] = (13 + 98 - -27 + 23 ^ (0xb8 ^ 0x91) << (" ".length() << " ".length())) << " ".length();
        // 0x47 ^ (0x27 << 1) = 0x47 ^ 0x4e = 9. It is the default for firstValue and the maximum
        // size of every text field.
        numbers[2] = 0x1c ^ 0x5b ^ (0xe4 ^ 0xc3) << " ".length();
        // 445, the default for fourthValue.
        numbers[3] = 119 + 113 - 101 + 314;
        // (120 ^ 119) << 3 = 15 << 3 = 120, the default for fifthValue.
        numbers[4] = ((0x6f ^ 0x60) << "   ".length() ^ (0xdd ^ 0xaa)) << "   ".length();
        // 1 << 4 = 16, the length of every key array.
        numbers[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. The first operand is 7 << 2 = 28 and the second is 28 ^ -1, which is
        // ~28. Since 28 & ~28 = 0, the whole expression is 0. It serves as index 0, command
        // priority 0, false flags and padding.
        numbers[6] = (0xc2 ^ 0xbf ^ (0x92 ^ 0xaf) << " ".length()) << (" ".length() << " ".length()) & ((145 + 91 - 130
                + 47 ^ (0x22 ^ 0x6d) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()) & (((0xba
                ^ 0xb7) << (" ".length() << " ".length()) ^ " ".length())
                & ((0x82 ^ 0x89) << " ".length() ^ (0x93 ^ 0xb0) ^ -" ".length()) ^ -" ".length());
        // 1. It serves as the true flag, as index 1 and as Choice.EXCLUSIVE.
        numbers[7] = " ".length();
        // (0xb3 ^ 0xaa) = 25, shifted left once gives 50. It is position 50 in the 88- and
        // 112-position arrays.
        numbers[8] = (0xb3 ^ 0xaa) << " ".length();
        // 2, which is TextField.NUMERIC; it is also the length of the options array.
        numbers[9] = " ".length() << " ".length();
        // 3. Apart from being position 3, it selects field 3 of an entry, the byte value.
        numbers[10] = "   ".length();
        // 3 << 4 = 48. That is the length of the longer label arrays and also position 48, the
        // first slot past them, which only the 88- and 112-position arrays use.
        numbers[11] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 4, which is Command.OK.
        numbers[12] = " ".length() << (" ".length() << " ".length());
        // 0x13 ^ 0x16 = 5, position 5.
        numbers[13] = 0x13 ^ 0x16;
        // 3 << 1 = 6, position 6.
        numbers[14] = "   ".length() << " ".length();
        // 194 ^ 197 = 7, which is Command.EXIT.
        numbers[15] = (0x20 ^ 0x41) << " ".length() ^ 85 + 142 - 78 + 48;
        // 0x10 ^ 0x75 = 101. It is position 101, used only in the 112-position array.
        numbers[16] = 0x10 ^ 0x75;
        // 1 << 3 = 8, position 8.
        numbers[17] = " ".length() << "   ".length();
        numbers[18] = 0x7a ^ 0x71;
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = 0x88 ^ 0x85;
        // (0x71 ^ 0x7a) << 3 = 11 << 3 = 88, 0x58 ^ 0x39 = 97, and 88 ^ 97 = 57, which is position
        // 57.
        numbers[21] = (0x71 ^ 0x7a) << "   ".length() ^ (0x58 ^ 0x39);
        // (0x6f ^ 0x7a) << 3 = 21 << 3 = 168, the sum 79 + 77 - 139 + 158 = 175, 168 ^ 175 = 7,
        // and 7 << 1 = 14, the second-to-last key position.
        numbers[22] = ((0x6f ^ 0x7a) << "   ".length() ^ 79 + 77 - 139 + 158) << " ".length();
        // 0x47 ^ 0x48 = 15, the last key position.
        numbers[23] = 0x47 ^ 0x48;
        numbers[24] = (0x2f ^ 0x1e) << " ".length();
        numbers[25] = (139 + 57 - 91 + 54 ^ (0xef ^ 0xb2) << " ".length()) << " ".length();
        numbers[26] = 0x49 ^ 0x7a ^ "   ".length() << "   ".length();
        // (1 << 2) ^ (0x4d ^ 0x44) = 4 ^ 9 = 13, and 13 << 3 = 104, position 104.
        numbers[27] = (" ".length() << (" ".length() << " ".length()) ^ (0x4d ^ 0x44)) << "   ".length();
        numbers[28] = 0x74 ^ 0x3f;
        numbers[29] = (0x2e ^ 0x19) << " ".length() ^ (0x72 ^ 0x59);
        numbers[30] = 0x2b ^ 0x1e;
        numbers[31] = 0x1e ^ 0x2d;
        // (0x5b ^ 0x4c) << 2 = 23 << 2 = 92, 0x10 ^ 0x49 = 89, 92 ^ 89 = 5, and 5 << 4 = 80,
        // position 80.
        numbers[32] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x10 ^ 0x49))
                << (" ".length() << (" ".length() << " ".length()));
        numbers[33] = 0xc ^ 0x1d;
        numbers[34] = 0x97 ^ 0xb8;
        numbers[35] = (0x12 ^ 0x1b) << " ".length();
        // 19. (6 ^ 0x5b) << 1 = 93 << 1 = 186, the sum 121 + 165 - 131 + 14 = 169, and 186 ^ 169 =
        // 19. Addition binds tighter than shift, and shift tighter than XOR, which is how every
        // entry in this method is evaluated.
        numbers[36] = (6 ^ 0x5b) << " ".length() ^ 121 + 165 - 131 + 14;
        numbers[37] = (0x73 ^ 0x76 ^ (0x2d ^ 0x36) << " ".length()) << " ".length();
        numbers[38] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        numbers[39] = 139 + 161 - 298 + 173 ^ (0x4d ^ 0x10) << " ".length();
        numbers[40] = ((0x81 ^ 0x88) << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        numbers[41] = ((0x55 ^ 0x40) << " ".length() ^ (0x22 ^ 3)) << " ".length();
        numbers[42] = 0x79 ^ 0x6e;
        numbers[43] = ((0x3e ^ 0x23) << (" ".length() << " ".length()) ^ (0xdb ^ 0xa2)) << (" ".length() << " ".length());
        // 3 << 3 = 24, the length of the shorter data arrays.
        numbers[44] = "   ".length() << "   ".length();
        numbers[45] = (0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x3b ^ 0x16);
        numbers[46] = (0xa5 ^ 0x92) << (" ".length() << " ".length()) ^ 44 + 88 - 76 + 121;
        numbers[47] = ((0xd6 ^ 0xc5) << " ".length() ^ (0xb2 ^ 0x99)) << " ".length();
        numbers[48] = 0xdb ^ 0xc0;
        numbers[49] = (0x45 ^ 0x5e) << " ".length();
        numbers[50] = (118 + 186 - 240 + 125 ^ (0xd4 ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        numbers[51] = 0x45 ^ 0x58;
        numbers[52] = ("   ".length() << "   ".length() ^ (0 ^ 0x17)) << " ".length();
        numbers[53] = (0x86 ^ 0xb9) << " ".length() ^ (0xa6 ^ 0xc7);
        // The inner part is (0x87 ^ 0x92) << 3 = 21 << 3 = 168, XOR the sum 145 + 160 - 155 + 23 =
        // 173, which gives 5, so the entry is 1 << 5 = 32.
        numbers[54] = " ".length() << ((0x87 ^ 0x92) << "   ".length() ^ 145 + 160 - 155 + 23);
        numbers[55] = 0x59 ^ 0x78;
        numbers[56] = 4 ^ 0x6f;
        numbers[57] = ((0x73 ^ 0x48) << " ".length() ^ (0xb ^ 0x6c)) << " ".length();
        numbers[58] = 0xe3 ^ 0xc0;
        numbers[59] = (0x85 ^ 0x8c) << (" ".length() << " ".length());
        numbers[60] = (0x5b ^ 0x78) << (" ".length() << " ".length()) ^ 2 + 152 - -8 + 7;
        numbers[61] = (116 + 6 - 46 + 83 ^ (0x10 ^ 0x33) << (" ".length() << " ".length())) << " ".length();
        numbers[62] = 123 + 127 - 144 + 39 ^ (0x6d ^ 0x36) << " ".length();
        numbers[63] = ((0x4d ^ 0x6c) << " ".length() ^ (0x41 ^ 6)) << "   ".length();
        numbers[64] = 0x62 ^ 0x4b;
        numbers[65] = (0xa0 ^ 0xb5) << " ".length();
        numbers[66] = (0xd7 ^ 0xc6) << " ".length() ^ (0x24 ^ 0x61);
        numbers[67] = (0xaf ^ 0xa4) << (" ".length() << " ".length());
        numbers[68] = 0x52 ^ 0x7f;
        numbers[69] = (9 ^ 0x16) << " ".length() ^ "   ".length();
        numbers[70] = (0x7e ^ 0x47 ^ (0x96 ^ 0x81) << " ".length()) << " ".length();
        numbers[71] = (0x28 ^ 0x15) << (" ".length() << " ".length()) ^ 145 + 41 - 122 + 87;
        numbers[72] = ((0x68 ^ 0x4b) << " ".length() ^ (0x60 ^ 0x21)) << "   ".length();
        numbers[73] = (0xfb ^ 0xc0) << " ".length();
        numbers[74] = 0x6c ^ 5;
        numbers[75] = 0xc2 ^ 0x8b;
        numbers[76] = (0x3e ^ 0x27) << (" ".length() << " ".length());
        // 11 << 3 = 88, the length of the message data arrays.
        numbers[77] = (0x98 ^ 0x93) << "   ".length();
        numbers[78] = (0x1a ^ 7) << (" ".length() << " ".length());
        numbers[79] = (0x98 ^ 0xa5) << " ".length() ^ (0x9f ^ 0xa6);
        numbers[80] = ((0xd ^ 0x34) << " ".length() ^ (0xf0 ^ 0xab)) << " ".length();
        numbers[81] = 0xcd ^ 0xa2;
        numbers[82] = (0x29 ^ 0x32) << (" ".length() << " ".length());
        numbers[83] = (0x64 ^ 0x69) << "   ".length() ^ (0x9a ^ 0x93);
        numbers[84] = 0x31 ^ 0x14 ^ (0x40 ^ 0x45) << (" ".length() << " ".length());
        numbers[85] = 0x44 ^ 0x33;
        numbers[86] = (0x3c ^ 0x35) << "   ".length();
        numbers[87] = ((0x4c ^ 0x65) << (" ".length() << " ".length()) ^ 99 + 106 - 95 + 35) << " ".length();
        numbers[88] = 0xee ^ 0x9f;
        // (0x69 ^ 8) = 97, (0x78 ^ 0x65) << 2 = 29 << 2 = 116, 97 ^ 116 = 21, and 21 << 2 = 84,
        // position 84.
        numbers[89] = (0x69 ^ 8 ^ (0x78 ^ 0x65) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        numbers[90] = 0x36 ^ 1;
        numbers[91] = (0x62 ^ 0x43) << " ".length();
        numbers[92] = (0x47 ^ 0x48) << (" ".length() << " ".length()) ^ (0x77 ^ 4);
        numbers[93] = 0xc0 ^ 0x99;
        numbers[94] = 0xc6 ^ 0xbd ^ " ".length() << " ".length();
        // 7 << 4 = 112, the length of the failure message data array.
        numbers[95] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        numbers[96] = 0xe2 ^ 0xa5;
        numbers[97] = 0x43 ^ 0x72 ^ (0xae ^ 0xbf) << (" ".length() << " ".length());
        numbers[98] = (0x72 ^ 0x1f ^ (0x58 ^ 0x7f) << " ".length()) << " ".length();
        numbers[99] = (0x6e ^ 0x53) << " ".length();
        numbers[100] = 0x74 ^ 0x35;
        numbers[101] = 0xff ^ 0x8c;
        numbers[102] = 0xdb ^ 0x88;
        numbers[103] = (0xb ^ 0x1a) << (" ".length() << " ".length()) ^ (0x9a ^ 0x8f);
        numbers[104] = (0x76 ^ 0x4f) << " ".length();
        numbers[105] = (0x40 ^ 0x7b) << " ".length() ^ (0xbf ^ 0x9c);
        numbers[106] = (71 + 155 - 205 + 170 ^ (0xb ^ 0x1a) << "   ".length()) << " ".length();
        numbers[107] = ((0x60 ^ 0x29) << " ".length() ^ 45 + 123 - 14 + 37) << " ".length();
        numbers[108] = (0x97 ^ 0xbc) << " ".length();
        numbers[109] = (0x5d ^ 0x6c) << " ".length() ^ (0x2e ^ 0x1b);
        numbers[110] = 0x70 ^ 0x3d;
        numbers[111] = (0xb1 ^ 0xa0) << (" ".length() << " ".length());
        // -1, the stored mode value when transition is off.
        numbers[112] = -" ".length();
        numbers[113] = (0x93 ^ 0x8e) << " ".length();
        // The sum 55 + 80 - 80 + 88 = 143, (0xbe ^ 0x93) << 2 = 45 << 2 = 180, and 143 ^ 180 = 59,
        // position 59.
        numbers[114] = 55 + 80 - 80 + 88 ^ (0xbe ^ 0x93) << (" ".length() << " ".length());
        numbers[115] = (0x5d ^ 0x42) << " ".length();
        numbers[116] = 0xc ^ 0x33;
        // 1 << (3 << 1) = 1 << 6 = 64, position 64.
        numbers[117] = " ".length() << ("   ".length() << " ".length());
        numbers[118] = (0x5c ^ 0x4f) << (" ".length() << " ".length());
        // The port that syncWithServer connects to on every attempt.
        numbers[119] = (114 + 82 - -44 + 249 << " ".length()) + (311 + 21 - 219 + 338 << (" ".length() << " ".length()))
                - (328 + 431 - 317 + 197 << " ".length()) + (1381 + 230 - 73 + 291) << " ".length();
        // 0x21 ^ 0x7a = 91, position 91, used only in the 112-position array.
        numbers[120] = 0x21 ^ 0x7a;
        numbers[121] = (0x43 ^ 0x54) << (" ".length() << " ".length());
        numbers[122] = 0xcf ^ 0x92;
        numbers[123] = (0x96 ^ 0xb9) << " ".length();
        numbers[124] = 0x13 ^ 0x7c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // The shift amount is ((0x8e ^ 0x91) << 2) ^ (0x3a ^ 0x43) = 124 ^ 121 = 5, so the entry
        // is 3 << 5 = 96.
        numbers[125] = "   ".length() << ((0x8e ^ 0x91) << (" ".length() << " ".length()) ^ (0x3a ^ 0x43));
    }

    /**
     * Returns value >= limit. Every loop here runs while this is false, that is while index <
     * limit, so with a limit of 3 the indices are 0, 1 and 2.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Used only by loadSettings to tell a missing record from a stored one. An empty array passes
     * this test and then fails on the first readInt, which leaves every value unchanged.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Tests reference identity, not equals, so commandAction matches only the exact Command
     * instance stored in okCommand.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /**
     * Turns the 1 or 0 made from a boolean back into a test, so isNonZero(flag ? 1 : 0) equals
     * flag.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The inverse test. isZero(flag ? 1 : 0) is !flag, and isZero(getSelectedIndex()) is true only
     * for option 0.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Sets every static back to zero, false or null, including the constant table and items. After
     * this, building a form, loadSettings, commandAction and syncWithServer all fail on the null
     * table until cinitclone runs again.
     */
    public static void clears() {
        // The five ints return to 0, not to their defaults. Only cinitclone restores 60, 10, 9,
        // 445 and 120.
        thirdValue = 0;
        secondValue = 0;
        firstValue = 0;
        fourthValue = 0;
        fifthValue = 0;
        sixthValue = 0L;
        // A syncWithServer loop that next reads this as false leaves after its current round.
        // Failures in that round are caught and go back to the loop check.
        polling = false;
        accepted = false;
        items = null;
        // With handshakeSent false, the waiting screen comes back before the next attempt.
        // inTransition is not among the fields reset here, so it keeps the last chosen mode.
        handshakeSent = false;
        numbers = null;
    }
}
