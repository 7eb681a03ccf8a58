/*
 * A cancelable dialog shows an optional title over a list of rows, each with text and an optional
 * bitmap, and hands the tapped row to a caller-supplied ItemClickListener. Rows go into the shared
 * items ArrayList through the add methods, and the show methods store the title and listener and
 * then call refresh. refresh binds the title view and installs a fresh ItemAdapter and click
 * handler, but it does nothing until onCreate has found the views and set dialog to this; onCreate
 * then calls refresh itself, so setup done before creation still takes effect. Framework and list
 * calls are mostly made reflectively, with method names produced by StringDecoder, and throwables
 * raised inside overrides are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ListDialog extends Dialog {
	private Context context;
	/**
	 * Null until onCreate assigns this, so refresh treats null as "views not found yet"; the click
	 * handler also dismisses through this reference.
	 */
	ListDialog dialog;

	/**
	 * Invoked by the list click handler after the dialog has been dismissed, with this dialog, the
	 * ListItem at the tapped position and that position; the declared reflection exceptions are
	 * rethrown unchecked by the handler.
	 */
	public interface ItemClickListener {
		public void onItemChosen(ListDialog dialog, ListItem item, int index)
				throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException;
	}

	/**
	 * Row data that is fixed at construction: a null bitmap makes getView take its no-icon branch,
	 * and tag is only stored and handed back. It is an inner class, so each instance needs an
	 * enclosing ListDialog, which is why only this class's add methods create them.
	 */
	public class ListItem {
		private Bitmap bitmap;
		private String text;
		private Object tag;

		ListItem(Bitmap bitmap, String text) {
			this.bitmap = bitmap;
			this.text = text;
			this.tag = null;
		}

		ListItem(Bitmap bitmap, String text, Object tag) {
			this.bitmap = bitmap;
			this.text = text;
			this.tag = tag;
		}

		/**
		 * Text-only row, used by addItem and addItems.
		 */
		ListItem(String text) {
			this.bitmap = null;
			this.text = text;
			this.tag = null;
		}

		public Bitmap getBitmap() {
			return this.bitmap;
		}

		public String getText() {
			return this.text;
		}

		public Object getTag() {
			return this.tag;
		}
	}

	/**
	 * One holder is made per inflated row view and attached to that view at the end of getView, so
	 * a recycled row can reach its icon and text views without looking them up by id again.
	 */
	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		public Object payload;
	}

	/**
	 * Reads ListDialog.this.items on every call instead of keeping its own copy, so count, items
	 * and rows all come from whatever that shared list holds at the moment the ListView asks.
	 */
	public class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The count is the Integer returned by a reflective call on the list; the parameter
			// and argument arrays are sized by comparing a decoded number, and any failure in
			// decoding, lookup or the call is rethrown unchecked.
			try {
				ArrayList list = ListDialog.this.items;
				return (Integer) list.getClass()
						.getMethod(StringDecoder.decodeThirdBytes(-1933171909, 501947946, new byte[]{}),
								new Class[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486,
										-451228894, -1591010733, new byte[]{})) > 1 ? 1 : 0])
						.invoke(list,
								new Object[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486,
										-451228894, -1591010733, new byte[]{})) <= 1 ? 0 : 1]);
			} catch (Throwable e) {
				// Rethrows the original throwable, so a failure inside the invoked method arrives
				// as the InvocationTargetException that wraps it, not as the underlying exception.
				throw sneakyThrow(e);
			}
		}

		@Override
		public Object getItem(int position) {
			// Resolves a list method that takes an int and invokes it with the position, which is
			// boxed to Integer in the Object array and unboxed by invoke to match the int
			// parameter.
			try {
				ArrayList list = ListDialog.this.items;
				Class localClass = list.getClass();
				String methodName = StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, -740864296, 1264951823,
						-1176582281);
				Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(976435315,
						-1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
				arrayOfClass[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
						-1591010733, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method localMethod = localClass.getMethod(methodName, arrayOfClass);
				Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(976435315,
						-1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
				arrayOfObject[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
						-1591010733, new byte[]{})) <= 1 ? 0 : 1] = position;
				return localMethod.invoke(list, arrayOfObject);
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}

		@Override
		public long getItemId(int position) {
			// The id is just the position, so ids shift after removeItem and do not identify a row
			// across changes.
			return position;
		}

		/**
		 * Builds or reuses a row in a fixed order: fetch the context from the parent, fetch the
		 * ListItem at the position, inflate a new row or take the holder from the recycled one,
		 * set icon and text, then attach the holder to the row.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				View rowView = convertView;
				// The context comes from the parent through a no-argument reflective call and is
				// used only to obtain an inflater when no recycled view is supplied.
				Context context = (Context) parent.getClass()
						.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1499190868, -75472352,
								214203026, 1965410376),
								new Class[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486,
										-451228894, -1591010733, new byte[]{})) > 1 ? 1 : 0])
						.invoke(parent,
								new Object[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486,
										-451228894, -1591010733, new byte[]{})) > 1 ? 1 : 0]);
				ArrayList list = ListDialog.this.items;
				Class localClass = list.getClass();
				String methodName = StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, -740864296, 1264951823,
						-1176582281);
				Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(976435315,
						-1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
				arrayOfClass[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
						-1591010733, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method localMethod = localClass.getMethod(methodName, arrayOfClass);
				Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(976435315,
						-1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
				arrayOfObject[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
						-1591010733, new byte[]{})) > 1 ? 1 : 0] = position;
				// The element is cast to ListItem; a list entry of any other type makes this throw
				// ClassCastException, which the catch rethrows.
				ListItem item = (ListItem) localMethod.invoke(list, arrayOfObject);
				ViewHolder holder;
				// Only a fresh row needs inflating and id lookups; a recycled convertView already
				// carries its holder.
				if (convertView == null) {
					String serviceName = StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -424196640, 911882583,
							1040138599, -1055858751);
					Class contextClass = context.getClass();
					String serviceMethodName = StringDecoder.decodeFourthBytes(-2052225341, -1720570250, -2136829884,
							new byte[]{});
					Class[] arrayOfClass1 = new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(976435315,
							-1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
					arrayOfClass1[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
							-1591010733, new byte[]{})) > 1 ? 1 : 0] = String.class;
					Method serviceMethod = contextClass.getMethod(serviceMethodName, arrayOfClass1);
					Object[] arrayOfObject1 = new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(
							976435315, -1772254717, new byte[]{}, -1861603165, 1931532876)) > 0 ? 1 : 0];
					arrayOfObject1[Integer.parseInt(StringDecoder.decodeFifthBytes(1062433177, -1269250486, -451228894,
							-1591010733, new byte[]{})) > 1 ? 1 : 0] = serviceName;
					// The inflater comes from a context method taking one String, called with the
					// decoded service name.
					LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, arrayOfObject1);
					// The row is produced by an inflater method taking (int, ViewGroup, boolean),
					// called with the row layout id, the parent and false, and the result is cast
					// to View.
					rowView = (View) inflater.getClass()
							.getMethod(StringDecoder.decodeThirdBytes(-985719875, -1730759525, new byte[]{}),
									int.class, ViewGroup.class, boolean.class)
							.invoke(inflater, R.layout.alert_custom_list_dialog_item, parent, false);
					holder = new ViewHolder();
					// Both child views are found through the same one-int method on the row,
					// called with imgItemIcon and then txtItemName, and each result is cast to its
					// widget type.
					holder.icon = (ImageView) (View) rowView.getClass()
							.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 498096737, -1596415223,
									-1519343596, -354608481), int.class)
							.invoke(rowView, R.id.imgItemIcon);
					holder.name = (TextView) (View) rowView.getClass()
							.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 498096737, -1596415223,
									-1519343596, -354608481), int.class)
							.invoke(rowView, R.id.txtItemName);
				} else {
					// Reads back the holder that an earlier getView attached to this view; a view
					// that never went through this method would give no usable holder here.
					holder = (ViewHolder) convertView.getClass()
							.getMethod(StringDecoder.decodeThirdBytes(-513238567, 1027428456, new byte[]{}))
							.invoke(convertView);
				}
				// With a bitmap, the icon gets the bitmap and then 0 through a one-int method;
				// without one, only that one-int method runs, with 8, so a recycled ImageView
				// keeps its earlier bitmap and only that int changes.
				if (item.getBitmap() != null) {
					ImageView icon = holder.icon;
					Bitmap bitmap = item.getBitmap();
					icon.getClass()
							.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -1239986575, 41033366,
									-1677555236, 820112422), Bitmap.class)
							.invoke(icon, bitmap);
					ImageView icon1 = holder.icon;
					icon1.getClass()
							.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1105487840, 1051331116,
									1144590686, -1814095899), int.class)
							.invoke(icon1, 0);
				} else {
					ImageView icon = holder.icon;
					icon.getClass()
							.getMethod(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1105487840, 1051331116,
									1144590686, -1814095899), int.class)
							.invoke(icon, 8);
				}
				// The row text is set through a method taking one CharSequence, passing the item's
				// String.
				TextView localTextView = holder.name;
				String text = item.getText();
				localTextView.getClass()
						.getMethod(StringDecoder.decodeSecondBytes(-171983753, new byte[]{}, -57011098),
								CharSequence.class)
						.invoke(localTextView, text);
				// The holder is attached again on every call, recycled rows included, through a
				// method taking one Object.
				rowView.getClass()
						.getMethod(StringDecoder.decodeThirdBytesThreeKeys(217145228, 1038444666, new byte[]{},
								519178009), Object.class)
						.invoke(rowView, holder);
				return rowView;
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}

		/**
		 * T is inferred as RuntimeException at each call, so the compiler needs no throws clause,
		 * and the throw at the call site tells it the catch block ends there.
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * May be null; both showWithListener and showWithItems pass null, and refresh decides from a
	 * static check on this value whether to show the title view.
	 */
	private String title;
	/**
	 * Shared by every add and remove method, the adapter and the click handler; changing it does
	 * not rebuild the adapter until refresh runs again.
	 */
	ArrayList<ListItem> items = new ArrayList<ListItem>();
	ListDialog.ItemClickListener listener;
	private ListView listView;
	private TextView titleView;
	/**
	 * A new instance replaces this one on every refresh.
	 */
	private ListDialog.ItemAdapter adapter;

	public ListDialog(Context context) {
		// Applies the progressDialog style resource to the dialog window.
		super(context, R.style.progressDialog);
		this.context = context;
	}

	// Member names are resolved at runtime and the calls go through reflection.
	private void refresh() throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Before onCreate, dialog is null and the views are not found yet, so calls made earlier
		// only leave title, listener and items in the fields for onCreate's own refresh to apply.
		if (this.dialog != null) {
			String newTitle = this.title;
			// Loads a class by a decoded name and invokes its static method taking one
			// CharSequence, passing the title; the Boolean it returns chooses between the two
			// title branches.
			Class<?> localClass = Class.forName(StringDecoder.decodeThirdBytesThreeKeys(-445244849, 1441773838,
					new byte[]{}, -1983712882));
			String checkName = StringDecoder.decodeThirdBytesFourKeys(119215867, -309944781, new byte[]{},
					-386046019, -468311143);
			Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = CharSequence.class;
			Method localMethod = localClass.getMethod(checkName, arrayOfClass);
			Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = newTitle;
			TextView localTextView1;
			Method localMethod1;
			Object[] arrayOfObject2;
			// When the check returns true, only the call that gives the title view the int 8 is
			// prepared; no text is set.
			if ((Boolean) localMethod.invoke(null, arrayOfObject)) {
				localTextView1 = this.titleView;
				Class titleClass = localTextView1.getClass();
				String visibilityName = StringDecoder.decodeSecondBytesThreeKeys(223512003, new byte[]{},
						1789651253, 2002437610);
				Class[] arrayOfClass2 = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
						new byte[]{}, 2121150687)) > 0 ? 1 : 0];
				arrayOfClass2[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
						1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = int.class;
				localMethod1 = titleClass.getMethod(visibilityName, arrayOfClass2);
				arrayOfObject2 = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
						new byte[]{}, 2121150687)) > 0 ? 1 : 0];
				arrayOfObject2[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
						1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = 8;
			} else {
				// When the check is false, the title goes through a no-argument method on its own
				// class and that result becomes the title view's text; because getClass is called
				// on the title, a null title reaching this branch throws NullPointerException.
				TextView localTextView2 = this.titleView;
				String localString2 = this.title;
				String localString3 = (String) localString2.getClass()
						.getMethod(StringDecoder.decodeFifthBytes(-1878173015, -1856379283, -484633249, 1025593327,
								new byte[]{}),
								new Class[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{},
										1907017806, 1027413379, 1654928488, -623852210)) > 1 ? 1 : 0])
						.invoke(localString2,
								new Object[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{},
										1907017806, 1027413379, 1654928488, -623852210)) > 1 ? 1 : 0]);
				localTextView2.getClass()
						.getMethod(StringDecoder.decodeLeadingBytes(new byte[]{}, -1835226025, -1426836309),
								CharSequence.class)
						.invoke(localTextView2, localString3);
				localTextView1 = this.titleView;
				localMethod1 = localTextView1.getClass()
						.getMethod(StringDecoder.decodeSecondBytesThreeKeys(223512003, new byte[]{}, 1789651253,
								2002437610), int.class);
				// This branch prepares the int 0 for the same one-int title method.
				arrayOfObject2 = new Object[]{0};
			}
			// One invocation applies whichever int value and title method the branch above
			// prepared.
			localMethod1.invoke(localTextView1, arrayOfObject2);
			// Installs a new adapter and a new click handler on every refresh, so a later show
			// call rebinds the list to the current contents of items.
			if (this.items != null) {
				this.adapter = new ListDialog.ItemAdapter();
				ListView localListView1 = this.listView;
				ListDialog.ItemAdapter localItemAdapter = this.adapter;
				localListView1.getClass()
						.getMethod(StringDecoder.decodeThirdBytesThreeKeys(-753525451, 1951384622, new byte[]{},
								418332946), ListAdapter.class)
						.invoke(localListView1, localItemAdapter);
				ListView localListView2 = this.listView;
				// The handler dismisses the dialog first, then looks up the item at the tapped
				// position and calls the listener; a null listener therefore throws after the
				// dialog is already dismissed.
				AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view,
							int position, long id) {
						try {
							dialog.dismiss();
							// listener, dialog and items are read when the row is tapped, not when
							// the handler is built, so a show call in between changes who gets
							// notified.
							ListDialog.ItemClickListener itemListener = listener;
							ListDialog owner = dialog;
							ArrayList list = items;
							Class listClass = list.getClass();
							String getName = StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, 1838846196,
									-1478440066, 166491345);
							Class[] argTypes = new Class[Integer.parseInt(StringDecoder.decodeLeadingBytes(
									new byte[]{2}, -1284839451, 1850025760)) > 0 ? 1 : 0];
							argTypes[Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(561028557, -861835686,
									-1450500578, new byte[]{-55}, 351262749)) > 1 ? 1 : 0] = int.class;
							Method getMethod = listClass.getMethod(getName, argTypes);
							Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(
									new byte[]{2}, -1284839451, 1850025760)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(561028557, -861835686,
									-1450500578, new byte[]{-55}, 351262749)) <= 1 ? 0 : 1] = position;
							// The element is cast to ListItem and passed with the raw position,
							// which matches the adapter's getItemId value.
							itemListener.onItemChosen(owner, (ListDialog.ListItem) getMethod.invoke(list, args),
									position);
						} catch (Throwable e) {
							throw sneakyThrow(e);
						}
					}
				};
				// Attaches the handler through a list view method whose single parameter is
				// AdapterView.OnItemClickListener.
				localListView2.getClass()
						.getMethod(StringDecoder.decodeThirdBytes(-1978469377, -154072207, new byte[]{}),
								AdapterView.OnItemClickListener.class)
						.invoke(localListView2, clickListener);
			}
		}
	}

	/**
	 * Keeps the current items and passes a null title to show.
	 */
	public void showWithListener(ListDialog.ItemClickListener listener)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		show(null, listener);
	}

	/**
	 * Stores title and listener and calls refresh; the items list is left as it is.
	 */
	public void show(String title, ListDialog.ItemClickListener listener)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		this.title = title;
		this.listener = listener;
		refresh();
	}

	/**
	 * Same as showWithTitleAndItems with a null title.
	 */
	public void showWithItems(ListDialog.ItemClickListener listener,
			String... items) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		showWithTitleAndItems(null, listener, items);
	}

	/**
	 * Runs the same no-argument list call as clearItems, then stores title and listener, adds the
	 * strings as text rows, and only then refreshes, so the new adapter sees the added rows.
	 */
	public void showWithTitleAndItems(String title,
			ListDialog.ItemClickListener listener, String... items)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		list.getClass()
				.getMethod(StringDecoder.decodeThirdBytesThreeKeys(-591883571, 1796102863, new byte[]{}, 1821886510),
						new Class[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
								1027413379, 1654928488, -623852210)) > 1 ? 1 : 0])
				.invoke(list,
						new Object[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
								1027413379, 1654928488, -623852210)) <= 1 ? 0 : 1]);
		this.title = title;
		this.listener = listener;
		addItems(items);
		refresh();
	}

	/**
	 * Changes only the list; an adapter already installed is not rebuilt here.
	 */
	public void clearItems() throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		list.getClass()
				.getMethod(StringDecoder.decodeThirdBytesThreeKeys(-591883571, 1796102863, new byte[]{}, 1821886510),
						new Class[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
								1027413379, 1654928488, -623852210)) > 1 ? 1 : 0])
				.invoke(list,
						new Object[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
								1027413379, 1654928488, -623852210)) <= 1 ? 0 : 1]);
	}

	/**
	 * Looking up with int.class selects the list method whose parameter is a primitive int; an
	 * exception from that call, such as an index out of range, arrives wrapped in
	 * InvocationTargetException.
	 */
	public void removeItem(int index) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		Class localClass = list.getClass();
		String methodName = StringDecoder.decodeThirdBytesThreeKeys(1065192109, -38295274, new byte[]{}, 863124867);
		Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) > 1 ? 1 : 0] = int.class;
		Method localMethod = localClass.getMethod(methodName, arrayOfClass);
		Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) <= 1 ? 0 : 1] = index;
		localMethod.invoke(list, arrayOfObject);
	}

	/**
	 * The lookup uses Object.class as the parameter type because the list's generic element type
	 * is erased at runtime; the Boolean result is unboxed and discarded.
	 */
	public void addItem(String text) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		ListItem item = new ListDialog.ListItem(text);
		Class localClass = list.getClass();
		String methodName = StringDecoder.decodeThirdBytesThreeKeys(1175993601, 1239552962, new byte[]{}, 2120844385);
		Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) > 1 ? 1 : 0] = Object.class;
		Method localMethod = localClass.getMethod(methodName, arrayOfClass);
		Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) <= 1 ? 0 : 1] = item;
		((Boolean) localMethod.invoke(list, arrayOfObject)).booleanValue();
	}

	/**
	 * A null array throws NullPointerException on length; each string becomes a text-only
	 * ListItem, with the method lookup repeated on every pass.
	 */
	public void addItems(String... items) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		int length = items.length;
		int i;
		// The loop starts at index 1 or 0 depending on a comparison of a decoded number; when it
		// starts at 1, the first string is not added.
		if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for (; i < length; i++) {
			String text = items[i];
			ArrayList<ListItem> list = this.items;
			ListItem item = new ListDialog.ListItem(text);
			Class localClass = list.getClass();
			String methodName = StringDecoder.decodeThirdBytesThreeKeys(1175993601, 1239552962, new byte[]{},
					2120844385);
			Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = Object.class;
			Method localMethod = localClass.getMethod(methodName, arrayOfClass);
			Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = item;
			((Boolean) localMethod.invoke(list, arrayOfObject)).booleanValue();
		}
	}

	/**
	 * The bitmap may be null, in which case getView hides the icon for that row the same way it
	 * does for a text-only row.
	 */
	public void addIconItem(Bitmap bitmap, String text)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		ListItem item = new ListDialog.ListItem(bitmap, text);
		Class localClass = list.getClass();
		String methodName = StringDecoder.decodeThirdBytesThreeKeys(1175993601, 1239552962, new byte[]{}, 2120844385);
		Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) > 1 ? 1 : 0] = Object.class;
		Method localMethod = localClass.getMethod(methodName, arrayOfClass);
		Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) <= 1 ? 0 : 1] = item;
		((Boolean) localMethod.invoke(list, arrayOfObject)).booleanValue();
	}

	/**
	 * The tag is stored unchanged and comes back from getTag on the ListItem the listener
	 * receives.
	 */
	public void addIconItemWithTag(Bitmap bitmap, String text, Object tag)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		ArrayList<ListItem> list = this.items;
		ListItem item = new ListDialog.ListItem(bitmap, text, tag);
		Class localClass = list.getClass();
		String methodName = StringDecoder.decodeThirdBytesThreeKeys(1175993601, 1239552962, new byte[]{}, 2120844385);
		Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) > 1 ? 1 : 0] = Object.class;
		Method localMethod = localClass.getMethod(methodName, arrayOfClass);
		Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
				2121150687)) > 0 ? 1 : 0];
		arrayOfObject[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806, 1027413379,
				1654928488, -623852210)) <= 1 ? 0 : 1] = item;
		((Boolean) localMethod.invoke(list, arrayOfObject)).booleanValue();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Configures the window before content is set, finds the title and list views, sets dialog
		// to this, then calls refresh so a title, listener and items stored earlier are applied.
		try {
			super.onCreate(savedInstanceState);
			Window window = getWindow();
			// The int passed to the one-int window method is 2 or 1, depending on a comparison of
			// a decoded number.
			int setting = Integer.parseInt(StringDecoder.decodeThirdBytesThreeKeys(568569411, -165966243,
					new byte[]{}, -1060985393)) > 1 ? 2 : 1;
			Class localClass = window.getClass();
			String settingName = StringDecoder.decodeSecondBytes(-1489375656, new byte[]{}, 1546685715);
			Class[] arrayOfClass = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfClass[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = int.class;
			Method localMethod = localClass.getMethod(settingName, arrayOfClass);
			Object[] objects = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			objects[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = setting;
			localMethod.invoke(window, objects);
			Window window1 = getWindow();
			Class localClass1 = window1.getClass();
			// 0.2F is passed to a window method taking one float.
			String amountName = StringDecoder.decodeFourthBytesFourKeys(-403256619, -764064286, -1024042527,
					new byte[]{}, -1963876632);
			Class[] arrayOfClass1 = new Class[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			arrayOfClass1[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = float.class;
			Method localMethod1 = localClass1.getMethod(amountName, arrayOfClass1);
			Object[] objects1 = new Object[Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298,
					new byte[]{}, 2121150687)) > 0 ? 1 : 0];
			objects1[Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1907017806,
					1027413379, 1654928488, -623852210)) > 1 ? 1 : 0] = 0.2F;
			localMethod1.invoke(window1, objects1);
			// Window features have to be requested before setContentView, which is why this comes
			// ahead of the layout call.
			requestWindowFeature(Integer.parseInt(StringDecoder.decodeSecondBytes(1043074298, new byte[]{},
					2121150687)) > 0 ? 1 : 0);
			Window localWindow = getWindow();
			// A ColorDrawable with color 0 is fully transparent, so only the layout's own drawing
			// shows.
			ColorDrawable drawable = new ColorDrawable(0);
			localWindow.getClass()
					.getMethod(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, 1376372797, -1025067089,
							1582253874), Drawable.class)
					.invoke(localWindow, drawable);
			// The dialog can be closed with back and by touching outside it; neither path calls
			// the item listener.
			setCancelable(true);
			setCanceledOnTouchOutside(true);
			setContentView(R.layout.alert_custom_list_dialog);
			// Both views must be found before refresh runs, because refresh uses them as soon as
			// dialog is set.
			this.titleView = ((TextView) findViewById(R.id.txtTitle));
			this.listView = ((ListView) findViewById(R.id.lvItemList));
			// Setting dialog to this is what opens refresh's guard, so it must come before the
			// refresh call.
			this.dialog = this;
			refresh();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without wrapping it or declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original object is thrown with its real type.
		throw (T) thrown;
	}
}
