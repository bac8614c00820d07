/*
 * Fills the two repository fields of an existing PBCategoryViewModel from Providers that are held
 * for the injector's lifetime. injectMembers fetches the pastor book repository and then the user
 * repository and hands each to its public static setter. Those setters can be called directly to
 * set a single field with an object the caller already owns.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class PBCategoryViewModel_MembersInjector implements MembersInjector<PBCategoryViewModel> {
  /**
   * The Provider is kept as given and is not read at construction, so a Provider that fails only
   * shows the error when injection runs.
   */
  private final Provider<PastorBookRepository> pastorBookRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PBCategoryViewModel_MembersInjector(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PBCategoryViewModel> create(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PBCategoryViewModel_MembersInjector(pastorBookRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PBCategoryViewModel instance) {
    // This is fetched and assigned before the user repository, so a failure in this call leaves
    // both fields unchanged.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPastorBookRepository(PBCategoryViewModel instance,
      PastorBookRepository pastorBookRepository) {
    instance.pastorBookRepository = pastorBookRepository;
  }

  public static void injectUserRepository(PBCategoryViewModel instance,
      UserRepository userRepository) {
    // This is a direct write to a package-visible field, and a null value passes through
    // unchecked.
    instance.userRepository = userRepository;
  }
}
