package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

// 循环连接服务器，完成验证并读取消息和服务器列表
public final class ServerConnector3 {
    public  String[][] rows;
    public  String host;
    public  int port;
    public  int attempts;
    public  int timeout;
    public  int index;
    public static boolean finished = false; // 为真时继续连接循环，读取列表成功后置为false
    public static boolean authenticated = false; // 认证成功标志
    public static ServerList items;
    public static boolean greeted = false;
    /**
     * Single table behind every number this class uses. Entry 1 is 0 and entry 2 is 1, and both
     * also serve as the false and true values for the flags and the autoflush switch below.
     * Changing one entry changes every string built from it as well as those flags.
     */
    private static int[] constants;

    static {
        // The static block runs once, when the class is first used. The constants and the list
        // exist before any method here can run.
        Static.regClass(126);
        ServerConnector3.cinitclone();
    }

    /**
     * The constants must be filled before anything reads them. After clears() has nulled the
     * constants and items, call this again to restore both. It does not reset finished,
     * authenticated or greeted.
     */
    public static void cinitclone() {
        ServerConnector3.initConstants();
        items = new ServerList();
    }

    // 用于循环重试连接服务器（如果失败）
    public static void runConnectionLoop() {
        // 标志为真时持续循环
        while (ServerConnector3.finished) {
            // The loop only runs while finished is true. Since it starts false, a caller must set
            // it first or this method returns at once. Any exception that escapes the inner
            // handlers, including an interrupt during the sleep, is dropped here and the loop goes
            // round again, so an interrupt does not stop it.
            try {
                // 如果未发验证包
                if (ServerConnector3.greeted == false) {
                    // The tick only happens until the client id has been sent once. After that,
                    // greeted stays true and later passes skip it.
                    ClientUi.tick();
                }

                // The wait also comes before the very first attempt, so the first connection
                // starts about 3.1 s after entry. Each failed pass costs at least this long.
                Thread.sleep(3120L); // 休息3120毫秒
                // 解码并解密服务器地址
                String ipAddr = StringDecoder.decodePairs(new byte[]{
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[11],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6]});
                String password = StringDecoder.decodePairs(new byte[]{
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[24], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[25],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[26], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[24],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[29], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[30],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[35],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[42], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[45],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[48], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[56],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[59], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[65], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27],
                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]});
                // This local hides the instance field of the same name. The value comes from
                // constants[73], which is 6666.
                int port = ServerConnector3.constants[73];
                // The address and its key are decrypted again on every pass and never cached. A
                // changed constant takes effect on the next attempt.
                String ip = StringDecoder.blowfishDecrypt(ipAddr, password);

                // 打开套接字输入输出流，与服务端完成验证并读取数据
                try {
                    // Try-with-resources closes the socket on every path, including the catch
                    // below, which runs only after the socket is closed.
                    try (Socket s = SocketFactory.open(ip, port)) {
                        // Autoflush is on because constants[2] is 1. println then pushes the
                        // client id out before readLine blocks. Without it, both sides would wait
                        // on each other.
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), ServerConnector3.constants[2] != 0);
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                        // 发送验证包：
                        // Each pass opens a new connection, which gets the handshake again.
                        ServerConnector3.authenticated = (ServerConnector3.constants[1] != 0);
                        if (ServerConnector3.authenticated == false) {
                            // The client id is sent only while authenticated is false.
                            out.println(Protocol.clientId);
                            // Sets greeted to true, because constants[2] is 1, so the tick above
                            // is skipped from now on.
                            ServerConnector3.greeted = (ServerConnector3.constants[2] != 0);
                        }

                        // 接收服务端返回的验证包
                        String serverClientId = in.readLine();
                        // 与解密后的字符串相等则认为验证成功，否则为失败
                        String reply = serverClientId.trim();
                        // The expected reply is built after the reply is read. A null line,
                        // meaning the server closed the stream, has already failed in trim() and
                        // gone to the outer handler.
                        String expected = StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[74],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[65], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[74], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17]}),
                                StringDecoder.decodePairs(new byte[]{
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[42], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[75],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[76], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[77],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[76], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[78],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[79], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[80],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[81], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27],
                                (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]}));
                        // The comparison is exact and case sensitive after trimming.
                        ServerConnector3.authenticated = reply.equals(expected);
                        if (ServerConnector3.authenticated != false) {
                            // After a successful check the server must send, in this order: name,
                            // line count, that many lines, closing line, table line, token line.
                            // Reading out of this order shifts every later field.
                            String serverName = in.readLine();
                            // A line that is not an integer throws NumberFormatException, which
                            // the outer handler reports. Zero or a negative count reads no lines
                            // and leaves msg empty.
                            int lineCount = Integer.parseInt(in.readLine());
                            StringBuffer msg = new StringBuffer();

                            // 所有行连同分隔符拼接到StringBuffer中
                            for (int i = 0; i < lineCount; ++i) {
                                // The decrypted separator is appended after every line, the last
                                // one included. For example, two lines "a" and "b" give "a" + sep
                                // + "b" + sep. The separator is rebuilt on each iteration.
                                msg.append(in.readLine()).append(StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[74], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[83],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[84]}),
                                        StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[85], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[86],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[87],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[56],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[48], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[88], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[89], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]})));
                            }

                            // 服务器返回的结束行
                            String goodbyeMsg = in.readLine();

                            // This line holds the server table records and the next holds the
                            // entries for items. Both are split with the same separator, whose
                            // byte arrays are identical below.
                            String serverVersionAndHiddenHost = in.readLine();
                            String playerAuthToken = in.readLine();
                            // This separator must stay identical to the one used for the table
                            // split further down, or one of the two lines will be cut wrongly.
                            String separator = StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51]}),
                                    StringDecoder.decodePairs(new byte[]{
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[42],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[92], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[24], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[30],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[85],
                                    (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]}));

                            // The overlay is dropped before the table is parsed, so it stays
                            // cleared even if the parse below fails.
                            ClientUi.overlay = null;

                            // 每一项按字段拆分后填入服务器表
                            try {
                                // Only failures from here to the reload are reported by the inner
                                // handler. Errors above this point go to the outer one.
                                String[] entries = StringUtils.split(serverVersionAndHiddenHost, StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51]}),
                                        StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[42],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[92], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[24], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[30],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[85],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]})));
                                // All five arrays are replaced and sized to the record count
                                // before any record is parsed. A failure partway leaves them
                                // replaced and only partly filled.
                                ServerTable.names = new String[entries.length];
                                ServerTable.labels = new String[entries.length];
                                ServerTable.numbers = new short[entries.length];
                                ServerTable.flags = new byte[entries.length];
                                ServerTable.order = new int[entries.length];
                                for (int i = 0; i < entries.length; ++i) {
                                    // Each record is trimmed before its fields are split, so
                                    // spaces around the separator do not reach the first or last
                                    // field.
                                    String packetPart = entries[i].trim();
                                    // A record with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException on the field reads and lands
                                    // in the inner handler. Fields beyond the fourth are ignored.
                                    String[] fields = StringUtils.split(packetPart, StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[93], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[83], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[65], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20]}),
                                            StringDecoder.decodePairs(new byte[]{
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[94],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[75], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[95], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[96],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[97], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[81],
                                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]})));
                                    ServerTable.names[i] = fields[0];
                                    ServerTable.labels[i] = fields[1];
                                    // The value must fit in a short, -32768 to 32767. For example,
                                    // "40000" throws NumberFormatException.
                                    ServerTable.numbers[i] = Short.parseShort(fields[2]);
                                    // The value must fit in a byte, -128 to 127. For example,
                                    // "200" throws NumberFormatException.
                                    ServerTable.flags[i] = Byte.parseByte(fields[3]);
                                    // Order starts as the identity, 0, 1, …, n-1, matching the
                                    // arrays before rebuild runs.
                                    ServerTable.order[i] = i;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // The consumer of Messages.items gets three entries per successful
                                // pass in this fixed order: name, body, closing line. The list is
                                // not cleared here.
                                Messages.items.addElement(serverName);
                                Messages.items.addElement(msg.toString());
                                Messages.items.addElement(goodbyeMsg);

                                // 按分隔符拆分后逐项加入列表
                                for (String tab : StringUtils.split(playerAuthToken, separator)) {
                                    // Entries are trimmed before being added. items is never
                                    // cleared in this loop. After clears() it is null and this line
                                    // throws into the table handler.
                                    ServerConnector3.items.addElement(tab.trim());
                                }

                                // The table is rebuilt before the view is reset and the UI
                                // refreshed, so the list reloads from the new data.
                                ServerTable.rebuild();
                                ServerView.reset();
                                ClientUi.refresh();
                                ClientUi.listPanel.reload();
                                // Sets finished to false, because constants[1] is 0. This is the
                                // only place in the loop that ends it, and it is reached only
                                // after the whole table parsed and the UI reloaded.
                                ServerConnector3.finished = (ServerConnector3.constants[1] != 0);
                            } catch (Exception e) {
                                // The message is shown and finished is left true, so the loop
                                // retries after the next sleep and sends the id again.
                                ClientUi.showMessage(StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[84],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[65], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[84],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[65],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14]}),
                                        StringDecoder.decodePairs(new byte[]{
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[99], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[35],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[100], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[67],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[45], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[101],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[48], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[102],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[77],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[103], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[67], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[76],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[104], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[85],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[100],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[30], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[78],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[93],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[42], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[95],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[48], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[101], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[102],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[80],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[45], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[45], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[100],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[104], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[26],
                                        (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[77], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]})));
                            }
                        } else {
                            // When the check fails, the server's next line is shown as the reason.
                            // If the stream ended, this shows null. finished is unchanged, so the
                            // loop tries again.
                            ClientUi.showMessage(in.readLine());
                        }
                    }
                } catch (Exception e2) {
                    // Covers connect, read and parse errors up to the table block, and also a null
                    // line or a bad count. The trace is printed before the fixed message is shown,
                    // and the loop continues.
                    e2.printStackTrace();
                    ClientUi.showMessage(StringDecoder.blowfishDecrypt(StringDecoder.decodePairs(new byte[]{
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[23], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[11],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[20],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[3], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14]}),
                            StringDecoder.decodePairs(new byte[]{
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[24], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[102],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[96], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[117],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[35], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[96],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[92], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[93],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[81], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[99],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[90], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[91],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[116], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[27],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[82], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[11],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[101], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[89],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[113], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[103],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[88], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[67],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[87], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[88],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[76], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[113],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[84], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[45],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[113], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[81],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[72], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[30],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[101], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[51],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[17], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[78],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[28], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[99],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[6], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[32],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[114], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[48],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[80],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[74], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[116],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[93], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[88],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[14], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[62],
                            (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70], (byte) ServerConnector3.constants[1], (byte) ServerConnector3.constants[70]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Index 73 is the port. Indices 1 and 2 double as the 0 and 1 used for flags. The remaining
     * entries are read only as bytes for the encoded strings, so values above 127 would wrap when
     * cast to byte.
     */
    private static void initConstants() {
        ServerConnector3.constants = new int[124];
        ServerConnector3.constants[0] = 16;
        ServerConnector3.constants[1] = 0;
        ServerConnector3.constants[2] = 1;
        ServerConnector3.constants[3] = 55;
        ServerConnector3.constants[4] = 2;
        ServerConnector3.constants[5] = 3;
        ServerConnector3.constants[6] = 50;
        ServerConnector3.constants[7] = 4;
        ServerConnector3.constants[8] = 5;
        ServerConnector3.constants[9] = 6;
        ServerConnector3.constants[10] = 7;
        ServerConnector3.constants[11] = 102;
        ServerConnector3.constants[12] = 8;
        ServerConnector3.constants[13] = 9;
        ServerConnector3.constants[14] = 100;
        ServerConnector3.constants[15] = 10;
        ServerConnector3.constants[16] = 11;
        ServerConnector3.constants[17] = 51;
        ServerConnector3.constants[18] = 12;
        ServerConnector3.constants[19] = 13;
        ServerConnector3.constants[20] = 54;
        ServerConnector3.constants[21] = 14;
        ServerConnector3.constants[22] = 15;
        ServerConnector3.constants[23] = 48;
        ServerConnector3.constants[24] = 83;
        ServerConnector3.constants[25] = 73;
        ServerConnector3.constants[26] = 75;
        ServerConnector3.constants[27] = 119;
        ServerConnector3.constants[28] = 80;
        ServerConnector3.constants[29] = 110;
        ServerConnector3.constants[30] = 106;
        ServerConnector3.constants[31] = 17;
        ServerConnector3.constants[32] = 84;
        ServerConnector3.constants[33] = 18;
        ServerConnector3.constants[34] = 19;
        ServerConnector3.constants[35] = 71;
        ServerConnector3.constants[36] = 20;
        ServerConnector3.constants[37] = 21;
        ServerConnector3.constants[38] = 22;
        ServerConnector3.constants[39] = 23;
        ServerConnector3.constants[40] = 24;
        ServerConnector3.constants[41] = 25;
        ServerConnector3.constants[42] = 108;
        ServerConnector3.constants[43] = 26;
        ServerConnector3.constants[44] = 27;
        ServerConnector3.constants[45] = 116;
        ServerConnector3.constants[46] = 28;
        ServerConnector3.constants[47] = 29;
        ServerConnector3.constants[48] = 109;
        ServerConnector3.constants[49] = 30;
        ServerConnector3.constants[50] = 31;
        ServerConnector3.constants[51] = 52;
        ServerConnector3.constants[52] = 32;
        ServerConnector3.constants[53] = 33;
        ServerConnector3.constants[54] = 34;
        ServerConnector3.constants[55] = 35;
        ServerConnector3.constants[56] = 111;
        ServerConnector3.constants[57] = 36;
        ServerConnector3.constants[58] = 37;
        ServerConnector3.constants[59] = 107;
        ServerConnector3.constants[60] = 38;
        ServerConnector3.constants[61] = 39;
        ServerConnector3.constants[62] = 103;
        ServerConnector3.constants[63] = 40;
        ServerConnector3.constants[64] = 41;
        ServerConnector3.constants[65] = 56;
        ServerConnector3.constants[66] = 42;
        ServerConnector3.constants[67] = 43;
        ServerConnector3.constants[68] = 44;
        ServerConnector3.constants[69] = 45;
        ServerConnector3.constants[70] = 61;
        ServerConnector3.constants[71] = 46;
        ServerConnector3.constants[72] = 47;
        ServerConnector3.constants[73] = 6666;
        ServerConnector3.constants[74] = 98;
        ServerConnector3.constants[75] = 72;
        ServerConnector3.constants[76] = 115;
        ServerConnector3.constants[77] = 77;
        ServerConnector3.constants[78] = 117;
        ServerConnector3.constants[79] = 90;
        ServerConnector3.constants[80] = 81;
        ServerConnector3.constants[81] = 79;
        ServerConnector3.constants[82] = 49;
        ServerConnector3.constants[83] = 97;
        ServerConnector3.constants[84] = 57;
        ServerConnector3.constants[85] = 104;
        ServerConnector3.constants[86] = 86;
        ServerConnector3.constants[87] = 121;
        ServerConnector3.constants[88] = 78;
        ServerConnector3.constants[89] = 85;
        ServerConnector3.constants[90] = 53;
        ServerConnector3.constants[91] = 99;
        ServerConnector3.constants[92] = 114;
        ServerConnector3.constants[93] = 101;
        ServerConnector3.constants[94] = 67;
        ServerConnector3.constants[95] = 113;
        ServerConnector3.constants[96] = 65;
        ServerConnector3.constants[97] = 120;
        ServerConnector3.constants[98] = 88;
        ServerConnector3.constants[99] = 105;
        ServerConnector3.constants[100] = 89;
        ServerConnector3.constants[101] = 87;
        ServerConnector3.constants[102] = 122;
        ServerConnector3.constants[103] = 66;
        ServerConnector3.constants[104] = 118;
        ServerConnector3.constants[105] = 58;
        ServerConnector3.constants[106] = 59;
        ServerConnector3.constants[107] = 60;
        ServerConnector3.constants[108] = 62;
        ServerConnector3.constants[109] = 63;
        ServerConnector3.constants[110] = 64;
        ServerConnector3.constants[111] = 68;
        ServerConnector3.constants[112] = 69;
        ServerConnector3.constants[113] = 70;
        ServerConnector3.constants[114] = 74;
        ServerConnector3.constants[115] = 76;
        ServerConnector3.constants[116] = 82;
        ServerConnector3.constants[117] = 112;
        ServerConnector3.constants[118] = 91;
        ServerConnector3.constants[119] = 92;
        ServerConnector3.constants[120] = 93;
        ServerConnector3.constants[121] = 94;
        ServerConnector3.constants[122] = 95;
        ServerConnector3.constants[123] = 96;
    }

    /**
     * Resets every static field. Setting finished to false makes a running loop leave at its next
     * check. Because constants and items are null afterwards, cinitclone() must run again before
     * any connect pass.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }
}
