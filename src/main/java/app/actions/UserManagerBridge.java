/*
 * Declares the user-management calls the actions rely on for Android users. These cover converting
 * between UserHandle, serial numbers and user ids, listing users, reading start times and
 * properties, toggling quiet mode and checking whether a user is running.
 */
package app.actions;

import android.os.UserHandle;

import java.util.ArrayList;

public interface UserManagerBridge {

    interface UserFilter {
        boolean matches(UserHandle user);
    }

    UserRestrictions.UserFilter getUserFilter();

    long getSerialNumberForUser(UserHandle user);

    UserHandle getUserForSerial(long serial);

    long serialToUserId(long userSerialNumber);

    ArrayList getUserList();

    UserHandle getCurrentUser();

    long getUserStartTime(UserHandle user);

    long getElapsedTime();

    String getUserProperty(String property, UserHandle userHandle);

    /**
     * Suspending call: returns the result, or a suspension marker if it has not completed yet.
     */
    Object setQuietMode(boolean enabled, Continuation<? super Boolean> continuation);

    boolean isUserRunning(UserHandle userHandle);
}
