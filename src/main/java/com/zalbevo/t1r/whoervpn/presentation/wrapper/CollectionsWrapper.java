/*
 * Generic hook that takes a list of elements of type T and returns nothing.
 */
package com.zalbevo.t1r.whoervpn.presentation.wrapper;

import java.util.List;

public interface CollectionsWrapper<T> {
    void sort(List<T> elements);
}
