package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketClient2 {
  public static boolean running;

  public static boolean accepted;

  public static ServerListing serverList;

  public static boolean requestSent;

  // Table of the int constants used by this class.
  private static int[] constants;

  static {
    Static.regClass(136);
    cinitclone();
  }

  /**
   * Rebuilds the constant table and starts a fresh, empty server list. After clears() this must be
   * called again before polling, or the table is null.
   */
  public static void cinitclone() {
    initConstants();
    serverList = new ServerListing();
  }

  /**
   * Runs the sender on its own thread, so the caller is not blocked. second is passed in both the
   * first and third positions, and first in the second.
   */
  public static void startSender(String first, String second, Button button, Button otherButton) {
    new Thread(new SmsSender(second, first, second, button, otherButton)).start();
  }

  /**
   * Starts the shared connection thread. A Thread can be started only once; a second call throws
   * IllegalThreadStateException.
   */
  public static void startConnection() {
    ServerConnection.instance.thread.start();
  }

  // Polls the server every few seconds while running; on an accepted reply it loads
  // the messages, the server list and the item table, then stops.
  public static void pollServer() {
    // The loop runs only while running is true and stops after one fully accepted and parsed
    // reply. Running starts out false, so it must be set before this is called. Otherwise the
    // method returns at once.
    while (!isZero(running ? 1 : 0)) {
      try {
        // Until a request has gone out, the exit screen is shown again at the start of every pass.
        if (isZero(requestSent ? 1 : 0)) {
          GameScreen.showExit();
        }
        // Waits about 3.1 seconds before each attempt, including the first. A failed attempt does
        // not retry at once.
        Thread.sleep(3120L);
        byte[] bArr = new byte[constants[0]];
        bArr[constants[1]] = (byte) constants[1];
        bArr[constants[2]] = (byte) constants[3];
        bArr[constants[4]] = (byte) constants[1];
        bArr[constants[5]] = (byte) constants[6];
        bArr[constants[7]] = (byte) constants[1];
        bArr[constants[8]] = (byte) constants[3];
        bArr[constants[9]] = (byte) constants[1];
        bArr[constants[10]] = (byte) constants[11];
        bArr[constants[12]] = (byte) constants[1];
        bArr[constants[13]] = (byte) constants[14];
        bArr[constants[15]] = (byte) constants[1];
        bArr[constants[16]] = (byte) constants[17];
        bArr[constants[18]] = (byte) constants[1];
        bArr[constants[19]] = (byte) constants[20];
        bArr[constants[21]] = (byte) constants[1];
        bArr[constants[22]] = (byte) constants[6];
        String hostKey = StringDecoder.fromBytes(bArr);
        byte[] bArr2 = new byte[constants[23]];
        bArr2[constants[1]] = (byte) constants[1];
        bArr2[constants[2]] = (byte) constants[24];
        bArr2[constants[4]] = (byte) constants[1];
        bArr2[constants[5]] = (byte) constants[25];
        bArr2[constants[7]] = (byte) constants[1];
        bArr2[constants[8]] = (byte) constants[26];
        bArr2[constants[9]] = (byte) constants[1];
        bArr2[constants[10]] = (byte) constants[27];
        bArr2[constants[12]] = (byte) constants[1];
        bArr2[constants[13]] = (byte) constants[28];
        bArr2[constants[15]] = (byte) constants[1];
        bArr2[constants[16]] = (byte) constants[24];
        bArr2[constants[18]] = (byte) constants[1];
        bArr2[constants[19]] = (byte) constants[29];
        bArr2[constants[21]] = (byte) constants[1];
        bArr2[constants[22]] = (byte) constants[30];
        bArr2[constants[0]] = (byte) constants[1];
        bArr2[constants[31]] = (byte) constants[32];
        bArr2[constants[33]] = (byte) constants[1];
        bArr2[constants[34]] = (byte) constants[35];
        bArr2[constants[36]] = (byte) constants[1];
        bArr2[constants[37]] = (byte) constants[27];
        bArr2[constants[38]] = (byte) constants[1];
        bArr2[constants[39]] = (byte) constants[3];
        bArr2[constants[40]] = (byte) constants[1];
        bArr2[constants[41]] = (byte) constants[42];
        bArr2[constants[43]] = (byte) constants[1];
        bArr2[constants[44]] = (byte) constants[45];
        bArr2[constants[46]] = (byte) constants[1];
        bArr2[constants[47]] = (byte) constants[48];
        bArr2[constants[49]] = (byte) constants[1];
        bArr2[constants[50]] = (byte) constants[51];
        bArr2[constants[52]] = (byte) constants[1];
        bArr2[constants[53]] = (byte) constants[27];
        bArr2[constants[54]] = (byte) constants[1];
        bArr2[constants[55]] = (byte) constants[56];
        bArr2[constants[57]] = (byte) constants[1];
        bArr2[constants[58]] = (byte) constants[59];
        bArr2[constants[60]] = (byte) constants[1];
        bArr2[constants[61]] = (byte) constants[62];
        bArr2[constants[63]] = (byte) constants[1];
        bArr2[constants[64]] = (byte) constants[65];
        bArr2[constants[66]] = (byte) constants[1];
        bArr2[constants[67]] = (byte) constants[27];
        bArr2[constants[68]] = (byte) constants[1];
        bArr2[constants[69]] = (byte) constants[70];
        bArr2[constants[71]] = (byte) constants[1];
        bArr2[constants[72]] = (byte) constants[70];
        String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(bArr2));
        int port = constants[73];
        // A new socket is opened on every pass and closed when the block ends, so no connection is
        // kept between polls.
        try (Socket socket = SocketFactory.createSocket(host, port)) {
          // constants[2] is 1, so autoflush is on. println therefore pushes the request out before
          // readLine below blocks on the reply. Without the flush both sides could wait on each
          // other.
          PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
          // The request line is sent only while the reply has not yet been accepted.
          // Each pass opens a new connection, which gets the handshake again.
          accepted = constants[1] != 0;
          if (isZero(accepted ? 1 : 0)) {
            printWriter.println(MenuScreen2.requestLine);
            // Sets requestSent to true (constants[2] is 1). That stops the exit screen from being
            // shown at the top of each later pass.
            requestSent = constants[2] != 0;
          }
          // readLine returns null when the server closes the stream, and trim then throws
          // NullPointerException. That, like any I/O error, goes to the handler below and shows a
          // warning.
          String reply = bufferedReader.readLine().trim();
          byte[] bArr3 = new byte[constants[0]];
          bArr3[constants[1]] = (byte) constants[1];
          bArr3[constants[2]] = (byte) constants[20];
          bArr3[constants[4]] = (byte) constants[1];
          bArr3[constants[5]] = (byte) constants[74];
          bArr3[constants[7]] = (byte) constants[1];
          bArr3[constants[8]] = (byte) constants[65];
          bArr3[constants[9]] = (byte) constants[1];
          bArr3[constants[10]] = (byte) constants[20];
          bArr3[constants[12]] = (byte) constants[1];
          bArr3[constants[13]] = (byte) constants[74];
          bArr3[constants[15]] = (byte) constants[1];
          bArr3[constants[16]] = (byte) constants[6];
          bArr3[constants[18]] = (byte) constants[1];
          bArr3[constants[19]] = (byte) constants[3];
          bArr3[constants[21]] = (byte) constants[1];
          bArr3[constants[22]] = (byte) constants[17];
          String replyKey = StringDecoder.fromBytes(bArr3);
          byte[] bArr4 = new byte[constants[40]];
          bArr4[constants[1]] = (byte) constants[1];
          bArr4[constants[2]] = (byte) constants[42];
          bArr4[constants[4]] = (byte) constants[1];
          bArr4[constants[5]] = (byte) constants[75];
          bArr4[constants[7]] = (byte) constants[1];
          bArr4[constants[8]] = (byte) constants[76];
          bArr4[constants[9]] = (byte) constants[1];
          bArr4[constants[10]] = (byte) constants[77];
          bArr4[constants[12]] = (byte) constants[1];
          bArr4[constants[13]] = (byte) constants[76];
          bArr4[constants[15]] = (byte) constants[1];
          bArr4[constants[16]] = (byte) constants[78];
          bArr4[constants[18]] = (byte) constants[1];
          bArr4[constants[19]] = (byte) constants[79];
          bArr4[constants[21]] = (byte) constants[1];
          bArr4[constants[22]] = (byte) constants[80];
          bArr4[constants[0]] = (byte) constants[1];
          bArr4[constants[31]] = (byte) constants[81];
          bArr4[constants[33]] = (byte) constants[1];
          bArr4[constants[34]] = (byte) constants[27];
          bArr4[constants[36]] = (byte) constants[1];
          bArr4[constants[37]] = (byte) constants[62];
          bArr4[constants[38]] = (byte) constants[1];
          bArr4[constants[39]] = (byte) constants[70];
          // Accepted is recomputed on every pass from an exact match of the trimmed first line. A
          // mismatch resets it to false, so the request is sent again on the next pass.
          accepted = reply.equals(StringDecoder.decode(replyKey, StringDecoder.fromBytes(bArr4)));
          if (isNonZero(accepted ? 1 : 0)) {
            String messageHead = bufferedReader.readLine();
            // A non-numeric count throws NumberFormatException. This is outside the item try
            // block, so it is handled by the general error warning below. A count of zero or less
            // reads no body lines.
            int lineCount = Integer.parseInt(bufferedReader.readLine());
            StringBuffer stringBuffer = new StringBuffer();
            // Reads exactly lineCount lines. Each one is followed by a decoded separator string,
            // so the separator also ends the last line.
            for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
              stringBuffer.append(bufferedReader.readLine());
              byte[] bArr5 = new byte[constants[0]];
              bArr5[constants[1]] = (byte) constants[1];
              bArr5[constants[2]] = (byte) constants[23];
              bArr5[constants[4]] = (byte) constants[1];
              bArr5[constants[5]] = (byte) constants[82];
              bArr5[constants[7]] = (byte) constants[1];
              bArr5[constants[8]] = (byte) constants[74];
              bArr5[constants[9]] = (byte) constants[1];
              bArr5[constants[10]] = (byte) constants[83];
              bArr5[constants[12]] = (byte) constants[1];
              bArr5[constants[13]] = (byte) constants[51];
              bArr5[constants[15]] = (byte) constants[1];
              bArr5[constants[16]] = (byte) constants[3];
              bArr5[constants[18]] = (byte) constants[1];
              bArr5[constants[19]] = (byte) constants[82];
              bArr5[constants[21]] = (byte) constants[1];
              bArr5[constants[22]] = (byte) constants[84];
              String lineKey = StringDecoder.fromBytes(bArr5);
              byte[] bArr6 = new byte[constants[40]];
              bArr6[constants[1]] = (byte) constants[1];
              bArr6[constants[2]] = (byte) constants[85];
              bArr6[constants[4]] = (byte) constants[1];
              bArr6[constants[5]] = (byte) constants[86];
              bArr6[constants[7]] = (byte) constants[1];
              bArr6[constants[8]] = (byte) constants[14];
              bArr6[constants[9]] = (byte) constants[1];
              bArr6[constants[10]] = (byte) constants[87];
              bArr6[constants[12]] = (byte) constants[1];
              bArr6[constants[13]] = (byte) constants[3];
              bArr6[constants[15]] = (byte) constants[1];
              bArr6[constants[16]] = (byte) constants[56];
              bArr6[constants[18]] = (byte) constants[1];
              bArr6[constants[19]] = (byte) constants[48];
              bArr6[constants[21]] = (byte) constants[1];
              bArr6[constants[22]] = (byte) constants[28];
              bArr6[constants[0]] = (byte) constants[1];
              bArr6[constants[31]] = (byte) constants[88];
              bArr6[constants[33]] = (byte) constants[1];
              bArr6[constants[34]] = (byte) constants[6];
              bArr6[constants[36]] = (byte) constants[1];
              bArr6[constants[37]] = (byte) constants[89];
              bArr6[constants[38]] = (byte) constants[1];
              bArr6[constants[39]] = (byte) constants[70];
              stringBuffer.append(StringDecoder.decode(lineKey, StringDecoder.fromBytes(bArr6)));
            }
            String messageTail = bufferedReader.readLine();
            String itemLine = bufferedReader.readLine();
            // The item line comes before the server line on the wire, but servers are stored
            // first. A bad item table does not keep the servers from being added.
            String serverLine = bufferedReader.readLine();
            byte[] bArr7 = new byte[constants[0]];
            bArr7[constants[1]] = (byte) constants[1];
            bArr7[constants[2]] = (byte) constants[14];
            bArr7[constants[4]] = (byte) constants[1];
            bArr7[constants[5]] = (byte) constants[23];
            bArr7[constants[7]] = (byte) constants[1];
            bArr7[constants[8]] = (byte) constants[17];
            bArr7[constants[9]] = (byte) constants[1];
            bArr7[constants[10]] = (byte) constants[90];
            bArr7[constants[12]] = (byte) constants[1];
            bArr7[constants[13]] = (byte) constants[23];
            bArr7[constants[15]] = (byte) constants[1];
            bArr7[constants[16]] = (byte) constants[6];
            bArr7[constants[18]] = (byte) constants[1];
            bArr7[constants[19]] = (byte) constants[91];
            bArr7[constants[21]] = (byte) constants[1];
            bArr7[constants[22]] = (byte) constants[51];
            String listKey = StringDecoder.fromBytes(bArr7);
            byte[] bArr8 = new byte[constants[40]];
            bArr8[constants[1]] = (byte) constants[1];
            bArr8[constants[2]] = (byte) constants[17];
            bArr8[constants[4]] = (byte) constants[1];
            bArr8[constants[5]] = (byte) constants[42];
            bArr8[constants[7]] = (byte) constants[1];
            bArr8[constants[8]] = (byte) constants[92];
            bArr8[constants[9]] = (byte) constants[1];
            bArr8[constants[10]] = (byte) constants[28];
            bArr8[constants[12]] = (byte) constants[1];
            bArr8[constants[13]] = (byte) constants[32];
            bArr8[constants[15]] = (byte) constants[1];
            bArr8[constants[16]] = (byte) constants[17];
            bArr8[constants[18]] = (byte) constants[1];
            bArr8[constants[19]] = (byte) constants[24];
            bArr8[constants[21]] = (byte) constants[1];
            bArr8[constants[22]] = (byte) constants[30];
            bArr8[constants[0]] = (byte) constants[1];
            bArr8[constants[31]] = (byte) constants[90];
            bArr8[constants[33]] = (byte) constants[1];
            bArr8[constants[34]] = (byte) constants[85];
            bArr8[constants[36]] = (byte) constants[1];
            bArr8[constants[37]] = (byte) constants[62];
            bArr8[constants[38]] = (byte) constants[1];
            bArr8[constants[39]] = (byte) constants[70];
            String[] servers = CommandRunner.split(serverLine, StringDecoder.decode(listKey, StringDecoder.fromBytes(bArr8)));
            // The dialog is cleared as soon as the reply is accepted, before the item table is
            // parsed.
            GameScreen.activeDialog = null;
            try {
              byte[] bArr9 = new byte[constants[0]];
              bArr9[constants[1]] = (byte) constants[1];
              bArr9[constants[2]] = (byte) constants[14];
              bArr9[constants[4]] = (byte) constants[1];
              bArr9[constants[5]] = (byte) constants[23];
              bArr9[constants[7]] = (byte) constants[1];
              bArr9[constants[8]] = (byte) constants[17];
              bArr9[constants[9]] = (byte) constants[1];
              bArr9[constants[10]] = (byte) constants[90];
              bArr9[constants[12]] = (byte) constants[1];
              bArr9[constants[13]] = (byte) constants[23];
              bArr9[constants[15]] = (byte) constants[1];
              bArr9[constants[16]] = (byte) constants[6];
              bArr9[constants[18]] = (byte) constants[1];
              bArr9[constants[19]] = (byte) constants[91];
              bArr9[constants[21]] = (byte) constants[1];
              bArr9[constants[22]] = (byte) constants[51];
              String itemsKey = StringDecoder.fromBytes(bArr9);
              byte[] bArr10 = new byte[constants[40]];
              bArr10[constants[1]] = (byte) constants[1];
              bArr10[constants[2]] = (byte) constants[17];
              bArr10[constants[4]] = (byte) constants[1];
              bArr10[constants[5]] = (byte) constants[42];
              bArr10[constants[7]] = (byte) constants[1];
              bArr10[constants[8]] = (byte) constants[92];
              bArr10[constants[9]] = (byte) constants[1];
              bArr10[constants[10]] = (byte) constants[28];
              bArr10[constants[12]] = (byte) constants[1];
              bArr10[constants[13]] = (byte) constants[32];
              bArr10[constants[15]] = (byte) constants[1];
              bArr10[constants[16]] = (byte) constants[17];
              bArr10[constants[18]] = (byte) constants[1];
              bArr10[constants[19]] = (byte) constants[24];
              bArr10[constants[21]] = (byte) constants[1];
              bArr10[constants[22]] = (byte) constants[30];
              bArr10[constants[0]] = (byte) constants[1];
              bArr10[constants[31]] = (byte) constants[90];
              bArr10[constants[33]] = (byte) constants[1];
              bArr10[constants[34]] = (byte) constants[85];
              bArr10[constants[36]] = (byte) constants[1];
              bArr10[constants[37]] = (byte) constants[62];
              bArr10[constants[38]] = (byte) constants[1];
              bArr10[constants[39]] = (byte) constants[70];
              String[] items = CommandRunner.split(itemLine, StringDecoder.decode(itemsKey, StringDecoder.fromBytes(bArr10)));
              // The five MainApp arrays are replaced before any item is parsed. If one item fails,
              // they keep the new length with only the earlier slots filled, and saveItems is not
              // called.
              MainApp.itemNames = new String[items.length];
              MainApp.itemValues = new String[items.length];
              MainApp.itemCodes = new short[items.length];
              MainApp.itemLevels = new byte[items.length];
              MainApp.itemIndexes = new int[items.length];
              for (int i = constants[1]; !isAtLeast(i, items.length); i++) {
                String item = items[i].trim();
                byte[] bArr11 = new byte[constants[0]];
                bArr11[constants[1]] = (byte) constants[1];
                bArr11[constants[2]] = (byte) constants[93];
                bArr11[constants[4]] = (byte) constants[1];
                bArr11[constants[5]] = (byte) constants[3];
                bArr11[constants[7]] = (byte) constants[1];
                bArr11[constants[8]] = (byte) constants[83];
                bArr11[constants[9]] = (byte) constants[1];
                bArr11[constants[10]] = (byte) constants[91];
                bArr11[constants[12]] = (byte) constants[1];
                bArr11[constants[13]] = (byte) constants[23];
                bArr11[constants[15]] = (byte) constants[1];
                bArr11[constants[16]] = (byte) constants[3];
                bArr11[constants[18]] = (byte) constants[1];
                bArr11[constants[19]] = (byte) constants[65];
                bArr11[constants[21]] = (byte) constants[1];
                bArr11[constants[22]] = (byte) constants[20];
                String fieldKey = StringDecoder.fromBytes(bArr11);
                byte[] bArr12 = new byte[constants[40]];
                bArr12[constants[1]] = (byte) constants[1];
                bArr12[constants[2]] = (byte) constants[51];
                bArr12[constants[4]] = (byte) constants[1];
                bArr12[constants[5]] = (byte) constants[94];
                bArr12[constants[7]] = (byte) constants[1];
                bArr12[constants[8]] = (byte) constants[75];
                bArr12[constants[9]] = (byte) constants[1];
                bArr12[constants[10]] = (byte) constants[20];
                bArr12[constants[12]] = (byte) constants[1];
                bArr12[constants[13]] = (byte) constants[23];
                bArr12[constants[15]] = (byte) constants[1];
                bArr12[constants[16]] = (byte) constants[17];
                bArr12[constants[18]] = (byte) constants[1];
                bArr12[constants[19]] = (byte) constants[95];
                bArr12[constants[21]] = (byte) constants[1];
                bArr12[constants[22]] = (byte) constants[96];
                bArr12[constants[0]] = (byte) constants[1];
                bArr12[constants[31]] = (byte) constants[97];
                bArr12[constants[33]] = (byte) constants[1];
                bArr12[constants[34]] = (byte) constants[81];
                bArr12[constants[36]] = (byte) constants[1];
                bArr12[constants[37]] = (byte) constants[23];
                bArr12[constants[38]] = (byte) constants[1];
                bArr12[constants[39]] = (byte) constants[70];
                // Each item must split into at least four fields, read as name, value, short code
                // and byte level (indexes 0, 1, 2 and 3). Too few fields throws
                // ArrayIndexOutOfBoundsException. A code outside -32768..32767 or a level outside
                // -128..127 throws NumberFormatException. Either one lands in the catch below.
                String[] fields = CommandRunner.split(item, StringDecoder.decode(fieldKey, StringDecoder.fromBytes(bArr12)));
                MainApp.itemNames[i] = fields[constants[1]];
                MainApp.itemValues[i] = fields[constants[2]];
                MainApp.itemCodes[i] = Short.parseShort(fields[constants[4]]);
                MainApp.itemLevels[i] = Byte.parseByte(fields[constants[5]]);
                // Each item starts out indexed by its own position.
                MainApp.itemIndexes[i] = i;
              }
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Messages and servers are appended, never cleared here.
              GameScreen3.messages.addElement(messageHead);
              GameScreen3.messages.addElement(stringBuffer.toString());
              GameScreen3.messages.addElement(messageTail);

              for (int i = constants[1]; !isAtLeast(i, servers.length); i++) {
                // Server names are trimmed before storage. Empty entries that split returns are
                // still added.
                serverList.addElement(servers[i].trim());
              }

              // Saving, refreshing and rebuilding the screens run in this order, after every array
              // slot is set. The screens then read the complete new table.
              MainApp.saveItems();
              GlobalState.refresh();
              GameScreen.initScreens();
              GameScreen.screens.reload();
              // constants[1] is 0 (the first table entry works out to 13 & ~13), so this sets
              // running to false and ends the polling loop. It is reached only after the item
              // table was parsed and the screens were reloaded without an exception.
              running = constants[1] != 0;
            }
            catch (Exception e) {
              byte[] bArr13 = new byte[constants[0]];
              bArr13[constants[1]] = (byte) constants[1];
              bArr13[constants[2]] = (byte) constants[90];
              bArr13[constants[4]] = (byte) constants[1];
              bArr13[constants[5]] = (byte) constants[84];
              bArr13[constants[7]] = (byte) constants[1];
              bArr13[constants[8]] = (byte) constants[65];
              bArr13[constants[9]] = (byte) constants[1];
              bArr13[constants[10]] = (byte) constants[84];
              bArr13[constants[12]] = (byte) constants[1];
              bArr13[constants[13]] = (byte) constants[90];
              bArr13[constants[15]] = (byte) constants[1];
              bArr13[constants[16]] = (byte) constants[65];
              bArr13[constants[18]] = (byte) constants[1];
              bArr13[constants[19]] = (byte) constants[91];
              bArr13[constants[21]] = (byte) constants[1];
              bArr13[constants[22]] = (byte) constants[14];
              String itemErrorKey = StringDecoder.fromBytes(bArr13);
              byte[] bArr14 = new byte[constants[98]];
              bArr14[constants[1]] = (byte) constants[1];
              bArr14[constants[2]] = (byte) constants[99];
              bArr14[constants[4]] = (byte) constants[1];
              bArr14[constants[5]] = (byte) constants[35];
              bArr14[constants[7]] = (byte) constants[1];
              bArr14[constants[8]] = (byte) constants[91];
              bArr14[constants[9]] = (byte) constants[1];
              bArr14[constants[10]] = (byte) constants[82];
              bArr14[constants[12]] = (byte) constants[1];
              bArr14[constants[13]] = (byte) constants[100];
              bArr14[constants[15]] = (byte) constants[1];
              bArr14[constants[16]] = (byte) constants[67];
              bArr14[constants[18]] = (byte) constants[1];
              bArr14[constants[19]] = (byte) constants[45];
              bArr14[constants[21]] = (byte) constants[1];
              bArr14[constants[22]] = (byte) constants[101];
              bArr14[constants[0]] = (byte) constants[1];
              bArr14[constants[31]] = (byte) constants[48];
              bArr14[constants[33]] = (byte) constants[1];
              bArr14[constants[34]] = (byte) constants[102];
              bArr14[constants[36]] = (byte) constants[1];
              bArr14[constants[37]] = (byte) constants[91];
              bArr14[constants[38]] = (byte) constants[1];
              bArr14[constants[39]] = (byte) constants[77];
              bArr14[constants[40]] = (byte) constants[1];
              bArr14[constants[41]] = (byte) constants[103];
              bArr14[constants[43]] = (byte) constants[1];
              bArr14[constants[44]] = (byte) constants[6];
              bArr14[constants[46]] = (byte) constants[1];
              bArr14[constants[47]] = (byte) constants[6];
              bArr14[constants[49]] = (byte) constants[1];
              bArr14[constants[50]] = (byte) constants[51];
              bArr14[constants[52]] = (byte) constants[1];
              bArr14[constants[53]] = (byte) constants[6];
              bArr14[constants[54]] = (byte) constants[1];
              bArr14[constants[55]] = (byte) constants[62];
              bArr14[constants[57]] = (byte) constants[1];
              bArr14[constants[58]] = (byte) constants[67];
              bArr14[constants[60]] = (byte) constants[1];
              bArr14[constants[61]] = (byte) constants[76];
              bArr14[constants[63]] = (byte) constants[1];
              bArr14[constants[64]] = (byte) constants[104];
              bArr14[constants[66]] = (byte) constants[1];
              bArr14[constants[67]] = (byte) constants[85];
              bArr14[constants[68]] = (byte) constants[1];
              bArr14[constants[69]] = (byte) constants[32];
              bArr14[constants[71]] = (byte) constants[1];
              bArr14[constants[72]] = (byte) constants[100];
              bArr14[constants[23]] = (byte) constants[1];
              bArr14[constants[82]] = (byte) constants[30];
              bArr14[constants[6]] = (byte) constants[1];
              bArr14[constants[17]] = (byte) constants[78];
              bArr14[constants[51]] = (byte) constants[1];
              bArr14[constants[90]] = (byte) constants[23];
              bArr14[constants[20]] = (byte) constants[1];
              bArr14[constants[3]] = (byte) constants[93];
              bArr14[constants[65]] = (byte) constants[1];
              bArr14[constants[84]] = (byte) constants[42];
              bArr14[constants[105]] = (byte) constants[1];
              bArr14[constants[106]] = (byte) constants[95];
              bArr14[constants[107]] = (byte) constants[1];
              bArr14[constants[70]] = (byte) constants[48];
              bArr14[constants[108]] = (byte) constants[1];
              bArr14[constants[109]] = (byte) constants[32];
              bArr14[constants[110]] = (byte) constants[1];
              bArr14[constants[96]] = (byte) constants[101];
              bArr14[constants[103]] = (byte) constants[1];
              bArr14[constants[94]] = (byte) constants[102];
              bArr14[constants[111]] = (byte) constants[1];
              bArr14[constants[112]] = (byte) constants[6];
              bArr14[constants[113]] = (byte) constants[1];
              bArr14[constants[35]] = (byte) constants[80];
              bArr14[constants[75]] = (byte) constants[1];
              bArr14[constants[25]] = (byte) constants[45];
              bArr14[constants[114]] = (byte) constants[1];
              bArr14[constants[26]] = (byte) constants[82];
              bArr14[constants[115]] = (byte) constants[1];
              bArr14[constants[77]] = (byte) constants[45];
              bArr14[constants[88]] = (byte) constants[1];
              bArr14[constants[81]] = (byte) constants[100];
              bArr14[constants[28]] = (byte) constants[1];
              bArr14[constants[80]] = (byte) constants[104];
              bArr14[constants[116]] = (byte) constants[1];
              bArr14[constants[24]] = (byte) constants[26];
              bArr14[constants[32]] = (byte) constants[1];
              bArr14[constants[89]] = (byte) constants[77];
              bArr14[constants[86]] = (byte) constants[1];
              bArr14[constants[101]] = (byte) constants[70];
              GameScreen.showWarning(StringDecoder.decode(itemErrorKey, StringDecoder.fromBytes(bArr14)));
            }
          }
          else {
            // When the reply does not match, the next line is shown as the server's warning text.
            // A null line there also falls to the general handler.
            GameScreen.showWarning(bufferedReader.readLine());
          }
        }
        catch (Exception e2) {
          e2.printStackTrace();
          byte[] bArr15 = new byte[constants[0]];
          bArr15[constants[1]] = (byte) constants[1];
          bArr15[constants[2]] = (byte) constants[23];
          bArr15[constants[4]] = (byte) constants[1];
          bArr15[constants[5]] = (byte) constants[14];
          bArr15[constants[7]] = (byte) constants[1];
          bArr15[constants[8]] = (byte) constants[91];
          bArr15[constants[9]] = (byte) constants[1];
          bArr15[constants[10]] = (byte) constants[11];
          bArr15[constants[12]] = (byte) constants[1];
          bArr15[constants[13]] = (byte) constants[82];
          bArr15[constants[15]] = (byte) constants[1];
          bArr15[constants[16]] = (byte) constants[20];
          bArr15[constants[18]] = (byte) constants[1];
          bArr15[constants[19]] = (byte) constants[3];
          bArr15[constants[21]] = (byte) constants[1];
          bArr15[constants[22]] = (byte) constants[14];
          String errorKey = StringDecoder.fromBytes(bArr15);
          byte[] bArr16 = new byte[constants[117]];
          bArr16[constants[1]] = (byte) constants[1];
          bArr16[constants[2]] = (byte) constants[24];
          bArr16[constants[4]] = (byte) constants[1];
          bArr16[constants[5]] = (byte) constants[102];
          bArr16[constants[7]] = (byte) constants[1];
          bArr16[constants[8]] = (byte) constants[96];
          bArr16[constants[9]] = (byte) constants[1];
          bArr16[constants[10]] = (byte) constants[117];
          bArr16[constants[12]] = (byte) constants[1];
          bArr16[constants[13]] = (byte) constants[35];
          bArr16[constants[15]] = (byte) constants[1];
          bArr16[constants[16]] = (byte) constants[96];
          bArr16[constants[18]] = (byte) constants[1];
          bArr16[constants[19]] = (byte) constants[92];
          bArr16[constants[21]] = (byte) constants[1];
          bArr16[constants[22]] = (byte) constants[93];
          bArr16[constants[0]] = (byte) constants[1];
          bArr16[constants[31]] = (byte) constants[81];
          bArr16[constants[33]] = (byte) constants[1];
          bArr16[constants[34]] = (byte) constants[99];
          bArr16[constants[36]] = (byte) constants[1];
          bArr16[constants[37]] = (byte) constants[90];
          bArr16[constants[38]] = (byte) constants[1];
          bArr16[constants[39]] = (byte) constants[27];
          bArr16[constants[40]] = (byte) constants[1];
          bArr16[constants[41]] = (byte) constants[14];
          bArr16[constants[43]] = (byte) constants[1];
          bArr16[constants[44]] = (byte) constants[91];
          bArr16[constants[46]] = (byte) constants[1];
          bArr16[constants[47]] = (byte) constants[116];
          bArr16[constants[49]] = (byte) constants[1];
          bArr16[constants[50]] = (byte) constants[27];
          bArr16[constants[52]] = (byte) constants[1];
          bArr16[constants[53]] = (byte) constants[82];
          bArr16[constants[54]] = (byte) constants[1];
          bArr16[constants[55]] = (byte) constants[11];
          bArr16[constants[57]] = (byte) constants[1];
          bArr16[constants[58]] = (byte) constants[101];
          bArr16[constants[60]] = (byte) constants[1];
          bArr16[constants[61]] = (byte) constants[89];
          bArr16[constants[63]] = (byte) constants[1];
          bArr16[constants[64]] = (byte) constants[113];
          bArr16[constants[66]] = (byte) constants[1];
          bArr16[constants[67]] = (byte) constants[103];
          bArr16[constants[68]] = (byte) constants[1];
          bArr16[constants[69]] = (byte) constants[88];
          bArr16[constants[71]] = (byte) constants[1];
          bArr16[constants[72]] = (byte) constants[67];
          bArr16[constants[23]] = (byte) constants[1];
          bArr16[constants[82]] = (byte) constants[87];
          bArr16[constants[6]] = (byte) constants[1];
          bArr16[constants[17]] = (byte) constants[88];
          bArr16[constants[51]] = (byte) constants[1];
          bArr16[constants[90]] = (byte) constants[76];
          bArr16[constants[20]] = (byte) constants[1];
          bArr16[constants[3]] = (byte) constants[113];
          bArr16[constants[65]] = (byte) constants[1];
          bArr16[constants[84]] = (byte) constants[84];
          bArr16[constants[105]] = (byte) constants[1];
          bArr16[constants[106]] = (byte) constants[45];
          bArr16[constants[107]] = (byte) constants[1];
          bArr16[constants[70]] = (byte) constants[113];
          bArr16[constants[108]] = (byte) constants[1];
          bArr16[constants[109]] = (byte) constants[81];
          bArr16[constants[110]] = (byte) constants[1];
          bArr16[constants[96]] = (byte) constants[51];
          bArr16[constants[103]] = (byte) constants[1];
          bArr16[constants[94]] = (byte) constants[28];
          bArr16[constants[111]] = (byte) constants[1];
          bArr16[constants[112]] = (byte) constants[72];
          bArr16[constants[113]] = (byte) constants[1];
          bArr16[constants[35]] = (byte) constants[30];
          bArr16[constants[75]] = (byte) constants[1];
          bArr16[constants[25]] = (byte) constants[101];
          bArr16[constants[114]] = (byte) constants[1];
          bArr16[constants[26]] = (byte) constants[51];
          bArr16[constants[115]] = (byte) constants[1];
          bArr16[constants[77]] = (byte) constants[17];
          bArr16[constants[88]] = (byte) constants[1];
          bArr16[constants[81]] = (byte) constants[78];
          bArr16[constants[28]] = (byte) constants[1];
          bArr16[constants[80]] = (byte) constants[28];
          bArr16[constants[116]] = (byte) constants[1];
          bArr16[constants[24]] = (byte) constants[99];
          bArr16[constants[32]] = (byte) constants[1];
          bArr16[constants[89]] = (byte) constants[6];
          bArr16[constants[86]] = (byte) constants[1];
          bArr16[constants[101]] = (byte) constants[32];
          bArr16[constants[98]] = (byte) constants[1];
          bArr16[constants[100]] = (byte) constants[114];
          bArr16[constants[79]] = (byte) constants[1];
          bArr16[constants[118]] = (byte) constants[48];
          bArr16[constants[119]] = (byte) constants[1];
          bArr16[constants[120]] = (byte) constants[62];
          bArr16[constants[121]] = (byte) constants[1];
          bArr16[constants[122]] = (byte) constants[80];
          bArr16[constants[123]] = (byte) constants[1];
          bArr16[constants[83]] = (byte) constants[74];
          bArr16[constants[74]] = (byte) constants[1];
          bArr16[constants[91]] = (byte) constants[116];
          bArr16[constants[14]] = (byte) constants[1];
          bArr16[constants[93]] = (byte) constants[93];
          bArr16[constants[11]] = (byte) constants[1];
          bArr16[constants[62]] = (byte) constants[88];
          bArr16[constants[85]] = (byte) constants[1];
          bArr16[constants[99]] = (byte) constants[14];
          bArr16[constants[30]] = (byte) constants[1];
          bArr16[constants[59]] = (byte) constants[62];
          bArr16[constants[42]] = (byte) constants[1];
          bArr16[constants[48]] = (byte) constants[70];
          bArr16[constants[29]] = (byte) constants[1];
          bArr16[constants[56]] = (byte) constants[70];
          GameScreen.showWarning(StringDecoder.decode(errorKey, StringDecoder.fromBytes(bArr16)));
        }
      }
      catch (Exception ignored) {
        // ignored; the next pass tries again
      }
    }
  }

  /**
   * Fills the 124-entry table at run time. Every index used in pollServer must stay below 124.
   * Worked values that the parsing relies on: constants[1] = 0, constants[2] = 1, constants[4] = 2
   * and constants[5] = 3.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[1] = ((0x5e ^ 0x57) << "   ".length() ^ (2 ^ 0x47))
        & ((0x10 ^ 0x1d) << "   ".length() ^ (0xa1 ^ 0xc4) ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = 18 + 46 - 45 + 152 ^ (0xb1 ^ 0x96) << (" ".length() << " ".length());
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = ((0x2c ^ 0x6f) << " ".length() ^ 117 + 121 - 210 + 131) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0x4a ^ 0x4f;
    constants[9] = "   ".length() << " ".length();
    constants[10] = 0x9c ^ 0x9b;
    constants[11] = (0x45 ^ 0x76) << " ".length();
    constants[12] = " ".length() << "   ".length();
    constants[13] = 2 ^ 0xb;
    constants[14] = ((0x46 ^ 3) << " ".length() ^ 18 + 121 - 96 + 104) << (" ".length() << " ".length());
    constants[15] = ((0x6f ^ 0x62) << " ".length() ^ (0x64 ^ 0x7b)) << " ".length();
    constants[16] = 112 + 92 - 86 + 11 ^ (0xd9 ^ 0x9c) << " ".length();
    constants[17] = (0xc8 ^ 0xc3) << "   ".length() ^ (0xf2 ^ 0x99);
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = (0x6e ^ 0x2f) << " ".length() ^ 69 + 4 - -23 + 47;
    constants[20] = (0x73 ^ 6 ^ (0xf6 ^ 0xc1) << " ".length()) << " ".length();
    constants[21] = (0xc3 ^ 0xc4) << " ".length();
    constants[22] = 12 + 182 - 192 + 183 ^ (0x4d ^ 0x16) << " ".length();
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[24] = 0x41 ^ 0x72 ^ "   ".length() << (0x48 ^ 0x4d);
    constants[25] = 0xef ^ 0xa6;
    constants[26] = (0xdf ^ 0xc2) << " ".length() ^ (0xc5 ^ 0xb4);
    constants[27] = 0xee ^ 0x99;
    constants[28] = (0x58 ^ 0x5d) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0x88 ^ 0xbf) << " ".length();
    constants[30] = (46 + 51 - -19 + 71 ^ (0x7b ^ 0x3c) << " ".length()) << " ".length();
    constants[31] = 0x12 ^ 3;
    constants[32] = (" ".length() << (" ".length() << " ".length()) ^ (0x53 ^ 0x42))
        << (" ".length() << " ".length());
    constants[33] = (0x47 ^ 0x4e) << " ".length();
    constants[34] = 0x92 ^ 0x81;
    constants[35] = 123 + 156 - 58 + 28 ^ (0x73 ^ 0x2c) << " ".length();
    constants[36] = (0xb3 ^ 0xb6) << (" ".length() << " ".length());
    constants[37] = 0x78 ^ 0x15 ^ (0xc9 ^ 0xc6) << "   ".length();
    constants[38] = ((0x2c ^ 0x1f) << (" ".length() << " ".length()) ^ 54 + 52 - -58 + 35) << " ".length();
    constants[39] = 0xd ^ 0x1a;
    constants[40] = "   ".length() << "   ".length();
    constants[41] = (0x18 ^ 0x3d) << (" ".length() << " ".length()) ^ 32 + 130 - 77 + 56;
    constants[42] = (0x6a ^ 0x71) << (" ".length() << " ".length());
    constants[43] = (0x21 ^ 0x2c) << " ".length();
    constants[44] = (0xab ^ 0x9c) << " ".length() ^ (0x7f ^ 0xa);
    constants[45] = ((0x53 ^ 0x54) << (" ".length() << " ".length()) ^ " ".length())
        << (" ".length() << " ".length());
    constants[46] = (0x33 ^ 0x38 ^ "   ".length() << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants[47] = 0xe ^ 0x29 ^ (0xa0 ^ 0xbd) << " ".length();
    constants[48] = 177 + 54 - 41 + 27 ^ (0x61 ^ 0x4c) << (" ".length() << " ".length());
    constants[49] = (0x22 ^ 0x2d) << " ".length();
    constants[50] = 0x49 ^ 0x56;
    constants[51] = (0x1e ^ 0x13) << (" ".length() << " ".length());
    constants[52] = " ".length() << (0xb4 ^ 0xb1);
    constants[53] = 0xa4 ^ 0x85;
    constants[54] = (160 + 94 - 165 + 90 ^ (0xdc ^ 0x8d) << " ".length()) << " ".length();
    constants[55] = 0x64 ^ 0x45 ^ " ".length() << " ".length();
    constants[56] = (0x4d ^ 0x3a) << " ".length() ^ 75 + 67 - 67 + 54;
    constants[57] = (0x4a ^ 0x43) << (" ".length() << " ".length());
    constants[58] = 0xc ^ 0x29;
    constants[59] = 0xe2 ^ 0xa9 ^ " ".length() << (0x19 ^ 0x1c);
    constants[60] = (0x89 ^ 0x9a) << " ".length();
    constants[61] = 0xbe ^ 0x99;
    constants[62] = 0x6d ^ 0x7a ^ (0x79 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
    constants[63] = (101 + 69 - -1 + 0 ^ (0xc4 ^ 0x93) << " ".length()) << "   ".length();
    constants[64] = 0x5c ^ 0x75;
    constants[65] = (0x3c ^ 0x3b) << "   ".length();
    constants[66] = (0x77 ^ 0 ^ (0x86 ^ 0xb7) << " ".length()) << " ".length();
    constants[67] = (0x2e ^ 0x73) << " ".length() ^ 10 + 48 - 9 + 96;
    constants[68] = ((0x76 ^ 0x57) << " ".length() ^ (0xec ^ 0xa5)) << (" ".length() << " ".length());
    constants[69] = (0x87 ^ 0x88) << " ".length() ^ (0xe ^ 0x3d);
    constants[70] = " ".length() << ("   ".length() << " ".length()) ^ (0x1f ^ 0x62);
    constants[71] = (" ".length() << (0x5f ^ 0x5a) ^ (0x89 ^ 0xbe)) << " ".length();
    constants[72] = 0x18 ^ 0x37;
    constants[73] = 150 + 1654 - -254 + 1275 << " ".length();
    constants[74] = ((0xaf ^ 0xba) << "   ".length() ^ 32 + 121 - 118 + 118) << " ".length();
    constants[75] = (0 ^ 9) << "   ".length();
    constants[76] = 0x6d ^ 0x1e;
    constants[77] = (0xb4 ^ 0x8d) << " ".length() ^ (0xb4 ^ 0x8b);
    constants[78] = 226 + 73 - 157 + 111 ^ (0xaf ^ 0xbe) << "   ".length();
    constants[79] = (0x20 ^ 0xd) << " ".length();
    constants[80] = 0x57 ^ 6;
    constants[81] = (0x3c ^ 0x23) << (" ".length() << " ".length()) ^ (8 ^ 0x3b);
    constants[82] = (0x4b ^ 0x6a) << (" ".length() << " ".length()) ^ 149 + 163 - 183 + 52;
    constants[83] = 0x31 ^ 0x50;
    constants[84] = 0x57 ^ 0x12 ^ (0x92 ^ 0x8d) << (" ".length() << " ".length());
    constants[85] = ((0xc2 ^ 0x87) << " ".length() ^ 92 + 23 - 54 + 74) << "   ".length();
    constants[86] = (130 + 4 - -92 + 11 ^ (0x4e ^ 0x2d) << " ".length()) << " ".length();
    constants[87] = 0xfc ^ 0x85;
    constants[88] = (0x53 ^ 0x74) << " ".length();
    constants[89] = 0xe8 ^ 0xbd;
    constants[90] = 0xf ^ 0x3a;
    constants[91] = 0xfc ^ 0x9f;
    constants[92] = (0xcb ^ 0xb6 ^ (0x21 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
    constants[93] = (0x29 ^ 0x1e) << " ".length() ^ (0xc8 ^ 0xc3);
    constants[94] = 0xd0 ^ 0x93;
    constants[95] = (0x6b ^ 0x78) << " ".length() ^ (0xc ^ 0x5b);
    constants[96] = (0x42 ^ 0x6f) << " ".length() ^ (0x57 ^ 0x4c);
    constants[97] = (0x10 ^ 0x1f) << "   ".length();
    constants[98] = ((0x8c ^ 0x95) << (" ".length() << " ".length()) ^ (0x27 ^ 0x48)) << "   ".length();
    constants[99] = 0xc1 ^ 0xa8;
    constants[100] = (0x11 ^ 0x16) << " ".length() ^ (0x2e ^ 0x79);
    constants[101] = 0xf ^ 0x58;
    constants[102] = (0x89 ^ 0xb4) << " ".length();
    constants[103] = (0x33 ^ 0x12) << " ".length();
    constants[104] = (" ".length() << " ".length() ^ (0x8a ^ 0xb3)) << " ".length();
    constants[105] = (0x30 ^ 0x2d) << " ".length();
    constants[106] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0x12 ^ 0x65);
    constants[107] = (0x1c ^ 0x13) << (" ".length() << " ".length());
    constants[108] = (0xa2 ^ 0xbd) << " ".length();
    constants[109] = 0x26 ^ 0x6b ^ (0x51 ^ 0x68) << " ".length();
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (147 + 160 - 231 + 95 ^ (0x7a ^ 0x27) << " ".length()) << (" ".length() << " ".length());
    constants[112] = 0x26 ^ 0x63;
    constants[113] = (0x16 ^ 0x19 ^ (0x98 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
    constants[114] = (47 + 5 - -68 + 19 ^ (0xe4 ^ 0xb3) << " ".length()) << " ".length();
    constants[115] = (0x2b ^ 0x38) << (" ".length() << " ".length());
    constants[116] = ((0xb9 ^ 0xbc) << " ".length() ^ (0x40 ^ 0x63)) << " ".length();
    constants[117] = ((0x27 ^ 0x70) << " ".length() ^ 23 + 79 - -55 + 12)
        << (" ".length() << (" ".length() << " ".length()));
    constants[118] = 0x79 ^ 0x22;
    constants[119] = (0xa1 ^ 0xb6) << (" ".length() << " ".length());
    constants[120] = 0x19 ^ 0x44;
    constants[121] = (0x5b ^ 0x5c ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
    constants[122] = 0x37 ^ 0x68;
    constants[123] = "   ".length() << (0x2e ^ 0x2b);
  }

  /**
   * True when i >= i2. The loops use its negation, i < i2, as their bound.
   */
  private static boolean isAtLeast(int i, int i2) {
    return i >= i2;
  }

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  /**
   * Drops all state, including the constant table. With running false, pollServer ends without
   * looping, and cinitclone is needed before any further use.
   */
  public static void clears() {
    running = false;
    accepted = false;
    serverList = null;
    requestSent = false;
    constants = null;
  }
}
