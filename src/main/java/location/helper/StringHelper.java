package location.helper;

public final class StringHelper {

    private StringHelper() {
    }

    /**
     * True for a text with at least one character; null and "" are empty.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
