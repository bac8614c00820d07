/*
 * Supplies the app's view models, repositories, an activity and a fragment with their dependencies
 * by handing each target objects taken from cached providers. A caller first builds the component
 * through the nested Builder, which refuses to finish without an ApplicationModule. Construction
 * then wraps each of the module's factories in a DoubleCheck provider, so each dependency is made
 * by the module at most once per component and then shared. Each public inject overload forwards
 * to a private helper that reads the needed objects from those providers and sets them on the
 * target through that target's MembersInjector class. Because the providers are shared state,
 * every target injected by one component instance receives the same object for a given dependency
 * type.
 */
package ixrirel.dmitriy.biblemission.model.di.component;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository;
import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideCloudMessagingRepositoryFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideFirebaseAuth$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideFirebaseMessagingFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideNoteRepository$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvidePastorbookRepository$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideResourcesRepository$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule_ProvideUserRepository$app_releaseFactory;
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository;
import ixrirel.dmitriy.biblemission.model.repository.NoteRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository;
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository_MembersInjector;
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity;
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity_MembersInjector;
import ixrirel.dmitriy.biblemission.view.fragment.legal_issue.LICategoryFragment;
import ixrirel.dmitriy.biblemission.view.fragment.menu.MenuFragment;
import ixrirel.dmitriy.biblemission.view.fragment.menu.MenuFragment_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIBookmarkViewModel;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIBookmarkViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LICategoryViewModel;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LICategoryViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LISearchArticleViewModel;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LISearchArticleViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel;
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.main.MainViewModel;
import ixrirel.dmitriy.biblemission.view_model.main.MainViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel;
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.note.NoteViewModel;
import ixrirel.dmitriy.biblemission.view_model.note.NoteViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBBookmarkViewModel;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBBookmarkViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBCategoryViewModel;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBCategoryViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBSearchArticleViewModel;
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBSearchArticleViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel;
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel_MembersInjector;
import ixrirel.dmitriy.biblemission.view_model.resources.ResourcesCategoryViewModel;
import ixrirel.dmitriy.biblemission.view_model.resources.ResourcesCategoryViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Implements every inject overload of ApplicationComponent; instances can only be created through
 * builder(), because the constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Assigned once in initialize and never reassigned; shared by the five pastor-book view models
   * (category, article list, detail, search, bookmark).
   */
  private Provider<PastorBookRepository> providePastorbookRepository$app_releaseProvider;

  /**
   * The one Firestore client handed to all five repository helpers: note, pastor book, user, legal
   * issue and resources.
   */
  private Provider<FirebaseFirestore> provideFirebaseFirestore$app_releaseProvider;

  /**
   * The most widely shared provider: nine view models, AuthActivity and MenuFragment all read
   * their UserRepository from it.
   */
  private Provider<UserRepository> provideUserRepository$app_releaseProvider;

  /**
   * Read only by injectUserRepository; no other target here receives FirebaseAuth.
   */
  private Provider<FirebaseAuth> provideFirebaseAuth$app_releaseProvider;

  /**
   * Shared by the note list and note detail view models.
   */
  private Provider<NoteRepository> provideNoteRepository$app_releaseProvider;

  /**
   * Shared by the five legal-issue view models, mirroring the pastor-book set.
   */
  private Provider<LegalIssueRepository> provideLegalIssueRepository$app_releaseProvider;

  /**
   * Shared by the resources category and resource list view models.
   */
  private Provider<ResourcesRepository> provideResourcesRepository$app_releaseProvider;

  /**
   * Read only by injectMainViewModel.
   */
  private Provider<CloudMessagingRepository> provideCloudMessagingRepositoryProvider;

  /**
   * Read only by injectCloudMessagingRepository.
   */
  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module, so initialize
   * can read builder.applicationModule without a null check.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers: builder().applicationModule(module).build() yields a ready
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck defers each factory's work to the first get() and stores that result, so building
   * the component does not create any repository or Firebase client yet. The order of these
   * assignments does not matter, because each factory reads only builder.applicationModule and
   * none takes another provider as input.
   */
  private void initialize(final Builder builder) {
    // Example of the caching: the first get() on this provider calls the module once; every later
    // get(), from any helper, returns that stored object.
    this.provideCloudMessagingRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCloudMessagingRepositoryFactory.create(builder.applicationModule));
    this.providePastorbookRepository$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePastorbookRepository$app_releaseFactory.create(builder.applicationModule));
    this.provideUserRepository$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepository$app_releaseFactory.create(builder.applicationModule));
    this.provideNoteRepository$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideNoteRepository$app_releaseFactory.create(builder.applicationModule));
    this.provideLegalIssueRepository$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory.create(builder.applicationModule));
    this.provideResourcesRepository$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesRepository$app_releaseFactory.create(builder.applicationModule));
    this.provideFirebaseFirestore$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory.create(builder.applicationModule));
    this.provideFirebaseAuth$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAuth$app_releaseFactory.create(builder.applicationModule));
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseMessagingFactory.create(builder.applicationModule));
  }

  /**
   * Each public overload ignores the instance its helper returns; the target is filled in place,
   * so the caller keeps using its own reference.
   */
  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(PBCategoryViewModel pbCategoryViewModel) {
    injectPBCategoryViewModel(pbCategoryViewModel);
  }

  @Override
  public void inject(PBArticleListViewModel pbArticleListViewModel) {
    injectPBArticleListViewModel(pbArticleListViewModel);
  }

  @Override
  public void inject(PBDetailArticleViewModel pbDetailArticleViewModel) {
    injectPBDetailArticleViewModel(pbDetailArticleViewModel);
  }

  @Override
  public void inject(PBSearchArticleViewModel pbSearchArticleViewModel) {
    injectPBSearchArticleViewModel(pbSearchArticleViewModel);
  }

  @Override
  public void inject(DetailNoteViewModel detailNoteViewModel) {
    injectDetailNoteViewModel(detailNoteViewModel);
  }

  @Override
  public void inject(NoteViewModel noteViewModel) {
    injectNoteViewModel(noteViewModel);
  }

  @Override
  public void inject(PBBookmarkViewModel pbBookmarkViewModel) {
    injectPBBookmarkViewModel(pbBookmarkViewModel);
  }

  @Override
  public void inject(LICategoryViewModel liCategoryViewModel) {
    injectLICategoryViewModel(liCategoryViewModel);
  }

  @Override
  public void inject(LiarticleListViewModel liarticleListViewModel) {
    injectLiarticleListViewModel(liarticleListViewModel);
  }

  @Override
  public void inject(LIDetailArticleViewModel liDetailArticleViewModel) {
    injectLIDetailArticleViewModel(liDetailArticleViewModel);
  }

  @Override
  public void inject(LISearchArticleViewModel liSearchArticleViewModel) {
    injectLISearchArticleViewModel(liSearchArticleViewModel);
  }

  @Override
  public void inject(LIBookmarkViewModel liBookmarkViewModel) {
    injectLIBookmarkViewModel(liBookmarkViewModel);
  }

  @Override
  public void inject(ResourcesCategoryViewModel resourcesCategoryViewModel) {
    injectResourcesCategoryViewModel(resourcesCategoryViewModel);
  }

  @Override
  public void inject(ResourceListViewModel resourceListViewModel) {
    injectResourceListViewModel(resourceListViewModel);
  }

  /**
   * From here the repository overloads fill in Firebase clients rather than other repositories,
   * and the last two fill in a screen's UserRepository.
   */
  @Override
  public void inject(NoteRepository noteRepository) {
    injectNoteRepository(noteRepository);
  }

  @Override
  public void inject(PastorBookRepository pastorBookRepository) {
    injectPastorBookRepository(pastorBookRepository);
  }

  @Override
  public void inject(UserRepository userRepository) {
    injectUserRepository(userRepository);
  }

  @Override
  public void inject(LegalIssueRepository legalIssueRepository) {
    injectLegalIssueRepository(legalIssueRepository);
  }

  @Override
  public void inject(ResourcesRepository resourcesRepository) {
    injectResourcesRepository(resourcesRepository);
  }

  @Override
  public void inject(CloudMessagingRepository cloudMessagingRepository) {
    injectCloudMessagingRepository(cloudMessagingRepository);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(LICategoryFragment legalIssueFragment) {
  }

  /**
   * The first call creates the cloud-messaging repository through the module; later calls, from
   * any MainViewModel, receive that same object.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectCloudMessagingRepository(instance, provideCloudMessagingRepositoryProvider.get());
    return instance;
  }

  /**
   * Worked trace: inject(pbCategory) calls the user-repository provider for the first time, so the
   * module creates the object and DoubleCheck stores it; a later inject(noteViewModel) gets that
   * stored object back, so both view models share one UserRepository.
   */
  private PBCategoryViewModel injectPBCategoryViewModel(PBCategoryViewModel instance) {
    PBCategoryViewModel_MembersInjector.injectPastorBookRepository(instance, providePastorbookRepository$app_releaseProvider.get());
    PBCategoryViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Receives the same pair of repositories as the category view model, both read from the shared
   * providers.
   */
  private PBArticleListViewModel injectPBArticleListViewModel(PBArticleListViewModel instance) {
    PBArticleListViewModel_MembersInjector.injectPastorBookRepository(instance, providePastorbookRepository$app_releaseProvider.get());
    PBArticleListViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Unlike the category and list view models, the detail view model is given no UserRepository.
   */
  private PBDetailArticleViewModel injectPBDetailArticleViewModel(PBDetailArticleViewModel instance) {
    PBDetailArticleViewModel_MembersInjector.injectPastorBookRepository(instance, providePastorbookRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Also given only the pastor-book repository, with no UserRepository.
   */
  private PBSearchArticleViewModel injectPBSearchArticleViewModel(PBSearchArticleViewModel instance) {
    PBSearchArticleViewModel_MembersInjector.injectPastorBookRepository(instance, providePastorbookRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Only the shared NoteRepository is set, the same object the note list view model receives.
   */
  private DetailNoteViewModel injectDetailNoteViewModel(DetailNoteViewModel instance) {
    DetailNoteViewModel_MembersInjector.injectNoteRepository(instance, provideNoteRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Both objects come from cached providers, so this view model sees the same note and user
   * repositories as every other target of this component.
   */
  private NoteViewModel injectNoteViewModel(NoteViewModel instance) {
    NoteViewModel_MembersInjector.injectNoteRepository(instance, provideNoteRepository$app_releaseProvider.get());
    NoteViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same pair as the pastor-book category and list helpers.
   */
  private PBBookmarkViewModel injectPBBookmarkViewModel(PBBookmarkViewModel instance) {
    PBBookmarkViewModel_MembersInjector.injectPastorBookRepository(instance, providePastorbookRepository$app_releaseProvider.get());
    PBBookmarkViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Legal-issue counterpart of injectPBCategoryViewModel: legal-issue repository plus the shared
   * UserRepository.
   */
  private LICategoryViewModel injectLICategoryViewModel(LICategoryViewModel instance) {
    LICategoryViewModel_MembersInjector.injectLegalIssueRepository(instance, provideLegalIssueRepository$app_releaseProvider.get());
    LICategoryViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same pair as the legal-issue category helper.
   */
  private LiarticleListViewModel injectLiarticleListViewModel(LiarticleListViewModel instance) {
    LiarticleListViewModel_MembersInjector.injectLegalIssueRepository(instance, provideLegalIssueRepository$app_releaseProvider.get());
    LiarticleListViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Only the legal-issue repository; no UserRepository here, as with the pastor-book detail
   * helper.
   */
  private LIDetailArticleViewModel injectLIDetailArticleViewModel(LIDetailArticleViewModel instance) {
    LIDetailArticleViewModel_MembersInjector.injectLegalIssueRepository(instance, provideLegalIssueRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Only the legal-issue repository, matching the pastor-book search helper.
   */
  private LISearchArticleViewModel injectLISearchArticleViewModel(LISearchArticleViewModel instance) {
    LISearchArticleViewModel_MembersInjector.injectLegalIssueRepository(instance, provideLegalIssueRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Legal-issue repository plus UserRepository, matching the pastor-book bookmark helper.
   */
  private LIBookmarkViewModel injectLIBookmarkViewModel(LIBookmarkViewModel instance) {
    LIBookmarkViewModel_MembersInjector.injectLegalIssueRepository(instance, provideLegalIssueRepository$app_releaseProvider.get());
    LIBookmarkViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Resources repository plus the shared UserRepository.
   */
  private ResourcesCategoryViewModel injectResourcesCategoryViewModel(ResourcesCategoryViewModel instance) {
    ResourcesCategoryViewModel_MembersInjector.injectResourcesRepository(instance, provideResourcesRepository$app_releaseProvider.get());
    ResourcesCategoryViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  private ResourceListViewModel injectResourceListViewModel(ResourceListViewModel instance) {
    // The setter on this injector is named injectResourceRepository, without the s used by
    // ResourcesCategoryViewModel_MembersInjector, so a change to one name does not carry over to
    // the other.
    ResourceListViewModel_MembersInjector.injectResourceRepository(instance, provideResourcesRepository$app_releaseProvider.get());
    ResourceListViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * The Firestore client comes from one cached provider, so this repository uses the same client
   * as the other four repositories.
   */
  private NoteRepository injectNoteRepository(NoteRepository instance) {
    NoteRepository_MembersInjector.injectFirestore(instance, provideFirebaseFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Given the same shared Firestore client as the note repository.
   */
  private PastorBookRepository injectPastorBookRepository(PastorBookRepository instance) {
    PastorBookRepository_MembersInjector.injectFirestore(instance, provideFirebaseFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * The only helper that sets two Firebase clients: Firestore, shared with the other repositories,
   * and FirebaseAuth, which nothing else here receives.
   */
  private UserRepository injectUserRepository(UserRepository instance) {
    UserRepository_MembersInjector.injectFirestore(instance, provideFirebaseFirestore$app_releaseProvider.get());
    UserRepository_MembersInjector.injectAuth(instance, provideFirebaseAuth$app_releaseProvider.get());
    return instance;
  }

  /**
   * Given the shared Firestore client only.
   */
  private LegalIssueRepository injectLegalIssueRepository(LegalIssueRepository instance) {
    LegalIssueRepository_MembersInjector.injectFirestore(instance, provideFirebaseFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Given the shared Firestore client only.
   */
  private ResourcesRepository injectResourcesRepository(ResourcesRepository instance) {
    ResourcesRepository_MembersInjector.injectFirestore(instance, provideFirebaseFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets the single FirebaseMessaging object held by its provider; this repository is the only
   * target that receives it.
   */
  private CloudMessagingRepository injectCloudMessagingRepository(CloudMessagingRepository instance) {
    CloudMessagingRepository_MembersInjector.injectFirebaseMessaging(instance, provideFirebaseMessagingProvider.get());
    return instance;
  }

  /**
   * The activity receives the same UserRepository object that the view models and MenuFragment get
   * from this component.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Given only the shared UserRepository, the same object AuthActivity receives.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Holds the single module the component needs. Each build() call creates a separate component
   * with its own DoubleCheck providers, so the one-object-per-type sharing holds within one
   * component, not across components built from the same Builder.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // The setter alone cannot guarantee a module, because it may never be called; this check
      // turns that case into an IllegalStateException naming the module class before any provider
      // is created.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
      // module fails here rather than later in build. A second call replaces the earlier module,
      // and returning this allows chaining.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
