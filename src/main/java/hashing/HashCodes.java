/*
 * Static helper with no instances for combining hash values.
 */
package hashing;

/**
 * Hash step of the models' hashCode(): folds one field's hash into the running seed.
 */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(Object field, int seed, int multiplier) {
        // Adds the field's hash to seed, then multiplies, with int overflow wrapping. For example,
        // seed 1, hash 5 and multiplier 31 give 186. A null field throws NullPointerException.
        return (seed + field.hashCode()) * multiplier;
    }
}
