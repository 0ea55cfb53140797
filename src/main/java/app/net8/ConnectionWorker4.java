/*
 * Runs a per-tick task and a blocking static loop that connects to a server, exchanges a handshake
 * and loads server data. Each tick the task either calls recover() when needsRecovery() reports
 * true and autoConnect is on, travels back to the node snapshot that configure() took, or hunts
 * and picks up around the player's spawn point. The loop reads a header, a counted block of lines,
 * a footer, item rows and entries. It fills the UpdateMidlet arrays, the MainScreen2 message list
 * and the static entries list, then stops. Most sizes, indices and the port come from the table
 * that initConstants() fills, so that table must exist before any other member runs. Texts such as
 * the host, the expected reply, the separators and the error messages are rebuilt on each use from
 * a 16-byte head and a longer body, then passed to StringDecoder.decryptBlowfish().
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Worker task whose static half also runs the blocking connection loop. All connection state sits
 * in static fields, so every instance and the loop share one copy.
 */
public class ConnectionWorker4 extends BaseTask {

    // Flags estáticas de estado da conexão
    public static boolean finished;       // Mantém o loop de conexão ativo enquanto verdadeiro
    /**
     * The loop writes this at two points in every connection: false right after the socket opens,
     * then the result of the reply comparison. The loop itself then reads it to choose between
     * loading the data and showing the server's next line as a prompt.
     */
    public static boolean authenticated;  // Indica se a resposta do servidor confirmou a autenticação
    /**
     * The connection loop appends to this list and never clears it. After clears() it is null, and
     * adding to it throws NullPointerException until cinitclone() runs again.
     */
    public static ServerLink5 entries;    // Lista de entradas recebidas do servidor
    /**
     * Set true only right after a handshake line has been written. While it is false, every loop
     * pass calls GameCanvas.showWaiting() before sleeping. clears() sets it back to false.
     */
    public static boolean greeted;        // Indica se a saudação inicial já foi enviada

    // Tabela de constantes numéricas
    private static int[] constants;

    static {
        // Runs once per class load. cinitclone() must follow here so the constant table exists
        // before any method reads it.
        Static.regClass(7);
        // Static.regClass() takes a plain literal rather than a table entry because the table does
        // not exist until the next line runs.
        cinitclone();
    }

    // Inicializa o estado estático da classe
    public static void cinitclone() {
        // The table has to be filled first, because every other method indexes it. This can be
        // called again after clears() to make the class usable.
        initConstants();
        // A new list replaces any earlier one, so entries added by a previous load are dropped
        // whenever this method runs again.
        entries = new ServerLink5();
    }

    // Copia o estado atual para o worker
    public final void configure() {
        // Runs before the four snapshot fields are written, so those fields end up holding the
        // live values whatever resetState() changes.
        super.resetState();
        // update() compares node and difficulty from this snapshot with the live ConstantTable
        // values. The saved position is used only as the travelTo() target.
        this.savedMapId = TileMap.gameState;    // Salva o nó atual
        this.savedZoneId  = TileMap.fadeLevel;     // Salva o nível de dificuldade atual
        // x and y come from two separate Player.current() calls. update() passes both to
        // travelTo() unchanged.
        this.savedX     = Player.current().x;       // Salva a posição X atual
        this.savedY     = Player.current().y;       // Salva a posição Y atual
    }

    // Verifica se o estado mudou desde a configuração do worker
    @Override
    public final void update() {
        // Three outcomes. Linked and online marks the task ready. Linked but offline returns
        // without doing anything. Not linked either reconnects or keeps moving.
        if (ConnectionWorker4.isNonZero(needsRecovery(Player.current()) ? 1 : 0)) {
            // Reached only when needsRecovery() returns true. Example: needsRecovery true and
            // autoConnect false fails this test, and the else below is skipped because it belongs
            // to the outer if, so the tick ends with no call at all.
            if (ConnectionWorker4.isNonZero(SettingsForm.autoConnect ? 1 : 0)) {
                // constants[0] is 1, so this always passes true.
                recover(ConnectionWorker4.constants[0] != 0);
                return;
            }
        }
        else {
            // A change of node or difficulty since configure() triggers travelTo() only while
            // online. Offline, it falls through to huntMob().
            if (SettingsForm.autoConnect == true && (!ConnectionWorker4.isEqual(this.savedMapId, TileMap.gameState) || ConnectionWorker4.notEquals(this.savedZoneId, TileMap.fadeLevel))) {
                // Connects using the snapshot values, not the current ones.
                travelTo(this.savedMapId, this.savedZoneId, this.savedX, this.savedY);
                // This return keeps huntMob() out of the tick that starts travel. huntMob()
                // therefore runs only when autoConnect is off or when both the node and the
                // difficulty still match the snapshot.
                return;
            }
            // constants[1] is -1. The same value goes to setPickupItem() below.
            this.huntMob(ConnectionWorker4.constants[1], this.position(Player.spawnMap, Player.spawnX, Player.spawnY));
            // The position given to huntMob() comes from Player.spawnMap, spawnX and spawnY, not
            // from the configure() snapshot. Both calls repeat on every tick that reaches this
            // branch.
            this.setPickupItem(ConnectionWorker4.constants[1]);
        }
    }

    /**
     * Returns a new entity at saveBuffer's x and y in every case. selectRoute() gets targetDepth
     * and preserveContext, and runs only when CommandHandler.routeShown is true and the routeXs
     * list for the current TileMap.gameState holds at least one element. TileMap.gameState must be
     * a valid index into routeXs whenever routeShown is true.
     */
    @Override
    protected final Point resolve(final Player saveBuffer, final int currentDepth, final int targetDepth, final Player referenceTrack, final boolean preserveContext) {
        // Both branches return the same entity built from saveBuffer's position; the condition
        // only decides whether selectRoute() runs first. Because of &&, buffers is indexed only
        // when isAvailable is true, and the index must then be in range.
        if (ConnectionWorker4.isNonZero(CommandHandler.routeShown ? 1 : 0) && ConnectionWorker4.isPositive(CommandHandler.routeXs[TileMap.gameState].size())) {
            // selectRoute() runs before the entity is created, so whatever it changes is already
            // in place when resolve() returns.
            this.selectRoute(targetDepth, preserveContext);
            return BaseTask.createEntity(saveBuffer.x, saveBuffer.y);
        }
        return BaseTask.createEntity(saveBuffer.x, saveBuffer.y);
    }

    /**
     * Anything that prints or concatenates this task receives the decrypted text built below, not
     * a description of the task. The result does not depend on any instance field.
     */
    @Override
    public final String toString() {
        // The text is rebuilt and decoded on every call; nothing is cached. constants[2] is 16 and
        // constants[24] is 48, so the two arrays hold 8 and 24 pairs. Every even index receives
        // constants[3], which is 0; only the odd indices carry data.
        final byte[] headBytes = new byte[constants[2]];
        // The index constants count up in order (constants[3]=0, [0]=1, [5]=2, [6]=3, [8]=4, [9]=5
        // ...), so each line fills the next slot.
        headBytes[constants[3]] = (byte) constants[3];
        // From here, each pair of lines writes 0 into an even slot and one data byte into the next
        // odd slot.
        headBytes[constants[0]] = (byte) constants[4];
        // constants[5] is 1 << 1 = 2.
        headBytes[constants[5]] = (byte) constants[3];
        headBytes[constants[6]] = (byte) constants[7];
        // constants[8] is 1 << (1 << 1) = 4.
        headBytes[constants[8]] = (byte) constants[3];
        headBytes[constants[9]] = (byte) constants[10];
        // constants[11] is 3 << 1 = 6. constants[12] on the next line is 0x2d ^ 0x2a = 7.
        headBytes[constants[11]] = (byte) constants[3];
        headBytes[constants[12]] = (byte) constants[10];
        headBytes[constants[13]] = (byte) constants[3];
        // constants[14] parses as (0x33 ^ 0x2a) ^ (1 << 4) = 25 ^ 16 = 9, because << binds tighter
        // than ^.
        headBytes[constants[14]] = (byte) constants[15];
        // constants[16] is ((0x16 ^ 0x1b) ^ (1 << 3)) << 1 = (13 ^ 8) << 1 = 10.
        headBytes[constants[16]] = (byte) constants[3];
        headBytes[constants[17]] = (byte) constants[7];
        // constants[18] is 3 << 2 = 12. constants[19] on the next line is 0x3d ^ 0x30 = 13.
        headBytes[constants[18]] = (byte) constants[3];
        headBytes[constants[19]] = (byte) constants[20];
        // constants[21] is (0x71 ^ 0x76) << 1 = 7 << 1 = 14. The next line writes slot 15 (0xa4 ^
        // 0xab), the last one in the 16-byte head.
        headBytes[constants[21]] = (byte) constants[3];
        headBytes[constants[22]] = (byte) constants[23];
        // The head becomes a string before the body is filled. It is used only as the first
        // argument to decryptBlowfish().
        final String head = StringDecoder.pairsToString(headBytes);
        // constants[24] is three times the head length. The body reuses the head's index constants
        // for slots 0 to 15 and then continues with new ones.
        final byte[] bodyBytes = new byte[constants[24]];
        bodyBytes[constants[3]] = (byte) constants[3];
        bodyBytes[constants[0]] = (byte) constants[25];
        bodyBytes[constants[5]] = (byte) constants[3];
        bodyBytes[constants[6]] = (byte) constants[26];
        bodyBytes[constants[8]] = (byte) constants[3];
        bodyBytes[constants[9]] = (byte) constants[27];
        bodyBytes[constants[11]] = (byte) constants[3];
        bodyBytes[constants[12]] = (byte) constants[28];
        bodyBytes[constants[13]] = (byte) constants[3];
        bodyBytes[constants[14]] = (byte) constants[4];
        bodyBytes[constants[16]] = (byte) constants[3];
        bodyBytes[constants[17]] = (byte) constants[29];
        bodyBytes[constants[18]] = (byte) constants[3];
        bodyBytes[constants[19]] = (byte) constants[25];
        bodyBytes[constants[21]] = (byte) constants[3];
        bodyBytes[constants[22]] = (byte) constants[30];
        // constants[2] also serves as index 16 here, so the body carries on past the head's last
        // slot.
        bodyBytes[constants[2]] = (byte) constants[3];
        // constants[31] is 0x74 ^ 0x65 = 17.
        bodyBytes[constants[31]] = (byte) constants[32];
        // constants[33] is ((0xb4 ^ 0x81) ^ (15 << 2)) << 1 = (53 ^ 60) << 1 = 9 << 1 = 18.
        bodyBytes[constants[33]] = (byte) constants[3];
        bodyBytes[constants[34]] = (byte) constants[35];
        // constants[36] is 5 << 2 = 20. constants[37] on the next line is 0x37 ^ 0x22 = 21.
        bodyBytes[constants[36]] = (byte) constants[3];
        bodyBytes[constants[37]] = (byte) constants[38];
        // Slots 22 and 23 (constants[39] and constants[40]) complete the first 24 bytes. The
        // 24-byte bodies used for the reply and the separators stop at this point.
        bodyBytes[constants[39]] = (byte) constants[3];
        bodyBytes[constants[40]] = (byte) constants[41];
        // The next index constants run on: constants[43] is 0x0d ^ 0x14 = 25, constants[45] is 13
        // << 1 = 26, and constants[46] is 129 ^ 154 = 27.
        bodyBytes[constants[42]] = (byte) constants[3];
        bodyBytes[constants[43]] = (byte) constants[44];
        bodyBytes[constants[45]] = (byte) constants[3];
        bodyBytes[constants[46]] = (byte) constants[47];
        // constants[48] is 7 << 2 = 28. constants[49] is 78 ^ 83 = 29.
        bodyBytes[constants[48]] = (byte) constants[3];
        bodyBytes[constants[49]] = (byte) constants[50];
        bodyBytes[constants[51]] = (byte) constants[3];
        bodyBytes[constants[52]] = (byte) constants[53];
        bodyBytes[constants[54]] = (byte) constants[3];
        bodyBytes[constants[55]] = (byte) constants[47];
        bodyBytes[constants[56]] = (byte) constants[3];
        bodyBytes[constants[57]] = (byte) constants[10];
        bodyBytes[constants[58]] = (byte) constants[3];
        bodyBytes[constants[59]] = (byte) constants[60];
        bodyBytes[constants[61]] = (byte) constants[3];
        bodyBytes[constants[62]] = (byte) constants[60];
        bodyBytes[constants[63]] = (byte) constants[3];
        bodyBytes[constants[64]] = (byte) constants[65];
        bodyBytes[constants[66]] = (byte) constants[3];
        bodyBytes[constants[67]] = (byte) constants[68];
        bodyBytes[constants[69]] = (byte) constants[3];
        bodyBytes[constants[70]] = (byte) constants[71];
        // constants[72] is 23 << 1 = 46. constants[53] on the next line is (19 << 3) ^ 183 = 152 ^
        // 183 = 47, so the last pair fills the final slot of the 48-byte body.
        bodyBytes[constants[72]] = (byte) constants[3];
        bodyBytes[constants[53]] = (byte) constants[71];
        // The head string goes first and the body string second. A new string is produced on every
        // call.
        return StringDecoder.decryptBlowfish(head, StringDecoder.pairsToString(bodyBytes));
    }

    /**
     * Blocks the calling thread. It sleeps 3120 ms before every attempt, the first one included,
     * and repeats until a pass loads the item list.
     */
    public static void runConnectionLoop() {
        // Loops while finished is true. If it is false on entry, the body never runs. The only
        // place that sets it false is after a full item load below.
        while (!ConnectionWorker4.isZero(ConnectionWorker4.finished ? 1 : 0)) {
            // Two nested try blocks split the failures. This outer one covers the waiting message,
            // the sleep and the host decoding. The inner one covers a single connection. No
            // exception leaves the method.
            try {
                // Se a saudação ainda não foi enviada, exibe o aviso de saída
                if (ConnectionWorker4.isZero(ConnectionWorker4.greeted ? 1 : 0)) {
                    // Shown on every pass until a handshake has been written once. After that,
                    // greeted stays true until clears().
                    GameCanvas.showWaiting();
                }

                // Dorme por 3120ms antes de tentar reconectar
                Thread.sleep(3120L);

                // Endereço do servidor (cifrado)
                final byte[] hostHead = new byte[constants[2]];
                // Same layout as toString(): a 16-byte head, a 48-byte body, zeros at even
                // indices. The host is decoded anew on every pass.
                hostHead[constants[3]] = (byte) constants[3];
                // Host decoding runs after the sleep, so a failure here reaches the outer catch,
                // and the next attempt sleeps again first.
                hostHead[constants[0]] = (byte) constants[73];
                hostHead[constants[5]] = (byte) constants[3];
                hostHead[constants[6]] = (byte) constants[74];
                hostHead[constants[8]] = (byte) constants[3];
                hostHead[constants[9]] = (byte) constants[73];
                hostHead[constants[11]] = (byte) constants[3];
                hostHead[constants[12]] = (byte) constants[75];
                hostHead[constants[13]] = (byte) constants[3];
                hostHead[constants[14]] = (byte) constants[10];
                hostHead[constants[16]] = (byte) constants[3];
                hostHead[constants[17]] = (byte) constants[44];
                hostHead[constants[18]] = (byte) constants[3];
                hostHead[constants[19]] = (byte) constants[20];
                hostHead[constants[21]] = (byte) constants[3];
                hostHead[constants[22]] = (byte) constants[74];
                // The host head becomes a string at once. Only decryptBlowfish() reads it.
                final String hostPrefix = StringDecoder.pairsToString(hostHead);
                // The 48-byte host body uses the same slot order as toString(): indices 0 to 15 as
                // in the head, then 16 onwards.
                final byte[] hostBody = new byte[constants[24]];
                hostBody[constants[3]] = (byte) constants[3];
                hostBody[constants[0]] = (byte) constants[76];
                hostBody[constants[5]] = (byte) constants[3];
                hostBody[constants[6]] = (byte) constants[77];
                hostBody[constants[8]] = (byte) constants[3];
                hostBody[constants[9]] = (byte) constants[41];
                hostBody[constants[11]] = (byte) constants[3];
                hostBody[constants[12]] = (byte) constants[28];
                hostBody[constants[13]] = (byte) constants[3];
                hostBody[constants[14]] = (byte) constants[78];
                hostBody[constants[16]] = (byte) constants[3];
                hostBody[constants[17]] = (byte) constants[76];
                hostBody[constants[18]] = (byte) constants[3];
                hostBody[constants[19]] = (byte) constants[79];
                hostBody[constants[21]] = (byte) constants[3];
                hostBody[constants[22]] = (byte) constants[80];
                // Index 16 again, which takes the body past the head's length.
                hostBody[constants[2]] = (byte) constants[3];
                hostBody[constants[31]] = (byte) constants[81];
                hostBody[constants[33]] = (byte) constants[3];
                hostBody[constants[34]] = (byte) constants[27];
                hostBody[constants[36]] = (byte) constants[3];
                hostBody[constants[37]] = (byte) constants[28];
                hostBody[constants[39]] = (byte) constants[3];
                hostBody[constants[40]] = (byte) constants[73];
                hostBody[constants[42]] = (byte) constants[3];
                hostBody[constants[43]] = (byte) constants[26];
                hostBody[constants[45]] = (byte) constants[3];
                hostBody[constants[46]] = (byte) constants[65];
                hostBody[constants[48]] = (byte) constants[3];
                hostBody[constants[49]] = (byte) constants[32];
                hostBody[constants[51]] = (byte) constants[3];
                hostBody[constants[52]] = (byte) constants[15];
                hostBody[constants[54]] = (byte) constants[3];
                hostBody[constants[55]] = (byte) constants[28];
                hostBody[constants[56]] = (byte) constants[3];
                hostBody[constants[57]] = (byte) constants[47];
                hostBody[constants[58]] = (byte) constants[3];
                hostBody[constants[59]] = (byte) constants[38];
                hostBody[constants[61]] = (byte) constants[3];
                hostBody[constants[62]] = (byte) constants[60];
                hostBody[constants[63]] = (byte) constants[3];
                hostBody[constants[64]] = (byte) constants[23];
                hostBody[constants[66]] = (byte) constants[3];
                hostBody[constants[67]] = (byte) constants[28];
                hostBody[constants[69]] = (byte) constants[3];
                hostBody[constants[70]] = (byte) constants[71];
                // The final pair sits in slots 46 and 47, exactly as in toString().
                hostBody[constants[72]] = (byte) constants[3];
                hostBody[constants[53]] = (byte) constants[71];
                // Nothing stores the result, so the next pass decodes the host again before it
                // connects.
                final String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.pairsToString(hostBody));

                // Porta de conexão
                final int port = ConnectionWorker4.constants[82];

                // Everything from opening the socket through parsing sits under this catch. A
                // refused connection, a closed stream and a malformed count all end in the same
                // message and another pass after the next 3120 ms sleep.
                try {
                    // Abre o socket com o servidor
                    try (final Socket socket = SocketFactory.open(host, port)) {
                        // Abre os streams de entrada/saída
                        final OutputStream output = socket.getOutputStream();
                        // Autoflush is on because constants[0] is 1. println() then pushes the
                        // handshake out before the blocking readLine() below; without the flush,
                        // the reply could wait forever.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), ConnectionWorker4.constants[0] != 0);
                        // Both streams use UTF-8. Lines are read through a BufferedReader, so one
                        // readLine() consumes exactly one line of the server's reply.
                        final InputStream input = socket.getInputStream();
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

                        // This resets authenticated to false on every connection. The test just
                        // below therefore always passes, and the handshake line is written on each
                        // connection, not only the first.
                        ConnectionWorker4.authenticated = (ConnectionWorker4.constants[3] != 0);
                        // Envia saudação inicial se ainda não autenticado
                        if (ConnectionWorker4.isZero((int)(ConnectionWorker4.authenticated ? 1 : 0))) {
                            // println() sends LobbyScreen.handshake as one line followed by the
                            // platform line separator.
                            writer.println(LobbyScreen.handshake);
                            // PrintWriter does not throw on write errors. greeted therefore
                            // becomes true once println() returns, whatever reached the server.
                            greeted = (ConnectionWorker4.constants[0] != 0);
                        }

                        // Lê resposta e compara com o valor esperado
                        final String reply = reader.readLine().trim();
                        // The readLine() above returns null when the server closes without sending
                        // a line. trim() then throws NullPointerException, which the outer catch
                        // handles. This body is 24 bytes long (constants[42]).
                        final byte[] replyHead = new byte[constants[2]];
                        // The reply head uses the same 16-slot layout as the other heads. Only the
                        // data bytes differ.
                        replyHead[constants[3]] = (byte) constants[3];
                        replyHead[constants[0]] = (byte) constants[20];
                        replyHead[constants[5]] = (byte) constants[3];
                        replyHead[constants[6]] = (byte) constants[4];
                        replyHead[constants[8]] = (byte) constants[3];
                        replyHead[constants[9]] = (byte) constants[23];
                        replyHead[constants[11]] = (byte) constants[3];
                        replyHead[constants[12]] = (byte) constants[20];
                        replyHead[constants[13]] = (byte) constants[3];
                        replyHead[constants[14]] = (byte) constants[4];
                        replyHead[constants[16]] = (byte) constants[3];
                        replyHead[constants[17]] = (byte) constants[74];
                        replyHead[constants[18]] = (byte) constants[3];
                        replyHead[constants[19]] = (byte) constants[73];
                        replyHead[constants[21]] = (byte) constants[3];
                        replyHead[constants[22]] = (byte) constants[44];
                        // The reply head string is passed first to decryptBlowfish(), in the same
                        // order used for every other text.
                        final String replyPrefix = StringDecoder.pairsToString(replyHead);
                        // A 24-byte body, sized by constants[42] = 3 << 3. Its last pair uses
                        // slots 22 and 23.
                        final byte[] replyBody = new byte[constants[42]];
                        replyBody[constants[3]] = (byte) constants[3];
                        replyBody[constants[0]] = (byte) constants[26];
                        replyBody[constants[5]] = (byte) constants[3];
                        replyBody[constants[6]] = (byte) constants[83];
                        replyBody[constants[8]] = (byte) constants[3];
                        replyBody[constants[9]] = (byte) constants[84];
                        replyBody[constants[11]] = (byte) constants[3];
                        replyBody[constants[12]] = (byte) constants[85];
                        replyBody[constants[13]] = (byte) constants[3];
                        replyBody[constants[14]] = (byte) constants[84];
                        replyBody[constants[16]] = (byte) constants[3];
                        replyBody[constants[17]] = (byte) constants[86];
                        replyBody[constants[18]] = (byte) constants[3];
                        replyBody[constants[19]] = (byte) constants[87];
                        replyBody[constants[21]] = (byte) constants[3];
                        replyBody[constants[22]] = (byte) constants[88];
                        replyBody[constants[2]] = (byte) constants[3];
                        replyBody[constants[31]] = (byte) constants[89];
                        replyBody[constants[33]] = (byte) constants[3];
                        replyBody[constants[34]] = (byte) constants[28];
                        replyBody[constants[36]] = (byte) constants[3];
                        replyBody[constants[37]] = (byte) constants[60];
                        replyBody[constants[39]] = (byte) constants[3];
                        // Slot 23, the last one in the 24-byte reply body.
                        replyBody[constants[40]] = (byte) constants[71];
                        // Exact, case-sensitive comparison, and only the reply is trimmed. The
                        // result overwrites authenticated on every pass, so a mismatch also clears
                        // an earlier true.
                        ConnectionWorker4.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyPrefix, StringDecoder.pairsToString(replyBody)));

                        // Fixed read order on success: header, count, that many lines, footer,
                        // item line, entry line. Each readLine() consumes one line, so reordering
                        // these reads shifts every field after it.
                        if (ConnectionWorker4.isNonZero((int)(ConnectionWorker4.authenticated ? 1 : 0))) {
                            // Lê a linha de cabeçalho
                            final String header = reader.readLine();

                            // Lê a quantidade de linhas seguintes
                            final int lineCount = Integer.parseInt(reader.readLine());
                            // A count line that is not a decimal int, or is null, throws
                            // NumberFormatException to the outer catch. A count of zero or less
                            // reads no lines.
                            final StringBuffer lines = new StringBuffer();

                            // Lê cada linha e acumula no buffer, seguida de um separador
                            for (int line = ConnectionWorker4.constants[3]; !ConnectionWorker4.isAtLeast(line, lineCount); ++line) {
                                // If the stream has ended, readLine() returns null and
                                // StringBuffer appends the text "null". Every line, including the
                                // last, is followed by the decoded separator.
                                lines.append(reader.readLine());
                                // The separator is decoded again on every iteration and comes out
                                // the same each time.
                                final byte[] lineHead = new byte[constants[2]];
                                // A fresh 16-byte head on every pass of the line loop. For a count
                                // of n, the separator is decoded n times.
                                lineHead[constants[3]] = (byte) constants[3];
                                lineHead[constants[0]] = (byte) constants[24];
                                lineHead[constants[5]] = (byte) constants[3];
                                lineHead[constants[6]] = (byte) constants[90];
                                lineHead[constants[8]] = (byte) constants[3];
                                lineHead[constants[9]] = (byte) constants[4];
                                lineHead[constants[11]] = (byte) constants[3];
                                lineHead[constants[12]] = (byte) constants[91];
                                lineHead[constants[13]] = (byte) constants[3];
                                lineHead[constants[14]] = (byte) constants[15];
                                lineHead[constants[16]] = (byte) constants[3];
                                lineHead[constants[17]] = (byte) constants[73];
                                lineHead[constants[18]] = (byte) constants[3];
                                lineHead[constants[19]] = (byte) constants[90];
                                lineHead[constants[21]] = (byte) constants[3];
                                lineHead[constants[22]] = (byte) constants[92];
                                // The separator head string is rebuilt for each line, just as the
                                // body below is.
                                final String linePrefix = StringDecoder.pairsToString(lineHead);
                                // A 24-byte separator body, filled in the same slot order as the
                                // reply body.
                                final byte[] lineBody = new byte[constants[42]];
                                lineBody[constants[3]] = (byte) constants[3];
                                lineBody[constants[0]] = (byte) constants[93];
                                lineBody[constants[5]] = (byte) constants[3];
                                lineBody[constants[6]] = (byte) constants[94];
                                lineBody[constants[8]] = (byte) constants[3];
                                lineBody[constants[9]] = (byte) constants[10];
                                lineBody[constants[11]] = (byte) constants[3];
                                lineBody[constants[12]] = (byte) constants[95];
                                lineBody[constants[13]] = (byte) constants[3];
                                lineBody[constants[14]] = (byte) constants[73];
                                lineBody[constants[16]] = (byte) constants[3];
                                lineBody[constants[17]] = (byte) constants[47];
                                lineBody[constants[18]] = (byte) constants[3];
                                lineBody[constants[19]] = (byte) constants[32];
                                lineBody[constants[21]] = (byte) constants[3];
                                lineBody[constants[22]] = (byte) constants[78];
                                lineBody[constants[2]] = (byte) constants[3];
                                lineBody[constants[31]] = (byte) constants[96];
                                lineBody[constants[33]] = (byte) constants[3];
                                lineBody[constants[34]] = (byte) constants[74];
                                lineBody[constants[36]] = (byte) constants[3];
                                lineBody[constants[37]] = (byte) constants[97];
                                lineBody[constants[39]] = (byte) constants[3];
                                lineBody[constants[40]] = (byte) constants[71];
                                // The separator follows each line's text. Example: for a count of
                                // 2 the buffer holds line1, separator, line2, separator.
                                lines.append(StringDecoder.decryptBlowfish(linePrefix, StringDecoder.pairsToString(lineBody)));
                            }

                            // The footer is read immediately after the counted lines. If the
                            // server sends a different number of lines than the count, the footer,
                            // item and entry reads all move by that difference.
                            final String footer = reader.readLine();

                            // Item data arrives before entry data on the wire but is parsed after
                            // the entries.
                            final String itemData = reader.readLine();
                            // entryData is split outside the item try block below. An exception
                            // from that split therefore lands in the connection catch and shows
                            // its message, not the item error message.
                            final String entryData = reader.readLine();
                            // These bytes are identical to the item separator below, so entries
                            // and item rows split on the same delimiter.
                            final byte[] entrySplitHead = new byte[constants[2]];
                            // The entry separator head. The item block inside the try rebuilds
                            // this same text from the same bytes.
                            entrySplitHead[constants[3]] = (byte) constants[3];
                            entrySplitHead[constants[0]] = (byte) constants[10];
                            entrySplitHead[constants[5]] = (byte) constants[3];
                            entrySplitHead[constants[6]] = (byte) constants[24];
                            entrySplitHead[constants[8]] = (byte) constants[3];
                            entrySplitHead[constants[9]] = (byte) constants[44];
                            entrySplitHead[constants[11]] = (byte) constants[3];
                            entrySplitHead[constants[12]] = (byte) constants[98];
                            entrySplitHead[constants[13]] = (byte) constants[3];
                            entrySplitHead[constants[14]] = (byte) constants[24];
                            entrySplitHead[constants[16]] = (byte) constants[3];
                            entrySplitHead[constants[17]] = (byte) constants[74];
                            entrySplitHead[constants[18]] = (byte) constants[3];
                            entrySplitHead[constants[19]] = (byte) constants[99];
                            entrySplitHead[constants[21]] = (byte) constants[3];
                            entrySplitHead[constants[22]] = (byte) constants[15];
                            // The entry separator head string, passed first to decryptBlowfish().
                            final String entrySplitPrefix = StringDecoder.pairsToString(entrySplitHead);
                            // A 24-byte body with the same slot order as the reply body.
                            final byte[] entrySplitBody = new byte[constants[42]];
                            entrySplitBody[constants[3]] = (byte) constants[3];
                            entrySplitBody[constants[0]] = (byte) constants[44];
                            entrySplitBody[constants[5]] = (byte) constants[3];
                            entrySplitBody[constants[6]] = (byte) constants[26];
                            entrySplitBody[constants[8]] = (byte) constants[3];
                            entrySplitBody[constants[9]] = (byte) constants[100];
                            entrySplitBody[constants[11]] = (byte) constants[3];
                            entrySplitBody[constants[12]] = (byte) constants[78];
                            entrySplitBody[constants[13]] = (byte) constants[3];
                            entrySplitBody[constants[14]] = (byte) constants[81];
                            entrySplitBody[constants[16]] = (byte) constants[3];
                            entrySplitBody[constants[17]] = (byte) constants[44];
                            entrySplitBody[constants[18]] = (byte) constants[3];
                            entrySplitBody[constants[19]] = (byte) constants[76];
                            entrySplitBody[constants[21]] = (byte) constants[3];
                            entrySplitBody[constants[22]] = (byte) constants[80];
                            entrySplitBody[constants[2]] = (byte) constants[3];
                            entrySplitBody[constants[31]] = (byte) constants[98];
                            entrySplitBody[constants[33]] = (byte) constants[3];
                            entrySplitBody[constants[34]] = (byte) constants[93];
                            entrySplitBody[constants[36]] = (byte) constants[3];
                            entrySplitBody[constants[37]] = (byte) constants[60];
                            entrySplitBody[constants[39]] = (byte) constants[3];
                            entrySplitBody[constants[40]] = (byte) constants[71];
                            // The pieces are not trimmed here. Each one is trimmed only when it is
                            // added to entries after a successful item load.
                            final String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(entrySplitPrefix, StringDecoder.pairsToString(entrySplitBody)));

                            // Cleared before the item arrays are rebuilt. initScreens() below runs
                            // only if every row parses.
                            GameCanvas.overlay = null;

                            // Any failure in this block is reported by the catch below and leaves
                            // finished true, so the loop reconnects after the next sleep.
                            try {
                                // Lê a lista de itens e cria os arrays de controle
                                final byte[] itemSplitHead = new byte[constants[2]];
                                // The row separator is decoded again inside the try, from the same
                                // bytes as the entry separator.
                                itemSplitHead[constants[3]] = (byte) constants[3];
                                itemSplitHead[constants[0]] = (byte) constants[10];
                                itemSplitHead[constants[5]] = (byte) constants[3];
                                itemSplitHead[constants[6]] = (byte) constants[24];
                                itemSplitHead[constants[8]] = (byte) constants[3];
                                itemSplitHead[constants[9]] = (byte) constants[44];
                                itemSplitHead[constants[11]] = (byte) constants[3];
                                itemSplitHead[constants[12]] = (byte) constants[98];
                                itemSplitHead[constants[13]] = (byte) constants[3];
                                itemSplitHead[constants[14]] = (byte) constants[24];
                                itemSplitHead[constants[16]] = (byte) constants[3];
                                itemSplitHead[constants[17]] = (byte) constants[74];
                                itemSplitHead[constants[18]] = (byte) constants[3];
                                itemSplitHead[constants[19]] = (byte) constants[99];
                                itemSplitHead[constants[21]] = (byte) constants[3];
                                itemSplitHead[constants[22]] = (byte) constants[15];
                                // The row separator head string, used only as the first argument
                                // to decryptBlowfish().
                                final String itemSplitPrefix = StringDecoder.pairsToString(itemSplitHead);
                                // A 24-byte body, identical to entrySplitBody byte for byte.
                                final byte[] itemSplitBody = new byte[constants[42]];
                                itemSplitBody[constants[3]] = (byte) constants[3];
                                itemSplitBody[constants[0]] = (byte) constants[44];
                                itemSplitBody[constants[5]] = (byte) constants[3];
                                itemSplitBody[constants[6]] = (byte) constants[26];
                                itemSplitBody[constants[8]] = (byte) constants[3];
                                itemSplitBody[constants[9]] = (byte) constants[100];
                                itemSplitBody[constants[11]] = (byte) constants[3];
                                itemSplitBody[constants[12]] = (byte) constants[78];
                                itemSplitBody[constants[13]] = (byte) constants[3];
                                itemSplitBody[constants[14]] = (byte) constants[81];
                                itemSplitBody[constants[16]] = (byte) constants[3];
                                itemSplitBody[constants[17]] = (byte) constants[44];
                                itemSplitBody[constants[18]] = (byte) constants[3];
                                itemSplitBody[constants[19]] = (byte) constants[76];
                                itemSplitBody[constants[21]] = (byte) constants[3];
                                itemSplitBody[constants[22]] = (byte) constants[80];
                                itemSplitBody[constants[2]] = (byte) constants[3];
                                itemSplitBody[constants[31]] = (byte) constants[98];
                                itemSplitBody[constants[33]] = (byte) constants[3];
                                itemSplitBody[constants[34]] = (byte) constants[93];
                                itemSplitBody[constants[36]] = (byte) constants[3];
                                itemSplitBody[constants[37]] = (byte) constants[60];
                                itemSplitBody[constants[39]] = (byte) constants[3];
                                itemSplitBody[constants[40]] = (byte) constants[71];
                                // itemRows.length sets the size of all five arrays below. If the
                                // split returns no rows, the five arrays are empty and the row
                                // loop does not run.
                                final String[] itemRows = Network.split(itemData, StringDecoder.decryptBlowfish(itemSplitPrefix, StringDecoder.pairsToString(itemSplitBody)));
                                // All five arrays are replaced before any row is parsed. A failure
                                // part way through leaves the later slots null or zero.
                                UpdateMidlet.entryNames = new String[itemRows.length];
                                UpdateMidlet.entryPaths = new String[itemRows.length];
                                UpdateMidlet.entrySizes = new short[itemRows.length];
                                UpdateMidlet.entryFlags = new byte[itemRows.length];
                                // For every row that parses fully, entryIndices[row] ends up equal
                                // to row.
                                UpdateMidlet.entryIndices = new int[itemRows.length];

                                // Rows are parsed in the order received, row 0 first. Example with
                                // 3 rows and a bad size in row 1: row 0 is filled completely.
                                // entryNames[1] and entryPaths[1] are already set when
                                // parseShort() throws, while entrySizes[1], entryFlags[1],
                                // entryIndices[1] and all of row 2 keep their defaults.
                                for (int row = ConnectionWorker4.constants[3]; !ConnectionWorker4.isAtLeast(row, itemRows.length); ++row) {
                                    // Divide cada item em seus campos
                                    final String rowText = itemRows[row].trim();
                                    // The field separator is a different 24-byte value from the
                                    // row separator above.
                                    final byte[] fieldSplitHead = new byte[constants[2]];
                                    // The field separator head is rebuilt for every row.
                                    fieldSplitHead[constants[3]] = (byte) constants[3];
                                    fieldSplitHead[constants[0]] = (byte) constants[7];
                                    fieldSplitHead[constants[5]] = (byte) constants[3];
                                    fieldSplitHead[constants[6]] = (byte) constants[73];
                                    fieldSplitHead[constants[8]] = (byte) constants[3];
                                    fieldSplitHead[constants[9]] = (byte) constants[91];
                                    fieldSplitHead[constants[11]] = (byte) constants[3];
                                    fieldSplitHead[constants[12]] = (byte) constants[99];
                                    fieldSplitHead[constants[13]] = (byte) constants[3];
                                    fieldSplitHead[constants[14]] = (byte) constants[24];
                                    fieldSplitHead[constants[16]] = (byte) constants[3];
                                    fieldSplitHead[constants[17]] = (byte) constants[73];
                                    fieldSplitHead[constants[18]] = (byte) constants[3];
                                    fieldSplitHead[constants[19]] = (byte) constants[23];
                                    fieldSplitHead[constants[21]] = (byte) constants[3];
                                    fieldSplitHead[constants[22]] = (byte) constants[20];
                                    // The field separator head string goes first into
                                    // decryptBlowfish(), as with every other text here.
                                    final String fieldSplitPrefix = StringDecoder.pairsToString(fieldSplitHead);
                                    // A 24-byte body, like every separator body in this loop.
                                    final byte[] fieldSplitBody = new byte[constants[42]];
                                    fieldSplitBody[constants[3]] = (byte) constants[3];
                                    fieldSplitBody[constants[0]] = (byte) constants[15];
                                    fieldSplitBody[constants[5]] = (byte) constants[3];
                                    fieldSplitBody[constants[6]] = (byte) constants[101];
                                    fieldSplitBody[constants[8]] = (byte) constants[3];
                                    fieldSplitBody[constants[9]] = (byte) constants[83];
                                    fieldSplitBody[constants[11]] = (byte) constants[3];
                                    fieldSplitBody[constants[12]] = (byte) constants[20];
                                    fieldSplitBody[constants[13]] = (byte) constants[3];
                                    fieldSplitBody[constants[14]] = (byte) constants[24];
                                    fieldSplitBody[constants[16]] = (byte) constants[3];
                                    fieldSplitBody[constants[17]] = (byte) constants[44];
                                    fieldSplitBody[constants[18]] = (byte) constants[3];
                                    fieldSplitBody[constants[19]] = (byte) constants[102];
                                    fieldSplitBody[constants[21]] = (byte) constants[3];
                                    fieldSplitBody[constants[22]] = (byte) constants[68];
                                    fieldSplitBody[constants[2]] = (byte) constants[3];
                                    fieldSplitBody[constants[31]] = (byte) constants[103];
                                    fieldSplitBody[constants[33]] = (byte) constants[3];
                                    fieldSplitBody[constants[34]] = (byte) constants[89];
                                    fieldSplitBody[constants[36]] = (byte) constants[3];
                                    fieldSplitBody[constants[37]] = (byte) constants[24];
                                    fieldSplitBody[constants[39]] = (byte) constants[3];
                                    fieldSplitBody[constants[40]] = (byte) constants[71];
                                    // Only the whole row is trimmed, never each field. A space
                                    // next to the size or flag number therefore makes the parse
                                    // below throw NumberFormatException.
                                    final String[] parts = Network.split(rowText, StringDecoder.decryptBlowfish(fieldSplitPrefix, StringDecoder.pairsToString(fieldSplitBody)));
                                    // A row needs at least four fields. Parts 0 and 1 are kept as
                                    // text, part 2 must fit a short (-32768..32767) and part 3 a
                                    // byte (-128..127). Fewer fields or an out-of-range number
                                    // throws into the item catch.
                                    UpdateMidlet.entryNames[row] = parts[ConnectionWorker4.constants[3]];
                                    // Any fields after the fourth are ignored. Only indices 0 to 3
                                    // are read.
                                    UpdateMidlet.entryPaths[row] = parts[ConnectionWorker4.constants[0]];
                                    // Example: a size field of 40000 is above 32767, so
                                    // Short.parseShort() throws and the row is left half filled.
                                    UpdateMidlet.entrySizes[row] = Short.parseShort(parts[ConnectionWorker4.constants[5]]);
                                    // Example: a flag field of 200 is above 127, so
                                    // Byte.parseByte() throws.
                                    UpdateMidlet.entryFlags[row] = Byte.parseByte(parts[ConnectionWorker4.constants[6]]);
                                    // Records each row's position in the received order, from 0 to
                                    // length-1.
                                    UpdateMidlet.entryIndices[row] = row;
                                }

                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                // Three elements, in header, lines, footer order.
                                MainScreen2.messages.addElement(header);
                                // The whole lines buffer goes in as one element, so every counted
                                // line and its separators form a single string between header and
                                // footer.
                                MainScreen2.messages.addElement(lines.toString());
                                // The footer is added last of the three. MainScreen2.messages is
                                // only appended to here, never cleared.
                                MainScreen2.messages.addElement(footer);
                                // Adiciona cada entrada na lista global
                                for (int index = ConnectionWorker4.constants[3]; !ConnectionWorker4.isAtLeast(index, entryParts.length); ++index) {
                                    // Each piece is trimmed before it is added. Nothing here clears
                                    // entries.
                                    ConnectionWorker4.entries.addElement(entryParts[index].trim());
                                }

                                // Runs only after every row is filled, in this order: build,
                                // printAll, initScreens, refresh.
                                UpdateMidlet.saveIndex();
                                // The messages and entries have already been appended by this
                                // point. If saveIndex() or any of the three calls after it throws,
                                // finished stays true, the item error prompt is shown, and the
                                // next pass appends header, lines, footer and every entry again.
                                AppState.printMessages();
                                // Runs after AppState.printMessages(), so the messages appended
                                // above already exist when the screen layout is built.
                                GameCanvas.initScreenLayout();
                                // The menu is shown only after the layout has been initialised on
                                // the line above.
                                GameCanvas.gameMenu.show();
                                // constants[3] is 0, so finished becomes false and the while loop
                                // exits after this pass. The socket closes as the try block ends.
                                ConnectionWorker4.finished = (ConnectionWorker4.constants[3] != 0);
                            }
                            catch (Exception itemError) {
                                // Same layout as the other decoded texts. The body here is 88
                                // bytes (constants[104]).
                                final byte[] itemErrorHead = new byte[constants[2]];
                                // The item error head uses the same 16-slot layout.
                                itemErrorHead[constants[3]] = (byte) constants[3];
                                itemErrorHead[constants[0]] = (byte) constants[98];
                                itemErrorHead[constants[5]] = (byte) constants[3];
                                itemErrorHead[constants[6]] = (byte) constants[92];
                                itemErrorHead[constants[8]] = (byte) constants[3];
                                itemErrorHead[constants[9]] = (byte) constants[23];
                                itemErrorHead[constants[11]] = (byte) constants[3];
                                itemErrorHead[constants[12]] = (byte) constants[92];
                                itemErrorHead[constants[13]] = (byte) constants[3];
                                itemErrorHead[constants[14]] = (byte) constants[98];
                                itemErrorHead[constants[16]] = (byte) constants[3];
                                itemErrorHead[constants[17]] = (byte) constants[23];
                                itemErrorHead[constants[18]] = (byte) constants[3];
                                itemErrorHead[constants[19]] = (byte) constants[99];
                                itemErrorHead[constants[21]] = (byte) constants[3];
                                itemErrorHead[constants[22]] = (byte) constants[10];
                                // The head string is passed first to decryptBlowfish() below.
                                final String itemErrorPrefix = StringDecoder.pairsToString(itemErrorHead);
                                // 88 bytes: after slot 47 the indices continue through constants
                                // such as constants[24] (48), and the last slot is constants[107]
                                // = 12 ^ 91 = 87.
                                final byte[] itemErrorBody = new byte[constants[104]];
                                itemErrorBody[constants[3]] = (byte) constants[3];
                                itemErrorBody[constants[0]] = (byte) constants[105];
                                itemErrorBody[constants[5]] = (byte) constants[3];
                                itemErrorBody[constants[6]] = (byte) constants[27];
                                itemErrorBody[constants[8]] = (byte) constants[3];
                                itemErrorBody[constants[9]] = (byte) constants[99];
                                itemErrorBody[constants[11]] = (byte) constants[3];
                                itemErrorBody[constants[12]] = (byte) constants[90];
                                itemErrorBody[constants[13]] = (byte) constants[3];
                                itemErrorBody[constants[14]] = (byte) constants[106];
                                itemErrorBody[constants[16]] = (byte) constants[3];
                                itemErrorBody[constants[17]] = (byte) constants[67];
                                itemErrorBody[constants[18]] = (byte) constants[3];
                                itemErrorBody[constants[19]] = (byte) constants[65];
                                itemErrorBody[constants[21]] = (byte) constants[3];
                                itemErrorBody[constants[22]] = (byte) constants[107];
                                itemErrorBody[constants[2]] = (byte) constants[3];
                                itemErrorBody[constants[31]] = (byte) constants[32];
                                itemErrorBody[constants[33]] = (byte) constants[3];
                                itemErrorBody[constants[34]] = (byte) constants[35];
                                itemErrorBody[constants[36]] = (byte) constants[3];
                                itemErrorBody[constants[37]] = (byte) constants[99];
                                itemErrorBody[constants[39]] = (byte) constants[3];
                                itemErrorBody[constants[40]] = (byte) constants[85];
                                itemErrorBody[constants[42]] = (byte) constants[3];
                                itemErrorBody[constants[43]] = (byte) constants[50];
                                itemErrorBody[constants[45]] = (byte) constants[3];
                                itemErrorBody[constants[46]] = (byte) constants[74];
                                itemErrorBody[constants[48]] = (byte) constants[3];
                                itemErrorBody[constants[49]] = (byte) constants[74];
                                itemErrorBody[constants[51]] = (byte) constants[3];
                                itemErrorBody[constants[52]] = (byte) constants[15];
                                itemErrorBody[constants[54]] = (byte) constants[3];
                                itemErrorBody[constants[55]] = (byte) constants[74];
                                itemErrorBody[constants[56]] = (byte) constants[3];
                                itemErrorBody[constants[57]] = (byte) constants[60];
                                itemErrorBody[constants[58]] = (byte) constants[3];
                                itemErrorBody[constants[59]] = (byte) constants[67];
                                itemErrorBody[constants[61]] = (byte) constants[3];
                                itemErrorBody[constants[62]] = (byte) constants[84];
                                itemErrorBody[constants[63]] = (byte) constants[3];
                                itemErrorBody[constants[64]] = (byte) constants[30];
                                itemErrorBody[constants[66]] = (byte) constants[3];
                                itemErrorBody[constants[67]] = (byte) constants[93];
                                itemErrorBody[constants[69]] = (byte) constants[3];
                                itemErrorBody[constants[70]] = (byte) constants[81];
                                itemErrorBody[constants[72]] = (byte) constants[3];
                                itemErrorBody[constants[53]] = (byte) constants[106];
                                // constants[24], otherwise the 48-byte length, serves here as
                                // index 48.
                                itemErrorBody[constants[24]] = (byte) constants[3];
                                itemErrorBody[constants[90]] = (byte) constants[80];
                                itemErrorBody[constants[74]] = (byte) constants[3];
                                itemErrorBody[constants[44]] = (byte) constants[86];
                                itemErrorBody[constants[15]] = (byte) constants[3];
                                itemErrorBody[constants[98]] = (byte) constants[24];
                                itemErrorBody[constants[20]] = (byte) constants[3];
                                itemErrorBody[constants[73]] = (byte) constants[7];
                                itemErrorBody[constants[23]] = (byte) constants[3];
                                itemErrorBody[constants[92]] = (byte) constants[26];
                                itemErrorBody[constants[108]] = (byte) constants[3];
                                itemErrorBody[constants[109]] = (byte) constants[102];
                                itemErrorBody[constants[110]] = (byte) constants[3];
                                itemErrorBody[constants[71]] = (byte) constants[32];
                                itemErrorBody[constants[111]] = (byte) constants[3];
                                itemErrorBody[constants[112]] = (byte) constants[81];
                                itemErrorBody[constants[113]] = (byte) constants[3];
                                itemErrorBody[constants[68]] = (byte) constants[107];
                                itemErrorBody[constants[50]] = (byte) constants[3];
                                itemErrorBody[constants[101]] = (byte) constants[35];
                                itemErrorBody[constants[25]] = (byte) constants[3];
                                itemErrorBody[constants[114]] = (byte) constants[74];
                                itemErrorBody[constants[115]] = (byte) constants[3];
                                itemErrorBody[constants[27]] = (byte) constants[88];
                                itemErrorBody[constants[83]] = (byte) constants[3];
                                itemErrorBody[constants[77]] = (byte) constants[65];
                                itemErrorBody[constants[116]] = (byte) constants[3];
                                itemErrorBody[constants[41]] = (byte) constants[90];
                                itemErrorBody[constants[117]] = (byte) constants[3];
                                itemErrorBody[constants[85]] = (byte) constants[65];
                                itemErrorBody[constants[96]] = (byte) constants[3];
                                itemErrorBody[constants[89]] = (byte) constants[106];
                                itemErrorBody[constants[78]] = (byte) constants[3];
                                itemErrorBody[constants[88]] = (byte) constants[30];
                                itemErrorBody[constants[29]] = (byte) constants[3];
                                itemErrorBody[constants[76]] = (byte) constants[41];
                                itemErrorBody[constants[81]] = (byte) constants[3];
                                itemErrorBody[constants[97]] = (byte) constants[85];
                                itemErrorBody[constants[94]] = (byte) constants[3];
                                // constants[94] is (72 ^ 99) << 1 = 86 and constants[107] is 87,
                                // so this last pair fills the end of the 88-byte body.
                                itemErrorBody[constants[107]] = (byte) constants[71];
                                // Only a prompt is shown. finished stays true, and the socket
                                // closes when the enclosing try-with-resources block ends.
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(itemErrorPrefix, StringDecoder.pairsToString(itemErrorBody)));
                            }
                        }
                        else {
                            // Not authenticated: the line after the reply is shown as received,
                            // and the loop tries again after the next sleep.
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    }
                }
                catch (Exception connectionError) {
                    // try-with-resources has already closed the socket by the time this runs. The
                    // message body is 112 bytes (constants[118]).
                    connectionError.printStackTrace();
                    // The stack trace goes to standard error before the prompt text is built.
                    final byte[] connectErrorHead = new byte[constants[2]];
                    connectErrorHead[constants[3]] = (byte) constants[3];
                    connectErrorHead[constants[0]] = (byte) constants[24];
                    connectErrorHead[constants[5]] = (byte) constants[3];
                    connectErrorHead[constants[6]] = (byte) constants[10];
                    connectErrorHead[constants[8]] = (byte) constants[3];
                    connectErrorHead[constants[9]] = (byte) constants[99];
                    connectErrorHead[constants[11]] = (byte) constants[3];
                    connectErrorHead[constants[12]] = (byte) constants[75];
                    connectErrorHead[constants[13]] = (byte) constants[3];
                    connectErrorHead[constants[14]] = (byte) constants[90];
                    connectErrorHead[constants[16]] = (byte) constants[3];
                    connectErrorHead[constants[17]] = (byte) constants[20];
                    connectErrorHead[constants[18]] = (byte) constants[3];
                    connectErrorHead[constants[19]] = (byte) constants[73];
                    connectErrorHead[constants[21]] = (byte) constants[3];
                    connectErrorHead[constants[22]] = (byte) constants[10];
                    // The head string for the connection error text.
                    final String connectErrorPrefix = StringDecoder.pairsToString(connectErrorHead);
                    // 112 bytes, the longest body in the class. Its indices run past those of the
                    // 88-byte body, through constants[119] to constants[124].
                    final byte[] connectErrorBody = new byte[constants[118]];
                    connectErrorBody[constants[3]] = (byte) constants[3];
                    connectErrorBody[constants[0]] = (byte) constants[76];
                    connectErrorBody[constants[5]] = (byte) constants[3];
                    connectErrorBody[constants[6]] = (byte) constants[35];
                    connectErrorBody[constants[8]] = (byte) constants[3];
                    connectErrorBody[constants[9]] = (byte) constants[68];
                    connectErrorBody[constants[11]] = (byte) constants[3];
                    connectErrorBody[constants[12]] = (byte) constants[118];
                    connectErrorBody[constants[13]] = (byte) constants[3];
                    connectErrorBody[constants[14]] = (byte) constants[27];
                    connectErrorBody[constants[16]] = (byte) constants[3];
                    connectErrorBody[constants[17]] = (byte) constants[68];
                    connectErrorBody[constants[18]] = (byte) constants[3];
                    connectErrorBody[constants[19]] = (byte) constants[100];
                    connectErrorBody[constants[21]] = (byte) constants[3];
                    connectErrorBody[constants[22]] = (byte) constants[7];
                    connectErrorBody[constants[2]] = (byte) constants[3];
                    connectErrorBody[constants[31]] = (byte) constants[89];
                    connectErrorBody[constants[33]] = (byte) constants[3];
                    connectErrorBody[constants[34]] = (byte) constants[105];
                    connectErrorBody[constants[36]] = (byte) constants[3];
                    connectErrorBody[constants[37]] = (byte) constants[98];
                    connectErrorBody[constants[39]] = (byte) constants[3];
                    connectErrorBody[constants[40]] = (byte) constants[28];
                    connectErrorBody[constants[42]] = (byte) constants[3];
                    connectErrorBody[constants[43]] = (byte) constants[10];
                    connectErrorBody[constants[45]] = (byte) constants[3];
                    connectErrorBody[constants[46]] = (byte) constants[99];
                    connectErrorBody[constants[48]] = (byte) constants[3];
                    connectErrorBody[constants[49]] = (byte) constants[29];
                    connectErrorBody[constants[51]] = (byte) constants[3];
                    connectErrorBody[constants[52]] = (byte) constants[28];
                    connectErrorBody[constants[54]] = (byte) constants[3];
                    connectErrorBody[constants[55]] = (byte) constants[90];
                    connectErrorBody[constants[56]] = (byte) constants[3];
                    connectErrorBody[constants[57]] = (byte) constants[75];
                    connectErrorBody[constants[58]] = (byte) constants[3];
                    connectErrorBody[constants[59]] = (byte) constants[107];
                    connectErrorBody[constants[61]] = (byte) constants[3];
                    connectErrorBody[constants[62]] = (byte) constants[97];
                    connectErrorBody[constants[63]] = (byte) constants[3];
                    connectErrorBody[constants[64]] = (byte) constants[115];
                    connectErrorBody[constants[66]] = (byte) constants[3];
                    connectErrorBody[constants[67]] = (byte) constants[50];
                    connectErrorBody[constants[69]] = (byte) constants[3];
                    connectErrorBody[constants[70]] = (byte) constants[96];
                    connectErrorBody[constants[72]] = (byte) constants[3];
                    connectErrorBody[constants[53]] = (byte) constants[67];
                    // From here on, the body reuses index constants that also appear as data bytes
                    // elsewhere, such as constants[24] as index 48.
                    connectErrorBody[constants[24]] = (byte) constants[3];
                    connectErrorBody[constants[90]] = (byte) constants[95];
                    connectErrorBody[constants[74]] = (byte) constants[3];
                    connectErrorBody[constants[44]] = (byte) constants[96];
                    connectErrorBody[constants[15]] = (byte) constants[3];
                    connectErrorBody[constants[98]] = (byte) constants[84];
                    connectErrorBody[constants[20]] = (byte) constants[3];
                    connectErrorBody[constants[73]] = (byte) constants[115];
                    connectErrorBody[constants[23]] = (byte) constants[3];
                    connectErrorBody[constants[92]] = (byte) constants[92];
                    connectErrorBody[constants[108]] = (byte) constants[3];
                    connectErrorBody[constants[109]] = (byte) constants[65];
                    connectErrorBody[constants[110]] = (byte) constants[3];
                    connectErrorBody[constants[71]] = (byte) constants[115];
                    connectErrorBody[constants[111]] = (byte) constants[3];
                    connectErrorBody[constants[112]] = (byte) constants[89];
                    connectErrorBody[constants[113]] = (byte) constants[3];
                    connectErrorBody[constants[68]] = (byte) constants[15];
                    connectErrorBody[constants[50]] = (byte) constants[3];
                    connectErrorBody[constants[101]] = (byte) constants[78];
                    connectErrorBody[constants[25]] = (byte) constants[3];
                    connectErrorBody[constants[114]] = (byte) constants[53];
                    connectErrorBody[constants[115]] = (byte) constants[3];
                    connectErrorBody[constants[27]] = (byte) constants[80];
                    connectErrorBody[constants[83]] = (byte) constants[3];
                    connectErrorBody[constants[77]] = (byte) constants[107];
                    connectErrorBody[constants[116]] = (byte) constants[3];
                    connectErrorBody[constants[41]] = (byte) constants[15];
                    connectErrorBody[constants[117]] = (byte) constants[3];
                    connectErrorBody[constants[85]] = (byte) constants[44];
                    connectErrorBody[constants[96]] = (byte) constants[3];
                    connectErrorBody[constants[89]] = (byte) constants[86];
                    connectErrorBody[constants[78]] = (byte) constants[3];
                    connectErrorBody[constants[88]] = (byte) constants[78];
                    connectErrorBody[constants[29]] = (byte) constants[3];
                    connectErrorBody[constants[76]] = (byte) constants[105];
                    connectErrorBody[constants[81]] = (byte) constants[3];
                    connectErrorBody[constants[97]] = (byte) constants[74];
                    connectErrorBody[constants[94]] = (byte) constants[3];
                    connectErrorBody[constants[107]] = (byte) constants[81];
                    connectErrorBody[constants[104]] = (byte) constants[3];
                    connectErrorBody[constants[106]] = (byte) constants[116];
                    connectErrorBody[constants[87]] = (byte) constants[3];
                    connectErrorBody[constants[119]] = (byte) constants[32];
                    connectErrorBody[constants[120]] = (byte) constants[3];
                    connectErrorBody[constants[121]] = (byte) constants[60];
                    connectErrorBody[constants[122]] = (byte) constants[3];
                    connectErrorBody[constants[123]] = (byte) constants[88];
                    connectErrorBody[constants[124]] = (byte) constants[3];
                    connectErrorBody[constants[91]] = (byte) constants[4];
                    connectErrorBody[constants[4]] = (byte) constants[3];
                    connectErrorBody[constants[99]] = (byte) constants[29];
                    connectErrorBody[constants[10]] = (byte) constants[3];
                    connectErrorBody[constants[7]] = (byte) constants[7];
                    connectErrorBody[constants[75]] = (byte) constants[3];
                    connectErrorBody[constants[60]] = (byte) constants[96];
                    connectErrorBody[constants[93]] = (byte) constants[3];
                    connectErrorBody[constants[105]] = (byte) constants[10];
                    connectErrorBody[constants[80]] = (byte) constants[3];
                    connectErrorBody[constants[38]] = (byte) constants[60];
                    connectErrorBody[constants[26]] = (byte) constants[3];
                    connectErrorBody[constants[32]] = (byte) constants[71];
                    connectErrorBody[constants[79]] = (byte) constants[3];
                    // constants[79] is 55 << 1 = 110 and constants[47] is 0x79 ^ 0x16 = 111, so
                    // this last pair fills the end of the 112-byte body.
                    connectErrorBody[constants[47]] = (byte) constants[71];
                    // The same prompt appears for any failure inside the connection try: opening
                    // the socket, reading, parsing the count, or the entry split. Only the stack
                    // trace tells them apart.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorPrefix, StringDecoder.pairsToString(connectErrorBody)));
                }
            }
            catch (Exception ignored) {
                // This catches an interrupt from the sleep, and anything thrown by
                // showExitPrompt() or the host decoding, and the loop keeps going. Thread.sleep
                // clears the interrupted status when it throws, so an interrupt never ends the
                // loop.
                continue;
            }
        }
    }

    /**
     * Allocates a new array on each call, so a second call replaces the old table rather than
     * changing it. Each entry is computed only from string lengths, shifts, XORs and sums of
     * literals.
     */
    private static void initConstants() {
        // 125 slots, indices 0..124. In these expressions + and - bind before <<, << before &, and
        // & before ^. Every value is fixed at class load.
        constants = new int[125];
        // " ".length() is 1 and "   ".length() is 3.
        constants[0] = " ".length();
        // The minus applies to the length, so this is -1. update() passes it to both huntMob() and
        // setPickupItem().
        constants[1] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every head array.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // x & ~x is always 0. This 0 fills every even index and is the start value of every loop.
        constants[3] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        constants[4] = (0xa8 ^ 0x99) << " ".length();
        // 1 << 1 = 2, the index of the third slot.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = 0xa0 ^ 0xc5;
        // 1 << (1 << 1) = 4.
        constants[8] = " ".length() << (" ".length() << " ".length());
        // (0x23 << 2) ^ 137 = 140 ^ 137 = 5, the index after 4.
        constants[9] = (0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 76 + 135 - 108 + 34;
        constants[10] = (1 ^ 0x18) << (" ".length() << " ".length());
        // 3 << 1 = 6.
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x2d ^ 0x2a;
        // 1 << 3 = 8.
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x33 ^ 0x2a ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (0x70 ^ 0x1f ^ (0xf0 ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
        // (0x0d ^ 8) << 1 = 5 << 1 = 10.
        constants[16] = (0x16 ^ 0x1b ^ " ".length() << "   ".length()) << " ".length();
        constants[17] = 0xbf ^ 0xb4;
        // 3 << 2 = 12.
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x3d ^ 0x30;
        constants[20] = ((0x5b ^ 0x48) << (" ".length() << " ".length()) ^ (0x70 ^ 0x27)) << " ".length();
        // 7 << 1 = 14.
        constants[21] = (0x71 ^ 0x76) << " ".length();
        // 0x0f = 15, the last index of every 16-byte head.
        constants[22] = 0xa4 ^ 0xab;
        constants[23] = (0x96 ^ 0x91) << "   ".length();
        // 3 << 4 = 48.
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0xa2 ^ 0xb3) << (" ".length() << " ".length());
        constants[26] = (0xde ^ 0xc5) << (" ".length() << " ".length());
        constants[27] = 0x77 ^ 0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[28] = 0xce ^ 0xbf ^ "   ".length() << " ".length();
        constants[29] = ((8 ^ 0x57) << " ".length() ^ 79 + 31 - 69 + 110) << " ".length();
        constants[30] = (0x98 ^ 0xa3) << " ".length();
        // 0x11 = 17, the slot after index 16 in every body.
        constants[31] = 0x74 ^ 0x65;
        constants[32] = 0x7f ^ 0x12;
        // ((0xb4 ^ 0x81) ^ (0x0f << 2)) << 1 = (53 ^ 60) << 1 = 18.
        constants[33] = (0xb4 ^ 0x81 ^ (0x4e ^ 0x41) << (" ".length() << " ".length())) << " ".length();
        // 0x13 = 19.
        constants[34] = 0xb8 ^ 0xab;
        constants[35] = ((0x3e ^ 0x7b) << " ".length() ^ 106 + 43 - 133 + 167) << " ".length();
        // 5 << 2 = 20.
        constants[36] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
        // 0x37 ^ (0x11 << 1) = 0x37 ^ 0x22 = 21.
        constants[37] = 0xad ^ 0x9a ^ (0xae ^ 0xbf) << " ".length();
        constants[38] = 0x11 ^ 0x7a;
        // 11 << 1 = 22.
        constants[39] = (0xac ^ 0xa7) << " ".length();
        // 0x17 = 23, the last index of every 24-byte body.
        constants[40] = 0x7d ^ 0x6a;
        constants[41] = 218 + 241 - 390 + 174 ^ (0x42 ^ 0x55) << "   ".length();
        // 3 << 3 = 24.
        constants[42] = "   ".length() << "   ".length();
        // 0x19 = 25.
        constants[43] = 0xd ^ 0x14;
        constants[44] = 171 + 10 - 36 + 44 ^ (0x6e ^ 0x29) << " ".length();
        // 13 << 1 = 26.
        constants[45] = (0x4d ^ 0x40) << " ".length();
        // 129 ^ (0x4d << 1) = 129 ^ 154 = 27.
        constants[46] = 106 + 48 - 88 + 63 ^ (0xc7 ^ 0x8a) << " ".length();
        constants[47] = 0xdc ^ 0xa5 ^ (0x7e ^ 0x75) << " ".length();
        // 7 << 2 = 28.
        constants[48] = (0x53 ^ 0x54) << (" ".length() << " ".length());
        // (0x27 << 1) ^ 0x53 = 78 ^ 83 = 29.
        constants[49] = (0xa9 ^ 0x8e) << " ".length() ^ (0xe8 ^ 0xbb);
        constants[50] = (0xe2 ^ 0xc3) << " ".length();
        constants[51] = (0x4d ^ 0x42) << " ".length();
        constants[52] = 0x18 ^ 7;
        // (19 << 3) ^ 183 = 152 ^ 183 = 47, the last index of every 48-byte body.
        constants[53] = (0x93 ^ 0x80) << "   ".length() ^ 169 + 162 - 174 + 26;
        constants[54] = " ".length() << ((0x42 ^ 0x47) << (0x4c ^ 0x49) ^ 148 + 139 - 122 + 0);
        constants[55] = 0xa8 ^ 0x89;
        constants[56] = (0x3e ^ 0x2f) << " ".length();
        constants[57] = 0x8d ^ 0xae;
        constants[58] = (0x7c ^ 0x75) << (" ".length() << " ".length());
        constants[59] = 0x2b ^ 0xe;
        constants[60] = (0x66 ^ 0x69) << (" ".length() << " ".length()) ^ (0x34 ^ 0x6f);
        constants[61] = (0x14 ^ 7) << " ".length();
        constants[62] = (0xb8 ^ 0xa3) << (" ".length() << " ".length()) ^ (0xd2 ^ 0x99);
        constants[63] = (0xab ^ 0xa6 ^ " ".length() << "   ".length()) << "   ".length();
        constants[64] = 4 ^ 0x2d;
        constants[65] = (" ".length() << "   ".length() ^ (0x85 ^ 0x90)) << (" ".length() << " ".length());
        constants[66] = ((0 ^ 0x33) << " ".length() ^ (0x7c ^ 0xf)) << " ".length();
        constants[67] = (0xae ^ 0xbd) << (" ".length() << " ".length()) ^ (0x4e ^ 0x29);
        constants[68] = 84 + 172 - 168 + 133 ^ (0x17 ^ 0x30) << (" ".length() << " ".length());
        constants[69] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
        constants[70] = (0x7b ^ 0x64) << " ".length() ^ (0x5a ^ 0x49);
        constants[71] = (0x5b ^ 0x54) << "   ".length() ^ (0xda ^ 0x9f);
        // 0x17 << 1 = 46, the even slot just before 47.
        constants[72] = (0x94 ^ 0x83) << " ".length();
        constants[73] = 0x50 ^ 0x67;
        constants[74] = (0x40 ^ 0x59) << " ".length();
        constants[75] = (0xbf ^ 0x82 ^ (0xb6 ^ 0xb1) << " ".length()) << " ".length();
        constants[76] = (0xd6 ^ 0xa7) << " ".length() ^ 28 + 66 - 44 + 127;
        constants[77] = (0xe1 ^ 0x82) << " ".length() ^ 37 + 100 - 9 + 15;
        constants[78] = (0xdc ^ 0xa7 ^ (0xa3 ^ 0x9c) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        // 0x37 << 1 = 110, the even slot just before the last one in the 112-byte body.
        constants[79] = (0xbb ^ 0x8c) << " ".length();
        constants[80] = (0x33 ^ 0x44 ^ (0x9b ^ 0xba) << " ".length()) << " ".length();
        constants[81] = ((0xce ^ 0xa5) << " ".length() ^ 164 + 13 - 96 + 114) << (" ".length() << " ".length());
        // 1275 + 123 + 977 + 958 = 3333, shifted left once gives 6666, used as the port.
        constants[82] = 1275 + 123 - -977 + 958 << " ".length();
        constants[83] = (0x2e ^ 0x27) << "   ".length();
        constants[84] = 0x41 ^ 0x32;
        constants[85] = 0xeb ^ 0xc4 ^ (0xf2 ^ 0xc3) << " ".length();
        constants[86] = " ".length() << "   ".length() ^ (0x76 ^ 0xb);
        constants[87] = (0x8e ^ 0x95 ^ (0x11 ^ 0xa) << " ".length()) << " ".length();
        constants[88] = 0x78 ^ 0x29;
        constants[89] = 0xb ^ 0x44;
        constants[90] = (0x8c ^ 0x93) << (" ".length() << " ".length()) ^ (0x73 ^ 0x3e);
        constants[91] = (0x7b ^ 0x16) << " ".length() ^ 51 + 4 - -105 + 27;
        constants[92] = 0xb3 ^ 0x8a;
        constants[93] = ((0x25 ^ 0x42) << " ".length() ^ 148 + 54 - 188 + 181) << "   ".length();
        constants[94] = ((0xae ^ 0xa7) << "   ".length() ^ (0x7a ^ 0x19)) << " ".length();
        constants[95] = (0xbd ^ 0x94) << " ".length() ^ (0xf ^ 0x24);
        constants[96] = (0x67 ^ 0x16 ^ (0x4f ^ 0x64) << " ".length()) << " ".length();
        constants[97] = 0x1f ^ 0x4a;
        constants[98] = 0x2d ^ 0xe ^ (0x4a ^ 0x41) << " ".length();
        constants[99] = 0 + 45 - -70 + 12 << " ".length() ^ 28 + 8 - -70 + 51;
        constants[100] = (0x27 ^ 0x1e) << " ".length();
        constants[101] = (0x8f ^ 0x80) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 16 - -4 + 48;
        constants[102] = 0xed ^ 0x9c;
        constants[103] = ((0xb9 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x13 ^ 8)) << "   ".length();
        // (141 ^ 134) << 3 = 11 << 3 = 88.
        constants[104] = (98 + 83 - 62 + 22 ^ (1 ^ 0x42) << " ".length()) << "   ".length();
        constants[105] = 38 + 78 - 64 + 123 ^ (0x38 ^ 0x5b) << " ".length();
        constants[106] = 0xa ^ 0x53;
        // 12 ^ (0x56 ^ 0x0d) = 12 ^ 91 = 87, the last index of the 88-byte error body.
        constants[107] = "   ".length() << (" ".length() << " ".length()) ^ (0x56 ^ 0xd);
        constants[108] = (0x3a ^ 0x27) << " ".length();
        constants[109] = 0x9a ^ 0xa1;
        constants[110] = (" ".length() << (0x6b ^ 0x6c) ^ 87 + 81 - 33 + 8) << (" ".length() << " ".length());
        constants[111] = (0x99 ^ 0x86) << " ".length();
        constants[112] = 110 + 101 - 135 + 51 ^ " ".length() << ("   ".length() << " ".length());
        constants[113] = " ".length() << ("   ".length() << " ".length());
        constants[114] = 0x7c ^ 0x39;
        constants[115] = (0xb5 ^ 0x96) << " ".length();
        constants[116] = (0x2f ^ 0xa) << " ".length();
        constants[117] = (0xab ^ 0x98 ^ " ".length() << (0x1c ^ 0x19)) << (" ".length() << " ".length());
        // (124 ^ 123) << 4 = 7 << 4 = 112.
        constants[118] = ((0x99 ^ 0x86) << (" ".length() << " ".length()) ^ (0x35 ^ 0x4e))
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0xd8 ^ 0x83;
        constants[120] = (0xb8 ^ 0xa5 ^ (0x59 ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
        constants[121] = 0xd5 ^ 0x88;
        constants[122] = (0xc9 ^ 0x80 ^ (0x53 ^ 0x60) << " ".length()) << " ".length();
        constants[123] = 0x30 ^ 0x6f;
        constants[124] = "   ".length() << ((0x7f ^ 0x6e) << " ".length() ^ (0x78 ^ 0x5f));
    }

    /**
     * update() uses this to compare the snapshot node with TileMap.gameState.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * The loops call !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        // n is the loop counter and n2 the bound. For a bound of 0 or below, the first test
        // already returns true, so the loop body never runs.
        return n >= n2;
    }

    /**
     * Every caller passes a boolean turned into 1 or 0, so this returns that boolean unchanged.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Same pattern as isNonZero(). The while test !isZero(finished ? 1 : 0) is equivalent to
     * finished itself.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Called only on the route list size in resolve(). A size of 0 keeps selectRoute() from
     * running.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * update() uses this to compare the snapshot difficulty with TileMap.fadeLevel.
     */
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets the flags and drops entries and the table. Until cinitclone() runs again, any method
     * that reads constants or adds to entries throws NullPointerException. runConnectionLoop()
     * returns at once, because finished is now false and is checked before the table is read.
     */
    public static void clears() {
        // Every static field of the class is reset here. finished must be set true again, and
        // cinitclone() must run, before runConnectionLoop() does any work.
        ConnectionWorker4.finished = false;
        ConnectionWorker4.authenticated = false;
        // Dropping the list discards every entry the loop has appended since the last
        // cinitclone().
        ConnectionWorker4.entries = null;
        ConnectionWorker4.greeted = false;
        // Once the table is gone, even the toString() of an existing instance throws, because it
        // reads constants before anything else.
        ConnectionWorker4.constants = null;
    }
}
