import miviTor.cs3331Blade;
import miviTor.cs3331FruitNinjaGame;
import miviTor.cs3331ScoreController;

public class Game extends cs3331FruitNinjaGame {
	private cs3331Blade blade;
	private cs3331ScoreController scoreController;

	public Game(cs3331Blade blade, cs3331ScoreController scoreController) {
		this.blade = blade;
		this.scoreController = scoreController;
	}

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
