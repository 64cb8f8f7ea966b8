/*
 * Connects the game's purchase and exit requests to the SFox payment SDK. init needs the static
 * activity set first: it maps the SIM operator from PhoneUtil to an operator id in
 * ConfigParameter, then configures the SDK with pay type "105". sendMessage(index) builds an order
 * on the libGDX thread from tables indexed like ConfigParameter.PAY_PRICE. It reports the result
 * to the NoticeDialog through sendSuccess or sendFail, and allCallBack does the same for boolean
 * results. exitGame asks for confirmation on the Android UI thread, then exits on the libGDX
 * thread.
 */
package com.telteren.bubble.android;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;
import com.telteren.bubble.sdk.PhoneUtil;
import com.telteren.bubble.sdk.ThirdYDMMManager;
import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.SFoxAppInfo;
import com.snowfox.pay.platform.SFoxPlatform;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;

import java.util.UUID;

/**
 * 连接SDK
 *
 */
public class Connect {
	
	/**
	 * Same text and order as ConfigParameter.BUY_NAME; both must keep the same indexes.
	 */
	public final String[] BUY_NAME = { "购买畅玩礼包", "购买彩虹", "购买钢球", "回复体力",
			"购买金币", "立即复活", "购买神秘宝箱", "特惠礼包", "通关礼包", "辅助线礼包", "获得炸弹", "幸运抽奖",
			"彩虹球出现几率的第三级强化",
			"横向闪电出现几率的第三级强化",
			"集气电球威力的第三级强化",
			"金币球面值的第三次强化",
			"彩虹球推动距离的第三次强化"};
	/**
	 * Trimmed before being passed to SFoxAppInfo.
	 */
	private String appid = "YOUR_APP_ID";
	//计费点     
	private final String[] BUY_YMM_POINT = { "30000899752916", "30000899752917", "30000899752918", "30000899752919",
			"30000899752920", "30000899752902", "30000899752921", "30000899752922", "30000899752923", "30000899752911",
			"30000899752924", "30000899752912 ", "30000899752913","30000899752914","30000899752915","","",
			};
	
	/**
	 * Indexed by the same purchase index as PAY_PRICE and BUY_YMM_POINT; entries are trimmed
	 * before use, and the last two are empty.
	 */
	private final String[] BUY_ITEM_ID = {"502","414","112","880","346","251","717","198","672","772","246","207","609","718","535","",""};
		
	public static AndroidLauncher activity;
	/**
	 * Points to the most recently constructed Connect.
	 */
	public static Connect me;
	/**
	 * 付费回调
	 */
	private NoticeDialog dialog;
	

	
	public Connect(NoticeDialog dialog) {
		this.dialog = dialog;
        me = this;
	}
	/**
	 * 初始化代码
	 * @param paramLong
	 */
	public void init(long paramLong) {
		
		//通过SDK来确定运营商
		if ("1".equals(PhoneUtil.getOperator(activity))){
			// Operator "1" maps to id 0, "2" to 1, "3" to 2, and any other value, including an
			// unknown operator, to 1.
			ConfigParameter.getInstance().setOperatorId(0);
		}else if ("2".equals(PhoneUtil.getOperator(activity))){
			ConfigParameter.getInstance().setOperatorId(1);
		}else if ("3".equals(PhoneUtil.getOperator(activity))){
			ConfigParameter.getInstance().setOperatorId(2);
		}else{
			//其他 默认 对应 1
			ConfigParameter.getInstance().setOperatorId(1);
		}
		
		SFoxAppInfo appinfo = new SFoxAppInfo();    
		appinfo.setActivity(activity);            
        appinfo.setAppId(appid.trim());
        ThirdYDMMManager thirdYDMMManager = new ThirdYDMMManager();
        thirdYDMMManager.setPayType("105");
        // The third-party manager is registered with the same "105" type that is then made the
        // default, before SDK init.
        SFoxPlatform.getInstance().setThirdPayType(activity, thirdYDMMManager);
        SFoxPlatform.getInstance().setDefaultPayType(activity,"105");
        SFoxPlatform.getInstance().init(appinfo);
        
	}
	
	public void sendMessage(final int index){
		
		// Runs the order on the libGDX render thread. An index outside the arrays throws there,
		// not in the caller.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if(debug)
					Gdx.app.log("Connect", "sendMessage paramInt="+index);
				
				// Each order gets a fresh UUID with dashes removed as its order number. The price
				// is PAY_PRICE[index] in yuan times 100, sent as a Double string: "10.0" becomes
				// "1000.0" and "0.01" becomes "1.0".
				SFoxOrderInfo orderInfo = new SFoxOrderInfo();
				 //设置订单号(唯一)
				orderInfo.setOrderNo(UUID.randomUUID().toString().replace("-", ""));
				// The item id wraps the trimmed BUY_ITEM_ID entry in a fixed prefix and suffix.
				orderInfo.setItemId("000000fqhx-item0000000000000ppl-20150525-" + BUY_ITEM_ID[index].trim() + "-000000fqhx");
				//*100表示分，我们设置的是元啊  设置要支付的金额(分为单位)
				orderInfo.setPrice(Double.toString(Double.parseDouble(ConfigParameter.getInstance().PAY_PRICE[index].trim()) * 100));
				//设置计费点代码
				orderInfo.setPriceDesc(BUY_YMM_POINT[index].trim());
				//调用统一支付方式
		        SFoxPlatform.getInstance().uniPay(activity, orderInfo, new SFoxCallbackListener<SFoxOrderInfo>() {
					//states为0表示支付成功，其他表示失败
		            @Override
		            public void callback(int states,SFoxOrderInfo order) {
		                if(states == 0){
		                	dialog.sendSuccess();
		                }else{
		                	
		                	// Every non-zero status, whatever its value, is reported as a failure.
		                	dialog.sendFail();
		                }
		            }
		        });
			}
		});
		
	}


	
	public void exit() {

	}
	
	public void exitGame(){
		// The AlertDialog is built on the Android UI thread, since exitGame may be called from the
		// game thread.
		activity.runOnUiThread(new Runnable() {  
		    @Override  
		    public void run() {  
		        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		        alertDialog.setMessage("确定要退出游戏吗?");
		        // Reads the app_name string through SFoxRes, which onCreate initialises after
		        // Connect.init.
		        alertDialog.setTitle(SFoxRes.getString(SFoxRes.getIdentifier("app_name", "string")));
		        alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		                dialog.cancel();
		                //退出处理
		                Gdx.app.postRunnable(new Runnable() {
		    				@Override
		    				public void run() {
		    					Gdx.app.debug("Connect","exit");
		    		        	Gdx.app.exit();
		    				}
		    			});
		            }
		        });
		        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		                dialog.cancel();
		            }
		        });
		        
		        alertDialog.create().show();
		    }  
		});  
	}
	
	/**
	 * Field initialisers run at construction, so debug is already true before any sendMessage
	 * runs.
	 */
	private boolean debug = true;
	/**
	 * onInit ignores its flag; onPay maps true and false to the same dialog calls as sendMessage's
	 * SDK callback.
	 */
	public final AllCallBack allCallBack = new AllCallBack(){
		@Override
		public void onInit(boolean paramBoolean)
		{
		}

		@Override
		public void onPay(boolean success)
		{
			if(debug)
				Gdx.app.log("Connect", "AllBackBall  status " + success);
			if (success){
				dialog.sendSuccess();
			} else {
				dialog.sendFail();
			}
		}
	};
	
}
