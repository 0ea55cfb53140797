package app.net8;

import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.OutputConnection;

/**
 * Started on its own thread by ServerConnector.startConnection: sends one text to an address
 * through the Generic Connection Framework, then activates the success widget, or the failure
 * widget when the address cannot be opened or written.
 */
public final class ConnectTask2 implements Runnable {
    private final String address;
    private final String text;
    private final String target;
    private final Widget onSuccess;
    private final Widget onFailure;

    static {
        Static.regClass(52);
    }

    public ConnectTask2(final String address, final String text, final String target, final Widget onSuccess, final Widget onFailure) {
        this.address = address;
        this.text = text;
        this.target = target;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        OutputConnection connection = null;
        OutputStream out = null;
        try {
            connection = (OutputConnection)Connector.open(this.address, Connector.WRITE);
            out = connection.openOutputStream();
            out.write(this.text.getBytes("UTF-8"));
            out.flush();
            if (this.onSuccess != null) {
                this.onSuccess.activate();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            if (this.onFailure != null) {
                this.onFailure.activate();
            }
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
