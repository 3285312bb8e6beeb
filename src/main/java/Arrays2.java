/**
 * Placeholder art: the witch's sprite data was not supplied, so its frames are solid blocks of one
 * palette colour.
 */
public class Arrays2 {
    /**
     * Colour 12 must stay a row of BASIC_COLORS, below 30.
     */
    public static final int[][][] WITCH = Arrays.block(4, 16, 16, 12);
}
