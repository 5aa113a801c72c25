/*
 * Holds one raw, mutable list field, which starts out null.
 */
package app.runnables;

import java.util.ArrayList;

public final class ItemsHolder {
    public ArrayList items;
}
