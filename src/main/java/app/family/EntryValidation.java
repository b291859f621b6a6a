/*
 * The result of checking an edited vault entry before it is saved (EditEntrySaver): either Ok,
 * carrying the cleaned entry as a JSON object, or InvalidKeyError, carrying the string key of the
 * message to show. This base only names the two outcomes.
 */
package app.family;

public abstract class EntryValidation {
}
