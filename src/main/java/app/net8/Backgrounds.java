package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Backgrounds {
 public static int rowCount;
 public static int colCount;
 public static int stateCount;
 public static int eventCount;
 public static int symbolCount;
 public static int groupCount;
 public static int wordCount;
 public static int limitCount;
 public static int[][] layerIds;
 public static int[] colors;
 public static boolean running;
 public static boolean authenticated;
 public static ServerLink5 lines;
 public static boolean greeted;


 public static void connectAndSync() {
  while (running)
  {
   try
   {
    if (!greeted)
    {
     GameCanvas.showWaiting();
    }

    Thread.sleep(3120L);

    String hostKey = StringDecoder.pairsToString(new byte[] {
    (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[37],
    (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[38],
    (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[40],
    (byte) constants[8], (byte) constants[41], (byte) constants[8], (byte) constants[37] });
    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[] {
    (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[44],
    (byte) constants[8], (byte) constants[45], (byte) constants[8], (byte) constants[46],
    (byte) constants[8], (byte) constants[47], (byte) constants[8], (byte) constants[43],
    (byte) constants[8], (byte) constants[48], (byte) constants[8], (byte) constants[49],
    (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[53],
    (byte) constants[8], (byte) constants[46], (byte) constants[8], (byte) constants[36],
    (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[61],
    (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[67],
    (byte) constants[8], (byte) constants[46], (byte) constants[8], (byte) constants[71],
    (byte) constants[8], (byte) constants[73], (byte) constants[8], (byte) constants[76],
    (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[46],
    (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[83] }));

    int port = constants[86];

    try (Socket socket = SocketFactory.open(host, port))
    {
     OutputStream outputStream = socket.getOutputStream();

     PrintWriter writer = new PrintWriter(new OutputStreamWriter(
     outputStream, StandardCharsets.UTF_8), constants[10] != 0);
     InputStream inputStream = socket.getInputStream();

     BufferedReader reader = new BufferedReader(
     new InputStreamReader(inputStream, StandardCharsets.UTF_8));

     authenticated = constants[8] != 0;
     if (!authenticated)
     {
      writer.println(LobbyScreen.handshake);
      greeted = constants[10] != 0;
     }

     String reply = reader.readLine().trim();

     String replyKey = StringDecoder.pairsToString(new byte[] {
     (byte) constants[8], (byte) constants[41], (byte) constants[8], (byte) constants[87],
     (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[41],
     (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[37],
     (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[40] });
     authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
     StringDecoder.pairsToString(new byte[] {
     (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[88],
     (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[90],
     (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[91],
     (byte) constants[8], (byte) constants[92], (byte) constants[8], (byte) constants[93],
     (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[46],
     (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83] })));

     if (authenticated)
     {
      String title = reader.readLine();

      int count = Integer.parseInt(reader.readLine());

      StringBuffer body = new StringBuffer();
      for (int step = constants[8]; step < count; step++)
      {
       String bodyLine = reader.readLine();
       if (bodyLine == null)
       {
        throw new EOFException();
       }
       StringBuffer appended = body.append(bodyLine);
       String lineKey = StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[95],
       (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[96],
       (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[36],
       (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[97] });
       appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[99],
       (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[100],
       (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[71],
       (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[47],
       (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[37],
       (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[83] })));
      }

      String chatLine = reader.readLine();

      String recordLine = reader.readLine();

      String itemLine = reader.readLine();

      String itemKey = StringDecoder.pairsToString(new byte[] {
      (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
      (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[103],
      (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[37],
      (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[67] });

      String items[] = Network.split(itemLine,
      StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(new byte[] {
      (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[58],
      (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[47],
      (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[40],
      (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[49],
      (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[98],
      (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83] })));

      GameCanvas.overlay = null;
      try
      {
       String recordKey = StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
       (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[103],
       (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[37],
       (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[67] });
       String cmdText2 = StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[58],
       (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[47],
       (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[40],
       (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[49],
       (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[98],
       (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[83] }));

       String records[] = Network.split(recordLine, cmdText2);

       UpdateMidlet.entryNames = new String[records.length];
       UpdateMidlet.entryPaths = new String[records.length];
       UpdateMidlet.entrySizes = new short[records.length];
       UpdateMidlet.entryFlags = new byte[records.length];
       UpdateMidlet.entryIndices = new int[records.length];
       for (int j = constants[8]; j < records.length; j++)
       {
        String raw = records[j].trim();

        String splitDelim = StringDecoder.pairsToString(new byte[] {
        (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[36],
        (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[104],
        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[36],
        (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[41] });

        String dataStr = StringDecoder.pairsToString(new byte[] {
        (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[107],
        (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[41],
        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[40],
        (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[109],
        (byte) constants[8], (byte) constants[110], (byte) constants[8], (byte) constants[94],
        (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[83] });

        String part[] = Network.split(raw,
        StringDecoder.decryptBlowfish(splitDelim, dataStr));

        UpdateMidlet.entryNames[j] = part[constants[8]];
        UpdateMidlet.entryPaths[j] = part[constants[10]];
        UpdateMidlet.entrySizes[j] = Short.parseShort(part[constants[11]]);
        UpdateMidlet.entryFlags[j] = Byte.parseByte(part[constants[6]]);
        UpdateMidlet.entryIndices[j] = j;
       }
       // The lines and the list entries are kept only once the whole table has been read, so a pass
       // that fails adds nothing that the next pass adds again.
       MainScreen2.messages.addElement(title);
       MainScreen2.messages.addElement(body.toString());
       MainScreen2.messages.addElement(chatLine);
       for (int step = constants[8]; step < items.length; step++)
       {
        Backgrounds.lines.addElement(items[step].trim());
       }

       UpdateMidlet.saveIndex();
       AppState.printMessages();
       GameCanvas.initScreenLayout();
       GameCanvas.gameMenu.refresh();
       running = constants[8] != 0;
      }
      catch (Exception exc)
      {
       String errorKey = StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[97],
       (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[97],
       (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[78],
       (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[39] });
       GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey,
       StringDecoder.pairsToString(new byte[] {
       (byte) constants[8], (byte) constants[112], (byte) constants[8], (byte) constants[53],
       (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[95],
       (byte) constants[8], (byte) constants[113], (byte) constants[8], (byte) constants[80],
       (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[114],
       (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[115],
       (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[90],
       (byte) constants[8], (byte) constants[116], (byte) constants[8], (byte) constants[37],
       (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[67],
       (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[76],
       (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[89],
       (byte) constants[8], (byte) constants[117], (byte) constants[8], (byte) constants[98],
       (byte) constants[8], (byte) constants[50], (byte) constants[8], (byte) constants[113],
       (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[91],
       (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[106],
       (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[108],
       (byte) constants[8], (byte) constants[64], (byte) constants[8], (byte) constants[50],
       (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[115],
       (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[93],
       (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[95],
       (byte) constants[8], (byte) constants[61], (byte) constants[8], (byte) constants[113],
       (byte) constants[8], (byte) constants[117], (byte) constants[8], (byte) constants[45],
       (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[83] })));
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
     String failKey = StringDecoder.pairsToString(new byte[] {
     (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[39],
     (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[38],
     (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[41],
     (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[39] });
     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey,
     StringDecoder.pairsToString(new byte[] {
     (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[115],
     (byte) constants[8], (byte) constants[109], (byte) constants[8], (byte) constants[130],
     (byte) constants[8], (byte) constants[53], (byte) constants[8], (byte) constants[109],
     (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[106],
     (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[112],
     (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[46],
     (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[104],
     (byte) constants[8], (byte) constants[129], (byte) constants[8], (byte) constants[46],
     (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[38],
     (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[102],
     (byte) constants[8], (byte) constants[126], (byte) constants[8], (byte) constants[116],
     (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[80],
     (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[101],
     (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[126],
     (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[61],
     (byte) constants[8], (byte) constants[126], (byte) constants[8], (byte) constants[94],
     (byte) constants[8], (byte) constants[67], (byte) constants[8], (byte) constants[47],
     (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[49],
     (byte) constants[8], (byte) constants[114], (byte) constants[8], (byte) constants[67],
     (byte) constants[8], (byte) constants[40], (byte) constants[8], (byte) constants[91],
     (byte) constants[8], (byte) constants[47], (byte) constants[8], (byte) constants[112],
     (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[50],
     (byte) constants[8], (byte) constants[127], (byte) constants[8], (byte) constants[64],
     (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[93],
     (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[129],
     (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[101],
     (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[76],
     (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[83] })));
    }
   }
   catch (Exception e)
   {
    continue;
   }
  }
 }


 static
 {
  Static.regClass(41);
  initFields();
 }
 private static int[] constants;

 public static void initFields() {

  fillConstants();
  rowCount = constants[0];
  colCount = constants[1];
  stateCount = constants[2];
  eventCount = constants[3];
  symbolCount = constants[4];
  groupCount = constants[5];
  wordCount = constants[6];
  limitCount = constants[7];
  int[][] table = new int[constants[0]][];

  table[constants[8]] = new int[constants[9]];
  int[] row;
  int j = constants[10];
  row = new int[constants[9]];
  row[constants[8]] = constants[10];
  row[constants[10]] = constants[10];
  row[constants[11]] = constants[10];
  row[constants[6]] = constants[10];
  table[j] = row;
  table[constants[11]] = new int[constants[9]];
  row = new int[constants[9]];
  row[constants[8]] = constants[11];
  row[constants[10]] = constants[11];
  row[constants[11]] = constants[11];
  row[constants[6]] = constants[11];
  table[constants[6]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[6];
  row[constants[10]] = constants[6];
  row[constants[11]] = constants[6];
  row[constants[6]] = constants[6];
  table[constants[9]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[9];
  row[constants[10]] = constants[13];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[9];
  table[constants[12]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[12];
  row[constants[10]] = constants[12];
  row[constants[11]] = constants[12];
  row[constants[6]] = constants[13];
  table[constants[7]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[7];
  row[constants[10]] = constants[7];
  row[constants[11]] = constants[7];
  row[constants[6]] = constants[12];
  table[constants[14]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[14];
  row[constants[10]] = constants[14];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[13];
  table[constants[15]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[15];
  row[constants[10]] = constants[15];
  row[constants[11]] = constants[15];
  row[constants[6]] = constants[14];
  table[constants[16]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[16];
  row[constants[10]] = constants[13];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[15];
  table[constants[17]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[17];
  row[constants[10]] = constants[13];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[16];
  table[constants[18]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[18];
  row[constants[10]] = constants[13];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[13];
  table[constants[19]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[20];
  row[constants[10]] = constants[20];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[13];
  table[constants[20]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[21];
  row[constants[10]] = constants[21];
  row[constants[11]] = constants[21];
  row[constants[6]] = constants[13];
  table[constants[21]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[22];
  row[constants[10]] = constants[22];
  row[constants[11]] = constants[13];
  row[constants[6]] = constants[13];
  table[constants[22]] = row;
  row = new int[constants[9]];
  row[constants[8]] = constants[23];
  row[constants[10]] = constants[23];
  row[constants[11]] = constants[23];
  row[constants[6]] = constants[13];
  table[constants[23]] = row;
  layerIds = table;
  int[] actions = new int[constants[0]];
  actions[constants[8]] = constants[24];
  actions[constants[10]] = constants[25];
  actions[constants[11]] = constants[26];
  actions[constants[6]] = constants[27];
  actions[constants[9]] = constants[27];
  actions[constants[7]] = constants[28];
  actions[constants[14]] = constants[29];
  actions[constants[15]] = constants[30];
  actions[constants[16]] = constants[31];
  actions[constants[18]] = constants[32];
  actions[constants[19]] = constants[32];
  actions[constants[21]] = constants[33];
  actions[constants[22]] = constants[34];
  actions[constants[23]] = constants[35];
  colors = actions;
  lines = new ServerLink5();
 }

 private static void fillConstants() {
  constants = new int[137];
  constants[0] = (0x7e ^ 0x53) << (" ".length() << " ".length()) ^ 143 + 160 - 256 + 118;
  constants[1] = (0x18 ^ 0x1d) << (" ".length() << " ".length());
  constants[2] = "   ".length() << "   ".length();
  constants[3] = 0xbf ^ 0x9e;
  constants[4] = (0x27 ^ 0x2e) << (" ".length() << " ".length());
  constants[5] = (0xf0 ^ 0xbb ^ (0x98 ^ 0xbf) << " ".length()) << "   ".length();
  constants[6] = "   ".length();
  constants[7] = "   ".length() << " ".length();
  constants[8] = (0x78 ^ 0x2d) & ~(0x3f ^ 0x6a);
  constants[9] = " ".length() << (" ".length() << " ".length());
  constants[10] = " ".length();
  constants[11] = " ".length() << " ".length();
  constants[12] = " ".length() << " ".length() ^ (0x4d ^ 0x4a);
  constants[13] = -" ".length();
  constants[14] = 0xcd ^ 0xac ^ (0x7f ^ 0x4c) << " ".length();
  constants[15] = " ".length() << "   ".length();
  constants[16] = (0xef ^ 0xb0) << " ".length() ^ 94 + 15 - 93 + 167;
  constants[17] = (51 + 44 - 51 + 85 ^ (0x1d ^ 0x3c) << (" ".length() << " ".length())) << " ".length();
  constants[18] = 0x40 ^ 0x7b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
  constants[19] = "   ".length() << (" ".length() << " ".length());
  constants[20] = 0x50 ^ 0x5d;
  constants[21] = (0x98 ^ 0x9f) << " ".length();
  constants[22] = 0x7e ^ 0x71;
  constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
  constants[24] = 2260501 + 1625945 - 3542541 + 2463254 << " ".length();
  constants[25] = 362337 + 540277 - 311041 + 2378 << "   ".length();
  constants[26] = 51223 + 15763 - 42491 + 41298 << (" ".length() << (" ".length() << " ".length()));
  constants[27] = 1977695 + 415820 - 689967 + 378233;
  constants[28] = (147483 + 110272 - -119633 + 21379 << " ".length())
  + (84415 + 71527 - 127492 + 58769 << " ".length()) - -(14463 + 20486 - 20007 + 22549)
  + (33012 + 20610 - 40803 + 25706 << "   ".length()) << "   ".length();
  constants[29] = (76017 + 42237 - 107704 + 74229 << (" ".length() << " ".length()))
  + (704432 + 454750 - 718602 + 553367)
  - (185533 + 15128 - 40254 + 28142 << (" ".length() << " ".length()))
  + (27135 + 1105 - 22642 + 37181 << (" ".length() << (" ".length() << " ".length()))) << " ".length();
  constants[30] = (4576 + 8262 - 4237 + 2416 << " ".length()) + (2908 + 5407 - 1208 + 5518 << "   ".length())
  - -(36835 + 43231 - 50824 + 29912) + (3563 + 5633 - 3553 + 1354) << "   ".length();
  constants[31] = 1004288 + 197909 - 154272 + 2679036 + (2190179 + 2170596 - 2917267 + 1326753)
  - (669214 + 736223 - 109451 + 695703 << " ".length()) + (1135469 + 177919 - -150544 + 212415)
  << (" ".length() << " ".length());
  constants[32] = 109659 + 244798 - -71267 + 48001 + (9624 + 233302 - 18252 + 78135)
  - (445456 + 121493 - 472581 + 375119) + (44758 + 158510 - 142435 + 106966 << " ".length())
  << " ".length();
  constants[33] = 493759 + 371139 - 180500 + 51829 + (1295776 + 804730 - 1242638 + 1237157 << " ".length())
  - (385461 + 86211 - -686763 + 1043050 << " ".length())
  + (43575 + 878018 - -420348 + 837456 << " ".length());
  constants[34] = 916428 + 245562 - 817640 + 1165031 << " ".length();
  constants[35] = (72956 + 934 - -10700 + 36337 << " ".length()) + (9212 + 92546 - 23135 + 21252)
  - -(352803 + 407024 - 702395 + 499394) + (68130 + 88296 - 142432 + 80809 << " ".length())
  << (" ".length() << " ".length());
  constants[36] = 0x6b ^ 0x5c;
  constants[37] = (0x40 ^ 0x59) << " ".length();
  constants[38] = (0xb6 ^ 0x85) << " ".length();
  constants[39] = (0x40 ^ 0x59) << (" ".length() << " ".length());
  constants[40] = 81 + 35 - 35 + 108 ^ (0x41 ^ 6) << " ".length();
  constants[41] = ((0x3e ^ 0x39) << " ".length() ^ (0x4a ^ 0x5f)) << " ".length();
  constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
  constants[43] = 0xd1 ^ 0x82;
  constants[44] = 0x78 ^ 0x31;
  constants[45] = 0x3d ^ 0x76;
  constants[46] = (0xdb ^ 0xc0) << (" ".length() << " ".length()) ^ (0x57 ^ 0x4c);
  constants[47] = (0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
  constants[48] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x81 ^ 0x86))
  << " ".length();
  constants[49] = (0x93 ^ 0xa6) << " ".length();
  constants[50] = (0x8e ^ 0x9b) << (" ".length() << " ".length());
  constants[51] = (0x6f ^ 0x66) << " ".length();
  constants[52] = 0xf ^ 0x1c;
  constants[53] = 0x71 ^ 0x36;
  constants[54] = 0x91 ^ 0x84;
  constants[55] = (0x79 ^ 0x72) << " ".length();
  constants[56] = 0x7d ^ 0x6a;
  constants[57] = (0x23 ^ 0x62) << " ".length() ^ 118 + 141 - 104 + 0;
  constants[58] = (0x76 ^ 0x6d) << (" ".length() << " ".length());
  constants[59] = ((0x4f ^ 0) << " ".length() ^ 77 + 122 - 153 + 101) << " ".length();
  constants[60] = (0x40 ^ 0x17) << " ".length() ^ 128 + 62 - 32 + 23;
  constants[61] = (0x85 ^ 0x98) << (" ".length() << " ".length());
  constants[62] = ((0x78 ^ 0x63) << (" ".length() << " ".length()) ^ (0x5c ^ 0x37)) << (" ".length() << " ".length());
  constants[63] = 0xac ^ 0xb1;
  constants[64] = 0x16 ^ 0x7b;
  constants[65] = ((0x58 ^ 0x4b) << (" ".length() << " ".length()) ^ (0x1b ^ 0x58)) << " ".length();
  constants[66] = 1 ^ 0x1e;
  constants[67] = ((0xa4 ^ 0xc1) << " ".length() ^ 158 + 51 - 97 + 87) << (" ".length() << " ".length());
  constants[68] = " ".length() << (75 + 69 - 76 + 103 ^ (0xf2 ^ 0xa5) << " ".length());
  constants[69] = (166 + 109 - 173 + 73 ^ (0x42 ^ 0x1d) << " ".length()) << " ".length();
  constants[70] = 0x3b ^ 0x18;
  constants[71] = 0x47 ^ 0x64 ^ (0x90 ^ 0x83) << (" ".length() << " ".length());
  constants[72] = (0x96 ^ 0xbb) << (" ".length() << " ".length()) ^ 23 + 132 - 43 + 33;
  constants[73] = 0x74 ^ 0x1f;
  constants[74] = (0x1b ^ 8) << " ".length();
  constants[75] = 0x5a ^ 0x7d;
  constants[76] = 0x25 ^ 0x42;
  constants[77] = 0xa3 ^ 0x8a;
  constants[78] = ((0xe2 ^ 0xc1) << (" ".length() << " ".length()) ^ 115 + 0 - 11 + 35) << "   ".length();
  constants[79] = (0xa7 ^ 0xb2) << " ".length();
  constants[80] = 0x74 ^ 0x5f;
  constants[81] = (0xb9 ^ 0xc2 ^ (0x4e ^ 0x49) << (" ".length() << (" ".length() << " ".length())))
  << (" ".length() << " ".length());
  constants[82] = 0x23 ^ 0xe;
  constants[83] = 0x96 ^ 0xab;
  constants[84] = ((0x89 ^ 0x92) << " ".length() ^ (0x23 ^ 2)) << " ".length();
  constants[85] = 0x1b ^ 0x34;
  constants[86] = 981 + 209 - 484 + 2627 << " ".length();
  constants[87] = ((0xfe ^ 0xb5) << " ".length() ^ 23 + 139 - 159 + 164) << " ".length();
  constants[88] = (77 + 117 - 106 + 57 ^ (0x35 ^ 0x26) << "   ".length()) << "   ".length();
  constants[89] = 0xe1 ^ 0x92;
  constants[90] = 0x20 ^ 0x6d;
  constants[91] = 0x36 ^ 0x43;
  constants[92] = ((0x5a ^ 0x5d) << "   ".length() ^ (0x7e ^ 0x6b)) << " ".length();
  constants[93] = (0x58 ^ 0x37) << " ".length() ^ 127 + 120 - 141 + 37;
  constants[94] = 0x13 ^ 0x5c;
  constants[95] = 8 ^ 0x45 ^ (0x85 ^ 0x9a) << (" ".length() << " ".length());
  constants[96] = 0x34 ^ 0x55;
  constants[97] = 0x29 ^ 0x10;
  constants[98] = ("   ".length() << " ".length() ^ (0x73 ^ 0x78)) << "   ".length();
  constants[99] = (0x7b ^ 0x66 ^ (0x13 ^ 8) << " ".length()) << " ".length();
  constants[100] = 0x4d ^ 0x5c ^ (2 ^ 0xf) << "   ".length();
  constants[101] = (0x1c ^ 0x3b) << " ".length();
  constants[102] = 0x57 ^ 2;
  constants[103] = 0x2e ^ 0x1b;
  constants[104] = 0x5f ^ 0x3c;
  constants[105] = (0x9a ^ 0xa3) << " ".length();
  constants[106] = " ".length() << " ".length() ^ (0xf ^ 0x68);
  constants[107] = 0xe2 ^ 0x81 ^ " ".length() << (0x3d ^ 0x38);
  constants[108] = 0xeb ^ 0xb6 ^ (0x87 ^ 0x8c) << (" ".length() << " ".length());
  constants[109] = 0x1f ^ 0x5e;
  constants[110] = (110 + 106 - 209 + 134 ^ (0x4e ^ 0xf) << " ".length()) << "   ".length();
  constants[111] = ((3 ^ 0x32) << " ".length() ^ (0x73 ^ 0x1a)) << "   ".length();
  constants[112] = 0x4e ^ 0x27;
  constants[113] = 0x9d ^ 0xac ^ (0xa1 ^ 0xac) << "   ".length();
  constants[114] = 4 ^ 0x53;
  constants[115] = (3 ^ 0x3e) << " ".length();
  constants[116] = (0x9e ^ 0xbf) << " ".length();
  constants[117] = ((0x68 ^ 0x63) << (" ".length() << (" ".length() << " ".length())) ^ 119 + 67 - 123 + 76)
  << " ".length();
  constants[118] = (64 + 59 - 36 + 94 ^ (0xc ^ 0x19) << "   ".length()) << " ".length();
  constants[119] = 0x9d ^ 0xb8 ^ (0xc8 ^ 0xc7) << " ".length();
  constants[120] = (0x7b ^ 0x14 ^ "   ".length() << (0x1d ^ 0x18)) << (" ".length() << " ".length());
  constants[121] = ((0x2b ^ 0x38) << (" ".length() << " ".length()) ^ (0x6f ^ 0x3c)) << " ".length();
  constants[122] = 0x95 ^ 0xaa;
  constants[123] = " ".length() << ("   ".length() << " ".length());
  constants[124] = (164 + 171 - 300 + 156 ^ (8 ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
  constants[125] = (0x98 ^ 0xa9) << " ".length() ^ (0xe1 ^ 0xc6);
  constants[126] = ((0x9c ^ 0xb1) << " ".length() ^ (0xd7 ^ 0xae)) << " ".length();
  constants[127] = (0x37 ^ 0x28 ^ (0x1f ^ 2) << " ".length()) << " ".length();
  constants[128] = (0x86 ^ 0x95) << (" ".length() << " ".length());
  constants[129] = (" ".length() << ("   ".length() << " ".length()) ^ (0xdc ^ 0xb5)) << " ".length();
  constants[130] = (0x85 ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
  constants[131] = 117 + 6 - -98 + 18 ^ (0x36 ^ 0x1b) << (" ".length() << " ".length());
  constants[132] = (0x42 ^ 0x55) << (" ".length() << " ".length());
  constants[133] = 0xcb ^ 0x96;
  constants[134] = ((0x90 ^ 0x9b) << " ".length() ^ (3 ^ 0x3a)) << " ".length();
  constants[135] = 0xb ^ 0x54;
  constants[136] = "   ".length() << ((0x29 ^ 0x68) << " ".length() ^ 15 + 6 - 12 + 126);
 }

 public static void clears() {
  rowCount = 0;
  colCount = 0;
  stateCount = 0;
  eventCount = 0;
  symbolCount = 0;
  groupCount = 0;
  wordCount = 0;
  limitCount = 0;
  layerIds = null;
  colors = null;
  running = false;
  authenticated = false;
  lines = null;
  greeted = false;
  constants = null;
 }
}
