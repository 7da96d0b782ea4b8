/*
 * Loads looping background tracks into MediaPlayer slots and short effects into one shared
 * SoundPool at construction, after which the static player method plays an effect by index, so an
 * instance must be built first.
 */
package com.galtara.mm;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundManager {

	public static MediaPlayer mp[] = new MediaPlayer[10];
	/**
	 * Sample IDs by effect number; only slots 1 to 10 are filled, and the rest stay 0.
	 */
	public static int [] yx=new int [20];
	public static SoundPool sPool;
	
	public SoundManager(){
		mp[0]=MediaPlayer.create(GameVeiw.context, R.raw.gamebj_sound);
		mp[1]=MediaPlayer.create(GameVeiw.context, R.raw.boss_sound);
		mp[2]=MediaPlayer.create(GameVeiw.context, R.raw.warn);
		mp[3]=MediaPlayer.create(GameVeiw.context, R.raw.menu_sound);
		// Slots 0, 1 and 3 loop, while slot 2 plays once.
		mp[0].setLooping(true);
		mp[1].setLooping(true);
		mp[3].setLooping(true);
		
		sPool=new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		yx[1]=sPool.load(GameVeiw.context, R.raw.dj_sound, 0);
		yx[2]=sPool.load(GameVeiw.context, R.raw.bs, 0);
		yx[3]=sPool.load(GameVeiw.context, R.raw.money_sound, 0);
		yx[4]=sPool.load(GameVeiw.context, R.raw.warn, 0);
		yx[5]=sPool.load(GameVeiw.context, R.raw.npcover_sound, 0);
		yx[6]=sPool.load(GameVeiw.context, R.raw.bossover_sound, 0);
		yx[7]=sPool.load(GameVeiw.context, R.raw.touch_sound, 0);
		yx[8]=sPool.load(GameVeiw.context, R.raw.fire_sound, 0);
		yx[9]=sPool.load(GameVeiw.context, R.raw.qun1, 0);
		yx[10]=sPool.load(GameVeiw.context, R.raw.qun2, 0);
	}

	public static void player(int i) {
		// Plays at full left and right volume, priority 0, no repeat, normal rate.
		sPool.play(yx[i], 1, 1, 0, 0, 1);
		
	}
}
