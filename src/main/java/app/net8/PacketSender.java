package app.net8;

import java.io.DataOutputStream;

/**
 * Builds the requests the screens send to the game server. Each method writes one message: the
 * command byte named in its comment, then its arguments in order, with DataOutputStream's layout
 * (UTF strings, big-endian numbers). The message is queued on the shared SocketClient3, whose
 * sender thread writes it once the key exchange is done.
 */
public final class PacketSender {
    private static PacketSender instance;

    static {
        Static.regClass(45);
    }

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    private static void send(final ProtocolClient message) {
        SocketClient3.getInstance().send(message);
    }

    /** 20: screen size and touch flag of this device. */
    public final void sendClientInfo() {
        final ProtocolClient message = new ProtocolClient(20);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(GameCanvas.screenWidth);
            out.writeShort(GameCanvas.screenHeight);
            out.writeBoolean(GameCanvas.touchEnabled);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 21: login. */
    public final void sendCredentials(final String user, final String password, final String version) {
        final ProtocolClient message = new ProtocolClient(21);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(user);
            out.writeUTF(password);
            out.writeUTF(version);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 22: register a new account from the lobby screen: name, password, extra field. */
    public final void sendNamedTriple(final String name, final String password, final String extra) {
        final ProtocolClient message = new ProtocolClient(22);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(name);
            out.writeUTF(password);
            out.writeUTF(extra);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 23: the name typed on the lobby screen. */
    public final void sendString(final String text) {
        final ProtocolClient message = new ProtocolClient(23);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 24: the chosen character's name, or a text typed in the game. */
    public final void sendMessage(final String text) {
        final ProtocolClient message = new ProtocolClient(24);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 25: create a character: name, row (byte), grid id (short). */
    public final void sendNamedCommand(final String name, final int row, final int gridId) {
        final ProtocolClient message = new ProtocolClient(25);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(name);
            out.writeByte(row);
            out.writeShort(gridId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 26: one byte. */
    public final void sendByte(final int value) {
        final ProtocolClient message = new ProtocolClient(26);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 27: byte, short. */
    public final void sendByteShort(final byte kind, final int id) {
        final ProtocolClient message = new ProtocolClient(27);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
            out.writeShort(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 28: byte, int, int, int. */
    public final void sendByteTriple(final byte kind, final int first, final int second, final int third) {
        final ProtocolClient message = new ProtocolClient(28);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
            out.writeInt(first);
            out.writeInt(second);
            out.writeInt(third);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 29: one short. */
    public final void sendShort(final int value) {
        final ProtocolClient message = new ProtocolClient(29);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 30: short, UTF. */
    public final void sendShortAndString(final short key, final String text) {
        final ProtocolClient message = new ProtocolClient(30);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(key);
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 31: one int. */
    public final void sendIntM(final int value) {
        final ProtocolClient message = new ProtocolClient(31);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 32: one int. */
    public final void sendIntValue(final int value) {
        final ProtocolClient message = new ProtocolClient(32);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 33: one byte. */
    public final void sendMode(final int mode) {
        final ProtocolClient message = new ProtocolClient(33);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(mode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 34: one short. */
    public final void sendString2(final int id) {
        final ProtocolClient message = new ProtocolClient(34);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 35: one int. */
    public final void sendByteD(final int value) {
        final ProtocolClient message = new ProtocolClient(35);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 37: the seven fields of the AppContext form. */
    public final void sendSevenStrings(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
        final ProtocolClient message = new ProtocolClient(37);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(first);
            out.writeUTF(second);
            out.writeUTF(third);
            out.writeUTF(fourth);
            out.writeUTF(fifth);
            out.writeUTF(sixth);
            out.writeUTF(seventh);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 36: byte, byte. */
    public final void sendBytePair(final int first, final int second) {
        final ProtocolClient message = new ProtocolClient(36);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(first);
            out.writeByte(second);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 40: UTF, UTF, byte. */
    public final void submitPair(final String first, final String second, final byte kind) {
        final ProtocolClient message = new ProtocolClient(40);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(first);
            out.writeUTF(second);
            out.writeByte(kind);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 41 with a blank name. */
    public final void submitMessage(final short kind, final String text, final int channel) {
        submitMessage(kind, text, channel, "");
    }

    /** 41: chat line: short, UTF, byte channel, UTF the tab's name (a partner's tab: the partner). */
    public final void submitMessage(final short kind, final String text, final int channel, final String name) {
        final ProtocolClient message = new ProtocolClient(41);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(kind);
            out.writeUTF(text);
            out.writeByte(channel);
            out.writeUTF(name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 42: yes to a question (int id). */
    public final void confirmId(final int id) {
        final ProtocolClient message = new ProtocolClient(42);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 43: no to a question (int id). */
    public final void declineId(final int id) {
        final ProtocolClient message = new ProtocolClient(43);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 44: UTF. */
    public final void submitName(final String name) {
        final ProtocolClient message = new ProtocolClient(44);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 45: one byte. */
    public final void selectOption(final int option) {
        final ProtocolClient message = new ProtocolClient(45);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(option);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 46: one int. */
    public final void removeId(final int id) {
        final ProtocolClient message = new ProtocolClient(46);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 47: no body. */
    public final void requestList() {
        final ProtocolClient message = new ProtocolClient(47);
        send(message);
    }

    /** 48: one int. */
    public final void viewPlayer(final int id) {
        final ProtocolClient message = new ProtocolClient(48);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 49: UTF, UTF. */
    public final void submitFields(final String first, final String second) {
        final ProtocolClient message = new ProtocolClient(49);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(first);
            out.writeUTF(second);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 50: byte, int, int, int. */
    public final void sendCommand(final byte kind, final int target, final int first, final int second) {
        final ProtocolClient message = new ProtocolClient(50);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
            out.writeInt(target);
            out.writeInt(first);
            out.writeInt(second);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 51: short, UTF. */
    public final void sendWithText(final short key, final String text) {
        final ProtocolClient message = new ProtocolClient(51);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(key);
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 52: one short. */
    public final void sendCode(final short code) {
        final ProtocolClient message = new ProtocolClient(52);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(code);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 53: UTF, int. */
    public final void sendNamedValue(final String name, final int value) {
        final ProtocolClient message = new ProtocolClient(53);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(name);
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 54: one int. */
    public final void joinId(final int id) {
        final ProtocolClient message = new ProtocolClient(54);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 55: one int. */
    public final void leaveId(final int id) {
        final ProtocolClient message = new ProtocolClient(55);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 56: UTF. */
    public final void searchName(final String name) {
        final ProtocolClient message = new ProtocolClient(56);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeUTF(name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 57: one int. */
    public final void sendAmount(final int amount) {
        final ProtocolClient message = new ProtocolClient(57);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(amount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 58: one int. */
    public final void sendIndex(final int index) {
        final ProtocolClient message = new ProtocolClient(58);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 59: int, int. */
    public final void sendItemCount(final int item, final int count) {
        final ProtocolClient message = new ProtocolClient(59);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(item);
            out.writeInt(count);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 60: one int. */
    public final void sendNumber(final int number) {
        final ProtocolClient message = new ProtocolClient(60);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(number);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 61: int, int. */
    public final void sendRange(final int from, final int to) {
        final ProtocolClient message = new ProtocolClient(61);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(from);
            out.writeInt(to);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 62: one int. */
    public final void addPlayer(final int id) {
        final ProtocolClient message = new ProtocolClient(62);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 63: one int. */
    public final void removePlayer(final int id) {
        final ProtocolClient message = new ProtocolClient(63);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 64: no body. */
    public final void sendRefresh() {
        final ProtocolClient message = new ProtocolClient(64);
        send(message);
    }

    /** 65: short, UTF. */
    public final void sendShortText(final short key, final String text) {
        final ProtocolClient message = new ProtocolClient(65);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(key);
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 66: one int. */
    public final void sendValue(final int value) {
        final ProtocolClient message = new ProtocolClient(66);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 67: one int. */
    public final void sendConfirm(final int value) {
        final ProtocolClient message = new ProtocolClient(67);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 70: choose a skill: byte. */
    public final void selectSkill(final int kind) {
        final ProtocolClient message = new ProtocolClient(70);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 71: use the chosen skill on oneself: no body. */
    public final void useSelfSkill() {
        final ProtocolClient message = new ProtocolClient(71);
        send(message);
    }

    /** 72: attack: byte kind, byte mob count, byte player count, int id per player (mob lists are empty in every caller). */
    public final void sendAttack(final ServerLink5 mobs, final ServerLink5 players, final int kind) {
        final ProtocolClient message = new ProtocolClient(72);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
            out.writeByte(mobs.size());
            out.writeByte(players.size());
            for (int i = 0; i < players.size(); ++i) {
                out.writeInt(((Player)players.elementAt(i)).id);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 73: attack a creature kind: int. */
    public final void sendAttackCreature(final int templateId) {
        final ProtocolClient message = new ProtocolClient(73);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(templateId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 74: cancel: no body. */
    public final void sendCancel() {
        final ProtocolClient message = new ProtocolClient(74);
        send(message);
    }

    /** 75: go to a map: int. */
    public final void sendChangeMap(final int mapId) {
        final ProtocolClient message = new ProtocolClient(75);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(mapId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 76: go to a zone: byte. */
    public final void sendChangeZone(final int zoneId) {
        final ProtocolClient message = new ProtocolClient(76);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(zoneId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 77: two lists and a kind, laid out as 72. */
    public final void sendItemLists(final ServerLink5 mobs, final ServerLink5 players, final int kind) {
        final ProtocolClient message = new ProtocolClient(77);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(kind);
            out.writeByte(mobs.size());
            out.writeByte(players.size());
            for (int i = 0; i < players.size(); ++i) {
                out.writeInt(((Player)players.elementAt(i)).id);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 78: join: no body. */
    public final void sendJoin() {
        final ProtocolClient message = new ProtocolClient(78);
        send(message);
    }

    /** 79: menu choice: short npc, byte index. */
    public final void sendMenuSelect(final int npcId, final int index) {
        final ProtocolClient message = new ProtocolClient(79);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(npcId);
            out.writeByte(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 80: menu text: short npc, UTF. */
    public final void sendMenuText(final int npcId, final String text) {
        final ProtocolClient message = new ProtocolClient(80);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(npcId);
            out.writeUTF(text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 81: open an npc: short. */
    public final void sendOpenNpc(final int npcId) {
        final ProtocolClient message = new ProtocolClient(81);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(npcId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 82: keep-alive: no body. */
    public final void sendPing() {
        final ProtocolClient message = new ProtocolClient(82);
        send(message);
    }

    /** 83: quit: no body. */
    public final void sendQuit() {
        final ProtocolClient message = new ProtocolClient(83);
        send(message);
    }

    /** 84: revive: boolean. */
    public final void sendRevive(final boolean goHome) {
        final ProtocolClient message = new ProtocolClient(84);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeBoolean(goHome);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 85: one short. */
    public final void sendShort4(final int value) {
        final ProtocolClient message = new ProtocolClient(85);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 86: int, int, int. */
    public final void sendTaskCommand(final int first, final int second, final int third) {
        final ProtocolClient message = new ProtocolClient(86);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(first);
            out.writeInt(second);
            out.writeInt(third);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 87: byte npc, byte option. */
    public final void talkToNpc(final int npcId, final int option) {
        final ProtocolClient message = new ProtocolClient(87);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(npcId);
            out.writeByte(option);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 88: one int. */
    public final void unequip(final int slot) {
        final ProtocolClient message = new ProtocolClient(88);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(slot);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 89: one int. */
    public final void useItem(final int index) {
        final ProtocolClient message = new ProtocolClient(89);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 90: pick up an item: int. */
    public final void sendPickUp(final int itemId) {
        final ProtocolClient message = new ProtocolClient(90);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(itemId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 91: ask for a player's details: int. */
    public final void requestPlayerInfo(final int charId) {
        final ProtocolClient message = new ProtocolClient(91);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(charId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 92: buy: int, int, int. */
    public final void buyItem(final int kind, final int itemId, final int count) {
        final ProtocolClient message = new ProtocolClient(92);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(kind);
            out.writeInt(itemId);
            out.writeInt(count);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 93: one int. */
    public final void sendInt4(final int value) {
        final ProtocolClient message = new ProtocolClient(93);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 94: ask for a sprite: short. */
    public final void requestSprite(final int spriteId) {
        final ProtocolClient message = new ProtocolClient(94);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(spriteId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 95: use an item: int. */
    public final void sendUseItem(final int handle) {
        final ProtocolClient message = new ProtocolClient(95);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(handle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /**
     * Writes an item array: byte length, then per entry the item's bag index (ChatSession.weight,
     * the index useItem sends), or -1 for an empty entry.
     */
    private static void writeItems(final DataOutputStream out, final ChatSession[] items) throws java.io.IOException {
        out.writeByte(items.length);
        for (int i = 0; i < items.length; ++i) {
            out.writeInt(items[i] == null ? -1 : items[i].weight);
        }
    }

    /** 96: the items chosen in a list dialog (GameCanvas result 88813): items as writeItems. */
    public final void submitItems(final ChatSession[] items) {
        final ProtocolClient message = new ProtocolClient(96);
        try {
            writeItems(message.getDataOut(), items);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 97: the item list of GameCanvas result 88814: items as writeItems. */
    public final void submitItemList(final ChatSession[] items) {
        final ProtocolClient message = new ProtocolClient(97);
        try {
            writeItems(message.getDataOut(), items);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /**
     * 98: upgrade an item (MessageHandler): int bag index of the target (-1 if none), boolean, then
     * the materials as writeItems.
     */
    public final void upgradeItem(final ChatSession target, final ChatSession[] materials, final boolean flag) {
        final ProtocolClient message = new ProtocolClient(98);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(target == null ? -1 : target.weight);
            out.writeBoolean(flag);
            writeItems(out, materials);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 99: cards for a stage (RemoteSyncTask2): byte index, then the cards as writeItems. */
    public final void sendIndexedCards(final int index, final ChatSession[] cards) {
        final ProtocolClient message = new ProtocolClient(99);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(index);
            writeItems(out, cards);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 100: units offered for a stage (ServerSyncTask2): byte index, then the units as writeItems. */
    public final void sendIndexedUnits(final int index, final ChatSession[] units) {
        final ProtocolClient message = new ProtocolClient(100);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeByte(index);
            writeItems(out, units);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 101: where the played character has stopped walking: short x, short y. */
    public final void sendPosition(final int x, final int y) {
        final ProtocolClient message = new ProtocolClient(101);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeShort(x);
            out.writeShort(y);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 105: pick out a character as the target (TileMap.findPath, before talking to it): int. */
    public final void selectTarget(final int id) {
        final ProtocolClient message = new ProtocolClient(105);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }

    /** 106: after the first menu choice of a character (TileMap.findPath): int, int, int. */
    public final void sendFollowUp(final int id, final int first, final int second) {
        final ProtocolClient message = new ProtocolClient(106);
        try {
            final DataOutputStream out = message.getDataOut();
            out.writeInt(id);
            out.writeInt(first);
            out.writeInt(second);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        send(message);
    }
}
