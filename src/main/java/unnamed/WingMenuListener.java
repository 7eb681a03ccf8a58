/*
 * Callback reporting a chosen menu entry's position and its WingMenuData.
 */
package unnamed;

import com.solnoren.liivbank.view.totalmenu.WingMenuData;

public interface WingMenuListener {
    void onMenuItemSelected(int position, WingMenuData item);
}
