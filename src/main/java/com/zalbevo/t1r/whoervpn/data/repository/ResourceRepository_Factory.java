/*
 * Builds ResourceRepository for Dagger: get pulls the Context from its Provider and constructs a
 * new repository on each call, create wraps a Provider, and newInstance takes a Context directly.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceRepository_Factory implements Factory<ResourceRepository> {
  private final Provider<Context> contextProvider;

  public ResourceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceRepository get() {
    // Which Context comes back is decided by the binding behind the Provider.
    return newInstance(contextProvider.get());
  }

  public static ResourceRepository_Factory create(Provider<Context> contextProvider) {
    return new ResourceRepository_Factory(contextProvider);
  }

  public static ResourceRepository newInstance(Context context) {
    return new ResourceRepository(context);
  }
}
