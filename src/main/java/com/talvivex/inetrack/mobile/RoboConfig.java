/*
 * Guice module that gives RoboGuice's SharedPreferencesName the value "inetrackmobile.db" and
 * makes every injection of ApiExecutorInterface receive an AndroidCommandExecutor.
 */
package com.talvivex.inetrack.mobile;

import com.google.inject.AbstractModule;
import com.talvivex.core.executor.AndroidCommandExecutor;
import com.talvivex.core.executor.ApiExecutorInterface;

import roboguice.inject.SharedPreferencesName;

public class RoboConfig extends AbstractModule{
  
  @Override
  public void configure() {
    bindConstant().annotatedWith(SharedPreferencesName.class).to("inetrackmobile.db");
    bind(ApiExecutorInterface.class).to(AndroidCommandExecutor.class);
  }
}
