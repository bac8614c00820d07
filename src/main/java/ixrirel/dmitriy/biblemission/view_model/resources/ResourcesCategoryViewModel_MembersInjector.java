/*
 * Supplies a ResourcesCategoryViewModel with its resources repository and user repository after
 * the object exists. The injector keeps the two Providers it was built with and reads them only
 * inside injectMembers, resources repository first and user repository second, storing each result
 * through its public static setter. Code that already holds a repository can call a setter
 * directly to fill that one field.
 */
package ixrirel.dmitriy.biblemission.view_model.resources;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class ResourcesCategoryViewModel_MembersInjector implements MembersInjector<ResourcesCategoryViewModel> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * This Provider is read only after the resources Provider has returned successfully.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ResourcesCategoryViewModel_MembersInjector(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ResourcesCategoryViewModel> create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResourcesCategoryViewModel_MembersInjector(resourcesRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ResourcesCategoryViewModel instance) {
    // A failure here stops injection before either field changes, while a failure in the next call
    // leaves only this field set.
    injectResourcesRepository(instance, resourcesRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectResourcesRepository(ResourcesCategoryViewModel instance,
      ResourcesRepository resourcesRepository) {
    instance.resourcesRepository = resourcesRepository;
  }

  public static void injectUserRepository(ResourcesCategoryViewModel instance,
      UserRepository userRepository) {
    // Null is stored unchanged, and a second injection overwrites the previous reference.
    instance.userRepository = userRepository;
  }
}
