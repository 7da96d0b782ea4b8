/*
 * Keeps a pool of 100 pickup slots and drives both the pickups and the tutorial hints that some
 * pickups trigger. create fills the first free slot; upDate advances each pickup, drops coins that
 * fall past the screen height, and applies a pickup's effect when it overlaps the player; render
 * draws the pickups and then the tutorial overlays. When a pickup opens a tutorial step, a teach
 * flag is raised and m records which step it is. upDate_tx then flies that icon toward the player,
 * shrinks it, plays a seven-frame effect and hands control back to GameVeiw according to m. Most
 * state is static and shared, and Init must run before teach, render or either update, because
 * they read djim and dj.
 */
package TalvoRio;

import Game_Background.Background;

import Player.Player_2;

import TXManager.TXManager_2;

import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

// 道具管理器
public class DJManager {
    /**
     * Fixed pool of 100 slots, allocated once in Init; a null slot is free and is reused by
     * create.
     */
    DJ[] dj;

    /**
     * Static image table shared by every instance: indexes 0 to 4 are pickup sprites, 5 to 11 are
     * tutorial icons drawn by render, and 12 to 14 give the base sizes used when the zhuangtai
     * flights land.
     */
    public static Bitmap[] djim;

    /**
     * Each teach flag makes render draw one tutorial icon; upDate_tx clears all of them at once
     * when the icon reaches the player.
     */
    public static boolean teach_ceyi = false;
    public static boolean teach_hujia = false;
    public static boolean teach_huanxiang = false;
    public static boolean teach_jiguangdun = false;
    public static boolean teach_twoplan = false;
    public static boolean teach_zd = false;
    public static boolean teach_threeplan=false;
    /**
     * Current position of the flying tutorial icon; all seven icons share this one point, so only
     * one step can animate at a time.
     */
    public static int teach_x;
    public static int teach_y;
    /**
     * Positions for the three zhuangtai flights, which head to (150,740), (200,740) and (250,740)
     * respectively.
     */
    public static int teach_x1;
    public static int teach_y1;
    public static int teach_x2;
    public static int teach_y2;
    public static int teach_x3;
    public static int teach_y3;
    /**
     * Draw sizes of the tutorial icons, one pair per icon, in the same order as djim[5] to
     * djim[11].
     */
    public static float sx;
    public static float sy;
    public static float sx1;
    public static float sy1;
    public static float sx2;
    public static float sy2;
    public static float sx3;
    public static float sy3;
    public static float sx4;
    public static float sy4;
    public static float sx5;
    public static float sy5;
    public static float sx6;
    public static float sy6;
    /**
     * The pairs sx7 to sy9 belong to the zhuangtai flights; they shrink by 2 and 1 per update and
     * snap back to the image size on landing.
     */
    public static float sx7;
    public static float sy7;
    public static float sx8;
    public static float sy8;
    public static float sx9;
    public static float sy9;
    // 当前新手引导的道具编号
    public static int m;

    /**
     * Each zhuangtai flag enables one of the three flights stepped in upDate.
     */
    public static boolean zhuangtai1 = false;
    public static boolean zhuangtai2 = false;
    public static boolean zhuangtai3 = false;

    /**
     * The seven frames of the effect played over the player, indexed by frameIndex.
     */
    Bitmap[] txBitmaps;
    /**
     * Frame delay counter for the effect. frameIndex advances on every second call to upDate_tx,
     * so each of the 7 frames stays up for two updates.
     */
    int temp;

    /**
     * 初始化
     */
    public void Init() {
        // Allocation is lazy, so calling Init again keeps the existing pickups and images; only
        // the tutorial state is reset by teach below.
        if (dj == null) {
            dj = new DJ[100];
        }
        if (djim == null) {
            // Fifteen entries, read by fixed index in create, render, teach and upDate; the order
            // here must match those indexes.
            djim = new Bitmap[15];
            djim[0] = ImageTools.readBitMap_name("DJ/jinbi");
            djim[1] = ImageTools.readBitMap_name("DJ/add_xue");
            djim[2] = ImageTools.readBitMap_name("DJ/add_bs");
            djim[3] = ImageTools.readBitMap_name("DJ/add_zidan");
            djim[4] = ImageTools.readBitMap_name("DJ/add_shield");
            djim[5] = ImageTools.readBitMap_name("DJ/add_zidanteach");
            djim[6] = ImageTools.readBitMap_name("DJ/hujia1");
            djim[7] = ImageTools.readBitMap_name("DJ/player_1");
            djim[8] = ImageTools.readBitMap_name("DJ/xuetiao2");
            djim[9] = ImageTools.readBitMap_name("DJ/huanxiang");
            djim[10] = ImageTools.readBitMap_name("DJ/huanxiang1");
            djim[11] = ImageTools.readBitMap_name("DJ/three_huanying");
            djim[12] = ImageTools.readBitMap_name("DJ/zidan");
            djim[13]=ImageTools.readBitMap_name("DJ/fanghudun");
            djim[14]=ImageTools.readBitMap_name("DJ/huanying");
        }
        if (txBitmaps == null) {
            txBitmaps = new Bitmap[7];
            txBitmaps[0] = ImageTools.readBitMap_name("DJ/tx1");
            txBitmaps[1] = ImageTools.readBitMap_name("DJ/tx2");
            txBitmaps[2] = ImageTools.readBitMap_name("DJ/tx3");
            txBitmaps[3] = ImageTools.readBitMap_name("DJ/tx4");
            txBitmaps[4] = ImageTools.readBitMap_name("DJ/tx5");
            txBitmaps[5] = ImageTools.readBitMap_name("DJ/tx6");
            txBitmaps[6] = ImageTools.readBitMap_name("DJ/tx7");
        }
        // Must run after djim is loaded, since teach reads the icon sizes.
        teach();
    }

    /**
     * Set when a tutorial icon lands; render then draws txBitmaps[frameIndex] until upDate_tx has
     * played all 7 frames.
     */
    static boolean showTeachEffect = false;
    static int frameIndex = 0;

    /**
     * 新手引导
     */
    public static void teach() {
        // Static, so it can be called without an instance, but it needs djim loaded or the size
        // reads below throw NullPointerException.
        showTeachEffect = false;
        frameIndex = 0;
        teach_threeplan=false;
        teach_twoplan = false;
        teach_hujia = false;
        teach_ceyi = false;
        teach_jiguangdun = false;
        teach_zd = false;
        zhuangtai3 =false;
        zhuangtai2 = false;
        zhuangtai1 = false;

        // Every flight starts from the same point, 220,340.
        teach_x = 220;
        teach_y = 340;
        teach_x1 = 220;
        teach_y1 = 340;
        teach_x2 = 220;
        teach_y2 = 340;
        teach_x3 = 220;
        teach_y3 = 340;
        // Icons start larger than their image, 70 wider and 50 taller, and upDate_tx shrinks them
        // while they fly; for example, a 40 by 40 icon starts at 110 by 90.
        sx = djim[5].getWidth() + 70;
        sy = djim[5].getHeight() + 50;
        sx1 = djim[6].getWidth() + 70;
        sy1 = djim[6].getHeight() + 50;
        sx2 = djim[7].getWidth() + 70;
        sy2 = djim[7].getHeight() + 50;
        sx3 = djim[8].getWidth() + 70;
        sy3 = djim[8].getHeight() + 50;
        sx4 = djim[9].getWidth() + 70;
        sy4 = djim[9].getHeight() + 50;
        sx5 = djim[10].getWidth() + 70;
        sy5 = djim[10].getHeight() + 50;
        sx6 = djim[11].getWidth() + 70;
        sy6 = djim[11].getHeight() + 50;
        sx7 = djim[12].getWidth() + 70;
        sy7 = djim[12].getHeight() + 50;
        sx8 = djim[13].getWidth() + 70;
        sy8 = djim[13].getHeight() + 50;
        sx9 = djim[14].getWidth() + 70;
        sy9 = djim[14].getHeight() + 50;
    }

    /**
     * 绘制
     */
    public void render(Canvas canvas, Paint p) {
        // Pickups are drawn first, so tutorial icons and the effect appear on top of them.
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] != null) {
                dj[i].render(canvas, p);
            }
        }
        if (teach_zd) {
            // Each icon is drawn at the shared teach position with its own size pair.
            ImageTools.paintZoom(canvas, djim[5], teach_x, teach_y, sx, sy, p);
        }
        if (teach_jiguangdun) {
            ImageTools.paintZoom(canvas, djim[6], teach_x, teach_y, sx1, sy1, p);
        }
        if (teach_ceyi) {
            ImageTools.paintZoom(canvas, djim[7], teach_x, teach_y, sx2, sy2, p);
        }
        if (teach_hujia) {
            ImageTools.paintZoom(canvas, djim[8], teach_x, teach_y, sx3, sy3, p);
        }
        if (teach_huanxiang) {
            ImageTools.paintZoom(canvas, djim[9], teach_x, teach_y, sx4, sy4, p);
        }
        if (teach_twoplan) {
            ImageTools.paintZoom(canvas, djim[10], teach_x, teach_y, sx5, sy5, p);
        }
        if (teach_threeplan) {
            ImageTools.paintZoom(canvas, djim[11], teach_x, teach_y, sx6, sy6, p);
        }
        if (showTeachEffect) {
            // Offsets the frame by the player's w and h from Player_2.x and Player_2.y.
            canvas.drawBitmap(txBitmaps[frameIndex],
                    Player_2.x - Player_2.w, Player_2.y - Player_2.h, p);
        }
    }

    /**
     * 逻辑更新
     */
    public void upDate_tx() {

        // Runs only while some tutorial icon is flying; the target is the point Player_2.x + w,
        // Player_2.y + h, which follows the player as it moves.
        if (teach_zd || teach_jiguangdun || teach_ceyi || teach_hujia || teach_huanxiang || teach_twoplan || teach_threeplan) {
            // teach_x is overwritten on the next line, so its old value is kept so that the y step
            // is computed from the same starting point as the x step.
            int last_x = teach_x;
            // The step is a fifth of the remaining horizontal distance, so the icon slows as it
            // closes in; for example, 120 pixels away gives a step of 24.
            teach_x = Tools_2.p2p(teach_x, teach_y, Player_2.x + Player_2.w,
                    Player_2.y + Player_2.h, Math.abs(Player_2.x + Player_2.w - teach_x) / 5).x;
            teach_y = Tools_2.p2p(last_x, teach_y, Player_2.x + Player_2.w,
                    Player_2.y + Player_2.h, Math.abs(Player_2.y + Player_2.h - teach_y) / 5).y;
            // Only the size pair of the current step m shrinks, by 4 in width and 2 in height per
            // update; a value of m outside 1 to 7 leaves all sizes unchanged.
            switch (m) {
                case 1:
                    sx-=4;
                    sy-=2;
                    break;
                case 2:
                    sx1-=4;
                    sy1-=2;
                    break;
                case 3:
                    sx2-=4;
                    sy2-=2;
                    break;
                case 4:
                    sx3-=4;
                    sy3-=2;
                    break;
                case 5:
                    sx4-=4;
                    sy4-=2;
                    break;
                case 6:
                    sx5-=4;
                    sy5-=2;
                    break;
                case 7:
                    sx6-=4;
                    sy6-=2;
                    break;

            }
            // Because each step is a fifth of the gap, the icon never lands exactly, so it snaps
            // once it is within 15 pixels on both axes.
            if (
                    Math.abs(teach_x - (Player_2.x + Player_2.w)) < 15 && Math.abs(teach_y - (Player_2.y + Player_2.h)) < 15
                    ) {
                teach_x = Player_2.x + Player_2.w;
                teach_y = Player_2.y + Player_2.h;
                teach_zd = false;
                teach_jiguangdun = false;
                teach_ceyi = false;
                teach_hujia = false;
                teach_huanxiang = false;
                teach_twoplan = false;
                teach_threeplan=false;
                // Ends the flight and starts the effect on the next update; the teach flags are
                // all cleared, so nothing else flies meanwhile.
                showTeachEffect = true;
            }

        }


        if (showTeachEffect) {
            // temp goes 1, then 2, which is greater than 1, so frameIndex advances and temp goes
            // back to 0.
            temp++;
            if (temp > 1) {
                frameIndex++;
                // Once past the last frame (index 6), the effect ends and the tutorial step is
                // handed back to GameVeiw according to m.
                if (frameIndex > 6) {
                    showTeachEffect = false;
                    frameIndex = 0;
                    temp = 0;
                    GameVeiw.teach_m = 1;

                    switch (m) {
                        case 1:
                            // Steps 1 and 2 raise a GameVeiw tutorial flag and keep the game
                            // paused with isRUN false, while touch is re-enabled.
                            GameVeiw.teach_zd = true;
                            GameVeiw.isRUN = false;
                            Player_2.TOUCH = true;
                            break;
                        case 2:
                            GameVeiw.teach_jiguangdun = true;
                            GameVeiw.isRUN = false;
                            Player_2.TOUCH = true;
                            break;
                        case 3:
                            // Steps 3, 4 and 6 simply resume the game; steps 5 and 7 also set
                            // Player_2.move.
                            GameVeiw.isRUN = true;
                            Player_2.TOUCH = true;
                            break;
                        case 4:
                            GameVeiw.isRUN = true;
                            Player_2.TOUCH = true;
                            break;
                        case 5:
                            GameVeiw.isRUN = true;
                            Player_2.TOUCH = true;
                            Player_2.move = true;
                            break;
                        case 6:
                            GameVeiw.isRUN = true;
                            Player_2.TOUCH = true;
                            break;
                        case 7:
                            GameVeiw.isRUN = true;
                            Player_2.TOUCH = true;
                            Player_2.move = true;
                            break;
                    }
                }
                // Resets the delay so the next frame again waits two updates.
                temp = 0;
            }
        }


    }

    /**
     * 逻辑更新
     */
    public void upDate(GameVeiw gv) {
        // Each flight moves a fifth of the remaining gap per update and shrinks its size pair; on
        // landing within 15 pixels it snaps to the target and restores the image's own size.
        if (zhuangtai1) {
            // Old x is kept so that the y step uses the same starting point as the x step.
            int last_x = teach_x1;
            teach_x1 = Tools_2.p2p(teach_x1, teach_y1, 150, 740, Math.abs(150 - teach_x1) / 5).x;
            teach_y1 = Tools_2.p2p(last_x, teach_y1, 150, 740, Math.abs(740 - teach_y1) / 5).y;
            if (Math.abs(teach_x1 - 150) < 15 && Math.abs(teach_y1 - 740) < 15) {
                teach_x1 = 150;
                teach_y1 = 740;
                sx7=djim[12].getWidth();
                sy7=djim[12].getHeight();
            }else{
                sx7-=2;
                sy7-=1;
            }
        }
        if (zhuangtai2) {
            int last_x = teach_x2;
            teach_x2 = Tools_2.p2p(teach_x2, teach_y2, 200, 740, Math.abs(200 - teach_x2) / 5).x;
            teach_y2 = Tools_2.p2p(last_x, teach_y2, 200, 740, Math.abs(740 - teach_y2) / 5).y;
            if (Math.abs(teach_x2 - 200) < 15 && Math.abs(teach_y2 - 740) < 15) {
                teach_x2 = 200;
                teach_y2 = 740;
                sx8=djim[13].getWidth();
                sy8=djim[13].getHeight();
            }else {
                sx8-=2;
                sy8-=1;
            }
        }
        if (zhuangtai3) {
            int last_x = teach_x3;
            teach_x3 = Tools_2.p2p(teach_x3, teach_y3, 250, 740, Math.abs(250 - teach_x3) / 5).x;
            teach_y3 = Tools_2.p2p(last_x, teach_y3, 250, 740, Math.abs(740 - teach_y3) / 5).y;
            if (Math.abs(teach_x3 - 250) < 15 && Math.abs(teach_y3 - 740) < 15) {
                teach_x3 = 250;
                teach_y3 = 740;
                sx9=djim[14].getWidth();
                sy9=djim[14].getHeight();
            }else{
                sx9-=2;
                sy9-=1;
            }
        }
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] != null) {
                dj[i].upDate();

                // Only id 1 is culled by position; other pickups stay in their slot until
                // collected.
                if (dj[i].id==1) {
                    // 金币下落到屏幕之外，则销毁
                    if (dj[i].y > GameVeiw.KF_SH) {
                        dj[i] = null;
                    }
                }
            }
            // Re-checks for null because the coin may have just been freed. No pickup is collected
            // while Player_2.state is 3 or 4.
            if (dj[i] != null && Player_2.state != 3 && Player_2.state != 4 &&

                    Math.abs(dj[i].y - Player_2.y - Player_2.h) < (dj[i].h + Player_2.h) / 2

                    && Math.abs(dj[i].x - Player_2.x - Player_2.w) < (dj[i].w + Player_2.w) / 2) {
                // Every case reads dj[i].x and dj[i].y for the effect before clearing the slot;
                // moving the clear earlier would throw NullPointerException.
                switch (dj[i].id) {
                    case 1: {
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(3);
                        }
                        // 未完成新手引导且未显示过提示，则弹出提示
                        if (!GameData.Teach && !GameVeiw
                                .xsteach_money) {
                            GameVeiw.teach_money = true;
                            GameVeiw.isRUN = false;
                        }
                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        dj[i] = null;
                        // Each coin adds 2 to the money total.
                        GameData.MONEY += 2;
                        break;
                    }
                    case 2: {
                        // First-time banner: resets Background's counters, sets its ID to 2 and
                        // saves the flag, so it shows once across sessions.
                        if (!GameData.LIFE_LOGO) {
                            Background.t = 0;
                            Background.dj_logo = false;
                            Background.m = 0;
                            Background.ID = 2;
                            GameData.LIFE_LOGO = true;
                            GameVeiw.configUtil.saveBoolean("加血道具", GameData.LIFE_LOGO);
                        }
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(1);
                        }
                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        dj[i] = null;
                        // Adds 10 life, capped at 102 + 52 per level of Intensify[3]; with level 2
                        // the cap is 206, so 200 plus 10 gives 206.
                        Background.PLAYER_LIFE += 10;
                        if (Background.PLAYER_LIFE >= 102 + 52 * (GameData.Intensify[3])) {
                            Background.PLAYER_LIFE = 102 + 52 * (GameData.Intensify[3]);
                        }
                        break;
                    }
                    case 3: {
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(1);
                        }
                        // 升级子弹威力的新手引导
                        // 未完成新手引导且未显示过提示，则弹出提示
                        if (!GameData.Teach && !GameVeiw
                                .xsteach_zd) {
                            // Starts tutorial step 1: input is blocked and the game is paused
                            // until upDate_tx finishes the flight and effect.
                            teach_zd = true;
                            Player_2.TOUCH = false;
                            GameVeiw.isRUN = false;
                            m = 1;
                        }

                        if (!GameData.ZD_LOGO) {
                            Background.t = 0;
                            Background.dj_logo = false;
                            Background.m = 0;
                            Background.ID = 1;
                            GameData.ZD_LOGO = true;
                            GameVeiw.configUtil.saveBoolean("子弹威力道具", GameData.ZD_LOGO);
                        }
                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        // Resets the fire timer so the new bullets take effect at once.
                        Player_2.fire_time = 0;
                        dj[i] = null;
                        // 未完成新手引导时，子弹直接升到最高级
                        if (!GameData.Teach) {
                            GameData.Intensify[1] = 4;
                            Player_2.ZD_levels =4;
                        } else {
                            // 通过当前的子弹类型来确定是否升级
                            if (Player_2.fire_type == 1) {
                                Player_2.ZD_levels++;
                                if (Player_2.ZD_levels >= 4) {
                                    Player_2.ZD_levels = 4;
                                }
                                // 否则切换子弹类型
                            } else {
                                Player_2.fire_type = 1;
                            }
                        }
                        break;
                    }
                    case 4: {
                        // 收集到防护盾，未完成新手引导时显示防护盾的引导
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(1);
                        }
                        if (!GameData.Teach && !GameVeiw
                                .xsteach_jiguangdun) {
                            // Starts tutorial step 2, which is handled like step 1.
                            teach_jiguangdun = true;
                            Player_2.TOUCH = false;
                            GameVeiw.isRUN = false;
                            m = 2;
                        }

                        if (!GameData.DUN_LOGO) {
                            Background.t = 0;
                            Background.dj_logo = false;
                            Background.m = 0;
                            Background.ID = 3;
                            GameData.DUN_LOGO = true;
                            GameVeiw.configUtil.saveBoolean("防护盾道具", GameData.DUN_LOGO);
                        }
                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        dj[i] = null;
                        // The shield is switched on even if it was off, and its level is then
                        // raised.
                        Player_2.Player_Hood = true;
                        // 未完成新手引导时，防护盾直接升到四级
                        if (!GameData.Teach) {
                            GameData.Intensify[4] = 4;
                            Player_2.Player_Hood_num = 4;
                        } else {
                            // 否则逐级提升，最高四级
                            Player_2.Player_Hood_num++;
                            if (Player_2.Player_Hood_num >= 4) {
                                Player_2.Player_Hood_num = 4;
                            }
                        }

                        // Shield strength follows the level: 30, 50, 70 or 90 for levels 1 to 4; a
                        // level outside 1 to 4 keeps the previous value.
                        switch (Player_2.Player_Hood_num) {
                            case 1:
                                Player_2.Player_HoodLife = 30;
                                break;
                            case 2:
                                Player_2.Player_HoodLife = 50;
                                break;
                            case 3:
                                Player_2.Player_HoodLife = 70;
                                break;
                            case 4:
                                Player_2.Player_HoodLife = 90;
                                break;
                        }


                        break;
                    }
                    case 5: {
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(1);
                        }
                        // 未完成新手引导且未显示过提示，则弹出提示
                        if (!GameData.Teach && !GameVeiw
                                .xsteach_zd) {
                            // Same flow as case 3, but it tracks fire type 0 instead of 1.
                            teach_zd = true;
                            Player_2.TOUCH = false;
                            GameVeiw.isRUN = false;
                            m = 1;
                        }
                        if (!GameData.ZD_LOGO) {
                            Background.t = 0;
                            Background.dj_logo = false;
                            Background.m = 0;
                            Background.ID = 1;
                            GameData.ZD_LOGO = true;
                            GameVeiw.configUtil.saveBoolean("子弹威力道具", GameData.ZD_LOGO);
                        }
                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        Player_2.fire_time = 0;
                        dj[i] = null;
                        // 未完成新手引导时，子弹直接升到最高级
                        if (!GameData.Teach) {
                            GameData.Intensify[1] = 4;
                            Player_2.ZD_levels = 4;
                        } else {
                            // 通过当前的子弹类型来确定是否升级
                            if (Player_2.fire_type == 0) {
                                Player_2.ZD_levels++;
                                if (Player_2.ZD_levels >= 4) {
                                    Player_2.ZD_levels = 4;
                                }
                                // 否则切换子弹类型
                            } else {
                                Player_2.fire_type = 0;
                            }
                        }

                        break;
                    }
                    case 6: {
                        if (GameVeiw.isPlayMusic) {
                            SoundManager.player(1);
                        }
                        if (!GameData.BS_LOGO) {
                            Background.t = 0;
                            Background.dj_logo = false;
                            Background.m = 0;
                            Background.ID = 4;
                            GameData.BS_LOGO = true;
                            GameVeiw.configUtil.saveBoolean("必杀道具", GameData.BS_LOGO);
                        }

                        TXManager_2.create(3, dj[i].x, dj[i].y);
                        dj[i] = null;
                        // Adds one use of the special attack; there is no upper limit here.
                        GameData.BS_NUM++;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Fills only the first free slot. If all 100 slots are taken, the request is dropped silently.
     */
    public void create(int id, float x, float y) {
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] == null) {
                // The id passed here picks the class and sprite; an id outside 1 to 5 leaves the
                // slot empty and still stops the search.
                switch (id) {
                    case 1:
                        dj[i] = new DJ1(djim[0], x, y, 5, 5);// 金币
                        break;
                    case 2:
                        dj[i] = new DJ2(djim[1], x, y, 5, 5);// 血
                        break;
                    case 3:
                        dj[i] = new DJ4(djim[3], x, y, 5, 5);// 子弹威力
                        break;
                    case 4:
                        dj[i] = new DJ5(djim[4], x, y, 5, 5);// 防护
                        break;
                    case 5:
                        dj[i] = new DJ3(djim[2], x, y, 5, 5);// 必杀技
                        break;
                }
                // Stops after the first free slot so that each call creates at most one pickup.
                break;
            }
        }
    }

    /**
     * 释放图片
     */
    public void release() {
        if (djim != null) {
            // djim is static, so clearing it affects every instance; Init must run again before
            // teach, render or the updates use the images.
            djim = null;
        }
        if (txBitmaps != null) {
            txBitmaps = null;
        }
        // Only the slots are cleared; the array itself stays, so a later Init reuses it.
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] != null) {
                dj[i] = null;
            }
        }

    }

}
