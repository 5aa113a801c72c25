// Stand-in for com.google.firebase.abt.AbtException.
package abt;

public class AbtException extends Exception {}
