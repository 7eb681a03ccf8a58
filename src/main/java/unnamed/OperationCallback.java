package unnamed;

import android.content.Intent;

import com.fendetra.fidota.common.Constants;

import java.lang.reflect.InvocationTargetException;

public interface OperationCallback {
    void onOperation(Constants.OperationType operation_type , Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void onError(Exception e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void onResult(String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
