package app.net8;

import javax.microedition.lcdui.Graphics;

/**
 * The scene that the display canvas (GameCanvas2) hands its painting, key and pointer events to.
 */
public abstract class NetworkCanvas {
   static {
      Static.regClass(28);
   }

   protected abstract void paint(Graphics g);

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void pointerDragged(int x, int y);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);
}
