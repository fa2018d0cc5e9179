package keyboard;

/**
 * How words are typed in: with the foreign-language keyboard, or not at all.
 */
public enum KeyboardMode {
    FOREIGN("foreign"),
    DISABLED("disabled");

    private final String value;

    KeyboardMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
