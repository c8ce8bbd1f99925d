package location.providers.permission;

/**
 * Used when no permission configuration is given: asks nothing and shows no prompt.
 */
public class FallbackPermissionProvider extends PermissionProvider {

    public FallbackPermissionProvider() {
        super(new String[0], null);
    }
}
