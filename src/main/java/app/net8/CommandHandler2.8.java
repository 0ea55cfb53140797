package app.net8;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class CommandHandler2 implements CommandListener {

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int actual, int minimum) {
        return actual >= minimum;
    }

    /**
     * Compares references, not contents, so two equal but distinct objects count as different.
     */
    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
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

    /**
     * Zero counts as not positive.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static Vector entries;
    public static CommandHandler2 instance;
    public static boolean ready;
    public static boolean authenticated;
    public static ServerLink5 handler;
    public static boolean active;

    private static int[] constants;

    /**
     * Sets every static field back to its default, as if the class had just been loaded.
     */
    public static void clears() {
        entries = null;
        instance = null;
        ready = false;
        authenticated = false;
        handler = null;
        active = false;
        constants = null;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The method
        // never returns, and the return type only lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }
}
