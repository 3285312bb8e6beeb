/**
 * Placeholder art: the level intro pictures (0 to 4) and the final picture (5) were not supplied,
 * so each is a solid block of one palette colour, sized to fit the window once enlarged.
 */
public class AnimationArrays {
    /**
     * Intro pictures are 40 rows by 64 columns; the final picture is smaller, 30 by 50.
     */
    public static final int[][][] LEVEL_ANIMATION = {
        Arrays.block(40, 64, 7), Arrays.block(40, 64, 9), Arrays.block(40, 64, 11),
        Arrays.block(40, 64, 12), Arrays.block(40, 64, 6), Arrays.block(30, 50, 10)};
}
