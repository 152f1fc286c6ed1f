/*
 * Supplies RxPermissions to Dagger: get() asks the provider for the current UserContract.View and
 * passes it to UserModule.provideRxPermissions. Nothing is cached here, so each get() fetches the
 * view again and calls the module method again.
 */
package com.drarono.ycysj.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  // Wraps the view provider in a new factory on each call; the view itself is not fetched until
  // get() runs.
  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  // Throws NullPointerException with the given message if the module method returns null.
  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
