/*
 * Supplies a RecyclerView.LayoutManager to Dagger by taking the current UserContract.View from its
 * provider and passing it to UserModule.provideLayoutManager. The factory keeps no result, so
 * every get() repeats the view lookup and the module call.
 */
package com.drarono.ycysj.di.module;

import android.support.v7.widget.RecyclerView;

import com.drarono.ycysj.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<UserContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  // Static entry point that calls the module method directly; a null return throws
  // NullPointerException with the given message instead of reaching the injection target.
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
