/*
 * Registers a two-cell spike on the panel's shared grids and draws its sprite. The constructor
 * chooses the second cell by kind before calling setKilling and setAllObjects, because both
 * methods write to (x,y) and to (x+extraX, y+extraY). setKilling marks both cells as deadly and
 * records a location code for each, either kind or kind+4, with the order depending on kind.
 * setAllObjects tags both cells as spike cells. draw paints every sprite cell, black included,
 * four rows lower than the grid position.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Spike
{
   private int x;
   private int y;
   private int kind;
   private CastlePanel panel;
   int extraX = 0;
   int extraY = 0;
   
   public Spike(int theX, int theY, int theKind, CastlePanel thePanel)
   {
      panel = thePanel;
      x = theX;
      y = theY;
      kind = theKind;
      // Kinds 0 and 1 take up two side-by-side cells, and the other kinds take up two stacked
      // cells.
      if (kind == 0 || kind == 1) 
      {
         extraX = 1;
         extraY = 0;
      }
      else
      {
         extraX = 0;
         extraY = 1;
      }
      setKilling();
      setAllObjects();
   }

   public void setKilling()
   {
      panel.killingBoolean[y][x] = true;
      panel.killingBoolean[y + extraY][x + extraX] = true;
      // For example, kind 0 at (5,3) records code 0 at (5,3) and code 4 at (6,3), while kind 3
      // records code 7 at (x,y) and code 3 at (x,y+1).
      if (kind == 0 || kind == 2)
      {
         panel.setSpikeLocation(x, y, kind);
         panel.setSpikeLocation(x + extraX, y + extraY, kind + 4);
      }
      else
      {
         panel.setSpikeLocation(x, y, kind + 4);
         panel.setSpikeLocation(x + extraX, y + extraY, kind);
      }
   }
   
   public void setAllObjects()
   {
      panel.setAllObjects(x, y, Global.indexSpike);
      panel.setAllObjects(x + extraX, y + extraY, Global.indexSpike);
      panel.spikeBoolean[y][x] = true;
      panel.spikeBoolean[y + extraY][x + extraX] = true;
   }

   public void draw(Graphics page)
   {
      for (int i = 0; i<ArraysStationary.SPIKE[kind].length; i++)
      {
         for (int j = 0; j<ArraysStationary.SPIKE[kind][0].length; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.SPIKE[kind][i][j]][0], Arrays.BASIC_COLORS[ArraysStationary.SPIKE[kind][i][j]][1],
                  Arrays.BASIC_COLORS[ArraysStationary.SPIKE[kind][i][j]][2])); 
            // Each grid cell is 8 pixels wide, and the +4 shifts the sprite down by four cells
            // before scaling.
            page.fillRect(x*8*Global.scale+j*Global.scale, (y+4)*8*Global.scale+i*Global.scale, Global.scale, Global.scale); 
         }
      }
   }

   public void setX(int newX)
   {
      x = newX;
   }
   
   public void setY(int newY)
   {
      y = newY;
   }
}
