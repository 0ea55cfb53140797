package app.net8;

import javax.microedition.rms.RecordStore;

/**
 * The record store. Each name is one record store holding a single record: a byte, a string or
 * raw bytes. Read errors give the "missing" value (-1, null), write errors are printed.
 */
public class AppState {
   private static AppState instance;
   public boolean open;

   static {
      Static.regClass(18);
   }

   public static AppState getInstance() {
      if (instance == null) {
         instance = new AppState();
      }
      return instance;
   }

   /**
    * Replaces the record stored under name with data.
    */
   public static void saveRecord(String name, byte[] data) {
      RecordStore store = null;
      try {
         store = RecordStore.openRecordStore(name, true);
         getInstance().open = true;
         if (store.getNumRecords() > 0) {
            store.setRecord(store.getNextRecordID() - 1, data, 0, data.length);
         } else {
            store.addRecord(data, 0, data.length);
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         close(store);
      }
   }

   /**
    * Returns the record stored under name, or null when there is none.
    */
   public static byte[] loadRecord(String name) {
      RecordStore store = null;
      try {
         store = RecordStore.openRecordStore(name, false);
         getInstance().open = true;
         if (store.getNumRecords() > 0) {
            return store.getRecord(store.getNextRecordID() - 1);
         }
      } catch (Exception e) {
      } finally {
         close(store);
      }
      return null;
   }

   public static void deleteRecord(String name) {
      try {
         RecordStore.deleteRecordStore(name);
      } catch (Exception e) {
      }
   }

   public static void saveByte(String name, int value) {
      saveRecord(name, new byte[] { (byte) value });
   }

   /**
    * Returns the byte stored under name, or -1 when there is none.
    */
   public static int readLength(String name) {
      byte[] data = loadRecord(name);
      if (data == null || data.length == 0) {
         return -1;
      }
      return data[0];
   }

   public static void saveInt(String name, int value) {
      saveRecord(name, new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value });
   }

   /**
    * Returns the int stored under name, or -1 when there is none.
    */
   public static int loadInt(String name) {
      byte[] data = loadRecord(name);
      if (data == null || data.length < 4) {
         return -1;
      }
      return (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | data[3] & 0xFF;
   }

   public static void saveString(String name, String value) {
      try {
         saveRecord(name, value.getBytes("UTF-8"));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Returns the string stored under name, or null when there is none.
    */
   public static String loadString(String name) {
      byte[] data = loadRecord(name);
      if (data == null) {
         return null;
      }
      try {
         return new String(data, "UTF-8");
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Prints the server information lines that the server-list loop collected.
    */
   public static void printMessages() {
      for (int i = 0; i < MainScreen2.messages.size(); i++) {
         System.out.println(MainScreen2.messages.elementAt(i));
      }
   }

   public static void refresh() {
      printMessages();
   }

   private static void close(RecordStore store) {
      if (store != null) {
         try {
            store.closeRecordStore();
         } catch (Exception e) {
         }
      }
   }
}
