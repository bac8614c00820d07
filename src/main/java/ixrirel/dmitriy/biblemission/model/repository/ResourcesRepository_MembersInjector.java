/*
 * Completes an already constructed ResourcesRepository by assigning its firestore field from a
 * FirebaseFirestore provider. The static create factory and the public constructor build the same
 * injector. injectMembers hands the provider's value to injectFirestore, a plain field write with
 * no checks, so a null from the provider is stored as null.
 */
package ixrirel.dmitriy.biblemission.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesRepository_MembersInjector implements MembersInjector<ResourcesRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public ResourcesRepository_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<ResourcesRepository> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new ResourcesRepository_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(ResourcesRepository instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(ResourcesRepository instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
