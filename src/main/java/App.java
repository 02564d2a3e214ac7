/*
 * Starts the JavaFX program. launch hands control to start, which wires a frame, score display,
 * named blade and Game together, then starts the game's update loop.
 */
import miviTor.cs3331Blade;
import miviTor.cs3331FruitNinjaFrame;
import miviTor.cs3331ScoreController;

import javafx.application.Application;
import javafx.stage.Stage;

public class App extends Application{

    @Override
    public void start(Stage primaryStage) {
      // The frame must be built before setTop, because its constructor creates the shared root
      // layout.
      cs3331FruitNinjaFrame frame = new cs3331FruitNinjaFrame(primaryStage);
      cs3331ScoreController scoreController = new cs3331ScoreController();
      frame.setTop(scoreController);
      cs3331Blade blade = new cs3331Blade("Ninja");
      Game game = new Game(blade, scoreController);
      // The blade is added before addGame and startGame, as the frame requires.
      game.addBlade(blade);
      frame.addGame(game);
      game.startGame();
    }
    
    public static void main(String[] args) throws Exception {
        launch(args);
    } 

}
