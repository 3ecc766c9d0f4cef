/*
 * Base activity for the MVP screens: subclasses supply the layout, view and presenter, and the
 * base ties the presenter to the activity's life, attaching it in onCreate and detaching it in
 * onDestroy.
 */
package com.lm.component_base.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: lays out getContentId(), binds views, injects route extras, attaches the presenter,
 * then runs initWidget() and processLogic().
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>> extends FragmentActivity {
    protected P mPresenter;
    protected Activity mActivity;
    protected RxPermissions rxPermissions;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentId());
        // Binding must come after setContentView so ButterKnife finds the views in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        // Injecting here fills route extra fields before the subclass hooks run, so initWidget and
        // processLogic can already read them.
        ARouter.getInstance().inject(this);
        rxPermissions = new RxPermissions(this);
        mPresenter = createPresenter();
        // A subclass may return null from createPresenter; then no view is attached and mPresenter
        // stays null, so subclass code using it must check.
        if (mPresenter != null) {
            mPresenter.attachView(createView());
        }
        initWidget();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Drops the presenter's view reference so the presenter no longer holds this activity.
            mPresenter.detachView();
        }
        unbinder.unbind();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public abstract V createView();

    public abstract P createPresenter();

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();
}
