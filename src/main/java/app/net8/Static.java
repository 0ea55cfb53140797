package app.net8;

import java.util.Vector;

public class Static {
   public static Vector classes = new Vector();

   public static void regClass(int number) {
      classes.addElement(Integer.valueOf(number));
   }
}
