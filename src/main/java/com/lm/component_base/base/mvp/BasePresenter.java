/*
 * Keeps the attached view in mView for subclass presenters; mView is null before attachView and
 * after detachView.
 */
package com.lm.component_base.base.mvp;

import com.lm.component_base.base.mvp.inner.BaseContract;

public class BasePresenter<V> implements BaseContract.BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
