/*
 * Places a 2×2 checkpoint on the panel grid that becomes the level's new starting point when
 * reached. The constructor registers its cells in allObjects and newStartBoolean, isDead reports
 * when the prince stands on its top-left cell, and die then rewrites the level's start marker,
 * saves the held keys and clears its cells.
 */
import java.awt.Color;
import java.awt.Graphics;

public class NewStart
{
	private int x;
	private int y;

	private int width;
	private int height;

	private CastlePanel panel;
	private int index;

	public NewStart(int theX, int theY, int theIndex, CastlePanel thePanel)
	{
		panel = thePanel;
		x = theX;
		y = theY;

		width = 2;
		height = 2;

		index = theIndex;

		setAllObjects();
		setNewStart(true);
	}

	public void setAllObjects()
	{
		for (int i = 0; i < height; i++)
		{
			for (int j = 0; j < width; j++)
				panel.setAllObjects(x + j, y + i, Global.indexNewStart);
		}
	}

	public void setNewStart(boolean theState)
	{
		for (int i = 0; i < height; i++)
		{
			for (int j = 0; j < width; j++)
				panel.newStartBoolean[y + i][x + j] = theState;
		}
	}

	/**
	 * Only the top-left cell counts; the prince on one of the other three cells does not trigger
	 * it.
	 */
	public boolean isDead()
	{
		if (x == panel.getPrince().getX() && y == panel.getPrince().getY())
			return true;
		else
			return false;
	}

	/**
	 * Every cell valued 1 in layer 0 of the current level's newStructure is reset, then this
	 * checkpoint's cell is set, so exactly one such cell remains before copyNewIntoStructure runs.
	 */
	public void die()
	{
		for (int i = 0; i < 6; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				for (int m = 0; m < Global.HEIGHT; m++)
				{
					for (int n = 0; n < Global.WIDTH; n++)
					{
						if (panel.newStructure[panel.level][0][m][n] == 1)
							panel.newStructure[panel.level][0][m][n] = 0;
					}
				}
			}
		}
		panel.newStructure[panel.level][0][y][x] = 1;
		panel.copyNewIntoStructure();
		for (int i = 0; i < 6; i++)
		{
			panel.keysHeldTemp[i] = panel.keysHeld[i];
		}
		setNewStart(false);
	}

	public void setIndex(int newIndex)
	{
		index = newIndex;
	}

	public void draw(Graphics page)
	{
		for (int i = 0; i < 16; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary2.NEW_START[i][j]][0], Arrays.BASIC_COLORS[ArraysStationary2.NEW_START[i][j]][1], Arrays.BASIC_COLORS[ArraysStationary2.NEW_START[i][j]][2]));
				page.fillRect(x * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
			}
		}
	}

}
