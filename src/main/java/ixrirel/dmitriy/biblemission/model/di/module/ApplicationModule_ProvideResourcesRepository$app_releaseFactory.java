/*
 * Provides ResourcesRepository to Dagger from ApplicationModule. The factory stores only the
 * module. get() passes it to provideInstance, which relays to the proxy, which calls the module
 * and rejects null with a NullPointerException.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository;

public final class ApplicationModule_ProvideResourcesRepository$app_releaseFactory implements Factory<ResourcesRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesRepository$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, since each call invokes the module again. Sharing one repository
   * instance is up to the module or to a scoping wrapper around this factory.
   */
  @Override
  public ResourcesRepository get() {
    return provideInstance(module);
  }

  public static ResourcesRepository provideInstance(ApplicationModule module) {
    return proxyProvideResourcesRepository$app_release(module);
  }

  public static ApplicationModule_ProvideResourcesRepository$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesRepository$app_releaseFactory(module);
  }

  public static ResourcesRepository proxyProvideResourcesRepository$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideResourcesRepository$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
