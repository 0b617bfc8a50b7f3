/*
 * Abstracts the launcher's access to installed activities, profiles and app shortcuts. It covers
 * starting them, enabling and disabling shortcuts, and loading icons and previews. Two listener
 * types report changes as sets of AppKey values. Several list results are raw ArrayList types, so
 * callers must cast elements themselves.
 */
package app.actions;

import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface LauncherAppsCompat {
    boolean isEnabled();

    ArrayList getProfiles();

    IntentSender getSetupIntent(LauncherActivityInfo info);

    Collection getShortcutsFor(ShortcutQuery query);

    ArrayList getApps();

    ArrayList getActivitiesForUser(UserHandle user);

    void clearCache();

    Collection<LauncherActivityInfo> getActivityList();

    Collection<LauncherActivityInfo> getActivityListFor(PackageKey packageInfo);

    LauncherActivityInfo resolveActivity(ViewEvent intent);

    void setShortcutEnabled(PackageKey packageInfo, String shortcutId, boolean enabled);

    ArrayList getShortcutConfigs();

    /**
     * density selects the pixel density at which the shortcut icon is loaded.
     */
    Drawable getShortcutIcon(ShortcutInfo shortcutInfo, int density);

    void addPackagesListener(PackagesListener listener);

    void startShortcut(PackageKey packageInfo, String id, Rect sourceBounds, Bundle optsBundle);

    void startActivity(ViewEvent intent, Rect sourceBounds, Bundle optsBundle);

    void addChangeListener(ChangeListener listener);

    ShortcutPreview getShortcutPreview(UserHandle userHandle, String packageName, String shortcutId);

    ArrayList getShortcuts(String packageName, UserHandle user);

    void startShortcutActivity(String packageName, String id, Rect sourceBounds, Bundle options, UserHandle user);

    /**
     * Receives just the set of changed app keys, with no kind of change attached.
     */
    interface PackagesListener {
        void onPackagesChanged(Set<AppKey> set);
    }

    /**
     * Gets the affected keys together with an UpdateType saying how they changed.
     */
    interface ChangeListener {
        void onUpdate(Set<AppKey> set, UpdateType updateType);
    }

    /**
     * One upsert value and three distinct removal values, so listeners can tell disabling, hiding
     * and deletion apart.
     */
    enum UpdateType {
        UPSERT,
        REMOVE_DISABLE,
        REMOVE_HIDE,
        REMOVE_DELETE
    }
}
