/*
 * Supplies a CloudMessagingRepository to Dagger by delegating to ApplicationModule. Control runs
 * from get() to provideInstance and then to the proxy method, which calls the module and rejects a
 * null result. The static create and proxy methods let callers build the factory or get the value
 * without holding an instance.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository;

public final class ApplicationModule_ProvideCloudMessagingRepositoryFactory implements Factory<CloudMessagingRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCloudMessagingRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CloudMessagingRepository get() {
    return provideInstance(module);
  }

  public static CloudMessagingRepository provideInstance(ApplicationModule module) {
    return proxyProvideCloudMessagingRepository(module);
  }

  public static ApplicationModule_ProvideCloudMessagingRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCloudMessagingRepositoryFactory(module);
  }

  /**
   * Throws a NullPointerException carrying the message below if the module returns null, so
   * consumers never receive null from this path.
   */
  public static CloudMessagingRepository proxyProvideCloudMessagingRepository(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCloudMessagingRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
