package app.net8;

import java.util.Vector;

/**
 * Runs the automatic tasks. session is the task that runs now; start() makes a task the session
 * and starts the task loop on its own thread, which calls the session's update() once per tick
 * until no session is left. A task that gives way to another keeps waiting on a stack, and
 * popTask() brings it back when the other one ends. Also holds what the tasks ask of the bag and
 * the messages they show.
 */
public final class CommandHandler implements Runnable {
    public static BaseTask session;
    /** When set, the tasks show no effects of the skills they use. */
    public static boolean quiet;
    /** Below which percent of hp and mp a task uses an item. */
    public static int hpThreshold;
    public static int mpThreshold;
    /**
     * The route recorded for each map, as the x and the y of each point; routeIndex is the point
     * the tasks walk to now. routeShown marks the route on the map.
     */
    public static ServerLink5[] routeXs;
    public static ServerLink5[] routeYs;
    public static int routeIndex;
    public static boolean routeShown;
    /** The pause, in milliseconds, between two uses of an item when a task uses it again and
     * again. */
    public static long timeoutMillis = 1000L;
    /** Set by markReplied when the server has answered a request of a task. */
    private static boolean replied;
    private static Vector waiting;
    private static Vector log;
    private static Thread thread;
    private static long lastReportAt;

    static {
        Static.regClass(101);
        waiting = new Vector();
        log = new Vector();
        routeXs = new ServerLink5[256];
        routeYs = new ServerLink5[256];
        for (int i = 0; i < routeXs.length; i++) {
            routeXs[i] = new ServerLink5();
            routeYs[i] = new ServerLink5();
        }
    }

    /**
     * Makes task the session and starts the loop if it is not running. The task that ran before
     * waits on the stack and comes back when this one ends. An answer that came before is not
     * this task's.
     */
    public static synchronized void start(BaseTask task) {
        if (session != null && session != task) {
            waiting.addElement(session);
        }
        session = task;
        replied = false;
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(new CommandHandler());
            thread.start();
        }
    }

    /**
     * Ends the session. The task that waited last, if any, runs again.
     */
    public static synchronized void popTask() {
        if (waiting.isEmpty()) {
            session = null;
            return;
        }
        session = (BaseTask) waiting.lastElement();
        waiting.removeElementAt(waiting.size() - 1);
    }

    /**
     * The task loop: one update of the session per tick while there is one.
     */
    public void run() {
        while (true) {
            BaseTask task;
            synchronized (CommandHandler.class) {
                task = session;
                if (task == null) {
                    thread = null;
                    return;
                }
            }
            try {
                task.refresh();
                if (session == task) {
                    task.update();
                }
            } catch (RuntimeException e) {
                logMessage(String.valueOf(e));
                if (session == task) {
                    popTask();
                }
            }
            SocketFactory.sleep(50L);
        }
    }

    /**
     * Called by the message handler when the server answers what a task asked (a menu or a
     * dialog of a character).
     */
    public static void markReplied() {
        replied = true;
    }

    /**
     * Whether the server has answered since the last call; each answer is taken once.
     */
    public static synchronized boolean isReady() {
        boolean ready = replied;
        replied = false;
        return ready;
    }

    /**
     * Waits until the server answers, at most three seconds, and takes the answer.
     */
    public static void waitForUpdate() {
        long until = System.currentTimeMillis() + 3000L;
        while (!replied && System.currentTimeMillis() < until) {
            SocketFactory.sleep(50L);
        }
        replied = false;
    }

    /**
     * Shows a line from a task on the game screen.
     */
    public static void showMessage(String text) {
        GameCanvas.showPrompt(text);
    }

    /**
     * Shows a line from a task and keeps it in the log.
     */
    public static void logMessage(String text) {
        log.addElement(text);
        if (log.size() > 50) {
            log.removeElementAt(0);
        }
        showMessage(text);
    }

    /**
     * While a task runs, lets the server know the client is alive, at most once a minute.
     */
    public static void maybeSendReport() {
        if (System.currentTimeMillis() - lastReportAt >= 60000L) {
            PacketSender.getInstance().sendPing();
            lastReportAt = System.currentTimeMillis();
        }
    }

    /**
     * Index in the player's bag of the first unit of the given template, or -1.
     */
    public static int indexOfUnit(int templateId) {
        ChatSession[] bag = Player.current().bag;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].config.port == templateId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first unit of the given template in the player's bag, or null.
     */
    public static ChatSession findUnit(int templateId) {
        int index = indexOfUnit(templateId);
        return index < 0 ? null : Player.current().bag[index];
    }

    public static boolean hasUnit(int templateId) {
        return indexOfUnit(templateId) >= 0;
    }

    /**
     * How many of the given template the bag holds, over all slots.
     */
    public static int countUnit(int templateId) {
        ChatSession[] bag = Player.current().bag;
        int count = 0;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].config.port == templateId) {
                count += bag[i].phase;
            }
        }
        return count;
    }

    /**
     * Whether the bag holds a unit of this template.
     */
    public static boolean isTracked(Object template) {
        ChatSession[] bag = Player.current().bag;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].config == template) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many slots of the bag are free.
     */
    public static int countActive() {
        ChatSession[] bag = Player.current().bag;
        int count = 0;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] == null) {
                count++;
            }
        }
        return count;
    }
}
