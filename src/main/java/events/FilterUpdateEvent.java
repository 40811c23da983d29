/*
 * Event carrying a changed set of search filters as untyped entries.
 */
package events;

import java.util.List;

/** The search filters changed. */
public class FilterUpdateEvent {
    public List<Object> filters;
}
