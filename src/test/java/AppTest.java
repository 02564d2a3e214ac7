/*
 * Drives the running game through TestFX: each test starts App on a fresh stage, keeps its
 * BorderPane and centre pane, and acts by firing mouse events on that pane and by setting items'
 * translates directly. The helpers build on each other: launched waits through inPlay for a wanted
 * item while chop and fall clear away the rest, chop sweeps the blade over items parked off to the
 * left, and fall parks items below the window. Scene reads and writes run on the FX thread through
 * interact or asyncFx, and waitFor polls them for up to fifteen seconds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

import javafx.event.EventType;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Path;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

/**
 * Plays the game as App starts it. Launches are random, so a test that needs a fruit or a bomb
 * clears the others away in a way that costs no strike, and slices far left of the window,
 * where no unsliced item ever flies, so that no other item meets the blade by chance.
 */
@ExtendWith(ApplicationExtension.class)
class AppTest extends FxRobot {
    private static final String[] ITEMS = {"apple.png", "peach.png", "pear.png", "lemon.png", "bomb.png"};
    /**
     * The first four entries of ITEMS, so bomb.png must stay last for this to hold only fruit.
     */
    private static final String[] FRUITS = Arrays.copyOf(ITEMS, 4);
    /**
     * A pane x where items are parked to be sliced.
     */
    private static final double FAR_LEFT = -300;

    private Stage stage;
    /**
     * Its top holds the score label as first child, its right the Quit button and strike labels,
     * and its centre the play pane.
     */
    private BorderPane root;
    private Pane pane;

    @Start
    void start(Stage stage) {
        this.stage = stage;
        new App().start(stage);
        root = (BorderPane) stage.getScene().getRoot();
        pane = (Pane) root.getCenter();
        bladeTo(FAR_LEFT, 100); // out of every item's flight till a test moves it
    }

    @AfterEach
    void endGame() {
        // Runs after every test; interact runs the explode call on the FX thread and waits for it.
        interact(() -> new Bomb().explode());
    }

    @Test
    void startShowsScoreStrikesAndGameWithBlade() {
        assertEquals("FruitNinja!", stage.getTitle());
        assertEquals(800, stage.getScene().getWidth());
        assertEquals("Score: 0", score());
        assertEquals("Quit!", from(root.getRight()).lookup(".button").queryAs(Button.class).getText());
        // All three X labels exist from the start; shownStrikes counts only the visible ones.
        assertEquals(3, from(root.getRight()).lookup(label("X")).queryAll().size());
        assertTrue(from(pane).lookup(label("Ninja")).tryQuery().isPresent());
    }

    @Test
    void fruitAndBombsRiseFromTheBottomThenFall() throws TimeoutException {
        ImageView fruit = fruit();
        double launch = fruit.getTranslateY();
        // Y shrinks as an item rises, so this passes once the fruit is over 20 above its launch
        // point.
        waitFor(() -> fruit.getTranslateY() < launch - 20);
        ImageView bomb = bomb();
        // A one-element array so the lambda can keep the lowest Y seen; the wait passes once the
        // bomb has peaked above y 450 and then dropped 10 below that peak.
        double[] top = {bomb.getTranslateY()};
        waitFor(() -> {
            top[0] = Math.min(top[0], bomb.getTranslateY());
            return top[0] < 450 && bomb.getTranslateY() > top[0] + 10;
        });
    }

    @Test
    void dragMovesBladeAbovePointerAndDrawsPathUntilRelease() {
        Path path = from(pane).lookup((Node n) -> n instanceof Path).query();
        Node blade = from(pane).lookup((Node n) -> n instanceof ImageView && is((ImageView) n, "blade.png")).query();
        interact(() -> {
            mouse(MouseEvent.MOUSE_PRESSED, 200, 300);
            mouse(MouseEvent.MOUSE_DRAGGED, 250, 320);
        });
        // The blade sits 90 above the pointer: a drag to (250, 320) puts it at (250, 230).
        assertEquals(new Point2D(250, 230), new Point2D(blade.getTranslateX(), blade.getTranslateY()));
        assertEquals(2, path.getElements().size());
        interact(() -> mouse(MouseEvent.MOUSE_RELEASED, 250, 320));
        assertEquals(0, path.getElements().size());
    }

    @Test
    void bladeOnFruitChopsSplashesAndScores() throws TimeoutException {
        ImageView fruit = fruit();
        // Read after fruit() returns, since launched may already have chopped other fruit and
        // raised the score.
        int score = Integer.parseInt(score().substring("Score: ".length()));
        chop(fruit);
        // A sliced fruit drops to 0.25 opacity, which is how inPlay tells it from an unsliced one.
        assertEquals(0.25, fruit.getOpacity());
        assertTrue(pane.getChildren().stream().anyMatch(n -> n instanceof ImageView && is((ImageView) n, "editedSplash.png")));
        assertEquals("Score: " + (score + 1), score());
    }

    @Test
    void bladeOnBombEndsThePlay() throws TimeoutException {
        ImageView bomb = bomb();
        place(FAR_LEFT, 200, bomb);
        // With the 90 offset, the blade lands 50 right of and 50 below the bomb's translate.
        bladeTo(FAR_LEFT + 50, 250);
        waitFor(this::gameIsOver);
        assertTrue(shownStrikes() < 3, "ended by the bomb, not by strikes");
        double y = bomb.getTranslateY();
        // A position unchanged after 100 ms shows that motion stops once the game is over.
        WaitForAsyncUtils.sleep(100, TimeUnit.MILLISECONDS);
        assertEquals(y, bomb.getTranslateY());
    }

    @Test
    void eachFallenFruitIsAStrikeAndThreeEndTheGame() throws TimeoutException {
        for (int strikes = 1; strikes <= 3; ++strikes) {
            fall(fruit());
            // A fresh effectively final copy so the lambda can use the loop count.
            int expected = strikes;
            waitFor(() -> shownStrikes() == expected);
        }
        waitFor(this::gameIsOver);
    }

    @Test
    void fallenBombOrSlicedFruitIsNoStrike() throws TimeoutException {
        ImageView fruit = fruit();
        chop(fruit);
        // Falling after being sliced must not count, nor the bomb falling next.
        fall(fruit);
        fall(bomb());
        assertEquals(0, shownStrikes());
    }

    private ImageView fruit() throws TimeoutException {
        return launched(FRUITS);
    }

    private ImageView bomb() throws TimeoutException {
        return launched("bomb.png");
    }

    /**
     * The newest item once it is of the kind and just launched at the bottom. All other items in
     * play are let fall, fruit sliced first so that they cost no strike, and the game launches
     * others in their place; so no older item is left to fall unsliced while a test goes on.
     */
    private ImageView launched(String... kind) throws TimeoutException {
        while (true) {
            List<ImageView> others = new ArrayList<>();
            // addAll returns true only when inPlay gave at least one item, so the wait holds until
            // something is in play.
            waitFor(() -> others.addAll(inPlay()));
            ImageView newest = others.remove(0);
            // A Y over 500 means it is still near the bottom, just launched.
            boolean found = newest.getTranslateY() > 500 && is(newest, kind);
            if (!found) {
                // Not wanted, so it is cleared with the rest and the loop waits for another
                // launch.
                others.add(newest);
            }
            chop(others.stream().filter(item -> is(item, FRUITS)).toArray(ImageView[]::new));
            fall(others.toArray(new ImageView[0]));
            if (found) {
                return newest;
            }
        }
    }

    private void chop(ImageView... fruit) throws TimeoutException {
        // All are parked at one spot so one blade sweep slices them together.
        place(FAR_LEFT, 200, fruit);
        bladeTo(FAR_LEFT + 50, 250);
        waitFor(() -> Arrays.stream(fruit).allMatch(item -> item.getOpacity() < 1));
    }

    /** Moves the items below the window, within its width, and waits for the game to drop them. */
    private void fall(ImageView... items) throws TimeoutException {
        // y 700 is below the window, and inPlay already ignores anything at 600 or more.
        place(100, 700, items);
        waitFor(() -> Arrays.stream(items).noneMatch(pane.getChildren()::contains));
    }

    private void place(double x, double y, Node... items) {
        interact(() -> {
            for (Node item : items) {
                item.setTranslateX(x);
                item.setTranslateY(y);
            }
        });
    }

    private void bladeTo(double x, double y) {
        interact(() -> {
            // Firing 90 below the target puts the blade exactly at (x, y); the release then clears
            // the drawn path.
            mouse(MouseEvent.MOUSE_PRESSED, x, y + 90);
            mouse(MouseEvent.MOUSE_DRAGGED, x, y + 90);
            mouse(MouseEvent.MOUSE_RELEASED, x, y + 90);
        });
    }

    private void mouse(EventType<MouseEvent> type, double x, double y) {
        // MouseEvent takes scene coordinates, so pane coordinates are converted; screen
        // coordinates stay zero, with the primary button down and one click.
        Point2D scene = pane.localToScene(x, y);
        pane.fireEvent(new MouseEvent(type, scene.getX(), scene.getY(), 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null));
    }

    /** The unsliced fruit and bombs still in the window, newest first. */
    private List<ImageView> inPlay() {
        List<ImageView> items = new ArrayList<>();
        for (Node n : pane.getChildren()) {
            // Opacity 1 leaves out sliced fruit, the Y bound leaves out items below the window,
            // and the file check leaves out the blade and splashes.
            if (n instanceof ImageView && n.getOpacity() == 1 && n.getTranslateY() < 600 && is((ImageView) n, ITEMS)) {
                // Inserting at the front reverses child order, so later children come first.
                items.add(0, (ImageView) n);
            }
        }
        return items;
    }

    private static void waitFor(Callable<Boolean> condition) throws TimeoutException {
        // asyncFx runs the condition on the FX thread and get blocks for its result; past fifteen
        // seconds a TimeoutException is thrown.
        WaitForAsyncUtils.waitFor(15, TimeUnit.SECONDS, () -> WaitForAsyncUtils.asyncFx(condition).get());
    }

    private boolean gameIsOver() {
        return from(pane).lookup(label("Game Over!")).tryQuery().isPresent();
    }

    private String score() {
        return ((Label) ((Parent) root.getTop()).getChildrenUnmodifiable().get(0)).getText();
    }

    private long shownStrikes() {
        // Only visible X labels count as strikes.
        return from(root.getRight()).lookup(label("X")).queryAll().stream().filter(Node::isVisible).count();
    }

    private static Predicate<Node> label(String text) {
        return n -> n instanceof Label && ((Label) n).getText().equals(text);
    }

    private static boolean is(ImageView item, String... files) {
        // Matches by URL suffix, so any path ending in a listed file name counts.
        return Arrays.stream(files).anyMatch(url(item)::endsWith);
    }

    private static String url(ImageView view) {
        return view.getImage().getUrl();
    }
}
