/*
 * Resources subclass whose protected constructor passes null to the single-argument Resources
 * constructor.
 */
package app.actions;

import android.content.res.Resources;

public class EmptyResources extends Resources {
    protected EmptyResources() {
        super(null);
    }
}
