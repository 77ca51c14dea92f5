/*
 * Creates DefaultErrorHandler objects for Dagger. create wraps a ResourceRepository provider in a
 * new factory. Each get asks that provider for a repository and passes it to newInstance, so
 * whether handlers share one repository depends on the provider's scope. Callers that already hold
 * a repository can call newInstance directly.
 */
package com.zalbevo.t1r.whoervpn.presentation.errorhandling;

import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultErrorHandler_Factory implements Factory<DefaultErrorHandler> {
    private final Provider<ResourceRepository> resourceRepositoryProvider;

    public DefaultErrorHandler_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public DefaultErrorHandler get() {
        return newInstance(resourceRepositoryProvider.get());
    }

    public static DefaultErrorHandler_Factory create(Provider<ResourceRepository> resourceRepositoryProvider) {
        return new DefaultErrorHandler_Factory(resourceRepositoryProvider);
    }

    public static DefaultErrorHandler newInstance(ResourceRepository resourceRepository) {
        return new DefaultErrorHandler(resourceRepository);
    }
}
