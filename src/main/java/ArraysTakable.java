/**
 * Placeholder art: the pick-up and award pictures were not supplied, so each array is a solid block
 * of one palette colour.
 */
public class ArraysTakable {
    /**
     * Frames are 16 by 16 cells, the size that Award.draw walks over for AWARD.
     */
    public static final int[][][] TAKABLE = Arrays.block(32, 16, 16, 25);
    // Kinds 0 to 8 mark a pick-up, kind 9 an enemy's crash.
    public static final int[][][] AWARD = Arrays.block(10, 16, 16, 7);
}
