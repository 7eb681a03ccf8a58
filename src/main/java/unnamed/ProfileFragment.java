/*
 * Shows one profile screen for either a chat contact (SBContactsItem) or a group channel (SBData),
 * chosen in onViewCreated from the Parcelable in the fragment arguments, and handles that screen's
 * buttons through the shared profileClickListener. An album pick runs from onClick to
 * startActivityForResult with request code 601, then through onActivityResult,
 * loadImageFromGallery and rotateBitmapByExif to uploadProfileImage, which hands the file to
 * ChatConnector; the default-image button skips the picker and uploads a saved bundled drawable
 * instead. Most framework calls are made by reflection, with method names, keys, array sizes and
 * some resource choices taken from StringDecoder.decode at run time, and every caught Throwable is
 * rethrown unchecked through sneakyThrow. The fields imageUri, channel, contactItem and
 * pendingRequestCode carry state between the click handlers, the activity-result path and the
 * anonymous listeners created in onViewCreated.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment built on BaseFragment2, from which it takes the tag field used as the log tag
 * throughout and getCommonActivity, through which most dialog, loading and navigation calls go.
 */
public class ProfileFragment extends BaseFragment2 {
    /**
     * Target for every profile picture on this screen: found in onViewCreated, then given bitmaps
     * by GlideLoader on the contact, channel and request-code-600 paths; unlike the other view
     * fields it is package-private.
     */
    ImageView profileImageView;
    /**
     * Set only in the SBData branch of onViewCreated; showChannelInfo and the enter, setting and
     * back-stack listeners read it when they run rather than when they were created, so they
     * depend on that branch having executed.
     */
    private GroupChannel channel;
    /**
     * Set only in the SBContactsItem branch of onViewCreated; the p2p-talk branch of the click
     * listener checks it for null, while the remittance branch reads its account number and detail
     * directly.
     */
    private SBContactsItem contactItem;
    /**
     * Both found in onViewCreated; nameTextView's text is also read back by the remittance branch
     * and rewritten by the back-stack listener.
     */
    private TextView nameTextView, phoneTextView;
    /**
     * blockLayout receives int calls from several click branches and is itself registered with
     * profileClickListener; p2pChatLayout and chatRoomLayout get opposite values (0 or 8)
     * depending on whether the arguments held a contact or a channel.
     */
    private LinearLayout blockLayout, p2pChatLayout, chatRoomLayout;
    /**
     * Written by the album branch through createImageUri and again by loadImageFromGallery with a
     * Uri for the picked file; read by openCameraIntent and by the request-code-600 branch of
     * onActivityResult.
     */
    private Uri imageUri;

    /**
     * Given 0 or 8 in the channel branch of onViewCreated and wired there to the setting listener
     * that builds a one-entry Bundle.
     */
    private TextView chatRoomSettingButton;
    /**
     * Configured both in the channel branch of onViewCreated and in showChannelInfo, which also
     * tints its drawable and may attach a BundleShareClickListener.
     */
    private TextView chatRoomSendFeeButton;

    /**
     * Value copied into pendingRequestCode by the album branch; onActivityResult treats a match
     * between the two as a gallery result even when requestCode is not 601.
     */
    private int defaultRequestCode = 100;
    /**
     * Stays -1 until the album branch runs, so before any album pick the match test in
     * onActivityResult fails and only request code 601 reaches the gallery path.
     */
    private int pendingRequestCode = -1;
    /**
     * Read from the arguments in the contact branch; 0 shows the edit control and calls
     * refreshProfile, 1 shows the p2p chat layout and the contact's picture, and any other value
     * leaves only the phone text set.
     */
    private int profileType;

    /**
     * Set by openCameraIntent to a Uri for a file under the external cache directory and handed to
     * the Intent as a Parcelable extra.
     */
    private Uri cameraImageUri;

    /**
     * One listener is shared by the edit control, blockLayout and six buttons; it reads an integer
     * from the clicked view and chooses a branch by comparing it with R.id constants, and any
     * Throwable from the reflective calls is rethrown through sneakyThrow.
     */
    View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The integer used for dispatch comes from a reflected method of the clicked view,
                // whose parameter and argument arrays are sized 0 or 1 by a decoded number.
                int nId = (Integer) view.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -1412683364, -1102806336, 1391846393, 2112673916),
                                new Class<?>[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0])
                        .invoke(view,
                                new Object[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0]);
                // The id compared here is picked by a decoded number: above 2131297261 it is
                // R.id.talk_profile_edit_textview, the id onViewCreated gives editImageView,
                // otherwise androidx.room.R.id.tag_unhandled_key_listeners.
                if (nId == (Integer.parseInt(StringDecoder.decode(631226224, -1985992933, 1984704043, 1542222991, new byte[]{})) > 2131297261
                        ? R.id.talk_profile_edit_textview : androidx.room.R.id.tag_unhandled_key_listeners)) {
                    // A permission array sized 1 or 0 by a decoded number, filled at a decoded
                    // index with a string from StringDecoder, then handed to PermissionRequester.
                    String[] permissions = new String[Integer.parseInt(StringDecoder.decode(1478006815, -700531947, 978544917, new byte[]{}, -199715494)) > 0 ? 1 : 0];
                    permissions[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0] =
                            StringDecoder.decode(-1380845510, 1814595209, 1756869318, new byte[]{}, 1430511604);
                    // PermissionRequester gets the activity and the array; canProceed below
                    // decides whether the rest of this branch runs.
                    PermissionRequester requester = new PermissionRequester(getCommonActivity(), permissions);
                    // A reflected call on this fragment yields a Class object, and a second
                    // reflected call on that Class object yields the String that canProceed
                    // receives first.
                    Class<?> reflectedClass = (Class<?>) getClass()
                            .getMethod(StringDecoder.decode(-177459756, -499137006, new byte[]{}),
                                    new Class<?>[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0])
                            .invoke(this,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0]);
                    // When canProceed returns false the click ends here and blockLayout is left
                    // untouched; the three trailing null arguments are passed exactly as written.
                    if (!requester.canProceed((String) reflectedClass.getClass()
                            .getMethod(StringDecoder.decode(-243699695, 1443687526, new byte[]{}),
                                    new Class<?>[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0])
                            .invoke(reflectedClass,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0]),
                            null, null, null)) {
                        return;
                    }
                    LinearLayout linearLayout = blockLayout;
                    // n is 1 or 0 depending on a decoded number and is the value passed to
                    // blockLayout's reflected int method below.
                    int n = Integer.parseInt(StringDecoder.decode(-1314071041, new byte[]{}, 1958895787, 1883239174)) > 1 ? 1 : 0;
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decode(226382002, new byte[]{}, -395055386, 49723206, 1013417138), int.class)
                            .invoke(linearLayout, n);
                } else if (R.id.profile_select_album_btn == nId) {
                    // select from album
                    LinearLayout linearLayout = blockLayout;
                    // Before the picker starts, blockLayout gets 8 through the same reflected int
                    // method that the cancel and block-layout clicks use.
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decode(226382002, new byte[]{}, -395055386, 49723206, 1013417138), int.class)
                            .invoke(linearLayout, 8);
                    // Marks an album pick as outstanding; onActivityResult tests this alongside
                    // request code 601 when choosing the gallery path.
                    pendingRequestCode = defaultRequestCode;
                    // createImageUri also creates its storage directory when the reflected
                    // existence test fails; this Uri is only logged here and is replaced by
                    // loadImageFromGallery once a picture has been chosen.
                    imageUri = createImageUri();
                    String logTag = tag;
                    // Builds the log line from a label and the Uri's string form through reflected
                    // StringBuilder calls, then writes it with AppLog at verbose level.
                    StringBuilder builder = new StringBuilder();
                    String label = StringDecoder.decode(-1723562432, -1972223127, 1224285274, -979300522, new byte[]{});
                    StringBuilder first = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decode(-1699672248, -463035818, 371901015, new byte[]{}, -1882840327), String.class)
                            .invoke(builder, label);
                    Uri uri = imageUri;
                    String uriText = (String) uri.getClass()
                            .getMethod(StringDecoder.decode(1784290280, 2072373201, -664250389, new byte[]{}))
                            .invoke(uri);
                    StringBuilder second = (StringBuilder) first.getClass()
                            .getMethod(StringDecoder.decode(-1699672248, -463035818, 371901015, new byte[]{}, -1882840327), String.class)
                            .invoke(first, uriText);
                    AppLog.logVerboseTagged(logTag, (String) second.getClass()
                            .getMethod(StringDecoder.decode(-1293628768, new byte[]{}, -1399728302))
                            .invoke(second));

                    // The Intent gets an action from StringDecoder and
                    // MediaStore.Images.Media.EXTERNAL_CONTENT_URI as its data, then a type string
                    // set through a reflected String-taking method.
                    Intent intent = new Intent(StringDecoder.decode(2078076056, new byte[]{}, -1814054619, 454145926, -215853423),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    String type = StringDecoder.decode(new byte[]{}, -1706962891, 199559406, -636364285);
                    intent.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -1017923607, -1322145840, 1429862996), String.class)
                            .invoke(intent, type);

                    String chooserTitle = StringDecoder.decode(1567230269, new byte[]{}, 1071085934);
                    // The Intent is wrapped by a static (Intent, CharSequence) method of a class
                    // named by StringDecoder, together with chooserTitle; because the fragment
                    // itself starts it with code 601, the result returns to this fragment's
                    // onActivityResult and goes on to loadImageFromGallery.
                    startActivityForResult((Intent) Class.forName(StringDecoder.decode(-849526334, -346909745, 978663546, new byte[]{}, 173933843))
                            .getMethod(StringDecoder.decode(new byte[]{}, -450249753, 1640568008, 1530606224), Intent.class, CharSequence.class)
                            .invoke(null, intent, chooserTitle), 601);
                } else if (R.id.profile_select_default_img_btn == nId) {
                    // select default img
                    LinearLayout linearLayout = blockLayout;
                    // The default-image path also passes 8 to blockLayout first.
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decode(226382002, new byte[]{}, -395055386, 49723206, 1013417138), int.class)
                            .invoke(linearLayout, 8);
                    Context context = getContext();
                    // A static (Context, int) method of a class named by StringDecoder returns the
                    // BitmapDrawable for R.drawable.img_profile_popup_default; the cast fails if
                    // that method returns any other Drawable type.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) Class.forName(StringDecoder.decode(-1189530441, new byte[]{}, 288299589))
                            .getMethod(StringDecoder.decode(162314377, 1053924067, new byte[]{}, -1834314969, -1817613996), Context.class, int.class)
                            .invoke(null, context, R.drawable.img_profile_popup_default);

                    // A fresh Uri from createImageUri and the drawable's Bitmap go to
                    // ImageLoader.saveBitmap, whose returned path is uploaded the same way as an
                    // album pick but with no EXIF rotation step.
                    Uri uri = createImageUri();
                    Bitmap bitmap = (Bitmap) bitmapDrawable.getClass()
                            .getMethod(StringDecoder.decode(1839510338, 298244453, -1210171653, new byte[]{}, -2071829893))
                            .invoke(bitmapDrawable);
                    String path = ImageLoader.saveBitmap(uri, bitmap);
                    uploadProfileImage(path);
                } else if (R.id.profile_select_cancel != nId && R.id.profile_block_layout != nId) {
                    if (R.id.profile_p2p_talk_btn == nId) {
                        // contactItem stays null when the arguments held SBData, so on a channel
                        // profile the talk button shows an info dialog and returns instead of
                        // creating a channel.
                        if (contactItem == null) {
                            getCommonActivity().showInfoDialog(StringDecoder.decode(new byte[]{}, -1418769558, -1024007102, 414147294));
                            return;
                        }
                        // The user-id list holds exactly one entry, the contact's detail, added
                        // through a reflected Object-taking method; createGroupChannel receives
                        // the activity, that list and true.
                        ArrayList<String> userIds = new ArrayList<>();
                        String userId = contactItem.getDetail();
                        userIds.getClass()
                                .getMethod(StringDecoder.decode(1009080324, new byte[]{}, 30946136, 584607292, 362095145), Object.class)
                                .invoke(userIds, userId);
                        ChatConnector.getInstance().createGroupChannel(getCommonActivity(), userIds, true);
                    } else if (R.id.profile_exit_button == nId) {
                        // The exit button defers to the activity's back handling, so what closes
                        // depends on CommonActivity.handleBackPress.
                        getCommonActivity().handleBackPress();
                    } else if (R.id.profile_do_remittance_btn == nId) {
                        // A string stored under a decoded key in PreferenceStore is compared with
                        // a decoded expected value through a reflected Object-taking method
                        // returning Boolean; true sends the remittance request, false shows
                        // showConfirmDialog instead.
                        String storedValue = PreferenceStore.getInstance(getContext())
                                .getString(StringDecoder.decode(-1948016888, -164751108, new byte[]{}, -175330649, 19273918));
                        String expectedValue = StringDecoder.decode(-586320822, new byte[]{}, -783839509);
                        if ((Boolean) expectedValue.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -1400188679, -1036566299, 1608978714, 1798789412), Object.class)
                                .invoke(expectedValue, storedValue)) {
                            // The Bundle gets three String entries under decoded keys: the
                            // contact's account number, its detail and the name currently shown in
                            // nameTextView, turned into a String by a reflected no-arg call.
                            Bundle bundle = new Bundle();
                            TextView nameView = nameTextView;
                            CharSequence nameText = (CharSequence) nameView.getClass()
                                    .getMethod(StringDecoder.decode(259814199, 1060116970, -2118482620, new byte[]{}, -1903608438))
                                    .invoke(nameView);
                            String name = (String) nameText.getClass()
                                    .getMethod(StringDecoder.decode(-1293628768, new byte[]{}, -1399728302))
                                    .invoke(nameText);
                            String accountKey = StringDecoder.decode(-2027935386, 68353081, -2066660735, new byte[]{});
                            String accountNumber = contactItem.getAccountNumber();
                            bundle.getClass()
                                    .getMethod(StringDecoder.decode(1507463150, new byte[]{}, -266389673, -898820906, -1451038692), String.class, String.class)
                                    .invoke(bundle, accountKey, accountNumber);
                            String detailKey = StringDecoder.decode(-1346747144, new byte[]{}, 536377467);
                            String detail = contactItem.getDetail();
                            bundle.getClass()
                                    .getMethod(StringDecoder.decode(1507463150, new byte[]{}, -266389673, -898820906, -1451038692), String.class, String.class)
                                    .invoke(bundle, detailKey, detail);
                            String nameKey = StringDecoder.decode(2034656575, new byte[]{}, 1339148722, -2012126181, -1819488386);
                            bundle.getClass()
                                    .getMethod(StringDecoder.decode(1507463150, new byte[]{}, -266389673, -898820906, -1451038692), String.class, String.class)
                                    .invoke(bundle, nameKey, name);
                            // RequestUtil.bundleToQuery turns the three entries into a query
                            // string that showBundleMessage receives as its third argument; the
                            // log line below writes the form produced by
                            // ChatTextUtils.urlDecodeSafe, not the raw query.
                            String query = RequestUtil.bundleToQuery(bundle);
                            getCommonActivity().showBundleMessage(StringDecoder.decode(-1270980404, new byte[]{}, 1141983874, -1797307757), null, query, null);

                            String logTag = tag;
                            StringBuilder builder = new StringBuilder();
                            String label = StringDecoder.decode(-723709971, new byte[]{}, 2009536059, 1352275409, -769663911);
                            StringBuilder first = (StringBuilder) builder.getClass()
                                    .getMethod(StringDecoder.decode(-1699672248, -463035818, 371901015, new byte[]{}, -1882840327), String.class)
                                    .invoke(builder, label);
                            String decodedQuery = ChatTextUtils.urlDecodeSafe(query);
                            StringBuilder second = (StringBuilder) first.getClass()
                                    .getMethod(StringDecoder.decode(-1699672248, -463035818, 371901015, new byte[]{}, -1882840327), String.class)
                                    .invoke(first, decodedQuery);
                            AppLog.logVerboseTagged(logTag, (String) second.getClass()
                                    .getMethod(StringDecoder.decode(-1293628768, new byte[]{}, -1399728302))
                                    .invoke(second));
                        } else {
                            // Reached when the stored preference does not equal the expected
                            // value, including when no value is stored.
                            showConfirmDialog();
                        }
                    }
                } else {
                    // Cancel and block-layout clicks pass 8 to blockLayout and nothing else.
                    LinearLayout linearLayout = blockLayout;
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decode(226382002, new byte[]{}, -395055386, 49723206, 1013417138), int.class)
                            .invoke(linearLayout, 8);
                }
            } catch (Throwable throwable) {
                // sneakyThrow always throws, so the surrounding throw only satisfies the compiler;
                // the original Throwable reaches the caller unwrapped.
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Builds the Uri of a file named by StringDecoder inside a directory taken from the Context: a
     * File and its path string are read reflectively, the directory is created when a reflected
     * Boolean test returns false, and the File is turned into a Uri by a static File-taking method
     * of a class named by StringDecoder.
     */
    private Uri createImageUri() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = getContext();
        // The no-argument lookups in this method size their parameter and argument arrays by one
        // decoded number, which must give length 0 for a no-arg method to be found.
        File storageDir = (File) context.getClass()
                .getMethod(StringDecoder.decode(295702249, -1700956205, new byte[]{}, -1117717154, -1898841779),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]);
        String picturePath = (String) storageDir.getClass()
                .getMethod(StringDecoder.decode(724166463, 1124256750, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                .invoke(storageDir,
                        new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]);

        File mediaStorageDir = new File(picturePath);
        // The negated Boolean result decides whether the second reflected call on the directory
        // runs; that call's return value is discarded.
        if (!(Boolean) mediaStorageDir.getClass()
                .getMethod(StringDecoder.decode(-1019704115, -955335149, 44144485, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                .invoke(mediaStorageDir,
                        new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])) {
            mediaStorageDir.getClass()
                    .getMethod(StringDecoder.decode(1870167812, -1211912963, 546233103, new byte[]{}, 70369839),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                    .invoke(mediaStorageDir,
                            new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]);
        }

        // The file is created by name only; nothing here writes to it, so it exists on disk only
        // after a later writer such as ImageLoader.saveBitmap uses the Uri.
        File tempFile = new File(picturePath, StringDecoder.decode(341560012, new byte[]{}, 1195542386));
        Class<?> uriClass = Class.forName(StringDecoder.decode(247708850, new byte[]{}, -1855132109, -1070443838, -1192923301));
        String methodName = StringDecoder.decode(-1284743221, -1058464615, 347557932, 1458414317, new byte[]{});
        // Parameter array length and the index receiving File.class come from two different
        // decoded numbers; the single File argument passed to invoke must fit the method they
        // describe.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = File.class;
        return (Uri) uriClass.getMethod(methodName, parameterTypes).invoke(null, tempFile);
    }

    /**
     * Returns at once when no CommonActivity is available; otherwise hides the loading indicator
     * and asks ChatConnector.connectSimple for the user's data, which arrives later through a
     * UserInfoCallback holding this fragment. onViewCreated calls it for profileType 0.
     */
    final void refreshProfile() {
        if (getCommonActivity() == null) return;

        getCommonActivity().hideLoading();
        ChatConnector.getInstance().connectSimple(getCommonActivity(), new UserInfoCallback(this));
    }

    /**
     * Shows a one-button confirm dialog with the given text; the button label is R.string.confirm
     * when a decoded number exceeds 2131755265, otherwise common_signin_button_text_long, and
     * dismissal is handled by a ProfileDismissListener for this fragment.
     */
    private void showErrorAlert(String string) {
        getCommonActivity().showConfirmDialog(string,
                getCommonActivity().getString(Integer.parseInt(StringDecoder.decode(1203478301, 875733254, 1720223464, -320468056, new byte[]{})) > 2131755265
                        ? R.string.confirm : R.string.common_signin_button_text_long),
                new ProfileDismissListener(this));
    }

    /**
     * Resolves three strings by passing resource ids to a reflected int-taking Context method and
     * shows them in a two-button dialog; the arguments go in the order null, message, cancel text,
     * positive text, null, ProfileCancelListener.
     */
    private void showConfirmDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context messageContext = getContext();
        // Message resource chosen by a decoded number: above 2131755607 gives
        // sendmoney_menu_request_change_meeting, otherwise sendbird_chat_date_format.
        int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2039742943, -1843970266, -1605892633, 1610709571)) > 2131755607
                ? R.string.sendmoney_menu_request_change_meeting : R.string.sendbird_chat_date_format;
        Class<?> messageContextClass = messageContext.getClass();
        String messageMethodName = StringDecoder.decode(991685572, new byte[]{}, 2021448201, -418242627, -1064618895);
        Class<?>[] messageTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        messageTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
        Method messageMethod = messageContextClass.getMethod(messageMethodName, messageTypes);
        Object[] messageArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        messageArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = messageId;
        String message = (String) messageMethod.invoke(messageContext, messageArguments);

        Context positiveContext = getContext();
        // Same decoded test and threshold as in showErrorAlert, so both dialogs use the same
        // positive label.
        int positiveId = Integer.parseInt(StringDecoder.decode(1203478301, 875733254, 1720223464, -320468056, new byte[]{})) > 2131755265
                ? R.string.confirm : R.string.common_signin_button_text_long;
        Class<?> positiveContextClass = positiveContext.getClass();
        String positiveMethodName = StringDecoder.decode(991685572, new byte[]{}, 2021448201, -418242627, -1064618895);
        Class<?>[] positiveTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        positiveTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
        Method positiveMethod = positiveContextClass.getMethod(positiveMethodName, positiveTypes);
        Object[] positiveArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        positiveArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = positiveId;
        String positiveText = (String) positiveMethod.invoke(positiveContext, positiveArguments);

        Context negativeContext = getContext();
        // The cancel text always uses R.string.cancel, with no decoded choice.
        String negativeText = (String) negativeContext.getClass()
                .getMethod(StringDecoder.decode(991685572, new byte[]{}, 2021448201, -418242627, -1064618895), int.class)
                .invoke(negativeContext, R.string.cancel);

        getCommonActivity().showTwoButtonDialog(null, message, negativeText,
                positiveText, null, new ProfileCancelListener(this));
    }

    /**
     * Rejects the path when a reflected String method, called with a string from StringDecoder,
     * returns an Integer above 0, showing a notice instead; otherwise it hides loading, logs the
     * path and passes a File for it to ChatConnector.updateProfileImage with a UserUpdateCallback
     * for this fragment. The default-image click and loadImageFromGallery both end here.
     */
    private void uploadProfileImage(String filePath) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String searchValue = StringDecoder.decode(new byte[]{}, 109336807, -1286588731, 248763230);
        Class<?> pathClass = filePath.getClass();
        String methodName = StringDecoder.decode(-2119649754, -1271067052, new byte[]{}, -1474481774, 1978736066);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        Method method = pathClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = searchValue;
        // Only a positive result rejects: for example 3 shows the notice and returns, while 0 or
        // -1 let the upload continue.
        if ((Integer) method.invoke(filePath, arguments) > 0) {
            showNotice(StringDecoder.decode(-291674827, -2045270453, new byte[]{}, 410155236));
            return;
        }

        // Loading is hidden only when an activity is present; the result of the upload comes back
        // through UserUpdateCallback, not through this method.
        if (getCommonActivity() != null) getCommonActivity().hideLoading();

        String logTag = tag;
        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decode(546228628, new byte[]{}, 56683600, 1050880487);
        Class<?> builderClass = builder.getClass();
        String builderMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
        Class<?>[] labelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        labelTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        Method labelMethod = builderClass.getMethod(builderMethodName, labelTypes);
        Object[] labelArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        labelArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = label;
        StringBuilder first = (StringBuilder) labelMethod.invoke(builder, labelArguments);
        Class<?> firstClass = first.getClass();
        String pathMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
        Class<?>[] pathTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        pathTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        StringBuilder second = (StringBuilder) firstClass.getMethod(pathMethodName, pathTypes).invoke(first, filePath);
        AppLog.logVerboseTagged(logTag, (String) second.getClass()
                .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                .invoke(second));
        // The File is built from the same path string that was tested and logged above.
        File file = new File(filePath);

        ChatConnector.getInstance().updateProfileImage(getCommonActivity(), file, new UserUpdateCallback(this));
    }

    /**
     * Shows a LoadingDialog with a title and the given message and one positive button; title and
     * button resources are each chosen by a decoded number, with the button rule reversed (at most
     * 2131755267 picks R.string.confirm, otherwise confirm3). Called from the rejection in
     * uploadProfileImage and the out-of-memory path in rotateBitmapByExif.
     */
    final void showNotice(String message) {
        String title = getString(Integer.parseInt(StringDecoder.decode(-1314602295, -1209047171, 584965879, new byte[]{}, 2143160638)) > 2131755504
                ? R.string.notice : R.string.not_valid_path_check_proxy);

        // ok button name
        String buttonName = getString(Integer.parseInt(StringDecoder.decode(1203478301, 875733254, 1720223464, -320468056, new byte[]{})) <= 2131755267
                ? R.string.confirm : R.string.confirm3);

        LoadingDialog dlg = LoadingDialog.create(getContext(), title, message);
        // DismissDialogListener gets both this fragment and dlg, so the click can act on this
        // particular dialog instance.
        dlg.setPositiveButton(buttonName, new DismissDialogListener(this, dlg));
        dlg.show();
    }

    /**
     * Turns a picked content Uri into a file path by querying the ContentResolver for a one-column
     * projection, decodes that file as ARGB_8888, passes the bitmap to rotateBitmapByExif, then
     * sets imageUri to a Uri for the file and uploads the path.
     */
    private void loadImageFromGallery(Uri contentUri) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The projection is one column name from StringDecoder; proj[0] below reads it back as the
        // column to look up.
        String[] proj = new String[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
        proj[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] =
                StringDecoder.decode(new byte[]{}, 1545267352, -2068864275, -108186036);
        Context context = getContext();
        // The ContentResolver is obtained through a reflected no-arg Context method.
        ContentResolver resolver = (ContentResolver) context.getClass()
                .getMethod(StringDecoder.decode(-1002561125, new byte[]{}, 1471533972, 2089865706),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]);
        Class<?> resolverClass = resolver.getClass();
        String methodName = StringDecoder.decode(1271138988, -1362254459, new byte[]{}, -1106138394, 1097331254);
        // parameterTypes is sized 5 or 6 by a decoded number and filled with Uri, String[],
        // String, String[] and String at decoded indices; the call then passes contentUri, proj
        // and three nulls.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1648622867, 1701663057, -696879053)) <= 6 ? 5 : 6];
        parameterTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = Uri.class;
        parameterTypes[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = String[].class;
        parameterTypes[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1] = String.class;
        parameterTypes[Integer.parseInt(StringDecoder.decode(-1782624957, 1052222251, new byte[]{}, -213028356)) > 4 ? 4 : 3] = String[].class;
        parameterTypes[Integer.parseInt(StringDecoder.decode(-1757813989, new byte[]{}, 1704718429)) > 5 ? 5 : 4] = String.class;
        Cursor cursor = (Cursor) resolverClass.getMethod(methodName, parameterTypes).invoke(resolver, contentUri, proj, null, null, null);
        // A reflected no-arg call on the cursor runs before reading; the column index then comes
        // from the projection's name and the path string from that index.
        cursor.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1895111760, 457122079, 1150806507))
                .invoke(cursor);
        String column = proj[0];
        int column_index = (Integer) cursor.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1430400497, -1933414632), String.class)
                .invoke(cursor, column);
        String path = (String) cursor.getClass()
                .getMethod(StringDecoder.decode(991685572, new byte[]{}, 2021448201, -418242627, -1064618895), int.class)
                .invoke(cursor, column_index);

        // ARGB_8888 stores 4 bytes per pixel, so a 4000 x 3000 photo decodes to 48,000,000 bytes,
        // and the rotation step allocates a second bitmap of similar size while catching
        // OutOfMemoryError.
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The bitmap comes from a static (String, BitmapFactory.Options) method of a class named
        // by StringDecoder, and the same path is passed along so the EXIF data can be read from
        // the file.
        rotateBitmapByExif((Bitmap) Class.forName(StringDecoder.decode(2015790031, new byte[]{}, -996664126, -2108441683, -508419618))
                .getMethod(StringDecoder.decode(-1634482162, new byte[]{}, -1693645431, 1863246359, 1135515054), String.class, BitmapFactory.Options.class)
                .invoke(null, path, bitmapOptions), path);

        // A second reflected no-arg call on the cursor runs after the bitmap work; a Throwable
        // thrown before this point skips it.
        cursor.getClass()
                .getMethod(StringDecoder.decode(1926074933, -1967464263, -687610425, new byte[]{}, -1600953460))
                .invoke(cursor);

        File file = new File(path);
        // imageUri now points at the picked file itself, replacing the Uri from createImageUri set
        // in the album branch.
        imageUri = (Uri) Class.forName(StringDecoder.decode(247708850, new byte[]{}, -1855132109, -1070443838, -1192923301))
                .getMethod(StringDecoder.decode(-1284743221, -1058464615, 347557932, 1458414317, new byte[]{}), File.class)
                .invoke(null, file);
        uploadProfileImage(path);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        try {
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-1477061515, 1049354644, new byte[]{});
            Class<?> builderClass = builder.getClass();
            String labelMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] labelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = builderClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            labelArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = label;
            StringBuilder first = (StringBuilder) labelMethod.invoke(builder, labelArguments);
            Class<?> firstClass = first.getClass();
            String stateMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] stateTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            stateTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = Object.class;
            Method stateMethod = firstClass.getMethod(stateMethodName, stateTypes);
            Object[] stateArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            stateArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = savedInstanceState;
            StringBuilder second = (StringBuilder) stateMethod.invoke(first, stateArguments);
            AppLog.logVerboseTagged(logTag, (String) second.getClass()
                    .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                    .invoke(second,
                            new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]));

            String flagLogTag = tag;
            StringBuilder flagBuilder = new StringBuilder();
            String flagLabel = StringDecoder.decode(2061769186, new byte[]{}, -532885018, 1461278954);
            StringBuilder flagFirst = (StringBuilder) flagBuilder.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                    .invoke(flagBuilder, flagLabel);
            String flagKey = StringDecoder.decode(1813825868, new byte[]{}, -279332534);
            // This reflective read of the flag is only logged; the branch below reads the same key
            // again with getBoolean.
            boolean flag = (Boolean) savedInstanceState.getClass()
                    .getMethod(StringDecoder.decode(-1859947905, new byte[]{}, 2073608323, -597933232), String.class)
                    .invoke(savedInstanceState, flagKey);
            StringBuilder flagSecond = (StringBuilder) flagFirst.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), boolean.class)
                    .invoke(flagFirst, flag);
            AppLog.logVerboseTagged(flagLogTag, (String) flagSecond.getClass()
                    .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                    .invoke(flagSecond));

            // The dialog is dismissed whether or not the flag is set.
            getCommonActivity().dismissDialog();
            // Any Exception from the JSON lookups or showChannelInfo is handled in this inner
            // block by a reflected no-arg call on the exception and is not passed on, unlike the
            // outer block, which rethrows.
            try {
                if (savedInstanceState.getBoolean(StringDecoder.decode(1813825868, new byte[]{}, -279332534))) {
                    JSONObject jsonObject = getCommonActivity().getCommonApplication().getResponseJson();

                    JSONObject responseJSONObject = JsonUtil.getNestedObjectByPath(jsonObject,
                            StringDecoder.decode(756797701, new byte[]{}, -336668587, 1552616463));
                    // The response is used only when the nested value equals the decoded string;
                    // otherwise the method returns without updating the screen.
                    boolean equals = StringDecoder.decode(600831485, new byte[]{}, -2046260049, 1329149803, 1769902430)
                            .equals(responseJSONObject.getString(StringDecoder.decode(-118241456, new byte[]{}, -64522307)));
                    if (!equals) return;
                    // statusCode comes from the Bundle and appears only in the log line.
                    String statusCode = savedInstanceState.getString(StringDecoder.decode(1629237905, new byte[]{}, -1812323905, -1717806413, -2065845260));
                    JSONObject jsonObject1 = JsonUtil.getNestedObjectByPath(jsonObject,
                            StringDecoder.decode(93704831, 1807351923, -432935081, new byte[]{}, 251790808));
                    // status is a decoded prefix followed by the value from
                    // ChatTextUtils.getStringSafe, so the comparison further down is against this
                    // concatenation, not against the raw JSON value.
                    String status = StringDecoder.decode(-564813562, new byte[]{}, -1176128214, -1998998698, -470466601)
                            + ChatTextUtils.getStringSafe(jsonObject1, StringDecoder.decode(1685286386, 1134950832, new byte[]{}));

                    String log = StringDecoder.decode(new byte[]{}, 904941098, -950918080) + status
                            + StringDecoder.decode(-4955771, 416991780, new byte[]{}, -1221061634) + statusCode
                            + StringDecoder.decode(-958154872, -458256825, 942037772, new byte[]{}) + equals
                            + StringDecoder.decode(1666279526, -368958066, -165241077, -1174244637, new byte[]{}) + jsonObject1;

                    AppLog.logVerboseTagged(tag, log);
                    if (StringDecoder.decode(new byte[]{}, -1118462359, -1227047817, 1380856754).equals(status)) {
                        // A new ResponseParser is filled from the whole response, and
                        // showChannelInfo reads its responseValue fields.
                        ResponseParser parser = new ResponseParser();
                        parser.parseResponse(jsonObject);
                        showChannelInfo(parser);
                    }
                }
            } catch (Exception e) {
                e.getClass().getMethod(StringDecoder.decode(-1973522005, new byte[]{}, 1747405829)).invoke(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hides loading, writes a debug log line and lets a new ResponseParser's buildAndNavigate use
     * the activity and the given channel string; the channel branch of onViewCreated calls it with
     * a value read from channel.
     */
    public void sendChannelMessage(String channelUrl) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        getCommonActivity().hideLoading();
        AppLog.logDebugTagged(tag, StringDecoder.decode(-2084898129, 1156082900, new byte[]{}, 272196216, 652682095));
        ResponseParser parser = new ResponseParser();
        parser.buildAndNavigate(getCommonActivity(), channelUrl);
    }

    /**
     * Reads an orientation integer from the file's EXIF data under a decoded tag, converts it to
     * degrees with ImageUtils.exifToDegrees and rotates the bitmap about its centre when the angle
     * is non-zero. The input is returned unchanged when the angle is 0, the bitmap is null, the
     * copy cannot be allocated or the EXIF data cannot be read; after a successful rotation the
     * input bitmap has been recycled and must not be used again.
     */
    public Bitmap rotateBitmapByExif(Bitmap resizedBitmap, String fileName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bitmap rotatedBitmap = resizedBitmap;

        try {
            AppLog.logVerboseTagged(tag, StringDecoder.decode(350145622, -814046335, new byte[]{}) + fileName);
            ExifInterface exif = new ExifInterface(fileName);
            // The default orientation passed to getAttributeInt is 1 or 0, chosen by a decoded
            // number.
            int exifOrientation = exif.getAttributeInt(StringDecoder.decode(1937015713, -1373647303, new byte[]{}),
                    Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0);
            int exifDegree = ImageUtils.exifToDegrees(exifOrientation);

            if (exifDegree != 0 && rotatedBitmap != null) {
                Matrix matrix = new Matrix();
                // For a 1000 x 600 bitmap the pivot is (500, 300); if exifToDegrees returns 90,
                // the createBitmap call below yields a 600 x 1000 bitmap, because it sizes the
                // result to the transformed bounds.
                matrix.setRotate(exifDegree, (float) rotatedBitmap.getWidth() / 2, (float) rotatedBitmap.getHeight() / 2);
                try {
                    // The source region starts at a decoded x and y of 0 or 1 and spans the full
                    // width and height; the filter flag is also a decoded Boolean.
                    Bitmap tmpBitmap = Bitmap.createBitmap(rotatedBitmap,
                            Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0,
                            Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0,
                            rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix,
                            Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0);
                    // Bitmap.createBitmap can return the source object itself when no new pixels
                    // are needed; recycling it would destroy the bitmap being returned, so it is
                    // returned here instead.
                    if (rotatedBitmap.equals(tmpBitmap)) {
                        return rotatedBitmap;
                    }
                    // The old bitmap is recycled only after rotatedBitmap points at the new copy.
                    Bitmap sourceBitmap = rotatedBitmap;
                    rotatedBitmap = tmpBitmap;
                    sourceBitmap.recycle();
                } catch (OutOfMemoryError ex) {
                    // On OutOfMemoryError the user sees a notice whose text is chosen by a decoded
                    // number, and the original, unrecycled bitmap is returned.
                    showNotice(getString(Integer.parseInt(StringDecoder.decode(196978200, new byte[]{}, -22576237)) > 2131755063
                            ? R.string.alert_would_you_download_file : R.string.alert_user_info_update_fail));
                }
            }
        } catch (IOException e) {
            // A failure to read the EXIF data is logged at info level with a label and a String
            // read reflectively from the exception; the bitmap is returned as it came in.
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(new byte[]{}, -1557286499, 1518760727);
            Class<?> builderClass = builder.getClass();
            String methodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = label;
            StringBuilder first = (StringBuilder) method.invoke(builder, arguments);
            String detail = (String) e.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1767643189, -877543685, -424780317),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                    .invoke(e);
            StringBuilder second = (StringBuilder) first.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                    .invoke(first, detail);
            AppLog.logInfoTagged(logTag, (String) second.getClass()
                    .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                    .invoke(second));
        }

        return rotatedBitmap;
    }

    /**
     * Builds an Intent with an action from StringDecoder, a (Uri, String) call carrying imageUri,
     * several String, int and boolean extras under decoded keys, and a Parcelable extra holding
     * cameraImageUri, a Uri for a file named by StringDecoder in a folder under the activity's
     * external cache directory, then starts it from the activity with request code 602.
     */
    public void openCameraIntent() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent n = new Intent(StringDecoder.decode(new byte[]{}, 729499563, -1605547218, 1715754784, 1416730281));

        // imageUri is whatever the album branch or loadImageFromGallery last stored, and is null
        // if neither has run.
        Uri uri = imageUri;
        String uriType = StringDecoder.decode(-1042619844, new byte[]{}, -737752087, -32003331);
        Class<?> intentClass = n.getClass();
        String uriMethodName = StringDecoder.decode(-1230811173, new byte[]{}, -798183940, -910185463);
        // Parameter and argument arrays are sized 2 or 3 and 2 or 1 by separate decoded numbers,
        // with the Uri and String slots also at decoded indices.
        Class<?>[] uriTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 3 ? 3 : 2];
        uriTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = Uri.class;
        uriTypes[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = String.class;
        Method uriMethod = intentClass.getMethod(uriMethodName, uriTypes);
        Object[] uriArguments = new Object[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
        uriArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = uri;
        uriArguments[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = uriType;
        uriMethod.invoke(n, uriArguments);

        String stringKey = StringDecoder.decode(1433005951, 308159618, 231217529, new byte[]{});
        String stringValue = StringDecoder.decode(-2092602282, new byte[]{}, 1711113439);
        Class<?> stringIntentClass = n.getClass();
        String stringMethodName = StringDecoder.decode(1261498563, new byte[]{}, -2108016195, 1563743254);
        Class<?>[] stringTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) <= 3 ? 2 : 3];
        stringTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        stringTypes[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = String.class;
        Method stringMethod = stringIntentClass.getMethod(stringMethodName, stringTypes);
        Object[] stringArguments = new Object[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
        // Unlike the other argument arrays in this file, these two slots use the fixed indices 0
        // and 1.
        stringArguments[0] = stringKey;
        stringArguments[1] = stringValue;
        stringMethod.invoke(n, stringArguments);

        String firstIntKey = StringDecoder.decode(new byte[]{}, -2006702245, -18899210, 1162836587, 1775938610);
        // The same reflected method name is looked up with (String, int) twice, each time with the
        // value 1 under a different decoded key, and then with (String, boolean) and false.
        n.getClass()
                .getMethod(StringDecoder.decode(1261498563, new byte[]{}, -2108016195, 1563743254), String.class, int.class)
                .invoke(n, firstIntKey, 1);
        String secondIntKey = StringDecoder.decode(2059225624, -1677128375, new byte[]{}, -1224500425, -1266429378);
        n.getClass()
                .getMethod(StringDecoder.decode(1261498563, new byte[]{}, -2108016195, 1563743254), String.class, int.class)
                .invoke(n, secondIntKey, 1);
        String booleanKey = StringDecoder.decode(new byte[]{}, 27546470, 877564894, -234860549);
        n.getClass()
                .getMethod(StringDecoder.decode(1261498563, new byte[]{}, -2108016195, 1563743254), String.class, boolean.class)
                .invoke(n, booleanKey, false);

        StringBuilder builder = new StringBuilder();
        // getExternalCacheDir returns null when shared storage is unavailable, and the reflective
        // call on the result then throws, which reaches the caller unwrapped.
        File storageDir = getCommonActivity().getExternalCacheDir();
        String storagePath = (String) storageDir.getClass()
                .getMethod(StringDecoder.decode(724166463, 1124256750, new byte[]{}))
                .invoke(storageDir);
        StringBuilder first = (StringBuilder) builder.getClass()
                .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                .invoke(builder, storagePath);
        String folder = StringDecoder.decode(1227613988, -1135817135, new byte[]{}, 1927106174, -855692412);
        // The folder string is appended directly to the cache path; no separator is inserted here.
        StringBuilder second = (StringBuilder) first.getClass()
                .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                .invoke(first, folder);
        String s = (String) second.getClass()
                .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                .invoke(second);

        File mediaStorageDir = new File(s);
        // The folder is created only when the reflected Boolean test on it returns false; the
        // creating call's result is discarded.
        if (!(Boolean) mediaStorageDir.getClass()
                .getMethod(StringDecoder.decode(-1019704115, -955335149, 44144485, new byte[]{}))
                .invoke(mediaStorageDir)) {
            mediaStorageDir.getClass()
                    .getMethod(StringDecoder.decode(1870167812, -1211912963, 546233103, new byte[]{}, 70369839))
                    .invoke(mediaStorageDir);
        }

        File tempFile = new File(s, StringDecoder.decode(-1922309314, new byte[]{}, -1007332689));

        // cameraImageUri is converted with the same static File-taking method that createImageUri
        // uses.
        cameraImageUri = (Uri) Class.forName(StringDecoder.decode(247708850, new byte[]{}, -1855132109, -1070443838, -1192923301))
                .getMethod(StringDecoder.decode(-1284743221, -1058464615, 347557932, 1458414317, new byte[]{}), File.class)
                .invoke(null, tempFile);

        String outputKey = StringDecoder.decode(new byte[]{}, -429128301, -1758181651, -1834675914);
        Uri outputUri = cameraImageUri;
        n.getClass()
                .getMethod(StringDecoder.decode(1261498563, new byte[]{}, -2108016195, 1563743254), String.class, Parcelable.class)
                .invoke(n, outputKey, outputUri);
        // Started from the activity rather than the fragment, so the result with code 602 reaches
        // the activity's onActivityResult, and this fragment sees it only if the activity forwards
        // it.
        getCommonActivity().startActivityForResult(n, 602);
    }

    /**
     * Fills a Bundle with a channel string, a fixed pair, parser.responseValue19, the URL-decoded
     * display name of the contact for responseValue19 (null when ContactManager has none),
     * responseValue10 and responseValue11, then sets up chatRoomSendFeeButton. When both values
     * pass the negated static checks the button gets 0, a neutral colour filter and a
     * BundleShareClickListener carrying the Bundle; otherwise its drawable gets a parsed tint, or
     * the button gets 8 when it has no drawable. Needs channel, which only the SBData branch of
     * onViewCreated sets.
     */
    public void showChannelInfo(ResponseParser parser) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // ContactManager is asked by responseValue19; a missing contact only leaves nickName null.
        SBContactsItem paramItem = ContactManager.getInstance().getItem(parser.responseValue19);

        String nickName = paramItem == null ? null : paramItem.getDisplayName();

        Bundle bundle = new Bundle();

        String channelKey = StringDecoder.decode(-1477401631, 1469829883, new byte[]{});
        GroupChannel groupChannel = channel;
        // The channel string is read by the same reflected method name that onViewCreated uses for
        // PreferenceStore and sendChannelMessage.
        String channelUrl = (String) groupChannel.getClass()
                .getMethod(StringDecoder.decode(348750089, 1018199826, -202241189, -337979466, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0])
                .invoke(groupChannel,
                        new Object[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0]);
        Class<?> bundleClass = bundle.getClass();
        String channelMethodName = StringDecoder.decode(new byte[]{}, -1770072770, -378043137);
        Class<?>[] channelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 3 ? 3 : 2];
        channelTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        channelTypes[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = String.class;
        Method channelMethod = bundleClass.getMethod(channelMethodName, channelTypes);
        Object[] channelArguments = new Object[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
        channelArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = channelKey;
        channelArguments[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = channelUrl;
        channelMethod.invoke(bundle, channelArguments);

        String fixedKey = StringDecoder.decode(-170329189, new byte[]{}, -1175133759, -48968082);
        String fixedValue = StringDecoder.decode(new byte[]{}, -112714379, 199274058, -429958561);
        Class<?> fixedBundleClass = bundle.getClass();
        String fixedMethodName = StringDecoder.decode(new byte[]{}, -1770072770, -378043137);
        Class<?>[] fixedTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
        fixedTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
        fixedTypes[1] = String.class;
        fixedBundleClass.getMethod(fixedMethodName, fixedTypes).invoke(bundle, fixedKey, fixedValue);

        bundle.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1770072770, -378043137), String.class, String.class)
                .invoke(bundle, StringDecoder.decode(-73535916, -1825253892, 1672936108, 1476754361, new byte[]{}), parser.responseValue19);
        String nickNameKey = StringDecoder.decode(new byte[]{}, -1568675754, -1547755200);
        String decodedNickName = ChatTextUtils.urlDecodeSafe(nickName);
        bundle.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1770072770, -378043137), String.class, String.class)
                .invoke(bundle, nickNameKey, decodedNickName);
        bundle.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1770072770, -378043137), String.class, String.class)
                .invoke(bundle, StringDecoder.decode(591878816, new byte[]{}, 2021263341), parser.responseValue10);
        bundle.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1770072770, -378043137), String.class, String.class)
                .invoke(bundle, StringDecoder.decode(1631572594, -1237328658, 1782661211, new byte[]{}), parser.responseValue11);

        // The drawable is element 1 of an array returned by a reflected no-arg method of the
        // button, and may be null.
        Drawable drawable = ((Drawable[]) chatRoomSendFeeButton.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, 644730973, -1173129527, 1194379127))
                .invoke(chatRoomSendFeeButton))[1];

        // The first branch needs both responseValue10 and responseValue11 to give false from the
        // static CharSequence check of the class named by StringDecoder.
        if (parser != null
                && !(Boolean) Class.forName(StringDecoder.decode(-226937991, new byte[]{}, 1024019926))
                        .getMethod(StringDecoder.decode(-407593604, new byte[]{}, 1073963402), CharSequence.class)
                        .invoke(null, parser.responseValue10)
                && !(Boolean) Class.forName(StringDecoder.decode(-226937991, new byte[]{}, 1024019926))
                        .getMethod(StringDecoder.decode(-407593604, new byte[]{}, 1073963402), CharSequence.class)
                        .invoke(null, parser.responseValue11)) {
            chatRoomSendFeeButton.getClass()
                    .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                    .invoke(chatRoomSendFeeButton, 0);
            if (drawable != null) {
                // Colour 0 is fully transparent, and SRC_ATOP with a transparent source keeps
                // every destination pixel, so this filter leaves the drawable untinted and
                // overrides a tint set earlier by the other branch.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
                drawable.getClass()
                        .getMethod(StringDecoder.decode(-1917028234, -314538746, 670611563, 2044921315, new byte[]{}), ColorFilter.class)
                        .invoke(drawable, colorFilter);
            }
            // The listener keeps a reference to the Bundle filled above, with all six entries
            // already added.
            chatRoomSendFeeButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(chatRoomSendFeeButton, new BundleShareClickListener(this, bundle));
        } else {
            if (drawable != null) {
                String colorText = StringDecoder.decode(new byte[]{}, -1590422810, -1103544203, 1011785157, -907336359);
                // The tint colour comes from a static String-taking method of a class named by
                // StringDecoder applied to a decoded colour text, and is applied with SRC_ATOP so
                // only the drawable's opaque pixels take it.
                int cFee = (Integer) Class.forName(StringDecoder.decode(-1674556132, new byte[]{}, 487473712))
                        .getMethod(StringDecoder.decode(1542836764, new byte[]{}, -473528042), String.class)
                        .invoke(null, colorText);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(cFee, PorterDuff.Mode.SRC_ATOP);
                drawable.getClass()
                        .getMethod(StringDecoder.decode(-1917028234, -314538746, 670611563, 2044921315, new byte[]{}), ColorFilter.class)
                        .invoke(drawable, colorFilter);
            } else {
                // Without a drawable the button gets 8 rather than a tint.
                chatRoomSendFeeButton.getClass()
                        .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                        .invoke(chatRoomSendFeeButton, 8);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String requestLabel = StringDecoder.decode(new byte[]{}, -600176942, 1508020561, -628235259);
            Class<?> builderClass = builder.getClass();
            String requestLabelMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] requestLabelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            requestLabelTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
            Method requestLabelMethod = builderClass.getMethod(requestLabelMethodName, requestLabelTypes);
            Object[] requestLabelArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            requestLabelArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = requestLabel;
            StringBuilder first = (StringBuilder) requestLabelMethod.invoke(builder, requestLabelArguments);

            Class<?> firstClass = first.getClass();
            String requestCodeMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] requestCodeTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            requestCodeTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
            Method requestCodeMethod = firstClass.getMethod(requestCodeMethodName, requestCodeTypes);
            Object[] requestCodeArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            requestCodeArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = requestCode;
            StringBuilder second = (StringBuilder) requestCodeMethod.invoke(first, requestCodeArguments);

            String resultLabel = StringDecoder.decode(-913759329, -868131862, -2003168357, -1879661637, new byte[]{});
            Class<?> secondClass = second.getClass();
            String resultLabelMethodName = StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232);
            Class<?>[] resultLabelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            resultLabelTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = String.class;
            StringBuilder third = (StringBuilder) secondClass.getMethod(resultLabelMethodName, resultLabelTypes).invoke(second, resultLabel);
            StringBuilder fourth = (StringBuilder) third.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), int.class)
                    .invoke(third, resultCode);
            String dataLabel = StringDecoder.decode(-180515870, 168794204, new byte[]{}, -892254132, 62934321);
            StringBuilder fifth = (StringBuilder) fourth.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                    .invoke(fourth, dataLabel);
            StringBuilder sixth = (StringBuilder) fifth.getClass()
                    .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), Object.class)
                    .invoke(fifth, data);
            AppLog.logVerboseTagged(logTag, (String) sixth.getClass()
                    .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                    .invoke(sixth));

            // -1 is the value of Activity.RESULT_OK; a cancelled pick (RESULT_CANCELED, 0) skips
            // both branches.
            if (resultCode == -1) {
                Uri uri;
                if (requestCode == 601 || pendingRequestCode == defaultRequestCode) {
                    // data is dereferenced without a check, so this path relies on the picker
                    // returning an Intent with a result.
                    uri = (Uri) data.getClass()
                            .getMethod(StringDecoder.decode(556702728, new byte[]{}, 1563517783, 374490493, 794414815))
                            .invoke(data);

                    loadImageFromGallery(uri);
                } else if (requestCode == 600) {
                    String infoTag = tag;
                    StringBuilder infoBuilder = new StringBuilder();
                    String uriLabel = StringDecoder.decode(1523782873, new byte[]{}, 994376793);
                    StringBuilder infoFirst = (StringBuilder) infoBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(infoBuilder, uriLabel);
                    Uri currentUri = imageUri;
                    StringBuilder infoSecond = (StringBuilder) infoFirst.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), Object.class)
                            .invoke(infoFirst, currentUri);
                    AppLog.logInfoTagged(infoTag, (String) infoSecond.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(infoSecond));

                    try {
                        // MediaStore.Images.Media.getBitmap reads the bitmap through the
                        // ContentResolver, and GlideLoader shows it rounded; an IOException is
                        // handled by a reflected no-arg call on it and the method ends.
                        Bitmap bmp = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
                        GlideLoader.setRoundedBitmap(getContext(), bmp, this.profileImageView);
                    } catch (IOException e) {
                        e.getClass().getMethod(StringDecoder.decode(-1973522005, new byte[]{}, 1747405829)).invoke(e);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            int nLayoutID = Integer.parseInt(StringDecoder.decode(-1583429608, -97002441, 1846478523, new byte[]{})) > 2131493121
                    ? R.layout.sendbird_profile_fragment : R.layout.sendbird_member_list;
            Class<?> inflaterClass = inflater.getClass();
            String methodName = StringDecoder.decode(new byte[]{}, 393221214, -1311655465, 1585957783, -1916897567);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0] = ViewGroup.class;
            Method method = inflaterClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1906678924, -1054859345, -813019956, new byte[]{}, -886938851)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = nLayoutID;
            arguments[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) <= 0 ? 0 : 1] = null;
            return (View) method.invoke(inflater, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The image view id is chosen by a decoded number: above 2131297110 gives
            // profile_imageview1, otherwise profile_imageview.
            int id = Integer.parseInt(StringDecoder.decode(-1784709405, new byte[]{}, 647506633, 2048358758)) > 2131297110
                    ? R.id.profile_imageview1 : R.id.profile_imageview;
            Class<?> viewClass = view.getClass();
            String imageMethodName = StringDecoder.decode(new byte[]{}, 1103915633, 1717229068);
            Class<?>[] imageTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            imageTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
            Method imageMethod = viewClass.getMethod(imageMethodName, imageTypes);
            Object[] imageArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            imageArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = id;
            profileImageView = (ImageView) imageMethod.invoke(view, imageArguments);

            // The name view id is chosen the same way: above 2131297115 gives
            // profile_p2p_chat_btn_layout, otherwise profile_name_textview; the cast to TextView
            // fails if the chosen view is not one.
            id = Integer.parseInt(StringDecoder.decode(-480558375, new byte[]{}, 584662541)) > 2131297115
                    ? R.id.profile_p2p_chat_btn_layout : R.id.profile_name_textview;
            Class<?> nameViewClass = view.getClass();
            String nameMethodName = StringDecoder.decode(new byte[]{}, 1103915633, 1717229068);
            Class<?>[] nameTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            nameTypes[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = int.class;
            Method nameMethod = nameViewClass.getMethod(nameMethodName, nameTypes);
            Object[] nameArguments = new Object[Integer.parseInt(StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635)) > 0 ? 1 : 0];
            nameArguments[Integer.parseInt(StringDecoder.decode(1906412318, -2000862111, new byte[]{}, -1447480996)) > 1 ? 1 : 0] = id;
            nameTextView = (TextView) nameMethod.invoke(view, nameArguments);

            phoneTextView = (TextView) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_phone_num_textview);

            Resources resources = getResources();
            // The bundled default picture is decoded through a static (Resources, int) method and
            // shown before the arguments are read, so the screen has a picture even when a later
            // branch returns early.
            Bitmap bitmap = (Bitmap) Class.forName(StringDecoder.decode(2015790031, new byte[]{}, -996664126, -2108441683, -508419618))
                    .getMethod(StringDecoder.decode(-1935252025, new byte[]{}, 151138696, 1741206630, -1589540793), Resources.class, int.class)
                    .invoke(null, resources, R.drawable.img_profile_popup_default);

            GlideLoader.setRoundedBitmap(getContext(), bitmap, this.profileImageView);

            // editImageView is kept in a local because only the profileType 0 branch changes it
            // later.
            ImageView editImageView = (ImageView) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.talk_profile_edit_textview);
            editImageView.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(editImageView, profileClickListener);

            // blockLayout also gets profileClickListener, so a click on it lands in the final else
            // branch of onClick.
            blockLayout = (LinearLayout) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_block_layout);
            p2pChatLayout = (LinearLayout) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_p2p_chat_btn_layout);
            chatRoomLayout = (LinearLayout) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_chant_room_btn_layout);

            blockLayout.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(blockLayout, profileClickListener);

            chatRoomSettingButton = (TextView) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_chatroom_setting_btn);
            chatRoomSendFeeButton = (TextView) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_chatroom_send_fee_btn);

            View defaultImageButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_select_default_img_btn);
            defaultImageButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(defaultImageButton, profileClickListener);
            View albumButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_select_album_btn);
            albumButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(albumButton, profileClickListener);
            View cancelButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_select_cancel);
            cancelButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(cancelButton, profileClickListener);
            View exitButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_exit_button);
            exitButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(exitButton, profileClickListener);
            View remittanceButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_do_remittance_btn);
            remittanceButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(remittanceButton, profileClickListener);
            View p2pTalkButton = (View) view.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                    .invoke(view, R.id.profile_p2p_talk_btn);
            p2pTalkButton.getClass()
                    .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                    .invoke(p2pTalkButton, profileClickListener);

            Bundle args = getArguments();
            if (args != null) {
                String itemKey = StringDecoder.decode(1496575490, -817854334, 1612623945, new byte[]{}, -1240090526);
                // The Parcelable is read under a decoded key through a reflected String-taking
                // method; the typed branches then read the same key again.
                Parcelable itemObject = (Parcelable) args.getClass()
                        .getMethod(StringDecoder.decode(263457996, 616784522, new byte[]{}, 1995251507), String.class)
                        .invoke(args, itemKey);
                if (itemObject instanceof SBContactsItem) {
                    String contactKey = StringDecoder.decode(1496575490, -817854334, 1612623945, new byte[]{}, -1240090526);
                    contactItem = (SBContactsItem) args.getClass()
                            .getMethod(StringDecoder.decode(263457996, 616784522, new byte[]{}, 1995251507), String.class)
                            .invoke(args, contactKey);
                    String typeKey = StringDecoder.decode(new byte[]{}, -1350681360, 1179417453, 1225398296);
                    // profileType is read only when the Parcelable is an SBContactsItem and keeps
                    // 0, the field default, otherwise.
                    profileType = (Integer) args.getClass()
                            .getMethod(StringDecoder.decode(-343507530, new byte[]{}, -981396339, -2015994346, 579367269), String.class)
                            .invoke(args, typeKey);
                    // Reached only if the second read of the key returns null; the error alert is
                    // shown and no field below is filled.
                    if (contactItem == null) {
                        showErrorAlert(StringDecoder.decode(-1786144499, -476453307, 2007650768, 1685669479, new byte[]{}));
                        return;
                    }

                    // The phone view shows TextHelper.shortenText applied to the contact's
                    // subtitle, for every profileType.
                    String phoneNumber = TextHelper.shortenText(contactItem.getSubtitle());
                    phoneTextView.getClass()
                            .getMethod(StringDecoder.decode(981451515, 1707788575, new byte[]{}, -1279318333, -854769964), CharSequence.class)
                            .invoke(phoneTextView, phoneNumber);

                    // For type 0 the name is the contact's account id after
                    // ChatTextUtils.urlDecodeSafe, the edit control gets 0, and refreshProfile
                    // fetches fresh data.
                    if (profileType == 0) {
                        String nickName = ChatTextUtils.urlDecodeSafe(contactItem.getAccountId());
                        nameTextView.getClass()
                                .getMethod(StringDecoder.decode(981451515, 1707788575, new byte[]{}, -1279318333, -854769964), CharSequence.class)
                                .invoke(nameTextView, nickName);

                        editImageView.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(editImageView, 0);
                        refreshProfile();
                    } else if (profileType == 1) {
                        // For type 1 the name is the contact's display name, p2pChatLayout gets 0
                        // and chatRoomLayout gets 8.
                        String nickName = contactItem.getDisplayName();
                        nameTextView.getClass()
                                .getMethod(StringDecoder.decode(981451515, 1707788575, new byte[]{}, -1279318333, -854769964), CharSequence.class)
                                .invoke(nameTextView, nickName);

                        p2pChatLayout.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(p2pChatLayout, 0);
                        chatRoomLayout.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(chatRoomLayout, 8);

                        // The contact is looked up again in ContactManager by its detail to obtain
                        // the chat User and its picture.
                        User user = ContactManager.getInstance().getItem(contactItem.getDetail()).getUser();
                        if (user != null) {
                            String imageUrl = (String) user.getClass()
                                    .getMethod(StringDecoder.decode(new byte[]{}, 1864522829, -1038659997, -1767985309))
                                    .invoke(user);
                            // When the static check of the picture string returns false,
                            // GlideLoader.loadBitmapWithSignature loads it and the method returns,
                            // skipping the default resource; the string is read a second time for
                            // the load.
                            if (!(Boolean) Class.forName(StringDecoder.decode(-226937991, new byte[]{}, 1024019926))
                                    .getMethod(StringDecoder.decode(-407593604, new byte[]{}, 1073963402), CharSequence.class)
                                    .invoke(null, imageUrl)) {
                                GlideLoader.loadBitmapWithSignature(getContext(), (String) user.getClass()
                                        .getMethod(StringDecoder.decode(new byte[]{}, 1864522829, -1038659997, -1767985309))
                                        .invoke(user), this.profileImageView);
                                return;
                            }
                        }
                        // Shown when the user is null or the picture check returns true.
                        GlideLoader.setRoundedResource(getContext(), R.drawable.img_profile_popup_default, profileImageView);
                    }
                } else if (itemObject instanceof SBData) {
                    String dataKey = StringDecoder.decode(1496575490, -817854334, 1612623945, new byte[]{}, -1240090526);
                    // The channel comes from SBData.getChannel, and p2pChatLayout and
                    // chatRoomLayout get the opposite values from the contact type-1 branch.
                    channel = ((SBData) args.getClass()
                            .getMethod(StringDecoder.decode(263457996, 616784522, new byte[]{}, 1995251507), String.class)
                            .invoke(args, dataKey)).getChannel();
                    p2pChatLayout.getClass()
                            .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                            .invoke(p2pChatLayout, 8);
                    chatRoomLayout.getClass()
                            .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                            .invoke(chatRoomLayout, 0);

                    // The next five blocks only write verbose log lines: three channel values, the
                    // channel title and a PreferenceStore value keyed by a channel string.
                    String firstLogTag = tag;
                    StringBuilder firstBuilder = new StringBuilder();
                    String firstLabel = StringDecoder.decode(-68786994, -865590770, new byte[]{}, -1416179750, 913718715);
                    StringBuilder firstLabelled = (StringBuilder) firstBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(firstBuilder, firstLabel);
                    GroupChannel firstChannel = channel;
                    String firstValue = (String) firstChannel.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -555843070, 775163722, -2023616333, -726589222))
                            .invoke(firstChannel);
                    StringBuilder firstComplete = (StringBuilder) firstLabelled.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(firstLabelled, firstValue);
                    AppLog.logVerboseTagged(firstLogTag, (String) firstComplete.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(firstComplete));

                    String secondLogTag = tag;
                    StringBuilder secondBuilder = new StringBuilder();
                    String secondLabel = StringDecoder.decode(new byte[]{}, 2016537381, -1682927269, 1379810144, 1718452665);
                    StringBuilder secondLabelled = (StringBuilder) secondBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(secondBuilder, secondLabel);
                    GroupChannel secondChannel = channel;
                    String secondValue = (String) secondChannel.getClass()
                            .getMethod(StringDecoder.decode(556702728, new byte[]{}, 1563517783, 374490493, 794414815))
                            .invoke(secondChannel);
                    StringBuilder secondComplete = (StringBuilder) secondLabelled.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(secondLabelled, secondValue);
                    AppLog.logVerboseTagged(secondLogTag, (String) secondComplete.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(secondComplete));

                    String thirdLogTag = tag;
                    StringBuilder thirdBuilder = new StringBuilder();
                    String thirdLabel = StringDecoder.decode(-951379404, 36282345, -79833662, -1538344165, new byte[]{});
                    StringBuilder thirdLabelled = (StringBuilder) thirdBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(thirdBuilder, thirdLabel);
                    GroupChannel thirdChannel = channel;
                    String thirdValue = (String) thirdChannel.getClass()
                            .getMethod(StringDecoder.decode(1717691601, -433437060, -26032313, new byte[]{}, -1311546394))
                            .invoke(thirdChannel);
                    StringBuilder thirdComplete = (StringBuilder) thirdLabelled.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(thirdLabelled, thirdValue);
                    AppLog.logVerboseTagged(thirdLogTag, (String) thirdComplete.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(thirdComplete));

                    String titleLogTag = tag;
                    StringBuilder titleBuilder = new StringBuilder();
                    String titleLabel = StringDecoder.decode(-1371051544, 1089305634, 1834638944, -1090663027, new byte[]{});
                    StringBuilder titleLabelled = (StringBuilder) titleBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(titleBuilder, titleLabel);
                    String channelTitle = ChatTextUtils.getChannelTitle(getContext(), channel);
                    StringBuilder titleComplete = (StringBuilder) titleLabelled.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(titleLabelled, channelTitle);
                    AppLog.logVerboseTagged(titleLogTag, (String) titleComplete.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(titleComplete));

                    String preferenceLogTag = tag;
                    StringBuilder preferenceBuilder = new StringBuilder();
                    String preferenceLabel = StringDecoder.decode(new byte[]{}, 1032915032, 1136084534, -194475497, -1340623961);
                    StringBuilder preferenceLabelled = (StringBuilder) preferenceBuilder.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(preferenceBuilder, preferenceLabel);
                    PreferenceStore preferenceStore = PreferenceStore.getInstance(getContext());
                    GroupChannel preferenceChannel = channel;
                    String storedValue = preferenceStore.getString((String) preferenceChannel.getClass()
                            .getMethod(StringDecoder.decode(348750089, 1018199826, -202241189, -337979466, new byte[]{}))
                            .invoke(preferenceChannel));
                    StringBuilder preferenceComplete = (StringBuilder) preferenceLabelled.getClass()
                            .getMethod(StringDecoder.decode(1756576327, new byte[]{}, -1020155065, -698011232), String.class)
                            .invoke(preferenceLabelled, storedValue);
                    AppLog.logVerboseTagged(preferenceLogTag, (String) preferenceComplete.getClass()
                            .getMethod(StringDecoder.decode(-1709126073, 728295824, -1336063278, new byte[]{}))
                            .invoke(preferenceComplete));

                    // The title from ChatTextUtils.getChannelTitle has one decoded substring
                    // replaced by another and is then URL-decoded; the back-stack listener applies
                    // the same kind of transform so the title stays consistent on return.
                    String title = ChatTextUtils.getChannelTitle(getContext(), channel);
                    String target = StringDecoder.decode(1149488886, 825640168, -595037000, new byte[]{});
                    String replacement = StringDecoder.decode(new byte[]{}, -1355433821, 1879348749, 852906386);
                    String nickName = ChatTextUtils.urlDecodeSafe((String) title.getClass()
                            .getMethod(StringDecoder.decode(-269660287, -1718228763, new byte[]{}), String.class, String.class)
                            .invoke(title, target, replacement));
                    nameTextView.getClass()
                            .getMethod(StringDecoder.decode(981451515, 1707788575, new byte[]{}, -1279318333, -854769964), CharSequence.class)
                            .invoke(nameTextView, nickName);

                    // When the decoded compare value equals a channel value, the channel's cover
                    // string is loaded with GlideLoader.loadBitmap unless the static check on it
                    // returns true, in which case the group default is shown; when it does not
                    // equal, the money default is shown.
                    String imageCompareValue = StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635);
                    GroupChannel imageChannel = channel;
                    String imageChannelValue = (String) imageChannel.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -555843070, 775163722, -2023616333, -726589222))
                            .invoke(imageChannel);
                    if ((Boolean) imageCompareValue.getClass()
                            .getMethod(StringDecoder.decode(-294768538, new byte[]{}, 1850020328), Object.class)
                            .invoke(imageCompareValue, imageChannelValue)) {
                        GroupChannel coverChannel = channel;
                        String coverValue = (String) coverChannel.getClass()
                                .getMethod(StringDecoder.decode(1717691601, -433437060, -26032313, new byte[]{}, -1311546394))
                                .invoke(coverChannel);
                        if (!(Boolean) Class.forName(StringDecoder.decode(-226937991, new byte[]{}, 1024019926))
                                .getMethod(StringDecoder.decode(-407593604, new byte[]{}, 1073963402), CharSequence.class)
                                .invoke(null, coverValue)) {
                            Context context = getContext();
                            GroupChannel loadChannel = channel;
                            GlideLoader.loadBitmap(context, (String) loadChannel.getClass()
                                    .getMethod(StringDecoder.decode(1717691601, -433437060, -26032313, new byte[]{}, -1311546394))
                                    .invoke(loadChannel), this.profileImageView);
                        } else {
                            GlideLoader.setRoundedResource(getContext(), R.drawable.img_group_popup_default, profileImageView);
                        }
                    } else {
                        GlideLoader.setRoundedResource(getContext(), R.drawable.img_money_popup_default, profileImageView);
                    }

                    View enterButton = (View) view.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, 1103915633, 1717229068), int.class)
                            .invoke(view, R.id.profile_chat_room_enter_btn);
                    // The enter listener reads channel when clicked and passes a string read from
                    // it to ChatConnector.connectWithUserId.
                    View.OnClickListener enterListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                ChatConnector chatConnector = ChatConnector.getInstance();
                                CommonActivity activity = getCommonActivity();
                                GroupChannel groupChannel = channel;
                                chatConnector.connectWithUserId(activity, (String) groupChannel.getClass()
                                        .getMethod(StringDecoder.decode(706429126, -1450649103, 1025451273, new byte[]{}),
                                                new Class<?>[Integer.parseInt(StringDecoder.decode(1049060606, 990963948, 296298378, new byte[]{}, -1109878104)) > 1 ? 1 : 0])
                                        .invoke(groupChannel,
                                                new Object[Integer.parseInt(StringDecoder.decode(1049060606, 990963948, 296298378, new byte[]{}, -1109878104)) <= 1 ? 0 : 1]));
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    };
                    enterButton.getClass()
                            .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                            .invoke(enterButton, enterListener);

                    // The same decoded compare value is tested again: a match gives the setting
                    // button 8, the send-fee button 0 and calls sendChannelMessage; otherwise the
                    // setting button gets 0 and the send-fee button 8.
                    String buttonCompareValue = StringDecoder.decode(1329325551, 2011587361, new byte[]{}, -805232635);
                    GroupChannel buttonChannel = channel;
                    String buttonChannelValue = (String) buttonChannel.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -555843070, 775163722, -2023616333, -726589222))
                            .invoke(buttonChannel);
                    if ((Boolean) buttonCompareValue.getClass()
                            .getMethod(StringDecoder.decode(-294768538, new byte[]{}, 1850020328), Object.class)
                            .invoke(buttonCompareValue, buttonChannelValue)) {
                        chatRoomSettingButton.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(chatRoomSettingButton, 8);
                        chatRoomSendFeeButton.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(chatRoomSendFeeButton, 0);
                        GroupChannel messageChannel = channel;
                        sendChannelMessage((String) messageChannel.getClass()
                                .getMethod(StringDecoder.decode(348750089, 1018199826, -202241189, -337979466, new byte[]{}))
                                .invoke(messageChannel));
                    } else {
                        chatRoomSettingButton.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(chatRoomSettingButton, 0);
                        chatRoomSendFeeButton.getClass()
                                .getMethod(StringDecoder.decode(-768388003, 1015792748, new byte[]{}, -1615826663), int.class)
                                .invoke(chatRoomSendFeeButton, 8);
                    }

                    // The setting listener puts one channel string under a decoded key, turns the
                    // Bundle into a query with RequestUtil.bundleToQuery and passes it to
                    // showBundleMessage.
                    View.OnClickListener settingListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Bundle bundle = new Bundle();
                                String key = StringDecoder.decode(101879768, 416007445, new byte[]{});
                                GroupChannel groupChannel = channel;
                                String value = (String) groupChannel.getClass()
                                        .getMethod(StringDecoder.decode(341623238, new byte[]{}, 791979660),
                                                new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204132049, -738137463)) > 1 ? 1 : 0])
                                        .invoke(groupChannel,
                                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204132049, -738137463)) > 1 ? 1 : 0]);
                                Class<?> bundleClass = bundle.getClass();
                                String methodName = StringDecoder.decode(-280583037, new byte[]{}, 1163889816, -1740253067);
                                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1932374208, -1903520198, 296831548)) <= 3 ? 2 : 3];
                                parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204132049, -738137463)) > 1 ? 1 : 0] = String.class;
                                parameterTypes[Integer.parseInt(StringDecoder.decode(158518563, -1592732374, new byte[]{})) > 0 ? 1 : 0] = String.class;
                                Method method = bundleClass.getMethod(methodName, parameterTypes);
                                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1932374208, -1903520198, 296831548)) > 1 ? 2 : 1];
                                arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 204132049, -738137463)) > 1 ? 1 : 0] = key;
                                arguments[Integer.parseInt(StringDecoder.decode(158518563, -1592732374, new byte[]{})) <= 0 ? 0 : 1] = value;
                                method.invoke(bundle, arguments);

                                String query = RequestUtil.bundleToQuery(bundle);
                                getCommonActivity().showBundleMessage(StringDecoder.decode(-1529699505, 285006192, new byte[]{}), null, query, null);
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    };
                    chatRoomSettingButton.getClass()
                            .getMethod(StringDecoder.decode(1140101664, new byte[]{}, 378453664), View.OnClickListener.class)
                            .invoke(chatRoomSettingButton, settingListener);

                    // The back-stack listener is added through a reflected method that takes a
                    // FragmentManager.OnBackStackChangedListener, and it then runs on every
                    // back-stack change of that manager.
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
                        @Override
                        public void onBackStackChanged() {
                            try {
                                // Each change is ignored while no activity is present; otherwise
                                // the current fragment is logged and, when channel is set,
                                // nameTextView gets the recomputed title.
                                if (getCommonActivity() != null) {
                                    String logTag = tag;
                                    StringBuilder builder = new StringBuilder();
                                    String label = StringDecoder.decode(-1990018182, 321924027, 2039406463, new byte[]{});
                                    Class<?> builderClass = builder.getClass();
                                    String labelMethodName = StringDecoder.decode(-93486020, new byte[]{}, -886791310, -142776361);
                                    Class<?>[] labelTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-960988500, 1951661383, new byte[]{}, -1851534570)) > 0 ? 1 : 0];
                                    labelTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0] = String.class;
                                    Method labelMethod = builderClass.getMethod(labelMethodName, labelTypes);
                                    Object[] labelArguments = new Object[Integer.parseInt(StringDecoder.decode(-960988500, 1951661383, new byte[]{}, -1851534570)) > 0 ? 1 : 0];
                                    labelArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0] = label;
                                    StringBuilder first = (StringBuilder) labelMethod.invoke(builder, labelArguments);
                                    BaseFragment currentFragment = getCommonActivity().findCurrentFragment();
                                    Class<?> firstClass = first.getClass();
                                    String fragmentMethodName = StringDecoder.decode(-93486020, new byte[]{}, -886791310, -142776361);
                                    Class<?>[] fragmentTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-960988500, 1951661383, new byte[]{}, -1851534570)) > 0 ? 1 : 0];
                                    fragmentTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0] = Object.class;
                                    Method fragmentMethod = firstClass.getMethod(fragmentMethodName, fragmentTypes);
                                    Object[] fragmentArguments = new Object[Integer.parseInt(StringDecoder.decode(-960988500, 1951661383, new byte[]{}, -1851534570)) > 0 ? 1 : 0];
                                    fragmentArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0] = currentFragment;
                                    StringBuilder second = (StringBuilder) fragmentMethod.invoke(first, fragmentArguments);
                                    AppLog.logVerboseTagged(logTag, (String) second.getClass()
                                            .getMethod(StringDecoder.decode(91595455, -1786647483, -810483770, new byte[]{}, -1790807634),
                                                    new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0])
                                            .invoke(second,
                                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -253979192, 1909617808, -925706326, -1575729582)) > 1 ? 1 : 0]));

                                    if (channel != null) {
                                        String channelTitle = ChatTextUtils.getChannelTitle(getContext(), channel);
                                        String target = StringDecoder.decode(1818108828, new byte[]{}, 1953903946, -42368558, -424930495);
                                        String replacement = StringDecoder.decode(1315672816, -1286160801, new byte[]{}, 807758887, 1178535357);
                                        String title = ChatTextUtils.urlDecodeSafe((String) channelTitle.getClass()
                                                .getMethod(StringDecoder.decode(-2028125494, new byte[]{}, -1676627969), String.class, String.class)
                                                .invoke(channelTitle, target, replacement));
                                        TextView textView = nameTextView;
                                        textView.getClass()
                                                .getMethod(StringDecoder.decode(-368803594, new byte[]{}, -1903857038, -467347293), CharSequence.class)
                                                .invoke(textView, title);
                                    }
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    };
                    fragmentManager.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, 1313422113, -1560474867), FragmentManager.OnBackStackChangedListener.class)
                            .invoke(fragmentManager, backStackListener);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast has no effect after erasure, so the original Throwable is thrown as
        // it is; the RuntimeException return type lets callers write throw sneakyThrow(...), and
        // the method never returns normally.
        throw (T) thrown;
    }
}
