/*
 * Creates the typed binding for fragment_pb_categoty_list, either from a fresh inflation or from a
 * view tree that has already been inflated. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take a
 * component. These in turn reach ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. FragmentPbCategotyListBindingImpl fills the single final recycler field from slot 1
 * of its mapped views.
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
 * Typed handles to the views of fragment_pb_categoty_list that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentPbCategotyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pbCategoryRecycler;

    /**
     * The local field count from FragmentPbCategotyListBindingImpl is 0, since this layout has no
     * observable fields to track.
     */
    protected FragmentPbCategotyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView pbCategoryRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbCategoryRecycler = pbCategoryRecycler;
    }

    @NonNull
    public static FragmentPbCategotyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbCategotyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false; otherwise there is no parent for the
        // inflated tree to join.
        return ViewDataBinding.<FragmentPbCategotyListBinding>inflateInternal(inflater, R.layout.fragment_pb_categoty_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPbCategotyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbCategotyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent and false means the layout_ attributes on the top view are not
        // applied until the caller adds the view to a container.
        return ViewDataBinding.<FragmentPbCategotyListBinding>inflateInternal(inflater, R.layout.fragment_pb_categoty_list, null, false, bindingComponent);
    }

    public static FragmentPbCategotyListBinding bind(@NonNull View view) {
        // Uses the default component, so the result matches a call to inflate made with the same
        // setup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPbCategotyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_pb_categoty_list for this cast to be valid.
        return (FragmentPbCategotyListBinding) bind(bindingComponent, view, R.layout.fragment_pb_categoty_list);
    }
}
