/*
 * Base for every on-screen item: it wraps a 100 by 100 ImageView and moves it by simple projectile
 * physics, one fixed time step per move call. Position lives in the view's translate values, which
 * contains, hasFallen and the game's own checks read back. Chopping fades the view and gives it a
 * random new velocity. setDirty/addColor and shrink/resetSize toggle its look and size, and
 * subclasses decide through getGameStatus whether the item ends the game.
 */
package miviTor;

import javafx.geometry.Point2D;
import javafx.scene.CacheHint;
import javafx.scene.Node;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.effect.SepiaTone;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

abstract class GameNode {
	private ImageView node;
	private double yVelocity, xVelocity;
	private boolean isChopped;
	private double shrinkMultiplier;
    
    String url = Constants.APPLE_PATH;
    
	GameNode()
	{
		Image image = new Image(url);
		node = new ImageView();
		node.setImage(image);

		node.setFitHeight(Constants.DEFAULT_NODE_HEIGHT);
		node.setFitWidth(Constants.DEFAULT_NODE_WIDTH);
		
		isChopped = false;
		shrinkMultiplier = 0.2;	
	}

	public String getImage()
	{
		return url;
	}
	public void setImage(String url)
    {
	    node.setImage(new Image(url));
    }
	void setCoords(double x, double y)
	{
		node.setTranslateX(x);
		node.setTranslateY(y);
	}
	
	void setInitialVelocity(double vx, double vy)
	{
		xVelocity = vx;
		yVelocity = vy;
	}
	
	Node getNode()
	{
		return node;
	}
	
    void move()
    {
        double timeStep = 0.01;
        // Uses 0.01 s to match the 10 ms tick; with GRAVITY 80, a vy of -300 becomes -299.2, and
        // the node rises 2.992 px this step.
        yVelocity = yVelocity + Constants.GRAVITY*timeStep;

        double dx = xVelocity*timeStep;
        double dy = yVelocity*timeStep;

        node.setTranslateX(node.getTranslateX() + dx);
        node.setTranslateY(node.getTranslateY() + dy);
    }

	boolean contains(Point2D screenPoint)
	{
        // The translate values hold the node's position, so subtracting them turns a scene point
        // into the view's local coordinates before contains tests it.
        double localX = screenPoint.getX() - node.getTranslateX();
        double localY = screenPoint.getY() - node.getTranslateY();
  	    Point2D point = new Point2D(localX, localY);
		return node.contains(point);	
	}

    @Override
	public String toString()
	{
		return "(" + node.getTranslateX() + "," + node.getTranslateY() + ")";
	}
	
    public void chopGraphically()
	{
    	node.setOpacity(Constants.CHOP_OPACITY);
    	isChopped = true;
        yVelocity = getRandomInRange(Constants.MIN_CHOP_Y_VELOCITY,Constants.MAX_CHOP_Y_VELOCITY); 
        xVelocity = getRandomInRange(Constants.MIN_CHOP_X_VELOCITY,Constants.MAX_CHOP_X_VELOCITY);
	}

    private double getRandomInRange(double min, double max)
    {
        // Adds 1 to the span, so results run from min up to but not including max+1; chop x speed,
        // for instance, lies in [-50, 51).
        return (min + (Math.random()*((max-min)+1)));
    }

    boolean isChopped()
    { 
    	return isChopped; 
    }
   
    boolean hasFallen()
    {
        // True once the node is below the bottom edge of the 600 px scene.
        if (node.getTranslateY() > Constants.SCENE_HEIGHT)
        {
            return true;
        }
        return false;
    }

    abstract GameStatus getGameStatus();

    void setDirty()
    {
        SepiaTone sepiaEffect = new SepiaTone(0.7); // between 0 and 1, 0 is original image
        // Full desaturation (-1) and -0.5 brightness feed into the sepia, giving a dark tinted
        // look.
        ColorAdjust darkMonochromeEffect = new ColorAdjust(0, -1, -0.5, 0);
        sepiaEffect.setInput(darkMonochromeEffect);
        node.setEffect(sepiaEffect);

        node.setCache(true);
        node.setCacheHint(CacheHint.SPEED);
    }

    void addColor()
    {
        node.setEffect(null);
    }
    /**
     * Multiplies the current fit size, so repeated calls keep shrinking; 100 becomes 20, and
     * resetSize divides it back to 100.
     */
    void shrink()
    {
        node.setFitWidth(node.getFitWidth()*shrinkMultiplier);
        node.setFitHeight(node.getFitHeight()*shrinkMultiplier);
    }
    void resetSize()
    {
        node.setFitWidth(node.getFitWidth()/shrinkMultiplier);
        node.setFitHeight(node.getFitHeight()/shrinkMultiplier);
    }
}
