/*
 * Runs a background polling loop that connects to a server whose host is decrypted at run time,
 * sends the client id, and checks the first reply line against an expected decrypted token. On a
 * match it reads a notice (title, counted body lines, footer), an item table and a message list.
 * Items go into InventoryManager's parallel arrays, notices into ServerNotices.entries and
 * messages into the shared static MessageList. Every count, index, port and flag value comes from
 * the constants table, so the static initializer must have filled it before any constructor or
 * pollServer call; clears nulls that table along with the shared state.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class SocketClient3 {
  /**
   * The instance fields are public and set by outside code; within this class only slots and
   * slotFlags are assigned, by the constructor.
   */
  public byte blockApplied;

  public byte retrying;

  public byte mode;

  /**
   * Field initializers run inside each constructor, so this reads the static table at construction
   * time and needs initConstants to have run first.
   */
  public byte blockType = (byte) constants[0];

  public short amount;

  public int secondsRemaining;

  public String remote;

  public Image[] images;

  public BlockEntry[] blocks;

  public PageEntry[] pages;

  public byte[] blockData;

  /**
   * A table of byte rows; the constructor allocates neither this nor its rows.
   */
  public byte[][] psgItem;

  /**
   * Outer array with one row per slot; its length matches slotFlags because both come from
   * constants[1].
   */
  public byte[][] slots;

  public byte[] buy;

  /**
   * One flag per slot, parallel to slots and of the same length.
   */
  public byte[] slotFlags;

  /**
   * Loop condition of pollServer: polling continues while this is true and stops at the first
   * check after it turns false.
   */
  public static boolean clientDeciphered;

  /**
   * Reset at the start of every connection and set again from the handshake reply, so it only
   * describes the latest pass.
   */
  public static boolean serverAccepted;

  /**
   * Receives the trimmed message list lines from every accepted reply; cinitclone creates it and
   * clears sets it to null.
   */
  public static MessageList messages;

  /**
   * Set once the client id has been written; while it stays false each pass shows the retry dialog
   * before sleeping.
   */
  public static boolean isConnected;

  /**
   * Holds every numeric value this class uses, including array sizes, field indexes, the port,
   * flag values and the byte sequences passed to StringDecoder; null until initConstants runs and
   * again after clears.
   */
  private static int[] constants;

  /**
   * Allocates a new 124-slot table and fills each slot from a fixed integer expression, replacing
   * any earlier table. A literal made only of spaces supplies 1 or 3 through length(), and these
   * are combined with hex XORs, shifts and sums, so every run yields the same values.
   */
  private static void initConstants() {
        constants = new int[124];
        // Like every expression below, this is evaluated once per initConstants call; no slot
        // depends on another slot.
        constants[0] = ((0x19 ^ 2) << (" ".length() << " ".length()) ^ (0x25 ^ 0x42))
                & ("   ".length() << " ".length() ^ (0x8d ^ 0x80) ^ -" ".length());
        constants[1] = " ".length() << (" ".length() << " ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = (0x98 ^ 0x91) << " ".length() ^ (0xe5 ^ 0xc0);
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (58 + 170 - 173 + 164 ^ (0x3b ^ 0x5a) << " ".length()) << " ".length();
        constants[8] = 0x4b ^ 0x4e;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 160 + 2 - 31 + 62 ^ (0xf1 ^ 0x92) << " ".length();
        constants[11] = (" ".length() << " ".length() ^ (0x6e ^ 0x5f)) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x6e ^ 0x67;
        // The port used by pollServer is read from this slot.
        constants[14] = ((0x11 ^ 0x5a) << " ".length() ^ 75 + 120 - 124 + 72) << (" ".length() << " ".length());
        constants[15] = ((8 ^ 0xf) << "   ".length() ^ (0x2d ^ 0x10)) << " ".length();
        constants[16] = (0x3d ^ 0xe) << (" ".length() << " ".length()) ^ 135 + 148 - 245 + 161;
        constants[17] = 0x7c ^ 0x55 ^ (0x1a ^ 0x17) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x34 ^ 0x39;
        constants[20] = ((0x51 ^ 0x42) << "   ".length() ^ 3 + 100 - 51 + 79) << " ".length();
        constants[21] = (0x5b ^ 0x5c) << " ".length();
        constants[22] = 0xc ^ 3;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (4 ^ 0x3b) << (" ".length() << " ".length()) ^ 107 + 151 - 207 + 124;
        constants[25] = 0xce ^ 0x87;
        constants[26] = 0x8a ^ 0xc1;
        constants[27] = 0x6b ^ 0x1c;
        constants[28] = ((0x48 ^ 0x43) << (" ".length() << " ".length()) ^ (0x38 ^ 0x11))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x29 ^ 0x1e) << " ".length();
        constants[30] = (0x72 ^ 0x47) << " ".length();
        constants[31] = 0x50 ^ 0x41;
        constants[32] = (0x21 ^ 0x34) << (" ".length() << " ".length());
        constants[33] = (0xcb ^ 0xc2) << " ".length();
        constants[34] = 0x48 ^ 0x5b;
        constants[35] = (0x61 ^ 0x56) << (" ".length() << " ".length()) ^ 22 + 129 - 148 + 152;
        constants[36] = (0xb6 ^ 0xb3) << (" ".length() << " ".length());
        constants[37] = 0x2b ^ 0x60 ^ (0x96 ^ 0xb9) << " ".length();
        constants[38] = ((0x48 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x40 ^ 0x17)) << " ".length();
        constants[39] = 0x1a ^ 0x15 ^ "   ".length() << "   ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0xc ^ 0xb) << " ".length() ^ (0x40 ^ 0x57);
        constants[42] = (0xb7 ^ 0xac) << (" ".length() << " ".length());
        constants[43] = (0xa1 ^ 0xac) << " ".length();
        constants[44] = 9 ^ 0x12;
        constants[45] = (0x47 ^ 0x32 ^ (0x9f ^ 0x92) << "   ".length()) << (" ".length() << " ".length());
        constants[46] = ((0xb2 ^ 0xb7) << " ".length() ^ (0x80 ^ 0x8d)) << (" ".length() << " ".length());
        constants[47] = 0x38 ^ 0x49 ^ (0x27 ^ 0x3c) << (" ".length() << " ".length());
        constants[48] = 0x21 ^ 0x4c;
        constants[49] = (0x19 ^ 0x7a ^ (0x43 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        constants[50] = 8 ^ 0x17;
        constants[51] = (0x27 ^ 0x2a) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length())) ^ (0xef ^ 0xba));
        constants[53] = 0x66 ^ 0x47;
        constants[54] = (23 + 75 - 0 + 63 ^ (0x5c ^ 0x57) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[55] = 0x3e ^ 0x1d;
        constants[56] = (0x37 ^ 0xa) << (" ".length() << " ".length()) ^ 33 + 86 - 4 + 40;
        constants[57] = (0x39 ^ 0x30) << (" ".length() << " ".length());
        constants[58] = 0x9a ^ 0xbf;
        constants[59] = 0xa3 ^ 0xae ^ (7 ^ 0x34) << " ".length();
        constants[60] = ((0x87 ^ 0x88) << (" ".length() << " ".length()) ^ (0x71 ^ 0x5e)) << " ".length();
        constants[61] = 0xa6 ^ 0x81;
        constants[62] = 0xef ^ 0x88;
        constants[63] = (0x38 ^ 0x3d) << "   ".length();
        constants[64] = 0xb3 ^ 0x9a;
        constants[65] = (0x72 ^ 0x75) << "   ".length();
        constants[66] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x43 ^ 0x66)) << " ".length();
        constants[67] = 0xac ^ 0x87;
        constants[68] = (0x88 ^ 0x83) << (" ".length() << " ".length());
        constants[69] = 0xbc ^ 0x91;
        constants[70] = 0x8f ^ 0xb2;
        constants[71] = (0x17 ^ 0x42 ^ (0xa0 ^ 0x81) << " ".length()) << " ".length();
        constants[72] = 0x94 ^ 0xbb;
        constants[73] = 783 + 121 - -1783 + 646 << " ".length();
        constants[74] = (0x4a ^ 0x1b ^ "   ".length() << (0x57 ^ 0x52)) << " ".length();
        constants[75] = (174 + 46 - 218 + 183 ^ (0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[76] = 0x11 ^ 0x62;
        constants[77] = 0x43 ^ 0xe;
        constants[78] = (0x2a ^ 0x11) << " ".length() ^ "   ".length();
        constants[79] = (0x28 ^ 5) << " ".length();
        constants[80] = (0x29 ^ 0x34) << " ".length() ^ (0xaa ^ 0xc1);
        constants[81] = 0xe1 ^ 0xae;
        constants[82] = 0x80 ^ 0xc3 ^ (0x9e ^ 0xa7) << " ".length();
        constants[83] = (0x2d ^ 4) << " ".length() ^ (0x48 ^ 0x7b);
        constants[84] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x13 ^ 0x1a);
        constants[85] = (0x5b ^ 0x10 ^ (0x23 ^ 0) << " ".length()) << "   ".length();
        constants[86] = ((0x61 ^ 0x32) << " ".length() ^ 51 + 90 - 79 + 79) << " ".length();
        constants[87] = 122 + 112 - 167 + 130 ^ (0xa4 ^ 0x8b) << (" ".length() << " ".length());
        constants[88] = (0x46 ^ 0x61) << " ".length();
        constants[89] = (0x87 ^ 0x9c) << "   ".length() ^ 53 + 60 - 105 + 133;
        constants[90] = 0x69 ^ 0x5c;
        constants[91] = 8 ^ 0x6b;
        constants[92] = (0xf2 ^ 0xb7 ^ (0x5b ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        constants[93] = 0x44 ^ 0x21;
        constants[94] = 0xf3 ^ 0xb0;
        constants[95] = 0x1b ^ 0x6a;
        constants[96] = 0x51 ^ 0x10;
        constants[97] = ((0x72 ^ 0x55) << (" ".length() << " ".length()) ^ 5 + 119 - 81 + 104) << "   ".length();
        constants[98] = (0xa6 ^ 0xad) << "   ".length();
        constants[99] = 0x56 ^ 0x3f;
        constants[100] = (0x25 ^ 0x42) << " ".length() ^ 81 + 144 - 179 + 105;
        constants[101] = 0xa ^ 0x5d;
        constants[102] = (77 + 82 - 154 + 126 ^ (0xfc ^ 0xa3) << " ".length()) << " ".length();
        constants[103] = (0x2f ^ 0xe) << " ".length();
        constants[104] = (0xc7 ^ 0xac ^ (2 ^ 7) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[105] = ((0xb ^ 0x28) << (" ".length() << " ".length()) ^ 24 + 15 - 8 + 114) << " ".length();
        constants[106] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa1 ^ 0xaa);
        constants[107] = (0xcf ^ 0xc0) << (" ".length() << " ".length());
        constants[108] = (0xb8 ^ 0xa7) << " ".length();
        constants[109] = (0x17 ^ 6) << (" ".length() << " ".length()) ^ (0x39 ^ 0x42);
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0xd0 ^ 0x83) << " ".length() ^ 145 + 56 - 100 + 82) << (" ".length() << " ".length());
        constants[112] = 0xd9 ^ 0x9c;
        constants[113] = ((0x42 ^ 0x1b) << " ".length() ^ 21 + 114 - 105 + 115) << " ".length();
        constants[114] = (0xb4 ^ 0x91) << " ".length();
        constants[115] = ("   ".length() << "   ".length() ^ (0xb ^ 0)) << (" ".length() << " ".length());
        constants[116] = (142 + 108 - 178 + 105 ^ (0x51 ^ 0x42) << "   ".length()) << " ".length();
        constants[117] = (0x30 ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = " ".length() << (0x5f ^ 0x5a) ^ (0xe4 ^ 0x9f);
        constants[119] = (16 + 18 - -74 + 39 ^ (0x71 ^ 0x50) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[120] = 0x21 ^ 0x7c;
        constants[121] = (0x83 ^ 0xac) << " ".length();
        constants[122] = 0x54 ^ 0xb;
        constants[123] = "   ".length() << (0x41 ^ 0x44);
    }

  /**
   * Each instance gets a slots array of constants[1] rows, all null until assigned elsewhere, plus
   * a slotFlags array of the same length with every flag zero.
   */
  public SocketClient3() {
    this.slots = new byte[constants[1]][];
    this.slotFlags = new byte[constants[1]];
  }

  static {
    // Runs once when the class initializes, before cinitclone builds the table that the
    // constructor and pollServer depend on.
    Static.regClass(23);
    cinitclone();
  }

  /**
   * Rebuilds the constants table and a fresh, empty MessageList; calling it after clears restores
   * both, but it leaves the three boolean flags unchanged.
   */
  public static void cinitclone() {
    // Must come before any use of constants, including the blockType initializer and the
    // constructor's array sizes.
    initConstants();
    messages = new MessageList();
  }

  /**
   * Blocks the calling thread until a reply has been fully parsed or clientDeciphered is cleared
   * elsewhere. Each pass sleeps, opens a fresh socket, performs the handshake and either parses
   * the reply or shows an error. Every failure ends in a catch, so the loop always goes on to the
   * next pass instead of throwing.
   */
  public static void pollServer() {
    // Checked once per pass, so a change to clientDeciphered from another thread takes effect only
    // after the current sleep and connection finish.
    while (clientDeciphered) {
      try {
        // isConnected starts at its default false unless set elsewhere, so the first pass normally
        // shows the retry dialog too.
        if (!isConnected) {
          GameCanvas.showRetryDialog();
        }
        // The delay of 3120 ms comes before every attempt, including the first; an interrupt here
        // lands in the outer catch and the loop simply goes round again.
        Thread.sleep(3120L);
        // The host name is produced by StringDecoder from two packed byte arrays; in each array
        // every other byte is constants[0], interleaved with the entries that vary.
        String host = StringDecoder.decryptBlowfish(
            StringDecoder.packChars(new byte[] {
                (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[7],
                (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[11],
                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[7] }),
            StringDecoder.packChars(new byte[] {
                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24],
                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35],
                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[4],
                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
                (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56],
                (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62],
                (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27],
                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] }));
        int port = constants[73];
        // try-with-resources closes the socket at the end of every pass, whether parsing succeeds
        // or throws, so each pass starts from a new connection.
        try (Socket socket = SocketFactory.createSocket(host, port)) {
          OutputStream outputstream = socket.getOutputStream();
          // The autoflush argument comes from the table; when it evaluates true, println flushes
          // at once, so the id reaches the server before readLine below blocks waiting for the
          // reply.
          PrintWriter printwriter = new PrintWriter(
              new OutputStreamWriter(outputstream,
                  StandardCharsets.UTF_8),
              constants[3] != 0);
          InputStream inputstream = socket.getInputStream();
          BufferedReader bufferreader = new BufferedReader(
              new InputStreamReader(inputstream,
                  StandardCharsets.UTF_8));
          // The id is sent only while the server has not yet accepted.
          // Each pass opens a new connection, which gets the handshake again.
          serverAccepted = constants[0] != 0;
          if (!serverAccepted) {
            // Protocol.clientId is written as one line, and isConnected is set right after, so
            // later passes skip the retry dialog.
            printwriter.println(Protocol.clientId);
            isConnected = constants[3] != 0;
          }
          // readLine returns null at end of stream, and trim on null throws; that exception
          // reaches the outer catch and shows its fixed error message.
          String s = bufferreader.readLine();
          // A non-matching first line leaves it false.
          serverAccepted = s.trim().equals(StringDecoder.decryptBlowfish(
              StringDecoder.packChars(new byte[] {
                  (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74],
                  (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20],
                  (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[7],
                  (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[17] }),
              StringDecoder.packChars(new byte[] {
                  (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75],
                  (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
                  (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                  (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80],
                  (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
          if (serverAccepted) {
            // Reply after acceptance: title, body line count, body lines, footer, item list, message list.
            String title = bufferreader.readLine();
            // A count that is not a decimal integer throws NumberFormatException and goes to the
            // outer catch; a count of 0 or less leaves the body empty and reads no lines.
            int i = Integer.parseInt(bufferreader.readLine());
            StringBuffer stringbuffer = new StringBuffer();
            // Reads exactly that many further lines and appends a decrypted separator after each
            // one, including the last; for a count of 2 the body is line, separator, line,
            // separator.
            for (int j = constants[0]; j < i; j++) {
              stringbuffer.append(bufferreader.readLine()).append(StringDecoder.decryptBlowfish(
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82],
                      (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83],
                      (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[4],
                      (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84] }),
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86],
                      (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[87],
                      (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[56],
                      (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28],
                      (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[7],
                      (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70] })));
            }
            String t = bufferreader.readLine();

            // Despite the names, duration carries the item table and streaming carries the message
            // list, as the splits below show.
            String duration = bufferreader.readLine();
            String streaming = bufferreader.readLine();
            // Split before the inner try, so a failure here is reported through the outer catch
            // rather than the inner one.
            String[] settings = CommandHandler.split(
                streaming, StringDecoder.decryptBlowfish(
                    StringDecoder.packChars(new byte[] {
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23],
                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[7],
                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }),
                    StringDecoder.packChars(new byte[] {
                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42],
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                        (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
            // The dialog is cleared before parsing starts, so the error shown by the catch below
            // replaces nothing left over from the handshake.
            GameCanvas.dialog = null;
            try {
              // Uses the same decrypted separator as the message list split above, since both
              // calls pass identical byte arrays.
              String[] entries = CommandHandler.split(duration, StringDecoder.decryptBlowfish(
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23],
                      (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                      (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[7],
                      (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }),
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42],
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                      (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17],
                      (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                      (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                      (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
              // All five parallel arrays are replaced, each sized to the entry count, before any
              // row is parsed; a row that fails part way leaves the rest at their default null or
              // zero values.
              InventoryManager.items = new String[entries.length];
              InventoryManager.descriptions = new String[entries.length];
              InventoryManager.values = new short[entries.length];
              InventoryManager.prices = new byte[entries.length];
              InventoryManager.quantity = new int[entries.length];
              for (int k = constants[0]; k < entries.length; k++) {
                String s2 = entries[k].trim();
                // Each entry is split on a second decrypted separator into fields read by the
                // index slots constants[0], [3], [5] and [6]; an entry with too few fields throws
                // ArrayIndexOutOfBoundsException, which the inner catch reports.
                String[] s3 = CommandHandler.split(s2, StringDecoder.decryptBlowfish(
                    StringDecoder.packChars(new byte[] {
                        (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[4],
                        (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91],
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[4],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20] }),
                    StringDecoder.packChars(new byte[] {
                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94],
                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20],
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96],
                        (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81],
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70] })));
                InventoryManager.items[k] = s3[constants[0]];
                InventoryManager.descriptions[k] = s3[constants[3]];
                // parseShort accepts only -32768 to 32767 and parseByte only -128 to 127, so a
                // price field of "300" throws NumberFormatException and the whole table is
                // reported as an error.
                InventoryManager.values[k] = Short.parseShort(s3[constants[5]]);
                InventoryManager.prices[k] = Byte.parseByte(s3[constants[6]]);
                // Records each row's position in read order (0, 1, 2, ...), taken before
                // InventoryManager.sort runs below.
                InventoryManager.quantity[k] = k;
              }
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Appends title, body and footer in that order. Nothing here removes earlier entries,
              // so every accepted pass adds three more.
              ServerNotices.entries.addElement(title);
              ServerNotices.entries.addElement(stringbuffer.toString());
              ServerNotices.entries.addElement(t);

              // Appended to the existing list rather than replacing it, so messages from earlier
              // accepted passes stay ahead of these.
              for (int k = constants[0]; k < settings.length; k++) {
                messages.addElement(settings[k].trim());
              }

              // Runs only after every row has been filled, so the sort sees the complete table and
              // the new notices and messages.
              InventoryManager.sort();
              RecordStorage.logDecodedMessages();
              GameCanvas.initScreenSize();
              GameCanvas.shop.refresh();
              // Polling stops here: the loop condition is rechecked only after this pass, and it
              // is reached only when the whole reply parsed without an exception.
              clientDeciphered = constants[0] != 0;
            } catch (Exception exception1) {
              // A failure anywhere in the item table, notices or refresh calls shows this fixed
              // decrypted message; clientDeciphered is unchanged, so the next pass fetches and
              // parses everything again.
              GameCanvas.showServerError(StringDecoder.decryptBlowfish(
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                      (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84],
                      (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65],
                      (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14] }),
                  StringDecoder.packChars(new byte[] {
                      (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35],
                      (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82],
                      (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67],
                      (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101],
                      (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102],
                      (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77],
                      (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[7],
                      (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[51],
                      (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[62],
                      (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76],
                      (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85],
                      (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100],
                      (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78],
                      (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93],
                      (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95],
                      (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32],
                      (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102],
                      (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[80],
                      (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82],
                      (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100],
                      (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26],
                      (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70] })));
            }
          } else {
            // On a handshake mismatch the server's next line is shown as the error text; it may be
            // null if the stream has ended.
            GameCanvas.showServerError(bufferreader.readLine());
          }
        } catch (Exception exception) {
          // Covers connect, handshake, count and split failures: the trace is printed and a fixed
          // decrypted message is shown, after which the socket closes and the loop continues.
          exception.printStackTrace();
          GameCanvas.showServerError(StringDecoder.decryptBlowfish(
              StringDecoder.packChars(new byte[] {
                  (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14],
                  (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11],
                  (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20],
                  (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[14] }),
              StringDecoder.packChars(new byte[] {
                  (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117],
                  (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96],
                  (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93],
                  (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99],
                  (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91],
                  (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11],
                  (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89],
                  (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103],
                  (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67],
                  (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
                  (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113],
                  (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45],
                  (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81],
                  (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51],
                  (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78],
                  (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99],
                  (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[32],
                  (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48],
                  (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80],
                  (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116],
                  (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88],
                  (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62],
                  (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] })));
        }
      } catch (Exception exception) {
        // Catches failures outside the connection block, such as an interrupt during the sleep or
        // a failure while decrypting the host, and starts the next pass with another sleep.
        continue;
      }
    }
  }

  /**
   * Returns the static flags to false and drops both the message list and the constants table. A
   * running pollServer loop exits at its next condition check. Before another instance is built or
   * polling is restarted, cinitclone must rebuild the table.
   */
  public static void clears() {
     clientDeciphered = false;
     serverAccepted = false;
     messages = null;
     isConnected = false;
     constants = null;
  }

}
