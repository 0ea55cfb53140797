package app.net8;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * Listener class whose static entries vector is filled by loadEntries from one loaded page.
 */
public final class CommandHandler2 implements CommandListener {
   private static Vector entries;
   public static boolean ready;
   public static ServerLink5 handler;
   private static int[] constants;

   /**
    * Loads page constants[2] and, depending on how it compares with an expected value, splits it
    * into entries. entries is only appended to here, never created or cleared, so it must already
    * be set, and repeated calls add duplicate pieces.
    */
   private static void loadEntries() {
      int pageId = constants[2];
      // Every index written below must be less than constants[0], the array length.
      byte[] nameBytes = new byte[constants[0]];
      nameBytes[constants[1]] = (byte)constants[1];
      nameBytes[constants[2]] = (byte)constants[52];
      nameBytes[constants[4]] = (byte)constants[1];
      nameBytes[constants[5]] = (byte)constants[12];
      nameBytes[constants[7]] = (byte)constants[1];
      nameBytes[constants[8]] = (byte)constants[43];
      nameBytes[constants[10]] = (byte)constants[1];
      nameBytes[constants[11]] = (byte)constants[20];
      nameBytes[constants[13]] = (byte)constants[1];
      nameBytes[constants[14]] = (byte)constants[12];
      nameBytes[constants[16]] = (byte)constants[1];
      nameBytes[constants[17]] = (byte)constants[51];
      nameBytes[constants[18]] = (byte)constants[1];
      nameBytes[constants[19]] = (byte)constants[42];
      nameBytes[constants[21]] = (byte)constants[1];
      nameBytes[constants[22]] = (byte)constants[67];
      String name = StringDecoder.decode(nameBytes);
      // keyBytes is also written at index constants[0] (the length of nameBytes), so constants[23]
      // must be greater than constants[0].
      byte[] keyBytes = new byte[constants[23]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[2]] = (byte)constants[112];
      keyBytes[constants[4]] = (byte)constants[1];
      keyBytes[constants[5]] = (byte)constants[101];
      keyBytes[constants[7]] = (byte)constants[1];
      keyBytes[constants[8]] = (byte)constants[107];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[50];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[101];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[68];
      keyBytes[constants[18]] = (byte)constants[1];
      keyBytes[constants[19]] = (byte)constants[46];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[57];
      keyBytes[constants[0]] = (byte)constants[1];
      keyBytes[constants[30]] = (byte)constants[101];
      keyBytes[constants[32]] = (byte)constants[1];
      keyBytes[constants[33]] = (byte)constants[47];
      keyBytes[constants[35]] = (byte)constants[1];
      keyBytes[constants[36]] = (byte)constants[67];
      keyBytes[constants[38]] = (byte)constants[1];
      keyBytes[constants[39]] = (byte)constants[40];
      String response;
      // response and original start as the same text. original stays untouched for the comparison,
      // while response may later get a separator appended.
      String original = response = loadPage(pageId, StringDecoder.decrypt(name, StringDecoder.decode(keyBytes)));
      // The expected name and key reuse exactly the index and value pairs above, so both decrypt
      // calls receive the same inputs.
      byte[] expectedNameBytes = new byte[constants[0]];
      expectedNameBytes[constants[1]] = (byte)constants[1];
      expectedNameBytes[constants[2]] = (byte)constants[52];
      expectedNameBytes[constants[4]] = (byte)constants[1];
      expectedNameBytes[constants[5]] = (byte)constants[12];
      expectedNameBytes[constants[7]] = (byte)constants[1];
      expectedNameBytes[constants[8]] = (byte)constants[43];
      expectedNameBytes[constants[10]] = (byte)constants[1];
      expectedNameBytes[constants[11]] = (byte)constants[20];
      expectedNameBytes[constants[13]] = (byte)constants[1];
      expectedNameBytes[constants[14]] = (byte)constants[12];
      expectedNameBytes[constants[16]] = (byte)constants[1];
      expectedNameBytes[constants[17]] = (byte)constants[51];
      expectedNameBytes[constants[18]] = (byte)constants[1];
      expectedNameBytes[constants[19]] = (byte)constants[42];
      expectedNameBytes[constants[21]] = (byte)constants[1];
      expectedNameBytes[constants[22]] = (byte)constants[67];
      String expectedName = StringDecoder.decode(expectedNameBytes);
      byte[] expectedKeyBytes = new byte[constants[23]];
      expectedKeyBytes[constants[1]] = (byte)constants[1];
      expectedKeyBytes[constants[2]] = (byte)constants[112];
      expectedKeyBytes[constants[4]] = (byte)constants[1];
      expectedKeyBytes[constants[5]] = (byte)constants[101];
      expectedKeyBytes[constants[7]] = (byte)constants[1];
      expectedKeyBytes[constants[8]] = (byte)constants[107];
      expectedKeyBytes[constants[10]] = (byte)constants[1];
      expectedKeyBytes[constants[11]] = (byte)constants[50];
      expectedKeyBytes[constants[13]] = (byte)constants[1];
      expectedKeyBytes[constants[14]] = (byte)constants[101];
      expectedKeyBytes[constants[16]] = (byte)constants[1];
      expectedKeyBytes[constants[17]] = (byte)constants[68];
      expectedKeyBytes[constants[18]] = (byte)constants[1];
      expectedKeyBytes[constants[19]] = (byte)constants[46];
      expectedKeyBytes[constants[21]] = (byte)constants[1];
      expectedKeyBytes[constants[22]] = (byte)constants[57];
      expectedKeyBytes[constants[0]] = (byte)constants[1];
      expectedKeyBytes[constants[30]] = (byte)constants[101];
      expectedKeyBytes[constants[32]] = (byte)constants[1];
      expectedKeyBytes[constants[33]] = (byte)constants[47];
      expectedKeyBytes[constants[35]] = (byte)constants[1];
      expectedKeyBytes[constants[36]] = (byte)constants[67];
      expectedKeyBytes[constants[38]] = (byte)constants[1];
      expectedKeyBytes[constants[39]] = (byte)constants[40];
      // The split runs or is skipped based on whether the loaded page equals the decrypted
      // expected value.
      if (isZero(original.equals(StringDecoder.decrypt(expectedName, StringDecoder.decode(expectedKeyBytes))) ? 1 : 0)) {
         byte[] separatorBytes = new byte[constants[0]];
         separatorBytes[constants[1]] = (byte)constants[1];
         separatorBytes[constants[2]] = (byte)constants[20];
         separatorBytes[constants[4]] = (byte)constants[1];
         separatorBytes[constants[5]] = (byte)constants[42];
         separatorBytes[constants[7]] = (byte)constants[1];
         separatorBytes[constants[8]] = (byte)constants[52];
         separatorBytes[constants[10]] = (byte)constants[1];
         separatorBytes[constants[11]] = (byte)constants[20];
         separatorBytes[constants[13]] = (byte)constants[1];
         separatorBytes[constants[14]] = (byte)constants[51];
         separatorBytes[constants[16]] = (byte)constants[1];
         separatorBytes[constants[17]] = (byte)constants[49];
         separatorBytes[constants[18]] = (byte)constants[1];
         separatorBytes[constants[19]] = (byte)constants[43];
         separatorBytes[constants[21]] = (byte)constants[1];
         separatorBytes[constants[22]] = (byte)constants[43];
         String separatorName = StringDecoder.decode(separatorBytes);
         byte[] separatorKeyBytes = new byte[constants[23]];
         separatorKeyBytes[constants[1]] = (byte)constants[1];
         separatorKeyBytes[constants[2]] = (byte)constants[55];
         separatorKeyBytes[constants[4]] = (byte)constants[1];
         separatorKeyBytes[constants[5]] = (byte)constants[9];
         separatorKeyBytes[constants[7]] = (byte)constants[1];
         separatorKeyBytes[constants[8]] = (byte)constants[79];
         separatorKeyBytes[constants[10]] = (byte)constants[1];
         separatorKeyBytes[constants[11]] = (byte)constants[15];
         separatorKeyBytes[constants[13]] = (byte)constants[1];
         separatorKeyBytes[constants[14]] = (byte)constants[68];
         separatorKeyBytes[constants[16]] = (byte)constants[1];
         separatorKeyBytes[constants[17]] = (byte)constants[25];
         separatorKeyBytes[constants[18]] = (byte)constants[1];
         separatorKeyBytes[constants[19]] = (byte)constants[64];
         separatorKeyBytes[constants[21]] = (byte)constants[1];
         separatorKeyBytes[constants[22]] = (byte)constants[29];
         separatorKeyBytes[constants[0]] = (byte)constants[1];
         separatorKeyBytes[constants[30]] = (byte)constants[68];
         separatorKeyBytes[constants[32]] = (byte)constants[1];
         separatorKeyBytes[constants[33]] = (byte)constants[44];
         separatorKeyBytes[constants[35]] = (byte)constants[1];
         separatorKeyBytes[constants[36]] = (byte)constants[67];
         separatorKeyBytes[constants[38]] = (byte)constants[1];
         separatorKeyBytes[constants[39]] = (byte)constants[40];
         String separator = StringDecoder.decrypt(separatorName, StringDecoder.decode(separatorKeyBytes));
         Vector parts = new Vector();
         // delimiter and separator are the same string, and the split loop uses them
         // interchangeably.
         String delimiter = separator;
         // a trailing separator makes the last piece get picked up by the split loop
         if (isZero(response.endsWith(separator) ? 1 : 0)) {
            response = String.valueOf(new StringBuilder(String.valueOf(response)).append(separator));
         }

         // start marks the first character after the previous separator.
         int start = constants[1];
         int index = response.indexOf(separator);
         "".length();
         if (null != null) {
            return;
         }

         // split the response on the separator
         for (; !intsEqual(index, constants[218]); index = response.indexOf(delimiter, start)) {
            // Adjacent separators yield empty pieces, since substring(start, index) with start ==
            // index gives "". For example, "a,,b," with separator "," gives "a", "", "b".
            parts.addElement(response.substring(start, index));
            // This skips the whole separator, not one character. A 2-character separator found at
            // index 5 moves start to 7.
            start = index + delimiter.length();
         }

         // copyInto needs an array at least parts.size() long, so it is sized exactly.
         String[] pieces = new String[parts.size()];
         parts.copyInto(pieces);

         int i = constants[1];
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            return;
         }

         // Pieces are appended in split order after any entries already present.
         for (; !isAtLeast(i, pieces.length); i++) {
            entries.addElement(pieces[i]);
         }
      }
   }

   /**
    * Deletes the named store. Any exception from the deletion is swallowed, so callers get no
    * signal that it failed or that the store was absent.
    */
   private static void deleteStore(String storeName) {
      try {
         RecordStore.ieleteRecordStore(storeName);
      } catch (Exception e) {
         return;
      }
      "".length();
      if (" ".length() << " ".length() <= -" ".length()) {
         return;
      }
   }
}
