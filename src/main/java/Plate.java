/*
 * Moves a two-cell platform along one grid row, reversing at obstacles and stopping once both
 * directions are blocked. Each position is mirrored into the panel's solidBoolean,
 * plateBooleanNew, allObjects and plate-direction grids, which move clears and rewrites around
 * each step. setMovementDirection writes a claim into the shared movementDirection grid that
 * canMove reads, so two plates heading toward each other reverse instead of overlapping.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

public class Plate
{
	private int x;
	private int y;
	private int direction;
	private boolean frozen = false;

	private CastlePanel panel;
	private Random generator = new Random();

	public Plate(int theX, int theY, int dir, CastlePanel thePanel)
	{
		panel = thePanel;
		x = theX;
		y = theY;
		direction = dir;

		setSolid(true);
		setAllObjects(true);

	}

	/**
	 * Tries the current direction, then reverses ((d + 1) % 2 toggles 0 and 1) and tries once
	 * more; if neither works the plate freezes and does nothing until setFrozen(false).
	 */
	public void keepMoving()
	{
		if (!frozen)
		{
			if (canMove(direction))
			{
				move(direction);
			}
			else
			{
				direction = (direction + 1) % 2;
				if (canMove(direction))
				{
					move(direction);
				}
				else
					setFrozen(true);
			}
		}
	}

	public void move(int dir)
	{
		if (canMove(dir))
		{
			setSolid(false);
			setAllObjects(false);
			x += Global.MOVE_SHIFT[dir][0];
			setSolid(true);
			setAllObjects(true);
		}
	}

	/**
	 * Tests only the cell the plate would enter: x + 2, past its right edge, for direction 0, and
	 * x - 1 for direction 1. Cells within two of either border are refused, and the prince is the
	 * only occupant it may move into.
	 */
	public boolean canMove(int dir)
	{
		boolean result = true;

		if (frozen)
			result = false;

		int tempX;
		if (dir == 0)
			tempX = x + 2;
		else
			tempX = x - 1;

		if (tempX <= 1 || tempX >= Global.WIDTH - 2)
			result = false;

		if ((panel.getAllObjects(tempX, y) != Global.indexEmpty) && (panel.getAllObjects(tempX, y) != Global.indexPrince))
			result = false;

		if (panel.plateBooleanNew[y][tempX] || panel.liftPillarBoolean[y][tempX] || panel.cranePillarBoolean[y][tempX] || panel.flowerBoolean[y][tempX] || panel.solidBoolean[y][tempX])
			result = false;

		// Claims are checked against the plate's own direction. Example: plate A at x=4 heading
		// right claims cell 5 with 0, plate B at x=7 heading left claims cell 7 with 1; A tests
		// cells 6 and 7 and finds 1, B tests 6 and 5 and finds 0, so both reverse.
		if (direction == 0)
		{
			if (panel.movementDirection[y][tempX] == 1 || panel.movementDirection[y][tempX + 1] == 1)
				result = false;
		}
		else
		{
			if (panel.movementDirection[y][tempX] == 0 || panel.movementDirection[y][tempX - 1] == 0)
				result = false;
		}

		return result;
	}

	public void setMovementDirection()
	{
		if (!frozen)
		{
			if (direction == 0)
				panel.movementDirection[y][x + 1] = 0;
			else if (direction == 1)
				panel.movementDirection[y][x] = 1;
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

	public void setFrozen(boolean newValue)
	{
		frozen = newValue;
	}

	/**
	 * 99 marks a cell with no plate in the plate-direction grid.
	 */
	public void setSolid(boolean theState)
	{
		panel.solidBoolean[y][x] = theState;
		panel.solidBoolean[y][x + 1] = theState;
		panel.plateBooleanNew[y][x] = theState;
		panel.plateBooleanNew[y][x + 1] = theState;
		if (theState)
		{
			panel.setAllPlatesNew(x, y, direction);
			panel.setAllPlatesNew(x + 1, y, direction);
		}
		else
		{
			panel.setAllPlatesNew(x, y, 99);
			panel.setAllPlatesNew(x + 1, y, 99);
		}
	}

	public void setAllObjects(boolean on)
	{
		if (on)
		{
			panel.setAllObjects(x, y, Global.indexPlate);
			panel.setAllObjects(x + 1, y, Global.indexPlate);
		}
		else
		{
			panel.setAllObjects(x, y, 0);
			panel.setAllObjects(x + 1, y, 0);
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

	public boolean getFrozen()
	{
		return frozen;
	}

	public int getDirection()
	{
		return direction;
	}

	/**
	 * On odd counter values a moving plate is drawn offset by 4 pixels per unit of its x shift,
	 * opposite to its direction, giving an in-between frame.
	 */
	public void draw(Graphics page)
	{
		int counter = panel.getCounter();

		int deltaX;
		if (counter % 2 != 0 && !frozen)
			deltaX = Global.MOVE_SHIFT[direction][0];
		else
			deltaX = 0;

		for (int i = 0; i < 8; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.PLATE[i][j]][0], Arrays.BASIC_COLORS[Arrays.PLATE[i][j]][1], Arrays.BASIC_COLORS[Arrays.PLATE[i][j]][2]));
				page.fillRect((x * 8 - deltaX * 4) * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
			}
		}
	}

	@Override
	public String toString()
	{
		return "X: " + x + "\tY:" + y + "\tDirection:" + direction;
	}
}
