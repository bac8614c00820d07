/*
 * Implements Dagger's MembersInjector for LegalIssueRepository by writing a FirebaseFirestore from
 * a provider into the repository's firestore field, which must therefore be visible in this
 * package. The repository must already exist. create builds the injector, and the static
 * injectFirestore lets callers set the field directly.
 */
package ixrirel.dmitriy.biblemission.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalIssueRepository_MembersInjector implements MembersInjector<LegalIssueRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public LegalIssueRepository_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<LegalIssueRepository> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new LegalIssueRepository_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(LegalIssueRepository instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(LegalIssueRepository instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
