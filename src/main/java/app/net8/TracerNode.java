package app.net8;

/**
 * One point of a Tracer: a place the lines run to or through. kind is the index of the node it
 * grows from (or a mark for end points), mode the length of the path it ends, size its state
 * while the paths are built and level how far its reveal has got.
 */
public final class TracerNode {
    public int originX;
    public int originY;
    public int kind;
    public short size;
    public byte mode;
    public byte level;

    static {
        Static.regClass(89);
    }

    public TracerNode(int originX, int originY, int kind) {
        this.originX = originX;
        this.originY = originY;
        this.kind = kind;
    }
}
