package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.totalmenu.EventBannerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class TotalMenuFragment extends BaseFragment2 {
    static final String logTag;

    ArrayList<ItemInfo> bannerItems;

    ItemInfo defaultItem = null;
    ItemInfo memberItem = null;
    String cachedValue;

    Context context;

    private EventBannerView bannerView;

    private LinearLayout loginOutLayout;
    private TextView     loginOutText;


    private View fragmentView;


    // The view and builder calls below are made through reflection, with the method names
    // decoded at run time.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setupMenu() {
        try {
            PreferenceStore pref = PreferenceStore.getInstance(this.context);
            String prefKey = XorStringDecoder.decryptBytesSeed3(-125016137, -1683347629, new byte[]{});
            this.cachedValue = pref.getString(prefKey);

            if (this.bannerItems == null) {
                return;
            }

            String tag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String itemsPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1142753427, 748060411, -1020601499);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = itemsPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            ArrayList<ItemInfo> items = this.bannerItems;
            String itemsText = (String) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1
                    : 0]);
            Class prefixedClass = prefixedBuilder.getClass();
            String appendName1 = XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixedClass.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesThird(2014242449, -655941572, new byte[]{96}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs1[Integer.parseInt(XorStringDecoder.decryptBytesThird(1038709524, 1985750250, new byte[]{113}, -458400018)) > 1 ? 1 : 0] = itemsText;
            StringBuilder messageBuilder = (StringBuilder) appendMethod1.invoke(prefixedBuilder, appendArgs1);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723)).invoke(messageBuilder));

            ItemInfo balanceItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 0);
            ItemInfo homeItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 1);
            this.defaultItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 2);
            this.memberItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 3);
            final ItemInfo mypageItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 4);
            final ItemInfo eventItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 5);
            final ItemInfo settingItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 6);
            final ItemInfo adviceItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 7);
            ItemInfo bannerItem = (ItemInfo) this.bannerItems.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMiddle(1384182085, new byte[]{}, 1568520499), int.class).invoke(this.bannerItems, 8);

            ImageView menu = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.home_img);
            TextView menuimg = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.home_text);
            String decryptedString = appendLocalized(balanceItem.url);
            menu.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(menu, decryptedString);
            DrawableViewUtil.setViewBackgroundFromString(this.context, menu, joinStrings(balanceItem.imageList));
            String url_name = balanceItem.url;
            menuimg.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(menuimg, url_name);

            View homeLayout = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.linearlayout_home_img);
            View.OnClickListener homeListener = new View.OnClickListener() {
                public void onClick(View v) {
                    goMenuItem();
                }
            };
            homeLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(homeLayout, homeListener);

            View menu_close = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.btn_menu_close);
            Context ctx = this.context;
            Resources resources = (Resources) ctx.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(-122711213, -1256864055, 581047436,
                    new byte[]{})).invoke(ctx);
            Drawable closeDrawable = (Drawable) resources.getClass()
                    .getMethod(XorStringDecoder.decryptBytesPair(new byte[]{}, -1263471328,
                    641786273), int.class).invoke(resources, R.drawable.menuclose);
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptIntsFirst(805328639, 197401063, 493202383, -1320224032,
                    new byte[]{}), Drawable.class)
                    .invoke(menu_close, closeDrawable);

            DrawableViewUtil.setViewBackgroundFromString(this.context, menu_close, joinStrings(homeItem.imageList));

            url_name = homeItem.url;
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(menu_close, url_name);
            View.OnClickListener closeListener = new View.OnClickListener() {
                public void onClick(View v) {
                    goMenuItem();
                }
            };
            menu_close.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(menu_close, closeListener);

            View menu_close_Layout = (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.linearlayout_menu_close);
            View.OnClickListener closeLayoutListener = new View.OnClickListener() {
                public void onClick(View arg0) {
                    goMenuItem();
                }
            };
            menu_close_Layout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(menu_close_Layout, closeLayoutListener);


            //mypage
            ImageView mypage_top_img = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_icon);
            DrawableViewUtil.setViewBackgroundFromString(this.context, mypage_top_img, joinStrings(mypageItem.imageList));
            View.OnClickListener mypageIconListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(mypageItem);
                }
            };
            mypage_top_img.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(mypage_top_img, mypageIconListener);
            url_name = eventItem.url;

            LinearLayout mypageLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_layout);
            ImageView moreimg = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_img);
            TextView moretext = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.mypage_text);
            DrawableViewUtil.setViewBackgroundFromString(this.context, moreimg, joinStrings(eventItem.imageList));
            moretext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(moretext, url_name);
            String moreDescription = appendLocalized(url_name);
            moretext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(moretext, moreDescription);
            String iconDescription = appendLocalized(url_name);
            mypage_top_img.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(mypage_top_img, iconDescription);
            View.OnClickListener mypageLayoutListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(eventItem);
                }
            };
            mypageLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(mypageLayout, mypageLayoutListener);

            //setting
            LinearLayout settingLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.setting_layout);
            String settingDescription = appendLocalized(settingItem.url);
            settingLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(settingLayout, settingDescription);
            View.OnClickListener settingListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(settingItem);
                }
            };
            settingLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(settingLayout, settingListener);
            TextView setting_text = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.setting_text);
            String settingText = settingItem.url;
            setting_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(setting_text, settingText);

            String settingTextDescription = settingItem.url;
            setting_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(setting_text, settingTextDescription);
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                setting_text.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 465957777, -1015998425,
                        1411462583), int.class).invoke(setting_text, 2);
            }

            //advice
            String adviceLabel = adviceItem.url;
            TextView advice_text = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.advice_text);
            String adviceDescription = appendLocalized(adviceLabel);
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                    new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(advice_text, adviceDescription);
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                    -388313860, 260229502), CharSequence.class).invoke(advice_text, adviceLabel);
            View.OnClickListener adviceListener = new View.OnClickListener() {
                public void onClick(View v) {
                    TotalMenuFragment.this.goMenuItem(adviceItem);
                }
            };
            advice_text.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLast(341504196, 856753904, -867025646,
                    new byte[]{}),
                    View.OnClickListener.class).invoke(advice_text, adviceListener);

            //banner
            this.bannerView = (EventBannerView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.view_banner);
            this.bannerView.setBanners(bannerItem);

            if (android.os.Build.VERSION.SDK_INT >= 16) {
                setting_text.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 465957777, -1015998425,
                        1411462583), int.class).invoke(setting_text, 2);
            }

            boolean bLogin = ((CommonActivity) this.context).getCommonApplication().isLoggedIn();

            //로그인 아웃
            ImageView login_out_img = (ImageView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_img);
            this.loginOutLayout = (LinearLayout) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_layout);
            this.loginOutText = (TextView) (View) this.fragmentView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLead(new byte[]{}, 1515072232,
                    -1573044864, 1474435420, -455240467), int.class).invoke(this.fragmentView, R.id.login_out_text);

            if (bLogin) {
                String loginLabel = this.memberItem.url;
                String loginTag = TotalMenuFragment.logTag;
                StringBuilder loginBuilder = new StringBuilder();
                String loginPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -715605540,
                        187392560, 798262973);
                StringBuilder loginPrefixed = (StringBuilder) loginBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginBuilder, loginPrefix);
                StringBuilder loginMessage = (StringBuilder) loginPrefixed.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginPrefixed, loginLabel);
                AppLog.logDebugTagged(loginTag,
                        (String) loginMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(loginMessage));
                TextView outText = this.loginOutText;
                outText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class).invoke(outText, loginLabel);
                LinearLayout outLayout = this.loginOutLayout;
                String loginDescription = appendLocalized(loginLabel);
                outLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                        new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(outLayout, loginDescription);
                DrawableViewUtil.setViewBackgroundFromString(this.context, login_out_img, joinStrings(this.memberItem.imageList));
            } else {
                String loginLabel = this.defaultItem.url;
                String loginTag = TotalMenuFragment.logTag;
                StringBuilder loginBuilder = new StringBuilder();
                String loginPrefix = XorStringDecoder.decryptBytesSeed3(-1171264253, 636902762,
                        new byte[]{});
                StringBuilder loginPrefixed = (StringBuilder) loginBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginBuilder, loginPrefix);
                StringBuilder loginMessage = (StringBuilder) loginPrefixed.getClass()
                        .getMethod(XorStringDecoder.decryptIntsFirst(10822977, -1739531509, -2099445510, -951044178,
                        new byte[]{}), String.class).invoke(loginPrefixed, loginLabel);
                AppLog.logDebugTagged(loginTag,
                        (String) loginMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesFourth(1634366380, -718781104, -930332644,
                        new byte[]{}, -1726072723)).invoke(loginMessage));
                DrawableViewUtil.setViewBackgroundFromString(this.context, login_out_img, joinStrings(this.defaultItem.imageList));
                TextView outText = this.loginOutText;
                outText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSecond(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class).invoke(outText, loginLabel);
                LinearLayout outLayout = this.loginOutLayout;
                String loginDescription = appendLocalized(loginLabel);
                outLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesCenter(-1064738539, -611521808,
                        new byte[]{}, -455130278, 1253960279), CharSequence.class).invoke(outLayout, loginDescription);
            }
            bindMoreClick(bLogin);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
