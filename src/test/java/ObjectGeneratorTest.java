/*
 * Builds each ObjectGenerator mesh, the red player included, and checks that each one alone in a
 * fresh engine paints more than 1000 non-white pixels.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ObjectGeneratorTest {

  @Test
  public void everyMeshIsDrawn() {
    Group meshes[] = {ObjectGenerator.getBoden(), ObjectGenerator.getSoftStone(),
        ObjectGenerator.getHardStone(), ObjectGenerator.getPlayer(), ObjectGenerator.getGegner(),
        ObjectGenerator.getBomb(), ObjectGenerator.getExplosion(), ObjectGenerator.getStreet(),
        ObjectGenerator.getCube(), ObjectGenerator.getPlayer(Color.red)};
    for (Group mesh : meshes) {
      // The cell lies ahead of the eye and below it.
      mesh.transform(100, -25, -60);
      // A new engine per mesh, so each picture holds that mesh only.
      EngineXrace3D eng = new EngineXrace3D();
      eng.add(mesh);
      eng.setOn();
      eng.move();
      int drawn = 0;
      for (int x=0;x<400;x++)
        for (int y=0;y<400;y++)
          if (eng.picture.getRGB(x, y)!=Color.white.getRGB()) drawn++;
      // 1000 of the 160000 pixels is a low bar: it catches a mesh left out for a point at or
      // behind the eye, or drawn off the view.
      assertTrue(drawn>1000);
    }
  }
}
