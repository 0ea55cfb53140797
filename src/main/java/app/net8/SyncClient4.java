package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SyncClient4
{
	public static void clears()
	{
		entries = null;
		finished = false;
		authorized = false;
		messages = null;
		ready = false;
		constants = null;
	}
	
	public static ServerLink2[] entries;
	public int offset;
	public int count;
	public short code;
	public ServerLink2 entry;
	public static boolean finished;
	public static boolean authorized;
	public static ServerLink5 messages;
	public static boolean ready;

	private static int[] constants; static { Static.regClass(93); cinitclone(); } public static void cinitclone()
	{
		initConstants();
		messages = new ServerLink5();
	}

	public SyncClient4(byte index, int offset, int count, short code)
	{
		entry = entries[index];
		this.offset = offset;
		this.count = (count / constants[0]);
		this.code = code;
	}

	public static void runLoop()
	{
		// keeps polling while the flag is set; a successful load clears it
		while (!isZero(finished ? 1 : 0))
		{
			try
			{
				if (isZero(SyncClient4.ready ? 1 : 0))
				{
					GameCanvas.showWaiting();
				}

				Thread.sleep(3120);

				byte[] localEquivVersion = new byte[constants[1]];

				localEquivVersion[constants[2]] = (byte)(constants[2]);
				localEquivVersion[constants[3]] = (byte)(constants[4]);
				localEquivVersion[constants[5]] = (byte)(constants[2]);
				localEquivVersion[constants[6]] = (byte)(constants[7]);
				localEquivVersion[constants[8]] = (byte)(constants[2]);
				localEquivVersion[constants[9]] = (byte)(constants[4]);
				localEquivVersion[constants[10]] = (byte)(constants[2]);
				localEquivVersion[constants[11]] = (byte)(constants[12]);
				localEquivVersion[constants[13]] = (byte)(constants[2]);
				localEquivVersion[constants[14]] = (byte)(constants[15]);
				localEquivVersion[constants[16]] = (byte)(constants[2]);
				localEquivVersion[constants[17]] = (byte)(constants[18]);
				localEquivVersion[constants[19]] = (byte)(constants[2]);
				localEquivVersion[constants[20]] = (byte)(constants[21]);
				localEquivVersion[constants[22]] = (byte)(constants[2]);
				localEquivVersion[constants[23]] = (byte)(constants[7]);

				String masterKey = StringDecoder.pairsToString(localEquivVersion);

				byte[] localEquivOperator = new byte[constants[24]];

				localEquivOperator[constants[2]] = (byte)(constants[2]);
				localEquivOperator[constants[3]] = (byte)(constants[25]);
				localEquivOperator[constants[5]] = (byte)(constants[2]);
				localEquivOperator[constants[6]] = (byte)(constants[26]);
				localEquivOperator[constants[8]] = (byte)(constants[2]);
				localEquivOperator[constants[9]] = (byte)(constants[27]);
				localEquivOperator[constants[10]] = (byte)(constants[2]);
				localEquivOperator[constants[11]] = (byte)(constants[28]);
				localEquivOperator[constants[13]] = (byte)(constants[2]);
				localEquivOperator[constants[14]] = (byte)(constants[29]);
				localEquivOperator[constants[16]] = (byte)(constants[2]);
				localEquivOperator[constants[17]] = (byte)(constants[25]);
				localEquivOperator[constants[19]] = (byte)(constants[2]);
				localEquivOperator[constants[20]] = (byte)(constants[30]);
				localEquivOperator[constants[22]] = (byte)(constants[2]);
				localEquivOperator[constants[23]] = (byte)(constants[31]);
				localEquivOperator[constants[1]] = (byte)(constants[2]);
				localEquivOperator[constants[32]] = (byte)(constants[33]);
				localEquivOperator[constants[34]] = (byte)(constants[2]);
				localEquivOperator[constants[35]] = (byte)(constants[36]);
				localEquivOperator[constants[37]] = (byte)(constants[2]);
				localEquivOperator[constants[38]] = (byte)(constants[28]);
				localEquivOperator[constants[39]] = (byte)(constants[2]);
				localEquivOperator[constants[40]] = (byte)(constants[4]);
				localEquivOperator[constants[41]] = (byte)(constants[2]);
				localEquivOperator[constants[42]] = (byte)(constants[43]);
				localEquivOperator[constants[44]] = (byte)(constants[2]);
				localEquivOperator[constants[45]] = (byte)(constants[46]);
				localEquivOperator[constants[47]] = (byte)(constants[2]);
				localEquivOperator[constants[48]] = (byte)(constants[49]);
				localEquivOperator[constants[50]] = (byte)(constants[2]);
				localEquivOperator[constants[51]] = (byte)(constants[52]);
				localEquivOperator[constants[53]] = (byte)(constants[2]);
				localEquivOperator[constants[54]] = (byte)(constants[28]);
				localEquivOperator[constants[55]] = (byte)(constants[2]);
				localEquivOperator[constants[56]] = (byte)(constants[57]);
				localEquivOperator[constants[58]] = (byte)(constants[2]);
				localEquivOperator[constants[59]] = (byte)(constants[60]);
				localEquivOperator[constants[61]] = (byte)(constants[2]);
				localEquivOperator[constants[62]] = (byte)(constants[63]);
				localEquivOperator[constants[64]] = (byte)(constants[2]);
				localEquivOperator[constants[65]] = (byte)(constants[66]);
				localEquivOperator[constants[67]] = (byte)(constants[2]);
				localEquivOperator[constants[68]] = (byte)(constants[28]);
				localEquivOperator[constants[69]] = (byte)(constants[2]);
				localEquivOperator[constants[70]] = (byte)(constants[71]);
				localEquivOperator[constants[72]] = (byte)(constants[2]);
				localEquivOperator[constants[73]] = (byte)(constants[71]);

				String equivTokenBundle = StringDecoder.pairsToString(localEquivOperator);
				String targetEndpoint = StringDecoder.decryptBlowfish(masterKey, equivTokenBundle);

				int defaultPort = constants[74];

				try
				{
					Socket socket = SocketFactory.open(targetEndpoint, defaultPort);

					try
					{
						OutputStream outputStream = socket.getOutputStream();
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

						authorized = (constants[2] != 0);
						if (isZero(authorized ? 1 : 0))
						{
							writer.println(LobbyScreen.handshake);
							SyncClient4.ready = (constants[3] != 0);
						}

						String serverResponse = reader.readLine().trim();

						byte[] responseKeyBytes = new byte[constants[1]];

						responseKeyBytes[constants[2]] = (byte)(constants[2]);
						responseKeyBytes[constants[3]] = (byte)(constants[21]);
						responseKeyBytes[constants[5]] = (byte)(constants[2]);
						responseKeyBytes[constants[6]] = (byte)(constants[75]);
						responseKeyBytes[constants[8]] = (byte)(constants[2]);
						responseKeyBytes[constants[9]] = (byte)(constants[66]);
						responseKeyBytes[constants[10]] = (byte)(constants[2]);
						responseKeyBytes[constants[11]] = (byte)(constants[21]);
						responseKeyBytes[constants[13]] = (byte)(constants[2]);
						responseKeyBytes[constants[14]] = (byte)(constants[75]);
						responseKeyBytes[constants[16]] = (byte)(constants[2]);
						responseKeyBytes[constants[17]] = (byte)(constants[7]);
						responseKeyBytes[constants[19]] = (byte)(constants[2]);
						responseKeyBytes[constants[20]] = (byte)(constants[4]);
						responseKeyBytes[constants[22]] = (byte)(constants[2]);
						responseKeyBytes[constants[23]] = (byte)(constants[18]);

						String responseKey = StringDecoder.pairsToString(responseKeyBytes);

						byte[] responseTokenBytes = new byte[constants[41]];

						responseTokenBytes[constants[2]] = (byte)(constants[2]);
						responseTokenBytes[constants[3]] = (byte)(constants[43]);
						responseTokenBytes[constants[5]] = (byte)(constants[2]);
						responseTokenBytes[constants[6]] = (byte)(constants[76]);
						responseTokenBytes[constants[8]] = (byte)(constants[2]);
						responseTokenBytes[constants[9]] = (byte)(constants[77]);
						responseTokenBytes[constants[10]] = (byte)(constants[2]);
						responseTokenBytes[constants[11]] = (byte)(constants[78]);
						responseTokenBytes[constants[13]] = (byte)(constants[2]);
						responseTokenBytes[constants[14]] = (byte)(constants[77]);
						responseTokenBytes[constants[16]] = (byte)(constants[2]);
						responseTokenBytes[constants[17]] = (byte)(constants[79]);
						responseTokenBytes[constants[19]] = (byte)(constants[2]);
						responseTokenBytes[constants[20]] = (byte)(constants[80]);
						responseTokenBytes[constants[22]] = (byte)(constants[2]);
						responseTokenBytes[constants[23]] = (byte)(constants[81]);
						responseTokenBytes[constants[1]] = (byte)(constants[2]);
						responseTokenBytes[constants[32]] = (byte)(constants[82]);
						responseTokenBytes[constants[34]] = (byte)(constants[2]);
						responseTokenBytes[constants[35]] = (byte)(constants[28]);
						responseTokenBytes[constants[37]] = (byte)(constants[2]);
						responseTokenBytes[constants[38]] = (byte)(constants[63]);
						responseTokenBytes[constants[39]] = (byte)(constants[2]);
						responseTokenBytes[constants[40]] = (byte)(constants[71]);

						authorized = (serverResponse.equals(StringDecoder.decryptBlowfish(responseKey, StringDecoder.pairsToString(responseTokenBytes))));

						if (isNonZero(authorized ? 1 : 0))
						{
							String serverMessage = reader.readLine();
							int messageCount = Integer.parseInt(reader.readLine());
							StringBuffer messageBuffer = new StringBuffer();

							int lineIndex = constants[2];

							while (true)
							{
								if (isAtLeast(lineIndex, messageCount))
								{
									break;
								}

								messageBuffer.append(reader.readLine());

								byte[] separatorKeyBytes = new byte[constants[1]];

								separatorKeyBytes[constants[2]] = (byte)(constants[2]);
								separatorKeyBytes[constants[3]] = (byte)(constants[24]);
								separatorKeyBytes[constants[5]] = (byte)(constants[2]);
								separatorKeyBytes[constants[6]] = (byte)(constants[83]);
								separatorKeyBytes[constants[8]] = (byte)(constants[2]);
								separatorKeyBytes[constants[9]] = (byte)(constants[75]);
								separatorKeyBytes[constants[10]] = (byte)(constants[2]);
								separatorKeyBytes[constants[11]] = (byte)(constants[84]);
								separatorKeyBytes[constants[13]] = (byte)(constants[2]);
								separatorKeyBytes[constants[14]] = (byte)(constants[52]);
								separatorKeyBytes[constants[16]] = (byte)(constants[2]);
								separatorKeyBytes[constants[17]] = (byte)(constants[4]);
								separatorKeyBytes[constants[19]] = (byte)(constants[2]);
								separatorKeyBytes[constants[20]] = (byte)(constants[83]);
								separatorKeyBytes[constants[22]] = (byte)(constants[2]);
								separatorKeyBytes[constants[23]] = (byte)(constants[85]);

								String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);

								byte[] separatorBytes = new byte[constants[41]];

								separatorBytes[constants[2]] = (byte)(constants[2]);
								separatorBytes[constants[3]] = (byte)(constants[86]);
								separatorBytes[constants[5]] = (byte)(constants[2]);
								separatorBytes[constants[6]] = (byte)(constants[87]);
								separatorBytes[constants[8]] = (byte)(constants[2]);
								separatorBytes[constants[9]] = (byte)(constants[15]);
								separatorBytes[constants[10]] = (byte)(constants[2]);
								separatorBytes[constants[11]] = (byte)(constants[88]);
								separatorBytes[constants[13]] = (byte)(constants[2]);
								separatorBytes[constants[14]] = (byte)(constants[4]);
								separatorBytes[constants[16]] = (byte)(constants[2]);
								separatorBytes[constants[17]] = (byte)(constants[57]);
								separatorBytes[constants[19]] = (byte)(constants[2]);
								separatorBytes[constants[20]] = (byte)(constants[49]);
								separatorBytes[constants[22]] = (byte)(constants[2]);
								separatorBytes[constants[23]] = (byte)(constants[29]);
								separatorBytes[constants[1]] = (byte)(constants[2]);
								separatorBytes[constants[32]] = (byte)(constants[89]);
								separatorBytes[constants[34]] = (byte)(constants[2]);
								separatorBytes[constants[35]] = (byte)(constants[7]);
								separatorBytes[constants[37]] = (byte)(constants[2]);
								separatorBytes[constants[38]] = (byte)(constants[90]);
								separatorBytes[constants[39]] = (byte)(constants[2]);
								separatorBytes[constants[40]] = (byte)(constants[71]);

								messageBuffer.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));

								lineIndex++;
							}

							String content = reader.readLine();

							String localEquivKey = reader.readLine();
							String equivKeyBundle = reader.readLine();

							byte[] localEquivCodebook = new byte[constants[1]];

							localEquivCodebook[constants[2]] = (byte)(constants[2]);
							localEquivCodebook[constants[3]] = (byte)(constants[15]);
							localEquivCodebook[constants[5]] = (byte)(constants[2]);
							localEquivCodebook[constants[6]] = (byte)(constants[24]);
							localEquivCodebook[constants[8]] = (byte)(constants[2]);
							localEquivCodebook[constants[9]] = (byte)(constants[18]);
							localEquivCodebook[constants[10]] = (byte)(constants[2]);
							localEquivCodebook[constants[11]] = (byte)(constants[91]);
							localEquivCodebook[constants[13]] = (byte)(constants[2]);
							localEquivCodebook[constants[14]] = (byte)(constants[24]);
							localEquivCodebook[constants[16]] = (byte)(constants[2]);
							localEquivCodebook[constants[17]] = (byte)(constants[7]);
							localEquivCodebook[constants[19]] = (byte)(constants[2]);
							localEquivCodebook[constants[20]] = (byte)(constants[92]);
							localEquivCodebook[constants[22]] = (byte)(constants[2]);
							localEquivCodebook[constants[23]] = (byte)(constants[52]);

							String masterDelimiter = StringDecoder.pairsToString(localEquivCodebook);

							byte[] localEquivTokens = new byte[constants[41]];

							localEquivTokens[constants[2]] = (byte)(constants[2]);
							localEquivTokens[constants[3]] = (byte)(constants[18]);
							localEquivTokens[constants[5]] = (byte)(constants[2]);
							localEquivTokens[constants[6]] = (byte)(constants[43]);
							localEquivTokens[constants[8]] = (byte)(constants[2]);
							localEquivTokens[constants[9]] = (byte)(constants[93]);
							localEquivTokens[constants[10]] = (byte)(constants[2]);
							localEquivTokens[constants[11]] = (byte)(constants[29]);
							localEquivTokens[constants[13]] = (byte)(constants[2]);
							localEquivTokens[constants[14]] = (byte)(constants[33]);
							localEquivTokens[constants[16]] = (byte)(constants[2]);
							localEquivTokens[constants[17]] = (byte)(constants[18]);
							localEquivTokens[constants[19]] = (byte)(constants[2]);
							localEquivTokens[constants[20]] = (byte)(constants[25]);
							localEquivTokens[constants[22]] = (byte)(constants[2]);
							localEquivTokens[constants[23]] = (byte)(constants[31]);
							localEquivTokens[constants[1]] = (byte)(constants[2]);
							localEquivTokens[constants[32]] = (byte)(constants[91]);
							localEquivTokens[constants[34]] = (byte)(constants[2]);
							localEquivTokens[constants[35]] = (byte)(constants[86]);
							localEquivTokens[constants[37]] = (byte)(constants[2]);
							localEquivTokens[constants[38]] = (byte)(constants[63]);
							localEquivTokens[constants[39]] = (byte)(constants[2]);
							localEquivTokens[constants[40]] = (byte)(constants[71]);

							String targetDelimiter = StringDecoder.pairsToString(localEquivTokens);
							String localDelimiter = StringDecoder.decryptBlowfish(masterDelimiter, targetDelimiter);

							String[] equivSegments = Network.split(equivKeyBundle, localDelimiter);

							GameCanvas.overlay = null;

							try
							{
								byte[] listKeyBytes = new byte[constants[1]];

								listKeyBytes[constants[2]] = (byte)(constants[2]);
								listKeyBytes[constants[3]] = (byte)(constants[15]);
								listKeyBytes[constants[5]] = (byte)(constants[2]);
								listKeyBytes[constants[6]] = (byte)(constants[24]);
								listKeyBytes[constants[8]] = (byte)(constants[2]);
								listKeyBytes[constants[9]] = (byte)(constants[18]);
								listKeyBytes[constants[10]] = (byte)(constants[2]);
								listKeyBytes[constants[11]] = (byte)(constants[91]);
								listKeyBytes[constants[13]] = (byte)(constants[2]);
								listKeyBytes[constants[14]] = (byte)(constants[24]);
								listKeyBytes[constants[16]] = (byte)(constants[2]);
								listKeyBytes[constants[17]] = (byte)(constants[7]);
								listKeyBytes[constants[19]] = (byte)(constants[2]);
								listKeyBytes[constants[20]] = (byte)(constants[92]);
								listKeyBytes[constants[22]] = (byte)(constants[2]);
								listKeyBytes[constants[23]] = (byte)(constants[52]);

								String listKey = StringDecoder.pairsToString(listKeyBytes);

								byte[] listTokenBytes = new byte[constants[41]];

								listTokenBytes[constants[2]] = (byte)(constants[2]);
								listTokenBytes[constants[3]] = (byte)(constants[18]);
								listTokenBytes[constants[5]] = (byte)(constants[2]);
								listTokenBytes[constants[6]] = (byte)(constants[43]);
								listTokenBytes[constants[8]] = (byte)(constants[2]);
								listTokenBytes[constants[9]] = (byte)(constants[93]);
								listTokenBytes[constants[10]] = (byte)(constants[2]);
								listTokenBytes[constants[11]] = (byte)(constants[29]);
								listTokenBytes[constants[13]] = (byte)(constants[2]);
								listTokenBytes[constants[14]] = (byte)(constants[33]);
								listTokenBytes[constants[16]] = (byte)(constants[2]);
								listTokenBytes[constants[17]] = (byte)(constants[18]);
								listTokenBytes[constants[19]] = (byte)(constants[2]);
								listTokenBytes[constants[20]] = (byte)(constants[25]);
								listTokenBytes[constants[22]] = (byte)(constants[2]);
								listTokenBytes[constants[23]] = (byte)(constants[31]);
								listTokenBytes[constants[1]] = (byte)(constants[2]);
								listTokenBytes[constants[32]] = (byte)(constants[91]);
								listTokenBytes[constants[34]] = (byte)(constants[2]);
								listTokenBytes[constants[35]] = (byte)(constants[86]);
								listTokenBytes[constants[37]] = (byte)(constants[2]);
								listTokenBytes[constants[38]] = (byte)(constants[63]);
								listTokenBytes[constants[39]] = (byte)(constants[2]);
								listTokenBytes[constants[40]] = (byte)(constants[71]);

								String listDelimiter = StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listTokenBytes));

								String[] itemRecords = Network.split(localEquivKey, listDelimiter);

								UpdateMidlet.entryNames = new String[itemRecords.length];
								UpdateMidlet.entryPaths = new String[itemRecords.length];
								UpdateMidlet.entrySizes = new short[itemRecords.length];
								UpdateMidlet.entryFlags = new byte[itemRecords.length];
								UpdateMidlet.entryIndices = new int[itemRecords.length];

								int i = constants[2];

								while (true)
								{
									if (isAtLeast(i, itemRecords.length))
									{
										break;
									}

									String itemRecord = itemRecords[i].trim();

									byte[] fieldKeyBytes = new byte[constants[1]];

									fieldKeyBytes[constants[2]] = (byte)(constants[2]);
									fieldKeyBytes[constants[3]] = (byte)(constants[94]);
									fieldKeyBytes[constants[5]] = (byte)(constants[2]);
									fieldKeyBytes[constants[6]] = (byte)(constants[4]);
									fieldKeyBytes[constants[8]] = (byte)(constants[2]);
									fieldKeyBytes[constants[9]] = (byte)(constants[84]);
									fieldKeyBytes[constants[10]] = (byte)(constants[2]);
									fieldKeyBytes[constants[11]] = (byte)(constants[92]);
									fieldKeyBytes[constants[13]] = (byte)(constants[2]);
									fieldKeyBytes[constants[14]] = (byte)(constants[24]);
									fieldKeyBytes[constants[16]] = (byte)(constants[2]);
									fieldKeyBytes[constants[17]] = (byte)(constants[4]);
									fieldKeyBytes[constants[19]] = (byte)(constants[2]);
									fieldKeyBytes[constants[20]] = (byte)(constants[66]);
									fieldKeyBytes[constants[22]] = (byte)(constants[2]);
									fieldKeyBytes[constants[23]] = (byte)(constants[21]);

									String itemDelimiter = StringDecoder.pairsToString(fieldKeyBytes);

									byte[] fieldTokenBytes = new byte[constants[41]];

									fieldTokenBytes[constants[2]] = (byte)(constants[2]);
									fieldTokenBytes[constants[3]] = (byte)(constants[52]);
									fieldTokenBytes[constants[5]] = (byte)(constants[2]);
									fieldTokenBytes[constants[6]] = (byte)(constants[95]);
									fieldTokenBytes[constants[8]] = (byte)(constants[2]);
									fieldTokenBytes[constants[9]] = (byte)(constants[76]);
									fieldTokenBytes[constants[10]] = (byte)(constants[2]);
									fieldTokenBytes[constants[11]] = (byte)(constants[21]);
									fieldTokenBytes[constants[13]] = (byte)(constants[2]);
									fieldTokenBytes[constants[14]] = (byte)(constants[24]);
									fieldTokenBytes[constants[16]] = (byte)(constants[2]);
									fieldTokenBytes[constants[17]] = (byte)(constants[18]);
									fieldTokenBytes[constants[19]] = (byte)(constants[2]);
									fieldTokenBytes[constants[20]] = (byte)(constants[96]);
									fieldTokenBytes[constants[22]] = (byte)(constants[2]);
									fieldTokenBytes[constants[23]] = (byte)(constants[97]);
									fieldTokenBytes[constants[1]] = (byte)(constants[2]);
									fieldTokenBytes[constants[32]] = (byte)(constants[98]);
									fieldTokenBytes[constants[34]] = (byte)(constants[2]);
									fieldTokenBytes[constants[35]] = (byte)(constants[82]);
									fieldTokenBytes[constants[37]] = (byte)(constants[2]);
									fieldTokenBytes[constants[38]] = (byte)(constants[24]);
									fieldTokenBytes[constants[39]] = (byte)(constants[2]);
									fieldTokenBytes[constants[40]] = (byte)(constants[71]);

									String fieldDelimiter = StringDecoder.decryptBlowfish(itemDelimiter, StringDecoder.pairsToString(fieldTokenBytes));

									String[] itemFields = Network.split(itemRecord, fieldDelimiter);

									UpdateMidlet.entryNames[i] = itemFields[constants[2]];
									UpdateMidlet.entryPaths[i] = itemFields[constants[3]];
									UpdateMidlet.entrySizes[i] = Short.parseShort(itemFields[constants[5]]);
									UpdateMidlet.entryFlags[i] = Byte.parseByte(itemFields[constants[6]]);
									UpdateMidlet.entryIndices[i] = i;

									i++;
								}

								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again.
								MainScreen2.items.addElement(serverMessage);
								MainScreen2.items.addElement(messageBuffer.toString());
								MainScreen2.items.addElement(content);
								int sIndex = constants[2];

								while (true)
								{
									if (isAtLeast(sIndex, equivSegments.length))
									{
										break;
									}

									messages.addElement(equivSegments[sIndex].trim());

									sIndex++;
								}

								UpdateMidlet.saveIndex();
								AppState.printMessages();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.refresh();
								finished = (constants[2] != 0);
							}
							catch (Exception parseError)
							{
								byte[] errorKeyBytes = new byte[constants[1]];

								errorKeyBytes[constants[2]] = (byte)(constants[2]);
								errorKeyBytes[constants[3]] = (byte)(constants[91]);
								errorKeyBytes[constants[5]] = (byte)(constants[2]);
								errorKeyBytes[constants[6]] = (byte)(constants[85]);
								errorKeyBytes[constants[8]] = (byte)(constants[2]);
								errorKeyBytes[constants[9]] = (byte)(constants[66]);
								errorKeyBytes[constants[10]] = (byte)(constants[2]);
								errorKeyBytes[constants[11]] = (byte)(constants[85]);
								errorKeyBytes[constants[13]] = (byte)(constants[2]);
								errorKeyBytes[constants[14]] = (byte)(constants[91]);
								errorKeyBytes[constants[16]] = (byte)(constants[2]);
								errorKeyBytes[constants[17]] = (byte)(constants[66]);
								errorKeyBytes[constants[19]] = (byte)(constants[2]);
								errorKeyBytes[constants[20]] = (byte)(constants[92]);
								errorKeyBytes[constants[22]] = (byte)(constants[2]);
								errorKeyBytes[constants[23]] = (byte)(constants[15]);

								String errorKey = StringDecoder.pairsToString(errorKeyBytes);

								byte[] errorTextBytes = new byte[constants[99]];

								errorTextBytes[constants[2]] = (byte)(constants[2]);
								errorTextBytes[constants[3]] = (byte)(constants[100]);
								errorTextBytes[constants[5]] = (byte)(constants[2]);
								errorTextBytes[constants[6]] = (byte)(constants[36]);
								errorTextBytes[constants[8]] = (byte)(constants[2]);
								errorTextBytes[constants[9]] = (byte)(constants[92]);
								errorTextBytes[constants[10]] = (byte)(constants[2]);
								errorTextBytes[constants[11]] = (byte)(constants[83]);
								errorTextBytes[constants[13]] = (byte)(constants[2]);
								errorTextBytes[constants[14]] = (byte)(constants[101]);
								errorTextBytes[constants[16]] = (byte)(constants[2]);
								errorTextBytes[constants[17]] = (byte)(constants[68]);
								errorTextBytes[constants[19]] = (byte)(constants[2]);
								errorTextBytes[constants[20]] = (byte)(constants[46]);
								errorTextBytes[constants[22]] = (byte)(constants[2]);
								errorTextBytes[constants[23]] = (byte)(constants[102]);
								errorTextBytes[constants[1]] = (byte)(constants[2]);
								errorTextBytes[constants[32]] = (byte)(constants[49]);
								errorTextBytes[constants[34]] = (byte)(constants[2]);
								errorTextBytes[constants[35]] = (byte)(constants[103]);
								errorTextBytes[constants[37]] = (byte)(constants[2]);
								errorTextBytes[constants[38]] = (byte)(constants[92]);
								errorTextBytes[constants[39]] = (byte)(constants[2]);
								errorTextBytes[constants[40]] = (byte)(constants[78]);
								errorTextBytes[constants[41]] = (byte)(constants[2]);
								errorTextBytes[constants[42]] = (byte)(constants[104]);
								errorTextBytes[constants[44]] = (byte)(constants[2]);
								errorTextBytes[constants[45]] = (byte)(constants[7]);
								errorTextBytes[constants[47]] = (byte)(constants[2]);
								errorTextBytes[constants[48]] = (byte)(constants[7]);
								errorTextBytes[constants[50]] = (byte)(constants[2]);
								errorTextBytes[constants[51]] = (byte)(constants[52]);
								errorTextBytes[constants[53]] = (byte)(constants[2]);
								errorTextBytes[constants[54]] = (byte)(constants[7]);
								errorTextBytes[constants[55]] = (byte)(constants[2]);
								errorTextBytes[constants[56]] = (byte)(constants[63]);
								errorTextBytes[constants[58]] = (byte)(constants[2]);
								errorTextBytes[constants[59]] = (byte)(constants[68]);
								errorTextBytes[constants[61]] = (byte)(constants[2]);
								errorTextBytes[constants[62]] = (byte)(constants[77]);
								errorTextBytes[constants[64]] = (byte)(constants[2]);
								errorTextBytes[constants[65]] = (byte)(constants[105]);
								errorTextBytes[constants[67]] = (byte)(constants[2]);
								errorTextBytes[constants[68]] = (byte)(constants[86]);
								errorTextBytes[constants[69]] = (byte)(constants[2]);
								errorTextBytes[constants[70]] = (byte)(constants[33]);
								errorTextBytes[constants[72]] = (byte)(constants[2]);
								errorTextBytes[constants[73]] = (byte)(constants[101]);
								errorTextBytes[constants[24]] = (byte)(constants[2]);
								errorTextBytes[constants[83]] = (byte)(constants[31]);
								errorTextBytes[constants[7]] = (byte)(constants[2]);
								errorTextBytes[constants[18]] = (byte)(constants[79]);
								errorTextBytes[constants[52]] = (byte)(constants[2]);
								errorTextBytes[constants[91]] = (byte)(constants[24]);
								errorTextBytes[constants[21]] = (byte)(constants[2]);
								errorTextBytes[constants[4]] = (byte)(constants[94]);
								errorTextBytes[constants[66]] = (byte)(constants[2]);
								errorTextBytes[constants[85]] = (byte)(constants[43]);
								errorTextBytes[constants[106]] = (byte)(constants[2]);
								errorTextBytes[constants[107]] = (byte)(constants[96]);
								errorTextBytes[constants[108]] = (byte)(constants[2]);
								errorTextBytes[constants[71]] = (byte)(constants[49]);
								errorTextBytes[constants[109]] = (byte)(constants[2]);
								errorTextBytes[constants[110]] = (byte)(constants[33]);
								errorTextBytes[constants[111]] = (byte)(constants[2]);
								errorTextBytes[constants[97]] = (byte)(constants[102]);
								errorTextBytes[constants[104]] = (byte)(constants[2]);
								errorTextBytes[constants[95]] = (byte)(constants[103]);
								errorTextBytes[constants[112]] = (byte)(constants[2]);
								errorTextBytes[constants[113]] = (byte)(constants[7]);
								errorTextBytes[constants[114]] = (byte)(constants[2]);
								errorTextBytes[constants[36]] = (byte)(constants[81]);
								errorTextBytes[constants[76]] = (byte)(constants[2]);
								errorTextBytes[constants[26]] = (byte)(constants[46]);
								errorTextBytes[constants[115]] = (byte)(constants[2]);
								errorTextBytes[constants[27]] = (byte)(constants[83]);
								errorTextBytes[constants[116]] = (byte)(constants[2]);
								errorTextBytes[constants[78]] = (byte)(constants[46]);
								errorTextBytes[constants[89]] = (byte)(constants[2]);
								errorTextBytes[constants[82]] = (byte)(constants[101]);
								errorTextBytes[constants[29]] = (byte)(constants[2]);
								errorTextBytes[constants[81]] = (byte)(constants[105]);
								errorTextBytes[constants[117]] = (byte)(constants[2]);
								errorTextBytes[constants[25]] = (byte)(constants[27]);
								errorTextBytes[constants[33]] = (byte)(constants[2]);
								errorTextBytes[constants[90]] = (byte)(constants[78]);
								errorTextBytes[constants[87]] = (byte)(constants[2]);
								errorTextBytes[constants[102]] = (byte)(constants[71]);

								GameCanvas.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorTextBytes)));
							}
						}
						else
						{
							String serverMessage = reader.readLine();

							GameCanvas.showNotice(serverMessage);
						}
					}
					finally
					{
						if (isNotNull(socket))
						{
							socket.close();
						}
					}
				}
				catch (Exception connectionError)
				{
					connectionError.printStackTrace();

					byte[] failureKeyBytes = new byte[constants[1]];

					failureKeyBytes[constants[2]] = (byte)(constants[2]);
					failureKeyBytes[constants[3]] = (byte)(constants[24]);
					failureKeyBytes[constants[5]] = (byte)(constants[2]);
					failureKeyBytes[constants[6]] = (byte)(constants[15]);
					failureKeyBytes[constants[8]] = (byte)(constants[2]);
					failureKeyBytes[constants[9]] = (byte)(constants[92]);
					failureKeyBytes[constants[10]] = (byte)(constants[2]);
					failureKeyBytes[constants[11]] = (byte)(constants[12]);
					failureKeyBytes[constants[13]] = (byte)(constants[2]);
					failureKeyBytes[constants[14]] = (byte)(constants[83]);
					failureKeyBytes[constants[16]] = (byte)(constants[2]);
					failureKeyBytes[constants[17]] = (byte)(constants[21]);
					failureKeyBytes[constants[19]] = (byte)(constants[2]);
					failureKeyBytes[constants[20]] = (byte)(constants[4]);
					failureKeyBytes[constants[22]] = (byte)(constants[2]);
					failureKeyBytes[constants[23]] = (byte)(constants[15]);

					String failureKey = StringDecoder.pairsToString(failureKeyBytes);

					byte[] failureTextBytes = new byte[constants[118]];

					failureTextBytes[constants[2]] = (byte)(constants[2]);
					failureTextBytes[constants[3]] = (byte)(constants[25]);
					failureTextBytes[constants[5]] = (byte)(constants[2]);
					failureTextBytes[constants[6]] = (byte)(constants[103]);
					failureTextBytes[constants[8]] = (byte)(constants[2]);
					failureTextBytes[constants[9]] = (byte)(constants[97]);
					failureTextBytes[constants[10]] = (byte)(constants[2]);
					failureTextBytes[constants[11]] = (byte)(constants[118]);
					failureTextBytes[constants[13]] = (byte)(constants[2]);
					failureTextBytes[constants[14]] = (byte)(constants[36]);
					failureTextBytes[constants[16]] = (byte)(constants[2]);
					failureTextBytes[constants[17]] = (byte)(constants[97]);
					failureTextBytes[constants[19]] = (byte)(constants[2]);
					failureTextBytes[constants[20]] = (byte)(constants[93]);
					failureTextBytes[constants[22]] = (byte)(constants[2]);
					failureTextBytes[constants[23]] = (byte)(constants[94]);
					failureTextBytes[constants[1]] = (byte)(constants[2]);
					failureTextBytes[constants[32]] = (byte)(constants[82]);
					failureTextBytes[constants[34]] = (byte)(constants[2]);
					failureTextBytes[constants[35]] = (byte)(constants[100]);
					failureTextBytes[constants[37]] = (byte)(constants[2]);
					failureTextBytes[constants[38]] = (byte)(constants[91]);
					failureTextBytes[constants[39]] = (byte)(constants[2]);
					failureTextBytes[constants[40]] = (byte)(constants[28]);
					failureTextBytes[constants[41]] = (byte)(constants[2]);
					failureTextBytes[constants[42]] = (byte)(constants[15]);
					failureTextBytes[constants[44]] = (byte)(constants[2]);
					failureTextBytes[constants[45]] = (byte)(constants[92]);
					failureTextBytes[constants[47]] = (byte)(constants[2]);
					failureTextBytes[constants[48]] = (byte)(constants[117]);
					failureTextBytes[constants[50]] = (byte)(constants[2]);
					failureTextBytes[constants[51]] = (byte)(constants[28]);
					failureTextBytes[constants[53]] = (byte)(constants[2]);
					failureTextBytes[constants[54]] = (byte)(constants[83]);
					failureTextBytes[constants[55]] = (byte)(constants[2]);
					failureTextBytes[constants[56]] = (byte)(constants[12]);
					failureTextBytes[constants[58]] = (byte)(constants[2]);
					failureTextBytes[constants[59]] = (byte)(constants[102]);
					failureTextBytes[constants[61]] = (byte)(constants[2]);
					failureTextBytes[constants[62]] = (byte)(constants[90]);
					failureTextBytes[constants[64]] = (byte)(constants[2]);
					failureTextBytes[constants[65]] = (byte)(constants[114]);
					failureTextBytes[constants[67]] = (byte)(constants[2]);
					failureTextBytes[constants[68]] = (byte)(constants[104]);
					failureTextBytes[constants[69]] = (byte)(constants[2]);
					failureTextBytes[constants[70]] = (byte)(constants[89]);
					failureTextBytes[constants[72]] = (byte)(constants[2]);
					failureTextBytes[constants[73]] = (byte)(constants[68]);
					failureTextBytes[constants[24]] = (byte)(constants[2]);
					failureTextBytes[constants[83]] = (byte)(constants[88]);
					failureTextBytes[constants[7]] = (byte)(constants[2]);
					failureTextBytes[constants[18]] = (byte)(constants[89]);
					failureTextBytes[constants[52]] = (byte)(constants[2]);
					failureTextBytes[constants[91]] = (byte)(constants[77]);
					failureTextBytes[constants[21]] = (byte)(constants[2]);
					failureTextBytes[constants[4]] = (byte)(constants[114]);
					failureTextBytes[constants[66]] = (byte)(constants[2]);
					failureTextBytes[constants[85]] = (byte)(constants[85]);
					failureTextBytes[constants[106]] = (byte)(constants[2]);
					failureTextBytes[constants[107]] = (byte)(constants[46]);
					failureTextBytes[constants[108]] = (byte)(constants[2]);
					failureTextBytes[constants[71]] = (byte)(constants[114]);
					failureTextBytes[constants[109]] = (byte)(constants[2]);
					failureTextBytes[constants[110]] = (byte)(constants[82]);
					failureTextBytes[constants[111]] = (byte)(constants[2]);
					failureTextBytes[constants[97]] = (byte)(constants[52]);
					failureTextBytes[constants[104]] = (byte)(constants[2]);
					failureTextBytes[constants[95]] = (byte)(constants[29]);
					failureTextBytes[constants[112]] = (byte)(constants[2]);
					failureTextBytes[constants[113]] = (byte)(constants[73]);
					failureTextBytes[constants[114]] = (byte)(constants[2]);
					failureTextBytes[constants[36]] = (byte)(constants[31]);
					failureTextBytes[constants[76]] = (byte)(constants[2]);
					failureTextBytes[constants[26]] = (byte)(constants[102]);
					failureTextBytes[constants[115]] = (byte)(constants[2]);
					failureTextBytes[constants[27]] = (byte)(constants[52]);
					failureTextBytes[constants[116]] = (byte)(constants[2]);
					failureTextBytes[constants[78]] = (byte)(constants[18]);
					failureTextBytes[constants[89]] = (byte)(constants[2]);
					failureTextBytes[constants[82]] = (byte)(constants[79]);
					failureTextBytes[constants[29]] = (byte)(constants[2]);
					failureTextBytes[constants[81]] = (byte)(constants[29]);
					failureTextBytes[constants[117]] = (byte)(constants[2]);
					failureTextBytes[constants[25]] = (byte)(constants[100]);
					failureTextBytes[constants[33]] = (byte)(constants[2]);
					failureTextBytes[constants[90]] = (byte)(constants[7]);
					failureTextBytes[constants[87]] = (byte)(constants[2]);
					failureTextBytes[constants[102]] = (byte)(constants[33]);
					failureTextBytes[constants[99]] = (byte)(constants[2]);
					failureTextBytes[constants[101]] = (byte)(constants[115]);
					failureTextBytes[constants[80]] = (byte)(constants[2]);
					failureTextBytes[constants[119]] = (byte)(constants[49]);
					failureTextBytes[constants[120]] = (byte)(constants[2]);
					failureTextBytes[constants[121]] = (byte)(constants[63]);
					failureTextBytes[constants[122]] = (byte)(constants[2]);
					failureTextBytes[constants[123]] = (byte)(constants[81]);
					failureTextBytes[constants[124]] = (byte)(constants[2]);
					failureTextBytes[constants[84]] = (byte)(constants[75]);
					failureTextBytes[constants[75]] = (byte)(constants[2]);
					failureTextBytes[constants[92]] = (byte)(constants[117]);
					failureTextBytes[constants[15]] = (byte)(constants[2]);
					failureTextBytes[constants[94]] = (byte)(constants[94]);
					failureTextBytes[constants[12]] = (byte)(constants[2]);
					failureTextBytes[constants[63]] = (byte)(constants[89]);
					failureTextBytes[constants[86]] = (byte)(constants[2]);
					failureTextBytes[constants[100]] = (byte)(constants[15]);
					failureTextBytes[constants[31]] = (byte)(constants[2]);
					failureTextBytes[constants[60]] = (byte)(constants[63]);
					failureTextBytes[constants[43]] = (byte)(constants[2]);
					failureTextBytes[constants[49]] = (byte)(constants[71]);
					failureTextBytes[constants[30]] = (byte)(constants[2]);
					failureTextBytes[constants[57]] = (byte)(constants[71]);

					GameCanvas.showNotice(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureTextBytes)));
				}
			}
			catch (Exception e)
			{
				// ignored; the next pass tries again
			}
		}
	}

	private static void initConstants()
	{
		constants = new int[125];
		constants[0] = 1000;
		constants[1] = 16;
		constants[2] = 0;
		constants[3] = 1;
		constants[4] = 55;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 50;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 102;
		constants[13] = 8;
		constants[14] = 9;
		constants[15] = 100;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 51;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 54;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 48;
		constants[25] = 83;
		constants[26] = 73;
		constants[27] = 75;
		constants[28] = 119;
		constants[29] = 80;
		constants[30] = 110;
		constants[31] = 106;
		constants[32] = 17;
		constants[33] = 84;
		constants[34] = 18;
		constants[35] = 19;
		constants[36] = 71;
		constants[37] = 20;
		constants[38] = 21;
		constants[39] = 22;
		constants[40] = 23;
		constants[41] = 24;
		constants[42] = 25;
		constants[43] = 108;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 116;
		constants[47] = 28;
		constants[48] = 29;
		constants[49] = 109;
		constants[50] = 30;
		constants[51] = 31;
		constants[52] = 52;
		constants[53] = 32;
		constants[54] = 33;
		constants[55] = 34;
		constants[56] = 35;
		constants[57] = 111;
		constants[58] = 36;
		constants[59] = 37;
		constants[60] = 107;
		constants[61] = 38;
		constants[62] = 39;
		constants[63] = 103;
		constants[64] = 40;
		constants[65] = 41;
		constants[66] = 56;
		constants[67] = 42;
		constants[68] = 43;
		constants[69] = 44;
		constants[70] = 45;
		constants[71] = 61;
		constants[72] = 46;
		constants[73] = 47;
		constants[74] = 6666;
		constants[75] = 98;
		constants[76] = 72;
		constants[77] = 115;
		constants[78] = 77;
		constants[79] = 117;
		constants[80] = 90;
		constants[81] = 81;
		constants[82] = 79;
		constants[83] = 49;
		constants[84] = 97;
		constants[85] = 57;
		constants[86] = 104;
		constants[87] = 86;
		constants[88] = 121;
		constants[89] = 78;
		constants[90] = 85;
		constants[91] = 53;
		constants[92] = 99;
		constants[93] = 114;
		constants[94] = 101;
		constants[95] = 67;
		constants[96] = 113;
		constants[97] = 65;
		constants[98] = 120;
		constants[99] = 88;
		constants[100] = 105;
		constants[101] = 89;
		constants[102] = 87;
		constants[103] = 122;
		constants[104] = 66;
		constants[105] = 118;
		constants[106] = 58;
		constants[107] = 59;
		constants[108] = 60;
		constants[109] = 62;
		constants[110] = 63;
		constants[111] = 64;
		constants[112] = 68;
		constants[113] = 69;
		constants[114] = 70;
		constants[115] = 74;
		constants[116] = 76;
		constants[117] = 82;
		constants[118] = 112;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}

	private static boolean isAtLeast(int i, int i1)
	{
		return i >= i1;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}
}
