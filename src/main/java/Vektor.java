/**
 * A point of the 3D model. The engine moves and turns the points of everything it holds.
 */
class Vektor {
  public double x;
  public double y;
  public double z;

  public Vektor(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void transform(double dx, double dy, double dz) {
    x = x + dx;
    y = y + dy;
    z = z + dz;
  }

  /**
   * Turns the point about the z axis, counter-clockwise for a positive angle.
   */
  public void rotLeft(double a) {
    // The old x is needed for the new y, so x is set last. For example, rotLeft(PI/2) takes (1, 0,
    // 0) to (0, 1, 0).
    double xx = x*Math.cos(a) - y*Math.sin(a);
    y = x*Math.sin(a) + y*Math.cos(a);
    x = xx;
  }

  /**
   * Turns the point about the y axis, so that a point a radians below the +x axis comes onto it.
   */
  public void rotUp(double a) {
    // Same order as rotLeft. For example, rotUp(PI/2) takes (1, 0, 0) to (0, 0, 1).
    double xx = x*Math.cos(a) - z*Math.sin(a);
    z = x*Math.sin(a) + z*Math.cos(a);
    x = xx;
  }
}
