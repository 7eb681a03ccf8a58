package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;

public class ItemClickListener implements View.OnClickListener {

    final SBContactsItem item;
    final TelepathyContactFragment outer;

    ItemClickListener(TelepathyContactFragment outer, SBContactsItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            if (item.isEnabled()) {
                Class viewType = v.getClass();
                String selectedGetter = StringDecoder.decode(1789924564, 1300736077, -1697425485, new byte[0],
                        124835782);
                boolean checked = (Boolean) viewType.getMethod(selectedGetter,
                        new Class[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317,
                        1302119717, 1964920632)) > 1 ? 1 : 0])
                        .invoke(v,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317,
                        1302119717, 1964920632)) > 1 ? 1 : 0]);
                if (checked) {
                    boolean selected = Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317,
                            1302119717, 1964920632)) > 1;
                    String selectedSetter = StringDecoder.decode(new byte[0], -2053549363, -278145146);
                    Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[0], -278625002,
                            2044907605)) > 0 ? 1 : 0];
                    types[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317, 1302119717,
                            1964920632)) > 1 ? 1 : 0] = boolean.class;
                    Method setter = v.getClass().getMethod(selectedSetter, types);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -278625002,
                            2044907605)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317, 1302119717,
                            1964920632)) <= 1 ? 0 : 1] = selected;
                    setter.invoke(v, args);
                    if (outer.hasPresenter() && outer.presenter != null) {
                        outer.presenter.removeContact(outer.findSameContact(item));
                    }
                } else if (outer.hasPresenter()) {
                    if (outer.presenter != null && outer.isContactLimitReached()) {
                        boolean selected = Integer.parseInt(StringDecoder.decode(new byte[0], -278625002,
                                2044907605)) > 0;
                        String selectedSetter = StringDecoder.decode(new byte[0], -2053549363, -278145146);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[0], -278625002,
                                2044907605)) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 1102723541, -1724447317,
                                1302119717, 1964920632)) > 1 ? 1 : 0] = boolean.class;
                        v.getClass().getMethod(selectedSetter, types).invoke(v, selected);
                        outer.presenter.addContact(item);
                    }
                } else {
                    outer.selectContact(item);
                }

            } else {
                AppLog.logVerboseTagged(outer.tag,
                        StringDecoder.decode(new byte[0], 668873974, -1206400561, -1714096528));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
