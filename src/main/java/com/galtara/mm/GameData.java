/*
 * Restores the player's saved progress into static fields, or writes starting values on first
 * launch. The constructor works through one group of values at a time, such as bombs, lives,
 * kills, daily login, achievements, shop, item hints, purchases, money and upgrades. Each group is
 * guarded by its own flag key in GameVeiw.configUtil. If the flag is false, the constructor sets
 * defaults, saves them and then sets the flag. Otherwise it loads the saved values. Because the
 * fields are static and shared, GameVeiw.configUtil must exist before construction, and
 * GameActivity.YEAR_MONTH_DAY must be filled before a first launch.
 */
package com.galtara.mm;

public class GameData {
	public static int LIFE;//生命
	public static int KONPC;/*击杀怪物计数*/
	public static int MONEY;//钱
	public static int JINTIAO;//金条
	public static boolean Teach;//是否进行游戏教学
	//强化（子弹威力，侧翼子弹，机身护甲，激光盾）
	public static int[] Intensify=new int[5];
	//购买（第二个飞机，第三个飞机，所有关卡）
	public static boolean[] Buy=new boolean[3];
	//付费项目（百分百掉落，双倍奖励,幻象飞机,终极幻象）
	public static boolean BUY_SHOP1;//百分百掉落
	public static boolean BUY_SHOP2;//双倍奖励
	public static boolean BUY_SHOP3;//幻象飞机
	public static boolean BUY_SHOP4;//终极幻象
	//成就（少尉，中尉，上尉，少校。。。）
	public static boolean[] cj=new boolean[8];
	public static boolean SHOW_Plane;//展示飞机
	public static boolean SHOW_BS;//展示必杀
	public static boolean SHOW_HUJIA;//展示护甲
	public static boolean SHOW_ONE;//展示首次充值
	public static boolean MONEY_teach;//金币提示
	public static boolean BS_LOGO;//必杀道具提示
	public static boolean LIFE_LOGO;//加血道具提示
	public static boolean ZD_LOGO;//子弹威力道具提示
	public static boolean DUN_LOGO;//防护盾道具提示
	public static int BS_NUM;//必杀数量
	/**
	 * One claimed flag per day of the seven-day login cycle, stored under the keys 第1天 to 第7天 in
	 * index order.
	 */
	public static boolean[] Jiang=new boolean[7];/*每日登陆奖励,7*/
	/**
	 * Holds year, month and day in indices 0, 1 and 2. On first launch they are copied from
	 * GameActivity; after that they come from the keys 年, 月 and 日.
	 */
	public static int[] YEAR_MONTH_DAY=new int[3];/*年月日*/
	/**
	 * Position within the seven-day cycle. It is reset to 0 only when the login group is first
	 * created, and is otherwise loaded from 当前天.
	 */
	public static int NOW_DAY=0;/*第几天*/
	public static boolean BUYLEVELS;//是否激活游戏
	public static boolean Over_teach;//结束教学标志
	public static int CJ_num;/*达成的成就个数*/
	public static int CHOUJIANG_NUM;//抽奖次数
	/**
	 * Every construction reassigns the static fields from storage, so a second construction
	 * discards any unsaved in-memory changes. The groups use separate keys and do not depend on
	 * one another.
	 */
	public GameData(){
		// The 必杀 flag guards four values: bomb count, first-charge display, draw count and game
		// activation. A fresh install starts with 3 bombs and 0 draws.
		if(!GameVeiw.configUtil.loadBoolean("必杀")){//是否存储了数据
		    BS_NUM=3;
		    CHOUJIANG_NUM=0;
		    SHOW_ONE=false;
		    BUYLEVELS=false;
			GameVeiw.configUtil.saveInt("剩余必杀", BS_NUM);
			GameVeiw.configUtil.saveBoolean("激活游戏", BUYLEVELS);
			GameVeiw.configUtil.saveBoolean("首次充值", SHOW_ONE);
			GameVeiw.configUtil.saveInt("抽奖次数", CHOUJIANG_NUM);
			// The flag is saved after the values it guards, so the load branch only runs once
			// those keys have been written.
			GameVeiw.configUtil.saveBoolean("必杀", true);
		}else{
			BS_NUM=GameVeiw.configUtil.loadInt("剩余必杀");
			SHOW_ONE=GameVeiw.configUtil.loadBoolean("首次充值");
			CHOUJIANG_NUM=GameVeiw.configUtil.loadInt("抽奖次数");
			BUYLEVELS=GameVeiw.configUtil.loadBoolean("激活游戏");
		}
		// A new player starts with 2 lives.
		if(!GameVeiw.configUtil.loadBoolean("生命")){//是否存储了数据
			LIFE=2;
			GameVeiw.configUtil.saveInt("剩余生命", LIFE);
			GameVeiw.configUtil.saveBoolean("生命", true);
		}else{
			LIFE=GameVeiw.configUtil.loadInt("剩余生命");
		}
		if(!GameVeiw.configUtil.loadBoolean("杀敌")){//是否存储了数据
			KONPC=0;
			GameVeiw.configUtil.saveInt("杀敌个数", KONPC);
			GameVeiw.configUtil.saveBoolean("杀敌", true);
		}else{
			KONPC=GameVeiw.configUtil.loadInt("杀敌个数");
		}
		// On first launch, all seven reward days are unclaimed and the cycle starts at day 0 on
		// the date GameActivity reports.
		if(!GameVeiw.configUtil.loadBoolean("每日登入")){//是否存储了数据
		    for(int i=0;i<Jiang.length;i++){
		    	Jiang[i]=false;
		    }
		    YEAR_MONTH_DAY[0]=GameActivity.YEAR_MONTH_DAY[0];
		    YEAR_MONTH_DAY[1]=GameActivity.YEAR_MONTH_DAY[1];
		    YEAR_MONTH_DAY[2]=GameActivity.YEAR_MONTH_DAY[2];
		    NOW_DAY=0;
		    GameVeiw.configUtil.saveBoolean("第1天", Jiang[0]);
			GameVeiw.configUtil.saveBoolean("第2天", Jiang[1]);
			GameVeiw.configUtil.saveBoolean("第3天", Jiang[2]);
			GameVeiw.configUtil.saveBoolean("第4天", Jiang[3]);
			GameVeiw.configUtil.saveBoolean("第5天", Jiang[4]);
			GameVeiw.configUtil.saveBoolean("第6天", Jiang[5]);
			GameVeiw.configUtil.saveBoolean("第7天", Jiang[6]);
			GameVeiw.configUtil.saveInt("年", YEAR_MONTH_DAY[0]);
			GameVeiw.configUtil.saveInt("月", YEAR_MONTH_DAY[1]);
			GameVeiw.configUtil.saveInt("日", YEAR_MONTH_DAY[2]);
			GameVeiw.configUtil.saveInt("当前天", NOW_DAY);
			GameVeiw.configUtil.saveBoolean("每日登入", true);
		}else{
			Jiang[0]=GameVeiw.configUtil.loadBoolean("第1天");
			Jiang[1]=GameVeiw.configUtil.loadBoolean("第2天");
			Jiang[2]=GameVeiw.configUtil.loadBoolean("第3天");
			Jiang[3]=GameVeiw.configUtil.loadBoolean("第4天");
			Jiang[4]=GameVeiw.configUtil.loadBoolean("第5天");
			Jiang[5]=GameVeiw.configUtil.loadBoolean("第6天");
			Jiang[6]=GameVeiw.configUtil.loadBoolean("第7天");
			YEAR_MONTH_DAY[0]=GameVeiw.configUtil.loadInt("年");
		    YEAR_MONTH_DAY[1]=GameVeiw.configUtil.loadInt("月");
		    YEAR_MONTH_DAY[2]=GameVeiw.configUtil.loadInt("日");
		    NOW_DAY=GameVeiw.configUtil.loadInt("当前天");
		}
		// Eight achievement flags map to indices 0 to 7 in the key order shown. CJ_num is loaded
		// from its own key rather than counted from cj, so the two must be saved together to stay
		// consistent.
		if(!GameVeiw.configUtil.loadBoolean("成就")){//是否存储了数据
			for(int i=0;i<cj.length;i++){
				cj[i]=false;
			}
			CJ_num=0;
			GameVeiw.configUtil.saveBoolean("少尉", cj[0]);
			GameVeiw.configUtil.saveBoolean("中尉", cj[1]);
			GameVeiw.configUtil.saveBoolean("上尉", cj[2]);
			GameVeiw.configUtil.saveBoolean("少校", cj[3]);
			GameVeiw.configUtil.saveBoolean("中校", cj[4]);
			GameVeiw.configUtil.saveBoolean("上校", cj[5]);
			GameVeiw.configUtil.saveBoolean("大校", cj[6]);
			GameVeiw.configUtil.saveBoolean("将级", cj[7]);
			GameVeiw.configUtil.saveInt("当前成就", CJ_num);
			GameVeiw.configUtil.saveBoolean("成就", true);
		}else{
			cj[0]=GameVeiw.configUtil.loadBoolean("少尉");
			cj[1]=GameVeiw.configUtil.loadBoolean("中尉");
			cj[2]=GameVeiw.configUtil.loadBoolean("上尉");
			cj[3]=GameVeiw.configUtil.loadBoolean("少校");
			cj[4]=GameVeiw.configUtil.loadBoolean("中校");
			cj[5]=GameVeiw.configUtil.loadBoolean("上校");
			cj[6]=GameVeiw.configUtil.loadBoolean("大校");
			cj[7]=GameVeiw.configUtil.loadBoolean("将级");
			CJ_num=GameVeiw.configUtil.loadInt("当前成就");
		}
		// The four paid features all start off and are stored individually under their own names.
		if(!GameVeiw.configUtil.loadBoolean("商店")){//是否存储了数据
			BUY_SHOP1=false;
			BUY_SHOP2=false;
			BUY_SHOP3=false;
			BUY_SHOP4=false;
			GameVeiw.configUtil.saveBoolean("百分百掉落", BUY_SHOP1);
			GameVeiw.configUtil.saveBoolean("双倍奖励", BUY_SHOP2);
			GameVeiw.configUtil.saveBoolean("幻象飞机", BUY_SHOP3);
			GameVeiw.configUtil.saveBoolean("终极幻象", BUY_SHOP4);
			GameVeiw.configUtil.saveBoolean("商店", true);
		}else{
			BUY_SHOP1=GameVeiw.configUtil.loadBoolean("百分百掉落");
			BUY_SHOP2=GameVeiw.configUtil.loadBoolean("双倍奖励");
			BUY_SHOP3=GameVeiw.configUtil.loadBoolean("幻象飞机");
			BUY_SHOP4=GameVeiw.configUtil.loadBoolean("终极幻象");
		}
		// Hint flags start false, which marks each item hint as not yet shown.
		if(!GameVeiw.configUtil.loadBoolean("道具提示")){//是否存储了数据
			 LIFE_LOGO=false;/*初始化为false*/
			 ZD_LOGO=false;
			 DUN_LOGO=false;
			 BS_LOGO=false;
			 MONEY_teach=false;
			GameVeiw.configUtil.saveBoolean("加血道具", LIFE_LOGO);
			GameVeiw.configUtil.saveBoolean("子弹威力道具", ZD_LOGO);
			GameVeiw.configUtil.saveBoolean("防护盾道具", DUN_LOGO);
			GameVeiw.configUtil.saveBoolean("必杀道具", BS_LOGO);
			GameVeiw.configUtil.saveBoolean("金币提示", MONEY_teach);
			GameVeiw.configUtil.saveBoolean("道具提示", true);
		}else{
			LIFE_LOGO=GameVeiw.configUtil.loadBoolean("加血道具");
			ZD_LOGO=GameVeiw.configUtil.loadBoolean("子弹威力道具");
			DUN_LOGO=GameVeiw.configUtil.loadBoolean("防护盾道具");
			BS_LOGO=GameVeiw.configUtil.loadBoolean("必杀道具");
			MONEY_teach=GameVeiw.configUtil.loadBoolean("金币提示");
		}
		// Buy[2] defaults to true, so the all-levels purchase counts as owned from the start,
		// while the second and third planes do not. SHOW_BS and SHOW_HUJIA default to true and
		// SHOW_Plane to false.
		if(!GameVeiw.configUtil.loadBoolean("购买")){//是否存储了数据
			Buy[0]=false;/*初始化为false*/
			Buy[1]=false;
			Buy[2]=true;
			SHOW_Plane=false;/*初始化为false*/
			SHOW_BS=true;
			SHOW_HUJIA=true;
			GameVeiw.configUtil.saveBoolean("购买第二个飞机", Buy[0]);
			GameVeiw.configUtil.saveBoolean("购买第三个飞机", Buy[1]);
			GameVeiw.configUtil.saveBoolean("购买所有关卡", Buy[2]);
			GameVeiw.configUtil.saveBoolean("展示飞机", SHOW_Plane);
			GameVeiw.configUtil.saveBoolean("展示必杀", SHOW_BS);
			GameVeiw.configUtil.saveBoolean("展示护甲", SHOW_HUJIA);
			GameVeiw.configUtil.saveBoolean("购买", true);
		}else{
			Buy[0]=GameVeiw.configUtil.loadBoolean("购买第二个飞机");
			Buy[1]=GameVeiw.configUtil.loadBoolean("购买第三个飞机");
			Buy[2]=GameVeiw.configUtil.loadBoolean("购买所有关卡");
			SHOW_Plane=GameVeiw.configUtil.loadBoolean("展示飞机");
			SHOW_BS=GameVeiw.configUtil.loadBoolean("展示必杀");
			SHOW_HUJIA=GameVeiw.configUtil.loadBoolean("展示护甲");
		}
		// This group uses the isLoad flag. Money and gold bars start at 0, and Teach starts true,
		// so the tutorial flag is set on first launch.
		if(!GameVeiw.configUtil.loadBoolean("isLoad")){//是否存储了数据
			MONEY=0;
			JINTIAO=0;
			Teach=true;
			GameVeiw.configUtil.saveInt("money",MONEY);
			GameVeiw.configUtil.saveInt("jintiao", JINTIAO);
			GameVeiw.configUtil.saveBoolean("游戏教学", Teach);
			GameVeiw.configUtil.saveBoolean("isLoad", true);
		}else{
			MONEY=GameVeiw.configUtil.loadInt("money");
			JINTIAO=GameVeiw.configUtil.loadInt("jintiao");
			Teach=GameVeiw.configUtil.loadBoolean("游戏教学");
		}
		// Only Intensify indices 1 to 4 are saved and loaded here, one key per upgrade. Index 0
		// keeps the 0 it received when the array was created.
		if(!GameVeiw.configUtil.loadBoolean("qianghua")){//是否存储了数据
			Intensify[1]=0;
			Intensify[2]=0;
			Intensify[3]=0;
			Intensify[4]=0;
			GameVeiw.configUtil.saveInt("zidanweili",Intensify[1]);
			GameVeiw.configUtil.saveInt("ceyizidan", Intensify[2]);
			GameVeiw.configUtil.saveInt("jishenhujia", Intensify[3]);
			GameVeiw.configUtil.saveInt("jiguangdun", Intensify[4]);
			GameVeiw.configUtil.saveBoolean("qianghua", true);
		}else{
			Intensify[1]=GameVeiw.configUtil.loadInt("zidanweili");
			Intensify[2]=GameVeiw.configUtil.loadInt("ceyizidan");
			Intensify[3]=GameVeiw.configUtil.loadInt("jishenhujia");
			Intensify[4]=GameVeiw.configUtil.loadInt("jiguangdun");
		}
	}
}
