package miviTor;

/**
 * This is to say if the game is over or not
 *
 */
enum GameStatus
{
	/**
	 * Bombs report GAME_OVER, and only PLAYING items count as strikes when missed.
	 */
	GAME_OVER,
	PLAYING
}
