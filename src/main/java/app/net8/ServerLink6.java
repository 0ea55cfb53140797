package app.net8;

/**
 * One slot of a RemoteClient3 part set: the id of the sprite drawn for that part, which the
 * screens pass to Renderer2 to check that it is loaded and to draw it, and the offset the
 * screens add to the part's layout position when drawing it.
 */
public final class ServerLink6 {
  public short spriteId;
  public short offsetX;
  public short offsetY;

  static {
    Static.regClass(145);
  }
}
