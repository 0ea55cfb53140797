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
 * dialogs through GameCanvas, the character slots of ServerBrowser, the chat tabs of ClientState,
 * the map tables of MapLoader, the tables characters are drawn from (World.models, Player.offsets),
 * the effect animations (World.effects), the place's map (TileMap), the characters on the map
 * (World.players) and the pictures the screens asked for (MapTileSprite, Renderer2),
 * and what the auto-play tasks read: the creatures and world objects of the place (World.actors,
 * World.objects) and the targets there (World.targets).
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
    public static final byte CMD_MODELS = 11;
    public static final byte CMD_CHARACTER_IN = 12;
    public static final byte CMD_CHARACTER_MOVE = 13;
    public static final byte CMD_CHARACTER_OUT = 14;
    public static final byte CMD_PLACE_NAMES = 17;
    public static final byte CMD_PLACE = 18;
    // Server dialogs: each opens the form whose result GameCanvas.onResult answers.
    public static final byte CMD_INPUT = 31;
    public static final byte CMD_KEYED_INPUT = 32;
    public static final byte CMD_VALUE_INPUT = 33;
    public static final byte CMD_PAIR_INPUT = 34;
    public static final byte CMD_LIST = 35;
    public static final byte CMD_NAME_LIST = 36;
    public static final byte CMD_ITEMS_QUESTION = 37;
    public static final byte CMD_LINK = 38;
    public static final byte CMD_CODE_DIALOG = 39;
    public static final byte CMD_SMS = 40;
    public static final byte CMD_OPEN_LINK = 41;
    public static final byte CMD_PROFILE_SAVED = 21;
    // Auto-play: what the tasks read of the played character, its bag and the place it is in, the
    // answers of a character it opens and of an exchange.
    public static final byte CMD_CHARACTER_STATE = 26;
    public static final byte CMD_BAG = 27;
    public static final byte CMD_PLACE_CONTENT = 28;
    public static final byte CMD_NPC_ANSWER = 29;
    public static final byte CMD_EXCHANGE = 30;
    // The world view: the map block of a place (TileMap.loadBlock), the effect animations.
    public static final byte CMD_MAP_BLOCK = 42;
    public static final byte CMD_EFFECTS = 43;
    // Pictures: the answers to the client's requests 27 and 32, each with the id asked for and
    // the bytes (an int length, then the bytes, as Network reads them); and an animation to play.
    public static final byte CMD_REGION = 45;
    public static final byte CMD_REGION_IMAGE = 46;
    public static final byte CMD_FRAME_IMAGE = 47;
    public static final byte CMD_ANIMATION = 49;
    // Auto-play: the kinds of creatures, world objects and skill effects; the creatures of the
    // place the player is in (one comes, is hit, dies and leaves); a world object and its state.
    public static final byte CMD_KINDS = 50;
    public static final byte CMD_CREATURE_IN = 51;
    public static final byte CMD_CREATURE_HIT = 52;
    public static final byte CMD_CREATURE_OUT = 53;
    public static final byte CMD_OBJECT = 54;

    static {
        Static.regClass(35);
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
                    // added when it does not exist yet, and marked when it is not the one selected.
                    // A sender on the block list or the filter list, or a line with a word of the
                    // list server's word list (PollWorker.entries, as bannedWords), is not shown.
                    final String tab = in.readUTF();
                    final String sender = in.readUTF();
                    final String text = in.readUTF();
                    bannedWords = PollWorker.entries;
                    if (!CommandHandler2.isListed(sender) && !CommandHandler3.containsEntry(sender)
                            && !PollWorker.containsFilteredWord(text)) {
                        ClientState.getInstance().updateItem(tab, sender, text);
                        if (ClientState.getInstance().getSelected() != ClientState.getInstance().findItem(tab)) {
                            ClientState.getInstance().addName(tab);
                        }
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
                    // int id, short x, short y, then its looks (readLooks): the chosen character is
                    // in the world at x, y and is the one this client plays; the place's map is
                    // loaded from its block, the waiting dialog closes and the world screen opens.
                    // The creatures and objects of the place it left are gone.
                    final Player me = new Player();
                    me.id = in.readInt();
                    me.name = ServerBrowser.selectedName;
                    me.x = me.destX = in.readShort();
                    me.y = me.destY = in.readShort();
                    readLooks(me, in);
                    World.players.removeAllElements();
                    World.players.addElement(me);
                    World.actors.removeAllElements();
                    World.objects.removeAllElements();
                    me.makeCurrent();
                    TileMap.loadTileMap();
                    TileMap.render(TileMap.currentIndex);
                    GameCanvas.clearMenus();
                    World.getInstance().show();
                    break;
                }
                case CMD_CHARACTER_FAILED:
                    // UTF reason: the new character was refused; the creation screen stays.
                    GameCanvas.showErrorMessage(in.readUTF());
                    break;
                case CMD_PLACE_NAMES: {
                    // short count, then count UTF names: the names of the world's places by
                    // place number, as the world map labels its cities.
                    final String[] names = new String[in.readShort()];
                    for (int i = 0; i < names.length; ++i) {
                        names[i] = in.readUTF();
                    }
                    TileMap.labels = names;
                    break;
                }
                case CMD_PLACE: {
                    // short place, byte count, then count exits of four shorts (left, top, right,
                    // bottom): the place the character is about to enter and its exits, as the map
                    // screen and TileMap.updateCamera read them; a walk waiting for the place to
                    // change goes on. The enter message follows.
                    TileMap.gameState = in.readShort();
                    TileMap.entities.removeAllElements();
                    for (int i = in.readByte(); i > 0; --i) {
                        TileMap.entities.addElement(new SessionClient3(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
                    }
                    TileMap.wakeWaiters();
                    break;
                }
                case CMD_MODELS:
                    this.readModels(in);
                    break;
                case CMD_CHARACTER_IN: {
                    // int id, UTF name, short x, short y, then its looks as in the enter-game
                    // message: another character is on the map (again).
                    final Player other = new Player();
                    other.id = in.readInt();
                    other.name = in.readUTF();
                    other.x = other.destX = in.readShort();
                    other.y = other.destY = in.readShort();
                    readLooks(other, in);
                    World.players.removeElement(World.findPlayer(other.id));
                    World.players.addElement(other);
                    break;
                }
                case CMD_CHARACTER_MOVE: {
                    // int id, short x, short y: another character walks to x, y.
                    final Player other = World.findPlayer(in.readInt());
                    final int x = in.readShort();
                    final int y = in.readShort();
                    if (other != null) {
                        other.destX = x;
                        other.destY = y;
                        other.walking = true;
                    }
                    break;
                }
                case CMD_CHARACTER_OUT: {
                    // int id: another character has left the map; it is no longer picked out.
                    final Player other = World.findPlayer(in.readInt());
                    World.players.removeElement(other);
                    if (other != null && other == Player.selected) {
                        Player.selected = null;
                        Player.current().target = null;
                    }
                    break;
                }
                case CMD_INPUT: {
                    // int result, UTF prompt, byte input mode: a text input whose send key gives
                    // GameCanvas the result (1700, 88832, 88833, 88834 or 88843), which reads the text.
                    final int result = in.readInt();
                    final String prompt = in.readUTF();
                    GameCanvas.inputForm.showPage(prompt, new Widget(Resources.sendLabel, GameCanvas.instance, result, null), in.readByte());
                    break;
                }
                case CMD_KEYED_INPUT: {
                    // int result, short key, UTF prompt, byte input mode: as CMD_INPUT, the result
                    // (88818 or 888181) carrying the key that GameCanvas sends back with the text.
                    final int result = in.readInt();
                    final Short key = Short.valueOf(in.readShort());
                    final String prompt = in.readUTF();
                    GameCanvas.inputForm.showPage(prompt, new Widget(Resources.sendLabel, GameCanvas.instance, result, key), in.readByte());
                    break;
                }
                case CMD_VALUE_INPUT: {
                    // int value, UTF prompt, byte input mode: a text input answered with 88829,
                    // which sends the text with the value.
                    final Integer value = Integer.valueOf(in.readInt());
                    final String prompt = in.readUTF();
                    GameCanvas.inputForm.showPage(prompt, new Widget(Resources.sendLabel, GameCanvas.instance, 88829, value), in.readByte());
                    break;
                }
                case CMD_PAIR_INPUT: {
                    // int result, UTF prompt, UTF first label, UTF second label, byte input mode of
                    // each field: a two-field input whose send key gives GameCanvas the result (1608,
                    // 16081 or 88816), which reads both fields; its close key closes it.
                    final int result = in.readInt();
                    final String prompt = in.readUTF();
                    GameCanvas.pairInputForm.setLabels(in.readUTF(), in.readUTF());
                    GameCanvas.pairInputForm.setContent(prompt, new Widget(Resources.closeLabel, GameCanvas.instance, 8882, null),
                            new Widget(Resources.sendLabel, GameCanvas.instance, result, null), in.readByte(), in.readByte());
                    break;
                }
                case CMD_LIST: {
                    // int result, byte count, then per entry UTF label and int value: a list whose
                    // entries give GameCanvas the result (8890, 88830 or 88831) with their value.
                    final int result = in.readInt();
                    final ServerLink5 entries = new ServerLink5();
                    for (int i = in.readByte(); i > 0; --i) {
                        final String label = in.readUTF();
                        entries.addElement(new Widget(label, GameCanvas.instance, result, Integer.valueOf(in.readInt())));
                    }
                    GameCanvas.popupMenu.setItems(entries);
                    break;
                }
                case CMD_NAME_LIST: {
                    // byte count, then UTF names: a list whose entries give GameCanvas 8889 with
                    // their name.
                    final ServerLink5 entries = new ServerLink5();
                    for (int i = in.readByte(); i > 0; --i) {
                        final String name = in.readUTF();
                        entries.addElement(new Widget(name, GameCanvas.instance, 8889, name));
                    }
                    GameCanvas.popupMenu.setItems(entries);
                    break;
                }
                case CMD_ITEMS_QUESTION: {
                    // int result, UTF question, byte count, then the bag index of each item: a yes/no
                    // question whose yes gives GameCanvas the result (88813 or 88814) with the items
                    // (ChatSession.weight is the bag index), and whose no closes it.
                    final int result = in.readInt();
                    final String question = in.readUTF();
                    final ChatSession[] items = new ChatSession[in.readByte()];
                    for (int i = 0; i < items.length; ++i) {
                        (items[i] = new ChatSession()).weight = in.readInt();
                    }
                    GameCanvas.showChoice(question, result, items, 8882, null);
                    break;
                }
                case CMD_LINK:
                    // UTF open label, UTF close label, UTF address, UTF text: a dialog whose open key
                    // gives GameCanvas 8881, which opens the address, and whose close key closes it.
                    GameCanvas.instance.showDialog(in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF());
                    break;
                case CMD_CODE_DIALOG:
                    // UTF yes label, UTF close label, short code, UTF answer, UTF text: a dialog whose
                    // yes key gives GameCanvas 8883, which sends the code and the answer.
                    GameCanvas.instance.showDialogWithData(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), in.readUTF());
                    break;
                case CMD_SMS:
                    // UTF text, short number: the payment offer. Network.sendMessage sends the text by
                    // SMS to the address it builds with the number; GameCanvas shows 88827 when it
                    // went and 88828 when it failed.
                    Network.sendMessage(in.readUTF(), in.readShort());
                    break;
                case CMD_OPEN_LINK:
                    // UTF address: the platform opens it and the MIDlet ends.
                    Network.openLink(in.readUTF());
                    break;
                case CMD_PROFILE_SAVED:
                    // The personal information (AppContext, request 37) was stored: its form
                    // closes and the world screen shows again.
                    World.getInstance().show();
                    break;
                case CMD_CHARACTER_STATE:
                    this.readCharacterState(in);
                    break;
                case CMD_BAG: {
                    // byte slots, then per slot: short item (-1 for an empty slot), byte kind,
                    // short count: the played character's bag, after it enters a place and when
                    // items are used up or come in.
                    final ChatSession[] bag = new ChatSession[in.readByte()];
                    for (int i = 0; i < bag.length; ++i) {
                        final short item = in.readShort();
                        final byte kind = in.readByte();
                        final short count = in.readShort();
                        if (item >= 0) {
                            bag[i] = new ChatSession();
                            bag[i].config = findItem(item, kind);
                            bag[i].phase = count;
                            bag[i].weight = i;
                        }
                    }
                    Player.current().bag = bag;
                    break;
                }
                case CMD_PLACE_CONTENT:
                    this.readPlaceContent(in);
                    break;
                case CMD_NPC_ANSWER: {
                    // int npc, UTF words: a character the player opened answers; its words show
                    // over it, and the task that opened it goes on.
                    final Player npc = World.findPlayer(in.readInt());
                    final String words = in.readUTF();
                    if (npc != null) {
                        ChatBubble.show(words, 1, npc);
                    }
                    CommandHandler.markReplied();
                    break;
                }
                case CMD_EXCHANGE: {
                    // byte stage: 0 an exchange opens, 1 the partner answers, 2 it is over. The
                    // card task (loaded) and the offer task (waiting) wait while it is open.
                    final byte stage = in.readByte();
                    World.loaded = World.waiting = stage < 2;
                    if (stage == 0) {
                        World.getState().counter = 0;
                    } else if (stage == 1) {
                        World.getState().counter++;
                    }
                    break;
                }
                case CMD_MAP_BLOCK:
                    // short place, then its block as TileMap.loadTileMap reads it (byte width, byte
                    // rows, a byte per tile): kept for the place, sent before its enter message.
                    TileMap.loadBlock(in.readShort(), in);
                    break;
                case CMD_EFFECTS: {
                    // short count, then per effect: byte passes, byte frames and per frame short
                    // sprite, short x, short y: the effect animations by number (World.effects).
                    final ClientSession[] effects = new ClientSession[in.readShort()];
                    for (int i = 0; i < effects.length; ++i) {
                        final int passes = in.readByte();
                        final RemoteClient[] frames = new RemoteClient[in.readByte()];
                        for (int f = 0; f < frames.length; ++f) {
                            final int sprite = in.readShort();
                            frames[f] = new RemoteClient(in.readShort(), in.readShort(), sprite);
                        }
                        effects[i] = new ClientSession(frames, passes);
                    }
                    World.effects = effects;
                    break;
                }
                case CMD_REGION:
                    // short region, the layout: the answer to request 27 of kind 1 (MapTileSprite).
                    MapTileSprite.putRegion(in.readShort(), Network.readFrame(packet));
                    break;
                case CMD_REGION_IMAGE:
                    // short region, a PNG: the answer to request 27 of kind 0, the region's picture.
                    MapTileSprite.storeState(in.readShort(), Network.readPacket(packet));
                    break;
                case CMD_FRAME_IMAGE:
                    // int frame, a PNG: the answer to request 32 (Renderer2 and CountdownOverlay).
                    Renderer2.cacheBytes(in.readInt(), Network.readPacket(packet));
                    break;
                case CMD_ANIMATION:
                    // short region, short x, short y, byte plays, short seconds, byte flip: an
                    // animation of a map region plays at x, y (MapTileSprite.schedule).
                    MapTileSprite.schedule(in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readShort(), in.readByte());
                    break;
                case CMD_KINDS:
                    this.readKinds(in);
                    break;
                case CMD_CREATURE_IN: {
                    // int id, short type, short x, short y, int hp, short level: a creature is in
                    // the place (again), where the tasks hunt it and the maps show it.
                    final int id = in.readInt();
                    final short type = in.readShort();
                    final short x = in.readShort();
                    final short y = in.readShort();
                    final Actor creature = new Actor((short) 0, false, false, false, false, false, type, 0, in.readInt(), in.readShort(), 0, x, y, (byte) 0, (byte) 0, false, false);
                    creature.id = id;
                    World.actors.removeElement(findCreature(id));
                    World.actors.addElement(creature);
                    break;
                }
                case CMD_CREATURE_HIT: {
                    // int id, int hp: a creature was hit and has hp left.
                    final Actor creature = findCreature(in.readInt());
                    final int hp = in.readInt();
                    if (creature != null) {
                        creature.currentHp = hp;
                    }
                    break;
                }
                case CMD_CREATURE_OUT:
                    // int id: a creature died or left the place.
                    World.actors.removeElement(findCreature(in.readInt()));
                    break;
                case CMD_OBJECT: {
                    // int id, short kind, short x, short y, byte state: a world object of a kind in
                    // WorldObject.definitions stands in the place, or its state has changed.
                    final int id = in.readInt();
                    final short kind = in.readShort();
                    final WorldObject object = new WorldObject(id, 0, in.readShort(), in.readShort(), kind);
                    object.id = id;
                    object.state = in.readByte();
                    World.objects.removeElement(findObject(id));
                    World.objects.addElement(object);
                    break;
                }
                default:
                    System.out.println("unhandled message " + packet.opcode);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * int level, short width, short height: what the screens read of a character as soon as it is
     * on the map (the level the world shows, the size a tap picks it out by).
     */
    private static void readLooks(final Player player, final DataInputStream in) throws java.io.IOException {
        player.level = in.readInt();
        player.width = in.readShort();
        player.height = in.readShort();
        player.halfWidth = player.width / 2;
        player.halfHeight = player.height / 2;
    }

    /**
     * The tables characters are drawn from, sent before the character list. byte poses, byte parts,
     * then per pose and part: byte piece, short x, short y (Player.offsets). short count, then per
     * part set: byte kind and, for each slot a RemoteClient3 of that kind has, short sprite id,
     * short x, short y (World.models, by part set number).
     */
    private void readModels(final DataInputStream in) throws java.io.IOException {
        final int[][][] offsets = new int[in.readByte()][in.readByte()][3];
        for (int pose = 0; pose < offsets.length; ++pose) {
            for (int part = 0; part < offsets[pose].length; ++part) {
                offsets[pose][part][0] = in.readByte();
                offsets[pose][part][1] = in.readShort();
                offsets[pose][part][2] = in.readShort();
            }
        }
        final RemoteClient3[] models = new RemoteClient3[in.readShort()];
        for (int i = 0; i < models.length; ++i) {
            models[i] = new RemoteClient3(in.readByte());
            for (int slot = 0; slot < models[i].slots.length; ++slot) {
                final ServerLink6 piece = new ServerLink6();
                piece.spriteId = in.readShort();
                piece.offsetX = in.readShort();
                piece.offsetY = in.readShort();
                models[i].slots[slot] = piece;
            }
        }
        Player.offsets = offsets;
        World.models = models;
    }

    /**
     * The kinds the place messages name, sent before the character list. short creature kinds:
     * Actor.frames holds one entry per kind (the first creature of a kind asks for its icons).
     * byte object kinds, then per kind: UTF name, short part set of each of its three parts, byte
     * type (WorldObject.definitions). byte skill kinds, then per kind: byte frames and per frame
     * short sprite, short x, short y: the effect a skill of that kind shows (World.skillEffects).
     */
    private void readKinds(final DataInputStream in) throws java.io.IOException {
        Actor.frames = new PollingClient[in.readShort()];
        for (int i = 0; i < Actor.frames.length; ++i) {
            Actor.frames[i] = new PollingClient();
        }
        WorldObject.definitions = new RemoteClient2[in.readByte()];
        for (int i = 0; i < WorldObject.definitions.length; ++i) {
            WorldObject.definitions[i] = new RemoteClient2(in.readUTF(), in.readShort(), in.readShort(), in.readShort(), in.readByte());
        }
        World.skillEffects = new ClientSession[in.readByte()];
        for (int i = 0; i < World.skillEffects.length; ++i) {
            final RemoteClient[] frames = new RemoteClient[in.readByte()];
            for (int frame = 0; frame < frames.length; ++frame) {
                final int sprite = in.readShort();
                frames[frame] = new RemoteClient(in.readShort(), in.readShort(), sprite);
            }
            World.skillEffects[i] = new ClientSession(frames, 1);
        }
    }

    /** The creature with this id in World.actors, or null. */
    private static Actor findCreature(final int id) {
        for (int i = 0; i < World.actors.size(); ++i) {
            final Actor creature = (Actor) World.actors.elementAt(i);
            if (creature.id == id) {
                return creature;
            }
        }
        return null;
    }

    /**
     * The item template with this id (GameClient.get), or, when the client does not know the item
     * yet, a new one of this kind that is registered.
     */
    private static SyncClient11 findItem(final short item, final byte kind) {
        SyncClient11 template = GameClient.get(item);
        if (template == null) {
            GameClient.register(template = new SyncClient11(item, kind, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false));
        }
        return template;
    }

    /** The world object with this id in World.objects, or null. */
    private static WorldObject findObject(final int id) {
        for (int i = 0; i < World.objects.size(); ++i) {
            final WorldObject object = (WorldObject) World.objects.elementAt(i);
            if (object.id == id) {
                return object;
            }
        }
        return null;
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
     * int hp, int max hp, int mp, int max mp, short level, int exp, int points; short map, short x,
     * short y of the place the character is in and the point where it arrived there; short its task
     * number, byte the part of it it is on, byte its planet, short the place it is bound to, int
     * its flag (Player.byFlag); byte count and a long per level, the experience each level needs;
     * byte count and per task number: byte flags (-1 for none, and then nothing more), short
     * progress, short needed, short kind, short map; byte count and per skill: short slot, byte
     * kind, byte type, int pause between two uses (ms), short reach across, short reach up and
     * down; short the slot of the skill chosen. The played character's state, as the tasks read it:
     * its skills by slot (ServerSession3) and the one the tasks that attack use
     * (BaseTask.currentSkill, null when no skill has that slot).
     */
    private void readCharacterState(final DataInputStream in) throws java.io.IOException {
        final Player me = Player.current();
        me.hp = in.readInt();
        me.maxHp = in.readInt();
        me.mp = in.readInt();
        me.maxMp = in.readInt();
        me.level = in.readShort();
        me.exp = in.readInt();
        me.points = in.readInt();
        Player.spawnMap = in.readShort();
        Player.spawnX = in.readShort();
        Player.spawnY = in.readShort();
        me.taskId = in.readShort();
        me.subTask = new Quest(in.readByte(), 0, null);
        me.planet = new Quest(in.readByte(), 0, null);
        me.anchor = new Quest(0, in.readShort(), null);
        Player.byFlag = in.readInt();
        World.expTable = new long[in.readByte()];
        for (int i = 0; i < World.expTable.length; ++i) {
            World.expTable[i] = in.readLong();
        }
        me.tasks = new ServerSync[in.readByte()];
        for (int i = 0; i < me.tasks.length; ++i) {
            final byte flags = in.readByte();
            if (flags >= 0) {
                me.tasks[i] = new ServerSync(flags, in.readShort(), in.readShort(), "", "", in.readShort(), in.readShort());
            }
        }
        for (int i = in.readByte(); i > 0; --i) {
            final ServerConnector3 skill = new ServerConnector3();
            skill.slot = in.readShort();
            skill.state = new ServerConnector4();
            skill.state.kind = in.readByte();
            skill.state.limit = in.readByte();
            skill.duration = in.readInt();
            skill.width = in.readShort();
            skill.height = in.readShort();
            ServerSession3.register(skill);
        }
        BaseTask.currentSkill = ServerSession3.lookup(in.readShort());
    }

    /**
     * short place, byte zone, then byte count and per character standing there: int id, UTF name,
     * short x, short y, int hp; byte count and a short x, y per waypoint; byte count and per
     * dropped item: short kind, short item, short x, short y; byte count and per target: short
     * kind, short item, byte the item's kind (as the bag carries it), short x, short y; the item is
     * registered when the client does not know it yet. Sent after the enter message of a place and
     * again when what is there changes: the zone of the place the player is in and what the tasks
     * find there. A character already on the map is updated, by id.
     */
    private void readPlaceContent(final DataInputStream in) throws java.io.IOException {
        TileMap.gameState = in.readShort();
        TileMap.fadeLevel = in.readByte();
        for (int i = in.readByte(); i > 0; --i) {
            final int id = in.readInt();
            Player other = World.findPlayer(id);
            if (other == null) {
                World.players.addElement(other = new Player());
                other.id = id;
            }
            other.name = in.readUTF();
            other.x = other.destX = in.readShort();
            other.y = other.destY = in.readShort();
            other.hp = in.readInt();
        }
        World.waypoints.removeAllElements();
        for (int i = in.readByte(); i > 0; --i) {
            World.waypoints.addElement(new Point(in.readShort(), in.readShort()));
        }
        World.dropList.removeAllElements();
        for (int i = in.readByte(); i > 0; --i) {
            World.dropList.addElement(new Sprite3(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
        }
        World.targets.removeAllElements();
        for (int i = in.readByte(); i > 0; --i) {
            final short kind = in.readShort();
            final short item = in.readShort();
            final byte itemKind = in.readByte();
            final short x = in.readShort();
            final short y = in.readShort();
            findItem(item, itemKind);
            World.targets.addElement(new Sprite3(kind, item, x, y));
        }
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
