/*
 * Holds the tuning values shared by the game package: window size and tick length, physics, spawn
 * and chop ranges for items, blade placement, image paths, and the error texts printed through
 * ErrorManager. Each value is a static final constant. All but the four fruit image paths are
 * package-private, so code outside the package can read only those paths.
 */
package miviTor;

public abstract class Constants
{
    // Game construction
    static final int    SCENE_WIDTH = 800;
    static final int    SCENE_HEIGHT = 600;
    /**
     * In milliseconds; the game's timeline runs update once per this interval.
     */
    static final double UPDATE_TIME = 10;
    /**
     * Pixels per second squared; GameNode.move adds GRAVITY*0.01 to the vertical speed each tick,
     * which is 0.8 per tick.
     */
    static final double GRAVITY = 80d;
    /**
     * Starting number of items kept in the air; the game raises it by 2 whenever the throw count
     * passes its threshold.
     */
    static final int    MIN_GAME_NODE_THRESHOLD = 2;
    /**
     * First throw count that triggers a step up; the game doubles it each time it is passed.
     */
    static final int    MIN_COUNT_THRESHOLD = 5;
    
    // Blade construction
	static final int  BLADE_PATH_STROKE_WIDTH = 5;
	
	// GameNode construction
	static final    int     DEFAULT_NODE_HEIGHT = 100;
	static final    int     DEFAULT_NODE_WIDTH = 100;
	static final    double  CHOP_OPACITY = 0.25;
	static final    int     MIN_INITIAL_X_POSITION = 20;
	/**
	 * Derived from the scene width: 800-150 = 650.
	 */
	static final    int     MAX_INITIAL_X_POSITION = SCENE_WIDTH-150;
	static final    int     MIN_INITIAL_X_VELOCITY = -20;
	static final    int     MAX_INITIAL_X_VELOCITY = 20;
	/**
	 * Vertical speeds are negative because JavaFX y grows downward, so items launch upward.
	 */
	static final    int     MIN_INITIAL_Y_VELOCITY = -200;
	static final    int     MAX_INITIAL_Y_VELOCITY = -330;
	static final    int     MIN_INITIAL_ROTATION = -30;
	static final    int     MAX_INITIAL_ROTATION = 30;
	static final    int     MIN_CHOP_X_VELOCITY = -50;
	static final    int     MAX_CHOP_X_VELOCITY = 50;
	static final    int     MIN_CHOP_Y_VELOCITY = -100;
	static final    int     MAX_CHOP_Y_VELOCITY = 100;
	
	// Blade construction
	static final int BLADE_FIT_WIDTH = 23;
	static final int BLADE_FIT_HEIGHT = 100;
	static final int BLADE_START_X = 50;
	static final int BLADE_START_Y = 200;
	/**
	 * Works out to 100-10 = 90; mouse positions are shifted up by this much before they move the
	 * blade and extend its path.
	 */
	static final int BLADE_PATH_OFFSET = DEFAULT_NODE_WIDTH-10;
	
	// Fruit paths
   public static final String        APPLE_PATH = "images/apple.png";
   public static final String         PEACH_PATH = "images/peach.png";
   public static final String          PEAR_PATH = "images/pear.png";
   public static final String         LEMON_PATH = "images/lemon.png";
   static final        String       DEFAULT_PATH = "images/square.png";
   static final        String        SPLASH_PATH = "images/editedSplash.png";
    
	// Error messages
	static final String ERROR_NO_SCORE_CONTROLLER = "Hmm, there doesn't seem to be anything keeping track of score...";
	static final String ERROR_NO_STRIKE_CONTROLLER = "Hmm, there doesn't seem to be anything keeping track of the strikes...";
	static final String ERROR_NO_LOADER = "Hmm, there doesn't seem to be a factory on record...";
	static final String ERROR_LOADER_EMPTY = "Hmm, looks like your loader doesn't have anything in it...";
	static final String ERROR_CANT_START_GAME = "The game cannot start. "
											  + "Please check to make sure the score controller, strike controller, and loader are all set "
											  + "before you call startGame()";
	static final String ERROR_DIDNT_CALL_LAUNCH_RANDOM_ITEM = "Make sure to launch"
															+ " something in your onItemLaunch method!";
	static final String ERROR_SHOULD_ONLY_LOAD_GAMENODES = "You should only be adding CS331Bombs or CS331Fruit to the loader";
}
