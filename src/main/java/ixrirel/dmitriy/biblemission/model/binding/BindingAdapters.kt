/*
 * Supplies the data-binding attribute loadImageByUrl, which has Picasso load the URL into the
 * ImageView, scaled to fit, with a placeholder shown while loading; a null URL leaves the view
 * unchanged.
 */
package ixrirel.dmitriy.biblemission.model.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import ixrirel.dmitriy.biblemission.R

class BindingAdapters
{
    companion object
    {
        @JvmStatic
        @BindingAdapter("loadImageByUrl")
        fun loadImage(imageView: ImageView, imageUrl: String?)
        {
            if (imageUrl != null)
            {
                Picasso.get().load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.placeholder_image)
                    .into(imageView)
            }
        }
    }
}
