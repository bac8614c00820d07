/*
 * Lets the user filter pastor book articles by title while typing in a SearchView, and shows the
 * matches in a RecyclerView whose adapter comes from PBSearchArticleViewModel. The full article
 * list arrives through the view model's LiveData and is cached in articleList. Each query change
 * filters that cache. Tapping a result opens PbDetailActivity with the chosen article.
 */
package ixrirel.dmitriy.biblemission.view.fragment.pastor_book

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentPbSearchArticleBinding
import ixrirel.dmitriy.biblemission.model.adapter.PBSearchRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.view.activity.pastor_book.PbDetailActivity
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBSearchArticleViewModel

class PBSearchArticleFragment : Fragment(), SearchView.OnQueryTextListener {

    private lateinit var mAdapter: PBSearchRecyclerAdapter
    private lateinit var binding: FragmentPbSearchArticleBinding
    private lateinit var viewModel: PBSearchArticleViewModel
    /**
     * Holds the latest full list from the view model. It starts empty, so a query typed before
     * data arrives matches nothing.
     */
    private var articleList: List<PastorBookArticle> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pb_search_article,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(PBSearchArticleViewModel::class.java)
        binding.searchView.setOnQueryTextListener(this)
        // initRecycleView must run before setArticleClickListener, because the listener is
        // attached to mAdapter, which is only assigned there.
        initRecycleView()
        observeChangeCategory()
        setArticleClickListener()
    }

    override fun onQueryTextChange(text: String?): Boolean {
        val searchList: MutableList<PastorBookArticle> = ArrayList()

        // An empty query clears the results instead of listing every article.
        if (text!!.isEmpty()) {
            mAdapter.setData(searchList)
            return false
        }
        // Case-insensitive match of the query against article titles
        for (item in articleList) {
            // The title is asserted non-null. For example, the query "pray" matches the title
            // "Prayer" because both sides are lowercased first.
            if (item.title!!.toLowerCase().contains(text.toLowerCase())) {
                searchList.add(item)
            }
        }
        mAdapter.setData(searchList)
        // Returning false leaves any further handling of the query event to SearchView.
        return false
    }

    override fun onQueryTextSubmit(text: String?): Boolean {
        return false
    }

    // OTHER
    private fun initRecycleView() {
        binding.pbSearchArticleRecycler.layoutManager = LinearLayoutManager(activity)
        binding.pbSearchArticleRecycler.setHasFixedSize(true)
        mAdapter = viewModel.getRecyclerAdapter()
        binding.pbSearchArticleRecycler.adapter = mAdapter
    }

    private fun observeChangeCategory() {
        // Each emission only replaces the cached list; the results on screen change only on the
        // next query change.
        viewModel.pbArticleLiveData.observe(viewLifecycleOwner, Observer { list ->
            articleList = list
        })
    }

    private fun setArticleClickListener() {
        // The article is passed as a Parcelable under the key that PBDetailArticleViewModel
        // defines.
        mAdapter.onItemClick = { article ->
            val bundle = Bundle()
            bundle.putParcelable(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY, article)
            startActivity(Intent(activity, PbDetailActivity::class.java).putExtras(bundle))
        }
    }

}
