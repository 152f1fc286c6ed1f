/*
 * A Dagger member injector for MessageNewsFragment. create wraps the presenter provider, and each
 * injectMembers call fetches a MessageNewsPresenter and stores it in the fragment through the base
 * fragment injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MessageNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNewsFragment_MembersInjector implements MembersInjector<MessageNewsFragment> {
  private final Provider<MessageNewsPresenter> mPresenterProvider;

  public MessageNewsFragment_MembersInjector(Provider<MessageNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageNewsFragment> create(
      Provider<MessageNewsPresenter> mPresenterProvider) {
    return new MessageNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNewsFragment instance) {
    // Fetches a presenter from the provider on every call rather than caching one in this
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
