package unnamed;

import android.view.View;

public class ContactSelectFragment$4 implements View.OnClickListener{
    final ContactSelectFragment fragment;

    ContactSelectFragment$4(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppLog.logVerboseTagged(fragment.tag, XorStringDecoder.decryptBytesSeed9(-704390067, new byte[]{}, 576875875, 919016797, -20399577));
        fragment.onAddClick();
    }
}
