package unnamed;

import android.app.Activity;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 설정된 퍼미션의 부여 여부를 확인한다.
 * 부여되지 않은 퍼미션이 있으면 호출 정보를 저장하고 그 목록을 액티비티와 함께 넘긴다.
 * */
public class PermissionRequester extends PermissionCheck {
    public final static int FLAG_NONE = 0;

    private HashMap<String,HashMap<String,Object>> permissionInfo = null;

    public PermissionRequester(CommonActivity m) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 액티비티 설정
        setActivity(m);

        // 빈 퍼미션 목록으로 초기화
        setPermissions(new String[]{});
    }

    public PermissionRequester( CommonActivity m, String[] permissions ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setActivity(m);

        setPermissions(permissions);
    }
    /**
     * @param action string
     * @param module string
     * @param paramNode JSONObject
     * @param uri string
     * @return boolean (operate value)
     * 설정된 퍼미션이 모두 부여되었는지 확인한다.
     * 부여되지 않은 퍼미션이 있으면 호출 정보를 저장하고 false를 반환한다.
     */
    @Override
    public boolean canProceed( String action , String module , JSONObject paramNode , String uri ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (super.canProceed(action,module,paramNode,uri)){
            return Integer.parseInt(StringDecoder.decryptBytesSeed9(1059585091,new byte[]{58},-1453844750,-2138706569,2117806244)) > 0;
        }

        // 이 화면에 퍼미션이 설정되었는가?
        HashMap<String,Boolean> results = PermissionUtil.checkPermissions(activity,this.permissions);
        // deniedpermission 초기화
        ArrayList<String> deniedlist = new ArrayList<String>();
        // 전체 퍼미션
        String[] permissions = this.permissions;

        // 결과값체크
        for ( int i = (Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0); i < permissions.length; i++ ) {
            String permission = permissions[i];
            String methodName = StringDecoder.decryptBytesSeed5(-1776082756,-1614526568,501006358,new byte[]{});
            Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1059585091,new byte[]{58},-1453844750,-2138706569,2117806244)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0] = Object.class;
            Method method = results.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1059585091,new byte[]{58},-1453844750,-2138706569,2117806244)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0] = permission;
            Boolean result = (Boolean) method.invoke(results, args);
            if ( !(Boolean) result.getClass().getMethod(StringDecoder.decryptBytesSeed4(new byte[]{},-1647048307,1414059660,-1860242899),new Class[Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0]).invoke(result,new Object[Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0]) ) {
                String listMethodName = StringDecoder.decryptBytesSeed8(new byte[]{},-996403692,-451634355,-130754823,-787048183);
                Class<?>[] listTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1059585091,new byte[]{58},-1453844750,-2138706569,2117806244)) > 0 ? 1 : 0];
                listTypes[Integer.parseInt(StringDecoder.decryptBytesFirstOfThree(new byte[]{},1523791257,-1753247867)) > 1 ? 1 : 0] = Object.class;
                ((Boolean)deniedlist.getClass().getMethod(listMethodName,listTypes).invoke(deniedlist,permission)).booleanValue();
            }
        }
        toDeniedArray(deniedlist);

        // 결과값이 존재하냐?
        if (this.deniedPermissions.length > 0){
            // 아직 부여받지 못한 권한이 존재
            HashMap<String,Object> additional_info = new HashMap<String,Object>();
            String actionKey = StringDecoder.decryptBytesFirstOfThree(new byte[]{},-193540749,-1310863102);
            additional_info.getClass().getMethod(StringDecoder.decryptBytesSeed5(589798670,1323722523,167044767,new byte[]{}),Object.class,Object.class).invoke(additional_info,actionKey,action);

            String moduleKey = StringDecoder.decryptBytesFourthOfFive(-229124145,-148348693,-1957435477,new byte[]{},566377383);
            additional_info.getClass().getMethod(StringDecoder.decryptBytesSeed5(589798670,1323722523,167044767,new byte[]{}),Object.class,Object.class).invoke(additional_info,moduleKey,module);

            String paramKey = StringDecoder.decryptBytesLastOfThree(1372531282,-506021256,new byte[]{});
            additional_info.getClass().getMethod(StringDecoder.decryptBytesSeed5(589798670,1323722523,167044767,new byte[]{}),Object.class,Object.class).invoke(additional_info,paramKey,paramNode);
            String uriKey = StringDecoder.decryptBytesSeed10(1989332627,-1643978220,new byte[]{},-1139670014,872234142);
            additional_info.getClass().getMethod(StringDecoder.decryptBytesSeed5(589798670,1323722523,167044767,new byte[]{}),Object.class,Object.class).invoke(additional_info,uriKey,uri);

            // 호출 정보를 저장해놓는다.
            PermissionUtil.putCache(StringDecoder.decryptBytesSeed4(new byte[]{},1517687557,-1513119897,-218557218), additional_info);
            // 부여받지 못한 퍼미션 목록을 액티비티와 함께 넘긴다.
            Class.forName(StringDecoder.decryptBytesSeed10(1499658516,781621398,new byte[]{},1147107034,-1801982240)).getMethod(StringDecoder.decryptBytesSeed10(-1314152889,900208049,new byte[]{},-248630783,-1914240620),Activity.class,String[].class,int.class).invoke(null,activity, this.deniedPermissions, 0);
            // 부여되지 않은 퍼미션이 있으므로 false
            return false;
        }

        // 결과값이 없으므로 OK, 모든 권한이 획득되었으므로 바로 true
        return true;
    }
}
