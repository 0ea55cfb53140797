package app.net8;

import java.io.DataInputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * The message handler that the MIDlet hands the connection (SocketClient3.setHandler). PacketReader
 * calls handlePacket for every message except the key message -27, reset when the connection fails
 * right after it was opened, and onDisconnected when an open connection is lost. NetworkWorker
 * calls onDisconnected when a connect attempt is still pending after its wait, and ServerLink2 calls
 * reset when the socket cannot be opened. Each server message is turned into what the screens show:
 * dialogs through GameCanvas, the character slots of ServerBrowser, the chat tabs of ClientState
 * and the map tables of MapLoader.
 */
public final class Checksum {
    public static Checksum instance;
    /** Words that PollWorker.containsFilteredWord looks for (lower case) in a chat line. */
    public static Vector bannedWords;
    /** True from the first message after a connect until stop() or a lost connection. */
    public boolean active;
    /** True once the server has sent the character slots, i.e. the login went through. */
    public boolean loggedIn;
    /** True once the server has sent the map tables for the chosen character. */
    public boolean mapLoaded;

    // Commands the server sends (first byte of a frame). -27 carries the key stream and is read
    // by PacketReader itself.
    public static final byte CMD_MESSAGE = 1;
    public static final byte CMD_LOGIN_FAILED = 2;
    public static final byte CMD_CHARACTERS = 3;
    public static final byte CMD_CHAT = 4;
    public static final byte CMD_MAP_DATA = 5;
    public static final byte CMD_CONFIRM = 6;
    public static final byte CMD_NOTICE = 7;
    public static final byte CMD_CLOSE_DIALOG = 8;
    public static final byte CMD_ENTER_GAME = 9;
    public static final byte CMD_CHARACTER_FAILED = 10;
    public static final byte CMD_PROFILE_SAVED = 21;

    static {
        Static.regClass(35);
        bannedWords = new Vector();
        instance = new Checksum();
    }

    public static Checksum getInstance() {
        return instance;
    }

    /**
     * The image stored in data (a PNG as the server sends it and the record store keeps it), or null
     * when there is no data or it does not decode: the callers then ask the server for it.
     */
    public static Image createImage(final byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A key as the lists of CommandHandler2 and CommandHandler3 compare it with their entries,
     * which they store as typed: unchanged.
     */
    public static String compute(final String key) {
        return key;
    }

    /**
     * Handles one message read by PacketReader, on the reader's thread.
     */
    public final void handlePacket(final ProtocolClient packet) {
        this.active = true;
        final DataInputStream in = packet.getDataIn();
        try {
            switch (packet.opcode) {
                case CMD_MESSAGE:
                    // UTF text: an information dialog with an OK key.
                    GameCanvas.showAlert(in.readUTF());
                    break;
                case CMD_LOGIN_FAILED:
                    // UTF reason: the login was refused; the connection stays open for a retry.
                    this.loggedIn = false;
                    GameCanvas.showErrorMessage(in.readUTF());
                    break;
                case CMD_CHARACTERS:
                    this.readCharacters(in);
                    break;
                case CMD_CHAT:
                    // UTF tab, UTF sender, UTF text: one chat line in the named tab, the tab being
                    // added when it does not exist yet. A sender on the block list or the filter
                    // list is not shown.
                    final String tab = in.readUTF();
                    final String sender = in.readUTF();
                    final String text = in.readUTF();
                    if (!CommandHandler2.isListed(sender) && !CommandHandler3.containsEntry(sender)) {
                        ClientState.getInstance().updateItem(tab, sender, text);
                    }
                    break;
                case CMD_MAP_DATA:
                    // The body is the layout MapLoader.loadMapData reads.
                    MapLoader.loadMapData(packet);
                    this.mapLoaded = true;
                    break;
                case CMD_CONFIRM: {
                    // UTF text, int id: a yes/no question. GameCanvas answers yes with its result
                    // 8887 (confirmId) and no with 8888 (declineId), both carrying the id.
                    final String question = in.readUTF();
                    final Integer id = Integer.valueOf(in.readInt());
                    GameCanvas.showChoice(question, 8887, id, 8888, id);
                    break;
                }
                case CMD_NOTICE:
                    // UTF text: a notice without keys, shown while the server works.
                    GameCanvas.showPrompt(in.readUTF());
                    break;
                case CMD_CLOSE_DIALOG:
                    GameCanvas.overlay = null;
                    break;
                case CMD_ENTER_GAME: {
                    // int id, short x, short y: the chosen character is in the world at x, y and
                    // is the one this client plays; the waiting dialog closes and the world
                    // screen opens.
                    final Player me = new Player();
                    me.id = in.readInt();
                    me.name = ServerBrowser.selectedName;
                    me.x = me.destX = in.readShort();
                    me.y = me.destY = in.readShort();
                    World.players.removeAllElements();
                    World.players.addElement(me);
                    me.makeCurrent();
                    GameCanvas.clearMenus();
                    World.getInstance().show();
                    break;
                }
                case CMD_CHARACTER_FAILED:
                    // UTF reason: the new character was refused; the creation screen stays.
                    GameCanvas.showErrorMessage(in.readUTF());
                    break;
                case CMD_PROFILE_SAVED:
                    // The personal information (AppContext, request 37) was stored: its form
                    // closes and the world screen shows again.
                    World.getInstance().show();
                    break;
                default:
                    System.out.println("unhandled message " + packet.opcode);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * byte count, then per slot: UTF name, int level, UTF note, byte kind and four shorts (the
     * model ids the slot is drawn with). ServerBrowser shows three slots; the slots after count
     * stay empty, and an empty slot opens the character creation screen.
     */
    private void readCharacters(final DataInputStream in) throws java.io.IOException {
        final ServerBrowser screen = ServerBrowser.randomState();
        final int slots = 3;
        screen.names = new String[slots];
        screen.subtitles = new int[slots];
        screen.notes = new String[slots];
        screen.kinds = new byte[slots];
        screen.spriteIdA = new int[slots];
        screen.spriteIdB = new int[slots];
        screen.spriteIdC = new int[slots];
        screen.spriteIdD = new int[slots];
        final int count = in.readByte();
        for (int i = 0; i < count; ++i) {
            final String name = in.readUTF();
            final int level = in.readInt();
            final String note = in.readUTF();
            final byte kind = in.readByte();
            final short a = in.readShort();
            final short b = in.readShort();
            final short c = in.readShort();
            final short d = in.readShort();
            if (i < slots) {
                screen.names[i] = name;
                screen.subtitles[i] = level;
                screen.notes[i] = note;
                screen.kinds[i] = kind;
                screen.spriteIdA[i] = a;
                screen.spriteIdB[i] = b;
                screen.spriteIdC[i] = c;
                screen.spriteIdD[i] = d;
            }
        }
        this.loggedIn = true;
        GameCanvas.overlay = null;
        screen.show();
    }

    /**
     * The connection could not be made, or was closed again within 500 ms of opening: the session
     * state is dropped and the player is back at the login screen.
     */
    public final void reset() {
        this.stop();
        GameCanvas.overlay = null;
        LobbyScreen.getInstance().show();
    }

    /**
     * An open connection was lost (or a connect attempt timed out): the session state is dropped
     * and the player is back at the login screen.
     */
    public final void onDisconnected() {
        this.stop();
        GameCanvas.overlay = null;
        LobbyScreen.getInstance().show();
    }

    /**
     * Called by SocketClient3.disconnect before the connection is torn down: forgets the login and
     * the loaded map, so the next connection starts over.
     */
    public final void stop() {
        this.active = false;
        this.loggedIn = false;
        this.mapLoaded = false;
    }
}
