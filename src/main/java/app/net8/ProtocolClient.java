package app.net8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message of the game connection: a command byte and a body. A message built to be sent
 * collects its body through getDataOut(); a message read from the wire carries its body and is
 * read through getDataIn(). SocketClient3 writes the command byte, the body length and the body;
 * PacketReader builds one of these for every frame it reads.
 */
public final class ProtocolClient {
    public byte opcode;
    private ByteArrayOutputStream byteOut;
    private DataOutputStream dataOut;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;

    static {
        Static.regClass(34);
    }

    public ProtocolClient(final int opcode) {
        this((byte)opcode);
    }

    public ProtocolClient(final byte opcode) {
        this.opcode = opcode;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    public ProtocolClient(final byte opcode, final byte[] body) {
        this.opcode = opcode;
        this.byteIn = new ByteArrayInputStream(body);
        this.dataIn = new DataInputStream(this.byteIn);
    }

    /**
     * The body written so far (an empty array when nothing was written), or null for a message
     * that was read from the wire. A message built to be sent always has an array, so that once
     * the stream is masked its two length bytes are masked too.
     */
    public final byte[] getOutputBytes() {
        if (this.byteOut == null) {
            return null;
        }
        return this.byteOut.toByteArray();
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }
            if (this.dataOut != null) {
                this.dataOut.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
