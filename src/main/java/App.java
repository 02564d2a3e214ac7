import miviTor.cs3331FruitNinjaFrame;

import javafx.application.Application;
import javafx.stage.Stage;

public class App extends Application{

    @Override
    public void start(Stage primaryStage) {
      new cs3331FruitNinjaFrame(primaryStage); 
    
    }
    
    public static void main(String[] args) throws Exception {
        launch(args);
    } 

}
