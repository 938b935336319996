import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The game window. It shows the level menu p1, whose buttons start a race in its place, and
 * hands every key press to the race while it is shown.
 */
class OpenLevelXrace3D extends JFrame {
  private static final long serialVersionUID = 1L;
  static OpenLevelXrace3D app2;
  static String levels[] = {"level1", "level2"};
  JPanel p1;
  JLabel la;
  KeyMap km;
  XRace3D game;

  public OpenLevelXrace3D() {
    super("XRace3D");
    app2 = this;
    // The key map file is optional: without it km stays null.
    File file = new File("keymap.properties");
    if (file.exists()) {
      try (InputStream is = new FileInputStream(file)) {
        km = new KeyMap(is);
      } catch (Exception ex) {}
    }
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    // There is no layout manager, so the menu and the race are placed by setBounds.
    getContentPane().setLayout(null);
    getContentPane().setPreferredSize(new Dimension(800, 440));

    p1 = new JPanel();
    p1.setBounds(0, 0, 800, 440);
    for (int i=0;i<levels.length;i++) {
      final String level = levels[i];
      JButton button = new JButton(level);
      button.addActionListener(e -> start(level));
      p1.add(button);
    }
    la = new JLabel("Choose a level.");
    p1.add(la);
    getContentPane().add(p1);

    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ke -> {
      // This takes only presses, and only while the race is on screen. Returning true ends
      // dispatch, so the focused component never gets the key.
      if (ke.getID()==KeyEvent.KEY_PRESSED && game!=null && game.isShowing()) {
        game.process(ke);
        return true;
      }
      return false;
    });
    pack();
    setVisible(true);
  }

  void start(String level) {
    // A race left from before is taken out before the new one goes in.
    if (game!=null) getContentPane().remove(game);
    p1.setVisible(false);
    game = new XRace3D(this, level);
    game.setBounds(0, 0, 800, 440);
    getContentPane().add(game);
    // The window is already shown, so its changed children need laying out and drawing again.
    validate();
    repaint();
  }

  /**
   * The named level's bytes, from the levels shipped with the game.
   */
  public static InputStream getInputStream(String name) {
    // The name is looked up under /levels on the class path. A missing level gives null.
    return OpenLevelXrace3D.class.getResourceAsStream("/levels/" + name);
  }
}
