package app.net8;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import lib.Form;

/**
 * Holds every setting in static fields, so they can be read without an instance. The single form
 * is built by loadSettings and handed out by getInstance.
 */
public final class SettingsForm extends Form implements
    CommandListener,
    ItemStateListener {
  public static boolean active;
  public static String label;
  public static int count;
  public static int brightness;
  public static int contrast;
  public static int interval;
  public static int columns;
  public static int depth;
  public static int offset;
  public static short port;
  public static byte level;
  public static byte colorScheme;
  public static int limit;
  public static byte flags;
  public static byte brightness2;
  public static byte contrast2;
  public static boolean vibrate;
  public static byte delay;
  public static boolean autoConnect;
  public static boolean autoSave;
  public static boolean changed;
  private final TextField countInput;
  private final TextField levelField;
  private final TextField offsetField;
  private final TextField passwordField;
  private final TextField inputField;
  private final TextField limitInput;
  private final ChoiceGroup modeChoice;
  private final ChoiceGroup levelChoice;
  private final ChoiceGroup soundChoice;
  private final ChoiceGroup depthGroup;
  private final ChoiceGroup gainGroup;
  private final ChoiceGroup fontChoice;
  private final ChoiceGroup optionGroup;
  private final TextField delayField;
  private final TextField heightField;
  private final TextField minInput;
  private final TextField brightnessField;
  private final TextField contrastField;
  private final TextField intervalInput;
  private final Command okCommand;
  private static SettingsForm instance;
  private static int[] constants;

  static {
    // Registration runs before the defaults are set, on the first use of the class.
    Static.regClass(9);
    // Resets every setting except changed to its default. It can be called again later to restore
    // defaults.
    cinitclone();
  }

  public static void cinitclone() {
    // The table must be filled first, because every default below is read from constants.
    initConstantTable();
    // Several settings share one table entry, so their defaults change together if that entry
    // changes.
    active = constants[0] != 0;
    label = "";
    count = constants[1];
    brightness = constants[2];
    SettingsForm.contrast = constants[3];
    interval = constants[3];
    columns = constants[4];
    depth = constants[3];
    offset = constants[3];
    port = (short)constants[3];
    level = (byte)constants[0];
    colorScheme = (byte)constants[5];
    limit = constants[6];
    flags = (byte)constants[7];
    brightness2 = (byte)constants[0];
    contrast2 = (byte)constants[0];
    vibrate = constants[0] != 0;
    delay = (byte)constants[0];
    autoConnect = constants[0] != 0;
    autoSave = constants[8] != 0;
  }

  /**
   * Resolves the record name, loads any saved settings over the defaults, and then always creates
   * a new form instance.
   */
  public static void loadSettings() {
    String encryptedKey;
    // Slots that no line below assigns stay 0. The array length and every index come from the
    // table, so an index past the length throws ArrayIndexOutOfBoundsException before anything is
    // loaded.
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
    encryptedKey = StringDecoder.pairsToString(keyPartsBytes);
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
    // The record name is derived here and derived again in the catch block. Both derivations must
    // stay identical, or a bad record would be left in place while a different one is deleted.
    String registryKey = StringDecoder.decryptBlowfish(encryptedKey, StringDecoder.pairsToString(dataPartsBytes));
    byte[] data;
    // When no record is returned, the defaults from cinitclone stay in effect.
    if (isNotNull(data = Refresher.loadRecord(registryKey))) {
      ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
      DataInputStream inputStream = new DataInputStream(byteStream);

      try {
        // DataInputStream reads by position, so this order and each type must match exactly how
        // the record was written. Reordering, adding or removing a field makes existing records
        // unreadable.
        try {
          // readUTF expects a two-byte length followed by modified UTF-8 bytes.
          label = inputStream.readUTF();
          count = inputStream.readInt();
          brightness = inputStream.readInt();
          contrast = inputStream.readInt();
          interval = inputStream.readInt();
          columns = inputStream.readInt();
          depth = inputStream.readInt();
          offset = inputStream.readInt();
          active = inputStream.readBoolean();
          port = inputStream.readShort();
          flags = inputStream.readByte();
          level = inputStream.readByte();
          colorScheme = inputStream.readByte();
          brightness2 = inputStream.readByte();
          limit = inputStream.readInt();
          contrast2 = inputStream.readByte();
          vibrate = inputStream.readBoolean();
          delay = inputStream.readByte();
          autoConnect = inputStream.readBoolean();
          autoSave = inputStream.readBoolean();
          // A shorter record ends in EOFException at the first missing field. Fields read before
          // the failure keep their loaded values, and later ones keep their defaults.
          changed = inputStream.readBoolean();
        }

        catch (Exception e) {
          // Unreadable saved settings are discarded
          byte[] keyParts2Bytes = new byte[constants[9]];
          // The record name is rebuilt from the same table entries as above. The result has to
          // equal registryKey so the failing record is removed and the next load starts from
          // defaults.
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
          // Only the record is deleted. The partly loaded values in the static fields are not
          // reset.
          Refresher.deleteRecord(installKey);
        }
      }

      finally {
        // Both streams are closed whether reading succeeded or failed.
        try {
          inputStream.close();
          // Closing the outer stream would already reach the byte stream. The second close has no
          // further effect on a ByteArrayInputStream.
          byteStream.close();
        }

        catch (IOException e) {
          // a failed close is ignored
        }
      }
    }

    // The instance is created even when no record existed or reading failed. Each call replaces
    // the previous form.
    instance = new SettingsForm();
  }

  /**
   * Returns null until loadSettings has run.
   */
  public static SettingsForm getInstance() {
    return instance;
  }
}
