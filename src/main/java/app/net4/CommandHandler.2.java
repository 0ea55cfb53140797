package app.net4;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Serves both screens of this feature and receives their command events. All state except the
 * command objects is rebuilt on every call to show.
 */
public final class CommandHandler implements CommandListener {

    private Command backCommand;
    private Command addCommand;
    private Command helpCommand;
    private List itemList;
    private Form detailForm;
    private Image icon;
    /**
     * Shared by all instances and read on each loop pass. It must be non-null before show is
     * called, and every element must be a String.
     */
    private static Vector entries;
    public static boolean active;
    /**
     * Supplies every array length, index, byte value and the List type used below, so it must be
     * filled before show runs. A short table makes show throw ArrayIndexOutOfBoundsException. Only
     * the icon block catches that.
     */
    private static int[] consts;

    // Shows the entries as a list, or a notice form when there are none.
    // All texts are stored encoded and decoded at runtime.
    public final void show() {
        // The list branch runs only when isZero reports a non-zero size. An empty vector falls
        // through to the notice form.
        if (!isZero(entries.size())) {
            // Only the icon is guarded. An exception anywhere later in this branch leaves show
            // without changing the current screen.
            try {
                // Each decoded text is built from two arrays: a key and a payload. Both are turned
                // into strings with fromBytes, and the payload is decrypted with that key. Slots
                // that are never written keep Java's default of zero.
                byte[] iconKey = new byte[consts[0]];
                // Every second write in these tables stores consts[1]. If an entry of consts is
                // moved, every table in this method changes with it.
                iconKey[consts[1]] = (byte) consts[1];
                iconKey[consts[2]] = (byte) consts[20];
                iconKey[consts[4]] = (byte) consts[1];
                iconKey[consts[5]] = (byte) consts[44];
                iconKey[consts[7]] = (byte) consts[1];
                iconKey[consts[8]] = (byte) consts[60];
                iconKey[consts[10]] = (byte) consts[1];
                iconKey[consts[11]] = (byte) consts[60];
                iconKey[consts[13]] = (byte) consts[1];
                iconKey[consts[14]] = (byte) consts[6];
                iconKey[consts[16]] = (byte) consts[1];
                iconKey[consts[17]] = (byte) consts[49];
                iconKey[consts[18]] = (byte) consts[1];
                iconKey[consts[19]] = (byte) consts[60];
                iconKey[consts[21]] = (byte) consts[1];
                iconKey[consts[22]] = (byte) consts[42];
                String key = StringDecoder.fromBytes(iconKey);
                // The payload array is sized by consts[49]. The largest index written must stay
                // below that length, or the icon is silently skipped through the catch.
                byte[] iconPath = new byte[consts[49]];
                iconPath[consts[1]] = (byte) consts[1];
                iconPath[consts[2]] = (byte) consts[47];
                iconPath[consts[4]] = (byte) consts[1];
                iconPath[consts[5]] = (byte) consts[119];
                iconPath[consts[7]] = (byte) consts[1];
                iconPath[consts[8]] = (byte) consts[108];
                iconPath[consts[10]] = (byte) consts[1];
                iconPath[consts[11]] = (byte) consts[12];
                iconPath[consts[13]] = (byte) consts[1];
                iconPath[consts[14]] = (byte) consts[104];
                iconPath[consts[16]] = (byte) consts[1];
                iconPath[consts[17]] = (byte) consts[109];
                iconPath[consts[18]] = (byte) consts[1];
                iconPath[consts[19]] = (byte) consts[45];
                iconPath[consts[21]] = (byte) consts[1];
                iconPath[consts[22]] = (byte) consts[123];
                iconPath[consts[0]] = (byte) consts[1];
                iconPath[consts[30]] = (byte) consts[47];
                iconPath[consts[32]] = (byte) consts[1];
                iconPath[consts[33]] = (byte) consts[54];
                iconPath[consts[35]] = (byte) consts[1];
                iconPath[consts[36]] = (byte) consts[48];
                iconPath[consts[38]] = (byte) consts[1];
                iconPath[consts[39]] = (byte) consts[68];
                iconPath[consts[23]] = (byte) consts[1];
                iconPath[consts[72]] = (byte) consts[120];
                iconPath[consts[74]] = (byte) consts[1];
                iconPath[consts[75]] = (byte) consts[96];
                iconPath[consts[76]] = (byte) consts[1];
                iconPath[consts[77]] = (byte) consts[50];
                iconPath[consts[78]] = (byte) consts[1];
                iconPath[consts[79]] = (byte) consts[60];
                iconPath[consts[80]] = (byte) consts[1];
                iconPath[consts[81]] = (byte) consts[123];
                iconPath[consts[82]] = (byte) consts[1];
                iconPath[consts[83]] = (byte) consts[108];
                iconPath[consts[84]] = (byte) consts[1];
                iconPath[consts[85]] = (byte) consts[107];
                iconPath[consts[86]] = (byte) consts[1];
                iconPath[consts[87]] = (byte) consts[104];
                iconPath[consts[88]] = (byte) consts[1];
                iconPath[consts[89]] = (byte) consts[58];
                iconPath[consts[90]] = (byte) consts[1];
                iconPath[consts[91]] = (byte) consts[119];
                iconPath[consts[92]] = (byte) consts[1];
                iconPath[consts[93]] = (byte) consts[40];
                iconPath[consts[95]] = (byte) consts[1];
                iconPath[consts[45]] = (byte) consts[40];
                // this.icon is assigned only after createImage returns. On failure it keeps
                // whatever an earlier call left there, which may be null.
                this.icon = Image.createImage(StringDecoder.decrypt(key, StringDecoder.fromBytes(iconPath)));
            } catch (Exception e) {
                // the list is shown without an icon
            }
            // The title key and payload are written the same way in the empty branch below. The
            // list and the notice form therefore show the same title, and a change here must be
            // made in both places.
            byte[] titleKey = new byte[consts[0]];
            titleKey[consts[1]] = (byte) consts[1];
            titleKey[consts[2]] = (byte) consts[68];
            titleKey[consts[4]] = (byte) consts[1];
            titleKey[consts[5]] = (byte) consts[6];
            titleKey[consts[7]] = (byte) consts[1];
            titleKey[consts[8]] = (byte) consts[41];
            titleKey[consts[10]] = (byte) consts[1];
            titleKey[consts[11]] = (byte) consts[41];
            titleKey[consts[13]] = (byte) consts[1];
            titleKey[consts[14]] = (byte) consts[67];
            titleKey[consts[16]] = (byte) consts[1];
            titleKey[consts[17]] = (byte) consts[3];
            titleKey[consts[18]] = (byte) consts[1];
            titleKey[consts[19]] = (byte) consts[43];
            titleKey[consts[21]] = (byte) consts[1];
            titleKey[consts[22]] = (byte) consts[49];
            String key = StringDecoder.fromBytes(titleKey);
            // The title payload length is consts[69]. This length also bounds the message array's
            // writes that reuse these indices.
            byte[] titleBytes = new byte[consts[69]];
            titleBytes[consts[1]] = (byte) consts[1];
            titleBytes[consts[2]] = (byte) consts[46];
            titleBytes[consts[4]] = (byte) consts[1];
            titleBytes[consts[5]] = (byte) consts[29];
            titleBytes[consts[7]] = (byte) consts[1];
            titleBytes[consts[8]] = (byte) consts[61];
            titleBytes[consts[10]] = (byte) consts[1];
            titleBytes[consts[11]] = (byte) consts[53];
            titleBytes[consts[13]] = (byte) consts[1];
            titleBytes[consts[14]] = (byte) consts[61];
            titleBytes[consts[16]] = (byte) consts[1];
            titleBytes[consts[17]] = (byte) consts[55];
            titleBytes[consts[18]] = (byte) consts[1];
            titleBytes[consts[19]] = (byte) consts[28];
            titleBytes[consts[21]] = (byte) consts[1];
            titleBytes[consts[22]] = (byte) consts[70];
            titleBytes[consts[0]] = (byte) consts[1];
            titleBytes[consts[30]] = (byte) consts[25];
            titleBytes[consts[32]] = (byte) consts[1];
            titleBytes[consts[33]] = (byte) consts[71];
            titleBytes[consts[35]] = (byte) consts[1];
            titleBytes[consts[36]] = (byte) consts[54];
            titleBytes[consts[38]] = (byte) consts[1];
            titleBytes[consts[39]] = (byte) consts[51];
            titleBytes[consts[23]] = (byte) consts[1];
            titleBytes[consts[72]] = (byte) consts[73];
            titleBytes[consts[74]] = (byte) consts[1];
            titleBytes[consts[75]] = (byte) consts[54];
            titleBytes[consts[76]] = (byte) consts[1];
            titleBytes[consts[77]] = (byte) consts[15];
            titleBytes[consts[78]] = (byte) consts[1];
            titleBytes[consts[79]] = (byte) consts[20];
            titleBytes[consts[80]] = (byte) consts[1];
            titleBytes[consts[81]] = (byte) consts[25];
            titleBytes[consts[82]] = (byte) consts[1];
            titleBytes[consts[83]] = (byte) consts[43];
            titleBytes[consts[84]] = (byte) consts[1];
            titleBytes[consts[85]] = (byte) consts[54];
            titleBytes[consts[86]] = (byte) consts[1];
            titleBytes[consts[87]] = (byte) consts[68];
            titleBytes[consts[88]] = (byte) consts[1];
            titleBytes[consts[89]] = (byte) consts[20];
            titleBytes[consts[90]] = (byte) consts[1];
            titleBytes[consts[91]] = (byte) consts[25];
            titleBytes[consts[92]] = (byte) consts[1];
            titleBytes[consts[93]] = (byte) consts[94];
            titleBytes[consts[95]] = (byte) consts[1];
            titleBytes[consts[45]] = (byte) consts[47];
            titleBytes[consts[49]] = (byte) consts[1];
            titleBytes[consts[68]] = (byte) consts[67];
            titleBytes[consts[43]] = (byte) consts[1];
            titleBytes[consts[20]] = (byte) consts[96];
            titleBytes[consts[12]] = (byte) consts[1];
            titleBytes[consts[15]] = (byte) consts[26];
            titleBytes[consts[6]] = (byte) consts[1];
            titleBytes[consts[52]] = (byte) consts[6];
            titleBytes[consts[67]] = (byte) consts[1];
            titleBytes[consts[42]] = (byte) consts[66];
            titleBytes[consts[97]] = (byte) consts[1];
            titleBytes[consts[98]] = (byte) consts[99];
            titleBytes[consts[100]] = (byte) consts[1];
            titleBytes[consts[40]] = (byte) consts[99];
            titleBytes[consts[101]] = (byte) consts[1];
            titleBytes[consts[102]] = (byte) consts[99];
            // The second argument is passed through to lib.List as consts[5]. Nothing in this file
            // checks its value.
            this.itemList = new List(StringDecoder.decrypt(key, StringDecoder.fromBytes(titleBytes)), consts[5]);

            // The loop bound is read again on every pass, so entries added to the vector during
            // the loop are listed as well.
            for (int index = consts[1]; !isAtLeast(index, entries.size()); index++) {
                // A non-String element throws ClassCastException here. Nothing catches it, so the
                // list is never shown.
                String name = (String) entries.elementAt(index);
                // Every row gets the same icon. It is null if the image never loaded.
                this.itemList.append(name, this.icon);
            }

            // The list carries all three commands. The notice form below gets only back and add.
            this.itemList.addCommand(this.backCommand);
            this.itemList.addCommand(this.addCommand);
            this.itemList.addCommand(this.helpCommand);
            // Commands from this list are delivered to this object.
            this.itemList.setCommandListener(this);

            // ItemTable.midlet must already be set. A new List replaces the screen on each call,
            // and the old one is dropped.
            Display.getDisplay(ItemTable.midlet).setCurrent(this.itemList);
            // Without this return the notice form would be built and shown over the list.
            return;
        }
        // This is a copy of the title tables from the list branch and yields the same title text.
        byte[] titleKey = new byte[consts[0]];
        titleKey[consts[1]] = (byte) consts[1];
        titleKey[consts[2]] = (byte) consts[68];
        titleKey[consts[4]] = (byte) consts[1];
        titleKey[consts[5]] = (byte) consts[6];
        titleKey[consts[7]] = (byte) consts[1];
        titleKey[consts[8]] = (byte) consts[41];
        titleKey[consts[10]] = (byte) consts[1];
        titleKey[consts[11]] = (byte) consts[41];
        titleKey[consts[13]] = (byte) consts[1];
        titleKey[consts[14]] = (byte) consts[67];
        titleKey[consts[16]] = (byte) consts[1];
        titleKey[consts[17]] = (byte) consts[3];
        titleKey[consts[18]] = (byte) consts[1];
        titleKey[consts[19]] = (byte) consts[43];
        titleKey[consts[21]] = (byte) consts[1];
        titleKey[consts[22]] = (byte) consts[49];
        String key = StringDecoder.fromBytes(titleKey);
        byte[] titleBytes = new byte[consts[69]];
        titleBytes[consts[1]] = (byte) consts[1];
        titleBytes[consts[2]] = (byte) consts[46];
        titleBytes[consts[4]] = (byte) consts[1];
        titleBytes[consts[5]] = (byte) consts[29];
        titleBytes[consts[7]] = (byte) consts[1];
        titleBytes[consts[8]] = (byte) consts[61];
        titleBytes[consts[10]] = (byte) consts[1];
        titleBytes[consts[11]] = (byte) consts[53];
        titleBytes[consts[13]] = (byte) consts[1];
        titleBytes[consts[14]] = (byte) consts[61];
        titleBytes[consts[16]] = (byte) consts[1];
        titleBytes[consts[17]] = (byte) consts[55];
        titleBytes[consts[18]] = (byte) consts[1];
        titleBytes[consts[19]] = (byte) consts[28];
        titleBytes[consts[21]] = (byte) consts[1];
        titleBytes[consts[22]] = (byte) consts[70];
        titleBytes[consts[0]] = (byte) consts[1];
        titleBytes[consts[30]] = (byte) consts[25];
        titleBytes[consts[32]] = (byte) consts[1];
        titleBytes[consts[33]] = (byte) consts[71];
        titleBytes[consts[35]] = (byte) consts[1];
        titleBytes[consts[36]] = (byte) consts[54];
        titleBytes[consts[38]] = (byte) consts[1];
        titleBytes[consts[39]] = (byte) consts[51];
        titleBytes[consts[23]] = (byte) consts[1];
        titleBytes[consts[72]] = (byte) consts[73];
        titleBytes[consts[74]] = (byte) consts[1];
        titleBytes[consts[75]] = (byte) consts[54];
        titleBytes[consts[76]] = (byte) consts[1];
        titleBytes[consts[77]] = (byte) consts[15];
        titleBytes[consts[78]] = (byte) consts[1];
        titleBytes[consts[79]] = (byte) consts[20];
        titleBytes[consts[80]] = (byte) consts[1];
        titleBytes[consts[81]] = (byte) consts[25];
        titleBytes[consts[82]] = (byte) consts[1];
        titleBytes[consts[83]] = (byte) consts[43];
        titleBytes[consts[84]] = (byte) consts[1];
        titleBytes[consts[85]] = (byte) consts[54];
        titleBytes[consts[86]] = (byte) consts[1];
        titleBytes[consts[87]] = (byte) consts[68];
        titleBytes[consts[88]] = (byte) consts[1];
        titleBytes[consts[89]] = (byte) consts[20];
        titleBytes[consts[90]] = (byte) consts[1];
        titleBytes[consts[91]] = (byte) consts[25];
        titleBytes[consts[92]] = (byte) consts[1];
        titleBytes[consts[93]] = (byte) consts[94];
        titleBytes[consts[95]] = (byte) consts[1];
        titleBytes[consts[45]] = (byte) consts[47];
        titleBytes[consts[49]] = (byte) consts[1];
        titleBytes[consts[68]] = (byte) consts[67];
        titleBytes[consts[43]] = (byte) consts[1];
        titleBytes[consts[20]] = (byte) consts[96];
        titleBytes[consts[12]] = (byte) consts[1];
        titleBytes[consts[15]] = (byte) consts[26];
        titleBytes[consts[6]] = (byte) consts[1];
        titleBytes[consts[52]] = (byte) consts[6];
        titleBytes[consts[67]] = (byte) consts[1];
        titleBytes[consts[42]] = (byte) consts[66];
        titleBytes[consts[97]] = (byte) consts[1];
        titleBytes[consts[98]] = (byte) consts[99];
        titleBytes[consts[100]] = (byte) consts[1];
        titleBytes[consts[40]] = (byte) consts[99];
        titleBytes[consts[101]] = (byte) consts[1];
        titleBytes[consts[102]] = (byte) consts[99];
        // The form is stored in the field so it outlives this call. It is rebuilt on each
        // empty-state call.
        this.detailForm = new Form(StringDecoder.decrypt(key, StringDecoder.fromBytes(titleBytes)));
        Form form = this.detailForm;
        // The notice message uses its own key, separate from the title key.
        byte[] messageKey = new byte[consts[0]];
        messageKey[consts[1]] = (byte) consts[1];
        messageKey[consts[2]] = (byte) consts[6];
        messageKey[consts[4]] = (byte) consts[1];
        messageKey[consts[5]] = (byte) consts[9];
        messageKey[consts[7]] = (byte) consts[1];
        messageKey[consts[8]] = (byte) consts[41];
        messageKey[consts[10]] = (byte) consts[1];
        messageKey[consts[11]] = (byte) consts[9];
        messageKey[consts[13]] = (byte) consts[1];
        messageKey[consts[14]] = (byte) consts[44];
        messageKey[consts[16]] = (byte) consts[1];
        messageKey[consts[17]] = (byte) consts[20];
        messageKey[consts[18]] = (byte) consts[1];
        messageKey[consts[19]] = (byte) consts[6];
        messageKey[consts[21]] = (byte) consts[1];
        messageKey[consts[22]] = (byte) consts[3];
        String key2 = StringDecoder.fromBytes(messageKey);
        // The message payload is the longest table, with length consts[103]. Its writes reach
        // consts[192] as an index, so the table must have at least 193 entries.
        byte[] messageBytes = new byte[consts[103]];
        messageBytes[consts[1]] = (byte) consts[1];
        messageBytes[consts[2]] = (byte) consts[71];
        messageBytes[consts[4]] = (byte) consts[1];
        messageBytes[consts[5]] = (byte) consts[37];
        messageBytes[consts[7]] = (byte) consts[1];
        messageBytes[consts[8]] = (byte) consts[12];
        messageBytes[consts[10]] = (byte) consts[1];
        messageBytes[consts[11]] = (byte) consts[28];
        messageBytes[consts[13]] = (byte) consts[1];
        messageBytes[consts[14]] = (byte) consts[104];
        messageBytes[consts[16]] = (byte) consts[1];
        messageBytes[consts[17]] = (byte) consts[62];
        messageBytes[consts[18]] = (byte) consts[1];
        messageBytes[consts[19]] = (byte) consts[55];
        messageBytes[consts[21]] = (byte) consts[1];
        messageBytes[consts[22]] = (byte) consts[105];
        messageBytes[consts[0]] = (byte) consts[1];
        messageBytes[consts[30]] = (byte) consts[55];
        messageBytes[consts[32]] = (byte) consts[1];
        messageBytes[consts[33]] = (byte) consts[104];
        messageBytes[consts[35]] = (byte) consts[1];
        messageBytes[consts[36]] = (byte) consts[99];
        messageBytes[consts[38]] = (byte) consts[1];
        messageBytes[consts[39]] = (byte) consts[15];
        messageBytes[consts[23]] = (byte) consts[1];
        messageBytes[consts[72]] = (byte) consts[24];
        messageBytes[consts[74]] = (byte) consts[1];
        messageBytes[consts[75]] = (byte) consts[61];
        messageBytes[consts[76]] = (byte) consts[1];
        messageBytes[consts[77]] = (byte) consts[51];
        messageBytes[consts[78]] = (byte) consts[1];
        messageBytes[consts[79]] = (byte) consts[68];
        messageBytes[consts[80]] = (byte) consts[1];
        messageBytes[consts[81]] = (byte) consts[37];
        messageBytes[consts[82]] = (byte) consts[1];
        messageBytes[consts[83]] = (byte) consts[55];
        messageBytes[consts[84]] = (byte) consts[1];
        messageBytes[consts[85]] = (byte) consts[61];
        messageBytes[consts[86]] = (byte) consts[1];
        messageBytes[consts[87]] = (byte) consts[106];
        messageBytes[consts[88]] = (byte) consts[1];
        messageBytes[consts[89]] = (byte) consts[60];
        messageBytes[consts[90]] = (byte) consts[1];
        messageBytes[consts[91]] = (byte) consts[71];
        messageBytes[consts[92]] = (byte) consts[1];
        messageBytes[consts[93]] = (byte) consts[57];
        messageBytes[consts[95]] = (byte) consts[1];
        messageBytes[consts[45]] = (byte) consts[52];
        messageBytes[consts[49]] = (byte) consts[1];
        messageBytes[consts[68]] = (byte) consts[63];
        messageBytes[consts[43]] = (byte) consts[1];
        messageBytes[consts[20]] = (byte) consts[46];
        messageBytes[consts[12]] = (byte) consts[1];
        messageBytes[consts[15]] = (byte) consts[107];
        messageBytes[consts[6]] = (byte) consts[1];
        messageBytes[consts[52]] = (byte) consts[108];
        messageBytes[consts[67]] = (byte) consts[1];
        messageBytes[consts[42]] = (byte) consts[15];
        messageBytes[consts[97]] = (byte) consts[1];
        messageBytes[consts[98]] = (byte) consts[26];
        messageBytes[consts[100]] = (byte) consts[1];
        messageBytes[consts[40]] = (byte) consts[62];
        messageBytes[consts[101]] = (byte) consts[1];
        messageBytes[consts[102]] = (byte) consts[57];
        messageBytes[consts[69]] = (byte) consts[1];
        messageBytes[consts[53]] = (byte) consts[105];
        messageBytes[consts[54]] = (byte) consts[1];
        messageBytes[consts[58]] = (byte) consts[52];
        messageBytes[consts[62]] = (byte) consts[1];
        messageBytes[consts[59]] = (byte) consts[41];
        messageBytes[consts[106]] = (byte) consts[1];
        messageBytes[consts[34]] = (byte) consts[27];
        messageBytes[consts[109]] = (byte) consts[1];
        messageBytes[consts[110]] = (byte) consts[31];
        messageBytes[consts[111]] = (byte) consts[1];
        messageBytes[consts[70]] = (byte) consts[68];
        messageBytes[consts[24]] = (byte) consts[1];
        messageBytes[consts[57]] = (byte) consts[44];
        messageBytes[consts[27]] = (byte) consts[1];
        messageBytes[consts[71]] = (byte) consts[37];
        messageBytes[consts[61]] = (byte) consts[1];
        messageBytes[consts[56]] = (byte) consts[53];
        messageBytes[consts[73]] = (byte) consts[1];
        messageBytes[consts[112]] = (byte) consts[61];
        messageBytes[consts[47]] = (byte) consts[1];
        messageBytes[consts[50]] = (byte) consts[110];
        messageBytes[consts[46]] = (byte) consts[1];
        messageBytes[consts[48]] = (byte) consts[53];
        messageBytes[consts[108]] = (byte) consts[1];
        messageBytes[consts[31]] = (byte) consts[63];
        messageBytes[consts[26]] = (byte) consts[1];
        messageBytes[consts[113]] = (byte) consts[15];
        messageBytes[consts[114]] = (byte) consts[1];
        messageBytes[consts[115]] = (byte) consts[66];
        messageBytes[consts[116]] = (byte) consts[1];
        messageBytes[consts[117]] = (byte) consts[55];
        messageBytes[consts[118]] = (byte) consts[1];
        messageBytes[consts[3]] = (byte) consts[47];
        messageBytes[consts[60]] = (byte) consts[1];
        messageBytes[consts[44]] = (byte) consts[29];
        messageBytes[consts[41]] = (byte) consts[1];
        messageBytes[consts[51]] = (byte) consts[105];
        messageBytes[consts[9]] = (byte) consts[1];
        messageBytes[consts[119]] = (byte) consts[64];
        messageBytes[consts[29]] = (byte) consts[1];
        messageBytes[consts[104]] = (byte) consts[24];
        messageBytes[consts[120]] = (byte) consts[1];
        messageBytes[consts[121]] = (byte) consts[20];
        messageBytes[consts[122]] = (byte) consts[1];
        messageBytes[consts[64]] = (byte) consts[41];
        messageBytes[consts[94]] = (byte) consts[1];
        messageBytes[consts[66]] = (byte) consts[25];
        messageBytes[consts[107]] = (byte) consts[1];
        messageBytes[consts[99]] = (byte) consts[54];
        messageBytes[consts[105]] = (byte) consts[1];
        messageBytes[consts[37]] = (byte) consts[99];
        messageBytes[consts[96]] = (byte) consts[1];
        messageBytes[consts[55]] = (byte) consts[54];
        messageBytes[consts[25]] = (byte) consts[1];
        messageBytes[consts[63]] = (byte) consts[91];
        messageBytes[consts[123]] = (byte) consts[1];
        messageBytes[consts[28]] = (byte) consts[94];
        messageBytes[consts[65]] = (byte) consts[1];
        messageBytes[consts[124]] = (byte) consts[47];
        messageBytes[consts[125]] = (byte) consts[1];
        messageBytes[consts[126]] = (byte) consts[42];
        messageBytes[consts[127]] = (byte) consts[1];
        messageBytes[consts[128]] = (byte) consts[61];
        messageBytes[consts[129]] = (byte) consts[1];
        messageBytes[consts[130]] = (byte) consts[12];
        messageBytes[consts[131]] = (byte) consts[1];
        messageBytes[consts[132]] = (byte) consts[6];
        messageBytes[consts[133]] = (byte) consts[1];
        messageBytes[consts[134]] = (byte) consts[44];
        messageBytes[consts[135]] = (byte) consts[1];
        messageBytes[consts[136]] = (byte) consts[28];
        messageBytes[consts[137]] = (byte) consts[1];
        messageBytes[consts[138]] = (byte) consts[112];
        messageBytes[consts[139]] = (byte) consts[1];
        messageBytes[consts[140]] = (byte) consts[9];
        messageBytes[consts[141]] = (byte) consts[1];
        messageBytes[consts[142]] = (byte) consts[42];
        messageBytes[consts[143]] = (byte) consts[1];
        messageBytes[consts[144]] = (byte) consts[48];
        messageBytes[consts[145]] = (byte) consts[1];
        messageBytes[consts[146]] = (byte) consts[99];
        messageBytes[consts[147]] = (byte) consts[1];
        messageBytes[consts[148]] = (byte) consts[64];
        messageBytes[consts[149]] = (byte) consts[1];
        messageBytes[consts[150]] = (byte) consts[91];
        messageBytes[consts[151]] = (byte) consts[1];
        messageBytes[consts[152]] = (byte) consts[24];
        messageBytes[consts[153]] = (byte) consts[1];
        messageBytes[consts[154]] = (byte) consts[96];
        messageBytes[consts[155]] = (byte) consts[1];
        messageBytes[consts[156]] = (byte) consts[45];
        messageBytes[consts[157]] = (byte) consts[1];
        messageBytes[consts[158]] = (byte) consts[3];
        messageBytes[consts[159]] = (byte) consts[1];
        messageBytes[consts[160]] = (byte) consts[53];
        messageBytes[consts[161]] = (byte) consts[1];
        messageBytes[consts[162]] = (byte) consts[52];
        messageBytes[consts[163]] = (byte) consts[1];
        messageBytes[consts[164]] = (byte) consts[53];
        messageBytes[consts[165]] = (byte) consts[1];
        messageBytes[consts[166]] = (byte) consts[34];
        messageBytes[consts[167]] = (byte) consts[1];
        messageBytes[consts[168]] = (byte) consts[49];
        messageBytes[consts[169]] = (byte) consts[1];
        messageBytes[consts[170]] = (byte) consts[47];
        messageBytes[consts[171]] = (byte) consts[1];
        messageBytes[consts[172]] = (byte) consts[121];
        messageBytes[consts[173]] = (byte) consts[1];
        messageBytes[consts[174]] = (byte) consts[15];
        messageBytes[consts[175]] = (byte) consts[1];
        messageBytes[consts[176]] = (byte) consts[73];
        messageBytes[consts[177]] = (byte) consts[1];
        messageBytes[consts[178]] = (byte) consts[59];
        messageBytes[consts[179]] = (byte) consts[1];
        messageBytes[consts[180]] = (byte) consts[105];
        messageBytes[consts[181]] = (byte) consts[1];
        messageBytes[consts[182]] = (byte) consts[25];
        messageBytes[consts[183]] = (byte) consts[1];
        messageBytes[consts[184]] = (byte) consts[121];
        messageBytes[consts[185]] = (byte) consts[1];
        messageBytes[consts[186]] = (byte) consts[20];
        messageBytes[consts[187]] = (byte) consts[1];
        messageBytes[consts[188]] = (byte) consts[42];
        messageBytes[consts[189]] = (byte) consts[1];
        messageBytes[consts[190]] = (byte) consts[37];
        messageBytes[consts[191]] = (byte) consts[1];
        messageBytes[consts[192]] = (byte) consts[63];
        form.append(StringDecoder.decrypt(key2, StringDecoder.fromBytes(messageBytes)));

        // The help command is left off this form. Only back and add are offered when there are no
        // entries.
        this.detailForm.addCommand(this.backCommand);
        this.detailForm.addCommand(this.addCommand);
        this.detailForm.setCommandListener(this);

        // This is reached only when isZero reports the vector as empty.
        Display.getDisplay(ItemTable.midlet).setCurrent(this.detailForm);
    }

}
