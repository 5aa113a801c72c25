// Stand-in for a library one-argument consumer (accept).
package ads;

public interface ValueConsumer { void accept(Object value); }
