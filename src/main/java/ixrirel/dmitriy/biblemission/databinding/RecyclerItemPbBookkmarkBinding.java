/*
 * Declares the view handles and the article variable for a bookmark row inflated from
 * recycler_item_pb_bookkmark, holding a PastorBookArticle. The row has an image, a title, a delete
 * button and a swipe layout, each set once by the constructor. The static inflate and bind
 * overloads pass the layout id to the shared ViewDataBinding routines. A subclass implements
 * setArticle, which stores the article in mArticle and requests a rebind, while getArticle only
 * returns the stored value.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ixrirel.dmitriy.biblemission.R;
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle;

public abstract class RecyclerItemPbBookkmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleImageView;
    @NonNull
    public final ConstraintLayout articleMainView;
    @NonNull
    public final TextView articleTitleField;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final SwipeRevealLayout noteSwipeLayout;
    /**
     * Stays null until setArticle is called; the subclass reads it to fill the title and the
     * image.
     */
    @Bindable
    protected PastorBookArticle mArticle;

    /**
     * The views arrive already found in the inflated layout and are stored once in final fields.
     */
    protected RecyclerItemPbBookkmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView articleImageView, ConstraintLayout articleMainView,
                                             TextView articleTitleField, ImageButton deleteButton,
                                             SwipeRevealLayout noteSwipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageView = articleImageView;
        this.articleMainView = articleMainView;
        this.articleTitleField = articleTitleField;
        this.deleteButton = deleteButton;
        this.noteSwipeLayout = noteSwipeLayout;
    }

    public abstract void setArticle(@Nullable PastorBookArticle article);

    @Nullable
    public PastorBookArticle getArticle() {
        return mArticle;
    }

    /**
     * When root is given with attachToRoot false, it supplies layout parameters only, and the row
     * is not added to it.
     */
    @NonNull
    public static RecyclerItemPbBookkmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemPbBookkmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemPbBookkmarkBinding>inflateInternal(inflater, R.layout.recycler_item_pb_bookkmark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemPbBookkmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root element's layout parameters in the XML are not
     * resolved against any container.
     */
    @NonNull
    @Deprecated
    public static RecyclerItemPbBookkmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemPbBookkmarkBinding>inflateInternal(inflater, R.layout.recycler_item_pb_bookkmark, null, false, bindingComponent);
    }

    public static RecyclerItemPbBookkmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the shared bind result; this holds only for views built from
     * recycler_item_pb_bookkmark.
     */
    @Deprecated
    public static RecyclerItemPbBookkmarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemPbBookkmarkBinding) bind(bindingComponent, view, R.layout.recycler_item_pb_bookkmark);
    }
}
