/*
 * Lists the user's bookmarked legal-issue articles supplied by LIBookmarkViewModel. Tapping a row
 * opens it in DetailLegalIssueActivity, and the delete button asks the view model to remove the
 * bookmark. The adapter comes from the view model and gets the whole list on every
 * liArticleLiveData emission. The click lambdas are set on that adapter once it exists.
 */
package ixrirel.dmitriy.biblemission.view.fragment.legal_issue

import android.content.Intent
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
import ixrirel.dmitriy.biblemission.databinding.FragmentLiBookmarkBinding
import ixrirel.dmitriy.biblemission.model.adapter.LIBookmarkAdapter
import ixrirel.dmitriy.biblemission.view.activity.legal_issue.DetailLegalIssueActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel

class LIBookmarkFragment : Fragment() {

    private lateinit var binding: FragmentLiBookmarkBinding
    private lateinit var viewModel: LIBookmarkViewModel
    private lateinit var mAdapter: LIBookmarkAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_li_bookmark, container,
                false
        )

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(LIBookmarkViewModel::class.java)

        // Order matters here: the lateinit mAdapter is assigned first and then read by the
        // observer and both click setters.
        initRecycleView()
        observeChangeBookmark()
        setDeleteBookmarkOnClick()
        setBookmarkOnClick()
    }

    private fun initRecycleView() {
        mAdapter = viewModel.getRecyclerAdapter()
        binding.liBookmarkRecycler.layoutManager = LinearLayoutManager(activity)
        binding.liBookmarkRecycler.setHasFixedSize(true)
        binding.liBookmarkRecycler.adapter = mAdapter
    }

    private fun observeChangeBookmark() {
        viewModel.liArticleLiveData.observe(viewLifecycleOwner, Observer {
            // Each emission is passed whole to setData, so a deleted bookmark leaves the list
            // here, not in the click handler.
            mAdapter.setData(it)
        })
    }

    private fun setBookmarkOnClick() {
        mAdapter.onItemClick = {
            val bundle = Bundle()
            bundle.putParcelable(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY, it)

            startActivity(Intent(activity, DetailLegalIssueActivity::class.java).putExtras(bundle))
        }
    }

    private fun setDeleteBookmarkOnClick() {
        mAdapter.onDeleteItemClick = {
            // The item must have a non-null id or this throws. The adapter is not touched here.
            // The row disappears only when liArticleLiveData emits again.
            viewModel.deleteBookmark(it.id!!)
        }
    }
}
