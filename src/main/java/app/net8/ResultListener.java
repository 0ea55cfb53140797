package app.net8;

/**
 * Receives the action of a widget or dialog: its action id and the data it carries.
 */
public interface ResultListener {
   void onResult(int actionId, Object data);
}
