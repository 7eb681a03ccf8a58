package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Most member calls here go through reflection with encoded member names.
public class BannerPagerAdapter extends PagerAdapter {

    private static final String logTag = "";

    private Context context;
    private ArrayList<String> titles;

    private ArrayList<ItemInfo> items;

    private String firstLabel;
    private String secondLabel;

    private LayoutInflater inflater;

    private Map<Integer, View> viewCache = new HashMap<Integer, View>();

    public BannerPagerAdapter(final Context context, ItemInfo info) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        this.titles = new ArrayList<String>();
        this.inflater = LayoutInflater.from(context);
        this.items = info.items;

        int size = this.items == null ? 0 : this.items.size();

        for (int i = 0; i < size; i++) {
            ItemInfo itemInfo = this.items.get(i);
            String title = joinItems(itemInfo.imageList);

            this.titles.add(title);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            LayoutInflater inflater = this.inflater;
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-355359990, new byte[]{}, 2109112007, -2129779516)) > 2131493013
                    ? R.layout.list_item_main_menu
                    : R.layout.list_item_main_event_banner;
            Class inflaterClass = inflater.getClass();
            String inflaterMethodName = XorStringDecoder.decryptBytesSeed11(2104118209, 1234693291, new byte[]{});
            Class[] inflaterArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-262955554, new byte[]{}, -213723434)) > 1 ? 2 : 1];
            inflaterArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = int.class;
            inflaterArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterArgTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-262955554, new byte[]{}, -213723434)) > 3 ? 3 : 2];
            inflaterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = layoutId;
            inflaterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0] = null;
            View view = (View) inflaterMethod.invoke(inflater, inflaterArgs);

            if (getCount() != 0 && getListSize() != 0) {
                int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1751293053, new byte[]{}, 1705978355, 1677351932)) > 2131296697
                        ? R.id.iv_banner_img
                        : R.id.iv_bank_stock_line;

                Class viewClass = view.getClass();
                String viewMethodName = XorStringDecoder.decryptBytesSeed10(914419978, -532249536, new byte[]{}, -1892896364, -229773691);
                Class[] viewArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
                viewArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = int.class;
                ImageView imageView = (ImageView) viewClass.getMethod(viewMethodName, viewArgTypes).invoke(view, resId);

                int index = position % this.getListSize();
                final String imgName = (String) this.titles.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1144785892, 898081345, new byte[]{}, 871223871), int.class)
                        .invoke(this.titles, index);
                final String finUrl = ((ItemInfo) this.items.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1144785892, 898081345, new byte[]{}, 871223871), int.class)
                        .invoke(this.items, index)).imageUrl;
                final String title = ((ItemInfo) this.items.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1144785892, 898081345, new byte[]{}, 871223871), int.class)
                        .invoke(this.items, index)).title;
                final String content = ((ItemInfo) this.items.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1144785892, 898081345, new byte[]{}, 871223871), int.class)
                        .invoke(this.items, index)).content;

                if (!TextUtil.isBlankOrNull(imgName)) {

                    imageView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-1389213917, -477796421, 1459830318, new byte[]{}), CharSequence.class)
                            .invoke(imageView, finUrl);

                    DrawableViewUtil.applyImageFromString(context, imageView, imgName);

                    View.OnClickListener clickListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            onBannerClick(title, content);
                        }
                    };

                    imageView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(-629732539, 1137934052, -1737161185, new byte[]{}, -1204166764), View.OnClickListener.class)
                            .invoke(imageView, clickListener);
                }

                container.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(-2142623464, -941674827, -1468986517, new byte[]{}, 34544012), View.class)
                        .invoke(container, view);

                Integer key = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2118106730, -404288545))
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1768179895, -1448011053, -660811006, -188247273, new byte[]{}), int.class)
                        .invoke(null, position);
                this.viewCache.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1592363481, new byte[]{}, -1121620831, 1001125024), Object.class, Object.class)
                        .invoke(this.viewCache, key, imageView);
            }

            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private String joinItems(ArrayList<String> imageList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuffer joinedStringBuff = new StringBuffer();

        Iterator it = (Iterator) imageList.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-1646063359, 809703100, new byte[]{}, 207435685, -2000842284),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])
                .invoke(imageList,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0]);

        while ((Boolean) it.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(-2108101327, -1084748662, 752210125, new byte[]{}, -490010624),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])
                .invoke(it,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])) {
            String imgName = (String) it.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(534885082, new byte[]{}, 503648298, -834393933),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(it,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0]);

            if (((Integer) joinedStringBuff.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(671292779, new byte[]{}, 1106993923, 1144922961),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(joinedStringBuff,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0])) > 0) {
                String separator = XorStringDecoder.decryptBytesSeed5(-1597000512, new byte[]{}, -474315487, -1822853208);
                Class buffClass = joinedStringBuff.getClass();
                String separatorMethodName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752);
                Class[] separatorArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
                separatorArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = String.class;
                buffClass.getMethod(separatorMethodName, separatorArgTypes).invoke(joinedStringBuff, separator);
            }
            joinedStringBuff.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752), String.class)
                    .invoke(joinedStringBuff, imgName);
        }

        return (String) joinedStringBuff.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1187437054, -1593665700))
                .invoke(joinedStringBuff);
    }

    private void onBannerClick(String link, String finUrl) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed4(1121587935, -1018983805, -89636913, new byte[]{}, -1582598051);
            Class builderClass = builder.getClass();
            String prefixMethodName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752);
            Class[] prefixArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            prefixArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixArgTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

            Class withPrefixClass = withPrefix.getClass();
            String linkMethodName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752);
            Class[] linkArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            linkArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method linkMethod = withPrefixClass.getMethod(linkMethodName, linkArgTypes);
            Object[] linkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            linkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = link;
            StringBuilder withLink = (StringBuilder) linkMethod.invoke(withPrefix, linkArgs);

            String middle = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 2103421868, -1287988243, -454683692, 370796083);
            Class withLinkClass = withLink.getClass();
            String middleMethodName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752);
            Class[] middleArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            middleArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder withMiddle = (StringBuilder) withLinkClass.getMethod(middleMethodName, middleArgTypes).invoke(withLink, middle);

            StringBuilder withContent = (StringBuilder) withMiddle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -294954066, 2038508755, -57145410, 1085687752), String.class)
                    .invoke(withMiddle, finUrl);

            AppLog.logDebugTagged(tag, (String) withContent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1187437054, -1593665700))
                    .invoke(withContent));

            String firstLinkType = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1563930710, 1839654722);
            if ((Boolean) link.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1642221296, new byte[]{}, 1572590587), String.class)
                    .invoke(link, firstLinkType)) {
                ((CommonActivity) context).openPageClearingFlag(link, null, finUrl, null);
            } else if ((Boolean) link.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1642221296, new byte[]{}, 1572590587), String.class)
                    .invoke(link, XorStringDecoder.decryptBytesSeed7(96772350, -194869967, -1726472988, new byte[]{}))
                    || (Boolean) link.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1642221296, new byte[]{}, 1572590587), String.class)
                    .invoke(link, XorStringDecoder.decryptBytesSeed9(-1212353152, new byte[]{}, -1881251405, -1691314899, -1811330065))) {
                String afterHost = RequestUtil.trimQueryPrefix(link);
                if (!TextUtil.isBlankOrNull(link)) {
                    ((CommonActivity) context).handleUrl(afterHost, null);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            View view = (View) object;
            Class containerClass = container.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(-559181604, -1427129263, new byte[]{}, 134511996);
            Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = View.class;
            Method method = containerClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) <= 1 ? 0 : 1] = view;
            method.invoke(container, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getCount() {
        int listSize = getListSize();
        if (listSize == 0)
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0;

        if (getListSize() == (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0))
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0;

        return Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1209483436, new byte[]{}, 865443961, 708582239)) > Integer.MIN_VALUE
                ? Integer.MAX_VALUE
                : Integer.MIN_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1;
    }

    public int getListSize() {
        try {
            int size = 0;
            if (this.titles == null) {
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1) {
                    size = 1;
                }
            } else {
                ArrayList<String> titles = this.titles;
                Method sizeMethod = titles.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(2047792140, -11199820, -2032071827, new byte[]{}, 1661315574),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0]);
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1) {
                    size = 1;
                }
                size = (Integer) sizeMethod.invoke(titles, new Object[size]);
            }
            return size;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public View getCachedView(int k) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<Integer, View> viewCache = this.viewCache;
        Class<?> keyClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2118106730, -404288545));
        String keyMethodName = XorStringDecoder.decryptBytesSeed3(-1768179895, -1448011053, -660811006, -188247273, new byte[]{});
        Class[] keyArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
        keyArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method keyMethod = keyClass.getMethod(keyMethodName, keyArgTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = k;
        Integer key = (Integer) keyMethod.invoke(null, keyArgs);

        Class cacheClass = viewCache.getClass();
        String lookupMethodName = XorStringDecoder.decryptBytesSeed8(1144785892, 898081345, new byte[]{}, 871223871);
        Class[] lookupArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
        lookupArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method lookupMethod = cacheClass.getMethod(lookupMethodName, lookupArgTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(450179992, 646771665, new byte[]{})) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1012084408, 1195241485, -1683473901, -209491262, new byte[]{})) <= 1 ? 0 : 1] = key;
        return (View) lookupMethod.invoke(viewCache, lookupArgs);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
