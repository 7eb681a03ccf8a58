/*
 * Reruns the search after each edit. afterTextChanged first makes a reflected call on the
 * handler's searchResults list, then passes the edited text to handler.searchText. The text is
 * read as a String through a reflected call on the Editable. The before-change and on-change
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public class SearchTextWatcher implements TextWatcher {
    final ChannelMenuHandler handler;

    SearchTextWatcher(ChannelMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            List list = this.handler.searchResults;
            // The list call comes before searchText, so it acts on the list as it was before the
            // new search; its arity is 0 or 1, depending on a decoded number.
            list.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(804003533, 2057444982, -1598853717, -1335026000, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-55}, 5747567, 1578880518)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-55}, 5747567, 1578880518)) > 1 ? 1 : 0]);
            Editable editable = s;
            // The reflected result is cast to String, so a non-String result throws
            // ClassCastException, which rethrow passes on unchanged.
            handler.searchText((String) editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-279896090, 1301732629, -7183370, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-55}, 5747567, 1578880518)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-55}, 5747567, 1578880518)) > 1 ? 1 : 0]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
