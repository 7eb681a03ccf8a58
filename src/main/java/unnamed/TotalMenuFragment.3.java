package unnamed;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class TotalMenuFragment extends BaseFragment2 {

    ArrayList<ItemInfo> eventItems;

    Context context;


    private void populateMenu(View view) {
        try {
            ArrayList<ItemInfo> items = this.eventItems;
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1611565050, 1278706472, -1614817919,
                    new byte[]{})) > 2131296822 ? R.id.ll_main_menu_item
                    : R.id.ll_main_menu;

            // array sizes and indexes come from decoded constants
            Class viewClass = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864,
                    1474435420, -455240467);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = layoutId;
            LinearLayout menu = (LinearLayout) method.invoke(view, args);

            int j;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            while (j < ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0])).intValue()) {
                Class itemsClass = items.getClass();
                String getName = XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499);
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                ItemInfo items2 = (ItemInfo) itemsClass.getMethod(getName, getTypes).invoke(items, j);
                ArrayList<ItemInfo> items3 = items2.items;

                Context context = this.context;
                LayoutInflater inflater = (LayoutInflater) Class.forName(XorStringDecoder.decryptBytesSeed9(496422966,
                        new byte[]{}, 1686659631, 1881179584, 430012403))
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -754253586, 839703339, -1917136326), Context.class)
                        .invoke(null, context);

                LinearLayout itemLayout = (LinearLayout) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-813361218, -1612288136, new byte[]{}), int.class, ViewGroup.class).invoke(inflater, R.layout.layout_item_main_menu, null);

                TextView tv1 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title1);

                TextView tv2 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title2);

                TextView tv3 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.menu_title3);

                LinearLayout submenuItem1 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item1);
                LinearLayout submenuItem2 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item2);
                LinearLayout submenuItem3 = (LinearLayout) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.ll_submenu_item3);

                TextView submenuText1 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text1);
                TextView submenuText2 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text2);
                TextView submenuText3 = (TextView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_text3);

                ImageView submenuImage1 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image1);
                ImageView submenuImage2 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image2);
                ImageView submenuImage3 = (ImageView) itemLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1515072232, -1573044864, 1474435420, -455240467), int.class).invoke(itemLayout, R.id.submenu_image3);

                String blankEmpty = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).imageUrl;
                boolean isImageBlank = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(1774493733, 440479265, new byte[]{}, 1226221013)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -787554020, -81001343), CharSequence.class).invoke(null, blankEmpty);

                if (isImageBlank) {
                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv1, 8);
                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv2, 8);
                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv3, 0);

                    String url = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).url;

                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv3, url);

                } else {
                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv1, 0);
                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv2, 0);
                    String title1 = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).imageUrl;

                    tv1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv1, title1);

                    String title2 = ((ItemInfo) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(items, j)).url;

                    tv2.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(tv2, title2);
                    tv3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(tv3, 8);
                }


                LinearLayout[] submenuItems = {submenuItem1, submenuItem2, submenuItem3};
                TextView[] submenuTexts = {submenuText1, submenuText2, submenuText3};
                ImageView[] submenuImages = {submenuImage1, submenuImage2, submenuImage3};

                ArrayList<ItemInfo> allItems = collectTopItems(items3);

                int k = 0;
                while (k < ((Integer) allItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{})).invoke(allItems)).intValue()) {

                    ItemInfo item = (ItemInfo) allItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class).invoke(allItems, k);

                    if (item != null) {

                        DrawableViewUtil.applyImageFromString(this.context, submenuImages[k], joinStrings(item.tagList));

                        LinearLayout submenuItem = submenuItems[k];
                        submenuItem.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(341504196, 856753904, -867025646, new byte[]{}), View.OnClickListener.class).invoke(submenuItem, new MenuItemClickListener(this, item));

                        String titleText = item.url;
                        if (item.groupName != null) {
                            String groupName = item.groupName;
                            if ((Integer) groupName.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2094571888, -2125704662, new byte[]{}, -1149005653, -737457787)).invoke(groupName) > 0) {
                                titleText = item.groupName;
                            }
                        }
                        TextView submenuText = submenuTexts[k];
                        submenuText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1439886453, new byte[]{}, 1544135086, -388313860, 260229502), CharSequence.class).invoke(submenuText, titleText);

                        submenuTexts[k].getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1386334731, 489802859, 1530399313), int.class).invoke(submenuTexts[k], 0);

                    }

                    k++;
                }
                menu.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1980189400, new byte[]{}, -745627174, 465033556, 155937314), View.class).invoke(menu, itemLayout);
                j++;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private ArrayList<ItemInfo> collectTopItems(ArrayList<ItemInfo> items) {
        try {
            int added;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                added = 1;
            } else {
                added = 0;
            }
            ArrayList<ItemInfo> allItems = new ArrayList<>();
            int i;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) items.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0])).intValue(); i++) {
                Class itemsClass = items.getClass();
                String getName = XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499);
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                        ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = int.class;
                Method getMethod = itemsClass.getMethod(getName, getTypes);
                Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = i;
                ItemInfo item = (ItemInfo) getMethod.invoke(items, getArgs);
                String matchValue = XorStringDecoder.decryptBytesSeed11(-1037969578, 1814208412, 1281274528, new byte[]{68}, 1076787282);
                String label = item.label;
                Class matchClass = matchValue.getClass();
                String compareName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713, -1790718176,
                        2090729984);
                Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2014242449, -655941572, new byte[]{}, 1990608697))
                        > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Object.class;
                if ((Boolean) matchClass.getMethod(compareName, compareTypes).invoke(matchValue, label) && added < 3) {
                    allItems.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(1217490321, -10992568, -1247667437, new byte[]{}),
                            Object.class).invoke(allItems, item);
                    added++;
                }
                //하위 items까지 포함해 3개 까지만.
                if (item.items != null) {
                    ArrayList<ItemInfo> subItems = item.items;
                    for (int j = 0; j < ((Integer) subItems.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-883048278, -482132760, new byte[]{})).invoke(subItems))
                            .intValue(); j++) {
                        ItemInfo subItem = (ItemInfo) subItems.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(1384182085, new byte[]{}, 1568520499), int.class)
                                .invoke(subItems, j);
                        String subMatchValue = XorStringDecoder.decryptBytesSeed11(-1037969578, 1814208412, 1281274528, new byte[]{68}, 1076787282);
                        String subLabel = subItem.label;
                        if ((Boolean) subMatchValue.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1963180540, -1959186713,
                                -1790718176, 2090729984), Object.class).invoke(subMatchValue, subLabel) && added < 3) {
                            allItems.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(1217490321, -10992568, -1247667437, new byte[]{}),
                                    Object.class).invoke(allItems, subItem);
                            added++;
                        }
                    }
                }
            }
            return allItems;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

}
