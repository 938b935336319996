import java.util.ArrayList;

/**
 * A mesh: the faces that ObjectGenerator builds for one object, moved and turned together.
 */
class Group {
  ArrayList<IVisualizable> items = new ArrayList<IVisualizable>();

  public void add(IVisualizable item) {
    items.add(item);
  }

  /**
   * Points are moved in place, so getPoints() must hand out each face's own Vektor objects.
   * rotLeft and rotUp turn about the origin, which is the eye in camera space.
   */
  public void transform(double dx, double dy, double dz) {
    for (IVisualizable item : items)
      for (Vektor v : item.getPoints()) v.transform(dx, dy, dz);
  }

  public void rotLeft(double a) {
    for (IVisualizable item : items)
      for (Vektor v : item.getPoints()) v.rotLeft(a);
  }

  public void rotUp(double a) {
    for (IVisualizable item : items)
      for (Vektor v : item.getPoints()) v.rotUp(a);
  }
}
