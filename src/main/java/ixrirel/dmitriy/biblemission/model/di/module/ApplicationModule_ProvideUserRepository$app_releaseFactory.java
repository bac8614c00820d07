/*
 * Supplies UserRepository to Dagger by delegating to ApplicationModule. get() calls
 * provideInstance, which calls the proxy, which calls the module and throws a NullPointerException
 * if the module returns null.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

public final class ApplicationModule_ProvideUserRepository$app_releaseFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserRepository$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module);
  }

  public static UserRepository provideInstance(ApplicationModule module) {
    return proxyProvideUserRepository$app_release(module);
  }

  /**
   * Creates a factory over the given module. The module is stored without a null check, so a null
   * module fails only when get() runs.
   */
  public static ApplicationModule_ProvideUserRepository$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideUserRepository$app_releaseFactory(module);
  }

  public static UserRepository proxyProvideUserRepository$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideUserRepository$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
