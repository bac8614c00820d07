/*
 * Filters legal-issue articles by title as the user types into a SearchView. The view model's
 * article LiveData only refreshes the local articleList cache and shows nothing by itself. Each
 * text change rebuilds the adapter's data from that cache. Tapping a result starts
 * DetailLegalIssueActivity with the article passed as a Parcelable extra.
 */
package ixrirel.dmitriy.biblemission.view.fragment.legal_issue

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
import ixrirel.dmitriy.biblemission.databinding.FragmentLiSearchArticleBinding
import ixrirel.dmitriy.biblemission.model.adapter.LISearchAdapter
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.view.activity.legal_issue.DetailLegalIssueActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LISearchArticleViewModel

class LISearchArticleFragment : Fragment(), SearchView.OnQueryTextListener {

    private lateinit var binding : FragmentLiSearchArticleBinding
    private lateinit var viewModel: LISearchArticleViewModel
    private lateinit var mAdapter: LISearchAdapter
    /**
     * This list stays empty until the LiveData emits, so any query typed before then matches
     * nothing.
     */
    private var articleList = listOf<LegalIssueArticle>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_li_search_article,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LISearchArticleViewModel::class.java)

        binding.searchView.setOnQueryTextListener(this)

        initRecycleView()
        observeChangeCategory()
        setArticleClickListener()
    }

    /**
     * Returning false leaves submission to the SearchView's default handling. Results come only
     * from onQueryTextChange.
     */
    override fun onQueryTextSubmit(query: String?): Boolean { return false }

    override fun onQueryTextChange(newText: String): Boolean {

        val newList = arrayListOf<LegalIssueArticle>()

        // Empty text clears the results instead of showing every article.
        if (newText.isEmpty()) {
            mAdapter.setData(newList)
            return false
        }

        // The match is a case-insensitive substring check, so typing "law" matches a title like
        // "Family Law". Both sides are lowercased with the default locale.
        articleList.forEach { model -> if (model.title!!.toLowerCase().contains(newText.toLowerCase())) { newList.add(model) } }

       mAdapter.setData(newList)
        return false
    }

    private fun initRecycleView(){
        mAdapter = viewModel.getRecyclerAdapter()
        with(binding.liSearchArticleRecycler) {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    /**
     * A new emission replaces the cache but does not refresh the results already shown. The new
     * data appears only on the next text change.
     */
    private fun observeChangeCategory() = viewModel.liArticleLiveData.observe(viewLifecycleOwner, Observer { list ->
        articleList = list
    })

    /**
     * The tapped article is stored under the key defined on LIDetailArticleViewModel and sent as
     * the intent's extras to a new activity, not through fragment navigation.
     */
    private fun setArticleClickListener() { mAdapter.onItemClick = { model ->
        val bundle = Bundle().apply {
            this.putParcelable(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY, model)
        }
        val intent = Intent(activity, DetailLegalIssueActivity::class.java).putExtras(bundle)
        startActivity(intent)
    } }
}
