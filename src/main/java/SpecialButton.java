/*
 * Draws a button face as a grid of scaled squares, each coloured through the shared palette lookup
 * from a numeric sprite array. The constructor stores the array and size, then picks the sprite
 * with setKind. paintComponent reads a width-by-height window of that sprite, offset by the
 * minimum limits in steps of eight. setLimits and setDrawingArray change what the next repaint
 * reads. The object value is only stored and returned.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

public class SpecialButton extends JButton
{
   private int kind = 0;
   private int object = 0;
   private int width;
   private int height;
   private int[][][] drawingArray;
   private int xMin, xMax, yMin, yMax;
   
   public SpecialButton(int theWidth, int theHeight, int[][][] theDrawingArray, int theKind)
   {
      drawingArray = theDrawingArray;
      width = theWidth;
      height = theHeight;
      setKind(theKind);
      xMin = 0;
      xMax = 1;
      yMin = 0;
      yMax = 1;
   } 
   
   @Override
   protected void paintComponent(Graphics page)
   {
      super.paintComponent(page);
      // Each source cell is filled as a Global.scale square, so the button face covers width*scale
      // by height*scale pixels.
      for (int i = 0; i<height; i++)
      {
         for (int j = 0; j<width; j++)
         {
            // The window origin moves in blocks of eight cells; for example xMin=1, yMin=0 starts
            // reading at column 8, row 0.
            int r = Arrays.BASIC_COLORS[drawingArray[kind][8*yMin + i][8*xMin + j]][0];
            int g = Arrays.BASIC_COLORS[drawingArray[kind][8*yMin + i][8*xMin + j]][1];
            int b = Arrays.BASIC_COLORS[drawingArray[kind][8*yMin + i][8*xMin + j]][2];
            page.setColor(new Color(r, g, b));
            page.fillRect(j*Global.scale, i*Global.scale, Global.scale, Global.scale); 
         }
      }

   }
   
   /**
    * postcondition: sets new drawing array --> technically could be image set or single array
    */
   public void setDrawingArray (int[][][] newArray)
   {
      drawingArray = newArray;   
   }
   
   public void setLimits(int newXMin, int newXMax, int newYMin, int newYMax)
   {
      xMin = newXMin;
      xMax = newXMax;
      yMin = newYMin;
      yMax = newYMax;
   }
   
   public void setKind(int newKind)
   {
      // The value 99 is mapped to sprite 0 so that it never indexes the drawing array directly.
      if (newKind == 99)
      {
         kind = 0;
      }
      else
      {
         kind = newKind;
      }
   }
   
   public int getKind()
   {
      return kind;  
   }
   
   public void setObject(int newObject)
   {
      object = newObject;   
   }
   
   public int getObject()
   {
      return object;  
   }

}
