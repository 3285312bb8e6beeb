import java.awt.Color;
import java.awt.Graphics;

public class King
{
	private int x;//the X position of the king (upper left) in grid form (not display position)
	private int y;//the Y position of the king (upper left) in grid form (not display position)
	private int startX;//the initial X position of the king (upper left) in the level grid
	private int startY;//the initial Y position of the king (upper left) in the level grid
	private int direction;/*The direction the king is going.
	8 = none
	0 = right
	1 = left
	2 = down
	3 = up*/
	private int index;//the index the king is located in, in the King[] array maintained by CastlePanel.java
	private boolean facingEast = true;//was the king facing east when it last drew
	private boolean alive = true;//is the king alive
	int princeXfuture = 0;//the future x position of the prince
	int princeYfuture = 0;//the future y position of the prince
	private CastlePanel panel;

	/**
	 * The starting position is kept in startX and startY for die(); a start direction of 1 faces
	 * the sprite west. The footprint is marked in every shared grid immediately, so the cells x..x+1 by
	 * y..y+1 must lie inside the grid.
	 */
	public King(int theX, int theY,int dir,int theIndex,CastlePanel thePanel)
	{
		panel = thePanel;

		x = theX;
		y = theY;
		direction = dir;

		startX = theX;
		startY = theY;
		if(direction == 1)
			facingEast = false;

		index = theIndex;

		setKilling(true);//tell the level that the king is now killing anything it touches
		setIndex(index);//set the index location of this particular king
		setAllObjects(true);
		setKingBoolean(true);
		setMovementDirection();
		setLocation(index);
	}

	public void setPrinceXYfuture(int theX,int theY)//set the future location of the prince that the king will try and move to
	{
		princeXfuture = theX;
		princeYfuture = theY;
	}

	//the primary AI algorithm to determine what direction the king is going in
	public void keepMoving()
	{
		int checkMinX = 0;
		int checkMaxX = 0;

		// The prince counts as near when his future x is within 8 cells; the window is clamped to
		// 2..WIDTH-4 so the x - 1 and x + 2 probes below stay inside the grid. For x = 5 the
		// window is 2..13.
		checkMinX = x - 8;
		checkMaxX = x + 8;

		if(checkMinX < 2)
			checkMinX = 2;

		if(checkMaxX > Global.WIDTH - 4)
			checkMaxX = Global.WIDTH - 4;

		/*
		the general overview of the AI is: if the prince is not within +- 8 cells, just keep going the same way
		horizontally unless otherwise indicated. If the prince is within 8 cells, then start exploring the array nearby

		in the different direction cases of this very complex nested method, then it is possible for the king to
		finally wind up with a direction = 8 (meaning the king has not moved at all). However, special priority is given to
		moving up when the prince's x coordinate is directly aligned with the king vertically.
		 */
		if(canMove(2))//always try to fall first
			direction = 2;

		else if(princeXfuture >= checkMinX && princeXfuture <= checkMaxX)
		{
			// The prince is lower than the king (y grows downward), so the king heads for a drop
			// rather than needing a floor.
			if(y < princeYfuture)
			{
				if(direction == 0)
				{
					if(!canMove(0))
					{
						if(canMove(1))
							direction = 1;
						else
							direction = 8;
					}
				}
				else if(direction == 1)
				{
					if(!canMove(1))
					{
						if(canMove(0))
							direction = 0;
						else
							direction = 8;
					}
				}
				else if(direction == 2)
				{
					if(facingEast)//the king is facing east
					{
						if(canMove(0))//if we can move to the right
						{
							direction = 0;
							if(x == princeXfuture)//if the king is directly over the prince
							{
								if(panel.getCellEmpty(x + 2,y + 2) && canMove(3))
								{
									//move up if possible, otherwise keep going right
									direction = 3;
								}
								else
									direction = 0;
							}
						}
						else if(canMove(1))//if we can move to the left
						{
							direction = 1;
							if(x == princeXfuture)//if the king is directly over the prince
							{
								if(panel.getCellEmpty(x - 1,y + 2) && canMove(3))
								{
									//move up if possible, otherwise keep going left
									direction = 3;
								}
								else
									direction = 1;
							}
						}
						else
							direction = 8;

						if(direction == 8 && x == princeXfuture && canMove(3))
							direction = 3;
					}
					else//the king is not facing east
					{
						if(canMove(1))//if we can move left
						{
							direction = 1;
							if(x == princeXfuture)//if the king is directly over the prince
							{
								if(panel.getCellEmpty(x - 1,y + 2) && canMove(3))
								{
									//move up if possible, otherwise keep going left
									direction = 3;
								}
								else
									direction = 1;
							}
						}
						else if(canMove(0))
						{
							direction = 0;
							if(x == princeXfuture)//if the king is directly over the prince
							{
								if(panel.getCellEmpty(x + 2,y + 2) && canMove(3))
								{
									//move up if possible, otherwise keep going right
									direction = 3;
								}
								else
									direction = 0;
							}
						}
						else
							direction = 8;

						if(direction == 8 && x == princeXfuture)
						{
							if(canMove(3))
								direction = 3;
						}
					}
				}
				else if(direction == 3)
				{
					if(canMove(2))
						direction = 2;
					else if(canMove(3))
						direction = 3;//keep going up
					else//we can not keep going up
					{
						if(facingEast)
						{
							if(canMove(0))
								direction = 0;
							else if(canMove(1))
								direction = 1;
							else
								direction = 8;
						}
						else
						{
							if(canMove(1))
								direction = 1;
							else if(canMove(0))
								direction = 0;
							else
								direction = 8;
						}
					}
				}
				else
				{
					if(facingEast)//the king is facing east
					{
						if(canMove(0))//if we can move right
							direction = 0;
						else if(canMove(1))//if we can move left
							direction = 1;
						else
							direction = 8;
					}
					else//we are facing west
					{
						if(canMove(1))//if we can move left
							direction = 1;
						else if(canMove(0))//if we can move right
							direction = 0;
						else
							direction = 8;
					}

					if(direction == 8 && x == princeXfuture)
					{
						if(canMove(3))
							direction = 3;
					}
				}
			}
			else//the king is at or below the prince's level
			{
				if(direction == 0)//king is moving right
				{
					if(canMove(0))
					{
						// Row y + 2 is the row beneath the king's 2-cell height; x + 2 is the cell
						// just past its right edge and x - 1 the cell just past its left edge, so
						// these tests ask whether there is floor to step onto.
						if(panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2])
							direction = 0;//go right if there is something to stand on
						else if(panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1])
							direction = 1;//go left if there is something to stand on there
						else//we can not move left
							direction = 8;
					}
					else if(canMove(1))
					{
						if(panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1])
							direction = 1;//go left if there is something to stand on there
						else//we can not move left
							direction = 8;
					}
					else//we can not move left or right
						direction = 8;
				}
				else if(direction == 1)//king is moving left
				{
					if(canMove(1))
					{
						if(panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1])
							direction = 1;//go left if there is something to stand on
						else if(panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2])
							direction = 0;//go right if there is something to stand on there
						else//we can not move left
							direction = 8;
					}
					else if(canMove(0))
					{
						if(panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2])
							direction = 0;//go right if there is something to stand on there
						else//we can not move left
							direction = 8;
					}
					else//we can not move left or right
						direction = 8;
				}
				else if(direction == 2)//king is moving down
				{
					// Upward movement is tried only when the king stands directly in line with the
					// prince.
					if(x == princeXfuture)//if the king is directly over the prince
					{
						if(canMove(3))//can the king move up
							direction = 3;
						else//move right or left on your own
						{
							if(facingEast)//the king is facing east
							{
								if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
									direction = 0;//go right if there is something to stand on
								else if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
								{
									facingEast = false;
									direction = 1;//go left if there is something to stand on there
								}
								else//we can not move right, hurray, this king is stuck
									direction = 8;
							}
							else//we are facing west
							{
								if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
									direction = 1;//go left if there is something to stand on there
								else if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
								{
									facingEast = true;
									direction = 0;//go right if there is something to stand on there
								}
								else//we can not move left, hurray, this king is stuck
									direction = 8;
							}
						}
					}
					else//the king is not directly over the prince
					{
						if(facingEast)//the king is facing east
						{
							if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
								direction = 0;//go right if there is something to stand on
							else if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
							{
								facingEast = false;
								direction = 1;//go left if there is something to stand on there
							}
							else//we can not move right, hurray, this king is stuck
								direction = 8;
						}
						else//we are facing west
						{
							if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
								direction = 1;//go left if there is something to stand on there
							else if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
							{
								facingEast = true;
								direction = 0;//go right if there is something to stand on there
							}
							else//we can not move left, hurray, this king is stuck
								direction = 8;
						}
					}
				}
				else if(direction == 3)//king is moving up
				{
					if(canMove(2))
						direction = 2;
					else if(canMove(3))
						direction = 3;
					else
						direction = 8;
				}
				else//the king is moving none/no direction at all
				{
					if(x == princeXfuture)//if the king is directly over the prince
					{
						if(canMove(3))//can the king move up
							direction = 3;
						else
							direction = 8;
					}
					else
					{
						if(facingEast)//the king is facing east
						{
							if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
								direction = 0;//go right if there is something to stand on
							else if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
							{
								facingEast = false;
								direction = 1;//go left if there is something to stand on there
							}
							else//we can not move right, hurray, this king is stuck
								direction = 8;
						}
						else//we are facing west
						{
							if(canMove(1) && (panel.wallBoolean[y + 2][x - 1] || panel.solidBoolean[y + 2][x - 1] || panel.beltBoolean[y + 2][x - 1] || panel.brickBooleanOld[y + 2][x - 1] || panel.takableBoolean[y + 2][x - 1] || panel.kingBoolean[y + 2][x - 1] || panel.plateBooleanOld[y + 2][x - 1]))
								direction = 1;//go left if there is something to stand on there
							else if(canMove(0) && (panel.wallBoolean[y + 2][x + 2] || panel.solidBoolean[y + 2][x + 2] || panel.beltBoolean[y + 2][x + 2] || panel.brickBooleanOld[y + 2][x + 2] || panel.takableBoolean[y + 2][x + 2] || panel.kingBoolean[y + 2][x + 2] || panel.plateBooleanOld[y + 2][x + 2]))
							{
								facingEast = true;
								direction = 0;//go right if there is something to stand on there
							}
							else//we can not move left, hurray, this king is stuck
								direction = 8;
						}
					}
				}
			}
		}
		else//the prince is out of range
		{
			// When the prince is out of range only walls count as floor, so the king turns back at
			// any edge not backed by a wall.
			if(direction == 0)//king is moving right
			{
				if(canMove(0))
				{
					if(panel.wallBoolean[y + 2][x + 2])//if there is something to stand on, then keep going
						direction = 0;
					else if(panel.wallBoolean[y + 2][x - 1] && canMove(1))
						direction = 1;//go left if there is something to stand on there
					else//we can not move right
						direction = 8;
				}
				else if(canMove(1))
				{
					if(panel.wallBoolean[y + 2][x - 1])
						direction = 1;//go left if there is something to stand on there
					else//we can not move left
						direction = 8;
				}
				else//we can not move left or right
					direction = 8;
			}
			else if(direction == 1)//king is moving left
			{
				if(canMove(1))
				{
					if(panel.wallBoolean[y + 2][x - 1])//if there is something to stand on, then keep going
						direction = 1;
					else if(panel.wallBoolean[y + 2][x + 2] && canMove(0))
						direction = 0;//go right if there is something to stand on there
					else//we can not move left
						direction = 8;
				}
				else if(canMove(0))
				{
					if(panel.wallBoolean[y + 2][x + 2])
						direction = 0;//go right if there is something to stand on there
					else//we can not move left
						direction = 8;
				}
				else//we can not move left or right
					direction = 8;
			}
			else if(direction == 2)//king is moving down
			{
				// A king that was falling and can no longer fall stops here; it only picks a
				// horizontal direction again once the prince comes in range.
				direction = 8;
			}
			else if(direction == 3)//king is moving up
			{
				if(canMove(3))
					direction = 3;
				else
					direction = 8;
			}
		}

		// The chosen direction is applied immediately; a result of 8 leaves the king in place for
		// this tick.
		move(direction);
	}

	//moves the king in a specified direction
	public void move(int dir)
	{
		if(dir != 8)
		{
			if(dir == 0)
				facingEast = true;
			else if(dir == 1)
				facingEast = false;

			// The 2x2 footprint is cleared in every shared grid before x and y change and redrawn
			// after, so no stale king cells are left behind; swapping this order would clear the
			// new cells instead of the old ones.
			setKilling(false);
			setAllObjects(false);
			setKingBoolean(false);
			// 99 is the "no king here" value used by the location grid, matching the 99 checks in
			// forceMove.
			setLocation(99);

			// MOVE_SHIFT is indexed by direction 0..3; direction 8 never reaches here because of
			// the check above.
			x += Global.MOVE_SHIFT[dir][0];
			y += Global.MOVE_SHIFT[dir][1];

			//mark the new location as occupied by the king
			setKilling(true);
			setAllObjects(true);
			setKingBoolean(true);
			setLocation(index);
		}
	}

	public boolean canMove(int dir)//can the king move in the direction indicated
	{
		boolean result = true;
		if(dir != 8)
		{
			//array locations to check on the two upper ends of the king
			int x1;
			int x2;
			int y1;
			int y2;

			if(dir == 0)//between the two cells to the right, does something prevent the king from moving right
			{
				x1 = x + 2;
				x2 = x + 2;
				y1 = y;//upper right corner
				y2 = y + 1;//lower right corner
				// Moving right is blocked by a fireball marked as moving left (1) in either of the
				// two columns ahead, so the king and a fireball never step into each other's half
				// cell.
				if(panel.movementDirection[y1][x1] == 1 || panel.movementDirection[y2][x2] == 1 || panel.movementDirection[y1][x1 + 1] == 1 || panel.movementDirection[y2][x2 + 1] == 1)//there is a fireball in the way
					result = false;
			}
			else if(dir == 1)//between the two cells to the left
			{
				x1 = x - 1;
				x2 = x - 1;
				y1 = y;//upper left corner
				y2 = y + 1;//lower left corner
				// Mirror of the right-hand check: a fireball marked as moving right (0) in either
				// of the two columns to the left blocks the move.
				if(panel.movementDirection[y1][x1] == 0 || panel.movementDirection[y2][x2] == 0 || panel.movementDirection[y1][x1 - 1] == 0 || panel.movementDirection[y2][x2 - 1] == 0)//there is a fireball in the way
					result = false;
			}
			else if(dir == 2)//between the two cells below
			{
				x1 = x;
				x2 = x + 1;
				y1 = y + 2;//lower left corner
				y2 = y + 2;//lower right corner
				// Only the row directly below is checked for an upward-moving (3) fireball.
				if(panel.movementDirection[y1][x1] == 3 || panel.movementDirection[y2][x2] == 3)//there is a fireball in the way, can ignore the level below it
					result = false;
			}
			else//between the two cells above
			{
				x1 = x;
				x2 = x + 1;
				y1 = y - 1;//upper left corner
				y2 = y - 1;//upper right corner
				// Moving up looks two rows above for a downward-moving (2) fireball, so y must be
				// at least 2 here or the y1 - 1 index goes out of range.
				if(panel.movementDirection[y1][x1] == 2 || panel.movementDirection[y2][x2] == 2 || panel.movementDirection[y1 - 1][x1] == 2 || panel.movementDirection[y2 - 1][x2] == 2)//there is a fireball in the way, can check two levels above it
					result = false;
			}

			int[] obj;
			obj = new int[2];

			//does something prevent the king from moving
			obj[0] = panel.getAllObjects(x1,y1);
			obj[1] = panel.getAllObjects(x2,y2);

			for(int i = 0;i < 2/*size of the number of cells to check*/;i++)
			{
				// Object codes 2..12 and 41..55 from the shared object grid block movement; both
				// probed cells are tested on each pass, so the loop only needs to find one
				// blocker.
				if((obj[i] >= Global.indexWall && obj[i] <= Global.indexLaser) || (obj[i] >= Global.indexRedKey && obj[i] <= Global.indexFarie) || panel.liftPillarBoolean[y1][x1] || panel.liftPillarBoolean[y2][x2] || panel.flowerBoolean[y1][x1] || panel.flowerBoolean[y2][x2])//different objects that will cause the king to stop moving
				{
					result = false;
					if(direction == 3)
					{
					}
				}
			}//end for loop

			//special check in case the king is about to run into any objects that will kill it
			if(panel.solidBoolean[y1][x1] == true || panel.solidBoolean[y2][x2] == true || panel.killingBoolean[y1][x1] == true || panel.killingBoolean[y2][x2] == true || panel.laserBoolean[y1][x1] == true || panel.laserBoolean[y2][x2] == true || panel.waterBoolean[y1][x1] == true || panel.waterBoolean[y2][x2] == true || panel.takableBoolean[y1][x1] == true || panel.takableBoolean[y2][x2] == true || panel.liftPillarBoolean[y1][x1] == true || panel.liftPillarBoolean[y2][x2] == true || panel.cranePillarBoolean[y1][x1] == true || panel.cranePillarBoolean[y2][x2] == true || panel.kingBoolean[y1][x1] == true || panel.kingBoolean[y2][x2] == true || panel.spikeBoolean[y1][x1] == true || panel.spikeBoolean[y2][x2] == true || panel.plateBooleanNew[y1][x1] == true || panel.plateBooleanNew[y2][x2] == true || panel.plateBooleanOld[y1][x1] == true || panel.plateBooleanOld[y2][x2] == true)
				result = false;
		}
		return result;
	}

	//if the king can not move at all (forceMove the king up once so it can move next turn)
	public void forceMove()
	{
		if(y > 0)
		{
			// A solid cell above the right half only blocks when it is not a brick (brick location
			// 99); a solid cell above the left half always blocks.
			if((panel.solidBoolean[y - 1][x] || panel.wallBoolean[y - 1][x] || panel.plateBooleanNew[y - 1][x] || panel.beltBoolean[y - 1][x] || panel.laserBoolean[y - 1][x] || panel.spikeBoolean[y - 1][x] || panel.takableBoolean[y - 1][x]) || ((panel.solidBoolean[y - 1][x + 1] && (panel.getBrickLocation(x + 1,y - 1) == 99)) || panel.wallBoolean[y - 1][x + 1] || panel.plateBooleanNew[y - 1][x + 1] || panel.beltBoolean[y - 1][x + 1] || panel.laserBoolean[y - 1][x + 1] || panel.spikeBoolean[y - 1][x + 1] || panel.takableBoolean[y - 1][x + 1]))//there is something in the way
			{
				panel.killKing(index);
			}
			else//there is not anything in the way
			{
				// With y of 1 there is no row y - 2, and objects on row 0 could not be pushed any
				// higher.
				if(y >= 2)
				{
					//push any fireballs directly above the king up as well
					int potFireballOne = 99;
					int potFireballTwo = 99;
					if(panel.getFireballLocation(x,y - 1) != 99)
						potFireballOne = panel.getFireballLocation(x,y - 1);
					// When one object spans both cells above, the second lookup returns the same
					// index and is skipped, so it is pushed only once.
					if(panel.getFireballLocation(x + 1,y - 1) != 99 && panel.getFireballLocation(x + 1,y - 1) != potFireballOne)
						potFireballTwo = panel.getFireballLocation(x + 1,y - 1);
					if(potFireballOne < 99)
						panel.getFireball(potFireballOne).forceMove();
					if(potFireballTwo < 99)
						panel.getFireball(potFireballTwo).forceMove();

					//repeat for kings above
					int potKingOne = 99;
					int potKingTwo = 99;
					if(panel.getKingLocation(x,y - 1) != 99)
						potKingOne = panel.getKingLocation(x,y - 1);
					if(panel.getKingLocation(x + 1,y - 1) != 99 && panel.getKingLocation(x + 1,y - 1) != potKingOne)
						potKingTwo = panel.getKingLocation(x + 1,y - 1);
					if(potKingOne < 99)
						panel.getKing(potKingOne).forceMove();
					if(potKingTwo < 99)
						panel.getKing(potKingTwo).forceMove();

					//repeat for witches above
					int potWitchOne = 99;
					int potWitchTwo = 99;

					if(panel.getWitchLocation(x,y - 1) != 99)
						potWitchOne = panel.getWitchLocation(x,y - 1);
					if(panel.getWitchLocation(x + 1,y - 1) != 99 && panel.getWitchLocation(x + 1,y - 1) != potWitchOne)
						potWitchTwo = panel.getWitchLocation(x + 1,y - 1);
					if(potWitchOne < 99)
						panel.getWitch(potWitchOne).forceMove();
					if(potWitchTwo < 99)
						panel.getWitch(potWitchTwo).forceMove();
				}

				setKingBoolean(false);
				setKilling(false);
				setLocation(99);
				setAllObjects(false);


				// Always shifts by the "up" entry of MOVE_SHIFT, regardless of the current
				// direction.
				y += Global.MOVE_SHIFT[3][1];

				setKingBoolean(true);
				setKilling(true);
				setLocation(index);
				setAllObjects(true);
			}
		}
		else
			panel.killKing(index);
	}

	//kill the king, but keep it in the arraylist
	public void die()
	{
		setKilling(false);
		setLocation(99);
		setAllObjects(false);
		setKingBoolean(false);
		// startX and startY are the spawn coordinates, not the current x and y.
		panel.newStructure[panel.level][0][startY][startX] = 0;
		panel.newStructure[panel.level][1][startY][startX] = 0;
		panel.newStructure[panel.level][2][startY][startX] = 0;
		panel.newStructure[panel.level][3][startY][startX] = 0;
	}

	//is the king dead
	public boolean isDead()
	{
		if(alive == false)
			return true;

		boolean result = false;
		for(int i = 0;i < 2;i++)
		{
			for(int j = 0;j < 2;j++)
			{
				if(panel.solidBoolean[y + i][x + j] == true || panel.waterBoolean[y + i][x + j] == true || panel.spikeBoolean[y + i][x + j] == true || panel.laserBoolean[y + i][x + j] == true || panel.takableBoolean[y + i][x + j] == true)
					result = true;
			}
		}

		//special checks for the water and laser beams since they are on/off sometimes
		if((panel.waterBoolean[y + 2][x] && panel.waterBoolean[y + 2][x + 1]) || (panel.laserBoolean[y + 2][x] && panel.laserBoolean[y + 2][x + 1] && (panel.getCounter()%64) >= 32 && panel.getCounter()%64 < 64))
			result = true;

		//special check for the spikes since they are on/off sometimes
		if(panel.spikeBoolean[y + 2][x] && panel.spikeBoolean[y + 2][x + 1] && (panel.getSpikeLocation(x,y + 2)%4 == 3) && (panel.getSpikeLocation(x + 1,y + 2)%4 == 3))
			result = true;

		//special check if under cake
		int potCake = panel.getBrickLocation(x,y + 2);
		if(potCake < 99 && panel.getBrick(potCake).getKind() == 5)
			result = true;

		return result;
	}

	//sets the movement direction that is being used to indicate half blocks
	public void setMovementDirection()
	{
		if(direction == 0)
		{
			panel.movementDirection[y][x + 1] = 0;
			panel.movementDirection[y + 1][x + 1] = 0;
		}
		else if(direction == 1)
		{
			panel.movementDirection[y][x] = 1;
			panel.movementDirection[y + 1][x] = 1;
		}
		else if(direction == 2)
		{
			panel.movementDirection[y + 1][x] = 2;
			panel.movementDirection[y + 1][x + 1] = 2;
		}
		else if(direction == 3)
		{
			panel.movementDirection[y][x] = 3;
			panel.movementDirection[y][x + 1] = 3;
		}
	}

	/**
	 * Changes only the grid position; the shared grids are not updated here, so callers must clear
	 * and re-mark the footprint themselves.
	 */
	public void setX(int newValue)//change the value of X
	{
		x = newValue;
	}

	public void setY(int newValue)//change the value of Y
	{
		y = newValue;
	}

	/**
	 * Writes the new index into the location grid at the current footprint.
	 */
	public void setIndex(int newIndex)
	{
		index = newIndex;
		setLocation(index);
	}

	//marks the king's cells as killing anything that touches them
	public void setKilling(boolean theState)
	{
		panel.killingBoolean[y][x] = theState;
		panel.killingBoolean[y + 1][x] = theState;
		panel.killingBoolean[y][x + 1] = theState;
		panel.killingBoolean[y + 1][x + 1] = theState;
	}

	//sets the position of the king in the 2D boolean array in the CastlePanel.java class, this array allows us to determine exactly where a king is in a very rapid way
	public void setKingBoolean(boolean theState)
	{
		panel.kingBoolean[y][x] = theState;
		panel.kingBoolean[y + 1][x] = theState;
		panel.kingBoolean[y][x + 1] = theState;
		panel.kingBoolean[y + 1][x + 1] = theState;
	}

	//sets the location array to a particular spot for the king
	public void setLocation(int theLocation)
	{
		panel.setKingLocation(x,y,theLocation);
		panel.setKingLocation(x,y + 1,theLocation);
		panel.setKingLocation(x + 1,y,theLocation);
		panel.setKingLocation(x + 1,y + 1,theLocation);
	}

	//set all object in a 2*2 square at the king (CURRENTLY just sets it back to air not what was there before)
	public void setAllObjects(boolean on)
	{
		if(on == true)
		{
			panel.setAllObjects(x,y,Global.indexKing);
			panel.setAllObjects(x,y + 1,Global.indexKing);
			panel.setAllObjects(x + 1,y,Global.indexKing);
			panel.setAllObjects(x + 1,y + 1,Global.indexKing);
		}
		else
		{
			// Clearing writes 0 rather than restoring whatever was in the cell before.
			panel.setAllObjects(x,y,0);
			panel.setAllObjects(x,y + 1,0);
			panel.setAllObjects(x + 1,y,0);
			panel.setAllObjects(x + 1,y + 1,0);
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

	public void draw(Graphics page)
	{
		//draw the king to the screen
		int counter = panel.getCounter();
		int xShift = 0;
		int yShift = 0;

		// On odd ticks the sprite is drawn 4 pixels per scale unit back toward where it came from,
		// half of the 8-pixel cell, giving a halfway frame; with scale 2 a king moving right is
		// drawn 8 pixels left of its cell.
		if(counter%2 == 1)//the king is moving
		{
			xShift = Global.MOVE_SHIFT[direction][0] * 4 * Global.scale;
			yShift = Global.MOVE_SHIFT[direction][1] * 4 * Global.scale;
		}

		//what leg, left or right and what direction east or west
		int arrayUsed;
		if(facingEast == true)//the king is facing east
		{
			if(counter%2 == 0)
				arrayUsed = 0;//draw left leg pointing east
			else
				arrayUsed = 1;//draw right leg pointing east
		}
		else//we are facing west
		{
			if(counter%2 == 0)
				arrayUsed = 2;//draw left leg pointing west
			else
				arrayUsed = 3;//draw right leg pointing west
		}

		for(int i = 0;i < 16;i++)
		{
			for(int j = 0;j < 16;j++)
			{
				page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.KING[arrayUsed][i][j]][0],Arrays.BASIC_COLORS[Arrays.KING[arrayUsed][i][j]][1],Arrays.BASIC_COLORS[Arrays.KING[arrayUsed][i][j]][2]));
				// Each cell is 8 * scale pixels; the 16x16 sprite covers the 2x2 footprint, and
				// the fixed 32 * scale offset moves the whole playfield down.
				page.fillRect((x*8*Global.scale) + j*Global.scale - xShift,(y*8*Global.scale) + 32*Global.scale - yShift + i*Global.scale,Global.scale,Global.scale);
			}
		}
	}

	@Override
	public String toString()
	{
		return "X: " + x + "\tY:" + y + "\tDirection:" + direction + "\tIndex:" + index;
	}
}//end King.java
