/*
 * Shows legal-issue categories in a list and gates access behind the user's login. Once the
 * activity is created, the fragment gets its view model, attaches the adapter that the view model
 * supplies, and subscribes to the auth and category LiveData. On each onStart it asks the view
 * model to check auth, and the result either registers category listeners or shows an auth dialog.
 * Category updates are pushed into the adapter, and tapping a category opens the article list with
 * that category as a Parcelable argument. The search and bookmark toolbar items navigate only when
 * the user repository reports a logged-in user.
 */
package ixrirel.dmitriy.biblemission.view.fragment.legal_issue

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
import ixrirel.dmitriy.biblemission.databinding.FragmentLiCategoryBinding
import ixrirel.dmitriy.biblemission.model.adapter.LICategoryAdapter
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LICategoryViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel

class LICategoryFragment : Fragment() {

    private lateinit var binding: FragmentLiCategoryBinding
    private lateinit var viewModel: LICategoryViewModel
    private lateinit var mAdapter: LICategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks
        // are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_li_category,
            container,
            false
        )

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.legal_issue_main_menu, menu)

    }

    /**
     * Both known items return true whether they navigate or only show the dialog, and any other id
     * is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.li_search ->
                if (viewModel.userRepository.isAuth()){
                    // The menu item id is used directly as the navigation target, so the nav graph
                    // needs a destination or action with the id R.id.li_search.
                    findNavController().navigate(R.id.li_search)
                } else {
                    // activity!! throws if the fragment is no longer attached when the item is
                    // tapped.
                    showAuthDialog(activity!!, "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u043e\u0439\u0442\u0438 \u0432 \u0430\u043a\u0430\u043a\u0430\u0443\u043d\u0442")
                }
            R.id.li_bookmark -> {
                if (viewModel.userRepository.isAuth()){
                    findNavController().navigate(R.id.li_bookmark_fragment)
                } else {
                    showAuthDialog(activity!!, "\u0414\u043b\u044f \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0430 \u0437\u0430\u043c\u0435\u0442\u043e\u043a, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u043e\u0439\u0442\u0438 \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442")
                }
            }
            else -> { return super.onOptionsItemSelected(item) }
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LICategoryViewModel::class.java)

        // Order matters: initRecycleView assigns the lateinit mAdapter that
        // setCategoryClickListener and the category observer use, and all of them need viewModel,
        // which is set just above.
        initRecycleView()
        observeUserAuth()
        observeChangeCategory()
        setCategoryClickListener()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, the auth state is checked again each time the screen
        // becomes visible, for example after returning from another screen. The result reaches the
        // observer registered in onActivityCreated.
        viewModel.checkAuth()
    }

    private fun observeUserAuth(){
        viewModel.authLiveData.observe(viewLifecycleOwner, Observer {
            if (it){ viewModel.addCategoryListeners() }
            else { showAuthDialog(activity!!, "\u0414\u043b\u044f \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u044d\u0442\u043e\u043c\u0443 \u0440\u0430\u0437\u0434\u0435\u043b\u0443, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f") }
        })
    }

    /**
     * The tapped category is put into a Bundle under the key defined on LiarticleListViewModel and
     * passed as the argument of the article-list destination.
     */
    private fun setCategoryClickListener() { mAdapter.onItemClick = { model ->
        val bundle = Bundle().apply {
            this.putParcelable(LiarticleListViewModel.LI_BUNDLE_KEY, model) }
        findNavController().navigate(R.id.li_article_list_fragment, bundle)
    } }

    private fun observeChangeCategory(){
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // fragment's view is destroyed. It also cannot touch a stale binding.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, Observer { list ->
            mAdapter.setData(list)
        })
    }

    private fun initRecycleView(){
        mAdapter = viewModel.getRecyclerAdapter()
        with(binding.liCategoryRecycler) {
            layoutManager = LinearLayoutManager(activity)
            // This tells the RecyclerView that changes to the adapter's contents do not change the
            // RecyclerView's own size.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }
}
