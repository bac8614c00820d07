/*
 * Holds the Dagger providers behind ApplicationComponent: the application Context, a private
 * SharedPreferences file, the Firebase Firestore, Auth and Messaging singletons, and one instance
 * of each repository. Every provider is @Singleton, so the component calls each one at most once
 * and reuses the result.
 */
package ixrirel.dmitriy.biblemission.model.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository
import javax.inject.Singleton

/**
 * The module keeps the Context it is built with, and provideContext hands that same object back as
 * the component's Context binding.
 */
@Module
class ApplicationModule(val context: Context) {

    @Singleton
    @Provides
    internal fun provideContext(): Context {
        return context
    }

    @Singleton
    @Provides
    internal fun provideSharedPreferences(context: Context): SharedPreferences {
        // Dagger supplies the context argument from provideContext above, so the file is opened on
        // the context the module was built with.
        return context.getSharedPreferences("local_pref", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    internal fun providePastorbookRepository(): PastorBookRepository {
        // The repository constructors take no arguments. Their init blocks call back into
        // App.appComponent to get firestore, so these providers fail if the component is not yet
        // stored there.
        return PastorBookRepository()
    }

    @Singleton
    @Provides
    internal fun provideNoteRepository(): NoteRepository {
        return NoteRepository()
    }

    @Singleton
    @Provides
    internal fun provideUserRepository(): UserRepository {
        return UserRepository()
    }

    @Singleton
    @Provides
    internal fun provideLegalIssueRepository(): LegalIssueRepository {
        return LegalIssueRepository()
    }

    @Singleton
    @Provides
    internal fun provideResourcesRepository(): ResourcesRepository {
        return ResourcesRepository()
    }

    @Singleton
    @Provides
    internal fun provideFirebaseFirestore(): FirebaseFirestore {
        // getInstance returns the default FirebaseApp's instance, and every repository's firestore
        // field is filled from this provider.
        return FirebaseFirestore.getInstance()
    }

    @Singleton
    @Provides
    internal fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Singleton
    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Singleton
    @Provides
    fun provideCloudMessagingRepository(): CloudMessagingRepository {
        return CloudMessagingRepository()
    }
}
