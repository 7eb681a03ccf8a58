/*
 * Callback for a menu row selection, given the row index and its WingMenuData.
 */
package unnamed;

import com.solnoren.liivbank.view.totalmenu.WingMenuData;

public interface WingMenuListener2 {
    void onMenuItemSelected(int row, WingMenuData data);
}
