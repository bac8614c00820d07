/*
 * Small working replacement for com.chauthai.swipereveallayout's ViewBinderHelper (see
 * SwipeRevealLayout): keeps each row id's open state while list rows are recycled and, when only
 * one may be open, closes the others as one opens.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.onStateChange = opened -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (String other : openIds) {
                    SwipeRevealLayout otherLayout = layouts.get(other);
                    if (otherLayout != null && otherLayout != layout) otherLayout.close(true);
                }
                openIds.clear();
            }
            openIds.add(id);
        };
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
    }
}
