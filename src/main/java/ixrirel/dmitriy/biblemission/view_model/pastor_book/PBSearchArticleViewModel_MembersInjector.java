/*
 * Sets the pastor book repository field of an existing PBSearchArticleViewModel from a supplied
 * Provider. injectMembers takes one value from the Provider per call and forwards it to the public
 * static setter, which can also be used directly when a repository is already available.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository;

import javax.inject.Provider;

public final class PBSearchArticleViewModel_MembersInjector implements MembersInjector<PBSearchArticleViewModel> {
  private final Provider<PastorBookRepository> pastorBookRepositoryProvider;

  public PBSearchArticleViewModel_MembersInjector(
      Provider<PastorBookRepository> pastorBookRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
  }

  public static MembersInjector<PBSearchArticleViewModel> create(
      Provider<PastorBookRepository> pastorBookRepositoryProvider) {
    return new PBSearchArticleViewModel_MembersInjector(pastorBookRepositoryProvider);
  }

  @Override
  public void injectMembers(PBSearchArticleViewModel instance) {
    // Nothing is cached here, so each injection asks the Provider again, and an exception from get
    // propagates with the field left untouched.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
  }

  public static void injectPastorBookRepository(PBSearchArticleViewModel instance,
      PastorBookRepository pastorBookRepository) {
    // This plain assignment overwrites any earlier value and accepts null.
    instance.pastorBookRepository = pastorBookRepository;
  }
}
