/*
 * Runs the whole game through XRace3D.main and the window in OpenLevelXrace3D.app2: a level button
 * starts the race, key presses pass through the window's key dispatcher, and most tests then stop
 * the game thread and play frames through keyPressed, keyPressed2, step and step2. Asserts read
 * the game's fields, fixing its speeds, turns, positions, lives and laps to exact numbers.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class XRace3DTest {
  XRace3D game;

  /**
   * The thread is stopped and joined before the window goes, so no frame still runs against it;
   * disposal runs on the event thread.
   */
  @After
  public void close() throws Exception {
    if (game!=null) {
      game.running = false;
      game.t.join();
    }
    SwingUtilities.invokeAndWait(() -> OpenLevelXrace3D.app2.dispose());
  }

  /**
   * Finds a menu button by its label, or null, which makes the caller fail.
   */
  static JButton button(String level) {
    for (Component c : OpenLevelXrace3D.app2.p1.getComponents())
      if (c instanceof JButton && ((JButton)c).getText().equals(level)) return (JButton)c;
    return null;
  }

  // Starts the game as its main does and opens a level from the menu; the race runs until it has
  // drawn both views.
  XRace3D start(String level) throws Exception {
    XRace3D.main(new String[0]);
    SwingUtilities.invokeAndWait(() -> button(level).doClick());
    game = OpenLevelXrace3D.app2.game;
    // Waits at most 500 times 10 ms for both views' first pictures, then returns anyway.
    for (int i=0;i<500 && (game.eng.picture==null || game.eng2.picture==null);i++) Thread.sleep(10);
    return game;
  }

  // As start(), with the game thread stopped, so that the test plays the frames itself.
  XRace3D open(String level) throws Exception {
    start(level);
    // Ends the game loop so that the test's own frames are not raced by it.
    game.running = false;
    game.t.join();
    return game;
  }

  static void key(int keycode) throws Exception {
    OpenLevelXrace3D window = OpenLevelXrace3D.app2;
    // A KEY_PRESSED event, so the window's dispatcher hands it to the game's process while the
    // race is shown.
    SwingUtilities.invokeAndWait(() -> window.dispatchEvent(
        new KeyEvent(window, KeyEvent.KEY_PRESSED, 0, 0, keycode, KeyEvent.CHAR_UNDEFINED)));
  }

  // The keys pressed during a frame, then the frame's key actions, as run() applies them.
  static void press(XRace3D g, int... keycodes) throws Exception {
    for (int keycode : keycodes) key(keycode);
    g.keyPressed(-100);
    g.keyPressed2(-100);
  }

  // One frame of run() without drawing.
  static void frame(XRace3D g, int... keycodes) throws Exception {
    press(g, keycodes);
    g.step();
    g.step2();
  }

  // Player 1 turns left in place, then drives straight about the distance and stops.
  static void drive(XRace3D g, int turn, double distance) throws Exception {
    // One LEFT frame turns flyalpha by PI/90, so 45 frames make a quarter turn.
    for (int i=0;i<turn;i++) frame(g, KeyEvent.VK_LEFT);
    double x = g.xpos;
    double y = g.ypos;
    for (int i=0;i<5;i++) frame(g, KeyEvent.VK_UP);
    while (Math.abs(g.xpos-x) + Math.abs(g.ypos-y) < distance-20) frame(g);
    for (int i=0;i<5;i++) frame(g, KeyEvent.VK_DOWN);
  }

  @Test
  public void startShowsTheLevelMenu() throws Exception {
    XRace3D.main(new String[0]);
    OpenLevelXrace3D window = OpenLevelXrace3D.app2;
    assertTrue(window.p1.isShowing());
    assertTrue(window.la.isShowing());
    assertTrue(button("level1").isShowing());
    assertTrue(button("level2").isShowing());
    // Null because no keymap.properties exists; theKeyMapFileRemapsKeys deletes its file
    // afterwards.
    assertNull(window.km);
  }

  @Test
  public void aLevelButtonStartsTheRaceInBothViews() throws Exception {
    XRace3D g = open("level2");
    assertFalse(OpenLevelXrace3D.app2.p1.isVisible());
    assertEquals(3, g.screen[2][8]);
    assertEquals(4, g.screen[3][8]);
    assertEquals(2, g.screen[29][17]);
    // Two groups beyond one per non-zero grid cell.
    int shown = 2;
    for (int x=0;x<30;x++)
      for (int y=0;y<18;y++)
        if (g.screen[x][y]>0) shown++;
    assertEquals(shown, g.eng.groups.size());
    assertEquals(shown, g.eng2.groups.size());
    assertEquals(100, g.xpos, 0);
    assertEquals(400, g.ypos, 0);
    assertEquals(150, g.xpos2, 0);
    assertEquals(400, g.ypos2, 0);
    assertTrue(g.eng.isShowing() && g.eng2.isShowing());
    // Two 400x400 views side by side below a 40-pixel strip of the 800x440 frame.
    assertEquals(new java.awt.Rectangle(0, 40, 400, 400), g.eng.getBounds());
    assertEquals(new java.awt.Rectangle(400, 40, 400, 400), g.eng2.getBounds());
    assertEquals("Lap: 0", g.eng.status);
    assertEquals("Lap: 0", g.eng2.status);
    // Each camera looks down on its own craft.
    assertEquals(Color.red.getRGB(), g.eng.picture.getRGB(200, 200));
    assertEquals(Color.yellow.getRGB(), g.eng2.picture.getRGB(200, 200));
  }

  @Test
  public void player1Drives() throws Exception {
    XRace3D g = open("level1");
    frame(g, KeyEvent.VK_UP, KeyEvent.VK_UP);
    frame(g, KeyEvent.VK_UP);
    frame(g, KeyEvent.VK_UP);
    // The frame with two UP presses raises the speed once; the craft moves 2 per speed unit each
    // frame, giving 2+4+6.
    assertEquals(3, g.speed);
    assertEquals(400+2+4+6, g.ypos, 1e-9);
    assertEquals(g.xpos+25, g.camerapos.x, 1e-9);
    assertEquals(g.ypos+25, g.camerapos.y, 1e-9);
    frame(g, KeyEvent.VK_RIGHT);
    assertEquals(Math.PI/2+Math.PI/90, g.flyalpha, 1e-9);
    frame(g, KeyEvent.VK_LEFT);
    assertEquals(Math.PI/2, g.flyalpha, 1e-9);
    for (int i=0;i<20;i++) press(g, KeyEvent.VK_UP);
    // Speed stops at 15 forwards and -5 backwards.
    assertEquals(15, g.speed);
    for (int i=0;i<30;i++) press(g, KeyEvent.VK_DOWN);
    assertEquals(-5, g.speed);
    // On a street that runs to the level's bottom edge, the craft crashes at the edge.
    g.screen[2][16] = g.screen[2][17] = 1;
    for (int i=0;i<15;i++) press(g, KeyEvent.VK_UP);
    for (int i=0;i<100 && g.lifes==3;i++) frame(g);
    assertEquals(2, g.lifes);
    assertEquals(g.ystart, g.ypos, 0);
  }

  @Test
  public void player2DrivesLikePlayer1() throws Exception {
    XRace3D g = open("level1");
    // S, X, Y and C act for player 2 as UP, DOWN, LEFT and RIGHT do for player 1.
    for (int i=0;i<3;i++) frame(g, KeyEvent.VK_UP, KeyEvent.VK_S);
    for (int i=0;i<5;i++) frame(g);
    assertEquals(3, g.speed2);
    assertEquals(g.ypos-g.ystart, g.ypos2-g.ystart2, 1e-9);
    assertEquals(g.ypos2+25, g.camerapos2.y, 1e-9);
    press(g, KeyEvent.VK_C);
    assertEquals(Math.PI/2+Math.PI/90, g.flyalpha2, 1e-9);
    press(g, KeyEvent.VK_Y);
    assertEquals(Math.PI/2, g.flyalpha2, 1e-9);
    for (int i=0;i<20;i++) press(g, KeyEvent.VK_S);
    assertEquals(15, g.speed2);
    for (int i=0;i<30;i++) press(g, KeyEvent.VK_X);
    assertEquals(-5, g.speed2);
    g.screen[3][16] = g.screen[3][17] = 1;
    for (int i=0;i<15;i++) press(g, KeyEvent.VK_S);
    for (int i=0;i<100 && g.lifes2==3;i++) frame(g);
    assertEquals(2, g.lifes2);
    assertEquals(g.ystart2, g.ypos2, 0);
  }

  @Test
  public void cameraModeTurnsTheCameraAndFlipsOverTheVertical() throws Exception {
    XRace3D g = open("level1");
    // DELETE puts player 1's arrows on the camera: LEFT turns alpha by PI/90 and leaves flyalpha.
    press(g, KeyEvent.VK_DELETE, KeyEvent.VK_LEFT);
    assertEquals(Math.PI/90, g.alpha, 1e-9);
    assertEquals(Math.PI/2, g.flyalpha, 1e-9);
    press(g, KeyEvent.VK_RIGHT);
    // Passing over the vertical sets inverse, flips alpha to PI and turns the engine's picture.
    for (int i=0;i<100 && !g.inverse;i++) press(g, KeyEvent.VK_DOWN);
    assertTrue(g.eng.inverse);
    assertEquals(Math.PI, g.alpha, 1e-9);
    for (int i=0;i<100 && g.inverse;i++) press(g, KeyEvent.VK_UP);
    assertFalse(g.inverse);
    assertFalse(g.eng.inverse);
    assertEquals(1, Math.cos(g.alpha), 1e-9);
    // A second DELETE gives the arrows back to the craft, so UP raises the speed.
    press(g, KeyEvent.VK_DELETE, KeyEvent.VK_UP);
    assertEquals(1, g.speed);

    press(g, KeyEvent.VK_SPACE, KeyEvent.VK_Y);
    assertEquals(Math.PI/90, g.alpha2, 1e-9);
    assertEquals(Math.PI/2, g.flyalpha2, 1e-9);
  }

  @Test
  public void aCrashCostsALifeAndRestartsWithTheCamera() throws Exception {
    XRace3D g = open("level2");
    // Player 1 drives into the cube ahead of it, player 2 backs into the one behind it.
    for (int i=0;i<3;i++) frame(g, KeyEvent.VK_UP);
    // Bounded by 100 frames, so a missed crash fails the assert instead of hanging.
    for (int i=0;i<100 && g.lifes==3;i++) frame(g);
    assertEquals(2, g.lifes);
    assertEquals(g.xstart, g.xpos, 0);
    assertEquals(g.ystart, g.ypos, 0);
    assertEquals(g.xstart+25, g.camerapos.x, 1e-9);
    assertEquals(g.ystart+25, g.camerapos.y, 1e-9);
    frame(g);
    // 6 is 2 per unit at speed 3, the speed held before the crash.
    assertEquals(g.ystart+6, g.ypos, 1e-9);
    assertEquals(g.ypos+25, g.camerapos.y, 1e-9);

    for (int i=0;i<200 && g.lifes2==3;i++) frame(g, KeyEvent.VK_X);
    assertEquals(2, g.lifes2);
    assertEquals(g.ystart2+25, g.camerapos2.y, 1e-9);

    // Player 1 keeps crashing until no lives remain; the menu then returns with the loss message.
    for (int i=0;i<200 && g.lifes>0;i++) frame(g);
    assertEquals("Player 1 lost!", OpenLevelXrace3D.app2.la.getText());
    assertTrue(OpenLevelXrace3D.app2.p1.isVisible());
    assertFalse(g.isVisible());
  }

  @Test
  public void threeLapsWin() throws Exception {
    XRace3D g = open("level1");
    for (int lap=1;lap<=3;lap++) {
      // Five legs with quarter turns between them round the track once; half is set after the
      // third leg and the lap counted after the fifth, with no crash.
      drive(g, 0, 320);
      drive(g, 45, 1200);
      drive(g, 45, 600);
      assertTrue(g.half);
      drive(g, 45, 1200);
      drive(g, 45, 280);
      assertEquals(lap, g.laps);
      assertEquals(3, g.lifes);
    }
    assertEquals("Player 1 won!", OpenLevelXrace3D.app2.la.getText());
    assertTrue(OpenLevelXrace3D.app2.p1.isVisible());
    assertFalse(g.isVisible());
  }

  @Test
  public void escapeLeavesTheLevel() throws Exception {
    XRace3D g = start("level1");
    // The game thread still runs here, so ESC must end it.
    key(KeyEvent.VK_ESCAPE);
    g.t.join(5000);
    assertFalse(g.t.isAlive());
    assertEquals("You used ESC to quit level. ", OpenLevelXrace3D.app2.la.getText());
    assertTrue(OpenLevelXrace3D.app2.p1.isVisible());
    assertFalse(g.isVisible());
  }

  @Test
  public void theKeyMapFileRemapsKeys() throws Exception {
    File file = new File("keymap.properties");
    // Written before open, so the window's constructor loads the swap of Z and Y.
    Files.write(file.toPath(), "Z=Y\nY=Z\n".getBytes());
    try {
      XRace3D g = open("level1");
      assertTrue(OpenLevelXrace3D.app2.km.applyb);
      press(g, KeyEvent.VK_Z);
      assertEquals(Math.PI/2-Math.PI/90, g.flyalpha2, 1e-9);
      press(g, KeyEvent.VK_Y);
      // Y now acts as Z, which leaves flyalpha2 unchanged.
      assertEquals(Math.PI/2-Math.PI/90, g.flyalpha2, 1e-9);
    } finally {
      // Deleted even on failure, so later windows load no key map.
      file.delete();
    }
  }
}
