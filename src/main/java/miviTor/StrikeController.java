/*
 * Builds the right-hand panel: a grey column of three hidden red X labels above a Quit button that
 * exits the JavaFX application. addStrike reveals the labels one at a time, in order. isStrikeOut
 * reports true once all three show, and the game checks it each tick to end play.
 */
package miviTor;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

/**
 * This class controls the functionality of the Strikes
 * that appear on the right hand side
 *
 */
public final class StrikeController implements FruitNinjaLayoutComponent
{
    private VBox strikePane;
    private VBox strikeConsole = new VBox();
    private ArrayList<Label> strikes;
    /**
     * Number of strikes shown so far, from 0 to 3; it is also the index of the next label to
     * reveal.
     */
    private int currStrike;
	public StrikeController()
	{   
        strikeConsole.setStyle("-fx-background-color: grey;"+
        				 "-fx-padding: 10px;" +
                         "-fx-spacing: 10px;" +
                         "-fx-stroke: black;" +
                         "-fx-border-color:black;");
        strikePane = new VBox(strikeConsole,generateQuitButton());
        strikePane.setStyle("-fx-background-color:beige;" +
                            "-fx-alignment: center;" +
                            "-fx-padding: 20px;" +
                            "-fx-spacing: 20px;" +
                            "-fx-border-color: black;" +
                            "-fx-border-width:1px;");
        strikes = new ArrayList<>();
        currStrike = 0;
        for(int i=0;i<3;i+=1)
        {
            Label strike = generateStrike();
            strikes.add(strike);
        }
        strikeConsole.getChildren().addAll(strikes);
	}

    private Label generateStrike()
    {
        Label strike = new Label("X");
        strike.setStyle("-fx-font: bold 64px arial, serif;"+ 
                        "-fx-text-fill: red;");
        strike.setVisible(false);
        return strike;

    }

	/**
	 * Adds a strike and switches the {@link Label}'s appearance
	 */
	public void addStrike() {
		// Caps at three, so strikes added after a strike-out never index past the list.
		if (currStrike < 3)
		{
			strikes.get(currStrike).setVisible(true);
			currStrike += 1;
		}
		
	}

    private Button generateQuitButton()
    {
        Button quitButton = new Button("Quit!");
        // Keeps the button from taking keyboard focus.
        quitButton.setFocusTraversable(false);
        quitButton.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {Platform.exit();});
        return quitButton;
    }

	public boolean isStrikeOut()
	{
		// True only after the third strike, when currStrike reaches 3.
		if(currStrike>2)
		{
			return true;
		}
		return false;
	}
	@Override
	public Pane getPane()
	{
		return strikePane;
	} 
}
