package app.net8;

import java.nio.charset.StandardCharsets;
import java.net.Socket;
import java.io.PrintWriter;
import java.io.OutputStreamWriter;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;

public final class TileMap {
	public static int mapWidth;
	public static int rows;
	public static int mapHeight;
	public static int currentIndex;
	public static char[] tiles;
	public static int[] tileFlags;
	private static Image tileImage;
	private static Image currentMask;
	public static Image backgroundImage;
	private static Image bannerImage;
	private static Image iconImage;
	private static Image overlayImage;
	private static Image bgImageB;
	public static byte tileSize;
	private static int rawShiftX;
	private static int scrollY;
	private static int shiftedX;
	private static int scaledShiftX;
	public static String statusText;
	public static String labelKey;
	public static byte backgroundId;
	public static byte fadeLevel;
	public static byte flagByteM;
	public static byte colByte;
	public static short gameState;
	public static short mapIndex;
	public static short frameCount2;
	private static int lastX;
	private static int loadStep;
	private static int accelY;
	private static int itemCount;
	private static int doorCount;
	private static int accelX;
	public static int countQ;
	public static int countR;
	public static int ammo;
	public static int coins;
	public static Vector entities;
	public static String[] labels;
	public static ClientSession2 clockA;
	public static ClientSession2 nextLevel;
	private static int frameCounter;
	public static int countY;
	public static int countZ;
	public static int animTick;
	public static int countB;
	public static int cellSize;
	public static int cellOffset;
	public static int cellTotal;
	private static short[][] neighbours;
	private static boolean[] nodeFlags;
	private static int[] counterTable;
	private static short[] codeTable;
	public static int countF;
	public static boolean flagG;
	public static boolean flagH;
	private static Object lock;
	private static byte[][] byteGrid;
	private static Image[] images;
	private static Image[] iconSheets;
	public static boolean dirty;
	public static boolean active;
	public static ServerLink5 messages;
	public static boolean flagL;
	private static int[] constants;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {
		initConstantTable();
		tileSize = (byte) constants[0];
		statusText = null;
		labelKey = "";
		frameCount2 = (short) constants[1];
		entities = new Vector<>();
		clockA = new ClientSession2();
		nextLevel = new ClientSession2();
		countY = constants[2];
		int[] initialCounters = new int[constants[2]];
		initialCounters[constants[1]] = constants[3];
		initialCounters[constants[4]] = constants[5];
		borderColors = initialCounters;
		neighbours = new short[constants[6]][];
		nodeFlags = new boolean[constants[6]];
		counterTable = new int[constants[6]];
		codeTable = new short[constants[6]];

		// Each entry lists the indices of the entries linked to it.
		short[] links = new short[constants[4]];
		links[constants[1]] = (short) constants[7];
		neighbours[constants[1]] = links;
		links = new short[constants[8]];
		links[constants[1]] = (short) constants[2];
		links[constants[4]] = (short) constants[9];
		links[constants[2]] = (short) constants[7];
		links[constants[9]] = (short) constants[10];
		links[constants[11]] = (short) constants[12];
		links[constants[13]] = (short) constants[14];
		links[constants[15]] = (short) constants[16];
		links[constants[17]] = (short) constants[18];
		links[constants[19]] = (short) constants[20];
		links[constants[21]] = (short) constants[22];
		links[constants[23]] = (short) constants[24];
		links[constants[25]] = (short) constants[26];
		links[constants[27]] = (short) constants[28];
		neighbours[constants[4]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[15];
		links[constants[4]] = (short) constants[4];
		neighbours[constants[2]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[4];
		links[constants[4]] = (short) constants[11];
		neighbours[constants[9]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[9];
		links[constants[4]] = (short) constants[13];
		neighbours[constants[11]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[17];
		links[constants[4]] = (short) constants[11];
		neighbours[constants[13]] = links;
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[17];
		links[constants[4]] = (short) constants[2];
		links[constants[2]] = (short) constants[29];
		links[constants[9]] = (short) constants[30];
		neighbours[constants[15]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[15];
		links[constants[4]] = (short) constants[13];
		links[constants[2]] = (short) constants[19];
		neighbours[constants[17]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[17];
		links[constants[4]] = (short) constants[21];
		neighbours[constants[19]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[19];
		links[constants[4]] = (short) constants[23];
		neighbours[constants[21]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[21];
		links[constants[4]] = (short) constants[25];
		links[constants[2]] = (short) constants[31];
		links[constants[9]] = (short) constants[32];
		links[constants[11]] = (short) constants[33];
		links[constants[13]] = (short) constants[34];
		links[constants[15]] = (short) constants[35];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[23]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[27];
		links[constants[4]] = (short) constants[23];
		neighbours[constants[25]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[25];
		links[constants[4]] = (short) constants[37];
		neighbours[constants[27]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[37];
		links[constants[4]] = (short) constants[38];
		neighbours[constants[8]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[8];
		links[constants[4]] = (short) constants[39];
		neighbours[constants[38]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[38];
		links[constants[4]] = (short) constants[40];
		neighbours[constants[39]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[39];
		links[constants[4]] = (short) constants[31];
		neighbours[constants[40]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[40];
		links[constants[4]] = (short) constants[41];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[32];
		links[constants[11]] = (short) constants[33];
		links[constants[13]] = (short) constants[34];
		links[constants[15]] = (short) constants[35];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[31]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[31];
		links[constants[4]] = (short) constants[42];
		neighbours[constants[41]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[41];
		links[constants[4]] = (short) constants[43];
		neighbours[constants[42]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[15];
		neighbours[constants[29]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[32];
		links[constants[4]] = (short) constants[15];
		neighbours[constants[30]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[44];
		links[constants[4]] = (short) constants[30];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[31];
		links[constants[11]] = (short) constants[33];
		links[constants[13]] = (short) constants[34];
		links[constants[15]] = (short) constants[35];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[32]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[32];
		links[constants[4]] = (short) constants[45];
		links[constants[2]] = (short) constants[46];
		neighbours[constants[44]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[47];
		links[constants[4]] = (short) constants[48];
		neighbours[constants[0]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[44];
		links[constants[4]] = (short) constants[49];
		neighbours[constants[46]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[7];
		links[constants[4]] = (short) constants[46];
		neighbours[constants[49]] = links;
		links = new short[constants[8]];
		links[constants[1]] = (short) constants[49];
		links[constants[4]] = (short) constants[50];
		links[constants[2]] = (short) constants[4];
		links[constants[9]] = (short) constants[10];
		links[constants[11]] = (short) constants[12];
		links[constants[13]] = (short) constants[14];
		links[constants[15]] = (short) constants[16];
		links[constants[17]] = (short) constants[18];
		links[constants[19]] = (short) constants[20];
		links[constants[21]] = (short) constants[22];
		links[constants[23]] = (short) constants[24];
		links[constants[25]] = (short) constants[26];
		links[constants[27]] = (short) constants[28];
		neighbours[constants[7]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[7];
		links[constants[4]] = (short) constants[51];
		neighbours[constants[50]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[51];
		links[constants[4]] = (short) constants[53];
		neighbours[constants[52]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[52];
		links[constants[4]] = (short) constants[54];
		neighbours[constants[53]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[33];
		links[constants[4]] = (short) constants[53];
		neighbours[constants[54]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[54];
		links[constants[4]] = (short) constants[55];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[31];
		links[constants[11]] = (short) constants[32];
		links[constants[13]] = (short) constants[34];
		links[constants[15]] = (short) constants[35];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[33]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[55];
		links[constants[4]] = (short) constants[57];
		neighbours[constants[56]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[58];
		links[constants[4]] = (short) constants[56];
		neighbours[constants[57]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[57];
		links[constants[4]] = (short) constants[59];
		neighbours[constants[58]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[60];
		links[constants[4]] = (short) constants[0];
		neighbours[constants[48]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[48];
		neighbours[constants[60]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[61];
		links[constants[4]] = (short) constants[62];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[31];
		links[constants[11]] = (short) constants[32];
		links[constants[13]] = (short) constants[33];
		links[constants[15]] = (short) constants[35];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[34]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[10];
		links[constants[4]] = (short) constants[64];
		links[constants[2]] = (short) constants[65];
		neighbours[constants[63]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[63];
		links[constants[4]] = (short) constants[66];
		links[constants[2]] = (short) constants[67];
		neighbours[constants[65]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[68];
		links[constants[4]] = (short) constants[65];
		links[constants[2]] = (short) constants[35];
		neighbours[constants[67]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[69];
		links[constants[4]] = (short) constants[67];
		neighbours[constants[68]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[67];
		links[constants[4]] = (short) constants[70];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[31];
		links[constants[11]] = (short) constants[32];
		links[constants[13]] = (short) constants[33];
		links[constants[15]] = (short) constants[34];
		links[constants[17]] = (short) constants[36];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[35]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[35];
		links[constants[4]] = (short) constants[71];
		neighbours[constants[70]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[70];
		links[constants[4]] = (short) constants[72];
		neighbours[constants[71]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[73];
		links[constants[4]] = (short) constants[63];
		links[constants[2]] = (short) constants[74];
		neighbours[constants[64]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[64];
		links[constants[4]] = (short) constants[36];
		neighbours[constants[74]] = links;
		links = new short[constants[21]];
		links[constants[1]] = (short) constants[74];
		links[constants[4]] = (short) constants[75];
		links[constants[2]] = (short) constants[23];
		links[constants[9]] = (short) constants[31];
		links[constants[11]] = (short) constants[32];
		links[constants[13]] = (short) constants[33];
		links[constants[15]] = (short) constants[34];
		links[constants[17]] = (short) constants[35];
		links[constants[19]] = (short) constants[24];
		neighbours[constants[36]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[75];
		links[constants[4]] = (short) constants[77];
		neighbours[constants[76]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[36];
		links[constants[4]] = (short) constants[76];
		neighbours[constants[75]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[78];
		links[constants[4]] = (short) constants[76];
		neighbours[constants[77]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[77];
		links[constants[4]] = (short) constants[79];
		neighbours[constants[78]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[80];
		links[constants[4]] = (short) constants[71];
		neighbours[constants[72]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[81];
		links[constants[4]] = (short) constants[72];
		neighbours[constants[80]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[80];
		neighbours[constants[81]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[10];
		neighbours[constants[82]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[27];
		links[constants[4]] = (short) constants[8];
		neighbours[constants[37]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[42];
		neighbours[constants[43]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[62];
		links[constants[4]] = (short) constants[0];
		neighbours[constants[47]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[50];
		links[constants[4]] = (short) constants[52];
		neighbours[constants[51]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[56];
		links[constants[4]] = (short) constants[33];
		neighbours[constants[55]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[68];
		neighbours[constants[69]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[64];
		neighbours[constants[73]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[78];
		neighbours[constants[79]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[65];
		neighbours[constants[66]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[61];
		links[constants[4]] = (short) constants[58];
		neighbours[constants[59]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[59];
		links[constants[4]] = (short) constants[34];
		neighbours[constants[61]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[47];
		links[constants[4]] = (short) constants[34];
		neighbours[constants[62]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[83];
		links[constants[4]] = (short) constants[44];
		neighbours[constants[45]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[45];
		links[constants[4]] = (short) constants[84];
		neighbours[constants[83]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[10];
		links[constants[4]] = (short) constants[83];
		neighbours[constants[84]] = links;
		links = new short[constants[8]];
		links[constants[1]] = (short) constants[84];
		links[constants[4]] = (short) constants[63];
		links[constants[2]] = (short) constants[4];
		links[constants[9]] = (short) constants[7];
		links[constants[11]] = (short) constants[12];
		links[constants[13]] = (short) constants[14];
		links[constants[15]] = (short) constants[16];
		links[constants[17]] = (short) constants[18];
		links[constants[19]] = (short) constants[20];
		links[constants[21]] = (short) constants[22];
		links[constants[23]] = (short) constants[24];
		links[constants[25]] = (short) constants[26];
		links[constants[27]] = (short) constants[28];
		neighbours[constants[10]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[4];
		neighbours[constants[85]] = links;
		neighbours[constants[86]] = new short[constants[1]];
		neighbours[constants[87]] = new short[constants[1]];
		neighbours[constants[88]] = new short[constants[1]];
		neighbours[constants[89]] = new short[constants[1]];
		neighbours[constants[90]] = new short[constants[1]];
		neighbours[constants[91]] = new short[constants[1]];
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[92];
		links[constants[4]] = (short) constants[93];
		links[constants[2]] = (short) constants[94];
		neighbours[constants[28]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[28];
		links[constants[4]] = (short) constants[95];
		neighbours[constants[92]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[28];
		links[constants[4]] = (short) constants[96];
		neighbours[constants[93]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[28];
		links[constants[4]] = (short) constants[97];
		neighbours[constants[94]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[92];
		links[constants[4]] = (short) constants[98];
		neighbours[constants[95]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[93];
		links[constants[4]] = (short) constants[99];
		neighbours[constants[96]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[94];
		links[constants[4]] = (short) constants[100];
		neighbours[constants[97]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[95];
		links[constants[4]] = (short) constants[101];
		neighbours[constants[98]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[96];
		links[constants[4]] = (short) constants[101];
		neighbours[constants[99]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[97];
		links[constants[4]] = (short) constants[101];
		neighbours[constants[100]] = links;
		neighbours[constants[101]] = new short[constants[1]];
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[102];
		neighbours[constants[12]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[12];
		links[constants[4]] = (short) constants[103];
		neighbours[constants[102]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[102];
		neighbours[constants[103]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[104];
		neighbours[constants[14]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[14];
		links[constants[4]] = (short) constants[105];
		neighbours[constants[104]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[104];
		links[constants[4]] = (short) constants[106];
		neighbours[constants[105]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[105];
		neighbours[constants[106]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[108];
		links[constants[4]] = (short) constants[109];
		neighbours[constants[107]] = links;
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[107];
		links[constants[4]] = (short) constants[110];
		links[constants[2]] = (short) constants[111];
		links[constants[9]] = (short) constants[112];
		neighbours[constants[108]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[108];
		links[constants[4]] = (short) constants[113];
		neighbours[constants[111]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[108];
		links[constants[4]] = (short) constants[113];
		neighbours[constants[110]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[108];
		links[constants[4]] = (short) constants[113];
		neighbours[constants[112]] = links;
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[110];
		links[constants[4]] = (short) constants[112];
		links[constants[2]] = (short) constants[114];
		links[constants[9]] = (short) constants[111];
		neighbours[constants[113]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[113];
		links[constants[4]] = (short) constants[115];
		neighbours[constants[114]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[116];
		links[constants[4]] = (short) constants[117];
		links[constants[2]] = (short) constants[118];
		neighbours[constants[16]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[16];
		links[constants[4]] = (short) constants[119];
		neighbours[constants[117]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[16];
		links[constants[4]] = (short) constants[119];
		neighbours[constants[116]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[16];
		links[constants[4]] = (short) constants[119];
		neighbours[constants[118]] = links;
		links = new short[constants[9]];
		links[constants[1]] = (short) constants[117];
		links[constants[4]] = (short) constants[116];
		links[constants[2]] = (short) constants[118];
		neighbours[constants[119]] = links;
		neighbours[constants[120]] = new short[constants[1]];
		neighbours[constants[121]] = new short[constants[1]];
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[26];
		neighbours[constants[122]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[122];
		neighbours[constants[26]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[123];
		neighbours[constants[18]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[18];
		links[constants[4]] = (short) constants[124];
		neighbours[constants[123]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[123];
		neighbours[constants[124]] = links;
		neighbours[constants[125]] = new short[constants[1]];
		neighbours[constants[126]] = new short[constants[1]];
		neighbours[constants[127]] = new short[constants[1]];
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[128];
		links[constants[4]] = (short) constants[129];
		links[constants[2]] = (short) constants[130];
		links[constants[9]] = (short) constants[107];
		neighbours[constants[109]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[109];
		links[constants[4]] = (short) constants[115];
		neighbours[constants[128]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[109];
		links[constants[4]] = (short) constants[115];
		neighbours[constants[129]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[109];
		links[constants[4]] = (short) constants[115];
		neighbours[constants[130]] = links;
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[130];
		links[constants[4]] = (short) constants[129];
		links[constants[2]] = (short) constants[128];
		links[constants[9]] = (short) constants[114];
		neighbours[constants[115]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[131];
		neighbours[constants[20]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[20];
		links[constants[4]] = (short) constants[132];
		neighbours[constants[131]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[131];
		links[constants[4]] = (short) constants[133];
		neighbours[constants[132]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[132];
		neighbours[constants[133]] = links;
		neighbours[constants[134]] = new short[constants[1]];
		neighbours[constants[135]] = new short[constants[1]];
		neighbours[constants[136]] = new short[constants[1]];
		neighbours[constants[137]] = new short[constants[1]];
		neighbours[constants[138]] = new short[constants[1]];
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[140];
		neighbours[constants[139]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[140];
		neighbours[constants[141]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[140];
		neighbours[constants[142]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[140];
		neighbours[constants[143]] = links;
		links = new short[constants[11]];
		links[constants[1]] = (short) constants[139];
		links[constants[4]] = (short) constants[141];
		links[constants[2]] = (short) constants[142];
		links[constants[9]] = (short) constants[143];
		neighbours[constants[140]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[144];
		neighbours[constants[24]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[24];
		links[constants[4]] = (short) constants[145];
		neighbours[constants[144]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[144];
		links[constants[4]] = (short) constants[146];
		neighbours[constants[145]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[145];
		links[constants[4]] = (short) constants[147];
		neighbours[constants[146]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[146];
		links[constants[4]] = (short) constants[148];
		neighbours[constants[147]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[147];
		links[constants[4]] = (short) constants[149];
		neighbours[constants[148]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[148];
		links[constants[4]] = (short) constants[150];
		neighbours[constants[149]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[149];
		links[constants[4]] = (short) constants[151];
		neighbours[constants[150]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[150];
		links[constants[4]] = (short) constants[152];
		neighbours[constants[151]] = links;
		links = new short[constants[4]];
		links[constants[1]] = (short) constants[151];
		neighbours[constants[152]] = links;
		neighbours[constants[153]] = new short[constants[1]];
		neighbours[constants[154]] = new short[constants[1]];
		neighbours[constants[155]] = new short[constants[1]];
		neighbours[constants[156]] = new short[constants[1]];
		neighbours[constants[157]] = new short[constants[1]];
		neighbours[constants[158]] = new short[constants[1]];
		neighbours[constants[159]] = new short[constants[1]];
		neighbours[constants[160]] = new short[constants[1]];
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[161];
		links[constants[4]] = (short) constants[162];
		neighbours[constants[22]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[22];
		links[constants[4]] = (short) constants[162];
		neighbours[constants[161]] = links;
		links = new short[constants[2]];
		links[constants[1]] = (short) constants[161];
		links[constants[4]] = (short) constants[22];
		neighbours[constants[162]] = links;

		countF = constants[163];
		flagG = constants[1] != 0;
		flagH = constants[1] != 0;
		lock = new Object();
		byteGrid = new byte[constants[6]][];
		// Each data blob is read from a resource whose name ends with its index.
		for (int index = constants[1]; !intAtLeast(index, constants[6]); index++) {
			InputStream stream = null;
			try {
				stream = "".getClass()
						.getResourceAsStream(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
								.append(index)));
				byteGrid[index] = new byte[stream.available()];
				stream.read(byteGrid[index]);
				stream.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					stream.close();
				} catch (Exception e) {
					// closing failures are ignored
				}
			}
		}
		images = new Image[constants[13]];
		iconSheets = new Image[constants[13]];
		messages = new ServerLink5();
	}











    private static Image shadowImage;


    public static void setBounds(int x, int y, int width, int height) {
        minimapWidth = width;
        minimapHeight = height;
        minimapX = x;
        minimapY = y;
    }

    /** Centres the minimap's target scroll position on the player and clamps it to the map. */
    public static void clampScroll() {
        itemCount = Player.current().x / constants[27];
        lastX = Player.current().y / constants[27];
        if (intGreaterThan(itemCount, mapWidth * countY - minimapWidth / constants[2])) {
            itemCount = mapWidth * countY - minimapWidth;
        } else if (intLessThan(itemCount, minimapWidth / constants[2])) {
            itemCount = constants[1];
        } else {
            itemCount -= minimapWidth / constants[2];
        }
        if (intLessThan(lastX, minimapHeight / constants[2])) {
            lastX = constants[1];
        } else {
            lastX -= minimapHeight / constants[2];
        }
        if (intGreaterThan(lastX, rows * countY - minimapHeight)) {
            lastX = rows * countY - minimapHeight;
        }
    }

    /** Moves the minimap's scroll position toward the target using fixed-point easing. */
    public static void stepMotion() {
        if (!intLessThan(mapWidth * countY, minimapWidth) || intAtLeast(rows * countY, minimapHeight)) {
            if (intNotEqual(minimapScrollY, lastX)) {
                loadStep = (lastX - minimapScrollY) << constants[2];
                accelY += loadStep;
                minimapScrollY += accelY >> constants[11];
                accelY &= constants[39];
            }
            if (intNotEqual(minimapScrollX, itemCount)) {
                accelX = (itemCount - minimapScrollX) << constants[2];
                doorCount += accelX;
                minimapScrollX += doorCount >> constants[11];
                doorCount &= constants[39];
            }
        }
    }

    /** Release tile buffer to free memory. */
    public static void releaseImages() {
        tileImage = null;
        System.gc();
    }

    static final void loadImages() {
        if (isNull(shadowImage)) {
            shadowImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(backgroundImage)) {
            backgroundImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(bannerImage)) {
            bannerImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(iconImage)) {
            iconImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(bgImageB)) {
            bgImageB = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        System.gc();
    }



	public static int preloadedCount;
	public static String mapName;

	// Sets the flags of every tile for the given mode, then draws the tiles into the map image
	public static void render(final int mode) {
		TileMap.mapHeight = TileMap.rows * TileMap.tileSize;
		TileMap.mapPixelWidth = TileMap.mapWidth * TileMap.tileSize;

		try {
			int i = constants[1];
			"".length();
			if (" ".length() == 0) {
				return;
			}
			for (; !intAtLeast(i, TileMap.mapWidth * TileMap.rows); ++i) {
				if (isNotNull(TileMap.clockA) && isNotNull(TileMap.clockA.getValue(String.valueOf(i)))) {
					TileMap.tileFlags[i] |= constants[2];
				}

				if (intEquals(mode, constants[11])) {
					if (!intNotEqual(TileMap.tiles[i], constants[4]) || !intNotEqual(TileMap.tiles[i], constants[2])
							|| !intNotEqual(TileMap.tiles[i], constants[9]) || !intNotEqual(TileMap.tiles[i], constants[11])
							|| !intNotEqual(TileMap.tiles[i], constants[13]) || !intNotEqual(TileMap.tiles[i], constants[15])
							|| !intNotEqual(TileMap.tiles[i], constants[21]) || !intNotEqual(TileMap.tiles[i], constants[23])
							|| !intNotEqual(TileMap.tiles[i], constants[91]) || !intNotEqual(TileMap.tiles[i], constants[28])
							|| !intNotEqual(TileMap.tiles[i], constants[8]) || !intNotEqual(TileMap.tiles[i], constants[38])
							|| !intNotEqual(TileMap.tiles[i], constants[35]) || !intNotEqual(TileMap.tiles[i], constants[70])
							|| !intNotEqual(TileMap.tiles[i], constants[71]) || intEquals(TileMap.tiles[i], constants[75])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[21]) || intEquals(TileMap.tiles[i], constants[25])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[23]) || intEquals(TileMap.tiles[i], constants[27])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[8]) || intEquals(TileMap.tiles[i], constants[38])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[88]) || intEquals(TileMap.tiles[i], constants[89])) {
						TileMap.tileFlags[i] |= constants[79];

						if (intEquals(TileMap.tiles[i], constants[90])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}
				}

				if (intEquals(mode, constants[4])) {
					if (intEquals(TileMap.tiles[i], constants[32])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[4]) || !intNotEqual(TileMap.tiles[i], constants[2])
							|| !intNotEqual(TileMap.tiles[i], constants[9]) || !intNotEqual(TileMap.tiles[i], constants[11])
							|| !intNotEqual(TileMap.tiles[i], constants[13]) || !intNotEqual(TileMap.tiles[i], constants[15])
							|| !intNotEqual(TileMap.tiles[i], constants[17]) || !intNotEqual(TileMap.tiles[i], constants[48])
							|| !intNotEqual(TileMap.tiles[i], constants[60]) || !intNotEqual(TileMap.tiles[i], constants[80])
							|| !intNotEqual(TileMap.tiles[i], constants[12]) || !intNotEqual(TileMap.tiles[i], constants[102])
							|| !intNotEqual(TileMap.tiles[i], constants[103]) || !intNotEqual(TileMap.tiles[i], constants[14])
							|| !intNotEqual(TileMap.tiles[i], constants[85]) || !intNotEqual(TileMap.tiles[i], constants[86])
							|| !intNotEqual(TileMap.tiles[i], constants[106]) || !intNotEqual(TileMap.tiles[i], constants[107])
							|| !intNotEqual(TileMap.tiles[i], constants[124]) || !intNotEqual(TileMap.tiles[i], constants[125])
							|| !intNotEqual(TileMap.tiles[i], constants[126]) || !intNotEqual(TileMap.tiles[i], constants[109])
							|| intEquals(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[2]) || !intNotEqual(TileMap.tiles[i], constants[9])
							|| !intNotEqual(TileMap.tiles[i], constants[11]) || !intNotEqual(TileMap.tiles[i], constants[13])
							|| !intNotEqual(TileMap.tiles[i], constants[15]) || !intNotEqual(TileMap.tiles[i], constants[29])
							|| !intNotEqual(TileMap.tiles[i], constants[30]) || !intNotEqual(TileMap.tiles[i], constants[32])
							|| !intNotEqual(TileMap.tiles[i], constants[44]) || !intNotEqual(TileMap.tiles[i], constants[48])
							|| !intNotEqual(TileMap.tiles[i], constants[60]) || !intNotEqual(TileMap.tiles[i], constants[34])
							|| !intNotEqual(TileMap.tiles[i], constants[63]) || intEquals(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[19]) || !intNotEqual(TileMap.tiles[i], constants[21])
							|| !intNotEqual(TileMap.tiles[i], constants[23]) || !intNotEqual(TileMap.tiles[i], constants[27])
							|| !intNotEqual(TileMap.tiles[i], constants[8]) || !intNotEqual(TileMap.tiles[i], constants[38])
							|| intEquals(TileMap.tiles[i], constants[53])) {
						TileMap.tileFlags[i] |= constants[40];
					}

					if (intEquals(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (intEquals(TileMap.tiles[i], constants[41])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[60]) || !intNotEqual(TileMap.tiles[i], constants[34])
							|| intEquals(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[48]) || !intNotEqual(TileMap.tiles[i], constants[63])
							|| intEquals(TileMap.tiles[i], constants[55])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (intEquals(TileMap.tiles[i], constants[42])) {
						TileMap.tileFlags[i] |= constants[79];
						// takes over the flag from the tile above
						if (intEquals(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (intEquals(TileMap.tiles[i], constants[58])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (intEquals(TileMap.tiles[i], constants[17])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[33]) || !intNotEqual(TileMap.tiles[i], constants[56])
							|| intEquals(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[167];
					}
				}

				if (intEquals(mode, constants[2])) {
					if (!intNotEqual(TileMap.tiles[i], constants[32]) || !intNotEqual(TileMap.tiles[i], constants[113])
							|| intEquals(TileMap.tiles[i], constants[121])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[4]) || !intNotEqual(TileMap.tiles[i], constants[2])
							|| !intNotEqual(TileMap.tiles[i], constants[9]) || !intNotEqual(TileMap.tiles[i], constants[11])
							|| !intNotEqual(TileMap.tiles[i], constants[13]) || !intNotEqual(TileMap.tiles[i], constants[15])
							|| !intNotEqual(TileMap.tiles[i], constants[17]) || !intNotEqual(TileMap.tiles[i], constants[48])
							|| !intNotEqual(TileMap.tiles[i], constants[60]) || !intNotEqual(TileMap.tiles[i], constants[80])
							|| !intNotEqual(TileMap.tiles[i], constants[55]) || !intNotEqual(TileMap.tiles[i], constants[85])
							|| !intNotEqual(TileMap.tiles[i], constants[88]) || !intNotEqual(TileMap.tiles[i], constants[89])
							|| !intNotEqual(TileMap.tiles[i], constants[90]) || !intNotEqual(TileMap.tiles[i], constants[91])
							|| !intNotEqual(TileMap.tiles[i], constants[93]) || !intNotEqual(TileMap.tiles[i], constants[94])
							|| !intNotEqual(TileMap.tiles[i], constants[107]) || !intNotEqual(TileMap.tiles[i], constants[108])
							|| !intNotEqual(TileMap.tiles[i], constants[111]) || !intNotEqual(TileMap.tiles[i], constants[112])
							|| !intNotEqual(TileMap.tiles[i], constants[113]) || !intNotEqual(TileMap.tiles[i], constants[118])
							|| !intNotEqual(TileMap.tiles[i], constants[119]) || !intNotEqual(TileMap.tiles[i], constants[120])
							|| !intNotEqual(TileMap.tiles[i], constants[122]) || !intNotEqual(TileMap.tiles[i], constants[26])
							|| !intNotEqual(TileMap.tiles[i], constants[124]) || !intNotEqual(TileMap.tiles[i], constants[125])
							|| !intNotEqual(TileMap.tiles[i], constants[20]) || !intNotEqual(TileMap.tiles[i], constants[131])
							|| !intNotEqual(TileMap.tiles[i], constants[132]) || !intNotEqual(TileMap.tiles[i], constants[134])
							|| intEquals(TileMap.tiles[i], constants[135])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[4]) || !intNotEqual(TileMap.tiles[i], constants[9])
							|| !intNotEqual(TileMap.tiles[i], constants[11]) || !intNotEqual(TileMap.tiles[i], constants[13])
							|| !intNotEqual(TileMap.tiles[i], constants[15]) || !intNotEqual(TileMap.tiles[i], constants[29])
							|| !intNotEqual(TileMap.tiles[i], constants[30]) || !intNotEqual(TileMap.tiles[i], constants[32])
							|| !intNotEqual(TileMap.tiles[i], constants[44]) || !intNotEqual(TileMap.tiles[i], constants[48])
							|| !intNotEqual(TileMap.tiles[i], constants[60]) || !intNotEqual(TileMap.tiles[i], constants[34])
							|| !intNotEqual(TileMap.tiles[i], constants[63]) || !intNotEqual(TileMap.tiles[i], constants[81])
							|| !intNotEqual(TileMap.tiles[i], constants[119]) || !intNotEqual(TileMap.tiles[i], constants[121])
							|| !intNotEqual(TileMap.tiles[i], constants[122]) || !intNotEqual(TileMap.tiles[i], constants[26])
							|| !intNotEqual(TileMap.tiles[i], constants[18]) || !intNotEqual(TileMap.tiles[i], constants[123])
							|| !intNotEqual(TileMap.tiles[i], constants[124]) || !intNotEqual(TileMap.tiles[i], constants[132])
							|| !intNotEqual(TileMap.tiles[i], constants[134]) || intEquals(TileMap.tiles[i], constants[135])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[19]) || !intNotEqual(TileMap.tiles[i], constants[21])
							|| !intNotEqual(TileMap.tiles[i], constants[23]) || !intNotEqual(TileMap.tiles[i], constants[27])
							|| !intNotEqual(TileMap.tiles[i], constants[8]) || !intNotEqual(TileMap.tiles[i], constants[38])
							|| !intNotEqual(TileMap.tiles[i], constants[53]) || intEquals(TileMap.tiles[i], constants[141])) {
						TileMap.tileFlags[i] |= constants[40];
					}

					if (intEquals(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (intEquals(TileMap.tiles[i], constants[41])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[55]) || !intNotEqual(TileMap.tiles[i], constants[60])
							|| !intNotEqual(TileMap.tiles[i], constants[34]) || !intNotEqual(TileMap.tiles[i], constants[132])
							|| !intNotEqual(TileMap.tiles[i], constants[135]) || intEquals(TileMap.tiles[i], constants[136])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[55]) || !intNotEqual(TileMap.tiles[i], constants[48])
							|| !intNotEqual(TileMap.tiles[i], constants[63]) || !intNotEqual(TileMap.tiles[i], constants[132])
							|| !intNotEqual(TileMap.tiles[i], constants[134]) || intEquals(TileMap.tiles[i], constants[137])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (intEquals(TileMap.tiles[i], constants[42])) {
						TileMap.tileFlags[i] |= constants[79];
						if (intEquals(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (intEquals(TileMap.tiles[i], constants[139])) {
						TileMap.tileFlags[i] |= constants[79];
						if (intEquals(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (intEquals(TileMap.tiles[i], constants[58])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (intEquals(TileMap.tiles[i], constants[17])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[33]) || !intNotEqual(TileMap.tiles[i], constants[56])
							|| intEquals(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[167];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[55]) || intEquals(TileMap.tiles[i], constants[132])) {
						TileMap.tileFlags[i] |= constants[168];
					}
				}

				if (intEquals(mode, constants[9])) {
					if (!intNotEqual(TileMap.tiles[i], constants[27]) || !intNotEqual(TileMap.tiles[i], constants[77])
							|| !intNotEqual(TileMap.tiles[i], constants[99]) || !intNotEqual(TileMap.tiles[i], constants[124])
							|| intEquals(TileMap.tiles[i], constants[133])) {
						TileMap.frameCounter = TileMap.tiles[i] - constants[4];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[119]) || intEquals(TileMap.tiles[i], constants[120])) {
						TileMap.frameCounter = TileMap.tiles[i];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[4]) || !intNotEqual(TileMap.tiles[i], constants[2])
							|| !intNotEqual(TileMap.tiles[i], constants[9]) || !intNotEqual(TileMap.tiles[i], constants[11])
							|| !intNotEqual(TileMap.tiles[i], constants[13]) || !intNotEqual(TileMap.tiles[i], constants[15])
							|| !intNotEqual(TileMap.tiles[i], constants[17]) || !intNotEqual(TileMap.tiles[i], constants[25])
							|| !intNotEqual(TileMap.tiles[i], constants[38]) || !intNotEqual(TileMap.tiles[i], constants[31])
							|| !intNotEqual(TileMap.tiles[i], constants[35]) || !intNotEqual(TileMap.tiles[i], constants[77])
							|| !intNotEqual(TileMap.tiles[i], constants[73]) || !intNotEqual(TileMap.tiles[i], constants[66])
							|| !intNotEqual(TileMap.tiles[i], constants[61]) || !intNotEqual(TileMap.tiles[i], constants[62])
							|| !intNotEqual(TileMap.tiles[i], constants[84]) || !intNotEqual(TileMap.tiles[i], constants[10])
							|| !intNotEqual(TileMap.tiles[i], constants[94]) || !intNotEqual(TileMap.tiles[i], constants[95])
							|| !intNotEqual(TileMap.tiles[i], constants[96]) || !intNotEqual(TileMap.tiles[i], constants[98])
							|| !intNotEqual(TileMap.tiles[i], constants[12]) || !intNotEqual(TileMap.tiles[i], constants[14])
							|| !intNotEqual(TileMap.tiles[i], constants[106]) || !intNotEqual(TileMap.tiles[i], constants[107])
							|| !intNotEqual(TileMap.tiles[i], constants[117]) || !intNotEqual(TileMap.tiles[i], constants[116])
							|| !intNotEqual(TileMap.tiles[i], constants[121]) || !intNotEqual(TileMap.tiles[i], constants[26])
							|| !intNotEqual(TileMap.tiles[i], constants[125]) || !intNotEqual(TileMap.tiles[i], constants[126])
							|| !intNotEqual(TileMap.tiles[i], constants[127]) || !intNotEqual(TileMap.tiles[i], constants[20])
							|| !intNotEqual(TileMap.tiles[i], constants[131]) || !intNotEqual(TileMap.tiles[i], constants[134])
							|| !intNotEqual(TileMap.tiles[i], constants[135]) || !intNotEqual(TileMap.tiles[i], constants[136])
							|| !intNotEqual(TileMap.tiles[i], constants[138]) || !intNotEqual(TileMap.tiles[i], constants[142])
							|| !intNotEqual(TileMap.tiles[i], constants[140]) || !intNotEqual(TileMap.tiles[i], constants[24])
							|| intEquals(TileMap.tiles[i], constants[146])) {
						TileMap.tileFlags[i] |= constants[2];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[115]) || !intNotEqual(TileMap.tiles[i], constants[124])
							|| !intNotEqual(TileMap.tiles[i], constants[130]) || !intNotEqual(TileMap.tiles[i], constants[70])
							|| !intNotEqual(TileMap.tiles[i], constants[27]) || !intNotEqual(TileMap.tiles[i], constants[39])
							|| !intNotEqual(TileMap.tiles[i], constants[40]) || !intNotEqual(TileMap.tiles[i], constants[71])
							|| !intNotEqual(TileMap.tiles[i], constants[23]) || intEquals(TileMap.tiles[i], constants[21])) {
						TileMap.tileFlags[i] |= constants[165];
					}

					if (intEquals(TileMap.tiles[i], constants[44])) {
						TileMap.tileFlags[i] |= constants[33];
					}

					if (intEquals(TileMap.tiles[i], constants[0])) {
						TileMap.tileFlags[i] |= constants[133];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[15]) || !intNotEqual(TileMap.tiles[i], constants[39])
							|| !intNotEqual(TileMap.tiles[i], constants[77]) || !intNotEqual(TileMap.tiles[i], constants[104])
							|| !intNotEqual(TileMap.tiles[i], constants[106]) || !intNotEqual(TileMap.tiles[i], constants[117])
							|| !intNotEqual(TileMap.tiles[i], constants[121]) || !intNotEqual(TileMap.tiles[i], constants[130])
							|| !intNotEqual(TileMap.tiles[i], constants[20]) || !intNotEqual(TileMap.tiles[i], constants[140])
							|| intEquals(TileMap.tiles[i], constants[144])) {
						TileMap.tileFlags[i] |= constants[11];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[17]) || !intNotEqual(TileMap.tiles[i], constants[40])
							|| !intNotEqual(TileMap.tiles[i], constants[77]) || !intNotEqual(TileMap.tiles[i], constants[105])
							|| !intNotEqual(TileMap.tiles[i], constants[107]) || !intNotEqual(TileMap.tiles[i], constants[116])
							|| !intNotEqual(TileMap.tiles[i], constants[121]) || !intNotEqual(TileMap.tiles[i], constants[115])
							|| !intNotEqual(TileMap.tiles[i], constants[131]) || !intNotEqual(TileMap.tiles[i], constants[24])
							|| intEquals(TileMap.tiles[i], constants[145])) {
						TileMap.tileFlags[i] |= constants[19];
					}

					if (intEquals(TileMap.tiles[i], constants[46])) {
						TileMap.tileFlags[i] |= constants[79];
						if (intEquals(TileMap.tileFlags[i - TileMap.mapWidth] & constants[165], constants[165])) {
							TileMap.tileFlags[i] |= constants[165];
						}
					}

					if (intEquals(TileMap.tiles[i], constants[57])) {
						TileMap.tileFlags[i] |= constants[166];
					}

					if (intEquals(TileMap.tiles[i], constants[31])) {
						TileMap.tileFlags[i] |= constants[164];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[56]) || !intNotEqual(TileMap.tiles[i], constants[113])
							|| !intNotEqual(TileMap.tiles[i], constants[114]) || !intNotEqual(TileMap.tiles[i], constants[16])
							|| !intNotEqual(TileMap.tiles[i], constants[49]) || intEquals(TileMap.tiles[i], constants[56])) {
						TileMap.tileFlags[i] |= constants[167];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[77]) || !intNotEqual(TileMap.tiles[i], constants[121])
							|| intEquals(TileMap.tiles[i], constants[62])) {
						TileMap.tileFlags[i] |= constants[168];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[93]) || !intNotEqual(TileMap.tiles[i], constants[120])
							|| intEquals(TileMap.tiles[i], constants[147])) {
						TileMap.tileFlags[i] |= constants[169];
					}

					if (intEquals(TileMap.tiles[i], constants[26])) {
						TileMap.tileFlags[i] |= constants[170];
					}

					if (intEquals(TileMap.tiles[i], constants[146])) {
						TileMap.tileFlags[i] |= constants[171];
					}

					if (!intNotEqual(TileMap.tiles[i], constants[65]) || intEquals(TileMap.tiles[i], constants[67])) {
						TileMap.tileFlags[i] |= constants[172];
					}

					if (intEquals(TileMap.tiles[i], constants[120])) {
						TileMap.tileFlags[i] |= constants[173];
					}

					if (intEquals(TileMap.tiles[i], constants[147])) {
						TileMap.tileFlags[i] |= constants[174];
					}
				}
			}

			// Build the visible map image
			TileMap.minimapImage = Image.createImage(TileMap.mapWidth * TileMap.countY * ScaledGraphics.scale,
					TileMap.rows * TileMap.countY * ScaledGraphics.scale);
			final ScaledGraphics graphics = new ScaledGraphics(TileMap.minimapImage.getGraphics());
			graphics.setColor(constants[1]);
			graphics.fillRect(constants[1], constants[1], TileMap.mapWidth * TileMap.countY, TileMap.rows * TileMap.countY);

			int j = constants[1];
			"".length();
			if (-" ".length() >= (" ".length() << ("   ".length() << " ".length())
					& ~(" ".length() << ("   ".length() << " ".length())))) {
				return;
			}
			for (; !intAtLeast(j, TileMap.mapWidth); ++j) {
				int k = constants[1];
				"".length();
				if (((0xfe ^ 0xb9 ^ (0x46 ^ 0x6f) << " ".length()) << " ".length()
						& ((0xf8 ^ 0x97 ^ (0x19 ^ 0x24) << " ".length()) << " ".length() ^ -" ".length()))
						<= -" ".length()) {
					return;
				}
				for (; !intAtLeast(k, TileMap.rows); ++k) {
					final int tile = TileMap.tiles[k * TileMap.mapWidth + j] - constants[4];
					if (intNotEqual(tile, constants[163])) {
						graphics.drawRegion(TileMap.currentMask, constants[1], tile * TileMap.countY, TileMap.countY, TileMap.countY,
								constants[1], j * TileMap.countY, k * TileMap.countY, constants[1]);
					}
				}
			}

			if (isNonZero(GameCanvas.inputEnabled ? 1 : 0)) {
				if (!isPositive(TileMap.gameState) || !intGreaterThan(TileMap.gameState, constants[11])
						|| intAtLeast(TileMap.gameState, constants[40]) && !intGreaterThan(TileMap.gameState, constants[41])
						|| intAtLeast(TileMap.gameState, constants[0]) && !intGreaterThan(TileMap.gameState, constants[7])
						|| !intNotEqual(TileMap.gameState, constants[32]) || !intNotEqual(TileMap.gameState, constants[56])
						|| !intNotEqual(TileMap.gameState, constants[57]) || !intNotEqual(TileMap.gameState, constants[34])
						|| !intNotEqual(TileMap.gameState, constants[37]) || !intNotEqual(TileMap.gameState, constants[43])
						|| !intNotEqual(TileMap.gameState, constants[51]) || !intNotEqual(TileMap.gameState, constants[62])
						|| intAtLeast(TileMap.gameState, constants[83]) && !intGreaterThan(TileMap.gameState, constants[87])
						|| intEquals(TileMap.gameState, constants[92])) {
					SocketWorker.quaternaryList.addElement(new Arena((byte) constants[4], constants[4] != 0, constants[23]));
				}

				if (intAtLeast(TileMap.gameState, constants[63]) && !intGreaterThan(TileMap.gameState, constants[70])
						|| intAtLeast(TileMap.gameState, constants[64]) && !intGreaterThan(TileMap.gameState, constants[36])
						|| !intNotEqual(TileMap.gameState, constants[82])
						|| intAtLeast(TileMap.gameState, constants[69]) && intAtMost(TileMap.gameState, constants[66])) {
					SocketWorker.quaternaryList.addElement(new Arena((byte) constants[9], constants[4] != 0, ConnectionLoop.randomRange(constants[154],
							constants[175])));
					return;
				}
			}
		} catch (Exception ex) {
			System.out.println(StringDecoder
					.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder
							.decodeString(StringDecoder.decryptBlowfish("", ""))));
			ex.printStackTrace();
			UpdateMidlet.instance.quit();
		}
	}



    // ~ TILE MAP PROPERTIES ~




    // ~ DRAWING ~




    // Draws the visible cells column by column, picking image and region from the tile code,
    // the cell flags and the current tile set.
    public static final void render(ScaledGraphics sg) {
        int i, j;
        int t;

        // Columns run outside and rows inside, each up to but not including World.colEnd and
        // World.rowEnd.
        for (j = World.colStart; !intAtLeast(j, World.colEnd); j++) {
            for (i = World.rowStart; !intAtLeast(i, World.rowEnd); i++) {
                // Row-major cell index; with mapWidth 20, row 3 and column 5 give 3 * 20 + 5 = 65.
                int index = i * mapWidth + j;
                // Tile codes are stored offset by constants[4]. Every number in render comes from
                // constants, so changing an entry changes all the branches that share it.
                t = tiles[index] - constants[4];

                // cells carrying this flag are not drawn
                if (intNotEqual(getFlag(j, i) & constants[167], constants[167])) {
                    // tile code taken from an earlier row

                    if (intEquals(currentIndex, constants[11]) && intEquals(getFlag(j, i) & constants[79], constants[79])) {

                        // Reads the cell constants[4] rows up in the same column, so i -
                        // constants[4] has to stay a valid row or the array index leaves the map.
                        t = tiles[(i - constants[4]) * mapWidth + j] - constants[4];

                        if (intEquals(t, constants[39])) {
                            sg.drawRegion(tileImage, constants[1], constants[31] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[13])) {
                            sg.drawRegion(tileImage, constants[1], constants[17] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else {
                            if (!intNotEqual(t, constants[41]) || !intNotEqual(t, constants[32]) || intEquals(t, constants[39])) {
                                sg.drawRegion(tileImage, constants[1], constants[31] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (!intNotEqual(t, constants[70]) || !intNotEqual(t, constants[78]) || intEquals(t, constants[77])) {
                                sg.drawRegion(tileImage, constants[1], constants[82] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (!intNotEqual(t, constants[0]) || !intNotEqual(t, constants[44])
                                    || !intNotEqual(t, constants[29]) || !intNotEqual(t, constants[30])
                                    || !intNotEqual(t, constants[42]) || !intNotEqual(t, constants[27])) {
                                // These codes draw nothing when this flag is set.
                                continue;
                            } else if (intEquals(t, constants[8])) {
                                continue;
                            } else if (intNotEqual(t, constants[163])) {
                                // There is no continue here, so the cell falls through to the
                                // tile-set and normal drawing below, which then use t from the
                                // earlier row, not this cell's own code.
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            } else if (intEquals(t, constants[163])) {
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[4])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            // The frame follows GameScreen.cursor; with a region width of 16 and a
                            // remainder of 2, the source offset is 32.
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        }
                        if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            // The choice depends on the flags of the cell above, not on this
                            // cell's own code.
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                sg.drawRegion(tileImage, constants[1], constants[176], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[2])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            // % binds tighter than >>, so the remainder is shifted and each frame
                            // holds for 2^constants[4] cursor steps; a remainder of 5 with a shift
                            // of 1 gives frame 2.
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[31])) {
                            sg.drawRegion(bannerImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[138])) {
                            sg.drawRegion(tileImage, constants[1], constants[137] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                int frame;
                                // t is overwritten with the upper cell's code; it only picks the
                                // frame, since the branch always ends in continue.
                                t = getTile(j, i - constants[4]);

                                if (intEquals(t, constants[81])) {
                                    frame = constants[80];
                                } else if (intNotEqual(t, constants[42]) && intNotEqual(t, constants[58])) {
                                    if (intLessThan(t, constants[65])) {
                                        frame = constants[30];
                                    } else {
                                        frame = constants[120];
                                    }
                                } else {
                                    // Looks two rows up when the cell above holds one of these two
                                    // codes.
                                    frame = getTile(j, i - constants[2]);

                                    if (intEquals(frame, constants[81])) {
                                        frame = constants[80];
                                    } else if (intLessThan(frame, constants[65])) {
                                        frame = constants[30];
                                    }
                                }

                                // The offset is frame * constants[0], not a multiple of tileSize
                                // as in the normal tile path.
                                sg.drawRegion(tileImage, constants[1], frame * constants[0], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[9])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[44])) {
                            sg.drawRegion(bannerImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                t = getTile(j, i - constants[4]);

                                if (intEquals(t, constants[46])) {
                                    t = getTile(j, i - constants[2]);
                                }

                                if (intEquals(t, constants[71])) {
                                    t = constants[70];
                                }

                                // Steps the code back one frame before it becomes a source offset.
                                --t;

                                sg.drawRegion(tileImage, constants[1], t * constants[0], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }

                    }

                    // ~ parralax effect ~

                    if (intEquals(getFlag(j, i) & constants[40], constants[40])) {
                        // the offset from the center is scaled down before the tile is drawn
                        rawShiftX = j * tileSize - World.scrollX;
                        // scrollY holds the tile's x distance from World.centerX in screen space;
                        // these statics are overwritten for every parallax cell.
                        scrollY = rawShiftX - World.centerX;
                        // Multiplying before dividing keeps precision. With tileSize 16 and a
                        // factor of 12, an offset of -40 becomes -480 / 16 = -30. Integer division
                        // truncates toward zero, so offsets on both sides shrink alike.
                        scaledShiftX = tileSize - constants[2];
                        scaledShiftX *= scrollY;
                        scaledShiftX /= tileSize;
                        shiftedX = World.centerX + scaledShiftX;

                        // shiftedX is in screen space, so the scroll is added back for map space.
                        sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], shiftedX + World.scrollX, i * tileSize, constants[1]);
                    } else {
                        // ~ normal tiles ~

                        if (intEquals(getFlag(j, i) & constants[177], constants[177])) {
                            // Cells with code constants[163] are never drawn here.
                            if (intNotEqual(t, constants[163])) {
                                // drawn twice, the second time shifted down
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[4], constants[1], j * tileSize, i * tileSize, constants[1]);
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize + constants[4], constants[1]);
                            }
                        } else {
                            if (intNotEqual(t, constants[163])) {
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            }
                        }
                    }
                }

            }
        }
    }


   public static int mapPixelWidth;
   public static Image minimapImage;
   private static Image flagImage;
   private static Image altIconImage;
   private static int minimapScrollY;
   private static int minimapScrollX;
   public static int minimapWidth;
   public static int minimapHeight;
   public static int minimapX;
   public static int minimapY;
   private static int bottomEdgeTile;
   private static int[] borderColors;

   public static final void drawScene(ScaledGraphics g) {
      // Nothing is drawn until GameScreen.phase passes constants[178]. The two
      // ConstantTables.invert calls bracket all of the minimap drawing.
      if (intGreaterThan(GameCanvas.screenWidth, constants[178])) {
         ConnectionLoop.negatePoint(g);
         g.translate(minimapX + constants[4], minimapY + constants[2]);
         g.setColor(constants[1]);
         g.fillRect(constants[179], constants[179], minimapWidth + constants[2], minimapHeight);
         g.setClip(constants[179], constants[179], minimapWidth + constants[11], minimapHeight + constants[11]);

         // frame around the minimap, one rectangle per border colour
         for (int index = constants[1]; !intAtLeast(index, constants[2]); index++) {
            g.setColor(borderColors[index]);
            g.drawRect(index - constants[2], index - constants[2], minimapWidth + constants[2] - (index << constants[4]), minimapHeight - (index << constants[4]));
         }

         // This clip is narrower than the frame clip, so dots and the scrolled image cannot paint
         // over the border just drawn.
         g.setClip(constants[1], constants[1], minimapWidth - constants[2], minimapHeight - constants[9]);
         // scroll the map image when it does not fit into the minimap area
         if (!intAtMost(ScaledGraphics.imageWidth(minimapImage), minimapWidth) || intGreaterThan(ScaledGraphics.imageHeight(minimapImage), minimapHeight)) {
            g.translate(-minimapScrollX, -minimapScrollY);
         }

         g.drawImage(minimapImage, constants[1], constants[1], constants[1]);

         // Creature positions are divided by constants[27] to give minimap pixels. They are then
         // clamped to the scroll window, so an off-view creature stays pinned to the nearest edge.
         // For example, with scroll X 40 and width 100, x 30 becomes 40 and x 150 becomes 140.
         for (int index = constants[1]; !intAtLeast(index, World.actors.size()); index++) {
            Actor creature;
            int dotX = (creature = (Actor)World.actors.elementAt(index)).posX / constants[27];
            int dotY = creature.posY / constants[27];
            // Clamping uses the scroll offsets even when the image fits and no translate was
            // applied.
            if (intLessThan(dotX, minimapScrollX)) {
               dotX = minimapScrollX;
            }

            if (intLessThan(dotY, minimapScrollY)) {
               dotY = minimapScrollY;
            }

            if (intGreaterThan(dotX, minimapScrollX + minimapWidth)) {
               dotX = minimapScrollX + minimapWidth;
            }

            if (intGreaterThan(dotY, minimapScrollY + minimapHeight)) {
               dotY = minimapScrollY + minimapHeight;
            }

            // markers blink
            if (intLessThan(GameCanvas.frameCounter % constants[23], constants[19])) {
               g.setColor(constants[180]);
               g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
               int color;
               // The inner colour depends on mode2. Any value other than the two tested ones
               // gets constants[183].
               if (intEquals(creature.mode2, constants[4])) {
                  color = constants[181];
               } else if (intEquals(creature.mode2, constants[2])) {
                  color = constants[182];
               } else {
                  color = constants[183];
               }

               g.setColor(color);
               g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
            }
         }

         // The local player is scaled like the creatures. It is not clamped and does not blink, so
         // its marker shows on every frame.
         int playerX = Player.current().x / constants[27];
         int playerY = Player.current().y / constants[27];
         g.setColor(constants[180]);
         g.fillRect(playerX - constants[2], playerY - constants[2], constants[13], constants[13]);
         g.setColor(constants[184]);
         g.fillRect(playerX - constants[4], playerY - constants[4], constants[9], constants[9]);
         if (isNonZero(CommandHandler.routeShown ? 1 : 0)) {
            // X comes from keyLists and Y from lists at the same index and the same currentNode.
            // Both vectors must stay the same length, or elementAt throws.
            for (int index = constants[1]; !intAtLeast(index, CommandHandler.routeXs[gameState].size()); index++) {
               int dotX = ((Integer)CommandHandler.routeXs[gameState].elementAt(index)).intValue() / constants[27];
               int dotY = ((Integer)CommandHandler.routeYs[gameState].elementAt(index)).intValue() / constants[27];
               // Only the entry at lastUpdateIndex gets the outer highlight square. The others
               // draw just the inner square.
               if (intEquals(CommandHandler.routeIndex, index)) {
                  g.setColor(constants[180]);
                  g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
               }

               g.setColor(constants[180]);
               g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
            }
         }

         for (int index = constants[1]; !intAtLeast(index, World.remoteSyncs.size()); index++) {
            RemoteSync2 sync;
            // Syncs with no owner are skipped, as is the local player's own sync, which is already
            // drawn above.
            if (isNotNull((sync = (RemoteSync2)World.remoteSyncs.elementAt(index)).owner) && objectNotSame(sync.owner, Player.current())) {
               int dotX = sync.owner.x / constants[27];
               int dotY = sync.owner.y / constants[27];
               if (intLessThan(dotX, minimapScrollX)) {
                  dotX = minimapScrollX;
               }

               if (intLessThan(dotY, minimapScrollY)) {
                  dotY = minimapScrollY;
               }

               if (intGreaterThan(dotX, minimapScrollX + minimapWidth)) {
                  dotX = minimapScrollX + minimapWidth;
               }

               if (intGreaterThan(dotY, minimapScrollY + minimapHeight)) {
                  dotY = minimapScrollY + minimapHeight;
               }

               // This uses the same blink test as the creature markers, so both kinds of marker
               // blink in step.
               if (intLessThan(GameCanvas.frameCounter % constants[23], constants[19])) {
                  g.setColor(constants[180]);
                  g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
                  g.setColor(constants[185]);
                  g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
               }
            }
         }

         ConnectionLoop.negatePoint(g);
         if (isNonZero(GameCanvas.showOverlay ? 1 : 0)) {
            g.drawImage(World.worldImage, minimapX - constants[4], minimapY, constants[1]);
         }

      }
   }

   public static final void drawTiles(ScaledGraphics g) {
      // Tiles are drawn only while showBackground is off. colEnd and rowEnd are exclusive bounds.
      if (isZero(GameCanvas.showBackground ? 1 : 0)) {
         for (int column = World.colStart; !intAtLeast(column, World.colEnd); ++column) {
            for (int row = World.rowStart; !intAtLeast(row, World.rowEnd); ++row) {
               Image animImage;
               if (intEquals(currentIndex, constants[11])) {
                  animImage = altIconImage;
               } else {
                  animImage = iconImage;
               }

               // Per cell, the layers go flag image, then animated frame, then map tile. Later
               // layers draw over earlier ones.
               if (intEquals(getFlag(column, row) & constants[166], constants[166])) {
                  g.drawImage(flagImage, column * tileSize, row * tileSize, constants[1]);
               }

               if (intEquals(getFlag(column, row) & constants[79], constants[79])) {
                  // The source Y steps through animImage as the frame counter advances:
                  // (frameCounter % constants[19]) >> constants[2] picks the frame, and
                  // constants[0] is the frame height.
                  g.drawRegion(animImage, constants[1], (GameCanvas.frameCounter % constants[19] >> constants[2]) * constants[0], constants[0], constants[0], constants[1], column * tileSize, row * tileSize, constants[1]);
               }

               if (intEquals(getFlag(column, row) & constants[167], constants[167])) {
                  // Stored tile codes are offset by constants[4] from their position in the tile
                  // strip.
                  g.drawRegion(tileImage, constants[1], (tiles[row * mapWidth + column] - constants[4]) * tileSize, constants[0], constants[0], constants[1], column * tileSize, row * tileSize, constants[1]);
               }
            }
         }

         // the last map row is repeated over the following rows
         if (intNotEqual(currentIndex, constants[11]) && isNonZero(GameCanvas.showOverlay ? 1 : 0) && isNonZero(GameCanvas.showExtra ? 1 : 0) && intAtLeast(World.rowEnd, rows - constants[2])) {
            for (int column = World.colStart; !intAtLeast(column, World.colEnd); ++column) {
               int row = rows - constants[2];
               int tile = tiles[row * mapWidth + column] - constants[4];
               if (intEquals(getFlag(column, row) & constants[33], constants[33])) {
                  // Each bottom cell is copied into every row offset from constants[4] through
                  // constants[11] inclusive below it.
                  for (int offset = constants[4]; !intGreaterThan(offset, constants[11]); ++offset) {
                     g.drawRegion(backgroundImage, constants[1], constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0], constants[1], column * tileSize, (row + offset) * tileSize, constants[1]);
                  }
               } else {
                  // bottomEdgeTile is static and is only assigned here. On other nodes it keeps
                  // whatever value it last held.
                  if (intEquals(TileMap.gameState, constants[79])) {
                     bottomEdgeTile = constants[123];
                  }

                  if (!intNotEqual(getFlag(column, row) & constants[2], constants[2]) || intEquals(getFlag(column, row) & constants[79], constants[79])) {
                     tile = bottomEdgeTile;
                  }

                  // A negative tile code suppresses the repeated strip for that column.
                  if (isNonNegative(tile)) {
                     for (int offset = constants[4]; !intGreaterThan(offset, constants[11]); ++offset) {
                        g.drawRegion(tileImage, constants[1], tile * tileSize, constants[0], constants[0], constants[1], column * tileSize, (row + offset) * tileSize, constants[1]);
                     }
                  }
               }
            }
         }

      }
   }

   /**
    * An index past either end of the array returns constants[186] instead of throwing. A column
    * just outside 0..mapWidth-1 does not throw: it reads a cell in the neighbouring row.
    */
   private static int getTile(int column, int row) {
      int tile;
      try {
         tile = tiles[row * mapWidth + column];
      } catch (Exception e) {
         tile = constants[186];
      }

      return tile;
   }

   private static int getFlag(int column, int row) {
      int flags;
      try {
         flags = tileFlags[row * mapWidth + column];
      } catch (Exception e) {
         flags = constants[186];
      }

      return flags;
   }

   /**
    * Pixels are converted to tiles by integer division. For example, with tileSize 16, (37, 20)
    * gives column 2, row 1. Java division truncates toward zero, so -5 also maps to column 0.
    */
   public static final int flagAtPixel(int x, int y) {
      int flags;
      try {
         flags = tileFlags[y / tileSize * mapWidth + x / tileSize];
      } catch (Exception e) {
         flags = constants[186];
      }

      return flags;
   }

   /**
    * Returns true only when every bit of mask is set. A zero mask gives true for any in-range
    * position, and an out-of-range position gives false.
    */
   public static final boolean hasFlag(int x, int y, int mask) {
      boolean result = constants[1] != 0;

      int flags;
      try {
         flags = tileFlags[y / tileSize * mapWidth + x / tileSize];
         result = intEquals(flags & mask, mask);
      } catch (Exception e) {
      }

      return result;
   }

   /**
    * Unlike the readers, there is no bounds handling here. An out-of-range position throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final void setFlag(int x, int y, int mask) {
      int index = y / tileSize * mapWidth + x / tileSize;
      tileFlags[index] |= constants[177];
   }

   public static final void clearFlag(int x, int y, int mask) {
      int index = y / tileSize * mapWidth + x / tileSize;
      tileFlags[index] &= constants[187];
   }

   /**
    * Rounds toward zero to a multiple of tileSize. For example, with tileSize 16, 37 gives 32 and
    * -5 gives 0. A tileSize of zero throws ArithmeticException.
    */
   public static final int snapToTile(int value) {
      return value / tileSize * tileSize;
   }

   public static final int alignToTile(int value) {
      return value / tileSize * tileSize;
   }

   public static void checkTriggers() {
      if (isZero(GameCanvas.frameCounter % constants[188]) && isNonZero(gameState) && intGreaterThan(gameState, constants[11]) && (!intAtLeast(gameState, constants[40]) || intGreaterThan(gameState, constants[41])) && (!intAtLeast(gameState, constants[0]) || intGreaterThan(gameState, constants[7])) && intNotEqual(gameState, constants[32]) && intNotEqual(gameState, constants[56]) && intNotEqual(gameState, constants[57]) && intNotEqual(gameState, constants[34]) && intNotEqual(gameState, constants[37]) && intNotEqual(gameState, constants[43]) && intNotEqual(gameState, constants[51]) && intNotEqual(gameState, constants[62]) && (!intAtLeast(gameState, constants[83]) || intGreaterThan(gameState, constants[87])) && intNotEqual(gameState, constants[92])) {
         if (intAtLeast(gameState, constants[63]) && !intGreaterThan(gameState, constants[70]) || intAtLeast(gameState, constants[64]) && !intGreaterThan(gameState, constants[36]) || !intNotEqual(gameState, constants[82]) || intAtLeast(gameState, constants[69]) && intAtMost(gameState, constants[66])) {
            return;
         }

         if (!intNotEqual(gameState, constants[52]) || intEquals(gameState, constants[58])) {
            return;
         }

         if (!intNotEqual(gameState, constants[75]) || !intNotEqual(gameState, constants[77]) || intEquals(gameState, constants[78])) {
            return;
         }

         if (intEquals(gameState, constants[79])) {
            if (isZero(ConnectionLoop.randomRange(constants[1], constants[19]) % constants[2])) {
               return;
            }
            return;
         }
      }
   }

   /**
    * Returns true only for the listed codes. Every other value, including codes outside any table,
    * gives false.
    */
   public static boolean isBlockingTile(int tile) {
      if (intNotEqual(tile, constants[23]) && intNotEqual(tile, constants[31]) && intNotEqual(tile, constants[32]) && intNotEqual(tile, constants[33]) && intNotEqual(tile, constants[34]) && intNotEqual(tile, constants[35]) && intNotEqual(tile, constants[36]) && intNotEqual(tile, constants[140])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   public static boolean isSpecialTile(int tile) {
      if (intAtLeast(tile, constants[139]) && intAtMost(tile, constants[140])) {
         return constants[4] != 0;
      }
      return constants[1] != 0;
   }

   public static boolean isWaterTile(int tile) {
      if (intNotEqual(tile, constants[4]) && intNotEqual(tile, constants[7]) && intNotEqual(tile, constants[10])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   public static boolean isSolidTile(int tile) {
      if (intNotEqual(tile, constants[12]) && intNotEqual(tile, constants[102]) && intNotEqual(tile, constants[103]) && intNotEqual(tile, constants[14]) && intNotEqual(tile, constants[104]) && intNotEqual(tile, constants[105]) && intNotEqual(tile, constants[106]) && intNotEqual(tile, constants[16]) && intNotEqual(tile, constants[117]) && intNotEqual(tile, constants[116]) && intNotEqual(tile, constants[118]) && intNotEqual(tile, constants[119]) && intNotEqual(tile, constants[18]) && intNotEqual(tile, constants[123]) && intNotEqual(tile, constants[124]) && intNotEqual(tile, constants[20]) && intNotEqual(tile, constants[131]) && intNotEqual(tile, constants[132]) && intNotEqual(tile, constants[133]) && intNotEqual(tile, constants[22]) && intNotEqual(tile, constants[161]) && intNotEqual(tile, constants[162])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   /**
    * The switch is reached only for codes that isSolidTile accepts. Any code without a case, or
    * any non-solid code, returns constants[163].
    */
   public static int mapTileForward(int tile) {
      if (isNonZero(isSolidTile(tile) ? 1 : 0)) {
         switch(tile) {
         case 91:
            return constants[102];
         case 92:
            return constants[103];
         case 94:
            return constants[104];
         case 95:
            return constants[105];
         case 96:
            return constants[106];
         case 105:
            return constants[117];
         case 106:
            return constants[116];
         case 107:
            return constants[118];
         case 108:
            return constants[119];
         case 114:
            return constants[123];
         case 115:
            return constants[124];
         case 125:
            return constants[131];
         case 126:
            return constants[132];
         case 127:
            return constants[133];
         case 157:
            return constants[161];
         case 158:
            return constants[162];
         case 159:
            return constants[22];
         }
      }

      return constants[163];
   }

   /**
    * This is the step opposite to mapTileForward, with the same fallback to constants[163].
    */
   public static int mapTileReverse(int tile) {
      if (isNonZero(isSolidTile(tile) ? 1 : 0)) {
         switch(tile) {
         case 92:
            return constants[12];
         case 93:
            return constants[102];
         case 95:
            return constants[14];
         case 96:
            return constants[104];
         case 97:
            return constants[105];
         case 106:
            return constants[16];
         case 107:
            return constants[117];
         case 108:
            return constants[116];
         case 109:
            return constants[118];
         case 115:
            return constants[18];
         case 116:
            return constants[123];
         case 126:
            return constants[20];
         case 127:
            return constants[131];
         case 128:
            return constants[132];
         case 158:
            return constants[22];
         case 159:
            return constants[161];
         }
      }

      return constants[163];
   }

   // Searches the cheapest route from the current cell to targetIndex and then walks it step by step.
   public static boolean findPath(int targetX) {
      short start = TileMap.gameState;
      countF = targetX;
      ServerLink5 path;

      if (!isNonNegative(start) || !intLessThan(start, neighbours.length) || !isNonNegative(targetX) || !intLessThan(targetX, neighbours.length)) {
         path = null;
      } else if (isNotPositive(neighbours[start].length)) {
         path = null;
      } else {
         ServerSync session = Player.getTask(constants[1]);
         for (int i = constants[1]; !intAtLeast(i, nodeFlags.length); i++) {
            nodeFlags[i] = constants[4] != 0;
            counterTable[i] = constants[163];
            codeTable[i] = (short) constants[163];
         }

         counterTable[start] = constants[1];

         while (true) {
            if (isZero(nodeFlags[targetX] ? 1 : 0)) {
               // Walk back along the parents; each stored step is the cell ORed with the flags of its move.
               ServerLink5 steps;
               (steps = new ServerLink5()).addElement(new Integer(targetX));
               for (int node = targetX; !intEquals(node, start); node = codeTable[node]) {
                  int step;
                  if (isNonZero(isBlockingTile(step = codeTable[node]) ? 1 : 0)) {
                     if (isNonZero(isBlockingTile(node) ? 1 : 0) && intNotEqual(node, constants[140])) {
                        int code = constants[4];
                        if (intEquals(node, constants[23])) {
                           code = constants[4];
                        } else if (intEquals(node, constants[31])) {
                           code = constants[2];
                        } else if (intEquals(node, constants[32])) {
                           code = constants[9];
                        } else if (intEquals(node, constants[33])) {
                           code = constants[11];
                        } else if (intEquals(node, constants[34])) {
                           code = constants[13];
                        } else if (intEquals(node, constants[35])) {
                           code = constants[15];
                        } else if (intEquals(node, constants[36])) {
                           code = constants[17];
                        }
                        step = step | 0x80000000 | constants[189] | code << constants[29] & constants[190];
                     } else if (intEquals(node, constants[24])) {
                        step = step | 0x80000000 | constants[191] | constants[192];
                     }
                  } else if (isNonZero(isWaterTile(step) ? 1 : 0)) {
                     if (isNonZero(isWaterTile(node) ? 1 : 0)) {
                        int code = constants[1];
                        if (intEquals(node, constants[4])) {
                           code = constants[1];
                        } else if (intEquals(node, constants[7])) {
                           code = constants[4];
                        } else if (intEquals(node, constants[10])) {
                           code = constants[2];
                        }
                        step = step | 0x80000000 | constants[193] | code << constants[29] & constants[190];
                     } else if (isNotNull(session) && intEquals(node, session.count)) {
                        int zone = World.zone;
                        step = step | 0x80000000 | constants[194] | zone << constants[29] & constants[190] | constants[195];
                     } else {
                        switch (node) {
                           case 80:
                              step = step | 0x80000000 | constants[196] | constants[170];
                              break;
                           case 91:
                              step = step | 0x80000000 | constants[192] | constants[170];
                              break;
                           case 94:
                              step = step | 0x80000000 | constants[192] | constants[172];
                              break;
                           case 98: {
                              int code = World.zone + constants[2];
                              step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190];
                              break;
                           }
                           case 104: {
                              int code = World.zone + constants[2];
                              step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190]
                                    | constants[170];
                              break;
                           }
                           case 105:
                              step = step | 0x80000000 | constants[192] | constants[195];
                              break;
                           case 113: {
                              int code = World.zone + constants[9];
                              step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190];
                              break;
                           }
                           case 114:
                              step = step | 0x80000000 | constants[192] | constants[173];
                              break;
                           case 125:
                              step = step | 0x80000000 | constants[192] | constants[197];
                              break;
                           case 139:
                              step = step | 0x80000000 | constants[191] | constants[192];
                              break;
                           case 157:
                              step = step | 0x80000000 | constants[192] | constants[198];
                              break;
                           default:
                              break;
                        }
                     }
                  }
                  steps.addElement(new Integer(step));
               }

               // The steps were collected from the target back to the start; reverse them.
               ServerLink5 reversePath = new ServerLink5();
               for (int r = steps.size() - constants[4]; !isNegative(r); r--) {
                  reversePath.addElement(steps.elementAt(r));
               }
               path = reversePath;
               break;
            }

            // Pick the open cell with the lowest known cost.
            int bestDistance = constants[163];
            int bestNodeIndex = constants[163];
            for (int j = constants[1]; !intAtLeast(j, neighbours.length); j++) {
               if (isNonZero(nodeFlags[j] ? 1 : 0) && intNotEqual(counterTable[j], constants[163])
                     && (!intAtLeast(counterTable[j], bestDistance) || intEquals(bestDistance, constants[163]))) {
                  bestDistance = counterTable[j];
                  bestNodeIndex = (short) j;
               }
            }
            if (intEquals(bestNodeIndex, constants[163])) {
               path = null;
               break;
            }
            nodeFlags[bestNodeIndex] = constants[1] != 0;
            boolean isUnavaiable = isWaterTile(bestNodeIndex);
            short[] event = neighbours[bestNodeIndex];
            for (int x = constants[1]; !intAtLeast(x, event.length); x++) {
               short adj = event[x];
               if (isNonZero(nodeFlags[adj] ? 1 : 0)) {
                  // Some cells can only be entered once the player has reached a given level.
                  int allowed;
                  if (isNonZero(Player.current().levelGated ? 1 : 0)) {
                     int playerStat = Player.current().level;
                     if ((!intNotEqual(adj, constants[4]) || !intNotEqual(adj, constants[7]) || intEquals(adj, constants[10]))
                           && intLessThan(playerStat, constants[15])) {
                        allowed = constants[1];
                     } else if ((!intNotEqual(adj, constants[23]) || !intNotEqual(adj, constants[33])
                           || intEquals(adj, constants[36])) && intLessThan(playerStat, constants[31])) {
                        allowed = constants[1];
                     } else if (intEquals(adj, constants[34]) && intLessThan(playerStat, constants[50])) {
                        allowed = constants[1];
                     } else if (intEquals(adj, constants[35]) && intLessThan(playerStat, constants[56])) {
                        allowed = constants[1];
                     } else if (intEquals(adj, constants[31]) && intLessThan(playerStat, constants[34])) {
                        allowed = constants[1];
                     } else if (intEquals(adj, constants[17]) && intLessThan(playerStat, constants[39])) {
                        allowed = constants[1];
                     } else {
                        allowed = constants[4];
                     }
                  } else {
                     allowed = constants[4];
                  }
                  if (isNonZero(allowed) && (!isNonZero(isUnavaiable ? 1 : 0)
                        || !isNonZero(isWaterTile(adj) ? 1 : 0) || intAtLeast(Player.current().level, constants[21]))
                        && (!intNotEqual(counterTable[adj], constants[163])
                        || intGreaterThan(counterTable[adj], counterTable[bestNodeIndex] + constants[4]))) {
                     counterTable[adj] = counterTable[bestNodeIndex] + constants[4];
                     codeTable[adj] = (short) bestNodeIndex;
                  }
               }
            }

            if (isNonZero(isUnavaiable ? 1 : 0) && isNotNull(session) && isNonZero(nodeFlags[session.count] ? 1 : 0)
                  && (!intNotEqual(counterTable[session.count], constants[163])
                  || intGreaterThan(counterTable[session.count], counterTable[bestNodeIndex] + constants[4]))) {
               counterTable[session.count] = counterTable[bestNodeIndex] + constants[4];
               codeTable[session.count] = (short) bestNodeIndex;
            }

            if (isNonZero(isUnavaiable ? 1 : 0)) {
               int dirVariable;
               if (isNonZero(World.alternateExit ? 1 : 0)) {
                  dirVariable = constants[107];
               } else {
                  dirVariable = constants[114];
               }
               short specialIdx = (short) dirVariable;
               if (!intNotEqual(counterTable[specialIdx], constants[163])
                     || intGreaterThan(counterTable[specialIdx], counterTable[bestNodeIndex] + constants[4])) {
                  counterTable[specialIdx] = counterTable[bestNodeIndex] + constants[4];
                  codeTable[specialIdx] = (short) bestNodeIndex;
               }
            }

            if (isNonZero(Player.shortcutOpen ? 1 : 0) && (!intNotEqual(counterTable[constants[140]], constants[163])
                  || intGreaterThan(counterTable[constants[140]], counterTable[bestNodeIndex] + constants[4]))) {
               counterTable[constants[140]] = counterTable[bestNodeIndex] + constants[4];
               codeTable[constants[140]] = (short) bestNodeIndex;
            }
         }
      }

      if (isNull(path)) {
         System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
         return constants[1] != 0;
      }

      flagG = constants[4] != 0;

      try {
         int lastPos = TileMap.gameState;
         for (int m = constants[4]; intLessThan(m, path.size()) && isNonZero(flagG ? 1 : 0); m++) {
            if (intNotEqual(lastPos, TileMap.gameState)) {
               break;
            }
            int currentPos = (Integer) path.elementAt(m - constants[4]);
            lastPos = ((Integer) path.elementAt(m)).intValue() & constants[183];
            // A negative step carries an action whose arguments are packed into its bits.
            if (isNegative(currentPos)) {
               PacketSender.getInstance().sendTaskCommand(currentPos >> constants[0] & constants[132], currentPos >> constants[29] & constants[39],
                     currentPos >> constants[40] & constants[39]);
            } else if (intAtLeast(currentPos, constants[139]) && !intGreaterThan(currentPos, constants[140])
                  || !intEquals(lastPos, constants[140])) {
               if (isNonZero(currentPos) && intNotEqual(currentPos, constants[82]) && intNotEqual(currentPos, constants[85])) {
                  int mark = constants[163];
                  for (int x = constants[1]; !intAtLeast(x, neighbours[currentPos].length); x++) {
                     if (intEquals(neighbours[currentPos][x], lastPos)) {
                        mark = x;
                        break;
                     }
                  }
                  if (intEquals(mark, constants[163])) {
                     System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     return constants[1] != 0;
                  }
                  updateCamera(mark);
               } else {
                  WorldObject e;
                  if (isNotNull(e = (WorldObject) World.objects.elementAt(constants[1])) && intNotEqual(e.state, constants[39])) {
                     Player.moveTo(e.x, e.y);
                     Player.current().target = e;
                     PacketSender.getInstance().selectTarget(e.id);
                     PacketSender.getInstance().sendCommand((byte) constants[1], e.id, constants[1], constants[1]);
                     PacketSender.getInstance().sendFollowUp(e.id, constants[1], constants[1]);
                  }
               }
            } else {
               if (isNotPositive(Player.current().hp)) {
                  System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  return constants[1] != 0;
               }
               ChatSession carrot;
               if (isNull(carrot = CommandHandler.findUnit(constants[199]))) {
                  if (isNonZero(Player.autoRecover ? 1 : 0) && intAtLeast(Player.current().taskId, constants[23])) {
                     SocketClient3.getInstance().disconnect();
                     pauseFor(1000L);
                     return constants[1] != 0;
                  }
                  System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  return constants[1] != 0;
               }
               System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               PacketSender.getInstance().useItem(carrot.weight);
            }
            if (intNotEqual(TileMap.gameState, lastPos)) {
               pause();
               Thread.sleep(CommandHandler.timeoutMillis);
            } else {
               Thread.sleep(100L);
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         return constants[1] != 0;
      }

      flagG = constants[1] != 0;
      if (intEquals(TileMap.gameState, targetX)) {
         return constants[4] != 0;
      }
      else {
         return constants[1] != 0;
      }
   }

   /**
    * elementAt throws if index is outside entities. The region's origin is the default target, and
    * it is kept when no branch below applies.
    */
   public static void updateCamera(int index) {
      SessionClient3 region;
      int targetX = (region = (SessionClient3)entities.elementAt(index)).startX;
      int targetY = region.startY;
      // A region with nonzero originY that ends above mapHeight - constants[0] is approached from
      // the side. Regions in the left half target the right of spanX, and the rest target the left
      // of originX.
      if (isNonZero(region.startY) && intLessThan(region.endY, mapHeight - constants[0])) {
         if (intAtMost(region.endX, mapPixelWidth / constants[2])) {
            targetX = region.endX + constants[27];
            targetY = region.endY;
         } else if (intAtLeast(region.startX, mapPixelWidth / constants[2])) {
            targetX = region.startX - constants[27];
            targetY = region.endY;
         }
      } else if (intAtMost(region.endY, mapHeight / constants[2])) {
         targetX = (region.endX + region.startX) / constants[2];
         targetY = region.endY + constants[0];
      } else if (intAtLeast(region.startY, mapHeight / constants[2])) {
         targetX = (region.endX + region.startX) / constants[2] + constants[0];
         targetY = region.endY - constants[36];
      }

      // On the three listed nodes the player is placed with setPosition instead of moveTo.
      if (intNotEqual(gameState, constants[18]) && intNotEqual(gameState, constants[123]) && intNotEqual(gameState, constants[124])) {
         Player.moveTo(targetX, targetY);
      } else {
         Player.setPosition(targetX, targetY);
      }

      SocketFactory.sleep(10L);
      PacketSender.getInstance().sendPing();
   }



   public static byte part;

   public static String msgh;
   public static byte countL;

   public static int findFreeX(int startX, int startY) {
      startY = snapToTile(startY);
      if (isZero(hasFlag(startX, startY, constants[2]) ? 1 : 0)) {
         for (int i = constants[1]; !intAtLeast(i, constants[17]); i++) {
            int testY;
            if (isPositive(testY = startY - constants[36] + i * constants[0]) && intLessThan(testY, mapHeight) && isNonZero(hasFlag(startX, testY, constants[2]) ? 1 : 0)) {
               return testY;
            }
         }

         return startY;
      } else {
         return startY;
      }
   }

   public static int findFreeY(int startX, int startY) {
      if (isNonZero(flagAtPixel(startX, startY - constants[40]) & constants[200])) {
         startY = snapToTile(startY);

         // look above for a row without the flag, then below
         for (int i = constants[0]; !intAtLeast(i, constants[201]); i += 24) {
            int flags = flagAtPixel(startX, startY - i);
            if (isPositive(startY - i) && isZero(flags & constants[200])) {
               return startY - i + constants[0];
            }
         }

         for (int i = constants[0]; !intAtLeast(i, constants[109]); i += 24) {
            int flags = flagAtPixel(startX, startY + i);
            if (intLessThan(startY + i, mapHeight) && isZero(flags & constants[200])) {
               return startY + i;
            }
         }

         return startY;
      } else {
         return startY;
      }
   }

   public static boolean findPosition(int startX, int startY, int[] result) {
      startY = snapToTile(startY);
      if (isNonZero(hasFlag(startX, startY, constants[2]) ? 1 : 0)) {
         result[constants[1]] = startX;
         result[constants[4]] = startY;
         return constants[4] != 0;
      } else {
         for (int dy = constants[1]; !intAtLeast(dy, constants[13]); dy++) {
            int testY = startY + dy * constants[0];

            for (int dx = constants[1]; !intAtLeast(dx, constants[13]); dx++) {
               int testX = startX - constants[36] + dx * constants[0];
               if (intLessThan(testY, mapHeight)
                  && intGreaterThan(testX, constants[0])
                  && intLessThan(testX, mapPixelWidth - constants[0])
                  && isNonZero(hasFlag(testX, testY, constants[2]) ? 1 : 0)) {
                  result[constants[1]] = testX;
                  result[constants[4]] = testY;
                  return constants[4] != 0;
               }
            }
         }

         return constants[1] != 0;
      }
   }

   public static void loadBlock(int index, InputStream stream) {
      try {
         // grow the block table when the index lies past its end
         if (intAtMost(byteGrid.length, index)) {
            byte[][] newGrid = new byte[index + constants[23]][];
            System.arraycopy(byteGrid, constants[1], newGrid, constants[1], byteGrid.length);
            byteGrid = newGrid;
         }

         byteGrid[index] = new byte[stream.available()];
         stream.read(byteGrid[index]);
      } catch (Exception e) {
      }
   }

   public static void loadTileMap() {
      ByteArrayInputStream bais = new ByteArrayInputStream(byteGrid[gameState]);

      try {
         DataInputStream dataInput = new DataInputStream(bais);
         mapWidth = dataInput.readUnsignedByte();
         rows = dataInput.readUnsignedByte();
         tiles = new char[dataInput.available()];

         for (int i = constants[1]; !intAtLeast(i, mapWidth * rows); i++) {
            tiles[i] = (char)dataInput.readUnsignedByte();
         }

         tileFlags = new int[tiles.length];
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void loadImages2() {
      for (int i = constants[4]; !intAtLeast(i, images.length); i++) {
         images[i] = GameCanvas.loadImage(
            String.valueOf(
               new StringBuilder(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
                  .append(i)
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            )
         );
         iconSheets[i] = GameCanvas.loadImage(
            String.valueOf(
               new StringBuilder(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
                  .append(i)
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            )
         );
      }
   }

   public static void swapFrame() {
      tileImage = null;
      System.gc();
      tileImage = images[currentIndex];
      currentMask = iconSheets[currentIndex];
   }

   public static void pause() {
      flagH = constants[4] != 0;
      synchronized (lock) {
         try {
            lock.wait(10000L);
         } catch (InterruptedException e) {
         }
      }
   }

   public static void pauseFor(long timeout) {
      flagH = constants[4] != 0;
      synchronized (lock) {
         try {
            lock.wait(timeout);
         } catch (InterruptedException e) {
         }
      }
   }

   public static boolean isDataValid() {
      return intNotEqual(gameState, constants[121])
            && (!intAtLeast(gameState, constants[109]) || intGreaterThan(gameState, constants[115]))
            && (!intAtLeast(gameState, constants[108]) || intGreaterThan(gameState, constants[113]))
            && intNotEqual(gameState, constants[153])
         ? constants[1] != 0
         : constants[4] != 0;
   }

   public static void wakeWaiters() {
      if (isNonZero(flagH ? 1 : 0)) {
         flagH = constants[1] != 0;
         synchronized (lock) {
            lock.notifyAll();
         }
      }
   }

   public static void runNetworkLoop() {
      try {
         while (!isZero(dirty ? 1 : 0)) {
            try {
               if (isZero(flagL ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               );
               int port = constants[202];

               try {
                  Throwable primary = null;

                  try {
                     Socket socket = SocketFactory.open(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[4] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        active = constants[1] != 0;
                        if (isZero(active ? 1 : 0)) {
                           writer.println(LobbyScreen.handshake);
                           flagL = constants[4] != 0;
                        }

                        active = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (!isNonZero(active ? 1 : 0)) {
                           String reason = reader.readLine();
                           GameCanvas.showPrompt(reason);
                           continue;
                        }

                        String startText = reader.readLine();
                        int msgLines = Integer.parseInt(reader.readLine());
                        StringBuffer msgBuf = new StringBuffer();

                        for (int line = constants[1]; !intAtLeast(line, msgLines); line++) {
                           msgBuf.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }

                        String errorMsg = reader.readLine();
                        String msgModsLine = reader.readLine();
                        String shopLine = reader.readLine();
                        String[] msgbooks = Network.split(shopLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                        GameCanvas.overlay = null;

                        try {
                           String[] itemLines = Network.split(msgModsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           UpdateMidlet.entryNames = new String[itemLines.length];
                           UpdateMidlet.entryPaths = new String[itemLines.length];
                           UpdateMidlet.entrySizes = new short[itemLines.length];
                           UpdateMidlet.entryFlags = new byte[itemLines.length];
                           UpdateMidlet.entryIndices = new int[itemLines.length];

                           for (int i2 = constants[1]; !intAtLeast(i2, itemLines.length); i2++) {
                              String[] entry = Network.split(itemLines[i2].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                              UpdateMidlet.entryNames[i2] = entry[constants[1]];
                              UpdateMidlet.entryPaths[i2] = entry[constants[4]];
                              UpdateMidlet.entrySizes[i2] = Short.parseShort(entry[constants[2]]);
                              UpdateMidlet.entryFlags[i2] = Byte.parseByte(entry[constants[9]]);
                              UpdateMidlet.entryIndices[i2] = i2;
                           }

                           // The lines and the messages are kept only once the whole table has been
                           // read, so a pass that fails adds nothing that the next pass adds again.
                           MainScreen2.messages.addElement(startText);
                           MainScreen2.messages.addElement(msgBuf.toString());
                           MainScreen2.messages.addElement(errorMsg);
                           for (int i2 = constants[1]; !intAtLeast(i2, msgbooks.length); i2++) {
                              messages.addElement(msgbooks[i2].trim());
                           }

                           UpdateMidlet.saveIndex();
                           AppState.printMessages();
                           GameCanvas.initScreenLayout();
                           GameCanvas.gameMenu.refresh();
                           dirty = constants[1] != 0;
                        } catch (Exception e) {
                           GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                     } catch (Throwable t) {
                        primary = t;
                        throw t;
                     } finally {
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                     }
                  } catch (Throwable t) {
                     // a failure while closing is attached to the one that came first
                     if (isNull(primary)) {
                        primary = t;
                     } else if (objectNotSame(primary, t)) {
                        primary.addSuppressed(t);
                     }

                     throw primary;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               continue;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }



   // Fills the static table of integer constants that the rest of the class reads from.
   private static void initConstantTable() {
      // The size 203 sets the valid indexes to 0 through 202. A new entry needs this size raised,
      // or its store throws ArrayIndexOutOfBoundsException while the table is being filled,
      // leaving the later entries at zero.
      constants = new int[203];
      // Each entry depends on the exact number of spaces in these literals: " ".length() is 1, "
      // ".length() is 3 and "  ".length() is 2. A formatter or edit that changes the whitespace
      // inside the quotes silently changes the values. For example, 3 << 3 gives 24 here.
      constants[0] = "   ".length() << "   ".length();
      // In Java, << binds tighter than & and ^, while + and - bind tighter than <<. Here both
      // shifts happen before the AND, so regrouping or removing parentheses changes the result.
      constants[1] = (0x3b ^ 0x34) << (" ".length() << " ".length()) & ~((0x24 ^ 0x2b) << (" ".length() << " ".length()));
      constants[2] = " ".length() << " ".length();
      // Because + and - bind tighter than <<, the trailing << 1 doubles the whole four-term sum,
      // not just the last term. int arithmetic wraps silently rather than failing if a sum like
      // this exceeds the int range.
      constants[3] = (87565 + 100136 - 85812 + 99882 << "   ".length()) + (226456 + 702738 - 181579 + 452694)
            - (768115 + 1592946 - 1303166 + 617522) + (1070813 + 367628 - 1042497 + 1093865) << " ".length();
      constants[4] = " ".length();
      // The shift applies to the full sum of the four terms, by the same precedence rule.
      constants[5] = 565134 + 548587 - 544900 + 532078 << "   ".length();
      // The shift distance is itself computed. For int values Java uses only its low five bits, so
      // a distance of 32 or more wraps instead of clearing the value.
      constants[6] = (0xe2 ^ 0x9b ^ (0xa0 ^ 0xbf) << (" ".length() << " ".length()))
            << ((0xbd ^ 0xb4) << " ".length() ^ (0x5c ^ 0x4b));
      constants[7] = 0xaa ^ 0xc1 ^ (0x33 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
      constants[8] = (0xaf ^ 0x88) << (" ".length() << " ".length()) ^ 130 + 71 - 179 + 123;
      constants[9] = "   ".length();
      constants[10] = (0xb4 ^ 0xc7 ^ (0x1c ^ 0x21) << " ".length()) << "   ".length();
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = 0xe9 ^ 0xb2;
      constants[13] = 0x8e ^ 0x8b;
      constants[14] = (0x42 ^ 0x6d) << " ".length();
      constants[15] = "   ".length() << " ".length();
      // The grouping is ((a << b) & ~c) ^ d, because << binds tighter than &, which binds tighter
      // than ^. Moving the ^ term inside the parentheses gives a different number.
      constants[16] = "   ".length() << (0x5d ^ 0x58) & ~("   ".length() << (0xe ^ 0xb)) ^ (0xce ^ 0xa7);
      constants[17] = (0x4d ^ 0x72) & ~(0xbc ^ 0x83) ^ (0x5f ^ 0x58);
      constants[18] = ("   ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x27)) << " ".length();
      constants[19] = " ".length() << "   ".length();
      constants[20] = 0xc4 ^ 0x8f ^ (0x81 ^ 0x9a) << " ".length();
      constants[21] = (0xd0 ^ 0xc3) << " ".length() ^ (0xb2 ^ 0x9d);
      constants[22] = 64 + 77 - 96 + 112;
      constants[23] = (0x20 ^ 0x25) << " ".length();
      // These are plain additions and subtractions of separately shifted terms, so each inner
      // shift is parenthesised to keep it from applying to the running sum.
      constants[24] = (0x1d ^ 0x68) + ((0x47 ^ 0x5a) << " ".length()) - ((0x58 ^ 0x4f) << " ".length())
            + ((3 ^ 6) << " ".length());
      constants[25] = 0x48 ^ 0x43;
      constants[26] = 0x96 ^ 0x9f ^ (9 ^ 6) << "   ".length();
      constants[27] = "   ".length() << (" ".length() << " ".length());
      constants[28] = (" ".length() << (0x2e ^ 0x29) ^ 31 + 89 - 106 + 119)
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (" ".length() << (0x86 ^ 0x81) ^ 28 + 25 - -30 + 50) << (" ".length() << " ".length());
      constants[30] = 0x74 ^ 0x61;
      constants[31] = 0x48 ^ 0x75 ^ (0x84 ^ 0x8f) << (" ".length() << " ".length());
      constants[32] = ((0x4b ^ 0x56) << " ".length() ^ (0xa3 ^ 0x92)) << " ".length();
      constants[33] = " ".length() << (0x52 ^ 0x57);
      constants[34] = (" ".length() << " ".length() ^ (0x37 ^ 0x26)) << " ".length();
      constants[35] = 0x8e ^ 0xa5;
      constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[37] = 4 ^ 0x2f ^ (0x58 ^ 0x51) << " ".length();
      constants[38] = (0x27 ^ 0x20) << " ".length();
      constants[39] = (0xbb ^ 0xb2) << (" ".length() << (" ".length() << " ".length())) ^ 103 + 3 - 24 + 77;
      constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[41] = (0x25 ^ 0x2c) << " ".length();
      constants[42] = (0x17 ^ 0x1e) << " ".length() ^ " ".length();
      constants[43] = (0x91 ^ 0x8c) << " ".length();
      constants[44] = (0x7f ^ 0x52) << " ".length() ^ (0x34 ^ 0x79);
      constants[45] = 0xd7 ^ 0xbc ^ (0xe ^ 0x19) << " ".length();
      constants[46] = 0x60 ^ 0x79;
      constants[47] = 0xd7 ^ 0x84 ^ (0x23 ^ 0x2e) << "   ".length();
      constants[48] = (0x24 ^ 0x2d) << (" ".length() << " ".length());
      constants[49] = (0xc2 ^ 0xa1 ^ (0x1e ^ 0x29) << " ".length()) << " ".length();
      constants[50] = (0x76 ^ 0x71) << (" ".length() << " ".length());
      constants[51] = ((0x7a ^ 0x7d) << (" ".length() << " ".length()) ^ (0x56 ^ 0x45)) << (" ".length() << " ".length());
      constants[52] = 0x14 ^ 9;
      constants[53] = (0x68 ^ 0x67) << " ".length();
      constants[54] = 0x52 ^ 0x4d;
      constants[55] = 0x23 ^ 0x6c ^ (0x28 ^ 0x11) << " ".length();
      constants[56] = (0xb1 ^ 0xba) << "   ".length() ^ (0xd8 ^ 0xa1);
      constants[57] = (0xb3 ^ 0xa2) << " ".length();
      constants[58] = 0xbf ^ 0x9c;
      constants[59] = (0x23 ^ 2) << " ".length();
      constants[60] = 0x13 ^ 0x36;
      constants[61] = 0x7c ^ 0x3f;
      constants[62] = ((0x2d ^ 0x36) << (" ".length() << " ".length()) ^ (0x48 ^ 0x35)) << (" ".length() << " ".length());
      constants[63] = 0x71 ^ 0x56;
      constants[64] = (0xe4 ^ 0xa3 ^ (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[65] = ((0x7b ^ 0x70) << " ".length() ^ (0x47 ^ 0x54)) << "   ".length();
      constants[66] = (0xcd ^ 0xb8) << " ".length() ^ 1 + 92 - 26 + 104;
      constants[67] = (0x65 ^ 0x70) << (" ".length() << " ".length()) ^ (0x71 ^ 0xc);
      constants[68] = (0x58 ^ 1 ^ (0x76 ^ 0x65) << (" ".length() << " ".length())) << " ".length();
      constants[69] = (0x69 ^ 0x76) << " ".length();
      constants[70] = (0x10 ^ 0x63 ^ (0x30 ^ 0x3f) << "   ".length()) << (" ".length() << " ".length());
      constants[71] = 0xbb ^ 0x96;
      constants[72] = 0xa ^ 0x3f;
      constants[73] = (0x28 ^ 0x7f) << " ".length() ^ 36 + 94 - 36 + 51;
      constants[74] = 134 + 28 - 94 + 81 ^ (0xd8 ^ 0x85) << " ".length();
      constants[75] = ((0x5e ^ 0x79) << " ".length() ^ (0xe3 ^ 0xb4)) << " ".length();
      constants[76] = (0x68 ^ 0x63) << "   ".length() ^ (0x45 ^ 0x2c);
      constants[77] = 0xb9 ^ 0x8a;
      constants[78] = ((3 ^ 0xe) << " ".length() ^ (0x1a ^ 0xd)) << (" ".length() << " ".length());
      constants[79] = " ".length() << ("   ".length() << " ".length());
      constants[80] = (0x7b ^ 0x60) << " ".length();
      constants[81] = 0x2d ^ 0x1a;
      constants[82] = (0x21 ^ 0x26) << "   ".length();
      constants[83] = (0x92 ^ 0xb1) << " ".length();
      constants[84] = 228 + 93 - 219 + 147 ^ (0x45 ^ 0x1a) << " ".length();
      constants[85] = 0x50 ^ 0x19;
      constants[86] = (0x2a ^ 0xf) << " ".length();
      constants[87] = (0x49 ^ 0x58) << "   ".length() ^ 157 + 7 - 3 + 34;
      constants[88] = (0x4b ^ 0x54 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[89] = 0x4d ^ 0;
      constants[90] = (0xb1 ^ 0x96) << " ".length();
      constants[91] = 0x27 ^ 0x38 ^ (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
      constants[92] = 0x94 ^ 0xc5;
      constants[93] = (0x94 ^ 0xbd) << " ".length();
      constants[94] = 0x59 ^ 0xa;
      constants[95] = (3 ^ 0x16) << (" ".length() << " ".length());
      constants[96] = 91 + 77 - -24 + 49 ^ (0x4a ^ 0x63) << (" ".length() << " ".length());
      constants[97] = ((0xca ^ 0x91) << " ".length() ^ 21 + 5 - -128 + 3) << " ".length();
      constants[98] = 0x35 ^ 0x62;
      constants[99] = (0x59 ^ 0x52) << "   ".length();
      constants[100] = 0xe ^ 0x57;
      constants[101] = ((0x52 ^ 0x43) << (" ".length() << " ".length()) ^ (0xf9 ^ 0x90)) << " ".length();
      constants[102] = (0x75 ^ 0x6c ^ (0x5b ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
      constants[103] = 0x13 ^ 0x4e;
      constants[104] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 133 + 138 - 153 + 61;
      constants[105] = "   ".length() << (0xea ^ 0xab ^ (0x37 ^ 0x26) << (" ".length() << " ".length()));
      constants[106] = 0x39 ^ 2 ^ (0x25 ^ 8) << " ".length();
      constants[107] = (0x6a ^ 0x5b) << " ".length();
      constants[108] = (0xcb ^ 0xb8) << " ".length() ^ 55 + 54 - 73 + 97;
      constants[109] = (0x41 ^ 0x4e) << "   ".length();
      constants[110] = 0x31 ^ 0x54;
      constants[111] = (187 + 113 - 215 + 132 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[112] = ("   ".length() << (" ".length() << " ".length()) ^ (0xfa ^ 0xc5)) << " ".length();
      constants[113] = 0x58 ^ 0x5f ^ "   ".length() << (0x95 ^ 0x90);
      constants[114] = (0x7d ^ 0x70) << "   ".length();
      constants[115] = (0x1a ^ 5) << (" ".length() << " ".length());
      constants[116] = 0xd2 ^ 0xb9;
      constants[117] = (0x64 ^ 0x77 ^ (0x4c ^ 0x5f) << " ".length()) << " ".length();
      constants[118] = ((0x2d ^ 6) << " ".length() ^ (0x36 ^ 0x7b)) << (" ".length() << " ".length());
      constants[119] = 0xad ^ 0xc0;
      constants[120] = ((2 ^ 0x23) << " ".length() ^ (0xb2 ^ 0xc7)) << " ".length();
      constants[121] = 0xea ^ 0x85;
      constants[122] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0xeb ^ 0x98;
      constants[124] = (0xf ^ 0x12) << (" ".length() << " ".length());
      constants[125] = 0x1f ^ 0x6a;
      constants[126] = (0x3a ^ 0x7b ^ (8 ^ 0x35) << " ".length()) << " ".length();
      constants[127] = 0x12 ^ 0x41 ^ (0x75 ^ 0x7c) << (" ".length() << " ".length());
      constants[128] = 0xbe ^ 0xc7;
      constants[129] = (97 + 87 - 161 + 112 ^ (0x21 ^ 0x7c) << " ".length()) << " ".length();
      constants[130] = (0x14 ^ 0x13) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xc5);
      constants[131] = (0x8c ^ 0xb3) << " ".length();
      constants[132] = 121 + 85 - 166 + 87;
      // As with any computed shift count, only the low five bits of the distance matter.
      constants[133] = " ".length() << (4 + 26 - -99 + 26 ^ (0xe ^ 0x29) << (" ".length() << " ".length()));
      constants[134] = 49 + 111 - 101 + 70;
      constants[135] = (0xcd ^ 0x8c) << " ".length();
      constants[136] = ((0x81 ^ 0x9a) << " ".length()) + (0x75 ^ 0x2a) - (0xdd ^ 0x9e) + (0x15 ^ 0x24);
      constants[137] = (25 + 32 - -58 + 22 ^ (0x33 ^ 0x26) << "   ".length()) << (" ".length() << " ".length());
      constants[138] = (0xf5 ^ 0xac) + (0x83 ^ 0x8c) - (0x64 ^ 7) + (" ".length() << (0x8a ^ 0x8d));
      constants[139] = (178 + 140 - 311 + 234 ^ (0x39 ^ 0x60) << " ".length()) << " ".length();
      constants[140] = (0x30 ^ 0x49 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
      constants[141] = ((0xa7 ^ 0x98) << " ".length()) + (" ".length() << (" ".length() << " ".length())) - (0xfe ^ 0xad)
            + ((0x63 ^ 0x68) << "   ".length());
      constants[142] = (0x9c ^ 0x8d) << "   ".length();
      constants[143] = 127 + 104 - 148 + 54;
      constants[144] = ((0x9d ^ 0x88) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb5))
            << (" ".length() << " ".length());
      constants[145] = ((0x68 ^ 0x6d) << (" ".length() << (" ".length() << " ".length())))
            + ((1 ^ 0x1e) << (" ".length() << " ".length())) - ((0x4f ^ 6) << " ".length()) + (0x6b ^ 0x38);
      // Entries 164 to 174 are all 1 shifted left, so each is a power of two, or Integer.MIN_VALUE
      // if the distance's low five bits are 31.
      constants[146] = (1 ^ 0x46) << " ".length();
      constants[147] = 34 + 116 - 106 + 99;
      constants[148] = ((0x75 ^ 0x56) << (" ".length() << " ".length()) ^ 104 + 29 - 115 + 115)
            << (" ".length() << (" ".length() << " ".length()));
      // The "- -(x)" adds x: the double minus is subtraction of a negation, not a typo to collapse
      // into a single minus.
      constants[149] = (" ".length() << (0x6c ^ 0x69)) + (0x2a ^ 0x6b) - -(0x35 ^ 0x12) + (0xce ^ 0xc7);
      constants[150] = ((0x9a ^ 0xa7) << " ".length() ^ (0x8a ^ 0xb9)) << " ".length();
      constants[151] = ((0xc9 ^ 0xc2) << " ".length()) + ((0x29 ^ 0x20) << " ".length()) - -(0x3c ^ 0x37)
            + ("   ".length() << (0x25 ^ 0x20));
      constants[152] = (0x34 ^ 0x11) << (" ".length() << " ".length());
      constants[153] = (0x78 ^ 0x59) + (119 + 22 - 80 + 84) - ((3 ^ 0x1e) << (" ".length() << " ".length()))
            + (0x3e ^ 0x69);
      constants[154] = ((0x6a ^ 0x61) << "   ".length() ^ (0xac ^ 0xbf)) << " ".length();
      constants[155] = 148 + 131 - 169 + 41;
      constants[156] = (0x37 ^ 0x24) << "   ".length();
      constants[157] = 149 + 55 - 138 + 87;
      constants[158] = ((0x2a ^ 0x27) << " ".length() ^ (5 ^ 0x52)) << " ".length();
      constants[159] = ((0x4b ^ 0x64) << " ".length()) + ((0x58 ^ 0x49) << (" ".length() << " ".length()))
            - ((0x5c ^ 0x59) << (" ".length() << " ".length())) + (0x8d ^ 0x80);
      constants[160] = (0x41 ^ 0x36 ^ (0x28 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[161] = ((0x66 ^ 0x41) << " ".length() ^ " ".length()) << " ".length();
      constants[162] = 126 + 115 - 208 + 126;
      constants[163] = -" ".length();
      // The unary minus applies to the whole parenthesised sum, giving a negative entry.
      constants[164] = " ".length() << ((0x12 ^ 0x17) << " ".length());
      constants[165] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
      constants[166] = " ".length() << ((4 ^ 0x5b) << " ".length() ^ 180 + 1 - 20 + 20);
      constants[167] = " ".length() << (" ".length() << "   ".length());
      constants[168] = " ".length() << (149 + 3 - 124 + 139 ^ (0x6d ^ 0x38) << " ".length());
      constants[169] = " ".length() << ((0x33 ^ 0x34) << " ".length());
      constants[170] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[171] = " ".length() << ((0x6d ^ 0x68) << (" ".length() << " ".length()) ^ (0x16 ^ 0xd));
      constants[172] = " ".length() << (0x76 ^ 0x67);
      constants[173] = " ".length() << ((0x57 ^ 0x5e) << " ".length());
      constants[174] = " ".length() << (0x94 ^ 0x87);
      constants[175] = (0xe ^ 0x17) << "   ".length();
      constants[176] = ((0x3a ^ 7) << " ".length() ^ (0xe1 ^ 0xa4)) << "   ".length();
      constants[177] = " ".length() << (0xc9 ^ 0xc0);
      constants[178] = (0x89 ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
      constants[179] = -"  ".length();
      constants[180] = 6301580 + 6612997 - 7958927 + 11821565;
      constants[181] = 179 + 62 - 179 + 193;
      // This is plain int addition and subtraction. Reordering the terms cannot change the result,
      // since wrapping int arithmetic is associative, but changing any operand can.
      constants[182] = 16214896 + 6536721 - 11506064 + 5466382;
      constants[183] = 28262 + 2495 - 12582 + 47360;
      // The trailing shift applies to the whole four-term sum before it, not only to the last
      // bracketed term.
      constants[184] = (0x3b ^ 0x60) + (91 + 65 - 155 + 146) - ((0xbc ^ 0xad) << "   ".length()) + (79 + 103 - 177 + 148)
            << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[185] = 153 + 145 - 261 + 218 << (" ".length() << "   ".length());
      constants[186] = (0x3a ^ 0x47) << "   ".length();
      constants[187] = -(176 + 400 - 91 + 28);
      constants[188] = 39 + 154 - 127 + 109 << (" ".length() << " ".length());
      constants[189] = (0x1e ^ 0x3f ^ (0xd6 ^ 0xc5) << " ".length()) << ("   ".length() << "   ".length());
      constants[190] = (0x66 ^ 0x69) << ((0x67 ^ 0x62) << (" ".length() << " ".length()));
      constants[191] = ((0xe0 ^ 0xbf) << " ".length() ^ 13 + 108 - -61 + 5) << ("   ".length() << "   ".length());
      constants[192] = " ".length() << (0xa2 ^ 0xb7);
      constants[193] = " ".length() << (0x5e ^ 0x45);
      constants[194] = (0x3d ^ 0x24) << ("   ".length() << "   ".length());
      constants[195] = "   ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[196] = " ".length()
            << ((0xa6 ^ 0x9f ^ (0x31 ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length()));
      constants[197] = ((0x50 ^ 0x47) << " ".length() ^ (0x92 ^ 0xb9))
            << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[198] = "   ".length() << (0xac ^ 0xbd);
      constants[199] = ((0xdb ^ 0x8e) << " ".length()) + (0xb6 ^ 0xa3) - ((0x51 ^ 6) << " ".length())
            + ((0x3c ^ 5) << (" ".length() << " ".length())) << " ".length();
      // The "- -1573" adds 1573, and the final << 1 doubles the entire sum.
      constants[200] = 1832 + 3712 - -1573 + 1076 << " ".length();
      constants[201] = (0x3c ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
      constants[202] = 1590 + 1162 - 1720 + 2301 << " ".length();
   }


	public static Image sharedImage;
	private static Image altBackgroundImage;
	public static byte modeFlag;
	public static byte stateFlag;
	public static short nodeCount;
	public static int offsetX;
	public static int offsetY;
	public static int cursorX;
	public static int cursorY;
	public static int animFrame;
	private static int[] slotValues;
	private static short[][] pathTable;
	private static boolean[] visibleFlags;
	private static int[] cellValues;
	private static short[] nodeList;
	public static int activeCount;
	public static boolean ready;
	public static boolean finished;
	private static Image[] iconImages;
	public static boolean visible;
	public static ServerSync layer;

	/**
	 * Each helper compares its first argument against its second in the order its name reads, with
	 * no side effects; for example, intLessThan(2, 5) is true and intAtMost(5, 5) is true.
	 */
	private static boolean intEquals(int value, int other) {
		return value == other;
	}
	private static boolean intAtLeast(int value, int other) {
		return value >= other;
	}
	private static boolean intLessThan(int value, int other) {
		return value < other;
	}
	private static boolean intAtMost(int value, int other) {
		return value <= other;
	}
	private static boolean intGreaterThan(int value, int other) {
		return value > other;
	}
	/**
	 * Compares references, not equals(), so two equal but distinct objects count as not the same.
	 */
	private static boolean objectNotSame(Object value, Object other) {
		return value != other;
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
	private static boolean isNegative(int value) {
		return value < 0;
	}
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean intNotEqual(int value, int other) {
		return value != other;
	}

	// Resets all static state of the class to its defaults.
	public static void clears() {
		TileMap.mapWidth = 0;
		TileMap.rows = 0;
		TileMap.mapPixelWidth = 0;
		TileMap.mapHeight = 0;
		TileMap.currentIndex = 0;
		TileMap.tiles = null;
		TileMap.tileFlags = null;
		TileMap.tileImage = null;
		TileMap.currentMask = null;
		TileMap.sharedImage = null;
		TileMap.backgroundImage = null;
		TileMap.bannerImage = null;
		TileMap.iconImage = null;
		TileMap.overlayImage = null;
		TileMap.altBackgroundImage = null;
		TileMap.tileSize = 0;
		TileMap.rawShiftX = 0;
		TileMap.scrollY = 0;
		TileMap.shiftedX = 0;
		TileMap.scaledShiftX = 0;
		TileMap.statusText = null;
		TileMap.labelKey = null;
		TileMap.backgroundId = 0;
		TileMap.modeFlag = 0;
		TileMap.stateFlag = 0;
		TileMap.colByte = 0;
		TileMap.gameState = 0;
		TileMap.nodeCount = 0;
		TileMap.lastX = 0;
		TileMap.minimapScrollY = 0;
		TileMap.loadStep = 0;
		TileMap.accelY = 0;
		TileMap.itemCount = 0;
		TileMap.minimapScrollX = 0;
		TileMap.doorCount = 0;
		TileMap.accelX = 0;
		TileMap.offsetX = 0;
		TileMap.offsetY = 0;
		TileMap.minimapWidth = 0;
		TileMap.minimapHeight = 0;
		TileMap.entities = null;
		TileMap.labels = null;
		TileMap.clockA = null;
		TileMap.nextLevel = null;
		TileMap.frameCounter = 0;
		TileMap.cursorX = 0;
		TileMap.cursorY = 0;
		TileMap.animTick = 0;
		TileMap.animFrame = 0;
		TileMap.cellSize = 0;
		TileMap.cellOffset = 0;
		TileMap.cellTotal = 0;
		TileMap.slotValues = null;
		TileMap.pathTable = null;
		TileMap.visibleFlags = null;
		TileMap.cellValues = null;
		TileMap.nodeList = null;
		TileMap.activeCount = 0;
		TileMap.ready = false;
		TileMap.finished = false;
		// With lock null, any later synchronized block on it throws NullPointerException until it
		// is assigned again.
		TileMap.lock = null;
		TileMap.byteGrid = null;
		// Nulling image references lets them be garbage collected once nothing else holds them, so
		// they must be reloaded before drawing.
		TileMap.images = null;
		TileMap.iconImages = null;
		TileMap.dirty = false;
		TileMap.visible = false;
		TileMap.layer = null;
		TileMap.active = false;
		TileMap.constants = null;
	}
	/**
	 * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
	 * so nothing is checked at runtime.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}
