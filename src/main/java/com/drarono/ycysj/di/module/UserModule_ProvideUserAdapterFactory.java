/*
 * Builds the RecyclerView.Adapter that Dagger injects by fetching the List<User> from its provider
 * and handing it to UserModule.provideUserAdapter. The list is fetched again on every get(), so
 * the adapter receives whatever the list provider returns at that moment.
 */
package com.drarono.ycysj.di.module;

import android.support.v7.widget.RecyclerView;

import com.drarono.ycysj.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<User>> listProvider) {
    return proxyProvideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  // Rejects a null adapter from the module method by throwing NullPointerException, so callers of
  // get() never receive null.
  public static RecyclerView.Adapter proxyProvideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(
        UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
