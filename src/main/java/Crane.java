/*
 * A crane head two tiles wide hangs by a pillar from a horizontal axle and moves only up and down
 * the column below it. The constructor marks the axle, the head and the pillar in the panel's
 * shared boolean grids. move() keeps those grids in step: it clears the old solid rows, grows or
 * shrinks the pillar, pushes bricks, fireballs, kings and witches in its way, then marks the new
 * rows. canMove() must pass before any grid is touched. draw() reads currentMove, which move()
 * sets, to draw the head half a tile back on odd frames.
 */
import java.awt.Color;
import java.awt.Graphics;

//objects that move in a straight range of motion

public class Crane
{  
   /**
    * x and y are the head's top-left tile; the head spans columns x and x+1 and rows y to y+4.
    * index is the slot the panel returns for this crane's axle tiles, and currentMove is the last
    * direction index, reset to 8 on even frames.
    */
   private int x, y, width, currentMove, axleX, axleY, index;
   private CastlePanel panel; 

   public Crane(int theX, int theY, int theAxleX, int theAxleY, int theWidth, int theIndex, CastlePanel thePanel)
   {
      currentMove = 8;
      panel = thePanel;
      x = theX;
      y = theY;
      width = theWidth;
      axleX = theAxleX;
      axleY = theAxleY;
      index = theIndex;
      
      // Marks every axle tile from axleX to axleX+width-1 solid and registers this crane's index
      // there, so the panel can find the crane by tile.
      for(int i = 0; i < width; i++)
      {
         panel.solidBoolean[axleY][axleX + i] = true;
         panel.setCraneLocation(axleX + i, axleY, index);         
      }
      setSolid(true);
      // The pillar fills the rows strictly between the axle and the head; e.g. axleY 2 and y 5
      // mark rows 3 and 4.
      for(int i = axleY + 1; i < y; i++)
      {
         setPillarBoolean(true, i);
      }                    
   }
   
   /**
    * Flags one pillar row across both head columns; move() adds or removes one such row per step.
    */
   public void setPillarBoolean(boolean theState, int height)
   {
      panel.cranePillarBoolean[height][x] = theState;
      panel.cranePillarBoolean[height][x + 1] = theState;
   }
   
   /**
    * Only the top row y and the bottom row y+4 of the five-row head are flagged solid; the three
    * rows between are left alone.
    */
   public void setSolid(boolean state)
   {
      panel.solidBoolean[y][x] = state;
      panel.solidBoolean[y][x + 1] = state;
      panel.solidBoolean[y + 4][x] = state;
      panel.solidBoolean[y + 4][x + 1] = state;  
   }

   /**
    * Direction 2 is checked against what lies under the head, and every other direction is checked
    * against the axle and plates; returns true unless a check fails.
    */
   public boolean canMove(int dir)
   {
      boolean result = true;
      if(dir == 2)
      {
         // Blocked if either column of row y+5, just below the head, holds a solid, takable,
         // water, laser, spike or old brick tile, or if row y+1 holds a plate.
         for(int m = 0; m < 2; m++)
         {
            if(panel.solidBoolean[y + 5][x + m] || panel.plateBooleanOld[y + 1][x + m] || panel.plateBooleanNew[y + 1][x + m] || panel.takableBoolean[y + 5][x + m] ||
                  panel.waterBoolean[y + 5][x + m] || panel.laserBoolean[y + 5][x + m] || panel.spikeBoolean[y + 5][x + m] || panel.brickBooleanOld[y + 5][x + m])                
            { 
                  result = false;
            }
         }
      }
      else
      {
         // Other directions are allowed only while the head sits more than one row below the axle;
         // e.g. with axleY 2 it needs y of at least 4.
         if(y > axleY + 1)
         {
            result = true;
         }
         else
         {
            result = false;
         }
         // A plate in row y+3 of either column blocks these directions whatever the axle test
         // gave.
         for(int m = 0; m < 2; m++)
         {
            
            if(panel.plateBooleanOld[y + 3][x + m] || panel.plateBooleanNew[y + 3][x + m])
            { 
               result = false;
            }
         }
      }
      return result;
   }
      
   public void move(int dir)
   {
      if(canMove(dir))
      {
         // Solid flags are cleared while y still holds the old position; setSolid(true) after the
         // shift then marks the new rows.
         setSolid(false);
         if(dir != 2)
         {
            // Row y-1 is the pillar row touching the head's top, so clearing it shortens the
            // pillar by one row.
            setPillarBoolean(false, y - 1);
            
            int[][] potentialUpLocations = new int[2][2];
            boolean[] potentialUpBoolean = new boolean[2];

            // 99 means no object. A brick in the second column is skipped when its index equals
            // the first, so a brick covering both columns is pushed only once.
            if(panel.getBrickLocation(x, y + 2) != 99)
            {
               potentialUpBoolean[0] = true;
               potentialUpLocations[0][0] = x;
               potentialUpLocations[0][1] = y + 2;
            }
            if(panel.getBrickLocation(x + 1, y + 2) != 99 && panel.getBrickLocation(x + 1, y + 2) != panel.getBrickLocation(x, y + 2))
            {
               potentialUpBoolean[1] = true;
               potentialUpLocations[1][0] = x + 1;
               potentialUpLocations[1][1] = y + 2;
            }
            // Each brick found gets forceMove(); bricks are pushed in column order, unlike the
            // objects below.
            for(int k = 0; k < 2; k++)
            {
               if(potentialUpBoolean[k])
               {
                  int tempIndex = panel.getBrickLocation(potentialUpLocations[k][0], potentialUpLocations[k][1]);
                  panel.getBrick(tempIndex).forceMove();
               }   
            }         
            for(int k = 0; k < 2; k++)
            {
               potentialUpBoolean[k] = false;
            }
            
            // Fireballs are looked up in row y+3, one row lower than the row y+2 used for bricks
            // and kings.
            int potFireballOne = 99;
            int potFireballTwo = 99;
            
            if(panel.getFireballLocation(x, y + 3) != 99)
            {
               potFireballOne = panel.getFireballLocation(x, y + 3);
            }
            if(panel.getFireballLocation(x + 1, y + 3) != 99 && panel.getFireballLocation(x + 1, y + 3) != potFireballOne)
            {
               potFireballTwo = panel.getFireballLocation(x + 1, y + 3);
            }
            // The swap also moves 99 ahead of a real index, so each variable is tested against 99
            // on its own; e.g. indices 3 and 7 push 7 first, then 3.
            if(potFireballOne < potFireballTwo) //larger index first
            {
               int temp = potFireballOne;
               potFireballOne = potFireballTwo;
               potFireballTwo = temp;
            }     
            if(potFireballOne < 99)
            {
               panel.getFireball(potFireballOne).forceMove();               
            }     
            if(potFireballTwo < 99)
            {
               panel.getFireball(potFireballTwo).forceMove();               
            }                
            
            // Kings use row y+2, with the same duplicate check and larger-index-first order as
            // fireballs.
            int potKingOne = 99;
            int potKingTwo = 99;
            
            if(panel.getKingLocation(x, y + 2) != 99)
            {
               potKingOne = panel.getKingLocation(x, y + 2);
            }
            if(panel.getKingLocation(x + 1, y + 2) != 99 && panel.getKingLocation(x + 1, y + 2) != potKingOne)
            {
               potKingTwo = panel.getKingLocation(x + 1, y + 2);
            }
            if(potKingOne < potKingTwo) //larger index first
            {
               int temp = potKingOne;
               potKingOne = potKingTwo;
               potKingTwo = temp;
            }     
            if(potKingOne < 99)
            {
               panel.getKing(potKingOne).forceMove();               
            }     
            if(potKingTwo < 99)
            {
               panel.getKing(potKingTwo).forceMove();               
            }     
            
            // Witches use row y+3, matching fireballs.
            int potWitchOne = 99;
            int potWitchTwo = 99;
            
            if(panel.getWitchLocation(x, y + 3) != 99)
            {
               potWitchOne = panel.getWitchLocation(x, y + 3);
            }
            if(panel.getWitchLocation(x + 1, y + 3) != 99 && panel.getWitchLocation(x + 1, y + 3) != potWitchOne)
            {
               potWitchTwo = panel.getWitchLocation(x + 1, y + 3);
            }
            if(potWitchOne < potWitchTwo) //larger index first
            {
               int temp = potWitchOne;
               potWitchOne = potWitchTwo;
               potWitchTwo = temp;
            }     
            if(potWitchOne < 99)
            {
               panel.getWitch(potWitchOne).forceMove();               
            }     
            if(potWitchTwo < 99)
            {
               panel.getWitch(potWitchTwo).forceMove();               
            }             
         }
         else
         {
            // Moving in direction 2 adds a pillar row at the old top row y, so the pillar stays
            // joined to the head.
            setPillarBoolean(true, y);
         }
         // Only the vertical part of the shift is applied; x and the axle never change after
         // construction.
         y += Global.MOVE_SHIFT[dir][1];
         setSolid(true);
         // Stored so that draw() can offset the head on the next odd frame.
         currentMove = dir;
      }
   }
      
   public void draw(Graphics page)
   {
      // On even counts the head is drawn on its tile and currentMove is reset to 8. On odd counts
      // it is drawn back by half a tile, using the vertical shift of the last move.
      int counter = panel.getCounter();
      int deltaY;
      
      if(counter % 2 == 0)
      {
         deltaY = 0;
         currentMove = 8;
      }
      else
      {
         // deltaY*4 is subtracted from the head's pixel row; e.g. a shift of 1 draws it 4 pixels,
         // half an 8-pixel tile, higher.
         deltaY = Global.MOVE_SHIFT[currentMove][1];
      }
      
     //draw axle columns
      for(int i = 0; i < 8; i++)
      {
         for(int j = 0; j < 8; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_LEFT_AXLE[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_LEFT_AXLE[i][j]][1],
                  Arrays.BASIC_COLORS[ArraysStationary.CRANE_LEFT_AXLE[i][j]][2]));
            // Each sprite pixel is a scale-by-scale square at tile*8*scale plus pixel*scale, and
            // screen rows are offset by 4 tiles.
            page.fillRect(axleX * 8 * Global.scale + j * Global.scale, (axleY + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                 
         } 
      }    
      // The axle row runs: left cap at axleX, plain segments up to x-1, a 16-pixel middle piece
      // over the head's two columns, plain segments from x+2, right cap at axleX+width-1. E.g.
      // axleX 3, width 6 and x 5 give cap 3, segment 4, middle 5-6, segment 7, cap 8.
      for(int k = axleX + 1; k < x; k++)
      {
         for(int i = 0; i < 8; i++)
         {
            for(int j = 0; j < 8; j++)
            {
               page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][1],
                     Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][2]));
               page.fillRect(k * 8 * Global.scale + j * Global.scale, (axleY + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                    
            }      
         }
      }     
      for(int i = 0; i < 8; i++)
      {
         for(int j = 0; j < 16; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_AXLE[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_AXLE[i][j]][1],
               Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_AXLE[i][j]][2]));
            page.fillRect(x * 8 * Global.scale + j * Global.scale, (axleY + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                 
         } 
      }    
      for(int k = x + 2; k < axleX + width - 1; k++)
      {
         for(int i = 0; i < 8; i++)
         {
            for(int j = 0; j < 8; j++)
            {
               page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][1],
                  Arrays.BASIC_COLORS[ArraysStationary.CRANE_TOP_PILLARS[i][j]][2]));
               page.fillRect(k * 8 * Global.scale + j * Global.scale, (axleY + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                    
            }      
         }
      }
      for(int i = 0; i < 8; i++)
      {
         for(int j = 0; j < 8; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_RIGHT_AXLE[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_RIGHT_AXLE[i][j]][1],
                  Arrays.BASIC_COLORS[ArraysStationary.CRANE_RIGHT_AXLE[i][j]][2]));
               page.fillRect((axleX + width - 1) * 8 * Global.scale + j * Global.scale, (axleY + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                    
         } 
      }
      
      
      //draw pillars
      for(int k = axleY + 1; k <= y; k++)
      {
         // Pillar tiles are drawn from the row below the axle through row y, one row more than the
         // pillar flags cover; the head sprite drawn next paints over row y.
         for(int i = 0; i < 8; i++)
         {
            for(int j = 0; j < 16; j++)
            {
               page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_PILLARS[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_PILLARS[i][j]][1],
                  Arrays.BASIC_COLORS[ArraysStationary.CRANE_MIDDLE_PILLARS[i][j]][2]));
               page.fillRect(x * 8 * Global.scale + j * Global.scale, (k + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                 
            }      
         }
      }
      
      //draw crane itself      
      for(int i = 0; i < 40; i++)
      {
         for(int j = 0; j < 16; j++)
         {
            // The head sprite is 40 by 16 pixels, five tiles by two, and is drawn last so it sits
            // over the pillars.
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CRANE_MAIN[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.CRANE_MAIN[i][j]][1],
               Arrays.BASIC_COLORS[ArraysStationary.CRANE_MAIN[i][j]][2]));
            page.fillRect(x * 8 * Global.scale + j * Global.scale, ((y + 4) * 8 - deltaY * 4) * Global.scale + i * Global.scale, Global.scale, Global.scale);                  
         }      
      }   
             
   }  
}
