package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SyncWorker2 implements Runnable {
  final SocketClient3 hub;
  public static boolean loaded;
  public static boolean authed;
  public static ServerLink5 queue;
  public static boolean autoFlush;
  private static int[] constants;

  static {
    Static.regClass(56);
    cinitclone();
  }

  /**
   * Rebuilds the constants table and gives queue a new empty listing. clears undoes both.
   */
  public static void cinitclone() {
    initConstants();
    queue = new ServerLink5();
  }

  public SyncWorker2(SocketClient3 connection) {
    hub = connection;
    // Each hub gets its own fresh queue, separate from the static one.
    SocketClient3.setSendQueue(this.hub, new ServerLink5());
  }

  @Override
  public final void run() {
    // The worker keeps polling while hub.ready is true. A failed send is printed and the next pass
    // carries on.
    while (!isZero(this.hub.open ? 1 : 0))
      try {
        // Queued packets wait until the hub is encrypted; until then the loop only sleeps.
        if (isNonZero(this.hub.encrypted ? 1 : 0))
          while (!isNonPositive(SocketClient3.getSendQueue(this.hub).size())) {
            // Index constants[0] is 0, so packets leave in the order they were queued.
            ProtocolClient packet = (ProtocolClient)SocketClient3.getSendQueue(this.hub).elementAt(constants[0]);
            SocketClient3.getSendQueue(this.hub).removeElementAt(constants[0]);
            SocketClient3.dispatchPacket(this.hub, packet);
          }
        try {
          Thread.sleep(10L);
        } catch (InterruptedException interrupted) {
          // an interrupted pause only ends early; the loop keeps running
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  public static void connectLoop()
  {
    // The loop runs only while loaded is true; a failed pass leaves it unchanged and the loop
    // tries again.
    while (!isZero(loaded ? 1 : 0))
    {
      try
      {
        if (isZero(autoFlush ? 1 : 0)) GameCanvas.showWaiting();
        // The pause is 257 + 874 - 392 + 2381 = 3120 ms before each attempt.
        Thread.sleep(257 + 874 - 392 + 2381);
        String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
        int port = constants[73];
        try (Socket socket = SocketFactory.open(host, port)) {
          // constants[2] is 1, so the writer flushes on every println and the handshake leaves at
          // once.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
          BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
          // Each pass opens a new connection, so the handshake is sent on every pass.
          authed = constants[0] != 0;
          if (isZero(authed ? 1 : 0)) {
            writer.println(LobbyScreen.handshake);
            autoFlush = constants[2] != 0;
          }
          // If the server closes the stream, readLine returns null and trim throws, so the outer
          // catch shows its warning.
          String reply = reader.readLine().trim();
          String expected = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
          authed = reply.equals(expected);
          if (isNonZero(authed ? 1 : 0)) {
            String messageHead = reader.readLine();
            // A non-numeric count throws into the outer catch. A count of zero or less leaves the
            // body empty.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer messageBody = new StringBuffer();
            for (int k = constants[0]; !isAtLeast(k, lineCount); k++) {
              // every body line is followed by a decoded suffix
              messageBody.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
            }
            String messageTail = reader.readLine();
            String itemLine = reader.readLine();
            String queueLine = reader.readLine();
            String queueSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
            String[] entries = Network.split(queueLine, queueSeparator);
            GameCanvas.overlay = null;
            try {
              // This separator is decoded from the same inputs as queueSeparator.
              String itemSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
              String[] items = Network.split(itemLine, itemSeparator);
              UpdateMidlet.entryNames = new String[items.length];
              UpdateMidlet.entryPaths = new String[items.length];
              UpdateMidlet.entrySizes = new short[items.length];
              UpdateMidlet.entryFlags = new byte[items.length];
              UpdateMidlet.entryIndices = new int[items.length];
              // Each item needs at least four fields. With fewer, the indexing throws, the catch
              // below shows a warning, and the MainApp arrays stay allocated but only partly
              // filled.
              for (int i = constants[0]; !isAtLeast(i, items.length); i++) {
                String item = items[i].trim();
                String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.pairsToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 }));
                String[] fields = Network.split(item, fieldSeparator);
                UpdateMidlet.entryNames[i] = fields[constants[0]];
                UpdateMidlet.entryPaths[i] = fields[constants[2]];
                // The code must fit a short (-32768 to 32767) and the level must fit a byte (-128
                // to 127), or the parse throws into the warning path.
                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[4]]);
                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[5]]);
                // itemIndexes starts as the identity mapping 0, 1, 2, and so on.
                UpdateMidlet.entryIndices[i] = i;
              }
              // The lines and the list entries are kept only once the whole table has been read, so
              // a pass that fails adds nothing that the next pass adds again.
              // Head, body and tail are added in this order as three separate messages.
              MainScreen2.messages.addElement(messageHead);
              MainScreen2.messages.addElement(messageBody.toString());
              MainScreen2.messages.addElement(messageTail);
              for (int n = constants[0]; !isAtLeast(n, entries.length); n++) {
                // Entries are appended to the shared static queue, which is never emptied here, so
                // each successful pass adds to what earlier passes left.
                queue.addElement(entries[n].trim());
              }

              UpdateMidlet.saveIndex();
              AppState.printMessages();
              GameCanvas.initScreenLayout();
              GameCanvas.gameMenu.refresh();
              // Setting loaded to constants[0] != 0 makes it false (constants[0] is 0), so a
              // complete item load ends connectLoop after this pass.
              loaded = constants[0] != 0;
            } catch (Exception e) {
              GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
            }
          }
          else
          {
            GameCanvas.showPrompt(reader.readLine());
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
        }
      }
      catch (Exception e)
      {
        // any other failure is ignored and the next pass tries again
      }
    }
  }

  // table of small integers used by the code above
  private static void initConstants()
  {
    // Of these, the code above reads 0, 1, 2 and 3 as field indexes and 6666 as the port.
    constants = new int[123 + 1];
    constants[0] = 0;
    constants[1] = 16;
    constants[2] = 1;
    constants[3] = 55;
    constants[4] = 2;
    constants[5] = 3;
    constants[6] = 50;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 6;
    constants[10] = 7;
    constants[11] = 102;
    constants[12] = 8;
    constants[13] = 9;
    constants[14] = 100;
    constants[15] = 10;
    constants[16] = 11;
    constants[17] = 51;
    constants[18] = 12;
    constants[19] = 13;
    constants[20] = 54;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 48;
    constants[24] = 83;
    constants[25] = 73;
    constants[26] = 75;
    constants[27] = 119;
    constants[28] = 80;
    constants[29] = 110;
    constants[30] = 106;
    constants[31] = 17;
    constants[32] = 84;
    constants[33] = 18;
    constants[34] = 19;
    constants[35] = 71;
    constants[36] = 20;
    constants[37] = 21;
    constants[38] = 22;
    constants[39] = 23;
    constants[40] = 24;
    constants[41] = 25;
    constants[42] = 108;
    constants[43] = 26;
    constants[44] = 27;
    constants[45] = 116;
    constants[46] = 28;
    constants[47] = 29;
    constants[48] = 109;
    constants[49] = 30;
    constants[50] = 31;
    constants[51] = 52;
    constants[52] = 32;
    constants[53] = 33;
    constants[54] = 34;
    constants[55] = 35;
    constants[56] = 111;
    constants[57] = 36;
    constants[58] = 37;
    constants[59] = 107;
    constants[60] = 38;
    constants[61] = 39;
    constants[62] = 103;
    constants[63] = 40;
    constants[64] = 41;
    constants[65] = 56;
    constants[66] = 42;
    constants[67] = 43;
    constants[68] = 44;
    constants[69] = 45;
    constants[70] = 61;
    constants[71] = 46;
    constants[72] = 47;
    constants[73] = 6666;
    constants[74] = 98;
    constants[75] = 72;
    constants[76] = 115;
    constants[77] = 77;
    constants[78] = 117;
    constants[79] = 90;
    constants[80] = 81;
    constants[81] = 79;
    constants[82] = 49;
    constants[83] = 97;
    constants[84] = 57;
    constants[85] = 104;
    constants[86] = 86;
    constants[87] = 121;
    constants[88] = 78;
    constants[89] = 85;
    constants[90] = 53;
    constants[91] = 99;
    constants[92] = 114;
    constants[93] = 101;
    constants[94] = 67;
    constants[95] = 113;
    constants[96] = 65;
    constants[97] = 120;
    constants[98] = 88;
    constants[99] = 105;
    constants[100] = 89;
    constants[101] = 87;
    constants[102] = 122;
    constants[103] = 66;
    constants[104] = 118;
    constants[105] = 58;
    constants[106] = 59;
    constants[107] = 60;
    constants[108] = 62;
    constants[109] = 63;
    constants[110] = 64;
    constants[111] = 68;
    constants[112] = 69;
    constants[113] = 70;
    constants[114] = 74;
    constants[115] = 76;
    constants[116] = 82;
    constants[117] = 112;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }

  private static boolean isAtLeast(int value, int limit)
  {
    return value >= limit;
  }

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isNonPositive(int value)
  {
    return value <= 0;
  }

  /**
   * After this, constants is null, so run or connectLoop will throw until cinitclone builds it
   * again.
   */
  public static void clears()
  {
    loaded = false;
    authed = false;
    queue = null;
    autoFlush = false;
    constants = null;
  }
}
