/*
 * Keeps a horizontal run of laser tiles in the panel grids and draws it. Both constructors mark
 * length tiles, from (x, y) to the right, as solid and as laser in both the object grid and
 * laserBoolean; the three-argument form uses a length of 2. setOn switches only solidity, so the
 * tiles keep their laser marks while off, and draw animates only while on.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Laser {
    private int x;
    private int y;
    private int length;
    private CastlePanel panel;
    private boolean on = true;

    public Laser(int theX, int theY, CastlePanel thePanel) {
        panel = thePanel;
        x = theX;
        y = theY;
        length = 2;

        setSolid(true);
        setAllObjects();
    }

    public Laser(int theX, int theY, int theLength, CastlePanel thePanel) {
        panel = thePanel;
        x = theX;
        y = theY;
        length = theLength;

        setSolid(true);
        setAllObjects();
    }

    /**
     * setX and setY change only the fields, so later setSolid and draw calls use the new place
     * while the old grid marks remain.
     */
    public void setX(int newX) {
        x = newX;
    }

    public void setY(int newY) {
        y = newY;
    }

    public void setOn(boolean newState) {
        on = newState;
        setSolid(on);
    }


    public boolean getOn() {
        return on;
    }

    public void setSolid(boolean theState) {
        for (int i = 0; i < length; i++) {
            panel.solidBoolean[y][x + i] = theState;
        }
    }

    public void setAllObjects() {
        for (int i = 0; i < length; i++) {
            panel.setAllObjects(x + i, y, Global.indexLaser);
            panel.laserBoolean[y][x + i] = true;
        }
    }

    public void draw(Graphics page) {
        int counter = panel.getCounter();
        
        if(!on) {
            for (int i = 0; i < 8; i++) {
                // When off, frame 0 is shown; when on, frames cycle with counter % 4. The
                // 16-pixel-wide pattern repeats across 8 * length pixels, so with length 3 columns
                // 16 to 23 reuse columns 0 to 7.
                for (int j = 0; j < 8 * length; j++) {
                    page.setColor(new Color(
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[0][i][j % 16]][0],
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[0][i][j % 16]][1],
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[0][i][j % 16]][2]));
                    page.fillRect(x * 8 * Global.scale + j * Global.scale,
                        (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
                }
            }
        }
        else {
            for (int i = 0; i < 8; i++) {
                for (int j = 0; j < 8 * length; j++) {
                    page.setColor(new Color(
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[counter % 4][i][j % 16]][0],
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[counter % 4][i][j % 16]][1],
                            Arrays.BASIC_COLORS[ArraysStationary.LASER[counter % 4][i][j % 16]][2]));
                    page.fillRect(x * 8 * Global.scale + j * Global.scale,
                            (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
                }
            }
        }
    }
}
