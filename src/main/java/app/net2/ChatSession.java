/*
 * Runs one navigation step as a task and, separately, a polling loop that logs in to a server over
 * a line-based text socket and loads announcement lines, a list of entries and a record table into
 * shared static state. The host name, expected status line, separators, messages and the label
 * from toString are built at run time: entries of the codes table fill byte arrays, and each key
 * and text pair goes through StringDecoder.fromBytes and then StringDecoder.decryptBlowfish. The
 * static block fills codes through initClass before any method reads it. run repeats rounds while
 * connecting is true; each round sleeps, opens a new socket, sends LobbyScreen.handshake and
 * compares the first reply line, and on a match reads a fixed sequence of lines and publishes
 * them. A round that loads and saves the whole record table clears connecting and ends the loop,
 * and clears resets every static field here.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Extends BaseTask. process decides each task step from the node and depth saved by bindToCurrent.
 * The static members hold the connection state that the polling loop in run and the rest of the
 * program share.
 */
public class ChatSession extends BaseTask {
   static {
      // Registration through Static.regClass happens before initClass. initClass fills codes, and
      // toString and run index that table on every call, so both rely on this block having run
      // when the class loads.
      Static.regClass(112);
      // Runs once at class load, so codes and messages are set before any instance or static
      // method of this class can run.
      initClass();
   }

   // Lookup table for the encoded byte arrays below.
   private static int[] codes;
   /**
    * Loop condition of run. If it is false when run is called, run returns at once without
    * connecting. Inside the loop, only a round that parses, publishes and saves the whole record
    * table sets it false; clears does the same from outside.
    */
   public static boolean connecting;
   /**
    * Result of the last status check. Each round clears it before sending the handshake, and a
    * rejected status line leaves it false.
    */
   public static boolean loggedIn;
   /**
    * Receives the trimmed list entries from each successful login, once the record table has
    * parsed. Entries are only ever appended.
    */
   public static ServerList messages;
   /**
    * Set true as soon as a handshake line has been written. Until then, each round of run first
    * calls GameScreen2.showExitPrompt. Only clears sets it back to false, so the prompt does not
    * return for later rounds.
    */
   public static boolean helloSent;

   /**
    * Fills codes before it creates messages. toString and run read codes on every call, so calling
    * this again after clears restores both fields. A second call also replaces messages with a new
    * ServerList, so entries appended to the old one are no longer reachable through this field.
    */
   public static void initClass() {
      initCodes();
      messages = new ServerList();
   }

   /**
    * Calls reset first and then records where the task stands now. process later compares the live
    * position against this saved pair to choose between finish and navigate.
    */
   public void bindToCurrent() {
      reset();
      // Copies the current node and depth from ConstantTable at call time. A later change in
      // ConstantTable does not move the saved target.
      node = ConstantTable.currentNode;
      level = ConstantTable.currentDepth;
   }

   /**
    * Each call takes exactly one branch, checked in this order. When matchesState accepts the
    * state from Config3.getState, the task only marks itself busy, and only while Config3.enabled
    * is set; otherwise that call does nothing at all. Failing that, a position equal to the saved
    * one finishes the task, and any other position calls navigate toward the saved pair. The state
    * check therefore wins even when the position already matches.
    */
   @Override
   protected void process() {
      if (matchesState(Config3.getState())) {
         if (Config3.enabled) {
            // With Config3.enabled false, a matching state leaves the task untouched on this call.
            // It neither finishes nor navigates.
            setBusy(true);
         }
      } else if (ConstantTable.currentNode == node && ConstantTable.currentDepth == level) {
         // Reached only when the state check failed and the live pair equals the one stored by
         // bindToCurrent.
         finish();
      } else {
         // Passes the saved target together with routeMode and routeFlags. Once ConstantTable
         // reports the saved pair, a later call takes the finish branch instead.
         navigate(node, level, routeMode, routeFlags);
      }
   }

   /**
    * Returns a label made of three decoded pieces in this order: prefix, a name that depends on
    * Settings.language, and suffix. Each piece follows the same two steps. A key array of codes[1]
    * slots and a text array are filled from codes and turned into strings by
    * StringDecoder.fromBytes. Those strings are passed as (key, text) to
    * StringDecoder.decryptBlowfish. Nothing is cached, so every call rebuilds all six arrays, and
    * the call needs codes to be filled.
    */
   @Override
   public String toString() {
      String name;
      // Language 0 selects the first key and text pair. Every other value, not only one other
      // code, falls through to the else branch and its different pair.
      if (Settings.language == 0) {
         // Arrays here are filled by alternating writes: one slot gets codes[2] and the next gets
         // a varying entry. Both the slot index and the value come from codes, so the decoded text
         // changes only if the table does. The sixteen writes below cover all codes[1] slots of
         // the key.
         byte[] keyBytes = new byte[codes[1]];
         keyBytes[codes[2]] = (byte) codes[2];
         keyBytes[codes[0]] = (byte) codes[3];
         keyBytes[codes[4]] = (byte) codes[2];
         keyBytes[codes[5]] = (byte) codes[6];
         keyBytes[codes[7]] = (byte) codes[2];
         keyBytes[codes[8]] = (byte) codes[9];
         keyBytes[codes[10]] = (byte) codes[2];
         keyBytes[codes[11]] = (byte) codes[12];
         keyBytes[codes[13]] = (byte) codes[2];
         keyBytes[codes[14]] = (byte) codes[15];
         keyBytes[codes[16]] = (byte) codes[2];
         keyBytes[codes[17]] = (byte) codes[18];
         keyBytes[codes[19]] = (byte) codes[2];
         keyBytes[codes[20]] = (byte) codes[21];
         keyBytes[codes[22]] = (byte) codes[2];
         keyBytes[codes[23]] = (byte) codes[9];
         String key = StringDecoder.fromBytes(keyBytes);
         // The name text has codes[24] slots, which is 64. The 64 writes that follow cover every
         // slot, so a slot index at or above the length would throw
         // ArrayIndexOutOfBoundsException.
         byte[] textBytes = new byte[codes[24]];
         textBytes[codes[2]] = (byte) codes[2];
         textBytes[codes[0]] = (byte) codes[25];
         textBytes[codes[4]] = (byte) codes[2];
         textBytes[codes[5]] = (byte) codes[26];
         textBytes[codes[7]] = (byte) codes[2];
         textBytes[codes[8]] = (byte) codes[27];
         textBytes[codes[10]] = (byte) codes[2];
         textBytes[codes[11]] = (byte) codes[28];
         textBytes[codes[13]] = (byte) codes[2];
         textBytes[codes[14]] = (byte) codes[29];
         textBytes[codes[16]] = (byte) codes[2];
         textBytes[codes[17]] = (byte) codes[30];
         textBytes[codes[19]] = (byte) codes[2];
         textBytes[codes[20]] = (byte) codes[31];
         textBytes[codes[22]] = (byte) codes[2];
         textBytes[codes[23]] = (byte) codes[32];
         textBytes[codes[1]] = (byte) codes[2];
         textBytes[codes[33]] = (byte) codes[21];
         textBytes[codes[34]] = (byte) codes[2];
         textBytes[codes[35]] = (byte) codes[36];
         textBytes[codes[37]] = (byte) codes[2];
         textBytes[codes[38]] = (byte) codes[39];
         textBytes[codes[40]] = (byte) codes[2];
         textBytes[codes[41]] = (byte) codes[42];
         textBytes[codes[43]] = (byte) codes[2];
         textBytes[codes[44]] = (byte) codes[45];
         textBytes[codes[46]] = (byte) codes[2];
         textBytes[codes[47]] = (byte) codes[18];
         textBytes[codes[48]] = (byte) codes[2];
         textBytes[codes[49]] = (byte) codes[50];
         textBytes[codes[51]] = (byte) codes[2];
         textBytes[codes[52]] = (byte) codes[30];
         textBytes[codes[53]] = (byte) codes[2];
         textBytes[codes[54]] = (byte) codes[55];
         textBytes[codes[56]] = (byte) codes[2];
         textBytes[codes[57]] = (byte) codes[58];
         textBytes[codes[59]] = (byte) codes[2];
         textBytes[codes[60]] = (byte) codes[12];
         textBytes[codes[61]] = (byte) codes[2];
         textBytes[codes[62]] = (byte) codes[63];
         textBytes[codes[64]] = (byte) codes[2];
         textBytes[codes[65]] = (byte) codes[66];
         textBytes[codes[67]] = (byte) codes[2];
         textBytes[codes[68]] = (byte) codes[69];
         textBytes[codes[70]] = (byte) codes[2];
         textBytes[codes[71]] = (byte) codes[31];
         textBytes[codes[72]] = (byte) codes[2];
         textBytes[codes[45]] = (byte) codes[73];
         textBytes[codes[74]] = (byte) codes[2];
         textBytes[codes[75]] = (byte) codes[76];
         textBytes[codes[77]] = (byte) codes[2];
         textBytes[codes[78]] = (byte) codes[26];
         textBytes[codes[3]] = (byte) codes[2];
         textBytes[codes[21]] = (byte) codes[27];
         textBytes[codes[79]] = (byte) codes[2];
         textBytes[codes[80]] = (byte) codes[74];
         textBytes[codes[12]] = (byte) codes[2];
         textBytes[codes[69]] = (byte) codes[28];
         textBytes[codes[81]] = (byte) codes[2];
         textBytes[codes[82]] = (byte) codes[83];
         textBytes[codes[84]] = (byte) codes[2];
         textBytes[codes[85]] = (byte) codes[69];
         textBytes[codes[86]] = (byte) codes[2];
         textBytes[codes[87]] = (byte) codes[50];
         // The decoded name is held until the prefix is ready, because the builder below starts
         // with the prefix.
         name = StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(textBytes));
      } else {
         // Same layout and the same array lengths as the first branch. Only the value entries
         // differ, so both languages go through a key and a text of equal size.
         byte[] keyBytes = new byte[codes[1]];
         keyBytes[codes[2]] = (byte) codes[2];
         keyBytes[codes[0]] = (byte) codes[80];
         keyBytes[codes[4]] = (byte) codes[2];
         keyBytes[codes[5]] = (byte) codes[12];
         keyBytes[codes[7]] = (byte) codes[2];
         keyBytes[codes[8]] = (byte) codes[80];
         keyBytes[codes[10]] = (byte) codes[2];
         keyBytes[codes[11]] = (byte) codes[78];
         keyBytes[codes[13]] = (byte) codes[2];
         keyBytes[codes[14]] = (byte) codes[77];
         keyBytes[codes[16]] = (byte) codes[2];
         keyBytes[codes[17]] = (byte) codes[88];
         keyBytes[codes[19]] = (byte) codes[2];
         keyBytes[codes[20]] = (byte) codes[30];
         keyBytes[codes[22]] = (byte) codes[2];
         keyBytes[codes[23]] = (byte) codes[88];
         String key = StringDecoder.fromBytes(keyBytes);
         byte[] textBytes = new byte[codes[24]];
         textBytes[codes[2]] = (byte) codes[2];
         textBytes[codes[0]] = (byte) codes[27];
         textBytes[codes[4]] = (byte) codes[2];
         textBytes[codes[5]] = (byte) codes[89];
         textBytes[codes[7]] = (byte) codes[2];
         textBytes[codes[8]] = (byte) codes[26];
         textBytes[codes[10]] = (byte) codes[2];
         textBytes[codes[11]] = (byte) codes[90];
         textBytes[codes[13]] = (byte) codes[2];
         textBytes[codes[14]] = (byte) codes[55];
         textBytes[codes[16]] = (byte) codes[2];
         textBytes[codes[17]] = (byte) codes[91];
         textBytes[codes[19]] = (byte) codes[2];
         textBytes[codes[20]] = (byte) codes[83];
         textBytes[codes[22]] = (byte) codes[2];
         textBytes[codes[23]] = (byte) codes[92];
         textBytes[codes[1]] = (byte) codes[2];
         textBytes[codes[33]] = (byte) codes[93];
         textBytes[codes[34]] = (byte) codes[2];
         textBytes[codes[35]] = (byte) codes[68];
         textBytes[codes[37]] = (byte) codes[2];
         textBytes[codes[38]] = (byte) codes[94];
         textBytes[codes[40]] = (byte) codes[2];
         textBytes[codes[41]] = (byte) codes[27];
         textBytes[codes[43]] = (byte) codes[2];
         textBytes[codes[44]] = (byte) codes[9];
         textBytes[codes[46]] = (byte) codes[2];
         textBytes[codes[47]] = (byte) codes[95];
         textBytes[codes[48]] = (byte) codes[2];
         textBytes[codes[49]] = (byte) codes[27];
         textBytes[codes[51]] = (byte) codes[2];
         textBytes[codes[52]] = (byte) codes[96];
         textBytes[codes[53]] = (byte) codes[2];
         textBytes[codes[54]] = (byte) codes[3];
         textBytes[codes[56]] = (byte) codes[2];
         textBytes[codes[57]] = (byte) codes[97];
         textBytes[codes[59]] = (byte) codes[2];
         textBytes[codes[60]] = (byte) codes[68];
         textBytes[codes[61]] = (byte) codes[2];
         textBytes[codes[62]] = (byte) codes[26];
         textBytes[codes[64]] = (byte) codes[2];
         textBytes[codes[65]] = (byte) codes[95];
         textBytes[codes[67]] = (byte) codes[2];
         textBytes[codes[68]] = (byte) codes[98];
         textBytes[codes[70]] = (byte) codes[2];
         textBytes[codes[71]] = (byte) codes[28];
         textBytes[codes[72]] = (byte) codes[2];
         textBytes[codes[45]] = (byte) codes[27];
         textBytes[codes[74]] = (byte) codes[2];
         textBytes[codes[75]] = (byte) codes[99];
         textBytes[codes[77]] = (byte) codes[2];
         textBytes[codes[78]] = (byte) codes[100];
         textBytes[codes[3]] = (byte) codes[2];
         textBytes[codes[21]] = (byte) codes[42];
         textBytes[codes[79]] = (byte) codes[2];
         textBytes[codes[80]] = (byte) codes[75];
         textBytes[codes[12]] = (byte) codes[2];
         textBytes[codes[69]] = (byte) codes[73];
         textBytes[codes[81]] = (byte) codes[2];
         textBytes[codes[82]] = (byte) codes[75];
         textBytes[codes[84]] = (byte) codes[2];
         textBytes[codes[85]] = (byte) codes[55];
         textBytes[codes[86]] = (byte) codes[2];
         textBytes[codes[87]] = (byte) codes[93];
         name = StringDecoder.decryptBlowfish(key, StringDecoder.fromBytes(textBytes));
      }

      // Prefix key, using the same sixteen-write layout as the name keys. The prefix does not
      // depend on the language.
      byte[] prefixKeyBytes = new byte[codes[1]];
      prefixKeyBytes[codes[2]] = (byte) codes[2];
      prefixKeyBytes[codes[0]] = (byte) codes[9];
      prefixKeyBytes[codes[4]] = (byte) codes[2];
      prefixKeyBytes[codes[5]] = (byte) codes[79];
      prefixKeyBytes[codes[7]] = (byte) codes[2];
      prefixKeyBytes[codes[8]] = (byte) codes[30];
      prefixKeyBytes[codes[10]] = (byte) codes[2];
      prefixKeyBytes[codes[11]] = (byte) codes[75];
      prefixKeyBytes[codes[13]] = (byte) codes[2];
      prefixKeyBytes[codes[14]] = (byte) codes[21];
      prefixKeyBytes[codes[16]] = (byte) codes[2];
      prefixKeyBytes[codes[17]] = (byte) codes[74];
      prefixKeyBytes[codes[19]] = (byte) codes[2];
      prefixKeyBytes[codes[20]] = (byte) codes[77];
      prefixKeyBytes[codes[22]] = (byte) codes[2];
      prefixKeyBytes[codes[23]] = (byte) codes[88];
      String prefixKey = StringDecoder.fromBytes(prefixKeyBytes);
      // The prefix text has codes[74] slots, which is 48, and the 48 writes below cover them.
      byte[] prefixBytes = new byte[codes[74]];
      prefixBytes[codes[2]] = (byte) codes[2];
      prefixBytes[codes[0]] = (byte) codes[45];
      prefixBytes[codes[4]] = (byte) codes[2];
      prefixBytes[codes[5]] = (byte) codes[101];
      prefixBytes[codes[7]] = (byte) codes[2];
      prefixBytes[codes[8]] = (byte) codes[96];
      prefixBytes[codes[10]] = (byte) codes[2];
      prefixBytes[codes[11]] = (byte) codes[6];
      prefixBytes[codes[13]] = (byte) codes[2];
      prefixBytes[codes[14]] = (byte) codes[102];
      prefixBytes[codes[16]] = (byte) codes[2];
      prefixBytes[codes[17]] = (byte) codes[9];
      prefixBytes[codes[19]] = (byte) codes[2];
      prefixBytes[codes[20]] = (byte) codes[76];
      prefixBytes[codes[22]] = (byte) codes[2];
      prefixBytes[codes[23]] = (byte) codes[27];
      prefixBytes[codes[1]] = (byte) codes[2];
      prefixBytes[codes[33]] = (byte) codes[89];
      prefixBytes[codes[34]] = (byte) codes[2];
      prefixBytes[codes[35]] = (byte) codes[96];
      prefixBytes[codes[37]] = (byte) codes[2];
      prefixBytes[codes[38]] = (byte) codes[80];
      prefixBytes[codes[40]] = (byte) codes[2];
      prefixBytes[codes[41]] = (byte) codes[73];
      prefixBytes[codes[43]] = (byte) codes[2];
      prefixBytes[codes[44]] = (byte) codes[79];
      prefixBytes[codes[46]] = (byte) codes[2];
      prefixBytes[codes[47]] = (byte) codes[79];
      prefixBytes[codes[48]] = (byte) codes[2];
      prefixBytes[codes[49]] = (byte) codes[101];
      prefixBytes[codes[51]] = (byte) codes[2];
      prefixBytes[codes[52]] = (byte) codes[103];
      prefixBytes[codes[53]] = (byte) codes[2];
      prefixBytes[codes[54]] = (byte) codes[92];
      prefixBytes[codes[56]] = (byte) codes[2];
      prefixBytes[codes[57]] = (byte) codes[104];
      prefixBytes[codes[59]] = (byte) codes[2];
      prefixBytes[codes[60]] = (byte) codes[55];
      prefixBytes[codes[61]] = (byte) codes[2];
      prefixBytes[codes[62]] = (byte) codes[103];
      prefixBytes[codes[64]] = (byte) codes[2];
      prefixBytes[codes[65]] = (byte) codes[66];
      prefixBytes[codes[67]] = (byte) codes[2];
      prefixBytes[codes[68]] = (byte) codes[98];
      prefixBytes[codes[70]] = (byte) codes[2];
      prefixBytes[codes[71]] = (byte) codes[85];
      prefixBytes[codes[72]] = (byte) codes[2];
      prefixBytes[codes[45]] = (byte) codes[85];
      // The builder starts with the decoded prefix and appends the name at once. This fixes the
      // order prefix then name before the suffix is decoded.
      StringBuilder builder = new StringBuilder(
            StringDecoder.decryptBlowfish(prefixKey, StringDecoder.fromBytes(prefixBytes))).append(name);
      byte[] suffixKeyBytes = new byte[codes[1]];
      suffixKeyBytes[codes[2]] = (byte) codes[2];
      suffixKeyBytes[codes[0]] = (byte) codes[15];
      suffixKeyBytes[codes[4]] = (byte) codes[2];
      suffixKeyBytes[codes[5]] = (byte) codes[88];
      suffixKeyBytes[codes[7]] = (byte) codes[2];
      suffixKeyBytes[codes[8]] = (byte) codes[21];
      suffixKeyBytes[codes[10]] = (byte) codes[2];
      suffixKeyBytes[codes[11]] = (byte) codes[30];
      suffixKeyBytes[codes[13]] = (byte) codes[2];
      suffixKeyBytes[codes[14]] = (byte) codes[9];
      suffixKeyBytes[codes[16]] = (byte) codes[2];
      suffixKeyBytes[codes[17]] = (byte) codes[21];
      suffixKeyBytes[codes[19]] = (byte) codes[2];
      suffixKeyBytes[codes[20]] = (byte) codes[75];
      suffixKeyBytes[codes[22]] = (byte) codes[2];
      suffixKeyBytes[codes[23]] = (byte) codes[18];
      String suffixKey = StringDecoder.fromBytes(suffixKeyBytes);
      // The suffix text has codes[43] slots, which is 3 << 3 = 24, and the 24 writes below fill
      // it.
      byte[] suffixBytes = new byte[codes[43]];
      suffixBytes[codes[2]] = (byte) codes[2];
      suffixBytes[codes[0]] = (byte) codes[73];
      suffixBytes[codes[4]] = (byte) codes[2];
      suffixBytes[codes[5]] = (byte) codes[31];
      suffixBytes[codes[7]] = (byte) codes[2];
      suffixBytes[codes[8]] = (byte) codes[3];
      suffixBytes[codes[10]] = (byte) codes[2];
      suffixBytes[codes[11]] = (byte) codes[105];
      suffixBytes[codes[13]] = (byte) codes[2];
      suffixBytes[codes[14]] = (byte) codes[88];
      suffixBytes[codes[16]] = (byte) codes[2];
      suffixBytes[codes[17]] = (byte) codes[30];
      suffixBytes[codes[19]] = (byte) codes[2];
      suffixBytes[codes[20]] = (byte) codes[32];
      suffixBytes[codes[22]] = (byte) codes[2];
      suffixBytes[codes[23]] = (byte) codes[106];
      suffixBytes[codes[1]] = (byte) codes[2];
      suffixBytes[codes[33]] = (byte) codes[107];
      suffixBytes[codes[34]] = (byte) codes[2];
      suffixBytes[codes[35]] = (byte) codes[21];
      suffixBytes[codes[37]] = (byte) codes[2];
      suffixBytes[codes[38]] = (byte) codes[12];
      suffixBytes[codes[40]] = (byte) codes[2];
      suffixBytes[codes[41]] = (byte) codes[85];
      // String.valueOf on the builder returns its contents once the suffix has been appended. The
      // result is prefix + name + suffix.
      return String.valueOf(builder.append(
            StringDecoder.decryptBlowfish(suffixKey, StringDecoder.fromBytes(suffixBytes))));
   }

   // Polls the server until the announcement, list and record data have been loaded.
   public static void run() {
      // Each pass of this loop is one attempt: an optional exit prompt, a 3120 ms sleep, then one
      // socket session. A pass that fails anywhere leaves connecting true, and the loop starts the
      // next pass. The loop runs on whatever thread calls run, and that thread stays blocked
      // during the sleep and during every readLine.
      while (connecting) {
         // Anything thrown outside the socket block is swallowed by the last catch, which
         // continues the loop. That includes an InterruptedException from the sleep and failures
         // while building the host string. An interrupt therefore does not end the loop; only
         // connecting does.
         try {
            // Shown only until the first handshake has been written. After that, helloSent stays
            // true until clears resets it.
            if (!helloSent) {
               GameScreen2.showExitPrompt();
            }
            // The wait comes before the connection. Even the first attempt starts about 3.1
            // seconds after run is called, and failed attempts are spaced the same way.
            Thread.sleep(3120L);
            // Host key, using the same sixteen-write layout over codes[1] slots as every key in
            // this class.
            byte[] hostKeyBytes = new byte[codes[1]];
            hostKeyBytes[codes[2]] = (byte) codes[2];
            hostKeyBytes[codes[0]] = (byte) codes[80];
            hostKeyBytes[codes[4]] = (byte) codes[2];
            hostKeyBytes[codes[5]] = (byte) codes[77];
            hostKeyBytes[codes[7]] = (byte) codes[2];
            hostKeyBytes[codes[8]] = (byte) codes[80];
            hostKeyBytes[codes[10]] = (byte) codes[2];
            hostKeyBytes[codes[11]] = (byte) codes[6];
            hostKeyBytes[codes[13]] = (byte) codes[2];
            hostKeyBytes[codes[14]] = (byte) codes[18];
            hostKeyBytes[codes[16]] = (byte) codes[2];
            hostKeyBytes[codes[17]] = (byte) codes[78];
            hostKeyBytes[codes[19]] = (byte) codes[2];
            hostKeyBytes[codes[20]] = (byte) codes[79];
            hostKeyBytes[codes[22]] = (byte) codes[2];
            hostKeyBytes[codes[23]] = (byte) codes[77];
            String hostKey = StringDecoder.fromBytes(hostKeyBytes);
            // The host text uses codes[74] slots, like the prefix in toString.
            byte[] hostBytes = new byte[codes[74]];
            hostBytes[codes[2]] = (byte) codes[2];
            hostBytes[codes[0]] = (byte) codes[101];
            hostBytes[codes[4]] = (byte) codes[2];
            hostBytes[codes[5]] = (byte) codes[103];
            hostBytes[codes[7]] = (byte) codes[2];
            hostBytes[codes[8]] = (byte) codes[100];
            hostBytes[codes[10]] = (byte) codes[2];
            hostBytes[codes[11]] = (byte) codes[50];
            hostBytes[codes[13]] = (byte) codes[2];
            hostBytes[codes[14]] = (byte) codes[106];
            hostBytes[codes[16]] = (byte) codes[2];
            hostBytes[codes[17]] = (byte) codes[101];
            hostBytes[codes[19]] = (byte) codes[2];
            hostBytes[codes[20]] = (byte) codes[96];
            hostBytes[codes[22]] = (byte) codes[2];
            hostBytes[codes[23]] = (byte) codes[93];
            hostBytes[codes[1]] = (byte) codes[2];
            hostBytes[codes[33]] = (byte) codes[104];
            hostBytes[codes[34]] = (byte) codes[2];
            hostBytes[codes[35]] = (byte) codes[39];
            hostBytes[codes[37]] = (byte) codes[2];
            hostBytes[codes[38]] = (byte) codes[50];
            hostBytes[codes[40]] = (byte) codes[2];
            hostBytes[codes[41]] = (byte) codes[80];
            hostBytes[codes[43]] = (byte) codes[2];
            hostBytes[codes[44]] = (byte) codes[90];
            hostBytes[codes[46]] = (byte) codes[2];
            hostBytes[codes[47]] = (byte) codes[102];
            hostBytes[codes[48]] = (byte) codes[2];
            hostBytes[codes[49]] = (byte) codes[107];
            hostBytes[codes[51]] = (byte) codes[2];
            hostBytes[codes[52]] = (byte) codes[3];
            hostBytes[codes[53]] = (byte) codes[2];
            hostBytes[codes[54]] = (byte) codes[50];
            hostBytes[codes[56]] = (byte) codes[2];
            hostBytes[codes[57]] = (byte) codes[95];
            hostBytes[codes[59]] = (byte) codes[2];
            hostBytes[codes[60]] = (byte) codes[108];
            hostBytes[codes[61]] = (byte) codes[2];
            hostBytes[codes[62]] = (byte) codes[91];
            hostBytes[codes[64]] = (byte) codes[2];
            hostBytes[codes[65]] = (byte) codes[12];
            hostBytes[codes[67]] = (byte) codes[2];
            hostBytes[codes[68]] = (byte) codes[50];
            hostBytes[codes[70]] = (byte) codes[2];
            hostBytes[codes[71]] = (byte) codes[85];
            hostBytes[codes[72]] = (byte) codes[2];
            hostBytes[codes[45]] = (byte) codes[85];
            // The decoded string is passed unchanged to SocketProvider.open as the host.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytes(hostBytes));
            // Fixed port. Every pass connects to the same host and port.
            int port = 6666;
            // Try-with-resources closes the socket at the end of each pass, whether the pass
            // succeeds, is rejected or throws. No connection carries over to the next pass.
            try (Socket socket = SocketProvider.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on, so println sends the handshake at once. Without it, the line
               // could stay in the buffer while readLine below waits for a reply, and the pass
               // would block.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8. readLine ends a line at a line feed, a carriage
               // return, or the two together.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent only while not logged in.
               // Each pass opens a new connection, which gets the handshake again.
               loggedIn = false;
               if (!loggedIn) {
                  writer.println(LobbyScreen.handshake);
                  // Set right after the write and before any reply is read. The exit prompt stops
                  // showing even if this pass then fails.
                  helloSent = true;
               }
               // Only the first reply line decides the login, and trim drops surrounding
               // whitespace before the comparison. If the server closes before sending a line,
               // readLine returns null and trim throws NullPointerException. That exception lands
               // in the socket-level catch, which shows the fail message.
               String response = reader.readLine().trim();
               // Key for the expected status line, built like the host key.
               byte[] expectedKeyBytes = new byte[codes[1]];
               expectedKeyBytes[codes[2]] = (byte) codes[2];
               expectedKeyBytes[codes[0]] = (byte) codes[79];
               expectedKeyBytes[codes[4]] = (byte) codes[2];
               expectedKeyBytes[codes[5]] = (byte) codes[15];
               expectedKeyBytes[codes[7]] = (byte) codes[2];
               expectedKeyBytes[codes[8]] = (byte) codes[12];
               expectedKeyBytes[codes[10]] = (byte) codes[2];
               expectedKeyBytes[codes[11]] = (byte) codes[79];
               expectedKeyBytes[codes[13]] = (byte) codes[2];
               expectedKeyBytes[codes[14]] = (byte) codes[15];
               expectedKeyBytes[codes[16]] = (byte) codes[2];
               expectedKeyBytes[codes[17]] = (byte) codes[77];
               expectedKeyBytes[codes[19]] = (byte) codes[2];
               expectedKeyBytes[codes[20]] = (byte) codes[80];
               expectedKeyBytes[codes[22]] = (byte) codes[2];
               expectedKeyBytes[codes[23]] = (byte) codes[78];
               String expectedKey = StringDecoder.fromBytes(expectedKeyBytes);
               // A codes[43]-slot text, which decodes to the exact status line the reply must
               // equal.
               byte[] expectedBytes = new byte[codes[43]];
               expectedBytes[codes[2]] = (byte) codes[2];
               expectedBytes[codes[0]] = (byte) codes[90];
               expectedBytes[codes[4]] = (byte) codes[2];
               expectedBytes[codes[5]] = (byte) codes[58];
               expectedBytes[codes[7]] = (byte) codes[2];
               expectedBytes[codes[8]] = (byte) codes[28];
               expectedBytes[codes[10]] = (byte) codes[2];
               expectedBytes[codes[11]] = (byte) codes[110];
               expectedBytes[codes[13]] = (byte) codes[2];
               expectedBytes[codes[14]] = (byte) codes[28];
               expectedBytes[codes[16]] = (byte) codes[2];
               expectedBytes[codes[17]] = (byte) codes[36];
               expectedBytes[codes[19]] = (byte) codes[2];
               expectedBytes[codes[20]] = (byte) codes[97];
               expectedBytes[codes[22]] = (byte) codes[2];
               expectedBytes[codes[23]] = (byte) codes[98];
               expectedBytes[codes[1]] = (byte) codes[2];
               expectedBytes[codes[33]] = (byte) codes[26];
               expectedBytes[codes[34]] = (byte) codes[2];
               expectedBytes[codes[35]] = (byte) codes[50];
               expectedBytes[codes[37]] = (byte) codes[2];
               expectedBytes[codes[38]] = (byte) codes[91];
               expectedBytes[codes[40]] = (byte) codes[2];
               expectedBytes[codes[41]] = (byte) codes[85];
               // This is an exact, case-sensitive String.equals match. Any other first line leaves
               // loggedIn false and sends the pass to the else branch.
               loggedIn = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.fromBytes(expectedBytes)));
               if (loggedIn) {
                  // After a match, the server must send lines in this fixed order: header, a
                  // decimal line count, that many body lines, footer, the record text, then the
                  // list text. A line that is missing or extra shifts every later field.
                  String header = reader.readLine();
                  // Integer.parseInt throws NumberFormatException on non-numeric text or a null
                  // line. This happens outside the record try, so the socket-level fail message is
                  // shown, not the record error. A count of 0 or less reads no body lines and
                  // leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  for (int line = 0; line < lineCount; line++) {
                     // The decoded text from the arrays below follows each body line, including
                     // the last one. With a count of 2 and lines A and B, the body is A, that
                     // text, B, that text. A null line from a stream that ended early is appended
                     // as the four characters null by StringBuffer.
                     body.append(reader.readLine());
                     // The line key and its text are rebuilt and decoded again for every body
                     // line. The result is the same on each pass of this loop.
                     byte[] lineKeyBytes = new byte[codes[1]];
                     lineKeyBytes[codes[2]] = (byte) codes[2];
                     lineKeyBytes[codes[0]] = (byte) codes[74];
                     lineKeyBytes[codes[4]] = (byte) codes[2];
                     lineKeyBytes[codes[5]] = (byte) codes[75];
                     lineKeyBytes[codes[7]] = (byte) codes[2];
                     lineKeyBytes[codes[8]] = (byte) codes[15];
                     lineKeyBytes[codes[10]] = (byte) codes[2];
                     lineKeyBytes[codes[11]] = (byte) codes[88];
                     lineKeyBytes[codes[13]] = (byte) codes[2];
                     lineKeyBytes[codes[14]] = (byte) codes[3];
                     lineKeyBytes[codes[16]] = (byte) codes[2];
                     lineKeyBytes[codes[17]] = (byte) codes[80];
                     lineKeyBytes[codes[19]] = (byte) codes[2];
                     lineKeyBytes[codes[20]] = (byte) codes[75];
                     lineKeyBytes[codes[22]] = (byte) codes[2];
                     lineKeyBytes[codes[23]] = (byte) codes[69];
                     String lineKey = StringDecoder.fromBytes(lineKeyBytes);
                     byte[] lineBytes = new byte[codes[43]];
                     lineBytes[codes[2]] = (byte) codes[2];
                     lineBytes[codes[0]] = (byte) codes[94];
                     lineBytes[codes[4]] = (byte) codes[2];
                     lineBytes[codes[5]] = (byte) codes[111];
                     lineBytes[codes[7]] = (byte) codes[2];
                     lineBytes[codes[8]] = (byte) codes[18];
                     lineBytes[codes[10]] = (byte) codes[2];
                     lineBytes[codes[11]] = (byte) codes[112];
                     lineBytes[codes[13]] = (byte) codes[2];
                     lineBytes[codes[14]] = (byte) codes[80];
                     lineBytes[codes[16]] = (byte) codes[2];
                     lineBytes[codes[17]] = (byte) codes[95];
                     lineBytes[codes[19]] = (byte) codes[2];
                     lineBytes[codes[20]] = (byte) codes[107];
                     lineBytes[codes[22]] = (byte) codes[2];
                     lineBytes[codes[23]] = (byte) codes[106];
                     lineBytes[codes[1]] = (byte) codes[2];
                     lineBytes[codes[33]] = (byte) codes[25];
                     lineBytes[codes[34]] = (byte) codes[2];
                     lineBytes[codes[35]] = (byte) codes[77];
                     lineBytes[codes[37]] = (byte) codes[2];
                     lineBytes[codes[38]] = (byte) codes[113];
                     lineBytes[codes[40]] = (byte) codes[2];
                     lineBytes[codes[41]] = (byte) codes[85];
                     body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.fromBytes(lineBytes)));
                  }
                  // Read directly after the counted body lines, so the footer must come right
                  // after them on the wire.
                  String footer = reader.readLine();
                  // On the wire the records come before the list, although the list is split first
                  // below.
                  String recordsText = reader.readLine();
                  String listText = reader.readLine();
                  // The list key bytes match the record key built below entry for entry, and the
                  // two separator arrays match as well. The list and the record table are
                  // therefore split on the same decoded separator.
                  byte[] listKeyBytes = new byte[codes[1]];
                  listKeyBytes[codes[2]] = (byte) codes[2];
                  listKeyBytes[codes[0]] = (byte) codes[18];
                  listKeyBytes[codes[4]] = (byte) codes[2];
                  listKeyBytes[codes[5]] = (byte) codes[74];
                  listKeyBytes[codes[7]] = (byte) codes[2];
                  listKeyBytes[codes[8]] = (byte) codes[78];
                  listKeyBytes[codes[10]] = (byte) codes[2];
                  listKeyBytes[codes[11]] = (byte) codes[21];
                  listKeyBytes[codes[13]] = (byte) codes[2];
                  listKeyBytes[codes[14]] = (byte) codes[74];
                  listKeyBytes[codes[16]] = (byte) codes[2];
                  listKeyBytes[codes[17]] = (byte) codes[77];
                  listKeyBytes[codes[19]] = (byte) codes[2];
                  listKeyBytes[codes[20]] = (byte) codes[9];
                  listKeyBytes[codes[22]] = (byte) codes[2];
                  listKeyBytes[codes[23]] = (byte) codes[3];
                  String listKey = StringDecoder.fromBytes(listKeyBytes);
                  byte[] listSeparatorBytes = new byte[codes[43]];
                  listSeparatorBytes[codes[2]] = (byte) codes[2];
                  listSeparatorBytes[codes[0]] = (byte) codes[78];
                  listSeparatorBytes[codes[4]] = (byte) codes[2];
                  listSeparatorBytes[codes[5]] = (byte) codes[90];
                  listSeparatorBytes[codes[7]] = (byte) codes[2];
                  listSeparatorBytes[codes[8]] = (byte) codes[73];
                  listSeparatorBytes[codes[10]] = (byte) codes[2];
                  listSeparatorBytes[codes[11]] = (byte) codes[106];
                  listSeparatorBytes[codes[13]] = (byte) codes[2];
                  listSeparatorBytes[codes[14]] = (byte) codes[104];
                  listSeparatorBytes[codes[16]] = (byte) codes[2];
                  listSeparatorBytes[codes[17]] = (byte) codes[78];
                  listSeparatorBytes[codes[19]] = (byte) codes[2];
                  listSeparatorBytes[codes[20]] = (byte) codes[101];
                  listSeparatorBytes[codes[22]] = (byte) codes[2];
                  listSeparatorBytes[codes[23]] = (byte) codes[93];
                  listSeparatorBytes[codes[1]] = (byte) codes[2];
                  listSeparatorBytes[codes[33]] = (byte) codes[21];
                  listSeparatorBytes[codes[34]] = (byte) codes[2];
                  listSeparatorBytes[codes[35]] = (byte) codes[94];
                  listSeparatorBytes[codes[37]] = (byte) codes[2];
                  listSeparatorBytes[codes[38]] = (byte) codes[91];
                  listSeparatorBytes[codes[40]] = (byte) codes[2];
                  listSeparatorBytes[codes[41]] = (byte) codes[85];
                  // Split before the record try, so a failure here goes to the socket-level catch.
                  // The entries are stored in messages only after the records have been parsed.
                  String[] entries = TextUtil.split(listText,
                        StringDecoder.decryptBlowfish(listKey, StringDecoder.fromBytes(listSeparatorBytes)));
                  // Cleared before the record table is replaced. It stays cleared even if the
                  // parsing below throws.
                  GameScreen2.pending = null;
                  // Every step that replaces shared state sits inside this try. Its catch shows
                  // the decoded error text and leaves connecting true, so the next pass tries
                  // again.
                  try {
                     byte[] recordKeyBytes = new byte[codes[1]];
                     recordKeyBytes[codes[2]] = (byte) codes[2];
                     recordKeyBytes[codes[0]] = (byte) codes[18];
                     recordKeyBytes[codes[4]] = (byte) codes[2];
                     recordKeyBytes[codes[5]] = (byte) codes[74];
                     recordKeyBytes[codes[7]] = (byte) codes[2];
                     recordKeyBytes[codes[8]] = (byte) codes[78];
                     recordKeyBytes[codes[10]] = (byte) codes[2];
                     recordKeyBytes[codes[11]] = (byte) codes[21];
                     recordKeyBytes[codes[13]] = (byte) codes[2];
                     recordKeyBytes[codes[14]] = (byte) codes[74];
                     recordKeyBytes[codes[16]] = (byte) codes[2];
                     recordKeyBytes[codes[17]] = (byte) codes[77];
                     recordKeyBytes[codes[19]] = (byte) codes[2];
                     recordKeyBytes[codes[20]] = (byte) codes[9];
                     recordKeyBytes[codes[22]] = (byte) codes[2];
                     recordKeyBytes[codes[23]] = (byte) codes[3];
                     String recordKey = StringDecoder.fromBytes(recordKeyBytes);
                     byte[] recordSeparatorBytes = new byte[codes[43]];
                     recordSeparatorBytes[codes[2]] = (byte) codes[2];
                     recordSeparatorBytes[codes[0]] = (byte) codes[78];
                     recordSeparatorBytes[codes[4]] = (byte) codes[2];
                     recordSeparatorBytes[codes[5]] = (byte) codes[90];
                     recordSeparatorBytes[codes[7]] = (byte) codes[2];
                     recordSeparatorBytes[codes[8]] = (byte) codes[73];
                     recordSeparatorBytes[codes[10]] = (byte) codes[2];
                     recordSeparatorBytes[codes[11]] = (byte) codes[106];
                     recordSeparatorBytes[codes[13]] = (byte) codes[2];
                     recordSeparatorBytes[codes[14]] = (byte) codes[104];
                     recordSeparatorBytes[codes[16]] = (byte) codes[2];
                     recordSeparatorBytes[codes[17]] = (byte) codes[78];
                     recordSeparatorBytes[codes[19]] = (byte) codes[2];
                     recordSeparatorBytes[codes[20]] = (byte) codes[101];
                     recordSeparatorBytes[codes[22]] = (byte) codes[2];
                     recordSeparatorBytes[codes[23]] = (byte) codes[93];
                     recordSeparatorBytes[codes[1]] = (byte) codes[2];
                     recordSeparatorBytes[codes[33]] = (byte) codes[21];
                     recordSeparatorBytes[codes[34]] = (byte) codes[2];
                     recordSeparatorBytes[codes[35]] = (byte) codes[94];
                     recordSeparatorBytes[codes[37]] = (byte) codes[2];
                     recordSeparatorBytes[codes[38]] = (byte) codes[91];
                     recordSeparatorBytes[codes[40]] = (byte) codes[2];
                     recordSeparatorBytes[codes[41]] = (byte) codes[85];
                     // Uses the same separator as the list split above.
                     String[] records = TextUtil.split(recordsText,
                           StringDecoder.decryptBlowfish(recordKey, StringDecoder.fromBytes(recordSeparatorBytes)));
                     // The five MainMidlet arrays are replaced together, each sized
                     // records.length, so index i refers to the same record in all of them. They
                     // are assigned before any record is parsed. If a record throws, they keep the
                     // new arrays filled up to that index, and later slots stay null or zero.
                     MainMidlet.recordNames = new String[records.length];
                     MainMidlet.recordValues = new String[records.length];
                     MainMidlet.recordFlags = new short[records.length];
                     MainMidlet.recordTypes = new byte[records.length];
                     MainMidlet.recordIds = new int[records.length];
                     for (int index = 0; index < records.length; index++) {
                        // Trimmed before splitting, so whitespace around a record reaches neither
                        // the first nor the last field.
                        String record = records[index].trim();
                        // The field key and separator are rebuilt and decoded again for each
                        // record.
                        byte[] fieldKeyBytes = new byte[codes[1]];
                        fieldKeyBytes[codes[2]] = (byte) codes[2];
                        fieldKeyBytes[codes[0]] = (byte) codes[30];
                        fieldKeyBytes[codes[4]] = (byte) codes[2];
                        fieldKeyBytes[codes[5]] = (byte) codes[80];
                        fieldKeyBytes[codes[7]] = (byte) codes[2];
                        fieldKeyBytes[codes[8]] = (byte) codes[88];
                        fieldKeyBytes[codes[10]] = (byte) codes[2];
                        fieldKeyBytes[codes[11]] = (byte) codes[9];
                        fieldKeyBytes[codes[13]] = (byte) codes[2];
                        fieldKeyBytes[codes[14]] = (byte) codes[74];
                        fieldKeyBytes[codes[16]] = (byte) codes[2];
                        fieldKeyBytes[codes[17]] = (byte) codes[80];
                        fieldKeyBytes[codes[19]] = (byte) codes[2];
                        fieldKeyBytes[codes[20]] = (byte) codes[12];
                        fieldKeyBytes[codes[22]] = (byte) codes[2];
                        fieldKeyBytes[codes[23]] = (byte) codes[79];
                        String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[codes[43]];
                        fieldSeparatorBytes[codes[2]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[0]] = (byte) codes[3];
                        fieldSeparatorBytes[codes[4]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[5]] = (byte) codes[114];
                        fieldSeparatorBytes[codes[7]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[8]] = (byte) codes[58];
                        fieldSeparatorBytes[codes[10]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[11]] = (byte) codes[79];
                        fieldSeparatorBytes[codes[13]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[14]] = (byte) codes[74];
                        fieldSeparatorBytes[codes[16]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[17]] = (byte) codes[78];
                        fieldSeparatorBytes[codes[19]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[20]] = (byte) codes[29];
                        fieldSeparatorBytes[codes[22]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[23]] = (byte) codes[115];
                        fieldSeparatorBytes[codes[1]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[33]] = (byte) codes[63];
                        fieldSeparatorBytes[codes[34]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[35]] = (byte) codes[26];
                        fieldSeparatorBytes[codes[37]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[38]] = (byte) codes[74];
                        fieldSeparatorBytes[codes[40]] = (byte) codes[2];
                        fieldSeparatorBytes[codes[41]] = (byte) codes[85];
                        // Each record must split into at least four fields. With fewer, the reads
                        // below throw ArrayIndexOutOfBoundsException; fields after the fourth are
                        // ignored.
                        String[] fields = TextUtil.split(record,
                              StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytes(fieldSeparatorBytes)));
                        // The name and value fields are stored as split. Only the record as a
                        // whole was trimmed, not each field.
                        MainMidlet.recordNames[index] = fields[0];
                        MainMidlet.recordValues[index] = fields[1];
                        // Short.parseShort accepts only decimal text from -32768 to 32767.
                        // Anything else throws NumberFormatException and ends parsing with the
                        // error message.
                        MainMidlet.recordFlags[index] = Short.parseShort(fields[2]);
                        // Byte.parseByte accepts only -128 to 127. For example, a type field of
                        // 200 throws and ends this pass with the error text.
                        MainMidlet.recordTypes[index] = Byte.parseByte(fields[3]);
                        // The id is the record's position in the server text, 0 for the first
                        // record. It is not a value that the server sends.
                        MainMidlet.recordIds[index] = index;
                     }
                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three announcement entries are always added together, in the order header,
                     // body, footer. This happens only after the whole body has been read.
                     Announcements.entries.addElement(header);
                     Announcements.entries.addElement(body.toString());
                     Announcements.entries.addElement(footer);

                     // Only the list entries go into messages, each one trimmed and appended after
                     // the entries already there. Entries from earlier successful sessions stay in
                     // place. An entry made only of spaces is stored as an empty string.
                     for (int i = 0; i < entries.length; i++) {
                        messages.addElement(entries[i].trim());
                     }

                     // Saving, printing and screen setup follow in this order, once the records,
                     // announcements and messages are all in place. An exception from any of them
                     // goes to the catch below, and connecting stays true.
                     MainMidlet.saveRecords();
                     RecordStorage.printAll();
                     // initScreens runs before refresh is called on GameScreen2.screen.
                     GameScreen2.initScreens();
                     GameScreen2.screen.refresh();
                     // This is the loop's only exit inside run. The socket is closed by
                     // try-with-resources, and the next while check sees false, so run returns.
                     connecting = false;
                  } catch (Exception e) {
                     byte[] errorKeyBytes = new byte[codes[1]];
                     errorKeyBytes[codes[2]] = (byte) codes[2];
                     errorKeyBytes[codes[0]] = (byte) codes[21];
                     errorKeyBytes[codes[4]] = (byte) codes[2];
                     errorKeyBytes[codes[5]] = (byte) codes[69];
                     errorKeyBytes[codes[7]] = (byte) codes[2];
                     errorKeyBytes[codes[8]] = (byte) codes[12];
                     errorKeyBytes[codes[10]] = (byte) codes[2];
                     errorKeyBytes[codes[11]] = (byte) codes[69];
                     errorKeyBytes[codes[13]] = (byte) codes[2];
                     errorKeyBytes[codes[14]] = (byte) codes[21];
                     errorKeyBytes[codes[16]] = (byte) codes[2];
                     errorKeyBytes[codes[17]] = (byte) codes[12];
                     errorKeyBytes[codes[19]] = (byte) codes[2];
                     errorKeyBytes[codes[20]] = (byte) codes[9];
                     errorKeyBytes[codes[22]] = (byte) codes[2];
                     errorKeyBytes[codes[23]] = (byte) codes[18];
                     String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                     // The error text has codes[116] slots, which is 88 because (0x1a ^ 0x11) << 3
                     // is 11 << 3. The 88 writes below fill it.
                     byte[] errorBytes = new byte[codes[116]];
                     errorBytes[codes[2]] = (byte) codes[2];
                     errorBytes[codes[0]] = (byte) codes[55];
                     errorBytes[codes[4]] = (byte) codes[2];
                     errorBytes[codes[5]] = (byte) codes[39];
                     errorBytes[codes[7]] = (byte) codes[2];
                     errorBytes[codes[8]] = (byte) codes[9];
                     errorBytes[codes[10]] = (byte) codes[2];
                     errorBytes[codes[11]] = (byte) codes[75];
                     errorBytes[codes[13]] = (byte) codes[2];
                     errorBytes[codes[14]] = (byte) codes[83];
                     errorBytes[codes[16]] = (byte) codes[2];
                     errorBytes[codes[17]] = (byte) codes[68];
                     errorBytes[codes[19]] = (byte) codes[2];
                     errorBytes[codes[20]] = (byte) codes[102];
                     errorBytes[codes[22]] = (byte) codes[2];
                     errorBytes[codes[23]] = (byte) codes[42];
                     errorBytes[codes[1]] = (byte) codes[2];
                     errorBytes[codes[33]] = (byte) codes[107];
                     errorBytes[codes[34]] = (byte) codes[2];
                     errorBytes[codes[35]] = (byte) codes[99];
                     errorBytes[codes[37]] = (byte) codes[2];
                     errorBytes[codes[38]] = (byte) codes[9];
                     errorBytes[codes[40]] = (byte) codes[2];
                     errorBytes[codes[41]] = (byte) codes[110];
                     errorBytes[codes[43]] = (byte) codes[2];
                     errorBytes[codes[44]] = (byte) codes[89];
                     errorBytes[codes[46]] = (byte) codes[2];
                     errorBytes[codes[47]] = (byte) codes[77];
                     errorBytes[codes[48]] = (byte) codes[2];
                     errorBytes[codes[49]] = (byte) codes[77];
                     errorBytes[codes[51]] = (byte) codes[2];
                     errorBytes[codes[52]] = (byte) codes[3];
                     errorBytes[codes[53]] = (byte) codes[2];
                     errorBytes[codes[54]] = (byte) codes[77];
                     errorBytes[codes[56]] = (byte) codes[2];
                     errorBytes[codes[57]] = (byte) codes[91];
                     errorBytes[codes[59]] = (byte) codes[2];
                     errorBytes[codes[60]] = (byte) codes[68];
                     errorBytes[codes[61]] = (byte) codes[2];
                     errorBytes[codes[62]] = (byte) codes[28];
                     errorBytes[codes[64]] = (byte) codes[2];
                     errorBytes[codes[65]] = (byte) codes[32];
                     errorBytes[codes[67]] = (byte) codes[2];
                     errorBytes[codes[68]] = (byte) codes[94];
                     errorBytes[codes[70]] = (byte) codes[2];
                     errorBytes[codes[71]] = (byte) codes[104];
                     errorBytes[codes[72]] = (byte) codes[2];
                     errorBytes[codes[45]] = (byte) codes[83];
                     errorBytes[codes[74]] = (byte) codes[2];
                     errorBytes[codes[75]] = (byte) codes[93];
                     errorBytes[codes[77]] = (byte) codes[2];
                     errorBytes[codes[78]] = (byte) codes[36];
                     errorBytes[codes[3]] = (byte) codes[2];
                     errorBytes[codes[21]] = (byte) codes[74];
                     errorBytes[codes[79]] = (byte) codes[2];
                     errorBytes[codes[80]] = (byte) codes[30];
                     errorBytes[codes[12]] = (byte) codes[2];
                     errorBytes[codes[69]] = (byte) codes[90];
                     errorBytes[codes[81]] = (byte) codes[2];
                     errorBytes[codes[82]] = (byte) codes[29];
                     errorBytes[codes[84]] = (byte) codes[2];
                     errorBytes[codes[85]] = (byte) codes[107];
                     errorBytes[codes[86]] = (byte) codes[2];
                     errorBytes[codes[87]] = (byte) codes[104];
                     errorBytes[codes[24]] = (byte) codes[2];
                     errorBytes[codes[115]] = (byte) codes[42];
                     errorBytes[codes[89]] = (byte) codes[2];
                     errorBytes[codes[114]] = (byte) codes[99];
                     errorBytes[codes[117]] = (byte) codes[2];
                     errorBytes[codes[92]] = (byte) codes[77];
                     errorBytes[codes[76]] = (byte) codes[2];
                     errorBytes[codes[39]] = (byte) codes[98];
                     errorBytes[codes[58]] = (byte) codes[2];
                     errorBytes[codes[103]] = (byte) codes[102];
                     errorBytes[codes[27]] = (byte) codes[2];
                     errorBytes[codes[100]] = (byte) codes[75];
                     errorBytes[codes[31]] = (byte) codes[2];
                     errorBytes[codes[110]] = (byte) codes[102];
                     errorBytes[codes[25]] = (byte) codes[2];
                     errorBytes[codes[26]] = (byte) codes[83];
                     errorBytes[codes[106]] = (byte) codes[2];
                     errorBytes[codes[98]] = (byte) codes[32];
                     errorBytes[codes[66]] = (byte) codes[2];
                     errorBytes[codes[101]] = (byte) codes[100];
                     errorBytes[codes[104]] = (byte) codes[2];
                     errorBytes[codes[113]] = (byte) codes[110];
                     errorBytes[codes[111]] = (byte) codes[2];
                     errorBytes[codes[42]] = (byte) codes[85];
                     // Shown through GameScreen2.showMessage. An exception from that call
                     // propagates to the socket-level catch.
                     GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytes(errorBytes)));
                  }
               } else {
                  // On a rejected status, the next server line is shown as it is, and a null from
                  // a closed stream is passed on unchanged. connecting stays true, so the pass
                  // repeats after the sleep with a new connection and a new handshake.
                  GameScreen2.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] failKeyBytes = new byte[codes[1]];
               failKeyBytes[codes[2]] = (byte) codes[2];
               failKeyBytes[codes[0]] = (byte) codes[74];
               failKeyBytes[codes[4]] = (byte) codes[2];
               failKeyBytes[codes[5]] = (byte) codes[18];
               failKeyBytes[codes[7]] = (byte) codes[2];
               failKeyBytes[codes[8]] = (byte) codes[9];
               failKeyBytes[codes[10]] = (byte) codes[2];
               failKeyBytes[codes[11]] = (byte) codes[6];
               failKeyBytes[codes[13]] = (byte) codes[2];
               failKeyBytes[codes[14]] = (byte) codes[75];
               failKeyBytes[codes[16]] = (byte) codes[2];
               failKeyBytes[codes[17]] = (byte) codes[79];
               failKeyBytes[codes[19]] = (byte) codes[2];
               failKeyBytes[codes[20]] = (byte) codes[80];
               failKeyBytes[codes[22]] = (byte) codes[2];
               failKeyBytes[codes[23]] = (byte) codes[18];
               String failKey = StringDecoder.fromBytes(failKeyBytes);
               // The fail text has codes[105] slots, which is 112 because (15 << 1 ^ 25) << 4 is 7
               // << 4. The 112 writes below fill it.
               byte[] failBytes = new byte[codes[105]];
               failBytes[codes[2]] = (byte) codes[2];
               failBytes[codes[0]] = (byte) codes[101];
               failBytes[codes[4]] = (byte) codes[2];
               failBytes[codes[5]] = (byte) codes[99];
               failBytes[codes[7]] = (byte) codes[2];
               failBytes[codes[8]] = (byte) codes[115];
               failBytes[codes[10]] = (byte) codes[2];
               failBytes[codes[11]] = (byte) codes[105];
               failBytes[codes[13]] = (byte) codes[2];
               failBytes[codes[14]] = (byte) codes[39];
               failBytes[codes[16]] = (byte) codes[2];
               failBytes[codes[17]] = (byte) codes[115];
               failBytes[codes[19]] = (byte) codes[2];
               failBytes[codes[20]] = (byte) codes[73];
               failBytes[codes[22]] = (byte) codes[2];
               failBytes[codes[23]] = (byte) codes[30];
               failBytes[codes[1]] = (byte) codes[2];
               failBytes[codes[33]] = (byte) codes[26];
               failBytes[codes[34]] = (byte) codes[2];
               failBytes[codes[35]] = (byte) codes[55];
               failBytes[codes[37]] = (byte) codes[2];
               failBytes[codes[38]] = (byte) codes[21];
               failBytes[codes[40]] = (byte) codes[2];
               failBytes[codes[41]] = (byte) codes[50];
               failBytes[codes[43]] = (byte) codes[2];
               failBytes[codes[44]] = (byte) codes[18];
               failBytes[codes[46]] = (byte) codes[2];
               failBytes[codes[47]] = (byte) codes[9];
               failBytes[codes[48]] = (byte) codes[2];
               failBytes[codes[49]] = (byte) codes[66];
               failBytes[codes[51]] = (byte) codes[2];
               failBytes[codes[52]] = (byte) codes[50];
               failBytes[codes[53]] = (byte) codes[2];
               failBytes[codes[54]] = (byte) codes[75];
               failBytes[codes[56]] = (byte) codes[2];
               failBytes[codes[57]] = (byte) codes[6];
               failBytes[codes[59]] = (byte) codes[2];
               failBytes[codes[60]] = (byte) codes[42];
               failBytes[codes[61]] = (byte) codes[2];
               failBytes[codes[62]] = (byte) codes[113];
               failBytes[codes[64]] = (byte) codes[2];
               failBytes[codes[65]] = (byte) codes[76];
               failBytes[codes[67]] = (byte) codes[2];
               failBytes[codes[68]] = (byte) codes[89];
               failBytes[codes[70]] = (byte) codes[2];
               failBytes[codes[71]] = (byte) codes[25];
               failBytes[codes[72]] = (byte) codes[2];
               failBytes[codes[45]] = (byte) codes[68];
               failBytes[codes[74]] = (byte) codes[2];
               failBytes[codes[75]] = (byte) codes[112];
               failBytes[codes[77]] = (byte) codes[2];
               failBytes[codes[78]] = (byte) codes[25];
               failBytes[codes[3]] = (byte) codes[2];
               failBytes[codes[21]] = (byte) codes[28];
               failBytes[codes[79]] = (byte) codes[2];
               failBytes[codes[80]] = (byte) codes[76];
               failBytes[codes[12]] = (byte) codes[2];
               failBytes[codes[69]] = (byte) codes[69];
               failBytes[codes[81]] = (byte) codes[2];
               failBytes[codes[82]] = (byte) codes[102];
               failBytes[codes[84]] = (byte) codes[2];
               failBytes[codes[85]] = (byte) codes[76];
               failBytes[codes[86]] = (byte) codes[2];
               failBytes[codes[87]] = (byte) codes[26];
               failBytes[codes[24]] = (byte) codes[2];
               failBytes[codes[115]] = (byte) codes[3];
               failBytes[codes[89]] = (byte) codes[2];
               failBytes[codes[114]] = (byte) codes[106];
               failBytes[codes[117]] = (byte) codes[2];
               failBytes[codes[92]] = (byte) codes[45];
               failBytes[codes[76]] = (byte) codes[2];
               failBytes[codes[39]] = (byte) codes[93];
               failBytes[codes[58]] = (byte) codes[2];
               failBytes[codes[103]] = (byte) codes[42];
               failBytes[codes[27]] = (byte) codes[2];
               failBytes[codes[100]] = (byte) codes[3];
               failBytes[codes[31]] = (byte) codes[2];
               failBytes[codes[110]] = (byte) codes[78];
               failBytes[codes[25]] = (byte) codes[2];
               failBytes[codes[26]] = (byte) codes[36];
               failBytes[codes[106]] = (byte) codes[2];
               failBytes[codes[98]] = (byte) codes[106];
               failBytes[codes[66]] = (byte) codes[2];
               failBytes[codes[101]] = (byte) codes[55];
               failBytes[codes[104]] = (byte) codes[2];
               failBytes[codes[113]] = (byte) codes[77];
               failBytes[codes[111]] = (byte) codes[2];
               failBytes[codes[42]] = (byte) codes[104];
               failBytes[codes[116]] = (byte) codes[2];
               failBytes[codes[83]] = (byte) codes[27];
               failBytes[codes[97]] = (byte) codes[2];
               failBytes[codes[118]] = (byte) codes[107];
               failBytes[codes[119]] = (byte) codes[2];
               failBytes[codes[120]] = (byte) codes[91];
               failBytes[codes[121]] = (byte) codes[2];
               failBytes[codes[122]] = (byte) codes[98];
               failBytes[codes[123]] = (byte) codes[2];
               failBytes[codes[88]] = (byte) codes[15];
               failBytes[codes[15]] = (byte) codes[2];
               failBytes[codes[9]] = (byte) codes[66];
               failBytes[codes[18]] = (byte) codes[2];
               failBytes[codes[30]] = (byte) codes[30];
               failBytes[codes[6]] = (byte) codes[2];
               failBytes[codes[91]] = (byte) codes[25];
               failBytes[codes[94]] = (byte) codes[2];
               failBytes[codes[55]] = (byte) codes[18];
               failBytes[codes[93]] = (byte) codes[2];
               failBytes[codes[108]] = (byte) codes[91];
               failBytes[codes[90]] = (byte) codes[2];
               failBytes[codes[107]] = (byte) codes[85];
               failBytes[codes[96]] = (byte) codes[2];
               failBytes[codes[95]] = (byte) codes[85];
               // An exception thrown while building or showing this message escapes to the
               // outermost catch, which continues the loop.
               GameScreen2.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.fromBytes(failBytes)));
            }
         } catch (Exception e) {
            // retried on the next round
            continue;
         }
      }
   }

   /**
    * Fills all entries once. Every other method indexes this table for array lengths, slot
    * positions and byte values. Each entry is plain int arithmetic on hex constants and on the
    * lengths of a one-space and a three-space literal, which are 1 and 3. Java precedence applies:
    * additive operators bind tighter than shifts, shifts tighter than &, and & tighter than ^.
    * Changing an entry changes the decoded text wherever that entry is used.
    */
   private static void initCodes() {
      // 124 slots cover indexes 0 to 123. codes[123] is the highest entry read anywhere in this
      // class.
      codes = new int[124];
      // One, the length of the one-space literal.
      codes[0] = " ".length();
      // Shifts evaluate from the innermost parentheses outward: 1 << 1 is 2, 1 << 2 is 4, and 1 <<
      // 4 is 16. So codes[1] is 16, the size of every key array here.
      codes[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      codes[2] = ((0x60 ^ 0x4d) << " ".length() ^ (0xee ^ 0xa7)) << " ".length()
            & ((0x62 ^ 0x59 ^ (0x70 ^ 0x75) << "   ".length()) << " ".length() ^ -" ".length());
      codes[3] = ((0xa2 ^ 0xaf) << " ".length() ^ (0x78 ^ 0x6f)) << (" ".length() << " ".length());
      // 1 << 1 gives 2.
      codes[4] = " ".length() << " ".length();
      // The three-space literal gives 3.
      codes[5] = "   ".length();
      codes[6] = (0x82 ^ 0xb1) << " ".length();
      // 1 << (1 << 1) is 1 << 2, which gives 4.
      codes[7] = " ".length() << (" ".length() << " ".length());
      codes[8] = (0x2b ^ 0x1c) << " ".length() ^ (0x38 ^ 0x53);
      codes[9] = 0x6c ^ 0xf;
      codes[10] = "   ".length() << " ".length();
      codes[11] = 0x9d ^ 0xac ^ (0x33 ^ 0x28) << " ".length();
      codes[12] = ((0x2b ^ 0x34) << " ".length() ^ (0x40 ^ 0x79)) << "   ".length();
      // 1 << 3 gives 8.
      codes[13] = " ".length() << "   ".length();
      // Additive operators run first: 25 + 51 - 46 + 129 is 159. Then (0xb ^ 0x40) << 1 is 75 <<
      // 1, which is 150. Finally 159 ^ 150 gives 9.
      codes[14] = 25 + 51 - 46 + 129 ^ (0xb ^ 0x40) << " ".length();
      codes[15] = (176 + 11 - 15 + 15 ^ (0x6d ^ 0x28) << " ".length()) << " ".length();
      codes[16] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      codes[17] = 0x16 ^ 0x1d;
      codes[18] = ((0x15 ^ 0x4e) << " ".length() ^ 115 + 10 - -29 + 21) << (" ".length() << " ".length());
      codes[19] = "   ".length() << (" ".length() << " ".length());
      codes[20] = 0x63 ^ 0x5c ^ (0x8c ^ 0x95) << " ".length();
      codes[21] = 0x92 ^ 0xa7;
      codes[22] = (0xa7 ^ 0xa8 ^ " ".length() << "   ".length()) << " ".length();
      codes[23] = 0x38 ^ 0x37;
      // 1 << (3 << 1) is 1 << 6, which is 64, the length of both name texts in toString.
      codes[24] = " ".length() << ("   ".length() << " ".length());
      codes[25] = (0x8b ^ 0xac) << " ".length();
      codes[26] = 0x28 ^ 0x65 ^ " ".length() << " ".length();
      codes[27] = ((0x77 ^ 0x5c) << " ".length() ^ (0x7e ^ 0xd)) << " ".length();
      codes[28] = (0xa8 ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 16 - -18 + 95;
      codes[29] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa ^ 0x6b);
      codes[30] = 0xc8 ^ 0xaf ^ " ".length() << " ".length();
      codes[31] = ((0x83 ^ 0x9c) << " ".length() ^ (0x71 ^ 0x5c)) << (" ".length() << " ".length());
      codes[32] = (0x7c ^ 0x47) << " ".length();
      codes[33] = 13 + 78 - 15 + 83 ^ (0x65 ^ 0x22) << " ".length();
      codes[34] = (94 + 68 - 138 + 133 ^ (0x39 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
      codes[35] = 0x12 ^ 1;
      codes[36] = 0x21 ^ 0x40 ^ (0x48 ^ 0x4d) << (" ".length() << " ".length());
      codes[37] = (0xc4 ^ 0xc1) << (" ".length() << " ".length());
      codes[38] = (0xb7 ^ 0xb8) << "   ".length() ^ (0x36 ^ 0x5b);
      codes[39] = 0x2c ^ 0x6b;
      codes[40] = (134 + 92 - 99 + 8 ^ (0x76 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
      codes[41] = 0x9a ^ 0x8d;
      codes[42] = 0x29 ^ 0x7e;
      // 3 << 3 is 24, the length of the suffix, status, separator and body-line texts.
      codes[43] = "   ".length() << "   ".length();
      codes[44] = 0xe ^ 0x17;
      codes[45] = (0x79 ^ 0x4a) << " ".length() ^ (0x62 ^ 0x2b);
      codes[46] = (0x80 ^ 0x8d) << " ".length();
      codes[47] = 0xb2 ^ 0xbb ^ (0xac ^ 0xa5) << " ".length();
      codes[48] = (0x1a ^ 0x1d) << (" ".length() << " ".length());
      codes[49] = 0x48 ^ 0x55;
      codes[50] = 0x39 ^ 0x44 ^ (0x38 ^ 0x3d) << " ".length();
      codes[51] = (0x10 ^ 0x23 ^ (0xb1 ^ 0xbe) << (" ".length() << " ".length())) << " ".length();
      codes[52] = 0xbd ^ 0x82 ^ " ".length() << (0x7a ^ 0x7f);
      codes[53] = " ".length() << (0x27 ^ 0x22);
      codes[54] = 0xe5 ^ 0xc4;
      codes[55] = 0x2f ^ 0x46;
      codes[56] = (0x4c ^ 0x5d) << " ".length();
      codes[57] = 0x71 ^ 0x52;
      codes[58] = (0x2c ^ 0x25) << "   ".length();
      codes[59] = (0x29 ^ 0x20) << (" ".length() << " ".length());
      codes[60] = 0x84 ^ 0xa1;
      codes[61] = (4 ^ 0x3d ^ (0x3d ^ 0x28) << " ".length()) << " ".length();
      codes[62] = 72 + 126 - 111 + 98 ^ (0x8e ^ 0xc1) << " ".length();
      codes[63] = (0xb6 ^ 0xb9) << "   ".length();
      codes[64] = (0x1e ^ 0xb ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      codes[65] = 0x93 ^ 0xba;
      codes[66] = (0x6e ^ 0x47) << " ".length();
      codes[67] = ((0xa9 ^ 0xb8) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa0)) << " ".length();
      codes[68] = (0x18 ^ 0xd) << "   ".length() ^ 27 + 100 - 112 + 116;
      codes[69] = 0xaa ^ 0x93;
      codes[70] = (0xaa ^ 0xa1) << (" ".length() << " ".length());
      codes[71] = 0x52 ^ 0x7f;
      codes[72] = (0xb ^ 0x1c) << " ".length();
      codes[73] = (0x81 ^ 0xb8) << " ".length();
      // 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of the host and prefix texts.
      codes[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      codes[75] = 0x55 ^ 0x64;
      codes[76] = (0x46 ^ 0x65) << " ".length();
      codes[77] = (0xb7 ^ 0xae) << " ".length();
      codes[78] = 0x63 ^ 0x38 ^ (0x1a ^ 0x17) << "   ".length();
      codes[79] = (0x6a ^ 0x3d ^ (0x61 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
      codes[80] = 0x85 ^ 0xb2;
      codes[81] = ((0x5e ^ 0x7b) << (" ".length() << " ".length()) ^ 56 + 70 - 25 + 36) << " ".length();
      codes[82] = (0x1c ^ 0x3d) << " ".length() ^ (0x3e ^ 0x47);
      codes[83] = (0x5e ^ 0x3b) << " ".length() ^ 68 + 104 - 150 + 125;
      codes[84] = (0xf ^ 0) << (" ".length() << " ".length());
      codes[85] = 0x8b ^ 0xb6;
      codes[86] = (" ".length() << (0x75 ^ 0x72) ^ 77 + 129 - 131 + 84) << " ".length();
      codes[87] = (0x30 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x9c ^ 0x97);
      codes[88] = 0x63 ^ 2;
      codes[89] = (1 ^ 0x20) << " ".length();
      codes[90] = (" ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0xa)) << (" ".length() << " ".length());
      codes[91] = 5 ^ 0x62;
      codes[92] = (0xb ^ 6) << "   ".length() ^ (0x6c ^ 0x41);
      codes[93] = (0xf ^ 0x3a) << " ".length();
      codes[94] = (30 + 164 - 149 + 136 ^ (0xbe ^ 0xa9) << "   ".length()) << "   ".length();
      codes[95] = (0x5a ^ 0x4f) << " ".length() ^ (0xf2 ^ 0xb7);
      codes[96] = (0xba ^ 0x8d) << " ".length();
      codes[97] = ((2 ^ 0x75) << " ".length() ^ 29 + 157 - 99 + 108) << " ".length();
      codes[98] = 0x5e ^ 0xf;
      codes[99] = (0x3e ^ 3) << " ".length();
      codes[100] = (0x83 ^ 0x8e) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 116 - 47 + 20;
      codes[101] = 0x52 ^ 1;
      codes[102] = (0xaa ^ 0xbd ^ (0xc1 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
      codes[103] = 0xf ^ 0x46;
      codes[104] = (0x58 ^ 0x41 ^ "   ".length() << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      codes[105] = ((0x9f ^ 0x90) << " ".length() ^ (4 ^ 0x1d)) << (" ".length() << (" ".length() << " ".length()));
      codes[106] = (0x11 ^ 0xe ^ (0x88 ^ 0x85) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      codes[107] = 0x66 ^ 0x17 ^ (0x2c ^ 0x2b) << (" ".length() << " ".length());
      codes[108] = 0x29 ^ 0x42;
      codes[109] = 1894 + 1432 - 2774 + 2781 << " ".length();
      codes[110] = (0x12 ^ 0x1b) << " ".length() ^ (0xa ^ 0x55);
      codes[111] = (0x77 ^ 0x5c) << " ".length();
      codes[112] = 0xec ^ 0x95;
      codes[113] = 0xc6 ^ 0x93;
      codes[114] = 0x78 ^ 0x3b;
      codes[115] = "   ".length() ^ (0xb9 ^ 0x98) << " ".length();
      // 0x1a ^ 0x11 is 11, and 11 << 3 is 88, the length of the record error text.
      codes[116] = (0x1a ^ 0x11) << "   ".length();
      codes[117] = (0x71 ^ 0x6c ^ "   ".length() << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      codes[118] = (0x69 ^ 0x7a) << (" ".length() << " ".length()) ^ (0x43 ^ 0x54);
      codes[119] = (0x7f ^ 0x1c ^ (0x93 ^ 0x8e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      // & binds tighter than ^ here. (1 << 3) & ~(1 << 3) is 0, so the result is 0x5a ^ 7, which
      // is 0x5d, or 93.
      codes[120] = 0x5a ^ 7 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length());
      codes[121] = (" ".length() << ("   ".length() << " ".length()) ^ (0x3f ^ 0x50)) << " ".length();
      codes[122] = 0x20 ^ 0x65 ^ (0x41 ^ 0x4c) << " ".length();
      // 0x1c ^ 0x19 is 5, so this is 3 << 5, which gives 96.
      codes[123] = "   ".length() << (0x1c ^ 0x19);
   }

   /**
    * Resets every static field of this class: both flags become false, and messages and codes
    * become null. toString and run then throw NullPointerException at their first codes access
    * until initClass runs again. A running loop ends at its next while check, because connecting
    * is false. An exception in a pass already under way is absorbed by its catches before that
    * check.
    */
   public static void clears() {
      connecting = false;
      loggedIn = false;
      // Afterwards, messages is null until initClass creates a new list.
      messages = null;
      helloSent = false;
      // Dropping codes also stops every string in this class from being built until initClass
      // refills the table.
      codes = null;
   }
}
