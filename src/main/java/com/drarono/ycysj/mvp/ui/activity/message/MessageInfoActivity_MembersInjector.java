/*
 * Supplies MessageInfoActivity with its presenter through Dagger's MembersInjector. create wraps a
 * Provider, and each injectMembers call takes a MessageInfoPresenter from that provider and hands
 * it to BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MessageInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInfoActivity_MembersInjector
    implements MembersInjector<MessageInfoActivity> {
  private final Provider<MessageInfoPresenter> mPresenterProvider;

  public MessageInfoActivity_MembersInjector(Provider<MessageInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageInfoActivity> create(
      Provider<MessageInfoPresenter> mPresenterProvider) {
    return new MessageInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
