/*
 * Backs the note list. addNoteListeners attaches a Firestore listener on the user's entry
 * collection and republishes each snapshot as a new list in noteLiveData, while checkAuth reports
 * sign-in state through authLiveData. The listener is detached before reattaching and in
 * onCleared, so at most one stays live. getRecyclerAdapter hands out one lazily created adapter,
 * and deleteEntry removes an entry by id for the current user.
 */
package ixrirel.dmitriy.biblemission.view_model.note

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.NoteRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.Entry
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class NoteViewModel : ViewModel(){

    @Inject lateinit var noteRepository: NoteRepository
    @Inject lateinit var userRepository: UserRepository

    private var noteListnerRegistration: ListenerRegistration? = null
    private var adapter: NoteRecyclerAdapter? = null

    var noteLiveData = MutableLiveData<List<Entry>>()
    var authLiveData = MutableLiveData<Boolean>()

    init {
        App.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        removeNoteListener()
    }

    fun checkAuth(){
        authLiveData.value = userRepository.isAuth()
    }

    /**
     * Requires a signed-in user, otherwise getCurrentUser()!! throws. The registration is kept so
     * that the next call or onCleared can detach it.
     */
    fun addNoteListeners(){
        val user = userRepository.getCurrentUser()!!
        // Detaching first keeps repeated calls from stacking listeners that would each publish the
        // list.
        removeNoteListener()
        noteListnerRegistration = noteRepository.getEntryListRef(user.uid)
            .addSnapshotListener(object : EventListener<QuerySnapshot?> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // On error noteLiveData keeps its previous list.
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    // A new list is built for every snapshot, so observers receive a distinct
                    // object rather than a mutated one.
                    val noteList = ArrayList<Entry>()
                    // A null snapshot publishes nothing; an empty collection publishes an empty
                    // list.
                    if (snapshot != null) {
                        for (doc in snapshot.documents) {
                            val entry = doc.toObject(Entry::class.java)!!
                            noteList.add(entry)
                        }
                        Log.d("myLog", "entry list size = ${noteList.size}")
                        noteLiveData.value = noteList
                    }
                }
            })
    }


    private fun removeNoteListener(){
        noteListnerRegistration?.let{
            it.remove()
            noteListnerRegistration = null
        }
    }

    /**
     * Creates the adapter on the first call and returns that same instance on later calls, so it
     * lives as long as the ViewModel.
     */
    fun getRecyclerAdapter(): NoteRecyclerAdapter{

        if(adapter == null)
            adapter = NoteRecyclerAdapter()

        return adapter!!

    }

    fun deleteEntry(entry: Entry){

        Log.d("myLog", "deleteEntry id = ${entry.id}")
        // Like addNoteListeners, this throws when no user is signed in.
        val user = userRepository.getCurrentUser()!!

        noteRepository.deleteEntry(
            user.uid,
            entry.id
        )
    }


}
