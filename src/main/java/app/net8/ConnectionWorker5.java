/*
 * Runs a slot-based game task and a blocking loop that fetches session data from a server. Each
 * instance is set up with a slot and a snapshot of TileMap.gameState and TileMap.fadeLevel. On
 * every update it either recovers, travels back to that snapshot, or performs its slot.
 * runConnection sleeps, opens a socket, sends LobbyScreen.handshake and compares the first reply
 * with a decrypted string; on a match it fills MainScreen2.messages, UpdateMidlet's entry arrays
 * and the static items list from the following lines. Every index, length and string byte comes
 * from the constants table, so after clears(), cinitclone() must run before any other member is
 * used.
 */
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

/**
 * A BaseTask whose update() revives the player, moves back, or performs its slot. The static
 * fields are connection state shared by runConnection and every instance.
 */
public class ConnectionWorker5 extends BaseTask {

   /**
    * The loop in runConnection repeats while this is true. It is reassigned only after the session
    * tables are stored and the menu is shown, and clears() sets it to false.
    */
   public static boolean running;
   /**
    * Set by comparing the first reply line with a decrypted expected string. While it is false,
    * each connection begins by sending LobbyScreen.handshake.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the item line. clears() sets it to null, so cinitclone() must
    * run again before runConnection reaches the item loop, or addElement throws
    * NullPointerException.
    */
   public static ServerLink5 items;
   /**
    * Set only by setup and read in two places: update passes it to perform, and toString compares
    * it with constants[0], which is 1, to pick its state text. Any int is accepted, and toString
    * treats every value other than 1 the same way.
    */
   public int slot;
   /**
    * Starts false, becomes true the first time runConnection writes the handshake, and only
    * clears() sets it back. While it is false, each pass of the loop calls GameCanvas.showWaiting
    * before sleeping. Once it is true, later passes sleep without that call, even when they fail.
    */
   public static boolean helloSent;
   /**
    * Every array length, index, key byte and flag in this class is read from this table. Changing
    * one entry changes every place that reads it.
    */
   private static int[] constants;

   static {
      // cinitclone must fill constants before any instance is used, because every method indexes
      // into that array.
      Static.regClass(164);
      // Runs after Static.regClass(164), inside the class initializer. This means both constants
      // and items exist before any static method or constructor can run, and items stays non-null
      // from class initialization until clears() replaces it with null.
      cinitclone();
   }

   /**
    * Also used to reinitialise after clears(). Creating a new items list discards any earlier
    * entries.
    */
   public static void cinitclone() {
      // initConstants allocates a fresh 125-entry array on each call and does not reuse the old
      // one, so calling cinitclone after clears restores every index that update, toString and
      // runConnection read.
      initConstants();
      // Only the static field is repointed. Any reference to the earlier list held elsewhere keeps
      // its entries, while later item lines from runConnection go into this new list.
      items = new ServerLink5();
   }

   /**
    * The snapshot is taken after super.reset(), so the stored values are the current ones even if
    * reset() touches these fields.
    */
   public void setup(int slot) {
      // resetState runs first, so the snapshot and the slot assignment below are the last writes
      // to these fields in setup.
      super.resetState();
      // savedMapId and savedZoneId record the TileMap values at setup time. On each call update
      // compares them with the live TileMap.gameState and TileMap.fadeLevel, and when
      // SettingsForm.autoConnect is set and either value differs, it passes both to travelTo.
      super.savedMapId = TileMap.gameState;
      super.savedZoneId = TileMap.fadeLevel;
      // The slot is stored without a range check. A value of 0 or a negative number reaches
      // perform unchanged and selects the second state text in toString.
      this.slot = slot;
   }

   /**
    * On each call exactly one of three actions runs, tested in order: recovery, travel back to the
    * snapshot, then perform. The travel test uses || on the two snapshot values, so a change in
    * either one is enough. Example: with autoConnect set, savedMapId 5, savedZoneId 2, gameState 7
    * and fadeLevel 2, needsRecovery false selects the travel branch. perform is skipped on every
    * call until gameState is 5 again and fadeLevel is still 2.
    */
   @Override
   protected void update() {
      // The pattern cond ? constants[0] : 0 combined with isNonZero is a plain boolean test,
      // because constants[0] is 1. A ready target takes priority over change detection.
      if(isNonZero(needsRecovery(Player.current())?constants[0]:0)) {
         // Always passes true, because constants[0] is 1.
         recover(constants[0] != 0);
      } else if(isNonZero(SettingsForm.autoConnect?constants[0]:0) && (!intEquals(TileMap.gameState, this.savedMapId) || notEquals(TileMap.fadeLevel, this.savedZoneId))) {
         // Both trailing arguments are -1, taken from constants[1].
         travelTo(this.savedMapId, this.savedZoneId, constants[1], constants[1]);
      } else {
         // Reached when the target is not ready and either SettingsForm.autoConnect is unset or nothing has
         // changed.
         perform(this.slot);
      }

   }

   /**
    * The text is built from three decrypted pieces: a prefix, a state text that depends on the
    * slot, and a suffix. Every piece is decrypted again on each call.
    */
   @Override
   public String toString() {
      // Every key array in this class is 16 entries long (constants[2]). Each even index gets
      // constants[3], which is 0, and the value bytes sit at the odd indices. The index entries
      // used here run 0, 1, 2 and so on in order, so the writes fill the array from front to back.
      byte[] bytes = new byte[constants[2]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[4];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[7];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[10];
      bytes[constants[11]] = (byte)constants[3];
      bytes[constants[12]] = (byte)constants[13];
      bytes[constants[14]] = (byte)constants[3];
      bytes[constants[15]] = (byte)constants[16];
      bytes[constants[17]] = (byte)constants[3];
      bytes[constants[18]] = (byte)constants[19];
      bytes[constants[20]] = (byte)constants[3];
      bytes[constants[21]] = (byte)constants[22];
      bytes[constants[23]] = (byte)constants[3];
      bytes[constants[24]] = (byte)constants[7];
      // Each string is produced by pairing a key array with a data array through decryptBlowfish.
      // The arrays and key variables are reused for each piece, so a key must be rebuilt before
      // its matching data.
      String key = StringDecoder.pairsToString(bytes);
      // Data arrays vary in length: 64 here (constants[25]), 24 for the short pieces
      // (constants[45]) and 48 for others (constants[22]). Every index written must stay below the
      // length given in the allocation, or an ArrayIndexOutOfBoundsException ends toString.
      bytes = new byte[constants[25]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[26];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[27];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[28];
      bytes[constants[11]] = (byte)constants[3];
      bytes[constants[12]] = (byte)constants[29];
      bytes[constants[14]] = (byte)constants[3];
      bytes[constants[15]] = (byte)constants[30];
      bytes[constants[17]] = (byte)constants[3];
      bytes[constants[18]] = (byte)constants[31];
      bytes[constants[20]] = (byte)constants[3];
      bytes[constants[21]] = (byte)constants[32];
      bytes[constants[23]] = (byte)constants[3];
      bytes[constants[24]] = (byte)constants[33];
      bytes[constants[2]] = (byte)constants[3];
      bytes[constants[34]] = (byte)constants[35];
      bytes[constants[36]] = (byte)constants[3];
      bytes[constants[37]] = (byte)constants[38];
      bytes[constants[39]] = (byte)constants[3];
      bytes[constants[40]] = (byte)constants[41];
      bytes[constants[42]] = (byte)constants[3];
      bytes[constants[43]] = (byte)constants[44];
      bytes[constants[45]] = (byte)constants[3];
      bytes[constants[46]] = (byte)constants[47];
      bytes[constants[48]] = (byte)constants[3];
      bytes[constants[49]] = (byte)constants[50];
      bytes[constants[51]] = (byte)constants[3];
      bytes[constants[52]] = (byte)constants[53];
      bytes[constants[54]] = (byte)constants[3];
      bytes[constants[55]] = (byte)constants[41];
      bytes[constants[56]] = (byte)constants[3];
      bytes[constants[57]] = (byte)constants[58];
      bytes[constants[59]] = (byte)constants[3];
      bytes[constants[60]] = (byte)constants[61];
      bytes[constants[62]] = (byte)constants[3];
      bytes[constants[63]] = (byte)constants[64];
      bytes[constants[65]] = (byte)constants[3];
      bytes[constants[66]] = (byte)constants[28];
      bytes[constants[67]] = (byte)constants[3];
      bytes[constants[68]] = (byte)constants[69];
      bytes[constants[70]] = (byte)constants[3];
      bytes[constants[53]] = (byte)constants[64];
      bytes[constants[71]] = (byte)constants[3];
      bytes[constants[72]] = (byte)constants[33];
      bytes[constants[73]] = (byte)constants[3];
      bytes[constants[30]] = (byte)constants[27];
      bytes[constants[22]] = (byte)constants[3];
      bytes[constants[38]] = (byte)constants[26];
      bytes[constants[74]] = (byte)constants[3];
      bytes[constants[4]] = (byte)constants[64];
      bytes[constants[13]] = (byte)constants[3];
      bytes[constants[19]] = (byte)constants[38];
      bytes[constants[75]] = (byte)constants[3];
      bytes[constants[76]] = (byte)constants[77];
      bytes[constants[28]] = (byte)constants[3];
      bytes[constants[33]] = (byte)constants[78];
      bytes[constants[79]] = (byte)constants[3];
      bytes[constants[80]] = (byte)constants[81];
      bytes[constants[82]] = (byte)constants[3];
      bytes[constants[83]] = (byte)constants[84];
      bytes[constants[85]] = (byte)constants[3];
      bytes[constants[86]] = (byte)constants[7];
      String data = StringDecoder.pairsToString(bytes);
      // The builder starts with the decrypted prefix. The state text and then the suffix are
      // appended after it, so the result is always prefix, state, suffix in that order.
      StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(key, data));
      String state;
      // slot == 1 selects the first state text. Any other value, including 0 or a negative number,
      // selects the second.
      if(intEquals(this.slot, constants[0])) {
         bytes = new byte[constants[2]];
         bytes[constants[3]] = (byte)constants[3];
         bytes[constants[0]] = (byte)constants[16];
         bytes[constants[5]] = (byte)constants[3];
         bytes[constants[6]] = (byte)constants[16];
         bytes[constants[8]] = (byte)constants[3];
         bytes[constants[9]] = (byte)constants[10];
         bytes[constants[11]] = (byte)constants[3];
         bytes[constants[12]] = (byte)constants[74];
         bytes[constants[14]] = (byte)constants[3];
         bytes[constants[15]] = (byte)constants[38];
         bytes[constants[17]] = (byte)constants[3];
         bytes[constants[18]] = (byte)constants[22];
         bytes[constants[20]] = (byte)constants[3];
         bytes[constants[21]] = (byte)constants[33];
         bytes[constants[23]] = (byte)constants[3];
         bytes[constants[24]] = (byte)constants[13];
         // key is reassigned, not declared again. The prefix key is no longer needed because the
         // prefix has already been decrypted into builder.
         key = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[45]];
         bytes[constants[3]] = (byte)constants[3];
         bytes[constants[0]] = (byte)constants[87];
         bytes[constants[5]] = (byte)constants[3];
         bytes[constants[6]] = (byte)constants[88];
         bytes[constants[8]] = (byte)constants[3];
         bytes[constants[9]] = (byte)constants[88];
         bytes[constants[11]] = (byte)constants[3];
         bytes[constants[12]] = (byte)constants[32];
         bytes[constants[14]] = (byte)constants[3];
         bytes[constants[15]] = (byte)constants[4];
         bytes[constants[17]] = (byte)constants[3];
         bytes[constants[18]] = (byte)constants[33];
         bytes[constants[20]] = (byte)constants[3];
         bytes[constants[21]] = (byte)constants[74];
         bytes[constants[23]] = (byte)constants[3];
         bytes[constants[24]] = (byte)constants[89];
         bytes[constants[2]] = (byte)constants[3];
         bytes[constants[34]] = (byte)constants[53];
         bytes[constants[36]] = (byte)constants[3];
         bytes[constants[37]] = (byte)constants[90];
         bytes[constants[39]] = (byte)constants[3];
         bytes[constants[40]] = (byte)constants[91];
         bytes[constants[42]] = (byte)constants[3];
         bytes[constants[43]] = (byte)constants[83];
         // Unlike the prefix and suffix, the data string for the state is passed straight into
         // decryptBlowfish and not kept in a variable.
         state = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(bytes));
      } else {
         bytes = new byte[constants[2]];
         bytes[constants[3]] = (byte)constants[3];
         bytes[constants[0]] = (byte)constants[76];
         bytes[constants[5]] = (byte)constants[3];
         bytes[constants[6]] = (byte)constants[38];
         bytes[constants[8]] = (byte)constants[3];
         bytes[constants[9]] = (byte)constants[75];
         bytes[constants[11]] = (byte)constants[3];
         bytes[constants[12]] = (byte)constants[74];
         bytes[constants[14]] = (byte)constants[3];
         bytes[constants[15]] = (byte)constants[13];
         bytes[constants[17]] = (byte)constants[3];
         bytes[constants[18]] = (byte)constants[75];
         bytes[constants[20]] = (byte)constants[3];
         bytes[constants[21]] = (byte)constants[7];
         bytes[constants[23]] = (byte)constants[3];
         bytes[constants[24]] = (byte)constants[75];
         // This key belongs only to the second state text. Both branches write their key into the
         // same variable, so only one state key exists at a time.
         key = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[3]] = (byte)constants[3];
         bytes[constants[0]] = (byte)constants[84];
         bytes[constants[5]] = (byte)constants[3];
         bytes[constants[6]] = (byte)constants[92];
         bytes[constants[8]] = (byte)constants[3];
         bytes[constants[9]] = (byte)constants[93];
         bytes[constants[11]] = (byte)constants[3];
         bytes[constants[12]] = (byte)constants[94];
         bytes[constants[14]] = (byte)constants[3];
         bytes[constants[15]] = (byte)constants[95];
         bytes[constants[17]] = (byte)constants[3];
         bytes[constants[18]] = (byte)constants[95];
         bytes[constants[20]] = (byte)constants[3];
         bytes[constants[21]] = (byte)constants[96];
         bytes[constants[23]] = (byte)constants[3];
         bytes[constants[24]] = (byte)constants[75];
         bytes[constants[2]] = (byte)constants[3];
         bytes[constants[34]] = (byte)constants[97];
         bytes[constants[36]] = (byte)constants[3];
         bytes[constants[37]] = (byte)constants[74];
         bytes[constants[39]] = (byte)constants[3];
         bytes[constants[40]] = (byte)constants[98];
         bytes[constants[42]] = (byte)constants[3];
         bytes[constants[43]] = (byte)constants[13];
         bytes[constants[45]] = (byte)constants[3];
         bytes[constants[46]] = (byte)constants[99];
         bytes[constants[48]] = (byte)constants[3];
         bytes[constants[49]] = (byte)constants[75];
         bytes[constants[51]] = (byte)constants[3];
         bytes[constants[52]] = (byte)constants[93];
         bytes[constants[54]] = (byte)constants[3];
         bytes[constants[55]] = (byte)constants[100];
         bytes[constants[56]] = (byte)constants[3];
         bytes[constants[57]] = (byte)constants[101];
         bytes[constants[59]] = (byte)constants[3];
         bytes[constants[60]] = (byte)constants[76];
         bytes[constants[62]] = (byte)constants[3];
         bytes[constants[63]] = (byte)constants[102];
         bytes[constants[65]] = (byte)constants[3];
         bytes[constants[66]] = (byte)constants[100];
         bytes[constants[67]] = (byte)constants[3];
         bytes[constants[68]] = (byte)constants[10];
         bytes[constants[70]] = (byte)constants[3];
         bytes[constants[53]] = (byte)constants[103];
         bytes[constants[71]] = (byte)constants[3];
         bytes[constants[72]] = (byte)constants[83];
         bytes[constants[73]] = (byte)constants[3];
         bytes[constants[30]] = (byte)constants[83];
         // This data array is 48 entries long (constants[22]), twice the length of the first
         // state's data, so its writes reach further indices.
         state = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(bytes));
      }

      // The state is appended before the suffix key is built. Reordering these steps would put the
      // suffix before the state in the result.
      builder.append(state);
      bytes = new byte[constants[2]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[10];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[16];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[19];
      bytes[constants[11]] = (byte)constants[3];
      bytes[constants[12]] = (byte)constants[35];
      bytes[constants[14]] = (byte)constants[3];
      bytes[constants[15]] = (byte)constants[104];
      bytes[constants[17]] = (byte)constants[3];
      bytes[constants[18]] = (byte)constants[19];
      bytes[constants[20]] = (byte)constants[3];
      bytes[constants[21]] = (byte)constants[38];
      bytes[constants[23]] = (byte)constants[3];
      bytes[constants[24]] = (byte)constants[7];
      // The suffix reuses the key and data variables from the prefix, whose values have already
      // been consumed.
      key = StringDecoder.pairsToString(bytes);
      bytes = new byte[constants[45]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[84];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[44];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[13];
      bytes[constants[11]] = (byte)constants[3];
      bytes[constants[12]] = (byte)constants[69];
      bytes[constants[14]] = (byte)constants[3];
      bytes[constants[15]] = (byte)constants[16];
      bytes[constants[17]] = (byte)constants[3];
      bytes[constants[18]] = (byte)constants[35];
      bytes[constants[20]] = (byte)constants[3];
      bytes[constants[21]] = (byte)constants[105];
      bytes[constants[23]] = (byte)constants[3];
      bytes[constants[24]] = (byte)constants[88];
      bytes[constants[2]] = (byte)constants[3];
      bytes[constants[34]] = (byte)constants[97];
      bytes[constants[36]] = (byte)constants[3];
      bytes[constants[37]] = (byte)constants[19];
      bytes[constants[39]] = (byte)constants[3];
      bytes[constants[40]] = (byte)constants[28];
      bytes[constants[42]] = (byte)constants[3];
      bytes[constants[43]] = (byte)constants[83];
      data = StringDecoder.pairsToString(bytes);
      // The suffix is decrypted and appended in one step, which completes the text.
      builder.append(StringDecoder.decryptBlowfish(key, data));
      // String.valueOf on the builder returns its toString, so every call returns a new String
      // built from scratch.
      return String.valueOf(builder);
   }

   /**
    * This method blocks the calling thread for at least the sleep on every pass and then does
    * blocking socket I/O. It returns only when running becomes false at the top of the loop, or
    * when an Error ends it.
    */
   public static void runConnection() {
      // Catches whatever escapes the per-pass try, and passes it on unchanged through rethrow.
      // This includes every Error, and also a NullPointerException from reading constants in the
      // loop test when running is true but clears() has already nulled the table.
      try {
         // Polls the server until the session data has been received
         while(!isZero(running?constants[0]:0)) {
            // Any Exception from this pass that escapes the connection handler lands in the catch
            // at the end of the loop body and is swallowed. This includes an InterruptedException
            // from the sleep, a failure while decrypting the host, and an exception thrown by the
            // handler's own prompt code.
            try {
               // GameCanvas.showRetry runs before every sleep until the client id has been written
               // at least once.
               if(isZero(helloSent?constants[0]:0)) {
                  // Called only while helloSent is false. After the first handshake has been
                  // written, retries no longer show this screen.
                  GameCanvas.showWaiting();
               }

               // The pause comes before every attempt, including the first one. Any connection
               // therefore starts at least 3120 ms after the loop is entered, and failed attempts
               // are paced at the same rate.
               Thread.sleep(3120L);
               // The host key is rebuilt after the sleep on every pass. A failure here, before any
               // socket exists, is handled by the per-pass catch and not by connectError, so no
               // prompt is shown for it.
               byte[] bytes = new byte[constants[2]];
               bytes[constants[3]] = (byte)constants[3];
               bytes[constants[0]] = (byte)constants[76];
               bytes[constants[5]] = (byte)constants[3];
               bytes[constants[6]] = (byte)constants[74];
               bytes[constants[8]] = (byte)constants[3];
               bytes[constants[9]] = (byte)constants[76];
               bytes[constants[11]] = (byte)constants[3];
               bytes[constants[12]] = (byte)constants[61];
               bytes[constants[14]] = (byte)constants[3];
               bytes[constants[15]] = (byte)constants[7];
               bytes[constants[17]] = (byte)constants[3];
               bytes[constants[18]] = (byte)constants[4];
               bytes[constants[20]] = (byte)constants[3];
               bytes[constants[21]] = (byte)constants[75];
               bytes[constants[23]] = (byte)constants[3];
               bytes[constants[24]] = (byte)constants[74];
               String key = StringDecoder.pairsToString(bytes);
               // The host data is 48 entries long (constants[22]). All its even indices are
               // written with constants[3] and its odd ones with value entries.
               bytes = new byte[constants[22]];
               bytes[constants[3]] = (byte)constants[3];
               bytes[constants[0]] = (byte)constants[106];
               bytes[constants[5]] = (byte)constants[3];
               bytes[constants[6]] = (byte)constants[91];
               bytes[constants[8]] = (byte)constants[3];
               bytes[constants[9]] = (byte)constants[58];
               bytes[constants[11]] = (byte)constants[3];
               bytes[constants[12]] = (byte)constants[107];
               bytes[constants[14]] = (byte)constants[3];
               bytes[constants[15]] = (byte)constants[88];
               bytes[constants[17]] = (byte)constants[3];
               bytes[constants[18]] = (byte)constants[106];
               bytes[constants[20]] = (byte)constants[3];
               bytes[constants[21]] = (byte)constants[96];
               bytes[constants[23]] = (byte)constants[3];
               bytes[constants[24]] = (byte)constants[41];
               bytes[constants[2]] = (byte)constants[3];
               bytes[constants[34]] = (byte)constants[108];
               bytes[constants[36]] = (byte)constants[3];
               bytes[constants[37]] = (byte)constants[90];
               bytes[constants[39]] = (byte)constants[3];
               bytes[constants[40]] = (byte)constants[107];
               bytes[constants[42]] = (byte)constants[3];
               bytes[constants[43]] = (byte)constants[76];
               bytes[constants[45]] = (byte)constants[3];
               bytes[constants[46]] = (byte)constants[109];
               bytes[constants[48]] = (byte)constants[3];
               bytes[constants[49]] = (byte)constants[29];
               bytes[constants[51]] = (byte)constants[3];
               bytes[constants[52]] = (byte)constants[97];
               bytes[constants[54]] = (byte)constants[3];
               bytes[constants[55]] = (byte)constants[13];
               bytes[constants[56]] = (byte)constants[3];
               bytes[constants[57]] = (byte)constants[107];
               bytes[constants[59]] = (byte)constants[3];
               bytes[constants[60]] = (byte)constants[31];
               bytes[constants[62]] = (byte)constants[3];
               bytes[constants[63]] = (byte)constants[32];
               bytes[constants[65]] = (byte)constants[3];
               bytes[constants[66]] = (byte)constants[100];
               bytes[constants[67]] = (byte)constants[3];
               bytes[constants[68]] = (byte)constants[28];
               bytes[constants[70]] = (byte)constants[3];
               bytes[constants[53]] = (byte)constants[107];
               bytes[constants[71]] = (byte)constants[3];
               bytes[constants[72]] = (byte)constants[83];
               bytes[constants[73]] = (byte)constants[3];
               bytes[constants[30]] = (byte)constants[83];
               // The host is decrypted again on every pass. The port comes from constants[110],
               // which is read here each time.
               String host = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(bytes));
               // Both host and port are plain locals, so each pass connects with freshly computed
               // values.
               int port = constants[110];

               // connectError covers everything from opening the socket to closing it. The sleep
               // and the host decryption lie outside this try.
               try {
                  // Holds the first Throwable raised by the body so that finally and the outer
                  // catch know which error to propagate. It stays null on a normal exit.
                  Throwable failure = null;

                  try {
                     // The nested try/catch/finally blocks work like try-with-resources. The
                     // socket is closed on every exit path. If both the body and close() fail, the
                     // body's exception is the one that propagates and the close error is attached
                     // to it as suppressed.
                     Socket socket = SocketFactory.open(host, port);

                     try {
                        // Both streams are taken from the same socket and are never closed
                        // directly. Closing the socket in finally closes them as well.
                        OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is on because constants[0] is 1. Without it, the client id
                        // written below would stay in the buffer while readLine blocks waiting for
                        // a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Uses UTF-8 to match the writer. BufferedReader.readLine accepts \n, \r
                        // or \r\n as a line end, and every read from the server below is a whole
                        // line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the id is sent on every pass.
                        authenticated = constants[3] != 0;
                        // constants[3] is 0, so authenticated has just been set to false and this
                        // test always passes. The handshake is therefore written on every pass,
                        // before the reply is read.
                        if(isZero(authenticated?constants[0]:0)) {
                           // println ends the line with the platform line separator. Because
                           // auto-flush is on, the line is also flushed at once, before readLine
                           // waits.
                           writer.println(LobbyScreen.handshake);
                           // Assigned true because constants[0] is 1. Nothing in this class except
                           // clears() sets it back to false.
                           helloSent = constants[0] != 0;
                        }

                        // readLine returns null at end of stream, and trim() then throws
                        // NullPointerException. That is caught by the connectError handler and
                        // reported as a connection failure.
                        String response = reader.readLine().trim();
                        // The expected reply is built only after the first line has arrived. While
                        // readLine is blocked, none of the code below runs, until the server sends
                        // a line or the stream ends.
                        bytes = new byte[constants[2]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[75];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[10];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[28];
                        bytes[constants[11]] = (byte)constants[3];
                        bytes[constants[12]] = (byte)constants[75];
                        bytes[constants[14]] = (byte)constants[3];
                        bytes[constants[15]] = (byte)constants[10];
                        bytes[constants[17]] = (byte)constants[3];
                        bytes[constants[18]] = (byte)constants[74];
                        bytes[constants[20]] = (byte)constants[3];
                        bytes[constants[21]] = (byte)constants[76];
                        bytes[constants[23]] = (byte)constants[3];
                        bytes[constants[24]] = (byte)constants[4];
                        key = StringDecoder.pairsToString(bytes);
                        bytes = new byte[constants[45]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[109];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[98];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[111];
                        bytes[constants[11]] = (byte)constants[3];
                        bytes[constants[12]] = (byte)constants[81];
                        bytes[constants[14]] = (byte)constants[3];
                        bytes[constants[15]] = (byte)constants[111];
                        bytes[constants[17]] = (byte)constants[3];
                        bytes[constants[18]] = (byte)constants[87];
                        bytes[constants[20]] = (byte)constants[3];
                        bytes[constants[21]] = (byte)constants[112];
                        bytes[constants[23]] = (byte)constants[3];
                        bytes[constants[24]] = (byte)constants[103];
                        bytes[constants[2]] = (byte)constants[3];
                        bytes[constants[34]] = (byte)constants[113];
                        bytes[constants[36]] = (byte)constants[3];
                        bytes[constants[37]] = (byte)constants[107];
                        bytes[constants[39]] = (byte)constants[3];
                        bytes[constants[40]] = (byte)constants[100];
                        bytes[constants[42]] = (byte)constants[3];
                        bytes[constants[43]] = (byte)constants[83];
                        // expected holds only the encoded data. It is decrypted with key in the
                        // comparison below, and String.equals is exact and case-sensitive, so the
                        // trimmed reply must match the decrypted text character for character.
                        String expected = StringDecoder.pairsToString(bytes);
                        // authenticated is reassigned on every pass. A mismatch on a later pass
                        // clears it, and the following connection sends the client id again.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(key, expected));
                        // After a match the server must send, in order: a title line, a count
                        // line, that many report lines, a footer line, a table line and an item
                        // line.
                        if(isNonZero(authenticated?constants[0]:0)) {
                           // Read only after a match. A null title is not rejected and is later
                           // added to MainScreen2.messages as null.
                           String title = reader.readLine();
                           String countLine = reader.readLine();
                           // A null or non-numeric count throws NumberFormatException, which is
                           // handled as a connection failure. A count of zero or less skips the
                           // loop and leaves the report empty.
                           int lineCount = Integer.parseInt(countLine);
                           // Collects the report lines and separators in order. It is turned into
                           // a String only after the whole table and item parse has succeeded.
                           StringBuffer report = new StringBuffer();

                           // Reads exactly lineCount lines. Example: a count line of 3 reads three
                           // lines and appends line, separator three times, so the report holds
                           // three lines each followed by the separator. A count of -2 reads none.
                           for(int lineIndex = constants[3]; !intGreaterOrEqual(lineIndex, lineCount); ++lineIndex) {
                              String line = reader.readLine();
                              // When the stream ends early, nothing has been added to
                              // MainScreen2.messages yet. Those lines are only appended after
                              // the loop completes.
                              if(isNull(line)) {
                                 throw new EOFException();
                              }

                              // Report lines are appended as read, without trimming, unlike
                              // records and items, which are trimmed.
                              report.append(line);
                              bytes = new byte[constants[2]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[22];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[38];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[10];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[16];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[13];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[76];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[38];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[33];
                              // separatorKey and separatorData are rebuilt and decrypted for every
                              // line. The result is the same each time, so the work grows linearly
                              // with lineCount.
                              String separatorKey = StringDecoder.pairsToString(bytes);
                              bytes = new byte[constants[45]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[114];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[102];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[7];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[47];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[76];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[31];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[97];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[88];
                              bytes[constants[2]] = (byte)constants[3];
                              bytes[constants[34]] = (byte)constants[99];
                              bytes[constants[36]] = (byte)constants[3];
                              bytes[constants[37]] = (byte)constants[74];
                              bytes[constants[39]] = (byte)constants[3];
                              bytes[constants[40]] = (byte)constants[101];
                              bytes[constants[42]] = (byte)constants[3];
                              bytes[constants[43]] = (byte)constants[83];
                              String separatorData = StringDecoder.pairsToString(bytes);
                              String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                              // The separator follows every line, including the last one, so a
                              // non-empty report always ends with it. The separator is decrypted
                              // again for each line.
                              report.append(separator);
                           }

                           // If the stream ends here the footer is null, and null is added to
                           // reportLines as it is.
                           String footer = reader.readLine();
                           // tableLine is split only inside the parseError try. A malformed table
                           // therefore produces the parse prompt, not the connection prompt.
                           String tableLine = reader.readLine();
                           // itemLine is the last line read in this pass. No further lines are
                           // consumed before the socket is closed.
                           String itemLine = reader.readLine();
                           bytes = new byte[constants[2]];
                           bytes[constants[3]] = (byte)constants[3];
                           bytes[constants[0]] = (byte)constants[7];
                           bytes[constants[5]] = (byte)constants[3];
                           bytes[constants[6]] = (byte)constants[22];
                           bytes[constants[8]] = (byte)constants[3];
                           bytes[constants[9]] = (byte)constants[4];
                           bytes[constants[11]] = (byte)constants[3];
                           bytes[constants[12]] = (byte)constants[19];
                           bytes[constants[14]] = (byte)constants[3];
                           bytes[constants[15]] = (byte)constants[22];
                           bytes[constants[17]] = (byte)constants[3];
                           bytes[constants[18]] = (byte)constants[74];
                           bytes[constants[20]] = (byte)constants[3];
                           bytes[constants[21]] = (byte)constants[104];
                           bytes[constants[23]] = (byte)constants[3];
                           bytes[constants[24]] = (byte)constants[13];
                           key = StringDecoder.pairsToString(bytes);
                           bytes = new byte[constants[45]];
                           bytes[constants[3]] = (byte)constants[3];
                           bytes[constants[0]] = (byte)constants[4];
                           bytes[constants[5]] = (byte)constants[3];
                           bytes[constants[6]] = (byte)constants[109];
                           bytes[constants[8]] = (byte)constants[3];
                           bytes[constants[9]] = (byte)constants[84];
                           bytes[constants[11]] = (byte)constants[3];
                           bytes[constants[12]] = (byte)constants[88];
                           bytes[constants[14]] = (byte)constants[3];
                           bytes[constants[15]] = (byte)constants[108];
                           bytes[constants[17]] = (byte)constants[3];
                           bytes[constants[18]] = (byte)constants[4];
                           bytes[constants[20]] = (byte)constants[3];
                           bytes[constants[21]] = (byte)constants[106];
                           bytes[constants[23]] = (byte)constants[3];
                           bytes[constants[24]] = (byte)constants[41];
                           bytes[constants[2]] = (byte)constants[3];
                           bytes[constants[34]] = (byte)constants[19];
                           bytes[constants[36]] = (byte)constants[3];
                           bytes[constants[37]] = (byte)constants[114];
                           bytes[constants[39]] = (byte)constants[3];
                           bytes[constants[40]] = (byte)constants[100];
                           bytes[constants[42]] = (byte)constants[3];
                           bytes[constants[43]] = (byte)constants[83];
                           // The key and data arrays here are identical to those built for the
                           // record delimiter below, so both decrypt to the same string. Items and
                           // records are split on the same separator; changing one table without
                           // the other makes them differ.
                           String itemDelimiter = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(bytes));
                           // itemParts is computed before the parseError try. An exception while
                           // splitting the item line goes through failure to connectError and
                           // shows the connection message, not the parse message.
                           String[] itemParts = Network.split(itemLine, itemDelimiter);

                           // The dialog is cleared before the table is parsed, so it stays cleared
                           // even when parsing fails.
                           GameCanvas.overlay = null;

                           // Any failure while parsing the table or in the UI calls after it lands
                           // here. A fixed status is shown, but running is left unchanged, so the
                           // loop reconnects on the next pass.
                           try {
                              bytes = new byte[constants[2]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[7];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[22];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[4];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[19];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[22];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[74];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[104];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[13];
                              key = StringDecoder.pairsToString(bytes);
                              bytes = new byte[constants[45]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[4];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[109];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[84];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[88];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[108];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[4];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[106];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[41];
                              bytes[constants[2]] = (byte)constants[3];
                              bytes[constants[34]] = (byte)constants[19];
                              bytes[constants[36]] = (byte)constants[3];
                              bytes[constants[37]] = (byte)constants[114];
                              bytes[constants[39]] = (byte)constants[3];
                              bytes[constants[40]] = (byte)constants[100];
                              bytes[constants[42]] = (byte)constants[3];
                              bytes[constants[43]] = (byte)constants[83];
                              String recordData = StringDecoder.pairsToString(bytes);
                              String recordDelimiter = StringDecoder.decryptBlowfish(key, recordData);
                              // records drives everything below. Its length sizes all five
                              // UpdateMidlet arrays, and each record's position is also its slot
                              // in those arrays.
                              String[] records = Network.split(tableLine, recordDelimiter);
                              // All five arrays are replaced before any record is parsed. If
                              // parsing fails partway, UpdateMidlet keeps the new arrays with the
                              // later slots still null or 0, and the old table is gone.
                              UpdateMidlet.entryNames = new String[records.length];
                              // The five arrays always have the same length, so a given record
                              // index addresses the matching name, path, size, flag and index
                              // together.
                              UpdateMidlet.entryPaths = new String[records.length];
                              UpdateMidlet.entrySizes = new short[records.length];
                              UpdateMidlet.entryFlags = new byte[records.length];
                              UpdateMidlet.entryIndices = new int[records.length];
                              // Starts at constants[3], which is 0.
                              int recordIndex = constants[3];

                              // Example: a table line that splits into 2 records fills slots 0 and
                              // 1 of every array and leaves entryIndices as {0, 1}. With 0 records
                              // the arrays are empty and the loop does not run.
                              while(!intGreaterOrEqual(recordIndex, records.length)) {
                                 // Only the ends of the whole record are trimmed. Spaces next to
                                 // an inner delimiter stay in the fields, and Short.parseShort and
                                 // Byte.parseByte throw NumberFormatException on such a field.
                                 String record = records[recordIndex].trim();
                                 bytes = new byte[constants[2]];
                                 bytes[constants[3]] = (byte)constants[3];
                                 bytes[constants[0]] = (byte)constants[35];
                                 bytes[constants[5]] = (byte)constants[3];
                                 bytes[constants[6]] = (byte)constants[76];
                                 bytes[constants[8]] = (byte)constants[3];
                                 bytes[constants[9]] = (byte)constants[16];
                                 bytes[constants[11]] = (byte)constants[3];
                                 bytes[constants[12]] = (byte)constants[104];
                                 bytes[constants[14]] = (byte)constants[3];
                                 bytes[constants[15]] = (byte)constants[22];
                                 bytes[constants[17]] = (byte)constants[3];
                                 bytes[constants[18]] = (byte)constants[76];
                                 bytes[constants[20]] = (byte)constants[3];
                                 bytes[constants[21]] = (byte)constants[28];
                                 bytes[constants[23]] = (byte)constants[3];
                                 bytes[constants[24]] = (byte)constants[75];
                                 key = StringDecoder.pairsToString(bytes);
                                 bytes = new byte[constants[45]];
                                 bytes[constants[3]] = (byte)constants[3];
                                 bytes[constants[0]] = (byte)constants[13];
                                 bytes[constants[5]] = (byte)constants[3];
                                 bytes[constants[6]] = (byte)constants[27];
                                 bytes[constants[8]] = (byte)constants[3];
                                 bytes[constants[9]] = (byte)constants[98];
                                 bytes[constants[11]] = (byte)constants[3];
                                 bytes[constants[12]] = (byte)constants[75];
                                 bytes[constants[14]] = (byte)constants[3];
                                 bytes[constants[15]] = (byte)constants[22];
                                 bytes[constants[17]] = (byte)constants[3];
                                 bytes[constants[18]] = (byte)constants[4];
                                 bytes[constants[20]] = (byte)constants[3];
                                 bytes[constants[21]] = (byte)constants[115];
                                 bytes[constants[23]] = (byte)constants[3];
                                 bytes[constants[24]] = (byte)constants[89];
                                 bytes[constants[2]] = (byte)constants[3];
                                 bytes[constants[34]] = (byte)constants[64];
                                 bytes[constants[36]] = (byte)constants[3];
                                 bytes[constants[37]] = (byte)constants[113];
                                 bytes[constants[39]] = (byte)constants[3];
                                 bytes[constants[40]] = (byte)constants[22];
                                 bytes[constants[42]] = (byte)constants[3];
                                 bytes[constants[43]] = (byte)constants[83];
                                 String fieldData = StringDecoder.pairsToString(bytes);
                                 // The field delimiter is decrypted again for every record and is
                                 // the same each time.
                                 String fieldDelimiter = StringDecoder.decryptBlowfish(key, fieldData);
                                 // Each record needs at least four fields, because the highest
                                 // index read is constants[6], which is 3. With fewer fields the
                                 // record throws ArrayIndexOutOfBoundsException; any extra fields
                                 // are ignored.
                                 String[] fields = Network.split(record, fieldDelimiter);
                                 // fields[0] becomes the name and fields[1] the path. Both are
                                 // stored as they are, without parsing, so any text is accepted
                                 // for them.
                                 UpdateMidlet.entryNames[recordIndex] = fields[constants[3]];
                                 UpdateMidlet.entryPaths[recordIndex] = fields[constants[0]];
                                 // Short.parseShort accepts only -32768..32767 and Byte.parseByte
                                 // only -128..127. A value outside these ranges, or text that is
                                 // not a number, throws NumberFormatException and sends control to
                                 // the parseError handler.
                                 UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[5]]);
                                 // The flag is parsed after the size. When the size fails to
                                 // parse, the flag slot of that record also stays at its default
                                 // 0.
                                 UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                 // order starts as the identity mapping, so order[i] == i for
                                 // every record.
                                 UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                 ++recordIndex;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              MainScreen2.messages.addElement(title);
                              // The report is fixed as a String at this point. It sits between the
                              // title and the footer, so the three lines always appear in that
                              // order.
                              MainScreen2.messages.addElement(report.toString());
                              MainScreen2.messages.addElement(footer);
                              // Starts at 0. If itemParts is empty, nothing is added to items and
                              // the pass still completes.
                              int itemIndex = constants[3];

                              while(!intGreaterOrEqual(itemIndex, itemParts.length)) {
                                 // New items are appended to the shared static list without
                                 // clearing it first. Entries from an earlier successful pass stay
                                 // in front of the new ones.
                                 items.addElement(itemParts[itemIndex].trim());
                                 ++itemIndex;
                              }

                              // Saving happens only after every slot has been filled.
                              UpdateMidlet.saveIndex();
                              // printMessages, initScreenLayout and gameMenu.show run in that
                              // order after saveIndex. If one of them throws, the ones after it
                              // are skipped and the parse prompt is shown, but the messages and
                              // items already added stay.
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.show();
                              // running is reassigned only after saving and every UI call have
                              // succeeded. If any of them throws, this line is skipped and polling
                              // continues.
                              running = constants[3] != 0;
                           } catch (Exception parseError) {
                              // Reached for any Exception from record parsing through
                              // gameMenu.show. The exception object is not used and no stack trace
                              // is printed. The message data array here is 112 entries long
                              // (constants[77]).
                              bytes = new byte[constants[2]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[19];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[33];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[28];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[33];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[19];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[28];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[104];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[7];
                              key = StringDecoder.pairsToString(bytes);
                              bytes = new byte[constants[77]];
                              bytes[constants[3]] = (byte)constants[3];
                              bytes[constants[0]] = (byte)constants[50];
                              bytes[constants[5]] = (byte)constants[3];
                              bytes[constants[6]] = (byte)constants[90];
                              bytes[constants[8]] = (byte)constants[3];
                              bytes[constants[9]] = (byte)constants[104];
                              bytes[constants[11]] = (byte)constants[3];
                              bytes[constants[12]] = (byte)constants[38];
                              bytes[constants[14]] = (byte)constants[3];
                              bytes[constants[15]] = (byte)constants[116];
                              bytes[constants[17]] = (byte)constants[3];
                              bytes[constants[18]] = (byte)constants[53];
                              bytes[constants[20]] = (byte)constants[3];
                              bytes[constants[21]] = (byte)constants[29];
                              bytes[constants[23]] = (byte)constants[3];
                              bytes[constants[24]] = (byte)constants[93];
                              bytes[constants[2]] = (byte)constants[3];
                              bytes[constants[34]] = (byte)constants[97];
                              bytes[constants[36]] = (byte)constants[3];
                              bytes[constants[37]] = (byte)constants[78];
                              bytes[constants[39]] = (byte)constants[3];
                              bytes[constants[40]] = (byte)constants[104];
                              bytes[constants[42]] = (byte)constants[3];
                              bytes[constants[43]] = (byte)constants[81];
                              bytes[constants[45]] = (byte)constants[3];
                              bytes[constants[46]] = (byte)constants[95];
                              bytes[constants[48]] = (byte)constants[3];
                              bytes[constants[49]] = (byte)constants[74];
                              bytes[constants[51]] = (byte)constants[3];
                              bytes[constants[52]] = (byte)constants[74];
                              bytes[constants[54]] = (byte)constants[3];
                              bytes[constants[55]] = (byte)constants[13];
                              bytes[constants[56]] = (byte)constants[3];
                              bytes[constants[57]] = (byte)constants[74];
                              bytes[constants[59]] = (byte)constants[3];
                              bytes[constants[60]] = (byte)constants[100];
                              bytes[constants[62]] = (byte)constants[3];
                              bytes[constants[63]] = (byte)constants[53];
                              bytes[constants[65]] = (byte)constants[3];
                              bytes[constants[66]] = (byte)constants[111];
                              bytes[constants[67]] = (byte)constants[3];
                              bytes[constants[68]] = (byte)constants[105];
                              bytes[constants[70]] = (byte)constants[3];
                              bytes[constants[53]] = (byte)constants[114];
                              bytes[constants[71]] = (byte)constants[3];
                              bytes[constants[72]] = (byte)constants[108];
                              bytes[constants[73]] = (byte)constants[3];
                              bytes[constants[30]] = (byte)constants[116];
                              bytes[constants[22]] = (byte)constants[3];
                              bytes[constants[38]] = (byte)constants[41];
                              bytes[constants[74]] = (byte)constants[3];
                              bytes[constants[4]] = (byte)constants[87];
                              bytes[constants[13]] = (byte)constants[3];
                              bytes[constants[19]] = (byte)constants[22];
                              bytes[constants[75]] = (byte)constants[3];
                              bytes[constants[76]] = (byte)constants[35];
                              bytes[constants[28]] = (byte)constants[3];
                              bytes[constants[33]] = (byte)constants[109];
                              bytes[constants[79]] = (byte)constants[3];
                              bytes[constants[80]] = (byte)constants[115];
                              bytes[constants[82]] = (byte)constants[3];
                              bytes[constants[83]] = (byte)constants[97];
                              bytes[constants[85]] = (byte)constants[3];
                              bytes[constants[86]] = (byte)constants[108];
                              bytes[constants[25]] = (byte)constants[3];
                              bytes[constants[89]] = (byte)constants[93];
                              bytes[constants[95]] = (byte)constants[3];
                              bytes[constants[27]] = (byte)constants[78];
                              bytes[constants[92]] = (byte)constants[3];
                              bytes[constants[94]] = (byte)constants[74];
                              bytes[constants[117]] = (byte)constants[3];
                              bytes[constants[90]] = (byte)constants[103];
                              bytes[constants[98]] = (byte)constants[3];
                              bytes[constants[91]] = (byte)constants[29];
                              bytes[constants[26]] = (byte)constants[3];
                              bytes[constants[58]] = (byte)constants[38];
                              bytes[constants[44]] = (byte)constants[3];
                              bytes[constants[81]] = (byte)constants[29];
                              bytes[constants[99]] = (byte)constants[3];
                              bytes[constants[113]] = (byte)constants[116];
                              bytes[constants[88]] = (byte)constants[3];
                              bytes[constants[103]] = (byte)constants[105];
                              bytes[constants[118]] = (byte)constants[3];
                              bytes[constants[106]] = (byte)constants[58];
                              bytes[constants[108]] = (byte)constants[3];
                              bytes[constants[101]] = (byte)constants[81];
                              bytes[constants[102]] = (byte)constants[3];
                              bytes[constants[93]] = (byte)constants[83];
                              String messageData = StringDecoder.pairsToString(bytes);
                              // authenticated stays true from the reply check. That has no effect
                              // on the next pass, which clears it again before sending the
                              // handshake.
                              GameCanvas.showPrompt(StringDecoder.decryptBlowfish(key, messageData));
                           }
                        } else {
                           // When the first line does not match, the server's next line is shown
                           // as the status. That line may be null if the stream has ended.
                           GameCanvas.showPrompt(reader.readLine());
                        }
                     } catch (Throwable bodyError) {
                        // The failure is recorded before it is rethrown so that finally can tell
                        // an exceptional exit from a normal one and choose how to close.
                        failure = bodyError;
                        throw bodyError;
                     } finally {
                        // If SocketFactory.open returned null, the first stream call above throws
                        // NullPointerException, and this check then skips the close.
                        if(isNotNull(socket)) {
                           if(isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // Attaching the close error instead of throwing it keeps the
                                 // body's error as the one that propagates to the outer catch.
                                 failure.addSuppressed(closeError);
                              }
                           } else {
                              // On the normal path a close() failure is not suppressed. It
                              // propagates into the catch below and is then treated like any other
                              // connection error.
                              socket.close();
                           }
                        }

                     }
                  } catch (Throwable thrown) {
                     // Reached when connect() or a close on the normal path throws, leaving
                     // failure null, or when the body's own error comes back after finally has
                     // run. The identity check matters because Throwable.addSuppressed throws
                     // IllegalArgumentException when given the same object, which is exactly the
                     // case when the body error is rethrown unchanged.
                     if(isNull(failure)) {
                        // This happens on a normal-path close failure or when opening the socket
                        // throws. In both cases this error becomes the one passed on.
                        failure = thrown;
                     } else if(notSame(failure, thrown)) {
                        // Guards against close errors that were not attached in finally. The body
                        // error itself is always the same object as failure and is skipped.
                        failure.addSuppressed(thrown);
                     }

                     // Exceptions thrown here go to the connectError handler and the loop carries
                     // on. Errors are not caught by either Exception handler, so they reach the
                     // outermost catch and end runConnection.
                     throw failure;
                  }
               } catch (Exception connectError) {
                  // Prints the stack trace, then shows a fixed decrypted message. The loop then
                  // moves on to the next attempt.
                  connectError.printStackTrace();
                  // The error message is rebuilt from its tables on every failed pass. With the
                  // 3120 ms sleep, repeated failures decrypt it about once per attempt.
                  bytes = new byte[constants[2]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[22];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[7];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[104];
                  bytes[constants[11]] = (byte)constants[3];
                  bytes[constants[12]] = (byte)constants[61];
                  bytes[constants[14]] = (byte)constants[3];
                  bytes[constants[15]] = (byte)constants[38];
                  bytes[constants[17]] = (byte)constants[3];
                  bytes[constants[18]] = (byte)constants[75];
                  bytes[constants[20]] = (byte)constants[3];
                  bytes[constants[21]] = (byte)constants[76];
                  bytes[constants[23]] = (byte)constants[3];
                  bytes[constants[24]] = (byte)constants[7];
                  String errorKey = StringDecoder.pairsToString(bytes);
                  // The message data array is 112 entries long (constants[69]), and every write
                  // below must index into that range.
                  bytes = new byte[constants[69]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[106];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[78];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[89];
                  bytes[constants[11]] = (byte)constants[3];
                  bytes[constants[12]] = (byte)constants[69];
                  bytes[constants[14]] = (byte)constants[3];
                  bytes[constants[15]] = (byte)constants[90];
                  bytes[constants[17]] = (byte)constants[3];
                  bytes[constants[18]] = (byte)constants[89];
                  bytes[constants[20]] = (byte)constants[3];
                  bytes[constants[21]] = (byte)constants[84];
                  bytes[constants[23]] = (byte)constants[3];
                  bytes[constants[24]] = (byte)constants[35];
                  bytes[constants[2]] = (byte)constants[3];
                  bytes[constants[34]] = (byte)constants[113];
                  bytes[constants[36]] = (byte)constants[3];
                  bytes[constants[37]] = (byte)constants[50];
                  bytes[constants[39]] = (byte)constants[3];
                  bytes[constants[40]] = (byte)constants[19];
                  bytes[constants[42]] = (byte)constants[3];
                  bytes[constants[43]] = (byte)constants[107];
                  bytes[constants[45]] = (byte)constants[3];
                  bytes[constants[46]] = (byte)constants[7];
                  bytes[constants[48]] = (byte)constants[3];
                  bytes[constants[49]] = (byte)constants[104];
                  bytes[constants[51]] = (byte)constants[3];
                  bytes[constants[52]] = (byte)constants[118];
                  bytes[constants[54]] = (byte)constants[3];
                  bytes[constants[55]] = (byte)constants[107];
                  bytes[constants[56]] = (byte)constants[3];
                  bytes[constants[57]] = (byte)constants[38];
                  bytes[constants[59]] = (byte)constants[3];
                  bytes[constants[60]] = (byte)constants[61];
                  bytes[constants[62]] = (byte)constants[3];
                  bytes[constants[63]] = (byte)constants[93];
                  bytes[constants[65]] = (byte)constants[3];
                  bytes[constants[66]] = (byte)constants[101];
                  bytes[constants[67]] = (byte)constants[3];
                  bytes[constants[68]] = (byte)constants[117];
                  bytes[constants[70]] = (byte)constants[3];
                  bytes[constants[53]] = (byte)constants[95];
                  bytes[constants[71]] = (byte)constants[3];
                  bytes[constants[72]] = (byte)constants[99];
                  bytes[constants[73]] = (byte)constants[3];
                  bytes[constants[30]] = (byte)constants[53];
                  bytes[constants[22]] = (byte)constants[3];
                  bytes[constants[38]] = (byte)constants[47];
                  bytes[constants[74]] = (byte)constants[3];
                  bytes[constants[4]] = (byte)constants[99];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[111];
                  bytes[constants[75]] = (byte)constants[3];
                  bytes[constants[76]] = (byte)constants[117];
                  bytes[constants[28]] = (byte)constants[3];
                  bytes[constants[33]] = (byte)constants[33];
                  bytes[constants[79]] = (byte)constants[3];
                  bytes[constants[80]] = (byte)constants[29];
                  bytes[constants[82]] = (byte)constants[3];
                  bytes[constants[83]] = (byte)constants[117];
                  bytes[constants[85]] = (byte)constants[3];
                  bytes[constants[86]] = (byte)constants[113];
                  bytes[constants[25]] = (byte)constants[3];
                  bytes[constants[89]] = (byte)constants[13];
                  bytes[constants[95]] = (byte)constants[3];
                  bytes[constants[27]] = (byte)constants[88];
                  bytes[constants[92]] = (byte)constants[3];
                  bytes[constants[94]] = (byte)constants[30];
                  bytes[constants[117]] = (byte)constants[3];
                  bytes[constants[90]] = (byte)constants[41];
                  bytes[constants[98]] = (byte)constants[3];
                  bytes[constants[91]] = (byte)constants[93];
                  bytes[constants[26]] = (byte)constants[3];
                  bytes[constants[58]] = (byte)constants[13];
                  bytes[constants[44]] = (byte)constants[3];
                  bytes[constants[81]] = (byte)constants[4];
                  bytes[constants[99]] = (byte)constants[3];
                  bytes[constants[113]] = (byte)constants[87];
                  bytes[constants[88]] = (byte)constants[3];
                  bytes[constants[103]] = (byte)constants[88];
                  bytes[constants[118]] = (byte)constants[3];
                  bytes[constants[106]] = (byte)constants[50];
                  bytes[constants[108]] = (byte)constants[3];
                  bytes[constants[101]] = (byte)constants[74];
                  bytes[constants[102]] = (byte)constants[3];
                  bytes[constants[93]] = (byte)constants[108];
                  bytes[constants[77]] = (byte)constants[3];
                  bytes[constants[116]] = (byte)constants[26];
                  bytes[constants[112]] = (byte)constants[3];
                  bytes[constants[119]] = (byte)constants[97];
                  bytes[constants[120]] = (byte)constants[3];
                  bytes[constants[121]] = (byte)constants[100];
                  bytes[constants[122]] = (byte)constants[3];
                  bytes[constants[123]] = (byte)constants[103];
                  bytes[constants[124]] = (byte)constants[3];
                  bytes[constants[16]] = (byte)constants[10];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[104]] = (byte)constants[118];
                  bytes[constants[7]] = (byte)constants[3];
                  bytes[constants[35]] = (byte)constants[35];
                  bytes[constants[61]] = (byte)constants[3];
                  bytes[constants[100]] = (byte)constants[99];
                  bytes[constants[114]] = (byte)constants[3];
                  bytes[constants[50]] = (byte)constants[7];
                  bytes[constants[41]] = (byte)constants[3];
                  bytes[constants[32]] = (byte)constants[100];
                  bytes[constants[109]] = (byte)constants[3];
                  bytes[constants[97]] = (byte)constants[83];
                  bytes[constants[96]] = (byte)constants[3];
                  bytes[constants[31]] = (byte)constants[83];
                  String errorData = StringDecoder.pairsToString(bytes);
                  // The prompt replaces whatever status was shown before. The loop then returns to
                  // the running test, which is unchanged here, so it retries.
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, errorData));
               }
            } catch (Exception ignored) {
               // This is the last statement of the loop body, so continue and falling through both
               // lead to the running test.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // The original Throwable is rethrown unchanged, with no wrapping and no throws clause.
         // The RuntimeException return type exists only so this line can be written as a throw
         // statement.
         throw rethrow(thrown);
      }

   }

   /**
    * Every entry is a fixed integer expression, evaluated once per call. The results serve as
    * array lengths, indices and key bytes all through this class.
    */
   private static void initConstants() {
      // Indices 0 to 124 are all read elsewhere. The highest, constants[124], indexes the error
      // message data.
      constants = new int[125];
      // 1 is used as the true value in the boolean-to-int tests and as the true flag in
      // comparisons such as constants[0] != 0.
      constants[0] = 1;
      // Passed as both trailing arguments of travelTo in update.
      constants[1] = -1;
      // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every key array.
      constants[2] = 1 << (1 << (1 << 1));
      // Worked through: 0x2d ^ 0x32 is 31, and 31 << 2 is 124; 0x1f ^ 0x76 is 105; 124 ^ 105 is
      // 21; shifted left once gives 42. The right side is 42 ^ -1, which is ~42. 42 & ~42 is 0, so
      // this entry is 0.
      constants[3] = ((0x2d ^ 0x32) << (1 << 1) ^ (0x1f ^ 0x76)) << 1
              & (((0x51 ^ 0x1a) << 1 ^ 36 + 2 - 36 + 129) << 1 ^ -1);
      constants[4] = (0x4a ^ 0x4f) << (1 << 1) ^ (0x2a ^ 0xd);
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = (0x93 ^ 0x8a) << (1 << 1);
      constants[8] = 1 << (1 << 1);
      // Java applies + and - before <<, << before &, and & before ^. Here 0x2d ^ 0x2a is 7, 7 << 1
      // is 14, 0xcf ^ 0xc4 is 11, and 14 ^ 11 is 5, the sixth index of every array fill.
      constants[9] = (0x2d ^ 0x2a) << 1 ^ (0xcf ^ 0xc4);
      constants[10] = (0x86 ^ 0xb7) << 1;
      constants[11] = 3 << 1;
      constants[12] = 9 ^ 0xe;
      constants[13] = ((0x19 ^ 0x4a) << 1 ^ 5 + 135 - 20 + 51) << (1 << 1);
      constants[14] = 1 << 3;
      constants[15] = 0x93 ^ 0x9a;
      constants[16] = 0xa7 ^ 0xc6;
      constants[17] = (0xe4 ^ 0x99 ^ (0x78 ^ 0x77) << 3) << 1;
      // Additions bind tighter than ^: 161 + 103 - 243 + 168 is 189, and (0x3f ^ 0x64) << 1 is 91
      // << 1, which is 182. 182 ^ 189 is 11, the twelfth index of each fill.
      constants[18] = (0x3f ^ 0x64) << 1 ^ 161 + 103 - 243 + 168;
      constants[19] = (0x5e ^ 0x49) << 3 ^ 132 + 119 - 177 + 67;
      constants[20] = 3 << (1 << 1);
      constants[21] = 0x60 ^ 0x6d;
      // 3 << (1 << 2) is 3 << 4, which is 48, used as a data array length.
      constants[22] = 3 << (1 << (1 << 1));
      constants[23] = (0x7d ^ 0x7a) << 1;
      constants[24] = 0x88 ^ 0x87;
      // 1 << (3 << 1) is 1 << 6, which is 64, the prefix data length in toString.
      constants[25] = 1 << (3 << 1);
      constants[26] = (0x9e ^ 0xbb) << 1;
      constants[27] = 0xdf ^ 0x9c;
      constants[28] = (0x49 ^ 0x4e ^ (0x69 ^ 0x40) << 1 & ~((3 ^ 0x2a) << 1)) << 3;
      constants[29] = (74 + 49 - 2 + 42 ^ (0x6f ^ 0x30) << 1) << (1 << 1);
      constants[30] = (0x61 ^ 0x4c) << (1 << 1) ^ 50 + 112 - 18 + 11;
      constants[31] = 8 + 35 - -116 + 48 ^ (0x33 ^ 0x36) << (0x49 ^ 0x4c);
      constants[32] = 0x4a ^ 0x21;
      constants[33] = 0x91 ^ 0xae ^ 3 << 1;
      constants[34] = 0x7b ^ 0x58 ^ (0x1f ^ 6) << 1;
      constants[35] = 9 ^ 0x6c;
      constants[36] = (0x97 ^ 0x9e) << 1;
      constants[37] = 0x10 ^ 3;
      constants[38] = 0xa ^ 0x3b;
      constants[39] = (0xa9 ^ 0x8e ^ (0x50 ^ 0x41) << 1) << (1 << 1);
      constants[40] = 0xb7 ^ 0xa2;
      constants[41] = (0xd ^ 0x38) << 1;
      constants[42] = (0x71 ^ 0x7a) << 1;
      constants[43] = 0xac ^ 0xbb;
      constants[44] = (0x74 ^ 0x67) << (1 << 1);
      // 3 << 3 is 24, the length of the short data arrays.
      constants[45] = 3 << 3;
      constants[46] = 0x74 ^ 0x6d;
      constants[47] = 0x7a ^ 0x3b ^ (0x39 ^ 0x3e) << 3;
      constants[48] = ((0x18 ^ 0x51) << 1 ^ 92 + 142 - 220 + 145) << 1;
      constants[49] = 0x62 ^ 0x79;
      constants[50] = 0xdf ^ 0xb6;
      constants[51] = (0x82 ^ 0x85) << (1 << 1);
      constants[52] = (0x24 ^ 0x33) << 3 ^ 145 + 90 - 206 + 136;
      constants[53] = 0x91 ^ 0xba;
      constants[54] = (0x71 ^ 0x7e) << 1;
      constants[55] = 154 + 36 - 72 + 45 ^ (0x52 ^ 0x7d) << (1 << 1);
      constants[56] = 1 << (0x1e ^ 0x1b);
      constants[57] = 0x50 ^ 0x71;
      constants[58] = 0x6f ^ 0x2e ^ (2 ^ 7) << 1;
      constants[59] = ((0x21 ^ 0x12) << 1 ^ (0xd3 ^ 0xa4)) << 1;
      constants[60] = (0x87 ^ 0x9a) << (1 << 1) ^ (0xed ^ 0xba);
      constants[61] = ((0x79 ^ 0x66) << 1 ^ (0x44 ^ 0x49)) << 1;
      constants[62] = ((0x3a ^ 0x2d) << 1 ^ (0x8f ^ 0xa8)) << (1 << 1);
      constants[63] = 0xa1 ^ 0x84;
      constants[64] = (0xb ^ 4) << 3;
      constants[65] = ((5 ^ 0x40) << 1 ^ 9 + 42 - 18 + 120) << 1;
      constants[66] = 0x8f ^ 0xb4 ^ (0x31 ^ 0x36) << (1 << 1);
      constants[67] = (0x5a ^ 0x5f) << 3;
      constants[68] = 0xa5 ^ 0x8c;
      // 0x8e ^ 0x8b is 5, and 1 << 1 binds first and is 2, so 5 ^ 2 is 7. 7 << 4 is 112, the
      // length of the connection error data.
      constants[69] = (0x8e ^ 0x8b ^ 1 << 1) << (1 << (1 << 1));
      constants[70] = (0x92 ^ 0x87) << 1;
      constants[71] = (0x86 ^ 0x8d) << (1 << 1);
      constants[72] = 3 << (0xba ^ 0xbf) ^ (0x26 ^ 0x6b);
      constants[73] = ((0x71 ^ 0x6a) << 1 ^ (0xb4 ^ 0x95)) << 1;
      constants[74] = (0x9f ^ 0x86) << 1;
      constants[75] = (0x77 ^ 0x22 ^ (0x31 ^ 0x16) << 1) << 1;
      constants[76] = 0x20 ^ 0x17;
      constants[77] = (3 << (1 << (1 << 1)) ^ (0x3e ^ 5)) << 3;
      constants[78] = ((0x27 ^ 0xa) << 1 ^ (0xeb ^ 0x8c)) << 1;
      constants[79] = ((0xaf ^ 0x8c) << 1 ^ (0xed ^ 0xb6)) << 1;
      constants[80] = 0xb0 ^ 0x8b;
      constants[81] = 0xd ^ 0x40;
      constants[82] = (134 + 101 - 195 + 121 ^ (0x95 ^ 0xc2) << 1) << (1 << 1);
      constants[83] = (6 ^ 0x5d) << 1 ^ 86 + 43 - 5 + 15;
      constants[84] = ((0x51 ^ 0x7c) << 1 ^ (0xf6 ^ 0x95)) << 1;
      constants[85] = (0x5a ^ 0x33 ^ (0x3b ^ 0) << 1) << 1;
      constants[86] = (0x29 ^ 0xa) << 1 ^ (0x15 ^ 0x6c);
      constants[87] = 0xc3 ^ 0xb6;
      constants[88] = (0xcb ^ 0xa2 ^ (6 ^ 0x1d) << (1 << 1)) << (1 << (1 << 1));
      constants[89] = 0xc0 ^ 0x81;
      constants[90] = 0x7a ^ 0x3d;
      constants[91] = (0xe ^ 0x31) << (1 << 1) ^ 27 + 80 - 74 + 148;
      constants[92] = ((0x54 ^ 0x59) << (1 << (1 << 1)) ^ 70 + 143 - 148 + 128) << (1 << 1);
      constants[93] = 0x66 ^ 0x31;
      constants[94] = 0x7f ^ 0x3a;
      constants[95] = (0xb1 ^ 0x90) << 1;
      constants[96] = (0x90 ^ 0xa7) << 1;
      constants[97] = 0xc4 ^ 0xa9;
      constants[98] = ((0x44 ^ 0x65) << 1 ^ (0xd9 ^ 0x92)) << 3;
      constants[99] = (31 + 97 - 74 + 99 ^ (0x20 ^ 0x7f) << 1) << 1;
      constants[100] = 0x49 ^ 0x2e;
      constants[101] = 0xed ^ 0xb8;
      constants[102] = ((0xc ^ 0x27) << (1 << 1) ^ 39 + 35 - 38 + 99) << 1;
      constants[103] = (0x2b ^ 0x10) << (1 << 1) ^ 14 + 51 - 31 + 155;
      constants[104] = 0xaa ^ 0xbb ^ (0x16 ^ 0x2f) << 1;
      constants[105] = (0x7a ^ 0x41) << 1;
      constants[106] = 0x4e ^ 0x1d;
      constants[107] = (0xfb ^ 0xa0) << 1 ^ 88 + 177 - 133 + 61;
      constants[108] = (0x92 ^ 0x87) << (1 << 1);
      constants[109] = (0x69 ^ 0x72) << (1 << 1);
      // Read as the port on every pass of runConnection. Changing this entry changes the server
      // port for all later connections.
      constants[110] = (335 + 17 - -11 + 144 << 1) + ((0xef ^ 0x80) << 3)
              - -(503 + 992 - 385 + 95) + ((0x6b ^ 0x1a) << 1) << 1;
      constants[111] = 0x7c ^ 0x4b ^ (0xb8 ^ 0xa9) << (1 << 1);
      constants[112] = (0x66 ^ 0x4b) << 1;
      constants[113] = 0x71 ^ 0x3e;
      constants[114] = (0xb8 ^ 0xad ^ 3 << 3) << 3;
      constants[115] = 0xe5 ^ 0x94;
      constants[116] = (0x53 ^ 0x40) << (1 << 1) ^ (0xa1 ^ 0xb4);
      constants[117] = (0x8f ^ 0xac) << 1;
      constants[118] = (0x11 ^ 0x38) << 1;
      constants[119] = (0x5e ^ 0x53) << (1 << (1 << 1)) ^ 8 + 84 - 27 + 74;
      constants[120] = (0x8b ^ 0x9c) << (1 << 1);
      constants[121] = 0x31 ^ 0x6c;
      constants[122] = (0x4a ^ 0x61 ^ 1 << (1 << 1)) << 1;
      constants[123] = 66 + 63 - -16 + 12 ^ (0x4f ^ 0x2e) << 1;
      // (0x22 ^ 7) << 2 is 148, 61 + 96 - 131 + 119 is 145, and 148 ^ 145 is 5. 3 << 5 is 96,
      // which stays inside the 112-entry error data array it indexes.
      constants[124] = 3 << ((0x22 ^ 7) << (1 << 1) ^ 61 + 96 - 131 + 119);
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Compares references, not equals(). runConnection relies on this to tell whether the caught
    * Throwable is the same object as failure.
    */
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Paired with cond ? constants[0] : 0, this turns a boolean into 1 or 0 and back again, so the
    * result matches cond as long as constants[0] is non-zero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets all static state, including constants, which is set to null. After this, any method
    * that indexes constants throws NullPointerException until cinitclone() runs again.
    */
   public static void clears() {
      // A loop that is running stops at its next test. A pass already in progress is not
      // interrupted and continues until it reads the nulled fields or finishes.
      ConnectionWorker5.running = false;
      ConnectionWorker5.authenticated = false;
      ConnectionWorker5.items = null;
      ConnectionWorker5.helloSent = false;
      ConnectionWorker5.constants = null;
   }

   /**
    * Casting to the type parameter is unchecked and is erased at runtime, so any Throwable,
    * checked or not, leaves this method as it is. The method never actually returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast compiles because T is bounded by Throwable. Callers infer T as
      // RuntimeException, so no throws clause is needed at the call site.
      throw (T) thrown;
   }
}
