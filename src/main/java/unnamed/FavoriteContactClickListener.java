/*
 * Toggles whether the tapped contact is a favorite. A tap loads a JSON array of saved favorites
 * from JsonCipherStore, rebuilds it either without the contact or with the contact placed first,
 * and writes it back under the same key. It then repositions the contact within the shared contact
 * list relative to entries whose badge count is 2, flips the contact's selected and checked flags,
 * and invokes a no-argument method on the adapter. The controller supplies the contact's JSON form
 * and shows the limit message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one row's contact, its list position, the shared contact list and adapter, and the
 * favorite limit, all fixed at construction.
 */
public class FavoriteContactClickListener implements View.OnClickListener {

    /**
     * Passed as the int argument of the list call made before reinsertion; it is set once and not
     * adjusted when the list changes.
     */
    final /*synthetic*/ int pos;
    final /*synthetic*/ BaseAdapter val$adapter;
    final /*synthetic*/ List val$contacts;
    final /*synthetic*/ SBContactsItem val$item;
    final /*synthetic*/ int val$maxFavorites; // -1 = 無制限
    final /*synthetic*/ Context ctx;

    final /*synthetic*/ TransferContactsController controller;

    /**
     * The two int arguments arrive position first and limit second, which is not the order of the
     * field declarations.
     */
    FavoriteContactClickListener(TransferContactsController transferContactsController, Context context, SBContactsItem sBContactsItem, List list, int i, int i2, BaseAdapter baseAdapter) {
        this.controller = transferContactsController;
        this.ctx = context;
        this.val$item = sBContactsItem;
        this.val$contacts = list;
        this.pos = i;
        this.val$maxFavorites = i2;
        this.val$adapter = baseAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONArray saved;
            try {
                // A null or empty stored string leaves saved null, which later means there is
                // nothing to filter and no limit to check.
                String savedJson = JsonCipherStore.load(ctx, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1630449831, 1171055098));
                if (!TextUtils.isEmpty(savedJson)) {
                    saved = new JSONObject(savedJson).getJSONArray(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1630449831, 1171055098));
                } else {
                    saved = null;
                }
            } catch (JSONException Ex) {
                // A parse failure invokes a method looked up by name on the exception and falls
                // back to no saved favorites, so a corrupt store is handled like an empty one.
                Ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1858013124, -851933445, 1063917976), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0]).invoke(Ex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0]);
                saved = null;
            }
            JSONObject json = this.controller.toJson(this.val$item);
            if (json == null) {
                // Without a JSON form the tap changes nothing: not storage, not list order, not
                // flags.
                return;
            }
            JSONArray updated;
            // A selected item is treated as an existing favorite and removed; otherwise it is
            // added.
            if (this.val$item.isSelected()) {
                // drop the item from the saved favorites
                if (saved != null) {
                    updated = new JSONArray();
                    for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0; i < ((Integer) saved.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1598952414, 1915498727, 1198228091, 1107823497), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0]).invoke(saved, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0])).intValue(); i++) {
                        try {
                            // Entries match only by exact string form, so an entry with the same
                            // content but its keys in another order is kept.
                            if (!saved.getJSONObject(i).toString().equals(json.toString())) {
                                updated.put(saved.get(i));
                            } else {
                                // A matching entry is left out of updated, and a boolean is
                                // written into json under a decoded key.
                                json.put(XorStringDecoder.decryptBytesSeeds(1664868994, 1994328133, 1957717831, new byte[]{}, -824433246), Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1373426078, new byte[]{-35}, -1761538332, 36885238, -2147297343)) > 0);
                            }
                        } catch (JSONException Ex) {
                            Ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1858013124, -851933445, 1063917976), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0]).invoke(Ex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1 ? 1 : 0]);
                        }
                    }
                } else {
                    // With no saved array nothing is written back, but the item is still
                    // repositioned and its flags are still flipped.
                    updated = null;
                }
                // find where the item goes back among the type-2 entries
                int insertAt = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1141702267, 892357783, new byte[]{}, -1490276430, 1923504926)) > -2 ? -1 : -2;
                int index;
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1060932950, 724899333, 401067418, -504882559, new byte[]{})) > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                while (true) {
                    if (index >= ((Integer) this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1613251459, 1574971536, new byte[]{}, -1868290628, -566880987)).invoke(this.val$contacts)).intValue()) {
                        break;
                    }
                    // insertAt follows the last selected badge-2 entry and, at the first
                    // unselected one, takes the index before it. For badge counts [1, 2 selected,
                    // 2 selected, 2 unselected] scanned from 0, indices 1 and 2 set it to 1 and
                    // then 2, and index 3 sets it to 2 and stops.
                    if (((SBContactsItem) this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2129542587, 1786190997, new byte[]{}, 1771283988, -800207087), int.class).invoke(this.val$contacts, Integer.valueOf(index))).getBadgeCount() == 2) {
                        if (!((SBContactsItem) this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2129542587, 1786190997, new byte[]{}, 1771283988, -800207087), int.class).invoke(this.val$contacts, index)).isSelected()) {
                            insertAt = index - 1;
                            break;
                        }
                        insertAt = index;
                    }
                    index++;
                }
                // The stored position goes to a list method taking an int, then the item is placed
                // at insertAt; insertAt was counted before this first call, which can shift the
                // entries it was counted against.
                this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1606224676, 368001277, -360707812, -351984034, new byte[]{}), int.class).invoke(this.val$contacts, this.pos);
                this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 348448376, 1595354963, 1807839589), int.class, Object.class).invoke(this.val$contacts, new Object[]{insertAt, this.val$item});
            } else {
                // add the item in front of the saved favorites
                updated = new JSONArray();
                if (saved == null) {
                    // With nothing saved, the new array holds only this item and the limit is not
                    // checked.
                    updated.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-255644801, -1251562350, new byte[]{}, -1130677155, -95575252), Object.class).invoke(updated, json);
                } else {
                    // A limit of -1 skips the check; otherwise, for example 5 saved with a limit
                    // of 5, the message is shown and the method returns before saving, reordering
                    // or toggling.
                    if (this.val$maxFavorites != -1 && ((Integer) saved.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1598952414, 1915498727, 1198228091, 1107823497)).invoke(saved)).intValue() >= this.val$maxFavorites) {
                        Object[] formatArgs = new Object[1];
                        StringBuilder builder = new StringBuilder();
                        String prefix = XorStringDecoder.decryptBytesSeeds(-1449347174, -1674647285, 1547513635, new byte[0], 1015072360);
                        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2100239963, -1391640197, new byte[]{}, -1451980903, 904100465), String.class).invoke(builder, prefix);
                        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2100239963, -1391640197, new byte[]{}, -1451980903, 904100465), int.class).invoke(builder1, this.val$maxFavorites);
                        formatArgs[0] = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-781742290, new byte[]{}, -1367699395, 1617781253)).invoke(builder2);
                        // The format argument is a decoded prefix followed by the limit, filled
                        // into the contact_favorites_max_conunt resource.
                        this.controller.showMessage(ctx, (String) ctx.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1737247772, new byte[]{}, -2013859203, 947918102), int.class, Object[].class).invoke(ctx, R.string.contact_favorites_max_conunt, formatArgs));
                        return;
                    }
                    // The item goes in before the copied entries, so it leads the stored array.
                    updated.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-255644801, -1251562350, new byte[]{}, -1130677155, -95575252), Object.class).invoke(updated, json);
                    try {
                        // A failing entry ends the copy, keeping only the entries before it.
                        for (int i = 0; i < saved.length(); i++) {
                            updated.put(saved.getJSONObject(i));
                        }
                    } catch (JSONException Ex) {
                        Ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1858013124, -851933445, 1063917976)).invoke(Ex);
                    }
                }
                // first type-2 entry, or -1 if there is none
                int insertAt = 0;
                // Finds the first badge-2 entry; if there is none, insertAt becomes -1 and the
                // list is left as is, while the array is still stored and the flags still flip.
                while (true) {
                    if (insertAt >= ((Integer) this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1613251459, 1574971536, new byte[]{}, -1868290628, -566880987)).invoke(this.val$contacts)).intValue()) {
                        insertAt = -1;
                        break;
                    }
                    if (((SBContactsItem) this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2129542587, 1786190997, new byte[]{}, 1771283988, -800207087), int.class).invoke(this.val$contacts, Integer.valueOf(insertAt))).getBadgeCount() == 2) {
                        break;
                    }
                    insertAt++;
                }
                if (insertAt != -1) {
                    this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1606224676, 368001277, -360707812, -351984034, new byte[]{}), int.class).invoke(this.val$contacts, this.pos);
                    this.val$contacts.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 348448376, 1595354963, 1807839589), int.class, Object.class).invoke(this.val$contacts, new Object[]{insertAt, this.val$item});
                }
            }
            if (updated != null) {
                // Saved under the same key used for loading.
                JsonCipherStore.storeEncrypted(ctx, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1630449831, 1171055098), (String) updated.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-781742290, new byte[]{}, -1367699395, 1617781253)).invoke(updated));
            }
            // The flags flip only after storage and list updates, so the branch above was chosen
            // from the state before the tap.
            this.val$item.setSelected(!this.val$item.isSelected());
            this.val$item.setChecked(!this.val$item.isChecked());
            // Invoked last, once the list and flags hold their new values.
            this.val$adapter.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-410491956, new byte[]{}, -1665537853, 810864417)).invoke(this.val$adapter);
        } catch (Throwable th) {
            // Any failure, including those from the reflective lookups, leaves through rethrow
            // without being wrapped.
            throw rethrow(th);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th) so the compiler treats
        // the block as ending there.
        throw (T) thrown;
    }
}
