/*
 * Mutable record of a code, a label and an enabled flag; the package-private constructor sets all
 * three, and each has a public getter and setter.
 */
package unnamed;

/**
 * 코드, 라벨, 사용 여부를 담는 항목
 */
public class OptionItem {
    OptionItem(String code, String label, boolean enabled) {
        this.code = code;
        this.label = label;
        this.enabled = enabled;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isEnabled(){
        return this.enabled;
    }
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label_) {
        this.label = label_;
    }

    private String code;
    private String label;
    private boolean enabled;
}
