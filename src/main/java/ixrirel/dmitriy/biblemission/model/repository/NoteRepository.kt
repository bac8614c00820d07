/*
 * Reads and writes a user's notes, which are stored as documents under users/{userId}/note in
 * Firestore and keyed by note id. The returned references and Tasks let callers attach their own
 * listeners or completion handlers.
 */
package ixrirel.dmitriy.biblemission.model.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.Entry
import javax.inject.Inject

class NoteRepository {

    @Inject
    lateinit var firestore: FirebaseFirestore

    init {
        App.appComponent.inject(this)
    }

    fun getEntryListRef(userId: String): CollectionReference = firestore
        .collection("users/$userId/note")

    fun getEntryById(userId: String, entryId: String): DocumentReference = firestore
        .document("users/${userId}/note/$entryId")

    /**
     * set writes the whole Entry over the document at its id, creating the document if it is
     * missing and dropping fields that Entry does not carry.
     */
    fun saveEntry(userId: String, entry: Entry): Task<Void> {
        return firestore
            .document("users/$userId/note/${entry.id}")
            .set(entry)
    }

    /**
     * A Firestore delete completes successfully even when the document does not exist.
     */
    fun deleteEntry(userId: String, entryId: String): Task<Void> {
        return firestore
            .document("users/$userId/note/$entryId")
            .delete()
    }
}
