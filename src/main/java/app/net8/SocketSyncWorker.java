package app.net8;

/**
 * The splash a falling particle of an Arena makes where it lands: a ring that grows from x, y
 * for point.commandIndex frames and is then gone. It puts itself on SocketWorker.primaryList,
 * which World updates and draws every frame, and takes itself off when it ends.
 */
public final class SocketSyncWorker extends SocketWorker {
	private Arena owner;
	private TouchPoint point;
	private int x;
	private int y;

	static {
		Static.regClass(128);
	}

	public SocketSyncWorker(final Arena owner, final TouchPoint point, final int x, final int y) {
		this.owner = owner;
		this.point = point;
		this.x = x;
		this.y = y;
		this.point.flags = 0;
		SocketWorker.primaryList.addElement(this);
	}

	/** One frame older; at commandIndex frames the splash ends. */
	public final void update() {
		this.point.flags++;
		if (this.point.flags >= this.point.commandIndex) {
			SocketWorker.primaryList.removeElement(this);
		}
	}

	/** The ring: its radius grows by one pixel a frame. World has shifted the graphics by the view. */
	public final void dispatch(final ScaledGraphics graphics) {
		final int radius = this.point.flags + 1;
		graphics.setColor(0xffffff);
		graphics.drawArc(this.x - radius, this.y - radius / 2, radius * 2, radius, 0, 360);
	}
}
