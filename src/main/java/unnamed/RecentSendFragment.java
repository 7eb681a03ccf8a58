package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentSendFragment extends BaseFragment2 {

    private View rootView;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private BankAccountAdapter adapter;
    private AlphaAnimation fadeOutAnimation = null;
    private AlphaAnimation fadeInAnimation = null;
    private List<AppConfig> items = new ArrayList<AppConfig>();

    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int recyclerViewId;

        // RecyclerView를 찾음
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1803476203, -2136450336, -1951821080, new byte[]{})) > 2131297159) {

            recyclerViewId = R.id.rv_history_list;
        } else {

            recyclerViewId = R.id.rv_contact_list;
        }

        Class rootViewClass = rootView.getClass();
        String lookupName = XorStringDecoder.decryptBytesSeed6(1787395458, 742015002, new byte[]{}, -510015040);
        Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = int.class;
        Method lookup = rootViewClass.getMethod(lookupName, lookupTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = recyclerViewId;
        recyclerView = (RecyclerView) (View) lookup.invoke(rootView, lookupArgs);

        // 빈 상태 뷰를 찾음
        int emptyViewId;

        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(486123034, 2050434453, -1744786329, new byte[]{}, -1127570250)) > 2131297407) {

            emptyViewId = R.id.tv_no_history;
        } else {

            emptyViewId = R.id.tv_network_error_guide1;
        }

        Class emptyLookupClass = rootView.getClass();
        String emptyLookupName = XorStringDecoder.decryptBytesSeed6(1787395458, 742015002, new byte[]{}, -510015040);
        Class[] emptyLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        emptyLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = int.class;
        Method emptyLookup = emptyLookupClass.getMethod(emptyLookupName, emptyLookupTypes);
        Object[] emptyLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        emptyLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) <= 1 ? 0 : 1] = emptyViewId;
        emptyView = (TextView) (View) emptyLookup.invoke(rootView, emptyLookupArgs);
    }

    private void setupRecyclerView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        Class recyclerViewClass = recyclerView.getClass();
        String setManagerName = XorStringDecoder.decryptBytesSeed6(-1808294587, 307239359, new byte[]{}, -857009295);
        Class[] setManagerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        setManagerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = RecyclerView.LayoutManager.class;
        Method setManager = recyclerViewClass.getMethod(setManagerName, setManagerTypes);
        Object[] setManagerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        setManagerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = layoutManager;
        setManager.invoke(recyclerView, setManagerArgs);

        // 인자 Bundle에서 문자열을 읽어 어댑터에 넘김
        Bundle arguments = getArguments();
        String argumentKey = XorStringDecoder.decryptBytesSeed13(-1027187765, -512664590, -1565857525, 1362212254, new byte[]{});
        Class argumentsClass = arguments.getClass();
        String getStringName = XorStringDecoder.decryptBytesSeed6(-712691599, -2750408, new byte[]{}, 1846896196);
        Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = String.class;
        Method getString = argumentsClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = argumentKey;
        String dataKey = (String) getString.invoke(arguments, getStringArgs);

        adapter = new BankAccountAdapter(getActivity(), dataKey);

        Class adapterTargetClass = recyclerView.getClass();
        String setAdapterName = XorStringDecoder.decryptBytesSeed2(-1420964806, new byte[]{}, -1926546456);
        Class[] setAdapterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        setAdapterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
        adapterTargetClass.getMethod(setAdapterName, setAdapterTypes).invoke(recyclerView, adapter);
    }

    @SneakyThrows
    private void reportEvent() {
        String eventName = XorStringDecoder.decryptBytesSeed9(1216869566, new byte[]{}, 1065246809, -973718668, -1110803064);
        Bundle params = new Bundle();
        Bundle arguments = getArguments();
        String argumentKey = XorStringDecoder.decryptBytesSeed5(-1679826256, new byte[]{}, -1446429164, 728249627);
        Class argumentsClass = arguments.getClass();
        String getStringName = XorStringDecoder.decryptBytesSeed6(-712691599, -2750408, new byte[]{}, 1846896196);
        Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = String.class;
        Method getString = argumentsClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = argumentKey;
        String prev_name = (String) getString.invoke(arguments, getStringArgs);

        // 이벤트 이름 + 중간 문자열 + 인자 값으로 전송할 이름을 만듦
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566);
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = eventName;
        StringBuilder afterEvent = (StringBuilder) append.invoke(builder, appendArgs);
        String middlePart = XorStringDecoder.decryptBytesSeed3(945547335, -556939704, new byte[]{});
        Class afterEventClass = afterEvent.getClass();
        String middleAppendName = XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566);
        Class[] middleAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        middleAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = String.class;
        StringBuilder afterMiddle = (StringBuilder) afterEventClass.getMethod(middleAppendName, middleAppendTypes).invoke(afterEvent, middlePart);
        StringBuilder afterPrevName = (StringBuilder) afterMiddle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566), String.class).invoke(afterMiddle, prev_name);
        String ev_name = (String) afterPrevName.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(648339805, 638145083, 2058718512, new byte[]{}, -1739458051)).invoke(afterPrevName);

        String logTag = tag;
        StringBuilder logBuilder = new StringBuilder();
        String logPrefix = XorStringDecoder.decryptBytesSeed5(-1776085586, new byte[]{}, -1503796151, 1461983040);
        StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566), String.class).invoke(logBuilder, logPrefix);
        StringBuilder logWithName = (StringBuilder) logWithPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566), String.class).invoke(logWithPrefix, ev_name);
        AppLog.logVerboseTagged(logTag,
                (String) logWithName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(648339805, 638145083, 2058718512, new byte[]{}, -1739458051)).invoke(logWithName));
        getCommonActivity().sendEvent(XorStringDecoder.decryptBytesSeed9(1665751743, new byte[]{}, 977482549, 1893977807, -1335094874), ev_name, params);
    }

    private void parseItems(JSONArray accountList) {
        try {
            int i;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1) {
                i = 1;
            } else {
                i = 0;
            }

            for (; i <= accountList.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0); i++) {

                JSONObject account = accountList.getJSONObject(i);
                AppConfig appData = new AppConfig();
                appData.setToken(account.getString(XorStringDecoder.decryptBytesSeed5(-1515805503, new byte[]{}, -1450913306, 1885462054)));
                appData.setUserId(account.getString(XorStringDecoder.decryptBytesSeed10(1905822465, -1150402083, new byte[]{}, -160732122, 1912717835)));
                appData.setAccountNo(account.getString(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 856919229, 1740087474)));
                appData.setName(account.getString(XorStringDecoder.decryptBytesSeed3(-2090593538, 1936064278, new byte[]{})));
                appData.setPhone(account.getString(XorStringDecoder.decryptBytesSeed5(288137759, new byte[]{}, -1190239716, -1024647409)));
                appData.setEmail(account.getString(XorStringDecoder.decryptBytesSeed12(1813934825, -1210146630, 664872126, new byte[]{})));
                appData.setAddress(account.getString(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1934914399, -1826745796)));
                appData.setZipCode(account.getString(XorStringDecoder.decryptBytesSeed10(1265199892, 1291409876, new byte[]{}, -831938200, -1632912915)));
                appData.setBankCode(account.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 294672002, -1632842677, -1942595666, 1424886185)));
                appData.setStatus(account.getString(XorStringDecoder.decryptBytesSeed9(-544937379, new byte[]{}, 465859854, -1926271086, -1131411930)));
                items.add(appData);
            }
        } catch (Exception e) {

            AppLog.printException(e);
        }
    }

    @Override
    @SneakyThrows
    public void restoreState(Bundle savedInstanceState) {
        String logTag = tag;
        StringBuilder builder = new StringBuilder();
        String statePrefix = XorStringDecoder.decryptBytesSeed2(-37795727, new byte[]{}, -1321645135);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566);
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = statePrefix;
        StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
        Class withPrefixClass = withPrefix.getClass();
        String appendObjectName = XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566);
        Class[] appendObjectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendObjectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = Object.class;
        Method appendObject = withPrefixClass.getMethod(appendObjectName, appendObjectTypes);
        Object[] appendObjectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0];
        appendObjectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = savedInstanceState;
        StringBuilder withState = (StringBuilder) appendObject.invoke(withPrefix, appendObjectArgs);
        AppLog.logVerboseTagged(logTag,
                (String) withState.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(648339805, 638145083, 2058718512, new byte[]{}, -1739458051),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0])
                        .invoke(withState,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0]));

        String flagLogTag = tag;
        StringBuilder flagBuilder = new StringBuilder();
        String flagPrefix = XorStringDecoder.decryptBytesSeed5(-864151148, new byte[]{}, 1933300320, -1619839298);
        StringBuilder flagWithPrefix = (StringBuilder) flagBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566), String.class).invoke(flagBuilder, flagPrefix);
        String flagKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1189941119, -404598114, -804576171);
        boolean flagValue = (Boolean) savedInstanceState.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(75204139, new byte[]{}, 2049931896), String.class).invoke(savedInstanceState, flagKey);
        StringBuilder flagWithValue = (StringBuilder) flagWithPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(452140793, -1418210924, new byte[]{}, -1184710355, -1937808566), boolean.class).invoke(flagWithPrefix, flagValue);
        AppLog.logVerboseTagged(flagLogTag,
                (String) flagWithValue.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(648339805, 638145083, 2058718512, new byte[]{}, -1739458051)).invoke(flagWithValue));

        // 파라미터가 넘어왔는지 확인 후 값을 받아옴
        String checkKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1189941119, -404598114, -804576171);
        if ((Boolean) savedInstanceState.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(75204139, new byte[]{}, 2049931896), String.class).invoke(savedInstanceState, checkKey)) {

            try {

                JSONObject serverResp = getCommonActivity().getResponseHolder().getResponseJson();

                String respCode = JsonUtil.getNestedObjectByPath(serverResp, XorStringDecoder.decryptBytesSeed2(-987212146, new byte[]{}, 1764810495)).getString(XorStringDecoder.decryptBytesSeed11(876714578, -1811932705, -107887064, new byte[]{}, -1732618243));

                boolean isValidCode = XorStringDecoder.decryptBytesSeed5(16389825, new byte[]{}, 505475230, -121323292).equals(respCode);

                AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -396215640, 879404197) + isValidCode + XorStringDecoder.decryptBytesSeed10(1465708861, 898338062, new byte[]{}, 1842820130, 652569158) + serverResp);

                if (isValidCode) {
                    JSONObject list = JsonUtil.getNestedObjectByPath(serverResp, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1935290780, -1380911368, -1627223407, 1820375131));
                    // List 받아오기
                    JSONArray accountList = list.getJSONArray(XorStringDecoder.decryptBytesSeed6(-814937864, 864940327, new byte[]{}, -114114754));

                    // 각 항목 파싱
                    parseItems(accountList);
                    list.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1847879540, -1242567277, 1528226904));

                    if (items.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);

                        // recycler뷰에 데이터 전달
                        adapter.setItems(items);
                    } else {

                        // 데이터 없음: 리스트 안보이게
                        recyclerView.setVisibility(View.GONE);

                        // 데이터 없음을 보여주는 텍스트 보여줌
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                AppLog.printException(e);
            }
        }
    }

    @Nullable
    @Override
    @SneakyThrows
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutResId;

        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -319363039, 699241028, 738263173)) > 2131492965) {

            layoutResId = R.layout.fragment_sb_last_send;
        } else {

            layoutResId = R.layout.fragment_sb_last_dutch;
        }

        boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1;
        Class inflaterClass = inflater.getClass();
        String inflateName = XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 277211068, -554483571);
        Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(253136836, new byte[]{}, -1073394389)) > 4 ? 4 : 3];
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = int.class;
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0] = ViewGroup.class;
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(2026795536, -1534637388, 741302067, -252106771, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
        Method inflate = inflaterClass.getMethod(inflateName, inflateTypes);
        Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(253136836, new byte[]{}, -1073394389)) <= 4 ? 3 : 4];
        inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1723429221, -900260518, -1444042690)) > 1 ? 1 : 0] = layoutResId;
        inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1959985066, new byte[]{}, -104489885, -1087364172, -1933574206)) > 0 ? 1 : 0] = container;
        inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(2026795536, -1534637388, 741302067, -252106771, new byte[]{})) > 3 ? 3 : 2] = attachToRoot;
        rootView = (View) inflate.invoke(inflater, inflateArgs);

        initViews();
        setupRecyclerView();

        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed13(1379061388, 892910090, 1408408330, -1853559460, new byte[]{}), long.class).invoke(fadeInAnimation, 300L);
        fadeInAnimation.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1071709619, 315901048, new byte[]{}), boolean.class).invoke(fadeInAnimation, true);

        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed13(1379061388, 892910090, 1408408330, -1853559460, new byte[]{}), long.class).invoke(fadeOutAnimation, 300L);
        fadeOutAnimation.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1071709619, 315901048, new byte[]{}), boolean.class).invoke(fadeOutAnimation, true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        reportEvent();
    }
}
