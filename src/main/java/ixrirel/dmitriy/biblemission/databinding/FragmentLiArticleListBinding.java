/*
 * Gives typed access to the progress bar and the recycler of fragment_li_article_list, either by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component. Those counterparts hand the layout id to ViewDataBinding, which produces
 * FragmentLiArticleListBindingImpl. That subclass maps the layout's views into numbered slots and
 * passes two of them to the constructor here.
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
 * Typed handles to the views of fragment_li_article_list that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentLiArticleListBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the mapped views. The slot numbers come from
     * FragmentLiArticleListBindingImpl's id map, not from the order of these fields.
     */
    @NonNull
    public final ProgressBar liArticleProgressView;
    @NonNull
    public final RecyclerView liArticleRecycler;

    /**
     * Only the subclass calls this, taking the views from its bindings array, so the parameter
     * order must stay in step with the order in which that subclass casts and passes them.
     */
    protected FragmentLiArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ProgressBar liArticleProgressView,
                                           RecyclerView liArticleRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liArticleProgressView = liArticleProgressView;
        this.liArticleRecycler = liArticleRecycler;
    }

    @NonNull
    public static FragmentLiArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLiArticleListBinding>inflateInternal(inflater, R.layout.fragment_li_article_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLiArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view is not attached to anything and
        // gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentLiArticleListBinding>inflateInternal(inflater, R.layout.fragment_li_article_list, null, false, bindingComponent);
    }

    public static FragmentLiArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiArticleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_li_article_list for this cast to be valid.
        return (FragmentLiArticleListBinding) bind(bindingComponent, view, R.layout.fragment_li_article_list);
    }
}
