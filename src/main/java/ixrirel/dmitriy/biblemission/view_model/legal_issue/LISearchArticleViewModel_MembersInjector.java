/*
 * Implements Dagger's MembersInjector by holding a LegalIssueRepository provider. In injectMembers
 * it passes the provider's current value to injectLegalIssueRepository, which writes it into the
 * view model's legalIssueRepository field. The view model must exist before injection, and the
 * field stays unset until injectMembers or the static setter runs.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;

import javax.inject.Provider;

/**
 * Sets one field on an existing LISearchArticleViewModel.
 */
public final class LISearchArticleViewModel_MembersInjector
    implements MembersInjector<LISearchArticleViewModel> {
  private final Provider<LegalIssueRepository> legalIssueRepositoryProvider;

  public LISearchArticleViewModel_MembersInjector(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider) {
    this.legalIssueRepositoryProvider = legalIssueRepositoryProvider;
  }

  public static MembersInjector<LISearchArticleViewModel> create(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider) {
    return new LISearchArticleViewModel_MembersInjector(legalIssueRepositoryProvider);
  }

  @Override
  public void injectMembers(LISearchArticleViewModel instance) {
    injectLegalIssueRepository(instance, legalIssueRepositoryProvider.get());
  }

  public static void injectLegalIssueRepository(LISearchArticleViewModel instance,
      LegalIssueRepository legalIssueRepository) {
    // This is a plain write with no null check, so a null argument leaves the field null.
    instance.legalIssueRepository = legalIssueRepository;
  }
}
