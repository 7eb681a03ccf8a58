package unnamed;

import android.os.Build;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 퍼미션 확인의 공통 기반 클래스.
 */
public abstract class PermissionCheck {
    protected String[] permissions  = null;
    protected String[] deniedPermissions   = null;
    protected CommonActivity activity;
    protected WebPageFragment callback;

    /**
     * OS 버전(마쉬멜로, API 23)에 따라 결과가 달라진다.
     */
    private boolean needsRuntimePermissions() {
        boolean needed = false;
        if (Build.VERSION.SDK_INT >= 23 ? Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 : Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1) {
            return Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? true : needed;
        }
        return Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 ? true : needed;
    }

    /**
     * 퍼미션 목록을 설정한다.
     * API 30 이상에서는 조건에 맞는 첫 항목을 다른 값으로 바꾼다.
     *
     * @param permissions
     */
    protected void setPermissions(String[] permissions) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String permission = "";
        for(int i = (Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0); i < permissions.length; i++){
            if (Build.VERSION.SDK_INT > 29) {	// API 30 이상에서만 처리
                String target = StringDecoder.decryptBytesSeed4(new byte[]{},1845736662,-82301133,-545870836);
                permission = permissions[i];
                String methodName = StringDecoder.decryptBytesSeed4(new byte[]{},1688500647,-424575669,1122262641);
                Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0] = Object.class;
                Method method = target.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0] = permission;
                if ((Boolean) method.invoke(target, args)) {
                    permissions[i] = StringDecoder.decryptBytesLastOfThree(-1395015660,-230326920,new byte[]{});
                    break;
                }
            }
        }
        this.permissions = permissions;
    }

    protected void setDeniedPermissions( String[] deniedPermissions ) {
        this.deniedPermissions = deniedPermissions;
    }

    protected void toDeniedArray(ArrayList<String> list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.deniedPermissions = new String[((Integer)list.getClass().getMethod(StringDecoder.decryptBytesSeed9(1275420891,new byte[]{},-1213888088,-1180768267,-43698364),new Class[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0]).invoke(list,new Object[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0])).intValue()];
        String[] denied = this.deniedPermissions;
        String methodName = StringDecoder.decryptBytesThirdOfFour(1994888123,-1359480436,new byte[]{},974921949);
        Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) > 1 ? 1 : 0] = Object[].class;
        Method method = list.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-997389973,-1896980491,new byte[]{52},1493368436,-1938906752)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesThirdOfFour(690089107,-1879269811,new byte[]{},896128549)) <= 1 ? 0 : 1] = denied;
        Object[] returned = (Object[]) method.invoke(list, args);
    }

    public boolean canProceed( String action , String module , JSONObject paramNode , String uri ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return needsRuntimePermissions();
    }

    /** 현재 액티비티 설정 */
    public void setActivity( CommonActivity activity ) {
        this.activity = activity;
    }

    public void setCallback( WebPageFragment callback ) {
        this.callback = callback;
    }
}
