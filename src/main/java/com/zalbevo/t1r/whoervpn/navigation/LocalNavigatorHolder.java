/*
 * Creates one Cicerone router on the first request for a container tag and caches it in a HashMap,
 * so later calls with that tag return the same instance.
 */
package com.zalbevo.t1r.whoervpn.navigation;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public class LocalNavigatorHolder {
    private Map<String, Cicerone<Router>> containers = new HashMap<>();

    /**
     * A null tag is accepted as a HashMap key and gets its own cached Cicerone.
     */
    public Cicerone<Router> getCicerone(String containerTag) {
        checkAndPut(containerTag);
        return containers.get(containerTag);
    }

    private void checkAndPut(String key) {
        if (!containers.containsKey(key)) {
            containers.put(key, Cicerone.create());
        }
    }
}
