/**
 * Placeholder art: the door and checkpoint pictures were not supplied, so each is a solid block of
 * one palette colour.
 */
public class ArraysStationary2 {
    // Closed kinds 0 to 17, then the open pictures 18 to 20.
    public static final int[][][] DOOR = Arrays.block(21, 24, 16, 15);
    /**
     * Colour 17 differs from the doors' 15, so a checkpoint cell can be told from a door by
     * colour.
     */
    public static final int[][] NEW_START = Arrays.block(16, 16, 17);
}
