package app.actions;

public final class AccountUtils {
    /**
     * Version of the account accessor protocol.
     */
    public static int VERSION = 1;

    private AccountUtils() {
    }
}
