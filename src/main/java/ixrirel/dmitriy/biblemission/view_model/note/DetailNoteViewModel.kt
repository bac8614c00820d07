/*
 * Loads one note for editing. The Bundle constructor reads the note id and, for a signed-in user,
 * either publishes a fresh empty Entry for the default id or attaches a Firestore listener whose
 * snapshots feed noteLiveData. The listener registration is held so onCleared can detach it, and
 * saveEntry passes edits straight to the repository.
 */
package ixrirel.dmitriy.biblemission.view_model.note

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.Entry
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository

import javax.inject.Inject

class DetailNoteViewModel : ViewModel{

    @Inject lateinit var noteRepository: NoteRepository

    var noteListnerRegistration: ListenerRegistration? = null
    lateinit var idEntry: String
    lateinit var user: FirebaseUser
    var noteLiveData = MutableLiveData<Entry>()

    companion object{
        // Bundle key the caller must set; a missing bundle or key makes the constructor throw.
        val DETAIL_NOTE_ID_KEY = "detailNoteIdKey"

        // Id that marks a new note; such notes get a timestamp id instead of a listener.
        val DEFAULT_ENTRY_ID = "0"
    }



    constructor(){
    }

    constructor(bundle: Bundle?){
        App.appComponent.inject(this)
        idEntry = bundle!!.getString(DETAIL_NOTE_ID_KEY)!!

        // With no signed-in user neither branch runs and noteLiveData receives no value.
        App.auth.currentUser?.let {
            user = it
            if(idEntry == DEFAULT_ENTRY_ID){
                // The new note's id is the current epoch time in milliseconds, turned into a
                // string.
                noteLiveData.value = createEmtpyEntry(System.currentTimeMillis().toString())
            }
            else{
                addEntryListener(user.uid, idEntry)

            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        removeEntryListener()
    }

    fun saveEntry(userId: String, entry: Entry){
        noteRepository.saveEntry(userId, entry)
    }

    private fun addEntryListener(uid: String, idEntry: String){
        noteListnerRegistration = noteRepository.getEntryById(uid, idEntry)
            .addSnapshotListener(object : EventListener<DocumentSnapshot?> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // On error the last published entry stays in place.
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    if (snapshot != null && snapshot.exists()) {
                        noteLiveData.value = snapshot.toObject(Entry::class.java)!!
                    } else {
                        noteLiveData.value = createEmtpyEntry(idEntry)
                    }

                }
            })
    }

    private fun removeEntryListener(){
        noteListnerRegistration?.let{
            it.remove()
            noteListnerRegistration = null
        }
    }

    private fun createEmtpyEntry(id: String): Entry{

        return Entry(
            id, "","", false,
            System.currentTimeMillis()
        )
    }
}
