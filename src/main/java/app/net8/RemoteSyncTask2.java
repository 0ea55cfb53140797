package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class RemoteSyncTask2 extends BaseTask {

      /**
       * The sync state fields are static and shared by all instances and threads. None of them is
       * volatile or synchronized.
       */
      public static boolean synced;
      public static boolean authenticated;
      public static ServerLink5 entries;
      public static boolean flushPending;
      private static int[] constants;

      /**
       * The class is registered before the constants table is built. Everything else in the class
       * indexes into constants, so cinitclone must finish before any other member is used.
       */
      static
      {
            Static.regClass(106);
            cinitclone();
      }

      /**
       * Rebuilds the constants table and starts a fresh empty entries list. It can be called again
       * after clears() to make the class usable again.
       */
      public static void cinitclone()
      {
            initConstants();
            entries = new ServerLink5();
      }

      /**
       * Takes a snapshot of state and difficulty at construction. update() compares the current
       * settings against this snapshot to decide which branch to take.
       */
      RemoteSyncTask2()
      {
            super.resetState();
            savedMapId = TileMap.gameState;
            savedZoneId = TileMap.fadeLevel;
      }

      @Override
      protected void update()
      {
            // An active player takes priority. constants[0] is 0, so recover gets false, and
            // neither the saved settings nor the world are looked at.
            if (isNonZero(needsRecovery(Player.current())?1:0))
            {
                  recover(constants[0] != 0);
            }
            else if (isEqual(savedMapId, TileMap.gameState) && isEqual(savedZoneId, TileMap.fadeLevel))
            {
                  if (isNonZero(World.loaded?1:0))
                  {
                        // constants[0] is 0 and constants[1] is 12. The mode is set to 0, and a
                        // new 12-slot card array is created and sent as index 0. Then stage is set
                        // to 1.
                        World.getState().mode = constants[0];
                        World.cards = new ChatSession[constants[1]];
                        PacketSender.getInstance().sendIndexedCards(constants[0], World.cards);
                        World.getState().stage = constants[2];
                        // Polls every 100 ms while the world stays loaded. The loop body runs once
                        // before loaded is checked again. If the world unloads before counter
                        // reaches 1, the method just ends.
                        do
                        {
                              // The timer starts only when counter reaches 1 (constants[2]). The
                              // five seconds are counted from that moment, not from the start of
                              // the method.
                              if (isEqual(World.getState().counter, constants[2]))
                              {
                                    long startMillis = System.currentTimeMillis();
                                    do
                                    {
                                          // after five seconds, quit and wait until the world is unloaded
                                          if (isNonNegative(compareLongs((System.currentTimeMillis() - startMillis), 5000L)))
                                          {
                                                PacketSender.getInstance().sendQuit();
                                                // constants[3] is 2. Stage 2 is set only after
                                                // sendQuit, and the thread then blocks until
                                                // World.loaded becomes false, with no time limit.
                                                World.getState().stage = constants[3];
                                                while (!isZero(World.loaded?1:0))
                                                {
                                                      SocketFactory.sleep(100L);
                                                }
                                                return;
                                          }
                                          SocketFactory.sleep(100L);
                                    } while (!isZero(World.loaded?1:0));
                                    return;
                              }
                              SocketFactory.sleep(100L);
                        } while (!isZero(World.loaded?1:0));
                  }
            }
            else
            {
                  // Sends the saved state and difficulty with -1 (constants[4]) for both remaining
                  // arguments.
                  travelTo(savedMapId, savedZoneId, constants[4], constants[4]);
            }
      }

      /**
       * Returns a decrypted fixed string rather than a description of the task's fields. Both byte
       * arrays are rebuilt and decoded on every call. It throws NullPointerException if clears()
       * has run and cinitclone() has not run since.
       */
      @Override
      public String toString()
      {
            // constants[5] is 16, so this array has 16 bytes. Each byte array is passed through
            // pairsToString before it is used in decryptBlowfish.
            byte[] bArrayA = new byte[constants[5]];
            bArrayA[constants[0]] = (byte) constants[0];
            bArrayA[constants[2]] = (byte) constants[6];
            bArrayA[constants[3]] = (byte) constants[0];
            bArrayA[constants[7]] = (byte) constants[8];
            bArrayA[constants[9]] = (byte) constants[0];
            bArrayA[constants[10]] = (byte) constants[11];
            bArrayA[constants[12]] = (byte) constants[0];
            bArrayA[constants[13]] = (byte) constants[14];
            bArrayA[constants[15]] = (byte) constants[0];
            bArrayA[constants[16]] = (byte) constants[17];
            bArrayA[constants[18]] = (byte) constants[0];
            bArrayA[constants[19]] = (byte) constants[20];
            bArrayA[constants[1]] = (byte) constants[0];
            bArrayA[constants[21]] = (byte) constants[17];
            bArrayA[constants[22]] = (byte) constants[0];
            bArrayA[constants[23]] = (byte) constants[14];
            String stringA = StringDecoder.pairsToString(bArrayA);
            byte[] bArrayB = new byte[constants[24]];
            bArrayB[constants[0]] = (byte) constants[0];
            bArrayB[constants[2]] = (byte) constants[25];
            bArrayB[constants[3]] = (byte) constants[0];
            bArrayB[constants[7]] = (byte) constants[26];
            bArrayB[constants[9]] = (byte) constants[0];
            bArrayB[constants[10]] = (byte) constants[27];
            bArrayB[constants[12]] = (byte) constants[0];
            bArrayB[constants[13]] = (byte) constants[28];
            bArrayB[constants[15]] = (byte) constants[0];
            bArrayB[constants[16]] = (byte) constants[29];
            bArrayB[constants[18]] = (byte) constants[0];
            bArrayB[constants[19]] = (byte) constants[30];
            bArrayB[constants[1]] = (byte) constants[0];
            bArrayB[constants[21]] = (byte) constants[14];
            bArrayB[constants[22]] = (byte) constants[0];
            bArrayB[constants[23]] = (byte) constants[31];
            bArrayB[constants[5]] = (byte) constants[0];
            bArrayB[constants[32]] = (byte) constants[33];
            bArrayB[constants[34]] = (byte) constants[0];
            bArrayB[constants[35]] = (byte) constants[36];
            bArrayB[constants[37]] = (byte) constants[0];
            bArrayB[constants[38]] = (byte) constants[39];
            bArrayB[constants[40]] = (byte) constants[0];
            bArrayB[constants[41]] = (byte) constants[42];
            bArrayB[constants[43]] = (byte) constants[0];
            bArrayB[constants[44]] = (byte) constants[45];
            bArrayB[constants[46]] = (byte) constants[0];
            bArrayB[constants[47]] = (byte) constants[48];
            bArrayB[constants[49]] = (byte) constants[0];
            bArrayB[constants[50]] = (byte) constants[51];
            bArrayB[constants[52]] = (byte) constants[0];
            bArrayB[constants[53]] = (byte) constants[54];
            bArrayB[constants[55]] = (byte) constants[0];
            bArrayB[constants[56]] = (byte) constants[11];
            bArrayB[constants[57]] = (byte) constants[0];
            bArrayB[constants[58]] = (byte) constants[59];
            bArrayB[constants[60]] = (byte) constants[0];
            bArrayB[constants[61]] = (byte) constants[39];
            bArrayB[constants[62]] = (byte) constants[0];
            bArrayB[constants[63]] = (byte) constants[39];
            bArrayB[constants[64]] = (byte) constants[0];
            bArrayB[constants[65]] = (byte) constants[66];
            bArrayB[constants[67]] = (byte) constants[0];
            bArrayB[constants[36]] = (byte) constants[68];
            bArrayB[constants[69]] = (byte) constants[0];
            bArrayB[constants[70]] = (byte) constants[71];
            bArrayB[constants[72]] = (byte) constants[0];
            bArrayB[constants[73]] = (byte) constants[25];
            bArrayB[constants[74]] = (byte) constants[0];
            bArrayB[constants[45]] = (byte) constants[27];
            bArrayB[constants[14]] = (byte) constants[0];
            bArrayB[constants[75]] = (byte) constants[68];
            bArrayB[constants[29]] = (byte) constants[0];
            bArrayB[constants[76]] = (byte) constants[77];
            bArrayB[constants[78]] = (byte) constants[0];
            bArrayB[constants[17]] = (byte) constants[51];
            bArrayB[constants[8]] = (byte) constants[0];
            bArrayB[constants[79]] = (byte) constants[39];
            bArrayB[constants[80]] = (byte) constants[0];
            bArrayB[constants[81]] = (byte) constants[82];
            bArrayB[constants[83]] = (byte) constants[0];
            bArrayB[constants[84]] = (byte) constants[85];
            bArrayB[constants[86]] = (byte) constants[0];
            bArrayB[constants[87]] = (byte) constants[77];
            // The two decoded strings go to decryptBlowfish in this order: the 16-byte array
            // first, then the longer one.
            return StringDecoder.decryptBlowfish(stringA, StringDecoder.pairsToString(bArrayB));
      }

      /**
       * Polls the remote service until a full sync succeeds. The loop runs while synced is true,
       * and only a complete successful pass sets it to false. Every pass waits 3120 ms before
       * connecting, so there are at least about 3 seconds between attempts.
       */
      public static void runLoop()
      {
            // The condition is read once per pass. Clearing synced from another thread takes
            // effect only after the current pass finishes, and the field is not volatile.
            while (!isZero(synced?1:0))
            {
                  try
                  {
                        // The quit prompt is offered only until the client id has been sent once,
                        // that is, while flushPending is still false.
                        if (isZero(flushPending?1:0))
                        {
                              GameCanvas.showWaiting();
                        }
                        // InterruptedException from this sleep is caught by the outermost catch
                        // and the loop continues. Interrupting the thread therefore does not stop
                        // it, and the interrupt flag is cleared.
                        Thread.sleep(3120L);
                        byte[] bArrayA = new byte[constants[5]];
                        bArrayA[constants[0]] = (byte) constants[0];
                        bArrayA[constants[2]] = (byte) constants[17];
                        bArrayA[constants[3]] = (byte) constants[0];
                        bArrayA[constants[7]] = (byte) constants[14];
                        bArrayA[constants[9]] = (byte) constants[0];
                        bArrayA[constants[10]] = (byte) constants[17];
                        bArrayA[constants[12]] = (byte) constants[0];
                        bArrayA[constants[13]] = (byte) constants[6];
                        bArrayA[constants[15]] = (byte) constants[0];
                        bArrayA[constants[16]] = (byte) constants[20];
                        bArrayA[constants[18]] = (byte) constants[0];
                        bArrayA[constants[19]] = (byte) constants[75];
                        bArrayA[constants[1]] = (byte) constants[0];
                        bArrayA[constants[21]] = (byte) constants[78];
                        bArrayA[constants[22]] = (byte) constants[0];
                        bArrayA[constants[23]] = (byte) constants[14];
                        String stringA = StringDecoder.pairsToString(bArrayA);
                        byte[] bArrayB = new byte[constants[74]];
                        bArrayB[constants[0]] = (byte) constants[0];
                        bArrayB[constants[2]] = (byte) constants[68];
                        bArrayB[constants[3]] = (byte) constants[0];
                        bArrayB[constants[7]] = (byte) constants[88];
                        bArrayB[constants[9]] = (byte) constants[0];
                        bArrayB[constants[10]] = (byte) constants[25];
                        bArrayB[constants[12]] = (byte) constants[0];
                        bArrayB[constants[13]] = (byte) constants[85];
                        bArrayB[constants[15]] = (byte) constants[0];
                        bArrayB[constants[16]] = (byte) constants[89];
                        bArrayB[constants[18]] = (byte) constants[0];
                        bArrayB[constants[19]] = (byte) constants[68];
                        bArrayB[constants[1]] = (byte) constants[0];
                        bArrayB[constants[21]] = (byte) constants[66];
                        bArrayB[constants[22]] = (byte) constants[0];
                        bArrayB[constants[23]] = (byte) constants[90];
                        bArrayB[constants[5]] = (byte) constants[0];
                        bArrayB[constants[32]] = (byte) constants[39];
                        bArrayB[constants[34]] = (byte) constants[0];
                        bArrayB[constants[35]] = (byte) constants[91];
                        bArrayB[constants[37]] = (byte) constants[0];
                        bArrayB[constants[38]] = (byte) constants[85];
                        bArrayB[constants[40]] = (byte) constants[0];
                        bArrayB[constants[41]] = (byte) constants[17];
                        bArrayB[constants[43]] = (byte) constants[0];
                        bArrayB[constants[44]] = (byte) constants[92];
                        bArrayB[constants[46]] = (byte) constants[0];
                        bArrayB[constants[47]] = (byte) constants[33];
                        bArrayB[constants[49]] = (byte) constants[0];
                        bArrayB[constants[50]] = (byte) constants[93];
                        bArrayB[constants[52]] = (byte) constants[0];
                        bArrayB[constants[53]] = (byte) constants[29];
                        bArrayB[constants[55]] = (byte) constants[0];
                        bArrayB[constants[56]] = (byte) constants[85];
                        bArrayB[constants[57]] = (byte) constants[0];
                        bArrayB[constants[58]] = (byte) constants[28];
                        bArrayB[constants[60]] = (byte) constants[0];
                        bArrayB[constants[61]] = (byte) constants[94];
                        bArrayB[constants[62]] = (byte) constants[0];
                        bArrayB[constants[63]] = (byte) constants[95];
                        bArrayB[constants[64]] = (byte) constants[0];
                        bArrayB[constants[65]] = (byte) constants[8];
                        bArrayB[constants[67]] = (byte) constants[0];
                        bArrayB[constants[36]] = (byte) constants[85];
                        bArrayB[constants[69]] = (byte) constants[0];
                        bArrayB[constants[70]] = (byte) constants[84];
                        bArrayB[constants[72]] = (byte) constants[0];
                        bArrayB[constants[73]] = (byte) constants[84];
                        // The host name and the port from constants[96] are fixed in this class.
                        // The host is decrypted again on every pass.
                        String stringB = StringDecoder.decryptBlowfish(stringA, StringDecoder.pairsToString(bArrayB));
                        int intA = constants[96];
                        try
                        {
                              // Each pass opens a new connection, and try-with-resources closes it
                              // at the end of the pass, so every retry reconnects from scratch.
                              // Any exception while connecting, reading or parsing outside the
                              // inner try lands in the catch below. That catch logs the error and
                              // shows a status, and synced stays true, so the loop tries again.
                              try (Socket socketA = SocketFactory.open(stringB, intA))
                              {
                                    OutputStream outputStream = socketA.getOutputStream();
                                    // The writer and reader both use UTF-8 explicitly, so the
                                    // exchange does not depend on the platform default charset.
                                    PrintWriter writerA = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    InputStream inputStream = socketA.getInputStream();
                                    BufferedReader readerA = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, so the client id is written
                                    // on every pass. Autoflush is on (constants[2] is 1), so
                                    // println sends it at once, before this thread blocks on
                                    // readLine. Without the flush both sides could wait on each
                                    // other.
                                    authenticated = constants[0] != 0;
                                    if (isZero(authenticated?1:0))
                                    {
                                          writerA.println(LobbyScreen.handshake);
                                          // constants[2] is 1, so this sets flushPending to true.
                                          // From the next pass on, the quit prompt at the top of
                                          // the loop is no longer shown.
                                          flushPending = constants[2] != 0;
                                    }
                                    // The first reply line decides authentication. If the server
                                    // closes the stream first, readLine returns null and trim
                                    // throws NullPointerException. That exception is handled by
                                    // the outer catch like any other connection failure.
                                    String stringC = readerA.readLine().trim();
                                    byte[] bArrayC = new byte[constants[5]];
                                    bArrayC[constants[0]] = (byte) constants[0];
                                    bArrayC[constants[2]] = (byte) constants[78];
                                    bArrayC[constants[3]] = (byte) constants[0];
                                    bArrayC[constants[7]] = (byte) constants[97];
                                    bArrayC[constants[9]] = (byte) constants[0];
                                    bArrayC[constants[10]] = (byte) constants[8];
                                    bArrayC[constants[12]] = (byte) constants[0];
                                    bArrayC[constants[13]] = (byte) constants[78];
                                    bArrayC[constants[15]] = (byte) constants[0];
                                    bArrayC[constants[16]] = (byte) constants[97];
                                    bArrayC[constants[18]] = (byte) constants[0];
                                    bArrayC[constants[19]] = (byte) constants[14];
                                    bArrayC[constants[1]] = (byte) constants[0];
                                    bArrayC[constants[21]] = (byte) constants[17];
                                    bArrayC[constants[22]] = (byte) constants[0];
                                    bArrayC[constants[23]] = (byte) constants[75];
                                    String stringD = StringDecoder.pairsToString(bArrayC);
                                    byte[] bArrayD = new byte[constants[43]];
                                    bArrayD[constants[0]] = (byte) constants[0];
                                    bArrayD[constants[2]] = (byte) constants[92];
                                    bArrayD[constants[3]] = (byte) constants[0];
                                    bArrayD[constants[7]] = (byte) constants[98];
                                    bArrayD[constants[9]] = (byte) constants[0];
                                    bArrayD[constants[10]] = (byte) constants[51];
                                    bArrayD[constants[12]] = (byte) constants[0];
                                    bArrayD[constants[13]] = (byte) constants[59];
                                    bArrayD[constants[15]] = (byte) constants[0];
                                    bArrayD[constants[16]] = (byte) constants[51];
                                    bArrayD[constants[18]] = (byte) constants[0];
                                    bArrayD[constants[19]] = (byte) constants[99];
                                    bArrayD[constants[1]] = (byte) constants[0];
                                    bArrayD[constants[21]] = (byte) constants[100];
                                    bArrayD[constants[22]] = (byte) constants[0];
                                    bArrayD[constants[23]] = (byte) constants[101];
                                    bArrayD[constants[5]] = (byte) constants[0];
                                    bArrayD[constants[32]] = (byte) constants[42];
                                    bArrayD[constants[34]] = (byte) constants[0];
                                    bArrayD[constants[35]] = (byte) constants[85];
                                    bArrayD[constants[37]] = (byte) constants[0];
                                    bArrayD[constants[38]] = (byte) constants[95];
                                    bArrayD[constants[40]] = (byte) constants[0];
                                    bArrayD[constants[41]] = (byte) constants[84];
                                    // The reply matches only if the trimmed line equals the
                                    // decrypted string exactly.
                                    authenticated = (stringC.equals(StringDecoder.decryptBlowfish(stringD, StringDecoder.pairsToString(bArrayD))));
                                    if (!isNonZero(authenticated?1:0))
                                    {
                                          // On a failed check the server's next line is shown to
                                          // the user as the status. synced stays true, so the loop
                                          // sleeps and asks again.
                                          GameCanvas.showPrompt(readerA.readLine());
                                    }
                                    else
                                    {
                                          String stringE = readerA.readLine();
                                          // This line is a count of following lines. A missing
                                          // line (null) or a non-numeric line throws
                                          // NumberFormatException, which goes to the outer catch.
                                          // A count of zero or less reads no lines.
                                          int intB = Integer.parseInt(readerA.readLine());
                                          StringBuffer bufferA = new StringBuffer();
                                          int intC = constants[0];
                                          while (!isAtLeast(intC, intB)) {
                                                // append returns the same buffer, so bufferB and
                                                // bufferA are one object. Each received line is
                                                // followed by the decrypted string from stringG. For
                                                // example, a count of 2 yields line1, stringG,
                                                // line2, stringG. A null line is appended as the
                                                // text "null".
                                                StringBuffer bufferB = bufferA.append(readerA.readLine());
                                                byte[] bArrayE = new byte[constants[5]];
                                                bArrayE[constants[0]] = (byte) constants[0];
                                                bArrayE[constants[2]] = (byte) constants[74];
                                                bArrayE[constants[3]] = (byte) constants[0];
                                                bArrayE[constants[7]] = (byte) constants[45];
                                                bArrayE[constants[9]] = (byte) constants[0];
                                                bArrayE[constants[10]] = (byte) constants[97];
                                                bArrayE[constants[12]] = (byte) constants[0];
                                                bArrayE[constants[13]] = (byte) constants[48];
                                                bArrayE[constants[15]] = (byte) constants[0];
                                                bArrayE[constants[16]] = (byte) constants[29];
                                                bArrayE[constants[18]] = (byte) constants[0];
                                                bArrayE[constants[19]] = (byte) constants[17];
                                                bArrayE[constants[1]] = (byte) constants[0];
                                                bArrayE[constants[21]] = (byte) constants[45];
                                                bArrayE[constants[22]] = (byte) constants[0];
                                                bArrayE[constants[23]] = (byte) constants[79];
                                                String stringF = StringDecoder.pairsToString(bArrayE);
                                                byte[] bArrayF = new byte[constants[43]];
                                                bArrayF[constants[0]] = (byte) constants[0];
                                                bArrayF[constants[2]] = (byte) constants[102];
                                                bArrayF[constants[3]] = (byte) constants[0];
                                                bArrayF[constants[7]] = (byte) constants[103];
                                                bArrayF[constants[9]] = (byte) constants[0];
                                                bArrayF[constants[10]] = (byte) constants[20];
                                                bArrayF[constants[12]] = (byte) constants[0];
                                                bArrayF[constants[13]] = (byte) constants[104];
                                                bArrayF[constants[15]] = (byte) constants[0];
                                                bArrayF[constants[16]] = (byte) constants[17];
                                                bArrayF[constants[18]] = (byte) constants[0];
                                                bArrayF[constants[19]] = (byte) constants[28];
                                                bArrayF[constants[1]] = (byte) constants[0];
                                                bArrayF[constants[21]] = (byte) constants[93];
                                                bArrayF[constants[22]] = (byte) constants[0];
                                                bArrayF[constants[23]] = (byte) constants[89];
                                                bArrayF[constants[5]] = (byte) constants[0];
                                                bArrayF[constants[32]] = (byte) constants[26];
                                                bArrayF[constants[34]] = (byte) constants[0];
                                                bArrayF[constants[35]] = (byte) constants[14];
                                                bArrayF[constants[37]] = (byte) constants[0];
                                                bArrayF[constants[38]] = (byte) constants[105];
                                                bArrayF[constants[40]] = (byte) constants[0];
                                                bArrayF[constants[41]] = (byte) constants[84];
                                                String stringG = StringDecoder.decryptBlowfish(stringF, StringDecoder.pairsToString(bArrayF));
                                                bufferB.append(stringG);
                                                intC++;
                                          }
                                          String stringH = readerA.readLine();
                                          String stringI = readerA.readLine();
                                          String stringJ = readerA.readLine();
                                          byte[] bArrayG = new byte[constants[5]];
                                          bArrayG[constants[0]] = (byte) constants[0];
                                          bArrayG[constants[2]] = (byte) constants[20];
                                          bArrayG[constants[3]] = (byte) constants[0];
                                          bArrayG[constants[7]] = (byte) constants[74];
                                          bArrayG[constants[9]] = (byte) constants[0];
                                          bArrayG[constants[10]] = (byte) constants[75];
                                          bArrayG[constants[12]] = (byte) constants[0];
                                          bArrayG[constants[13]] = (byte) constants[76];
                                          bArrayG[constants[15]] = (byte) constants[0];
                                          bArrayG[constants[16]] = (byte) constants[74];
                                          bArrayG[constants[18]] = (byte) constants[0];
                                          bArrayG[constants[19]] = (byte) constants[14];
                                          bArrayG[constants[1]] = (byte) constants[0];
                                          bArrayG[constants[21]] = (byte) constants[11];
                                          bArrayG[constants[22]] = (byte) constants[0];
                                          bArrayG[constants[23]] = (byte) constants[29];
                                          String stringK = StringDecoder.pairsToString(bArrayG);
                                          byte[] bArrayH = new byte[constants[43]];
                                          bArrayH[constants[0]] = (byte) constants[0];
                                          bArrayH[constants[2]] = (byte) constants[75];
                                          bArrayH[constants[3]] = (byte) constants[0];
                                          bArrayH[constants[7]] = (byte) constants[92];
                                          bArrayH[constants[9]] = (byte) constants[0];
                                          bArrayH[constants[10]] = (byte) constants[106];
                                          bArrayH[constants[12]] = (byte) constants[0];
                                          bArrayH[constants[13]] = (byte) constants[89];
                                          bArrayH[constants[15]] = (byte) constants[0];
                                          bArrayH[constants[16]] = (byte) constants[39];
                                          bArrayH[constants[18]] = (byte) constants[0];
                                          bArrayH[constants[19]] = (byte) constants[75];
                                          bArrayH[constants[1]] = (byte) constants[0];
                                          bArrayH[constants[21]] = (byte) constants[68];
                                          bArrayH[constants[22]] = (byte) constants[0];
                                          bArrayH[constants[23]] = (byte) constants[90];
                                          bArrayH[constants[5]] = (byte) constants[0];
                                          bArrayH[constants[32]] = (byte) constants[76];
                                          bArrayH[constants[34]] = (byte) constants[0];
                                          bArrayH[constants[35]] = (byte) constants[102];
                                          bArrayH[constants[37]] = (byte) constants[0];
                                          bArrayH[constants[38]] = (byte) constants[95];
                                          bArrayH[constants[40]] = (byte) constants[0];
                                          bArrayH[constants[41]] = (byte) constants[84];
                                          String stringL = StringDecoder.decryptBlowfish(stringK, StringDecoder.pairsToString(bArrayH));
                                          // stringL is built from the same two byte tables as
                                          // stringP further down, so both splits use the same
                                          // separator value.
                                          String[] arrStringA = Network.split(stringJ, stringL);
                                          // The active dialog is dropped before the item table is
                                          // parsed. It stays dropped even if parsing fails below.
                                          GameCanvas.overlay = null;
                                          try
                                          {
                                                byte[] bArrayI = new byte[constants[5]];
                                                bArrayI[constants[0]] = (byte) constants[0];
                                                bArrayI[constants[2]] = (byte) constants[20];
                                                bArrayI[constants[3]] = (byte) constants[0];
                                                bArrayI[constants[7]] = (byte) constants[74];
                                                bArrayI[constants[9]] = (byte) constants[0];
                                                bArrayI[constants[10]] = (byte) constants[75];
                                                bArrayI[constants[12]] = (byte) constants[0];
                                                bArrayI[constants[13]] = (byte) constants[76];
                                                bArrayI[constants[15]] = (byte) constants[0];
                                                bArrayI[constants[16]] = (byte) constants[74];
                                                bArrayI[constants[18]] = (byte) constants[0];
                                                bArrayI[constants[19]] = (byte) constants[14];
                                                bArrayI[constants[1]] = (byte) constants[0];
                                                bArrayI[constants[21]] = (byte) constants[11];
                                                bArrayI[constants[22]] = (byte) constants[0];
                                                bArrayI[constants[23]] = (byte) constants[29];
                                                String stringO = StringDecoder.pairsToString(bArrayI);
                                                byte[] bArrayJ = new byte[constants[43]];
                                                bArrayJ[constants[0]] = (byte) constants[0];
                                                bArrayJ[constants[2]] = (byte) constants[75];
                                                bArrayJ[constants[3]] = (byte) constants[0];
                                                bArrayJ[constants[7]] = (byte) constants[92];
                                                bArrayJ[constants[9]] = (byte) constants[0];
                                                bArrayJ[constants[10]] = (byte) constants[106];
                                                bArrayJ[constants[12]] = (byte) constants[0];
                                                bArrayJ[constants[13]] = (byte) constants[89];
                                                bArrayJ[constants[15]] = (byte) constants[0];
                                                bArrayJ[constants[16]] = (byte) constants[39];
                                                bArrayJ[constants[18]] = (byte) constants[0];
                                                bArrayJ[constants[19]] = (byte) constants[75];
                                                bArrayJ[constants[1]] = (byte) constants[0];
                                                bArrayJ[constants[21]] = (byte) constants[68];
                                                bArrayJ[constants[22]] = (byte) constants[0];
                                                bArrayJ[constants[23]] = (byte) constants[90];
                                                bArrayJ[constants[5]] = (byte) constants[0];
                                                bArrayJ[constants[32]] = (byte) constants[76];
                                                bArrayJ[constants[34]] = (byte) constants[0];
                                                bArrayJ[constants[35]] = (byte) constants[102];
                                                bArrayJ[constants[37]] = (byte) constants[0];
                                                bArrayJ[constants[38]] = (byte) constants[95];
                                                bArrayJ[constants[40]] = (byte) constants[0];
                                                bArrayJ[constants[41]] = (byte) constants[84];
                                                String stringP = StringDecoder.decryptBlowfish(stringO, StringDecoder.pairsToString(bArrayJ));
                                                String[] arrStringB = Network.split(stringI, stringP);
                                                // All five UpdateMidlet tables are replaced with the
                                                // record count before any record is parsed. If a
                                                // record fails, the arrays stay at that length but
                                                // are only partly filled, and build() is not called.
                                                UpdateMidlet.entryNames = new String[arrStringB.length];
                                                UpdateMidlet.entryPaths = new String[arrStringB.length];
                                                UpdateMidlet.entrySizes = new short[arrStringB.length];
                                                UpdateMidlet.entryFlags = new byte[arrStringB.length];
                                                UpdateMidlet.entryIndices = new int[arrStringB.length];
                                                int intE = constants[0];
                                                while (!isAtLeast(intE, arrStringB.length)) {
                                                      String stringQ = arrStringB[intE];
                                                      String stringR = stringQ.trim();
                                                      byte[] bArrayK = new byte[constants[5]];
                                                      bArrayK[constants[0]] = (byte) constants[0];
                                                      bArrayK[constants[2]] = (byte) constants[107];
                                                      bArrayK[constants[3]] = (byte) constants[0];
                                                      bArrayK[constants[7]] = (byte) constants[17];
                                                      bArrayK[constants[9]] = (byte) constants[0];
                                                      bArrayK[constants[10]] = (byte) constants[48];
                                                      bArrayK[constants[12]] = (byte) constants[0];
                                                      bArrayK[constants[13]] = (byte) constants[11];
                                                      bArrayK[constants[15]] = (byte) constants[0];
                                                      bArrayK[constants[16]] = (byte) constants[74];
                                                      bArrayK[constants[18]] = (byte) constants[0];
                                                      bArrayK[constants[19]] = (byte) constants[17];
                                                      bArrayK[constants[1]] = (byte) constants[0];
                                                      bArrayK[constants[21]] = (byte) constants[8];
                                                      bArrayK[constants[22]] = (byte) constants[0];
                                                      bArrayK[constants[23]] = (byte) constants[78];
                                                      String stringS = StringDecoder.pairsToString(bArrayK);
                                                      byte[] bArrayL = new byte[constants[43]];
                                                      bArrayL[constants[0]] = (byte) constants[0];
                                                      bArrayL[constants[2]] = (byte) constants[29];
                                                      bArrayL[constants[3]] = (byte) constants[0];
                                                      bArrayL[constants[7]] = (byte) constants[27];
                                                      bArrayL[constants[9]] = (byte) constants[0];
                                                      bArrayL[constants[10]] = (byte) constants[98];
                                                      bArrayL[constants[12]] = (byte) constants[0];
                                                      bArrayL[constants[13]] = (byte) constants[78];
                                                      bArrayL[constants[15]] = (byte) constants[0];
                                                      bArrayL[constants[16]] = (byte) constants[74];
                                                      bArrayL[constants[18]] = (byte) constants[0];
                                                      bArrayL[constants[19]] = (byte) constants[75];
                                                      bArrayL[constants[1]] = (byte) constants[0];
                                                      bArrayL[constants[21]] = (byte) constants[54];
                                                      bArrayL[constants[22]] = (byte) constants[0];
                                                      bArrayL[constants[23]] = (byte) constants[108];
                                                      bArrayL[constants[5]] = (byte) constants[0];
                                                      bArrayL[constants[32]] = (byte) constants[109];
                                                      bArrayL[constants[34]] = (byte) constants[0];
                                                      bArrayL[constants[35]] = (byte) constants[42];
                                                      bArrayL[constants[37]] = (byte) constants[0];
                                                      bArrayL[constants[38]] = (byte) constants[74];
                                                      bArrayL[constants[40]] = (byte) constants[0];
                                                      bArrayL[constants[41]] = (byte) constants[84];
                                                      String stringT = StringDecoder.decryptBlowfish(stringS, StringDecoder.pairsToString(bArrayL));
                                                      // Each record must split into at least four fields:
                                                      // name, value, size and flags, in that order. Fewer
                                                      // fields throw ArrayIndexOutOfBoundsException. A
                                                      // size outside the short range or flags outside the
                                                      // byte range (-128..127) throw
                                                      // NumberFormatException. Both cases fall to the
                                                      // catch below, which shows a status and leaves
                                                      // synced true.
                                                      String[] arrStringC = Network.split(stringR, stringT);
                                                      UpdateMidlet.entryNames[intE] = arrStringC[constants[0]];
                                                      UpdateMidlet.entryPaths[intE] = arrStringC[constants[2]];
                                                      UpdateMidlet.entrySizes[intE] = Short.parseShort(arrStringC[constants[3]]);
                                                      UpdateMidlet.entryFlags[intE] = Byte.parseByte(arrStringC[constants[7]]);
                                                      // The index of each row is its position in the
                                                      // received list. For example, the third record gets
                                                      // index 2.
                                                      UpdateMidlet.entryIndices[intE] = intE;
                                                      intE++;
                                                }
                                                // The lines and the list entries are kept only once
                                                // the whole table has been read, so a pass that
                                                // fails adds nothing that the next pass adds again.
                                                // The three values go into MainScreen2.messages in
                                                // a fixed order: the header line, the joined body,
                                                // then the trailer line. Code that reads them back
                                                // depends on this order.
                                                MainScreen2.messages.addElement(stringE);
                                                MainScreen2.messages.addElement(bufferA.toString());
                                                MainScreen2.messages.addElement(stringH);
                                                int intD = constants[0];
                                                // Each piece is trimmed and appended to entries.
                                                // The list is never cleared here, so items from an
                                                // earlier pass that got this far stay in it.
                                                while (!isAtLeast(intD, arrStringA.length)) {
                                                      String stringM = arrStringA[intD];
                                                      String stringN = stringM.trim();
                                                      entries.addElement(stringN);
                                                      intD++;
                                                }

                                                // build() runs only after every row has been filled.
                                                // The refresh calls below depend on the rebuilt
                                                // table.
                                                UpdateMidlet.saveIndex();
                                                AppState.printMessages();
                                                GameCanvas.initScreenLayout();
                                                GameCanvas.gameMenu.show();
                                                // constants[0] is 0, so this sets synced to false
                                                // and runLoop exits after this pass. This is the
                                                // only place in this class, apart from clears(),
                                                // that ends the loop.
                                                synced = constants[0] != 0;
                                          } catch (Exception exceptionA)
                                          {
                                                byte[] bArrayM = new byte[constants[5]];
                                                bArrayM[constants[0]] = (byte) constants[0];
                                                bArrayM[constants[2]] = (byte) constants[76];
                                                bArrayM[constants[3]] = (byte) constants[0];
                                                bArrayM[constants[7]] = (byte) constants[79];
                                                bArrayM[constants[9]] = (byte) constants[0];
                                                bArrayM[constants[10]] = (byte) constants[8];
                                                bArrayM[constants[12]] = (byte) constants[0];
                                                bArrayM[constants[13]] = (byte) constants[79];
                                                bArrayM[constants[15]] = (byte) constants[0];
                                                bArrayM[constants[16]] = (byte) constants[76];
                                                bArrayM[constants[18]] = (byte) constants[0];
                                                bArrayM[constants[19]] = (byte) constants[8];
                                                bArrayM[constants[1]] = (byte) constants[0];
                                                bArrayM[constants[21]] = (byte) constants[11];
                                                bArrayM[constants[22]] = (byte) constants[0];
                                                bArrayM[constants[23]] = (byte) constants[20];
                                                String stringU = StringDecoder.pairsToString(bArrayM);
                                                byte[] bArrayN = new byte[constants[31]];
                                                bArrayN[constants[0]] = (byte) constants[0];
                                                bArrayN[constants[2]] = (byte) constants[77];
                                                bArrayN[constants[3]] = (byte) constants[0];
                                                bArrayN[constants[7]] = (byte) constants[91];
                                                bArrayN[constants[9]] = (byte) constants[0];
                                                bArrayN[constants[10]] = (byte) constants[11];
                                                bArrayN[constants[12]] = (byte) constants[0];
                                                bArrayN[constants[13]] = (byte) constants[45];
                                                bArrayN[constants[15]] = (byte) constants[0];
                                                bArrayN[constants[16]] = (byte) constants[110];
                                                bArrayN[constants[18]] = (byte) constants[0];
                                                bArrayN[constants[19]] = (byte) constants[36];
                                                bArrayN[constants[1]] = (byte) constants[0];
                                                bArrayN[constants[21]] = (byte) constants[33];
                                                bArrayN[constants[22]] = (byte) constants[0];
                                                bArrayN[constants[23]] = (byte) constants[111];
                                                bArrayN[constants[5]] = (byte) constants[0];
                                                bArrayN[constants[32]] = (byte) constants[93];
                                                bArrayN[constants[34]] = (byte) constants[0];
                                                bArrayN[constants[35]] = (byte) constants[112];
                                                bArrayN[constants[37]] = (byte) constants[0];
                                                bArrayN[constants[38]] = (byte) constants[11];
                                                bArrayN[constants[40]] = (byte) constants[0];
                                                bArrayN[constants[41]] = (byte) constants[59];
                                                bArrayN[constants[43]] = (byte) constants[0];
                                                bArrayN[constants[44]] = (byte) constants[113];
                                                bArrayN[constants[46]] = (byte) constants[0];
                                                bArrayN[constants[47]] = (byte) constants[14];
                                                bArrayN[constants[49]] = (byte) constants[0];
                                                bArrayN[constants[50]] = (byte) constants[14];
                                                bArrayN[constants[52]] = (byte) constants[0];
                                                bArrayN[constants[53]] = (byte) constants[29];
                                                bArrayN[constants[55]] = (byte) constants[0];
                                                bArrayN[constants[56]] = (byte) constants[14];
                                                bArrayN[constants[57]] = (byte) constants[0];
                                                bArrayN[constants[58]] = (byte) constants[95];
                                                bArrayN[constants[60]] = (byte) constants[0];
                                                bArrayN[constants[61]] = (byte) constants[36];
                                                bArrayN[constants[62]] = (byte) constants[0];
                                                bArrayN[constants[63]] = (byte) constants[51];
                                                bArrayN[constants[64]] = (byte) constants[0];
                                                bArrayN[constants[65]] = (byte) constants[82];
                                                bArrayN[constants[67]] = (byte) constants[0];
                                                bArrayN[constants[36]] = (byte) constants[102];
                                                bArrayN[constants[69]] = (byte) constants[0];
                                                bArrayN[constants[70]] = (byte) constants[39];
                                                bArrayN[constants[72]] = (byte) constants[0];
                                                bArrayN[constants[73]] = (byte) constants[110];
                                                bArrayN[constants[74]] = (byte) constants[0];
                                                bArrayN[constants[45]] = (byte) constants[90];
                                                bArrayN[constants[14]] = (byte) constants[0];
                                                bArrayN[constants[75]] = (byte) constants[99];
                                                bArrayN[constants[29]] = (byte) constants[0];
                                                bArrayN[constants[76]] = (byte) constants[74];
                                                bArrayN[constants[78]] = (byte) constants[0];
                                                bArrayN[constants[17]] = (byte) constants[107];
                                                bArrayN[constants[8]] = (byte) constants[0];
                                                bArrayN[constants[79]] = (byte) constants[92];
                                                bArrayN[constants[80]] = (byte) constants[0];
                                                bArrayN[constants[81]] = (byte) constants[54];
                                                bArrayN[constants[83]] = (byte) constants[0];
                                                bArrayN[constants[84]] = (byte) constants[93];
                                                bArrayN[constants[86]] = (byte) constants[0];
                                                bArrayN[constants[87]] = (byte) constants[39];
                                                bArrayN[constants[24]] = (byte) constants[0];
                                                bArrayN[constants[108]] = (byte) constants[111];
                                                bArrayN[constants[113]] = (byte) constants[0];
                                                bArrayN[constants[27]] = (byte) constants[112];
                                                bArrayN[constants[114]] = (byte) constants[0];
                                                bArrayN[constants[115]] = (byte) constants[14];
                                                bArrayN[constants[71]] = (byte) constants[0];
                                                bArrayN[constants[91]] = (byte) constants[101];
                                                bArrayN[constants[98]] = (byte) constants[0];
                                                bArrayN[constants[88]] = (byte) constants[33];
                                                bArrayN[constants[116]] = (byte) constants[0];
                                                bArrayN[constants[25]] = (byte) constants[45];
                                                bArrayN[constants[30]] = (byte) constants[0];
                                                bArrayN[constants[59]] = (byte) constants[33];
                                                bArrayN[constants[26]] = (byte) constants[0];
                                                bArrayN[constants[42]] = (byte) constants[110];
                                                bArrayN[constants[89]] = (byte) constants[0];
                                                bArrayN[constants[101]] = (byte) constants[82];
                                                bArrayN[constants[117]] = (byte) constants[0];
                                                bArrayN[constants[68]] = (byte) constants[25];
                                                bArrayN[constants[39]] = (byte) constants[0];
                                                bArrayN[constants[105]] = (byte) constants[59];
                                                bArrayN[constants[103]] = (byte) constants[0];
                                                bArrayN[constants[111]] = (byte) constants[84];
                                                String stringV = StringDecoder.decryptBlowfish(stringU, StringDecoder.pairsToString(bArrayN));
                                                GameCanvas.showPrompt(stringV);
                                          }
                                    }
                              }
                        } catch (Exception exceptionA)
                        {
                              exceptionA.printStackTrace();
                              byte[] bArrayO = new byte[constants[5]];
                              bArrayO[constants[0]] = (byte) constants[0];
                              bArrayO[constants[2]] = (byte) constants[74];
                              bArrayO[constants[3]] = (byte) constants[0];
                              bArrayO[constants[7]] = (byte) constants[20];
                              bArrayO[constants[9]] = (byte) constants[0];
                              bArrayO[constants[10]] = (byte) constants[11];
                              bArrayO[constants[12]] = (byte) constants[0];
                              bArrayO[constants[13]] = (byte) constants[6];
                              bArrayO[constants[15]] = (byte) constants[0];
                              bArrayO[constants[16]] = (byte) constants[45];
                              bArrayO[constants[18]] = (byte) constants[0];
                              bArrayO[constants[19]] = (byte) constants[78];
                              bArrayO[constants[1]] = (byte) constants[0];
                              bArrayO[constants[21]] = (byte) constants[17];
                              bArrayO[constants[22]] = (byte) constants[0];
                              bArrayO[constants[23]] = (byte) constants[20];
                              String stringW = StringDecoder.pairsToString(bArrayO);
                              byte[] bArrayP = new byte[constants[118]];
                              bArrayP[constants[0]] = (byte) constants[0];
                              bArrayP[constants[2]] = (byte) constants[68];
                              bArrayP[constants[3]] = (byte) constants[0];
                              bArrayP[constants[7]] = (byte) constants[112];
                              bArrayP[constants[9]] = (byte) constants[0];
                              bArrayP[constants[10]] = (byte) constants[108];
                              bArrayP[constants[12]] = (byte) constants[0];
                              bArrayP[constants[13]] = (byte) constants[118];
                              bArrayP[constants[15]] = (byte) constants[0];
                              bArrayP[constants[16]] = (byte) constants[91];
                              bArrayP[constants[18]] = (byte) constants[0];
                              bArrayP[constants[19]] = (byte) constants[108];
                              bArrayP[constants[1]] = (byte) constants[0];
                              bArrayP[constants[21]] = (byte) constants[106];
                              bArrayP[constants[22]] = (byte) constants[0];
                              bArrayP[constants[23]] = (byte) constants[107];
                              bArrayP[constants[5]] = (byte) constants[0];
                              bArrayP[constants[32]] = (byte) constants[42];
                              bArrayP[constants[34]] = (byte) constants[0];
                              bArrayP[constants[35]] = (byte) constants[77];
                              bArrayP[constants[37]] = (byte) constants[0];
                              bArrayP[constants[38]] = (byte) constants[76];
                              bArrayP[constants[40]] = (byte) constants[0];
                              bArrayP[constants[41]] = (byte) constants[85];
                              bArrayP[constants[43]] = (byte) constants[0];
                              bArrayP[constants[44]] = (byte) constants[20];
                              bArrayP[constants[46]] = (byte) constants[0];
                              bArrayP[constants[47]] = (byte) constants[11];
                              bArrayP[constants[49]] = (byte) constants[0];
                              bArrayP[constants[50]] = (byte) constants[117];
                              bArrayP[constants[52]] = (byte) constants[0];
                              bArrayP[constants[53]] = (byte) constants[85];
                              bArrayP[constants[55]] = (byte) constants[0];
                              bArrayP[constants[56]] = (byte) constants[45];
                              bArrayP[constants[57]] = (byte) constants[0];
                              bArrayP[constants[58]] = (byte) constants[6];
                              bArrayP[constants[60]] = (byte) constants[0];
                              bArrayP[constants[61]] = (byte) constants[111];
                              bArrayP[constants[62]] = (byte) constants[0];
                              bArrayP[constants[63]] = (byte) constants[105];
                              bArrayP[constants[64]] = (byte) constants[0];
                              bArrayP[constants[65]] = (byte) constants[71];
                              bArrayP[constants[67]] = (byte) constants[0];
                              bArrayP[constants[36]] = (byte) constants[113];
                              bArrayP[constants[69]] = (byte) constants[0];
                              bArrayP[constants[70]] = (byte) constants[26];
                              bArrayP[constants[72]] = (byte) constants[0];
                              bArrayP[constants[73]] = (byte) constants[36];
                              bArrayP[constants[74]] = (byte) constants[0];
                              bArrayP[constants[45]] = (byte) constants[104];
                              bArrayP[constants[14]] = (byte) constants[0];
                              bArrayP[constants[75]] = (byte) constants[26];
                              bArrayP[constants[29]] = (byte) constants[0];
                              bArrayP[constants[76]] = (byte) constants[51];
                              bArrayP[constants[78]] = (byte) constants[0];
                              bArrayP[constants[17]] = (byte) constants[71];
                              bArrayP[constants[8]] = (byte) constants[0];
                              bArrayP[constants[79]] = (byte) constants[79];
                              bArrayP[constants[80]] = (byte) constants[0];
                              bArrayP[constants[81]] = (byte) constants[33];
                              bArrayP[constants[83]] = (byte) constants[0];
                              bArrayP[constants[84]] = (byte) constants[71];
                              bArrayP[constants[86]] = (byte) constants[0];
                              bArrayP[constants[87]] = (byte) constants[42];
                              bArrayP[constants[24]] = (byte) constants[0];
                              bArrayP[constants[108]] = (byte) constants[29];
                              bArrayP[constants[113]] = (byte) constants[0];
                              bArrayP[constants[27]] = (byte) constants[89];
                              bArrayP[constants[114]] = (byte) constants[0];
                              bArrayP[constants[115]] = (byte) constants[73];
                              bArrayP[constants[71]] = (byte) constants[0];
                              bArrayP[constants[91]] = (byte) constants[90];
                              bArrayP[constants[98]] = (byte) constants[0];
                              bArrayP[constants[88]] = (byte) constants[111];
                              bArrayP[constants[116]] = (byte) constants[0];
                              bArrayP[constants[25]] = (byte) constants[29];
                              bArrayP[constants[30]] = (byte) constants[0];
                              bArrayP[constants[59]] = (byte) constants[75];
                              bArrayP[constants[26]] = (byte) constants[0];
                              bArrayP[constants[42]] = (byte) constants[99];
                              bArrayP[constants[89]] = (byte) constants[0];
                              bArrayP[constants[101]] = (byte) constants[89];
                              bArrayP[constants[117]] = (byte) constants[0];
                              bArrayP[constants[68]] = (byte) constants[77];
                              bArrayP[constants[39]] = (byte) constants[0];
                              bArrayP[constants[105]] = (byte) constants[14];
                              bArrayP[constants[103]] = (byte) constants[0];
                              bArrayP[constants[111]] = (byte) constants[39];
                              bArrayP[constants[31]] = (byte) constants[0];
                              bArrayP[constants[110]] = (byte) constants[116];
                              bArrayP[constants[100]] = (byte) constants[0];
                              bArrayP[constants[119]] = (byte) constants[93];
                              bArrayP[constants[120]] = (byte) constants[0];
                              bArrayP[constants[121]] = (byte) constants[95];
                              bArrayP[constants[122]] = (byte) constants[0];
                              bArrayP[constants[123]] = (byte) constants[101];
                              bArrayP[constants[124]] = (byte) constants[0];
                              bArrayP[constants[48]] = (byte) constants[97];
                              bArrayP[constants[97]] = (byte) constants[0];
                              bArrayP[constants[11]] = (byte) constants[117];
                              bArrayP[constants[20]] = (byte) constants[0];
                              bArrayP[constants[107]] = (byte) constants[107];
                              bArrayP[constants[6]] = (byte) constants[0];
                              bArrayP[constants[95]] = (byte) constants[26];
                              bArrayP[constants[102]] = (byte) constants[0];
                              bArrayP[constants[77]] = (byte) constants[20];
                              bArrayP[constants[90]] = (byte) constants[0];
                              bArrayP[constants[94]] = (byte) constants[95];
                              bArrayP[constants[92]] = (byte) constants[0];
                              bArrayP[constants[93]] = (byte) constants[84];
                              bArrayP[constants[66]] = (byte) constants[0];
                              bArrayP[constants[28]] = (byte) constants[84];
                              String stringX = StringDecoder.decryptBlowfish(stringW, StringDecoder.pairsToString(bArrayP));
                              GameCanvas.showPrompt(stringX);
                        }
                  } catch (Exception ignored)
                  {
                        // failures outside the connection attempt are ignored; the next pass retries
                  }
            }
      }

      // table of small integers used as array indices, sizes and encoded string bytes
      private static void initConstants()
      {
            constants = new int[125];
            // 3 << 3 is 24, and 24 ^ -1 is ~24. Their & is 0, so entry 0 is always zero.
            constants[0] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
            constants[1] = "   ".length() << (" ".length() << " ".length());
            constants[2] = " ".length();
            constants[3] = " ".length() << " ".length();
            // Entry 4 is -1. It is the only negative entry used as an argument in this class.
            constants[4] = -" ".length();
            constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
            constants[6] = (0x50 ^ 0x63) << " ".length();
            constants[7] = "   ".length();
            constants[8] = (138 + 93 - 131 + 43 ^ (0xd6 ^ 0xc7) << "   ".length()) << "   ".length();
            constants[9] = " ".length() << (" ".length() << " ".length());
            constants[10] = 0x61 ^ 0x36 ^ (0x1f ^ 0x36) << " ".length();
            constants[11] = 0x54 ^ 0x37;
            constants[12] = "   ".length() << " ".length();
            constants[13] = 0xbc ^ 0xbb;
            constants[14] = ("   ".length() ^ (0x56 ^ 0x5b) << " ".length()) << " ".length();
            constants[15] = " ".length() << "   ".length();
            constants[16] = 0x9c ^ 0x95;
            constants[17] = 0x40 ^ 0x77;
            constants[18] = (0xb ^ 0xe) << " ".length();
            constants[19] = 0x55 ^ 0x5e;
            constants[20] = (0x48 ^ 5 ^ (0x43 ^ 0x56) << (" ".length() << " ".length())) << (" ".length() << " ".length());
            constants[21] = 0x4e ^ 0x43;
            constants[22] = (0xb1 ^ 0xb6) << " ".length();
            constants[23] = 0x95 ^ 0x9a;
            constants[24] = " ".length() << ("   ".length() << " ".length());
            constants[25] = (0x8c ^ 0x87) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xa6);
            constants[26] = (0x21 ^ 0x52 ^ (0x37 ^ 0x22) << (" ".length() << " ".length())) << " ".length();
            constants[27] = (1 ^ 0x1a) << " ".length() ^ (0x65 ^ 0x10);
            constants[28] = 0x44 ^ 0x49 ^ (0xb ^ 0x3a) << " ".length();
            constants[29] = ((0xa0 ^ 0x8b) << (" ".length() << " ".length()) ^ 58 + 132 - 113 + 84) << (" ".length() << " ".length());
            constants[30] = (0x57 ^ 4 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
            constants[31] = ((0x24 ^ 0x77) & ~(0x2 ^ 0x51) ^ (0x8f ^ 0x84)) << "   ".length();
            constants[32] = 0x56 ^ 0x63 ^ (0xb9 ^ 0xb0) << (" ".length() << " ".length());
            constants[33] = (0x30 ^ 0x2d) << (" ".length() << " ".length());
            constants[34] = ((0x3b ^ 0x36) << " ".length() ^ (0x66 ^ 0x75)) << " ".length();
            constants[35] = 0x7a ^ 0x69;
            constants[36] = 0x2c ^ 7;
            constants[37] = ((0x1b ^ 0x5a) << " ".length() ^ 95 + 80 - 129 + 89) << (" ".length() << " ".length());
            constants[38] = (0xc3 ^ 0x9a) << " ".length() ^ 23 + 39 - -28 + 77;
            constants[39] = ((0xe0 ^ 0xc5) << " ".length() ^ (0x56 ^ 0x9)) << (" ".length() << " ".length());
            constants[40] = (0x7f ^ 0x74) << " ".length();
            constants[41] = 104 + 79 - 181 + 149 ^ " ".length() << (0x57 ^ 0x50);
            constants[42] = 215 + 215 - 324 + 125 ^ (0x34 ^ 0x21) << "   ".length();
            constants[43] = "   ".length() << "   ".length();
            constants[44] = 0x77 ^ 0x6e;
            constants[45] = (0x66 ^ 0x53) << " ".length() ^ (0xeb ^ 0xb0);
            constants[46] = (0x1e ^ 0x13) << " ".length();
            constants[47] = 0x2f ^ 0x34;
            constants[48] = 0x7a ^ 1 ^ (0xbd ^ 0xb0) << " ".length();
            constants[49] = (0x1e ^ 0x19) << (" ".length() << " ".length());
            constants[50] = 0x82 ^ 0x9d ^ " ".length() << " ".length();
            constants[51] = 0x5d ^ 0x2e;
            constants[52] = (0xb1 ^ 0xbe) << " ".length();
            constants[53] = 0xca ^ 0xa1 ^ (0x8d ^ 0x90) << (" ".length() << " ".length());
            constants[54] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xff ^ 0xbe);
            constants[55] = " ".length() << (0x11 ^ 0x14);
            constants[56] = "   ".length() << (0x7e ^ 0x7b) ^ (0xc6 ^ 0x87);
            constants[57] = ((0x55 ^ 0x42) << " ".length() ^ (0x32 ^ 0xd)) << " ".length();
            constants[58] = 0x90 ^ 0xb3;
            constants[59] = 0x12 ^ 0x5f;
            constants[60] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
            constants[61] = 0x8b ^ 0xae;
            constants[62] = (0x95 ^ 0x86) << " ".length();
            constants[63] = 129 + 83 - 136 + 75 ^ (0x64 ^ 0x6f) << (" ".length() << (" ".length() << " ".length()));
            constants[64] = ((0x16 ^ 5) << (" ".length() << " ".length()) ^ (0x7e ^ 0x37)) << "   ".length();
            constants[65] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x11 ^ 8);
            constants[66] = (0x42 ^ 0x1b ^ (0x87 ^ 0xb0) << " ".length()) << " ".length();
            constants[67] = (45 + 92 - 57 + 53 ^ (0x62 ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
            constants[68] = (0x47 ^ 0x3e) << " ".length() ^ 50 + 67 - 56 + 100;
            constants[69] = ((0x69 ^ 0x62) << " ".length() ^ (0x1a ^ 7)) << (" ".length() << " ".length());
            constants[70] = 0x95 ^ 0xb8;
            constants[71] = (0x58 ^ 0x11 ^ (0xb0 ^ 0x85) << " ".length()) << " ".length();
            constants[72] = (" ".length() << "   ".length() ^ (0x8b ^ 0x94)) << " ".length();
            constants[73] = 0x26 ^ 0x63 ^ (0x25 ^ 0x10) << " ".length();
            constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
            constants[75] = (0x65 ^ 0x40) << (" ".length() << " ".length()) ^ 133 + 160 - 186 + 60;
            constants[76] = 0x2a ^ 0xb ^ (0xa9 ^ 0xac) << (" ".length() << " ".length());
            constants[77] = 0x38 ^ 0x51;
            constants[78] = (0x6d ^ 0x76) << " ".length();
            constants[79] = (0x5b ^ 0x5c) << " ".length() ^ (0x10 ^ 0x27);
            constants[80] = (143 + 151 - 257 + 130 ^ (0x43 ^ 0x1e) << " ".length()) << " ".length();
            constants[81] = 0x25 ^ 0x1e;
            constants[82] = (0x1 ^ 0x3a) << " ".length();
            constants[83] = (0x25 ^ 0x2a) << (" ".length() << " ".length());
            constants[84] = 105 + 78 - 126 + 134 ^ (0x8 ^ 0x49) << " ".length();
            constants[85] = (0xd8 ^ 0xa3) << " ".length() ^ 22 + 48 - -41 + 18;
            constants[86] = ((0x35 ^ 0x66) << " ".length() ^ 17 + 130 - -16 + 22) << " ".length();
            constants[87] = 0x2f ^ 0x74 ^ (0xac ^ 0xb5) << (" ".length() << " ".length());
            constants[88] = 134 + 5 - 18 + 126 ^ (0xce ^ 0x91) << " ".length();
            constants[89] = (0x6e ^ 0x6b) << (" ".length() << (" ".length() << " ".length()));
            constants[90] = ((0x8e ^ 0x83) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
            constants[91] = (0x1a ^ 0x15) << " ".length() ^ (0x40 ^ 0x19);
            constants[92] = (0x4 ^ 0x1f) << (" ".length() << " ".length());
            constants[93] = 0x53 ^ 0x3e;
            constants[94] = 0x27 ^ 0x4c;
            constants[95] = 0x10 ^ 0x77;
            constants[96] = 23+395-280+435+(157+629-598+1215)-(506+33-311+411<<" ".length())+(515+918-(-257)+945)<<" ".length();
            constants[97] = ((0x6c ^ 0x29) << " ".length() ^ 66 + 160 - 136 + 97) << " ".length();
            constants[98] = ((0xe ^ 0x23) << " ".length() ^ (0xdc ^ 0x8f)) << "   ".length();
            constants[99] = 62 + 53 - 28 + 96 ^ (0xe8 ^ 0x89) << " ".length();
            constants[100] = ((0xbc ^ 0x9f) << (" ".length() << " ".length()) ^ 58 + 108 - 86 + 81) << " ".length();
            constants[101] = 0x7a ^ 0x3b ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
            constants[102] = (0x68 ^ 0x65) << "   ".length();
            constants[103] = (0xba ^ 0x91) << " ".length();
            constants[104] = 71 + 58 - 128 + 192 ^ (0x1b ^ 0xc) << "   ".length();
            constants[105] = 0xe1 ^ 0xb4;
            constants[106] = (0xa3 ^ 0x9a) << " ".length();
            constants[107] = (0x2a ^ 0x27) << " ".length() ^ 32 + 104 - 51 + 42;
            constants[108] = 0xd7 ^ 0x96;
            constants[109] = (0x3d ^ 0x32) << "   ".length();
            constants[110] = (0xa4 ^ 0xbf) << " ".length() ^ (0x5e ^ 0x31);
            constants[111] = 3 + 101 - -30 + 87 ^ (0xef ^ 0xaa) << " ".length();
            constants[112] = (54 + 74 - 79 + 114 ^ (0xf7 ^ 0xb8) << " ".length()) << " ".length();
            constants[113] = ((0x42 ^ 0x6d) << " ".length() ^ 19 + 10 - -46 + 52) << " ".length();
            constants[114] = (162 + 110 - 205 + 96 ^ (0xf9 ^ 0xa0) << " ".length()) << (" ".length() << " ".length());
            constants[115] = (0x84 ^ 0x8b) << " ".length() ^ (0x20 ^ 0x7b);
            constants[116] = (20 + 122 - 50 + 43 ^ (0x1b ^ 0x4a) << " ".length()) << " ".length();
            constants[117] = ((0x8d ^ 0x96) << (" ".length() << " ".length()) ^ (0x6c ^ 0x29)) << " ".length();
            constants[118] = (0x2c ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
            constants[119] = (0xfb ^ 0xc6) << (" ".length() << " ".length()) ^ 85 + 34 - 14 + 70;
            constants[120] = ((0xd ^ 0x4) << (" ".length() << (" ".length() << " ".length())) ^ 113 + 84 - 92 + 30) << (" ".length() << " ".length());
            constants[121] = 0x1b ^ 0x46;
            constants[122] = ((0x7f ^ 0x66) << (" ".length() << " ".length()) ^ (0x2a ^ 0x61)) << " ".length();
            constants[123] = 0x1a ^ 0x45;
            constants[124] = "   ".length() << ((0xc1 ^ 0xc4) << " ".length() ^ (0x93 ^ 0x9c));
      }


      private static boolean isEqual(int i, int i1) {
            return i == i1;
      }

      /**
       * Loop bound check: the loops run while the counter is below the limit, so a limit of 0 or
       * less runs no iterations.
       */
      private static boolean isAtLeast(int i, int i1) {
            return i >= i1;
      }

      private static boolean isNonZero(int i) {
            return i != 0;
      }

      private static boolean isZero(int i) {
            return i == 0;
      }

      /**
       * Used with compareLongs: a non-negative result means the first value is at least the
       * second.
       */
      private static boolean isNonNegative(int i) {
            return i >= 0;
      }

      /**
       * Returns -1, 0 or 1, in the same way as Long.compare. Subtracting the two values is
       * avoided, so very large differences do not overflow the int result.
       */
      private static int compareLongs(long l1, long l2) {
            return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
      }


      /**
       * Resets the sync state and drops the constants table and the entries list. Afterwards, any
       * method that reads constants or entries throws NullPointerException until cinitclone() runs
       * again.
       */
      public static void clears()
      {
            // Clearing synced makes a running runLoop exit after its current pass.
            synced = false;
            authenticated = false;
            entries = null;
            flushPending = false;
            constants = null;
      }
}
