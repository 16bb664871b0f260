/*
 * Generic single-method callback that receives one value of type T through onVoid.
 */
package com.dranotix.android.legacy.domain.callbacks;

public interface Listener<T> {

    void onVoid(T data);
}
