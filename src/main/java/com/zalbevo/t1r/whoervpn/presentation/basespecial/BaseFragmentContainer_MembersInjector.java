/*
 * Fills the injected fields of a BaseFragmentContainer from four providers. The presenter, the
 * DispatchingAndroidInjector and the DialogDelegate go through BaseFragment_MembersInjector's
 * static setters. The LocalNavigatorHolder is written straight into the package-visible field.
 * injectMembers must run before the container's view is created, since getCicerone() dereferences
 * that holder.
 */
package com.zalbevo.t1r.whoervpn.presentation.basespecial;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenter;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseFragmentContainer_MembersInjector<P extends BasePresenter<V>, V>
        implements MembersInjector<BaseFragmentContainer<P, V>> {
    private final Provider<P> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;
    private final Provider<DialogDelegate> dialogDelegateProvider;
    private final Provider<LocalNavigatorHolder> localNavigatorHolderProvider;

    public BaseFragmentContainer_MembersInjector(Provider<P> presenterProvider, Provider<DispatchingAndroidInjector<Object>> injectorProvider, Provider<DialogDelegate> dialogDelegateProvider, Provider<LocalNavigatorHolder> localNavigatorHolderProvider) {
        this.presenterProvider = presenterProvider;
        this.injectorProvider = injectorProvider;
        this.dialogDelegateProvider = dialogDelegateProvider;
        this.localNavigatorHolderProvider = localNavigatorHolderProvider;
    }

    /**
     * Static factory taking the same providers as the constructor, so callers can build the
     * injector without naming the concrete generic type.
     */
    public static <P extends BasePresenter<V>, V> MembersInjector<BaseFragmentContainer<P, V>> create(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<DialogDelegate> dialogDelegateProvider,
            Provider<LocalNavigatorHolder> localNavigatorHolderProvider) {
        return new BaseFragmentContainer_MembersInjector<>(
                presenterProvider,
                injectorProvider,
                dialogDelegateProvider,
                localNavigatorHolderProvider
        );
    }

    @Override
    public void injectMembers(BaseFragmentContainer<P, V> instance) {
        // Each provider's get() is called once per injected instance, so whether instances are
        // shared between fragments depends only on how each provider is scoped.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
        BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
        injectLocalNavigatorHolder(instance, localNavigatorHolderProvider.get());
    }

    /**
     * Works only from this package, because localNavigatorHolder has package access; the holder is
     * assigned as given, with no null check.
     */
    public static <P extends BasePresenter<V>, V> void injectLocalNavigatorHolder(
            BaseFragmentContainer<P, V> instance,
            LocalNavigatorHolder localNavigatorHolder) {
        instance.localNavigatorHolder = localNavigatorHolder;
    }
}
