/*
 * Draws a jittery, branching line effect from an origin node to nearby target nodes, and runs a
 * loop that fetches a message and entry table from a server. spawn drops targets too far from the
 * origin, builds one node list per target with buildPaths and queues the effect on
 * SocketWorker.primaryList. update rebuilds those lists on odd frames and takes the effect off the
 * list during its fifth rebuild, while dispatch draws each node to its parent within a per-frame
 * segment budget. connectAndLoad runs on its own: it loops while loaded is true, opening one
 * connection per pass, and a full read fills UpdateMidlet's entry arrays, MainScreen2.messages and
 * lines. All numbers come from the constants table, which the static initializer fills first.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Tracer extends SocketWorker {
   /**
    * Two colours: index 0 for every segment, index 1 for the offset highlight lines beside nodes
    * whose size is -1. spawn overrides index 1.
    */
   private int[] penColors;
   /**
    * Target nodes the current paths lead to. buildPaths assigns the caller's list itself, and
    * update removes entries from it when it advances the cursor.
    */
   private ServerLink5 points;
   /**
    * One node list per entry of points, at the same index; dispatch links each node to the node at
    * index kind in the same list.
    */
   private ServerLink5[] paths;
   /**
    * Root node the paths start from; while it is null, update only adds this tracer to
    * secondaryList.
    */
   private TracerNode cursor;
   /**
    * Time of the last cursor advance in hundredths of a second (currentTimeMillis divided by 10).
    */
   private long lastTick;
   /**
    * When true, targets are visited in list order and each chain starts at the previous target.
    * When false, targets are sorted by x and visited in random order, each chain starting at the
    * origin.
    */
   private boolean symmetric;
   /**
    * Together with symmetric, this enables cursor advancing in update, the right-hand highlight
    * line and the per-frame drawing budget in dispatch.
    */
   private boolean wide;
   /**
    * Number of rebuilds update has done; once it is past 3, the tracer removes itself.
    */
   private int ticks;
   /**
    * Steps from 0 to 11 and wraps, once per dispatch.
    */
   private int phase;
   private int counter;
   /**
    * Segment budget for a dispatch: starts at 7 and grows by 7 each time a frame reaches it.
    */
   private int limit;
   /**
    * connectAndLoad keeps looping while this is true and sets it to false once a pass has loaded
    * everything.
    */
   public static boolean loaded;
   /**
    * Whether the server's first reply matched the expected value in the current pass.
    */
   public static boolean authenticated;
   /**
    * Trimmed items split from the server's last line, appended on each successful load.
    */
   public static ServerLink5 lines;
   /**
    * Set once the client id has been sent; it stops the waiting dialog before later passes.
    */
   public static boolean handshakeSent;
   /**
    * Number table filled by initConstants; every member reads its values from here.
    */
   private static int[] constants;

   /**
    * Starts with colours 0xFCFCFD and 0xAAB7FC, symmetric false, wide true, all counters 0 and a
    * budget of 7. paths stays null until buildPaths runs.
    */
   public Tracer() {
      this.penColors = new int[constants[0]];
      this.penColors[constants[1]] = constants[2];
      this.penColors[constants[3]] = constants[4];
      this.points = new ServerLink5();
      this.lastTick = 0L;
      this.symmetric = constants[1] != 0;
      this.wide = constants[3] != 0;
      this.ticks = constants[1];
      this.phase = constants[1];
      this.counter = constants[1];
      this.limit = constants[5];
   }

   /**
    * Keeps only targets less than 100 from origin in x and less than 50 in y, removing the rest
    * from the caller's list in place; null entries stay. Example: with origin at (0,0), a target
    * at (99,49) stays, while one at (100,0) or (0,50) is removed.
    */
   public static void spawn(ServerLink5 targets, TracerNode origin, boolean flag, int color) {
      Tracer tracer = new Tracer();
      tracer.penColors[constants[3]] = color;
      int index = constants[1];

      while(!isAtLeast(index, targets.size())) {
         TracerNode target;
         if (isNotNull(target = (TracerNode)targets.elementAt(index))
            && (
               !isLess(ConnectionLoop.abs(target.originX - origin.originX), constants[6])
                  || isAtLeast(ConnectionLoop.abs(target.originY - origin.originY), constants[7])
            )) {
            targets.removeElementAt(index);
            // the following element has moved into this slot
            index--;
         }

         index++;
      }

      // Passes true, so buildPaths skips the x sort and links the targets in list order.
      tracer.buildPaths(targets, origin, constants[3] != 0);
      SocketWorker.primaryList.addElement(tracer);
   }

   /**
    * Does nothing for an empty list. Otherwise it sorts by x when not symmetric, grows a chain of
    * jittered nodes from each start point toward its target, then closes each chain with a node on
    * the target and adds random twigs. The node lists are rebuilt from scratch on every call, so
    * each call gives a new random shape.
    */
   private void buildPaths(ServerLink5 targets, TracerNode origin, boolean symmetric) {
      if (isNonZero(targets.size())) {
         this.symmetric = symmetric;
         if (isZero(symmetric ? 1 : 0)) {
            // sort the targets by their x coordinate
            ServerLink5 sorted = targets;
            int count = targets.size();
            int first = constants[1];

            // Moves the smallest remaining x into slot first on each outer pass, giving ascending
            // x; equal x values are never swapped.
            while(!isAtLeast(first, count - constants[3])) {
               TracerNode smallest = (TracerNode)sorted.elementAt(first);
               int other = first + constants[3];

               while(!isAtLeast(other, count)) {
                  TracerNode candidate;
                  if (isGreater(smallest.originX, (candidate = (TracerNode)sorted.elementAt(other)).originX)) {
                     sorted.setElementAt(smallest, other);
                     sorted.setElementAt(candidate, first);
                     smallest = candidate;
                  }

                  other++;
               }

               first++;
            }
         }

         // From here points refers to the caller's list, so later removals in update change that
         // list too.
         this.points = targets;
         this.cursor = origin;
         this.paths = new ServerLink5[targets.size()];
         int slot = constants[1];

         while(!isAtLeast(slot, this.paths.length)) {
            this.paths[slot] = new ServerLink5();
            slot++;
         }

         // kind -1 marks the origin as a root. It sits at index 0 of path 0, so the first chain
         // can link back to it.
         origin.kind = (byte)constants[8];
         this.paths[constants[1]].addElement(origin);
         // -1 means no target has been chosen yet; in symmetric mode the first increment makes it
         // 0.
         int target = constants[8];
         int built = constants[1];

         while(!isAtLeast(built, targets.size())) {
            int startX = origin.originX;
            int startY = origin.originY;
            // In symmetric mode every chain after the first starts at the previous target, so the
            // chains join into one line from the origin through each target in turn.
            if (isNonZero(symmetric ? 1 : 0) && isNotEqual(target, constants[8])) {
               TracerNode previous = (TracerNode)targets.elementAt(target);
               startX = previous.originX;
               startY = previous.originY;
            }

            if (isZero(symmetric ? 1 : 0)) {
               // pick a random target that has no path yet
               ServerLink5 pending = targets;
               // Counts targets whose size is -1, meaning not yet given a chain in this call. The
               // picked target gets size 0, so it is not picked again.
               int free = constants[1];
               int check = constants[1];

               while(!isAtLeast(check, pending.size())) {
                  if (isEqual(((TracerNode)pending.elementAt(check)).size, constants[8])) {
                     free++;
                  }

                  check++;
               }

               int next;
               if (isNonZero(free)) {
                  // pick is a position among the free targets only; the scan counts free targets
                  // in seen until it reaches that position.
                  int pick = ConnectionLoop.randomInt(free);
                  int seen = constants[1];
                  int scan = constants[1];

                  while(true) {
                     if (isAtLeast(scan, pending.size())) {
                        next = constants[8];
                        break;
                     }

                     TracerNode candidate;
                     if (isEqual((candidate = (TracerNode)pending.elementAt(scan)).size, constants[8])) {
                        if (isEqual(pick, seen)) {
                           candidate.size = (short)constants[1];
                           next = scan;
                           break;
                        }

                        seen++;
                     }

                     scan++;
                  }
               } else {
                  next = constants[8];
               }

               target = next;
            } else {
               target++;
            }

            // One below the list's current size, so each new node gets the index of the node added
            // just before it: 0 (the origin) for path 0, and -1 for the first node of any other
            // list.
            int order = this.paths[target].size() - constants[3];
            TracerNode end;
            // Direction toward the target, with the y difference negated before atan2.
            int angle = ConnectionLoop.atan2((end = (TracerNode)targets.elementAt(target)).originX - startX, -(end.originY - startY));
            // Spacing between successive nodes for this chain: randomInt(15) plus 10.
            int step = ConnectionLoop.randomInt(constants[9]) + constants[10];
            int segment = constants[1];

            while(true) {
               // dx and dy are multiplied by segment, so segment 0 puts the first node on the
               // start point. Later segments jitter the heading by -5 plus randomInt(10).
               int heading = constants[1];
               if (isNonZero(segment)) {
                  heading = angle - constants[11] + ConnectionLoop.randomInt(constants[10]);
               }

               int normalized = ConnectionLoop.normalizeAngle(heading);
               // The shift by 10 divides the product by 1024; the y offset is negated before the
               // shift.
               int dx = step * segment * ConnectionLoop.cos(normalized) >> constants[10];
               int dy = -(step * segment * ConnectionLoop.sin(normalized)) >> constants[10];
               TracerNode node = new TracerNode(startX + dx, startY + dy, order++);
               this.paths[target].addElement(node);
               // Stops once the node is at least as far from the start as the target, less 20.
               // Example: a target 100 away with a step of 12 gives nodes about 0, 12, …, 84 away,
               // and the chain stops at segment 7 because 84 reaches 80.
               if (isAtLeast(
                  ConnectionLoop.distance(startX, startY, startX + dx, startY + dy),
                  ConnectionLoop.distance(startX, startY, end.originX, end.originY) - constants[12]
               )) {
                  break;
               }

               segment++;
            }

            built++;
         }

         // close every path at its target and add short random side branches
         int pathIndex = constants[1];

         // size is read before the tip is added, so the twig loop covers only the chain's own
         // nodes from index 1.
         while(!isAtLeast(pathIndex, this.paths.length)) {
            int size = this.paths[pathIndex].size();
            TracerNode end;
            (end = (TracerNode)targets.elementAt(pathIndex)).mode = (byte)(this.paths[pathIndex].size() - constants[3]);
            end.size = (short)constants[8];
            TracerNode tip;
            (tip = new TracerNode(end.originX, end.originY, end.kind)).size = (short)constants[8];
            this.paths[pathIndex].addElement(tip);
            int nodeIndex = constants[3];

            while(!isAtLeast(nodeIndex, size)) {
               TracerNode node = (TracerNode)this.paths[pathIndex].elementAt(nodeIndex);
               // Each chain node gets randomInt(2) twigs. Every twig links back to that node
               // through nodeIndex and has size 0, so it is drawn in the base colour only.
               int branches = ConnectionLoop.randomInt(constants[0]);
               int branch = constants[1];

               while(!isAtLeast(branch, branches)) {
                  int heading = constants[13] + ConnectionLoop.randomInt(constants[13]);
                  int length;
                  // Twig length is 5 plus randomInt(10), with heading 180 plus randomInt(180),
                  // scaled by the same shift as the chain.
                  int dx = (length = constants[11] + ConnectionLoop.randomInt(constants[10])) * ConnectionLoop.cos(ConnectionLoop.normalizeAngle(heading)) >> constants[10];
                  int dy = -(length * ConnectionLoop.sin(ConnectionLoop.normalizeAngle(heading))) >> constants[10];
                  TracerNode twig;
                  (twig = new TracerNode(node.originX + dx, node.originY + dy, nodeIndex)).size = (short)constants[1];
                  this.paths[pathIndex].addElement(twig);
                  branch++;
               }

               nodeIndex++;
            }

            pathIndex++;
         }
      }
   }

   /**
    * Without a cursor, the tracer is only handed to secondaryList. Otherwise, on each odd frame it
    * resets the markers, may move the cursor forward, and rebuilds. An exception during a rebuild
    * is printed, and the next odd frame tries again.
    */
   @Override
   public final void update() {
      if (!isNull(this.cursor)) {
         try {
            // Rebuilds only when frameCounter % 2 is 1, so on even frames dispatch keeps drawing
            // the previous node lists.
            if (isEqual(GameCanvas.frameCounter % constants[0], constants[3])) {
               this.cursor.kind = (byte)constants[8];
               this.cursor.size = (short)constants[8];
               // Marks every target free (size -1) and a root (kind -1), so buildPaths starts from
               // a clean state.
               int index = constants[1];

               while(!isAtLeast(index, this.points.size())) {
                  TracerNode point;
                  (point = (TracerNode)this.points.elementAt(index)).size = (short)constants[8];
                  point.kind = (byte)constants[8];
                  index++;
               }

               // In symmetric wide mode with more than one target, once more than 30 hundredths of
               // a second (over 300 ms) have passed, the first target becomes the new root and
               // leaves the list. The line thus moves forward one target at a time.
               if (isNonZero(this.symmetric ? 1 : 0)
                  && isNonZero(this.wide ? 1 : 0)
                  && isGreater(this.points.size(), constants[3])
                  && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTick, 30L))) {
                  this.lastTick = System.currentTimeMillis() / 10L;
                  this.cursor = (TracerNode)this.points.elementAt(constants[1]);
                  this.points.removeElementAt(constants[1]);
               }

               this.buildPaths(this.points, this.cursor, this.symmetric);
               // ticks is 0, 1, 2 and 3 on the first four rebuilds. On the fifth it is 4, so after
               // that rebuild the tracer leaves primaryList with its budget reset to 7.
               if (isGreater(this.ticks, constants[14])) {
                  this.limit = constants[5];
                  SocketWorker.primaryList.removeElement(this);
               }

               this.ticks += constants[3];
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         SocketWorker.secondaryList.addElement(this);
      }
   }

   /**
    * Draws each node to its parent in penColors[0] when both ends are inside the viewport. Nodes
    * with size -1 also get a line one pixel to the left in penColors[1], plus one to the right in
    * symmetric wide mode. Only nodes whose mode is at least 0 and whose kind is below the list
    * size are drawn or counted.
    */
   @Override
   public final void dispatch(ScaledGraphics graphics) {
      this.counter = constants[1];
      this.phase += constants[3];
      if (isAtLeast(this.phase, constants[15])) {
         this.phase = constants[1];
      }

      if (isNotNull(this.paths)) {
         int pathIndex = constants[1];

         while(!isAtLeast(pathIndex, this.paths.length)) {
            int nodeIndex = constants[1];

            while(!isAtLeast(nodeIndex, this.paths[pathIndex].size())) {
               TracerNode node;
               if (isNonNegative((node = (TracerNode)this.paths[pathIndex].elementAt(nodeIndex)).mode)
                  && isLess(node.kind, this.paths[pathIndex].size())) {
                  TracerNode parent = (TracerNode)this.paths[pathIndex].elementAt(node.kind);
                  if (isNonZero(GameCanvas.isInsideViewport(node.originX, node.originY) ? 1 : 0)
                     && isNonZero(GameCanvas.isInsideViewport(parent.originX, parent.originY) ? 1 : 0)) {
                     graphics.setColor(this.penColors[constants[1]]);
                     graphics.drawLine(node.originX, node.originY, parent.originX, parent.originY);
                     if (isEqual(node.size, constants[8])) {
                        graphics.setColor(this.penColors[constants[3]]);
                        graphics.drawLine(node.originX - constants[3], node.originY, parent.originX - constants[3], parent.originY);
                        if (isNonZero(this.symmetric ? 1 : 0) && isNonZero(this.wide ? 1 : 0)) {
                           graphics.drawLine(node.originX + constants[3], node.originY, parent.originX + constants[3], parent.originY);
                        }
                     }
                  }

                  // In symmetric wide mode, counted segments (on screen or not) are capped by
                  // limit. Reaching it raises limit by 7 and ends the frame, so each frame shows 7
                  // more segments than the last. Example: with limit 7, seven segments are drawn
                  // and limit becomes 14.
                  if (isNonZero(this.symmetric ? 1 : 0) && isNonZero(this.wide ? 1 : 0)) {
                     this.counter += constants[3];
                     if (isAtLeast(this.counter, this.limit)) {
                        this.limit += constants[5];
                        return;
                     }
                  }
               }

               nodeIndex++;
            }

            // Steps the level of the target at the same index, wrapping from 12 to 0; this reads
            // points at each path index. A frame cut short by the budget skips this step for the
            // remaining paths.
            TracerNode point = (TracerNode)this.points.elementAt(pathIndex);
            TracerNode current = point;
            point.level += constants[3];
            if (isAtLeast(current.level, constants[15])) {
               current.level = (byte)constants[1];
            }

            pathIndex++;
         }
      }
   }

   /**
    * Blocks the calling thread, making one attempt per pass after a 3120 ms pause, until a pass
    * reads the whole reply and clears loaded. The loop body never runs unless loaded is already
    * true. Each pass opens its own socket and closes it at the end of the try block.
    */
   public static void connectAndLoad() {
      while(!isZero(loaded ? 1 : 0)) {
         try {
            if (isZero(handshakeSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            // The host name is built at run time by StringDecoder from a key and an encoded text.
            String hostKey = StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringDecoder.decryptBlowfish(
               hostKey,
               StringDecoder.pairsToString(
                  new byte[]{
                     0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                     0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                  }
               )
            );
            int port = constants[77];

            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on, so println sends the handshake at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so the client id is sent on every pass. The
               // handshakeSent flag stops the retry dialog on later passes.
               authenticated = constants[1] != 0;
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(LobbyScreen.handshake);
                  handshakeSent = constants[3] != 0;
               }

               // At end of stream readLine returns null and trim throws; the outer catch below
               // then shows the error prompt.
               String reply = reader.readLine().trim();
               authenticated = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                     StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})
                  )
               );
               // After a matching reply, the server sends a header line, a line count, that many
               // body lines, a footer, the entry list and the item list.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  String countLine = reader.readLine();
                  // A count that is not a number throws here, before the inner try, so the outer
                  // error prompt reports it.
                  int lineCount = Integer.parseInt(countLine);
                  StringBuffer buffer = new StringBuffer();
                  int line = constants[1];

                  while(!isAtLeast(line, lineCount)) {
                     // In the buffer, each body line is followed by a separator string from
                     // StringDecoder.
                     buffer.append(reader.readLine())
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                              StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})
                           )
                        );
                     line++;
                  }

                  String footer = reader.readLine();
                  String entryList = reader.readLine();
                  String lineList = reader.readLine();
                  String[] lineParts = Network.split(
                     lineList,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})
                     )
                  );

                  GameCanvas.overlay = null;

                  try {
                     String[] entries = Network.split(
                        entryList,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                           StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})
                        )
                     );
                     // The five UpdateMidlet arrays are sized for this pass's entries and replaced
                     // on every pass that gets this far.
                     UpdateMidlet.entryNames = new String[entries.length];
                     UpdateMidlet.entryPaths = new String[entries.length];
                     UpdateMidlet.entrySizes = new short[entries.length];
                     UpdateMidlet.entryFlags = new byte[entries.length];
                     UpdateMidlet.entryIndices = new int[entries.length];
                     int entry = constants[1];

                     while(!isAtLeast(entry, entries.length)) {
                        // Each row is trimmed and split into at least four fields: name, path, a
                        // short size and a byte flag. A missing field or a bad number throws and
                        // leads to the prompt below.
                        String row = entries[entry].trim();
                        String[] fields = Network.split(
                           row,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                              StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})
                           )
                        );
                        UpdateMidlet.entryNames[entry] = fields[constants[1]];
                        UpdateMidlet.entryPaths[entry] = fields[constants[3]];
                        UpdateMidlet.entrySizes[entry] = Short.parseShort(fields[constants[0]]);
                        UpdateMidlet.entryFlags[entry] = Byte.parseByte(fields[constants[14]]);
                        // entryIndices starts in plain order 0, 1, 2 and so on.
                        UpdateMidlet.entryIndices[entry] = entry;
                        entry++;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     MainScreen2.messages.addElement(header);
                     MainScreen2.messages.addElement(buffer.toString());
                     MainScreen2.messages.addElement(footer);
                     int part = constants[1];

                     while(!isAtLeast(part, lineParts.length)) {
                        lines.addElement(lineParts[part].trim());
                        part++;
                     }

                     // The index is saved and the messages, layout and menu are refreshed before
                     // loaded is cleared, which ends the loop.
                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.refresh();
                     loaded = constants[1] != 0;
                  } catch (Exception e) {
                     // A parse failure shows a prompt and leaves loaded true, so the next pass
                     // fetches everything again.
                     GameCanvas.showPrompt(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                           StringDecoder.pairsToString(
                              new byte[]{
                                 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77,
                                 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81,
                                 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61
                              }
                           )
                        )
                     );
                  }
               } else {
                  // When the reply does not match, the next line from the server is shown as a
                  // prompt. loaded stays true, so the loop tries again.
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures print a trace and show a fixed error message; the
               // loop then continues.
               e.printStackTrace();
               String messageKey = StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               String message = StringDecoder.decryptBlowfish(
                  messageKey,
                  StringDecoder.pairsToString(
                     new byte[]{
                        0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
                        0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                        0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
                        0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                        0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                     }
                  )
               );
               GameCanvas.showPrompt(message);
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }
   }

   /**
    * Allocates and fills the 128-entry table. It must run before any constructor or method reads
    * constants; the static initializer arranges this through initStatics.
    */
   private static void initConstants() {
      constants = new int[128];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 0xFCFCFD;
      constants[3] = 1;
      constants[4] = 0xAAB7FC;
      constants[5] = 7;
      constants[6] = 100;
      constants[7] = 50;
      constants[8] = -1;
      constants[9] = 15;
      constants[10] = 10;
      constants[11] = 5;
      constants[12] = 20;
      constants[13] = 180;
      constants[14] = 3;
      constants[15] = 12;
      constants[16] = 16;
      constants[17] = 55;
      constants[18] = 4;
      constants[19] = 6;
      constants[20] = 102;
      constants[21] = 8;
      constants[22] = 9;
      constants[23] = 11;
      constants[24] = 51;
      constants[25] = 13;
      constants[26] = 54;
      constants[27] = 14;
      constants[28] = 48;
      constants[29] = 83;
      constants[30] = 73;
      constants[31] = 75;
      constants[32] = 119;
      constants[33] = 80;
      constants[34] = 110;
      constants[35] = 106;
      constants[36] = 17;
      constants[37] = 84;
      constants[38] = 18;
      constants[39] = 19;
      constants[40] = 71;
      constants[41] = 21;
      constants[42] = 22;
      constants[43] = 23;
      constants[44] = 24;
      constants[45] = 25;
      constants[46] = 108;
      constants[47] = 26;
      constants[48] = 27;
      constants[49] = 116;
      constants[50] = 28;
      constants[51] = 29;
      constants[52] = 109;
      constants[53] = 30;
      constants[54] = 31;
      constants[55] = 52;
      constants[56] = 32;
      constants[57] = 33;
      constants[58] = 34;
      constants[59] = 35;
      constants[60] = 111;
      constants[61] = 36;
      constants[62] = 37;
      constants[63] = 107;
      constants[64] = 38;
      constants[65] = 39;
      constants[66] = 103;
      constants[67] = 40;
      constants[68] = 41;
      constants[69] = 56;
      constants[70] = 42;
      constants[71] = 43;
      constants[72] = 44;
      constants[73] = 45;
      constants[74] = 61;
      constants[75] = 46;
      constants[76] = 47;
      constants[77] = 6666;
      constants[78] = 98;
      constants[79] = 72;
      constants[80] = 115;
      constants[81] = 77;
      constants[82] = 117;
      constants[83] = 90;
      constants[84] = 81;
      constants[85] = 79;
      constants[86] = 49;
      constants[87] = 97;
      constants[88] = 57;
      constants[89] = 104;
      constants[90] = 86;
      constants[91] = 121;
      constants[92] = 78;
      constants[93] = 85;
      constants[94] = 53;
      constants[95] = 99;
      constants[96] = 114;
      constants[97] = 101;
      constants[98] = 67;
      constants[99] = 113;
      constants[100] = 65;
      constants[101] = 120;
      constants[102] = 88;
      constants[103] = 105;
      constants[104] = 89;
      constants[105] = 87;
      constants[106] = 122;
      constants[107] = 66;
      constants[108] = 118;
      constants[109] = 58;
      constants[110] = 59;
      constants[111] = 60;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 64;
      constants[115] = 68;
      constants[116] = 69;
      constants[117] = 70;
      constants[118] = 74;
      constants[119] = 76;
      constants[120] = 82;
      constants[121] = 112;
      constants[122] = 91;
      constants[123] = 92;
      constants[124] = 93;
      constants[125] = 94;
      constants[126] = 95;
      constants[127] = 96;
   }

   /**
    * Plain comparison wrappers that the code above uses in place of inline operators.
    */
   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   /**
    * Returns -1, 0 or 1 as value is below, equal to or above other; update checks only for a
    * positive result.
    */
   private static int compareLong(long value, long other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   /**
    * Resets every static, including the constants table and lines, to its default. initStatics
    * must run again before any Tracer is built or connectAndLoad stores items.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      lines = null;
      handshakeSent = false;
      constants = null;
   }

   /**
    * Rebuilds the constant table and a fresh, empty lines list; loaded and handshakeSent are left
    * as they are.
    */
   public static void initStatics() {
      initConstants();
      lines = new ServerLink5();
   }

   static {
      // Registers the class and fills the statics when the class is first initialised, before any
      // constructor or static method can run.
      Static.regClass(79);
      initStatics();
   }
}
