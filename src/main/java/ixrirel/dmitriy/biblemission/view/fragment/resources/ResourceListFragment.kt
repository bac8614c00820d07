/*
 * Lists the URL resources of one ResourceCategory, which is taken from the fragment arguments. It
 * sets the action bar title to the category title and fills a RecyclerView from
 * ResourceListViewModel's LiveData. The progress view is hidden when data arrives. Tapping an item
 * opens its link in whichever app handles the URI. The fragment requires arguments and a
 * MainActivity host.
 */
package ixrirel.dmitriy.biblemission.view.fragment.resources

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentResourceListBinding
import ixrirel.dmitriy.biblemission.model.adapter.UrlResourceListAdapter
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory
import ixrirel.dmitriy.biblemission.model.data_object.UrlResource
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel

class ResourceListFragment : Fragment() {

    private lateinit var binding: FragmentResourceListBinding
    private lateinit var viewModel: ResourceListViewModel
    private lateinit var mAdapter: UrlResourceListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resource_list, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The whole arguments bundle goes to ViewModelFactory; creating this fragment without
        // arguments throws here.
        this.viewModel = ViewModelProviders.of(this, ViewModelFactory(arguments!!)).get(ResourceListViewModel::class.java)
        // The category must be present under RESOURCE_BUNDLE_KEY, and the host must be
        // MainActivity, for the title line below to succeed.
        val category = arguments!!.getParcelable<ResourceCategory>(ResourceListViewModel.RESOURCE_BUNDLE_KEY)
        (activity as MainActivity).supportActionBar?.title = category!!.title
        // The adapter is created first because the observer and the click listener both use
        // mAdapter.
        initRecycleView()
        observeChangeArticle()
        setArticleClickListener()
    }

    private fun setArticleClickListener() {
        // If no installed app resolves the intent, the tap does nothing, so startActivity is never
        // reached.
        mAdapter.onItemClick = { resource ->
            val uri = Uri.parse(resource.link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(activity!!.packageManager) != null) startActivity(intent)
        }
    }

    private fun initRecycleView() {
        mAdapter = viewModel.getRecyclerAdapter()
        binding.resourceArticleRecycler.layoutManager = LinearLayoutManager(activity)
        binding.resourceArticleRecycler.setHasFixedSize(true)
        binding.resourceArticleRecycler.adapter = mAdapter
    }

    private fun observeChangeArticle() {
        // Every emission, even an empty list, hides the progress view and replaces the adapter's
        // data.
        viewModel.resourcesLiveData.observe(viewLifecycleOwner, Observer<ArrayList<UrlResource>> { list ->
            hideLoadingIndicator()
            mAdapter.setData(list)
        })
    }

    private fun hideLoadingIndicator() {
        binding.resourceArticleProgressView.visibility = View.GONE
    }

}
