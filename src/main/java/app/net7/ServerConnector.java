/*
 * Runs a background loop that connects to a server and loads its data into shared static tables,
 * and also returns the user from a text box to the game canvas. Each round of pollServer waits,
 * opens a socket, sends the handshake from ConnectScreen2, and compares the first reply line with
 * an expected text. It then reads a header, a counted body, a footer, an item list and a message
 * list. Items fill the parallel arrays in MainMidlet, the three log lines go to MessageLog.entries
 * and list entries go to messages. Every text the round needs is rebuilt from the constants table
 * through StringCodec, so cinitclone must have run before pollServer, and clears undoes that
 * state.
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

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Acts as the command listener of a text box. Whatever command fires, control goes back to
 * TextInput.canvas; only the confirm command also copies the typed text.
 */
public final class ServerConnector implements CommandListener {

   /**
    * Source of the text copied on confirm; set once in the constructor.
    */
   private final TextBox textBox;
   /**
    * Receives the confirmed text and has its modified flag set by commandAction.
    */
   private TextInput TEXT;
   /**
    * Loop condition of pollServer. Inside this class only a fully successful item load or clears
    * sets it to false; failed rounds leave it as it is, so the loop keeps retrying.
    */
   public static boolean running;
   /**
    * True once the server's first reply line matched the expected reply. Each round clears it
    * before sending the handshake.
    */
   public static boolean verified;
   /**
    * Collects message entries from every round that loads the items. Nothing here empties
    * it: cinitclone replaces it and clears sets it to null, so repeated rounds keep
    * appending.
    */
   public static ServerList messages;
   /**
    * Set to true once a handshake line has been written. While it is false, each round first shows
    * the default message; only clears sets it back to false.
    */
   public static boolean handshakeSent;
   // Numbers used as indices and characters of the encoded strings below.
   private static int[] constants;
   static{
      // Runs once when the class loads, before cinitclone builds the tables below.
      Static.regClass(113);
      // Fills constants and messages at class load, so pollServer can index the table from its
      // first round.
      cinitclone();
   }
   /**
    * Rebuilds the constants table and starts an empty message list. It can be called again after
    * clears has set both to null; pollServer needs constants before it can build any string.
    */
   public static void cinitclone(){
      // Must come first: every index and character pollServer uses is read from this table.
      initConstants();
      // A new list replaces the old one, so entries from earlier rounds are dropped only here.
      ServerConnector.messages = new ServerList();
   }
   /**
    * Package-private, so only code in app.net7 can create the listener. Both arguments are stored
    * as given and used only by commandAction.
    */
   ServerConnector( TextInput TEXT, TextBox textBox ){
      this.TEXT = TEXT;
      this.textBox = textBox;
   }

   /**
    * Runs on the UI thread for each command on the text box. The text is copied only when the
    * command's label equals Labels.confirm; every other command just returns to the canvas.
    */
   @Override
   public final void commandAction( Command command, Displayable displayable ){
      // Compares label text, not the Command object, so any command whose label equals
      // Labels.confirm counts as confirm.
      if( command.getLabel().equals( Labels.confirm ) ){
         // Overwrites the whole text of TEXT with the box contents; an empty box gives an empty
         // text.
         this.TEXT.setText( this.textBox.getString() );
      }
      // Uses the midlet stored in TextInput to find the Display, and sets the shared canvas as
      // current on every command, not only on confirm.
      Display.getDisplay( TextInput.midlet ).setCurrent( TextInput.canvas );
      // constants[0] is 1, so the argument is always true and the canvas is put back in
      // full-screen mode.
      TextInput.canvas.setFullScreenMode( constants[ 0 ] != 0 );
      // Also always true, so the text is flagged as modified even when the command was not confirm
      // and the text did not change.
      this.TEXT.modified = constants[ 0 ] != 0;
   }

   /**
    * Blocks the calling thread until running turns false, so it belongs on a worker thread. Each
    * round waits, opens a connection, sends the handshake, and checks the reply.
    * It then loads the message log, the message list and the items. Only a fully successful item
    * load sets running to false. Any failure shows a message, and the next round starts after the
    * next sleep.
    */
   public static void pollServer(){
      // Reconnects every few seconds until the server data has been loaded.
      while( running ){
         // Anything thrown outside the socket block, such as an interrupted sleep, lands in the
         // catch at the end of the round and is dropped.
         try{
            // Before the first handshake has been written, each round shows the default message so
            // the screen has something to display during the wait.
            if( !handshakeSent ){
               GameScreen.showDefaultMessage();
            }

            // Waits 3120 ms before every attempt, the first one included, so the first connection
            // opens about 3.1 seconds after the loop starts.
            Thread.sleep( 3120L );

            // The host is derived in two steps: a short text from one table and a longer text from
            // another, combined by StringCodec.decryptBlowfish.
            String hostPart;
            {
               // The array length is constants[1], which is 16. Each following line sets one slot
               // by index and value, both read from constants.
               byte[] bytes = new byte[ constants[ 1 ] ];
               bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 0 ] ] = (byte)constants[ 3 ];
               bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 5 ] ] = (byte)constants[ 6 ];
               bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 8 ] ] = (byte)constants[ 3 ];
               bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 10 ] ] = (byte)constants[ 11 ];
               bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 13 ] ] = (byte)constants[ 14 ];
               bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 16 ] ] = (byte)constants[ 17 ];
               bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 19 ] ] = (byte)constants[ 20 ];
               bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 22 ] ] = (byte)constants[ 6 ];
               // StringCodec.decodePairs turns the 16 slots into the first argument for the host
               // decryption below.
               hostPart = StringCodec.decodePairs( bytes );
            }
            // Rebuilt from scratch on every round; nothing caches the host between rounds.
            String host;
            {
               // The length is constants[23], which is 48, so this table is three times the size
               // of the one above.
               byte[] bytes = new byte[ constants[ 23 ] ];
               bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 0 ] ] = (byte)constants[ 24 ];
               bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 5 ] ] = (byte)constants[ 25 ];
               bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 8 ] ] = (byte)constants[ 26 ];
               bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 10 ] ] = (byte)constants[ 27 ];
               bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 13 ] ] = (byte)constants[ 28 ];
               bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 16 ] ] = (byte)constants[ 24 ];
               bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 19 ] ] = (byte)constants[ 29 ];
               bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 22 ] ] = (byte)constants[ 30 ];
               bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 31 ] ] = (byte)constants[ 32 ];
               bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 34 ] ] = (byte)constants[ 35 ];
               bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 37 ] ] = (byte)constants[ 27 ];
               bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 39 ] ] = (byte)constants[ 3 ];
               bytes[ constants[ 40 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 41 ] ] = (byte)constants[ 42 ];
               bytes[ constants[ 43 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 44 ] ] = (byte)constants[ 45 ];
               bytes[ constants[ 46 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 47 ] ] = (byte)constants[ 48 ];
               bytes[ constants[ 49 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 50 ] ] = (byte)constants[ 51 ];
               bytes[ constants[ 52 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 53 ] ] = (byte)constants[ 27 ];
               bytes[ constants[ 54 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 55 ] ] = (byte)constants[ 56 ];
               bytes[ constants[ 57 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 58 ] ] = (byte)constants[ 59 ];
               bytes[ constants[ 60 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 61 ] ] = (byte)constants[ 62 ];
               bytes[ constants[ 63 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 64 ] ] = (byte)constants[ 65 ];
               bytes[ constants[ 66 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 67 ] ] = (byte)constants[ 27 ];
               bytes[ constants[ 68 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 69 ] ] = (byte)constants[ 70 ];
               bytes[ constants[ 71 ] ] = (byte)constants[ 2 ];
               bytes[ constants[ 72 ] ] = (byte)constants[ 70 ];
               // decryptBlowfish takes the short text first and the text from the 48-slot table
               // second. Its result is passed straight to Connections.open as the host.
               host = StringCodec.decryptBlowfish( hostPart, StringCodec.decodePairs( bytes ) );
            }
            // constants[73] is 6666; it is the only entry in the table above 127, and it is used
            // only as a number, never cast to a byte.
            int port = constants[ 73 ];

            // try-with-resources closes the socket at the end of each pass, whether the pass
            // succeeds, shows a message, or throws into the connection handler below.
            try( Socket socket = Connections.open( host, port ) ){
               // The writer and reader both wrap the socket streams, so closing the socket also
               // ends them.
               OutputStream output = socket.getOutputStream();
               // The second argument is constants[0] != 0, which is true. That turns on
               // auto-flush, so println sends the handshake at once instead of leaving it in the
               // buffer while the code blocks on readLine.
               PrintWriter writer = new PrintWriter( new OutputStreamWriter( output, StandardCharsets.UTF_8 ), constants[ 0 ] != 0 );
               InputStream input = socket.getInputStream();
               // Reads text as UTF-8, the same charset the writer uses, one line at a time.
               BufferedReader reader = new BufferedReader( new InputStreamReader( input, StandardCharsets.UTF_8 ) );
               // The handshake is sent while no reply has been verified on this connection.
               // Each pass opens a new connection, which gets the handshake again.
               verified = constants[ 2 ] != 0;
               // verified was cleared on the line above, so this test always passes and the
               // handshake is written on every connection.
               if( !verified ){
                  // println adds a line terminator after the handshake, and auto-flush sends it
                  // before the reply is read.
                  writer.println( ConnectScreen2.handshake );
                  // constants[0] is 1, so this sets the flag to true; from now on the default
                  // message is no longer shown before the sleep.
                  handshakeSent = constants[ 0 ] != 0;
               }

               // Blocks until the server sends a line. If the server closes first, readLine
               // returns null, trim throws, and the round ends in the connection handler below.
               // Only this first line is trimmed before the comparison.
               String reply = reader.readLine().trim();

               // A 16-slot table, built the same way as the host's first part, gives the first
               // argument for the expected reply.
               String replyPart;
               {
                  byte[] bytes = new byte[ constants[ 1 ] ];
                  bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 0 ] ] = (byte)constants[ 20 ];
                  bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 5 ] ] = (byte)constants[ 74 ];
                  bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 8 ] ] = (byte)constants[ 65 ];
                  bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 10 ] ] = (byte)constants[ 20 ];
                  bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 13 ] ] = (byte)constants[ 74 ];
                  bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 16 ] ] = (byte)constants[ 6 ];
                  bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 19 ] ] = (byte)constants[ 3 ];
                  bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 22 ] ] = (byte)constants[ 17 ];
                  replyPart = StringCodec.decodePairs( bytes );
               }
               // The expected reply comes from a 16-slot text and a 24-slot text, combined the
               // same way as the host.
               String expectedReply;
               {
                  // The length is constants[40], which is 24.
                  byte[] bytes = new byte[ constants[ 40 ] ];
                  bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 0 ] ] = (byte)constants[ 42 ];
                  bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 5 ] ] = (byte)constants[ 75 ];
                  bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 8 ] ] = (byte)constants[ 76 ];
                  bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 10 ] ] = (byte)constants[ 77 ];
                  bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 13 ] ] = (byte)constants[ 76 ];
                  bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 16 ] ] = (byte)constants[ 78 ];
                  bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 19 ] ] = (byte)constants[ 79 ];
                  bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 22 ] ] = (byte)constants[ 80 ];
                  bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 31 ] ] = (byte)constants[ 81 ];
                  bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 34 ] ] = (byte)constants[ 27 ];
                  bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 37 ] ] = (byte)constants[ 62 ];
                  bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 39 ] ] = (byte)constants[ 70 ];
                  // Recomputed on each round and compared only once, on the next line.
                  expectedReply = StringCodec.decryptBlowfish( replyPart, StringCodec.decodePairs( bytes ) );
               }
               // An exact, case-sensitive match against the trimmed reply. Any other first line
               // takes the else branch further down, which shows the server's next line as a
               // message.
               verified = reply.equals( expectedReply );
               // Everything from here to the end of the branch relies on the server sending, in
               // order: a header line, a count line, that many body lines, a footer, an item list
               // and a message list.
               if( verified ){
                  // Kept as one whole line; it becomes the first of the three log entries added
                  // per successful round.
                  String header = reader.readLine();
                  // The count is not trimmed. A line that is not a plain integer throws
                  // NumberFormatException, which escapes to the connection handler, not to the
                  // item handler below. A count of zero or less gives an empty body.
                  int lineCount = Integer.parseInt( reader.readLine() );
                  // Collects the body lines, each followed by the decrypted suffix, before the
                  // body is added to the log as one string.
                  StringBuffer body = new StringBuffer();

                  // Starts at constants[2], which is 0, and reads at most lineCount lines.
                  for( int i = constants[ 2 ]; i < lineCount; ++i ){
                     // Each body line is read without trimming, so leading and trailing spaces are
                     // kept.
                     String line = reader.readLine();
                     // If the stream ends early, the loop stops and the body keeps only the lines
                     // read so far. The later reads then return null as well.
                     if( line == null ){
                        break;
                     }
                     // The line goes in first and its suffix follows. For two lines "a" and "b",
                     // the body ends up as "a", suffix, "b", suffix.
                     body.append( line );

                     // The suffix is rebuilt inside the loop, once per line. The result is the
                     // same on each pass, since the tables do not change.
                     String suffixPart;
                     {
                        byte[] bytes = new byte[ constants[ 1 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 23 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 82 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 74 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 83 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 51 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 3 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 82 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 84 ];
                        suffixPart = StringCodec.decodePairs( bytes );
                     }
                     // Uses a 24-slot table, like the expected reply, for the second argument of
                     // decryptBlowfish.
                     String suffix;
                     {
                        byte[] bytes = new byte[ constants[ 40 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 85 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 86 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 14 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 87 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 3 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 56 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 48 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 28 ];
                        bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 31 ] ] = (byte)constants[ 88 ];
                        bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 34 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 37 ] ] = (byte)constants[ 89 ];
                        bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 39 ] ] = (byte)constants[ 70 ];
                        suffix = StringCodec.decryptBlowfish( suffixPart, StringCodec.decodePairs( bytes ) );
                     }
                     // A suffix follows every line, including the last one; there is no separator
                     // between lines other than this suffix.
                     body.append( suffix );
                  }

                  // The last of the three log lines, read directly after the body lines.
                  String footer = reader.readLine();

                  // The raw item list, split further down by the item separator and then by the
                  // field separator.
                  String itemList = reader.readLine();
                  // The raw message list, read in the same order the server sends it.
                  String messageList = reader.readLine();

                  // Cleared before parsing starts, so the overlay is gone even when the parse
                  // below fails.
                  GameScreen.overlay = null;

                  // Failures while parsing or saving are caught here: they show a failure message,
                  // running stays true, and the next round fetches everything again.
                  try{
                     // Built from the same kind of 16- and 24-slot pair as the texts above.
                     String itemSeparatorPart;
                     {
                        byte[] bytes = new byte[ constants[ 1 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 14 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 23 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 17 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 90 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 23 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 91 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 51 ];
                        itemSeparatorPart = StringCodec.decodePairs( bytes );
                     }
                     String itemSeparator;
                     {
                        byte[] bytes = new byte[ constants[ 40 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 17 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 42 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 92 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 28 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 32 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 17 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 24 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 30 ];
                        bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 31 ] ] = (byte)constants[ 90 ];
                        bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 34 ] ] = (byte)constants[ 85 ];
                        bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 37 ] ] = (byte)constants[ 62 ];
                        bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 39 ] ] = (byte)constants[ 70 ];
                        itemSeparator = StringCodec.decryptBlowfish( itemSeparatorPart, StringCodec.decodePairs( bytes ) );
                     }
                     // Each piece of the item list becomes one entry in the five MainMidlet arrays
                     // below.
                     String[] items = TextUtil.splitString( itemList, itemSeparator );
                     // All five arrays are sized by the same count, so index i refers to the same
                     // item in each. The old arrays are replaced before any item is parsed.
                     MainMidlet.itemNames = new String[ items.length ];
                     MainMidlet.itemValues = new String[ items.length ];
                     MainMidlet.itemPriorities = new short[ items.length ];
                     MainMidlet.itemFlags = new byte[ items.length ];
                     MainMidlet.itemIds = new int[ items.length ];

                     // Fills the arrays in the order the server sent the items.
                     for( int i = constants[ 2 ]; i < items.length; ++i ){
                        // Trimmed before splitting, so spaces around the item separator do not
                        // reach the first or last field.
                        String item = items[ i ].trim();

                        // The field separator is rebuilt for every item. It gives the same text
                        // each time and differs from the item separator.
                        String fieldSeparatorPart;
                        {
                           byte[] bytes = new byte[ constants[ 1 ] ];
                           bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 0 ] ] = (byte)constants[ 93 ];
                           bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 5 ] ] = (byte)constants[ 3 ];
                           bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 8 ] ] = (byte)constants[ 83 ];
                           bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 10 ] ] = (byte)constants[ 91 ];
                           bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 13 ] ] = (byte)constants[ 23 ];
                           bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 16 ] ] = (byte)constants[ 3 ];
                           bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 19 ] ] = (byte)constants[ 65 ];
                           bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 22 ] ] = (byte)constants[ 20 ];
                           fieldSeparatorPart = StringCodec.decodePairs( bytes );
                        }
                        String fieldSeparator;
                        {
                           byte[] bytes = new byte[ constants[ 40 ] ];
                           bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 0 ] ] = (byte)constants[ 51 ];
                           bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 5 ] ] = (byte)constants[ 94 ];
                           bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 8 ] ] = (byte)constants[ 75 ];
                           bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 10 ] ] = (byte)constants[ 20 ];
                           bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 13 ] ] = (byte)constants[ 23 ];
                           bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 16 ] ] = (byte)constants[ 17 ];
                           bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 19 ] ] = (byte)constants[ 95 ];
                           bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 22 ] ] = (byte)constants[ 96 ];
                           bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 31 ] ] = (byte)constants[ 97 ];
                           bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 34 ] ] = (byte)constants[ 81 ];
                           bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 37 ] ] = (byte)constants[ 23 ];
                           bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 39 ] ] = (byte)constants[ 70 ];
                           fieldSeparator = StringCodec.decryptBlowfish( fieldSeparatorPart, StringCodec.decodePairs( bytes ) );
                        }

                        // Each item needs at least four fields. With only three, reading fields[3]
                        // throws and the item handler shows the failure message. Fields past the
                        // fourth are ignored.
                        String[] fields = TextUtil.splitString( item, fieldSeparator );
                        // constants[2] is 0, so the name is field 0.
                        MainMidlet.itemNames[ i ] = fields[ constants[ 2 ] ];
                        // constants[0] is 1, so the value is field 1, stored as text.
                        MainMidlet.itemValues[ i ] = fields[ constants[ 0 ] ];
                        // Field 2 must be a plain integer from -32768 to 32767; anything else
                        // throws NumberFormatException into the item handler.
                        MainMidlet.itemPriorities[ i ] = Short.parseShort( fields[ constants[ 4 ] ] );
                        // Field 3 must fit a byte, -128 to 127. For example, "200" throws, and so
                        // does "5" with a trailing space, since only the whole item was trimmed.
                        MainMidlet.itemFlags[ i ] = Byte.parseByte( fields[ constants[ 5 ] ] );
                        // The id is just the position in this list, so ids run 0, 1, 2 and so on,
                        // in server order.
                        MainMidlet.itemIds[ i ] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     // Three entries are added per round that gets this far.
                     MessageLog.entries.addElement( header );
                     // The body is added as one string, suffixes included.
                     MessageLog.entries.addElement( body.toString() );
                     MessageLog.entries.addElement( footer );

                     {
                        // These tables match the item separator tables above byte for byte, so the
                        // message list and the item list share one separator. Changing one table
                        // does not change the other.
                        String listSeparatorPart;
                        {
                           // The first part of the list separator; the pair with the 24-slot table
                           // below gives the same text as the item separator.
                           byte[] bytes = new byte[ constants[ 1 ] ];
                           bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 0 ] ] = (byte)constants[ 14 ];
                           bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 5 ] ] = (byte)constants[ 23 ];
                           bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 8 ] ] = (byte)constants[ 17 ];
                           bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 10 ] ] = (byte)constants[ 90 ];
                           bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 13 ] ] = (byte)constants[ 23 ];
                           bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 16 ] ] = (byte)constants[ 6 ];
                           bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 19 ] ] = (byte)constants[ 91 ];
                           bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 22 ] ] = (byte)constants[ 51 ];
                           listSeparatorPart = StringCodec.decodePairs( bytes );
                        }

                        String listSeparator;
                        {
                           byte[] bytes = new byte[ constants[ 40 ] ];
                           bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 0 ] ] = (byte)constants[ 17 ];
                           bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 5 ] ] = (byte)constants[ 42 ];
                           bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 8 ] ] = (byte)constants[ 92 ];
                           bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 10 ] ] = (byte)constants[ 28 ];
                           bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 13 ] ] = (byte)constants[ 32 ];
                           bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 16 ] ] = (byte)constants[ 17 ];
                           bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 19 ] ] = (byte)constants[ 24 ];
                           bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 22 ] ] = (byte)constants[ 30 ];
                           bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 31 ] ] = (byte)constants[ 90 ];
                           bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 34 ] ] = (byte)constants[ 85 ];
                           bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 37 ] ] = (byte)constants[ 62 ];
                           bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                           bytes[ constants[ 39 ] ] = (byte)constants[ 70 ];
                           listSeparator = StringCodec.decryptBlowfish( listSeparatorPart, StringCodec.decodePairs( bytes ) );
                        }

                        // Splits the message list by the same text that split the item list.
                        String[] entries = TextUtil.splitString( messageList, listSeparator );

                        // Appends every entry; entries from earlier rounds stay in the list, since
                        // nothing here empties it.
                        for( int i = constants[ 2 ]; i < entries.length; ++i ){
                           // Each entry is trimmed before it is stored.
                           ServerConnector.messages.addElement( entries[ i ].trim() );
                        }
                     }

                     // Runs only after the item arrays are fully filled. If this or any of the
                     // calls below throws, the log entries and messages added above stay, and the
                     // next round adds them again.
                     MainMidlet.saveItems();
                     // Runs after the new messages have been appended, so it sees this round's
                     // list.
                     RecordStorage.showMessages();
                     // Rebuilt after the item arrays are replaced.
                     GameScreen.initLayout();
                     GameScreen.audio.refresh();
                     // constants[2] is 0, so this sets running to false. The while test then ends
                     // the loop after this pass; it is the only success exit.
                     running = constants[ 2 ] != 0;
                  }catch( Exception itemError ){
                     // The failure message comes from a 16-slot text and an 88-slot text; running
                     // stays true, so the round is retried.
                     String failurePart;
                     {
                        byte[] bytes = new byte[ constants[ 1 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 90 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 84 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 65 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 84 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 90 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 65 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 91 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 14 ];
                        failurePart = StringCodec.decodePairs( bytes );
                     }
                     {
                        // The length is constants[98], which is 88. Every value cast to a byte
                        // here is at most 122, so no cast changes its value.
                        byte[] bytes = new byte[ constants[ 98 ] ];
                        bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 0 ] ] = (byte)constants[ 99 ];
                        bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 5 ] ] = (byte)constants[ 35 ];
                        bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 8 ] ] = (byte)constants[ 91 ];
                        bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 10 ] ] = (byte)constants[ 82 ];
                        bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 13 ] ] = (byte)constants[ 100 ];
                        bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 16 ] ] = (byte)constants[ 67 ];
                        bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 19 ] ] = (byte)constants[ 45 ];
                        bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 22 ] ] = (byte)constants[ 101 ];
                        bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 31 ] ] = (byte)constants[ 48 ];
                        bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 34 ] ] = (byte)constants[ 102 ];
                        bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 37 ] ] = (byte)constants[ 91 ];
                        bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 39 ] ] = (byte)constants[ 77 ];
                        bytes[ constants[ 40 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 41 ] ] = (byte)constants[ 103 ];
                        bytes[ constants[ 43 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 44 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 46 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 47 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 49 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 50 ] ] = (byte)constants[ 51 ];
                        bytes[ constants[ 52 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 53 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 54 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 55 ] ] = (byte)constants[ 62 ];
                        bytes[ constants[ 57 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 58 ] ] = (byte)constants[ 67 ];
                        bytes[ constants[ 60 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 61 ] ] = (byte)constants[ 76 ];
                        bytes[ constants[ 63 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 64 ] ] = (byte)constants[ 104 ];
                        bytes[ constants[ 66 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 67 ] ] = (byte)constants[ 85 ];
                        bytes[ constants[ 68 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 69 ] ] = (byte)constants[ 32 ];
                        bytes[ constants[ 71 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 72 ] ] = (byte)constants[ 100 ];
                        bytes[ constants[ 23 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 82 ] ] = (byte)constants[ 30 ];
                        bytes[ constants[ 6 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 17 ] ] = (byte)constants[ 78 ];
                        bytes[ constants[ 51 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 90 ] ] = (byte)constants[ 23 ];
                        bytes[ constants[ 20 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 3 ] ] = (byte)constants[ 93 ];
                        bytes[ constants[ 65 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 84 ] ] = (byte)constants[ 42 ];
                        bytes[ constants[ 105 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 106 ] ] = (byte)constants[ 95 ];
                        bytes[ constants[ 107 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 70 ] ] = (byte)constants[ 48 ];
                        bytes[ constants[ 108 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 109 ] ] = (byte)constants[ 32 ];
                        bytes[ constants[ 110 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 96 ] ] = (byte)constants[ 101 ];
                        bytes[ constants[ 103 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 94 ] ] = (byte)constants[ 102 ];
                        bytes[ constants[ 111 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 112 ] ] = (byte)constants[ 6 ];
                        bytes[ constants[ 113 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 35 ] ] = (byte)constants[ 80 ];
                        bytes[ constants[ 75 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 25 ] ] = (byte)constants[ 45 ];
                        bytes[ constants[ 114 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 26 ] ] = (byte)constants[ 82 ];
                        bytes[ constants[ 115 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 77 ] ] = (byte)constants[ 45 ];
                        bytes[ constants[ 88 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 81 ] ] = (byte)constants[ 100 ];
                        bytes[ constants[ 28 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 80 ] ] = (byte)constants[ 104 ];
                        bytes[ constants[ 116 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 24 ] ] = (byte)constants[ 26 ];
                        bytes[ constants[ 32 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 89 ] ] = (byte)constants[ 77 ];
                        bytes[ constants[ 86 ] ] = (byte)constants[ 2 ];
                        bytes[ constants[ 101 ] ] = (byte)constants[ 70 ];
                        // Shows the decrypted failure text; the socket closes as the
                        // try-with-resources block ends.
                        GameScreen.showMessage( StringCodec.decryptBlowfish( failurePart, StringCodec.decodePairs( bytes ) ) );
                     }
                  }
               }else{
                  // On a mismatched reply, the server's next line is shown as is. A null line is
                  // passed on unchanged, and running stays true, so the next round connects again.
                  GameScreen.showMessage( reader.readLine() );
               }
            }catch( Exception connectionError ){
               // Prints the trace before showing the user text, so the cause of a failed
               // connection, read or parse still reaches the console.
               connectionError.printStackTrace();

               // Built like the failure message: a 16-slot text combined with a longer one.
               String errorPart;
               {
                  byte[] bytes = new byte[ constants[ 1 ] ];
                  bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 0 ] ] = (byte)constants[ 23 ];
                  bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 5 ] ] = (byte)constants[ 14 ];
                  bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 8 ] ] = (byte)constants[ 91 ];
                  bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 10 ] ] = (byte)constants[ 11 ];
                  bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 13 ] ] = (byte)constants[ 82 ];
                  bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 16 ] ] = (byte)constants[ 20 ];
                  bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 19 ] ] = (byte)constants[ 3 ];
                  bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 22 ] ] = (byte)constants[ 14 ];
                  errorPart = StringCodec.decodePairs( bytes );
               }

               {
                  // The length is constants[117], which is 112, the largest table in this method.
                  byte[] bytes = new byte[ constants[ 117 ] ];
                  bytes[ constants[ 2 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 0 ] ] = (byte)constants[ 24 ];
                  bytes[ constants[ 4 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 5 ] ] = (byte)constants[ 102 ];
                  bytes[ constants[ 7 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 8 ] ] = (byte)constants[ 96 ];
                  bytes[ constants[ 9 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 10 ] ] = (byte)constants[ 117 ];
                  bytes[ constants[ 12 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 13 ] ] = (byte)constants[ 35 ];
                  bytes[ constants[ 15 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 16 ] ] = (byte)constants[ 96 ];
                  bytes[ constants[ 18 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 19 ] ] = (byte)constants[ 92 ];
                  bytes[ constants[ 21 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 22 ] ] = (byte)constants[ 93 ];
                  bytes[ constants[ 1 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 31 ] ] = (byte)constants[ 81 ];
                  bytes[ constants[ 33 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 34 ] ] = (byte)constants[ 99 ];
                  bytes[ constants[ 36 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 37 ] ] = (byte)constants[ 90 ];
                  bytes[ constants[ 38 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 39 ] ] = (byte)constants[ 27 ];
                  bytes[ constants[ 40 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 41 ] ] = (byte)constants[ 14 ];
                  bytes[ constants[ 43 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 44 ] ] = (byte)constants[ 91 ];
                  bytes[ constants[ 46 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 47 ] ] = (byte)constants[ 116 ];
                  bytes[ constants[ 49 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 50 ] ] = (byte)constants[ 27 ];
                  bytes[ constants[ 52 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 53 ] ] = (byte)constants[ 82 ];
                  bytes[ constants[ 54 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 55 ] ] = (byte)constants[ 11 ];
                  bytes[ constants[ 57 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 58 ] ] = (byte)constants[ 101 ];
                  bytes[ constants[ 60 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 61 ] ] = (byte)constants[ 89 ];
                  bytes[ constants[ 63 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 64 ] ] = (byte)constants[ 113 ];
                  bytes[ constants[ 66 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 67 ] ] = (byte)constants[ 103 ];
                  bytes[ constants[ 68 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 69 ] ] = (byte)constants[ 88 ];
                  bytes[ constants[ 71 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 72 ] ] = (byte)constants[ 67 ];
                  bytes[ constants[ 23 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 82 ] ] = (byte)constants[ 87 ];
                  bytes[ constants[ 6 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 17 ] ] = (byte)constants[ 88 ];
                  bytes[ constants[ 51 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 90 ] ] = (byte)constants[ 76 ];
                  bytes[ constants[ 20 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 3 ] ] = (byte)constants[ 113 ];
                  bytes[ constants[ 65 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 84 ] ] = (byte)constants[ 84 ];
                  bytes[ constants[ 105 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 106 ] ] = (byte)constants[ 45 ];
                  bytes[ constants[ 107 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 70 ] ] = (byte)constants[ 113 ];
                  bytes[ constants[ 108 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 109 ] ] = (byte)constants[ 81 ];
                  bytes[ constants[ 110 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 96 ] ] = (byte)constants[ 51 ];
                  bytes[ constants[ 103 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 94 ] ] = (byte)constants[ 28 ];
                  bytes[ constants[ 111 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 112 ] ] = (byte)constants[ 72 ];
                  bytes[ constants[ 113 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 35 ] ] = (byte)constants[ 30 ];
                  bytes[ constants[ 75 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 25 ] ] = (byte)constants[ 101 ];
                  bytes[ constants[ 114 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 26 ] ] = (byte)constants[ 51 ];
                  bytes[ constants[ 115 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 77 ] ] = (byte)constants[ 17 ];
                  bytes[ constants[ 88 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 81 ] ] = (byte)constants[ 78 ];
                  bytes[ constants[ 28 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 80 ] ] = (byte)constants[ 28 ];
                  bytes[ constants[ 116 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 24 ] ] = (byte)constants[ 99 ];
                  bytes[ constants[ 32 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 89 ] ] = (byte)constants[ 6 ];
                  bytes[ constants[ 86 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 101 ] ] = (byte)constants[ 32 ];
                  bytes[ constants[ 98 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 100 ] ] = (byte)constants[ 114 ];
                  bytes[ constants[ 79 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 118 ] ] = (byte)constants[ 48 ];
                  bytes[ constants[ 119 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 120 ] ] = (byte)constants[ 62 ];
                  bytes[ constants[ 121 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 122 ] ] = (byte)constants[ 80 ];
                  bytes[ constants[ 123 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 83 ] ] = (byte)constants[ 74 ];
                  bytes[ constants[ 74 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 91 ] ] = (byte)constants[ 116 ];
                  bytes[ constants[ 14 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 93 ] ] = (byte)constants[ 93 ];
                  bytes[ constants[ 11 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 62 ] ] = (byte)constants[ 88 ];
                  bytes[ constants[ 85 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 99 ] ] = (byte)constants[ 14 ];
                  bytes[ constants[ 30 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 59 ] ] = (byte)constants[ 62 ];
                  bytes[ constants[ 42 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 48 ] ] = (byte)constants[ 70 ];
                  bytes[ constants[ 29 ] ] = (byte)constants[ 2 ];
                  bytes[ constants[ 56 ] ] = (byte)constants[ 70 ];
                  // Shown for any error in the socket block, including a refused connection, a
                  // closed stream, or a bad line count. The round then ends, and the loop sleeps
                  // and tries again.
                  GameScreen.showMessage( StringCodec.decryptBlowfish( errorPart, StringCodec.decodePairs( bytes ) ) );
               }
            }
         }catch( Exception ignored ){
            // Failures outside the connection are skipped; the next round tries again.
         }
      }
   }

   /**
    * Fills the table that every index, length, boolean and character in this class reads. Entry 0
    * is 1 and entry 2 is 0, and they serve as true and false, as indices, and as loop starts.
    */
   private static void initConstants(){
      // Sized 124, so indices 0 through 123 are valid. The largest index the tables use is 123,
      // through constants[123] as a slot index in the 112-slot table.
      constants = new int[ 124 ];
      // Read wherever true is needed, such as auto-flush, full-screen mode and handshakeSent.
      constants[ 0 ] = 1;
      // Sets the length of every 16-slot table in pollServer.
      constants[ 1 ] = 16;
      // Read wherever false, index 0 or a loop start is needed, and as the first value of each
      // slot pair.
      constants[ 2 ] = 0;
      constants[ 3 ] = 55;
      constants[ 4 ] = 2;
      constants[ 5 ] = 3;
      constants[ 6 ] = 50;
      constants[ 7 ] = 4;
      constants[ 8 ] = 5;
      constants[ 9 ] = 6;
      constants[ 10 ] = 7;
      constants[ 11 ] = 102;
      constants[ 12 ] = 8;
      constants[ 13 ] = 9;
      constants[ 14 ] = 100;
      constants[ 15 ] = 10;
      constants[ 16 ] = 11;
      constants[ 17 ] = 51;
      constants[ 18 ] = 12;
      constants[ 19 ] = 13;
      constants[ 20 ] = 54;
      constants[ 21 ] = 14;
      constants[ 22 ] = 15;
      constants[ 23 ] = 48;
      constants[ 24 ] = 83;
      constants[ 25 ] = 73;
      constants[ 26 ] = 75;
      constants[ 27 ] = 119;
      constants[ 28 ] = 80;
      constants[ 29 ] = 110;
      constants[ 30 ] = 106;
      constants[ 31 ] = 17;
      constants[ 32 ] = 84;
      constants[ 33 ] = 18;
      constants[ 34 ] = 19;
      constants[ 35 ] = 71;
      constants[ 36 ] = 20;
      constants[ 37 ] = 21;
      constants[ 38 ] = 22;
      constants[ 39 ] = 23;
      constants[ 40 ] = 24;
      constants[ 41 ] = 25;
      constants[ 42 ] = 108;
      constants[ 43 ] = 26;
      constants[ 44 ] = 27;
      constants[ 45 ] = 116;
      constants[ 46 ] = 28;
      constants[ 47 ] = 29;
      constants[ 48 ] = 109;
      constants[ 49 ] = 30;
      constants[ 50 ] = 31;
      constants[ 51 ] = 52;
      constants[ 52 ] = 32;
      constants[ 53 ] = 33;
      constants[ 54 ] = 34;
      constants[ 55 ] = 35;
      constants[ 56 ] = 111;
      constants[ 57 ] = 36;
      constants[ 58 ] = 37;
      constants[ 59 ] = 107;
      constants[ 60 ] = 38;
      constants[ 61 ] = 39;
      constants[ 62 ] = 103;
      constants[ 63 ] = 40;
      constants[ 64 ] = 41;
      constants[ 65 ] = 56;
      constants[ 66 ] = 42;
      constants[ 67 ] = 43;
      constants[ 68 ] = 44;
      constants[ 69 ] = 45;
      constants[ 70 ] = 61;
      constants[ 71 ] = 46;
      constants[ 72 ] = 47;
      // The port number for Connections.open; it is the only value here that does not fit in a
      // byte.
      constants[ 73 ] = 6666;
      constants[ 74 ] = 98;
      constants[ 75 ] = 72;
      constants[ 76 ] = 115;
      constants[ 77 ] = 77;
      constants[ 78 ] = 117;
      constants[ 79 ] = 90;
      constants[ 80 ] = 81;
      constants[ 81 ] = 79;
      constants[ 82 ] = 49;
      constants[ 83 ] = 97;
      constants[ 84 ] = 57;
      constants[ 85 ] = 104;
      constants[ 86 ] = 86;
      constants[ 87 ] = 121;
      constants[ 88 ] = 78;
      constants[ 89 ] = 85;
      constants[ 90 ] = 53;
      constants[ 91 ] = 99;
      constants[ 92 ] = 114;
      constants[ 93 ] = 101;
      constants[ 94 ] = 67;
      constants[ 95 ] = 113;
      constants[ 96 ] = 65;
      constants[ 97 ] = 120;
      constants[ 98 ] = 88;
      constants[ 99 ] = 105;
      constants[ 100 ] = 89;
      constants[ 101 ] = 87;
      constants[ 102 ] = 122;
      constants[ 103 ] = 66;
      constants[ 104 ] = 118;
      constants[ 105 ] = 58;
      constants[ 106 ] = 59;
      constants[ 107 ] = 60;
      constants[ 108 ] = 62;
      constants[ 109 ] = 63;
      constants[ 110 ] = 64;
      constants[ 111 ] = 68;
      constants[ 112 ] = 69;
      constants[ 113 ] = 70;
      constants[ 114 ] = 74;
      constants[ 115 ] = 76;
      constants[ 116 ] = 82;
      constants[ 117 ] = 112;
      constants[ 118 ] = 91;
      constants[ 119 ] = 92;
      constants[ 120 ] = 93;
      constants[ 121 ] = 94;
      constants[ 122 ] = 95;
      constants[ 123 ] = 96;
   }

   /**
    * Resets all static state. A running pollServer loop exits at its next while test, and
    * cinitclone must run before pollServer can use the tables again.
    */
   public static void clears(){
      running = false;
      verified = false;
      // After this, messages stays null until cinitclone makes a new list.
      messages = null;
      // With this false again, the next round of a restarted loop shows the default message before
      // the sleep.
      handshakeSent = false;
      // Every table lookup in pollServer and commandAction needs this array, so both fail until
      // cinitclone rebuilds it.
      constants = null;
   }

}
