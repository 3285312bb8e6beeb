/*
 * Runs a stationary flower hazard that covers a 2x2 block of cells and marks it in the panel's
 * flowerBoolean and object grids, which fireballs read as an obstacle. A 64-tick cycle of the
 * panel counter drives both its picture and its danger. setKilling, called with a nonzero counter,
 * kills the Prince when he overlaps the danger area for the current phase. isDead reports when any
 * covered cell becomes solid, and die removes the marks and the level-structure entries at its
 * cell.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Flower
{
   private int x;
   private int y;
   private int index;
   private boolean alive = true;
   private CastlePanel panel;
 
   /**
    * Passes counter 0 to setKilling, which skips every Prince check, so nothing is killed at
    * creation.
    */
   public Flower(int theX, int theY, int theIndex, CastlePanel thePanel)
   {
      panel = thePanel;
      x = theX;
      y = theY;
      index = theIndex;
      setKilling(true, 0);
      setIndex(index);
      setAllObjects(true);
      setFlower(true);
   }
   
   /**
    * The flower never moves, so its own x and y are the cell cleared from all four newStructure
    * layers of the current level.
    */
   public void die()
   {
      setKilling(false, 0);
      setLocation(99);
      setAllObjects(false);
      setFlower(false);
      panel.newStructure[panel.level][0][y][x] = 0;
      panel.newStructure[panel.level][1][y][x] = 0;
      panel.newStructure[panel.level][2][y][x] = 0;
      panel.newStructure[panel.level][3][y][x] = 0;
   }
   
   public boolean isDead()
   {
      if (!alive)
      {
         return true;
      }
      boolean result = false;
      if ((panel.solidBoolean[y][x]) ||
         (panel.solidBoolean[y + 1][x]) ||
         (panel.solidBoolean[y][x + 1]) ||
         (panel.solidBoolean[y + 1][x + 1]))
      {
         result = true;
      }
      return result;
   }
         
   public void setX(int newValue)
   {
      x = newValue;
   }
   
   public void setY(int newValue)
   {
      y = newValue;
   }
   
   public void setIndex(int newIndex)
   {
      index = newIndex;
      setLocation(index);
   }
   
   /**
    * Does nothing when counter is 0 or theState is false. Otherwise it tests the Prince's cells
    * against the phase counter % 64, and an invisible Prince is never killed. The comparisons
    * princeY + 1 == y + 1 reduce to princeY == y, and x overlap means princeX or princeX + 1 is x
    * or x + 1.
    */
   public void setKilling(boolean theState, int counter)
   {
      int princeX = 0; 
      int princeY = 0;
      
      if (counter != 0)
      {
         princeX = panel.getPrince().getX();
         princeY = panel.getPrince().getY();
      }
      if (counter != 0)
      {
         // Phase 0 to 24 kills only on the flower's own row and skips a flying Prince. For
         // example, with the flower at (10, 5), counter 70 gives phase 6, and a grounded Prince at
         // (9, 5) overlaps through princeX + 1 == 10.
         if (theState && (counter % 64 >= 0) && (counter % 64 <= 24))
         {
            if ((!panel.getPrince().getFlying()) &&
               (((princeX == x) && (princeY + 1 == y + 1)) ||
               ((princeX == x + 1) && (princeY + 1 == y + 1)) ||
               ((princeX + 1 == x) && (princeY + 1 == y + 1)) ||
               ((princeX + 1 == x + 1) && (princeY + 1 == y + 1))))
            {
               if (!panel.getPrince().getInvisible())
               {
                  panel.getPrince().setDying(true);
               }
            }
         }
         else if (theState && (((counter % 64 >= 17) && (counter % 64 <= 24)) ||
            ((counter % 64 >= 57) && (counter % 64 <= 63))))
         {
            if (((princeX == x) && (princeY + 1 == y + 1)) ||
               ((princeX == x + 1) && (princeY + 1 == y + 1)) ||
               ((princeX + 1 == x) && (princeY + 1 == y + 1)) ||
               ((princeX + 1 == x + 1) && (princeY + 1 == y + 1)))
            {
               if (!panel.getPrince().getInvisible())
               {
                  panel.getPrince().setDying(true);
               }
            }
         }
         else
         {
            // Phase 25 to 56 reaches one row further, killing a Prince whose y is y - 1 as well as
            // one on the flower's row.
            if ((theState) && (counter % 64 >= 25) && (counter % 64 <= 56))
            {
               if (((princeX == x) && (princeY + 1 == y)) ||
                  ((princeX == x + 1) && (princeY + 1 == y)) ||
                  ((princeX + 1 == x) && (princeY + 1 == y)) ||
                  ((princeX + 1 == x + 1) && (princeY + 1 == y)) ||
                  ((princeX == x) && (princeY + 1 == y + 1)) ||
                  ((princeX == x + 1) && (princeY + 1 == y + 1)) ||
                  ((princeX + 1 == x) && (princeY + 1 == y + 1)) ||
                  ((princeX + 1 == x + 1) && (princeY + 1 == y + 1)))
               {
                  if (!panel.getPrince().getInvisible()) 
                  {
                     panel.getPrince().setDying(true);
                  }
               }
            }
         }
      }
   }   
   public void setLocation(int theLocation)
   {
   }
   
   /**
    * Marks all four cells, so a fireball's canMove treats the flower as blocking.
    */
   public void setFlower(boolean theState)
   {
      for (int i = 0; i < 2; i++)
      {
         for (int j = 0; j < 2; j++)
         {
            panel.flowerBoolean[y + i][x + j] = theState; 
         }
      }
   }
            
      
   public void setAllObjects(boolean on)
   {
      if (on)
      {
         panel.setAllObjects(x, y, Global.indexFlower);
         panel.setAllObjects(x, y + 1, Global.indexFlower);
         panel.setAllObjects(x + 1, y, Global.indexFlower);
         panel.setAllObjects(x + 1, y + 1, Global.indexFlower);
      }
      else
      {
         panel.setAllObjects(x, y, 0);
         panel.setAllObjects(x, y + 1, 0);
         panel.setAllObjects(x + 1, y, 0);
         panel.setAllObjects(x + 1, y + 1, 0);
      }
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
   
   /**
    * Picks the frame from the same 64-tick phases as setKilling: frame 0 for 0 to 16, frame 1 for
    * 17 to 24 and 57 to 63, and frames 2 and 3 alternating by parity for 25 to 56.
    */
   public void draw(Graphics page)
   {
      int counter = panel.getCounter() % 64;
      int arrayChosen;
      
      if ((counter >= 0) && (counter <= 16))
      {
         arrayChosen = 0;
      }
      else if (((counter >= 17) && (counter <= 24)) ||
         ((counter >= 57) && (counter <= 63)))
      {
         arrayChosen = 1;
      }
      else if ((counter >= 25) && (counter <= 56))
      {
         if (counter % 2 == 0)
         {
            arrayChosen = 2;
         }
         else
         {
            arrayChosen = 3;
         }
      }
      else
      {
         arrayChosen = 0; //should not happen, but here for safety
      }  
      
      for (int i = 0; i < 16; i++)
      {
         for (int j = 0; j < 16; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.FLOWER[arrayChosen][i][j]][0],
               Arrays.BASIC_COLORS[Arrays.FLOWER[arrayChosen][i][j]][1],
               Arrays.BASIC_COLORS[Arrays.FLOWER[arrayChosen][i][j]][2]));
            // (y + 4) * 8 * scale equals y * 8 * scale + 32 * scale, matching the vertical offset
            // Fireball's draw uses.
            page.fillRect((x * 8 * Global.scale) + j * Global.scale,
               ((y + 4)  * 8 * Global.scale) + i * Global.scale,
               Global.scale, Global.scale);
         }
      }
      
   }
   
   public String toString()
   {
      return "X: " + x + "\tY:" + y + "\tIndex:" + index;
   }
}
