/*
 * Abstract data-binding class for the recycler_item_url_resource layout. The constructor receives
 * the layout's three views from a concrete subclass and keeps them in final fields. The current
 * UrlResource lives in mResource and is read back through getResource. Instances come from the
 * static factories: the inflate overloads hand the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that was already inflated from it. Each short overload
 * forwards to a deprecated one, passing DataBindingUtil's default component.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixrirel.dmitriy.biblemission.R;
import ixrirel.dmitriy.biblemission.model.data_object.UrlResource;

/**
 * Typed handles for recycler_item_url_resource bound to a UrlResource: its image and title, in the
 * same views as a search result row.
 */
public abstract class RecyclerItemUrlResourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleImageView;
    @NonNull
    public final ConstraintLayout articleMainView;
    @NonNull
    public final TextView articleTitleField;
    /**
     * Written only via setResource, which schedules a rebind.
     */
    @Bindable
    protected UrlResource mResource;

    /**
     * _localFieldCount is the number of observable fields the base class watches for changes;
     * RecyclerItemUrlResourceBindingImpl passes 0.
     */
    protected RecyclerItemUrlResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView articleImageView, ConstraintLayout articleMainView,
                                          TextView articleTitleField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageView = articleImageView;
        this.articleMainView = articleMainView;
        this.articleTitleField = articleTitleField;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted,
     * and then a null title and a null image are bound.
     */
    public abstract void setResource(@Nullable UrlResource resource);

    @Nullable
    public UrlResource getResource() {
        // Returns the last value given to setResource, or null before any call, even while the
        // views still wait for the rebind.
        return mResource;
    }

    @NonNull
    public static RecyclerItemUrlResourceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent gives whatever DataBindingUtil.setDefaultComponent last set, or
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemUrlResourceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated row, and the
        // caller must add the row to a parent itself.
        return ViewDataBinding.<RecyclerItemUrlResourceBinding>inflateInternal(inflater, R.layout.recycler_item_url_resource, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemUrlResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemUrlResourceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemUrlResourceBinding>inflateInternal(inflater, R.layout.recycler_item_url_resource, null, false, bindingComponent);
    }

    public static RecyclerItemUrlResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemUrlResourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from recycler_item_url_resource for this cast to be valid.
        return (RecyclerItemUrlResourceBinding) bind(bindingComponent, view, R.layout.recycler_item_url_resource);
    }
}
