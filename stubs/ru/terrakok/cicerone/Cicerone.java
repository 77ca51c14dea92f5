// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Pairs one Router with the NavigatorHolder its commands go to.
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getNavigatorHolder();
    }
}
