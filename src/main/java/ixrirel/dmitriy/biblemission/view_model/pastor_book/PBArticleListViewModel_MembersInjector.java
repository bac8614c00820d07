/*
 * Fills the pastor book repository and user repository fields of a PBArticleListViewModel once the
 * object exists. The constructor, or create, keeps two Providers. Each injectMembers call takes
 * one value from each Provider and forwards them to the two static setters in that order. The
 * setters are public, so code can also assign the fields one at a time without a Provider.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class PBArticleListViewModel_MembersInjector implements MembersInjector<PBArticleListViewModel> {
  /**
   * Both Provider fields are final and set only at construction, and the objects they yield are
   * fetched only when injectMembers runs.
   */
  private final Provider<PastorBookRepository> pastorBookRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PBArticleListViewModel_MembersInjector(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PBArticleListViewModel> create(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PBArticleListViewModel_MembersInjector(pastorBookRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PBArticleListViewModel instance) {
    // If this get throws, no field is assigned, and if the next one throws, only the pastor book
    // repository has been set.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPastorBookRepository(PBArticleListViewModel instance,
      PastorBookRepository pastorBookRepository) {
    instance.pastorBookRepository = pastorBookRepository;
  }

  public static void injectUserRepository(PBArticleListViewModel instance,
      UserRepository userRepository) {
    // Calling injection again overwrites this field with whatever the Provider returns on that
    // call.
    instance.userRepository = userRepository;
  }
}
