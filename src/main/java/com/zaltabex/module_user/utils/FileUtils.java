/*
 * Writes the profile copy: into the public Download folder through MediaStore (API 30+), or as a
 * file in the app's own external folder below that.
 */
package com.zaltabex.module_user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * The name getFilepath uses; callers can pass it to saveTxt2Public too.
     */
    public static final String FILE_NAME = "个人信息副本.txt";

    public static String getFilepath() {
        // getExternalFilesDir returns null when external storage is not available, hence the
        // fallback to internal files.
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        return new File(dir, FILE_NAME).getAbsolutePath();
    }

    public static void writeTxtToFile(String content, String filePath) {
        File file = new File(filePath);
        // mkdirs creates any missing parents and its result is ignored; a failure shows up as the
        // stream's IOException below.
        file.getParentFile().mkdirs();
        // FileOutputStream truncates an existing file, and try-with-resources closes it on every
        // path.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Errors are only logged; the caller is not told.
            Log.e(TAG, "write " + filePath, e);
        }
    }

    public static void saveTxt2Public(Context context, String fileName, String content, String dirName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        // Example: dirName "Download" gives RELATIVE_PATH "Download", while dirName "notes" gives
        // "Download/notes".
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS.equals(dirName)
                ? dirName : Environment.DIRECTORY_DOWNLOADS + "/" + dirName);
        // insert returns null when no entry could be created, which ends the method after a log
        // line.
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Log.e(TAG, "no entry for " + fileName);
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // As in writeTxtToFile, write errors are only logged.
            Log.e(TAG, "write " + fileName, e);
        }
    }
}
