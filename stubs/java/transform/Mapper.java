// Stand-in for a library one-argument function (apply).
package transform;

public interface Mapper { Object apply(Object input); }
