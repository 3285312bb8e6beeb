/*
 * Represents a pickup that covers a 2×2 block of tiles, with (x, y) as its top-left tile. The
 * constructor writes its object index and takable flags into the panel's per-tile grids and
 * records its location index. isDead reports when the prince stands on the top-left tile, and die
 * then grants the reward for its kind and erases it from those grids. draw paints a 16×16 sprite
 * chosen by kind.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Takable{
    private int x, y, kind;
    private int index, objectIndex;
    private CastlePanel panel;

    public Takable(){

    }

    public Takable(int theX, int theY, int theKind, int theIndex, CastlePanel thePanel){
        panel = thePanel;

        x = theX;
        y = theY;

        kind = theKind;

        index = theIndex;

        // Object indexes for takables run consecutively from Global.indexRedKey, so kind 0 maps to
        // indexRedKey and kind 3 maps to indexRedKey + 3.
        objectIndex = Global.indexRedKey + kind;

        setAllObjects(true);
        setLocation(index);
    }

    public boolean isDead(){

        // Only the top-left tile is compared, so the prince must be exactly at (x, y); standing on
        // one of the other three covered tiles does not count.
        if (x == panel.getPrince().getX() && y == panel.getPrince().getY()){
            return true;
        }

        return false;
    }

    public void die(){

        // Indexed by kind for kinds 0 to 5, so kind 0 earns 400 and kind 5 earns 10.
        int[] keyAwards = {400, 200, 100, 50, 20, 10};

        if (kind >= 0 && kind <= 5){
            panel.addKey(kind);
            panel.addScore(keyAwards[kind]);
        }else if (kind == 10){
            panel.airPrince();
        }else if (kind == 9){
            panel.addLife();
            // Kind 9 is also cleared from roomStructure at its top-left tile, while every kind
            // clears newStructure at the end of this method.
            panel.roomStructure[panel.level][0][y][x] = 0;
            panel.roomStructure[panel.level][1][y][x] = 0;
            panel.newStructure[panel.level][0][y][x] = 0;
            panel.newStructure[panel.level][1][y][x] = 0;
        }else if (kind == 6){
            panel.addScore(800);
        }else if (kind == 8){
            panel.addScore(400);
        }else if (kind == 7){
            panel.addScore(200);
        }else if (kind == 11){

        }

        // Runs after the reward for every kind, including kind 11, which grants nothing, and
        // writes location 99 to all four tiles.
        setAllObjects(false);
        setLocation(99);

        panel.newStructure[panel.level][0][y][x] = 0;
        panel.newStructure[panel.level][1][y][x] = 0;
    }

    public void setAllObjects(boolean on){

        if (on){
            panel.setAllObjects(x, y, objectIndex);
            panel.setAllObjects(x, y+1, objectIndex);
            panel.setAllObjects(x+1, y, objectIndex);
            panel.setAllObjects(x+1, y+1, objectIndex);
        }else {
            panel.setAllObjects(x, y, 0);
            panel.setAllObjects(x, y+1, 0);
            panel.setAllObjects(x+1, y, 0);
            panel.setAllObjects(x+1, y+1, 0);
        }
        // takableBoolean is indexed [row][column], so y comes first; x+1 and y+1 must both lie
        // inside the grid.
        panel.takableBoolean[y][x] = on;
        panel.takableBoolean[y][x+1] = on;
        panel.takableBoolean[y+1][x] = on;
        panel.takableBoolean[y+1][x+1] = on;
    }

    /**
     * Rewrites the object index on the four tiles but leaves takableBoolean untouched, unlike
     * setAllObjects(true).
     */
    public void setAllObjects(){
        panel.setAllObjects(x, y, objectIndex);
        panel.setAllObjects(x, y+1, objectIndex);
        panel.setAllObjects(x+1, y, objectIndex);
        panel.setAllObjects(x+1, y+1, objectIndex);
    }

    public void setIndex(int newIndex){
        index = newIndex;
        setLocation(index);
    }

    public void setLocation(int theLocation){
        panel.setTakableLocation(x, y, theLocation);
        panel.setTakableLocation(x, y+1, theLocation);
        panel.setTakableLocation(x+1, y, theLocation);
        panel.setTakableLocation(x+1, y+1, theLocation);
    }

    public void draw(Graphics page) {

        int counter = panel.getCounter();

        int arrayShift = 0;

        // kind 14 alternates between two frames
        if (kind == 14) {
            // Even counter values draw sprite 14 and odd values draw sprite 15.
            arrayShift += counter%2;
        }else {
            arrayShift = 0;
        }

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                page.setColor(new Color(Arrays.BASIC_COLORS[ArraysTakable.TAKABLE[kind+arrayShift][i][j]][0],
                        Arrays.BASIC_COLORS[ArraysTakable.TAKABLE[kind+arrayShift][i][j]][1],
                        Arrays.BASIC_COLORS[ArraysTakable.TAKABLE[kind+arrayShift][i][j]][2]));
                // Each sprite pixel is a Global.scale square, and a tile is 8 pixels, so the
                // 16-pixel sprite fills the 2×2 block. The y+4 shifts the grid down four tile
                // rows; for example, with scale 2, tile (3, 1) starts at (48, 80).
                page.fillRect(x* 8 * Global.scale + j* Global.scale, (y + 4) * 8 * Global.scale + i* Global.scale,
                        Global.scale, Global.scale);
            }
        }
    }

    public int getX(){
        return x;
    }

    public int getY(){
        return y;
    }

    public int getKind(){
        return kind;
    }
}
