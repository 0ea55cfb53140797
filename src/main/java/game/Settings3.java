/*
 * Fills tileFlags for each map cell by OR-ing in flag bits chosen by the cell's tile character and
 * the pass argument. It then paints the whole map once into backImage by copying square tiles out
 * of cacheImageB. When the client UI is not ready, it also queues messages on EventHub.queueD
 * according to dataIndex. All state is static, so tiles, tileFlags, mapWidth, rowCount, constants,
 * cacheImageB, healthPoints and Graphics2.scale must be set before buildMap runs. buildMap only
 * ORs bits in and never clears them, so tileFlags must already hold the intended starting bits.
 * Any exception stops the build, is printed, and is passed to ItemTable.midlet.handleError.
 */
package game;

import javax.microedition.lcdui.Image;

// Tile map state: builds the per-tile flags, paints the tile image and queues messages for the game.
public final class Settings3
{
	/**
	 * Number of columns; tiles and tileFlags are indexed row-major as row * mapWidth + col.
	 */
	public static int mapWidth;
	public static int rowCount;
	/**
	 * Recomputed on every buildMap call as mapWidth * mode.
	 */
	public static int columnLimit;
	/**
	 * Recomputed on every buildMap call as rowCount * mode.
	 */
	public static int lastKey;
	public static int imageIndex;
	/**
	 * One character per cell in row-major order; the character minus constants[4] is the tile's
	 * row in cacheImageB.
	 */
	public static char[] tiles;
	/**
	 * Bitmask per cell, parallel to tiles, so it needs at least mapWidth * rowCount entries.
	 */
	public static int[] tileFlags;
	/**
	 * Source strip with tiles stacked vertically, each healthPoints pixels square, read at x =
	 * constants[1].
	 */
	private static Image cacheImageB;
	/**
	 * Replaced by a freshly created image on each buildMap call.
	 */
	public static Image backImage;
	public static byte mode;
	public static String statusText;
	/**
	 * Chooses which of the two messages buildMap queues when the client UI is not ready.
	 */
	public static short dataIndex;
	/**
	 * When present, any cell whose index, as decimal text, has an entry here gets the constants[2]
	 * bit on every pass.
	 */
	public static LabelTable mainMenu;
	/**
	 * Written by several tile tests during the scan, so the last matching cell in row-major order
	 * decides its final value.
	 */
	private static int currentTile;
	/**
	 * Used in buildMap as the side length, in pixels, of one tile.
	 */
	public static int healthPoints;
	/**
	 * Lookup table for every number buildMap uses; indices up to 175 are read, so a shorter array
	 * throws into the catch block.
	 */
	private static int[] constants;

	/**
	 * The pass value is compared with constants[11], constants[4], constants[2] and constants[9],
	 * and each match applies its own rule set. A pass matching none of them still gets the
	 * mainMenu bits and the full repaint.
	 */
	public static void buildMap(int pass)
	{
		// Both values are set before the try, so they are updated even if the rest of the build
		// fails.
		lastKey = rowCount * mode;
		columnLimit = mapWidth * mode;
		try
		{
			// each pass value selects its own tile-to-flag table
			for (int t = constants[1]; !isGreaterOrEqual(t,mapWidth * rowCount); ++t)
			{
				// Both checks guard against a missing table and a missing entry; for cell 42 the
				// key looked up is "42".
				if (isNotNull(mainMenu) && isNotNull(mainMenu.lookup(String.valueOf(t))))
				{
					tileFlags[t] |= constants[2];
				}

				// The pass blocks are separate ifs rather than else-ifs, so if two pass constants
				// held the same value, both rule sets would apply to the same cell.
				if (isEqual(pass,constants[11]))
				{
					// Each test is an OR chain, so evaluation stops at the first satisfied term.
					// Because every result is ORed in, one tile can gather several bits from
					// different tests.
					if (!isNotEqual(tiles[t],constants[4]) || !isNotEqual(tiles[t],constants[2]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[21]) || !isNotEqual(tiles[t],constants[23]) || !isNotEqual(tiles[t],constants[91]) || !isNotEqual(tiles[t],constants[28]) || !isNotEqual(tiles[t],constants[8]) || !isNotEqual(tiles[t],constants[38]) || !isNotEqual(tiles[t],constants[35]) || !isNotEqual(tiles[t],constants[70]) || !isNotEqual(tiles[t],constants[71]) || isEqual(tiles[t],constants[75]))
					{
						tileFlags[t] |= constants[2];
					}

					if (!isNotEqual(tiles[t],constants[21]) || isEqual(tiles[t],constants[25]))
					{
						tileFlags[t] |= constants[11];
					}

					if (!isNotEqual(tiles[t],constants[23]) || isEqual(tiles[t],constants[27]))
					{
						tileFlags[t] |= constants[19];
					}

					if (!isNotEqual(tiles[t],constants[8]) || isEqual(tiles[t],constants[38]))
					{
						tileFlags[t] |= constants[164];
					}

					// The constants[165] bit is only considered for tiles that already passed this
					// outer test.
					if (!isNotEqual(tiles[t],constants[88]) || isEqual(tiles[t],constants[89]))
					{
						tileFlags[t] |= constants[79];
						if (isEqual(tiles[t],constants[90]))
						{
							tileFlags[t] |= constants[165];
						}
					}

				}

				// Unlike the first rule set, this one also records currentTile and sets the
				// constants[40], constants[33], constants[133], constants[166] and constants[167]
				// bits.
				if (isEqual(pass,constants[4]))
				{
					if (isEqual(tiles[t],constants[32]))
					{
						// Applies the same constants[4] offset that the painting loop uses to pick
						// a strip row.
						currentTile = tiles[t] - constants[4];
					}

					if (!isNotEqual(tiles[t],constants[4]) || !isNotEqual(tiles[t],constants[2]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[17]) || !isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[80]) || !isNotEqual(tiles[t],constants[12]) || !isNotEqual(tiles[t],constants[102]) || !isNotEqual(tiles[t],constants[103]) || !isNotEqual(tiles[t],constants[14]) || !isNotEqual(tiles[t],constants[85]) || !isNotEqual(tiles[t],constants[86]) || !isNotEqual(tiles[t],constants[106]) || !isNotEqual(tiles[t],constants[107]) || !isNotEqual(tiles[t],constants[124]) || !isNotEqual(tiles[t],constants[125]) || !isNotEqual(tiles[t],constants[126]) || !isNotEqual(tiles[t],constants[109]) || isEqual(tiles[t],constants[55]))
					{
						tileFlags[t] |= constants[2];
					}

					if (!isNotEqual(tiles[t],constants[2]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[29]) || !isNotEqual(tiles[t],constants[30]) || !isNotEqual(tiles[t],constants[32]) || !isNotEqual(tiles[t],constants[44]) || !isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[34]) || !isNotEqual(tiles[t],constants[63]) || isEqual(tiles[t],constants[55]))
					{
						tileFlags[t] |= constants[165];
					}

					if (!isNotEqual(tiles[t],constants[19]) || !isNotEqual(tiles[t],constants[21]) || !isNotEqual(tiles[t],constants[23]) || !isNotEqual(tiles[t],constants[27]) || !isNotEqual(tiles[t],constants[8]) || !isNotEqual(tiles[t],constants[38]) || isEqual(tiles[t],constants[53]))
					{
						tileFlags[t] |= constants[40];
					}

					if (isEqual(tiles[t],constants[31]))
					{
						tileFlags[t] |= constants[33];
					}

					if (isEqual(tiles[t],constants[41]))
					{
						tileFlags[t] |= constants[133];
					}

					if (!isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[34]) || isEqual(tiles[t],constants[55]))
					{
						tileFlags[t] |= constants[11];
					}

					if (!isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[63]) || isEqual(tiles[t],constants[55]))
					{
						tileFlags[t] |= constants[19];
					}

					if (isEqual(tiles[t],constants[42]))
					{
						tileFlags[t] |= constants[79];
						// Reads the flags of the cell one row up (t - mapWidth). That cell was
						// scanned earlier in this same pass, so its bits are already final and the
						// constants[165] bit carries down a vertical run of these tiles; with
						// width 20, cell 45 checks cell 25.
						if (isEqual(tileFlags[t - mapWidth] & constants[165],constants[165]))
						{
							tileFlags[t] |= constants[165];
						}
					}

					if (isEqual(tiles[t],constants[58]))
					{
						tileFlags[t] |= constants[166];
					}

					if (isEqual(tiles[t],constants[17]))
					{
						tileFlags[t] |= constants[164];
					}

					if (!isNotEqual(tiles[t],constants[33]) || !isNotEqual(tiles[t],constants[56]) || isEqual(tiles[t],constants[57]))
					{
						tileFlags[t] |= constants[167];
					}

				}

				// This is the largest rule set; beyond the earlier bits, it also adds
				// constants[168] further down.
				if (isEqual(pass,constants[2]))
				{
					if (!isNotEqual(tiles[t],constants[32]) || !isNotEqual(tiles[t],constants[113]) || isEqual(tiles[t],constants[121]))
					{
						// Three tile tests feed currentTile here instead of one, each with the
						// same constants[4] offset.
						currentTile = tiles[t] - constants[4];
					}

					if (!isNotEqual(tiles[t],constants[4]) || !isNotEqual(tiles[t],constants[2]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[17]) || !isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[80]) || !isNotEqual(tiles[t],constants[55]) || !isNotEqual(tiles[t],constants[85]) || !isNotEqual(tiles[t],constants[88]) || !isNotEqual(tiles[t],constants[89]) || !isNotEqual(tiles[t],constants[90]) || !isNotEqual(tiles[t],constants[91]) || !isNotEqual(tiles[t],constants[93]) || !isNotEqual(tiles[t],constants[94]) || !isNotEqual(tiles[t],constants[107]) || !isNotEqual(tiles[t],constants[108]) || !isNotEqual(tiles[t],constants[111]) || !isNotEqual(tiles[t],constants[112]) || !isNotEqual(tiles[t],constants[113]) || !isNotEqual(tiles[t],constants[118]) || !isNotEqual(tiles[t],constants[119]) || !isNotEqual(tiles[t],constants[120]) || !isNotEqual(tiles[t],constants[122]) || !isNotEqual(tiles[t],constants[26]) || !isNotEqual(tiles[t],constants[124]) || !isNotEqual(tiles[t],constants[125]) || !isNotEqual(tiles[t],constants[20]) || !isNotEqual(tiles[t],constants[131]) || !isNotEqual(tiles[t],constants[132]) || !isNotEqual(tiles[t],constants[134]) || isEqual(tiles[t],constants[135]))
					{
						tileFlags[t] |= constants[2];
					}

					if (!isNotEqual(tiles[t],constants[4]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[29]) || !isNotEqual(tiles[t],constants[30]) || !isNotEqual(tiles[t],constants[32]) || !isNotEqual(tiles[t],constants[44]) || !isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[34]) || !isNotEqual(tiles[t],constants[63]) || !isNotEqual(tiles[t],constants[81]) || !isNotEqual(tiles[t],constants[119]) || !isNotEqual(tiles[t],constants[121]) || !isNotEqual(tiles[t],constants[122]) || !isNotEqual(tiles[t],constants[26]) || !isNotEqual(tiles[t],constants[18]) || !isNotEqual(tiles[t],constants[123]) || !isNotEqual(tiles[t],constants[124]) || !isNotEqual(tiles[t],constants[132]) || !isNotEqual(tiles[t],constants[134]) || isEqual(tiles[t],constants[135]))
					{
						tileFlags[t] |= constants[165];
					}

					if (!isNotEqual(tiles[t],constants[19]) || !isNotEqual(tiles[t],constants[21]) || !isNotEqual(tiles[t],constants[23]) || !isNotEqual(tiles[t],constants[27]) || !isNotEqual(tiles[t],constants[8]) || !isNotEqual(tiles[t],constants[38]) || !isNotEqual(tiles[t],constants[53]) || isEqual(tiles[t],constants[141]))
					{
						tileFlags[t] |= constants[40];
					}

					if (isEqual(tiles[t],constants[31]))
					{
						tileFlags[t] |= constants[33];
					}

					if (isEqual(tiles[t],constants[41]))
					{
						tileFlags[t] |= constants[133];
					}

					if (!isNotEqual(tiles[t],constants[55]) || !isNotEqual(tiles[t],constants[60]) || !isNotEqual(tiles[t],constants[34]) || !isNotEqual(tiles[t],constants[132]) || !isNotEqual(tiles[t],constants[135]) || isEqual(tiles[t],constants[136]))
					{
						tileFlags[t] |= constants[11];
					}

					if (!isNotEqual(tiles[t],constants[55]) || !isNotEqual(tiles[t],constants[48]) || !isNotEqual(tiles[t],constants[63]) || !isNotEqual(tiles[t],constants[132]) || !isNotEqual(tiles[t],constants[134]) || isEqual(tiles[t],constants[137]))
					{
						tileFlags[t] |= constants[19];
					}

					// Works the same way as the propagation in the previous pass: the bit is
					// copied from the cell above, which was already processed.
					if (isEqual(tiles[t],constants[42]))
					{
						tileFlags[t] |= constants[79];
						if (isEqual(tileFlags[t - mapWidth] & constants[165],constants[165]))
						{
							tileFlags[t] |= constants[165];
						}
					}

					// A second tile kind that uses the same downward propagation of the
					// constants[165] bit.
					if (isEqual(tiles[t],constants[139]))
					{
						tileFlags[t] |= constants[79];
						if (isEqual(tileFlags[t - mapWidth] & constants[165],constants[165]))
						{
							tileFlags[t] |= constants[165];
						}
					}

					if (isEqual(tiles[t],constants[58]))
					{
						tileFlags[t] |= constants[166];
					}

					if (isEqual(tiles[t],constants[17]))
					{
						tileFlags[t] |= constants[164];
					}

					if (!isNotEqual(tiles[t],constants[33]) || !isNotEqual(tiles[t],constants[56]) || isEqual(tiles[t],constants[57]))
					{
						tileFlags[t] |= constants[167];
					}

					// This bit is only produced in this pass and the constants[9] pass.
					if (!isNotEqual(tiles[t],constants[55]) || isEqual(tiles[t],constants[132]))
					{
						tileFlags[t] |= constants[168];
					}

				}

				// This rule set uses different constants for several of the same bits and adds the
				// constants[169] to constants[174] bits, which no other pass sets.
				if (isEqual(pass,constants[9]))
				{
					if (!isNotEqual(tiles[t],constants[27]) || !isNotEqual(tiles[t],constants[77]) || !isNotEqual(tiles[t],constants[99]) || !isNotEqual(tiles[t],constants[124]) || isEqual(tiles[t],constants[133]))
					{
						currentTile = tiles[t] - constants[4];
					}

					// These tiles store the raw character with no constants[4] offset, unlike
					// every other assignment to currentTile.
					if (!isNotEqual(tiles[t],constants[119]) || isEqual(tiles[t],constants[120]))
					{
						currentTile = tiles[t];
					}

					if (!isNotEqual(tiles[t],constants[4]) || !isNotEqual(tiles[t],constants[2]) || !isNotEqual(tiles[t],constants[9]) || !isNotEqual(tiles[t],constants[11]) || !isNotEqual(tiles[t],constants[13]) || !isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[17]) || !isNotEqual(tiles[t],constants[25]) || !isNotEqual(tiles[t],constants[38]) || !isNotEqual(tiles[t],constants[31]) || !isNotEqual(tiles[t],constants[35]) || !isNotEqual(tiles[t],constants[77]) || !isNotEqual(tiles[t],constants[73]) || !isNotEqual(tiles[t],constants[66]) || !isNotEqual(tiles[t],constants[61]) || !isNotEqual(tiles[t],constants[62]) || !isNotEqual(tiles[t],constants[84]) || !isNotEqual(tiles[t],constants[10]) || !isNotEqual(tiles[t],constants[94]) || !isNotEqual(tiles[t],constants[95]) || !isNotEqual(tiles[t],constants[96]) || !isNotEqual(tiles[t],constants[98]) || !isNotEqual(tiles[t],constants[12]) || !isNotEqual(tiles[t],constants[14]) || !isNotEqual(tiles[t],constants[106]) || !isNotEqual(tiles[t],constants[107]) || !isNotEqual(tiles[t],constants[117]) || !isNotEqual(tiles[t],constants[116]) || !isNotEqual(tiles[t],constants[121]) || !isNotEqual(tiles[t],constants[26]) || !isNotEqual(tiles[t],constants[125]) || !isNotEqual(tiles[t],constants[126]) || !isNotEqual(tiles[t],constants[127]) || !isNotEqual(tiles[t],constants[20]) || !isNotEqual(tiles[t],constants[131]) || !isNotEqual(tiles[t],constants[134]) || !isNotEqual(tiles[t],constants[135]) || !isNotEqual(tiles[t],constants[136]) || !isNotEqual(tiles[t],constants[138]) || !isNotEqual(tiles[t],constants[142]) || !isNotEqual(tiles[t],constants[140]) || !isNotEqual(tiles[t],constants[24]) || isEqual(tiles[t],constants[146]))
					{
						tileFlags[t] |= constants[2];
					}

					if (!isNotEqual(tiles[t],constants[115]) || !isNotEqual(tiles[t],constants[124]) || !isNotEqual(tiles[t],constants[130]) || !isNotEqual(tiles[t],constants[70]) || !isNotEqual(tiles[t],constants[27]) || !isNotEqual(tiles[t],constants[39]) || !isNotEqual(tiles[t],constants[40]) || !isNotEqual(tiles[t],constants[71]) || !isNotEqual(tiles[t],constants[23]) || isEqual(tiles[t],constants[21]))
					{
						tileFlags[t] |= constants[165];
					}

					// Here constants[33] is triggered by constants[44], not by constants[31] as in
					// the other passes.
					if (isEqual(tiles[t],constants[44]))
					{
						tileFlags[t] |= constants[33];
					}

					if (isEqual(tiles[t],constants[0]))
					{
						tileFlags[t] |= constants[133];
					}

					if (!isNotEqual(tiles[t],constants[15]) || !isNotEqual(tiles[t],constants[39]) || !isNotEqual(tiles[t],constants[77]) || !isNotEqual(tiles[t],constants[104]) || !isNotEqual(tiles[t],constants[106]) || !isNotEqual(tiles[t],constants[117]) || !isNotEqual(tiles[t],constants[121]) || !isNotEqual(tiles[t],constants[130]) || !isNotEqual(tiles[t],constants[20]) || !isNotEqual(tiles[t],constants[140]) || isEqual(tiles[t],constants[144]))
					{
						tileFlags[t] |= constants[11];
					}

					if (!isNotEqual(tiles[t],constants[17]) || !isNotEqual(tiles[t],constants[40]) || !isNotEqual(tiles[t],constants[77]) || !isNotEqual(tiles[t],constants[105]) || !isNotEqual(tiles[t],constants[107]) || !isNotEqual(tiles[t],constants[116]) || !isNotEqual(tiles[t],constants[121]) || !isNotEqual(tiles[t],constants[115]) || !isNotEqual(tiles[t],constants[131]) || !isNotEqual(tiles[t],constants[24]) || isEqual(tiles[t],constants[145]))
					{
						tileFlags[t] |= constants[19];
					}

					if (isEqual(tiles[t],constants[46]))
					{
						tileFlags[t] |= constants[79];
						// Downward propagation of constants[165] again, here for tiles matching
						// constants[46].
						if (isEqual(tileFlags[t - mapWidth] & constants[165],constants[165]))
						{
							tileFlags[t] |= constants[165];
						}
					}

					if (isEqual(tiles[t],constants[57]))
					{
						tileFlags[t] |= constants[166];
					}

					if (isEqual(tiles[t],constants[31]))
					{
						tileFlags[t] |= constants[164];
					}

					if (!isNotEqual(tiles[t],constants[56]) || !isNotEqual(tiles[t],constants[113]) || !isNotEqual(tiles[t],constants[114]) || !isNotEqual(tiles[t],constants[16]) || !isNotEqual(tiles[t],constants[49]) || isEqual(tiles[t],constants[56]))
					{
						tileFlags[t] |= constants[167];
					}

					if (!isNotEqual(tiles[t],constants[77]) || !isNotEqual(tiles[t],constants[121]) || isEqual(tiles[t],constants[62]))
					{
						tileFlags[t] |= constants[168];
					}

					// The bits from here to the end of the scan each mark one small group of tiles
					// in this pass only.
					if (!isNotEqual(tiles[t],constants[93]) || !isNotEqual(tiles[t],constants[120]) || isEqual(tiles[t],constants[147]))
					{
						tileFlags[t] |= constants[169];
					}

					if (isEqual(tiles[t],constants[26]))
					{
						tileFlags[t] |= constants[170];
					}

					if (isEqual(tiles[t],constants[146]))
					{
						tileFlags[t] |= constants[171];
					}

					if (!isNotEqual(tiles[t],constants[65]) || isEqual(tiles[t],constants[67]))
					{
						tileFlags[t] |= constants[172];
					}

					if (isEqual(tiles[t],constants[120]))
					{
						tileFlags[t] |= constants[173];
					}

					if (isEqual(tiles[t],constants[147]))
					{
						tileFlags[t] |= constants[174];
					}

				}

			}

			// The size is in pixels, multiplied by Graphics2.scale; for example, 20 columns with
			// healthPoints 16 and scale 2 gives a width of 640. The fill and the draws below pass
			// unscaled coordinates to Graphics2.
			backImage = Image.createImage(mapWidth * healthPoints * Graphics2.scale,rowCount * healthPoints * Graphics2.scale);
			Graphics2 gfx = new Graphics2(backImage.getGraphics());
			// The background is filled first, so cells skipped below show this colour.
			gfx.setColor(constants[1]);
			gfx.fillRect(constants[1],constants[1],mapWidth * healthPoints,rowCount * healthPoints);
			// Tiles never overlap, so drawing column-first gives the same picture as drawing
			// row-first.
			for (int col = constants[1]; !isGreaterOrEqual(col,mapWidth); ++col)
			{
				for (int row = constants[1]; !isGreaterOrEqual(row,rowCount); ++row)
				{
					// Picks the strip row for the cell; with healthPoints 16, n = 3 reads source y
					// = 48.
					int n = tiles[row * mapWidth + col] - constants[4];
					// Cells whose index equals constants[163] are left as background.
					if (isNotEqual(n,constants[163]))
					{
						// Copies one healthPoints-square tile, with transform and anchor both
						// constants[1], to its cell position in the map.
						gfx.drawRegion(cacheImageB,constants[1],n * healthPoints,healthPoints,healthPoints,constants[1],col * healthPoints,row * healthPoints,constants[1]);
					}

				}

			}

			// ClientUi.ready is turned into 0 or 1, so messages are queued only while it is false.
			if (isZero(ClientUi.ready ? 1 : 0))
			{
				// Combines single dataIndex values with inclusive ranges; any match queues the
				// first message.
				if (!isNonZero(dataIndex) || !isGreater(dataIndex,constants[11]) || isGreaterOrEqual(dataIndex,constants[40]) && !isGreater(dataIndex,constants[41]) || isGreaterOrEqual(dataIndex,constants[0]) && !isGreater(dataIndex,constants[7]) || !isNotEqual(dataIndex,constants[32]) || !isNotEqual(dataIndex,constants[56]) || !isNotEqual(dataIndex,constants[57]) || !isNotEqual(dataIndex,constants[34]) || !isNotEqual(dataIndex,constants[37]) || !isNotEqual(dataIndex,constants[43]) || !isNotEqual(dataIndex,constants[51]) || !isNotEqual(dataIndex,constants[62]) || isGreaterOrEqual(dataIndex,constants[83]) && !isGreater(dataIndex,constants[87]) || isEqual(dataIndex,constants[92]))
				{
					// The boolean argument is computed as constants[4] != 0 rather than written as
					// a literal.
					EventHub.queueD.addElement(new Message((byte)constants[4],constants[4] != 0,constants[23]));
				}

				// Checked independently of the previous test, so one dataIndex can queue both
				// messages.
				if (isGreaterOrEqual(dataIndex,constants[63]) && !isGreater(dataIndex,constants[70]) || isGreaterOrEqual(dataIndex,constants[64]) && !isGreater(dataIndex,constants[36]) || !isNotEqual(dataIndex,constants[82]) || isGreaterOrEqual(dataIndex,constants[69]) && isLessOrEqual(dataIndex,constants[66]))
				{
					// The third argument is a random value from MathUtil.randomRange between
					// constants[154] and constants[175].
					EventHub.queueD.addElement(new Message((byte)constants[9],constants[4] != 0,MathUtil.randomRange(constants[154],constants[175])));
				}

			}

		}
		catch (Exception ex)
		{
			// Prints a message built by StringDecoder, then the stack trace, then hands control to
			// the midlet. tileFlags and backImage may be left partly built when this happens.
			System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
			ex.printStackTrace();
			ItemTable.midlet.handleError();
		}

	}

}
