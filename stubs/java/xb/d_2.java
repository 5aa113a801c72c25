// Stand-in for Firebase Performance's ApplicationProcessState.
package xb;

/**
 * Lacks the unknown and foreground-background values that Firebase Performance's enum has.
 */
public enum d_2 { FOREGROUND, BACKGROUND }
