/*
 * Drives a horizontal row of selectable menu cells that can be moved with keys or dragged and
 * flung with a pointer, and activates the chosen cell after a short frame delay. open lays out the
 * cells from a vector of MenuItem objects and must run before update, animate or paint. Each
 * frame, update reads key and pointer state, animate advances fling speed, eases the drawn offset
 * and counts down to activation, and paint draws the cells shifted by that offset. The scroll
 * offsets are static, so every instance shares them. A separate static loop, syncWithServer,
 * fetches session data over a socket, stores it and opens the main menu.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Builds a remove entry that names this object as its listener, and update sends that entry's code
 * 1000 to onResult.
 */
public final class ListMenu implements ResultCallback
{

	/**
	 * The vector passed to open, not a copy, so when onResult empties and refills it the holder of
	 * that vector sees the new cells.
	 */
	private ServerLink5 items;
	    /**
	     * pendingItem is the remove entry offered for the highlighted cell in edit mode and is
	     * rebuilt on every update; defaultItem is fired by key index 12; backItem is a soft-key
	     * target that exists only outside touch mode.
	     */
	    private MenuItem pendingItem; private MenuItem defaultItem; private MenuItem backItem;
	    /**
	     * While inputEnabled is false, the back key or a tap outside the row closes the menu.
	     * sliding is true during a drag that began inside the row. flicking records whether a
	     * fling was still moving when that drag began, and it blocks tap and long-press selection.
	     */
	    boolean inputEnabled; private boolean sliding; private boolean flicking;
	    /**
	     * startX and listY give the row's top-left corner on screen; scrollY is the vertical
	     * drawing position, which animate eases toward listY.
	     */
	    private int startX; private int listY; private int scrollY;
	    /**
	     * itemHeight is used as each cell's width along x and areaHeight as the row's height; open
	     * sets both to 60.
	     */
	    private int itemHeight; private int areaHeight;
	    /**
	     * -1 means no cell is highlighted; touch mode starts with this value, and any drag
	     * movement sets it.
	     */
	    public int selected;
	    /**
	     * slideFrames counts updates since a drag began; delay counts frames down to activating
	     * the selected cell; velocity is fling speed in hundredths of a pixel per frame.
	     */
	    private int slideFrames; private int delay; private int velocity;
	    /**
	     * Width of the pointer-sensitive row area, capped at the screen width minus 2.
	     */
	    private int scrollLimit; 
	    private static Image normalItemImage;
	    private static Image selectedItemImage;
	    /**
	     * slideTarget holds the press x, or -1000 once a long press has picked a cell so the
	     * release fails the tap test; positionHistory keeps the last three pointer x values,
	     * newest at index 0.
	     */
	    private int slideTarget; private int[] positionHistory;
	    /**
	     * animating gates update. hold drops by one each update, and while it is positive a tap
	     * outside the row cannot close the menu.
	     */
	    public boolean animating; public byte hold;
	    /**
	     * scrollFraction carries the low four bits of each easing step into the next frame, so
	     * even gaps of a few pixels close.
	     */
	    private int scrollDelta; private int scrollFraction;
	    /**
	     * scrollTarget is the horizontal offset paint draws with, and scrollPosition is the offset
	     * it eases toward; both are static and shared by all instances.
	     */
	    private static int scrollTarget; private static int scrollPosition;
	    /**
	     * maxScroll is the largest in-range offset. scrollDecay is halved on each animate call and
	     * is read only by that code.
	     */
	    private static int maxScroll; private static int scrollDecay;
	    /**
	     * When this is true at close, one packet is sent and the flag is cleared; open sets it to
	     * false.
	     */
	    public boolean confirmPending;
	    /**
	     * ready keeps syncWithServer looping while true; authorized records whether the reply's
	     * first line matched.
	     */
	    public static boolean ready; public static boolean authorized;
	    /**
	     * tips collects the trimmed tip lines; greeted becomes true once a handshake has been
	     * sent, which stops the connecting screen.
	     */
	    public static ServerLink5 tips; public static boolean greeted;
	    /**
	     * Fixed numbers read by index and filled by initConstants, for example [0]=0, [2]=1,
	     * [6]=2, [4]=60.
	     */
	    private static int[] constants;

	    static { Static.regClass(104); cinitclone(); }

		/**
		 * Reads constants, so cinitclone must have filled them; the static initializer does this,
		 * but after clears it must run again.
		 */
		public ListMenu()
		{ this.defaultItem = new MenuItem(Resources.defaultLabel, constants[0]);
	        // In key mode the back soft key sits at x = width - 71 and y = height - softkeyHeight
	        // + 1.
	        this.backItem = (GameCanvas.touchMode ? null : new MenuItem(Resources.backLabel, constants[0], GameCanvas.width - constants[1], GameCanvas.height - Draw3.softkeyHeight + constants[2]));
		    this.pendingItem = null;
	        // Three slots, enough for the three-step fling estimate on release.
	        this.positionHistory = new int[constants[3]]; }

		/**
		 * With an empty vector, this only clears the two flags, Page.current and the sync state;
		 * the previous list, layout and animating flag are kept.
		 */
		public final void open(final ServerLink5 items) { 
			this.inputEnabled = (constants[0] != 0);
	        this.confirmPending = (constants[0] != 0);
	        Page.current = null;
	        SyncClient4.resetState();
	        if (items.size() != 0) {
	            this.items = items;
	            // Both are 60: cells are square, 60 wide along the row and 60 high.
	            this.areaHeight = (this.itemHeight = constants[4]);
	            
	            // Any label wider than 52 px (the cell less 8) is wrapped into lines that paint
	            // draws one under another.
	            for (int i = constants[0]; !atLeast(i, items.size()); ++i)
	            {
	            		MenuItem mi = (MenuItem) items.elementAt(i);
	            		if (greaterThan(BitmapFont.normalFont.stringWidth(mi.label), itemHeight - constants[5]))
	            			mi.labels = BitmapFont.normalFont.wrapLines(mi.label, itemHeight - constants[5]);
	            }
	            
	            // Centers the row: on a 240-wide screen with three cells, startX = (240 - 180) / 2
	            // = 30; a row wider than the screen gives a negative value, which is raised to 1.
	            this.startX = (GameCanvas.width - items.size() * this.itemHeight) / constants[6];
	            if (lessThan(this.startX, constants[2])) {
	                this.startX = constants[2];
	            }
	            // Places the 60-high row above the bottom margin plus 1 px; touch mode raises it a
	            // further 3 px.
	            this.listY = GameCanvas.height - this.areaHeight - (DrawUtil.bottomMargin + constants[2]);
	            if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
	                this.listY -= constants[3];
	            }
	            this.scrollY = this.listY;
	            this.animating = (constants[2] != 0);
	            this.selected = constants[0];
	            // With three cells on a 240-wide screen, 180 - 240 = -60 is raised to 0, so the
	            // row cannot scroll.
	            maxScroll = this.items.size() * this.itemHeight - GameCanvas.width;
	            if (isNegative(maxScroll)) {
	                maxScroll = constants[0];
	            }
	            scrollTarget =(scrollPosition = (constants[0]));
	            scrollDecay = constants[7];
	            // For the same three cells, scrollLimit = 179, which is below the cap of 238.
	            this.scrollLimit = items.size() * this.itemHeight - constants[2];
	            if (greaterThan(this.scrollLimit, GameCanvas.width - constants[6])) {
	                this.scrollLimit = GameCanvas.width - constants[6];
	            }
	            // Touch mode starts with nothing highlighted, so a tap is needed to choose a cell.
	            if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
	                this.selected = constants[8];
	            }
	         
	        } }

		/**
		 * Handles one frame of input, and only while animating is true: key moves and actions
		 * first, then the edit-mode remove entry, centering on a moved selection, then pointer
		 * press, drag and release; keys and pointer are reset at the end.
		 */
		public final void update() { if(animating == false) return;
		  
		    if(isPositive(hold))
		    {
		    	hold = (byte)(hold - constants[2]);
		    }
		    
		    int moved = constants[0];
		    // keys 2/4 move back, keys 8/6 move forward
		    if(equalInts(GameCanvas.keys[constants[6]]?1:0,constants[0])&&equalInts(GameCanvas.keys[constants[9]]?1:0,constants[0]))
		    {
		    	if(equalInts(GameCanvas.keys[constants[5]]?1:0,constants[0])&&equalInts(GameCanvas.keys[constants[10]]?1:0,constants[0]))
		    	{
		    		// Key index 5 fires the remove entry built on the previous update, because
		    		// pendingItem is rebuilt only further down. With no entry, delay 2 makes
		    		// animate activate the selected cell two frames later; an entry whose code is
		    		// not positive does nothing.
		    		if(equalInts(GameCanvas.keys[constants[11]]?1:0,constants[2])) {
		    			if (isNotNull(pendingItem)) {
		    				if (isPositive(pendingItem.actionCode)) {
		    					if (isSame(pendingItem.listener, World.getInstance())) {
		    						World.getInstance().handleAction(pendingItem.actionCode, pendingItem.payload);
		    					}
		    					else {
		    						onResult(pendingItem.actionCode, pendingItem.payload);
		    					}
		    				}
		    			}
		    			else {
		    				delay = constants[6];   
		    			}
		    		}else 		   
		    		if (equalInts(GameCanvas.keys[constants[12]]?1:0,constants[2])) {
		    			// Key index 12 fires defaultItem in the same way, falling back to
		    			// activating the selected cell after two frames.
		    			if (isPositive(defaultItem.actionCode)) {
		    				onResult(defaultItem.actionCode, defaultItem.payload);
		    			}
		    			else {
		    				delay = constants[6];
		    			}  
		    		}else	 if(isZero(inputEnabled?1:0)&&		   
		    				(equalInts(GameCanvas.keys[constants[13]]?1:0,constants[2])||isNonZero(Draw3.isPressed(backItem)?1:0))
		    				) 
		    		{
		    			// The back key (index 13) or the back soft key closes the menu only while
		    			// inputEnabled is false; because confirmPending is cleared afterwards, the
		    			// packet goes out at most once per open.
		    			animating = constants[0] != 0;         
		    			SyncClient4.resetState();
		    			if (isNonZero(this.confirmPending ? 1 : 0)) {
		    				PacketSender.getInstance().send((byte)constants[2], Context.getInstance().session.room.id, GameCanvas.player.id, constants[0]);
		    				this.confirmPending = (constants[0] != 0);
		    			}
		    		}
		    	}else
		    	{
		    		// Moving forward wraps from the last cell to 0; from -1 it goes to 0.
		    		moved=constants[2];
		    		selected++;
		    		if(greaterThan(selected,(items.size()-constants[2])))
		    		{
		    			selected = constants[0];
		    		}
		    	}
		    }else
		    {
		    	// Moving back wraps from 0 to the last cell; from -1 it also lands on the last
		    	// cell, since -2 is negative too.
		    	moved=constants[2];
		    	selected--;
		    	if(isNegative(selected))
		    	{
		    		selected = items.size()-constants[2];
		    	}
		    }
		    
		    // Only in edit mode without touch, and only for a highlighted cell whose label
		    // Playlist finds with port 2, a remove entry with code 1000 is built carrying that
		    // NetClient.
		    pendingItem = null;
		    if (isNonZero(World.editMode ? 1 : 0) && isZero(GameCanvas.touchMode ? 1 : 0)) {
	            if (notEqualInts(selected, constants[8])) {
	                MenuItem mi = (MenuItem) items.elementAt(selected);
	                NetClient item;
	                if (isNotNull(item = Playlist.getInstance().find(mi.label)) && equalInts(item.port, constants[6])) {
	                    pendingItem = new MenuItem(Resources.removeLabel, this, constants[14], item);
	                }    
	            }    
		    }
	    
		    if (isNonZero(moved)) {
		    	// Centers the selected cell: on a 240-wide screen, selected 5 gives 6 * 60 - 120 =
		    	// 240, which is then clamped to 0..maxScroll.
		    	scrollPosition = (this.selected + 1) * this.itemHeight - GameCanvas.width / constants[6];
		    	if (greaterThan(scrollPosition, maxScroll)) {
		    		scrollPosition = maxScroll;
		    	}
		    	if (isNegative(scrollPosition)) {
		    		scrollPosition = constants[0];
		    	}
		    	// On the first or last cell the drawn offset jumps straight there; elsewhere
		    	// animate eases it over several frames.
		    	if (!notEqualInts(this.selected, items.size() - constants[2]) || isZero(this.selected)) {
		    		scrollTarget = scrollPosition;
		    	}
		    }
				
		    // A release outside the row closes the menu and consumes the release, but only when
		    // hold has expired, inputEnabled is false and no drag is running. The early return
		    // skips the key and pointer reset at the end of the method.
		    if (isNotPositive(hold) && isZero(inputEnabled ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isZero(GameCanvas.isPointerIn(startX, listY, scrollLimit, areaHeight) ? 1 : 0) && isZero(sliding ? 1 : 0)) {
                slideFrames = (slideTarget = constants[0]);
                sliding = (constants[0] != 0);
                animating = (constants[0] != 0);
                GameCanvas.pointerReleased = (constants[0] != 0);
                return;
            }
            if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
                if(isZero(sliding ? 1 : 0)&&isNonZero(GameCanvas.isPointerIn(startX, listY, scrollLimit, areaHeight) ? 1 : 0))
                {
              	  // A press inside the row starts a drag. Every history slot takes the press x so
              	  // the first deltas are zero, any fling stops, and flicking records that one was
              	  // under way.
              	  for (int i = constants[0]; !atLeast(i, positionHistory.length); ++i) {
                	   positionHistory[i] = GameCanvas.pointerX;    
                  }
              	  slideTarget = GameCanvas.pointerX;
                   sliding = (constants[2] != 0);
                   flicking = isNonZero(velocity);
                   velocity = constants[0];
                }else                        if(isNonZero(sliding ? 1 : 0))
                {
                	slideFrames+=constants[2];
                    // Long press: after more than 5 drag updates with the pointer still exactly at
                    // the press x, the cell under it is selected and slideTarget is set to -1000
                    // so the release is not treated as a tap.
                    if (greaterThan(slideFrames, constants[11]) && equalInts(slideTarget, GameCanvas.pointerX) && isZero(flicking ? 1 : 0)) {
                                 slideTarget = constants[15];
                                 // Cell index from content x: offset 0, pointer 130 and startX 10
                                 // give 120 / 60 = 2.
                                 selected = (scrollPosition + GameCanvas.pointerX - startX) / itemHeight;
                    }
                    // Any movement since the previous update clears the highlight, so a drag never
                    // ends by activating a cell unless a long press chose one first.
                    int deltax = GameCanvas.pointerX - positionHistory[constants[0]];
                    if (isNonZero(deltax) && notEqualInts(selected, constants[8])) {
                                 selected = constants[8]; 
                    }
                    // shift the pointer history by one slot
                    int i = positionHistory.length - constants[2];
                    while (!isNotPositive(i)) {
                                 positionHistory[i] = positionHistory[i - constants[2]];
                                 --i;
                    }
                    positionHistory[constants[0]] = GameCanvas.pointerX;
                    // The content follows the finger, clamped to 0..maxScroll, while scrollTarget
                    // may overshoot. Past either bound each move counts half, giving a stretch
                    // that animate later pulls back.
                    scrollPosition -= deltax;
                    if (isNegative(scrollPosition)) {
                                 scrollPosition =constants[0];
                    }
                    if (greaterThan(scrollPosition, maxScroll)) {
                                 scrollPosition = maxScroll;
                    }
                    if (!isNonNegative(scrollTarget) || greaterThan(scrollTarget, maxScroll)) {
                              deltax /= constants[6];
                    }
                    scrollTarget -= deltax;
                }
            }
           if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(sliding ? 1 : 0)) {
		                // Movement during the last update only, as the newest history slot was
		                // written on that update.
		                int dragDelta = GameCanvas.pointerX - positionHistory[constants[0]];
		                
		                GameCanvas.pointerReleased = (constants[0] != 0);
		                // Tap: the release is within 20 px of both the previous sample and the
		                // press x, and no fling was interrupted. The cell under the pointer is
		                // chosen, the offset settles where it is drawn, and delay 10 lets animate
		                // activate the cell ten frames later; an index past the last cell is
		                // ignored there.
		                if (lessThan(CodeTables.abs(dragDelta), constants[16]) && lessThan(CodeTables.abs(GameCanvas.pointerX - slideTarget), constants[16]) && isZero(flicking ? 1 : 0)) {
		                    velocity = constants[0];
		                    scrollPosition = scrollTarget;
		                    slideTarget = constants[15];
		                    selected = (scrollPosition + GameCanvas.pointerX - startX) / itemHeight;
		                    slideFrames = constants[0];
		                    delay = constants[17];
		                }
		                else if (notEqualInts(selected, constants[8]) && greaterThan(slideFrames, constants[11])) {
		                    slideFrames = constants[0];
		                    delay = constants[2];
		                }
		                else if (equalInts(selected, constants[8]) && isZero(flicking ? 1 : 0)) {
		                    // Release after a plain drag: an overshoot is sent back to the nearest
		                    // bound, otherwise a fling may start.
		                    if (isNegative(scrollTarget)) {
		                        scrollPosition = constants[0];
		                    }
		                    else if (greaterThan(scrollTarget, maxScroll)) {
		                        scrollPosition = maxScroll;
		                    }
		                    else {
		                        // fling speed from the last pointer moves
		                        int speed = GameCanvas.pointerX - positionHistory[constants[0]] + (positionHistory[constants[0]] - positionHistory[constants[2]]) + (positionHistory[constants[2]] - positionHistory[constants[6]]);
		                        // The three deltas add up to pointerX - positionHistory[2]. Only a
		                        // sum above 10 or below -10 starts a fling, always at a fixed 10
		                        // px per frame; slower releases leave velocity at 0. A rightward
		                        // sum of 15 gives velocity -1000, moving the content back toward
		                        // 0.
		                        if (greaterThan(speed, constants[17])) {
		                            speed = constants[17];
		                        }
		                        else if (lessThan(speed, constants[18])) {
		                            speed = constants[18];
		                        }
		                        else {
		                            speed = constants[0];
		                        }
		                        velocity = -speed * constants[19];
		                    }
		                }
		                sliding = (constants[0] != 0);
		                slideFrames = constants[0];
		                GameCanvas.pointerReleased = (constants[0] != 0);
		            }
            // Clears keys and pointer so that one press is handled by only one update.
            GameCanvas.resetKeys(); GameCanvas.resetPointer();

	    }

	 
	/**
	 * Fills the 29 fixed numbers; this must happen before any code reads constants, which
	 * cinitclone ensures.
	 */
	private static void initConstants() {
	        ListMenu.constants = new int[29];
	        constants[0] = 0;
	        constants[1] = 71;
	        constants[2] = 1;
	        // Shift binds tighter than xor, so this is 2 ^ 1 = 3.
	        constants[3] = 1 << 1 ^ 1;
	        constants[4] = 60;
	        constants[5] = 1 << 3;
	        constants[6] = 1 << 1;
	        constants[7] = 50;
	        constants[8] = -1;
	        constants[9] = 1 << (1 << 1);
	        constants[10] = 6;
	        constants[11] = 5;
	        constants[12] = 12;
	        constants[13] = 13;
	        constants[14] = 1000;
	        constants[15] = -1000;
	        constants[16] = 20;
	        constants[17] = 10;
	        constants[18] = -10;
	        constants[19] = 100;
	        constants[20] = 14;
	        constants[21] = 23;
	        constants[22] = 9;
	        constants[23] = -100;
	        constants[24] = 15;
	        constants[25] = 12001;
	        constants[26] = 12006;
	        constants[27] = 12008;
	        constants[28] = 6666;
	    }

		    /**
		     * Each helper below wraps a single comparison; booleans reach them as 1 or 0 through a
		     * ternary.
		     */
		    private static boolean equalInts(int a, int b) {
	    	    return a == b;
	    	}	
	    	   private static boolean atLeast(int current, int target) {
	    	    	    return current >= target;
	    	    	}	     private static boolean lessThan(int a, int b) {
	    		    	    return a < b;
	    		    	}	 private static boolean greaterThan(int a, int b) {
	    		    	    return a > b;
	    		    	}

	    		    	private static boolean isNotNull(Object e) {
	    		    		return e != null;
	    		    	}

	    		    	private static boolean isSame(Object listener, Object obj) {
	    		    		return listener == obj;
	    		    	}	private static boolean isNull(Object e) {
		    		    		return e == null;
		    		    	}

		    		private static boolean isNonZero(int a) {
	    		    		return a != 0;
	    		    	}

	    		    		private static boolean isZero(int a) {
	    		    			return a == 0;
	    		    		} private static boolean isNonNegative(int a) {
		    			    		return a >= 0;
		    			    	}	private static boolean isNegative(int a) {
		    			    	    return a < 0;
		    			    	}		private static boolean isNotPositive(int a) {
			    		    		return a <= 0;
			    		    	}	private static boolean isPositive(int a) {
			    	    	    return a > 0;
			    	    	}private static boolean notEqualInts(int a, int b) {
			    			    return a != b;
			    			}
		    				
		    				/**
		    				 * Resets the translation to the origin, then shifts the content left
		    				 * by scrollTarget and draws every cell image with its label lines. The
		    				 * touch and key branches differ only in the key branch's 23 px upward
		    				 * shift. Any exception is printed and swallowed, so a failing frame is
		    				 * left partly drawn.
		    				 */
		    				public final void paint(final ScaledGraphics gc) {
		    					try {	        
		    				gc.translate(-gc.getOffsetX(), -gc.getOffsetY());
	        gc.translate(-scrollTarget, constants[0]);
	        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
	            for (int i=constants[0]; !atLeast(i, items.size()); ++i) {
	                if (equalInts(i, selected)) {
	                    // Cell i is drawn at x = startX + 1 + i * 60, using the selected image for
	                    // the highlighted cell.
	                    gc.drawImage(ListMenu.selectedItemImage, startX + constants[2] + i * itemHeight, constants[2] + scrollY, constants[0]);	                    
	                }
	                else {
	                    gc.drawImage(ListMenu.normalItemImage, startX + constants[2] + i * itemHeight, constants[2] + scrollY, constants[0]);                    
	                }
	                String[] labels = null;
	                // A label that was never wrapped is drawn as a one-line array.
	                if (isNull(labels = ((MenuItem) items.elementAt(i)).labels)) {
	                    labels = new String[constants[2]];
	                    labels[constants[0]] = ((MenuItem) items.elementAt(i)).label;
	                }
	                // Centers the lines vertically in 14 px steps: two lines give (60 - 28) / 2 +
	                // 1 = 17 below scrollY, then 31.
	                int yOffset = scrollY + (areaHeight - labels.length * constants[20]) / constants[6] + constants[2];
	                for (int j=constants[0]; !atLeast(j, labels.length); ++j) {
	                    if (isNonZero(World.editMode ? 1 : 0)) {
	                        if (isNonZero(Playlist.getInstance().isMarked(labels[j]) ? 1 : 0)) {
	                            // In edit mode, marked labels blink: the highlight font is used
	                            // when frameCount % 10 is 6 to 9, the normal font otherwise. Text
	                            // is drawn at x = startX + i * 60 + 28.
	                            if (greaterThan(GameCanvas.frameCount % constants[17], constants[11])) {
	                                BitmapFont.highlightFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                            }
	                            else {
	                                BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                            }
	                        }
	                        else {
	                            BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                        }
	                    }
	                    else {
	                        BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                    }
	                }
	            }
	        }
	        else {
	            for (int i=constants[0]; !atLeast(i, items.size()); ++i) {
	                if (equalInts(i, selected)) {
	                    // The same layout as the touch branch, drawn 23 px higher.
	                    gc.drawImage(ListMenu.selectedItemImage, startX + constants[2] + i * itemHeight, constants[2] + scrollY - constants[21], constants[0]);
	                }
	                else {
	                    gc.drawImage(ListMenu.normalItemImage, startX + constants[2] + i * itemHeight, constants[2] + scrollY - constants[21], constants[0]);
	                }
	                String[] labels = null;
	                if (isNull(labels = ((MenuItem) items.elementAt(i)).labels)) {
	                    labels = new String[constants[2]];
	                    labels[constants[0]] = ((MenuItem) items.elementAt(i)).label;
	                }
	                int yOffset = scrollY + (areaHeight - labels.length * constants[20]) / constants[6] + constants[2] - constants[21];
	                for (int j=constants[0]; !atLeast(j, labels.length); ++j) {
	                    if (isNonZero(World.editMode ? 1 : 0)) {
	                        if (isNonZero(Playlist.getInstance().isMarked(labels[j]) ? 1 : 0)) {
	                            if (greaterThan(GameCanvas.frameCount % constants[17], constants[11])) {
	                                BitmapFont.highlightFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                            }
	                            else {
	                                BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                            }
	                        }
	                        else {
	                            BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                        }
	                    }
	                    else {
	                        BitmapFont.normalFont.drawString(gc, labels[j], startX + i * itemHeight + itemHeight / constants[6] - constants[6], yOffset + j * constants[20], constants[6]);
	                    }
	                }
	            }
	        }
	        // Returns the translation to the origin so later drawing is not shifted by the scroll
	        // offset.
	        gc.translate(-gc.getOffsetX(), -gc.getOffsetY()); } catch (Exception ex) { ex.printStackTrace(); }

	    }
		    
		    			 /**
		    			  * Advances per-frame motion whether or not animating is set: the fling,
		    			  * easing of scrollTarget, the vertical slide of scrollY, the scrollDecay
		    			  * halving, and the countdown that activates the selected cell.
		    			  */
		    			 public final void animate() {
		    						if (isNonZero(velocity) && isZero(sliding ? 1 : 0)) {
		    		            // Velocity is in hundredths, so -1000 moves 10 px per frame. At a
		    		            // bound the drawn offset stops following; within range it follows
		    		            // directly.
		    		            scrollPosition += velocity / constants[19];
		    		          
		    		            if (isNegative(scrollPosition)) {
		    		                scrollPosition = constants[0];
		    		            }
		    		            else if (greaterThan(scrollPosition, maxScroll)) {
		    		                scrollPosition = maxScroll;
		    		            }
		    		            else {
		    		                scrollTarget = scrollPosition;
		    		            }
		    		            // Each frame keeps 9/10 of the speed; starting from 1000, it falls
		    		            // to 94 after 22 frames and is then set to 0.
		    		            velocity = velocity * constants[22] / constants[17];
		    		            if (lessThan(velocity, constants[19]) && greaterThan(velocity, constants[23])) {
		    		                velocity = constants[0];
		    		            }
		    		        }
		    		         
		    		        if (notEqualInts(scrollTarget, scrollPosition) && isZero(sliding ? 1 : 0)) {
		    		                // Closes a quarter of the gap each frame, counted in
		    		                // sixteenths: a gap of 40 gives 160, so scrollTarget moves 10
		    		                // and nothing is carried. Shift binds looser than minus, so
		    		                // the whole difference is shifted.
		    		                scrollDelta = scrollPosition - scrollTarget << constants[6];
		    		                scrollFraction += scrollDelta;
		    		                scrollTarget += scrollFraction >> constants[9];
		    		                
		    		                // Keeps the four fractional bits. With arithmetic >>, (sum >>
		    		                // 4) * 16 + (sum & 15) always equals the sum, so negative gaps
		    		                // carry correctly as well.
		    		                scrollFraction &= constants[24];
		    		        }
		    		        
		    		        // Moves scrollY half the remaining distance toward listY each frame,
		    		        // at least 1 px, so it ends exactly on listY.
		    		        if (greaterThan(scrollY, listY)) {
		    		            int diff = scrollY - listY >> constants[2];
		    		            if (lessThan(diff, constants[2])) {
		    		                diff = constants[2];
		    		            }
		    		            scrollY -= diff;
		    		        }
		    		        // 50 halves to 25, 12, 6, 3, 1 and then 0.
		    		        if (isNonZero(scrollDecay)) {
		    		            scrollDecay >>= constants[2];
		    		            if (isNegative(scrollDecay)) {
		    		                scrollDecay = constants[0];
		    		            }
		    		        }
		    		        
		    		        // While counting down, edit mode is switched off every frame. At zero
		    		        // the menu stops updating and the selected cell is activated only if
		    		        // its index is valid, so -1 activates nothing.
		    		        if (isPositive(delay)) {
		    		            --delay;
		    		            World.editMode = (constants[0] != 0);
		    		            if (isZero(delay)) {
		    		                animating = (constants[0] != 0);
		    		                
		    		                // a tap let go just past the last item gives the index after it: nothing is chosen
		    		                if (isNonNegative(selected) && lessThan(selected, items.size())) {
		    		                	 MenuItem item = null;
		    		                    if (isNotNull(item = (MenuItem) items.elementAt(selected))) {
		    		                        item.activate();
		    		                    }
		    		                }
		    		            }
		    		        }
		    		    }
		    		        
	    		/**
	    		 * Handles only code 1000, the remove entry; other codes are ignored. The NetClient
	    		 * payload is dropped from Playlist, the list is rebuilt from the remaining entries
	    		 * plus two fixed extra cells, labels are rewrapped and the scroll range is
	    		 * recomputed.
	    		 */
	    		@Override
	    	    public final void onResult(final int n, final Object o) {
	    	        if (equalInts(n, constants[14])) {
	    	            final NetClient netClient = (NetClient)o;
	    	            items.removeAllElements();
	    	            Playlist.getInstance().remove(netClient.host);
	    	            Playlist.getInstance().entries.removeElement(netClient);
	    	            int index = constants[0];
	    	            while (!atLeast(index, Playlist.getInstance().entries.size())) {
	    	                final NetClient netClient2 = (NetClient)Playlist.getInstance().entries.elementAt(index);
	    	                // Each playlist entry becomes a cell with code 12001 and its index as
	    	                // payload, so the indices follow the order after removal.
	    	                items.addElement(new MenuItem(netClient2.host, null, constants[25], new Integer(index)));
	    	                ++index;
	    	            }
	    	            items.addElement(new MenuItem(Resources.firstExtraLabel, null, constants[26], null));
	    	            items.addElement(new MenuItem(Resources.secondExtraLabel, null, constants[27], null));
	    	            for (int i=constants[0]; !atLeast(i, this.items.size()); ++i) {
	    	                MenuItem mi = (MenuItem) this.items.elementAt(i);
	    	                if (greaterThan(BitmapFont.normalFont.stringWidth(mi.label), this.itemHeight - constants[5])) {
	    	                    mi.labels = BitmapFont.normalFont.wrapLines(mi.label, this.itemHeight - constants[5]);
	    	                }
	    	            }
	    	            // Unlike open, maxScroll is not raised to 0 here. For a short row the
	    	            // clamps below still end with scrollPosition at 0: maxScroll -60 first
	    	            // lowers it to -60, then it is raised to 0.
	    	            maxScroll = items.size() * itemHeight - GameCanvas.width;
	    	            scrollPosition = (selected + 1) * itemHeight - GameCanvas.width / constants[6];
	    	            if (greaterThan(scrollPosition, maxScroll)) {
	    	                scrollPosition = maxScroll;
	    	            }
	    	            if (isNegative(scrollPosition)) {
	    	                scrollPosition = constants[0];
	    	            }
	    	            // Same rule as in update: the offset snaps on the first or last cell.
	    	            // selected is not adjusted to the new count.
	    	            scrollTarget = (!notEqualInts(this.selected, items.size() - constants[2]) || isZero(this.selected)) ? scrollPosition : scrollTarget;
	    	        }
	    	    }

	    	    // polls the server until the session data has been received
	    	    public static void syncWithServer() {
	    	        // Loops only while ready is true and does nothing if it is false on entry; a
	    	        // fully parsed reply sets it false, and every failure leaves it true so the
	    	        // next pass retries.
	    	        while (!isZero(ListMenu.ready ? 1 : 0)) {
	    	            try {
	    	                // The connecting screen is shown only until the first handshake has
	    	                // been sent.
	    	                if (isZero(ListMenu.greeted ? 1 : 0)) {
	    	                    GameCanvas.showConnecting();
	    	                }
	    	                // Waits 3.12 s before every attempt, including the first.
	    	                Thread.sleep(3120L);
	    	                // Host name comes from StringDecoder, and the port is 6666.
	    	                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")));
	    	                int port = constants[28];
	    	                // try-with-resources closes the socket at the end of each pass,
	    	                // whether it succeeds or fails.
	    	                try (Socket socket = SocketFactory.createSocket(host, port)) {
	    	                    OutputStream outputStream = socket.getOutputStream();
	    	                    // Autoflush is on, so println sends the handshake line at once.
	    	                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
	    	                    InputStream inputStream = socket.getInputStream();
	    	                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
	    	                    // Each pass opens a new connection, which gets the handshake again.
	    	                    ListMenu.authorized = (constants[0] != 0);
	    	                    if (isZero(ListMenu.authorized ? 1 : 0)) {
	    	                        writer.println(Handshake.message);
	    	                        ListMenu.greeted = (constants[2] != 0);
	    	                    }
	    	                    // The first reply line, trimmed, must equal a fixed string from
	    	                    // StringDecoder; a null line throws and ends up in the catch
	    	                    // below.
	    	                    ListMenu.authorized = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                    if (isNonZero(ListMenu.authorized ? 1 : 0)) {
	    	                        String title = reader.readLine();
	    	                        // After a match the reply holds, one per line: title, a count
	    	                        // n, n body lines (each given a separator string), footer, a
	    	                        // settings line, and a tip line that is split into tips. A
	    	                        // non-numeric count throws here, outside the parse try, and is
	    	                        // handled by the catch below.
	    	                        int lineCount = Integer.parseInt(reader.readLine());
	    	                        StringBuffer buffer = new StringBuffer();
	    	                        for (int line = constants[0]; !atLeast(line, lineCount); line++) {
	    	                            buffer.append(reader.readLine())
	    	                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                        }
	    	                        String footer = reader.readLine();
	    	                        String settingsData = reader.readLine();
	    	                        String[] tipLines = ClientState.split(reader.readLine(),
	    	                                StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                        // Closes any open dialog before the settings are parsed.
	    	                        GameCanvas.activeDialog = null;
	    	                        try {
	    	                            // Rows are split by one separator and each row's fields by
	    	                            // another. Every row needs at least four fields: name,
	    	                            // value, a short size and a byte kind, with the row index
	    	                            // as id. A short row or a bad number throws; only a
	    	                            // message is shown and the new arrays stay partly filled.
	    	                            final String[] rows = ClientState.split(settingsData,
	    	                                    StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                            AppMidlet.names = new String[rows.length];
	    	                            AppMidlet.values = new String[rows.length];
	    	                            AppMidlet.sizes = new short[rows.length];
	    	                            AppMidlet.kinds = new byte[rows.length];
	    	                            AppMidlet.ids = new int[rows.length];
	    	                            int row = constants[0];
	    	                            while (!atLeast(row, rows.length)) {
	    	                                final String[] fields = ClientState.split(rows[row].trim(),
	    	                                        StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                                AppMidlet.names[row] = fields[constants[0]];
	    	                                AppMidlet.values[row] = fields[constants[2]];
	    	                                AppMidlet.sizes[row] = Short.parseShort(fields[constants[6]]);
	    	                                AppMidlet.kinds[row] = Byte.parseByte(fields[constants[3]]);
	    	                                AppMidlet.ids[row] = row;
	    	                                ++row;
	    	                            }
	    	                            // The news lines and the tips are kept only once the whole table has been
	    	                            // read, so a pass that fails adds nothing that the next pass adds again.
	    	                            NewsFeed.entries.addElement(title);
	    	                            NewsFeed.entries.addElement(buffer.toString());
	    	                            NewsFeed.entries.addElement(footer);
	    	                            for (int tip = constants[0]; !atLeast(tip, tipLines.length); tip++) {
	    	                                tips.addElement(tipLines[tip].trim());
	    	                            }
	    	                            // Saves the data, starts the session and shows the main
	    	                            // menu, then clears ready, which ends the loop.
	    	                            AppMidlet.saveData();
	    	                            SettingsMenu.saveSettings();
	    	                            GameCanvas.initSession();
	    	                            GameCanvas.menuScreen.show();
	    	                            ListMenu.ready = (constants[0] != 0);
	    	                        }
	    	                        catch (Exception parseError) {
	    	                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                        }
	    	                    }
	    	                    else {
	    	                        // Rejected handshake: the next reply line is shown as the
	    	                        // message.
	    	                        GameCanvas.showMessage(reader.readLine());
	    	                    }
	    	                }
	    	                catch (Exception ex) {
	    	                    // Socket and read failures outside the parse try print a trace and
	    	                    // show a fixed message, and the loop tries again.
	    	                    ex.printStackTrace();
	    	                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	                }
	    	            }
	    	            catch (Exception ex2) {
	    	                // Failures outside the socket block, such as an interrupted sleep,
	    	                // simply move on to the next pass.
	    	                continue;
	    	            }
	    	        }
	    	    }
	    		
	    	    /**
	    	     * Resets all static state, constants included; cinitclone must run again before
	    	     * any constructor, update, paint or sync pass, since those index constants and
	    	     * would fail on a null array.
	    	     */
	    	    public static void clears() {
	    	    	scrollTarget = 0;
	    	        scrollPosition = 0;
	    	        maxScroll = 0;
	    	        scrollDecay = 0;
	    	        normalItemImage = null;
	    	        selectedItemImage = null;
		    	  ready = false; 
		    	  authorized = false; 
		    	  tips = null; 
		    	  greeted = false; 
		    	constants = null;  
	    	    }	
	    	    /**
	    	     * Builds constants first, because the rest of the class indexes them, then loads
	    	     * the two cell images and creates an empty tips list; the static initializer calls
	    	     * it, and it can be called again after clears.
	    	     */
	    	    public  static void cinitclone()
	    	    {
	    	    	initConstants();
	    	// The normal cell image first, then the selected one; both paths come from
	    	// StringDecoder.
	    	normalItemImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	        selectedItemImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
	    	        tips = new ServerLink5();
	    	      }
	}
