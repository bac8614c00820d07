/*
 * Lists pastor book categories and routes the user onward with the Navigation component. onCreate
 * turns on the options menu and creates the view model before any view exists. onViewCreated then
 * takes the adapter from the view model, feeds it each categoryLiveData update and makes a tapped
 * category open the article list. The menu opens search directly, but it opens bookmarks only when
 * the user repository reports the user as signed in; otherwise it shows a sign-in dialog.
 */
package ixrirel.dmitriy.biblemission.view.fragment.pastor_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentPbCategotyListBinding
import ixrirel.dmitriy.biblemission.model.adapter.PastorBookCategoryAdapter
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBCategoryViewModel

class PBCategotyListFragment : Fragment() {
    private lateinit var viewModel: PBCategoryViewModel
    private lateinit var binding: FragmentPbCategotyListBinding
    private lateinit var mAdapter: PastorBookCategoryAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)

        // Created in onCreate so that it already exists for onOptionsItemSelected and for the view
        // setup; it is fragment-scoped, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(PBCategoryViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pb_categoty_list, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        /************************************
         * Инициализация View и событий
         *************************************/

        initRecycleView(viewModel)
        // This call and the next one rely on initRecycleView above having assigned mAdapter.
        observeChangeCategory(viewModel)
        setCategoryClickListener(mAdapter)
    }


    /*************************
     * Обработчик кнопок меню
     *************************/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.pastor_book_main_menu, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.pb_search -> {
                // The menu item id doubles as the navigation target, so the nav graph needs a
                // destination or action with that same id, or navigate throws
                // IllegalArgumentException.
                findNavController().navigate(R.id.pb_search)
                true
            }
            R.id.pb_bookmark -> {
                // A signed-out user stays on this screen and sees the dialog, yet the item is
                // still reported as handled.
                if (!viewModel.userRepository.isAuth()) {
                    // activity!! throws if the fragment is not attached to an activity.
                    showAuthDialog(activity!!, "Для просмотра заметок, необходимо войти в аккаунт")
                } else {
                    findNavController().navigate(R.id.pb_bookmark)
                    // This early return gives the same result as the true below, so both branches
                    // consume the click.
                    return true
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /*************************
     * Элементы View
     *************************/

    private fun setCategoryClickListener(adapter: PastorBookCategoryAdapter) {
        // The category goes to the article list screen as a Parcelable under
        // PBArticleListViewModel.PB_BUNDLE_KEY.
        adapter.onItemClick = { category ->
            val bundle = Bundle()
            bundle.putParcelable(PBArticleListViewModel.PB_BUNDLE_KEY, category)

            findNavController().navigate(R.id.pb_article_list_fragment, bundle)
        }
    }

    private fun observeChangeCategory(viewModel: PBCategoryViewModel) {
        // Tied to the view lifecycle, so list updates stop when the view is destroyed and resume
        // with the new view.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, Observer { categoryList ->
            mAdapter.setData(categoryList)
        })
    }


    private fun initRecycleView(viewModel: PBCategoryViewModel) {
        // The adapter is taken from the view model rather than built here, and it is stored in
        // mAdapter before the observer and click setup use it.
        mAdapter = viewModel.getRecyclerAdapter()
        binding.pbCategoryRecycler.layoutManager = LinearLayoutManager(activity)
        binding.pbCategoryRecycler.setHasFixedSize(true)
        binding.pbCategoryRecycler.adapter = mAdapter
    }

}
