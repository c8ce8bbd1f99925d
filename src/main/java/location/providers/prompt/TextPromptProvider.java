package location.providers.prompt;

/**
 * A prompt made of one text.
 */
public class TextPromptProvider extends PromptProvider {

    public final String message;

    public TextPromptProvider(String message) {
        this.message = message;
    }
}
