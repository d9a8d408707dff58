package com.bratelor.android.whats_new.fragment.presenter;

import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;
import com.bratelor.android.whats_new.manager.WhatsNewManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WhatsNewPresenter on each get() from the presentation and manager providers.
 */
public final class WhatsNewPresenter_Factory implements Factory<WhatsNewPresenter> {
  private final MembersInjector<WhatsNewPresenter> membersInjector;
  private final Provider<WhatsNewPresentation> presentationProvider;
  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  public WhatsNewPresenter_Factory(MembersInjector<WhatsNewPresenter> membersInjector,
      Provider<WhatsNewPresentation> presentationProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert whatsNewManagerProvider != null;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
  }

  @Override
  public WhatsNewPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new WhatsNewPresenter(presentationProvider.get(), whatsNewManagerProvider.get()));
  }

  public static Factory<WhatsNewPresenter> create(MembersInjector<WhatsNewPresenter> membersInjector,
      Provider<WhatsNewPresentation> presentationProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    return new WhatsNewPresenter_Factory(membersInjector, presentationProvider, whatsNewManagerProvider);
  }
}
