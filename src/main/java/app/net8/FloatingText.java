package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class FloatingText {
   private static ServerLink5 entries;
   private static Client current;
   private static int state;
   private static int stateTicks;
   private static int scrollY;
   private static int textWidth;
   private static int scrollTarget;
   private static int viewHeight;
   public static boolean done;
   public static boolean authenticated;
   public static ServerLink5 lines;
   public static boolean sentHello;
   private static int[] constants0;

   static {
      Static.regClass(72);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
      state = constants0[0];
      scrollTarget = constants0[1];
      viewHeight = constants0[2];
      lines = new ServerLink5();
   }

   public static void paint(ScaledGraphics graphics) {
      int x = scrollTarget;
      int y = GameCanvas.screenHeight - constants0[3];
      int width = GameCanvas.screenWidth;
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         if (isIntAtLeast(GameCanvas.screenWidth, constants0[4])) {
            x = constants0[5];
            width = GameCanvas.screenWidth - constants0[6];
            "".length();
            if(" ".length() << " ".length() <= " ".length()) {
               return;
            }
         } else {
            x = constants0[7];
            width = GameCanvas.screenWidth - constants0[8] - constants0[9];
         }

         y = GameCanvas.screenHeight - constants0[10];
         scrollTarget = x + constants0[1];
      }

      if (isNotNull(current) && (!isNotNull(GameCanvas.overlay) || isNull(GameCanvas.overlay.secondLayer))) {
         graphics.setClip(constants0[11], constants0[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            Painter.paintPanel(x, y - constants0[12], width + constants0[9], viewHeight + constants0[13], graphics);
            "".length();
            if("   ".length() != "   ".length()) {
               return;
            }
         } else {
            graphics.setColor(constants0[11]);
            graphics.fillRect(x - constants0[1], y, width + constants0[1], viewHeight);
         }

         graphics.setClip(x, y, width, viewHeight);
         current.kind.drawString(graphics, current.label, scrollY, y + constants0[14], constants0[11]);
      }
   }

   public static void update() {
      if (isZero(state)) {
         scrollY += (scrollTarget - scrollY) / constants0[14];
         if (isIntBelow(scrollY - scrollTarget, constants0[14])) {
            scrollY = scrollTarget + constants0[1];
            state = constants0[1];
            stateTicks = constants0[11];
         }
      } else if (isIntEqual(state, constants0[1])) {
         stateTicks += constants0[15];
         if (isIntAbove(stateTicks, current.level)) {
            state = constants0[14];
            stateTicks = constants0[11];
         }
      } else if (isIntEqual(state, constants0[14])) {
         if (isIntBelow(scrollY + textWidth, scrollTarget + GameCanvas.screenWidth - constants0[2])) {
            scrollY -= constants0[16];
            "".length();
            if(" ".length() << " ".length() != " ".length() << " ".length()) {
               return;
            }
         } else {
            scrollY -= constants0[1];
         }

         if (isIntBelow(scrollY + textWidth, scrollTarget)) {
            state = constants0[12];
            stateTicks = constants0[11];
         }
      } else if (isIntEqual(state, constants0[12])) {
         stateTicks += constants0[15];
         if (isIntAbove(stateTicks, constants0[9])) {
            state = constants0[0];
            stateTicks = constants0[11];
         }
      } else if (isIntEqual(state, constants0[0])) {
         if (isPositive(entries.size())) {
            Client next = (Client)entries.firstElement();
            entries.removeElementAt(constants0[11]);
            if (isNotNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
               return;
            }

            current = next;
            textWidth = next.kind.measure(current.label);
            stateTicks = constants0[11];
            state = constants0[11];
            scrollY = GameCanvas.screenWidth;
         } else {
            current = null;
         }
      }
   }

   public static void show(String text) {
      if (isZero(canReuse(text) ? 1 : 0)) {
         if (isIntEqual(GameCanvas.screenWidth, constants0[17])) {
            scrollTarget = constants0[15];
         }

         if (isIntAbove(entries.size(), constants0[9])) {
            entries.removeElementAt(constants0[11]);
         }

         entries.addElement(new Client(text));
      }
   }

   // True when the text is already shown or queued; a text sharing its first characters with the shown entry is merged into it.
   private static boolean canReuse(String text) {
      if (isNotNull(current) && isNotNull(current.label) && isNonZero(text.equals(current.label) ? 1 : 0)) {
         return constants0[15] != 0;
      } else if (isPositive(entries.size()) && isNonZero(text.equals(((Client)entries.lastElement()).label) ? 1 : 0)) {
         return constants0[15] != 0;
      } else if (isIntBelow(text.length(), constants0[13])) {
         return constants0[11] != 0;
      } else if (isNotNull(current) && isNotNull(current.label) && isIntBelow(state, constants0[14]) && isIntAtLeast(current.label.length(), constants0[13]) && isNonZero(text.substring(constants0[11], constants0[13]).equals(current.label.substring(constants0[11], constants0[13])) ? 1 : 0)) {
         int index = constants0[18];

         "".length();
         if(-" ".length() >= 0) {
            return ((0x5B ^ 0x5E) << (" ".length() << " ".length()) & ~((0xAC ^ 0xA9) << (" ".length() << " ".length()))& 1) != 0;
         }

         while(isIntBelow(index, text.length()) && isIntBelow(index, current.label.length()) && (!isIntAtLeast(text.charAt(index), constants0[19]) || isIntAbove(text.charAt(index), constants0[20])) && !isIntNotEqual(text.charAt(index), current.label.charAt(index))) {
            ++index;
         }

         String tail = text.substring(index, text.length());
         Client shown = current;
         StringBuilder builder = new StringBuilder(String.valueOf(shown.label));
         byte[] joinTextBytes = new byte[constants0[21]];
         joinTextBytes[constants0[11]] = (byte)constants0[11];
         joinTextBytes[constants0[15]] = (byte)constants0[19];
         joinTextBytes[constants0[1]] = (byte)constants0[11];
         joinTextBytes[constants0[14]] = (byte)constants0[22];
         joinTextBytes[constants0[12]] = (byte)constants0[11];
         joinTextBytes[constants0[0]] = (byte)constants0[19];
         joinTextBytes[constants0[16]] = (byte)constants0[11];
         joinTextBytes[constants0[18]] = (byte)constants0[23];
         joinTextBytes[constants0[13]] = (byte)constants0[11];
         joinTextBytes[constants0[24]] = (byte)constants0[25];
         joinTextBytes[constants0[9]] = (byte)constants0[11];
         joinTextBytes[constants0[26]] = (byte)constants0[27];
         joinTextBytes[constants0[28]] = (byte)constants0[11];
         joinTextBytes[constants0[29]] = (byte)constants0[30];
         joinTextBytes[constants0[31]] = (byte)constants0[11];
         joinTextBytes[constants0[32]] = (byte)constants0[20];
         String joinText = StringDecoder.pairsToString(joinTextBytes);
         byte[] joinKeyBytes = new byte[constants0[33]];
         joinKeyBytes[constants0[11]] = (byte)constants0[11];
         joinKeyBytes[constants0[15]] = (byte)constants0[34];
         joinKeyBytes[constants0[1]] = (byte)constants0[11];
         joinKeyBytes[constants0[14]] = (byte)constants0[35];
         joinKeyBytes[constants0[12]] = (byte)constants0[11];
         joinKeyBytes[constants0[0]] = (byte)constants0[36];
         joinKeyBytes[constants0[16]] = (byte)constants0[11];
         joinKeyBytes[constants0[18]] = (byte)constants0[22];
         joinKeyBytes[constants0[13]] = (byte)constants0[11];
         joinKeyBytes[constants0[24]] = (byte)constants0[37];
         joinKeyBytes[constants0[9]] = (byte)constants0[11];
         joinKeyBytes[constants0[26]] = (byte)constants0[38];
         joinKeyBytes[constants0[28]] = (byte)constants0[11];
         joinKeyBytes[constants0[29]] = (byte)constants0[39];
         joinKeyBytes[constants0[31]] = (byte)constants0[11];
         joinKeyBytes[constants0[32]] = (byte)constants0[40];
         joinKeyBytes[constants0[21]] = (byte)constants0[11];
         joinKeyBytes[constants0[41]] = (byte)constants0[42];
         joinKeyBytes[constants0[43]] = (byte)constants0[11];
         joinKeyBytes[constants0[44]] = (byte)constants0[45];
         joinKeyBytes[constants0[2]] = (byte)constants0[11];
         joinKeyBytes[constants0[46]] = (byte)constants0[47];
         joinKeyBytes[constants0[48]] = (byte)constants0[11];
         joinKeyBytes[constants0[3]] = (byte)constants0[49];
         String separator = StringDecoder.decryptBlowfish(joinText, StringDecoder.pairsToString(joinKeyBytes));
         shown.label = String.valueOf(builder.append(separator).append(tail));
         textWidth = shown.kind.measure(shown.label);
         state = constants0[1];
         stateTicks = constants0[11];
         return constants0[15] != 0;
      } else {
         String lastText;
         if (isPositive(entries.size()) && isIntAtLeast((lastText = ((Client)entries.lastElement()).label).length(), constants0[13]) && isNonZero(text.substring(constants0[11], constants0[13]).equals(lastText.substring(constants0[11], constants0[13])) ? 1 : 0)) {
            int index = constants0[18];

            "".length();
            if("   ".length() < 0) {
               return ((6 ^ 0x13) << " ".length() & ~((0x7E ^ 0x6B) << " ".length()) & 1) != 0;
            }

            while(isIntBelow(index, text.length()) && isIntBelow(index, lastText.length()) && (!isIntAtLeast(text.charAt(index), constants0[19]) || isIntAbove(text.charAt(index), constants0[20])) && !isIntNotEqual(text.charAt(index), lastText.charAt(index))) {
               ++index;
            }

            String tail = text.substring(index, text.length());
            StringBuffer buffer = new StringBuffer(String.valueOf(lastText));
            byte[] joinTextBytes = new byte[constants0[21]];
            joinTextBytes[constants0[11]] = (byte)constants0[11];
            joinTextBytes[constants0[15]] = (byte)constants0[19];
            joinTextBytes[constants0[1]] = (byte)constants0[11];
            joinTextBytes[constants0[14]] = (byte)constants0[22];
            joinTextBytes[constants0[12]] = (byte)constants0[11];
            joinTextBytes[constants0[0]] = (byte)constants0[19];
            joinTextBytes[constants0[16]] = (byte)constants0[11];
            joinTextBytes[constants0[18]] = (byte)constants0[23];
            joinTextBytes[constants0[13]] = (byte)constants0[11];
            joinTextBytes[constants0[24]] = (byte)constants0[25];
            joinTextBytes[constants0[9]] = (byte)constants0[11];
            joinTextBytes[constants0[26]] = (byte)constants0[27];
            joinTextBytes[constants0[28]] = (byte)constants0[11];
            joinTextBytes[constants0[29]] = (byte)constants0[30];
            joinTextBytes[constants0[31]] = (byte)constants0[11];
            joinTextBytes[constants0[32]] = (byte)constants0[20];
            String joinText = StringDecoder.pairsToString(joinTextBytes);
            byte[] joinKeyBytes = new byte[constants0[33]];
            joinKeyBytes[constants0[11]] = (byte)constants0[11];
            joinKeyBytes[constants0[15]] = (byte)constants0[34];
            joinKeyBytes[constants0[1]] = (byte)constants0[11];
            joinKeyBytes[constants0[14]] = (byte)constants0[35];
            joinKeyBytes[constants0[12]] = (byte)constants0[11];
            joinKeyBytes[constants0[0]] = (byte)constants0[36];
            joinKeyBytes[constants0[16]] = (byte)constants0[11];
            joinKeyBytes[constants0[18]] = (byte)constants0[22];
            joinKeyBytes[constants0[13]] = (byte)constants0[11];
            joinKeyBytes[constants0[24]] = (byte)constants0[37];
            joinKeyBytes[constants0[9]] = (byte)constants0[11];
            joinKeyBytes[constants0[26]] = (byte)constants0[38];
            joinKeyBytes[constants0[28]] = (byte)constants0[11];
            joinKeyBytes[constants0[29]] = (byte)constants0[39];
            joinKeyBytes[constants0[31]] = (byte)constants0[11];
            joinKeyBytes[constants0[32]] = (byte)constants0[40];
            joinKeyBytes[constants0[21]] = (byte)constants0[11];
            joinKeyBytes[constants0[41]] = (byte)constants0[42];
            joinKeyBytes[constants0[43]] = (byte)constants0[11];
            joinKeyBytes[constants0[44]] = (byte)constants0[45];
            joinKeyBytes[constants0[2]] = (byte)constants0[11];
            joinKeyBytes[constants0[46]] = (byte)constants0[47];
            joinKeyBytes[constants0[48]] = (byte)constants0[11];
            joinKeyBytes[constants0[3]] = (byte)constants0[49];
            String separator = StringDecoder.decryptBlowfish(joinText, StringDecoder.pairsToString(joinKeyBytes));
            buffer.append(separator).append(tail).toString();
            "".length();
            return constants0[15] != 0;
         } else {
            return constants0[11] != 0;
         }
      }
   }

   public static void show(String text, int ticks, BitmapFont style) {
      if (isZero(canReuse(text) ? 1 : 0)) {
         if (isIntEqual(GameCanvas.screenWidth, constants0[17])) {
            scrollTarget = constants0[15];
         }

         if (isIntAbove(entries.size(), constants0[9])) {
            entries.removeElementAt(constants0[11]);
         }

         entries.addElement(new Client(text, style, ticks));
      }
   }

   public static boolean hasPending() {
      if (isIntEqual(state, constants0[0]) && isZero(entries.size())) {
         return constants0[15] != 0;
      } else {
         return constants0[11] != 0;
      }
   }

   // Connects to the server repeatedly while the flag is set; an accepted reply loads messages, lines and items and clears the flag.
   public static void runLoop() {
      try {
         "".length();
         if(" ".length() << " ".length() < -" ".length()) {
            return;
         }

         while(!isZero(done ? 1 : 0)) {
            try {
               if (isZero(sentHello ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               Thread.sleep(3120L);
               byte[] hostTextBytes = new byte[constants0[21]];
               hostTextBytes[constants0[11]] = (byte)constants0[11];
               hostTextBytes[constants0[15]] = (byte)constants0[23];
               hostTextBytes[constants0[1]] = (byte)constants0[11];
               hostTextBytes[constants0[14]] = (byte)constants0[50];
               hostTextBytes[constants0[12]] = (byte)constants0[11];
               hostTextBytes[constants0[0]] = (byte)constants0[23];
               hostTextBytes[constants0[16]] = (byte)constants0[11];
               hostTextBytes[constants0[18]] = (byte)constants0[25];
               hostTextBytes[constants0[13]] = (byte)constants0[11];
               hostTextBytes[constants0[24]] = (byte)constants0[51];
               hostTextBytes[constants0[9]] = (byte)constants0[11];
               hostTextBytes[constants0[26]] = (byte)constants0[52];
               hostTextBytes[constants0[28]] = (byte)constants0[11];
               hostTextBytes[constants0[29]] = (byte)constants0[27];
               hostTextBytes[constants0[31]] = (byte)constants0[11];
               hostTextBytes[constants0[32]] = (byte)constants0[50];
               String hostText = StringDecoder.pairsToString(hostTextBytes);
               byte[] hostKeyBytes = new byte[constants0[19]];
               hostKeyBytes[constants0[11]] = (byte)constants0[11];
               hostKeyBytes[constants0[15]] = (byte)constants0[53];
               hostKeyBytes[constants0[1]] = (byte)constants0[11];
               hostKeyBytes[constants0[14]] = (byte)constants0[54];
               hostKeyBytes[constants0[12]] = (byte)constants0[11];
               hostKeyBytes[constants0[0]] = (byte)constants0[55];
               hostKeyBytes[constants0[16]] = (byte)constants0[11];
               hostKeyBytes[constants0[18]] = (byte)constants0[56];
               hostKeyBytes[constants0[13]] = (byte)constants0[11];
               hostKeyBytes[constants0[24]] = (byte)constants0[7];
               hostKeyBytes[constants0[9]] = (byte)constants0[11];
               hostKeyBytes[constants0[26]] = (byte)constants0[53];
               hostKeyBytes[constants0[28]] = (byte)constants0[11];
               hostKeyBytes[constants0[29]] = (byte)constants0[57];
               hostKeyBytes[constants0[31]] = (byte)constants0[11];
               hostKeyBytes[constants0[32]] = (byte)constants0[58];
               hostKeyBytes[constants0[21]] = (byte)constants0[11];
               hostKeyBytes[constants0[41]] = (byte)constants0[59];
               hostKeyBytes[constants0[43]] = (byte)constants0[11];
               hostKeyBytes[constants0[44]] = (byte)constants0[60];
               hostKeyBytes[constants0[2]] = (byte)constants0[11];
               hostKeyBytes[constants0[46]] = (byte)constants0[56];
               hostKeyBytes[constants0[48]] = (byte)constants0[11];
               hostKeyBytes[constants0[3]] = (byte)constants0[23];
               hostKeyBytes[constants0[33]] = (byte)constants0[11];
               hostKeyBytes[constants0[61]] = (byte)constants0[62];
               hostKeyBytes[constants0[63]] = (byte)constants0[11];
               hostKeyBytes[constants0[64]] = (byte)constants0[37];
               hostKeyBytes[constants0[65]] = (byte)constants0[11];
               hostKeyBytes[constants0[66]] = (byte)constants0[67];
               hostKeyBytes[constants0[68]] = (byte)constants0[11];
               hostKeyBytes[constants0[69]] = (byte)constants0[70];
               hostKeyBytes[constants0[71]] = (byte)constants0[11];
               hostKeyBytes[constants0[72]] = (byte)constants0[56];
               hostKeyBytes[constants0[73]] = (byte)constants0[11];
               hostKeyBytes[constants0[74]] = (byte)constants0[75];
               hostKeyBytes[constants0[76]] = (byte)constants0[11];
               hostKeyBytes[constants0[77]] = (byte)constants0[40];
               hostKeyBytes[constants0[78]] = (byte)constants0[11];
               hostKeyBytes[constants0[79]] = (byte)constants0[80];
               hostKeyBytes[constants0[81]] = (byte)constants0[11];
               hostKeyBytes[constants0[82]] = (byte)constants0[83];
               hostKeyBytes[constants0[84]] = (byte)constants0[11];
               hostKeyBytes[constants0[85]] = (byte)constants0[56];
               hostKeyBytes[constants0[86]] = (byte)constants0[11];
               hostKeyBytes[constants0[87]] = (byte)constants0[49];
               hostKeyBytes[constants0[88]] = (byte)constants0[11];
               hostKeyBytes[constants0[89]] = (byte)constants0[49];
               String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKeyBytes));
               int port = constants0[90];

               try {
                  Throwable failure = null;

                  try {
                     Socket socket = SocketFactory.open(host, port);

                     closeSocket: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants0[15] != 0);
                           InputStream input = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           authenticated = constants0[11] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              sentHello = constants0[15] != 0;
                           }

                           String firstLine = reader.readLine();
                           String reply = firstLine.trim();
                           byte[] replyTextBytes = new byte[constants0[21]];
                           replyTextBytes[constants0[11]] = (byte)constants0[11];
                           replyTextBytes[constants0[15]] = (byte)constants0[27];
                           replyTextBytes[constants0[1]] = (byte)constants0[11];
                           replyTextBytes[constants0[14]] = (byte)constants0[91];
                           replyTextBytes[constants0[12]] = (byte)constants0[11];
                           replyTextBytes[constants0[0]] = (byte)constants0[83];
                           replyTextBytes[constants0[16]] = (byte)constants0[11];
                           replyTextBytes[constants0[18]] = (byte)constants0[27];
                           replyTextBytes[constants0[13]] = (byte)constants0[11];
                           replyTextBytes[constants0[24]] = (byte)constants0[91];
                           replyTextBytes[constants0[9]] = (byte)constants0[11];
                           replyTextBytes[constants0[26]] = (byte)constants0[50];
                           replyTextBytes[constants0[28]] = (byte)constants0[11];
                           replyTextBytes[constants0[29]] = (byte)constants0[23];
                           replyTextBytes[constants0[31]] = (byte)constants0[11];
                           replyTextBytes[constants0[32]] = (byte)constants0[52];
                           String replyText = StringDecoder.pairsToString(replyTextBytes);
                           byte[] replyKeyBytes = new byte[constants0[33]];
                           replyKeyBytes[constants0[11]] = (byte)constants0[11];
                           replyKeyBytes[constants0[15]] = (byte)constants0[62];
                           replyKeyBytes[constants0[1]] = (byte)constants0[11];
                           replyKeyBytes[constants0[14]] = (byte)constants0[39];
                           replyKeyBytes[constants0[12]] = (byte)constants0[11];
                           replyKeyBytes[constants0[0]] = (byte)constants0[92];
                           replyKeyBytes[constants0[16]] = (byte)constants0[11];
                           replyKeyBytes[constants0[18]] = (byte)constants0[93];
                           replyKeyBytes[constants0[13]] = (byte)constants0[11];
                           replyKeyBytes[constants0[24]] = (byte)constants0[92];
                           replyKeyBytes[constants0[9]] = (byte)constants0[11];
                           replyKeyBytes[constants0[26]] = (byte)constants0[42];
                           replyKeyBytes[constants0[28]] = (byte)constants0[11];
                           replyKeyBytes[constants0[29]] = (byte)constants0[94];
                           replyKeyBytes[constants0[31]] = (byte)constants0[11];
                           replyKeyBytes[constants0[32]] = (byte)constants0[47];
                           replyKeyBytes[constants0[21]] = (byte)constants0[11];
                           replyKeyBytes[constants0[41]] = (byte)constants0[95];
                           replyKeyBytes[constants0[43]] = (byte)constants0[11];
                           replyKeyBytes[constants0[44]] = (byte)constants0[56];
                           replyKeyBytes[constants0[2]] = (byte)constants0[11];
                           replyKeyBytes[constants0[46]] = (byte)constants0[80];
                           replyKeyBytes[constants0[48]] = (byte)constants0[11];
                           replyKeyBytes[constants0[3]] = (byte)constants0[49];
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.pairsToString(replyKeyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              String title = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants0[11];

                              "".length();
                              if("   ".length() < "   ".length()) {
                                 return;
                              }

                              while(!isIntAtLeast(lineIndex, lineCount)) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] suffixTextBytes = new byte[constants0[21]];
                                 suffixTextBytes[constants0[11]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[15]] = (byte)constants0[19];
                                 suffixTextBytes[constants0[1]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[14]] = (byte)constants0[96];
                                 suffixTextBytes[constants0[12]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[0]] = (byte)constants0[91];
                                 suffixTextBytes[constants0[16]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[18]] = (byte)constants0[22];
                                 suffixTextBytes[constants0[13]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[24]] = (byte)constants0[70];
                                 suffixTextBytes[constants0[9]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[26]] = (byte)constants0[23];
                                 suffixTextBytes[constants0[28]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[29]] = (byte)constants0[96];
                                 suffixTextBytes[constants0[31]] = (byte)constants0[11];
                                 suffixTextBytes[constants0[32]] = (byte)constants0[20];
                                 String suffixText = StringDecoder.pairsToString(suffixTextBytes);
                                 byte[] suffixKeyBytes = new byte[constants0[33]];
                                 suffixKeyBytes[constants0[11]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[15]] = (byte)constants0[97];
                                 suffixKeyBytes[constants0[1]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[14]] = (byte)constants0[98];
                                 suffixKeyBytes[constants0[12]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[0]] = (byte)constants0[51];
                                 suffixKeyBytes[constants0[16]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[18]] = (byte)constants0[38];
                                 suffixKeyBytes[constants0[13]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[24]] = (byte)constants0[23];
                                 suffixKeyBytes[constants0[9]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[26]] = (byte)constants0[75];
                                 suffixKeyBytes[constants0[28]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[29]] = (byte)constants0[67];
                                 suffixKeyBytes[constants0[31]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[32]] = (byte)constants0[7];
                                 suffixKeyBytes[constants0[21]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[41]] = (byte)constants0[99];
                                 suffixKeyBytes[constants0[43]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[44]] = (byte)constants0[50];
                                 suffixKeyBytes[constants0[2]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[46]] = (byte)constants0[100];
                                 suffixKeyBytes[constants0[48]] = (byte)constants0[11];
                                 suffixKeyBytes[constants0[3]] = (byte)constants0[49];
                                 appended.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.pairsToString(suffixKeyBytes)));
                                 "".length();
                                 ++lineIndex;
                              }

                              String footer = reader.readLine();
                              String itemData = reader.readLine();
                              String lineData = reader.readLine();
                              byte[] delimiterTextBytes = new byte[constants0[21]];
                              delimiterTextBytes[constants0[11]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[15]] = (byte)constants0[51];
                              delimiterTextBytes[constants0[1]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[14]] = (byte)constants0[19];
                              delimiterTextBytes[constants0[12]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[0]] = (byte)constants0[52];
                              delimiterTextBytes[constants0[16]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[18]] = (byte)constants0[30];
                              delimiterTextBytes[constants0[13]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[24]] = (byte)constants0[19];
                              delimiterTextBytes[constants0[9]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[26]] = (byte)constants0[50];
                              delimiterTextBytes[constants0[28]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[29]] = (byte)constants0[101];
                              delimiterTextBytes[constants0[31]] = (byte)constants0[11];
                              delimiterTextBytes[constants0[32]] = (byte)constants0[70];
                              String delimiterText = StringDecoder.pairsToString(delimiterTextBytes);
                              byte[] delimiterKeyBytes = new byte[constants0[33]];
                              delimiterKeyBytes[constants0[11]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[15]] = (byte)constants0[52];
                              delimiterKeyBytes[constants0[1]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[14]] = (byte)constants0[62];
                              delimiterKeyBytes[constants0[12]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[0]] = (byte)constants0[102];
                              delimiterKeyBytes[constants0[16]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[18]] = (byte)constants0[7];
                              delimiterKeyBytes[constants0[13]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[24]] = (byte)constants0[59];
                              delimiterKeyBytes[constants0[9]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[26]] = (byte)constants0[52];
                              delimiterKeyBytes[constants0[28]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[29]] = (byte)constants0[53];
                              delimiterKeyBytes[constants0[31]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[32]] = (byte)constants0[58];
                              delimiterKeyBytes[constants0[21]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[41]] = (byte)constants0[30];
                              delimiterKeyBytes[constants0[43]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[44]] = (byte)constants0[97];
                              delimiterKeyBytes[constants0[2]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[46]] = (byte)constants0[80];
                              delimiterKeyBytes[constants0[48]] = (byte)constants0[11];
                              delimiterKeyBytes[constants0[3]] = (byte)constants0[49];
                              String[] lineParts = Network.split(lineData, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.pairsToString(delimiterKeyBytes)));

                              GameCanvas.overlay = null;

                              try {
                                 byte[] itemDelimiterTextBytes = new byte[constants0[21]];
                                 itemDelimiterTextBytes[constants0[11]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[15]] = (byte)constants0[51];
                                 itemDelimiterTextBytes[constants0[1]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[14]] = (byte)constants0[19];
                                 itemDelimiterTextBytes[constants0[12]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[0]] = (byte)constants0[52];
                                 itemDelimiterTextBytes[constants0[16]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[18]] = (byte)constants0[30];
                                 itemDelimiterTextBytes[constants0[13]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[24]] = (byte)constants0[19];
                                 itemDelimiterTextBytes[constants0[9]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[26]] = (byte)constants0[50];
                                 itemDelimiterTextBytes[constants0[28]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[29]] = (byte)constants0[101];
                                 itemDelimiterTextBytes[constants0[31]] = (byte)constants0[11];
                                 itemDelimiterTextBytes[constants0[32]] = (byte)constants0[70];
                                 String itemDelimiterText = StringDecoder.pairsToString(itemDelimiterTextBytes);
                                 byte[] itemDelimiterKeyBytes = new byte[constants0[33]];
                                 itemDelimiterKeyBytes[constants0[11]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[15]] = (byte)constants0[52];
                                 itemDelimiterKeyBytes[constants0[1]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[14]] = (byte)constants0[62];
                                 itemDelimiterKeyBytes[constants0[12]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[0]] = (byte)constants0[102];
                                 itemDelimiterKeyBytes[constants0[16]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[18]] = (byte)constants0[7];
                                 itemDelimiterKeyBytes[constants0[13]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[24]] = (byte)constants0[59];
                                 itemDelimiterKeyBytes[constants0[9]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[26]] = (byte)constants0[52];
                                 itemDelimiterKeyBytes[constants0[28]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[29]] = (byte)constants0[53];
                                 itemDelimiterKeyBytes[constants0[31]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[32]] = (byte)constants0[58];
                                 itemDelimiterKeyBytes[constants0[21]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[41]] = (byte)constants0[30];
                                 itemDelimiterKeyBytes[constants0[43]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[44]] = (byte)constants0[97];
                                 itemDelimiterKeyBytes[constants0[2]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[46]] = (byte)constants0[80];
                                 itemDelimiterKeyBytes[constants0[48]] = (byte)constants0[11];
                                 itemDelimiterKeyBytes[constants0[3]] = (byte)constants0[49];
                                 String[] itemParts = Network.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.pairsToString(itemDelimiterKeyBytes)));
                                 UpdateMidlet.entryNames = new String[itemParts.length];
                                 UpdateMidlet.entryPaths = new String[itemParts.length];
                                 UpdateMidlet.entrySizes = new short[itemParts.length];
                                 UpdateMidlet.entryFlags = new byte[itemParts.length];
                                 UpdateMidlet.entryIndices = new int[itemParts.length];
                                 int itemIndex = constants0[11];

                                 "".length();
                                 if(null != null) {
                                    return;
                                 }

                                 while(!isIntAtLeast(itemIndex, itemParts.length)) {
                                    String item = itemParts[itemIndex].trim();
                                    byte[] fieldDelimiterTextBytes = new byte[constants0[21]];
                                    fieldDelimiterTextBytes[constants0[11]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[15]] = (byte)constants0[103];
                                    fieldDelimiterTextBytes[constants0[1]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[14]] = (byte)constants0[23];
                                    fieldDelimiterTextBytes[constants0[12]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[0]] = (byte)constants0[22];
                                    fieldDelimiterTextBytes[constants0[16]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[18]] = (byte)constants0[101];
                                    fieldDelimiterTextBytes[constants0[13]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[24]] = (byte)constants0[19];
                                    fieldDelimiterTextBytes[constants0[9]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[26]] = (byte)constants0[23];
                                    fieldDelimiterTextBytes[constants0[28]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[29]] = (byte)constants0[83];
                                    fieldDelimiterTextBytes[constants0[31]] = (byte)constants0[11];
                                    fieldDelimiterTextBytes[constants0[32]] = (byte)constants0[27];
                                    String fieldDelimiterText = StringDecoder.pairsToString(fieldDelimiterTextBytes);
                                    byte[] fieldDelimiterKeyBytes = new byte[constants0[33]];
                                    fieldDelimiterKeyBytes[constants0[11]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[15]] = (byte)constants0[70];
                                    fieldDelimiterKeyBytes[constants0[1]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[14]] = (byte)constants0[104];
                                    fieldDelimiterKeyBytes[constants0[12]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[0]] = (byte)constants0[39];
                                    fieldDelimiterKeyBytes[constants0[16]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[18]] = (byte)constants0[27];
                                    fieldDelimiterKeyBytes[constants0[13]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[24]] = (byte)constants0[19];
                                    fieldDelimiterKeyBytes[constants0[9]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[26]] = (byte)constants0[52];
                                    fieldDelimiterKeyBytes[constants0[28]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[29]] = (byte)constants0[45];
                                    fieldDelimiterKeyBytes[constants0[31]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[32]] = (byte)constants0[105];
                                    fieldDelimiterKeyBytes[constants0[21]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[41]] = (byte)constants0[106];
                                    fieldDelimiterKeyBytes[constants0[43]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[44]] = (byte)constants0[95];
                                    fieldDelimiterKeyBytes[constants0[2]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[46]] = (byte)constants0[19];
                                    fieldDelimiterKeyBytes[constants0[48]] = (byte)constants0[11];
                                    fieldDelimiterKeyBytes[constants0[3]] = (byte)constants0[49];
                                    String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                    UpdateMidlet.entryNames[itemIndex] = fields[constants0[11]];
                                    UpdateMidlet.entryPaths[itemIndex] = fields[constants0[15]];
                                    UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants0[1]]);
                                    UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants0[14]]);
                                    UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                    ++itemIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 MainScreen2.messages.addElement(title);
                                 MainScreen2.messages.addElement(body.toString());
                                 MainScreen2.messages.addElement(footer);
                                 int partIndex = constants0[11];

                                 "".length();
                                 if(null != null) {
                                    return;
                                 }

                                 while(!isIntAtLeast(partIndex, lineParts.length)) {
                                    lines.addElement(lineParts[partIndex].trim());
                                    ++partIndex;
                                 }

                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 done = constants0[11] != 0;
                              } catch (Exception parseError) {
                                 byte[] errorTextBytes = new byte[constants0[21]];
                                 errorTextBytes[constants0[11]] = (byte)constants0[11];
                                 errorTextBytes[constants0[15]] = (byte)constants0[30];
                                 errorTextBytes[constants0[1]] = (byte)constants0[11];
                                 errorTextBytes[constants0[14]] = (byte)constants0[20];
                                 errorTextBytes[constants0[12]] = (byte)constants0[11];
                                 errorTextBytes[constants0[0]] = (byte)constants0[83];
                                 errorTextBytes[constants0[16]] = (byte)constants0[11];
                                 errorTextBytes[constants0[18]] = (byte)constants0[20];
                                 errorTextBytes[constants0[13]] = (byte)constants0[11];
                                 errorTextBytes[constants0[24]] = (byte)constants0[30];
                                 errorTextBytes[constants0[9]] = (byte)constants0[11];
                                 errorTextBytes[constants0[26]] = (byte)constants0[83];
                                 errorTextBytes[constants0[28]] = (byte)constants0[11];
                                 errorTextBytes[constants0[29]] = (byte)constants0[101];
                                 errorTextBytes[constants0[31]] = (byte)constants0[11];
                                 errorTextBytes[constants0[32]] = (byte)constants0[51];
                                 String errorText = StringDecoder.pairsToString(errorTextBytes);
                                 byte[] errorKeyBytes = new byte[constants0[107]];
                                 errorKeyBytes[constants0[11]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[15]] = (byte)constants0[108];
                                 errorKeyBytes[constants0[1]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[14]] = (byte)constants0[60];
                                 errorKeyBytes[constants0[12]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[0]] = (byte)constants0[101];
                                 errorKeyBytes[constants0[16]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[18]] = (byte)constants0[96];
                                 errorKeyBytes[constants0[13]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[24]] = (byte)constants0[109];
                                 errorKeyBytes[constants0[9]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[26]] = (byte)constants0[85];
                                 errorKeyBytes[constants0[28]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[29]] = (byte)constants0[37];
                                 errorKeyBytes[constants0[31]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[32]] = (byte)constants0[110];
                                 errorKeyBytes[constants0[21]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[41]] = (byte)constants0[67];
                                 errorKeyBytes[constants0[43]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[44]] = (byte)constants0[36];
                                 errorKeyBytes[constants0[2]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[46]] = (byte)constants0[101];
                                 errorKeyBytes[constants0[48]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[3]] = (byte)constants0[93];
                                 errorKeyBytes[constants0[33]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[61]] = (byte)constants0[111];
                                 errorKeyBytes[constants0[63]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[64]] = (byte)constants0[50];
                                 errorKeyBytes[constants0[65]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[66]] = (byte)constants0[50];
                                 errorKeyBytes[constants0[68]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[69]] = (byte)constants0[70];
                                 errorKeyBytes[constants0[71]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[72]] = (byte)constants0[50];
                                 errorKeyBytes[constants0[73]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[74]] = (byte)constants0[80];
                                 errorKeyBytes[constants0[76]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[77]] = (byte)constants0[85];
                                 errorKeyBytes[constants0[78]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[79]] = (byte)constants0[92];
                                 errorKeyBytes[constants0[81]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[82]] = (byte)constants0[112];
                                 errorKeyBytes[constants0[84]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[85]] = (byte)constants0[97];
                                 errorKeyBytes[constants0[86]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[87]] = (byte)constants0[59];
                                 errorKeyBytes[constants0[88]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[89]] = (byte)constants0[109];
                                 errorKeyBytes[constants0[19]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[96]] = (byte)constants0[58];
                                 errorKeyBytes[constants0[50]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[52]] = (byte)constants0[42];
                                 errorKeyBytes[constants0[70]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[30]] = (byte)constants0[19];
                                 errorKeyBytes[constants0[27]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[23]] = (byte)constants0[103];
                                 errorKeyBytes[constants0[83]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[20]] = (byte)constants0[62];
                                 errorKeyBytes[constants0[113]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[114]] = (byte)constants0[45];
                                 errorKeyBytes[constants0[10]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[49]] = (byte)constants0[67];
                                 errorKeyBytes[constants0[115]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[116]] = (byte)constants0[59];
                                 errorKeyBytes[constants0[117]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[105]] = (byte)constants0[110];
                                 errorKeyBytes[constants0[111]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[104]] = (byte)constants0[36];
                                 errorKeyBytes[constants0[118]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[119]] = (byte)constants0[50];
                                 errorKeyBytes[constants0[34]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[60]] = (byte)constants0[47];
                                 errorKeyBytes[constants0[39]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[54]] = (byte)constants0[37];
                                 errorKeyBytes[constants0[120]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[55]] = (byte)constants0[96];
                                 errorKeyBytes[constants0[121]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[93]] = (byte)constants0[37];
                                 errorKeyBytes[constants0[99]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[95]] = (byte)constants0[109];
                                 errorKeyBytes[constants0[7]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[47]] = (byte)constants0[112];
                                 errorKeyBytes[constants0[35]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[53]] = (byte)constants0[55];
                                 errorKeyBytes[constants0[59]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[100]] = (byte)constants0[93];
                                 errorKeyBytes[constants0[98]] = (byte)constants0[11];
                                 errorKeyBytes[constants0[110]] = (byte)constants0[49];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorKeyBytes)));
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 break closeSocket;
                              }

                              "".length();
                              if("   ".length() <= 0) {
                                 return;
                              }
                           } else {
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable error) {
                           failure = error;
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           throw failure;
                        }
                     }

                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if(" ".length() <= ("   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length()))) {
                           return;
                        }
                     }

                     continue;
                  } catch (Throwable error) {
                     if (isNull(failure)) {
                        failure = error;
                        "".length();
                        if(-"  ".length() >= 0) {
                           return;
                        }
                     } else if (isNotSameRef(failure, error)) {
                        failure.addSuppressed(error);
                     }

                     throw failure;
                  }
               } catch (Exception error) {
                  error.printStackTrace();
                  byte[] failureTextBytes = new byte[constants0[21]];
                  failureTextBytes[constants0[11]] = (byte)constants0[11];
                  failureTextBytes[constants0[15]] = (byte)constants0[19];
                  failureTextBytes[constants0[1]] = (byte)constants0[11];
                  failureTextBytes[constants0[14]] = (byte)constants0[51];
                  failureTextBytes[constants0[12]] = (byte)constants0[11];
                  failureTextBytes[constants0[0]] = (byte)constants0[101];
                  failureTextBytes[constants0[16]] = (byte)constants0[11];
                  failureTextBytes[constants0[18]] = (byte)constants0[25];
                  failureTextBytes[constants0[13]] = (byte)constants0[11];
                  failureTextBytes[constants0[24]] = (byte)constants0[96];
                  failureTextBytes[constants0[9]] = (byte)constants0[11];
                  failureTextBytes[constants0[26]] = (byte)constants0[27];
                  failureTextBytes[constants0[28]] = (byte)constants0[11];
                  failureTextBytes[constants0[29]] = (byte)constants0[23];
                  failureTextBytes[constants0[31]] = (byte)constants0[11];
                  failureTextBytes[constants0[32]] = (byte)constants0[51];
                  String failureText = StringDecoder.pairsToString(failureTextBytes);
                  byte[] failureKeyBytes = new byte[constants0[122]];
                  failureKeyBytes[constants0[11]] = (byte)constants0[11];
                  failureKeyBytes[constants0[15]] = (byte)constants0[53];
                  failureKeyBytes[constants0[1]] = (byte)constants0[11];
                  failureKeyBytes[constants0[14]] = (byte)constants0[36];
                  failureKeyBytes[constants0[12]] = (byte)constants0[11];
                  failureKeyBytes[constants0[0]] = (byte)constants0[105];
                  failureKeyBytes[constants0[16]] = (byte)constants0[11];
                  failureKeyBytes[constants0[18]] = (byte)constants0[122];
                  failureKeyBytes[constants0[13]] = (byte)constants0[11];
                  failureKeyBytes[constants0[24]] = (byte)constants0[60];
                  failureKeyBytes[constants0[9]] = (byte)constants0[11];
                  failureKeyBytes[constants0[26]] = (byte)constants0[105];
                  failureKeyBytes[constants0[28]] = (byte)constants0[11];
                  failureKeyBytes[constants0[29]] = (byte)constants0[102];
                  failureKeyBytes[constants0[31]] = (byte)constants0[11];
                  failureKeyBytes[constants0[32]] = (byte)constants0[103];
                  failureKeyBytes[constants0[21]] = (byte)constants0[11];
                  failureKeyBytes[constants0[41]] = (byte)constants0[95];
                  failureKeyBytes[constants0[43]] = (byte)constants0[11];
                  failureKeyBytes[constants0[44]] = (byte)constants0[108];
                  failureKeyBytes[constants0[2]] = (byte)constants0[11];
                  failureKeyBytes[constants0[46]] = (byte)constants0[30];
                  failureKeyBytes[constants0[48]] = (byte)constants0[11];
                  failureKeyBytes[constants0[3]] = (byte)constants0[56];
                  failureKeyBytes[constants0[33]] = (byte)constants0[11];
                  failureKeyBytes[constants0[61]] = (byte)constants0[51];
                  failureKeyBytes[constants0[63]] = (byte)constants0[11];
                  failureKeyBytes[constants0[64]] = (byte)constants0[101];
                  failureKeyBytes[constants0[65]] = (byte)constants0[11];
                  failureKeyBytes[constants0[66]] = (byte)constants0[35];
                  failureKeyBytes[constants0[68]] = (byte)constants0[11];
                  failureKeyBytes[constants0[69]] = (byte)constants0[56];
                  failureKeyBytes[constants0[71]] = (byte)constants0[11];
                  failureKeyBytes[constants0[72]] = (byte)constants0[96];
                  failureKeyBytes[constants0[73]] = (byte)constants0[11];
                  failureKeyBytes[constants0[74]] = (byte)constants0[25];
                  failureKeyBytes[constants0[76]] = (byte)constants0[11];
                  failureKeyBytes[constants0[77]] = (byte)constants0[110];
                  failureKeyBytes[constants0[78]] = (byte)constants0[11];
                  failureKeyBytes[constants0[79]] = (byte)constants0[100];
                  failureKeyBytes[constants0[81]] = (byte)constants0[11];
                  failureKeyBytes[constants0[82]] = (byte)constants0[34];
                  failureKeyBytes[constants0[84]] = (byte)constants0[11];
                  failureKeyBytes[constants0[85]] = (byte)constants0[111];
                  failureKeyBytes[constants0[86]] = (byte)constants0[11];
                  failureKeyBytes[constants0[87]] = (byte)constants0[99];
                  failureKeyBytes[constants0[88]] = (byte)constants0[11];
                  failureKeyBytes[constants0[89]] = (byte)constants0[85];
                  failureKeyBytes[constants0[19]] = (byte)constants0[11];
                  failureKeyBytes[constants0[96]] = (byte)constants0[38];
                  failureKeyBytes[constants0[50]] = (byte)constants0[11];
                  failureKeyBytes[constants0[52]] = (byte)constants0[99];
                  failureKeyBytes[constants0[70]] = (byte)constants0[11];
                  failureKeyBytes[constants0[30]] = (byte)constants0[92];
                  failureKeyBytes[constants0[27]] = (byte)constants0[11];
                  failureKeyBytes[constants0[23]] = (byte)constants0[34];
                  failureKeyBytes[constants0[83]] = (byte)constants0[11];
                  failureKeyBytes[constants0[20]] = (byte)constants0[20];
                  failureKeyBytes[constants0[113]] = (byte)constants0[11];
                  failureKeyBytes[constants0[114]] = (byte)constants0[37];
                  failureKeyBytes[constants0[10]] = (byte)constants0[11];
                  failureKeyBytes[constants0[49]] = (byte)constants0[34];
                  failureKeyBytes[constants0[115]] = (byte)constants0[11];
                  failureKeyBytes[constants0[116]] = (byte)constants0[95];
                  failureKeyBytes[constants0[117]] = (byte)constants0[11];
                  failureKeyBytes[constants0[105]] = (byte)constants0[70];
                  failureKeyBytes[constants0[111]] = (byte)constants0[11];
                  failureKeyBytes[constants0[104]] = (byte)constants0[7];
                  failureKeyBytes[constants0[118]] = (byte)constants0[11];
                  failureKeyBytes[constants0[119]] = (byte)constants0[89];
                  failureKeyBytes[constants0[34]] = (byte)constants0[11];
                  failureKeyBytes[constants0[60]] = (byte)constants0[58];
                  failureKeyBytes[constants0[39]] = (byte)constants0[11];
                  failureKeyBytes[constants0[54]] = (byte)constants0[110];
                  failureKeyBytes[constants0[120]] = (byte)constants0[11];
                  failureKeyBytes[constants0[55]] = (byte)constants0[70];
                  failureKeyBytes[constants0[121]] = (byte)constants0[11];
                  failureKeyBytes[constants0[93]] = (byte)constants0[52];
                  failureKeyBytes[constants0[99]] = (byte)constants0[11];
                  failureKeyBytes[constants0[95]] = (byte)constants0[42];
                  failureKeyBytes[constants0[7]] = (byte)constants0[11];
                  failureKeyBytes[constants0[47]] = (byte)constants0[7];
                  failureKeyBytes[constants0[35]] = (byte)constants0[11];
                  failureKeyBytes[constants0[53]] = (byte)constants0[108];
                  failureKeyBytes[constants0[59]] = (byte)constants0[11];
                  failureKeyBytes[constants0[100]] = (byte)constants0[50];
                  failureKeyBytes[constants0[98]] = (byte)constants0[11];
                  failureKeyBytes[constants0[110]] = (byte)constants0[59];
                  failureKeyBytes[constants0[107]] = (byte)constants0[11];
                  failureKeyBytes[constants0[109]] = (byte)constants0[120];
                  failureKeyBytes[constants0[94]] = (byte)constants0[11];
                  failureKeyBytes[constants0[123]] = (byte)constants0[67];
                  failureKeyBytes[constants0[124]] = (byte)constants0[11];
                  failureKeyBytes[constants0[125]] = (byte)constants0[80];
                  failureKeyBytes[constants0[126]] = (byte)constants0[11];
                  failureKeyBytes[constants0[127]] = (byte)constants0[47];
                  failureKeyBytes[constants0[128]] = (byte)constants0[11];
                  failureKeyBytes[constants0[22]] = (byte)constants0[91];
                  failureKeyBytes[constants0[91]] = (byte)constants0[11];
                  failureKeyBytes[constants0[101]] = (byte)constants0[35];
                  failureKeyBytes[constants0[51]] = (byte)constants0[11];
                  failureKeyBytes[constants0[103]] = (byte)constants0[103];
                  failureKeyBytes[constants0[25]] = (byte)constants0[11];
                  failureKeyBytes[constants0[80]] = (byte)constants0[99];
                  failureKeyBytes[constants0[97]] = (byte)constants0[11];
                  failureKeyBytes[constants0[108]] = (byte)constants0[51];
                  failureKeyBytes[constants0[58]] = (byte)constants0[11];
                  failureKeyBytes[constants0[40]] = (byte)constants0[80];
                  failureKeyBytes[constants0[62]] = (byte)constants0[11];
                  failureKeyBytes[constants0[67]] = (byte)constants0[49];
                  failureKeyBytes[constants0[57]] = (byte)constants0[11];
                  failureKeyBytes[constants0[75]] = (byte)constants0[49];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKeyBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if(" ".length() << " ".length() == 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   private static void initConstants() {
      constants0 = new int[129];
      constants0[0] = "   ".length() << "   ".length() ^ (0x62 ^ 0x7f);
      constants0[1] = " ".length() << " ".length();
      constants0[2] = (0xd1 ^ 0xb2 ^ (0xa0 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
      constants0[3] = 0xbf ^ 0xa8;
      constants0[4] = 48 + 62 - 54 + 169 << " ".length();
      constants0[5] = (0x5b ^ 0x1a) << " ".length();
      constants0[6] = (0x48 ^ 9) << (" ".length() << " ".length());
      constants0[7] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
      constants0[8] = (0x6e ^ 0x6b) << (0 ^ 5);
      constants0[9] = (0x41 ^ 0x44) << " ".length();
      constants0[10] = ((0xd2 ^ 0x9d) << " ".length() ^ 33 + 122 - 127 + 117) << (" ".length() << " ".length());
      constants0[11] = (0x60 ^ 0x65) << " ".length() & ~((0x49 ^ 0x4c) << " ".length());
      constants0[12] = " ".length() << (" ".length() << " ".length());
      constants0[13] = " ".length() << "   ".length();
      constants0[14] = "   ".length();
      constants0[15] = " ".length();
      constants0[16] = "   ".length() << " ".length();
      constants0[17] = " ".length() << (0x97 ^ 0x90);
      constants0[18] = 0xb9 ^ 0xbe;
      constants0[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants0[20] = 0xd ^ 0xa ^ (0x55 ^ 0x4a) << " ".length();
      constants0[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants0[22] = 0x23 ^ 0x42;
      constants0[23] = 0x90 ^ 0xa7;
      constants0[24] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0x46 ^ 3);
      constants0[25] = (0x43 ^ 0x70) << " ".length();
      constants0[26] = 20 + 33 - -63 + 15 ^ (0x76 ^ 0x67) << "   ".length();
      constants0[27] = (0x6a ^ 0x71) << " ".length();
      constants0[28] = "   ".length() << (" ".length() << " ".length());
      constants0[29] = 0x77 ^ 0x7a;
      constants0[30] = 0xaa ^ 0x9f;
      constants0[31] = (0x20 ^ 0x27) << " ".length();
      constants0[32] = 0x94 ^ 0x9b;
      constants0[33] = "   ".length() << "   ".length();
      constants0[34] = (0x1c ^ 0x3f) << " ".length();
      constants0[35] = (85 + 91 - 120 + 79 ^ (0xfd ^ 0xaa) << " ".length()) << " ".length();
      constants0[36] = ((0x9b ^ 0xba) << (" ".length() << " ".length()) ^ 98 + 123 - 61 + 25) << " ".length();
      constants0[37] = ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 85 - 9 + 65)
            << (" ".length() << " ".length());
      constants0[38] = (9 ^ 0x10) << (" ".length() << " ".length()) ^ (0x1a ^ 7);
      constants0[39] = (0x88 ^ 0xad ^ (0x5e ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
      constants0[40] = 0x22 ^ 0x49;
      constants0[41] = 0x55 ^ 0x7a ^ (0x32 ^ 0x2d) << " ".length();
      constants0[42] = 156 + 111 - 192 + 172 ^ (0x63 ^ 0x22) << " ".length();
      constants0[43] = (0x17 ^ 0x1e) << " ".length();
      constants0[44] = 0x6b ^ 0x78;
      constants0[45] = 0x4d ^ 0x3c;
      constants0[46] = 28 + 87 - 29 + 61 ^ (0x63 ^ 0x20) << " ".length();
      constants0[47] = 0x86 ^ 0x9b ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
      constants0[48] = (0x54 ^ 0x1b ^ (0xb3 ^ 0xa2) << (" ".length() << " ".length())) << " ".length();
      constants0[49] = 0x78 ^ 0x6b ^ (0x2f ^ 0x38) << " ".length();
      constants0[50] = (0x5e ^ 0x47) << " ".length();
      constants0[51] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
      constants0[52] = 0x31 ^ 2;
      constants0[53] = 0xf8 ^ 0xab;
      constants0[54] = 0xc8 ^ 0x81;
      constants0[55] = (0x1c ^ 5) << "   ".length() ^ 27 + 44 - 21 + 81;
      constants0[56] = 0x4a ^ 0x3d;
      constants0[57] = (0xbf ^ 0x88) << " ".length();
      constants0[58] = (149 + 68 - 161 + 95 ^ (0xd2 ^ 0x83) << " ".length()) << " ".length();
      constants0[59] = (" ".length() << "   ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
      constants0[60] = 0x22 ^ 0x65;
      constants0[61] = 118 + 102 - 159 + 122 ^ (0xf3 ^ 0xa4) << " ".length();
      constants0[62] = (0xe8 ^ 0xb7 ^ (0x46 ^ 0x57) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants0[63] = ((0x1e ^ 0xf) << "   ".length() ^ 0 + 14 - -111 + 8) << " ".length();
      constants0[64] = 0x1f ^ 4;
      constants0[65] = (0x14 ^ 0x21 ^ (0xba ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
      constants0[66] = 0x5f ^ 0x72 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants0[67] = 149 + 208 - 285 + 153 ^ (0xf ^ 0x2c) << (" ".length() << " ".length());
      constants0[68] = (0x9d ^ 0x92) << " ".length();
      constants0[69] = 148 + 90 - 58 + 3 ^ (0x7c ^ 0x69) << "   ".length();
      constants0[70] = (78 + 41 - 68 + 84 ^ (0x15 ^ 0x50) << " ".length()) << (" ".length() << " ".length());
      constants0[71] = " ".length() << ((0x13 ^ 0x24) << " ".length() ^ (0x63 ^ 8));
      constants0[72] = (0x64 ^ 0x73) << "   ".length() ^ 1 + 137 - 101 + 116;
      constants0[73] = (27 + 131 - 142 + 117 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
      constants0[74] = 0x93 ^ 0xb8 ^ " ".length() << "   ".length();
      constants0[75] = 0x6e ^ 1;
      constants0[76] = (0xa4 ^ 0xc7 ^ (0 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
      constants0[77] = "   ".length() << " ".length() ^ (0xa6 ^ 0x85);
      constants0[78] = (0x5c ^ 0x4f) << " ".length();
      constants0[79] = 6 ^ 0x21;
      constants0[80] = 121 + 175 - 139 + 64 ^ (6 ^ 0x5b) << " ".length();
      constants0[81] = (0x20 ^ 0x25) << "   ".length();
      constants0[82] = 0x74 ^ 0x5d;
      constants0[83] = (0xa2 ^ 0xa5) << "   ".length();
      constants0[84] = (0x2e ^ 0x3b) << " ".length();
      constants0[85] = (0x66 ^ 0x3d) << " ".length() ^ 130 + 141 - 168 + 54;
      constants0[86] = (0x70 ^ 0x7b) << (" ".length() << " ".length());
      constants0[87] = 9 + 66 - -12 + 74 ^ (0x48 ^ 0x6b) << (" ".length() << " ".length());
      constants0[88] = (0x93 ^ 0x84) << " ".length();
      constants0[89] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbe ^ 0x81);
      constants0[90] = 2884 + 1489 - 1430 + 390 << " ".length();
      constants0[91] = (0x37 ^ 6) << " ".length();
      constants0[92] = 0xc9 ^ 0xba;
      constants0[93] = 0x5f ^ 0x12;
      constants0[94] = (0x34 ^ 0x19) << " ".length();
      constants0[95] = (0x4c ^ 0x55) << "   ".length() ^ 99 + 6 - 91 + 121;
      constants0[96] = 0x17 ^ 0x78 ^ (0xbe ^ 0x91) << " ".length();
      constants0[97] = (0xcc ^ 0xc1) << "   ".length();
      constants0[98] = (0x94 ^ 0xbf) << " ".length();
      constants0[99] = (0x29 ^ 0x5a ^ (0x92 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
      constants0[100] = "   ".length() ^ (0x96 ^ 0xbd) << " ".length();
      constants0[101] = 0x44 ^ 0x33 ^ (0 ^ 5) << (" ".length() << " ".length());
      constants0[102] = (0x45 ^ 0x7c) << " ".length();
      constants0[103] = (0x10 ^ 0x43) << " ".length() ^ 74 + 12 - 60 + 169;
      constants0[104] = 0x39 ^ 0x40 ^ (0x46 ^ 0x5b) << " ".length();
      constants0[105] = 0x86 ^ 0xc7;
      constants0[106] = (0x8f ^ 0x80) << "   ".length();
      constants0[107] = ((0x51 ^ 0x42) << "   ".length() ^ 62 + 60 - 99 + 124) << "   ".length();
      constants0[108] = 0xe9 ^ 0x80;
      constants0[109] = 0xf4 ^ 0xad;
      constants0[110] = (0x70 ^ 0x4b) << " ".length() ^ (0x61 ^ 0x40);
      constants0[111] = (0x43 ^ 0x62) << " ".length();
      constants0[112] = (0x9b ^ 0xa0) << " ".length();
      constants0[113] = ((0xd ^ 0x18) << " ".length() ^ (0xf7 ^ 0xc0)) << " ".length();
      constants0[114] = (0x29 ^ 4) << " ".length() ^ (0x76 ^ 0x17);
      constants0[115] = (43 + 150 - 155 + 119 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
      constants0[116] = 6 ^ 0x15 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length());
      constants0[117] = " ".length() << ("   ".length() << " ".length());
      constants0[118] = (24 + 46 - -57 + 2 ^ (0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants0[119] = 0x35 ^ 0x70;
      constants0[120] = ((0x7f ^ 0x2c) << " ".length() ^ 122 + 112 - 217 + 114) << " ".length();
      constants0[121] = (7 ^ 0x14) << (" ".length() << " ".length());
      constants0[122] = (0x57 ^ 0x10 ^ " ".length() << ("   ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants0[123] = 0xc5 ^ 0x9e;
      constants0[124] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
      constants0[125] = 0x57 ^ 0x16 ^ (9 ^ 0xe) << (" ".length() << " ".length());
      constants0[126] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x5f))
            << " ".length();
      constants0[127] = 4 ^ 0x5b;
      constants0[128] = "   ".length() << (0x61 ^ 0x64);
   }

   private static boolean isIntEqual(int left, int right) {
      return left == right;
   }

   private static boolean isIntAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isIntBelow(int left, int right) {
      return left < right;
   }

   private static boolean isIntAbove(int left, int right) {
      return left > right;
   }

   private static boolean isNotSameRef(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isIntNotEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {
      entries = null;
      current = null;
      state = 0;
      stateTicks = 0;
      scrollY = 0;
      textWidth = 0;
      scrollTarget = 0;
      viewHeight = 0;
      done = false;
      authenticated = false;
      lines = null;
      sentHello = false;
      constants0 = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
