/*
 * Adapter (helper H1): extras.RegexMatch is an invented name for the private kotlin.text.RegexKt
 * findNext(Matcher, from, input), which Java cannot call. The matcher passed in was just made from
 * a pattern and the same input, so Regex(pattern).find(input, from) gives the same MatchResult.
 */
package extras;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexMatch {
    private RegexMatch() {
    }

    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
