// Stand-in for the EmptyStateRecyclerView library's view, which no registry serves: the app only
// uses it as a RecyclerView (layout manager and adapter), so this is a RecyclerView that can be
// inflated from XML.
package com.tylersuehr.esr;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyStateRecyclerView extends RecyclerView {
    public EmptyStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
