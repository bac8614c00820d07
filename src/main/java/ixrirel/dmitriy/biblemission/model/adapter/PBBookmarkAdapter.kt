/*
 * Shows bookmarked PastorBookArticle items as data-bound rows, each with a tap callback and a
 * delete button callback. setData replaces the list and redraws every row. The adapter never
 * removes an item itself, so after onDeleteItemClick the caller has to supply the new list.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemPbBookkmarkBinding
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle

class PBBookmarkAdapter : RecyclerView.Adapter<PBBookmarkAdapter.ViewHolder>() {
    private var dataList = listOf<PastorBookArticle>()
    var onItemClick: ((PastorBookArticle) -> Unit)? = null
    var onDeleteItemClick: ((PastorBookArticle) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PBBookmarkAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerItemPbBookkmarkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_pb_bookkmark,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: PBBookmarkAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<PastorBookArticle>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerItemPbBookkmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(article: PastorBookArticle) {
            binding.article = article
            // Applies the binding at once so a recycled row does not briefly show the previous
            // article.
            binding.executePendingBindings()

            // Listeners are reassigned on each bind, so each one captures the article currently
            // shown; a null callback makes the tap do nothing.
            binding.articleMainView.setOnClickListener {
                if (onItemClick != null) onItemClick?.invoke(article)
            }
            binding.deleteButton.setOnClickListener {
                if (onDeleteItemClick != null) onDeleteItemClick?.invoke(article)
            }
        }
    }
}
