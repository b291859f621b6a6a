/*
 * Checked exception with the fixed message "wrong password" and no cause.
 */
package app.family;

/** Thrown when the given password is wrong. */
public final class WrongPasswordException extends Exception {
    public WrongPasswordException() {
        super("wrong password");
    }
}
