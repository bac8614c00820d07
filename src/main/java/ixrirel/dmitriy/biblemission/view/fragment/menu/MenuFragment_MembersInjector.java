/*
 * Sets the userRepository field of an already created MenuFragment from a UserRepository provider.
 * create and the constructor only store the provider, and nothing is fetched until injectMembers
 * runs. That method calls the provider's get and hands the result to the static
 * injectUserRepository, which writes the field directly.
 */
package ixrirel.dmitriy.biblemission.view.fragment.menu;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MenuFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MenuFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(MenuFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
