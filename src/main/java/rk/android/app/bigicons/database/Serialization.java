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

    public static void saveTile(Context context, Tile tile) {
        // Each tile is saved to its own file, named by its uid. Saving another tile with the same
        // uid overwrites that file.
        String fileName = context.getFilesDir() + "/" + TILES_FOLDER + "/" + tile.uid;
        File dir = new File(context.getFilesDir() + "/" + TILES_FOLDER + "/");
        if (!dir.exists()) {
            // Only the last directory level is created, so the files directory itself must already
            // exist.
            dir.mkdir();
        }
        ObjectOutputStream out = null;
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            out = new ObjectOutputStream(fos);
            out.writeObject(tile);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static Tile getTile(Context context, int uid) {
        String fileName = context.getFilesDir() + "/" + TILES_FOLDER + "/" + uid;
        // A missing file, an unreadable file, or an object of another type all give null.
        if (isTilePresent(context, uid)) {
            ObjectInputStream in = null;
            try {
                FileInputStream fis = new FileInputStream(fileName);
                in = new ObjectInputStream(fis);
                Object o = in.readObject();
                if (o instanceof Tile) {
                    Tile tile = (Tile) o;
                    return tile;
                }
            } catch (ClassNotFoundException | IOException ex) {
                ex.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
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
