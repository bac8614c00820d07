/*
 * Shows the user's bookmarked pastor book articles in a list. The adapter comes from the view
 * model and receives the article list each time pbArticleLiveData changes. Its two click callbacks
 * either open PbDetailActivity with the article or ask the view model to delete that bookmark by
 * id. All setup runs in onActivityCreated, after onCreateView has inflated the binding.
 */
package ixrirel.dmitriy.biblemission.view.fragment.pastor_book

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
import ixrirel.dmitriy.biblemission.databinding.FragmentPbBookmarkBinding
import ixrirel.dmitriy.biblemission.model.adapter.PBBookmarkAdapter
import ixrirel.dmitriy.biblemission.view.activity.pastor_book.PbDetailActivity
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel

class PBBookmarkFragment : Fragment() {
    private lateinit var viewModel: PBBookmarkViewModel
    private lateinit var binding: FragmentPbBookmarkBinding
    private lateinit var mAdapter: PBBookmarkAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the view to the container; the
        // binding is kept for the recycler setup later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pb_bookmark, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(PBBookmarkViewModel::class.java)

        // Order matters: initRecycleView assigns the lateinit mAdapter, which the next three calls
        // read; calling any of them first would throw UninitializedPropertyAccessException.
        initRecycleView()
        observeChangeBookmark()
        setDeleteBookmarkOnClick()
        setBookmarkOnClick()
    }


    /*************************
     * Инициализация View
     *************************/
    private fun initRecycleView() {
        binding.pbBookmarkRecycler.layoutManager = LinearLayoutManager(activity)
        binding.pbBookmarkRecycler.setHasFixedSize(true)

        mAdapter = viewModel.getRecyclerAdapter()
        binding.pbBookmarkRecycler.adapter = mAdapter
    }

    private fun observeChangeBookmark() {
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // re-created view does not stack old observers.
        viewModel.pbArticleLiveData.observe(viewLifecycleOwner, Observer { articleList ->
            mAdapter.setData(articleList)
        })
    }


    private fun setBookmarkOnClick() {
        // The whole article is passed as a Parcelable under PBDetailArticleViewModel's key rather
        // than passing just its id.
        mAdapter.onItemClick = { article ->
            val bundle = Bundle()
            bundle.putParcelable(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY, article)
            startActivity(
                Intent(activity, PbDetailActivity::class.java).putExtras(bundle)
            )
        }
    }


    private fun setDeleteBookmarkOnClick() {
        mAdapter.onDeleteItemClick = { article ->
            viewModel.deleteBookmark(article.id!!)
        }
    }

}
