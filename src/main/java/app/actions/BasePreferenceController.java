/*
 * Base for settings entries backed by shared preferences. The constructor copies its dependencies
 * out of a Payload, derives a scope from the payload's coroutine scope and registers itself as a
 * preference listener. Subclasses supply the key and screen state, and may override the reset,
 * change and children hooks. destroy() must be called to undo the registration, tear down the
 * children and cancel the scope.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.dialog.ItemAdapter;
import dralalio.launcher.ui.UiPayload;

import java.util.List;

/**
 * Base for preference controllers. Listens for shared preference changes until {@link #destroy()} is called.
 */
public abstract class BasePreferenceController implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Key given at construction; it is kept apart from getPreferenceKey(), which each subclass
     * returns.
     */
    public final String key;
    /**
     * Derived from the payload's coroutine scope through ScopeFactory, and cancelled at the end of
     * destroy().
     */
    public final ScopeHolder scope;
    public final SharedPreferences sharedPreferences;
    public final PurchaseModel purchaseModel;
    public final Context context;
    public final PurchaseUiManager purchaseUiManager;
    public final RemoteConfigManager remoteConfigManager;
    public final ItemAdapter dialogManager;
    public final EventLogger eventLogger;
    public final SubSettingsDialogCreator subSettingsDialogCreator;

    public BasePreferenceController(Payload payload, String key) {
        this.key = key;
        this.scope = ScopeFactory.create(payload.coroutineScope);
        this.context = payload.context;
        this.sharedPreferences = payload.sharedPreferences;
        this.purchaseModel = payload.purchaseModel;
        this.purchaseUiManager = payload.purchaseUiManager;
        this.remoteConfigManager = payload.remoteConfigManager;
        this.subSettingsDialogCreator = payload.subSettingsDialogCreator;
        this.dialogManager = payload.dialogManager;
        this.eventLogger = payload.eventLogger;
        // Every controller listens from construction on; destroy() is the only place that
        // unregisters it.
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public abstract String getPreferenceKey();
    public abstract ScreenState createState(UiPayload payload, ScreenState.Param param);

    /**
     * Wraps the given config and type in a DialogState, with the other three arguments fixed at 0,
     * false and 12 unless a subclass overrides this.
     */
    public DialogState createDialogState(DialogConfig textDialogConfig, DialogState.DialogType type) {
       return new DialogState(textDialogConfig, type,0,false, 12);
    }

    public void onReset() {
        /* nothing */
    }

    /**
     * Defaults to the shared EmptyLists.CHILDREN; controllers that own nested controllers return
     * them here so destroy() reaches them.
     */
    public List<BasePreferenceController> getChildren() {
        return EmptyLists.CHILDREN;
    }

    /**
     * Final so no subclass can change the teardown order: stop listening, destroy each child
     * (recursing through its own children), then cancel the scope.
     */
    public final void destroy() {
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        for (var child : this.getChildren()) {
            child.destroy();
        }
        ScopeUtils.cancel( this.scope, null);
    }

    /**
     * No-op by default; subclasses override it to react to changes, since the constructor
     * registered this object as the listener.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        /* nothing */
    }

    /**
     * Immutable bundle of the shared dependencies that each controller constructor unpacks; value
     * equality makes payloads built from the same objects compare equal.
     */
    public final static class Payload {
        public final Context context;
        public final SharedPreferences sharedPreferences;
        public final PurchaseModel purchaseModel;
        public final PurchaseUiManager purchaseUiManager;
        public final RemoteConfigManager remoteConfigManager;
        public final SubSettingsDialogCreator subSettingsDialogCreator;
        public final ItemAdapter dialogManager;
        public final EventLogger eventLogger;
        public final CoroutineScope2 coroutineScope;

        public Payload(Context context,
                       SharedPreferences sharedPreferences,
                       PurchaseModel purchaseModel,
                       PurchaseUiManager purchaseUiManager,
                       RemoteConfigManager remoteConfigManager,
                       SubSettingsDialogCreator subSettingsDialogCreator,
                       ItemAdapter dialogManager,
                       EventLogger eventLogger,
                       CoroutineScope2 scope) {
            this.context = context;
            this.sharedPreferences = sharedPreferences;
            this.purchaseModel = purchaseModel;
            this.purchaseUiManager = purchaseUiManager;
            this.remoteConfigManager = remoteConfigManager;
            this.subSettingsDialogCreator = subSettingsDialogCreator;
            this.dialogManager = dialogManager;
            this.eventLogger = eventLogger;
            this.coroutineScope = scope;
        }

        /**
         * Equal only when the other object is a Payload and all nine fields match pairwise through
         * PredicatesKt.equal, returning early on the first mismatch.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Payload)) return false;
            Payload payload = (Payload) other;
            if (!PredicatesKt.equal(this.context, payload.context)) return false;
            if (!PredicatesKt.equal(this.sharedPreferences, payload.sharedPreferences)) return false;
            if (!PredicatesKt.equal(this.purchaseModel, payload.purchaseModel)) return false;
            if (!PredicatesKt.equal(this.purchaseUiManager, payload.purchaseUiManager)) return false;
            if (!PredicatesKt.equal(this.remoteConfigManager, payload.remoteConfigManager)) return false;
            if (!PredicatesKt.equal(this.subSettingsDialogCreator, payload.subSettingsDialogCreator)) return false;
            if (!PredicatesKt.equal(this.dialogManager, payload.dialogManager)) return false;
            if (!PredicatesKt.equal(this.eventLogger, payload.eventLogger)) return false;
            return PredicatesKt.equal(this.coroutineScope, payload.coroutineScope);
        }

        @Override
        public final int hashCode() {
            // Folds the nine field hashes with the multiply-by-31 pattern, so every field is
            // dereferenced and none may be null; for two fields with hashes 1 and 2, the first
            // step gives 1*31+2 = 33.
            return (((((((((((((((this.context.hashCode() * 31) + this.sharedPreferences.hashCode()) * 31) + this.purchaseModel.hashCode()) * 31) + this.purchaseUiManager.hashCode()) * 31) + this.remoteConfigManager.hashCode()) * 31) + this.subSettingsDialogCreator.hashCode()) * 31) + this.dialogManager.hashCode()) * 31) + this.eventLogger.hashCode()) * 31) + this.coroutineScope.hashCode();
        }
        /**
         * Lists every field as name=value in declaration order inside Payload(...).
         */
        @Override
        public final String toString() {
            return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", purchaseModel=" + this.purchaseModel + ", purchaseUiManager=" + this.purchaseUiManager + ", remoteConfigManager=" + this.remoteConfigManager + ", subSettingsDialogCreator=" + this.subSettingsDialogCreator + ", dialogManager=" + this.dialogManager + ", eventLogger=" + this.eventLogger + ", coroutineScope=" + this.coroutineScope + ")";
        }
    }
}
