/*
 * Serializable holder of a key and a value, with an optional third string. The fields are public,
 * so the getters add no checks.
 */
package unnamed;

import java.io.Serializable;

public class StringPair implements Serializable {
    public String key;
    public String value;
    public String extra;

    /**
     * Leaves extra null; getExtra then returns null.
     */
    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public StringPair(String key, String value, String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
