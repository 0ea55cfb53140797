/*
 * Runs a client's network side: one loop reads length-framed binary packets from a SocketClient3
 * stream, and a separate polling loop fetches a text listing from a fixed host and port. The run
 * method reads an opcode, a two- or four-byte length and the body, decodes them once a key has
 * arrived, and hands each packet to the connection's handler, except the key packet, which it
 * keeps to turn decoding on. The connect loop repeats until a full listing has been stored in the
 * shared static tables and screens. Both paths read the static constants table, which initStatics
 * fills when the class loads and clears sets back to null.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One instance reads one connection on its own thread; the static members are shared by every
 * instance and by connectLoop.
 */
public final class PacketReader implements Runnable {

   /**
    * The connection that supplies the stream, the encrypted flag, the key bytes, the handler and
    * the byte counter that run reads and updates.
    */
   private SocketClient3 connection;
   // connectLoop keeps polling while this is set; a successful load clears it
   public static boolean stopped;
   /**
    * Set to false before each handshake and then to the result of comparing the server's first
    * reply line.
    */
   public static boolean authenticated;
   public static ServerLink5 serverList;
   /**
    * Once set it stays true until clears runs, so the waiting screen is shown only before the
    * first handshake has been written.
    */
   public static boolean handshakeSent;
   /**
    * Holds every number used in this class, including masks, shifts, sizes, opcodes, the port and
    * the byte values handed to StringDecoder; it must be filled before run or connectLoop reads
    * it.
    */
   private static int[] constants;
   static {
      // Registers the class with Static before the tables are built, then fills constants and the
      // server list when the class loads.
      Static.regClass(49);
      initStatics();
   }

   /**
    * Rebuilds the constants table and gives serverList a new, empty instance; calling it after
    * clears makes the class usable again.
    */
   public static void initStatics() {
      initConstants();
      serverList = new ServerLink5();
   }

   PacketReader(SocketClient3 connection) {
      this.connection = connection;
   }

   /**
    * Reads packets until the connection reports it is closed or a read fails. Any exception from
    * the framing ends the loop, and the cleanup after the loop then runs once.
    */
   @Override
   public final void run() {

      try {
         // isOpen is checked only between packets, so a packet already being read is finished or
         // fails before the loop notices a close.
         while(this.connection.isOpen()) {
            // A byte is signed, so a raw 0xE0 reads as -32 and matches the int -32 in
            // constants[0]; a raw 0xE5 likewise reads as -27, the key opcode.
            byte opcode = this.connection.inStream.readByte();
            if(this.connection.encrypted) {
               opcode = SocketClient3.decode(this.connection, opcode);
            }

            int length;
            // An opcode of -32 marks an extended header, whose body length takes four bytes
            // instead of two.
            if(opcode == constants[0]) {
               // extended header: the real opcode follows, then a four-byte length
               opcode = this.connection.inStream.readByte();
               if(this.connection.encrypted) {
                  opcode = SocketClient3.decode(this.connection, opcode);
               }

               // Each length byte goes through decode one at a time, in the order it arrived, just
               // as the opcode bytes do.
               byte b0 = this.connection.encrypted ? SocketClient3.decode(this.connection, this.connection.inStream.readByte()) : this.connection.inStream.readByte();
               byte b1 = this.connection.encrypted ? SocketClient3.decode(this.connection, this.connection.inStream.readByte()) : this.connection.inStream.readByte();
               byte b2 = this.connection.encrypted ? SocketClient3.decode(this.connection, this.connection.inStream.readByte()) : this.connection.inStream.readByte();
               byte b3 = this.connection.encrypted ? SocketClient3.decode(this.connection, this.connection.inStream.readByte()) : this.connection.inStream.readByte();
               // Big-endian assembly: bytes 0x00 0x00 0x01 0x2C give (1 << 8) | 0x2C = 300.
               // Masking with 255 first stops the sign of a byte such as 0xFF from spreading into
               // the higher bits.
               length = (b0 & constants[1]) << constants[2] | (b1 & constants[1]) << constants[3] | (b2 & constants[1]) << constants[4] | b3 & constants[1];
               // When the top byte has its high bit set, the shift by 24 gives a negative int, and
               // that ends reading instead of sizing an array with it.
               if(length < constants[5]) {
                  throw new IOException("Invalid packet length: " + length);
               }
            } else if(this.connection.encrypted) {
               // Both bytes are read before either is decoded, then decoded high first; for
               // example, decoded values 0x01 and 0x00 give a length of 256.
               byte high = this.connection.inStream.readByte();
               byte low = this.connection.inStream.readByte();
               length = (SocketClient3.decode(this.connection, high) & constants[1]) << constants[4] | SocketClient3.decode(this.connection, low) & constants[1];
            } else {
               // Unencrypted short frames use readUnsignedShort, so their length is always between
               // 0 and 65535.
               length = this.connection.inStream.readUnsignedShort();
            }

            // the buffer grows with the data actually received, up to the announced length
            byte[] body = new byte[Math.min(length, constants[7])];
            // read starts at 0, not -1, so the loop runs at least once whenever length is
            // positive; a length of 0 skips it and gives an empty body.
            int read = constants[5];
            int offset = constants[5];

            // The loop ends when the announced length is filled or read returns -1 at end of
            // stream.
            while(read != constants[54] && offset < length) {
               if(offset == body.length) {
                  // The buffer doubles, capped at length. For a length of 3000 it goes from 1024
                  // to 2048 to 3000, so a false large length only costs memory as data arrives.
                  body = Arrays.copyOf(body, (int)Math.min((long)length, (long)body.length * 2L));
               }
               // Asks for no more than the free space left in the current buffer, which never goes
               // past the announced length.
               read = this.connection.inStream.read(body, offset, body.length - offset);
               if(read > 0) {
                  offset += read;
                  // The running offset plus 5 is added on each successful read, not only the bytes
                  // just read.
                  this.connection.counter += offset + constants[6];
                  int total = SocketClient3.getInstance().counter + SocketClient3.getInstance().sentBytes;
                  SocketClient3 client = this.connection;
                  // The display text is built from the combined received and sent totals of the
                  // SocketClient3 instance: total / 1024, a decoded string, then (total % 1024) /
                  // 102, then another decoded string. For a total of 2560 the numbers are 2 and
                  // 512 / 102 = 5.
                  client.text = String.valueOf((new StringBuilder(String.valueOf(total / constants[7]))).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[27]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[37], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[46]}))).append(total % constants[7] / constants[32]).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[14]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[37], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[46]}))));
               }
            }

            // A stream that ends inside the body ends reading: the incomplete packet is not
            // delivered.
            if(offset < length) {
               throw new IOException("Connection closed before the packet was complete");
            }

            // The body is decoded only once it is complete, so decode sees the body bytes after
            // the header bytes, in stream order.
            if(this.connection.encrypted) {
               for(int i = constants[5]; i < body.length; ++i) {
                  body[i] = SocketClient3.decode(this.connection, body[i]);
               }
            }

            // The opcode given here is the decoded one, and for extended frames it is the second
            // opcode byte, not the -32 marker.
            ProtocolClient packet = new ProtocolClient(opcode, body);

            // A handler failure is printed and reading goes on with the next packet, so one bad
            // packet does not close the connection.
            try {
               // Opcode -27 carries a new key and is used here; it never reaches the handler.
               if(packet.opcode == constants[55]) {
                  this.handleKeyPacket(packet);
               } else {
                  this.connection.handler.handlePacket(packet);
               }
            } catch (Exception handlerError) {
               handlerError.printStackTrace();
            }
         }
      } catch (Exception readError) {
         // the stream failed; reading ends here
      }

      // Cleanup runs only if the open field is still set. If the last activity was more than 500
      // ms ago the handler is told the link is gone; otherwise it is only reset.
      if(this.connection.open) {
         if(this.connection.handler != null) {
            if(System.currentTimeMillis() - this.connection.lastTime > 500L) {
               this.connection.handler.onDisconnected();
            } else {
               this.connection.handler.reset();
            }
         }

         if(this.connection.socket != null) {
            // Done after the handler has been told, so the handler still sees the connection
            // before it is reset.
            SocketClient3.resetConnectionOf(this.connection);
         }
      }

   }

   /**
    * Replaces the connection's key with the bytes in the packet and switches decoding on for every
    * later byte read by run.
    */
   private void handleKeyPacket(ProtocolClient packet) {
      try {
         // The first body byte gives the key length, and that many bytes follow.
         byte keyLength = packet.getDataIn().readByte();
         this.connection.keyStream = new byte[keyLength];

         for(int i = constants[5]; i < keyLength; ++i) {
            this.connection.keyStream[i] = packet.getDataIn().readByte();
         }

         // Runs forward, so each byte is XORed with its already-updated neighbour before it, a
         // running XOR: a key [a, b, c] becomes [a, a^b, a^b^c].
         for(int i = constants[5]; i < this.connection.keyStream.length - constants[8]; ++i) {
            this.connection.keyStream[i + constants[8]] ^= this.connection.keyStream[i];
         }

         // constants[8] is 1, so this always sets encrypted to true; bytes read before a key
         // packet arrives are left as they came.
         this.connection.encrypted = constants[8] != 0;
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Blocks the calling thread, retrying roughly every 3.1 seconds until a full listing has been
    * stored and stopped has been cleared.
    */
   public static void connectLoop() {

         // If stopped is already false on entry, no connection is made at all.
         while(stopped) {
            try {
               // The waiting screen is shown on each pass until a handshake has first been
               // written.
               if(!handshakeSent) {
                  GameCanvas.showWaiting();
               }

               // The pause comes before every attempt, the first one included.
               Thread.sleep(3120L);

               String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[24]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[46], (byte)constants[5], (byte)constants[46]}));
               // constants[93] is 6666; the host is decoded from the two byte tables above.
               int port = constants[93];

               // try-with-resources closes the socket after each attempt, whether it succeeds or
               // fails, so every pass opens a new connection.
               try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The second argument is true, so println flushes and the handshake line leaves at
               // once, before the reply is read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[8] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each attempt opens a new connection, so the handshake is sent on every attempt.
               authenticated = constants[5] != 0;
               if(!authenticated) {
                  writer.println(LobbyScreen.handshake);
                  handshakeSent = constants[8] != 0;
               }

                  // A closed stream gives a null line, and trim then throws; the connect catch
                  // below handles that failure.
                  String status = reader.readLine();
                  status = status.trim();
                  // The reply is trimmed first, so trailing spaces or a carriage return do not
                  // spoil the comparison.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[56]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]})));

                  if(authenticated) {
                     // After an accepted status the reply must come in this order: a title, a line
                     // count, that many lines, a footer, an entry line and a server line.
                     String title = reader.readLine();
                     String lineCountText = reader.readLine();
                     // A count that is not a number throws here, before anything shared has
                     // changed, and that counts as a connection error.
                     int lineCount = Integer.parseInt(lineCountText);
                     StringBuffer text = new StringBuffer();

                     for(int i = constants[5]; i < lineCount; ++i) {
                        // Each listed line is followed by a decoded string, the last one included.
                        text.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[48]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[46]})));
                     }

                     String footer = reader.readLine();
                     String entryLine = reader.readLine();
                     String serverLine = reader.readLine();
                     String[] entries;
                     // The entry and server lines are both split with the same decoded separator.
                     String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[17]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]})));

                     // Cleared before the entries are parsed, so the overlay stays cleared even
                     // when the listing cannot be read.
                     GameCanvas.overlay = null;

                     try {
                        entries = Network.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[17]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]})));
                        // The five arrays are replaced together and share one length, so the same
                        // index refers to one entry in each of them.
                        UpdateMidlet.entryNames = new String[entries.length];
                        UpdateMidlet.entryPaths = new String[entries.length];
                        UpdateMidlet.entrySizes = new short[entries.length];
                        UpdateMidlet.entryFlags = new byte[entries.length];
                        UpdateMidlet.entryIndices = new int[entries.length];

                        for(int i = constants[5]; i < entries.length; ++i) {
                           String entry = entries[i].trim();
                           // Each entry must have at least four fields, in the order name, path,
                           // size and flags; a shorter entry throws and the whole table is
                           // rejected.
                           String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[57]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[103], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[46]})));
                           UpdateMidlet.entryNames[i] = fields[constants[5]];
                           UpdateMidlet.entryPaths[i] = fields[constants[8]];
                           // A size outside -32768..32767 or a flag outside -128..127 throws
                           // NumberFormatException, which moves to the listing prompt.
                           UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[10]]);
                           UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[11]]);
                           // Each index starts out as its own position, 0 to n-1.
                           UpdateMidlet.entryIndices[i] = i;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        MainScreen2.messages.addElement(title);
                        MainScreen2.messages.addElement(text.toString());
                        MainScreen2.messages.addElement(footer);
                        // serverList must not be null here; it is created by initStatics and set
                        // to null by clears.
                        for(int i = constants[5]; i < servers.length; ++i) {
                           serverList.addElement(servers[i].trim());
                        }

                        // The index is saved and the messages printed before the layout and menu
                        // are rebuilt, so the screens are built from the updated tables.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // constants[5] is 0, so this sets stopped to false and the loop ends after
                        // this pass.
                        stopped = constants[5] != 0;
                     } catch (Exception listError) {
                        // The arrays may be partly filled when this runs, but stopped stays true,
                        // so the next pass rebuilds them from scratch.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[110], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[110], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[46]})));
                     }
                  } else {
                     // When the status does not match, the next line is shown as the prompt and
                     // the loop tries again after the pause.
                     GameCanvas.showPrompt(reader.readLine());
                  }
            } catch (Exception connectError) {
               // Covers socket, read and parse failures of one attempt; stopped is unchanged, so
               // polling goes on.
               connectError.printStackTrace();
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[12]}), StringDecoder.pairsToString(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[122], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[121], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[92], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[120], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[121], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46], (byte)constants[5], (byte)constants[46]})));
               }
            } catch (Exception ignored) {
               // Catches what the inner blocks let through, such as an interrupted sleep or a
               // failing prompt, so the loop keeps going.
               ;
            }
         }

   }

   /**
    * Builds the 129-entry table in full. Entries used for framing are 0 (-32), 1 (255), 2 to 4
    * (24, 16 and 8), 5 (0), 7 (1024), 54 (-1) and 55 (-27).
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = -32;
      constants[1] = 255;
      constants[2] = 24;
      constants[3] = 16;
      constants[4] = 8;
      constants[5] = 0;
      constants[6] = 5;
      constants[7] = 1024;
      constants[8] = 1;
      constants[9] = 99;
      constants[10] = 2;
      constants[11] = 3;
      constants[12] = 100;
      constants[13] = 4;
      constants[14] = 98;
      constants[15] = 6;
      constants[16] = 7;
      constants[17] = 52;
      constants[18] = 9;
      constants[19] = 101;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 12;
      constants[23] = 13;
      constants[24] = 50;
      constants[25] = 14;
      constants[26] = 15;
      constants[27] = 97;
      constants[28] = 72;
      constants[29] = 121;
      constants[30] = 115;
      constants[31] = 73;
      constants[32] = 102;
      constants[33] = 116;
      constants[34] = 114;
      constants[35] = 84;
      constants[36] = 17;
      constants[37] = 76;
      constants[38] = 18;
      constants[39] = 19;
      constants[40] = 113;
      constants[41] = 20;
      constants[42] = 21;
      constants[43] = 85;
      constants[44] = 22;
      constants[45] = 23;
      constants[46] = 61;
      constants[47] = 55;
      constants[48] = 57;
      constants[49] = 78;
      constants[50] = 71;
      constants[51] = 75;
      constants[52] = 90;
      constants[53] = 79;
      constants[54] = -1;
      constants[55] = -27;
      constants[56] = 51;
      constants[57] = 54;
      constants[58] = 48;
      constants[59] = 83;
      constants[60] = 119;
      constants[61] = 80;
      constants[62] = 110;
      constants[63] = 106;
      constants[64] = 25;
      constants[65] = 108;
      constants[66] = 26;
      constants[67] = 27;
      constants[68] = 28;
      constants[69] = 29;
      constants[70] = 109;
      constants[71] = 30;
      constants[72] = 31;
      constants[73] = 32;
      constants[74] = 33;
      constants[75] = 34;
      constants[76] = 35;
      constants[77] = 111;
      constants[78] = 36;
      constants[79] = 37;
      constants[80] = 107;
      constants[81] = 38;
      constants[82] = 39;
      constants[83] = 103;
      constants[84] = 40;
      constants[85] = 41;
      constants[86] = 56;
      constants[87] = 42;
      constants[88] = 43;
      constants[89] = 44;
      constants[90] = 45;
      constants[91] = 46;
      constants[92] = 47;
      constants[93] = 6666;
      constants[94] = 77;
      constants[95] = 117;
      constants[96] = 81;
      constants[97] = 49;
      constants[98] = 104;
      constants[99] = 86;
      constants[100] = 53;
      constants[101] = 67;
      constants[102] = 65;
      constants[103] = 120;
      constants[104] = 88;
      constants[105] = 105;
      constants[106] = 89;
      constants[107] = 87;
      constants[108] = 122;
      constants[109] = 66;
      constants[110] = 118;
      constants[111] = 58;
      constants[112] = 59;
      constants[113] = 60;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 69;
      constants[119] = 70;
      constants[120] = 74;
      constants[121] = 82;
      constants[122] = 112;
      constants[123] = 91;
      constants[124] = 92;
      constants[125] = 93;
      constants[126] = 94;
      constants[127] = 95;
      constants[128] = 96;
   }

   /**
    * Resets every static to its default and drops the constants table, so run and connectLoop fail
    * until initStatics runs again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      serverList = null;
      handshakeSent = false;
      constants = null;
   }
}
