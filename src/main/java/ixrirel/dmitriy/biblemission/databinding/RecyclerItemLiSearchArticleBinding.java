/*
 * Declares the view handles and the article variable for a search-result row inflated from
 * recycler_item_li_search_article. The row has only an image, a title and the main layout, with no
 * delete or swipe controls. Each static inflate or bind overload passes that layout id to the
 * shared ViewDataBinding routine and casts the result. The subclass implements setArticle, which
 * fills mArticle; getArticle returns it as it is.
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
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle;

public abstract class RecyclerItemLiSearchArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleImageView;
    @NonNull
    public final ConstraintLayout articleMainView;
    @NonNull
    public final TextView articleTitleField;
    /**
     * Null until setArticle runs; the subclass reads this field each time it refreshes the row's
     * title and image.
     */
    @Bindable
    protected LegalIssueArticle mArticle;

    /**
     * The constructor receives views already resolved from the layout and assigns each final field
     * exactly once.
     */
    protected RecyclerItemLiSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView articleImageView, ConstraintLayout articleMainView,
                                                 TextView articleTitleField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageView = articleImageView;
        this.articleMainView = articleMainView;
        this.articleTitleField = articleTitleField;
    }

    public abstract void setArticle(@Nullable LegalIssueArticle article);

    @Nullable
    public LegalIssueArticle getArticle() {
        return mArticle;
    }

    /**
     * attachToRoot decides whether the new row is added to root; when it is false, root still
     * provides the layout parameters.
     */
    @NonNull
    public static RecyclerItemLiSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemLiSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemLiSearchArticleBinding>inflateInternal(inflater, R.layout.recycler_item_li_search_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemLiSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so nothing supplies layout parameters for the row's
     * root element.
     */
    @NonNull
    @Deprecated
    public static RecyclerItemLiSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerItemLiSearchArticleBinding>inflateInternal(inflater, R.layout.recycler_item_li_search_article, null, false, bindingComponent);
    }

    public static RecyclerItemLiSearchArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from recycler_item_li_search_article.
     */
    @Deprecated
    public static RecyclerItemLiSearchArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemLiSearchArticleBinding) bind(bindingComponent, view, R.layout.recycler_item_li_search_article);
    }
}
