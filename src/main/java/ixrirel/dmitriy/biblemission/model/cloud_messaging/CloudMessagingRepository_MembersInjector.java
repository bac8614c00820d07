package ixrirel.dmitriy.biblemission.model.cloud_messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the FirebaseMessaging field on an existing CloudMessagingRepository, taking the value from
 * the given provider.
 */
public final class CloudMessagingRepository_MembersInjector implements MembersInjector<CloudMessagingRepository> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public CloudMessagingRepository_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<CloudMessagingRepository> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new CloudMessagingRepository_MembersInjector(firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(CloudMessagingRepository instance) {
    // The provider is asked again on every injection.
    injectFirebaseMessaging(instance, firebaseMessagingProvider.get());
  }

  /**
   * Writes the field directly, so firebaseMessaging must stay visible to this package.
   */
  public static void injectFirebaseMessaging(CloudMessagingRepository instance,
      FirebaseMessaging firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }
}
