/*
 * Concrete binding for the bookmark row: it finds the row's views, records pending changes in a
 * bit mask, and on each rebind copies the article's title and image URL into the views. setArticle
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then applies the values. Reads and writes of
 * mDirtyFlags all synchronize on the binding, so setters and a running rebind do not interleave
 * their updates of the mask.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixrirel.dmitriy.biblemission.BR;
import ixrirel.dmitriy.biblemission.R;
import ixrirel.dmitriy.biblemission.model.binding.BindingAdapters;

public class RecyclerItemLiBookmarkBindingImpl extends RecyclerItemLiBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 of the bindings array are filled by view id for the delete button and the main
     * view; mapBindings fills slots 0 to 2 without this table, five slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.article_main_view, 4);
    }

    public RecyclerItemLiBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerItemLiBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index to field: 0 is the swipe layout, 1 the image, 2 the title, 3 the delete
        // button and 4 the main view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        // Clears the tags on the three views that were not found by id; the delete button and main
        // view carry no such tag and are left alone.
        this.articleImageView.setTag(null);
        this.articleTitleField.setTag(null);
        this.noteSwipeLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so this call replaces the all-ones start
        // value of mDirtyFlags with 0x2 and forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, because executeBindings tests both bits
                // together with 0x3, so 0x2 alone is enough for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.article == variableId) {
            setArticle((ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 marks the article as changed; if invalidateAll already set 0x2, the mask
            // becomes 0x3 and a single pass still reads the article only once.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setArticle that runs during this pass sets its bit again after the clear, so its
            // change leads to another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle article = mArticle;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
