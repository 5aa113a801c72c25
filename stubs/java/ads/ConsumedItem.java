// Stand-in for the library value a ValueConsumer is handed.
package ads;

public class ConsumedItem {}
