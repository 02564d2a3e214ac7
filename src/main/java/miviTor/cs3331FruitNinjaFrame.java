package miviTor;

import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public final class cs3331FruitNinjaFrame
{
	/**
	 * Static so the game and bombs can reach the root and the game without a frame reference; each
	 * new frame replaces the root.
	 */
	private static BorderPane root;
	private static cs3331FruitNinjaGame game;
	
	/**
	 * This should be called once you've set your JavaFX
	 * {@link Stage} to prepare it for the game
	 * @param stage	The game's {@link Stage}
	 */
	public cs3331FruitNinjaFrame(Stage stage)
	{
	    // Must run before setTop, setBottom, setLeft and addGame, because they all fill this root.
	    root = new BorderPane();
	    stage.setTitle("FruitNinja!");       
	    Scene scene = new Scene(root, Constants.SCENE_WIDTH, Constants.SCENE_HEIGHT);
	    stage.setScene(scene);
	    stage.show();
	}
	
	/**
	 * Send the game to the scene
	 * 
	 * Before you call this method, make sure the {@link cs3331FruitNinjaGame}
	 * has a {@link cs3331Blade} passed to it
	 * 
	 * @param myGame	The game to show
	 */
	public void addGame(cs3331FruitNinjaGame myGame)
	{
		// Stored statically so cs3331Bomb.explode can reach the game. The right pane set below is
		// the one gameOver brings to the front.
		game = myGame;
	    VBox rightPane = new VBox();
	    rightPane.setStyle("-fx-background-color:beige;" +
                "-fx-alignment: center;" +
                "-fx-padding: 20px;" +
                "-fx-spacing: 20px;" +
                "-fx-border-color: black;" +
                "-fx-border-width:1px;");
	    
	    StrikeController strikeController = game.getStrikeController();
	    // A missing controller only prints an error, and the layout goes on without the strike
	    // pane.
	    if(strikeController == null)
	    {
	        ErrorManager.printError(Constants.ERROR_NO_STRIKE_CONTROLLER);
	    }
	    else
	    {
	    	rightPane.getChildren().add(strikeController.getPane());
	    }
	    root.setCenter(game.getPane());
	    root.setRight(rightPane);
	}

	/**
	 * Adds a Pane to the game's Scene
	 * @param area	The {@link FruitNinjaLayoutComponent} you want to appear at the top of the scene
	 */
	public void setTop(FruitNinjaLayoutComponent area) 
	{
		root.setTop(area.getPane());
	}

	/**
	 * Adds a Pane to the game's Scene
	 * @param area	The {@link FruitNinjaLayoutComponent} you want to appear at the bottom of the scene
	 */
	public void setBottom(FruitNinjaLayoutComponent area) 
	{
		root.setBottom(area.getPane());
	}

	/**
	 * Adds a Pane to the game's Scene
	 * It will be placed at the left of the scene
	 * @param area
	 */
	public void setLeft(FruitNinjaLayoutComponent area) 
	{
		root.setLeft(area.getPane());
	}

	static BorderPane getRoot() {
		return root;
	}
	
	static cs3331FruitNinjaGame getGame() { return game; }
}
