package app.net8;

import javax.microedition.lcdui.Image;

/**
 * An image cut into frames of one size laid side by side in rows. drawRow draws one frame: the
 * frames are counted from the top left, row by row, so frame n of a strip that is w frames wide
 * is in column n % w and row n / w.
 */
public final class ImageStrip {
	private Image image;
	private int frameWidth;
	private int frameHeight;
	/** How many frames fit side by side. */
	private int columns;

	static {
		Static.regClass(118);
	}

	public ImageStrip(final Image image, final int frameWidth, final int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.columns = image.getWidth() / frameWidth;
		if (this.columns < 1) {
			this.columns = 1;
		}
	}

	/**
	 * Draws frame index at x, y with the transform (Sprite.TRANS_*) and anchor (Graphics.*) given.
	 */
	public final void drawRow(final int index, final int x, final int y, final int transform, final int anchor, final ScaledGraphics graphics) {
		graphics.drawRegion(this.image, index % this.columns * this.frameWidth, index / this.columns * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
	}
}
