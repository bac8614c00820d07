/*
 * Exposes the module's FirebaseAuth through Dagger's Factory interface. The single field holds the
 * module passed at construction. get() relays through provideInstance to the proxy, which invokes
 * the module and turns a null return into a NullPointerException.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAuth$app_releaseFactory implements Factory<FirebaseAuth> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAuth$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideInstance(module);
  }

  public static FirebaseAuth provideInstance(ApplicationModule module) {
    return proxyProvideFirebaseAuth$app_release(module);
  }

  /**
   * Static entry point that wraps the given module, which is stored as is without a null check.
   */
  public static ApplicationModule_ProvideFirebaseAuth$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseAuth$app_releaseFactory(module);
  }

  public static FirebaseAuth proxyProvideFirebaseAuth$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuth$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
