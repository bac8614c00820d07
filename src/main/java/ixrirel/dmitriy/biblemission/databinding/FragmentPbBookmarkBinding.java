/*
 * Builds the typed binding for fragment_pb_bookmark, either by inflating a new view tree (inflate)
 * or by wrapping one that already exists (bind). Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. The only
 * state is the final recycler field, which is set once, from the view that
 * FragmentPbBookmarkBindingImpl finds at slot 1.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixrirel.dmitriy.biblemission.R;

/**
 * Typed handles to the views of fragment_pb_bookmark that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentPbBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pbBookmarkRecycler;

    /**
     * Subclasses hand the views they mapped to this constructor, and FragmentPbBookmarkBindingImpl
     * passes 0 as the local field count because nothing observable is bound.
     */
    protected FragmentPbBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView pbBookmarkRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbBookmarkRecycler = pbBookmarkRecycler;
    }

    @NonNull
    public static FragmentPbBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters for the tree's top view.
        return ViewDataBinding.<FragmentPbBookmarkBinding>inflateInternal(inflater, R.layout.fragment_pb_bookmark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPbBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the layout's top view have no
        // parent to apply to and the caller must attach the view itself.
        return ViewDataBinding.<FragmentPbBookmarkBinding>inflateInternal(inflater, R.layout.fragment_pb_bookmark, null, false, bindingComponent);
    }

    public static FragmentPbBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPbBookmarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_pb_bookmark for this cast to be valid.
        return (FragmentPbBookmarkBinding) bind(bindingComponent, view, R.layout.fragment_pb_bookmark);
    }
}
