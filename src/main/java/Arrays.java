/**
 * Placeholder art: the game's sprite data was not supplied, so every picture here is a solid block
 * of one palette colour, a different colour for each array.
 */
public class Arrays {
    // The palette, rows of {r, g, b}. 0 is black (the prince skips it), 1 the prince, 3 water, 5
    // the prince with air, 14 the prince while invisible.
    public static final int[][] BASIC_COLORS = {
        {0, 0, 0}, {255, 200, 0}, {128, 128, 128}, {0, 70, 200}, {150, 80, 30},
        {100, 180, 255}, {200, 0, 0}, {0, 160, 0}, {255, 0, 255}, {0, 200, 200},
        {255, 255, 0}, {255, 128, 0}, {128, 0, 160}, {160, 160, 80}, {255, 255, 255},
        {90, 60, 30}, {255, 160, 160}, {0, 90, 0}, {60, 60, 160}, {200, 200, 200},
        {170, 190, 220}, {255, 60, 60}, {70, 70, 70}, {0, 120, 120}, {100, 130, 160},
        {220, 170, 60}, {30, 30, 110}, {220, 20, 60}, {230, 230, 180}, {0, 160, 110}};

    /**
     * Every entry is a row index into BASIC_COLORS, which has 30 rows, so a colour must lie in 0
     * to 29.
     */
    public static final int[][][] PRINCE = block(18, 16, 16, 1);
    public static final int[][][] PRINCE_DYING = block(5, 16, 16, 11);
    public static final int[][][] INDIAN = block(16, 16, 24, 6);
    public static final int[][][] BRICK = block(7, 16, 16, 4);
    public static final int[][][] FLOWER = block(4, 16, 16, 8);
    public static final int[][][] FIREBALL = block(4, 16, 16, 16);
    public static final int[][][] KING = block(4, 16, 16, 10);
    public static final int[][] PLATE = block(8, 16, 13);
    public static final int[][] LIFT_TOP = block(8, 16, 9);
    public static final int[][] LIFT_MIDDLE = block(8, 16, 18);
    public static final int[][] BIG_LIFT_TOP = block(8, 32, 29);
    public static final int[][] BIG_LIFT_MIDDLE = block(8, 16, 23);
    public static final int[][] INVISIBLE_TOP = block(16, 48, 19);
    public static final int[][] INVISIBLE = block(16, 16, 14);

    /** A picture of the given size filled with one palette colour. */
    public static int[][] block(int rows, int columns, int colour) {
        // A new int array is all zeros, so without the fill every cell would be palette colour 0.
        int[][] picture = new int[rows][columns];
        for (int[] row : picture) {
            // This is java.util.Arrays, named in full because this class is itself called Arrays.
            java.util.Arrays.fill(row, colour);
        }
        return picture;
    }

    /** The given number of frames, each a block of one palette colour. */
    public static int[][][] block(int frames, int rows, int columns, int colour) {
        // Each frame is built by its own call, so frames share no rows and writing one leaves the
        // rest unchanged.
        int[][][] pictures = new int[frames][][];
        for (int k = 0; k < frames; k++) {
            // For example, block(4, 16, 16, 8) gives four separate 16 by 16 frames of colour 8.
            pictures[k] = block(rows, columns, colour);
        }
        return pictures;
    }
}
