/*
 * Shows a list of string maps as list rows. getCount returns the Integer from a no-argument method
 * of the items list, and getView inflates or reuses a row, keeps its two TextViews in a ViewHolder
 * and fills them with two values from the row's map. Calls go through Method.invoke with names
 * from dhy, and any throwable is passed on unchanged by rethrow. setItems swaps the backing list
 * and notifies observers, and each getView call overwrites the shared holder field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class MapListAdapter extends BaseAdapter {
	/**
	 * Kept as given; in this class only the inflater built from it is used.
	 */
	Context context;
	/**
	 * Starts empty so getCount has a list after the one-argument constructor; the other
	 * constructor and setItems replace the reference without copying.
	 */
	private ArrayList<HashMap<String, String>> items = new ArrayList<>();
	private LayoutInflater inflater;
	/**
	 * Shared by all rows: each getView call overwrites it before reading titleView and dataView,
	 * so it only holds the current row's views.
	 */
	private ViewHolder holder;
	
	public MapListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public MapListAdapter(Context context, ArrayList<HashMap<String, String>> pItems) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		items = pItems;
	}

	@Override
	public int getCount() {
		try {
			ArrayList<HashMap<String, String>> items = this.items;
			// Calls a no-argument method of the items list found by a dhy name; both arrays are
			// sized 0 or 1 from the parsed dhy value, and the Integer result is unboxed.
			return (Integer) items.getClass()
					.getMethod(dhy.din(1561882437, -1298613368, new byte[]{}),
					new Class[Integer.parseInt(dhy.din(-1128196384, 633268161, new byte[]{})) > 1 ? 1 : 0])
					.invoke(items,
					new Object[Integer.parseInt(dhy.din(-1128196384, 633268161, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns null for every position; getView reads rows straight from items.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	/**
	 * Always 0, so no two rows have different ids.
	 */
	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// A null convertView means there is no row to reuse, so one is inflated with a new
			// holder; otherwise the holder is read back from the view.
			if (convertView == null) {
				LayoutInflater inflater = this.inflater;
				// Picks cert_sign_confirm_list_adapter when the parsed dhy value exceeds
				// 2131492912, otherwise cert_login_viewpager.
				int resource = Integer.parseInt(dhy.dio(new byte[]{},
						378034663, 85113654, -468957005)) > 2131492912 ? R.layout.cert_sign_confirm_list_adapter
						: R.layout.cert_login_viewpager;
				Class inflaterClass = inflater.getClass();
				String methodName = dhy.dis(new byte[]{}, 707041471, -1382784509, -1086466838,
						-1643505282);
				// A two-parameter (int, ViewGroup) lookup whose ViewGroup argument is null.
				Class[] parameterTypes = new Class[Integer.parseInt(dhy.dil(new byte[]{-50}, -1842182460, -771608002)) > 1 ? 2 : 1];
				parameterTypes[Integer.parseInt(dhy.din(-1128196384, 633268161, new byte[]{})) > 1 ? 1 : 0] = int.class;
				parameterTypes[Integer.parseInt(dhy.diq(777050908, 1011428524, new byte[]{-84}, -1426748257)) > 0 ? 1 : 0] = ViewGroup.class;
				Method method = inflaterClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(dhy.dil(new byte[]{-50}, -1842182460, -771608002)) > 1 ? 2 : 1];
				arguments[Integer.parseInt(dhy.din(-1128196384, 633268161, new byte[]{})) > 1 ? 1 : 0] = resource;
				arguments[Integer.parseInt(dhy.diq(777050908, 1011428524, new byte[]{-84}, -1426748257)) > 0 ? 1 : 0] = null;
				convertView = (View) method.invoke(inflater, arguments);
				holder = new ViewHolder();
				
				// Picks cert_sign_confrim_listview when the parsed value exceeds 2131296451,
				// otherwise cert_sign_confirm_sub_title.
				int id = Integer.parseInt(dhy.dio(new byte[]{}, 7974470,
						-401867830, 961828458)) > 2131296451 ? R.id.cert_sign_confrim_listview
						: R.id.cert_sign_confirm_sub_title;
				Class viewClass = convertView.getClass();
				String findMethodName = dhy.dir(1358254697, 1097895019, -190236162,
						new byte[]{});
				Class[] findTypes = new Class[Integer.parseInt(dhy.diq(777050908, 1011428524, new byte[]{-84}, -1426748257))
						> 0 ? 1 : 0];
				findTypes[Integer.parseInt(dhy.din(-1128196384, 633268161, new byte[]{})) > 1 ? 1 : 0] = int.class;
				// Calls the one-int lookup with the chosen id for the title view; the data view
				// uses the same lookup with cert_sign_confirm_data.
				holder.titleView = (TextView) viewClass.getMethod(findMethodName, findTypes).invoke(convertView, id);
				holder.dataView = (TextView) convertView.getClass()
						.getMethod(dhy.dir(1358254697, 1097895019, -190236162,
						new byte[]{}), int.class)
						.invoke(convertView, R.id.cert_sign_confirm_data);
				ViewHolder tag = holder;
				// Stores the holder on the row through a one-Object method, so the else branch can
				// read it back when the row is reused.
				convertView.getClass()
						.getMethod(dhy.div(1976752661, 1390904508, 1567625359,
						new byte[]{}, 1509623503), Object.class).invoke(convertView, tag);
			} else {
				// Reads the holder back with a no-argument method and casts it; a value that is
				// not a ViewHolder throws ClassCastException.
				holder = (ViewHolder) convertView.getClass()
						.getMethod(dhy.diw(1708616884, -101649863, -1424664036, -410718112,
						new byte[]{})).invoke(convertView);
			}
			
			ArrayList<HashMap<String, String>> items = this.items;
			// Gets this position's map through a one-int method of the list.
			HashMap resultMap = (HashMap) items.getClass()
					.getMethod(dhy.dit(2066985816, new byte[]{}, 1983368379, -1522194936, -640817313),
					int.class).invoke(items, position);
			
			TextView titleView = holder.titleView;
			String titleKey = dhy.dis(new byte[]{}, 1074752304, 1678569334, -637080225, 198090564);
			// Each label takes its text from the map through a one-Object method called with a key
			// from dhy, then sets it through a one-CharSequence method.
			CharSequence title = (CharSequence) resultMap.getClass()
					.getMethod(dhy.dit(2066985816, new byte[]{}, 1983368379, -1522194936, -640817313),
					Object.class).invoke(resultMap, titleKey);
			titleView.getClass()
					.getMethod(dhy.dio(new byte[]{}, -1530482791, -1882116824,
					-630009490), CharSequence.class).invoke(titleView, title);
			TextView dataView = holder.dataView;
			String dataKey = dhy.dim(37197018, new byte[]{}, -271268695);
			CharSequence data = (CharSequence) resultMap.getClass()
					.getMethod(dhy.dit(2066985816, new byte[]{}, 1983368379, -1522194936, -640817313),
					Object.class).invoke(resultMap, dataKey);
			dataView.getClass()
					.getMethod(dhy.dio(new byte[]{}, -1530482791, -1882116824,
					-630009490), CharSequence.class).invoke(dataView, data);
			
			return convertView;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Keeps a row's two TextViews with the row, so a reused row skips the lookups.
	 */
	public static class ViewHolder {
		TextView titleView;
		TextView dataView;
	}
	
	/**
	 * Replaces the list reference and notifies observers, so getCount and getView run again
	 * against the new list.
	 */
	public void setItems(ArrayList<HashMap<String, String>> pItems) {
		items = pItems;
		this.notifyDataSetChanged();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast lets any throwable pass without being declared.
		throw (T) thrown;
	}
}
