/*
 * Shows a list of LegalIssueArticle search results in a RecyclerView, with each row a data-bound
 * layout. Callers push a whole new list through setData, which redraws every row. Row taps reach
 * the caller through onItemClick.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemLiSearchArticleBinding
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle

class LISearchAdapter : RecyclerView.Adapter<LISearchAdapter.ViewHolder>() {
    private var dataList = listOf<LegalIssueArticle>()

    var onItemClick: ((LegalIssueArticle) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LISearchAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerItemLiSearchArticleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_li_search_article, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: LISearchAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Keeps the caller's list reference rather than copying it, and notifyDataSetChanged rebinds
     * every row because no item-level diff is computed.
     */
    fun setData(dataList: List<LegalIssueArticle>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerItemLiSearchArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(article: LegalIssueArticle) {
            binding.article = article
            // Forces the binding to apply now, so a recycled row never shows the previous article
            // before the next frame.
            binding.executePendingBindings()

            binding.articleMainView.setOnClickListener {
                if (onItemClick != null) onItemClick?.invoke(article)
            }
        }
    }
}
