package app.net8;

/**
 * One effect animation: the frames it plays in order, and how many passes it makes (1 plays
 * once; SpriteEffect loops the ones whose count says so). World.effects holds them by number.
 * Each frame is a RemoteClient, like the frame entries of a SpriteAnimator: z is the sprite
 * drawn, x and y its offset from the effect's position.
 */
public final class ClientSession {
    public RemoteClient[] frames;
    public int count;

    static {
        Static.regClass(86);
    }

    public ClientSession(RemoteClient[] frames, int count) {
        this.frames = frames;
        this.count = count;
    }
}
