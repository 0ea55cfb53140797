/*
 * Keeps a set of settings in static fields, shows them on a MIDP Form for editing, and stores them
 * in a record between runs. When the class loads, the static block fills the shared index table
 * and the default values. loadSettings then overwrites those defaults from the stored record and
 * builds the single form that getInstance hands out. Every label, item and record name is rebuilt
 * at run time from the index table through StringDecoder, so initConstantTable must run before any
 * other method. On OK, commandAction copies the form into the statics, writes them in the order
 * loadSettings reads, and starts one of two tasks; itemStateChanged shows or hides two fields as
 * the level choice changes.
 */
package app.net8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;

public final class SettingsForm extends Form implements
    CommandListener,
    ItemStateListener {
  /**
   * Defaults to false (constants[0] is 0). Shown as modeChoice, where index 0 means true and index
   * 1 means false. Stored as the first boolean in the record, right after the label and the seven
   * ints.
   */
  public static boolean active;
  /**
   * Defaults to the empty string and is edited through heightField, which accepts any text up to
   * 32 characters. It is the first value in the record, written with writeUTF. clears sets it to
   * null, not to the empty string.
   */
  public static String label;
  /**
   * Defaults to 72 (constants[1]) and is edited through minInput, a numeric field of at most 3
   * characters. It is the first int in the record.
   */
  public static int count;
  /**
   * Defaults to 22 (constants[2]) and is edited through brightnessField, a numeric field of at
   * most 3 characters. It is the second int in the record.
   */
  public static int brightness;
  /**
   * Defaults to -1 and is edited through contrastField, a numeric field of at most 3 characters.
   * It is the third int in the record. When OK starts AutoTaskRunner, this value becomes the
   * runner's pendingId.
   */
  public static int contrast;
  /**
   * Defaults to -1 and is edited through intervalInput. That field accepts any text, so
   * commandAction keeps the old value whenever the text is not a number. It is the fourth int in
   * the record.
   */
  public static int interval;
  /**
   * Defaults to 1000 (constants[4]) and is edited through countInput, a numeric field of up to 10
   * characters. It is the fifth int in the record.
   */
  public static int columns;
  /**
   * Defaults to -1 and is edited through levelField, a numeric field of only 2 characters, so the
   * values that fit run from -9 to 99. It is the sixth int in the record.
   */
  public static int depth;
  /**
   * Defaults to -1 and is edited through offsetField, also limited to 2 numeric characters. It is
   * the seventh and last int in the leading block of the record.
   */
  public static int offset;
  /**
   * Defaults to -1 and is edited through passwordField (3 numeric characters, so -99 to 999). It
   * is stored with writeShort, and commandAction casts the parsed int to short before keeping it.
   */
  public static short port;
  /**
   * Defaults to 0 and is the selected index of levelChoice, which has three items, so it must stay
   * between 0 and 2. The value 2 puts inputField and limitInput on the form. Stored as a byte.
   */
  public static byte level;
  /**
   * Defaults to 5 (constants[5]) and is edited through inputField (2 numeric characters). That
   * field is on the form only while level is 2, but the value is always saved and loaded.
   */
  public static byte colorScheme;
  /**
   * Defaults to 7 (constants[6]) and is edited through limitInput (2 numeric characters), which is
   * shown under the same rule as inputField. Stored as an int between two bytes in the record.
   */
  public static int limit;
  /**
   * Defaults to 2 (constants[7]) and is the selected index of soundChoice, which has six items.
   * The constructor passes it straight to setSelectedIndex, so it must stay within 0 to 5.
   */
  public static byte flags;
  /**
   * Defaults to 0 and is the selected index of depthGroup, which has two items, so it stays at 0
   * or 1.
   */
  public static byte brightness2;
  /**
   * Defaults to 0 and is the selected index of gainGroup, which has two items. It is written after
   * limit in the record.
   */
  public static byte contrast2;
  /**
   * Defaults to false and mirrors the only item of fontChoice, a multiple-choice group where that
   * item is either on or off.
   */
  public static boolean vibrate;
  /**
   * Defaults to 0 and is edited through delayField, which holds a single numeric character. A
   * stored value is therefore a single digit, 0 to 9, and a lone minus sign fails to parse and
   * keeps the old value.
   */
  public static byte delay;
  /** Whether a task revives the player by itself and goes back to where it was set up. */
  public static boolean autoConnect;
  /**
   * Defaults to true, because constants[8] is 1. Mirrors item 1 of optionGroup.
   */
  public static boolean autoSave;
  /**
   * cinitclone never sets this, so it starts as false on the first load. It mirrors item 2 of
   * optionGroup and is the last value in the record.
   */
  public static boolean changed;
  /** Which of the two tasks these settings are for, and OK starts: AutoBot when set, else AutoTaskRunner. */
  public static boolean forBot;
  /**
   * Shows and edits columns; it sits at form position 3.
   */
  private final TextField countInput;
  /**
   * Shows and edits depth; it sits at form position 1.
   */
  private final TextField levelField;
  /**
   * Shows and edits offset; it sits at form position 2.
   */
  private final TextField offsetField;
  /**
   * Shows and edits port; it sits at form position 9.
   */
  private final TextField passwordField;
  /**
   * Shows and edits colorScheme. It is built in the constructor but not appended; it is inserted
   * at position 12, just after levelChoice, only while the level index is 2.
   */
  private final TextField inputField;
  /**
   * Shows and edits limit. It is inserted at position 13, just after inputField, under the same
   * rule.
   */
  private final TextField limitInput;
  /**
   * Two-item exclusive group at position 0; its selection decides active.
   */
  private final ChoiceGroup modeChoice;
  /**
   * Three-item exclusive group at position 11. Its changes reach itemStateChanged, which adds or
   * removes the two fields that follow it.
   */
  private final ChoiceGroup levelChoice;
  /**
   * Six-item exclusive group at position 10; its selected index becomes flags.
   */
  private final ChoiceGroup soundChoice;
  /**
   * Two-item exclusive group whose selected index becomes brightness2. It sits at position 12, or
   * 14 while the two extra fields are shown.
   */
  private final ChoiceGroup depthGroup;
  /**
   * Two-item exclusive group whose selected index becomes contrast2.
   */
  private final ChoiceGroup gainGroup;
  /**
   * One-item multiple group whose single check mark becomes vibrate.
   */
  private final ChoiceGroup fontChoice;
  /**
   * Three-item multiple group whose items 0, 1 and 2 become autoConnect, autoSave and changed.
   */
  private final ChoiceGroup optionGroup;
  /**
   * Shows and edits delay; one numeric character.
   */
  private final TextField delayField;
  /**
   * Shows and edits label; it takes any text up to 32 characters and is copied without trimming.
   */
  private final TextField heightField;
  /**
   * Shows and edits count; it sits at form position 5.
   */
  private final TextField minInput;
  /**
   * Shows and edits brightness; it sits at form position 6.
   */
  private final TextField brightnessField;
  /**
   * Shows and edits contrast; it sits at form position 7.
   */
  private final TextField contrastField;
  /**
   * Shows and edits interval; it sits at form position 8 and has no numeric constraint.
   */
  private final TextField intervalInput;
  /**
   * commandAction compares commands against this one by identity. The second command is not kept
   * in a field, so any command other than this one leaves the form without saving.
   */
  private final Command okCommand;
  /**
   * The form built by the latest loadSettings call. It is null before that call and again after
   * clears.
   */
  private static SettingsForm instance;
  /**
   * 131 ints computed in initConstantTable. Every index, size, choice type and default in this
   * class is read from here, so nothing else works while it is null.
   */
  private static int[] constants;

  static {
    // Runs once when the class loads, before any static method here can be called.
    Static.regClass(9);
    // Fills the table and the defaults at load time, so loadSettings only has to overwrite what
    // the record holds.
    cinitclone();
  }

  /**
   * Rebuilds the index table and puts every setting back to its default. From the table: active
   * false, label empty, count 72, brightness 22, contrast, interval, depth, offset and port -1,
   * columns 1000, level 0, colorScheme 5, limit 7, flags 2, brightness2, contrast2 and delay 0,
   * vibrate and autoConnect false, autoSave true. After clears, calling this again is what makes
   * the class usable before loadSettings.
   */
  public static void cinitclone() {
    // Has to come first, since every default below reads from the table.
    initConstantTable();
    active = constants[0] != 0;
    label = "";
    count = constants[1];
    brightness = constants[2];
    // Reaches the same static as the plain name contrast; both take constants[3], which is -1.
    SettingsForm.contrast = constants[3];
    interval = constants[3];
    columns = constants[4];
    depth = constants[3];
    offset = constants[3];
    // constants[3] is -1, and casting it to short keeps -1.
    port = (short)constants[3];
    level = (byte)constants[0];
    // constants[5] works out to 5: 114+45-127+127 is 159, (0x75^0x38)<<1 is 154, and 159 XOR 154
    // is 5.
    colorScheme = (byte)constants[5];
    limit = constants[6];
    flags = (byte)constants[7];
    brightness2 = (byte)constants[0];
    contrast2 = (byte)constants[0];
    vibrate = constants[0] != 0;
    delay = (byte)constants[0];
    autoConnect = constants[0] != 0;
    // constants[8] is 1, so this default is true, unlike the other three flags.
    autoSave = constants[8] != 0;
  }

  /**
   * Builds the record name, reads the record if there is one and fills the statics from it, then
   * always builds a new form from whatever values result. If the record cannot be read completely,
   * it is deleted. Values read before the failure stay set, and later fields keep their defaults.
   */
  public static void loadSettings() {
    String encryptedKey;
    // 16 slots (constants[9] is 1<<4). Every even slot gets constants[0], which is 0, and every
    // odd slot gets a table value; StringDecoder.pairsToString then turns the slot pairs into a
    // string.
    byte[] keyPartsBytes = new byte[constants[9]];
    keyPartsBytes[constants[0]] = (byte)constants[0];
    keyPartsBytes[constants[8]] = (byte)constants[10];
    keyPartsBytes[constants[7]] = (byte)constants[0];
    keyPartsBytes[constants[11]] = (byte)constants[12];
    keyPartsBytes[constants[13]] = (byte)constants[0];
    keyPartsBytes[constants[5]] = (byte)constants[10];
    keyPartsBytes[constants[14]] = (byte)constants[0];
    keyPartsBytes[constants[6]] = (byte)constants[15];
    keyPartsBytes[constants[16]] = (byte)constants[0];
    keyPartsBytes[constants[17]] = (byte)constants[18];
    keyPartsBytes[constants[19]] = (byte)constants[0];
    keyPartsBytes[constants[20]] = (byte)constants[12];
    keyPartsBytes[constants[21]] = (byte)constants[0];
    keyPartsBytes[constants[22]] = (byte)constants[23];
    keyPartsBytes[constants[24]] = (byte)constants[0];
    keyPartsBytes[constants[25]] = (byte)constants[26];
    // This string is the key argument for the decryptBlowfish call further down.
    encryptedKey = StringDecoder.pairsToString(keyPartsBytes);
    // 48 slots (constants[27] is 3<<4), filled in the same even-zero, odd-value pattern as the key
    // array.
    byte[] dataPartsBytes = new byte[constants[27]];
    dataPartsBytes[constants[0]] = (byte)constants[0];
    dataPartsBytes[constants[8]] = (byte)constants[28];
    dataPartsBytes[constants[7]] = (byte)constants[0];
    dataPartsBytes[constants[11]] = (byte)constants[29];
    dataPartsBytes[constants[13]] = (byte)constants[0];
    dataPartsBytes[constants[5]] = (byte)constants[23];
    dataPartsBytes[constants[14]] = (byte)constants[0];
    dataPartsBytes[constants[6]] = (byte)constants[30];
    dataPartsBytes[constants[16]] = (byte)constants[0];
    dataPartsBytes[constants[17]] = (byte)constants[31];
    dataPartsBytes[constants[19]] = (byte)constants[0];
    dataPartsBytes[constants[20]] = (byte)constants[32];
    dataPartsBytes[constants[21]] = (byte)constants[0];
    dataPartsBytes[constants[22]] = (byte)constants[30];
    dataPartsBytes[constants[24]] = (byte)constants[0];
    dataPartsBytes[constants[25]] = (byte)constants[33];
    dataPartsBytes[constants[9]] = (byte)constants[0];
    dataPartsBytes[constants[34]] = (byte)constants[35];
    dataPartsBytes[constants[36]] = (byte)constants[0];
    dataPartsBytes[constants[37]] = (byte)constants[38];
    dataPartsBytes[constants[39]] = (byte)constants[0];
    dataPartsBytes[constants[40]] = (byte)constants[41];
    dataPartsBytes[constants[2]] = (byte)constants[0];
    dataPartsBytes[constants[42]] = (byte)constants[43];
    dataPartsBytes[constants[44]] = (byte)constants[0];
    dataPartsBytes[constants[45]] = (byte)constants[15];
    dataPartsBytes[constants[46]] = (byte)constants[0];
    dataPartsBytes[constants[47]] = (byte)constants[48];
    dataPartsBytes[constants[49]] = (byte)constants[0];
    dataPartsBytes[constants[50]] = (byte)constants[51];
    dataPartsBytes[constants[52]] = (byte)constants[0];
    dataPartsBytes[constants[53]] = (byte)constants[32];
    dataPartsBytes[constants[54]] = (byte)constants[0];
    dataPartsBytes[constants[55]] = (byte)constants[56];
    dataPartsBytes[constants[57]] = (byte)constants[0];
    dataPartsBytes[constants[58]] = (byte)constants[59];
    dataPartsBytes[constants[60]] = (byte)constants[0];
    dataPartsBytes[constants[61]] = (byte)constants[51];
    dataPartsBytes[constants[62]] = (byte)constants[0];
    dataPartsBytes[constants[63]] = (byte)constants[64];
    dataPartsBytes[constants[65]] = (byte)constants[0];
    dataPartsBytes[constants[66]] = (byte)constants[67];
    dataPartsBytes[constants[68]] = (byte)constants[0];
    dataPartsBytes[constants[64]] = (byte)constants[69];
    dataPartsBytes[constants[70]] = (byte)constants[0];
    dataPartsBytes[constants[71]] = (byte)constants[72];
    dataPartsBytes[constants[73]] = (byte)constants[0];
    dataPartsBytes[constants[74]] = (byte)constants[72];
    // Produces the record name. recordName runs the same arrays through the same calls, so the
    // name read here is the one commandAction writes to.
    String registryKey = StringDecoder.decryptBlowfish(encryptedKey, StringDecoder.pairsToString(dataPartsBytes));
    byte[] data;
    // A null from loadRecord means no saved settings; the whole read block is skipped and the
    // defaults from cinitclone stay.
    if (isNotNull(data = AppState.loadRecord(registryKey))) {
      ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
      DataInputStream inputStream = new DataInputStream(byteStream);

      // The outer try exists only for its finally, which closes the streams whether the reads
      // succeed or throw.
      try {
        try {
          // The read order must match the write order in commandAction exactly. A field moved in
          // one place but not the other shifts every later value, and a short record ends in an
          // exception.
          label = inputStream.readUTF();
          count = inputStream.readInt();
          // count, brightness, contrast, interval, columns, depth and offset are read as seven
          // ints in a row, 28 bytes.
          brightness = inputStream.readInt();
          contrast = inputStream.readInt();
          interval = inputStream.readInt();
          columns = inputStream.readInt();
          depth = inputStream.readInt();
          offset = inputStream.readInt();
          // After the ints: one boolean, one short, then four bytes. The record order is flags
          // then level, unlike the order the fields are declared in.
          active = inputStream.readBoolean();
          port = inputStream.readShort();
          flags = inputStream.readByte();
          level = inputStream.readByte();
          colorScheme = inputStream.readByte();
          brightness2 = inputStream.readByte();
          // limit is the only int between the byte fields, so it takes four bytes here.
          limit = inputStream.readInt();
          contrast2 = inputStream.readByte();
          vibrate = inputStream.readBoolean();
          delay = inputStream.readByte();
          autoConnect = inputStream.readBoolean();
          autoSave = inputStream.readBoolean();
          // The last value. With an empty label the whole record is 47 bytes: 2 for the writeUTF
          // length, 28 for the ints, 2 for the short, 4 for limit, 7 single-byte values and 4
          // booleans.
          changed = inputStream.readBoolean();
        }

        catch (Exception e) {
          // Unreadable saved settings are discarded
          byte[] keyParts2Bytes = new byte[constants[9]];
          // The record name is built again here with the same slots and values as above, so the
          // delete targets the record that just failed to read.
          keyParts2Bytes[constants[0]] = (byte)constants[0];
          keyParts2Bytes[constants[8]] = (byte)constants[10];
          keyParts2Bytes[constants[7]] = (byte)constants[0];
          keyParts2Bytes[constants[11]] = (byte)constants[12];
          keyParts2Bytes[constants[13]] = (byte)constants[0];
          keyParts2Bytes[constants[5]] = (byte)constants[10];
          keyParts2Bytes[constants[14]] = (byte)constants[0];
          keyParts2Bytes[constants[6]] = (byte)constants[15];
          keyParts2Bytes[constants[16]] = (byte)constants[0];
          keyParts2Bytes[constants[17]] = (byte)constants[18];
          keyParts2Bytes[constants[19]] = (byte)constants[0];
          keyParts2Bytes[constants[20]] = (byte)constants[12];
          keyParts2Bytes[constants[21]] = (byte)constants[0];
          keyParts2Bytes[constants[22]] = (byte)constants[23];
          keyParts2Bytes[constants[24]] = (byte)constants[0];
          keyParts2Bytes[constants[25]] = (byte)constants[26];
          String encryptedKey2 = StringDecoder.pairsToString(keyParts2Bytes);
          byte[] dataParts2Bytes = new byte[constants[27]];
          dataParts2Bytes[constants[0]] = (byte)constants[0];
          dataParts2Bytes[constants[8]] = (byte)constants[28];
          dataParts2Bytes[constants[7]] = (byte)constants[0];
          dataParts2Bytes[constants[11]] = (byte)constants[29];
          dataParts2Bytes[constants[13]] = (byte)constants[0];
          dataParts2Bytes[constants[5]] = (byte)constants[23];
          dataParts2Bytes[constants[14]] = (byte)constants[0];
          dataParts2Bytes[constants[6]] = (byte)constants[30];
          dataParts2Bytes[constants[16]] = (byte)constants[0];
          dataParts2Bytes[constants[17]] = (byte)constants[31];
          dataParts2Bytes[constants[19]] = (byte)constants[0];
          dataParts2Bytes[constants[20]] = (byte)constants[32];
          dataParts2Bytes[constants[21]] = (byte)constants[0];
          dataParts2Bytes[constants[22]] = (byte)constants[30];
          dataParts2Bytes[constants[24]] = (byte)constants[0];
          dataParts2Bytes[constants[25]] = (byte)constants[33];
          dataParts2Bytes[constants[9]] = (byte)constants[0];
          dataParts2Bytes[constants[34]] = (byte)constants[35];
          dataParts2Bytes[constants[36]] = (byte)constants[0];
          dataParts2Bytes[constants[37]] = (byte)constants[38];
          dataParts2Bytes[constants[39]] = (byte)constants[0];
          dataParts2Bytes[constants[40]] = (byte)constants[41];
          dataParts2Bytes[constants[2]] = (byte)constants[0];
          dataParts2Bytes[constants[42]] = (byte)constants[43];
          dataParts2Bytes[constants[44]] = (byte)constants[0];
          dataParts2Bytes[constants[45]] = (byte)constants[15];
          dataParts2Bytes[constants[46]] = (byte)constants[0];
          dataParts2Bytes[constants[47]] = (byte)constants[48];
          dataParts2Bytes[constants[49]] = (byte)constants[0];
          dataParts2Bytes[constants[50]] = (byte)constants[51];
          dataParts2Bytes[constants[52]] = (byte)constants[0];
          dataParts2Bytes[constants[53]] = (byte)constants[32];
          dataParts2Bytes[constants[54]] = (byte)constants[0];
          dataParts2Bytes[constants[55]] = (byte)constants[56];
          dataParts2Bytes[constants[57]] = (byte)constants[0];
          dataParts2Bytes[constants[58]] = (byte)constants[59];
          dataParts2Bytes[constants[60]] = (byte)constants[0];
          dataParts2Bytes[constants[61]] = (byte)constants[51];
          dataParts2Bytes[constants[62]] = (byte)constants[0];
          dataParts2Bytes[constants[63]] = (byte)constants[64];
          dataParts2Bytes[constants[65]] = (byte)constants[0];
          dataParts2Bytes[constants[66]] = (byte)constants[67];
          dataParts2Bytes[constants[68]] = (byte)constants[0];
          dataParts2Bytes[constants[64]] = (byte)constants[69];
          dataParts2Bytes[constants[70]] = (byte)constants[0];
          dataParts2Bytes[constants[71]] = (byte)constants[72];
          dataParts2Bytes[constants[73]] = (byte)constants[0];
          dataParts2Bytes[constants[74]] = (byte)constants[72];
          String installKey = StringDecoder.decryptBlowfish(encryptedKey2, StringDecoder.pairsToString(dataParts2Bytes));
          // Removes the unreadable record. The next load then finds nothing and keeps the
          // defaults.
          AppState.deleteRecord(installKey);
        }
      }

      finally {
        // Closing the data stream first also closes the byte stream under it; the second close is
        // then a no-op.
        try {
          inputStream.close();
          byteStream.close();
        }

        catch (IOException e) {
          // a failed close is ignored
        }
      }
    }

    // Built only after the reads, so the constructor's initial texts and selections show the
    // loaded values. Each call replaces the previous form.
    instance = new SettingsForm();
  }

  /**
   * The name of the record the settings are kept in: the same name loadSettings reads.
   */
  private static String recordName() {
    // Same 16-slot key and 48-slot data as loadSettings; a change to either copy has to be made to
    // the other as well.
    byte[] keyPartsBytes = new byte[constants[9]];
    keyPartsBytes[constants[0]] = (byte)constants[0];
    keyPartsBytes[constants[8]] = (byte)constants[10];
    keyPartsBytes[constants[7]] = (byte)constants[0];
    keyPartsBytes[constants[11]] = (byte)constants[12];
    keyPartsBytes[constants[13]] = (byte)constants[0];
    keyPartsBytes[constants[5]] = (byte)constants[10];
    keyPartsBytes[constants[14]] = (byte)constants[0];
    keyPartsBytes[constants[6]] = (byte)constants[15];
    keyPartsBytes[constants[16]] = (byte)constants[0];
    keyPartsBytes[constants[17]] = (byte)constants[18];
    keyPartsBytes[constants[19]] = (byte)constants[0];
    keyPartsBytes[constants[20]] = (byte)constants[12];
    keyPartsBytes[constants[21]] = (byte)constants[0];
    keyPartsBytes[constants[22]] = (byte)constants[23];
    keyPartsBytes[constants[24]] = (byte)constants[0];
    keyPartsBytes[constants[25]] = (byte)constants[26];
    String encryptedKey = StringDecoder.pairsToString(keyPartsBytes);
    byte[] dataPartsBytes = new byte[constants[27]];
    dataPartsBytes[constants[0]] = (byte)constants[0];
    dataPartsBytes[constants[8]] = (byte)constants[28];
    dataPartsBytes[constants[7]] = (byte)constants[0];
    dataPartsBytes[constants[11]] = (byte)constants[29];
    dataPartsBytes[constants[13]] = (byte)constants[0];
    dataPartsBytes[constants[5]] = (byte)constants[23];
    dataPartsBytes[constants[14]] = (byte)constants[0];
    dataPartsBytes[constants[6]] = (byte)constants[30];
    dataPartsBytes[constants[16]] = (byte)constants[0];
    dataPartsBytes[constants[17]] = (byte)constants[31];
    dataPartsBytes[constants[19]] = (byte)constants[0];
    dataPartsBytes[constants[20]] = (byte)constants[32];
    dataPartsBytes[constants[21]] = (byte)constants[0];
    dataPartsBytes[constants[22]] = (byte)constants[30];
    dataPartsBytes[constants[24]] = (byte)constants[0];
    dataPartsBytes[constants[25]] = (byte)constants[33];
    dataPartsBytes[constants[9]] = (byte)constants[0];
    dataPartsBytes[constants[34]] = (byte)constants[35];
    dataPartsBytes[constants[36]] = (byte)constants[0];
    dataPartsBytes[constants[37]] = (byte)constants[38];
    dataPartsBytes[constants[39]] = (byte)constants[0];
    dataPartsBytes[constants[40]] = (byte)constants[41];
    dataPartsBytes[constants[2]] = (byte)constants[0];
    dataPartsBytes[constants[42]] = (byte)constants[43];
    dataPartsBytes[constants[44]] = (byte)constants[0];
    dataPartsBytes[constants[45]] = (byte)constants[15];
    dataPartsBytes[constants[46]] = (byte)constants[0];
    dataPartsBytes[constants[47]] = (byte)constants[48];
    dataPartsBytes[constants[49]] = (byte)constants[0];
    dataPartsBytes[constants[50]] = (byte)constants[51];
    dataPartsBytes[constants[52]] = (byte)constants[0];
    dataPartsBytes[constants[53]] = (byte)constants[32];
    dataPartsBytes[constants[54]] = (byte)constants[0];
    dataPartsBytes[constants[55]] = (byte)constants[56];
    dataPartsBytes[constants[57]] = (byte)constants[0];
    dataPartsBytes[constants[58]] = (byte)constants[59];
    dataPartsBytes[constants[60]] = (byte)constants[0];
    dataPartsBytes[constants[61]] = (byte)constants[51];
    dataPartsBytes[constants[62]] = (byte)constants[0];
    dataPartsBytes[constants[63]] = (byte)constants[64];
    dataPartsBytes[constants[65]] = (byte)constants[0];
    dataPartsBytes[constants[66]] = (byte)constants[67];
    dataPartsBytes[constants[68]] = (byte)constants[0];
    dataPartsBytes[constants[64]] = (byte)constants[69];
    dataPartsBytes[constants[70]] = (byte)constants[0];
    dataPartsBytes[constants[71]] = (byte)constants[72];
    dataPartsBytes[constants[73]] = (byte)constants[0];
    dataPartsBytes[constants[74]] = (byte)constants[72];
    // Returns the name that saveRecord receives.
    return StringDecoder.decryptBlowfish(encryptedKey, StringDecoder.pairsToString(dataPartsBytes));
  }

  /**
   * OK copies what the form shows into the settings, saves them under the record that
   * loadSettings reads, starts the task they are for and goes back to the game screen. The other
   * command goes back without saving. A number field that does not hold a number keeps its
   * setting.
   */
  public final void commandAction(Command command, Displayable displayable) {
    // Only the OK command copies and saves. Any other command skips down to the final setCurrent
    // and returns to the game screen with the statics unchanged.
    if (command == okCommand) {
      // Index 0 of modeChoice means active, matching how the constructor picks 0 when active is
      // true and 1 otherwise.
      active = modeChoice.getSelectedIndex() == constants[0];
      // Taken as typed, with no trim and no check, because heightField accepts any text.
      label = heightField.getString();
      // Each numeric field goes through parseInt with the current value as the fallback. For
      // example, if minInput is cleared to empty text, parsing throws and count stays at its
      // previous value.
      count = parseInt(minInput, count);
      brightness = parseInt(brightnessField, brightness);
      contrast = parseInt(contrastField, contrast);
      interval = parseInt(intervalInput, interval);
      // countInput feeds columns, not count.
      columns = parseInt(countInput, columns);
      depth = parseInt(levelField, depth);
      offset = parseInt(offsetField, offset);
      // The cast keeps the low 16 bits; with at most 3 characters the parsed value lies between
      // -99 and 999, which a short holds unchanged.
      port = (short)parseInt(passwordField, port);
      // Exclusive groups always have one item selected once setSelectedIndex has run, so the index
      // lies between 0 and the item count minus one.
      flags = (byte)soundChoice.getSelectedIndex();
      level = (byte)levelChoice.getSelectedIndex();
      // inputField is read even while it is not on the form, so colorScheme takes its last value
      // in any case.
      colorScheme = (byte)parseInt(inputField, colorScheme);
      brightness2 = (byte)depthGroup.getSelectedIndex();
      // limitInput is read the same way, whether or not it is currently shown.
      limit = parseInt(limitInput, limit);
      contrast2 = (byte)gainGroup.getSelectedIndex();
      // Multiple groups are read item by item; index 0 is the only item of fontChoice.
      vibrate = fontChoice.isSelected(constants[0]);
      delay = (byte)parseInt(delayField, delay);
      // Items 0, 1 and 2 of optionGroup map to autoConnect, autoSave and changed, and the
      // constructor uses the same mapping to set them.
      autoConnect = optionGroup.isSelected(constants[0]);
      autoSave = optionGroup.isSelected(constants[8]);
      changed = optionGroup.isSelected(constants[7]);
      // The record is assembled in memory and handed to AppState as one byte array.
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream outputStream = new DataOutputStream(byteStream);
      try {
        // Written in the order loadSettings reads.
        outputStream.writeUTF(label);
        // Writes the seven ints in the same sequence loadSettings reads them: count through
        // offset.
        outputStream.writeInt(count);
        outputStream.writeInt(brightness);
        outputStream.writeInt(contrast);
        outputStream.writeInt(interval);
        outputStream.writeInt(columns);
        outputStream.writeInt(depth);
        outputStream.writeInt(offset);
        // The boolean, the short and the four bytes follow, with flags before level.
        outputStream.writeBoolean(active);
        outputStream.writeShort(port);
        outputStream.writeByte(flags);
        outputStream.writeByte(level);
        outputStream.writeByte(colorScheme);
        outputStream.writeByte(brightness2);
        // limit is written as a full int between the byte fields.
        outputStream.writeInt(limit);
        outputStream.writeByte(contrast2);
        outputStream.writeBoolean(vibrate);
        outputStream.writeByte(delay);
        outputStream.writeBoolean(autoConnect);
        outputStream.writeBoolean(autoSave);
        // changed is the final value; loadSettings reads it last.
        outputStream.writeBoolean(changed);
        // Pushes anything the data stream holds into byteStream before toByteArray copies it out.
        outputStream.flush();
        // Written under recordName, the same name loadSettings reads and deletes.
        AppState.saveRecord(recordName(), byteStream.toByteArray());
      }

      catch (IOException e) {
        // the settings stay in effect for this run even when they cannot be saved
      }
      // The task starts even when the save failed, because the catch above does not leave the
      // method.
      if (forBot) {
        // The bot is reset before CommandHandler.start receives it.
        AutoBot bot = new AutoBot();
        bot.reset();
        CommandHandler.start(bot);
      } else {
        // The runner is initialized first, then given contrast as its pendingId and enabled, and
        // only then passed to CommandHandler.start.
        AutoTaskRunner runner = new AutoTaskRunner();
        runner.initialize();
        runner.pendingId = contrast;
        runner.enabled = true;
        CommandHandler.start(runner);
      }
    }
    // Reached by both commands, so the display always goes back to the game canvas after this
    // form.
    Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
  }

  /**
   * The number in field, or fallback when it holds none.
   */
  private static int parseInt(TextField field, int fallback) {
    try {
      // trim drops leading and trailing spaces, so " 12 " parses to 12. Empty text, a lone "-", or
      // letters (possible in intervalInput) throw NumberFormatException.
      return Integer.parseInt(field.getString().trim());
    }

    catch (NumberFormatException e) {
      // The caller passes the current value as the fallback, so a bad entry leaves that setting
      // unchanged.
      return fallback;
    }
  }

  /**
   * Returns null until loadSettings has run, and again after clears.
   */
  public static SettingsForm getInstance() {
    // The same object until the next loadSettings call builds a replacement.
    return instance;
  }

	/**
	 * Builds the form title. It is static because it is evaluated as the argument to super, before
	 * the object exists.
	 */
	private static String title() {
		// Every text is kept encoded: a key and a payload, both spelled out through the index table.
		byte[] titleKeyBytes = new byte[constants[9]];
		// As in the other arrays, even slots take constants[0] (0) and odd slots take table
		// values, 16 slots in all for the key.
		titleKeyBytes[constants[0]] = (byte) constants[0];
		titleKeyBytes[constants[8]] = (byte) constants[10];
		titleKeyBytes[constants[7]] = (byte) constants[0];
		titleKeyBytes[constants[11]] = (byte) constants[27];
		titleKeyBytes[constants[13]] = (byte) constants[0];
		titleKeyBytes[constants[5]] = (byte) constants[10];
		titleKeyBytes[constants[14]] = (byte) constants[0];
		titleKeyBytes[constants[6]] = (byte) constants[12];
		titleKeyBytes[constants[16]] = (byte) constants[0];
		titleKeyBytes[constants[17]] = (byte) constants[27];
		titleKeyBytes[constants[19]] = (byte) constants[0];
		titleKeyBytes[constants[20]] = (byte) constants[12];
		titleKeyBytes[constants[21]] = (byte) constants[0];
		titleKeyBytes[constants[22]] = (byte) constants[75];
		titleKeyBytes[constants[24]] = (byte) constants[0];
		titleKeyBytes[constants[25]] = (byte) constants[48];
		String titleKey = StringDecoder.pairsToString(titleKeyBytes);
		// The text part has 48 slots, constants[27].
		byte[] titleBytes = new byte[constants[27]];
		titleBytes[constants[0]] = (byte) constants[0];
		titleBytes[constants[8]] = (byte) constants[76];
		titleBytes[constants[7]] = (byte) constants[0];
		titleBytes[constants[11]] = (byte) constants[64];
		titleBytes[constants[13]] = (byte) constants[0];
		titleBytes[constants[5]] = (byte) constants[30];
		titleBytes[constants[14]] = (byte) constants[0];
		titleBytes[constants[6]] = (byte) constants[38];
		titleBytes[constants[16]] = (byte) constants[0];
		titleBytes[constants[17]] = (byte) constants[28];
		titleBytes[constants[19]] = (byte) constants[0];
		titleBytes[constants[20]] = (byte) constants[29];
		titleBytes[constants[21]] = (byte) constants[0];
		titleBytes[constants[22]] = (byte) constants[43];
		titleBytes[constants[24]] = (byte) constants[0];
		titleBytes[constants[25]] = (byte) constants[77];
		titleBytes[constants[9]] = (byte) constants[0];
		titleBytes[constants[34]] = (byte) constants[74];
		titleBytes[constants[36]] = (byte) constants[0];
		titleBytes[constants[37]] = (byte) constants[26];
		titleBytes[constants[39]] = (byte) constants[0];
		titleBytes[constants[40]] = (byte) constants[67];
		titleBytes[constants[2]] = (byte) constants[0];
		titleBytes[constants[42]] = (byte) constants[15];
		titleBytes[constants[44]] = (byte) constants[0];
		titleBytes[constants[45]] = (byte) constants[78];
		titleBytes[constants[46]] = (byte) constants[0];
		titleBytes[constants[47]] = (byte) constants[79];
		titleBytes[constants[49]] = (byte) constants[0];
		titleBytes[constants[50]] = (byte) constants[76];
		titleBytes[constants[52]] = (byte) constants[0];
		titleBytes[constants[53]] = (byte) constants[38];
		titleBytes[constants[54]] = (byte) constants[0];
		titleBytes[constants[55]] = (byte) constants[80];
		titleBytes[constants[57]] = (byte) constants[0];
		titleBytes[constants[58]] = (byte) constants[79];
		titleBytes[constants[60]] = (byte) constants[0];
		titleBytes[constants[61]] = (byte) constants[78];
		titleBytes[constants[62]] = (byte) constants[0];
		titleBytes[constants[63]] = (byte) constants[29];
		titleBytes[constants[65]] = (byte) constants[0];
		titleBytes[constants[66]] = (byte) constants[43];
		titleBytes[constants[68]] = (byte) constants[0];
		titleBytes[constants[64]] = (byte) constants[69];
		titleBytes[constants[70]] = (byte) constants[0];
		titleBytes[constants[71]] = (byte) constants[72];
		titleBytes[constants[73]] = (byte) constants[0];
		titleBytes[constants[74]] = (byte) constants[72];
		// The result becomes the Form title through super(title()).
		return StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes));
	}

	/**
	 * Builds every item, appends them in a fixed order and sets initial texts and selections from
	 * the statics. Positions without the two optional fields: modeChoice 0, levelField 1,
	 * offsetField 2, countInput 3, heightField 4, minInput 5, brightnessField 6, contrastField 7,
	 * intervalInput 8, passwordField 9, soundChoice 10, levelChoice 11, depthGroup 12, optionGroup
	 * 13, gainGroup 14, delayField 15, fontChoice 16. itemStateChanged relies on levelChoice
	 * staying at 11.
	 */
	private SettingsForm() {
		super(title());
		// inputField is built first but not appended here; it is inserted later only when level is
		// 2.
		byte[] inputFieldKeyBytes = new byte[constants[9]];
		inputFieldKeyBytes[constants[0]] = (byte) constants[0];
		inputFieldKeyBytes[constants[8]] = (byte) constants[15];
		inputFieldKeyBytes[constants[7]] = (byte) constants[0];
		inputFieldKeyBytes[constants[11]] = (byte) constants[81];
		inputFieldKeyBytes[constants[13]] = (byte) constants[0];
		inputFieldKeyBytes[constants[5]] = (byte) constants[33];
		inputFieldKeyBytes[constants[14]] = (byte) constants[0];
		inputFieldKeyBytes[constants[6]] = (byte) constants[82];
		inputFieldKeyBytes[constants[16]] = (byte) constants[0];
		inputFieldKeyBytes[constants[17]] = (byte) constants[48];
		inputFieldKeyBytes[constants[19]] = (byte) constants[0];
		inputFieldKeyBytes[constants[20]] = (byte) constants[75];
		inputFieldKeyBytes[constants[21]] = (byte) constants[0];
		inputFieldKeyBytes[constants[22]] = (byte) constants[29];
		inputFieldKeyBytes[constants[24]] = (byte) constants[0];
		inputFieldKeyBytes[constants[25]] = (byte) constants[83];
		String inputFieldKey = StringDecoder.pairsToString(inputFieldKeyBytes);
		// This label text uses 64 slots (constants[84] is 1<<6).
		byte[] inputFieldBytes = new byte[constants[84]];
		inputFieldBytes[constants[0]] = (byte) constants[0];
		inputFieldBytes[constants[8]] = (byte) constants[85];
		inputFieldBytes[constants[7]] = (byte) constants[0];
		inputFieldBytes[constants[11]] = (byte) constants[64];
		inputFieldBytes[constants[13]] = (byte) constants[0];
		inputFieldBytes[constants[5]] = (byte) constants[86];
		inputFieldBytes[constants[14]] = (byte) constants[0];
		inputFieldBytes[constants[6]] = (byte) constants[26];
		inputFieldBytes[constants[16]] = (byte) constants[0];
		inputFieldBytes[constants[17]] = (byte) constants[87];
		inputFieldBytes[constants[19]] = (byte) constants[0];
		inputFieldBytes[constants[20]] = (byte) constants[69];
		inputFieldBytes[constants[21]] = (byte) constants[0];
		inputFieldBytes[constants[22]] = (byte) constants[88];
		inputFieldBytes[constants[24]] = (byte) constants[0];
		inputFieldBytes[constants[25]] = (byte) constants[80];
		inputFieldBytes[constants[9]] = (byte) constants[0];
		inputFieldBytes[constants[34]] = (byte) constants[32];
		inputFieldBytes[constants[36]] = (byte) constants[0];
		inputFieldBytes[constants[37]] = (byte) constants[56];
		inputFieldBytes[constants[39]] = (byte) constants[0];
		inputFieldBytes[constants[40]] = (byte) constants[89];
		inputFieldBytes[constants[2]] = (byte) constants[0];
		inputFieldBytes[constants[42]] = (byte) constants[56];
		inputFieldBytes[constants[44]] = (byte) constants[0];
		inputFieldBytes[constants[45]] = (byte) constants[74];
		inputFieldBytes[constants[46]] = (byte) constants[0];
		inputFieldBytes[constants[47]] = (byte) constants[23];
		inputFieldBytes[constants[49]] = (byte) constants[0];
		inputFieldBytes[constants[50]] = (byte) constants[83];
		inputFieldBytes[constants[52]] = (byte) constants[0];
		inputFieldBytes[constants[53]] = (byte) constants[90];
		inputFieldBytes[constants[54]] = (byte) constants[0];
		inputFieldBytes[constants[55]] = (byte) constants[31];
		inputFieldBytes[constants[57]] = (byte) constants[0];
		inputFieldBytes[constants[58]] = (byte) constants[85];
		inputFieldBytes[constants[60]] = (byte) constants[0];
		inputFieldBytes[constants[61]] = (byte) constants[59];
		inputFieldBytes[constants[62]] = (byte) constants[0];
		inputFieldBytes[constants[63]] = (byte) constants[1];
		inputFieldBytes[constants[65]] = (byte) constants[0];
		inputFieldBytes[constants[66]] = (byte) constants[10];
		inputFieldBytes[constants[68]] = (byte) constants[0];
		inputFieldBytes[constants[64]] = (byte) constants[91];
		inputFieldBytes[constants[70]] = (byte) constants[0];
		inputFieldBytes[constants[71]] = (byte) constants[12];
		inputFieldBytes[constants[73]] = (byte) constants[0];
		inputFieldBytes[constants[74]] = (byte) constants[92];
		inputFieldBytes[constants[27]] = (byte) constants[0];
		inputFieldBytes[constants[18]] = (byte) constants[93];
		inputFieldBytes[constants[10]] = (byte) constants[0];
		inputFieldBytes[constants[43]] = (byte) constants[87];
		inputFieldBytes[constants[15]] = (byte) constants[0];
		inputFieldBytes[constants[29]] = (byte) constants[94];
		inputFieldBytes[constants[79]] = (byte) constants[0];
		inputFieldBytes[constants[82]] = (byte) constants[27];
		inputFieldBytes[constants[23]] = (byte) constants[0];
		inputFieldBytes[constants[75]] = (byte) constants[78];
		inputFieldBytes[constants[95]] = (byte) constants[0];
		inputFieldBytes[constants[96]] = (byte) constants[97];
		inputFieldBytes[constants[98]] = (byte) constants[0];
		inputFieldBytes[constants[72]] = (byte) constants[99];
		inputFieldBytes[constants[100]] = (byte) constants[0];
		inputFieldBytes[constants[101]] = (byte) constants[43];
		// The arguments after the label are initial text, maximum size 2 (constants[7]) and
		// constraint 2, which is TextField.NUMERIC. The initial text is colorScheme, and the
		// default 5 is one character.
		inputField = new TextField(StringDecoder.decryptBlowfish(inputFieldKey, StringDecoder.pairsToString(inputFieldBytes)), String.valueOf(colorScheme), constants[7], constants[7]);
		// limitInput is also built without being appended; its label text uses 88 slots
		// (constants[35] is 11<<3).
		byte[] limitInputKeyBytes = new byte[constants[9]];
		limitInputKeyBytes[constants[0]] = (byte) constants[0];
		limitInputKeyBytes[constants[8]] = (byte) constants[79];
		limitInputKeyBytes[constants[7]] = (byte) constants[0];
		limitInputKeyBytes[constants[11]] = (byte) constants[29];
		limitInputKeyBytes[constants[13]] = (byte) constants[0];
		limitInputKeyBytes[constants[5]] = (byte) constants[81];
		limitInputKeyBytes[constants[14]] = (byte) constants[0];
		limitInputKeyBytes[constants[6]] = (byte) constants[82];
		limitInputKeyBytes[constants[16]] = (byte) constants[0];
		limitInputKeyBytes[constants[17]] = (byte) constants[26];
		limitInputKeyBytes[constants[19]] = (byte) constants[0];
		limitInputKeyBytes[constants[20]] = (byte) constants[82];
		limitInputKeyBytes[constants[21]] = (byte) constants[0];
		limitInputKeyBytes[constants[22]] = (byte) constants[27];
		limitInputKeyBytes[constants[24]] = (byte) constants[0];
		limitInputKeyBytes[constants[25]] = (byte) constants[43];
		String limitInputKey = StringDecoder.pairsToString(limitInputKeyBytes);
		byte[] limitInputBytes = new byte[constants[35]];
		limitInputBytes[constants[0]] = (byte) constants[0];
		limitInputBytes[constants[8]] = (byte) constants[74];
		limitInputBytes[constants[7]] = (byte) constants[0];
		limitInputBytes[constants[11]] = (byte) constants[102];
		limitInputBytes[constants[13]] = (byte) constants[0];
		limitInputBytes[constants[5]] = (byte) constants[64];
		limitInputBytes[constants[14]] = (byte) constants[0];
		limitInputBytes[constants[6]] = (byte) constants[86];
		limitInputBytes[constants[16]] = (byte) constants[0];
		limitInputBytes[constants[17]] = (byte) constants[102];
		limitInputBytes[constants[19]] = (byte) constants[0];
		limitInputBytes[constants[20]] = (byte) constants[10];
		limitInputBytes[constants[21]] = (byte) constants[0];
		limitInputBytes[constants[22]] = (byte) constants[88];
		limitInputBytes[constants[24]] = (byte) constants[0];
		limitInputBytes[constants[25]] = (byte) constants[79];
		limitInputBytes[constants[9]] = (byte) constants[0];
		limitInputBytes[constants[34]] = (byte) constants[103];
		limitInputBytes[constants[36]] = (byte) constants[0];
		limitInputBytes[constants[37]] = (byte) constants[104];
		limitInputBytes[constants[39]] = (byte) constants[0];
		limitInputBytes[constants[40]] = (byte) constants[105];
		limitInputBytes[constants[2]] = (byte) constants[0];
		limitInputBytes[constants[42]] = (byte) constants[30];
		limitInputBytes[constants[44]] = (byte) constants[0];
		limitInputBytes[constants[45]] = (byte) constants[106];
		limitInputBytes[constants[46]] = (byte) constants[0];
		limitInputBytes[constants[47]] = (byte) constants[104];
		limitInputBytes[constants[49]] = (byte) constants[0];
		limitInputBytes[constants[50]] = (byte) constants[82];
		limitInputBytes[constants[52]] = (byte) constants[0];
		limitInputBytes[constants[53]] = (byte) constants[33];
		limitInputBytes[constants[54]] = (byte) constants[0];
		limitInputBytes[constants[55]] = (byte) constants[105];
		limitInputBytes[constants[57]] = (byte) constants[0];
		limitInputBytes[constants[58]] = (byte) constants[107];
		limitInputBytes[constants[60]] = (byte) constants[0];
		limitInputBytes[constants[61]] = (byte) constants[92];
		limitInputBytes[constants[62]] = (byte) constants[0];
		limitInputBytes[constants[63]] = (byte) constants[106];
		limitInputBytes[constants[65]] = (byte) constants[0];
		limitInputBytes[constants[66]] = (byte) constants[82];
		limitInputBytes[constants[68]] = (byte) constants[0];
		limitInputBytes[constants[64]] = (byte) constants[93];
		limitInputBytes[constants[70]] = (byte) constants[0];
		limitInputBytes[constants[71]] = (byte) constants[30];
		limitInputBytes[constants[73]] = (byte) constants[0];
		limitInputBytes[constants[74]] = (byte) constants[10];
		limitInputBytes[constants[27]] = (byte) constants[0];
		limitInputBytes[constants[18]] = (byte) constants[92];
		limitInputBytes[constants[10]] = (byte) constants[0];
		limitInputBytes[constants[43]] = (byte) constants[104];
		limitInputBytes[constants[15]] = (byte) constants[0];
		limitInputBytes[constants[29]] = (byte) constants[108];
		limitInputBytes[constants[79]] = (byte) constants[0];
		limitInputBytes[constants[82]] = (byte) constants[81];
		limitInputBytes[constants[23]] = (byte) constants[0];
		limitInputBytes[constants[75]] = (byte) constants[69];
		limitInputBytes[constants[95]] = (byte) constants[0];
		limitInputBytes[constants[96]] = (byte) constants[97];
		limitInputBytes[constants[98]] = (byte) constants[0];
		limitInputBytes[constants[72]] = (byte) constants[28];
		limitInputBytes[constants[100]] = (byte) constants[0];
		limitInputBytes[constants[101]] = (byte) constants[51];
		limitInputBytes[constants[84]] = (byte) constants[0];
		limitInputBytes[constants[59]] = (byte) constants[29];
		limitInputBytes[constants[109]] = (byte) constants[0];
		limitInputBytes[constants[103]] = (byte) constants[18];
		limitInputBytes[constants[88]] = (byte) constants[0];
		limitInputBytes[constants[28]] = (byte) constants[15];
		limitInputBytes[constants[51]] = (byte) constants[0];
		limitInputBytes[constants[110]] = (byte) constants[27];
		limitInputBytes[constants[1]] = (byte) constants[0];
		limitInputBytes[constants[41]] = (byte) constants[18];
		limitInputBytes[constants[76]] = (byte) constants[0];
		limitInputBytes[constants[38]] = (byte) constants[41];
		limitInputBytes[constants[93]] = (byte) constants[0];
		limitInputBytes[constants[108]] = (byte) constants[105];
		limitInputBytes[constants[67]] = (byte) constants[0];
		limitInputBytes[constants[111]] = (byte) constants[12];
		limitInputBytes[constants[77]] = (byte) constants[0];
		limitInputBytes[constants[105]] = (byte) constants[32];
		limitInputBytes[constants[102]] = (byte) constants[0];
		limitInputBytes[constants[104]] = (byte) constants[78];
		limitInputBytes[constants[112]] = (byte) constants[0];
		limitInputBytes[constants[97]] = (byte) constants[69];
		limitInputBytes[constants[87]] = (byte) constants[0];
		limitInputBytes[constants[32]] = (byte) constants[72];
		// Maximum size 2 and NUMERIC again; the initial text is limit, 7 by default.
		limitInput = new TextField(StringDecoder.decryptBlowfish(limitInputKey, StringDecoder.pairsToString(limitInputBytes)), String.valueOf(limit), constants[7], constants[7]);
		// The group title's key and text are built first, then the two item texts.
		byte[] modeChoiceKeyBytes = new byte[constants[9]];
		modeChoiceKeyBytes[constants[0]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[8]] = (byte) constants[48];
		modeChoiceKeyBytes[constants[7]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[11]] = (byte) constants[48];
		modeChoiceKeyBytes[constants[13]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[5]] = (byte) constants[23];
		modeChoiceKeyBytes[constants[14]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[6]] = (byte) constants[79];
		modeChoiceKeyBytes[constants[16]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[17]] = (byte) constants[48];
		modeChoiceKeyBytes[constants[19]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[20]] = (byte) constants[83];
		modeChoiceKeyBytes[constants[21]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[22]] = (byte) constants[81];
		modeChoiceKeyBytes[constants[24]] = (byte) constants[0];
		modeChoiceKeyBytes[constants[25]] = (byte) constants[29];
		String modeChoiceKey = StringDecoder.pairsToString(modeChoiceKeyBytes);
		byte[] modeChoiceBytes = new byte[constants[84]];
		modeChoiceBytes[constants[0]] = (byte) constants[0];
		modeChoiceBytes[constants[8]] = (byte) constants[92];
		modeChoiceBytes[constants[7]] = (byte) constants[0];
		modeChoiceBytes[constants[11]] = (byte) constants[105];
		modeChoiceBytes[constants[13]] = (byte) constants[0];
		modeChoiceBytes[constants[5]] = (byte) constants[107];
		modeChoiceBytes[constants[14]] = (byte) constants[0];
		modeChoiceBytes[constants[6]] = (byte) constants[75];
		modeChoiceBytes[constants[16]] = (byte) constants[0];
		modeChoiceBytes[constants[17]] = (byte) constants[78];
		modeChoiceBytes[constants[19]] = (byte) constants[0];
		modeChoiceBytes[constants[20]] = (byte) constants[35];
		modeChoiceBytes[constants[21]] = (byte) constants[0];
		modeChoiceBytes[constants[22]] = (byte) constants[110];
		modeChoiceBytes[constants[24]] = (byte) constants[0];
		modeChoiceBytes[constants[25]] = (byte) constants[23];
		modeChoiceBytes[constants[9]] = (byte) constants[0];
		modeChoiceBytes[constants[34]] = (byte) constants[106];
		modeChoiceBytes[constants[36]] = (byte) constants[0];
		modeChoiceBytes[constants[37]] = (byte) constants[87];
		modeChoiceBytes[constants[39]] = (byte) constants[0];
		modeChoiceBytes[constants[40]] = (byte) constants[93];
		modeChoiceBytes[constants[2]] = (byte) constants[0];
		modeChoiceBytes[constants[42]] = (byte) constants[43];
		modeChoiceBytes[constants[44]] = (byte) constants[0];
		modeChoiceBytes[constants[45]] = (byte) constants[28];
		modeChoiceBytes[constants[46]] = (byte) constants[0];
		modeChoiceBytes[constants[47]] = (byte) constants[76];
		modeChoiceBytes[constants[49]] = (byte) constants[0];
		modeChoiceBytes[constants[50]] = (byte) constants[15];
		modeChoiceBytes[constants[52]] = (byte) constants[0];
		modeChoiceBytes[constants[53]] = (byte) constants[104];
		modeChoiceBytes[constants[54]] = (byte) constants[0];
		modeChoiceBytes[constants[55]] = (byte) constants[88];
		modeChoiceBytes[constants[57]] = (byte) constants[0];
		modeChoiceBytes[constants[58]] = (byte) constants[103];
		modeChoiceBytes[constants[60]] = (byte) constants[0];
		modeChoiceBytes[constants[61]] = (byte) constants[93];
		modeChoiceBytes[constants[62]] = (byte) constants[0];
		modeChoiceBytes[constants[63]] = (byte) constants[107];
		modeChoiceBytes[constants[65]] = (byte) constants[0];
		modeChoiceBytes[constants[66]] = (byte) constants[33];
		modeChoiceBytes[constants[68]] = (byte) constants[0];
		modeChoiceBytes[constants[64]] = (byte) constants[15];
		modeChoiceBytes[constants[70]] = (byte) constants[0];
		modeChoiceBytes[constants[71]] = (byte) constants[78];
		modeChoiceBytes[constants[73]] = (byte) constants[0];
		modeChoiceBytes[constants[74]] = (byte) constants[102];
		modeChoiceBytes[constants[27]] = (byte) constants[0];
		modeChoiceBytes[constants[18]] = (byte) constants[86];
		modeChoiceBytes[constants[10]] = (byte) constants[0];
		modeChoiceBytes[constants[43]] = (byte) constants[108];
		modeChoiceBytes[constants[15]] = (byte) constants[0];
		modeChoiceBytes[constants[29]] = (byte) constants[107];
		modeChoiceBytes[constants[79]] = (byte) constants[0];
		modeChoiceBytes[constants[82]] = (byte) constants[107];
		modeChoiceBytes[constants[23]] = (byte) constants[0];
		modeChoiceBytes[constants[75]] = (byte) constants[28];
		modeChoiceBytes[constants[95]] = (byte) constants[0];
		modeChoiceBytes[constants[96]] = (byte) constants[90];
		modeChoiceBytes[constants[98]] = (byte) constants[0];
		modeChoiceBytes[constants[72]] = (byte) constants[82];
		modeChoiceBytes[constants[100]] = (byte) constants[0];
		modeChoiceBytes[constants[101]] = (byte) constants[23];
		String modeChoiceTitle = StringDecoder.decryptBlowfish(modeChoiceKey, StringDecoder.pairsToString(modeChoiceBytes));
		// Type 1 is Choice.EXCLUSIVE: exactly one of the items is selected.
		int modeChoiceType = constants[8];
		// Two slots for the two item texts.
		String[] modeChoiceItems = new String[constants[7]];
		// Item 0, the choice that commandAction reads as active.
		int modeFirstIndex = constants[0];
		byte[] modeFirstKeyBytes = new byte[constants[9]];
		modeFirstKeyBytes[constants[0]] = (byte) constants[0];
		modeFirstKeyBytes[constants[8]] = (byte) constants[26];
		modeFirstKeyBytes[constants[7]] = (byte) constants[0];
		modeFirstKeyBytes[constants[11]] = (byte) constants[10];
		modeFirstKeyBytes[constants[13]] = (byte) constants[0];
		modeFirstKeyBytes[constants[5]] = (byte) constants[79];
		modeFirstKeyBytes[constants[14]] = (byte) constants[0];
		modeFirstKeyBytes[constants[6]] = (byte) constants[81];
		modeFirstKeyBytes[constants[16]] = (byte) constants[0];
		modeFirstKeyBytes[constants[17]] = (byte) constants[48];
		modeFirstKeyBytes[constants[19]] = (byte) constants[0];
		modeFirstKeyBytes[constants[20]] = (byte) constants[81];
		modeFirstKeyBytes[constants[21]] = (byte) constants[0];
		modeFirstKeyBytes[constants[22]] = (byte) constants[15];
		modeFirstKeyBytes[constants[24]] = (byte) constants[0];
		modeFirstKeyBytes[constants[25]] = (byte) constants[33];
		String modeFirstKey = StringDecoder.pairsToString(modeFirstKeyBytes);
		// Each item text uses 24 slots (constants[44] is 3<<3).
		byte[] modeFirstBytes = new byte[constants[44]];
		modeFirstBytes[constants[0]] = (byte) constants[0];
		modeFirstBytes[constants[8]] = (byte) constants[56];
		modeFirstBytes[constants[7]] = (byte) constants[0];
		modeFirstBytes[constants[11]] = (byte) constants[18];
		modeFirstBytes[constants[13]] = (byte) constants[0];
		modeFirstBytes[constants[5]] = (byte) constants[107];
		modeFirstBytes[constants[14]] = (byte) constants[0];
		modeFirstBytes[constants[6]] = (byte) constants[1];
		modeFirstBytes[constants[16]] = (byte) constants[0];
		modeFirstBytes[constants[17]] = (byte) constants[113];
		modeFirstBytes[constants[19]] = (byte) constants[0];
		modeFirstBytes[constants[20]] = (byte) constants[89];
		modeFirstBytes[constants[21]] = (byte) constants[0];
		modeFirstBytes[constants[22]] = (byte) constants[112];
		modeFirstBytes[constants[24]] = (byte) constants[0];
		modeFirstBytes[constants[25]] = (byte) constants[82];
		modeFirstBytes[constants[9]] = (byte) constants[0];
		modeFirstBytes[constants[34]] = (byte) constants[33];
		modeFirstBytes[constants[36]] = (byte) constants[0];
		modeFirstBytes[constants[37]] = (byte) constants[112];
		modeFirstBytes[constants[39]] = (byte) constants[0];
		modeFirstBytes[constants[40]] = (byte) constants[41];
		modeFirstBytes[constants[2]] = (byte) constants[0];
		modeFirstBytes[constants[42]] = (byte) constants[72];
		modeChoiceItems[modeFirstIndex] = StringDecoder.decryptBlowfish(modeFirstKey, StringDecoder.pairsToString(modeFirstBytes));
		// Item 1, the choice meaning not active.
		int modeSecondIndex = constants[8];
		byte[] modeSecondKeyBytes = new byte[constants[9]];
		modeSecondKeyBytes[constants[0]] = (byte) constants[0];
		modeSecondKeyBytes[constants[8]] = (byte) constants[43];
		modeSecondKeyBytes[constants[7]] = (byte) constants[0];
		modeSecondKeyBytes[constants[11]] = (byte) constants[10];
		modeSecondKeyBytes[constants[13]] = (byte) constants[0];
		modeSecondKeyBytes[constants[5]] = (byte) constants[23];
		modeSecondKeyBytes[constants[14]] = (byte) constants[0];
		modeSecondKeyBytes[constants[6]] = (byte) constants[79];
		modeSecondKeyBytes[constants[16]] = (byte) constants[0];
		modeSecondKeyBytes[constants[17]] = (byte) constants[27];
		modeSecondKeyBytes[constants[19]] = (byte) constants[0];
		modeSecondKeyBytes[constants[20]] = (byte) constants[79];
		modeSecondKeyBytes[constants[21]] = (byte) constants[0];
		modeSecondKeyBytes[constants[22]] = (byte) constants[15];
		modeSecondKeyBytes[constants[24]] = (byte) constants[0];
		modeSecondKeyBytes[constants[25]] = (byte) constants[12];
		String modeSecondKey = StringDecoder.pairsToString(modeSecondKeyBytes);
		byte[] modeSecondBytes = new byte[constants[44]];
		modeSecondBytes[constants[0]] = (byte) constants[0];
		modeSecondBytes[constants[8]] = (byte) constants[67];
		modeSecondBytes[constants[7]] = (byte) constants[0];
		modeSecondBytes[constants[11]] = (byte) constants[109];
		modeSecondBytes[constants[13]] = (byte) constants[0];
		modeSecondBytes[constants[5]] = (byte) constants[28];
		modeSecondBytes[constants[14]] = (byte) constants[0];
		modeSecondBytes[constants[6]] = (byte) constants[102];
		modeSecondBytes[constants[16]] = (byte) constants[0];
		modeSecondBytes[constants[17]] = (byte) constants[81];
		modeSecondBytes[constants[19]] = (byte) constants[0];
		modeSecondBytes[constants[20]] = (byte) constants[28];
		modeSecondBytes[constants[21]] = (byte) constants[0];
		modeSecondBytes[constants[22]] = (byte) constants[74];
		modeSecondBytes[constants[24]] = (byte) constants[0];
		modeSecondBytes[constants[25]] = (byte) constants[112];
		modeSecondBytes[constants[9]] = (byte) constants[0];
		modeSecondBytes[constants[34]] = (byte) constants[111];
		modeSecondBytes[constants[36]] = (byte) constants[0];
		modeSecondBytes[constants[37]] = (byte) constants[33];
		modeSecondBytes[constants[39]] = (byte) constants[0];
		modeSecondBytes[constants[40]] = (byte) constants[94];
		modeSecondBytes[constants[2]] = (byte) constants[0];
		modeSecondBytes[constants[42]] = (byte) constants[72];
		modeChoiceItems[modeSecondIndex] = StringDecoder.decryptBlowfish(modeSecondKey, StringDecoder.pairsToString(modeSecondBytes));
		// Appended first, so modeChoice is at position 0. The null argument means the items have
		// no images.
		append(modeChoice = new ChoiceGroup(modeChoiceTitle, modeChoiceType, modeChoiceItems, null));
		"".length();
		// levelField, appended at position 1.
		byte[] levelFieldKeyBytes = new byte[constants[9]];
		levelFieldKeyBytes[constants[0]] = (byte) constants[0];
		levelFieldKeyBytes[constants[8]] = (byte) constants[10];
		levelFieldKeyBytes[constants[7]] = (byte) constants[0];
		levelFieldKeyBytes[constants[11]] = (byte) constants[23];
		levelFieldKeyBytes[constants[13]] = (byte) constants[0];
		levelFieldKeyBytes[constants[5]] = (byte) constants[12];
		levelFieldKeyBytes[constants[14]] = (byte) constants[0];
		levelFieldKeyBytes[constants[6]] = (byte) constants[23];
		levelFieldKeyBytes[constants[16]] = (byte) constants[0];
		levelFieldKeyBytes[constants[17]] = (byte) constants[15];
		levelFieldKeyBytes[constants[19]] = (byte) constants[0];
		levelFieldKeyBytes[constants[20]] = (byte) constants[15];
		levelFieldKeyBytes[constants[21]] = (byte) constants[0];
		levelFieldKeyBytes[constants[22]] = (byte) constants[83];
		levelFieldKeyBytes[constants[24]] = (byte) constants[0];
		levelFieldKeyBytes[constants[25]] = (byte) constants[29];
		String levelFieldKey = StringDecoder.pairsToString(levelFieldKeyBytes);
		byte[] levelFieldBytes = new byte[constants[27]];
		levelFieldBytes[constants[0]] = (byte) constants[0];
		levelFieldBytes[constants[8]] = (byte) constants[78];
		levelFieldBytes[constants[7]] = (byte) constants[0];
		levelFieldBytes[constants[11]] = (byte) constants[30];
		levelFieldBytes[constants[13]] = (byte) constants[0];
		levelFieldBytes[constants[5]] = (byte) constants[27];
		levelFieldBytes[constants[14]] = (byte) constants[0];
		levelFieldBytes[constants[6]] = (byte) constants[69];
		levelFieldBytes[constants[16]] = (byte) constants[0];
		levelFieldBytes[constants[17]] = (byte) constants[18];
		levelFieldBytes[constants[19]] = (byte) constants[0];
		levelFieldBytes[constants[20]] = (byte) constants[74];
		levelFieldBytes[constants[21]] = (byte) constants[0];
		levelFieldBytes[constants[22]] = (byte) constants[69];
		levelFieldBytes[constants[24]] = (byte) constants[0];
		levelFieldBytes[constants[25]] = (byte) constants[77];
		levelFieldBytes[constants[9]] = (byte) constants[0];
		levelFieldBytes[constants[34]] = (byte) constants[74];
		levelFieldBytes[constants[36]] = (byte) constants[0];
		levelFieldBytes[constants[37]] = (byte) constants[75];
		levelFieldBytes[constants[39]] = (byte) constants[0];
		levelFieldBytes[constants[40]] = (byte) constants[112];
		levelFieldBytes[constants[2]] = (byte) constants[0];
		levelFieldBytes[constants[42]] = (byte) constants[51];
		levelFieldBytes[constants[44]] = (byte) constants[0];
		levelFieldBytes[constants[45]] = (byte) constants[102];
		levelFieldBytes[constants[46]] = (byte) constants[0];
		levelFieldBytes[constants[47]] = (byte) constants[41];
		levelFieldBytes[constants[49]] = (byte) constants[0];
		levelFieldBytes[constants[50]] = (byte) constants[35];
		levelFieldBytes[constants[52]] = (byte) constants[0];
		levelFieldBytes[constants[53]] = (byte) constants[23];
		levelFieldBytes[constants[54]] = (byte) constants[0];
		levelFieldBytes[constants[55]] = (byte) constants[75];
		levelFieldBytes[constants[57]] = (byte) constants[0];
		levelFieldBytes[constants[58]] = (byte) constants[114];
		levelFieldBytes[constants[60]] = (byte) constants[0];
		levelFieldBytes[constants[61]] = (byte) constants[48];
		levelFieldBytes[constants[62]] = (byte) constants[0];
		levelFieldBytes[constants[63]] = (byte) constants[107];
		levelFieldBytes[constants[65]] = (byte) constants[0];
		levelFieldBytes[constants[66]] = (byte) constants[18];
		levelFieldBytes[constants[68]] = (byte) constants[0];
		levelFieldBytes[constants[64]] = (byte) constants[69];
		levelFieldBytes[constants[70]] = (byte) constants[0];
		levelFieldBytes[constants[71]] = (byte) constants[72];
		levelFieldBytes[constants[73]] = (byte) constants[0];
		levelFieldBytes[constants[74]] = (byte) constants[72];
		// Maximum size 2 and NUMERIC; shows depth, whose default -1 takes both characters.
		append(levelField = new TextField(StringDecoder.decryptBlowfish(levelFieldKey, StringDecoder.pairsToString(levelFieldBytes)), String.valueOf(depth), constants[7], constants[7]));
		"".length();
		// offsetField, appended at position 2.
		byte[] offsetFieldKeyBytes = new byte[constants[9]];
		offsetFieldKeyBytes[constants[0]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[8]] = (byte) constants[33];
		offsetFieldKeyBytes[constants[7]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[11]] = (byte) constants[12];
		offsetFieldKeyBytes[constants[13]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[5]] = (byte) constants[48];
		offsetFieldKeyBytes[constants[14]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[6]] = (byte) constants[43];
		offsetFieldKeyBytes[constants[16]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[17]] = (byte) constants[79];
		offsetFieldKeyBytes[constants[19]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[20]] = (byte) constants[75];
		offsetFieldKeyBytes[constants[21]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[22]] = (byte) constants[33];
		offsetFieldKeyBytes[constants[24]] = (byte) constants[0];
		offsetFieldKeyBytes[constants[25]] = (byte) constants[82];
		String offsetFieldKey = StringDecoder.pairsToString(offsetFieldKeyBytes);
		byte[] offsetFieldBytes = new byte[constants[27]];
		offsetFieldBytes[constants[0]] = (byte) constants[0];
		offsetFieldBytes[constants[8]] = (byte) constants[31];
		offsetFieldBytes[constants[7]] = (byte) constants[0];
		offsetFieldBytes[constants[11]] = (byte) constants[30];
		offsetFieldBytes[constants[13]] = (byte) constants[0];
		offsetFieldBytes[constants[5]] = (byte) constants[41];
		offsetFieldBytes[constants[14]] = (byte) constants[0];
		offsetFieldBytes[constants[6]] = (byte) constants[86];
		offsetFieldBytes[constants[16]] = (byte) constants[0];
		offsetFieldBytes[constants[17]] = (byte) constants[35];
		offsetFieldBytes[constants[19]] = (byte) constants[0];
		offsetFieldBytes[constants[20]] = (byte) constants[92];
		offsetFieldBytes[constants[21]] = (byte) constants[0];
		offsetFieldBytes[constants[22]] = (byte) constants[97];
		offsetFieldBytes[constants[24]] = (byte) constants[0];
		offsetFieldBytes[constants[25]] = (byte) constants[12];
		offsetFieldBytes[constants[9]] = (byte) constants[0];
		offsetFieldBytes[constants[34]] = (byte) constants[105];
		offsetFieldBytes[constants[36]] = (byte) constants[0];
		offsetFieldBytes[constants[37]] = (byte) constants[33];
		offsetFieldBytes[constants[39]] = (byte) constants[0];
		offsetFieldBytes[constants[40]] = (byte) constants[106];
		offsetFieldBytes[constants[2]] = (byte) constants[0];
		offsetFieldBytes[constants[42]] = (byte) constants[33];
		offsetFieldBytes[constants[44]] = (byte) constants[0];
		offsetFieldBytes[constants[45]] = (byte) constants[110];
		offsetFieldBytes[constants[46]] = (byte) constants[0];
		offsetFieldBytes[constants[47]] = (byte) constants[89];
		offsetFieldBytes[constants[49]] = (byte) constants[0];
		offsetFieldBytes[constants[50]] = (byte) constants[87];
		offsetFieldBytes[constants[52]] = (byte) constants[0];
		offsetFieldBytes[constants[53]] = (byte) constants[82];
		offsetFieldBytes[constants[54]] = (byte) constants[0];
		offsetFieldBytes[constants[55]] = (byte) constants[64];
		offsetFieldBytes[constants[57]] = (byte) constants[0];
		offsetFieldBytes[constants[58]] = (byte) constants[85];
		offsetFieldBytes[constants[60]] = (byte) constants[0];
		offsetFieldBytes[constants[61]] = (byte) constants[108];
		offsetFieldBytes[constants[62]] = (byte) constants[0];
		offsetFieldBytes[constants[63]] = (byte) constants[109];
		offsetFieldBytes[constants[65]] = (byte) constants[0];
		offsetFieldBytes[constants[66]] = (byte) constants[115];
		offsetFieldBytes[constants[68]] = (byte) constants[0];
		offsetFieldBytes[constants[64]] = (byte) constants[105];
		offsetFieldBytes[constants[70]] = (byte) constants[0];
		offsetFieldBytes[constants[71]] = (byte) constants[72];
		offsetFieldBytes[constants[73]] = (byte) constants[0];
		offsetFieldBytes[constants[74]] = (byte) constants[72];
		// Maximum size 2 and NUMERIC; shows offset.
		append(offsetField = new TextField(StringDecoder.decryptBlowfish(offsetFieldKey, StringDecoder.pairsToString(offsetFieldBytes)), String.valueOf(offset), constants[7], constants[7]));
		"".length();
		// countInput, appended at position 3.
		byte[] countInputKeyBytes = new byte[constants[9]];
		countInputKeyBytes[constants[0]] = (byte) constants[0];
		countInputKeyBytes[constants[8]] = (byte) constants[43];
		countInputKeyBytes[constants[7]] = (byte) constants[0];
		countInputKeyBytes[constants[11]] = (byte) constants[83];
		countInputKeyBytes[constants[13]] = (byte) constants[0];
		countInputKeyBytes[constants[5]] = (byte) constants[43];
		countInputKeyBytes[constants[14]] = (byte) constants[0];
		countInputKeyBytes[constants[6]] = (byte) constants[12];
		countInputKeyBytes[constants[16]] = (byte) constants[0];
		countInputKeyBytes[constants[17]] = (byte) constants[27];
		countInputKeyBytes[constants[19]] = (byte) constants[0];
		countInputKeyBytes[constants[20]] = (byte) constants[81];
		countInputKeyBytes[constants[21]] = (byte) constants[0];
		countInputKeyBytes[constants[22]] = (byte) constants[75];
		countInputKeyBytes[constants[24]] = (byte) constants[0];
		countInputKeyBytes[constants[25]] = (byte) constants[15];
		String countInputKey = StringDecoder.pairsToString(countInputKeyBytes);
		byte[] countInputBytes = new byte[constants[84]];
		countInputBytes[constants[0]] = (byte) constants[0];
		countInputBytes[constants[8]] = (byte) constants[80];
		countInputBytes[constants[7]] = (byte) constants[0];
		countInputBytes[constants[11]] = (byte) constants[103];
		countInputBytes[constants[13]] = (byte) constants[0];
		countInputBytes[constants[5]] = (byte) constants[12];
		countInputBytes[constants[14]] = (byte) constants[0];
		countInputBytes[constants[6]] = (byte) constants[91];
		countInputBytes[constants[16]] = (byte) constants[0];
		countInputBytes[constants[17]] = (byte) constants[106];
		countInputBytes[constants[19]] = (byte) constants[0];
		countInputBytes[constants[20]] = (byte) constants[82];
		countInputBytes[constants[21]] = (byte) constants[0];
		countInputBytes[constants[22]] = (byte) constants[78];
		countInputBytes[constants[24]] = (byte) constants[0];
		countInputBytes[constants[25]] = (byte) constants[113];
		countInputBytes[constants[9]] = (byte) constants[0];
		countInputBytes[constants[34]] = (byte) constants[109];
		countInputBytes[constants[36]] = (byte) constants[0];
		countInputBytes[constants[37]] = (byte) constants[89];
		countInputBytes[constants[39]] = (byte) constants[0];
		countInputBytes[constants[40]] = (byte) constants[111];
		countInputBytes[constants[2]] = (byte) constants[0];
		countInputBytes[constants[42]] = (byte) constants[12];
		countInputBytes[constants[44]] = (byte) constants[0];
		countInputBytes[constants[45]] = (byte) constants[15];
		countInputBytes[constants[46]] = (byte) constants[0];
		countInputBytes[constants[47]] = (byte) constants[88];
		countInputBytes[constants[49]] = (byte) constants[0];
		countInputBytes[constants[50]] = (byte) constants[31];
		countInputBytes[constants[52]] = (byte) constants[0];
		countInputBytes[constants[53]] = (byte) constants[112];
		countInputBytes[constants[54]] = (byte) constants[0];
		countInputBytes[constants[55]] = (byte) constants[87];
		countInputBytes[constants[57]] = (byte) constants[0];
		countInputBytes[constants[58]] = (byte) constants[85];
		countInputBytes[constants[60]] = (byte) constants[0];
		countInputBytes[constants[61]] = (byte) constants[113];
		countInputBytes[constants[62]] = (byte) constants[0];
		countInputBytes[constants[63]] = (byte) constants[15];
		countInputBytes[constants[65]] = (byte) constants[0];
		countInputBytes[constants[66]] = (byte) constants[30];
		countInputBytes[constants[68]] = (byte) constants[0];
		countInputBytes[constants[64]] = (byte) constants[80];
		countInputBytes[constants[70]] = (byte) constants[0];
		countInputBytes[constants[71]] = (byte) constants[85];
		countInputBytes[constants[73]] = (byte) constants[0];
		countInputBytes[constants[74]] = (byte) constants[90];
		countInputBytes[constants[27]] = (byte) constants[0];
		countInputBytes[constants[18]] = (byte) constants[76];
		countInputBytes[constants[10]] = (byte) constants[0];
		countInputBytes[constants[43]] = (byte) constants[30];
		countInputBytes[constants[15]] = (byte) constants[0];
		countInputBytes[constants[29]] = (byte) constants[48];
		countInputBytes[constants[79]] = (byte) constants[0];
		countInputBytes[constants[82]] = (byte) constants[26];
		countInputBytes[constants[23]] = (byte) constants[0];
		countInputBytes[constants[75]] = (byte) constants[116];
		countInputBytes[constants[95]] = (byte) constants[0];
		countInputBytes[constants[96]] = (byte) constants[87];
		countInputBytes[constants[98]] = (byte) constants[0];
		countInputBytes[constants[72]] = (byte) constants[116];
		countInputBytes[constants[100]] = (byte) constants[0];
		countInputBytes[constants[101]] = (byte) constants[92];
		// Maximum size 10 (constants[19] works out to 10) and NUMERIC; shows columns, 1000 by
		// default.
		append(countInput = new TextField(StringDecoder.decryptBlowfish(countInputKey, StringDecoder.pairsToString(countInputBytes)), String.valueOf(columns), constants[19], constants[7]));
		"".length();
		// heightField, appended at position 4.
		byte[] heightFieldKeyBytes = new byte[constants[9]];
		heightFieldKeyBytes[constants[0]] = (byte) constants[0];
		heightFieldKeyBytes[constants[8]] = (byte) constants[27];
		heightFieldKeyBytes[constants[7]] = (byte) constants[0];
		heightFieldKeyBytes[constants[11]] = (byte) constants[26];
		heightFieldKeyBytes[constants[13]] = (byte) constants[0];
		heightFieldKeyBytes[constants[5]] = (byte) constants[23];
		heightFieldKeyBytes[constants[14]] = (byte) constants[0];
		heightFieldKeyBytes[constants[6]] = (byte) constants[82];
		heightFieldKeyBytes[constants[16]] = (byte) constants[0];
		heightFieldKeyBytes[constants[17]] = (byte) constants[23];
		heightFieldKeyBytes[constants[19]] = (byte) constants[0];
		heightFieldKeyBytes[constants[20]] = (byte) constants[83];
		heightFieldKeyBytes[constants[21]] = (byte) constants[0];
		heightFieldKeyBytes[constants[22]] = (byte) constants[18];
		heightFieldKeyBytes[constants[24]] = (byte) constants[0];
		heightFieldKeyBytes[constants[25]] = (byte) constants[12];
		String heightFieldKey = StringDecoder.pairsToString(heightFieldKeyBytes);
		byte[] heightFieldBytes = new byte[constants[84]];
		heightFieldBytes[constants[0]] = (byte) constants[0];
		heightFieldBytes[constants[8]] = (byte) constants[112];
		heightFieldBytes[constants[7]] = (byte) constants[0];
		heightFieldBytes[constants[11]] = (byte) constants[79];
		heightFieldBytes[constants[13]] = (byte) constants[0];
		heightFieldBytes[constants[5]] = (byte) constants[116];
		heightFieldBytes[constants[14]] = (byte) constants[0];
		heightFieldBytes[constants[6]] = (byte) constants[1];
		heightFieldBytes[constants[16]] = (byte) constants[0];
		heightFieldBytes[constants[17]] = (byte) constants[88];
		heightFieldBytes[constants[19]] = (byte) constants[0];
		heightFieldBytes[constants[20]] = (byte) constants[79];
		heightFieldBytes[constants[21]] = (byte) constants[0];
		heightFieldBytes[constants[22]] = (byte) constants[35];
		heightFieldBytes[constants[24]] = (byte) constants[0];
		heightFieldBytes[constants[25]] = (byte) constants[80];
		heightFieldBytes[constants[9]] = (byte) constants[0];
		heightFieldBytes[constants[34]] = (byte) constants[91];
		heightFieldBytes[constants[36]] = (byte) constants[0];
		heightFieldBytes[constants[37]] = (byte) constants[105];
		heightFieldBytes[constants[39]] = (byte) constants[0];
		heightFieldBytes[constants[40]] = (byte) constants[114];
		heightFieldBytes[constants[2]] = (byte) constants[0];
		heightFieldBytes[constants[42]] = (byte) constants[111];
		heightFieldBytes[constants[44]] = (byte) constants[0];
		heightFieldBytes[constants[45]] = (byte) constants[105];
		heightFieldBytes[constants[46]] = (byte) constants[0];
		heightFieldBytes[constants[47]] = (byte) constants[56];
		heightFieldBytes[constants[49]] = (byte) constants[0];
		heightFieldBytes[constants[50]] = (byte) constants[43];
		heightFieldBytes[constants[52]] = (byte) constants[0];
		heightFieldBytes[constants[53]] = (byte) constants[109];
		heightFieldBytes[constants[54]] = (byte) constants[0];
		heightFieldBytes[constants[55]] = (byte) constants[112];
		heightFieldBytes[constants[57]] = (byte) constants[0];
		heightFieldBytes[constants[58]] = (byte) constants[86];
		heightFieldBytes[constants[60]] = (byte) constants[0];
		heightFieldBytes[constants[61]] = (byte) constants[41];
		heightFieldBytes[constants[62]] = (byte) constants[0];
		heightFieldBytes[constants[63]] = (byte) constants[117];
		heightFieldBytes[constants[65]] = (byte) constants[0];
		heightFieldBytes[constants[66]] = (byte) constants[26];
		heightFieldBytes[constants[68]] = (byte) constants[0];
		heightFieldBytes[constants[64]] = (byte) constants[118];
		heightFieldBytes[constants[70]] = (byte) constants[0];
		heightFieldBytes[constants[71]] = (byte) constants[48];
		heightFieldBytes[constants[73]] = (byte) constants[0];
		heightFieldBytes[constants[74]] = (byte) constants[94];
		heightFieldBytes[constants[27]] = (byte) constants[0];
		heightFieldBytes[constants[18]] = (byte) constants[85];
		heightFieldBytes[constants[10]] = (byte) constants[0];
		heightFieldBytes[constants[43]] = (byte) constants[33];
		heightFieldBytes[constants[15]] = (byte) constants[0];
		heightFieldBytes[constants[29]] = (byte) constants[43];
		heightFieldBytes[constants[79]] = (byte) constants[0];
		heightFieldBytes[constants[82]] = (byte) constants[27];
		heightFieldBytes[constants[23]] = (byte) constants[0];
		heightFieldBytes[constants[75]] = (byte) constants[59];
		heightFieldBytes[constants[95]] = (byte) constants[0];
		heightFieldBytes[constants[96]] = (byte) constants[33];
		heightFieldBytes[constants[98]] = (byte) constants[0];
		heightFieldBytes[constants[72]] = (byte) constants[86];
		heightFieldBytes[constants[100]] = (byte) constants[0];
		heightFieldBytes[constants[101]] = (byte) constants[90];
		// Maximum size 32 (constants[54] is 1<<5) and constraint 0, TextField.ANY, so any text is
		// allowed; shows label.
		append(heightField = new TextField(StringDecoder.decryptBlowfish(heightFieldKey, StringDecoder.pairsToString(heightFieldBytes)), label, constants[54], constants[0]));
		"".length();
		// minInput, appended at position 5.
		byte[] minInputKeyBytes = new byte[constants[9]];
		minInputKeyBytes[constants[0]] = (byte) constants[0];
		minInputKeyBytes[constants[8]] = (byte) constants[43];
		minInputKeyBytes[constants[7]] = (byte) constants[0];
		minInputKeyBytes[constants[11]] = (byte) constants[83];
		minInputKeyBytes[constants[13]] = (byte) constants[0];
		minInputKeyBytes[constants[5]] = (byte) constants[79];
		minInputKeyBytes[constants[14]] = (byte) constants[0];
		minInputKeyBytes[constants[6]] = (byte) constants[79];
		minInputKeyBytes[constants[16]] = (byte) constants[0];
		minInputKeyBytes[constants[17]] = (byte) constants[43];
		minInputKeyBytes[constants[19]] = (byte) constants[0];
		minInputKeyBytes[constants[20]] = (byte) constants[12];
		minInputKeyBytes[constants[21]] = (byte) constants[0];
		minInputKeyBytes[constants[22]] = (byte) constants[29];
		minInputKeyBytes[constants[24]] = (byte) constants[0];
		minInputKeyBytes[constants[25]] = (byte) constants[26];
		String minInputKey = StringDecoder.pairsToString(minInputKeyBytes);
		byte[] minInputBytes = new byte[constants[84]];
		minInputBytes[constants[0]] = (byte) constants[0];
		minInputBytes[constants[8]] = (byte) constants[33];
		minInputBytes[constants[7]] = (byte) constants[0];
		minInputBytes[constants[11]] = (byte) constants[99];
		minInputBytes[constants[13]] = (byte) constants[0];
		minInputBytes[constants[5]] = (byte) constants[93];
		minInputBytes[constants[14]] = (byte) constants[0];
		minInputBytes[constants[6]] = (byte) constants[32];
		minInputBytes[constants[16]] = (byte) constants[0];
		minInputBytes[constants[17]] = (byte) constants[75];
		minInputBytes[constants[19]] = (byte) constants[0];
		minInputBytes[constants[20]] = (byte) constants[26];
		minInputBytes[constants[21]] = (byte) constants[0];
		minInputBytes[constants[22]] = (byte) constants[48];
		minInputBytes[constants[24]] = (byte) constants[0];
		minInputBytes[constants[25]] = (byte) constants[1];
		minInputBytes[constants[9]] = (byte) constants[0];
		minInputBytes[constants[34]] = (byte) constants[113];
		minInputBytes[constants[36]] = (byte) constants[0];
		minInputBytes[constants[37]] = (byte) constants[64];
		minInputBytes[constants[39]] = (byte) constants[0];
		minInputBytes[constants[40]] = (byte) constants[85];
		minInputBytes[constants[2]] = (byte) constants[0];
		minInputBytes[constants[42]] = (byte) constants[27];
		minInputBytes[constants[44]] = (byte) constants[0];
		minInputBytes[constants[45]] = (byte) constants[27];
		minInputBytes[constants[46]] = (byte) constants[0];
		minInputBytes[constants[47]] = (byte) constants[67];
		minInputBytes[constants[49]] = (byte) constants[0];
		minInputBytes[constants[50]] = (byte) constants[74];
		minInputBytes[constants[52]] = (byte) constants[0];
		minInputBytes[constants[53]] = (byte) constants[118];
		minInputBytes[constants[54]] = (byte) constants[0];
		minInputBytes[constants[55]] = (byte) constants[116];
		minInputBytes[constants[57]] = (byte) constants[0];
		minInputBytes[constants[58]] = (byte) constants[116];
		minInputBytes[constants[60]] = (byte) constants[0];
		minInputBytes[constants[61]] = (byte) constants[56];
		minInputBytes[constants[62]] = (byte) constants[0];
		minInputBytes[constants[63]] = (byte) constants[64];
		minInputBytes[constants[65]] = (byte) constants[0];
		minInputBytes[constants[66]] = (byte) constants[99];
		minInputBytes[constants[68]] = (byte) constants[0];
		minInputBytes[constants[64]] = (byte) constants[59];
		minInputBytes[constants[70]] = (byte) constants[0];
		minInputBytes[constants[71]] = (byte) constants[26];
		minInputBytes[constants[73]] = (byte) constants[0];
		minInputBytes[constants[74]] = (byte) constants[92];
		minInputBytes[constants[27]] = (byte) constants[0];
		minInputBytes[constants[18]] = (byte) constants[93];
		minInputBytes[constants[10]] = (byte) constants[0];
		minInputBytes[constants[43]] = (byte) constants[28];
		minInputBytes[constants[15]] = (byte) constants[0];
		minInputBytes[constants[29]] = (byte) constants[89];
		minInputBytes[constants[79]] = (byte) constants[0];
		minInputBytes[constants[82]] = (byte) constants[69];
		minInputBytes[constants[23]] = (byte) constants[0];
		minInputBytes[constants[75]] = (byte) constants[26];
		minInputBytes[constants[95]] = (byte) constants[0];
		minInputBytes[constants[96]] = (byte) constants[117];
		minInputBytes[constants[98]] = (byte) constants[0];
		minInputBytes[constants[72]] = (byte) constants[94];
		minInputBytes[constants[100]] = (byte) constants[0];
		minInputBytes[constants[101]] = (byte) constants[48];
		// Maximum size 3 (constants[11]) and NUMERIC; shows count, 72 by default.
		append(minInput = new TextField(StringDecoder.decryptBlowfish(minInputKey, StringDecoder.pairsToString(minInputBytes)), String.valueOf(count), constants[11], constants[7]));
		"".length();
		// brightnessField, appended at position 6.
		byte[] brightnessFieldKeyBytes = new byte[constants[9]];
		brightnessFieldKeyBytes[constants[0]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[8]] = (byte) constants[26];
		brightnessFieldKeyBytes[constants[7]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[11]] = (byte) constants[48];
		brightnessFieldKeyBytes[constants[13]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[5]] = (byte) constants[12];
		brightnessFieldKeyBytes[constants[14]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[6]] = (byte) constants[79];
		brightnessFieldKeyBytes[constants[16]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[17]] = (byte) constants[18];
		brightnessFieldKeyBytes[constants[19]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[20]] = (byte) constants[23];
		brightnessFieldKeyBytes[constants[21]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[22]] = (byte) constants[79];
		brightnessFieldKeyBytes[constants[24]] = (byte) constants[0];
		brightnessFieldKeyBytes[constants[25]] = (byte) constants[82];
		String brightnessFieldKey = StringDecoder.pairsToString(brightnessFieldKeyBytes);
		byte[] brightnessFieldBytes = new byte[constants[84]];
		brightnessFieldBytes[constants[0]] = (byte) constants[0];
		brightnessFieldBytes[constants[8]] = (byte) constants[108];
		brightnessFieldBytes[constants[7]] = (byte) constants[0];
		brightnessFieldBytes[constants[11]] = (byte) constants[75];
		brightnessFieldBytes[constants[13]] = (byte) constants[0];
		brightnessFieldBytes[constants[5]] = (byte) constants[29];
		brightnessFieldBytes[constants[14]] = (byte) constants[0];
		brightnessFieldBytes[constants[6]] = (byte) constants[79];
		brightnessFieldBytes[constants[16]] = (byte) constants[0];
		brightnessFieldBytes[constants[17]] = (byte) constants[38];
		brightnessFieldBytes[constants[19]] = (byte) constants[0];
		brightnessFieldBytes[constants[20]] = (byte) constants[79];
		brightnessFieldBytes[constants[21]] = (byte) constants[0];
		brightnessFieldBytes[constants[22]] = (byte) constants[29];
		brightnessFieldBytes[constants[24]] = (byte) constants[0];
		brightnessFieldBytes[constants[25]] = (byte) constants[29];
		brightnessFieldBytes[constants[9]] = (byte) constants[0];
		brightnessFieldBytes[constants[34]] = (byte) constants[116];
		brightnessFieldBytes[constants[36]] = (byte) constants[0];
		brightnessFieldBytes[constants[37]] = (byte) constants[59];
		brightnessFieldBytes[constants[39]] = (byte) constants[0];
		brightnessFieldBytes[constants[40]] = (byte) constants[83];
		brightnessFieldBytes[constants[2]] = (byte) constants[0];
		brightnessFieldBytes[constants[42]] = (byte) constants[86];
		brightnessFieldBytes[constants[44]] = (byte) constants[0];
		brightnessFieldBytes[constants[45]] = (byte) constants[97];
		brightnessFieldBytes[constants[46]] = (byte) constants[0];
		brightnessFieldBytes[constants[47]] = (byte) constants[18];
		brightnessFieldBytes[constants[49]] = (byte) constants[0];
		brightnessFieldBytes[constants[50]] = (byte) constants[30];
		brightnessFieldBytes[constants[52]] = (byte) constants[0];
		brightnessFieldBytes[constants[53]] = (byte) constants[12];
		brightnessFieldBytes[constants[54]] = (byte) constants[0];
		brightnessFieldBytes[constants[55]] = (byte) constants[27];
		brightnessFieldBytes[constants[57]] = (byte) constants[0];
		brightnessFieldBytes[constants[58]] = (byte) constants[107];
		brightnessFieldBytes[constants[60]] = (byte) constants[0];
		brightnessFieldBytes[constants[61]] = (byte) constants[15];
		brightnessFieldBytes[constants[62]] = (byte) constants[0];
		brightnessFieldBytes[constants[63]] = (byte) constants[103];
		brightnessFieldBytes[constants[65]] = (byte) constants[0];
		brightnessFieldBytes[constants[66]] = (byte) constants[41];
		brightnessFieldBytes[constants[68]] = (byte) constants[0];
		brightnessFieldBytes[constants[64]] = (byte) constants[110];
		brightnessFieldBytes[constants[70]] = (byte) constants[0];
		brightnessFieldBytes[constants[71]] = (byte) constants[29];
		brightnessFieldBytes[constants[73]] = (byte) constants[0];
		brightnessFieldBytes[constants[74]] = (byte) constants[56];
		brightnessFieldBytes[constants[27]] = (byte) constants[0];
		brightnessFieldBytes[constants[18]] = (byte) constants[104];
		brightnessFieldBytes[constants[10]] = (byte) constants[0];
		brightnessFieldBytes[constants[43]] = (byte) constants[83];
		brightnessFieldBytes[constants[15]] = (byte) constants[0];
		brightnessFieldBytes[constants[29]] = (byte) constants[79];
		brightnessFieldBytes[constants[79]] = (byte) constants[0];
		brightnessFieldBytes[constants[82]] = (byte) constants[67];
		brightnessFieldBytes[constants[23]] = (byte) constants[0];
		brightnessFieldBytes[constants[75]] = (byte) constants[114];
		brightnessFieldBytes[constants[95]] = (byte) constants[0];
		brightnessFieldBytes[constants[96]] = (byte) constants[117];
		brightnessFieldBytes[constants[98]] = (byte) constants[0];
		brightnessFieldBytes[constants[72]] = (byte) constants[116];
		brightnessFieldBytes[constants[100]] = (byte) constants[0];
		brightnessFieldBytes[constants[101]] = (byte) constants[116];
		// Maximum size 3 and NUMERIC; shows brightness, 22 by default.
		append(brightnessField = new TextField(StringDecoder.decryptBlowfish(brightnessFieldKey, StringDecoder.pairsToString(brightnessFieldBytes)), String.valueOf(brightness), constants[11], constants[7]));
		"".length();
		// contrastField, appended at position 7.
		byte[] contrastFieldKeyBytes = new byte[constants[9]];
		contrastFieldKeyBytes[constants[0]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[8]] = (byte) constants[48];
		contrastFieldKeyBytes[constants[7]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[11]] = (byte) constants[29];
		contrastFieldKeyBytes[constants[13]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[5]] = (byte) constants[29];
		contrastFieldKeyBytes[constants[14]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[6]] = (byte) constants[27];
		contrastFieldKeyBytes[constants[16]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[17]] = (byte) constants[26];
		contrastFieldKeyBytes[constants[19]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[20]] = (byte) constants[75];
		contrastFieldKeyBytes[constants[21]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[22]] = (byte) constants[12];
		contrastFieldKeyBytes[constants[24]] = (byte) constants[0];
		contrastFieldKeyBytes[constants[25]] = (byte) constants[29];
		String contrastFieldKey = StringDecoder.pairsToString(contrastFieldKeyBytes);
		byte[] contrastFieldBytes = new byte[constants[84]];
		contrastFieldBytes[constants[0]] = (byte) constants[0];
		contrastFieldBytes[constants[8]] = (byte) constants[43];
		contrastFieldBytes[constants[7]] = (byte) constants[0];
		contrastFieldBytes[constants[11]] = (byte) constants[56];
		contrastFieldBytes[constants[13]] = (byte) constants[0];
		contrastFieldBytes[constants[5]] = (byte) constants[93];
		contrastFieldBytes[constants[14]] = (byte) constants[0];
		contrastFieldBytes[constants[6]] = (byte) constants[28];
		contrastFieldBytes[constants[16]] = (byte) constants[0];
		contrastFieldBytes[constants[17]] = (byte) constants[104];
		contrastFieldBytes[constants[19]] = (byte) constants[0];
		contrastFieldBytes[constants[20]] = (byte) constants[15];
		contrastFieldBytes[constants[21]] = (byte) constants[0];
		contrastFieldBytes[constants[22]] = (byte) constants[97];
		contrastFieldBytes[constants[24]] = (byte) constants[0];
		contrastFieldBytes[constants[25]] = (byte) constants[93];
		contrastFieldBytes[constants[9]] = (byte) constants[0];
		contrastFieldBytes[constants[34]] = (byte) constants[74];
		contrastFieldBytes[constants[36]] = (byte) constants[0];
		contrastFieldBytes[constants[37]] = (byte) constants[113];
		contrastFieldBytes[constants[39]] = (byte) constants[0];
		contrastFieldBytes[constants[40]] = (byte) constants[99];
		contrastFieldBytes[constants[2]] = (byte) constants[0];
		contrastFieldBytes[constants[42]] = (byte) constants[113];
		contrastFieldBytes[constants[44]] = (byte) constants[0];
		contrastFieldBytes[constants[45]] = (byte) constants[102];
		contrastFieldBytes[constants[46]] = (byte) constants[0];
		contrastFieldBytes[constants[47]] = (byte) constants[116];
		contrastFieldBytes[constants[49]] = (byte) constants[0];
		contrastFieldBytes[constants[50]] = (byte) constants[82];
		contrastFieldBytes[constants[52]] = (byte) constants[0];
		contrastFieldBytes[constants[53]] = (byte) constants[74];
		contrastFieldBytes[constants[54]] = (byte) constants[0];
		contrastFieldBytes[constants[55]] = (byte) constants[103];
		contrastFieldBytes[constants[57]] = (byte) constants[0];
		contrastFieldBytes[constants[58]] = (byte) constants[77];
		contrastFieldBytes[constants[60]] = (byte) constants[0];
		contrastFieldBytes[constants[61]] = (byte) constants[69];
		contrastFieldBytes[constants[62]] = (byte) constants[0];
		contrastFieldBytes[constants[63]] = (byte) constants[29];
		contrastFieldBytes[constants[65]] = (byte) constants[0];
		contrastFieldBytes[constants[66]] = (byte) constants[51];
		contrastFieldBytes[constants[68]] = (byte) constants[0];
		contrastFieldBytes[constants[64]] = (byte) constants[69];
		contrastFieldBytes[constants[70]] = (byte) constants[0];
		contrastFieldBytes[constants[71]] = (byte) constants[67];
		contrastFieldBytes[constants[73]] = (byte) constants[0];
		contrastFieldBytes[constants[74]] = (byte) constants[108];
		contrastFieldBytes[constants[27]] = (byte) constants[0];
		contrastFieldBytes[constants[18]] = (byte) constants[81];
		contrastFieldBytes[constants[10]] = (byte) constants[0];
		contrastFieldBytes[constants[43]] = (byte) constants[115];
		contrastFieldBytes[constants[15]] = (byte) constants[0];
		contrastFieldBytes[constants[29]] = (byte) constants[31];
		contrastFieldBytes[constants[79]] = (byte) constants[0];
		contrastFieldBytes[constants[82]] = (byte) constants[85];
		contrastFieldBytes[constants[23]] = (byte) constants[0];
		contrastFieldBytes[constants[75]] = (byte) constants[79];
		contrastFieldBytes[constants[95]] = (byte) constants[0];
		contrastFieldBytes[constants[96]] = (byte) constants[110];
		contrastFieldBytes[constants[98]] = (byte) constants[0];
		contrastFieldBytes[constants[72]] = (byte) constants[38];
		contrastFieldBytes[constants[100]] = (byte) constants[0];
		contrastFieldBytes[constants[101]] = (byte) constants[64];
		// Maximum size 3 and NUMERIC; shows contrast, -1 by default.
		append(contrastField = new TextField(StringDecoder.decryptBlowfish(contrastFieldKey, StringDecoder.pairsToString(contrastFieldBytes)), String.valueOf(contrast), constants[11], constants[7]));
		"".length();
		// intervalInput, appended at position 8.
		byte[] intervalInputKeyBytes = new byte[constants[9]];
		intervalInputKeyBytes[constants[0]] = (byte) constants[0];
		intervalInputKeyBytes[constants[8]] = (byte) constants[33];
		intervalInputKeyBytes[constants[7]] = (byte) constants[0];
		intervalInputKeyBytes[constants[11]] = (byte) constants[43];
		intervalInputKeyBytes[constants[13]] = (byte) constants[0];
		intervalInputKeyBytes[constants[5]] = (byte) constants[75];
		intervalInputKeyBytes[constants[14]] = (byte) constants[0];
		intervalInputKeyBytes[constants[6]] = (byte) constants[81];
		intervalInputKeyBytes[constants[16]] = (byte) constants[0];
		intervalInputKeyBytes[constants[17]] = (byte) constants[12];
		intervalInputKeyBytes[constants[19]] = (byte) constants[0];
		intervalInputKeyBytes[constants[20]] = (byte) constants[33];
		intervalInputKeyBytes[constants[21]] = (byte) constants[0];
		intervalInputKeyBytes[constants[22]] = (byte) constants[29];
		intervalInputKeyBytes[constants[24]] = (byte) constants[0];
		intervalInputKeyBytes[constants[25]] = (byte) constants[18];
		String intervalInputKey = StringDecoder.pairsToString(intervalInputKeyBytes);
		byte[] intervalInputBytes = new byte[constants[84]];
		intervalInputBytes[constants[0]] = (byte) constants[0];
		intervalInputBytes[constants[8]] = (byte) constants[15];
		intervalInputBytes[constants[7]] = (byte) constants[0];
		intervalInputBytes[constants[11]] = (byte) constants[69];
		intervalInputBytes[constants[13]] = (byte) constants[0];
		intervalInputBytes[constants[5]] = (byte) constants[59];
		intervalInputBytes[constants[14]] = (byte) constants[0];
		intervalInputBytes[constants[6]] = (byte) constants[108];
		intervalInputBytes[constants[16]] = (byte) constants[0];
		intervalInputBytes[constants[17]] = (byte) constants[15];
		intervalInputBytes[constants[19]] = (byte) constants[0];
		intervalInputBytes[constants[20]] = (byte) constants[92];
		intervalInputBytes[constants[21]] = (byte) constants[0];
		intervalInputBytes[constants[22]] = (byte) constants[93];
		intervalInputBytes[constants[24]] = (byte) constants[0];
		intervalInputBytes[constants[25]] = (byte) constants[48];
		intervalInputBytes[constants[9]] = (byte) constants[0];
		intervalInputBytes[constants[34]] = (byte) constants[90];
		intervalInputBytes[constants[36]] = (byte) constants[0];
		intervalInputBytes[constants[37]] = (byte) constants[115];
		intervalInputBytes[constants[39]] = (byte) constants[0];
		intervalInputBytes[constants[40]] = (byte) constants[30];
		intervalInputBytes[constants[2]] = (byte) constants[0];
		intervalInputBytes[constants[42]] = (byte) constants[59];
		intervalInputBytes[constants[44]] = (byte) constants[0];
		intervalInputBytes[constants[45]] = (byte) constants[110];
		intervalInputBytes[constants[46]] = (byte) constants[0];
		intervalInputBytes[constants[47]] = (byte) constants[79];
		intervalInputBytes[constants[49]] = (byte) constants[0];
		intervalInputBytes[constants[50]] = (byte) constants[56];
		intervalInputBytes[constants[52]] = (byte) constants[0];
		intervalInputBytes[constants[53]] = (byte) constants[94];
		intervalInputBytes[constants[54]] = (byte) constants[0];
		intervalInputBytes[constants[55]] = (byte) constants[41];
		intervalInputBytes[constants[57]] = (byte) constants[0];
		intervalInputBytes[constants[58]] = (byte) constants[56];
		intervalInputBytes[constants[60]] = (byte) constants[0];
		intervalInputBytes[constants[61]] = (byte) constants[78];
		intervalInputBytes[constants[62]] = (byte) constants[0];
		intervalInputBytes[constants[63]] = (byte) constants[56];
		intervalInputBytes[constants[65]] = (byte) constants[0];
		intervalInputBytes[constants[66]] = (byte) constants[35];
		intervalInputBytes[constants[68]] = (byte) constants[0];
		intervalInputBytes[constants[64]] = (byte) constants[109];
		intervalInputBytes[constants[70]] = (byte) constants[0];
		intervalInputBytes[constants[71]] = (byte) constants[69];
		intervalInputBytes[constants[73]] = (byte) constants[0];
		intervalInputBytes[constants[74]] = (byte) constants[105];
		intervalInputBytes[constants[27]] = (byte) constants[0];
		intervalInputBytes[constants[18]] = (byte) constants[67];
		intervalInputBytes[constants[10]] = (byte) constants[0];
		intervalInputBytes[constants[43]] = (byte) constants[51];
		intervalInputBytes[constants[15]] = (byte) constants[0];
		intervalInputBytes[constants[29]] = (byte) constants[38];
		intervalInputBytes[constants[79]] = (byte) constants[0];
		intervalInputBytes[constants[82]] = (byte) constants[75];
		intervalInputBytes[constants[23]] = (byte) constants[0];
		intervalInputBytes[constants[75]] = (byte) constants[32];
		intervalInputBytes[constants[95]] = (byte) constants[0];
		intervalInputBytes[constants[96]] = (byte) constants[108];
		intervalInputBytes[constants[98]] = (byte) constants[0];
		intervalInputBytes[constants[72]] = (byte) constants[94];
		intervalInputBytes[constants[100]] = (byte) constants[0];
		intervalInputBytes[constants[101]] = (byte) constants[117];
		// Maximum size 3 but constraint 0 (ANY), so letters can be typed here; parseInt falls back
		// to the old interval for them.
		append(intervalInput = new TextField(StringDecoder.decryptBlowfish(intervalInputKey, StringDecoder.pairsToString(intervalInputBytes)), String.valueOf(interval), constants[11], constants[0]));
		"".length();
		// passwordField, appended at position 9.
		byte[] passwordFieldKeyBytes = new byte[constants[9]];
		passwordFieldKeyBytes[constants[0]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[8]] = (byte) constants[82];
		passwordFieldKeyBytes[constants[7]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[11]] = (byte) constants[82];
		passwordFieldKeyBytes[constants[13]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[5]] = (byte) constants[48];
		passwordFieldKeyBytes[constants[14]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[6]] = (byte) constants[18];
		passwordFieldKeyBytes[constants[16]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[17]] = (byte) constants[33];
		passwordFieldKeyBytes[constants[19]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[20]] = (byte) constants[23];
		passwordFieldKeyBytes[constants[21]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[22]] = (byte) constants[83];
		passwordFieldKeyBytes[constants[24]] = (byte) constants[0];
		passwordFieldKeyBytes[constants[25]] = (byte) constants[29];
		String passwordFieldKey = StringDecoder.pairsToString(passwordFieldKeyBytes);
		byte[] passwordFieldBytes = new byte[constants[35]];
		passwordFieldBytes[constants[0]] = (byte) constants[0];
		passwordFieldBytes[constants[8]] = (byte) constants[81];
		passwordFieldBytes[constants[7]] = (byte) constants[0];
		passwordFieldBytes[constants[11]] = (byte) constants[75];
		passwordFieldBytes[constants[13]] = (byte) constants[0];
		passwordFieldBytes[constants[5]] = (byte) constants[10];
		passwordFieldBytes[constants[14]] = (byte) constants[0];
		passwordFieldBytes[constants[6]] = (byte) constants[64];
		passwordFieldBytes[constants[16]] = (byte) constants[0];
		passwordFieldBytes[constants[17]] = (byte) constants[116];
		passwordFieldBytes[constants[19]] = (byte) constants[0];
		passwordFieldBytes[constants[20]] = (byte) constants[106];
		passwordFieldBytes[constants[21]] = (byte) constants[0];
		passwordFieldBytes[constants[22]] = (byte) constants[75];
		passwordFieldBytes[constants[24]] = (byte) constants[0];
		passwordFieldBytes[constants[25]] = (byte) constants[64];
		passwordFieldBytes[constants[9]] = (byte) constants[0];
		passwordFieldBytes[constants[34]] = (byte) constants[75];
		passwordFieldBytes[constants[36]] = (byte) constants[0];
		passwordFieldBytes[constants[37]] = (byte) constants[27];
		passwordFieldBytes[constants[39]] = (byte) constants[0];
		passwordFieldBytes[constants[40]] = (byte) constants[93];
		passwordFieldBytes[constants[2]] = (byte) constants[0];
		passwordFieldBytes[constants[42]] = (byte) constants[79];
		passwordFieldBytes[constants[44]] = (byte) constants[0];
		passwordFieldBytes[constants[45]] = (byte) constants[97];
		passwordFieldBytes[constants[46]] = (byte) constants[0];
		passwordFieldBytes[constants[47]] = (byte) constants[107];
		passwordFieldBytes[constants[49]] = (byte) constants[0];
		passwordFieldBytes[constants[50]] = (byte) constants[92];
		passwordFieldBytes[constants[52]] = (byte) constants[0];
		passwordFieldBytes[constants[53]] = (byte) constants[15];
		passwordFieldBytes[constants[54]] = (byte) constants[0];
		passwordFieldBytes[constants[55]] = (byte) constants[81];
		passwordFieldBytes[constants[57]] = (byte) constants[0];
		passwordFieldBytes[constants[58]] = (byte) constants[31];
		passwordFieldBytes[constants[60]] = (byte) constants[0];
		passwordFieldBytes[constants[61]] = (byte) constants[111];
		passwordFieldBytes[constants[62]] = (byte) constants[0];
		passwordFieldBytes[constants[63]] = (byte) constants[78];
		passwordFieldBytes[constants[65]] = (byte) constants[0];
		passwordFieldBytes[constants[66]] = (byte) constants[56];
		passwordFieldBytes[constants[68]] = (byte) constants[0];
		passwordFieldBytes[constants[64]] = (byte) constants[87];
		passwordFieldBytes[constants[70]] = (byte) constants[0];
		passwordFieldBytes[constants[71]] = (byte) constants[18];
		passwordFieldBytes[constants[73]] = (byte) constants[0];
		passwordFieldBytes[constants[74]] = (byte) constants[89];
		passwordFieldBytes[constants[27]] = (byte) constants[0];
		passwordFieldBytes[constants[18]] = (byte) constants[77];
		passwordFieldBytes[constants[10]] = (byte) constants[0];
		passwordFieldBytes[constants[43]] = (byte) constants[102];
		passwordFieldBytes[constants[15]] = (byte) constants[0];
		passwordFieldBytes[constants[29]] = (byte) constants[35];
		passwordFieldBytes[constants[79]] = (byte) constants[0];
		passwordFieldBytes[constants[82]] = (byte) constants[29];
		passwordFieldBytes[constants[23]] = (byte) constants[0];
		passwordFieldBytes[constants[75]] = (byte) constants[27];
		passwordFieldBytes[constants[95]] = (byte) constants[0];
		passwordFieldBytes[constants[96]] = (byte) constants[104];
		passwordFieldBytes[constants[98]] = (byte) constants[0];
		passwordFieldBytes[constants[72]] = (byte) constants[93];
		passwordFieldBytes[constants[100]] = (byte) constants[0];
		passwordFieldBytes[constants[101]] = (byte) constants[88];
		passwordFieldBytes[constants[84]] = (byte) constants[0];
		passwordFieldBytes[constants[59]] = (byte) constants[116];
		passwordFieldBytes[constants[109]] = (byte) constants[0];
		passwordFieldBytes[constants[103]] = (byte) constants[35];
		passwordFieldBytes[constants[88]] = (byte) constants[0];
		passwordFieldBytes[constants[28]] = (byte) constants[32];
		passwordFieldBytes[constants[51]] = (byte) constants[0];
		passwordFieldBytes[constants[110]] = (byte) constants[48];
		passwordFieldBytes[constants[1]] = (byte) constants[0];
		passwordFieldBytes[constants[41]] = (byte) constants[26];
		passwordFieldBytes[constants[76]] = (byte) constants[0];
		passwordFieldBytes[constants[38]] = (byte) constants[30];
		passwordFieldBytes[constants[93]] = (byte) constants[0];
		passwordFieldBytes[constants[108]] = (byte) constants[83];
		passwordFieldBytes[constants[67]] = (byte) constants[0];
		passwordFieldBytes[constants[111]] = (byte) constants[77];
		passwordFieldBytes[constants[77]] = (byte) constants[0];
		passwordFieldBytes[constants[105]] = (byte) constants[115];
		passwordFieldBytes[constants[102]] = (byte) constants[0];
		passwordFieldBytes[constants[104]] = (byte) constants[97];
		passwordFieldBytes[constants[112]] = (byte) constants[0];
		passwordFieldBytes[constants[97]] = (byte) constants[107];
		passwordFieldBytes[constants[87]] = (byte) constants[0];
		passwordFieldBytes[constants[32]] = (byte) constants[72];
		// Maximum size 3 and NUMERIC; shows port, -1 by default.
		append(passwordField = new TextField(StringDecoder.decryptBlowfish(passwordFieldKey, StringDecoder.pairsToString(passwordFieldBytes)), String.valueOf(port), constants[11], constants[7]));
		"".length();
		// soundChoice: title first, then six item texts.
		byte[] soundChoiceKeyBytes = new byte[constants[9]];
		soundChoiceKeyBytes[constants[0]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[8]] = (byte) constants[75];
		soundChoiceKeyBytes[constants[7]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[11]] = (byte) constants[27];
		soundChoiceKeyBytes[constants[13]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[5]] = (byte) constants[79];
		soundChoiceKeyBytes[constants[14]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[6]] = (byte) constants[18];
		soundChoiceKeyBytes[constants[16]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[17]] = (byte) constants[82];
		soundChoiceKeyBytes[constants[19]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[20]] = (byte) constants[26];
		soundChoiceKeyBytes[constants[21]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[22]] = (byte) constants[83];
		soundChoiceKeyBytes[constants[24]] = (byte) constants[0];
		soundChoiceKeyBytes[constants[25]] = (byte) constants[29];
		String soundChoiceKey = StringDecoder.pairsToString(soundChoiceKeyBytes);
		byte[] soundChoiceBytes = new byte[constants[27]];
		soundChoiceBytes[constants[0]] = (byte) constants[0];
		soundChoiceBytes[constants[8]] = (byte) constants[83];
		soundChoiceBytes[constants[7]] = (byte) constants[0];
		soundChoiceBytes[constants[11]] = (byte) constants[12];
		soundChoiceBytes[constants[13]] = (byte) constants[0];
		soundChoiceBytes[constants[5]] = (byte) constants[69];
		soundChoiceBytes[constants[14]] = (byte) constants[0];
		soundChoiceBytes[constants[6]] = (byte) constants[43];
		soundChoiceBytes[constants[16]] = (byte) constants[0];
		soundChoiceBytes[constants[17]] = (byte) constants[89];
		soundChoiceBytes[constants[19]] = (byte) constants[0];
		soundChoiceBytes[constants[20]] = (byte) constants[106];
		soundChoiceBytes[constants[21]] = (byte) constants[0];
		soundChoiceBytes[constants[22]] = (byte) constants[107];
		soundChoiceBytes[constants[24]] = (byte) constants[0];
		soundChoiceBytes[constants[25]] = (byte) constants[93];
		soundChoiceBytes[constants[9]] = (byte) constants[0];
		soundChoiceBytes[constants[34]] = (byte) constants[117];
		soundChoiceBytes[constants[36]] = (byte) constants[0];
		soundChoiceBytes[constants[37]] = (byte) constants[64];
		soundChoiceBytes[constants[39]] = (byte) constants[0];
		soundChoiceBytes[constants[40]] = (byte) constants[74];
		soundChoiceBytes[constants[2]] = (byte) constants[0];
		soundChoiceBytes[constants[42]] = (byte) constants[56];
		soundChoiceBytes[constants[44]] = (byte) constants[0];
		soundChoiceBytes[constants[45]] = (byte) constants[103];
		soundChoiceBytes[constants[46]] = (byte) constants[0];
		soundChoiceBytes[constants[47]] = (byte) constants[78];
		soundChoiceBytes[constants[49]] = (byte) constants[0];
		soundChoiceBytes[constants[50]] = (byte) constants[23];
		soundChoiceBytes[constants[52]] = (byte) constants[0];
		soundChoiceBytes[constants[53]] = (byte) constants[108];
		soundChoiceBytes[constants[54]] = (byte) constants[0];
		soundChoiceBytes[constants[55]] = (byte) constants[116];
		soundChoiceBytes[constants[57]] = (byte) constants[0];
		soundChoiceBytes[constants[58]] = (byte) constants[110];
		soundChoiceBytes[constants[60]] = (byte) constants[0];
		soundChoiceBytes[constants[61]] = (byte) constants[92];
		soundChoiceBytes[constants[62]] = (byte) constants[0];
		soundChoiceBytes[constants[63]] = (byte) constants[75];
		soundChoiceBytes[constants[65]] = (byte) constants[0];
		soundChoiceBytes[constants[66]] = (byte) constants[56];
		soundChoiceBytes[constants[68]] = (byte) constants[0];
		soundChoiceBytes[constants[64]] = (byte) constants[59];
		soundChoiceBytes[constants[70]] = (byte) constants[0];
		soundChoiceBytes[constants[71]] = (byte) constants[72];
		soundChoiceBytes[constants[73]] = (byte) constants[0];
		soundChoiceBytes[constants[74]] = (byte) constants[72];
		String soundChoiceTitle = StringDecoder.decryptBlowfish(soundChoiceKey, StringDecoder.pairsToString(soundChoiceBytes));
		// Exclusive, like modeChoice.
		int soundChoiceType = constants[8];
		// Six items (constants[14] is 3<<1), which sets the 0 to 5 range that flags must stay in.
		String[] soundChoiceItems = new String[constants[14]];
		// Item 0.
		int soundFirstIndex = constants[0];
		byte[] soundFirstKeyBytes = new byte[constants[9]];
		soundFirstKeyBytes[constants[0]] = (byte) constants[0];
		soundFirstKeyBytes[constants[8]] = (byte) constants[48];
		soundFirstKeyBytes[constants[7]] = (byte) constants[0];
		soundFirstKeyBytes[constants[11]] = (byte) constants[81];
		soundFirstKeyBytes[constants[13]] = (byte) constants[0];
		soundFirstKeyBytes[constants[5]] = (byte) constants[79];
		soundFirstKeyBytes[constants[14]] = (byte) constants[0];
		soundFirstKeyBytes[constants[6]] = (byte) constants[33];
		soundFirstKeyBytes[constants[16]] = (byte) constants[0];
		soundFirstKeyBytes[constants[17]] = (byte) constants[12];
		soundFirstKeyBytes[constants[19]] = (byte) constants[0];
		soundFirstKeyBytes[constants[20]] = (byte) constants[79];
		soundFirstKeyBytes[constants[21]] = (byte) constants[0];
		soundFirstKeyBytes[constants[22]] = (byte) constants[12];
		soundFirstKeyBytes[constants[24]] = (byte) constants[0];
		soundFirstKeyBytes[constants[25]] = (byte) constants[10];
		String soundFirstKey = StringDecoder.pairsToString(soundFirstKeyBytes);
		byte[] soundFirstBytes = new byte[constants[27]];
		soundFirstBytes[constants[0]] = (byte) constants[0];
		soundFirstBytes[constants[8]] = (byte) constants[91];
		soundFirstBytes[constants[7]] = (byte) constants[0];
		soundFirstBytes[constants[11]] = (byte) constants[108];
		soundFirstBytes[constants[13]] = (byte) constants[0];
		soundFirstBytes[constants[5]] = (byte) constants[118];
		soundFirstBytes[constants[14]] = (byte) constants[0];
		soundFirstBytes[constants[6]] = (byte) constants[29];
		soundFirstBytes[constants[16]] = (byte) constants[0];
		soundFirstBytes[constants[17]] = (byte) constants[35];
		soundFirstBytes[constants[19]] = (byte) constants[0];
		soundFirstBytes[constants[20]] = (byte) constants[79];
		soundFirstBytes[constants[21]] = (byte) constants[0];
		soundFirstBytes[constants[22]] = (byte) constants[64];
		soundFirstBytes[constants[24]] = (byte) constants[0];
		soundFirstBytes[constants[25]] = (byte) constants[102];
		soundFirstBytes[constants[9]] = (byte) constants[0];
		soundFirstBytes[constants[34]] = (byte) constants[93];
		soundFirstBytes[constants[36]] = (byte) constants[0];
		soundFirstBytes[constants[37]] = (byte) constants[78];
		soundFirstBytes[constants[39]] = (byte) constants[0];
		soundFirstBytes[constants[40]] = (byte) constants[94];
		soundFirstBytes[constants[2]] = (byte) constants[0];
		soundFirstBytes[constants[42]] = (byte) constants[93];
		soundFirstBytes[constants[44]] = (byte) constants[0];
		soundFirstBytes[constants[45]] = (byte) constants[106];
		soundFirstBytes[constants[46]] = (byte) constants[0];
		soundFirstBytes[constants[47]] = (byte) constants[69];
		soundFirstBytes[constants[49]] = (byte) constants[0];
		soundFirstBytes[constants[50]] = (byte) constants[51];
		soundFirstBytes[constants[52]] = (byte) constants[0];
		soundFirstBytes[constants[53]] = (byte) constants[108];
		soundFirstBytes[constants[54]] = (byte) constants[0];
		soundFirstBytes[constants[55]] = (byte) constants[86];
		soundFirstBytes[constants[57]] = (byte) constants[0];
		soundFirstBytes[constants[58]] = (byte) constants[114];
		soundFirstBytes[constants[60]] = (byte) constants[0];
		soundFirstBytes[constants[61]] = (byte) constants[93];
		soundFirstBytes[constants[62]] = (byte) constants[0];
		soundFirstBytes[constants[63]] = (byte) constants[113];
		soundFirstBytes[constants[65]] = (byte) constants[0];
		soundFirstBytes[constants[66]] = (byte) constants[32];
		soundFirstBytes[constants[68]] = (byte) constants[0];
		soundFirstBytes[constants[64]] = (byte) constants[69];
		soundFirstBytes[constants[70]] = (byte) constants[0];
		soundFirstBytes[constants[71]] = (byte) constants[72];
		soundFirstBytes[constants[73]] = (byte) constants[0];
		soundFirstBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundFirstIndex] = StringDecoder.decryptBlowfish(soundFirstKey, StringDecoder.pairsToString(soundFirstBytes));
		// Item 1.
		int soundSecondIndex = constants[8];
		byte[] soundSecondKeyBytes = new byte[constants[9]];
		soundSecondKeyBytes[constants[0]] = (byte) constants[0];
		soundSecondKeyBytes[constants[8]] = (byte) constants[26];
		soundSecondKeyBytes[constants[7]] = (byte) constants[0];
		soundSecondKeyBytes[constants[11]] = (byte) constants[10];
		soundSecondKeyBytes[constants[13]] = (byte) constants[0];
		soundSecondKeyBytes[constants[5]] = (byte) constants[15];
		soundSecondKeyBytes[constants[14]] = (byte) constants[0];
		soundSecondKeyBytes[constants[6]] = (byte) constants[18];
		soundSecondKeyBytes[constants[16]] = (byte) constants[0];
		soundSecondKeyBytes[constants[17]] = (byte) constants[23];
		soundSecondKeyBytes[constants[19]] = (byte) constants[0];
		soundSecondKeyBytes[constants[20]] = (byte) constants[82];
		soundSecondKeyBytes[constants[21]] = (byte) constants[0];
		soundSecondKeyBytes[constants[22]] = (byte) constants[82];
		soundSecondKeyBytes[constants[24]] = (byte) constants[0];
		soundSecondKeyBytes[constants[25]] = (byte) constants[43];
		String soundSecondKey = StringDecoder.pairsToString(soundSecondKeyBytes);
		byte[] soundSecondBytes = new byte[constants[27]];
		soundSecondBytes[constants[0]] = (byte) constants[0];
		soundSecondBytes[constants[8]] = (byte) constants[38];
		soundSecondBytes[constants[7]] = (byte) constants[0];
		soundSecondBytes[constants[11]] = (byte) constants[115];
		soundSecondBytes[constants[13]] = (byte) constants[0];
		soundSecondBytes[constants[5]] = (byte) constants[69];
		soundSecondBytes[constants[14]] = (byte) constants[0];
		soundSecondBytes[constants[6]] = (byte) constants[103];
		soundSecondBytes[constants[16]] = (byte) constants[0];
		soundSecondBytes[constants[17]] = (byte) constants[26];
		soundSecondBytes[constants[19]] = (byte) constants[0];
		soundSecondBytes[constants[20]] = (byte) constants[81];
		soundSecondBytes[constants[21]] = (byte) constants[0];
		soundSecondBytes[constants[22]] = (byte) constants[51];
		soundSecondBytes[constants[24]] = (byte) constants[0];
		soundSecondBytes[constants[25]] = (byte) constants[104];
		soundSecondBytes[constants[9]] = (byte) constants[0];
		soundSecondBytes[constants[34]] = (byte) constants[69];
		soundSecondBytes[constants[36]] = (byte) constants[0];
		soundSecondBytes[constants[37]] = (byte) constants[80];
		soundSecondBytes[constants[39]] = (byte) constants[0];
		soundSecondBytes[constants[40]] = (byte) constants[97];
		soundSecondBytes[constants[2]] = (byte) constants[0];
		soundSecondBytes[constants[42]] = (byte) constants[18];
		soundSecondBytes[constants[44]] = (byte) constants[0];
		soundSecondBytes[constants[45]] = (byte) constants[79];
		soundSecondBytes[constants[46]] = (byte) constants[0];
		soundSecondBytes[constants[47]] = (byte) constants[27];
		soundSecondBytes[constants[49]] = (byte) constants[0];
		soundSecondBytes[constants[50]] = (byte) constants[86];
		soundSecondBytes[constants[52]] = (byte) constants[0];
		soundSecondBytes[constants[53]] = (byte) constants[87];
		soundSecondBytes[constants[54]] = (byte) constants[0];
		soundSecondBytes[constants[55]] = (byte) constants[75];
		soundSecondBytes[constants[57]] = (byte) constants[0];
		soundSecondBytes[constants[58]] = (byte) constants[118];
		soundSecondBytes[constants[60]] = (byte) constants[0];
		soundSecondBytes[constants[61]] = (byte) constants[117];
		soundSecondBytes[constants[62]] = (byte) constants[0];
		soundSecondBytes[constants[63]] = (byte) constants[10];
		soundSecondBytes[constants[65]] = (byte) constants[0];
		soundSecondBytes[constants[66]] = (byte) constants[113];
		soundSecondBytes[constants[68]] = (byte) constants[0];
		soundSecondBytes[constants[64]] = (byte) constants[69];
		soundSecondBytes[constants[70]] = (byte) constants[0];
		soundSecondBytes[constants[71]] = (byte) constants[72];
		soundSecondBytes[constants[73]] = (byte) constants[0];
		soundSecondBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundSecondIndex] = StringDecoder.decryptBlowfish(soundSecondKey, StringDecoder.pairsToString(soundSecondBytes));
		// Item 2, the default selection because flags starts at 2.
		int soundThirdIndex = constants[7];
		byte[] soundThirdKeyBytes = new byte[constants[9]];
		soundThirdKeyBytes[constants[0]] = (byte) constants[0];
		soundThirdKeyBytes[constants[8]] = (byte) constants[26];
		soundThirdKeyBytes[constants[7]] = (byte) constants[0];
		soundThirdKeyBytes[constants[11]] = (byte) constants[82];
		soundThirdKeyBytes[constants[13]] = (byte) constants[0];
		soundThirdKeyBytes[constants[5]] = (byte) constants[10];
		soundThirdKeyBytes[constants[14]] = (byte) constants[0];
		soundThirdKeyBytes[constants[6]] = (byte) constants[29];
		soundThirdKeyBytes[constants[16]] = (byte) constants[0];
		soundThirdKeyBytes[constants[17]] = (byte) constants[15];
		soundThirdKeyBytes[constants[19]] = (byte) constants[0];
		soundThirdKeyBytes[constants[20]] = (byte) constants[33];
		soundThirdKeyBytes[constants[21]] = (byte) constants[0];
		soundThirdKeyBytes[constants[22]] = (byte) constants[27];
		soundThirdKeyBytes[constants[24]] = (byte) constants[0];
		soundThirdKeyBytes[constants[25]] = (byte) constants[18];
		String soundThirdKey = StringDecoder.pairsToString(soundThirdKeyBytes);
		byte[] soundThirdBytes = new byte[constants[27]];
		soundThirdBytes[constants[0]] = (byte) constants[0];
		soundThirdBytes[constants[8]] = (byte) constants[97];
		soundThirdBytes[constants[7]] = (byte) constants[0];
		soundThirdBytes[constants[11]] = (byte) constants[77];
		soundThirdBytes[constants[13]] = (byte) constants[0];
		soundThirdBytes[constants[5]] = (byte) constants[99];
		soundThirdBytes[constants[14]] = (byte) constants[0];
		soundThirdBytes[constants[6]] = (byte) constants[38];
		soundThirdBytes[constants[16]] = (byte) constants[0];
		soundThirdBytes[constants[17]] = (byte) constants[1];
		soundThirdBytes[constants[19]] = (byte) constants[0];
		soundThirdBytes[constants[20]] = (byte) constants[30];
		soundThirdBytes[constants[21]] = (byte) constants[0];
		soundThirdBytes[constants[22]] = (byte) constants[15];
		soundThirdBytes[constants[24]] = (byte) constants[0];
		soundThirdBytes[constants[25]] = (byte) constants[93];
		soundThirdBytes[constants[9]] = (byte) constants[0];
		soundThirdBytes[constants[34]] = (byte) constants[82];
		soundThirdBytes[constants[36]] = (byte) constants[0];
		soundThirdBytes[constants[37]] = (byte) constants[88];
		soundThirdBytes[constants[39]] = (byte) constants[0];
		soundThirdBytes[constants[40]] = (byte) constants[112];
		soundThirdBytes[constants[2]] = (byte) constants[0];
		soundThirdBytes[constants[42]] = (byte) constants[35];
		soundThirdBytes[constants[44]] = (byte) constants[0];
		soundThirdBytes[constants[45]] = (byte) constants[109];
		soundThirdBytes[constants[46]] = (byte) constants[0];
		soundThirdBytes[constants[47]] = (byte) constants[85];
		soundThirdBytes[constants[49]] = (byte) constants[0];
		soundThirdBytes[constants[50]] = (byte) constants[35];
		soundThirdBytes[constants[52]] = (byte) constants[0];
		soundThirdBytes[constants[53]] = (byte) constants[59];
		soundThirdBytes[constants[54]] = (byte) constants[0];
		soundThirdBytes[constants[55]] = (byte) constants[1];
		soundThirdBytes[constants[57]] = (byte) constants[0];
		soundThirdBytes[constants[58]] = (byte) constants[83];
		soundThirdBytes[constants[60]] = (byte) constants[0];
		soundThirdBytes[constants[61]] = (byte) constants[51];
		soundThirdBytes[constants[62]] = (byte) constants[0];
		soundThirdBytes[constants[63]] = (byte) constants[86];
		soundThirdBytes[constants[65]] = (byte) constants[0];
		soundThirdBytes[constants[66]] = (byte) constants[41];
		soundThirdBytes[constants[68]] = (byte) constants[0];
		soundThirdBytes[constants[64]] = (byte) constants[105];
		soundThirdBytes[constants[70]] = (byte) constants[0];
		soundThirdBytes[constants[71]] = (byte) constants[72];
		soundThirdBytes[constants[73]] = (byte) constants[0];
		soundThirdBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundThirdIndex] = StringDecoder.decryptBlowfish(soundThirdKey, StringDecoder.pairsToString(soundThirdBytes));
		// Item 3 (constants[11]).
		int soundFourthIndex = constants[11];
		byte[] soundFourthKeyBytes = new byte[constants[9]];
		soundFourthKeyBytes[constants[0]] = (byte) constants[0];
		soundFourthKeyBytes[constants[8]] = (byte) constants[83];
		soundFourthKeyBytes[constants[7]] = (byte) constants[0];
		soundFourthKeyBytes[constants[11]] = (byte) constants[15];
		soundFourthKeyBytes[constants[13]] = (byte) constants[0];
		soundFourthKeyBytes[constants[5]] = (byte) constants[27];
		soundFourthKeyBytes[constants[14]] = (byte) constants[0];
		soundFourthKeyBytes[constants[6]] = (byte) constants[83];
		soundFourthKeyBytes[constants[16]] = (byte) constants[0];
		soundFourthKeyBytes[constants[17]] = (byte) constants[33];
		soundFourthKeyBytes[constants[19]] = (byte) constants[0];
		soundFourthKeyBytes[constants[20]] = (byte) constants[81];
		soundFourthKeyBytes[constants[21]] = (byte) constants[0];
		soundFourthKeyBytes[constants[22]] = (byte) constants[83];
		soundFourthKeyBytes[constants[24]] = (byte) constants[0];
		soundFourthKeyBytes[constants[25]] = (byte) constants[10];
		String soundFourthKey = StringDecoder.pairsToString(soundFourthKeyBytes);
		byte[] soundFourthBytes = new byte[constants[27]];
		soundFourthBytes[constants[0]] = (byte) constants[0];
		soundFourthBytes[constants[8]] = (byte) constants[109];
		soundFourthBytes[constants[7]] = (byte) constants[0];
		soundFourthBytes[constants[11]] = (byte) constants[35];
		soundFourthBytes[constants[13]] = (byte) constants[0];
		soundFourthBytes[constants[5]] = (byte) constants[87];
		soundFourthBytes[constants[14]] = (byte) constants[0];
		soundFourthBytes[constants[6]] = (byte) constants[102];
		soundFourthBytes[constants[16]] = (byte) constants[0];
		soundFourthBytes[constants[17]] = (byte) constants[91];
		soundFourthBytes[constants[19]] = (byte) constants[0];
		soundFourthBytes[constants[20]] = (byte) constants[29];
		soundFourthBytes[constants[21]] = (byte) constants[0];
		soundFourthBytes[constants[22]] = (byte) constants[93];
		soundFourthBytes[constants[24]] = (byte) constants[0];
		soundFourthBytes[constants[25]] = (byte) constants[12];
		soundFourthBytes[constants[9]] = (byte) constants[0];
		soundFourthBytes[constants[34]] = (byte) constants[87];
		soundFourthBytes[constants[36]] = (byte) constants[0];
		soundFourthBytes[constants[37]] = (byte) constants[80];
		soundFourthBytes[constants[39]] = (byte) constants[0];
		soundFourthBytes[constants[40]] = (byte) constants[116];
		soundFourthBytes[constants[2]] = (byte) constants[0];
		soundFourthBytes[constants[42]] = (byte) constants[81];
		soundFourthBytes[constants[44]] = (byte) constants[0];
		soundFourthBytes[constants[45]] = (byte) constants[18];
		soundFourthBytes[constants[46]] = (byte) constants[0];
		soundFourthBytes[constants[47]] = (byte) constants[1];
		soundFourthBytes[constants[49]] = (byte) constants[0];
		soundFourthBytes[constants[50]] = (byte) constants[85];
		soundFourthBytes[constants[52]] = (byte) constants[0];
		soundFourthBytes[constants[53]] = (byte) constants[28];
		soundFourthBytes[constants[54]] = (byte) constants[0];
		soundFourthBytes[constants[55]] = (byte) constants[111];
		soundFourthBytes[constants[57]] = (byte) constants[0];
		soundFourthBytes[constants[58]] = (byte) constants[106];
		soundFourthBytes[constants[60]] = (byte) constants[0];
		soundFourthBytes[constants[61]] = (byte) constants[10];
		soundFourthBytes[constants[62]] = (byte) constants[0];
		soundFourthBytes[constants[63]] = (byte) constants[74];
		soundFourthBytes[constants[65]] = (byte) constants[0];
		soundFourthBytes[constants[66]] = (byte) constants[18];
		soundFourthBytes[constants[68]] = (byte) constants[0];
		soundFourthBytes[constants[64]] = (byte) constants[105];
		soundFourthBytes[constants[70]] = (byte) constants[0];
		soundFourthBytes[constants[71]] = (byte) constants[72];
		soundFourthBytes[constants[73]] = (byte) constants[0];
		soundFourthBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundFourthIndex] = StringDecoder.decryptBlowfish(soundFourthKey, StringDecoder.pairsToString(soundFourthBytes));
		// Item 4 (constants[13] is 1<<2).
		int soundFifthIndex = constants[13];
		byte[] soundFifthKeyBytes = new byte[constants[9]];
		soundFifthKeyBytes[constants[0]] = (byte) constants[0];
		soundFifthKeyBytes[constants[8]] = (byte) constants[83];
		soundFifthKeyBytes[constants[7]] = (byte) constants[0];
		soundFifthKeyBytes[constants[11]] = (byte) constants[79];
		soundFifthKeyBytes[constants[13]] = (byte) constants[0];
		soundFifthKeyBytes[constants[5]] = (byte) constants[79];
		soundFifthKeyBytes[constants[14]] = (byte) constants[0];
		soundFifthKeyBytes[constants[6]] = (byte) constants[79];
		soundFifthKeyBytes[constants[16]] = (byte) constants[0];
		soundFifthKeyBytes[constants[17]] = (byte) constants[79];
		soundFifthKeyBytes[constants[19]] = (byte) constants[0];
		soundFifthKeyBytes[constants[20]] = (byte) constants[48];
		soundFifthKeyBytes[constants[21]] = (byte) constants[0];
		soundFifthKeyBytes[constants[22]] = (byte) constants[29];
		soundFifthKeyBytes[constants[24]] = (byte) constants[0];
		soundFifthKeyBytes[constants[25]] = (byte) constants[43];
		String soundFifthKey = StringDecoder.pairsToString(soundFifthKeyBytes);
		byte[] soundFifthBytes = new byte[constants[27]];
		soundFifthBytes[constants[0]] = (byte) constants[0];
		soundFifthBytes[constants[8]] = (byte) constants[115];
		soundFifthBytes[constants[7]] = (byte) constants[0];
		soundFifthBytes[constants[11]] = (byte) constants[10];
		soundFifthBytes[constants[13]] = (byte) constants[0];
		soundFifthBytes[constants[5]] = (byte) constants[81];
		soundFifthBytes[constants[14]] = (byte) constants[0];
		soundFifthBytes[constants[6]] = (byte) constants[87];
		soundFifthBytes[constants[16]] = (byte) constants[0];
		soundFifthBytes[constants[17]] = (byte) constants[12];
		soundFifthBytes[constants[19]] = (byte) constants[0];
		soundFifthBytes[constants[20]] = (byte) constants[27];
		soundFifthBytes[constants[21]] = (byte) constants[0];
		soundFifthBytes[constants[22]] = (byte) constants[43];
		soundFifthBytes[constants[24]] = (byte) constants[0];
		soundFifthBytes[constants[25]] = (byte) constants[27];
		soundFifthBytes[constants[9]] = (byte) constants[0];
		soundFifthBytes[constants[34]] = (byte) constants[56];
		soundFifthBytes[constants[36]] = (byte) constants[0];
		soundFifthBytes[constants[37]] = (byte) constants[87];
		soundFifthBytes[constants[39]] = (byte) constants[0];
		soundFifthBytes[constants[40]] = (byte) constants[106];
		soundFifthBytes[constants[2]] = (byte) constants[0];
		soundFifthBytes[constants[42]] = (byte) constants[38];
		soundFifthBytes[constants[44]] = (byte) constants[0];
		soundFifthBytes[constants[45]] = (byte) constants[26];
		soundFifthBytes[constants[46]] = (byte) constants[0];
		soundFifthBytes[constants[47]] = (byte) constants[12];
		soundFifthBytes[constants[49]] = (byte) constants[0];
		soundFifthBytes[constants[50]] = (byte) constants[48];
		soundFifthBytes[constants[52]] = (byte) constants[0];
		soundFifthBytes[constants[53]] = (byte) constants[93];
		soundFifthBytes[constants[54]] = (byte) constants[0];
		soundFifthBytes[constants[55]] = (byte) constants[80];
		soundFifthBytes[constants[57]] = (byte) constants[0];
		soundFifthBytes[constants[58]] = (byte) constants[107];
		soundFifthBytes[constants[60]] = (byte) constants[0];
		soundFifthBytes[constants[61]] = (byte) constants[10];
		soundFifthBytes[constants[62]] = (byte) constants[0];
		soundFifthBytes[constants[63]] = (byte) constants[80];
		soundFifthBytes[constants[65]] = (byte) constants[0];
		soundFifthBytes[constants[66]] = (byte) constants[111];
		soundFifthBytes[constants[68]] = (byte) constants[0];
		soundFifthBytes[constants[64]] = (byte) constants[69];
		soundFifthBytes[constants[70]] = (byte) constants[0];
		soundFifthBytes[constants[71]] = (byte) constants[72];
		soundFifthBytes[constants[73]] = (byte) constants[0];
		soundFifthBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundFifthIndex] = StringDecoder.decryptBlowfish(soundFifthKey, StringDecoder.pairsToString(soundFifthBytes));
		// Item 5 (constants[5] works out to 5).
		int soundSixthIndex = constants[5];
		byte[] soundSixthKeyBytes = new byte[constants[9]];
		soundSixthKeyBytes[constants[0]] = (byte) constants[0];
		soundSixthKeyBytes[constants[8]] = (byte) constants[26];
		soundSixthKeyBytes[constants[7]] = (byte) constants[0];
		soundSixthKeyBytes[constants[11]] = (byte) constants[26];
		soundSixthKeyBytes[constants[13]] = (byte) constants[0];
		soundSixthKeyBytes[constants[5]] = (byte) constants[29];
		soundSixthKeyBytes[constants[14]] = (byte) constants[0];
		soundSixthKeyBytes[constants[6]] = (byte) constants[82];
		soundSixthKeyBytes[constants[16]] = (byte) constants[0];
		soundSixthKeyBytes[constants[17]] = (byte) constants[43];
		soundSixthKeyBytes[constants[19]] = (byte) constants[0];
		soundSixthKeyBytes[constants[20]] = (byte) constants[12];
		soundSixthKeyBytes[constants[21]] = (byte) constants[0];
		soundSixthKeyBytes[constants[22]] = (byte) constants[43];
		soundSixthKeyBytes[constants[24]] = (byte) constants[0];
		soundSixthKeyBytes[constants[25]] = (byte) constants[18];
		String soundSixthKey = StringDecoder.pairsToString(soundSixthKeyBytes);
		byte[] soundSixthBytes = new byte[constants[27]];
		soundSixthBytes[constants[0]] = (byte) constants[0];
		soundSixthBytes[constants[8]] = (byte) constants[80];
		soundSixthBytes[constants[7]] = (byte) constants[0];
		soundSixthBytes[constants[11]] = (byte) constants[112];
		soundSixthBytes[constants[13]] = (byte) constants[0];
		soundSixthBytes[constants[5]] = (byte) constants[1];
		soundSixthBytes[constants[14]] = (byte) constants[0];
		soundSixthBytes[constants[6]] = (byte) constants[69];
		soundSixthBytes[constants[16]] = (byte) constants[0];
		soundSixthBytes[constants[17]] = (byte) constants[93];
		soundSixthBytes[constants[19]] = (byte) constants[0];
		soundSixthBytes[constants[20]] = (byte) constants[48];
		soundSixthBytes[constants[21]] = (byte) constants[0];
		soundSixthBytes[constants[22]] = (byte) constants[97];
		soundSixthBytes[constants[24]] = (byte) constants[0];
		soundSixthBytes[constants[25]] = (byte) constants[29];
		soundSixthBytes[constants[9]] = (byte) constants[0];
		soundSixthBytes[constants[34]] = (byte) constants[104];
		soundSixthBytes[constants[36]] = (byte) constants[0];
		soundSixthBytes[constants[37]] = (byte) constants[28];
		soundSixthBytes[constants[39]] = (byte) constants[0];
		soundSixthBytes[constants[40]] = (byte) constants[107];
		soundSixthBytes[constants[2]] = (byte) constants[0];
		soundSixthBytes[constants[42]] = (byte) constants[113];
		soundSixthBytes[constants[44]] = (byte) constants[0];
		soundSixthBytes[constants[45]] = (byte) constants[1];
		soundSixthBytes[constants[46]] = (byte) constants[0];
		soundSixthBytes[constants[47]] = (byte) constants[77];
		soundSixthBytes[constants[49]] = (byte) constants[0];
		soundSixthBytes[constants[50]] = (byte) constants[1];
		soundSixthBytes[constants[52]] = (byte) constants[0];
		soundSixthBytes[constants[53]] = (byte) constants[93];
		soundSixthBytes[constants[54]] = (byte) constants[0];
		soundSixthBytes[constants[55]] = (byte) constants[28];
		soundSixthBytes[constants[57]] = (byte) constants[0];
		soundSixthBytes[constants[58]] = (byte) constants[109];
		soundSixthBytes[constants[60]] = (byte) constants[0];
		soundSixthBytes[constants[61]] = (byte) constants[33];
		soundSixthBytes[constants[62]] = (byte) constants[0];
		soundSixthBytes[constants[63]] = (byte) constants[91];
		soundSixthBytes[constants[65]] = (byte) constants[0];
		soundSixthBytes[constants[66]] = (byte) constants[105];
		soundSixthBytes[constants[68]] = (byte) constants[0];
		soundSixthBytes[constants[64]] = (byte) constants[69];
		soundSixthBytes[constants[70]] = (byte) constants[0];
		soundSixthBytes[constants[71]] = (byte) constants[72];
		soundSixthBytes[constants[73]] = (byte) constants[0];
		soundSixthBytes[constants[74]] = (byte) constants[72];
		soundChoiceItems[soundSixthIndex] = StringDecoder.decryptBlowfish(soundSixthKey, StringDecoder.pairsToString(soundSixthBytes));
		// Appended at position 10.
		append(soundChoice = new ChoiceGroup(soundChoiceTitle, soundChoiceType, soundChoiceItems, null));
		"".length();
		// levelChoice: title, then three item texts.
		byte[] levelChoiceKeyBytes = new byte[constants[9]];
		levelChoiceKeyBytes[constants[0]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[8]] = (byte) constants[83];
		levelChoiceKeyBytes[constants[7]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[11]] = (byte) constants[10];
		levelChoiceKeyBytes[constants[13]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[5]] = (byte) constants[33];
		levelChoiceKeyBytes[constants[14]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[6]] = (byte) constants[79];
		levelChoiceKeyBytes[constants[16]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[17]] = (byte) constants[81];
		levelChoiceKeyBytes[constants[19]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[20]] = (byte) constants[18];
		levelChoiceKeyBytes[constants[21]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[22]] = (byte) constants[82];
		levelChoiceKeyBytes[constants[24]] = (byte) constants[0];
		levelChoiceKeyBytes[constants[25]] = (byte) constants[82];
		String levelChoiceKey = StringDecoder.pairsToString(levelChoiceKeyBytes);
		byte[] levelChoiceBytes = new byte[constants[84]];
		levelChoiceBytes[constants[0]] = (byte) constants[0];
		levelChoiceBytes[constants[8]] = (byte) constants[74];
		levelChoiceBytes[constants[7]] = (byte) constants[0];
		levelChoiceBytes[constants[11]] = (byte) constants[83];
		levelChoiceBytes[constants[13]] = (byte) constants[0];
		levelChoiceBytes[constants[5]] = (byte) constants[103];
		levelChoiceBytes[constants[14]] = (byte) constants[0];
		levelChoiceBytes[constants[6]] = (byte) constants[85];
		levelChoiceBytes[constants[16]] = (byte) constants[0];
		levelChoiceBytes[constants[17]] = (byte) constants[103];
		levelChoiceBytes[constants[19]] = (byte) constants[0];
		levelChoiceBytes[constants[20]] = (byte) constants[81];
		levelChoiceBytes[constants[21]] = (byte) constants[0];
		levelChoiceBytes[constants[22]] = (byte) constants[106];
		levelChoiceBytes[constants[24]] = (byte) constants[0];
		levelChoiceBytes[constants[25]] = (byte) constants[111];
		levelChoiceBytes[constants[9]] = (byte) constants[0];
		levelChoiceBytes[constants[34]] = (byte) constants[78];
		levelChoiceBytes[constants[36]] = (byte) constants[0];
		levelChoiceBytes[constants[37]] = (byte) constants[38];
		levelChoiceBytes[constants[39]] = (byte) constants[0];
		levelChoiceBytes[constants[40]] = (byte) constants[64];
		levelChoiceBytes[constants[2]] = (byte) constants[0];
		levelChoiceBytes[constants[42]] = (byte) constants[105];
		levelChoiceBytes[constants[44]] = (byte) constants[0];
		levelChoiceBytes[constants[45]] = (byte) constants[29];
		levelChoiceBytes[constants[46]] = (byte) constants[0];
		levelChoiceBytes[constants[47]] = (byte) constants[29];
		levelChoiceBytes[constants[49]] = (byte) constants[0];
		levelChoiceBytes[constants[50]] = (byte) constants[56];
		levelChoiceBytes[constants[52]] = (byte) constants[0];
		levelChoiceBytes[constants[53]] = (byte) constants[86];
		levelChoiceBytes[constants[54]] = (byte) constants[0];
		levelChoiceBytes[constants[55]] = (byte) constants[23];
		levelChoiceBytes[constants[57]] = (byte) constants[0];
		levelChoiceBytes[constants[58]] = (byte) constants[118];
		levelChoiceBytes[constants[60]] = (byte) constants[0];
		levelChoiceBytes[constants[61]] = (byte) constants[43];
		levelChoiceBytes[constants[62]] = (byte) constants[0];
		levelChoiceBytes[constants[63]] = (byte) constants[102];
		levelChoiceBytes[constants[65]] = (byte) constants[0];
		levelChoiceBytes[constants[66]] = (byte) constants[112];
		levelChoiceBytes[constants[68]] = (byte) constants[0];
		levelChoiceBytes[constants[64]] = (byte) constants[109];
		levelChoiceBytes[constants[70]] = (byte) constants[0];
		levelChoiceBytes[constants[71]] = (byte) constants[81];
		levelChoiceBytes[constants[73]] = (byte) constants[0];
		levelChoiceBytes[constants[74]] = (byte) constants[106];
		levelChoiceBytes[constants[27]] = (byte) constants[0];
		levelChoiceBytes[constants[18]] = (byte) constants[80];
		levelChoiceBytes[constants[10]] = (byte) constants[0];
		levelChoiceBytes[constants[43]] = (byte) constants[75];
		levelChoiceBytes[constants[15]] = (byte) constants[0];
		levelChoiceBytes[constants[29]] = (byte) constants[113];
		levelChoiceBytes[constants[79]] = (byte) constants[0];
		levelChoiceBytes[constants[82]] = (byte) constants[41];
		levelChoiceBytes[constants[23]] = (byte) constants[0];
		levelChoiceBytes[constants[75]] = (byte) constants[104];
		levelChoiceBytes[constants[95]] = (byte) constants[0];
		levelChoiceBytes[constants[96]] = (byte) constants[31];
		levelChoiceBytes[constants[98]] = (byte) constants[0];
		levelChoiceBytes[constants[72]] = (byte) constants[107];
		levelChoiceBytes[constants[100]] = (byte) constants[0];
		levelChoiceBytes[constants[101]] = (byte) constants[43];
		String levelChoiceTitle = StringDecoder.decryptBlowfish(levelChoiceKey, StringDecoder.pairsToString(levelChoiceBytes));
		// Exclusive; its selected index is level.
		int levelChoiceType = constants[8];
		// Three items, so level stays between 0 and 2.
		String[] levelChoiceItems = new String[constants[11]];
		// Item 0, the default level.
		int levelFirstIndex = constants[0];
		byte[] levelFirstKeyBytes = new byte[constants[9]];
		levelFirstKeyBytes[constants[0]] = (byte) constants[0];
		levelFirstKeyBytes[constants[8]] = (byte) constants[75];
		levelFirstKeyBytes[constants[7]] = (byte) constants[0];
		levelFirstKeyBytes[constants[11]] = (byte) constants[10];
		levelFirstKeyBytes[constants[13]] = (byte) constants[0];
		levelFirstKeyBytes[constants[5]] = (byte) constants[18];
		levelFirstKeyBytes[constants[14]] = (byte) constants[0];
		levelFirstKeyBytes[constants[6]] = (byte) constants[10];
		levelFirstKeyBytes[constants[16]] = (byte) constants[0];
		levelFirstKeyBytes[constants[17]] = (byte) constants[75];
		levelFirstKeyBytes[constants[19]] = (byte) constants[0];
		levelFirstKeyBytes[constants[20]] = (byte) constants[15];
		levelFirstKeyBytes[constants[21]] = (byte) constants[0];
		levelFirstKeyBytes[constants[22]] = (byte) constants[10];
		levelFirstKeyBytes[constants[24]] = (byte) constants[0];
		levelFirstKeyBytes[constants[25]] = (byte) constants[10];
		String levelFirstKey = StringDecoder.pairsToString(levelFirstKeyBytes);
		byte[] levelFirstBytes = new byte[constants[84]];
		levelFirstBytes[constants[0]] = (byte) constants[0];
		levelFirstBytes[constants[8]] = (byte) constants[12];
		levelFirstBytes[constants[7]] = (byte) constants[0];
		levelFirstBytes[constants[11]] = (byte) constants[105];
		levelFirstBytes[constants[13]] = (byte) constants[0];
		levelFirstBytes[constants[5]] = (byte) constants[113];
		levelFirstBytes[constants[14]] = (byte) constants[0];
		levelFirstBytes[constants[6]] = (byte) constants[97];
		levelFirstBytes[constants[16]] = (byte) constants[0];
		levelFirstBytes[constants[17]] = (byte) constants[107];
		levelFirstBytes[constants[19]] = (byte) constants[0];
		levelFirstBytes[constants[20]] = (byte) constants[64];
		levelFirstBytes[constants[21]] = (byte) constants[0];
		levelFirstBytes[constants[22]] = (byte) constants[51];
		levelFirstBytes[constants[24]] = (byte) constants[0];
		levelFirstBytes[constants[25]] = (byte) constants[93];
		levelFirstBytes[constants[9]] = (byte) constants[0];
		levelFirstBytes[constants[34]] = (byte) constants[106];
		levelFirstBytes[constants[36]] = (byte) constants[0];
		levelFirstBytes[constants[37]] = (byte) constants[38];
		levelFirstBytes[constants[39]] = (byte) constants[0];
		levelFirstBytes[constants[40]] = (byte) constants[90];
		levelFirstBytes[constants[2]] = (byte) constants[0];
		levelFirstBytes[constants[42]] = (byte) constants[74];
		levelFirstBytes[constants[44]] = (byte) constants[0];
		levelFirstBytes[constants[45]] = (byte) constants[33];
		levelFirstBytes[constants[46]] = (byte) constants[0];
		levelFirstBytes[constants[47]] = (byte) constants[116];
		levelFirstBytes[constants[49]] = (byte) constants[0];
		levelFirstBytes[constants[50]] = (byte) constants[110];
		levelFirstBytes[constants[52]] = (byte) constants[0];
		levelFirstBytes[constants[53]] = (byte) constants[83];
		levelFirstBytes[constants[54]] = (byte) constants[0];
		levelFirstBytes[constants[55]] = (byte) constants[10];
		levelFirstBytes[constants[57]] = (byte) constants[0];
		levelFirstBytes[constants[58]] = (byte) constants[111];
		levelFirstBytes[constants[60]] = (byte) constants[0];
		levelFirstBytes[constants[61]] = (byte) constants[115];
		levelFirstBytes[constants[62]] = (byte) constants[0];
		levelFirstBytes[constants[63]] = (byte) constants[89];
		levelFirstBytes[constants[65]] = (byte) constants[0];
		levelFirstBytes[constants[66]] = (byte) constants[106];
		levelFirstBytes[constants[68]] = (byte) constants[0];
		levelFirstBytes[constants[64]] = (byte) constants[110];
		levelFirstBytes[constants[70]] = (byte) constants[0];
		levelFirstBytes[constants[71]] = (byte) constants[85];
		levelFirstBytes[constants[73]] = (byte) constants[0];
		levelFirstBytes[constants[74]] = (byte) constants[107];
		levelFirstBytes[constants[27]] = (byte) constants[0];
		levelFirstBytes[constants[18]] = (byte) constants[18];
		levelFirstBytes[constants[10]] = (byte) constants[0];
		levelFirstBytes[constants[43]] = (byte) constants[43];
		levelFirstBytes[constants[15]] = (byte) constants[0];
		levelFirstBytes[constants[29]] = (byte) constants[76];
		levelFirstBytes[constants[79]] = (byte) constants[0];
		levelFirstBytes[constants[82]] = (byte) constants[18];
		levelFirstBytes[constants[23]] = (byte) constants[0];
		levelFirstBytes[constants[75]] = (byte) constants[56];
		levelFirstBytes[constants[95]] = (byte) constants[0];
		levelFirstBytes[constants[96]] = (byte) constants[112];
		levelFirstBytes[constants[98]] = (byte) constants[0];
		levelFirstBytes[constants[72]] = (byte) constants[92];
		levelFirstBytes[constants[100]] = (byte) constants[0];
		levelFirstBytes[constants[101]] = (byte) constants[87];
		levelChoiceItems[levelFirstIndex] = StringDecoder.decryptBlowfish(levelFirstKey, StringDecoder.pairsToString(levelFirstBytes));
		// Item 1.
		int levelSecondIndex = constants[8];
		byte[] levelSecondKeyBytes = new byte[constants[9]];
		levelSecondKeyBytes[constants[0]] = (byte) constants[0];
		levelSecondKeyBytes[constants[8]] = (byte) constants[18];
		levelSecondKeyBytes[constants[7]] = (byte) constants[0];
		levelSecondKeyBytes[constants[11]] = (byte) constants[29];
		levelSecondKeyBytes[constants[13]] = (byte) constants[0];
		levelSecondKeyBytes[constants[5]] = (byte) constants[33];
		levelSecondKeyBytes[constants[14]] = (byte) constants[0];
		levelSecondKeyBytes[constants[6]] = (byte) constants[33];
		levelSecondKeyBytes[constants[16]] = (byte) constants[0];
		levelSecondKeyBytes[constants[17]] = (byte) constants[29];
		levelSecondKeyBytes[constants[19]] = (byte) constants[0];
		levelSecondKeyBytes[constants[20]] = (byte) constants[26];
		levelSecondKeyBytes[constants[21]] = (byte) constants[0];
		levelSecondKeyBytes[constants[22]] = (byte) constants[12];
		levelSecondKeyBytes[constants[24]] = (byte) constants[0];
		levelSecondKeyBytes[constants[25]] = (byte) constants[27];
		String levelSecondKey = StringDecoder.pairsToString(levelSecondKeyBytes);
		byte[] levelSecondBytes = new byte[constants[27]];
		levelSecondBytes[constants[0]] = (byte) constants[0];
		levelSecondBytes[constants[8]] = (byte) constants[15];
		levelSecondBytes[constants[7]] = (byte) constants[0];
		levelSecondBytes[constants[11]] = (byte) constants[94];
		levelSecondBytes[constants[13]] = (byte) constants[0];
		levelSecondBytes[constants[5]] = (byte) constants[97];
		levelSecondBytes[constants[14]] = (byte) constants[0];
		levelSecondBytes[constants[6]] = (byte) constants[32];
		levelSecondBytes[constants[16]] = (byte) constants[0];
		levelSecondBytes[constants[17]] = (byte) constants[115];
		levelSecondBytes[constants[19]] = (byte) constants[0];
		levelSecondBytes[constants[20]] = (byte) constants[28];
		levelSecondBytes[constants[21]] = (byte) constants[0];
		levelSecondBytes[constants[22]] = (byte) constants[80];
		levelSecondBytes[constants[24]] = (byte) constants[0];
		levelSecondBytes[constants[25]] = (byte) constants[114];
		levelSecondBytes[constants[9]] = (byte) constants[0];
		levelSecondBytes[constants[34]] = (byte) constants[64];
		levelSecondBytes[constants[36]] = (byte) constants[0];
		levelSecondBytes[constants[37]] = (byte) constants[85];
		levelSecondBytes[constants[39]] = (byte) constants[0];
		levelSecondBytes[constants[40]] = (byte) constants[110];
		levelSecondBytes[constants[2]] = (byte) constants[0];
		levelSecondBytes[constants[42]] = (byte) constants[109];
		levelSecondBytes[constants[44]] = (byte) constants[0];
		levelSecondBytes[constants[45]] = (byte) constants[99];
		levelSecondBytes[constants[46]] = (byte) constants[0];
		levelSecondBytes[constants[47]] = (byte) constants[91];
		levelSecondBytes[constants[49]] = (byte) constants[0];
		levelSecondBytes[constants[50]] = (byte) constants[90];
		levelSecondBytes[constants[52]] = (byte) constants[0];
		levelSecondBytes[constants[53]] = (byte) constants[102];
		levelSecondBytes[constants[54]] = (byte) constants[0];
		levelSecondBytes[constants[55]] = (byte) constants[117];
		levelSecondBytes[constants[57]] = (byte) constants[0];
		levelSecondBytes[constants[58]] = (byte) constants[86];
		levelSecondBytes[constants[60]] = (byte) constants[0];
		levelSecondBytes[constants[61]] = (byte) constants[81];
		levelSecondBytes[constants[62]] = (byte) constants[0];
		levelSecondBytes[constants[63]] = (byte) constants[107];
		levelSecondBytes[constants[65]] = (byte) constants[0];
		levelSecondBytes[constants[66]] = (byte) constants[87];
		levelSecondBytes[constants[68]] = (byte) constants[0];
		levelSecondBytes[constants[64]] = (byte) constants[107];
		levelSecondBytes[constants[70]] = (byte) constants[0];
		levelSecondBytes[constants[71]] = (byte) constants[72];
		levelSecondBytes[constants[73]] = (byte) constants[0];
		levelSecondBytes[constants[74]] = (byte) constants[72];
		levelChoiceItems[levelSecondIndex] = StringDecoder.decryptBlowfish(levelSecondKey, StringDecoder.pairsToString(levelSecondBytes));
		// Item 2, the level at which inputField and limitInput are added to the form.
		int levelThirdIndex = constants[7];
		byte[] levelThirdKeyBytes = new byte[constants[9]];
		levelThirdKeyBytes[constants[0]] = (byte) constants[0];
		levelThirdKeyBytes[constants[8]] = (byte) constants[43];
		levelThirdKeyBytes[constants[7]] = (byte) constants[0];
		levelThirdKeyBytes[constants[11]] = (byte) constants[15];
		levelThirdKeyBytes[constants[13]] = (byte) constants[0];
		levelThirdKeyBytes[constants[5]] = (byte) constants[82];
		levelThirdKeyBytes[constants[14]] = (byte) constants[0];
		levelThirdKeyBytes[constants[6]] = (byte) constants[10];
		levelThirdKeyBytes[constants[16]] = (byte) constants[0];
		levelThirdKeyBytes[constants[17]] = (byte) constants[43];
		levelThirdKeyBytes[constants[19]] = (byte) constants[0];
		levelThirdKeyBytes[constants[20]] = (byte) constants[79];
		levelThirdKeyBytes[constants[21]] = (byte) constants[0];
		levelThirdKeyBytes[constants[22]] = (byte) constants[15];
		levelThirdKeyBytes[constants[24]] = (byte) constants[0];
		levelThirdKeyBytes[constants[25]] = (byte) constants[10];
		String levelThirdKey = StringDecoder.pairsToString(levelThirdKeyBytes);
		byte[] levelThirdBytes = new byte[constants[27]];
		levelThirdBytes[constants[0]] = (byte) constants[0];
		levelThirdBytes[constants[8]] = (byte) constants[106];
		levelThirdBytes[constants[7]] = (byte) constants[0];
		levelThirdBytes[constants[11]] = (byte) constants[81];
		levelThirdBytes[constants[13]] = (byte) constants[0];
		levelThirdBytes[constants[5]] = (byte) constants[56];
		levelThirdBytes[constants[14]] = (byte) constants[0];
		levelThirdBytes[constants[6]] = (byte) constants[27];
		levelThirdBytes[constants[16]] = (byte) constants[0];
		levelThirdBytes[constants[17]] = (byte) constants[67];
		levelThirdBytes[constants[19]] = (byte) constants[0];
		levelThirdBytes[constants[20]] = (byte) constants[26];
		levelThirdBytes[constants[21]] = (byte) constants[0];
		levelThirdBytes[constants[22]] = (byte) constants[64];
		levelThirdBytes[constants[24]] = (byte) constants[0];
		levelThirdBytes[constants[25]] = (byte) constants[74];
		levelThirdBytes[constants[9]] = (byte) constants[0];
		levelThirdBytes[constants[34]] = (byte) constants[113];
		levelThirdBytes[constants[36]] = (byte) constants[0];
		levelThirdBytes[constants[37]] = (byte) constants[10];
		levelThirdBytes[constants[39]] = (byte) constants[0];
		levelThirdBytes[constants[40]] = (byte) constants[107];
		levelThirdBytes[constants[2]] = (byte) constants[0];
		levelThirdBytes[constants[42]] = (byte) constants[30];
		levelThirdBytes[constants[44]] = (byte) constants[0];
		levelThirdBytes[constants[45]] = (byte) constants[103];
		levelThirdBytes[constants[46]] = (byte) constants[0];
		levelThirdBytes[constants[47]] = (byte) constants[106];
		levelThirdBytes[constants[49]] = (byte) constants[0];
		levelThirdBytes[constants[50]] = (byte) constants[83];
		levelThirdBytes[constants[52]] = (byte) constants[0];
		levelThirdBytes[constants[53]] = (byte) constants[103];
		levelThirdBytes[constants[54]] = (byte) constants[0];
		levelThirdBytes[constants[55]] = (byte) constants[83];
		levelThirdBytes[constants[57]] = (byte) constants[0];
		levelThirdBytes[constants[58]] = (byte) constants[38];
		levelThirdBytes[constants[60]] = (byte) constants[0];
		levelThirdBytes[constants[61]] = (byte) constants[30];
		levelThirdBytes[constants[62]] = (byte) constants[0];
		levelThirdBytes[constants[63]] = (byte) constants[78];
		levelThirdBytes[constants[65]] = (byte) constants[0];
		levelThirdBytes[constants[66]] = (byte) constants[67];
		levelThirdBytes[constants[68]] = (byte) constants[0];
		levelThirdBytes[constants[64]] = (byte) constants[105];
		levelThirdBytes[constants[70]] = (byte) constants[0];
		levelThirdBytes[constants[71]] = (byte) constants[72];
		levelThirdBytes[constants[73]] = (byte) constants[0];
		levelThirdBytes[constants[74]] = (byte) constants[72];
		levelChoiceItems[levelThirdIndex] = StringDecoder.decryptBlowfish(levelThirdKey, StringDecoder.pairsToString(levelThirdBytes));
		// Appended at position 11; itemStateChanged inserts the optional fields right after it, at
		// 12 and 13.
		append(levelChoice = new ChoiceGroup(levelChoiceTitle, levelChoiceType, levelChoiceItems, null));
		"".length();
		// depthGroup: its title text uses 88 slots.
		byte[] depthGroupKeyBytes = new byte[constants[9]];
		depthGroupKeyBytes[constants[0]] = (byte) constants[0];
		depthGroupKeyBytes[constants[8]] = (byte) constants[81];
		depthGroupKeyBytes[constants[7]] = (byte) constants[0];
		depthGroupKeyBytes[constants[11]] = (byte) constants[48];
		depthGroupKeyBytes[constants[13]] = (byte) constants[0];
		depthGroupKeyBytes[constants[5]] = (byte) constants[43];
		depthGroupKeyBytes[constants[14]] = (byte) constants[0];
		depthGroupKeyBytes[constants[6]] = (byte) constants[12];
		depthGroupKeyBytes[constants[16]] = (byte) constants[0];
		depthGroupKeyBytes[constants[17]] = (byte) constants[75];
		depthGroupKeyBytes[constants[19]] = (byte) constants[0];
		depthGroupKeyBytes[constants[20]] = (byte) constants[15];
		depthGroupKeyBytes[constants[21]] = (byte) constants[0];
		depthGroupKeyBytes[constants[22]] = (byte) constants[48];
		depthGroupKeyBytes[constants[24]] = (byte) constants[0];
		depthGroupKeyBytes[constants[25]] = (byte) constants[10];
		String depthGroupKey = StringDecoder.pairsToString(depthGroupKeyBytes);
		byte[] depthGroupBytes = new byte[constants[35]];
		depthGroupBytes[constants[0]] = (byte) constants[0];
		depthGroupBytes[constants[8]] = (byte) constants[94];
		depthGroupBytes[constants[7]] = (byte) constants[0];
		depthGroupBytes[constants[11]] = (byte) constants[103];
		depthGroupBytes[constants[13]] = (byte) constants[0];
		depthGroupBytes[constants[5]] = (byte) constants[93];
		depthGroupBytes[constants[14]] = (byte) constants[0];
		depthGroupBytes[constants[6]] = (byte) constants[35];
		depthGroupBytes[constants[16]] = (byte) constants[0];
		depthGroupBytes[constants[17]] = (byte) constants[85];
		depthGroupBytes[constants[19]] = (byte) constants[0];
		depthGroupBytes[constants[20]] = (byte) constants[38];
		depthGroupBytes[constants[21]] = (byte) constants[0];
		depthGroupBytes[constants[22]] = (byte) constants[104];
		depthGroupBytes[constants[24]] = (byte) constants[0];
		depthGroupBytes[constants[25]] = (byte) constants[80];
		depthGroupBytes[constants[9]] = (byte) constants[0];
		depthGroupBytes[constants[34]] = (byte) constants[64];
		depthGroupBytes[constants[36]] = (byte) constants[0];
		depthGroupBytes[constants[37]] = (byte) constants[106];
		depthGroupBytes[constants[39]] = (byte) constants[0];
		depthGroupBytes[constants[40]] = (byte) constants[33];
		depthGroupBytes[constants[2]] = (byte) constants[0];
		depthGroupBytes[constants[42]] = (byte) constants[97];
		depthGroupBytes[constants[44]] = (byte) constants[0];
		depthGroupBytes[constants[45]] = (byte) constants[86];
		depthGroupBytes[constants[46]] = (byte) constants[0];
		depthGroupBytes[constants[47]] = (byte) constants[64];
		depthGroupBytes[constants[49]] = (byte) constants[0];
		depthGroupBytes[constants[50]] = (byte) constants[93];
		depthGroupBytes[constants[52]] = (byte) constants[0];
		depthGroupBytes[constants[53]] = (byte) constants[15];
		depthGroupBytes[constants[54]] = (byte) constants[0];
		depthGroupBytes[constants[55]] = (byte) constants[107];
		depthGroupBytes[constants[57]] = (byte) constants[0];
		depthGroupBytes[constants[58]] = (byte) constants[29];
		depthGroupBytes[constants[60]] = (byte) constants[0];
		depthGroupBytes[constants[61]] = (byte) constants[113];
		depthGroupBytes[constants[62]] = (byte) constants[0];
		depthGroupBytes[constants[63]] = (byte) constants[81];
		depthGroupBytes[constants[65]] = (byte) constants[0];
		depthGroupBytes[constants[66]] = (byte) constants[79];
		depthGroupBytes[constants[68]] = (byte) constants[0];
		depthGroupBytes[constants[64]] = (byte) constants[77];
		depthGroupBytes[constants[70]] = (byte) constants[0];
		depthGroupBytes[constants[71]] = (byte) constants[86];
		depthGroupBytes[constants[73]] = (byte) constants[0];
		depthGroupBytes[constants[74]] = (byte) constants[112];
		depthGroupBytes[constants[27]] = (byte) constants[0];
		depthGroupBytes[constants[18]] = (byte) constants[116];
		depthGroupBytes[constants[10]] = (byte) constants[0];
		depthGroupBytes[constants[43]] = (byte) constants[1];
		depthGroupBytes[constants[15]] = (byte) constants[0];
		depthGroupBytes[constants[29]] = (byte) constants[97];
		depthGroupBytes[constants[79]] = (byte) constants[0];
		depthGroupBytes[constants[82]] = (byte) constants[107];
		depthGroupBytes[constants[23]] = (byte) constants[0];
		depthGroupBytes[constants[75]] = (byte) constants[99];
		depthGroupBytes[constants[95]] = (byte) constants[0];
		depthGroupBytes[constants[96]] = (byte) constants[77];
		depthGroupBytes[constants[98]] = (byte) constants[0];
		depthGroupBytes[constants[72]] = (byte) constants[74];
		depthGroupBytes[constants[100]] = (byte) constants[0];
		depthGroupBytes[constants[101]] = (byte) constants[35];
		depthGroupBytes[constants[84]] = (byte) constants[0];
		depthGroupBytes[constants[59]] = (byte) constants[81];
		depthGroupBytes[constants[109]] = (byte) constants[0];
		depthGroupBytes[constants[103]] = (byte) constants[32];
		depthGroupBytes[constants[88]] = (byte) constants[0];
		depthGroupBytes[constants[28]] = (byte) constants[32];
		depthGroupBytes[constants[51]] = (byte) constants[0];
		depthGroupBytes[constants[110]] = (byte) constants[1];
		depthGroupBytes[constants[1]] = (byte) constants[0];
		depthGroupBytes[constants[41]] = (byte) constants[33];
		depthGroupBytes[constants[76]] = (byte) constants[0];
		depthGroupBytes[constants[38]] = (byte) constants[30];
		depthGroupBytes[constants[93]] = (byte) constants[0];
		depthGroupBytes[constants[108]] = (byte) constants[113];
		depthGroupBytes[constants[67]] = (byte) constants[0];
		depthGroupBytes[constants[111]] = (byte) constants[105];
		depthGroupBytes[constants[77]] = (byte) constants[0];
		depthGroupBytes[constants[105]] = (byte) constants[79];
		depthGroupBytes[constants[102]] = (byte) constants[0];
		depthGroupBytes[constants[104]] = (byte) constants[93];
		depthGroupBytes[constants[112]] = (byte) constants[0];
		depthGroupBytes[constants[97]] = (byte) constants[94];
		depthGroupBytes[constants[87]] = (byte) constants[0];
		depthGroupBytes[constants[32]] = (byte) constants[72];
		String depthGroupTitle = StringDecoder.decryptBlowfish(depthGroupKey, StringDecoder.pairsToString(depthGroupBytes));
		// Exclusive; its selected index becomes brightness2.
		int depthGroupType = constants[8];
		// Two items.
		String[] depthGroupItems = new String[constants[7]];
		// Item 0, selected by default since brightness2 starts at 0.
		int depthFirstIndex = constants[0];
		byte[] depthFirstKeyBytes = new byte[constants[9]];
		depthFirstKeyBytes[constants[0]] = (byte) constants[0];
		depthFirstKeyBytes[constants[8]] = (byte) constants[18];
		depthFirstKeyBytes[constants[7]] = (byte) constants[0];
		depthFirstKeyBytes[constants[11]] = (byte) constants[29];
		depthFirstKeyBytes[constants[13]] = (byte) constants[0];
		depthFirstKeyBytes[constants[5]] = (byte) constants[33];
		depthFirstKeyBytes[constants[14]] = (byte) constants[0];
		depthFirstKeyBytes[constants[6]] = (byte) constants[33];
		depthFirstKeyBytes[constants[16]] = (byte) constants[0];
		depthFirstKeyBytes[constants[17]] = (byte) constants[29];
		depthFirstKeyBytes[constants[19]] = (byte) constants[0];
		depthFirstKeyBytes[constants[20]] = (byte) constants[26];
		depthFirstKeyBytes[constants[21]] = (byte) constants[0];
		depthFirstKeyBytes[constants[22]] = (byte) constants[12];
		depthFirstKeyBytes[constants[24]] = (byte) constants[0];
		depthFirstKeyBytes[constants[25]] = (byte) constants[27];
		String depthFirstKey = StringDecoder.pairsToString(depthFirstKeyBytes);
		byte[] depthFirstBytes = new byte[constants[27]];
		depthFirstBytes[constants[0]] = (byte) constants[0];
		depthFirstBytes[constants[8]] = (byte) constants[15];
		depthFirstBytes[constants[7]] = (byte) constants[0];
		depthFirstBytes[constants[11]] = (byte) constants[94];
		depthFirstBytes[constants[13]] = (byte) constants[0];
		depthFirstBytes[constants[5]] = (byte) constants[97];
		depthFirstBytes[constants[14]] = (byte) constants[0];
		depthFirstBytes[constants[6]] = (byte) constants[32];
		depthFirstBytes[constants[16]] = (byte) constants[0];
		depthFirstBytes[constants[17]] = (byte) constants[115];
		depthFirstBytes[constants[19]] = (byte) constants[0];
		depthFirstBytes[constants[20]] = (byte) constants[28];
		depthFirstBytes[constants[21]] = (byte) constants[0];
		depthFirstBytes[constants[22]] = (byte) constants[80];
		depthFirstBytes[constants[24]] = (byte) constants[0];
		depthFirstBytes[constants[25]] = (byte) constants[114];
		depthFirstBytes[constants[9]] = (byte) constants[0];
		depthFirstBytes[constants[34]] = (byte) constants[64];
		depthFirstBytes[constants[36]] = (byte) constants[0];
		depthFirstBytes[constants[37]] = (byte) constants[85];
		depthFirstBytes[constants[39]] = (byte) constants[0];
		depthFirstBytes[constants[40]] = (byte) constants[110];
		depthFirstBytes[constants[2]] = (byte) constants[0];
		depthFirstBytes[constants[42]] = (byte) constants[109];
		depthFirstBytes[constants[44]] = (byte) constants[0];
		depthFirstBytes[constants[45]] = (byte) constants[99];
		depthFirstBytes[constants[46]] = (byte) constants[0];
		depthFirstBytes[constants[47]] = (byte) constants[91];
		depthFirstBytes[constants[49]] = (byte) constants[0];
		depthFirstBytes[constants[50]] = (byte) constants[90];
		depthFirstBytes[constants[52]] = (byte) constants[0];
		depthFirstBytes[constants[53]] = (byte) constants[102];
		depthFirstBytes[constants[54]] = (byte) constants[0];
		depthFirstBytes[constants[55]] = (byte) constants[117];
		depthFirstBytes[constants[57]] = (byte) constants[0];
		depthFirstBytes[constants[58]] = (byte) constants[86];
		depthFirstBytes[constants[60]] = (byte) constants[0];
		depthFirstBytes[constants[61]] = (byte) constants[81];
		depthFirstBytes[constants[62]] = (byte) constants[0];
		depthFirstBytes[constants[63]] = (byte) constants[107];
		depthFirstBytes[constants[65]] = (byte) constants[0];
		depthFirstBytes[constants[66]] = (byte) constants[87];
		depthFirstBytes[constants[68]] = (byte) constants[0];
		depthFirstBytes[constants[64]] = (byte) constants[107];
		depthFirstBytes[constants[70]] = (byte) constants[0];
		depthFirstBytes[constants[71]] = (byte) constants[72];
		depthFirstBytes[constants[73]] = (byte) constants[0];
		depthFirstBytes[constants[74]] = (byte) constants[72];
		depthGroupItems[depthFirstIndex] = StringDecoder.decryptBlowfish(depthFirstKey, StringDecoder.pairsToString(depthFirstBytes));
		// Item 1.
		int depthSecondIndex = constants[8];
		byte[] depthSecondKeyBytes = new byte[constants[9]];
		depthSecondKeyBytes[constants[0]] = (byte) constants[0];
		depthSecondKeyBytes[constants[8]] = (byte) constants[75];
		depthSecondKeyBytes[constants[7]] = (byte) constants[0];
		depthSecondKeyBytes[constants[11]] = (byte) constants[10];
		depthSecondKeyBytes[constants[13]] = (byte) constants[0];
		depthSecondKeyBytes[constants[5]] = (byte) constants[18];
		depthSecondKeyBytes[constants[14]] = (byte) constants[0];
		depthSecondKeyBytes[constants[6]] = (byte) constants[10];
		depthSecondKeyBytes[constants[16]] = (byte) constants[0];
		depthSecondKeyBytes[constants[17]] = (byte) constants[75];
		depthSecondKeyBytes[constants[19]] = (byte) constants[0];
		depthSecondKeyBytes[constants[20]] = (byte) constants[15];
		depthSecondKeyBytes[constants[21]] = (byte) constants[0];
		depthSecondKeyBytes[constants[22]] = (byte) constants[10];
		depthSecondKeyBytes[constants[24]] = (byte) constants[0];
		depthSecondKeyBytes[constants[25]] = (byte) constants[10];
		String depthSecondKey = StringDecoder.pairsToString(depthSecondKeyBytes);
		byte[] depthSecondBytes = new byte[constants[84]];
		depthSecondBytes[constants[0]] = (byte) constants[0];
		depthSecondBytes[constants[8]] = (byte) constants[12];
		depthSecondBytes[constants[7]] = (byte) constants[0];
		depthSecondBytes[constants[11]] = (byte) constants[105];
		depthSecondBytes[constants[13]] = (byte) constants[0];
		depthSecondBytes[constants[5]] = (byte) constants[113];
		depthSecondBytes[constants[14]] = (byte) constants[0];
		depthSecondBytes[constants[6]] = (byte) constants[97];
		depthSecondBytes[constants[16]] = (byte) constants[0];
		depthSecondBytes[constants[17]] = (byte) constants[107];
		depthSecondBytes[constants[19]] = (byte) constants[0];
		depthSecondBytes[constants[20]] = (byte) constants[64];
		depthSecondBytes[constants[21]] = (byte) constants[0];
		depthSecondBytes[constants[22]] = (byte) constants[51];
		depthSecondBytes[constants[24]] = (byte) constants[0];
		depthSecondBytes[constants[25]] = (byte) constants[93];
		depthSecondBytes[constants[9]] = (byte) constants[0];
		depthSecondBytes[constants[34]] = (byte) constants[106];
		depthSecondBytes[constants[36]] = (byte) constants[0];
		depthSecondBytes[constants[37]] = (byte) constants[38];
		depthSecondBytes[constants[39]] = (byte) constants[0];
		depthSecondBytes[constants[40]] = (byte) constants[90];
		depthSecondBytes[constants[2]] = (byte) constants[0];
		depthSecondBytes[constants[42]] = (byte) constants[74];
		depthSecondBytes[constants[44]] = (byte) constants[0];
		depthSecondBytes[constants[45]] = (byte) constants[33];
		depthSecondBytes[constants[46]] = (byte) constants[0];
		depthSecondBytes[constants[47]] = (byte) constants[116];
		depthSecondBytes[constants[49]] = (byte) constants[0];
		depthSecondBytes[constants[50]] = (byte) constants[110];
		depthSecondBytes[constants[52]] = (byte) constants[0];
		depthSecondBytes[constants[53]] = (byte) constants[83];
		depthSecondBytes[constants[54]] = (byte) constants[0];
		depthSecondBytes[constants[55]] = (byte) constants[10];
		depthSecondBytes[constants[57]] = (byte) constants[0];
		depthSecondBytes[constants[58]] = (byte) constants[111];
		depthSecondBytes[constants[60]] = (byte) constants[0];
		depthSecondBytes[constants[61]] = (byte) constants[115];
		depthSecondBytes[constants[62]] = (byte) constants[0];
		depthSecondBytes[constants[63]] = (byte) constants[89];
		depthSecondBytes[constants[65]] = (byte) constants[0];
		depthSecondBytes[constants[66]] = (byte) constants[106];
		depthSecondBytes[constants[68]] = (byte) constants[0];
		depthSecondBytes[constants[64]] = (byte) constants[110];
		depthSecondBytes[constants[70]] = (byte) constants[0];
		depthSecondBytes[constants[71]] = (byte) constants[85];
		depthSecondBytes[constants[73]] = (byte) constants[0];
		depthSecondBytes[constants[74]] = (byte) constants[107];
		depthSecondBytes[constants[27]] = (byte) constants[0];
		depthSecondBytes[constants[18]] = (byte) constants[18];
		depthSecondBytes[constants[10]] = (byte) constants[0];
		depthSecondBytes[constants[43]] = (byte) constants[43];
		depthSecondBytes[constants[15]] = (byte) constants[0];
		depthSecondBytes[constants[29]] = (byte) constants[76];
		depthSecondBytes[constants[79]] = (byte) constants[0];
		depthSecondBytes[constants[82]] = (byte) constants[18];
		depthSecondBytes[constants[23]] = (byte) constants[0];
		depthSecondBytes[constants[75]] = (byte) constants[56];
		depthSecondBytes[constants[95]] = (byte) constants[0];
		depthSecondBytes[constants[96]] = (byte) constants[112];
		depthSecondBytes[constants[98]] = (byte) constants[0];
		depthSecondBytes[constants[72]] = (byte) constants[92];
		depthSecondBytes[constants[100]] = (byte) constants[0];
		depthSecondBytes[constants[101]] = (byte) constants[87];
		depthGroupItems[depthSecondIndex] = StringDecoder.decryptBlowfish(depthSecondKey, StringDecoder.pairsToString(depthSecondBytes));
		// Appended at position 12.
		append(depthGroup = new ChoiceGroup(depthGroupTitle, depthGroupType, depthGroupItems, null));
		"".length();
		// optionGroup: title, then three item texts.
		byte[] optionGroupKeyBytes = new byte[constants[9]];
		optionGroupKeyBytes[constants[0]] = (byte) constants[0];
		optionGroupKeyBytes[constants[8]] = (byte) constants[75];
		optionGroupKeyBytes[constants[7]] = (byte) constants[0];
		optionGroupKeyBytes[constants[11]] = (byte) constants[10];
		optionGroupKeyBytes[constants[13]] = (byte) constants[0];
		optionGroupKeyBytes[constants[5]] = (byte) constants[18];
		optionGroupKeyBytes[constants[14]] = (byte) constants[0];
		optionGroupKeyBytes[constants[6]] = (byte) constants[10];
		optionGroupKeyBytes[constants[16]] = (byte) constants[0];
		optionGroupKeyBytes[constants[17]] = (byte) constants[75];
		optionGroupKeyBytes[constants[19]] = (byte) constants[0];
		optionGroupKeyBytes[constants[20]] = (byte) constants[15];
		optionGroupKeyBytes[constants[21]] = (byte) constants[0];
		optionGroupKeyBytes[constants[22]] = (byte) constants[10];
		optionGroupKeyBytes[constants[24]] = (byte) constants[0];
		optionGroupKeyBytes[constants[25]] = (byte) constants[10];
		String optionGroupKey = StringDecoder.pairsToString(optionGroupKeyBytes);
		byte[] optionGroupBytes = new byte[constants[84]];
		optionGroupBytes[constants[0]] = (byte) constants[0];
		optionGroupBytes[constants[8]] = (byte) constants[12];
		optionGroupBytes[constants[7]] = (byte) constants[0];
		optionGroupBytes[constants[11]] = (byte) constants[105];
		optionGroupBytes[constants[13]] = (byte) constants[0];
		optionGroupBytes[constants[5]] = (byte) constants[113];
		optionGroupBytes[constants[14]] = (byte) constants[0];
		optionGroupBytes[constants[6]] = (byte) constants[97];
		optionGroupBytes[constants[16]] = (byte) constants[0];
		optionGroupBytes[constants[17]] = (byte) constants[107];
		optionGroupBytes[constants[19]] = (byte) constants[0];
		optionGroupBytes[constants[20]] = (byte) constants[64];
		optionGroupBytes[constants[21]] = (byte) constants[0];
		optionGroupBytes[constants[22]] = (byte) constants[51];
		optionGroupBytes[constants[24]] = (byte) constants[0];
		optionGroupBytes[constants[25]] = (byte) constants[93];
		optionGroupBytes[constants[9]] = (byte) constants[0];
		optionGroupBytes[constants[34]] = (byte) constants[106];
		optionGroupBytes[constants[36]] = (byte) constants[0];
		optionGroupBytes[constants[37]] = (byte) constants[38];
		optionGroupBytes[constants[39]] = (byte) constants[0];
		optionGroupBytes[constants[40]] = (byte) constants[90];
		optionGroupBytes[constants[2]] = (byte) constants[0];
		optionGroupBytes[constants[42]] = (byte) constants[74];
		optionGroupBytes[constants[44]] = (byte) constants[0];
		optionGroupBytes[constants[45]] = (byte) constants[33];
		optionGroupBytes[constants[46]] = (byte) constants[0];
		optionGroupBytes[constants[47]] = (byte) constants[116];
		optionGroupBytes[constants[49]] = (byte) constants[0];
		optionGroupBytes[constants[50]] = (byte) constants[110];
		optionGroupBytes[constants[52]] = (byte) constants[0];
		optionGroupBytes[constants[53]] = (byte) constants[83];
		optionGroupBytes[constants[54]] = (byte) constants[0];
		optionGroupBytes[constants[55]] = (byte) constants[10];
		optionGroupBytes[constants[57]] = (byte) constants[0];
		optionGroupBytes[constants[58]] = (byte) constants[111];
		optionGroupBytes[constants[60]] = (byte) constants[0];
		optionGroupBytes[constants[61]] = (byte) constants[115];
		optionGroupBytes[constants[62]] = (byte) constants[0];
		optionGroupBytes[constants[63]] = (byte) constants[89];
		optionGroupBytes[constants[65]] = (byte) constants[0];
		optionGroupBytes[constants[66]] = (byte) constants[106];
		optionGroupBytes[constants[68]] = (byte) constants[0];
		optionGroupBytes[constants[64]] = (byte) constants[110];
		optionGroupBytes[constants[70]] = (byte) constants[0];
		optionGroupBytes[constants[71]] = (byte) constants[85];
		optionGroupBytes[constants[73]] = (byte) constants[0];
		optionGroupBytes[constants[74]] = (byte) constants[107];
		optionGroupBytes[constants[27]] = (byte) constants[0];
		optionGroupBytes[constants[18]] = (byte) constants[18];
		optionGroupBytes[constants[10]] = (byte) constants[0];
		optionGroupBytes[constants[43]] = (byte) constants[43];
		optionGroupBytes[constants[15]] = (byte) constants[0];
		optionGroupBytes[constants[29]] = (byte) constants[76];
		optionGroupBytes[constants[79]] = (byte) constants[0];
		optionGroupBytes[constants[82]] = (byte) constants[18];
		optionGroupBytes[constants[23]] = (byte) constants[0];
		optionGroupBytes[constants[75]] = (byte) constants[56];
		optionGroupBytes[constants[95]] = (byte) constants[0];
		optionGroupBytes[constants[96]] = (byte) constants[112];
		optionGroupBytes[constants[98]] = (byte) constants[0];
		optionGroupBytes[constants[72]] = (byte) constants[92];
		optionGroupBytes[constants[100]] = (byte) constants[0];
		optionGroupBytes[constants[101]] = (byte) constants[87];
		String optionGroupTitle = StringDecoder.decryptBlowfish(optionGroupKey, StringDecoder.pairsToString(optionGroupBytes));
		// Type 2 is Choice.MULTIPLE: each item is checked or unchecked on its own, so three flags
		// come from one group.
		int optionGroupType = constants[7];
		// Three items (constants[11]).
		String[] optionGroupItems = new String[constants[11]];
		// Item 0 maps to autoConnect.
		int optionFirstIndex = constants[0];
		byte[] optionFirstKeyBytes = new byte[constants[9]];
		optionFirstKeyBytes[constants[0]] = (byte) constants[0];
		optionFirstKeyBytes[constants[8]] = (byte) constants[79];
		optionFirstKeyBytes[constants[7]] = (byte) constants[0];
		optionFirstKeyBytes[constants[11]] = (byte) constants[48];
		optionFirstKeyBytes[constants[13]] = (byte) constants[0];
		optionFirstKeyBytes[constants[5]] = (byte) constants[75];
		optionFirstKeyBytes[constants[14]] = (byte) constants[0];
		optionFirstKeyBytes[constants[6]] = (byte) constants[33];
		optionFirstKeyBytes[constants[16]] = (byte) constants[0];
		optionFirstKeyBytes[constants[17]] = (byte) constants[18];
		optionFirstKeyBytes[constants[19]] = (byte) constants[0];
		optionFirstKeyBytes[constants[20]] = (byte) constants[75];
		optionFirstKeyBytes[constants[21]] = (byte) constants[0];
		optionFirstKeyBytes[constants[22]] = (byte) constants[81];
		optionFirstKeyBytes[constants[24]] = (byte) constants[0];
		optionFirstKeyBytes[constants[25]] = (byte) constants[82];
		String optionFirstKey = StringDecoder.pairsToString(optionFirstKeyBytes);
		byte[] optionFirstBytes = new byte[constants[84]];
		optionFirstBytes[constants[0]] = (byte) constants[0];
		optionFirstBytes[constants[8]] = (byte) constants[76];
		optionFirstBytes[constants[7]] = (byte) constants[0];
		optionFirstBytes[constants[11]] = (byte) constants[117];
		optionFirstBytes[constants[13]] = (byte) constants[0];
		optionFirstBytes[constants[5]] = (byte) constants[106];
		optionFirstBytes[constants[14]] = (byte) constants[0];
		optionFirstBytes[constants[6]] = (byte) constants[112];
		optionFirstBytes[constants[16]] = (byte) constants[0];
		optionFirstBytes[constants[17]] = (byte) constants[87];
		optionFirstBytes[constants[19]] = (byte) constants[0];
		optionFirstBytes[constants[20]] = (byte) constants[1];
		optionFirstBytes[constants[21]] = (byte) constants[0];
		optionFirstBytes[constants[22]] = (byte) constants[75];
		optionFirstBytes[constants[24]] = (byte) constants[0];
		optionFirstBytes[constants[25]] = (byte) constants[27];
		optionFirstBytes[constants[9]] = (byte) constants[0];
		optionFirstBytes[constants[34]] = (byte) constants[108];
		optionFirstBytes[constants[36]] = (byte) constants[0];
		optionFirstBytes[constants[37]] = (byte) constants[29];
		optionFirstBytes[constants[39]] = (byte) constants[0];
		optionFirstBytes[constants[40]] = (byte) constants[48];
		optionFirstBytes[constants[2]] = (byte) constants[0];
		optionFirstBytes[constants[42]] = (byte) constants[107];
		optionFirstBytes[constants[44]] = (byte) constants[0];
		optionFirstBytes[constants[45]] = (byte) constants[108];
		optionFirstBytes[constants[46]] = (byte) constants[0];
		optionFirstBytes[constants[47]] = (byte) constants[27];
		optionFirstBytes[constants[49]] = (byte) constants[0];
		optionFirstBytes[constants[50]] = (byte) constants[59];
		optionFirstBytes[constants[52]] = (byte) constants[0];
		optionFirstBytes[constants[53]] = (byte) constants[87];
		optionFirstBytes[constants[54]] = (byte) constants[0];
		optionFirstBytes[constants[55]] = (byte) constants[1];
		optionFirstBytes[constants[57]] = (byte) constants[0];
		optionFirstBytes[constants[58]] = (byte) constants[74];
		optionFirstBytes[constants[60]] = (byte) constants[0];
		optionFirstBytes[constants[61]] = (byte) constants[26];
		optionFirstBytes[constants[62]] = (byte) constants[0];
		optionFirstBytes[constants[63]] = (byte) constants[23];
		optionFirstBytes[constants[65]] = (byte) constants[0];
		optionFirstBytes[constants[66]] = (byte) constants[80];
		optionFirstBytes[constants[68]] = (byte) constants[0];
		optionFirstBytes[constants[64]] = (byte) constants[1];
		optionFirstBytes[constants[70]] = (byte) constants[0];
		optionFirstBytes[constants[71]] = (byte) constants[102];
		optionFirstBytes[constants[73]] = (byte) constants[0];
		optionFirstBytes[constants[74]] = (byte) constants[106];
		optionFirstBytes[constants[27]] = (byte) constants[0];
		optionFirstBytes[constants[18]] = (byte) constants[38];
		optionFirstBytes[constants[10]] = (byte) constants[0];
		optionFirstBytes[constants[43]] = (byte) constants[81];
		optionFirstBytes[constants[15]] = (byte) constants[0];
		optionFirstBytes[constants[29]] = (byte) constants[78];
		optionFirstBytes[constants[79]] = (byte) constants[0];
		optionFirstBytes[constants[82]] = (byte) constants[103];
		optionFirstBytes[constants[23]] = (byte) constants[0];
		optionFirstBytes[constants[75]] = (byte) constants[48];
		optionFirstBytes[constants[95]] = (byte) constants[0];
		optionFirstBytes[constants[96]] = (byte) constants[107];
		optionFirstBytes[constants[98]] = (byte) constants[0];
		optionFirstBytes[constants[72]] = (byte) constants[56];
		optionFirstBytes[constants[100]] = (byte) constants[0];
		optionFirstBytes[constants[101]] = (byte) constants[23];
		optionGroupItems[optionFirstIndex] = StringDecoder.decryptBlowfish(optionFirstKey, StringDecoder.pairsToString(optionFirstBytes));
		// Item 1 maps to autoSave.
		int optionSecondIndex = constants[8];
		byte[] optionSecondKeyBytes = new byte[constants[9]];
		optionSecondKeyBytes[constants[0]] = (byte) constants[0];
		optionSecondKeyBytes[constants[8]] = (byte) constants[12];
		optionSecondKeyBytes[constants[7]] = (byte) constants[0];
		optionSecondKeyBytes[constants[11]] = (byte) constants[79];
		optionSecondKeyBytes[constants[13]] = (byte) constants[0];
		optionSecondKeyBytes[constants[5]] = (byte) constants[10];
		optionSecondKeyBytes[constants[14]] = (byte) constants[0];
		optionSecondKeyBytes[constants[6]] = (byte) constants[43];
		optionSecondKeyBytes[constants[16]] = (byte) constants[0];
		optionSecondKeyBytes[constants[17]] = (byte) constants[83];
		optionSecondKeyBytes[constants[19]] = (byte) constants[0];
		optionSecondKeyBytes[constants[20]] = (byte) constants[10];
		optionSecondKeyBytes[constants[21]] = (byte) constants[0];
		optionSecondKeyBytes[constants[22]] = (byte) constants[12];
		optionSecondKeyBytes[constants[24]] = (byte) constants[0];
		optionSecondKeyBytes[constants[25]] = (byte) constants[18];
		String optionSecondKey = StringDecoder.pairsToString(optionSecondKeyBytes);
		byte[] optionSecondBytes = new byte[constants[84]];
		optionSecondBytes[constants[0]] = (byte) constants[0];
		optionSecondBytes[constants[8]] = (byte) constants[102];
		optionSecondBytes[constants[7]] = (byte) constants[0];
		optionSecondBytes[constants[11]] = (byte) constants[113];
		optionSecondBytes[constants[13]] = (byte) constants[0];
		optionSecondBytes[constants[5]] = (byte) constants[93];
		optionSecondBytes[constants[14]] = (byte) constants[0];
		optionSecondBytes[constants[6]] = (byte) constants[75];
		optionSecondBytes[constants[16]] = (byte) constants[0];
		optionSecondBytes[constants[17]] = (byte) constants[33];
		optionSecondBytes[constants[19]] = (byte) constants[0];
		optionSecondBytes[constants[20]] = (byte) constants[85];
		optionSecondBytes[constants[21]] = (byte) constants[0];
		optionSecondBytes[constants[22]] = (byte) constants[81];
		optionSecondBytes[constants[24]] = (byte) constants[0];
		optionSecondBytes[constants[25]] = (byte) constants[81];
		optionSecondBytes[constants[9]] = (byte) constants[0];
		optionSecondBytes[constants[34]] = (byte) constants[94];
		optionSecondBytes[constants[36]] = (byte) constants[0];
		optionSecondBytes[constants[37]] = (byte) constants[91];
		optionSecondBytes[constants[39]] = (byte) constants[0];
		optionSecondBytes[constants[40]] = (byte) constants[109];
		optionSecondBytes[constants[2]] = (byte) constants[0];
		optionSecondBytes[constants[42]] = (byte) constants[89];
		optionSecondBytes[constants[44]] = (byte) constants[0];
		optionSecondBytes[constants[45]] = (byte) constants[64];
		optionSecondBytes[constants[46]] = (byte) constants[0];
		optionSecondBytes[constants[47]] = (byte) constants[33];
		optionSecondBytes[constants[49]] = (byte) constants[0];
		optionSecondBytes[constants[50]] = (byte) constants[107];
		optionSecondBytes[constants[52]] = (byte) constants[0];
		optionSecondBytes[constants[53]] = (byte) constants[80];
		optionSecondBytes[constants[54]] = (byte) constants[0];
		optionSecondBytes[constants[55]] = (byte) constants[29];
		optionSecondBytes[constants[57]] = (byte) constants[0];
		optionSecondBytes[constants[58]] = (byte) constants[33];
		optionSecondBytes[constants[60]] = (byte) constants[0];
		optionSecondBytes[constants[61]] = (byte) constants[114];
		optionSecondBytes[constants[62]] = (byte) constants[0];
		optionSecondBytes[constants[63]] = (byte) constants[97];
		optionSecondBytes[constants[65]] = (byte) constants[0];
		optionSecondBytes[constants[66]] = (byte) constants[64];
		optionSecondBytes[constants[68]] = (byte) constants[0];
		optionSecondBytes[constants[64]] = (byte) constants[74];
		optionSecondBytes[constants[70]] = (byte) constants[0];
		optionSecondBytes[constants[71]] = (byte) constants[106];
		optionSecondBytes[constants[73]] = (byte) constants[0];
		optionSecondBytes[constants[74]] = (byte) constants[38];
		optionSecondBytes[constants[27]] = (byte) constants[0];
		optionSecondBytes[constants[18]] = (byte) constants[103];
		optionSecondBytes[constants[10]] = (byte) constants[0];
		optionSecondBytes[constants[43]] = (byte) constants[94];
		optionSecondBytes[constants[15]] = (byte) constants[0];
		optionSecondBytes[constants[29]] = (byte) constants[31];
		optionSecondBytes[constants[79]] = (byte) constants[0];
		optionSecondBytes[constants[82]] = (byte) constants[10];
		optionSecondBytes[constants[23]] = (byte) constants[0];
		optionSecondBytes[constants[75]] = (byte) constants[111];
		optionSecondBytes[constants[95]] = (byte) constants[0];
		optionSecondBytes[constants[96]] = (byte) constants[35];
		optionSecondBytes[constants[98]] = (byte) constants[0];
		optionSecondBytes[constants[72]] = (byte) constants[76];
		optionSecondBytes[constants[100]] = (byte) constants[0];
		optionSecondBytes[constants[101]] = (byte) constants[41];
		optionGroupItems[optionSecondIndex] = StringDecoder.decryptBlowfish(optionSecondKey, StringDecoder.pairsToString(optionSecondBytes));
		// Item 2 maps to changed.
		int optionThirdIndex = constants[7];
		byte[] optionThirdKeyBytes = new byte[constants[9]];
		optionThirdKeyBytes[constants[0]] = (byte) constants[0];
		optionThirdKeyBytes[constants[8]] = (byte) constants[48];
		optionThirdKeyBytes[constants[7]] = (byte) constants[0];
		optionThirdKeyBytes[constants[11]] = (byte) constants[75];
		optionThirdKeyBytes[constants[13]] = (byte) constants[0];
		optionThirdKeyBytes[constants[5]] = (byte) constants[18];
		optionThirdKeyBytes[constants[14]] = (byte) constants[0];
		optionThirdKeyBytes[constants[6]] = (byte) constants[26];
		optionThirdKeyBytes[constants[16]] = (byte) constants[0];
		optionThirdKeyBytes[constants[17]] = (byte) constants[27];
		optionThirdKeyBytes[constants[19]] = (byte) constants[0];
		optionThirdKeyBytes[constants[20]] = (byte) constants[18];
		optionThirdKeyBytes[constants[21]] = (byte) constants[0];
		optionThirdKeyBytes[constants[22]] = (byte) constants[75];
		optionThirdKeyBytes[constants[24]] = (byte) constants[0];
		optionThirdKeyBytes[constants[25]] = (byte) constants[81];
		String optionThirdKey = StringDecoder.pairsToString(optionThirdKeyBytes);
		byte[] optionThirdBytes = new byte[constants[84]];
		optionThirdBytes[constants[0]] = (byte) constants[0];
		optionThirdBytes[constants[8]] = (byte) constants[94];
		optionThirdBytes[constants[7]] = (byte) constants[0];
		optionThirdBytes[constants[11]] = (byte) constants[31];
		optionThirdBytes[constants[13]] = (byte) constants[0];
		optionThirdBytes[constants[5]] = (byte) constants[118];
		optionThirdBytes[constants[14]] = (byte) constants[0];
		optionThirdBytes[constants[6]] = (byte) constants[116];
		optionThirdBytes[constants[16]] = (byte) constants[0];
		optionThirdBytes[constants[17]] = (byte) constants[87];
		optionThirdBytes[constants[19]] = (byte) constants[0];
		optionThirdBytes[constants[20]] = (byte) constants[12];
		optionThirdBytes[constants[21]] = (byte) constants[0];
		optionThirdBytes[constants[22]] = (byte) constants[29];
		optionThirdBytes[constants[24]] = (byte) constants[0];
		optionThirdBytes[constants[25]] = (byte) constants[69];
		optionThirdBytes[constants[9]] = (byte) constants[0];
		optionThirdBytes[constants[34]] = (byte) constants[15];
		optionThirdBytes[constants[36]] = (byte) constants[0];
		optionThirdBytes[constants[37]] = (byte) constants[81];
		optionThirdBytes[constants[39]] = (byte) constants[0];
		optionThirdBytes[constants[40]] = (byte) constants[103];
		optionThirdBytes[constants[2]] = (byte) constants[0];
		optionThirdBytes[constants[42]] = (byte) constants[64];
		optionThirdBytes[constants[44]] = (byte) constants[0];
		optionThirdBytes[constants[45]] = (byte) constants[38];
		optionThirdBytes[constants[46]] = (byte) constants[0];
		optionThirdBytes[constants[47]] = (byte) constants[81];
		optionThirdBytes[constants[49]] = (byte) constants[0];
		optionThirdBytes[constants[50]] = (byte) constants[107];
		optionThirdBytes[constants[52]] = (byte) constants[0];
		optionThirdBytes[constants[53]] = (byte) constants[41];
		optionThirdBytes[constants[54]] = (byte) constants[0];
		optionThirdBytes[constants[55]] = (byte) constants[69];
		optionThirdBytes[constants[57]] = (byte) constants[0];
		optionThirdBytes[constants[58]] = (byte) constants[75];
		optionThirdBytes[constants[60]] = (byte) constants[0];
		optionThirdBytes[constants[61]] = (byte) constants[56];
		optionThirdBytes[constants[62]] = (byte) constants[0];
		optionThirdBytes[constants[63]] = (byte) constants[28];
		optionThirdBytes[constants[65]] = (byte) constants[0];
		optionThirdBytes[constants[66]] = (byte) constants[117];
		optionThirdBytes[constants[68]] = (byte) constants[0];
		optionThirdBytes[constants[64]] = (byte) constants[33];
		optionThirdBytes[constants[70]] = (byte) constants[0];
		optionThirdBytes[constants[71]] = (byte) constants[78];
		optionThirdBytes[constants[73]] = (byte) constants[0];
		optionThirdBytes[constants[74]] = (byte) constants[82];
		optionThirdBytes[constants[27]] = (byte) constants[0];
		optionThirdBytes[constants[18]] = (byte) constants[78];
		optionThirdBytes[constants[10]] = (byte) constants[0];
		optionThirdBytes[constants[43]] = (byte) constants[86];
		optionThirdBytes[constants[15]] = (byte) constants[0];
		optionThirdBytes[constants[29]] = (byte) constants[112];
		optionThirdBytes[constants[79]] = (byte) constants[0];
		optionThirdBytes[constants[82]] = (byte) constants[117];
		optionThirdBytes[constants[23]] = (byte) constants[0];
		optionThirdBytes[constants[75]] = (byte) constants[43];
		optionThirdBytes[constants[95]] = (byte) constants[0];
		optionThirdBytes[constants[96]] = (byte) constants[87];
		optionThirdBytes[constants[98]] = (byte) constants[0];
		optionThirdBytes[constants[72]] = (byte) constants[51];
		optionThirdBytes[constants[100]] = (byte) constants[0];
		optionThirdBytes[constants[101]] = (byte) constants[85];
		optionGroupItems[optionThirdIndex] = StringDecoder.decryptBlowfish(optionThirdKey, StringDecoder.pairsToString(optionThirdBytes));
		// Appended at position 13.
		append(optionGroup = new ChoiceGroup(optionGroupTitle, optionGroupType, optionGroupItems, null));
		"".length();
		// gainGroup: its title text uses 88 slots.
		byte[] gainGroupKeyBytes = new byte[constants[9]];
		gainGroupKeyBytes[constants[0]] = (byte) constants[0];
		gainGroupKeyBytes[constants[8]] = (byte) constants[18];
		gainGroupKeyBytes[constants[7]] = (byte) constants[0];
		gainGroupKeyBytes[constants[11]] = (byte) constants[15];
		gainGroupKeyBytes[constants[13]] = (byte) constants[0];
		gainGroupKeyBytes[constants[5]] = (byte) constants[12];
		gainGroupKeyBytes[constants[14]] = (byte) constants[0];
		gainGroupKeyBytes[constants[6]] = (byte) constants[33];
		gainGroupKeyBytes[constants[16]] = (byte) constants[0];
		gainGroupKeyBytes[constants[17]] = (byte) constants[33];
		gainGroupKeyBytes[constants[19]] = (byte) constants[0];
		gainGroupKeyBytes[constants[20]] = (byte) constants[79];
		gainGroupKeyBytes[constants[21]] = (byte) constants[0];
		gainGroupKeyBytes[constants[22]] = (byte) constants[18];
		gainGroupKeyBytes[constants[24]] = (byte) constants[0];
		gainGroupKeyBytes[constants[25]] = (byte) constants[15];
		String gainGroupKey = StringDecoder.pairsToString(gainGroupKeyBytes);
		byte[] gainGroupBytes = new byte[constants[35]];
		gainGroupBytes[constants[0]] = (byte) constants[0];
		gainGroupBytes[constants[8]] = (byte) constants[27];
		gainGroupBytes[constants[7]] = (byte) constants[0];
		gainGroupBytes[constants[11]] = (byte) constants[38];
		gainGroupBytes[constants[13]] = (byte) constants[0];
		gainGroupBytes[constants[5]] = (byte) constants[74];
		gainGroupBytes[constants[14]] = (byte) constants[0];
		gainGroupBytes[constants[6]] = (byte) constants[75];
		gainGroupBytes[constants[16]] = (byte) constants[0];
		gainGroupBytes[constants[17]] = (byte) constants[26];
		gainGroupBytes[constants[19]] = (byte) constants[0];
		gainGroupBytes[constants[20]] = (byte) constants[103];
		gainGroupBytes[constants[21]] = (byte) constants[0];
		gainGroupBytes[constants[22]] = (byte) constants[107];
		gainGroupBytes[constants[24]] = (byte) constants[0];
		gainGroupBytes[constants[25]] = (byte) constants[10];
		gainGroupBytes[constants[9]] = (byte) constants[0];
		gainGroupBytes[constants[34]] = (byte) constants[92];
		gainGroupBytes[constants[36]] = (byte) constants[0];
		gainGroupBytes[constants[37]] = (byte) constants[27];
		gainGroupBytes[constants[39]] = (byte) constants[0];
		gainGroupBytes[constants[40]] = (byte) constants[79];
		gainGroupBytes[constants[2]] = (byte) constants[0];
		gainGroupBytes[constants[42]] = (byte) constants[12];
		gainGroupBytes[constants[44]] = (byte) constants[0];
		gainGroupBytes[constants[45]] = (byte) constants[26];
		gainGroupBytes[constants[46]] = (byte) constants[0];
		gainGroupBytes[constants[47]] = (byte) constants[12];
		gainGroupBytes[constants[49]] = (byte) constants[0];
		gainGroupBytes[constants[50]] = (byte) constants[30];
		gainGroupBytes[constants[52]] = (byte) constants[0];
		gainGroupBytes[constants[53]] = (byte) constants[111];
		gainGroupBytes[constants[54]] = (byte) constants[0];
		gainGroupBytes[constants[55]] = (byte) constants[69];
		gainGroupBytes[constants[57]] = (byte) constants[0];
		gainGroupBytes[constants[58]] = (byte) constants[67];
		gainGroupBytes[constants[60]] = (byte) constants[0];
		gainGroupBytes[constants[61]] = (byte) constants[111];
		gainGroupBytes[constants[62]] = (byte) constants[0];
		gainGroupBytes[constants[63]] = (byte) constants[108];
		gainGroupBytes[constants[65]] = (byte) constants[0];
		gainGroupBytes[constants[66]] = (byte) constants[93];
		gainGroupBytes[constants[68]] = (byte) constants[0];
		gainGroupBytes[constants[64]] = (byte) constants[77];
		gainGroupBytes[constants[70]] = (byte) constants[0];
		gainGroupBytes[constants[71]] = (byte) constants[105];
		gainGroupBytes[constants[73]] = (byte) constants[0];
		gainGroupBytes[constants[74]] = (byte) constants[18];
		gainGroupBytes[constants[27]] = (byte) constants[0];
		gainGroupBytes[constants[18]] = (byte) constants[102];
		gainGroupBytes[constants[10]] = (byte) constants[0];
		gainGroupBytes[constants[43]] = (byte) constants[31];
		gainGroupBytes[constants[15]] = (byte) constants[0];
		gainGroupBytes[constants[29]] = (byte) constants[69];
		gainGroupBytes[constants[79]] = (byte) constants[0];
		gainGroupBytes[constants[82]] = (byte) constants[91];
		gainGroupBytes[constants[23]] = (byte) constants[0];
		gainGroupBytes[constants[75]] = (byte) constants[1];
		gainGroupBytes[constants[95]] = (byte) constants[0];
		gainGroupBytes[constants[96]] = (byte) constants[23];
		gainGroupBytes[constants[98]] = (byte) constants[0];
		gainGroupBytes[constants[72]] = (byte) constants[18];
		gainGroupBytes[constants[100]] = (byte) constants[0];
		gainGroupBytes[constants[101]] = (byte) constants[83];
		gainGroupBytes[constants[84]] = (byte) constants[0];
		gainGroupBytes[constants[59]] = (byte) constants[56];
		gainGroupBytes[constants[109]] = (byte) constants[0];
		gainGroupBytes[constants[103]] = (byte) constants[104];
		gainGroupBytes[constants[88]] = (byte) constants[0];
		gainGroupBytes[constants[28]] = (byte) constants[112];
		gainGroupBytes[constants[51]] = (byte) constants[0];
		gainGroupBytes[constants[110]] = (byte) constants[79];
		gainGroupBytes[constants[1]] = (byte) constants[0];
		gainGroupBytes[constants[41]] = (byte) constants[18];
		gainGroupBytes[constants[76]] = (byte) constants[0];
		gainGroupBytes[constants[38]] = (byte) constants[79];
		gainGroupBytes[constants[93]] = (byte) constants[0];
		gainGroupBytes[constants[108]] = (byte) constants[15];
		gainGroupBytes[constants[67]] = (byte) constants[0];
		gainGroupBytes[constants[111]] = (byte) constants[30];
		gainGroupBytes[constants[77]] = (byte) constants[0];
		gainGroupBytes[constants[105]] = (byte) constants[104];
		gainGroupBytes[constants[102]] = (byte) constants[0];
		gainGroupBytes[constants[104]] = (byte) constants[59];
		gainGroupBytes[constants[112]] = (byte) constants[0];
		gainGroupBytes[constants[97]] = (byte) constants[59];
		gainGroupBytes[constants[87]] = (byte) constants[0];
		gainGroupBytes[constants[32]] = (byte) constants[72];
		String gainGroupTitle = StringDecoder.decryptBlowfish(gainGroupKey, StringDecoder.pairsToString(gainGroupBytes));
		// Exclusive; its selected index becomes contrast2.
		int gainGroupType = constants[8];
		// Two items.
		String[] gainGroupItems = new String[constants[7]];
		// Item 0, the default since contrast2 starts at 0.
		int gainFirstIndex = constants[0];
		byte[] gainFirstKeyBytes = new byte[constants[9]];
		gainFirstKeyBytes[constants[0]] = (byte) constants[0];
		gainFirstKeyBytes[constants[8]] = (byte) constants[26];
		gainFirstKeyBytes[constants[7]] = (byte) constants[0];
		gainFirstKeyBytes[constants[11]] = (byte) constants[15];
		gainFirstKeyBytes[constants[13]] = (byte) constants[0];
		gainFirstKeyBytes[constants[5]] = (byte) constants[26];
		gainFirstKeyBytes[constants[14]] = (byte) constants[0];
		gainFirstKeyBytes[constants[6]] = (byte) constants[29];
		gainFirstKeyBytes[constants[16]] = (byte) constants[0];
		gainFirstKeyBytes[constants[17]] = (byte) constants[48];
		gainFirstKeyBytes[constants[19]] = (byte) constants[0];
		gainFirstKeyBytes[constants[20]] = (byte) constants[12];
		gainFirstKeyBytes[constants[21]] = (byte) constants[0];
		gainFirstKeyBytes[constants[22]] = (byte) constants[23];
		gainFirstKeyBytes[constants[24]] = (byte) constants[0];
		gainFirstKeyBytes[constants[25]] = (byte) constants[81];
		String gainFirstKey = StringDecoder.pairsToString(gainFirstKeyBytes);
		byte[] gainFirstBytes = new byte[constants[27]];
		gainFirstBytes[constants[0]] = (byte) constants[0];
		gainFirstBytes[constants[8]] = (byte) constants[56];
		gainFirstBytes[constants[7]] = (byte) constants[0];
		gainFirstBytes[constants[11]] = (byte) constants[106];
		gainFirstBytes[constants[13]] = (byte) constants[0];
		gainFirstBytes[constants[5]] = (byte) constants[86];
		gainFirstBytes[constants[14]] = (byte) constants[0];
		gainFirstBytes[constants[6]] = (byte) constants[92];
		gainFirstBytes[constants[16]] = (byte) constants[0];
		gainFirstBytes[constants[17]] = (byte) constants[31];
		gainFirstBytes[constants[19]] = (byte) constants[0];
		gainFirstBytes[constants[20]] = (byte) constants[112];
		gainFirstBytes[constants[21]] = (byte) constants[0];
		gainFirstBytes[constants[22]] = (byte) constants[59];
		gainFirstBytes[constants[24]] = (byte) constants[0];
		gainFirstBytes[constants[25]] = (byte) constants[23];
		gainFirstBytes[constants[9]] = (byte) constants[0];
		gainFirstBytes[constants[34]] = (byte) constants[86];
		gainFirstBytes[constants[36]] = (byte) constants[0];
		gainFirstBytes[constants[37]] = (byte) constants[32];
		gainFirstBytes[constants[39]] = (byte) constants[0];
		gainFirstBytes[constants[40]] = (byte) constants[80];
		gainFirstBytes[constants[2]] = (byte) constants[0];
		gainFirstBytes[constants[42]] = (byte) constants[76];
		gainFirstBytes[constants[44]] = (byte) constants[0];
		gainFirstBytes[constants[45]] = (byte) constants[26];
		gainFirstBytes[constants[46]] = (byte) constants[0];
		gainFirstBytes[constants[47]] = (byte) constants[113];
		gainFirstBytes[constants[49]] = (byte) constants[0];
		gainFirstBytes[constants[50]] = (byte) constants[29];
		gainFirstBytes[constants[52]] = (byte) constants[0];
		gainFirstBytes[constants[53]] = (byte) constants[103];
		gainFirstBytes[constants[54]] = (byte) constants[0];
		gainFirstBytes[constants[55]] = (byte) constants[99];
		gainFirstBytes[constants[57]] = (byte) constants[0];
		gainFirstBytes[constants[58]] = (byte) constants[92];
		gainFirstBytes[constants[60]] = (byte) constants[0];
		gainFirstBytes[constants[61]] = (byte) constants[30];
		gainFirstBytes[constants[62]] = (byte) constants[0];
		gainFirstBytes[constants[63]] = (byte) constants[15];
		gainFirstBytes[constants[65]] = (byte) constants[0];
		gainFirstBytes[constants[66]] = (byte) constants[18];
		gainFirstBytes[constants[68]] = (byte) constants[0];
		gainFirstBytes[constants[64]] = (byte) constants[105];
		gainFirstBytes[constants[70]] = (byte) constants[0];
		gainFirstBytes[constants[71]] = (byte) constants[72];
		gainFirstBytes[constants[73]] = (byte) constants[0];
		gainFirstBytes[constants[74]] = (byte) constants[72];
		gainGroupItems[gainFirstIndex] = StringDecoder.decryptBlowfish(gainFirstKey, StringDecoder.pairsToString(gainFirstBytes));
		// Item 1.
		int gainSecondIndex = constants[8];
		byte[] gainSecondKeyBytes = new byte[constants[9]];
		gainSecondKeyBytes[constants[0]] = (byte) constants[0];
		gainSecondKeyBytes[constants[8]] = (byte) constants[81];
		gainSecondKeyBytes[constants[7]] = (byte) constants[0];
		gainSecondKeyBytes[constants[11]] = (byte) constants[12];
		gainSecondKeyBytes[constants[13]] = (byte) constants[0];
		gainSecondKeyBytes[constants[5]] = (byte) constants[23];
		gainSecondKeyBytes[constants[14]] = (byte) constants[0];
		gainSecondKeyBytes[constants[6]] = (byte) constants[79];
		gainSecondKeyBytes[constants[16]] = (byte) constants[0];
		gainSecondKeyBytes[constants[17]] = (byte) constants[43];
		gainSecondKeyBytes[constants[19]] = (byte) constants[0];
		gainSecondKeyBytes[constants[20]] = (byte) constants[33];
		gainSecondKeyBytes[constants[21]] = (byte) constants[0];
		gainSecondKeyBytes[constants[22]] = (byte) constants[82];
		gainSecondKeyBytes[constants[24]] = (byte) constants[0];
		gainSecondKeyBytes[constants[25]] = (byte) constants[23];
		String gainSecondKey = StringDecoder.pairsToString(gainSecondKeyBytes);
		byte[] gainSecondBytes = new byte[constants[27]];
		gainSecondBytes[constants[0]] = (byte) constants[0];
		gainSecondBytes[constants[8]] = (byte) constants[106];
		gainSecondBytes[constants[7]] = (byte) constants[0];
		gainSecondBytes[constants[11]] = (byte) constants[105];
		gainSecondBytes[constants[13]] = (byte) constants[0];
		gainSecondBytes[constants[5]] = (byte) constants[111];
		gainSecondBytes[constants[14]] = (byte) constants[0];
		gainSecondBytes[constants[6]] = (byte) constants[12];
		gainSecondBytes[constants[16]] = (byte) constants[0];
		gainSecondBytes[constants[17]] = (byte) constants[81];
		gainSecondBytes[constants[19]] = (byte) constants[0];
		gainSecondBytes[constants[20]] = (byte) constants[80];
		gainSecondBytes[constants[21]] = (byte) constants[0];
		gainSecondBytes[constants[22]] = (byte) constants[35];
		gainSecondBytes[constants[24]] = (byte) constants[0];
		gainSecondBytes[constants[25]] = (byte) constants[93];
		gainSecondBytes[constants[9]] = (byte) constants[0];
		gainSecondBytes[constants[34]] = (byte) constants[75];
		gainSecondBytes[constants[36]] = (byte) constants[0];
		gainSecondBytes[constants[37]] = (byte) constants[103];
		gainSecondBytes[constants[39]] = (byte) constants[0];
		gainSecondBytes[constants[40]] = (byte) constants[27];
		gainSecondBytes[constants[2]] = (byte) constants[0];
		gainSecondBytes[constants[42]] = (byte) constants[88];
		gainSecondBytes[constants[44]] = (byte) constants[0];
		gainSecondBytes[constants[45]] = (byte) constants[27];
		gainSecondBytes[constants[46]] = (byte) constants[0];
		gainSecondBytes[constants[47]] = (byte) constants[87];
		gainSecondBytes[constants[49]] = (byte) constants[0];
		gainSecondBytes[constants[50]] = (byte) constants[99];
		gainSecondBytes[constants[52]] = (byte) constants[0];
		gainSecondBytes[constants[53]] = (byte) constants[93];
		gainSecondBytes[constants[54]] = (byte) constants[0];
		gainSecondBytes[constants[55]] = (byte) constants[93];
		gainSecondBytes[constants[57]] = (byte) constants[0];
		gainSecondBytes[constants[58]] = (byte) constants[75];
		gainSecondBytes[constants[60]] = (byte) constants[0];
		gainSecondBytes[constants[61]] = (byte) constants[103];
		gainSecondBytes[constants[62]] = (byte) constants[0];
		gainSecondBytes[constants[63]] = (byte) constants[78];
		gainSecondBytes[constants[65]] = (byte) constants[0];
		gainSecondBytes[constants[66]] = (byte) constants[82];
		gainSecondBytes[constants[68]] = (byte) constants[0];
		gainSecondBytes[constants[64]] = (byte) constants[59];
		gainSecondBytes[constants[70]] = (byte) constants[0];
		gainSecondBytes[constants[71]] = (byte) constants[72];
		gainSecondBytes[constants[73]] = (byte) constants[0];
		gainSecondBytes[constants[74]] = (byte) constants[72];
		gainGroupItems[gainSecondIndex] = StringDecoder.decryptBlowfish(gainSecondKey, StringDecoder.pairsToString(gainSecondBytes));
		// Appended at position 14.
		append(gainGroup = new ChoiceGroup(gainGroupTitle, gainGroupType, gainGroupItems, null));
		"".length();
		// delayField, appended at position 15.
		byte[] delayFieldKeyBytes = new byte[constants[9]];
		delayFieldKeyBytes[constants[0]] = (byte) constants[0];
		delayFieldKeyBytes[constants[8]] = (byte) constants[75];
		delayFieldKeyBytes[constants[7]] = (byte) constants[0];
		delayFieldKeyBytes[constants[11]] = (byte) constants[48];
		delayFieldKeyBytes[constants[13]] = (byte) constants[0];
		delayFieldKeyBytes[constants[5]] = (byte) constants[18];
		delayFieldKeyBytes[constants[14]] = (byte) constants[0];
		delayFieldKeyBytes[constants[6]] = (byte) constants[12];
		delayFieldKeyBytes[constants[16]] = (byte) constants[0];
		delayFieldKeyBytes[constants[17]] = (byte) constants[12];
		delayFieldKeyBytes[constants[19]] = (byte) constants[0];
		delayFieldKeyBytes[constants[20]] = (byte) constants[81];
		delayFieldKeyBytes[constants[21]] = (byte) constants[0];
		delayFieldKeyBytes[constants[22]] = (byte) constants[29];
		delayFieldKeyBytes[constants[24]] = (byte) constants[0];
		delayFieldKeyBytes[constants[25]] = (byte) constants[43];
		String delayFieldKey = StringDecoder.pairsToString(delayFieldKeyBytes);
		byte[] delayFieldBytes = new byte[constants[84]];
		delayFieldBytes[constants[0]] = (byte) constants[0];
		delayFieldBytes[constants[8]] = (byte) constants[105];
		delayFieldBytes[constants[7]] = (byte) constants[0];
		delayFieldBytes[constants[11]] = (byte) constants[110];
		delayFieldBytes[constants[13]] = (byte) constants[0];
		delayFieldBytes[constants[5]] = (byte) constants[1];
		delayFieldBytes[constants[14]] = (byte) constants[0];
		delayFieldBytes[constants[6]] = (byte) constants[48];
		delayFieldBytes[constants[16]] = (byte) constants[0];
		delayFieldBytes[constants[17]] = (byte) constants[85];
		delayFieldBytes[constants[19]] = (byte) constants[0];
		delayFieldBytes[constants[20]] = (byte) constants[116];
		delayFieldBytes[constants[21]] = (byte) constants[0];
		delayFieldBytes[constants[22]] = (byte) constants[85];
		delayFieldBytes[constants[24]] = (byte) constants[0];
		delayFieldBytes[constants[25]] = (byte) constants[35];
		delayFieldBytes[constants[9]] = (byte) constants[0];
		delayFieldBytes[constants[34]] = (byte) constants[93];
		delayFieldBytes[constants[36]] = (byte) constants[0];
		delayFieldBytes[constants[37]] = (byte) constants[103];
		delayFieldBytes[constants[39]] = (byte) constants[0];
		delayFieldBytes[constants[40]] = (byte) constants[92];
		delayFieldBytes[constants[2]] = (byte) constants[0];
		delayFieldBytes[constants[42]] = (byte) constants[97];
		delayFieldBytes[constants[44]] = (byte) constants[0];
		delayFieldBytes[constants[45]] = (byte) constants[89];
		delayFieldBytes[constants[46]] = (byte) constants[0];
		delayFieldBytes[constants[47]] = (byte) constants[27];
		delayFieldBytes[constants[49]] = (byte) constants[0];
		delayFieldBytes[constants[50]] = (byte) constants[118];
		delayFieldBytes[constants[52]] = (byte) constants[0];
		delayFieldBytes[constants[53]] = (byte) constants[91];
		delayFieldBytes[constants[54]] = (byte) constants[0];
		delayFieldBytes[constants[55]] = (byte) constants[114];
		delayFieldBytes[constants[57]] = (byte) constants[0];
		delayFieldBytes[constants[58]] = (byte) constants[79];
		delayFieldBytes[constants[60]] = (byte) constants[0];
		delayFieldBytes[constants[61]] = (byte) constants[76];
		delayFieldBytes[constants[62]] = (byte) constants[0];
		delayFieldBytes[constants[63]] = (byte) constants[1];
		delayFieldBytes[constants[65]] = (byte) constants[0];
		delayFieldBytes[constants[66]] = (byte) constants[114];
		delayFieldBytes[constants[68]] = (byte) constants[0];
		delayFieldBytes[constants[64]] = (byte) constants[78];
		delayFieldBytes[constants[70]] = (byte) constants[0];
		delayFieldBytes[constants[71]] = (byte) constants[59];
		delayFieldBytes[constants[73]] = (byte) constants[0];
		delayFieldBytes[constants[74]] = (byte) constants[89];
		delayFieldBytes[constants[27]] = (byte) constants[0];
		delayFieldBytes[constants[18]] = (byte) constants[118];
		delayFieldBytes[constants[10]] = (byte) constants[0];
		delayFieldBytes[constants[43]] = (byte) constants[79];
		delayFieldBytes[constants[15]] = (byte) constants[0];
		delayFieldBytes[constants[29]] = (byte) constants[74];
		delayFieldBytes[constants[79]] = (byte) constants[0];
		delayFieldBytes[constants[82]] = (byte) constants[88];
		delayFieldBytes[constants[23]] = (byte) constants[0];
		delayFieldBytes[constants[75]] = (byte) constants[15];
		delayFieldBytes[constants[95]] = (byte) constants[0];
		delayFieldBytes[constants[96]] = (byte) constants[111];
		delayFieldBytes[constants[98]] = (byte) constants[0];
		delayFieldBytes[constants[72]] = (byte) constants[59];
		delayFieldBytes[constants[100]] = (byte) constants[0];
		delayFieldBytes[constants[101]] = (byte) constants[102];
		// Maximum size 1 (constants[8]) and NUMERIC, so only one digit fits; shows delay, 0 by
		// default.
		append(delayField = new TextField(StringDecoder.decryptBlowfish(delayFieldKey, StringDecoder.pairsToString(delayFieldBytes)), String.valueOf(delay), constants[8], constants[7]));
		"".length();
		// fontChoice: a title and one item text.
		byte[] fontChoiceKeyBytes = new byte[constants[9]];
		fontChoiceKeyBytes[constants[0]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[8]] = (byte) constants[26];
		fontChoiceKeyBytes[constants[7]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[11]] = (byte) constants[48];
		fontChoiceKeyBytes[constants[13]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[5]] = (byte) constants[33];
		fontChoiceKeyBytes[constants[14]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[6]] = (byte) constants[43];
		fontChoiceKeyBytes[constants[16]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[17]] = (byte) constants[82];
		fontChoiceKeyBytes[constants[19]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[20]] = (byte) constants[33];
		fontChoiceKeyBytes[constants[21]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[22]] = (byte) constants[27];
		fontChoiceKeyBytes[constants[24]] = (byte) constants[0];
		fontChoiceKeyBytes[constants[25]] = (byte) constants[43];
		String fontChoiceKey = StringDecoder.pairsToString(fontChoiceKeyBytes);
		byte[] fontChoiceBytes = new byte[constants[84]];
		fontChoiceBytes[constants[0]] = (byte) constants[0];
		fontChoiceBytes[constants[8]] = (byte) constants[74];
		fontChoiceBytes[constants[7]] = (byte) constants[0];
		fontChoiceBytes[constants[11]] = (byte) constants[79];
		fontChoiceBytes[constants[13]] = (byte) constants[0];
		fontChoiceBytes[constants[5]] = (byte) constants[94];
		fontChoiceBytes[constants[14]] = (byte) constants[0];
		fontChoiceBytes[constants[6]] = (byte) constants[94];
		fontChoiceBytes[constants[16]] = (byte) constants[0];
		fontChoiceBytes[constants[17]] = (byte) constants[106];
		fontChoiceBytes[constants[19]] = (byte) constants[0];
		fontChoiceBytes[constants[20]] = (byte) constants[77];
		fontChoiceBytes[constants[21]] = (byte) constants[0];
		fontChoiceBytes[constants[22]] = (byte) constants[91];
		fontChoiceBytes[constants[24]] = (byte) constants[0];
		fontChoiceBytes[constants[25]] = (byte) constants[64];
		fontChoiceBytes[constants[9]] = (byte) constants[0];
		fontChoiceBytes[constants[34]] = (byte) constants[67];
		fontChoiceBytes[constants[36]] = (byte) constants[0];
		fontChoiceBytes[constants[37]] = (byte) constants[32];
		fontChoiceBytes[constants[39]] = (byte) constants[0];
		fontChoiceBytes[constants[40]] = (byte) constants[85];
		fontChoiceBytes[constants[2]] = (byte) constants[0];
		fontChoiceBytes[constants[42]] = (byte) constants[76];
		fontChoiceBytes[constants[44]] = (byte) constants[0];
		fontChoiceBytes[constants[45]] = (byte) constants[82];
		fontChoiceBytes[constants[46]] = (byte) constants[0];
		fontChoiceBytes[constants[47]] = (byte) constants[1];
		fontChoiceBytes[constants[49]] = (byte) constants[0];
		fontChoiceBytes[constants[50]] = (byte) constants[29];
		fontChoiceBytes[constants[52]] = (byte) constants[0];
		fontChoiceBytes[constants[53]] = (byte) constants[18];
		fontChoiceBytes[constants[54]] = (byte) constants[0];
		fontChoiceBytes[constants[55]] = (byte) constants[64];
		fontChoiceBytes[constants[57]] = (byte) constants[0];
		fontChoiceBytes[constants[58]] = (byte) constants[110];
		fontChoiceBytes[constants[60]] = (byte) constants[0];
		fontChoiceBytes[constants[61]] = (byte) constants[43];
		fontChoiceBytes[constants[62]] = (byte) constants[0];
		fontChoiceBytes[constants[63]] = (byte) constants[108];
		fontChoiceBytes[constants[65]] = (byte) constants[0];
		fontChoiceBytes[constants[66]] = (byte) constants[112];
		fontChoiceBytes[constants[68]] = (byte) constants[0];
		fontChoiceBytes[constants[64]] = (byte) constants[111];
		fontChoiceBytes[constants[70]] = (byte) constants[0];
		fontChoiceBytes[constants[71]] = (byte) constants[106];
		fontChoiceBytes[constants[73]] = (byte) constants[0];
		fontChoiceBytes[constants[74]] = (byte) constants[113];
		fontChoiceBytes[constants[27]] = (byte) constants[0];
		fontChoiceBytes[constants[18]] = (byte) constants[30];
		fontChoiceBytes[constants[10]] = (byte) constants[0];
		fontChoiceBytes[constants[43]] = (byte) constants[118];
		fontChoiceBytes[constants[15]] = (byte) constants[0];
		fontChoiceBytes[constants[29]] = (byte) constants[118];
		fontChoiceBytes[constants[79]] = (byte) constants[0];
		fontChoiceBytes[constants[82]] = (byte) constants[112];
		fontChoiceBytes[constants[23]] = (byte) constants[0];
		fontChoiceBytes[constants[75]] = (byte) constants[26];
		fontChoiceBytes[constants[95]] = (byte) constants[0];
		fontChoiceBytes[constants[96]] = (byte) constants[67];
		fontChoiceBytes[constants[98]] = (byte) constants[0];
		fontChoiceBytes[constants[72]] = (byte) constants[31];
		fontChoiceBytes[constants[100]] = (byte) constants[0];
		fontChoiceBytes[constants[101]] = (byte) constants[90];
		String fontChoiceTitle = StringDecoder.decryptBlowfish(fontChoiceKey, StringDecoder.pairsToString(fontChoiceBytes));
		// Multiple type, so its single item is a check box.
		int fontChoiceType = constants[7];
		// One item (constants[8]).
		String[] fontChoiceItems = new String[constants[8]];
		// The only item, read as vibrate.
		int fontFirstIndex = constants[0];
		byte[] fontFirstKeyBytes = new byte[constants[9]];
		fontFirstKeyBytes[constants[0]] = (byte) constants[0];
		fontFirstKeyBytes[constants[8]] = (byte) constants[33];
		fontFirstKeyBytes[constants[7]] = (byte) constants[0];
		fontFirstKeyBytes[constants[11]] = (byte) constants[79];
		fontFirstKeyBytes[constants[13]] = (byte) constants[0];
		fontFirstKeyBytes[constants[5]] = (byte) constants[27];
		fontFirstKeyBytes[constants[14]] = (byte) constants[0];
		fontFirstKeyBytes[constants[6]] = (byte) constants[75];
		fontFirstKeyBytes[constants[16]] = (byte) constants[0];
		fontFirstKeyBytes[constants[17]] = (byte) constants[18];
		fontFirstKeyBytes[constants[19]] = (byte) constants[0];
		fontFirstKeyBytes[constants[20]] = (byte) constants[23];
		fontFirstKeyBytes[constants[21]] = (byte) constants[0];
		fontFirstKeyBytes[constants[22]] = (byte) constants[29];
		fontFirstKeyBytes[constants[24]] = (byte) constants[0];
		fontFirstKeyBytes[constants[25]] = (byte) constants[81];
		String fontFirstKey = StringDecoder.pairsToString(fontFirstKeyBytes);
		byte[] fontFirstBytes = new byte[constants[35]];
		fontFirstBytes[constants[0]] = (byte) constants[0];
		fontFirstBytes[constants[8]] = (byte) constants[43];
		fontFirstBytes[constants[7]] = (byte) constants[0];
		fontFirstBytes[constants[11]] = (byte) constants[10];
		fontFirstBytes[constants[13]] = (byte) constants[0];
		fontFirstBytes[constants[5]] = (byte) constants[32];
		fontFirstBytes[constants[14]] = (byte) constants[0];
		fontFirstBytes[constants[6]] = (byte) constants[77];
		fontFirstBytes[constants[16]] = (byte) constants[0];
		fontFirstBytes[constants[17]] = (byte) constants[28];
		fontFirstBytes[constants[19]] = (byte) constants[0];
		fontFirstBytes[constants[20]] = (byte) constants[80];
		fontFirstBytes[constants[21]] = (byte) constants[0];
		fontFirstBytes[constants[22]] = (byte) constants[28];
		fontFirstBytes[constants[24]] = (byte) constants[0];
		fontFirstBytes[constants[25]] = (byte) constants[103];
		fontFirstBytes[constants[9]] = (byte) constants[0];
		fontFirstBytes[constants[34]] = (byte) constants[103];
		fontFirstBytes[constants[36]] = (byte) constants[0];
		fontFirstBytes[constants[37]] = (byte) constants[32];
		fontFirstBytes[constants[39]] = (byte) constants[0];
		fontFirstBytes[constants[40]] = (byte) constants[12];
		fontFirstBytes[constants[2]] = (byte) constants[0];
		fontFirstBytes[constants[42]] = (byte) constants[43];
		fontFirstBytes[constants[44]] = (byte) constants[0];
		fontFirstBytes[constants[45]] = (byte) constants[87];
		fontFirstBytes[constants[46]] = (byte) constants[0];
		fontFirstBytes[constants[47]] = (byte) constants[26];
		fontFirstBytes[constants[49]] = (byte) constants[0];
		fontFirstBytes[constants[50]] = (byte) constants[117];
		fontFirstBytes[constants[52]] = (byte) constants[0];
		fontFirstBytes[constants[53]] = (byte) constants[109];
		fontFirstBytes[constants[54]] = (byte) constants[0];
		fontFirstBytes[constants[55]] = (byte) constants[114];
		fontFirstBytes[constants[57]] = (byte) constants[0];
		fontFirstBytes[constants[58]] = (byte) constants[51];
		fontFirstBytes[constants[60]] = (byte) constants[0];
		fontFirstBytes[constants[61]] = (byte) constants[81];
		fontFirstBytes[constants[62]] = (byte) constants[0];
		fontFirstBytes[constants[63]] = (byte) constants[106];
		fontFirstBytes[constants[65]] = (byte) constants[0];
		fontFirstBytes[constants[66]] = (byte) constants[110];
		fontFirstBytes[constants[68]] = (byte) constants[0];
		fontFirstBytes[constants[64]] = (byte) constants[83];
		fontFirstBytes[constants[70]] = (byte) constants[0];
		fontFirstBytes[constants[71]] = (byte) constants[112];
		fontFirstBytes[constants[73]] = (byte) constants[0];
		fontFirstBytes[constants[74]] = (byte) constants[74];
		fontFirstBytes[constants[27]] = (byte) constants[0];
		fontFirstBytes[constants[18]] = (byte) constants[106];
		fontFirstBytes[constants[10]] = (byte) constants[0];
		fontFirstBytes[constants[43]] = (byte) constants[79];
		fontFirstBytes[constants[15]] = (byte) constants[0];
		fontFirstBytes[constants[29]] = (byte) constants[117];
		fontFirstBytes[constants[79]] = (byte) constants[0];
		fontFirstBytes[constants[82]] = (byte) constants[74];
		fontFirstBytes[constants[23]] = (byte) constants[0];
		fontFirstBytes[constants[75]] = (byte) constants[109];
		fontFirstBytes[constants[95]] = (byte) constants[0];
		fontFirstBytes[constants[96]] = (byte) constants[117];
		fontFirstBytes[constants[98]] = (byte) constants[0];
		fontFirstBytes[constants[72]] = (byte) constants[27];
		fontFirstBytes[constants[100]] = (byte) constants[0];
		fontFirstBytes[constants[101]] = (byte) constants[69];
		fontFirstBytes[constants[84]] = (byte) constants[0];
		fontFirstBytes[constants[59]] = (byte) constants[56];
		fontFirstBytes[constants[109]] = (byte) constants[0];
		fontFirstBytes[constants[103]] = (byte) constants[81];
		fontFirstBytes[constants[88]] = (byte) constants[0];
		fontFirstBytes[constants[28]] = (byte) constants[69];
		fontFirstBytes[constants[51]] = (byte) constants[0];
		fontFirstBytes[constants[110]] = (byte) constants[94];
		fontFirstBytes[constants[1]] = (byte) constants[0];
		fontFirstBytes[constants[41]] = (byte) constants[108];
		fontFirstBytes[constants[76]] = (byte) constants[0];
		fontFirstBytes[constants[38]] = (byte) constants[67];
		fontFirstBytes[constants[93]] = (byte) constants[0];
		fontFirstBytes[constants[108]] = (byte) constants[15];
		fontFirstBytes[constants[67]] = (byte) constants[0];
		fontFirstBytes[constants[111]] = (byte) constants[90];
		fontFirstBytes[constants[77]] = (byte) constants[0];
		fontFirstBytes[constants[105]] = (byte) constants[74];
		fontFirstBytes[constants[102]] = (byte) constants[0];
		fontFirstBytes[constants[104]] = (byte) constants[75];
		fontFirstBytes[constants[112]] = (byte) constants[0];
		fontFirstBytes[constants[97]] = (byte) constants[94];
		fontFirstBytes[constants[87]] = (byte) constants[0];
		fontFirstBytes[constants[32]] = (byte) constants[72];
		fontChoiceItems[fontFirstIndex] = StringDecoder.decryptBlowfish(fontFirstKey, StringDecoder.pairsToString(fontFirstBytes));
		// Appended last, at position 16.
		append(fontChoice = new ChoiceGroup(fontChoiceTitle, fontChoiceType, fontChoiceItems, null));
		"".length();
		// If the loaded level is 2, the two optional fields go in at positions 12 and 13 right
		// away, after levelChoice at 11, and every later item moves down two places.
		// itemStateChanged applies the same rule when the selection changes.
		if (isSameInt(level, constants[7])) {
			super.insert(constants[21], inputField);
			super.insert(constants[22], limitInput);
		}
		// The OK command's label is built the same way as the item texts.
		byte[] okCommandKeyBytes = new byte[constants[9]];
		okCommandKeyBytes[constants[0]] = (byte) constants[0];
		okCommandKeyBytes[constants[8]] = (byte) constants[18];
		okCommandKeyBytes[constants[7]] = (byte) constants[0];
		okCommandKeyBytes[constants[11]] = (byte) constants[29];
		okCommandKeyBytes[constants[13]] = (byte) constants[0];
		okCommandKeyBytes[constants[5]] = (byte) constants[27];
		okCommandKeyBytes[constants[14]] = (byte) constants[0];
		okCommandKeyBytes[constants[6]] = (byte) constants[75];
		okCommandKeyBytes[constants[16]] = (byte) constants[0];
		okCommandKeyBytes[constants[17]] = (byte) constants[26];
		okCommandKeyBytes[constants[19]] = (byte) constants[0];
		okCommandKeyBytes[constants[20]] = (byte) constants[29];
		okCommandKeyBytes[constants[21]] = (byte) constants[0];
		okCommandKeyBytes[constants[22]] = (byte) constants[79];
		okCommandKeyBytes[constants[24]] = (byte) constants[0];
		okCommandKeyBytes[constants[25]] = (byte) constants[18];
		String okCommandKey = StringDecoder.pairsToString(okCommandKeyBytes);
		byte[] okCommandBytes = new byte[constants[44]];
		okCommandBytes[constants[0]] = (byte) constants[0];
		okCommandBytes[constants[8]] = (byte) constants[110];
		okCommandBytes[constants[7]] = (byte) constants[0];
		okCommandBytes[constants[11]] = (byte) constants[117];
		okCommandBytes[constants[13]] = (byte) constants[0];
		okCommandBytes[constants[5]] = (byte) constants[117];
		okCommandBytes[constants[14]] = (byte) constants[0];
		okCommandBytes[constants[6]] = (byte) constants[116];
		okCommandBytes[constants[16]] = (byte) constants[0];
		okCommandBytes[constants[17]] = (byte) constants[82];
		okCommandBytes[constants[19]] = (byte) constants[0];
		okCommandBytes[constants[20]] = (byte) constants[115];
		okCommandBytes[constants[21]] = (byte) constants[0];
		okCommandBytes[constants[22]] = (byte) constants[92];
		okCommandBytes[constants[24]] = (byte) constants[0];
		okCommandBytes[constants[25]] = (byte) constants[67];
		okCommandBytes[constants[9]] = (byte) constants[0];
		okCommandBytes[constants[34]] = (byte) constants[97];
		okCommandBytes[constants[36]] = (byte) constants[0];
		okCommandBytes[constants[37]] = (byte) constants[89];
		okCommandBytes[constants[39]] = (byte) constants[0];
		okCommandBytes[constants[40]] = (byte) constants[94];
		okCommandBytes[constants[2]] = (byte) constants[0];
		okCommandBytes[constants[42]] = (byte) constants[72];
		// Type 4 is Command.OK, priority 1. The object is kept in okCommand so commandAction can
		// recognise it by identity.
		super.addCommand(okCommand = new Command(StringDecoder.decryptBlowfish(okCommandKey, StringDecoder.pairsToString(okCommandBytes)), constants[13], constants[8]));
		// The second command's label text also uses 24 slots.
		byte[] secondCommandKeyBytes = new byte[constants[9]];
		secondCommandKeyBytes[constants[0]] = (byte) constants[0];
		secondCommandKeyBytes[constants[8]] = (byte) constants[18];
		secondCommandKeyBytes[constants[7]] = (byte) constants[0];
		secondCommandKeyBytes[constants[11]] = (byte) constants[75];
		secondCommandKeyBytes[constants[13]] = (byte) constants[0];
		secondCommandKeyBytes[constants[5]] = (byte) constants[82];
		secondCommandKeyBytes[constants[14]] = (byte) constants[0];
		secondCommandKeyBytes[constants[6]] = (byte) constants[79];
		secondCommandKeyBytes[constants[16]] = (byte) constants[0];
		secondCommandKeyBytes[constants[17]] = (byte) constants[79];
		secondCommandKeyBytes[constants[19]] = (byte) constants[0];
		secondCommandKeyBytes[constants[20]] = (byte) constants[12];
		secondCommandKeyBytes[constants[21]] = (byte) constants[0];
		secondCommandKeyBytes[constants[22]] = (byte) constants[83];
		secondCommandKeyBytes[constants[24]] = (byte) constants[0];
		secondCommandKeyBytes[constants[25]] = (byte) constants[79];
		String secondCommandKey = StringDecoder.pairsToString(secondCommandKeyBytes);
		byte[] secondCommandBytes = new byte[constants[44]];
		secondCommandBytes[constants[0]] = (byte) constants[0];
		secondCommandBytes[constants[8]] = (byte) constants[23];
		secondCommandBytes[constants[7]] = (byte) constants[0];
		secondCommandBytes[constants[11]] = (byte) constants[114];
		secondCommandBytes[constants[13]] = (byte) constants[0];
		secondCommandBytes[constants[5]] = (byte) constants[103];
		secondCommandBytes[constants[14]] = (byte) constants[0];
		secondCommandBytes[constants[6]] = (byte) constants[93];
		secondCommandBytes[constants[16]] = (byte) constants[0];
		secondCommandBytes[constants[17]] = (byte) constants[18];
		secondCommandBytes[constants[19]] = (byte) constants[0];
		secondCommandBytes[constants[20]] = (byte) constants[81];
		secondCommandBytes[constants[21]] = (byte) constants[0];
		secondCommandBytes[constants[22]] = (byte) constants[27];
		secondCommandBytes[constants[24]] = (byte) constants[0];
		secondCommandBytes[constants[25]] = (byte) constants[59];
		secondCommandBytes[constants[9]] = (byte) constants[0];
		secondCommandBytes[constants[34]] = (byte) constants[78];
		secondCommandBytes[constants[36]] = (byte) constants[0];
		secondCommandBytes[constants[37]] = (byte) constants[86];
		secondCommandBytes[constants[39]] = (byte) constants[0];
		secondCommandBytes[constants[40]] = (byte) constants[107];
		secondCommandBytes[constants[2]] = (byte) constants[0];
		secondCommandBytes[constants[42]] = (byte) constants[72];
		// Type 3 is Command.CANCEL, priority 1. Since it is not stored, commandAction treats it as
		// anything other than OK.
		super.addCommand(new Command(StringDecoder.decryptBlowfish(secondCommandKey, StringDecoder.pairsToString(secondCommandBytes)), constants[11], constants[8]));
		// Both commands go to commandAction on this object.
		super.setCommandListener(this);
		// Item changes go to itemStateChanged, which only reacts to levelChoice.
		super.setItemStateListener(this);
		// The mode index follows the rule commandAction reads back: 0 when active is true, 1
		// otherwise.
		ChoiceGroup group = modeChoice;
		int selectedMode;
		if (isNonZero(active ? 1 : 0)) {
			selectedMode = constants[0];
			"".length();
			if (" ".length() > " ".length() << " ".length()) {
				throw null;
			}
		} else {
			selectedMode = constants[8];
		}
		// For exclusive groups, passing true selects that index and clears the others.
		group.setSelectedIndex(selectedMode, constants[8] != 0);
		// flags must be 0 to 5 here, because setSelectedIndex throws IndexOutOfBoundsException for
		// an index the group does not have; a record that passed loadSettings is not checked
		// against this range.
		soundChoice.setSelectedIndex(flags, constants[8] != 0);
		// level must be 0 to 2 for the same reason.
		levelChoice.setSelectedIndex(level, constants[8] != 0);
		// brightness2 and contrast2 must each be 0 or 1, the two items of their groups.
		depthGroup.setSelectedIndex(brightness2, constants[8] != 0);
		gainGroup.setSelectedIndex(contrast2, constants[8] != 0);
		// In a multiple group, the boolean sets that one item on or off instead of selecting it
		// exclusively.
		fontChoice.setSelectedIndex(constants[0], vibrate);
		// Items 0, 1 and 2 of optionGroup get autoConnect, autoSave and changed, the same mapping
		// commandAction reads.
		optionGroup.setSelectedIndex(constants[0], autoConnect);
		optionGroup.setSelectedIndex(constants[8], autoSave);
		optionGroup.setSelectedIndex(constants[7], changed);
	}

  // Inserts the two text fields when the choice is set to index constants[7], removes them otherwise.
  public final void itemStateChanged(Item item)
  {
    // Only a change of levelChoice matters, and index 2 is the case that shows the fields.
    if ((isSameRef(item, this.levelChoice)) && (isSameInt(this.levelChoice.getSelectedIndex(), constants[7])))
    {
      // Checks position 12 first because MIDP throws IllegalStateException when an item already on
      // a form is inserted again. A repeated selection of index 2 therefore adds nothing.
      if (isNotSameRef(super.get(constants[21]), this.inputField))
        super.insert(constants[21], this.inputField);
      // limitInput goes to 13, just after inputField, once inputField is in place at 12.
      if (isNotSameRef(super.get(constants[22]), this.limitInput))
        super.insert(constants[22], this.limitInput);
    }
    else if (isSameRef(item, this.levelChoice)) {
      // Any other level hides the fields. size at least 14 (constants[24]) guarantees that
      // position 13 exists before get reads it.
      if ((isAtLeast(super.size(), constants[24])) && (isSameRef(super.get(constants[22]), this.limitInput)))
        super.delete(constants[22]);
      // Position 13 is removed before 12 so that inputField is still at 12 when this check runs.
      // For example, a 19-item form drops to 18 and then to 17.
      if ((isAtLeast(super.size(), constants[22])) && (isSameRef(super.get(constants[21]), this.inputField)))
        super.delete(constants[21]);
    }
  }

  private static void initConstantTable()
  {
    // 131 slots, each filled from literal arithmetic with no input, so the same values come out on
    // every run.
    constants = new int[131];
    // 0x5A^0x47 and 0xC^0x11 are both 0x1D, and x & ~x is 0. This 0 fills every even slot of the
    // text arrays and means index 0 or false elsewhere.
    constants[0] = (0x5A ^ 0x47) & ~(0xC ^ 0x11);
    // (0x6B^0x16) is 0x7D, (0x4A^0x57)<<2 is 0x74, and their XOR 9, shifted by 3, gives 72, the
    // default count.
    constants[1] = (0x6B ^ 0x16 ^ (0x4A ^ 0x57) << 1 << 1) << 3;
    // 0x24^0x2F is 11, shifted by 1 is 22, the default brightness.
    constants[2] = (0x24 ^ 0x2F) << 1;
    // -1, the default for contrast, interval, depth, offset and port.
    constants[3] = -1;
    // (5<<2) XOR 0x69 is 125, and 125<<3 is 1000, the default columns.
    constants[4] = ((0x18 ^ 0x1D) << (1 << 1) ^ (9 ^ 0x60)) << 3;
    // Works out to 5: the default colorScheme and the index of the sixth soundChoice item.
    constants[5] = 114 + 45 - 127 + 127 ^ (0x75 ^ 0x38) << 1;
    // 0x31^0x48 is 0x79 and (0x3F)<<1 is 0x7E; their XOR is 7, the default limit.
    constants[6] = 0x31 ^ 0x48 ^ (0x82 ^ 0xBD) << 1;
    // 2: the level that shows the optional fields, the MULTIPLE choice type, the NUMERIC
    // constraint, a two-character size limit and the default flags.
    constants[7] = 1 << 1;
    // 1: the EXCLUSIVE choice type, command priority, the selection flag passed to
    // setSelectedIndex, and the true default of autoSave.
    constants[8] = 1;
    // 16, the length of every key array.
    constants[9] = 1 << (1 << 1 << 1);
    constants[10] = ((0x8E ^ 0x81) << 3 ^ (1 ^ 0x60)) << 1;
    // 3: the CANCEL command type, the three-item group sizes and the three-character size limit.
    constants[11] = 3;
    constants[12] = (0x78 ^ 0x77) << (1 << (1 << 1)) ^ 115 + 96 - 133 + 71;
    // 4: the OK command type and an odd-slot position in the text arrays.
    constants[13] = 1 << (1 << 1);
    // 6, the number of soundChoice items.
    constants[14] = 3 << 1;
    constants[15] = (0xFA ^ 0x97 ^ 3 << (0x94 ^ 0x91)) << (1 << 1);
    // 8, a slot position in the text arrays.
    constants[16] = 1 << 3;
    // 0x7C^0x75 is 9, a slot position in the text arrays.
    constants[17] = 0x7C ^ 0x75;
    constants[18] = 1 << 3 ^ (0x82 ^ 0xBB);
    // Works out to 10, the size limit of countInput.
    constants[19] = (0x1D ^ 0x5C ^ (0xE ^ 0x1F) << 1 << 1) << 1;
    // 90 XOR 0x51 is 11, a slot position in the text arrays.
    constants[20] = (0x6C ^ 0x41) << 1 ^ (0x29 ^ 0x78);
    // 12, the form position where inputField is inserted.
    constants[21] = 3 << 1 << 1;
    // 175 XOR 162 is 13, the form position of limitInput once inserted.
    constants[22] = 7 + 83 - -54 + 31 ^ (0 ^ 0x51) << 1;
    constants[23] = (0xAC ^ 0xAB) << 3;
    // 133 XOR 130 is 7, shifted by 1 gives 14, the minimum form size before position 13 is read in
    // itemStateChanged.
    constants[24] = (5 + 47 - -42 + 39 ^ (0x21 ^ 0x60) << 1) << 1;
    // Works out to 15, the last slot of every key array.
    constants[25] = 0x18 ^ 0x7F ^ (0x6D ^ 0x60) << 3;
    constants[26] = (3 << (0x64 ^ 0x61) & ~(3 << (0xA0 ^ 0xA5)) ^ (0x44 ^ 0x77)) << 1;
    // 48, the length of the shorter text arrays.
    constants[27] = 3 << (1 << 1 << 1);
    constants[28] = 0x38 ^ 0x7D;
    constants[29] = 0xCD ^ 0x8E ^ (0xAD ^ 0x96) << 1;
    constants[30] = ((0x8B ^ 0xB8) << 1 ^ (1 ^ 0x6A)) << 3;
    constants[31] = 0x24 ^ 0x57;
    constants[32] = 0 ^ 0x57;
    constants[33] = 3 << (0x3E ^ 0x3B) ^ 1;
    constants[34] = (0x45 ^ 0x62) << (1 << 1) ^ 78 + 137 - 185 + 111;
    // 11<<3 is 88, the length of the longest text arrays.
    constants[35] = (0xAA ^ 0xA1) << 3;
    constants[36] = (142 + 37 - 56 + 58 ^ (0x83 ^ 0xAC) << (1 << 1)) << 1;
    constants[37] = (0x44 ^ 0x6D) << (1 << 1) ^ 99 + 142 - 125 + 67;
    constants[38] = (0x4D ^ 0x44) << (1 << 1) ^ (0xA ^ 0x65);
    constants[39] = (1 << (1 << (1 << 1)) ^ (0xD6 ^ 0xC3)) << (1 << 1);
    constants[40] = 0x39 ^ 0x2C;
    constants[41] = 0xEA ^ 0xA3;
    constants[42] = 3 << 1 ^ (0x27 ^ 0x36);
    constants[43] = (8 ^ 3) << (1 << (1 << 1)) ^ 101 + 28 - 49 + 51;
    // 24, the length of the item and command label arrays.
    constants[44] = 3 << 3;
    constants[45] = 1 << 3 ^ (0x97 ^ 0x86);
    constants[46] = (7 ^ 0x12 ^ 3 << 3) << 1;
    constants[47] = 0x88 ^ 0x93;
    constants[48] = (0x96 ^ 0xA7) << 1;
    constants[49] = (0x2E ^ 0x29) << (1 << 1);
    constants[50] = 0x3C ^ 0x5F ^ (0xB2 ^ 0x8D) << 1;
    constants[51] = ((0x35 ^ 0x76) << 1 ^ 78 + 71 - 23 + 39) << 1;
    constants[52] = ((0x90 ^ 0x9B) << 1 ^ (0xDB ^ 0xC2)) << 1;
    constants[53] = (0x27 ^ 0xC) << 1 ^ (0x76 ^ 0x3F);
    // 1<<5 is 32, the size limit of heightField.
    constants[54] = 1 << (0x54 ^ 0x51);
    constants[55] = (0xBF ^ 0x92) << 1 ^ (0x63 ^ 0x18);
    constants[56] = (0x8C ^ 0x83) << 3;
    constants[57] = (79 + 50 - 78 + 80 ^ (0x4E ^ 7) << 1) << 1;
    constants[58] = 7 ^ 0x24;
    constants[59] = (0xB6 ^ 0xAF) << 1 ^ (0x70 ^ 0x3);
    constants[60] = (3 ^ (0x13 ^ 0x16) << 1) << (1 << 1);
    constants[61] = 0x83 ^ 0xA6;
    constants[62] = (0x46 ^ 0x55) << 1;
    constants[63] = 0x7B ^ 0x5C;
    constants[64] = 1 ^ (0x23 ^ 0x36) << 1;
    constants[65] = (2 ^ 0x25 ^ (0x43 ^ 0x52) << 1) << 3;
    constants[66] = 0x59 ^ 0x70;
    constants[67] = (3 << (0x47 ^ 0x42) ^ (0x38 ^ 0x7F)) << 1;
    constants[68] = (0x52 ^ 0x47) << 1;
    constants[69] = 0x4B ^ 0x52 ^ (0x7D ^ 0x42) << 1;
    constants[70] = (8 ^ 3) << (1 << 1);
    constants[71] = 0x53 ^ 0x76 ^ 1 << 3;
    constants[72] = 0x81 ^ 0xBC;
    constants[73] = (0x73 ^ 0x40 ^ (0x4B ^ 0x42) << (1 << 1)) << 1;
    constants[74] = (0x91 ^ 0x8A) << 1 ^ (0xA3 ^ 0xBA);
    constants[75] = 0x22 ^ 0x1B;
    constants[76] = (0xA0 ^ 0x85) << 1;
    constants[77] = ((0x11 ^ 0x46) << 1 ^ 71 + 91 - 155 + 164) << (1 << (1 << 1));
    constants[78] = 0x4B ^ 0x6A ^ (0xB6 ^ 0xA5) << (1 << 1);
    constants[79] = ((0x22 ^ 0x35) << 1 ^ (0xAB ^ 0x9E)) << 1;
    constants[80] = 0x5C ^ 0x37;
    constants[81] = 0x74 ^ 0x17;
    constants[82] = 50 + 17 - 50 + 134 ^ (0x4B ^ 0x4E) << (3 ^ 6);
    constants[83] = (0xE ^ 0x11 ^ 3 << 1) << (1 << 1);
    // 1<<6 is 64, the length of the mid-sized text arrays.
    constants[84] = 1 << (3 << 1);
    constants[85] = (0xFC ^ 0xC5) << 1;
    constants[86] = (0xEB ^ 0xC6) << 1;
    constants[87] = (0x51 ^ 0x4A ^ 3 << ((1 << 1 << 1) * (2 >> 1) - 4 + 4 + 0)) << 1;
    constants[88] = (0x2B ^ 0x3A) << (1 << 1);
    constants[89] = 0x7C ^ 0xD;
    constants[90] = 0x86 ^ 0x93 ^ (0x46 ^ 0x59) << (1 << 1);
    constants[91] = 0xE0 ^ 0x99;
    constants[92] = ((0x57 ^ 0x5E) << (1 << 1) ^ (0x76 ^ 0x49)) << (1 << 1);
    constants[93] = (0x2D ^ 0x3E) << (1 << 1);
    constants[94] = 0xE4 ^ 0xA5 ^ 3 << 3;
    constants[95] = (5 ^ 0x18) << 1;
    constants[96] = 7 ^ 0x3C;
    constants[97] = 0x2B ^ 0x4A ^ (0xAA ^ 0xA7) << (1 << 1);
    constants[98] = ((9 ^ 0x28) << (1 << 1) ^ 119 + 47 - 67 + 40) << (1 << 1);
    constants[99] = (0x45 ^ 0x5A ^ 3 << 3) << (1 << 1 << 1);
    constants[100] = (3 << 3 ^ (0x16 ^ 0x11)) << 1;
    constants[101] = (0x79 ^ 0x7C) << (1 << 1 << 1) ^ (0x1A ^ 0x75);
    constants[102] = (0x5E ^ 0x67 ^ 1 << (1 << (1 << 1))) << 1;
    constants[103] = 0xC9 ^ 0x8A;
    constants[104] = 0x5D ^ 0xE;
    constants[105] = (0x9C ^ 0x91) << 3 ^ (0x6B ^ 0x52);
    constants[106] = (0x79 ^ 0x44) << 1;
    constants[107] = 3 << (1 << (1 << 1)) ^ (0xCC ^ 0x8B);
    constants[108] = 0xDD ^ 0xBE ^ (0x62 ^ 0x75) << 1;
    constants[109] = ((0x67 ^ 0x56) << 1 ^ (0x80 ^ 0xC3)) << 1;
    constants[110] = 0x58 ^ 0x1F;
    constants[111] = 0x8B ^ 0xC4 ^ (0xE7 ^ 0x84) & ~(0x2B ^ 0x48);
    constants[112] = (0xA3 ^ 0xB6 ^ (0x43 ^ 0x48) & ~(8 ^ 3)) << (1 << 1);
    constants[113] = (0xA4 ^ 0x91) << 1;
    constants[114] = (0xF1 ^ 0xC6) << 1;
    constants[115] = (0xBC ^ 0x87) << 1;
    constants[116] = (0x57 ^ 0x42) << (1 << 1) ^ (0x1B ^ 0x3A);
    constants[117] = (0x3F ^ 0x18) << 1 ^ (0x39 ^ 0x18);
    constants[118] = (0xB1 ^ 0xAC) << (1 << 1);
    constants[119] = 1 << (129 + 109 - 150 + 87 ^ (0xA6 ^ 0xB3) << 3);
    constants[120] = 0xFC ^ 0xB3 ^ (0xA4 ^ 0xA1) << (1 << 1);
    constants[121] = (0xAC ^ 0xBB) << (1 << 1);
    constants[122] = 0x48 ^ 0x15;
    constants[123] = (0xA2 ^ 0xC5 ^ (0xCE ^ 0xC7) << 3) << 1;
    constants[124] = 0x6B ^ 0x34;
    constants[125] = 3 << (0x52 ^ 0x6B ^ (0x9C ^ 0x93) << (1 << 1));
    constants[126] = 3 << (1 << (1 << 1)) ^ 0xD8 ^ 0x93;
    constants[127] = (117 + 21 - 102 + 131 ^ (0x7F ^ 0x68) << 3) << (1 << 1);
    constants[128] = 0x61 ^ 0x1C;
    constants[129] = (1 << (1 << (1 << 1)) ^ (0x68 ^ 0x47)) << 1;
    constants[130] = ((0x61 ^ 0x68) << 3) + ((0x69 ^ 0x66) << (1 << 1)) - ((0x14 ^ 7) << 1) + (0x20 ^ 1);
  }

  /**
   * Used to compare level and the selected index with 2.
   */
  private static boolean isSameInt(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  /**
   * Used to check the form size before get reads a position in itemStateChanged.
   */
  private static boolean isAtLeast(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  private static boolean isAtMost(int paramInt1, int paramInt2)
  {
    return paramInt1 <= paramInt2;
  }

  private static boolean isGreater(int paramInt1, int paramInt2)
  {
    return paramInt1 > paramInt2;
  }

  /**
   * Identity comparison, used to avoid inserting a field that is already in place.
   */
  private static boolean isNotSameRef(Object paramObject1, Object paramObject2)
  {
    return paramObject1 != paramObject2;
  }

  /**
   * Used on the loadRecord result to decide whether there is anything to read.
   */
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  /**
   * Identity comparison, used to recognise levelChoice and the fields already at their positions.
   */
  private static boolean isSameRef(Object paramObject1, Object paramObject2)
  {
    return paramObject1 == paramObject2;
  }

  /**
   * Used with active turned into 1 or 0 when the constructor picks the mode index.
   */
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  private static boolean isNonNegative(int paramInt)
  {
    return paramInt >= 0;
  }

  /**
   * Sets every setting to zero, false or null and drops both the form and the index table. forBot
   * is not touched and keeps its value. Afterwards cinitclone must run before any method that
   * reads the table, and loadSettings must run before getInstance returns a form again.
   */
  public static void clears()
  {
    active = false;
    // Null rather than the empty string that cinitclone sets.
    label = null;
    count = 0;
    brightness = 0;
    contrast = 0;
    interval = 0;
    columns = 0;
    depth = 0;
    offset = 0;
    port = 0;
    level = 0;
    colorScheme = 0;
    limit = 0;
    flags = 0;
    brightness2 = 0;
    contrast2 = 0;
    vibrate = false;
    delay = 0;
    autoConnect = false;
    autoSave = false;
    changed = false;
    // getInstance returns null from here on.
    instance = null;
    // Every later use of the table fails until cinitclone runs initConstantTable again.
    constants = null;
  }
}
