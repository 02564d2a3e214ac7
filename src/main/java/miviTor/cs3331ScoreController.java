package miviTor;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

/**
 * Keeps track of the score and presents it in a pane
 */
public final class cs3331ScoreController implements FruitNinjaLayoutComponent {
    private int score;
    private HBox scorePane;

    public cs3331ScoreController() {
        score = 0;
        scorePane = new HBox();
        scorePane.getChildren().add(new Label("Score: " + score));
    }

    /**
     * Gets the most recent score pane
     *
     * @return The score pane
     */
    @Override
    public Pane getPane() {
        // Always the HBox built in the constructor.
        return scorePane;
    }

    /**
     * Updates the score pane to display the given score
     *
     * @param newScore The new score to display in the pane
     */
    void updateScoreTo(int newScore) {
        score = newScore;
        // Replacing the label inside the same HBox means a pane already placed in a layout shows
        // the new score without being re-added.
        scorePane.getChildren().clear();
        scorePane.getChildren().add(new Label("Score: " + score));
    }

    /**
     * Updates the score to add the given score
     *
     * @param score The value to add to the score
     */
    public void addToScore(int score) {
        // The parameter shadows the field, so this is required; sums past the int range wrap
        // around.
        this.score += score;
        scorePane.getChildren().clear();
        scorePane.getChildren().add(new Label("Score: " + this.score));
    }

    /**
     * Gets the score of Fruit Ninja
     *
     * @return The score of Fruit Ninja
     */
    int getScore() {
        return score;
    }
}
