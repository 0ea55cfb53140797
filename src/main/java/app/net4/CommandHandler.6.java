package app.net4;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class CommandHandler implements CommandListener {

    private static Vector config;
    public static CommandHandler getInstance;
    public static boolean command;
    public static boolean isActivate;
    public static ChatClient mc;
    public static boolean caContrasena3;
    private static int[] frec;

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Resets all static state of the class.
    public static void clears() {
        // Every static field is reset here, so any new static field must also be reset here or it
        // survives clears().
        CommandHandler.config = null;
        CommandHandler.getInstance = null;
        CommandHandler.command = false;
        CommandHandler.isActivate = false;
        CommandHandler.mc = null;
        CommandHandler.caContrasena3 = false;
        CommandHandler.frec = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
