package com.solnoren.liivbank.base.application;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;
import com.solnoren.liivbank.base.navigation.NavigationController;
import com.solnoren.liivbank.base.navigation.NavigationController$5$1;
import com.solnoren.liivbank.base.navigation.NavigationController$7$1;
import com.solnoren.liivbank.base.util.caching.IXULDef;
import com.solnoren.liivbank.zalbenix.AutoChargeReceiver;
import com.solnoren.liivbank.zalbenix.AutoChargeService$1;
import com.solnoren.liivbank.zalbenix.AutoChargeService$2;
import com.solnoren.liivbank.zalbenix.AutoChargeService$3;
import com.solnoren.liivbank.zalbenix.AutoChargeService$4;
import com.solnoren.liivbank.zalbenix.AutoChargeService$5;
import com.solnoren.liivbank.zalbenix.BalanceCheckServiceV20$1;
import com.solnoren.liivbank.zalbenix.BalanceCheckServiceV20$2;
import com.solnoren.liivbank.zalbenix.BalanceCheckServiceV20$3;
import com.solnoren.liivbank.fido.activity.FingerActivity;
import com.solnoren.liivbank.util.ble.BleService;
import com.solnoren.liivbank.util.sns.kakao.AppActionBuilder;
import com.solnoren.liivbank.util.sns.kakao.AppActionInfoBuilder;
import com.solnoren.liivbank.util.sns.kakao.helper.CommonProtocol;
import com.solnoren.liivbank.util.sns.kakao.helper.TalkProtocol;
import com.solnoren.liivbank.util.sns.kakao.internal.KakaoTalkLinkProtocol;
import com.solnoren.liivbank.view.CustomNumkey$1;
import com.solnoren.liivbank.view.CustomNumkey$2;
import com.solnoren.liivbank.view.CustomNumkey$3;
import com.solnoren.liivbank.view.CustomNumkey$4;
import com.solnoren.liivbank.view.CustomNumkey$5;
import com.solnoren.liivbank.view.CustomNumkey$6;
import com.solnoren.liivbank.view.adapter.AutoScrollViewPager;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;
import com.solnoren.liivbank.view.customview.DotNotificationView;
import com.solnoren.liivbank.view.customview.SlidingTabLayout$1;
import com.solnoren.liivbank.view.login.CertLoginViewPager;
import com.solnoren.liivbank.view.mobileweb.MobileWebFragment;
import com.solnoren.liivbank.view.payment.HceService$1;
import com.solnoren.liivbank.view.push.PushMsgActivity;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$1;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$2;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$3;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$4;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$5;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$6;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$7;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$8;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment$9;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.solnoren.liivbank.view.totalmenu.TabMenuView$1;
import com.solnoren.liivbank.view.usim.UsimLogin$10;
import com.solnoren.liivbank.view.usim.UsimLogin$10$1;
import com.solnoren.liivbank.view.usim.UsimLogin$11;
import com.solnoren.liivbank.webinterface.AnalyticsWebInterface;
import com.solnoren.liivbank.webinterface.AppInfoManager$1$1;
import com.solnoren.liivbank.webinterface.AppInfoManager$1$2;
import com.solnoren.liivbank.webinterface.ZalbeNix$1;
import com.solnoren.liivbank.webinterface.ZalbeNix$2;
import com.solnoren.liivbank.webinterface.ZalbeNix$3;
import com.solnoren.liivbank.webinterface.ConfigManager;
import com.solnoren.liivbank.webinterface.DeviceResource;
import com.solnoren.liivbank.webinterface.FidoManager$1;
import com.solnoren.liivbank.webinterface.FidoManager$2;
import com.solnoren.liivbank.webinterface.FidoManager$3;
import com.solnoren.liivbank.webinterface.FidoManagerInApp$1;
import com.solnoren.liivbank.webinterface.FidoManagerInApp$2;
import com.solnoren.liivbank.webinterface.FidoManagerInApp$3;
import com.solnoren.liivbank.webinterface.FidoManagerInApp$4;
import com.solnoren.liivbank.webinterface.Keypad$1;
import com.solnoren.liivbank.webinterface.LiivSendBird;
import com.solnoren.liivbank.webinterface.UsimManager;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectServiceBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONObject;
import unnamed.AppCache;
import unnamed.AlertHelper;
import unnamed.PrefsHelper;
import unnamed.BannerHandler;
import unnamed.BottomSheetFragment$12$1;
import unnamed.BottomSheetFragment$14$1;
import unnamed.BiometryHelper;
import unnamed.BookmarkManager;
import unnamed.ContactBridge;
import unnamed.ContactBridge$Loader$1;
import unnamed.ContactBridge$Picker$1;
import unnamed.CardFormFragment$10;
import unnamed.CardFormFragment$11;
import unnamed.CertInfoGroup;
import unnamed.CouponFragment$14$1;
import unnamed.CouponFragment$14$2;
import unnamed.ChatWebBridge$1;
import unnamed.ChatWebBridge$2;
import unnamed.ChatWebBridge$3;
import unnamed.ChatWebBridge$4;
import unnamed.ChatWebBridge$5;
import unnamed.ChatWebBridge$6;
import unnamed.ChatWebBridge$7;
import unnamed.ChatWebBridge$8;
import unnamed.ChatWebBridge$9;
import unnamed.DeviceHealthAgent;
import unnamed.StringDecoder;
import unnamed.DownloadNotifier;
import unnamed.DocumentReaderPresenter$FileItem$1;
import unnamed.DocumentReaderPresenter$FileItem$2;
import unnamed.DialogWrapper;
import unnamed.DialogWrapper$OnClick$1;
import unnamed.EventBroker$1;
import unnamed.EventBroker$2;
import unnamed.EventBroker$3;
import unnamed.EventBroker$4;
import unnamed.EventBroker$5;
import unnamed.EncryptedQueue;
import unnamed.EnrollmentQuiz;
import unnamed.EnrollmentQuiz$1;
import unnamed.EnrollmentQuiz$2;
import unnamed.EnrollmentQuiz$3;
import unnamed.EnrollmentQuiz$4;
import unnamed.EnrollmentQuiz$5;
import unnamed.EnrollmentQuiz$6;
import unnamed.ErrorView;
import unnamed.EasySignFlow;
import unnamed.ExchangeTicketEntry;
import unnamed.EventQueue;
import unnamed.ExternalUserExtras;
import unnamed.EventValidator;
import unnamed.ExpenseSummary;
import unnamed.FavoriteAccountNode;
import unnamed.FeedbackDialog;
import unnamed.FeedBox;
import unnamed.FundDetail;
import unnamed.FriendFinderAdapter;
import unnamed.FileHandler;
import unnamed.FormJson;
import unnamed.FriendNotice$1;
import unnamed.FriendNotice$2;
import unnamed.ForexKeypad$1;
import unnamed.ForexKeypad$2;
import unnamed.ForexKeypad$3;
import unnamed.ForexKeypad$4;
import unnamed.ForexKeypad$5;
import unnamed.InlineLoader;
import unnamed.JoinAuth;
import unnamed.JsonGatewayClient;
import unnamed.JobLauncher;
import unnamed.JsonListStore;
import unnamed.TaskDispatcher;
import unnamed.TaskDispatcher$1;
import unnamed.JoinMemberFragment$1;
import unnamed.JoinMemberFragment$2;
import unnamed.JoinMemberFragment$3;
import unnamed.JoinMemberFragment$4;
import unnamed.JoinMemberFragment$5;
import unnamed.PayloadEncoder;
import unnamed.WebKeyStore;
import unnamed.ScheduleJob;
import unnamed.ScheduleJob$1;
import unnamed.ScheduleJob$2;
import unnamed.AuthStateHolder;
import unnamed.AuthStateHolder$1;
import unnamed.KeyExchange;
import unnamed.KeyHolder;
import unnamed.KeypadInput$1;
import unnamed.KeypadInput$1$1;
import unnamed.ToolKit;
import unnamed.OptionConfig;
import unnamed.QuickBar$1;
import unnamed.UsageTracker;
import unnamed.ZoneAdapter;
import unnamed.ZoneFilter;
import unnamed.ZoneGroup;
import unnamed.ZoneUpdater;
import unnamed.ZoneController;
import unnamed.ZoneController$Check$1;
import unnamed.LifecycleMonitor;
import unnamed.LoanEstimate;
import unnamed.LayoutEffect;
import unnamed.LayoutEffect$1;
import unnamed.LayoutEffect$2;
import unnamed.LogGuard;
import unnamed.LinkInfo;
import unnamed.LinkQueue;
import unnamed.LinkSender;
import unnamed.LinkSender$1;
import unnamed.LinkSender$2;
import unnamed.LinkSender$3;
import unnamed.LinkSender$4;
import unnamed.LoaderPool;
import unnamed.UiSupport;
import unnamed.ZoomEffect$1;
import unnamed.ZoomEffect$2;
import unnamed.ZoomEffect$3;
import unnamed.ZoomEffect$4;
import unnamed.ZoomEffect$5;
import unnamed.ZoomEffect$6;
import unnamed.ZoomEffect$7;
import unnamed.ZoomEffect$8;
import unnamed.ZoomEffect$9;

/**
 * 공통 Application 클래스
 */
public class CommonApplication extends MultiDexApplication
{
    private static AuthStateHolder.AuthState authState;
    private static Context appContext;
    private EncryptedQueue encryptedQueue;
    private DialogWrapper$OnClick$1 dialogClickHandler;
    private ZoneController.Listener zoneListener;
    private EnrollmentQuiz enrollmentQuiz;
    private FidoManagerInApp$1 fidoInAppCallback1;
    private FidoManagerInApp$4 fidoInAppCallback4;
    private FidoManagerInApp$2 fidoInAppCallback2;
    private FidoManagerInApp$3 fidoInAppCallback3;
    private UsimLogin$10$1 usimLoginInnerCallback;
    private UiSupport.Binding uiBinding;
    private FeedBox.Entry feedBoxEntry;
    private CertInfoGroup.Entry certInfoEntry;
    private ZoomEffect$1 zoomEffect1;
    private ZoneAdapter zoneAdapter;
    private OptionConfig.Rule optionRule;
    private $1DownloadImage downloadImage;
    private ForexKeypad$1 forexKeypad1;
    private ForexKeypad$3 forexKeypad3;
    private LayoutEffect$1 layoutEffect1;
    private ForexKeypad$2 forexKeypad2;
    private ErrorView errorView;
    private LayoutEffect$2 layoutEffect2;
    private ForexKeypad$5 forexKeypad5;
    private JobLauncher.Task jobTask;
    private ForexKeypad$4 forexKeypad4;
    private ZoneFilter zoneFilter;
    private EasySignFlow easySignFlow;
    private ZoneGroup zoneGroup;
    private ExchangeTicketEntry exchangeTicketEntry;
    private ZoomEffect$3 zoomEffect3;
    private ZoneUpdater zoneUpdater;
    private ZoomEffect$2 zoomEffect2;
    private ContactBridge.Entry contactEntry;
    private ZoomEffect$5 zoomEffect5;
    private ZoneController zoneController;
    private BankPayActivity.ResultHandler bankPayResultHandler;
    private ZoomEffect$4 zoomEffect4;
    private UiSupport.Visibility uiVisibility;
    private ZoomEffect$7 zoomEffect7;
    private ZoomEffect$6 zoomEffect6;
    private ZoomEffect$9 zoomEffect9;
    private ZoomEffect$8 zoomEffect8;
    private FingerActivity fingerActivity;
    private EventQueue eventQueue;
    private DotNotificationView dotNotificationView;
    private FormJson.Field formField;
    private UiSupport.LayoutCallback uiLayoutCallback;
    private LifecycleMonitor lifecycleMonitor;
    private AuthStateHolder$1 authStateHolderCallback;
    private ZalbeNix$2 zalbeNixCallback2;
    private ZalbeNix$3 zalbeNixCallback3;
    private ZalbeNix$1 zalbeNixCallback1;
    private UsimManager.$ActionCode usimActionCode;
    private ContactBridge$Loader$1 contactLoaderCallback;
    private WebKeyStore.Entry webKeyEntry;
    private UiSupport.EventWatcher uiEventWatcher;
    private CommonProtocol commonProtocol;
    private KeyExchange.Result keyExchangeResult;
    private NavigationController$7$1 navigationInnerCallback7;
    private FriendNotice$2 friendNotice2;
    private ExternalUserExtras externalUserExtras;
    private UsimLogin$10 usimLoginCallback10;
    private UsimLogin$11 usimLoginCallback11;
    private TaskDispatcher$1 taskDispatcherCallback;
    private BannerHandler.Listener bannerListener;
    private FriendNotice$1 friendNotice1;
    private UiSupport.Appearance uiAppearance;
    private BottomSheetFragment$12$1 bottomSheetCallback12;
    private ScheduleJob.Callback scheduleJobCallback;
    private AppInfoManager$1$2 appInfoCallback2;
    private EventValidator eventValidator;
    private OptionConfig.Item optionItem;
    private AppInfoManager$1$1 appInfoCallback1;
    private BleService.ScanCallback bleScanCallback;
    private ToolKit.Callback toolKitCallback;
    private SBData sbData;
    private JoinMemberFragment$5 joinMember5;
    private DialogWrapper.OnClick dialogClick;
    private JoinMemberFragment$2 joinMember2;
    private JoinMemberFragment$1 joinMember1;
    private JoinMemberFragment$4 joinMember4;
    private JoinMemberFragment$3 joinMember3;
    private EventBroker$4 eventBroker4;
    private EventBroker$3 eventBroker3;
    private EventBroker$2 eventBroker2;
    private LiivSendBird.$ActionCode sendBirdActionCode;
    private EventBroker$1 eventBroker1;
    private KeypadInput$1$1 keypadInputInnerCallback;
    private ScheduleJob$1 scheduleJob1;
    private ExpenseSummary expenseSummary;
    private LoanEstimate loanEstimate;
    private ScheduleJob$2 scheduleJob2;
    private EventBroker$5 eventBroker5;
    private AppActionInfoBuilder appActionInfoBuilder;
    private FavoriteAccountNode favoriteAccountNode;
    private DocumentReaderPresenter$FileItem$1 fileItemCallback1;
    private JoinAuth.Listener joinAuthListener;
    private RemittanceRoomFragment$3 remittanceRoomCallback3;
    private RemittanceRoomFragment$2 remittanceRoomCallback2;
    private RemittanceRoomFragment$5 remittanceRoomCallback5;
    private LinkSender$2 linkSender2;
    private RemittanceRoomFragment$4 remittanceRoomCallback4;
    private LinkSender$1 linkSender1;
    private LinkSender$4 linkSender4;
    private LinkSender$3 linkSender3;
    private RemittanceRoomFragment$1 remittanceRoomCallback1;
    private AppActionBuilder appActionBuilder;
    private Keypad$1 keypadCallback;
    private RemittanceRoomFragment$7 remittanceRoomCallback7;
    private RemittanceRoomFragment$6 remittanceRoomCallback6;
    private ExpenseSummary.Item expenseItem;
    private RemittanceRoomFragment$9 remittanceRoomCallback9;
    private RemittanceRoomFragment$8 remittanceRoomCallback8;
    private LayoutEffect layoutEffect;
    private DocumentReaderPresenter$FileItem$2 fileItemCallback2;
    private AutoScrollViewPager autoScrollViewPager;
    private AutoChargeService$1 autoChargeCallback1;
    private AutoChargeService$2 autoChargeCallback2;
    private HceService$1 hceServiceCallback;
    private BiometryHelper.Callback biometryCallback;
    private LogGuard logGuard;
    private DeviceResource.$ActionCode deviceResourceActionCode;
    private AnalyticsWebInterface analyticsWebInterface;
    private IXULDef xulDef;
    private FeedbackDialog feedbackDialog;
    private NavigationController navigationController;
    private BookmarkManager bookmarkManager;
    private PushMsgActivity pushMsgActivity;
    private AutoChargeService$5 autoChargeCallback5;
    private FeedBox feedBox;
    private ConfigManager.$ActionCode configActionCode;
    private TalkProtocol talkProtocol;
    private AutoChargeService$3 autoChargeCallback3;
    private AuthStateHolder.Observer authStateObserver;
    private AutoChargeService$4 autoChargeCallback4;
    private LinkInfo linkInfo;
    private LinkQueue linkQueue;
    private BalanceCheckServiceV20$2 balanceCheckCallback2;
    private BalanceCheckServiceV20$3 balanceCheckCallback3;
    private CertLoginViewPager.PageListener certLoginPageListener;
    private BalanceCheckServiceV20$1 balanceCheckCallback1;
    private KeyHolder.Slot keySlot;
    private ContactBridge.Loader contactLoader;
    private DeviceHealthAgent.Result deviceHealthResult;
    private ZoneController$Check$1 zoneCheckCallback;
    private EnrollmentQuiz$6 enrollmentQuiz6;
    private NavigationController$5$1 navigationInnerCallback5;
    private AppCache appCache;
    private FundDetail fundDetail;
    private AlertHelper alertHelper;
    private EnrollmentQuiz$5 enrollmentQuiz5;
    private JsonListStore.Item jsonListItem;
    private UiSupport.AnimationListener uiAnimationListener;
    private EnrollmentQuiz$2 enrollmentQuiz2;
    private EnrollmentQuiz$1 enrollmentQuiz1;
    private AuthStateHolder.Session.Token sessionToken;
    private JsonGatewayClient.Response gatewayResponse;
    private EnrollmentQuiz$4 enrollmentQuiz4;
    private OptionConfig.Group optionGroup;
    private EnrollmentQuiz$3 enrollmentQuiz3;
    private ContactBridge.Node contactNode;
    private MobileWebFragment.$MobileWebViewClient mobileWebViewClient;
    private QuickBar$1 quickBarCallback;
    private OptionConfig.Policy optionPolicy;
    private BottomSheetFragment$14$1 bottomSheetCallback14;
    private ChatWebBridge$8 chatWebBridge8;
    private ChatWebBridge$9 chatWebBridge9;
    private ChatWebBridge$6 chatWebBridge6;
    private ChatWebBridge$7 chatWebBridge7;
    private SlidingTabLayout$1 slidingTabCallback;
    private ChatWebBridge$4 chatWebBridge4;
    private KakaoTalkLinkProtocol kakaoTalkLinkProtocol;
    private InlineLoader.Request.Handler inlineRequestHandler;
    private ChatWebBridge$5 chatWebBridge5;
    private CustomNumkey$4 customNumkey4;
    private ChatWebBridge$2 chatWebBridge2;
    private FriendFinderAdapter friendFinderAdapter;
    private AuthStateHolder.Flags authFlags;
    private CustomNumkey$3 customNumkey3;
    private ContactBridge.Picker contactPicker;
    private ChatWebBridge$3 chatWebBridge3;
    private LinkSender linkSender;
    private CardFormFragment$11 cardForm11;
    private CustomNumkey$2 customNumkey2;
    private CardFormFragment$10 cardForm10;
    private FidoManager$1 fidoCallback1;
    private CustomNumkey$1 customNumkey1;
    private FileHandler fileHandler;
    private ChatWebBridge$1 chatWebBridge1;
    private FidoManager$2 fidoCallback2;
    private FidoManager$3 fidoCallback3;
    private CouponFragment$14$1 couponCallback1;
    private CustomNumkey$6 customNumkey6;
    private CustomNumkey$5 customNumkey5;
    private KeypadInput$1 keypadInputCallback;
    private CouponFragment$14$2 couponCallback2;
    private TabMenuView$1 tabMenuCallback;
    private ContactBridge$Picker$1 contactPickerCallback;
    private LoaderPool loaderPool;
    private AutoChargeReceiver autoChargeReceiver;
    private EasySignFlow.Step easySignStep;
    private boolean launched;
    private JSONObject extraJson;
    private String actionName;
    private String actionParam;
    private int requestCode;
    private int resultCode;
    private String targetUrl;
    private String referrer;
    private Bundle pendingExtras;
    private UsageTracker usageTracker;
    private TaskDispatcher taskDispatcher;
    private Set<AuthStateListener> authStateListeners;
    private Class<?> launchClass;
    private PayloadEncoder payloadEncoder;
    private boolean inForeground;
    private boolean loggedIn;
    private boolean sessionExpired;
    private boolean pushReceived;
    private boolean linkHandled;
    private String pendingMenuId;
    private String pendingScreenId;
    private String pendingParam;
    private boolean restored;
    private DownloadNotifier downloadNotifier;
    private String bannerText;
    private Drawable bannerImage;
    private String bannerLink;
    boolean updateChecked;
    boolean noticeShown;
    String noticeTitle;
    String noticeBody;
    private AppSuitDetectServiceBuilder appSuitDetectServiceBuilder;
    private boolean nfcChecked;
    private boolean nfcEnabled;
    private JSONObject cardInfo;
    private NfcAdapter nfcAdapter;

    public static Context getAppContext() { return appContext; }

    // 난독화된 클래스/메서드 이름을 복호화하여 정적 메서드를 리플렉션으로 호출한다.
    private void invokeBootstrap() {
        try {
            boolean flag = PrefsHelper.flagOne;
            int i = 0;
            Method m;
            Object[] args;
            if (flag) {
                String data = StringDecoder.decode(503375797, -1732581268, 902172947,
                        new byte[]{}, -390241251);
                Context applicationContext = getApplicationContext();
                Class<?> cls = Class.forName(StringDecoder.decipher(new byte[]{}, -445306575,
                        -841155564));
                String method = StringDecoder.unscramble(2106734352, new byte[]{}, -1246301834, -1053727790);
                Class[] types = new Class[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 3 ? 3 : 2];
                types[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : 0] = Context.class;
                m = cls.getMethod(method, types);
                args = new Object[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = data;
                args[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : i] = applicationContext;
            } else {
                String data = StringDecoder.reveal(new byte[]{}, -486534126, 1016774590, -1689490522);
                Context applicationContext = getApplicationContext();
                Class<?> cls = Class.forName(StringDecoder.decipher(new byte[]{}, -445306575,
                        -841155564));
                String method = StringDecoder.unscramble(2106734352, new byte[]{}, -1246301834, -1053727790);
                Class[] types = new Class[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 1 ? 2 : 1];
                types[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(StringDecoder.restore(-1248747805, 1234140986, -1969629898, -1631439813, new byte[]{40})) > 0 ? 1
                        : 0] = Context.class;
                m = cls.getMethod(method, types);
                args = new Object[Integer.parseInt(StringDecoder.unmask(-168156147, new byte[]{}, -1739876174, 84577971,
                        -1004927407)) > 1 ? 2 : 1];
                args[0] = data;
                args[1] = applicationContext;
            }
            ((Boolean) m.invoke(null, args)).booleanValue();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private void initComponents() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        usageTracker = new UsageTracker();
        getTaskDispatcher(this).start();
        loadModules();
    }

    // 인증 상태를 저장하고 등록된 리스너에 리플렉션으로 알린다.
    private void notifyAuthState(AuthStateHolder.AuthState authState) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        CommonApplication.authState = authState;
        Set<AuthStateListener> listeners = this.authStateListeners;
        Iterator iterator = (Iterator) listeners.getClass()
                .getMethod(StringDecoder.unmask(-280062557, new byte[]{}, -188495089, -332238190,
                158496475), new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(listeners,
                new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(StringDecoder.unmask(-1944742661, new byte[]{}, 1752817162, 621763469,
                -808421418),
                new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                .invoke(iterator,
                new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])) {
            ((AuthStateListener) iterator.getClass()
                    .getMethod(StringDecoder.decode(-448397854, 358784586, -732804488, new byte[]{}, 1784840485),
                    new Class[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringDecoder.unpack(-1928311501, new byte[]{119}, -1273391410)) > 1 ? 1 : 0]))
                    .onAuthStateChanged(authState);
        }
    }

    private void registerLifecycle() {
        registerActivityLifecycleCallbacks(new CommonApplication$1(this));
    }
}
