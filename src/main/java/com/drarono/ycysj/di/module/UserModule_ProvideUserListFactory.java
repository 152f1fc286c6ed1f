/*
 * Provides the List<User> from UserModule.provideUserList to Dagger; since it needs no inputs, it
 * keeps one shared factory instance.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  // Stateless, so this one instance serves every create() call; each get() still calls the module
  // method anew, and a null result throws NullPointerException.
  private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideInstance();
  }

  public static List<User> provideInstance() {
    return proxyProvideUserList();
  }

  public static UserModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> proxyProvideUserList() {
    return Preconditions.checkNotNull(
        UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
