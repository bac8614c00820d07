/*
 * Creates the typed binding for fragment_resource_list, which holds a list and a progress
 * indicator. New trees come from the inflate overloads, and existing ones from bind. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated forms. FragmentResourceListBindingImpl fills both final fields once, in its
 * constructor.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixrirel.dmitriy.biblemission.R;

/**
 * Typed handles to the views of fragment_resource_list that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentResourceListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar resourceArticleProgressView;
    @NonNull
    public final RecyclerView resourceArticleRecycler;

    /**
     * The arguments come in alphabetical field order, not slot order:
     * FragmentResourceListBindingImpl puts resource_article_recycler in slot 1 and
     * resource_article_progress_view in slot 2. It therefore passes bindings[2] as the progress
     * bar and bindings[1] as the recycler. If the two were swapped, the casts would throw a
     * ClassCastException.
     */
    protected FragmentResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar resourceArticleProgressView,
                                          RecyclerView resourceArticleRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resourceArticleProgressView = resourceArticleProgressView;
        this.resourceArticleRecycler = resourceArticleRecycler;
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree also
        // becomes root's child.
        return ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the layout_ attributes on the top view are not applied here, and the
        // caller must add the view to a container.
        return ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, null, false, bindingComponent);
    }

    public static FragmentResourceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResourceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_resource_list for this cast to be valid.
        return (FragmentResourceListBinding) bind(bindingComponent, view, R.layout.fragment_resource_list);
    }
}
