package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.RecyclerItemUrlResourceBinding
import ixrirel.dmitriy.biblemission.model.data_object.UrlResource

/**
 * Lists the links of a resource category, one UrlResource per row through data binding. It shows
 * nothing until setData is called.
 */
class UrlResourceListAdapter : RecyclerView.Adapter<UrlResourceListAdapter.ViewHolder>() {
    private var dataList = listOf<UrlResource>()
    var onItemClick: ((UrlResource) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UrlResourceListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerItemUrlResourceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_url_resource, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: UrlResourceListAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<UrlResource>) {
        this.dataList = dataList
        // Redraws all rows, because the new results are not compared with the old ones.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerItemUrlResourceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(resource: UrlResource) {
            binding.resource = resource
            // Without this, a recycled row could briefly show the previous link until the next
            // frame.
            binding.executePendingBindings()

            // Set on every bind so the click reports the resource this row currently shows.
            binding.articleMainView.setOnClickListener {
                if (onItemClick != null) onItemClick?.invoke(resource)
            }
        }
    }
}
