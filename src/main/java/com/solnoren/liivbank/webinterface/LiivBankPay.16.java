package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

import java.lang.reflect.Method;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();
    private Message message;

	public void requestOrderInfoVariableMpm(Bundle bundle, String callbackId) {
		try {
			String tag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String bundleLogPrefix = XorStringDecoder.decodeBytesFifthOfFive( 833468624, 1147485765, 1898095084, 1281158798,
					new byte[]{} );
			Class builderClass = logBuilder.getClass();
			String firstMethodName = XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
			Class[] parameterTypes = new Class[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
			Method stringArgMethod = builderClass.getMethod( firstMethodName, parameterTypes );
			Object[] stringArgs = new Object[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			stringArgs[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = bundleLogPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) stringArgMethod.invoke( logBuilder, stringArgs );
			Class prefixedBuilderClass = prefixedBuilder.getClass();
			String secondMethodName = XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
			Class[] objectParameterTypes = new Class[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			objectParameterTypes[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = Object.class;
			Method objectArgMethod = prefixedBuilderClass.getMethod( secondMethodName, objectParameterTypes );
			Object[] objectArgs = new Object[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			objectArgs[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = bundle;
			StringBuilder bundleLogBuilder = (StringBuilder) objectArgMethod.invoke( prefixedBuilder, objectArgs );
			AppLog.logDebug( tag,
					(String) bundleLogBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ),
					new Class[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] )
					.invoke( bundleLogBuilder,
					new Object[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1
					: 0] ) );

			// 웹 인터페이스로부터 전달된 값을 bundle 에서 추출
			String valueKey = XorStringDecoder.decodeBytesFirst( new byte[]{},
					-35601918, 929268019, -624308457 );
			String bundleValue = (String) bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFive( 1128445400, 1346166813, new byte[]{},
					-131318914, 2068406742 ), String.class ).invoke( bundle, valueKey );
			String valueTag = TAG;
			StringBuilder valueLogBuilder = new StringBuilder();
			String valueLogPrefix = XorStringDecoder.decodeBytesFourthOfFive( 1362815454, 31198773, -26982669,
					new byte[]{}, 826527569 );
			StringBuilder valueLogPrefixed = (StringBuilder) valueLogBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( valueLogBuilder, valueLogPrefix );
			StringBuilder valueLogMessage = (StringBuilder) valueLogPrefixed.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( valueLogPrefixed, bundleValue );
			AppLog.logDebug( valueTag,
					(String) valueLogMessage.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ) )
					.invoke( valueLogMessage ) );
			XorStringDecoder.decodeBytesFourthOfFour( -1128113233, 516697128, -58626856, new byte[]{} );
			StringBuilder requestBuilder = new StringBuilder();
			String requestPrefix = XorStringDecoder.decodeBytesSecondOfFour( 389484628,
					new byte[]{}, -875038462,
					591217930 );
			StringBuilder requestPrefixed = (StringBuilder) requestBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( requestBuilder, requestPrefix );
			StringBuilder requestMessage = (StringBuilder) requestPrefixed.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( requestPrefixed, bundleValue );
			String requestText = (String) requestMessage.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ) )
					.invoke( requestMessage );

			// callbackId 와 추출한 값을 다시 bundle 에 저장
			String callbackIdKey = XorStringDecoder.decodeBytesThirdOfThree( 369304937, 1149938650, new byte[]{} );
			bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFour( -412317655, 1686570332, new byte[]{},
					1625540313 ), String.class, String.class ).invoke( bundle, callbackIdKey, callbackId );
			String bundleValueKey = XorStringDecoder.decodeBytesFirst( new byte[]{}, -35601918, 929268019, -624308457 );
			bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFour( -412317655, 1686570332, new byte[]{},
					1625540313 ), String.class, String.class ).invoke( bundle, bundleValueKey, bundleValue );

			// handler 메시지(what 4)로 요청 전달
			Handler handler = this.handler;
			message = (Message) handler.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFive( 1627402090, 500703180,
					new byte[]{}, -1261423787, 1547012344 ),
					int.class, Object.class ).invoke( handler, 4, bundle );

			init( bundle, callbackId );
		} catch (Throwable thrown) {
			throw rethrow$( thrown );
		}
	}
}
