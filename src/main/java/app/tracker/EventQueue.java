/*
 * Holds two public lists, one of pending sessions and one of pending names, with no logic of its
 * own.
 */
package app.tracker;

import java.util.LinkedList;

public class EventQueue {

    public final LinkedList<BaseSession> pendingItems = new LinkedList<BaseSession>();
    public final LinkedList<String> pendingNames = new LinkedList<String>();
}
