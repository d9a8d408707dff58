package com.bratelor.android.whats_new.fragment.di.component;

import com.bratelor.android.whats_new.fragment.WhatsNewFragment;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;

import dagger.Subcomponent;

/**
 * Subcomponent whose only module is WhatsNewModule, which supplies the fragment's presentation.
 */
@Subcomponent(
        modules = { WhatsNewModule.class }
)
public interface WhatsNewComponent {

    void inject(WhatsNewFragment whatsNewFragment);
}
