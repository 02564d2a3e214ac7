package miviTor;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * This class is a utility class which
 * does the following in its constructor:
 * 
 * 1. loads the splash image
 * 2. sets its width, height, and coordinates
 * 3. sets the output of the getNode method
 * 
 * Thus, this class does not have any of its own
 * methods to call each update, and only exposes
 * its node through getNode
 *
 */
class FruitSplash
{
    private ImageView node;
    FruitSplash(double x, double y, boolean isShrunk)
    {
        Image image = new Image(Constants.SPLASH_PATH);
        node = new ImageView();
        node.setImage(image);
        // 0.2 matches the fruit's shrink factor, so a shrunk fruit gets a 20 by 20 splash and a
        // ripe one gets 100 by 100.
        double multiplier = (isShrunk) ? 0.2 : 1;
        node.setFitHeight(Constants.DEFAULT_NODE_HEIGHT*multiplier);
        node.setFitWidth(Constants.DEFAULT_NODE_WIDTH*multiplier);
        node.setX(x);
        node.setY(y);
    }

    Node getNode() { return node; }

}
