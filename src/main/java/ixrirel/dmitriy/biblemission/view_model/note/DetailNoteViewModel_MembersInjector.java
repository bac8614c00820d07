/*
 * Fills the note repository field of an existing DetailNoteViewModel from a supplied Provider.
 * injectMembers takes one value from the Provider and passes it to the static setter, which
 * callers can also use on its own when they already have a repository.
 */
package ixrirel.dmitriy.biblemission.view_model.note;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.NoteRepository;

import javax.inject.Provider;

public final class DetailNoteViewModel_MembersInjector implements MembersInjector<DetailNoteViewModel> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  public DetailNoteViewModel_MembersInjector(
      Provider<NoteRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  public static MembersInjector<DetailNoteViewModel> create(
      Provider<NoteRepository> noteRepositoryProvider) {
    return new DetailNoteViewModel_MembersInjector(noteRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailNoteViewModel instance) {
    // get runs on every injection, so injecting two view models asks the Provider twice.
    injectNoteRepository(instance, noteRepositoryProvider.get());
  }

  public static void injectNoteRepository(DetailNoteViewModel instance,
      NoteRepository noteRepository) {
    // The field is written directly with no null check and must be visible from this package.
    instance.noteRepository = noteRepository;
  }
}
