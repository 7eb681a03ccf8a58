/*
 * Static file helpers for copying bundled assets to storage, listing files, splitting names,
 * deleting, and saving images. Paths are plain strings, and the directory-plus-name helpers join
 * them by simple concatenation, so directory arguments need a trailing separator. Most failures
 * come back as false or null after a printed stack trace rather than as exceptions.
 */
package kr.co.evronor.lib.magic.idreader.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 파일 유틸 클래스
 *
 */
public class ABFileUtils {


    /**
     * The JPEG quality saveImageFile uses when no quality is given.
     */
    private static final int BITMAP_DEFAULT_COMPRESSOR_QUALITY = 90;

    /**
     * Copies asset fileName to dirPath+fileName through a 1 KiB buffer, creating only the last
     * directory level if it is missing. Any IOException, including a missing asset, returns false.
     */
    public static boolean copyFile(Context context, String fileName, String dirPath) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            File uuidDir = new File(dirPath);
            if (!uuidDir.exists()) {
                uuidDir.mkdir();
            }
            outputStream = new FileOutputStream(dirPath + fileName);
            int temp;
            byte[] buffer = new byte[1024];
            while ((temp = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, temp);
            }

            inputStream.close();
            outputStream.close();
            return true;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates every missing parent level; an existing path returns true even when it is a file.
     */
    public static boolean createDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return file.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * 하위 파일 경로를 리스트로 반환
     */
    public static ArrayList<String> getChildFilePaths(String path) {

        // Lists only non-directory entries one level deep, as absolute paths. A missing, empty or
        // unlistable directory yields an empty list rather than null.
        ArrayList<String> childFilePaths = new ArrayList<String>();

        if (!isExist(path)) {
            return childFilePaths;
        }

        File dir = new File(path);
        File[] files = dir.listFiles();

        if (files == null || files.length == 0) {
            return childFilePaths;
        } else {
            for (File currentFile : files) {
                if (!currentFile.isDirectory()) {
                    childFilePaths.add(currentFile.getAbsolutePath());
                }
            }
        }
        return childFilePaths;
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz". A name without a dot comes back
     * whole, because lastIndexOf's -1 plus one is 0.
     */
    public static String getExtension(String inputFileName) {
        return inputFileName.substring(inputFileName.lastIndexOf('.') + 1);
    }

    public static String getFileName(String filePath) {
        return getFileName(filePath, true);
    }

    /**
     * Takes the last separator-delimited segment, so "/sdcard/a.jpg" gives "a.jpg". split drops
     * trailing empty pieces, so a path ending in a separator yields its last directory name, and a
     * path made only of separators yields null. When the extension is excluded, the name must
     * contain a dot or substring throws.
     */
    public static String getFileName(String filePath, boolean includeExtension) {

        String[] splitPaths = filePath.split(File.separator);
        if (splitPaths.length == 0) {
            return null;
        }

        String fileName = splitPaths[splitPaths.length - 1];
        if (!includeExtension) {
            fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        }
        return fileName;
    }

    /**
     * 파일명을 제외한 경로 반환
     */
    public static String getFilePath(String filePath) {
        // Keeps everything through the last slash: "/a/b.jpg" gives "/a/", and a path without a
        // slash gives an empty string.
        return filePath.substring(0, filePath.lastIndexOf("/")+1);
    }

    public static String getOnlyFileName(String filePath) {
        return getFileName(filePath, false);
    }

    public static boolean isExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    public static void mediaScan(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }

    /**
     * Asset 파일을 내부 저장소의 data 파일로 복사 (data 파일이 없을 때만)
     *
     * @return 데이터파일의 절대경로, 실패 시 null
     */
    public static String readDataFile(Context context, String filePath) {

        // Copies the asset to an internal file named "data" only when that file is absent. Later
        // calls return the existing path whatever filePath is, so a different asset name does not
        // replace the copy. Any exception, including a missing asset, yields null.
        String absPath = null;

        try {
            //[0-1]. 데이터파일이 없으면 생성해주기
            File dataFile = context.getFileStreamPath("data");
            if (!dataFile.exists()) {

                InputStream is = context.getResources().getAssets().open(filePath);
                FileOutputStream outputStream = new FileOutputStream(dataFile);
                byte[] buff = new byte[1024];
                int read = 0;

                while ((read = is.read(buff)) != -1) {
                    outputStream.write(buff, 0, read);
                }

                outputStream.close();
            }

            absPath = dataFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return absPath;
    }

    /**
     * assets 폴더에 존재하는 JSON 파일을 읽음
     */
    public static String readJSONFile(Context context, String filePath) {

        // Reads the whole asset into one String in chunks of 1M chars, using the platform default
        // charset; an IOException yields null.
        String providerIndex = null;

        AssetManager assetManager = context.getResources().getAssets();
        AssetManager.AssetInputStream is;

        try {
            is = (AssetManager.AssetInputStream) assetManager.open(filePath);

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            char[] buff = new char[1048576];

            int read = 0;
            StringBuilder stringbuilder = new StringBuilder();
            while ((read = br.read(buff)) != -1) {

                // A full chunk is appended at once; a partial one is appended char by char, so
                // leftover buffer contents past read are not added.
                if (read == 1048576) {
                    stringbuilder.append(buff);
                } else {
                    for (int i = 0; i < read; i++) {
                        stringbuilder.append(buff[i]);
                    }
                }

            }

            providerIndex = stringbuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return providerIndex;
    }

    /**
     * Deletes the children of directoryPath but not the directory itself. Subdirectories go
     * through removeFile, whose File.delete removes only empty directories. If listFiles returns
     * null, as for a plain file, the path itself is deleted. The result is true whenever the path
     * existed, whether or not each delete succeeded.
     */
    public static boolean removeDirectory(String directoryPath) {

        File file = new File(directoryPath);

        if (!file.exists()) {
            return false;
        } else {

            File filelist[] = file.listFiles();

            if (filelist == null) {
                file.delete();
                return true;
            }

            for (File subFile : filelist) {
                if (subFile.isDirectory()) {
                    removeFile(subFile.getAbsolutePath());
                } else {
                    subFile.delete();
                }
            }
            return true;
        }
    }

    public static boolean removeFile(String filePath) {
        File file = new File(filePath);
        return file.delete();
    }

    /**
     * Creates filePath as a directory, appends fileName and saves the bitmap as JPEG; returns the
     * joined path, or null on any failure.
     */
    public static String saveImageFile(Bitmap bitmap, String filePath, String fileName) {
        if (!createDirectory(filePath)) {
            return null;
        }

        filePath = filePath + fileName;
        if (saveImageFile(bitmap, filePath)) {
            return filePath;
        } else {
            return null;
        }
    }

    /**
     * Same flow for bytes that are already encoded, which are written unchanged.
     */
    public static String saveImageFile(byte[] imageBytes, String filePath, String fileName) {
        if (!createDirectory(filePath)) {
            return null;
        }

        filePath = filePath + fileName;
        if (saveImageFile(imageBytes, filePath)) {
            return filePath;
        } else {
            return null;
        }
    }

    public static boolean saveImageFile(Bitmap bitmap, String filePath) {
        return saveImageFile(bitmap, filePath, BITMAP_DEFAULT_COMPRESSOR_QUALITY);
    }

    /**
     * Compresses to JPEG at the given quality; any exception returns false.
     */
    public static boolean saveImageFile(Bitmap bitmap, String filePath, int bitmapCompressorQuality) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapCompressorQuality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes the bytes verbatim, so they must already be in the wanted image format.
     */
    public static boolean saveImageFile(byte[] imageBytes, String filePath) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            fileOutputStream.write(imageBytes);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
