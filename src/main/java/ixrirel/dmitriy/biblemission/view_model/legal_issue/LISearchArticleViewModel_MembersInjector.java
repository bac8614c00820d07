package ixrirel.dmitriy.biblemission.view_model.legal_issue;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;

import javax.inject.Provider;

/**
 * Sets one field on an existing LISearchArticleViewModel. The field is named pastorBookRepository
 * but is typed LegalIssueRepository.
 */
public final class LISearchArticleViewModel_MembersInjector
    implements MembersInjector<LISearchArticleViewModel> {
  private final Provider<LegalIssueRepository> pastorBookRepositoryProvider;

  public LISearchArticleViewModel_MembersInjector(
      Provider<LegalIssueRepository> pastorBookRepositoryProvider) {
    this.pastorBookRepositoryProvider = pastorBookRepositoryProvider;
  }

  public static MembersInjector<LISearchArticleViewModel> create(
      Provider<LegalIssueRepository> pastorBookRepositoryProvider) {
    return new LISearchArticleViewModel_MembersInjector(pastorBookRepositoryProvider);
  }

  @Override
  public void injectMembers(LISearchArticleViewModel instance) {
    // The provider is asked again on every injection.
    injectPastorBookRepository(instance, pastorBookRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so pastorBookRepository must stay visible to this package.
   */
  public static void injectPastorBookRepository(LISearchArticleViewModel instance,
      LegalIssueRepository pastorBookRepository) {
    instance.pastorBookRepository = pastorBookRepository;
  }
}
