/*
 * Lists resource categories by title and passes the tapped one to onItemClick. It reuses the
 * category row layout and ids of PastorBookCategoryAdapter, and each setData replaces the whole
 * list and redraws all rows.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory

class ResourceCategoryAdapter : RecyclerView.Adapter<ResourceCategoryAdapter.ViewHolder>() {
    private var dataList: List<ResourceCategory> = ArrayList()

    var onItemClick: ((category: ResourceCategory) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_li_category, parent, false)
            .also {
                return ViewHolder(it)
            }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<ResourceCategory>) {
        this.dataList = dataList
        // Every row is redrawn, even if the new list matches the old one, because no item-level
        // change is reported.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameField: TextView = itemView.findViewById(R.id.category_name_field)
        val categoryMainLayout: LinearLayout = itemView.findViewById(R.id.pb_category_item_main_layout)

        fun bind(category: ResourceCategory) {
            categoryNameField.text = category.title

            categoryMainLayout.setOnClickListener {
                // NO_POSITION covers a holder whose item is gone, or any tap between setData and
                // the next layout; such a tap calls nothing.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    onItemClick?.invoke(category)
            }
        }
    }
}
