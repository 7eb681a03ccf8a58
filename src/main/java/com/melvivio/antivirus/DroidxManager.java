/*
 * Manages a companion engine app from the host app. It checks whether either of two packages is
 * installed and whether its service is running, starts or stops that service with a short toast,
 * and reports root state by testing five file paths. Every string is rebuilt at runtime by
 * decodeString from the byte table at the bottom; the start Runnable carries its own table and
 * decoder. isRooting fills rootFound, which getStatusCode turns into a bitmask, and
 * getInstallVersion sets installVersion, which update compares. installPackage and
 * removeOldVersion cast the context to Activity, so only an Activity context works for those two.
 */
package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class DroidxManager {

    private Context context = null;

    /**
     * Constant OR-ed into several decodeString arguments, so changing it alters every argument
     * built from it.
     */
    private static int salt = 0x5;

    private int state;

    /**
     * Filled once in the constructor; index i here matches rootFound[i] and bit i of
     * getStatusCode.
     */
    private String[] rootPaths;
    private boolean[] rootFound;

    /**
     * Both start at -1, and update installs only when currentVersion is lower than installVersion,
     * so update does nothing until getInstallVersion stores a value of 0 or more, including the 0
     * it stores on failure.
     */
    private int currentVersion;
    private int installVersion;
    

    public DroidxManager(Context context) {

        this.context = context;
        // The last entry passes a literal length of 28, so decodeString returns a 34-character
        // path; the other entries take their length from table entries.
        this.rootPaths = new String[]{
                DroidxManager.decodeString(encodedStrings[102], encodedStrings[113], encodedStrings[113] | 0x159),
                DroidxManager.decodeString(encodedStrings[102], encodedStrings[19], encodedStrings[19] | 0x110),
                DroidxManager.decodeString(encodedStrings[102], encodedStrings[16], 248),
                DroidxManager.decodeString(encodedStrings[102], encodedStrings[16], 144),
                DroidxManager.decodeString(encodedStrings[102], 28, salt | 0x6a)
        };

        // Same length as rootPaths and all false until isRooting runs, so getStatusCode returns 0
        // before that.
        this.rootFound = new boolean[this.rootPaths.length];
        this.currentVersion = -1;
        this.installVersion = -1;

        this.state = 0;
    }

    /**
     * If droidx engine doesn't running then start droidx engine
     */
    public Runnable start = new Runnable() {
        // Lookup table read only by decodeStartString below, kept apart from the class-level
        // table.
        private final byte[] startStrings = {61, 82, 56, -72, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9,
                -18, -9, 8, 1, -7, 50, -74, -6, 14, -22, -7, -7, -22, 6, -11, -4, -38, 14, -22, -7, 79, -41, -51,
                -2, 1, 0, 50, -48, 51, -38, -50, -11, 6, -18, 8, -14, -8, -3, 64};

        // startStrings를 사용해 암호화된 문자열을 복호화함
        private String decodeStartString(int len, int index, int base) {
            // Builds len + 6 bytes: the first is base * 2 + 0x53, and each next one subtracts
            // startStrings at the following index plus 5. Because keyArrayIndex is bumped before
            // use, the first read is at index + 5; for len 0 the loop writes six bytes and reads
            // index + 5 through index + 9. Each byte becomes one char from 0 to 255 through the
            // String(byte[], int hibyte) constructor with a zero high byte.
            byte[] tmp = startStrings;
            int keyArrayIndex = index + 0x4;
            int k = base * 2 + 0x53;
            int size = len + 0x6;
            byte[] buf = new byte[size];
            int bufIndex = -1;
            while (true) {
                bufIndex++;
                keyArrayIndex++;
                buf[bufIndex] = (byte) k;
                if (bufIndex == (size - 1)) return new String(buf, 0);
                k = k - tmp[keyArrayIndex] - 0x5;
            }
        }

        @Override
        public final void run() {
            if (!chkProc()) {
                // Runs only when chkProc finds no matching service; the intent carries a decoded
                // action and an int extra of 2, and intern() returns the pooled copy of each
                // decoded string.
                Intent intent = new Intent(decodeStartString(-startStrings[8], -startStrings[10], startStrings[19]).intern());
                intent.putExtra(decodeStartString(startStrings[11], startStrings[11] | 0x17, -startStrings[21]).intern(), 2);
                context.startService(intent);

                // The toast shows as soon as startService returns, whether or not the service
                // actually comes up.
                Toast.makeText(context,
                               decodeStartString(-startStrings[17], 28, startStrings[11]).intern(),
                               Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * If droidx engine doesn't running then start droidx engine
     */
    public void start() {

        // Same flow as the start Runnable but with strings from the class table; the Runnable can
        // be posted to a Handler or thread, while this method runs in place.
        if (!this.chkProc()) {
            Intent intent = new Intent(DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[8], encodedStrings[217]));
            intent.putExtra(DroidxManager.decodeString(salt | 0xa, encodedStrings[11], encodedStrings[11] | 0x17b), 2);
            context.startService(intent);

            Toast.makeText(context,
                           DroidxManager.decodeString(salt | 0x18, encodedStrings[188], 384),
                           Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If droidx engine has been running then stop droidx engine
     */
    public void stop() {

        if (this.chkProc()) {
            // Builds the same action string as start(), so stopService targets the service that
            // start() launches.
            Intent intent = new Intent(DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[8], encodedStrings[217]));
            context.stopService(intent);

            Toast.makeText(this.context,
                           DroidxManager.decodeString(salt | 0x18, encodedStrings[157], -encodedStrings[383]),
                           Toast.LENGTH_SHORT).show();
        }
    }

    public void update() {

        // installVersion is set only by getInstallVersion, so call it before update.
        if (currentVersion < installVersion) {
            installPackage();
        }
    }

    public boolean chkInstall() {

        // The result reflects the state before any install attempt: true means nothing was
        // launched, and false means installPackage has just been started.
        boolean installed = isInstallPackage();

        if (!installed) {
            installPackage();
        }

        return installed;
    }

    public boolean chkProc() {

        // The decoded name must select the activity manager service, since the result is cast to
        // ActivityManager; up to 1000 running services are then fetched.
        ActivityManager am = (ActivityManager)this.context.getSystemService(DroidxManager.decodeString(salt | 0xa, encodedStrings[113], salt | 0x48));
        List<ActivityManager.RunningServiceInfo> procList = am.getRunningServices(1000);
        int i = 0;
        // The loop breaks on the first service whose class name equals either decoded name. If it
        // runs off the end, i equals the list size, which is how absence is detected, so an empty
        // list returns false.
        for (i=0; i<procList.size(); i++) {
            String procName = procList.get(i).service.getClassName();
            if (procName.equals(DroidxManager.decodeString(-encodedStrings[78], salt | 0x20, 305))
                    || procName.equals(DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[78] | 0x10, 158))) {
                break;
            }

        }

        if (i == procList.size()) {
            return false;
        }

        return true;
    }

    public int getCurrentVersion() {

        try {
            // Looks up the first of the two package names isInstallPackage accepts; a missing
            // package yields 0 rather than an exception.
            PackageInfo pkginfo = this.context.getPackageManager().getPackageInfo(DroidxManager.decodeString(-encodedStrings[78], salt | 0x10, encodedStrings[120]), 0);
            return pkginfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            return 0;
        }
    }

    public int getInstallVersion() {

        InputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {

            // Reads the first line of a bundled asset as the version number. An unreadable asset
            // yields 0 and a stack trace; an empty asset (readLine returns null) or a non-numeric
            // line makes parseInt throw, which quietly yields 0.
            fis = context.getAssets().open(DroidxManager.decodeString(encodedStrings[0], encodedStrings[187], salt | 0x120));
            isr = new InputStreamReader(fis);
            br = new BufferedReader(isr);

            this.installVersion = Integer.parseInt(br.readLine());
        } catch (IOException ioe) {
            this.installVersion = 0;
            ioe.printStackTrace();
        } catch (NumberFormatException nfe) {
            this.installVersion = 0;
        }

        return this.installVersion;
    }

    public int getStatusCode() {

        int statusCode = 0;

        // Bit i is set when rootFound[i] is true; for example, hits at paths 0 and 2 give 1 + 4 =
        // 5, and with five paths the result lies between 0 and 31.
        for(int i=0; i<this.rootFound.length; i++) {
            if (this.rootFound[i])
                statusCode += (int) Math.pow(2.0, i);
        }

        return statusCode;
    }

    public void installPackage() {

        int readbuf = 0;
        byte[] buf = new byte[0x400];
        // The asset name serves twice: as the source inside assets and as the target file name in
        // the app's files directory, which filePath points to for the install URI.
        String fileName = DroidxManager.decodeString(encodedStrings[0], -encodedStrings[78], 262);
        String filePath = context.getFilesDir() + File.separator + fileName;
        File file = new File(filePath);

        InputStream fis = null;
        OutputStream fos = null;

        try {
            fis = context.getAssets().open(fileName);
            // World-readable mode lets a process outside this app, such as the handler of the
            // install intent, open the copy through its file URI.
            fos = context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);

            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((readbuf = fis.read(buf)) > 0) {
                fos.write(buf, 0x0, readbuf);
            }
            fos.flush();
            fos.close();
            fis.close();

        } catch (IOException e) {
            // On a copy error the stack trace is printed and the intent below is still sent with
            // whatever file exists.
            e.printStackTrace();
        }

        Uri uri = Uri.fromFile(file);
        // The intent carries the copied file's URI plus a decoded MIME type and is started for
        // result with request code 0 through the context cast to Activity, which throws
        // ClassCastException for any other context.
        Intent intent = new Intent(DroidxManager.decodeString(salt | 0xa, -encodedStrings[114], 354));
        intent.setDataAndType(uri, DroidxManager.decodeString(salt | 0xa, -encodedStrings[2], 210));

        ((Activity)context).startActivityForResult(intent, 0x0);
    }

    public boolean isInstallPackage() {

        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;

        // Scans every installed package and stops at the first whose name equals either of two
        // decoded names; a null list leaves the result false.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        if (list != null) {
            ListIterator<PackageInfo> iter = list.listIterator();
            PackageInfo pi = null;
            while (iter.hasNext()) {
                pi = iter.next();
                if (pi.packageName.equals(DroidxManager.decodeString(-encodedStrings[78], salt | 0x10, encodedStrings[120]))
                        || pi.packageName.equals(DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[78], 192))) {
                    isInstalled = true;
                    break;
                }
            }
        }

        return isInstalled;
    }

    public boolean isOldVersion() {

        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;

        List<PackageInfo> list = pm.getInstalledPackages(0);
        if (list != null) {
            ListIterator<PackageInfo> iter = list.listIterator();
            PackageInfo pi = null;
            while (iter.hasNext()) {
                pi = iter.next();
                // Matches only the second of the two names isInstallPackage accepts, the same name
                // removeOldVersion targets.
                if (pi.packageName.equals(DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[78], 192))) {
                    isInstalled = true;
                    break;
                }
            }
        }

        return isInstalled;
    }

    public boolean isRooting() {

        boolean isRooted = false;

        // Each call rewrites every rootFound entry, so hits from an earlier call are cleared; the
        // result is true if any path exists.
        for (int i=0; i<rootPaths.length; i++) {
            File f = new File(rootPaths[i]);
            if (f.exists()) {
                rootFound[i] = true;
                isRooted = true;
            } else {
                rootFound[i] = false;
            }
        }

        return isRooted;
    }

    public void removeOldVersion() {

        // The data URI pairs a decoded scheme with the package name isOldVersion looks for, with
        // no fragment; request code 1 lets onActivityResult tell this apart from installPackage's
        // code 0.
        Intent deleteIntent = new Intent(DroidxManager.decodeString(salt | 0xa, -encodedStrings[26], 84));
        deleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deleteIntent.setData(Uri.fromParts(DroidxManager.decodeString(encodedStrings[11], encodedStrings[10], -encodedStrings[238]),
                                           DroidxManager.decodeString(-encodedStrings[78], -encodedStrings[78], 192),
                                           null));
        ((Activity)context).startActivityForResult(deleteIntent, 0x1);
    }

    // encodedStrings를 사용해 암호화된 문자열을 복호화함
    private static String decodeString(int ka, int len, int kc) {
        // Builds len + 6 bytes: the first is 0x70 - ka, and each next one subtracts encodedStrings
        // at the following index plus 5, reading from kc + 5 onward. For len 28 the buffer holds
        // 34 bytes and reads run from kc + 5 to kc + 37, so kc + len + 9 must stay inside the
        // table. Bytes map to chars 0 to 255 through String(byte[], int hibyte) with a zero high
        // byte, and intern() returns the pooled instance.
        byte[] tmp = encodedStrings;
        int indexForLoop = len + 0x6;
        byte[] buf = new byte[indexForLoop];
        int keyArrayIndex = kc + 0x4;
        int k = 0x70 - ka;
        int bufIndex = 0;
        while (true) {
            buf[bufIndex] = (byte) k;
            if (bufIndex == (indexForLoop-1)) return new String(buf, 0).intern();
            keyArrayIndex++;
            bufIndex++;
            k = k - tmp[keyArrayIndex] - 0x5;
        }
    }

    /**
     * Shared by every decodeString call in this class; editing an entry changes every string whose
     * read range covers it.
     */
    private static final byte[] encodedStrings = {44, -128, -33, 82, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9,
            8, 1, -7, 50, -74, -6, 14, -22, -7, -38, 0, -6, 75, -41, -51, -2, 1, 0, 50, -48, 51, -38, -50, -11, 6, -18,
            8, -14, -8, -3, 64, -17, -3, 58, -56, -18, 5, -19, -2, 1, 0, 49, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9,
            -18, -9, 8, 1, -7, 10, -7, -13, 5, -11, -3, -7, -22, 6, -18, 8, -16, -10, -18, 5, -19, -2, 1, 0, 49, -64,
            -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -27, -6, -12, 2, -20, 10, -58, -2, -24, 14, 45,
            -58, -2, -24, 14, 45, -57, -17, -3, 58, -69, -6, -9, 6, -18, 10, -14, -11, 66, -56, -18, 5, -19, -2, 1, 0,
            49, -74, -7, -73, -11, 1, -6, 10, -13, 57, -78, 17, -12, -10, 58, -73, -7, -17, -3, 58, -59, -19, -2, 1, 0,
            49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 50, -27, -51, -2, 1, 0, 7, 18, -50, -11, 6, -18, 8, -14, -8, -3,
            -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, -20, -5, -1, -2, 1, -3, -24, 6,
            -11, -4, 58, -76, 3, 5, 49, -56, -18, 5, -19, -2, 1, 0, 49, -71, 10, -7, -13, 5, -11, -3, 51, -57, -22, 10,
            -10, -6, -18, 12, -73, -11, 1, -6, 10, -13, 57, -73, 12, -12, -10, 58, -73, -7, -51, -2, 1, 0, 7, 18, -50,
            -11, 6, -18, 8, -14, -8, -3, 64, -56, -20, 0, -73, -11, 1, -6, 10, -13, 57, -56, -12, -10, 58, -73, -7, -25,
            -3, -20, -18, -6, 5, -11, -4, 59, -64, -10, 0, -17, -3, 58, -56, -18, 5, -19, -2, 1, 0, 49, -59, -19, -2, 1,
            0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 50, -27, -51, -2, 1, 0, 7, 18, -50, -11, 6, -18, 8, -14, -8, -3,
            -73, 12, -12, -10, 58, -73, -7, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6,
            -11, -4, 59, -45, 8, -1, -23, -7, -22, 6, -11, -4, -38, 14, -22, -7, 79, -41, -51, -2, 1, 0, 50, -48, 51,
            -38, -50, -11, 6, -18, 8, -14, -8, -3, 64};
}
