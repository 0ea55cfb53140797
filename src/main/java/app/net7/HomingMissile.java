/*
 * Moves a projectile that first falls under gravity and then chases the player stored at
 * World.players index consts[1]. It also runs a static retry loop that fetches board text, a
 * server list and an item table over a socket. Each instance changes only through update(), which
 * reads the shared consts table and frameLimits and removes the instance from World.sprites on a
 * hit. The static initializer registers the class and calls cinitclone, which must build consts
 * before any other member reads it. networkLoop repeats while connecting is true, fills
 * MessageBoard, servers and ItemTable, and clears connecting after a full load; clears() resets
 * the static state and drops consts.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The instance fields hold one projectile's motion and are changed in this class only by update();
 * the static fields hold the loader's state and are shared by every instance.
 */
public final class HomingMissile {
   /**
    * Position; update adds the velocity to it before the homing branch recomputes velocity, so
    * each tick moves by the velocity chosen on the previous tick.
    */
   private int posX;
   private int posY;
   /**
    * Per-tick velocity. In the falling branch velY grows each tick and velX is nudged toward the
    * band between consts[8] and consts[5]; in the homing branch both are rebuilt from speed and
    * the angle to the target.
    */
   private int velX;
   private int velY;
   /**
    * Counts homing ticks and returns to consts[1] when it reaches frameLimits[consts[1]]; in the
    * shown code it is read only for that wrap.
    */
   private int ticks;
   /**
    * Point the missile steers toward. The homing branch refreshes it from the player every tick,
    * while the falling branch only reads it, aiming with whatever value it last held.
    */
   private int targetX;
   private int targetY;
   /**
    * Magnitude used to rebuild velocity: set to consts[6] when the fall ends and raised by
    * consts[3] on every homing tick, so a homing missile keeps speeding up until it hits.
    */
   private int speed;
   /**
    * Selects the phase: values strictly between 0 and consts[7] mean falling, and any other value
    * means homing. When the fall ends, consts[5] moves to consts[1] and every other falling value
    * moves to consts[7].
    */
   private int state;
   /**
    * Built by cinitclone; only its consts[1] slot is read, as the wrap bound for ticks.
    */
   private static int[] frameLimits;
   /**
    * Condition of the networkLoop loop: the loop keeps retrying while this is true and stops at
    * its next check once a full load or clears() sets it false.
    */
   public static boolean connecting;
   /**
    * Overwritten by the reply check on every attempt. Each attempt clears it first, so every
    * attempt sends the handshake line.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed entry per server field from a successful load. cinitclone replaces it
    * with a new ServerList and clears() sets it to null, so a reference held across either call
    * goes stale.
    */
   public static ServerList servers;
   /**
    * Set once the handshake line has been sent. While it is false, each pass calls
    * Game.showWaiting before sleeping, so the waiting display appears only until the first
    * handshake goes out.
    */
   public static boolean notified;
   /**
    * Derived integers used as array sizes, indices, byte values and bounds throughout the class;
    * initConstants fills it and every other method reads it, so it must exist before any of them
    * runs.
    */
   private static int[] consts;

   /**
    * Leaves every instance field at zero, so a new missile starts with state 0, which is outside
    * the falling range, and takes the homing branch on its first update.
    */
   public HomingMissile() {
   }

   static {
      // Runs once when the class is loaded: registration with Static comes first, then cinitclone
      // builds the shared tables.
      Static.regClass(66);
      cinitclone();
   }

   /**
    * Can be called again after clears(). It builds consts first, sets frameLimits from consts
    * entries and replaces servers with an empty list, which discards any servers an earlier load
    * added.
    */
   public static void cinitclone() {
      // Must stay first: while consts is null, every consts index below would throw
      // NullPointerException.
      initConstants();
      int[] spareLimits = new int[consts[0]];
      spareLimits[consts[1]] = consts[2];
      spareLimits[consts[3]] = consts[4];
      spareLimits[consts[5]] = consts[6];
      int[] defaultLimits = new int[consts[0]];
      defaultLimits[consts[1]] = consts[2];
      defaultLimits[consts[3]] = consts[4];
      defaultLimits[consts[5]] = consts[6];
      // The kept array has consts[0] slots; its consts[1] slot, which update reads as the ticks
      // wrap bound, is set to consts[7].
      int[] limits = new int[consts[0]];
      limits[consts[1]] = consts[7];
      limits[consts[3]] = consts[3];
      limits[consts[5]] = consts[7];
      frameLimits = limits;
      // A fresh empty list, so a reload after this call starts without earlier server entries.
      servers = new ServerList();
   }

   /**
    * Advances the missile by one tick. The falling branch applies gravity until velY equals
    * consts[9], then aims at the stored target. The homing branch chases the player and removes
    * the missile from World.sprites once it is inside the player's box.
    */
   public final void update() {
      if (this.state > 0 && this.state < consts[7]) {
         // Falling phase: gravity pulls the missile down until it turns to home in
         this.posX += this.velX;
         this.posY += this.velY;
         // The end test below checks for equality, so the fall ends only on a tick where this
         // running sum lands exactly on consts[9].
         this.velY += consts[5];
         // These two steps pull velX back toward the band from consts[8] to consts[5] by consts[3]
         // per tick instead of clamping it, so a large sideways speed shrinks over several ticks.
         if (this.velX < consts[8]) {
            this.velX += consts[3];
         }

         if (this.velX > consts[5]) {
            this.velX -= consts[3];
         }

         // Ends the fall: state moves to consts[1] or consts[7], speed is reset and velocity is
         // aimed at the target. consts[7] fails the upper bound of the falling range, so that case
         // homes from the next tick.
         if (this.velY == consts[9]) {
            if (this.state == consts[5]) {
               this.state = consts[1];
            } else {
               this.state = consts[7];
            }

            // Speed restarts at consts[6], so homing starts from the same speed however long the
            // fall lasted.
            this.speed = consts[6];
            // Both components use the same angle, taken from the offset between missile and
            // target, and the same speed, so the new velocity points from the missile toward the
            // target.
            this.velX = Geometry.xComponent(Geometry.angleOf(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = Geometry.yComponent(Geometry.angleOf(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         }
      } else {
         // Homing phase: steer towards the first player and speed up each tick
         Player player = (Player)World.players.elementAt(consts[1]);
         // The target is the player's posX, and posY minus halfHeight. Example: a player at posX
         // 100, posY 200 with halfHeight 16 gives a target of (100, 184).
         this.targetX = player.posX;
         this.targetY = player.posY - player.halfHeight;
         // The missile moves with last tick's velocity before re-aiming, so the steering chosen
         // below takes effect on the next update.
         this.posX += this.velX;
         this.posY += this.velY;
         // Speed grows by consts[3] on every homing tick, with no upper limit in this method.
         this.speed += consts[3];
         this.velX = Geometry.xComponent(Geometry.angleOf(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         this.velY = Geometry.yComponent(Geometry.angleOf(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         // ticks only cycles here: it counts up and returns to consts[1] on reaching
         // frameLimits[consts[1]].
         this.ticks += consts[3];
         // The bound is read from frameLimits on every tick, so replacing frameLimits through
         // cinitclone changes the wrap point for all missiles at once.
         if (this.ticks == frameLimits[consts[1]]) {
            this.ticks = consts[1];
         }

         // Hit test with strict bounds around the target. With target (100, 184), halfWidth 8 and
         // halfHeight 16, posX must lie in 93..107 and posY in 169..199; a missile exactly on an
         // edge does not count as a hit.
         if (this.posX < this.targetX + player.halfWidth && this.posX > this.targetX - player.halfWidth && this.posY < this.targetY + player.halfHeight && this.posY > this.targetY - player.halfHeight) {
            // Removal from the sprite list is the only way this method ends a homing missile;
            // update returns straight after, with no further state change.
            World.sprites.removeElement(this);
         }
      }
   }

   /**
    * Retries until a complete load clears connecting. Each pass waits, opens a socket and sends
    * the handshake. It then checks the reply and reads the board text, the server list
    * and the item table in a fixed line order.
    */
   public static void networkLoop() {
      // connecting is checked only at the top of each pass, so clearing it mid-pass lets the
      // current pass run to its end or to its first exception.
      while (connecting) {
         // Anything thrown outside the socket block, such as an interrupt during the sleep or a
         // failure inside an error handler, skips to the next pass instead of ending the loop.
         try {
            if (!notified) {
               Game.showWaiting();
            }

            // Every pass waits 3120 ms before connecting, the first pass included, which also
            // spaces out retries after failures.
            Thread.sleep(3120L);
            // The key bytes and the encoded host bytes come from consts. The host name comes from
            // two steps, decodePairs on each array and then decryptBlowfish with the decoded key,
            // and every string in this method is built the same way.
            byte[] hostKeyBytes = new byte[consts[10]];
            hostKeyBytes[consts[1]] = (byte)consts[1];
            hostKeyBytes[consts[3]] = (byte)consts[11];
            hostKeyBytes[consts[5]] = (byte)consts[1];
            hostKeyBytes[consts[0]] = (byte)consts[12];
            hostKeyBytes[consts[7]] = (byte)consts[1];
            hostKeyBytes[consts[4]] = (byte)consts[11];
            hostKeyBytes[consts[9]] = (byte)consts[1];
            hostKeyBytes[consts[13]] = (byte)consts[14];
            hostKeyBytes[consts[15]] = (byte)consts[1];
            hostKeyBytes[consts[16]] = (byte)consts[17];
            hostKeyBytes[consts[2]] = (byte)consts[1];
            hostKeyBytes[consts[6]] = (byte)consts[18];
            hostKeyBytes[consts[19]] = (byte)consts[1];
            hostKeyBytes[consts[20]] = (byte)consts[21];
            hostKeyBytes[consts[22]] = (byte)consts[1];
            hostKeyBytes[consts[23]] = (byte)consts[12];
            String hostKey = StringCodec.decodePairs(hostKeyBytes);
            // Encoded host text: decodePairs turns it into a string, and decryptBlowfish with
            // hostKey then gives the socket host.
            byte[] hostBytes = new byte[consts[24]];
            hostBytes[consts[1]] = (byte)consts[1];
            hostBytes[consts[3]] = (byte)consts[25];
            hostBytes[consts[5]] = (byte)consts[1];
            hostBytes[consts[0]] = (byte)consts[26];
            hostBytes[consts[7]] = (byte)consts[1];
            hostBytes[consts[4]] = (byte)consts[27];
            hostBytes[consts[9]] = (byte)consts[1];
            hostBytes[consts[13]] = (byte)consts[28];
            hostBytes[consts[15]] = (byte)consts[1];
            hostBytes[consts[16]] = (byte)consts[29];
            hostBytes[consts[2]] = (byte)consts[1];
            hostBytes[consts[6]] = (byte)consts[25];
            hostBytes[consts[19]] = (byte)consts[1];
            hostBytes[consts[20]] = (byte)consts[30];
            hostBytes[consts[22]] = (byte)consts[1];
            hostBytes[consts[23]] = (byte)consts[31];
            hostBytes[consts[10]] = (byte)consts[1];
            hostBytes[consts[32]] = (byte)consts[33];
            hostBytes[consts[34]] = (byte)consts[1];
            hostBytes[consts[35]] = (byte)consts[36];
            hostBytes[consts[37]] = (byte)consts[1];
            hostBytes[consts[38]] = (byte)consts[28];
            hostBytes[consts[39]] = (byte)consts[1];
            hostBytes[consts[40]] = (byte)consts[11];
            hostBytes[consts[41]] = (byte)consts[1];
            hostBytes[consts[42]] = (byte)consts[43];
            hostBytes[consts[44]] = (byte)consts[1];
            hostBytes[consts[45]] = (byte)consts[46];
            hostBytes[consts[47]] = (byte)consts[1];
            hostBytes[consts[48]] = (byte)consts[49];
            hostBytes[consts[50]] = (byte)consts[1];
            hostBytes[consts[51]] = (byte)consts[52];
            hostBytes[consts[53]] = (byte)consts[1];
            hostBytes[consts[54]] = (byte)consts[28];
            hostBytes[consts[55]] = (byte)consts[1];
            hostBytes[consts[56]] = (byte)consts[57];
            hostBytes[consts[58]] = (byte)consts[1];
            hostBytes[consts[59]] = (byte)consts[60];
            hostBytes[consts[61]] = (byte)consts[1];
            hostBytes[consts[62]] = (byte)consts[63];
            hostBytes[consts[64]] = (byte)consts[1];
            hostBytes[consts[65]] = (byte)consts[66];
            hostBytes[consts[67]] = (byte)consts[1];
            hostBytes[consts[68]] = (byte)consts[28];
            hostBytes[consts[69]] = (byte)consts[1];
            hostBytes[consts[70]] = (byte)consts[71];
            hostBytes[consts[72]] = (byte)consts[1];
            hostBytes[consts[73]] = (byte)consts[71];
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(hostBytes));
            // The port comes straight from the consts table, with no decode step.
            int port = consts[74];

            // try-with-resources closes the socket at the end of every pass, whether the load
            // succeeded, was rejected or threw, so each retry reconnects from scratch.
            try (Socket socket = Connections.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on, so println sends the handshake at once instead of leaving it
               // buffered while readLine below blocks waiting for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so the handshake is written and the server's lines are
               // read as UTF-8 whatever the platform charset is.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if (!authenticated) {
                  writer.println(ConnectScreen2.handshake);
                  // Set after the send, so later passes skip the waiting display even if this pass
                  // then fails.
                  notified = true;
               }

               // The first reply line, trimmed, is the status compared below. On a closed stream
               // readLine returns null and trim throws, and the connection catch handles that.
               String reply = reader.readLine().trim();
               // The expected reply text is decoded from replyKeyBytes and replyBytes with the
               // same two steps as the host.
               byte[] replyKeyBytes = new byte[consts[10]];
               replyKeyBytes[consts[1]] = (byte)consts[1];
               replyKeyBytes[consts[3]] = (byte)consts[21];
               replyKeyBytes[consts[5]] = (byte)consts[1];
               replyKeyBytes[consts[0]] = (byte)consts[75];
               replyKeyBytes[consts[7]] = (byte)consts[1];
               replyKeyBytes[consts[4]] = (byte)consts[66];
               replyKeyBytes[consts[9]] = (byte)consts[1];
               replyKeyBytes[consts[13]] = (byte)consts[21];
               replyKeyBytes[consts[15]] = (byte)consts[1];
               replyKeyBytes[consts[16]] = (byte)consts[75];
               replyKeyBytes[consts[2]] = (byte)consts[1];
               replyKeyBytes[consts[6]] = (byte)consts[12];
               replyKeyBytes[consts[19]] = (byte)consts[1];
               replyKeyBytes[consts[20]] = (byte)consts[11];
               replyKeyBytes[consts[22]] = (byte)consts[1];
               replyKeyBytes[consts[23]] = (byte)consts[18];
               String replyKey = StringCodec.decodePairs(replyKeyBytes);
               byte[] replyBytes = new byte[consts[41]];
               replyBytes[consts[1]] = (byte)consts[1];
               replyBytes[consts[3]] = (byte)consts[43];
               replyBytes[consts[5]] = (byte)consts[1];
               replyBytes[consts[0]] = (byte)consts[76];
               replyBytes[consts[7]] = (byte)consts[1];
               replyBytes[consts[4]] = (byte)consts[77];
               replyBytes[consts[9]] = (byte)consts[1];
               replyBytes[consts[13]] = (byte)consts[78];
               replyBytes[consts[15]] = (byte)consts[1];
               replyBytes[consts[16]] = (byte)consts[77];
               replyBytes[consts[2]] = (byte)consts[1];
               replyBytes[consts[6]] = (byte)consts[79];
               replyBytes[consts[19]] = (byte)consts[1];
               replyBytes[consts[20]] = (byte)consts[80];
               replyBytes[consts[22]] = (byte)consts[1];
               replyBytes[consts[23]] = (byte)consts[81];
               replyBytes[consts[10]] = (byte)consts[1];
               replyBytes[consts[32]] = (byte)consts[82];
               replyBytes[consts[34]] = (byte)consts[1];
               replyBytes[consts[35]] = (byte)consts[28];
               replyBytes[consts[37]] = (byte)consts[1];
               replyBytes[consts[38]] = (byte)consts[63];
               replyBytes[consts[39]] = (byte)consts[1];
               replyBytes[consts[40]] = (byte)consts[71];
               // An exact string match with the trimmed reply decides the branch. Any other reply
               // skips all parsing and shows the server's next line instead.
               authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.decodePairs(replyBytes)));
               if (authenticated) {
                  // After a matching reply the server must send, in order: heading, a line count,
                  // that many body lines, a closing line, the item line and the server line.
                  // Reading them in any other order shifts every later field.
                  String heading = reader.readLine();
                  // A count that is not a number throws NumberFormatException into the connection
                  // catch. A count of zero or less reads no body lines and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by the decoded line-end text, the last line
                  // included: with lineCount 2 and lines a and b, the body is a, end, b, end.
                  for (int line = consts[1]; line < lineCount; line++) {
                     StringBuffer appended = body.append(reader.readLine());
                     // The key and the line-end text are rebuilt and decoded on every pass through
                     // this loop; their bytes do not depend on line.
                     byte[] lineKeyBytes = new byte[consts[10]];
                     lineKeyBytes[consts[1]] = (byte)consts[1];
                     lineKeyBytes[consts[3]] = (byte)consts[24];
                     lineKeyBytes[consts[5]] = (byte)consts[1];
                     lineKeyBytes[consts[0]] = (byte)consts[83];
                     lineKeyBytes[consts[7]] = (byte)consts[1];
                     lineKeyBytes[consts[4]] = (byte)consts[75];
                     lineKeyBytes[consts[9]] = (byte)consts[1];
                     lineKeyBytes[consts[13]] = (byte)consts[84];
                     lineKeyBytes[consts[15]] = (byte)consts[1];
                     lineKeyBytes[consts[16]] = (byte)consts[52];
                     lineKeyBytes[consts[2]] = (byte)consts[1];
                     lineKeyBytes[consts[6]] = (byte)consts[11];
                     lineKeyBytes[consts[19]] = (byte)consts[1];
                     lineKeyBytes[consts[20]] = (byte)consts[83];
                     lineKeyBytes[consts[22]] = (byte)consts[1];
                     lineKeyBytes[consts[23]] = (byte)consts[85];
                     String lineKey = StringCodec.decodePairs(lineKeyBytes);
                     // Encoded line-end text; it goes through the same decode steps as its key.
                     byte[] lineEndBytes = new byte[consts[41]];
                     lineEndBytes[consts[1]] = (byte)consts[1];
                     lineEndBytes[consts[3]] = (byte)consts[86];
                     lineEndBytes[consts[5]] = (byte)consts[1];
                     lineEndBytes[consts[0]] = (byte)consts[87];
                     lineEndBytes[consts[7]] = (byte)consts[1];
                     lineEndBytes[consts[4]] = (byte)consts[17];
                     lineEndBytes[consts[9]] = (byte)consts[1];
                     lineEndBytes[consts[13]] = (byte)consts[88];
                     lineEndBytes[consts[15]] = (byte)consts[1];
                     lineEndBytes[consts[16]] = (byte)consts[11];
                     lineEndBytes[consts[2]] = (byte)consts[1];
                     lineEndBytes[consts[6]] = (byte)consts[57];
                     lineEndBytes[consts[19]] = (byte)consts[1];
                     lineEndBytes[consts[20]] = (byte)consts[49];
                     lineEndBytes[consts[22]] = (byte)consts[1];
                     lineEndBytes[consts[23]] = (byte)consts[29];
                     lineEndBytes[consts[10]] = (byte)consts[1];
                     lineEndBytes[consts[32]] = (byte)consts[89];
                     lineEndBytes[consts[34]] = (byte)consts[1];
                     lineEndBytes[consts[35]] = (byte)consts[12];
                     lineEndBytes[consts[37]] = (byte)consts[1];
                     lineEndBytes[consts[38]] = (byte)consts[90];
                     lineEndBytes[consts[39]] = (byte)consts[1];
                     lineEndBytes[consts[40]] = (byte)consts[71];
                     // append returns the same StringBuffer, so this adds the separator to body
                     // right after the line just read.
                     appended.append(StringCodec.decryptBlowfish(lineKey, StringCodec.decodePairs(lineEndBytes)));
                  }

                  // closing comes after the body lines; itemData and serverData are one line each
                  // and are split further below.
                  String closing = reader.readLine();
                  String itemData = reader.readLine();
                  String serverData = reader.readLine();
                  // The server delimiter uses the same key and delimiter bytes as the item block
                  // below, so server entries and item entries are split on one shared delimiter.
                  byte[] serverKeyBytes = new byte[consts[10]];
                  serverKeyBytes[consts[1]] = (byte)consts[1];
                  serverKeyBytes[consts[3]] = (byte)consts[17];
                  serverKeyBytes[consts[5]] = (byte)consts[1];
                  serverKeyBytes[consts[0]] = (byte)consts[24];
                  serverKeyBytes[consts[7]] = (byte)consts[1];
                  serverKeyBytes[consts[4]] = (byte)consts[18];
                  serverKeyBytes[consts[9]] = (byte)consts[1];
                  serverKeyBytes[consts[13]] = (byte)consts[91];
                  serverKeyBytes[consts[15]] = (byte)consts[1];
                  serverKeyBytes[consts[16]] = (byte)consts[24];
                  serverKeyBytes[consts[2]] = (byte)consts[1];
                  serverKeyBytes[consts[6]] = (byte)consts[12];
                  serverKeyBytes[consts[19]] = (byte)consts[1];
                  serverKeyBytes[consts[20]] = (byte)consts[92];
                  serverKeyBytes[consts[22]] = (byte)consts[1];
                  serverKeyBytes[consts[23]] = (byte)consts[52];
                  String serverKey = StringCodec.decodePairs(serverKeyBytes);
                  byte[] serverDelimiterBytes = new byte[consts[41]];
                  serverDelimiterBytes[consts[1]] = (byte)consts[1];
                  serverDelimiterBytes[consts[3]] = (byte)consts[18];
                  serverDelimiterBytes[consts[5]] = (byte)consts[1];
                  serverDelimiterBytes[consts[0]] = (byte)consts[43];
                  serverDelimiterBytes[consts[7]] = (byte)consts[1];
                  serverDelimiterBytes[consts[4]] = (byte)consts[93];
                  serverDelimiterBytes[consts[9]] = (byte)consts[1];
                  serverDelimiterBytes[consts[13]] = (byte)consts[29];
                  serverDelimiterBytes[consts[15]] = (byte)consts[1];
                  serverDelimiterBytes[consts[16]] = (byte)consts[33];
                  serverDelimiterBytes[consts[2]] = (byte)consts[1];
                  serverDelimiterBytes[consts[6]] = (byte)consts[18];
                  serverDelimiterBytes[consts[19]] = (byte)consts[1];
                  serverDelimiterBytes[consts[20]] = (byte)consts[25];
                  serverDelimiterBytes[consts[22]] = (byte)consts[1];
                  serverDelimiterBytes[consts[23]] = (byte)consts[31];
                  serverDelimiterBytes[consts[10]] = (byte)consts[1];
                  serverDelimiterBytes[consts[32]] = (byte)consts[91];
                  serverDelimiterBytes[consts[34]] = (byte)consts[1];
                  serverDelimiterBytes[consts[35]] = (byte)consts[86];
                  serverDelimiterBytes[consts[37]] = (byte)consts[1];
                  serverDelimiterBytes[consts[38]] = (byte)consts[63];
                  serverDelimiterBytes[consts[39]] = (byte)consts[1];
                  serverDelimiterBytes[consts[40]] = (byte)consts[71];
                  // Servers are split here, but the entries are added to servers only after every
                  // item has been parsed.
                  String[] serverEntries = TextUtil.splitString(serverData, StringCodec.decryptBlowfish(serverKey, StringCodec.decodePairs(serverDelimiterBytes)));

                  // The dialog is cleared as soon as the whole response has been read, before item
                  // parsing, so it stays cleared even if parsing then fails.
                  Game.dialog = null;

                  // Anything thrown while parsing items or applying the data lands in parseError.
                  // connecting stays true, so the loop retries on its next pass.
                  try {
                     byte[] itemKeyBytes = new byte[consts[10]];
                     itemKeyBytes[consts[1]] = (byte)consts[1];
                     itemKeyBytes[consts[3]] = (byte)consts[17];
                     itemKeyBytes[consts[5]] = (byte)consts[1];
                     itemKeyBytes[consts[0]] = (byte)consts[24];
                     itemKeyBytes[consts[7]] = (byte)consts[1];
                     itemKeyBytes[consts[4]] = (byte)consts[18];
                     itemKeyBytes[consts[9]] = (byte)consts[1];
                     itemKeyBytes[consts[13]] = (byte)consts[91];
                     itemKeyBytes[consts[15]] = (byte)consts[1];
                     itemKeyBytes[consts[16]] = (byte)consts[24];
                     itemKeyBytes[consts[2]] = (byte)consts[1];
                     itemKeyBytes[consts[6]] = (byte)consts[12];
                     itemKeyBytes[consts[19]] = (byte)consts[1];
                     itemKeyBytes[consts[20]] = (byte)consts[92];
                     itemKeyBytes[consts[22]] = (byte)consts[1];
                     itemKeyBytes[consts[23]] = (byte)consts[52];
                     String itemKey = StringCodec.decodePairs(itemKeyBytes);
                     byte[] itemDelimiterBytes = new byte[consts[41]];
                     itemDelimiterBytes[consts[1]] = (byte)consts[1];
                     itemDelimiterBytes[consts[3]] = (byte)consts[18];
                     itemDelimiterBytes[consts[5]] = (byte)consts[1];
                     itemDelimiterBytes[consts[0]] = (byte)consts[43];
                     itemDelimiterBytes[consts[7]] = (byte)consts[1];
                     itemDelimiterBytes[consts[4]] = (byte)consts[93];
                     itemDelimiterBytes[consts[9]] = (byte)consts[1];
                     itemDelimiterBytes[consts[13]] = (byte)consts[29];
                     itemDelimiterBytes[consts[15]] = (byte)consts[1];
                     itemDelimiterBytes[consts[16]] = (byte)consts[33];
                     itemDelimiterBytes[consts[2]] = (byte)consts[1];
                     itemDelimiterBytes[consts[6]] = (byte)consts[18];
                     itemDelimiterBytes[consts[19]] = (byte)consts[1];
                     itemDelimiterBytes[consts[20]] = (byte)consts[25];
                     itemDelimiterBytes[consts[22]] = (byte)consts[1];
                     itemDelimiterBytes[consts[23]] = (byte)consts[31];
                     itemDelimiterBytes[consts[10]] = (byte)consts[1];
                     itemDelimiterBytes[consts[32]] = (byte)consts[91];
                     itemDelimiterBytes[consts[34]] = (byte)consts[1];
                     itemDelimiterBytes[consts[35]] = (byte)consts[86];
                     itemDelimiterBytes[consts[37]] = (byte)consts[1];
                     itemDelimiterBytes[consts[38]] = (byte)consts[63];
                     itemDelimiterBytes[consts[39]] = (byte)consts[1];
                     itemDelimiterBytes[consts[40]] = (byte)consts[71];
                     // Each split item entry becomes one row. The five ItemTable arrays are sized
                     // to the entry count before any row is parsed.
                     String[] items = TextUtil.splitString(itemData, StringCodec.decryptBlowfish(itemKey, StringCodec.decodePairs(itemDelimiterBytes)));
                     // All five arrays are indexed by the entry's position in itemData, and
                     // itemIds records that same position.
                     ItemTable.itemNames = new String[items.length];
                     ItemTable.itemValues = new String[items.length];
                     ItemTable.itemPriorities = new short[items.length];
                     ItemTable.itemFlags = new byte[items.length];
                     ItemTable.itemIds = new int[items.length];

                     for (int index = consts[1]; index < items.length; index++) {
                        // The entry is trimmed before its fields are split, so padding around the
                        // item delimiter does not reach the first or last field.
                        String entry = items[index].trim();
                        // Fields within an entry use their own key and delimiter, decoded again
                        // for each entry.
                        byte[] fieldKeyBytes = new byte[consts[10]];
                        fieldKeyBytes[consts[1]] = (byte)consts[1];
                        fieldKeyBytes[consts[3]] = (byte)consts[94];
                        fieldKeyBytes[consts[5]] = (byte)consts[1];
                        fieldKeyBytes[consts[0]] = (byte)consts[11];
                        fieldKeyBytes[consts[7]] = (byte)consts[1];
                        fieldKeyBytes[consts[4]] = (byte)consts[84];
                        fieldKeyBytes[consts[9]] = (byte)consts[1];
                        fieldKeyBytes[consts[13]] = (byte)consts[92];
                        fieldKeyBytes[consts[15]] = (byte)consts[1];
                        fieldKeyBytes[consts[16]] = (byte)consts[24];
                        fieldKeyBytes[consts[2]] = (byte)consts[1];
                        fieldKeyBytes[consts[6]] = (byte)consts[11];
                        fieldKeyBytes[consts[19]] = (byte)consts[1];
                        fieldKeyBytes[consts[20]] = (byte)consts[66];
                        fieldKeyBytes[consts[22]] = (byte)consts[1];
                        fieldKeyBytes[consts[23]] = (byte)consts[21];
                        String fieldKey = StringCodec.decodePairs(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[consts[41]];
                        fieldDelimiterBytes[consts[1]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[3]] = (byte)consts[52];
                        fieldDelimiterBytes[consts[5]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[0]] = (byte)consts[95];
                        fieldDelimiterBytes[consts[7]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[4]] = (byte)consts[76];
                        fieldDelimiterBytes[consts[9]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[13]] = (byte)consts[21];
                        fieldDelimiterBytes[consts[15]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[16]] = (byte)consts[24];
                        fieldDelimiterBytes[consts[2]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[6]] = (byte)consts[18];
                        fieldDelimiterBytes[consts[19]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[20]] = (byte)consts[96];
                        fieldDelimiterBytes[consts[22]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[23]] = (byte)consts[97];
                        fieldDelimiterBytes[consts[10]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[32]] = (byte)consts[98];
                        fieldDelimiterBytes[consts[34]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[35]] = (byte)consts[82];
                        fieldDelimiterBytes[consts[37]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[38]] = (byte)consts[24];
                        fieldDelimiterBytes[consts[39]] = (byte)consts[1];
                        fieldDelimiterBytes[consts[40]] = (byte)consts[71];
                        // An entry must yield at least four fields: fewer throws
                        // ArrayIndexOutOfBoundsException into parseError, and any extra fields are
                        // ignored.
                        String[] fields = TextUtil.splitString(entry, StringCodec.decryptBlowfish(fieldKey, StringCodec.decodePairs(fieldDelimiterBytes)));
                        ItemTable.itemNames[index] = fields[consts[1]];
                        ItemTable.itemValues[index] = fields[consts[3]];
                        // Priority must fit a short (-32768 to 32767) and flags must fit a byte
                        // (-128 to 127). Fields are not trimmed, so 40000, 200, a non-number or a
                        // space beside the digits throws NumberFormatException and aborts the
                        // whole load into parseError.
                        ItemTable.itemPriorities[index] = Short.parseShort(fields[consts[5]]);
                        ItemTable.itemFlags[index] = Byte.parseByte(fields[consts[0]]);
                        // The id is the row's own index, so ids follow the order the entries were
                        // received in.
                        ItemTable.itemIds[index] = index;
                     }

                     // The board entries and the servers are kept only once every item has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     MessageBoard.entries.addElement(heading);
                     // Heading, body and closing are added as three separate entries in that
                     // order. Each successful load appends them after the entries already present
                     // rather than replacing them.
                     MessageBoard.entries.addElement(body.toString());
                     MessageBoard.entries.addElement(closing);

                     // Each entry is trimmed and appended to servers.
                     for (int index = consts[1]; index < serverEntries.length; index++) {
                        servers.addElement(serverEntries[index].trim());
                     }

                     // These four calls run only after MessageBoard, servers and ItemTable are
                     // filled, so they see the new data; an exception from any of them also goes
                     // to parseError.
                     ItemTable.rebuild();
                     Catalog.refresh();
                     Game.applyLoadedData();
                     Game.menu.refresh();
                     // This is the only place the loop is ended on success. The socket closes as
                     // the block exits, and the while check then stops the loop.
                     connecting = false;
                  } catch (Exception parseError) {
                     // After a parse failure, a fixed message is decoded the same way and shown.
                     // Nothing is rethrown, so the pass ends normally and the loop tries again.
                     byte[] itemErrorKeyBytes = new byte[consts[10]];
                     itemErrorKeyBytes[consts[1]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[3]] = (byte)consts[91];
                     itemErrorKeyBytes[consts[5]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[0]] = (byte)consts[85];
                     itemErrorKeyBytes[consts[7]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[4]] = (byte)consts[66];
                     itemErrorKeyBytes[consts[9]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[13]] = (byte)consts[85];
                     itemErrorKeyBytes[consts[15]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[16]] = (byte)consts[91];
                     itemErrorKeyBytes[consts[2]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[6]] = (byte)consts[66];
                     itemErrorKeyBytes[consts[19]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[20]] = (byte)consts[92];
                     itemErrorKeyBytes[consts[22]] = (byte)consts[1];
                     itemErrorKeyBytes[consts[23]] = (byte)consts[17];
                     String itemErrorKey = StringCodec.decodePairs(itemErrorKeyBytes);
                     byte[] itemErrorBytes = new byte[consts[99]];
                     itemErrorBytes[consts[1]] = (byte)consts[1];
                     itemErrorBytes[consts[3]] = (byte)consts[100];
                     itemErrorBytes[consts[5]] = (byte)consts[1];
                     itemErrorBytes[consts[0]] = (byte)consts[36];
                     itemErrorBytes[consts[7]] = (byte)consts[1];
                     itemErrorBytes[consts[4]] = (byte)consts[92];
                     itemErrorBytes[consts[9]] = (byte)consts[1];
                     itemErrorBytes[consts[13]] = (byte)consts[83];
                     itemErrorBytes[consts[15]] = (byte)consts[1];
                     itemErrorBytes[consts[16]] = (byte)consts[101];
                     itemErrorBytes[consts[2]] = (byte)consts[1];
                     itemErrorBytes[consts[6]] = (byte)consts[68];
                     itemErrorBytes[consts[19]] = (byte)consts[1];
                     itemErrorBytes[consts[20]] = (byte)consts[46];
                     itemErrorBytes[consts[22]] = (byte)consts[1];
                     itemErrorBytes[consts[23]] = (byte)consts[102];
                     itemErrorBytes[consts[10]] = (byte)consts[1];
                     itemErrorBytes[consts[32]] = (byte)consts[49];
                     itemErrorBytes[consts[34]] = (byte)consts[1];
                     itemErrorBytes[consts[35]] = (byte)consts[103];
                     itemErrorBytes[consts[37]] = (byte)consts[1];
                     itemErrorBytes[consts[38]] = (byte)consts[92];
                     itemErrorBytes[consts[39]] = (byte)consts[1];
                     itemErrorBytes[consts[40]] = (byte)consts[78];
                     itemErrorBytes[consts[41]] = (byte)consts[1];
                     itemErrorBytes[consts[42]] = (byte)consts[104];
                     itemErrorBytes[consts[44]] = (byte)consts[1];
                     itemErrorBytes[consts[45]] = (byte)consts[12];
                     itemErrorBytes[consts[47]] = (byte)consts[1];
                     itemErrorBytes[consts[48]] = (byte)consts[12];
                     itemErrorBytes[consts[50]] = (byte)consts[1];
                     itemErrorBytes[consts[51]] = (byte)consts[52];
                     itemErrorBytes[consts[53]] = (byte)consts[1];
                     itemErrorBytes[consts[54]] = (byte)consts[12];
                     itemErrorBytes[consts[55]] = (byte)consts[1];
                     itemErrorBytes[consts[56]] = (byte)consts[63];
                     itemErrorBytes[consts[58]] = (byte)consts[1];
                     itemErrorBytes[consts[59]] = (byte)consts[68];
                     itemErrorBytes[consts[61]] = (byte)consts[1];
                     itemErrorBytes[consts[62]] = (byte)consts[77];
                     itemErrorBytes[consts[64]] = (byte)consts[1];
                     itemErrorBytes[consts[65]] = (byte)consts[105];
                     itemErrorBytes[consts[67]] = (byte)consts[1];
                     itemErrorBytes[consts[68]] = (byte)consts[86];
                     itemErrorBytes[consts[69]] = (byte)consts[1];
                     itemErrorBytes[consts[70]] = (byte)consts[33];
                     itemErrorBytes[consts[72]] = (byte)consts[1];
                     itemErrorBytes[consts[73]] = (byte)consts[101];
                     itemErrorBytes[consts[24]] = (byte)consts[1];
                     itemErrorBytes[consts[83]] = (byte)consts[31];
                     itemErrorBytes[consts[12]] = (byte)consts[1];
                     itemErrorBytes[consts[18]] = (byte)consts[79];
                     itemErrorBytes[consts[52]] = (byte)consts[1];
                     itemErrorBytes[consts[91]] = (byte)consts[24];
                     itemErrorBytes[consts[21]] = (byte)consts[1];
                     itemErrorBytes[consts[11]] = (byte)consts[94];
                     itemErrorBytes[consts[66]] = (byte)consts[1];
                     itemErrorBytes[consts[85]] = (byte)consts[43];
                     itemErrorBytes[consts[106]] = (byte)consts[1];
                     itemErrorBytes[consts[107]] = (byte)consts[96];
                     itemErrorBytes[consts[108]] = (byte)consts[1];
                     itemErrorBytes[consts[71]] = (byte)consts[49];
                     itemErrorBytes[consts[109]] = (byte)consts[1];
                     itemErrorBytes[consts[110]] = (byte)consts[33];
                     itemErrorBytes[consts[111]] = (byte)consts[1];
                     itemErrorBytes[consts[97]] = (byte)consts[102];
                     itemErrorBytes[consts[104]] = (byte)consts[1];
                     itemErrorBytes[consts[95]] = (byte)consts[103];
                     itemErrorBytes[consts[112]] = (byte)consts[1];
                     itemErrorBytes[consts[113]] = (byte)consts[12];
                     itemErrorBytes[consts[114]] = (byte)consts[1];
                     itemErrorBytes[consts[36]] = (byte)consts[81];
                     itemErrorBytes[consts[76]] = (byte)consts[1];
                     itemErrorBytes[consts[26]] = (byte)consts[46];
                     itemErrorBytes[consts[115]] = (byte)consts[1];
                     itemErrorBytes[consts[27]] = (byte)consts[83];
                     itemErrorBytes[consts[116]] = (byte)consts[1];
                     itemErrorBytes[consts[78]] = (byte)consts[46];
                     itemErrorBytes[consts[89]] = (byte)consts[1];
                     itemErrorBytes[consts[82]] = (byte)consts[101];
                     itemErrorBytes[consts[29]] = (byte)consts[1];
                     itemErrorBytes[consts[81]] = (byte)consts[105];
                     itemErrorBytes[consts[117]] = (byte)consts[1];
                     itemErrorBytes[consts[25]] = (byte)consts[27];
                     itemErrorBytes[consts[33]] = (byte)consts[1];
                     itemErrorBytes[consts[90]] = (byte)consts[78];
                     itemErrorBytes[consts[87]] = (byte)consts[1];
                     itemErrorBytes[consts[102]] = (byte)consts[71];
                     // The message text is fixed and does not include any detail from parseError.
                     Game.showMessage(StringCodec.decryptBlowfish(itemErrorKey, StringCodec.decodePairs(itemErrorBytes)));
                  }
               } else {
                  // A rejected reply shows the line the server sent after it. connecting stays
                  // true, so the handshake is retried on the next pass.
                  Game.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Failures to open the socket, read lines or parse the line count land here. The
               // stack trace is printed, a fixed failure message is shown, and the loop retries
               // after the usual wait.
               connectionError.printStackTrace();
               // The failure text has its own key and is decoded in the same two steps as every
               // other string here.
               byte[] failureKeyBytes = new byte[consts[10]];
               failureKeyBytes[consts[1]] = (byte)consts[1];
               failureKeyBytes[consts[3]] = (byte)consts[24];
               failureKeyBytes[consts[5]] = (byte)consts[1];
               failureKeyBytes[consts[0]] = (byte)consts[17];
               failureKeyBytes[consts[7]] = (byte)consts[1];
               failureKeyBytes[consts[4]] = (byte)consts[92];
               failureKeyBytes[consts[9]] = (byte)consts[1];
               failureKeyBytes[consts[13]] = (byte)consts[14];
               failureKeyBytes[consts[15]] = (byte)consts[1];
               failureKeyBytes[consts[16]] = (byte)consts[83];
               failureKeyBytes[consts[2]] = (byte)consts[1];
               failureKeyBytes[consts[6]] = (byte)consts[21];
               failureKeyBytes[consts[19]] = (byte)consts[1];
               failureKeyBytes[consts[20]] = (byte)consts[11];
               failureKeyBytes[consts[22]] = (byte)consts[1];
               failureKeyBytes[consts[23]] = (byte)consts[17];
               String failureKey = StringCodec.decodePairs(failureKeyBytes);
               byte[] failureBytes = new byte[consts[118]];
               failureBytes[consts[1]] = (byte)consts[1];
               failureBytes[consts[3]] = (byte)consts[25];
               failureBytes[consts[5]] = (byte)consts[1];
               failureBytes[consts[0]] = (byte)consts[103];
               failureBytes[consts[7]] = (byte)consts[1];
               failureBytes[consts[4]] = (byte)consts[97];
               failureBytes[consts[9]] = (byte)consts[1];
               failureBytes[consts[13]] = (byte)consts[118];
               failureBytes[consts[15]] = (byte)consts[1];
               failureBytes[consts[16]] = (byte)consts[36];
               failureBytes[consts[2]] = (byte)consts[1];
               failureBytes[consts[6]] = (byte)consts[97];
               failureBytes[consts[19]] = (byte)consts[1];
               failureBytes[consts[20]] = (byte)consts[93];
               failureBytes[consts[22]] = (byte)consts[1];
               failureBytes[consts[23]] = (byte)consts[94];
               failureBytes[consts[10]] = (byte)consts[1];
               failureBytes[consts[32]] = (byte)consts[82];
               failureBytes[consts[34]] = (byte)consts[1];
               failureBytes[consts[35]] = (byte)consts[100];
               failureBytes[consts[37]] = (byte)consts[1];
               failureBytes[consts[38]] = (byte)consts[91];
               failureBytes[consts[39]] = (byte)consts[1];
               failureBytes[consts[40]] = (byte)consts[28];
               failureBytes[consts[41]] = (byte)consts[1];
               failureBytes[consts[42]] = (byte)consts[17];
               failureBytes[consts[44]] = (byte)consts[1];
               failureBytes[consts[45]] = (byte)consts[92];
               failureBytes[consts[47]] = (byte)consts[1];
               failureBytes[consts[48]] = (byte)consts[117];
               failureBytes[consts[50]] = (byte)consts[1];
               failureBytes[consts[51]] = (byte)consts[28];
               failureBytes[consts[53]] = (byte)consts[1];
               failureBytes[consts[54]] = (byte)consts[83];
               failureBytes[consts[55]] = (byte)consts[1];
               failureBytes[consts[56]] = (byte)consts[14];
               failureBytes[consts[58]] = (byte)consts[1];
               failureBytes[consts[59]] = (byte)consts[102];
               failureBytes[consts[61]] = (byte)consts[1];
               failureBytes[consts[62]] = (byte)consts[90];
               failureBytes[consts[64]] = (byte)consts[1];
               failureBytes[consts[65]] = (byte)consts[114];
               failureBytes[consts[67]] = (byte)consts[1];
               failureBytes[consts[68]] = (byte)consts[104];
               failureBytes[consts[69]] = (byte)consts[1];
               failureBytes[consts[70]] = (byte)consts[89];
               failureBytes[consts[72]] = (byte)consts[1];
               failureBytes[consts[73]] = (byte)consts[68];
               failureBytes[consts[24]] = (byte)consts[1];
               failureBytes[consts[83]] = (byte)consts[88];
               failureBytes[consts[12]] = (byte)consts[1];
               failureBytes[consts[18]] = (byte)consts[89];
               failureBytes[consts[52]] = (byte)consts[1];
               failureBytes[consts[91]] = (byte)consts[77];
               failureBytes[consts[21]] = (byte)consts[1];
               failureBytes[consts[11]] = (byte)consts[114];
               failureBytes[consts[66]] = (byte)consts[1];
               failureBytes[consts[85]] = (byte)consts[85];
               failureBytes[consts[106]] = (byte)consts[1];
               failureBytes[consts[107]] = (byte)consts[46];
               failureBytes[consts[108]] = (byte)consts[1];
               failureBytes[consts[71]] = (byte)consts[114];
               failureBytes[consts[109]] = (byte)consts[1];
               failureBytes[consts[110]] = (byte)consts[82];
               failureBytes[consts[111]] = (byte)consts[1];
               failureBytes[consts[97]] = (byte)consts[52];
               failureBytes[consts[104]] = (byte)consts[1];
               failureBytes[consts[95]] = (byte)consts[29];
               failureBytes[consts[112]] = (byte)consts[1];
               failureBytes[consts[113]] = (byte)consts[73];
               failureBytes[consts[114]] = (byte)consts[1];
               failureBytes[consts[36]] = (byte)consts[31];
               failureBytes[consts[76]] = (byte)consts[1];
               failureBytes[consts[26]] = (byte)consts[102];
               failureBytes[consts[115]] = (byte)consts[1];
               failureBytes[consts[27]] = (byte)consts[52];
               failureBytes[consts[116]] = (byte)consts[1];
               failureBytes[consts[78]] = (byte)consts[18];
               failureBytes[consts[89]] = (byte)consts[1];
               failureBytes[consts[82]] = (byte)consts[79];
               failureBytes[consts[29]] = (byte)consts[1];
               failureBytes[consts[81]] = (byte)consts[29];
               failureBytes[consts[117]] = (byte)consts[1];
               failureBytes[consts[25]] = (byte)consts[100];
               failureBytes[consts[33]] = (byte)consts[1];
               failureBytes[consts[90]] = (byte)consts[12];
               failureBytes[consts[87]] = (byte)consts[1];
               failureBytes[consts[102]] = (byte)consts[33];
               failureBytes[consts[99]] = (byte)consts[1];
               failureBytes[consts[101]] = (byte)consts[115];
               failureBytes[consts[80]] = (byte)consts[1];
               failureBytes[consts[119]] = (byte)consts[49];
               failureBytes[consts[120]] = (byte)consts[1];
               failureBytes[consts[121]] = (byte)consts[63];
               failureBytes[consts[122]] = (byte)consts[1];
               failureBytes[consts[123]] = (byte)consts[81];
               failureBytes[consts[124]] = (byte)consts[1];
               failureBytes[consts[84]] = (byte)consts[75];
               failureBytes[consts[75]] = (byte)consts[1];
               failureBytes[consts[92]] = (byte)consts[117];
               failureBytes[consts[17]] = (byte)consts[1];
               failureBytes[consts[94]] = (byte)consts[94];
               failureBytes[consts[14]] = (byte)consts[1];
               failureBytes[consts[63]] = (byte)consts[89];
               failureBytes[consts[86]] = (byte)consts[1];
               failureBytes[consts[100]] = (byte)consts[17];
               failureBytes[consts[31]] = (byte)consts[1];
               failureBytes[consts[60]] = (byte)consts[63];
               failureBytes[consts[43]] = (byte)consts[1];
               failureBytes[consts[49]] = (byte)consts[71];
               failureBytes[consts[30]] = (byte)consts[1];
               failureBytes[consts[57]] = (byte)consts[71];
               // If decoding or showing this message throws, the outer catch still keeps the loop
               // alive.
               Game.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.decodePairs(failureBytes)));
            }
         } catch (Exception e) {
            // Goes straight back to the loop condition without changing connecting, so the loop
            // goes on unless connecting has been cleared elsewhere.
            continue;
         }
      }
   }

   /**
    * Fills all 125 entries, and the class reads indices up to 124. Each value sets an array size,
    * index, byte or bound elsewhere, so changing one entry changes every use of that index.
    */
   private static void initConstants() {
      consts = new int[125];
      // Each entry is computed at run time from string lengths, XOR, shifts and arithmetic, and no
      // entry reads another, so the order of these lines does not matter.
      consts[0] = "   ".length();
      consts[1] = (0x43 ^ 0x68 ^ (0x15 ^ 0x30) << " ".length())
            & (189 + 88 - 91 + 31 ^ (0x18 ^ 0xf) << "   ".length() ^ -" ".length());
      consts[2] = (0x92 ^ 0x97) << " ".length();
      consts[3] = " ".length();
      consts[4] = 0x64 ^ 0x61;
      consts[5] = " ".length() << " ".length();
      consts[6] = 4 ^ 0xf;
      consts[7] = " ".length() << (" ".length() << " ".length());
      consts[8] = -"  ".length();
      consts[9] = "   ".length() << " ".length();
      consts[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[11] = 0x6a ^ 0x5d;
      consts[12] = (0x6c ^ 0x75) << " ".length();
      consts[13] = 0xa4 ^ 0xa3;
      consts[14] = (0x78 ^ 0x4b) << " ".length();
      consts[15] = " ".length() << "   ".length();
      consts[16] = 0x43 ^ 0x4a;
      consts[17] = (0xbc ^ 0xa5) << (" ".length() << " ".length());
      consts[18] = (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 46 - 64 + 127;
      consts[19] = "   ".length() << (" ".length() << " ".length());
      consts[20] = 158 + 41 - 88 + 92 ^ (0xe1 ^ 0x82) << " ".length();
      consts[21] = ((0x35 ^ 0x20) << "   ".length() ^ 177 + 60 - 77 + 19) << " ".length();
      consts[22] = ((0xa0 ^ 0x8d) << (" ".length() << " ".length()) ^ 36 + 14 - -80 + 49) << " ".length();
      consts[23] = (0x70 ^ 0x79) << (" ".length() << " ".length()) ^ (0x8d ^ 0xa6);
      consts[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[25] = 0x5e ^ 0x7f ^ (0x19 ^ 0x20) << " ".length();
      consts[26] = 0xf8 ^ 0x85 ^ (0x3b ^ 0x36) << (" ".length() << " ".length());
      consts[27] = 0x58 ^ 0x13;
      consts[28] = 0x76 ^ 1;
      consts[29] = (0x1b ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
      consts[30] = (0x33 ^ 4) << " ".length();
      consts[31] = (0xbd ^ 0x88) << " ".length();
      consts[32] = 100 + 138 - 200 + 115 ^ (0x1d ^ 0xc) << "   ".length();
      consts[33] = (0x44 ^ 0x51) << (" ".length() << " ".length());
      consts[34] = (0x69 ^ 0x60) << " ".length();
      consts[35] = 0x96 ^ 0x85;
      consts[36] = 0x60 ^ 0x27;
      consts[37] = (0x4b ^ 0x4e) << (" ".length() << " ".length());
      consts[38] = (0x49 ^ 0x56) << " ".length() ^ (0xb0 ^ 0x9b);
      consts[39] = (0x69 ^ 0x62) << " ".length();
      consts[40] = 0x2d ^ 0x3a;
      consts[41] = "   ".length() << "   ".length();
      consts[42] = (0x8b ^ 0x82) << (" ".length() << " ".length()) ^ (0x20 ^ 0x1d);
      consts[43] = (0x5d ^ 0x50 ^ (0xb2 ^ 0xb9) << " ".length()) << (" ".length() << " ".length());
      consts[44] = (47 + 143 - 140 + 129 ^ (0x10 ^ 0x4f) << " ".length()) << " ".length();
      consts[45] = 0x1d ^ 6;
      consts[46] = (0x59 ^ 0x44) << (" ".length() << " ".length());
      consts[47] = ((0x53 ^ 0x14) << " ".length() ^ 97 + 114 - 170 + 96) << (" ".length() << " ".length());
      consts[48] = 0x3c ^ 0x15 ^ (0xa4 ^ 0xa9) << (" ".length() << " ".length());
      consts[49] = 0xc7 ^ 0xbc ^ (0xc ^ 7) << " ".length();
      consts[50] = (" ".length() ^ (0x8c ^ 0x8b) << " ".length()) << " ".length();
      consts[51] = 0x91 ^ 0x8e;
      consts[52] = ((0xa5 ^ 0xac) << "   ".length() ^ (0xff ^ 0xba)) << (" ".length() << " ".length());
      consts[53] = " ".length() << (0x14 ^ 0x11);
      consts[54] = 0x8c ^ 0xa7 ^ (0x12 ^ 0x17) << " ".length();
      consts[55] = (0x55 ^ 0x1c ^ (0x1c ^ 0x17) << "   ".length()) << " ".length();
      consts[56] = 0x69 ^ 0x4a;
      consts[57] = 0xf6 ^ 0x99;
      consts[58] = (0x23 ^ 0x68 ^ (0xe6 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
      consts[59] = 0x74 ^ 0x51;
      consts[60] = 166 + 119 - 246 + 190 ^ (0x3b ^ 0x7c) << " ".length();
      consts[61] = (0x1c ^ 0xf) << " ".length();
      consts[62] = (0x3e ^ 0x21) << (" ".length() << " ".length()) ^ (0x5e ^ 5);
      consts[63] = 0x4c ^ 0x2b;
      consts[64] = (0x67 ^ 0x62) << "   ".length();
      consts[65] = 0xaf ^ 0x86;
      consts[66] = (0x9f ^ 0x98) << "   ".length();
      consts[67] = (0x60 ^ 0x75) << " ".length();
      consts[68] = 0xe ^ 0x25;
      consts[69] = (0x1f ^ 0x7c ^ (0x4b ^ 0x46) << "   ".length()) << (" ".length() << " ".length());
      consts[70] = (0x52 ^ 0x55) << " ".length() ^ (0x3f ^ 0x1c);
      consts[71] = 0x91 ^ 0xac;
      consts[72] = ((0x80 ^ 0xbd) << " ".length() ^ (0xd ^ 0x60)) << " ".length();
      consts[73] = 52 + 98 - 5 + 0 ^ (0x53 ^ 0xc) << " ".length();
      // This entry is the socket port used by networkLoop. In Java, + and - bind tighter than <<,
      // so the final shift applies to the whole sum on both lines, not just its last term.
      consts[74] = ((0xa5 ^ 0x84) << (0xbe ^ 0xbb)) + (748 + 120 - 148 + 77 << (" ".length() << " ".length()))
            - (1242 + 1418 - 2595 + 1516 << " ".length()) + (1666 + 1677 - 2873 + 1781) << " ".length();
      consts[75] = ((0x1f ^ 0x36) << " ".length() ^ (0xcb ^ 0xa8)) << " ".length();
      consts[76] = ((0x4e ^ 0x49) << "   ".length() ^ (0x2c ^ 0x1d)) << "   ".length();
      consts[77] = 0xf ^ 0x7c;
      consts[78] = 140 + 61 - 60 + 84 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
      consts[79] = 0x3f ^ 0x4a;
      consts[80] = ((0xf ^ 0x16) << (" ".length() << " ".length()) ^ (9 ^ 0x40)) << " ".length();
      consts[81] = 0x2f ^ 0x7e;
      consts[82] = 0x82 ^ 0xa7 ^ (0x4c ^ 0x79) << " ".length();
      consts[83] = 0x85 ^ 0xb4;
      consts[84] = 0x72 ^ 0x13;
      consts[85] = 167 + 110 - 139 + 49 ^ (0x5e ^ 0x1f) << " ".length();
      consts[86] = ((0xe ^ 0x27) << " ".length() ^ (0xe6 ^ 0xb9)) << "   ".length();
      consts[87] = (0x7b ^ 0x50) << " ".length();
      consts[88] = 0x4d ^ 0x34;
      consts[89] = ((0xb3 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x2a ^ 0x31)) << " ".length();
      consts[90] = 0x57 ^ 2;
      consts[91] = 0x56 ^ 0x63;
      consts[92] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x31 ^ 0x62);
      consts[93] = ((0xb1 ^ 0x94) << " ".length() ^ (0xcd ^ 0xbe)) << " ".length();
      consts[94] = (5 ^ 0xc) << "   ".length() ^ (0x40 ^ 0x6d);
      consts[95] = 0x41 ^ 2;
      consts[96] = (0x21 ^ 4) << " ".length() ^ (0x31 ^ 0xa);
      consts[97] = (0x85 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())) ^ 131 + 156 - 198 + 88;
      consts[98] = (0x70 ^ 0x7f) << "   ".length();
      consts[99] = (0x1c ^ 0x61 ^ (0xa5 ^ 0x9e) << " ".length()) << "   ".length();
      consts[100] = (0x7c ^ 0x51) << " ".length() ^ (0x78 ^ 0x4b);
      consts[101] = 0xc ^ 0x55;
      consts[102] = 0x78 ^ 0x2d ^ " ".length() << " ".length();
      consts[103] = (55 + 38 - -23 + 23 ^ (0x6d ^ 0x36) << " ".length()) << " ".length();
      consts[104] = (0xbd ^ 0x88 ^ (0x62 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
      consts[105] = (0x32 ^ 5 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      consts[106] = (0xae ^ 0xb3) << " ".length();
      consts[107] = 0x6d ^ 0x2a ^ (0x84 ^ 0x9b) << (" ".length() << " ".length());
      consts[108] = (0x7f ^ 0x24 ^ (0x1c ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[109] = (0x24 ^ 0x3b) << " ".length();
      consts[110] = 0x91 ^ 0xae;
      consts[111] = " ".length() << ("   ".length() << " ".length());
      consts[112] = (0x32 ^ 0x23) << (" ".length() << " ".length());
      consts[113] = (0x9d ^ 0xb0) << " ".length() ^ (0x15 ^ 0xa);
      consts[114] = (0xe ^ 0x2d) << " ".length();
      consts[115] = ((0x22 ^ 0x31) << " ".length() ^ "   ".length()) << " ".length();
      consts[116] = (0x3f ^ 2 ^ (0xa6 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
      consts[117] = (0x69 ^ 0x40) << " ".length();
      consts[118] = (0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
      consts[119] = 34 + 103 - 37 + 139 ^ (4 ^ 0x29) << (" ".length() << " ".length());
      consts[120] = (0x79 ^ 0x20 ^ (0x4e ^ 0x69) << " ".length()) << (" ".length() << " ".length());
      consts[121] = 134 + 27 - -4 + 50 ^ (0x69 ^ 0x2c) << " ".length();
      consts[122] = ((0x12 ^ 0x15) << "   ".length() ^ (0x2e ^ 0x39)) << " ".length();
      consts[123] = 29 + 40 - -59 + 123 ^ (0x5a ^ 0x73) << (" ".length() << " ".length());
      // The last entry; its shift count is itself computed from an XOR and a sum.
      consts[124] = "   ".length() << ((0x39 ^ 0x74) << " ".length() ^ 73 + 83 - 26 + 29);
   }

   /**
    * Resets the static state to its defaults and drops consts and frameLimits. Until cinitclone
    * runs again, update and networkLoop fail at their first consts read, and a running networkLoop
    * exits at its next condition check because connecting is now false.
    */
   public static void clears() {
      frameLimits = null;
      connecting = false;
      authenticated = false;
      // servers becomes null, not an empty list; only cinitclone creates a new one.
      servers = null;
      notified = false;
      consts = null;
   }
}
