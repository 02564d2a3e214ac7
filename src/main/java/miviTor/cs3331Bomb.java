/*
 * Bomb item: it shows the bomb image and ends the game through the frame's current game when
 * explode is called. It reports GAME_OVER, so it never counts as a missed-fruit strike.
 */
package miviTor;

public abstract class cs3331Bomb extends GameNode {
    @Override
    GameStatus getGameStatus()
    {
        return GameStatus.GAME_OVER;
    }
    
    @Override
    public String getImage()
    {
        return "images/bomb.png";
    }
    
    public void setImage()
    {
        super.setImage("images/bomb.png");
    }
    
    public void moveBomb()
    {
        move();
    }
    
    public boolean bombHasFallen()
    {
        return hasFallen();
    }
    
    public void explode()
    {
        cs3331FruitNinjaFrame.getGame().gameOver();
    }

}
