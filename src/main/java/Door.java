/*
 * A door two tiles wide and three tall blocks its tiles until it is opened. The constructor marks
 * all six tiles solid, registers its index on the top two rows, writes a kind-based object index
 * into the lower two rows and a wall index into the top row. openDoor() clears the lower rows,
 * uses up a matching key if one is held, switches kind to an open sprite and records the change in
 * the panel's level structure. draw() paints three tile rows while closed and one once open.
 */
import java.awt.Color;
import java.awt.Graphics;

//Door two tiles wide and three tiles high

public class Door
{
   /**
    * While closed, kind % 6 picks both the object index and the key; once open, kind becomes 18 +
    * kind / 6 to select the open sprite. drawLimit is the number of sprite pixel rows painted.
    */
   private int x, y, kind, objectsIndex, index, drawLimit;
   private boolean open;
   private CastlePanel panel;

   public Door(int theX, int theY, int theKind, int theOpen, int theIndex, CastlePanel thePanel)
   {
      drawLimit = 24;
      panel = thePanel;
      x = theX;
      y = theY;
      panel.solidBoolean[y][x] = true;
      panel.solidBoolean[y][x + 1] = true;
      panel.solidBoolean[y + 1][x] = true;
      panel.solidBoolean[y + 1][x + 1] = true;
      panel.solidBoolean[y + 2][x] = true;
      panel.solidBoolean[y + 2][x + 1] = true;     
      index = theIndex;
      setIndex(index);
      kind = theKind; 
      // E.g. kind 8 gives an offset of 2 from indexRedDoor and uses key 2; opening turns it into
      // kind 19.
      objectsIndex = Global.indexRedDoor + (kind % 6);
      setAllObjects(true, objectsIndex);
      panel.setAllObjects(x, y, Global.indexWall);
      panel.setAllObjects(x + 1, y, Global.indexWall);

      // A door built open goes straight to its open state without using a key or writing to the
      // saved structure.
      if(theOpen == 0) //closed
      {
         open = false;
      }
      else //open
      {
         setAllObjects(false, 0);
         drawLimit = 8;
         open = true;
         kind = 18 + (kind / 6);
      }
   }
   
   /**
    * The index parameter hides the field. On true it is written to the lower two rows; on false
    * those rows get 0 and lose their solid flags, while the top row stays solid.
    */
   public void setAllObjects(boolean on, int index)
   {
         
      if(on)
      {
         panel.setAllObjects(x, y + 1, index);
         panel.setAllObjects(x, y + 2, index);
         panel.setAllObjects(x + 1, y + 1, index);
         panel.setAllObjects(x + 1, y + 2, index);
      }
      else
      {
         panel.setAllObjects(x, y + 1, 0);
         panel.setAllObjects(x, y + 2, 0);
         panel.setAllObjects(x + 1, y + 1, 0);
         panel.setAllObjects(x + 1, y + 2, 0);
         //Booleans
         panel.solidBoolean[y + 1][x] = false;
         panel.solidBoolean[y + 1][x + 1] = false;
         panel.solidBoolean[y + 2][x] = false;
         panel.solidBoolean[y + 2][x + 1] = false;
      }
   }
   
   /**
    * Registers the field index on rows y and y+1 of both columns; the bottom row y+2 is not
    * registered.
    */
   public void setIndex(int newIndex)
   {
      panel.setDoorLocation(x, y, index);
      panel.setDoorLocation(x + 1, y, index);
      panel.setDoorLocation(x, y + 1, index);
      panel.setDoorLocation(x + 1, y + 1, index);
   }
   
   /**
    * The key count drops only if it is above zero, so the door opens even without a key. The kind
    * % 6 key lookup must run before kind is overwritten.
    */
   public void openDoor()
   {
      setAllObjects(false, 0);
      drawLimit = 8;
      if (panel.getKeyHeld(kind % 6) > 0) panel.reduceKey(kind % 6);
      kind = 18 + (kind / 6);
      open = true;
      
      //Save changes
      panel.newStructure[panel.level][2][y][x] = 1;
   }
   
   public boolean getOpen()
   {
      return open;
   }
   
   public int getKind()
   {
      return kind;
   }
   
   public void draw(Graphics page)
   {
      // A drawLimit of 24 paints all three tile rows; 8 paints only the top row of the open
      // sprite.
      for(int i = 0; i < drawLimit; i++)
      {
         for(int j = 0; j < 16; j++)
         {
            page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary2.DOOR[kind][i][j]][0], Arrays.BASIC_COLORS[ArraysStationary2.DOOR[kind][i][j]][1],
               Arrays.BASIC_COLORS[ArraysStationary2.DOOR[kind][i][j]][2]));
            page.fillRect(x * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);                 
         }
      }
   }
}
