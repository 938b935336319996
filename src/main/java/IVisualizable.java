import java.awt.Graphics;

/**
 * A face of the 3D model. The engine moves its points and, once they are in camera space, lets
 * it paint itself onto the view.
 */
interface IVisualizable {
  void setPaintGroup(PaintGroup paintGroup);

  PaintGroup getPaintGroup();

  /**
   * These must be the face's own points, because the engine moves them in place.
   */
  Vektor[] getPoints();

  /**
   * This is called only when every point has x > 0.
   */
  void paint(Graphics g);
}
