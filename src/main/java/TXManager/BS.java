/*
 * While Player_2.BS is set, upDate raises the background 15 pixels a call, calls
 * TXManager_2.create(1, ...) at a random point under the image's top edge and, outside teaching
 * mode, removes every boss. After 80 calls scrollY reaches 1200, which clears the flag and resets
 * the scroll. Init must run before render, because only Init loads the image.
 */
package TXManager;

import BossManager.BossManager_2;

import Player.Player_2;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.GameData;

import java.util.Random;

public class BS {
    int frame, frame1;
    int scrollY;
    int time;

    Random random = new Random();
    Bitmap background;
    boolean is_start;
    boolean is_start1;

    public BS() {

    }

    public void Init() {
        if (background == null) {
            background = ImageTools.readBitMap_name("game/bs");// 背景
        }
        this.scrollY = 0;

    }

    public void render(Canvas g,Paint p) {

        g.drawBitmap(background, 3, GameVeiw.KF_SH - scrollY, p);

    }

    public void upDate(GameVeiw view){
        if (Player_2.BS) {

            scrollY += 15;
            // y lies between KF_SH - scrollY and just under twice that value. With KF_SH 800 and
            // scrollY 300, y falls in 500..999.
            TXManager_2.create(1, Math.abs(random.nextInt() % GameVeiw.KF_SW), Math.abs(random.nextInt() % (GameVeiw.KF_SH - scrollY)) + (GameVeiw.KF_SH - scrollY));
//炸弹移动后产生的特效
            if (!GameData.Teach) {
                //boss的瞬间伤害
                for (int n = 0; n < BossManager_2.Boss.length; n++) {
                    if (BossManager_2.Boss[n] != null) {
                        // Each boss that is cleared overwrites these with its far corner, so the
                        // last one found wins.
                        BossManager_2.boss_x = BossManager_2.Boss[n].x + BossManager_2.Boss[n].w;
                        BossManager_2.boss_y = BossManager_2.Boss[n].y + BossManager_2.Boss[n].h;
                        BossManager_2.Boss[n] = null;
                        BossManager_2.BOSS_DIE = true;
                        GameData.Over_teach = true;
                    }
                }
            }
            if (scrollY >= 1200) {
                Player_2.BS = false;
                scrollY = 0;
            }
        }
    }

    public void release(){
        if(background != null){
            background = null;
        }
    }
}
