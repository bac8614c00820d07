/*
 * Fills the resource repository and user repository fields of an existing ResourceListViewModel
 * from two Providers. Construction, through create or the constructor, only stores the Providers.
 * Each injectMembers call reads both and passes the results to the static setters, the resource
 * repository first. Each setter is public and can assign its field alone without a Provider.
 */
package ixrirel.dmitriy.biblemission.view_model.resources;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class ResourceListViewModel_MembersInjector implements MembersInjector<ResourceListViewModel> {
  /**
   * The field name is singular while the type is ResourcesRepository, and the matching setter and
   * target field follow the same singular name.
   */
  private final Provider<ResourcesRepository> resourceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResourceListViewModel_MembersInjector(
      Provider<ResourcesRepository> resourceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ResourceListViewModel> create(
      Provider<ResourcesRepository> resourceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResourceListViewModel_MembersInjector(resourceRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ResourceListViewModel instance) {
    // If this get throws, neither field is set, and if the user Provider throws afterwards, only
    // this field has been assigned.
    injectResourceRepository(instance, resourceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectResourceRepository(ResourceListViewModel instance,
      ResourcesRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }

  public static void injectUserRepository(ResourceListViewModel instance,
      UserRepository userRepository) {
    // The field is written directly with no check, so repeated calls simply replace the reference.
    instance.userRepository = userRepository;
  }
}
