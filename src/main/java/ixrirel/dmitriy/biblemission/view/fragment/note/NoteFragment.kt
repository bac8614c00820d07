/*
 * Shows the notes from NoteViewModel in a list and opens a detail screen to view or add a note.
 * onCreate gets the view model. onViewCreated then builds the list, starts observing notes and
 * auth state, and attaches click hooks to the adapter. Each onStart asks the view model to check
 * auth again. A true auth value makes the view model add its note listeners, and a false one shows
 * the sign-in dialog. Notes are deleted through the view model, and opening a note passes its id
 * in a Bundle to the detail screen.
 */
package ixrirel.dmitriy.biblemission.view.fragment.note

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.adapter.NoteRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.data_object.Entry
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import ixrirel.dmitriy.biblemission.view_model.note.NoteViewModel

class NoteFragment : Fragment() {

    /**
     * Set in onCreate, so every later lifecycle callback and click handler can use it.
     */
    lateinit var viewModel: NoteViewModel
    /**
     * Comes from the view model in initRecycleView. The click and delete hooks are set on this
     * same instance.
     */
    private lateinit var mAdapter: NoteRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NoteViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the next calls all touch the lateinit mAdapter, and using it before it
        // is set throws UninitializedPropertyAccessException.
        initRecycleView(viewModel)
        observeNote(viewModel)
        observeUserAuth()
        setEntryClickListener(mAdapter)
        setDeleteEntryButtonOnClick(mAdapter)
        setAddEntryClickListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen checks auth again. The observer in
        // observeUserAuth acts on authLiveData.
        viewModel.checkAuth()
    }

    private fun observeUserAuth() {
        // Registered against the view's lifecycle, so it goes with the view; activity!! throws if
        // the fragment is detached when this fires.
        viewModel.authLiveData.observe(viewLifecycleOwner, Observer { isAuth ->
            if (isAuth) viewModel.addNoteListeners()
            else showAuthDialog(
                activity!!,
                "Для того что бы добавлять заметки, необходимо авторизоваться"
            )
        })
    }

    private fun setDeleteEntryButtonOnClick(adaper: NoteRecyclerAdapter) {
        // Forwards the tapped Entry to the view model; the list is not changed here.
        adaper.onDeleteButtonClick = { entry -> viewModel.deleteEntry(entry) }
    }

    private fun setAddEntryClickListener() {
        requireView().findViewById<FloatingActionButton>(R.id.fab_add_entry).setOnClickListener {
            // Checks auth on the repository when the button is tapped, not from the last
            // authLiveData value.
            if (viewModel.userRepository.isAuth()) {
                val bundle = Bundle()
                // Uses DEFAULT_ENTRY_ID, under the same key as an existing note's id, so the
                // detail screen gets no real entry id.
                bundle.putString(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, DetailNoteViewModel.DEFAULT_ENTRY_ID)

                // The nav controller is found from the recycler view, which sits inside this
                // fragment's navigation host.
                Navigation.findNavController(requireView().findViewById<RecyclerView>(R.id.note_recycler_view))
                    .navigate(R.id.detail_note_activity, bundle)
            } else showAuthDialog(
                activity!!,
                "Для того что бы добавлять заметки, необходимо авторизоваться"
            )
        }
    }

    private fun setEntryClickListener(adapter: NoteRecyclerAdapter) {
        // Runs when a row is tapped; the entry's id goes under DETAIL_NOTE_ID_KEY for the detail
        // screen.
        adapter.onItemClick = { entry ->
            val bundle = Bundle()
            bundle.putString(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, entry.id)

            Navigation.findNavController(requireView().findViewById<RecyclerView>(R.id.note_recycler_view))
                .navigate(R.id.detail_note_activity, bundle)
        }
    }

    private fun observeNote(viewModel: NoteViewModel) {
        viewModel.noteLiveData.observe(viewLifecycleOwner,
            Observer { entryList: List<Entry> ->
                Log.d("myLog", "entry list size = ${entryList.size}")
                // Each emission hands the whole list to the adapter, so an empty list clears the
                // rows (size 0 is logged).
                mAdapter.setData(entryList)
            })
    }


    private fun initRecycleView(viewModel: NoteViewModel) {
        requireView().findViewById<RecyclerView>(R.id.note_recycler_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.note_recycler_view)
            .setHasFixedSize(true)

        // The adapter comes from the view model, not a new instance, and the hooks set later are
        // attached to it.
        mAdapter = viewModel.getRecyclerAdapter()
        requireView().findViewById<RecyclerView>(R.id.note_recycler_view).adapter = mAdapter
    }


}
