// Stand-in for MVPArms (com.jess.arms): base activity; injects through the screen's component, binds views, then initData.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    protected String TAG = this.getClass().getSimpleName();
    private final PublishSubject<Object> mDestroyEvent = PublishSubject.create();
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // MVPArms keeps ButterKnife's Unbinder and unbinds it on destroy, but this stub never
        // unbinds the bound views.
        super.onDestroy();
        mDestroyEvent.onNext(this);
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public Observable<Object> destroyEvent() {
        return mDestroyEvent;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
