/*
 * Represents a rectangle of water, width by height tiles, whose (x, y) is the top-left tile.
 * Construction flags every cell in waterBoolean but writes the object index only for the top-left
 * cell. setAllObjects() writes that index over the whole rectangle. draw fills the rectangle with
 * one solid colour.
 */
import java.awt.Color;
import java.awt.Graphics;

//position numbers refer to the top left of the water
//                       0 0 0 0
//                       0 0 0 0
//                       0 0 0 0
//                       0 0 0 0
public class Water {

    private int x, y;
    private int width, height;
    private CastlePanel panel;

    /**
     * Leaves panel unset, so the other methods need an instance built by one of the other
     * constructors.
     */
    public Water(){
        x = 0;
        y = 0;

        width = 1;
        height = 1;
    }

    public Water(int theX, int theY, CastlePanel thePanel){
        panel = thePanel;

        x = theX;
        y = theY;

        width = 1;
        height = 1;

        panel.setAllObjects(x, y, Global.indexWater);

        setWater(true);
    }

    public Water(int theX, int theY, int theWidth, int theHeight, CastlePanel thePanel){
        panel = thePanel;

        x = theX;
        y = theY;

        width = theWidth;
        height = theHeight;

        panel.setAllObjects(x, y, Global.indexWater);

        setWater(true);
    }

    public void setAllObjects(){
        for (int i = 0; i < height; i++){
            for (int j = 0; j < width; j++){
                panel.setAllObjects(x + j, y+i, Global.indexWater);
            }
        }
    }

    public void setWater(boolean theState){
        for (int i = 0; i < height; i++){
            for (int j = 0; j < width; j++){
                // waterBoolean is indexed [row][column], and the whole rectangle must lie inside
                // the grid.
                panel.waterBoolean[y+i][x+j] = theState;
            }
        }
    }

    public void draw(Graphics page){

        // Both loops count pixels, 8 per tile, and each pixel is a Global.scale square placed with
        // the same four-row vertical offset as the other drawables; a 2×1 pool draws 16×8 squares.
        for (int i = 0; i < 8*height; i++){
            for (int j = 0; j < 8*width; j++){
                page.setColor(new Color(Arrays.BASIC_COLORS[3][0], Arrays.BASIC_COLORS[3][1], Arrays.BASIC_COLORS[3][2]));
                page.fillRect(x*8*Global.scale + j*Global.scale, (y+4)*8*Global.scale + i*Global.scale,
                        Global.scale, Global.scale);
            }
        }
    }

}
