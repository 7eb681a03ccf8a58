package unnamed;

import android.content.DialogInterface;

public class CertPinFragment$3 implements DialogInterface.OnClickListener{
    final CertPinFragment fragment;

    CertPinFragment$3(CertPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
