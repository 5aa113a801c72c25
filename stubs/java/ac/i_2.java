// Stand-in for Firebase crash-report key rules: the key pattern (e).
package ac;

import java.util.regex.Pattern;

public final class i_2 { public static final Pattern e = Pattern.compile("[A-Za-z0-9_.\\-]+"); }
