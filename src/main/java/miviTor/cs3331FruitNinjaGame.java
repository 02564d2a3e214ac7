/*
 * Runs the game loop: startGame schedules update every 10 ms. Each tick removes items that dropped
 * below the scene, charging a strike for uncut fruit, and refills the air with new items from the
 * subclass's launchItem. It ends the game on three strikes, then hands each item in turn to the
 * subclass through currentItem and updateChoppableHelper. Items live both in the items list and as
 * children of gamePane, and the two are added and removed together. The blade must be added before
 * startGame or gameOver, and startGame must run before gameOver, since both use fields that are
 * null until then.
 */
package miviTor;

import java.util.ArrayList;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.effect.BlurType;
import javafx.scene.effect.DropShadow;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Duration;

/**
 * A class to create a Fruit Ninja!
 * 
 *
 */
public abstract class cs3331FruitNinjaGame implements  FruitNinjaLayoutComponent
{
	private Pane gamePane;
	private ArrayList<GameNode> items;
	private Timeline timeline;
	/**
	 * Target number of items in the air; starts at 2 and grows by 2 each time numThrown passes
	 * countThreshold.
	 */
	private int gameNodeThreshold;
	/**
	 * Throw count that triggers the next step up; it doubles each time: 5, 10, 20 and so on.
	 */
	private int countThreshold;
	/**
	 * Counts every launchItem call, including ones that return null.
	 */
	private int numThrown;
	private cs3331Blade blade;
	/**
	 * Item being updated; it is set just before each updateChoppableHelper call, so getCurrentItem
	 * can hand it to the subclass.
	 */
	private GameNode currentItem;

	private StrikeController strikeController;
	
    public cs3331FruitNinjaGame()
    {
        gamePane = new Pane();
        items = new ArrayList<>();
        timeline = null;
        gameNodeThreshold = Constants.MIN_GAME_NODE_THRESHOLD;
        countThreshold = Constants.MIN_COUNT_THRESHOLD;
        numThrown = 0;
        
		gamePane.setStyle("-fx-background-image:url('images/woodBackground.jpg');" +
		        		  "-fx-background-size:cover;");

        strikeController = new StrikeController();
        
    }
	
    /**
     * Add the {@link cs3331Blade} to the {@link cs3331FruitNinjaGame}
     * 
     * @param blade	The {@link cs3331Blade} you want to add
     */
    public void addBlade(cs3331Blade blade)
    {
    	this.blade = blade;
    	gamePane.getChildren().add(this.blade.getNode());
        gamePane.getChildren().add(this.blade.getPath());
    	// Puts the mouse handlers that move the blade and draw its path on this pane.
    	this.blade.setPathHandlers(gamePane);
    }
    
    /**
     * Once you've added the {@link cs3331Blade}, you can begin
     * the game
     * 
     */
    public void startGame()
    {
        // Uses UPDATE_TIME (10 ms); INDEFINITE keeps update firing until something stops the
        // timeline.
        KeyFrame kf = new KeyFrame(Duration.millis(Constants.UPDATE_TIME), 
                                   (actionEvent) -> update());
        timeline = new Timeline(kf);
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();
    }
    
    private void addMoreGameNodes()
    {
        // Checked once per tick: after the sixth throw (6 > 5) the limits become 10 and 4, and
        // after the eleventh they become 20 and 6.
        if (numThrown>countThreshold)
        {
            countThreshold *= 2;
            gameNodeThreshold += 2;
        }
        
        while (items.size() < gameNodeThreshold)
        {
        	GameNode choppable = (GameNode) launchItem();
        	numThrown += 1;
            // A null launch leaves items unchanged, so the while loop would never end; breaking
            // stops filling for this tick.
            if (choppable == null)
            {
                System.out.println("Looks like you aren't launching anything into the game!");
                break;
            }
            else
            {
                // Spawn x lies in [20, 551), with y 50 px above the scene's bottom edge.
                double x = getRandomInRange(Constants.MIN_INITIAL_X_POSITION,
                                            550);
                choppable.setCoords(x,Constants.SCENE_HEIGHT-50);

                double vx = getRandomInRange(Constants.MIN_INITIAL_X_VELOCITY,
                                             Constants.MAX_INITIAL_X_VELOCITY);
                // With min -200 and max -330 the span is -129, so vy lies in (-329, -200], always
                // upward.
                double vy = getRandomInRange(Constants.MIN_INITIAL_Y_VELOCITY,
                                             Constants.MAX_INITIAL_Y_VELOCITY);
                double rotation = getRandomInRange(Constants.MIN_INITIAL_ROTATION,
                								   Constants.MAX_INITIAL_ROTATION);

                choppable.setInitialVelocity(vx,vy);
                choppable.getNode().setRotate(rotation);
                addGameNode(choppable);
            }
        }
    }

    /**
     * Allows you to quickly get random values
     * 
     * @param min
     * @param max
     * @return	a random double from min up to, but not including, max + 1
     */
    private double getRandomInRange(double min, double max)
    {
        return (min + (Math.random()*((max - min) + 1)));
    }
    
    /**
     * Adds a launched object to the game, or stops the game if there is none
     * @param obj	The launched object
     */
    void addGameNode(GameNode obj)
    {
    	// A null node stops the timeline instead of being added; this needs startGame to have run.
    	if(obj == null)
    	{
    		timeline.stop();
    	}
    	else
    	{
    		gamePane.getChildren().add(obj.getNode());
    		items.add(obj);
    	}
    }
    
    private void removeFallenGameNodes()
    {
        for (int i=0; i<items.size(); ++i)
        {
            GameNode node = items.get(i);
            
            if (gameNodeHasFallen(node))
            {
                if (isAStrike(node))
                {
                	strikeController.addStrike();
                }
                
                gamePane.getChildren().remove(node.getNode());
                items.remove(node);
                // Removal shifts later items down one place, so the index steps back to revisit
                // this slot.
                --i;
            }
        }
    }
       
    private boolean gameNodeHasFallen(GameNode node)
    {
        if (node.getNode().getTranslateY() > Constants.SCENE_HEIGHT)
        {
            return true;
        }
        
        return false;
    }

    /**
     * Ends the game, as the name says
     * 
     */
    public void gameOver()
    {
        timeline.stop();
        
        Label label = new Label("Game Over!");
        VBox labelBox = new VBox(label);
        labelBox.setAlignment(Pos.CENTER);
        // Sizes the box to the pane so the label centres over the play area.
        labelBox.setPrefHeight(gamePane.getHeight());
        labelBox.setPrefWidth(gamePane.getWidth());
        label.setStyle("-fx-font: italic bold 75px arial, serif;" +
                "-fx-text-alignment: center;" +
                "-fx-text-fill: white;");

        Color[] colors = {
            Color.web("#E00009"), 
            Color.web("#E47C00"),
            Color.web("#ECEF02"),
            Color.web("#65F400"),
            Color.web("#51B5FF")
        };

        DropShadow shadow = new DropShadow(BlurType.GAUSSIAN, Color.web("#E02EF3"), 0, 10, 2, 2);

        // Each new shadow takes the previous one as its input, stacking six shadows, pink first
        // and then the five colours, into a layered glow.
        for (Color color : colors) {
           DropShadow temp = new DropShadow(BlurType.GAUSSIAN, color, 0, 10, 2, 2);
           temp.setInput(shadow);
           shadow = temp;
        }
        
        label.setEffect(shadow);

        gamePane.getChildren().add(labelBox);
        gamePane.setStyle("-fx-alignment: top-center;" +
                "-fx-spacing: 0;" +
                "-fx-background-image:url('images/woodBackground.jpg'), url('images/darken.png');" +
                "-fx-background-size:cover;" +
                "-fx-border-width: 3px;" +
                "-fx-border-color: black;" );
        // Clearing the handlers stops the blade moving or drawing once the game ends.
        gamePane.setOnMousePressed(null);
        gamePane.setOnMouseDragged(null);
        gamePane.setOnMouseReleased(null);
        
        gamePane.getChildren().remove(blade.getPath());
        // Brings the right-hand panel, placed by the frame's addGame, to the front of the root's
        // children.
        cs3331FruitNinjaFrame.getRoot().getRight().toFront();

    }
    
    @Override
    public Pane getPane() {
        return gamePane;
    }
    
    private void update()
    {
        removeFallenGameNodes();
        addMoreGameNodes();
        checkIfStrikeOut();

        for (int i=0; i<items.size(); ++i)
        {
        	currentItem = items.get(i);
        	// The subclass hook reads currentItem through getCurrentItem.
        	updateChoppableHelper();

        	/**
        	 * If the current item is not in the array,
        	 * then it's been removed during its update,
        	 * so the next item now sits at this index
        	 */
            if (!items.contains(currentItem)) 
            {
                // Steps back so the item that slid into this slot is not skipped.
                --i;
            }
        }
    }
 
    private boolean isAStrike(GameNode node)
    {
        double x = node.getNode().getTranslateX();
        boolean xInBounds = (x >= 0 && x <= Constants.SCENE_WIDTH);
        // Only uncut PLAYING items whose x lies within 0..800 count; bombs report GAME_OVER and
        // never strike.
        if (!node.isChopped() && node.getGameStatus() == GameStatus.PLAYING && xInBounds)
        {
            return true;
        }

        return false;
    }

    /**
     * Runs each tick after fallen items are charged, so the third strike ends the game on the same
     * tick.
     */
    private void checkIfStrikeOut()
    {
        if (strikeController != null && strikeController.isStrikeOut())
        {
            gameOver();
        }
    }

    StrikeController getStrikeController()
    {
    	return strikeController;
    }
    /**
     * THIS METHOD IS AN UPDATE YO
     */
    public abstract void updateChoppableHelper();
    public abstract Object launchItem(); 

    /**
     * The generic return lets callers assign the item to a subtype without writing a cast;
     * assigning it to the wrong type throws ClassCastException at the call site.
     */
    public <T> T getCurrentItem() {
    	return (T) currentItem;
    }
}
