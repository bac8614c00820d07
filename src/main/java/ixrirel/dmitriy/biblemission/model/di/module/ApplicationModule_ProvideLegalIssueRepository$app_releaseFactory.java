/*
 * Wraps ApplicationModule's LegalIssueRepository method as a Dagger Factory. The module is fixed
 * at construction. get() forwards to provideInstance and then to the proxy, which invokes the
 * module and requires a non-null result, so a module that returns null fails at injection time
 * rather than later.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;

public final class ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory implements Factory<LegalIssueRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LegalIssueRepository get() {
    return provideInstance(module);
  }

  /**
   * This static form lets a caller get the repository from a module without building the factory.
   */
  public static LegalIssueRepository provideInstance(ApplicationModule module) {
    return proxyProvideLegalIssueRepository$app_release(module);
  }

  public static ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLegalIssueRepository$app_releaseFactory(module);
  }

  public static LegalIssueRepository proxyProvideLegalIssueRepository$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideLegalIssueRepository$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
