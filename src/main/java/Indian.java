/*
 * Moves an enemy that fills two by two tiles left and right along a floor, and keeps the panel's
 * shared grids in step with where it stands. On each tick keepMoving asks canMove about the column
 * just past the leading edge. If the move is allowed, move erases the old footprint from the
 * killing, location and object grids, shifts x, and writes the new footprint. When both directions
 * are blocked the indian freezes. die clears the footprint and its spawn tile in the level
 * structure, and draw paints a sprite 16 or 24 pixels wide, picked by kind, direction, frozen
 * state and the panel's animation counter.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

public class Indian {
    // x and y coordinates 0..HEIGHT-1
    private int x;
    private int y;
    private int startX;
    private int startY;
    private int kind;
    /**
     * 0 means right and 1 means left; the value indexes MOVE_SHIFT, xCorrection and the sprite
     * offset, and keepMoving toggles it with (direction + 1) % 2.
     */
    private int direction;
    /**
     * Slot number written into the panel's indian location grid for the four occupied tiles; move
     * and die write 99 there instead when they vacate the footprint.
     */
    private int index;
    private boolean frozen;
    private boolean alive;
    private CastlePanel panel;

    // Helping tables for determining direction.
    // First is right, second is left.
    private int[][] shift;
    private Random generator;
    
    // Constructor with coordinates and index.
    public Indian(int theX, int theY, int theKind, int dir, int theIndex, CastlePanel thePanel) {
        frozen = false;
        alive = true;
        shift = new int[][]{{1, 3}, {0, 2}};
        generator = new Random();
        
        // Initialization.
        panel = thePanel;
        x = theX;
        y = theY;
        direction = dir;
        startX = theX;
        startY = theY;
        index = theIndex;
        kind = theKind;
        
        // Order matters: direction is already assigned because setIndex passes it to the panel,
        // and the footprint is marked as killing, located and occupied before the direction marks
        // are written.
        setKilling(true);
        setIndex(index);
        setAllObjects(true);
        setMovementDirection();
    }

    // Standard movement.
    public void keepMoving() {
        if(!frozen) {
            // A blocked move reverses once; if the reversed direction is blocked too, the indian
            // freezes and keepMoving does nothing until setFrozen(false) is called.
            if(canMove(direction)) {
                move(direction);
            }
            else {
                direction = (direction + 1) % 2;
                
                if(canMove(direction)) {
                    move(direction);
                }
                else {
                    setFrozen(true);
                }
            }
        }
    }
    
    // Give x and y coordinates and that is the new position.
    public void move(int dir) {
        // Clearing must happen before x and y change, otherwise the old tiles would stay marked as
        // killing and occupied.
        setKilling(false);
        setLocation(99);
        setAllObjects(false);

        // keepMoving only passes 0 or 1, which uses MOVE_SHIFT rows {1, 0} and {-1, 0}, so x
        // changes by one tile and y stays the same.
        x += Global.MOVE_SHIFT[dir][0];
        y += Global.MOVE_SHIFT[dir][1];

        setKilling(true);
        setLocation(index);
        setAllObjects(true);
    }

    // Check if it can move in that direction.
    public boolean canMove(int dir) {
        int x1;
        int y1;
        int x2;
        int y2;
        boolean result = true;

        if(frozen) {
            result = false;
        }

        // The footprint covers columns x and x+1, so the tiles ahead are in column x+2 when moving
        // right and column x-1 when moving left, in rows y and y+1.
        if(dir == 0) {
            x1 = x + 2;
            y1 = y;
            x2 = x + 2;
            y2 = y + 1;
        }
        else {
            x1 = x - 1;
            y1 = y;
            x2 = x - 1;
            y2 = y + 1;
        }
        
        // are the tiles nearby free and without moving platform
        for(int i = 0; i < 2; i++) {
            // A tile ahead may hold only nothing or the prince; any other object, such as a wall,
            // a door or another indian, blocks the move.
            if(panel.getAllObjects(x2, y2) != Global.indexEmpty && panel.getAllObjects(x2, y2) != Global.indexPrince || panel.getAllObjects(x1, y1) != Global.indexEmpty && panel.getAllObjects(x1, y1) != Global.indexPrince) {
                result = false;
            }
        }

        // A frozen indian already has result false but still runs these checks, while a failing
        // floor or direction test below returns false at once.
        if(panel.solidBoolean[y1][x1] || panel.solidBoolean[y2][x2] || panel.killingBoolean[y1][x1] || panel.killingBoolean[y2][x2]) {
            result = false;
        }
        // are there tiles ahead
        else if(dir == 0) {
            // Moving right needs a wall under the column ahead at row y+2, and the tiles ahead
            // must not carry direction mark 1, so two indians facing each other block each other.
            // Example: at x 4, y 6 the floor tested is at (6, 8).
            if(panel.getAllObjects(x + 2, y + 2) != Global.indexWall || panel.movementDirection[y1][x1] == 1 || panel.movementDirection[y2][x2] == 1) {
                return false;
            }
        }
        else {
            // Mirror of the right case: the floor under column x-1 must be a wall and the tiles
            // ahead must not carry mark 0.
            if(panel.getAllObjects(x - 1, y + 2) != Global.indexWall || panel.movementDirection[y1][x1] == 0 || panel.movementDirection[y2][x2] == 0) {
                return false;
            }
        }

        return result;
    }

    // Movement direction, 0 represents the right and 1 represents the left.
    public void setMovementDirection() {
        if(!frozen) {
            // Marks only the leading column of the footprint, column x+1 when facing right and
            // column x when facing left; canMove reads these marks for the tiles ahead.
            if(direction == 0) {
                panel.movementDirection[y][x + 1] = 0;
                panel.movementDirection[y + 1][x + 1] = 0;
            }
            else if(direction == 1) {
                panel.movementDirection[y][x] = 1;
                panel.movementDirection[y + 1][x] = 1;
            }
        }
    }

    // Indian gets dropped when prince attacks.
    public void die() {
        // Same clearing as in move, so the dead indian no longer kills, blocks or appears in the
        // object grid.
        setKilling(false);
        setLocation(99);
        setAllObjects(false);
        // Clears the spawn position (startX, startY) in all four layers of the current level, not
        // the current position, so the indian is not recreated there.
        panel.newStructure[panel.level][0][startY][startX] = Global.indexEmpty;
        panel.newStructure[panel.level][1][startY][startX] = Global.indexEmpty;
        panel.newStructure[panel.level][2][startY][startX] = Global.indexEmpty;
        panel.newStructure[panel.level][3][startY][startX] = Global.indexEmpty;
    }

    // Die if there are walls in the space or if you were stuck while it was destroyed.
    public boolean isDead() {
        // Counts as dead when alive is false or when any of the four footprint tiles is solid.
        if(!alive) {
            return true;
        }

        boolean result = false;
        
        if(panel.solidBoolean[y][x] || panel.solidBoolean[y + 1][x] || panel.solidBoolean[y][x + 1] || panel.solidBoolean[y + 1][x + 1]) {
            result = true;
        }
        
        return result;
    }
    
    // Getters and setters.
    public void setX(int newValue) {
        x = newValue;
    }

    public void setY(int newValue) {
        y = newValue;
    }

    public void setFrozen(boolean newValue) {
        frozen = newValue;
    }

    public void setIndex(int newIndex) {
        index = newIndex;
        // The panel gets the current direction under this index before the location grid is filled
        // with it.
        panel.setIndianDirection(index, direction);
        setLocation(index);
    }

    public void setKilling(boolean theState) {
        // The panel grids are indexed row first, [y][x].
        panel.killingBoolean[y][x] = theState;
        panel.killingBoolean[y + 1][x] = theState;
        panel.killingBoolean[y][x + 1] = theState;
        panel.killingBoolean[y + 1][x + 1] = theState;
    }

    public void setLocation(int theLocation) {
        // setIndianLocation takes x before y, unlike the [y][x] arrays.
        panel.setIndianLocation(x, y, theLocation);
        panel.setIndianLocation(x, y + 1, theLocation);
        panel.setIndianLocation(x + 1, y, theLocation);
        panel.setIndianLocation(x + 1, y + 1, theLocation);
    }

    public void setAllObjects(boolean on) {
        if(on) {
            panel.setAllObjects(x, y, Global.indexIndian);
            panel.setAllObjects(x, y + 1, Global.indexIndian);
            panel.setAllObjects(x + 1, y, Global.indexIndian);
            panel.setAllObjects(x + 1, y + 1, Global.indexIndian);
        }
        else {
            panel.setAllObjects(x, y, Global.indexEmpty);
            panel.setAllObjects(x, y + 1, Global.indexEmpty);
            panel.setAllObjects(x + 1, y, Global.indexEmpty);
            panel.setAllObjects(x + 1, y + 1, Global.indexEmpty);
        }
    }

    public void setDirection(int dir) {
        direction = dir;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean getFrozen() {
        return frozen;
    }
    
    public int getIndex() {
        return index;
    }

    public int getDirection() {
        return direction;
    }
    
    // Drawing the indian.
    public void draw(Graphics page) {
        int counter = panel.getCounter();
        int frozenShift = 5; // When frozen, difference between moving and frozen graphics.
        int[] xCorrection = {-1, 0};

        // Counting from which image graphics starts.
        int kindShift = kind * 8;

        // The frozen offset of 5 applies only on odd counter values, so a frozen indian switches
        // between two images every other tick. Example: kind 1, direction 1, frozen, counter 3
        // gives image 8 + 2 + 5 = 15; counter 4 gives 10.
        if(!frozen || counter % 2 == 0) { // Two times slower frozen animation.
            frozenShift = 0;
        }
        if(counter % 2 == 0 || frozen) { // Even frame or frozen: narrow image.
            // Each sprite pixel becomes a scale-by-scale square, a tile is 8 sprite pixels, and
            // the drawing sits four tiles lower than row y. Example: scale 2, x 3, y 5 puts the
            // top left corner at (48, 144).
            for(int i = 0; i < 16; i++) {
                for(int j = 0; j < 16; j++) {
                    // Sprite values index BASIC_COLORS, whose entries hold red, green and blue.
                    page.setColor(new Color(
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + frozenShift][i][j]][0],
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + frozenShift][i][j]][1],
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + frozenShift][i][j]][2]));
                    page.fillRect(x * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
                }
            }
        }
        else {
            // Odd frames of a moving indian use the 24-pixel image kindShift + direction * 2 + 1.
            // Facing right it starts one tile left of x and spans columns x-1 to x+1; facing left
            // it spans x to x+2.
            for(int i = 0; i < 16; i++) {
                for(int j = 0; j < 24; j++) {
                    page.setColor(new Color(
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + 1][i][j]][0],
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + 1][i][j]][1],
                        Arrays.BASIC_COLORS[Arrays.INDIAN[kindShift + direction * 2 + 1][i][j]][2]));
                    page.fillRect((x + xCorrection[direction]) * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale, Global.scale, Global.scale);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "X: " + x + "\tY:" + y + "\tDirection:" + direction + "\tIndex:" + index;
    }
}
