/*
 * Sets ChannelListActivity's presenter during injection. It stores a Provider of
 * ChannelListPresenter from the constructor or the static create factory.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ChannelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListActivity_MembersInjector implements MembersInjector<ChannelListActivity> {
  private final Provider<ChannelListPresenter> mPresenterProvider;

  public ChannelListActivity_MembersInjector(
      Provider<ChannelListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelListActivity> create(
      Provider<ChannelListPresenter> mPresenterProvider) {
    return new ChannelListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelListActivity instance) {
    // Each call fetches one presenter from the provider and passes it to the base activity's
    // presenter setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
