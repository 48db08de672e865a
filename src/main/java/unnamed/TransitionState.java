/*
 * Mutable record of a transition's start and end visibility, ids and container views.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionState {
    public boolean visibleAtEnd;
    public boolean visibleAtStart;
    public int endId;
    public int startId;
    public ViewGroup endContainer;
    public ViewGroup startContainer;
}
