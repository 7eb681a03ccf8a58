// Stand-in for the HCI cloud OCR engine SDK (com.sinovoice.hcicloudsdk), which the registry does not serve. The OCR
// engine and its licence check are not on this host: initialisation and licence checks fail, so nothing is recognised.
package com.sinovoice.hcicloudsdk.common;

import java.util.LinkedHashMap;
import java.util.Map;

/** Engine parameters, written as key=value pairs joined by commas. */
public class InitParam {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public String getStringConfig() {
        StringBuilder config = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (config.length() > 0) {
                config.append(',');
            }
            config.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return config.toString();
    }
}
