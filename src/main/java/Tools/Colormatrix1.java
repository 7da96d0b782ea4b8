/*
 * Builds a fixed set of colour matrices once and hands them out by reference: saturation 1 leaves
 * colours unchanged, saturation 100 strongly boosts them, and saturation 0 gives greyscale. It
 * also builds a 30-degree hue rotation about each channel axis. Getters return the stored
 * instances, so editing a returned matrix affects every later caller, and setters replace them.
 */
package Tools;

import android.graphics.ColorMatrix;

public class Colormatrix1 {
	ColorMatrix zhengchang;
	private ColorMatrix gaoliang;
	private ColorMatrix huidu;
	private ColorMatrix redRotation;
	private ColorMatrix greenRotation;
	private ColorMatrix blueRotation;
	public Colormatrix1 (){
		zhengchang=new ColorMatrix();
		gaoliang=new ColorMatrix();
		huidu=new ColorMatrix();
		redRotation = new ColorMatrix();
		greenRotation = new ColorMatrix();
		blueRotation = new ColorMatrix();                                                       
		zhengchang.setSaturation(1);
		gaoliang.setSaturation(100);
		huidu.setSaturation(0);
		redRotation.setRotate(0, 30); 
		greenRotation.setRotate(1, 30); 
		blueRotation.setRotate(2, 30); 
		// After these two calls redRotation holds the whole chain (red, then blue, then green),
		// while blueRotation holds only blue then green.
		blueRotation.postConcat(greenRotation);
		redRotation.postConcat(blueRotation);
	}
	public void color(int name){
	}
	public  ColorMatrix getZhengchang() {
	
		return zhengchang;
	}


	public  ColorMatrix getGaolian() {
		return gaoliang;
	}

	public ColorMatrix getHuidu() {
		return huidu;
	}

	public void setZhengchang(ColorMatrix zhengchang) {
		this.zhengchang = zhengchang;
	}

	public void setGaolian(ColorMatrix gaoliang) {
		this.gaoliang = gaoliang;
	}

	public void setHuidu(ColorMatrix huidu) {
		this.huidu = huidu;
	}
	
	
}
