/*
 * Fills the firestore field of an already built NoteRepository with a FirebaseFirestore obtained
 * from a Dagger provider. injectMembers reads the provider once per call and passes the value to
 * the static injectFirestore, which only assigns it. Code that holds its own FirebaseFirestore can
 * therefore call injectFirestore without a provider.
 */
package ixrirel.dmitriy.biblemission.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteRepository_MembersInjector implements MembersInjector<NoteRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public NoteRepository_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<NoteRepository> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new NoteRepository_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(NoteRepository instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(NoteRepository instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
