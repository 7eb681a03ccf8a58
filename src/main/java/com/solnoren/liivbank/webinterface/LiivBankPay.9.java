package com.solnoren.liivbank.webinterface;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.XorStringDecoder;
import unnamed.AppLog;
import unnamed.PreferenceStore;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    // Log Tag
    private static final String TAG = LiivBankPay.class.getSimpleName();

    // 금융결제원 API Instance
    private static final BankPay mBankPay = BankPay.getInstance();

    public void request200100( final String callbackId, final String param ) {
        try {
            String rawParam = param;
            JSONObject jsonParam = new JSONObject();

            // 요청 Parameter 로그 출력 (StringBuilder 메서드는 리플렉션으로 호출)
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decode( 1693547740, 2011446667,
                    new byte[]{}, 1664971306, 1672083103 );
            Class builderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
            Class[] builderParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            builderParamTypes[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod( builderMethodName, builderParamTypes );
            Object[] builderArgs = new Object[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke( logBuilder, builderArgs );
            Class prefixedClass = prefixedBuilder.getClass();
            String paramMethodName = XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
            Class[] paramTypes = new Class[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
            Method paramMethod = prefixedClass.getMethod( paramMethodName, paramTypes );
            Object[] paramArgs = new Object[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            paramArgs[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = param;
            StringBuilder paramBuilder = (StringBuilder) paramMethod.invoke( prefixedBuilder, paramArgs );
            AppLog.logDebugTagged( logTag,
                    (String) paramBuilder.getClass()
                    .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ),
                    new Class[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] )
                    .invoke( paramBuilder,
                    new Object[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1
                    : 0] ) );

            // Parameter 가 null 이거나 비어 있으면 기본값 사용
            String data = param == null || ( (Boolean) param.getClass()
                    .getMethod( XorStringDecoder.decode( -376151048, new byte[]{}, -645340397, 1074397607,
                    896429310 ) ).invoke( param ) ).booleanValue() ? XorStringDecoder.decode( -1991175624, new byte[0], 54479113, -1003117302 )
                    : rawParam;

            Request request = new Request( mHostActivity,
                    XorStringDecoder.decode( new byte[]{}, 1999713863, 1490047551 ) );

            // Biz코드
            String bizCodeKey = XorStringDecoder.decode( -763568233, 1309714169, new byte[]{} );
            BankPay bankPay = LiivBankPay.mBankPay;
            String bizCode = BankPay.BIZ_CODE;
            Request bizRequest = (Request) request.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( request, bizCodeKey, bizCode );

            String instanceValueKey = XorStringDecoder.decode( 857019373, 1978445981, -595280886, -377533733,
                    new byte[]{} );
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String instanceValue = (String) bankPayInstance.getClass()
                    .getMethod( XorStringDecoder.decode( -1473816558, 1205211949, 287108725,
                    new byte[]{} ) ).invoke( bankPayInstance );
            Request valueRequest = (Request) bizRequest.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( bizRequest, instanceValueKey, instanceValue );

            // Data 영역 Request 원문
            String dataKey = XorStringDecoder.decode( new byte[]{}, -1337261060, 1580398207 );
            Request dataRequest = (Request) valueRequest.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( valueRequest, dataKey, data );
            try {
                mHostActivity.showProgress();

                // Send Message
                LiivBankPay.mBankPay.send( dataRequest, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner( Response receiveData ) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();

                            // 응답 코드가 기대값과 같은지 리플렉션으로 비교
                            String expectedCode = XorStringDecoder.decode( 291404874, 649202094, -927635922, new byte[]{} );
                            String resCode = (String) receiveData.getClass()
                                    .getMethod( XorStringDecoder.decode( -492993594, -1169437098,
                                    new byte[]{}, 867876601 ),
                                    new Class[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1
                                    : 0] )
                                    .invoke( receiveData,
                                    new Object[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1
                                    ? 1 : 0] );
                            Class codeClass = expectedCode.getClass();
                            String compareMethodName = XorStringDecoder.decode( 1882112300, new byte[]{}, -1755610512 );
                            Class[] compareParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448, new byte[]{},
                                    -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                            compareParamTypes[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = codeClass.getMethod( compareMethodName, compareParamTypes );
                            Object[] compareArgs = new Object[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448, new byte[]{},
                                    -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = resCode;
                            if ( (Boolean) compareMethod.invoke( expectedCode, compareArgs ) ) {

                                // 결과 정보 추가
                                try {
                                    if ( jsonParam == null ) {
                                        return;
                                    }
                                    jsonParam.put( XorStringDecoder.decode( 2050392654, new byte[]{},
                                            -1912627128, -1373142316, -21527164 ),
                                            XorStringDecoder.decode( -1465561580, -383409157, -1180970618, 1515833247,
                                            new byte[]{} ) );
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{},
                                            879053537, 2035954398, 2032858580 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{},
                                                879053537, 2035954398, 2032858580 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{}, 879053537, 2035954398, 2032858580 ) ).toString() );
                                    }
                                    JSONObject target;
                                    String key;
                                    String value;
                                    if ( receiveData.has( XorStringDecoder.decode( -597423172, new byte[]{},
                                            1668272782 ) ) ) {
                                        target = jsonParam;
                                        key = XorStringDecoder.decode( -597423172, new byte[]{},
                                                1668272782 );
                                        value = receiveData.get( XorStringDecoder.decode( -597423172,
                                                new byte[]{}, 1668272782 ) ).toString();
                                    } else {
                                        target = jsonParam;
                                        key = XorStringDecoder.decode( -597423172, new byte[]{},
                                                1668272782 );
                                        value = XorStringDecoder.decode( new byte[0], -913583555, 491658565, -1807150966 );
                                    }
                                    target.put( key, value );
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{},
                                            -355846768, 643421850, -2038368815 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{},
                                                -355846768, 643421850, -2038368815 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{}, -355846768, 643421850, -2038368815 ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( 127313275,
                                            new byte[]{}, -440227996 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( 127313275,
                                                new byte[]{}, -440227996 ),
                                                receiveData.get( XorStringDecoder.decode( 127313275,
                                                new byte[]{}, -440227996 ) )
                                                .toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -800822103, new byte[]{},
                                            -1381762010, 414772796 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -800822103, new byte[]{},
                                                -1381762010, 414772796 ),
                                                Integer.valueOf( receiveData.get( XorStringDecoder.decode( -800822103,
                                                new byte[]{}, -1381762010, 414772796 ) )
                                                .toString() ) );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                            new byte[]{} ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                                new byte[]{} ),
                                                receiveData.get( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                                new byte[]{} ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -541182074, -323191505,
                                            new byte[]{}, 1978941816, -326078713 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -541182074, -323191505,
                                                new byte[]{}, 1978941816,
                                                -326078713 ),
                                                receiveData.get( XorStringDecoder.decode( -541182074, -323191505,
                                                new byte[]{}, 1978941816,
                                                -326078713 ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{}, 283012644,
                                            1673549161 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{}, 283012644,
                                                1673549161 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{},
                                                283012644, 1673549161 ) ).toString() );
                                    }
                                } catch ( JSONException e2 ) {
                                    AppLog.printException( e2 );
                                }

                                // WebView Callback
                                StringBuilder callbackBuilder = new StringBuilder();
                                String callbackPrefix = XorStringDecoder.decode( new byte[]{},
                                        -1597945907, -258824349, -524585405 );
                                Class callbackBuilderClass = callbackBuilder.getClass();
                                String callbackMethodName = XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} );
                                Class[] callbackParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448,
                                        new byte[]{}, -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                                callbackParamTypes[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = String.class;
                                Method callbackMethod = callbackBuilderClass.getMethod( callbackMethodName, callbackParamTypes );
                                Object[] callbackArgs = new Object[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448,
                                        new byte[]{}, -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                                callbackArgs[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = callbackPrefix;
                                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackMethod.invoke( callbackBuilder, callbackArgs );
                                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.OK, jsonParam )
                                        .toSuccessCallbackString( callbackId );
                                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                                String callbackUrl = (String) callbackUrlBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( callbackUrlBuilder );
                                LiivBankPay.this.mWebView.loadUrl( callbackUrl );

                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decode( 887771928, 967075182, 93603726,
                                        new byte[]{} );
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( logBuilder, logPrefix );
                                StringBuilder urlLogBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedLogBuilder, callbackUrl );
                                AppLog.logDebugTagged( logTag,
                                        (String) urlLogBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( urlLogBuilder ) );

                                PreferenceStore.getInstance( LiivBankPay.this.mHostActivity )
                                        .put( PreferenceStore.SettingsKey.BANK_PAY_STATE, XorStringDecoder.decode( new byte[0], -913583555, 491658565, -1807150966 ) );

                            } else {
                                // WebView Callback
                                StringBuilder callbackBuilder = new StringBuilder();
                                String callbackPrefix = XorStringDecoder.decode( new byte[]{},
                                        -1597945907, -258824349, -524585405 );
                                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( callbackBuilder, callbackPrefix );
                                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError( receiveData ) ).toErrorCallbackString( callbackId );
                                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                                String callbackUrl = (String) callbackUrlBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( callbackUrlBuilder );
                                LiivBankPay.this.mWebView.loadUrl( callbackUrl );
                            }
                        } catch ( Throwable undeclared$ ) {
                            throw rethrow$( undeclared$ );
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
                        throw (T) thrown;
                    }
                } );
            } catch ( BankPayException e ) {
                AppLog.printException( e );
                // error json 처리
                JSONObject error = new JSONObject();
                try {
                    error.put( XorStringDecoder.decode( 1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867 ), e.getCode() );
                    error.put( XorStringDecoder.decode( new byte[]{}, -1317908584, 747028267,
                            -1013133335, -1321944979 ), e.getMessage() );
                } catch ( JSONException e1 ) {
                    e1.getClass()
                            .getMethod( XorStringDecoder.decode( -439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905 ) ).invoke( e1 );
                }
                logTag = TAG;
                logBuilder = new StringBuilder();
                String firstLabel = XorStringDecoder.decode( -618728113,
                        new byte[]{}, -266433099, 782998203, 2010073965 );
                StringBuilder firstLabelBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( logBuilder, firstLabel );
                String firstDetail = (String) e.getClass()
                        .getMethod( XorStringDecoder.decode( new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718 ) ).invoke( e );
                StringBuilder firstDetailBuilder = (StringBuilder) firstLabelBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( firstLabelBuilder, firstDetail );
                String secondLabel = XorStringDecoder.decode( -300398770, new byte[]{}, -1559183058, 515848717, -1484619044 );
                StringBuilder secondLabelBuilder = (StringBuilder) firstDetailBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( firstDetailBuilder, secondLabel );
                String secondDetail = (String) e.getClass()
                        .getMethod( XorStringDecoder.decode( -1298094513, -1904990332, -2133647192,
                        new byte[]{} ) ).invoke( e );
                StringBuilder secondDetailBuilder = (StringBuilder) secondLabelBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( secondLabelBuilder, secondDetail );
                AppLog.logInfoTagged( logTag,
                        (String) secondDetailBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ) )
                        .invoke( secondDetailBuilder ) );

                // WebView Callback
                StringBuilder callbackBuilder = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decode( new byte[]{}, 409123331, 1515499790,
                        1644499242 );
                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( callbackBuilder, callbackPrefix );
                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.ERROR, error )
                        .toErrorCallbackString( callbackId );
                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                String callbackUrl = (String) callbackUrlBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ) )
                        .invoke( callbackUrlBuilder );
                mWebView.loadUrl( callbackUrl );
            }
        } catch ( Throwable undeclared$ ) {
            throw rethrow$( undeclared$ );
        }
    }
}
