/*
 * Static builders for colour matrices: one sets saturation, the other rotates hue about the red,
 * green and blue axes by the given degrees.
 */
package Tools;

import android.graphics.ColorMatrix;

public class Colormatrix {
	public static ColorMatrix getChroma(float f)
	{
		ColorMatrix Chroma=new ColorMatrix();
		Chroma.setSaturation(f);
		return Chroma;
	}
	public static ColorMatrix getColourRGB(int R,int G,int B){
		ColorMatrix ColourRGB = new ColorMatrix();
		ColorMatrix temp1 = new ColorMatrix(); 
		ColorMatrix temp2 = new ColorMatrix(); 
		ColourRGB.setRotate(0, R); 
		temp1.setRotate(1, G); 
		temp2.setRotate(2, B); 
		// postConcat applies the receiver first, so the result rotates about red, then blue, then
		// green.
		temp2.postConcat(temp1);
		ColourRGB.postConcat(temp2);
		return	ColourRGB;						
	}
}
