/*
 * Hands the Android Context from ApplicationModule to Dagger. get() forwards to the static
 * provideInstance, which calls the module method and fails with a NullPointerException on a null
 * result.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContext$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; this class caches nothing.
   */
  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideContext$app_release(module);
  }

  public static ApplicationModule_ProvideContext$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideContext$app_releaseFactory(module);
  }

  public static Context proxyProvideContext$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
