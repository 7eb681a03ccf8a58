package unnamed;

import android.view.View;

public class ContactSelectFragment$2 implements View.OnClickListener{
    final ContactSelectFragment fragment;

    ContactSelectFragment$2(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppLog.logVerboseTagged(fragment.tag, XorStringDecoder.decryptBytesSeed2(1471817311, new byte[]{}, -1940688639));
    }
}
