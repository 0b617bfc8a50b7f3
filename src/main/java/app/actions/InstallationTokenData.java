/*
 * Holds one token string, set once in the constructor and read through its getter.
 */
package app.actions;

public class InstallationTokenData {
    private final String token;

    public InstallationTokenData(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
