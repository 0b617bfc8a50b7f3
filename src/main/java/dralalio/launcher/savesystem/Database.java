/*
 * Declares no fields or methods; instances carry no state.
 */
package dralalio.launcher.savesystem;

public class Database {
}
