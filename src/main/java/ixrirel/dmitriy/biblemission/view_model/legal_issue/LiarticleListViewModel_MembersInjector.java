/*
 * Gives an existing LiarticleListViewModel its two data sources, a LegalIssueRepository and a
 * UserRepository, each drawn from a provider supplied at construction. injectMembers takes a value
 * from each provider and stores the legal issue repository before the user repository. The static
 * setters are public, so either field can be set on its own with a repository obtained elsewhere.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue;

import dagger.MembersInjector;

import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository;
import ixrirel.dmitriy.biblemission.model.repository.UserRepository;

import javax.inject.Provider;

public final class LiarticleListViewModel_MembersInjector implements MembersInjector<LiarticleListViewModel> {
  private final Provider<LegalIssueRepository> legalIssueRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LiarticleListViewModel_MembersInjector(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.legalIssueRepositoryProvider = legalIssueRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LiarticleListViewModel> create(
      Provider<LegalIssueRepository> legalIssueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Arguments follow the same order as create's. Both providers are kept for the injector's
    // lifetime and queried anew on each injectMembers call.
    return new LiarticleListViewModel_MembersInjector(legalIssueRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LiarticleListViewModel instance) {
    injectLegalIssueRepository(instance, legalIssueRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectLegalIssueRepository(LiarticleListViewModel instance,
      LegalIssueRepository legalIssueRepository) {
    instance.legalIssueRepository = legalIssueRepository;
  }

  public static void injectUserRepository(LiarticleListViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
