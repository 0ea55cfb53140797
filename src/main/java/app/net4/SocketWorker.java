/*
 * SocketWorker sets up the socket session for one Connection and, through a static loop, fetches
 * and applies server data. The run method starts a sync thread and then opens a SocketConnection
 * at the stored address. It binds the session's output and input streams, starts the heartbeat and
 * packet-pump threads, sends a first PacketChannel and prints a log line; if any step throws, it
 * waits, shuts the session down and tells the listener. The connectLoop method repeats until a
 * pass succeeds: it sends a handshake over a plain socket, checks the reply and then reads a block
 * of lines and two lists into MainMidlet, MessageList and the queue. Most numeric values come from
 * the constants table, which cinitclone builds at class load and clears() drops, so cinitclone
 * must have run since the last clears before any other member is used.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Serves as the body of a connection thread for a single Connection, while its static fields hold
 * the state of connectLoop and are shared by every caller in the process.
 */
public final class SocketWorker implements Runnable {

    /**
     * Connection string handed unchanged to Connector.open in run; it is fixed at construction and
     * never rebuilt between attempts.
     */
    private final String address;
    /**
     * Session that run fills in with threads, streams, flags and a timestamp; the threads started
     * in run receive this same object, so they see each field as soon as run assigns it.
     */
    private Connection session;
    /**
     * Loop condition of connectLoop. A pass that applies the server data sets it to false, and
     * clears() does too; nothing else in this class sets it, so a caller must set it to true
     * before connectLoop does any work.
     */
    public static boolean connected;
    /**
     * Holds the result of comparing the server's reply with the expected text; each pass resets it
     * to false before sending the handshake, so a value from an earlier pass never carries over.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the server's queue line; cinitclone creates it empty and
     * clears() sets it to null, so cinitclone has to run again after clears before a pass can add
     * to it.
     */
    public static ChatClient queue;
    /**
     * Becomes true once a handshake line has been written; until then every pass of connectLoop
     * shows the quit prompt before its wait, and after that no pass shows it again.
     */
    public static boolean announced;
    /**
     * Shared table of int values, read by index for array sizes, slot positions, byte values,
     * flags and the port; initConstants fills it and clears() sets it to null, so any read after
     * clears and before cinitclone throws NullPointerException.
     */
    private static int[] constants;

    static {
        // The class registers with Static before its own table and queue exist, so the
        // registration call cannot depend on them.
        Static.regClass(125);
        // Builds the table and the queue at class load, so the first call to any member finds both
        // ready.
        SocketWorker.cinitclone();
    }

    /**
     * Rebuilds the shared static state: the table is filled first, then a new empty queue replaces
     * any old one, which drops items a previous run added; calling it after clears() restores what
     * the other members need.
     */
    public static void cinitclone() {
        SocketWorker.initConstants();
        SocketWorker.queue = new ChatClient();
    }

    /**
     * Package-private constructor that only stores its arguments; no thread or network work
     * happens until run is called.
     */
    SocketWorker(Connection session, String address) {
        this.session = session;
        this.address = address;
    }

    @Override
    public final void run() {
        // The sync task's thread is started before the connection is opened, so it runs alongside
        // the whole setup, including when opening fails and the catch below shuts the session
        // down.
        this.session.writeThread = new Thread(new SocketSyncTask());
        this.session.writeThread.start();
        // constants[0] is 1, so both flags start as true; started is later overwritten from a
        // different table entry once the first packet has gone out.
        this.session.started = constants[0] != 0;
        this.session.ready = constants[0] != 0;
        // Every step from opening the connection to printing the log line is inside this try, so
        // an exception at any of them skips the rest and goes to the shutdown path below.
        try {
            String address = this.address;
            // Connector.open throws for an address it cannot open, and the cast throws if it
            // returns another kind of connection; either case ends in the catch, which shuts the
            // session down and calls connectionFailed.
            this.session.connection = (SocketConnection) Connector.open(address);

            // The output stream is attached through Connection.setOutput and the input stream is
            // set directly, both before any worker thread starts, so the heartbeat and pump
            // threads find both streams already in place.
            Connection.setOutput(this.session, this.session.connection.openDataOutputStream());
            this.session.input = this.session.connection.openDataInputStream();
            // The heartbeat thread runs whatever Runnable Connection.getSession returns for this
            // session; it starts only after both streams exist.
            this.session.heartbeatThread = new Thread(Connection.getSession(this.session));
            this.session.heartbeatThread.start();
            // PacketPump is given the session and started after the input stream is set, so its
            // reads have a stream to use from the start.
            this.session.pollThread = new Thread(new PacketPump(this.session));
            this.session.pollThread.start();
            // Stamps the session with the current time immediately before the first packet, so the
            // stored time reflects the moment the link became usable rather than when run began.
            this.session.lastTime = System.currentTimeMillis();
            // The first packet is a PacketChannel carrying one byte from the table; it is sent
            // only after all three threads are running.
            Connection.sendMessage(this.session, new PacketChannel((byte) constants[1]));
            // Second assignment of started, from another table entry, made only once sendMessage
            // has returned without throwing.
            this.session.started = constants[2] != 0;
            ImageLoader listener = this.session.listener;
            // The print stream is captured here and used only after both parts of the log text are
            // built.
            PrintStream out = System.out;
            // The log text comes in two parts. This short array is filled at sixteen table-chosen
            // slots and turned into text by decodeChars, then the longer array below is turned the
            // same way, and both texts go to decryptBlowfish, whose result is printed. The slot
            // positions follow one fixed sequence of table indexes that every array in this class
            // reuses, and every second slot receives constants[2].
            byte[] logHead = new byte[constants[3]];
            logHead[constants[2]] = (byte) constants[2];
            logHead[constants[0]] = (byte) constants[4];
            logHead[constants[5]] = (byte) constants[2];
            logHead[constants[6]] = (byte) constants[7];
            logHead[constants[8]] = (byte) constants[2];
            logHead[constants[9]] = (byte) constants[10];
            logHead[constants[11]] = (byte) constants[2];
            logHead[constants[12]] = (byte) constants[13];
            logHead[constants[14]] = (byte) constants[2];
            logHead[constants[15]] = (byte) constants[10];
            logHead[constants[16]] = (byte) constants[2];
            logHead[constants[17]] = (byte) constants[18];
            logHead[constants[19]] = (byte) constants[2];
            logHead[constants[20]] = (byte) constants[21];
            logHead[constants[22]] = (byte) constants[2];
            logHead[constants[23]] = (byte) constants[24];
            // decodeChars maps the filled head array to the first text argument of
            // decryptBlowfish.
            String logHeadText = StringCrypt.decodeChars(logHead);
            // The body array has length constants[25] and uses the same slot sequence as the head,
            // carried further; the host text in connectLoop uses a body of the same length.
            byte[] logBody = new byte[constants[25]];
            logBody[constants[2]] = (byte) constants[2];
            logBody[constants[0]] = (byte) constants[26];
            logBody[constants[5]] = (byte) constants[2];
            logBody[constants[6]] = (byte) constants[27];
            logBody[constants[8]] = (byte) constants[2];
            logBody[constants[9]] = (byte) constants[28];
            logBody[constants[11]] = (byte) constants[2];
            logBody[constants[12]] = (byte) constants[29];
            logBody[constants[14]] = (byte) constants[2];
            logBody[constants[15]] = (byte) constants[27];
            logBody[constants[16]] = (byte) constants[2];
            logBody[constants[17]] = (byte) constants[30];
            logBody[constants[19]] = (byte) constants[2];
            logBody[constants[20]] = (byte) constants[31];
            logBody[constants[22]] = (byte) constants[2];
            logBody[constants[23]] = (byte) constants[32];
            logBody[constants[3]] = (byte) constants[2];
            logBody[constants[33]] = (byte) constants[34];
            logBody[constants[35]] = (byte) constants[2];
            logBody[constants[36]] = (byte) constants[37];
            logBody[constants[38]] = (byte) constants[2];
            logBody[constants[39]] = (byte) constants[40];
            logBody[constants[41]] = (byte) constants[2];
            logBody[constants[42]] = (byte) constants[43];
            logBody[constants[44]] = (byte) constants[2];
            logBody[constants[45]] = (byte) constants[46];
            logBody[constants[47]] = (byte) constants[2];
            logBody[constants[48]] = (byte) constants[49];
            logBody[constants[50]] = (byte) constants[2];
            logBody[constants[51]] = (byte) constants[52];
            logBody[constants[53]] = (byte) constants[2];
            logBody[constants[54]] = (byte) constants[55];
            logBody[constants[56]] = (byte) constants[2];
            logBody[constants[57]] = (byte) constants[29];
            logBody[constants[58]] = (byte) constants[2];
            logBody[constants[59]] = (byte) constants[60];
            logBody[constants[61]] = (byte) constants[2];
            logBody[constants[62]] = (byte) constants[63];
            logBody[constants[64]] = (byte) constants[2];
            logBody[constants[65]] = (byte) constants[21];
            logBody[constants[66]] = (byte) constants[2];
            logBody[constants[67]] = (byte) constants[68];
            logBody[constants[69]] = (byte) constants[2];
            logBody[constants[70]] = (byte) constants[63];
            logBody[constants[71]] = (byte) constants[2];
            logBody[constants[72]] = (byte) constants[73];
            logBody[constants[74]] = (byte) constants[2];
            logBody[constants[37]] = (byte) constants[73];
            // The line is printed only when every earlier step succeeded; if decryptBlowfish
            // throws, the session is still shut down by the catch even though the connection
            // itself was opened.
            out.println(StringCrypt.decryptBlowfish(logHeadText, StringCrypt.decodeChars(logBody)));
        } catch (Exception e) {
            // The half-second pause comes before shutdown, so threads started above get a moment
            // before the session is torn down; an interrupt only cuts the pause short.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
                // an interrupted wait still shuts the session down
            }

            // shutdown runs before the listener is told, so connectionFailed always sees a session
            // that has already been shut down.
            this.session.shutdown();
            // The listener is optional: with none set, a failure only shuts the session down and
            // nothing is notified.
            if (this.session.listener != null) {
                this.session.listener.connectionFailed();
            }
        }
    }

    /**
     * Runs on the caller's thread and blocks until a pass applies the server data and clears
     * connected. If connected is already false it returns at once. Each pass waits 3120 ms before
     * connecting, so even the first attempt starts after that delay. Every exception stays inside
     * the loop, so the method never throws; a pass that fails is simply followed by another.
     */
    public static void connectLoop() {
        // retries until the server data has been received and applied
        while (connected) {
            try {
                // Until a handshake has been written once, every pass shows the quit prompt,
                // including passes that fail before reaching the socket.
                if (!announced) {
                    GameCanvas.showQuitPrompt();
                }

                // The delay comes before the connection attempt; an InterruptedException here is
                // caught by the outermost catch and the loop goes on to its next check of
                // connected.
                Thread.sleep(3120L);
                // The host name is built the same way as the log text in run: a head array turned
                // into text, a body array of the same length as the log body, and decryptBlowfish
                // combining the two texts into the host passed to SocketFactory.
                byte[] hostHead = new byte[constants[3]];
                hostHead[constants[2]] = (byte) constants[2];
                hostHead[constants[0]] = (byte) constants[75];
                hostHead[constants[5]] = (byte) constants[2];
                hostHead[constants[6]] = (byte) constants[76];
                hostHead[constants[8]] = (byte) constants[2];
                hostHead[constants[9]] = (byte) constants[75];
                hostHead[constants[11]] = (byte) constants[2];
                hostHead[constants[12]] = (byte) constants[13];
                hostHead[constants[14]] = (byte) constants[2];
                hostHead[constants[15]] = (byte) constants[77];
                hostHead[constants[16]] = (byte) constants[2];
                hostHead[constants[17]] = (byte) constants[18];
                hostHead[constants[19]] = (byte) constants[2];
                hostHead[constants[20]] = (byte) constants[60];
                hostHead[constants[22]] = (byte) constants[2];
                hostHead[constants[23]] = (byte) constants[76];
                String hostHeadText = StringCrypt.decodeChars(hostHead);
                byte[] hostBody = new byte[constants[25]];
                hostBody[constants[2]] = (byte) constants[2];
                hostBody[constants[0]] = (byte) constants[52];
                hostBody[constants[5]] = (byte) constants[2];
                hostBody[constants[6]] = (byte) constants[78];
                hostBody[constants[8]] = (byte) constants[2];
                hostBody[constants[9]] = (byte) constants[79];
                hostBody[constants[11]] = (byte) constants[2];
                hostBody[constants[12]] = (byte) constants[63];
                hostBody[constants[14]] = (byte) constants[2];
                hostBody[constants[15]] = (byte) constants[80];
                hostBody[constants[16]] = (byte) constants[2];
                hostBody[constants[17]] = (byte) constants[52];
                hostBody[constants[19]] = (byte) constants[2];
                hostBody[constants[20]] = (byte) constants[81];
                hostBody[constants[22]] = (byte) constants[2];
                hostBody[constants[23]] = (byte) constants[82];
                hostBody[constants[3]] = (byte) constants[2];
                hostBody[constants[33]] = (byte) constants[83];
                hostBody[constants[35]] = (byte) constants[2];
                hostBody[constants[36]] = (byte) constants[84];
                hostBody[constants[38]] = (byte) constants[2];
                hostBody[constants[39]] = (byte) constants[63];
                hostBody[constants[41]] = (byte) constants[2];
                hostBody[constants[42]] = (byte) constants[75];
                hostBody[constants[44]] = (byte) constants[2];
                hostBody[constants[45]] = (byte) constants[85];
                hostBody[constants[47]] = (byte) constants[2];
                hostBody[constants[48]] = (byte) constants[86];
                hostBody[constants[50]] = (byte) constants[2];
                hostBody[constants[51]] = (byte) constants[49];
                hostBody[constants[53]] = (byte) constants[2];
                hostBody[constants[54]] = (byte) constants[21];
                hostBody[constants[56]] = (byte) constants[2];
                hostBody[constants[57]] = (byte) constants[63];
                hostBody[constants[58]] = (byte) constants[2];
                hostBody[constants[59]] = (byte) constants[68];
                hostBody[constants[61]] = (byte) constants[2];
                hostBody[constants[62]] = (byte) constants[87];
                hostBody[constants[64]] = (byte) constants[2];
                hostBody[constants[65]] = (byte) constants[55];
                hostBody[constants[66]] = (byte) constants[2];
                hostBody[constants[67]] = (byte) constants[4];
                hostBody[constants[69]] = (byte) constants[2];
                hostBody[constants[70]] = (byte) constants[63];
                hostBody[constants[71]] = (byte) constants[2];
                hostBody[constants[72]] = (byte) constants[73];
                hostBody[constants[74]] = (byte) constants[2];
                hostBody[constants[37]] = (byte) constants[73];
                String host = StringCrypt.decryptBlowfish(hostHeadText, StringCrypt.decodeChars(hostBody));
                // The port is a single table entry, so the host and port pair is the same on every
                // pass.
                int port = constants[88];

                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or throws; the resource is closed before the matching catch runs, so
                // the failure status is shown after the socket is already closed.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second PrintWriter argument is constants[0] != 0, which is true, so
                    // println flushes at once; without the flush the handshake could sit in the
                    // buffer while readLine below waits for a reply that never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the handshake and every line read here must be
                    // UTF-8 text on the server side as well.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each new connection starts unauthenticated, so the handshake is sent on
                    // every pass before the reply is read.
                    authenticated = false;
                    if (!authenticated) {
                        writer.println(GameScreen.handshake);
                        // Once the handshake is written, later passes skip the quit prompt even if
                        // this pass then fails.
                        announced = true;
                    }

                    // readLine returns null when the server closes the stream without sending a
                    // line; trim then throws NullPointerException, which the catch of this socket
                    // try handles with the failure status.
                    String reply = reader.readLine().trim();
                    // The expected reply is assembled from a head array and a body array of length
                    // constants[44], using the same slot sequence and decryptBlowfish step as the
                    // other texts.
                    byte[] expectedHead = new byte[constants[3]];
                    expectedHead[constants[2]] = (byte) constants[2];
                    expectedHead[constants[0]] = (byte) constants[60];
                    expectedHead[constants[5]] = (byte) constants[2];
                    expectedHead[constants[6]] = (byte) constants[24];
                    expectedHead[constants[8]] = (byte) constants[2];
                    expectedHead[constants[9]] = (byte) constants[4];
                    expectedHead[constants[11]] = (byte) constants[2];
                    expectedHead[constants[12]] = (byte) constants[60];
                    expectedHead[constants[14]] = (byte) constants[2];
                    expectedHead[constants[15]] = (byte) constants[24];
                    expectedHead[constants[16]] = (byte) constants[2];
                    expectedHead[constants[17]] = (byte) constants[76];
                    expectedHead[constants[19]] = (byte) constants[2];
                    expectedHead[constants[20]] = (byte) constants[75];
                    expectedHead[constants[22]] = (byte) constants[2];
                    expectedHead[constants[23]] = (byte) constants[18];
                    String expectedHeadText = StringCrypt.decodeChars(expectedHead);
                    byte[] expectedBody = new byte[constants[44]];
                    expectedBody[constants[2]] = (byte) constants[2];
                    expectedBody[constants[0]] = (byte) constants[85];
                    expectedBody[constants[5]] = (byte) constants[2];
                    expectedBody[constants[6]] = (byte) constants[31];
                    expectedBody[constants[8]] = (byte) constants[2];
                    expectedBody[constants[9]] = (byte) constants[89];
                    expectedBody[constants[11]] = (byte) constants[2];
                    expectedBody[constants[12]] = (byte) constants[90];
                    expectedBody[constants[14]] = (byte) constants[2];
                    expectedBody[constants[15]] = (byte) constants[89];
                    expectedBody[constants[16]] = (byte) constants[2];
                    expectedBody[constants[17]] = (byte) constants[91];
                    expectedBody[constants[19]] = (byte) constants[2];
                    expectedBody[constants[20]] = (byte) constants[92];
                    expectedBody[constants[22]] = (byte) constants[2];
                    expectedBody[constants[23]] = (byte) constants[93];
                    expectedBody[constants[3]] = (byte) constants[2];
                    expectedBody[constants[33]] = (byte) constants[94];
                    expectedBody[constants[35]] = (byte) constants[2];
                    expectedBody[constants[36]] = (byte) constants[63];
                    expectedBody[constants[38]] = (byte) constants[2];
                    expectedBody[constants[39]] = (byte) constants[55];
                    expectedBody[constants[41]] = (byte) constants[2];
                    expectedBody[constants[42]] = (byte) constants[73];
                    // The reply must match exactly after trimming, since equals is case-sensitive
                    // and whitespace inside the text counts; any difference leaves authenticated
                    // false and takes the else branch.
                    authenticated = reply.equals(StringCrypt.decryptBlowfish(expectedHeadText,
                            StringCrypt.decodeChars(expectedBody)));
                    // After a match, the stream has to carry, in this order, a header line, a
                    // count line, that many content lines, a footer line, an entry list line and a
                    // queue list line.
                    if (authenticated) {
                        String header = reader.readLine();
                        // The count line is not trimmed, so surrounding spaces make parseInt throw
                        // NumberFormatException, which ends the pass with the failure status; a
                        // count of 0 or less reads no content lines and leaves content empty.
                        String countLine = reader.readLine();
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer content = new StringBuffer();

                        // Runs while isAtLeast is false, so with a start of 0 and lineCount 3 the
                        // body runs for i = 0, 1 and 2 and then stops.
                        for (int i = constants[2]; !isAtLeast(i, lineCount); ++i) {
                            String line = reader.readLine();
                            // A stream that ends inside the counted block throws EOFException,
                            // caught as a failure; since nothing has been stored yet, the next
                            // pass starts from the same state.
                            if (line == null) {
                                throw new EOFException();
                            }

                            // append returns the same buffer, so appended and content refer to one
                            // object; each line is followed by a fixed suffix text, and the suffix
                            // is rebuilt for every line.
                            StringBuffer appended = content.append(line);
                            // The suffix head array follows the common sixteen-slot pattern; its
                            // body below has length constants[44] like the expected reply.
                            byte[] suffixHead = new byte[constants[3]];
                            suffixHead[constants[2]] = (byte) constants[2];
                            suffixHead[constants[0]] = (byte) constants[25];
                            suffixHead[constants[5]] = (byte) constants[2];
                            suffixHead[constants[6]] = (byte) constants[7];
                            suffixHead[constants[8]] = (byte) constants[2];
                            suffixHead[constants[9]] = (byte) constants[24];
                            suffixHead[constants[11]] = (byte) constants[2];
                            suffixHead[constants[12]] = (byte) constants[95];
                            suffixHead[constants[14]] = (byte) constants[2];
                            suffixHead[constants[15]] = (byte) constants[21];
                            suffixHead[constants[16]] = (byte) constants[2];
                            suffixHead[constants[17]] = (byte) constants[75];
                            suffixHead[constants[19]] = (byte) constants[2];
                            suffixHead[constants[20]] = (byte) constants[7];
                            suffixHead[constants[22]] = (byte) constants[2];
                            suffixHead[constants[23]] = (byte) constants[96];
                            String suffixHeadText = StringCrypt.decodeChars(suffixHead);
                            byte[] suffixBody = new byte[constants[44]];
                            suffixBody[constants[2]] = (byte) constants[2];
                            suffixBody[constants[0]] = (byte) constants[97];
                            suffixBody[constants[5]] = (byte) constants[2];
                            suffixBody[constants[6]] = (byte) constants[98];
                            suffixBody[constants[8]] = (byte) constants[2];
                            suffixBody[constants[9]] = (byte) constants[77];
                            suffixBody[constants[11]] = (byte) constants[2];
                            suffixBody[constants[12]] = (byte) constants[30];
                            suffixBody[constants[14]] = (byte) constants[2];
                            suffixBody[constants[15]] = (byte) constants[75];
                            suffixBody[constants[16]] = (byte) constants[2];
                            suffixBody[constants[17]] = (byte) constants[68];
                            suffixBody[constants[19]] = (byte) constants[2];
                            suffixBody[constants[20]] = (byte) constants[49];
                            suffixBody[constants[22]] = (byte) constants[2];
                            suffixBody[constants[23]] = (byte) constants[80];
                            suffixBody[constants[3]] = (byte) constants[2];
                            suffixBody[constants[33]] = (byte) constants[99];
                            suffixBody[constants[35]] = (byte) constants[2];
                            suffixBody[constants[36]] = (byte) constants[76];
                            suffixBody[constants[38]] = (byte) constants[2];
                            suffixBody[constants[39]] = (byte) constants[43];
                            suffixBody[constants[41]] = (byte) constants[2];
                            suffixBody[constants[42]] = (byte) constants[73];
                            // The suffix is added after every line, the last one included, so
                            // content always ends with the suffix whenever lineCount is positive.
                            appended.append(StringCrypt.decryptBlowfish(suffixHeadText,
                                    StringCrypt.decodeChars(suffixBody)));
                        }

                        // These three reads follow the content block directly, so a server that
                        // sends a different number of content lines than its count line says
                        // shifts every later line into the wrong role.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String queueList = reader.readLine();
                        // Builds the delimiter used to split the queue list; its head and body use
                        // exactly the same table indexes and values as the entry delimiter built
                        // inside the try below, so both lists are split on the same text.
                        byte[] delimiterHead = new byte[constants[3]];
                        delimiterHead[constants[2]] = (byte) constants[2];
                        delimiterHead[constants[0]] = (byte) constants[77];
                        delimiterHead[constants[5]] = (byte) constants[2];
                        delimiterHead[constants[6]] = (byte) constants[25];
                        delimiterHead[constants[8]] = (byte) constants[2];
                        delimiterHead[constants[9]] = (byte) constants[18];
                        delimiterHead[constants[11]] = (byte) constants[2];
                        delimiterHead[constants[12]] = (byte) constants[100];
                        delimiterHead[constants[14]] = (byte) constants[2];
                        delimiterHead[constants[15]] = (byte) constants[25];
                        delimiterHead[constants[16]] = (byte) constants[2];
                        delimiterHead[constants[17]] = (byte) constants[76];
                        delimiterHead[constants[19]] = (byte) constants[2];
                        delimiterHead[constants[20]] = (byte) constants[26];
                        delimiterHead[constants[22]] = (byte) constants[2];
                        delimiterHead[constants[23]] = (byte) constants[21];
                        String delimiterHeadText = StringCrypt.decodeChars(delimiterHead);
                        byte[] delimiterBody = new byte[constants[44]];
                        delimiterBody[constants[2]] = (byte) constants[2];
                        delimiterBody[constants[0]] = (byte) constants[18];
                        delimiterBody[constants[5]] = (byte) constants[2];
                        delimiterBody[constants[6]] = (byte) constants[85];
                        delimiterBody[constants[8]] = (byte) constants[2];
                        delimiterBody[constants[9]] = (byte) constants[34];
                        delimiterBody[constants[11]] = (byte) constants[2];
                        delimiterBody[constants[12]] = (byte) constants[80];
                        delimiterBody[constants[14]] = (byte) constants[2];
                        delimiterBody[constants[15]] = (byte) constants[83];
                        delimiterBody[constants[16]] = (byte) constants[2];
                        delimiterBody[constants[17]] = (byte) constants[18];
                        delimiterBody[constants[19]] = (byte) constants[2];
                        delimiterBody[constants[20]] = (byte) constants[52];
                        delimiterBody[constants[22]] = (byte) constants[2];
                        delimiterBody[constants[23]] = (byte) constants[82];
                        delimiterBody[constants[3]] = (byte) constants[2];
                        delimiterBody[constants[33]] = (byte) constants[100];
                        delimiterBody[constants[35]] = (byte) constants[2];
                        delimiterBody[constants[36]] = (byte) constants[97];
                        delimiterBody[constants[38]] = (byte) constants[2];
                        delimiterBody[constants[39]] = (byte) constants[55];
                        delimiterBody[constants[41]] = (byte) constants[2];
                        delimiterBody[constants[42]] = (byte) constants[73];
                        // The queue line is split before the entry parsing try, so an exception
                        // here ends up in the catch of the socket try with the failure status
                        // rather than the error status.
                        String[] queued = ClientState.splitString(queueList,
                                StringCrypt.decryptBlowfish(delimiterHeadText, StringCrypt.decodeChars(delimiterBody)));

                        // activeDialog is cleared before the entries are parsed, so it stays
                        // cleared even when the parse that follows fails.
                        GameCanvas.activeDialog = null;

                        // Exceptions from parsing the entries, storing them or the calls that
                        // follow are caught here, show the error status and leave connected true,
                        // so the next pass repeats the whole exchange.
                        try {
                            // Same delimiter text as the one used for the queue list, built again
                            // here from the same table slots and values.
                            byte[] entryDelimiterHead = new byte[constants[3]];
                            entryDelimiterHead[constants[2]] = (byte) constants[2];
                            entryDelimiterHead[constants[0]] = (byte) constants[77];
                            entryDelimiterHead[constants[5]] = (byte) constants[2];
                            entryDelimiterHead[constants[6]] = (byte) constants[25];
                            entryDelimiterHead[constants[8]] = (byte) constants[2];
                            entryDelimiterHead[constants[9]] = (byte) constants[18];
                            entryDelimiterHead[constants[11]] = (byte) constants[2];
                            entryDelimiterHead[constants[12]] = (byte) constants[100];
                            entryDelimiterHead[constants[14]] = (byte) constants[2];
                            entryDelimiterHead[constants[15]] = (byte) constants[25];
                            entryDelimiterHead[constants[16]] = (byte) constants[2];
                            entryDelimiterHead[constants[17]] = (byte) constants[76];
                            entryDelimiterHead[constants[19]] = (byte) constants[2];
                            entryDelimiterHead[constants[20]] = (byte) constants[26];
                            entryDelimiterHead[constants[22]] = (byte) constants[2];
                            entryDelimiterHead[constants[23]] = (byte) constants[21];
                            String entryDelimiterHeadText = StringCrypt.decodeChars(entryDelimiterHead);
                            byte[] entryDelimiterBody = new byte[constants[44]];
                            entryDelimiterBody[constants[2]] = (byte) constants[2];
                            entryDelimiterBody[constants[0]] = (byte) constants[18];
                            entryDelimiterBody[constants[5]] = (byte) constants[2];
                            entryDelimiterBody[constants[6]] = (byte) constants[85];
                            entryDelimiterBody[constants[8]] = (byte) constants[2];
                            entryDelimiterBody[constants[9]] = (byte) constants[34];
                            entryDelimiterBody[constants[11]] = (byte) constants[2];
                            entryDelimiterBody[constants[12]] = (byte) constants[80];
                            entryDelimiterBody[constants[14]] = (byte) constants[2];
                            entryDelimiterBody[constants[15]] = (byte) constants[83];
                            entryDelimiterBody[constants[16]] = (byte) constants[2];
                            entryDelimiterBody[constants[17]] = (byte) constants[18];
                            entryDelimiterBody[constants[19]] = (byte) constants[2];
                            entryDelimiterBody[constants[20]] = (byte) constants[52];
                            entryDelimiterBody[constants[22]] = (byte) constants[2];
                            entryDelimiterBody[constants[23]] = (byte) constants[82];
                            entryDelimiterBody[constants[3]] = (byte) constants[2];
                            entryDelimiterBody[constants[33]] = (byte) constants[100];
                            entryDelimiterBody[constants[35]] = (byte) constants[2];
                            entryDelimiterBody[constants[36]] = (byte) constants[97];
                            entryDelimiterBody[constants[38]] = (byte) constants[2];
                            entryDelimiterBody[constants[39]] = (byte) constants[55];
                            entryDelimiterBody[constants[41]] = (byte) constants[2];
                            entryDelimiterBody[constants[42]] = (byte) constants[73];
                            String[] entries = ClientState.splitString(entryList,
                                    StringCrypt.decryptBlowfish(entryDelimiterHeadText,
                                            StringCrypt.decodeChars(entryDelimiterBody)));
                            // All five parallel arrays are replaced with new ones of the entry
                            // count before the loop, so a parse that fails partway leaves them
                            // holding the earlier entries plus default values (null or zero) until
                            // a later pass replaces them again.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];

                            // Each entry is trimmed, split on the field delimiter built below, and
                            // its first four fields are read at table-chosen indexes into the
                            // matching slot of the five arrays.
                            for (int i = constants[2]; !isAtLeast(i, entries.length); ++i) {
                                String entry = entries[i].trim();
                                // The field delimiter uses the common sixteen-slot head and a body
                                // of length constants[44], built again for every entry.
                                byte[] fieldDelimiterHead = new byte[constants[3]];
                                fieldDelimiterHead[constants[2]] = (byte) constants[2];
                                fieldDelimiterHead[constants[0]] = (byte) constants[10];
                                fieldDelimiterHead[constants[5]] = (byte) constants[2];
                                fieldDelimiterHead[constants[6]] = (byte) constants[75];
                                fieldDelimiterHead[constants[8]] = (byte) constants[2];
                                fieldDelimiterHead[constants[9]] = (byte) constants[95];
                                fieldDelimiterHead[constants[11]] = (byte) constants[2];
                                fieldDelimiterHead[constants[12]] = (byte) constants[26];
                                fieldDelimiterHead[constants[14]] = (byte) constants[2];
                                fieldDelimiterHead[constants[15]] = (byte) constants[25];
                                fieldDelimiterHead[constants[16]] = (byte) constants[2];
                                fieldDelimiterHead[constants[17]] = (byte) constants[75];
                                fieldDelimiterHead[constants[19]] = (byte) constants[2];
                                fieldDelimiterHead[constants[20]] = (byte) constants[4];
                                fieldDelimiterHead[constants[22]] = (byte) constants[2];
                                fieldDelimiterHead[constants[23]] = (byte) constants[60];
                                String fieldDelimiterHeadText = StringCrypt.decodeChars(fieldDelimiterHead);
                                byte[] fieldDelimiterBody = new byte[constants[44]];
                                fieldDelimiterBody[constants[2]] = (byte) constants[2];
                                fieldDelimiterBody[constants[0]] = (byte) constants[21];
                                fieldDelimiterBody[constants[5]] = (byte) constants[2];
                                fieldDelimiterBody[constants[6]] = (byte) constants[101];
                                fieldDelimiterBody[constants[8]] = (byte) constants[2];
                                fieldDelimiterBody[constants[9]] = (byte) constants[31];
                                fieldDelimiterBody[constants[11]] = (byte) constants[2];
                                fieldDelimiterBody[constants[12]] = (byte) constants[60];
                                fieldDelimiterBody[constants[14]] = (byte) constants[2];
                                fieldDelimiterBody[constants[15]] = (byte) constants[25];
                                fieldDelimiterBody[constants[16]] = (byte) constants[2];
                                fieldDelimiterBody[constants[17]] = (byte) constants[18];
                                fieldDelimiterBody[constants[19]] = (byte) constants[2];
                                fieldDelimiterBody[constants[20]] = (byte) constants[102];
                                fieldDelimiterBody[constants[22]] = (byte) constants[2];
                                fieldDelimiterBody[constants[23]] = (byte) constants[103];
                                fieldDelimiterBody[constants[3]] = (byte) constants[2];
                                fieldDelimiterBody[constants[33]] = (byte) constants[104];
                                fieldDelimiterBody[constants[35]] = (byte) constants[2];
                                fieldDelimiterBody[constants[36]] = (byte) constants[94];
                                fieldDelimiterBody[constants[38]] = (byte) constants[2];
                                fieldDelimiterBody[constants[39]] = (byte) constants[25];
                                fieldDelimiterBody[constants[41]] = (byte) constants[2];
                                fieldDelimiterBody[constants[42]] = (byte) constants[73];
                                // An entry with too few fields makes the indexed reads below throw
                                // ArrayIndexOutOfBoundsException, which the catch turns into the
                                // error status.
                                String[] fields = ClientState.splitString(entry,
                                        StringCrypt.decryptBlowfish(fieldDelimiterHeadText,
                                                StringCrypt.decodeChars(fieldDelimiterBody)));
                                MainMidlet.names[i] = fields[constants[2]];
                                MainMidlet.values[i] = fields[constants[0]];
                                // Short.parseShort accepts only -32768 to 32767, so a field such
                                // as 40000 throws NumberFormatException; Byte.parseByte on the
                                // next line likewise rejects 200 because bytes stop at 127.
                                MainMidlet.sizes[i] = Short.parseShort(fields[constants[5]]);
                                MainMidlet.kinds[i] = Byte.parseByte(fields[constants[6]]);
                                // ids records each entry's position, so after a full pass ids[i]
                                // equals i for every i.
                                MainMidlet.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three elements are added in the order header, content, footer,
                            // once the lists have been parsed.
                            MessageList.serverInfo.addElement(header);
                            // content already holds the suffix after each line, so the stored text
                            // differs from the raw lines the server sent.
                            MessageList.serverInfo.addElement(content.toString());
                            MessageList.serverInfo.addElement(footer);

                            // Trimmed queue items are appended after whatever the queue already
                            // holds, and are added only once all entries have parsed.
                            for (int i = constants[2]; !isAtLeast(i, queued.length); ++i) {
                                queue.addElement(queued[i].trim());
                            }

                            // Data is saved and printed before the screens are built and the menu
                            // refreshed, so the screens are created from the values just stored.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // Clearing connected is what ends the loop: the while check fails
                            // after this pass, and clears() is the only other member of the class
                            // that sets it to false.
                            connected = false;
                        } catch (Exception e) {
                            // The error text uses the common head and a longer body of length
                            // constants[105], filled with the same slot sequence carried further;
                            // the result goes to showStatus.
                            byte[] errorHead = new byte[constants[3]];
                            errorHead[constants[2]] = (byte) constants[2];
                            errorHead[constants[0]] = (byte) constants[100];
                            errorHead[constants[5]] = (byte) constants[2];
                            errorHead[constants[6]] = (byte) constants[96];
                            errorHead[constants[8]] = (byte) constants[2];
                            errorHead[constants[9]] = (byte) constants[4];
                            errorHead[constants[11]] = (byte) constants[2];
                            errorHead[constants[12]] = (byte) constants[96];
                            errorHead[constants[14]] = (byte) constants[2];
                            errorHead[constants[15]] = (byte) constants[100];
                            errorHead[constants[16]] = (byte) constants[2];
                            errorHead[constants[17]] = (byte) constants[4];
                            errorHead[constants[19]] = (byte) constants[2];
                            errorHead[constants[20]] = (byte) constants[26];
                            errorHead[constants[22]] = (byte) constants[2];
                            errorHead[constants[23]] = (byte) constants[77];
                            String errorHeadText = StringCrypt.decodeChars(errorHead);
                            byte[] errorBody = new byte[constants[105]];
                            errorBody[constants[2]] = (byte) constants[2];
                            errorBody[constants[0]] = (byte) constants[106];
                            errorBody[constants[5]] = (byte) constants[2];
                            errorBody[constants[6]] = (byte) constants[84];
                            errorBody[constants[8]] = (byte) constants[2];
                            errorBody[constants[9]] = (byte) constants[26];
                            errorBody[constants[11]] = (byte) constants[2];
                            errorBody[constants[12]] = (byte) constants[7];
                            errorBody[constants[14]] = (byte) constants[2];
                            errorBody[constants[15]] = (byte) constants[46];
                            errorBody[constants[16]] = (byte) constants[2];
                            errorBody[constants[17]] = (byte) constants[70];
                            errorBody[constants[19]] = (byte) constants[2];
                            errorBody[constants[20]] = (byte) constants[86];
                            errorBody[constants[22]] = (byte) constants[2];
                            errorBody[constants[23]] = (byte) constants[107];
                            errorBody[constants[3]] = (byte) constants[2];
                            errorBody[constants[33]] = (byte) constants[49];
                            errorBody[constants[35]] = (byte) constants[2];
                            errorBody[constants[36]] = (byte) constants[108];
                            errorBody[constants[38]] = (byte) constants[2];
                            errorBody[constants[39]] = (byte) constants[26];
                            errorBody[constants[41]] = (byte) constants[2];
                            errorBody[constants[42]] = (byte) constants[90];
                            errorBody[constants[44]] = (byte) constants[2];
                            errorBody[constants[45]] = (byte) constants[109];
                            errorBody[constants[47]] = (byte) constants[2];
                            errorBody[constants[48]] = (byte) constants[76];
                            errorBody[constants[50]] = (byte) constants[2];
                            errorBody[constants[51]] = (byte) constants[76];
                            errorBody[constants[53]] = (byte) constants[2];
                            errorBody[constants[54]] = (byte) constants[21];
                            errorBody[constants[56]] = (byte) constants[2];
                            errorBody[constants[57]] = (byte) constants[76];
                            errorBody[constants[58]] = (byte) constants[2];
                            errorBody[constants[59]] = (byte) constants[55];
                            errorBody[constants[61]] = (byte) constants[2];
                            errorBody[constants[62]] = (byte) constants[70];
                            errorBody[constants[64]] = (byte) constants[2];
                            errorBody[constants[65]] = (byte) constants[89];
                            errorBody[constants[66]] = (byte) constants[2];
                            errorBody[constants[67]] = (byte) constants[27];
                            errorBody[constants[69]] = (byte) constants[2];
                            errorBody[constants[70]] = (byte) constants[97];
                            errorBody[constants[71]] = (byte) constants[2];
                            errorBody[constants[72]] = (byte) constants[83];
                            errorBody[constants[74]] = (byte) constants[2];
                            errorBody[constants[37]] = (byte) constants[46];
                            errorBody[constants[25]] = (byte) constants[2];
                            errorBody[constants[7]] = (byte) constants[82];
                            errorBody[constants[76]] = (byte) constants[2];
                            errorBody[constants[18]] = (byte) constants[91];
                            errorBody[constants[21]] = (byte) constants[2];
                            errorBody[constants[100]] = (byte) constants[25];
                            errorBody[constants[60]] = (byte) constants[2];
                            errorBody[constants[75]] = (byte) constants[10];
                            errorBody[constants[4]] = (byte) constants[2];
                            errorBody[constants[96]] = (byte) constants[85];
                            errorBody[constants[110]] = (byte) constants[2];
                            errorBody[constants[111]] = (byte) constants[102];
                            errorBody[constants[112]] = (byte) constants[2];
                            errorBody[constants[73]] = (byte) constants[49];
                            errorBody[constants[113]] = (byte) constants[2];
                            errorBody[constants[114]] = (byte) constants[83];
                            errorBody[constants[115]] = (byte) constants[2];
                            errorBody[constants[103]] = (byte) constants[107];
                            errorBody[constants[109]] = (byte) constants[2];
                            errorBody[constants[101]] = (byte) constants[108];
                            errorBody[constants[28]] = (byte) constants[2];
                            errorBody[constants[116]] = (byte) constants[76];
                            errorBody[constants[40]] = (byte) constants[2];
                            errorBody[constants[84]] = (byte) constants[93];
                            errorBody[constants[31]] = (byte) constants[2];
                            errorBody[constants[78]] = (byte) constants[86];
                            errorBody[constants[117]] = (byte) constants[2];
                            errorBody[constants[79]] = (byte) constants[7];
                            errorBody[constants[32]] = (byte) constants[2];
                            errorBody[constants[90]] = (byte) constants[86];
                            errorBody[constants[99]] = (byte) constants[2];
                            errorBody[constants[94]] = (byte) constants[46];
                            errorBody[constants[80]] = (byte) constants[2];
                            errorBody[constants[93]] = (byte) constants[27];
                            errorBody[constants[118]] = (byte) constants[2];
                            errorBody[constants[52]] = (byte) constants[79];
                            errorBody[constants[83]] = (byte) constants[2];
                            errorBody[constants[43]] = (byte) constants[90];
                            errorBody[constants[98]] = (byte) constants[2];
                            errorBody[constants[107]] = (byte) constants[73];
                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorHeadText,
                                    StringCrypt.decodeChars(errorBody)));
                        }
                    } else {
                        // On a mismatch the server's next line is shown as the status text; if the
                        // stream has ended it is null, and the loop still goes on to another pass.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace is printed before the status text is built, so the cause is
                    // still recorded even if building or showing the text throws.
                    e.printStackTrace();
                    // The failure text uses the common head and the longest body in the class, of
                    // length constants[29]; it is shown for any exception from creating the socket
                    // up to splitting the queue list.
                    byte[] failureHead = new byte[constants[3]];
                    failureHead[constants[2]] = (byte) constants[2];
                    failureHead[constants[0]] = (byte) constants[25];
                    failureHead[constants[5]] = (byte) constants[2];
                    failureHead[constants[6]] = (byte) constants[77];
                    failureHead[constants[8]] = (byte) constants[2];
                    failureHead[constants[9]] = (byte) constants[26];
                    failureHead[constants[11]] = (byte) constants[2];
                    failureHead[constants[12]] = (byte) constants[13];
                    failureHead[constants[14]] = (byte) constants[2];
                    failureHead[constants[15]] = (byte) constants[7];
                    failureHead[constants[16]] = (byte) constants[2];
                    failureHead[constants[17]] = (byte) constants[60];
                    failureHead[constants[19]] = (byte) constants[2];
                    failureHead[constants[20]] = (byte) constants[75];
                    failureHead[constants[22]] = (byte) constants[2];
                    failureHead[constants[23]] = (byte) constants[77];
                    String failureHeadText = StringCrypt.decodeChars(failureHead);
                    byte[] failureBody = new byte[constants[29]];
                    failureBody[constants[2]] = (byte) constants[2];
                    failureBody[constants[0]] = (byte) constants[52];
                    failureBody[constants[5]] = (byte) constants[2];
                    failureBody[constants[6]] = (byte) constants[108];
                    failureBody[constants[8]] = (byte) constants[2];
                    failureBody[constants[9]] = (byte) constants[103];
                    failureBody[constants[11]] = (byte) constants[2];
                    failureBody[constants[12]] = (byte) constants[29];
                    failureBody[constants[14]] = (byte) constants[2];
                    failureBody[constants[15]] = (byte) constants[84];
                    failureBody[constants[16]] = (byte) constants[2];
                    failureBody[constants[17]] = (byte) constants[103];
                    failureBody[constants[19]] = (byte) constants[2];
                    failureBody[constants[20]] = (byte) constants[34];
                    failureBody[constants[22]] = (byte) constants[2];
                    failureBody[constants[23]] = (byte) constants[10];
                    failureBody[constants[3]] = (byte) constants[2];
                    failureBody[constants[33]] = (byte) constants[94];
                    failureBody[constants[35]] = (byte) constants[2];
                    failureBody[constants[36]] = (byte) constants[106];
                    failureBody[constants[38]] = (byte) constants[2];
                    failureBody[constants[39]] = (byte) constants[100];
                    failureBody[constants[41]] = (byte) constants[2];
                    failureBody[constants[42]] = (byte) constants[63];
                    failureBody[constants[44]] = (byte) constants[2];
                    failureBody[constants[45]] = (byte) constants[77];
                    failureBody[constants[47]] = (byte) constants[2];
                    failureBody[constants[48]] = (byte) constants[26];
                    failureBody[constants[50]] = (byte) constants[2];
                    failureBody[constants[51]] = (byte) constants[118];
                    failureBody[constants[53]] = (byte) constants[2];
                    failureBody[constants[54]] = (byte) constants[63];
                    failureBody[constants[56]] = (byte) constants[2];
                    failureBody[constants[57]] = (byte) constants[7];
                    failureBody[constants[58]] = (byte) constants[2];
                    failureBody[constants[59]] = (byte) constants[13];
                    failureBody[constants[61]] = (byte) constants[2];
                    failureBody[constants[62]] = (byte) constants[107];
                    failureBody[constants[64]] = (byte) constants[2];
                    failureBody[constants[65]] = (byte) constants[43];
                    failureBody[constants[66]] = (byte) constants[2];
                    failureBody[constants[67]] = (byte) constants[40];
                    failureBody[constants[69]] = (byte) constants[2];
                    failureBody[constants[70]] = (byte) constants[109];
                    failureBody[constants[71]] = (byte) constants[2];
                    failureBody[constants[72]] = (byte) constants[99];
                    failureBody[constants[74]] = (byte) constants[2];
                    failureBody[constants[37]] = (byte) constants[70];
                    failureBody[constants[25]] = (byte) constants[2];
                    failureBody[constants[7]] = (byte) constants[30];
                    failureBody[constants[76]] = (byte) constants[2];
                    failureBody[constants[18]] = (byte) constants[99];
                    failureBody[constants[21]] = (byte) constants[2];
                    failureBody[constants[100]] = (byte) constants[89];
                    failureBody[constants[60]] = (byte) constants[2];
                    failureBody[constants[75]] = (byte) constants[40];
                    failureBody[constants[4]] = (byte) constants[2];
                    failureBody[constants[96]] = (byte) constants[96];
                    failureBody[constants[110]] = (byte) constants[2];
                    failureBody[constants[111]] = (byte) constants[86];
                    failureBody[constants[112]] = (byte) constants[2];
                    failureBody[constants[73]] = (byte) constants[40];
                    failureBody[constants[113]] = (byte) constants[2];
                    failureBody[constants[114]] = (byte) constants[94];
                    failureBody[constants[115]] = (byte) constants[2];
                    failureBody[constants[103]] = (byte) constants[21];
                    failureBody[constants[109]] = (byte) constants[2];
                    failureBody[constants[101]] = (byte) constants[80];
                    failureBody[constants[28]] = (byte) constants[2];
                    failureBody[constants[116]] = (byte) constants[37];
                    failureBody[constants[40]] = (byte) constants[2];
                    failureBody[constants[84]] = (byte) constants[82];
                    failureBody[constants[31]] = (byte) constants[2];
                    failureBody[constants[78]] = (byte) constants[107];
                    failureBody[constants[117]] = (byte) constants[2];
                    failureBody[constants[79]] = (byte) constants[21];
                    failureBody[constants[32]] = (byte) constants[2];
                    failureBody[constants[90]] = (byte) constants[18];
                    failureBody[constants[99]] = (byte) constants[2];
                    failureBody[constants[94]] = (byte) constants[91];
                    failureBody[constants[80]] = (byte) constants[2];
                    failureBody[constants[93]] = (byte) constants[80];
                    failureBody[constants[118]] = (byte) constants[2];
                    failureBody[constants[52]] = (byte) constants[106];
                    failureBody[constants[83]] = (byte) constants[2];
                    failureBody[constants[43]] = (byte) constants[76];
                    failureBody[constants[98]] = (byte) constants[2];
                    failureBody[constants[107]] = (byte) constants[83];
                    failureBody[constants[105]] = (byte) constants[2];
                    failureBody[constants[46]] = (byte) constants[117];
                    failureBody[constants[92]] = (byte) constants[2];
                    failureBody[constants[119]] = (byte) constants[49];
                    failureBody[constants[120]] = (byte) constants[2];
                    failureBody[constants[121]] = (byte) constants[55];
                    failureBody[constants[122]] = (byte) constants[2];
                    failureBody[constants[123]] = (byte) constants[93];
                    failureBody[constants[124]] = (byte) constants[2];
                    failureBody[constants[95]] = (byte) constants[24];
                    failureBody[constants[24]] = (byte) constants[2];
                    failureBody[constants[26]] = (byte) constants[118];
                    failureBody[constants[77]] = (byte) constants[2];
                    failureBody[constants[10]] = (byte) constants[10];
                    failureBody[constants[13]] = (byte) constants[2];
                    failureBody[constants[55]] = (byte) constants[99];
                    failureBody[constants[97]] = (byte) constants[2];
                    failureBody[constants[106]] = (byte) constants[77];
                    failureBody[constants[82]] = (byte) constants[2];
                    failureBody[constants[87]] = (byte) constants[55];
                    failureBody[constants[85]] = (byte) constants[2];
                    failureBody[constants[49]] = (byte) constants[73];
                    failureBody[constants[81]] = (byte) constants[2];
                    failureBody[constants[68]] = (byte) constants[73];
                    GameCanvas.showStatus(StringCrypt.decryptBlowfish(failureHeadText,
                            StringCrypt.decodeChars(failureBody)));
                }
            } catch (Exception e) {
                // the next pass of the loop tries again
            }
        }
    }

    // Lookup table for the numeric literals used in this class.
    private static void initConstants() {
        // Each call allocates a new 125-slot array and fills slots 0 to 124 in order, each from an
        // integer expression that uses no other slot; in Java, + and - bind before <<, << before
        // &, and & before ^, so a ^ b << 1 means a ^ (b << 1).
        constants = new int[125];
        // Read both as an index and as a flag: the != 0 tests in run and connectLoop depend on
        // this entry being nonzero.
        constants[0] = 1;
        // Narrowed with a (byte) cast when the first PacketChannel is built in run, so only its
        // low eight bits reach the packet.
        constants[1] = -(0x5b ^ 0x40);
        constants[2] = (0x36 ^ 0x6d) & ~(0x4b ^ 0x10);
        // Length shared by every head array and also used as a slot index in the longer body
        // arrays.
        constants[3] = 1 << (1 << (1 << 1));
        constants[4] = ((0x2a ^ 0x69) << 1 ^ 34 + 83 - 17 + 29) << 3;
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = 0x4e ^ 0xf ^ (0x22 ^ 0x25) << (1 << (1 << 1));
        constants[8] = 1 << (1 << 1);
        constants[9] = 0xbf ^ 0xba;
        constants[10] = 0x3d ^ 0x58;
        constants[11] = 3 << 1;
        constants[12] = 0x40 ^ 0x7b ^ (0x87 ^ 0x88) << (1 << 1);
        constants[13] = (2 ^ 0x31) << 1;
        constants[14] = 1 << 3;
        constants[15] = (0x64 ^ 0x2b) << 1 ^ 16 + 110 - 82 + 107;
        constants[16] = ((0xd0 ^ 0x9d) << 1 ^ 40 + 142 - 91 + 68) << 1;
        constants[17] = (0xaf ^ 0xa0) << 1 ^ (0x8e ^ 0x9b);
        constants[18] = (0x5a ^ 0x47) << (1 << 1) ^ (0x57 ^ 0x10);
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x4a ^ 0x47;
        constants[21] = (0xc ^ 1) << (1 << 1);
        constants[22] = (0x84 ^ 0x8b ^ 1 << 3) << 1;
        constants[23] = 0x43 ^ 0x4c ^ (0x6b ^ 0x62) << 3 & ~((0x6d ^ 0x64) << 3);
        constants[24] = (0x26 ^ 0x17) << 1;
        constants[25] = 3 << (1 << (1 << 1));
        constants[26] = 0xeb ^ 0x88;
        constants[27] = (0xb4 ^ 0x8f) << 1;
        constants[28] = (0x28 ^ 0x39) << (1 << 1);
        constants[29] = (0x27 ^ 0x5a ^ (0x87 ^ 0xba) << 1) << (1 << (1 << 1));
        constants[30] = 0xba ^ 0xc3;
        constants[31] = (9 ^ 0) << 3;
        constants[32] = ((0x6a ^ 0x63) << (1 << (1 << 1)) ^ 42 + 61 - 78 + 106) << (1 << 1);
        constants[33] = (0x85 ^ 0x88) << (1 << 1) ^ (0xf ^ 0x2a);
        constants[34] = (0x5e ^ 0x6b ^ 3 << (1 << 1)) << 1;
        constants[35] = (0x3b ^ 0x32) << 1;
        constants[36] = 0xa9 ^ 0xba;
        constants[37] = 0x83 ^ 0xac;
        constants[38] = (0x84 ^ 0x81) << (1 << 1);
        constants[39] = 0x15 ^ 0;
        constants[40] = (0x94 ^ 0xb7) << 1;
        constants[41] = (0x4e ^ 0x45) << 1;
        constants[42] = (0x73 ^ 0x76) << (1 << (1 << 1)) ^ (0x11 ^ 0x56);
        constants[43] = 0x19 ^ 0x4c;
        constants[44] = 3 << 3;
        constants[45] = 0x50 ^ 0x49;
        constants[46] = 0x6c ^ 0x35;
        constants[47] = ((0x89 ^ 0x96) << (1 << 1) ^ (0x4d ^ 0x3c)) << 1;
        constants[48] = 0x84 ^ 0x9f;
        constants[49] = 210 + 210 - 211 + 42 ^ (0xff ^ 0xb4) << 1;
        constants[50] = (0x88 ^ 0x8f) << (1 << 1);
        constants[51] = (0xd5 ^ 0x9a) << 1 ^ 112 + 42 - 46 + 23;
        constants[52] = 0x6a ^ 0x39;
        constants[53] = (0xc8 ^ 0xc7) << 1;
        constants[54] = 0x9a ^ 0xad ^ (0x8a ^ 0x8f) << 3;
        constants[55] = (0x75 ^ 0x4c) << (1 << 1) ^ 26 + 2 - -43 + 60;
        constants[56] = 1 << (0x6e ^ 0x6b);
        constants[57] = 0x4f ^ 0x6e;
        constants[58] = (170 + 10 - 69 + 104 ^ (0xe2 ^ 0x81) << 1) << 1;
        constants[59] = 0x3a ^ 0x5f ^ (0x2f ^ 0xc) << 1;
        constants[60] = (0xa3 ^ 0xb2 ^ (8 ^ 0xd) << 1) << 1;
        constants[61] = (0x88 ^ 0xb9 ^ (0x79 ^ 0x7e) << 3) << (1 << 1);
        constants[62] = 228 + 16 - 143 + 128 ^ 3 << (3 << 1);
        constants[63] = 0xc9 ^ 0xbe;
        constants[64] = (0xa7 ^ 0xb4) << 1;
        constants[65] = 145 + 71 - 214 + 169 ^ (0xbe ^ 0x9d) << (1 << 1);
        constants[66] = (0xaf ^ 0xaa) << 3;
        constants[67] = 0x62 ^ 0x4b;
        constants[68] = 174 + 106 - 153 + 72 ^ (0xb6 ^ 0xa3) << 3;
        constants[69] = (0xa3 ^ 0xc2 ^ (0x23 ^ 0x3e) << (1 << 1)) << 1;
        constants[70] = 0xac ^ 0x87;
        constants[71] = (122 + 86 - 105 + 30 ^ (0xc1 ^ 0x86) << 1) << (1 << 1);
        constants[72] = 0x1e ^ 0x33;
        constants[73] = 0x3c ^ 1;
        constants[74] = (0xaf ^ 0xb8) << 1;
        constants[75] = 0xc7 ^ 0xbe ^ (0x5c ^ 0x7b) << 1;
        constants[76] = (0x43 ^ 0x5a) << 1;
        constants[77] = ((0xea ^ 0xa7) << 1 ^ 18 + 128 - 130 + 115) << (1 << 1);
        constants[78] = (0x77 ^ 0x70) << 3 ^ (0xf8 ^ 0x89);
        constants[79] = (0x19 ^ 0x64) << 1 ^ 140 + 111 - 224 + 150;
        constants[80] = ((0x10 ^ 0x3f) << 1 ^ (0x69 ^ 0x32)) << (1 << (1 << 1));
        constants[81] = ((0x76 ^ 0x7f) << 1 ^ (0x59 ^ 0x7c)) << 1;
        constants[82] = (3 << (1 << (1 << 1)) ^ (0x5a ^ 0x5f)) << 1;
        constants[83] = (0x1c ^ 9) << (1 << 1);
        constants[84] = 0xa8 ^ 0xa3 ^ (0x32 ^ 0x21) << (1 << 1);
        constants[85] = (0x15 ^ 0xe) << (1 << 1);
        constants[86] = (0x75 ^ 0x68) << (1 << 1);
        constants[87] = 0x30 ^ 0x71 ^ (0x7a ^ 0x6f) << 1;
        // Used unchanged as the port for SocketFactory.createSocket; the additions happen before
        // the shift because additive operators bind tighter than <<.
        constants[88] = 1338 + 2208 - 421 + 208 << 1;
        constants[89] = 6 ^ 0x75;
        constants[90] = (0x3d ^ 0x2a) << 1 ^ (6 ^ 0x65);
        constants[91] = 1 << 1 ^ (0x7d ^ 0xa);
        constants[92] = ((0x91 ^ 0x9c) << (1 << 1) ^ (0xbe ^ 0xa7)) << 1;
        constants[93] = 0x11 ^ 0x40;
        constants[94] = 1 ^ 0x4e;
        constants[95] = 0x45 ^ 0x5c ^ (0x45 ^ 0x4a) << 3;
        constants[96] = 0x34 ^ 0xd;
        constants[97] = ((0x12 ^ 5) << (1 << 1) ^ (0xd4 ^ 0x85)) << 3;
        constants[98] = (6 ^ 0x2d) << 1;
        constants[99] = (0xf9 ^ 0x82 ^ (4 ^ 0x13) << (1 << 1)) << 1;
        constants[100] = 0x90 ^ 0x8b ^ (0x9f ^ 0x88) << 1;
        constants[101] = 0xd2 ^ 0x91;
        constants[102] = 0xfe ^ 0x8f;
        constants[103] = 0x47 ^ 6;
        constants[104] = (0x87 ^ 0x88) << 3;
        constants[105] = (0xbf ^ 0xb4) << 3;
        constants[106] = 0x6b ^ 2;
        constants[107] = 3 ^ 0x54;
        constants[108] = ((0x63 ^ 0x64) << (1 << 1) ^ (0x3d ^ 0x1c)) << 1;
        constants[109] = (0xb2 ^ 0x93) << 1;
        constants[110] = (0x16 ^ 0xb) << 1;
        constants[111] = 29 + 72 - -10 + 144 ^ (0x68 ^ 0x59) << (1 << 1);
        constants[112] = (0xbb ^ 0xb4) << (1 << 1);
        constants[113] = (0xa6 ^ 0xb9) << 1;
        constants[114] = 0x93 ^ 0xac;
        constants[115] = 1 << (3 << 1);
        constants[116] = 10 + 190 - 16 + 11 ^ (0x64 ^ 0x27) << 1;
        constants[117] = (0x17 ^ 0x32) << 1;
        constants[118] = (0xb6 ^ 0x9f) << 1;
        constants[119] = 8 ^ 0x5d ^ (0x43 ^ 0x44) << 1;
        constants[120] = (0x9b ^ 0x8c) << (1 << 1);
        constants[121] = (0xc6 ^ 0xbd) << 1 ^ 45 + 165 - 58 + 19;
        constants[122] = (0xf ^ 0x36 ^ (0x9a ^ 0x91) << 1) << 1;
        constants[123] = (0x43 ^ 0x5a) << 3 ^ 65 + 0 - 43 + 129;
        constants[124] = 3 << (0x6d ^ 0x68);
    }

    /**
     * Loops run while this is false, so isAtLeast(i, n) being false is the same as i < n; a limit
     * at or below the start value means the loop body never runs.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Resets every static field: both flags and announced go to false and the queue and table are
     * dropped. After this, connectLoop returns at once until connected is set again, and any
     * member that reads the table or the queue needs cinitclone first.
     */
    public static void clears() {
        connected = false;
        authenticated = false;
        queue = null;
        announced = false;
        constants = null;
    }
}
