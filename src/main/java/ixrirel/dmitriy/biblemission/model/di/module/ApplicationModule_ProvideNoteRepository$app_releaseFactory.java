/*
 * Supplies NoteRepository objects to Dagger by calling ApplicationModule through three steps:
 * get(), then provideInstance, then the proxy, which makes the call and checks for null.
 */
package ixrirel.dmitriy.biblemission.model.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixrirel.dmitriy.biblemission.model.repository.NoteRepository;

public final class ApplicationModule_ProvideNoteRepository$app_releaseFactory implements Factory<NoteRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNoteRepository$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NoteRepository get() {
    return provideInstance(module);
  }

  public static NoteRepository provideInstance(ApplicationModule module) {
    return proxyProvideNoteRepository$app_release(module);
  }

  public static ApplicationModule_ProvideNoteRepository$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNoteRepository$app_releaseFactory(module);
  }

  /**
   * A null from the module triggers a NullPointerException with the message shown. Any other
   * value, including a reused object, is returned unchanged.
   */
  public static NoteRepository proxyProvideNoteRepository$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideNoteRepository$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
