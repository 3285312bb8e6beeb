import java.awt.Color;
import java.awt.Graphics;

public class Belt 
{
// initializing the data members
	private int x;										// belt's x location
	private int y;										// belt's y location
	private int length;									// belt's length
	private int direction;								// belt's direction
	private CastlePanel panel;							// castle panel

// constructor
    public Belt (int theX, int theY, int theDirection, int theLength, CastlePanel thePanel)
    {
		panel = thePanel;								// assigning the parameters to the variables
		x = theX;
		y = theY;
		length = theLength;
		direction = theDirection;
		
		// Runs only after every field is set, since both calls walk cells x to x+length-1 of row y
		// through panel.
		setSolid(true);									// making the belt solid
		setAllObjects();								// setting the location of belt for environmental awareness
    }

// mutators
	public void setX(int newX)							// set new x
	{
		x = newX;
	}

	public void setY(int newY)							// set new y
	{
		y = newY;
	}
	
	public void setDirection(int newKind)				// set new direction
	{
		direction = newKind;
	}

// accessors
	public int getDirection()							// get direction
	{
		return direction;
	}
	
	public void setSolid(boolean theState)				// setting if the belt is solid or not
	{
		// Grids are indexed [row][column], so the belt covers columns x to x+length-1 of row y.
		for(int i=0; i<length; i++)
			panel.solidBoolean[y][x+i] = theState;
	}

	public void setAllObjects()							// setting the location of belt for environmental awareness
	{
		for(int i=0; i<length; i++)
		{
			panel.setAllObjects(x+i, y, Global.indexBelt);
			panel.setAllBelts(x+i, y, direction);
			panel.beltBoolean[y][x+i] = true;
		}
	}

// method to display
    public void draw (Graphics page)
    {
		int counter = panel.getCounter();
		for (int i=0; i<8; i++) 
        {
            for (int j=0; j<8; j++) 
            {
                page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][0],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][2]));
                // Screen rows are drawn 4 cells below their grid rows.
                page.fillRect(x*8*Global.scale+j*Global.scale, (y+4)*8*Global.scale+i*Global.scale, Global.scale, Global.scale);
            }
        }
		
		// The belt is drawn as an 8-unit cap, then length/2-1 middle pieces 16 units wide, then a
		// second cap. For example, length 6 gives two middle pieces and puts the right cap at
		// 8+2*16 = 40 units, which is the sixth cell.
		int initialShift = 8*Global.scale;
		int fullShift = 16*Global.scale;
		for(int k=0; k<length/2-1; k++)
		{
			for (int i=0; i<8; i++) 
			{
				for (int j=0; j<16; j++) 
				{
					// Middle pieces cycle through frames 2+4*direction to 5+4*direction, while the
					// caps alternate between frames 0 and 1.
					page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%4+2+direction*4][i][j]][0],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%4+2+direction*4][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%4+2+direction*4][i][j]][2]));
					page.fillRect(initialShift+k*fullShift+x*8*Global.scale+j*Global.scale, (y+4)*8*Global.scale+i*Global.scale, Global.scale, Global.scale);
				}
			}
		}

		for (int i=0; i<8; i++) 
        {
            for (int j=0; j<8; j++) 
            {
                page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][0],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.BELT[counter%2][i][j]][2]));
                page.fillRect(initialShift+fullShift*(length/2-1)+x*8*Global.scale+j*Global.scale, (y+4)*8*Global.scale+i*Global.scale, Global.scale, Global.scale);
            }
        }		
    }
}
