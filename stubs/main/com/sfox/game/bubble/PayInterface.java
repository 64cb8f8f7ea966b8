package com.sfox.game.bubble;

/**
 * Stand-in for the game core's pay interface, through which the game buys items and asks to quit.
 */
public interface PayInterface {
	void pay(int index);

	void exitGame();
}
