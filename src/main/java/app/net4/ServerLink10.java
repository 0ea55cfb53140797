/*
 * Runs stages 9 to 16 of a staged player task, and separately runs a socket loop that downloads a
 * server table at start-up. handleEvent switches on player.stage and then on player.mode.value.
 * Most branches call changeMap until Camera.state holds the wanted value, then call setTarget and
 * walkTo. Other branches send packets through PacketSender and wait on Delay. Stage 12 spends
 * stones from player.items on an equipment upgrade, and stage 13 keeps the player near the first
 * party member. All constants come from the static codes table, which cinitclone fills through
 * initCodes; clears sets every static back to its default.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

// Task stages 9 to 16 and the loop that loads the server data over a socket.
public class ServerLink10 extends ServerLink9 {

    /**
     * Read only in stage 9 when the job value is zero: zero logs a message and drops
     * ClientState.session, while any other value falls through to the moves stage 9 shares with
     * stage 10. The constructor sets it to zero.
     */
    private int slot;

    /**
     * Seven-slot tables that cinitclone builds, indexed 0 to 6; for example, flagsA holds 0, 1, 1,
     * 72, 72, 27, 27, and flagsC holds 1 only at indexes 2, 4 and 6.
     */
    private static int[] flagsA;
    private static int[] flagsB;
    private static int[] flagsC;
    /**
     * Seven-slot tables indexed by player.job.value. stateC and stateD hold -1 at index 0 and give
     * the entity id searched for in stages 14 and 16; for example, job 3 maps to 59 in stateC and
     * to 60 in stateD.
     */
    private static int[] stateA;
    private static int[] stateB;
    private static int[] stateC;
    private static int[] stateD;
    /**
     * Acts as the run flag of connectLoop: the loop runs only while this is true, and it sets this
     * to false once a full server table has been stored.
     */
    public static boolean loaded;
    public static boolean authenticated;
    /**
     * Gets one trimmed entry for each field of the last line connectLoop reads; clears sets it to
     * null.
     */
    public static MessageList lines;
    /**
     * Set once the client id has been written to a socket; while it is false, each connectLoop
     * pass shows the quit prompt first.
     */
    public static boolean handshakeSent;
    /**
     * A 66-slot constant table that initCodes fills; after clears it is null, and any read from it
     * throws NullPointerException.
     */
    private static int[] codes;

    static {
      Static.regClass(0x84);
      cinitclone();
    }

    public static void cinitclone() {
      // Must come first, because every table size, index and value below is read from codes.
      initCodes();
      // codes[0] is 7, so each table has indexes 0 to 6. Index 0 is written only in stateB, stateC
      // and stateD, where it gets -1; in the other tables it keeps the default 0.
      int[] cArr = new int[codes[0]];
      cArr[codes[1]] = codes[1];
      cArr[codes[2]] = codes[1];
      cArr[codes[3]] = codes[4];
      cArr[codes[5]] = codes[4];
      cArr[codes[6]] = codes[7];
      cArr[codes[8]] = codes[7];
      flagsA = cArr;
      int[] cArr2 = new int[codes[0]];
      cArr2[codes[1]] = codes[9];
      cArr2[codes[2]] = codes[9];
      cArr2[codes[3]] = codes[10];
      cArr2[codes[5]] = codes[10];
      cArr2[codes[6]] = codes[11];
      cArr2[codes[8]] = codes[11];
      flagsB = cArr2;
      int[] cArr3 = new int[codes[0]];
      cArr3[codes[2]] = codes[1];
      cArr3[codes[5]] = codes[1];
      cArr3[codes[8]] = codes[1];
      flagsC = cArr3;
      int[] cArr4 = new int[codes[0]];
      cArr4[codes[1]] = codes[12];
      cArr4[codes[2]] = codes[13];
      cArr4[codes[3]] = codes[14];
      cArr4[codes[5]] = codes[15];
      cArr4[codes[6]] = codes[16];
      cArr4[codes[8]] = codes[17];
      stateA = cArr4;
      int[] cArr5 = new int[codes[0]];
      cArr5[codes[18]] = codes[19];
      cArr5[codes[1]] = codes[20];
      cArr5[codes[2]] = codes[21];
      cArr5[codes[3]] = codes[22];
      cArr5[codes[5]] = codes[23];
      cArr5[codes[6]] = codes[24];
      cArr5[codes[8]] = codes[25];
      stateB = cArr5;
      int[] cArr6 = new int[codes[0]];
      cArr6[codes[18]] = codes[19];
      cArr6[codes[1]] = codes[26];
      cArr6[codes[2]] = codes[27];
      cArr6[codes[3]] = codes[28];
      cArr6[codes[5]] = codes[29];
      cArr6[codes[6]] = codes[30];
      cArr6[codes[8]] = codes[31];
      stateC = cArr6;
      int[] cArr7 = new int[codes[0]];
      cArr7[codes[18]] = codes[19];
      cArr7[codes[1]] = codes[32];
      cArr7[codes[2]] = codes[33];
      cArr7[codes[3]] = codes[34];
      cArr7[codes[5]] = codes[35];
      cArr7[codes[6]] = codes[36];
      cArr7[codes[8]] = codes[37];
      stateD = cArr7;
      lines = new MessageList();
    }

    /**
     * Adds World.armorStones[level] for each non-null item of the player's own whose template type
     * is 26 and whose level is at most 4. For example, two such items at levels 1 and 3 give
     * armorStones[1] + armorStones[3]. The result is 0 when there are no such items. Stage 12
     * compares twice its needed stone count against this sum.
     */
    private static int sumWeights() {
      int i = codes[18];
      ChatSession[] playerArr = Player.getSelf().items;
      int i2 = codes[18];
      int length = playerArr.length;
      while (!isAtLeast(i2, length)) {
        ChatSession entity = playerArr[i2];
        if (isNotNull(entity) && intEquals(entity.template.type, codes[38]) && isAtMost(entity.template.level, codes[5])) {
          i += World.armorStones[entity.template.level];
        }
        i2++;
      }
      return i;
    }

    public ServerLink10() {
      // prepare on the parent runs before slot is set, so slot is zero once construction ends.
      super.prepare();
      this.slot = codes[18];
    }

    /**
     * Returns true once player.stage reaches 17 (codes[39]); every stage below 17 gives false.
     */
    @Override
    public boolean check(Player player) {
      if (isAtLeast(player.stage, codes[39])) {
        return codes[1] != 0;
      }
      return codes[18] != 0;
    }

    /**
     * Stages below 9 go to the parent, with i cast to byte, so values outside -128..127 wrap.
     * Stages above 16 do nothing. Each branch takes one step, such as a map change, a walk, a
     * packet or a purchase, and then returns; nothing here changes player.stage.
     */
    @Override
    public void handleEvent(Player player, int i, byte b) {
      if (isBelow(player.stage, codes[9])) {
        super.handleEvent(player, (byte) i, b);
        return;
      }
      switch (player.stage) {
        case 9:
          // With a nonzero job value, stage 9 heads for 28: it calls changeMap(28) until
          // Camera.state is 28, then targets -1 and walks.
          if (isNonZero(player.job.value)) {
            if (intEquals(Camera.state, codes[40])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[40], codes[19], codes[19], codes[19]);
            return;
          }
          if (isZero(this.slot)) {
            ClientState.logMessage(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
            ClientState.session = null;
            return;
          }
          break;
        case 10:
          break;
        case 11:
          // Mode 0 returns to 28 as stage 9 does. Mode 1 sends a byte-state packet with the id of
          // each non-null party member. Any other mode does nothing.
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[40])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[40], codes[19], codes[19], codes[19]);
            return;
          }
          if (intEquals(player.mode.value, codes[1])) {
            int i2 = codes[18];
            while (!isAtLeast(i2, World.party.size())) {
              Player elementAt = (Player) World.party.elementAt(i2);
              if (isNotNull(elementAt)) {
                PacketSender.getInstance().sendByteState(elementAt.id);
              }
              i2++;
            }
            return;
          }
          return;
        case 12:
          // Mode 0 goes to 3. Modes 1 to 3 pick the item to upgrade: i6 is 1 when the item comes
          // from player.equipment and 0 when ClientState.findEntity finds it by id, and i7 is the
          // id searched for.
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[3])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[3], codes[19], codes[19], codes[19]);
            return;
          }
          int i6 = codes[18];
          int i7 = codes[19];
          ChatSession entity = null;
          if (intEquals(player.mode.value, codes[1])) {
            i6 = codes[1];
            // Holds the same values as stateA except at index 0, which is 194 here instead of 0;
            // for example, job 2 looks for id 114.
            int[] iArr = new int[codes[0]];
            iArr[codes[18]] = codes[42];
            iArr[codes[1]] = codes[12];
            iArr[codes[2]] = codes[13];
            iArr[codes[3]] = codes[14];
            iArr[codes[5]] = codes[15];
            iArr[codes[6]] = codes[16];
            iArr[codes[8]] = codes[17];
            i7 = iArr[player.job.value];
            entity = player.equipment[codes[1]];
            if (isNull(entity)) {
              i6 = codes[18];
              entity = ClientState.findEntity(i7);
            }
          } else if (intEquals(player.mode.value, codes[2])) {
            i6 = codes[1];
            i7 = codes[43];
            entity = player.equipment[codes[9]];
            if (isNull(entity)) {
              i6 = codes[18];
              entity = ClientState.findEntity(codes[43]);
            }
          } else if (intEquals(player.mode.value, codes[3])) {
            i6 = codes[1];
            // Variant 1 looks for id 124, any other variant for id 125; both use equipment slot 8.
            i7 = intEquals(player.variant, codes[1]) ? codes[44] : codes[45];
            entity = player.equipment[codes[46]];
            if (isNull(entity)) {
              i6 = codes[18];
              entity = ClientState.findEntity(i7);
            }
          }
          // The item is neither equipped nor found: on 4 the step targets i7 and walks, and
          // anywhere else it moves to 4.
          if (isNull(entity)) {
            if (intEquals(Camera.state, codes[5])) {
              setTarget(i7);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[5], codes[19], codes[19], codes[19]);
            return;
          }
          // i8 is half the stone cost of the item's current upgrade level, cut to a byte, and i9
          // is its price. An item that is none of armor, weapon or accessory leaves both at 0.
          int i8 = codes[18];
          int i9 = codes[18];
          if (isNonZero(entity.isArmor() ? 1 : 0)) {
            i8 = (byte) (World.armorStones[entity.upgrade] / codes[2]);
            i9 = World.armorPrices[entity.upgrade];
          } else if (isNonZero(entity.isWeapon() ? 1 : 0)) {
            i8 = (byte) (World.weaponStones[entity.upgrade] / codes[2]);
            i9 = World.weaponPrices[entity.upgrade];
          } else if (isNonZero(entity.isAccessory() ? 1 : 0)) {
            i8 = (byte) (World.accessoryStones[entity.upgrade] / codes[2]);
            i9 = World.accessoryPrices[entity.upgrade];
          }
          // Requires a stone weight of at least 2*i8 and money of at least 2*i9. For example,
          // armorStones[upgrade] = 10 and armorPrices[upgrade] = 500 give i8 = 5 and i9 = 500, so
          // sumWeights must be at least 10 and money at least 1000.
          if (isAtMost(i8 << codes[1], sumWeights()) && !isAbove(i9 << codes[1], player.money)) {
            if (isNotEqual(Camera.state, codes[47])) {
              changeMap(codes[47], codes[48], codes[19], codes[19]);
              return;
            }
            // Only an item taken from equipment sends the action packet with its template type,
            // before the upgrade menu opens.
            if (isNonZero(i6)) {
              PacketSender.getInstance().sendByteAction((int) entity.template.type);
              Delay.awaitResponse();
            }
            // The level before any attempt; the loop below stops once entity.upgrade differs from
            // it.
            int i10 = entity.upgrade;
            World.selectMenu(codes[8], codes[18], codes[18]);
            Delay.awaitResponse();
            World.upgradeTarget = entity;
            int i11 = codes[18];
            // at most two attempts, stopping as soon as the upgrade level changes
            while (isBelow(i11, codes[2]) && !isNotEqual(entity.upgrade, i10)) {
              // Each attempt gets a fresh 18-slot array. Each stone moved into it is set to null
              // in player.items, and gathering stops once the stones' weight reaches i8 or the
              // inventory runs out.
              World.upgradeMaterials = new ChatSession[codes[49]];
              int i12 = codes[18];
              int i13 = codes[18];
              int i14 = codes[18];
              while (isBelow(i13, player.items.length) && !isAtLeast(i12, i8)) {
                ChatSession entity2 = player.items[i13];
                if (isNotNull(entity2) && intEquals(entity2.template.type, codes[38]) && isAtMost(entity2.template.level, codes[5])) {
                  player.items[i13] = null;
                  ChatSession[] entityArr = World.upgradeMaterials;
                  int i15 = i14;
                  i14++;
                  entityArr[i15] = entity2;
                  i12 += World.armorStones[entity2.template.level];
                }
                i13++;
              }
              // resend until the server has taken the materials
              do {
                // Waits one second before each send. The loop ends only when slot 0 of
                // World.upgradeMaterials is null; if no stone was gathered, that slot is null from
                // the start, so exactly one packet goes out.
                SocketFactory.sleep(1000L);
                PacketSender.getInstance().sendCardPlay(World.upgradeTarget, World.upgradeMaterials, codes[18] != 0);
                Delay.awaitResponse();
              } while (!isNull(World.upgradeMaterials[codes[18]]));
              i11++;
            }
            // The slot index is sent however the attempts went; only a raised upgrade level then
            // waits for an update.
            World.upgradeTarget = null;
            PacketSender.getInstance().sendByteTarget(entity.slotIndex);
            if (isAbove(entity.upgrade, i10)) {
              Delay.awaitUpdate();
              return;
            }
            return;
          }
          // There are not enough stones or not enough money: the step goes to 46 and, once there,
          // targets 1 and walks.
          if (intEquals(Camera.state, codes[41])) {
            setTarget(codes[1]);
            walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
            return;
          }
          changeMap(codes[41], codes[19], codes[19], codes[19]);
          return;
        case 13:
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[5])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[5], codes[19], codes[19], codes[19]);
            return;
          }
          // Mode 1 waits on 56, mode 2 on 0, and any other nonzero mode on 73.
          int i16 = intEquals(player.mode.value, codes[1]) ? codes[50] : intEquals(player.mode.value, codes[2]) ? codes[18] : codes[51];
          if (isNotEqual(Camera.state, i16)) {
            // Away from i16, the step first moves to i. Once on i, it buys potions up to 10 when
            // it can pay for them, and otherwise picks menu b and sends the pair (b, 0).
            if (isNotEqual(Camera.state, i)) {
              changeMap(i, codes[48], codes[19], codes[19]);
              return;
            } else if (isBelow(World.potionCount, codes[10]) && isAtLeast(player.money, codes[52] * (codes[10] - World.potionCount))) {
              World.selectMenu(codes[3], codes[18], codes[18]);
              PacketSender.getInstance().sendTripleBytes(codes[0], codes[1], codes[10] - World.potionCount);
              Delay.awaitPurchase();
              return;
            } else {
              World.selectMenu(b, codes[18], codes[18]);
              PacketSender.getInstance().sendIntPair(b, codes[18]);
              Camera.waitBriefly();
              return;
            }
          }
          // Items 16 and 17 are used when health or mana drops below half its maximum, by integer
          // division; both checks need hp above 0. For example, maxHp 301 gives a threshold of
          // 150.
          if (isBelow(player.hp, player.maxHp / codes[2]) && isPositive(player.hp)) {
            player.useItem(codes[53]);
          }
          if (isBelow(player.mp, player.maxMp / codes[2]) && isPositive(player.hp)) {
            player.useItem(codes[39]);
          }
          if (isPositive(World.party.size())) {
            // Only party element 0 is followed; an empty party ends the step with no packet.
            Player player2 = (Player) World.party.elementAt(codes[18]);
            if (isNotNull(player2)) {
              ServerLink7 serverLink7 = BaseTask.pacer;
              // catch up with the party leader when too far away
              if (!isAtMost(ConstantTables.absValue(player.posX - player2.posX), serverLink7.counter) || isAbove(ConstantTables.absValue(player.posY - player2.posY), serverLink7.height)) {
                // In mode 2 with an unreachable leader, the step moves to (974, 240), presses and
                // releases key -1 between pauses, and returns without sending.
                if (intEquals(player.mode.value, codes[2])) {
                  if (isZero(Player.isReachable(player2) ? 1 : 0)) {
                    Player.moveTo(codes[54], codes[55]);
                    SocketFactory.sleep(500L);
                    GameCanvas2.instance.scene.pressKey(codes[19]);
                    SocketFactory.sleep(250L);
                    GameCanvas2.instance.scene.releaseKey(codes[19]);
                    SocketFactory.sleep(500L);
                    return;
                  }
                  // The target x is the leader's x, or levelIndex minus 50 when the leader is at
                  // or past levelIndex.
                  Player.moveTo(isBelow(player2.posX, Camera.levelIndex) ? player2.posX : Camera.levelIndex - codes[27], player2.posY);
                } else {
                  Player.moveTo(isBelow(player2.posX, Camera.levelIndex) ? player2.posX : Camera.levelIndex - codes[27], player2.posY);
                }
              }
              // Both queues are rebuilt on each call, so the card-list packet names only the
              // leader.
              BaseTask.queueA.removeAllElements();
              BaseTask.queueB.removeAllElements();
              BaseTask.queueB.addElement(player2);
              PacketSender.getInstance().sendCardLists(BaseTask.queueA, BaseTask.queueB, codes[1]);
              // Once at least duration milliseconds have passed since startTime, startTime
              // restarts and active is set to true.
              if (isNonNegative(compareLong(System.currentTimeMillis() - serverLink7.startTime, serverLink7.duration))) {
                serverLink7.startTime = System.currentTimeMillis();
                serverLink7.active = codes[1] != 0;
                return;
              }
              return;
            }
            return;
          }
          return;
        case 14:
          // At level 15 or more, the step looks up stateC for the job, logs, sends the found
          // item's slot index and sleeps one second. It then goes on to the mode moves in the same
          // call.
          if (isAtLeast(player.level, codes[56])) {
            ChatSession entity3 = ClientState.findEntity(stateC[player.job.value]);
            if (isNotNull(entity3)) {
              ClientState.logMessage(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
              PacketSender.getInstance().sendByteTarget(entity3.slotIndex);
              SocketFactory.sleep(1000L);
            }
          }
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[57])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[57], codes[19], codes[19], codes[19]);
            return;
          }
          if (intEquals(player.mode.value, codes[1])) {
            if (intEquals(Camera.state, codes[57])) {
              // With more than one active entry, the step targets 212 and returns if 212 is
              // available, or else calls travelTo and still reaches changeMap(29, entryPoint).
              // With one or no active entry, it drops the session and still calls changeMap.
              if (isAbove(ClientState.countActive(), codes[1])) {
                if (isNonZero(SocketFactory.isAvailable(codes[58]) ? 1 : 0)) {
                  setTarget(codes[58]);
                  return;
                }
                travelTo(Camera.difficulty2);
              } else {
                ClientState.logMessage(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                ClientState.session = null;
              }
            }
            changeMap(codes[57], entryPoint, codes[19], codes[19]);
            return;
          } else if (intEquals(player.mode.value, codes[2])) {
            // Once on 40, this branch walks with 15 before it sets target 213, in the reverse
            // order of the other branches.
            if (intEquals(Camera.state, codes[20])) {
              walkTo(codes[56], position(Player.savedMap, Player.savedX, Player.savedY));
              setTarget(codes[59]);
              return;
            }
            changeMap(codes[20], codes[19], codes[19], codes[19]);
            return;
          } else {
            return;
          }
        case 15:
          // Mode 0 goes to 63. Any other mode moves to i and, once there, picks menu b, waits for
          // an update and calls BaseTask.finish.
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[60])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[60], codes[19], codes[19], codes[19]);
            return;
          } else if (isNotEqual(Camera.state, i)) {
            changeMap(i, codes[48], codes[19], codes[19]);
            return;
          } else {
            World.selectMenu(b, codes[18], codes[18]);
            Delay.awaitUpdate();
            BaseTask.finish();
            return;
          }
        case 16:
          // The same lookup as in stage 14, but from level 20 and through stateD.
          if (isAtLeast(player.level, codes[61])) {
            ChatSession entity4 = ClientState.findEntity(stateD[player.job.value]);
            if (isNotNull(entity4)) {
              ClientState.logMessage(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
              PacketSender.getInstance().sendByteTarget(entity4.slotIndex);
              SocketFactory.sleep(1000L);
            }
          }
          if (isZero(player.mode.value)) {
            if (intEquals(Camera.state, codes[60])) {
              setTarget(codes[19]);
              walkTo(codes[19], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[60], codes[19], codes[19], codes[19]);
            return;
          }
          // Mode 1 walks with 23 once on 63; mode 2 walks with 24 once on 47.
          if (intEquals(player.mode.value, codes[1])) {
            if (intEquals(Camera.state, codes[60])) {
              setTarget(codes[19]);
              walkTo(codes[62], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[60], codes[19], codes[19], codes[19]);
            return;
          } else if (intEquals(player.mode.value, codes[2])) {
            if (intEquals(Camera.state, codes[63])) {
              setTarget(codes[19]);
              walkTo(codes[64], position(Player.savedMap, Player.savedX, Player.savedY));
              return;
            }
            changeMap(codes[63], codes[19], codes[19], codes[19]);
            return;
          } else {
            return;
          }
        default:
          return;
      }
      // stages 9 and 10 continue here
      if (isZero(player.mode.value)) {
        // Reached by stage 10, and by stage 9 with a zero job value and a nonzero slot. Mode 0
        // walks with 5 on 28, mode 1 with 6 on 4, mode 2 with 7 on 46, and any other mode does
        // nothing.
        if (intEquals(Camera.state, codes[40])) {
          setTarget(codes[19]);
          walkTo(codes[6], position(Player.savedMap, Player.savedX, Player.savedY));
          return;
        }
        changeMap(codes[40], codes[19], codes[19], codes[19]);
        return;
      }
      if (intEquals(player.mode.value, codes[1])) {
        if (intEquals(Camera.state, codes[5])) {
          setTarget(codes[19]);
          walkTo(codes[8], position(Player.savedMap, Player.savedX, Player.savedY));
          return;
        }
        changeMap(codes[5], codes[19], codes[19], codes[19]);
        return;
      }
      if (intEquals(player.mode.value, codes[2])) {
        if (intEquals(Camera.state, codes[41])) {
          setTarget(codes[19]);
          walkTo(codes[0], position(Player.savedMap, Player.savedX, Player.savedY));
          return;
        }
        changeMap(codes[41], codes[19], codes[19], codes[19]);
      }
    }

    @Override
    public String toString() {
      // Builds the text on each call through decodeString and decryptBlowfish rounds; nothing is
      // cached.
      return StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")));
    }

    /**
     * Returns at once unless loaded is true, and blocks the calling thread until a full table has
     * been stored. Every other outcome, whether a refusal, a bad reply or an exception, leads to
     * another pass after the 3120 ms sleep.
     */
    public static void connectLoop() {
      while (!isZero(loaded ? 1 : 0)) {
        try {
          if (isZero(handshakeSent ? 1 : 0)) {
            GameCanvas.showQuitPrompt();
          }
          Thread.sleep(3120L);
          String decryptBlowfish = StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")));
          // codes[65] is 6666, the port that is opened.
          int i = codes[65];
          try (Socket socket = SocketFactory.open(decryptBlowfish, i)) {
            OutputStream outputStream = socket.getOutputStream();
            // Auto-flush is on (codes[1] is 1), so println sends the client id with no explicit
            // flush.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codes[1] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // Each pass opens a new connection, which gets the handshake again.
            authenticated = codes[18] != 0;
            if (isZero(authenticated ? 1 : 0)) {
              printWriter.println(Protocol.clientId);
              handshakeSent = codes[1] != 0;
            }
            // Only an exact match after trim counts. A closed stream gives a null line, so trim
            // throws, and the catch of this pass handles it.
            authenticated = bufferedReader.readLine().trim().equals(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
            if (isNonZero(authenticated ? 1 : 0)) {
              String readLine = bufferedReader.readLine();
              // the next line holds the count of lines that follow
              int parseInt = Integer.parseInt(bufferedReader.readLine());
              StringBuffer stringBuffer = new StringBuffer();
              int i2 = codes[18];
              // Each of the parseInt body lines gets the decrypted separator appended after it,
              // and a count of 0 leaves the buffer empty. A count that is not a number has already
              // thrown NumberFormatException, which ends the pass.
              while (!isAtLeast(i2, parseInt)) {
                stringBuffer.append(bufferedReader.readLine()).append(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                i2++;
              }
              // The reads follow a fixed order in the reply: a header line, the count, the body
              // lines, readLine2, the table line readLine3, and then the line split into lines.
              String readLine2 = bufferedReader.readLine();
              String readLine3 = bufferedReader.readLine();
              String[] splitString = ClientState.splitString(bufferedReader.readLine(), StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
              GameCanvas.activeDialog = null;
              try {
                String[] splitString2 = ClientState.splitString(readLine3, StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                // The five MainMidlet arrays get one slot for each table row, and ids stores each
                // row's own index.
                MainMidlet.names = new String[splitString2.length];
                MainMidlet.values = new String[splitString2.length];
                MainMidlet.sizes = new short[splitString2.length];
                MainMidlet.kinds = new byte[splitString2.length];
                MainMidlet.ids = new int[splitString2.length];
                int i4 = codes[18];
                while (!isAtLeast(i4, splitString2.length)) {
                  // Each row needs at least four fields: a name, a value, a short and a byte.
                  // Fewer fields or a bad number throws, the status is shown, loaded stays true,
                  // and the next pass retries.
                  String[] splitString3 = ClientState.splitString(splitString2[i4].trim(), StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                  MainMidlet.names[i4] = splitString3[codes[18]];
                  MainMidlet.values[i4] = splitString3[codes[1]];
                  MainMidlet.sizes[i4] = Short.parseShort(splitString3[codes[2]]);
                  MainMidlet.kinds[i4] = Byte.parseByte(splitString3[codes[3]]);
                  MainMidlet.ids[i4] = i4;
                  i4++;
                }
                // The lines and the server lines are kept only once the whole table has been
                // read, so a pass that fails adds nothing that the next pass adds again.
                LoadScreen.serverInfo.addElement(readLine);
                LoadScreen.serverInfo.addElement(stringBuffer.toString());
                LoadScreen.serverInfo.addElement(readLine2);
                int i3 = codes[18];
                while (!isAtLeast(i3, splitString.length)) {
                  lines.addElement(splitString[i3].trim());
                  i3++;
                }
                // Saving and redrawing happen only after the whole reply has been parsed.
                MainMidlet.saveData();
                RecordStorage.printMessages();
                GameCanvas.initScreens();
                GameCanvas.menuPanel.refresh();
                // Setting loaded to false ends the outer loop.
                loaded = codes[18] != 0;
              } catch (Exception e) {
                GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
              }
            } else {
              // On refusal, the line that follows is shown as the status.
              GameCanvas.showStatus(bufferedReader.readLine());
            }
          } catch (Exception e2) {
            // An error in the socket, the handshake or the reads before the table lands here, and
            // the pass repeats.
            e2.printStackTrace();
            GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
          }
        } catch (Exception e3) {
          // try again on the next pass
        }
      }
    }

    /**
     * Fills 66 constants; index 18 is 0, 19 is -1 and 48 is -2, and these serve across the class
     * as zero, as the default target and as the second changeMap argument.
     */
    private static void initCodes() {
      codes = new int[66];
      codes[0] = 7;
      codes[1] = 1;
      codes[2] = 2;
      codes[3] = 3;
      codes[4] = 72;
      codes[5] = 4;
      codes[6] = 5;
      codes[7] = 27;
      codes[8] = 6;
      codes[9] = 9;
      codes[10] = 10;
      codes[11] = 11;
      codes[12] = 94;
      codes[13] = 114;
      codes[14] = 99;
      codes[15] = 109;
      codes[16] = 105;
      codes[17] = 119;
      codes[18] = 0;
      codes[19] = -1;
      codes[20] = 40;
      codes[21] = 49;
      codes[22] = 58;
      codes[23] = 67;
      codes[24] = 76;
      codes[25] = 85;
      codes[26] = 41;
      codes[27] = 50;
      codes[28] = 59;
      codes[29] = 68;
      codes[30] = 77;
      codes[31] = 86;
      codes[32] = 42;
      codes[33] = 51;
      codes[34] = 60;
      codes[35] = 69;
      codes[36] = 78;
      codes[37] = 87;
      codes[38] = 26;
      codes[39] = 17;
      codes[40] = 28;
      codes[41] = 46;
      codes[42] = 194;
      codes[43] = 174;
      codes[44] = 124;
      codes[45] = 125;
      codes[46] = 8;
      codes[47] = 22;
      codes[48] = -2;
      codes[49] = 18;
      codes[50] = 56;
      codes[51] = 73;
      codes[52] = 300;
      codes[53] = 16;
      codes[54] = 974;
      codes[55] = 240;
      codes[56] = 15;
      codes[57] = 29;
      codes[58] = 212;
      codes[59] = 213;
      codes[60] = 63;
      codes[61] = 20;
      codes[62] = 23;
      codes[63] = 47;
      codes[64] = 24;
      codes[65] = 6666;
    }

    /**
     * A plain comparison helper; the helpers below work the same way.
     */
    private static boolean intEquals(int i, int i2) {
      return i == i2;
    }

    private static boolean isAtLeast(int i, int i2) {
      return i >= i2;
    }

    private static boolean isBelow(int i, int i2) {
      return i < i2;
    }

    private static boolean isAtMost(int i, int i2) {
      return i <= i2;
    }

    private static boolean isAbove(int i, int i2) {
      return i > i2;
    }

    private static boolean isNotSame(Object obj, Object obj2) {
      return obj != obj2;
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

    private static boolean isPositive(int i) {
      return i > 0;
    }

    private static boolean isNotEqual(int i, int i2) {
      return i != i2;
    }

    /**
     * Gives -1, 0 or 1 by comparing the two longs directly, so no subtraction between them can
     * overflow.
     */
    private static int compareLong(long j, long j2) {
      return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    /**
     * Sets every static back to its default. Until cinitclone runs again, codes and lines are
     * null, and connectLoop returns at once because loaded is false.
     */
    public static void clears() {
      flagsA = null;
      flagsB = null;
      flagsC = null;
      stateA = null;
      stateB = null;
      stateC = null;
      stateD = null;
      loaded = false;
      authenticated = false;
      lines = null;
      handshakeSent = false;
      codes = null;
    }
  }
