package app.family;

import kotlin.text.Regex;

/** Id format check. */
public abstract class IdValidation {

    /** 1 to 80 characters, each a letter, digit, '_', '.' or '-'. */
    public static final Regex ID_PATTERN = new Regex("^[A-Za-z0-9_.-]{1,80}$");
}
