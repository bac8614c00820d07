/*
 * Holds video URL strings in LiveData, filled from a Bundle, and lazily builds one image list
 * adapter that later calls reuse.
 */
package ixrirel.dmitriy.biblemission.view_model.video

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixrirel.dmitriy.biblemission.model.adapter.VideoImageListRecycleAdapter

class VideoListViewModel() : ViewModel() {

    companion object {
        val VIDEO_BUNDLE_KEY = "videoBundleKey"
    }

    var videoUrlLiveData = MutableLiveData<List<String>>()
    var adapterImage: VideoImageListRecycleAdapter? = null

    fun getRecyclerAdapter(): VideoImageListRecycleAdapter {

        // The first call creates the adapter, and later calls return that same instance.
        if (adapterImage == null)
            adapterImage = VideoImageListRecycleAdapter()

        return adapterImage!!
    }

    constructor(extras: Bundle?) : this() {
        // The extras and a string list under VIDEO_BUNDLE_KEY must both be present, or the !!
        // throws NullPointerException.
        videoUrlLiveData.value = extras!!.getStringArrayList(VIDEO_BUNDLE_KEY)!!
    }
}
