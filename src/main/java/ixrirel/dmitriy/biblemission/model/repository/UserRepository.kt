/*
 * Wraps Firebase Auth and Firestore behind calls that build document paths from a user id.
 * Profiles live at users/{uid}, subscriber entries at subscribers/{uid}, and two bookmark
 * subcollections sit under each profile. Writes and deletes return the Firestore Task so callers
 * can chain success listeners, while the reference getters leave fetching or listening to the
 * caller. Both Firebase handles are field-injected during construction.
 */
package ixrirel.dmitriy.biblemission.model.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.UserStore
import javax.inject.Inject

class UserRepository {

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var firestore: FirebaseFirestore

    /**
     * Injection runs during construction so the lateinit fields are set before any method can use
     * them, since reading them unset would throw.
     */
    init {
        App.appComponent.inject(this)
    }

    fun isAuth() = auth.currentUser != null

    fun getCurrentUser() = auth.currentUser

    fun signOut() {
        auth.signOut()
    }

    fun getUserStoreRef(userId: String): DocumentReference {
        return firestore.document("users/$userId")
    }

    fun saveUserStore(userStore: UserStore): Task<Void> {
        // set replaces the whole document at users/{uid}, keyed by the object's own uid.
        return firestore.document("users/${userStore.uid}").set(userStore)
    }

    fun subscribeToTopic(user: UserStore): Task<Void> {
        // The subscriber entry is a full copy of the user object, and unsubscribeToTopic removes
        // it by id alone.
        return firestore.document("subscribers/${user.uid}").set(user)
    }

    fun unsubscribeToTopic(userId: String): Task<Void> {
        return firestore.document("subscribers/$userId").delete()
    }

    fun savePBBookmark(idUser: String, articleId: String): Task<Void> {
        // The article id is also the document id, so saving the same article twice rewrites one
        // document rather than adding a second.
        return firestore.document("users/$idUser/PBBookmarks/$articleId").set(hashMapOf("id" to articleId))
    }

    fun deletePBBookmark(idUser: String, articleId: String) : Task<Void> {
        return firestore.document("users/$idUser/PBBookmarks/$articleId").delete()
    }

    fun getPBBookmarks(idUser: String): CollectionReference{
        return firestore.collection("users/$idUser/PBBookmarks")
    }

    fun saveLIBookmark(idUser: String, articleId: String): Task<Void> {
        return firestore.document("users/$idUser/LIBookmarks/$articleId").set(hashMapOf("id" to articleId))
    }

    fun deleteLIBookmark(idUser: String, articleId: String) : Task<Void> {
        return firestore.document("users/$idUser/LIBookmarks/$articleId").delete()
    }

    fun getLIBookmarks(idUser: String): CollectionReference{
        return firestore.collection("users/$idUser/LIBookmarks")
    }
}
