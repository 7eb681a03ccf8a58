/*
 * Adapts a CommonApplication and a captured string array to the AppSuitOnDetectHandler callback.
 * Each onDetect call forwards the detection type and string, along with both captured values, to a
 * static method on CommonApplication. The array is stored by reference, not copied.
 */
package com.solnoren.liivbank.base.application;

import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitDetectType;
import com.cyvinix.product.appsuit.appsuitextendcore.AppSuitOnDetectHandler;

public final /* synthetic */ class _$$Lambda$CommonApplication$UGX9mjyurBGFtYIivSybLKru1Yk implements AppSuitOnDetectHandler {
    private final /* synthetic */ CommonApplication application;
    private final /* synthetic */ String[] ss;

    public /* synthetic */ _$$Lambda$CommonApplication$UGX9mjyurBGFtYIivSybLKru1Yk(CommonApplication commonApplication, String[] strArr) {
        this.application = commonApplication;
        this.ss = strArr;
    }

    @Override
    public final void onDetect(AppSuitDetectType appSuitDetectType, String str) {
        CommonApplication._lambda$UGX9mjyurBGFtYIivSybLKru1Yk(this.application, this.ss, appSuitDetectType, str);
    }
}
