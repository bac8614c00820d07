/*
 * Shows a list of video ids as thumbnail rows, each loaded by Picasso from a thumbnail address
 * built from the id. setData replaces the list and setCurrentUser sets the signed-in user, and
 * both redraw every row. When a row is bound, it checks the adapter's user. With no user, it hides
 * the play button and shows a sign-in area wired to onAuthTextClick. With a user, it shows the
 * play button wired to onVideoClick with that row's id.
 */
package ixrirel.dmitriy.biblemission.model.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseUser
import com.squareup.picasso.Picasso
import ixrirel.dmitriy.biblemission.R

class VideoImageListRecycleAdapter: RecyclerView.Adapter<VideoImageListRecycleAdapter.ViewHolder>()
{
    /**
     * Called with the bound row's video id when its play button is tapped; while it is null the
     * tap does nothing.
     */
    var onVideoClick: ((videoId: String) -> (Unit))? = null
    var onAuthTextClick: (() -> (Unit))? = null
    private var fragment: Fragment? = null
    private var dataList : List<String> = ArrayList()
    var user:FirebaseUser? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.recycler_item_video_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(dataList[position])
    }

    fun setData(dataList: List<String>)
    {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    fun setCurrentUser(user: FirebaseUser?)
    {
        this.user = user
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        private val imageView = itemView.findViewById<ImageView>(R.id.recycle_item_video_imageView)
        private val playButton = itemView.findViewById<ImageView>(R.id.recycle_item_play_button)
        private val authText = itemView.findViewById<FrameLayout>(R.id.recycle_item_auth_text)

        fun bind(videoId: String)
        {
            val thumbnailUrl = "https://img.youtube.com/vi/$videoId/0.jpg"
            Picasso.get().load(thumbnailUrl).into(imageView)
            // The user is read at bind time, so a change appears only in rows bound afterwards;
            // setCurrentUser covers this by redrawing every row.
            if(user == null)
            {
                playButton.visibility = View.GONE
                authText.visibility = View.VISIBLE
                authText.setOnClickListener {
                    onAuthTextClick?.invoke()
                }
            }
            else
            {
                playButton.visibility = View.VISIBLE
                authText.visibility = View.GONE
                playButton.setOnClickListener {
                    onVideoClick?.invoke(videoId)
                }
            }
        }
    }
}
