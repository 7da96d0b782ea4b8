/*
 * Static helpers for Android drawing code: rectangle and circle hit tests, random draws, bitmap
 * recycling, null-guarded drawing, and stepping a point along a line. One Random and one Point are
 * shared; p2p returns that same Point, so read or copy it before the next call.
 */
package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.Random;

public class Tools_2 {
	private static Random ran = new Random();
	
	/**
	 * Inclusive on every edge, so a point on the right or bottom border counts as inside.
	 */
	public static boolean onChick(float s_x,float s_y,float s_w,float s_h,float _px,float _py){
		return _px >= s_x&& _px <= s_x + s_w&& _py >= s_y&& _py <= s_y + s_h;
	}
	
	public static int getRandom1(int keyMin, int keyMax) {
        Random r = new Random();
        // With keyMin=1, keyMax=5 the remainder is -4..4, abs gives 0..4, plus 1 gives 1..5.
        return Math.abs((r.nextInt() % (keyMax + 1 - keyMin))) + keyMin;
    }
	
	public static void  release(Bitmap _im) {
		if(_im != null)_im.recycle();
		System.gc();
	}

	/*返回[0,|max|)的随机数,max为0时抛出异常.*/
	public static int getRandomInt(int max) {
		return Math.abs(ran.nextInt() % max);
	}
	
	public static int getRandom(int max) {
		return ran.nextInt() % max;
	}
	
	/*d必须大于0,0<=n<=d,n=0返回false,n=d返回true.*/
	public final static boolean getRandom(int n,int d){
		// n*d>=0 requires matching signs; n=3, d=10 gives true about 3 times in 10.
		return (n*d)>=0&&Math.abs(ran.nextInt())%d<Math.abs(n);
	}
	
	/**
	 * 判断坐标是否落入一个圆的范围内sx:圆心x sy:圆心y tx:点x ty:点y radius:半径
	 * @param sx
	 * @param sy
	 * @param tx
	 * @param ty
	 * @param radius
	 * @return
	 */
	public static boolean PointInRound(float sx, float sy, float tx, float ty,
			int radius){
		
		// Compares squared distances, so a point exactly on the circle is outside.
		return ((sx - tx) * (sx - tx) + (sy - ty) * (sy - ty) < radius * radius);
				
	}
	
	private static Point retp = new Point();

	/**
	 * 两点求连线上的动点
	 * @param _sx
	 * @param _sy
	 * @param _ox
	 * @param _oy
	 * @param _s
	 * @return
	 */
	public static Point p2p(int _sx,int _sy,int _ox,int _oy,int _s){
		// Equal points would make dis zero below, so a new Point is returned.
		if(_sx == _ox && _sy == _oy) return new Point(_sx,_sy);
		
		double dis = Math.hypot((_sx - _ox), (_sy - _oy)), randian;

		// Each branch moves _s units toward (_ox,_oy); (0,0) to (3,4) with _s=5 gives
		// randian=asin(0.8) and lands on (3,4).
		if(_sx > _ox){
			if(_sy > _oy){
				randian = -Math.acos((_sx - _ox)/dis);
				retp.x = (int) (_sx - Math.cos(randian) * _s);
				retp.y = (int) (_sy + Math.sin(randian) * _s);
			}else{
				randian = -Math.acos((_sx - _ox)/dis);
				retp.x = (int) (_sx - Math.cos(randian) * _s);
				retp.y = (int) (_sy - Math.sin(randian) * _s);
			}
		}else{
			if(_sy > _oy){
				randian = -Math.asin((_sy - _oy)/dis);
				retp.x = (int) (_sx + Math.cos(randian) * _s);
				retp.y = (int) (_sy + Math.sin(randian) * _s);
			}else{
				randian = -Math.asin((_sy - _oy)/dis);
				retp.x = (int) (Math.cos(randian) * _s + _sx);
				retp.y = (int) (Math.sin(randian) * _s + _sy);
			}
		}
		return retp;
	}

	public static void DrawBitmp(Canvas canvas, Bitmap im, int x, int y,
			Paint paint) {
		if(im!=null)canvas.drawBitmap(im, x, y, paint);
		
	}
	
	
}
