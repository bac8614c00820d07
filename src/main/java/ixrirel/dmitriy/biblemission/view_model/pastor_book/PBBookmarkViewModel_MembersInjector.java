/*
 * Supplies a PBBookmarkViewModel with its pastor book repository and user repository after
 * construction. create and the constructor are two equivalent ways to wrap the two Providers. Each
 * injectMembers call asks both Providers for a value and stores the results through the static
 * setters, pastor book repository first. The setters also work on their own when a repository is
 * already at hand.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class PBBookmarkViewModel_MembersInjector implements MembersInjector<PBBookmarkViewModel> {
  private final Provider<PastorBookRepository> pastorBookRepositoryProvider;

  /**
   * This Provider is read only after the pastor book Provider has returned, so it is never
   * consulted if that earlier call throws.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public PBBookmarkViewModel_MembersInjector(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PBBookmarkViewModel> create(
      Provider<PastorBookRepository> pastorBookRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PBBookmarkViewModel_MembersInjector(pastorBookRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PBBookmarkViewModel instance) {
    // If an exception from either get is caught by the caller, the view model can be left with
    // only some of its fields set.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPastorBookRepository(PBBookmarkViewModel instance,
      PastorBookRepository pastorBookRepository) {
    instance.pastorBookRepository = pastorBookRepository;
  }

  public static void injectUserRepository(PBBookmarkViewModel instance,
      UserRepository userRepository) {
    // No null check is made, and repeated injection simply replaces the stored reference.
    instance.userRepository = userRepository;
  }
}
