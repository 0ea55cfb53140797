package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class MessageHandler extends BaseTask {

   private int phase;
   private static int[] slotMapA;
   private static int[] slotMapB;
   private static int[] slotMapC;
   private static int[] slotMapD;
   private static int[] slotMapE;
   private static int[] slotMapF;
   private static int[] slotMapG;
   public static boolean loaded;
   public static boolean authenticated14;
   public static ServerLink5 serverList;
   public static boolean sentHandshake;
   private static int[] constants8;


   static {
      Static.regClass(132);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants17();
      int[] slots = new int[constants8[0]];
      slots[constants8[1]] = constants8[1];
      slots[constants8[2]] = constants8[1];
      slots[constants8[3]] = constants8[4];
      slots[constants8[5]] = constants8[4];
      slots[constants8[6]] = constants8[7];
      slots[constants8[8]] = constants8[7];
      slotMapA = slots;
      slots = new int[constants8[0]];
      slots[constants8[1]] = constants8[9];
      slots[constants8[2]] = constants8[9];
      slots[constants8[3]] = constants8[10];
      slots[constants8[5]] = constants8[10];
      slots[constants8[6]] = constants8[11];
      slots[constants8[8]] = constants8[11];
      slotMapB = slots;
      slots = new int[constants8[0]];
      slots[constants8[2]] = constants8[1];
      slots[constants8[5]] = constants8[1];
      slots[constants8[8]] = constants8[1];
      slotMapC = slots;
      slots = new int[constants8[0]];
      slots[constants8[1]] = constants8[12];
      slots[constants8[2]] = constants8[13];
      slots[constants8[3]] = constants8[14];
      slots[constants8[5]] = constants8[15];
      slots[constants8[6]] = constants8[16];
      slots[constants8[8]] = constants8[17];
      slotMapD = slots;
      slots = new int[constants8[0]];
      slots[constants8[18]] = constants8[19];
      slots[constants8[1]] = constants8[20];
      slots[constants8[2]] = constants8[21];
      slots[constants8[3]] = constants8[22];
      slots[constants8[5]] = constants8[23];
      slots[constants8[6]] = constants8[24];
      slots[constants8[8]] = constants8[25];
      slotMapE = slots;
      slots = new int[constants8[0]];
      slots[constants8[18]] = constants8[19];
      slots[constants8[1]] = constants8[26];
      slots[constants8[2]] = constants8[27];
      slots[constants8[3]] = constants8[28];
      slots[constants8[5]] = constants8[29];
      slots[constants8[6]] = constants8[30];
      slots[constants8[8]] = constants8[31];
      slotMapF = slots;
      slots = new int[constants8[0]];
      slots[constants8[18]] = constants8[19];
      slots[constants8[1]] = constants8[32];
      slots[constants8[2]] = constants8[33];
      slots[constants8[3]] = constants8[34];
      slots[constants8[5]] = constants8[35];
      slots[constants8[6]] = constants8[36];
      slots[constants8[8]] = constants8[37];
      slotMapG = slots;
      serverList = new ServerLink5();
   }

   // Total upgrade-stone value of the stones in the current player's bag.
   private static int sumWeights() {
      ChatSession[] bag = Player.current().bag;
      int total = constants8[18];
      int index = constants8[18];
      "".length();
      if(-((0xFD ^ 0xA4) << " ".length() ^ 65 + 147 - 203 + 174) >= 0) {
         return (0x34 ^ 0x59 ^ (0x72 ^ 0x55) << " ".length()) & (0x46 ^ 0x6B ^ (0x5D ^ 0x5A) << " ".length() ^ -" ".length());
      }

      for(; !isAtLeast15(index, bag.length); ++index) {
         ChatSession stone;
         if(isNotNull21(stone = bag[index]) && isEqual(stone.config.typeCode, constants8[38]) && isAtMost(stone.config.mode, constants8[5])) {
            total += World.upgradeStones[stone.config.mode];
         }
      }

      return total;
   }

   public MessageHandler() {
      super.resetState();
      this.phase = constants8[18];
   }

   @Override
   public boolean isEligible(Player player) {
      return isAtLeast15(player.taskId, constants8[39])?constants8[1] != 0:constants8[18] != 0;
   }

   @Override
   public void handleEvent(Player player, int baseMapId, byte npcId) {
      if(isLess(player.taskId, constants8[9])) {
         super.handleEvent(player, (byte)baseMapId, npcId);
         "".length();
         if(((0x6C ^ 0x3D) & ~(0xD6 ^ 0x87)) >= " ".length() << " ".length()) {
            return;
         }
      } else {
         switch(player.taskId) {
         case 9:
            if(isTrue(player.planet.id)) {
               if(isEqual(TileMap.gameState, constants8[40])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[40], constants8[19], constants8[19], constants8[19]);
               }
               return;
            } else if(isFalse(this.phase)) {
               CommandHandler.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               CommandHandler.session = null;
               return;
            }
            break;
         case 10:
            break;
         case 11:
            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[40])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[40], constants8[19], constants8[19], constants8[19]);
               }
            } else if(isEqual(player.subTask.id, constants8[1])) {
               int index = constants8[18];
               "".length();
               if(((0x57 ^ 0x1C) & ~(0xF6 ^ 0xBD)) > 0) {
                  return;
               }

               while(!isAtLeast15(index, World.players.size())) {
                  Player member;
                  if(isNotNull21(member = (Player)World.players.elementAt(index))) {
                     PacketSender.getInstance().requestPlayerInfo(member.charId);
                  }

                  ++index;
               }

               "".length();
               if("   ".length() <= 0) {
                  return;
               }
            }
            return;
         case 12:
            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[3])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[3], constants8[19], constants8[19], constants8[19]);
               }
               return;
            }

            int fromEquipment = constants8[18];
            int itemId = constants8[19];
            ChatSession item = null;
            if(isEqual(player.subTask.id, constants8[1])) {
               fromEquipment = constants8[1];
               int[] itemIds = new int[constants8[0]];
               itemIds[constants8[18]] = constants8[42];
               itemIds[constants8[1]] = constants8[12];
               itemIds[constants8[2]] = constants8[13];
               itemIds[constants8[3]] = constants8[14];
               itemIds[constants8[5]] = constants8[15];
               itemIds[constants8[6]] = constants8[16];
               itemIds[constants8[8]] = constants8[17];
               itemId = itemIds[player.planet.id];
               if(isNull23(item = player.equipment[constants8[1]])) {
                  fromEquipment = constants8[18];
                  item = CommandHandler.findUnit(itemId);
                  "".length();
                  if(null != null) {
                     return;
                  }
               }
            } else if(isEqual(player.subTask.id, constants8[2])) {
               fromEquipment = constants8[1];
               itemId = constants8[43];
               if(isNull23(item = player.equipment[constants8[9]])) {
                  fromEquipment = constants8[18];
                  item = CommandHandler.findUnit(constants8[43]);
                  "".length();
                  if(" ".length() <= 0) {
                     return;
                  }
               }
            } else if(isEqual(player.subTask.id, constants8[3])) {
               fromEquipment = constants8[1];
               int gearId;
               if(isEqual(player.gender, constants8[1])) {
                  gearId = constants8[44];
                  "".length();
                  if(" ".length() << " ".length() <= 0) {
                     return;
                  }
               } else {
                  gearId = constants8[45];
               }

               itemId = gearId;
               if(isNull23(item = player.equipment[constants8[46]])) {
                  fromEquipment = constants8[18];
                  item = CommandHandler.findUnit(itemId);
               }
            }

            if(isNull23(item)) {
               if(isEqual(TileMap.gameState, constants8[5])) {
                  setPickupItem(itemId);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[5], constants8[19], constants8[19], constants8[19]);
               }
               return;
            }

            int requiredStones = constants8[18];
            int upgradeCost = constants8[18];
            if(isTrue(item.isCancelled()?1:0)) {
               requiredStones = (byte)(World.upgradeStones[item.offset] / constants8[2]);
               upgradeCost = World.upgradeCosts[item.offset];
               "".length();
               if(" ".length() < 0) {
                  return;
               }
            } else if(isTrue(item.isSilent()?1:0)) {
               requiredStones = (byte)(World.weaponUpgradeStones[item.offset] / constants8[2]);
               upgradeCost = World.weaponUpgradeCosts[item.offset];
               "".length();
               if("   ".length() <= 0) {
                  return;
               }
            } else if(isTrue(item.isHalted()?1:0)) {
               requiredStones = (byte)(World.accessoryUpgradeStones[item.offset] / constants8[2]);
               upgradeCost = World.accessoryUpgradeCosts[item.offset];
            }

            if(isGreater(requiredStones << constants8[1], sumWeights()) || isGreater(upgradeCost << constants8[1], player.gold)) {
               if(isEqual(TileMap.gameState, constants8[41])) {
                  setPickupItem(constants8[1]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[41], constants8[19], constants8[19], constants8[19]);
               }
               return;
            }

            if(isNotEqual(TileMap.gameState, constants8[47])) {
               travelTo(constants8[47], constants8[48], constants8[19], constants8[19]);
               return;
            }

            if(isTrue(fromEquipment)) {
               PacketSender.getInstance().unequip((int)item.config.typeCode);
               CommandHandler.waitForUpdate();
               "".length();
            }

            int startLevel = item.offset;
            World.selectNpc(constants8[8], constants8[18], constants8[18]);
            CommandHandler.waitForUpdate();
            "".length();
            World.upgradeTarget = item;
            int attempt = constants8[18];
            "".length();
            if(((0xD0 ^ 0xB3) & ~(0x3E ^ 0x5D)) >= " ".length() << (" ".length() << " ".length())) {
               return;
            }

            while(isLess(attempt, constants8[2]) && !isNotEqual(item.offset, startLevel)) {
               World.upgradeMaterials = new ChatSession[constants8[49]];
               int slot = constants8[18];
               int collected = constants8[18];
               int bagIndex = constants8[18];
               "".length();
               if(" ".length() << " ".length() < " ".length() << " ".length()) {
                  return;
               }

               while(isLess(bagIndex, player.bag.length) && !isAtLeast15(collected, requiredStones)) {
                  ChatSession stone;
                  if(isNotNull21(stone = player.bag[bagIndex]) && isEqual(stone.config.typeCode, constants8[38]) && isAtMost(stone.config.mode, constants8[5])) {
                     player.bag[bagIndex] = null;
                     World.upgradeMaterials[slot++] = stone;
                     collected += World.upgradeStones[stone.config.mode];
                  }

                  ++bagIndex;
               }

               do {
                  SocketFactory.sleep(1000L);
                  PacketSender.getInstance().upgradeItem(World.upgradeTarget, World.upgradeMaterials, constants8[18] != 0);
                  CommandHandler.waitForUpdate();
                  "".length();
               } while(!isNull23(World.upgradeMaterials[constants8[18]]));

               ++attempt;
            }

            World.upgradeTarget = null;
            PacketSender.getInstance().useItem(item.weight);
            if(isGreater(item.offset, startLevel)) {
               CommandHandler.waitForUpdate();
               return;
            }
            return;
         case 13:
            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[5])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[5], constants8[19], constants8[19], constants8[19]);
               }
            } else {
               int targetMap;
               if(isEqual(player.subTask.id, constants8[1])) {
                  targetMap = constants8[50];
                  "".length();
                  if((((0xF7 ^ 0xB6) << " ".length() ^ 39 + 5 - -84 + 11) << "   ".length() & (((0x6C ^ 0x37) << " ".length() ^ 131 + 106 - 208 + 162) << "   ".length() ^ -" ".length())) == " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else if(isEqual(player.subTask.id, constants8[2])) {
                  targetMap = constants8[18];
                  "".length();
                  if(" ".length() << " ".length() == 0) {
                     return;
                  }
               } else {
                  targetMap = constants8[51];
               }

               int requiredMap = targetMap;
               if(isNotEqual(TileMap.gameState, requiredMap)) {
                  if(isNotEqual(TileMap.gameState, baseMapId)) {
                     travelTo(baseMapId, constants8[48], constants8[19], constants8[19]);
                     return;
                  }

                  if(isLess(World.supplyCount, constants8[10]) && isAtLeast15(player.gold, constants8[52] * (constants8[10] - World.supplyCount))) {
                     World.selectNpc(constants8[3], constants8[18], constants8[18]);
                     PacketSender.getInstance().buyItem(constants8[0], constants8[1], constants8[10] - World.supplyCount);
                     CommandHandler.waitForUpdate();
                     return;
                  }

                  World.selectNpc(npcId, constants8[18], constants8[18]);
                  PacketSender.getInstance().talkToNpc(npcId, constants8[18]);
                  TileMap.pause();
                  return;
               }

               if(isLess(player.hp, player.maxHp / constants8[2]) && isPositive(player.hp)) {
                  player.useItem(constants8[53]);
                  "".length();
               }

               if(isLess(player.mp, player.maxMp / constants8[2]) && isPositive(player.hp)) {
                  player.useItem(constants8[39]);
                  "".length();
               }

               Player target;
               if(isPositive(World.players.size()) && isNotNull21(target = (Player)World.players.elementAt(constants8[18]))) {
                  ServerConnector3 timer = BaseTask.currentSkill;
                  if(!isAtMost(ConnectionLoop.abs(player.x - target.x), timer.width) || isGreater(ConnectionLoop.abs(player.y - target.y), timer.height)) {
                     if(isEqual(player.subTask.id, constants8[2])) {
                        if(isFalse(Player.canReach(target)?1:0)) {
                           Player.moveTo(constants8[54], constants8[55]);
                           "".length();
                           SocketFactory.sleep(500L);
                           GameCanvas2.instance.scene.keyPressed(constants8[19]);
                           SocketFactory.sleep(250L);
                           GameCanvas2.instance.scene.keyReleased(constants8[19]);
                           SocketFactory.sleep(500L);
                           return;
                        }

                        int destX;
                        if(isLess(target.x, TileMap.mapWidth)) {
                           destX = target.x;
                           "".length();
                           if(" ".length() == (((0x41 ^ 0x56) << " ".length() ^ (0xFF ^ 0xC2)) << " ".length() & (((0x5D ^ 0x58) << (" ".length() << " ".length()) ^ (0x4D ^ 0x4A)) << " ".length() ^ -" ".length()))) {
                              return;
                           }
                        } else {
                           destX = TileMap.mapWidth - constants8[27];
                        }

                        Player.moveTo(destX, target.y);
                        "".length();
                        "".length();
                        if(" ".length() == -" ".length()) {
                           return;
                        }
                     } else {
                        int destX;
                        if(isLess(target.x, TileMap.mapWidth)) {
                           destX = target.x;
                           "".length();
                           if(-" ".length() == " ".length()) {
                              return;
                           }
                        } else {
                           destX = TileMap.mapWidth - constants8[27];
                        }

                        Player.moveTo(destX, target.y);
                        "".length();
                     }
                  }

                  BaseTask.mobTargets.removeAllElements();
                  BaseTask.playerTargets.removeAllElements();
                  BaseTask.playerTargets.addElement(target);
                  PacketSender.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.playerTargets, constants8[1]);
                  if(isNonNegative(compareLong(System.currentTimeMillis() - timer.startTime, timer.duration))) {
                     timer.startTime = System.currentTimeMillis();
                     timer.flashing = constants8[1] != 0;
                  }
               }
            }
            return;
         case 14:
            ChatSession bonusItem;
            if(isAtLeast15(player.level, constants8[56]) && isNotNull21(bonusItem = CommandHandler.findUnit(slotMapF[player.planet.id]))) {
               CommandHandler.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               PacketSender.getInstance().useItem(bonusItem.weight);
               SocketFactory.sleep(1000L);
            }

            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[57])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[57], constants8[19], constants8[19], constants8[19]);
               }
            } else if(isEqual(player.subTask.id, constants8[1])) {
               if(isEqual(TileMap.gameState, constants8[57])) {
                  if(isGreater(CommandHandler.countActive(), constants8[1])) {
                     if(isTrue(World.isAvailable(constants8[58])?1:0)) {
                        setPickupItem(constants8[58]);
                        return;
                     } else {
                        approach(TileMap.fadeLevel);
                        "".length();
                     }

                     if(" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                        return;
                     }
                  } else {
                     CommandHandler.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     CommandHandler.session = null;
                  }
               }

               travelTo(constants8[57], savedZoneId, constants8[19], constants8[19]);
            } else if(isEqual(player.subTask.id, constants8[2])) {
               if(isEqual(TileMap.gameState, constants8[20])) {
                  huntMob(constants8[56], position(Player.spawnMap, Player.spawnX, Player.spawnY));
                  setPickupItem(constants8[59]);
               } else {
                  travelTo(constants8[20], constants8[19], constants8[19], constants8[19]);
               }
            }
            return;
         case 15:
            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[60])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[60], constants8[19], constants8[19], constants8[19]);
               }
            } else if(isNotEqual(TileMap.gameState, baseMapId)) {
               travelTo(baseMapId, constants8[48], constants8[19], constants8[19]);
            } else {
               World.selectNpc(npcId, constants8[18], constants8[18]);
               CommandHandler.waitForUpdate();
               BaseTask.clearTargets();
            }
            return;
         case 16:
            ChatSession rewardItem;
            if(isAtLeast15(player.level, constants8[61]) && isNotNull21(rewardItem = CommandHandler.findUnit(slotMapG[player.planet.id]))) {
               CommandHandler.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               PacketSender.getInstance().useItem(rewardItem.weight);
               SocketFactory.sleep(1000L);
            }

            if(isFalse(player.subTask.id)) {
               if(isEqual(TileMap.gameState, constants8[60])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[19], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[60], constants8[19], constants8[19], constants8[19]);
               }
            } else if(isEqual(player.subTask.id, constants8[1])) {
               if(isEqual(TileMap.gameState, constants8[60])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[62], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[60], constants8[19], constants8[19], constants8[19]);
               }
            } else if(isEqual(player.subTask.id, constants8[2])) {
               if(isEqual(TileMap.gameState, constants8[63])) {
                  setPickupItem(constants8[19]);
                  huntMob(constants8[64], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               } else {
                  travelTo(constants8[63], constants8[19], constants8[19], constants8[19]);
               }
            }
            return;
         default:
            return;
         }

         if(isFalse(player.subTask.id)) {
            if(isEqual(TileMap.gameState, constants8[40])) {
               setPickupItem(constants8[19]);
               huntMob(constants8[6], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               return;
            }
            travelTo(constants8[40], constants8[19], constants8[19], constants8[19]);
            return;
         }

         if(isEqual(player.subTask.id, constants8[1])) {
            if(isEqual(TileMap.gameState, constants8[5])) {
               setPickupItem(constants8[19]);
               huntMob(constants8[8], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               return;
            }
            travelTo(constants8[5], constants8[19], constants8[19], constants8[19]);
            return;
         }

         if(isEqual(player.subTask.id, constants8[2])) {
            if(isEqual(TileMap.gameState, constants8[41])) {
               setPickupItem(constants8[19]);
               huntMob(constants8[0], position(Player.spawnMap, Player.spawnX, Player.spawnY));
               return;
            }
            travelTo(constants8[41], constants8[19], constants8[19], constants8[19]);
            return;
         }
      }
   }

   @Override
   public String toString() {
      return StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
   }

   // Polls the server while the flag is set; it is cleared once the item table has been parsed.
   public static void connectLoop() {
      "".length();
      if(null != null) {
         return;
      }

      while(!isFalse(loaded?1:0)) {
         try {
            if(isFalse(sentHandshake?1:0)) {
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            int port = constants8[65];

            try {
               Socket socket = SocketFactory.open(host, port);
               Throwable failure = null;
               Object resource = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants8[1] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated14 = constants8[18] != 0;
                  if(isFalse(authenticated14?1:0)) {
                     writer.println(LobbyScreen.handshake);
                     sentHandshake = constants8[1] != 0;
                  }

                  authenticated14 = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  if(isTrue(authenticated14?1:0)) {
                     String header = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer content = new StringBuffer();
                     int lineIndex = constants8[18];
                     "".length();
                     if(-" ".length() > 0) {
                        return;
                     }

                     while(!isAtLeast15(lineIndex, lineCount)) {
                        content.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        "".length();
                        ++lineIndex;
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String[] serverNames = Network.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     GameCanvas.overlay = null;

                     try {
                        String[] entries = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        UpdateMidlet.entryNames = new String[entries.length];
                        UpdateMidlet.entryPaths = new String[entries.length];
                        UpdateMidlet.entrySizes = new short[entries.length];
                        UpdateMidlet.entryFlags = new byte[entries.length];
                        UpdateMidlet.entryIndices = new int[entries.length];
                        int entryIndex = constants8[18];
                        "".length();
                        if(-"   ".length() > 0) {
                           return;
                        }

                        while(!isAtLeast15(entryIndex, entries.length)) {
                           String[] fields = Network.split(entries[entryIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           UpdateMidlet.entryNames[entryIndex] = fields[constants8[18]];
                           UpdateMidlet.entryPaths[entryIndex] = fields[constants8[1]];
                           UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[constants8[2]]);
                           UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[constants8[3]]);
                           UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                           ++entryIndex;
                        }

                        // The lines and the server names are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        MainScreen2.messages.addElement(header);
                        MainScreen2.messages.addElement(content.toString());
                        MainScreen2.messages.addElement(footer);
                        int nameIndex = constants8[18];
                        "".length();
                        if((" ".length() & (" ".length() ^ -" ".length())) != 0) {
                           return;
                        }

                        while(!isAtLeast15(nameIndex, serverNames.length)) {
                           serverList.addElement(serverNames[nameIndex].trim());
                           ++nameIndex;
                        }

                        UpdateMidlet.saveIndex();
                        AppState.refresh();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        loaded = constants8[18] != 0;
                     } catch (Exception parseError) {
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        "".length();
                        if(" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                           return;
                        }
                        continue;
                     }

                     "".length();
                     if(" ".length() <= 0) {
                        return;
                     }
                  } else {
                     GameCanvas.showPrompt(reader.readLine());
                  }
               } catch (Throwable error) {
                  failure = error;
                  throw error;
               } finally {
                  if(isNotNull21(socket)) {
                     if(isNotNull21(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }

               "".length();
               if(" ".length() << (" ".length() << " ".length()) <= 0) {
                  return;
               }
            } catch (Exception ioError) {
               ioError.printStackTrace();
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
            continue;
         }

         "".length();
         if(" ".length() != " ".length()) {
            return;
         }
      }

   }

   private static void initConstants17() {
      constants8 = new int[66];
      constants8[0] = 0x88 ^ 0x8F;
      constants8[1] = " ".length();
      constants8[2] = " ".length() << " ".length();
      constants8[3] = "   ".length();
      constants8[4] = (0x8C ^ 0x9F ^ (0xB ^ 6) << " ".length()) << "   ".length();
      constants8[5] = " ".length() << (" ".length() << " ".length());
      constants8[6] = 0x16 ^ 0x13;
      constants8[7] = 13 + 37 - 24 + 117 ^ (0x46 ^ 0x63) << (" ".length() << " ".length());
      constants8[8] = "   ".length() << " ".length();
      constants8[9] = 0x58 ^ 0x51;
      constants8[10] = (0x15 ^ 0x10) << " ".length();
      constants8[11] = (0x69 ^ 0x44) << " ".length() ^ (6 ^ 0x57);
      constants8[12] = (0xE1 ^ 0x8C ^ (0x62 ^ 0x43) << " ".length()) << " ".length();
      constants8[13] = (0x10 ^ 0x29) << " ".length();
      constants8[14] = 0x66 ^ 5;
      constants8[15] = 0x33 ^ 0x5E;
      constants8[16] = 129 + 219 - 179 + 58 ^ (0x3D ^ 0x78) << " ".length();
      constants8[17] = 0x7F ^ 8;
      constants8[18] = ((0x6B ^ 0x56) << (" ".length() << " ".length()) ^ 60 + 44 - -39 + 8) & (0x47 ^ 0x40 ^ (0x5C ^ 0x45) << (" ".length() << " ".length()) ^ -" ".length());
      constants8[19] = -" ".length();
      constants8[20] = (0x89 ^ 0x8C) << "   ".length();
      constants8[21] = 0xE ^ 0x3F;
      constants8[22] = (0xDD ^ 0xC0) << " ".length();
      constants8[23] = 0x83 ^ 0xC0;
      constants8[24] = (0x8A ^ 0x83 ^ (0x26 ^ 0x2B) << " ".length()) << (" ".length() << " ".length());
      constants8[25] = 135 + 85 - 142 + 71 ^ "   ".length() << ("   ".length() << " ".length());
      constants8[26] = 0x28 ^ 1;
      constants8[27] = (2 ^ 0x1B) << " ".length();
      constants8[28] = 42 + 201 - 4 + 12 ^ "   ".length() << ("   ".length() << " ".length());
      constants8[29] = ((0x6C ^ 0x2F) << " ".length() ^ 13 + 72 - 66 + 132) << (" ".length() << " ".length());
      constants8[30] = (0xA5 ^ 0xBA) << "   ".length() ^ 171 + 88 - 215 + 137;
      constants8[31] = ((0x68 ^ 0x59) << " ".length() ^ (0x10 ^ 0x59)) << " ".length();
      constants8[32] = (0x9F ^ 0x8A) << " ".length();
      constants8[33] = 0x22 ^ 0x1D ^ "   ".length() << (" ".length() << " ".length());
      constants8[34] = (0x16 ^ 5 ^ (0x6F ^ 0x68) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants8[35] = 0x6F ^ 0x2A;
      constants8[36] = ((0xAE ^ 0xA5) << "   ".length() ^ 125 + 57 - 147 + 92) << " ".length();
      constants8[37] = 158 + 16 - 83 + 118 ^ (0xEA ^ 0xA9) << " ".length();
      constants8[38] = ((0x6F ^ 0x28) & ~(0xFE ^ 0xB9) ^ (0x4A ^ 0x47)) << " ".length();
      constants8[39] = 0x7A ^ 0x2B ^ " ".length() << ("   ".length() << " ".length());
      constants8[40] = (0x22 ^ 0x25) << (" ".length() << " ".length());
      constants8[41] = (0x47 ^ 0x50) << " ".length();
      constants8[42] = (0x97 ^ 0x86 ^ (0x38 ^ 0x3F) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants8[43] = ("   ".length() << "   ".length() ^ (0x57 ^ 0x18)) << " ".length();
      constants8[44] = (0x42 ^ 0x5D) << (" ".length() << " ".length());
      constants8[45] = (0x51 ^ 0x5C) << " ".length() ^ (0x27 ^ 0x40);
      constants8[46] = " ".length() << "   ".length();
      constants8[47] = (39 + 37 - -98 + 13 ^ (0x54 ^ 0x5F) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants8[48] = -"  ".length();
      constants8[49] = (0x76 ^ 0x7F) << " ".length();
      constants8[50] = (5 ^ 2) << "   ".length();
      constants8[51] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x11);
      constants8[52] = (0x1B ^ 0x50) << (" ".length() << " ".length());
      constants8[53] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants8[54] = 435 + 181 - 202 + 73 << " ".length();
      constants8[55] = (0x7D ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
      constants8[56] = 0x35 ^ 0x3A;
      constants8[57] = 0x43 ^ 0x5E;
      constants8[58] = (0x3E ^ 0xB) << (" ".length() << " ".length());
      constants8[59] = 212 + 90 - 103 + 14;
      constants8[60] = (0xCB ^ 0xC0) << "   ".length() ^ (0xE2 ^ 0x85);
      constants8[61] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants8[62] = 0xB3 ^ 0xA4;
      constants8[63] = 0xAD ^ 0x82;
      constants8[64] = "   ".length() << "   ".length();
      constants8[65] = 3012 + 3144 - 4171 + 1348 << " ".length();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast15(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull21(Object value) {
      return value != null;
   }

   private static boolean isNull23(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   public static void clears() {
      slotMapA = null;
      slotMapB = null;
      slotMapC = null;
      slotMapD = null;
      slotMapE = null;
      slotMapF = null;
      slotMapG = null;
      loaded = false;
      authenticated14 = false;
      serverList = null;
      sentHandshake = false;
      constants8 = null;
   }

}
