package miviTor;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;

/**
 * Holds the blade image with its name label, plus the black trail path drawn while dragging.
 */
public final class cs3331Blade {
	private ImageView blade;
	private Label label;
	private VBox container;
	private Path path;
	
	/**
	 * The constructor takes the blade's name and sets up the rest itself
	 * @param name The blade's name as a String
	 */
	public cs3331Blade(String name)
	{
        blade = new ImageView();
		blade.setImage(new Image("images/blade.png"));
		blade.setFitWidth(Constants.BLADE_FIT_WIDTH);
		blade.setFitHeight(Constants.BLADE_FIT_HEIGHT);
		label = new Label(name);
		label.setTextFill(Color.WHITE);
		// moveTo positions both the image and the label, so both must exist before this call.
		moveTo(Constants.BLADE_START_X, Constants.BLADE_START_Y);
		container = new VBox();
		container.getChildren().addAll(blade,label);
		
		// adding path
		path = new Path();
		path.setStrokeWidth(Constants.BLADE_PATH_STROKE_WIDTH);
		path.setStroke(Color.BLACK);
	}

	/**
	 * This is a package-private method interacted with by {@link cs3331FruitNinjaGame} and sets
	 * up the mouse handlers on the game's panel
	 * 
	 * @param gamePane	The game's panel
	 */
	void setPathHandlers(Pane gamePane)
	{
		gamePane.setOnMousePressed((MouseEvent e) ->
		{
			path.getElements().add(new MoveTo(e.getX(),e.getY()-Constants.BLADE_PATH_OFFSET));
		});

		gamePane.setOnMouseDragged((MouseEvent e) ->
		{
			path.getElements().add(new LineTo(e.getX(),e.getY()-Constants.BLADE_PATH_OFFSET));
			moveTo(e.getX(),e.getY()-Constants.BLADE_PATH_OFFSET);
		});
		
		gamePane.setOnMouseReleased((MouseEvent e) ->
		{
			path.getElements().clear();
		});
		
	}

	/**
	 * allows you to easily check intersection
	 * 
	 */
    public boolean checkIntersection(Object choppable)
    {
    	// Only GameNode objects may be passed; anything else throws ClassCastException. The
    	// blade's translate point is the hit point, and chopped nodes never count.
    	GameNode node = (GameNode) choppable;
        Point2D bladePoint = new Point2D(blade.getTranslateX(),blade.getTranslateY());
        if (node.contains(bladePoint) && !node.isChopped())
        {
            return true;
        }
        return false;
    }
   
    /**
     * moves the blade to the coordinates you provide
     * 
     * @param x	The x value you want the blade to move to
     * @param y	The y value you want the blade to move to
     */
    void moveTo(double x, double y)
    {
    	blade.setTranslateX(x);
    	blade.setTranslateY(y);
    	// The label sits 30 pixels left of the image.
    	label.setTranslateX(x-30);
    	label.setTranslateY(y);
    }
    
    Node getNode()
    {
    	return container;
    }
    
    Path getPath()
    {
    	return path;
    }
}
