// Replacement of the game framework, written from its callers: one screen of the game.
package com.badlogic.androidgames.framework;

public abstract class Screen {

    protected final Game game;

    public Screen(Game AGame) {
        game = AGame;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    public abstract void BackPressed();
}
