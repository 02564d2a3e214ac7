import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

@ExtendWith(ApplicationExtension.class)
class AppTest extends FxRobot {
    private Stage stage;
    private BorderPane root;

    @Start
    void start(Stage stage) {
        this.stage = stage;
        new App().start(stage);
        root = (BorderPane) stage.getScene().getRoot();
    }

    @Test
    void startShowsScoreStrikesAndGameWithBlade() {
        assertEquals("FruitNinja!", stage.getTitle());
        assertEquals(800, stage.getScene().getWidth());
        assertEquals("Score: 0", ((Label) ((Parent) root.getTop()).getChildrenUnmodifiable().get(0)).getText());
        assertEquals("Quit!", from(root.getRight()).lookup(".button").queryAs(Button.class).getText());
        assertEquals(3, from(root.getRight()).lookup((Node n) -> n instanceof Label && ((Label) n).getText().equals("X")).queryAll().size());
        assertTrue(from(root.getCenter()).lookup((Node n) -> n instanceof Label && ((Label) n).getText().equals("Ninja")).tryQuery().isPresent());
    }
}
