import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

public class Global {
    // Number of tiles.
    public static int WIDTH;
    public static int HEIGHT;
    public static int scale = 2; // Number of pixels times this number.

    public static int STARTING_LEVEL;
    
    // Variables for traps concerning the movement, necessary for collisions.
    public static final int[][] MOVE_SHIFT = {
        {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {0, 0}};
    /**
     * Second index of MOVE_SHIFT is the direction; CAN_MOVE_SHIFT holds two probe points per
     * direction, the set picked by the first index, offsets taken from the top left tile of a
     * two-tile-wide body.
     */
    public static final int[][][] CAN_MOVE_SHIFT = {
        {{2, 0},{-1, 0},{0, 2},{0, -1},{2, 2},{-1, 2},{2, -1},{-1, -1},{0, 0}},
        {{2, 1},{-1, 1},{1, 2},{1, -1},{1, 2},{0, 2},{1, -1},{0, -1},{0, 0}}};

    // 0 stands for the opposite movement (right-left or up-down)
    // First array stands for right, left, up, down, then the diagonals.
    // Inner array x, y

    // Appropriate numbers for the keyboard for each direction and action.
    // First four numbers for left, up, right, down.
    // Second four numbers for left_up, left_down, right_up, right_down.
    // Third four numbers for left_2, up_2, right_2, down_2 (rousing, dangling etc.)
    // Fourth four numbers for left_jump, up_jump, right_jump, down_jump (has more priority)
    public static final int[] KEYBOARD = {
        8, 0, 1, 8,
        2, 4, 5, 2,
        3, 6, 7, 3,
        2, 4, 5, 2};
    
    // Global timers
    public static final int FLY_TIME = 8; // Time needed for prince to fly up to recover after defeated.
    public static final int FLY_HEIGHT = 4; // Star height for teleportation.
    
    // Revise History variables if you change something!
    public static final int MAX_NUMBER_INDIANS = 99;
    public static final int MAX_NUMBER_BRICKS = 99;
    public static final int MAX_NUMBER_DOORS = 99;
    public static final int MAX_NUMBER_TAKABLES = 99;
    public static final int MAX_NUMBER_FLOWERS = 99;
    public static final int MAX_NUMBER_FIREBALLS = 99;
    public static final int MAX_NUMBER_KINGS = 99;
    public static final int MAX_NUMBER_WITCHES = 99;
    public static final int MAX_NUMBER_ITEMS = 99;
    public static final int MAX_NUMBER_GENERAL = 99;
  
    public static final int DYING_TIMER = 150;
    public static final int GAME_TIMER = 148;
    public static final int QUICK_TIMER = 48; // Quick dying ends at some other point.
    public static final int MILI_TIMER = 1; // Milliseconds pause.
    public static final int LEVEL_TIMER = 148; // Time when levels intro is displayed.
    public static final int INVISIBLE_PERIOD = 144;
    public static final int AIR_PERIOD = 144;

    public static final int HISTORY = 10000;

    // Number of object in a 4d array.
    public static final int indexEmpty = 0;
    public static final int indexPrince = 1;
    public static final int indexWall = 2;
    public static final int indexBrick = 3;
    public static final int indexInvisible = 4;
    public static final int indexSpike = 5;
    public static final int indexWater = 6;
    public static final int indexBelt = 7;
    public static final int indexPlate = 8;
    public static final int indexLift = 9;
    public static final int indexBigLift = 10;
    public static final int indexCrane = 11;
    public static final int indexLaser = 12;
    public static final int indexNewStart = 13;

    public static final int indexIndian = 25;
    public static final int indexWitch = 26;
    public static final int indexKing = 27;
    public static final int indexFireball = 28;
    public static final int indexFlower = 29;

    public static final int indexRedDoor = 35;
    public static final int indexBlueDoor = 36;
    public static final int indexPinkDoor = 37;
    public static final int indexGreenDoor = 38;
    public static final int indexCyanDoor = 39;
    public static final int indexYellowDoor = 40;

    public static final int indexRedKey = 41;
    public static final int indexBlueKey = 42;
    public static final int indexPinkKey = 43;
    public static final int indexGreenKey = 44;
    public static final int indexCyanKey = 45;
    public static final int indexYellowKey = 46;

    public static final int indexGold = 47;
    public static final int indexCross = 48;
    public static final int indexRing = 49;
    public static final int indexLife = 50;
    public static final int indexAir = 51;
    public static final int indexCherry = 52;
    public static final int indexMap = 53;
    public static final int indexPrincess = 54;
    public static final int indexFarie = 55;
    
    // Input file reader.
    public static Scanner scan;
    private File inputFile;
    private FileReader reader;

    // Standard constructor
    public Global() {
        // A missing file only prints the error and leaves scan null, so the first nextInt below
        // throws a NullPointerException.
        try{
            inputFile = new File("Levels.txt");
            reader = new FileReader(inputFile);
            scan = new Scanner(reader);
        }
        catch(IOException exception){System.out.println("Error " + exception);}

        // The file must start with four integers in this order: width, height, scale, starting
        // level. Fewer or non-numeric tokens make Scanner throw.
        WIDTH = scan.nextInt(); // Number of tiles horizontally.
        HEIGHT = scan.nextInt(); // Number of tiles vertically.
        // Scale overwrites the default of 2, so every drawing multiplies by the file value from
        // here on.
        scale = scan.nextInt(); // Scalability.

        // The Scanner stays open and positioned after these four numbers, so later readers
        // continue from the level data.
        STARTING_LEVEL = scan.nextInt(); // Level where you start.
    }

    // Support methods.
    
    // Turn the array from left to right to counter-measure the rotation.
    public static int[][] swap(int[][] array, int x, int y) {
        // The result has y rows of x columns; the input must have at least y rows of at least x
        // columns or indexing fails.
        int[][] result = new int[y][x];
        
        for(int i = 0; i < y; i++) {
            for(int j = 0; j < x; j++) {
                // Each row is mirrored: with x = 3, result row [a, b, c] comes from input [c, b,
                // a].
                result[i][j] = array[i][x - 1 - j];
            }
        }

        return result;
    }
}
