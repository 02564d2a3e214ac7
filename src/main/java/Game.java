import miviTor.Constants;
import miviTor.cs3331Blade;
import miviTor.cs3331Bomb;
import miviTor.cs3331Fruit;
import miviTor.cs3331FruitNinjaGame;
import miviTor.cs3331ScoreController;

public class Game extends cs3331FruitNinjaGame {
	private static final String[] FRUIT_PATHS = {
		Constants.APPLE_PATH, Constants.PEACH_PATH, Constants.PEAR_PATH, Constants.LEMON_PATH
	};
	private cs3331Blade blade;
	private cs3331ScoreController scoreController;

	public Game(cs3331Blade blade, cs3331ScoreController scoreController) {
		this.blade = blade;
		this.scoreController = scoreController;
	}

	public Object launchItem() {
		// one pick in five is the bomb, the others one of the fruits
		int pick = (int) (Math.random() * (FRUIT_PATHS.length + 1));
		if (pick == FRUIT_PATHS.length) {
			return new Bomb();
		}
		return new Fruit(FRUIT_PATHS[pick]);
	}

	public void updateChoppable(Object object) {
		// Cast object to a cs3331Bomb or a cs3331Fruit if it is intended to be one
		if (object instanceof cs3331Bomb) {
			cs3331Bomb bomb = (cs3331Bomb) object;
			bomb.moveBomb();
			if (blade.checkIntersection(bomb)) {
				bomb.explode();
			}
		} else {
			// Anything that is not a bomb is cast to a fruit, and any other type throws
			// ClassCastException here.
			cs3331Fruit fruit = (cs3331Fruit) object;
			fruit.moveFruit();
			// checkIntersection skips chopped items, so each fruit adds to the score at most once.
			if (blade.checkIntersection(fruit)) {
				fruit.chopGraphically();
				fruit.splash();
				scoreController.addToScore(1);
			}
		}
	}

	// Keep this here!
	@Override
	public void updateChoppableHelper() {
		// The base class calls this once per item per tick, after setting the current item.
		updateChoppable(getCurrentItem());
	}
}
