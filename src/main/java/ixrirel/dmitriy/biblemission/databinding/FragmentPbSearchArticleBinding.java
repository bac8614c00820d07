/*
 * Creates the typed binding for fragment_pb_search_article, which exposes a search field and a
 * result list. The inflate overloads build a new tree from the layout, and bind attaches to a tree
 * that has already been inflated. Both routes go through an overload that takes a binding
 * component, and the plain versions fill that in with DataBindingUtil.getDefaultComponent().
 * FragmentPbSearchArticleBindingImpl supplies both final view fields in its call to this class's
 * constructor.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixrirel.dmitriy.biblemission.R;

/**
 * Typed handles to the views of fragment_pb_search_article that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentPbSearchArticleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pbSearchArticleRecycler;
    @NonNull
    public final SearchView searchView;

    /**
     * The parameter order differs from the slot order: FragmentPbSearchArticleBindingImpl maps
     * search_view to slot 1 and pb_search_article_recycler to slot 2. It therefore passes
     * bindings[2] first, for the recycler, and bindings[1] second, for the search view. Swapping
     * the arguments would make the casts fail.
     */
    protected FragmentPbSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView pbSearchArticleRecycler,
                                             SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbSearchArticleRecycler = pbSearchArticleRecycler;
        this.searchView = searchView;
    }

    @NonNull
    public static FragmentPbSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
        // parameters.
        return ViewDataBinding.<FragmentPbSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_pb_search_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPbSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPbSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflating without a parent leaves the top view's layout_ attributes unapplied until the
        // view is placed in a container.
        return ViewDataBinding.<FragmentPbSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_pb_search_article, null, false, bindingComponent);
    }

    public static FragmentPbSearchArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPbSearchArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_pb_search_article for this cast to be valid.
        return (FragmentPbSearchArticleBinding) bind(bindingComponent, view, R.layout.fragment_pb_search_article);
    }
}
