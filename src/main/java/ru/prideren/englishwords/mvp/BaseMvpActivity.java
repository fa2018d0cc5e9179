package ru.prideren.englishwords.mvp;

import android.os.Bundle;

import javax.inject.Inject;

import presenter.BasePresenter;

/**
 * A screen with an injected presenter, which holds the screen as its view from onCreate to
 * onDestroy.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {
    @Inject
    protected P presenter;

    protected P getPresenter() {
        return presenter;
    }

    protected boolean isHomeButtonShown() {
        return false;
    }

    @Override
    protected boolean shouldShowBackButton() {
        return isHomeButtonShown();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
