/*
 * Runs one moving fireball hazard on a grid of cells, where each fireball covers a 2x2 block from
 * (x, y) to (x + 1, y + 1) and marks that block in the shared CastlePanel grids for killing,
 * fireball presence, fireball slot and object kind. Each tick, keepMoving picks a heading from the
 * Prince's future position set by setPrinceXYfuture, using canMove to test the cells ahead. It
 * then calls move, which clears the block's marks, shifts x and y, and marks the new block.
 * forceMove drops it one row or has the panel kill it, isDead tests its block against blocking
 * grids, and draw paints a two-frame 16x16 sprite.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Fireball
{
   private int x;
   private int y;
   private int startX;
   private int startY;
   /**
    * Current heading and the first index into Global.MOVE_SHIFT; 8 means stopped, and move(8) only
    * turns the sprite without moving.
    */
   private int direction;
   /**
    * Slot number written into the panel's fireball-location grid for each covered cell and passed
    * to killFireball; 99 in that grid means no fireball, as forceMove's checks show.
    */
   private int index;
   /**
    * Chooses the east or west sprite pair in draw; the constructor sets it false for a West start
    * and move updates it.
    */
   private boolean facingEast = true;
   private boolean alive = true;
   /**
    * Package-visible; the movement code reads only the future pair, and the current pair is stored
    * but not read here.
    */
   int princeXcurrent = 0;
   int princeYcurrent = 0;
   int princeXfuture = 0;
   int princeYfuture = 0;
   private CastlePanel panel;
 
   /**
    * Marks the spawn block in every panel grid before the first tick, so the fireball can kill and
    * be found at once. setIndex also stamps the location grid and sends the starting direction to
    * the panel, and setMovementDirection records the heading in the movementDirection grid.
    */
   public Fireball(int theX, int theY, int dir, int theIndex, CastlePanel thePanel)
   {
      panel = thePanel;
      x = theX;
      y = theY;
      direction = dir;
      // startX and startY keep the spawn cell so die() clears the level structure at the starting
      // point, not the current position.
      startX = theX;
      startY = theY;
      if (direction == 1)
      {
         facingEast = false;
      }
      index = theIndex;
      setKilling(true);
      setIndex(index);
      setAllObjects(true);
      setFireBoolean(true);
      setMovementDirection();
      setLocation(index);
   }
   
   /**
    * Stores the Prince's present cell; keepMoving and move steer only by the future cell.
    */
   public void setPrinceXYcurrent(int theX, int theY)
   {
      princeXcurrent = theX;
      princeYcurrent = theY;
   }
   
   /**
    * Must be called before keepMoving each tick; keepMoving and move read these values to steer
    * and to face the sprite.
    */
   public void setPrinceXYfuture(int theX, int theY)
   {
      princeXfuture = theX;
      princeYfuture = theY;
   }
   
   /**
    * Picks the next heading, then steps once through move. A horizontal fireball keeps its heading
    * until blocked. A vertical one replans every tick while the Prince is near in x. A stopped one
    * (8 or any other value) always replans. When no useful free heading exists, the result is 8,
    * and move then only turns the sprite.
    */
   public void keepMoving()
   {
      int checkMinX = 0;
      int checkMaxX = 0;
       
      // Nearness window of 8 cells each side, clamped to [2, WIDTH - 4]; for example, x = 5 gives
      // -3 and 13, and the minimum is raised to 2.
      checkMinX = x - 8;
      checkMaxX = x + 8;
       
      if (checkMinX < 2)
      {
         checkMinX = 2;
      }
      if (checkMaxX > Global.WIDTH - 4)
      {
         checkMaxX = Global.WIDTH - 4;
      }
   
      //direction: 0 = East, 1 = West, 2 = North, 3 = South, 8 = NOT set
      //logic: If the future location of the Prince is within checkMinX and checkMaxX above, the Fireball attempts to match the X position of the Prince.
      //If that fails, then it attempts to match the Y position of the Prince.  If neither is true, it just tries to move as far as it can in the last established direction.
      if ((direction == 0) || (direction == 1))
      {
         // While the way ahead is free, the horizontal heading is kept unchanged, whatever the
         // Prince does.
         if (!canMove(direction))
         {
            if ((princeXfuture >= checkMinX) && (princeXfuture <= checkMaxX))
            {
               if (y == princeYfuture)
               {
                  // The Prince is on this row but behind the fireball, so it turns around if it
                  // can; if the Prince is ahead, the fireball stops, because the way ahead is
                  // blocked.
                  if ((x < princeXfuture) && (direction == 1))
                  {
                     if (canMove(0))
                     {
                        direction = 0;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else if ((x > princeXfuture) && (direction == 0))
                  {
                     if (canMove(1))
                     {
                        direction = 1;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (y < princeYfuture)
               {
                  if (canMove(2))
                  {
                     direction = 2;
                  }
                  else if (direction == 0)
                  {
                     if (x <= princeXfuture)
                     {
                        direction = 8;
                     }
                     else if (canMove(1))
                     {
                        direction = 1;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else
                  {
                     if (x >= princeXfuture)
                     {
                        direction = 8;
                     }
                     else if (canMove(0))
                     {
                        direction = 0;
                     }
                     else
                     {
                        direction = 8;
                     }
                  
                  }
               }
               else
               {
                  // The Prince has a smaller y, so South is tried first; otherwise the fireball
                  // reverses toward him, or stops if he is ahead.
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else if (direction == 0)
                  {
                     if (x <= princeXfuture)
                     {
                        direction = 8;
                     }
                     else if (canMove(1))
                     {
                        direction = 1;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else
                  {
                     if (x >= princeXfuture)
                     {
                        direction = 8;
                     }
                     else if (canMove(0))
                     {
                        direction = 0;
                     }
                     else
                     {
                        direction = 8;
                     }
                  
                  }
               }
            }
            else
            {
               // (0 + 1) % 2 = 1 and (1 + 1) % 2 = 0, so with the Prince far away a blocked
               // fireball simply reverses.
               direction = ((direction + 1) % 2);
               if (!canMove(direction))
               {
                  direction = 8;
               }
            }
         }
      }
      else if ((direction == 2) || (direction == 3))
      {
         // Unlike the horizontal case, this replans on every tick while the Prince's future x is
         // inside the window, even if the vertical way is still free.
         if((princeXfuture >= checkMinX) && (princeXfuture <= checkMaxX))
         {
            // On the Prince's row, the fireball leaves vertical travel for the horizontal heading
            // toward him, or stops if that is closed or he is straight above or below.
            if (y == princeYfuture)
            {
               if (x < princeXfuture)
               {
                  if (canMove(0))
                  {
                     direction = 0;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (x > princeXfuture)
               {
                  if (canMove(1))
                  {
                     direction = 1;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else
               {
                  direction = 8;
               }
            }
            else if (direction == 2)
            {
               // Heading North with the Prince at a smaller y: keep North if free, else turn
               // South, else stop.
               if (y > princeYfuture)
               {
                  if (canMove(2))
                  {
                     direction = 2;
                  }
                  else if (canMove(3))
                  {
                     direction = 3;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (y < princeYfuture)
               {
                  if (canMove(2))
                  {
                     direction = 2;
                  }
                  else if (x < princeXfuture)
                  {
                     if (canMove(0))
                     {
                        direction = 0;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else if (x > princeXfuture)
                  {
                     if (canMove(1))
                     {
                        direction = 1;
                     }
                     else
                     {
                        direction = 8;
                     }
                  }
                  else
                  {
                     direction = 8;
                  }
               }
            }
            else
            {
               if (y > princeYfuture)
               {
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (y < princeYfuture)
               {
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else if (canMove(2))
                  {
                     direction = 2;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
                          
            }
         }
         else if (!canMove(direction))
         {
            // (2 + 1) % 2 + 2 = 3 and (3 + 1) % 2 + 2 = 2, so North and South swap.
            direction = (direction + 1) % 2 + 2;
            if (!canMove(direction))
            {
               direction = 8;
            }
         }
      }
      else
      {
         // Stopped fireball near the Prince: first try to close the x gap, then the y gap (South
         // if his y is smaller, North if larger), and stay stopped if both are closed or he is
         // already matched.
         if ((princeXfuture >= checkMinX) && (princeXfuture <= checkMaxX))
         {
            if (x < princeXfuture)
            {
               if (canMove(0))
               {
                  direction = 0;
               }
               else if (y == princeYfuture)
               {
                  direction = 8;
               }
               else if (y > princeYfuture)
               {
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (canMove(2))
               {
                  direction = 2;
               }
               else
               {
                  direction = 8;
               }
            }
            else if (x > princeXfuture)
            {
               if (canMove(1))
               {
                  direction = 1;
               }
               else if (y == princeYfuture)
               {
                  direction = 8;
               }
               else if (y > princeYfuture)
               {
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (canMove(2))
               {
                  direction = 2;
               }
               else
               {
                  direction = 8;
               }
            }
            else
            {
               if (y == princeYfuture)
               {
                  direction = 8;
               }
               else if (y > princeYfuture)
               {
                  if (canMove(3))
                  {
                     direction = 3;
                  }
                  else
                  {
                     direction = 8;
                  }
               }
               else if (canMove(2))
               {
                  direction = 2;
               }
               else
               {
                  direction = 8;
               }
            }
         }
      
         else
         {
            // Stopped fireball far from the Prince: head horizontally toward his x, or the other
            // way if that is closed; a tie in x prefers West.
            if (x < princeXfuture)
            {
               if (canMove(0))
               {
                  direction = 0;
               }
               else if (canMove(1))
               {
                  direction = 1;
               }
               else
               {
                  direction = 8;
               }
            }
            else
            {
               if (canMove(1))
               {
                  direction = 1;
               }
               else if (canMove(0))
               {
                  direction = 0;
               }
               else
               {
                  direction = 8;
               }
            }     
         }
      }
   
      move(direction);
   }
   
   public void move(int dir)
   {
      if (dir == 8) //direction is not set
      {
         if (x < princeXfuture) //if PrinceX is to the right
         {
            facingEast = true;
         }
         else //if PrinceX is to the left 
         {
            facingEast = false;
         }
      }
      else //if direction is set
      {
         if (dir == 0) //if movement is EAST
         {
            facingEast = true;
         }
         else if (dir == 1) //if movement is WEST
         {
            facingEast = false;
         }
         else //North or South movement, 2 or 3 respectively
         {
            if (x < princeXfuture) //if PrinceX is to the right
            {
               facingEast = true;
            }
            else //if PrinceX is to the left
            {
               facingEast = false;
            }
         }
   
         // The marks must be cleared before x and y change, because every setter writes to the
         // cells at the current x and y; in the other order, the old block would keep stale marks.
         setKilling(false);
         setAllObjects(false);
         setFireBoolean(false);
         setLocation(99);
      
         x += Global.MOVE_SHIFT[dir][0];
         y += Global.MOVE_SHIFT[dir][1];
         
         setKilling(true);
         setAllObjects(true);
         setFireBoolean(true);
         setLocation(index);
      }
   }
   
   /**
    * Returns true for 8. For other headings, it tests the cells just outside the 2x2 block on the
    * leading side, so the fireball's own killing and fireball marks never block it. It refuses
    * when movementDirection ahead holds a set value, when a blocking object kind, lift pillar or
    * flower is there, or when any listed terrain grid is set.
    */
   public boolean canMove(int dir)
   {
      boolean result = true;
      if (dir != 8) //direction is set
      {
         int x1;
         int x2;
         int y1;
         int y2;
         if (dir == 0) //East movement
         {
            // East leads with column x + 2 on both rows. The movementDirection test also looks one
            // column further, at x + 3, for a West value of 1.
            x1 = x + 2;
            x2 = x + 2;
            y1 = y;
            y2 = y + 1;
         
            if ((panel.movementDirection[y1][x1] == 1) ||
               (panel.movementDirection[y2][x2] == 1) ||
               (panel.movementDirection[y1][x1 + 1] == 1) ||
               (panel.movementDirection[y2][x2 + 1] == 1))
            {
               result = false;
            }
         }
         else if (dir == 1) //West movement
         {
            // West leads with column x - 1 and also checks x - 2, rejecting a value of 0 in
            // either.
            x1 = x - 1;
            x2 = x - 1;
            y1 = y;
            y2 = y + 1;
         
            if ((panel.movementDirection[y1][x1] == 0) ||
               (panel.movementDirection[y2][x2] == 0) ||
               (panel.movementDirection[y1][x1 - 1] == 0) ||
               (panel.movementDirection[y2][x2 - 1] == 0))
            {
               result = false;
            }
         }
         else if (dir == 2) //North Movement
         {
            // North leads with row y + 2 across both columns and rejects a South value of 3 there.
            x1 = x;
            x2 = x + 1;
            y1 = y + 2;
            y2 = y + 2;
         
            if ((panel.movementDirection[y1][x1] == 3) ||
               (panel.movementDirection[y2][x2] == 3))
            {
               result = false;
            }
         }
         else //South movement
         {
            // South leads with row y - 1 and also checks y - 2, rejecting a North value of 2.
            x1 = x;
            x2 = x + 1;
            y1 = y - 1;
            y2 = y - 1;
            
            if ((panel.movementDirection[y1][x1] == 2) ||
               (panel.movementDirection[y2][x2] == 2) ||
               (panel.movementDirection[y1 - 1][x1] == 2) ||
               (panel.movementDirection[y2 - 1][x2] == 2))
            {
               result = false;
            }
         }
         
         int[] obj = new int[2];
      
         obj[0] = panel.getAllObjects(x1, y1);
         obj[1] = panel.getAllObjects(x2, y2);
         
         for (int i = 0; i < 2; i++)
         {
            // Object kinds from indexWall to indexLaser and from indexRedKey to indexFarie block
            // the move. The pillar and flower tests do not depend on i, so they are simply
            // repeated.
            if (((obj[i] >= Global.indexWall) && (obj[i] <= Global.indexLaser)) ||
               ((obj[i] >= Global.indexRedKey) && (obj[i] <= Global.indexFarie)) ||
               (panel.liftPillarBoolean[y1][x1]) ||
               (panel.liftPillarBoolean[y2][x2]) ||
               (panel.flowerBoolean[y1][x1]) ||
               (panel.flowerBoolean[y2][x2]))
            {
               result = false;
            }
         }
         // Even when the object test already failed, this returns the false result; the terrain
         // test can only turn a true result into false.
         if ((!panel.solidBoolean[y1][x1]) &&
            (!panel.solidBoolean[y2][x2]) &&
            (!panel.killingBoolean[y1][x1]) &&
            (!panel.killingBoolean[y2][x2]) &&
            (!panel.laserBoolean[y1][x1]) &&
            (!panel.laserBoolean[y2][x2]) &&
            (!panel.waterBoolean[y1][x1]) &&
            (!panel.waterBoolean[y2][x2]) &&
            (!panel.takableBoolean[y1][x1]) &&
            (!panel.takableBoolean[y2][x2]) &&
            (!panel.liftPillarBoolean[y1][x1]) &&
            (!panel.liftPillarBoolean[y2][x2]) &&
            (!panel.cranePillarBoolean[y1][x1]) &&
            (!panel.cranePillarBoolean[y2][x2]) &&
            (!panel.plateBooleanNew[y1][x1]) &&
            (!panel.plateBooleanNew[y2][x2]) &&
            (!panel.plateBooleanOld[y1][x1]) &&
            (!panel.plateBooleanOld[y2][x2]))
         {
            return result;
         }
         else
         {
            result = false;
         }
      }
      return result;
   }
   
   
      
   /**
    * Drops the fireball one row by the South shift when both cells below (row y - 1) are free;
    * otherwise, or at y <= 0, it asks the panel to kill it.
    */
   public void forceMove()
   {
      if (y > 0) //cannot fall lower than the bottom row
      {
         if ((panel.solidBoolean[y - 1][x] == false) &&
            (panel.wallBoolean[y - 1][x] == false) &&
            (panel.plateBooleanNew[y - 1][x] == false) &&
            (panel.beltBoolean[y - 1][x] == false) &&
            (panel.laserBoolean[y - 1][x] == false) &&
            (panel.spikeBoolean[y - 1][x] == false) &&
            (panel.takableBoolean[y - 1][x] == false) &&
            ((panel.solidBoolean[y - 1][x + 1] == false) || (panel.getBrickLocation(x + 1, y - 1) != 99)) &&
            (panel.wallBoolean[y - 1][x + 1] == false) &&
            (panel.plateBooleanNew[y - 1][x + 1] == false) &&
            (panel.beltBoolean[y - 1][x + 1] == false) &&
            (panel.laserBoolean[y - 1][x + 1] == false) &&
            (panel.spikeBoolean[y - 1][x + 1] == false) &&
            (panel.takableBoolean[y - 1][x + 1] == false))
         {
            // Before falling, it makes any fireball, king or witch in the row below fall first,
            // recursively, so that they leave the cells this block is about to take.
            if (y >= 2)
            {
               int potFireballOne = 99;
               int potFireballTwo = 99;
               if (panel.getFireballLocation(x, y - 1) != 99)
               {
                  potFireballOne = panel.getFireballLocation(x, y - 1);
               }
               // The second candidate is taken only if it differs from the first, so an occupant
               // covering both columns is pushed only once.
               if ((panel.getFireballLocation(x + 1, y - 1) != 99) && (panel.getFireballLocation(x + 1, y - 1) != potFireballOne))
               {
                  potFireballTwo = panel.getFireballLocation(x + 1, y - 1);
               }
            
               if (potFireballOne < 99)
               {
                  panel.getFireball(potFireballOne).forceMove();
               }
               if (potFireballTwo < 99)
               {
                  panel.getFireball(potFireballTwo).forceMove();
               }
            
            
               int potKingOne = 99;
               int potKingTwo = 99;
               if (panel.getKingLocation(x, y - 1) != 99)
               {
                  potKingOne = panel.getKingLocation(x, y - 1);
               }
               if ((panel.getKingLocation(x + 1, y - 1) != 99) && (panel.getKingLocation(x + 1, y - 1) != potKingOne))
               {
                  potKingTwo = panel.getKingLocation(x + 1, y - 1);
               }
            
               if (potKingOne < 99)
               {
                  panel.getKing(potKingOne).forceMove();
               }
               if (potKingTwo < 99)
               {
                  panel.getKing(potKingTwo).forceMove();
               }
            
               int potWitchOne = 99;
               int potWitchTwo = 99;
               if (panel.getWitchLocation(x, y - 1) != 99)
               {
                  potWitchOne = panel.getWitchLocation(x, y - 1);
               }
               if ((panel.getWitchLocation(x + 1, y - 1) != 99) && (panel.getWitchLocation(x + 1, y - 1) != potWitchOne))
               {
                  potWitchTwo = panel.getWitchLocation(x + 1, y - 1);
               }
            
               if (potWitchOne < 99)
               {
                  panel.getWitch(potWitchOne).forceMove();
               }
               if (potWitchTwo < 99)
               {
                  panel.getWitch(potWitchTwo).forceMove();
               }
            }
            setFireBoolean(false);
            setKilling(false);
            setLocation(99);
            setAllObjects(false);
         
            y += Global.MOVE_SHIFT[3][1];
         
            setFireBoolean(true);
            setKilling(true);
            setLocation(index);
            setAllObjects(true);
         }
         else 
         {
            // Blocked below, so the panel removes this fireball by its slot number.
            panel.killFireball(index);
         }
      }
      else //y <= 0
      {
         panel.killFireball(index);
      }
   }
            
         
   /**
    * Removes the block's marks at its current position. It then zeroes all four layers of the
    * current level's newStructure at the spawn cell, so the fireball does not appear there again.
    */
   public void die()
   {
      setKilling(false);
      setAllObjects(false);
      setFireBoolean(false);
      setLocation(99);
      panel.newStructure[panel.level][0][startY][startX] = 0;
      panel.newStructure[panel.level][1][startY][startX] = 0;
      panel.newStructure[panel.level][2][startY][startX] = 0;
      panel.newStructure[panel.level][3][startY][startX] = 0;
   }
   
   /**
    * True when any of the four covered cells holds a wall, new brick, new plate, belt, laser,
    * water, spike or takable item, or a solid cell that is not a new brick.
    */
   public boolean isDead()
   {
      if (!alive)
      {
         return true;
      }
      boolean result = false;
      for (int i = 0; i < 2; i++)
      {
         for (int j = 0; j < 2; j++)
         {
            if ((panel.wallBoolean[y + i][x + j]) ||
               (panel.brickBooleanNew[y + i][x + j]) ||
               (panel.plateBooleanNew[y + i][x + j]) ||
               (panel.beltBoolean[y + i][x + j]) ||
               (panel.laserBoolean[y + i][x + j]) ||
               ((panel.solidBoolean[y + i][x + j]) && (!(panel.brickBooleanNew[y + i][x + j]))) ||
               (panel.waterBoolean[y + i][x + j]) ||
               (panel.spikeBoolean[y + i][x + j]) ||
               (panel.laserBoolean[y + i][x + j]) ||
               (panel.takableBoolean[y + i][x + j]))
            {
               result = true;
            }
         }
      }
      return result;
   }
   
   /**
    * Writes the heading into movementDirection on the side of the block that faces it: column x +
    * 1 for East, column x for West, row y + 1 for North and row y for South. Other fireballs'
    * canMove checks read these values; 8 writes nothing.
    */
   public void setMovementDirection()
   {
      if (direction == 0) //East
      {
         panel.movementDirection[y][x + 1] = 0;
         panel.movementDirection[y + 1][x + 1] = 0;
      }
      else if (direction == 1) //West
      {
         panel.movementDirection[y][x] = 1;
         panel.movementDirection[y + 1][x] = 1;
      }
      else if (direction == 2) //North
      {
         panel.movementDirection[y + 1][x] = 2;
         panel.movementDirection[y + 1][x + 1] = 2;
      }
      else if (direction == 3) //South
      {
         panel.movementDirection[y][x] = 3;
         panel.movementDirection[y][x + 1] = 3;
      }
   }
         
   public void setX(int newValue)
   {
      x = newValue;
   }
   
   public void setY(int newValue)
   {
      y = newValue;
   }
   
   /**
    * Also reports the current direction to the panel under this index and stamps the index into
    * the location grid, so the grid stays consistent after renumbering.
    */
   public void setIndex(int newIndex)
   {
      index = newIndex;
      panel.setIndianDirection(index, direction);
      setLocation(index);
   }
   
   /**
    * Sets or clears the hazard flag on all four covered cells; move and forceMove clear it before
    * shifting and set it after.
    */
   public void setKilling(boolean theState)
   {
      panel.killingBoolean[y][x] = theState;
      panel.killingBoolean[y + 1][x] = theState;
      panel.killingBoolean[y][x + 1] = theState;
      panel.killingBoolean[y + 1][x + 1] = theState;
   }
  
   public void setFireBoolean(boolean theState) 
   {
      panel.fireballBoolean[y][x] = theState;
      panel.fireballBoolean[y + 1][x] = theState;
      panel.fireballBoolean[y][x + 1] = theState;
      panel.fireballBoolean[y + 1][x + 1] = theState;
   }
  
   /**
    * Writes a slot number into the panel's location grid for the four cells; 99 clears them, which
    * move, forceMove and die rely on.
    */
   public void setLocation(int theLocation)
   {
      panel.setFireballLocation(x, y, theLocation);
      panel.setFireballLocation(x, y + 1, theLocation);
      panel.setFireballLocation(x + 1, y, theLocation);
      panel.setFireballLocation(x + 1, y + 1, theLocation);
   }
   
   public void setAllObjects(boolean on)
   {
      if (on)
      {
         panel.setAllObjects(x, y, Global.indexFireball);
         panel.setAllObjects(x, y + 1, Global.indexFireball);
         panel.setAllObjects(x + 1, y, Global.indexFireball);
         panel.setAllObjects(x + 1, y + 1, Global.indexFireball);
      }
      else
      {
         panel.setAllObjects(x, y, 0);
         panel.setAllObjects(x, y + 1, 0);
         panel.setAllObjects(x + 1, y, 0);
         panel.setAllObjects(x + 1, y + 1, 0);
      }
   }
   
   public void setDirection(int dir)
   {
      direction = dir;
   }
      
   public int getX()
   {
      return x;
   }
   
   public int getY()
   {
      return y;
   }
   
   public int getIndex()
   {
      return index;
   }
   
   public int getDirection()
   {
      return direction;
   }
      
   /**
    * Paints a 16x16 sprite (two 8-pixel cells) at Global.scale, choosing east or west frames from
    * facingEast and the panel counter's parity.
    */
   public void draw(Graphics page)
   {
      int counter = panel.getCounter();
      int xShift = 0;
      int yShift = 0;
      // On odd counter values, the sprite is pulled back 4 scaled pixels against the heading, half
      // a cell, so it appears between cells. For example, with scale 2 and an x shift of 1, it is
      // drawn 8 pixels behind.
      if (counter % 2 == 1)
      {
         xShift = Global.MOVE_SHIFT[direction][0] * 4 * Global.scale;
         yShift = Global.MOVE_SHIFT[direction][1] * 4 * Global.scale;
      }
      
      int arrayUsed;
      
      if (facingEast)
      {
         if (counter % 2 == 0)
         {
            arrayUsed = 0;
         }
         else
         {
            arrayUsed = 1;
         }
      }
      else
      {
         if (counter % 2 == 0)
         {
            arrayUsed = 2;
         }
         else
         {
            arrayUsed = 3;
         }
      }
      for (int i = 0; i < 16; i++)
      {
         for (int j = 0; j < 16; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.FIREBALL[arrayUsed][i][j]][0],
               Arrays.BASIC_COLORS[Arrays.FIREBALL[arrayUsed][i][j]][1],
               Arrays.BASIC_COLORS[Arrays.FIREBALL[arrayUsed][i][j]][2]));
            // Screen y adds 32 * scale, the same offset Flower uses as (y + 4) * 8 * scale; the
            // sprite pixel (i, j) lands at row i and column j within the block.
            page.fillRect((x * 8 * Global.scale) - xShift + j * Global.scale,
               (y * 8  * Global.scale) + (32 * Global.scale) - yShift + i * Global.scale,
               Global.scale, Global.scale);
         }
      }
   }
   
   public String toString()
   {
      return "X: " + x + "\tY:" + y + "\tDirection:" + direction + "\tIndex:" + index;
   }
}
