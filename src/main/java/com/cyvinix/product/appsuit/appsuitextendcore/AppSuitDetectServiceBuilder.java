/*
 * Creates one AppSuitDetectService up front and forwards detection types and the interval to it.
 * build returns that same instance, so builder calls made after build still change the built
 * service.
 */
package com.cyvinix.product.appsuit.appsuitextendcore;

public class AppSuitDetectServiceBuilder {
    private AppSuitDetectService service;

    public AppSuitDetectServiceBuilder() {
        service = new AppSuitDetectService();
    }

    public AppSuitDetectServiceBuilder addDetectType(AppSuitDetectType type) {
        service.addDetectType(type);
        return this;
    }

    public AppSuitDetectService build() {
        return service;
    }

    private AppSuitDetectServiceBuilder setDetectHandler(AppSuitOnDetectHandler handler) {
        return this;
    }

    public AppSuitDetectServiceBuilder setDetectInterval(int interval) {
        service.setInterval(interval);
        return this;
    }
}
