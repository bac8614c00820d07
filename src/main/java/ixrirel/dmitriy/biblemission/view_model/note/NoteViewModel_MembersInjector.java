/*
 * Sets both repository fields of an existing NoteViewModel from two supplied Providers.
 * injectMembers reads each Provider once per call and passes the results to the matching static
 * setter, note repository first and user repository second. Either setter can also be called alone
 * to fill one field with an object already in hand.
 */
package ixrirel.dmitriy.biblemission.view_model.note;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.NoteRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class NoteViewModel_MembersInjector implements MembersInjector<NoteViewModel> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoteViewModel_MembersInjector(Provider<NoteRepository> noteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NoteViewModel> create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoteViewModel_MembersInjector(noteRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(NoteViewModel instance) {
    // The order only shows when a Provider fails: if this get throws, the user repository field
    // keeps its previous value.
    injectNoteRepository(instance, noteRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectNoteRepository(NoteViewModel instance,
      NoteRepository noteRepository) {
    // Both setters write package-visible fields directly, with no null check, and overwrite any
    // earlier value.
    instance.noteRepository = noteRepository;
  }

  public static void injectUserRepository(NoteViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
