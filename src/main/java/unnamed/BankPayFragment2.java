package unnamed;

import androidx.fragment.app.Fragment;

import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;

public class BankPayFragment2 extends Fragment implements BankPayActivity.PaymentCallback {

    public BankPayActivity activity;
    public BankPayFragment2(){

    }

    public BankPayFragment2(BankPayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPaymentStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

    }

    @Override
    public void onPaymentResult(String result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    }
}
