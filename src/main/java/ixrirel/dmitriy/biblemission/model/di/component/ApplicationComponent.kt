/*
 * Sets up Dagger member injection for the app: an interface declaring one inject overload per
 * class that needs dependencies, with ApplicationModule supplying the objects. Each overload fills
 * the @Inject fields of the object passed to it. The repositories call
 * App.appComponent.inject(this) from their own init blocks, so the component must already be
 * assigned to App.appComponent before any repository is constructed, including the ones
 * ApplicationModule builds. Because the component is @Singleton, each @Singleton provider runs at
 * most once per component instance, and every injection target gets that same object.
 */
package ixrirel.dmitriy.biblemission.model.di.component

import dagger.Component
import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import ixrirel.dmitriy.biblemission.view.fragment.legal_issue.LICategoryFragment
import ixrirel.dmitriy.biblemission.view.fragment.menu.MenuFragment
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LICategoryViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LISearchArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.main.MainViewModel
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import ixrirel.dmitriy.biblemission.view_model.note.NoteViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBCategoryViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBSearchArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel
import ixrirel.dmitriy.biblemission.view_model.resources.ResourcesCategoryViewModel
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApplicationModule::class
    ]
)
interface ApplicationComponent {

    fun inject(authActivity: AuthActivity)
    fun inject(resourcesCategoryViewModel: ResourcesCategoryViewModel)
    fun inject(resourceListViewModel: ResourceListViewModel)
    fun inject(mainViewModel: MainViewModel)
    fun inject(liarticleListViewModel: LiarticleListViewModel)
    fun inject(liCategoryFragment: LICategoryFragment)
    fun inject(liCategoryViewModel: LICategoryViewModel)
    fun inject(liSearchArticleViewModel: LISearchArticleViewModel)
    fun inject(liBookmarkViewModel: LIBookmarkViewModel)
    fun inject(liDetailArticleViewModel: LIDetailArticleViewModel)
    fun inject(menuFragment: MenuFragment)
    fun inject(noteViewModel: NoteViewModel)
    fun inject(detailNoteViewModel: DetailNoteViewModel)
    fun inject(pbBookmarkViewModel: PBBookmarkViewModel)
    fun inject(pbArticleListViewModel: PBArticleListViewModel)
    fun inject(pbSearchViewModel: PBSearchArticleViewModel)
    fun inject(pbCategoryViewModel: PBCategoryViewModel)
    fun inject(pbDetailArticleViewModel: PBDetailArticleViewModel)
    /**
     * The repository overloads run inside each repository's constructor. That is what fills the
     * lateinit firestore field before any query method can read it.
     */
    fun inject(pastorBookRepository: PastorBookRepository)
    fun inject(noteRepository: NoteRepository)
    fun inject(userRepository: UserRepository)
    fun inject(legalIssueRepository: LegalIssueRepository)
    fun inject(resourcesRepository: ResourcesRepository)
    fun inject(cloudMessagingRepository: CloudMessagingRepository)
}
