package app.net7;

// State machine driven by the busy/ready flags and the current map node.
public class BotController2 extends BaseTask {

  /**
   * Static, so every instance shares one state, and reset() on any instance clears it for all.
   */
  private static boolean busy;
  private static boolean ready;
  private long lastActionTime;
  private long lastCheckTime;
  private long lastPingTime = 0;
  private long lastMoveTime;
  private long lastIdleTime;
  // Table of small integer constants used throughout this class.
  private static int[] constants;


  static {
    // initConstants() must run before the flags are read, because every flag value comes from the
    // constants table.
    Static.regClass(149);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
    busy = constants[0] != 0;
    ready = constants[0] != 0;
  }

  /**
   * constants[0] is 0, so both flags become false, the idle state.
   */
  public final void reset() {
    super.resetTask();
    busy = constants[0] != 0;
    ready = constants[0] != 0;
  }

  @Override
  protected void update() {
    // A dead player is only sent home, and no flag changes until it is alive again.
    if(isNonZero(isPlayerDead(Player.self()) ? 1 : 0)) {
      if (intNotEquals(TileMap.currentNode, constants[1])) {
        goHome(constants[2] != 0);
      }
    } else if (isZero(busy ? 1 : 0) && isZero(ready ? 1 : 0)) {
      if (intEquals(TileMap.currentNode, constants[3])) {
        busy = constants[2] != 0;
        ready = constants[0] != 0;
        lastIdleTime = System.currentTimeMillis();
      } else if (intEquals(TileMap.currentNode, SettingsForm.count) && intEquals(TileMap.cursorRow, SettingsForm.counterD)) {
        Npc npc = World.getNpc(constants[0]);
        if (intEquals(Player.self().posX, npc.posX) && intEquals(Player.self().posY, npc.posY)) {
          // The loop starts at constants[0], which is 0, and stops at players.size().
          for (int i = constants[0]; !intAtLeast(i, World.players.size()); i++) {
            Player player = (Player) World.players.elementAt(i);

            // Sends at most once per 5 s, then returns so only the first name match is used in a
            // tick.
            if (isNonZero(SettingsForm.label.equals(player.name) ? 1 : 0) && isNonNegative(
                compareLongs(System.currentTimeMillis() - lastCheckTime, 5000L))) {
              PacketSender.getInstance().sendWordAndText((short) constants[4], SettingsForm.label);
              GameScreen.clearMenus();
              lastCheckTime = System.currentTimeMillis();

              return;
            }
          }
        } else {
          Player.walkTo(npc.posX, npc.posY);
          SocketFactory.sleep(1000L);
        }
      } else if (intNotEquals(TileMap.currentNode, constants[1]) && intNotEquals(TileMap.currentNode, constants[5]) && intNotEquals(TileMap.currentNode, constants[6])) {
        // Nodes constants[1], [5] and [6] are excluded, so travel is only started away from those
        // three maps.
        travelTo(SettingsForm.count, SettingsForm.counterD, constants[7], constants[7]);
      } else {
          SocketFactory.sleep(1000L);
          handleHomeMap();
      }
    } else if (isNonZero(busy ? 1 : 0) && isZero(ready ? 1 : 0)) {
      // Reaching node constants[1] sets both flags and stamps lastActionTime, which starts the 59
      // s wait below.
      if (intEquals(TileMap.currentNode, constants[1])) {
        busy = constants[2] != 0;
        ready = constants[2] != 0;
        lastActionTime = System.currentTimeMillis();

      } else if (intEquals(TileMap.currentNode, constants[3])) {
        Npc npc = World.getNpc(constants[0]);
        if (intEquals(Player.self().posX, npc.posX) && intEquals(Player.self().posY, npc.posY)) {
          // Resends every 3 s while standing on the NPC.
          if (isNonNegative(compareLongs(System.currentTimeMillis() - lastPingTime, 3000L))) {
            PacketSender.getInstance().sendWordAndText((short) constants[8], String.valueOf(SettingsForm.bestScore));
            GameScreen.clearMenus();
            SocketFactory.sleep(3000L);
            lastPingTime = System.currentTimeMillis();
          }
        } else {
          Player.walkTo(npc.posX, npc.posY);
          SocketFactory.sleep(1000L);
          // Stamping here on each walk step means the first send waits 3 s after arrival.
          lastPingTime = System.currentTimeMillis();
        }
      } else if (isPositive(compareLongs(System.currentTimeMillis() - lastIdleTime, 30000L))) {
        busy = constants[0] != 0;
        ready = constants[0] != 0;
      }
    } else if (isNonZero(busy ? 1 : 0) && isNonZero(ready ? 1 : 0)) {
      // Leaving node constants[1] in any way ends the fight and resets to idle after a 2 s pause.
      if (intNotEquals(TileMap.currentNode, constants[1])) {
        busy = constants[0] != 0;
        ready = constants[0] != 0;
        lastActionTime = System.currentTimeMillis();
        SocketFactory.sleep(2000L);
      } else if (isNonNegative(compareLongs(System.currentTimeMillis() - lastActionTime, 59000L))) {
        Player targ = null;

        for (int i = constants[0]; !intAtLeast(i, World.players.size()); i++) {
          Player player = (Player) World.players.elementAt(i);
          if (isNonZero(player.name.equals(SettingsForm.label)?1:0)) {
            targ = player;
            break;
          }
        }

        if (isNull(targ)) {
          // The remaining time is timeLimit minus elapsed seconds. For example, with timeStart
          // 1000, timeLimit 300 and now 1300, it is 0, so the state resets.
          int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
          if (isNonPositive(World.current().timeLimit - (nowSeconds - World.current().timeStart))) {
            busy = constants[0] != 0;
            ready = constants[0] != 0;
            lastActionTime = System.currentTimeMillis();
            SocketFactory.sleep(2000L);
          }
          return;
        }
        // Acts only while a bar is set and the target still has hp above 0.
        if (isNotNull(BaseTask.currentBar) && isPositive(targ.hp)) {
          LoadingBar loadingBar = BaseTask.currentBar;
          Player ownPlayer = Player.self();

          if (intEquals(loadingBar.view.type, constants[4])) {
            PacketSender.getInstance().sendShortOnly(loadingBar.view.id);
            PacketSender.getInstance().sendPlayerByte();
          } else {
            // Chasing applies only to view types constants[2] or constants[8]. It starts when
            // either axis gap exceeds the bar size plus constants[9]; for example, width 40 allows
            // up to 70 on X.
            if ((!intNotEquals(loadingBar.view.type, constants[2]) || intEquals(loadingBar.view.type, constants[8]))
                && (!intAtMost(Math.abs(ownPlayer.posX - targ.posX), loadingBar.width + constants[9])
                    || intGreater(Math.abs(ownPlayer.posY - targ.posY), loadingBar.height + constants[9]))) {
              // The chase is throttled to one call per 1.5 s.
              if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 1500L))) {
                chaseTarget(targ, 50L);
                lastMoveTime = System.currentTimeMillis();
              }
            }
            // Both lists are rebuilt every tick, so only the current target is ever sent.
            mobList.removeAllElements();
            playerList.removeAllElements();
            playerList.addElement(targ);
            PacketSender.getInstance().sendShortOnly(loadingBar.view.id);
            PacketSender.getInstance().sendEntityLists(mobList, playerList, constants[4]);
          }
          // The bar restarts once duration plus 50 ms has passed since startTime. For example,
          // duration 1000 waits 1050 ms.
          if (isNonNegative(compareLongs(System.currentTimeMillis() - loadingBar.startTime, loadingBar.duration + 50L))) {
            loadingBar.startTime = System.currentTimeMillis();
            loadingBar.flashing = constants[2] != 0;
            // The text is skipped while AudioPlayer.busy is set.
            if (isZero(AudioPlayer.busy?1:0)) {
              // view.id indexes skillNames, so it must be inside that array.
              Player.self().showText(World.skillNames[loadingBar.view.id], constants[0]);
            }
          }
          lastAttackTime = System.currentTimeMillis();
        }
      }
    }
  }


  @Override
  public String toString() {
    // These byte arrays read from constants, so they throw once clears() has nulled the table.
    String s = StringCodec.decodePairs(new byte[] {
        (byte) constants[0], (byte) constants[11],
        (byte) constants[0], (byte) constants[12],
        (byte) constants[0], (byte) constants[15],
        (byte) constants[0], (byte) constants[18],
        (byte) constants[0], (byte) constants[11],
        (byte) constants[0], (byte) constants[23],
        (byte) constants[0], (byte) constants[26],
        (byte) constants[0], (byte) constants[29]
    });
    String s2 = StringCodec.decodePairs(new byte[] {
        (byte) constants[0], (byte) constants[31],
        (byte) constants[0], (byte) constants[32],
        (byte) constants[0], (byte) constants[26],
        (byte) constants[0], (byte) constants[12],
        (byte) constants[0], (byte) constants[33],
        (byte) constants[0], (byte) constants[34],
        (byte) constants[0], (byte) constants[35],
        (byte) constants[0], (byte) constants[36],
        (byte) constants[0], (byte) constants[18],
        (byte) constants[0], (byte) constants[40],
        (byte) constants[0], (byte) constants[43],
        (byte) constants[0], (byte) constants[46],
        (byte) constants[0], (byte) constants[49],
        (byte) constants[0], (byte) constants[26],
        (byte) constants[0], (byte) constants[54],
        (byte) constants[0], (byte) constants[56],
        (byte) constants[0], (byte) constants[59],
        (byte) constants[0], (byte) constants[59],
        (byte) constants[0], (byte) constants[64],
        (byte) constants[0], (byte) constants[59],
        (byte) constants[0], (byte) constants[31],
        (byte) constants[0], (byte) constants[56],
        (byte) constants[0], (byte) constants[73],
        (byte) constants[0], (byte) constants[56],
        (byte) constants[0], (byte) constants[77],
        (byte) constants[0], (byte) constants[79],
        (byte) constants[0], (byte) constants[80],
        (byte) constants[0], (byte) constants[18],
        (byte) constants[0], (byte) constants[49],
        (byte) constants[0], (byte) constants[84],
        (byte) constants[0], (byte) constants[87],
        (byte) constants[0], (byte) constants[90]
    });
    return StringCodec.decryptBlowfish(s, s2);
  }

  private static void initConstants() {
    constants = new int[91];
    constants[0] = 0;
    constants[1] = 111;
    constants[2] = 1;
    constants[3] = 110;
    constants[4] = 2;
    constants[5] = 129;
    constants[6] = 149;
    constants[7] = -1;
    constants[8] = 3;
    constants[9] = 30;
    constants[10] = 16;
    constants[11] = 56;
    constants[12] = 52;
    constants[13] = 4;
    constants[14] = 5;
    constants[15] = 53;
    constants[16] = 6;
    constants[17] = 7;
    constants[18] = 100;
    constants[19] = 8;
    constants[20] = 9;
    constants[21] = 10;
    constants[22] = 11;
    constants[23] = 48;
    constants[24] = 12;
    constants[25] = 13;
    constants[26] = 99;
    constants[27] = 14;
    constants[28] = 15;
    constants[29] = 54;
    constants[30] = 64;
    constants[31] = 79;
    constants[32] = 97;
    constants[33] = 80;
    constants[34] = 55;
    constants[35] = 120;
    constants[36] = 65;
    constants[37] = 17;
    constants[38] = 18;
    constants[39] = 19;
    constants[40] = 68;
    constants[41] = 20;
    constants[42] = 21;
    constants[43] = 113;
    constants[44] = 22;
    constants[45] = 23;
    constants[46] = 51;
    constants[47] = 24;
    constants[48] = 25;
    constants[49] = 74;
    constants[50] = 26;
    constants[51] = 27;
    constants[52] = 28;
    constants[53] = 29;
    constants[54] = 81;
    constants[55] = 31;
    constants[56] = 72;
    constants[57] = 32;
    constants[58] = 33;
    constants[59] = 98;
    constants[60] = 34;
    constants[61] = 35;
    constants[62] = 36;
    constants[63] = 37;
    constants[64] = 119;
    constants[65] = 38;
    constants[66] = 39;
    constants[67] = 40;
    constants[68] = 41;
    constants[69] = 42;
    constants[70] = 43;
    constants[71] = 44;
    constants[72] = 45;
    constants[73] = 115;
    constants[74] = 46;
    constants[75] = 47;
    constants[76] = 49;
    constants[77] = 76;
    constants[78] = 50;
    constants[79] = 104;
    constants[80] = 108;
    constants[81] = 57;
    constants[82] = 58;
    constants[83] = 59;
    constants[84] = 116;
    constants[85] = 60;
    constants[86] = 61;
    constants[87] = 117;
    constants[88] = 62;
    constants[89] = 63;
    constants[90] = 106;
  }

  private static boolean intEquals(int i, int i2) {
    return i == i2;
  }

  private static boolean intAtLeast(int i, int i2) {
    return i >= i2;
  }

  private static boolean intAtMost(int i, int i2) {
    return i <= i2;
  }

  private static boolean intGreater(int i, int i2) {
    return i > i2;
  }

  private static boolean isNotNull(Object obj) {
    return obj != null;
  }

  private static boolean isNull(Object obj) {
    return obj == null;
  }

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isNonNegative(int i) {
    return i >= 0;
  }

  private static boolean isNonPositive(int i) {
    return i <= 0;
  }

  private static boolean isPositive(int i) {
    return i > 0;
  }

  private static boolean intNotEquals(int i, int j1) {
    return i != j1;
  }

  /**
   * Returns only -1, 0 or 1, so isNonNegative means at least and isPositive means strictly
   * greater.
   */
  private static int compareLongs(long l1, long l2) {
    return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
  }

  /**
   * After this call, update(), reset() and toString() throw until cinitclone() fills the table
   * again.
   */
  public static void clears() {
    busy = false;
    ready = false;
    constants = null;
  }

}
