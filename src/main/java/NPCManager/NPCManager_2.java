/*
 * Holds one shared pool of up to 30 enemy objects and the bitmaps they use. It spawns enemies on
 * frame counters, either as a fixed scripted timeline or as random waves, and each frame it
 * advances them, removes those that leave the area, and applies contact and bomb damage. Init must
 * run before render, upDate or create, because it allocates the static pool and loads the images
 * that create hands to each enemy. upDate picks the spawner, then steps every enemy; the spawners
 * place single enemies or call the formation helpers npc_zl_1 to npc_zl_4, and all of these go
 * through create. Game state is read and written through static fields of Player_2, GameVeiw,
 * BossManager_2, Background and LittleBossManager.
 */
package NPCManager;

import BossManager.BossManager_2;

import Game_Background.Background;

import SyleTra.LittleBossManager;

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

import java.util.Random;

public class NPCManager_2 {
    /**
     * Index of the random wave chosen in ZL, in the range 0..14.
     */
    int creat;
    Bitmap[] npc_im;
    /**
     * Static, so every instance shares one pool. A null slot is free, and create fills the lowest
     * free index. When all 30 slots are taken, further spawns are dropped without notice.
     */
    public static NPC[] npc;
    public static int random_npc7;           // 第七种怪物定时器
    public static int random_creat_heng;     // 横向怪生成定时器
    public static int random_creat;          // 纵向怪生成定时器
    /**
     * In teach_ZL this works as a timeline checked against fixed frame values and is never reset
     * there. In ZL it counts up to 160 and each wave case sets it back to 0.
     */
    public static int creat_time;                // 怪物生成定时器
    /**
     * ran.nextInt() can be negative, so every caller wraps nextInt() % n in Math.abs to get
     * 0..n-1.
     */
    Random ran = new Random();

    // 初始化怪物数组和图片资源
    public void Init() {
        // 初始化怪物数组
        if (npc == null) {
            // Allocated only when null. A second Init keeps the existing array and any enemies
            // still in it, unless release cleared them first.
            npc = new NPC[30];
        }
        // 初始化怪物贴图
        if (npc_im == null) {
            // Reloaded only when null, and release nulls it, so the next Init loads the images
            // again. Indices 13 and 22..29 stay null, and create never reads them.
            npc_im = new Bitmap[30];
            // 加载各类怪物图片
            npc_im[0] = ImageTools.readBitMap_name("npc/npc1");
            npc_im[1] = ImageTools.readBitMap_name("npc/npc2");
            // Index 2 and index 21 load the same image path; create gives index 2 to type 3 and
            // index 21 to type 66.
            npc_im[2] = ImageTools.readBitMap_name("npc/npc66");
            npc_im[3] = ImageTools.readBitMap_name("npc/npc6");
            npc_im[4] = ImageTools.readBitMap_name("npc/npc8");
            npc_im[5] = ImageTools.readBitMap_name("npc/npc7");
            
            // 第二组怪物贴图
            npc_im[6] = ImageTools.readBitMap_name("npc/2npc1");
            npc_im[7] = ImageTools.readBitMap_name("npc/2npc2");
            
            // 第三组怪物贴图
            npc_im[8] = ImageTools.readBitMap_name("npc/3npc1");
            npc_im[9] = ImageTools.readBitMap_name("npc/3npc4");
            
            // 第四组怪物贴图
            npc_im[10] = ImageTools.readBitMap_name("npc/4npc1");
            npc_im[11] = ImageTools.readBitMap_name("npc/4npc2");
            
            // 特殊怪物贴图
            npc_im[12] = ImageTools.readBitMap_name("npc/npc_15");
            npc_im[14] = ImageTools.readBitMap_name("npc/npc_17");
            npc_im[15] = ImageTools.readBitMap_name("npc/npc_7");

            npc_im[16] = ImageTools.readBitMap_name("npc/npc23");
            npc_im[17] = ImageTools.readBitMap_name("npc/npc24");
            npc_im[18] = ImageTools.readBitMap_name("npc/npc27");
            npc_im[19] = ImageTools.readBitMap_name("npc/npc33");
            npc_im[20] = ImageTools.readBitMap_name("npc/npc333");
            npc_im[21] = ImageTools.readBitMap_name("npc/npc66");
        }
        // 初始化各种计数器
        creat = 0;
        random_npc7 = 0;
        random_creat_heng = 0;
        random_creat = 0;
        creat_time = 0;

    }

    /**
     * Does nothing; Init must be called before the first render or update of a fresh game so the
     * pool and images exist.
     */
    public NPCManager_2() {

    }

    /**
     * Draws the occupied slots in index order, so an enemy in a higher slot is drawn over one in a
     * lower slot.
     */
    public void render(Canvas g, Paint paint) {
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i].render_r(g, paint);
            }
        }
    }

    /**
     * Runs once per frame in four steps: spawning (when allowed), then moving each enemy, culling
     * and checking player contact, then applying a pending bomb.
     */
    public void upDate(GameVeiw gameVeiw) {
        // Only spawning is gated by Player_2.BS and the pause flag; the loop below still updates
        // and collides existing enemies either way.
        if (!Player_2.BS && !GameVeiw.isPaush) {
            // When GameData.Teach is true the random wave spawner ZL runs. Otherwise the scripted
            // teach_ZL runs, unless BossManager_2.teach is set, in which case nothing spawns this
            // frame.
            if (GameData.Teach) {
                ZL();
            } else {
                if (!BossManager_2.teach) {
                    teach_ZL();
                }
            }
        }
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i].upDate(gameVeiw);
                // An enemy is dropped once it reaches KF_SH in y, passes x 1000, rises to y -300
                // or lower, or goes to x -700 or lower. The wide off-screen margins keep spawns
                // such as x -450 or x 900 alive until they drift in.
                if (npc[i].y >= GameVeiw.KF_SH || npc[i].x > 1000 || npc[i].y <= -300 || npc[i].x <= -700) {
                    npc[i] = null;
                }
                // Checked again because the culling step just above may have freed this slot.
                if (npc[i] != null) {
                    // Overlap test on each axis, with the player's position offset by its own full
                    // height and width. For example, with npc.h 40 and Player_2.h 60 the limit is
                    // 50, so npc.y must lie strictly between Player_2.y + 10 and Player_2.y + 110.
                    if (Math.abs(npc[i].y - Player_2.y - Player_2.h) < (npc[i].h + Player_2.h) / 2
                            && Math.abs(npc[i].x - Player_2.x - Player_2.w) < (npc[i].w + Player_2.w) / 2) {
                        // 检查是否有 hood 效果
                        if (Player_2.Player_Hood) {
                            // Player-side damage applies only in the GameData.Teach mode; in the
                            // scripted mode contact hurts only the enemy below.
                            if (GameData.Teach) {
                                // 有 hood 时，hood 血量减少 5
                                Player_2.Player_HoodLife -= 5;
                                // A shield at 5 reaches 0 on the next hit and turns off; a shield
                                // below 0 also turns off.
                                if (Player_2.Player_HoodLife <= 0) {
                                    Player_2.Player_Hood = false; // 取消 hood 效果
                                }
                            }
                        } else {
                            // 没有 hood 时，子弹等级降低 1
                            if (GameData.Teach) {
                                // The bullet level drops by one but never below the saved
                                // "zidanweili" value. With a floor of 2, level 3 becomes 2, and
                                // level 2 drops to 1 and is clamped back to 2.
                                Player_2.ZD_levels--;
                                if (Player_2.ZD_levels <= GameVeiw.configUtil.loadInt("zidanweili")) {
                                    Player_2.ZD_levels = GameVeiw.configUtil.loadInt("zidanweili");
                                }
                                Background.PLAYER_LIFE -= 5;     // 每次碰撞减少 5 点血量
                                // A life of 0 or below puts the player into state 3; life is not
                                // clamped, so it can go negative.
                                if (Background.PLAYER_LIFE <= 0) {
                                    Player_2.state = 3;
                                }
                            }

                        }
                        // 怪物掉血逻辑
                            npc[i].life -= 20;
                        // The enemy loses 20 life on every frame it overlaps the player, so an
                        // enemy with 60 life dies after three frames of contact.
                        if (npc[i].life <= 0) {
                            // A killed enemy spawns effect 1 at its position. Item 1 always drops
                            // if GameData.BUY_SHOP1 is set; otherwise it drops only when
                            // Tools_2.getRandom(1, 2) returns true.
                            TXManager_2.create(1, npc[i].x, npc[i].y);
                            if (GameData.BUY_SHOP1) {
                                gameVeiw.djManager.create(1, npc[i].x, npc[i].y);
                            } else {
                                if (Tools_2.getRandom(1, 2)) {
                                    gameVeiw.djManager.create(1, npc[i].x, npc[i].y);
                                }
                            }
                            // The slot is freed at once, so create can reuse it later this frame
                            // or next.
                            npc[i] = null;
                        }
                        continue;
                    }
                }
            }
        }
        // The bomb pass runs on the frame Player_2.BS_NOW is set. If the pool is empty or no enemy
        // is below y 10, the flag stays set and the bomb waits for a later frame.
        if (Player_2.BS_NOW) {
            for (int i = 0; i < npc.length; i++) {
                if (npc[i] != null) {
                    // 敌机进入屏幕后才受炸弹伤害
                    if (npc[i].y > 10) {
                        // 根据当前机型进行掉血逻辑
                        switch (GameVeiw.NOW_PLANE) {
                            case 0:
                                npc[i].life -= 500;
                                break;
                            case 1:
                                npc[i].life -= 1000;
                                break;
                            case 2:
                                npc[i].life -= 2000;
                                break;
                        }
                        // 检查生命值
                        if (npc[i].life <= 0) {
                            TXManager_2.create(1, npc[i].x, npc[i].y);
                            if (GameData.BUY_SHOP1) {
                                gameVeiw.djManager.create(1, npc[i].x, npc[i].y);
                            } else {
                                // Without BUY_SHOP1 the drop here uses Tools_2.getRandom(1, 3),
                                // not the (1, 2) used for contact kills.
                                if (Tools_2.getRandom(1, 3)) {
                                    gameVeiw.djManager.create(1, npc[i].x, npc[i].y);
                                }
                            }
                            npc[i] = null;
                        }
                        // Cleared inside the loop, but the loop keeps going, so every enemy below
                        // y 10 in this pass takes the hit once before the bomb ends.
                        Player_2.BS_NOW = false;
                    }
                    // Every slot of gameVeiw.nzdManager.nzd is set to null. This runs for each
                    // occupied enemy slot, including ones above y 10, so later passes find it
                    // already empty.
                    for (int j = 0; j < gameVeiw.nzdManager.nzd.length; j++) {
                        if (gameVeiw.nzdManager.nzd[j] != null) {
                            gameVeiw.nzdManager.nzd[j] = null;
                        }
                    }

                }
            }
        }
    }

    /**
     * Puts the new enemy in the first null slot, then stops. If no slot is free nothing happens.
     * An id with no matching case leaves the slot null, and the break after the switch still ends
     * the search.
     */
    public void create(int id, int x, int y, int vx, int vy) {
        // The scan restarts from index 0 on each call, so a formation's members land in the lowest
        // free slots in call order.
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] == null) {
                switch (id) {
                    case 66:
                        npc[i] = new NPC66(npc_im[21], x, y, vx, vy);
                        break;
                    case 1:
                        // Type 1 ignores the given vx and vy and always passes 0, 0.
                        npc[i] = new NPC1(npc_im[0], x, y, 0, 0);
                        break;

                    case 2:
                        npc[i] = new NPC2(npc_im[1], x, y, vx, vy);
                        break;
                    case 3:
                        npc[i] = new NPC3(npc_im[2], x, y, vx, vy);
                        break;
                    case 4:
                        npc[i] = new NPC4(npc_im[3], x, y, vx, vy);
                        break;
                    case 5:
                        npc[i] = new NPC5(npc_im[4], x, y, vx, vy);
                        break;
                    case 6:
                        // Type 6 reuses the image at index 0, the same one type 1 uses.
                        npc[i] = new NPC6(npc_im[0], x, y, vx, vy);
                        break;
                    case 7:
                        // Types 5 and 7 share the image at index 4.
                        npc[i] = new NPC7(npc_im[4], x, y, vx, vy);
                        break; // 使用第五张贴图
                    case 8:
                        npc[i] = new NPC8(npc_im[5], x, y, vx, vy);
                        break; // 使用第六张贴图
                    case 9:
                        npc[i] = new NPC9(npc_im[6], x, y, vx, vy);
                        break; // 使用第七张贴图
                    case 10:
                        npc[i] = new NPC10(npc_im[7], x, y, vx, vy);
                        break; // 使用第八张贴图
                    case 11:
                        npc[i] = new NPC11(npc_im[8], x, y, vx, vy);
                        break; // 使用第九张贴图
                    case 12:
                        npc[i] = new NPC12(npc_im[9], x, y, vx, vy);
                        break; // 使用第十张贴图
                    case 13:
                        npc[i] = new NPC13(npc_im[10], x, y, vx, vy);
                        break; // 使用第十一张贴图
                    case 14:
                        npc[i] = new NPC14(npc_im[11], x, y, vx, vy);
                        break; // 使用第十二张贴图
                    case 15:
                        npc[i] = new NPC15(npc_im[12], x, y, vx, vy);
                        break; // 使用第十三张贴图
                    case 16:
                        // Types 15, 16 and 18 all use the image at index 12.
                        npc[i] = new NPC16(npc_im[12], x, y, vx, vy);
                        break; // 使用第十三张贴图
                    case 17:
                        npc[i] = new NPC17(npc_im[14], x, y, vx, vy);
                        break; // 使用第十五张贴图
                    case 18:
                        npc[i] = new NPC18(npc_im[12], x, y, vx, vy);
                        break; // 使用第十三张贴图
                        case 19:
                        npc[i] = new NPC19(npc_im[16], x, y, vx, vy);
                        break;
                        case 20:
                            // Ids 20, 21 and 22 map to the classes NPC24, NPC27 and NPC33, so an
                            // id does not always match its class number.
                            npc[i] = new NPC24(npc_im[17], x, y, vx, vy);
                            break;
                        case 21:
                            npc[i] = new NPC27(npc_im[18], x, y, vx, vy);
                            break;
                        case 22:
                            npc[i] = new NPC33(npc_im[19], x, y, vx, vy);
                            break;
                        case 333:
                            // Id 333 is the random vertical spawn of level 1, and id 66 the
                            // right-to-left formation of level 1.
                            npc[i] = new NPC333(npc_im[20], x, y, vx, vy);
                            break;
                }
                // Ends the slot search after the first free slot, whether or not a case matched.
                break;
            }
        }
    }

    /**
     * Scripted spawner: each fixed value of creat_time fires once. The counter only advances while
     * LittleBossManager.Isnull() holds, so the script pauses during a little boss. Since
     * creat_time is never reset here, nothing scripted fires after step 1700 until Init runs
     * again; the random timers below keep going.
     */
    public void teach_ZL() {
        // 怪物生成逻辑
        // 如果没有小Boss出现，才生成怪物
        if (LittleBossManager.Isnull()) {
            creat_time++;
            // 根据计时器生成不同类型的怪物
            switch (creat_time) {
                case 100:
                    // 生成NPC
                    switch (GameVeiw.GUAN_NUM) {
                        case 1:
                        case 5:
                            npc_zl_2(1, 30, -30, 0, 0, 1);// 右上
                            break;
                        case 2:
                        case 6:
                            npc_zl_2(9, 30, -30, 0, 0, 1);// 右上
                            break;
                        case 3:
                        case 7:
                            npc_zl_2(11, 30, -30, 0, 0, 1);// 右上
                            break;
                        case 4:
                        case 8:
                            npc_zl_2(13, 30, -30, 0, 0, 1);// 右上
                            break;
                    }
                    break;

                case 200:
                    // 生成多个NPC
                    switch (GameVeiw.GUAN_NUM) {
                        case 1:
                            // Level 1 gets a single type 5, level 2 two type 10s, level 3 three
                            // type 12s, and levels 4 to 8 three type 14s.
                            create(5, 220, 0, 0, 0);
                            break;
                        case 2:
                            create(10, 100, -50, 0, 0);
                            create(10, 400, -50, 0, 0);
                            break;
                        case 3:
                            create(12, 50, 0, 0, 0);
                            create(12, 220, 0, 0, 0);
                            create(12, 400, 0, 0, 0);
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            create(14, 50, 0, 0, 0);
                            create(14, 220, 0, 0, 0);
                            create(14, 400, 0, 0, 0);
                            break;
                    }
                    break;
                case 300:
                    // 生成NPC
                    switch (GameVeiw.GUAN_NUM) {
                        case 1:
                            // Here level 5 falls with 4 and 6 to 8 onto type 13, unlike step 100,
                            // which pairs 5 with 1.
                            npc_zl_3(1, 30, -200, -10, 10);
                            break;
                        case 2:
                            npc_zl_3(9, 30, -200, -10, 10);
                            break;
                        case 3:
                            npc_zl_3(11, 30, -200, -10, 10);
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            npc_zl_3(13, 30, -200, -10, 10);
                            break;

                    }
                    break;
                case 400:
                    // 生成NPC
                    switch (GameVeiw.GUAN_NUM) {
                        case 1:
                            npc_zl_2(1, 450, -30, 0, 0, 2);// 左上
                            break;
                        case 2:
                            npc_zl_2(9, 450, -30, 0, 0, 2);// 左上
                            break;
                        case 3:
                            npc_zl_2(11, 450, -30, 0, 0, 2);// 左上
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            npc_zl_2(13, 450, -30, 0, 0, 2);// 左上
                            break;

                    }
                    break;
                case 500:
                    if (GameVeiw.GUAN_NUM == 1) {
                        // The break inside the if leaves the switch early, with the same effect as
                        // reaching the break after the else.
                        npc_zl_1(66, 500, 100, -15, 15, 2);// 由右向左
                        break;
                    }else {
                        npc_zl_1(3, 500, 100, -15, 15, 2);// 由右向左
                    }
                    break;
                case 600:
                    // Steps 600, 900 and 1250 spawn nothing; each sets one GameVeiw teach flag and
                    // clears GameVeiw.isRUN.
                    GameVeiw.teach_ceyi = true;
                    GameVeiw.isRUN = false;
                    break;
                case 700:
                    // 生成NPC
                    switch (GameVeiw.GUAN_NUM) {
                        case 1:
                            npc_zl_4(1, 30, -30, 0, 0);
                            break;
                        case 2:
                            npc_zl_4(9, 30, -30, 0, 0);
                            break;
                        case 3:
                            npc_zl_4(11, 30, -30, 0, 0);
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            npc_zl_4(13, 30, -30, 0, 0);
                            break;
                    }
                    break;
                case 800:
                    if (GameVeiw.GUAN_NUM == 1) {
                        npc_zl_1(20, -100, 100, 10, 10, 1);// 由左向右
                        break;
                    }else {
                        npc_zl_1(2, -100, 100, 10, 10, 1);// 由左向右
                    }
                    break;
                case 900:
                    GameVeiw.teach_hujia = true;
                    GameVeiw.isRUN = false;
                    break;
                case 1000:
                    // 生成NPC
                    create(6, 50, 0, 0, 0);
                    create(6, 430, 0, 0, 0);

                    create(6, 50, -120, 0, 0);
                    create(6, 430, -120, 0, 0);

                    create(6, 50, -240, 0, 0);
                    create(6, 430, -240, 0, 0);
                    break;
                case 1100:
                    // 生成NPC
                    create(6, 50, 0, 0, 0);
                    create(6, 50, -120, 0, 0);
                    create(6, 50, -240, 0, 0);
                    break;
                case 1200:
                    // 生成NPC
                    create(6, 430, 0, 0, 0);
                    create(6, 430, -120, 0, 0);
                    create(6, 430, -240, 0, 0);
                    break;
                case 1250:
                    GameVeiw.teach_huanying = true;
                    GameVeiw.isRUN = false;
                    break;

                case 1300:
                    // 生成NPC
                    create(15, 500, 100, 0, 0);
                    create(15, -100, 100, 0, 0);
                    break;
                case 1420:
                    // 生成NPC
                    create(16, 400, -50, 0, 0);
                    break;
                case 1580:
                    // 生成NPC
                    create(17, 200, -50, 0, 0);
                    break;
                case 1600:
                    // 生成NPC
                    if (GameVeiw.GUAN_NUM == 1) {
                        // Three enemies at y 200, 200 apart, starting left of the screen at x -50,
                        // -250 and -450, all inside the -700 cull bound.
                        create(22, -50, 200, 0, 0);
                        create(22, -250, 200, 0, 0);
                        create(22, -450, 200, 0, 0);
                        break;
                    }else {
                        create(19, -50, 200, 0, 0);
                        create(19, -250, 200, 0, 0);
                        create(19, -450, 200, 0, 0);
                    }

                    break;
                case 1700:
                    // 生成NPC
                    if (GameVeiw.GUAN_NUM == 1) {
                        // The mirror image on the right at x 500, 700 and 900; 900 stays under the
                        // 1000 cull bound.
                        create(22, 500, 200, 0, 0);
                        create(22, 700, 200, 0, 0);
                        create(22, 900, 200, 0, 0);
                    }else{
                        create(19, 500, 200, 0, 0);
                        create(19, 700, 200, 0, 0);
                        create(19, 900, 200, 0, 0);
                    }


                    break;
            }
        }
        // This timer ignores the little boss and stops only while a boss is shown or dead. Firing
        // at 51 means one spawn every 51 frames. The x range is 50..449: nextInt() -1234 gives
        // -34, abs 34, so x 84.
        if (!BossManager_2.SHOWBOSS && !BossManager_2.BOSS_DIE) {
            // 生成NPC
            random_creat++;
            if (random_creat > 50) {
                if (GameVeiw.GUAN_NUM == 1) {
                    create(333, Math.abs(ran.nextInt() % 400) + 50, -200, 0, 0);
                }else {
                    create(4, Math.abs(ran.nextInt() % 400) + 50, -200, 0, 0);
                }
                random_creat= 0;
            }

        }

        // 生成横向条怪物
        // 如果没有小Boss且Boss不在出现阶段且Boss不在显示阶段
        if (LittleBossManager.Isnull() && !BossManager_2.BOSS_COMEING && !BossManager_2.SHOWBOSS) {
            random_creat_heng++; // 横向怪物生成定时器
            // Fires on every 121st frame with y in 80..319, entering from x -100.
            if (random_creat_heng > 120) {
                if (GameVeiw.GUAN_NUM == 1) {
                    // 生成类型21的横向怪物
                    create(21, -100, Math.abs(ran.nextInt() % 240) + 80, 0, 0);
                }else {
                    // 生成类型8的横向怪物
                    create(8, -100, Math.abs(ran.nextInt() % 240) + 80, 0, 0);
                }
                random_creat_heng = 0; // 重置计时器
            }
            random_npc7++; // NPC7生成定时器
            // Fires on every 131st frame with x in 70..369, starting at y -100.
            if (random_npc7 > 130) {
                // 创建类型7的NPC
                create(7, Math.abs(ran.nextInt() % 300) + 70, -100, 0, 0);
                random_npc7 = 0; // 重置计时器
            }
        }
        }


    /**
     * Random wave spawner. Every 160 counted frames it picks one of 15 wave cases, and each case
     * sets creat_time back to 0. The counter stops while a little boss is alive or a boss is
     * coming or shown, so waves resume where the count left off.
     */
    public void ZL() {
        // 怪物生成逻辑
        // 如果没有小Boss出现，才生成怪物
        if (LittleBossManager.Isnull() && !BossManager_2.BOSS_COMEING && !BossManager_2.SHOWBOSS) {
            creat_time++;
            // 根据计时器生成不同类型的怪物
            switch (creat_time) {
                case 160:
                    // 生成怪物组
                    creat = Math.abs(ran.nextInt() % 15); // 随机选择怪物类型
                    switch (creat) {
                        case 0:
                            // 生成NPC
                            if (GameVeiw.GUAN_NUM == 1) {
                                npc_zl_1(66, 500, 100, -15, 15, 2);
                            }else {
                                npc_zl_1(3, 500, 100, -15, 15, 2);
                            }
                            // Every case resets creat_time even when its level switch matched
                            // nothing, so an unmatched GUAN_NUM simply skips that wave.
                            creat_time = 0;
                            break;

                        case 1:
                            // 生成怪物组
                            if (GameVeiw.GUAN_NUM == 1) {
                                npc_zl_1(20, -100, 100, 10, 10, 1);
                            }else {
                                npc_zl_1(2, -100, 100, 10, 10, 1);
                            }
                            creat_time = 0; // 重置计时器
                            break;
                        case 2:
                            // 生成NPC
                            switch (GameVeiw.GUAN_NUM) {
                                case 1:
                                case 5:
                                    // Unlike teach_ZL step 300, levels pair 1/5, 2/6, 3/7 and 4/8
                                    // here.
                                    npc_zl_3(1, 30, -200, -10, 10);
                                    break;
                                case 2:
                                case 6:
                                    npc_zl_3(9, 30, -200, -10, 10);
                                    break;
                                case 3:
                                case 7:
                                    npc_zl_3(11, 30, -200, -10, 10);
                                    break;
                                case 4:
                                case 8:
                                    npc_zl_3(13, 30, -200, -10, 10);
                                    break;
                            }
                            creat_time = 0; // 重置计时器
                            break;
                        case 3:
                            // 生成NPC
                            switch (GameVeiw.GUAN_NUM) {
                                case 1:
                                case 5:
                                    npc_zl_2(1, 450, -30, 0, 0, 2);
                                    break;
                                case 2:
                                case 6:
                                    npc_zl_2(9, 450, -30, 0, 0, 2);
                                    break;
                                case 3:
                                case 7:
                                    npc_zl_2(11, 450, -30, 0, 0, 2);
                                    break;
                                case 4:
                                case 8:
                                    npc_zl_2(13, 450, -30, 0, 0, 2);
                                    break;
                            }
                            creat_time = 0; // 重置计时器
                            break;
                        case 4:
                            // 生成NPC
                            switch (GameVeiw.GUAN_NUM) {
                                case 1:
                                case 5:
                                    npc_zl_2(1, 30, -30, 0, 0, 1);
                                    break;
                                case 2:
                                case 6:
                                    npc_zl_2(9, 30, -30, 0, 0, 1);
                                    break;
                                case 3:
                                case 7:
                                    npc_zl_2(11, 30, -30, 0, 0, 1);
                                    break;
                                case 4:
                                case 8:
                                    npc_zl_2(13, 30, -30, 0, 0, 1);
                                    break;
                            }

                            creat_time = 0;
                            break;
                        case 5:
                            // 生成NPC
                            switch (GameVeiw.GUAN_NUM) {
                                case 1:
                                case 5:
                                    npc_zl_4(1, 30, -30, 0, 0);
                                    break;
                                case 2:
                                case 6:
                                    npc_zl_4(9, 30, -30, 0, 0);
                                    break;
                                case 3:
                                case 7:
                                    npc_zl_4(11, 30, -30, 0, 0);
                                    break;
                                case 4:
                                case 8:
                                    npc_zl_4(13, 30, -30, 0, 0);
                                    break;
                            }
                            creat_time = 0;
                            break;

                        case 6:
                            // 生成多个NPC
                            switch (GameVeiw.GUAN_NUM) {
                                case 1:
                                    create(5, 220, 0, 0, 0);
                                    break;
                                case 2:
                                    create(10, 100, -50, 0, 0);
                                    create(10, 400, -50, 0, 0);
                                    break;
                                case 3:
                                    create(12, 50, 0, 0, 0);
                                    create(12, 220, 0, 0, 0);
                                    create(12, 400, 0, 0, 0);
                                    break;
                                case 4:
                                    // Level 4 and levels 5 to 8 spawn the same three type-14
                                    // enemies. The last group has no break, but it ends the
                                    // switch, so nothing falls through.
                                    create(14, 50, 0, 0, 0);
                                    create(14, 220, 0, 0, 0);
                                    create(14, 400, 0, 0, 0);
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                    create(14, 50, 0, 0, 0);
                                    create(14, 220, 0, 0, 0);
                                    create(14, 400, 0, 0, 0);
                            }
                            creat_time = 0;
                            break;
                        case 7:
                            // 生成NPC
                            create(6, 50, 0, 0, 0);
                            create(6, 430, 0, 0, 0);

                            create(6, 50, -120, 0, 0);
                            create(6, 430, -120, 0, 0);

                            create(6, 50, -240, 0, 0);
                            create(6, 430, -240, 0, 0);
                            creat_time = 0;
                            break;
                        case 8:
                            // 生成NPC
                            create(6, 50, 0, 0, 0);
                            create(6, 50, -120, 0, 0);
                            create(6, 50, -240, 0, 0);
                            creat_time = 0;
                            break;
                        case 9:
                            // 生成NPC
                            create(6, 430, 0, 0, 0);
                            create(6, 430, -120, 0, 0);
                            create(6, 430, -240, 0, 0);
                            creat_time = 0;
                            break;
                        case 10:
                            // 生成NPC
                            create(15, 500, 100, 0, 0);
                            create(15, -100, 100, 0, 0);
                            creat_time = 0;
                            break;
                        case 11:
                            // 生成NPC
                            create(16, 400, -50, 0, 0);
                            creat_time = 0;
                            break;
                        case 12:
                            // 生成NPC
                            create(17, 200, -50, 0, 0);
                            creat_time = 0;
                            break;
                        case 13:
                            // 生成NPC
                            if (GameVeiw.GUAN_NUM == 1) {
                                create(22, -50, 200, 0, 0);
                                create(22, -250, 200, 0, 0);
                                create(22, -450, 200, 0, 0);
                            }else {
                                create(19, -50, 200, 0, 0);
                                create(19, -250, 200, 0, 0);
                                create(19, -450, 200, 0, 0);
                            }
                            creat_time = 0;
                            break;
                        case 14:
                            // 生成NPC
                            if (GameVeiw.GUAN_NUM == 1) {
                                create(22, 500, 200, 0, 0);
                                create(22, 700, 200, 0, 0);
                                create(22, 900, 200, 0, 0);
                            }else {
                                create(19, 500, 200, 0, 0);
                                create(19, 700, 200, 0, 0);
                                create(19, 900, 200, 0, 0);
                            }
                            creat_time = 0;
                            break;
                    }
                    break;
            }
        }
        // Same every-51-frames vertical spawn as in teach_ZL, gated only by the boss being shown
        // or dead.
        if (!BossManager_2.SHOWBOSS && !BossManager_2.BOSS_DIE) {
            // 生成NPC
            random_creat++;
            if (random_creat > 50) {
                if (GameVeiw.GUAN_NUM == 1) {
                    create(333, Math.abs(ran.nextInt() % 400) + 50, -200, 0, 0);
                }else {
                    create(4, Math.abs(ran.nextInt() % 400) + 50, -200, 0, 0);
                }
                random_creat= 0;
            }

        }
        // 生成横向条怪物
        // 如果没有小Boss且Boss不在出现阶段且Boss不在显示阶段
        if (LittleBossManager.Isnull() && !BossManager_2.BOSS_COMEING && !BossManager_2.SHOWBOSS) {
            random_creat_heng++; // 横向怪物生成定时器
            if (random_creat_heng > 120) {
                if (GameVeiw.GUAN_NUM == 1) {
                    // 生成类型21的横向怪物
                    create(21, -100, Math.abs(ran.nextInt() % 240) + 80, 0, 0);
                }else {
                    // 生成类型8的横向怪物
                    create(8, -100, Math.abs(ran.nextInt() % 240) + 80, 0, 0);
                }
                random_creat_heng = 0; // 重置计时器
            }
            random_npc7++; // NPC7生成定时器
            if (random_npc7 > 130) {
                // 创建类型7的NPC
                create(7, Math.abs(ran.nextInt() % 300) + 70, -100, 0, 0);
                random_npc7 = 0; // 重置计时器
            }
        }
    }

    //|  类型 |    x    |y |	vx |	vy | m |
    //|  用  |    用    |用|	用|  用|  用|
    //------------------------------------------
    public void npc_zl_1(int type, int x, int y, int vx, int vy, int m) {
        if (m == 1) {
            if (GameVeiw.isPlayMusic) {
                SoundManager.player(9);
            }
            create(type, x, y, vx, vy);
            create(type, x - 100, y - 50, vx, vy);
            create(type, x - 100, y + 50, vx, vy);
            create(type, x - 200, y - 100, vx, vy);
            create(type, x - 200, y - 25, vx, vy);
            create(type, x - 200, y + 50, vx, vy);
        } else {
            if (GameVeiw.isPlayMusic) {
                SoundManager.player(10);
            }
            create(type, x, y, vx, vy);
            create(type, x + 100, y - 50, vx, vy);
            create(type, x + 100, y + 50, vx, vy);
            create(type, x + 200, y - 100, vx, vy);
            create(type, x + 200, y - 25, vx, vy);
            create(type, x + 200, y + 50, vx, vy);
        }

    }

    /**
     * Spawns a diagonal of six enemies, each 80 across and 50 higher than the last. With m == 1 it
     * runs rightward from x + 20: x 30 and y -30 give (50,-30) up to (450,-280). Otherwise it runs
     * leftward from x itself, e.g. 450 down to 50, and the last y of -280 still stays above the
     * -300 cull line.
     */
    public void npc_zl_2(int type, int x, int y, int vx, int vy, int m) {
        if (m == 1) {
            for (int i = 0; i < 6; i++) {
                create(type, x + i * 80 + 20, y - i * 50, vx, vy);
            }
        } else {
            for (int i = 0; i < 6; i++) {
                create(type, x - i * 80, y - i * 50, vx, vy);
            }
        }
    }

    /**
     * Spawns six enemies stepping 80 right each time. The first four drop 50 lower each step, and
     * the last two climb back via y + 300 - i*50. With x 30 and y -200 this gives x 50..450 and y
     * -200, -150, -100, -50, -100, -150, a V with its lowest point at the fourth enemy.
     */
    public void npc_zl_3(int type, int x, int y, int vx, int vy) {
        for (int i = 0; i < 6; i++) {
            if (i < 4) {
                create(type, x + i * 80 + 20, y + i * 50, vx, vy);
            } else {
                create(type, x + i * 80 + 20, y + (300 - i * 50), vx, vy);
            }
        }
    }

    /**
     * Spawns a flat row of four at one y, spaced 120 apart from x + 30; x 30 gives 60, 180, 300
     * and 420.
     */
    public void npc_zl_4(int type, int x, int y, int vx, int vy) {
        for (int i = 0; i < 4; i++) {
            create(type, x + i * 120 + 30, y, vx, vy);
        }
    }

    /**
     * Drops the image references and empties every pool slot, but keeps the pool array and leaves
     * the counters untouched until the next Init. Init reloads the images because npc_im is then
     * null.
     */
    public void release() {
        if (npc_im != null) {
            npc_im = null;
        }
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i] = null;
            }
        }
    }
}
