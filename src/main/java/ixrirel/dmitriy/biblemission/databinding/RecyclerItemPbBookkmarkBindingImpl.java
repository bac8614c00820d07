/*
 * Binds a bookmark row for a PastorBookArticle: it locates the row's five views and keeps a
 * two-bit dirty mask. It copies the article's title and image URL into the views whenever the mask
 * is nonzero. setArticle and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the mask under the same lock before touching the views.
 * The delete button and the main view are found by id, and the other three views are found without
 * an id table.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixrirel.dmitriy.biblemission.BR;
import ixrirel.dmitriy.biblemission.R;
import ixrirel.dmitriy.biblemission.model.binding.BindingAdapters;
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle;

public class RecyclerItemPbBookkmarkBindingImpl extends RecyclerItemPbBookkmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The delete button goes to slot 3 and the main view to slot 4, by id; mapBindings fills slots
     * 0 to 2 itself, five in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.article_main_view, 4);
    }

    public RecyclerItemPbBookkmarkBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerItemPbBookkmarkBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the swipe layout, 1 the image, 2 the title, 3 the delete button and 4 the
        // main view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
        );
        // Only the three views located without an id have their tags cleared here.
        this.articleImageView.setTag(null);
        this.articleTitleField.setTag(null);
        this.noteSwipeLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // start value with 0x2 and triggers the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x2 passes the 0x3 test in executeBindings just
            // as 0x1 does.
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
            setArticle((PastorBookArticle) variable);
        } else {
            // Other ids return false to signal an undeclared variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(@Nullable PastorBookArticle Article) {
        this.mArticle = Article;
        synchronized (this) {
            // After invalidateAll the mask is 0x2; this makes it 0x3, and both changes are handled
            // in one pass.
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
            // Clearing together with the read, under the lock, means a later setArticle sets its
            // bit again and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle article = mArticle;
        java.lang.String articleImageUrl = null;

        // Either bit refreshes both views; a null article leaves both values null, so the title
        // gets null text and loadImage gets a null URL.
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
