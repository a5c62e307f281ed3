package search;

/** The station filters' test: does the lower-case candidate contain the typed text? */
public class StringMatcher {
    public static boolean matches(CharSequence query, String lowerCandidate) {
        return lowerCandidate.contains(query.toString().toLowerCase());
    }
}
