/*
 * Fills the cloud messaging repository field of a MainViewModel that already exists, taking the
 * value from a supplied Provider. A caller wraps the Provider through create or the constructor,
 * then calls injectMembers on each instance; the public static setter lets code assign the field
 * directly when it already holds a repository.
 */
package ixrirel.dmitriy.biblemission.view_model.main;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * The Provider is asked for a value on every injectMembers call, not when the injector is built.
   */
  private final Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider;

  public MainViewModel_MembersInjector(
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    this.cloudMessagingRepositoryProvider = cloudMessagingRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    return new MainViewModel_MembersInjector(cloudMessagingRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectCloudMessagingRepository(instance, cloudMessagingRepositoryProvider.get());
  }

  public static void injectCloudMessagingRepository(MainViewModel instance,
      CloudMessagingRepository cloudMessagingRepository) {
    // This is a plain field write with no check, so a null argument is stored unchanged and any
    // earlier value is overwritten.
    instance.cloudMessagingRepository = cloudMessagingRepository;
  }
}
