/*
 * Models a vertical lift on the panel's tile grid: kind 0 is two columns wide with a solid column
 * from its head down to row start, and kind 1 is four wide with a solid platform row over a
 * two-column pillar. The constructor and move keep the panel's shared solidBoolean,
 * liftHeadBoolean, liftPillarBoolean and allObjects grids matching the lift's position. keepMoving
 * runs per step: it picks a direction, then either kills objects under a descending wide platform
 * or force-moves the prince and objects on top of a rising lift, and finally calls move.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Lift
{
	private int x;
	private int y;
	/**
	 * Row the head descends to; the column or pillar is filled down to this row inclusive, and the
	 * head turns back upward once it reaches it.
	 */
	private int start;
	/**
	 * 0 for the narrow lift, 1 for the wide one; it is also used arithmetically, as the 2 + kind
	 * loop bound and the kind * 8 pixel shift in draw.
	 */
	private int kind;
	private int width;
	/**
	 * 2 moves the head toward start and 3 toward row 0, as the turn-around tests in keepMoving
	 * show.
	 */
	private int direction;

	private CastlePanel panel;

	public Lift(int theX, int theY, int theKind, int dir, int theStart, CastlePanel thePanel)
	{
		panel = thePanel;

		x = theX;
		y = theY;
		kind = theKind;
		direction = dir;
		start = theStart;

		if (kind == 0)
			width = 2;
		else
			width = 4;

		// Kind 0 occupies every row from y to start across both columns; kind 1 occupies only its
		// platform row and marks the pillar on the rows beneath it.
		if (kind == 0)
		{
			for (int i = y; i < start + 1; i++)
			{
				setSolid(true, i);
				setAllObjects(true, i);
			}
		}
		else
		{
			setSolid(true, y);
			setAllObjects(true, y);
			for (int i = y + 1; i < start + 1; i++)
			{
				setPillarBoolean(true, i);
			}
		}
		setHeadBoolean(true, y);
	}

	public void setHeadBoolean(boolean theState, int height)
	{
		panel.liftHeadBoolean[height][x] = theState;
		panel.liftHeadBoolean[height][x + 1] = theState;
		if (kind == 1)
		{
			panel.liftHeadBoolean[height][x + 2] = theState;
			panel.liftHeadBoolean[height][x + 3] = theState;
		}
	}

	public void setSolid(boolean theState, int height)
	{
		panel.solidBoolean[height][x] = theState;
		panel.solidBoolean[height][x + 1] = theState;
		if (kind == 1)
		{
			panel.solidBoolean[height][x + 2] = theState;
			panel.solidBoolean[height][x + 3] = theState;
		}
	}

	/**
	 * The pillar always sits on columns x+1 and x+2, the middle of a four-wide lift, so these
	 * marks only line up with kind 1.
	 */
	public void setPillarBoolean(boolean theState, int height)
	{
		panel.liftPillarBoolean[height][x + 1] = theState;
		panel.liftPillarBoolean[height][x + 2] = theState;
	}

	public void setAllObjects(boolean on, int height)
	{
		if (on)
		{
			panel.setAllObjects(x, height, Global.indexLift);
			panel.setAllObjects(x + 1, height, Global.indexLift);
			if (kind == 1)
			{
				panel.setAllObjects(x + 2, height, Global.indexLift);
				panel.setAllObjects(x + 3, height, Global.indexLift);
			}
		}
		else
		{
			panel.setAllObjects(x, height, 0);
			panel.setAllObjects(x + 1, height, 0);
			if (kind == 1)
			{
				panel.setAllObjects(x + 2, height, 0);
				panel.setAllObjects(x + 3, height, 0);
			}
		}

	}

	public void keepMoving()
	{
		boolean pushPrince = false;
		boolean[] potentialUpBoolean = new boolean[3];
		int[][] potentialUpLocations = {{0, 0}, {0, 0}, {0, 0}};
		boolean[] potentialDownBoolean = new boolean[2];
		int[][] potentialDownLocations = {{0, 0}, {0, 0}};
		int[] potentialDownKind = new int[2];
		int[] potentialUpKind = new int[3];

		// Descent continues until the head reaches start, then flips to rising; this step's move
		// then already goes upward.
		if (direction == 2)
		{
			if (y >= start)
				direction = 3;
		}
		else
		{
			// At row 0 the lift cannot rise further, so it starts descending in this same step.
			if (y == 0)
			{
				direction = 2;
			}
			else
			{
				int tempY = y - 1;
				boolean moveUp = true;
				// Rising is blocked if any cell of the row above, across the full width, holds a
				// wall, takable item, water, plate, laser, spike, belt or a solid tile that is not
				// a brick; bricks are pushed up further below instead.
				for (int m = 0; m < width; m++)
				{
					if (panel.wallBoolean[tempY][x + m] || panel.takableBoolean[tempY][x + m] || panel.waterBoolean[tempY][x + m] || panel.plateBooleanNew[tempY][x + m] || panel.laserBoolean[tempY][x + m] || panel.spikeBoolean[tempY][x + m] || panel.beltBoolean[tempY][x + m] || (panel.solidBoolean[tempY][x + m] && !panel.brickBooleanNew[tempY][x + m]))
						moveUp = false;
				}
				if (!moveUp)
				{
					direction = 2;
				}
				else
				{
					direction = 3;
				}
			}
		}

		// Only when rising: record what stands on the row above so it can be carried up.
		if (direction != 2)
		{
			for (int m = 0; m < width; m++)
			{
				if (panel.princeBoolean[y - 1][x + m])
					pushPrince = true;
			}

			// The get...Location calls return 99 for a cell holding no such object. When several
			// kinds share a cell the last matching test wins, so a witch outranks a king, fireball
			// and brick.
			if (panel.getBrickLocation(x, y - 1) != 99 || panel.getFireballLocation(x, y - 1) != 99 || panel.getKingLocation(x, y - 1) != 99 || panel.getWitchLocation(x, y - 1) != 99)
			{
				if (panel.getBrickLocation(x, y - 1) != 99)
					potentialUpKind[0] = Global.indexBrick;
				if (panel.getFireballLocation(x, y - 1) != 99)
					potentialUpKind[0] = Global.indexFireball;
				if (panel.getKingLocation(x, y - 1) != 99)
					potentialUpKind[0] = Global.indexKing;
				if (panel.getWitchLocation(x, y - 1) != 99)
					potentialUpKind[0] = Global.indexWitch;
				potentialUpBoolean[0] = true;
				potentialUpLocations[0][0] = x;
				potentialUpLocations[0][1] = y - 1;
			}

			// Column x+1 is recorded only if its occupant indices differ from column x, so an
			// object spanning both columns is pushed once. Example: a brick with index 4 covering
			// x and x+1 gives 4 == 4 with no fireball, king or witch, so slot 1 stays unset.
			if (panel.getBrickLocation(x + 1, y - 1) != 99 || panel.getFireballLocation(x + 1, y - 1) != 99 || panel.getKingLocation(x + 1, y - 1) != 99 || panel.getWitchLocation(x + 1, y - 1) != 99)
			{
				if (panel.getBrickLocation(x + 1, y - 1) != panel.getBrickLocation(x, y - 1) || panel.getFireballLocation(x + 1, y - 1) != panel.getFireballLocation(x, y - 1) || panel.getKingLocation(x + 1, y - 1) != panel.getKingLocation(x, y - 1) || panel.getWitchLocation(x + 1, y - 1) != panel.getWitchLocation(x, y - 1))
				{
					if (panel.getBrickLocation(x + 1, y - 1) != 99)
						potentialUpKind[1] = Global.indexBrick;
					if (panel.getFireballLocation(x + 1, y - 1) != 99)
						potentialUpKind[1] = Global.indexFireball;
					if (panel.getKingLocation(x + 1, y - 1) != 99)
						potentialUpKind[1] = Global.indexKing;
					if (panel.getWitchLocation(x + 1, y - 1) != 99)
						potentialUpKind[1] = Global.indexWitch;
					potentialUpBoolean[1] = true;
					potentialUpLocations[1][0] = x + 1;
					potentialUpLocations[1][1] = y - 1;
				}
			}

			// The wide lift also checks column x+3, compared against x+1 in the same way; slot 2
			// is read only by the 2 + kind loop below.
			if (kind == 1)
			{
				if (panel.getBrickLocation(x + 3, y - 1) != 99 || panel.getFireballLocation(x + 3, y - 1) != 99 || panel.getKingLocation(x + 3, y - 1) != 99 || panel.getWitchLocation(x + 3, y - 1) != 99)
				{
					if (panel.getBrickLocation(x + 3, y - 1) != panel.getBrickLocation(x + 1, y - 1) || panel.getFireballLocation(x + 3, y - 1) != panel.getFireballLocation(x + 1, y - 1) || panel.getKingLocation(x + 3, y - 1) != panel.getKingLocation(x + 1, y - 1) || panel.getWitchLocation(x + 3, y - 1) != panel.getWitchLocation(x + 1, y - 1))
					{
						if (panel.getBrickLocation(x + 3, y - 1) != 99)
							potentialUpKind[2] = Global.indexBrick;
						if (panel.getFireballLocation(x + 3, y - 1) != 99)
							potentialUpKind[2] = Global.indexFireball;
						if (panel.getKingLocation(x + 3, y - 1) != 99)
							potentialUpKind[2] = Global.indexKing;
						if (panel.getWitchLocation(x + 3, y - 1) != 99)
							potentialUpKind[2] = Global.indexWitch;
						potentialUpBoolean[2] = true;
						potentialUpLocations[2][0] = x + 3;
						potentialUpLocations[2][1] = y - 1;
					}
				}
			}

		}
		else if (kind == 1)
		{

			// When descending, only a wide lift checks the row under its outer columns x and x+3,
			// beside the pillar; here the king test comes last, so a king wins over a witch.
			if (panel.getBrickLocation(x, y + 1) != 99 || panel.getFireballLocation(x, y + 1) != 99 || panel.getWitchLocation(x, y + 1) != 99 || panel.getKingLocation(x, y + 1) != 99)
			{
				if (panel.getBrickLocation(x, y + 1) != 99)
					potentialDownKind[0] = Global.indexBrick;
				if (panel.getFireballLocation(x, y + 1) != 99)
					potentialDownKind[0] = Global.indexFireball;
				if (panel.getWitchLocation(x, y + 1) != 99)
					potentialDownKind[0] = Global.indexWitch;
				if (panel.getKingLocation(x, y + 1) != 99)
					potentialDownKind[0] = Global.indexKing;
				potentialDownBoolean[0] = true;
				potentialDownLocations[0][0] = x;
				potentialDownLocations[0][1] = y + 1;

			}

			if (panel.getBrickLocation(x + 3, y + 1) != 99 || panel.getFireballLocation(x + 3, y + 1) != 99 || panel.getWitchLocation(x + 3, y + 1) != 99 || panel.getKingLocation(x + 3, y + 1) != 99)
			{
				if (panel.getBrickLocation(x + 3, y + 1) != 99)
					potentialDownKind[1] = Global.indexBrick;
				if (panel.getFireballLocation(x + 3, y + 1) != 99)
					potentialDownKind[1] = Global.indexFireball;
				if (panel.getWitchLocation(x + 3, y + 1) != 99)
					potentialDownKind[1] = Global.indexWitch;
				if (panel.getKingLocation(x + 3, y + 1) != 99)
					potentialDownKind[1] = Global.indexKing;
				potentialDownBoolean[1] = true;
				potentialDownLocations[1][0] = x + 3;
				potentialDownLocations[1][1] = y + 1;
			}
		}
		if (direction == 2)
		{
			// Anything found under a descending platform is killed by its index before the lift
			// moves down onto that row.
			for (int k = 0; k < 2; k++)
			{
				if (potentialDownBoolean[k])
				{
					if (potentialDownKind[k] == Global.indexBrick)
					{
						int tempIndex = panel.getBrickLocation(potentialDownLocations[k][0], potentialDownLocations[k][1]);
						panel.killBrick(tempIndex);
					}
					else if (potentialDownKind[k] == Global.indexFireball)
					{
						int tempIndex = panel.getFireballLocation(potentialDownLocations[k][0], potentialDownLocations[k][1]);
						panel.killFireball(tempIndex);
					}
					else if (potentialDownKind[k] == Global.indexKing)
					{
						int tempIndex = panel.getKingLocation(potentialDownLocations[k][0], potentialDownLocations[k][1]);
						panel.killKing(tempIndex);
					}
					else if (potentialDownKind[k] == Global.indexWitch)
					{
						int tempIndex = panel.getWitchLocation(potentialDownLocations[k][0], potentialDownLocations[k][1]);
						panel.killWitch(tempIndex);
					}
				}
			}

			for (int k = 0; k < 2; k++)
			{
				potentialDownBoolean[k] = false;
			}
			move(2);
			return;
		}
		// The prince and the recorded objects are pushed before move(3), so they leave the row the
		// head is about to occupy.
		if (pushPrince)
		{
			panel.getPrince().forceMove();
		}

		// 2 + kind limits the loop to slots 0 and 1 for the narrow lift and 0 to 2 for the wide
		// one; each object's index is fetched again from its recorded cell before its forceMove.
		for (int k = 0; k < (2 + kind); k++)
		{
			if (potentialUpBoolean[k])
			{
				if (potentialUpKind[k] == Global.indexBrick)
				{
					int tempIndex = panel.getBrickLocation(potentialUpLocations[k][0], potentialUpLocations[k][1]);
					panel.getBrick(tempIndex).forceMove();
				}
				else if (potentialUpKind[k] == Global.indexFireball)
				{
					int tempIndex = panel.getFireballLocation(potentialUpLocations[k][0], potentialUpLocations[k][1]);
					panel.getFireball(tempIndex).forceMove();
				}
				else if (potentialUpKind[k] == Global.indexKing)
				{
					int tempIndex = panel.getKingLocation(potentialUpLocations[k][0], potentialUpLocations[k][1]);
					panel.getKing(tempIndex).forceMove();
				}
				else if (potentialUpKind[k] == Global.indexWitch)
				{
					int tempIndex = panel.getWitchLocation(potentialUpLocations[k][0], potentialUpLocations[k][1]);
					panel.getWitch(tempIndex).forceMove();
				}
			}
		}
		for (int k = 0; k < 3; k++)
		{
			potentialUpBoolean[k] = false;
		}
		move(3);

	}

	public void checkPrince()
	{

	}

	/**
	 * Clears the head flag at the old row and sets it at the new one. For kind 0 the column below
	 * the head stays marked, so only its top row changes: descending releases the old top row
	 * before y shifts, rising claims the new top row after. Kind 1 moves its whole platform row.
	 */
	public void move(int dir)
	{
		setHeadBoolean(false, y);
		if (kind == 0)
		{
			if (dir == 2)
			{
				setAllObjects(false, y);
				setSolid(false, y);
			}
			y += Global.MOVE_SHIFT[dir][1];
			if (dir == 3)
			{
				setAllObjects(true, y);
				setSolid(true, y);
			}
		}
		else
		{
			setAllObjects(false, y);
			setSolid(false, y);
			y += Global.MOVE_SHIFT[dir][1];
			setAllObjects(true, y);
			setSolid(true, y);
			// Descending, the platform now covers a row that was pillar, so that mark is dropped;
			// rising, the row the platform left becomes pillar.
			if (dir == 2)
			{
				setPillarBoolean(false, y);
			}
			else
			{
				setPillarBoolean(true, y + 1);
			}
		}
		setHeadBoolean(true, y);
	}

	/**
	 * Sprites are drawn pixel by pixel: each tile is 8 pixels scaled by Global.scale, rows sit 4
	 * tiles lower on screen, and the head sprite is width * 8 pixels wide.
	 */
	public void draw(Graphics page)
	{
		for (int i = 0; i < 8; i++)
		{
			for (int j = 0; j < width * 8; j++)
			{
				if (kind == 0)
					page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.LIFT_TOP[i][j]][0], Arrays.BASIC_COLORS[Arrays.LIFT_TOP[i][j]][1], Arrays.BASIC_COLORS[Arrays.LIFT_TOP[i][j]][2]));
				else
					page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.BIG_LIFT_TOP[i][j]][0], Arrays.BASIC_COLORS[Arrays.BIG_LIFT_TOP[i][j]][1], Arrays.BASIC_COLORS[Arrays.BIG_LIFT_TOP[i][j]][2]));
				page.fillRect(x * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
			}
		}

		// The column is 16 pixels wide for both kinds; kind * 8 shifts it one tile right for the
		// wide lift so it lines up with pillar cells x+1 and x+2.
		for (int k = y + 1; k < start + 1; k++)
		{
			for (int i = 0; i < 8; i++)
			{
				for (int j = 0; j < 16; j++)
				{
					if (kind == 0)
						page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.LIFT_MIDDLE[i][j]][0], Arrays.BASIC_COLORS[Arrays.LIFT_MIDDLE[i][j]][1], Arrays.BASIC_COLORS[Arrays.LIFT_MIDDLE[i][j]][2]));
					else
						page.setColor(new Color(Arrays.BASIC_COLORS[Arrays.BIG_LIFT_MIDDLE[i][j]][0], Arrays.BASIC_COLORS[Arrays.BIG_LIFT_MIDDLE[i][j]][1], Arrays.BASIC_COLORS[Arrays.BIG_LIFT_MIDDLE[i][j]][2]));

					page.fillRect(x * 8 * Global.scale + (j + kind * 8) * Global.scale, (k + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
				}
			}
		}
	}
}
