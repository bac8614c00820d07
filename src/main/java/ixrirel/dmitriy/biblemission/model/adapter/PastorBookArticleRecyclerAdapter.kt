/*
 * Shows pastor-book articles in a RecyclerView. Each row has an image loaded by Picasso, a title,
 * and a bookmark button whose icon is filled when the article's id is in the bookmark list.
 * setData replaces the lists and redraws every row, and bind reads the current bookmark list, so
 * an icon follows the last setData. Taps go to onItemClick with the article and to onBookmarkClick
 * with its id; the adapter never changes the bookmark list itself.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle

class PastorBookArticleRecyclerAdapter : RecyclerView.Adapter<PastorBookArticleRecyclerAdapter.ViewHolder>() {
    private var dataList: List<PastorBookArticle> = ArrayList()
    /**
     * Kept as it was when setData gets null, so a refresh of the articles alone leaves the
     * bookmark icons unchanged.
     */
    private var bookmarkList: List<String> = ArrayList()

    var onItemClick: ((article: PastorBookArticle) -> Unit)? = null
    var onBookmarkClick: ((articleId: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_li_article, parent, false)
            .also {
                return ViewHolder(it)
            }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<PastorBookArticle>, bookmarkList: List<String>?) {
        this.dataList = dataList

        bookmarkList?.let {
            this.bookmarkList = bookmarkList
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleField: TextView = itemView.findViewById(R.id.article_title_field)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.article_main_view)
        val imageView: ImageView = itemView.findViewById(R.id.article_image_view)
        val bookmarkButton = itemView.findViewById<ImageButton>(R.id.article_bookmark_button)

        fun bind(article: PastorBookArticle) {
            Picasso.get()
                .load(article.imageUrl)
                .fit()
                .placeholder(R.drawable.placeholder_image)
                .into(imageView)

            titleField.text = article.title

            // Reset to the empty icon first, because a recycled holder may still show the filled
            // icon from another article.
            bookmarkButton.setImageResource(R.drawable.ic_bookmark_gray)
            // Checks every id with no early exit. For example, with ids [a, b] and article b, the
            // icon stays gray for a and becomes filled at b.
            bookmarkList.forEach {
                if (article.id == it) bookmarkButton.setImageResource(R.drawable.ic_bookmark_gray_fill)
            }

            bookmarkButton.setOnClickListener {
                // The !! makes this tap throw if the article has a null id.
                onBookmarkClick?.invoke(article.id!!)
            }
            // Listeners are set again on each bind, so they capture this article and not the one a
            // recycled row showed before.
            mainView.setOnClickListener {
                onItemClick?.invoke(article)
            }
        }
    }
}
