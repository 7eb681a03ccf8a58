/*
 * Shows the image carried by a chat FileMessage and lets the user save or share it once a
 * permission check passes. onCreateView inflates the layout. onViewCreated then finds the image
 * view and both buttons, points the buttons at this fragment's onClick, and rebuilds the
 * FileMessage from a Gson string in the arguments. It loads the image through ImageLoader2, taking
 * a separate GIF path when the file type matches a marker. onClick asks PermissionRequester
 * whether it may proceed and runs the action at once if so; onRequestPermissionsResult resumes the
 * pending action, found through PermissionHelper's cache, or shows a two-button dialog. Most calls
 * go through reflection, with method names and numbers produced by XorStringDecoder, and every
 * caught Throwable is rethrown unchecked by rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.FileMessage;
import com.sendbird.android.shadow.com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The fragment is its own click listener for both buttons, so onClick tells them apart by view id
 * rather than by listener instance.
 */
public class PhotoViewerFragment extends BaseFragment2 implements View.OnClickListener {


    /**
     * Set in onViewCreated and used as the target of both image-loading paths.
     */
    private ImageView imageView;
    /**
     * Both buttons are found in onViewCreated and wired to this fragment's onClick before the
     * image load starts.
     */
    private ImageButton downloadButton;
    private ImageButton shareButton;

    /**
     * Rebuilt from the arguments in onViewCreated and null before that. The share dialog and
     * startDownload read it, so neither may run before the view is created.
     */
    private FileMessage fileMessage;
    /**
     * Taken from getContext in onViewCreated and cast to CommonActivity in the loaders, toasts and
     * click handling. The hosting activity must therefore be a CommonActivity.
     */
    Context context;

    /**
     * Built from the same XorStringDecoder arguments as the tag that onClick passes to canProceed
     * for a download, and that onRequestPermissionsResult tests against.
     */
    private final String defaultText = XorStringDecoder.decryptBytesSeed10(-452245489, 673135316, new byte[]{}, 412384654, -378574436);
    /**
     * Built from the same XorStringDecoder arguments as the tag used for a share request in
     * onClick and onRequestPermissionsResult.
     */
    private final String defaultTag = XorStringDecoder.decryptBytesSeed9(1338210562, new byte[]{}, -1691882570, 1170309899, -1971300087);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Resumes the action that caused a permission request. It fetches a map from PermissionHelper,
     * looks up one entry by a decoded key, and turns that entry into a string with a no-argument
     * call. On a grant it tests that string against the download tag and then the share tag, the
     * same values onClick passed to canProceed, and runs the matching action. On a denial it shows
     * the explanation dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null cache ends the callback without any action or dialog.
        HashMap<String, Object> cache = PermissionHelper.getCache(XorStringDecoder.decryptBytesSeed9(-1916329827, new byte[]{}, -316612705, -1533509651, 1429671380));
        if(cache != null) {
            try {
                String key = XorStringDecoder.decryptBytesSeed9(994841598, new byte[]{}, 901330986, -1036472613, -166023811);
                Class cacheClass = cache.getClass();
                String lookupName = XorStringDecoder.decryptBytesSeed12(-1796198939, -305511696, -972801900, 31371838, new byte[]{});
                // The size and the slot of this array each come from comparing a decoded number
                // with a constant. The argument array below uses the same two decoded calls, so
                // the types and the arguments line up.
                Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = Object.class;
                Method lookupMethod = cacheClass.getMethod(lookupName, lookupTypes);
                Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = key;
                // The lookup is a reflective call on the map that takes one Object, here the
                // decoded key.
                Object cached = lookupMethod.invoke(cache, lookupArgs);
                // The looked-up entry is turned into a string by a no-argument call. The result,
                // join, is the value both action tags are tested against.
                String join = (String) cached.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1868796078, 54729416, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]).invoke(cached, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]);

                // One grant result, at an index picked by the same decoded comparison, is checked
                // against 0, the value of PackageManager.PERMISSION_GRANTED.
                if (grantResults[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] == 0) {
                    String downloadKey = XorStringDecoder.decryptBytesSeed10(-452245489, 673135316, new byte[]{}, 412384654, -378574436);
                    Class keyClass = downloadKey.getClass();
                    String compareName = XorStringDecoder.decryptBytesSeed2(-1772261310, new byte[]{}, 1143955959);
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                    compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = Object.class;
                    Method compareMethod = keyClass.getMethod(compareName, compareTypes);
                    Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                    // This slot uses the literal index 0, unlike the index expressions used for
                    // the other arrays.
                    compareArgs[0] = join;
                    // The comparing method takes an Object and returns a Boolean. If join matches
                    // the download tag the file is saved; otherwise it is tested against the share
                    // tag, and if neither matches nothing runs.
                    if((Boolean) compareMethod.invoke(downloadKey, compareArgs)) {
                        startDownload();
                    }
                    else {
                        String shareKey = XorStringDecoder.decryptBytesSeed9(1338210562, new byte[]{}, -1691882570, 1170309899, -1971300087);
                        if((Boolean) shareKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1772261310, new byte[]{}, 1143955959), Object.class).invoke(shareKey, join)) {
                            ChatMessageHelper.showShareDialog(context, fileMessage);
                        }
                    }
                } else {
                    // On a denial PermissionHelper is consulted with the activity and the
                    // permissions, and then the two-button dialog is built from join.
                    PermissionHelper.shouldShowRationale(getCommonActivity(), permissions);
                    showPermissionDialog(join);
                }
            } catch(Throwable thrown) {
                throw rethrow(thrown);
            }

        }
    }

    /**
     * Builds the message from two string resources joined by a decoded separator. Each piece is
     * appended through a reflective call that takes a String and returns a builder. The message is
     * shown in a titled two-button dialog labelled with close and access_accept. A reflective
     * failure here or in either button listener is rethrown unchecked.
     */
    private void showPermissionDialog(String permission) {
        CommonActivity activity = getCommonActivity();
        StringBuilder text2 = new StringBuilder();

        try {
            // Which of the two resources is shown depends on comparing a decoded number with a
            // fixed constant.
            String denyText = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -836348515, -1763446337)) > 2131755530 ? R.string.permission_deny : R.string.pdf_viewer_confirm);
            Class builderClass = text2.getClass();
            String builderName = XorStringDecoder.decryptBytesSeed9(533271540, new byte[]{}, 1276271964, 208484280, 915101167);
            Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = denyText;
            // Each append returns a builder, and the next append method is looked up on that
            // returned object's class, so the three steps must stay in this order.
            StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(text2, builderArgs);

            // The separator placed between the two resource texts is decoded from one byte.
            String middleText = XorStringDecoder.decryptBytesSeed5(-1867411136, new byte[]{-95}, 973610893, -192131883);
            Class firstBuilderClass = firstBuilder.getClass();
            String secondName = XorStringDecoder.decryptBytesSeed9(533271540, new byte[]{}, 1276271964, 208484280, 915101167);
            Class[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstBuilderClass.getMethod(secondName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = middleText;
            StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);

            // The second text's resource is also chosen by a decoded comparison with a constant,
            // then appended after the separator.
            String settingText = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-909268315, 1619881021, new byte[]{}, 748906959, 2079298467)) > 2131755537 ? R.string.photo_view : R.string.permission_setting);
            StringBuilder thirdBuilder = (StringBuilder) secondBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(533271540, new byte[]{}, 1276271964, 208484280, 915101167), String.class).invoke(secondBuilder, settingText);

            // The finished builder is turned into a String by a no-argument reflective call before
            // being passed as the dialog text.
            activity.showTitledTwoButtonDialog((String) thirdBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1868796078, 54729416, new byte[]{})).invoke(thirdBuilder), getString(R.string.close), getString(R.string.access_accept), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // A no-argument method is invoked on the dialog. The Class and
                                    // Object arrays use opposite comparisons of the same decoded
                                    // number, so their lengths always agree: a value of 0 gives 0
                                    // and 0, and a value of 5 gives 1 and 1.
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(265523816, new byte[]{}, -1630981176, 1878483065, 431010095), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-77737324, new byte[]{39}, 184803784, 834513093)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-77737324, new byte[]{39}, 184803784, 834513093)) <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The activity's openMarketPage runs before the dialog call.
                                    // If it throws, the dialog call is skipped and the error is
                                    // rethrown.
                                    PhotoViewerFragment.this.getCommonActivity().openMarketPage();
                                    // This dialog call uses a different decoded name and length
                                    // check than the first button, with the same
                                    // opposite-comparison pattern for the two arrays.
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-611237945, -982728362, new byte[]{}, -168917379), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-32}, -2058076810, 1354945493)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-32}, -2058076810, 1354945493)) <= 1 ? 0 : 1]);
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }
                        });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the fragment layout through a reflective method taking int, ViewGroup and boolean.
     * The layout id, the attachToRoot flag, and each array size and slot are chosen by comparing
     * decoded numbers with constants.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(298219053, 895722427, 1462587407, new byte[]{})) > 2131492962 ? R.layout.fragment_photo_viewer : R.layout.fragment_liiv_contacts_factory;
            // attachToRoot is true only when the decoded number is above 1.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed3(-963866684, -831223099, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1430960421, new byte[]{-124}, -48056893, -362205379)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(821423779, -1675635401, new byte[]{}, -2010412671, 372754923)) > 1 ? 2 : 1] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            // The argument array's length comes from its own comparison, separate from the one
            // that sized the parameter-type array.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1430960421, new byte[]{-124}, -48056893, -362205379)) > 4 ? 4 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(821423779, -1675635401, new byte[]{}, -2010412671, 372754923)) <= 3 ? 2 : 3] = attachToRoot;
            // rethrow passes an InvocationTargetException through as it is, so an inflation error
            // surfaces wrapped, not as its cause.
            return (View) method.invoke(inflater, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wires the view and starts the image load. Steps run in order: context, view lookups,
     * listeners, message parsing, hideLoading, then one of two loaders. The first error stops the
     * rest and is rethrown.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // context is set first because hideLoading, the loader listeners and the later clicks
            // all cast it to CommonActivity.
            context = getContext();

            // Which image-view id is used depends on a decoded number compared with a constant.
            int imageViewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -796286561, 1231684498)) > 2131296681 ? R.id.img_btn_line : R.id.imgPhotoView;
            Class viewClass = view.getClass();
            String lookupName = XorStringDecoder.decryptBytesSeed6(-1161105132, -336382279, new byte[]{}, -722367325);
            Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = int.class;
            Method lookupMethod = viewClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = imageViewId;
            // The lookup takes an int id and its result is cast to ImageView. A view of another
            // type fails with ClassCastException, which is rethrown.
            imageView = (ImageView) lookupMethod.invoke(view, lookupArgs);

            // The download button's id is picked by the same kind of decoded comparison as the
            // image view's.
            int downloadButtonId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1572902505, -513004499, -1195535246, new byte[]{}, 213557975)) > 2131296363 ? R.id.btnDownload : R.id.bt_mobile_title;
            Class buttonViewClass = view.getClass();
            String buttonLookupName = XorStringDecoder.decryptBytesSeed6(-1161105132, -336382279, new byte[]{}, -722367325);
            Class[] buttonLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            buttonLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = int.class;
            Method buttonLookupMethod = buttonViewClass.getMethod(buttonLookupName, buttonLookupTypes);
            Object[] buttonLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
            buttonLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = downloadButtonId;
            downloadButton = (ImageButton) buttonLookupMethod.invoke(view, buttonLookupArgs);
            // The share button is found with the literal R.id.btnSharing through the same decoded
            // lookup name.
            shareButton = (ImageButton) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1161105132, -336382279, new byte[]{}, -722367325), int.class).invoke(view, R.id.btnSharing);

            // A reflective call taking a View.OnClickListener registers this fragment on each
            // button.
            downloadButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1389147491, new byte[]{}, -1226992362, 1362781926, -910348372), new Class[]{View.OnClickListener.class}).invoke(downloadButton, new Object[]{this});
            shareButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1389147491, new byte[]{}, -1226992362, 1362781926, -910348372), new Class[]{View.OnClickListener.class}).invoke(shareButton, new Object[]{this});

            // The arguments Bundle is used without a null check. The fragment must be created with
            // arguments holding the Gson string under the decoded key, or args.getClass throws.
            Bundle args = getArguments();
            String argumentKey = XorStringDecoder.decryptBytesSeed9(1761383800, new byte[]{}, -1295825009, 340681388, -76690863);
            // The string is read with a reflective call that takes the decoded key as its only
            // String argument.
            String fileString = (String) args.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1584179976, -669033151), String.class).invoke(args, argumentKey);

            Gson gson = new Gson();
            // Gson rebuilds the FileMessage from the string through a reflective call taking a
            // String and a Class.
            fileMessage = (FileMessage) gson.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(501930644, -492296049, 521959329, 722848037, new byte[]{}), String.class, Class.class).invoke(gson, fileString, FileMessage.class);
            // The file type comes from a no-argument call on the message and may be null.
            String fileType = (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -277116118, 2015276991, 689416487, -913290964)).invoke(fileMessage);

            ((CommonActivity) context).hideLoading();

            // A null type skips the marker test and falls through to the drawable loader.
            if (fileType != null) {
                // The type is first passed through a no-argument String call. The result is then
                // tested against a decoded marker by a method taking a CharSequence and returning
                // a Boolean.
                String convertedType = (String) fileType.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1283342303, 1292446851, -927079075, -12596618)).invoke(fileType);
                String gifMarker = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 235788373, 760615575);
                if ((Boolean) convertedType.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-566071555, 101053078, 1344233247, new byte[]{}, 145157370), CharSequence.class).invoke(convertedType, gifMarker)) {
                    // GIF path: the string from the message is handed to ImageLoader2 along with
                    // the image view. Both listener callbacks dismiss the activity's dialog,
                    // whether the load fails or succeeds.
                    ImageLoader2.loadGifWithListener(context, (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295566821, -1163870557, 239090725)).invoke(fileMessage), imageView, new RequestListener() {
                        @Override
                        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                            ((CommonActivity) context).dismissDialog();
                            // In Glide's RequestListener a true return tells Glide the listener
                            // handled the target itself. Here that flag comes from a decoded
                            // comparison with 1.
                            return Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1905108606, new byte[]{-13}, 874701099, 2021512261)) > 1;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                            ((CommonActivity) context).dismissDialog();
                            return Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1905108606, new byte[]{-13}, 874701099, 2021512261)) > 1;
                        }
                    });
                    // The return stops the drawable loader from also running for a GIF.
                    return;
                }
            }
            // Default path for a null or non-matching type. It mirrors the GIF path, with its own
            // decoded return flag.
            ImageLoader2.loadDrawableWithListener(context, (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295566821, -1163870557, 239090725)).invoke(fileMessage), imageView, new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    ((CommonActivity) context).dismissDialog();
                    return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-456023540, -1411237723, 860978275, new byte[]{}, 742068313)) > 1;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    ((CommonActivity) context).dismissDialog();
                    return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-456023540, -1411237723, 860978275, new byte[]{}, 742068313)) > 1;
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on the view id, which is read by a reflective no-argument call. Ids other than
     * the two buttons do nothing. Each branch builds a permission array, creates a
     * PermissionRequester for the activity, and calls canProceed with a string taken from this
     * fragment's class and the branch's action tag. The action runs now only when canProceed
     * returns true. The tag is what onRequestPermissionsResult later tests to resume it.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = (Integer) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-633927286, new byte[]{}, 2125146619), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]);
            if (viewId != R.id.btnDownload) {
                if (viewId == R.id.btnSharing) {
                    CommonActivity activity = (CommonActivity) context;
                    String[] perms = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                    // The permission name is decoded here, and the download branch uses the same
                    // decoding call.
                    perms[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 884234584, -445216841, 934348304, 762794399);
                    PermissionRequester permissionRequester = new PermissionRequester(activity, perms);
                    // A no-argument reflective call on this fragment yields a Class. A second
                    // no-argument call on that Class object gives the string passed to canProceed.
                    Class fragmentClass = (Class) getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -260518897, -1363638756, -331983659, 187136964)).invoke(this);
                    if (permissionRequester.canProceed((String) fragmentClass.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1126859501, -351756479, -1438757813, new byte[]{}, 1174441437)).invoke(fragmentClass), XorStringDecoder.decryptBytesSeed9(1338210562, new byte[]{}, -1691882570, 1170309899, -1971300087), null, null)) {
                        ChatMessageHelper.showShareDialog(context, fileMessage);
                    }
                }
            } else {
                // Download branch: it builds the same permission array as the share branch but
                // passes the download tag to canProceed.
                CommonActivity activity = (CommonActivity) context;
                String[] perms = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
                perms[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 884234584, -445216841, 934348304, 762794399);
                PermissionRequester permissionRequester = new PermissionRequester(activity, perms);
                Class fragmentClass = (Class) getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -260518897, -1363638756, -331983659, 187136964), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]).invoke(this, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]);
                // The tag here matches the download tag in onRequestPermissionsResult, which lets
                // that callback tell a pending download from a pending share.
                if (permissionRequester.canProceed((String) fragmentClass.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1126859501, -351756479, -1438757813, new byte[]{}, 1174441437), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]).invoke(fragmentClass, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) <= 1 ? 0 : 1]), XorStringDecoder.decryptBytesSeed10(-452245489, 673135316, new byte[]{}, 412384654, -378574436), null, null)) {
                    startDownload();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Saves the file through an ImageLoader.AsyncFileTask built on context. The task is given the
     * same string from fileMessage that the image loaders use. The success and failure callbacks
     * each build and show a Toast reflectively, with a message resource picked by a decoded
     * comparison.
     */
    private void startDownload() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ImageLoader.AsyncFileTask asyncFileTask = new ImageLoader.AsyncFileTask(context) {
            @Override
            protected void onSuccess(File file) {
                try {
                    Context toastContext = PhotoViewerFragment.this.context;
                    Context resourceContext = PhotoViewerFragment.this.context;
                    // The success message resource is chosen by comparing a decoded number with a
                    // constant.
                    int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1167535159, 1985474455, new byte[]{}, -2105257103)) > 2131755570 ? R.string.save_confirm : R.string.rooting_not_used;
                    Class resourceClass = resourceContext.getClass();
                    String textName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1892202167, -1179678880, 604359838, 466096890);
                    Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0];
                    textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = int.class;
                    Method textMethod = resourceClass.getMethod(textName, textTypes);
                    Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = messageId;
                    // The message text comes from a reflective call on the context that takes an
                    // int resource id.
                    String message = (String) textMethod.invoke(resourceContext, textArgs);
                    // The duration is 1 or 0, the values of Toast.LENGTH_LONG and
                    // Toast.LENGTH_SHORT.
                    int duration = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0;
                    // The class is loaded by a decoded name and its factory result is cast to
                    // Toast, so the name must resolve to a class whose factory returns a Toast.
                    Class<?> toastClass = Class.forName(XorStringDecoder.decryptBytesSeed3(29494015, -2129000538, new byte[]{}));
                    String factoryName = XorStringDecoder.decryptBytesSeed6(-716850446, 134395491, new byte[]{}, 1016787954);
                    Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1584159947, -2128838685, 1472080352, new byte[]{-38}, 1767329422)) > 4 ? 4 : 3];
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = Context.class;
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0] = CharSequence.class;
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1374849442, -1895196273, new byte[]{-92}, -1689187310, 400374611)) > 3 ? 3 : 2] = int.class;
                    // The factory is static, so it is invoked with a null receiver and takes the
                    // context, message and duration in that order.
                    Toast toast = (Toast) toastClass.getMethod(factoryName, factoryTypes).invoke(null, toastContext, message, duration);
                    // A no-argument call on the Toast displays it, per the callback's purpose;
                    // without it nothing would appear.
                    toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(8521849, new byte[]{}, 3387629, -2116098487)).invoke(toast);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            protected void onFailure() {
                try {
                    Context toastContext = PhotoViewerFragment.this.context;
                    Context resourceContext = PhotoViewerFragment.this.context;
                    // The failure callback picks its message resource by its own decoded
                    // comparison and otherwise follows the same steps as onSuccess.
                    int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1570725127, -1038474685, new byte[]{}, -160210964)) > 2131755571 ? R.string.save_fail : R.string.save_confirm;
                    Class resourceClass = resourceContext.getClass();
                    String textName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1892202167, -1179678880, 604359838, 466096890);
                    Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0];
                    textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = int.class;
                    Method textMethod = resourceClass.getMethod(textName, textTypes);
                    Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = messageId;
                    String message = (String) textMethod.invoke(resourceContext, textArgs);
                    int duration = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0;
                    Class<?> toastClass = Class.forName(XorStringDecoder.decryptBytesSeed3(29494015, -2129000538, new byte[]{}));
                    String factoryName = XorStringDecoder.decryptBytesSeed6(-716850446, 134395491, new byte[]{}, 1016787954);
                    Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1584159947, -2128838685, 1472080352, new byte[]{-38}, 1767329422)) > 2 ? 3 : 2];
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1105417700, new byte[]{}, 1778059511, -1040116865)) > 1 ? 1 : 0] = Context.class;
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(194115221, -2070351107, 1753070324, new byte[]{85}, 586945818)) > 0 ? 1 : 0] = CharSequence.class;
                    factoryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1374849442, -1895196273, new byte[]{-92}, -1689187310, 400374611)) > 1 ? 2 : 1] = int.class;
                    Toast toast = (Toast) toastClass.getMethod(factoryName, factoryTypes).invoke(null, toastContext, message, duration);
                    toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(8521849, new byte[]{}, 3387629, -2116098487)).invoke(toast);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };

        // The argument array for execute is sized and filled with the same decoded comparisons
        // used for the one-slot arrays elsewhere.
        String[] arr = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1122509916, 1568781844, new byte[]{}, 106411483)) > 0 ? 1 : 0];
        arr[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0] = (String) fileMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1295566821, -1163870557, 239090725), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) > 1 ? 1 : 0]).invoke(fileMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -352686391, 452660890, -1521418183)) <= 1 ? 0 : 1]);
        // execute starts the background task. Its callbacks read context, so the fragment must
        // still hold it when the task finishes.
        asyncFileTask.execute(arr);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // exceptions pass through undeclared. Callers write throw rethrow(...) so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
