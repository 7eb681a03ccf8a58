package unnamed;

import android.view.View;

public class ContactSelectFragment$3 implements View.OnClickListener{
    final ContactSelectFragment fragment;

    ContactSelectFragment$3(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateInputState(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1052402303, -2100374266, -2142433262));
    }
}
