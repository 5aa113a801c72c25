package app.runnables;

import java.util.ArrayList;

/**
 * Mutable holder for a raw list. items starts null until assigned.
 */
public final class ItemsHolder implements v1.d_2 {
    public ArrayList items;
}
