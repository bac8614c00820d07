/*
 * Shows resource categories in a list once the user is signed in, and opens the resource list for
 * a tapped category. The view model supplies both the adapter and the category LiveData, and the
 * fragment wires them up in onActivityCreated. Each onStart then asks the view model to check
 * auth. A true auth value makes the view model attach its category listeners, whose results reach
 * the adapter through categoryLiveData, while a false value shows a sign-in dialog instead.
 */
package ixrirel.dmitriy.biblemission.view.fragment.resources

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
import ixrirel.dmitriy.biblemission.databinding.FragmentResourcesCategoryBinding
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.model.adapter.ResourceCategoryAdapter
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel
import ixrirel.dmitriy.biblemission.view_model.resources.ResourcesCategoryViewModel

class ResourcesCategoryFragment : Fragment(){

    private lateinit var viewModel: ResourcesCategoryViewModel
    private lateinit var binding: FragmentResourcesCategoryBinding
    private lateinit var mAdapter : ResourceCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The last argument is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_resources_category,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so it and its adapter outlive view recreation
        // and configuration changes.
        viewModel =
            ViewModelProviders.of(this).get(ResourcesCategoryViewModel :: class.java)

        // This must run first, since the click listener and the category observer both read the
        // lateinit mAdapter, which would throw if read before it is assigned.
        initRecycleView()
        observeUserAuth()
        observeChangeCategory()
        setCategoryClickListener()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the fragment evaluates auth again and feeds
        // the observer in observeUserAuth.
        viewModel.checkAuth()
    }

    private fun observeUserAuth() {
        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not pile up old observers.
        viewModel.authLiveData.observe(viewLifecycleOwner, Observer {
            if(it){
               viewModel.addCategoryListeners()
            } else {
                // без авторизации показываем окно входа
                showAuthDialog(
                    activity!!,
                    "Для доступа к этому разделу, необходимо авторизоваться"
                )
            }
        })
    }

    private fun setCategoryClickListener(){
        // The tapped category is sent as a Parcelable under the key that ResourceListViewModel
        // defines.
        mAdapter.onItemClick = { category: ResourceCategory ->
            val bundle = Bundle()
            bundle.putParcelable(ResourceListViewModel.RESOURCE_BUNDLE_KEY, category)
            this@ResourcesCategoryFragment.findNavController()
                .navigate(R.id.resource_list_fragment, bundle)
        }
    }

    private fun observeChangeCategory(){
        viewModel.categoryLiveData.observe(viewLifecycleOwner, Observer {
            mAdapter.setData(it)
        })
    }

    private fun initRecycleView(){

        // Because the adapter comes from the view model, the same instance and its data are reused
        // when the view is rebuilt.
        mAdapter = viewModel.getRecyclerAdapter()

        binding.resourceCategoryRecycler.layoutManager =
            LinearLayoutManager(activity)
        binding.resourceCategoryRecycler.setHasFixedSize(true)

        binding.resourceCategoryRecycler.adapter = mAdapter
    }
}
