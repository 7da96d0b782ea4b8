/*
 * Static helpers that load bitmaps from the app's assets and draw them onto a Canvas.
 * readBitMap_name and readBitMap_name_jpg append an extension and decode through
 * GameActivity.activity's assets. createBitmapByStream undoes the byte swap that encrypt writes,
 * and falls back to the plain .png load. paintNumber and paintNumber1 call paintImage once per
 * digit place.
 */
package Tools;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageTools {
    /**
     * Writes a copy of the file beside it with the extension replaced by .png, so a/b.dat becomes
     * a/b.png. It swaps the first two bytes of each chunk of up to 5000 bytes it reads.
     */
    public static void encrypt(String inputFile_path) throws IOException
    {
        InputStream in = null;
        OutputStream out = null;

        byte[] tempbytes = new byte[5000];
        int length;
        try
        {
            in = new FileInputStream(inputFile_path);

            out = new FileOutputStream(inputFile_path.subSequence(0, inputFile_path.lastIndexOf("."))+".png");
            while (  (length = in.read(tempbytes)) != -1)
            {
                byte swap = tempbytes[0];
                tempbytes[0] = tempbytes[1];
                tempbytes[1] = swap;
                out.write(tempbytes, 0, length);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            throw e;
        } finally
        {
            if (in != null) in.close();
            if (out != null) out.close();
        }
    }

    /**
     * Opens the asset named exactly fileName, with no extension added, and reads it in one call
     * into a 1,000,000-byte buffer. It restores the swapped bytes before decoding. An IOException
     * there drops through to a plain load of fileName.png.
     */
    public static Bitmap createBitmapByStream(String fileName){
        InputStream bis = null;
        Bitmap bmp = null;
        String imPath = fileName+".png";
        AssetManager am = GameVeiw.context.getResources().getAssets();

        try {

            InputStream stream = am.open(fileName);
            byte [] buffer = new byte[1000000];
            stream.read(buffer);
            // swap the first two bytes of every 5000-byte block
            for(int i = 0;i<buffer.length;i+=5000){
                byte temp = buffer[i];
                buffer[i]=buffer[i+1];
                buffer[i+1]=temp;
            }
            bmp = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            stream.close();
            return bmp;
        } catch (IOException e) {
            e.printStackTrace();
        }


        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        try {

            bis = GameActivity.activity.getAssets().open(imPath);
            bmp = BitmapFactory.decodeStream(bis, null, opt);
            bis.close();

        }catch (IOException e){
            if (bmp != null) {
                bmp.recycle();
                bmp = null;
                System.gc();
            }
        }finally{
            try {

            } catch (Throwable e) {
                throw e;
            }
        }
        return bmp;
    }



    public static Bitmap readBitMap_name(String fileName){
        InputStream bis = null;
        Bitmap bmp = null;
        String imPath = fileName+".png";

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        try {

            bis = GameActivity.activity.getAssets().open(imPath);
            bmp = BitmapFactory.decodeStream(bis, null, opt);
            bis.close();

        }catch (IOException e){
            // If opening or decoding throws, bmp is still null and null is returned. If only close
            // throws, the decoded bitmap is recycled and null is returned.
            if (bmp != null) {
                bmp.recycle();
                bmp = null;
                System.gc();
            }
        }finally{
            try {

            } catch (Throwable e) {
                throw e;
            }
        }
        return bmp;
    }

    public static Bitmap readBitMap_name_jpg(String fileName){
        InputStream bis = null;
        Bitmap bmp = null;
        String imPath = fileName+".jpg";

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        try {

            bis = GameActivity.activity.getAssets().open(imPath);
            bmp = BitmapFactory.decodeStream(bis, null, opt);
            bis.close();

        }catch (IOException e){
            if (bmp != null) {
                bmp.recycle();
                bmp = null;
                System.gc();
            }
        }finally{
            try {

            } catch (Throwable e) {
                throw e;
            }
        }
        return bmp;
    }


    /**
     * Draws the low m digits of num from a strip of ten equal cells, padding with zeros. The
     * lowest digit goes rightmost and each higher digit sits dy further left. For num 305, m 4, dy
     * 20 and x 0, it draws 5 at 100, 0 at 80, 3 at 60 and 0 at 40.
     */
    public static void paintNumber(Canvas g, Bitmap im, int num, float x,
                                   float y, int m, int dy,Paint p) {
        g.save();
        int w = im.getWidth() / 10, h = im.getHeight();
        for (int i = 0; i < m; i++) {
            paintImage(g, im, x + (m + 1) * dy - dy * i, y, (num % 10) * w, 0,
                    w, h, p);

            num /= 10;
        }
        g.restore();
    }

    public static void paintNumber1(Canvas g, Bitmap im, int num, float x,
                                    float y, int m, int dy,Paint p) {
        // Same layout in base 5 over a five-cell strip: num 7 with m 2 draws cell 2 rightmost,
        // then cell 1.
        int w = im.getWidth() / 5, h = im.getHeight();
        for (int i = 0; i < m; i++) {
            paintImage(g, im, x + (m + 1) * dy - dy * i, y, (num % 5) * w, 0,
                    w, h, p);

            num /= 5;
        }
    }

    /**
     * Stretches the whole bitmap into an sw by sh box centered on x, y; x 100 with sw 40 spans 80
     * to 120.
     */
    public static void paintZoom(Canvas g, Bitmap im, int x, int y, float sw,
                                 float sh,Paint p) {
        g.save();
        g
                .drawBitmap(
                        im,
                        new Rect(0, 0, im.getWidth(), im.getHeight()),
                        new RectF(x - sw / 2, y - sh / 2, x - sw / 2 + sw, y
                                - sh / 2 + sh), p);
        g.restore();
    }

    private static Matrix matrix = new Matrix();

    /**
     * The matrix moves the image's pivot x_hub, y_hub to the origin, rotates by a degrees, then
     * moves the pivot to x, y. That image point therefore lands at x, y.
     */
    public static void paintRotateImage(Canvas g, Bitmap im, float x, float y,
                                        float x_hub, float y_hub, float a,Paint p) {
        g.save();
        matrix.reset();
        matrix.postTranslate(-x_hub, -y_hub);
        matrix.postRotate(a);
        matrix.postTranslate(x, y);
        g.drawBitmap(im, matrix, p);
        g.restore();
    }



    /**
     * Rotates the canvas by a degrees about the canvas point x_hub, y_hub, then draws the image's
     * top-left corner at x, y. restore undoes the rotation.
     */
    public static void paintRXY(Canvas g, Bitmap im, float x, float y,
                                float x_hub, float y_hub, float a,Paint p) {
        g.save();
        g.rotate(a, x_hub, y_hub);
        g.drawBitmap(im, x, y, p);
        g.restore();
    }

    public static void Lucency(Canvas g, Bitmap im, float x, float y,
                                int alpha,Paint p) {
        g.save();
        p.setAlpha(alpha);
        g.drawBitmap(im, x, y, p);
        // reset clears every setting on the shared Paint, not only the alpha set above, so
        // anything else the caller set on it is lost too.
        p.reset();
        g.restore();
    }

    /**
     * Copies the w by h region at ix, iy of the sheet to x, y without scaling.
     */
    public static void paintImage(Canvas g, Bitmap im, float x, float y,
                                  int ix, int iy, int w, int h,Paint p) {
        g.save();

        g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(x, y, x
                + w, y + h), p);

        g.restore();
    }

    /**
     * Clips to a w by h box at x, y and offsets the full bitmap by -ix, -iy so only that region
     * shows. Because w is a float, the cut width can be fractional.
     */
    public static void paintImage1(Canvas g, Bitmap im, int x, int y, int ix,
                                   int iy, float w, int h,Paint p) {
        g.save();
        g.clipRect(x, y, x + w, y + h);
        g.drawBitmap(im, x - ix, y - iy, p);
        g.restore();
    }

    /**
     * Returns a new mirrored copy. Flag 0 negates the x scale for a left-right flip, and flag 1
     * negates the y scale for an upside-down flip.
     */
    public static Bitmap reverse(Bitmap bmp,int flag){
        float[] floats = null;
        Bitmap bitmap;

        switch(flag){
            case 0: // horizontal flip
                floats = new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1};
                break;

            case 1: // vertical flip
                floats = new float[] { 1, 0, 0, 0, -1, 0, 0, 0, 1};
                break;
        }

        if (floats != null)
        {
            matrix.reset();
            matrix.setValues(floats);
            bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        }
        else
        {
            // Any other flag returns null rather than a copy.
            bitmap = null;
        }

        return bitmap;
    }

    public static void DrawBitmp(Canvas canvas,Bitmap bitmap,int x,int y,Paint pai){
        if(bitmap!=null){
            canvas.drawBitmap(bitmap, x, y, pai);
        }
    }

}
