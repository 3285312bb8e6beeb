/*
 * Keeps a two by two block, which can be switched on and off, beneath a fixed solid ledge. The
 * constructor makes ten ledge tiles solid and marks them as walls in the object grid: six in row
 * y-2 from x-2 to x+3, and four in row y-1 from x-1 to x+2. setOn switches the block's own four
 * tiles in the object grid between invisible and empty. draw always paints the ledge and paints
 * the block only while it is on, with a scrolling pattern.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Invisible {
    private int x;
    private int y;
    private boolean on = true;
    private CastlePanel panel;

    public Invisible() {}

    // x and y locate top left corner
    public Invisible(int theX, int theY, CastlePanel thePanel) {
        panel = thePanel;
        x = theX;
        y = theY;

        // Only the constructor sets these ledge tiles solid; setOn never touches solidBoolean, so
        // the ledge stays solid whether the block is on or off.
        panel.solidBoolean[y - 2][x - 2] = true;
        panel.solidBoolean[y - 2][x - 1] = true;
        panel.solidBoolean[y - 2][x - 0] = true;
        panel.solidBoolean[y - 2][x + 1] = true;
        panel.solidBoolean[y - 2][x + 2] = true;
        panel.solidBoolean[y - 2][x + 3] = true;
        panel.solidBoolean[y - 1][x - 1] = true;
        panel.solidBoolean[y - 1][x - 0] = true;
        panel.solidBoolean[y - 1][x + 1] = true;
        panel.solidBoolean[y - 1][x + 2] = true;

        panel.setAllObjects(x - 2, y - 2, Global.indexWall);
        panel.setAllObjects(x - 1, y - 2, Global.indexWall);
        panel.setAllObjects(x - 0, y - 2, Global.indexWall);
        panel.setAllObjects(x + 1, y - 2, Global.indexWall);
        panel.setAllObjects(x + 2, y - 2, Global.indexWall);
        panel.setAllObjects(x + 3, y - 2, Global.indexWall);
        panel.setAllObjects(x - 1, y - 1, Global.indexWall);
        panel.setAllObjects(x - 0, y - 1, Global.indexWall);
        panel.setAllObjects(x + 1, y - 1, Global.indexWall);
        panel.setAllObjects(x + 2, y - 1, Global.indexWall);
    }

    // Setters and getters.
    public void setX(int newX) {
        x = newX;
    }

    public void setY(int newY) {
        y = newY;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setOn(boolean newState) {
        on = newState;
        setAllObjects(on);
    }

    public boolean getOn() {
        return on;
    }

    public void setLocation(int theLocation) {
        // setInvisibleLocation takes x before y and covers the block's four tiles, not the ledge.
        panel.setInvisibleLocation(x, y, theLocation);
        panel.setInvisibleLocation(x, y + 1, theLocation);
        panel.setInvisibleLocation(x + 1, y, theLocation);
        panel.setInvisibleLocation(x + 1, y + 1, theLocation);
    }

    public void setAllObjects(boolean on) {
        if (on) {
            // A tile that holds a brick keeps it when the block is switched on.
            if (panel.getAllObjects(x, y) != Global.indexBrick) {
                panel.setAllObjects(x, y, Global.indexInvisible);
            }
            if (panel.getAllObjects(x, y + 1) != Global.indexBrick) {
                panel.setAllObjects(x, y + 1, Global.indexInvisible);
            }
            if (panel.getAllObjects(x + 1, y) != Global.indexBrick) {
                panel.setAllObjects(x + 1, y, Global.indexInvisible);
            }
            if (panel.getAllObjects(x + 1, y + 1) != Global.indexBrick) {
                panel.setAllObjects(x + 1, y + 1, Global.indexInvisible);
            }
        } else {
            // When switched off, a tile is emptied only if it holds no brick and princeBoolean is
            // not set there; otherwise its object entry is left as it is.
            if (panel.getAllObjects(x, y) != Global.indexBrick && !panel.princeBoolean[y][x]) {
                panel.setAllObjects(x, y, Global.indexEmpty);
            }
            if (panel.getAllObjects(x, y + 1) != Global.indexBrick && !panel.princeBoolean[y + 1][x]) {
                panel.setAllObjects(x, y + 1, Global.indexEmpty);
            }
            if (panel.getAllObjects(x + 1, y) != Global.indexBrick && !panel.princeBoolean[y][x + 1]) {
                panel.setAllObjects(x + 1, y, Global.indexEmpty);
            }
            if (panel.getAllObjects(x + 1, y + 1) != Global.indexBrick && !panel.princeBoolean[y + 1][x + 1]) {
                panel.setAllObjects(x + 1, y + 1, Global.indexEmpty);
            }
        }
    }

    // Drawing invisible object.
    public void draw(Graphics page) {
        // First it draws the top part.
        for(int i = 0; i < 16; i++) {
            for(int j = 0; j < 48; j++) {
                // The ledge image is 48 by 16 pixels, six tiles by two, drawn from tile (x-2, y-2)
                // with the same four-tile downward offset used for the block.
                int tempX = x - 2;
                int tempY = y + 4 - 2;
                page.setColor(new Color(
                        Arrays.BASIC_COLORS[Arrays.INVISIBLE_TOP[i][j]][0],
                        Arrays.BASIC_COLORS[Arrays.INVISIBLE_TOP[i][j]][1],
                        Arrays.BASIC_COLORS[Arrays.INVISIBLE_TOP[i][j]][2]));
                page.fillRect(tempX * 8 * Global.scale + j * Global.scale, tempY * 8 * Global.scale + i * Global.scale,
                        Global.scale, Global.scale);
            }
        }

        if (on) {
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    // Row i shows sprite row (counter - i) mod 16, so the pattern moves down one
                    // row per tick. Adding INVISIBLE_PERIOD, 144 = 9 * 16, keeps the sum positive
                    // without changing the remainder. Example: with counter 5, i 6 gives 143 % 16
                    // = 15.
                    int start = (panel.getCounter() + Global.INVISIBLE_PERIOD - i) % 16;
                    page.setColor(new Color(
                            Arrays.BASIC_COLORS[Arrays.INVISIBLE[start][j]][0],
                            Arrays.BASIC_COLORS[Arrays.INVISIBLE[start][j]][1],
                            Arrays.BASIC_COLORS[Arrays.INVISIBLE[start][j]][2]));
                    page.fillRect(x * 8 * Global.scale + j * Global.scale,
                            (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
                }
            }
        }
    }
}
