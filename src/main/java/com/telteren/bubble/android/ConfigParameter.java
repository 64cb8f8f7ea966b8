/*
 * Holds the game's tuning and purchase tables in one lazily created instance, plus two mutable
 * statics, SHOW_POS and desTime, that AndroidLauncher overwrites at startup. The purchase tables
 * are parallel: one index means the same purchase in BUY_NAME, PAY_PRICE_MSG and PAY_PRICE, and in
 * Connect's item tables. switchFlag packs settings into bits, with bits 5-7 holding the operator
 * id; setOperatorId rewrites them on each call.
 */
package com.telteren.bubble.android;

public class ConfigParameter {
	//版本显示的位置（是否显示的问题）
	public static int[] SHOW_POS = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	/**
	 * Replaced by AndroidLauncher.preHandle with its detTime, so this value only holds before that
	 * runs.
	 */
	public static long desTime = 1429070400l;
	/** 邮箱地址 */
	public final String email = "";
	/** 电话 */
	public final String phone = "000-00000000";
	/** 时间 */
	public final String time = "24小时";
	
	/**
	 * Shared by every getInstance caller; the AndroidLauncher and Connect operator-id updates both
	 * land on this one object.
	 */
	public static ConfigParameter configParam = null;

	
	public final String[] BUY_NAME = { "购买畅玩礼包", "购买彩虹", "购买钢球", "回复体力",
			"购买金币", "立即复活", "购买神秘宝箱", "特惠礼包", "通关礼包", "辅助线礼包", "获得炸弹", "幸运抽奖","彩虹球出现几率的第三级强化",
			"横向闪电出现几率的第三级强化","集气电球威力的第三级强化","金币球面值的第三次强化","彩虹球推动距离的第三次强化"};
	
	/**
	 * %1$s is a positional format slot for the price in yuan.
	 */
	String PAY_STR = "点击购买需要信息费%1$s元，信息费由运营商\n" +
	"代为收取，客服电话：000-00000000";
	String PAY_STR1 = "全部领取需要信息费%1$s元，信息费由运营商\n" +
	"代为收取，客服电话：000-00000000";
	/**
	 * Each message carries a libGDX color-markup prefix; only index 8 (the level-clear pack) uses
	 * PAY_STR1's 'claim all' wording.
	 */
	public final String[] PAY_PRICE_MSG = { "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR,
			"[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR1, "[#785A46]" + PAY_STR,"[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, 
			"[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR, "[#785A46]" + PAY_STR};

	//真实购买价格（元）
	public final String[] PAY_PRICE = { "10.0", "1.0", "2.0", "4.0","4.0", "2.0", "10.0", "6.0","10.0","0.01","2.0", "2.0", "8.0","8.0", "8.0", "8.0","8.0", };
	/** 玩法常量值 */
	public final int[][] payConstant = { 
			{ 5,8,10,760 },
			{ 1 },
			{ 1 },
			{ 5 },
			{ 960 },
			{ 1 },
			{5, 5, 5, 200},
			{500, 5},
			{-2},
			{50},
			{ 1 },
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			};                      

	/**
	 * Rows match payConstant's rows entry for entry in shape (four values in row 0, two in row 7);
	 * -1 rows are placeholders.
	 */
	public final int[][] payType = {
			{ 0, 1, 2, 3 },
			{ 1 },
			{ 0 },
			{ 5 },
			{ 3 },
			{ 0 },
			{ 0, 4, 5, 3 },
			{ 3, 0 },
		    { -2 },
			{ 3 },
			{ 4 },
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			{ -1 }, // 无设置,占位
			};                                  

	/**
	 * Five rows of three levels, shaped like strengthPrice below.
	 */
	public float[][] stengthValue = {
			{40, 40, 40},
			{20, 20, 20},
			{1, 0.6f, 0.4f},
			{5, 5, 5},
			{1, 1, 1}};
	
	//强化各级的价格，-1表示无
	public int[][] strengthPrice = {
			{1000, 3500, -1},
			{1600, 3800, -1},
			{1200, 3600, -1},
			{880, 2800, 5000},
			{800, 2500, 4800}};

		public int spinInitValue = 100 ;
		public int spinAddValue = 100;
		/**
		 * Parallel with enterGameToolNum: index i costs enterGameToolPrice[i] for
		 * enterGameToolNum[i] items, e.g. 400 for 3.
		 */
		public int[] enterGameToolPrice = new int[]{50, 400, 600, 720};
		public int[] enterGameToolNum = new int[]{1, 3, 3, 3};
   /**
    * The weights total 1000 (200+150+150+0+150+350), so the entry weighted 0 gets none of that
    * total.
    */
   public final  int[] SPIN_PROBABILITY = {200, 150, 150,
        0, 150, 350
};

	/**
	 * Each row is a {gold, weight} pair; the weights total 1000 (825+100+50+20+5) and the last
	 * four rows have weight 0.
	 */
	public final int[][] winGiftGoldPro = {
			{10, 825},
			{40, 100},
			{80, 50},
			{120, 20},
			{200, 5},
			{500, 0},
			{600, 0},
			{800, 0},
			{1250, 0}};

	public final int[][] timeStepScore = { { 2, 50 }, { 2, 100 }};

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ConfigParameter getInstance(){
		if (configParam == null){
			configParam = new ConfigParameter();
		}
		return configParam;
	}
	public ConfigParameter(){
		
		// switchFlag starts at 64, so bits 5-7 read as 2 until setOperatorId rewrites them.
		userID = "000000000";
		 //初始值
 	    setSwitchFlag(64);
		
	}
	private String userID;
	
	public String getUserID() {
		return userID;
	}
	
	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	private int switchFlag;

	public int getSwitchFlag() {
		return switchFlag;
	}

	public void setSwitchFlag(int switchFlag) {
		this.switchFlag = switchFlag;
	}
    
	private int operatorId;
	public int useItemTipCount = 7;//新手期应该有的提示次数   7
	
	public int getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(int operatorId) {
		// If bits 5-7 hold any value, the 65311 mask clears them, and it also zeroes every bit
		// above 15; the new id is then added at bit 5. Example: from 64, setOperatorId(1) clears
		// to 0, then adds 32, giving 32. Only ids 0-7 fit in the three bits.
		this.operatorId = operatorId;
		//注：这里5 6 7位全设置为零
		System.out.println("-----------------------before handle SwitchFlag="+switchFlag);
		//如果不是0，那就都让5-7都是0
		if(getSwitchFlagIndex(5, 7)!=0){
			//65311 = 1111 1111 0001 1111
			switchFlag = switchFlag & 65311;
		}
		System.out.println("------------------------after handle SwitchFlag="+switchFlag);
		//运营商编号放在第5-7位
		switchFlag = switchFlag + (operatorId<<5);
	}
	
	
	/** 从右往左获取switchFlag第beginIndex到endIndex位对应的十进制数值
	 * @param beginIndex
	 * @param endIndex
	 * @return 十进制数值, 如果：beginIndex>endIndex或beginIndex<0返回-1;
	 */
	private int getSwitchFlagIndex(int beginIndex, int endIndex){
		int mask = 0;
		// An invalid range returns -1 rather than throwing, so callers comparing the result with 0
		// see it as non-zero.
		if (endIndex<beginIndex || beginIndex<0){
			System.out.println("getSwitchFlagIndex beginIndex <endIndex error");
			return -1;
		}
		// Builds a mask of ones from beginIndex to endIndex: for 5..7, 32+64+128 = 224, so the
		// result is (switchFlag & 224) >> 5.
		for (int i=beginIndex; i<= endIndex; i++){
			mask += Math.pow(2, i);
		}
		//序号从0开头，右边为截断的右边界
		return (switchFlag & mask)>>beginIndex;
	}
}
