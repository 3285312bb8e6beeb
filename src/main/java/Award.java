import java.awt.Color;
import java.awt.Graphics;

/**
 * A marker shown for a moment at a cell: where a takable of kind 0 to 8 was picked up, or kind 9
 * where an enemy died. The panel drops it when its counter runs out.
 */
public class Award {
    private int x, y, kind;

    /**
     * Kind indexes ArraysTakable.AWARD, so it must lie in 0 to 9.
     */
    public Award(int theX, int theY, int theKind, CastlePanel thePanel) {
        x = theX;
        y = theY;
        kind = theKind;
    }

    public void draw(Graphics page) {
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                page.setColor(new Color(Arrays.BASIC_COLORS[ArraysTakable.AWARD[kind][i][j]][0],
                        Arrays.BASIC_COLORS[ArraysTakable.AWARD[kind][i][j]][1],
                        Arrays.BASIC_COLORS[ArraysTakable.AWARD[kind][i][j]][2]));
                // Each cell is a scale-sized square, and y + 4 skips four 8-cell rows above the
                // room. With scale 2, x 3 and y 0, the picture starts at pixel 48, 64.
                page.fillRect(x * 8 * Global.scale + j * Global.scale, (y + 4) * 8 * Global.scale + i * Global.scale,
                        Global.scale, Global.scale);
            }
        }
    }
}
