import java.awt.Color;
import java.awt.Graphics;

public class Prince 
{
   private int x;
   private int y;
   private int animation = 16; //animation number      
   private int dyingAnimation = 0;
   private CastlePanel panel;
   private boolean flying;
   private boolean dying = false;
   private boolean air = false; //denotes if power up is active to prevent from dying in water
   private boolean invisible = false; //denotes if power is active
   private int airtimeCounter; //checks how long player has been in the air
   private int heightCounter; //checks how far player has fallen
   public static int currentMove = 8; //for drawing, tells what direction the prince moved
   /**
    * Per direction, the footprint cells (see temp in canMove) that must be free. Directions 0-3
    * test two cells and 4-7 test three, so only dir > 3 may read shift[dir][2].
    */
   private int [][]shift = {{1,3}, {0,2}, {2,3}, {0,1}, {1,2,3}, {0,2,3}, {0,1,3}, {0,1,2}};
   
   public Prince(int theX, int theY, CastlePanel thePanel)
   {
      x = theX;
      y = theY;
      panel = thePanel;
      flying = false;
      airtimeCounter = 0;
      heightCounter = 0;
      setAllObjects(true);
   }
   
   /**
    * precondition: move should be either 0, 1, 2, 3, 4, or 5
    * 0 == to the right, 1 == to the left, 2 == down, 3 == up for climb
    * 4 means quick jump, 5 means top of wall jump (jump down from current locatino)
    * postcondition: prince is moved
    */
   public void move(int dir)
   {  
      if (dir >= 0 && dir <= 3) //move, climb
      {
         // Passing dir as both arguments lets canMove push bricks or open doors in front of the
         // prince.
         if (canMove(dir, dir))
         {
            moveCor(dir);
         }
         else currentMove = 8;
      }
      
      else if (dir >= 4 && dir <= 5) //quick jump, top of wall jump
      {
         if (canMove(dir, dir))
         {
            moveCor(dir);
         }
         else if (canMove(2, dir))
         {
            moveCor(2);
         }
         else currentMove = 8;
      }
      
      else if (dir == 6) //prince moves up right
      {
         if (canMove(6, 6))
         {
            moveCor(6);
         }
         else if (canMove(0, 6) == false && canMove(3, 6) == true) //move up 
         {
            moveCor(3); 
         }
         else if (canMove(0, 6) == true && canMove(3, 6) == false)
         {
            moveCor(0);
         }
         else if (canMove(0, 6) == true && canMove(3, 6) == true)
         {
            currentMove = 8;
            if (heightCounter >= 4)
            {
               moveCor(0);
            }
         }
         
         else currentMove = 8;
      }
      
      else if (dir == 7) //prince moves up left
      {
         if (canMove(7, 7))
         {
            moveCor(7);
         }
         else if (canMove(1, 7) == false && canMove(3, 7) == true) //move up 
         {
            moveCor(3); 
         }
         else if (canMove(1, 7) == true && canMove(3, 7) == false)
         {
            moveCor(1);
         }
         else if (canMove(1, 7) == true && canMove(3, 7) == true)
         {
            currentMove = 8;
            if (heightCounter >= 4)
            {
               moveCor(1);
            }
         }
         else currentMove = 8;
      }
      
      else 
      {
         currentMove = 8; 
      }
      
      // Climbs and up-diagonals set flying even when blocked, so getCanFly stays false and gravity
      // does not cut the move in half. incAirtimeCounter clears it later.
      if (dir == 3 || dir == 6 || dir == 7) //to prevent half moves
      {
         flying = true;
      } 
   }
   
   /**
    * precondition: move should be either 0, 1, 2, or 3
    * 0 == to the right, 1 == to the left, 2 == down, 3 == up for climb
    * 4 means quick jump, 5 means top of wall jump (jump down from current locatino)
    * postcondition: prince is moved
    */
   public void moveCor(int dir)
   {
      setAllObjects(false);
      x += Global.MOVE_SHIFT[dir][0];
      y += Global.MOVE_SHIFT[dir][1];
      setAllObjects(true);
      currentMove = dir;
   }
   
   /**
    * forces the prince down, used when widening is called so that feet not in a place that case problems
    * does not use setSolid, except for 2 objects on prince currently
    */
   public void forceMove()
   {
      setAllObjects(false);
      // Uses the y offset of direction 3, the upward climb step, applied only to y.
      y += Global.MOVE_SHIFT[3][1];
      setAllObjects(true);
   }
   
   /**
    * precondition: dir is 0-7, tells two things: where the prince currently is and where prince is about to go
    * postcondition: boolean returned
    */
   public boolean canMove(int dir, int originalDir)
   {
      boolean can = true; //checks if prince can move, true means he can in this case
      int tempX = x+Global.MOVE_SHIFT[dir][0]; //x for next move
      int tempY = y+Global.MOVE_SHIFT[dir][1]; // y for next move
      // The four cells of the 2x2 footprint after the move: index 0 top-left, 1 top-right, 2
      // bottom-left, 3 bottom-right. shift[dir] picks which of these can collide for that
      // direction, e.g. dir 0 checks indices 1 and 3, the right-hand column.
      int [][]temp = {{tempX, tempY}, {tempX+1, tempY}, {tempX, tempY+1}, {tempX+1, tempY+1}};  //possible next moves where first column is x and second is y
      int x1 = temp[shift[dir][0]][0]; //first x to check
      int y1 = temp[shift[dir][0]][1]; //first y to check
      int x2 = temp[shift[dir][1]][0]; //second x to check
      int y2 = temp[shift[dir][1]][1]; //second y to check
      // Keeps the prince two cells inside every edge so the x+2, x-1, y+2 and x+1/y+1 lookups
      // further down stay within the grids.
      if (tempX < 2 || tempX >= Global.WIDTH-2 || tempY < 2 || tempY >= Global.HEIGHT-2) //boundary check, making sure in room outside 2 spaces
      {
         can = false;
      } 
      if (panel.wallBoolean[y1][x1] || (panel.solidBoolean[y1][x1] && panel.brickBooleanNew[y1][x1] == false) || 
          panel.brickBooleanFuture[y1][x1] || panel.plateBooleanNew[y1][x1] || panel.beltBoolean[y1][x1] || 
          panel.brickBooleanFuture[y1][x1] || panel.liftHeadBoolean[y1][x1]) //checking all first locations
      {
         can = false;
      }
      if (panel.wallBoolean[y2][x2] || (panel.solidBoolean[y2][x2] && panel.brickBooleanNew[y2][x2] == false) || 
          panel.brickBooleanFuture[y2][x2] || panel.plateBooleanNew[y2][x2] || panel.beltBoolean[y2][x2] ||
          panel.brickBooleanFuture[y2][x2] || panel.liftHeadBoolean[y2][x2]) //checking all second locations
      {
         can = false;
      } 
      if (dir > 3)
      {
         int x3 = temp[shift[dir][2]][0]; //third x to check
         int y3 = temp[shift[dir][2]][1]; //third y to check
         if (panel.wallBoolean[y3][x3] || (panel.solidBoolean[y3][x3] && panel.brickBooleanNew[y3][x3] == false) ||
             panel.brickBooleanFuture[y3][x3] || panel.plateBooleanNew[y3][x3] || panel.beltBoolean[y3][x3]
             || panel.brickBooleanFuture[y2][x2])
         {
            can = false;
         }
      }
      // Only the real requested direction can push bricks or open doors. Fallback probes such as
      // canMove(2, dir) pass a different originalDir, so they never trigger side effects.
      if (dir == originalDir && panel.getKeyPressed(2) == false) //prince can push objects if they are in his way, and searches for doors if key is down
      {
         boolean push = false; //basic variable that decides whether a brick is pushed or not, uses original direction of prince
         int brickX = 0; //new brick location x
         int brickY = 0; //new brick location y
         int potentialBrick = 0; //existentialist brick
         // Pushing only happens when standing on something. canMove(2, 2) also passes equal
         // arguments, but with dir 2 neither push branch runs, so the recursion stops after one
         // level.
         if (dir == 0 && canMove(2, 2) == false) //moves right, cannot go down
         {
            if (panel.brickBooleanNew[y][x+2] && panel.brickBooleanNew[y+1][x+2]) //brick is right in front of prince
            {
               brickX = x+2;
               brickY = y;
               push = true;
            }
            else if (panel.brickBooleanNew[y+1][x+2] && panel.getCellEmpty(x+2, y) &&
                  panel.getAllBricks(x+2, y+1) != 6) //brick below is behind but still on same level, not between
            {
               brickX = x+2;
               brickY = y+1;
               push = true;
            }
            else if (panel.brickBooleanNew[y][x+2] && panel.getCellEmpty(x+2, y+1)) //brick above is behind, not between
            {
               brickX = x+2;
               brickY = y-1;
               push = true;
            }
            if (push)
            {
               // The brick is found by its anchor cell, so brickX/brickY are set to the brick's
               // top-left rather than the touched cell. To the right that is x+2, to the left x-2,
               // one cell past x-1.
               potentialBrick = panel.getBrickLocation(brickX, brickY);
               if (panel.getBrick(potentialBrick).checkPush(0)) //brick can be moved
               {
                  can = true;
                  panel.getBrick(potentialBrick).move(0);
                  if (panel.getAllObjects(brickX+3, brickY) == Global.indexIndian) //super extra check to change indian
                  {
                     panel.getIndian(panel.getIndianLocation(brickX+3, brickY)).setDirection(0);
                  }
                  if (panel.getAllObjects(brickX+3, brickY+1) == Global.indexIndian) //super extra check to change indian
                  {
                     panel.getIndian(panel.getIndianLocation(brickX+3, brickY+1)).setDirection(0);
                  }
               }
               else
               {
                  // The brick cannot be pushed but could still move on its own. If there are no
                  // belts under the prince's feet, the move is allowed anyway.
                  if (panel.getBrick(potentialBrick).canMove(0) && panel.getAllBelts(x+1, y+2) == 0 
                	  && panel.getAllBelts(x+2, y+2) == 0) //if prince might be able to go around brick
                  {
                	  can = true; 
                  }
               } 
            }
            //checking for doors
            int doorX = x+2;
            int doorY = y;
            int potentialDoor = panel.getDoorLocation(doorX,  doorY);
            // Both cells of the door column must hold an object code in 35..40 before a door
            // lookup is trusted.
            if (panel.getAllObjects(doorX, doorY) >= Global.indexRedDoor && panel.getAllObjects(doorX, doorY) <= Global.indexYellowDoor && 
                panel.getAllObjects(doorX, doorY+1) >= Global.indexRedDoor && panel.getAllObjects(doorX, doorY+1) <= Global.indexYellowDoor)
            {
               int kind = panel.getDoor(potentialDoor).getKind()%6;
               if (panel.getDoor(potentialDoor).getOpen() == false && panel.getKeyHeld(kind%6) > 0) //door open, key check
               {
                  panel.getDoor(potentialDoor).openDoor();
               }
            }
         }
         else if (dir == 1 && canMove(2, 2) == false) //moves left, cannot go down
         {
            if (panel.brickBooleanNew[y][x-1] && panel.brickBooleanNew[y+1][x-1]) //brick is right in front of prince
            {
               brickX = x-2;
               brickY = y;
               push = true;
            }
            else if (panel.brickBooleanNew[y+1][x-1] && panel.getCellEmpty(x-1, y) && 
                  panel.getAllBricks(x-1, y+1) != 6) //brick below is behind but still on same level, not between
            {
               brickX = x-2;
               brickY = y+1;
               push = true;
            }
            else if (panel.brickBooleanNew[y][x-1] && panel.getCellEmpty(x-1, y+1)) //brick above is behind, not between
            {
               brickX = x-2;
               brickY = y-1;
               push = true;
            }
            if (push)
            {
               potentialBrick = panel.getBrickLocation(brickX, brickY);
               if (panel.getBrick(potentialBrick).checkPush(1)) //brick can be moved
               {
                  can = true;
                  panel.getBrick(potentialBrick).move(1);
                  if (panel.getAllObjects(brickX-2, brickY) == Global.indexIndian) //super extra check to change indian
                  {
                     panel.getIndian(panel.getIndianLocation(brickX-2, brickY)).setDirection(1);
                  }
                  if (panel.getAllObjects(brickX-2, brickY+1) == Global.indexIndian) //super extra check to change indian
                  {
                     panel.getIndian(panel.getIndianLocation(brickX-2, brickY+1)).setDirection(1);
                  }
               }
               else
               {
                  if (panel.getBrick(potentialBrick).canMove(1) && panel.getAllBelts(x, y+2) == 1 
                	  && panel.getAllBelts(x-1, y+2) == 1) //if prince might be able to go around brick
                  {
                     can = true; 
                  }
               }
            }
            //checking for doors
            int doorX = x-1;
            int doorY = y;
            int potentialDoor = panel.getDoorLocation(doorX,  doorY);
            if (panel.getAllObjects(doorX, doorY) >= Global.indexRedDoor && panel.getAllObjects(doorX, doorY) <= Global.indexYellowDoor && 
                panel.getAllObjects(doorX, doorY+1) >= Global.indexRedDoor && panel.getAllObjects(doorX, doorY+1) <= Global.indexYellowDoor)
            {
               int kind = panel.getDoor(potentialDoor).getKind()%6;
               if (panel.getDoor(potentialDoor).getOpen() == false && panel.getKeyHeld(kind%6) > 0) //door open, key check
               {
                  panel.getDoor(potentialDoor).openDoor();
               } 
            }
         }
      }
      return can;
   }
   
   /**
    * precondition: anim refers to an animation number for the prince
    * postcondition: anim number is updated, will draw the next sprite
    */
   public void setAnimation(int anim)
   {
      int result = anim;
      // When the prince cannot fly and walk or climb frames are asked for, the matching fall or
      // climb sprite is used instead.
      if ((anim == 1 && getCanFly() == false) || (anim == 0 && getCanFly() == false))
      {
         //falling right
         result = 9;
      }
      
      if ((anim == 2 && getCanFly() == false) || (anim == 3 && getCanFly() == false))
      {
         //falling left
         result = 11;
      }
      
      if ((anim == 16 && getCanFly() == false) || (anim == 17 && getCanFly() == false))
      {
         //climbing
         result = 6;
      }
      
      animation = result;
   }

   /**
    * precondition: anim refers to an animation number for the prince
    * postcondition: anim number is updated, will draw the next sprite
    */
   public void setAnimationDying(int anim)
   {
      dyingAnimation = anim;
   }
   
   public void setDying (boolean newValue)
   {
      dying = newValue;
   }
   
   /**
    * precondition: page is the panel draw occurs on
    * postcondition: prince is drawn relative to his x and y
    */
   public void draw(Graphics page)
   {
      if (dying == false)
      {
         int counter = panel.getCounter();
         int deltaX = 0; //x change based on counter
         int deltaY = 0; //y change based on counter
         // Odd frames draw half a step behind the last move (offset * 4 of 8 pixels per cell),
         // which smooths the motion between cells.
         if (counter%2 == 0) //even, no change in position, color blending
         {
            deltaX = 0;
            deltaY = 0;
         }
         else //odd, frame ahead, move as prince is moving in that direction
         {
            deltaX = Global.MOVE_SHIFT[currentMove][0];
            deltaY = Global.MOVE_SHIFT[currentMove][1];
         }
         for (int i = 0; i<16; i++)
         {
            for (int j = 0; j<16; j++)
            {
               int r = Arrays.BASIC_COLORS[Arrays.PRINCE[animation][i][j]][0];
               int g = Arrays.BASIC_COLORS[Arrays.PRINCE[animation][i][j]][1];
               int b = Arrays.BASIC_COLORS[Arrays.PRINCE[animation][i][j]][2];
               if (invisible)
               {
                  // For the last 16 counts of the power-up, the flash runs on every other frame
                  // (counter%8 even). Before that it runs for half of each 8-frame cycle (0..3).
                  if (panel.getInvisibleCounter() < 16)
                  {
                     if ((counter%8 == 0 || counter%8 == 2 || counter%8 == 4 || counter%8 == 6) 
                         && Arrays.PRINCE[animation][i][j] == 1) //changes appearance so the prince looks like he is glowing before he can move again
                     {
                        //change color to be whiter
                        r = Arrays.BASIC_COLORS[14][0];
                        g = Arrays.BASIC_COLORS[14][1];
                        b = Arrays.BASIC_COLORS[14][2];
                     } 
                  }
                  else
                  {
                     if ((counter%8 == 0 || counter%8 == 1 || 
                          counter%8 == 2 || counter%8 == 3) && Arrays.PRINCE[animation][i][j] == 1) //changes appearance so the prince looks like he is glowing before he can move again
                     {
                        //change color to be whiter
                        r = Arrays.BASIC_COLORS[14][0];
                        g = Arrays.BASIC_COLORS[14][1];
                        b = Arrays.BASIC_COLORS[14][2];
                     } 
                  }
               }
               else
               {
                  if (air)
                  {
                     if (panel.getAirCounter() < 16)
                     {
                        if ((counter%8 == 0 || counter%8 == 2 || counter%8 == 4 || counter%8 == 6) 
                            && Arrays.PRINCE[animation][i][j] == 1) //changes appearance so the prince looks like he is blue before he can move again
                        {
                           //change color to be bluer
                           r = Arrays.BASIC_COLORS[5][0];
                           g = Arrays.BASIC_COLORS[5][1];
                           b = Arrays.BASIC_COLORS[5][2];
                        } 
                     }
                     else
                     {
                        if ((counter%8 == 0 || counter%8 == 1 || 
                             counter%8 == 2 || counter%8 == 3) && Arrays.PRINCE[animation][i][j] == 1) //changes appearance so the prince looks like he is blue before he can move again
                        {
                           //change color to be bluer
                           r = Arrays.BASIC_COLORS[5][0];
                           g = Arrays.BASIC_COLORS[5][1];
                           b = Arrays.BASIC_COLORS[5][2];
                        } 
                     } 
                  }
                  
               }
               // Colour index resolving to pure black is treated as transparent and skipped.
               if (r != 0 || g != 0 || b != 0)
               {
                  page.setColor(new Color(r, g, b)); //draws the sprite pixel as a scaled square
                  // Cells are 8 pixels wide. The +4 rows leave space above the play area, so cell
                  // (0,0) lands at pixel (0, 32) before scaling.
                  page.fillRect(((x*8)-(deltaX*4))*Global.scale+j*Global.scale, (((y+4)*8)-(deltaY*4))*Global.scale+i*Global.scale, Global.scale, Global.scale); 
               } 
            }
         }
      }
      else
      {
         int deltaX = 0; //x change based on counter
         int deltaY = 0; //y change based on counter
         for (int i = 0; i<16; i++)
         {
            for (int j = 0; j<16; j++)
            {
               int r = Arrays.BASIC_COLORS[Arrays.PRINCE_DYING[dyingAnimation][i][j]][0];
               int g = Arrays.BASIC_COLORS[Arrays.PRINCE_DYING[dyingAnimation][i][j]][1];
               int b = Arrays.BASIC_COLORS[Arrays.PRINCE_DYING[dyingAnimation][i][j]][2];
               
               if (r != 0 || g != 0 || b != 0)
               {
                  page.setColor(new Color(r, g, b)); //draws the sprite pixel as a scaled square
                  page.fillRect(((x*8)-(deltaX*4))*Global.scale+j*Global.scale, (((y+4)*8)-(deltaY*4))*Global.scale+i*Global.scale, Global.scale, Global.scale); 
               } 
            }
         }  
      }
   }
   
   public void incHeightCounter()
   {
      heightCounter++;
   }
   
   public void incAirtimeCounter()
   {
      // Every jump or climb lasts at least 8 ticks of this counter before gravity can take over.
      // On the 9th call both counters reset.
      if (airtimeCounter < 8) //forces prince to pass through at least 8 frames
      {
         airtimeCounter++;
         flying = true;
      }
      else
      {
         airtimeCounter = 0;
         heightCounter = 0;
         // flying is cleared only when getCanFly is false. Note that getCanFly itself returns
         // false while flying, so order matters here.
         if (getCanFly() == false) //CAREFUL CHANGING
         {
            flying = false;
         }
      }
      
   }
   
   /**
    * postcondition: searches for deadly locations beneath prince, returns a boolean if prince is dead
    */
   public boolean isDead()
   {
      boolean result = false;
      if (invisible)
      {
         return false; //prince cannot be harmed with power up even if he would ordinarily
      }
      // Overlapping a solid tile counts as death, e.g. a brick landing on the prince.
      if (panel.solidBoolean[y][x] || panel.solidBoolean[y+1][x] || 
          panel.solidBoolean[y][x+1] || panel.solidBoolean[y+1][x+1]) //check if on solid tiles
      {
         result = true;
      }
      if (panel.killingBoolean[y][x] || panel.killingBoolean[y+1][x] || 
          panel.killingBoolean[y][x+1] || panel.killingBoolean[y+1][x+1]) //checks if on killing objects
      {
         result = true;
      }
      if (air == false) //checks if underwater
      {
         if (panel.waterBoolean[y][x] || panel.waterBoolean[y+1][x] || 
             panel.waterBoolean[y][x+1] || panel.waterBoolean[y+1][x+1]) //checks if underwatr, or in water
         {
            result = true;
         }
      }
      if (dying)
      {
         result = true;
      }
      if (result)
      {
         // A death resets the panel counter, which also restarts the frame parity used by draw.
         panel.setCounter(0);
      }
      return result;
   }
   
   /**
    * postcondition: newX and newY are new locations of prince, location setting does not occur in move functions, use when
    * moving prince off edge of ledge and jumping down
    */
   public void setLocation(int newX, int newY)
   {
      setAllObjects(false);
      x = newX;
      y = newY;
      setAllObjects(true);
   }
   
   public void changeInvisible(boolean state)
   {
      invisible = state;
   }
   
   public void changeAir(boolean state)
   {
      air = state;
   }
   
   public void setFlying(boolean newValue)
   {
      flying = newValue;
   }
   
   public void setHeightCounter(int newValue)
   {
      heightCounter = newValue;
   }
   
   public void setAirtimeCounter(int newValue)
   {
      airtimeCounter = newValue;
   }
   
   /**
    * precondition: on is the value for objectBoolean
    */
   public void setAllObjects(boolean on)
   {
      if (on) //setting everything to on
      {
         panel.setAllObjects(x, y, Global.indexPrince);
         panel.setAllObjects(x, y+1, Global.indexPrince);
         panel.setAllObjects(x+1, y, Global.indexPrince);
         panel.setAllObjects(x+1, y+1, Global.indexPrince);
      }
      else //setting everything off
      {
         panel.setAllObjects(x, y, 0);
         panel.setAllObjects(x, y+1, 0);
         panel.setAllObjects(x+1, y, 0);
         panel.setAllObjects(x+1, y+1, 0);
      }
      // princeBoolean mirrors the same 2x2 footprint as the object codes. Both must be toggled
      // together.
      panel.princeBoolean[y][x] = on;
      panel.princeBoolean[y][x+1] = on;
      panel.princeBoolean[y+1][x] = on;
      panel.princeBoolean[y+1][x+1] = on;
      
   }
   
   public boolean getFlying()
   {
      return flying;
   }
   
   public int getHeightCounter()
   {
      return heightCounter;
   }
   
   public int getAirtimeCounter()
   {
      return airtimeCounter;
   }
   
   public int getX()
   {
      return x;
   }
   
   public int getY()
   {
      return y;
   }
   
   public boolean getInvisible()
   {
      return invisible;
   }
   
   public boolean getAir()
   {
      return air;
   }

   public boolean getCanFly()
   {
      if (flying) //climbing/jumping, no interruptions allowed until done flying
      {
         return false;
      }
      
      boolean result = true;
      // The prince starts to fall only if the cells below are free, with one exception. He is kept
      // up while a plate beside him at y+2 is in the given state, so he is not dropped through a
      // plate he is still touching.
      if (canMove(2, 2)) //floors aren't part of object boolean and shouldn't trigger the prince to start going downwards
      {
         result = false;
         // The x-1 lookup is skipped at the left edge so the column index never goes negative.
         if (x > 0) //only arrays up to width - 1 can be in objectBoolean
         {
            if (panel.plateBooleanNew[y+2][x-1] && panel.getAllPlatesNew(x-1, y+2) == 1)//wants to prevent from being dropped on plate from above
            {
               result = true;
            }
         }
         if (x < Global.WIDTH-1)
         {
            if (panel.plateBooleanNew[y+2][x+2] && panel.getAllPlatesNew(x+2, y+2) == 0) //wants to wait for prince to lose contact completely with plate
            {
               //before making him fall thru
               result = true;
            }
         } 
      }
      return result;
   }
}
