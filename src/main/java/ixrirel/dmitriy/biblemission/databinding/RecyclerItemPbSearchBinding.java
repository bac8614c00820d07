/*
 * Declares the view handles and the article variable for a search-result row inflated from
 * recycler_item_pb_search, holding a PastorBookArticle. The row has only an image, a title and the
 * main layout. Every static inflate or bind overload passes that layout id to the shared
 * ViewDataBinding routine and casts the result. The subclass implements setArticle, and getArticle
 * simply returns whatever it stored.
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
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle;

public abstract class RecyclerItemPbSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleImageView;
    @NonNull
    public final ConstraintLayout articleMainView;
    @NonNull
    public final TextView articleTitleField;
    /**
     * Remains null until setArticle runs; read by the subclass whenever it refreshes the row.
     */
    @Bindable
    protected PastorBookArticle mArticle;

    /**
     * The views are passed in already looked up from the layout, and each final field is set
     * exactly once.
     */
    protected RecyclerItemPbSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView articleImageView, ConstraintLayout articleMainView,
                                          TextView articleTitleField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageView = articleImageView;
        this.articleMainView = articleMainView;
        this.articleTitleField = articleTitleField;
    }

    public abstract void setArticle(@Nullable PastorBookArticle article);

    @Nullable
    public PastorBookArticle getArticle() {
        return mArticle;
    }

    /**
     * With a root given and attachToRoot false, the row takes its layout parameters from root but
     * is not added to it.
     */
    @NonNull
    public static RecyclerItemPbSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemPbSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemPbSearchBinding>inflateInternal(inflater, R.layout.recycler_item_pb_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemPbSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root element's XML layout parameters are not resolved
     * against a container.
     */
    @NonNull
    @Deprecated
    public static RecyclerItemPbSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemPbSearchBinding>inflateInternal(inflater, R.layout.recycler_item_pb_search, null, false, bindingComponent);
    }

    public static RecyclerItemPbSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only for a view inflated from recycler_item_pb_search.
     */
    @Deprecated
    public static RecyclerItemPbSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemPbSearchBinding) bind(bindingComponent, view, R.layout.recycler_item_pb_search);
    }
}
