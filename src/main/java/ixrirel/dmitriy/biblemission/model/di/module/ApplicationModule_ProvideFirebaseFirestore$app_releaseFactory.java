/*
 * Provides FirebaseFirestore from ApplicationModule through Dagger's Factory contract, with get(),
 * then provideInstance, then the proxy as the only path to the module. The static methods take the
 * module explicitly, so they work without a factory instance.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory implements Factory<FirebaseFirestore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module method again, so whether the same Firestore object comes back
   * depends on the module, not on this factory.
   */
  @Override
  public FirebaseFirestore get() {
    return provideInstance(module);
  }

  public static FirebaseFirestore provideInstance(ApplicationModule module) {
    return proxyProvideFirebaseFirestore$app_release(module);
  }

  public static ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseFirestore$app_releaseFactory(module);
  }

  public static FirebaseFirestore proxyProvideFirebaseFirestore$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseFirestore$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
