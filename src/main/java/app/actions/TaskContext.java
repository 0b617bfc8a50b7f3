/*
 * An immutable list of context elements. plus returns a new context with one more element, and get
 * returns the most recently added element that is a JobBase.
 */
package app.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The elements a coroutine runs with; its job is the last JobBase added.
 */
public final class TaskContext {
    public static final TaskContext EMPTY = new TaskContext(Collections.emptyList());

    public final List<Object> elements;

    private TaskContext(List<Object> elements) {
        this.elements = elements;
    }

    public Object get(JobElement.Key key) {
        // Scans from the end, so the latest JobBase wins: for [jobA, x, jobB] it returns jobB, and
        // with no JobBase it returns null.
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof JobBase) {
                return elements.get(i);
            }
        }
        return null;
    }

    public TaskContext plus(Object element) {
        // Copies before adding, so the receiver, EMPTY included, is left unchanged.
        List<Object> more = new ArrayList<>(elements);
        more.add(element);
        return new TaskContext(Collections.unmodifiableList(more));
    }
}
