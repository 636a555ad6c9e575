/*
 * Stores each Tile as a Java-serialized object in its own file, inside a tiles folder in the app's
 * files directory and named by the tile's uid. saveTile writes the file, getTile reads it back,
 * and isTilePresent and deleteTile check for it and remove it. All four build the same path from
 * the uid, so they agree on where a tile lives. I/O errors are printed and turned into false or
 * null rather than thrown.
 */
package rk.android.app.bigicons.database;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serialization {

    public static String TILES_FOLDER = "tiles";

    public static boolean saveTile(Context context, Tile tile) {
        // Each tile is saved to its own file, named by its uid. Saving another tile with the same
        // uid overwrites that file. Returns false, and leaves no partial file, if the write fails.
        String fileName = context.getFilesDir() + "/" + TILES_FOLDER + "/" + tile.uid;
        File dir = new File(context.getFilesDir() + "/" + TILES_FOLDER + "/");
        if (!dir.exists()) {
            // mkdir creates only this one level and its result is ignored; a failure here surfaces
            // as an IOException when the stream opens below.
            dir.mkdir();
        }
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(fileName);
            ObjectOutputStream out = new ObjectOutputStream(fos);
            out.writeObject(tile);
            out.flush();
            saved = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    // A failed close counts as a failed save, because buffered bytes may not have
                    // reached the file.
                    saved = false;
                    ex.printStackTrace();
                }
            }
        }
        // fos is null only when opening the file failed. In that case nothing is deleted, so an
        // older save under the same uid is left as it was.
        if (!saved && fos != null) new File(fileName).delete();
        return saved;
    }

    public static Tile getTile(Context context, int uid) {
        String fileName = context.getFilesDir() + "/" + TILES_FOLDER + "/" + uid;
        // A missing file returns null without opening anything.
        if (isTilePresent(context, uid)) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(fileName);
                ObjectInputStream in = new ObjectInputStream(fis);
                Object o = in.readObject();
                // A file holding some other type also yields null. The finally block still closes
                // the stream after the return.
                if (o instanceof Tile) {
                    return (Tile) o;
                }
            } catch (ClassNotFoundException | IOException ex) {
                ex.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public static void deleteTile(Context context, int uid) {
        File f = new File(context.getFilesDir() + "/" + TILES_FOLDER + "/" + uid);
        if (f.exists()) f.delete();
    }

    public static boolean isTilePresent(Context context, int uid) {
        return (new File(context.getFilesDir() + "/" + TILES_FOLDER + "/" + uid).exists());
    }

}
