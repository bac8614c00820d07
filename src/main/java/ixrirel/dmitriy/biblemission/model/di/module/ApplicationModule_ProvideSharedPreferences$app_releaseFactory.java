/*
 * Builds SharedPreferences for Dagger from ApplicationModule, using a Context obtained from an
 * injected Provider. Unlike the factories whose module methods take no arguments, it holds two
 * dependencies: the module and the Context provider. get() passes both to provideInstance, which
 * resolves the Context first and then hands it to the proxy. There the module creates the
 * preferences, and a null result is rejected.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferences$app_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call, so whether it is fresh or shared depends on what the
    // provider does.
    return proxyProvideSharedPreferences$app_release(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferences$app_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferences$app_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences$app_release(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
