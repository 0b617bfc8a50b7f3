/*
 * Declares a single accessor that returns a Play services Status.
 */
package app.actions;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
  Status getStatus();
}
