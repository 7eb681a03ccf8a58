/*
 * Shows a NumberPickerDialog under one fixed fragment tag produced by XorStringDecoder. Builder
 * gathers the manager, callback target, tag and arguments. build creates the launcher, whose
 * constructor removes any fragment already registered under that fixed tag. show2 then passes
 * target, tag and arguments to NumberPickerDialog.newInstance and shows the result. The tag field
 * reaches the dialog only as data and is not used as the fragment tag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DialogLauncher {
	private String tag;
	private final FragmentManager fragmentManager;
	private CountdownCallback target;
	private Bundle arguments;

	public static class Builder {
		private String tag;
		private final FragmentManager fragmentManager;
		private CountdownCallback target;
		private Bundle arguments;

		public Builder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public Builder setTarget(CountdownCallback target) {
			this.target = target;
			return this;
		}

		public Builder setTag(String tag) {
			this.tag = tag;
			return this;
		}

		public Builder setArguments(Bundle arguments) {
			this.arguments = arguments;
			return this;
		}

		public DialogLauncher build() {
			DialogLauncher dialog = new DialogLauncher(fragmentManager);
			dialog.setTarget(target);
			dialog.setTag(tag);
			dialog.setArguments(arguments);
			return dialog;
		}
	}

	private DialogLauncher(FragmentManager fragmentManager) {
		// The removal is committed when build runs, before show2; a transaction is begun even when
		// no fragment is found, and it is then left uncommitted.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = fragmentManager.findFragmentByTag(XorStringDecoder.decryptBytesSeed7(2081945347, 805357734, 1298522687,
				new byte[]{}, -1785362963));

		if(fragment != null) {
			transaction.remove(fragment);
			transaction.commit();
		}

		this.fragmentManager = fragmentManager;
	}

	private void setTarget(CountdownCallback target) {
		this.target = target;
	}

	private void setArguments(Bundle arguments) {
		this.arguments = arguments;
	}

	private void setTag(String tag)  {
		this.tag = tag;
	}

	public void show2(){
		// A missing target stops the show with NullPointerException, while a null tag or null
		// arguments are passed through unchecked.
		if (target == null) {
			throw new NullPointerException(XorStringDecoder.decryptBytesSeed2(-1489336710,
					new byte[]{}, -1014490979));
		}

		NumberPickerDialog.newInstance(target,tag,arguments).show(fragmentManager,
				XorStringDecoder.decryptBytesSeed7(2081945347, 805357734, 1298522687,
				new byte[]{}, -1785362963));
	}

	public static final int MODE_SINGLE = 1;
	public static final int MODE_MULTI = 2;
}
