/*
 * Binds a search-result row for a LegalIssueArticle, showing its title and loading its image URL.
 * Changes are recorded in mDirtyFlags under the object lock by setArticle and invalidateAll, and
 * each of them asks for a rebind. executeBindings takes a snapshot of the mask, clears it and
 * applies the article's values to the image and title views. Unlike the bookmark row, every view
 * here is located through mapBindings without an id table.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixrirel.dmitriy.biblemission.BR;
import ixrirel.dmitriy.biblemission.model.binding.BindingAdapters;

public class RecyclerItemLiSearchArticleBindingImpl extends RecyclerItemLiSearchArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, so the three slots passed to mapBindings come only from the
        // views it locates without a table.
        sViewsWithIds = null;
    }

    public RecyclerItemLiSearchArticleBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemLiSearchArticleBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the image and 2 the title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags on all three views that mapBindings located, main view included, before
        // setRootTag marks the root.
        this.articleImageView.setTag(null);
        this.articleMainView.setTag(null);
        this.articleTitleField.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it resets mDirtyFlags from all ones to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, which executeBindings catches through its 0x3 mask as
            // a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.article == variableId) {
            setArticle((ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle) variable);
        } else {
            // Returns false for any other id, so callers can detect variables this layout does
            // not declare.
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(@Nullable ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle Article) {
        this.mArticle = Article;
        synchronized (this) {
            // ORs in 0x1 under the lock, so a pending 0x2 from invalidateAll survives and the mask
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock; a setArticle arriving
            // afterwards marks the mask dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle article = mArticle;
        java.lang.String articleImageUrl = null;

        // For example, a mask of 0x1 or 0x2 both give a nonzero result with 0x3, so both views
        // update; with a null article both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.imageUrl
                articleImageUrl = article.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.articleImageView, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleField, articleTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
