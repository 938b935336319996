/*
 * A polygon face of any number of points, each projected with the engine's screen mapping, then
 * filled and outlined as one shape.
 */
import java.awt.Color;
import java.awt.Graphics;

/**
 * A filled polygon with its outline in the border colour.
 */
class Quad implements IVisualizable {
  Color fill;
  Color border;
  /**
   * The array is kept as given, so moving its Vektors, as Group does in place, moves the face.
   */
  Vektor points[];
  PaintGroup paintGroup;

  public Quad(Color fill, Color border, Vektor v0, Vektor v1, Vektor v2, Vektor v3) {
    this(fill, border, new Vektor[] {v0, v1, v2, v3});
  }

  /**
   * Lets Triangle pass three points; the four-point constructor wraps its arguments in a new
   * array.
   */
  Quad(Color fill, Color border, Vektor points[]) {
    this.fill = fill;
    this.border = border;
    this.points = points;
  }

  public void setPaintGroup(PaintGroup paintGroup) {
    this.paintGroup = paintGroup;
  }

  public PaintGroup getPaintGroup() {
    return paintGroup;
  }

  public Vektor[] getPoints() {
    return points;
  }

  public void paint(Graphics g) {
    int xs[] = new int[points.length];
    int ys[] = new int[points.length];
    for (int i=0;i<points.length;i++) {
      xs[i] = EngineXrace3D.screenX(points[i]);
      ys[i] = EngineXrace3D.screenY(points[i]);
    }
    // Fill first, so the outline is painted over its edges and stays visible.
    g.setColor(fill);
    g.fillPolygon(xs, ys, points.length);
    g.setColor(border);
    g.drawPolygon(xs, ys, points.length);
  }
}
