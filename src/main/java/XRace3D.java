/*
 * Runs a two-player split-screen racing game on a grid of 30×18 cells, each 50 units wide. It
 * reads the level from a stream, builds street and cube groups into two engines, and runs a game
 * loop on its own thread. Each frame the loop moves both craft and checks them for crashes and
 * laps, then turns each engine's scene into camera space, draws it and turns it back. Key events
 * from process are queued per player in keyPressed and keyPressed2, and run applies them between
 * frames. The wall flag marks the window in which the scene is in camera space.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JPanel;

class XRace3D extends JPanel implements Runnable {
  Thread t;
  // Player 1
  double xpos = 0;
  double ypos = 0;
  int xdrift = 0;
  int ydrift = 0;
  // Player 2
  double xpos2 = 0;
  double ypos2 = 0;
  int xdrift2 = 0;
  int ydrift2 = 0;

  String name;
  /**
   * Level codes indexed [x][y] and filled by loadScreen. The shown code reads 0 as a crash cell, 1
   * as street, 2 as a cube obstacle, 3 and 4 as the start cells of players 1 and 2, and 5 as the
   * cell that arms a lap.
   */
  int screen[][];
  /**
   * Scenery groups for eng (left view), with a separate copy in groupscreen2 for eng2, so that
   * each engine can transform its own objects.
   */
  Group groupscreen[][]; 
  Group groupscreen2[][];
  Group player;
  Group player2;
  Group playerb;
  Group player2b;
  // Player 1
  int width = 0;
  int height = 0;
  // Player 2
  int width2 = 0;
  int height2 = 0;
  int lifes = 3;
  int lifes2 = 3;
  int points = 0;
  int laps = 0;
  int points2 = 0;
  int laps2 = 0;
  // Player1
  double xstart = 0;
  double ystart = 0;
  //Player2
  double xstart2 = 0;
  double ystart2 = 0;
  
  // Player 1
  boolean wall = true;
  /**
   * True while player 1's camera is tilted past the vertical. process flips it, and with it eng's
   * inverse mode, whenever beta crosses ±π/2.
   */
  boolean inverse = false;
  /**
   * When true, player 1's arrow keys steer the craft. When false they turn the camera. VK_DELETE
   * toggles it.
   */
  boolean moveplayer = true;
 // Player 2
  boolean wall2 = true;
  boolean inverse2 = false;
  boolean moveplayer2 = true;
  
  // player 1
  double alpha = 0;
  /**
   * Camera tilt, changed in steps of π/90 (2°). It starts at 45° and is kept inside (−π/2, π/2) by
   * the wrap in process.
   */
  double beta = Math.PI/4;
 // player 2 
  double alpha2 = 0;
  double beta2 = Math.PI/4;
  
  private static final long serialVersionUID = -5072687864914205852L;
  // player 1
  Vektor camerapos;
  Vektor cameraposplus;
  // player 2
  Vektor camerapos2;
  Vektor cameraposplus2;
  
  EngineXrace3D eng;
  EngineXrace3D eng2;
  OpenLevelXrace3D ol;
  
  /**
   * Makes the end-of-game steps in step run only once, even though laps or lifes keep their ending
   * values on later frames.
   */
  boolean endfirst = true;
  boolean endfirst2 = true;
  boolean running = true;
  boolean running2 = true;
  /**
   * Set when player 1 reaches a code-5 cell. A lap counts only on reaching a start cell while this
   * is set.
   */
  boolean half = false;
  boolean half2 = false;

  // Player 1
  double flyalpha = Math.PI/2;

//Player 2
  double flyalpha2 = Math.PI/2;
   
  /**
   * Player 1's speed in steps. keyPressed keeps it between −5 and 15, and step turns each step
   * into 2 units of movement per frame.
   */
  int speed = 0;
  int speed2 = 0;
  double xplus = 0;
  double yplus = 0;
  double xplus2 = 0;
  double yplus2 = 0;
  /**
   * The one pending steering code for player 1, from −1 to −4, or 0 for none. A newer key press
   * overwrites an older one that has not yet been applied.
   */
  int keycodes1 = 0;
  int keycodes2 = 0;
 
  /**
   * Lays out eng on the left and eng2 on the right, each 400×400 below a 40-pixel strip.
   * loadScreen must run before build, which reads screen, and before the thread starts, because
   * run uses camerapos, which loadScreen sets.
   */
  public XRace3D(OpenLevelXrace3D ol, String name) {
    setLayout(null);
    this.ol = ol;
    eng = new EngineXrace3D();
	eng2 = new EngineXrace3D();
	eng.setStatus("");
	eng2.setStatus("");
    add(eng);	
    add(eng2);	
	eng.setBounds(0, 40, 400, 400);
	eng2.setBounds(400, 40, 400, 400);
    setVisible(true);
  
    this.name = name;
    screen = new int[30][18];
    groupscreen = new Group[30][18];
    groupscreen2 = new Group[30][18];
    player = ObjectGenerator.getPlayer(Color.red);
    player2 = ObjectGenerator.getPlayer(Color.yellow);
    playerb = ObjectGenerator.getPlayer(Color.red);
    player2b = ObjectGenerator.getPlayer(Color.yellow);
    // Adds the players to the engines before build adds the scenery.
    loadScreen();
    build();

    t = new Thread(this);
    t.start();

  }
  
  /**
   * run sets the wall flag while the scene is in camera space. keyPressed waits for it to clear
   * before it moves player groups.
   */
  public void setWallOn() {
	  wall = true;
  }
  
  public void setWallOff() {
	  wall = false;
  }
  
  /**
   * Reads 540 bytes in column order: x is the outer loop, so each x takes 18 consecutive bytes.
   * Any exception is swallowed and leaves the rest of screen at 0.
   */
  public void loadScreen() {
    try (InputStream is = OpenLevelXrace3D.getInputStream(name)) {

      for (int x=0;x<30;x++)
        for (int y=0;y<18;y++) {
          // At end of stream read returns −1. That matches no code, so build places nothing in
          // those cells and step does not treat them as crashes.
          screen[x][y] = is.read();
          
          // The start cell sets the start position, puts the camera 25 units in from the cell
          // corner at height 100, and moves the red craft into both engines. The later code-4
          // branch does the same for yellow, so each view shows both craft.
          if (screen[x][y]==3) {
            xpos = x*50;
            ypos = y*50;
            
            xstart= xpos;
            ystart= ypos;
            camerapos = new Vektor(xpos+25,ypos+25,100);
            cameraposplus = new Vektor(-Math.cos(alpha)*100,-Math.sin(alpha)*100,0);
   
        	player.transform(xpos,ypos,0);
        	eng.add(player);
    		
        	playerb.transform(xpos,ypos,0);
        	eng2.add(playerb);
        	
          }
          if (screen[x][y]==4) {
        	      xpos2 = x*50;
                  ypos2 = y*50;
                  
                  xstart2= xpos2;
                  ystart2= ypos2;
                  camerapos2 = new Vektor(xpos2+25,ypos2+25,100);
                  cameraposplus2 = new Vektor(-Math.cos(alpha2)*100,-Math.sin(alpha2)*100,0);
         
              	player2.transform(xpos2,ypos2,0);
              	eng2.add(player2);
              	
              	player2b.transform(xpos2,ypos2,0);
              	eng.add(player2b);
              	

           }  
        }
    } catch (Exception ex) {}

  }

  /**
   * Each frame runs in this order: move both players, check them, build the camera, transform the
   * scenery into view, draw, sleep 80 ms, undo the view in reverse order, and apply queued keys.
   * The undo must mirror the forward steps exactly. Otherwise the next frame's step would move
   * objects that are still in camera coordinates.
   */
  public void run ()  {
	  int counter = 0;
	  while (running) {
		  step();
		  step2();
		  
		  eng.setStatus("Lap: "+laps);
		  eng2.setStatus("Lap: "+laps2);
		  
		  // Calls System.gc after every 100 frames.
		  if (counter>=100) {
			  counter = 0;
			  System.gc();
		  }
		  counter++;
		  // Puts the camera 100 units from camerapos in direction alpha. The z offset stays 0, so
		  // the height comes from camerapos.z (100). For example, alpha = 0 gives an offset of
		  // (100, 0).
		  cameraposplus.x=Math.cos(alpha)*100;
		  cameraposplus2.x=Math.cos(alpha2)*100;
		  cameraposplus.y=Math.sin(alpha)*100;
		  cameraposplus2.y=Math.sin(alpha2)*100;
		  double tempxcamera = camerapos.x + cameraposplus.x;
		  double tempxcamera2 = camerapos2.x + cameraposplus2.x;
		  double tempycamera = camerapos.y + cameraposplus.y;
		  double tempycamera2 = camerapos2.y + cameraposplus2.y;
		  double tempzcamera = camerapos.z + cameraposplus.z;
		  double tempzcamera2 = camerapos2.z + cameraposplus2.z;
		  
		  double viewBeta = beta;
		  double viewBeta2 = beta2;

		  // From here until setWallOff the engines hold camera-space coordinates. keyPressed spins
		  // while wall is true, so it cannot rotate the craft in the middle of this.
		  setWallOn();
		  eng.transform(-tempxcamera,-tempycamera,-tempzcamera);
		  eng2.transform(-tempxcamera2,-tempycamera2,-tempzcamera2);

		  // The view faces the opposite way to the offset. With alpha ≤ 2π, one subtraction is
		  // enough: alpha = 1.5π gives 2.5π, which wraps to 0.5π.
		  double viewAlpha = alpha+Math.PI;
		  double viewAlpha2 = alpha2+Math.PI;

		  if (viewAlpha>2*Math.PI) viewAlpha = viewAlpha-2*Math.PI;
		  if (viewAlpha2>2*Math.PI) viewAlpha2 = viewAlpha2-2*Math.PI;

		  eng.rotLeft(-viewAlpha);
		  eng2.rotLeft(-viewAlpha2);

		  eng.rotUp(viewBeta);
		  eng2.rotUp(viewBeta2);

		  eng.setOn();
		  eng2.setOn();
		  
		  eng.move();
		  eng2.move();
		  

		  eng.repaint();
		  eng2.repaint();
		  // Drawing happens during this pause, between setOn and setOff.
		  try { Thread.sleep(80); } catch (Exception ex) {}
		  // Reverses the rotations and the translation in the opposite order from how they were
		  // applied.
		  eng.setOff();
		  eng2.setOff();
		  eng.rotUp(-viewBeta);
		  eng2.rotUp(-viewBeta2);
		  eng.rotLeft(viewAlpha);
		  eng2.rotLeft(viewAlpha2);
		  eng.transform(tempxcamera,tempycamera,tempzcamera);
		  eng2.transform(tempxcamera2,tempycamera2,tempzcamera2);
		  setWallOff();
		  // Passing −100 makes keyPressed apply the one queued steering code. This happens after
		  // setWallOff, so its wait loops exit at once.
		  keyPressed(-100);
		  keyPressed2(-100);

	  }
  }

  public static void main(String args[]) {
    new OpenLevelXrace3D();
  }
  
  
  /**
   * Maps keys to actions for both players: arrows for player 1, and X, S, C, Y for player 2. ESC
   * ends the level. In move mode a key only queues a code for the next frame. In camera mode it
   * changes alpha or beta directly by π/90.
   */
  public void process(final KeyEvent ke) {
	int keycode = ke.getKeyCode();
	// When app2.km has remapping enabled, the key code is translated before any comparison.
	if (OpenLevelXrace3D.app2.km!=null) {
	  if (OpenLevelXrace3D.app2.km.applyb) {
	    keycode = OpenLevelXrace3D.app2.km.getKeyCode(keycode);
	  }
	}
	
    // Hides the panel and clears running, so run leaves its loop after the current frame.
    if (keycode==KeyEvent.VK_ESCAPE) {                           	            
		  	setVisible(false);	
		  	running = false;
		  	OpenLevelXrace3D.app2.p1.setVisible(true);	
	        OpenLevelXrace3D.app2.la.setText("You used ESC to quit level. ");
     	   
      }
    //Player1

    if (keycode==KeyEvent.VK_DOWN) {
    	if (moveplayer) {
    		keyPressed(-4);

    	} else {
	    	// Starting from 45°, the 23rd DOWN press reaches 91°, past π/2. beta is then set to
	    	// 88° and alpha turns by π, so the camera swings over the top instead of past it.
	    	// Further DOWN presses then lower beta.
	    	if (inverse==false) {
		    	beta = beta + Math.PI/90;
		    	if (beta>Math.PI/2) {
		    		beta = Math.PI/2-Math.PI/90;
		    		alpha = alpha+Math.PI;
		    		if (alpha>2*Math.PI) alpha = alpha-2*Math.PI;
		    		inverse = true;
		    		eng.setInverseOn();
		    	}
	    	} else {
	    		beta = beta - Math.PI/90;
	    		if (beta<-Math.PI/2) {
		    		beta = -Math.PI/2+Math.PI/90;
		    		alpha = alpha+Math.PI;
		    		if (alpha>2*Math.PI) alpha = alpha-2*Math.PI;
		    		inverse = false;
		    		eng.setInverseOff();
	    		}
	    	}
	 }
    }
        
    if (keycode==KeyEvent.VK_UP) {
    	if (moveplayer) {
    		keyPressed(-3);
    	} else {
	    	// UP tilts the other way from DOWN. Crossing the vertical flips the view back, so
	    	// inverse switches off where it was on and on where it was off.
	    	if (inverse==true) {
		    	beta = beta + Math.PI/90;
		    	if (beta>Math.PI/2) {
		    		beta = Math.PI/2-Math.PI/90;
		    		alpha = alpha+Math.PI;
		    		if (alpha>2*Math.PI) alpha = alpha-2*Math.PI;
		    		inverse = false;
		    		eng.setInverseOff();
		    	}
	    	} else {
	    		beta = beta - Math.PI/90;
	    		if (beta<-Math.PI/2) {
		    		beta = -Math.PI/2+Math.PI/90;
		    		alpha = alpha+Math.PI;
		    		if (alpha>2*Math.PI) alpha = alpha-2*Math.PI;
		    		inverse = true;
		    		eng.setInverseOn();
	    		}
	       }
      } 
    }
    
    if (keycode==KeyEvent.VK_RIGHT) {
    	if (moveplayer) {
    		keyPressed(-1);

    	} else {
    	  // alpha is kept in [0, 2π) by adding 2π whenever it drops below 0.
    	  alpha = alpha - Math.PI/90;
    	  if (alpha<0) alpha = alpha + 2*Math.PI;
    	}
    }
    if (keycode==KeyEvent.VK_LEFT) {
    	if (moveplayer) {
    		keyPressed(-2);
    	} else {
        	alpha = alpha + Math.PI/90;
        	if (alpha>2*Math.PI) alpha = alpha-2*Math.PI;
    	}
    }
    
    
    //Player2
    
    if (keycode==KeyEvent.VK_X) {
    	// Mirrors the player 1 camera logic above, using alpha2, beta2, inverse2 and eng2.
    	if (moveplayer2) {
    		keyPressed2(-4);

    	} else {
	    	if (inverse2==false) {
		    	beta2 = beta2 + Math.PI/90;
		    	if (beta2>Math.PI/2) {
		    		beta2 = Math.PI/2-Math.PI/90;
		    		alpha2 = alpha2+Math.PI;
		    		if (alpha2>2*Math.PI) alpha2 = alpha2-2*Math.PI;
		    		inverse2 = true;
		    		eng2.setInverseOn();
		    	}
	    	} else {
	    		beta2 = beta2 - Math.PI/90;
	    		if (beta2<-Math.PI/2) {
		    		beta2 = -Math.PI/2+Math.PI/90;
		    		alpha2 = alpha2+Math.PI;
		    		if (alpha2>2*Math.PI) alpha2 = alpha2-2*Math.PI;
		    		inverse2 = false;
		    		eng2.setInverseOff();
	    		}
	    	}
	 }
    }
        
    if (keycode==KeyEvent.VK_S) {
    	if (moveplayer2) {
    		keyPressed2(-3);
    	} else {
	    	if (inverse2==true) {
		    	beta2 = beta2 + Math.PI/90;
		    	if (beta2>Math.PI/2) {
		    		beta2 = Math.PI/2-Math.PI/90;
		    		alpha2 = alpha2+Math.PI;
		    		if (alpha2>2*Math.PI) alpha2 = alpha2-2*Math.PI;
		    		inverse2 = false;
		    		eng2.setInverseOff();
		    	}
	    	} else {
	    		beta2 = beta2 - Math.PI/90;
	    		if (beta2<-Math.PI/2) {
		    		beta2 = -Math.PI/2+Math.PI/90;
		    		alpha2 = alpha2+Math.PI;
		    		if (alpha2>2*Math.PI) alpha2 = alpha2-2*Math.PI;
		    		inverse2 = true;
		    		eng2.setInverseOn();
	    		}
	       }
      } 
    }
    
    if (keycode==KeyEvent.VK_C) {
    	if (moveplayer2) {
    		keyPressed2(-1);

    	} else {
    	  alpha2 = alpha2 - Math.PI/90;
    	  if (alpha2<0) alpha2 = alpha2 + 2*Math.PI;
    	}
    }
    if (keycode==KeyEvent.VK_Y) {
    	if (moveplayer2) {
    		keyPressed2(-2);
    	} else {
        	alpha2 = alpha2 + Math.PI/90;
        	if (alpha2>2*Math.PI) alpha2 = alpha2-2*Math.PI;
    	}
    }
    
    
    
    //toggle control between moving the player and turning the camera
    
    //Player1
    if (keycode==KeyEvent.VK_DELETE) {
    	// Toggles between steering and camera control for player 1. SPACE does the same for player
    	// 2.
    	if (moveplayer) {
    		moveplayer = false;
    		
    	} else {
    		moveplayer = true;
    	}
    }
    
    //Player2
    if (keycode==KeyEvent.VK_SPACE) {
    	if (moveplayer2) {
    		moveplayer2 = false;
    		
    	} else {
    		moveplayer2 = true;
    	}
    }
  }
  
  /**
   * Synchronized with keyPressed2 only through its own monitor. Any code other than −100 is stored
   * for the next frame. −100 takes the stored code, clears it, and applies at most one turn or one
   * speed change.
   */
  public synchronized void keyPressed(int keycode) {
    
	  if (keycode==-100) {
	    int next = keycodes1;
	    keycodes1=0;
	    if (next==-1) { //rechts
	    	
	    	//Player1
	    	
	    	flyalpha = flyalpha + Math.PI/90;
	    	// Waits until run has taken the engines out of camera space.
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    			
	    	}
	    	// Rotates the craft about its centre: it shifts the centre (xpos+25, ypos+25) and
	    	// height 25 to the origin, rotates by 2°, and shifts back. Both copies are rotated so
	    	// the two views stay in step.
	    	player.transform(-(xpos+25),-(ypos+25),25);
	    	player.rotLeft(Math.PI/90);
	    	player.transform((xpos+25),(ypos+25),-25);
	    	playerb.transform(-(xpos+25),-(ypos+25),25);
	    	playerb.rotLeft(Math.PI/90);
	    	playerb.transform((xpos+25),(ypos+25),-25);
	    }
	    if (next==-2) { //links
	    	
	    	//Player1
	    	
	    	flyalpha = flyalpha - Math.PI/90;
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	player.transform(-(xpos+25),-(ypos+25),25);
	    	player.rotLeft(-Math.PI/90);
	    	player.transform((xpos+25),(ypos+25),-25);
	    	playerb.transform(-(xpos+25),-(ypos+25),25);
	    	playerb.rotLeft(-Math.PI/90);
	    	playerb.transform((xpos+25),(ypos+25),-25);
	    	
	    }
	    // Raising stops once speed has reached 15, since the check allows speed++ up to 14.
	    // Lowering stops at −5.
	    if (next==-3 && speed<=14) { //hoch
	    	
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	speed++;
	    }
	    if (next==-4&& speed>=-4) { //runter
	    	
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	
	    	speed--;
	    }
	  } else keycodes1=keycode;
	  
  }
  
  /**
   * Same queue and apply logic as keyPressed, for player 2's fields and groups.
   */
  public synchronized void keyPressed2(int keycode) {
	    
	  if (keycode==-100) {
	    int next = keycodes2;
	    keycodes2=0;
	    if (next==-1) { //rechts
	    	
	    	//Player2
    	
	    	flyalpha2 = flyalpha2 + Math.PI/90;
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    			
	    	}
	    	player2.transform(-(xpos2+25),-(ypos2+25),25);
	    	player2.rotLeft(Math.PI/90);
	    	player2.transform((xpos2+25),(ypos2+25),-25);
	    	
	    	player2b.transform(-(xpos2+25),-(ypos2+25),25);
	    	player2b.rotLeft(Math.PI/90);
	    	player2b.transform((xpos2+25),(ypos2+25),-25);
	    	

	    }
	    if (next==-2) { //links
	    	//Player2
	    	
	    	flyalpha2 = flyalpha2 - Math.PI/90;
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	player2.transform(-(xpos2+25),-(ypos2+25),25);
	    	player2.rotLeft(-Math.PI/90);
	    	player2.transform((xpos2+25),(ypos2+25),-25);
	    	
	    	player2b.transform(-(xpos2+25),-(ypos2+25),25);
	    	player2b.rotLeft(-Math.PI/90);
	    	player2b.transform((xpos2+25),(ypos2+25),-25);
	    }
	    if (next==-3 && speed2<=14) { //hoch
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	speed2++;
	    }
	    if (next==-4&& speed2>=-4) { //runter
	    	while (wall) {
	    		try { Thread.yield(); } catch (Exception ex) {}
	    	    	
	    	}
	    	speed2--;
	    }
	  } else keycodes2=keycode;
	}

  /**
   * Places a street tile under codes 1, 3, 4 and 5 and a cube under code 2. Each is placed twice,
   * one copy per engine, at the cell's corner (x·50, y·50). Code 0 cells get no object.
   */
  public void build() {

    for (int x=0;x<30;x++)
      for (int y=0;y<18;y++) {

        if (x>=0 && y>=0 && x<30 && y<18) {
          if (screen[x][y]==1 ||
              screen[x][y]==3 ||
              screen[x][y]==4 ||
              screen[x][y]==5) {

        	  groupscreen[x][y] = ObjectGenerator.getStreet();
        	  groupscreen[x][y].transform(x*50,y*50,0);
        	  eng.add(groupscreen[x][y]);
        	  
        	  groupscreen2[x][y] = ObjectGenerator.getStreet();
        	  groupscreen2[x][y].transform(x*50,y*50,0);
        	  eng2.add(groupscreen2[x][y]);
          }
          
          if (screen[x][y]==2) {
            
        	  groupscreen[x][y] = ObjectGenerator.getCube();
        	  groupscreen[x][y].transform(x*50,y*50,0);
        	  eng.add(groupscreen[x][y]);
        	  
        	  groupscreen2[x][y] = ObjectGenerator.getCube();
        	  groupscreen2[x][y].transform(x*50,y*50,0);
        	  eng2.add(groupscreen2[x][y]);
          }
        }

      }
  }

  /**
   * Moves player 1 one frame along flyalpha, then checks the craft's centre cell and corners. It
   * counts laps, ends the game on a win or on the last life, and otherwise sends a crashed craft
   * back to its start.
   */
  public void step() {
    // Converts speed into a displacement. With flyalpha = π/2 and speed 15, it moves 30 units
    // along +y, less than one cell per frame.
    xplus = Math.cos(flyalpha)*speed*2;
    yplus = Math.sin(flyalpha)*speed*2;

    //Player1
	
    player.transform(xplus,yplus,0);
    playerb.transform(xplus,yplus,0);
    
    xpos = xpos + xplus;
    ypos = ypos + yplus;
    // The camera moves with the craft; a crash below puts it back over the start.
    camerapos.transform(xplus,yplus,0);
    
    boolean blocked = false;

    // Cell under the craft's centre. xpos and ypos are the craft's corner, and the craft is 50
    // units across.
    int x = (int)((xpos+25)/50);
    int y = (int)((ypos+25)/50);

    // The bounds are checked before indexing screen. 30*50 = 1500 and 18*50 = 900 are the
    // exclusive limits of the center.
    if (xpos<0) blocked = true;
    else
      if (xpos+25>=1500) blocked = true;
      else
        if (ypos<0) blocked = true;
        else
          if (ypos+25>=900) blocked = true;
          else {
            int typ = screen[x][y];
            if (typ==0) blocked = true;
            if (typ==5) half = true;
            // Accepts either start code. Clearing half makes resting on the start cell count one
            // lap, not one per frame.
            if ((typ==3 || typ==4) && half==true) {
            	half = false;
            	laps++;
            }
          }
    
    // Corners of a 30×30 box inside the craft. For xpos = 120, the left x is 130/50 = 2 and the
    // right x is 160/50 = 3. Touching a cube in any probed cell counts as a crash, and each probe
    // is bounds-checked on its own.
    int x1left = (int)((xpos+10)/50);
    int y1left = (int)((ypos+10)/50);
    
    int x2right = (int)((xpos+40)/50);
    int y2right = (int)((ypos+40)/50);
    
    if (x1left >=0 && x1left<30 && y1left >=0 && y1left<18) {
 	   int typ = screen[x1left][y1left];
 	   if (typ==2) blocked = true;
    }
    
    if (x1left >=0 && x1left<30 && y2right >=0 && y2right<18) {
    	   int typ = screen[x1left][y2right];
    	   if (typ==2) blocked = true;
    }
    
    if (x2right >=0 && x2right<30 && y1left >=0 && y1left<18) {
    	   int typ = screen[x2right][y1left];
    	   if (typ==2) blocked = true;
    }
    
    if (x2right >=0 && x2right<30 && y2right >=0 && y2right<18) {
    	   int typ = screen[x2right][y2right];
    	   if (typ==2) blocked = true;
    }
    
    // Three laps end the game with player 1 as the winner.
    if (laps==3) {
    	  OpenLevelXrace3D.app2.la.setText("Player 1 won!");
          if (endfirst) {
        	  endfirst = false;
        	  setVisible(false);
        	  ol.p1.setVisible(true);
        	  running = false;
          }
    }
    
    // Each crash costs a life. With lifes starting at 3, the third crash ends the game.
    if (blocked) {
      lifes--;
      if (lifes<=0) {
    	  OpenLevelXrace3D.app2.la.setText("Player 1 lost!");
          if (endfirst) {
        	  endfirst = false;
        	  setVisible(false);
        	  ol.p1.setVisible(true);
        	  running = false;
          }
      } else {
           // Shifts both copies by the difference from the start, since the groups hold absolute
           // coordinates. The camera is rebuilt over the start rather than moved back.
           player.transform((xstart-xpos),  (ystart-ypos),0);
           playerb.transform((xstart-xpos),  (ystart-ypos),0);
           xpos = xstart;
           ypos = ystart;
           camerapos = new Vektor(xpos+25,ypos+25,100);
           xdrift = 0;
           ydrift = 0;
   
      }
    }
  }
  
/**
 * Repeats step for player 2, using xpos2, laps2, lifes2, half2 and camerapos2, and the same grid.
 */
public void step2() {
  
	  			
    xplus2 = Math.cos(flyalpha2)*speed2*2;
    yplus2 = Math.sin(flyalpha2)*speed2*2;
  
      player2.transform(xplus2,yplus2,0);
      player2b.transform(xplus2,yplus2,0);
      xpos2 = xpos2 + xplus2;
      ypos2 = ypos2 + yplus2;
      camerapos2.transform(xplus2,yplus2,0);
      
      boolean blocked2 = false;
      
      int	x = (int)((xpos2+25)/50);
      int	y = (int)((ypos2+25)/50);
      
      if (xpos2<0) blocked2 = true;
      else
        if (xpos2+25>=1500) blocked2 = true;
        else
          if (ypos2<0) blocked2 = true;
          else
            if (ypos2+25>=900) blocked2 = true;
            else {
              int typ = screen[x][y];
              if (typ==0) blocked2 = true;
              if (typ==5) half2 = true;
              if ((typ==3 || typ==4) && half2==true) {
              	half2 = false;
              	laps2++;
              }
            }
        
        int x1left = (int)((xpos2+10)/50);
        int y1left = (int)((ypos2+10)/50);
        
        int x2right = (int)((xpos2+40)/50);
        int y2right = (int)((ypos2+40)/50);
        
        if (x1left >=0 && x1left<30 && y1left >=0 && y1left<18) {
     	   int typ = screen[x1left][y1left];
     	   if (typ==2) blocked2 = true;
        }
        
        if (x1left >=0 && x1left<30 && y2right >=0 && y2right<18) {
        	   int typ = screen[x1left][y2right];
        	   if (typ==2) blocked2 = true;
        }
        
        if (x2right >=0 && x2right<30 && y1left >=0 && y1left<18) {
        	   int typ = screen[x2right][y1left];
        	   if (typ==2) blocked2 = true;
        }
        
        if (x2right >=0 && x2right<30 && y2right >=0 && y2right<18) {
        	   int typ = screen[x2right][y2right];
        	   if (typ==2) blocked2 = true;
        }
        
        // Three laps end the game with player 2 as the winner. endfirst2 makes these steps run
        // once.
        if (laps2==3) {
      	  OpenLevelXrace3D.app2.la.setText("Player 2 won!");
            if (endfirst2) {
          	  endfirst2 = false;
          	  setVisible(false);
          	  ol.p1.setVisible(true);
          	  running = false;
            }
        }
        if (blocked2) {
           lifes2--;
           if (lifes2<=0) {
        	   OpenLevelXrace3D.app2.la.setText("Player 2 lost!");
               if (endfirst2) {
                  endfirst2 = false;
             	  setVisible(false);
             	  ol.p1.setVisible(true);
             	  running = false;
               }
           }
           else {
              // Moves both copies of player 2 back to its start cell, resets position and camera,
              // and keeps speed and heading.
              player2.transform((xstart2-xpos2),  (ystart2-ypos2),0);    
              player2b.transform((xstart2-xpos2),  (ystart2-ypos2),0);
              xpos2 = xstart2;
              ypos2 = ystart2;
              camerapos2 = new Vektor(xpos2+25,ypos2+25,100);
              xdrift2 = 0;
              ydrift2 = 0;
        
           }
        }
      }
  
}
