/**
 * Placeholder art: the header, wall, spike, laser, belt and crane pictures were not supplied, so
 * each array is a solid block of one palette colour.
 */
public class ArraysStationary {
    // The level number is drawn 24 to 40 columns right of the logo's left edge.
    public static final int[][] CASTLE_LOGO = Arrays.block(32, 48, 26);
    public static final int[][][] LEVEL_NUMBERS = Arrays.block(5, 16, 16, 14);
    public static final int[][] SCORE_WORD = Arrays.block(8, 8, 28);
    public static final int[][] KEY_WORD = Arrays.block(8, 16, 28);
    public static final int[][] LIFE_WORD = Arrays.block(8, 16, 28);
    /**
     * Ten digit pictures, so one frame per decimal digit 0 to 9.
     */
    public static final int[][][] SCORE_NUMBERS = Arrays.block(10, 8, 8, 14);
    // 0 to 5 one key of each colour, 6 to 11 five keys.
    public static final int[][][] SCORE_KEYS = Arrays.block(12, 8, 8, 25);
    /**
     * LevelsTest samples this colour in the header to see that a life was gained.
     */
    public static final int[][] HEART = Arrays.block(8, 8, 27);
    /**
     * Sixteen wall kinds, each 8 rows by 16 columns.
     */
    public static final int[][][] WALL = Arrays.block(16, 8, 16, 2);
    // Kinds 0 and 1 lie flat, kinds 2 and 3 stand.
    public static final int[][][] SPIKE = {
        Arrays.block(8, 16, 20), Arrays.block(8, 16, 20), Arrays.block(16, 8, 20), Arrays.block(16, 8, 20)};
    public static final int[][][] LASER = Arrays.block(4, 8, 16, 21);
    public static final int[][][] BELT = Arrays.block(10, 8, 16, 22);
    /**
     * The five small crane parts share colour 23, so only CRANE_MAIN, in colour 24, differs from
     * them by colour.
     */
    public static final int[][] CRANE_LEFT_AXLE = Arrays.block(8, 8, 23);
    public static final int[][] CRANE_TOP_PILLARS = Arrays.block(8, 8, 23);
    public static final int[][] CRANE_RIGHT_AXLE = Arrays.block(8, 8, 23);
    public static final int[][] CRANE_MIDDLE_AXLE = Arrays.block(8, 16, 23);
    public static final int[][] CRANE_MIDDLE_PILLARS = Arrays.block(8, 16, 23);
    public static final int[][] CRANE_MAIN = Arrays.block(40, 16, 24);
}
