/*
 * Lists Entry notes as swipeable rows titled with the entry text, each with a tap callback and a
 * delete button revealed by swiping. A shared ViewBinderHelper stores each row's open or closed
 * swipe state by entry id, and setData swaps the whole list and rebinds all rows. Deleting only
 * reports the entry, so the caller must push an updated list.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.data_object.Entry

class NoteRecyclerAdapter : RecyclerView.Adapter<NoteRecyclerAdapter.ViewHolder>() {
    private var dataList = listOf<Entry>()
    var onItemClick: ((Entry) -> Unit)? = null
    var onDeleteButtonClick: ((Entry) -> Unit)? = null
    private val viewBinderHelper = ViewBinderHelper()

    init {
        // Opening one row's swipe panel closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_note, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the holder shows this entry, so a recycled swipe layout restores the state
        // stored for this id instead of the previous row's state.
        viewBinderHelper.bind(holder.swipeLayout, dataList[position].id)
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<Entry>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noteTitleField: TextView = itemView.findViewById(R.id.note_item_title_field)
        val noteMainLayout: LinearLayout = itemView.findViewById(R.id.note_item_main_layout)
        val swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.note_swipe_layout)
        val deleteButton: ImageButton = itemView.findViewById(R.id.delete_note_button)

        fun bind(entry: Entry) {
            noteTitleField.text = entry.text
            noteMainLayout.setOnClickListener {
                // NO_POSITION means the holder is detached or its data is being refreshed, so the
                // tap is dropped.
                if (onItemClick != null && adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(
                    entry
                )
            }
            deleteButton.setOnClickListener {
                if (onDeleteButtonClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onDeleteButtonClick?.invoke(entry)
                }
            }
        }
    }

}
