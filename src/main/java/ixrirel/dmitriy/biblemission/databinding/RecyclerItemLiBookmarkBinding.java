/*
 * Declares the typed view handles and the article variable for a bookmark list row built from
 * recycler_item_li_bookmark. It also offers static inflate and bind entry points that all end in
 * the shared ViewDataBinding inflate or bind routine with that layout id. The row's image, title,
 * delete button and swipe layout are final fields that the constructor sets once. A subclass
 * supplies setArticle, which stores a LegalIssueArticle in mArticle and schedules a rebind;
 * getArticle only reads that field back.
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
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle;

public abstract class RecyclerItemLiBookmarkBinding extends ViewDataBinding {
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
     * Holds the row's current article, which is null until setArticle is called; the subclass
     * reads it when it refreshes the title and image.
     */
    @Bindable
    protected LegalIssueArticle mArticle;

    /**
     * The view arguments come already looked up from the inflated layout, so each field is
     * assigned once here and stays fixed for the life of the binding.
     */
    protected RecyclerItemLiBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setArticle(@Nullable LegalIssueArticle article);

    @Nullable
    public LegalIssueArticle getArticle() {
        return mArticle;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters for the
     * row, and the row is not added to it.
     */
    @NonNull
    public static RecyclerItemLiBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemLiBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemLiBookmarkBinding>inflateInternal(inflater, R.layout.recycler_item_li_bookmark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemLiBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout parameters from the
     * XML are not resolved against any container.
     */
    @NonNull
    @Deprecated
    public static RecyclerItemLiBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemLiBookmarkBinding>inflateInternal(inflater, R.layout.recycler_item_li_bookmark, null, false, bindingComponent);
    }

    public static RecyclerItemLiBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the cast succeeds only if that view came from
     * recycler_item_li_bookmark.
     */
    @Deprecated
    public static RecyclerItemLiBookmarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemLiBookmarkBinding)bind(bindingComponent, view, R.layout.recycler_item_li_bookmark);
    }
}
