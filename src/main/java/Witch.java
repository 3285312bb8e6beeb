/*
 * Models an enemy that takes up two by two cells on the CastlePanel grid. It records its footprint
 * in the panel's shared grids (killing, witch, all-objects and witch-location), picks a walking
 * direction each step and paints itself from a sprite table. keepMoving first lets the witch fall,
 * then walks it along supported floor, turns it back, or stands it still with code 8, and passes
 * the result to move. move lifts the footprint off the grids, shifts x and y by Global.MOVE_SHIFT
 * and stamps it back. canMove is the collision test, forceMove is the upward push that first
 * pushes fireballs, kings and witches above, and isDead reads hazards in and under the footprint.
 * The value 99 marks an empty location slot throughout.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Witch {

    //fields
    private int x;
    private int y;
    /**
     * Spawn cell, kept so die can clear this witch's entry in panel.newStructure.
     */
    private int startX;
    private int startY;
    /**
     * Direction code: 0 east, 1 west, 2 south, 3 north, 8 stay put; it indexes Global.MOVE_SHIFT
     * in both move and draw.
     */
    private int direction;
    /**
     * Slot number written into the panel's witch-location grid so getWitchLocation can map a cell
     * back to this witch; 99 there means no witch.
     */
    private int index;
    /**
     * Chooses the sprite pair in draw, and which side keepMoving tries first when the current
     * direction is not east or west.
     */
    private boolean facingEast = true;
    private boolean alive = true;
    /**
     * Only the x value is read, by keepMoving; both are written through setPrinceXYfuture.
     */
    int princeXfuture = 0, princeYfuture = 0; //for anticipating Prince's future position
    private CastlePanel panel;

    //constructor
    public Witch(int theX, int theY, int dir, int theIndex, CastlePanel thePanel)
    {
        // The panel must be stored before any setter below, since they all write into its grids.
        panel = thePanel;
        x = theX;
        y = theY;
        direction = dir;
        startX = theX;
        startY = theY;
        // Only a west start faces left; every other start code keeps the east-facing default.
        if(direction == 1)
            facingEast = false;
        index = theIndex;
        // Stamps the footprint at the spawn cell, so from here on those four cells block and kill.
        setKilling(true);
        setIndex(index);
        setAllObjects(true);
        setWitchBoolean(true);
        // Writes the panel's movementDirection markers once, from the starting direction.
        setMovementDirection();
        setLocation(index);
    }
    
    //mutator
    public void setPrinceXYfuture(int theX, int theY)
    {
        princeXfuture = theX;
        princeYfuture = theY;
    }

    /**
     * Called once per step: picks a new direction from the current one and the prince's predicted
     * x, then calls move. Falling always wins, and north keeps its value in both branches.
     */
    public void keepMoving() //tries different directions until it finds one to go
    {
        int checkMinX = 0, checkMaxX = 0;
        // Window of 8 columns either side, clamped to [2, Global.WIDTH-4]; e.g. x=5 gives -3..13,
        // clamped to 2..13, so a prince at x=10 counts as near.
        checkMinX = x - 8;
        checkMaxX = x + 8;
        
        if(checkMinX < 2)
            checkMinX = 2;
        if(checkMaxX > Global.WIDTH - 4)
            checkMaxX = Global.WIDTH- 4;
        // If the two cells below are free the witch falls, overriding every other choice.
        if(canMove(2)){
            direction = 2;
        }
        else if((princeXfuture >= checkMinX && princeXfuture <= checkMaxX)){
            if(direction == 0) //East
            {
                // x+2 is the column just east of the footprint, so this tests the floor the witch
                // would step onto.
                if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                    || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                    || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                    direction = 0;
                else if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                    || panel.liftHeadBoolean[y+2][x-1] || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                    || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                    direction = 1;
                else
                    direction = 8;
            }
            else if(direction == 1) //West
            {
                if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                    direction = 1;
                else if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                || panel.liftHeadBoolean[y+2][x+2] || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                    direction = 0;
                else
                    direction = 8;
            }
            else if(direction == 2) //South
            {
                // When a fall has ended, facingEast decides which side is tried first.
                if(facingEast)
                {
                    if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                    || panel.liftHeadBoolean[y+2][x+2] || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                    || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                        direction = 0;
                    else if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                    || panel.liftHeadBoolean[y+2][x-1] || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                    || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                        direction = 1;
                    else
                        direction = 8;
                }
                else
                {
                    if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                    || panel.liftHeadBoolean[y+2][x-1] || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                    || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                        direction = 1;
                    else if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                        || panel.liftHeadBoolean[y+2][x+2] || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                        || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                        direction = 0;
                    else
                        direction = 8;
                }
            }
            else if(direction != 3) //any direction but North
            {
                // Reached for code 8 and any other non-north code; north is left as is and goes to
                // move unchanged.
                if(facingEast)
                {
                    if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                    || panel.liftHeadBoolean[y+2][x+2] || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                    || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                        direction = 0;
                    else if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                    || panel.liftHeadBoolean[y+2][x-1] || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                    || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                        direction = 1;
                    else
                        direction = 8;
                }
                else
                {
                    if(canMove(1) && (panel.wallBoolean[y+2][x-1] || panel.beltBoolean[y+2][x-1] || panel.laserBoolean[y+2][x-1] 
                    || panel.liftHeadBoolean[y+2][x-1] || panel.liftHeadBoolean[y+2][x-1] || panel.brickBooleanOld[y+2][x-1] || panel.plateBooleanOld[y+2][x-1] 
                    || panel.solidBoolean[y+2][x-1] || panel.witchBoolean[y+2][x-1] || panel.kingBoolean[y+2][x-1] || panel.fireballBoolean[y+2][x-1]))
                        direction = 1;
                    else if(canMove(0) && (panel.wallBoolean[y+2][x+2] || panel.beltBoolean[y+2][x+2] || panel.laserBoolean[y+2][x+2] 
                    || panel.liftHeadBoolean[y+2][x+2] || panel.liftHeadBoolean[y+2][x+2] || panel.brickBooleanOld[y+2][x+2] || panel.plateBooleanOld[y+2][x+2] 
                    || panel.solidBoolean[y+2][x+2] || panel.witchBoolean[y+2][x+2] || panel.kingBoolean[y+2][x+2] || panel.fireballBoolean[y+2][x+2]))
                        direction = 0;
                    else
                        direction = 8;
                }
            }
        }
        else 
        {
            // Prince out of range: only a wall, or a run of old and new plates in the floor row,
            // counts as floor here.
            if(direction == 0) //East
            {
                if(canMove(0))
                {
                    // Either a wall under the next column, or one of three plate patterns across
                    // columns x-1..x+2 in the floor row.
                    if(panel.wallBoolean[y+2][x+2] || 
                        (panel.plateBooleanOld[y+2][x] && panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanNew[y+2][x+2]) ||
                        (panel.plateBooleanOld[y+2][x-1] && panel.plateBooleanOld[y+2][x] && panel.plateBooleanNew[y+2][x+1]) ||
                        (panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanOld[y+2][x+2]))
                        direction = 0;
                    else if(panel.wallBoolean[y+2][x-1] && canMove(1))
                        direction = 1;
                    else
                        direction = 8;
                }
                else if(canMove(1))
                {
                    if(panel.wallBoolean[y+2][x-1] || 
                        (panel.plateBooleanOld[y+2][x] && panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanNew[y+2][x-1]) ||
                        (panel.plateBooleanOld[y+2][x-1] && panel.plateBooleanOld[y+2][x]) ||
                        (panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanOld[y+2][x+2] && panel.plateBooleanNew[y+2][x]))
                        direction = 1;
                    else
                        direction = 8;
                }
                else
                    direction = 8;
            }  
            else if(direction == 1) // West
            {
                // Mirror of the east case: west first, then east only over a wall, else stand.
                if(canMove(1))
                {
                    if(panel.wallBoolean[y+2][x-1] || 
                        (panel.plateBooleanOld[y+2][x] && panel.plateBooleanOld[y+2][x+1]) ||
                        (panel.plateBooleanOld[y+2][x-1] && panel.plateBooleanOld[y+2][x]) ||
                        (panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanOld[y+2][x+2] && panel.plateBooleanNew[y+2][x]))
                            direction = 1;
                        else if(panel.wallBoolean[y+2][x+2] && canMove(0))
                            direction = 0;
                        else
                            direction = 8;
                }
                else if(canMove(0))
                {
                    // West is blocked: try east with its own floor patterns, else stand.
                    if(panel.wallBoolean[y+2][x+2] || 
                        (panel.plateBooleanOld[y+2][x] && panel.plateBooleanOld[y+2][x+1]) ||
                        (panel.plateBooleanOld[y+2][x-1] && panel.plateBooleanOld[y+2][x] && panel.plateBooleanNew[y+2][x+1]) ||
                        (panel.plateBooleanOld[y+2][x+1] && panel.plateBooleanOld[y+2][x+2]))
                        direction = 0;
                    else
                        direction = 8;
                } 
                else
                    direction = 8;
            }
            else if(direction == 2) //South
                direction = 8;
        }
        // Runs even for 8, which move ignores; in this branch codes 3 and 8 pass through
        // unchanged, and a fall that has ended becomes 8.
        move(direction);
    }

    /**
     * Moves one step. Facing follows only east and west, so a fall keeps the last facing, and code
     * 8 changes nothing.
     */
    public void move(int dir)
    {
        if(dir != 8)
        {
            if(dir == 0)
                facingEast = true;
            else if(dir == 1)
                facingEast = false;
        
            // The footprint is cleared at the old cells before x and y change; clearing after the
            // shift would leave the old four cells marked.
            setKilling(false);
            setAllObjects(false);
            setWitchBoolean(false);
            // 99 frees the location slot at the old cells.
            setLocation(99);
            
            x += Global.MOVE_SHIFT[dir][0];
            y += Global.MOVE_SHIFT[dir][1];
            
            // Restamps all four grids at the new cells.
            setKilling(true);
            setAllObjects(true);
            setWitchBoolean(true);
            setLocation(index);
        }
    }
    
    /**
     * Returns true when the cells the footprint would enter are free; code 8 always returns true,
     * and any code other than 0, 1, 2 or 8 is handled as north.
     */
    public boolean canMove(int dir)
    {
        boolean result = true;
        if(dir != 8) 
        {
            int x1, x2, y1, y2;
            // East enters column x+2, and a west marker (1) in column x+2 or x+3 refuses the step,
            // so reads reach column x+3.
            if(dir == 0)
            {
                x1 = x + 2;
                x2 = x + 2;
                y1 = y;
                y2 = y + 1;
                if(panel.movementDirection[y1][x1] == 1 || panel.movementDirection[y2][x2] == 1 || panel.movementDirection[y1][x1+1] == 1 || panel.movementDirection[y2][x2+1] == 1)
                    result = false;
            }
            else if(dir == 1)
            {
                // West enters column x-1 and checks markers in x-2 as well, so x must be at least
                // 2.
                x1 = x - 1;
                x2 = x - 1;
                y1 = y;
                y2 = y + 1;
                if(panel.movementDirection[y1][x1] == 0 || panel.movementDirection[y2][x2] == 0 || panel.movementDirection[y1][x1-1] == 0 || panel.movementDirection[y2][x2-1] == 0)
                    result = false;
            }
            else if(dir == 2)
            {
                // South enters row y+2 under both columns; a north marker there blocks.
                x1 = x;
                x2 = x + 1;
                y1 = y + 2;
                y2 = y + 2;
                if(panel.movementDirection[y1][x1] == 3 || panel.movementDirection[y2][x2] == 3)
                    result = false;
            }
            else
            {
                // North enters row y-1 and checks markers in y-2 too, so y must be at least 2.
                x1 = x;
                x2 = x + 1;
                y1 = y - 1;
                y2 = y - 1;
                if(panel.movementDirection[y1][x1] == 2 || panel.movementDirection[y2][x2] == 2 || panel.movementDirection[y1-1][x1] == 2 || panel.movementDirection[y2-1][x2] == 2)
                    result = false;
            }
            // Object indices at the two target cells; anything in the wall..laser or
            // red-key..farie index ranges blocks.
            int[] obj = new int[2];
            obj[0] = panel.getAllObjects(x1,y1);
            obj[1] = panel.getAllObjects(x2,y2);
            // The pillar and flower tests do not depend on i, so the loop only repeats them.
            for(int i = 0; i < 2; i++)
            {
                if((obj[i] >= Global.indexWall && obj[i] <= Global.indexLaser) ||
                   (obj[i] >= Global.indexRedKey && obj[i] <= Global.indexFarie) ||
                   panel.liftPillarBoolean[y1][x1] || 
                   panel.liftPillarBoolean[y2][x2] ||
                   panel.flowerBoolean[y1][x1] || 
                   panel.flowerBoolean[y2][x2])
                    result = false;
            }
            // Any of these flags on either target cell vetoes the move, including another witch's
            // footprint or a killing marker.
            if(panel.solidBoolean[y1][x1] || panel.solidBoolean[y2][x2] || panel.laserBoolean[y1][x1] || 
               panel.laserBoolean[y2][x2] || panel.waterBoolean[y1][x1] || panel.waterBoolean[y2][x2] ||
               panel.takableBoolean[y1][x1] || panel.takableBoolean[y2][x2] || panel.liftPillarBoolean[y1][x1] || 
               panel.liftPillarBoolean[y2][x2] || panel.cranePillarBoolean[y1][x1] || panel.cranePillarBoolean[y2][x2] || panel.kingBoolean[y1][x1] || 
               panel.kingBoolean[y2][x2] || panel.witchBoolean[y1][x1] || panel.witchBoolean[y2][x2] || panel.fireballBoolean[y1][x1] ||
               panel.fireballBoolean[y2][x2] || panel.spikeBoolean[y1][x1] || panel.spikeBoolean[y2][x2] ||
               panel.plateBooleanNew[y1][x1] || panel.plateBooleanNew[y2][x2] || panel.plateBooleanOld[y1][x1] ||
               panel.plateBooleanOld[y2][x2] || panel.killingBoolean[y1][x1] || panel.killingBoolean[y2][x2])
                    result = false;
        }
        return result;
    }

    /**
     * Pushes the witch up one row using MOVE_SHIFT[3]. It is killed instead when it is at row 0 or
     * when the row above holds something that cannot give way.
     */
    public void forceMove()
    {
        if(y > 0)
        {
            // A solid cell above the right column only blocks when it is not a brick
            // (getBrickLocation returns 99); the left column has no such exception.
            if(panel.solidBoolean[y-1][x] || panel.wallBoolean[y-1][x] || panel.plateBooleanNew[y-1][x] || panel.beltBoolean[y-1][x] || 
                 panel.laserBoolean[y-1][x] || panel.spikeBoolean[y-1][x] || panel.takableBoolean[y-1][x] 
                 || (panel.solidBoolean[y-1][x+1] && panel.getBrickLocation(x+1,y-1) == 99) || panel.wallBoolean[y-1][x+1]
                 || panel.plateBooleanNew[y-1][x+1] || panel.beltBoolean[y-1][x+1] || 
                 panel.laserBoolean[y-1][x+1] || panel.spikeBoolean[y-1][x+1] || panel.takableBoolean[y-1][x+1])
                panel.killWitch(index);
            else
            {
                // Rows 0 and 1 skip the pushes on the row above; at y=1 the witch just moves into
                // row 0.
                if(y >= 2)
                {
                    int potFireballOne = 99, potFireballTwo = 99;  //has to move fireball before witch
                    if(panel.getFireballLocation(x,y-1) != 99)
                        potFireballOne = panel.getFireballLocation(x,y-1);
                    // The second id is skipped when it equals the first, so one object spanning
                    // both columns is pushed once, not twice.
                    if(panel.getFireballLocation(x+1,y-1) != 99 && panel.getFireballLocation(x+1,y-1) != potFireballOne)
                        potFireballTwo = panel.getFireballLocation(x+1,y-1);
                    if(potFireballOne  < 99)
                        panel.getFireball(potFireballOne).forceMove();
                    if(potFireballTwo  < 99)
                        panel.getFireball(potFireballTwo).forceMove();
                    
                    int potKingOne = 99, potKingTwo = 99; //has to move King before witch
                    if(panel.getKingLocation(x,y-1) != 99)
                        potKingOne = panel.getKingLocation(x,y-1);
                    if(panel.getKingLocation(x+1,y-1) != 99 && panel.getKingLocation(x+1,y-1) != potKingOne)
                        potKingTwo = panel.getKingLocation(x+1,y-1);
                    if(potKingOne  < 99)
                        panel.getKing(potKingOne).forceMove();
                    if(potKingTwo  < 99)
                        panel.getKing(potKingTwo).forceMove();
                    
                    int potWitchOne = 99, potWitchTwo = 99;    //has to move other Witches before witch
                    if(panel.getWitchLocation(x,y-1) != 99)
                        potWitchOne = panel.getWitchLocation(x,y-1);
                    if(panel.getWitchLocation(x+1,y-1) != 99 && panel.getWitchLocation(x+1,y-1) != potWitchOne)
                        potWitchTwo = panel.getWitchLocation(x+1,y-1);
                    if(potWitchOne  < 99)
                        panel.getWitch(potWitchOne).forceMove();
                    if(potWitchTwo  < 99)
                        panel.getWitch(potWitchTwo).forceMove();
                }
                       
                // Same clear, shift, restamp order as move, but facing is left as is.
                setWitchBoolean(false);
                setKilling(false); 
                setLocation(99);
                setAllObjects(false);
                
                y += Global.MOVE_SHIFT[3][1];
            
                setWitchBoolean(true);
                setKilling(true); 
                setLocation(index);
                setAllObjects(true);
            }
        }
        else
        {
            // At row 0 there is no row to push into, so the witch is killed.
            panel.killWitch(index);
        }                 
    }

    /**
     * Removes the footprint from every shared grid and blanks the spawn cell in all four layers of
     * newStructure for the current level. The x and y fields are left unchanged.
     */
    public void die()
    {
        setKilling(false); 
        setLocation(99);
        setAllObjects(false);
        setWitchBoolean(false);
        panel.newStructure[panel.level][0][startY][startX] = 0;
        panel.newStructure[panel.level][1][startY][startX] = 0;
        panel.newStructure[panel.level][2][startY][startX] = 0;
        panel.newStructure[panel.level][3][startY][startX] = 0;
    }
    
    /**
     * Dead when the alive flag is off, or when any of the checks below on the footprint or the
     * floor row y+2 holds.
     */
    public boolean isDead()
    {
        if(!alive)
            return true;
        else
        {
            boolean result = false;
            // Any hazard inside the two by two footprint kills.
            for(int i = 0; i < 2; i++)
                for(int j = 0; j < 2; j++)
                    if(panel.solidBoolean[y + i][x + j] || panel.waterBoolean[y + i][x + j] || panel.spikeBoolean[y + i][x + j] || 
                       panel.laserBoolean[y + i][x + j] || panel.takableBoolean[y + i][x + j])
                           result = true;
            // Because && binds tighter than ||, water under both feet kills at any counter value,
            // while laser under both feet kills only when counter mod 64 is 32 or more; e.g.
            // counter 100 gives 36 and kills, counter 70 gives 6 and does not.
            if((panel.waterBoolean[y + 2][x] && panel.waterBoolean[y + 2][x + 1]) || (panel.laserBoolean[y + 2][x] && panel.laserBoolean[y + 2][x + 1])
                && panel.getCounter() % 64 >= 32 && panel.getCounter() % 64 < 64 )
                result = true;
            // Both floor cells must be spike, each with a location index whose remainder mod 4 is
            // 3; e.g. index 7 passes, 6 does not.
            if(panel.spikeBoolean[y+2][x] && panel.spikeBoolean[y+2][x+1] && panel.getSpikeLocation(x,y+2)%4 == 3 && panel.getSpikeLocation(x+1,y+2)%4 == 3)
                result = true;
            // Only the left floor cell is looked up; a brick of kind 5 there kills.
            int potCake = panel.getBrickLocation(x,y+2);
            if(potCake < 99)
                if(panel.getBrick(potCake).getKind() == 5) {
                    result = true;
                }
            return result;

        }
    }
    
    /**
     * Marks one column or row of the footprint in movementDirection with the start direction; e.g.
     * east at x=4 marks column 5 in rows y and y+1. canMove reads these markers and refuses a step
     * against them: east is blocked by 1, west by 0, south by 3, north by 2.
     */
    public void setMovementDirection()
    {
        if(direction == 0) //East
        {
            panel.movementDirection[y][x+1] = 0;
            panel.movementDirection[y+1][x+1] = 0;
        }
        else if(direction == 1) //West
        {
            panel.movementDirection[y][x] = 1;
            panel.movementDirection[y+1][x] = 1;
        }
        else if(direction == 2) //South
        {
            panel.movementDirection[y+1][x] = 2;
            panel.movementDirection[y+1][x+1] = 2;
        }
        else if(direction == 3) //North
        {
            panel.movementDirection[y][x] = 3;
            panel.movementDirection[y][x+1] = 3;
        }
    }
    
    //mutators
    public void setX(int newValue)
    {
        x = newValue;
    }
    public void setY(int newValue)
    {
        y = newValue;
    }
     /**
      * Also rewrites the location slot on all four cells, so a renumbered witch can still be found
      * by getWitchLocation.
      */
     public void setIndex(int newIndex)
    {
        index = newIndex;
        setLocation(index);
    }
    /**
     * This and the next three stamp methods write at the current x,y, so callers must clear before
     * changing x or y and set again afterwards.
     */
    public void setKilling(boolean theState)
    {
        panel.killingBoolean[y][x] = theState;
        panel.killingBoolean[y+1][x] = theState;
        panel.killingBoolean[y][x+1] = theState;
        panel.killingBoolean[y+1][x+1] = theState;
    }
    public void setWitchBoolean(boolean theState)
    {
        panel.witchBoolean[y][x] = theState;
        panel.witchBoolean[y+1][x] = theState;
        panel.witchBoolean[y][x+1] = theState;
        panel.witchBoolean[y+1][x+1] = theState;
    }
    /**
     * Pass index to claim the four cells, or 99 to release them.
     */
    public void setLocation(int theLocation)
    {
        panel.setWitchLocation(x,y,theLocation);
        panel.setWitchLocation(x,y+1,theLocation);
        panel.setWitchLocation(x+1,y,theLocation);
        panel.setWitchLocation(x+1,y+1,theLocation);
    }
    /**
     * Off writes 0 into all four cells, whatever object index they held before.
     */
    public void setAllObjects(boolean on)
    {
        if(on)
        {
            panel.setAllObjects(x,y,Global.indexWitch);
            panel.setAllObjects(x,y+1,Global.indexWitch);
            panel.setAllObjects(x+1,y,Global.indexWitch);
            panel.setAllObjects(x+1,y+1,Global.indexWitch);
        }
        else
        {
            panel.setAllObjects(x,y,0);
            panel.setAllObjects(x,y+1,0);
            panel.setAllObjects(x+1,y,0);
            panel.setAllObjects(x+1,y+1,0);
        }
    }
    
    //accessors
    public int getX()
    {
        return x;
    }
    public int getY()
    {
        return y;
    }
    public int getIndex()
    {
        return index;
    }
    public int getDirection()
    {
        return direction;
    }

    /**
     * Paints a 16x16 sprite, one Global.scale-sized square per pixel, covering the two by two
     * cells of 8*scale pixels each.
     */
    public void draw(Graphics page)
    {
        int counter = panel.getCounter();
        int xShift = 0, yShift = 0;
        // On odd counter ticks the sprite is drawn back along its direction by 4*scale pixels per
        // MOVE_SHIFT unit, half a cell, giving an in-between frame. Direction 8 also indexes
        // MOVE_SHIFT here.
        if(counter % 2 == 1){
            xShift = Global.MOVE_SHIFT[direction][0]*4*Global.scale;
            yShift = Global.MOVE_SHIFT[direction][1]*4*Global.scale;
        }
        int arrayUsed;
        // Sprite frames 0 and 1 face east and 2 and 3 face west, alternating with counter parity.
        if(facingEast)
            if(counter % 2 == 0)
                arrayUsed = 0;
            else
                arrayUsed = 1;
        else
            if(counter % 2 == 0)
                arrayUsed = 2;
            else
                arrayUsed = 3;
        for(int i = 0; i < 16; i++)
            for(int j = 0; j < 16; j++){
                // Each sprite entry is an index into BASIC_COLORS, whose rows hold red, green and
                // blue.
                page.setColor(new Color(Arrays.BASIC_COLORS[Arrays2.WITCH[arrayUsed][i][j]][0], Arrays.BASIC_COLORS[Arrays2.WITCH[arrayUsed][i][j]][1], 
                        Arrays.BASIC_COLORS[Arrays2.WITCH[arrayUsed][i][j]][2]));
                // Grid rows start 32*scale pixels from the top; e.g. with scale 2 and x=5 the left
                // edge is 80 before the shift.
                page.fillRect(x*8*Global.scale-xShift+j*Global.scale, y*8*Global.scale+32*Global.scale-yShift+i*Global.scale,Global.scale,Global.scale);
            }
    }

    @Override
    public String toString()
    {
        // Tab-separated position, direction and index, for debug output.
        return "X: " + x + "\tY:" + y + "\tDirection:" + direction + "\tIndex:" + index;
    }

} //end class
