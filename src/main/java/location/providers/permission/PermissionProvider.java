package location.providers.permission;

import location.providers.prompt.PromptProvider;

/**
 * The permissions location needs and the prompt shown before asking them (null for none).
 */
public abstract class PermissionProvider {

    public final String[] requiredPermissions;
    public final PromptProvider promptProvider;

    protected PermissionProvider(String[] requiredPermissions, PromptProvider promptProvider) {
        this.requiredPermissions = requiredPermissions;
        this.promptProvider = promptProvider;
    }
}
