package app.tracker;

import java.util.ArrayList;

/**
 * Holds a list of strings; the list reference never changes.
 */
public class StringListHolder {
    public final ArrayList<String> values = new ArrayList<String>();
}
