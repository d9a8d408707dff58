/*
 * Dagger factory for ChooseImageSourcePresenter: each get() pulls a value from every provider,
 * calls the constructor with them in parameter order, then runs the members injector on the new
 * instance before returning it.
 */
package com.bratelor.android.imagechooser.fragment.presenter;

import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.util.ExternalStorageManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class ChooseImageSourcePresenter_Factory implements Factory<ChooseImageSourcePresenter> {
    /**
     * Applied after construction, for the members injection of the presenter and its superclasses.
     */
    private final MembersInjector<ChooseImageSourcePresenter> membersInjector;
    private final Provider<ChooseImageSourcePresentation> presentationProvider;
    private final Provider<ExternalStorageManager> storageManagerProvider;
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<FragmentPermissionManager> permissionManagerProvider;

    @Override
    public ChooseImageSourcePresenter get() {
        return createPresenter();
    }

    public ChooseImageSourcePresenter_Factory(MembersInjector<ChooseImageSourcePresenter> membersInjector, Provider<ChooseImageSourcePresentation> presentationProvider, Provider<ExternalStorageManager> storageManagerProvider, Provider<SimpleDateFormat> dateFormatProvider,
            Provider<FragmentPermissionManager> permissionManagerProvider) {
        // Each assert only checks when assertions are enabled; a null provider otherwise fails at
        // the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert storageManagerProvider != null;
        this.storageManagerProvider = storageManagerProvider;
        assert dateFormatProvider != null;
        this.dateFormatProvider = dateFormatProvider;
        assert permissionManagerProvider != null;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public ChooseImageSourcePresenter createPresenter() {
        // Providers are read on every call, so whether presenters share a dependency depends on
        // that provider's scope; argument order is presentation, storage manager, date format,
        // permission manager.
        return MembersInjectors.injectMembers(membersInjector, new ChooseImageSourcePresenter(presentationProvider.get(), storageManagerProvider.get(), dateFormatProvider.get(), permissionManagerProvider.get()));
    }

    /**
     * Static creator that wires the factory; it does nothing beyond calling the constructor.
     */
    public static Factory<ChooseImageSourcePresenter> create(MembersInjector<ChooseImageSourcePresenter> membersInjector, Provider<ChooseImageSourcePresentation> presentationProvider, Provider<ExternalStorageManager> storageManagerProvider, Provider<SimpleDateFormat> dateFormatProvider,
            Provider<FragmentPermissionManager> permissionManagerProvider) {
        return new ChooseImageSourcePresenter_Factory(membersInjector, presentationProvider, storageManagerProvider, dateFormatProvider, permissionManagerProvider);
    }
}
