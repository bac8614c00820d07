/*
 * Lists bookmarked legal-issue articles through data binding. Each row's binding receives its
 * article and is flushed at once. The main view then forwards taps to onItemClick, and the delete
 * button forwards them to onDeleteItemClick. The adapter removes nothing itself, so a deleted
 * article stays on screen until setData is called with the new list.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemLiBookmarkBinding
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle

class LIBookmarkAdapter : RecyclerView.Adapter<LIBookmarkAdapter.ViewHolder>() {
    private var dataList: List<LegalIssueArticle> = ArrayList()

    var onItemClick: ((article: LegalIssueArticle) -> Unit)? = null
    var onDeleteItemClick: ((article: LegalIssueArticle) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerItemLiBookmarkBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.recycler_item_li_bookmark, parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<LegalIssueArticle>) {
        this.dataList = dataList
        // There is no diffing, so each call rebinds all rows.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerItemLiBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: LegalIssueArticle) {
            // executePendingBindings applies the new article right away instead of waiting for the
            // next frame. A recycled row therefore never shows the old article's values.
            binding.article = article
            binding.executePendingBindings()

            // The listeners are reset on every bind, so they capture the current article and not
            // one bound before recycling.
            binding.articleMainView.setOnClickListener {
                onItemClick?.invoke(article)
            }

            binding.deleteButton.setOnClickListener {
                onDeleteItemClick?.invoke(article)
            }
        }
    }
}
