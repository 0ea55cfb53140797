package app.net8;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import lib.Form;

// Settings form. Two text fields are shown only while a particular entry of the choice group is
// selected. The shared static settings can be reset with clears().
public final class SettingsForm extends Form
  implements CommandListener, ItemStateListener
{
  private final TextField inputField;
  private final TextField limitInput;
  private final ChoiceGroup levelChoice;
  public static boolean active;
  public static String label;
  public static int count, brightness, contrast;
  public static int interval; public static int columns; public static int depth; public static int offset;
  public static short port; public static byte level; public static byte colorScheme;
  public static int limit; public static byte flags; public static byte brightness2; public static byte contrast2;
  public static boolean vibrate;
  public static byte mode;
  public static boolean autoConnect, autoSave, changed;

  private static SettingsForm instance;

  // Table of integer constants used throughout the class.
  private static int[] constants;

  // Inserts the two text fields when the choice is set to index constants[7], removes them otherwise.
  public final void itemStateChanged(Item item)
  {
    // Both branches act only when the changed item is levelChoice itself; changes to the text
    // fields or any other item fall through with no effect.
    if ((isSameRef(item, this.levelChoice)) && (isSameInt(this.levelChoice.getSelectedIndex(), constants[7])))
    {
      // Each field is inserted only if that slot does not already hold it, so repeated selections
      // of the same entry do not add a second copy.
      if (isNotSameRef(super.get(constants[21]), this.inputField))
        super.insert(constants[21], this.inputField);
      if (isNotSameRef(super.get(constants[22]), this.limitInput))
        super.insert(constants[22], this.limitInput);
    }
    else if (isSameRef(item, this.levelChoice)) {
      // Because of &&, the size test runs first and get() is only called once the form holds at
      // least constants[24] items.
      if ((isAtLeast(super.size(), constants[24])) && (isSameRef(super.get(constants[22]), this.limitInput)))
        super.delete(constants[22]);
      // The size is checked again because the delete above may have shrunk the form.
      if ((isAtLeast(super.size(), constants[22])) && (isSameRef(super.get(constants[21]), this.inputField)))
        super.delete(constants[21]);
    }
  }

  /**
   * Builds a fixed table of 131 ints from constant expressions only, so every call gives the same
   * values. Any code indexing constants needs this to have run first.
   */
  private static void initConstantTable()
  {
    // Valid indices are 0 to 130; a larger index throws ArrayIndexOutOfBoundsException.
    constants = new int[131];
    // Java precedence applies throughout: + and - bind tighter than << and >>, shifts bind tighter
    // than &, and & binds tighter than ^. So in a ^ b << 1, only b is shifted.
    constants[0] = (0x5A ^ 0x47) & ~(0xC ^ 0x11);
    constants[1] = (0x6B ^ 0x16 ^ (0x4A ^ 0x57) << 1 << 1) << 3;
    constants[2] = (0x24 ^ 0x2F) << 1;
    constants[3] = -1;
    constants[4] = ((0x18 ^ 0x1D) << (1 << 1) ^ (9 ^ 0x60)) << 3;
    constants[5] = 114 + 45 - 127 + 127 ^ (0x75 ^ 0x38) << 1;
    constants[6] = 0x31 ^ 0x48 ^ (0x82 ^ 0xBD) << 1;
    constants[7] = 1 << 1;
    constants[8] = 1;
    constants[9] = 1 << (1 << 1 << 1);
    constants[10] = ((0x8E ^ 0x81) << 3 ^ (1 ^ 0x60)) << 1;
    constants[11] = 3;
    constants[12] = (0x78 ^ 0x77) << (1 << (1 << 1)) ^ 115 + 96 - 133 + 71;
    constants[13] = 1 << (1 << 1);
    constants[14] = 3 << 1;
    constants[15] = (0xFA ^ 0x97 ^ 3 << (0x94 ^ 0x91)) << (1 << 1);
    constants[16] = 1 << 3;
    constants[17] = 0x7C ^ 0x75;
    constants[18] = 1 << 3 ^ (0x82 ^ 0xBB);
    constants[19] = (0x1D ^ 0x5C ^ (0xE ^ 0x1F) << 1 << 1) << 1;
    constants[20] = (0x6C ^ 0x41) << 1 ^ (0x29 ^ 0x78);
    constants[21] = 3 << 1 << 1;
    constants[22] = 7 + 83 - -54 + 31 ^ (0 ^ 0x51) << 1;
    constants[23] = (0xAC ^ 0xAB) << 3;
    constants[24] = (5 + 47 - -42 + 39 ^ (0x21 ^ 0x60) << 1) << 1;
    constants[25] = 0x18 ^ 0x7F ^ (0x6D ^ 0x60) << 3;
    constants[26] = (3 << (0x64 ^ 0x61) & ~(3 << (0xA0 ^ 0xA5)) ^ (0x44 ^ 0x77)) << 1;
    constants[27] = 3 << (1 << 1 << 1);
    constants[28] = 0x38 ^ 0x7D;
    constants[29] = 0xCD ^ 0x8E ^ (0xAD ^ 0x96) << 1;
    constants[30] = ((0x8B ^ 0xB8) << 1 ^ (1 ^ 0x6A)) << 3;
    constants[31] = 0x24 ^ 0x57;
    constants[32] = 0 ^ 0x57;
    constants[33] = 3 << (0x3E ^ 0x3B) ^ 1;
    constants[34] = (0x45 ^ 0x62) << (1 << 1) ^ 78 + 137 - 185 + 111;
    constants[35] = (0xAA ^ 0xA1) << 3;
    constants[36] = (142 + 37 - 56 + 58 ^ (0x83 ^ 0xAC) << (1 << 1)) << 1;
    constants[37] = (0x44 ^ 0x6D) << (1 << 1) ^ 99 + 142 - 125 + 67;
    constants[38] = (0x4D ^ 0x44) << (1 << 1) ^ (0xA ^ 0x65);
    constants[39] = (1 << (1 << (1 << 1)) ^ (0xD6 ^ 0xC3)) << (1 << 1);
    constants[40] = 0x39 ^ 0x2C;
    constants[41] = 0xEA ^ 0xA3;
    constants[42] = 3 << 1 ^ (0x27 ^ 0x36);
    constants[43] = (8 ^ 3) << (1 << (1 << 1)) ^ 101 + 28 - 49 + 51;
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
   * These helpers wrap single primitive or reference comparisons; object arguments are compared
   * with ==, by identity rather than equals().
   */
  private static boolean isSameInt(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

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

  private static boolean isNotSameRef(Object paramObject1, Object paramObject2)
  {
    return paramObject1 != paramObject2;
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isSameRef(Object paramObject1, Object paramObject2)
  {
    return paramObject1 == paramObject2;
  }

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
   * Resets every shared static setting to the Java default for its type: false, 0 or null.
   */
  public static void clears()
  {
    active = false;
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
    mode = 0;
    autoConnect = false;
    autoSave = false;
    changed = false;
    // Drops the static reference to the instance; the form object itself is not touched.
    instance = null;
    // After this, constants is null until initConstantTable() runs again, so itemStateChanged must
    // not run in between.
    constants = null;
  }
}
