/*
 * Plays the media source string passed in the launching intent on a surface, with a progress bar
 * shown until playback starts. onCreate sets up the layout, the surface holder and the progress
 * bar, and reads the intent extras. surfaceCreated then builds a MediaPlayer through
 * prepareMediaPlayer. onPrepared and onVideoSizeChanged each set one of two flags, and whichever
 * of them finds both flags set calls startPlayback. onPause and onDestroy run releasePlayer and
 * then resetState, and sneakyThrow rethrows any throwable from the reflective calls unchanged.
 */
package com.solnoren.liivbank.view.sendbird.sbutils;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ProgressBar;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

/**
 * Acts as the listener for the four MediaPlayer events it implements, which are set in
 * prepareMediaPlayer, and is passed to the surface holder in onCreate under the
 * SurfaceHolder.Callback type, so playback and surface events arrive at this one instance.
 */
public class SBMediaPlayerActivity extends Activity implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    /**
     * Tag for every AppLog call in this class, decoded once when the class is initialised.
     */
    private static final String logTag = XorStringDecoder.decryptBytesSeed5(1907705437,
            new byte[] {}, 661299039, -380807178);
    /**
     * Decoded when the class loads; surfaceCreated builds its extras key with the same decoder
     * call and arguments rather than reading this field.
     */
    private static final String mediaUrlKey = XorStringDecoder.decryptBytesSeed1(new byte[] {},
            1470538779, 748315294);

    /**
     * Holds the last nonzero video dimensions from onVideoSizeChanged; startPlayback passes them
     * to the surface holder, and resetState overwrites both.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Current player, created in prepareMediaPlayer and set back to null by releasePlayer, so null
     * means there is no live player.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private ProgressBar progressBar;
    /**
     * Obtained reflectively from surfaceView in onCreate; prepareMediaPlayer uses it as the
     * display and startPlayback uses it for sizing.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * Read from intentExtras in onCreate and handed to setDataSource when the player is built.
     */
    private String mediaUrl;
    /**
     * Bundle taken from the launching intent; surfaceCreated reads a second value from it, so it
     * must be set before the surface is created.
     */
    private Bundle intentExtras;

    /**
     * Set once a nonzero size is reported; together with prepared it gates startPlayback, so
     * neither callback can start playback on its own.
     */
    private boolean videoSizeKnown = false;
    /**
     * Set in onPrepared and cleared with the other state in resetState.
     */
    private boolean prepared = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout and both view ids are each chosen by comparing a parsed decoded number with a
        // threshold; a string that is not an integer makes parseInt throw NumberFormatException,
        // which the catch rethrows unchanged.
        try {
            super.onCreate(savedInstanceState);

            this.setContentView(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2145865425, new byte[] {},
                    -401344156, -1006490952)) <= 2131493121 ? R.layout.sendbird_media_player : R.layout.sendbird_member_list);

            this.surfaceView = findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {},
                    1960905125, 1852822737, 438525697, 884837921)) <= 2131297242 ? R.id.surface : R.id.swipe_layout_group_channel_list);
            this.progressBar = findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {},
                    -980829497, 1955874038)) > 2131297122 ? R.id.progress_bar : R.id.progressBar);

            // The holder comes from a reflective call on the surface view whose parameter and
            // argument arrays are sized by the same comparison; the result is cast to
            // SurfaceHolder and cached in the field.
            SurfaceView view = this.surfaceView;
            this.surfaceHolder = (SurfaceHolder) view.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 784523253, 708919472),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0])
                    .invoke(view,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0]);

            SurfaceHolder holder = this.surfaceHolder;
            Class holderClass = holder.getClass();
            String callbackMethodName = XorStringDecoder.decryptBytesSeed5(-1500645848, new byte[] {}, 1276073136,
                    -1058974564);
            Class[] callbackParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            // The array length and the slot written come from two different comparisons, so this
            // store succeeds only when the slot index is below the length; otherwise
            // ArrayIndexOutOfBoundsException leaves through sneakyThrow.
            callbackParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = SurfaceHolder.Callback.class;
            Method callbackMethod = holderClass.getMethod(callbackMethodName, callbackParamTypes);
            Object[] callbackArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            callbackArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = this;
            // Passes this activity to the holder under the SurfaceHolder.Callback parameter type;
            // getMethod raises NoSuchMethodException if no method with the decoded name takes that
            // type.
            callbackMethod.invoke(holder, callbackArgs);

            SurfaceHolder typedHolder = this.surfaceHolder;
            // The holder receives 3 or 2 through a reflective one-int method, depending on whether
            // the parsed value exceeds 2.
            int holderType = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-268248634, -2130128053, new byte[] {},
                    -1077316962, -1277420133)) > 2 ? 3 : 2;
            typedHolder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1169195391, -897627878, 1129238568, new byte[] {}),
                            int.class)
                    .invoke(typedHolder, holderType);

            // The extras are fetched by a reflective no-argument call on the intent and cast to
            // Bundle; every later lookup of intent data goes through this cached bundle.
            Intent intent = this.getIntent();
            this.intentExtras = (Bundle) intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(821048289, 731027095, new byte[] {},
                            1560468241))
                    .invoke(intent);

            Bundle extras = this.intentExtras;
            String urlKey = XorStringDecoder.decryptBytesSeed7(-474068125, 1572480235, -1797983117, new byte[] {});
            // Gets the source string by passing urlKey to a one-String method of the bundle, found
            // by getMethod from that parameter type.
            this.mediaUrl = (String) extras.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-486528080, new byte[] {}, -334021446,
                            1285371730, -113275837), String.class)
                    .invoke(extras, urlKey);

            // Reflective one-int call on the progress bar with 0; startPlayback later calls the
            // method with the same decoded name and a different value.
            ProgressBar bar = this.progressBar;
            bar.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-235750136, 256976280, 1509482949,
                            new byte[] {}, 1144409498), int.class)
                    .invoke(bar, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; if onPause already released the player, releasePlayer finds
        // null and only resetState has any effect.
        super.onDestroy();

        this.releasePlayer();
        this.resetState();
    }

    @Override
    protected void onPause() {
        // Runs each time the activity leaves the foreground, releasing the player and clearing the
        // flags; the only path in this class that builds a new player is surfaceCreated.
        super.onPause();

        this.releasePlayer();
        this.resetState();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Reads an int from the extras, converts it through a static one-int method of a class
            // loaded by name, and passes the Integer result to prepareMediaPlayer.
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(1984788469,
                    new byte[] {},
                    -1074092606, -833430857));

            Bundle extras = this.intentExtras;
            String key = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1470538779, 748315294);
            Class extrasClass = extras.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed2(new byte[] {}, 74121642, 1531440344, 816286098);
            // The local one is used below only as a slot index in the conversion arguments.
            int one = 1;
            Class[] getterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            getterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
            Method getter = extrasClass.getMethod(getterName, getterParamTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = key;
            // invoke returns Object, which is cast to Integer and unboxed; a null result throws
            // NullPointerException here, and a result of another type throws ClassCastException.
            int storedValue = (Integer) getter.invoke(extras, getterArgs);

            // A class name that cannot be loaded raises ClassNotFoundException, which sneakyThrow
            // rethrows.
            final Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(604313140,
                    new byte[] {},
                    -1806904084, 1637317937));
            String conversionName = XorStringDecoder.decryptBytesSeed10(1725286893, -906172538, new byte[] {}, 1012221058,
                    197725780);
            Class[] conversionParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            conversionParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = int.class;
            final Method conversion = targetClass.getMethod(conversionName, conversionParamTypes);
            Object[] conversionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            // Here the slot is 0 or the local one, again chosen by the shared comparison.
            conversionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) <= 1 ? 0 : one] = storedValue;
            // invoke gets null as its target, which works only if the matched method is static; an
            // instance method would throw NullPointerException.
            this.prepareMediaPlayer((Integer) conversion.invoke(null, conversionArgs));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only logs; surface size changes reach neither the player nor the stored dimensions.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed7(650421245, -2058438391, 1290243004,
                new byte[] {}));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only logs; the player is released in onPause and onDestroy, not here.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(313375814, -1080286141,
                new byte[] {}));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        try {
            // Builds the log line as a prefix followed by the percent, calling the same decoded
            // method name twice; getMethod picks the String overload first and the int overload
            // second, based only on the parameter type arrays.
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed6(1609029236, 131083949,
                    new byte[] {}, -515098231);
            Class builderClass = builder.getClass();
            String prefixMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
            int one = 1;
            Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

            Class prefixedClass = withPrefix.getClass();
            String percentMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
            Class[] percentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            percentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = int.class;
            Method percentMethod = prefixedClass.getMethod(percentMethodName, percentParamTypes);
            Object[] percentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            percentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = percent;
            StringBuilder withPercent = (StringBuilder) percentMethod.invoke(withPrefix, percentArgs);

            // The finished text comes from a no-argument reflective call on the builder, is cast
            // to String and written to the debug log.
            AppLog.logDebugTagged(logTag,
                    (String) withPercent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1969454932, -1287318182,
                                    1444297697, -1881729740),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1
                                            : 0])
                            .invoke(withPercent,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) <= 1 ? 0
                                            : one]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Only logs; nothing is released or reset at completion, so the player stays allocated
        // until onPause or onDestroy.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(-712751169, 2027710786,
                new byte[] {}));
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(-1840268678, 1417041200,
                new byte[] {}));

        // The flag is the result of comparing the parsed value with 0, not a literal true.
        prepared = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0;

        // Starts playback here only if the size arrived first; otherwise onVideoSizeChanged starts
        // it later.
        if (prepared && videoSizeKnown) {
            startPlayback();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        try {
            AppLog.logNoticeTagged(logTag, XorStringDecoder.decryptBytesSeed5(1520147814,
                    new byte[] {}, -612351762,
                    -16596056));

            // A zero width or height is logged at info level and leaves the flags and dimensions
            // untouched. For example, (0, 0) only logs, while (640, 360) stores both values and
            // may start playback.
            if (width == 0 || height == 0) {
                StringBuilder builder = new StringBuilder();
                String sizePrefix = XorStringDecoder.decryptBytesSeed10(-1588635282, -1054916449,
                        new byte[] {},
                        1374140090, 465178120);
                Class builderClass = builder.getClass();
                String prefixMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
                Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                        ? 1 : 0];
                prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParamTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                        ? 1 : 0];
                prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = sizePrefix;
                StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

                Class prefixedClass = withPrefix.getClass();
                String widthMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
                Class[] widthParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                        ? 1 : 0];
                widthParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = int.class;
                Method widthMethod = prefixedClass.getMethod(widthMethodName, widthParamTypes);
                Object[] widthArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                        ? 1 : 0];
                widthArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = width;
                StringBuilder withWidth = (StringBuilder) widthMethod.invoke(withPrefix, widthArgs);

                String separator = XorStringDecoder.decryptBytesSeed10(-115054164, -1173442332,
                        new byte[] {}, 313931139, 36052562);
                Class widthClass = withWidth.getClass();
                String separatorMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
                Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                        ? 1 : 0];
                separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
                // Method.invoke takes varargs, so passing separator directly packs it into a
                // one-element argument array, the same as the explicit arrays above.
                StringBuilder withSeparator = (StringBuilder) widthClass.getMethod(separatorMethodName, separatorParamTypes)
                        .invoke(withWidth, separator);

                StringBuilder withHeight = (StringBuilder) withSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {}),
                                int.class)
                        .invoke(withSeparator, height);

                String suffix = XorStringDecoder.decryptBytesSeed5(-1155108050, new byte[] {}, -958125205, 113517435);
                StringBuilder fullMessage = (StringBuilder) withHeight.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {}),
                                String.class)
                        .invoke(withHeight, suffix);

                AppLog.logInfoTagged(logTag,
                        (String) fullMessage.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1969454932, -1287318182,
                                        1444297697, -1881729740))
                                .invoke(fullMessage));
            } else {
                // Stores the nonzero size; if onPrepared has already run, this call is the one
                // that starts playback.
                videoSizeKnown = true;

                this.videoWidth = width;
                this.videoHeight = height;

                if (prepared && videoSizeKnown) {
                    startPlayback();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void prepareMediaPlayer(final Integer streamType)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Clears the flags and dimensions first, so values left from an earlier player cannot let
        // the new one start early.
        this.resetState();
        int one = 1;

        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setDataSource(this.mediaUrl);
            this.mediaPlayer.setDisplay(this.surfaceHolder);
            this.mediaPlayer.prepare();
            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            // The audio stream is the music stream if the parsed value is at most 4, otherwise the
            // alarm stream.
            this.mediaPlayer.setAudioStreamType(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-268248634, -2130128053,
                    new byte[] {}, -1077316962, -1277420133)) <= 4 ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_ALARM);
        } catch (Exception e) {
            // Any Exception from creating, configuring or preparing the player is logged here
            // instead of rethrown, so surfaceCreated returns normally.
            StringBuilder builder = new StringBuilder();
            String failurePrefix = XorStringDecoder.decryptBytesSeed10(-1215044504, -2041869157, new byte[] {},
                    -871654747, -1332340493);
            Class builderClass = builder.getClass();
            String prefixMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
            Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = failurePrefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

            // The detail text comes from a reflective no-argument call on the caught exception and
            // is appended after the failure prefix.
            String detail = (String) e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(706687450, new byte[] {}, -58809733,
                            -764263533, 1612122401),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1
                                    : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1
                                    : 0]);

            Class prefixedClass = withPrefix.getClass();
            String detailMethodName = XorStringDecoder.decryptBytesSeed7(2011464197, -549675822, -260030400, new byte[] {});
            Class[] detailParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            detailParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = String.class;
            Method detailMethod = prefixedClass.getMethod(detailMethodName, detailParamTypes);
            // The checked reflection exceptions in the throws clause can only come from this
            // logging path; they propagate to surfaceCreated, which rethrows them.
            Object[] detailArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {}))
                    <= 0 ? 0 : one];
            detailArgs[0] = detail;
            StringBuilder withDetail = (StringBuilder) detailMethod.invoke(withPrefix, detailArgs);

            // Logs the built message at error level with the exception attached.
            AppLog.logError(logTag,
                    (String) withDetail.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1969454932, -1287318182,
                                    1444297697, -1881729740))
                            .invoke(withDetail), e);
        }
    }

    private void releasePlayer() {
        try {
            // The null check turns a second call into a no-op, which matters because onPause and
            // onDestroy both call this.
            if (this.mediaPlayer != null) {
                MediaPlayer player = this.mediaPlayer;
                // The reflective no-argument call on the player runs before the field is cleared;
                // if it throws, the field keeps the old player and the throwable is rethrown.
                player.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2074072856, -321333042,
                                646382690, 304580120),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1
                                        ? 1 : 0])
                        .invoke(player,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) <= 1
                                        ? 0 : 1]);
                this.mediaPlayer = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void resetState() {
        // Both dimensions get the same expression and both flags the same comparison of that
        // parsed value, so they are reset as a set.
        this.videoHeight = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0;
        this.videoWidth = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0;

        this.prepared = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1;
        this.videoSizeKnown = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1;
    }

    private void startPlayback() {
        try {
            // Sizes the surface to the stored dimensions, makes a no-argument call on the player,
            // and then sets a value on the progress bar, all through reflection.
            AppLog.logNoticeTagged(logTag, XorStringDecoder.decryptBytesSeed4(-1585120069,
                    new byte[] {},
                    -1858105935));

            SurfaceHolder surfaceHolder = this.surfaceHolder;
            int videoWidth = this.videoWidth;
            int videoHeight = this.videoHeight;

            Class holderClass = surfaceHolder.getClass();
            String sizeMethodName = XorStringDecoder.decryptBytesSeed12(-215434753, 715321497, 1086164571, -987620345,
                    new byte[] {});
            // The array length is 3 or 2 from one comparison, while the width and height slots
            // come from two others: width goes into the slot from the shared greater-than-1 test
            // and height into the slot from the greater-than-0 test.
            Class[] sizeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2081122309, 1685916863, -2143977137, -2108201534,
                    new byte[] {})) > 3 ? 3 : 2];
            sizeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = int.class;
            sizeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0 ? 1 : 0] = int.class;
            Method sizeMethod = holderClass.getMethod(sizeMethodName, sizeParamTypes);
            Object[] sizeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2081122309, 1685916863, -2143977137, -2108201534,
                    new byte[] {})) > 3 ? 3 : 2];
            sizeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1 : 0] = videoWidth;
            sizeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0 ? 1 : 0] = videoHeight;
            // Example: after onVideoSizeChanged(640, 360), sizeArgs holds 640 and 360 in those
            // slots, and getMethod must have matched a method taking that many int parameters.
            sizeMethod.invoke(surfaceHolder, sizeArgs);

            MediaPlayer player = this.mediaPlayer;
            // Reads mediaPlayer without a null check, so it requires that prepareMediaPlayer
            // created a player and that releasePlayer has not run since.
            player.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(128001483, new byte[] {}, -993307507, 957763261,
                            1805097493),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1
                                    : 0])
                    .invoke(player,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-175870099, new byte[] {}, -1393300732, 1611126967)) > 1 ? 1
                                    : 0]);

            ProgressBar bar = this.progressBar;
            // The value is 4 or 5, depending on whether the parsed value is at most 5, and goes to
            // the same decoded method name used on the bar in onCreate.
            int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1101697353, -1420485144, 701415403,
                    new byte[] {}, 326765478)) <= 5 ? 4 : 5;
            Class barClass = bar.getClass();
            String visibilityMethodName = XorStringDecoder.decryptBytesSeed11(-235750136, 256976280, 1509482949,
                    new byte[] {}, 1144409498);
            Class[] visibilityParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1165267109, 1315016681, -2039922234, new byte[] {})) > 0
                    ? 1 : 0];
            // Slot 0 is written directly, so the array built above must have length 1 for this
            // store to succeed.
            visibilityParamTypes[0] = int.class;
            barClass.getMethod(visibilityMethodName, visibilityParamTypes).invoke(bar, visibility);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // propagates as is, whether checked or not; a failure inside a reflected call therefore
        // arrives as InvocationTargetException wrapping the real cause. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler accepts the
        // path, and the method never returns.
        throw (T) thrown;
    }
}
