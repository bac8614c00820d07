/*
 * Provides FirebaseMessaging from ApplicationModule to Dagger. get() delegates to static helpers
 * that call the module and check the result for null.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseMessagingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideInstance(module);
  }

  public static FirebaseMessaging provideInstance(ApplicationModule module) {
    return proxyProvideFirebaseMessaging(module);
  }

  public static ApplicationModule_ProvideFirebaseMessagingFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseMessagingFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below instead of being
   * passed on to the dependent object.
   */
  public static FirebaseMessaging proxyProvideFirebaseMessaging(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseMessaging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
