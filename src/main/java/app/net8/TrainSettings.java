package app.net8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Where the training task (NetworkClient7) trains: the map, the zone to train in, the zone to
 * rest in, and the spot on the map. -1 means not chosen yet; the task then takes the player's own
 * spot the first time it gets there. maxTargets is how many creatures one attack may take.
 * The form shows them; OK keeps what it holds, saves it on the record loadSettings reads and
 * starts the training task.
 */
public final class TrainSettings extends Form implements CommandListener {
    public static int mapId;
    public static int zoneId;
    public static int altZoneId;
    public static int posX;
    public static int posY;
    public static int maxTargets;
    /** The record the settings are kept in: the number of this class, negative, so that no
     * numbered record of an image (0 and up) takes the name. */
    private static final String RECORD = String.valueOf(-109);
    private final TextField mapField;
    private final TextField zoneField;
    private final TextField altZoneField;
    private final TextField xField;
    private final TextField yField;
    private final TextField targetsField;
    private final Command okCommand;

    static {
        Static.regClass(109);
        cinitclone();
    }

    public static void cinitclone() {
        mapId = -1;
        zoneId = -1;
        altZoneId = -1;
        posX = -1;
        posY = -1;
        maxTargets = 10;
    }

    /** A form that shows the settings as they are now. */
    public TrainSettings() {
        super(Resources.trainLabels[0]);
        mapField = field(1, mapId);
        zoneField = field(2, zoneId);
        altZoneField = field(3, altZoneId);
        xField = field(4, posX);
        yField = field(5, posY);
        targetsField = field(6, maxTargets);
        addCommand(okCommand = new Command(Resources.okLabel, Command.OK, 1));
        addCommand(new Command(Resources.backLabel, Command.BACK, 1));
        setCommandListener(this);
    }

    private TextField field(int label, int value) {
        TextField field = new TextField(Resources.trainLabels[label], String.valueOf(value), 9, TextField.NUMERIC);
        append(field);
        return field;
    }

    /** Reads the saved settings over the ones in effect; with no record they stay as they are. */
    public static void loadSettings() {
        byte[] data = AppState.loadRecord(RECORD);
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            mapId = in.readInt();
            zoneId = in.readInt();
            altZoneId = in.readInt();
            posX = in.readInt();
            posY = in.readInt();
            maxTargets = in.readInt();
        } catch (IOException e) {
            // a short record leaves the settings it does not hold as they were
        }
    }

    /**
     * OK copies what the form shows into the settings (a field that holds no number keeps its
     * setting), saves them, starts the training task and goes back to the game screen. The other
     * command goes back without saving.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == okCommand) {
            mapId = parseInt(mapField, mapId);
            zoneId = parseInt(zoneField, zoneId);
            altZoneId = parseInt(altZoneField, altZoneId);
            posX = parseInt(xField, posX);
            posY = parseInt(yField, posY);
            maxTargets = parseInt(targetsField, maxTargets);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            try {
                out.writeInt(mapId);
                out.writeInt(zoneId);
                out.writeInt(altZoneId);
                out.writeInt(posX);
                out.writeInt(posY);
                out.writeInt(maxTargets);
                AppState.saveRecord(RECORD, bytes.toByteArray());
            } catch (IOException e) {
                // the settings stay in effect for this run even when they cannot be saved
            }
            NetworkClient7 task = new NetworkClient7();
            task.initState();
            CommandHandler.start(task);
        }
        Display.getDisplay(UpdateMidlet.instance).setCurrent(GameCanvas2.instance);
    }

    private static int parseInt(TextField field, int fallback) {
        try {
            return Integer.parseInt(field.getString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
