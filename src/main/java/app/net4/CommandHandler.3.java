package app.net4;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Handles the commands of the entry list screen and of the form used to type a new entry. The
 * entries live in the static vector, so every instance shares them and they persist between
 * showings of the list.
 */
public final class CommandHandler implements CommandListener {
   private Command backCommand;
   private Command addCommand;
   private Command removeCommand;
   private Command executeCommand;
   private Command cancelCommand;
   private List itemList;
   private Form editForm;
   private TextField inputField;
   /**
    * Holds the entry strings in the order they were added. The back command writes them out in
    * this order, and remove takes out the first equal string.
    */
   private static Vector entries;
   public static CommandHandler instance;
   public static boolean active;
   private static int[] constants;

   // Every text is decoded from two byte arrays whose positions and values come from the constant table.
   @Override
   public final void commandAction(Command command, Displayable displayable) {
      // The back and add checks are separate ifs, and the remove test below has its own else, so
      // one command can pass through more than one check. Each branch acts only when the command
      // matches its own field.
      String entry;
      if (same(command, this.backCommand)) {
         // The key and data arrays are rebuilt on every call, so nothing decoded is kept in fields
         // between commands.
         byte[] storeKeyBytes = new byte[constants[0]];
         storeKeyBytes[constants[1]] = (byte) constants[1];
         storeKeyBytes[constants[2]] = (byte) constants[52];
         storeKeyBytes[constants[4]] = (byte) constants[1];
         storeKeyBytes[constants[5]] = (byte) constants[43];
         storeKeyBytes[constants[7]] = (byte) constants[1];
         storeKeyBytes[constants[8]] = (byte) constants[67];
         storeKeyBytes[constants[10]] = (byte) constants[1];
         storeKeyBytes[constants[11]] = (byte) constants[3];
         storeKeyBytes[constants[13]] = (byte) constants[1];
         storeKeyBytes[constants[14]] = (byte) constants[52];
         storeKeyBytes[constants[16]] = (byte) constants[1];
         storeKeyBytes[constants[17]] = (byte) constants[12];
         storeKeyBytes[constants[18]] = (byte) constants[1];
         storeKeyBytes[constants[19]] = (byte) constants[6];
         storeKeyBytes[constants[21]] = (byte) constants[1];
         storeKeyBytes[constants[22]] = (byte) constants[12];
         String storeKey = StringCrypt.decodeChars(storeKeyBytes);
         byte[] storeDataBytes = new byte[constants[23]];
         storeDataBytes[constants[1]] = (byte) constants[1];
         storeDataBytes[constants[2]] = (byte) constants[29];
         storeDataBytes[constants[4]] = (byte) constants[1];
         storeDataBytes[constants[5]] = (byte) constants[105];
         storeDataBytes[constants[7]] = (byte) constants[1];
         storeDataBytes[constants[8]] = (byte) constants[106];
         storeDataBytes[constants[10]] = (byte) constants[1];
         storeDataBytes[constants[11]] = (byte) constants[94];
         storeDataBytes[constants[13]] = (byte) constants[1];
         storeDataBytes[constants[14]] = (byte) constants[34];
         storeDataBytes[constants[16]] = (byte) constants[1];
         storeDataBytes[constants[17]] = (byte) constants[73];
         storeDataBytes[constants[18]] = (byte) constants[1];
         storeDataBytes[constants[19]] = (byte) constants[122];
         storeDataBytes[constants[21]] = (byte) constants[1];
         storeDataBytes[constants[22]] = (byte) constants[99];
         storeDataBytes[constants[0]] = (byte) constants[1];
         storeDataBytes[constants[30]] = (byte) constants[99];
         storeDataBytes[constants[32]] = (byte) constants[1];
         storeDataBytes[constants[33]] = (byte) constants[104];
         storeDataBytes[constants[35]] = (byte) constants[1];
         storeDataBytes[constants[36]] = (byte) constants[66];
         storeDataBytes[constants[38]] = (byte) constants[1];
         storeDataBytes[constants[39]] = (byte) constants[40];
         // This removal runs before the save below, so the save is the last storage step of the
         // back command.
         deleteStore(StringCrypt.decryptBlowfish(storeKey, StringCrypt.decodeChars(storeDataBytes)));
         // An empty vector still leads to a save, with an empty string, so a record is written on
         // every back command whatever the list holds.
         if (isPositive(entries.size())) {
            StringBuffer buffer = new StringBuffer();
            int index = constants[1];

            // Each entry is followed by the decoded separator, the last one included. With entries
            // "a" and "b" and separator S, the saved text is "aSbS".
            while(!greaterOrEqual(index, entries.size())) {
               entry = (String)entries.elementAt(index);
               // The separator is decoded again on every pass. The arrays are the same each time,
               // so every entry gets the same separator.
               byte[] separatorKeyBytes = new byte[constants[0]];
               separatorKeyBytes[constants[1]] = (byte) constants[1];
               separatorKeyBytes[constants[2]] = (byte) constants[20];
               separatorKeyBytes[constants[4]] = (byte) constants[1];
               separatorKeyBytes[constants[5]] = (byte) constants[42];
               separatorKeyBytes[constants[7]] = (byte) constants[1];
               separatorKeyBytes[constants[8]] = (byte) constants[52];
               separatorKeyBytes[constants[10]] = (byte) constants[1];
               separatorKeyBytes[constants[11]] = (byte) constants[20];
               separatorKeyBytes[constants[13]] = (byte) constants[1];
               separatorKeyBytes[constants[14]] = (byte) constants[51];
               separatorKeyBytes[constants[16]] = (byte) constants[1];
               separatorKeyBytes[constants[17]] = (byte) constants[49];
               separatorKeyBytes[constants[18]] = (byte) constants[1];
               separatorKeyBytes[constants[19]] = (byte) constants[43];
               separatorKeyBytes[constants[21]] = (byte) constants[1];
               separatorKeyBytes[constants[22]] = (byte) constants[43];
               String separatorKey = StringCrypt.decodeChars(separatorKeyBytes);
               byte[] separatorDataBytes = new byte[constants[23]];
               separatorDataBytes[constants[1]] = (byte) constants[1];
               separatorDataBytes[constants[2]] = (byte) constants[55];
               separatorDataBytes[constants[4]] = (byte) constants[1];
               separatorDataBytes[constants[5]] = (byte) constants[9];
               separatorDataBytes[constants[7]] = (byte) constants[1];
               separatorDataBytes[constants[8]] = (byte) constants[73];
               separatorDataBytes[constants[10]] = (byte) constants[1];
               separatorDataBytes[constants[11]] = (byte) constants[15];
               separatorDataBytes[constants[13]] = (byte) constants[1];
               separatorDataBytes[constants[14]] = (byte) constants[108];
               separatorDataBytes[constants[16]] = (byte) constants[1];
               separatorDataBytes[constants[17]] = (byte) constants[25];
               separatorDataBytes[constants[18]] = (byte) constants[1];
               separatorDataBytes[constants[19]] = (byte) constants[64];
               separatorDataBytes[constants[21]] = (byte) constants[1];
               separatorDataBytes[constants[22]] = (byte) constants[29];
               separatorDataBytes[constants[0]] = (byte) constants[1];
               separatorDataBytes[constants[30]] = (byte) constants[108];
               separatorDataBytes[constants[32]] = (byte) constants[1];
               separatorDataBytes[constants[33]] = (byte) constants[44];
               separatorDataBytes[constants[35]] = (byte) constants[1];
               separatorDataBytes[constants[36]] = (byte) constants[67];
               separatorDataBytes[constants[38]] = (byte) constants[1];
               separatorDataBytes[constants[39]] = (byte) constants[40];
               // The entry goes through String.valueOf, so a null element would be written as
               // "null" rather than failing. The execute branch only ever adds non-empty text.
               buffer.append(String.valueOf(new StringBuilder(String.valueOf(entry)).append(StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(separatorDataBytes)))));
               ++index;
            }

            // Both branches save under the same record number, constants[2].
            saveRecord(constants[2], buffer.toString());
         } else {
            saveRecord(constants[2], "");
         }

         // The game canvas is shown before the message is logged, so the list screen is already
         // replaced when the log call runs.
         Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
         byte[] logKeyBytes = new byte[constants[0]];
         logKeyBytes[constants[1]] = (byte) constants[1];
         logKeyBytes[constants[2]] = (byte) constants[42];
         logKeyBytes[constants[4]] = (byte) constants[1];
         logKeyBytes[constants[5]] = (byte) constants[15];
         logKeyBytes[constants[7]] = (byte) constants[1];
         logKeyBytes[constants[8]] = (byte) constants[12];
         logKeyBytes[constants[10]] = (byte) constants[1];
         logKeyBytes[constants[11]] = (byte) constants[20];
         logKeyBytes[constants[13]] = (byte) constants[1];
         logKeyBytes[constants[14]] = (byte) constants[3];
         logKeyBytes[constants[16]] = (byte) constants[1];
         logKeyBytes[constants[17]] = (byte) constants[67];
         logKeyBytes[constants[18]] = (byte) constants[1];
         logKeyBytes[constants[19]] = (byte) constants[41];
         logKeyBytes[constants[21]] = (byte) constants[1];
         logKeyBytes[constants[22]] = (byte) constants[67];
         String logKey = StringCrypt.decodeChars(logKeyBytes);
         byte[] logDataBytes = new byte[constants[69]];
         logDataBytes[constants[1]] = (byte) constants[1];
         logDataBytes[constants[2]] = (byte) constants[26];
         logDataBytes[constants[4]] = (byte) constants[1];
         logDataBytes[constants[5]] = (byte) constants[70];
         logDataBytes[constants[7]] = (byte) constants[1];
         logDataBytes[constants[8]] = (byte) constants[48];
         logDataBytes[constants[10]] = (byte) constants[1];
         logDataBytes[constants[11]] = (byte) constants[24];
         logDataBytes[constants[13]] = (byte) constants[1];
         logDataBytes[constants[14]] = (byte) constants[65];
         logDataBytes[constants[16]] = (byte) constants[1];
         logDataBytes[constants[17]] = (byte) constants[123];
         logDataBytes[constants[18]] = (byte) constants[1];
         logDataBytes[constants[19]] = (byte) constants[41];
         logDataBytes[constants[21]] = (byte) constants[1];
         logDataBytes[constants[22]] = (byte) constants[91];
         logDataBytes[constants[0]] = (byte) constants[1];
         logDataBytes[constants[30]] = (byte) constants[12];
         logDataBytes[constants[32]] = (byte) constants[1];
         logDataBytes[constants[33]] = (byte) constants[107];
         logDataBytes[constants[35]] = (byte) constants[1];
         logDataBytes[constants[36]] = (byte) constants[6];
         logDataBytes[constants[38]] = (byte) constants[1];
         logDataBytes[constants[39]] = (byte) constants[71];
         logDataBytes[constants[23]] = (byte) constants[1];
         logDataBytes[constants[72]] = (byte) constants[3];
         logDataBytes[constants[74]] = (byte) constants[1];
         logDataBytes[constants[75]] = (byte) constants[34];
         logDataBytes[constants[76]] = (byte) constants[1];
         logDataBytes[constants[77]] = (byte) constants[52];
         logDataBytes[constants[78]] = (byte) constants[1];
         logDataBytes[constants[79]] = (byte) constants[56];
         logDataBytes[constants[80]] = (byte) constants[1];
         logDataBytes[constants[81]] = (byte) constants[12];
         logDataBytes[constants[82]] = (byte) constants[1];
         logDataBytes[constants[83]] = (byte) constants[122];
         logDataBytes[constants[84]] = (byte) constants[1];
         logDataBytes[constants[85]] = (byte) constants[42];
         logDataBytes[constants[86]] = (byte) constants[1];
         logDataBytes[constants[87]] = (byte) constants[52];
         logDataBytes[constants[88]] = (byte) constants[1];
         logDataBytes[constants[89]] = (byte) constants[34];
         logDataBytes[constants[90]] = (byte) constants[1];
         logDataBytes[constants[91]] = (byte) constants[31];
         logDataBytes[constants[92]] = (byte) constants[1];
         logDataBytes[constants[93]] = (byte) constants[111];
         logDataBytes[constants[95]] = (byte) constants[1];
         logDataBytes[constants[45]] = (byte) constants[46];
         logDataBytes[constants[49]] = (byte) constants[1];
         logDataBytes[constants[68]] = (byte) constants[34];
         logDataBytes[constants[43]] = (byte) constants[1];
         logDataBytes[constants[20]] = (byte) constants[68];
         logDataBytes[constants[12]] = (byte) constants[1];
         logDataBytes[constants[15]] = (byte) constants[29];
         logDataBytes[constants[6]] = (byte) constants[1];
         logDataBytes[constants[52]] = (byte) constants[122];
         logDataBytes[constants[67]] = (byte) constants[1];
         logDataBytes[constants[42]] = (byte) constants[119];
         logDataBytes[constants[97]] = (byte) constants[1];
         logDataBytes[constants[98]] = (byte) constants[46];
         logDataBytes[constants[100]] = (byte) constants[1];
         logDataBytes[constants[40]] = (byte) constants[120];
         logDataBytes[constants[101]] = (byte) constants[1];
         logDataBytes[constants[102]] = (byte) constants[112];
         ClientState.logMessage(StringCrypt.decryptBlowfish(logKey, StringCrypt.decodeChars(logDataBytes)));
      }

      // A new form and text field are made on every add. inputField therefore always points at the
      // field on the form now shown, and no earlier typing carries over.
      if (same(command, this.addCommand)) {
         byte[] titleKeyBytes = new byte[constants[0]];
         titleKeyBytes[constants[1]] = (byte) constants[1];
         titleKeyBytes[constants[2]] = (byte) constants[49];
         titleKeyBytes[constants[4]] = (byte) constants[1];
         titleKeyBytes[constants[5]] = (byte) constants[6];
         titleKeyBytes[constants[7]] = (byte) constants[1];
         titleKeyBytes[constants[8]] = (byte) constants[43];
         titleKeyBytes[constants[10]] = (byte) constants[1];
         titleKeyBytes[constants[11]] = (byte) constants[51];
         titleKeyBytes[constants[13]] = (byte) constants[1];
         titleKeyBytes[constants[14]] = (byte) constants[42];
         titleKeyBytes[constants[16]] = (byte) constants[1];
         titleKeyBytes[constants[17]] = (byte) constants[49];
         titleKeyBytes[constants[18]] = (byte) constants[1];
         titleKeyBytes[constants[19]] = (byte) constants[3];
         titleKeyBytes[constants[21]] = (byte) constants[1];
         titleKeyBytes[constants[22]] = (byte) constants[15];
         String titleKey = StringCrypt.decodeChars(titleKeyBytes);
         byte[] titleDataBytes = new byte[constants[69]];
         titleDataBytes[constants[1]] = (byte) constants[1];
         titleDataBytes[constants[2]] = (byte) constants[42];
         titleDataBytes[constants[4]] = (byte) constants[1];
         titleDataBytes[constants[5]] = (byte) constants[20];
         titleDataBytes[constants[7]] = (byte) constants[1];
         titleDataBytes[constants[8]] = (byte) constants[67];
         titleDataBytes[constants[10]] = (byte) constants[1];
         titleDataBytes[constants[11]] = (byte) constants[109];
         titleDataBytes[constants[13]] = (byte) constants[1];
         titleDataBytes[constants[14]] = (byte) constants[41];
         titleDataBytes[constants[16]] = (byte) constants[1];
         titleDataBytes[constants[17]] = (byte) constants[108];
         titleDataBytes[constants[18]] = (byte) constants[1];
         titleDataBytes[constants[19]] = (byte) constants[58];
         titleDataBytes[constants[21]] = (byte) constants[1];
         titleDataBytes[constants[22]] = (byte) constants[37];
         titleDataBytes[constants[0]] = (byte) constants[1];
         titleDataBytes[constants[30]] = (byte) constants[121];
         titleDataBytes[constants[32]] = (byte) constants[1];
         titleDataBytes[constants[33]] = (byte) constants[57];
         titleDataBytes[constants[35]] = (byte) constants[1];
         titleDataBytes[constants[36]] = (byte) constants[12];
         titleDataBytes[constants[38]] = (byte) constants[1];
         titleDataBytes[constants[39]] = (byte) constants[58];
         titleDataBytes[constants[23]] = (byte) constants[1];
         titleDataBytes[constants[72]] = (byte) constants[121];
         titleDataBytes[constants[74]] = (byte) constants[1];
         titleDataBytes[constants[75]] = (byte) constants[34];
         titleDataBytes[constants[76]] = (byte) constants[1];
         titleDataBytes[constants[77]] = (byte) constants[60];
         titleDataBytes[constants[78]] = (byte) constants[1];
         titleDataBytes[constants[79]] = (byte) constants[24];
         titleDataBytes[constants[80]] = (byte) constants[1];
         titleDataBytes[constants[81]] = (byte) constants[106];
         titleDataBytes[constants[82]] = (byte) constants[1];
         titleDataBytes[constants[83]] = (byte) constants[31];
         titleDataBytes[constants[84]] = (byte) constants[1];
         titleDataBytes[constants[85]] = (byte) constants[60];
         titleDataBytes[constants[86]] = (byte) constants[1];
         titleDataBytes[constants[87]] = (byte) constants[70];
         titleDataBytes[constants[88]] = (byte) constants[1];
         titleDataBytes[constants[89]] = (byte) constants[46];
         titleDataBytes[constants[90]] = (byte) constants[1];
         titleDataBytes[constants[91]] = (byte) constants[57];
         titleDataBytes[constants[92]] = (byte) constants[1];
         titleDataBytes[constants[93]] = (byte) constants[34];
         titleDataBytes[constants[95]] = (byte) constants[1];
         titleDataBytes[constants[45]] = (byte) constants[109];
         titleDataBytes[constants[49]] = (byte) constants[1];
         titleDataBytes[constants[68]] = (byte) constants[121];
         titleDataBytes[constants[43]] = (byte) constants[1];
         titleDataBytes[constants[20]] = (byte) constants[20];
         titleDataBytes[constants[12]] = (byte) constants[1];
         titleDataBytes[constants[15]] = (byte) constants[63];
         titleDataBytes[constants[6]] = (byte) constants[1];
         titleDataBytes[constants[52]] = (byte) constants[60];
         titleDataBytes[constants[67]] = (byte) constants[1];
         titleDataBytes[constants[42]] = (byte) constants[121];
         titleDataBytes[constants[97]] = (byte) constants[1];
         titleDataBytes[constants[98]] = (byte) constants[120];
         titleDataBytes[constants[100]] = (byte) constants[1];
         titleDataBytes[constants[40]] = (byte) constants[27];
         titleDataBytes[constants[101]] = (byte) constants[1];
         titleDataBytes[constants[102]] = (byte) constants[68];
         this.editForm = new Form(StringCrypt.decryptBlowfish(titleKey, StringCrypt.decodeChars(titleDataBytes)));
         byte[] labelKeyBytes = new byte[constants[0]];
         labelKeyBytes[constants[1]] = (byte) constants[1];
         labelKeyBytes[constants[2]] = (byte) constants[20];
         labelKeyBytes[constants[4]] = (byte) constants[1];
         labelKeyBytes[constants[5]] = (byte) constants[67];
         labelKeyBytes[constants[7]] = (byte) constants[1];
         labelKeyBytes[constants[8]] = (byte) constants[67];
         labelKeyBytes[constants[10]] = (byte) constants[1];
         labelKeyBytes[constants[11]] = (byte) constants[15];
         labelKeyBytes[constants[13]] = (byte) constants[1];
         labelKeyBytes[constants[14]] = (byte) constants[51];
         labelKeyBytes[constants[16]] = (byte) constants[1];
         labelKeyBytes[constants[17]] = (byte) constants[43];
         labelKeyBytes[constants[18]] = (byte) constants[1];
         labelKeyBytes[constants[19]] = (byte) constants[43];
         labelKeyBytes[constants[21]] = (byte) constants[1];
         labelKeyBytes[constants[22]] = (byte) constants[41];
         String labelKey = StringCrypt.decodeChars(labelKeyBytes);
         byte[] labelDataBytes = new byte[constants[23]];
         labelDataBytes[constants[1]] = (byte) constants[1];
         labelDataBytes[constants[2]] = (byte) constants[62];
         labelDataBytes[constants[4]] = (byte) constants[1];
         labelDataBytes[constants[5]] = (byte) constants[66];
         labelDataBytes[constants[7]] = (byte) constants[1];
         labelDataBytes[constants[8]] = (byte) constants[58];
         labelDataBytes[constants[10]] = (byte) constants[1];
         labelDataBytes[constants[11]] = (byte) constants[44];
         labelDataBytes[constants[13]] = (byte) constants[1];
         labelDataBytes[constants[14]] = (byte) constants[120];
         labelDataBytes[constants[16]] = (byte) constants[1];
         labelDataBytes[constants[17]] = (byte) constants[105];
         labelDataBytes[constants[18]] = (byte) constants[1];
         labelDataBytes[constants[19]] = (byte) constants[62];
         labelDataBytes[constants[21]] = (byte) constants[1];
         labelDataBytes[constants[22]] = (byte) constants[112];
         labelDataBytes[constants[0]] = (byte) constants[1];
         labelDataBytes[constants[30]] = (byte) constants[99];
         labelDataBytes[constants[32]] = (byte) constants[1];
         labelDataBytes[constants[33]] = (byte) constants[37];
         labelDataBytes[constants[35]] = (byte) constants[1];
         labelDataBytes[constants[36]] = (byte) constants[49];
         labelDataBytes[constants[38]] = (byte) constants[1];
         labelDataBytes[constants[39]] = (byte) constants[40];
         // The field starts with no text. Its maximum size and input constraints come from
         // constants[193] and constants[1].
         this.editForm.append(this.inputField = new TextField(StringCrypt.decryptBlowfish(labelKey, StringCrypt.decodeChars(labelDataBytes)), (String)null, constants[193], constants[1]));
         this.editForm.addCommand(this.executeCommand);
         this.editForm.addCommand(this.cancelCommand);
         // Registering this handler on the form routes its execute and cancel commands back into
         // this method.
         this.editForm.setCommandListener(this);
         Display.getDisplay(MainMidlet.instance).setCurrent(this.editForm);
      }

      // The double negative means this branch runs exactly when the command is the remove command.
      if (!notSame(command, this.removeCommand)) {
         // The row is deleted from the displayed list before the vector is searched. The vector is
         // matched by text, not by position.
         int selectedIndex = this.itemList.getSelectedIndex();
         entry = this.itemList.getString(selectedIndex);
         this.itemList.delete(selectedIndex);

         // The search stops at the first equal string, so with duplicate entries only one copy
         // leaves the vector, matching the single row removed from the list.
         for(int index = constants[1]; !greaterOrEqual(index, entries.size()); ++index) {
            if (isNonZero(entry.equals((String)entries.elementAt(index)) ? 1 : 0)) {
               entries.removeElementAt(index);
               break;
            }
         }

      } else {
         // Back and add also reach this else. They match neither cancel nor execute, so nothing
         // more happens for them here.
         if (same(command, this.cancelCommand)) {
            // Cancel discards what was typed, since the next add builds a fresh form and field.
            this.show();
         }

         if (same(command, this.executeCommand)) {
            String text;
            // TextField.getString gives an empty string, not null, for an empty field, so empty
            // input is skipped. Text equal to an existing entry is not checked and is added as a
            // duplicate.
            if (isZero((text = this.inputField.getString()).equals("") ? 1 : 0)) {
               entries.addElement(text);
            }

            // This call runs whether or not text was added, so execute ends with the same call as
            // cancel.
            this.show();
         }

      }
   }
}
