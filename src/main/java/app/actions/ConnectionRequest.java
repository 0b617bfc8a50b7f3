/*
 * Holds the fields of a service connection request and writes them to a Parcel through
 * ConnectionRequestCreator. The constructor swaps null scopes, features and extras for shared
 * empty arrays or a new Bundle, so these fields are never null afterwards. For version below 2 the
 * account is read from accountBinder at construction time; from version 2 on, the binder and
 * account are stored as passed.
 */
package app.actions;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class ConnectionRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR;
    public static final Scope[] EMPTY_SCOPES;
    public static final ApiFeature[] EMPTY_FEATURES;
    public final int version;
    public final int apiVersion;
    public final int flags;
    public String packageName;
    public IBinder accountBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public ApiFeature[] requiredFeatures;
    public ApiFeature[] optionalFeatures;
    public final boolean useSessionCheck;
    public final int extraFlags;
    public boolean ready;
    public final String callingPackage;

    static {
        CREATOR = new ConnectionRequestCreator();
        EMPTY_SCOPES = new Scope[0];
        EMPTY_FEATURES = new ApiFeature[0];
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ConnectionRequestCreator.writeToParcel(this, out, flags);
    }

    public ConnectionRequest(int version, int apiVersion, int flags, String packageName, IBinder accountBinder,
                             Scope[] scopes, Bundle extras, Account account, ApiFeature[] requiredFeatures,
                             ApiFeature[] optionalFeatures, boolean useSessionCheck, int extraFlags, boolean ready, String callingPackage) {
        // Both feature arrays share the same EMPTY_FEATURES instance, so that empty array must
        // never be written to.
        Scope[] emptyScopes = (scopes == null) ? EMPTY_SCOPES : scopes;
        Bundle b = (extras == null) ? new Bundle() : extras;
        ApiFeature[] features = EMPTY_FEATURES;
        if (requiredFeatures == null) {
            requiredFeatures = features;
        }
        if (optionalFeatures == null) {
            optionalFeatures = features;
        }

        this.version = version;
        this.apiVersion = apiVersion;
        this.flags = flags;

        // Equal content is stored as the literal instance; the resulting value does not change.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Older requests carry the account through an accessor binder
        if (version < 2) {
            Account accountObj = null;
            if (accountBinder != null) {
                int i = AccountAccessor.Stub.transactionCode;
                // A binder in the same process returns its local implementation; otherwise the
                // proxy carries the call across processes.
                IInterface iInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                AccountAccessor accountAccessor = (iInterface instanceof AccountAccessor)
                        ? (AccountAccessor) iInterface
                        : new AccountAccessorProxy(accountBinder);
                int j = AccountUtils.VERSION;
                if (accountAccessor != null) {
                    // Identity is cleared so the remote call runs as this process, and finally
                    // restores it even when getAccount throws.
                    long identityToken = Binder.clearCallingIdentity();
                    try {
                        accountObj = accountAccessor.getAccount();
                    } catch (RemoteException ignored) {
                    } finally {
                        Binder.restoreCallingIdentity(identityToken);
                    }
                }
            }
            // In this branch the accountBinder field stays null and the account argument is
            // ignored.
            this.account = accountObj;
        } else {
            this.accountBinder = accountBinder;
            this.account = account;
        }

        this.scopes = emptyScopes;
        this.extras = b;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.useSessionCheck = useSessionCheck;
        this.extraFlags = extraFlags;
        this.ready = ready;
        this.callingPackage = callingPackage;
    }
}
