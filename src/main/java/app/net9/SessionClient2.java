/*
 * Instances hold a position that starts at an origin, linked to a template entry, plus a scaled
 * step toward a target, while a static routine logs in to a server and loads the lists it returns
 * into static state of other classes. The static initializer builds the constants table and
 * creates entries before any instance field initializer or method reads them. runSession repeats
 * wait, connect, handshake and parse while running is true; a complete parse fills the
 * UpdaterMidlet arrays, ConnectScreen.infoList and entries, then clears running. clears resets the
 * shared flags and nulls entries and constants, so it must come after the last read of the table.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Final, so neither the position logic nor the session routine can be overridden; the static
 * initializer registers the class with Static.regClass(143) before the table is built.
 */
public final class SessionClient2{
  /**
   * x and y hold the current position and startX and startY the origin; deltaX and deltaY are
   * differences scaled down by a right shift, and mode is set differently by each constructor and
   * by setTarget. enabled reads constants, which works because the language runs the static
   * initializer before any constructor. running, authorized, entries and pendingFlush are static,
   * so every instance and every call to runSession share them.
   */
  public int kind;public int x;public int y;public int startX;public int startY;public int deltaX;public int deltaY;public byte mode;public SessionClient3 template;public boolean enabled=constants[0]!=0;public long counter=0;public static boolean running;public static boolean authorized;public static ServerList entries;public static boolean pendingFlush;public SyncWorker sink;private static int[] constants;

  static{Static.regClass(143);cinitclone();}

  /**
   * Builds the table before creating entries, since later code reads both. Calling it again
   * replaces the table and swaps in a new empty ServerList, dropping every item runSession had
   * appended.
   */
  public static void cinitclone(){initConstants();entries=new ServerList();}

  /**
   * Parameters arrive in the order offset, startY, startX, y, so callers must not swap startY and
   * y: startY records the origin row while y becomes the current row. Subtraction binds tighter
   * than the shift, so deltaX is (startX - offset) >> constants[1], an arithmetic shift that
   * rounds toward negative infinity; a difference of -5 shifted by 1 gives -3, not -2. deltaY
   * comes straight from a table entry rather than from any difference, and mode keeps its default
   * of zero.
   */
  public SessionClient2(short kind,short templateId,int offset,int startY,int startX,int y){this.kind=kind;this.template=ServerConnection4.getEntry(templateId);this.startX=startX;this.startY=startY;this.x=startX;this.y=y;this.deltaX=startX-offset>>constants[1];this.deltaY=constants[2];}

  /**
   * Starts at rest: position and origin are the same point, both deltas keep their default of
   * zero, and mode takes constants[3], the entry the runSession comments give as 1. The template
   * is looked up the same way as in the other constructor, and the short kind widens into the int
   * field.
   */
  public SessionClient2(short kind,short templateId,int x,int y){this.kind=kind;this.template=ServerConnection4.getEntry(templateId);this.x=x;this.startX=x;this.y=y;this.startY=y;this.mode=(byte)constants[3];}

  /**
   * Deltas are measured from the fixed origin rather than from the previous position, so two calls
   * with the same target yield the same deltas; with startX 10, a target x of 30 and a shift of 2,
   * deltaX becomes 20 >> 2 = 5. startX and startY are not changed here, and mode becomes
   * constants[1], the same entry used as the shift amount.
   */
  public final void setTarget(int x,int y){this.x=x;this.y=y;this.deltaX=x-startX>>constants[1];this.deltaY=y-startY>>constants[1];this.mode=(byte)constants[1];}

  // Polls the server until the session lists have been received and loaded.
  public static void runSession(){while(SessionClient2.running){try{if(SessionClient2.pendingFlush^true)GameCanvas.showExitDialog();Thread.sleep(3120L);
    // Each pass waits 3120 ms before connecting, so even the first attempt is delayed, and while
    // pendingFlush is false the exit dialog is shown before that wait. Host and port are rebuilt
    // on every pass: the host by decoding two byte arrays through StringCipher.blowfishDecrypt,
    // the port from constants[73]. A failure in the sleep, including an interrupt, or in this
    // decoding skips the socket work and reaches the outermost handler, which just continues the
    // loop.
    String host=StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[20],(byte)constants[0],(byte)constants[7]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[24],(byte)constants[0],(byte)constants[25],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[24],(byte)constants[0],(byte)constants[29],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[35],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[42],(byte)constants[0],(byte)constants[45],(byte)constants[0],(byte)constants[48],(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[56],(byte)constants[0],(byte)constants[59],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[65],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[70],(byte)constants[0],(byte)constants[70]}));int port=constants[73];
    // The writer is created with autoflush on (constants[3] is 1), so println sends the payload
    // immediately. Each pass opens a new connection, which gets the handshake again: authorized is
    // cleared first, the payload is written only while not yet authorized, and pendingFlush is set
    // only after that write. The first reply line must match the expected token. If it is null,
    // trim() throws and the outer handler reports the failure, after which the loop tries again.
    try(Socket socket=SocketConnector.open(host,port)){OutputStream outputStream=socket.getOutputStream();PrintWriter writer=new PrintWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8),constants[3]!=0);InputStream inputStream=socket.getInputStream();BufferedReader reader=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.UTF_8));SessionClient2.authorized=(constants[0]!=0);if(SessionClient2.authorized^true){writer.println(MainMenuScreen.requestPayload);SessionClient2.pendingFlush=(constants[3]!=0);}String authLine=reader.readLine().trim();SessionClient2.authorized=authLine.equals(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[20],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[65],(byte)constants[0],(byte)constants[20],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[17]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[42],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[70]})));
      // On mismatch, the next line is shown as the error. Otherwise the reply order is fixed:
      // banner, a line count N, N message lines (each followed by a separator), an info line, the
      // R line, then the V line. A count that is not a number throws into the outer handler. A
      // zero or negative count reads no message lines. infoList receives banner, message and info
      // in that order, and the V items are trimmed and appended to entries, which is not emptied
      // here; both happen only once every record has parsed, so a failed pass adds nothing twice.
      if(SessionClient2.authorized^true){GameCanvas.showErrorDialog(reader.readLine());}else{String banner=reader.readLine();int messageLines=Integer.parseInt(reader.readLine());StringBuffer sb=new StringBuffer();int idx=constants[0];while(!(idx>=messageLines)){sb.append(reader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[83],(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[84]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[86],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[87],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[56],(byte)constants[0],(byte)constants[48],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[89],(byte)constants[0],(byte)constants[70]})));idx=idx+constants[3];}String cInfo=reader.readLine();String socketAddrR=reader.readLine();String socketAddrV=reader.readLine();String[] strV=CommandHandler.split(socketAddrV,StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[51]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[42],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[24],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[70]})));GameCanvas.overlay=null;
        // Five fresh UpdaterMidlet arrays, one slot per R item, replace the old ones before any
        // record parses. Each item is trimmed and split again; fields at constants[0],
        // constants[3], constants[1] and constants[6] become name, value, size and flag, and
        // indices keeps the record's position. A non-number, a size beyond the short range, a flag
        // outside -128..127 or too few fields throws into the local handler, which shows an error
        // dialog and leaves running set, so the loop reconnects while the arrays may hold a
        // partial parse. A full parse saves the lists, rebuilds screens, resets the battle screen
        // and clears running as authorized is cleared, ending the loop.
        try{String[] RequestNames=CommandHandler.split(socketAddrR,StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[51]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[42],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[24],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[70]})));UpdaterMidlet.names=new String[RequestNames.length];UpdaterMidlet.values=new String[RequestNames.length];UpdaterMidlet.sizes=new short[RequestNames.length];UpdaterMidlet.flags=new byte[RequestNames.length];UpdaterMidlet.indices=new int[RequestNames.length];int idx3=constants[0];while(!(idx3>=RequestNames.length)){String recordString=RequestNames[idx3].trim();String[] fields=CommandHandler.split(recordString,StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[83],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[65],(byte)constants[0],(byte)constants[20]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[94],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[20],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[95],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[97],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[70]})));UpdaterMidlet.names[idx3]=fields[constants[0]];UpdaterMidlet.values[idx3]=fields[constants[3]];UpdaterMidlet.sizes[idx3]=Short.parseShort(fields[constants[1]]);UpdaterMidlet.flags[idx3]=Byte.parseByte(fields[constants[6]]);UpdaterMidlet.indices[idx3]=idx3;idx3=idx3+constants[3];}ConnectScreen.infoList.addElement(banner);ConnectScreen.infoList.addElement(sb.toString());ConnectScreen.infoList.addElement(cInfo);int idx2=constants[0];while(!(idx2>=strV.length)){SessionClient2.entries.addElement(strV[idx2].trim());idx2=idx2+constants[3];}UpdaterMidlet.saveList();RecordStorage.printDecodedStrings();GameCanvas.initScreens();GameCanvas.battleScreen.reset();SessionClient2.running=(constants[0]!=0);}
        catch(Exception recEx){GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[65],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[65],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[14]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[35],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[67],(byte)constants[0],(byte)constants[45],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[48],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[103],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[67],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[42],(byte)constants[0],(byte)constants[95],(byte)constants[0],(byte)constants[48],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[45],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[45],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[70]})));}}}
    catch(Exception apiEx){apiEx.printStackTrace();GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[23],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[20],(byte)constants[0],(byte)constants[5],(byte)constants[0],(byte)constants[14]}),StringCipher.decodePairs(new byte[]{(byte)constants[0],(byte)constants[24],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[117],(byte)constants[0],(byte)constants[35],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[116],(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[89],(byte)constants[0],(byte)constants[113],(byte)constants[0],(byte)constants[103],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[67],(byte)constants[0],(byte)constants[87],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[113],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[45],(byte)constants[0],(byte)constants[113],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[51],(byte)constants[0],(byte)constants[17],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[7],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[114],(byte)constants[0],(byte)constants[48],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[116],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[62],(byte)constants[0],(byte)constants[70],(byte)constants[0],(byte)constants[70]})));}}
    catch(Exception e){continue;}}}

  /**
   * Fills the table read by every other member; each entry is a constant expression built from
   * XOR, shifts, sums and the lengths of space strings, where " ".length() is 1 and "   ".length()
   * is 3. No entry depends on another, so the assignment order does not matter, but the whole
   * method must finish before any instance is built or runSession runs, which cinitclone ensures
   * by calling it first.
   */
  private static void initConstants(){
    // A fresh array replaces any earlier one, so a call after clears gives the table back.
    constants=new int[124];
    // constants[0] is the start index of each loop and the first field index, and enabled,
    // authorized and running are all cleared through it. Shift binds tighter than the bitwise AND,
    // so each XOR result is shifted before the complement mask is applied.
    constants[0]=((0x44^0x5b)<<" ".length()&~((0x93^0x8c)<<" ".length()));
    // constants[1] is the shift amount for every delta, the mode set by setTarget and the index of
    // the size field.
    constants[1]=" ".length()<<" ".length();
    constants[2]=(0x54^0x51);
    // constants[3] is the step of each loop in runSession, the autoflush switch, the value-field
    // index and the mode given by the at-rest constructor.
    constants[3]=" ".length();
    constants[4]=" ".length()<<(" ".length()<<(" ".length()<<" ".length()));
    // In expressions like this one, additive operators bind tighter than the shift and the shift
    // tighter than XOR, so the sum is formed first and then XORed with the shifted value.
    constants[5]=(87+30-(-9)+1^(0x68^0x61)<<"   ".length());
    // constants[6] selects the flag field of each R record.
    constants[6]="   ".length();
    constants[7]=(0x25^0x2a^(0x5f^0x54)<<" ".length())<<" ".length();
    constants[8]=" ".length()<<(" ".length()<<" ".length());
    constants[9]="   ".length()<<" ".length();
    constants[10]=(0xe^9);
    constants[11]=(0x7a^0x49)<<" ".length();
    constants[12]=" ".length()<<"   ".length();
    constants[13]=(0x69^0x60);
    constants[14]=(0x2f^0x36)<<(" ".length()<<" ".length());
    constants[15]=((0x48^0x71)<<" ".length()^(0x31^0x46))<<" ".length();
    constants[16]=(0x3b^0x30);
    constants[17]=(0x55^2^(0x5c^0x45)<<(" ".length()<<" ".length()));
    constants[18]="   ".length()<<(" ".length()<<" ".length());
    constants[19]=((0xb^2)<<(" ".length()<<" ".length())^(0xbc^0x95));
    constants[20]=(0x4f^0x54)<<" ".length();
    constants[21]=(0x87^0x80)<<" ".length();
    constants[22]=(0xc6^0x8f^(0x8a^0xa9)<<" ".length());
    constants[23]="   ".length()<<(" ".length()<<(" ".length()<<" ".length()));
    constants[24]=(0xa9^0xc2^(0x46^0x41)<<"   ".length());
    constants[25]=(0xd0^0xbd^(0x5c^0x55)<<(" ".length()<<" ".length()));
    constants[26]=(0xc4^0xab^(0xb9^0xb0)<<(" ".length()<<" ".length()));
    constants[27]=(0xf5^0x82);
    constants[28]=(0xbd^0xb8)<<(" ".length()<<(" ".length()<<" ".length()));
    constants[29]=(0xb5^0x82)<<" ".length();
    constants[30]=(0x7e^0x4b)<<" ".length();
    constants[31]=(95+46-137+171^(0x3b^0x64)<<" ".length());
    constants[32]=(0x14^1)<<(" ".length()<<" ".length());
    constants[33]=((0x7b^0x2c)<<" ".length()^96+21-39+89)<<" ".length();
    constants[34]=((0x2e^0x6b)<<" ".length()^16+128-119+128);
    constants[35]=(0x45^0x2e^(0x8c^0x87)<<(" ".length()<<" ".length()));
    constants[36]=((0^0x61)<<" ".length()^164+23-69+81)<<(" ".length()<<" ".length());
    constants[37]=(0x2a^0x3f);
    constants[38]=(0x86^0x8d)<<" ".length();
    constants[39]=(0x80^0x97);
    constants[40]="   ".length()<<"   ".length();
    constants[41]=(0x86^0x9f);
    constants[42]=("   ".length()^"   ".length()<<"   ".length())<<(" ".length()<<" ".length());
    constants[43]=(115+37-103+132^(1^0x16)<<"   ".length())<<" ".length();
    constants[44]=(25+126-122+98^(0x5d^0x44)<<(" ".length()<<" ".length()));
    constants[45]=(0x48^0x55)<<(" ".length()<<" ".length());
    constants[46]=((0x1e^0x51)<<" ".length()^51+66-(-13)+23)<<(" ".length()<<" ".length());
    constants[47]=(0x74^0x69);
    constants[48]=(0xe5^0xc0^(0xbf^0xb6)<<"   ".length());
    constants[49]=(0x52^0x5d)<<" ".length();
    constants[50]=(0x49^0x56);
    constants[51]=(67+91-127+146^(0x5a^0x75)<<(" ".length()<<" ".length()))<<(" ".length()<<" ".length());
    // The shift count here is itself an XOR of two expressions, so the entry is 1 shifted by a
    // computed amount; Java uses only the low five bits of an int shift count.
    constants[52]=" ".length()<<((0x2f^0x2a)<<(" ".length()<<(" ".length()<<" ".length()))^(0xe2^0xb7));
    constants[53]=(0x12^0x33);
    constants[54]=(0x97^0x86)<<" ".length();
    constants[55]=((0x19^0x42)<<" ".length()^34+135-38+18);
    constants[56]=((0x2e^0x41)<<" ".length()^46+163-76+44);
    constants[57]=(0x7f^0x76)<<(" ".length()<<" ".length());
    constants[58]=" ".length()<<(" ".length()<<" ".length())^(0x11^0x30);
    constants[59]=(111+213-158+57^(0x17^0x3a)<<(" ".length()<<" ".length()));
    constants[60]=(0x46^0x55)<<" ".length();
    constants[61]=((0x98^0x9d)<<(0x5b^0x5e)^5+81-13+62);
    constants[62]=((5^0x36)<<(" ".length()<<" ".length())^27+0-(-136)+8);
    constants[63]=(0xc4^0xc1)<<"   ".length();
    constants[64]=(0x7b^2^(0x9a^0x9f)<<(" ".length()<<(" ".length()<<" ".length())));
    constants[65]=(0x61^0x66)<<"   ".length();
    constants[66]=(69+157-58+21^(0x50^0x45)<<"   ".length())<<" ".length();
    constants[67]=(51+93-132+159^" ".length()<<(0xb9^0xbe));
    constants[68]=(0x97^0xbe^(0x2c^0x3d)<<" ".length())<<(" ".length()<<" ".length());
    constants[69]=(0x22^0xf);
    constants[70]=((0x48^0x43)<<(" ".length()<<(" ".length()<<" ".length()))^101+44-80+76);
    constants[71]=(0x40^0x57)<<" ".length();
    constants[72]=(9^2)<<(" ".length()<<" ".length())^"   ".length();
    // constants[73] is the server port read on each pass; the parenthesized sum is formed first
    // and then doubled by the one-bit shift.
    constants[73]=(202+288-(-475)+2368)<<" ".length();
    constants[74]=(0xf4^0xc5)<<" ".length();
    constants[75]=(0x37^0x3e)<<"   ".length();
    constants[76]=(151+140-53+9^(0x31^0x10)<<(" ".length()<<" ".length()));
    constants[77]=((0x72^0x59)<<" ".length()^(0xb2^0xa9));
    constants[78]=(0xd1^0xa4);
    constants[79]=(1^0x2c)<<" ".length();
    constants[80]=(0xf1^0xa0);
    constants[81]=(159+214-363+217^(0x3f^0x14)<<(" ".length()<<" ".length()));
    constants[82]=(0x52^0x63);
    constants[83]=((0x25^0xa)<<" ".length()^(0x15^0x2a));
    constants[84]=(0x3e^0x7b^(0x88^0x97)<<(" ".length()<<" ".length()));
    constants[85]=(0x53^0x5e)<<"   ".length();
    constants[86]=(172+61-155+103^(0x7e^0x31)<<" ".length())<<" ".length();
    constants[87]=(0x1c^0x6d^" ".length()<<"   ".length());
    constants[88]=(0x26^1)<<" ".length();
    constants[89]=(93+1-92+125^(0x6b^0x7e)<<" ".length());
    constants[90]=(0x96^0xa3);
    constants[91]=((0x25^0x30)<<(" ".length()<<" ".length())^(0x92^0xa5));
    constants[92]=(0xb8^0x81)<<" ".length();
    constants[93]=(0x10^0x75);
    constants[94]=(0x59^0x1a);
    constants[95]=((0x31^0x36)<<"   ".length()^(0x76^0x3f));
    constants[96]=(0x6f^0x2e);
    constants[97]=(0x80^0x8f)<<"   ".length();
    constants[98]=(116+37-87+139^(0xec^0x8f)<<" ".length())<<"   ".length();
    constants[99]=(0xcc^0xa5);
    constants[100]=(0x59^0);
    constants[101]=(0x9b^0x8a^(0x93^0xb0)<<" ".length());
    constants[102]=(0x98^0xa5)<<" ".length();
    constants[103]=(73+14-11+109^(0xaf^0xbc)<<"   ".length())<<" ".length();
    constants[104]=(0x21^0x1a)<<" ".length();
    constants[105]=(" ".length()<<(" ".length()<<" ".length())^(0x96^0x8f))<<" ".length();
    constants[106]=(0x17^0x2c);
    constants[107]=(0x39^0x3c^(0x96^0x93)<<" ".length())<<(" ".length()<<" ".length());
    constants[108]=(0x85^0x9e^" ".length()<<(" ".length()<<" ".length()))<<" ".length();
    constants[109]=(0x97^0xa8);
    constants[110]=" ".length()<<("   ".length()<<" ".length());
    constants[111]=((0xef^0xb4)<<" ".length()^6+99-22+84)<<(" ".length()<<" ".length());
    constants[112]=(0x12^0x57);
    constants[113]=(0x4e^0x6d)<<" ".length();
    constants[114]=(0x26^3)<<" ".length();
    constants[115]=((0x85^0x98)<<" ".length()^(0x70^0x59))<<(" ".length()<<" ".length());
    constants[116]=(116+134-133+64^(0x22^5)<<(" ".length()<<" ".length()))<<" ".length();
    constants[117]=((0x3b^0x28)<<" ".length()^(0x5f^0x7e))<<(" ".length()<<(" ".length()<<" ".length()));
    constants[118]=(0x68^0x53)<<" ".length()^(0x66^0x4b);
    constants[119]=(0xa1^0xb6)<<(" ".length()<<" ".length());
    constants[120]=(0x4c^0x11);
    constants[121]=((0xa1^0x82^"   ".length()<<(" ".length()<<" ".length()))<<" ".length());
    constants[122]=(0xd8^0x87);
    // constants[123] fills the last of the slots the array was sized for; the clears method that
    // follows resets the four shared statics and nulls entries and constants, so nothing may read
    // the table after it until initConstants runs again.
    constants[123]="   ".length()<<(65+142-126+64^(0x72^0x57)<<(" ".length()<<" ".length()));
  }public static void clears(){running = false;authorized = false;entries = null;pendingFlush = false;constants=null;}}
