import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EngineXrace3DTest {

  // A square facing the eye at distance x, centred on (y, z).
  static Quad square(Color color, double x, double y, double z, double half) {
    return new Quad(color, color, new Vektor(x, y-half, z-half), new Vektor(x, y+half, z-half),
        new Vektor(x, y+half, z+half), new Vektor(x, y-half, z+half));
  }

  static EngineXrace3D engine(IVisualizable... items) {
    Group group = new Group();
    for (IVisualizable item : items) group.add(item);
    EngineXrace3D eng = new EngineXrace3D();
    eng.add(group);
    return eng;
  }

  static BufferedImage draw(EngineXrace3D eng) {
    eng.setOn();
    eng.move();
    eng.setOff();
    return eng.picture;
  }

  @Test
  public void drawsFarFacesFirstAndPaintGroupsTogether() {
    BufferedImage picture = draw(engine(square(Color.red, 100, 0, 0, 20), square(Color.blue, 200, 0, 0, 60)));
    // The red square at 100 spans screen 160 to 240, and the blue one at 200 spans 140 to 260. Red
    // is nearer, so it is painted last and covers the centre, while 250 is blue alone.
    assertEquals(Color.red.getRGB(), picture.getRGB(200, 200));
    assertEquals(Color.blue.getRGB(), picture.getRGB(200, 250));

    // A floor and a panel near its far end: the panel is farther than the floor on average, and
    // still shows because they share a PaintGroup.
    Quad floor = new Quad(Color.gray, Color.gray, new Vektor(100, -50, -50), new Vektor(300, -50, -50),
        new Vektor(300, 50, -50), new Vektor(100, 50, -50));
    Quad panel = new Quad(Color.green, Color.green, new Vektor(250, -20, -50), new Vektor(290, -20, -50),
        new Vektor(290, 20, -50), new Vektor(250, 20, -50));
    PaintGroup paintGroup = new PaintGroup();
    floor.setPaintGroup(paintGroup);
    panel.setPaintGroup(paintGroup);
    // Floor points average about 215 from the eye and panel points about 275. Screen y 237 is the
    // plane z = -50 at x about 270, which is inside the panel.
    assertEquals(Color.green.getRGB(), draw(engine(floor, panel)).getRGB(200, 237));

    // A face with a point behind the eye is left out.
    Quad behind = square(Color.red, 50, 0, 0, 30);
    // points holds the Vektors themselves, so this puts the face's corner on the eye's plane.
    behind.points[0].x = 0;
    assertEquals(Color.white.getRGB(), draw(engine(behind)).getRGB(200, 200));
  }

  @Test
  public void theCameraOfRunSeesTheCraftInTheMiddle() {
    // The craft's centre at the origin, the eye 100 from it along +x and 100 above, as run()
    // places it for alpha 0 and beta PI/4.
    Kugel craft = new Kugel(Color.red, Color.red, new Vektor(0, 0, 0), 10);
    Kugel right = new Kugel(Color.blue, Color.blue, new Vektor(0, -50, 0), 10);
    EngineXrace3D eng = engine(craft, right);
    // The shift puts the craft at (-100, 0, -100), the half turn makes it (100, 0, -100), and
    // rotUp(PI/4) brings it to (141.42, 0, 0), the view's centre. The blue sphere ends at (141.42,
    // 50, 0).
    eng.transform(-100, 0, -100);
    eng.rotLeft(-Math.PI);
    eng.rotUp(Math.PI/4);
    eng.setOn();
    eng.move();
    assertEquals(Color.red.getRGB(), eng.picture.getRGB(200, 200));
    // World -y lies to the right for this camera: screen x grows with camera-space y.
    assertTrue(EngineXrace3D.screenX(right.centre) > 200);
    eng.setOff();
    // The opposite steps in reverse order bring every point back.
    eng.rotUp(-Math.PI/4);
    eng.rotLeft(Math.PI);
    eng.transform(100, 0, 100);
    assertEquals(-50, right.centre.y, 1e-9);
    assertEquals(0, right.centre.x, 1e-9);
    assertEquals(0, right.centre.z, 1e-9);

    // While inverse, the picture is turned by 180 degrees.
    int rightX = EngineXrace3D.screenX(new Vektor(141.42, 50, 0));
    BufferedImage view = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    eng.setSize(400, 400);
    eng.setInverseOn();
    eng.paint(view.getGraphics());
    assertEquals(Color.red.getRGB(), view.getRGB(200, 200));
    // Turned about the centre, screen x 270 shows at 130.
    assertEquals(Color.blue.getRGB(), view.getRGB(400-rightX, 200));
    eng.setInverseOff();
    eng.paint(view.getGraphics());
    assertEquals(Color.blue.getRGB(), view.getRGB(rightX, 200));
  }
}
