/*
 * Boots the libGDX bubble game on Android. onCreate first calls preHandle, which sets an operator
 * id from the current date and picks the shared ConfigParameter.SHOW_POS array from detTime. It
 * then starts BubbleGameMain and registers a NoticeDialog as the game's pay interface. Next it
 * hands this activity to Connect, whose init sets the operator id again on the same singleton, so
 * the SIM-based choice replaces the date-based one. Last, it initialises SFoxRes.
 */
package com.telteren.bubble.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sfox.game.bubble.BubbleGameMain;

public class AndroidLauncher extends AndroidApplication {
	//当前时间大于这个时间时使用onePos，否则使用zeroPos
	private long detTime =  2524662000l;
	/**
	 * When false, preHandle ignores detTime and always uses zeroPos.
	 */
	private boolean isHuoXing = true;
	
	/**
	 * Assigned to SHOW_POS by reference, not copied.
	 */
	private int[] zeroPos = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	private int[] onePos = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		// Runs before initialize, so SHOW_POS, desTime and the operator bits are set before the
		// game object is handed to the backend.
		preHandle();
		initialize(new BubbleGameMain(), config);
		//创建对话框
		NoticeDialog mNoticeDialog = new NoticeDialog();
		 //回调接口
        BubbleGameMain.setPayInterface(mNoticeDialog);
	    //接口
        Connect connect = mNoticeDialog.getConnect();
        // Connect.activity must be set before init(0), which reads it.
        Connect.activity = this;
        // Must follow the assignment above, because init passes Connect.activity to PhoneUtil and
        // the SDK.
        connect.init(0);
        
        SFoxRes.init(this);
	}
	
	private void preHandle(){
		//按当前时间确定运营商
		if(System.currentTimeMillis()/1000l <= 1430409600){   //2015/5/1 0:0:0 (UTC+8)
			ConfigParameter.getInstance().setOperatorId(0);
		}else if(System.currentTimeMillis()/1000l <= 1430841600){  //2015/5/6 0:0:0 (UTC+8)
			ConfigParameter.getInstance().setOperatorId(1);			
		}else if(System.currentTimeMillis()/1000l <= 1431273600){ //2015/5/11 0:0:0 (UTC+8)
			ConfigParameter.getInstance().setOperatorId(2);
		}else{  //不在区间内，默认0
			ConfigParameter.getInstance().setOperatorId(0);
		}
		if(isHuoXing){
			// Strictly greater: at exactly detTime, zeroPos is still chosen.
			if(System.currentTimeMillis()/1000l > detTime){
				ConfigParameter.SHOW_POS = onePos;
			}else{
				ConfigParameter.SHOW_POS = zeroPos;
			}
		}else{
			ConfigParameter.SHOW_POS = zeroPos;
		}
		ConfigParameter.desTime = this.detTime;
	}
}
