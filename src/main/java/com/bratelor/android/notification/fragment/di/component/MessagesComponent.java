/*
 * Dagger subcomponent that installs MessagesModule and fills a MessagesFragment's injected members
 * from that module's bindings.
 */
package com.bratelor.android.notification.fragment.di.component;

import com.bratelor.android.notification.fragment.MessagesFragment;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;

import dagger.Subcomponent;

@Subcomponent(modules = MessagesModule.class)
public interface MessagesComponent {
  void inject(MessagesFragment messagesFragment);
}
