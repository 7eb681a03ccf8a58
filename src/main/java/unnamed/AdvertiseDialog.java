package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class AdvertiseDialog extends Dialog {
    private TextView messageView;
    private TextView countdownView;
    private Button closeButton;
    private Context context;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    private int mode;
    private int remainingSeconds = 59;

    public AdvertiseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 리플렉션 호출의 검사 예외를 그대로 다시 던진다
        try {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Integer.parseInt(StringDecoder.decryptBytesSeed9(648539928,new byte[]{106},-1467374499,1596095208,1365241273)) > 0 ? 1 : 0);
            this.setContentView(Integer.parseInt(StringDecoder.decryptBytesSeed5(1735367363,209258082,-213380368,new byte[]{}))<=2131492975? R.layout.layout_advertise_dialog:R.layout.layout_all_menu);

            Button button = (Button) findViewById(Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{},1944114726,1770699926,-144886719,1525740594)) <= 2131296374 ? R.id.btn_colse:R.id.btn_confirm);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            String methodName = StringDecoder.decryptBytesThirdOfFour(1873653962,-1451896088,new byte[]{},-1929986601);
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(648539928,new byte[]{106},-1467374499,1596095208,1365241273)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesSeed5(1430518563,-1185134124,1715094348,new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = button.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(648539928,new byte[]{106},-1467374499,1596095208,1365241273)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed5(1430518563,-1185134124,1715094348,new byte[]{})) <= 1 ? 0 : 1] = listener;
            method.invoke(button, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
