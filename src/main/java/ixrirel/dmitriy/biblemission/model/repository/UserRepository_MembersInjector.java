/*
 * Injects two Firebase handles into an existing UserRepository, each taken from its own provider:
 * a FirebaseFirestore into its firestore field and a FirebaseAuth into its auth field.
 * injectMembers sets firestore first and auth second. Both static setters are public, so either
 * field can be assigned on its own.
 */
package ixrirel.dmitriy.biblemission.model.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  public UserRepository_MembersInjector(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
    return new UserRepository_MembersInjector(firestoreProvider, authProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    injectFirestore(instance, firestoreProvider.get());
    // This runs only after the firestore provider has returned, so if that lookup throws, auth
    // stays unset.
    injectAuth(instance, authProvider.get());
  }

  public static void injectFirestore(UserRepository instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }

  public static void injectAuth(UserRepository instance, FirebaseAuth auth) {
    instance.auth = auth;
  }
}
