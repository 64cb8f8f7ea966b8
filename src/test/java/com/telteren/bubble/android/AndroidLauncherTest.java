/*
 * Checks the startup config, the SIM operator mapping, the purchase toasts and the quit dialog,
 * with each test on a fresh launch from start(). Call frame() after anything that posts work
 * before asserting on its result.
 */
package com.telteren.bubble.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.sfox.game.bubble.BubbleGameMain;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.SFoxPlatform;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;
import com.telteren.bubble.sdk.PhoneUtil;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts AndroidLauncher under Robolectric and acts as the host's GL thread and as the game.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * glGetString reports "OpenGL ES 2.0" so that libGDX has a version string to read. Every other
	 * call returns null, which a proxy can do only for void or object returns, since a null for a
	 * primitive return throws NullPointerException.
	 */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
	private AndroidLauncher launcher;

	@Before
	public void start() {
		// Cleared so that config from an earlier test does not carry into this launch.
		ConfigParameter.configParam = null;
		// Must come before setup(), which reads the operator; this code is expected to yield
		// operator id 2.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("46003");
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		// The surface is sized 480x800, and after this and one frame the game's create has run,
		// which the first test checks through its log.
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, 480, 800);
		frame();
	}

	/** Runs the UI thread's work, one libGDX frame, then the UI thread's work again. */
	private void frame() {
		ShadowLooper.idleMainLooper();
		((AndroidGraphics) Gdx.graphics).onDrawFrame(GL);
		// The second idle runs what the frame posted to the main looper, such as result toasts,
		// before the asserts read it.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startCreatesTheGameWithTheSimOperator() {
		assertFalse(ShadowLog.getLogsForTag("BubbleGameMain").isEmpty());
		assertEquals(2, ConfigParameter.getInstance().getOperatorId());
		// 2 << 5 is 64, which is operator id 2 placed in bits 5 to 7.
		assertEquals(2 << 5, ConfigParameter.getInstance().getSwitchFlag());
		assertArrayEquals(new int[15], ConfigParameter.SHOW_POS);
		assertEquals(2524662000l, ConfigParameter.desTime);
		// Passing shows that SFoxRes was given a Context during launch.
		assertEquals("Bubble", SFoxRes.getString(SFoxRes.getIdentifier("app_name", "string")));
	}

	@Test
	public void operatorComesFromTheSimAndSitsInBits5To7() {
		String[][] simToOperator = { { "46007", "1" }, { "46009", "2" }, { "46011", "3" }, { "", "0" } };
		for (String[] sim : simToOperator) {
			shadowOf(launcher.getSystemService(TelephonyManager.class)).setSimOperator(sim[0]);
			assertEquals(sim[1], PhoneUtil.getOperator(launcher));
		}
		// The loop left the SIM code empty, and init(0) with it is expected to give operator id 1.
		Connect.me.init(0);
		assertEquals(1, ConfigParameter.getInstance().getOperatorId());
		ConfigParameter config = new ConfigParameter();
		config.setOperatorId(3);
		// A fresh config tests the shift alone: 3 << 5 is 96.
		assertEquals(3 << 5, config.getSwitchFlag());
	}

	@Test
	public void buyingTellsThePlayerTheOutcome() {
		// The default SFoxPlatform answers unpaid, so item 3 ends in a failure toast.
		BubbleGameMain.getPayInterface().pay(3);
		frame();
		assertEquals("回复体力失败", ShadowToast.getTextOfLatestToast());

		// Its constructor replaces SFoxPlatform's static instance, which start() never resets.
		PaidPlatform paid = new PaidPlatform();
		BubbleGameMain.getPayInterface().pay(11);
		frame();
		assertEquals("000000fqhx-item0000000000000ppl-20150525-207-000000fqhx", paid.order.getItemId());
		assertEquals("200.0", paid.order.getPrice());
		assertEquals("30000899752912", paid.order.getPriceDesc());
		assertEquals("幸运抽奖成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sdkPayResultTellsThePlayer() {
		// This is read without frame(), so the toast must be shown synchronously on the test
		// thread.
		Connect.me.allCallBack.onPay(true);
		assertEquals("购买畅玩礼包成功", ShadowToast.getTextOfLatestToast());
		Connect.me.allCallBack.onPay(false);
		assertEquals("购买畅玩礼包失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitAsksFirst() {
		BubbleGameMain.getPayInterface().exitGame();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Bubble", shadowOf(dialog).getTitle());
		assertEquals("确定要退出游戏吗?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		frame();
		assertFalse(dialog.isShowing());
		assertFalse(launcher.isFinishing());

		BubbleGameMain.getPayInterface().exitGame();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frame();
		assertTrue(launcher.isFinishing());
	}

	/** The pay SDK answering paid, as only a test may make it. */
	static class PaidPlatform extends SFoxPlatform {
		SFoxOrderInfo order;

		PaidPlatform() {
			// Makes getInstance return this object instead of building the unpaid default.
			instance = this;
		}

		@Override
		public void uniPay(Activity activity, SFoxOrderInfo order, SFoxCallbackListener<SFoxOrderInfo> listener) {
			this.order = order;
			// State 0 means paid, and the listener runs inside uniPay, before it returns.
			listener.callback(0, order);
		}
	}
}
