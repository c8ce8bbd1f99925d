package location.providers.permission;

import location.providers.prompt.PromptProvider;

/**
 * Asks the given permissions, showing the prompt first when there is one.
 */
public class PromptingPermissionProvider extends PermissionProvider {

    public PromptingPermissionProvider(String[] requiredPermissions, PromptProvider promptProvider) {
        super(requiredPermissions, promptProvider);
    }
}
