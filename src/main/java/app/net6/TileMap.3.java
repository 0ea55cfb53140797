package app.net6;

import javax.microedition.lcdui.Image;

public final class TileMap {

	public static int mapWidth;
	public static int rows;
	public static int frameCount;
	public static int mapHeight;
	public static int preloadedCount;
	public static char[] tiles;
	public static int[] tileFlags;
	private static Image currentMask;
	public static Image mapImage;
	public static byte tileSize;
	public static String mapName;
	public static short currentNode;
	public static LabelTable clockA;
	private static int frameCounter;
	public static int countY;
	private static int[] constants;

	// Sets the flags of every tile for the given mode, then draws the tiles into the map image
	public static void render(final int mode) {
		TileMap.mapHeight = TileMap.rows * TileMap.tileSize;
		TileMap.frameCount = TileMap.mapWidth * TileMap.tileSize;

		try {
			int i = constants[1];
			"".length();
			if (" ".length() == 0) {
				return;
			}
			for (; !atLeast(i, TileMap.mapWidth * TileMap.rows); ++i) {
				if (notNull(TileMap.clockA) && notNull(TileMap.clockA.lookup(String.valueOf(i)))) {
					TileMap.tileFlags[i] |= constants[2];
				}

				if (equal(mode, constants[11])) {
					if (!notEqual(TileMap.tiles[i], constants[4]) || !notEqual(TileMap.tiles[i], constants[2])
							|| !notEqual(TileMap.tiles[i], constants[9]) || !notEqual(TileMap.tiles[i], constants[11])
							|| !notEqual(TileMap.tiles[i], constants[13]) || !notEqual(TileMap.tiles[i], constants[15])
							|| !notEqual(TileMap.tiles[i], constants[21]) || !notEqual(TileMap.tiles[i], constants[23])
							|| !notEqual(TileMap.tiles[i], constants[91]) || !notEqual(TileMap.tiles[i], constants[28])
							|| !notEqual(TileMap.tiles[i], constants[8]) || !notEqual(TileMap.tiles[i], constants[38])
							|| !notEqual(TileMap.tiles[i], constants[35]) || !notEqual(TileMap.tiles[i], constants[70])
							|| !notEqual(TileMap.tiles[i], constants[71]) || equal(TileMap.tiles[i], constants[75])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!notEqual(TileMap.tiles[i], constants[21]) || equal(TileMap.tiles[i], constants[25])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!notEqual(TileMap.tiles[i], constants[23]) || equal(TileMap.tiles[i], constants[27])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (!notEqual(TileMap.tiles[i], constants[8]) || equal(TileMap.tiles[i], constants[38])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!notEqual(TileMap.tiles[i], constants[88]) || equal(TileMap.tiles[i], constants[89])) {
						TileMap.tileFlags[i] |= constants[79];

						if (equal(TileMap.tiles[i], constants[90])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}
				}

				if (equal(mode, constants[4])) {
					if (equal(TileMap.tiles[i], constants[32])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!notEqual(TileMap.tiles[i], constants[4]) || !notEqual(TileMap.tiles[i], constants[2])
							|| !notEqual(TileMap.tiles[i], constants[9]) || !notEqual(TileMap.tiles[i], constants[11])
							|| !notEqual(TileMap.tiles[i], constants[13]) || !notEqual(TileMap.tiles[i], constants[15])
							|| !notEqual(TileMap.tiles[i], constants[17]) || !notEqual(TileMap.tiles[i], constants[48])
							|| !notEqual(TileMap.tiles[i], constants[60]) || !notEqual(TileMap.tiles[i], constants[80])
							|| !notEqual(TileMap.tiles[i], constants[12]) || !notEqual(TileMap.tiles[i], constants[102])
							|| !notEqual(TileMap.tiles[i], constants[103]) || !notEqual(TileMap.tiles[i], constants[14])
							|| !notEqual(TileMap.tiles[i], constants[85]) || !notEqual(TileMap.tiles[i], constants[86])
							|| !notEqual(TileMap.tiles[i], constants[106]) || !notEqual(TileMap.tiles[i], constants[107])
							|| !notEqual(TileMap.tiles[i], constants[124]) || !notEqual(TileMap.tiles[i], constants[125])
							|| !notEqual(TileMap.tiles[i], constants[126]) || !notEqual(TileMap.tiles[i], constants[109])
							|| equal(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!notEqual(TileMap.tiles[i], constants[2]) || !notEqual(TileMap.tiles[i], constants[9])
							|| !notEqual(TileMap.tiles[i], constants[11]) || !notEqual(TileMap.tiles[i], constants[13])
							|| !notEqual(TileMap.tiles[i], constants[15]) || !notEqual(TileMap.tiles[i], constants[29])
							|| !notEqual(TileMap.tiles[i], constants[30]) || !notEqual(TileMap.tiles[i], constants[32])
							|| !notEqual(TileMap.tiles[i], constants[44]) || !notEqual(TileMap.tiles[i], constants[48])
							|| !notEqual(TileMap.tiles[i], constants[60]) || !notEqual(TileMap.tiles[i], constants[34])
							|| !notEqual(TileMap.tiles[i], constants[63]) || equal(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (!notEqual(TileMap.tiles[i], constants[19]) || !notEqual(TileMap.tiles[i], constants[21])
							|| !notEqual(TileMap.tiles[i], constants[23]) || !notEqual(TileMap.tiles[i], constants[27])
							|| !notEqual(TileMap.tiles[i], constants[8]) || !notEqual(TileMap.tiles[i], constants[38])
							|| equal(TileMap.tiles[i], constants[53])) {
						TileMap.tileFlags[i] |= constants[40];
					}

					if (equal(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (equal(TileMap.tiles[i], constants[41])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!notEqual(TileMap.tiles[i], constants[60]) || !notEqual(TileMap.tiles[i], constants[34])
							|| equal(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!notEqual(TileMap.tiles[i], constants[48]) || !notEqual(TileMap.tiles[i], constants[63])
							|| equal(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (equal(TileMap.tiles[i], constants[42])) {
						TileMap.tileFlags[i] |= constants[79];
						// takes over the flag from the tile above
						if (equal(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (equal(TileMap.tiles[i], constants[58])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (equal(TileMap.tiles[i], constants[17])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!notEqual(TileMap.tiles[i], constants[33]) || !notEqual(TileMap.tiles[i], constants[56])
							|| equal(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[167];
					}
				}

				if (equal(mode, constants[2])) {
					if (!notEqual(TileMap.tiles[i], constants[32]) || !notEqual(TileMap.tiles[i], constants[113])
							|| equal(TileMap.tiles[i], constants[121])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!notEqual(TileMap.tiles[i], constants[4]) || !notEqual(TileMap.tiles[i], constants[2])
							|| !notEqual(TileMap.tiles[i], constants[9]) || !notEqual(TileMap.tiles[i], constants[11])
							|| !notEqual(TileMap.tiles[i], constants[13]) || !notEqual(TileMap.tiles[i], constants[15])
							|| !notEqual(TileMap.tiles[i], constants[17]) || !notEqual(TileMap.tiles[i], constants[48])
							|| !notEqual(TileMap.tiles[i], constants[60]) || !notEqual(TileMap.tiles[i], constants[80])
							|| !notEqual(TileMap.tiles[i], constants[55]) || !notEqual(TileMap.tiles[i], constants[85])
							|| !notEqual(TileMap.tiles[i], constants[88]) || !notEqual(TileMap.tiles[i], constants[89])
							|| !notEqual(TileMap.tiles[i], constants[90]) || !notEqual(TileMap.tiles[i], constants[91])
							|| !notEqual(TileMap.tiles[i], constants[93]) || !notEqual(TileMap.tiles[i], constants[94])
							|| !notEqual(TileMap.tiles[i], constants[107]) || !notEqual(TileMap.tiles[i], constants[108])
							|| !notEqual(TileMap.tiles[i], constants[111]) || !notEqual(TileMap.tiles[i], constants[112])
							|| !notEqual(TileMap.tiles[i], constants[113]) || !notEqual(TileMap.tiles[i], constants[118])
							|| !notEqual(TileMap.tiles[i], constants[119]) || !notEqual(TileMap.tiles[i], constants[120])
							|| !notEqual(TileMap.tiles[i], constants[122]) || !notEqual(TileMap.tiles[i], constants[26])
							|| !notEqual(TileMap.tiles[i], constants[124]) || !notEqual(TileMap.tiles[i], constants[125])
							|| !notEqual(TileMap.tiles[i], constants[20]) || !notEqual(TileMap.tiles[i], constants[131])
							|| !notEqual(TileMap.tiles[i], constants[132]) || !notEqual(TileMap.tiles[i], constants[134])
							|| equal(TileMap.tiles[i], constants[135])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!notEqual(TileMap.tiles[i], constants[4]) || !notEqual(TileMap.tiles[i], constants[9])
							|| !notEqual(TileMap.tiles[i], constants[11]) || !notEqual(TileMap.tiles[i], constants[13])
							|| !notEqual(TileMap.tiles[i], constants[15]) || !notEqual(TileMap.tiles[i], constants[29])
							|| !notEqual(TileMap.tiles[i], constants[30]) || !notEqual(TileMap.tiles[i], constants[32])
							|| !notEqual(TileMap.tiles[i], constants[44]) || !notEqual(TileMap.tiles[i], constants[48])
							|| !notEqual(TileMap.tiles[i], constants[60]) || !notEqual(TileMap.tiles[i], constants[34])
							|| !notEqual(TileMap.tiles[i], constants[63]) || !notEqual(TileMap.tiles[i], constants[81])
							|| !notEqual(TileMap.tiles[i], constants[119]) || !notEqual(TileMap.tiles[i], constants[121])
							|| !notEqual(TileMap.tiles[i], constants[122]) || !notEqual(TileMap.tiles[i], constants[26])
							|| !notEqual(TileMap.tiles[i], constants[18]) || !notEqual(TileMap.tiles[i], constants[123])
							|| !notEqual(TileMap.tiles[i], constants[124]) || !notEqual(TileMap.tiles[i], constants[132])
							|| !notEqual(TileMap.tiles[i], constants[134]) || equal(TileMap.tiles[i], constants[135])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (!notEqual(TileMap.tiles[i], constants[19]) || !notEqual(TileMap.tiles[i], constants[21])
							|| !notEqual(TileMap.tiles[i], constants[23]) || !notEqual(TileMap.tiles[i], constants[27])
							|| !notEqual(TileMap.tiles[i], constants[8]) || !notEqual(TileMap.tiles[i], constants[38])
							|| !notEqual(TileMap.tiles[i], constants[53]) || equal(TileMap.tiles[i], constants[141])) {
						TileMap.tileFlags[i] |= constants[40];
					}

					if (equal(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (equal(TileMap.tiles[i], constants[41])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!notEqual(TileMap.tiles[i], constants[55]) || !notEqual(TileMap.tiles[i], constants[60])
							|| !notEqual(TileMap.tiles[i], constants[34]) || !notEqual(TileMap.tiles[i], constants[132])
							|| !notEqual(TileMap.tiles[i], constants[135]) || equal(TileMap.tiles[i], constants[136])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!notEqual(TileMap.tiles[i], constants[55]) || !notEqual(TileMap.tiles[i], constants[48])
							|| !notEqual(TileMap.tiles[i], constants[63]) || !notEqual(TileMap.tiles[i], constants[132])
							|| !notEqual(TileMap.tiles[i], constants[134]) || equal(TileMap.tiles[i], constants[137])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (equal(TileMap.tiles[i], constants[42])) {
						TileMap.tileFlags[i] |= constants[79];
						if (equal(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (equal(TileMap.tiles[i], constants[139])) {
						TileMap.tileFlags[i] |= constants[79];
						if (equal(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (equal(TileMap.tiles[i], constants[58])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (equal(TileMap.tiles[i], constants[17])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!notEqual(TileMap.tiles[i], constants[33]) || !notEqual(TileMap.tiles[i], constants[56])
							|| equal(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[167];
					}

					if (!notEqual(TileMap.tiles[i], constants[55]) || equal(TileMap.tiles[i], constants[132])) {
						TileMap.tileFlags[i] |= constants[168];
					}
				}

				if (equal(mode, constants[9])) {
					if (!notEqual(TileMap.tiles[i], constants[27]) || !notEqual(TileMap.tiles[i], constants[77])
							|| !notEqual(TileMap.tiles[i], constants[99]) || !notEqual(TileMap.tiles[i], constants[124])
							|| equal(TileMap.tiles[i], constants[133])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!notEqual(TileMap.tiles[i], constants[119]) || equal(TileMap.tiles[i], constants[120])) {
						TileMap.frameCounter = TileMap.tiles[i];
					}

					if (!notEqual(TileMap.tiles[i], constants[4]) || !notEqual(TileMap.tiles[i], constants[2])
							|| !notEqual(TileMap.tiles[i], constants[9]) || !notEqual(TileMap.tiles[i], constants[11])
							|| !notEqual(TileMap.tiles[i], constants[13]) || !notEqual(TileMap.tiles[i], constants[15])
							|| !notEqual(TileMap.tiles[i], constants[17]) || !notEqual(TileMap.tiles[i], constants[25])
							|| !notEqual(TileMap.tiles[i], constants[38]) || !notEqual(TileMap.tiles[i], constants[31])
							|| !notEqual(TileMap.tiles[i], constants[35]) || !notEqual(TileMap.tiles[i], constants[77])
							|| !notEqual(TileMap.tiles[i], constants[73]) || !notEqual(TileMap.tiles[i], constants[66])
							|| !notEqual(TileMap.tiles[i], constants[61]) || !notEqual(TileMap.tiles[i], constants[62])
							|| !notEqual(TileMap.tiles[i], constants[84]) || !notEqual(TileMap.tiles[i], constants[10])
							|| !notEqual(TileMap.tiles[i], constants[94]) || !notEqual(TileMap.tiles[i], constants[95])
							|| !notEqual(TileMap.tiles[i], constants[96]) || !notEqual(TileMap.tiles[i], constants[98])
							|| !notEqual(TileMap.tiles[i], constants[12]) || !notEqual(TileMap.tiles[i], constants[14])
							|| !notEqual(TileMap.tiles[i], constants[106]) || !notEqual(TileMap.tiles[i], constants[107])
							|| !notEqual(TileMap.tiles[i], constants[117]) || !notEqual(TileMap.tiles[i], constants[116])
							|| !notEqual(TileMap.tiles[i], constants[121]) || !notEqual(TileMap.tiles[i], constants[26])
							|| !notEqual(TileMap.tiles[i], constants[125]) || !notEqual(TileMap.tiles[i], constants[126])
							|| !notEqual(TileMap.tiles[i], constants[127]) || !notEqual(TileMap.tiles[i], constants[20])
							|| !notEqual(TileMap.tiles[i], constants[131]) || !notEqual(TileMap.tiles[i], constants[134])
							|| !notEqual(TileMap.tiles[i], constants[135]) || !notEqual(TileMap.tiles[i], constants[136])
							|| !notEqual(TileMap.tiles[i], constants[138]) || !notEqual(TileMap.tiles[i], constants[142])
							|| !notEqual(TileMap.tiles[i], constants[140]) || !notEqual(TileMap.tiles[i], constants[24])
							|| equal(TileMap.tiles[i], constants[146])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!notEqual(TileMap.tiles[i], constants[115]) || !notEqual(TileMap.tiles[i], constants[124])
							|| !notEqual(TileMap.tiles[i], constants[130]) || !notEqual(TileMap.tiles[i], constants[70])
							|| !notEqual(TileMap.tiles[i], constants[27]) || !notEqual(TileMap.tiles[i], constants[39])
							|| !notEqual(TileMap.tiles[i], constants[40]) || !notEqual(TileMap.tiles[i], constants[71])
							|| !notEqual(TileMap.tiles[i], constants[23]) || equal(TileMap.tiles[i], constants[21])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (equal(TileMap.tiles[i], constants[44])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (equal(TileMap.tiles[i], constants[0])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!notEqual(TileMap.tiles[i], constants[15]) || !notEqual(TileMap.tiles[i], constants[39])
							|| !notEqual(TileMap.tiles[i], constants[77]) || !notEqual(TileMap.tiles[i], constants[104])
							|| !notEqual(TileMap.tiles[i], constants[106]) || !notEqual(TileMap.tiles[i], constants[117])
							|| !notEqual(TileMap.tiles[i], constants[121]) || !notEqual(TileMap.tiles[i], constants[130])
							|| !notEqual(TileMap.tiles[i], constants[20]) || !notEqual(TileMap.tiles[i], constants[140])
							|| equal(TileMap.tiles[i], constants[144])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!notEqual(TileMap.tiles[i], constants[17]) || !notEqual(TileMap.tiles[i], constants[40])
							|| !notEqual(TileMap.tiles[i], constants[77]) || !notEqual(TileMap.tiles[i], constants[105])
							|| !notEqual(TileMap.tiles[i], constants[107]) || !notEqual(TileMap.tiles[i], constants[116])
							|| !notEqual(TileMap.tiles[i], constants[121]) || !notEqual(TileMap.tiles[i], constants[115])
							|| !notEqual(TileMap.tiles[i], constants[131]) || !notEqual(TileMap.tiles[i], constants[24])
							|| equal(TileMap.tiles[i], constants[145])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (equal(TileMap.tiles[i], constants[46])) {
						TileMap.tileFlags[i] |= constants[79];
						if (equal(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (equal(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (equal(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!notEqual(TileMap.tiles[i], constants[56]) || !notEqual(TileMap.tiles[i], constants[113])
							|| !notEqual(TileMap.tiles[i], constants[114]) || !notEqual(TileMap.tiles[i], constants[16])
							|| !notEqual(TileMap.tiles[i], constants[49]) || equal(TileMap.tiles[i], constants[56])) {
						TileMap.tileFlags[i] |= constants[167];
					}

					if (!notEqual(TileMap.tiles[i], constants[77]) || !notEqual(TileMap.tiles[i], constants[121])
							|| equal(TileMap.tiles[i], constants[62])) {
						TileMap.tileFlags[i] |= constants[168];
					}

					if (!notEqual(TileMap.tiles[i], constants[93]) || !notEqual(TileMap.tiles[i], constants[120])
							|| equal(TileMap.tiles[i], constants[147])) {
						TileMap.tileFlags[i] |= constants[169];
					}

					if (equal(TileMap.tiles[i], constants[26])) {
						TileMap.tileFlags[i] |= constants[170];
					}

					if (equal(TileMap.tiles[i], constants[146])) {
						TileMap.tileFlags[i] |= constants[171];
					}

					if (!notEqual(TileMap.tiles[i], constants[65]) || equal(TileMap.tiles[i], constants[67])) {
						TileMap.tileFlags[i] |= constants[172];
					}

					if (equal(TileMap.tiles[i], constants[120])) {
						TileMap.tileFlags[i] |= constants[173];
					}

					if (equal(TileMap.tiles[i], constants[147])) {
						TileMap.tileFlags[i] |= constants[174];
					}
				}
			}

			// Build the visible map image
			TileMap.mapImage = Image.createImage(TileMap.mapWidth * TileMap.countY * ScaledGraphics.scale,
					TileMap.rows * TileMap.countY * ScaledGraphics.scale);
			final ScaledGraphics graphics = new ScaledGraphics(TileMap.mapImage.getGraphics());
			graphics.setColor(constants[1]);
			graphics.fillRect(constants[1], constants[1], TileMap.mapWidth * TileMap.countY, TileMap.rows * TileMap.countY);

			int j = constants[1];
			"".length();
			if (-" ".length() >= (" ".length() << ("   ".length() << " ".length())
					& ~(" ".length() << ("   ".length() << " ".length())))) {
				return;
			}
			for (; !atLeast(j, TileMap.mapWidth); ++j) {
				int k = constants[1];
				"".length();
				if (((0xfe ^ 0xb9 ^ (0x46 ^ 0x6f) << " ".length()) << " ".length()
						& ((0xf8 ^ 0x97 ^ (0x19 ^ 0x24) << " ".length()) << " ".length() ^ -" ".length()))
						<= -" ".length()) {
					return;
				}
				for (; !atLeast(k, TileMap.rows); ++k) {
					final int tile = TileMap.tiles[k * TileMap.mapWidth + j] - constants[4];
					if (notEqual(tile, constants[163])) {
						graphics.drawRegion(TileMap.currentMask, constants[1], tile * TileMap.countY, TileMap.countY, TileMap.countY,
								constants[1], j * TileMap.countY, k * TileMap.countY, constants[1]);
					}
				}
			}

			if (nonZero(GameScreen.inputEnabled ? 1 : 0)) {
				if (!positive(TileMap.currentNode) || !greater(TileMap.currentNode, constants[11])
						|| atLeast(TileMap.currentNode, constants[40]) && !greater(TileMap.currentNode, constants[41])
						|| atLeast(TileMap.currentNode, constants[0]) && !greater(TileMap.currentNode, constants[7])
						|| !notEqual(TileMap.currentNode, constants[32]) || !notEqual(TileMap.currentNode, constants[56])
						|| !notEqual(TileMap.currentNode, constants[57]) || !notEqual(TileMap.currentNode, constants[34])
						|| !notEqual(TileMap.currentNode, constants[37]) || !notEqual(TileMap.currentNode, constants[43])
						|| !notEqual(TileMap.currentNode, constants[51]) || !notEqual(TileMap.currentNode, constants[62])
						|| atLeast(TileMap.currentNode, constants[83]) && !greater(TileMap.currentNode, constants[87])
						|| equal(TileMap.currentNode, constants[92])) {
					EventHub.events.addElement(new Message((byte) constants[4], constants[4] != 0, constants[23]));
				}

				if (atLeast(TileMap.currentNode, constants[63]) && !greater(TileMap.currentNode, constants[70])
						|| atLeast(TileMap.currentNode, constants[64]) && !greater(TileMap.currentNode, constants[36])
						|| !notEqual(TileMap.currentNode, constants[82])
						|| atLeast(TileMap.currentNode, constants[69]) && atMost(TileMap.currentNode, constants[66])) {
					EventHub.events.addElement(new Message((byte) constants[9], constants[4] != 0, MathUtil.lookupText(constants[154],
							constants[175])));
					return;
				}
			}
		} catch (Exception ex) {
			System.out.println(StringDecoder
					.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder
							.decodeString(StringDecoder.decryptBlowfish("", ""))));
			ex.printStackTrace();
			ItemTable.midlet.exitApp();
		}
	}
}
