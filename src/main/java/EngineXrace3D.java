import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;

/**
 * One 400x400 view of the split screen. run() moves the groups it holds into camera space (the
 * eye at the origin looking along +x, z up), lets move() draw them and moves them back.
 */
class EngineXrace3D extends JPanel {
  private static final long serialVersionUID = 1L;
  static final double FOCUS = 200;
  ArrayList<Group> groups = new ArrayList<Group>();
  boolean on = false;
  boolean inverse = false;
  String status = "";
  BufferedImage picture;

  public EngineXrace3D() {
    setBackground(Color.white);
  }

  // Screen x grows with camera-space y and screen y with -z, seen from the centre of the view.
  static int screenX(Vektor v) {
    // A point at x = FOCUS keeps its scale, one unit to one pixel, and nearer points spread out.
    // For example, (100, 20, 0) gives 200 + 20*200/100 = 240. The division needs x > 0, which
    // move() checks before any paint.
    return (int)(200 + v.y*FOCUS/v.x);
  }

  static int screenY(Vektor v) {
    return (int)(200 - v.z*FOCUS/v.x);
  }

  public void add(Group group) {
    groups.add(group);
  }

  public void transform(double dx, double dy, double dz) {
    for (Group group : groups) group.transform(dx, dy, dz);
  }

  public void rotLeft(double a) {
    for (Group group : groups) group.rotLeft(a);
  }

  public void rotUp(double a) {
    for (Group group : groups) group.rotUp(a);
  }

  public void setOn() {
    on = true;
  }

  public void setOff() {
    on = false;
  }

  public void setInverseOn() {
    inverse = true;
  }

  public void setInverseOff() {
    inverse = false;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * While the scene is in camera space, draws it into a new picture: faces with a point at or
   * behind the eye are left out, the others are painted far ones first, and the faces of one
   * PaintGroup are sorted as one and painted in the order they were added.
   */
  public void move() {
    // While off, picture keeps the last frame, and paintComponent goes on showing it.
    if (!on) return;
    ArrayList<ArrayList<IVisualizable>> faces = new ArrayList<ArrayList<IVisualizable>>();
    HashMap<PaintGroup, ArrayList<IVisualizable>> painted = new HashMap<PaintGroup, ArrayList<IVisualizable>>();
    for (Group group : groups)
      for (IVisualizable item : group.items) {
        boolean seen = true;
        for (Vektor v : item.getPoints())
          if (v.x<=0) seen = false;
        if (seen) {
          ArrayList<IVisualizable> face = painted.get(item.getPaintGroup());
          // Faces without a PaintGroup each get their own list. The null key is only overwritten,
          // never reused.
          if (face==null || item.getPaintGroup()==null) {
            face = new ArrayList<IVisualizable>();
            faces.add(face);
            painted.put(item.getPaintGroup(), face);
          }
          face.add(item);
        }
      }
    // Farthest list first, so nearer faces paint over it. The sort is stable, so lists of equal
    // distance keep their order.
    faces.sort((a, b) -> Double.compare(distance(b), distance(a)));

    BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(getBackground());
    g.fillRect(0, 0, 400, 400);
    for (ArrayList<IVisualizable> face : faces)
      for (IVisualizable item : face) item.paint(g);
    g.dispose();
    // The picture is replaced only once it is complete, so the view always shows a whole frame.
    picture = image;
  }

  // The mean distance of the points from the eye.
  static double distance(ArrayList<IVisualizable> face) {
    double sum = 0;
    int n = 0;
    for (IVisualizable item : face)
      for (Vektor v : item.getPoints()) {
        sum = sum + Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z);
        n++;
      }
    // n counts points, not faces, so a face with more points weighs more in the mean.
    return sum/n;
  }

  /**
   * Shows the last picture, turned by 180 degrees while inverse, and the status line.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g.create();
    // The turn is about the centre of the 400x400 view, so a pixel at (x, y) shows at (400-x,
    // 400-y).
    if (inverse) g2.rotate(Math.PI, 200, 200);
    g2.drawImage(picture, 0, 0, null);
    g2.dispose();
    g.setColor(Color.black);
    g.drawString(status, 10, 20);
  }
}
