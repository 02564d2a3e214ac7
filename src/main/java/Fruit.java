/*
 * Builds a fruit from an image URL, then calls inherited wash and ripen.
 */
import miviTor.cs3331Fruit;

public class Fruit extends cs3331Fruit {
	public Fruit(String url) {
		setImage(url);
		wash();
		ripen();
	}
}
