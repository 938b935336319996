/*
 * A sphere face whose only point is its centre, so the engine moves, culls and depth-sorts it by
 * that point alone; paint projects the centre and scales the radius by FOCUS over depth.
 */
import java.awt.Color;
import java.awt.Graphics;

/**
 * A sphere, drawn as a disc of its projected radius.
 */
class Kugel implements IVisualizable {
  Color fill;
  Color border;
  Vektor centre;
  double radius;
  PaintGroup paintGroup;

  public Kugel(Color fill, Color border, Vektor centre, double radius) {
    this.fill = fill;
    this.border = border;
    this.centre = centre;
    this.radius = radius;
  }

  public void setPaintGroup(PaintGroup paintGroup) {
    this.paintGroup = paintGroup;
  }

  public PaintGroup getPaintGroup() {
    return paintGroup;
  }

  public Vektor[] getPoints() {
    return new Vektor[] {centre};
  }

  public void paint(Graphics g) {
    int x = EngineXrace3D.screenX(centre);
    int y = EngineXrace3D.screenY(centre);
    // Radius 10 at depth 100 gives r = 10*200/100 = 20, a disc 40 pixels wide around the projected
    // centre.
    int r = (int)(radius*EngineXrace3D.FOCUS/centre.x);
    g.setColor(fill);
    g.fillOval(x-r, y-r, 2*r, 2*r);
    g.setColor(border);
    g.drawOval(x-r, y-r, 2*r, 2*r);
  }
}
