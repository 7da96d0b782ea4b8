/*
 * Wraps one named SharedPreferences store for typed reads and writes of int, float, boolean and
 * string values by key. The constructor opens the store once, and every save method commits
 * synchronously, so a later load sees the value.
 */
package ElreVo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ConfigUtil {

	private SharedPreferences config;
	private final String dataName;
	private Context context;
	
	public ConfigUtil(Context context,String dataName) {
		this.dataName = dataName;
		this.context = context;
		init();
	}
	
	private void init() {

		// MODE_PRIVATE limits the file to this app; the store is fetched here once and reused by
		// every method.
		config = context.getSharedPreferences(dataName, Context.MODE_PRIVATE);
	}
	
	/**
	 * int类型数据保存
	 */
	public void saveInt(String key , int value){
		SharedPreferences.Editor editor = config.edit();
		editor.putInt(key, value);
		// commit() writes to disk before returning, blocking the caller, and its boolean result is
		// ignored.
		editor.commit();
		Log.v(null,"------------------------------------------------------------------saveInt");
	}
	
	/**
	 * int类型数据读取
	 */
	public int loadInt(String key){
		Log.v(null,"------------------------------------------------------------------loadInt");
		// A missing key reads as 0, so a stored 0 and an absent key look the same.
		return config.getInt(key, 0);
	}
	
	/**
	 * float类型数据保存
	 */
	public void saveFloat(String key , float value){
		SharedPreferences.Editor editor = config.edit();
		editor.putFloat(key, value);
		editor.commit();
	}
	
	/**
	 * float类型数据读取
	 */
	public float loadFloat(String key){
		return config.getFloat(key, 0f);
	}

	/**
	 * Boolean类型数据保存
	 */
	public void saveBoolean(String key , boolean state){
		SharedPreferences.Editor editor = config.edit();
		editor.putBoolean(key, state);
		editor.commit();
		Log.v(null,"------------------------------------------------------------------saveb");
	}
	
	/**
	 * Boolean类型数据读取
	 */
	public boolean loadBoolean(String key){
		Log.v(null,"------------------------------------------------------------------loadb");
		return config.getBoolean(key, false);
	}
	
	/**
	 * String类型数据保存
	 */
	public void saveString(String key , String value){
		SharedPreferences.Editor editor = config.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/**
	 * String类型数据读取
	 */
	public String loadString(String key){
		return config.getString(key, "");
	}
}
