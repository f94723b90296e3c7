/*
 * File helpers for images: checking that a path exists, decoding an image at reduced size, and
 * writing Base64 image data to disk.
 */
package ngo.friendship.mhealth.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileOperaion {

    public static boolean isExist(String path) {
        // A null path counts as absent instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * Decodes an image scaled down by powers of two until either side would drop below size pixels.
     */
    public static Bitmap decodeImageFile(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the image dimensions and loads no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int scale = 1;
        // Example with a 4000x3000 image and size 800: at scale 1 the halves are 2000 and 1500, so
        // scale becomes 2. At scale 2 the halves are 1000 and 750, and 750 < 800 stops the loop,
        // so the image decodes at 2000x1500.
        while (bounds.outWidth / scale / 2 >= size && bounds.outHeight / scale / 2 >= size) {
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes a Base64-encoded image (GET_FILE's FILE_DATA) to path.
     */
    public static void writeImageToFileNew(String path, String base64) {
        File file = new File(path);
        // A bare file name has no parent, so there is no directory to create.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write deletes the partial file, so isExist does not report a broken image.
            file.delete();
        }
    }
}
