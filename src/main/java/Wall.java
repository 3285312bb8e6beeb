/*
 * Represents a single wall tile. The constructor flags its cell as solid and as wall in the
 * panel's grids and records Global.indexWall for it. draw paints an 8×8 tile taken from one half
 * of the WALL pattern for its kind.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Wall {

    private int x, y, kind;
    private CastlePanel panel;

    public Wall(){
        kind = 0;

        x = 0;
        y = 0;
    }

    public Wall(int theX, int theY, int theKind, CastlePanel thePanel) {
        panel = thePanel;

        x = theX;
        y = theY;

        kind = theKind;

        panel.solidBoolean[y][x] = true;
        panel.wallBoolean[y][x] = true;

        panel.setAllObjects(x, y, Global.indexWall);
    }

    public void draw(Graphics page){

        int shift = 0;

        // Each WALL row holds two 8-pixel halves, and shift picks the left (0) or the right (1).
        // For kind%4 == 0 the halves form a checkerboard; for example, (3, 5) sums to 8, which is
        // even, so it uses the right half.
        if (kind % 4 == 0){
            if ((x+y)%2 == 0){
                shift = 1;
            }else {
                shift = 0;
            }
        }else if (kind % 4 == 1){
            shift = 0;
        }else if (kind % 4 == 2){
            shift = 0;
        }else if (kind % 4 == 3){
            shift = 0;
        }
        // Kinds 12 to 14 override the choice above and alternate by column only; kind 12 would
        // otherwise get the checkerboard.
        if (kind == 12 ||kind == 13 || kind == 14){
            if (x%2 == 0){
                shift = 0;
            }else {
                shift = 1;
            }
        }

        for (int i = 0; i < 8; i++){
            for (int j = 0; j < 8; j++){
                page.setColor(new Color(Arrays.BASIC_COLORS[
                        ArraysStationary.WALL[kind][i][j+8*shift]][0],
                        Arrays.BASIC_COLORS[
                        ArraysStationary.WALL[kind][i][j+8*shift]][1],
                        Arrays.BASIC_COLORS[
                                ArraysStationary.WALL[kind][i][j+8*shift]][2]));
                page.fillRect(x*8*Global.scale + j*Global.scale, (y+4)*8*Global.scale + i*Global.scale,
                        Global.scale, Global.scale);
            }
        }
    }


}
