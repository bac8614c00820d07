/*
 * Injects a LegalIssueRepository into an already constructed LIDetailArticleViewModel. The
 * provider stored by the constructor or create is queried only when injectMembers runs. Its result
 * goes through injectLegalIssueRepository, a plain assignment that can also be called directly
 * with any repository the caller chooses.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;

import javax.inject.Provider;

public final class LIDetailArticleViewModel_MembersInjector implements MembersInjector<LIDetailArticleViewModel> {
  private final Provider<LegalIssueRepository> legalIssueRepositoryProvider;

  public LIDetailArticleViewModel_MembersInjector(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider) {
    this.legalIssueRepositoryProvider = legalIssueRepositoryProvider;
  }

  public static MembersInjector<LIDetailArticleViewModel> create(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider) {
    return new LIDetailArticleViewModel_MembersInjector(legalIssueRepositoryProvider);
  }

  @Override
  public void injectMembers(LIDetailArticleViewModel instance) {
    // Calling this twice on one view model replaces the field with the provider's second result.
    injectLegalIssueRepository(instance, legalIssueRepositoryProvider.get());
  }

  public static void injectLegalIssueRepository(LIDetailArticleViewModel instance,
      LegalIssueRepository legalIssueRepository) {
    instance.legalIssueRepository = legalIssueRepository;
  }
}
