/*
 * Moves one object each tick and runs a retrying loader that fetches a catalog, notices and server
 * names from a remote server. update() works only on the instance fields: modes 1 to 3 arc under
 * gravity until the vertical speed reaches 6, then switch to homing, which chases the first player
 * and removes itself from World.projectiles on contact. connectLoop() works only on static state:
 * while loaded is true it waits 3120 ms, connects, sends Session.handshake, checks the reply and
 * fills Catalog, Notices and serverList. cinitclone() must run before either method because both
 * read the constants table it builds, and clears() drops that table again.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink7
{
	/**
	 * Position in the same integer units as velX and velY; each update() adds the velocity before
	 * it steers.
	 */
	private int posX;
	private int posY;
	private int velX;
	private int velY;
	/**
	 * Animation counter: the homing branch counts it 0, 1, 2, 3 and wraps to 0 on reaching
	 * frameLimits[0], which is 4.
	 */
	private int frame;
	/**
	 * Aim point, written only by the homing branch, so the launch at the end of an arc aims at
	 * whatever was last stored here.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Length given to scaledCos and scaledSin; set to 11 at launch and raised by 1 on each homing
	 * tick, so the chase speeds up.
	 */
	private int speed;
	/**
	 * Values 1 to 3 select the gravity arc, and 0, negatives and 4 or more select homing. The arc
	 * ends by writing 0 or 4, so update() never goes back to the arc by itself.
	 */
	private int mode;
	/**
	 * Built as {4, 1, 4} by cinitclone(); update() reads only index 0, as the frame wrap point.
	 */
	private static int[] frameLimits;
	/**
	 * connectLoop() loops only while this is true, and sets it false after one fully successful
	 * load, which ends the loop.
	 */
	public static boolean loaded;
	/**
	 * Set false at the start of every connection and true only when the server's first reply line
	 * equals the expected string.
	 */
	public static boolean authenticated;
	/**
	 * Receives trimmed server names on a successful load; nothing here clears it, and clears()
	 * sets it to null.
	 */
	public static MessageList serverList;
	/**
	 * Set once a handshake has been sent; while it is false, each retry pass shows the loading
	 * screen first.
	 */
	public static boolean greeted;
	// lookup table for indices and small numbers
	private static int[] constants;

	/**
	 * Each call moves by the current velocity before recomputing it, so a new heading takes effect
	 * on the next tick.
	 */
	public final void update()
	{
		// constants[7] is 4, so only mode 1, 2 or 3 takes the arc branch below; every other value
		// homes.
		if(!isPositive(mode) || !isLess(mode, constants[7]))
		{
			// home in on the first player, speeding up every tick
			Player player = (Player)World.players.elementAt(constants[1]);
			// constants[1] is 0, so the target is always the first player, with y offset by that
			// player's halfHeight.
			targetX = player.x;
			targetY = player.y - player.halfHeight;
			posX += velX;
			posY += velY;
			speed += constants[3];
			// The angle comes from the position just moved to, and both components use the same
			// angle and speed, so the velocity points at the target with a length set by speed.
			velX = MathUtil.scaledCos(MathUtil.atan2(targetX - posX, targetY - posY), speed);
			velY = MathUtil.scaledSin(MathUtil.atan2(targetX - posX, targetY - posY), speed);
			// Example: frame 3 becomes 4, equals frameLimits[0], and resets to 0.
			frame += constants[3];
			if(isEqual(frame, frameLimits[constants[1]])) {
				frame = constants[1];
			}
			// Hit test against a box halfWidth either side of targetX and halfHeight either side
			// of targetY; the bounds are strict, so a point exactly on an edge does not count.
			if(isLess(posX, targetX + player.halfWidth) && isGreater(posX, targetX - player.halfWidth) && isLess(posY, targetY + player.halfHeight) && isGreater(posY, targetY - player.halfHeight)) {
				World.projectiles.removeElement(this);
			}
		} else
		{
			// arc under gravity, then launch toward the target
			posX += velX;
			posY += velY;
			// Gravity adds 2 per tick, so velY equals 6 below only if it started even and no
			// higher than 6; from -4 it reads -2, 0, 2, 4, 6 and launches on the fifth tick.
			velY += constants[5];
			// constants[8] is -2 and constants[5] is 2, so velX moves one step per tick toward the
			// range -2 to 2 and then stays; 5 becomes 4, 3, then 2.
			if(isLess(velX, constants[8])) {
				velX += constants[3];
			}
			if(isGreater(velX, constants[5])) {
				velX -= constants[3];
			}
			if(isEqual(velY, constants[9]))
			{
				// Mode 2 ends as 0, and modes 1 and 3 end as 4; both fall outside 1 to 3, so the
				// next tick homes.
				if(isEqual(mode, constants[5]))
				{
					mode = constants[1];
				} else
				{
					mode = constants[7];
				}
				// constants[6] is 11; the homing branch adds 1 to this on every tick after launch.
				speed = constants[6];
				velX = MathUtil.scaledCos(MathUtil.atan2(targetX - posX, targetY - posY), speed);
				velY = MathUtil.scaledSin(MathUtil.atan2(targetX - posX, targetY - posY), speed);
			}
		}
	}
	/**
	 * Blocks the caller: each pass sleeps before connecting, and the loop exits only after a
	 * successful load or on a Throwable that is not an Exception.
	 */
	public static void connectLoop() {
		try
		{
			// This repeats until loaded becomes false. Any Exception in one attempt ends only that
			// attempt.
			while(!isZero(loaded ? 1 : 0)) {
				try
				{
					// Only before the first handshake; later retries leave the screen as it is.
					if(isZero(greeted ? 1 : 0)) {
						Game.showLoading();
					}
					Thread.sleep(3120L);
					Socket socket;
					// The host is decrypted through Crypto from two fixed byte sequences on every
					// pass; a failure here skips to the catch at the end of the pass.
					String host = Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[12] }),
							Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71] }));
					// constants[74] is 6666.
					int port = constants[74];
					socket = null;
					try
					{
						socket = Net.connect(host, port);
						PrintWriter printwriter;
						try
						{
							OutputStream outputstream = socket.getOutputStream();
							// constants[3] is 1, so autoflush is on and println sends the
							// handshake at once.
							printwriter = new PrintWriter((new OutputStreamWriter(outputstream, StandardCharsets.UTF_8)), (constants[3] != 0));
							InputStream inputstream = socket.getInputStream();
							BufferedReader bufferedreader = new BufferedReader((new InputStreamReader(inputstream, StandardCharsets.UTF_8)));
							// Each pass opens a new connection, which gets the handshake again.
							authenticated = (constants[1] != 0);
							if (!authenticated)
							{
								printwriter.println(Session.handshake);
								greeted = true;
							}
							// readLine returns null if the server closes first; trim then throws,
							// and the pass ends in the catch after the socket block.
							String reply = bufferedreader.readLine().trim();
							String expected = Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[18] }),
									Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71] }));
							// Any other reply skips loading, and the else branch shows the
							// server's next line as a message.
							authenticated = reply.equals(expected);
							if (authenticated)
							{
								String title = bufferedreader.readLine();
								String lineCountText = bufferedreader.readLine();
								// A non-numeric count throws before the inner try, so it reaches
								// the catch after the socket block, not the one around catalog
								// parsing.
								int lineCount = Integer.parseInt(lineCountText);
								StringBuffer stringbuffer = new StringBuffer();
								// Reads exactly lineCount more lines, each followed by a
								// separator; zero or a negative count leaves the body empty, and a
								// null line is appended as the text null by StringBuffer.
								for (int line = constants[1]; !isAtLeast(line, lineCount); line++)
									stringbuffer.append(bufferedreader.readLine()).append(Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[85] }),
											Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[71] })));
								String footer = bufferedreader.readLine();
								String catalogText = bufferedreader.readLine();
								String serverText = bufferedreader.readLine();
								String serverSeparator = Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[52] }),
										Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71] }));
								// Split now but stored only after the catalog parses.
								String[] serverNames = TextUtil.split(serverText, serverSeparator);
								// Cleared before parsing, so it stays null even if the catalog
								// fails.
								Game.selection = null;
								try
								{
									// Built from the same two byte sequences as serverSeparator.
									String catalogSeparator = Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[52] }),
											Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71] }));
									String[] music_and_songs = TextUtil.split(catalogText, catalogSeparator);
									// All five arrays are replaced before any entry is parsed, so
									// a failing entry leaves new arrays that are only partly
									// filled.
									Catalog.names = new String[music_and_songs.length];
									Catalog.labels = new String[music_and_songs.length];
									Catalog.values = new short[music_and_songs.length];
									Catalog.types = new byte[music_and_songs.length];
									Catalog.indices = new int[music_and_songs.length];
									for (int item = constants[1]; !isAtLeast(item, music_and_songs.length); item++)
									{
										String entry = music_and_songs[item].trim();
										String fieldSeparator = Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[21] }),
												Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[71] }));
										// Each entry needs at least four fields: name, label, a
										// short value and a byte type. Fewer fields throw
										// ArrayIndexOutOfBoundsException and a bad or out-of-range
										// number throws NumberFormatException, and the catch below
										// handles both.
										String[] music_and_songs_ = TextUtil.split(entry, fieldSeparator);
										Catalog.names[item] = music_and_songs_[constants[1]];
										Catalog.labels[item] = music_and_songs_[constants[3]];
										Catalog.values[item] = Short.parseShort(music_and_songs_[constants[5]]);
										// constants[0] is 3, so the type is the fourth field.
										Catalog.types[item] = Byte.parseByte(music_and_songs_[constants[0]]);
										// Each index starts equal to the entry's own position.
										Catalog.indices[item] = item;
									}
									// The notices and the server names are kept only once every
									// entry has been read, so a pass that fails adds nothing that
									// the next pass adds again.
									Notices.items.addElement(title);
									Notices.items.addElement(stringbuffer.toString());
									Notices.items.addElement(footer);
									for (int index = constants[1]; !isAtLeast(index, serverNames.length); index++) {
										// Server names are trimmed and appended to serverList.
										serverList.addElement(serverNames[index].trim());
									}
									// Runs after every array and index is filled, then assets
									// load, the game is notified and the screen refreshes, in that
									// order.
									Catalog.rebuild();
									Assets.load();
									Game.onLoaded();
									Game.screen.refresh();
									// constants[1] is 0, so loaded becomes false and the while
									// loop stops after this pass.
									loaded = (constants[1] != 0);
								} catch (Exception exception)
								{
									// loaded is left unchanged here, so the next pass reconnects
									// and repeats the handshake.
									Game.showMessage(Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[17] }),
											Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[101],
													(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[71] })));
								}
							} else
								Game.showMessage(bufferedreader.readLine());
						} catch(Throwable throwable) {
							// Closes the socket on any failure, Errors included, before the
							// handler outside sees it.
							if (socket != null)
								socket.close();
							// A rethrown Exception reaches the catch below; any other Throwable
							// leaves connectLoop.
							throw throwable;
						}
						// Normal path: the socket is closed whether or not the load succeeded.
						if (socket != null)
							socket.close();
					} catch(Exception exception) {
						// Connect and I/O errors, a bad line count and a null reply all end here
						// with a stack trace and a fixed message, then the loop retries.
						exception.printStackTrace();
						Game.showMessage(Crypto.decryptBlowfish(Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[17] }),
								Crypto.pairsToString(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[68],
										(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[33],
										(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71] })));
					}
				} catch(Exception exception) {
					// Catches failures from the sleep, the host decryption or the message display
					// itself, so even an interrupt only moves on to the next pass.
					continue;
				}
			}
		}
		catch (Throwable throwable) {
			// Only Throwables that are not Exceptions get here, and rethrowing them ends
			// connectLoop.
			throw throwable;
		}
	}
	/**
	 * update() and connectLoop() depend on these entries: index 1 is 0, 3 is 1, 5 is 2, 7 is 4, 6
	 * is 11, 8 is -2, 9 is 6 and 74 is 6666.
	 */
	private static void initConstants()
	{
		constants = new int[] {
			3, 0, 10, 1, 5, 2, 11, 4, -2, 6,
			16, 55, 50, 7, 102, 8, 9, 100, 51, 12,
			13, 54, 14, 15, 48, 83, 73, 75, 119, 80,
			110, 106, 17, 84, 18, 19, 71, 20, 21, 22,
			23, 24, 25, 108, 26, 27, 116, 28, 29, 109,
			30, 31, 52, 32, 33, 34, 35, 111, 36, 37,
			107, 38, 39, 103, 40, 41, 56, 42, 43, 44,
			45, 61, 46, 47, 6666, 98, 72, 115, 77, 117,
			90, 81, 79, 49, 97, 57, 104, 86, 121, 78,
			85, 53, 99, 114, 101, 67, 113, 65, 120, 88,
			105, 89, 87, 122, 66, 118, 58, 59, 60, 62,
			63, 64, 68, 69, 70, 74, 76, 82, 112, 91,
			92, 93, 94, 95, 96
		};
	}
	/**
	 * The comparison helpers below are plain operators; isEqual, isAtLeast, isLess, isGreater,
	 * isZero and isPositive feed the branches and loop bounds above.
	 */
	private static boolean isEqual(int a_int, int b_int)
	{
		return (a_int == b_int);
	}
	
	private static boolean isAtLeast(int a_int, int b_int)
	{
		return (a_int >= b_int);
	}

	private static boolean isLess(int a_int, int b_int)
	{
		return (a_int < b_int);
	}
	private static boolean isGreater(int a_int, int b_int)
	{
		return (a_int > b_int);
	}
	private static boolean notSame(Object a_object_a, Object b_object_b)
	{
		return (a_object_a != b_object_b);
	}
	private static boolean isNotNull(Object object) 
	{
		return (object != null);
	}
	private static boolean isNull(Object a_object_a)
	{
		return (a_object_a == null);
	}
	
	private static boolean isNonZero(int int_number) {
		return (int_number != 0);
	}
	
	private static boolean isZero(int int_number) {
		return (int_number == 0);
	}
	
	private static boolean isPositive(int int_number) {
		return (int_number > 0);
	}
	
	/**
	 * initConstants must run first because frameLimits is built from the table; serverList starts
	 * empty.
	 */
	public static void cinitclone()
	{
		initConstants();
		frameLimits = new int[] { constants[7], constants[3], constants[7] };
		serverList = new MessageList();
	}
	
	/**
	 * Resets all static state. Afterwards update() throws NullPointerException on its first table
	 * read until cinitclone() runs again, and connectLoop() returns at once because loaded is
	 * false.
	 */
	public static void clears()
	{
		frameLimits = null;
		loaded = false;
		authenticated = false;
		serverList = null;
		greeted = false;
		constants = null;
	}
	
	
	static {
		Static.regClass(66);
		// Runs at class load, so the table, frameLimits and serverList exist before any method is
		// called.
		cinitclone();
	}
}
