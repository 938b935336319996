/*
 * Builds fixed 3D models out of Quad, Triangle and Kugel pieces, and every coordinate used lies
 * between 0 and 50 on each axis. Each static method creates fresh Vektor, shape and PaintGroup
 * objects on every call, adds them to a new Group and returns it. Between calls, only the
 * java.awt.Color constants are shared. Where setPaintGroup is called, one PaintGroup instance goes
 * to an outer quad and to the smaller inset quad lying in the same plane. The methods never call
 * each other, so they can be called in any order.
 */
import java.awt.Color;

/**
 *   Klasse ObjectGenerator enthaelt Methoden, welche
 *   verschiedene Objekte generieren
 */
class ObjectGenerator {

  /**
   * Returns two flat quads on the plane z = 0. The outer square spans 0 to 50 on x and y. The
   * inner square is inset by 10 on each side, spanning 10 to 40. The two quads share one
   * PaintGroup. getStreet builds the same layout with other colors.
   */
  public static Group getBoden() {
    Vektor v0 = new Vektor(0.0, 0.0, 0.0);
    Vektor v1 = new Vektor(50.0, 0.0, 0.0);
    Vektor v2 = new Vektor(50.0, 50.0, 0.0);
    Vektor v3 = new Vektor(0.0, 50.0, 0.0);
    // Corners are listed in order around the perimeter: (0,0), (50,0), (50,50), (0,50). Every quad
    // in this class lists its four corners consecutively in this way, never diagonally.
    IVisualizable q1 = new Quad(Color.darkGray, Color.black, v0, v1, v2, v3);
      
    Vektor v4 = new Vektor(10.0, 10.0, 0.0);
    Vektor v5 = new Vektor(40.0, 10.0, 0.0);
    Vektor v6 = new Vektor(40.0, 40.0, 0.0);
    Vektor v7 = new Vektor(10.0, 40.0, 0.0);
    IVisualizable q2 = new Quad(Color.gray, Color.gray, v4, v5, v6, v7);

    // A new instance is created on each call, so two Groups returned by separate calls never share
    // a PaintGroup.
    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);

    return helpM;
  }


  /**
   * Builds an open-bottomed box spanning 5 to 45 on x and y and 5 to 25 on z. It has a top face at
   * z = 25 with a yellow inset square from 10 to 40, and four side walls. No face is created at z
   * = 5. Only the two top quads receive a PaintGroup; the four walls get none.
   */
  public static Group getSoftStone() {
    Vektor v0 = new Vektor(5.0, 5.0, 25.0);
    Vektor v1 = new Vektor(45.0, 5.0, 25.0);
    Vektor v2 = new Vektor(45.0, 45.0, 25.0);
    Vektor v3 = new Vektor(5.0, 45.0, 25.0);
    IVisualizable q1 = new Quad(Color.orange, Color.black, v0, v1, v2, v3);
      
    Vektor v4 = new Vektor(10.0, 10.0, 25.0);
    Vektor v5 = new Vektor(40.0, 10.0, 25.0);
    Vektor v6 = new Vektor(40.0, 40.0, 25.0);
    Vektor v7 = new Vektor(10.0, 40.0, 25.0);
    IVisualizable q2 = new Quad(Color.yellow, Color.yellow, v4, v5, v6, v7);
    
    // This wall lies on the plane y = 5 and runs from z = 5 up to the top height 25. Its upper
    // edge, from (5,5,25) to (45,5,25), coincides with an edge of the top face. The following
    // walls lie on x = 5, y = 45 and x = 45. Each wall builds its own Vektor objects even where
    // coordinates repeat earlier ones.
    Vektor v8 = new Vektor(5.0, 5.0, 5.0);
    Vektor v9 = new Vektor(45.0, 5.0, 5.0);
    Vektor v10 = new Vektor(45.0, 5.0, 25.0);
    Vektor v11 = new Vektor(5.0, 5.0, 25.0);
    IVisualizable q3 = new Quad(Color.orange, Color.black, v8, v9, v10, v11);
      
    Vektor v12 = new Vektor(5.0, 5.0, 5.0);
    Vektor v13 = new Vektor(5.0, 45.0, 5.0);
    Vektor v14 = new Vektor(5.0, 45.0, 25.0);
    Vektor v15 = new Vektor(5.0, 5.0, 25.0);
    IVisualizable q4 = new Quad(Color.orange, Color.black, v12, v13, v14, v15); 
      
    Vektor v16 = new Vektor(5.0, 45.0, 5.0);
    Vektor v17 = new Vektor(45.0, 45.0, 5.0);
    Vektor v18 = new Vektor(45.0, 45.0, 25.0);
    Vektor v19 = new Vektor(5.0, 45.0, 25.0);
    IVisualizable q5 = new Quad(Color.orange, Color.black, v16, v17, v18, v19);
    
    Vektor v20 = new Vektor(45.0, 5.0, 5.0);
    Vektor v21 = new Vektor(45.0, 45.0, 5.0);
    Vektor v22 = new Vektor(45.0, 45.0, 25.0);
    Vektor v23 = new Vektor(45.0, 5.0, 25.0);
    IVisualizable q6 = new Quad(Color.orange, Color.black, v20, v21, v22, v23);
    
    // Only the outer top face and its inset square are paired here.
    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);
    helpM.add(q6);

    return helpM;
  }


  /**
   * Uses the same five-face layout as getSoftStone but is taller, with a red inset square. The top
   * face and the upper wall corners sit at z = 40 instead of 25, so the walls are 35 units high.
   * Changing the height means editing the z value of all four top corners and of the two upper
   * corners of each wall. Otherwise the walls no longer meet the top face.
   */
  public static Group getHardStone() {
    Vektor v0 = new Vektor(5.0, 5.0, 40.0);
    Vektor v1 = new Vektor(45.0, 5.0, 40.0);
    Vektor v2 = new Vektor(45.0, 45.0, 40.0);
    Vektor v3 = new Vektor(5.0, 45.0, 40.0);
    IVisualizable q1 = new Quad(Color.orange, Color.black, v0, v1, v2, v3);
      
    Vektor v4 = new Vektor(10.0, 10.0, 40.0);
    Vektor v5 = new Vektor(40.0, 10.0, 40.0);
    Vektor v6 = new Vektor(40.0, 40.0, 40.0);
    Vektor v7 = new Vektor(10.0, 40.0, 40.0);
    IVisualizable q2 = new Quad(Color.red, Color.red, v4, v5, v6, v7);
    
    Vektor v8 = new Vektor(5.0, 5.0, 5.0);
    Vektor v9 = new Vektor(45.0, 5.0, 5.0);
    Vektor v10 = new Vektor(45.0, 5.0, 40.0);
    Vektor v11 = new Vektor(5.0, 5.0, 40.0);
    IVisualizable q3 = new Quad(Color.orange, Color.black, v8, v9, v10, v11);
      
    Vektor v12 = new Vektor(5.0, 5.0, 5.0);
    Vektor v13 = new Vektor(5.0, 45.0, 5.0);
    Vektor v14 = new Vektor(5.0, 45.0, 40.0);
    Vektor v15 = new Vektor(5.0, 5.0, 40.0);
    IVisualizable q4 = new Quad(Color.orange, Color.black, v12, v13, v14, v15); 
      
    Vektor v16 = new Vektor(5.0, 45.0, 5.0);
    Vektor v17 = new Vektor(45.0, 45.0, 5.0);
    Vektor v18 = new Vektor(45.0, 45.0, 40.0);
    Vektor v19 = new Vektor(5.0, 45.0, 40.0);
    IVisualizable q5 = new Quad(Color.orange, Color.black, v16, v17, v18, v19);
    
    Vektor v20 = new Vektor(45.0, 5.0, 5.0);
    Vektor v21 = new Vektor(45.0, 45.0, 5.0);
    Vektor v22 = new Vektor(45.0, 45.0, 40.0);
    Vektor v23 = new Vektor(45.0, 5.0, 40.0);
    IVisualizable q6 = new Quad(Color.orange, Color.black, v20, v21, v22, v23);
    
    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);
    helpM.add(q6);

    return helpM;
  }


  /**
   * Builds a blue box shaped like getSoftStone: 5 to 45 on x and y, walls from z = 5 to 25, and no
   * bottom face. A green inset panel is added on the top and on each of the four walls, and a red
   * Kugel is placed above the top. This overload takes no argument. getPlayer(Color) builds a
   * different model.
   */
  public static Group getPlayer() {
    Vektor v0 = new Vektor(5.0, 5.0, 25.0);
    Vektor v1 = new Vektor(45.0, 5.0, 25.0);
    Vektor v2 = new Vektor(45.0, 45.0, 25.0);
    Vektor v3 = new Vektor(5.0, 45.0, 25.0);
    IVisualizable q1 = new Quad(Color.blue, Color.black, v0, v1, v2, v3);
   
    Vektor v4 = new Vektor(10.0, 10.0, 25.0);
    Vektor v5 = new Vektor(40.0, 10.0, 25.0);
    Vektor v6 = new Vektor(40.0, 40.0, 25.0);
    Vektor v7 = new Vektor(10.0, 40.0, 25.0);
    IVisualizable q2 = new Quad(Color.green, Color.green, v4, v5, v6, v7);
  
    Vektor v8 = new Vektor(5.0, 5.0, 5.0);
    Vektor v9 = new Vektor(45.0, 5.0, 5.0);
    Vektor v10 = new Vektor(45.0, 5.0, 25.0);
    Vektor v11 = new Vektor(5.0, 5.0, 25.0);
    IVisualizable q3 = new Quad(Color.blue, Color.black, v8, v9, v10, v11);

    // Wall panels are inset by 5 along the wall, spanning 10 to 40, and cover z = 10 to 20. Each
    // panel lies in the same plane as its wall; this one shares y = 5 with q3.
    Vektor v12 = new Vektor(10.0, 5.0, 10.0);
    Vektor v13 = new Vektor(40.0, 5.0, 10.0);
    Vektor v14 = new Vektor(40.0, 5.0, 20.0);
    Vektor v15 = new Vektor(10.0, 5.0, 20.0);
    IVisualizable q4 = new Quad(Color.green, Color.green, v12, v13, v14, v15); 

    Vektor v16 = new Vektor(5.0, 5.0, 5.0);
    Vektor v17 = new Vektor(5.0, 45.0, 5.0);
    Vektor v18 = new Vektor(5.0, 45.0, 25.0);
    Vektor v19 = new Vektor(5.0, 5.0, 25.0);
    IVisualizable q5 = new Quad(Color.blue, Color.black, v16, v17, v18, v19); 

    Vektor v20 = new Vektor(5.0, 10.0, 10.0);
    Vektor v21 = new Vektor(5.0, 40.0, 10.0);
    Vektor v22 = new Vektor(5.0, 40.0, 20.0);
    Vektor v23 = new Vektor(5.0, 10.0, 20.0);
    IVisualizable q6 = new Quad(Color.green, Color.green, v20, v21, v22, v23);
   
    Vektor v24 = new Vektor(5.0, 45.0, 5.0);
    Vektor v25 = new Vektor(45.0, 45.0, 5.0);
    Vektor v26 = new Vektor(45.0, 45.0, 25.0);
    Vektor v27 = new Vektor(5.0, 45.0, 25.0);
    IVisualizable q7 = new Quad(Color.blue, Color.black, v24, v25, v26, v27);
    
    Vektor v28 = new Vektor(10.0, 45.0, 10.0);
    Vektor v29 = new Vektor(40.0, 45.0, 10.0);
    Vektor v30 = new Vektor(40.0, 45.0, 20.0);
    Vektor v31 = new Vektor(10.0, 45.0, 20.0);
    IVisualizable q8 = new Quad(Color.green, Color.green, v28, v29, v30, v31);
     
    Vektor v32 = new Vektor(45.0, 5.0, 5.0);
    Vektor v33 = new Vektor(45.0, 45.0, 5.0);
    Vektor v34 = new Vektor(45.0, 45.0, 25.0);
    Vektor v35 = new Vektor(45.0, 5.0, 25.0);
    IVisualizable q9 = new Quad(Color.blue, Color.black, v32, v33, v34, v35);
    
    Vektor v36 = new Vektor(45.0, 10.0, 10.0);
    Vektor v37 = new Vektor(45.0, 40.0, 10.0);
    Vektor v38 = new Vektor(45.0, 40.0, 20.0);
    Vektor v39 = new Vektor(45.0, 10.0, 20.0);
    IVisualizable q10 = new Quad(Color.green, Color.green, v36, v37, v38, v39);

    // The Kugel center is at height 37. Subtracting the 12.0 passed in gives 25, exactly the
    // height of the top face.
    Vektor v40 = new Vektor(25.0, 25.0, 37.0);
    IVisualizable k1 = new Kugel(Color.red, Color.red, v40, 12.0);
   
    // Each outer face and its panel form a pair, and each pair gets its own PaintGroup instance,
    // five in all. The pairs are top with top panel, then each wall with the panel in its plane.
    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    PaintGroup paintGroup2 = new PaintGroup();
    q3.setPaintGroup(paintGroup2);
    q4.setPaintGroup(paintGroup2);

    PaintGroup paintGroup3 = new PaintGroup();
    q5.setPaintGroup(paintGroup3);
    q6.setPaintGroup(paintGroup3);

    PaintGroup paintGroup4 = new PaintGroup();
    q7.setPaintGroup(paintGroup4);
    q8.setPaintGroup(paintGroup4);

    PaintGroup paintGroup5 = new PaintGroup();
    q9.setPaintGroup(paintGroup5);
    q10.setPaintGroup(paintGroup5);

    // The Group receives eleven pieces, added in creation order: ten quads, then the Kugel.
    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);
    helpM.add(q6);
    helpM.add(q7);
    helpM.add(q8);
    helpM.add(q9);
    helpM.add(q10);
    helpM.add(k1);

    return helpM;
  }

  
  /**
   * Builds four triangles. Each one runs from one edge of the square 5 to 45 at z = 5 up to the
   * shared point (25,25,25). Together they form the slanted sides of a pyramid with no base face,
   * with a light gray Kugel above it. None of these pieces is given a PaintGroup.
   */
  public static Group getGegner() {
    Vektor v0 = new Vektor(5.0, 5.0, 5.0);
    Vektor v1 = new Vektor(45.0, 5.0, 5.0);
    Vektor v2 = new Vektor(25.0, 25.0, 25.0);
    IVisualizable t1 = new Triangle(Color.darkGray, Color.black, v0, v1, v2);
    
    // This triangle uses the edge on x = 5. The others use y = 5 (t1), y = 45 (t3) and x = 45
    // (t4), and all end at the same apex coordinates.
    Vektor v3 = new Vektor(5.0, 5.0, 5.0);
    Vektor v4 = new Vektor(5.0, 45.0, 5.0);
    Vektor v5 = new Vektor(25.0, 25.0, 25.0);
    IVisualizable t2 = new Triangle(Color.darkGray, Color.black, v3, v4, v5);
    
    Vektor v6 = new Vektor(5.0, 45.0, 5.0);
    Vektor v7 = new Vektor(45.0, 45.0, 5.0);
    Vektor v8 = new Vektor(25.0, 25.0, 25.0);
    IVisualizable t3 = new Triangle(Color.darkGray, Color.black, v6, v7, v8);
    
    Vektor v9 = new Vektor(45.0, 5.0, 5.0);
    Vektor v10 = new Vektor(45.0, 45.0, 5.0);
    Vektor v11 = new Vektor(25.0, 25.0, 25.0);
    IVisualizable t4 = new Triangle(Color.darkGray, Color.black, v9, v10, v11);

    // The center lies 12 above the apex: 37 minus 12 is 25, the apex height, which matches the
    // 12.0 passed to Kugel.
    Vektor v12 = new Vektor(25.0, 25.0, 37.0);
    IVisualizable k1 = new Kugel(Color.lightGray, Color.lightGray, v12, 12.0);
    
    Group helpM = new Group();
    helpM.add(t1);
    helpM.add(t2);
    helpM.add(t3);
    helpM.add(t4);
    helpM.add(k1);
      
    return helpM;
  }


  /**
   * Creates a single black Kugel centered in the box at (25,25,25) with the value 25.0. Adding or
   * subtracting 25 from the center gives 0 and 50, the outer bounds the other models use.
   */
  public static Group getBomb() {
    Vektor v0 = new Vektor(25.0, 25.0, 25.0);
    IVisualizable k1 = new Kugel(Color.black, Color.black, v0, 25.0);
      
    Group helpM = new Group();
    helpM.add(k1);

    return helpM;
  }


  /**
   * Builds five red quads on faces of the cube from 0 to 50. They are the top at z = 50 and the
   * four sides on y = 0, x = 0, y = 50 and x = 50. No quad is made at z = 0. Both color arguments
   * of every quad are red, and no PaintGroup is set.
   */
  public static Group getExplosion() {
    Vektor v0 = new Vektor(0.0, 0.0, 50.0);
    Vektor v1 = new Vektor(50.0, 0.0, 50.0);
    Vektor v2 = new Vektor(50.0, 50.0, 50.0);
    Vektor v3 = new Vektor(0.0, 50.0, 50.0);
    IVisualizable q1 = new Quad(Color.red, Color.red, v0, v1, v2, v3);

    Vektor v4 = new Vektor(0.0, 0.0, 0.0);
    Vektor v5 = new Vektor(50.0, 0.0, 0.0);
    Vektor v6 = new Vektor(50.0, 0.0, 50.0);
    Vektor v7 = new Vektor(0.0, 0.0, 50.0);
    IVisualizable q2 = new Quad(Color.red, Color.red, v4, v5, v6, v7);

    Vektor v8 = new Vektor(0.0, 0.0, 0.0);
    Vektor v9 = new Vektor(0.0, 50.0, 0.0);
    Vektor v10 = new Vektor(0.0, 50.0, 50.0);
    Vektor v11 = new Vektor(0.0, 0.0, 50.0);
    IVisualizable q3 = new Quad(Color.red, Color.red, v8, v9, v10, v11);

    Vektor v12 = new Vektor(0.0, 50.0, 0.0);
    Vektor v13 = new Vektor(50.0, 50.0, 0.0);
    Vektor v14 = new Vektor(50.0, 50.0, 50.0);
    Vektor v15 = new Vektor(0.0, 50.0, 50.0);
    IVisualizable q4 = new Quad(Color.red, Color.red, v12, v13, v14, v15);

    Vektor v16 = new Vektor(50.0, 0.0, 0.0);
    Vektor v17 = new Vektor(50.0, 50.0, 0.0);
    Vektor v18 = new Vektor(50.0, 50.0, 50.0);
    Vektor v19 = new Vektor(50.0, 0.0, 50.0);
    IVisualizable q5 = new Quad(Color.red, Color.red, v16, v17, v18, v19);
   
    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);

    return helpM;
  } 
 

  /**
   * Has the same geometry and PaintGroup pairing as getBoden: an outer square from 0 to 50 and an
   * inner square from 10 to 40, both at z = 0. The outer quad is blue. The inner quad is dark gray
   * with black as its second color.
   */
  public static Group getStreet() {
    Vektor v0 = new Vektor(0.0, 0.0, 0.0);
    Vektor v1 = new Vektor(50.0, 0.0, 0.0);
    Vektor v2 = new Vektor(50.0, 50.0, 0.0);
    Vektor v3 = new Vektor(0.0, 50.0, 0.0);
    IVisualizable q1 = new Quad(Color.blue, Color.black, v0, v1, v2, v3);
      
    Vektor v4 = new Vektor(10.0, 10.0, 0.0);
    Vektor v5 = new Vektor(40.0, 10.0, 0.0);
    Vektor v6 = new Vektor(40.0, 40.0, 0.0);
    Vektor v7 = new Vektor(10.0, 40.0, 0.0);
    IVisualizable q2 = new Quad(Color.darkGray, Color.black, v4, v5, v6, v7);

    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);

    return helpM;
  }
  
  /**
   * Builds all six faces of the cube from 0 to 50. Each face has an inset square covering 10 to 40
   * on the two axes that vary on that face, which gives twelve quads in six plane-sharing pairs.
   * The faces come in the order z = 0, z = 50, y = 0, y = 50, x = 0, x = 50.
   */
  public static Group getCube() {
    // Color(int) reads these values as 0xRRGGBB. color1 therefore has green 100 and color2 has
    // green 150, with red and blue zero in both. Outer faces use color1 and inset squares use
    // color2.
    int color1 = 0x006400;
    int color2 = 0x009600;
    
    Vektor v0 = new Vektor(0.0, 0.0, 0.0);
    Vektor v1 = new Vektor(50.0, 0.0, 0.0);
    Vektor v2 = new Vektor(50.0, 50.0, 0.0);
    Vektor v3 = new Vektor(0.0, 50.0, 0.0);
    // A new Color is built from the int for every quad rather than reused, so each call makes
    // twelve Color objects. Color.equals compares RGB values, so they still compare equal to one
    // another.
    IVisualizable q1 = new Quad(new Color(color1), Color.black, v0, v1, v2, v3);
    
    Vektor v4 = new Vektor(10.0, 10.0, 0.0);
    Vektor v5 = new Vektor(40.0, 10.0, 0.0);
    Vektor v6 = new Vektor(40.0, 40.0, 0.0);
    Vektor v7 = new Vektor(10.0, 40.0, 0.0);
    IVisualizable q2 = new Quad(new Color(color2), Color.black, v4, v5, v6, v7);

    Vektor v8 = new Vektor(0.0, 0.0, 50.0);
    Vektor v9 = new Vektor(50.0, 0.0, 50.0);
    Vektor v10 = new Vektor(50.0, 50.0, 50.0);
    Vektor v11 = new Vektor(0.0, 50.0, 50.0);
    IVisualizable q3 = new Quad(new Color(color1), Color.black, v8, v9, v10, v11);

    Vektor v12 = new Vektor(10.0, 10.0, 50.0);
    Vektor v13 = new Vektor(40.0, 10.0, 50.0);
    Vektor v14 = new Vektor(40.0, 40.0, 50.0);
    Vektor v15 = new Vektor(10.0, 40.0, 50.0);
    IVisualizable q4 = new Quad(new Color(color2), Color.black, v12, v13, v14, v15);
    
    Vektor v16 = new Vektor(0.0, 0.0, 0.0);
    Vektor v17 = new Vektor(50.0, 0.0, 0.0);
    Vektor v18 = new Vektor(50.0, 0.0, 50.0);
    Vektor v19 = new Vektor(0.0, 0.0, 50.0);
    IVisualizable q5 = new Quad(new Color(color1), Color.black, v16, v17, v18, v19);

    // On side faces the inset moves to the free axes. On y = 0 the panel spans x and z from 10 to
    // 40 while y stays fixed at 0.
    Vektor v20 = new Vektor(10.0, 0.0, 10.0);
    Vektor v21 = new Vektor(40.0, 0.0, 10.0);
    Vektor v22 = new Vektor(40.0, 0.0, 40.0);
    Vektor v23 = new Vektor(10.0, 0.0, 40.0);
    IVisualizable q6 = new Quad(new Color(color2), Color.black, v20, v21, v22, v23);
    
    Vektor v24 = new Vektor(0.0, 50.0, 0.0);
    Vektor v25 = new Vektor(50.0, 50.0, 0.0);
    Vektor v26 = new Vektor(50.0, 50.0, 50.0);
    Vektor v27 = new Vektor(0.0, 50.0, 50.0);
    IVisualizable q7 = new Quad(new Color(color1), Color.black, v24, v25, v26, v27);

    Vektor v28 = new Vektor(10.0, 50.0, 10.0); 
    Vektor v29 = new Vektor(40.0, 50.0, 10.0);
    Vektor v30 = new Vektor(40.0, 50.0, 40.0);
    Vektor v31 = new Vektor(10.0, 50.0, 40.0);
    IVisualizable q8 = new Quad(new Color(color2), Color.black, v28, v29, v30, v31);
    
    Vektor v32 = new Vektor(0.0, 0.0, 0.0);
    Vektor v33 = new Vektor(0.0, 50.0, 0.0);
    Vektor v34 = new Vektor(0.0, 50.0, 50.0);
    Vektor v35 = new Vektor(0.0, 0.0, 50.0);
    IVisualizable q9 = new Quad(new Color(color1), Color.black, v32, v33, v34, v35);

    Vektor v36 = new Vektor(0.0, 10.0, 10.0);
    Vektor v37 = new Vektor(0.0, 40.0, 10.0);
    Vektor v38 = new Vektor(0.0, 40.0, 40.0);
    Vektor v39 = new Vektor(0.0, 10.0, 40.0);
    IVisualizable q10 = new Quad(new Color(color2), Color.black, v36, v37, v38, v39);
    
    Vektor v40 = new Vektor(50.0, 0.0, 0.0);
    Vektor v41 = new Vektor(50.0, 50.0, 0.0);
    Vektor v42= new Vektor(50.0, 50.0, 50.0);
    Vektor v43 = new Vektor(50.0, 0.0, 50.0); 
    IVisualizable q11 = new Quad(new Color(color1), Color.black, v40, v41, v42, v43);

    Vektor v44 = new Vektor(50.0, 10.0, 10.0);
    Vektor v45 = new Vektor(50.0, 40.0, 10.0);
    Vektor v46 = new Vektor(50.0, 40.0, 40.0);
    Vektor v47 = new Vektor(50.0, 10.0, 40.0);
    IVisualizable q12 = new Quad(new Color(color2), Color.black, v44, v45, v46, v47);
    
    // Six PaintGroups are created, one per face plane. Each groups a color1 face with its color2
    // inset.
    PaintGroup paintGroup1 = new PaintGroup();
    q1.setPaintGroup(paintGroup1);
    q2.setPaintGroup(paintGroup1);

    PaintGroup paintGroup2 = new PaintGroup();
    q3.setPaintGroup(paintGroup2);
    q4.setPaintGroup(paintGroup2);

    PaintGroup paintGroup3 = new PaintGroup();
    q5.setPaintGroup(paintGroup3);
    q6.setPaintGroup(paintGroup3);

    PaintGroup paintGroup4 = new PaintGroup();
    q7.setPaintGroup(paintGroup4);
    q8.setPaintGroup(paintGroup4);

    PaintGroup paintGroup5 = new PaintGroup();
    q9.setPaintGroup(paintGroup5);
    q10.setPaintGroup(paintGroup5);

    PaintGroup paintGroup6 = new PaintGroup();
    q11.setPaintGroup(paintGroup6);
    q12.setPaintGroup(paintGroup6);

    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);
    helpM.add(q6);
    helpM.add(q7);
    helpM.add(q8);
    helpM.add(q9);
    helpM.add(q10);
    helpM.add(q11);
    helpM.add(q12);

    return helpM;
  }

  /**
   * This overload takes the body color. It builds a flat box from 10 to 40 on x and y and 10 to 20
   * on z, with all six faces in the given color and black as the second color. A green wedge sits
   * on top of the box. Java selects this version only when a Color argument is given. The color is
   * passed straight to the six Quad constructors, so a null color is handled however Quad handles
   * it. No PaintGroup is set.
   */
  public static Group getPlayer(Color color) {
    Vektor v0 = new Vektor(10.0, 10.0, 10.0);
    Vektor v1 = new Vektor(40.0, 10.0, 10.0);
    Vektor v2 = new Vektor(40.0, 40.0, 10.0);
    Vektor v3 = new Vektor(10.0, 40.0, 10.0);
    IVisualizable q1 = new Quad(color, Color.black, v0, v1, v2, v3);
   
    // This box has its bottom face (q1) at z = 10 and its top face (q6) at z = 20. Unlike the
    // other boxes, both are included, giving all six faces.
    Vektor v4 = new Vektor(10.0, 10.0, 10.0);
    Vektor v5 = new Vektor(10.0, 10.0, 20.0);
    Vektor v6 = new Vektor(40.0, 10.0, 20.0);
    Vektor v7 = new Vektor(40.0, 10.0, 10.0);
    IVisualizable q2 = new Quad(color, Color.black, v4, v5, v6, v7);
  
    Vektor v8 = new Vektor(10.0, 10.0, 10.0);
    Vektor v9 = new Vektor(10.0, 40.0, 10.0);
    Vektor v10 = new Vektor(10.0, 40.0, 20.0);
    Vektor v11 = new Vektor(10.0, 10.0, 20.0);
    IVisualizable q3 = new Quad(color, Color.black, v8, v9, v10, v11);

    Vektor v12 = new Vektor(10.0, 40.0, 10.0);
    Vektor v13 = new Vektor(10.0, 40.0, 20.0);
    Vektor v14 = new Vektor(40.0, 40.0, 20.0);
    Vektor v15 = new Vektor(40.0, 40.0, 10.0);
    IVisualizable q4 = new Quad(color, Color.black, v12, v13, v14, v15); 

    Vektor v16 = new Vektor(40.0, 10.0, 10.0);
    Vektor v17 = new Vektor(40.0, 40.0, 10.0);
    Vektor v18 = new Vektor(40.0, 40.0, 20.0);
    Vektor v19 = new Vektor(40.0, 10.0, 20.0);
    IVisualizable q5 = new Quad(color, Color.black, v16, v17, v18, v19); 

    Vektor v20 = new Vektor(10.0, 10.0, 20.0);
    Vektor v21 = new Vektor(40.0, 10.0, 20.0);
    Vektor v22 = new Vektor(40.0, 40.0, 20.0);
    Vektor v23 = new Vektor(10.0, 40.0, 20.0);
    IVisualizable q6 = new Quad(color, Color.black, v20, v21, v22, v23);
   
    // The triangles at x = 15 and x = 35 are right triangles with the right angle at y 10, z 20.
    // Their legs are 25 along y (10 to 35) and 15 along z (20 to 35). They form the end caps of a
    // wedge that sits on the box top and rises to z = 35 at y = 10.
    Vektor v24 = new Vektor(15.0, 35.0, 20.0);
    Vektor v25 = new Vektor(15.0, 10.0, 35.0);
    Vektor v26 = new Vektor(15.0, 10.0, 20.0);
    IVisualizable t1 = new Triangle(Color.green, Color.green, v24, v25, v26);
    
    Vektor v27 = new Vektor(35.0, 35.0, 20.0);
    Vektor v28 = new Vektor(35.0, 10.0, 35.0);
    Vektor v29 = new Vektor(35.0, 10.0, 20.0);
    IVisualizable t2 = new Triangle(Color.green, Color.green, v27, v28, v29);
    
    // This sloped face joins the triangles' long edges, running from y 35, z 20 up to y 10, z 35.
    Vektor v30 = new Vektor(15.0, 35.0, 20.0);
    Vektor v31 = new Vektor(35.0, 35.0, 20.0);
    Vektor v32 = new Vektor(35.0, 10.0, 35.0);
    Vektor v33 = new Vektor(15.0, 10.0, 35.0);
    IVisualizable q7 = new Quad(Color.green, Color.black, v30, v31, v32, v33);
    
    // This vertical face lies on y = 10 between the two triangles, with z from 20 to 35. The wedge
    // has no separate underside; it rests on q6 at z = 20.
    Vektor v34 = new Vektor(35.0, 10.0, 20.0);
    Vektor v35 = new Vektor(15.0, 10.0, 20.0);
    Vektor v36 = new Vektor(15.0, 10.0, 35.0);
    Vektor v37 = new Vektor(35.0, 10.0, 35.0);
    IVisualizable q8 = new Quad(Color.green, Color.black, v34, v35, v36, v37);
     
    // The Group receives ten pieces: six box faces, the two end triangles and the two wedge quads.
    Group helpM = new Group();
    helpM.add(q1);
    helpM.add(q2);
    helpM.add(q3);
    helpM.add(q4);
    helpM.add(q5);
    helpM.add(q6);
    helpM.add(t1);
    helpM.add(t2);
    helpM.add(q7);
    helpM.add(q8);

    return helpM;
  }
}
