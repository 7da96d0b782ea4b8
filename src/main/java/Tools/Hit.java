/*
 * Tests whether two axis-aligned rectangles overlap.
 */
package Tools;

public class Hit {
	/**
	 * 矩形碰撞：两个矩形（左上角x,y与宽高）是否重叠
	 */
	public static boolean isCollition(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// Strict comparisons mean that edges which only touch, such as x1=0, w1=10 and x2=10, do
		// not collide.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
}
