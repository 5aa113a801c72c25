package ads;

import mg.a0_2;

public final class ApiHolder {
    /**
     * Stays null until assigned, since nothing in this class initialises it.
     */
    public static a0_2 configApi;
}
