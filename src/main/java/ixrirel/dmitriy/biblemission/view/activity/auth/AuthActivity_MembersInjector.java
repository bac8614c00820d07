/*
 * Gives an existing AuthActivity its UserRepository by asking a provider for one in injectMembers
 * and storing it through injectUserRepository. The activity's userRepository field is written
 * directly from this package, so it must stay non-private. It holds a value only after injection
 * has run.
 */
package ixrirel.dmitriy.biblemission.view.activity.auth;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AuthActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
