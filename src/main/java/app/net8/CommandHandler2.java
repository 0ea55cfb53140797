package app.net8;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import lib.Form;
import lib.List;

/**
 * Command listener that holds a single shared instance plus the static entries vector and handler.
 * Its constructor builds five commands whose labels are decoded at run time from the constants
 * table.
 */
public final class CommandHandler2 implements CommandListener {
    private Command exitCommand;
    private Command backCommand;
    private Command deleteCommand;
    private Command fourthCommand;
    private Command backCommand2;
    private List list;
    private Form editForm;
    private Form helpForm;
    private TextField inputField;
    private Image iconImage;
    private static Vector entries;
    public static CommandHandler2 instance;
    public static boolean ready;
    public static boolean authenticated;
    public static ServerLink5 handler;
    public static boolean active;
    /**
     * Filled by initConstants before any instance exists. The constructor indexes it directly, so
     * a short or unfilled table fails with an exception on the first command built.
     */
    private static int[] constants;

    static {
        // Registration comes first, then the static fields are set up. Reading instance, entries
        // or handler before this block has run sees null.
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Order matters here. The constants must exist before the constructor reads them, and entries
     * is allocated before the constructor's loadEntries call runs. Moving the instance line above
     * either of them would break construction.
     */
    public static void cinitclone() {
        initConstants();
        entries = new Vector();
        instance = new CommandHandler2();
        // Created after instance, so the constructor cannot rely on handler being set.
        handler = new ServerLink5();
    }

    /**
     * The instance is normally already set by static initialization. A new one is built only if
     * the public field has been set to null since then. Each rebuild rereads the constants and
     * calls loadEntries again.
     */
    public static CommandHandler2 getInstance() {
        if (isNull(instance)) {
            instance = new CommandHandler2();
        }
        return instance;
    }

    public CommandHandler2() {
        loadEntries();
        // Each command label is built from encoded byte pairs and decrypted with a key built the same way.
        byte[] exitLabelBytes = new byte[constants[0]];
        // Writes alternate: the fixed value constants[1] goes at one index, and a varying value
        // goes at the next. Each label and key is a run of such pairs, and pairsToString consumes
        // them in that shape.
        exitLabelBytes[constants[1]] = (byte) constants[1];
        exitLabelBytes[constants[2]] = (byte) constants[3];
        exitLabelBytes[constants[4]] = (byte) constants[1];
        exitLabelBytes[constants[5]] = (byte) constants[6];
        exitLabelBytes[constants[7]] = (byte) constants[1];
        exitLabelBytes[constants[8]] = (byte) constants[9];
        exitLabelBytes[constants[10]] = (byte) constants[1];
        exitLabelBytes[constants[11]] = (byte) constants[12];
        exitLabelBytes[constants[13]] = (byte) constants[1];
        exitLabelBytes[constants[14]] = (byte) constants[15];
        exitLabelBytes[constants[16]] = (byte) constants[1];
        exitLabelBytes[constants[17]] = (byte) constants[12];
        exitLabelBytes[constants[18]] = (byte) constants[1];
        exitLabelBytes[constants[19]] = (byte) constants[20];
        exitLabelBytes[constants[21]] = (byte) constants[1];
        exitLabelBytes[constants[22]] = (byte) constants[3];
        // The label text is still encoded at this point. It becomes readable only after
        // decryptBlowfish is applied with its matching key below.
        String exitLabel = StringDecoder.pairsToString(exitLabelBytes);
        byte[] exitKeyBytes = new byte[constants[23]];
        exitKeyBytes[constants[1]] = (byte) constants[1];
        exitKeyBytes[constants[2]] = (byte) constants[24];
        exitKeyBytes[constants[4]] = (byte) constants[1];
        exitKeyBytes[constants[5]] = (byte) constants[24];
        exitKeyBytes[constants[7]] = (byte) constants[1];
        exitKeyBytes[constants[8]] = (byte) constants[3];
        exitKeyBytes[constants[10]] = (byte) constants[1];
        exitKeyBytes[constants[11]] = (byte) constants[25];
        exitKeyBytes[constants[13]] = (byte) constants[1];
        exitKeyBytes[constants[14]] = (byte) constants[26];
        exitKeyBytes[constants[16]] = (byte) constants[1];
        exitKeyBytes[constants[17]] = (byte) constants[27];
        exitKeyBytes[constants[18]] = (byte) constants[1];
        exitKeyBytes[constants[19]] = (byte) constants[28];
        exitKeyBytes[constants[21]] = (byte) constants[1];
        exitKeyBytes[constants[22]] = (byte) constants[29];
        // Key arrays reuse constants[0] as an index. That is valid because a key array is longer
        // than a label array.
        exitKeyBytes[constants[0]] = (byte) constants[1];
        exitKeyBytes[constants[30]] = (byte) constants[31];
        exitKeyBytes[constants[32]] = (byte) constants[1];
        exitKeyBytes[constants[33]] = (byte) constants[34];
        exitKeyBytes[constants[35]] = (byte) constants[1];
        exitKeyBytes[constants[36]] = (byte) constants[37];
        exitKeyBytes[constants[38]] = (byte) constants[1];
        exitKeyBytes[constants[39]] = (byte) constants[40];
        // In the MIDP Command constructor, the second argument is the command type and the third
        // is the priority, where a lower number means more important. This command and
        // backCommand2 share type constants[11].
        exitCommand = new Command(StringDecoder.decryptBlowfish(exitLabel, StringDecoder.pairsToString(exitKeyBytes)), constants[11], constants[2]);
        byte[] backLabelBytes = new byte[constants[0]];
        backLabelBytes[constants[1]] = (byte) constants[1];
        backLabelBytes[constants[2]] = (byte) constants[41];
        backLabelBytes[constants[4]] = (byte) constants[1];
        backLabelBytes[constants[5]] = (byte) constants[41];
        backLabelBytes[constants[7]] = (byte) constants[1];
        backLabelBytes[constants[8]] = (byte) constants[42];
        backLabelBytes[constants[10]] = (byte) constants[1];
        backLabelBytes[constants[11]] = (byte) constants[43];
        backLabelBytes[constants[13]] = (byte) constants[1];
        backLabelBytes[constants[14]] = (byte) constants[6];
        backLabelBytes[constants[16]] = (byte) constants[1];
        backLabelBytes[constants[17]] = (byte) constants[43];
        backLabelBytes[constants[18]] = (byte) constants[1];
        backLabelBytes[constants[19]] = (byte) constants[6];
        backLabelBytes[constants[21]] = (byte) constants[1];
        backLabelBytes[constants[22]] = (byte) constants[9];
        String backLabel = StringDecoder.pairsToString(backLabelBytes);
        byte[] backKeyBytes = new byte[constants[23]];
        backKeyBytes[constants[1]] = (byte) constants[1];
        backKeyBytes[constants[2]] = (byte) constants[44];
        backKeyBytes[constants[4]] = (byte) constants[1];
        backKeyBytes[constants[5]] = (byte) constants[45];
        backKeyBytes[constants[7]] = (byte) constants[1];
        backKeyBytes[constants[8]] = (byte) constants[46];
        backKeyBytes[constants[10]] = (byte) constants[1];
        backKeyBytes[constants[11]] = (byte) constants[47];
        backKeyBytes[constants[13]] = (byte) constants[1];
        backKeyBytes[constants[14]] = (byte) constants[48];
        backKeyBytes[constants[16]] = (byte) constants[1];
        backKeyBytes[constants[17]] = (byte) constants[49];
        backKeyBytes[constants[18]] = (byte) constants[1];
        backKeyBytes[constants[19]] = (byte) constants[50];
        backKeyBytes[constants[21]] = (byte) constants[1];
        backKeyBytes[constants[22]] = (byte) constants[51];
        backKeyBytes[constants[0]] = (byte) constants[1];
        backKeyBytes[constants[30]] = (byte) constants[37];
        backKeyBytes[constants[32]] = (byte) constants[1];
        backKeyBytes[constants[33]] = (byte) constants[47];
        backKeyBytes[constants[35]] = (byte) constants[1];
        backKeyBytes[constants[36]] = (byte) constants[50];
        backKeyBytes[constants[38]] = (byte) constants[1];
        backKeyBytes[constants[39]] = (byte) constants[40];
        // Shares type constants[2] with deleteCommand. backCommand and deleteCommand differ in
        // priority only.
        backCommand = new Command(StringDecoder.decryptBlowfish(backLabel, StringDecoder.pairsToString(backKeyBytes)), constants[2], constants[2]);
        byte[] deleteLabelBytes = new byte[constants[0]];
        deleteLabelBytes[constants[1]] = (byte) constants[1];
        deleteLabelBytes[constants[2]] = (byte) constants[15];
        deleteLabelBytes[constants[4]] = (byte) constants[1];
        deleteLabelBytes[constants[5]] = (byte) constants[52];
        deleteLabelBytes[constants[7]] = (byte) constants[1];
        deleteLabelBytes[constants[8]] = (byte) constants[12];
        deleteLabelBytes[constants[10]] = (byte) constants[1];
        deleteLabelBytes[constants[11]] = (byte) constants[20];
        deleteLabelBytes[constants[13]] = (byte) constants[1];
        deleteLabelBytes[constants[14]] = (byte) constants[15];
        deleteLabelBytes[constants[16]] = (byte) constants[1];
        deleteLabelBytes[constants[17]] = (byte) constants[3];
        deleteLabelBytes[constants[18]] = (byte) constants[1];
        deleteLabelBytes[constants[19]] = (byte) constants[15];
        deleteLabelBytes[constants[21]] = (byte) constants[1];
        deleteLabelBytes[constants[22]] = (byte) constants[44];
        String deleteLabel = StringDecoder.pairsToString(deleteLabelBytes);
        byte[] deleteKeyBytes = new byte[constants[23]];
        deleteKeyBytes[constants[1]] = (byte) constants[1];
        deleteKeyBytes[constants[2]] = (byte) constants[44];
        deleteKeyBytes[constants[4]] = (byte) constants[1];
        deleteKeyBytes[constants[5]] = (byte) constants[53];
        deleteKeyBytes[constants[7]] = (byte) constants[1];
        deleteKeyBytes[constants[8]] = (byte) constants[54];
        deleteKeyBytes[constants[10]] = (byte) constants[1];
        deleteKeyBytes[constants[11]] = (byte) constants[55];
        deleteKeyBytes[constants[13]] = (byte) constants[1];
        deleteKeyBytes[constants[14]] = (byte) constants[56];
        deleteKeyBytes[constants[16]] = (byte) constants[1];
        deleteKeyBytes[constants[17]] = (byte) constants[47];
        deleteKeyBytes[constants[18]] = (byte) constants[1];
        deleteKeyBytes[constants[19]] = (byte) constants[57];
        deleteKeyBytes[constants[21]] = (byte) constants[1];
        deleteKeyBytes[constants[22]] = (byte) constants[56];
        deleteKeyBytes[constants[0]] = (byte) constants[1];
        deleteKeyBytes[constants[30]] = (byte) constants[58];
        deleteKeyBytes[constants[32]] = (byte) constants[1];
        deleteKeyBytes[constants[33]] = (byte) constants[25];
        deleteKeyBytes[constants[35]] = (byte) constants[1];
        deleteKeyBytes[constants[36]] = (byte) constants[59];
        deleteKeyBytes[constants[38]] = (byte) constants[1];
        deleteKeyBytes[constants[39]] = (byte) constants[40];
        // The only command given priority constants[4]. Every other command here uses
        // constants[2]. That keeps its placement in the menu separate from backCommand, which has
        // the same type.
        deleteCommand = new Command(StringDecoder.decryptBlowfish(deleteLabel, StringDecoder.pairsToString(deleteKeyBytes)), constants[2], constants[4]);
        byte[] fourthLabelBytes = new byte[constants[0]];
        fourthLabelBytes[constants[1]] = (byte) constants[1];
        fourthLabelBytes[constants[2]] = (byte) constants[15];
        fourthLabelBytes[constants[4]] = (byte) constants[1];
        fourthLabelBytes[constants[5]] = (byte) constants[6];
        fourthLabelBytes[constants[7]] = (byte) constants[1];
        fourthLabelBytes[constants[8]] = (byte) constants[15];
        fourthLabelBytes[constants[10]] = (byte) constants[1];
        fourthLabelBytes[constants[11]] = (byte) constants[20];
        fourthLabelBytes[constants[13]] = (byte) constants[1];
        fourthLabelBytes[constants[14]] = (byte) constants[20];
        fourthLabelBytes[constants[16]] = (byte) constants[1];
        fourthLabelBytes[constants[17]] = (byte) constants[42];
        fourthLabelBytes[constants[18]] = (byte) constants[1];
        fourthLabelBytes[constants[19]] = (byte) constants[60];
        fourthLabelBytes[constants[21]] = (byte) constants[1];
        fourthLabelBytes[constants[22]] = (byte) constants[44];
        String fourthLabel = StringDecoder.pairsToString(fourthLabelBytes);
        byte[] fourthKeyBytes = new byte[constants[23]];
        fourthKeyBytes[constants[1]] = (byte) constants[1];
        fourthKeyBytes[constants[2]] = (byte) constants[20];
        fourthKeyBytes[constants[4]] = (byte) constants[1];
        fourthKeyBytes[constants[5]] = (byte) constants[61];
        fourthKeyBytes[constants[7]] = (byte) constants[1];
        fourthKeyBytes[constants[8]] = (byte) constants[58];
        fourthKeyBytes[constants[10]] = (byte) constants[1];
        fourthKeyBytes[constants[11]] = (byte) constants[62];
        fourthKeyBytes[constants[13]] = (byte) constants[1];
        fourthKeyBytes[constants[14]] = (byte) constants[25];
        fourthKeyBytes[constants[16]] = (byte) constants[1];
        fourthKeyBytes[constants[17]] = (byte) constants[61];
        fourthKeyBytes[constants[18]] = (byte) constants[1];
        fourthKeyBytes[constants[19]] = (byte) constants[20];
        fourthKeyBytes[constants[21]] = (byte) constants[1];
        fourthKeyBytes[constants[22]] = (byte) constants[31];
        fourthKeyBytes[constants[0]] = (byte) constants[1];
        fourthKeyBytes[constants[30]] = (byte) constants[58];
        fourthKeyBytes[constants[32]] = (byte) constants[1];
        fourthKeyBytes[constants[33]] = (byte) constants[63];
        fourthKeyBytes[constants[35]] = (byte) constants[1];
        fourthKeyBytes[constants[36]] = (byte) constants[31];
        fourthKeyBytes[constants[38]] = (byte) constants[1];
        fourthKeyBytes[constants[39]] = (byte) constants[40];
        // The only command built with type constants[7].
        fourthCommand = new Command(StringDecoder.decryptBlowfish(fourthLabel, StringDecoder.pairsToString(fourthKeyBytes)), constants[7], constants[2]);
        byte[] backLabel2Bytes = new byte[constants[0]];
        backLabel2Bytes[constants[1]] = (byte) constants[1];
        backLabel2Bytes[constants[2]] = (byte) constants[52];
        backLabel2Bytes[constants[4]] = (byte) constants[1];
        backLabel2Bytes[constants[5]] = (byte) constants[12];
        backLabel2Bytes[constants[7]] = (byte) constants[1];
        backLabel2Bytes[constants[8]] = (byte) constants[9];
        backLabel2Bytes[constants[10]] = (byte) constants[1];
        backLabel2Bytes[constants[11]] = (byte) constants[44];
        backLabel2Bytes[constants[13]] = (byte) constants[1];
        backLabel2Bytes[constants[14]] = (byte) constants[41];
        backLabel2Bytes[constants[16]] = (byte) constants[1];
        backLabel2Bytes[constants[17]] = (byte) constants[20];
        backLabel2Bytes[constants[18]] = (byte) constants[1];
        backLabel2Bytes[constants[19]] = (byte) constants[15];
        backLabel2Bytes[constants[21]] = (byte) constants[1];
        backLabel2Bytes[constants[22]] = (byte) constants[43];
        String backLabel2 = StringDecoder.pairsToString(backLabel2Bytes);
        byte[] backKey2Bytes = new byte[constants[23]];
        backKey2Bytes[constants[1]] = (byte) constants[1];
        backKey2Bytes[constants[2]] = (byte) constants[56];
        backKey2Bytes[constants[4]] = (byte) constants[1];
        backKey2Bytes[constants[5]] = (byte) constants[64];
        backKey2Bytes[constants[7]] = (byte) constants[1];
        backKey2Bytes[constants[8]] = (byte) constants[53];
        backKey2Bytes[constants[10]] = (byte) constants[1];
        backKey2Bytes[constants[11]] = (byte) constants[49];
        backKey2Bytes[constants[13]] = (byte) constants[1];
        backKey2Bytes[constants[14]] = (byte) constants[63];
        backKey2Bytes[constants[16]] = (byte) constants[1];
        backKey2Bytes[constants[17]] = (byte) constants[56];
        backKey2Bytes[constants[18]] = (byte) constants[1];
        backKey2Bytes[constants[19]] = (byte) constants[65];
        backKey2Bytes[constants[21]] = (byte) constants[1];
        backKey2Bytes[constants[22]] = (byte) constants[25];
        backKey2Bytes[constants[0]] = (byte) constants[1];
        backKey2Bytes[constants[30]] = (byte) constants[31];
        backKey2Bytes[constants[32]] = (byte) constants[1];
        backKey2Bytes[constants[33]] = (byte) constants[66];
        backKey2Bytes[constants[35]] = (byte) constants[1];
        backKey2Bytes[constants[36]] = (byte) constants[67];
        backKey2Bytes[constants[38]] = (byte) constants[1];
        backKey2Bytes[constants[39]] = (byte) constants[40];
        // Same type and priority as exitCommand, so the device decides their relative order. A
        // label pair that decodes wrongly shows up only as a wrong label on screen, with no
        // exception thrown.
        backCommand2 = new Command(StringDecoder.decryptBlowfish(backLabel2, StringDecoder.pairsToString(backKey2Bytes)), constants[11], constants[2]);
    }

}
