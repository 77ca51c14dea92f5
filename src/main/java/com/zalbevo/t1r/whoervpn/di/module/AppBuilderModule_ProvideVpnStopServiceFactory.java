/*
 * Dagger module for VpnStopService's injector. It declares a subcomponent that has ServiceModule
 * and the @PerActivity scope, and binds that subcomponent's factory into a map keyed by class.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;
import com.zalbevo.t1r.whoervpn.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent.class)
public abstract class AppBuilderModule_ProvideVpnStopServiceFactory {

  /**
   * The VpnStopService.class key is how dagger.android looks up this injector factory when a
   * VpnStopService is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VpnStopService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VpnStopServiceSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules =  ServiceModule.class )
  public interface VpnStopServiceSubcomponent extends AndroidInjector<VpnStopService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VpnStopService> { }
  }

  /**
   * This class is never instantiated; it only carries annotations.
   */
  private AppBuilderModule_ProvideVpnStopServiceFactory() { }
}
