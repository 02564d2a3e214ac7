package miviTor;

import javafx.scene.layout.Pane;

/**
 * This is for components that provide a Pane to the layout
 *
 */
public interface FruitNinjaLayoutComponent 
{
	/**
	 * Return any Pane which is a component of the scene.
	 * @return the component's Pane
	 */
	public Pane getPane();
}
