package app.net8;

/**
 * Built once by GameCanvas (its sceneManager) when the canvas is constructed.
 */
public class SceneManager {
   static {
      Static.regClass(153);
   }
}
