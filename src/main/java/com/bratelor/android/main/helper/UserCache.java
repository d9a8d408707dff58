/*
 * Keeps one user as JSON in a private SharedPreferences file so it can be read back later.
 * saveUser copies any User into the private CacheableUser, and Gson serializes that copy under the
 * key "user". getUser parses the same key back into a CacheableUser and returns it as a User, or
 * absent when nothing is stored.
 */
package com.bratelor.android.main.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.user.User;

@Singleton
public class UserCache {
  /**
   * The file name follows the class's simple name. Renaming the class points at a new, empty file,
   * so earlier cached users are no longer found.
   */
  public static final String PREFS_NAME = UserCache.class.getSimpleName();

  private final SharedPreferences preferences;
  private final Gson gson;

  @Inject
  public UserCache(Context context, Gson gson) {
    preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    this.gson = gson;
  }

  public Optional<User> getUser() {
    final String json = preferences.getString("user", null);
    return json != null ? Optional.of((User) gson.fromJson(json, CacheableUser.class)) : Optional.<User>absent();
  }

  public void saveUser(User user) {
    // A null user stores a null string, which SharedPreferences treats as removing the key, so the
    // next getUser() returns absent. apply() updates memory at once and writes to disk in the
    // background.
    final String json = user != null ? gson.toJson(new CacheableUser(user)) : null;
    preferences.edit().putString("user", json).apply();
  }

  private static class CacheableUser implements User {
    private final int id;
    private final String uuid;
    private final String username;
    private final String email;
    private final String fullName;
    private final String firstName;
    private final String lastName;
    private final boolean loggedIn;

    CacheableUser(User user) {
      this.id = user.getId();
      this.uuid = user.getUuid();
      this.username = user.getUsername();
      this.email = user.getEmail();
      this.fullName = user.getFullName();
      // Absent names become null fields so Gson stores plain strings. getFirstName and getLastName
      // wrap them back with fromNullable.
      this.firstName = user.getFirstName().orNull();
      this.lastName = user.getLastName().orNull();
      this.loggedIn = user.isLoggedIn();
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getUuid() {
      return uuid;
    }

    @Override
    public String getUsername() {
      return username;
    }

    @Override
    public String getEmail() {
      return email;
    }

    @Override
    public String getFullName() {
      return fullName;
    }

    @Override
    public Optional<String> getFirstName() {
      return Optional.fromNullable(firstName);
    }

    @Override
    public Optional<String> getLastName() {
      return Optional.fromNullable(lastName);
    }

    @Override
    public boolean isLoggedIn() {
      return loggedIn;
    }
  }
}
