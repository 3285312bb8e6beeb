/*
 * Models a brick that covers two by two grid cells and keeps the panel's shared per-cell tables
 * (solid, brick, location, object and brick-kind maps) in step with its position. Each position
 * change follows one pattern: erase every mark at the current x and y, change the coordinates,
 * then write the marks again. canMove and checkPush decide whether a step is allowed, and move
 * performs it. forceMove steps the brick up after first pushing up whatever movable things sit in
 * the row above. isDead and die detect and carry out removal, and draw renders the sprite with a
 * half-cell offset on alternate frames.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

public class Brick 
{ 
// initializing the data members
	private int x;										// brick's x coordinate
	private int y;										// brick's y coordinate
	/**
	 * The cell the brick was created on; die uses it to clear this brick's entry in the level's
	 * newStructure.
	 */
	private int startX;									// brick's starting x coordinate
	private int startY;									// brick's starting y coordinate
	private int kind;									// kind of brick
	private boolean frozen = false;						// is frozen or not?
	private boolean dead = false;						// is dead or not?
	/**
	 * Number that getBrick on the panel accepts; it is written into the location map so
	 * getBrickLocation on any of the four cells returns it, while 99 there means no brick.
	 */
	private int index;									// brick's index
	/**
	 * Direction of the last attempted move; draw uses it as a MOVE_SHIFT row for the in-between
	 * frame, and a refused move stores 8.
	 */
	private int currentMove = 2;						// brick's current moves
	private CastlePanel panel;							// castle panel
	/**
	 * For each direction, the two indices into canMove's destination list (0 top-left, 1
	 * top-right, 2 bottom-left, 3 bottom-right) that get checked; direction 0 checks 1 and 3, the
	 * right column, and direction 2 checks 2 and 3, the bottom row.
	 */
	private int[][] shift = {{1, 3}, {0, 2}, {2,3}, {0, 1}};
	private Random generator;
	
// constructor
	public Brick ()											// default constructor
	{
		generator = new Random();
		x = 0;
		y = 0;
	}

	public Brick (int theX, int theY, int theKind, int theIndex, CastlePanel thePanel)
    {
		generator = new Random();
		panel = thePanel;								// assigning the parameters to the variables
		x = theX;
		y = theY;
		kind = theKind;
		index = theIndex;
		startX = theX;
		startY = theY;
		// Registers all four cells in the panel tables; brickBooleanOld is written only here, next
		// to the brickBooleanNew marks.
		setSolid(true);									// setting the brick to be solid
		setIndex(theIndex);								// giving the brick an index for location awareness
		setAllObjects(true);							// setting the brick's location
		setBrickBoolean(true);
		panel.brickBooleanOld[y][x] = true;
		panel.brickBooleanOld[y][x+1] = true;
		panel.brickBooleanOld[y+1][x] = true;
		panel.brickBooleanOld[y+1][x+1] = true;
		setLocation(index);
    }
	
	/**
	 * Steps the brick one cell in direction dir when canMove allows it and reports the step to the
	 * panel; otherwise it stores 8 as the current move.
	 */
	public void move(int dir)
	{
		if(canMove(dir)==true)
		{
			// A kind-4 brick also moves a crane found above it before moving itself: for direction
			// 0 the crane above the right column is moved with 2, for direction 1 the one above
			// the left column with 3.
			if(kind==4)
			{
				if(dir==0)
				{
					if(panel.getCraneLocation(x+1, y-1)!=99)
						panel.getCrane(panel.getCraneLocation(x+1, y-1)).move(2);
				}
				else if(dir==1)
				{
					if(panel.getCraneLocation(x, y-1)!=99)
						panel.getCrane(panel.getCraneLocation(x, y-1)).move(3);
				}
			}
		
			currentMove = dir;
			
			// Marks must be cleared while x and y still hold the old position, because every set
			// method writes at the current coordinates; changing them first would leave the old
			// cells marked.
			setSolid(false);
			setLocation(99);
			setAllObjects(false);
			setBrickBoolean(false);
			x = x + Global.MOVE_SHIFT[dir][0];
			y = y + Global.MOVE_SHIFT[dir][1];
			setSolid(true);
			setLocation(index);
			setAllObjects(true);
			setBrickBoolean(true);

			panel.setBrickLastMove(index, dir);
		}
		else
		{
			currentMove = 8;
		}
	}
	
	// forcefully moving up, pushing whatever is above it
	public void forceMove()
	{
		// In the top row the brick has nowhere to go, so the panel kills it.
		if(y>0)
		{
			// A fixed thing in either cell above, such as a solid cell that is not a brick, a
			// wall, plate, belt, laser, spike or takable, kills the brick instead of letting it
			// rise.
			if((panel.solidBoolean[y-1][x]==true && panel.getBrickLocation(x, y-1)==99) || panel.wallBoolean[y-1][x]==true || panel.plateBooleanNew[y-1][x]==true || panel.beltBoolean[y-1][x]==true || panel.laserBoolean[y-1][x]==true || panel.spikeBoolean[y-1][x]==true || panel.takableBoolean[y-1][x]==true || (panel.solidBoolean[y-1][x+1]==true && panel.getBrickLocation(x+1, y-1)==99) || panel.wallBoolean[y-1][x+1]==true || panel.plateBooleanNew[y-1][x+1]==true || panel.beltBoolean[y-1][x+1]==true || panel.laserBoolean[y-1][x+1]==true || panel.spikeBoolean[y-1][x+1]==true || panel.takableBoolean[y-1][x+1]==true)
				panel.killBrick(index);
			else
			{
				// When y is at least 2, movable occupants of the row above are pushed first, each
				// through its own forceMove, so they leave that row before the brick steps in.
				if(y>=2)
				{
					int potBrickOne = 99;
					int potBrickTwo = 99;
					int potFireballOne = 99;
					int potFireballTwo = 99;
					boolean pushPrince = false;
					for(int m=0; m<2; m++)
					{
						if(panel.princeBoolean[y-1][x+m])
							pushPrince = true;
					}
					
					if(panel.getBrickLocation(x, y-1)!=99)
					{
						potBrickOne = panel.getBrickLocation(x, y-1);
					}
					
					// The right cell's occupant is taken only if it differs from the left cell's,
					// so something covering both cells is pushed once; fireballs, kings and
					// witches below use the same rule.
					if(panel.getBrickLocation(x+1, y-1)!=99 && panel.getBrickLocation(x+1, y-1)!=potBrickOne)
					{
						potBrickTwo = panel.getBrickLocation(x+1, y-1);
					}
					
					if(panel.getFireballLocation(x, y-1)!=99)
					{
						potFireballOne = panel.getFireballLocation(x, y-1);
					}
					
					if(panel.getFireballLocation(x+1, y-1)!=99 && panel.getFireballLocation(x+1, y-1)!=potFireballOne)
					{
						potFireballTwo = panel.getFireballLocation(x+1, y-1);
					}
					
					if(pushPrince)
					{
						panel.getPrince().forceMove();
					}
					
					if(potBrickOne<99)
					{
						panel.getBrick(potBrickOne).forceMove();
					}
					
					if(potBrickTwo<99)
					{
						panel.getBrick(potBrickTwo).forceMove();
					}
					
					if(potFireballOne<99)
					{
						panel.getFireball(potFireballOne).forceMove();
					}
					
					if(potFireballTwo<99)
					{
						panel.getFireball(potFireballTwo).forceMove();
					}
					
					
					int potKingOne = 99;
					int potKingTwo = 99;
					
					if(panel.getKingLocation(x, y-1)!=99)
					{
						potKingOne = panel.getKingLocation(x, y-1);
					}
					
					if(panel.getKingLocation(x+1, y-1)!=99 && panel.getKingLocation(x+1, y-1)!=potKingOne)
					{
						potKingTwo = panel.getKingLocation(x+1, y-1);
					}
					
						
					if(potKingOne<99)
					{
						panel.getKing(potKingOne).forceMove();
					}
					
					if(potKingTwo<99)
					{
						panel.getKing(potKingTwo).forceMove();
					}

					
					int potWitchOne = 99;
					int potWitchTwo = 99;
					
					if(panel.getWitchLocation(x, y-1)!=99)
					{
						potWitchOne = panel.getWitchLocation(x, y-1);
					}
					
					if(panel.getWitchLocation(x+1, y-1)!=99 && panel.getWitchLocation(x+1, y-1)!=potWitchOne)
					{
						potWitchTwo = panel.getWitchLocation(x+1, y-1);
					}
					
					
					if(potWitchOne<99)
					{
						panel.getWitch(potWitchOne).forceMove();
					}
					
					if(potWitchTwo<99)
					{
						panel.getWitch(potWitchTwo).forceMove();
					}

				}
				
				// Same clear, shift and re-mark pattern as move, with y changed by the vertical
				// part of MOVE_SHIFT[3].
				setSolid(false);
				setLocation(99);
				setAllObjects(false);
				setBrickBoolean(false);
				y = y + Global.MOVE_SHIFT[3][1];
				setSolid(true);
				setLocation(index);
				setAllObjects(true);
				setBrickBoolean(true);
			}
		}
		else
			panel.killBrick(index);
	}
	
	/**
	 * Returns false if a belt under the brick opposes dir, or if either checked destination cell
	 * is solid, water, a lift or crane pillar, laser, takable or spike, or holds an object code in
	 * one of the two blocked ranges.
	 */
	public boolean canMove(int dir)								// checking if brick can move
	{
		boolean result = true;
		int tempX = x + Global.MOVE_SHIFT[dir][0];
		int tempY = y + Global.MOVE_SHIFT[dir][1];
		// Example: a brick at (4,6) with a shift of (1,0) gives destination (5,6); for direction 0
		// shift picks temp[1] = (6,6) and temp[3] = (6,7).
		int[][] temp = {{tempX, tempY}, {tempX+1, tempY}, {tempX, tempY+1}, {tempX+1, tempY+1}};
		
		// Row y+2 is just below the brick; a belt value of 1 under either bottom cell refuses
		// direction 0, and a value of 0 refuses direction 1.
		if(dir==0 && panel.getAllBelts(x, y+2)==1)
			return false;
		
		if(dir==0 && panel.getAllBelts(x+1, y+2)==1)
			return false;
		
		if(dir==1 && panel.getAllBelts(x, y+2)==0)
			return false;
		
		if(dir==1 && panel.getAllBelts(x+1, y+2)==0)
			return  false;
		
		int x1 = temp[shift[dir][0]][0];											// first check
		int y1 = temp[shift[dir][0]][1];
		int x2 = temp[shift[dir][1]][0];											// second check
		int y2 = temp[shift[dir][1]][1];
		int[] obj = new int[2];
		obj[0] = panel.getAllObjects(x1, y1);
		obj[1] = panel.getAllObjects(x2, y2);
		
		if(panel.solidBoolean[y1][x1]==true || panel.solidBoolean[y2][x2]==true || panel.waterBoolean[y1][x1]==true || panel.waterBoolean[y2][x2]==true || panel.liftPillarBoolean[y1][x1]==true || panel.liftPillarBoolean[y2][x2]==true || panel.cranePillarBoolean[y1][x1]==true || panel.cranePillarBoolean[y2][x2]==true || panel.laserBoolean[y1][x1]==true || panel.laserBoolean[y2][x2]==true || panel.takableBoolean[y1][x1]==true || panel.takableBoolean[y2][x2]==true || panel.spikeBoolean[y1][x1]==true || panel.spikeBoolean[y2][x2]==true)
		{																			// makes sure the brick can move
			return false;
		}
		
		// Object codes are compared as ranges, so every code from indexWall to indexLaser and from
		// indexRedKey to indexFarie blocks the move.
		for(int i=0; i<2; i++)
		{
			if((obj[i]>=Global.indexWall && obj[i]<=Global.indexLaser) || (obj[i]>=Global.indexRedKey && obj[i]<=Global.indexFarie))
				result = false;
		}

		return result;
	}

	/**
	 * Reports whether the prince beside the brick pushes it in direction dir; only a brick that
	 * cannot move in direction 2 is pushed.
	 */
	public boolean checkPush(int dir)											// does it push the prince or not?
	{
		boolean result = false;
		if(canMove(2)==false)
		{
			if(dir==0)
			{
				// For direction 0 the prince must be in column x-1 on both rows, or on the top row
				// with the cell above column x not solid (never for kind 5), or on the bottom row
				// with the cell below column x not solid, and canMove(0) must hold.
				if(panel.getAllBelts(x, y+2)==0)
					return false;
				
				if(((panel.princeBoolean[y][x-1]==true && panel.princeBoolean[y+1][x-1]==true) || (panel.princeBoolean[y][x-1]==true && panel.solidBoolean[y-1][x]==false && kind!=5) || (panel.princeBoolean[y+1][x-1]==true&& panel.solidBoolean[y+2][x]==false)) && canMove(0)==true)
				{
					result = true;
				}
			}
			else
			{
				// Mirror of the case above, looking at column x+2 for the prince, column x+1 for
				// the cells above and below, and refusing on a belt value of 1.
				if(panel.getAllBelts(x, y+2)==1)
					return false;
				
				if(((panel.princeBoolean[y][x+2]==true && panel.princeBoolean[y+1][x+2]==true) || (panel.princeBoolean[y][x+2]==true && panel.solidBoolean[y-1][x+1]==false && kind!=5) || (panel.princeBoolean[y+1][x+2]==true && panel.solidBoolean[y+2][x+1]==false)) && canMove(1)==true)
				{
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * Clears every grid mark, sets the dead flag and zeroes all four layers of the current level's
	 * newStructure at the start cell.
	 */
	public void die()
	{
		setSolid(false);
		setAllObjects(false);
		setBrickBoolean(false);
		setLocation(99);
		
		dead = true;
		panel.newStructure[panel.level][0][startY][startX] = 0;
		panel.newStructure[panel.level][1][startY][startX] = 0;
		panel.newStructure[panel.level][2][startY][startX] = 0;
		panel.newStructure[panel.level][3][startY][startX] = 0;
	}
	
	/**
	 * True once die has run; otherwise true when any of the four cells overlaps a wall, plate,
	 * belt, laser, spike, takable, water or a lift object.
	 */
	public boolean isDead()
	{
		if(dead)
		{
			return true;
		}
		
		else
		{
			boolean result = false;
			
			for(int i=0; i<2; i++)
			{
				for(int j=0; j<2; j++)
				{
					if(panel.wallBoolean[y+i][x+j]==true || panel.plateBooleanNew[y+i][x+j]==true || panel.beltBoolean[y+i][x+j]==true || panel.laserBoolean[y+i][x+j]==true|| panel.spikeBoolean[y+i][x+j]==true || panel.takableBoolean[y+i][x+j]==true|| panel.waterBoolean[y+i][x+j]==true || panel.getAllObjects(x+j, y+i)==Global.indexLift)
					{																				// checks if it's dead or not
						result = true;
					}
				}
			}
			
			return result;
		}
	}
	
// mutators
	public void setX(int newValue)							// set new x
	{
		x = newValue;
	}

	public void setY(int newValue)							// set new y
	{
		y = newValue;
	}

	public void setFrozen(boolean newValue)					// setting its frozen state
	{
		frozen = newValue;
	}

	public void setIndex(int newIndex)						// setting its index
	{
		index = newIndex;
		// Writes the new index into the location map at the four current cells.
		setLocation(index);
	}

	public void setBrickBoolean(boolean theState)			// setting if it's a brick or not
	{
		panel.brickBooleanNew[y][x] = theState;
		panel.brickBooleanNew[y+1][x] = theState;
		panel.brickBooleanNew[y][x+1] = theState;
		panel.brickBooleanNew[y+1][x+1] = theState;
	}

	public void setBrickBooleanFuture()						// marks the cells the brick will occupy next
	{
		// A brick that can move in direction 2 marks rows y+1 and y+2, one row lower; otherwise it
		// marks the four cells it is on.
		if(canMove(2)==true)
		{
			panel.brickBooleanFuture[y+1][x] = true;
			panel.brickBooleanFuture[y+2][x] = true;
			panel.brickBooleanFuture[y+1][x+1] = true;
			panel.brickBooleanFuture[y+2][x+1] = true;
		}
		else
		{
			panel.brickBooleanFuture[y][x] = true;
			panel.brickBooleanFuture[y+1][x] = true;
			panel.brickBooleanFuture[y][x+1] = true;
			panel.brickBooleanFuture[y+1][x+1] = true;
		}
	}
	
	public void setSolid(boolean theState)					// setting if the brick is solid or not
	{
		// Kind 5 makes only the bottom row solid and the top row killing, and records kind under
		// the bottom cells and kind+1 under the top cells in the brick-kind map, writing 99 when
		// cleared; other kinds make all four cells solid and leave that map alone.
		if(kind==5)
		{
			panel.solidBoolean[y+1][x] = theState;
			panel.solidBoolean[y+1][x+1] = theState;
			panel.killingBoolean[y][x] = theState;
			panel.killingBoolean[y][x+1] = theState;
			
			if(theState)
			{
				panel.setAllBricks(x, y+1, kind);
				panel.setAllBricks(x+1, y+1, kind);
				panel.setAllBricks(x, y, kind+1);
				panel.setAllBricks(x+1, y, kind+1);
			}
			else
			{
				panel.setAllBricks(x, y+1, 99);
				panel.setAllBricks(x+1, y+1, 99);
				panel.setAllBricks(x, y, 99);
				panel.setAllBricks(x+1, y, 99);
			}
		}
		else
		{
			panel.solidBoolean[y][x] = theState;
			panel.solidBoolean[y+1][x] = theState;
			panel.solidBoolean[y][x+1] = theState;
			panel.solidBoolean[y+1][x+1] = theState;
		}
	}
	
	public void setLocation(int theLocation)				// tells where the bricks are
	{
		panel.setBrickLocation(x, y, theLocation);
		panel.setBrickLocation(x, y+1, theLocation);
		panel.setBrickLocation(x+1, y, theLocation);
		panel.setBrickLocation(x+1, y+1, theLocation);
	}
	
	/**
	 * Writes indexBrick into the object map for all four cells, or 0 to clear them.
	 */
	public void setAllObjects(boolean on)
	{
		if(on)
		{
			panel.setAllObjects(x, y, Global.indexBrick);
			panel.setAllObjects(x, y+1, Global.indexBrick);
			panel.setAllObjects(x+1, y, Global.indexBrick);
			panel.setAllObjects(x+1, y+1, Global.indexBrick);
		}
		else
		{
			panel.setAllObjects(x, y, 0);
			panel.setAllObjects(x, y+1, 0);
			panel.setAllObjects(x+1, y, 0);
			panel.setAllObjects(x+1, y+1, 0);
		}
	}
	
	/**
	 * Marks the row just below the brick solid in advance; nothing in this class clears those two
	 * cells.
	 */
	public void futureSolid()
	{
		panel.solidBoolean[y+2][x] = true;
		panel.solidBoolean[y+2][x+1] = true;
	}

// accessors
	public int getX()										// get x
	{
		return x;
	}

	public int getY()										// get y
	{
		return y;
	}

	public int getKind()									// get kind
	{
		return kind;
	}

	public boolean getFrozen()								// get if it's frozen or not
	{
		return frozen;
	}

	public int getIndex()									// get index
	{
		return index;
	}

// method to display
    public void draw (Graphics page)
    {
        int counter = panel.getCounter();
		int deltaX = 0;														// checking MOVE_SHIFT to determine when to change image of broken brick
		int deltaY = 0;
		int tempKind = kind;
		// On even frames the brick is drawn on its cell; on odd frames it is pulled back half a
		// cell, 4 of a cell's 8 pixels, against currentMove's shift. Example: x = 3, scale 2,
		// shift (1,0) gives a left edge of (24 - 4) * 2 = 40 instead of 48.
		if(counter%2==0)
		{
			deltaX = 0;
			deltaY = 0;
		}
		else
		{
			deltaX = Global.MOVE_SHIFT[currentMove][0];
			deltaY = Global.MOVE_SHIFT[currentMove][1];
		
			// A kind-5 brick switches to sprite kind+1 only on these offset frames.
			if(kind==5 && (deltaX!=0 || deltaY!=0))
			{
				tempKind = kind + 1;
			}
		}
		
		// Paints the 16 by 16 sprite pixel by pixel, each pixel a scale-sized square coloured
		// through BASIC_COLORS, and y+4 moves the drawing down four cells.
		for (int i=0; i<16; i++) 
        {
            for (int j=0; j<16; j++) 
            {
                page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.BRICK[tempKind][i][j]][0],Arrays.BASIC_COLORS[Arrays.BRICK[tempKind][i][j]][1],Arrays.BASIC_COLORS[Arrays.BRICK[tempKind][i][j]][2]));
                page.fillRect((x*8-deltaX*4)*Global.scale+j*Global.scale, ((y+4)*8-deltaY*4)*Global.scale+i*Global.scale, Global.scale, Global.scale);
            }
        }
    }
	
	@Override
	public String toString()
	{
		return "X: " + x + "\tY:" + y;
	}
}
