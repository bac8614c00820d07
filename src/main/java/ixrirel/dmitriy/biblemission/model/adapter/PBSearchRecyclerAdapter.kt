/*
 * Displays PastorBookArticle search results as data-bound rows, with no delete action. setData
 * swaps in a full list and rebinds every row. A row tap hands its article to onItemClick.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemPbSearchBinding
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle

class PBSearchRecyclerAdapter : RecyclerView.Adapter<PBSearchRecyclerAdapter.ViewHolder>() {
    private var dataList = listOf<PastorBookArticle>()
    var onItemClick: ((PastorBookArticle) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PBSearchRecyclerAdapter.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<RecyclerItemPbSearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_pb_search, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: PBSearchRecyclerAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<PastorBookArticle>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerItemPbSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(article: PastorBookArticle) {
            binding.article = article
            binding.executePendingBindings()

            // Set on every bind so a reused holder reports its current article rather than one it
            // held before; with no callback set, taps are ignored.
            binding.articleMainView.setOnClickListener {
                if (onItemClick != null) onItemClick?.invoke(article)
            }
        }
    }
}
