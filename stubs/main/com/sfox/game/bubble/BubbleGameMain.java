package com.sfox.game.bubble;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the game core, a whole game that is not rebuilt here: it only logs its creation
 * and keeps the pay interface that the launcher hands it.
 */
public class BubbleGameMain extends ApplicationAdapter {
	private static PayInterface payInterface;

	public static void setPayInterface(PayInterface payInterface) {
		BubbleGameMain.payInterface = payInterface;
	}

	public static PayInterface getPayInterface() {
		return payInterface;
	}

	@Override
	public void create() {
		Gdx.app.log("BubbleGameMain", "create");
	}
}
