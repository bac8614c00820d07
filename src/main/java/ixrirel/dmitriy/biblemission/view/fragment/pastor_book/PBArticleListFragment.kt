/*
 * Lists the articles of one pastor-book category taken from the fragment arguments, marking
 * bookmarks when a user is signed in. The arguments also go into the view model through
 * ViewModelFactory. The category title becomes the action bar title. A signed-in user's article
 * list waits for the bookmark list, and both are then sent to the adapter together. Without
 * sign-in, the articles are shown at once with null bookmarks. The articleList and bookmarkList
 * fields hold the latest of each stream, so either observer can redraw with both.
 */
package ixrirel.dmitriy.biblemission.view.fragment.pastor_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentPbArticleListBinding
import ixrirel.dmitriy.biblemission.model.adapter.PastorBookArticleRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel

class PBArticleListFragment : Fragment() {

    private lateinit var binding: FragmentPbArticleListBinding
    lateinit var viewModel: PBArticleListViewModel
    private lateinit var bundle: Bundle
    private lateinit var mAdapter: PastorBookArticleRecyclerAdapter
    /**
     * Starts empty, so a bookmark emission that comes before any articles draws an empty list
     * rather than failing.
     */
    private var articleList: ArrayList<PastorBookArticle> = ArrayList()
    /**
     * Replaced on each bookmark emission; the not-signed-in path passes null instead of this.
     */
    private var bookmarkList: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be created with arguments; without them the !! throws.
        bundle = arguments!!
        viewModel = ViewModelProviders.of(this, ViewModelFactory(bundle))
            .get(PBArticleListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pb_article_list, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the category under the same key the view model uses. If it is missing, category!!
        // throws when the title is set.
        val category: PastorBookCategory? = bundle.getParcelable(PBArticleListViewModel.PB_BUNDLE_KEY)

        (activity as MainActivity).supportActionBar?.title = category!!.title

        // The adapter must exist before the observers and click hooks below use mAdapter.
        initRecycleView(viewModel)

        observeChangeArticle(viewModel)
        observeChangeBookmark(viewModel)

        setArticleClickListener(mAdapter)
        setBookmarkButtonOnClick(mAdapter)

    }

    private fun setBookmarkButtonOnClick(mAdapter: PastorBookArticleRecyclerAdapter) {
        // The view model gets the activity along with the bookmark's article id.
        mAdapter.onBookmarkClick = { articleid ->
            viewModel.onBookmarkButtonClick(activity!!, articleid)
        }
    }

    private fun setArticleClickListener(adapter: PastorBookArticleRecyclerAdapter) {
        // The view model handles navigation using this fragment's nav controller.
        adapter.onItemClick = { article ->
            viewModel.articleItemOnClick(article, findNavController())
        }
    }

    private fun initRecycleView(viewModel: PBArticleListViewModel) {
        mAdapter = viewModel.getRecyclerAdapter()
        binding.pbArticleRecycler.layoutManager = LinearLayoutManager(activity)
        binding.pbArticleRecycler.setHasFixedSize(true)
        binding.pbArticleRecycler.adapter = mAdapter
    }

    private fun observeChangeArticle(viewModel: PBArticleListViewModel) {
        viewModel.pbArticleLiveData.observe(viewLifecycleOwner, Observer { list ->
            articleList = list
            // When signed in, nothing is drawn here. With 10 articles, the list stays empty and
            // the progress stays shown until pbBookmarkLiveData emits, then setData gets all 10
            // plus bookmarks.
            if (viewModel.userRepository.isAuth()) viewModel.addBookmarkListener(viewModel.userRepository.getCurrentUser()!!.uid)
            else {
                hideLoadingIndicator()
                mAdapter.setData(articleList, null)
            }
        })
    }

    private fun observeChangeBookmark(viewModel: PBArticleListViewModel) {
        viewModel.pbBookmarkLiveData.observe(viewLifecycleOwner, Observer { list ->
            bookmarkList = list
            hideLoadingIndicator()
            // Pairs the newest bookmarks with the last article list received.
            mAdapter.setData(articleList, bookmarkList)
        })
    }

    private fun hideLoadingIndicator() {
        // GONE removes the progress view from layout, and nothing here shows it again.
        binding.pbArticleProgressView.visibility = View.GONE
    }
}
