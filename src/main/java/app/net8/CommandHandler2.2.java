package app.net8;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Command listener for the entries screen. Each call to showScreen builds either a list of the
 * entries or, when there are none, a form with a message, and makes it current on the display of
 * ToolboxJ.midlet.
 */
public final class CommandHandler2 implements CommandListener {


    /**
     * The three commands are only attached here, never created, so they must be set before
     * showScreen runs. Otherwise addCommand receives null.
     */
    private Command exitCommand;
    private Command backCommand;
    private Command deleteCommand;

    /**
     * Both screens are rebuilt on every showScreen call, so these fields always hold the most
     * recent screen.
     */
    private List list;
    private Form helpForm;

    /**
     * Holds the last icon that loaded. If a later load throws, the field keeps its earlier value,
     * which is null if no load has ever succeeded.
     */
    private Image iconImage;

    /**
     * Shared by all instances. Every element is cast to String when the list is built, so anything
     * else stored here causes a ClassCastException in showScreen.
     */
    private static Vector entries;

    public static boolean ready;

    /**
     * Every array length, array index and byte value in showScreen is read from this table. It
     * must be filled, and long enough for the highest index used (216), before showScreen is
     * called. Otherwise the call fails with a NullPointerException or
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    // Shows the entries as a list, or a form with a message when there are none.
    // All texts are stored encoded as byte pairs and decoded at runtime.
    public final void showScreen() {
        // The list is shown only when isNotPositive(entries.size()) is false. An empty vector goes
        // to the form branch further down. entries itself must not be null here.
        if (!isNotPositive(entries.size())) {
            // Any exception during the icon load leaves this block through break. The list below
            // is then built with whatever iconImage already held.
            iconLoad: {
                try {
                    // Each stored text is built as a key array and a data array. Both are turned
                    // into strings by pairsToString, and the data string is passed to
                    // decryptBlowfish with that key. The position pattern and the value at each
                    // position must stay exactly as written, or the decrypted text changes or
                    // decryption fails.
                    byte[] iconKeyBytes = new byte[constants[0]];
                    iconKeyBytes[constants[1]] = (byte) constants[1];
                    iconKeyBytes[constants[2]] = (byte) constants[20];
                    iconKeyBytes[constants[4]] = (byte) constants[1];
                    iconKeyBytes[constants[5]] = (byte) constants[44];
                    iconKeyBytes[constants[7]] = (byte) constants[1];
                    iconKeyBytes[constants[8]] = (byte) constants[60];
                    iconKeyBytes[constants[10]] = (byte) constants[1];
                    iconKeyBytes[constants[11]] = (byte) constants[60];
                    iconKeyBytes[constants[13]] = (byte) constants[1];
                    iconKeyBytes[constants[14]] = (byte) constants[6];
                    iconKeyBytes[constants[16]] = (byte) constants[1];
                    iconKeyBytes[constants[17]] = (byte) constants[49];
                    iconKeyBytes[constants[18]] = (byte) constants[1];
                    iconKeyBytes[constants[19]] = (byte) constants[60];
                    iconKeyBytes[constants[21]] = (byte) constants[1];
                    iconKeyBytes[constants[22]] = (byte) constants[42];
                    String iconKey = StringDecoder.pairsToString(iconKeyBytes);
                    // The data array for the icon path has length constants[49]. Every index
                    // written below must stay under that length.
                    byte[] iconPathBytes = new byte[constants[49]];
                    iconPathBytes[constants[1]] = (byte) constants[1];
                    iconPathBytes[constants[2]] = (byte) constants[47];
                    iconPathBytes[constants[4]] = (byte) constants[1];
                    iconPathBytes[constants[5]] = (byte) constants[114];
                    iconPathBytes[constants[7]] = (byte) constants[1];
                    iconPathBytes[constants[8]] = (byte) constants[68];
                    iconPathBytes[constants[10]] = (byte) constants[1];
                    iconPathBytes[constants[11]] = (byte) constants[12];
                    iconPathBytes[constants[13]] = (byte) constants[1];
                    iconPathBytes[constants[14]] = (byte) constants[70];
                    iconPathBytes[constants[16]] = (byte) constants[1];
                    iconPathBytes[constants[17]] = (byte) constants[107];
                    iconPathBytes[constants[18]] = (byte) constants[1];
                    iconPathBytes[constants[19]] = (byte) constants[45];
                    iconPathBytes[constants[21]] = (byte) constants[1];
                    iconPathBytes[constants[22]] = (byte) constants[113];
                    iconPathBytes[constants[0]] = (byte) constants[1];
                    iconPathBytes[constants[30]] = (byte) constants[47];
                    iconPathBytes[constants[32]] = (byte) constants[1];
                    iconPathBytes[constants[33]] = (byte) constants[54];
                    iconPathBytes[constants[35]] = (byte) constants[1];
                    iconPathBytes[constants[36]] = (byte) constants[48];
                    iconPathBytes[constants[38]] = (byte) constants[1];
                    iconPathBytes[constants[39]] = (byte) constants[98];
                    iconPathBytes[constants[23]] = (byte) constants[1];
                    iconPathBytes[constants[73]] = (byte) constants[122];
                    iconPathBytes[constants[74]] = (byte) constants[1];
                    iconPathBytes[constants[75]] = (byte) constants[118];
                    iconPathBytes[constants[77]] = (byte) constants[1];
                    iconPathBytes[constants[78]] = (byte) constants[50];
                    iconPathBytes[constants[80]] = (byte) constants[1];
                    iconPathBytes[constants[81]] = (byte) constants[60];
                    iconPathBytes[constants[83]] = (byte) constants[1];
                    iconPathBytes[constants[84]] = (byte) constants[113];
                    iconPathBytes[constants[85]] = (byte) constants[1];
                    iconPathBytes[constants[86]] = (byte) constants[68];
                    iconPathBytes[constants[87]] = (byte) constants[1];
                    iconPathBytes[constants[88]] = (byte) constants[101];
                    iconPathBytes[constants[89]] = (byte) constants[1];
                    iconPathBytes[constants[90]] = (byte) constants[70];
                    iconPathBytes[constants[91]] = (byte) constants[1];
                    iconPathBytes[constants[92]] = (byte) constants[58];
                    iconPathBytes[constants[93]] = (byte) constants[1];
                    iconPathBytes[constants[82]] = (byte) constants[114];
                    iconPathBytes[constants[94]] = (byte) constants[1];
                    iconPathBytes[constants[95]] = (byte) constants[40];
                    iconPathBytes[constants[96]] = (byte) constants[1];
                    iconPathBytes[constants[45]] = (byte) constants[40];
                    // This covers a decryption failure, a missing or unreadable resource, and a
                    // bad image format. All of them are caught below, so the icon is optional and
                    // its failure never stops the list.
                    iconImage = Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.pairsToString(iconPathBytes)));
                } catch (Exception e) {
                    // The list is still shown without the icon.
                    break iconLoad;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                    return;
                }
            }
            // This key array has the same positions and values as titleKeyBytes in the
            // empty-entries branch. The list and the form therefore decrypt the same title, and a
            // change to one should be made to the other as well.
            byte[] listKeyBytes = new byte[constants[0]];
            listKeyBytes[constants[1]] = (byte) constants[1];
            listKeyBytes[constants[2]] = (byte) constants[42];
            listKeyBytes[constants[4]] = (byte) constants[1];
            listKeyBytes[constants[5]] = (byte) constants[9];
            listKeyBytes[constants[7]] = (byte) constants[1];
            listKeyBytes[constants[8]] = (byte) constants[49];
            listKeyBytes[constants[10]] = (byte) constants[1];
            listKeyBytes[constants[11]] = (byte) constants[52];
            listKeyBytes[constants[13]] = (byte) constants[1];
            listKeyBytes[constants[14]] = (byte) constants[44];
            listKeyBytes[constants[16]] = (byte) constants[1];
            listKeyBytes[constants[17]] = (byte) constants[15];
            listKeyBytes[constants[18]] = (byte) constants[1];
            listKeyBytes[constants[19]] = (byte) constants[52];
            listKeyBytes[constants[21]] = (byte) constants[1];
            listKeyBytes[constants[22]] = (byte) constants[67];
            String listKey = StringDecoder.pairsToString(listKeyBytes);
            // The data array has the same contents as titleBytes further down, so both screens
            // show one title. Its length is constants[68], and every index written below must stay
            // under that length.
            byte[] listTitleBytes = new byte[constants[68]];
            listTitleBytes[constants[1]] = (byte) constants[1];
            listTitleBytes[constants[2]] = (byte) constants[63];
            listTitleBytes[constants[4]] = (byte) constants[1];
            listTitleBytes[constants[5]] = (byte) constants[69];
            listTitleBytes[constants[7]] = (byte) constants[1];
            listTitleBytes[constants[8]] = (byte) constants[59];
            listTitleBytes[constants[10]] = (byte) constants[1];
            listTitleBytes[constants[11]] = (byte) constants[70];
            listTitleBytes[constants[13]] = (byte) constants[1];
            listTitleBytes[constants[14]] = (byte) constants[49];
            listTitleBytes[constants[16]] = (byte) constants[1];
            listTitleBytes[constants[17]] = (byte) constants[20];
            listTitleBytes[constants[18]] = (byte) constants[1];
            listTitleBytes[constants[19]] = (byte) constants[34];
            listTitleBytes[constants[21]] = (byte) constants[1];
            listTitleBytes[constants[22]] = (byte) constants[50];
            listTitleBytes[constants[0]] = (byte) constants[1];
            listTitleBytes[constants[30]] = (byte) constants[71];
            listTitleBytes[constants[32]] = (byte) constants[1];
            listTitleBytes[constants[33]] = (byte) constants[31];
            listTitleBytes[constants[35]] = (byte) constants[1];
            listTitleBytes[constants[36]] = (byte) constants[72];
            listTitleBytes[constants[38]] = (byte) constants[1];
            listTitleBytes[constants[39]] = (byte) constants[47];
            listTitleBytes[constants[23]] = (byte) constants[1];
            listTitleBytes[constants[73]] = (byte) constants[6];
            listTitleBytes[constants[74]] = (byte) constants[1];
            listTitleBytes[constants[75]] = (byte) constants[76];
            listTitleBytes[constants[77]] = (byte) constants[1];
            listTitleBytes[constants[78]] = (byte) constants[79];
            listTitleBytes[constants[80]] = (byte) constants[1];
            listTitleBytes[constants[81]] = (byte) constants[82];
            listTitleBytes[constants[83]] = (byte) constants[1];
            listTitleBytes[constants[84]] = (byte) constants[43];
            listTitleBytes[constants[85]] = (byte) constants[1];
            listTitleBytes[constants[86]] = (byte) constants[27];
            listTitleBytes[constants[87]] = (byte) constants[1];
            listTitleBytes[constants[88]] = (byte) constants[67];
            listTitleBytes[constants[89]] = (byte) constants[1];
            listTitleBytes[constants[90]] = (byte) constants[76];
            listTitleBytes[constants[91]] = (byte) constants[1];
            listTitleBytes[constants[92]] = (byte) constants[48];
            listTitleBytes[constants[93]] = (byte) constants[1];
            listTitleBytes[constants[82]] = (byte) constants[27];
            listTitleBytes[constants[94]] = (byte) constants[1];
            listTitleBytes[constants[95]] = (byte) constants[46];
            listTitleBytes[constants[96]] = (byte) constants[1];
            listTitleBytes[constants[45]] = (byte) constants[97];
            listTitleBytes[constants[49]] = (byte) constants[1];
            listTitleBytes[constants[98]] = (byte) constants[25];
            listTitleBytes[constants[43]] = (byte) constants[1];
            listTitleBytes[constants[20]] = (byte) constants[68];
            listTitleBytes[constants[12]] = (byte) constants[1];
            listTitleBytes[constants[15]] = (byte) constants[3];
            listTitleBytes[constants[6]] = (byte) constants[1];
            listTitleBytes[constants[52]] = (byte) constants[60];
            listTitleBytes[constants[67]] = (byte) constants[1];
            listTitleBytes[constants[42]] = (byte) constants[67];
            listTitleBytes[constants[99]] = (byte) constants[1];
            listTitleBytes[constants[100]] = (byte) constants[101];
            listTitleBytes[constants[102]] = (byte) constants[1];
            listTitleBytes[constants[40]] = (byte) constants[71];
            listTitleBytes[constants[103]] = (byte) constants[1];
            listTitleBytes[constants[104]] = (byte) constants[105];
            listTitleBytes[constants[106]] = (byte) constants[1];
            listTitleBytes[constants[53]] = (byte) constants[12];
            listTitleBytes[constants[54]] = (byte) constants[1];
            listTitleBytes[constants[58]] = (byte) constants[53];
            listTitleBytes[constants[62]] = (byte) constants[1];
            listTitleBytes[constants[59]] = (byte) constants[6];
            listTitleBytes[constants[71]] = (byte) constants[1];
            listTitleBytes[constants[34]] = (byte) constants[29];
            listTitleBytes[constants[107]] = (byte) constants[1];
            listTitleBytes[constants[108]] = (byte) constants[15];
            listTitleBytes[constants[109]] = (byte) constants[1];
            listTitleBytes[constants[105]] = (byte) constants[97];
            listTitleBytes[constants[24]] = (byte) constants[1];
            listTitleBytes[constants[57]] = (byte) constants[47];
            listTitleBytes[constants[27]] = (byte) constants[1];
            listTitleBytes[constants[69]] = (byte) constants[47];
            listTitleBytes[constants[61]] = (byte) constants[1];
            listTitleBytes[constants[56]] = (byte) constants[79];
            listTitleBytes[constants[79]] = (byte) constants[1];
            listTitleBytes[constants[72]] = (byte) constants[79];
            listTitleBytes[constants[47]] = (byte) constants[1];
            listTitleBytes[constants[50]] = (byte) constants[63];
            listTitleBytes[constants[46]] = (byte) constants[1];
            listTitleBytes[constants[48]] = (byte) constants[40];
            // A fresh List is created on every call, so entries appended during an earlier call
            // never carry over. The second argument is the list type, read from the table like
            // every other number.
            list = new List(StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listTitleBytes)), constants[5]);
            int index = constants[1];
            "".length();
            if (null != null) {
                return;
            }
            // entries.size() is read again on every pass, so the loop follows the vector's current
            // size. Items keep the order they have in the vector.
            for (; !isAtLeast(index, entries.size()); index++) {
                // A non-String element throws ClassCastException here. That exception is not
                // caught, so the list is then never shown.
                String item = (String) entries.elementAt(index);
                // Every item gets the same iconImage, including the value left from an earlier
                // successful load.
                list.append(item, iconImage);
                "".length();
            }
            // All three commands are added, and deleteCommand only here, since deleting makes
            // sense only when entries exist.
            list.addCommand(exitCommand);
            list.addCommand(backCommand);
            list.addCommand(deleteCommand);
            // Both screens report their commands to this same listener, so command handling has to
            // tell the list and the form apart.
            list.setCommandListener(this);
            // The listener and commands are attached before the list becomes current, so no
            // command can fire on a screen that is only partly set up. ToolboxJ.midlet must be set
            // by this point.
            Display.getDisplay(ToolboxJ.midlet).setCurrent(list);
            // This return keeps the list branch from falling through into building the form.
            return;
        }
        // Reached only when the vector is empty. The title key and title data below match the list
        // branch position for position.
        byte[] titleKeyBytes = new byte[constants[0]];
        titleKeyBytes[constants[1]] = (byte) constants[1];
        titleKeyBytes[constants[2]] = (byte) constants[42];
        titleKeyBytes[constants[4]] = (byte) constants[1];
        titleKeyBytes[constants[5]] = (byte) constants[9];
        titleKeyBytes[constants[7]] = (byte) constants[1];
        titleKeyBytes[constants[8]] = (byte) constants[49];
        titleKeyBytes[constants[10]] = (byte) constants[1];
        titleKeyBytes[constants[11]] = (byte) constants[52];
        titleKeyBytes[constants[13]] = (byte) constants[1];
        titleKeyBytes[constants[14]] = (byte) constants[44];
        titleKeyBytes[constants[16]] = (byte) constants[1];
        titleKeyBytes[constants[17]] = (byte) constants[15];
        titleKeyBytes[constants[18]] = (byte) constants[1];
        titleKeyBytes[constants[19]] = (byte) constants[52];
        titleKeyBytes[constants[21]] = (byte) constants[1];
        titleKeyBytes[constants[22]] = (byte) constants[67];
        String titleKey = StringDecoder.pairsToString(titleKeyBytes);
        byte[] titleBytes = new byte[constants[68]];
        titleBytes[constants[1]] = (byte) constants[1];
        titleBytes[constants[2]] = (byte) constants[63];
        titleBytes[constants[4]] = (byte) constants[1];
        titleBytes[constants[5]] = (byte) constants[69];
        titleBytes[constants[7]] = (byte) constants[1];
        titleBytes[constants[8]] = (byte) constants[59];
        titleBytes[constants[10]] = (byte) constants[1];
        titleBytes[constants[11]] = (byte) constants[70];
        titleBytes[constants[13]] = (byte) constants[1];
        titleBytes[constants[14]] = (byte) constants[49];
        titleBytes[constants[16]] = (byte) constants[1];
        titleBytes[constants[17]] = (byte) constants[20];
        titleBytes[constants[18]] = (byte) constants[1];
        titleBytes[constants[19]] = (byte) constants[34];
        titleBytes[constants[21]] = (byte) constants[1];
        titleBytes[constants[22]] = (byte) constants[50];
        titleBytes[constants[0]] = (byte) constants[1];
        titleBytes[constants[30]] = (byte) constants[71];
        titleBytes[constants[32]] = (byte) constants[1];
        titleBytes[constants[33]] = (byte) constants[31];
        titleBytes[constants[35]] = (byte) constants[1];
        titleBytes[constants[36]] = (byte) constants[72];
        titleBytes[constants[38]] = (byte) constants[1];
        titleBytes[constants[39]] = (byte) constants[47];
        titleBytes[constants[23]] = (byte) constants[1];
        titleBytes[constants[73]] = (byte) constants[6];
        titleBytes[constants[74]] = (byte) constants[1];
        titleBytes[constants[75]] = (byte) constants[76];
        titleBytes[constants[77]] = (byte) constants[1];
        titleBytes[constants[78]] = (byte) constants[79];
        titleBytes[constants[80]] = (byte) constants[1];
        titleBytes[constants[81]] = (byte) constants[82];
        titleBytes[constants[83]] = (byte) constants[1];
        titleBytes[constants[84]] = (byte) constants[43];
        titleBytes[constants[85]] = (byte) constants[1];
        titleBytes[constants[86]] = (byte) constants[27];
        titleBytes[constants[87]] = (byte) constants[1];
        titleBytes[constants[88]] = (byte) constants[67];
        titleBytes[constants[89]] = (byte) constants[1];
        titleBytes[constants[90]] = (byte) constants[76];
        titleBytes[constants[91]] = (byte) constants[1];
        titleBytes[constants[92]] = (byte) constants[48];
        titleBytes[constants[93]] = (byte) constants[1];
        titleBytes[constants[82]] = (byte) constants[27];
        titleBytes[constants[94]] = (byte) constants[1];
        titleBytes[constants[95]] = (byte) constants[46];
        titleBytes[constants[96]] = (byte) constants[1];
        titleBytes[constants[45]] = (byte) constants[97];
        titleBytes[constants[49]] = (byte) constants[1];
        titleBytes[constants[98]] = (byte) constants[25];
        titleBytes[constants[43]] = (byte) constants[1];
        titleBytes[constants[20]] = (byte) constants[68];
        titleBytes[constants[12]] = (byte) constants[1];
        titleBytes[constants[15]] = (byte) constants[3];
        titleBytes[constants[6]] = (byte) constants[1];
        titleBytes[constants[52]] = (byte) constants[60];
        titleBytes[constants[67]] = (byte) constants[1];
        titleBytes[constants[42]] = (byte) constants[67];
        titleBytes[constants[99]] = (byte) constants[1];
        titleBytes[constants[100]] = (byte) constants[101];
        titleBytes[constants[102]] = (byte) constants[1];
        titleBytes[constants[40]] = (byte) constants[71];
        titleBytes[constants[103]] = (byte) constants[1];
        titleBytes[constants[104]] = (byte) constants[105];
        titleBytes[constants[106]] = (byte) constants[1];
        titleBytes[constants[53]] = (byte) constants[12];
        titleBytes[constants[54]] = (byte) constants[1];
        titleBytes[constants[58]] = (byte) constants[53];
        titleBytes[constants[62]] = (byte) constants[1];
        titleBytes[constants[59]] = (byte) constants[6];
        titleBytes[constants[71]] = (byte) constants[1];
        titleBytes[constants[34]] = (byte) constants[29];
        titleBytes[constants[107]] = (byte) constants[1];
        titleBytes[constants[108]] = (byte) constants[15];
        titleBytes[constants[109]] = (byte) constants[1];
        titleBytes[constants[105]] = (byte) constants[97];
        titleBytes[constants[24]] = (byte) constants[1];
        titleBytes[constants[57]] = (byte) constants[47];
        titleBytes[constants[27]] = (byte) constants[1];
        titleBytes[constants[69]] = (byte) constants[47];
        titleBytes[constants[61]] = (byte) constants[1];
        titleBytes[constants[56]] = (byte) constants[79];
        titleBytes[constants[79]] = (byte) constants[1];
        titleBytes[constants[72]] = (byte) constants[79];
        titleBytes[constants[47]] = (byte) constants[1];
        titleBytes[constants[50]] = (byte) constants[63];
        titleBytes[constants[46]] = (byte) constants[1];
        titleBytes[constants[48]] = (byte) constants[40];
        // helpForm is replaced on every call, so text appended to an earlier form never piles up.
        this.helpForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes)));
        Form form = this.helpForm;
        // The message uses a different key from the title. Its values differ at several positions,
        // so the two keys must not be merged.
        byte[] messageKeyBytes = new byte[constants[0]];
        messageKeyBytes[constants[1]] = (byte) constants[1];
        messageKeyBytes[constants[2]] = (byte) constants[42];
        messageKeyBytes[constants[4]] = (byte) constants[1];
        messageKeyBytes[constants[5]] = (byte) constants[15];
        messageKeyBytes[constants[7]] = (byte) constants[1];
        messageKeyBytes[constants[8]] = (byte) constants[44];
        messageKeyBytes[constants[10]] = (byte) constants[1];
        messageKeyBytes[constants[11]] = (byte) constants[20];
        messageKeyBytes[constants[13]] = (byte) constants[1];
        messageKeyBytes[constants[14]] = (byte) constants[9];
        messageKeyBytes[constants[16]] = (byte) constants[1];
        messageKeyBytes[constants[17]] = (byte) constants[41];
        messageKeyBytes[constants[18]] = (byte) constants[1];
        messageKeyBytes[constants[19]] = (byte) constants[3];
        messageKeyBytes[constants[21]] = (byte) constants[1];
        messageKeyBytes[constants[22]] = (byte) constants[43];
        String messageKey = StringDecoder.pairsToString(messageKeyBytes);
        // The message data array has length constants[110], the largest array in this method.
        // Indexes up to constants[216] are written into it, and each of them must stay under that
        // length.
        byte[] messageBytes = new byte[constants[110]];
        messageBytes[constants[1]] = (byte) constants[1];
        messageBytes[constants[2]] = (byte) constants[44];
        messageBytes[constants[4]] = (byte) constants[1];
        messageBytes[constants[5]] = (byte) constants[25];
        messageBytes[constants[7]] = (byte) constants[1];
        messageBytes[constants[8]] = (byte) constants[76];
        messageBytes[constants[10]] = (byte) constants[1];
        messageBytes[constants[11]] = (byte) constants[37];
        messageBytes[constants[13]] = (byte) constants[1];
        messageBytes[constants[14]] = (byte) constants[46];
        messageBytes[constants[16]] = (byte) constants[1];
        messageBytes[constants[17]] = (byte) constants[37];
        messageBytes[constants[18]] = (byte) constants[1];
        messageBytes[constants[19]] = (byte) constants[60];
        messageBytes[constants[21]] = (byte) constants[1];
        messageBytes[constants[22]] = (byte) constants[28];
        messageBytes[constants[0]] = (byte) constants[1];
        messageBytes[constants[30]] = (byte) constants[111];
        messageBytes[constants[32]] = (byte) constants[1];
        messageBytes[constants[33]] = (byte) constants[64];
        messageBytes[constants[35]] = (byte) constants[1];
        messageBytes[constants[36]] = (byte) constants[109];
        messageBytes[constants[38]] = (byte) constants[1];
        messageBytes[constants[39]] = (byte) constants[112];
        messageBytes[constants[23]] = (byte) constants[1];
        messageBytes[constants[73]] = (byte) constants[60];
        messageBytes[constants[74]] = (byte) constants[1];
        messageBytes[constants[75]] = (byte) constants[79];
        messageBytes[constants[77]] = (byte) constants[1];
        messageBytes[constants[78]] = (byte) constants[111];
        messageBytes[constants[80]] = (byte) constants[1];
        messageBytes[constants[81]] = (byte) constants[112];
        messageBytes[constants[83]] = (byte) constants[1];
        messageBytes[constants[84]] = (byte) constants[82];
        messageBytes[constants[85]] = (byte) constants[1];
        messageBytes[constants[86]] = (byte) constants[66];
        messageBytes[constants[87]] = (byte) constants[1];
        messageBytes[constants[88]] = (byte) constants[76];
        messageBytes[constants[89]] = (byte) constants[1];
        messageBytes[constants[90]] = (byte) constants[25];
        messageBytes[constants[91]] = (byte) constants[1];
        messageBytes[constants[92]] = (byte) constants[51];
        messageBytes[constants[93]] = (byte) constants[1];
        messageBytes[constants[82]] = (byte) constants[113];
        messageBytes[constants[94]] = (byte) constants[1];
        messageBytes[constants[95]] = (byte) constants[114];
        messageBytes[constants[96]] = (byte) constants[1];
        messageBytes[constants[45]] = (byte) constants[72];
        messageBytes[constants[49]] = (byte) constants[1];
        messageBytes[constants[98]] = (byte) constants[24];
        messageBytes[constants[43]] = (byte) constants[1];
        messageBytes[constants[20]] = (byte) constants[58];
        messageBytes[constants[12]] = (byte) constants[1];
        messageBytes[constants[15]] = (byte) constants[52];
        messageBytes[constants[6]] = (byte) constants[1];
        messageBytes[constants[52]] = (byte) constants[57];
        messageBytes[constants[67]] = (byte) constants[1];
        messageBytes[constants[42]] = (byte) constants[70];
        messageBytes[constants[99]] = (byte) constants[1];
        messageBytes[constants[100]] = (byte) constants[43];
        messageBytes[constants[102]] = (byte) constants[1];
        messageBytes[constants[40]] = (byte) constants[62];
        messageBytes[constants[103]] = (byte) constants[1];
        messageBytes[constants[104]] = (byte) constants[9];
        messageBytes[constants[106]] = (byte) constants[1];
        messageBytes[constants[53]] = (byte) constants[20];
        messageBytes[constants[54]] = (byte) constants[1];
        messageBytes[constants[58]] = (byte) constants[27];
        messageBytes[constants[62]] = (byte) constants[1];
        messageBytes[constants[59]] = (byte) constants[98];
        messageBytes[constants[71]] = (byte) constants[1];
        messageBytes[constants[34]] = (byte) constants[58];
        messageBytes[constants[107]] = (byte) constants[1];
        messageBytes[constants[108]] = (byte) constants[111];
        messageBytes[constants[109]] = (byte) constants[1];
        messageBytes[constants[105]] = (byte) constants[72];
        messageBytes[constants[24]] = (byte) constants[1];
        messageBytes[constants[57]] = (byte) constants[69];
        messageBytes[constants[27]] = (byte) constants[1];
        messageBytes[constants[69]] = (byte) constants[42];
        messageBytes[constants[61]] = (byte) constants[1];
        messageBytes[constants[56]] = (byte) constants[59];
        messageBytes[constants[79]] = (byte) constants[1];
        messageBytes[constants[72]] = (byte) constants[12];
        messageBytes[constants[47]] = (byte) constants[1];
        messageBytes[constants[50]] = (byte) constants[62];
        messageBytes[constants[46]] = (byte) constants[1];
        messageBytes[constants[48]] = (byte) constants[31];
        messageBytes[constants[68]] = (byte) constants[1];
        messageBytes[constants[31]] = (byte) constants[25];
        messageBytes[constants[26]] = (byte) constants[1];
        messageBytes[constants[115]] = (byte) constants[43];
        messageBytes[constants[116]] = (byte) constants[1];
        messageBytes[constants[117]] = (byte) constants[118];
        messageBytes[constants[119]] = (byte) constants[1];
        messageBytes[constants[120]] = (byte) constants[71];
        messageBytes[constants[121]] = (byte) constants[1];
        messageBytes[constants[3]] = (byte) constants[28];
        messageBytes[constants[60]] = (byte) constants[1];
        messageBytes[constants[44]] = (byte) constants[6];
        messageBytes[constants[41]] = (byte) constants[1];
        messageBytes[constants[51]] = (byte) constants[70];
        messageBytes[constants[9]] = (byte) constants[1];
        messageBytes[constants[114]] = (byte) constants[44];
        messageBytes[constants[29]] = (byte) constants[1];
        messageBytes[constants[70]] = (byte) constants[70];
        messageBytes[constants[122]] = (byte) constants[1];
        messageBytes[constants[123]] = (byte) constants[55];
        messageBytes[constants[112]] = (byte) constants[1];
        messageBytes[constants[64]] = (byte) constants[20];
        messageBytes[constants[111]] = (byte) constants[1];
        messageBytes[constants[66]] = (byte) constants[97];
        messageBytes[constants[101]] = (byte) constants[1];
        messageBytes[constants[76]] = (byte) constants[82];
        messageBytes[constants[97]] = (byte) constants[1];
        messageBytes[constants[37]] = (byte) constants[47];
        messageBytes[constants[118]] = (byte) constants[1];
        messageBytes[constants[55]] = (byte) constants[52];
        messageBytes[constants[25]] = (byte) constants[1];
        messageBytes[constants[63]] = (byte) constants[42];
        messageBytes[constants[113]] = (byte) constants[1];
        messageBytes[constants[28]] = (byte) constants[45];
        messageBytes[constants[65]] = (byte) constants[1];
        messageBytes[constants[124]] = (byte) constants[122];
        messageBytes[constants[125]] = (byte) constants[1];
        messageBytes[constants[126]] = (byte) constants[66];
        messageBytes[constants[127]] = (byte) constants[1];
        messageBytes[constants[128]] = (byte) constants[60];
        messageBytes[constants[129]] = (byte) constants[1];
        messageBytes[constants[130]] = (byte) constants[54];
        messageBytes[constants[131]] = (byte) constants[1];
        messageBytes[constants[132]] = (byte) constants[114];
        messageBytes[constants[133]] = (byte) constants[1];
        messageBytes[constants[134]] = (byte) constants[72];
        messageBytes[constants[135]] = (byte) constants[1];
        messageBytes[constants[136]] = (byte) constants[79];
        messageBytes[constants[137]] = (byte) constants[1];
        messageBytes[constants[138]] = (byte) constants[76];
        messageBytes[constants[139]] = (byte) constants[1];
        messageBytes[constants[140]] = (byte) constants[113];
        messageBytes[constants[141]] = (byte) constants[1];
        messageBytes[constants[142]] = (byte) constants[101];
        messageBytes[constants[143]] = (byte) constants[1];
        messageBytes[constants[144]] = (byte) constants[44];
        messageBytes[constants[145]] = (byte) constants[1];
        messageBytes[constants[146]] = (byte) constants[58];
        messageBytes[constants[147]] = (byte) constants[1];
        messageBytes[constants[148]] = (byte) constants[3];
        messageBytes[constants[149]] = (byte) constants[1];
        messageBytes[constants[150]] = (byte) constants[48];
        messageBytes[constants[151]] = (byte) constants[1];
        messageBytes[constants[152]] = (byte) constants[98];
        messageBytes[constants[153]] = (byte) constants[1];
        messageBytes[constants[154]] = (byte) constants[15];
        messageBytes[constants[155]] = (byte) constants[1];
        messageBytes[constants[156]] = (byte) constants[45];
        messageBytes[constants[157]] = (byte) constants[1];
        messageBytes[constants[158]] = (byte) constants[114];
        messageBytes[constants[159]] = (byte) constants[1];
        messageBytes[constants[160]] = (byte) constants[27];
        messageBytes[constants[161]] = (byte) constants[1];
        messageBytes[constants[162]] = (byte) constants[63];
        messageBytes[constants[163]] = (byte) constants[1];
        messageBytes[constants[164]] = (byte) constants[59];
        messageBytes[constants[165]] = (byte) constants[1];
        messageBytes[constants[166]] = (byte) constants[60];
        messageBytes[constants[167]] = (byte) constants[1];
        messageBytes[constants[168]] = (byte) constants[72];
        messageBytes[constants[169]] = (byte) constants[1];
        messageBytes[constants[170]] = (byte) constants[34];
        messageBytes[constants[171]] = (byte) constants[1];
        messageBytes[constants[172]] = (byte) constants[37];
        messageBytes[constants[173]] = (byte) constants[1];
        messageBytes[constants[174]] = (byte) constants[122];
        messageBytes[constants[175]] = (byte) constants[1];
        messageBytes[constants[176]] = (byte) constants[44];
        messageBytes[constants[177]] = (byte) constants[1];
        messageBytes[constants[178]] = (byte) constants[63];
        messageBytes[constants[179]] = (byte) constants[1];
        messageBytes[constants[180]] = (byte) constants[79];
        messageBytes[constants[181]] = (byte) constants[1];
        messageBytes[constants[182]] = (byte) constants[52];
        messageBytes[constants[183]] = (byte) constants[1];
        messageBytes[constants[184]] = (byte) constants[53];
        messageBytes[constants[185]] = (byte) constants[1];
        messageBytes[constants[186]] = (byte) constants[56];
        messageBytes[constants[187]] = (byte) constants[1];
        messageBytes[constants[188]] = (byte) constants[101];
        messageBytes[constants[189]] = (byte) constants[1];
        messageBytes[constants[190]] = (byte) constants[3];
        messageBytes[constants[191]] = (byte) constants[1];
        messageBytes[constants[192]] = (byte) constants[108];
        messageBytes[constants[193]] = (byte) constants[1];
        messageBytes[constants[194]] = (byte) constants[111];
        messageBytes[constants[195]] = (byte) constants[1];
        messageBytes[constants[196]] = (byte) constants[68];
        messageBytes[constants[197]] = (byte) constants[1];
        messageBytes[constants[198]] = (byte) constants[51];
        messageBytes[constants[199]] = (byte) constants[1];
        messageBytes[constants[200]] = (byte) constants[63];
        messageBytes[constants[201]] = (byte) constants[1];
        messageBytes[constants[202]] = (byte) constants[65];
        messageBytes[constants[203]] = (byte) constants[1];
        messageBytes[constants[204]] = (byte) constants[109];
        messageBytes[constants[205]] = (byte) constants[1];
        messageBytes[constants[206]] = (byte) constants[45];
        messageBytes[constants[207]] = (byte) constants[1];
        messageBytes[constants[208]] = (byte) constants[51];
        messageBytes[constants[209]] = (byte) constants[1];
        messageBytes[constants[210]] = (byte) constants[108];
        messageBytes[constants[211]] = (byte) constants[1];
        messageBytes[constants[212]] = (byte) constants[29];
        messageBytes[constants[213]] = (byte) constants[1];
        messageBytes[constants[214]] = (byte) constants[57];
        messageBytes[constants[215]] = (byte) constants[1];
        messageBytes[constants[216]] = (byte) constants[40];
        // The decrypted message is appended as one string item. An exception from decryption is
        // not caught here, so the form would then never be shown.
        form.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageBytes)));
        "".length();
        // deleteCommand is left off the form, since the form appears only when there are no
        // entries.
        this.helpForm.addCommand(exitCommand);
        this.helpForm.addCommand(backCommand);
        this.helpForm.setCommandListener(this);
        // ToolboxJ.midlet must be set before this call, just as in the list branch.
        Display.getDisplay(ToolboxJ.midlet).setCurrent(this.helpForm);
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

}
