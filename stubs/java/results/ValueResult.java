// Stand-in for a library result holder (getValue()).
package results;

public interface ValueResult {
    Object getValue();
}
