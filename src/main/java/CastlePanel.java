import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.JPanel;
import javax.swing.Timer;

//this object is the pane in which everything is drawn. public methods hold every game event.
public class CastlePanel extends JPanel {

    //the following sets of data apply only to the particular room the Prince is currently located in.


    private Wall[] walls; //array of wall objects in the room.
    private Brick[] bricks; //array of brick objects in the room.
    private Indian[] indians; //array of indian objects in the room.
    private Takable[] takables; //array of takable objects in the room, from jars to mirrors.
    private Door[] doors; //array of door objects in the room.
    private Invisible[] invisibles; //array of invisibles objects, this creates fog preventing the Prince from seeing the ledges.
    private Spike[] spikes; //array of spike objects in the room.
    private Laser[] lasers; //array of laser objects in the room.
    private Water[] waters; //array of water objects in the room.
    private Belt[] belts; //array of belt objects in the room. These move the Prince and the enemies.
    private Plate[] plates; //array of plate objects in the room.
    private Lift[] lifts; //array of lift objects in the room.
    private Crane[] cranes; //array of crane objects in the room.
    private Flower[] flowers; //array of flower objects in the room.
    private Fireball[] fireballs; //array of fireball objects in the room.
    private King[] kings; //array of king objects in the room.
    private Witch[] witches; //array of witch objects in the room.
    private NewStart[] newStarts;
    private Prince prince; //player object.
    private Timer gameTimer; //timer driving each game tick.
    private Timer dyingTimer; //timer controlling the dying animation.
    private Timer levelTimer; //timer controlling the level transitioning animation.
    private Timer quickTimer; //timer processing the key states and the game speed.
    private Timer miliTimer; //timer controlling the seconds (milliseconds) of the game.
    private int shift; //auxiliary integer controlling the current move.
    private int[] indianDirection; //integers holding the stationary direction of each indian
    private int[] indianDirectionFuture; //integers holding the future movement direction of each indian.
    private int[] bricksLastMove;
    private boolean[] indianCanMove; //booleans controlling whether the indian can move in the previous set directions.
    private int[][] indianLocation; //integer array of the indians and their directions.
    private int[][] brickLocation; //integer array of the bricks and their levels.
    private int[][] doorLocation; //integer array of the doors and their levels.
    private int[][] takableLocation; //integer array of the takables.
    private int[][] invisibleLocation;  //integer array of the invisibles.
    private int[][] spikeLocation;  //integer array of the spikes.
    private int[][] craneLocation;  //integer array of the cranes.
    private int[][] flowerLocation;  //integer array of the flowers.
    private int[][] fireballLocation; //integer array of the fireballs.
    private int[][] kingLocation; //integer array of the kings.
    private int[][] witchLocation; //integer array of the witches.
    Global global = new Global();
    private boolean[] keyPressed = new boolean [5]; //controls the keys in the first part of execution
    private boolean[] keyReleased = {true,true,true,true,true}; //controls the keys in the second part of execution
    private boolean[] keyMove = new boolean [3];
    private boolean keysFreezed = false;
    public boolean[][] princeBoolean; 
    public boolean[][] wallBoolean; 
    public boolean[][] solidBoolean; 
    public boolean[][] killingBoolean; 
    public boolean[][] waterBoolean; 
    public boolean[][] takableBoolean; 
    public boolean[][] spikeBoolean; 
    public boolean[][] beltBoolean; 
    public boolean[][] laserBoolean; 
    public boolean[][] plateBooleanOld; 
    public boolean[][] plateBooleanNew; 
    public boolean[][] liftPillarBoolean; 
    public boolean[][] liftHeadBoolean; 
    public boolean[][] cranePillarBoolean; 
    public boolean[][] flowerBoolean; 
    public boolean[][] fireballBoolean; 
    public boolean[][] kingBoolean; 
    public boolean[][] witchBoolean; 
    public boolean[][] brickBooleanOld; 
    public boolean[][] brickBooleanNew; 
    public boolean[][] brickBooleanFuture; 
    public boolean[][] newStartBoolean; 

    private int[][] allObjects;
    private int[][] allBelts;
    private int[][] allPlatesOld;
    private int[][] allPlatesNew;
    private int[][] allBricks;

    public int[][] movementDirection;

    private Random generator;
    private int counter; //counter for the gameTimer on each game tick
    private int miliCounter; //counter for the miliTimer on every millisecond.
    private int dyingCounter; //how many times has the dying timer ticked
    private int levelAnimationCounter;
    private int[] princeMoveHistory;
    private int currentMove;

    private Award award;
    private Award enemyCrash;

    //index 6 holds the lives
    public int[] keysHeld = {0,0,0,0,0,0,10};
    public int[] keysHeldTemp = {0,0,0,0,0,0,10};
    private int[][] keysHeldStartingLevel = {new int[7],new int[7],new int[7],new int[7],new int[7]};
    private int score;
    public  int level;

    public int[][][][] roomStructure; //array dedicated to save the room structure from the .txt file.
    public int[][][][] newStructure;
    public static Scanner scan;
    private File inputFile; 
    private FileReader reader;
    private PrintWriter writer; //unused
    static int WIDTH;
    static int HEIGHT;
    static int STARTING_LEVEL;
    static int SCALE;
    
    static boolean drawingLevelAnimation = false;
    static boolean drawingFinalAnimation = false;

    private int stableDyingCounter = 0;
    private int disappearCounterTakable = 0;
    private int disappearCounterEnemy = 0;
    private int invisibleCounter = 0;
    private int airCounter = 0;
    //constructor, setting up the JPanel, timers and actionListeners. Also loading the levels from Levels.txt.
    public CastlePanel () {
        super();
        setFocusable (true);
        addKeyListener(new DirectionListener());
        generator = new Random();
        
        dyingTimer = new Timer(Global.DYING_TIMER,new dyingListener());
        levelTimer = new Timer(Global.LEVEL_TIMER,new levelListener());
        gameTimer = new Timer(Global.GAME_TIMER,new gameTimerListener());
        quickTimer = new Timer(Global.QUICK_TIMER,new quickTimerListener());
        miliTimer = new Timer(Global.MILI_TIMER,new miliTimerListener());

        try
        {
            inputFile = new File ("Levels.txt");
            reader = new FileReader (inputFile);
            scan = new Scanner (reader);
        }
        catch (IOException exception)
        {
            System.out.println ("Error " + exception);
        }

        // Global must be filled before the arrays below are sized, because every grid in the class
        // takes its dimensions from Global.HEIGHT and Global.WIDTH.
        Global.WIDTH = scan.nextInt();
        Global.HEIGHT = scan.nextInt();
        Global.scale = scan.nextInt();
        Global.STARTING_LEVEL = scan.nextInt();

        level = Global.STARTING_LEVEL;
        WIDTH = Global.WIDTH;
        HEIGHT = Global.HEIGHT;

        //creating arrays for each room piece, as well as one to save them all.
        roomStructure = new int [5][4][Global.HEIGHT][Global.WIDTH];
        newStructure = new int [5][4][Global.HEIGHT][Global.WIDTH];

        for (int k = 0; k < 5; k++) {
            for (int j = 0; j < 4; j++) {
                for (int m = 0; m < HEIGHT; m++) {
                    for (int n = 0; n < WIDTH; n++) {
                        roomStructure [k][j][m][n] = scan.nextInt();
                    }
                }
            }
        }
        scan.close();

        // newStructure starts as a copy of the file data. Code that runs during play may change
        // it; roomStructure only picks up those changes through copyNewIntoStructure.
        copyStructureIntoNew();

        // The level title animation runs first. levelListener calls setupRoom again once the
        // animation ends.
        drawingLevelAnimation = true;
        levelTimer.start();
        
        setupRoom();
    }

    //builds the room of the current level from roomStructure.
    public void setupRoom() {

        //reseting counters
        counter = 0;
        miliCounter = 0;
        dyingCounter = 0;
        levelAnimationCounter = 0;
        currentMove = 8;

        //colours
        setBackground (Color.black);

        //preferred size according the announced WIDTH*HEIGHT size, times actual image size of 8, times the scale.
        setPreferredSize (new Dimension (Global.WIDTH*8*Global.scale, (Global.HEIGHT+4)*8*Global.scale));


        princeBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(princeBoolean);
        wallBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(wallBoolean);
        solidBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(solidBoolean);
        killingBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(killingBoolean);
        waterBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(waterBoolean);
        takableBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(takableBoolean);
        plateBooleanOld = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(plateBooleanOld);
        plateBooleanNew = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(plateBooleanNew);
        spikeBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(spikeBoolean);
        newStartBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(newStartBoolean);
        beltBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(beltBoolean);
        laserBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(laserBoolean);
        liftPillarBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(liftPillarBoolean);
        liftHeadBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(liftHeadBoolean);
        cranePillarBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(cranePillarBoolean);
        flowerBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(flowerBoolean);
        fireballBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(fireballBoolean);
        kingBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(kingBoolean);
        witchBoolean = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(witchBoolean);
        brickBooleanOld = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(brickBooleanOld);
        brickBooleanNew = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(brickBooleanNew);
        brickBooleanFuture = new boolean [Global.HEIGHT][Global.WIDTH];
        resetBoolean(brickBooleanFuture);

        indianLocation = new int [Global.HEIGHT][Global.WIDTH];
        // 99 marks an empty cell in every location grid, so an object index must stay below 99.
        resetInt(indianLocation, 99);
        brickLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(brickLocation, 99);
        invisibleLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(invisibleLocation, 99);
        spikeLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(spikeLocation, 99);
        craneLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(craneLocation, 99);
        flowerLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(flowerLocation, 99);
        doorLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(doorLocation, 99);
        takableLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(takableLocation, 99);
        fireballLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(fireballLocation, 99);
        kingLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(kingLocation, 99);
        witchLocation = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(witchLocation, 99);
        princeMoveHistory = new int [Global.HISTORY];   
        // Index 99 also means "no move" in the move history.
        resetInt(princeMoveHistory, 99);

        allObjects = new int [Global.HEIGHT][Global.WIDTH];
        // allObjects uses 0 for an empty cell, unlike the other grids, which use 99.
        resetInt(allObjects, 0);
        allBelts = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(allBelts, 99);
        allPlatesOld = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(allPlatesOld, 99);
        allPlatesNew = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(allPlatesNew, 99);
        allBricks = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(allBricks, 99);

        movementDirection = new int [Global.HEIGHT][Global.WIDTH];
        resetInt(movementDirection, 99);

        // Walls and waters can fill the whole grid. The other arrays have fixed capacities, and a
        // level holding more of one kind than its array length throws while the room is being
        // built.
        walls = new Wall [Global.WIDTH*Global.HEIGHT]; //up to width*height walls
        bricks = new Brick [Global.MAX_NUMBER_BRICKS];
        indians = new Indian [Global.MAX_NUMBER_INDIANS];
        takables = new Takable [300]; 
        doors = new Door [Global.MAX_NUMBER_DOORS];
        invisibles = new Invisible [99];
        spikes = new Spike [495];
        newStarts = new NewStart [99];
        waters = new Water [Global.WIDTH*Global.HEIGHT]; //up to width*height waters
        belts = new Belt [99];
        lasers = new Laser [99];
        plates = new Plate [99];
        lifts = new Lift [99];
        cranes = new Crane [99];
        flowers = new Flower [Global.MAX_NUMBER_FLOWERS];
        fireballs = new Fireball [Global.MAX_NUMBER_FIREBALLS];
        kings = new King [Global.MAX_NUMBER_KINGS];
        witches = new Witch [Global.MAX_NUMBER_WITCHES];

        //auxiliary integer 
        shift = 0;

        indianDirection = new int [100];
        resetInt(indianDirection, 99);
        indianDirectionFuture = new int [100];
        resetInt(indianDirectionFuture, 99);
        indianCanMove = new boolean [100];
        resetBoolean(indianCanMove);

        bricksLastMove = new int [Global.MAX_NUMBER_BRICKS]; 
        // 2 is the default last move for a brick. The brick loop in the game tick makes a brick
        // fall only while this value is 2.
        resetInt(bricksLastMove, 2);

        award = null;
        enemyCrash = null;

        //counters controlling the index of every board object in the room
        int wallCounter = 0;
        int brickCounter = 0;
        int invisibleCounter = 0;
        int spikeCounter = 0;
        int waterCounter = 0;
        int takableCounter = 0;
        int doorCounter = 0;
        int indianCounter = 0;
        int beltCounter = 0;
        int plateCounter = 0;
        int liftCounter = 0;
        int craneCounter = 0;
        int flowerCounter = 0;
        int fireballCounter = 0;
        int kingCounter = 0;
        int witchCounter = 0;
        int laserCounter = 0;
        int newStartCounter = 0;
        
        //nested for loop is going to assign all boolean values and all created objects to the room.
        for (int i = 0; i < roomStructure [level][0].length; ++i)
            for (int j = 0; j < roomStructure [level][0][0].length; ++j) {
                int temp = roomStructure [level][0][i][j];

                // If a level contains more than one prince code, the last one scanned wins. If it
                // contains none, prince stays null, or keeps the previous room's prince.
                if (temp == Global.indexPrince) { //checking if object found at this position is a prince.
                    prince = new Prince (j,i,this); //creating the prince.
                } else if (temp == Global.indexWall) {//checking if object found at this position is a wall.
                    walls[wallCounter] = new Wall (j,i,roomStructure[level][1][i][j],this);
                    wallCounter++;
                } else if (temp == Global.indexBrick) {//checking if object found at this position is a brick.
                    bricks[brickCounter] = new Brick (j,i,roomStructure[level][1][i][j],brickCounter,this);
                    brickCounter++;
                } else if (temp == Global.indexInvisible) {//checking if object found at this position is a invisible.
                    invisibles [invisibleCounter] = new Invisible (j,i,this);
                    invisibleCounter++;
                } else if (temp == Global.indexSpike) {//checking if object found at this position is a spike.
                    spikes [spikeCounter] = new Spike (j,i,roomStructure[level][1][i][j],this);
                    spikeCounter++;
                } else if (temp == Global.indexNewStart) {//checking if object found at this position is a new start.
                    newStarts [newStartCounter] = new NewStart (j,i,newStartCounter,this);
                    newStartCounter++;
                } else if (temp == Global.indexWater) {//checking if object found at this position is a water.
                    waters [waterCounter] = new Water (j,i,this);
                    waterCounter++;
                } else if (temp == 41) {//checking if object found at this position is a takable.
                    takables[takableCounter] = new Takable (j,i,roomStructure[level][1][i][j],takableCounter,this);
                    takableCounter++;
                } else if (temp == 35) {//checking if object found at this position is a door.
                    doors[doorCounter] = new Door (j,i,roomStructure[level][1][i][j],roomStructure[level][2][i][j],doorCounter,this);
                    doorCounter++;
                } else if (temp == Global.indexIndian) {//checking if object found at this position is an indian.
                    indians[indianCounter] = new Indian (j,i,roomStructure[level][1][i][j],roomStructure[level][2][i][j],indianCounter,this);
                    indianCounter++;
                } else if (temp == Global.indexBelt) {//checking if object found at this position is a belt.
                    belts[beltCounter] = new Belt (j,i,roomStructure[level][2][i][j],roomStructure[level][3][i][j],this);
                    beltCounter++;
                } else if (temp == Global.indexLaser) {//checking if object found at this position is a laser.
                    lasers[laserCounter] = new Laser (j,i,roomStructure[level][3][i][j],this);
                    laserCounter++;
                } else if (temp == Global.indexPlate) {//checking if object found at this position is a plate.
                    plates[plateCounter] = new Plate (j,i,roomStructure[level][2][i][j],this);
                    plateCounter++;
                } else if (temp == Global.indexLift || temp == Global.indexBigLift) {//checking if object found at this position is a lift.
                    lifts[liftCounter] = new Lift (j,i,roomStructure[level][1][i][j],roomStructure[level][2][i][j],roomStructure[level][3][i][j],this);
                    liftCounter++;
                } else if (temp == Global.indexCrane) {//checking if object found at this position is a crane.
                    cranes[craneCounter] = new Crane (j,i,roomStructure[level][1][i][j],roomStructure[level][2][i][j],roomStructure[level][3][i][j],craneCounter,this);
                    craneCounter++;
                } else if (temp == Global.indexFlower) {//checking if object found at this position is a flower.
                    flowers[flowerCounter] = new Flower (j,i,flowerCounter,this);
                    flowerCounter++;
                } else if (temp == Global.indexFireball) {//checking if object found at this position is a fireball.
                    fireballs[fireballCounter] = new Fireball (j,i,roomStructure[level][2][i][j],fireballCounter,this);
                    fireballCounter++;
                } else if (temp == Global.indexKing) {//checking if object found at this position is a king.
                    kings[kingCounter] = new King (j,i,roomStructure[level][2][i][j],kingCounter,this);
                    kingCounter++;
                } else if (temp == Global.indexWitch) {//checking if object found at this position is a witch.
                    witches[witchCounter] = new Witch (j,i,roomStructure[level][2][i][j],witchCounter,this);
                    witchCounter++;
                } 
            }

        //repainting the JPanel
        repaint();
    }

    //override of the paintComponent method.
    @Override
    public void paintComponent (Graphics page) {
        //inherited from the parent
        super.paintComponent(page);

        //drawing the entire game here.
        page.setColor(Color.black);
        page.fillRect(0, 0, Global.WIDTH*8*Global.scale, (Global.HEIGHT+4)*8*Global.scale);


        // While a level or final animation is playing, only that picture is drawn and the room is
        // skipped. Each picture cell becomes a block of multiplyingFactor × multiplyingFactor
        // squares, each scale pixels wide.
        if(drawingLevelAnimation) {
             int multiplyingFactor = 3;
            for (int i = 0; i < AnimationArrays.LEVEL_ANIMATION[level].length*multiplyingFactor ; i++) {
               for(int j =0; j < AnimationArrays.LEVEL_ANIMATION[level][0].length*multiplyingFactor ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[level][i/multiplyingFactor][j/multiplyingFactor]][0] ,Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[level][i/multiplyingFactor][j/multiplyingFactor]][1],Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[level][i/multiplyingFactor][j/multiplyingFactor]][2]));
                   page.fillRect(Global.WIDTH*8*Global.scale/4+j*Global.scale ,Global.HEIGHT*8*Global.scale/6+i*Global.scale , Global.scale ,Global.scale);
                }
            }
            return;
        }
        
        if(drawingFinalAnimation) {
             int multiplyingFactor = 6;
            for (int i = 0; i < AnimationArrays.LEVEL_ANIMATION[5].length*multiplyingFactor ; i++) {
               for(int j =0; j < AnimationArrays.LEVEL_ANIMATION[5][0].length*multiplyingFactor ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[5][i/multiplyingFactor][j/multiplyingFactor]][0] ,Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[5][i/multiplyingFactor][j/multiplyingFactor]][1],Arrays.BASIC_COLORS[AnimationArrays.LEVEL_ANIMATION[5][i/multiplyingFactor][j/multiplyingFactor]][2]));
                   page.fillRect(Global.WIDTH*8*Global.scale/60+j*Global.scale ,Global.HEIGHT*8*Global.scale/6+i*Global.scale , Global.scale ,Global.scale);
                }
            }
            return;
        }
        
        // The logo is drawn right-aligned against the top-right corner of the board.
        for (int i = 0; i < ArraysStationary.CASTLE_LOGO.length ; i++) {
               for(int j =0; j < ArraysStationary.CASTLE_LOGO[0].length ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.CASTLE_LOGO[i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.CASTLE_LOGO[i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.CASTLE_LOGO[i][j]][2]));
                   page.fillRect(Global.WIDTH*8*Global.scale-Global.scale*ArraysStationary.CASTLE_LOGO[0].length+j*Global.scale,i*Global.scale, Global.scale ,Global.scale);
                }
            }
        
        // The level number is a fixed 16×16 picture placed 24 scale units right of the logo's left
        // edge and 14 units down.
        for (int i = 0; i < 16 ; i++) {
               for(int j =0; j < 16 ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.LEVEL_NUMBERS[level][i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.LEVEL_NUMBERS[level][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.LEVEL_NUMBERS[level][i][j]][2]));
                   page.fillRect(Global.WIDTH*8*Global.scale-Global.scale*ArraysStationary.CASTLE_LOGO[0].length+24*Global.scale+j*Global.scale, i*Global.scale+14*Global.scale , Global.scale ,Global.scale);
                }
            }
        
        for (int i = 0; i < ArraysStationary.SCORE_WORD.length ; i++) {
               for(int j =0; j < ArraysStationary.SCORE_WORD[0].length ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.SCORE_WORD[i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.SCORE_WORD[i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.SCORE_WORD[i][j]][2]));
                   page.fillRect(j*Global.scale,i*Global.scale, Global.scale ,Global.scale);
                }
            }
        
        for (int i = 0; i < ArraysStationary.KEY_WORD.length ; i++) {
               for(int j =0; j < ArraysStationary.KEY_WORD[0].length ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.KEY_WORD[i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.KEY_WORD[i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.KEY_WORD[i][j]][2]));
                   page.fillRect(j*Global.scale,16*Global.scale+i*Global.scale, Global.scale ,Global.scale);
                }
            }
        
        for (int i = 0; i < ArraysStationary.LIFE_WORD.length ; i++) {
               for(int j =0; j < ArraysStationary.LIFE_WORD[0].length ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.LIFE_WORD[i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.LIFE_WORD[i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.LIFE_WORD[i][j]][2]));
                   page.fillRect(j*Global.scale,24*Global.scale+i*Global.scale, Global.scale ,Global.scale);
                }
            }
        
        int tempScore = score;
        // Writes the score as six digits, most significant first, with leading zeros. For 4071,
        // k=0 uses power 100000 to give digit 0, and later digits come out 0,4,0,7,1. The picture
        // for each digit is chosen by its value.
        for (int k = 0; k < 6; k++) {
           int power = 1;
           for(int m = 0; m < 5 - k; m++) {
            power=power*10;
           }
           int number = tempScore/power;
           tempScore = tempScore - number*power;
            
           for (int i = 0; i < 8 ; i++) {
               for(int j = 0; j < 8 ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.SCORE_NUMBERS[number][i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.SCORE_NUMBERS[number][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.SCORE_NUMBERS[number][i][j]][2]));
                   page.fillRect((k+1)*8*Global.scale+j*Global.scale, 8*Global.scale + i*Global.scale,Global.scale,Global.scale);
                }
            }
           
        }
        
        int positionCounter = 0;
        // Each key kind k is drawn as keysHeld[k]/5 large icons (SCORE_KEYS[k+6]) and then
        // keysHeld[k]%5 small icons. For example, 7 keys take one large icon plus two small ones,
        // using three slots. positionCounter keeps moving right across all kinds.
        for (int k = 0; k < 6; k++) {
            for (int m = 0; m < keysHeld[k]/5; m++) {
           for (int i = 0; i < 8 ; i++) {
               for(int j = 0; j < 8 ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k+6][i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k+6][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k+6][i][j]][2]));
                   page.fillRect(16*Global.scale+positionCounter*8*Global.scale+j*Global.scale, 16*Global.scale + i*Global.scale,Global.scale,Global.scale);
                }
            }
            positionCounter = positionCounter + 1;
            
           }
            for (int m = 0; m < keysHeld[k]%5; m++) {
           for (int i = 0; i < 8 ; i++) {
               for(int j = 0; j < 8 ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k][i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k][i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.SCORE_KEYS[k][i][j]][2]));
                   page.fillRect(16*Global.scale+positionCounter*8*Global.scale+j*Global.scale, 16*Global.scale + i*Global.scale,Global.scale,Global.scale);
                   
                }
            }
            positionCounter = positionCounter + 1;
            
           }
           
            
        }
        
         // No more than 20 hearts are drawn, whatever the life count.
         for (int m = 0; m < keysHeld[6] && m < 20 ; m++) {
           for (int i = 0; i < 8 ; i++) {
               for(int j = 0; j < 8 ;j++) {
                   page.setColor(new Color(Arrays.BASIC_COLORS[ArraysStationary.HEART[i][j]][0] ,Arrays.BASIC_COLORS[ArraysStationary.HEART[i][j]][1],Arrays.BASIC_COLORS[ArraysStationary.HEART[i][j]][2]));
                   page.fillRect((2+m)*8*Global.scale+j*Global.scale, 24*Global.scale + i*Global.scale,Global.scale,Global.scale);
                }
            }
           
        }
        //page manager.
        if(award != null) award.draw(page);
        if(enemyCrash != null) enemyCrash.draw(page);

        // Every object loop stops at the first null, so the object arrays must stay packed from
        // index 0. The kill methods keep them packed.
        for (int i = 0; i < walls.length && walls[i] != null; i++) {
            walls[i].draw(page);
        }
        for (int i = 0; i < cranes.length && cranes[i] != null; i++) {
            cranes[i].draw(page);
        }
        for (int i = 0; i < flowers.length && flowers[i] != null; i++) {
            flowers[i].draw(page);
        }
        for (int i = 0; i < bricks.length && bricks[i] != null; i++) {
            bricks[i].draw(page);
        }
        for (int i = 0; i < indians.length && indians[i] != null; i++){
            indians[i].draw(page);
        }
        for (int i = 0; i < takables.length && takables[i] != null; i++){
            takables[i].draw(page);
        }
        for (int i = 0; i < doors.length && doors[i] != null; i++) {
            doors[i].draw(page);
        }
        for (int i = 0; i < invisibles.length && invisibles[i] != null; i++) {
            invisibles[i].draw(page);
        }
        for (int i = 0; i < spikes.length && spikes[i] != null; i++) {
            spikes[i].draw(page);
        }
        for (int i = 0; i < newStarts.length && newStarts[i] != null; i++) {
            newStarts[i].draw(page);
        }
        for (int i = 0; i < lasers.length && lasers[i] != null; i++) {
            lasers[i].draw(page);
        }
        for (int i = 0; i < waters.length && waters[i] != null; i++) {
            waters[i].draw(page);
        }
        for (int i = 0; i < belts.length && belts[i] != null; i++) {
            belts[i].draw(page);
        }
        for (int i = 0; i < plates.length && plates[i] != null; i++) {
            plates[i].draw(page);
        }
        for (int i = 0; i < lifts.length && lifts[i] != null; i++) {
            lifts[i].draw(page);
        }
        for (int i = 0; i < fireballs.length && fireballs[i] != null; i++) {
            fireballs[i].draw(page);
        }
        for (int i = 0; i < kings.length && kings[i] != null; i++) {
            kings[i].draw(page);
        }
        for (int i = 0; i < witches.length && witches[i] != null; i++) {
            witches[i].draw(page);
        }
        

        // The prince is drawn last so that he appears on top of every object.
        prince.draw(page);


    }

    //checks if the indian has died and kills it. Awards the prince when killing the indian.
    public void checkIndianDead () {
        // Each enemy check leaves a crash marker at the dead enemy's cell. disappearCounterEnemy 2
        // keeps the marker on screen for two game ticks. The loop needs a null after the last
        // element, which the fixed capacities provide.
        for (int i = 0; indians [i] != null; i++)
            if (indians[i].isDead())
            {
                enemyCrash = new Award (indians[i].getX(), indians[i].getY(), 9, this);
                disappearCounterEnemy = 2;
                killIndian (i);
            }
    }


    //checks if the flower has died and kills it. Awards the prince when killing the flower.
    public void checkFlowerDead () {
        for (int i = 0; flowers [i] != null; i++)
            if (flowers[i].isDead())
            {
                enemyCrash = new Award (flowers[i].getX(), flowers[i].getY(), 9, this);
                disappearCounterEnemy = 2;
                killFlower (i);

            }
    }

    //checks if the fireball has died and kills it. Awards the prince when killing the fireball.
    public void checkFireballDead () {
        for (int i = 0; fireballs [i] != null; i++)
            if (fireballs[i].isDead())
            {
                enemyCrash = new Award (fireballs[i].getX(), fireballs[i].getY(), 9, this);
                disappearCounterEnemy = 2;
                killFireball (i);
            }
    }

    //checks if the king has died and kills it. Awards the prince when killing the king.
    public void checkKingDead () {
        for (int i = 0; kings [i] != null; i++)
            if (kings[i].isDead())
            {
                enemyCrash = new Award (kings[i].getX(), kings[i].getY(), 9, this);
                disappearCounterEnemy = 2;
                killKing (i);
            }
    }

    //checks if the witch has died and kills it. Awards the prince when killing the witch.
    public void checkWitchDead () {
        for (int i = 0; witches [i] != null; i++)
            if (witches[i].isDead())
            {
                enemyCrash = new Award (witches[i].getX(), witches[i].getY(), 9, this);
                disappearCounterEnemy =2;
                killWitch (i);
            }
    }

    //checks if the brick has died and kills it. Does not award the prince.
    public void checkBrickDead () {
        for (int i = 0; bricks [i] != null; i++)
            if (bricks[i].isDead())
            {
                killBrick (i);
            }
    }

    //checks if the takable has died and kills it. Awards the prince when killing the takable.
    public void checkTakableDead () {
        // Moving to the next level and winning the game are deferred until the loop ends.
        // nextLevel runs setupRoom, which replaces the takables array that this loop is still
        // scanning.
        boolean goNextLevel = false;
        boolean wonGame = false;
        for (int i = 0; takables [i] != null; i++)
        {
            if (takables[i].isDead())
            {
                // Kinds below 9 show an award marker for 8 game ticks. Kinds 31, 14, 11 and 13
                // instead trigger flying, the next level, the opening of all doors and the end of
                // the game. Any other kind is simply removed.
                if(takables[i].getKind() < 9)
                {
                    award = new Award (takables[i].getX(), takables[i].getY(), takables[i].getKind(), this);
                    disappearCounterTakable = 8;
                }
                else if (takables[i].getKind() == 31)
                {
                    airPrince ();
                }
                else if (takables[i].getKind() == 14)
                {
                    goNextLevel = true;
                }
                else if (takables[i].getKind() == 11)
                {
                    openAllDoors ();
                }
                else if (takables[i].getKind() == 13)
                {
                    wonGame = true;
                }

                killTakable (i);
            }
        }
        if (goNextLevel)
        {
            nextLevel ();
        }
        if (wonGame)
        {
            wonGame ();
        }
    }

    //checks if the new start has died and kills it.
    public void checkNewStartDead () {
        for (int i = 0; newStarts [i] != null; i++)
            if (newStarts[i].isDead())
            {
                killNewStart (i);
            }
    }

    //checks if the prince is standing on an active invisible (the fog stuff).
    public void checkInvisible () {
        for (int i = 0; invisibles [i] != null; i++)
            if (invisibles[i].getX() == prince.getX() && invisibles[i].getY() == prince.getY() && invisibles[i].getOn())
            {
                invisiblePrince ();
            }
    }

    //steps taken when killing the indian.
    public void killIndian (int theIndex) {
        // Removes an indian by shifting every later element one place left and renumbering it, so
        // that stored indices keep matching array positions. The indian arrays
        // indianDirectionFuture and indianCanMove are shifted in the same way so they stay
        // aligned. indianDirection is not shifted.
        indians[theIndex].die();
        for (int i = theIndex; indians [i] != null; i++)
        {
            indians [i] = indians [i+1];
            if (indians[i]!= null)
                indians [i].setIndex(i);
            indianDirectionFuture[i] = indianDirectionFuture[i+1];
            indianCanMove [i] = indianCanMove [i+1];
        }
    }

    //steps taken when killing the flower.
    public void killFlower (int theIndex) {
        // The same left shift as killIndian. The object at theIndex is told to die before it is
        // overwritten.
        flowers [theIndex].die();
        for (int i = theIndex; flowers [i] != null; i++)
        {
            flowers [i] = flowers [i+1];
            if (flowers [i]!= null)
                flowers [i].setIndex(i);
        }
    }

    //steps taken when killing the fireball.
    public void killFireball (int theIndex) {
        fireballs [theIndex].die();
        for (int i = theIndex; fireballs [i] != null; i++)
        {
            fireballs [i] = fireballs [i+1];
            if (fireballs [i]!= null)
                fireballs [i].setIndex(i);
        }
    }

    //steps taken when killing the king.
    public void killKing (int theIndex) {
        kings [theIndex].die();
        for (int i = theIndex; kings [i] != null; i++)
        {
            kings [i] = kings [i+1];
            if (kings [i]!= null)
                kings [i].setIndex(i);
        }
    }

    //steps taken when killing the witch.
    public void killWitch (int theIndex) {
        witches [theIndex].die();
        for (int i = theIndex; witches [i] != null; i++)
        {
            witches [i] = witches [i+1];
            if (witches [i]!= null)
                witches [i].setIndex(i);
        }
    }

    //steps taken when killing the brick.
    public void killBrick (int theIndex) {
        bricks [theIndex].die();
        for (int i = theIndex; bricks [i] != null; i++)
        {
            bricks [i] = bricks [i+1];
            if (bricks [i]!= null)
                bricks [i].setIndex(i);
        }
    }

    //steps taken when killing the takable.
    public void killTakable (int theIndex) {
        takables [theIndex].die();
        for (int i = theIndex; takables [i] != null; i++)
        {
            takables [i] = takables [i+1];
            if (takables [i]!= null)
               takables [i].setIndex(i);
        }
    }
    
    /**
     * Shifts new starts left in the same way as the other kill methods.
     */
    public void killNewStart (int theIndex) {
        newStarts [theIndex].die();
        for (int i = theIndex; newStarts [i] != null; i++)
        {
            newStarts [i] = newStarts [i+1];
            if (newStarts [i]!= null)
               newStarts [i].setIndex(i);
        }
    }

    //updates the killing state of every flower for the current counter.
    public void setFlowerKilling () {
        // Passes the current counter to every flower, which decides from it whether it attacks or
        // hides.
        for (int i = 0; flowers [i] != null;i++) {
            flowers [i].setKilling(true, counter);
        }

    }

    //must be triggered in the end of any event and confirms the current locations of all objects. Calls the relevant methods for their locations in the level.
    public void confirmLocations (){


        //takables confimation.
        for (int i = 0; takables [i] != null; i++)
        {
            takables [i].setAllObjects();
        }

        //spikes confimation.
        for (int i = 0; spikes [i] != null; i++)
        {
            spikes [i].setAllObjects();
        }

        //prince confimation.
        prince.setAllObjects(true);


        //water confimation.
        for (int i = 0; waters [i] != null; i++)
        {
            waters [i].setAllObjects();
        }

    }

    //listener looking for key presses and releases to process each key event.
    private class DirectionListener implements KeyListener {
        //this method is executed when keys are pressed. <-- is 37; --> is 39.
        public void keyPressed(KeyEvent event) {
            // Movement keys are ignored while keys are frozen by the dying or level animations.
            // The first movement press starts the quick, game and milli timers, so the game stays
            // paused until the player moves.
            switch (event.getKeyCode()) {
                case KeyEvent.VK_LEFT: //left is 37
                    if(!keysFreezed) {
                        keyPressed[1] = true;
                        keyMove[1] = true;
                        keyReleased[1] = false;
                        if(!prince.isDead() && !quickTimer.isRunning() && !gameTimer.isRunning()) {
                            quickTimer.start();
                            gameTimer.start();
                            miliTimer.start();
                        }
                    }
                    break;
                case KeyEvent.VK_RIGHT: //right is 39
                    if(!keysFreezed) {
                        keyPressed[0] = true;
                        keyMove[0] = true;
                        keyReleased[0] = false;
                        if(!prince.isDead() && !quickTimer.isRunning() && !gameTimer.isRunning()) {
                            quickTimer.start();    
                            gameTimer.start();
                            miliTimer.start();
                        }
                    }
                    break;
                case KeyEvent.VK_SPACE: //space is 32
                    if(!keysFreezed) {
                        keyPressed[2] = true;
                        keyMove[2] = true;
                        keyReleased[2] = false;
                        if(!prince.isDead() && !quickTimer.isRunning() && !gameTimer.isRunning()) {
                            quickTimer.start();    
                            gameTimer.start();
                            miliTimer.start();
                        }
                    }
                    break;    
                case KeyEvent.VK_CONTROL: //control is 17
                    keyPressed[3] = true;
                    keyReleased[3] = false;
                    break;
                case KeyEvent.VK_ALT: //alt is 18
                    keyPressed[4] = true;
                    keyReleased[4] = false;
                    break;
                // F1 counts as a death: lives drop by one and the dying animation then rebuilds
                // the room.
                case KeyEvent.VK_F1: //F1 kills the prince
                    prince.setDying(true);
                    quickTimer.stop();
                    gameTimer.stop();
                    miliTimer.start();
                    dyingTimer.start();
                    keysHeld[6] = keysHeld[6] - 1;
                    break;
                // F2 rereads the whole file, resets the lives to 8, clears every key, the saved ones
                // too, and returns to level 0, whatever the starting level in the file says. The
                // arrows are freed unless a dying or level animation still runs.
                case KeyEvent.VK_F2: //F2 restarts the game from the file
                    prince.setDying(true);
                    quickTimer.stop();
                    gameTimer.stop();
                    miliTimer.start();

                    try
                    {
                        inputFile = new File ("Levels.txt");
                        reader = new FileReader (inputFile);
                        scan = new Scanner (reader);
                    }
                    catch (IOException exception)
                    {
                        System.out.println ("Error " + exception);
                    }

                    Global.WIDTH = scan.nextInt();
                    Global.HEIGHT = scan.nextInt();
                    Global.scale = scan.nextInt();
                    Global.STARTING_LEVEL = scan.nextInt();

                    WIDTH = Global.WIDTH;
                    HEIGHT = Global.HEIGHT;

                    for (int k = 0; k < 5; k++) {
                        for (int j = 0; j < 4; j++) {
                            for (int m = 0; m < HEIGHT; m++) {
                                for (int n = 0; n < WIDTH; n++) {
                                    roomStructure [k][j][m][n] = scan.nextInt();
                                }
                            }
                        }
                    }
                    scan.close();

                    copyStructureIntoNew();
                    keysHeld[6] = 8;
                    keysHeld[0] = 0;
                    keysHeld[1] = 0;
                    keysHeld[2] = 0;
                    keysHeld[3] = 0;
                    keysHeld[4] = 0;
                    keysHeld[5] = 0;
                    for (int k = 0; k < 6; k++) keysHeldTemp[k] = 0;
                    keysFreezed = levelTimer.isRunning() || dyingTimer.isRunning();
                    currentMove = 8;
                    level = 0;
                    
                    setupRoom();
                    break;
                // The Q, P and S keys only print state to the console.
                case KeyEvent.VK_Q: //prints the held keys
                    System.out.println("keys Temp");

                    for(int i = 0; i < 6; i++ ) System.out.println("keys " + keysHeldTemp[i]);
                    System.out.println("keys Held");
                    for(int i = 0; i < 6; i++ ) System.out.println("keys " + keysHeld[i]);
                    break;
                case KeyEvent.VK_P: //prints the current level structure
                    printInteger(newStructure[level][0]);
                    break;
                case KeyEvent.VK_S: //prints the lift heads
                    printBoolean(liftHeadBoolean);
                    break;
            }
            repaint();
        }
        public void keyTyped(KeyEvent event) {
        }
        public void keyReleased(KeyEvent event) {
            switch (event.getKeyCode()) {
                case KeyEvent.VK_LEFT:
                    keyReleased[1] = true;
                    break;
                case KeyEvent.VK_RIGHT:
                    keyReleased[0] = true;
                    break;
               case KeyEvent.VK_SPACE:
                    keyReleased[2] = true;
                    break;
                case KeyEvent.VK_CONTROL:
                    keyReleased[3] = true;
                    keyPressed[3] = false;
                    break;
                case KeyEvent.VK_ALT:
                    keyReleased[4] = true;
                    keyPressed[4] = false;
                    break;
            }
        }
    }
    /**
     * Runs every 48 ms (24 ms at quad speed) to turn the raw key flags into the flags the game
     * tick reads.
     */
    private class quickTimerListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {

                // keyMove is left set on release: the game tick clears it once it has read the move.
                if(keyReleased[0]) { keyPressed[0] = false; }
                if(keyReleased[1]) { keyPressed[1] = false; }
                // Right takes priority: while right is held, left is cancelled.
                if(keyPressed[0]) { keyPressed[1] = false; keyMove[1] = false; }

                // Once right is released, the press is cleared straight away if either cell two
                // rows below the prince holds code 7, so the prince does not keep walking on a
                // belt.
                if(keyReleased[0] && (allObjects [prince.getY() + 2] [prince.getX()] == Global.indexBelt || allObjects [prince.getY() + 2] [prince.getX() + 1] == Global.indexBelt)) {
                   keyPressed[0] = false;  
                }

                if(keyPressed[1]) { keyPressed[0] = false; keyMove[0] = false; }

                if(keyPressed[2]) {
                  keyMove[2] = true;
                }


                if(keyReleased[1] && (allObjects [prince.getY() + 2] [prince.getX()] == Global.indexBelt || allObjects [prince.getY() + 2] [prince.getX() + 1] == Global.indexBelt)) {
                    keyPressed[1] = false;  
                }

                if(keyReleased[2]) {
                    keyPressed[2] = false;
                }

                if(keyReleased[2]) {
                    prince.setFlying(false);
                    prince.setAirtimeCounter(0);
                    prince.setHeightCounter(0);
                }
                // Holding Ctrl doubles the game speed and holding Ctrl+Alt quadruples it.
                // Releasing Ctrl restores the normal speed on the next quick tick.
                if(keyPressed[3]) {
                        if(keyPressed[4]) {
                         quadSpeed();   
                        } else {
                            doubleSpeed();
                        }
                } else {
                     normalSpeed();   
                }
        }
    }
    public int getInvisibleCounter(){
        return invisibleCounter;
    }
    public int getAirCounter(){
        return airCounter;
    }
    private class miliTimerListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
              miliCounter = miliCounter + 1;
        }
    }

    //plays the dying animation, then rebuilds the room once the prince has lain still long enough.
    private class dyingListener implements ActionListener {
        /**
         * Freezes and clears the movement keys on every tick, so the prince cannot be steered
         * while dying.
         */
        public void actionPerformed(ActionEvent event) {
            keysFreezed = true;
            keyPressed[0] = false;
            keyPressed[1] = false;
            keyPressed[2] = false;
            keyReleased[0] = true;
            keyReleased[1] = true;
            keyReleased[2] = true;
            keyMove[0] = false;
            keyMove[1] = false;
            keyMove[2] = false;
            normalSpeed();
            // The first 15 ticks play a four-frame loop. After that the prince falls one step per
            // tick while the cell below is free, and once he has landed, 17 still ticks (about 2.5
            // s at 150 ms) pass before the room is rebuilt.
            if(dyingCounter < 15) {
                prince.setAnimationDying(dyingCounter % 4);
            } else if(prince.canMove(2, 2)) {
                prince.move(2);
                prince.setAnimationDying(dyingCounter % 4);
            } else {
                prince.setAnimationDying(4);
                stableDyingCounter = stableDyingCounter + 1;
            }
            repaint();
            dyingCounter = dyingCounter + 1;
            if(stableDyingCounter > 16) {
                prince.setDying(false);
                dyingTimer.stop();
                setupRoom();
                keysFreezed = false;
                stableDyingCounter = 0;
                dyingCounter = 0;
            }
        }
    }

    //plays the level and final animations while the keys are frozen.
    private class levelListener implements ActionListener {
        /**
         * The level animation lasts 20 ticks (about 3 s at 148 ms) before the room is built and
         * the keys are released. The final animation stops after 30 ticks and leaves the keys
         * frozen.
         */
        public void actionPerformed(ActionEvent event) {
            keysFreezed = true;
            keyPressed[0] = false;
            keyPressed[1] = false;
            keyPressed[2] = false;
            keyReleased[0] = true;
            keyReleased[1] = true;
            keyReleased[2] = true;
            keyMove[0] = false;
            keyMove[1] = false;
            keyMove[2] = false;
            if(drawingLevelAnimation) {
                if(levelAnimationCounter < 20) {
                    repaint();
                } else {
                    levelTimer.stop();
                    setupRoom();
                    keysFreezed = false;
                    drawingLevelAnimation = false;
                    levelAnimationCounter = 0;
                    levelTimer.stop();
                }
                levelAnimationCounter = levelAnimationCounter + 1;
            } else if(drawingFinalAnimation) {
                if(levelAnimationCounter < 30) {
                    repaint();
                } else {
                    levelTimer.stop();
                    drawingFinalAnimation = false;
                }
                levelAnimationCounter = levelAnimationCounter + 1;
            }
        }
    }

    public void invisiblePrince() {
        prince.changeInvisible(true);
        // Lasts 144 game ticks. The counter is decreased once per game tick and the effect ends
        // when it reaches 0.
        invisibleCounter = Global.INVISIBLE_PERIOD;
    }

    public void airPrince() {
        prince.changeAir(true);
        airCounter = Global.AIR_PERIOD;
    }

    //this is a somewhat confusing but very important method executed on each game tick. Essentially defines the current move made by the prince.
    //Important to understand that this listener has what I call a "shift" factor, which is an integer adding to "shift" more so made by each of the boolean are pressed.
  
    private class gameTimerListener implements ActionListener {
        /**
         * Logic runs only when counter is even. Odd ticks only advance the animation frame, so one
         * full step takes two game ticks.
         */
        public void actionPerformed (ActionEvent event) {
            shift = 0;
            
            if(disappearCounterTakable != 0) {
                disappearCounterTakable = disappearCounterTakable -1;
            }
            
            if(disappearCounterEnemy != 0) {
                disappearCounterEnemy = disappearCounterEnemy -1;
            }
            
            if(invisibleCounter != 0) {
                invisibleCounter = invisibleCounter -1;
            }
            
             if(airCounter != 0) {
                airCounter = airCounter -1;
            }
            
            //all calculations of the board conditions happen here. Executes half the cycles of the game because of the keyboard counter number.
            //This is a highly complex algorithm controlling all the game processes. It happens in the even counter cases.
            if(counter % 2 == 0) {
                //moving the lifts only on every eighth tick
                if(counter % 8 == 0) {
                for (int i = 0; i < lifts.length && lifts[i] != null; i++)  {
                    lifts[i].keepMoving();
                }
                }
                
                resetBoolean(brickBooleanFuture);
                for (int i = 0; i < bricks.length && bricks[i] != null; i++)  {
                    bricks[i].setBrickBooleanFuture();
                }
                
                    //lots of code dedicated moving the prince in general. the allowances first
                 boolean canFly = prince.getCanFly();
                
            // shift is a bit mask that indexes Global.KEYBOARD: 1 is right, 2 is left, 4 is
            // falling and 8 is rising. Rising is added only while flying, with at most 4 airtime
            // ticks and a height below 4.
            if(keyMove[0]) shift = shift + 1; //if pressed the right key
            if(keyMove[1]) shift = shift + 2; //if pressed the left key
            if(keyPressed[2] && (canFly || prince.getFlying())) { prince.incAirtimeCounter(); if(prince.getAirtimeCounter() <= 4 && prince.getHeightCounter() < 4 && prince.getFlying())  { shift = shift + 8; if(prince.canMove(3, 3)) { prince.incHeightCounter(); }}} //if pressed the space key
            if(prince.canMove(2, 2) && !prince.getFlying()) shift = shift + 4; //basic case where the prince is free flying or ready for free flight.
            if(keyReleased[2]) {
                    prince.setFlying(false);
                    prince.setAirtimeCounter(0);
                    prince.setHeightCounter(0);
                }
            // A released key stops counting as a move only after its move has been read for this
            // tick, so a quick tap still moves the prince once.
            for (int i = 0; i < 3; i++) {
            if(keyReleased[i]) keyMove[i] = false;
            }

                for (int i = 0; i < indians.length && indians[i] != null; i++) { 
                    indianCanMove [i] = indians [i].canMove (indianDirection[i]);
                }

                // xPrince and yPrince are read before the move. Fireballs get both this position
                // and the one after the move.
                int potentialMove = Global.KEYBOARD[shift]; 
                int xPrince = prince.getX();
                int yPrince = prince.getY();

                //setting the prince's location, noted with xP and yP, for the fireballs to follow him.
                for (int i = 0; i < fireballs.length && fireballs[i] != null; i++) fireballs[i].setPrinceXYcurrent(xPrince,yPrince); 

                //moving as the direction set, unless the prince stands on a belt and only walks or stands.
                if((allBelts [yPrince + 2] [xPrince] != 0 && allBelts [yPrince + 2] [xPrince + 1] != 0 && allBelts [yPrince + 2] [xPrince] != 1 && allBelts [yPrince + 2] [xPrince + 1] != 1) || (potentialMove != 0 && potentialMove != 1 && potentialMove != 8) || getKeyPressed(2)) {
                    prince.move(potentialMove);
                    currentMove = potentialMove;
                } else
               //on a belt, walking along it doubles the step while walking against it cancels the step.
                if(potentialMove == 0) {
                     if(allBelts [yPrince + 2] [xPrince] != 0 && allBelts [yPrince + 2] [xPrince + 1] != 0) {
                         if(allBelts [yPrince + 2] [xPrince] == 1 || allBelts [yPrince + 2] [xPrince + 1] == 1) {
                             prince.move(8);
                             currentMove = 0;
                         }
                     } else {
                         if(allObjects[prince.getY()][prince.getX() + 2] == 0) {
                             prince.move(0);
                             prince.move(0);
                         } else prince.move(0);
                         currentMove = 0;
                     }
                } else  if(potentialMove == 1) {
                     if(allBelts [yPrince + 2] [xPrince] != 1 && allBelts [yPrince + 2] [xPrince + 1] != 1) {
                         if(allBelts [yPrince + 2] [xPrince] == 0 || allBelts [yPrince + 2] [xPrince + 1] == 0) {
                             prince.move(8);
                             currentMove = 1;
                         }
                     } else {
                         if(allObjects[prince.getY()][prince.getX() - 1] == 0) {
                             prince.move(1);
                             prince.move(1);
                         } else prince.move(1);
                         currentMove = 1;
                     }
                }  else if(potentialMove == 8) {
                    // Standing on a belt means being carried: value 0 moves the prince as move 0
                    // and value 1 as move 1.
                    if(allBelts [yPrince + 2] [xPrince] == 0) {
                        prince.move(0);
                        currentMove = 8;
                    } else if(allBelts [yPrince + 2] [xPrince + 1] == 0) {
                        prince.move(0);
                        currentMove = 8;
                    } else if (allBelts [yPrince + 2] [xPrince] == 1) {
                        prince.move(1);
                        currentMove = 8;
                    } else if (allBelts [yPrince + 2] [xPrince + 1] == 1) {
                        prince.move(1);
                        currentMove = 8;
                    }
                }

                //bricks movement: carried by the belts under them, then falling unless their last move says otherwise.
                
                for (int i = 0; i < Global.HEIGHT; i++) {
                    // The brick grid is saved before any brick moves, so code reading
                    // brickBooleanOld still sees the positions from the start of the tick.
                    for(int j = 0; j < Global.WIDTH ; j++) {
                        brickBooleanOld [i] [j] = brickBooleanNew[i][j];
                    }
                }
                
                
                for (int i = 0; i < bricks.length && bricks[i] != null; i++) {
                    int xBrick = bricks[i].getX();
                    int yBrick = bricks[i].getY();
                    
                    // A brick on belts moves with them, and a brick with nothing under it moves as
                    // move 0. It then falls unless its last move was set to something other than
                    // 2, and the flag is reset to 2 for the next tick.
                    if(allBelts [yBrick + 2] [xBrick] != 0 && allBelts [yBrick + 2] [xBrick + 1] != 0) {
                     if(allBelts [yBrick + 2] [xBrick] == 1 ||allBelts [yBrick + 2] [xBrick + 1] == 1) {
                         bricks[i].move(1);
                     }
                 } else {
                     bricks[i].move(0);
                 }  
                     
                 if(bricksLastMove[i] == 2){
                     bricks[i].move(2);
                     } else {
                         bricksLastMove[i] = 2;
                     }
                 
                }
                
                //executes the checkIndianDead method that checks if any indian is dead, and if so, removes it from the array.
                checkIndianDead();
                checkFireballDead();
                checkKingDead();
                checkWitchDead();
                
                for (int i = 0; i < Global.HEIGHT; i++) {
                    for(int j = 0; j < Global.WIDTH ; j++) {
                        // Plate positions are saved before the plates move, so that objects
                        // standing on them can compare the old and new plate grids.
                        allPlatesOld[i][j] = allPlatesNew[i][j];
                        plateBooleanOld[i][j] = plateBooleanNew[i][j];
                    }
                }
                
                // all plates keep moving method moves the plates before the other pieces are, so that they only carry the last plates ofsets.
                for (int i = 0; i < plates.length && plates[i] != null; i++) {
                    plates[i].keepMoving();
                }
                
                //all below rely on the initial location to process the algorithm. recalled after the moves of the plates in order to compensate all movements triggered by the plates.     
                for (int i = 0; i < indians.length && indians[i] != null; i++) {
                    indians[i].keepMoving();
                }
                
                // Enemies chase the prince's position after his move and any plate carry.
                xPrince = prince.getX();
                yPrince = prince.getY();
                for (int i = 0; i < fireballs.length && fireballs[i] != null; i++) fireballs[i].setPrinceXYfuture(xPrince,yPrince); 
                
                for (int i = 0; i < fireballs.length && fireballs[i] != null; i++) {
                    fireballs[i].keepMoving();
                }
                
                for (int i = 0; i < kings.length && kings[i] != null; i++) { 
                    kings[i].setPrinceXYfuture(xPrince, yPrince);
                }
                
                for (int i = 0; i < kings.length && kings[i] != null; i++) { 
                    kings[i].keepMoving();
                }
                
                for (int i = 0; i < witches.length && witches[i] != null; i++) { 
                    witches[i].setPrinceXYfuture(xPrince, yPrince);
                }
                
                for (int i = 0; i < witches.length && witches[i] != null; i++) { 
                    witches[i].keepMoving();
                }
                
                // movementDirection is cleared and refilled every tick, so it only holds the
                // directions set during the current tick.
                resetInt(movementDirection,99);
                for (int i = 0; i < fireballs.length && fireballs[i] != null; i++)  {
                    fireballs[i].setMovementDirection();
                }
                
                for (int i = 0; i < kings.length && kings[i] != null; i++)  {
                    kings[i].setMovementDirection();
                }
                
                for (int i = 0; i < witches.length && witches[i] != null; i++)  {
                    witches[i].setMovementDirection();
                }
                for (int i = 0; i < plates.length && plates[i] != null; i++) {
                    plates[i].setMovementDirection();
                }
               
                
                for (int i = 0; i < indians.length && indians[i] != null; i++) {
                    indians[i].setMovementDirection();
                }
                
                for (int i = 0; i < invisibles.length && invisibles[i] != null; i++) {
                    // Fog is on for counter values 0 to 14 in every 128, and lasers are on for the
                    // first 32 of every 64. Only even counters reach this code, so this works out
                    // to about 8 and 16 logic ticks.
                    if(counter % 128 >= 0 && counter % 128 < 15 ) { 
                        invisibles[i].setOn(true);
                    } else { 
                        invisibles[i].setOn(false);
                    }
                }
                
                for (int i = 0; i < lasers.length && lasers[i] != null; i++) {
                    if(counter % 64 >= 0 && counter % 64 < 32 ) { 
                        lasers[i].setOn(true);
                    } else { 
                        lasers[i].setOn(false);
                    }
                }

               
                setFlowerKilling(); //method responsible by stimulating the flowers' attacks / whether they are standing or hiding.

                //if the Prince has died, the dying timer is triggered.
                if(prince.isDead()) {
                    prince.setDying(true);
                    quickTimer.stop();
                    miliTimer.stop();
                    gameTimer.stop();
                    dyingTimer.start();
                    //re-setting essential counters
                    counter = 0;
                    // On death, the keys go back to their saved snapshot and the runtime structure
                    // is copied back from roomStructure. Lives reaching -1 trigger a full restart,
                    // the same as F2.
                    reduceLife();
                    for (int k = 0; k <6;k++) keysHeld[k]=keysHeldTemp[k];
                    
                    copyStructureIntoNew();
                    
                     if(keysHeld[6] < 0) {
                    try
                    {
                        inputFile = new File ("Levels.txt");
                        reader = new FileReader (inputFile);
                        scan = new Scanner (reader);
                    }
                    catch (IOException exception)
                    {
                        System.out.println ("Error " + exception);
                    }

                    Global.WIDTH = scan.nextInt();
                    Global.HEIGHT = scan.nextInt();
                    Global.scale = scan.nextInt();
                    Global.STARTING_LEVEL = scan.nextInt();

                    WIDTH = Global.WIDTH;
                    HEIGHT = Global.HEIGHT;

                    for (int k = 0; k < 5; k++) {
                        for (int j = 0; j < 4; j++) {
                            for (int m = 0; m < HEIGHT; m++) {
                                for (int n = 0; n < WIDTH; n++) {
                                    roomStructure [k][j][m][n] = scan.nextInt();
                                }
                            }
                        }
                    }
                    scan.close();

                    copyStructureIntoNew();
                    keysHeld[6] = 8;
                    keysHeld[0] = 0;
                    keysHeld[1] = 0;
                    keysHeld[2] = 0;
                    keysHeld[3] = 0;
                    keysHeld[4] = 0;
                    keysHeld[5] = 0;
                    for (int k = 0; k < 6; k++) keysHeldTemp[k] = 0;
                    currentMove = 8;
                    level = 0;
                    setupRoom();
                    
                     }}

                //series of method keeping track of the board.
                checkIndianDead();
                checkFlowerDead();
                checkFireballDead();
                checkBrickDead();
                checkTakableDead();
                checkNewStartDead();
                checkInvisible();

                //must be triggered in the end of any event and confirms the current locations of all objects.
                confirmLocations();

                // The pressed flags are brought back in line with the physical key state at the
                // end of the tick.
                for (int i = 0; i < 3; i++) keyPressed[i] = !keyReleased[i]; 

                // Logic ticks show odd animation frames and odd ticks show even frames. Both come
                // from currentMove, giving two frames per move.
                prince.setAnimation(currentMove * 2 + 1);
                // counter advances only while the game timer runs. A death stops the timer after
                // setting counter to 0, so the next run starts from 0.
                if(gameTimer.isRunning()) {
                    counter = counter + 1; //increasing the game counter
                    repaint();
                } 

                //checking trigger events for removal of objects from the board.
                if(award != null && disappearCounterTakable == 0) award = null;
                if(enemyCrash != null && disappearCounterEnemy == 0) enemyCrash = null;
                if(prince.getInvisible() && invisibleCounter == 0) prince.changeInvisible(false);
                if(prince.getAir() && airCounter == 0) prince.changeAir(false);
                
                if(keyReleased[0]) { keyMove[0] = false; }
                if(keyReleased[1]) { keyMove[1] = false; }
                
            } else if(counter % 2 != 0) {//runs on odd moves but in fact does not change the overall structure of the game -- only executed for better animation)

                //checking for events leading to the death of an enemy.
                setFlowerKilling();

                prince.setAnimation(currentMove * 2);

                counter = counter + 1;
                repaint();
            }

        }
    }
    
    public void resetKeyPressed() {
         for (int i = 0; i < 3; i++) {
                keyPressed[i] = false;
                keyReleased[i] =true;
            }
    }
    
    /**
     * Copies all 5 levels and all 4 layers, not only the current room.
     */
    public void copyStructureIntoNew() {
        for (int i = 0; i < 5; ++i)
          for (int j = 0; j < 4; ++j)
               for (int m = 0; m < Global.HEIGHT; ++m)
                     for(int n = 0; n < Global.WIDTH; ++n)
                       newStructure[i][j][m][n] = roomStructure[i][j][m][n];
    }
    
    public void copyNewIntoStructure () {
        for (int i = 0; i < 5; ++i)
          for (int j = 0; j < 4; ++j)
               for (int m = 0; m < Global.HEIGHT; ++m)
                     for(int n = 0; n < Global.WIDTH; ++n)
                       roomStructure[i][j][m][n] = newStructure[i][j][m][n];
    }
    public void updateNewStart () {
        copyNewIntoStructure();
    }
    
    /*everything that follows are get, set, increase and decrease methods, necessary in order to perform any of the relying operations above.
     */
    
    public Prince getPrince() {
        return prince;
    }

    public Brick getBrick (int index) {
        return bricks[index];
    }

    public Fireball getFireball (int index) {
        return fireballs[index];
    }

    public King getKing (int index) {
        return kings[index];
    }

    public Witch getWitch (int index) {
        return witches[index];
    }

    public Crane getCrane (int index) {
        return cranes[index];
    }

    public Indian getIndian (int index) {
        return indians[index];
    }

    public Door getDoor (int index) {
        return doors[index];
    }

    public int getIndianLocation (int x, int y) {
        return indianLocation[y][x];
    }

    public int getIndianDirection (int index) {
        return indianDirection[index];
    }

    public int getIndianDirectionFuture (int index) {
        return indianDirectionFuture[index];
    }

    public boolean getIndianCanMove (int index) {
        return indianCanMove[index];
    }

    public int getBrickLocation (int x, int y) {
        return brickLocation[y][x];
    }

    public int getFireballLocation (int x, int y) {
        return fireballLocation[y][x];
    }

    public int getKingLocation (int x, int y) {
        return kingLocation[y][x];
    }

    public int getWitchLocation (int x, int y) {
        return witchLocation[y][x];
    }

    public int getInvisibleLocation (int x, int y) {
        return invisibleLocation [y] [x];
    }

    public int getSpikeLocation (int x, int y) {
        return spikeLocation [y] [x];
    }

    public int getCraneLocation (int x, int y) {
        return craneLocation [y] [x];
    }

    public int getDoorLocation (int x, int y) {
        return doorLocation [y][x];
    }

    public boolean getPrinceBoolean (int x, int y) {
        return princeBoolean [y][x];
    }

    public boolean getSolid (int x, int y) {
        return solidBoolean [y][x];
    }
    
     public boolean getKilling (int x, int y) {
        return killingBoolean [y][x];
    }
     
     public boolean getWater (int x, int y) {
        return waterBoolean [y][x];
    }

    public int getCounter() {
        return counter;
    }

    /**
     * Returns the full counter, the same value as getCounter.
     */
    public int getHalfCounter() {
        return counter;
    }

    public int [] getPrinceMoveHistory() {
        return princeMoveHistory;
    }

    public int getAllObjects(int x, int y) {
        return allObjects [y][x];
    }

    public int getAllBelts(int x, int y) {
        return allBelts [y][x];
    }
    
    public int getAllPlatesOld(int x, int y) {
        return allPlatesOld [y][x];
    }
    
    public int getAllPlatesNew(int x, int y) {
        return allPlatesNew [y][x];
    }

    public int getAllBricks(int x, int y) {
        return allBricks [y][x];
    }

    public int getKeyHeld(int index) {
        return keysHeld [index];
    }

    /**
     * Returns the shift mask of the last logic tick, not a move code.
     */
    public int getLastMove() {
        return shift;
    }

    public void setCounter (int newCounter) {
        counter = newCounter;
    }

    public boolean getKeyPressed(int index) {
        return keyPressed [index];
    }

    /**
     * A cell is empty only when no layer marks it. Plates are checked in their grid from before
     * the move and bricks in their grid from after the move.
     */
    public boolean getCellEmpty (int x, int y) {
        boolean result = true;
        if (princeBoolean[y][x] == true || wallBoolean[y][x] == true || solidBoolean[y][x] == true || 
                killingBoolean[y][x]== true || waterBoolean[y][x] == true || takableBoolean[y][x] == true || plateBooleanOld[y][x] == true
                || spikeBoolean [y][x] == true || beltBoolean[y][x] == true || laserBoolean[y][x]== true || liftPillarBoolean[y][x] == true || 
                cranePillarBoolean[y][x] == true || flowerBoolean [y][x] == true || fireballBoolean[y][x]== true || kingBoolean[y][x] == true || 
                witchBoolean [y][x] == true || brickBooleanNew[y][x] == true) {
            result = false;
        }
        return result;
    }

    public void setIndianLocation(int x, int y, int newValue) {
        indianLocation [y][x] = newValue;
    }

    public void setIndianDirection (int index, int newValue) {
        indianDirection[index] = newValue;
    }

    public void setIndianDirectionFuture (int index, int newValue) {
        indianDirectionFuture[index] = newValue;
    }
    
    public void setBrickLastMove (int index, int newValue) {
        bricksLastMove[index] = newValue;
    }

    public void setIndianCanMove (int index, boolean newValue) {
        indianCanMove[index] = newValue;
    }

    public void setBrickLocation(int x, int y, int newValue) {
        brickLocation [y][x] = newValue;
    }

    public void setFireballLocation(int x, int y, int newValue) {
        fireballLocation [y][x] = newValue;
    }

    public void setKingLocation(int x, int y, int newValue) {
        kingLocation [y][x] = newValue;
    }

    public void setWitchLocation(int x, int y, int newValue) {
        witchLocation [y][x] = newValue;
    }

    public void setInvisibleLocation(int x, int y, int newValue) {
        invisibleLocation [y][x] = newValue;
    }

    public void setSpikeLocation(int x, int y, int newValue) {
        spikeLocation [y][x] = newValue;
    }

    public void setCraneLocation(int x, int y, int newValue) {
        craneLocation [y][x] = newValue;
    }

    public void setTakableLocation (int x, int y, int newValue) {
        takableLocation [y][x] = newValue;
    }

    public void setAllObjects(int x, int y, int newValue) {
        allObjects [y][x] = newValue;
    }

    public void setAllBelts(int x, int y, int newValue) {
        allBelts [y][x] = newValue;
    }
    
    public void setAllPlatesOld(int x, int y, int newValue) {
        allPlatesOld [y][x] = newValue;
    }
        
    public void setAllPlatesNew(int x, int y, int newValue) {
        allPlatesNew [y][x] = newValue;
    }

    public void setAllBricks(int x, int y, int newValue) {
        allBricks [y][x] = newValue;
    }

    public void addKey(int index) {
        keysHeld [index]++;
    }

    public void reduceKey(int index) {
        keysHeld [index]--;
    }
    
    public void addLife() {
        keysHeld [6] = keysHeld [6]+1;
    }

    public void reduceLife() {
        keysHeld [6] = keysHeld [6]-1;
    }
    
    public void addScore(int amount) {
        score += amount;
    }

    public void setDoorLocation (int x, int y, int newValue) {
        doorLocation [y][x] = newValue;
    }

    /**
     * Halving or doubling the game delay here has no bound. Each quick tick sets the delay back to
     * 148, 74 or 37 anyway.
     */
    public void speedGame() {
        gameTimer.setDelay(gameTimer.getDelay() / 2);
    }

    public void doubleSpeed() {
        gameTimer.setDelay(74);
        quickTimer.setDelay(Global.QUICK_TIMER);
    }

     public void quadSpeed() {
        gameTimer.setDelay(37);
        quickTimer.setDelay(24);
    }
    
     public void normalSpeed() {
        gameTimer.setDelay(Global.GAME_TIMER);
        quickTimer.setDelay(Global.QUICK_TIMER);
    }
    
    public void slowGame() {
        gameTimer.setDelay(gameTimer.getDelay() * 2);
    }

    /**
     * level is raised before setupRoom so the new room comes from the next level's data. No bound
     * is checked, so a level index of 5 or more would go past the 5 stored levels. The held keys
     * are saved, so that a death on the new level gives them back.
     */
    public void nextLevel () {
        prince.changeInvisible(false);
        prince.changeAir(false);
        quickTimer.stop();
        miliTimer.stop();
        gameTimer.stop();
        level = level + 1;
        for (int k = 0; k < 6; k++) keysHeldTemp[k] = keysHeld[k];
        drawingLevelAnimation = true;
          levelTimer.start();
        setupRoom();
        copyStructureIntoNew();
        resetKeyPressed();
        shift = 0;
    }
    
    public void wonGame () {
        prince.changeInvisible(false);
        prince.changeAir(false);
        quickTimer.stop();
        miliTimer.stop();
        gameTimer.stop();
        drawingFinalAnimation = true;
                  levelTimer.start();
        resetKeyPressed();
        shift = 0;
    }

    public void openAllDoors () {
        for (int i = 0; i < doors.length && doors[i] != null; i++) {
            if (!doors[i].getOpen()) doors[i].openDoor();
        }
    }

    //simply printing a boolean array into System.out
    public void printBoolean (boolean [] [] theBoolean) {
        System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
        for (int i = 0; i < theBoolean.length; i++) {
            for (int j = 0; j < theBoolean [0].length; j++)
                System.out.print (theBoolean [i] [j] + "\t");
            System.out.println ("");
        }
    }
    
    //simply printing a integer array into System.out
    public void printInteger (int [] [] theObject) {
        for (int i = 0; i < theObject.length; i++) {
            for (int j = 0; j < theObject [0].length; j++)
                System.out.print (theObject [i] [j] + "\t");
            System.out.println ("");
        }
    }
    
    public void printInteger (int [] theObject) {
        for (int i = 0; i < theObject.length; i++) {
           
                System.out.print (theObject [i]  + "\t");
          
        }
    }

    //similarly to the method above, simple method printing a object array into System.out.
    public void printObject (Object [] theObjects) {
        for (int i = 0; i < theObjects.length && theObjects [i] != null; i++)
            System.out.println (theObjects [i]);
    }
    
     /**
      * Numbers below 10 get a leading 0, so each entry prints as at least two digits.
      */
     public void printArrayStyle (int [] [] theObject) {
        for (int i = 0; i < theObject.length; i++) {
            System.out.print("{");
            for (int j = 0; j < theObject [0].length; j++) {
                if(theObject[i][j] < 10) System.out.print("0");
                System.out.print(theObject [i] [j]);
                if(j == theObject[0].length - 1) {
                System.out.print("},");
                } else {
                System.out.print(", ");
                }
             }
            System.out.println ("");
        }
    }
    
     //reseting all booleans back to false
    public void resetBoolean (boolean [] [] theBoolean) {
        // The column count is taken from row 0, so rows must all have the same length.
        for (int i = 0; i < theBoolean.length; i++) 
            for (int j = 0; j < theBoolean [0].length; j++) 
                theBoolean [i] [j] = false;
    }

    public void resetBoolean (boolean [] theBoolean) {
        for (int i = 0; i < theBoolean.length; i++) 
               theBoolean [i] = false; 
    }
    
    //reseting all integers to the given value.
    public void resetInt (int [] [] theInt, int value) {
        for (int i = 0; i < theInt.length; i++) 
            for (int j = 0; j < theInt [0].length; j++) 
                theInt [i] [j] = value;
    }

    public void resetInt (int [] theInt, int value) {
        for (int i = 0; i < theInt.length; i++) 
            theInt [i] = value ;
    }

    //reseting all objects to no objects 
    public void makeNull (Object [] [] theObjects) {
        for (int i = 0; i < theObjects.length; i++) 
            for (int j = 0; j < theObjects [0].length; j++) 
                theObjects [i] [j] = null;
    }
    
    public void makeNull (Object [] theObjects) {
        for (int i = 0; i < theObjects.length; i++) 
            theObjects [i] = null;
    }

}
