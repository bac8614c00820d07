/*
 * Bridges ApplicationModule's PastorBookRepository method into Dagger's Factory type. get() routes
 * through provideInstance to the proxy, which invokes the module and throws if it returns null.
 * Each call asks the module again, and this class keeps no copy of the repository.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;

public final class ApplicationModule_ProvidePastorbookRepository$app_releaseFactory implements Factory<PastorBookRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePastorbookRepository$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PastorBookRepository get() {
    return provideInstance(module);
  }

  public static PastorBookRepository provideInstance(ApplicationModule module) {
    return proxyProvidePastorbookRepository$app_release(module);
  }

  public static ApplicationModule_ProvidePastorbookRepository$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePastorbookRepository$app_releaseFactory(module);
  }

  /**
   * A static helper that works without a factory instance, and the only place in this class that
   * calls the module method.
   */
  public static PastorBookRepository proxyProvidePastorbookRepository$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePastorbookRepository$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
