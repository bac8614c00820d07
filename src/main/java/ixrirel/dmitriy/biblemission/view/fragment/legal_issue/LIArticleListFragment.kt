/*
 * Shows the legal-issue articles of one category, taken from the fragment arguments, with bookmark
 * marks for a signed-in user. The view model is built from those arguments and supplies the
 * adapter. Each article emission is stored in articleList; for a signed-in user it also calls
 * addBookmarkListener, and later bookmark emissions pair the stored articles with the bookmark
 * ids. Signed-out users get the articles with no bookmarks. Row clicks and bookmark-button clicks
 * go back to the view model.
 */
package ixrirel.dmitriy.biblemission.view.fragment.legal_issue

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
import ixrirel.dmitriy.biblemission.databinding.FragmentLiArticleListBinding
import ixrirel.dmitriy.biblemission.model.adapter.LIArticleListAdapter
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel

class LIArticleListFragment : Fragment() {

    private lateinit var binding: FragmentLiArticleListBinding
    private lateinit var viewModel: LiarticleListViewModel
    private lateinit var mAdapter: LIArticleListAdapter
    private lateinit var bundle: Bundle

    /**
     * Holds the latest article emission so the bookmark observer can pass it along. It is empty
     * until articles arrive, so a bookmark emission that came first would fill the adapter with no
     * rows.
     */
    private var articleList: ArrayList<LegalIssueArticle> = arrayListOf()
    private var bookmarkList: List<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_li_article_list, container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment needs arguments and fails at once without them. They also carry the
        // category under LI_BUNDLE_KEY.
        bundle = arguments!!
        viewModel =
            ViewModelProviders.of(this, ViewModelFactory(bundle)).get(LiarticleListViewModel::class.java)
        val category = bundle.getParcelable<LegalIssueCategory>(
            LiarticleListViewModel.LI_BUNDLE_KEY
        )
        (activity as MainActivity).supportActionBar?.title = category!!.title

        // initRecycleView must run first, because it assigns the lateinit mAdapter that the
        // observers and both click setters use.
        initRecycleView()
        observeChangeArticle()
        observeChangeBookmark()
        setArticleClickListener()
        setBookmarkButtonOnClick()
    }

    private fun setBookmarkButtonOnClick() {
        mAdapter.onBookmarkClick = { articleId ->
            viewModel.onBookmarkButtonClick(activity!!, articleId)
        }
    }

    private fun setArticleClickListener() {
        mAdapter.onItemClick = { article ->
            viewModel.articleItemOnClick(article, findNavController())
        }
    }

    private fun initRecycleView() {
        mAdapter = viewModel.getRecyclerAdapter()
        binding.liArticleRecycler.layoutManager = LinearLayoutManager(activity)
        binding.liArticleRecycler.setHasFixedSize(true)
        binding.liArticleRecycler.adapter = mAdapter
    }

    private fun observeChangeArticle() {
        viewModel.liArticleLiveData.observe(viewLifecycleOwner, Observer {
            articleList = it

            // For a signed-in user this branch neither hides the indicator nor fills the adapter,
            // so the list appears only once liBookmarkLiveData emits. Each article emission calls
            // addBookmarkListener again with the current uid.
            if (viewModel.userRepository.isAuth()) {
                viewModel.addBookmarkListener(viewModel.userRepository.getCurrentUser()!!.uid)
            } else {
                hideLoadingIndicator()
                // Bookmarks are passed as null here, but as a list in observeChangeBookmark. For
                // example, articles [a, b] for a signed-out user give setData([a, b], null).
                mAdapter.setData(articleList, null)
            }
        })
    }

    private fun observeChangeBookmark() {
        viewModel.liBookmarkLiveData.observe(viewLifecycleOwner, Observer {
            bookmarkList = it
            hideLoadingIndicator()
            // For example, articles [a, b] followed by bookmarks ["x"] give setData([a, b],
            // ["x"]). While signed in, a later article emission on its own does not refresh the
            // adapter until bookmarks emit again.
            mAdapter.setData(articleList, bookmarkList)
        })
    }

    private fun hideLoadingIndicator() {
        binding.liArticleProgressView.visibility = View.GONE
    }
}
