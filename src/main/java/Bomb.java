/*
 * A bomb whose constructor sets its image through the inherited setImage.
 */
import miviTor.cs3331Bomb;

public class Bomb extends cs3331Bomb {
	public Bomb() {
		setImage();
	}
}
