/*
 * Binds a settings screen whose root is a ScrollView to typed fields for its buttons, two switches
 * and a status text. bind takes an inflated tree, looks up each view by ID in a fixed nested
 * order, and passes the results to the constructor. The constructor keeps all of them except the
 * fragment container, whose presence is still required. When any lookup returns null, bind throws
 * a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class SettingsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ScrollView root;

    /**
     * Holds the Button found under button_profile. graphqlEndpointButton below comes from
     * button_help.
     */
    public final Button apiEndpointButton;
    public final Button graphqlEndpointButton;
    /**
     * Holds the Button found under button_about.
     */
    public final Button firstButton;
    /**
     * Holds the SwitchCompat found under switch_notifications. forceEnableUxCamSwitch below comes
     * from switch_auto_update.
     */
    public final SwitchCompat enableChuckSwitch;
    public final SwitchCompat forceEnableUxCamSwitch;
    /**
     * Holds the Button found under button_check_updates.
     */
    public final Button thirdButton;
    /**
     * Holds the TextView found under update_status_text.
     */
    public final TextView pushTokenTextView;
    /**
     * Holds the Button found under button_clear_cache. sixthButton below comes from
     * button_delete_account.
     */
    public final Button fifthButton;
    public final Button sixthButton;

    /**
     * settingsActionsRoot is accepted and checked by bind but not kept in any field.
     */
    public SettingsBinding(ScrollView root, Button buttonProfile, Button buttonHelp, FragmentContainerView settingsActionsRoot, Button buttonAbout, SwitchCompat switchNotifications, SwitchCompat switchAutoUpdate, Button buttonCheckUpdates, TextView updateStatusText, Button buttonClearCache, Button buttonDeleteAccount) {
        this.root = root;
        this.apiEndpointButton = buttonProfile;
        this.graphqlEndpointButton = buttonHelp;
        this.firstButton = buttonAbout;
        this.enableChuckSwitch = switchNotifications;
        this.forceEnableUxCamSwitch = switchAutoUpdate;
        this.thirdButton = buttonCheckUpdates;
        this.pushTokenTextView = updateStatusText;
        this.fifthButton = buttonClearCache;
        this.sixthButton = buttonDeleteAccount;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static SettingsBinding bind(View root) {
        int id;
        // id is set before every lookup, so a null that stops the chain leaves the absent view's
        // ID there for the message. For example, if switch_auto_update is missing, the four later
        // lookups are skipped, and the exception names switch_auto_update.
        missingId: {
            id = ViewIdResources.button_profile;
            Button buttonProfile = (Button) root.findViewById(id);
            if (buttonProfile != null) {
                id = ViewIdResources.button_help;
                Button buttonHelp = (Button) root.findViewById(id);
                if (buttonHelp != null) {
                    id = ViewIdResources.settings_actions_container;
                    // The container must be found for binding to succeed, even though the binding
                    // does not keep it.
                    FragmentContainerView settingsActionsRoot = (FragmentContainerView) root.findViewById(id);
                    if (settingsActionsRoot != null) {
                        id = ViewIdResources.button_about;
                        Button buttonAbout = (Button) root.findViewById(id);
                        if (buttonAbout != null) {
                            id = ViewIdResources.switch_notifications;
                            SwitchCompat switchNotifications = (SwitchCompat) root.findViewById(id);
                            if (switchNotifications != null) {
                                id = ViewIdResources.switch_auto_update;
                                SwitchCompat switchAutoUpdate = (SwitchCompat) root.findViewById(id);
                                if (switchAutoUpdate != null) {
                                    id = ViewIdResources.button_check_updates;
                                    Button buttonCheckUpdates = (Button) root.findViewById(id);
                                    if (buttonCheckUpdates != null) {
                                        id = ViewIdResources.update_status_text;
                                        TextView updateStatusText = (TextView) root.findViewById(id);
                                        if (updateStatusText != null) {
                                            id = ViewIdResources.button_clear_cache;
                                            Button buttonClearCache = (Button) root.findViewById(id);
                                            if (buttonClearCache != null) {
                                                id = ViewIdResources.button_delete_account;
                                                Button buttonDeleteAccount = (Button) root.findViewById(id);
                                                if (buttonDeleteAccount != null) {
                                                    // If the root is not a ScrollView, this cast raises
                                                    // ClassCastException after every lookup has passed.
                                                    return new SettingsBinding((ScrollView) root, buttonProfile, buttonHelp, settingsActionsRoot, buttonAbout, switchNotifications, switchAutoUpdate, buttonCheckUpdates, updateStatusText, buttonClearCache, buttonDeleteAccount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the ID's package:type/entry name. It throws
        // Resources.NotFoundException if the ID has no entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
