/*
 * Attach/detach contract through which the base screens drive their presenters.
 */
package com.lm.component_base.base.mvp.inner;

public interface BaseContract {
    interface BaseView {
    }

    interface BasePresenter<V> {
        void attachView(V view);

        void detachView();
    }
}
