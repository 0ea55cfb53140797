/*
 * Runs a client's startup exchange with a remote server, and keeps a per-instance list of animated
 * sprites that it draws and prunes. runConnectionLoop waits, then opens a socket to a host and
 * port built from the constants table. It sends a handshake line and checks the server's first
 * reply against an expected string. It then reads a message block, an item table and a server
 * list, stores them in GameScreen3.messages, the MainApp arrays and serverList, and rebuilds the
 * screens. Every key, delimiter and warning text is built as a byte array from constants and
 * turned into a string through StringDecoder. The static initializer fills constants before
 * anything else runs, and clears() empties it, so every method here needs cinitclone to have run
 * since the last clears().
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds connection state in static fields shared by the loop and the rest of the client, plus the
 * instance list items, whose elements the draw and prune methods cast to AnimatedSprite.
 */
public class SessionClient {

/**
 * Loop condition for runConnectionLoop. The loop repeats while this is true, and a pass that loads
 * all the data sets it false. It defaults to false, so the loop does nothing unless this is set
 * true before the call.
 */
public static boolean stopped;
/**
 * Reset to false at the start of each connection and set true only when the server's first line
 * equals the expected decrypted string.
 */
public static boolean authenticated;
/**
 * Receives the trimmed server entries from a successful pass. cinitclone recreates it empty and
 * clears() sets it to null, so a caller must not read it between clears() and the next cinitclone.
 */
public static ServerListing serverList;
/**
 * Becomes true once a handshake has been sent. While it is true, later passes of the loop skip
 * GameScreen.showExit before sleeping.
 */
public static boolean reconnectFlag;

/**
 * Sprites owned by this instance. The draw and prune methods walk it by index, starting at 0, and
 * re-read size() on each step.
 */
public ServerListing items = new ServerListing();
/**
 * Shared lookup table that every method here reads, both as array positions and as byte values. It
 * is null until initConstants runs, and null again after clears().
 */
private static int[] constants;

static {
    Static.regClass(97);
    // Runs when the class is first loaded, so the table exists before any static or instance
    // method indexes it.
    cinitclone();
}

/**
 * Sets up the static state in order: the constants table first, then a fresh, empty serverList.
 * Calling it after clears() restores what the other methods need. Calling it at any other time
 * drops server entries already stored.
 */
public static void cinitclone(){
    initConstants();
    serverList = new ServerListing();
}

/**
 * Draws each non-null sprite at x. A visible sprite gets y plus shift plus constants[1], which is
 * 4. For example, y 100 and shift 10 place a visible sprite at 114 and a hidden one at 100. Each
 * element is cast to AnimatedSprite, so items may hold only such sprites or null.
 */
public final void drawAll(ScaledGraphics g, int x, int y, int shift) {
    for (int index = constants[0]; index < this.items.size(); ++index) {
        AnimatedSprite as = (AnimatedSprite)this.items.elementAt(index);
        if (null != as) {
            int drawY = y;
            // Only the visible flag changes the offset; hidden sprites are still drawn, at the
            // unshifted y.
            if (as.visible) {
                drawY = y + shift + constants[1];
            }
            as.drawCurrent(g, x, drawY);
        }
    }
}

/**
 * Uses the same placement rule as drawAll, where visible sprites get y plus shift plus 4, but
 * paints each sprite with drawCurrentAlt instead of drawCurrent.
 */
public final void drawAllOffset(ScaledGraphics g, int x, int y, int shift) {
    for (int index = constants[0]; index < this.items.size(); ++index) {
        AnimatedSprite sprite = (AnimatedSprite)this.items.elementAt(index);
        if (null != sprite) {
            int drawY = y;
            if (sprite.visible) {
                drawY = y + shift + constants[1];
            }
            sprite.drawCurrentAlt(g, x, drawY);
        }
    }
}

/**
 * Advances every non-null sprite with update and drops those whose finished flag is then set.
 * After that pass, the whole list is emptied in two cases. One is kind 0 with code 14
 * (constants[0] and constants[2]). The other is kind 1 with code 0 (constants[3] and
 * constants[0]). For instance, kind 1 with code 14 matches neither case and clears nothing.
 */
public final void pruneEntries(byte kind, int code) {
    for (int index = constants[0]; index < this.items.size(); ++index) {
        AnimatedSprite sprite = (AnimatedSprite)this.items.elementAt(index);
        if (null != sprite) {
            // update runs before finished is read, so a sprite that ends on this tick is removed
            // in the same call rather than on the next one.
            sprite.update();
            if (sprite.finished) {
                this.items.removeElement(sprite);
            }
        }
    }
    // The clear rules are checked after the update pass, so each sprite is still updated once even
    // when the list is then emptied.
    if (kind == constants[0] && code == constants[2]) {
        this.items.removeAllElements();
    }
    if (kind == constants[3] && code == constants[0]) {
        this.items.removeAllElements();
    }
}

/**
 * Follows pruneEntries step for step: the same update and removal pass, then the same two clear
 * conditions on kind and code.
 */
public final void pruneEntriesAlt(byte kind, int code) {
    for (int index = constants[0]; index < this.items.size(); ++index) {
        AnimatedSprite sprite = (AnimatedSprite)this.items.elementAt(index);
        if (null != sprite) {
            sprite.update();
            if (sprite.finished) {
                this.items.removeElement(sprite);
            }
        }
    }
    if (kind == constants[0] && code == constants[2]) {
        this.items.removeAllElements();
    }
    if (kind == constants[3] && code == constants[0]) {
        this.items.removeAllElements();
    }
}

// Keeps polling until the session data has been received and applied.
public static void runConnectionLoop() {
    // Each pass sleeps, builds the host name, connects on port 6666, sends the handshake and reads
    // the reply. A failed pass shows a warning and leaves stopped true, so the next pass starts
    // after another 3120 ms wait.
    while (stopped) {
        // This try swallows anything thrown outside the socket block, such as an interrupted sleep
        // or an exception from showExit or the key building, and the loop then tests stopped
        // again.
        try {
            // GameScreen.showExit is called only while reconnectFlag is still false, which means
            // before any handshake has been sent.
            if (!reconnectFlag) {
                GameScreen.showExit();
            }
            // A 3120 ms pause comes before every attempt, including the first, so a successful
            // load takes at least that long.
            Thread.sleep(3120L);
            // Key array of constants[4] = 16 bytes. The index sequence constants[0], [3], [6],
            // [7], [1], [9] up to [22] reads 0, 1, 2, 3, 4, 5 up to 15, so every slot is filled in
            // order. Each even slot gets constants[0], which is 0, and each odd slot gets a table
            // value.
            byte[] keyBytes1 = new byte[constants[4]];
            keyBytes1[constants[0]] = (byte) constants[0];
            keyBytes1[constants[3]] = (byte) constants[5];
            keyBytes1[constants[6]] = (byte) constants[0];
            keyBytes1[constants[7]] = (byte) constants[8];
            keyBytes1[constants[1]] = (byte) constants[0];
            keyBytes1[constants[9]] = (byte) constants[5];
            keyBytes1[constants[10]] = (byte) constants[0];
            keyBytes1[constants[11]] = (byte) constants[12];
            keyBytes1[constants[13]] = (byte) constants[0];
            keyBytes1[constants[14]] = (byte) constants[15];
            keyBytes1[constants[16]] = (byte) constants[0];
            keyBytes1[constants[17]] = (byte) constants[18];
            keyBytes1[constants[19]] = (byte) constants[0];
            keyBytes1[constants[20]] = (byte) constants[21];
            keyBytes1[constants[2]] = (byte) constants[0];
            keyBytes1[constants[22]] = (byte) constants[8];
            // decodePairs turns the filled pair array into the key that decrypts the host array
            // below.
            String keyStr1 = StringDecoder.decodePairs(keyBytes1);
            // Ciphertext array of constants[23] = 48 bytes, filled by the same alternating pattern
            // through indices 0 to 47, the last pair being constants[71] and constants[72], which
            // are 46 and 47.
            byte[] keyBytes2 = new byte[constants[23]];
            keyBytes2[constants[0]] = (byte) constants[0];
            keyBytes2[constants[3]] = (byte) constants[24];
            keyBytes2[constants[6]] = (byte) constants[0];
            keyBytes2[constants[7]] = (byte) constants[25];
            keyBytes2[constants[1]] = (byte) constants[0];
            keyBytes2[constants[9]] = (byte) constants[26];
            keyBytes2[constants[10]] = (byte) constants[0];
            keyBytes2[constants[11]] = (byte) constants[27];
            keyBytes2[constants[13]] = (byte) constants[0];
            keyBytes2[constants[14]] = (byte) constants[28];
            keyBytes2[constants[16]] = (byte) constants[0];
            keyBytes2[constants[17]] = (byte) constants[24];
            keyBytes2[constants[19]] = (byte) constants[0];
            keyBytes2[constants[20]] = (byte) constants[29];
            keyBytes2[constants[2]] = (byte) constants[0];
            keyBytes2[constants[22]] = (byte) constants[30];
            keyBytes2[constants[4]] = (byte) constants[0];
            keyBytes2[constants[31]] = (byte) constants[32];
            keyBytes2[constants[33]] = (byte) constants[0];
            keyBytes2[constants[34]] = (byte) constants[35];
            keyBytes2[constants[36]] = (byte) constants[0];
            keyBytes2[constants[37]] = (byte) constants[27];
            keyBytes2[constants[38]] = (byte) constants[0];
            keyBytes2[constants[39]] = (byte) constants[5];
            keyBytes2[constants[40]] = (byte) constants[0];
            keyBytes2[constants[41]] = (byte) constants[42];
            keyBytes2[constants[43]] = (byte) constants[0];
            keyBytes2[constants[44]] = (byte) constants[45];
            keyBytes2[constants[46]] = (byte) constants[0];
            keyBytes2[constants[47]] = (byte) constants[48];
            keyBytes2[constants[49]] = (byte) constants[0];
            keyBytes2[constants[50]] = (byte) constants[51];
            keyBytes2[constants[52]] = (byte) constants[0];
            keyBytes2[constants[53]] = (byte) constants[27];
            keyBytes2[constants[54]] = (byte) constants[0];
            keyBytes2[constants[55]] = (byte) constants[56];
            keyBytes2[constants[57]] = (byte) constants[0];
            keyBytes2[constants[58]] = (byte) constants[59];
            keyBytes2[constants[60]] = (byte) constants[0];
            keyBytes2[constants[61]] = (byte) constants[62];
            keyBytes2[constants[63]] = (byte) constants[0];
            keyBytes2[constants[64]] = (byte) constants[65];
            keyBytes2[constants[66]] = (byte) constants[0];
            keyBytes2[constants[67]] = (byte) constants[27];
            keyBytes2[constants[68]] = (byte) constants[0];
            keyBytes2[constants[69]] = (byte) constants[70];
            keyBytes2[constants[71]] = (byte) constants[0];
            keyBytes2[constants[72]] = (byte) constants[70];
            // The host name is the result of decryptBlowfish, with keyStr1 as key and the decoded
            // 48-byte array as data.
            String keyStr2 = StringDecoder.decryptBlowfish(keyStr1, StringDecoder.decodePairs(keyBytes2));
            // constants[73] is 6666, the only port this loop uses.
            int port = constants[73];
            // try-with-resources closes the socket at the end of each pass, whether the pass
            // succeeds or throws, so every retry opens a new connection.
            try (Socket sock = SocketFactory.create(keyStr2, port)) {
                OutputStream os = sock.getOutputStream();
                // The autoflush argument constants[3] != constants[0] is 1 != 0, which is true.
                // println therefore sends the handshake at once instead of leaving it buffered
                // while the code blocks on readLine.
                PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[3] != constants[0]);
                InputStream is = sock.getInputStream();
                // Both directions use UTF-8, and each field of the reply is read as one line.
                BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                // The handshake is written only while not yet authenticated.
                // Each pass opens a new connection, which gets the handshake again.
                authenticated = constants[0] != 0;
                // authenticated was just set by 0 != 0, which is false, so this branch runs on
                // every pass and each new connection gets the handshake.
                if (!authenticated) {
                    pw.println(MenuScreen2.handshakeMessage);
                    // 1 != 0 makes this true, so later passes skip GameScreen.showExit.
                    reconnectFlag = constants[3] != constants[0];
                }
                // First reply line. If the server closes the stream, readLine returns null and
                // trim throws, which lands in the outer catch and shows its warning.
                String serverHello = br.readLine().trim();
                // 16-byte key for the expected greeting, filled in the same index order as
                // keyBytes1.
                byte[] kb1 = new byte[constants[4]];
                kb1[constants[0]] = (byte) constants[0];
                kb1[constants[3]] = (byte) constants[21];
                kb1[constants[6]] = (byte) constants[0];
                kb1[constants[7]] = (byte) constants[74];
                kb1[constants[1]] = (byte) constants[0];
                kb1[constants[9]] = (byte) constants[65];
                kb1[constants[10]] = (byte) constants[0];
                kb1[constants[11]] = (byte) constants[21];
                kb1[constants[13]] = (byte) constants[0];
                kb1[constants[14]] = (byte) constants[74];
                kb1[constants[16]] = (byte) constants[0];
                kb1[constants[17]] = (byte) constants[8];
                kb1[constants[19]] = (byte) constants[0];
                kb1[constants[20]] = (byte) constants[5];
                kb1[constants[2]] = (byte) constants[0];
                kb1[constants[22]] = (byte) constants[18];
                String skey1 = StringDecoder.decodePairs(kb1);
                // 24-byte array (constants[40]), filled through index 23, decrypted with skey1
                // into the text that the greeting must equal.
                byte[] kb2 = new byte[constants[40]];
                kb2[constants[0]] = (byte) constants[0];
                kb2[constants[3]] = (byte) constants[42];
                kb2[constants[6]] = (byte) constants[0];
                kb2[constants[7]] = (byte) constants[75];
                kb2[constants[1]] = (byte) constants[0];
                kb2[constants[9]] = (byte) constants[76];
                kb2[constants[10]] = (byte) constants[0];
                kb2[constants[11]] = (byte) constants[77];
                kb2[constants[13]] = (byte) constants[0];
                kb2[constants[14]] = (byte) constants[76];
                kb2[constants[16]] = (byte) constants[0];
                kb2[constants[17]] = (byte) constants[78];
                kb2[constants[19]] = (byte) constants[0];
                kb2[constants[20]] = (byte) constants[79];
                kb2[constants[2]] = (byte) constants[0];
                kb2[constants[22]] = (byte) constants[80];
                kb2[constants[4]] = (byte) constants[0];
                kb2[constants[31]] = (byte) constants[81];
                kb2[constants[33]] = (byte) constants[0];
                kb2[constants[34]] = (byte) constants[27];
                kb2[constants[36]] = (byte) constants[0];
                kb2[constants[37]] = (byte) constants[62];
                kb2[constants[38]] = (byte) constants[0];
                kb2[constants[39]] = (byte) constants[70];
                // An exact String.equals on the trimmed line. Any mismatch, including a case
                // difference, sends control to the else branch.
                authenticated = serverHello.equals(StringDecoder.decryptBlowfish(skey1, StringDecoder.decodePairs(kb2)));
                if (authenticated) {
                    // After a matching greeting the server sends, in this order: a title line, a
                    // line count, that many body lines, a footer, the item table line and the
                    // server list line.
                    String msgTitle = br.readLine();
                    // A count that is not a number throws NumberFormatException outside the inner
                    // try, so the outer catch shows its warning. A count of 0 or less leaves the
                    // body empty.
                    int msgLines = Integer.parseInt(br.readLine());
                    StringBuffer msgBuf = new StringBuffer();
                    // Each body line is followed in msgBuf by a separator decrypted from fixed
                    // arrays, so three lines give line, separator, line, separator, line,
                    // separator. The key and separator are rebuilt on every turn of this loop.
                    for (int i = constants[0]; i < msgLines; ++i) {
                        msgBuf.append(br.readLine());
                        // 16-byte key for the separator, filled in order 0 to 15.
                        byte[] kbSep1 = new byte[constants[4]];
                        kbSep1[constants[0]] = (byte) constants[0];
                        kbSep1[constants[3]] = (byte) constants[23];
                        kbSep1[constants[6]] = (byte) constants[0];
                        kbSep1[constants[7]] = (byte) constants[82];
                        kbSep1[constants[1]] = (byte) constants[0];
                        kbSep1[constants[9]] = (byte) constants[74];
                        kbSep1[constants[10]] = (byte) constants[0];
                        kbSep1[constants[11]] = (byte) constants[83];
                        kbSep1[constants[13]] = (byte) constants[0];
                        kbSep1[constants[14]] = (byte) constants[51];
                        kbSep1[constants[16]] = (byte) constants[0];
                        kbSep1[constants[17]] = (byte) constants[5];
                        kbSep1[constants[19]] = (byte) constants[0];
                        kbSep1[constants[20]] = (byte) constants[82];
                        kbSep1[constants[2]] = (byte) constants[0];
                        kbSep1[constants[22]] = (byte) constants[84];
                        String sepKey = StringDecoder.decodePairs(kbSep1);
                        // 24-byte separator ciphertext, decrypted with sepKey.
                        byte[] kbSep2 = new byte[constants[40]];
                        kbSep2[constants[0]] = (byte) constants[0];
                        kbSep2[constants[3]] = (byte) constants[85];
                        kbSep2[constants[6]] = (byte) constants[0];
                        kbSep2[constants[7]] = (byte) constants[86];
                        kbSep2[constants[1]] = (byte) constants[0];
                        kbSep2[constants[9]] = (byte) constants[15];
                        kbSep2[constants[10]] = (byte) constants[0];
                        kbSep2[constants[11]] = (byte) constants[87];
                        kbSep2[constants[13]] = (byte) constants[0];
                        kbSep2[constants[14]] = (byte) constants[5];
                        kbSep2[constants[16]] = (byte) constants[0];
                        kbSep2[constants[17]] = (byte) constants[56];
                        kbSep2[constants[19]] = (byte) constants[0];
                        kbSep2[constants[20]] = (byte) constants[48];
                        kbSep2[constants[2]] = (byte) constants[0];
                        kbSep2[constants[22]] = (byte) constants[28];
                        kbSep2[constants[4]] = (byte) constants[0];
                        kbSep2[constants[31]] = (byte) constants[88];
                        kbSep2[constants[33]] = (byte) constants[0];
                        kbSep2[constants[34]] = (byte) constants[8];
                        kbSep2[constants[36]] = (byte) constants[0];
                        kbSep2[constants[37]] = (byte) constants[89];
                        kbSep2[constants[38]] = (byte) constants[0];
                        kbSep2[constants[39]] = (byte) constants[70];
                        msgBuf.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.decodePairs(kbSep2)));
                    }
                    String msgFooter = br.readLine();
                    // Read now but split only inside the inner try, after the server list line has
                    // also been read.
                    String filterLine = br.readLine();
                    String serverEntriesLine = br.readLine();
                    // kb3 and kb4 hold the key and ciphertext for the delimiter that splits the
                    // entry lines.
                    byte[] kb3 = new byte[constants[4]];
                    kb3[constants[0]] = (byte) constants[0];
                    kb3[constants[3]] = (byte) constants[15];
                    kb3[constants[6]] = (byte) constants[0];
                    kb3[constants[7]] = (byte) constants[23];
                    kb3[constants[1]] = (byte) constants[0];
                    kb3[constants[9]] = (byte) constants[18];
                    kb3[constants[10]] = (byte) constants[0];
                    kb3[constants[11]] = (byte) constants[90];
                    kb3[constants[13]] = (byte) constants[0];
                    kb3[constants[14]] = (byte) constants[23];
                    kb3[constants[16]] = (byte) constants[0];
                    kb3[constants[17]] = (byte) constants[8];
                    kb3[constants[19]] = (byte) constants[0];
                    kb3[constants[20]] = (byte) constants[91];
                    kb3[constants[2]] = (byte) constants[0];
                    kb3[constants[22]] = (byte) constants[51];
                    String skey2 = StringDecoder.decodePairs(kb3);
                    byte[] kb4 = new byte[constants[40]];
                    kb4[constants[0]] = (byte) constants[0];
                    kb4[constants[3]] = (byte) constants[18];
                    kb4[constants[6]] = (byte) constants[0];
                    kb4[constants[7]] = (byte) constants[42];
                    kb4[constants[1]] = (byte) constants[0];
                    kb4[constants[9]] = (byte) constants[92];
                    kb4[constants[10]] = (byte) constants[0];
                    kb4[constants[11]] = (byte) constants[28];
                    kb4[constants[13]] = (byte) constants[0];
                    kb4[constants[14]] = (byte) constants[32];
                    kb4[constants[16]] = (byte) constants[0];
                    kb4[constants[17]] = (byte) constants[18];
                    kb4[constants[19]] = (byte) constants[0];
                    kb4[constants[20]] = (byte) constants[24];
                    kb4[constants[2]] = (byte) constants[0];
                    kb4[constants[22]] = (byte) constants[30];
                    kb4[constants[4]] = (byte) constants[0];
                    kb4[constants[31]] = (byte) constants[90];
                    kb4[constants[33]] = (byte) constants[0];
                    kb4[constants[34]] = (byte) constants[85];
                    kb4[constants[36]] = (byte) constants[0];
                    kb4[constants[37]] = (byte) constants[62];
                    kb4[constants[38]] = (byte) constants[0];
                    kb4[constants[39]] = (byte) constants[70];
                    // The server entries are split here, outside the inner try, so a failure at
                    // this point goes to the outer catch rather than to the parse warning.
                    String[] serverLines = CommandRunner.split(serverEntriesLine, StringDecoder.decryptBlowfish(skey2, StringDecoder.decodePairs(kb4)));
                    // Cleared before the item table is parsed, whether or not the parsing then
                    // succeeds.
                    GameScreen.pendingData = null;
                    // Everything from here to the end of parsing shares one catch, so any bad
                    // field in any item gives the same warning and a retry.
                    try {
                        // kb5 and kb6 are filled with the same index and value pairs as kb3 and
                        // kb4, so filterLine is split on the same delimiter as the server list.
                        byte[] kb5 = new byte[constants[4]];
                        kb5[constants[0]] = (byte) constants[0];
                        kb5[constants[3]] = (byte) constants[15];
                        kb5[constants[6]] = (byte) constants[0];
                        kb5[constants[7]] = (byte) constants[23];
                        kb5[constants[1]] = (byte) constants[0];
                        kb5[constants[9]] = (byte) constants[18];
                        kb5[constants[10]] = (byte) constants[0];
                        kb5[constants[11]] = (byte) constants[90];
                        kb5[constants[13]] = (byte) constants[0];
                        kb5[constants[14]] = (byte) constants[23];
                        kb5[constants[16]] = (byte) constants[0];
                        kb5[constants[17]] = (byte) constants[8];
                        kb5[constants[19]] = (byte) constants[0];
                        kb5[constants[20]] = (byte) constants[91];
                        kb5[constants[2]] = (byte) constants[0];
                        kb5[constants[22]] = (byte) constants[51];
                        String skey3 = StringDecoder.decodePairs(kb5);
                        byte[] kb6 = new byte[constants[40]];
                        kb6[constants[0]] = (byte) constants[0];
                        kb6[constants[3]] = (byte) constants[18];
                        kb6[constants[6]] = (byte) constants[0];
                        kb6[constants[7]] = (byte) constants[42];
                        kb6[constants[1]] = (byte) constants[0];
                        kb6[constants[9]] = (byte) constants[92];
                        kb6[constants[10]] = (byte) constants[0];
                        kb6[constants[11]] = (byte) constants[28];
                        kb6[constants[13]] = (byte) constants[0];
                        kb6[constants[14]] = (byte) constants[32];
                        kb6[constants[16]] = (byte) constants[0];
                        kb6[constants[17]] = (byte) constants[18];
                        kb6[constants[19]] = (byte) constants[0];
                        kb6[constants[20]] = (byte) constants[24];
                        kb6[constants[2]] = (byte) constants[0];
                        kb6[constants[22]] = (byte) constants[30];
                        kb6[constants[4]] = (byte) constants[0];
                        kb6[constants[31]] = (byte) constants[90];
                        kb6[constants[33]] = (byte) constants[0];
                        kb6[constants[34]] = (byte) constants[85];
                        kb6[constants[36]] = (byte) constants[0];
                        kb6[constants[37]] = (byte) constants[62];
                        kb6[constants[38]] = (byte) constants[0];
                        kb6[constants[39]] = (byte) constants[70];
                        // One element per item. The five MainApp arrays are sized to this count,
                        // so 3 items give five arrays of length 3.
                        String[] itemData = CommandRunner.split(filterLine, StringDecoder.decryptBlowfish(skey3, StringDecoder.decodePairs(kb6)));
                        // The arrays are replaced here, before any item has been parsed.
                        MainApp.itemNames = new String[itemData.length];
                        MainApp.itemValues = new String[itemData.length];
                        MainApp.itemCodes = new short[itemData.length];
                        MainApp.itemLevels = new byte[itemData.length];
                        MainApp.itemIndexes = new int[itemData.length];
                        // Each item is trimmed and split again, on a second delimiter from kb7 and
                        // kb8, into name, value, code and level.
                        for (int k = constants[0]; k < itemData.length; ++k) {
                            String lvlStr = itemData[k].trim();
                            byte[] kb7 = new byte[constants[4]];
                            kb7[constants[0]] = (byte) constants[0];
                            kb7[constants[3]] = (byte) constants[93];
                            kb7[constants[6]] = (byte) constants[0];
                            kb7[constants[7]] = (byte) constants[5];
                            kb7[constants[1]] = (byte) constants[0];
                            kb7[constants[9]] = (byte) constants[83];
                            kb7[constants[10]] = (byte) constants[0];
                            kb7[constants[11]] = (byte) constants[91];
                            kb7[constants[13]] = (byte) constants[0];
                            kb7[constants[14]] = (byte) constants[23];
                            kb7[constants[16]] = (byte) constants[0];
                            kb7[constants[17]] = (byte) constants[5];
                            kb7[constants[19]] = (byte) constants[0];
                            kb7[constants[20]] = (byte) constants[65];
                            kb7[constants[2]] = (byte) constants[0];
                            kb7[constants[22]] = (byte) constants[21];
                            // The key and delimiter are rebuilt for each item from the same fixed
                            // arrays, so every item is split the same way.
                            String skey4 = StringDecoder.decodePairs(kb7);
                            byte[] kb8 = new byte[constants[40]];
                            kb8[constants[0]] = (byte) constants[0];
                            kb8[constants[3]] = (byte) constants[51];
                            kb8[constants[6]] = (byte) constants[0];
                            kb8[constants[7]] = (byte) constants[94];
                            kb8[constants[1]] = (byte) constants[0];
                            kb8[constants[9]] = (byte) constants[75];
                            kb8[constants[10]] = (byte) constants[0];
                            kb8[constants[11]] = (byte) constants[21];
                            kb8[constants[13]] = (byte) constants[0];
                            kb8[constants[14]] = (byte) constants[23];
                            kb8[constants[16]] = (byte) constants[0];
                            kb8[constants[17]] = (byte) constants[18];
                            kb8[constants[19]] = (byte) constants[0];
                            kb8[constants[20]] = (byte) constants[95];
                            kb8[constants[2]] = (byte) constants[0];
                            kb8[constants[22]] = (byte) constants[96];
                            kb8[constants[4]] = (byte) constants[0];
                            kb8[constants[31]] = (byte) constants[97];
                            kb8[constants[33]] = (byte) constants[0];
                            kb8[constants[34]] = (byte) constants[81];
                            kb8[constants[36]] = (byte) constants[0];
                            kb8[constants[37]] = (byte) constants[23];
                            kb8[constants[38]] = (byte) constants[0];
                            kb8[constants[39]] = (byte) constants[70];
                            // Field 0 and field 1 are kept as strings. Field 2 must parse as a
                            // short (-32768 to 32767) and field 3 as a byte (-128 to 127). A level
                            // of 200, or an item with fewer than four fields, throws and lands in
                            // the inner catch. Fields after the fourth are ignored.
                            String[] itemFields = CommandRunner.split(lvlStr, StringDecoder.decryptBlowfish(skey4, StringDecoder.decodePairs(kb8)));
                            MainApp.itemNames[k] = itemFields[constants[0]];
                            MainApp.itemValues[k] = itemFields[constants[3]];
                            MainApp.itemCodes[k] = Short.parseShort(itemFields[constants[6]]);
                            MainApp.itemLevels[k] = Byte.parseByte(itemFields[constants[7]]);
                            // itemIndexes starts as the identity mapping, so item k records k: 0,
                            // 1, 2 and so on.
                            MainApp.itemIndexes[k] = k;
                        }
                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        GameScreen3.messages.addElement(msgTitle);
                        GameScreen3.messages.addElement(msgBuf.toString());
                        GameScreen3.messages.addElement(msgFooter);

                        // Entries are trimmed before being added, so " a " is stored as "a". They
                        // are appended to whatever serverList already holds.
                        for (int j = constants[0]; j < serverLines.length; ++j) {
                            serverList.addElement(serverLines[j].trim());
                        }

                        // saveItems, the screen setup and the refresh run only after the MainApp
                        // arrays, the messages and serverList have all been filled in this pass.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.screenList.refresh();
                        // 0 != 0 is false, which ends runConnectionLoop after this pass. This is
                        // the only place the loop sets stopped.
                        stopped = constants[0] != 0;
                    } catch (Exception ex2) {
                        // Failure while parsing the item table. A warning is decrypted from a
                        // 16-byte key and an 88-byte array and shown. stopped stays true, so the
                        // whole exchange repeats on a new connection.
                        byte[] kb9 = new byte[constants[4]];
                        kb9[constants[0]] = (byte) constants[0];
                        kb9[constants[3]] = (byte) constants[90];
                        kb9[constants[6]] = (byte) constants[0];
                        kb9[constants[7]] = (byte) constants[84];
                        kb9[constants[1]] = (byte) constants[0];
                        kb9[constants[9]] = (byte) constants[65];
                        kb9[constants[10]] = (byte) constants[0];
                        kb9[constants[11]] = (byte) constants[84];
                        kb9[constants[13]] = (byte) constants[0];
                        kb9[constants[14]] = (byte) constants[90];
                        kb9[constants[16]] = (byte) constants[0];
                        kb9[constants[17]] = (byte) constants[65];
                        kb9[constants[19]] = (byte) constants[0];
                        kb9[constants[20]] = (byte) constants[91];
                        kb9[constants[2]] = (byte) constants[0];
                        kb9[constants[22]] = (byte) constants[15];
                        String k9 = StringDecoder.decodePairs(kb9);
                        // constants[98] is 88. Past index 47 the positions come from entries such
                        // as constants[23], [82], [8] and [18], which are 48, 49, 50 and 51, and
                        // the run continues up to 87, set through constants[101].
                        byte[] kb10 = new byte[constants[98]];
                        kb10[constants[0]] = (byte) constants[0];
                        kb10[constants[3]] = (byte) constants[99];
                        kb10[constants[6]] = (byte) constants[0];
                        kb10[constants[7]] = (byte) constants[35];
                        kb10[constants[1]] = (byte) constants[0];
                        kb10[constants[9]] = (byte) constants[91];
                        kb10[constants[10]] = (byte) constants[0];
                        kb10[constants[11]] = (byte) constants[82];
                        kb10[constants[13]] = (byte) constants[0];
                        kb10[constants[14]] = (byte) constants[100];
                        kb10[constants[16]] = (byte) constants[0];
                        kb10[constants[17]] = (byte) constants[67];
                        kb10[constants[19]] = (byte) constants[0];
                        kb10[constants[20]] = (byte) constants[45];
                        kb10[constants[2]] = (byte) constants[0];
                        kb10[constants[22]] = (byte) constants[101];
                        kb10[constants[4]] = (byte) constants[0];
                        kb10[constants[31]] = (byte) constants[48];
                        kb10[constants[33]] = (byte) constants[0];
                        kb10[constants[34]] = (byte) constants[102];
                        kb10[constants[36]] = (byte) constants[0];
                        kb10[constants[37]] = (byte) constants[91];
                        kb10[constants[38]] = (byte) constants[0];
                        kb10[constants[39]] = (byte) constants[77];
                        kb10[constants[40]] = (byte) constants[0];
                        kb10[constants[41]] = (byte) constants[103];
                        kb10[constants[43]] = (byte) constants[0];
                        kb10[constants[44]] = (byte) constants[8];
                        kb10[constants[46]] = (byte) constants[0];
                        kb10[constants[47]] = (byte) constants[8];
                        kb10[constants[49]] = (byte) constants[0];
                        kb10[constants[50]] = (byte) constants[51];
                        kb10[constants[52]] = (byte) constants[0];
                        kb10[constants[53]] = (byte) constants[8];
                        kb10[constants[54]] = (byte) constants[0];
                        kb10[constants[55]] = (byte) constants[62];
                        kb10[constants[57]] = (byte) constants[0];
                        kb10[constants[58]] = (byte) constants[67];
                        kb10[constants[60]] = (byte) constants[0];
                        kb10[constants[61]] = (byte) constants[76];
                        kb10[constants[63]] = (byte) constants[0];
                        kb10[constants[64]] = (byte) constants[104];
                        kb10[constants[66]] = (byte) constants[0];
                        kb10[constants[67]] = (byte) constants[85];
                        kb10[constants[68]] = (byte) constants[0];
                        kb10[constants[69]] = (byte) constants[32];
                        kb10[constants[71]] = (byte) constants[0];
                        kb10[constants[72]] = (byte) constants[100];
                        kb10[constants[23]] = (byte) constants[0];
                        kb10[constants[82]] = (byte) constants[30];
                        kb10[constants[8]] = (byte) constants[0];
                        kb10[constants[18]] = (byte) constants[78];
                        kb10[constants[51]] = (byte) constants[0];
                        kb10[constants[90]] = (byte) constants[23];
                        kb10[constants[21]] = (byte) constants[0];
                        kb10[constants[5]] = (byte) constants[93];
                        kb10[constants[65]] = (byte) constants[0];
                        kb10[constants[84]] = (byte) constants[42];
                        kb10[constants[105]] = (byte) constants[0];
                        kb10[constants[106]] = (byte) constants[95];
                        kb10[constants[107]] = (byte) constants[0];
                        kb10[constants[70]] = (byte) constants[48];
                        kb10[constants[108]] = (byte) constants[0];
                        kb10[constants[109]] = (byte) constants[32];
                        kb10[constants[110]] = (byte) constants[0];
                        kb10[constants[96]] = (byte) constants[101];
                        kb10[constants[103]] = (byte) constants[0];
                        kb10[constants[94]] = (byte) constants[102];
                        kb10[constants[111]] = (byte) constants[0];
                        kb10[constants[112]] = (byte) constants[8];
                        kb10[constants[113]] = (byte) constants[0];
                        kb10[constants[35]] = (byte) constants[80];
                        kb10[constants[75]] = (byte) constants[0];
                        kb10[constants[25]] = (byte) constants[45];
                        kb10[constants[114]] = (byte) constants[0];
                        kb10[constants[26]] = (byte) constants[82];
                        kb10[constants[115]] = (byte) constants[0];
                        kb10[constants[77]] = (byte) constants[45];
                        kb10[constants[88]] = (byte) constants[0];
                        kb10[constants[81]] = (byte) constants[100];
                        kb10[constants[28]] = (byte) constants[0];
                        kb10[constants[80]] = (byte) constants[104];
                        kb10[constants[116]] = (byte) constants[0];
                        kb10[constants[24]] = (byte) constants[26];
                        kb10[constants[32]] = (byte) constants[0];
                        kb10[constants[89]] = (byte) constants[77];
                        kb10[constants[86]] = (byte) constants[0];
                        kb10[constants[101]] = (byte) constants[70];
                        String w9 = StringDecoder.decryptBlowfish(k9, StringDecoder.decodePairs(kb10));
                        // The same warning text is shown for every kind of item parse failure.
                        GameScreen.showWarning(w9);
                    }
                } else {
                    // When the greeting does not match, the next line from the server is shown as
                    // the warning. stopped is untouched, so the loop retries.
                    String w9 = br.readLine();
                    GameScreen.showWarning(w9);
                }
            } catch (Exception e) {
                // Reached on a failed connect, a closed stream, a bad line count, a failed
                // server-list split, or any other failure outside the inner try.
                e.printStackTrace();
                // 16-byte key for the connection-failure warning, filled in order 0 to 15.
                byte[] kb11 = new byte[constants[4]];
                kb11[constants[0]] = (byte) constants[0];
                kb11[constants[3]] = (byte) constants[23];
                kb11[constants[6]] = (byte) constants[0];
                kb11[constants[7]] = (byte) constants[15];
                kb11[constants[1]] = (byte) constants[0];
                kb11[constants[9]] = (byte) constants[91];
                kb11[constants[10]] = (byte) constants[0];
                kb11[constants[11]] = (byte) constants[12];
                kb11[constants[13]] = (byte) constants[0];
                kb11[constants[14]] = (byte) constants[82];
                kb11[constants[16]] = (byte) constants[0];
                kb11[constants[17]] = (byte) constants[21];
                kb11[constants[19]] = (byte) constants[0];
                kb11[constants[20]] = (byte) constants[5];
                kb11[constants[2]] = (byte) constants[0];
                kb11[constants[22]] = (byte) constants[15];
                String fk = StringDecoder.decodePairs(kb11);
                // constants[117] is 112. The array is filled pairwise through index 111, the last
                // slot being set through constants[56], which is 111, and is decrypted with fk
                // into the warning shown for this case.
                byte[] kb12 = new byte[constants[117]];
                kb12[constants[0]] = (byte) constants[0];
                kb12[constants[3]] = (byte) constants[24];
                kb12[constants[6]] = (byte) constants[0];
                kb12[constants[7]] = (byte) constants[102];
                kb12[constants[1]] = (byte) constants[0];
                kb12[constants[9]] = (byte) constants[96];
                kb12[constants[10]] = (byte) constants[0];
                kb12[constants[11]] = (byte) constants[117];
                kb12[constants[13]] = (byte) constants[0];
                kb12[constants[14]] = (byte) constants[35];
                kb12[constants[16]] = (byte) constants[0];
                kb12[constants[17]] = (byte) constants[96];
                kb12[constants[19]] = (byte) constants[0];
                kb12[constants[20]] = (byte) constants[92];
                kb12[constants[2]] = (byte) constants[0];
                kb12[constants[22]] = (byte) constants[93];
                kb12[constants[4]] = (byte) constants[0];
                kb12[constants[31]] = (byte) constants[81];
                kb12[constants[33]] = (byte) constants[0];
                kb12[constants[34]] = (byte) constants[99];
                kb12[constants[36]] = (byte) constants[0];
                kb12[constants[37]] = (byte) constants[90];
                kb12[constants[38]] = (byte) constants[0];
                kb12[constants[39]] = (byte) constants[27];
                kb12[constants[40]] = (byte) constants[0];
                kb12[constants[41]] = (byte) constants[15];
                kb12[constants[43]] = (byte) constants[0];
                kb12[constants[44]] = (byte) constants[91];
                kb12[constants[46]] = (byte) constants[0];
                kb12[constants[47]] = (byte) constants[116];
                kb12[constants[49]] = (byte) constants[0];
                kb12[constants[50]] = (byte) constants[27];
                kb12[constants[52]] = (byte) constants[0];
                kb12[constants[53]] = (byte) constants[82];
                kb12[constants[54]] = (byte) constants[0];
                kb12[constants[55]] = (byte) constants[12];
                kb12[constants[57]] = (byte) constants[0];
                kb12[constants[58]] = (byte) constants[101];
                kb12[constants[60]] = (byte) constants[0];
                kb12[constants[61]] = (byte) constants[89];
                kb12[constants[63]] = (byte) constants[0];
                kb12[constants[64]] = (byte) constants[113];
                kb12[constants[66]] = (byte) constants[0];
                kb12[constants[67]] = (byte) constants[103];
                kb12[constants[68]] = (byte) constants[0];
                kb12[constants[69]] = (byte) constants[88];
                kb12[constants[71]] = (byte) constants[0];
                kb12[constants[72]] = (byte) constants[67];
                kb12[constants[23]] = (byte) constants[0];
                kb12[constants[82]] = (byte) constants[87];
                kb12[constants[8]] = (byte) constants[0];
                kb12[constants[18]] = (byte) constants[88];
                kb12[constants[51]] = (byte) constants[0];
                kb12[constants[90]] = (byte) constants[76];
                kb12[constants[21]] = (byte) constants[0];
                kb12[constants[5]] = (byte) constants[113];
                kb12[constants[65]] = (byte) constants[0];
                kb12[constants[84]] = (byte) constants[84];
                kb12[constants[105]] = (byte) constants[0];
                kb12[constants[106]] = (byte) constants[45];
                kb12[constants[107]] = (byte) constants[0];
                kb12[constants[70]] = (byte) constants[113];
                kb12[constants[108]] = (byte) constants[0];
                kb12[constants[109]] = (byte) constants[81];
                kb12[constants[110]] = (byte) constants[0];
                kb12[constants[96]] = (byte) constants[51];
                kb12[constants[103]] = (byte) constants[0];
                kb12[constants[94]] = (byte) constants[28];
                kb12[constants[111]] = (byte) constants[0];
                kb12[constants[112]] = (byte) constants[72];
                kb12[constants[113]] = (byte) constants[0];
                kb12[constants[35]] = (byte) constants[30];
                kb12[constants[75]] = (byte) constants[0];
                kb12[constants[25]] = (byte) constants[101];
                kb12[constants[114]] = (byte) constants[0];
                kb12[constants[26]] = (byte) constants[51];
                kb12[constants[115]] = (byte) constants[0];
                kb12[constants[77]] = (byte) constants[18];
                kb12[constants[88]] = (byte) constants[0];
                kb12[constants[81]] = (byte) constants[78];
                kb12[constants[28]] = (byte) constants[0];
                kb12[constants[80]] = (byte) constants[28];
                kb12[constants[116]] = (byte) constants[0];
                kb12[constants[24]] = (byte) constants[99];
                kb12[constants[32]] = (byte) constants[0];
                kb12[constants[89]] = (byte) constants[8];
                kb12[constants[86]] = (byte) constants[0];
                kb12[constants[101]] = (byte) constants[32];
                kb12[constants[98]] = (byte) constants[0];
                kb12[constants[100]] = (byte) constants[114];
                kb12[constants[79]] = (byte) constants[0];
                kb12[constants[118]] = (byte) constants[48];
                kb12[constants[119]] = (byte) constants[0];
                kb12[constants[120]] = (byte) constants[62];
                kb12[constants[121]] = (byte) constants[0];
                kb12[constants[122]] = (byte) constants[80];
                kb12[constants[123]] = (byte) constants[0];
                kb12[constants[83]] = (byte) constants[74];
                kb12[constants[74]] = (byte) constants[0];
                kb12[constants[91]] = (byte) constants[116];
                kb12[constants[15]] = (byte) constants[0];
                kb12[constants[93]] = (byte) constants[93];
                kb12[constants[12]] = (byte) constants[0];
                kb12[constants[62]] = (byte) constants[88];
                kb12[constants[85]] = (byte) constants[0];
                kb12[constants[99]] = (byte) constants[15];
                kb12[constants[30]] = (byte) constants[0];
                kb12[constants[59]] = (byte) constants[62];
                kb12[constants[42]] = (byte) constants[0];
                kb12[constants[48]] = (byte) constants[70];
                kb12[constants[29]] = (byte) constants[0];
                kb12[constants[56]] = (byte) constants[70];
                String w9 = StringDecoder.decryptBlowfish(fk, StringDecoder.decodePairs(kb12));
                GameScreen.showWarning(w9);
            }
        } catch (Exception e10) {}
    }
}

// Index and value table for the encoded byte arrays above.
private static void initConstants() {
    // 124 entries, indexed 0 to 123. Entries used as array positions hold 0 to 111, and entries
    // used as byte values stay below 128, so the casts to byte keep them unchanged.
    constants = new int[124];
    constants[0] = 0;
    constants[1] = 4;
    constants[2] = 14;
    constants[3] = 1;
    constants[4] = 16;
    constants[5] = 55;
    constants[6] = 2;
    constants[7] = 3;
    constants[8] = 50;
    constants[9] = 5;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 102;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 100;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 54;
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
    // Port for runConnectionLoop. It is the only entry outside the byte range and is never cast to
    // byte.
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

/**
 * Drops all static state, including the constants table. After this, drawAll, the prune methods
 * and runConnectionLoop throw NullPointerException at their first read of constants, until
 * cinitclone runs again.
 */
public static void clears() {
    stopped = false;
    authenticated = false;
    serverList = null;
    reconnectFlag = false;
    constants = null;
}
}
