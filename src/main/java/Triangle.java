import java.awt.Color;

/**
 * A filled triangle, drawn like a Quad with three points.
 */
class Triangle extends Quad {

  public Triangle(Color fill, Color border, Vektor v0, Vektor v1, Vektor v2) {
    // With three points, it is sorted by their mean and dropped, like a Quad, when one is behind
    // the eye.
    super(fill, border, new Vektor[] {v0, v1, v2});
  }
}
