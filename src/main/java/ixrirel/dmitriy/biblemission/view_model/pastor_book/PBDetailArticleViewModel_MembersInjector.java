/*
 * Sets the pastor book repository field of an existing PBDetailArticleViewModel from a supplied
 * Provider. injectMembers asks the Provider for one value per call and passes it to the static
 * setter, which callers may also invoke directly with a repository they already hold.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;

import javax.inject.Provider;

public final class PBDetailArticleViewModel_MembersInjector implements MembersInjector<PBDetailArticleViewModel> {
  private final Provider<PastorBookRepository> pastorBookRepositoryProvider;

  public PBDetailArticleViewModel_MembersInjector(
      Provider<PastorBookRepository> pastorBookRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
  }

  public static MembersInjector<PBDetailArticleViewModel> create(
      Provider<PastorBookRepository> pastorBookRepositoryProvider) {
    return new PBDetailArticleViewModel_MembersInjector(pastorBookRepositoryProvider);
  }

  @Override
  public void injectMembers(PBDetailArticleViewModel instance) {
    // The Provider is queried on every call, so repeated injection may store a different object
    // each time, depending on what the Provider returns.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
  }

  public static void injectPastorBookRepository(PBDetailArticleViewModel instance,
      PastorBookRepository pastorBookRepository) {
    // The field is assigned with no null check and must be accessible from this package.
    instance.pastorBookRepository = pastorBookRepository;
  }
}
