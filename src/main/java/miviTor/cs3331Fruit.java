/*
 * Fruit item that starts greyed and shrunk to a fifth of its size; wash restores its colour and
 * ripen restores its size. splash leaves a fading juice image at the fruit's position, sized by
 * whether the fruit is still shrunk.
 */
package miviTor;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.layout.Pane;
import javafx.util.Duration;

public abstract class cs3331Fruit extends GameNode {
    private boolean isShrunk = true;
    
    public cs3331Fruit()
    {
        setDirty();
        shrink();
    }
    
    @Override
    GameStatus getGameStatus()
    {
        return GameStatus.PLAYING;
    }

    public void wash()
    {
        addColor();
    }
    
    public void ripen()
    {
        isShrunk = false;
        resetSize();
    }
    
    public void splash()
    {
        double x = getNode().getTranslateX();
        double y = getNode().getTranslateY();
        FruitSplash splash = new FruitSplash(x,y,isShrunk);
        // Requires the fruit's view to already sit in a Pane, as the game places it when launched;
        // the splash joins that same parent.
        Pane parent = (Pane) getNode().getParent();
        parent.getChildren().add(splash.getNode());
        // toBack draws the splash behind every other child of the pane.
        splash.getNode().toBack();
        // Fades the splash to zero opacity over 3 s, then removes it from the parent.
        Timeline timeline = new Timeline
        (
            new KeyFrame(Duration.millis(3000),e -> {parent.getChildren().remove(splash.getNode());},
            new KeyValue(splash.getNode().opacityProperty(), 0))
        );
        timeline.setCycleCount(1);
        timeline.play();
    }
    
    
    public void moveFruit()
    {
        move();
    }
    
    public boolean fruitHasFallen()
    {
        return hasFallen();
    }
    
    @Override
    public void chopGraphically()
    {
        super.chopGraphically();
    }

    @Override
    public void setImage(String url)
    {
        super.setImage(url);
    }
}
