/*
 * Supplies a FirebaseFirestore to an existing PastorBookRepository through Dagger member
 * injection. injectMembers queries the provider held since construction, and injectFirestore
 * stores the result.
 */
package ixrirel.dmitriy.biblemission.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastorBookRepository_MembersInjector
    implements MembersInjector<PastorBookRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public PastorBookRepository_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<PastorBookRepository> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new PastorBookRepository_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(PastorBookRepository instance) {
    // The provider is asked again for every injected repository, and the field is overwritten even
    // if it already held a value.
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(PastorBookRepository instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
