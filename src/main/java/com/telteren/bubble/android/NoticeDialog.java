/*
 * Connects the game's pay interface to Connect: pay remembers the item index and passes it on, and
 * Connect reports back through sendSuccess or sendFail, which toast the item's name and the
 * outcome.
 */
package com.telteren.bubble.android;

import android.widget.Toast;

import com.sfox.game.bubble.PayInterface;

/**
 * 游戏的付费接口，提示购买结果
 */
public class NoticeDialog implements PayInterface {
	private final Connect connect = new Connect(this);
	//正在购买的道具
	private int index;

	public Connect getConnect() {
		return connect;
	}

	@Override
	public void pay(int index) {
		this.index = index;
		connect.sendMessage(index);
	}

	@Override
	public void exitGame() {
		connect.exitGame();
	}

	public void sendSuccess() {
		notice("成功");
	}

	public void sendFail() {
		notice("失败");
	}

	private void notice(final String result) {
		// index stays 0 until the first pay call, so earlier results name BUY_NAME[0].
		final String name = ConfigParameter.getInstance().BUY_NAME[index];
		Connect.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Connect.activity, name + result, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
