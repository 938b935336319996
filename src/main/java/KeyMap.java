import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.KeyStroke;

/**
 * The optional key map: a line such as Z=Y makes the Z key act as Y. Keys are named as
 * KeyEvent's VK_ constants without the prefix (Z, Y, UP, DELETE, SPACE, ...).
 */
class KeyMap {
  boolean applyb = true;
  HashMap<Integer, Integer> codes = new HashMap<Integer, Integer>();

  public KeyMap(InputStream is) throws IOException {
    Properties p = new Properties();
    p.load(is);
    for (String key : p.stringPropertyNames()) {
      // getKeyStroke returns null for a name it cannot parse, and such lines are skipped.
      KeyStroke from = KeyStroke.getKeyStroke(key);
      KeyStroke to = KeyStroke.getKeyStroke(p.getProperty(key));
      // Only key codes are kept. Mapping is one step, not chained, so Z=Y with Y=Z swaps the two
      // keys.
      if (from!=null && to!=null) codes.put(from.getKeyCode(), to.getKeyCode());
    }
  }

  /**
   * The code the key maps to, or the code itself.
   */
  public int getKeyCode(int keycode) {
    Integer code = codes.get(keycode);
    if (code==null) return keycode;
    return code;
  }
}
