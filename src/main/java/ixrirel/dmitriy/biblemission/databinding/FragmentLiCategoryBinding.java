/*
 * Gives typed access to the recycler of fragment_li_category, either through a fresh inflation or
 * by binding a view inflated earlier. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated forms. Those forms pass the layout id on
 * to ViewDataBinding. The resulting FragmentLiCategoryBindingImpl maps the root FrameLayout to
 * slot 0 and the recycler to slot 1, and passes only the recycler to the constructor here.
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
 * Typed handles to the views of fragment_li_category that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentLiCategoryBinding extends ViewDataBinding {
    /**
     * Comes from slot 1. The root takes slot 0 and has no field in this class.
     */
    @NonNull
    public final RecyclerView liCategoryRecycler;

    protected FragmentLiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView liCategoryRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liCategoryRecycler = liCategoryRecycler;
    }

    @NonNull
    public static FragmentLiCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default has been set. This layout accepts null
        // because it has no expressions that would use a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLiCategoryBinding>inflateInternal(inflater, R.layout.fragment_li_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the caller must attach the returned root view itself, for example
        // through getRoot().
        return ViewDataBinding.<FragmentLiCategoryBinding>inflateInternal(inflater, R.layout.fragment_li_category, null, false, bindingComponent);
    }

    public static FragmentLiCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_li_category for this cast to be valid.
        return (FragmentLiCategoryBinding) bind(bindingComponent, view, R.layout.fragment_li_category);
    }
}
