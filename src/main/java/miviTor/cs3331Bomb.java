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
        methodForUpdateThatTheyShouldRedoInInterface();
    }
    
    public boolean bombHasFallen()
    {
        return methodForHasFallenThatTheyShouldRedoInInterface();
    }
    
    public void explode()
    {
        cs3331FruitNinjaFrame.getGame().gameOver();
    }

}
