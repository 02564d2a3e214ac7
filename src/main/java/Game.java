import miviTor.cs3331FruitNinjaGame;

public class Game extends cs3331FruitNinjaGame {
	public Object launchItem() {
		// Your code goes here!
		return null;//remove this return null
	}

	public void updateChoppable(Object object) {
		// Your code goes here!
		// Cast object to a cs3331Bomb or a cs3331Fruit if it is intended to be one
	}

	// Keep this here!
	@Override
	public void updateChoppableHelper() {
		updateChoppable(getCurrentItem());
	}
}
